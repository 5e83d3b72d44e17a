/*
 * A CORBA user exception with oracleError and reason strings. Its helper marshals the repository
 * id and then both strings in that order.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoInvalidIndexTypeException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  public String oracleError;
  public String reason;

  public VbosSdoInvalidIndexTypeException()
  {
  }

  public VbosSdoInvalidIndexTypeException(String oracleError, String reason)
  {
    this.oracleError = oracleError;
    this.reason = reason;
  }

  public String toString()
  {
    // The text comes from an Any that the helper fills.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSdoInvalidIndexTypeExceptionHelper.insert(any, this);
    return any.toString();
  }
}
