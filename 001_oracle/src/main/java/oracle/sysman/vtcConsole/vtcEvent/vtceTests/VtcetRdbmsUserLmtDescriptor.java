/*
 * Registers the user-limit task with the console, giving its facility and string identifiers for
 * its name, description and format. It names the display class and task class by fully qualified
 * name, so renaming either class means updating these strings.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsUserLmtDescriptor extends EventTestDescriptor {
    public VtcetRdbmsUserLmtDescriptor() {
        super();
        facility = "VtceTests";
        displayName = "3113";
        description = "3112";
        formatString = "3114";
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUserLmt";
        helpId = "UserLimit";
    }
}
