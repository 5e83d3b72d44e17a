package oracle.sysman.vbo.vbos;

import org.omg.CORBA.TypeCode;

/**
 * The helper class for VbosSynonym.
 */
public abstract class VbosSynonymHelper {

    /**
     * Built lazily by type(). The check-then-assign is not synchronized, so concurrent first calls
     * may each create a TypeCode.
     */
    private static TypeCode _type;

    /**
     * Returns org.omg.CORBA.ORB used by this helper class.
     */
    private static org.omg.CORBA.ORB _orb() {
        // Instantiate static org.omg.CORBA.ORB
        // for usage inside this helper class.
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Default bind method for a VbosSynonym object with null default
     * tag.
     */
    public static VbosSynonym bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    /**
     * Default bind method for a VbosSynonym object with a specific
     * tag.
     */
    public static VbosSynonym bind(org.omg.CORBA.ORB orb, java.lang.String tag) {
        return bind(orb, tag, null, null);
    }

    /**
     * Bind method for a VbosSynonym object with a specific tag
     * and/or on a specified host.
     */
    public static VbosSynonym bind(org.omg.CORBA.ORB orb,
                    java.lang.String tag,
                    java.lang.String host,
                    org.omg.CORBA.BindOptions options) {
        // Binding works only with a VisiBroker ORB, and any other ORB gets BAD_PARAM. The bound
        // object is narrowed as trusted, so no _is_a check is made.
        if (orb instanceof com.valrovio.vbroker.orb.ORB)
            return narrow(
                            ((com.valrovio.vbroker.orb.ORB) orb).bind(id(), tag, host,
                                            options), true);
        throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * Extracts the <code>VbosSynonym</code> object from
     * <code>org.omg.CORBA.Any</code>.
     */
    public static VbosSynonym extract(org.omg.CORBA.Any any) {
        // An Any whose TypeCode differs from this interface's is rejected before it is read.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    /**
     * Returns the repository id of VbosSynonym.
     */
    public static java.lang.String id() {
        return "IDL:oracle/sysman/vbo/vbos/VbosSynonym:1.0";
    }

    /**
     * Inserts the <code>VbosSynonym</code> object into
     * <code>org.omg.CORBA.Any</code>.
     */
    public static void insert(org.omg.CORBA.Any any, VbosSynonym _value) {
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write(_out, _value);
        // Writes the value to a stream and reads it back, so the Any ends up holding it tagged
        // with this type.
        any.read_value(_out.create_input_stream(), type());
    }

    /**
     * Non-trusted narrow method.
     */
    public static VbosSynonym narrow(org.omg.CORBA.Object obj) {
        // Untrusted narrowing asks the remote object through _is_a and returns null when it is not
        // a VbosSynonym.
        return narrow(obj, false);
    }

    /**
     * Trusted narrow method, can be used by server code.
     */
    private static VbosSynonym narrow(org.omg.CORBA.Object obj, boolean is_trusted) {
        if (obj == null) {
            return null;
        } else if (obj instanceof VbosSynonym) {
            return (VbosSynonym) obj;
        } else if (!is_trusted && !obj._is_a(id())) {
            return null;
        } else {
            // The stub and its _this() object both take the remote delegate, so calls made through
            // either reach the same object.
            _st_VbosSynonym stub = new _st_VbosSynonym();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            ((org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) stub)._this())._set_delegate(
                            ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            return (VbosSynonym) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) stub)._this();
        }
    }

    /**
     * Reads the VbosSynonym object from the stream.
     */
    public static VbosSynonym read(org.omg.CORBA.portable.InputStream is) {
        // Objects read from a stream are narrowed as trusted, without a remote _is_a check.
        return narrow(is.read_Object(), true);
    }

    /**
     * Returns the <code>org.omg.CORBA.TypeCode</code> of VbosSynonym.
     */
    public static TypeCode type() {
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "VbosSynonym");
        }
        return _type;
    }

    /**
     * Writes the value of VbosSynonym into the stream.
     */
    public static void write(org.omg.CORBA.portable.OutputStream os,
                    VbosSynonym _value) {
        os.write_Object(_value);
    }
}
