/*
 * Describes the standby OS-copy task to the console. The constructor fills in the facility,
 * display name and description strings, and the class names of the display and task classes. It
 * resolves those classes once into the static fields through classForName and reuses them on later
 * constructions.
 */
package oracle.sysman.vt.standby.jobs;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class HotStandbyOSCopyDesc extends BaseTaskDescriptor
{
   static Class displayClass;
   static Class taskClass;

   public HotStandbyOSCopyDesc()
   {
      this.facility = "Standby";
      this.displayName = "3224";
      this.description = "3223";
      this.className = (displayClass != null ? displayClass : (displayClass = classForName("oracle.sysman.vt.standby.jobs.HotStandbyOSCopyDisplay"))).getName();
      this.taskClassName = (taskClass != null ? taskClass : (taskClass = classForName("oracle.sysman.vt.standby.jobs.HotStandbyOSCopy"))).getName();
   }

   static Class classForName(String name)
   {
      try
      {
         return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
         // Turns the checked lookup failure into an unchecked error, so the constructor needs no
         // throws clause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
