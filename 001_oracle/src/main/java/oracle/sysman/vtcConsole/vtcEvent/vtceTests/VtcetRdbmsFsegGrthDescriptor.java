/*
 * Describes the event test run by VtcetRdbmsFsegGrth, naming its task and display classes as fully
 * qualified strings, and chooses how its results are formatted from the result state.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsFsegGrthDescriptor extends EventTestDescriptor 
{
	public VtcetRdbmsFsegGrthDescriptor()
	{
		facility             = "VtceTests";
		displayName          = "3177";
		description          = "3176";
		formatString         = "3178";
		className			= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
		taskClassName        = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsFsegGrth";
		helpId         = "FastGrowth";
     }
	@Override
	public String getResultString(int state, String[] parameters) 
	{
		// States 15 and 18 use the plain result string; all others list multiple results
		if(state == 15 || state == 18)
		{
			// Both branches pass state and parameters on unchanged; only the superclass method
			// differs, so state 15 goes to getResultString while state 3, for example, goes to
			// getResultStringMulti.
			return super.getResultString(state, parameters);
		}
		else
		{
			return super.getResultStringMulti(state, parameters);
		}
	}	
	
}
