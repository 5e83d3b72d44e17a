/*
 * Describes the paging test to the console by filling in the inherited descriptor fields, naming
 * VtcetTaskDisplay for display and VtcetHostPaging as the task class.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetHostPagingDescriptor extends EventTestDescriptor
{

	public VtcetHostPagingDescriptor()
	{
		super();

		this.facility = "VtceTests";

		this.displayName = "3034";
		this.description = "3033";
		this.formatString = "3035";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		this.taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostPaging";
		this.helpId = "PagingRate";

	}
}
