/*
 * Describes the DataNotApplied standby event test through the inherited descriptor fields:
 * facility, fixed text codes, the StandbyPrefCredTaskDisplay editor class, the task class and a
 * help id.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class DataNotAppliedDesc extends EventTestDescriptor
{
  public DataNotAppliedDesc()
  {
    facility="StandbyTests";
    displayName = "1020";
    description = "1021";
    formatString = "1022";
    className     = "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vt.standby.events.DataNotApplied";
    helpId        = "standby_event_DataNotAppliedDesc";
  }
}
