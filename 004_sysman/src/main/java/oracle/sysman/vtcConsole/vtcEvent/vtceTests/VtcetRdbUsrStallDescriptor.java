/*
 * Sets the inherited descriptor fields that bind the test class VtcetRdbUsrStall to the display
 * class VtcetTaskDisplay.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * <b><code>VtcetRdbUsrStallDescriptor.</code></b>
 */

public class VtcetRdbUsrStallDescriptor extends EventTestDescriptor{


	/**
	 * creates new VtcetRdbUsrStallDescriptor. 
	 */
	public VtcetRdbUsrStallDescriptor() 
	{
		// Same bundle name that VtcetRdbUsrStall uses for its StallThreshold prompt.
		facility = "VtceTests";
		this.displayName = "3140";
		this.description = "3139";
		this.icon = "1028";
            formatString  = "3141";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		// Not checked by the compiler, so renaming or moving VtcetRdbUsrStall needs this edited
		// too.
		taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbUsrStall";
	}
	
}
