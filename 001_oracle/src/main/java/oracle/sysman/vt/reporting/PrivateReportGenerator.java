package oracle.sysman.vt.reporting;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.reporting.gui.EMReportingSessionManager;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base class for report generators that retrieve reporting objects from the OEM backend.
 * It gives access to the VboDBServer, repository and database sessions, and the client's
 * registry, target manager and user manager.
 *
 * The repository session is opened on first use and is not closed at the points of use;
 * it is released by doCleanUp().
 *
 * Repository credentials are only set when they are first needed (see setCreds()).
 */

public abstract class PrivateReportGenerator extends ReportGenerator
{
  protected VboDBServer m_server = null;
  protected VxxOEMKey m_oemKey = null;
  protected VdbCORBASession m_session = null;
  protected VxxTargetCredentials m_creds = null;
  private EMClient m_client = null;
  private EMReportingSessionManager m_sessionMgr = null;

  public PrivateReportGenerator(int generationMode,EMClient client) throws ReportGenerationException  {
    super(generationMode);
    m_client = client;
    m_sessionMgr = new EMReportingSessionManager();

	//  If REPORT_ROOT is not yet defined then the first generator created
	//  sets it from the system properties.

	if ( REPORT_ROOT == null )
	{
	  if ( ClientRuntime.getDefault().isApplet() )
		REPORT_ROOT = System.getProperty("user.dir");
	  else
		REPORT_ROOT = System.getProperty("ORACLE_HOME");
	  
	  if (REPORT_ROOT == null)
		throw (new ReportGenerationException( m_msgBundle.getMessage("10005", false)));
	}
	
	// After an alternate login the super-user flag keeps the value set by the superclass.
	if ( m_client != null && !m_client.wasAlternateLogin() )
	  m_isSuperUser = m_client.isSuperUser();
	  
    // With a null client, m_server and m_oemKey stay null, and the server-backed methods throw
    // message "10010".
    if (m_client != null)
	{
		m_server = EMClient.getBackendVboDBServer();
												
	  m_oemKey = m_client.getSessionKey();
	}
  }
	
	protected void _releaseRepositorySession() throws VdbSQLException, VdbLostConnectionException { 
		if ( (m_server != null) && (m_session != null) ) { 
			m_server.releaseRepositorySession(m_session);
		}
	}
	
	/**
	 * Release errors are swallowed so cleanup can always run; m_session itself keeps its
	 * reference.
	 */
	public void doCleanUp() {
		try { 
	 		_releaseRepositorySession();
		} catch (Exception e) { 
			// no-op
		}
	}
	 
 /**
  * This should be called by clients to get an EMClientRegistry 
  */
	public EMClientRegistry getEMClientRegistry() throws ReportGenerationException {
		EMClientRegistry registry = null;
		if ( m_client == null ) {
			throw (new ReportGenerationException( m_msgBundle.getMessage("10010", false)));
		}	
		try { 
		  registry = m_client.getEMClientRegistry();
		  
	  } catch (InitException iee) {
		  VxxtTRACE.out("PrivateReportGenerator.getEMClientRegistry: exception");
		  Object[] substitutions ={iee.toString()};		  
		  throw (new ReportGenerationException(m_msgBundle.getMessage("10009", false, substitutions)));
	  }
	  return registry; 
	}
	 
 /**
  * This should be called by clients to get a CORBASession for the database on which data exists
  * for the report.
  */
	 public VdbCORBASession getSessionForDB(String dbid) throws ReportGenerationException {
		VdbCORBASession retVal = null;
		if ( m_server == null )
		  throw (new ReportGenerationException( m_msgBundle.getMessage("10010", false)));

		try { 
		  // An alternate login uses the reporting session manager's service session; otherwise the
		  // database session comes from the preferred credentials for the session key.
		  if ( m_client.wasAlternateLogin() ) {
			retVal = m_sessionMgr.getServiceSession(dbid).getCORBASession();
		  } else {
			retVal = m_server.getSessionPrefCreds(m_oemKey, dbid);
		  }
		} catch (VdbSQLException sqle) {
		  // Oracle error 1017 is reported as a specific message naming the database, kept apart
		  // from the generic session failure.
		  if (sqle.oracleError == 1017) {
			Object[] substitutions = {dbid};
			throw new ReportGenerationException(m_msgBundle.getMessage("12026", false, substitutions));
		  } else {
			VxxtTRACE.out("PrivateReportGenerator.getSessionForDB: exception");
			VxxtTRACE.out(sqle);		  
			Object[] substitutions = {dbid};
			throw (new ReportGenerationException(m_msgBundle.getMessage("10007", false, substitutions)));
		  }
		} catch (Exception e) {
		  VxxtTRACE.out("PrivateReportGenerator.getSessionForDB: exception");
		  VxxtTRACE.out(e);		  
		  Object[] substitutions = {dbid};
		  throw (new ReportGenerationException(m_msgBundle.getMessage("10007", false, substitutions)));
		}
		  
		return retVal;
	 }

