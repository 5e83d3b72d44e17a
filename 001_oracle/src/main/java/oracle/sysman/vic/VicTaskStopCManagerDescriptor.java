/*
 * Describes the stop task for console integration. className and taskClassName are plain strings,
 * so renaming VicTaskStopCManagerDisplay or VicTaskStopCManager requires updating them here.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VicTaskStopCManagerDescriptor extends BaseTaskDescriptor
{

  public VicTaskStopCManagerDescriptor()
  {
    super();

    facility = "Via";
    displayName = "3154";
    description = "3155";
    className = "oracle.sysman.vic.VicTaskStopCManagerDisplay";
    taskClassName = "oracle.sysman.vic.VicTaskStopCManager";

    helpId = "VicStopCManager";
  }

}
