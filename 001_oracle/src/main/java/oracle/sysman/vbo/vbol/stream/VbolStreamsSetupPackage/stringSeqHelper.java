/*
 * Marshals String arrays as a CORBA sequence of wide strings: a 32-bit count, then each element.
 * It describes them with a cached alias TypeCode named stringSeq over an unbounded wstring
 * sequence.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

abstract public class stringSeqHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  private static org.omg.CORBA.TypeCode _type;

  public static String[] extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/stringSeq:1.0";
  }
  public static void insert(org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static String[] read(org.omg.CORBA.portable.InputStream istream)
  {
    String[] value = null;
    // Allocates exactly the prefixed count; 0 yields an empty array, and a negative count throws
    // NegativeArraySizeException.
    int _len0 = istream.read_long();
    value = new String[_len0];
    for(int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_wstring();
    return value;
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The 0 bound makes the sequence unbounded.
      org.omg.CORBA.TypeCode _seq0 = _orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
      _type = _orb().create_alias_tc(oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper.id(),"stringSeq",_seq0);
    }
    return _type;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    // For {"a", "b"} this writes 2 and then each string as a wstring, matching the order read
    // expects.
    ostream.write_long(value.length);
    for(int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_wstring(value[_i0]);
  }
}
