package oracle.sysman.emSDK.common.tasks;

/**
 * A task that can be run as a job by a version 1 (TCL) agent.
 */
public interface V1TaskTranslator
{
  String[] getV1TaskParameters();

  TaskInputFile[] getV1TaskInputFiles();

  /**
   * The TCL script the version 1 agent runs for the job.
   */
  String getV1TaskScript();
}
