/*
 * Fills the inherited descriptor fields for one event test and changes how its result text is
 * chosen, depending on the result code.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsSnpShtSzDescriptor extends EventTestDescriptor
{

	public VtcetRdbmsSnpShtSzDescriptor()
	{
	  facility 					= "VtceTests";
	  displayName				= "3185";
	  description				= "3184";
	  formatString 			= "3186";
	  className 				= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
	  taskClassName 		= "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSnpShtSz";
	  helpId 								= "SnapFull";
	}

	public String getResultString(int nativeResultCode, String[] taskCollectedArgs)
	{
	  // Codes 15 and 18 use the superclass getResultString; every other code, 0 for example, goes
	  // to the inherited getResultStringMulti with the same arguments.
	  if (nativeResultCode == 15 || nativeResultCode == 18)
    {
	    return super.getResultString(nativeResultCode, taskCollectedArgs);
    }
	  else
    {
	    return getResultStringMulti(nativeResultCode, taskCollectedArgs);
    }
	}
}
