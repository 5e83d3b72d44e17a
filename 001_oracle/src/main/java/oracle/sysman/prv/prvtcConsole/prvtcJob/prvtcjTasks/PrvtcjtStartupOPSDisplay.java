/*
 * init copies seven values from the task into the panel: override, username, password, role,
 * restricted connections, force startup and startup. synchState copies the same seven back.
 * setState restores the panel from a saved object and then syncs, so the task also follows a
 * loaded state.
 */
package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.Startup;

/**
 * Task display for a cluster database startup job: keeps a Startup task and a PrvtcjtStartupOPSPanel in
 * step, copying panel values into the task before validation and before the state is read.
 */
public class PrvtcjtStartupOPSDisplay extends VtkBaseTaskDisplay
{
  public static MessageBundle msgFile = new MessageBundle("VtcjTasks");
  public static MessageBundle dbaMsgFile = new MessageBundle("Vtc");

  public PrvtcjtStartupOPSDisplay()
  {
    super(new Startup());
    // display is the base class's field; each later method casts it back to
    // PrvtcjtStartupOPSPanel.
    display = new PrvtcjtStartupOPSPanel(this);
  }

  public void destroy()
  {
  }

  public ValidationObject doValidation()
  {
    synchState();
    super.doValidation();
    // The base validation's return value is dropped; callers see only the panel's result.
    return ((PrvtcjtStartupOPSPanel) display).doValidation();
  }

  public Object getState()
  {
    synchState();
    return ((PrvtcjtStartupOPSPanel) display).getState();
  }

  public void handleValidationProblem(Component component)
  {
    ((PrvtcjtStartupOPSPanel) display).handleValidationProblem(component);
  }

  public void init()
  {
    // Reads the task the constructor passed to the base class, so the panel starts from that
    // task's values.
    Startup task = (Startup) getTask();
    ((PrvtcjtStartupOPSPanel) display).setOverrideEntry(task.getOverride());
    ((PrvtcjtStartupOPSPanel) display).setUsernameEntry(task.getUsername());
    ((PrvtcjtStartupOPSPanel) display).setPasswordEntry(task.getPassword());
    ((PrvtcjtStartupOPSPanel) display).setRoleEntry(task.getRole());
    ((PrvtcjtStartupOPSPanel) display).setRestrictConnectionsEntry(
      task.getRestrictConnections());
    ((PrvtcjtStartupOPSPanel) display).setForceStartupEntry(task.getForceStartup());
    ((PrvtcjtStartupOPSPanel) display).setStartupEntry(task.getStartup());
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void setEnabled(boolean enabled)
  {
    ((PrvtcjtStartupOPSPanel) display).setEnabled(enabled);
  }

  public boolean setState(Object obj)
  {
    // Syncs even if restoring fails, so the task then holds whatever the panel kept.
    boolean result = ((PrvtcjtStartupOPSPanel) display).setState(obj);
    synchState();
    return result;
  }

  /**
   * Keep this in step with init: a field copied in one direction but not the other would be lost
   * on save or on load.
   */
  private void synchState()
  {
    Startup task = (Startup) getTask();
    task.setOverride(((PrvtcjtStartupOPSPanel) display).getOverrideEntry());
    task.setUsername(((PrvtcjtStartupOPSPanel) display).getUsernameEntry());
    task.setPassword(((PrvtcjtStartupOPSPanel) display).getPasswordEntry());
    task.setRole(((PrvtcjtStartupOPSPanel) display).getRoleEntry());
    task.setRestrictConnections(
      ((PrvtcjtStartupOPSPanel) display).getRestrictConnectionsEntry());
    task.setForceStartup(((PrvtcjtStartupOPSPanel) display).getForceStartupEntry());
    task.setStartup(((PrvtcjtStartupOPSPanel) display).getStartupEntry());
  }
}
