/*
 * Marshals colList, an unbounded sequence of wide strings mapped to String[], between CORBA
 * streams and Any values. On the wire it is a long element count followed by each string written
 * with write_wstring, and read takes them back in the same order. type caches the alias type code
 * in a static field, and extract uses it to refuse an Any of any other type by throwing
 * BAD_TYPECODE.
 */
package oracle.sysman.vbo.olap.CubePackage;

abstract public class colListHelper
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
            _type = _orb().create_alias_tc(id(), "colList", _ittp);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/olap/Cube/colList:1.0";
    }

    public static String[] read(org.omg.CORBA.portable.InputStream istream)
    {
        String value[] = null;
        // Example: two columns arrive as 2 followed by two wide strings, and the count sizes the
        // array directly.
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
