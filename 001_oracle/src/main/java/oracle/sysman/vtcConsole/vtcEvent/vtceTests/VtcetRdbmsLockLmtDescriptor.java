/*
 * Describes one event test by filling inherited fields: the message facility, message keys for its
 * texts, a help identifier, and class names pairing VtcetPrefCredTaskDisplay with the
 * VtcetRdbmsLockLmt task.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsLockLmtDescriptor extends EventTestDescriptor {
	public VtcetRdbmsLockLmtDescriptor() {
		this.facility = "VtceTests";
		this.displayName = "3098";
		this.description = "3097";
		this.formatString = "3099";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
		this.taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsLockLmt";
		this.helpId = "LockLimit";
	}
}
