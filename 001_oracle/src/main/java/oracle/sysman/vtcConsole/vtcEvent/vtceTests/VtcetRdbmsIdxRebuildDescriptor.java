/*
 * Describes the event test run by VtcetRdbmsIdxRebuild, naming its task and display classes as
 * fully qualified strings, and reshapes result parameters unless the state is 15 or 18.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsIdxRebuildDescriptor extends EventTestDescriptor 
{
	public VtcetRdbmsIdxRebuildDescriptor()
	{
		facility             = "VtceTests";
		displayName          = "3211";
		description          = "3210";
		formatString         = "3212";
		className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
		taskClassName        = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsIdxRebuild";
		helpId         = "IndexRebuild";
	}
	@Override
	public String getResultString(int state, String[] parameters) 
	{
		if(state == 15 || state == 18)
		{
			return super.getResultString(state, parameters);
		}
		else
		{
			// Collapse all results into a single list argument
			String[] inputs = new String[1];
			// For any other state, say with three result strings, toStringList turns the whole
			// array into one string held in a one-element array, so the format receives a single
			// argument instead of three.
			inputs[0] = EventTestDescriptor.toStringList(parameters);
			return super.getResultString(state, inputs); 
		}
	}
}
