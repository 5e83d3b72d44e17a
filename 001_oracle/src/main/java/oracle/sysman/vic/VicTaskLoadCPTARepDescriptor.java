/*
 * Tells the console how to present the VicTaskLoadCPTARep task: Via message ids for its name and
 * description, its display and task classes, and its help id.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VicTaskLoadCPTARepDescriptor extends BaseTaskDescriptor
{
  public VicTaskLoadCPTARepDescriptor()
  {
    facility    = "Via";
    displayName = "3162";
    description = "3163";
    className   = "oracle.sysman.vic.VicTaskLoadCPTARepDisplay";
    taskClassName = "oracle.sysman.vic.VicTaskLoadCPTARep";
    helpId      = "VicLoadCPTARep";
  }
}
