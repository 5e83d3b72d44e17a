/*
 * Server-side skeleton for the VdoDumpServer CORBA interface. The ORB calls the instance _execute
 * with a MethodPointer, which checks the interface index and passes the method index to the static
 * _execute, and that in turn calls stackTrace on the target. Subclasses supply stackTrace, while
 * _methods and _ids describe the single operation and the repository id. The indexes listed in
 * _methods must match the cases in both switches, because any other interface or method index
 * raises MARSHAL.
 */
package oracle.sysman.vdo;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
  <p>
  Abstract skeleton base class for the VdoDumpServer.
*/

public abstract class _VdoDumpServerImplBase extends Skeleton
                                             implements VdoDumpServer
{
    // dispatches an operation number to the matching server method
    public static boolean _execute (
                                     VdoDumpServer obj,
                                     int operation,
                                     InputStream _in,
                                     OutputStream _out
                                   )
    {
        // Operation 0 is the index registered for "stackTrace" in _methods; nothing is read from
        // _in or written to _out because the operation takes no arguments and returns nothing.
        switch (operation)
        {
            case 0: // stackTrace
            {
                obj.stackTrace();
                return (false);
            }
            default:
            {
                throw new MARSHAL();
            }
        }
    }

    public _VdoDumpServerImplBase()
    {
        super();
    }

    protected _VdoDumpServerImplBase(String objectName)
    {
        super(objectName);
    }

    public boolean _execute(
                             MethodPointer methodPtr,
                             InputStream input,
                             OutputStream output
                           )
    {
        // Interface index 0 corresponds to the only repository id in __ids, so the call is
        // dispatched to _this(), which is this skeleton.
        switch (methodPtr.interface_id)
        {
            case 0: // IDL:oracle/sysman/vdo/VdoDumpServer:1.0
            {
                return _execute(_this(), methodPtr.method_id, input, output);
            }
            default:
            {
                throw new MARSHAL();
            }
        }
    }

    protected VdoDumpServer _wrapper = null;
    private static String[] __ids = { "IDL:oracle/sysman/vdo/VdoDumpServer:1.0" };

    public MethodPointer[] _methods()
    {
        MethodPointer[] methods = new MethodPointer[1];
        // Both zero indexes must stay in step with the case 0 entries of the two _execute
        // switches, or calls will raise MARSHAL.
        methods[0] = new MethodPointer("stackTrace", 0, 0);

        return methods;
    }

    public String[] _ids()
    {
        return __ids;
    }

    public VdoDumpServer _this()
    {
        return this;
    }

    /**
     * Falls back to a fixed description when the inherited toString throws a CORBA
     * SystemException.
     */
    public String toString()
    {
        String instance = null;
        try
        {
            instance = super.toString();
        }
        catch (SystemException se)
        {
            instance = "Unbound instance of oracle.sysman.vdo.VdoDumpServer";
        }
        return instance;
    }

    public abstract void stackTrace();
} // class _VdoDumpServerImplBase
