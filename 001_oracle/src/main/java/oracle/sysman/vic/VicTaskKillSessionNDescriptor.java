/*
 * Tells the console how to present the VicTaskKillSessionN task: Via message ids for its name and
 * description, its display and task classes, and the shared VicKillSession help id.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VicTaskKillSessionNDescriptor extends BaseTaskDescriptor
{
  public VicTaskKillSessionNDescriptor()
  {
    facility = "Via";
    displayName = "3160";
    description = "3161";
    className = "oracle.sysman.vic.VicTaskKillSessionNDisplay";
    taskClassName = "oracle.sysman.vic.VicTaskKillSessionN";
    helpId = "VicKillSession";
  }
}
