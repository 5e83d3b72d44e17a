// Stand-in for the network library's oracle.net.config.NTBindingException: a failed bind to the Windows directory.
package oracle.net.config;

public class NTBindingException extends Exception {
  public NTBindingException(String message) { super(message); }
  public NTBindingException(String message, Throwable cause) { super(message, cause); }
}
