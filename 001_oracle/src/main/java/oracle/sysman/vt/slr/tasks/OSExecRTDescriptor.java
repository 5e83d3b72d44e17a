package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Registers the OS command task with the console. The name and description are message keys in the
 * "VtSlr" facility.
 */
public class OSExecRTDescriptor extends BaseTaskDescriptor {
    //~ Constructors -----------------------------------------------------------

    public OSExecRTDescriptor() {
        super();
        facility = "VtSlr";
        displayName = "6040"; // name of the task as seen by the console
        description = "6041"; // description of the task
        className = "oracle.sysman.vt.slr.tasks.OSExecRTDisplay";

        // Given as a string, so renaming OSExecRT means updating it here.
        taskClassName = "oracle.sysman.vt.slr.tasks.OSExecRT";

        helpId = "VtSlrOSExecRT";
    }
}
