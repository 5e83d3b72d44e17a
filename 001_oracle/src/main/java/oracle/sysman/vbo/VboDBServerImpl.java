/*
 * Serves database sessions and database admin objects to remote clients as a factory exported to a
 * CORBA naming service, and runs as an app-server service. The app server calls initializeService,
 * then startService (which loads SQL logging settings and looks up the user and security managers
 * by name), then exportServices to register the factory, and stopService to deregister it and
 * clean up tracked objects. All target-database sessions come from one VdbSessionFactory built in
 * the constructor. The object-creation methods build a VboDBObjectImpl from a type name, bind it
 * to this server and an autocommit session, and register its tie with the ORB. The SQL logging
 * settings are held in fields and applied to each session each time findSession or
 * enableSessionSQLLogging looks it up.
 */
package oracle.sysman.vbo;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.FactoryImpl;
import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbRepSessionPool;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLLogger;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetNamingService;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNameNotFoundException;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUserManagerImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Acts as the CORBA factory through FactoryImpl and createIDLObject, as an app-server service
 * through the VxaMASService lifecycle methods, and as a lender of repository sessions through the
 * getRepositorySession and releaseRepositorySession methods.
 */
public class VboDBServerImpl extends FactoryImpl implements VboDBServerOperations, VxaMASService, VboDBServerTemp, VdbRepSessionPool
{
  /**
   * Sole source of target-database sessions; it is assigned only in the constructor and kept for
   * the life of the instance.
   */
  private VdbSessionFactory      m_sqlEngine;
  /**
   * Filled by startService from the app server reference "vdv" and null before that, so
   * getPreferredCreds needs startService to have run.
   */
  private VdvUserManagerImpl     m_userManager;
  private VdsImpl                m_sessionManager;
  /**
   * Filled by startService from the reference "vdu"; isApplianceDatabase reads the superuser list
   * through it.
   */
  private VduImpl                m_securityManager;

  /**
   * Static and loaded once with the JVM default locale, so messages built from it (the error for
   * an unknown session id, the status line) use that locale, not the client's.
   */
  private static MessageBundle msgBundle;
  /**
   * Set by initializeService and set to null by stopService; every method that calls getReference
   * on it needs the service to be initialized.
   */
  private VxaAppServer m_appServer;
  private String m_domainName;
  /**
   * Created on first add; holds the objects that stopService calls cleanUp on.
   */
  private Vector _objectsList = null;

  /**
   * These three settings start at the same defaults (off, 10000 rows, type 3) that
   * loadOMSSQLLogging falls back to when a property is empty.
   */
  private boolean  m_isSqlLogEnabled;
  private int      m_maxRows;
  private int      m_sqlType;
  /**
   * Holds the most recent logger built by findSession or enableSessionSQLLogging; each lookup with
   * logging on replaces it.
   */
  private VdbSQLLogger m_vdbSQLLogger;


  public VboDBServerImpl()
  {
    m_isSqlLogEnabled = false;
    m_maxRows         = 10000;
    m_sqlType         = 3;
    m_vdbSQLLogger    = null;

    // Built before anything else because every session method and status delegate to this engine.
    m_sqlEngine = new VdbSessionFactory(true,false);

    // Disable any pooling of DB sessions:
    //
    m_sqlEngine.setSessionPoolDepth(0);

    // Share or don't share DB sessions:
    // Share session:                oms.vbo.share_sessions=true
    // Don't share sessions:         oms.vbo.share_sessions=false
    //
    boolean shared = java.lang.Boolean.getBoolean("oms.vbo.share_sessions");
    // Boolean.getBoolean gives true only when the system property exists and equals "true" in any
    // case, so sessions are not shared unless the property says so.
    m_sqlEngine.setSessionSharing(shared);
    VxxtTRACE.out("VBO - VboDBServerImpl session sharing is set to be " + shared);

    // Only the first instance loads the static bundle; later instances reuse it.
    if (msgBundle == null)
    {
      msgBundle = MessageBundle.getMessageBundle("Vbo", Locale.getDefault());
    }
  }

  private VdbAutoCommitSession _findSession(VdbCORBASession sess)
  {
    // Assumes the session is a tie whose delegate is an autocommit session; any other
    // implementation raises ClassCastException.
    _tie_VdbCORBASession _tieDelegate = (_tie_VdbCORBASession) sess;
    return (VdbAutoCommitSession) _tieDelegate._delegate();
  }

