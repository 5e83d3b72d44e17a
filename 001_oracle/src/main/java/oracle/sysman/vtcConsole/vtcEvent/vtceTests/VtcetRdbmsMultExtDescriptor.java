/*
 * Describes one event test by filling inherited fields: the facility, message keys for its texts,
 * a help identifier, and class names pairing VtcetPrefCredTaskDisplay with the VtcetRdbmsMultExt
 * task.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsMultExtDescriptor extends EventTestDescriptor{
	public VtcetRdbmsMultExtDescriptor() {
		this.facility = "VtceTests";
		this.displayName = "3180";
		this.description = "3179";
		this.formatString = "3181";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
		this.taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsMultExt";
		this.helpId = "MultiExtents";
	}
	/**
	 * Counts 15 and 18 use the inherited formatter; any other count, for example 2, is formatted
	 * by getResultStringMulti.
	 */
	public String getResultString(int count, String[] objectStrings) {
		if(count == 15 || count ==18)
			return super.getResultString(count, objectStrings);
		return getResultStringMulti(count,objectStrings);
	}
}
