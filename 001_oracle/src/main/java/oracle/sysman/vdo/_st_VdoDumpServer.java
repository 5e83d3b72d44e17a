package oracle.sysman.vdo;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client-side stub that marshals stackTrace calls through ObjectImpl.
 */
public class _st_VdoDumpServer extends ObjectImpl
                               implements VdoDumpServer
{
    protected VdoDumpServer _wrapper = null;

    private static String[] __ids = { "IDL:oracle/sysman/vdo/VdoDumpServer:1.0" };

    public String[] _ids()
    {
        return __ids;
    }

    public VdoDumpServer _this()
    {
        return this;
    }

    public void stackTrace()
    {
        // retry the request for as long as it fails with TRANSIENT
        while (true)
        {
            // A fresh request is built on every attempt.
            OutputStream _os = _request("stackTrace", true);

            try
            {
                // Any exception other than TRANSIENT propagates to the caller.
                _invoke(_os, null);

                return; // method has void return type
            }
            catch (TRANSIENT _ex)
            {
            }
        }
    }

} // class _st_VdoDumpServer
