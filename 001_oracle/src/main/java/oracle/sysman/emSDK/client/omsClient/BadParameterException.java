package oracle.sysman.emSDK.client.omsClient;

/**
 * A parameter of the request is not valid.
 */
public class BadParameterException extends OmsClientException
{
  public BadParameterException()
  {
    super();
  }

  /**
   * ApplicationName passes the parameter's name as reason, BlackoutSchedule the schedule's name.
   */
  public BadParameterException(String reason)
  {
    super(reason);
  }
}
