// Stand-in for the network library's oracle.net.config.NTSDException: a failed security descriptor operation.
package oracle.net.config;

public class NTSDException extends Exception {
  public NTSDException(String message) { super(message); }
  public NTSDException(String message, Throwable cause) { super(message, cause); }
}
