/*
 * Fills the inherited descriptor fields for the settings-free task, naming VtcetTaskDisplay rather
 * than the VtcetPrefCredTaskDisplay used by the tests that carry credentials.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsSessTermDescriptor extends EventTestDescriptor
{

	public VtcetRdbmsSessTermDescriptor()
	{
	  facility 					= "VtceTests";
	  displayName				= "1001";
	  description				= "1000";
	  formatString 			= "1002";
	  className 				= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
	  // The class is named by string, so a rename of the task class must be made here too.
	  taskClassName 		= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSessTerm";
	  helpId 								= "Sess_Term";
	}
}
