/*
 * Registers the database startup task with the console framework. It sets the facility, message
 * keys for the name and description, and a help id, then records the class names of the display
 * and the task. Each class is loaded once through classForName and cached in a static field, and a
 * missing class surfaces as NoClassDefFoundError.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
* This is the descriptor class for the Startup Database task.
*
*/
public class VtcjtStartupDatabaseDescriptor extends BaseTaskDescriptor
{
	public VtcjtStartupDatabaseDescriptor()
	{
		facility = "VtcjTasks";
		displayName = "3045";
		description = "3046";
		helpId = "StartupDatabase";

		className = (vtcjtStartupDatabaseDisplayClass != null ? vtcjtStartupDatabaseDisplayClass : (vtcjtStartupDatabaseDisplayClass = classForName("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtStartupDatabaseDisplay"))).getName();
		taskClassName = (startupClass != null ? startupClass : (startupClass = classForName("oracle.sysman.emSDK.common.taskLibrary.database.Startup"))).getName();
	}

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
	static Class vtcjtStartupDatabaseDisplayClass;
	static Class startupClass;
}
