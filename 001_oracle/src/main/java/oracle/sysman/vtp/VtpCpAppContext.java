/*
 * Supplies the application's name, titles, images, help book and client state to the shared
 * application framework. The client state is loaded on first use and cached per instance. The
 * placebo panel is static and shared by every instance.
 */
package oracle.sysman.vtp;

import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdDefaultMainPanel;

public class VtpCpAppContext extends VtdAppContext
{
	VtpClientState m_vtpClientState;
	/**
	 * Static, so one panel is shared across all contexts and built on the first getPlaceboPanel
	 * call.
	 */
	static EwtComponent s_imagePanel = null;
    public final static String s_helpBook = "master";

	public VtpCpAppContext(VtpCp app)
	{
		super(app);
	}

	public String getAppName()
	{
		return new String("VtpCpAppContext");
	}

	public VtpClientState getClientState()
	{
		// Loaded once per context, then reused.
		if (m_vtpClientState == null)
			m_vtpClientState = VtpClientState.getClientState();
		return m_vtpClientState;
	}

	public Image getIconImage()
	{
		return VtpImages.getImage("1054");
	}

	public Image getLargeImage()
	{
		return VtpImages.getImage("1054");
	}

	public EwtComponent getPlaceboPanel()
	{
		if (s_imagePanel == null)
			s_imagePanel = new VtdDefaultMainPanel("oracle.sysman.help.vtp.VtpDoc", "spl{0}/cp_spl.htm", "/oracle/sysman/qtour/index{0}/index_cp.htm", s_helpBook, "vtpmain_window");
		return s_imagePanel;
	}

	public Image getRepLogonImage()
	{
		return VtpImages.getImage("1035");
	}

	public String getShortTitle()
	{
		return VtpStr.getMessage("5006");
	}

	public String getTitle()
	{
		return VtpStr.getMessage("5001");
	}

    public void initHelp()
    {
        // Registers s_helpBook as the current help book before adding the help book to the
        // application.
        VtpHelpTopics.setHelpBook(s_helpBook);
        getApp().addHelpBook("oracle.sysman.help.vtp.VtpDoc", "/oracle/sysman/help/master{0}", s_helpBook, VtpMainPanel.appName);

    }

	public boolean isRealtimeClient()
	{
		return false;
	}

	public synchronized void saveClientState()
	{
		// Synchronized so that concurrent save requests run one at a time.
		getClientState().save();
	}

	public void showUsingHelp()
	{
		showHelpTopic(s_helpBook, "vtpUsing_Help");
	}
}
