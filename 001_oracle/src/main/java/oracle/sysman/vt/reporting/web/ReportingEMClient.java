package oracle.sysman.vt.reporting.web;

import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.OmsClientVersionMismatchException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserAccessDetails;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vd.reporting.ReportingManager;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

// Keeps a private static member variable of type ReportingEMClient
// and has a public static method getReportingEMClient that creates an instance of
// an EMClient and returns the instance
//
// The intent is to use the same EMClient object for the life of the servlet.

public class ReportingEMClient
{
	// Required declarations
	private EMClient    m_client;
	private VboDBServerFat  m_server;

	private static MessageBundle m_msgBundle = new MessageBundle("VtReportingWeb");
	private static VxxTargetCredentials m_creds = null;

	private static ReportingEMClient m_repEMClient = null;
	private static String m_password;
	private static String m_omsHost;

	// Alternate location for REPORTS_HISTORY info
	private static boolean m_useAlternateLocation = false;
	private static String  m_historyUsername;
	private static String  m_historyPassword;
	private static String  m_historyService;

	// Should we get dyn group location from repository?
	private static boolean m_getDGLocationFromRepository = false;

	/** Constructor for ReportingEMClient **/
	private ReportingEMClient() throws ReportingEMClientInitException
	{
		// Logging in
		try 
		{ 
			m_client = new EMClient(new ApplicationName("com.oracle", "reporting")); 
		} catch(BadParameterException bpe)
		{ 
			VxxtTRACE.out("BadParameterException, " + bpe.getMessage());
			throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS());
		}

