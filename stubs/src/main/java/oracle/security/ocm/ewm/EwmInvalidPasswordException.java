// Stand-in for the security library's oracle.security.ocm.ewm.EwmInvalidPasswordException: a wrong password.
package oracle.security.ocm.ewm;

public class EwmInvalidPasswordException extends EwmException {
  public EwmInvalidPasswordException(String message) { super(message); }
  public EwmInvalidPasswordException(String message, Throwable cause) { super(message, cause); }
}
