/*
 * Client-side proxy for the schedule object. Each method builds a request named after the
 * operation, writes its arguments in the order the skeleton reads them, sends the request with
 * _invoke and reads any result. A CORBA TRANSIENT failure is swallowed and the loop builds and
 * sends a fresh request, so a call ends only by returning or by some other exception.
 */
package oracle.sysman.vdv;

public class _st_VdvNotificationSchedule extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements oracle.sysman.vdv.VdvNotificationSchedule
{

    // Protected _wrapper
    protected oracle.sysman.vdv.VdvNotificationSchedule _wrapper = null;
    public String[] _ids ()
    {
        return __ids;
    }

    private static String[] __ids =
    {
        "IDL:oracle/sysman/vdv/VdvNotificationSchedule:1.0"
    };

    public VdvNotificationSchedule _this()
    {
        return this;
    }

    public oracle.sysman.vxx.vxxSchedule.VxxSchedule getSchedule()
    {
        while (true) {
            // true asks for a reply, so _invoke returns the reply stream to read from.
            org.omg.CORBA.portable.OutputStream out = _request("getSchedule", true);
            org.omg.CORBA.portable.InputStream in = null;
            // A null holder is passed to _invoke because getSchedule declares no user exceptions.
            try {
                in = _invoke(out, null);
                oracle.sysman.vxx.vxxSchedule.VxxSchedule _result = oracle.sysman.vxx.vxxSchedule.VxxScheduleHelper.read(in);
                return _result;
            } catch ( org.omg.CORBA.TRANSIENT $ex ) {
            }
        }
    } // getSchedule

    public void save(String _pdbName)
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream out = _request("save", true);
            // Written as a wstring so that the skeleton's read_wstring matches it.
            out.write_wstring(_pdbName);
            try {
                _invoke(out, null);
                return;
            } catch ( org.omg.CORBA.TRANSIENT $ex ) {
            }
        }
    } // save

    public void setSchedule(oracle.sysman.vxx.vxxSchedule.VxxSchedule _sched)
    {
        while (true) {
            org.omg.CORBA.portable.OutputStream out = _request("setSchedule", true);
            // The schedule is marshalled by the same helper the skeleton uses to read it back.
            oracle.sysman.vxx.vxxSchedule.VxxScheduleHelper.write(out, _sched);
            try {
                _invoke(out, null);
                return;
            } catch ( org.omg.CORBA.TRANSIENT $ex ) {
            }
        }
    } // setSchedule

} // class _st_VdvNotificationSchedule
