/*
 * Connects a RunSQLPlus task to its VtcjtRunSQLPlusPanel. init copies the task's values into the
 * panel. synchState copies the panel's values back into the task, and it runs before validation,
 * before getState, and after setState, so at each of those points the task matches what the form
 * shows. Each method reaches the panel by casting the inherited display field.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus;

public class VtcjtRunSQLPlusDisplay extends VtkBaseTaskDisplay
{

  public static MessageBundle msgFile = new MessageBundle("VtcjTasks");

  public VtcjtRunSQLPlusDisplay()
  {
    super(new RunSQLPlus());

    // Every later method casts display to VtcjtRunSQLPlusPanel, which depends on this assignment.
    super.display = new VtcjtRunSQLPlusPanel(this);

  }

  public void destroy()
  {

  }

  public ValidationObject doValidation()
  {

  	synchState();  // moves state from panel into task

    // The base validation's result is not used; only the panel's ValidationObject is returned.
    super.doValidation();

    return ((VtcjtRunSQLPlusPanel) display).doValidation();
  }

  public Object getState()
  {
    Object newData;

  	synchState(); // moves state from panel into task

    newData = ((VtcjtRunSQLPlusPanel) display).getState();

    return newData;
  }

  public void handleValidationProblem(Component obj)
  {
    ((VtcjtRunSQLPlusPanel) display).handleValidationProblem(obj);

    return;
  }

  public void init()
  {
    RunSQLPlus myTask = (RunSQLPlus) super.getTask();

    ((VtcjtRunSQLPlusPanel) display).setOverrideEntry(myTask.getOverride());
    ((VtcjtRunSQLPlusPanel) display).setUsernameEntry(myTask.getUsername());
    ((VtcjtRunSQLPlusPanel) display).setPasswordEntry(myTask.getPassword());
    ((VtcjtRunSQLPlusPanel) display).setParametersEntry(myTask.getParameters());
    ((VtcjtRunSQLPlusPanel) display).setScriptEntry(myTask.getScript());

    return;
  }


  public boolean isExitAllowed()
  {
    // Closing is always allowed, whatever the form contains.
    return true;
  }
  public void setEnabled(boolean _enable)
  {
    ((VtcjtRunSQLPlusPanel) display).setEnabled(_enable);

    return;
  }

  public boolean setState(Object _inObj)
  {
    boolean localStatus;
    localStatus = ((VtcjtRunSQLPlusPanel) display).setState(_inObj);
    // Runs even when the panel's restore failed, so the task receives whatever the fields hold at
    // that point.
    synchState();
    return localStatus;
  }

  private void synchState()
  {

    RunSQLPlus myTask = (RunSQLPlus) super.getTask();

	  myTask.setOverride(((VtcjtRunSQLPlusPanel) display).getOverrideEntry());
	  myTask.setUsername(((VtcjtRunSQLPlusPanel) display).getUsernameEntry());
	  myTask.setPassword(((VtcjtRunSQLPlusPanel) display).getPasswordEntry());
	  myTask.setParameters(((VtcjtRunSQLPlusPanel) display).getParametersEntry());
    myTask.setScript(((VtcjtRunSQLPlusPanel) display).getScriptEntry());

    return;


  }
}
