/*
 * Connects a database Startup task to the panel that edits it. The constructor creates a new
 * Startup task and a VtcjtStartupDatabasePanel that holds nine startup and credential settings as
 * strings. init copies each setting from the task into the panel, and synchState copies them back
 * the other way. doValidation, getState and setState each call synchState, so the task matches the
 * panel whenever state is validated, saved or restored. The two static message bundles are read by
 * the panel for its labels and error texts.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.Startup;

public class VtcjtStartupDatabaseDisplay extends VtkBaseTaskDisplay
{
  /**
   * The panel reads this bundle for every label and error text except the two role labels, which
   * come from dbaMsgFile.
   */
  public static MessageBundle msgFile = new MessageBundle("VtcjTasks");
  public static MessageBundle dbaMsgFile = new MessageBundle("Vtc");

  public VtcjtStartupDatabaseDisplay()
  {
    super(new Startup());
    // The panel is given this display so the validation problems it raises point back to this task
    // display.
    display = new VtcjtStartupDatabasePanel(this);
  }

  public void destroy()
  {
  }

  public ValidationObject doValidation()
  {
    // Syncing first means the task holds the current panel values before any validation runs.
    synchState();
    super.doValidation();
    // The result returned to the caller is the panel's credential check.
    return ((VtcjtStartupDatabasePanel) display).doValidation();
  }

  public Object getState()
  {
    synchState();
    return ((VtcjtStartupDatabasePanel) display).getState();
  }

  public void handleValidationProblem(Component component)
  {
    ((VtcjtStartupDatabasePanel) display).handleValidationProblem(component);
  }

  public void init()
  {
    // Nine setters run in this order; setOverrideEntry also enables or disables the credential
    // fields, and a null role, mount or startup value leaves that choice at its current selection.
    Startup task = (Startup) getTask();
    ((VtcjtStartupDatabasePanel) display).setOverrideEntry(task.getOverride());
    ((VtcjtStartupDatabasePanel) display).setUsernameEntry(task.getUsername());
    ((VtcjtStartupDatabasePanel) display).setPasswordEntry(task.getPassword());
    ((VtcjtStartupDatabasePanel) display).setRoleEntry(task.getRole());
    ((VtcjtStartupDatabasePanel) display).setMountEntry(task.getMount());
    ((VtcjtStartupDatabasePanel) display).setRestrictConnectionsEntry(
      task.getRestrictConnections());
    ((VtcjtStartupDatabasePanel) display).setForceStartupEntry(task.getForceStartup());
    ((VtcjtStartupDatabasePanel) display).setParameterFileEntry(task.getParameterFile());
    ((VtcjtStartupDatabasePanel) display).setStartupEntry(task.getStartup());
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void setEnabled(boolean enabled)
  {
    ((VtcjtStartupDatabasePanel) display).setEnabled(enabled);
  }

  public boolean setState(Object obj)
  {
    // The panel is restored first and the task synced after it, so the task takes the restored
    // values; the sync runs even when the restore returns false.
    boolean result = ((VtcjtStartupDatabasePanel) display).setState(obj);
    synchState();
    return result;
  }

  private void synchState()
  {
    // Values are strings: flags are "true" or "false", role is "SYSDBA" or "SYSOPER", mount is
    // "PARALLEL", "EXCLUSIVE" or "", and startup is "OPEN", "MOUNT" or "NOMOUNT".
    Startup task = (Startup) getTask();
    task.setOverride(((VtcjtStartupDatabasePanel) display).getOverrideEntry());
    task.setUsername(((VtcjtStartupDatabasePanel) display).getUsernameEntry());
    task.setPassword(((VtcjtStartupDatabasePanel) display).getPasswordEntry());
    task.setRole(((VtcjtStartupDatabasePanel) display).getRoleEntry());
    task.setMount(((VtcjtStartupDatabasePanel) display).getMountEntry());
    task.setRestrictConnections(
      ((VtcjtStartupDatabasePanel) display).getRestrictConnectionsEntry());
    task.setForceStartup(((VtcjtStartupDatabasePanel) display).getForceStartupEntry());
    task.setParameterFile(((VtcjtStartupDatabasePanel) display).getParameterFileEntry());
    task.setStartup(((VtcjtStartupDatabasePanel) display).getStartupEntry());
  }
}
