/*
 * Carries a fetch failure as a CORBA user exception with a reason, an error code and a numeric
 * database error, and renders itself as text through its helper's Any encoding.
 */
package oracle.sysman.vbo.vboq;

public final class VboqFetchException extends org.omg.CORBA.UserException implements java.io.Serializable
{
  public String reason;
  public String errorCode;
  public int oracleError;

  public VboqFetchException()
  {
  }

  public VboqFetchException(String reason, String errorCode, int oracleError)
  {
    this.reason = reason;
    this.errorCode = errorCode;
    this.oracleError = oracleError;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboqFetchExceptionHelper.insert(any, this);
    return any.toString();
  }
}
