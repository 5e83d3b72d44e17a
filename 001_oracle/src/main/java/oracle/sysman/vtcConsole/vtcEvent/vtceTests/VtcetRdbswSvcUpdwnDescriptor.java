/*
 * Registers the task with the console by facility, string identifiers for name, description, icon
 * and format, and fully qualified class names. These strings must track any rename of the task
 * class.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbswSvcUpdwnDescriptor extends EventTestDescriptor {
    public VtcetRdbswSvcUpdwnDescriptor() {
        super();
        facility = "VtceTests";
        displayName = "2035";
        description = "2034";
        icon = "1033";
        formatString = "2036";
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbswSvcUpdwn";
    }
}
