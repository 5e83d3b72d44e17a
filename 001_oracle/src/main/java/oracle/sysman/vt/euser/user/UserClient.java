package oracle.sysman.vt.euser.user;

import java.util.Vector;

import javax.naming.directory.DirContext;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.JNDIUserOperations;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Holds one pending action plus the logon and user it needs; commit runs that action against the
 * directory.
 */
public class UserClient extends ClientObject

{
	private JNDIUserOperations m_directory;

	/**
	 * Action codes for setAction; any other value, including the initial -1, is reported as
	 * unknown on commit.
	 */
	public static int LOGON_ACTION = 0;
	public static int ADD_USER_ACTION = 1;
	public static int UPDATE_USER_ACTION = 2;
	public static int REMOVE_USER_ACTION = 3;

	private int m_commitAction = -1;

	private DirLogonRec m_logonRec = null;
	private UserRec m_userRec = null;	//for add

	private UserApp m_app = null;

	/**
	 * Constructor for UserClient.
	 */
	public UserClient(UserApp app)
	{
		super();

		m_app = app;

		// Copies the app's current logon, which may be null; a null app throws here.
		m_logonRec = m_app.getLogon();

		m_directory = new JNDIUserOperations();
	}

	/**
	 * add this to the repository, via the JNDI interface.
	 *
	 * @exception UserOperationsException
	 */
	private void addUser() throws UserOperationsException
	{
		// Throws before any tracing when the logon or its context is null, so the null branch
		// below cannot be reached.
		Object userContext = getDirectoryContext(m_logonRec);

		debug("addUser: enter..");

		if (userContext == null)
		{
			debug("getUsers: null context!");
		}
		else if (userContext instanceof DirContext)
		{
			debug("getUsers: context is JNDI");
		}
		else
			debug("getUsers: unrecognized context!");

		// m_userRec must have been set through setNewUser, or null is passed on.
		m_directory.addUser(userContext, m_userRec);

	}

	/**
	 * Perform the pending action, then commit.
	 */
	public void commit(boolean preserve) throws ValidateException, InsufficientInitException, DataSourceUpdateException
	{

		debug("commit: enter..");

		// Operation failures are printed and then thrown as DataSourceUpdateException, so commit
		// reports them to its caller.
		if (m_commitAction == LOGON_ACTION)
		{
			debug("commit: LOGON_ACTION");
			try
			{
				logon(m_logonRec);
			}
			catch (UserOperationsException ex)
			{
				handleError(ex);
				throw new DataSourceUpdateException(0, ex.getMessage(), new String[0]);
			}

		}
		else if (m_commitAction == ADD_USER_ACTION)
		{
			debug("commit: ADD_USER_ACTION");

			try
			{
				addUser();
			}
			catch (UserOperationsException ex)
			{
				handleError(ex);
				throw new DataSourceUpdateException(0, ex.getMessage(), new String[0]);
			}

		}
		else if (m_commitAction == UPDATE_USER_ACTION)
		{
			debug("commit: UPDATE_USER_ACTION");

			updateUser();
		}
		else if (m_commitAction == REMOVE_USER_ACTION)
		{
			debug("commit: REMOVE_USER_ACTION");

			try
			{
				removeUser();
			}
			catch (UserOperationsException ex)
			{
				handleError(ex);
				throw new DataSourceUpdateException(0, ex.getMessage(), new String[0]);
			}

		}
		else
			handleError(new UserOperationsException("commit: unknown action! [" + m_commitAction + "].."));
		// The base commit runs after a successful action or an unknown action.
		super.commit(preserve);

	}

	/**
	 *  Trace a message, prefixed with the class name.
	 */
	private void debug(String message)
	{
		AdminTRACE.out("UserClient: " + message);
	}

	/**
	 *
	 * get the directory context from the passed logon struct.
	 *
	 * @return java.lang.Object
	 *
	 * @exception UserOperationsException
	 */
	private Object getDirectoryContext(DirLogonRec logon) throws UserOperationsException
	{

		Object result = null;

		// A missing logon or context is an error here, never a null result.
		if (logon == null)
			throw new UserOperationsException("getDirectoryContext: null Logon Rec supplied!");

		Object obj = logon.getContext();

		if (obj == null)
			throw new UserOperationsException("getDirectoryContext: null Context in Logon Rec!");

		result = obj;

		return result;

	}	// end of getDirectoryContext method.

