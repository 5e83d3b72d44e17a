// Stand-in for the security library's wallet manager errors (oracle.security.ocm.ewm).
package oracle.security.ocm.ewm;

public class EwmException extends Exception {
  public EwmException(String message) { super(message); }
  public EwmException(String message, Throwable cause) { super(message, cause); }
}
