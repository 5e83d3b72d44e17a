package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * <b><code>VtcetRdbSaFullDescriptor.</code></b>
 */

public class VtcetRdbSaFullDescriptor extends EventTestDescriptor{


 /**
  * Sets the inherited fields that bind the test class VtcetRdbSaFull to VtcetTaskDisplay.
  */
 public VtcetRdbSaFullDescriptor() 
	{
		// Matches the bundle name VtcetRdbSaFull uses for its prompt texts.
		facility = "VtceTests";
		this.displayName = "3148";
		this.description = "3147";
		this.icon = "1030";
            formatString  = "3149";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		// Plain string, so renaming or moving VtcetRdbSaFull needs this edited by hand.
		taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbSaFull";
	}
	
}
