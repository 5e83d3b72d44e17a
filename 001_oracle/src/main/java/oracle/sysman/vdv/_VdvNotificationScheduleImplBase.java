/*
 * Server-side dispatch for the three schedule operations. The ORB hands the instance _execute a
 * MethodPointer, which checks that it targets interface 0 and passes the method id to the static
 * _execute. That method reads arguments from _in, calls the abstract method a subclass supplies,
 * and writes any result to _out. The names and (interface, method) numbers in _methods must stay
 * in step with the case labels.
 */
package oracle.sysman.vdv;

import oracle.sysman.vxx.vxxSchedule.VxxSchedule;

import org.omg.CORBA.portable.MethodPointer;

public abstract class _VdvNotificationScheduleImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vdv.VdvNotificationSchedule
{

    // Protected _wrapper
    protected oracle.sysman.vdv.VdvNotificationSchedule _wrapper = null;
    public _VdvNotificationScheduleImplBase ()
    {
    }

    protected _VdvNotificationScheduleImplBase (String serverName)
    {
        super(serverName);
    }

    /**
     * Returns whether a user exception was written to _out; no operation here declares one, so
     * every handled case returns false. An id outside 0 to 2 throws MARSHAL. Example: id 1 reads a
     * VxxSchedule from _in, passes it to setSchedule and writes nothing back.
     */
    public static boolean _execute (oracle.sysman.vdv.VdvNotificationSchedule obj, int meth_id, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out)
    {
        boolean _exception_raised = false;
        switch (meth_id)
        {
            case 0:
                {
                    oracle.sysman.vxx.vxxSchedule.VxxScheduleHelper.write(_out, obj.getSchedule ());
                    _exception_raised = false;
                    break;
                }

            case 1:
                {
                    oracle.sysman.vxx.vxxSchedule.VxxSchedule _sched = oracle.sysman.vxx.vxxSchedule.VxxScheduleHelper.read(_in);
                    obj.setSchedule(_sched);
                    _exception_raised = false;
                    break;
                }

            case 2:
                {
                    // The name travels as an IDL wstring, matching write_wstring in the stub.
                    String _domName = _in.read_wstring();
                    obj.save ( _domName);
                    _exception_raised = false;
                    break;
                }

            default:
                {
                    throw new org.omg.CORBA.MARSHAL();
                }
        }
        return _exception_raised;
    }

    public boolean _execute (org.omg.CORBA.portable.MethodPointer method_ptr, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out)
    {
        switch (method_ptr.interface_id)
        {
            case 0:
                {
                    // _this() is the object itself, so the static dispatcher runs this instance's
                    // implementation.
                    return _execute(_this(), method_ptr.method_id, _in, _out);
                }

            default:
                {
                    throw new org.omg.CORBA.MARSHAL();
                }
        }
    }

    public String[] _ids ()
    {
        return __ids;
    }

    /**
     * Repository id reported to the ORB; the stub reports the same id.
     */
    private static String[] __ids =
    {
        "IDL:oracle/sysman/vdv/VdvNotificationSchedule:1.0"
    };

    public MethodPointer[] _methods()
    {
        return new MethodPointer[] {
            // Methods for interface oracle::sysman::vdv::VdvNotificationSchedule
            new MethodPointer("getSchedule", 0, 0),
            new MethodPointer("setSchedule", 0, 1),
            new MethodPointer("save", 0, 2)
        };
    }

    public VdvNotificationSchedule _this()
    {
        return this;
    }

    public abstract VxxSchedule getSchedule();

    public abstract void save(String _domName);

    public abstract void setSchedule(VxxSchedule _sched);

    public String toString()
    {
        // If the inherited toString raises a CORBA system exception, a fixed text naming the
        // interface is returned so that exception does not escape.
        try
        {
            return super.toString();
        }
        catch (org.omg.CORBA.SystemException systemException)
        {
            return "Unbound instance of " + "oracle.sysman.vdv.VdvNotificationSchedule";
        }
    }

} // class _VdvNotificationScheduleImplBase
