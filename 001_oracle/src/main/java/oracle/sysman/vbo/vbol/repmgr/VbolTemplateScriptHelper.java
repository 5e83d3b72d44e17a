/*
 * Provides the static CORBA plumbing for VbolTemplateScript. It binds to a named server object
 * through the ORB, narrows generic object references to the interface, and moves references in and
 * out of Any values and portable streams. Each path that yields a VbolTemplateScript ends in
 * narrow, which wraps the remote delegate in a _st_VbolTemplateScript stub. The interface TypeCode
 * is built once from id() and kept in a static field.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

public abstract class VbolTemplateScriptHelper
{
    /**
     * Cached TypeCode, created on first use by type().
     */
    private static org.omg.CORBA.TypeCode _type;

    /**
     * ORB.init() with no arguments returns the singleton ORB, used here only to build the
     * TypeCode.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript bind(org.omg.CORBA.ORB orb, String poa_name)
    {
        return bind(orb, poa_name, null, null);
    }

    /**
     * Only the one ORB subclass tested here can bind; any other ORB gets BAD_PARAM. The shorter
     * overloads pass null for the POA name, server name and options, and these go straight to that
     * bind.
     */
    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript bind(org.omg.CORBA.ORB orb, String poa_name,
            String server_name, org.omg.CORBA.BindOptions options)
    {
        if (orb instanceof com.valrovio.vbroker.orb.ORB)
            return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), poa_name, server_name, options), true);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * Compares the Any's TypeCode with type() before reading, so an Any holding another type
     * raises BAD_TYPECODE instead of giving a wrong reference.
     */
    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript extract(org.omg.CORBA.Any any)
    {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_TYPECODE();
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript:1.0";
    }

    /**
     * Writes the value to a fresh output stream, then loads that stream back into the Any, tagged
     * with this interface's TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * With is_a true, the remote _is_a check is skipped; bind and read pass true because bind
     * asked for id() and read treats the stream as holding this type. With false, a reference that
     * fails _is_a returns null. A local implementation is returned as is.
     */
    private static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript)
            return (oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript)obj;
        if (!is_a && !obj._is_a(id()))
            return null;

        // The delegate is set on both the stub and the object its _this() returns, and that second
        // object is what the caller receives.
        oracle.sysman.vbo.vbol.repmgr._st_VbolTemplateScript stub = new oracle.sysman.vbo.vbol.repmgr._st_VbolTemplateScript();

        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject)stub)._this())
                ._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return (oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript)((_st_ServerObject)stub)._this();
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object(), true);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "VbolTemplateScript");
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript value)
    {
        out.write_Object(value);
    }
}
