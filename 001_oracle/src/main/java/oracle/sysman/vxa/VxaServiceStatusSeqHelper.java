/*
 * Marshals VxaServiceStatusSeq, an alias for an unbounded sequence of VxaServiceStatus, as a long
 * count followed by each element in the form VxaServiceStatusHelper gives it; insert and extract
 * move such an array through an Any checked against the cached alias TypeCode.
 */
package oracle.sysman.vxa;

public abstract class VxaServiceStatusSeqHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VxaServiceStatus[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vxa/VxaServiceStatusSeq:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VxaServiceStatus[] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VxaServiceStatus[] read(org.omg.CORBA.portable.InputStream in) {
        VxaServiceStatus[] value;
        int _len = in.read_long();
        // A negative count on the stream is rejected as MARSHAL instead of producing an array.
        if (_len < 0) {
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        }
        java.util.List<VxaServiceStatus> _elems = new java.util.ArrayList<VxaServiceStatus>();
        for (int _o1 = 0; _o1 < _len; ++_o1) {
            _elems.add(VxaServiceStatusHelper.read(in));
        }
        value = _elems.toArray(new VxaServiceStatus[_elems.size()]);
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Bound 0 marks the sequence as unbounded, and the alias wraps it under this helper's
            // repository id.
            _type = _orb().create_alias_tc(
                id(),
                "VxaServiceStatusSeq",
                _orb().create_sequence_tc(0, VxaServiceStatusHelper.type())
            );
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VxaServiceStatus[] value) {
        // For two entries the stream holds the long 2, then two wide strings; value must be
        // non-null, or value.length throws NullPointerException.
        out.write_long(value.length);
        for (int _i1 = 0; _i1 < value.length; ++_i1) {
            VxaServiceStatusHelper.write(out, value[_i1]);
        }
    }
}
