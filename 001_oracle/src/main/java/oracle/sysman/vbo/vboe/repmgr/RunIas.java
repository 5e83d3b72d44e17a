package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.repository.repmgr.Credentials;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.vxx.VxxGenerate;
import oracle.sysman.vxx.VxxHost;

/**
 * The <code>RunIas</code> class runs the repository operation for an iAS
 * install and provides the credentials of the repository account it used.
 */

public class RunIas implements Credentials
{
	private String m_sid = null;
	private String m_port = null;
	private String m_dbVersion = null;
	private String m_userName;
	private String m_password;
	private String m_service;

	// CONSTRUCTORS
	/**
	 * Create a new <code>RunIas</code> instance.
	 * 
	 */
	public RunIas(String sid, String port, String dbVersion)
	{
		m_sid = sid;
		m_port = port;
		m_dbVersion = dbVersion;
	}

	private void edit(RepositoryManagerImpl repmgr)
		throws RepositoryActionException, InterruptedException
	{
		// Operation type 4 is set for the iAS run; the service is built as "host:port:sid" from
		// the local host name.
		repmgr.setOperationType(4);

		m_userName = "OEM_REPOSITORY";
		repmgr.setRepositoryUserName(m_userName);

		// A freshly generated password is used on every run and kept so the returned credentials
		// can report it.
		m_password = VxxGenerate.nextString();
		repmgr.setRepositoryUserPassword(m_password);

		String host = VxxHost.getHostName();
		m_service = host + ":" + m_port + ":" + m_sid;
		repmgr.setService(m_service);

		repmgr.setWriteOMSConfigParameters(true);
		repmgr.setServerHostName(host);
		repmgr.setServerSID(m_sid);

		repmgr.setDatabaseRealVersion(m_dbVersion);

		// Runs the operation immediately, so the credentials only hold values once this has been
		// called.
		execute(repmgr);

	}

	private void execute(RepositoryManagerImpl repmgr)
		throws RepositoryActionException, InterruptedException
	{
		boolean isStarted = false;
		boolean isFinished = false;
		try
		{
			// Set report progress
			repmgr.setReportProgress(true);

			// Upon IAS operation, we report to the system stream.
			repmgr.outputTo(System.out, System.err);
			repmgr.performOperation();
		}
		catch (RepositoryActionException ex)
		{
			throw ex;
		}
		catch (InterruptedException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnexpectedActionException(ex);
		}
	}

	/**
	 * This method returns the locale used for connection to repository
	 * database.
	 * 
	 * @return the database connection locale, typically computed from locale of
	 *         JVM that runs this object.
	 */
	public String getLocale()
	{
		return Locale.getDefault().toString();
	}

	/**
	 * Return the password that is to be used when connecting, such as
	 * "account_password".
	 * 
	 * @return the connection password
	 */
	public String getPassword()
	{
		return m_password;
	}

	/**
	 * Return a role of connection
	 * 
	 * @return the <tt>NORMAL</tt> value
	 */
	public String getRole()
	{
		return "NORMAL";
	}

	/**
	 * Return the database service that is being connected to, as "<tt>name
	 * </tt>", "<tt>name:port:sid</tt>" or "<tt>(description stuff)</tt>".
	 * 
	 * @return the database service to connect to
	 */
	public String getService()
	{
		return m_service;
	}

	/**
	 * This method returns the name of the repository database account to be
	 * connected to for repository operations.
	 * 
	 * @return the database account to connect to
	 */
	public String getUserName()
	{
		return m_userName;
	}

	/**
	 * Returns this object as the credentials, filled in by edit; any failure during the operation
	 * propagates to the caller.
	 */
	public Credentials run() throws Exception
	{
		RepositoryManagerImpl repmgr = new RepositoryManagerImpl();
		repmgr.setIas(true);
		repmgr.setInstallTime(true);

		edit(repmgr);

		return this;
	}

}
