// Stand-in for the security library's oracle.security.ocm.ewm.EwmInitException: the wallet manager cannot start.
package oracle.security.ocm.ewm;

public class EwmInitException extends EwmException {
  public EwmInitException(String message) { super(message); }
  public EwmInitException(String message, Throwable cause) { super(message, cause); }
}
