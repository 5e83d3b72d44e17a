/*
 * Fills the inherited descriptor fields for one event test: the VtceTests facility, numeric text
 * ids, a help id, and two classes named by string.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsRollBackDescriptor extends EventTestDescriptor
{

	public VtcetRdbmsRollBackDescriptor()
	{
	  facility    = "VtceTests";
	  displayName = "3194";
	  description = "3193";
	  formatString      = "3195";
	  className         = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
	  // Both class names are plain strings, so renaming either class must be repeated here by
	  // hand.
	  taskClassName     = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsRollBack";
	  helpId            = "RollbackSeg";
	}
}
