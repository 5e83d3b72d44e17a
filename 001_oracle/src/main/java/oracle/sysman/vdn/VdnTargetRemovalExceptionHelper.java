/*
 * Marshals VdnTargetRemovalException and builds its exception TypeCode. On a stream the exception
 * is its repository id as a narrow string, then a count, then that many reasons handled by
 * VdnTargetRemovalExceptionReasonHelper; write and read keep that order, and insert and extract
 * use them under type().
 */
package oracle.sysman.vdn;

public abstract class VdnTargetRemovalExceptionHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdnTargetRemovalException extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdn/VdnTargetRemovalException:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdnTargetRemovalException value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdnTargetRemovalException read(org.omg.CORBA.portable.InputStream in) {
        // The id is consumed and checked here, so read must start at the id; a different id throws
        // MARSHAL before any reason is read.
        if (!in.read_string().equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        VdnTargetRemovalException value = new VdnTargetRemovalException();
        {
          // A count of 0 gives an empty reasons array; with 2, the next two reason structs follow
          // in order.
          int len = in.read_long();
          value.reasons = new VdnTargetRemovalExceptionReason[len];
          for (int i = 0; i < len; i++)
            value.reasons[i] = VdnTargetRemovalExceptionReasonHelper.read(in);
        }
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
            members[0] = new org.omg.CORBA.StructMember("reasons", _orb().create_sequence_tc(0, VdnTargetRemovalExceptionReasonHelper.type()), null);
            _type = _orb().create_exception_tc(id(), "VdnTargetRemovalException", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdnTargetRemovalException value) {
        out.write_string(id());
        // reasons must be non-null because its length is written right after the id.
        out.write_long(value.reasons.length);
        for (int i = 0; i < value.reasons.length; i++)
          VdnTargetRemovalExceptionReasonHelper.write(out, value.reasons[i]);
    }
}
