/*
 * CORBA user exception for a failed write to the data source, with an error code, a reason that is
 * also the message, and string data that its helper marshals.
 */
package oracle.sysman.emSDK.adminObj.server;

public final class DataSourceUpdateException extends org.omg.CORBA.UserException
  implements java.io.Serializable
{
  public int errorCode;
  public String reason;
  public String[] data;

  public DataSourceUpdateException()
  {
    super();
  }

  public DataSourceUpdateException(int errorCode, String reason, String[] data)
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
