package oracle.sysman.vt.standby;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.PasswordDBDialog;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   The ConfigSessionManager is responsible for creating and managing all sessions
   used by the Config.
*/
public class ConfigSessionManager
{
   //-----------------------
   // Instance variables
   //-----------------------
   private VxxOEMKeySource    m_oemKeySource;
   /**
    * Keyed by configuration service name; each value is a ConfigSessionInfo whose standbySessions
    * table is keyed by site name.
    */
   private Hashtable  m_sessionTable  = new Hashtable();
   private VboDBServer m_objServer = null;
   private UserManager     userMngr = null;
   private VxxOEMKey          m_key     = null;
   private String            reasonConnectFailed  = null;

   private static MessageBundle m_VtoMsgBundle = new MessageBundle("Vto");

   //------------------------
   // Inner Classes
   //------------------------
   private class SiteSessionInfo
   {
      public SiteInfo site;
      public VdbIDLSession         session;
      public boolean wasCreated;
      public int refCount;

      /**
       * Declared with a void return type, so this is an ordinary method and not a constructor; new
       * SiteSessionInfo() leaves refCount at 0 and the other fields at their defaults.
       */
      public void SiteSessionInfo(){};

      /**
       * Also a method rather than a constructor, so it runs only when called explicitly; callers
       * here set the fields directly instead.
       */
      public void SiteSessionInfo(SiteInfo site_, VdbIDLSession session_, boolean created_ )
      {
         site      = site_;
         session   = session_;
         wasCreated= created_;
         refCount  = 0;
      }
   }

   private class ConfigSessionInfo
   {
      public ConfigInfo config;
      // site name to site session info
      public Hashtable standbySessions = new Hashtable();

      public void ConfigSessionInfo(){};
   }

   //------------------------
   // Public Methods
   //------------------------
   public ConfigSessionManager( VxxOEMKeySource ks )
   {
      m_oemKeySource = ks;
   }


  /**
   * Checks for existing prefered credentials for the target and type specified.
   * If creds are found that are not null or empty, then connect to the database with them
   * and return the session. If creds are not found, return null.
   *
   * @param  connectTarget     IN   The name of the database (the tns alias) to connect to
   * @param  credentialTarget  IN   The target (the database or the config name) to use when
   *                                retrieving the creds.
   * @param  targetType        IN   The target type of the preferred credentials.
   * @param  requireSysdba     IN   Indicates whether sysdba access is required
   *
   * @returns                  The VdbIDLSession for this database.
   */
   private VdbIDLSession checkExistingCreds( String connectTarget, String credentialTarget,
                                             String targetType, boolean requireSysdba )
   {
      PreferredCredential cred = getPreferredCredentials( connectTarget, credentialTarget, targetType );

      // A credential with an empty user name or password counts as absent, so the caller moves on
      // to the next credential source instead of trying a logon that cannot succeed.
      if( cred == null ||
          cred.getUsername() == null ||
          cred.getUsername().equals( "" ) ||
          cred.getPassword() == null ||
          cred.getPassword().equals( "" ) )
      {
         return null;
      }

      //-----------------------------------------------------------------------
      // If we found valid creds and sysdba is required then check the roll on
      // the creds. If it is not sysdba then return null, else connect.
      //-----------------------------------------------------------------------
      if( requireSysdba &&
          ( cred.getTargetData() == null || cred.getTargetData() == null ||
            !cred.getTargetData().equals( "SYSDBA" ) ) )
      {
         return null;
      }

      return connectToTarget( connectTarget,
                              cred.getUsername(),
                              cred.getPassword(),
                              cred.getTargetData() );
   }

   /**
    * Same as the five-argument form with showReason false, so a failure is recorded in the failure
    * reason but not shown to the user.
    */
   public  VdbIDLSession connectToTarget( String target, String user, String password, String role)
   {
      return connectToTarget(  target,  user,  password,  role, false);
   }

