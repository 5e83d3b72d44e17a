/*
 * Links a recover wizard task with the panel that edits it in a console task display. The task
 * holds a TCL script, input files, attributes and parameters. init pushes these into the panel,
 * and synchState copies the panel's values back into the task. Validation, getState and setState
 * each run synchState so the task matches the panel, client data is forwarded to the panel, and
 * the other calls are delegated to it.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoBaseJobTask;

/**
    *   <B>Title:</B>         VtorRecoverWizardDisplay <BR>
    *   <B>Description:</B>   Class which controls task display <BR>
    */
public class VtorRecoverWizardDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{

  //  Message bundle 
  public static MessageBundle msgFile = new MessageBundle("Vtor");
  
  public VtorRecoverWizardDisplay()
  {
    super(new VtorRecoverWizardTask());
	// The panel is given this display and is created after super() has received the task.
	display = new VtorRecoverWizardPanel(this);
  }
    
  public void destroy()
  {
  }
    
  public ValidationObject doValidation()
  {
    // Panel values are copied into the task before the base validation, so that validation sees
    // the current edits.
    synchState();
    super.doValidation();
    return ((VtorRecoverWizardPanel)display).doValidation();
  }
  
  public Object getState()
  {
    // Syncs first so the task and the returned panel state agree.
    synchState();
	return ((VtorRecoverWizardPanel)display).getState();
  }
  
  public void handleValidationProblem(Component component)
  {
	((VtorRecoverWizardPanel)display).handleValidationProblem(component);
  }
  
  public void init()
  {
    VtoBaseJobTask m_task = (VtorRecoverWizardTask) super.getTask();

    String inputFileNames = "";

	// File names are joined with no separator, e.g. {"a.tcl","b.tcl"} gives "a.tclb.tcl".
	for (int i = 0; i < m_task.getInputFiles().length; i++)
      inputFileNames = inputFileNames + m_task.getInputFiles()[i];

    ((VtorRecoverWizardPanel)display).setTCLTextEntry(inputFileNames); 
        ((VtorRecoverWizardPanel)display).setTCLScript(m_task.getTCLScript());
        ((VtorRecoverWizardPanel)display).setInputFiles(m_task.getInputFiles());
        ((VtorRecoverWizardPanel)display).setAttributes(m_task.getAttributes());
        ((VtorRecoverWizardPanel)display).setParameters(m_task.getParameters());
  }
  
  public boolean isExitAllowed()
  {
    return true;
  }

  public void setClientData(ClientData data)
  {
    // Null client data is ignored, and the panel keeps its current client, images, frame and
    // destinations.
    if (data == null)
      return;
    ((VtorRecoverWizardPanel)display).setClient(data.client);
    ((VtorRecoverWizardPanel)display).setImageLoader(data.imageLoader);
    ((VtorRecoverWizardPanel)display).setFrame(data.frame);
    ((VtorRecoverWizardPanel)display).setCurrentDestination(data.currentDestination);
    ((VtorRecoverWizardPanel)display).setSubmitableDestinations(data.submitableDestinations);
  }
  
  public void setEnabled( boolean enabled){
        ( (VtorRecoverWizardPanel)display).setEnabled( enabled);
  }
  
  public boolean setState(Object state)
  {
    // The state must be a byte array or this cast fails; once the panel has loaded it, the task is
    // refreshed from the panel.
    boolean ret_value = (((VtorRecoverWizardPanel)display).setState((byte[])state)); 
    synchState();
    return ret_value;
  }
  
  private void synchState()
  {
    // The task is updated from the panel's four values, overwriting whatever the task held before.
    VtoBaseJobTask m_task = (VtorRecoverWizardTask) super.getTask();

    m_task.setTCLScript(((VtorRecoverWizardPanel)display).getTCLScript());
    m_task.setInputFiles(((VtorRecoverWizardPanel)display).getInputFiles());
    m_task.setAttributes(((VtorRecoverWizardPanel)display).getAttributes());
    m_task.setParameters(((VtorRecoverWizardPanel)display).getParameters());
  }
}
