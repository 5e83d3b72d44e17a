// Stand-in for the network library's oracle.net.config.DirectoryServiceException: a directory server operation that failed.
package oracle.net.config;

public class DirectoryServiceException extends Exception {
  public DirectoryServiceException(String message) { super(message); }
  public DirectoryServiceException(String message, Throwable cause) { super(message, cause); }
}
