/*
 * Registers the task with the console by facility, string identifiers for name, description, icon
 * and format, and fully qualified display and task class names. A rename of the task class must be
 * mirrored in taskClassName.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbswMonUpdwnDescriptor extends EventTestDescriptor {
    public VtcetRdbswMonUpdwnDescriptor() {
        super();
        facility = "VtceTests";
        displayName = "1004";
        description = "1003";
        icon = "1032";
        formatString = "1005";
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbswMonUpdwn";
    }
}
