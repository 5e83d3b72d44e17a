/*
 * Connects the halt-job task to its panel, which carries only a message. synchState copies the
 * panel message into the task before state is read or validated and after state is restored, while
 * init copies the task message into the panel.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.host.HaltJob;

public class VtcjtHaltJobDisplay
    extends VtkBaseTaskDisplay
{
  public static MessageBundle msgFile = new MessageBundle("VtcjTasks");

  public VtcjtHaltJobDisplay()
  {
    super(new HaltJob());
    display = new VtcjtHaltJobPanel(this);
  }

  public void destroy()
  {
  }

  public ValidationObject doValidation()
  {
    // Keeps the task's message equal to the text area's content before the panel is validated.
    synchState();
    super.doValidation();
    return ((VtcjtHaltJobPanel)display).doValidation();
  }

  public Object getState()
  {
    // Sync first so the task and the returned bytes describe the same message.
    synchState();
    return ((VtcjtHaltJobPanel)display).getState();
  }

  public void handleValidationProblem(Component component)
  {
    ((VtcjtHaltJobPanel)display).handleValidationProblem(component);
  }

  public void init()
  {
    HaltJob task = (HaltJob)super.getTask();
    ((VtcjtHaltJobPanel)display).setMessageEntry(task.getMessage());
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void setEnabled(boolean flag)
  {
    ((VtcjtHaltJobPanel)display).setEnabled(flag);
  }

  public boolean setState(Object state)
  {
    boolean flag = ((VtcjtHaltJobPanel)display).setState(state);
    // Runs even if restoring failed, copying the panel's unchanged text into the task.
    synchState();
    return flag;
  }

  private void synchState()
  {
    HaltJob task = (HaltJob)super.getTask();
    task.setMessage(((VtcjtHaltJobPanel)display).getMessageEntry());
  }
}
