/*
 * Describes the copy-files job to the console and resolves its display and task class names once
 * into static caches.
 */
package oracle.sysman.vt.standby.jobs;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class HotStandbyCopyFilesDesc extends BaseTaskDescriptor {
  public HotStandbyCopyFilesDesc() {
    facility = "Standby";
    displayName = "3224";
    description = "3223";
    className = (displayClass != null ? displayClass : (displayClass = classForName("oracle.sysman.vt.standby.jobs.HotStandbyCopyFilesDisplay" ))).getName();
  taskClassName = (taskClass != null ? taskClass : (taskClass = classForName("oracle.sysman.vt.standby.jobs.HotStandbyCopyFiles" ))).getName();
  }
  
  /**
   * Turns a missing class into a NoClassDefFoundError, so a misnamed class fails when the
   * descriptor is constructed.
   */
  static Class classForName(String nm) {
    try {
      return Class.forName(nm);
    }
    catch (ClassNotFoundException cnf) { throw new NoClassDefFoundError(cnf.getMessage()); }
  }

  
  static Class displayClass;
  
  static Class taskClass;
}
