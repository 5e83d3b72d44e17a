package oracle.sysman.vt.euser.user;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * User page that forwards reads and pending changes to a UserClient held by the gui object.
 */
public class UserAppUserPropertyPage extends BaseUserPropertyPage

{
	private UserGuiObject m_guiObject = null;
	private UserApp m_app = null;

	public UserAppUserPropertyPage(String title, ImageLoader loader, boolean blocking)
	{

		super(title, loader, blocking);
	}

	/**
	 * The app is passed up as the image loader, so it must be usable before the fields are set.
	 */
	public UserAppUserPropertyPage(UserGuiObject obj, String title, UserApp app, boolean blocking)
	{

		// the application also serves as the image loader
		this(title, app, blocking);

		m_app = app;
		m_guiObject = obj;

		// Only traced; a null gui object still fails on the next line.
		if (m_app == null || m_guiObject == null)
			debug("UserAppUserPropertyPage: null in constructor!");

		// Sets a default search base as soon as the page exists, overwriting whatever the client
		// held.
		setClientSearchBase("c=US");

		debug("UserAppUserPropertyPage: constructed..");
	}

	/**
	 * get/launch a dn selection dialog/view
	 */
	protected void loadTreeDialog(oracle.ewt.lwAWT.BufferedFrame frame, String title)
	{

		//no tree at this level
	}

	/**
	 * do whatever is necessary to change search areas.
	 */
	protected boolean newBaseDNAccepted()
	{

		// Always refuses a new base DN at this level.
		return false;
	}

	/**
	 * launch the search DN dialog; nothing to do at this level.
	 */
	protected void onSearchDNDialog(BufferedFrame frame, String title)
	{
		//no tree at this level..
	}

	/**
	 *
	 * CLIENT RESOURCES
	 *
	 */
	protected void clientRemoveUser(UserRec user) throws UserOperationsException
	{
		// The user passed in is stored with the action, so removal uses this record.
		ClientObject obj = m_guiObject.getClientObject();

		if (obj instanceof UserClient)
		{
			UserClient dirClient = (UserClient) obj;
			dirClient.setNewUser(user);
			dirClient.setAction(UserClient.REMOVE_USER_ACTION);
		}
		else
			debug("setClientNewUser: unrecognized Client Object!");

	}

	/**
	 * Trace a message, prefixed with the class name.
	 */
	protected void debug(String message)
	{
		AdminTRACE.out("UserAppUserPropertyPage: " + message);
	}

	/**
	 *
	 * get the logon struct from the application.
	 *
	 * @return oracle.sysman.vt.euser.user.operations.DirLogonRec
	 */
	protected DirLogonRec getClientLogon() throws UserOperationsException
	{
		DirLogonRec result = null;

		debug("getClientLogon: enter..");

		// A missing app yields null rather than an exception.
		if (m_app == null)
		{
			debug("getClientLogon: null app!");
		}
		else
			result = m_app.getLogon();

		return result;

	}

	/**
	 * get the application supplied administration context.
	 *
	 * @return java.lang.String
	 */
	protected String getClientSearchBase()
	{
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
	 * CLIENT RESOURCES
	 *
	 */
	protected UserRec getClientUserDetails(DirLogonRec logon, String dn) throws UserOperationsException
	{
		// Lookups go straight to the gui object; a UserOperationsException passes through to the
		// caller.
		return m_guiObject.getUserDetails(logon, dn);

	}	// end of getClientUserDetails method.

	/**
	 *
	 * CLIENT RESOURCES
	 *
	 */
	protected Vector getClientUsers(DirLogonRec logon) throws UserOperationsException
	{
		return m_guiObject.getUsers(logon);

	}	// end of getClientUsers method.


	/**
	 * return the selected base DN; none at this level.
	 *
	 * @return java.lang.String
	 */
	protected String getSelectedBaseDN()
	{

		// No base DN is selected at this level, so callers must handle null.
		return null;
	}

	/**
	 * indicate if pages should get reinitialized, based upon a tab change.
	 *
	 * @return boolean
	 */
	public boolean reinitOnTabChange()
	{
		return false;
	}

	/**
	 * set the user selected logon into the client object.
	 */
	protected void setClientLogon(DirLogonRec logon) throws UserOperationsException
	{

		ClientObject obj = m_guiObject.getClientObject();

		if (obj instanceof UserClient)
		{
			UserClient dirClient = (UserClient) obj;
			dirClient.setLogon(logon);
			// Logon replaces any other pending action, since the client keeps only one.
			dirClient.setAction(UserClient.LOGON_ACTION);
		}
		else
			debug("setClientLogon: unknown Client Object!");

	}

	/**
	 *
	 * CLIENT RESOURCES
	 *
	 */
	protected void setClientNewUser(UserRec user) throws UserOperationsException
	{

		ClientObject obj = m_guiObject.getClientObject();

		if (obj instanceof UserClient)
		{
			UserClient dirClient = (UserClient) obj;
			// The record is stored before the action so commit finds it when adding.
			dirClient.setNewUser(user);
			dirClient.setAction(UserClient.ADD_USER_ACTION);
		}
		else
			debug("setClientNewUser: unrecognized Client Object!");

	}

	/**
	 * set the user selected administration context into the client object.
	 */
	protected void setClientSearchBase(String admFilter)
	{

		ClientObject obj = m_guiObject.getClientObject();

		if (obj instanceof UserClient)
		{
			UserClient userClient = (UserClient) obj;
			userClient.setSearchBase(admFilter);
		}
		else
			debug("setClientSearchBase: unknown Client Object!");

	}


}
