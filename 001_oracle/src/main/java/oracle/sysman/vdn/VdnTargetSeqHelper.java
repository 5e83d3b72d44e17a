/*
 * Marshals VdnTarget arrays as a CORBA sequence aliased under the VdnTargetSeq repository id.
 * Element encoding is left to VdnTargetHelper, and this class adds only the leading length. insert
 * and extract wrap the same write and read calls around an Any, and type() lazily builds and
 * caches the alias type code they share.
 */
package oracle.sysman.vdn;

abstract public class VdnTargetSeqHelper
{
  public static void insert (org.omg.CORBA.Any a, VdnTarget[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VdnTarget[] extract (org.omg.CORBA.Any a)
  {
    // An Any whose type code differs from this alias is rejected with BAD_TYPECODE before anything
    // is read.
    if ( !a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.TypeCode _tmp0 = oracle.sysman.vdn.VdnTargetHelper.type ();
      _tmp0 = orb().create_sequence_tc (0, _tmp0);
      __typeCode =  orb().create_alias_tc(oracle.sysman.vdn.VdnTargetSeqHelper.id (), "VdnTargetSeq", _tmp0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vdn/VdnTargetSeq:1.0";
  }

  public static VdnTarget[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VdnTarget value[] = null;
    // A negative count read here makes the array allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new VdnTarget[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = oracle.sysman.vdn.VdnTargetHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VdnTarget[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      oracle.sysman.vdn.VdnTargetHelper.write (ostream, value[_i0]);
  }

  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

}
