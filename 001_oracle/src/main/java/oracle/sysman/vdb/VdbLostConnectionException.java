/*
 * A CORBA user exception for a lost connection, keeping the reason text and the oracleError
 * number.
 */
package oracle.sysman.vdb;

public final class VdbLostConnectionException extends org.omg.CORBA.UserException
  implements java.io.Serializable
{
  public String reason;
  public int    oracleError;

  public VdbLostConnectionException()
  {
    super();
  }

  public VdbLostConnectionException(String reason, int oracleError)
  {
    // Passing reason to super also makes it the exception's message.
    super(reason);
    this.reason      = reason;
    this.oracleError = oracleError;
  }

  public String toString()
  {
    // After the no-argument constructor, reason is null and prints as "null".
    return getClass().getName() + ": " + reason + " (oracleError " + oracleError + ")";
  }
}
