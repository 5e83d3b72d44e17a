/*
 * Fills in the inherited descriptor fields: facility, display name, description and format values,
 * plus the display and task classes named as fully qualified strings the compiler does not check.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class ActualApplyDelayDesc extends EventTestDescriptor
{

	/**
	 * Constructs an instance of this class.
	 */
	public ActualApplyDelayDesc()
	{
		super();
		facility = "StandbyTests";
		displayName = "1010";
		description = "1011";
		formatString = "1012";
		className = "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vt.standby.events.ActualApplyDelay";
   	helpId = "standby_event_ActualApplyDelayDesc";
	}
}
