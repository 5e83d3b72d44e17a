/*
 * Marshals the GifFileException CORBA exception, whose only field is a wide-string reason. On the
 * wire the exception is its repository id string followed by the reason. write emits them in that
 * order, and read checks the id before filling a new exception, so the two must stay in step.
 * insert and extract wrap these methods for an Any, with extract first comparing type codes.
 */
package oracle.sysman.vd.reporting;

public abstract class GifFileExceptionHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any,oracle.sysman.vd.reporting.GifFileException that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);;
        any.read_value(out.create_input_stream(),type());;
    }
    public static oracle.sysman.vd.reporting.GifFileException extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[1];;
            org.omg.CORBA.TypeCode _tcOf_members0;;
            _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);;
            _members0[0] = new org.omg.CORBA.StructMember("reason",_tcOf_members0,null);;
            _type = _orb().create_exception_tc(id(),"GifFileException",_members0);
        }
        return _type;
    }
    public static java.lang.String id() {
        return "IDL:oracle/sysman/vd/reporting/GifFileException:1.0";
    }
    public static oracle.sysman.vd.reporting.GifFileException read(org.omg.CORBA.portable.InputStream in) {
        // A stream whose leading id differs from id() is rejected with MARSHAL before any field is
        // read, so data for another type never fills this exception.
        if (!in.read_string().equals(id())) {
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        }
        oracle.sysman.vd.reporting.GifFileException _result = new oracle.sysman.vd.reporting.GifFileException();
        _result.reason = in.read_wstring();;
        return _result;
    }
    public static void write(org.omg.CORBA.portable.OutputStream out,oracle.sysman.vd.reporting.GifFileException that) {
        out.write_string(id());;
        out.write_wstring(that.reason);
    }
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }
}