  public void addObjectToCleanUpList(VboDBObjectImpl obj)
  {
    // Trace level 2 records the class of each object added.
    VxxtTRACE.out("VboDBServerImpl.addObjectToCleanUpList(). " + obj.getClass().toString(), 2);
    if (_objectsList == null)
    {
      _objectsList= new Vector();
    }

    // Vector.addElement does not check for duplicates, so an object added twice gets cleanUp
    // called twice when the service stops.
    _objectsList.addElement(obj);

  }

  protected Factory createIDLObject(FactoryOperations factOps)
  {
    // FactoryImpl calls this to wrap the operations object, normally this server, in its CORBA
    // tie.
    return new _tie_VboDBServer((VboDBServerOperations) factOps);
  }

  public void disableVdbSQLLogger()
  {
    // Clears only the settings; a session that already holds a logger keeps it until its next
    // lookup through findSession or enableSessionSQLLogging sets it to null.
    m_isSqlLogEnabled = false;
    if (m_vdbSQLLogger != null)
      m_vdbSQLLogger = null;
  }


  /**
   * Method returns a localized string pertaining to this
   * service.
   *
   * @param   locale   what locale of string to need
   *
   * @return  A localized string that is the display name
   *
   */
  public String displayableName(Locale locale)
  {
    // This local bundle hides the static field, so the name is localized for the caller's locale.
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vbo", locale);
    return msgBundle.getMessage("1501",false);
  }

  /**
   * Does the same lookup and logger setup as findSession but returns nothing; an unknown id throws
   * VboInitFailureException with message "1507" from the default-locale bundle.
   */
  public void enableSessionSQLLogging(int sessionId)
    throws VboInitFailureException
  {
    VdbAutoCommitSession autoCommitSession = null;
    if(m_sqlEngine != null)
    {
      autoCommitSession = (VdbAutoCommitSession)m_sqlEngine.getSessionFromId(sessionId);
    }
    if (autoCommitSession == null)
    {
      String errorMsg = msgBundle.getMessage("1507", true);
      throw new VboInitFailureException(0,
                                         errorMsg,
                                         new String[0]);
    }

    // check against the current m_isSqlLogEnabled
    if (m_isSqlLogEnabled == true)
    {
      // Each call builds a new logger from the current row limit and SQL type, so sessions looked
      // up at different times may hold different loggers.
      m_vdbSQLLogger =  new VdbSQLLogger(this, m_maxRows, m_sqlType);
      autoCommitSession.setVdbSQLLogger(m_vdbSQLLogger);
    }
    else
    {
      autoCommitSession.setVdbSQLLogger(null);
    }

    // don't cache the autocommitsession here
  }

  /**
   * Only stores the settings; a session picks them up the next time findSession or
   * enableSessionSQLLogging looks it up.
   */
  public void enableVdbSQLLogger(int vdbMaxRows, int vdbSQLType)
  {
    m_isSqlLogEnabled = true;
    m_maxRows         = vdbMaxRows;
    m_sqlType         = vdbSQLType;
  }



  public boolean exportServices()
  {
    try {
      // Registers under the domain given to initializeService, so initializeService must run
      // first; with no domain set, the name is registered with a null domain.
      initFactory(m_domainName, "VboDBServer");
    } catch (VxxoNameServiceException ns) {
      // A naming-service failure is traced at level 16 and reported as false instead of being
      // thrown.
      VxxtTRACE.out("Could not find the COSNaming service.  Aborting.",
                    16);
      return false;
    } catch (Exception e) {
      VxxtTRACE.stackTrace();
      return false;
    }

    return true;
  }

  /**
   * Looks the session up by id, applies the current SQL logging settings to it and returns it; an
   * id the engine does not know throws VboInitFailureException.
   */
  public VdbAutoCommitSession findSession(int sessionId)
    throws VboInitFailureException
  {
    VdbAutoCommitSession autoCommitSession = null;
    if(m_sqlEngine != null)
    {
      autoCommitSession = (VdbAutoCommitSession)m_sqlEngine.getSessionFromId(sessionId);
    }
    if (autoCommitSession == null)
    {
      String errorMsg = msgBundle.getMessage("1507", true);
      throw new VboInitFailureException(0,
                                         errorMsg,
                                         new String[0]);
    }

    // check against the current m_isSqlLogEnabled
    if (m_isSqlLogEnabled == true)
    {
      m_vdbSQLLogger =  new VdbSQLLogger(this, m_maxRows, m_sqlType);
      autoCommitSession.setVdbSQLLogger(m_vdbSQLLogger);
    }
    else
    {
      autoCommitSession.setVdbSQLLogger(null);
    }

    // don't cache the autocommitsession here
    return autoCommitSession;
  }

