/*
 * Describes the web server shutdown task to the task framework: facility, message keys for the
 * name and description, icon key, help id, and the display and task class names. classForName
 * resolves both classes at construction and turns a ClassNotFoundException into
 * NoClassDefFoundError.
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class WebServerShutdownDescriptor extends BaseTaskDescriptor
{
	public WebServerShutdownDescriptor()
	{
		facility = "WebServer";
		displayName = "3302";
		description = "3303";
		icon = "1000";
		className = classForName("oracle.sysman.vt.webServer.WebServerShutdownDisplay").getName();
		taskClassName = classForName("oracle.sysman.vt.webServer.WebServerShutdownTask").getName();
		helpId = "WebServerShutdownTask";
	}

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
