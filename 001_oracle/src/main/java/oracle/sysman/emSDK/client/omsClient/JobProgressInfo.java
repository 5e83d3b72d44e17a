package oracle.sysman.emSDK.client.omsClient;

/** One step of a job execution's progress as the job log holds it: its status, time and output. */
public class JobProgressInfo
{
  /**
   * The status is a number; the time stamp and zone stay as the text the job log holds.
   */
  private int m_status;
  private String m_timeStamp;
  private String m_timeZone;
  private String m_output;

  JobProgressInfo(int status, String timeStamp, String timeZone, String output)
  {
    m_status = status;
    m_timeStamp = timeStamp;
    m_timeZone = timeZone;
    m_output = output;
  }

  public int getStatus()
  {
    return m_status;
  }

  public String getTimeStamp()
  {
    return m_timeStamp;
  }

  public String getTimeZone()
  {
    return m_timeZone;
  }

  public String getOutput()
  {
    // Empty when JobProgressEnumeration found no output for the step.
    return m_output;
  }
}
