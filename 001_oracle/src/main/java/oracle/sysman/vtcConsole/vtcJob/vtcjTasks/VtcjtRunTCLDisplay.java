package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;

/**
 * This is the run TCL Display Task Interface.
 *
 * @see VtcjtRunTCLDescriptor
 */
public class VtcjtRunTCLDisplay extends VtkBaseTaskDisplay
{
  public static MessageBundle msgFile = MessageBundle.getMessageBundle ("VtcjTasks");

  public VtcjtRunTCLDisplay ()
  {
    super (new RunTCL ()); // create a new RunTCL object
    display = new VtcjtRunTCLPanel (this); // display is in VtkBaseTaskDisplay object
  }

  public void destroy ()
  {

  }

  public ValidationObject doValidation ()
  {
    // Copies the panel's script and parameters into the task first, so the base validation sees
    // the current input. Only the panel's result is returned.
    synchState ();
    super.doValidation ();
    return (((VtcjtRunTCLPanel) display).doValidation ());
  }

  /**
   * Method is called to retrieve a BLOB containing state information about the current display.
   *
   * @return Returns a value which can be used in setState to reconstruct user input information.
   */
  public Object getState ()
  {
    // Synchronizes first so the task and the returned state hold the same values.
    synchState ();
    return (((VtcjtRunTCLPanel) display).getState ());
  }

  /**
   * Puts the focus on the component that has a validation problem.
   *
   * @param comp
   *            Put the focus on this component.
   */
  public void handleValidationProblem (Component comp)
  {
    ((VtcjtRunTCLPanel) display).handleValidationProblem (comp);
  }

  public void init ()
  {
    RunTCL task = (RunTCL) super.getTask ();
    // When the task hides its script, the panel shows only the display text, and the script and
    // parameters are not loaded into it.
    if ( task.getShowScript () )
    {
      ((VtcjtRunTCLPanel) display).setTCLTextEntry (task.getTCLScript ());
      ((VtcjtRunTCLPanel) display).setParametersEntry (task.getParameters ());
    }
    else
    {
      ((VtcjtRunTCLPanel) display).setDisplayText (task.getDisplayText ());
      ((VtcjtRunTCLPanel) display).setDisplayTCLScript (false);
    }
  }

  /**
   * Tells whether exiting is allowed.
   *
   * @return always true.
   */
  public boolean isExitAllowed ()
  {
    return true;
  }

  /**
   * Enables or disables all of the controls in this panel.
   *
   * @param enable
   *            - Whether to enable or disable the TCL script panel.
   */
  public void setEnabled (boolean enable)
  {
    ((VtcjtRunTCLPanel) display).setEnabled (enable);
  }

  /**
   * This method passes the previously stored serialized Object to the panel for extraction and initialization of the display.
   *
   * @param state
   *            - Object containing the serialized state information for initializing the task display.
   * @return Return true for successfully set the State, false otherwise.
   */
  public boolean setState (Object state)
  {
    // The cast throws ClassCastException for any non-null state that is not a byte array, before
    // the panel sees it. synchState then copies the restored values into the task.
    boolean ok = ((VtcjtRunTCLPanel) display).setState ((byte []) state);
    synchState ();
    return (ok);
  }

  private void synchState ()
  {
    RunTCL task = (RunTCL) super.getTask ();
    // Only a task that shows its script takes values back from the panel. Otherwise its own script
    // and parameters are left as they are.
    if ( task.getShowScript () )
    {
      task.setTCLScript (((VtcjtRunTCLPanel) display).getTCLTextEntry ());
      task.setParameters (((VtcjtRunTCLPanel) display).getParametersEntry ());
    }
  }
}
