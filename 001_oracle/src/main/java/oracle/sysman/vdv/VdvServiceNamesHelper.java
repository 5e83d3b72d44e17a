/*
 * Marshals a String array as a CORBA sequence of wide strings under an alias type code. write
 * sends the element count as a long and then each string. read takes the count, allocates the
 * array and reads that many wide strings, so both sides must keep this layout.
 */
package oracle.sysman.vdv;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class VdvServiceNamesHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public VdvServiceNamesHelper() {
    }

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static String[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdv/VdvServiceNames:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, String[] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] read(org.omg.CORBA.portable.InputStream in) {
        int len = in.read_long();
        String[] array = new String[len];
        for (int i = 0; i < len; i++) {
            // Each element is read as a wide string, matching write_wstring in write and the
            // tk_wstring element type in type().
            array[i] = in.read_wstring();
        }
        return array;
    }

    public static TypeCode type() {
        if (_type == null) {
            // The bound of 0 leaves the sequence unbounded, and the alias names it with the id()
            // repository id.
            TypeCode sequenceType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring));
            _type = _orb().create_alias_tc(id(), "VdvServiceNames", sequenceType);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, String[] value) {
        out.write_long(value.length);
        for (int i = 0; i < value.length; i++) {
            out.write_wstring(value[i]);
        }
    }
}
