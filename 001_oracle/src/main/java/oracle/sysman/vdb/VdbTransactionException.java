/*
 * A CORBA user exception holding only a reason text, which is also its message; toString shows the
 * class name, then the reason.
 */
package oracle.sysman.vdb;

public final class VdbTransactionException extends org.omg.CORBA.UserException
  implements java.io.Serializable
{
  public String reason;

  public VdbTransactionException()
  {
    super();
  }

  public VdbTransactionException(String reason)
  {
    super(reason);
    this.reason = reason;
  }

  public String toString()
  {
    return getClass().getName() + ": " + reason;
  }
}