  /**
   * Establishes a database connection to <code>target</code> using the
   * credentials specified.
   *
   * @param  target  IN   The name of the database (the tns alias) to connect to
   * @param  user    IN   The user name.
   * @param  password IN  The password.
   * @param  role     IN  The role to connect as.
   * @param  showReason IN Whether a connection failure is displayed to the user
   *
   * @returns         The VdbIDLSession of the database, or null if the connection failed.
   */
   public  VdbIDLSession connectToTarget( String target, String user, String password, String role,
                                          boolean showReason)
   {
      VxxtTRACE.out( "ConfigSessionManager::connectToTarget: " + target );

      VdbIDLSession     targetDB =null;
     VxxTargetCredentials           cred = null;

      //------------------------------------------------------
      // open a target database connection using password
      //------------------------------------------------------
      initOEMKey();
      if( m_key == null )
         return null;

      // get locale so it can be included in the credentials
      Locale oLocale = VxxLocale.getLocale(m_key.locale);
      try
      {
         String tnsAddr = StandbyTargetService.rebuildTNSAddressNoOracleHome(target);
         cred = new VxxTargetCredentials( user,
                                          password,
                                          tnsAddr,
                                          role,
                                          oLocale.toString() );

         // A direct call made before any preferred-credential lookup finds the server here.
         if( m_objServer == null )
            m_objServer = EMClient.getBackendVboDBServer();
         targetDB = new VdbIDLSession( ( (VdbIDLSessionFactory) m_objServer ).getSession( cred ) );
      }
      catch( VdbLostConnectionException e )
      {
         // The reason is stored before any display so that getReason can report it after a null
         // return; null is returned whenever either exception is caught.
         reasonConnectFailed = e.reason;
         if( showReason )
            displayConnectError( e.reason );
         VxxtTRACE.out( "ConfigSessionManager::VdbLostConnectionException: " + e.reason );
         VxxtTRACE.stackTrace( e );
      }
      catch( VdbSQLException e )
      {
         reasonConnectFailed = e.reason;
         if( showReason )
            displayConnectError( e.reason );
         VxxtTRACE.out( "ConfigSessionManager:VdbSQLException: " + e.reason );
         VxxtTRACE.stackTrace( e );
      }
      return targetDB;
   }

