/*
 * Describes the halt-job task to the console: facility, display and description strings, help id,
 * and the class names of its display and task. Both classes are resolved by name once and cached
 * in static fields shared by all instances.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtHaltJobDescriptor
    extends BaseTaskDescriptor
{
  // To load classes at run time
  static Class    displayClass;
  static Class    taskClass;

  public VtcjtHaltJobDescriptor()
  {
    facility = "VtcjTasks";
    displayName = "3055";
    description = "3056";
    helpId = "Halt_Job";
    className = (displayClass != null ? displayClass :
                 (displayClass =
                  loadClass("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtHaltJobDisplay"))).getName();
    taskClassName = (taskClass != null ? taskClass : 
                     (taskClass =
                      loadClass("oracle.sysman.emSDK.common.taskLibrary.host.HaltJob"))).getName();
  }

  /**
   * Rethrows a missing class as an unchecked error, so constructing the descriptor fails outright.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
