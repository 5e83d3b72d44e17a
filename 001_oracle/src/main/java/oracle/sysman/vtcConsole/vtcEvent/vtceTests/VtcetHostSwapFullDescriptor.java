/*
 * Describes the swap-full test to the console through the inherited descriptor fields, naming
 * VtcetTaskDisplay for display and VtcetHostSwapFull as the task class.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetHostSwapFullDescriptor extends EventTestDescriptor
{
	public VtcetHostSwapFullDescriptor()
	{
		super();
		this.facility = "VtceTests";

		this.displayName = "2009";
		this.description = "2008";
		this.formatString = "2010";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		this.taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostSwapFull";
		this.helpId = "SwapFull";
	}
}
