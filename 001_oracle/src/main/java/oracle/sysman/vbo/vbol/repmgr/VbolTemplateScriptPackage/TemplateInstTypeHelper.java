/*
 * Marshals TemplateInstType as a CORBA enum. It goes on the wire as its 32-bit code and is read
 * back through from_int. type() caches an enum TypeCode whose member names insert and extract use
 * to tag and check Any values.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class TemplateInstTypeHelper
{

    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static TemplateInstType extract(Any any)
    {
        if(!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        } else
        {
            return read(any.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/TemplateInstType:1.0";
    }

    public static void insert(Any any, TemplateInstType that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static TemplateInstType read(InputStream istream)
    {
        // A code other than 0 or 1 makes from_int throw BAD_PARAM.
        return TemplateInstType.from_int(istream.read_long());
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // Member positions give the codes, so indexes 0 and 1 must stay in step with the
            // constants in TemplateInstType.
            String _members[] = new String[2];
            _members[0] = "ORACLE_SERVER";
            _members[1] = "ORACLE_LITE";
            _type = _orb().create_enum_tc(id(), "TemplateInstType", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, TemplateInstType value)
    {
        ostream.write_long(value.value());
    }

}
