/*
 * Describes the dgupdown test to the console by filling in the inherited descriptor fields, naming
 * VtcetTaskDisplay as the display class and VtcetHostDGUpDown as the task class.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetHostDGUpDownDescriptor extends EventTestDescriptor
{

	public VtcetHostDGUpDownDescriptor()
	{
		super();
		this.facility = "VtceTests";

		this.displayName		= "3232";
		this.description		= "3231";
		this.formatString		= "3233";
		this.className			= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		this.taskClassName		= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDGUpDown";
		this.helpId				= "updown_data_gatherer";
	}
}
