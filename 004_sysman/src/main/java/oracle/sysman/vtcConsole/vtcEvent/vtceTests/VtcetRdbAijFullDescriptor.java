/*
 * Fills the inherited descriptor fields that pair the event test class VtcetRdbAijFull with the
 * shared display class VtcetTaskDisplay.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * <b><code>VtcetRdbAijFullDescriptor.</code></b>
 */

public class VtcetRdbAijFullDescriptor extends EventTestDescriptor{


	/**
	 * creates new VtcetRdbAijFullDescriptor. 
	 */
	public VtcetRdbAijFullDescriptor() 
	{
		// Same name as the MessageBundle that VtcetRdbAijFull reads its parameter prompt texts
		// from.
		facility = "VtceTests";
		this.displayName = "3144";
		this.description = "3143";
		this.icon = "1029";
            formatString  = "3145";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
		// Checked by nothing at compile time, so this string must be edited whenever
		// VtcetRdbAijFull is renamed or moved.
		taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbAijFull";
	}
	
}
