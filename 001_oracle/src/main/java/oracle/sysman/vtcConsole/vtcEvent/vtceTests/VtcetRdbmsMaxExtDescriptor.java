/*
 * Describes one event test by filling inherited fields: the facility, message keys for its texts,
 * a help identifier, and class names pairing VtcetPrefCredTaskDisplay with the VtcetRdbmsMaxExt
 * task.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsMaxExtDescriptor extends EventTestDescriptor{
	public VtcetRdbmsMaxExtDescriptor() {
		this.facility = "VtceTests";
		this.displayName = "3129";
		this.description = "3128";
		this.formatString = "3130";
		this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
		this.taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsMaxExt";
		this.helpId = "MaxExtents";
	}
	/**
	 * Counts 15 and 18 use the inherited formatter; any other count, for example 7, is formatted
	 * by getResultStringMulti.
	 */
	public String getResultString(int count, String[] objectStrings) {
		if(count == 15 || count ==18)
			return super.getResultString(count, objectStrings);
		return getResultStringMulti(count,objectStrings);
	}
}
