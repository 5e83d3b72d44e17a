// Stand-in for the security library's oracle.security.ocm.ewm.EwmWalletFormatException: a wallet in a wrong format.
package oracle.security.ocm.ewm;

public class EwmWalletFormatException extends EwmException {
  public EwmWalletFormatException(String message) { super(message); }
  public EwmWalletFormatException(String message, Throwable cause) { super(message, cause); }
}
