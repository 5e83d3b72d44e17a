/*
 * Registers the listener shutdown task with the console framework. It sets the facility, message
 * keys for the name and description, and a help id, then records the class names of the display
 * and the task. Each class is loaded once through classForName and cached in a static field, and a
 * missing class surfaces as NoClassDefFoundError.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
* This is the descriptor class for the Shutdown Listener task.
*
*/
public class VtcjtShutdownListenerDescriptor extends BaseTaskDescriptor
{
	public VtcjtShutdownListenerDescriptor()
	{
		facility = "VtcjTasks";
		displayName = "3052";
		description = "3053";
		helpId = "ShutdownListener";

		className = (vtcjtShutdownListenerDisplayClass != null ? vtcjtShutdownListenerDisplayClass : (vtcjtShutdownListenerDisplayClass = classForName("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtShutdownListenerDisplay"))).getName();
		taskClassName = (shutdownClass != null ? shutdownClass : (shutdownClass = classForName("oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown"))).getName();
	}
	static Class vtcjtShutdownListenerDisplayClass;
	static Class shutdownClass;
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
