package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.Shutdown;

/**
 * Task display for a cluster database shutdown job. The task is copied from the panel before
 * validation, before the state is read and after it is restored.
 */
public class PrvtcjtShutdownOPSDisplay extends VtkBaseTaskDisplay
{

	/**
	 * Globalized strings for this facility
	 */
	public static MessageBundle msgFile = new MessageBundle("VtcjTasks");
	
	/**
	 * Strings from the separate Vtc facility, beside this package's own VtcjTasks bundle.
	 */
	public static MessageBundle dbaMsgFile = new MessageBundle("Vtc");
    /**
	 * Constructor.
	 */
	public PrvtcjtShutdownOPSDisplay()
	{
		// The display wraps a new Shutdown task, and the panel is built with this display as its
		// owner.
		super( new Shutdown() );

		// Create the task display panel
		display = new PrvtcjtShutdownOPSPanel( this );
	}

	/**
	 * Deallocate my own resources.
	 */
	public void destroy()
	{
	
	}

	/**
	 * Do any validation.  This method is called when the display is being
	 * collapsed.
	 */
	public ValidationObject doValidation()
	{
		// Make sure my task is in sync with my display
		synchState();
		// The result of the base validation is discarded; only the panel's validation is returned.
		super.doValidation();

		// Get the validation from the panel
		return ((PrvtcjtShutdownOPSPanel) display).doValidation();
	}

	/**
	 * Called by the console to get internal state when saving the task.
	 */
	public Object getState()
	{
		// Make sure my task is in sync with my display
		synchState();

		// Syncing first keeps the task consistent with the panel, even though only the panel's own
		// state is saved.
		return ((PrvtcjtShutdownOPSPanel) display).getState();
	}

	/**
	 * Notification that some validation has failed on this display.  Request focus if needed.
	 */
	public void handleValidationProblem(Component problemComponent)
	{
		// tell the Panel that a problem with some validation has been discovered and to take
		// appropriate action ie: set/request focus to the component that is in error.
		((PrvtcjtShutdownOPSPanel) display).handleValidationProblem(problemComponent);
	}

	/**
	 * Do task initialization based on defaults passed into the task object.
	 */
	public void init()
	{
		// Get me the task
		Shutdown jt = (Shutdown) super.getTask();

		// Now you have a Task, fill all entries
		// 1. Pass mode,role, override , username and password

		((PrvtcjtShutdownOPSPanel) display).setModeEntry(jt.getMode());
		((PrvtcjtShutdownOPSPanel) display).setRoleEntry(jt.getRole());
		((PrvtcjtShutdownOPSPanel) display).setOverrideEntry(jt.getOverride());
		((PrvtcjtShutdownOPSPanel) display).setUsernameEntry(jt.getUsername());
		((PrvtcjtShutdownOPSPanel) display).setPasswordEntry(jt.getPassword());

	}

	/**
	 * Leaving this display is never blocked.
	 */
	public boolean isExitAllowed()
	{
		// No panel entry is checked here; errors surface through doValidation instead.
		boolean returnVal = true;
		
		return returnVal;	
	}

	/**
	 * Set enabled/disabled.
	 */
	public void setEnabled(boolean doIt)
	{
		((PrvtcjtShutdownOPSPanel) display).setEnabled(doIt);
	}

	/**
	 * Called by the console to restore state after loading a saved task.
	 */
	public boolean setState(Object taskState)
	{
		// The task is synced even when restoring the panel failed, so it then holds whatever the
		// panel still shows.
		boolean okToContinue = true;

		// First off, try to restore the display
		okToContinue = ((PrvtcjtShutdownOPSPanel) display).setState(taskState);

		// Make sure my task is now in sync with my display
		synchState();

		// Holds only the panel's result, because synchState has none of its own to add.
		return okToContinue;
	}

	/**
	 * Ensures that my task contains current info from the display components.
    */
	private void synchState()
	{

		// Copies every panel entry into the task, overwriting its previous mode, role, override,
		// username and password.
		Shutdown jt = (Shutdown) super.getTask();

		// These five fields mirror the five loaded in init. A field added to one method but not
		// the other would be lost between saving and loading.
		jt.setMode(((PrvtcjtShutdownOPSPanel) display).getModeEntry());
		jt.setRole(((PrvtcjtShutdownOPSPanel) display).getRoleEntry());
		jt.setOverride(((PrvtcjtShutdownOPSPanel) display).getOverrideEntry());
		jt.setUsername(((PrvtcjtShutdownOPSPanel) display).getUsernameEntry());
		jt.setPassword(((PrvtcjtShutdownOPSPanel) display).getPasswordEntry());

	}
}
