package oracle.sysman.vto.vton;

import java.awt.Component;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Task display for the import wizard. It owns one VonImportWizardTask through the base class and
 * one VtonImportWizardPanel in display. Every method casts display to that panel, so the
 * constructor must be the only place that assigns it.
 */
public class VtonImportWizardDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{

 // static attributes
 public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vton");

 // methods
    // Constructor
    public VtonImportWizardDisplay()
    {
        // The task goes to the superclass first so the panel built on the next line can reach it
        // through this display.
        super(new VtonImportWizardTask());
        this.display = new VtonImportWizardPanel(this);
    }

    /**
     *  Nothing to release.
     */
    public void destroy() { }

    /**
     *  Ensures that the display state is valid before allowing task
     *  submission.  Hands off the work to the VtonImportWizardPanel.
     *
     *  @return an object of type ValidationObject that reflects the
     *  outcome of the state validation.
     */
    public ValidationObject doValidation()
    {
        // The panel's values are copied into the task before any validation, so the base checks
        // see what the user entered and not stale task values.
        synchState();

        // The base result is ignored. Only the panel's validation object decides the outcome.
        super.doValidation();

        // The result comes from the VtonImportWizardPanel
        return ((VtonImportWizardPanel) this.display).doValidation();
    }

    //
    // Returns a string formatted with one parameter/setting per line.
    // The value after the FILE= setting is also passed on to the panel.
    public String formatTextEntry(String text) 
    {
        // Null or empty input returns this empty string, not null, so callers can pass the result
        // straight to the panel.
        String formatted = "";
        String fileKeyword = "FILE=";
        boolean isTabSchemaSet = false;
        int numSets = 0;
        String tmpVal = "";

        if (text == null || text.equals(""))
        {
            return(formatted);
        }
	   
        text = text.trim();

        // Splitting on any whitespace joins quoted values that span lines. For example
        // "FILE='a.dmp'  LOG=x" becomes "FILE='a.dmp'" and "LOG=x" on two lines.
        StringTokenizer strtok = new StringTokenizer(text," \t\n\r");
        while (strtok.hasMoreTokens())
        {
            String tmpToken = strtok.nextToken();
            // A token with a '=' starts a new line
            int equalsIdx = tmpToken.indexOf("=");
            // numSets counts tokens that contain '=' so it is known when the first setting has
            // ended.
            if (equalsIdx != -1)
            {
                // Store the text so far, it holds the first setting
                if (++numSets == 2)
                {
                    // When the second setting arrives, formatted holds exactly the first setting's
                    // text. Only that text is searched for FILE=, so a FILE= in a later setting is
                    // never used.
                    tmpVal = formatted;
                }
            }
            // Only the first '=' token goes on the first line. Each later one starts a new line,
            // and tokens without '=' continue the current line after a space.
            if (equalsIdx != -1 && ! formatted.equals(""))
            {
                formatted = formatted + "\n" + tmpToken;
            }
            else
            {
                if (! formatted.equals(""))
                {
                    formatted = formatted + " " + tmpToken;
                }
                else
                {
                    formatted = formatted + tmpToken;
                }
            }
            
            // If there's more than 1 setting and the file isn't already set, try and
            // set it
            if (numSets > 1 && ! isTabSchemaSet)
            {
                // Extract the file name from the stored text
                int fileIdx = tmpVal.indexOf(fileKeyword);
                if (fileIdx != -1)
                {
                    String fileVal = tmpVal.substring(fileIdx + fileKeyword.length());
                    // The result of trim is discarded, so fileVal keeps any leading blanks. That
                    // is harmless here because whitespace is also a delimiter on the next line.
                    fileVal.trim();
                
                    // Quotes act as delimiters, so FILE='exp.dmp' yields exp.dmp. Spaces are not
                    // delimiters, so a value that contains a space is kept whole.
                    StringTokenizer strTok2 = new StringTokenizer(fileVal, "'\"\t\n\r");
                    if (strTok2.hasMoreTokens())
                    {
                        ((VtonImportWizardPanel) this.display).setParametersEntry(strTok2.nextToken());
                        isTabSchemaSet = true;
                    }
                }
            }
        }
        return(formatted);
    }
    
    /**
     *  Gets the state of the UI display.
     *
     *  @return a Java object that is a serialized format of this
     *  display state.
     */
    public Object getState()
    {
        // The task is brought up to date before the panel serializes its state, which keeps the
        // two consistent.
        synchState();
        return ( ((VtonImportWizardPanel) this.display).getState() );
    }

