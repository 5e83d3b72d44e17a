/*
 * Marshals VbolInstantiatedUsers for CORBA as a struct of two wide strings, name then site_id.
 * write and read keep that order, and type() builds the matching struct TypeCode once and caches
 * it. insert fills an Any under that TypeCode, while extract checks the TypeCode before reading
 * the value back out.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolInstantiatedUsersHelper
{

    /**
     * Cached TypeCode; it stays null until type() is first called.
     */
    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbolInstantiatedUsers extract(Any any)
    {
        // A mismatch raises BAD_TYPECODE instead of reading bytes laid out for another type.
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
        return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolInstantiatedUsers:1.0";
    }

    public static void insert(Any any, VbolInstantiatedUsers that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        // Turns the written bytes into an input stream so the Any can load them under type().
        any.read_value(out.create_input_stream(), type());
    }

    public static VbolInstantiatedUsers read(InputStream istream)
    {
        VbolInstantiatedUsers value = new VbolInstantiatedUsers();
        value.name = istream.read_wstring();
        value.site_id = istream.read_wstring();
        return value;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // The member order here fixes the layout that read and write follow.
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[1] = new org.omg.CORBA.StructMember("site_id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VbolInstantiatedUsers", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VbolInstantiatedUsers value)
    {
        ostream.write_wstring(value.name);
        ostream.write_wstring(value.site_id);
    }

}
