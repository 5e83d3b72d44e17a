/*
 * Registers the PotentialDataLoss standby event test by filling the inherited descriptor fields:
 * facility, fixed display, description and format codes, the StandbyPrefCredTaskDisplay editor,
 * task class and help id.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class PotentialDataLossDesc extends EventTestDescriptor
{
  public PotentialDataLossDesc()
  {
    facility="StandbyTests"; 
    displayName = "1050";
    description = "1051"; 
    formatString = "1052";
    className     = "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vt.standby.events.PotentialDataLoss";
    helpId        = "standby_event_PotentialDataLossDesc";

  }
}
