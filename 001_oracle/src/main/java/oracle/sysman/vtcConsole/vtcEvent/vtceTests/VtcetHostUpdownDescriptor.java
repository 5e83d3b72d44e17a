/*
 * Describes the updown test to the console through the inherited descriptor fields, naming
 * VtcetTaskDisplay for display and VtcetHostUpdown as the task class.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetHostUpdownDescriptor extends EventTestDescriptor
{

	public VtcetHostUpdownDescriptor()
	{
		super();
		this.facility = "VtceTests";

		this.displayName		= "2015";
		this.description		= "2014";
		this.formatString		= "2016";
		this.className			= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		this.taskClassName		= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostUpdown";
		this.helpId				= "updown_node";
	}
}
