/*
 * Converts between generic CORBA object references and the ReportingManager interface, and
 * marshals such references in streams and Anys. narrow either returns an object that already
 * implements the interface or wraps the reference's delegate in a new stub, so calls go to the
 * same remote object. bind asks the vendor ORB to locate a server object by repository id and
 * narrows the result without a further remote type check.
 */
package oracle.sysman.vd.reporting;

public abstract class ReportingManagerHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any,oracle.sysman.vd.reporting.ReportingManager that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);;
        any.read_value(out.create_input_stream(),type());;
    }
    public static oracle.sysman.vd.reporting.ReportingManager extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_interface_tc(id(),"ReportingManager");;
        }
        return _type;
    }
    public static java.lang.String id() {
        return "IDL:oracle/sysman/vd/reporting/ReportingManager:1.0";
    }
    public static oracle.sysman.vd.reporting.ReportingManager read(org.omg.CORBA.portable.InputStream in) {
        return narrow(in.read_Object(),true);
    }
    public static oracle.sysman.vd.reporting.ReportingManager narrow(org.omg.CORBA.Object obj) {
        return narrow(obj,false);
    }
    /**
     * The is_a flag skips the remote _is_a query when the reference is already known to be of this
     * type, as with stream reads and bind. The public narrow passes false, so an unrelated object
     * yields null rather than a stub.
     */
    private static oracle.sysman.vd.reporting.ReportingManager narrow(org.omg.CORBA.Object obj,boolean is_a) {
        if (obj == null)
            return null;
        else if (obj instanceof oracle.sysman.vd.reporting.ReportingManager)
            return (oracle.sysman.vd.reporting.ReportingManager)obj;
        else if (!is_a && !obj._is_a(id()))
            return null;
        else {
            // The new stub and the reference returned by its _this() both get obj's delegate, so
            // calls through either one reach the same remote object.
            _st_ReportingManager stub_result = new _st_ReportingManager();
            ((org.omg.CORBA.portable.ObjectImpl)stub_result)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());;
            ((org.omg.CORBA.portable.ObjectImpl)stub_result._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());;
            return stub_result._this();
        }
    }
    public static void write(org.omg.CORBA.portable.OutputStream out,oracle.sysman.vd.reporting.ReportingManager that) {
        out.write_Object((org.omg.CORBA.Object)that);
    }
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }
    public static oracle.sysman.vd.reporting.ReportingManager bind(org.omg.CORBA.ORB orb) {
        return bind(orb,null,null,null);
    }
    public static oracle.sysman.vd.reporting.ReportingManager bind(org.omg.CORBA.ORB orb,java.lang.String object_name) {
        return bind(orb,object_name,null,null);
    }
    public static oracle.sysman.vd.reporting.ReportingManager bind(org.omg.CORBA.ORB orb,java.lang.String object_name,java.lang.String host,org.omg.CORBA.BindOptions bind_options) {
        // Only the vendor ORB class offers bind, so any other ORB is rejected with BAD_PARAM. The
        // shorter overloads pass null for the arguments they omit.
        if (!(orb instanceof com.valrovio.vbroker.orb.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        else
            return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(),object_name,host,bind_options),true);
    }
}
