/*
 * Marshals arrays of VxaServiceIOR as a CORBA sequence: a long count followed by each element,
 * written and read through VxaServiceIORHelper. insert and extract wrap the array in an Any. type
 * caches an alias TypeCode for an unbounded sequence of the struct. read rejects a negative count
 * before reading any element.
 */
package oracle.sysman.vxa;

public abstract class VxaServiceIORSeqHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VxaServiceIOR[] extract(org.omg.CORBA.Any any) {
        // Throws BAD_TYPECODE for an Any holding anything but this sequence type.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vxa/VxaServiceIORSeq:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VxaServiceIOR[] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VxaServiceIOR[] read(org.omg.CORBA.portable.InputStream in) {
        VxaServiceIOR[] value;
        int _len = in.read_long();
        if (_len < 0) {
            // A negative count means the stream is corrupt, and MARSHAL is thrown before any
            // element is read.
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        }
        // Elements are collected in a list rather than a pre-sized array, so memory grows only
        // with the elements actually read, not with the claimed count.
        java.util.List<VxaServiceIOR> _elems = new java.util.ArrayList<VxaServiceIOR>();
        for (int _o1 = 0; _o1 < _len; ++_o1) {
            _elems.add(VxaServiceIORHelper.read(in));
        }
        value = _elems.toArray(new VxaServiceIOR[_elems.size()]);
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Alias of an unbounded sequence (bound 0) of the VxaServiceIOR struct.
            _type = _orb().create_alias_tc(
                id(),
                "VxaServiceIORSeq",
                _orb().create_sequence_tc(0, VxaServiceIORHelper.type())
            );
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VxaServiceIOR[] value) {
        // The count goes first, so read knows how many elements follow; a null array fails here on
        // length.
        out.write_long(value.length);
        for (int _i1 = 0; _i1 < value.length; ++_i1) {
            VxaServiceIORHelper.write(out, value[_i1]);
        }
    }
}
