package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Registers the probe task: message IDs, the shared display class, the task class and its help
 * topic.
 */
public class VtcetRdbmsProbeDescriptor extends EventTestDescriptor{ 
    public VtcetRdbmsProbeDescriptor() { 
        facility = "VtceTests";
        displayName = "2022";  /* msg file ID for display name Ex: Metric name */
        description = "2021"; /* msg file ID for description */
        formatString = "2023"; /* eventDesc */
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay"; 
        taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsProbe"; 
        helpId = "Probe"; //context-sensitive help
    } 

}
