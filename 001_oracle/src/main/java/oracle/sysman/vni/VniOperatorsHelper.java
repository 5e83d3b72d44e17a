/*
 * Reads the enum by passing the stream's long to VniOperators.from_int, and writes it as value().
 * The enum typecode lists six labels whose positions are the codes. VniPreprocessor's operator
 * table uses the same order, so "<=" becomes code 2, which is LESS_THAN_EQUAL here. Reordering
 * either list alone changes which comparison a check performs.
 */
package oracle.sysman.vni;

/**
 * Marshals VniOperators as its 32-bit ordinal.
 */
abstract public class VniOperatorsHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vni.VniOperators extract(
        org.omg.CORBA.Any a) {
        // The typecode must match exactly before any value is read; otherwise BAD_TYPECODE is
        // thrown.
        if (! a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vni/VniOperators:1.0";
    }
    
    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vni.VniOperators t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vni.VniOperators read(org.omg.CORBA.portable.InputStream in) {
        return oracle.sysman.vni.VniOperators.from_int(in.read_long());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Label order must match the ordinals 0, 1, 2 in VniOperators.
            _type = _orb().create_enum_tc(id(), "VniOperators", new String[] { "EQUAL", "LESS_THAN", "LESS_THAN_EQUAL", "GREATER_THAN", "GREATER_THAN_EQUAL", "NOT_EQUAL" } );
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vni.VniOperators s) {
        out.write_long(s.value());
    }
}
