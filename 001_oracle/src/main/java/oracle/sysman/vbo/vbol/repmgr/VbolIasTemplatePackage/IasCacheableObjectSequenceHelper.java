/*
 * Marshals arrays of IasCacheableObjectInfo as a CORBA sequence: a long element count followed by
 * each element in IasCacheableObjectInfoHelper's format. insert and extract carry the same format
 * inside an Any, and type() builds the sequence type code once and caches it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

// the sequence of info structures

abstract public class IasCacheableObjectSequenceHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/IasCacheableObjectSequence:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[] extract (org.omg.CORBA.Any a)
    {
        if (!a.type ().equal (type ()))
            throw new org.omg.CORBA.BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // Bound 0 makes the sequence unbounded; the element type reuses the struct's cached
            // type code.
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfoHelper.type ());
            // The sequence is then wrapped in an alias carrying this helper's id and name, so the
            // cached type code is the alias rather than the bare sequence.
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectSequenceHelper.id (), "IasCacheableObjectSequence", __typeCode);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[] read (org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo value[] = null;
        // The count is read first and sizes the array; a negative count makes the allocation throw
        // NegativeArraySizeException.
        int _len0 = istream.read_long ();
        value = new oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfoHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[] value)
    {
        // value must be non-null because its length is written first; two elements give the long 2
        // followed by two long-plus-wide-string pairs.
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfoHelper.write (ostream, value[_i0]);
    }

}
