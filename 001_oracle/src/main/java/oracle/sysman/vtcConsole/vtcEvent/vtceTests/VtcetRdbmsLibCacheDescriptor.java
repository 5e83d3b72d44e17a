/*
 * Describes the library cache event test; its display class is VtcetTaskDisplay, and its task is
 * the only one here without credential entries.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsLibCacheDescriptor extends EventTestDescriptor 
{
	public VtcetRdbmsLibCacheDescriptor()
	{
		facility             = "VtceTests";
		displayName          = "3068";
		description          = "3067";
		formatString         = "3069";
		className			 = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		taskClassName        = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsLibCache";
		
		helpId         = "LibraryCache";
		
	}

	
	
}
