package oracle.sysman.emSDK.common.tasks;

/**
 * A V1 test whose parameters depend on the agent version.
 */
public interface V1TestTranslatorEx
{
  String[] getV1TestParameters(String agentVersion, String[] params)
    throws AgentNotCompatibleException;
}
