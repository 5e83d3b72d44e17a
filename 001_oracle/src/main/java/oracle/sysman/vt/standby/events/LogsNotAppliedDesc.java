/*
 * Fills in the inherited descriptor fields: facility, display name, description and format values,
 * plus the display and task classes named as fully qualified strings the compiler does not check.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class LogsNotAppliedDesc extends EventTestDescriptor
{

	/**
	 * Constructs an instance of this class.
	 */
	public LogsNotAppliedDesc()
	{
		super();
		facility = "StandbyTests";
		displayName = "1030";
		description = "1031";
		formatString = "1032";
		className = "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vt.standby.events.LogsNotApplied";
   	helpId = "standby_event_LogsNotAppliedDesc";
	}
}
