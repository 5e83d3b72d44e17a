/*
 * Registers the RunRman task with the console: message ids from the VtcjTasks bundle for its name
 * and description, a help id, and the class names of its display and task.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;
import oracle.sysman.emSDK.common.taskLibrary.database.RunRman;

public class VtcjtRunRmanDescriptor extends BaseTaskDescriptor
{
    public VtcjtRunRmanDescriptor()
    {
        this.facility = "VtcjTasks";
        this.displayName = "3057";
        this.description = "3058";
        this.helpId = "RunRmanScript";
        this.className = VtcjtRunRmanDisplay.class.getName();
        this.taskClassName = RunRman.class.getName();
    }

}