		try
		{
			m_client.silentLogin("REPORTS_USER", m_password, m_omsHost); 
		} catch (InvalidLoginCredentialsException ilce)
		{
			VxxtTRACE.out("InvalidLoginCredentialsException, " + ilce.getMessage());
			throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS() + 
				m_msgBundle.getMessage("1223",false));
		}
		catch (SecureCommException sce)
		{
			VxxtTRACE.out("SecureCommException, " + sce.getMessage());
			throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS());
		} catch (NoDomainException nde)
		{
			VxxtTRACE.out("NoDomainException, " + nde.getMessage());
			throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS());
		} catch (OmsClientVersionMismatchException ome) 
		{ 
			VxxtTRACE.out("OmsClientVersionMismatchException, " + ome.getMessage());
			throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS());
		} catch (ServiceInitException sie)
		{ 
			VxxtTRACE.out("ServiceInitException, " + sie.getMessage());
			throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS());
		} catch (Throwable t)
		{
			VxxtTRACE.out("Unknown exception, " + t.toString());
			throw new ReportingEMClientInitException(getErrorMsgCannotConnectOMS());
		}

		// Make sure user is super user
		if (! m_client.isSuperUser())
		{
			m_client.logout();
			Object[] args = { "REPORTS_USER" };
			VxxtTRACE.out("ReportingEMClient: Not super user");
			throw new ReportingEMClientInitException(m_msgBundle.getMessage("1070",false,args));
		}

		// Check to see if the local OMS is the configured webserver
		checkIfCurrentWebserver();

		// Here is where we set up the static member variable.
		// We do NOT want to do this for every thread.
		if(m_creds == null)
		{
			VxxOEMKey sessionKey = m_client.getSessionKey();
			VdbCORBASession vdbsession = null;
			try
			{
				vdbsession = EMClient.getBackendVboDBServer().getRepositorySession(sessionKey);
			}
			catch(VxxInvalidOEMKeyException ex)
			{
				Object[] args = { ex.getMessage() };
				VxxtTRACE.out("ReportingEMClient: Error getting repository session");
				throw new ReportingEMClientInitException(m_msgBundle.getMessage("1063",false,args));
			}
				
			VxxtTRACE.out("ReportingEMClient.getting m_creds from session");
			m_creds = 
				new VxxTargetCredentials(vdbsession.getUsername(), vdbsession.getPassword(), vdbsession.getConnectDescriptor(),
					vdbsession.getRole(), Locale.getDefault().toString());
			try
			{
				// The repository session is needed only to copy its username, password, descriptor
				// and role. It is released right away, and a failed release is ignored because the
				// credentials are already captured.
				EMClient.getBackendVboDBServer().releaseRepositorySession(vdbsession);
			} catch(VdbSQLException e){} catch(VdbLostConnectionException e){}
		}
		m_server = new VboDBServerFat();

		VxxtTRACE.out("ReportingEMClient: Returning the EM Client");
	}

	/**
	 * Method to see if the current webserver is the configured OMS webserver.
	 * If it isn't, throw an exception.
	 */
	private void checkIfCurrentWebserver() throws ReportingEMClientInitException
	{
		VxxtTRACE.out("Checking to see if this is the currently configured webserver");
		String currentWebserver = ServletHelper.getServerName();
		VxxtTRACE.out("This webserver is "+currentWebserver);
		
		String omsHost = null;
		String webserver = null;
		ReportingManager m_reportingManager = EMClient.getBackendReportingManager();
		try
		{
			PublishingConfig pubConfig = m_reportingManager.getPublishingConfig();
			webserver = pubConfig.webServerName;
			omsHost = pubConfig.omsHost;
			VxxtTRACE.out("Current OMS webserver is "+webserver);
			VxxtTRACE.out("OMS Host is "+omsHost);
		}
		catch (Throwable t)
		{
			// Don't do anything if something goes wrong -- could just
			// be that the configuration does not exist yet in the repository
			return;
		}
		if(webserver==null)
			return;
		// If the webserver is the same as the current OMS, we can proceed
		if (currentWebserver.startsWith(webserver))
			return;

		// Current webserver is not same as configured webserver, so clean up
		// and throw an exception
		VxxtTRACE.out("ReportingEMClient:  Removing info from file -deconfiguring webserver");
		// Remove omsHost/password from the configuration file
		try
		{
			VxxPropertiesFile config = new VxxPropertiesFile(ServletHelper.getConfigFilePath());
			config.remove("omsHost");
			config.remove("password");
			// A failure to save is only traced. The exception below is thrown either way.
			config.save();
		}
		catch (Throwable t)
		{
			VxxtTRACE.out("ReportingEMClient: " + t.toString());
		}

		// The configured webserver name fills two message slots: the second and the fourth.
		Object[] args = { omsHost, webserver, currentWebserver, webserver};
		String msg = m_msgBundle.getMessage("1214",false,args);
		VxxtTRACE.out("ReportingEMClient: "+msg);

		m_client.logout();
		throw new ReportingEMClientInitException(msg);
	}

	/** Returns an auto commit session that we can use for this transaction **/
	public VdbAutoCommitSession getAutoCommitSessionForRepository()
		throws VdbSQLException, VdbLostConnectionException
	{
		// The session is opened with the shared repository credentials captured at first
		// construction.
		return VboDBServerFat.getACSessionFromIDLSession(m_server.getSession(m_creds)); 
	}

	/** Returns the flag that tells if dyn group info is located in history db or repository **/
	public static boolean getDGLocationFromRepository()
	{
		return m_getDGLocationFromRepository;
	}

	/**
	*	Gets the existing EM client controller
	*
	*	@return the systems EM Client
	**/
	public EMClient getEMClient()
	{
		return m_client;
	}

	/**
	*	Gets the system wide EMClient Registry
	*
	*	@return the systems EM Client Registry
	**/
	public EMClientRegistry getEMClientRegistry() throws InitException
	{
		return m_client.getEMClientRegistry();
	}

	/** Get the error message that is returned if we are not able to continue.
		Generally if we can't log in to the OMS for some reason **/
	private String getErrorMsgCannotConnectOMS()
	{
		Object[] args = { m_omsHost };
		String msg = m_msgBundle.getMessage("1220",false,args);
		msg = msg + " " + m_msgBundle.getMessage("1221",false);
		return msg;
	}

	/** Method to get password for REPORTS_HISTORY **/
	public static String getHistoryPassword()
	{
		return m_historyPassword;
	}

	/** Method to get access string for REPORTS_HISTORY **/
	public static String getHistoryService()
	{
		return m_historyService;
	}

	/** Method to get username for REPORTS_HISTORY **/
	public static String getHistoryUsername()
	{
		return m_historyUsername;
	}

	private static void getOmsPwd() throws ReportingEMClientInitException
	{
		// Use the VxxPropertiesFile to get the encrypted password
		VxxPropertiesFile config = new VxxPropertiesFile(ServletHelper.getConfigFilePath());
		m_omsHost = config.getProperty("omsHost");
		if(m_omsHost==null)
		{
			throw new ReportingEMClientInitException(m_msgBundle.getMessage("1071",false));
		}
		String encryptedPWD = config.getProperty("password");
		VxxtTRACE.out("Encrypted password read");
		VxxdCrypt crypto = new VxxdCrypt();
		// The OMS host bytes serve as the decryption key. The stored password therefore decrypts
		// only with the same omsHost value, and changing the host alone breaks the login.
		byte[] decryptedbytes = 
			crypto.decryptAsByteArray(VxxxString.asciiStringToByteArray(encryptedPWD), m_omsHost.getBytes());
		// trim removes padding or whitespace left around the decrypted bytes.
		m_password = (new String(decryptedbytes)).trim();
		VxxtTRACE.out("Password decrypted");

		// See if we have the information for a standalone REPOSITORY
		String alternate = config.getProperty("historyUseAlternate");
		// A missing or empty value means false. Otherwise Boolean.valueOf is true only for "true"
		// in any letter case.
		if (alternate == null || alternate.length() == 0)
			m_useAlternateLocation = false;
		else
			m_useAlternateLocation = Boolean.valueOf(alternate).booleanValue();
		// The history fields are set only when this flag is true. When it is false they keep any
		// earlier values, which may be null.
		if(m_useAlternateLocation)
		{
			// Set username
			m_historyUsername = config.getProperty("historyUsername");
			// Set service
			m_historyService = config.getProperty("historyService");
			// Set password
			decryptedbytes = crypto.decryptAsByteArray(
				VxxxString.asciiStringToByteArray(config.getProperty("historyPassword")), m_omsHost.getBytes());
			m_historyPassword = (new String(decryptedbytes)).trim();	
		}

		// See if we should get dyn group location info from repository
		String val = config.getProperty("historyLocationFromRepos");
		// Parsed the same way as historyUseAlternate: only "true", ignoring case, turns this on.
		if (val == null || val.length() == 0)
			m_getDGLocationFromRepository = false;
		else
			m_getDGLocationFromRepository = Boolean.valueOf(val).booleanValue();
	}

	/**
	*	@return a non-null EMClient object 
	**/
	public static ReportingEMClient getReportingEMClient()
		throws ReportingEMClientInitException
	{
		try
		{
			// Both the first call and a failed heartbeat lead to a rebuild. The config file is
			// re-read first, so a changed host or password takes effect. On failure m_repEMClient
			// keeps its old value, and the next call retries.
			if(m_repEMClient == null || !m_repEMClient.isClientValid())
			{
				getOmsPwd();
				// Create a new instance of a ReportingEMClient
				m_repEMClient = new ReportingEMClient();
				m_repEMClient.getEMClient();

				// Target info is initialized only when a new client is built, not on every call.
				ServletHelper.initializeTargetInfo(EMClient.getBackendReportingManager());
			}
		}
		catch(ReportingEMClientInitException rex)
		{
			// Init exceptions are rethrown as they are, so their localized reason is kept.
			// Anything else is wrapped with only its toString text.
			throw rex;
		}
		catch(Throwable t)
		{
			throw new ReportingEMClientInitException(t.toString());
		}
		return m_repEMClient;
	}

	/** Returns the server object that was created initially **/
	public VboDBServerFat getServer()
	{
		return m_server;
	}

	/** Returns as a session for a target database **/
	public VdbCORBASession getSessionForDB(String username, String target)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Each credential lookup failure becomes a VdbSQLException with no message, so the cause
		// is not passed on.
		boolean errorFlag = false;
		VxxTargetCredentials credentials = null;

		// Get the credentials.  This call throws a lot of exceptions, so catch them all
		// and throw a generic SQLException
		try { credentials = getTargetCredentials(username, target); }
		catch(InitException ex){ errorFlag = true; }
		catch(AuthorizationException aex){ errorFlag = true; }
		catch(BadParameterException bpex){ errorFlag = true; }
		catch(SecureCommException sex){ errorFlag = true; }
		catch(InternalException iex){ errorFlag = true; }

		if(errorFlag == true)
			throw new VdbSQLException();
		else
			return m_server.getSession(credentials);
	}

	/** Just returns a VdbCORBASession.  The caller must call releaseRepositorySession
		in order to close the CORBA session **/
	public VdbCORBASession getSessionForRepository() 
		throws VdbSQLException, VdbLostConnectionException
	{
		// The session is opened with the shared m_creds.
		return m_server.getSession(m_creds);
	}
	
	/** Method that retrieves the VxxTargetCredentials for a database **/
	private VxxTargetCredentials getTargetCredentials(String username, String target)
	                   throws InitException, AuthorizationException, BadParameterException, SecureCommException, InternalException
	{
		String tnsAddress;
		VxxTargetCredentials credentials;

		// User names are upper-cased before lookup, so callers may pass any case.
		User user = (m_client.getUserManager()).getUser(username.toUpperCase());
		// The target is always looked up as a database target type.
		Target targ = new Target(target,"oracle_sysman_database");
		TargetManager targmgr = m_client.getTargetManager();
		tnsAddress = targmgr.getTNSAddress(targ);
		PreferredCredential credential = user.getPreferredCredential(targ);
		credentials = new VxxTargetCredentials(credential.getUsername(), credential.getPassword(), tnsAddress,
			credential.getTargetData(), user.getLocale().toString());
		return credentials;
	}

	/**
	*	Gets the targetManager for the targets that this client has access to.
	*	@return the client's TargetManager
	**/
	public TargetManager getTargetManager() throws InitException
	{
		return m_client.getTargetManager();
	}


	/**
	*	Gets the user manager
	*
	*	@return the systems UserManager
	**/
	public UserManager getUserManager() throws InitException
	{
		return m_client.getUserManager();
	}

	/** Checks to see if our client is valid, that is, not null and still alive **/
	private boolean isClientValid()
	{
		if(m_client == null)
			return false;
		boolean valid = false;

		try {
			// A heartbeat that throws anything counts as a dead session. The client is logged out
			// so the caller can build a fresh one.
			EMClient.getBackendSessionService().clientHeartbeat(m_client.getSessionKey());
			valid = true;
		}
		catch(Throwable t){ VxxtTRACE.out(t); VxxtTRACE.out("isClientValid exception: " + t); valid = false; }
		if(valid == false)
			m_client.logout();
		return valid;
	}

	/**
	*	Is the given user a super user?
	*
	*	@param username The name of the requested user
	*	@return a boolean value indicating whether the user is a super user or not
	**/
	public boolean isSuperUser(String username)
	                   throws AuthorizationException, BadParameterException, InitException
	{
		UserAccessDetails details;
		try
		{
			UserManager mgr = m_client.getUserManager();
			User user = mgr.getUser(username.toUpperCase());
			details = user.getAccessDetails();
		}
		catch(AuthorizationException ame)
		{
			VxxtTRACE.out(ame);
			throw ame;
		}
		catch(BadParameterException bpe)
		{
			VxxtTRACE.out(bpe);
			throw bpe;
		}
		catch(InitException uie)
		{
			VxxtTRACE.out(uie);
			throw uie;
		}

		// User names are upper-cased as in getTargetCredentials. Each caught exception is traced
		// and then rethrown unchanged.
		return (details.isSuperUser);
	}

	/** Set the credentials for a REPORTS_HISTORY session **/
	public static boolean setCredentials(String fileName)
	{
		// The file name is ignored and the result is always true.
		return true;
	}

	/**
	 * Reflects the historyUseAlternate config flag as of the last client build.
	 */
	public static boolean useAlternateLocation()
	{
		return m_useAlternateLocation;
	}

}
