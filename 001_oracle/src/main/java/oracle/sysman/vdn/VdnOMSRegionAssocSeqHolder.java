/*
 * Holds a VdnOMSRegionAssoc array so it can be passed as a CORBA out or inout parameter, with
 * streaming and typecode delegated to VdnOMSRegionAssocSeqHelper.
 */
package oracle.sysman.vdn;

public final class VdnOMSRegionAssocSeqHolder implements org.omg.CORBA.portable.Streamable
{
	public VdnOMSRegionAssoc[] value = null;

  public VdnOMSRegionAssocSeqHolder ()
  {
  }

  public VdnOMSRegionAssocSeqHolder (VdnOMSRegionAssoc[] _value)
  {
    value = _value;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = oracle.sysman.vdn.VdnOMSRegionAssocSeqHelper.read (in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vdn.VdnOMSRegionAssocSeqHelper.type ();
  }

  /**
   * value must be non-null here, since the helper reads its length.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    oracle.sysman.vdn.VdnOMSRegionAssocSeqHelper.write (out, value);
  }

}
