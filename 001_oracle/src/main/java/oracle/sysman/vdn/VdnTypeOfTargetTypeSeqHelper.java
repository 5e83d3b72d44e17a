/*
 * Handles arrays of VdnTypeOfTargetType as the VdnTypeOfTargetTypeSeq alias of an unbounded
 * sequence. The encoding is a long element count followed by each struct in index order, each
 * written and read by VdnTypeOfTargetTypeHelper. insert and extract apply this encoding to an Any,
 * and type() builds the alias type code once and reuses it.
 */
package oracle.sysman.vdn;

abstract public class VdnTypeOfTargetTypeSeqHelper
{
  public static void insert (org.omg.CORBA.Any a, VdnTypeOfTargetType[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VdnTypeOfTargetType[] extract (org.omg.CORBA.Any a)
  {
    // Only an Any tagged with this alias type code is accepted; any other throws BAD_TYPECODE.
    if ( !a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.TypeCode _tmp0 = oracle.sysman.vdn.VdnTypeOfTargetTypeHelper.type ();
      _tmp0 = orb().create_sequence_tc (0, _tmp0);
      __typeCode =  orb().create_alias_tc(oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHelper.id (), "VdnTypeOfTargetTypeSeq", _tmp0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vdn/VdnTypeOfTargetTypeSeq:1.0";
  }

  public static VdnTypeOfTargetType[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VdnTypeOfTargetType value[] = null;
    int _len0 = istream.read_long ();
    value = new VdnTypeOfTargetType[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = oracle.sysman.vdn.VdnTypeOfTargetTypeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VdnTypeOfTargetType[] value)
  {
    // An empty array writes just the count 0, and read then returns an empty array.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      oracle.sysman.vdn.VdnTypeOfTargetTypeHelper.write (ostream, value[_i0]);
  }

  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

}
