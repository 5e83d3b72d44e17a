/*
 * Bridges generic CORBA object references and the VboiResourcePlanSchedule interface. Both bind,
 * which asks the ORB for a server object by repository id, and read, which unmarshals a reference
 * from a stream, end in narrow, which returns the object as is when it already implements the
 * interface or else wraps its delegate in a _st_VboiResourcePlanSchedule stub. insert and extract
 * carry a reference through an Any, checked against the TypeCode that type() caches.
 */
package oracle.sysman.vbo.vboi;

abstract public class VboiResourcePlanScheduleHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public VboiResourcePlanScheduleHelper() { }

    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

    public static oracle.sysman.vbo.vboi.VboiResourcePlanSchedule bind(org.omg.CORBA.ORB orb) { return bind(orb, null, null, null); }
    public static oracle.sysman.vbo.vboi.VboiResourcePlanSchedule bind(org.omg.CORBA.ORB orb, String host) { return bind(orb, host, null, null); }
    public static oracle.sysman.vbo.vboi.VboiResourcePlanSchedule bind(org.omg.CORBA.ORB orb, String host, String instance, org.omg.CORBA.BindOptions options)
    {
        // Binding is supported only by that ORB subclass; any other ORB gets BAD_PARAM.
        if (orb instanceof com.valrovio.vbroker.orb.ORB)
            return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), host, instance, options), true);
    
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static oracle.sysman.vbo.vboi.VboiResourcePlanSchedule extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();

        return read(any.create_input_stream());
    }

    public static String id() { return "IDL:oracle/sysman/vbo/vboi/VboiResourcePlanSchedule:1.0"; }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.vboi.VboiResourcePlanSchedule val)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
        // Writing and then reading back through the output stream stores the reference in the Any
        // together with this interface's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.vboi.VboiResourcePlanSchedule narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    private static oracle.sysman.vbo.vboi.VboiResourcePlanSchedule narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
    
        if (obj instanceof oracle.sysman.vbo.vboi.VboiResourcePlanSchedule)
            return (oracle.sysman.vbo.vboi.VboiResourcePlanSchedule)obj;
    
        // Callers of the public narrow get a remote _is_a check against id() and null on a
        // mismatch; bind and read pass true and skip it.
        if (!is_a && !obj._is_a(id()))
            return null;
    
        // Both the stub and its _this() object receive the delegate, so the returned reference
        // talks to the same remote target.
        oracle.sysman.vbo.vboi._st_VboiResourcePlanSchedule stub = new oracle.sysman.vbo.vboi._st_VboiResourcePlanSchedule();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    
        return (oracle.sysman.vbo.vboi.VboiResourcePlanSchedule)stub._this();
    }

    public static oracle.sysman.vbo.vboi.VboiResourcePlanSchedule read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object(), true);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Created once from the default singleton ORB, then reused by extract and insert.
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "VboiResourcePlanSchedule");

        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiResourcePlanSchedule val)
    {
        out.write_Object(val);
    }

}
