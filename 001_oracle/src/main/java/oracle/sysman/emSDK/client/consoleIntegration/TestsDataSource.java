package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * What a component adds to the console's event test library: its folders, its tasks and its
 * event tests.
 */
public interface TestsDataSource
{
  /**
   * Each getter returns only what this component adds to the library.
   */
  public Folder[] getRegisteredFolders();

  public TaskDefinition[] getRegisteredTasks();

  public TestDefinition[] getRegisteredTests();
}
