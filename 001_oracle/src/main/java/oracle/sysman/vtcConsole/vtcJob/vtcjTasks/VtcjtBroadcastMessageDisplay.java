/*
 * Connects the broadcast-message task object to its panel. Panel values flow into the task through
 * synchState before state is read or validated and after state is restored, while init sends them
 * the other way, from task to panel. Enabling and validation-problem handling are forwarded to the
 * panel unchanged.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.host.BroadcastMessage;

public class VtcjtBroadcastMessageDisplay
    extends VtkBaseTaskDisplay
{
  public static MessageBundle msgFile = new MessageBundle("VtcjTasks");

  public VtcjtBroadcastMessageDisplay()
  {
    super(new BroadcastMessage());
    display = new VtcjtBroadcastMessagePanel(this);
  }

  public void destroy()
  {
  }

  public ValidationObject doValidation()
  {
    // Copy the panel's message and recipient into the task first, so the task matches what the
    // user typed when validation runs.
    synchState();
    super.doValidation();
    return ((VtcjtBroadcastMessagePanel)display).doValidation();
  }

  public Object getState()
  {
    synchState();
    return ((VtcjtBroadcastMessagePanel)display).getState();
  }

  public void handleValidationProblem(Component component)
  {
    ((VtcjtBroadcastMessagePanel)display).handleValidationProblem(component);
  }

  public void init()
  {
    BroadcastMessage task = (BroadcastMessage)super.getTask();
    ((VtcjtBroadcastMessagePanel)display).setMessageEntry(task.getMessage());
    ((VtcjtBroadcastMessagePanel)display).setReceipientEntry(task.getReceipient());
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void setEnabled(boolean flag)
  {
    ((VtcjtBroadcastMessagePanel)display).setEnabled(flag);
  }

  public boolean setState(Object state)
  {
    boolean flag = ((VtcjtBroadcastMessagePanel)display).setState(state);
    // Runs even when restoring fails, in which case the task takes the panel's unchanged fields.
    synchState();
    return flag;
  }

  private void synchState()
  {
    BroadcastMessage task = (BroadcastMessage)super.getTask();
    task.setMessage(((VtcjtBroadcastMessagePanel)display).getMessageEntry());
    task.setReceipient(((VtcjtBroadcastMessagePanel)display).getReceipientEntry());
  }
}
