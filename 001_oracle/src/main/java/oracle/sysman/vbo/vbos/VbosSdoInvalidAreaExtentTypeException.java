/*
 * A CORBA user exception that carries a reason string. Its helper marshals the repository id ahead
 * of the reason.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoInvalidAreaExtentTypeException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  public String reason;

  public VbosSdoInvalidAreaExtentTypeException()
  {
  }

  public VbosSdoInvalidAreaExtentTypeException(String reason)
  {
    this.reason = reason;
  }

  public String toString()
  {
    // The text is the Any that the helper's insert builds.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSdoInvalidAreaExtentTypeExceptionHelper.insert(any, this);
    return any.toString();
  }
}
