/*
 * Connects a listener Shutdown task object to its VtcjtShutdownListenerPanel, both created in the
 * constructor, with the static msgFile bundle supplying the panel's messages. synchState copies
 * the panel's override flag and password into the task. doValidation and getState call it first so
 * the task matches the form, and setState calls it after loading the panel. init goes the other
 * way, filling the panel from the task.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown;

public class VtcjtShutdownListenerDisplay extends VtkBaseTaskDisplay
{
	public VtcjtShutdownListenerDisplay()
	{
		// create a BaseTask
        super(new Shutdown());
		// create a Panel
		display = new VtcjtShutdownListenerPanel(this);
    }

	public void destroy()
	{
	}

	public ValidationObject doValidation()
	{
		synchState();
		super.doValidation();
		return ((VtcjtShutdownListenerPanel) display).doValidation();
	}

	public Object getState()
	{
		synchState();
		return ((VtcjtShutdownListenerPanel) display).getState();
	}

	public void handleValidationProblem(Component comp)
	{
		((VtcjtShutdownListenerPanel) display).handleValidationProblem(comp);
	}
	public void init()
	{
		Shutdown task =  (Shutdown) super.getTask();
		((VtcjtShutdownListenerPanel) display).setOverrideEntry(task.getOverride());
		((VtcjtShutdownListenerPanel) display).setPasswordEntry(task.getPassword());
	}
	public boolean isExitAllowed()
	{
		return true;
	}

	public void setEnabled(boolean enabled)
	{
		((VtcjtShutdownListenerPanel) display).setEnabled(enabled);
	}

	public boolean setState(Object state)
	{
		// The panel's success flag is returned, while synchState still copies into the task
		// whatever the panel holds, including its earlier values when loading failed.
		boolean booleanVar = ((VtcjtShutdownListenerPanel) display).setState(state);
		// Get the panel entries
		synchState();
		return booleanVar;
	}

	private void synchState()
	{
		Shutdown task = (Shutdown) super.getTask();
		task.setOverride(((VtcjtShutdownListenerPanel) display).getOverrideEntry());
		task.setPassword(((VtcjtShutdownListenerPanel) display).getPasswordEntry());
  	}


	// messageBundle -they are used in message calls in panel.
	public static MessageBundle msgFile = new MessageBundle("VtcjTasks");

}
