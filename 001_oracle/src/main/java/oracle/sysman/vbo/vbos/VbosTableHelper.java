/*
 * Static CORBA helper for the VbosTable interface. It binds to a named object through one specific
 * ORB subclass, narrows generic references into VbosTable stubs, and moves references in and out
 * of Any values and portable streams. id() supplies the repository id used by bind, the _is_a
 * check and the TypeCode, which type() builds once and caches.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosTableHelper
{
    /**
     * Built lazily by type() and reused afterwards.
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

    public static VbosTable bind(org.omg.CORBA.ORB corbaOrb)
    {
        return bind(corbaOrb, null, null, null);
    }

    public static VbosTable bind(org.omg.CORBA.ORB corbaOrb, String objectName)
    {
        return bind(corbaOrb, objectName, null, null);
    }

    /**
     * Only the ORB subclass checked here can bind, so any other ORB gets BAD_PARAM; the bound
     * reference is narrowed without the remote _is_a check.
     */
    public static VbosTable bind(org.omg.CORBA.ORB corbaOrb, String objectName, String hostName, org.omg.CORBA.BindOptions options)
    {
        if ((Object)corbaOrb instanceof com.valrovio.vbroker.orb.ORB)
            return narrow(((com.valrovio.vbroker.orb.ORB)(Object)corbaOrb).bind(id(), objectName, hostName, options), true);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    public static VbosTable extract(org.omg.CORBA.Any any)
    {
        // An Any whose TypeCode differs from type() raises BAD_TYPECODE before anything is read.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbos/VbosTable:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VbosTable value)
    {
        // The reference goes into a scratch stream and is then read back into the Any together
        // with type(), setting both its value and its TypeCode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VbosTable narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * With flag true the remote _is_a(id()) round trip is skipped: bind and read pass true, while
     * public narrow passes false and gets null for a non-matching object. The new stub and the
     * object from its _this() both take the source's delegate, so calls reach the same remote
     * object, and that _this() object is what is returned.
     */
    private static VbosTable narrow(org.omg.CORBA.Object obj, boolean flag)
    {
        if (obj == null)
            return null;
        if (obj instanceof VbosTable)
            return (VbosTable)obj;
        if (!flag && !obj._is_a(id()))
            return null;
        _st_VbosTable _stub = new _st_VbosTable();
        ((org.omg.CORBA.portable.ObjectImpl)_stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)_stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return (VbosTable)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)_stub)._this();
    }

    public static VbosTable read(org.omg.CORBA.portable.InputStream in)
    {
        // Reads a reference and narrows it without the remote _is_a check.
        return narrow(in.read_Object(), true);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "VbosTable");
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VbosTable value)
    {
        // Writes only the object reference, not any object state.
        out.write_Object(value);
    }
}
