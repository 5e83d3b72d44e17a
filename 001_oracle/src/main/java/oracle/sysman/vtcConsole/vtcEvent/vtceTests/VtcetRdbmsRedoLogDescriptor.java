package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Registers the redo log task: message IDs, the shared display class, the task class and its help
 * topic.
 */
public class VtcetRdbmsRedoLogDescriptor extends EventTestDescriptor{ 
    public VtcetRdbmsRedoLogDescriptor() { 
        facility = "VtceTests";
        displayName = "3197";  /* msg file ID for display name Ex: Metric name */
        description = "3196"; /* msg file ID for description */
        formatString = "3198"; /* eventDesc */
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsRedoLog";
        helpId = "RedoLog"; //context-sensitive help
    } 

}
