/*
 * Marshals the three-field VbolUserValues struct for CORBA. write and read move its fields through
 * portable streams in one fixed order, and type() builds the matching struct TypeCode once and
 * caches it. insert wraps a value in an Any under that TypeCode, and extract unwraps it only after
 * checking that the Any carries the same type.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolUserValuesHelper
{
    /**
     * Cached struct TypeCode, null until the first call to type() builds it.
     */
    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbolUserValues extract(Any any)
    {
        // Rejects any Any whose TypeCode is not equal to this struct's, so only values stored
        // under this exact type, as insert does, can be read back.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolUserValues:1.0";
    }

    public static void insert(Any any, VbolUserValues that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        // Loads the bytes just written back into the Any, tagged with type(), which is the type
        // extract later checks for.
        any.read_value(out.create_input_stream(), type());
    }

    public static VbolUserValues read(InputStream istream)
    {
        VbolUserValues value = new VbolUserValues();
        // The field order here must match write and the member order in type(): the status as a
        // 32-bit code mapped through TemplateStatusType.from_int, then the two wide strings.
        value.status = TemplateStatusType.from_int(istream.read_long());
        value.user_name = istream.read_wstring();
        value.param_value = istream.read_wstring();
        return value;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[3];
            _members[0] = new org.omg.CORBA.StructMember("status", TemplateStatusTypeHelper.type(), null);
            _members[1] = new org.omg.CORBA.StructMember("user_name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[2] = new org.omg.CORBA.StructMember("param_value", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VbolUserValues", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VbolUserValues value)
    {
        ostream.write_long(value.status.value());
        ostream.write_wstring(value.user_name);
        ostream.write_wstring(value.param_value);
    }
}
