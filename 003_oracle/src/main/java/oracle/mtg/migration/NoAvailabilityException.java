package oracle.mtg.migration;

/**
 * Exception used when a resource is not available. 
 */
public class NoAvailabilityException extends Exception {
  /**
   * Raised when a resource cannot be had; it carries no message.
   */
  public NoAvailabilityException() {
    super();
  }
}
