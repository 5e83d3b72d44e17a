/*
 * Describes the emdupdn test: strings in the VtceTests facility, VtcetTaskDisplay as the display
 * class, VtcetEMDUpDown as the task class, and no help id.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetEMDUpDownDescriptor extends EventTestDescriptor {
    public VtcetEMDUpDownDescriptor() {

        facility      = "VtceTests";
        displayName   = "5001";
        description   = "5002";
        formatString  = "5003";
        className     = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetEMDUpDown";
        helpId        = null;
    }

}
