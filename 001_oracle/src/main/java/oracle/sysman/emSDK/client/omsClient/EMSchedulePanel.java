package oracle.sysman.emSDK.client.omsClient;

/** A SchedulePanel read and set as the schedule text the management server stores. */
public class EMSchedulePanel extends SchedulePanel
{
  public EMSchedulePanel()
  {
    super();
  }

  public EMSchedulePanel(boolean inWizard)
  {
    super(inWizard);
  }

  public EMSchedulePanel(int scheduleType)
  {
    super(scheduleType);
  }

  /**
   * The schedule the user set; BadParameterException if it is not a valid one (such as a weekly
   * or monthly schedule with no day chosen).
   */
  public String getScheduleToken() throws BadParameterException
  {
    String token = getSchedule().GetScheduleString();
    ScheduleDetails.parse(token);
    return token;
  }

  /** Shows a stored schedule; BadParameterException if the text is not a valid schedule. */
  public void setScheduleToken(String token) throws InternalException, BadParameterException
  {
    ScheduleDetails.parse(token);
    setToken(token);
  }
}