	/**
	 * Return a CORBASession onto the Repository Database
	 */
	public VdbCORBASession getSessionForRepository() throws ReportGenerationException {
		if ( m_server == null || m_oemKey == null ) {
			Object[] substitutions ={ m_msgBundle.getMessage("10010", false)};
			throw (new ReportGenerationException(m_msgBundle.getMessage("10006", false, substitutions)));
		}
		
		// One repository session is cached for the life of the generator and shared with setCreds.
		if ( m_session == null ) {
			try {
			  //Ask the server for a repository session
			  m_session = m_server.getRepositorySession(m_oemKey);
			  
			} catch (Exception e) {
				VxxtTRACE.out("PrivateReportGenerator.getRepositorySession: exception");
				VxxtTRACE.out(e);
				Object[] substitutions ={e.toString()};
				throw (new ReportGenerationException(m_msgBundle.getMessage("10006", false,substitutions)));
			}
		}
		
		return m_session;	
	}
   
	public TargetManager getTargetManager() throws ReportGenerationException { 
		TargetManager retVal = null;
		if ( m_client == null ) {
		  throw (new ReportGenerationException( m_msgBundle.getMessage("10010", false)));
		}
		try { 
		  retVal = m_client.getTargetManager();
	  } catch (InitException iee) {
		  VxxtTRACE.out("PrivateReportGenerator.getTargetManager: exception");
		  Object[] substitutions ={iee.toString()};		  
		  throw (new ReportGenerationException(m_msgBundle.getMessage("10009", false, substitutions)));
	  }
	 
	  return retVal;	
	}
	 
	public URL getURLForReport() throws MalformedURLException { 
		return (new URL("file:///" + getAbsoluteFileName()));
	}

	public URL getURLForReportForBaseHRef() throws MalformedURLException { 
		// The file name is passed in as the URL's file part, with an empty host and no port.
		return (new URL("file", "", -1, "///" + getAbsoluteFileNameForBaseHRef()));
	}

	public UserManager getUserManager() throws ReportGenerationException { 
		UserManager retVal = null;
		if ( m_client == null ) {
		  throw (new ReportGenerationException( m_msgBundle.getMessage("10010", false)));
		}
		try { 
		  retVal = m_client.getUserManager();
		  
	  } catch (InitException iee) {
		  VxxtTRACE.out("PrivateReportGenerator.getUserManager: exception");
		  Object[] substitutions = {iee.toString()};		  
		  throw (new ReportGenerationException(m_msgBundle.getMessage("10009", false, substitutions)));
	  }
	 
	  return retVal;	
	 }

	/**
	 * Intentionally does nothing, so clients cannot close the shared cached session.
	 */
	public void releaseRepositorySession(VdbCORBASession session) throws ReportGenerationException {		
		// The repository session is released by doCleanUp(), not by clients.
	 }

	public void releaseSession(VdbCORBASession session) throws ReportGenerationException {
		try { 
		    // Any failure while closing is ignored.
		    session.close();
		} catch (Exception e) {
		  // NO-OP
		}
	}

	/**
	 * Builds the repository credentials, opening the repository session if needed.
	 */	
	 protected void setCreds() throws VxxInvalidOEMKeyException {
		// Without a server the failure is reported as an invalid key, the only checked exception
		// this method declares.
		if ( m_server == null )
		  throw (new VxxInvalidOEMKeyException(m_msgBundle.getMessage("10010", false)));
		
		if ( m_session == null ) {
		  m_session = m_server.getRepositorySession(m_oemKey);
		}
		
		// The credentials reuse the repository session's own login and add the JVM's default
		// locale.
		m_creds = new VxxTargetCredentials(m_session.getUsername(),
	 									   m_session.getPassword(),
										   m_session.getConnectDescriptor(),
										   m_session.getRole(),
										   Locale.getDefault().toString());
	 }
}
