package oracle.sysman.emSDK.client.omsClient;

/** The schedule of a job or event. */
public class Schedule
{
  private ScheduleDetails m_details;
  private String m_text;

  public Schedule(ScheduleDetails details)
  {
    m_details = details;
    m_text = details.getScheduleString();
  }

  Schedule(String text)
  {
    m_text = text;
  }

  public ScheduleDetails getDetails()
  {
    return m_details;
  }

  String getScheduleString()
  {
    return m_text;
  }

  public String toString()
  {
    return m_text;
  }
}