  /**
   * Returns a session to the database for <code>site</code>. If the configuration's
   * connect point is the discovered target of <code>site</code>, the current session
   * is returned. If there is already a session to <code>site's</code> database, its
   * reference count is incremented and that session is returned. Otherwise a new
   * session is created through <code>createTargetSession</code>, which tries the
   * preferred credentials of the target, of the configuration and of the connect point,
   * then the current session's logon credentials, and finally asks the user for a
   * password.
   *
   * @param  session IN The current session.
   * @param  config  IN The current configuration.
   * @param  site    IN The site whose database is to connect to (the primary if null).
   * @param  frame   IN The parent frame
   * @param  requireSysdba IN Indicates if sysdba access is required
   * @returns        The VdbIDLSession to the database for <code>site</code>.
   *                 null if a connection cannot be established.
   */
   public  VdbIDLSession createSessionIfNeeded( VdbIDLSession session, ConfigInfo config, SiteInfo site, BufferedFrame frame, boolean requireSysdba )
   {
      return createSessionIfNeeded( session, config, site, frame,  requireSysdba, null, null);

   }
   public  VdbIDLSession createSessionIfNeeded( VdbIDLSession session,
                                                ConfigInfo config,
                                                SiteInfo site,
                                                BufferedFrame frame,
                                                boolean requireSysdba,
                                                String s_no_pref_creds_dlg_title,
                                                String s_no_pref_creds_dlg_msg)
   {
      if( config == null ){
         VxxtTRACE.out( "ConfigSessionManager:createSessionIfNeeded - no config info" );
         return null;
      }

      VdbIDLSession targetSession = null;

      // The reason is cleared so that getReason reflects only connection attempts made during this
      // call.
      reasonConnectFailed = null; // reset for next pass

      // The configuration name is taken from the current session's service, not from config, and
      // serves as the key into m_sessionTable.
      String configName = session.getService();
      String configConnectPoint = config.getConnectPoint();

      boolean createdSession = false;

      if( site == null ){  // assume primary
         site = config.getPrimary();
      }

      // use connect point from the Standby instance
      if( configConnectPoint == null){
         // Falls back to the connect point stored in the standby repository for this
         // configuration; the equalsIgnoreCase below assumes one of the two is non-null.
         configConnectPoint = StandbyUtil.getStandbyTree().getRepository().getConfig( configName ).getConnectPoint();
      }

      String targetname = getDiscoveredTarget( site );
      String connectedTarget = getConnectedTarget( site );

      //--------------------------------------------------------------
      // If connectpoint is the discovered target then reuse the session
      //--------------------------------------------------------------
      if( configConnectPoint.equalsIgnoreCase( targetname ) )
      {
         VxxtTRACE.out( "ConfigSessionManager:createSessionIfNeeded Configuration session reused" );
         targetSession = session;
         createdSession = false;
      }
      else
      {
         //------------------------------------------------------------------------------
         // Create session
         //------------------------------------------------------------------------------
         // Check for an existing session

         ConfigSessionInfo tempSessionInfo = (ConfigSessionInfo) m_sessionTable.get( configName );
         if( tempSessionInfo != null )
         {
            SiteSessionInfo tempSiteInfo = (SiteSessionInfo) tempSessionInfo.standbySessions.get( site.getName() );
            if( tempSiteInfo != null )
            {
               targetSession = tempSiteInfo.session;
               // A reused site session returns early and is not registered again; each reuse must
               // be matched by one removeSession call before the session is closed.
               tempSiteInfo.refCount++; // increment ref count
               VxxtTRACE.out( "ConfigSessionManager:createSessionIfNeeded: Site session reused (" + tempSiteInfo.refCount + ") for site " + site.getName() );
               return targetSession;
            }
         }
         // Caller-supplied dialog text takes precedence; otherwise standard messages are used, the
         // message being formatted with the discovered target name.
         String title = (s_no_pref_creds_dlg_title != null ? s_no_pref_creds_dlg_title: VxxUtil.stbyVtoMsgBundle.getMessage("3978", false));
         String[] args = { targetname };
         String message = (s_no_pref_creds_dlg_msg != null ? s_no_pref_creds_dlg_msg: VxxUtil.stbyVtoMsgBundle.getMessage("3979", false, args));
         targetSession = createTargetSession( session, configConnectPoint, targetname, connectedTarget,
                                              true, requireSysdba, frame,  title, message);
         if( targetSession == null )
         {
            return null;
         }
         VxxtTRACE.out( "ConfigSessionManager:createSessionIfNeeded, standby session created for site " + targetname );
         createdSession = true;
      }

      // Registration replaces any entry already stored for this site and starts it at refCount 1,
      // for example 0 incremented to 1.
      ConfigSessionInfo sessionInfo = (ConfigSessionInfo) m_sessionTable.get( configName );
      if( sessionInfo == null )
      {
         sessionInfo = new ConfigSessionInfo();
      }
      String sname = site.getName();
      SiteSessionInfo siteinfo = new SiteSessionInfo();
      siteinfo.site = site;
      siteinfo.session = targetSession;
      siteinfo.wasCreated = createdSession;
      siteinfo.refCount++;
      sessionInfo.standbySessions.put( sname, siteinfo );
      // Putting the configuration back is required for the case where sessionInfo was newly
      // created above.
      m_sessionTable.put( configName, sessionInfo );
      return targetSession;
    }

   public  VdbIDLSession createTargetSession( VdbIDLSession fullSession, String configConnectPoint,
                                              String targetName, String connectedTarget,
                                              boolean requireSysdba)
   {
      return createTargetSession(  fullSession,  configConnectPoint,
                                   targetName,  connectedTarget,
                                   requireSysdba, false, null, null, null);
   }

