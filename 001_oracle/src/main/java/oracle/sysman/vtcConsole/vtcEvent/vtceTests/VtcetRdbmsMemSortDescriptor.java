/*
 * Describes one event test by filling inherited fields: the facility, message keys for its texts,
 * a help identifier, and class names pairing VtcetPrefCredTaskDisplay with the VtcetRdbmsMemSort
 * task.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsMemSortDescriptor extends EventTestDescriptor{
	public VtcetRdbmsMemSortDescriptor() {
		this.facility = "VtceTests";
		this.displayName = "3200";
		this.description = "3199";
		this.formatString = "3201";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
		this.taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsMemSort";
		this.helpId = "InMemory";
	}
}
