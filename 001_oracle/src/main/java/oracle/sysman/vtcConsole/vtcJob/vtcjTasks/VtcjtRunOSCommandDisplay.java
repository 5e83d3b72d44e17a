package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;

/**
 * <B>RunOSCommand</B> Display
 */
public class VtcjtRunOSCommandDisplay extends VtkBaseTaskDisplay
{

	public static MessageBundle msgFile = new MessageBundle("VtcjTasks");

    
    public VtcjtRunOSCommandDisplay()
    {
    	// Calls to super() should be done first in the constructor
    	super(new RunOSCommand());

		// Create the component that will be used to visually represent this display
		display = new VtcjtRunOSCommandPanel(this);
    }
    
    
    public void destroy()
    {
    }
    
    /**
     * The task object is refreshed from the panel first, so the base validation sees the current
     * entries; only the panel's result is returned.
     */
    public ValidationObject doValidation()
    {
        // Synchronize the image with the task data object before doing the validation
        synchState();
        super.doValidation();
        return ((VtcjtRunOSCommandPanel)display).doValidation();
    }

    

    public Object getState()
    {
        // Synchronize the image with the task data object before capturing the state
        synchState();
        return ((VtcjtRunOSCommandPanel)display).getState();
    }

    public void handleValidationProblem(Component component)
    {
        ((VtcjtRunOSCommandPanel)display).handleValidationProblem(component);
    }


    /**
     * Fills the panel from the task object, the reverse of synchState.
     */
    public void init()
    {
        RunOSCommand currentTask = (RunOSCommand)super.getTask();
        ((VtcjtRunOSCommandPanel)display).setCommandEntry(currentTask.getCommand());
        ((VtcjtRunOSCommandPanel)display).setParametersEntry(currentTask.getParameters());
    }
      

    public boolean isExitAllowed()
    {
        return true;
    }
    
    public void setEnabled( boolean state )
    {
        ((VtcjtRunOSCommandPanel)display).setEnabled( state );
    }


    /**
     * The task object is synced even when the restore fails, so it then holds whatever the panel
     * shows.
     */
    public boolean setState(Object task)
    {
        boolean retval = ((VtcjtRunOSCommandPanel)display).setState( task );
        // Synchronize the image with the data object
        synchState();
        return retval;
    }

    /**
     * Copies the panel's command and parameters into the task object.
     */
    private void synchState()
    {
        RunOSCommand currentTask = (RunOSCommand)super.getTask();

        // Command
        currentTask.setCommand(((VtcjtRunOSCommandPanel)display).getCommandEntry());

        // Parameters
        currentTask.setParameters(((VtcjtRunOSCommandPanel)display).getParametersEntry());
    }

}
