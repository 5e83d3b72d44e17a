/*
 * Connects the export wizard task with its panel. init copies the task's script, input files,
 * attributes and optional credentials into the panel, and synchState copies the panel's values
 * back into the task. doValidation, getState and setState each call synchState, so the task
 * reflects the panel whenever state is read, checked or loaded. formatTextEntry rewrites the first
 * input file into one parameter per line and, along the way, can pass the FILE= value to the
 * panel.
 */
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
 * Task display for the Export Wizard.
 */
public class VtonExportWizardDisplay extends VtkBaseTaskDisplay 
    implements TrustedTaskInterface {
    
    /**
     * Public and shared by every display instance.
     */
    public static MessageBundle   msgFile = 
        MessageBundle.getMessageBundle("Vton");
    
    /**
     * Default Export Wizard Display constructor.
     */
    public VtonExportWizardDisplay() {     
        // The task created here is the one getTask returns and that init and synchState cast; the
        // panel is built next with this display.
        super(new VtonExportWizardTask());
		
	    display = new VtonExportWizardPanel(this); 
       	
	    return;
    }
    
    /* (non-Javadoc)
     * @see oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay#destroy()
     */
    public void destroy() {
        
    }

    /* (non-Javadoc)
     * @see oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay#doValidation()
     */
    public ValidationObject doValidation() {
	    
        // The task is synced before base validation runs; only the panel's validation result is
        // returned.
        synchState();
	    super.doValidation();
	    
	    return ((VtonExportWizardPanel) display).doValidation();
    }
    
    /**
     * Parses the export string and formats it for the 
     * text box.
     * 
     * @param   text   String to parse
     * @return  String that has been parsed in the proper order
     */
    public String formatTextEntry(String text) {
        
        // Splits the text on whitespace. A token containing '=' starts a new line and any other
        // token is added to the current line after a space, so "FILE=a.dmp b.dmp LOG=x.log"
        // becomes "FILE=a.dmp b.dmp" and "LOG=x.log" on two lines. Null or empty input returns "".
        String  formatedText   = "";
        String  parameters     = "";
        String  temp           = "";
        // Set to 1 once a non-empty FILE value has been passed to the panel, which stops later
        // tokens from repeating the extraction.
        int     paramFlag      = 0; // zero false, 1 true
        int     paramCount     = 0; // number of parameters found so far
    
        // Check to see if string is empty
        if (text == null || text.equals( "" ) ) {
            return formatedText;
        }    
        
        // Clear leading and trailing whitespace
        text = text.trim();
        
        StringTokenizer token = new StringTokenizer(text, " \t\n\r");
        
        // Separate arguments and parse them onto individual lines
        while(token.hasMoreTokens()) {
        
            String  parse = token.nextToken();
            int     found = parse.indexOf("=");
            
            if (found != -1) {
                // When the second '=' token arrives, temp captures everything built before it,
                // which is the first parameter plus any words that follow it. In the example
                // above, temp is "FILE=a.dmp b.dmp".
                if (++paramCount == 2) {
                    temp = formatedText;
                }
            }
            
            if (found != -1 && formatedText.equals("")) {
                formatedText =  formatedText + parse;
            } else if (found != -1) {
                formatedText =  formatedText + "\n" + parse;
            } else if (!formatedText.equals("")) {
                formatedText =  formatedText + " " + parse;
            } else {
                formatedText =  formatedText + parse;
            }
            
            // Store the first FILE parameters
            if ( paramCount > 1 && paramFlag == 0 ) {
                // Only that captured first parameter is searched. Input with fewer than two '='
                // tokens, or whose first parameter lacks FILE=, never updates the panel's
                // parameters entry.
                found = temp.indexOf( "FILE=" );
                if ( found != -1 ) {
                    // The value starts right after the five characters of "FILE=".
                    parameters  =   temp.substring( found + 5 );
                    parameters.trim();
                    
                    // Quotes, commas, tabs and line breaks split the value, but spaces do not. For
                    // example, FILE='a.dmp','b.dmp' yields a.dmp and b.dmp, which are rejoined as
                    // "a.dmp,b.dmp".
                    StringTokenizer token2 = new StringTokenizer( parameters, "\',\"\t\n\r" );
                    String temp2 = "";
                    while ( token2.hasMoreTokens() ) {
                        String parse2 = token2.nextToken();
                        if ( parse2 != null && !parse2.equals("")) {    
                            temp2 = temp2 + parse2 + ",";
                        }
                        paramFlag = 1;
                    }
                    // If FILE= has no value left after splitting, temp2 is empty and the
                    // parameters entry is set to an empty string.
                    parameters  =   temp2.length() > 0 ? temp2.substring( 0, temp2.length() - 1) : "";
                    ((VtonExportWizardPanel) display).setParametersEntry(parameters);
                }
            }
           
        }
        
        return formatedText;
    }
        
    /* (non-Javadoc)
     * @see oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay#getState()
     */
    public Object getState() {
        synchState();
	    return ((VtonExportWizardPanel) display).getState();
    }
    
    /* (non-Javadoc)
     * @see oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay#handleValidationProblem(java.awt.Component)
     */
    public void handleValidationProblem(Component invalidComponent) {
	    ((VtonExportWizardPanel) display).handleValidationProblem(invalidComponent);
    }
    
    /* (non-Javadoc)
     * @see oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay#init()
     */
    public void init() {
        // Without a task, the panel keeps whatever it held and nothing is copied.
        VtoBaseJobTask task = (VtonExportWizardTask)super.getTask();
        if (task == null) {
            VxxtTRACE.out("VtonExportWizardDisplay.init(): task is null");
            return;
        } 
        
        String firstInputFile = "";
        String exportText   =   "";
       
        // Only the first input file is formatted for the text entry; the whole array still goes to
        // the panel separately.
        if (task.getInputFiles() != null && task.getInputFiles().length > 0)
            exportText  =   formatTextEntry(task.getInputFiles()[0]);
           
        ((VtonExportWizardPanel)display).setTCLTextEntry(exportText);
        ((VtonExportWizardPanel)display).setTCLScript(task.getTCLScript());
        ((VtonExportWizardPanel)display).setInputFiles(task.getInputFiles());
        ((VtonExportWizardPanel)display).setAttributes(task.getAttributes());
        // getOverride must not return null here. Credentials are copied only when it equals "true"
        // ignoring case; otherwise the panel's username, password and role stay as they were.
        if (task.getOverride().equalsIgnoreCase("true")) {
            ((VtonExportWizardPanel)display).setOverrideEntry(task.getOverride());
            ((VtonExportWizardPanel)display).setUsernameEntry(task.getUsername());
            ((VtonExportWizardPanel)display).setPasswordEntry(task.getPassword());
            ((VtonExportWizardPanel)display).setRoleEntry(task.getRole());
        }
	    return;
    }
    
    /**
     * Always allows exiting.
     */
    public boolean isExitAllowed() {
        return true;
    }
    
    
    /**
     * Pass in the data that we care about to the panel.
     */ 
    public void setClientData(ClientData data) {
        // Null client data leaves the panel unchanged.
        if (data == null) {
            VxxtTRACE.out("VtonExportWizardDisplay.setClientData(): data is null");
            return;
        }
        // Pass in the client data to the Display Panel instance.
        ((VtonExportWizardPanel)display).setClient(data.client);
        ((VtonExportWizardPanel)display).setImageLoader(data.imageLoader);
        
	   ((VtonExportWizardPanel)display).setFrame(data.frame);
        ((VtonExportWizardPanel)display).setCurrentDestination(data.currentDestination);
        ((VtonExportWizardPanel)display).setSubmitableDestinations(data.submitableDestinations);
      
      	       
     }
    
    /* (non-Javadoc)
     * @see oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay#setEnabled(boolean)
     */
    public void setEnabled(boolean enable) {
	    ((VtonExportWizardPanel) display).setEnabled(enable);
    }
    
    /* (non-Javadoc)
     * @see oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay#setState(java.lang.Object)
     */
    public boolean setState(Object state) {
        // The state must be a byte array, or the cast throws. The task is synced even when the
        // panel reports the state as invalid.
        boolean valid = ((VtonExportWizardPanel) display).setState((byte[])state);
        synchState();
        return valid;
    }
    
    protected void synchState() {
        VtoBaseJobTask task = (VtonExportWizardTask)super.getTask();
        // The script, input files, attributes and override flag are always written to the task.
        task.setTCLScript(((VtonExportWizardPanel) display).getTCLScript());
        task.setInputFiles(((VtonExportWizardPanel) display).getInputFiles());
        task.setAttributes(((VtonExportWizardPanel) display).getAttributes());
        task.setOverride(((VtonExportWizardPanel) display).getOverrideEntry());
        
        // Credentials are copied only when the panel's override is "true"; otherwise the task
        // keeps any credentials it already holds.
        if (((VtonExportWizardPanel) display).getOverrideEntry().equalsIgnoreCase("true")) {
            task.setUsername(((VtonExportWizardPanel) display).getUsernameEntry());
            task.setPassword(((VtonExportWizardPanel) display).getPasswordEntry());
            task.setRole(((VtonExportWizardPanel) display).getRoleEntry());
        }
        
    }
}
