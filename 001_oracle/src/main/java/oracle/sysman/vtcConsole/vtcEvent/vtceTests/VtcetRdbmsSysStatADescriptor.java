/*
 * Fills the inherited descriptor fields for one event test: facility, numeric text ids, a help id,
 * and the display and task classes given by string.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsSysStatADescriptor extends EventTestDescriptor
{

	public VtcetRdbmsSysStatADescriptor()
	{
	  facility 					= "VtceTests";
	  displayName				= "3081";
	  description				= "3080";
	  formatString 			= "3082";
	  className 				= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
	  // The task class is named by string, so a rename must be repeated here.
	  taskClassName 		= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSysStatA";
	  helpId 								= "SysStatTable";
	}
}
