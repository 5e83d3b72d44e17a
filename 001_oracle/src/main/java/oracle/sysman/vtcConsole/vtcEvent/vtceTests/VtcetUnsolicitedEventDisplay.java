package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *** This event occurs whenever a specific string is received as an unsolicited event.
 **/

public class VtcetUnsolicitedEventDisplay extends VtkBaseTaskDisplay
{
    //----------------------//
    //-Static Variables-----//
    //----------------------//
    public static  MessageBundle msgFile = MessageBundle.getMessageBundle("VtceTests");

    /**
     *** constructor
     **/

    public VtcetUnsolicitedEventDisplay()
    {
        // The display and the task are created together, so the cast on task in init and
        // synchState always matches.
        super(new VtcetUnsolicitedEvent());
        display = new VtcetUnsolicitedEventPanel(this);
    }

    /**
     *** destroy
     **/

    public void destroy(){
    }

    /**
     *** doValidation
     **/

    public ValidationObject doValidation()
    {
        // update the task state with the current GUI state
        synchState();
        // The base check runs after synchState, so it sees the current field text; its result is
        // dropped and only the panel's result is returned.
        super.doValidation();

        return ((VtcetUnsolicitedEventPanel)display).doValidation();
    }

    /**
     *** getState
     **/

    public Object getState(){
        synchState();
        // synchState runs first so the task holds the same name that is serialized here.
        return((VtcetUnsolicitedEventPanel)display).getState();
    }

    /**
     *** handleValidationProblem
     **/

    public void handleValidationProblem(Component c)
    {
        // let the panel decide where focus goes
        ((VtcetUnsolicitedEventPanel)display).handleValidationProblem(c);
    }

    /**
     *** init
     *** notify the GUI object with values from the task (init the GUI).
     **/

    public void init()
    {
        ((VtcetUnsolicitedEventPanel)display).setEventNameEntry(((VtcetUnsolicitedEvent)task).getEventName());

    }

    /**
     *** isExitAllowed()
     *** allows or disallows exit on complete
     **/

    public boolean isExitAllowed()
    {
        // Exit on complete is never refused for this task.
        return true;
    }

    /**
     *** setEnabled
     **/

    public void setEnabled(boolean tf){
        ((VtcetUnsolicitedEventPanel)display).setEnabled(tf);
    }

    /**
     *** setState
     **/

    public boolean setState(Object state)
    {
        // The cast throws ClassCastException for a non-byte[] state before the panel is reached;
        // the panel itself returns false on bad bytes.
        boolean ret = ((VtcetUnsolicitedEventPanel)display).setState((byte[])state);
        // After the panel is loaded from state, the task is copied from the panel, so a failed
        // load leaves the task holding the old field text.
        synchState();
        return ret;
    }

    // private methods

    private void synchState()
    {
        ((VtcetUnsolicitedEvent)task).setEventName(((VtcetUnsolicitedEventPanel)display).getEventNameEntry());
    }
}
