/*
 * Client-side stub for BackendConfig. It reuses the VboDBObject stub for inherited operations and
 * adds two remote calls. Each call runs in a loop: it opens a request by operation name, invokes
 * it, turns any reported user-exception id into the matching typed exception and reads the result
 * from the reply. A TRANSIENT failure during the invoke or the decoding makes it start over with a
 * new request.
 */
package oracle.sysman.vbo.dbCache;

public class _st_BackendConfig extends oracle.sysman.vbo._st_VboDBObject implements BackendConfig {
    
    /**
     * Ids of BackendConfig and its three ancestors, most derived first, returned by _ids().
     */
    private static String[] __ids = {
		"IDL:oracle/sysman/vbo/dbCache/BackendConfig:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
    
    public String[] _ids() { return __ids; }
	
public java.lang.String[] getCachedOn() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.dbCache.CacheMethodFailedException {
        
		// Retries with no limit and no delay for as long as TRANSIENT keeps being thrown. _request
		// sits outside the try, so a TRANSIENT from _request escapes at once.
		for (;;) {
		   org.omg.CORBA.portable.OutputStream _output = this._request("getCachedOn", true);
		    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
		    org.omg.CORBA.portable.InputStream _input = null;
		    try {
		        _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);

		        // A non-null id means the server raised a user exception. The matching helper
		        // reads that exception's body from _input, and any other id becomes a MARSHAL that
		        // carries the id text.
		        if (_exception_id.value != null) {
        		    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
			            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        		    }
	        	    if (_exception_id.value.equals(oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.id())) {
			            throw oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.read(_input);
        		    }
		            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		        }

		        java.lang.String[] _result;
		        _result = stringSequenceHelper.read(_input);
		        return _result;

		    } catch(org.omg.CORBA.TRANSIENT _exception) {
            		continue;
		    }
		}
   }

public int getNumberGroups() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.dbCache.CacheMethodFailedException {
        
		for (;;) {
		   org.omg.CORBA.portable.OutputStream _output = this._request("getNumberGroups", true);
		    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
		    org.omg.CORBA.portable.InputStream _input = null;
		    try {
		        _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);

		        if (_exception_id.value != null) {
        		    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
			            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        		    }
	        	    if (_exception_id.value.equals(oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.id())) {
			            throw oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.read(_input);
        		    }
		            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		        }

		        int _result;
		        // An IDL long is 32 bits, so it is read straight into a Java int.
		        _result = _input.read_long();
		        return _result;

		    } catch(org.omg.CORBA.TRANSIENT _exception) {
            		continue;
		    }
		}
   }

} // class _st_BackendConfig
