package oracle.sysman.emSDK.common.tasks;

/**
 * A test cannot run on an agent of the given version; it names the agent version it needs.
 */
public class AgentNotCompatibleException extends Exception
{
  private String m_compatAgentVersion;

  public AgentNotCompatibleException(String compatAgentVersion)
  {
    // The required version is also the exception message, so getMessage returns it.
    super(compatAgentVersion);
    m_compatAgentVersion = compatAgentVersion;
  }

  public String getCompatAgentVersion()
  {
    return m_compatAgentVersion;
  }
}
