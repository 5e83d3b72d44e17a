/*
 * Marshals VbolOffLineInstStatus for CORBA as a six-member struct: the enum code, three wide
 * strings, a 32-bit long and a boolean. write and read walk these fields in one fixed order.
 * type() builds and caches the struct TypeCode, with TemplateInstTypeHelper's enum TypeCode as its
 * first member. insert and extract use that TypeCode to fill and check Any values.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolOffLineInstStatusHelper
{

    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbolOffLineInstStatus extract(Any any)
    {
        // A differing TypeCode raises BAD_TYPECODE before any bytes are read.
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
        return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolOffLineInstStatus:1.0";
    }

    public static void insert(Any any, VbolOffLineInstStatus that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VbolOffLineInstStatus read(InputStream istream)
    {
        VbolOffLineInstStatus value = new VbolOffLineInstStatus();
        // The enum is read as its code and mapped through from_int, so a code other than 0 or 1
        // throws BAD_PARAM. The remaining reads must stay in the same order as write and type().
        value.type = TemplateInstType.from_int(istream.read_long());
        value.templateName = istream.read_wstring();
        value.userName = istream.read_wstring();
        value.siteName = istream.read_wstring();
        value.ID = istream.read_long();
        value.status = istream.read_boolean();
        return value;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[6];
            // Reuses the enum's cached TypeCode so the nested member matches the enum's own type.
            _members[0] = new org.omg.CORBA.StructMember("type", TemplateInstTypeHelper.type(), null);
            _members[1] = new org.omg.CORBA.StructMember("templateName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[2] = new org.omg.CORBA.StructMember("userName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[3] = new org.omg.CORBA.StructMember("siteName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[4] = new org.omg.CORBA.StructMember("ID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _members[5] = new org.omg.CORBA.StructMember("status", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            _type = _orb().create_struct_tc(id(), "VbolOffLineInstStatus", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VbolOffLineInstStatus value)
    {
        // value.type must be non-null, since its code is taken with value().
        ostream.write_long(value.type.value());
        ostream.write_wstring(value.templateName);
        ostream.write_wstring(value.userName);
        ostream.write_wstring(value.siteName);
        ostream.write_long(value.ID);
        ostream.write_boolean(value.status);
    }

}
