/*
 * Sets the inherited descriptor fields that bind VtcetRdbswSvcUpdwn, a test with no parameters, to
 * the display class VtcetTaskDisplay.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * <b><code>VtcetRdbswSvcUpdwnDescriptor.</code></b>
 */

public class VtcetRdbswSvcUpdwnDescriptor extends EventTestDescriptor{


	/**
	 * creates new VtcetRdbswSvcUpdwnDescriptor. 
	 */
	public VtcetRdbswSvcUpdwnDescriptor() 
	{
		// Same facility name as the rdb descriptors, though the linked test class builds no
		// parameters.
		facility = "VtceTests";
		this.displayName = "2035";
		this.description = "2034";
		this.icon = "1033";
            formatString  = "2036";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		// A plain string, so renaming or moving VtcetRdbswSvcUpdwn requires editing it by hand.
		taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbswSvcUpdwn";
	}
	
}
