package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Registers the ping task with the console. The name and description are message keys in the
 * "VtSlr" facility.
 */
public class IPPingRTDescriptor extends BaseTaskDescriptor {
    //~ Constructors -----------------------------------------------------------

    public IPPingRTDescriptor() {
        super();
        facility = "VtSlr";
        displayName = "6020"; // name of the task as seen by the console
        description = "6021"; // description of the task
        // Class names are given as strings, so renaming IPPingRTDisplay or IPPingRT means updating
        // them here.
        className = "oracle.sysman.vt.slr.tasks.IPPingRTDisplay";

        taskClassName = "oracle.sysman.vt.slr.tasks.IPPingRT";

        helpId = "VtSlrIPPingRT";
    }
}
