/*
 * Converts VdjInputFile to and from CORBA streams and Any values. The wire layout is a wide-string
 * name followed by the bytes as a counted octet sequence, described by a struct TypeCode that is
 * built once and then reused.
 */
package oracle.sysman.vdj;

public abstract class VdjInputFileHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdjInputFile extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdj/VdjInputFile:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdjInputFile value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The Any is filled from a stream holding the written value, tagged with this type's
        // TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static VdjInputFile read(org.omg.CORBA.portable.InputStream in) {
        VdjInputFile value = new VdjInputFile();
        value.fileName = in.read_wstring();
        {
          // The count is read first and the array sized to it; a negative count throws
          // NegativeArraySizeException.
          int len = in.read_long();
          value.inputFile = new byte[len];
          for (int i = 0; i < len; i++)
            value.inputFile[i] = in.read_octet();
        }
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember("fileName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("inputFile", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)), null);
            _type = _orb().create_struct_tc(id(), "VdjInputFile", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdjInputFile value) {
        out.write_wstring(value.fileName);
        // Bytes go out one octet at a time after their count, so {1, 2} becomes long 2, octet 1,
        // octet 2. A null byte array throws NullPointerException.
        out.write_long(value.inputFile.length);
        for (int i = 0; i < value.inputFile.length; i++)
          out.write_octet(value.inputFile[i]);
    }
}