    /**
     *  Performs GUI operations to indicate to the user that there was
     *  a problem with validation.  Strictly a hand off of the work to
     *  VtonImportWizardPanel.handleValidationProblem.
     *
     *  @param o the Component that was the subject of the validation
     *  problems.
     */
    public void handleValidationProblem(Component o)
    {
        ((VtonImportWizardPanel) this.display).handleValidationProblem(o);
    }

    /**
     *  Initializes the UI.
     */
    public void init()
    {
        // getTask can return null here. If it does, init is skipped and the panel keeps its
        // defaults.
        VtoBaseJobTask task = (VtonImportWizardTask) super.getTask();
        if (task == null)
        {
            VxxtTRACE.out("VtonImportWizardDisplay.init(): task is null");
            return;
        }
        String paramVal = "";
        String formatted = "";
        String strArr[] = task.getInputFiles();
        if (strArr != null && strArr.length > 0)
        {
            // Only the first input file string is formatted for the text entry. An empty array
            // leaves the entry empty.
            formatted = formatTextEntry(task.getInputFiles()[0]);
        }

        ((VtonImportWizardPanel) this.display).setTCLTextEntry(formatted);
        ((VtonImportWizardPanel) this.display).setTCLScript(task.getTCLScript());
        ((VtonImportWizardPanel) this.display).setInputFiles(task.getInputFiles());
        ((VtonImportWizardPanel) this.display).setAttributes(task.getAttributes());
        
        // Set the override fields if this task overrides the wizard credentials
        if (task.getOverride().equalsIgnoreCase("true"))
        {
            ((VtonImportWizardPanel) this.display).setOverrideEntry(task.getOverride());
            ((VtonImportWizardPanel) this.display).setUsernameEntry(task.getUsername());
            ((VtonImportWizardPanel) this.display).setPasswordEntry(task.getPassword());
            ((VtonImportWizardPanel) this.display).setRoleEntry(task.getRole());
        }
    }

    /**
     *  Allows an operator to exit this display.
     *
     *  @return true if the operator is to be allowed to exit.
     */
    public boolean isExitAllowed() { return(true); }

    /**
     *  Provides the display a key piece of environment information
     *  from the UI.
     */
    public void setClientData(ClientData data)
    {
        // With null data nothing is forwarded, and the panel keeps its previous client, frame and
        // destinations.
        if (data == null) 
        {
            VxxtTRACE.out("VtonImportWizardDisplay.setClientData(): data is null");
            return;
        }

        //Set all received data into the VtonImportWizardPanel Object
        ((VtonImportWizardPanel) this.display).setClient(data.client);
        ((VtonImportWizardPanel) this.display).setImageLoader(data.imageLoader);
        ((VtonImportWizardPanel) this.display).setFrame(data.frame);
        ((VtonImportWizardPanel) this.display).setCurrentDestination(data.currentDestination);
        ((VtonImportWizardPanel) this.display).setSubmitableDestinations(data.submitableDestinations);
    }

    /**
     *  Set the enable (active) state of the display.
     *
     *  @param value true if the display is to be enabled, false if it
     *  is to be disabled.
     */
    public void setEnabled(boolean value)
    {
        ((VtonImportWizardPanel) this.display).setEnabled(value);
    }

    /**
     *  Update the state of the display using the supplied Java
     *  object.
     */
    public boolean setState(Object state)
    {
        // The state must be the byte array that getState produced. After restoring it, the panel
        // values are pushed back into the task.
        boolean value = ((VtonImportWizardPanel) this.display).setState((byte[]) state);
        synchState();
        return(value);
    }

    /**
     *  Update the state of the task object against the state displayed by
     *  the UI.
     */
    protected void synchState()
    {
        // This copies values from the panel into the task, never the other way. The username,
        // password and role are overwritten only when override is "true"; otherwise the task keeps
        // its earlier credentials.
        VtoBaseJobTask task = (VtonImportWizardTask) super.getTask();

        // Put the whole TCL script
        task.setTCLScript(((VtonImportWizardPanel) this.display).getTCLScript());
        // Put the input files 
        task.setInputFiles(((VtonImportWizardPanel) this.display).getInputFiles());
        // Put the remaining attributes
        task.setAttributes(((VtonImportWizardPanel) this.display).getAttributes());
        // Set the override related fields
        task.setOverride(((VtonImportWizardPanel) this.display).getOverrideEntry());
        if ( ((VtonImportWizardPanel) this.display).getOverrideEntry().equalsIgnoreCase("true"))
        {
            task.setUsername(((VtonImportWizardPanel) this.display).getUsernameEntry());
            task.setPassword(((VtonImportWizardPanel) this.display).getPasswordEntry());
            task.setRole(((VtonImportWizardPanel) this.display).getRoleEntry());
        }
    }
}
