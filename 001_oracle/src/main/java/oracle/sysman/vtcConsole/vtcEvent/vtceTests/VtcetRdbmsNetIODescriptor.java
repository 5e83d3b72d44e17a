package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Registers the network IO task with the console: message IDs for its texts, the display class,
 * the task class and a help topic.
 */
public class VtcetRdbmsNetIODescriptor extends EventTestDescriptor{ 
    public VtcetRdbmsNetIODescriptor() { 
        facility = "VtceTests";
        displayName = "3074";  /* msg file ID for display name Ex: Metric name */
        description = "3073"; /* msg file ID for description */
        formatString = "3075"; /* eventDesc */
        // The display class is shared by the other database event descriptors here.
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsNetIO";
        helpId = "NetIORate"; //context-sensitive help
    } 

}
