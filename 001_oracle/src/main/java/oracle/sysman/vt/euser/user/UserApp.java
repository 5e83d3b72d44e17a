package oracle.sysman.vt.euser.user;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vt.euser.base.BaseVTADbApp;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class UserApp extends BaseVTADbApp

{
	private DirLogonRec m_logon = null;

	/**
	 * Trace a message, prefixed with the class name.
	 */
	private void debug(String message)
	{
		AdminTRACE.out("UserApp: " + message);
	}

	/**
	 * Returns null until setLogon has been called.
	 */
	public DirLogonRec getLogon()
	{
		return m_logon;
	}

	public void init()
	{
		super.init();

		((WebApplication) this).setFrameSize(400, 600);

		setApplicationName("UserApp");

		// The component keeps this app, so the logon it later reads is the one stored here.
		addApplicationComponent(new UserComponent(this));

	}

	/**
	 * Keeps a field-by-field copy, so later changes to the caller's record do not reach the app; a
	 * null logon (the first connect, before any) leaves none.
	 */
	public void setLogon(DirLogonRec logon)
	{
		debug("setLogon: ENTER..");

		m_logon = null;
		if (logon == null)
			return;
		m_logon = new DirLogonRec();

		m_logon.setHost(logon.getHost());
		m_logon.setPort(logon.getPort());
		m_logon.setUserDN(logon.getUserDN());
		m_logon.setPassword(logon.getPassword());
		m_logon.setContext(logon.getContext());

	}

}
