/*
 * Registers a standby event test by filling the inherited descriptor fields: facility, fixed
 * display-name, description and format codes, the StandbyPrefCredTaskDisplay editor, the
 * ActualApplyDelay task class and a help id.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class ActualApplyDelayDesc extends EventTestDescriptor
{
  public ActualApplyDelayDesc()
  {
    facility="StandbyTests"; 
    displayName = "1010";
    description = "1011"; 
    formatString = "1012";
    className     = "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vt.standby.events.ActualApplyDelay";
    helpId        = "standby_event_ActualApplyDelayDesc";
  }
}
