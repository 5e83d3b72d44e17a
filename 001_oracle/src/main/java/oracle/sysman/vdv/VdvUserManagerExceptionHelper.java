/*
 * Marshals VdvUserManagerException for CORBA. On the wire it is the repository id string, then
 * exceptionId as a CORBA long, then reason as a wide string. write and read must keep that order.
 * type() describes the same two members, so an Any built by insert passes the TypeCode check in
 * extract.
 */
package oracle.sysman.vdv;

public abstract class VdvUserManagerExceptionHelper {
    /**
     * Exception TypeCode, null until type() first builds it, then reused.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvUserManagerException extract(org.omg.CORBA.Any a) {
        if (!a.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }

        org.omg.CORBA.portable.InputStream ins = 
            a.create_input_stream();

        return read(ins);
    }

    public static java.lang.String id() {
        return "IDL:oracle/sysman/vdv/VdvUserManagerException:1.0";
    }

    public static void insert(org.omg.CORBA.Any a,
        VdvUserManagerException that) {
        org.omg.CORBA.portable.OutputStream out = 
            a.create_output_stream();

        write(out, that);

        a.read_value(out.create_input_stream(), type());
    }

    public static VdvUserManagerException read(org.omg.CORBA.portable.InputStream ins) {
        // A stream whose first string is not this exception's id fails with MARSHAL, so the fields
        // are consumed only after the id matches.
        if (!ins.read_string().equals(id()) ) {
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        }

        VdvUserManagerException that = new VdvUserManagerException();

        // Read in the order write emits them; swapping these two calls would misread the wire
        // data.
        that.exceptionId = ins.read_long();
        that.reason = ins.read_wstring();
        return that;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Member names and kinds mirror the two fields that read and write handle. The
            // repository id is passed separately to create_exception_tc rather than listed as a
            // member.
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];

            _members[0] = new org.omg.CORBA.StructMember(
                "exceptionId",
                _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                null);

            _members[1] = new org.omg.CORBA.StructMember(
                "reason",
                _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
                null);

            _type = _orb().create_exception_tc(VdvUserManagerExceptionHelper.id(),
                "VdvUserManagerException",
                _members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
        VdvUserManagerException that) {
        out.write_string(id());
        out.write_long(that.exceptionId);
        out.write_wstring(that.reason);
    }

}
