/*
 * Marshals arrays of IasCacheableObjectInfo as a CORBA sequence and hands each element to
 * IasCacheableObjectInfoHelper. On the wire an array is a length count followed by each element in
 * index order. insert and extract wrap the same encoding in an Any tagged with type(), which names
 * the sequence through an alias carrying its own repository id. The alias type code is built once
 * and cached.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

import org.omg.CORBA.TypeCode;

abstract public class IasCacheableObjectSequenceHelper
{
    private static org.omg.CORBA.ORB  _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Cached alias type code, built lazily by type() and null until then.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert (org.omg.CORBA.Any a, final oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write (out, that);
        a.read_value(out.create_input_stream(), oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectSequenceHelper.type());
    } // insert

    public static oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo[] extract (final org.omg.CORBA.Any a)
    {
        // Compares the Any's type code with the alias, so an Any holding a different type fails
        // with BAD_TYPECODE instead of being decoded.
        if ( !a.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    } // extract

    public static TypeCode type ()
    {
        if (_type == null) {
            // A bound of 0 makes the sequence unbounded; the next line wraps it in an alias so the
            // type code carries this sequence's own name and id.
            _type = _orb().create_sequence_tc (0, oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfoHelper.type());
            _type = _orb().create_alias_tc (id(), "IasCacheableObjectSequence", _type);
        }
        return _type;
    } // type

    public static String id () {
        return "IDL:oracle/sysman/vbo/dbCache/IasTemplate/IasCacheableObjectSequence:1.0";
    } // id

    public static oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo[] read (org.omg.CORBA.portable.InputStream _in)
    {
        oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo[] result = null;
        // The leading count sizes the array. For example, a count of 0 yields an empty array, and
        // a negative count makes the allocation throw NegativeArraySizeException.
        int _l_result8 = _in.read_long();
        result = new oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo[_l_result8];
        for (int i=0; i<result.length; i++) {
            result[i] = oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfoHelper.read(_in);
        }
        return result;
    } // read

    public static void write (org.omg.CORBA.portable.OutputStream _out, final oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo[] _s)
    {
        // Writes the element count first so read can size its array before decoding elements; a
        // null array throws NullPointerException here.
        _out.write_long(_s.length);
        for (int i=0; i<_s.length; i++) {
            oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfoHelper.write(_out, _s[i]);
        }
    } // write
} // abstract class IasCacheableObjectSequenceHelper
