/*
 * Server-side skeleton for the status callback. The ORB looks up an incoming call in the table
 * from _methods, and the instance _execute hands its method index to the static _execute. That
 * method reads the arguments from the request stream and calls the matching abstract method. A
 * subclass, such as the tie class, supplies the three operations, and _this returns the object
 * itself, so calls land on that subclass.
 */
package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
  <p>
  Abstract skeleton base class for the VbozTranslatorStatusCallback.
*/

public abstract class _VbozTranslatorStatusCallbackImplBase extends Skeleton
                                                            implements VbozTranslatorStatusCallback
{
    // dispatches an operation number to the matching server method
    public static boolean _execute (
                                     VbozTranslatorStatusCallback obj,
                                     int operation,
                                     InputStream _in,
                                     OutputStream _out
                                   )
    {
        // The case numbers are the method indexes given in _methods; changing one without the
        // other sends a call to the wrong operation, and any other number raises MARSHAL.
        switch (operation)
        {
            case 0: // updateCurrentStatus
            {
                // Arguments are read in the order the caller writes them: a long task number, then
                // the short.
                int taskNumber = _in.read_long();
                short status = _in.read_short();
                obj.updateCurrentStatus(taskNumber, status);
                // Each operation returns false and writes nothing to _out, since none has a
                // result.
                return (false);
            }
            case 1: // updateProgress
            {
                int taskNumber = _in.read_long();
                short progress = _in.read_short();
                obj.updateProgress(taskNumber, progress);
                return (false);
            }
            case 2: // updateStatusText
            {
                int taskNumber = _in.read_long();
                // The status text arrives as a wide string.
                String statusText = _in.read_wstring();
                obj.updateStatusText(taskNumber, statusText);
                return (false);
            }
            default:
            {
                throw new MARSHAL();
            }
        }
    }

    public _VbozTranslatorStatusCallbackImplBase()
    {
        super();
    }

    protected _VbozTranslatorStatusCallbackImplBase(String objectName)
    {
        super(objectName);
    }

    public boolean _execute(
                             MethodPointer methodPtr,
                             InputStream input,
                             OutputStream output
                           )
    {
        switch (methodPtr.interface_id)
        {
            // Interface index 0 is the only one, matching the second field of every entry in
            // _methods.
            case 0: // IDL:oracle/sysman/vbo/vboz/VbozTranslatorStatusCallback:1.0
            {
                return _execute(_this(), methodPtr.method_id, input, output);
            }
            default:
            {
                throw new MARSHAL();
            }
        }
    }

    protected VbozTranslatorStatusCallback _wrapper = null;
    private static String[] __ids = { "IDL:oracle/sysman/vbo/vboz/VbozTranslatorStatusCallback:1.0" };

    public MethodPointer[] _methods()
    {
        // Each entry holds the operation name, the interface index and the method index used by
        // the dispatch switches.
        MethodPointer[] methods = new MethodPointer[3];
        methods[0] = new MethodPointer("updateCurrentStatus", 0, 0);
        methods[1] = new MethodPointer("updateProgress", 0, 1);
        methods[2] = new MethodPointer("updateStatusText", 0, 2);

        return methods;
    }

    public String[] _ids()
    {
        return __ids;
    }

    public VbozTranslatorStatusCallback _this()
    {
        return this;
    }

    public String toString()
    {
        String instance = null;
        try
        {
            // If the base class throws a SystemException, a fixed label naming the interface is
            // returned instead.
            instance = super.toString();
        }
        catch (SystemException se)
        {
            instance = "Unbound instance of oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback";
        }
        return instance;
    }

    public abstract void updateCurrentStatus(int taskNumber, short status);

    public abstract void updateProgress(int taskNumber, short progress);

    public abstract void updateStatusText(int taskNumber, String statusText);
} // class _VbozTranslatorStatusCallbackImplBase
