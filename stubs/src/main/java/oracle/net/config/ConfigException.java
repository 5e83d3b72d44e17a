// Stand-in for the network library's oracle.net.config.ConfigException: an error in the network configuration.
package oracle.net.config;

public class ConfigException extends Exception {
  public ConfigException(String message) { super(message); }
  public ConfigException(String message, Throwable cause) { super(message, cause); }
}
