/*
 * Registers the listener task with the console and overrides how one result code is rendered.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetSqlnetUpdownDescriptor extends EventTestDescriptor {
    public VtcetSqlnetUpdownDescriptor() {
        super();
        facility = "VtceTests";
        displayName = "3132";
        description = "3131";
        formatString = "3133";
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetSqlnetUpdown";
        helpId = "UpDownListener";
    }

    public String getResultString(int result, String[] args) {
        String resultString = "";

        // Code 303 always yields message 3134 from the inherited msgBundle, ignoring args. Every
        // other code uses the superclass formatting.
        if (result == 303)
            resultString = msgBundle.getMessage("3134", false);
        else
            resultString = super.getResultString(result, args);
        return resultString;
    }
}
