/*
 * Converts arrays of VdnTargetRemovalExceptionReason to and from CORBA streams and Any values,
 * treating them as an unbounded sequence. write puts the element count first and then each element
 * through the element helper, and read mirrors that order. insert and extract go through these
 * same two methods, tagging or checking the Any with the alias type code that type() builds once
 * and then reuses.
 */
package oracle.sysman.vdn;

abstract public class VdnTargetRemovalExceptionReasonSeqHelper
{
  public static void insert (org.omg.CORBA.Any a, VdnTargetRemovalExceptionReason[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VdnTargetRemovalExceptionReason[] extract (org.omg.CORBA.Any a)
  {
    // Anything other than this alias type code ends in BAD_TYPECODE before any data is read.
    if ( !a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.TypeCode _tmp0 = oracle.sysman.vdn.VdnTargetRemovalExceptionReasonHelper.type ();
      // In CORBA, a bound of 0 makes the sequence unbounded.
      _tmp0 = orb().create_sequence_tc (0, _tmp0);
      __typeCode =  orb().create_alias_tc(oracle.sysman.vdn.VdnTargetRemovalExceptionReasonSeqHelper.id (), "VdnTargetRemovalExceptionReasonSeq", _tmp0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vdn/VdnTargetRemovalExceptionReasonSeq:1.0";
  }

  public static VdnTargetRemovalExceptionReason[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VdnTargetRemovalExceptionReason value[] = null;
    // The count comes first on the wire; for example, 3 is followed by three element encodings.
    int _len0 = istream.read_long ();
    value = new VdnTargetRemovalExceptionReason[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = oracle.sysman.vdn.VdnTargetRemovalExceptionReasonHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VdnTargetRemovalExceptionReason[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      oracle.sysman.vdn.VdnTargetRemovalExceptionReasonHelper.write (ostream, value[_i0]);
  }

  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

}
