package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * VtcjtRunTCLDescriptor
 * This descriptor class returns information about
 *  class to display
 *  class implementing this task
 *  help id
 *  description
 *
 * @see VtcjtRunTCLDisplay
 */
public class VtcjtRunTCLDescriptor extends BaseTaskDescriptor
{
  // By storing the Class objects we eliminate many many calls to Class.forName.
  static Class classOfRunTCLDisplay = null;
  static Class classOfRunTCL        = null;

  public VtcjtRunTCLDescriptor ()
  {
    super ();

    facility = "VtcjTasks";
    displayName = "3025";
    description = "3026";
    helpId = "RunTclScript";

    // The Class objects are cached in static fields so later descriptors skip the lookup.
    // className and taskClassName end up equal to the literal names passed in.
    if ( classOfRunTCLDisplay == null )
    {
      classOfRunTCLDisplay = loadClass ("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunTCLDisplay");
    }
    className = classOfRunTCLDisplay.getName ();
    if ( classOfRunTCL == null )
    {
      classOfRunTCL = loadClass ("oracle.sysman.emSDK.common.taskLibrary.host.RunTCL");
    }
    taskClassName = classOfRunTCL.getName ();
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the constructor
   * declares no checked exception.
   */
  static Class loadClass (String className)
  {

    try
    {
      return (Class.forName (className));
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }
}
