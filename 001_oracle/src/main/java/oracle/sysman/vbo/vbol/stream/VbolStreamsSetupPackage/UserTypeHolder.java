/*
 * Streamable holder for one UserType that lets CORBA calls fill or send it in place, delegating
 * every step to UserTypeHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

public final class UserTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; _write needs a constant here because the helper calls value() on it.
   */
  public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType value = null;

  public UserTypeHolder ()
  {
  }

  public UserTypeHolder (oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserTypeHelper.type ();
  }

}
