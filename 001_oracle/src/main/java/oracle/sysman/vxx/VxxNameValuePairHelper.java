/*
 * Marshals VxxNameValuePair as a CORBA struct of two wide strings, name then value, with no
 * repository id in the stream. read, write and the cached TypeCode from type() list the fields in
 * the same order, and all three must change together. VxxNameValuePairSeqHelper calls read, write
 * and type for each element of a sequence.
 */
package oracle.sysman.vxx;

public abstract class VxxNameValuePairHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VxxNameValuePair extract(org.omg.CORBA.Any any) {
        // An Any holding any other type is refused, even one with the same fields under another
        // id.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vxx/VxxNameValuePair:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VxxNameValuePair value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // Reading the bytes back under type() gives the Any the struct's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static VxxNameValuePair read(org.omg.CORBA.portable.InputStream in) {
        VxxNameValuePair value = new VxxNameValuePair();
        value.name = in.read_wstring();
        value.value = in.read_wstring();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_struct_tc(id(), "VxxNameValuePair",
                new org.omg.CORBA.StructMember[] {
                    new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
                    new org.omg.CORBA.StructMember("value", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null)
                }
            );
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VxxNameValuePair value) {
        out.write_wstring(value.name);
        out.write_wstring(value.value);
    }
}
