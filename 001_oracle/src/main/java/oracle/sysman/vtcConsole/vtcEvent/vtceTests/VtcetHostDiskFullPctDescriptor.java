/*
 * Describes the dskfulpct test to the console. Like the disk-full descriptor, it routes return
 * values 15 and 18 to getResultString and all other values to getResultStringMulti.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetHostDiskFullPctDescriptor extends EventTestDescriptor
{
	public VtcetHostDiskFullPctDescriptor()
	{
		super();
		facility = "VtceTests";
		displayName = "2049";
		description = "2003";
		formatString = "2050";
		className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDiskFullPct";
		helpId = "Disk_Full2";

	}

	public String getResultString(int returnValue, String[] parameterValues)
	{
		switch (returnValue)
		{
		case 15:
		case 18:
			return super.getResultString(returnValue, parameterValues);
		default:
			return super.getResultStringMulti(returnValue, parameterValues);
		}
	}

}
