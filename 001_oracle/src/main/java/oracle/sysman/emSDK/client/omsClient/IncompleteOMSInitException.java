package oracle.sysman.emSDK.client.omsClient;

/**
 * The management server has not yet started all its services.
 */
public class IncompleteOMSInitException extends ServiceInitException
{
  /**
   * A ServiceInitException, so handlers of that type also catch this.
   */
  public IncompleteOMSInitException()
  {
    super();
  }

  public IncompleteOMSInitException(String reason)
  {
    super(reason);
  }
}
