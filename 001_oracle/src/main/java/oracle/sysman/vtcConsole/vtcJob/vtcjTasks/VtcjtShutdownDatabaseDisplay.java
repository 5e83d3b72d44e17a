package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.Shutdown;

public class VtcjtShutdownDatabaseDisplay extends VtkBaseTaskDisplay
{

	/**
	 * Globalized strings for this facility
	 */
	public static MessageBundle msgFile = new MessageBundle("VtcjTasks");
	
	public static MessageBundle dbaMsgFile = new MessageBundle("Vtc");
    /**
	 * Constructor.
	 */
	public VtcjtShutdownDatabaseDisplay()
	{
		// The display wraps a new Shutdown task, and the panel is built with this display as its
		// owner.
		super( new Shutdown() );

		// Create the task display panel
		display = new VtcjtShutdownDatabasePanel( this );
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
		return ((VtcjtShutdownDatabasePanel) display).doValidation();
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
		return ((VtcjtShutdownDatabasePanel) display).getState();
	}

	/**
	 * Notification that some validation has failed on this display.  Request focus if needed.
	 */
	public void handleValidationProblem(Component problemComponent)
	{
		// tell the Panel that a problem with some validation has been discovered and to take
		// appropriate action ie: set/request focus to the component that is in error.
		((VtcjtShutdownDatabasePanel) display).handleValidationProblem(problemComponent);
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

		((VtcjtShutdownDatabasePanel) display).setModeEntry(jt.getMode());
		((VtcjtShutdownDatabasePanel) display).setRoleEntry(jt.getRole());
		((VtcjtShutdownDatabasePanel) display).setOverrideEntry(jt.getOverride());
		((VtcjtShutdownDatabasePanel) display).setUsernameEntry(jt.getUsername());
		((VtcjtShutdownDatabasePanel) display).setPasswordEntry(jt.getPassword());

	}

	/**
	 * Leaving this display is never blocked.
	 */
	public boolean isExitAllowed()
	{
		boolean returnVal = true;
		
		return returnVal;	
	}

	/**
	 * Set enabled/disabled.
	 */
	public void setEnabled(boolean doIt)
	{
		((VtcjtShutdownDatabasePanel) display).setEnabled(doIt);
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
		okToContinue = ((VtcjtShutdownDatabasePanel) display).setState(taskState);

		// Make sure my task is now in sync with my display
		synchState();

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

		jt.setMode(((VtcjtShutdownDatabasePanel) display).getModeEntry());
		jt.setRole(((VtcjtShutdownDatabasePanel) display).getRoleEntry());
		jt.setOverride(((VtcjtShutdownDatabasePanel) display).getOverrideEntry());
		jt.setUsername(((VtcjtShutdownDatabasePanel) display).getUsernameEntry());
		jt.setPassword(((VtcjtShutdownDatabasePanel) display).getPasswordEntry());

	}
}
