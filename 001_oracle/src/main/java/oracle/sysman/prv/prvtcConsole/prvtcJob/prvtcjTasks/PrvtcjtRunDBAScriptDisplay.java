/*
 * Ties a RunDBAScript task to its entry panel. init copies the task's override, username,
 * password, role and script into the panel, and synchState copies the same five values back. The
 * task is synced before validation, before the panel's state is returned, and after the panel
 * restores a saved state. At those points the task holds the panel's current values.
 */
package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;

public class PrvtcjtRunDBAScriptDisplay
extends VtkBaseTaskDisplay
{
  /**
   * Both bundles are static, built when the class loads and shared by every instance.
   */
  public static MessageBundle msgFile = new MessageBundle("VtcjTasks");  
  public static MessageBundle dbaMsgFile = new MessageBundle("Vtc");
  
  public PrvtcjtRunDBAScriptDisplay()
  {
    super(new RunDBAScript());
    display = new PrvtcjtRunDBAScriptPanel(this);
  }
  
  public void destroy()
  {
  }
  
  public ValidationObject doValidation()
  {
    synchState();
    // The base result is discarded; only the panel's validation object is returned.
    super.doValidation();
    return ((PrvtcjtRunDBAScriptPanel)display).doValidation();
  }
  
  public Object getState()
  {
    synchState();
    return ((PrvtcjtRunDBAScriptPanel)display).getState();
  }
  
  public void handleValidationProblem(Component component)
  {
    ((PrvtcjtRunDBAScriptPanel)display).handleValidationProblem(component);
  }
  
  public void init()
  {
    RunDBAScript task = (RunDBAScript)super.getTask();
    ((PrvtcjtRunDBAScriptPanel)display).setOverrideEntry(task.getOverride());
    ((PrvtcjtRunDBAScriptPanel)display).setUsernameEntry(task.getUsername());
    ((PrvtcjtRunDBAScriptPanel)display).setPasswordEntry(task.getPassword());
    ((PrvtcjtRunDBAScriptPanel)display).setRoleEntry(task.getRole());
    ((PrvtcjtRunDBAScriptPanel)display).setScriptEntry(task.getScript());
  }
  
  public boolean isExitAllowed()
  {
    return true;
  }
  
  public void setEnabled(boolean flag)
  {
    ((PrvtcjtRunDBAScriptPanel)display).setEnabled(flag);
  }
  
  public boolean setState(Object state)
  {
    // The panel is restored first and the task synced afterwards, even when restoring returns
    // false.
    boolean flag = ((PrvtcjtRunDBAScriptPanel)display).setState(state);
    synchState();
    return flag;
  }
  
  private void synchState()
  {
    RunDBAScript task = (RunDBAScript)super.getTask();
    task.setOverride(((PrvtcjtRunDBAScriptPanel)display).getOverrideEntry());
    task.setUsername(((PrvtcjtRunDBAScriptPanel)display).getUsernameEntry());      
    task.setPassword(((PrvtcjtRunDBAScriptPanel)display).getPasswordEntry());
    task.setRole(((PrvtcjtRunDBAScriptPanel)display).getRoleEntry());
    task.setScript(((PrvtcjtRunDBAScriptPanel)display).getScriptEntry());    
  }
}