  public VboDBObject getExistingObject(String objectType,
                                     VxxTargetCredentials sessInfo,
                                     String objName,
                                     int initLevel)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException,
           oracle.sysman.vbo.VboInitFailureException
  {
    // Builds the object by type name, binds it to this server, loads the named object through an
    // autocommit session opened from the credentials, then registers and returns its tie.
    VboDBObjectImpl object = (VboDBObjectImpl) _instantiateObject(objectType);
    object.setDBServer(this);
    // The session was opened here from credentials, so the object releases it on cleanup; the Sess
    // variants reuse the caller's session and leave this flag unset.
    object.setReleaseSessOnCleanUp(true);
    object.initExisting(VxxLocale.getLocale(sessInfo.strLocale),
                        m_sqlEngine.getAutoCommitSession(sessInfo),
                        objName,
                        initLevel);
    VboDBObject tie = (VboDBObject) object.getTieObject();
    getOrb().register(tie);
    return tie;
  }

  public VboDBObject getExistingSessObject(String objectType,
                                         VdbCORBASession adminSession,
                                         String objName, int initLevel)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           oracle.sysman.vbo.VboInitFailureException
  {
    // Reuses the client's existing session, found by its id, and takes the locale from that
    // session instead of from credentials.
    VboDBObjectImpl object = (VboDBObjectImpl) _instantiateObject(objectType);
    object.setDBServer(this);
    VdbAutoCommitSession varSess = findSession(adminSession.getSessionId());
    object.initExisting(varSess.getLocale(), varSess, objName, initLevel);
    VboDBObject tie = (VboDBObject) object.getTieObject();
    getOrb().register(tie);
    return tie;
  }

  /** The clients (and getSessionPrefCreds) send a password encrypted with the session id as key. */
  private void decryptPassword(VxxOEMKey oemKey, VxxTargetCredentials sessInfo)
  {
    // With no key or no app server the password is passed on unchanged; otherwise sessInfo is
    // changed in place, so decrypting the same credentials twice would decrypt twice.
    if (oemKey == null || m_appServer == null)
      return;
    try
    {
      // The password arrives as ASCII text of the encrypted bytes; the key is the session id as a
      // decimal string, for example id 42 gives "42", and the result is decoded as UTF-8.
      sessInfo.password = new String(VxaAppServer.getCryptoServer().decrypt(Long.toString(oemKey.sessionId),
        VxxxString.asciiStringToByteArray(sessInfo.password)), "UTF8");
    }
    catch (VxxdCryptoSessionException csex)
    {
      VxxtTRACE.out("VboDBServerImpl.java::decryptPassword() " + csex.getMessage(), 16);
      // Crypto and encoding failures become unchecked exceptions, so callers see a
      // RuntimeException instead of a declared one.
      throw new RuntimeException(csex.getMessage());
    }
    catch (UnsupportedEncodingException uee)
    {
      throw new RuntimeException(uee.getMessage());
    }
  }

