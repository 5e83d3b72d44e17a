/*
 * Describes the trigger-report task to the console: facility VtReporting, message keys 4110 and
 * 4111 for its name and description, the display and task class names, and the resource package.
 */
package oracle.sysman.vt.reporting.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class TriggerReportDescriptor extends BaseTaskDescriptor
{
    /**
     * Each class is looked up once and cached here; a missing class makes construction fail with
     * NoClassDefFoundError from loadClass.
     */
    static Class triggerReportDisplayClass;
    static Class triggerReportTaskClass;
    public TriggerReportDescriptor()
    {
    	facility = "VtReporting";
        displayName = "4110";
        description = "4111";
        className = (triggerReportDisplayClass != null ? triggerReportDisplayClass
                : (triggerReportDisplayClass = loadClass ("oracle.sysman.vt.reporting.tasks.TriggerReportDisplay"))).getName();
        taskClassName = (triggerReportTaskClass != null ? triggerReportTaskClass
                : (triggerReportTaskClass = loadClass ("oracle.sysman.vt.reporting.tasks.TriggerReportTask"))).getName();
        
        resourcePackage = "oracle.sysman.resources";
    	
    }
    
	static Class loadClass(String s)
	{
		Class class1;
		try
		{
			class1 = Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		return class1;
	}
    
}
