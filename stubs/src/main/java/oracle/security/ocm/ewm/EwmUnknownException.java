// Stand-in for the security library's oracle.security.ocm.ewm.EwmUnknownException: any other failure.
package oracle.security.ocm.ewm;

public class EwmUnknownException extends EwmException {
  public EwmUnknownException(String message) { super(message); }
  public EwmUnknownException(String message, Throwable cause) { super(message, cause); }
}
