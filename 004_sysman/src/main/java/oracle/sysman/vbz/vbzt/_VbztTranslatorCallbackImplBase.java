/*
 * Server-side CORBA skeleton for translator callbacks. The ORB calls the instance _execute with a
 * method pointer; it checks the interface and passes the method number to the static _execute. The
 * static _execute reads the arguments from the request stream and calls the matching abstract
 * operation. The numbers set in _methods must match the cases of that switch. Subclasses such as
 * the tie class supply the two operations.
 */
package oracle.sysman.vbz.vbzt;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
  <p>
  Abstract skeleton base class for the VbztTranslatorCallback.
*/

public abstract class _VbztTranslatorCallbackImplBase extends Skeleton
                                                      implements VbztTranslatorCallback
{
    // dispatches an operation number to the matching server method
    public static boolean _execute (
                                     VbztTranslatorCallback obj,
                                     int operation,
                                     InputStream _in,
                                     OutputStream _out
                                   )
    {
        switch (operation)
        {
            case 0: // updateCurrentStatus
            {
                // Arguments are read in IDL order, the state as a CORBA long and then the name;
                // swapping these reads would misparse the request.
                int state = _in.read_long();
                String processName = _in.read_string();
                obj.updateCurrentStatus(state, processName);
                // Neither operation writes anything to _out.
                return (false);
            }
            case 1: // updateProgress
            {
                int percentDone = _in.read_long();
                obj.updateProgress(percentDone);
                return (false);
            }
            default:
            {
                // An unknown operation number raises MARSHAL.
                throw new MARSHAL();
            }
        }
    }

    public _VbztTranslatorCallbackImplBase()
    {
        super();
    }

    protected _VbztTranslatorCallbackImplBase(String objectName)
    {
        super(objectName);
    }

    public boolean _execute(
                             MethodPointer methodPtr,
                             InputStream input,
                             OutputStream output
                           )
    {
        // Only interface 0, this callback's repository id, is served; any other raises MARSHAL.
        switch (methodPtr.interface_id)
        {
            case 0: // IDL:oracle/sysman/vbz/vbzt/VbztTranslatorCallback:1.0
            {
                return _execute(_this(), methodPtr.method_id, input, output);
            }
            default:
            {
                throw new MARSHAL();
            }
        }
    }

    protected VbztTranslatorCallback _wrapper = null;
    private static String[] __ids = { "IDL:oracle/sysman/vbz/vbzt/VbztTranslatorCallback:1.0" };

    public MethodPointer[] _methods()
    {
        MethodPointer[] methods = new MethodPointer[2];
        // The third argument is the method number that the static _execute switches on: 0 for
        // updateCurrentStatus and 1 for updateProgress.
        methods[0] = new MethodPointer("updateCurrentStatus", 0, 0);
        methods[1] = new MethodPointer("updateProgress", 0, 1);

        return methods;
    }

    public String[] _ids()
    {
        return __ids;
    }

    public VbztTranslatorCallback _this()
    {
        return this;
    }

    public String toString()
    {
        String instance = null;
        try
        {
            // An object not yet bound to the ORB can throw a SystemException here, and a fixed
            // text is returned instead.
            instance = super.toString();
        }
        catch (SystemException se)
        {
            instance = "Unbound instance of oracle.sysman.vbz.vbzt.VbztTranslatorCallback";
        }
        return instance;
    }

    public abstract void updateCurrentStatus(int state, String processName);

    public abstract void updateProgress(int percentDone);
} // class _VbztTranslatorCallbackImplBase
