/*
 * Marshals VniOpCode as a CORBA enum. It sends the ordinal as a long and rebuilds the value
 * through VniOpCode.from_int.
 */
package oracle.sysman.vni;

abstract public class VniOpCodeHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vni.VniOpCode extract(
        org.omg.CORBA.Any a) {
        if (! a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vni/VniOpCode:1.0";
    }
    
    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vni.VniOpCode t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vni.VniOpCode read(org.omg.CORBA.portable.InputStream in) {
        // An ordinal outside 0..2 on the stream makes from_int throw BAD_PARAM.
        return oracle.sysman.vni.VniOpCode.from_int(in.read_long());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // The names are listed in ordinal order, so index 1, EXECUTE, matches _EXECUTE.
            // Reordering them would mislabel values.
            _type = _orb().create_enum_tc(id(), "VniOpCode", new String[] { "CHECK", "EXECUTE", "HALT" } );
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vni.VniOpCode s) {
        // Writes the number that value() returns, 0 to 2, and never a name.
        out.write_long(s.value());
    }
}
