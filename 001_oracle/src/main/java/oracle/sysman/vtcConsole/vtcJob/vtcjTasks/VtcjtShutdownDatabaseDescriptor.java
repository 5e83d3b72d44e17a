/*
 * Registers the shutdown-database task with the console: its facility, message keys for name and
 * description, help id, and display and task class names. Both Class objects are looked up once
 * and cached in static fields shared by all instances.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtShutdownDatabaseDescriptor extends BaseTaskDescriptor
{

	static Class displayClass ;
	static Class shutdownTaskClass;
    
	public VtcjtShutdownDatabaseDescriptor()
	{
		facility    = "VtcjTasks";
		displayName = "3032";
		description = "3033";
		helpId      = "ShutdownDatabase";
		
		className = (displayClass != null ? 
			displayClass : 
				(displayClass = classForName("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtShutdownDatabaseDisplay"))).getName();
		taskClassName = (shutdownTaskClass != null? 
			shutdownTaskClass:
				(shutdownTaskClass = classForName("oracle.sysman.emSDK.common.taskLibrary.database.Shutdown"))).getName();

	}
    
	/**
	 * Turns a missing class into an unchecked NoClassDefFoundError, so the constructor needs no
	 * throws clause.
	 */
	static Class classForName(String s) 
	{
		try 
		{
			return Class.forName(s);
		} 
		catch(ClassNotFoundException classnotfoundexception) 
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

}
