/*
 * A CORBA user exception carrying one reason string; toString goes through
 * VboyUnnecessaryExceptionHelper.
 */
package oracle.sysman.vbo.vboy.VboyPrivilegePackage;

public final class VboyUnnecessaryException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  /**
   * The no-argument constructor leaves this null, unlike the empty-string defaults of the value
   * classes.
   */
  public String reason;

  public VboyUnnecessaryException()
  {
  }

  public VboyUnnecessaryException(String reason)
  {
    this.reason = reason;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboyUnnecessaryExceptionHelper.insert(any, this);
    return any.toString();
  }
}
