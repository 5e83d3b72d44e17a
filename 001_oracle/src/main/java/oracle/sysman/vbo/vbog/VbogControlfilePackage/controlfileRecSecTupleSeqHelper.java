/*
 * Converts arrays of VbogControlfileRecSecTuple to and from CORBA streams and Anys. An array
 * travels as a long count followed by each tuple in the element helper's five-string form. read
 * allocates exactly the count it reads and fills the slots in order. type() builds, once, an alias
 * named controlfileRecSecTupleSeq over an unbounded sequence of the tuple type.
 */
package oracle.sysman.vbo.vbog.VbogControlfilePackage;

public abstract class controlfileRecSecTupleSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogControlfile/controlfileRecSecTupleSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The element type code comes from VbogControlfileRecSecTupleHelper.type(), so both helpers
      // share one struct definition.
      _type = _orb().create_alias_tc(id(), "controlfileRecSecTupleSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTupleHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple[] value;
    int _l39 = in.read_long();
    value = new oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple[_l39];
    for (int _i39 = 0; _i39 < _l39; _i39++)
    {
      value[_i39] = oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTupleHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple[] value)
  {
    // Three tuples go out as 3 followed by three five-string structs, and an empty array writes
    // only 0. A null element fails inside the element helper's write.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTupleHelper.write(out, value[_i0]);
    }
  }
}
