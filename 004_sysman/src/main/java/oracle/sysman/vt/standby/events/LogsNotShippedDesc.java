/*
 * Describes the LogsNotShipped standby event test by setting the inherited descriptor fields:
 * facility, fixed text codes, the StandbyPrefCredTaskDisplay editor, the task class and help id.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class LogsNotShippedDesc extends EventTestDescriptor
{
  public LogsNotShippedDesc()
  {
    facility="StandbyTests";
    displayName = "1040";
    description = "1041";
    formatString = "1042";
    className     = "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vt.standby.events.LogsNotShipped";
    helpId        = "standby_event_LogsNotShippedDesc";
  }
}
