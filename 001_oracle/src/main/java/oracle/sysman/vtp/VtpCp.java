/*
 * Starts the application and keeps a single running instance in the static vtpCp. init installs a
 * VtpCpAppContext, returns early if an instance already exists, and exits the process after a
 * message box if base init throws. clearApp disconnects services and clears the instance, so later
 * checks report nothing running.
 */
package oracle.sysman.vtp;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

public class VtpCp extends VtdApp
{
	/**
	 * Set in init and cleared in clearApp; the static lookups here read it.
	 */
	private static VtpCp vtpCp = null;
	protected VtpMainPanel m_mainPanel = null;

	public void
	adjustSplitter()
	{
		if (m_mainPanel != null)
			m_mainPanel.adjustSplitter();
	}

	public static void clearApp()
	{
		vtpCp.disconnectServices();
		vtpCp = null;
	}

	public static VtdAppContext getCpAppContext()
	{
		if (vtpCp == null)
			return null;
		else
			return vtpCp.getAppContext();
	}

	/**
	 * Creates the main panel on first call and returns the same panel afterwards.
	 */
	public Displayable getMainPanel(VtdSession vtdSession)
	{
		if (m_mainPanel == null)
		{
			m_mainPanel = new VtpMainPanel(this, vtdSession, getAppContext());
		}
		return m_mainPanel;
	}

    public void
    init()
    {
        // We need appContext before super.init()
        if (getAppContext() == null)
            setAppContext(new VtpCpAppContext(this));

        // When an instance is already running, this call brings its frame to the front before
        // returning.
        if (isApplicationRunning())
        {
            return;
        }

        // Set before super.init, so getCpAppContext and isApplicationRunning already see this
        // instance while base init runs.
        vtpCp = this;
        try
        {
          super.init();
        }
        // Catch everything, including classpath errors, so they are reported before exiting
        catch (Throwable t)
        {
            Object args[] = {t.toString()};
            String msg = VtpStr.formatMessage("0001", args);
			Vtd.MessageBox((BufferedFrame)getFrame(), msg, 8208);

            t.printStackTrace();
            // Exits with status 1 after showing and printing the failure.
            VtdConsole.exit(1);
        }
    }

    public synchronized static boolean isApplicationRunning()
    {
        return isApplicationRunning(true);
    }

    public synchronized static boolean isApplicationRunning(boolean frontRequested)
    {
        if (vtpCp == null)
            return false;

        if (frontRequested)
            vtpCp.getFrame().toFront();
        return true;
    }

    public void start()
    {
        super.start();

        // Pending services are shown only after the base start has finished.
        VtpServiceItem.showPendingServices();
    }

}
