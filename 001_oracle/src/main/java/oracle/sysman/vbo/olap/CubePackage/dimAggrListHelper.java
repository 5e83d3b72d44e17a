/*
 * Marshals dimAggrList, an unbounded sequence of AggrInfo, between CORBA streams and Any values,
 * encoding a long count followed by each element through AggrInfoHelper. aggrListHelper reuses
 * read and write here for each row of its nested list, so changing this layout also changes
 * aggrList's. type lazily builds and caches the alias type code, which insert attaches and extract
 * checks.
 */
package oracle.sysman.vbo.olap.CubePackage;

abstract public class dimAggrListHelper
{
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init ();
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            org.omg.CORBA.TypeCode _ittp = _orb().create_sequence_tc(0, oracle.sysman.vbo.olap.CubePackage.AggrInfoHelper.type ());
            _type = _orb ().create_alias_tc(id(), "dimAggrList", _ittp);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/olap/Cube/dimAggrList:1.0";
    }

    public static oracle.sysman.vbo.olap.CubePackage.AggrInfo[] read(org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.olap.CubePackage.AggrInfo value[] = null;
        // Example: three entries arrive as 3 followed by three AggrInfo encodings. A count of zero
        // gives an empty array, not null.
        int _len0 = istream.read_long();
        value = new oracle.sysman.vbo.olap.CubePackage.AggrInfo[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1) {
            value[_o1] = oracle.sysman.vbo.olap.CubePackage.AggrInfoHelper.read(istream);
        }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.AggrInfo[] value)
    {
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0) {
            oracle.sysman.vbo.olap.CubePackage.AggrInfoHelper.write(ostream, value[_i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.olap.CubePackage.AggrInfo[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // read_value reads back what was just written, binding those bytes and this type code into
        // the Any.
        any.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.olap.CubePackage.AggrInfo[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

}
