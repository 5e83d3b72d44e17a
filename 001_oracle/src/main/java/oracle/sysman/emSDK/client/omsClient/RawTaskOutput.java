package oracle.sysman.emSDK.client.omsClient;

/** The output of one test of an event occurrence as the agent returned it, line by line. */
public class RawTaskOutput
{
  private String m_taskName;
  private String[] m_output;

  RawTaskOutput(String taskName, String[] output)
  {
    m_taskName = taskName;
    // A null output becomes an empty array, so getTaskOutput never returns null.
    m_output = output == null ? new String[0] : output;
  }

  public String getTaskName()
  {
    return m_taskName;
  }

  public String[] getTaskOutput()
  {
    return m_output;
  }
}
