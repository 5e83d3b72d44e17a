/*
 * Describes the dgalert test with VtcetHostDGAlert as its task class, and changes how result text
 * is built for results other than 15 and 18.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetHostDGAlertDescriptor extends EventTestDescriptor {

    public VtcetHostDGAlertDescriptor() {

        facility      = "VtceTests";
        displayName   = "2038";
        description   = "2037";
        formatString  = "2039";
        className     = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDGAlert";
        helpId = "AlertDataGatherer";
    }

    public String getResultString(int result, String[] args) {
        // Results 15 and 18 use the arguments as given
        if ((result == 15) || (result == 18) ) {
            return super.getResultString(result, args);
        }
        
        // Otherwise all arguments are joined into a single one
        String[] sarg = { EventTestDescriptor.toStringList(args) };
        // Example: args {"a","b","c"} reach the base class as a one-element array that holds the
        // single string toStringList builds from all three.
        return super.getResultString(result, sarg);
    }
}
