/*
 * Registers the SQL*Plus run task with the console. It names the task with message keys 3015 and
 * 3016 from the VtcjTasks facility and sets the help id. The display class and the task class are
 * each loaded by name once, cached in static fields, and reused by later instances.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtRunSQLPlusDescriptor extends BaseTaskDescriptor
{
  static Class vtcjtRunSQLPlusDisplayClass;
  static Class runSQLPlusClass;
  
  public VtcjtRunSQLPlusDescriptor()
  {
    super();

    facility = "VtcjTasks";

    displayName = "3015";
    description = "3016";
	  helpId      = "RunSQLPlus";

    if(vtcjtRunSQLPlusDisplayClass != null)
       vtcjtRunSQLPlusDisplayClass = vtcjtRunSQLPlusDisplayClass;
    else
       vtcjtRunSQLPlusDisplayClass = (vtcjtRunSQLPlusDisplayClass = classForName("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunSQLPlusDisplay"));
    className = vtcjtRunSQLPlusDisplayClass.getName();
    if(runSQLPlusClass != null)
       runSQLPlusClass = runSQLPlusClass;
    else
       runSQLPlusClass = (runSQLPlusClass = classForName("oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus"));
    taskClassName = runSQLPlusClass.getName();
  }
  
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
   * constructor needs no throws clause.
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
