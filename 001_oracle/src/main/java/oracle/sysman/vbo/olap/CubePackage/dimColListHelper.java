/*
 * Converts dimColList, an unbounded sequence of DimCol, between CORBA streams and Any values. Each
 * array is encoded as its length as a long, then every element in index order through
 * DimColHelper, and read decodes in that same order. The alias type code is built on the first use
 * of type and kept in a static field, so insert can attach it and extract can check it.
 */
package oracle.sysman.vbo.olap.CubePackage;

abstract public class dimColListHelper
{
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init ();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            // A bound of 0 in create_sequence_tc means the sequence has no length limit.
            org.omg.CORBA.TypeCode _ittp = _orb().create_sequence_tc(0, oracle.sysman.vbo.olap.CubePackage.DimColHelper.type());
            _type = _orb().create_alias_tc(id(), "dimColList", _ittp);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/olap/Cube/dimColList:1.0";
    }

    public static oracle.sysman.vbo.olap.CubePackage.DimCol[] read(org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.olap.CubePackage.DimCol value[] = null;
        int _len0 = istream.read_long();
        value = new oracle.sysman.vbo.olap.CubePackage.DimCol[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1) {
            value[_o1] = oracle.sysman.vbo.olap.CubePackage.DimColHelper.read(istream);
        }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.DimCol[] value)
    {
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0) {
            oracle.sysman.vbo.olap.CubePackage.DimColHelper.write(ostream, value[_i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.olap.CubePackage.DimCol[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.olap.CubePackage.DimCol[] extract(org.omg.CORBA.Any any)
    {
        // An Any whose type code differs is rejected before any bytes are read, even one with the
        // same element type under another alias id.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

}
