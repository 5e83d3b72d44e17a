/*
 * Responds to the two preference commands by queuing a UserPageLauncher on a pooled console
 * worker. The boolean passed to the launcher marks the preferred-credentials variant. Other
 * command ids are ignored.
 */
package oracle.sysman.vtcv;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vtcConsole.VtcCommand;

public class VtcvUserPrefCmdListener implements CommandListener
{
    public void commandIssued(CommandEvent ce)
    {
        switch (ce.getCommandId())
        {

            case VtcCommand.PREFERENCES:
                VxxtTRACE.out(getClass().getName() + " Preferences command given");
                handlePreferences(false);
                break;
            case VtcCommand.PREF_CRED_PREFERENCES:
                VxxtTRACE.out(getClass().getName() + " Preferences command given for Preferred Credentials.");
                handlePreferences(true);
                break;
            default:
                break;
        }
    }

    private void handlePreferences(boolean isPrefCredView)
    {
        Worker wkr = null;
        // The launcher is built before a worker is requested; if no worker is available, the
        // request is dropped without any trace or user feedback.
        UserPageLauncher upl = new UserPageLauncher(isPrefCredView);

        try
        {
            wkr = ConsoleComponent.getWorker();
        }
        catch (NoAvailabilityException e)
        {
            return;
        }

        // A null worker also drops the request silently.
        if (wkr == null)
            return;

        try
        {
            // A busy worker throws WorkerBusyException, which is swallowed here, so the launcher
            // never runs for that command.
            wkr.setWork(upl);
        }
        catch (WorkerBusyException e)
        {
            ;
        }
    }
}
