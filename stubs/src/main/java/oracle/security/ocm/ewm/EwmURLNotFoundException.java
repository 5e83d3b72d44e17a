// Stand-in for the security library's oracle.security.ocm.ewm.EwmURLNotFoundException: the certificate authority has no such page.
package oracle.security.ocm.ewm;

public class EwmURLNotFoundException extends EwmException {
  public EwmURLNotFoundException(String message) { super(message); }
  public EwmURLNotFoundException(String message, Throwable cause) { super(message, cause); }
}
