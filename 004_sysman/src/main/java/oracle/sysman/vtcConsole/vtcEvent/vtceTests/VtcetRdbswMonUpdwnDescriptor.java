/*
 * Sets the inherited descriptor fields that bind VtcetRdbswMonUpdwn, a test with no parameters, to
 * the display class VtcetTaskDisplay.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * <b><code>VtcetRdbswMonUpdwnDescriptor.</code></b>
 */

public class VtcetRdbswMonUpdwnDescriptor extends EventTestDescriptor{


	/**
	 * creates new VtcetRdbswMonUpdwnDescriptor. 
	 */
	public VtcetRdbswMonUpdwnDescriptor() 
	{
		// Same facility name as the rdb descriptors, though the linked test class builds no
		// parameters.
		facility = "VtceTests";
		this.displayName = "1004";
		this.description = "1003";
		this.icon = "1032";
            formatString  = "1005";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		// A plain string, so renaming or moving VtcetRdbswMonUpdwn requires editing it by hand.
		taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbswMonUpdwn";
	}
	
}
