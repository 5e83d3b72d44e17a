/*
 * Marshals VniControllerInstruction as a struct of an opcode, an operand wide string and two
 * longs, which are the instruction indices to go to on success and on failure. write and read use
 * that order, and it must match the members in type(). As an example, VniPreprocessor turns the
 * script "execute( 3 )", "if ( a < b )", "{", "execute( 4 )", "}" into three instructions. EXECUTE
 * "3" goes to 1 either way. CHECK "a:1:b" goes to 2 on success and 3 on failure. EXECUTE "4" goes
 * to 3, which is past the end.
 */
package oracle.sysman.vni;

public abstract class VniControllerInstructionHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VniControllerInstruction extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vni/VniControllerInstruction:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VniControllerInstruction value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VniControllerInstruction read(org.omg.CORBA.portable.InputStream in) {
        VniControllerInstruction value = new VniControllerInstruction();
        // The opcode goes through VniOpCodeHelper so that its encoding stays with the enum's own
        // helper.
        value.opCode = VniOpCodeHelper.read(in);
        value.operands = in.read_wstring();
        value.successId = in.read_long();
        value.failureId = in.read_long();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
            members[0] = new org.omg.CORBA.StructMember("opCode", VniOpCodeHelper.type(), null);
            members[1] = new org.omg.CORBA.StructMember("operands", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[2] = new org.omg.CORBA.StructMember("successId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[3] = new org.omg.CORBA.StructMember("failureId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _type = _orb().create_struct_tc(id(), "VniControllerInstruction", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VniControllerInstruction value) {
        VniOpCodeHelper.write(out, value.opCode);
        out.write_wstring(value.operands);
        out.write_long(value.successId);
        out.write_long(value.failureId);
    }
}
