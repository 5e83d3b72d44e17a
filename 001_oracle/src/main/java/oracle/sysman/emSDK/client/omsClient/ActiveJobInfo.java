package oracle.sysman.emSDK.client.omsClient;

/** A job run still active on one target: its execution, name and status. */
public class ActiveJobInfo
{
  private ExecutionID m_id;
  private String m_jobName;
  private int m_status;
  private String m_occurTime;
  private String m_timeZone;

  ActiveJobInfo(ExecutionID id, String jobName, int status, String occurTime, String timeZone)
  {
    m_id = id;
    m_jobName = jobName;
    m_status = status;
    m_occurTime = occurTime;
    m_timeZone = timeZone;
  }

  /** When the run started; null while it waits for its time (status submitted). */
  public String getStartTime()
  {
    // One field holds both times: for status 1 it is the due time, otherwise the start time.
    return m_status == 1 ? null : m_occurTime;
  }

  /** When the run is due; null once it started. */
  public String getNextExecTime()
  {
    return m_status == 1 ? m_occurTime : null;
  }

  public String getTimeZone()
  {
    return m_timeZone;
  }

  /** The status as the server codes it (the tree holds no texts for the codes). */
  public String getStatusDescription()
  {
    return String.valueOf(m_status);
  }

  public ExecutionID getID()
  {
    return m_id;
  }

  public String getJobName()
  {
    return m_jobName;
  }

  public int getStatus()
  {
    return m_status;
  }
}
