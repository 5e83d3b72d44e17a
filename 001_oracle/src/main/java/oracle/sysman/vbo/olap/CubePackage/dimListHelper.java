/*
 * Marshals dimList, an unbounded sequence of CubeDimensionInfo, between CORBA streams and Any
 * values. write sends the array length followed by each element through CubeDimensionInfoHelper.
 * read does the reverse, sizing the array from the received count before filling it. type creates
 * the alias type code once and caches it; insert tags the Any with it, and extract compares
 * against it and throws BAD_TYPECODE on a mismatch.
 */
package oracle.sysman.vbo.olap.CubePackage;

abstract public class dimListHelper
{
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init ();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            org.omg.CORBA.TypeCode _ittp = _orb().create_sequence_tc(0, oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfoHelper.type());
            _type = _orb().create_alias_tc(id(), "dimList", _ittp);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/olap/Cube/dimList:1.0";
    }

    public static oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[] read(org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo value[] = null;
        // Example: a count of 4 allocates four slots, then four CubeDimensionInfo values are read
        // in order. A negative count throws NegativeArraySizeException.
        int _len0 = istream.read_long();
        value = new oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1) {
            value[_o1] = oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfoHelper.read(istream);
        }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[] value)
    {
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0) {
            oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfoHelper.write(ostream, value[_i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // Replaces the Any's contents with the bytes just written and this type code.
        any.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

}
