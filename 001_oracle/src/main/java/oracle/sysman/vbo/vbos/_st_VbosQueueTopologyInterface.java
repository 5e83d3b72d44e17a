/*
 * Acts as the client-side proxy for a remote queue-topology object over CORBA. Each method names
 * an operation, marshals its arguments and invokes the request. It then either unmarshals the
 * typed reply or turns a user-exception reply into the matching Java exception. Every method wraps
 * this in an endless loop that catches only TRANSIENT, so a transient failure resends a freshly
 * built request, while a return or any other exception leaves the loop. Calls share no state apart
 * from the static repository-id table.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Client stub for VbosQueueTopologyInterface.
 * Each request is sent again for as long as the ORB reports TRANSIENT.
 */
public class _st_VbosQueueTopologyInterface extends ObjectImpl implements VbosQueueTopologyInterface
{
    protected VbosQueueTopologyInterface _wrapper = null;

    /**
     * Returned by _ids and used by the ORB to answer type queries on this reference, so the string
     * must match the id the server registers.
     */
    private static String __ids[] =
    {
        "IDL:oracle/sysman/vbo/vbos/VbosQueueTopologyInterface:1.0"
    };

public String[] _ids()
{
    return __ids;
}

public VbosQueueTopologyInterface _this() 
{
    return this;
}
public void cancelRefreshTopology ()
{
    while(true)
    {
        // Each pass builds a new request from scratch, and there is no retry count. Passing true
        // marks the request as expecting a reply.
        org.omg.CORBA.portable.OutputStream out = _request("cancelRefreshTopology",true);
        try
        {
            _invoke(out, null);
            return;
        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public oracle.sysman.vbo.vbos.RepDBLink[] getDBLinks () throws oracle.sysman.vbo.VboInsufficientInitException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("getDBLinks",true);
        
        // The holder receives the repository id of a user exception carried in the reply. Its
        // value is tested for null first, and only a non-null id is compared against the declared
        // exception ids.
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                // Only the declared exception id is decoded from the reply body, and any other id
                // is reported as MARSHAL with that id in the message. Neither throw is TRANSIENT,
                // so both escape the retry loop.
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            // After a normal reply the body holds only the RepDBLink sequence, which its helper
            // decodes into the returned array.
            oracle.sysman.vbo.vbos.RepDBLink _result[] = oracle.sysman.vbo.vbos.RepDBLinkSeqHelper.read(in);
            return _result;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public java.lang.String getDatabaseGlobalName () throws oracle.sysman.vbo.VboInsufficientInitException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("getDatabaseGlobalName",true);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            // The global name is read as an IDL wide string, so the reply must carry a wstring at
            // this position.
            java.lang.String _result = in.read_wstring();
            return _result;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public java.lang.String getServiceName ()
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("getServiceName",true);
        try
        {
            // No exception holder is passed because this operation declares no user exceptions, so
            // the reply is read directly.
            org.omg.CORBA.portable.InputStream in = _invoke(out, null);
            java.lang.String _result = in.read_wstring();
            return _result;
        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public oracle.sysman.vbo.vbos.RepSite[] getSites () throws oracle.sysman.vbo.VboInsufficientInitException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("getSites",true);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            oracle.sysman.vbo.vbos.RepSite _result[] = oracle.sysman.vbo.vbos.RepSiteSeqHelper.read(in);
            return _result;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}

public void initWrapper (int argc) throws oracle.sysman.vbo.VboInitFailureException
{
    while(true)
    {
        org.omg.CORBA.portable.OutputStream out = _request("initWrapper",true);
        // argc goes into the request body as a 32-bit IDL long, the wire form of a Java int,
        // before the invoke.
        out.write_long(argc);
        
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream in = _invoke(out, _exception_id);
            if (_exception_id.value != null) 
            {
                if(_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
                {
                    throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
                }
                else 
                throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
            }
            //void return type, nothing else to do
            return;

        } catch(org.omg.CORBA.TRANSIENT transientEx) {}
    }
}


}
