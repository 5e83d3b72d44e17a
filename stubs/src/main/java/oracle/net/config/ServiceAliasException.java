// Stand-in for the network library's oracle.net.config.ServiceAliasException: a net service alias
// that cannot be read or written; errno tells why.
package oracle.net.config;

public class ServiceAliasException extends Exception {
  public static final int NOT_FOUND = 1, EXISTS = 2, IO_ERROR = 3, SYNTAX_ERROR = 4;
  public int errno;

  public ServiceAliasException(int errno, String message) {
    super(message);
    this.errno = errno;
  }
}
