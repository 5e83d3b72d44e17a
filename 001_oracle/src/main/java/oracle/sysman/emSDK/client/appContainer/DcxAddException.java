package oracle.sysman.emSDK.client.appContainer;

/**
 * A named context already exists in the context exchange.
 */
public class DcxAddException extends Exception
{
  /**
   * The reason carries the name that was already taken.
   */
  public DcxAddException(String reason)
  {
    super(reason);
  }
}
