/*
 * A CORBA user exception carrying a reason string; toString renders it through an Any filled by
 * its helper.
 */
package oracle.sysman.vbo.vboIcache;

public final class VboMethodFailedException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  public String reason;

  public VboMethodFailedException()
  {
  }

  public VboMethodFailedException(String reason)
  {
    this.reason = reason;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboMethodFailedExceptionHelper.insert(any, this);
    return any.toString();
  }
}
