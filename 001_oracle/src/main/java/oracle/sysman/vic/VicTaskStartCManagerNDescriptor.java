/*
 * Registers the "startupn" variant of the connection manager startup task with the console. It
 * fills the descriptor fields with fixed strings and checks the display and task class names by
 * loading each class once into a static cache.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VicTaskStartCManagerNDescriptor extends BaseTaskDescriptor
{
    /*
     * VicTaskStartCManagerNDescriptor()
     */
    public VicTaskStartCManagerNDescriptor()
    {
        facility = "Via";
        displayName = "3152";
        description = "3153";
		// Loading the class before getName makes a missing display class fail at construction
		// rather than later.
		className = (displayClass != null ? displayClass : (displayClass = classForName("oracle.sysman.vic.VicTaskStartCManagerNDisplay"))).getName();
		taskClassName = (taskClass != null ? taskClass : (taskClass = classForName("oracle.sysman.vic.VicTaskStartCManagerN"))).getName();
        helpId = "VicStartCManagerN";
    }

	/**
	 * Filled by the first constructor call and reused by later instances of this descriptor.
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
			// Turns the checked exception into an Error, so the constructor does not declare it.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
