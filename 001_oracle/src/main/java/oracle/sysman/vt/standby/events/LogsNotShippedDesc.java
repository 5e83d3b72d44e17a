/*
 * Fills in the inherited descriptor fields: facility, display name, description and format values,
 * plus the display and task classes named as fully qualified strings the compiler does not check.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class LogsNotShippedDesc extends EventTestDescriptor
{

	/**
	 * Constructs an instance of this class.
	 */
	public LogsNotShippedDesc()
	{
		super();
		facility = "StandbyTests";
		displayName = "1040";
		description = "1041";
		formatString = "1042";
		className = "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vt.standby.events.LogsNotShipped";
   	helpId = "standby_event_LogsNotShippedDesc";
	}
}