   /**
    * Credential sources are tried in a fixed order and the first session that connects wins:
    * target database preferences, configuration preferences, connect point preferences, the
    * current logon, then the password dialog when showPDialog is true.
    */
   public  VdbIDLSession createTargetSession( VdbIDLSession fullSession, String configConnectPoint,
                                              String targetName, String connectedTarget,
                                              boolean requireSysdba, boolean showPDialog, BufferedFrame frame,
                                              String title, String message)
   {
      String configName = fullSession.getService();
      VdbIDLSession targetSession = null;

      VxxtTRACE.out( "ConfigSessionManager.createTargetSession() for target " + targetName );
      // When sysdba is required and the current session is not sysdba, no source is tried at all,
      // not even the dialog.
      if( requireSysdba &&
          !fullSession.getCORBASession().getRole().equals("SYSDBA" ) ){
         return null;
      }


      //--------------------------------------------------------------------------
      //Check for preferred creds for the targetName
      //--------------------------------------------------------------------------
      VxxtTRACE.out( "ConfigSessionManager: " + "trying target db pref creds for target "+ targetName );
      if((targetSession =
          checkExistingCreds( connectedTarget, targetName, "oracle_sysman_database", requireSysdba))!=null){
         VxxtTRACE.out("ConfigSessionManager: %%%%% found session for target "+connectedTarget+
                       " using target db pref creds for target : "+targetName );
         return targetSession;
      }


      //--------------------------------------------------------------------------
      //Check for preferred creds for the configName
      //--------------------------------------------------------------------------
      VxxtTRACE.out( "ConfigSessionManager: " + "trying config pref creds for target " + configName );
      if((targetSession =
          checkExistingCreds( connectedTarget, configName, "oracle_sysman_hotstandby_config", requireSysdba))!=null){
         VxxtTRACE.out("ConfigSessionManager: %%%%% found session for target "+connectedTarget+
                       " using config pref creds for target : "+configName );
         return targetSession;
      }

      //--------------------------------------------------------------------------
      //Check for preferred creds for the primarys connect point
      //--------------------------------------------------------------------------

      VxxtTRACE.out( "ConfigSessionManager: " + "trying config db pref creds for target " + configConnectPoint );
      if((targetSession =
          checkExistingCreds( connectedTarget, configConnectPoint, "oracle_sysman_database", requireSysdba))!=null){
         VxxtTRACE.out("ConfigSessionManager: %%%%% found session for target "+connectedTarget+
                       " using config db pref creds for target : "+configConnectPoint );
         return targetSession;
      }
      //--------------------------------------------------------------------------
      //   Try the current session logon creds
      //--------------------------------------------------------------------------
      VxxtTRACE.out( "ConfigSessionManager: " + "trying current session creds for target " +  configConnectPoint);
      Target target = new Target(connectedTarget, "oracle_sysman_database");
      if((targetSession =
          connectToTarget(connectedTarget,
                          fullSession.getCORBASession().getUsername(),
                          fullSession.getCORBASession().getPassword(),
                          fullSession.getCORBASession().getRole() ))!=null){
         VxxtTRACE.out("ConfigSessionManager: %%%%% found session for target "+connectedTarget+
                       " using current session creds from target : " + configConnectPoint );
         return targetSession;
      }
      else if( showPDialog ){      //ASK USER FOR PASSWORD if showPDialog true
         PasswordDBDialog dlg = new PasswordDBDialog(frame, title, message, targetName, connectedTarget );
         dlg.show();
         VdbIDLSession s = dlg.getSession();
         if( s != null ){
            VxxtTRACE.out("ConfigSessionManager: found session using supplied creds");
            return s;
         }
      }

      VxxtTRACE.out("ConfigSessionManager: " + "Could not establish session for target : " + targetName );
      return null;
   }

   /**
    * Displays an error showing the specified reason.
    * @param reason  the reason for the connection failure.
    */
   void displayConnectError( String reason )
   {
      // A null reason is replaced by a generic message before being wrapped twice in the outer
      // error text.
      Object[] args = new Object[1];
      if( reason != null )
      {
         args[0] = reason;
      }
      else
      {
         args[0] = VxxUtil.stbyMsgBundle.getMessage( "3701", false );
      }

      Object[] params = new Object[1];
      params[0] = VxxUtil.stbyMsgBundle.getMessage( "3700", false, args );
      VxxUtil.reportError(VxxUtil.stbyMsgBundle.getMessage( "3078", false, params ), false);
   }

   /**
    * removeSession is repeated for each configuration until its created sessions are closed, and
    * clear() then drops the remaining entries.
    */
   public void doCleanup()
   {
      Enumeration e = m_sessionTable.keys();
      while( e.hasMoreElements() )
      {
         String sc = (String) e.nextElement();
         while( m_sessionTable.containsKey( sc ) )
            removeSession( sc );
      }
      m_sessionTable.clear();
   }

   public VdbIDLSession findSessionBySite( VdbIDLSession currentSession, SiteInfo site )
   {
      VdbIDLSession session = null;

      String configName = currentSession.getService();
      ConfigSessionInfo sessionInfo = (ConfigSessionInfo) m_sessionTable.get( configName );
      if( sessionInfo != null )
      {
         // site session
         SiteSessionInfo siteInfo = (SiteSessionInfo) sessionInfo.standbySessions.get( site.getName() );
         if( siteInfo != null )
         {
            session = siteInfo.session;
            VxxtTRACE.out( "ConfigSessionManager:findSessionBySite: session reused for site " + site.getName() );
         }
      }
      return session;
   }

