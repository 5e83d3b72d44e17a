/*
 * CORBA user exception with a single reason text, left null by the no-argument constructor;
 * toString shows it via VerWkspcMethodFailedExceptionHelper.
 */
package oracle.sysman.vbo.verWkspc;

public final class VerWkspcMethodFailedException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  public String reason;

  public VerWkspcMethodFailedException()
  {
  }

  public VerWkspcMethodFailedException(String reason)
  {
    this.reason = reason;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VerWkspcMethodFailedExceptionHelper.insert(any, this);
    return any.toString();
  }
}
