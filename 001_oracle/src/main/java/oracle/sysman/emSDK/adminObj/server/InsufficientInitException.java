/*
 * Raised when a server object lacks loaded parts; necessaryInit holds the init bits that
 * checkInitialized was asked for.
 */
package oracle.sysman.emSDK.adminObj.server;

public final class InsufficientInitException extends org.omg.CORBA.UserException
  implements java.io.Serializable
{
  public int necessaryInit;

  public InsufficientInitException()
  {
    super();
  }

  public InsufficientInitException(int necessaryInit)
  {
    super();
    this.necessaryInit = necessaryInit;
  }

  public String toString()
  {
    return getClass().getName() + ": " + necessaryInit;
  }
}