   public Hashtable findSessionsByTarget( String configName )
   {
      ConfigSessionInfo sessionInfo = (ConfigSessionInfo) m_sessionTable.get( configName );
      if( sessionInfo != null )
         return sessionInfo.standbySessions;
      return null;
   }

   /**
    * If a stored set exists and its size equals the site count, it is returned without creating
    * anything; disabled or offline sites are never connected, so a configuration with such sites
    * always goes through the loop again.
    */
   public Hashtable getAllConfigSessions( ConfigInfo config, VdbIDLSession session, boolean requireSysdba, BufferedFrame pDlg )
   {
      String configName = session.getService();

      Hashtable sessions = findSessionsByTarget( configName );
      ConfigSessionInfo sessionInfo = null;
      if( sessions != null )
      {
         VxxtTRACE.out( "ConfigSessionManager:getAllSessions: Using existing connection info for " + configName );
         // check # of sessions
         if( sessions.size() == config.getSiteSize() )
         {
            return sessions;
         }
         else
         {
            VxxtTRACE.out( "ConfigSessionManager:getAllSessions: Trying to all of the necessary sessions" );
         }
      }
      else
      {
         sessionInfo = new ConfigSessionInfo();
      }

      // Enumerate the standby list to create the standbySessions
      Enumeration siteList =  config.getSiteList();
      while( siteList.hasMoreElements() )
      {
         SiteInfo site = (SiteInfo) siteList.nextElement();
         String sitename = site.getName();
         if( !site.isEnabled() )
         {
            VxxtTRACE.out( "ConfigSessionManager: skipping session for " + sitename + ", site is not ENABLED!!!" );
            continue;
         }

         if( StandbyInfo.isOffline( site.getState() ) )
         {
            VxxtTRACE.out( "ConfigSessionManager: skipping session for " + sitename + ", site is OFFLINE!!!" );
            continue;
         }

         // Failures are ignored here; the returned table holds only the sites that connected, and
         // it is null if none did and none were stored.
         createSessionIfNeeded( session, config, site, pDlg, requireSysdba );
      }
      return findSessionsByTarget( configName );
   }

   public String getConnectedTarget( SiteInfo site )
   {
      // Prefers the discovered database name, falling back to the site's TNS address.
      String connectedTarget = getDiscoveredDB( site );
      // If the target cannot be found, return the Service String in TNS format
      if( connectedTarget != null )
         return connectedTarget;
      return site.getTNSAddr();
   }

   String getDiscoveredDB( SiteInfo site )
   {
      StandbyTargetService svc = null;
      String targetname = null;
      initOEMKey();
      if(m_key==null){
         return targetname;
      }
      svc = new StandbyTargetService( m_key );
      // A constructor result is never null, so this check always passes.
      if( svc != null )
         targetname = svc.getDiscoveredDBforSite( site );
      return targetname;
   }

   /**
    * When no discovered database exists, a name is built as the instance name, an underscore, then
    * the stripped host name.
    */
   public String getDiscoveredTarget( SiteInfo site )
   {
      StandbyTargetService svc = null;
      String targetname = null;

      targetname = getDiscoveredDB( site );
      if( targetname != null )
         return targetname;
      // If the target cannot be found, build the name from the instance and host names
      svc = new StandbyTargetService( m_key );
      if( svc != null )
         targetname = site.getInstanceName() + "_" + StandbyTargetService.stripNodeName( site.getHostName() );
      return targetname;
   }

