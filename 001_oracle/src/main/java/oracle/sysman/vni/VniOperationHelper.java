/*
 * Moves VniOperation values across CORBA streams and Any values as an enum whose ordinal travels
 * as a long.
 */
package oracle.sysman.vni;

abstract public class VniOperationHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vni.VniOperation extract(
        org.omg.CORBA.Any a) {
        // Only an Any tagged with this enum's TypeCode is accepted; any other raises BAD_TYPECODE.
        if (! a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vni/VniOperation:1.0";
    }
    
    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vni.VniOperation t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vni.VniOperation read(org.omg.CORBA.portable.InputStream in) {
        // Stream values outside 0..3 surface as BAD_PARAM from from_int.
        return oracle.sysman.vni.VniOperation.from_int(in.read_long());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // The label order ADD, DELETE, MODIFY, NOOP must follow the constants 0 to 3.
            _type = _orb().create_enum_tc(id(), "VniOperation", new String[] { "ADD", "DELETE", "MODIFY", "NOOP" } );
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vni.VniOperation s) {
        // The ordinal from value() is the whole encoding.
        out.write_long(s.value());
    }
}
