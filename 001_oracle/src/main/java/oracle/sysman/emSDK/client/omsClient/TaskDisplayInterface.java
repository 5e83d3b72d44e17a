package oracle.sysman.emSDK.client.omsClient;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;

/**
 * The panel where the user sets a task's parameters: the console shows its display, moves its
 * state in and out, and has it validated before the job or event is stored.
 */
public interface TaskDisplayInterface extends ValidationHandler
{
  /**
   * VtkBaseTaskDisplay calls init again whenever its task changes, so the panel shows the task's
   * current values.
   */
  public void init();

  public void destroy();

  public Component getDisplay();

  /**
   * In VtkBaseTaskDisplay, getState also writes the panel's values into its task.
   */
  public Object getState();

  public boolean setState(Object state);

  public void setEnabled(boolean enabled);

  public boolean isExitAllowed();
}
