/*
 * Fills in the inherited descriptor fields: facility, display name, description and format values,
 * plus the display and task classes named as fully qualified strings the compiler does not check.
 */
package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class DataNotAppliedDesc extends EventTestDescriptor
{

	/**
	 * Constructs an instance of this class.
	 */
	public DataNotAppliedDesc()
	{
		super();
		facility = "StandbyTests";
		displayName = "1020";
		description = "1021";
		formatString = "1022";
		className = "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vt.standby.events.DataNotApplied";
   	helpId = "standby_event_DataNotAppliedDesc";
	}
}
