package oracle.sysman.emSDK.client.omsClient;

/** A job run still active on one target: its execution, name and status. */
public class ActiveJobInfo
{
  private ExecutionID m_id;
  private String m_jobName;
  private int m_status;

  ActiveJobInfo(ExecutionID id, String jobName, int status)
  {
    m_id = id;
    m_jobName = jobName;
    m_status = status;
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
