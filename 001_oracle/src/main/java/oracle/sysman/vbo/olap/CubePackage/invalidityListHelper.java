/*
 * Maps Invalidity arrays to the invalidityList IDL alias, an unbounded sequence whose elements
 * InvalidityHelper encodes. write sends the element count and then each element through
 * InvalidityHelper.write; read takes the count, allocates that many slots and fills each with
 * InvalidityHelper.read, so both sides must agree on the layout. type() builds the alias over
 * InvalidityHelper's TypeCode once and caches it in _type for extract and insert.
 */
package oracle.sysman.vbo.olap.CubePackage;

/**
 * invalidityList ArrayHelper Implementation
 **/

public abstract class invalidityListHelper
{
    private static org.omg.CORBA.TypeCode _type = null;

    static public Invalidity[]	extract
        (org.omg.CORBA.Any a)
    {
        // An Any holding a different TypeCode is rejected before its stream is read.
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    static public String id() {
        return "IDL:oracle/sysman/vbo/olap/Cube/invalidityList:1.0";
    }

    static public void insert
        (org.omg.CORBA.Any a,
         Invalidity[]	that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    static public Invalidity[]	 read	(org.omg.CORBA.portable.InputStream _in)
    {
        int     _len1 = _in.read_long();
        Invalidity	_array[];  _array = new Invalidity [_len1];
        for (int _i = 0; _i < _len1; ++_i) _array[_i] = InvalidityHelper.read (_in);
        return _array;
    }

    static private org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    static public org.omg.CORBA.TypeCode	type () {
        if (_type == null) {
            org.omg.CORBA.TypeCode code = _orb().create_sequence_tc (0, InvalidityHelper.type());
            _type = _orb().create_alias_tc(id(), "invalidityList", code);
        }
        return _type;
    }

    static public void write(org.omg.CORBA.portable.OutputStream out, Invalidity[] that)
    {
        out.write_long(that.length);
        for (int _o1 = 0;_o1 < that.length; ++_o1)
            InvalidityHelper.write (out,that[_o1]);
    }
}
