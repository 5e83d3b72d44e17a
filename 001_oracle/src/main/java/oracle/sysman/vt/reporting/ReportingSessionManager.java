/*
 * Gives reports two kinds of database session: one for the management repository, and one for a
 * named database target opened with a console user's preferred credentials. The constructor reads
 * the repository login once from a short-lived backend session and keeps it in m_creds. Later
 * calls pass credentials to the shared VboDBServerFat to get sessions. Target credentials are
 * built on every request from the EMClient user and target managers.
 */
package oracle.sysman.vt.reporting;

import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ReportingSessionManager
{


  ////////////////
  // Class data //
  ////////////////
  private EMClient m_client;
  private VboDBServerFat m_server;
  
  /**
   * Repository login copied in the constructor. It stays null if the constructor failed, and
   * getSessionForRepository relies on that.
   */
  private VxxTargetCredentials     m_creds;


  ////////////////////////
  // Method declaration //
  ////////////////////////
  public ReportingSessionManager(EMClient client,
      VboDBServerFat server)
  {
    try
    {
      m_client = client;
      m_server = server;
      
      VxxOEMKey oemKey = m_client.getSessionKey();
      
      // This session is borrowed only so that its username, password, connect descriptor and role
      // can be copied into m_creds.
      VdbCORBASession  session = EMClient.getBackendVboDBServer().getRepositorySession(oemKey);
      
      m_creds =
        new VxxTargetCredentials(session.getUsername(),
          session.getPassword(),
          session.getConnectDescriptor(),
          session.getRole(),
          Locale.getDefault().toString());
      
      // The session goes back to the backend once its fields are copied, because the copied
      // credentials are enough to open new sessions later.
      EMClient.getBackendVboDBServer().releaseRepositorySession(session);
    }
    catch(Exception e)
    {
      // The failure is only traced, not rethrown, so the object still exists with m_creds null and
      // every repository request then fails with VdbSQLException.
      VxxtTRACE.out("Exception caught in ReportingSessionManager");
      VxxtTRACE.out(e);
    }
  }

  public EMClientRegistry getEMClientRegistry() throws InitException
  {
    return m_client.getEMClientRegistry();
  }


  public VdbCORBASession getSessionForDB(String username,
                                         String databaseName)
  throws VdbSQLException, VdbLostConnectionException
  {
    VxxTargetCredentials   creds = null;
    
    try
    {
      creds = getTargetCredentials(username, databaseName); 
    }
    catch (Exception e)
    {
      // Any lookup failure, such as an unknown user, a missing preferred credential or an
      // authorization error, becomes a VdbSQLException with no cause attached.
      throw new VdbSQLException();
    }
    
    return(m_server.getSession(creds));
  }

  public VdbCORBASession getSessionForRepository()
  throws VdbSQLException, VdbLostConnectionException
  {
    // Guards against a constructor that failed to build the repository login.
    if (m_creds == null)
      throw new VdbSQLException();
    return(m_server.getSession(m_creds));
  }

  private VxxTargetCredentials getTargetCredentials(String userName, String targetName) 
  throws InitException, AuthorizationException, BadParameterException, SecureCommException, InternalException
  {
    // User names are upper-cased before lookup, so "scott" and "SCOTT" find the same user;
    // isSuperUser does the same.
    User user = m_client.getUserManager().getUser(userName.toUpperCase());
    // The target is always typed as a database, so databaseName must name a database target.
    Target target = new Target(targetName, "oracle_sysman_database");

    // The connect address comes from the target manager. The login comes from the user's preferred
    // credential for that target. The fourth field takes the credential's target data where the
    // constructor stores the repository role.
    String tns = m_client.getTargetManager().getTNSAddress( target );
    PreferredCredential pc = user.getPreferredCredential(target);
    
    VxxTargetCredentials creds = 
    new VxxTargetCredentials( 
        pc.getUsername(), 
        pc.getPassword(),
        tns, 
        pc.getTargetData(), 
        user.getLocale().toString() );
    
    return creds;
  }

  public TargetManager getTargetManager() 
  throws InitException
  {
    return m_client.getTargetManager();
  }
  
  public UserManager getUserManager()
  throws InitException
  {
    return m_client.getUserManager();
  }
  
  public boolean isSuperUser(String userName) 
  throws InitException, AuthorizationException, BadParameterException
  {
    return m_client.getUserManager().getUser(userName.toUpperCase()).getAccessDetails().isSuperUser;
  }
}
