/*
 * Registers the connection manager startup task with the console by filling descriptor fields with
 * fixed strings: the facility, keys for display name and description, the display and task class
 * names, and a help id. The class names are checked by loading the classes once and caching them
 * in static fields.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VicTaskStartCManagerDescriptor extends BaseTaskDescriptor
{
    /*
     * VicTaskStartCManagerDescriptor
     */
    public VicTaskStartCManagerDescriptor()
    {
        facility = "Via";
        displayName = "3150";
        description = "3151";
		// Loading the class before calling getName makes construction fail at once if the class is
		// absent; the name returned equals the string passed in.
		className = (displayClass != null ? displayClass : (displayClass = classForName("oracle.sysman.vic.VicTaskStartCManagerDisplay"))).getName();
		taskClassName = (taskClass != null ? taskClass : (taskClass = classForName("oracle.sysman.vic.VicTaskStartCManager"))).getName();
        helpId = "VicStartCManager";
    }

	/**
	 * Shared by all instances: the first constructor call fills them and later calls reuse them.
	 */
	private static Class displayClass;
	private static Class taskClass;

	private static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			// Turns the checked exception into an Error, so the constructor need not declare it.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
