// Stand-in for the network library's oracle.net.config.SOExceptionConfig: a service object that cannot be configured.
package oracle.net.config;

public class SOExceptionConfig extends Exception {
  public SOExceptionConfig(String message) { super(message); }
  public SOExceptionConfig(String message, Throwable cause) { super(message, cause); }
}
