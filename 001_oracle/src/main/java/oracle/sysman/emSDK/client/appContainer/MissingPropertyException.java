package oracle.sysman.emSDK.client.appContainer;

/**
 * A required launch property is not set.
 */
public class MissingPropertyException extends LaunchPropertyException
{
  public MissingPropertyException()
  {
    super();
  }

  /**
   * A LaunchPropertyException, so handlers of that also catch this.
   */
  public MissingPropertyException(String reason)
  {
    super(reason);
  }
}
