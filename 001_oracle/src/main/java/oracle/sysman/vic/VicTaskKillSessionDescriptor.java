/*
 * Tells the console how to present the kill-session task: Via message ids for its name and
 * description, its display and task classes, and its help id.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VicTaskKillSessionDescriptor extends BaseTaskDescriptor
{
  public VicTaskKillSessionDescriptor()
  {
    facility    = "Via";
    displayName = "3158";
    description = "3159";
    className   = "oracle.sysman.vic.VicTaskKillSessionDisplay";
    taskClassName = "oracle.sysman.vic.VicTaskKillSession";
    helpId      = "VicKillSession";
  }
}
