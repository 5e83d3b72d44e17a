package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Binds the session limit test task to its display class and message keys.
 */
public class VtcetRdbmsSessLmtDescriptor extends EventTestDescriptor
{

	public VtcetRdbmsSessLmtDescriptor()
	{
	  facility 					= "VtceTests";
	  displayName				= "3108";
	  description				= "3107";
	  formatString 			= "3109";
	  className 				= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
	  taskClassName 		= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSessLmt";
	  helpId 								= "SessionLimit";
	}
}