   /**
    * May return null in case there is no key source.
    * @return the current OEM key or null if there is no key source
    */
   VxxOEMKey getKey()
   {
      if( m_oemKeySource != null )
         return m_oemKeySource.getOEMKey();
      return null;
   }
   /**
     Retrieves the current user's preferred credentials for the given target from the OMS.
     Returns null if they cannot be retrieved.

     @param connectTarget  Name of the EM Target who's credentials are being retrieved.
     @param targetType     Type of the EM Target.
    */
   public PreferredCredential getPreferredCredentials( String enclosingTarget, String connectTarget, String targetType )
   {
      // The outer catch rethrows any Throwable unchanged, including checked exceptions, through
      // rethrow.
      try
      {
         PreferredCredential cred            = null;
         String              message         = null;
         Target targ = null;
         User   person = null;

         // If we have not already connected to the OMS, then do it now.
         if (userMngr == null)
         {
            try
            {
               // The user manager and the backend database server are looked up together once and
               // then cached; m_objServer is later used by connectToTarget.
               userMngr = ((EMClient) StandbyUtil.getStandbyTree().getClient()).getUserManager();
               m_objServer = EMClient.getBackendVboDBServer();
            }
            catch( InitException e )
            {
               VxxUtil.displayExceptionBox( e );
               return null;
            }
         }

         // If we were unable to connect with the OMS, then report it and return null.
         if( userMngr == null )
         {
            message =  m_VtoMsgBundle.getMessage("2015", true);
            VxxUtil.reportError(message, 0);
            return null;
         }

         // A missing database server is reported but the lookup still goes on, since only the
         // credentials are needed here.
         if(m_objServer ==null){
            message = m_VtoMsgBundle.getMessage("2014", true);
            VxxUtil.reportError(message, 0);
         }

         // Verify that we can retrieve the current user.
         person = userMngr.getCurrentUser();
         if( person == null )
         {
            message =  m_VtoMsgBundle.getMessage("2015", true);
            VxxUtil.reportError(message, 0);
            return null;
         }

         // Try to access the repository.
         targ = new Target(connectTarget, targetType);
         try
         {
            cred = person.getPreferredCredential(targ);
            return cred;
         }
         catch (SecureCommException e)
         {
            MessageBundle oMessageBundle = MessageBundle.getMessageBundle("EmSDK");
            message = oMessageBundle.getMessage("1100", true);
            // The message code itself is reported, not the looked-up text held in message.
            VxxUtil.reportError("1100", 0);
            return null;
         }
         catch (BadParameterException e)
         {
            VxxUtil.displayExceptionBox( e );
            VxxtTRACE.stackTrace(e);
            return null;
         }
         finally {
            // Runs on every return from the inner try, including the successful one, so the user
            // object is released after its credential has been read.
            person.release();
         }
      }
      catch (Throwable t) {
        throw rethrow(t);
      }
   }

   public String getPrimaryConnectedTarget( ConfigInfo config )
   {
      return getConnectedTarget( config.getPrimary() );
   }

   public String getPrimaryDiscoveredTarget( ConfigInfo config )
   {
      return getDiscoveredTarget( config.getPrimary() );
   }

    public String getReason()
    {
        return reasonConnectFailed;
    }

   /**
    * The table must be one returned by findSessionsByTarget or getAllConfigSessions, keyed by site
    * name with SiteSessionInfo values; any other value type makes this cast throw.
    */
   public static VdbIDLSession getSession( Hashtable sessions, String targetname )
   {
      ConfigSessionManager.SiteSessionInfo siteinfo = (ConfigSessionManager.SiteSessionInfo) sessions.get( targetname );
      if( siteinfo == null )
         return null;
      return siteinfo.session;
   }

   public String getStandbyConnectedTarget( SiteInfo site )
   {
      return getConnectedTarget( site );
   }

   public String getStandbyDiscoveredTarget( SiteInfo site )
   {
      return getDiscoveredTarget( site );
   }


   private void initOEMKey()
   {
      // Initilize the EM key
      if( m_key == null ){
         // The key is cached after the first success; a failed lookup is retried and reported
         // again on each call.
         m_key = ((EMClient) StandbyUtil.getStandbyTree().getClient()).getSessionKey();
      }
      // If we were unable to construct the key object, then report an error.
      if (m_key == null)
      {
         String tmpmsg = m_VtoMsgBundle.getMessage("2015", true);
         VxxUtil.reportError(tmpmsg, 0);
         VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
      }
   }
   public boolean isExistingSession( String configName )
   {
      Hashtable sessions = findSessionsByTarget( configName );
      if( sessions != null )
         return true;
      else
         return false;
   }

