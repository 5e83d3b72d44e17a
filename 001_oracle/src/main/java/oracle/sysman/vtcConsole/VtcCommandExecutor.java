/*
 * A Runnable holding one command event and its adapter; run() passes that event to the adapter's
 * executeAsynchronousCommand on whatever thread calls it.
 */
package oracle.sysman.vtcConsole;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

class VtcCommandExecutor implements Runnable
{
	VtcConsoleCommandAdapter myListener = null;
	CommandEvent myEvent = null;
	public VtcCommandExecutor(CommandEvent e, VtcConsoleCommandAdapter listener)
	{
		myListener = listener;
		myEvent = e;
	}

	public void run()
	{
		myListener.executeAsynchronousCommand(myEvent);
	}
}
