package oracle.sysman.emSDK.client.omsClient;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTaskInfo;

/**
 * The usual task display: it holds its task, and its subclass builds the panel (display) where
 * the task's parameters are set.
 */
public abstract class VtkBaseTaskDisplay implements VtkTaskDisplay
{
  protected Component display;
  protected Task task;

  public VtkBaseTaskDisplay(Task task)
  {
    this.task = task;
  }

  public Task getTask()
  {
    return task;
  }

  public Component getDisplay()
  {
    return display;
  }

  /** No problems; subclasses add theirs. */
  public ValidationObject doValidation()
  {
    return new ValidationObject();
  }

  /** The task as the panel now sets it (getState brings the panel's values into the task). */
  public VniTaskInfo getTaskInfo()
  {
    // getState is called only to write the panel's values into the task; its result is dropped.
    getState();
    return task.getTaskInfo();
  }

  /** The panel then shows the task's values. */
  public void setTaskInfo(VniTaskInfo info)
  {
    // The task is set before init, so the panel reads the new values.
    task.setTaskInfo(info);
    init();
  }

  public void initTask(Task task)
  {
    // Same order as setTaskInfo: the task first, then the panel.
    this.task = task;
    init();
  }

  public void refreshDisplay()
  {
    // The display is null before a subclass builds it and after destroy.
    if (display != null)
      display.repaint();
  }

  /** The display is let go; a subclass that holds more releases it too. */
  public void destroy()
  {
    display = null;
  }

  public void removeAllParameters()
  {
  }
}
