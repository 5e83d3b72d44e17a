/*
 * CORBA user exception carrying one text, reason; toString shows it through an Any filled by
 * VboVerWkspcInternalExceptionHelper, so the text follows the ORB's Any format.
 */
package oracle.sysman.vbo.verWkspc;

public final class VboVerWkspcInternalException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  public String reason;

  public VboVerWkspcInternalException()
  {
  }

  public VboVerWkspcInternalException(String reason)
  {
    this.reason = reason;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboVerWkspcInternalExceptionHelper.insert(any, this);
    return any.toString();
  }
}
