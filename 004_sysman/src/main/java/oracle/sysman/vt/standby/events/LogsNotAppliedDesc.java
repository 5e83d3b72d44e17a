/*
 * Describes the LogsNotApplied standby event test by setting the inherited descriptor fields:
 * facility, fixed text codes, the StandbyPrefCredTaskDisplay editor, the task class and help id.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class LogsNotAppliedDesc extends EventTestDescriptor
{
  public LogsNotAppliedDesc()
  {
    facility="StandbyTests";
    displayName = "1030";
    description = "1031";
    formatString = "1032";
    className     = "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vt.standby.events.LogsNotApplied";
    helpId        = "standby_event_LogsNotAppliedDesc";
  }
}
