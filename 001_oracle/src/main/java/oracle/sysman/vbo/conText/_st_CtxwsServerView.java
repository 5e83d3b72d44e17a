/*
 * Acts as the client-side proxy for a remote server view: each getter sends a named operation with
 * no arguments and unmarshals one wide string, or one 32-bit integer for getUserType, while
 * setPersonality sends one wide string and expects no value. Every operation follows the same
 * loop: build a request with the inherited _request, send it with the inherited _invoke together
 * with a holder for any user-exception id, then branch on that id. A TRANSIENT system exception
 * restarts the loop with a freshly built request, with no retry limit. All instances share the
 * static id list.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos._st_VbosSchemaObject;

/** Class _st_CtxwsServerView is the client stub for the IDL interface CtxwsServerView */
public class _st_CtxwsServerView extends _st_VbosSchemaObject implements oracle.sysman.vbo.conText.CtxwsServerView {

    /**
     * Repository ids returned by _ids, most specific first, then the four inherited interfaces;
     * type checks such as _is_a compare against this list, so removing an entry makes the proxy
     * stop matching that interface.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/conText/CtxwsServerView:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes the ids seen by every instance of this class.
     */
    public String[] _ids() {
        return __ids;
    }

    // read/write operations
    public String getAdmMbx() throws VboInsufficientInitException
    {
        // The loop only ends by returning or by throwing; a TRANSIENT failure sends control back
        // here, so a server that keeps reporting TRANSIENT keeps the caller inside this method.
        while( true )
        {
            // The operation name string must match the server's operation exactly; the true flag
            // marks the call as expecting a reply.
            org.omg.CORBA.portable.OutputStream _output = this._request( "getAdmMbx", true );
            // Created inside the loop, so every attempt starts with a null value and an id left
            // over from an earlier attempt cannot be mistaken for a new one.
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                // The code treats a null holder value after this call as a normal reply whose
                // stream holds the return value, and a non-null value as a user-exception id whose
                // stream holds the exception body.
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    // Normal path: the wide-string result is read and returned at once, so the
                    // loop runs exactly once when the first attempt succeeds.
                    return _input.read_wstring();
                }
                // Only the one exception this operation declares can be decoded; the helper's id
                // is the key that selects it.
                if( _exception_id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
                {
                    // The helper decodes the exception fields from the same reply stream and the
                    // exception goes to the caller; it is not retried, because only TRANSIENT is
                    // caught below.
                    throw VboInsufficientInitExceptionHelper.read( _input );
                }
                // Any other id is undeclared for this operation and is reported as a MARSHAL
                // system exception whose message ends with that id, e.g. id X gives "Unexpected
                // User Exception: X".
                throw new org.omg.CORBA.MARSHAL( "Unexpected User Exception: " + _exception_id.value );
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                // Only TRANSIENT is caught; every other system exception raised while sending or
                // reading propagates to the caller unchanged.
                continue;
            }
        }
    }

    /**
     * Same request, reply and retry pattern as getAdmMbx, returning the wide-string result of the
     * getAudSid operation.
     */
    public String getAudSid() throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "getAudSid", true );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if( _exception_id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
                {
                    throw VboInsufficientInitExceptionHelper.read( _input );
                }
                throw new org.omg.CORBA.MARSHAL( "Unexpected User Exception: " + _exception_id.value );
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    /**
     * Same pattern as getAdmMbx; only the operation name sent to the server differs.
     */
    public String getDatabase() throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "getDatabase", true );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if( _exception_id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
                {
                    throw VboInsufficientInitExceptionHelper.read( _input );
                }
                throw new org.omg.CORBA.MARSHAL( "Unexpected User Exception: " + _exception_id.value );
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    /**
     * Same pattern as getAdmMbx, returning the wide-string result of the getDbId operation.
     */
    public String getDbId() throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "getDbId", true );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if( _exception_id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
                {
                    throw VboInsufficientInitExceptionHelper.read( _input );
                }
                throw new org.omg.CORBA.MARSHAL( "Unexpected User Exception: " + _exception_id.value );
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    /**
     * Same pattern as getAdmMbx; the value is returned as a wide string exactly as the server sent
     * it.
     */
    public String getHost() throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "getHost", true );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if( _exception_id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
                {
                    throw VboInsufficientInitExceptionHelper.read( _input );
                }
                throw new org.omg.CORBA.MARSHAL( "Unexpected User Exception: " + _exception_id.value );
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    /**
     * Same pattern as getAdmMbx; the result is a string, so any numeric meaning is left to the
     * caller to parse.
     */
    public String getIdleTime() throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "getIdleTime", true );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if( _exception_id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
                {
                    throw VboInsufficientInitExceptionHelper.read( _input );
                }
                throw new org.omg.CORBA.MARSHAL( "Unexpected User Exception: " + _exception_id.value );
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    /**
     * Same pattern as getAdmMbx, returning the wide-string result of the getOobMbx operation.
     */
    public String getOobMbx() throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "getOobMbx", true );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if( _exception_id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
                {
                    throw VboInsufficientInitExceptionHelper.read( _input );
                }
                throw new org.omg.CORBA.MARSHAL( "Unexpected User Exception: " + _exception_id.value );
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    /**
     * Reads the value that setPersonality writes, using the same request, reply and retry pattern
     * as getAdmMbx.
     */
    public String getPersonality() throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "getPersonality", true );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if( _exception_id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
                {
                    throw VboInsufficientInitExceptionHelper.read( _input );
                }
                throw new org.omg.CORBA.MARSHAL( "Unexpected User Exception: " + _exception_id.value );
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    /**
     * Same pattern as getAdmMbx; the result comes back as a string, not a date or number type.
     */
    public String getStarted() throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "getStarted", true );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if( _exception_id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
                {
                    throw VboInsufficientInitExceptionHelper.read( _input );
                }
                throw new org.omg.CORBA.MARSHAL( "Unexpected User Exception: " + _exception_id.value );
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    /**
     * Same pattern as getAdmMbx, returning the wide-string result of the getStatus operation.
     */
    public String getStatus() throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "getStatus", true );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if( _exception_id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
                {
                    throw VboInsufficientInitExceptionHelper.read( _input );
                }
                throw new org.omg.CORBA.MARSHAL( "Unexpected User Exception: " + _exception_id.value );
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    /**
     * Differs from the string getters: it declares no user exception, passes null instead of a
     * holder to _invoke, and reads the reply without checking for an exception id.
     */
    public int getUserType()
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "getUserType", true );
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
                // A CORBA long is 32 bits, so it maps onto a Java int with no narrowing.
                return _input.read_long();
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    public void setPersonality(String personality) throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "setPersonality", true );
            // The argument is written after the request header and before sending; since the
            // request is rebuilt on each retry, the value is marshalled again on every attempt.
            _output.write_wstring( personality );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    // The operation returns void, so a normal reply is left unread and the method
                    // simply returns.
                    return;
                }
                if( _exception_id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
                {
                    throw VboInsufficientInitExceptionHelper.read( _input );
                }
                throw new org.omg.CORBA.MARSHAL( "Unexpected User Exception: " + _exception_id.value );
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

}
