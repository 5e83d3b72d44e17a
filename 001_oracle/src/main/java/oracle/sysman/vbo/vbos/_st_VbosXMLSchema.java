/*
 * Client-side CORBA stub that turns each XML schema call into a remote request and gives back the
 * reply. Every method follows the same loop: it opens a request named after the operation, writes
 * any argument, invokes it, then either reads the typed result or raises the declared user
 * exception. The request and exception plumbing (_request, _invoke) comes from the inherited stub
 * chain, and __ids tells the ORB which interfaces this object supports. Calls share no mutable
 * state beyond that static ID table, so they may be made in any order.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbosXMLSchema extends _st_VbosSchemaObject
	implements oracle.sysman.vbo.vbos.VbosXMLSchema
{
	/**
	 * Repository IDs of every interface this stub supports, from the most-derived schema interface
	 * down to the server base object. The ORB matches type queries against these exact strings, so
	 * each entry must match the server's IDL declaration.
	 */
	private static java.lang.String __ids[] = {
		"IDL:oracle/sysman/vbo/vbos/VbosXMLSchema:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

    /**
     * Returns the same static array to every caller without copying it, so callers must leave its
     * entries unmodified or every instance's type answers change.
     */
    public java.lang.String[] _ids()
    {
		return __ids;
    }

    /**
     * Sends the delete option and returns once the server replies without error. A reported
     * VboDataSourceUpdateException is rebuilt from the reply and rethrown. Any other exception ID
     * becomes MARSHAL. TRANSIENT sends the request again.
     */
    public void deleteXMLSchema(oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption __arg1) throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        // The loop exits only by return or by a thrown exception other than TRANSIENT. A TRANSIENT
        // failure falls through the catch and starts another pass.
        while(true) {
            // A fresh request stream is opened on every pass because each attempt is marshalled
            // from scratch. The true flag asks for a reply, which the result and exception reading
            // below depend on.
            OutputStream _output = _request("deleteXMLSchema", true);
            // The enum travels as its integer code, so a DeleteOption whose value() is 2 is sent
            // as the long 2. The server decodes it back by that same number.
            _output.write_long(__arg1.value());
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                // The holder is filled by _invoke only when the server reports a user exception.
                // In that case _input holds the exception body rather than a normal result.
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    // Only the exception this operation declares is decoded. Comparing against the
                    // helper's repository ID keeps the unmarshalling in step with the exact type
                    // the server wrote.
                    if(_exception.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
                    
                    // An unrecognised exception ID cannot be decoded into a checked type this
                    // method declares, so it is reported as a MARSHAL system exception carrying
                    // the ID.
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    return;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * Fetches the schema text as a wide string. A server-side VboInsufficientInitException is
     * rethrown to the caller instead of a value being returned.
     */
    public java.lang.String getSchemaText() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            OutputStream _output = _request("getSchemaText", true);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    // The result is read with read_wstring because the server writes it as a wide
                    // string. A narrow string read would misinterpret the reply bytes.
                    java.lang.String _ret = _input.read_wstring();
                    return _ret;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * No exception holder is passed here, since this operation declares no user exceptions. The
     * reply is read straight away as the URL wide string.
     */
    public java.lang.String getSchemaURL()
    {
        while(true) {
            OutputStream _output = _request("getSchemaURL", true);
            try {
                InputStream _input = _invoke(_output, null);
                java.lang.String _ret = _input.read_wstring();
                return _ret;
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * Reads one boolean flag from the server. Like the other flag getters, it rethrows
     * VboInsufficientInitException when the server reports it.
     */
    public boolean isBeans() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            OutputStream _output = _request("isBeans", true);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    // The reply body is a single CORBA boolean, read only on the no-exception
                    // branch.
                    boolean _ret = _input.read_boolean();
                    return _ret;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    public boolean isForce() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            OutputStream _output = _request("isForce", true);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    boolean _ret = _input.read_boolean();
                    return _ret;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    public boolean isGenerateObjects() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            OutputStream _output = _request("isGenerateObjects", true);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    boolean _ret = _input.read_boolean();
                    return _ret;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * The operation string is sent verbatim as the remote method name. It must stay
     * character-for-character identical to the server's operation, or the call will not resolve.
     */
    public boolean isGenrateTables() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            OutputStream _output = _request("isGenrateTables", true);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    boolean _ret = _input.read_boolean();
                    return _ret;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    public boolean isLocal() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            OutputStream _output = _request("isLocal", true);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    boolean _ret = _input.read_boolean();
                    return _ret;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * The boolean argument is written before invoking, and argument order on the wire must match
     * the server's reads. For example, setBeans(true) sends one true after the request header and
     * expects an empty reply.
     */
    public void setBeans(boolean __arg1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            // The operation name here is the setter's own. Reusing a getter's name would make the
            // server read a reply layout with no argument.
            OutputStream _output = _request("setBeans", true);
            _output.write_boolean(__arg1);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    return;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * Sends the file name as a wide string and returns as soon as the invocation completes. No
     * user exception is declared, so none is checked.
     */
    public void setFileName(java.lang.String __arg1)
    {
        while(true) {
            OutputStream _output = _request("setFileName", true);
            _output.write_wstring(__arg1);
            try {
                _invoke(_output, null);
                return;
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    public void setForce(boolean __arg1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            OutputStream _output = _request("setForce", true);
            _output.write_boolean(__arg1);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    return;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    public void setGenerateObjects(boolean __arg1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            OutputStream _output = _request("setGenerateObjects", true);
            _output.write_boolean(__arg1);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    return;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    public void setGenrateTables(boolean __arg1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            OutputStream _output = _request("setGenrateTables", true);
            _output.write_boolean(__arg1);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    return;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    public void setLocal(boolean __arg1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            OutputStream _output = _request("setLocal", true);
            _output.write_boolean(__arg1);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    return;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * Like the delete option, the location type is sent as the long returned by value(). The
     * server must map the same codes back to LocationType members.
     */
    public void setLocationType(oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType __arg1)
    {
        while(true) {
            OutputStream _output = _request("setLocationType", true);
            _output.write_long(__arg1.value());
            try {
                _invoke(_output, null);
                return;
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    public void setResourceName(java.lang.String __arg1)
    {
        while(true) {
            OutputStream _output = _request("setResourceName", true);
            _output.write_wstring(__arg1);
            try {
                _invoke(_output, null);
                return;
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * Sends the whole schema text as one wide string argument. VboInsufficientInitException from
     * the server is rebuilt and rethrown exactly as in the getters.
     */
    public void setSchemaText(java.lang.String __arg1) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while(true) {
            OutputStream _output = _request("setSchemaText", true);
            _output.write_wstring(__arg1);
            org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();
            try {
                InputStream _input = _invoke(_output, _exception);
                if(_exception.value != null) {
                    
                    if(_exception.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
                    
                    throw new MARSHAL((new StringBuilder()).append("Unexpected User Exception: ").append(_exception.value).toString());
                } else {
                    return;
                }
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    /**
     * Takes the same path as setFileName: a wide string argument, a null holder, and a retry only
     * on TRANSIENT.
     */
    public void setSchemaURL(java.lang.String __arg1)
    {
        while(true) {
            OutputStream _output = _request("setSchemaURL", true);
            _output.write_wstring(__arg1);
            try {
                _invoke(_output, null);
                return;
            }
            catch(TRANSIENT _tra) {
                // transient failure: retry the request
            }
        }
    }

    public _st_VbosXMLSchema()
    {
    }
}
