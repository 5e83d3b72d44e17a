// Stand-in for the security library's oracle.security.ocm.ewm.EwmConnectionException: the certificate authority cannot be reached.
package oracle.security.ocm.ewm;

public class EwmConnectionException extends EwmException {
  public EwmConnectionException(String message) { super(message); }
  public EwmConnectionException(String message, Throwable cause) { super(message, cause); }
}
