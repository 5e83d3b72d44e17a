package oracle.sysman.vdn;

/**
 * Carries a VdnTargetItemSeq for out and inout parameters. Writing while value is null
 * throws NullPointerException.
 */
final public class VdnTargetItemSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public VdnTargetItem value[] = null;

  public VdnTargetItemSeqHolder ()
  {
  }

  public VdnTargetItemSeqHolder (VdnTargetItem[] initial)
  {
    value = initial;
  }

  /**
   * Reports the alias typecode from VdnTargetItemSeqHelper.
   */
  public org.omg.CORBA.TypeCode _type ()
  {
    return VdnTargetItemSeqHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a freshly read array; the previous one is not reused.
    value = VdnTargetItemSeqHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VdnTargetItemSeqHelper.write (ostream, value);
  }

}
