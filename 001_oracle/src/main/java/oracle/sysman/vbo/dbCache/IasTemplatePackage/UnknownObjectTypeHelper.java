/*
 * Marshals UnknownObjectType exceptions for CORBA streams and Any values. The encoding is the
 * repository id as a narrow string followed by objectType as a 32-bit CORBA long, and read
 * verifies the id before taking the number. insert and extract carry the same bytes inside an Any
 * tagged with the exception type code that type() creates once and caches.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class UnknownObjectTypeHelper
{
    private static org.omg.CORBA.ORB  _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Cached exception type code; it stays null until the first type() call.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert (org.omg.CORBA.Any a, final oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write (out, that);
        a.read_value(out.create_input_stream(), oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectTypeHelper.type());
    } // insert

    public static oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType extract (final org.omg.CORBA.Any a)
    {
        if ( !a.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
        // Type codes are compared before decoding, so a mismatched Any fails with BAD_TYPECODE.
        return read(a.create_input_stream());
    } // extract

    public static TypeCode type ()
    {
        if (_type == null) {
            StructMember [] members = new StructMember[1];

            // tk_long is the 32-bit CORBA integer, matching a Java int, and agrees with the
            // write_long and read_long calls below.
            members[0] = new StructMember ("objectType", _orb().get_primitive_tc(TCKind.tk_long), null);

            _type = _orb().create_exception_tc (id(), "UnknownObjectType", members);
        }
        return _type;
    } // type

    public static String id () {
        return "IDL:oracle/sysman/vbo/dbCache/IasTemplate/UnknownObjectType:1.0";
    } // id

    public static oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType read (org.omg.CORBA.portable.InputStream _in)
    {
        oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType result = new oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType();
        String _id = _in.read_string();
        // Rejects with MARSHAL any stream whose leading id names another exception, leaving
        // objectType unread.
        if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        result.objectType = _in.read_long();
        return result;
    } // read

    public static void write (org.omg.CORBA.portable.OutputStream _out, final oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType _s)
    {
        _out.write_string( id() );
        // Must follow the id, in the same order read consumes them.
        _out.write_long(_s.objectType);
    } // write
} // abstract class UnknownObjectTypeHelper