	/**
	 * Returns the searchBase.
	 * @return String
	 */
	public String getSearchBase()
	{
		return m_directory.getSearchBase();
	}

	/**
	 *
	 * get details for this user, from the repository, via the JNDI interface.
	 *
	 * @return UserRec
	 *
	 * @exception UserOperationsException
	 */
	public UserRec getUserDetails(DirLogonRec logon, String dn) throws UserOperationsException
	{
		UserRec result = null;

		Object userContext = getDirectoryContext(logon);

		debug("getUsers: enter..");

		if (userContext == null)
		{
			debug("getUsers: null context!");
		}
		else if (userContext instanceof DirContext)
		{
			debug("getUsers: context is JNDI");
		}
		else
			debug("getUsers: unrecognized context!");

		result = m_directory.getUserDetails(userContext, dn);

		return result;

	}	// end of getUserDetails method.

	/**
	 *
	 * get the set of users from the repository, via the JNDI interface.
	 *
	 * @return Vector
	 *
	 * @exception UserOperationsException
	 */
	public Vector getUsers(DirLogonRec logon) throws UserOperationsException
	{
		Vector result = null;

		Object userContext = getDirectoryContext(logon);

		debug("getUsers: enter..");

		if (userContext == null)
		{
			debug("getUsers: null context!");
		}
		else if (userContext instanceof DirContext)
		{
			debug("getUsers: context is JNDI");
		}
		else
			debug("getUsers: unrecognized context!");

		result = m_directory.getUsers(userContext);

		return result;

	}	// end of getUsers method.

	/**
	 *
	 * log event.
	 *
	 */
	private void handleError(Exception ex)
	{

		// The only handling is a printed stack trace.
		ex.printStackTrace();
	}

	public boolean isCreating()
	{

		return super.isCreating();
	}

	/**
	 *
	 * log on, to the repository, via the JNDI interface.
	 *
	 * @exception UserOperationsException
	 */
	private void logon(DirLogonRec logon) throws UserOperationsException
	{

		// Initialises the directory before saving, so a failed logon leaves the stored logon
		// unchanged.
		debug("logon: enter..");

		//establish context.
		m_directory.initializeDirectory(logon);

		//save as member var
		setLogon(logon);

	}

	/**
	 *
	 * remove this from the repository, via the JNDI interface.
	 *
	 * @exception UserOperationsException
	 */
	private void removeUser() throws UserOperationsException
	{

		Object userContext = getDirectoryContext(m_logonRec);

		debug("removeUser: enter..");

		if (userContext == null)
		{
			debug("removeUser: null context!");
		}
		else if (userContext instanceof DirContext)
		{
			debug("removeUser: context is JNDI");
		}
		else
			debug("removeUser: unrecognized context!");

		// Needs m_userRec set before commit; a null record throws a NullPointerException, which
		// the catch does not handle.
		m_directory.removeUser(userContext, m_userRec.getDN());

	}

	/**
	 * always returns false.
	 */
	public boolean sameBackendObject(ClientObject Object)
	{

		// Always false, so no two clients are treated as the same backend object.
		return false;
	}


	/**
	 * set the action to perform.
	 *
	 * @param action
	 */
	public void setAction(int action)
	{

		debug("setAction: enter for [" + action + "]..");

		m_commitAction = action;
	}

	/**
	 * Set the logon.
	 *
	 * @param logon A filled in Logon structure.
	 */
	public void setLogon(DirLogonRec logon)
	{
		// Also copied into the app, so new pages and clients built later see this logon.
		m_logonRec = logon;

		//save for app as well.
		m_app.setLogon(logon);
	}

	/**
	 * Set the new user rec.
	 *
	 * @param userRec
	 */
	public void setNewUser(UserRec userRec)
	{
		m_userRec = userRec;

	}

	/**
	 * Sets the searchBase.
	 * @param searchBase The searchBase to set
	 */
	public void setSearchBase(String searchBase)
	{

		m_directory.setSearchBase(searchBase);

	}

	/**
	 * does nothing.
	 */
	protected void setServerObj(ServerObject obj)
	{
	}

	/**
	 *
	 * update this to the repository; only traces for now.
	 */
	private void updateUser()
	{

		debug("updateUser: enter..");

	}



}
