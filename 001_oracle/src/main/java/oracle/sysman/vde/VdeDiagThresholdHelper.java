/*
 * Marshals VdeDiagThreshold for CORBA: write puts three longs, three wide strings and one more
 * long on the stream, and read takes them back in that same order. insert and extract go through
 * an Any, and extract first checks the Any's TypeCode against type(). type() builds a seven-member
 * struct TypeCode once and keeps it in a static field.
 */
package oracle.sysman.vde;

public abstract class VdeDiagThresholdHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdeDiagThreshold extract(org.omg.CORBA.Any any) {
        // A mismatched TypeCode throws BAD_TYPECODE instead of reading fields of the wrong shape.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vde/VdeDiagThreshold:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdeDiagThreshold value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The Any takes its value from the bytes just written, tagged with this struct's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static VdeDiagThreshold read(org.omg.CORBA.portable.InputStream in) {
        VdeDiagThreshold value = new VdeDiagThreshold();
        // An IDL long is 32 bits, so each one fits a Java int field exactly.
        value.nState = in.read_long();
        value.nEventID = in.read_long();
        value.nEventTestID = in.read_long();
        value.strEventOwner = in.read_wstring();
        value.nAlert = in.read_wstring();
        value.nWarning = in.read_wstring();
        value.nOperator = in.read_long();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Members follow stream order; renaming or reordering one changes the TypeCode that
            // extract compares against.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[7];
            members[0] = new org.omg.CORBA.StructMember("nState", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[1] = new org.omg.CORBA.StructMember("nEventID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[2] = new org.omg.CORBA.StructMember("nEventTestID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[3] = new org.omg.CORBA.StructMember("strEventOwner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[4] = new org.omg.CORBA.StructMember("nAlert", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[5] = new org.omg.CORBA.StructMember("nWarning", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[6] = new org.omg.CORBA.StructMember("nOperator", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _type = _orb().create_struct_tc(id(), "VdeDiagThreshold", members);
        }
        return _type;
    }

    /**
     * This order must match read and type(), or a stream written by one side is misread by the
     * other.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, VdeDiagThreshold value) {
        out.write_long(value.nState);
        out.write_long(value.nEventID);
        out.write_long(value.nEventTestID);
        out.write_wstring(value.strEventOwner);
        out.write_wstring(value.nAlert);
        out.write_wstring(value.nWarning);
        out.write_long(value.nOperator);
    }
}
