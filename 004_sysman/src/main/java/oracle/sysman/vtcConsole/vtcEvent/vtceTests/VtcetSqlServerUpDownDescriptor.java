/*
 * Sets the inherited descriptor fields that bind VtcetSqlServerUpDown, whose parameter list is
 * null, to the display class VtcetTaskDisplay.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * <b><code>VtcetSqlServerUpDownDescriptor.</code></b>
 */


public class VtcetSqlServerUpDownDescriptor extends EventTestDescriptor {
    
    
    /**
     * creates new VtcetSqlServerUpDownDescriptor. 
     */

    public VtcetSqlServerUpDownDescriptor() {
        // Unlike the other descriptors in this package, this names VtcSqlServer rather than
        // VtceTests.
        facility = "VtcSqlServer";
        this.displayName = "3";
        this.description = "4";
        this.icon = "3";
        formatString  = "5";
        this.className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
        // The compiler does not check this string, so it must follow any rename or move of
        // VtcetSqlServerUpDown.
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetSqlServerUpDown";
    }
    
}
