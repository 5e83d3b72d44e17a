package oracle.sysman.emSDK.client.omsClient;

/** The output of one test of an event occurrence in the user's language, as one text. */
public class DisplayTaskOutput
{
  private String m_taskName;
  private String m_output;

  /**
   * Package-private, so callers outside only read the two values, each kept as passed, null
   * included.
   */
  DisplayTaskOutput(String taskName, String output)
  {
    m_taskName = taskName;
    m_output = output;
  }

  public String getTaskName()
  {
    return m_taskName;
  }

  public String getTaskOutput()
  {
    return m_output;
  }
}
