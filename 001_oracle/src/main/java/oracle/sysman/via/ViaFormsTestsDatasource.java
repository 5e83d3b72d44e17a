/*
 * Declares the folders, tasks and tests that are registered for forms servers. Each getter builds
 * a new array on every call. The one task and the one test both list only the
 * "oracle_sysman_forms" type and carry the "folder_oracle_fault" folder id, which is also the id
 * of the first of the two folders returned by getRegisteredFolders.
 */
package oracle.sysman.via;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

public class ViaFormsTestsDatasource implements TestsDataSource
{

  public Folder[] getRegisteredFolders() {

    // Both folders share one display-info class and differ only in their folder id.
    Folder folder1 = new Folder( "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                                 "folder_oracle_fault");
    Folder folder2 = new Folder( "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                                 "folder_oracle_perf");


    Folder[] folders = { folder1, folder2 };

    return folders;
  }

  public TaskDefinition[] getRegisteredTasks() {

    // Start-service task; its descriptor and task classes are named as strings, and its final
    // argument is the same folder id string as folder1.
    TaskDefinition [] taskDefs = {
                                    new TaskDefinition
                                     ( "oracle/forms/general/frmstart",
                                       "oracle.sysman.vif.WFSStartServiceDescriptor",
                                       "oracle.sysman.vic.WFSStartServiceTask",
                                       new String[] { "oracle_sysman_forms" },
                                       "oracle_forms_general_frmstart",
                                       "folder_oracle_fault" )
                                 };

    return taskDefs;
  }

  public TestDefinition[] getRegisteredTests() {

    // CPU test; it takes the same forms type array and the same folder id string as the task, and
    // its null arguments are passed on as they are.
    TestDefinition[]  testDefs = {
                                   new TestDefinition
                                   ( "oracle/forms/fault/frmcpu",
                                     "oracle.sysman.vif.WFSCpuTestDescriptor",
                                     "oracle.sysman.vif.WFSCpuTestTask",
                                     new String[] { "oracle_sysman_forms" },
                                     null,
                                     null,
                                     "folder_oracle_fault",
                                     null,
                                     "oracle_forms_fault_frmcpu" )
                                 };


    return testDefs;
  }

}
