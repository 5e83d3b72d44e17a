/*
 * Client-side stub for GenericIasTemplate that extends the VboDBObject stub with three remote
 * calls, none of which takes arguments. getObjectList, getTemplateName and getUserList all follow
 * one pattern. Each builds a request that expects a reply and invokes it. It then maps a returned
 * user-exception id to VboInsufficientInitException or TemplateMethodFailedException, with any
 * other id becoming MARSHAL, and decodes the result with a helper or stream reader. A TRANSIENT
 * failure during the invoke or the decoding restarts the loop with a new request.
 */
package oracle.sysman.vbo.dbCache;

public class _st_GenericIasTemplate extends oracle.sysman.vbo._st_VboDBObject implements GenericIasTemplate {
    
    /**
     * Ids of GenericIasTemplate and its three ancestors, most derived first; the array position is
     * the order in which _ids() reports them.
     */
    private static String[] __ids = {
		"IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
    
    public String[] _ids() { return __ids; }
	
public oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo[] getObjectList() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException {
        
		// _request is outside the try, so only a TRANSIENT from _invoke or from reading the reply
		// causes a retry. The loop has no retry cap.
		for (;;) {
		   // The true argument asks for a reply, which the result read below depends on.
		   org.omg.CORBA.portable.OutputStream _output = this._request("getObjectList", true);
		    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
		    org.omg.CORBA.portable.InputStream _input = null;
		    try {
		        _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);

		        if (_exception_id.value != null) {
        		    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
			            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        		    }
	        	    // Ids are matched by exact string equality against each helper's repository
	        	    // id. The matching helper then reads the exception's fields from the same
	        	    // reply stream before it is thrown.
	        	    if (_exception_id.value.equals(oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.id())) {
			            throw oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.read(_input);
        		    }
		            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		        }

		        oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo[] _result;
		        // The generated sequence helper decodes a sequence of IasTemplateObjectInfo values
		        // into an array.
		        _result = oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectSequenceHelper.read(_input);
		        return _result;

		    } catch(org.omg.CORBA.TRANSIENT _exception) {
            		continue;
		    }
		}
   }

public java.lang.String getTemplateName() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException {
        
		for (;;) {
		   org.omg.CORBA.portable.OutputStream _output = this._request("getTemplateName", true);
		    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
		    org.omg.CORBA.portable.InputStream _input = null;
		    try {
		        _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);

		        if (_exception_id.value != null) {
        		    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
			            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        		    }
	        	    if (_exception_id.value.equals(oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.id())) {
			            throw oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.read(_input);
        		    }
		            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		        }

		        java.lang.String _result;
		        // The template name arrives as an IDL wstring, unlike the plain string sequence
		        // that getUserList decodes.
		        _result = _input.read_wstring();
		        return _result;

		    } catch(org.omg.CORBA.TRANSIENT _exception) {
            		continue;
		    }
		}
   }

public java.lang.String[] getUserList() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException {
        
		for (;;) {
		   org.omg.CORBA.portable.OutputStream _output = this._request("getUserList", true);
		    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
		    org.omg.CORBA.portable.InputStream _input = null;
		    try {
		        _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);

		        if (_exception_id.value != null) {
        		    if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
			            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        		    }
	        	    if (_exception_id.value.equals(oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.id())) {
			            throw oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.read(_input);
        		    }
		            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		        }

		        java.lang.String[] _result;
		        // stringSequenceHelper is referenced without qualification, so it is the
		        // same-package helper that BackendConfig's getCachedOn also uses.
		        _result = stringSequenceHelper.read(_input);
		        return _result;

		    } catch(org.omg.CORBA.TRANSIENT _exception) {
            		continue;
		    }
		}
   }

} // class _st_GenericIasTemplate
