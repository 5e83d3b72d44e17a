/*
 * Fills the inherited descriptor fields for a Standby-facility task. The display and task classes
 * are each resolved once through classForName, cached in a static field, and their names are
 * stored.
 */
package oracle.sysman.vt.standby.jobs;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class HotStandbyCopyFilesDesc extends BaseTaskDescriptor
{

    static Class displayClass;
    static Class taskClass;

    public HotStandbyCopyFilesDesc()
    {
        facility = "Standby";
        displayName = "3224";
        description = "3223";
        className = (displayClass != null ? displayClass : (displayClass = classForName("oracle.sysman.vt.standby.jobs.HotStandbyCopyFilesDisplay"))).getName();
        taskClassName = (taskClass != null ? taskClass : (taskClass = classForName("oracle.sysman.vt.standby.jobs.HotStandbyCopyFiles"))).getName();
    }

    /**
     * Wraps Class.forName so that a missing class fails as an unchecked NoClassDefFoundError with
     * the original message. This lets the constructor call it inside an expression.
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
