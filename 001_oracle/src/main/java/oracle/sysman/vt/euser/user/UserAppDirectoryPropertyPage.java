package oracle.sysman.vt.euser.user;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;

/**
 * Directory page backed by a UserClient; every client call is skipped with a trace when the gui
 * object holds another client type.
 */
public class UserAppDirectoryPropertyPage extends BaseDirectoryPropertyPage

{
	private UserGuiObject m_guiObject = null;
	private UserApp m_app = null;

	public UserAppDirectoryPropertyPage(String title, boolean blocking)
	{

		super(title, blocking);
	}

	/**
	 * Both fields are needed before any getter runs; a null obj makes every client call throw.
	 */
	public UserAppDirectoryPropertyPage(UserGuiObject obj, String title, UserApp app, boolean blocking)
	{

		this(title, blocking);

		m_guiObject = obj;
		m_app = app;
	}


	/**
	 * get the application supplied administration context.
	 *
	 * @return java.lang.String
	 */
	protected String getAdministrationContextForDisplay()
	{
		// Stays null when the client object is not a UserClient.
		String result = null;

		ClientObject obj = m_guiObject.getClientObject();

		if (obj instanceof UserClient)
		{
			result = ( (UserClient) obj).getSearchBase();
		}
		else
			debug("getClientSearchBase: unrecognized Client Object!");

		return result;

	}

	/**
	 *
	 * get the logon struct from the application.
	 *
	 * @return oracle.sysman.vt.euser.user.operations.DirLogonRec
	 */
	protected DirLogonRec getClientLogon()
	{
		// May be null if the app has no logon yet; a null app throws.
		return m_app.getLogon();

	}	// end of getClientLogon method.


	/**
	 * indicate if pages should get reinitialized, based upon a tab change.
	 *
	 * @return boolean
	 */
	public boolean reinitOnTabChange()
	{

		//assume no reinit required.
		return false;
	}

	/**
	 * set the user selected logon into the client object.
	 */
	protected void setClientLogon(DirLogonRec logon)
	{

		ClientObject obj = m_guiObject.getClientObject();

		if (obj instanceof UserClient)
		{
			UserClient dirClient = (UserClient) obj;
			dirClient.setLogon(logon);
			// Only marks logon as pending; the directory is contacted when the client commits.
			dirClient.setAction(UserClient.LOGON_ACTION);
		}
		else
			debug("setClientLogon: unknown Client Object!");

	}

	/**
	 * set the user selected administration context into the client object.
	 */
	protected void setClientSearchBase(String admFilter)
	{

		ClientObject obj = m_guiObject.getClientObject();

		if (obj instanceof UserClient)
		{
			UserClient dirClient = (UserClient) obj;
			dirClient.setSearchBase(admFilter);
		}
		else
			debug("setClientSearchBase: unknown Client Object!");

	}

}
