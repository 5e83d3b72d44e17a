/*
 * Carries a VdnRegionInfo array as a CORBA out or inout parameter, with reading, writing and
 * typecode all delegated to VdnRegionInfoSeqHelper.
 */
package oracle.sysman.vdn;

public final class VdnRegionInfoSeqHolder implements org.omg.CORBA.portable.Streamable
{
	public VdnRegionInfo[] value = null;

  public VdnRegionInfoSeqHolder ()
  {
  }

  public VdnRegionInfoSeqHolder (VdnRegionInfo[] _value)
  {
    value = _value;
  }

  /**
   * Replaces value with a newly decoded array.
   */
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = oracle.sysman.vdn.VdnRegionInfoSeqHelper.read (in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vdn.VdnRegionInfoSeqHelper.type ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    oracle.sysman.vdn.VdnRegionInfoSeqHelper.write (out, value);
  }

}
