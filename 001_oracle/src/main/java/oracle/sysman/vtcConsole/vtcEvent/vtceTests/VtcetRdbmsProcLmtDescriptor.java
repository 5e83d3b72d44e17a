package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Registers the process limit task: message IDs, the shared display class, the task class and its
 * help topic.
 */
public class VtcetRdbmsProcLmtDescriptor extends EventTestDescriptor{ 
    public VtcetRdbmsProcLmtDescriptor() { 
        facility = "VtceTests";
        displayName = "3103";  /* msg file ID for display name Ex: Metric name */
        description = "3102"; /* msg file ID for description */
        formatString = "3104"; /* eventDesc */
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsProcLmt"; 
        helpId = "ProcessLimit"; //context-sensitive help
    } 

}
