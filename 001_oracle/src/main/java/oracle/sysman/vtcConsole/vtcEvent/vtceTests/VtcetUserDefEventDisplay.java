/*
 * Binds the user-defined event task to its entry panel. init copies nine task fields (credential
 * override, username, password, operator, occurrences, alert and warning thresholds, script text,
 * result type) into the panel, and synchState copies the same nine back. doValidation, getState
 * and setState each run synchState so the task matches the form at those points, while the panel
 * does the actual checks and serialization.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.testLibrary.host.UserDefEvent;

/**
*** Defines a user-defined event defined by using the script in the "script text" field.
**/

public class VtcetUserDefEventDisplay extends VtkBaseTaskDisplay
                                         implements TrustedTaskInterface {
    //----------------------//
    //-Instance Variables---//
    //----------------------//
    public static  MessageBundle msgFile = MessageBundle.getMessageBundle("VtceTests");

    /**
     * Holds the ClientData handed in by setClientData.
     */
    private ClientData m_clientData=null;

    //----------------------//
    //-Constructors---------//
    //----------------------//

    public VtcetUserDefEventDisplay() {
        // The new task is passed to the base class and later fetched with getTask; the panel
        // receives this display so its validation problems refer back here.
        super(new UserDefEvent());
        display = new VtcetUserDefEventPanel(this);
    }

    //----------------------//
    //-Instance Methods-----//
    //----------------------//

    /**
     **     destroy
     **/

    public void destroy(){
    }

    /**
     **     doValidation
     **/

    public ValidationObject doValidation() {
        // update the task state with the current GUI state
        synchState();

        // The panel performs every check; synchState beforehand keeps the task in step even when
        // validation fails.
        return ((VtcetUserDefEventPanel)display).doValidation();
    }

    /**
     *** getState
     **/

    public Object getState(){
        // Syncing first keeps the task equal to what the returned panel state holds.
        synchState();
        return((VtcetUserDefEventPanel)display).getState();
   }

    /**
     **     handleValidationProblem
     **/

    public void handleValidationProblem(Component c) {
        // let the panel decide where focus goes
        ((VtcetUserDefEventPanel)display).handleValidationProblem(c);
    }

    /**
     **     init
     **/

    public void init() {
        // The task is cast to UserDefEvent, which is the type created in the constructor.
        UserDefEvent myTask = (UserDefEvent)super.getTask();

        ((VtcetUserDefEventPanel)display).setOverrideEntry(myTask.getCredentialOverride());
        ((VtcetUserDefEventPanel)display).setUsernameEntry(myTask.getUsername());
        ((VtcetUserDefEventPanel)display).setPasswordEntry(myTask.getPassword());
        ((VtcetUserDefEventPanel)display).setOperator(myTask.getOperator());
        ((VtcetUserDefEventPanel)display).setNumOccurrences(myTask.getNumOccurrences());
        ((VtcetUserDefEventPanel)display).setAlertThreshold(myTask.getAlertThreshold());
        ((VtcetUserDefEventPanel)display).setWarningThreshold(myTask.getWarningThreshold());
        ((VtcetUserDefEventPanel)display).setScriptText(myTask.getScriptText());
        ((VtcetUserDefEventPanel)display).setResultType(myTask.getResultType());
    }

    /**
     **     isExitAllowed
     **/

    public boolean isExitAllowed() {
        return true;
    }

    /**
     **     setClientData
     **/

    public void setClientData(ClientData clientData) {
        // also keep a pointer to the client data object
        m_clientData = clientData;
    }

    /**
     *** setEnabled
     **/

    public void setEnabled(boolean tf){
        ((VtcetUserDefEventPanel)display).setEnabled(tf);
    }

    /**
     **     setState
     **/

    public boolean setState(Object state) {
        // The panel parses the state; the task is then refreshed from the panel whether or not
        // parsing succeeded.
        boolean ret = ((VtcetUserDefEventPanel) display).setState(state);
        synchState();
        return ret;
    }

    /**
     **     private methods
     **/

    private void synchState() {
        // Each setter below mirrors one setter called in init, so adding a field means updating
        // both methods.
        UserDefEvent myTask = (UserDefEvent)super.getTask();

        myTask.setCredentialOverride(((VtcetUserDefEventPanel)display).getOverrideEntry());
        myTask.setUsername(((VtcetUserDefEventPanel)display).getUsernameEntry());
        myTask.setPassword(((VtcetUserDefEventPanel)display).getPasswordEntry());
        myTask.setOperator(((VtcetUserDefEventPanel)display).getOperator());
        myTask.setNumOccurrences(((VtcetUserDefEventPanel)display).getNumOccurrences());
        myTask.setAlertThreshold(((VtcetUserDefEventPanel)display).getAlertThreshold());
        myTask.setWarningThreshold(((VtcetUserDefEventPanel)display).getWarningThreshold());
        myTask.setScriptText(((VtcetUserDefEventPanel)display).getScriptText());
        myTask.setResultType(((VtcetUserDefEventPanel)display).getResultType());
    }
}
