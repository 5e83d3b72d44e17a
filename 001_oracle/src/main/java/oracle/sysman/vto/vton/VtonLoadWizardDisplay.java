package oracle.sysman.vto.vton;

import java.awt.Component;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Task display for the load wizard.
 */
public class VtonLoadWizardDisplay
  extends    VtkBaseTaskDisplay
  implements TrustedTaskInterface
{
  /**************************************************************************
   *  Statics
   **************************************************************************/
  public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vton");


  /**************************************************************************
   *  Constructors
   **************************************************************************/
  /**
   * Default Constructor.
   */
  public VtonLoadWizardDisplay()
  {
    // The task must exist before the panel is built, because the panel receives this display and
    // may reach the task through it.
    super(new VtonLoadWizardTask());
    display = new VtonLoadWizardPanel(this);
  }


  /**************************************************************************
   *  Public Methods
   **************************************************************************/
  /** 
   * Overrides destroy().
   * <p>
   * Nothing is released here; the <code>display</code> is left intact.
   */
  public void destroy() 
  {
  }


  /**
   * synchState() and doValidation().
   */
  public ValidationObject doValidation()
  {
    // The task is refreshed from the panel first so that the base class validation sees the values
    // currently entered.
    synchState();
    super.doValidation();
    return ((VtonLoadWizardPanel)display).doValidation();
  }


  /**
   * This method parses a given tcl script and returns a formatted string
   * representation of the command that it found. 
   * <p>
   * @param text
   * String representation of tcl script
   * @return
   * Formatted representation of tcl command
   */
  public String formatTextEntry(String text)
  {
    String returnedText = "";
    String formattedText = null;
    int controlFound = 0; 
    int variableCount = 0;
    String controlLine = "";

    // if null or empty
    if (text == null || text.equals(""))
      return returnedText;

    // Trimming before tokenizing makes the result independent of leading and trailing whitespace;
    // inner runs of spaces, tabs and newlines collapse to one separator.
    text = text.trim();

    // strip extra newlines and white space
    StringTokenizer tokens = new StringTokenizer(text, " \t\n\r");

    while (tokens.hasMoreTokens())
    {
      String thisToken = tokens.nextToken();
      // Any token containing "=" counts as a variable and starts a new line in the result, except
      // when it is the very first token.
      int index = thisToken.indexOf("=");

      // remember the text before the second variable
      if (index != -1)
      {
        variableCount ++;
        // When the second variable starts, returnedText holds everything before it, so CONTROL= is
        // searched only in the text up to the second name=value token.
        if(variableCount == 2) controlLine = returnedText;
      }

      // two or more variables found
      if (index != -1 && !returnedText.equals(""))
        returnedText = returnedText + "\n" + thisToken;
      // no variables found
      else if (!returnedText.equals(""))
        returnedText = returnedText + " " + thisToken;
      else
        returnedText = returnedText + thisToken;
    }

    // parse through the finished formatted returnedText to get
    // parameters=entry
    if (controlFound == 0)
    {
      // if only one variable, then controlLine is returnedText
      if (controlLine.equals(""))
        controlLine = returnedText;

      // search for CONTROL= instances in the text
      int position = controlLine.indexOf("CONTROL=");

      if (position != -1)
      {
        // The offset 8 is the length of "CONTROL=", so the substring starts at the value itself;
        // for "CONTROL='a.ctl'" it yields "'a.ctl'".
        String parameters = controlLine.substring(position + 8); 
        parameters = parameters.trim(); 
        // Quotes are delimiters here, so the first token is the value without its surrounding
        // quotes: "'a.ctl' DATA=x" gives "a.ctl".
        StringTokenizer token = new StringTokenizer(parameters, "'\"\t\n\r"); 

        if (token.hasMoreTokens())
        { 
          formattedText = token.nextToken();
          // set the tab entry
          ((VtonLoadWizardPanel)display).setParametersEntry(formattedText);
          // controlFound is local and starts at 0, so the check above always passes and at most
          // one CONTROL= value is set per call.
          controlFound ++;
        }
      }
    }

    // The returned text is the reformatted script; the CONTROL= value only reaches the panel as a
    // side effect through setParametersEntry.
    return returnedText;
  }


  /**
   * This method synchronizes the variable panel and returns the state of the
   * display panel.
   * <p>
   * @return
   * Object containing byte[]
   */
  public Object getState()
  {
    // Pushes panel values into the task before the panel state is read, keeping task and returned
    // state consistent.
    synchState();
    return ((VtonLoadWizardPanel)display).getState();
  }

      
  /**
   * Forwards the validation problem to
   *  {@link VtonLoadWizardPanel#handleValidationProblem}.
   * @param comp   The invalid component
   */
  public void handleValidationProblem(Component comp)
  {
    ((VtonLoadWizardPanel)display).handleValidationProblem(comp);
  }


  /**
   * This method initializes the panel from the task.  
   */
  public void init()
  {
    VtonLoadWizardTask vtonTask = (VtonLoadWizardTask) super.getTask();

    // Without a task there is nothing to load, so the panel keeps its current values.
    if(vtonTask == null)
    {
      VxxtTRACE.out("VtonLoadWizardDisplay.init(): task is null");
      return;
    }

    // get the TCL script to display
    String tclscript = "";
    String nsetext = "";

    if (vtonTask.getInputFiles() != null &&
        vtonTask.getInputFiles().length > 0)
    { 
      // Only the first input file is formatted for the text entry; the full array is still handed
      // to the panel below.
      tclscript = formatTextEntry(vtonTask.getInputFiles()[0]);
    }

    ((VtonLoadWizardPanel)display).setTCLTextEntry(tclscript);
    ((VtonLoadWizardPanel)display).setTCLScript(vtonTask.getTCLScript());
    ((VtonLoadWizardPanel)display).setInputFiles(vtonTask.getInputFiles());
    ((VtonLoadWizardPanel)display).setAttributes(
      vtonTask.getAttributes());

    // override credentials
    if(vtonTask.getOverride().equalsIgnoreCase("true"))
    {
      ((VtonLoadWizardPanel)display).setOverrideEntry
        (vtonTask.getOverride());
      ((VtonLoadWizardPanel)display).setUsernameEntry
        (vtonTask.getUsername());
      ((VtonLoadWizardPanel)display).setPasswordEntry
        (vtonTask.getPassword());
      ((VtonLoadWizardPanel)display).setRoleEntry
        (vtonTask.getRole());
    }
  }


  /**
   * This method checks if the users are allowed to exit without making sure
   * that the resulting information is valid.
   * <p>
   * @return 
   * true/false depending on if the exit is allowed
   */
  public boolean isExitAllowed()
  {
    /*
     * If we have a problem we need to defer the exit and let the
     * validation methods handle displaying the issues before we exit.
     * True allows you to exit as long as the resulting state
     * is valid on the server side.
     */

    return true;
  }

  
  /**
   * Overrides ClientDataProcessor.setClientData().
   * Sets data used by panel that is provided by the client.
   * See superclass for description of parameters.
   */
  public void setClientData(ClientData clientData) 
  {
    // A null ClientData leaves the panel without client, frame or destinations; the call is only
    // traced.
    if(clientData == null)
    {
      VxxtTRACE.out("VtonLoadWizardDisplay.setClientData(): data is null");
      return;
    }

    ((VtonLoadWizardPanel)display).setClient(clientData.client);
    ((VtonLoadWizardPanel)display).setImageLoader(clientData.imageLoader);
    ((VtonLoadWizardPanel)display).setFrame(      clientData.frame);
    ((VtonLoadWizardPanel)display).setCurrentDestination(
                                      clientData.currentDestination);
    ((VtonLoadWizardPanel)display).setSubmitableDestinations(
                                      clientData.submitableDestinations);
  }


  /**
   * This method sets this panel to be enabled or disabled.
   * <p>
   * @param flag
   * flag indicating enabled or disabled
   */
  public void setEnabled(boolean flag)
  {
    ((VtonLoadWizardPanel)display).setEnabled(flag);
  }


  /**
   * This method sets the display panel to the state specified.
   * <p>
   * @param oState
   * Object containing byte[]
   * @return
   * true/false depending on if the object could be set into a byte[]
   */
  public boolean setState(Object oState)
  {
    // The cast assumes the state is a byte[] as produced by getState(); any other type throws
    // ClassCastException.
    boolean stateSet = ((VtonLoadWizardPanel)display).setState((byte[])oState);

    // After the panel is restored the task is updated from it, so the task never keeps values from
    // before the restore.
    synchState();

    return stateSet;
  } 


  /**
   * Copies the values held by the panel into the task.
   * Except during validation, the internal variables in the panel are not
   * synced with the variables in the task.
   */
  protected void synchState() 
  {
    // Assumes a task is present; unlike init(), a null task here throws NullPointerException.
    VtonLoadWizardTask vtonTask = 
      (VtonLoadWizardTask) super.getTask();   // get a reference to the task

    vtonTask.setTCLScript(((VtonLoadWizardPanel)display).getTCLScript());
    vtonTask.setInputFiles(
      ((VtonLoadWizardPanel)display).getInputFiles());
    vtonTask.setAttributes(
      ((VtonLoadWizardPanel)display).getAttributes());

    // for override
    vtonTask.setOverride(((VtonLoadWizardPanel)display).getOverrideEntry());
    // Username, password and role are copied only when override is "true" (any case); otherwise
    // the task keeps whatever credentials it held.
    if (((VtonLoadWizardPanel)display).getOverrideEntry().equalsIgnoreCase(
          "true"))
    {
      vtonTask.setUsername(
        ((VtonLoadWizardPanel)display).getUsernameEntry());
      vtonTask.setPassword(
        ((VtonLoadWizardPanel)display).getPasswordEntry());
      vtonTask.setRole(((VtonLoadWizardPanel)display).getRoleEntry());
    }
  }
}
