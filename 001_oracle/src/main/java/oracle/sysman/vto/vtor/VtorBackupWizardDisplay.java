/*
 * Hosts the backup wizard panel as a console task display and keeps the job task in step with it.
 * The panel holds the working TCL script, input files, attributes and parameters. synchState
 * copies all four from the panel into the task, and doValidation, getState and setState call it so
 * the task reflects the panel. init goes the other way, loading the task's values into the panel,
 * and setClientData passes the console's client, image loader, frame and destinations through.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoBaseJobTask;

public class VtorBackupWizardDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
 {
  public static MessageBundle msgFile = new MessageBundle("Vtor");

  public VtorBackupWizardDisplay()
  {
    super(new VtorBackupWizardTask());
    display = new VtorBackupWizardPanel(this);
  }

  public void destroy()
  {
  }

  public ValidationObject doValidation()
  {
    // Synced first so the base validation sees the panel's current values.
    synchState();

    super.doValidation();
    return ((VtorBackupWizardPanel)display).doValidation(); 
  }

  public Object getState()
  {
    synchState();

    return(((VtorBackupWizardPanel)display).getState());
  }

  public void handleValidationProblem(Component component)
  {
    ((VtorBackupWizardPanel)display).handleValidationProblem(component);
  }

  /**
   * Concatenates the input file strings in order into one text for the panel's TCL text entry;
   * with no input files the text is empty.
   */
  public void init()
  {
    VtoBaseJobTask task = (VtorBackupWizardTask)super.getTask();

    String tclScript = new String();
    for (int i = 0; i < task.getInputFiles().length; i++)
    {
      tclScript += task.getInputFiles()[i];
    }
    ((VtorBackupWizardPanel) display).setTCLTextEntry(tclScript);
    ((VtorBackupWizardPanel) display).setTCLScript(task.getTCLScript());
    ((VtorBackupWizardPanel) display).setInputFiles(task.getInputFiles());
    ((VtorBackupWizardPanel) display).setAttributes(task.getAttributes());
    ((VtorBackupWizardPanel) display).setParameters(task.getParameters());
  }

  public boolean isExitAllowed()
  {
    // Exiting is always allowed
    return(true);
  }

  public void setClientData(ClientData source)
  {
    // A null source is ignored, and the panel keeps its earlier client data.
    if (source == null)
      return;
 
    ((VtorBackupWizardPanel)display).setClient(source.client);
    ((VtorBackupWizardPanel)display).setImageLoader(source.imageLoader);
    ((VtorBackupWizardPanel)display).setFrame(source.frame);
    ((VtorBackupWizardPanel)display).setCurrentDestination(source.currentDestination);
    ((VtorBackupWizardPanel)display).setSubmitableDestinations(source.submitableDestinations);
  }

  public void setEnabled(boolean flag) {
    ((VtorBackupWizardPanel) display).setEnabled(flag);
  }

  public boolean setState(Object o)
  {
    // The state object must be a byte array; after the panel loads it, synchState pushes the
    // loaded values into the task.
    boolean result = ((VtorBackupWizardPanel)display).setState((byte[])o);

    synchState();

    return(result);
  }

  private void synchState()
  {
    VtoBaseJobTask task = (VtorBackupWizardTask)super.getTask();
    task.setTCLScript(((VtorBackupWizardPanel) display).getTCLScript());
    task.setInputFiles(((VtorBackupWizardPanel)display).getInputFiles());
    task.setAttributes(((VtorBackupWizardPanel)display).getAttributes());
    task.setParameters(((VtorBackupWizardPanel)display).getParameters());
  }
}
