/*
 * Fills in the inherited descriptor fields: facility, display name, description and format values,
 * plus the display and task classes named as fully qualified strings that the compiler does not
 * check.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class PotentialDataLossDesc extends EventTestDescriptor
{

	/**
	 * Constructs an instance of this class.
	 */
	public PotentialDataLossDesc()
	{
		super();
		facility = "StandbyTests";
		displayName = "1050";
		description = "1051";
		formatString = "1052";
		className = "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vt.standby.events.PotentialDataLoss";
   	helpId = "standby_event_PotentialDataLossDesc";
	}
}
