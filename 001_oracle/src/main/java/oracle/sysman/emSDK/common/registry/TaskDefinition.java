/*
 * A job task definition; all its state lives in BaseTaskDefinition.
 */
package oracle.sysman.emSDK.common.registry;

/**
 * A job task registered with the console.
 */
public class TaskDefinition extends BaseTaskDefinition
{
  public TaskDefinition(String name, String descriptorClass, String taskClass, String[] targets,
                        String helpId)
  {
    // Without a folder, the folder passed on is null.
    this(name, descriptorClass, taskClass, targets, helpId, null);
  }

  public TaskDefinition(String name, String descriptorClass, String taskClass, String[] targets,
                        String helpId, String folder)
  {
    // The superclass takes folder before helpId, the reverse of this constructor's order.
    super(name, descriptorClass, taskClass, targets, folder, helpId);
  }
}
