// Stand-in for the security library's oracle.security.ocm.ewm.EwmWalletNotFoundException: no wallet for the request.
package oracle.security.ocm.ewm;

public class EwmWalletNotFoundException extends EwmException {
  public EwmWalletNotFoundException(String message) { super(message); }
  public EwmWalletNotFoundException(String message, Throwable cause) { super(message, cause); }
}
