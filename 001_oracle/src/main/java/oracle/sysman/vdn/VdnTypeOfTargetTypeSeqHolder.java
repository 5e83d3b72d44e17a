/*
 * Holder for passing VdnTypeOfTargetType arrays as CORBA out or inout parameters, with type code
 * and encoding supplied by VdnTypeOfTargetTypeSeqHelper.
 */
package oracle.sysman.vdn;

final public class VdnTypeOfTargetTypeSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read sets it.
   */
  public VdnTypeOfTargetType value[] = null;

  public VdnTypeOfTargetTypeSeqHolder ()
  {
  }

  public VdnTypeOfTargetTypeSeqHolder (VdnTypeOfTargetType[] initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VdnTypeOfTargetTypeSeqHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VdnTypeOfTargetTypeSeqHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VdnTypeOfTargetTypeSeqHelper.write (ostream, value);
  }

}
