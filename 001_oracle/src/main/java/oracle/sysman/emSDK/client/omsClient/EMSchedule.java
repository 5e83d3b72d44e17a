package oracle.sysman.emSDK.client.omsClient;

/** A schedule of the product's own applications, made from its details or read from its text. */
public class EMSchedule extends Schedule
{
  public EMSchedule(ScheduleDetails details) throws InternalException
  {
    super(details);
    if (details == null)
      throw new InternalException("details");
  }

  public EMSchedule(String text) throws BadParameterException, InternalException
  {
    super(text);
    if (text == null || getDetails() == null)
      throw new BadParameterException(String.valueOf(text));
  }

  /** The schedule's text, as the server stores it. */
  public String getScheduleToken()
  {
    return getScheduleString();
  }
}
