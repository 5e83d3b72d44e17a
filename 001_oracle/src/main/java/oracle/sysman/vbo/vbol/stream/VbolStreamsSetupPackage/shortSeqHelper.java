/*
 * Marshals short arrays as a CORBA sequence: a 32-bit length followed by that many shorts. The
 * TypeCode is an alias named shortSeq over an unbounded short sequence, cached after first use.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

abstract public class shortSeqHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  private static org.omg.CORBA.TypeCode _type;

  public static short[] extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/shortSeq:1.0";
  }
  public static void insert(org.omg.CORBA.Any a, short[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static short[] read(org.omg.CORBA.portable.InputStream istream)
  {
    short[] value = null;
    // The array is sized from the length prefix; 0 gives an empty array, and a negative prefix
    // makes the allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long();
    value = new short[_len0];
    for(int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_short();
    return value;
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Bound 0 means the sequence has no maximum length.
      org.omg.CORBA.TypeCode _seq0 = _orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
      _type = _orb().create_alias_tc(oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.shortSeqHelper.id(),"shortSeq",_seq0);
    }
    return _type;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, short[] value)
  {
    // For {5, 7} this writes the length 2, then 5, then 7, which read consumes in the same order.
    ostream.write_long(value.length);
    for(int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_short(value[_i0]);
  }
}
