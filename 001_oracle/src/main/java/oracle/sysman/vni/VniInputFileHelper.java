/*
 * Marshals the VniInputFile struct over CORBA streams and into and out of Any values. The wire
 * form is fileName as a wide string, followed by inputFile as a length-prefixed octet sequence
 * written through VniOctetListHelper. read and write must keep the same field order. extract
 * accepts an Any only when its TypeCode equals the struct TypeCode that type() builds.
 */
package oracle.sysman.vni;

abstract public class VniInputFileHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vni.VniInputFile extract(
        org.omg.CORBA.Any a) {
        // An Any holding any other type is rejected with BAD_TYPECODE before its stream is read.
        if (! a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vni/VniInputFile:1.0";
    }
    
    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vni.VniInputFile t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        // The value is written to a fresh stream and then loaded into the Any together with the
        // struct TypeCode, so a later extract check passes.
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vni.VniInputFile read(org.omg.CORBA.portable.InputStream in) {
        oracle.sysman.vni.VniInputFile _this = new oracle.sysman.vni.VniInputFile();
        _this.fileName = in.read_wstring();
        _this.inputFile = oracle.sysman.vni.VniOctetListHelper.read(in);
        return _this;
    }

    public static org.omg.CORBA.TypeCode type() {
        // The TypeCode is built on the first call and cached in _type, with its members listed in
        // the same order that read and write use.
        if (_type == null) {
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember("fileName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[1] = new org.omg.CORBA.StructMember("inputFile", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)), null);
            _type = _orb().create_struct_tc(id(), "VniInputFile", _members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vni.VniInputFile s) {
        out.write_wstring(s.fileName);
        oracle.sysman.vni.VniOctetListHelper.write(out, s.inputFile);
    }
}
