/*
 * Marshals EsmsEdDataSourceException to and from CORBA streams and Any values. write emits the
 * repository id, reason and hint; read checks that id and reads the two fields back in the same
 * order. insert and extract wrap these for Any values.
 */
package oracle.sysman.vd.euser.esm.Esms;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class EsmsEdDataSourceExceptionHelper
{
    private static TypeCode _type = null;


    private static ORB _orb()
    {
        // ORB.init() with no arguments returns the singleton ORB, which type() uses to build type
        // codes.
        return ORB.init();
    }

    public static EsmsEdDataSourceException extract(Any a)
    {
        // A non-matching type code throws BAD_TYPECODE before anything is read.
        if (!a.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0";
    }

    public static void insert(Any a, EsmsEdDataSourceException that)
    {
        OutputStream out = a.create_output_stream();
        write(out,that);
        // Reads the written bytes back into the Any together with the exception's type code.
        a.read_value(out.create_input_stream(), type());
    }

    public static EsmsEdDataSourceException read(InputStream in)
    {
        if (!in.read_string().equals(id()))
        {
            throw new MARSHAL("Mismached repository id");
        }
        EsmsEdDataSourceException _result = new EsmsEdDataSourceException();
        _result.reason=in.read_wstring();
        _result.esms_hint=in.read_long();
        return _result;
    }

    public static TypeCode type()
    {
	// Built on the first call and cached in _type for later calls.
	if (_type == null)
        {
	    int _memberCount=2;
            StructMember[] _members = new StructMember[_memberCount];
            _members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring),null);
            _members[1] = new StructMember("esms_hint", _orb().get_primitive_tc(TCKind.tk_long),null);
            _type = _orb().create_exception_tc(id(),"EsmsEdDataSourceException",_members);
        }
        return _type;
    }

    public static void write(OutputStream out, EsmsEdDataSourceException that)
    {
        // The field order here must match read: id string, then reason as a wide string, then hint
        // as a long.
        out.write_string(id());
        out.write_wstring(that.reason);
        out.write_long(that.esms_hint);
    }
}
