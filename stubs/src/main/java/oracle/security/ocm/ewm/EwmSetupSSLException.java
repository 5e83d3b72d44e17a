// Stand-in for the security library's oracle.security.ocm.ewm.EwmSetupSSLException: the secure connection cannot be set up.
package oracle.security.ocm.ewm;

public class EwmSetupSSLException extends EwmException {
  public EwmSetupSSLException(String message) { super(message); }
  public EwmSetupSSLException(String message, Throwable cause) { super(message, cause); }
}
