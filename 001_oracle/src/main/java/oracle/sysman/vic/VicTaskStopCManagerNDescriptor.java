/*
 * Describes the N stop task for console integration, pairing VicTaskStopCManagerNDisplay with
 * VicTaskStopCManagerN by plain-string class names, so renaming either class requires updating
 * this descriptor. It reuses the VicStopCManager help id.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VicTaskStopCManagerNDescriptor extends BaseTaskDescriptor
{

  public VicTaskStopCManagerNDescriptor()
  {
    super();

    facility = "Via";
    displayName = "3156";
    description = "3157";
    className = "oracle.sysman.vic.VicTaskStopCManagerNDisplay";
    taskClassName = "oracle.sysman.vic.VicTaskStopCManagerN";

    helpId = "VicStopCManager";
  }

}
