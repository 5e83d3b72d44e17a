/*
 * Marshals the aggrList type, a two-level array of AggrInfo, to and from CORBA streams and Any
 * values. write sends the outer count and then hands each row to dimAggrListHelper, and read
 * follows the same order, so both helpers must agree on the layout. type builds the alias type
 * code once and caches it in a static field. insert uses it to tag the Any, and extract uses it to
 * reject an Any of another type.
 */
package oracle.sysman.vbo.olap.CubePackage;

abstract public class aggrListHelper
{
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init ();
    }

    /**
     * Built lazily by type and reused on every later call.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            // A bound of 0 makes both the outer and the inner sequence unbounded.
            org.omg.CORBA.TypeCode _ittp = _orb().create_sequence_tc(0, _orb().create_sequence_tc(0, oracle.sysman.vbo.olap.CubePackage.AggrInfoHelper.type ()));
            _type = _orb().create_alias_tc(id(), "aggrList", _ittp);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/olap/Cube/aggrList:1.0";
    }

    public static oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] read(org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.olap.CubePackage.AggrInfo value[][] = null;
        // Example: rows {a} and {} arrive as 2, then 1 and a, then 0. A negative count makes the
        // array allocation throw NegativeArraySizeException.
        int _len0 = istream.read_long();
        value = new oracle.sysman.vbo.olap.CubePackage.AggrInfo[_len0][];
        for (int _o1 = 0; _o1 < value.length; ++_o1) {
            value[_o1] = oracle.sysman.vbo.olap.CubePackage.dimAggrListHelper.read(istream);
        }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] value)
    {
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0) {
            oracle.sysman.vbo.olap.CubePackage.dimAggrListHelper.write(ostream, value[_i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // Reads the encoded bytes back into the Any together with the alias type code, so the Any
        // then carries this type.
        any.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

}
