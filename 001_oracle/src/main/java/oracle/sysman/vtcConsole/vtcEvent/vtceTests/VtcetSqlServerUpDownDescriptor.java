/*
 * Registers the task under the VtcSqlServer facility, unlike the VtceTests facility of the other
 * descriptors here. It supplies identifiers for name, description, icon and format, plus fully
 * qualified class names.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetSqlServerUpDownDescriptor extends EventTestDescriptor {
    public VtcetSqlServerUpDownDescriptor() {
        super();
        facility = "VtcSqlServer";
        displayName = "3";
        description = "4";
        icon = "3";
        formatString = "5";
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetSqlServerUpDown";
    }
}
