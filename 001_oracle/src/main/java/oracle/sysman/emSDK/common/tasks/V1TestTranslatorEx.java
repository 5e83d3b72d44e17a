package oracle.sysman.emSDK.common.tasks;

/**
 * A V1 test whose parameters depend on the agent version.
 */
public interface V1TestTranslatorEx
{
  /**
   * Throws AgentNotCompatibleException when an agent of this version cannot run the test.
   */
  String[] getV1TestParameters(String agentVersion, String[] params)
    throws AgentNotCompatibleException;

  /** The outputs of a notification of the test, rewritten for the target and the agent's event. */
  String[] adaptTestNotification(String targetName, String eventName, int severity, String[] outputs);
}
