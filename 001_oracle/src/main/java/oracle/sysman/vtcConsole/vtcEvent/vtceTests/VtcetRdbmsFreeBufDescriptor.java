/*
 * Describes the free-buffer event test for the console and names its task and display classes as
 * fully qualified strings, so renaming or moving either class means updating them here.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsFreeBufDescriptor extends EventTestDescriptor 
{
	public VtcetRdbmsFreeBufDescriptor()
	{
		facility             = "VtceTests";
		displayName          = "3204";
		description          = "3203";
		formatString         = "3205";
		className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
		taskClassName        = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsFreeBuf";
		helpId         = "FreeBuffer";
		
	}
}
