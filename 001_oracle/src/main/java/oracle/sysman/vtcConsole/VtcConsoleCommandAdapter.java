package oracle.sysman.vtcConsole;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
		This class extends SystemCommandAdapter to support asynchronous command execution:
		issued commands are handed to the console's worker and executed there.
	 */
public class VtcConsoleCommandAdapter extends SystemCommandAdapter
{
	/**
	 * All commands are queued to the shared worker, so the caller's thread returns without waiting
	 * for the command to run.
	 */
	public VtcConsoleCommandAdapter(WebApplication app)
	{
		super(app);
	}

	public void commandIssued(CommandEvent event)
	{
		try
		{			
			// Any failure to queue the command is only traced; the command is then dropped without
			// telling the user.
			VTCConsoleBaseComponent.getWorker().setWork(new VtcCommandExecutor(event, this));
		}
		catch (Exception e)
		{
			VxxtTRACE.out(e);
		}
	}

	// Called from the worker thread; passes the command on to the superclass handling.
	public void executeAsynchronousCommand(CommandEvent event)
	{
		// Calls the superclass directly; calling this.commandIssued would queue the command again.
		super.commandIssued(event);
	}
}
