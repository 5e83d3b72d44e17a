/*
 * Gives typed CORBA access to VdvUser references under the repository id from id(). bind and read
 * pass their reference to the private narrow with the type check skipped, while the public narrow
 * first asks the remote object. A reference that is not already a local VdvUser is wrapped in a
 * new stub that shares its delegate. insert and extract move a reference through an Any using
 * write and read, checked against the interface TypeCode that type() builds once and caches.
 */
package oracle.sysman.vdv;

public abstract class VdvUserHelper {
    /**
     * Built on the first type() call and returned by every later call.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvUser bind(org.omg.CORBA.ORB inOrb) {
        return bind(inOrb, null, null, null);
    }

    public static VdvUser bind(org.omg.CORBA.ORB inOrb,
        java.lang.String name) {
        return bind(inOrb, name, null, null);
    }

    /**
     * Only an ORB of the package's own ORB subclass can bind; any other ORB gets BAD_PARAM. The
     * lookup already uses id(), so narrow is told to skip _is_a.
     */
    public static VdvUser bind(org.omg.CORBA.ORB inOrb,
        java.lang.String name,
        java.lang.String wstr,
        org.omg.CORBA.BindOptions opts) {
        if (inOrb instanceof com.valrovio.vbroker.orb.ORB) {
            com.valrovio.vbroker.orb.ORB _orb = (com.valrovio.vbroker.orb.ORB)inOrb;
            org.omg.CORBA.Object obj = _orb.bind(id(), name, wstr, opts);
            return narrow(obj, true);
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public static VdvUser extract(org.omg.CORBA.Any a) {
        // Any other TypeCode fails with BAD_TYPECODE before a stream is opened.
        if (!a.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }

        org.omg.CORBA.portable.InputStream ins = 
            a.create_input_stream();

        return read(ins);
    }

    public static java.lang.String id() {
        return "IDL:oracle/sysman/vdv/VdvUser:1.0";
    }

    public static void insert(org.omg.CORBA.Any a,
        VdvUser that) {
        org.omg.CORBA.portable.OutputStream out = 
            a.create_output_stream();

        write(out, that);

        // Reloads the Any from the written data tagged with type(), which is what lets extract
        // accept it later.
        a.read_value(out.create_input_stream(), type());
    }

    public static VdvUser narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * A reference that is not an ObjectImpl fails the cast below with ClassCastException. With
     * is_a false, a remote object that answers no to _is_a yields null instead of a stub.
     */
    private static VdvUser narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        }

        if (obj instanceof VdvUser) {
            return (VdvUser)obj;
        }

        if (!is_a ) {
            if (!obj._is_a(id())) {
                return null;
            }
        }

        // create the stub using _set_delegate.
        _st_VdvUser stub = new _st_VdvUser();

        org.omg.CORBA.portable.ObjectImpl impl = 
             (org.omg.CORBA.portable.ObjectImpl)obj;

        org.omg.CORBA.portable.ObjectImpl selfObj = 
             (org.omg.CORBA.portable.ObjectImpl)stub;

        selfObj._set_delegate(impl._get_delegate());

        // the stub's _this() object shares the same delegate and is what gets returned
        ((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)selfObj)._this())._set_delegate
            (impl._get_delegate());

        return (VdvUser)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)selfObj)._this();
    }

    public static VdvUser read(org.omg.CORBA.portable.InputStream ins) {
        org.omg.CORBA.Object obj = ins.read_Object();
        // Passing true avoids a remote _is_a call for each reference read from a stream.
        return narrow ( obj, true);
    }

    public static org.omg.CORBA.TypeCode type() {
        if ( _type == null ) {
            _type = _orb().create_interface_tc(VdvUserHelper.id(), "VdvUser");
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
        VdvUser that) {
        out.write_Object(that);
    }
}
