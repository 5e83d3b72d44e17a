/*
 * Converts between the VbosJavaClass CORBA interface and CORBA carriers: binding to a named remote
 * object, turning generic object references into typed ones, reading and writing references on
 * streams, and packing them into Any values. Every path that yields a typed reference ends in the
 * private narrow. type() builds one interface TypeCode keyed by id() on first use and caches it
 * for extract and insert. bind and read pass unchecked=true and so skip the remote _is_a query
 * that the public narrow makes.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosJavaClassHelper
{
    /**
     * Null until type() first runs; after that, every caller gets this same instance.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        // The no-argument init gives the default ORB, used here only to create the TypeCode.
        return org.omg.CORBA.ORB.init();

    }

    /**
     * <p>bind.</p>
     *
     * @param orb a {@link org.omg.CORBA.ORB} object.
     * @return a {@link oracle.sysman.vbo.vbos.VbosJavaClass} object.
     */
    public static oracle.sysman.vbo.vbos.VbosJavaClass bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);

    }

    /**
     * <p>bind.</p>
     *
     * @param orb a {@link org.omg.CORBA.ORB} object.
     * @param name a {@link java.lang.String} object.
     * @return a {@link oracle.sysman.vbo.vbos.VbosJavaClass} object.
     */
    public static oracle.sysman.vbo.vbos.VbosJavaClass bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);

    }

    /**
     * <p>bind.</p>
     *
     * @param orb a {@link org.omg.CORBA.ORB} object.
     * @param name a {@link java.lang.String} object.
     * @param host a {@link java.lang.String} object.
     * @param options a {@link org.omg.CORBA.BindOptions} object.
     * @return a {@link oracle.sysman.vbo.vbos.VbosJavaClass} object.
     */
    public static oracle.sysman.vbo.vbos.VbosJavaClass bind(org.omg.CORBA.ORB orb, String name, String host, org.omg.CORBA.BindOptions options)
    {
        // Only the broker's own ORB subclass offers bind by repository id, name and host, so any
        // other ORB raises BAD_PARAM. The result is narrowed unchecked because the bind already
        // asked for id().
        if (orb instanceof com.valrovio.vbroker.orb.ORB)
            return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options), true);
        else
            throw new org.omg.CORBA.BAD_PARAM();

    }

    /**
     * <p>extract.</p>
     *
     * @param any a {@link org.omg.CORBA.Any} object.
     * @return a {@link oracle.sysman.vbo.vbos.VbosJavaClass} object.
     */
    public static oracle.sysman.vbo.vbos.VbosJavaClass extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other TypeCode is rejected with BAD_TYPECODE before its stream is
        // read.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());

    }

    /**
     * <p>id.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbos/VbosJavaClass:1.0";

    }

    /**
     * <p>insert.</p>
     *
     * @param any a {@link org.omg.CORBA.Any} object.
     * @param value a {@link oracle.sysman.vbo.vbos.VbosJavaClass} object.
     */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.vbos.VbosJavaClass value)
    {
        // The value is marshalled into a scratch stream and then loaded back into the Any together
        // with this interface's TypeCode, so the Any carries both the value and its type.
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write(_out, value);
        any.read_value(_out.create_input_stream(), type());

    }

    /**
     * <p>narrow.</p>
     *
     * @param obj a {@link org.omg.CORBA.Object} object.
     * @return a {@link oracle.sysman.vbo.vbos.VbosJavaClass} object.
     */
    public static oracle.sysman.vbo.vbos.VbosJavaClass narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);

    }

    private static oracle.sysman.vbo.vbos.VbosJavaClass narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        // Checks run in order: a null reference passes through as null, and an object that already
        // implements the interface comes back as is.
        if (obj == null)
            return null;
        if (obj instanceof oracle.sysman.vbo.vbos.VbosJavaClass)
            return (oracle.sysman.vbo.vbos.VbosJavaClass)obj;
        // Only the checked path asks the remote object whether it supports id(); if it says no,
        // the result is null and no stub is built.
        if (!unchecked && !obj._is_a(id()))
            return null;
        // The new stub shares the incoming reference's delegate, so its calls reach the same
        // remote object.
        oracle.sysman.vbo.vbos._st_VbosJavaClass stub = new oracle.sysman.vbo.vbos._st_VbosJavaClass();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)(((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this()))._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return (oracle.sysman.vbo.vbos.VbosJavaClass)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();

    }

    /**
     * <p>read.</p>
     *
     * @param is a {@link org.omg.CORBA.portable.InputStream} object.
     * @return a {@link oracle.sysman.vbo.vbos.VbosJavaClass} object.
     */
    public static oracle.sysman.vbo.vbos.VbosJavaClass read(org.omg.CORBA.portable.InputStream is)
    {
        // There is no _is_a check here, and a null reference read from the stream comes back as
        // null.
        return narrow(is.read_Object(), true);

    }

    /**
     * <p>type.</p>
     *
     * @return a {@link org.omg.CORBA.TypeCode} object.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "VbosJavaClass");
        return _type;

    }

    /**
     * <p>write.</p>
     *
     * @param os a {@link org.omg.CORBA.portable.OutputStream} object.
     * @param value a {@link oracle.sysman.vbo.vbos.VbosJavaClass} object.
     */
    public static void write(org.omg.CORBA.portable.OutputStream os, oracle.sysman.vbo.vbos.VbosJavaClass value)
    {
        // Only the object reference is written; read() reverses this.
        os.write_Object(value);

    }

}
