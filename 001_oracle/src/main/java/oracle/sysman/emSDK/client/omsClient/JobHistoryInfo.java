package oracle.sysman.emSDK.client.omsClient;

/** One finished or running job execution as the job log holds it: when it started and last changed. */
public class JobHistoryInfo
{
  private ExecutionID m_id;
  private String m_jobName;
  private String m_startTime;
  private String m_finishTime;
  private String m_timeZone;

  /**
   * Times are the log's FINISH_TIME strings: the earliest and latest of the execution's entries,
   * equal when it has one, possibly null.
   */
  JobHistoryInfo(ExecutionID id, String jobName, String startTime, String finishTime, String timeZone)
  {
    m_id = id;
    m_jobName = jobName;
    m_startTime = startTime;
    m_finishTime = finishTime;
    m_timeZone = timeZone;
  }

  public ExecutionID getID()
  {
    return m_id;
  }

  public String getJobName()
  {
    return m_jobName;
  }

  public String getStartTime()
  {
    return m_startTime;
  }

  public String getFinishTime()
  {
    return m_finishTime;
  }

  public String getTimeZone()
  {
    return m_timeZone;
  }
}
