/*
 * CORBA user exception for a failed initialization of a server object, with an error code, a
 * reason that is also the message, and string data.
 */
package oracle.sysman.emSDK.adminObj.server;

public final class InitFailureException extends org.omg.CORBA.UserException
  implements java.io.Serializable
{
  public int errorCode;
  public String reason;
  public String[] data;

  public InitFailureException()
  {
    super();
  }

  public InitFailureException(int errorCode, String reason, String[] data)
  {
    super(reason);
    this.errorCode = errorCode;
    this.reason = reason;
    this.data = data;
  }

  public String toString()
  {
    return getClass().getName() + ": " + reason;
  }
}
