/*
 * Marshals the PublishingConfigException CORBA exception, which carries a wide-string reason and
 * an int type. write sends the repository id, then the reason, then the type, and read consumes
 * them in the same order after checking the id. type() describes the same two members, so adding a
 * field means changing all three methods together. insert and extract route an Any through these
 * methods.
 */
package oracle.sysman.vd.reporting;

public abstract class PublishingConfigExceptionHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any,oracle.sysman.vd.reporting.PublishingConfigException that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);;
        any.read_value(out.create_input_stream(),type());;
    }
    public static oracle.sysman.vd.reporting.PublishingConfigException extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];;
            org.omg.CORBA.TypeCode _tcOf_members0;;
            _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);;
            _members0[0] = new org.omg.CORBA.StructMember("reason",_tcOf_members0,null);;
            // The same local variable is reused for each member's type code, and member order here
            // must match the order of read and write.
            _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);;
            _members0[1] = new org.omg.CORBA.StructMember("type",_tcOf_members0,null);;
            _type = _orb().create_exception_tc(id(),"PublishingConfigException",_members0);
        }
        return _type;
    }
    public static java.lang.String id() {
        return "IDL:oracle/sysman/vd/reporting/PublishingConfigException:1.0";
    }
    public static oracle.sysman.vd.reporting.PublishingConfigException read(org.omg.CORBA.portable.InputStream in) {
        if (!in.read_string().equals(id())) {
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        }
        oracle.sysman.vd.reporting.PublishingConfigException _result = new oracle.sysman.vd.reporting.PublishingConfigException();
        _result.reason = in.read_wstring();;
        // Fields are read strictly in written order, reason first and then type, and swapping them
        // would misread the stream.
        _result.type = in.read_long();;
        return _result;
    }
    public static void write(org.omg.CORBA.portable.OutputStream out,oracle.sysman.vd.reporting.PublishingConfigException that) {
        out.write_string(id());;
        out.write_wstring(that.reason);;
        out.write_long(that.type);
    }
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }
}
