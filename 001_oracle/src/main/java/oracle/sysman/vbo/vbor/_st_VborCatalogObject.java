/*
 * Client-side proxy for the remote catalog object: each of its three operations sends a named
 * request through the inherited request and invoke calls, turns a returned user exception back
 * into a Java exception, and reads the reply. `_ids` supplies the repository ids this proxy
 * answers to, from the catalog interface down through the interfaces it extends. Every call runs
 * in a loop that resends the whole request when the transport raises TRANSIENT, so each attempt
 * builds a fresh request stream. Operations not declared here are inherited from
 * `_st_VborCreateJobObject`.
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VborCatalogObject extends oracle.sysman.vbo.vbor._st_VborCreateJobObject implements oracle.sysman.vbo.vbor.VborCatalogObject
{
    /**
     * Returns the shared static array itself; its order puts the most derived interface first,
     * followed by each interface it extends.
     */
    public String[] _ids () { return __ids; }
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbor/VborCatalogObject:1.0",
        "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
        "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
        "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
    };

    public String getCatalogOperationType() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The loop is left only by a return or by an exception other than TRANSIENT; there is no
        // retry count.
        while (true)
        {
            // The true flag marks the request as expecting a reply, which is needed because the
            // result is read back from the reply stream.
            OutputStream _output = this._request("getCatalogOperationType", true);
            StringHolder _userex = new StringHolder();
            try
            {
                InputStream _input = _invoke(_output, _userex);
                // A non-null id in the holder means the server answered with a user exception
                // instead of a result. Only the declared VboInsufficientInitException is rebuilt
                // from the reply stream.
                if (_userex.value != null)
                {
                    if ( _userex.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id () ) )
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                    }
                    else
                    {
                        // Any other user exception id is not declared by this operation, so it is
                        // reported as a MARSHAL system exception that names the id.
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
                    }
                }
                // The reply body holds a single IDL wstring.
                return _input.read_wstring ();
            }
            catch (TRANSIENT _exception)
            {
                // Retrying re-enters the loop and issues a new request from scratch.
                continue;
            }
        }
    }

    public String getSummaryText() throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while (true)
        {
            OutputStream _output = this._request("getSummaryText", true);
            StringHolder _userex = new StringHolder();
            try
            {
                InputStream _input = _invoke(_output, _userex);
                if (_userex.value != null)
                {
                    if ( _userex.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id () ) )
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
                    }
                }
                return _input.read_wstring ();
            }
            catch (TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    public void setCatalogOperationType(String type) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        while (true)
        {
            OutputStream _output = this._request("setCatalogOperationType", true);
            {
                // The argument is written into the request body before invoking, so each retry
                // writes it again into the new request.
                _output.write_wstring (type);
            }
            StringHolder _userex = new StringHolder();
            try
            {
                InputStream _input = _invoke(_output, _userex);
                if (_userex.value != null)
                {
                    if ( _userex.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id () ) )
                    {
                        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
                    }
                    else
                    {
                        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
                    }
                }
                // The operation has no result, so a reply without a user exception completes the
                // call.
                return;
            }
            catch (TRANSIENT _exception)
            {
                continue;
            }
        }
    }

}
