/*
 * Sets the inherited descriptor fields that bind the test class VtcetRdbUsrLimit to the display
 * class VtcetTaskDisplay.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * <b><code>VtcetRdbUsrLimitDescriptor.</code></b>
 */

public class VtcetRdbUsrLimitDescriptor extends EventTestDescriptor{

	/**
	 * creates new VtcetRdbUsrLimitDescriptor. 
	 */
	public VtcetRdbUsrLimitDescriptor() 
	{
		// Same bundle name that VtcetRdbUsrLimit uses for its parameter prompts.
		facility = "VtceTests";
		this.displayName = "3153";
		this.description = "3152";
		this.icon = "1031";
 		formatString  = "3154";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		// A plain string, so renaming or moving VtcetRdbUsrLimit needs this edited too.
		taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbUsrLimit";
	}
	
}
