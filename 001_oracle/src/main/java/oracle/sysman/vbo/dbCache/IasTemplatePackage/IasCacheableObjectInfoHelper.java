/*
 * Marshals IasCacheableObjectInfo structs to and from CORBA streams and Any values. write and read
 * move the two fields in a fixed order, an int and then a wide string. insert runs write into a
 * scratch stream and loads the bytes into the Any under type(); extract checks that type code
 * before calling read. The struct type code is built on first use and then cached in _type.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class IasCacheableObjectInfoHelper
{
    /**
     * Fetches the singleton ORB on each call; it is used only while building the type code.
     */
    private static org.omg.CORBA.ORB  _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Cached struct type code; it stays null until type() first runs and is then reused by every
     * later call.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert (org.omg.CORBA.Any a, final oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write (out, that);
        // Reading the marshalled bytes back into the Any sets both its value and its type code,
        // which is what later extract calls compare against.
        a.read_value(out.create_input_stream(), oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfoHelper.type());
    } // insert

    public static oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo extract (final org.omg.CORBA.Any a)
    {
        // Rejects an Any holding any other type with BAD_TYPECODE before any bytes are read.
        if ( !a.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    } // extract

    public static TypeCode type ()
    {
        if (_type == null) {
            StructMember [] members = new StructMember[2];

            // Member order must match the order write and read use: objectType as a CORBA long,
            // which is 32-bit like a Java int, then name as a wide string.
            members[0] = new StructMember ("objectType", _orb().get_primitive_tc(TCKind.tk_long), null);
            members[1] = new StructMember ("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);

            _type = _orb().create_struct_tc (id(), "IasCacheableObjectInfo", members);
        }
        return _type;
    } // type

    public static String id () {
        return "IDL:oracle/sysman/vbo/dbCache/IasTemplate/IasCacheableObjectInfo:1.0";
    } // id

    public static oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo read (org.omg.CORBA.portable.InputStream _in)
    {
        oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo result = new oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo();
        // Fields are read in the same order write emits them; swapping them would misread the
        // stream.
        result.objectType = _in.read_long();
        result.name = _in.read_wstring();
        return result;
    } // read

    public static void write (org.omg.CORBA.portable.OutputStream _out, final oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo _s)
    {
        _out.write_long(_s.objectType);
        _out.write_wstring(_s.name);
    } // write
} // abstract class IasCacheableObjectInfoHelper