   public void removeSession( String configName )
   {
      ConfigSessionInfo sessionInfo = (ConfigSessionInfo) m_sessionTable.get( configName );
      if( sessionInfo == null )
      {
         VxxtTRACE.out( "ConfigSessionManager:removeSession: no session found for " + configName );
         return;
      }

      Enumeration e = sessionInfo.standbySessions.keys();
      VxxtTRACE.out( "ConfigSessionManager:removeSession: removing sessions for " + configName );
      SiteSessionInfo siteInfo = null;
      String key;
      boolean hasRef = false;
      while( e.hasMoreElements() )
      {
         try
         {
            Object okey = e.nextElement();
            key = (String) okey;
            siteInfo = (SiteSessionInfo) sessionInfo.standbySessions.get( key );
            // Sessions that were not created here are left open and not decremented, and they do
            // not set hasRef, so the configuration can be removed while the caller still uses
            // them.
            if( siteInfo.wasCreated )
            {
               if( siteInfo.refCount > 1 )
               {
                  siteInfo.refCount--;
                  VxxtTRACE.out( "ConfigSessionManager: decrementing session refCount for " + key + " new ref count = " + siteInfo.refCount );
                  hasRef = true;
               }
               else
               {
                  VxxtTRACE.out( "ConfigSessionManager: closing session for " + key );
                  // close comes before remove, so a close that throws leaves the entry in the
                  // table; the exception is caught and traced, and the loop continues.
                  siteInfo.session.close();
                  // Removing from the Hashtable while its key Enumeration is being read does not
                  // throw, although the enumeration may then skip or repeat keys.
                  sessionInfo.standbySessions.remove( key );
               }
            }
            else
            {
             VxxtTRACE.out( "ConfigSessionManager: skipping session " + key );
            }
         }
         catch( Exception e1 )
         {
            VxxtTRACE.out( e1 ); // stack trace
         }
      }

      // The configuration entry is dropped only when no created session still holds a reference.
      if( !hasRef )
      {
         VxxtTRACE.out( "ConfigSessionManager: removing target " + configName + " from session list" );
         // all sessions are closed
         m_sessionTable.remove( configName );
      }
      else
      {
         VxxtTRACE.out( "ConfigSessionManager: skipping removing target " + configName +
                        " from session list -- at least one session is still in use...");
      }
   }

   /**
      This removes an outstanding session to a specified site IF the site supports reference counting.
    */
   public void removeSession( String configName, String siteName )
   {
      VxxtTRACE.out( "ConfigSessionManager: removing session for " + configName + " : " + siteName );
      ConfigSessionInfo sessionInfo = (ConfigSessionInfo) m_sessionTable.get( configName );
      if( sessionInfo == null )
      {
         VxxtTRACE.out( "ConfigSessionManager:removeSession: no session found for " + configName );
         return;
      }

      SiteSessionInfo siteInfo = (SiteSessionInfo) sessionInfo.standbySessions.get( siteName );
      if( siteInfo == null )
      {
         VxxtTRACE.out( "ConfigSessionManager:removeSession: no site session found for " + configName );
         return;
      }

      if( siteInfo.wasCreated )
      {
         if( siteInfo.refCount > 1 )     // if more refernces, there are pending sessions, so don't release the VdbIDLSession
         {
            siteInfo.refCount--;
            VxxtTRACE.out( "ConfigSessionManager: decrementing session refCount for " + siteName + " : New ref count: " + siteInfo.refCount  );
         }
         else
         {
            VxxtTRACE.out( "ConfigSessionManager: closing session for " + siteName );
            // all sessions are closed
            sessionInfo.standbySessions.remove( siteName );
            try
            {
               siteInfo.session.close();
            }
            catch( Exception e1 )
            {
               VxxtTRACE.out( e1 );
            }
         }
      }
      else
      {
         VxxtTRACE.out( "ConfigSessionManager: removed (no close) session for " + siteName );
      }
   }

   /**
    * Closes the given session whether or not it is registered in the table; connection and SQL
    * errors are traced and swallowed.
    */
   public void removeTargetSession( VdbIDLSession targetSession )
   {
         // close the session
         try
         {
            targetSession.close();
            VxxtTRACE.out( "ConfigSessionManager:removeTargetSession session closed" );
         }
         catch( VdbLostConnectionException e )
         {
            VxxtTRACE.out( "ConfigSessionManager::removeTargetSession VdbLostConnectionException " + e.reason );
         }
        catch( VdbSQLException e1 )
        {
           VxxtTRACE.out( "ConfigSessionManager::removeTargetSession VdbSQLException " + e1.reason );
        }
   }

   public void setReason(String reason){
      reasonConnectFailed = reason;
   }
   /**
    * Because of type erasure, the cast to T is unchecked and has no effect, so t is thrown as it
    * is while the compiler treats it as unchecked.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
