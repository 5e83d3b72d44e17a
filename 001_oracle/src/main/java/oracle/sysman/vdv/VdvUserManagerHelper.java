/*
 * Does for VdvUserManager what the VdvUser helper does for users: it binds by the repository id
 * from id(), narrows, and moves references through streams and Any values. bind and read call the
 * private narrow with is_a true, skipping the check, while the public narrow first asks the object
 * through _is_a. A reference that is not already a local VdvUserManager is wrapped in a
 * _st_VdvUserManager stub that takes over its delegate. type() caches the interface TypeCode used
 * by insert and extract.
 */
package oracle.sysman.vdv;

public abstract class VdvUserManagerHelper {
    /**
     * Null until type() first runs; it is not rebuilt afterwards.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvUserManager bind(org.omg.CORBA.ORB inOrb) {
        return bind(inOrb, null, null, null);
    }

    public static VdvUserManager bind(org.omg.CORBA.ORB inOrb,
        java.lang.String name) {
        return bind(inOrb, name, null, null);
    }

    /**
     * Anything other than the package's own ORB subclass raises BAD_PARAM. The two shorter
     * overloads pass null for every argument they omit.
     */
    public static VdvUserManager bind(org.omg.CORBA.ORB inOrb,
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

    public static VdvUserManager extract(org.omg.CORBA.Any a) {
        // A mismatched TypeCode raises BAD_TYPECODE before anything is read.
        if (!a.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }

        org.omg.CORBA.portable.InputStream ins = 
            a.create_input_stream();

        return read(ins);
    }

    public static java.lang.String id() {
        return "IDL:oracle/sysman/vdv/VdvUserManager:1.0";
    }

    public static void insert(org.omg.CORBA.Any a,
        VdvUserManager that) {
        org.omg.CORBA.portable.OutputStream out = 
            a.create_output_stream();

        write(out, that);

        // Reads back what write put in the stream, so the Any ends up holding the reference with
        // this interface's TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static VdvUserManager narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * Order matters. A null passes through as null, and a local implementation is returned without
     * a stub. Only after those checks does the optional _is_a round trip run.
     */
    private static VdvUserManager narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        }

        if (obj instanceof VdvUserManager) {
            return (VdvUserManager)obj;
        }

        if (!is_a ) {
            if (!obj._is_a(id())) {
                return null;
            }
        }

        // create the stub using _set_delegate.
        _st_VdvUserManager stub = new _st_VdvUserManager();

        org.omg.CORBA.portable.ObjectImpl impl = 
             (org.omg.CORBA.portable.ObjectImpl)obj;

        org.omg.CORBA.portable.ObjectImpl selfObj = 
             (org.omg.CORBA.portable.ObjectImpl)stub;

        selfObj._set_delegate(impl._get_delegate());

        // the stub's _this() object shares the same delegate and is what gets returned
        ((org.omg.CORBA.portable.ObjectImpl)((_st_VdvUserManager)selfObj)._this())._set_delegate
            (impl._get_delegate());

        return (VdvUserManager)((_st_VdvUserManager)selfObj)._this();
    }

    public static VdvUserManager read(org.omg.CORBA.portable.InputStream ins) {
        org.omg.CORBA.Object obj = ins.read_Object();
        // Passing true avoids a remote _is_a call for each reference read.
        return narrow ( obj, true);
    }

    public static org.omg.CORBA.TypeCode type() {
        if ( _type == null ) {
            _type = _orb().create_interface_tc(VdvUserManagerHelper.id(), "VdvUserManager");
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
        VdvUserManager that) {
        out.write_Object(that);
    }
}
