package oracle.sysman.vt.reporting.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * Registers the single triggerReport task with the console; folders and tests are reported as null
 * rather than empty arrays.
 */
public class ReportingTasksDatasource
    implements TestsDataSource
{
    public Folder[] getRegisteredFolders()
    {
        return null; // no folders to create or rename
    }

    public TaskDefinition[] getRegisteredTasks()
    {
        // The descriptor and task class names here must match the real classes, since they are
        // resolved by name.
        TaskDefinition tasks[] =
         {               
          new TaskDefinition(
              "oracle/host/general/triggerReport",                               // unique task name. Must match is any pages reference to this task
              "oracle.sysman.vt.reporting.tasks.TriggerReportDescriptor",         // the task descriptor class name
              "oracle.sysman.vt.reporting.tasks.TriggerReportTask",                // the class to support serializable.
              new String[] { "oracle_sysman_node" },   // the targets that this task is applicable
              "oracle_sysman_node_triggerReport"
         )};
        
        return tasks;
    }

    public TestDefinition[] getRegisteredTests()
    {
        return null; // no default tests
    }
}
