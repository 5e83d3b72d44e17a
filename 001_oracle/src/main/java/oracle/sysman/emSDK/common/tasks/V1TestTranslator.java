package oracle.sysman.emSDK.common.tasks;

/**
 * A test that can be run as an event test by a version 1 (TCL) agent.
 */
public interface V1TestTranslator
{
  /**
   * The test's parameters in the form a version 1 agent takes.
   */
  String[] getV1TestParameters();
}
