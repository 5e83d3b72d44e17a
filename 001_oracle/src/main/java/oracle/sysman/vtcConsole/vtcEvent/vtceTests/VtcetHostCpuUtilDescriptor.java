/*
 * Describes the cpuutil test: strings in the VtceTests facility, VtcetTaskDisplay as the display
 * class, VtcetHostCpuUtil as the task class.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetHostCpuUtilDescriptor extends EventTestDescriptor {
    public VtcetHostCpuUtilDescriptor() {

        facility      = "VtceTests";
        displayName   = "3028";
        description   = "3027";
        formatString  = "3029";
        className     = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostCpuUtil";
        // Help is looked up under the CPUtilization topic.
        helpId = "CPUtilization";
    }
}
