/*
 * A CORBA user exception for a failed SQL call, keeping the reason, the oracleError and errorCode
 * numbers, and the statement text.
 */
package oracle.sysman.vdb;

public final class VdbSQLException extends org.omg.CORBA.UserException
  implements java.io.Serializable
{
  public String reason;
  public int    oracleError;
  public int    errorCode;
  public String sqlStmt;

  public VdbSQLException()
  {
    super();
  }

  public VdbSQLException(String reason, int oracleError, int errorCode, String sqlStmt)
  {
    super(reason);
    this.reason      = reason;
    this.oracleError = oracleError;
    this.errorCode   = errorCode;
    this.sqlStmt     = sqlStmt;
  }

  public String toString()
  {
    // All four fields go on one line; a null reason or sqlStmt prints as "null".
    return getClass().getName() + ": " + reason + " (oracleError " + oracleError
      + ", errorCode " + errorCode + ", sql: " + sqlStmt + ")";
  }
}
