/*
 * Describes the listener startup task to the console by giving the message facility, the name and
 * description message keys, a help id, and the display and task class names.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtStartupListenerDescriptor extends BaseTaskDescriptor {

    public VtcjtStartupListenerDescriptor() {
        super();
        facility = "VtcjTasks";
        displayName = "3048";
        description = "3049";
        helpId = "StartupListener";

        // loadClass resolves the name when the descriptor is built, turning a missing class into
        // NoClassDefFoundError at that point.
        className = loadClass("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtStartupListenerDisplay").getName();

        taskClassName = loadClass("oracle.sysman.emSDK.common.taskLibrary.listener.Startup").getName();
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
