/*
 * Converts between generic CORBA object references and the VboiResourcePlan interface. bind asks
 * the ORB for a server object by repository id, and read unmarshals a reference from a stream;
 * both hand the result to narrow, which returns an object that already implements the interface or
 * wraps the reference in a _st_VboiResourcePlan stub sharing its delegate. insert and extract move
 * a reference in and out of an Any, checked against the cached TypeCode from type().
 */
package oracle.sysman.vbo.vboi;

abstract public class VboiResourcePlanHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public VboiResourcePlanHelper() { }

    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

    public static oracle.sysman.vbo.vboi.VboiResourcePlan bind(org.omg.CORBA.ORB orb) { return bind(orb, null, null, null); }
    public static oracle.sysman.vbo.vboi.VboiResourcePlan bind(org.omg.CORBA.ORB orb, String host) { return bind(orb, host, null, null); }
    public static oracle.sysman.vbo.vboi.VboiResourcePlan bind(org.omg.CORBA.ORB orb, String host, String instance, org.omg.CORBA.BindOptions options)
    {
        // Only that ORB subclass offers bind; with any other ORB the call fails with BAD_PARAM.
        if (orb instanceof com.valrovio.vbroker.orb.ORB)
            return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), host, instance, options), true);
    
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static oracle.sysman.vbo.vboi.VboiResourcePlan extract(org.omg.CORBA.Any any)
    {
        // A mismatched TypeCode throws BAD_TYPECODE rather than returning null.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();

        return read(any.create_input_stream());
    }

    public static String id() { return "IDL:oracle/sysman/vbo/vboi/VboiResourcePlan:1.0"; }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.vboi.VboiResourcePlan val)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.vboi.VboiResourcePlan narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * is_a true skips the remote _is_a check, for references already known to have this type; the
     * public narrow passes false, so an object of another type yields null rather than an
     * exception.
     */
    private static oracle.sysman.vbo.vboi.VboiResourcePlan narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
    
        if (obj instanceof oracle.sysman.vbo.vboi.VboiResourcePlan)
            return (oracle.sysman.vbo.vboi.VboiResourcePlan)obj;
    
        if (!is_a && !obj._is_a(id()))
            return null;
    
        // The delegate is set on the stub and on stub._this(), so calls through the returned
        // object reach the same remote target.
        oracle.sysman.vbo.vboi._st_VboiResourcePlan stub = new oracle.sysman.vbo.vboi._st_VboiResourcePlan();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    
        return (oracle.sysman.vbo.vboi.VboiResourcePlan)stub._this();
    }

    public static oracle.sysman.vbo.vboi.VboiResourcePlan read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object(), true);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built on first use from the default singleton ORB and kept in the static _type.
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "VboiResourcePlan");

        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiResourcePlan val)
    {
        out.write_Object(val);
    }

}
