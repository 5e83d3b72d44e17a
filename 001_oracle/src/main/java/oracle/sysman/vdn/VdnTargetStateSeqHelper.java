/*
 * Serializes VdnTargetState arrays as an unbounded CORBA sequence named by an alias type code.
 * Each element goes through VdnTargetStateHelper, so the wire form is a count followed by
 * target-and-state pairs. insert and extract move that same form into and out of an Any.
 */
package oracle.sysman.vdn;

abstract public class VdnTargetStateSeqHelper
{
  public static void insert (org.omg.CORBA.Any a, VdnTargetState[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VdnTargetState[] extract (org.omg.CORBA.Any a)
  {
    if ( !a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The sequence type code wraps the struct type code, which VdnTargetStateHelper also builds
      // on first use.
      org.omg.CORBA.TypeCode _tmp0 = oracle.sysman.vdn.VdnTargetStateHelper.type ();
      _tmp0 = orb().create_sequence_tc (0, _tmp0);
      __typeCode =  orb().create_alias_tc(oracle.sysman.vdn.VdnTargetStateSeqHelper.id (), "VdnTargetStateSeq", _tmp0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vdn/VdnTargetStateSeq:1.0";
  }

  public static VdnTargetState[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VdnTargetState value[] = null;
    // For example, a count of 2 leads to two VdnTargetStateHelper.read calls, each consuming one
    // target and one long.
    int _len0 = istream.read_long ();
    value = new VdnTargetState[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = oracle.sysman.vdn.VdnTargetStateHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VdnTargetState[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      oracle.sysman.vdn.VdnTargetStateHelper.write (ostream, value[_i0]);
  }

  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

}
