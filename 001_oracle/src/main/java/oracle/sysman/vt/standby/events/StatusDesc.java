/*
 * Registers the status event test with the console, pointing at its task and display classes and
 * at message keys in the StandbyTests facility.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class StatusDesc extends EventTestDescriptor
{
  public StatusDesc()
  {
    this.facility = "StandbyTests";
    this.displayName = "1070";
    this.description = "1071";
    this.formatString = "1072";
    this.className = "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay";
    this.taskClassName = "oracle.sysman.vt.standby.events.Status";
    this.helpId = "standby_event_StatusDesc";
  }
}
