/*
 * Holds a VdnTarget array for CORBA out and inout parameters, passing its type code and stream
 * encoding to VdnTargetSeqHelper.
 */
package oracle.sysman.vdn;

final public class VdnTargetSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public VdnTarget value[] = null;

  public VdnTargetSeqHolder ()
  {
  }

  public VdnTargetSeqHolder (VdnTarget[] initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VdnTargetSeqHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the held array with a freshly read one rather than filling the old one.
    value = VdnTargetSeqHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VdnTargetSeqHelper.write (ostream, value);
  }

}
