/*
 * Marshals VbolFetchScriptResult for CORBA as a struct of a wide string followed by a boolean.
 * write and read walk the two fields in the same order, and type() builds and caches the matching
 * struct TypeCode on its first call. insert and extract move a value into and out of an Any tagged
 * with that TypeCode.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolFetchScriptResultHelper
{

    /**
     * Null until type() first runs; later calls reuse it.
     */
    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbolFetchScriptResult extract(Any any)
    {
        // Only an Any whose TypeCode equals this struct's is accepted; anything else raises
        // BAD_TYPECODE.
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
        return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolFetchScriptResult:1.0";
    }

    public static void insert(Any any, VbolFetchScriptResult that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VbolFetchScriptResult read(InputStream istream)
    {
        VbolFetchScriptResult value = new VbolFetchScriptResult();
        // This order must mirror write and the member order in type(), or the fields would be read
        // from the wrong bytes.
        value.data = istream.read_wstring();
        value.isDone = istream.read_boolean();
        return value;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember("data", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[1] = new org.omg.CORBA.StructMember("isDone", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            _type = _orb().create_struct_tc(id(), "VbolFetchScriptResult", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VbolFetchScriptResult value)
    {
        ostream.write_wstring(value.data);
        ostream.write_boolean(value.isDone);
    }

}
