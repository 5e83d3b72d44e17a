/*
 * Marshals dimensionList, an unbounded sequence of wide strings mapped to String[], between CORBA
 * streams and Any values. It encodes a long count followed by each string through write_wstring,
 * and read decodes them in the same order. The alias type code is cached on the first use of type.
 * insert attaches it, and extract checks it and throws BAD_TYPECODE for any other type.
 */
package oracle.sysman.vbo.olap.CubePackage;

abstract public class dimensionListHelper
{
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init ();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            org.omg.CORBA.TypeCode _ittp = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
            _type = _orb().create_alias_tc(id(), "dimensionList", _ittp);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/olap/Cube/dimensionList:1.0";
    }

    public static String[] read(org.omg.CORBA.portable.InputStream istream)
    {
        String value[] = null;
        // Example: an empty list arrives as just 0 and yields a zero-length array.
        int _len0 = istream.read_long();
        value = new String[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1) {
            value[_o1] = istream.read_wstring();
        }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, String[] value)
    {
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0) {
            ostream.write_wstring(value[_i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, String[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

}
