/*
 * Moves VxxEMSession through CDR streams and Any values. Unlike the exception helpers, write sends
 * no repository id: only keyDetails as a long length plus one octet per byte, then timeStamp as a
 * long. read rebuilds the struct in that order. insert and extract wrap write and read, and type()
 * builds the matching two-member struct TypeCode once.
 */
package oracle.sysman.vxx;

public abstract class VxxEMSessionHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VxxEMSession extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vxx/VxxEMSession:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VxxEMSession value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VxxEMSession read(org.omg.CORBA.portable.InputStream in) {
        VxxEMSession value = new VxxEMSession();
        // The length read sizes the array directly; a negative value throws
        // NegativeArraySizeException.
        value.keyDetails = new byte[in.read_long()];
        for (int i8 = 0; i8 < value.keyDetails.length; i8++) {
            value.keyDetails[i8] = in.read_octet();
        }
        value.timeStamp = in.read_long();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_struct_tc(id(), "VxxEMSession",
                new org.omg.CORBA.StructMember[] {
                    new org.omg.CORBA.StructMember("keyDetails", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)), null),
                    new org.omg.CORBA.StructMember("timeStamp", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null)
                }
            );
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VxxEMSession value) {
        // keyDetails must be non-null, or reading its length throws NullPointerException.
        out.write_long(value.keyDetails.length);
        for (int i8 = 0; i8 < value.keyDetails.length; i8++) {
            out.write_octet(value.keyDetails[i8]);
        }
        // Example: keyDetails {7} with timeStamp 5 goes out as long 1, octet 7, long 5.
        out.write_long(value.timeStamp);
    }
}