  public VdbCORBASession getManagedSession(VxxOEMKey oemKey,
                                      VxxTargetCredentials sessInfo)
    throws VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    // make sure that appserver has been set
    if(m_sqlEngine.getAppServer() == null)
    {
      // The engine gets the app server on first use, because the constructor runs before
      // initializeService has supplied it.
      m_sqlEngine.setAppServer(m_appServer);
    }
    // Decryption must come before delegation because the engine is given the plain password.
    decryptPassword(oemKey, sessInfo);
    return m_sqlEngine.getManagedSession(oemKey, sessInfo);
  }

  public VboDBObject getObjectForCreate(String objectType,
                                      VxxTargetCredentials sessInfo)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException,
           oracle.sysman.vbo.VboInitFailureException
  {
    // Builds a blank object for creation on an autocommit session opened from the credentials; the
    // object releases that session on cleanup.
    VboDBObjectImpl object = (VboDBObjectImpl) _instantiateObject(objectType);
    object.setDBServer(this);
    object.setReleaseSessOnCleanUp(true);
    object.initCreating(VxxLocale.getLocale(sessInfo.strLocale),
                        m_sqlEngine.getAutoCommitSession(sessInfo));
    VboDBObject tie = (VboDBObject) object.getTieObject();
    getOrb().register(tie);
    return tie;
  }

  public VboDBObject getObjectForCreateLike(String objectType,
                                          String likeName,
                                          VxxTargetCredentials sessInfo)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException,
           oracle.sysman.vbo.VboInitFailureException
  {
    // A single session serves both the template object and the new object.
    VdbAutoCommitSession varSess = m_sqlEngine.getAutoCommitSession(sessInfo);

    VboDBObjectImpl baseObject = (VboDBObjectImpl) _instantiateObject(objectType);
    baseObject.setDBServer(this);
    // Loads the existing object named likeName with init level -1 to serve as the template.
    baseObject.initExisting(VxxLocale.getLocale(sessInfo.strLocale),
                            varSess,
                            likeName,
                            -1);
    VboDBObjectImpl object = (VboDBObjectImpl) _instantiateObject(objectType);
    object.setDBServer(this);
    object.setReleaseSessOnCleanUp(true);
    object.initCreating(VxxLocale.getLocale(sessInfo.strLocale),
                        baseObject,
                        varSess);
    VboDBObject tie = (VboDBObject) object.getTieObject();
    getOrb().register(tie);
    // The template is cleaned up only after the new object has been initialized from it and its
    // tie registered; the template never has release-on-cleanup set.
    baseObject.cleanUp();
    return tie;
  }

  private VxxTargetCredentials getPreferredCreds(VxxOEMKey oemKey, String targetName)
    throws VxxInvalidOEMKeyException
  {
    // Stays null when any step fails, and callers treat null as no preferred credentials.
    VxxTargetCredentials vxxCreds = null;

    // Get preferred credentials for session values
    try
    {
      // Get preferred credential
      VdvPreferredCredential prefCred = m_userManager.getPreferredCredential(
        oemKey, targetName, "oracle_sysman_database");
      try
      {
        // If decryption fails with a crypto session error, the failure is only traced and the
        // credential goes on still encrypted.
        prefCred.credential = VxaAppServer.getCryptoServer().decrypt(
          Long.toString(oemKey.sessionId), prefCred.credential);
      }
      catch (VxxdCryptoSessionException csex)
      {
        VxxtTRACE.out(csex.toString());
      }

      // Create VxxTargetCredentials from credential and session locale
      // Get the locale in string form
      VdvLocale locale = m_userManager.getUserLocale(oemKey);
      // Joins the parts with underscores; language "en", country "US" and an empty variant give
      // "en_US_".
      String strLocale = (locale.language + "_" + locale.country + "_" + locale.variant);

      DatabaseCredentials dbCreds = null;
      Class dbCredsClass;
      // Loaded by reflection; a class-loading or instantiation failure falls into the general
      // Exception catch and yields null.
      dbCredsClass = Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials");
      dbCreds = (DatabaseCredentials) dbCredsClass.newInstance();
      // DatabaseCredentials splits the decrypted credential into the user name, password and role
      // used below.
      dbCreds.setCredential(prefCred.credential);
      vxxCreds = new VxxTargetCredentials(dbCreds.getUsername(),
                                          dbCreds.getPassword(),
                                          prefCred.serviceName,
                                          dbCreds.getRole(),
                                          strLocale);
    }
    catch (VxxCryptoException e)
    {
      // We couldn't properly decrypt the credential
      VxxtTRACE.out(e.toString());
    }
    catch (VdvNoSuchUserException e)
    {
      // Unexpected error
      VxxtTRACE.out("VboDBServerImpl.java: getPreferredCreds(): VdvNoSuchUserException: " + e.reason);
    }
    catch (VxxIllegalAccessException e)
    {
      // Unexpected error
      VxxtTRACE.out("VboDBServerImpl.java: getPreferredCreds(): VxxIllegalAccessException: " + e.reason);
    }
    catch (Exception e)
    {
      // Unexpected error
      VxxtTRACE.out("VboDBServerImpl.java: getPreferredCreds(): Exception: " + e.getMessage());
    }
    // Every failure above is traced and swallowed, so this returns either full credentials or
    // null.
    return vxxCreds;
  }

  public VdbCORBASession getPrivateRepositorySession(VxxOEMKey oemKey)
    throws VxxInvalidOEMKeyException
  {
    // Validates the key first; a lost repository connection becomes VxxInvalidOEMKeyException with
    // message "280" from the "Vd" bundle in the key's locale, with the connection's reason as its
    // parameter.
    VdsImpl vds = (VdsImpl) m_appServer.getReference("vds");
    try {
      vds.validateSessionKey(oemKey);
      VdbAutoCommitSession autoCommitSession = vds.getPrivateAutoCommitSession();
      return autoCommitSession.getTieObject();
    } catch (VdbLostConnectionException le) {
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(oemKey.locale));

      String params[] = new String[1];
      params[0] = le.reason;

      String errorMsg = msgBundle.getMessage("280", true, params);
      throw new VxxInvalidOEMKeyException(errorMsg);
    }
  }

  public VdbCORBASession getPrivateSession(VxxTargetCredentials sessInfo)
    throws VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException

  {
   // Passes the credentials to the engine as given, without the decryption that getManagedSession
   // does.
   return m_sqlEngine.getPrivateSession(sessInfo);
  }

  public VdbCORBASession getPrivateSessionDisconnected(VxxTargetCredentials sessInfo)
    throws VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    // Passes the credentials to the engine as given, without decryption.
    return m_sqlEngine.getPrivateSessionDisconnected(sessInfo);
  }

  public VdbCORBASession getPrivateSessionPrefCreds(VxxOEMKey oemKey, String target)
    throws VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException,
           VxxInvalidOEMKeyException

  {
    // Missing or unreadable preferred credentials give a null session instead of an exception.
    VxxTargetCredentials sessInfo = getPreferredCreds(oemKey, target);
    if (sessInfo == null)
      return null;
    return getPrivateSession(sessInfo);
  }


  public VdbCORBASession getRepositorySession(VxxOEMKey oemKey)
    throws VxxInvalidOEMKeyException
  {
    // Takes the same steps as getPrivateRepositorySession, including the private autocommit
    // session and the error mapping.
    VdsImpl vds = (VdsImpl) m_appServer.getReference("vds");
    try {
      vds.validateSessionKey(oemKey);
      VdbAutoCommitSession autoCommitSession = vds.getPrivateAutoCommitSession();
      return autoCommitSession.getTieObject();
    } catch (VdbLostConnectionException le) {
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(oemKey.locale));

      String params[] = new String[1];
      params[0] = le.reason;

      String errorMsg = msgBundle.getMessage("280", true, params);
      throw new VxxInvalidOEMKeyException(errorMsg);
    }
  }

  public VdbAutoCommitSession getRepositorySession(boolean shared)
  {
    // true returns the shared autocommit session of vds and false a private one; a lost connection
    // returns null instead of throwing.
    VdsImpl vds = (VdsImpl) m_appServer.getReference("vds");
    try
    {
      if (shared == true)
      {
        return vds.getAutoCommitSession();
      }
      else
      {
        return vds.getPrivateAutoCommitSession();
      }
    }
    catch (VdbLostConnectionException le)
    {
      return null;
    }
  }

  public boolean getSQLLogStatus()
  {
    return m_isSqlLogEnabled;
  }

  public ServerObject getServerObjectForCreate(String className)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           InitFailureException
  {
    ServerObject serverObject = null;
    // VboDBObjectImpl types are initialized with the server's locale and no database session; any
    // other class is handled by FactoryImpl.
    ServerObjectImpl object = _instantiateObject(className);

    if (object instanceof VboDBObjectImpl)
    {
      try {
       ((VboObjectImpl) object).initCreating( getLocale() );
      } catch (VboInitFailureException e) {
        // The VBO init failure is rethrown as the factory's InitFailureException, keeping its
        // reason text.
        throw new InitFailureException(0,
                                       e.reason, new String[0]);
      }
      ((VboDBObjectImpl) object).setDBServer(this);
      serverObject = object.getIDLObject();
      getOrb().register(serverObject);
    }
    else
    {
      serverObject = super.getServerObjectForCreate(className);
    }

    return serverObject;
  }

  public VboDBObject getSessObjectForCreate(String objectType, VdbCORBASession adminSession)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           oracle.sysman.vbo.VboInitFailureException
  {
    // Creates a blank object on the client's existing session, found by id, in that session's
    // locale.
    VboDBObjectImpl object = (VboDBObjectImpl) _instantiateObject(objectType);
    object.setDBServer(this);
    VdbAutoCommitSession varSess = findSession(adminSession.getSessionId());
    object.initCreating(varSess.getLocale(), varSess);
    VboDBObject tie = (VboDBObject) object.getTieObject();
    getOrb().register(tie);
    return tie;
  }

  public VboDBObject getSessObjectForCreateLike(String objectType,
                                              String likeName,
                                              VdbCORBASession adminSession)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           oracle.sysman.vbo.VboInitFailureException
  {
    // The template and the new object share the client's session; the template is loaded with init
    // level -1 from likeName.
    VboDBObjectImpl baseObject = (VboDBObjectImpl) _instantiateObject(objectType);
    baseObject.setDBServer(this);
    VdbAutoCommitSession varSess = findSession(adminSession.getSessionId());
    baseObject.initExisting(varSess.getLocale(), varSess, likeName, -1);
    VboDBObjectImpl object = (VboDBObjectImpl) _instantiateObject(objectType);
    object.setDBServer(this);
    object.initCreating(varSess.getLocale(), baseObject, varSess);
    VboDBObject tie = (VboDBObject) object.getTieObject();
    getOrb().register(tie);
    return tie;
  }


  /**
   * Returns a session for the given target credentials.
   *
   * @param sessInfo target credentials
   * @return VdbCORBASession the session object
   * @exception VdbSQLException SQL error
   * @exception VdbLostConnectionException lost connection
   */

  public VdbCORBASession getSession(VxxTargetCredentials sessInfo)
    throws VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException

  {
    // Passes the credentials to the engine as given.
    return m_sqlEngine.getSession(sessInfo);
  }

  public VdbCORBASession getSessionDisconnected(VxxOEMKey oemKey,
                                              VxxTargetCredentials creds)
    throws VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    // Decrypts the client's password in place before the engine opens the session.
    decryptPassword(oemKey, creds);
    return m_sqlEngine.getSessionDisconnected(oemKey, creds);
  }

  public VdbCORBASession getSessionPrefCreds(VxxOEMKey oemKey, String target)
    throws VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException,
           VxxInvalidOEMKeyException

  {
    // No preferred credentials means a null session instead of an exception.
    VxxTargetCredentials sessInfo = getPreferredCreds(oemKey, target);
    if (sessInfo == null)
      return null;
    // getPreferredCreds returns the password in plain text, but getManagedSession decrypts it
    // again with the session-id key, so it is encrypted here with that key and UTF-8 to make the
    // round trip match.
    try
    {
      // Encrypt the password with the session id as key
      sessInfo.password = VxxxString.byteArrayToAsciiString(VxaAppServer.getCryptoServer().encrypt(
        Long.toString(oemKey.sessionId), sessInfo.password.getBytes("UTF8")));
    }
    catch (VxxdCryptoSessionException csex)
    {
      csex.printStackTrace();
      String errorMsg =
        "VboDBServerImpl.java::getSessionPrefCreds() " + csex.getMessage();
      VxxtTRACE.out(errorMsg, 16);
      throw new RuntimeException(errorMsg);
    }
    catch (UnsupportedEncodingException uee)
    {
      uee.printStackTrace();
      String errorMsg =
        "VboDBServerImpl.java::getSessionPrefCreds() " + uee.getMessage();
      VxxtTRACE.out(errorMsg, 16);
      throw new RuntimeException(errorMsg);
    }
    // getManagedSession decrypts the password again and opens the session.
    return getManagedSession(oemKey, sessInfo);
  }

  public VdbTransactionSession getTransactionSession(boolean shared)
  {
    // Delegates to vds; shared chooses between its shared and unshared system transaction session.
    VdsImpl vds = (VdsImpl) m_appServer.getReference("vds");
    return vds.getSystemTransactionSession(shared);
  }

  public VdbCORBASession getValidSession(VxxOEMKey oemKey,
                                       VxxTargetCredentials sessInfo,
                                       boolean checkPrivileges)
    throws VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException,
           oracle.sysman.vdb.VdbNotEnoughPrivilegeException
  {
    // make sure that appserver has been set
    if(m_sqlEngine.getAppServer() == null)
    {
      // Sets the app server on first use, like getManagedSession, but this path passes the
      // password to the engine without decrypting it.
      m_sqlEngine.setAppServer(m_appServer);
    }
    return m_sqlEngine.getValidSession(oemKey, sessInfo, checkPrivileges);
  }

  public boolean initializeService(VxaAppServer appServer, String domainName)
  {
    // Must run before startService and exportServices, which read these two fields.
    m_appServer = appServer;
    m_domainName = domainName;
    return true;
  }

  public boolean isApplianceDatabase(String targetName)
  {
    boolean retVal = false;
    // Checks whether the database's host node has any target at location "ORACLE_OLYMPIA", as seen
    // by the first superuser.
    VdnTargetNamingService vdnSvc =
      (VdnTargetNamingService) m_appServer.getReference("vdn");

    String superuserName = "";
    String nodeType = "oracle_sysman_node";
    String nodeName = "";
    String locale = "";

    VdnTarget dbTarget = new VdnTarget(targetName, "oracle_sysman_database");

    try
    {
      // Takes the first superuser in the list the security manager returns; startService must have
      // run, because m_securityManager is null before it.
      superuserName = m_securityManager.getAllSuperusers()[0];

      nodeName = vdnSvc.getNode(dbTarget).name;
      VdnTarget nodeTarget = new VdnTarget(nodeName, nodeType);

      VdnTarget[] applianceDBs = vdnSvc.getTargetsAtLocation(superuserName,
                                                           "ORACLE_OLYMPIA",
                                                           nodeTarget,
                                                           true);
      // One or more targets found on the node means true.
      if (applianceDBs.length > 0)
        retVal = true;
    }
    catch (VdnException vdne)
    {
      // Naming and security exceptions are traced and give false, the same result as finding no
      // targets.
      VxxtTRACE.out("VboDBServerImpl.java: isApplianceDatabase: VdnException: " + vdne.reason);
    }
    catch (VduNoPrincipalException vdnpe)
    {
      VxxtTRACE.out("VboDBServerImpl.java: isApplianceDatabase: VduNoPrincipalException: " + vdnpe.reason);
    }
    catch (VduNoOIDException vduoe)
    {
      VxxtTRACE.out("VboDBServerImpl.java: isApplianceDatabase: VduNoOIDException: " + vduoe.reason);
    }
    catch (VduException vdue)
    {
      VxxtTRACE.out("VboDBServerImpl.java: isApplianceDatabase: VduException: " + vdue.reason);
    }

    return retVal;
  }

  public void killService()
  {
    VxxtTRACE.out("VboDBServerImpl.killService()", 2);
    try
    {
      // Deregisters only; unlike stopService it keeps the app server and does not clean up tracked
      // objects.
      getOrb().deregister(this.getRegisteredName(), this.getIDLObject());
    }
    catch (VxxoNameNotFoundException nnf)
    {
    }

  }

  private void loadOMSSQLLogging()
  {
    // Each property stays empty unless its lookup succeeds; if one lookup throws, the later ones
    // are skipped and take their defaults too.
    String sqlLoggingEnabledStr = "";
    String sqlLoggingMaxRowsStr = "";
    String sqlLoggingSqlTypeStr = "";

    try
    {
      if (m_appServer != null)
      {
        sqlLoggingEnabledStr = m_appServer.getOmsSystemProperty("SQLLoggingEnabled");
        sqlLoggingMaxRowsStr = m_appServer.getOmsSystemProperty("SQLLoggingTableMaxRows");
        sqlLoggingSqlTypeStr = m_appServer.getOmsSystemProperty("SQLLoggingSQLType");
      }
    }
    catch (VdvNameNotFoundException vdvne)
    {
      // do nothing
      // NOTE: if SQLLogging system properties were not set print no error message
    }
    catch (VdbSQLException vsqle)
    {
      VxxtTRACE.out(vsqle.toString());
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out(vlce.toString());
    }

    // parse SQLLoggingEnabledStr retrieved from appserver
    if (!"".equals(sqlLoggingEnabledStr))
    {
      // Boolean.valueOf is true only for "true" in any case; "yes" or "1" gives false.
      m_isSqlLogEnabled = Boolean.valueOf(sqlLoggingEnabledStr).booleanValue();
    }
    else
    {
      m_isSqlLogEnabled = false;
    }
    // parse sqlLoggingMaxRows retrieved from appserver
    if (!"".equals(sqlLoggingMaxRowsStr))
    {
      // Any non-empty value that is not an integer throws NumberFormatException, which is not
      // caught here and propagates out of startService.
      m_maxRows = Integer.valueOf(sqlLoggingMaxRowsStr).intValue();
    }
    else
    {
      m_maxRows = 10000;
    }
    // parse sqlLoggingSqlType retrieved from appserver
    if (!"".equals(sqlLoggingSqlTypeStr))
    {
      m_sqlType = Integer.valueOf(sqlLoggingSqlTypeStr).intValue();
    }
    else
    {
      m_sqlType = 3;
    }
  }


  public static void main(String[] args)
  {
    // Starts a standalone factory under domain "SYSMAN"; initializeService is not called, so
    // m_appServer stays null.
    FactoryImpl factory = new VboDBServerImpl();

    try {
      factory.initFactory("SYSMAN", "VboDBServer");
    } catch (Exception e) {
      VxxtTRACE.stackTrace();
    }
  }

  public void release(VboObject vboObject)
  {
    // Calls the superclass method directly, so the final override below does not call itself
    // again.
    super.releaseObject(vboObject);
  }

  public final void releaseObject(ServerObject serverObject)
  {
    // Every released server object is cast to VboObject, so any other type raises
    // ClassCastException.
    release((VboObject) serverObject);
  }

  /**
   * Both session kinds go back to vds, the same pool getPrivateRepositorySession took them from.
   */
  public void releasePrivateRepositorySession(VdbCORBASession session)
  {
    ((VdsImpl) m_appServer.getReference("vds")).releaseSession(session);
  }

  public void releaseRepositorySession(VdbCORBASession session)
  {
    ((VdsImpl) m_appServer.getReference("vds")).releaseSession(session);
  }

  public void releaseRepositorySession(VdbSession session)
  {
    ((VdsImpl) m_appServer.getReference("vds")).releaseSession(session);
  }

  /**
   * Vector.removeElement removes only the first occurrence, so an object added twice stays listed
   * once.
   */
  public void removeObjectFromCleanUpList(VboDBObjectImpl obj)
  {
    VxxtTRACE.out("VboDBServerImpl.removeObjectFromCleanUpList(). " + obj.getClass().toString(), 2);
    if (_objectsList != null)
    {
      _objectsList.removeElement(obj);
    }

  }

  public boolean startService() {
    // Reads the logging properties through m_appServer, so initializeService must already have
    // supplied it.
    loadOMSSQLLogging();

    // Looks up the managers by name from the app server; any missing reference leaves the matching
    // field null.
    m_userManager = (VdvUserManagerImpl)m_appServer.getReference("vdv");
    m_sessionManager = (VdsImpl)m_appServer.getReference("vds");
    m_securityManager = (VduImpl)m_appServer.getReference("vdu");
    return true;
  }

  public boolean status(Locale locale, VxaServiceStatusSeqHolder statusSeq) {
    boolean retVal = true;

    Vector v = new Vector();
    MessageBundle vboMsgBundle = null;
    try
    {
      // If the bundle for the requested locale cannot be loaded, the result is false and the
      // status array is empty.
      vboMsgBundle = MessageBundle.getMessageBundle("Vbo", locale);
    }
    catch (Exception e)
    {
      // if we fail to process this, we can't safely accept a VBO for this
      // locale -- return a false.
      retVal = false;
    }

    if (vboMsgBundle != null)
    {
      String msg = "";
      // Reads the property again at call time, so the text can differ from the sharing chosen in
      // the constructor if the property has changed since.
      if (Boolean.getBoolean("oms.vbo.share_sessions") == true)
      {
        msg = vboMsgBundle.getMessage("1502",false);
      }
      else
      {
        msg = vboMsgBundle.getMessage("1503",false);
      }

      // Only the first session count is reported; the outer message uses the static default-locale
      // bundle, while the sharing text uses the requested locale.
      int numSessions[] = m_sqlEngine.getSessionCounts();
      Object params[] = new Object[2];
      params[0] = new Integer(numSessions[0]);
      params[1] = msg;
      msg = msgBundle.getMessage("1504", false, params);
      v.addElement(new VxaServiceStatus(msg));

      int m_count = 0;
      if(_objectsList != null)
      {
        m_count = _objectsList.size();
      }

      // The count of tracked objects goes only to the trace, not into the status returned.
      VxxtTRACE.out("VBO - count of objects registered for cleanup = " + m_count, 3);
  }
    // The array is sized to the lines gathered, zero or one.
    statusSeq.value = new VxaServiceStatus[v.size()];
  v.copyInto(statusSeq.value);
    return retVal;
  }

  public void stopService()
  {
    VxxtTRACE.out("VboDBServerImpl.stopService()", 2);
    try
    {
      // Deregisters only when the service was registered, so stopping a service that was never
      // exported does not reach the ORB.
      if (this.getRegisteredName() != null && this.getIDLObject() != null)
	{
	  getOrb().deregister(this.getRegisteredName(), this.getIDLObject());
	}
    }
    catch (VxxoNameNotFoundException nnf)
    {
    }
    // After this, any method that calls getReference on m_appServer throws NullPointerException
    // until initializeService runs again.
    m_appServer = null;
    m_domainName = null;

    if(_objectsList != null)
    {
      Enumeration e;

      VxxtTRACE.out("VboDBServerImpl.stopService() cleaning objects. List size = " + _objectsList.size(), 2);

	// Each tracked object is cleaned up on its own, and an exception from one is swallowed so the
	// rest are still cleaned; the list itself is not emptied.
	e = _objectsList.elements();
	while (e.hasMoreElements())
	  {
	    try
	      {
		VboDBObjectImpl vboObj = (VboDBObjectImpl) e.nextElement();
		vboObj.cleanUp();
	      }
	    catch (Exception ex)
	      {
		// do nothing
	      }
	  }
    }
    return;

    }
}
