/*
 * Holder used to pass a VdnTypeOfTargetType as a CORBA out or inout parameter; each Streamable
 * method forwards to VdnTypeOfTargetTypeHelper.
 */
package oracle.sysman.vdn;

final public class VdnTypeOfTargetTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public VdnTypeOfTargetType value;

  public VdnTypeOfTargetTypeHolder ()
  {
  }

  public VdnTypeOfTargetTypeHolder (VdnTypeOfTargetType initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VdnTypeOfTargetTypeHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Reading assigns a new struct instance to value instead of updating the old one.
    value = VdnTypeOfTargetTypeHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VdnTypeOfTargetTypeHelper.write (ostream, value);
  }

}
