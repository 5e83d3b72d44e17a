/*
 * Marshals IasTemplateInfo structs to and from CORBA streams and Any values. The wire layout is
 * comment and owner as wide strings, followed by siteList as a sequence of wide strings that
 * stringSequenceHelper in the parent package reads and writes. insert encodes into a scratch
 * stream and loads the bytes into the Any with type(). extract checks that type code first and
 * then decodes with read. The struct type code is built on first use and kept in _type.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class IasTemplateInfoHelper
{
    private static org.omg.CORBA.ORB  _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Lazily built struct type code shared by insert, extract and any other caller of type().
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert (org.omg.CORBA.Any a, final oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write (out, that);
        a.read_value(out.create_input_stream(), oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfoHelper.type());
    } // insert

    public static oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo extract (final org.omg.CORBA.Any a)
    {
        // A type mismatch is reported as BAD_TYPECODE without reading the Any's contents.
        if ( !a.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    } // extract

    public static TypeCode type ()
    {
        if (_type == null) {
            StructMember [] members = new StructMember[3];

            members[0] = new StructMember ("comment", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            members[1] = new StructMember ("owner", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            // siteList is described inline as an unbounded sequence (bound 0) of wide strings
            // rather than by a named alias type code.
            members[2] = new StructMember (
                "siteList",
                _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)),
                null
            );

            _type = _orb().create_struct_tc (id(), "IasTemplateInfo", members);
        }
        return _type;
    } // type

    public static String id () {
        return "IDL:oracle/sysman/vbo/dbCache/IasTemplate/IasTemplateInfo:1.0";
    } // id

    public static oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo read (org.omg.CORBA.portable.InputStream _in)
    {
        oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo result = new oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo();
        result.comment = _in.read_wstring();
        result.owner = _in.read_wstring();
        // The site list is decoded by stringSequenceHelper, so its wire form has to agree with the
        // sequence type code declared in type().
        result.siteList = oracle.sysman.vbo.dbCache.stringSequenceHelper.read(_in);
        return result;
    } // read

    public static void write (org.omg.CORBA.portable.OutputStream _out, final oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo _s)
    {
        // The write order must mirror read: comment, then owner, then the site list.
        _out.write_wstring(_s.comment);
        _out.write_wstring(_s.owner);
        oracle.sysman.vbo.dbCache.stringSequenceHelper.write(_out, _s.siteList);
    } // write
} // abstract class IasTemplateInfoHelper
