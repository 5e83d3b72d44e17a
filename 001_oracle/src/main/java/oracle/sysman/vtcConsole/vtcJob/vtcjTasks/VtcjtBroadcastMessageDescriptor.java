/*
 * Describes the broadcast-message task to the console: facility, display and description strings,
 * help id, and the class names of its display and task. The constructor resolves both classes by
 * name on first use and caches them in static fields for later instances.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtBroadcastMessageDescriptor
    extends BaseTaskDescriptor
{
  // To load classes at run time
  static Class    displayClass;
  static Class    taskClass;

  public VtcjtBroadcastMessageDescriptor()
  {
    facility = "VtcjTasks";
    displayName = "3007";
    description = "3008";
    helpId = "BroadcastMessage";
    className = (displayClass != null ? displayClass :
                 (displayClass =
                  loadClass("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtBroadcastMessageDisplay"))).getName();
    taskClassName = (taskClass != null ? taskClass : 
                     (taskClass =
                      loadClass("oracle.sysman.emSDK.common.taskLibrary.host.BroadcastMessage"))).getName();
  }

  /**
   * Turns the checked lookup failure into an unchecked error so the constructor can call it
   * inline, and a missing class then fails the construction outright.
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
