// Stand-in for the security library's oracle.security.ocm.ewm.EwmInvalidDNException: a malformed distinguished name.
package oracle.security.ocm.ewm;

public class EwmInvalidDNException extends EwmException {
  public EwmInvalidDNException(String message) { super(message); }
  public EwmInvalidDNException(String message, Throwable cause) { super(message, cause); }
}
