package oracle.sysman.emSDK.oms.service;

/**
 * Operations of an external service of the management server.
 */
public interface ServiceOperations
{
  /**
   * The one operation remote callers can invoke.
   */
  public void shutdownExtService();
}
