/*
 * Builds and opens a database chart for the standby tree's current configuration, with all the
 * work done in the constructor. It reads the configuration from the repository, takes its connect
 * point and primary site, creates an external launcher, resolves the connect point to a database
 * service and asks the launcher for a "DBA" chart, which the window manager then opens. A wait
 * cursor is shown on the given frame for the whole run. cleanup releases the launcher afterwards.
 */
package oracle.sysman.vto.standby;

import java.awt.Cursor;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyApp;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.VtmExternalLaunch;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.standby.VxxMessage;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CPRedo extends BufferedFrame {

	/* Common Variables */
	private VtmExternalLaunch m_vel = null;

	private VtdService m_serviceNode;

	/**
	 * Database service that the connect point names; the chart is built on it.
	 */
	private VtdService m_cacheDb;

	private LWComponent m_chartContainer = null;

	private Vector m_chartPanels = null;

	private String configName; // Name of the config

	private String standbySiteName; // Name of the standby Site

	private SiteInfo standbySiteInfo;

	private StandbyContext ctx;

	private Config config;

	private ConfigInfo m_configInfo;

	private VdbIDLSession standbySession = null;

	// VBOs
	private VboDBServer m_objServer;

	private UserManager userMngr;

	private VxxOEMKey m_key;

	private Hashtable m_sessionList = new Hashtable();

	private BufferedFrame m_parent;

	/* Flags */

	private boolean m_paused = false;

	private PushButton m_OKButton;

	private PushButton m_cancelButton;

	private HelpButton m_helpButton;

	/**
	 * Looks up the current configuration's connect point and launches the
	 * DBA chart for its database service.
	 */
	public CPRedo(BufferedFrame appFrame, VdbIDLSession sess_parm) {
		// The outer catch turns any failure into an exception box, and the finally puts back the
		// default cursor on every exit, including the early returns.
		try {
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, appFrame);
			m_configInfo = StandbyUtil
					.getStandbyTree()
					.getRepository()
					.getConfig(
							StandbyUtil.getStandbyTree().getCurrentConfig());
			// If the repository has no configuration, an error is reported and construction ends
			// without a chart.
			if (m_configInfo == null) {
				VxxtTRACE.out("ConfigPropertySheet: No config found");
				VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage(
						"4039", false), 0);
				return;
			}

			String cacheDbName = m_configInfo.getConnectPoint();
			
			// The site checked here is the configuration's primary; its host name is used only in
			// the error message if the service lookup fails.
			SiteInfo standby = m_configInfo.getPrimary();
			if (standby == null) {
				VxxtTRACE.out("ConfigPropertySheet: no standby found");
				VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage(
						"4039", false), 0);
				return;
			}

			String host = standby.getHostName();
			
			// The field starts as null in every new object, so the launcher is always created
			// here; cleanup disposes it and sets it back to null.
			if (m_vel == null) {
				{
					EMClient client = (EMClient) StandbyUtil.getStandbyTree()
							.getClient();
					StandbyApp app = StandbyUtil.getWebApp();
					VxxtTRACE
							 .out(">>>>>>>>>>> Creating VtmExternalLaunch...");
					m_vel = new VtmExternalLaunch(app, client);
					VxxtTRACE.out("Done");
				}
			}

			try {
				VxxtTRACE.out(">>>>>>>>> Getting DB Service type...");
				m_cacheDb = m_vel.getService(cacheDbName,
						"oracle_sysman_database");
				VxxtTRACE.out("Done");
			} catch (VtdException e) {
				Object[] args = {host};
				e.messageBox(VtxWindowsUtil.getFrame(this),
						VxxMessage.formatMessage("0402", args));
			} catch (Throwable t) {
				VxxUtil.displayExceptionBox(t);
				return;
			}

			VtdChart m_chart = m_vel.initChart(m_cacheDb, "DBA",
					62,
					123);
			// A null chart skips the launch, so nothing is opened.
			if (m_chart != null)
				VtmWinMan.launch(m_vel.getAppContext(),
						new VtmDisplayData(m_chart), null, null);
		} catch (Throwable t) {
			VxxUtil.displayExceptionBox(t);
		} finally {
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, appFrame);
		}
	}

	/**
	 * Disposes the external launch, if any.
	 */
	protected void cleanup() {
		// The null check and reset make repeated calls harmless, since a second call finds no
		// launcher to dispose.
		if (m_vel != null) {
			m_vel.dispose();
			m_vel = null;
		}
	}


}
