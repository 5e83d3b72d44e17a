package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.webServer.WebServerGeneralPage;

/**
 * Checks a web server's state off the UI thread, then refreshes the general page and, if one was
 * set, the ping dialog.
 */
class PingWebServerThread implements Runnable
{
	String m_serverID = null;
	WebServerSvrManager m_svrMgr = null;

	private final static int SERVER_UP = 1;
	private final static int SERVER_DOWN = 2;
	private final static int SERVER_STATE_UNKNOWN = -1; 

	static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("WebServer");

    public PingWebServerThread()
	{
	}
	private TargetManager m_targetMgr = null;
	private JobManager m_jobMgr = null;
	private WebServerPingDialogThread dialogThread = null;
    private WebServerGeneralPage m_generalPg = null;
	
    public PingWebServerThread(WebServerSvrManager svrMgr,
								WebServerGeneralPage wsgp)
	{
		m_svrMgr = svrMgr;
		m_generalPg = wsgp;
		m_serverID = wsgp.getWebServerID();
	}
	
	public void run()
	{
		int state = m_svrMgr.checkWebServerState(m_serverID);
		String message = "";
		Object[] param = new Object[1];
		param[0] = m_serverID;
		
		// Any state other than up, unknown included, reports message 3502.
		if (state != SERVER_UP)
		{
			message = m_msgBundle.getMessage("3502", false, param);
		}
		else
		{
			message = m_msgBundle.getMessage("3504", false, param);
		}

		// we have to update all the UI that uses the status of the server here at the end,
		// For example, the Web server list view
		if (m_generalPg != null)
		{
			WebServerStatusManager mgr =
				m_generalPg.getClientObject().getStatusManager();
			boolean isCheckAlways = false;
			
			// Without a dialog, continuous checking stays on only if a status entry already exists
			// for this server.
			if (dialogThread == null)
			{
				isCheckAlways = (mgr.getStatusObj(m_serverID)!=null)?true:false;  
			}
			else
			{
				// the thread was started from the ping dialog,
				// so use the setting that was in effect before the ping
				isCheckAlways = m_generalPg.isOrigAlwasyCheck();
			}
			
			// The status table must be updated before it is read back for the UI refresh.
			mgr.updateStatusTable(m_serverID, state, isCheckAlways);

			WebServerStatus stat = mgr.getStatusObj(m_serverID);
			m_generalPg.updateStatusUI(stat);
			
			if (dialogThread == null) // re-enable the UI in the general page
			{
				m_generalPg.enableUI(true);
			}
		}

		if (dialogThread != null)
		{
			dialogThread.setButtonLabel(m_msgBundle.getMessage("3503", false));
			dialogThread.setMessage(message);
			dialogThread.dismissDialog();
			// Cleared so that a later run does not touch a dismissed dialog.
			dialogThread = null;
		}
	}

    public void setDialogThread(WebServerPingDialogThread dlgThread)
	{
		dialogThread = dlgThread;
	}
	
	public void setWebServerIDToPing(String serverID, TargetManager targetMgr,
									 JobManager jobMgr)
	{
		m_serverID = serverID;
		m_targetMgr = targetMgr;
		m_jobMgr = jobMgr;
	}
}
