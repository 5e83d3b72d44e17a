package oracle.sysman.emSDK.oms.eventAdapter;

/**
 * An event adapter cannot start.
 */
public class CantStartException extends Exception
{
  /**
   * The message says why the adapter cannot start.
   */
  public CantStartException(String message)
  {
    super(message);
  }
}
