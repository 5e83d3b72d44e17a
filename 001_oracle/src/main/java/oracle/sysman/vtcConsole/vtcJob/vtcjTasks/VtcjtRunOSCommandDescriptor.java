package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Registers the run-OS-command task: message keys for name and description, plus the names of the
 * display class and task class.
 */
public class VtcjtRunOSCommandDescriptor extends BaseTaskDescriptor
{


    /**
     * The classes are loaded once and cached in these fields, so later descriptors reuse them.
     */
    static Class displayClass;
    static Class runOSCommandClass;

	
    public VtcjtRunOSCommandDescriptor()
    {
    	facility = "VtcjTasks";
    	displayName = "3003";
        description = "3004";
    	helpId = "RunOSCommand";
    	//  Use Class.forName to get the TaskDisplay's run time class corresponding to the className.
    	//  Stored the className so that it can be used to refer to the task.
    	className = (displayClass == null ? (displayClass = loadClass("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunOSCommandDisplay")) : displayClass).getName();
    	// Use Class.forName to get the RunOSCommand run time class corresponding to the taskClassName.
    	// Stored the taskClassName so that it can be used to refer to the task.

    	taskClassName = (runOSCommandClass == null ? (runOSCommandClass = loadClass("oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand")) : runOSCommandClass).getName();
	}

	// Convenience utility to load class for a specified className
	// It wraps a ClassNotFoundException from Class.forName in a NoClassDefFoundError.
    static Class loadClass(String s)
    {
    	// Wrapping the checked exception lets the constructor call this without declaring it; a
    	// missing class becomes an Error.
    	try
    	{
    		return Class.forName(s);
    	}
    	catch (ClassNotFoundException classnotfoundexception)
    	{
    		throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    	}
	}
}
