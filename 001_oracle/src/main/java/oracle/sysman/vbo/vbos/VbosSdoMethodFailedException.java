/*
 * A CORBA user exception that carries one reason string. Its helper marshals the repository id and
 * then the reason.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoMethodFailedException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  public String reason;

  public VbosSdoMethodFailedException()
  {
  }

  public VbosSdoMethodFailedException(String reason)
  {
    this.reason = reason;
  }

  public String toString()
  {
    // The text comes from an Any that the helper fills.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSdoMethodFailedExceptionHelper.insert(any, this);
    return any.toString();
  }
}
