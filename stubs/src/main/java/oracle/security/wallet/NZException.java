// Stand-in for the security library's oracle.security.wallet.NZException: a wallet that cannot be read or stored.
package oracle.security.wallet;

public class NZException extends Exception {
  public NZException(String message) { super(message); }
  public NZException(String message, Throwable cause) { super(message, cause); }
}
