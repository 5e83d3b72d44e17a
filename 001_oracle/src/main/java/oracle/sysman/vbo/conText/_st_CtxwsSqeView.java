/*
 * Acts as the client-side proxy for a remote view holding a policy name and query text, with a
 * getter and a setter for each plus getUserType. Each call builds a request with the inherited
 * _request, sends it with the inherited _invoke, and either reads a wide string or 32-bit integer,
 * decodes the one declared exception, or raises MARSHAL for any other exception id. A TRANSIENT
 * system exception restarts the loop with a freshly built request, with no retry limit.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos._st_VbosSchemaObject;

/** Class _st_CtxwsSqeView is the client stub for the IDL interface CtxwsSqeView */
public class _st_CtxwsSqeView extends _st_VbosSchemaObject implements oracle.sysman.vbo.conText.CtxwsSqeView {

    /**
     * Repository ids returned by _ids, this view's own id first and then the four inherited
     * interfaces that type checks also accept.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/conText/CtxwsSqeView:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Hands out the shared static array itself, so writing into it changes the ids for every
     * instance.
     */
    public String[] _ids() {
        return __ids;
    }

    // read/write operations
    public String getPolicyName() throws VboInsufficientInitException
    {
        while( true )
        {
            // The request is rebuilt on each pass of the loop, so a TRANSIENT failure never reuses
            // a stream from an earlier attempt.
            org.omg.CORBA.portable.OutputStream _output = this._request( "getPolicyName", true );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                // A null holder value afterwards is taken as a normal reply; otherwise the value
                // is a user-exception id and the stream holds its body.
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    return _input.read_wstring();
                }
                if( _exception_id.value.equals( VboInsufficientInitExceptionHelper.id() ) )
                {
                    throw VboInsufficientInitExceptionHelper.read( _input );
                }
                // Any exception id other than the declared one becomes a MARSHAL carrying that id
                // in its message.
                throw new org.omg.CORBA.MARSHAL( "Unexpected User Exception: " + _exception_id.value );
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    /**
     * Same pattern as getPolicyName, returning the wide-string result of the getQueryText
     * operation.
     */
    public String getQueryText() throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "getQueryText", true );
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
     * Passes null instead of an exception-id holder and reads the 32-bit result directly, since no
     * user exception is declared.
     */
    public int getUserType()
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "getUserType", true );
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
                return _input.read_long();
            }
            catch (org.omg.CORBA.TRANSIENT _exception)
            {
                continue;
            }
        }
    }

    /**
     * Sends the new policy name as the only argument; getPolicyName reads the same remote value
     * back.
     */
    public void setPolicyName(String policyName) throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "setPolicyName", true );
            // Written before sending and again on every retry, because each pass marshals into a
            // new request.
            _output.write_wstring( policyName );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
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

    /**
     * Same pattern as setPolicyName, sending one wide string and expecting no return value.
     */
    public void setQueryText(String queryText) throws VboInsufficientInitException
    {
        while( true )
        {
            org.omg.CORBA.portable.OutputStream _output = this._request( "setQueryText", true );
            _output.write_wstring( queryText );
            org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
            try
            {
                org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
                if (_exception_id.value == null) {
                    // A void reply carries no value, so success means returning without reading
                    // the stream.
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
