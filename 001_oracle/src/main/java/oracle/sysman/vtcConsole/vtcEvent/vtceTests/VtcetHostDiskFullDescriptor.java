/*
 * Describes the disk-full test to the console through the inherited descriptor fields and chooses
 * which inherited result-string builder formats a result.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetHostDiskFullDescriptor extends EventTestDescriptor
{

	public VtcetHostDiskFullDescriptor()
	{
		super();
		this.facility = "VtceTests";
		this.displayName = "2004";
		this.description = "2003";
		this.formatString = "2005";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		this.taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDiskFull";
		this.helpId = "DiskFull";

	}

	/**
	 * Return values 15 and 18 use the single result string; all others
	 *  use the multi-value result string.
	 */
	public String getResultString(int returnValue, String[] parameterValues)
	{
		// Only return values 15 and 18 go to getResultString; any other value, such as 0 or 16,
		// falls through to getResultStringMulti.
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
