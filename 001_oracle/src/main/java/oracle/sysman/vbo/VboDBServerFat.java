/*
 * Serves database objects and sessions in-process: each session it opens comes from one class-wide
 * VdbSessionFactory over direct connections and, where the interface needs a VdbCORBASession, is
 * returned wrapped in a _tie_VdbCORBASession. An object request loads, by reflection, the class
 * named by the moniker plus "Impl", binds it to this server and initialises it, either as an
 * existing object or as one to be created. That initialisation uses a session opened from
 * credentials or the session unwrapped from the caller's tie. A create-like request first loads
 * the named object as an existing template and then builds the new object from it. Repository and
 * transaction sessions depend on credentials set through setRepositoryCredentials. SQL logging is
 * driven by the local SQLLOG preference registry, read when the server is built and again in
 * enableVdbSQLLogger.
 */
package oracle.sysman.vbo;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbNotEnoughPrivilegeException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtSQLLOG;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
** Connects to the database directly instead of thru the CORBA service.
**
** A static VdbSessionFactory instance is used for all sessions.
*/

public class VboDBServerFat 
  extends     _VboDBServerImplBase 
  implements  VboDBServerTemp {

  // Static session factory
  private static VdbSessionFactory 		m_sqlEngine 		= null;
  /**
   * This locale is passed into every object init call and into the message bundle lookup; it is
   * fixed at the JVM default when the server is built.
   */
  private Locale m_locale = Locale.getDefault(); 
  /**
   * Shared by all instances and loaded on first use by getVboMsgBundle.
   */
  private static MessageBundle msgBundle;
  /**
   * Guards the one-time creation and setup of the shared session factory in the constructor.
   */
  private static Object m_initLock = new Object();

  // Default Repository Credentials
  private VxxTargetCredentials m_repositoryCreds = null;

  /**
  * Creates the server with SQL logging started.
  */
  public VboDBServerFat(){
    // Delegates with logging on, so the SQLLOG settings are read and applied during construction.
    this(true);
  }

  public VboDBServerFat(boolean bStartSQLLogging)
  {
    // Initialize the SQL engine
    if (m_sqlEngine == null) {
      // The null test is repeated inside the lock so that only the first server built in the JVM
      // creates and configures the factory; later instances see it already set and skip the lock.
      synchronized (m_initLock) {
        if(m_sqlEngine == null) {
          m_sqlEngine = new VdbSessionFactory(false, false);

          // Disable session pooled
          m_sqlEngine.setSessionPoolDepth(0);

          // Boolean.getBoolean reads a JVM system property, so sharing stays off unless the JVM is
          // started with oms.vbo.share_sessions set to true.
          boolean bEnableSharing = Boolean.getBoolean("oms.vbo.share_sessions");
          m_sqlEngine.setSessionSharing(bEnableSharing);

          // Allow OS authentication.
          m_sqlEngine.allowOSAuthentication(true);

          VxxtTRACE.out("VBO - VboDBServerImpl "
            + "session sharing is set to be " + bEnableSharing);
        }
      }
    }
    // On a VxxSQLLogException the logger is turned off and the ENABLED setting is written back as
    // false and flushed, so the next startSQLLogging call reads logging as off and does not
    // configure it again.
    if(bStartSQLLogging) {
      try {
        startSQLLogging();
      } catch(oracle.sysman.vxx.VxxSQLLogException e){
        disableVdbSQLLogger();
        VtaPrefRegistry vtaPrefRegistry = getPrefRegistry();
        vtaPrefRegistry.setPreference("SQLLOGGING.ENABLED", String.valueOf(false));
        vtaPrefRegistry.flush();
      }
    }    
  }

  /*
  ** Utility method that finds the underlying session for a _tie_VdbCORBASession.
  */
  private VdbAutoCommitSession _findSession(VdbCORBASession sess)
  {
    // The caller must pass a tie wrapper whose delegate is a VdbAutoCommitSession; any other
    // VdbCORBASession implementation or delegate type fails here with ClassCastException.
    _tie_VdbCORBASession idlsess = (_tie_VdbCORBASession)sess;
    VdbAutoCommitSession jdbcsess = (VdbAutoCommitSession)idlsess._delegate();
    return jdbcsess;
  }

  // -----------------------------------------------------------------------------
  //
  // _instantiateObject
  //
  // Utility method to instantiate the VboDBObject class
  //
  // @param  className  Name of the VboDBObject class to instantiate
  //
  // @throw  VxxClassNotFoundException if the className is not valid
  //
  // @throw  VxxInstantiationException if there is a problem instantiating
  //         the VboDBObject class
  //
  // @throw  VxxIllegalAccessException if there is a problem instantiating
  //         the VboDBObject class
  //
  // -----------------------------------------------------------------------------

  private VboDBObjectImpl _instantiateObject(String className)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           VboInitFailureException
  {

    VboDBObjectImpl impl = null;

      // The loaded class must be named after the moniker plus Impl and have a public no-argument
      // constructor; for example the moniker x.y.VboTable loads x.y.VboTableImpl. Each of the
      // three reflection exceptions is rethrown as its Vxx counterpart carrying only the message,
      // while a class that loads but is not a VboDBObjectImpl raises ClassCastException, which is
      // not translated.
      try {
        // Instantiate the VBO class name
        impl = (VboDBObjectImpl) Class.forName(className + "Impl").newInstance();
        return(impl);
      } catch(java.lang.ClassNotFoundException e) {
          // Handle the case where the VBO class can not be found
          throw new VxxClassNotFoundException(e.getMessage());
      } catch(java.lang.InstantiationException e) {
          // Handle the case where the VBO class can not be instantiated
          throw new VxxInstantiationException(e.getMessage());
      } catch(java.lang.IllegalAccessException e) {
          // Handle the case where the VBO class can not be accessed
          throw new VxxIllegalAccessException(e.getMessage());
      }
  }

  /*
  ** Add an object to the list of objects that need cleanup
  */
  public void addObjectToCleanUpList(VboDBObjectImpl obj) {
  // LEFT EMPTY
  }

  public void disableVdbSQLLogger()
  {
    // Turns off the process-wide SQL log; startSQLLogging calls this before reconfiguring, and the
    // constructor calls it when startup logging fails.
    VxxtSQLLOG.disableLogging();
  }

  public void enableSessionSQLLogging(int sid) throws VboInitFailureException
  {
  }

  public void enableVdbSQLLogger(int maxRows, int sqlType) throws VxxSQLLogException
  {
    // Rereads the SQLLOG preferences and applies them exactly as construction does.
    startSQLLogging();
  }

  /*
  ** Find the session with the given id.
  */
  public VdbAutoCommitSession findSession(int sid) throws VboInitFailureException
  {
    VdbAutoCommitSession sess = null;

    // Before any server is built the factory is null, and an id the factory does not know also
    // leaves sess null; either case raises VboInitFailureException with the Vbo bundle message
    // keyed 1507 instead of returning null.
    if (m_sqlEngine != null) {
      sess = (VdbAutoCommitSession) m_sqlEngine.getSessionFromId(sid);
    }
    if (sess == null) {
      MessageBundle vboMsgs = getVboMsgBundle();
      String msg = vboMsgs.getMessage("1507", true);

      throw new VboInitFailureException(0, msg, new String[0] );
    }

    return(sess);
  }
        
  public static VdbAutoCommitSession getACSessionFromIDLSession(VdbCORBASession sess)
  {
    // Static, so it relies on a server having already built m_sqlEngine. The wrapper's id is
    // resolved back to the factory's own session, which is flagged as not using the ORB; an id the
    // factory does not know gives null and a NullPointerException on the next line.
    VdbAutoCommitSession acs = (VdbAutoCommitSession) m_sqlEngine.getSessionFromId(sess.getSessionId());
    acs.usingOrb = false;

    return acs;
  }


  /*
  ** IDL Methods
  */

  /**
  ** Instantiates the abstraction VBO name for a database object
  */
  public VboDBObject getExistingObject(
    String monikerString,
    VxxTargetCredentials credentials,
    String objectName,
    int initLevel)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           VdbSQLException,
           VdbLostConnectionException,
           VboInitFailureException
  {
    // Instantiate the VBO Impl class
    VboDBObjectImpl impl = _instantiateObject(monikerString);
    impl.setDBServer(this);

    // The session is opened here from credentials, so the object is marked to release it on
    // cleanup; the variants that take a caller's session do not set this flag.
    impl.setReleaseSessOnCleanUp(true);

    // Get an OEM session and pass to the Impl.
    impl.initExisting(m_locale, m_sqlEngine.getAutoCommitSession(credentials), objectName, initLevel);

    // Return the tie object referenced in the VBO Impl object
    return((VboDBObject)impl.getTieObject());
  }


  /**
  * Methods not implemented in fat client mode.
  */
  public ServerObject getExistingServerObject(
    String monikerString,
    String objectName,
    int objectType)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
         InitFailureException
  {
  ServerObject serObj = null;
  // Callers always get InitFailureException with a reason naming the method, never an object.
  throw new InitFailureException(0, "Invalid method, getExistingServerObject()",
                           new String[0]);
  }

  public VboDBObject getExistingSessObject(
    String monikerString,
    VdbCORBASession session,
    String objectName,
    int initLevel)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           VboInitFailureException
  {
    VboDBObjectImpl impl = _instantiateObject(monikerString);
    impl.setDBServer(this);
    // _findSession unwraps the caller's tie, so the object works on the caller's session, and no
    // release-on-cleanup flag is set.
    impl.initExisting(m_locale, _findSession(session), objectName, initLevel);
    return((VboDBObject)impl.getTieObject());
  }

/**
  * Connects and returns a session for the given credentials.
  */
public VdbCORBASession getManagedSession(oracle.sysman.vxx.VxxOEMKey key, VxxTargetCredentials vtcreds)
    throws VdbSQLException, VdbLostConnectionException {
    
    // The session comes from vtcreds through the shared factory. usingOrb is cleared because the
    // session is used in-process, and the session is then wrapped in a tie so it can be returned
    // as a VdbCORBASession.
    VdbAutoCommitSession session = m_sqlEngine.getAutoCommitSession(vtcreds);
    session.usingOrb = false;
    return new _tie_VdbCORBASession(session);
}
  /*
  ** Instantiates the abstraction VBO name for a db object that
  ** is being created
  */
  public VboDBObject getObjectForCreate(
    String monikerString,
    VxxTargetCredentials credentials)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           VdbSQLException,
           VdbLostConnectionException,
           VboInitFailureException
  {
    // Instantiate the VBO Impl class
    VboDBObjectImpl impl = _instantiateObject(monikerString);
    impl.setDBServer(this);

    // As in getExistingObject, the session opened from credentials belongs to the object and is
    // released when the object is cleaned up.
    impl.setReleaseSessOnCleanUp(true);

    // Get an OEM session and pass to the Impl.
    impl.initCreating(m_locale, m_sqlEngine.getAutoCommitSession(credentials));

    // Return the tie object referenced in the VBO Impl object
    return((VboDBObject)impl.getTieObject());
  }

  /**
   * Two instances of the moniker class are built: a template loaded as the existing object
   * objectName with init level -1, and the new object initialised from that template. Each one
   * opens its own session from vtcreds, and both are marked to release that session on cleanup.
   */
  public VboDBObject getObjectForCreateLike(String monikerString, String objectName,
      VxxTargetCredentials vtcreds)
      throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
      VdbSQLException, VdbLostConnectionException, VboInitFailureException {


    // Creating the template to create like object
    // Instantiate the VBO Impl class
    VboDBObjectImpl dbObjTemplate = _instantiateObject(monikerString);
    dbObjTemplate.setDBServer(this);

    dbObjTemplate.setReleaseSessOnCleanUp(true);

    // Get an OEM session and pass to the Impl.
    dbObjTemplate.initExisting(m_locale, m_sqlEngine.getAutoCommitSession(vtcreds), objectName, -1);

      // Creating the likeObj object
    // Instantiate the VBO Impl class
    VboDBObjectImpl dbObjImpl = _instantiateObject(monikerString);
    dbObjImpl.setDBServer(this);

    dbObjImpl.initCreating(m_locale, dbObjTemplate, m_sqlEngine.getAutoCommitSession(vtcreds));
    dbObjImpl.setReleaseSessOnCleanUp(true);

    return((VboDBObject)dbObjImpl.getTieObject());
  }
  private VtaPrefRegistry getPrefRegistry()
  {
    // Each call builds a new local registry over the SQLLOG store, so nothing is cached between
    // reads.
    return new VtaLocalPrefRegistry("SQLLOG");
  }

  // No preferred credentials in fat client mode.
  private oracle.sysman.vxx.VxxTargetCredentials getPreferredCreds(oracle.sysman.vxx.VxxOEMKey key, String targetName)
  {
    // Always null, so getSessionPrefCreds and getPrivateSessionPrefCreds return null for every key
    // and target.
    return null;
  }

    public oracle.sysman.vdb.VdbCORBASession getPrivateRepositorySession(oracle.sysman.vxx.VxxOEMKey key)
    throws
    oracle.sysman.vxx.VxxInvalidOEMKeyException {
    // Returns null for every key; sessions on the repository come instead from
    // getRepositorySession(boolean) and getTransactionSession, using the credentials set through
    // setRepositoryCredentials.
    return null;
    }

  public VdbCORBASession getPrivateSession(VxxTargetCredentials credentials) 
    throws VdbSQLException, VdbLostConnectionException
  {
     // This asks the factory for a private session rather than the one getSession uses, then
     // clears usingOrb and wraps the session the same way.
     VdbAutoCommitSession session = m_sqlEngine.getPrivateAutoCommitSession(credentials);
     session.usingOrb = false;
     return( new _tie_VdbCORBASession(session));
  }

  public VdbCORBASession getPrivateSessionDisconnected(VxxTargetCredentials credentials) 
    throws VdbSQLException, VdbLostConnectionException
  {
     // The factory's result is returned as is, without the usingOrb change or the tie wrapping
     // done in getPrivateSession.
     return m_sqlEngine.getPrivateSessionDisconnected(credentials);
  }

  public VdbCORBASession getPrivateSessionPrefCreds(oracle.sysman.vxx.VxxOEMKey key, String targetName)
    throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException
  {
    oracle.sysman.vxx.VxxTargetCredentials tcreds = getPreferredCreds(key, targetName);

    if (tcreds == null) {
      return null;
    } else {
      return getPrivateSession(tcreds);
    }
  }

    public oracle.sysman.vdb.VdbCORBASession getRepositorySession(oracle.sysman.vxx.VxxOEMKey key)
    throws
    oracle.sysman.vxx.VxxInvalidOEMKeyException {
    return null;
    }

  public VdbAutoCommitSession getRepositorySession(boolean safe) 
  {
    VdbAutoCommitSession session = null;
    // Without repository credentials, or when opening fails, the result is null; the failure is
    // written to the trace rather than thrown, so callers must test for null.
    if(m_repositoryCreds != null)
    {
      try {
        session = m_sqlEngine.getAutoCommitSession(m_repositoryCreds);
      } catch(Exception e) {
        VxxtTRACE.out("In VboDBServerFat.getRepositorySession() caught: " + e);
        session = null;
      }
    }
    return session;
  }
  public boolean getSQLLogStatus()
  {
  return false;
  }
  public ServerObject getServerObjectForCreate(String monikerString)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           InitFailureException
  {
  ServerObject serObj = null;
  VboObjectImpl vboObjImpl = null;
  try {
    vboObjImpl = _instantiateObject(monikerString);
  } catch(oracle.sysman.vbo.VboInitFailureException vfe) {
      // VboInitFailureException is rethrown as the emSDK InitFailureException carrying its reason,
      // to fit this method's throws clause.
      throw new InitFailureException(0, vfe.reason, new String[0]);
   }

    if (vboObjImpl instanceof VboDBObjectImpl) {
          try {
             // This initCreating form takes only the locale, so the object gets no session, and
             // setDBServer runs after init here, the reverse of the order in the Vbo methods.
             vboObjImpl.initCreating(m_locale);
          } catch(oracle.sysman.vbo.VboInitFailureException vfe) {
              throw new InitFailureException(0, vfe.reason, new String[0]);
          }
          ((VboDBObjectImpl)vboObjImpl).setDBServer(this);
       // The object is handed back in its IDL form from ServerObjectImpl, so its class must also
       // extend ServerObjectImpl or the cast fails.
       serObj = ((ServerObjectImpl)vboObjImpl).getIDLObject();
    }

  return serObj;
 }

  public ServerObject getServerObjectForCreateLike(String monikerString, String objectName)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           InitFailureException
  {
  ServerObject serObj = null;
  throw new InitFailureException(0, "Invalid method, getServerObjectForCreateLike()",
                           new String[0]);
  }

  public VboDBObject getSessObjectForCreate(String monikerString, VdbCORBASession session)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           VboInitFailureException
  {
    VboDBObjectImpl impl = _instantiateObject(monikerString);
    impl.setDBServer(this);
    // The new object works on the session unwrapped from the caller's tie and does not release it
    // on cleanup.
    impl.initCreating(m_locale, _findSession(session));
    return((VboDBObject)impl.getTieObject());
  }

  public VboDBObject getSessObjectForCreateLike(String monikerString, String objectName, VdbCORBASession session)
    throws VxxClassNotFoundException,
           VxxInstantiationException,
           VxxIllegalAccessException,
           VboInitFailureException
  {
    // This follows the same template-then-create sequence as getObjectForCreateLike, but both
    // objects use the one session unwrapped from the caller, and neither is marked to release it.
    VboDBObjectImpl implTemp = _instantiateObject(monikerString);
    implTemp.setDBServer(this);
    implTemp.initExisting(m_locale, _findSession(session), objectName, -1);
    VboDBObjectImpl implFinal = _instantiateObject(monikerString);
    implFinal.setDBServer(this);
    implFinal.initCreating(m_locale, implTemp, _findSession(session));
    return((VboDBObject)implFinal.getTieObject());
  }


  /*
  ** Methods defined by IDLSessionFactory
  */
  public VdbCORBASession getSession(VxxTargetCredentials credentials) 
    throws VdbSQLException, VdbLostConnectionException
  {
    // Each call asks the shared factory for an auto-commit session, set up in the constructor with
    // pooling depth 0 and sharing set by the system property. The session's usingOrb is cleared
    // and it is wrapped in a tie for the VdbCORBASession return type.
    VdbAutoCommitSession session = m_sqlEngine.getAutoCommitSession(credentials);
    session.usingOrb = false;
    return( new _tie_VdbCORBASession(session));
  }

  public VdbCORBASession getSessionDisconnected(oracle.sysman.vxx.VxxOEMKey key,
    VxxTargetCredentials vtcreds)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The disconnected session is returned exactly as the factory builds it, with no usingOrb
    // change.
    return m_sqlEngine.getSessionDisconnected(key, vtcreds);
  }
    

  public VdbCORBASession getSessionPrefCreds(oracle.sysman.vxx.VxxOEMKey key, String targetName)
    throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException {
    oracle.sysman.vxx.VxxTargetCredentials tcreds = getPreferredCreds(key, targetName);

    if (tcreds == null) {
      return null;
    } else {
      return getSession(tcreds);
    }
  }

  public VdbTransactionSession getTransactionSession(boolean transactional)
  {
    VdbTransactionSession session = null;
    try { 
     // Uses the credentials from setRepositoryCredentials; a SQL failure is traced with its
     // reason, statement and error code, a lost connection is traced briefly, and in both cases
     // null is returned.
     session = m_sqlEngine.getTransactionSession(m_repositoryCreds);
    } catch(VdbSQLException sqle) {
      VxxtTRACE.out("SQL Exception while obtaining a session");
      VxxtTRACE.out("Reason : " + sqle.reason);
      VxxtTRACE.out("Stmt   : " + sqle.sqlStmt);
      VxxtTRACE.out("error  : " + sqle.errorCode);
    }catch (VdbLostConnectionException lce) {
      VxxtTRACE.out("Lost Connection");
    }
    return session;
  }

  public VdbCORBASession getValidSession(oracle.sysman.vxx.VxxOEMKey key, VxxTargetCredentials vtcreds, boolean refresh)
    throws VdbSQLException, VdbLostConnectionException, VdbNotEnoughPrivilegeException {
    VdbCORBASession session = m_sqlEngine.getValidSession(key, vtcreds, refresh);
    // The cast assumes the factory returns a tie wrapping a VdbAutoCommitSession; that delegate's
    // usingOrb is cleared so the returned session runs in-process.
    VdbAutoCommitSession jdbcsess = (VdbAutoCommitSession)(((_tie_VdbCORBASession)session)._delegate());
    jdbcsess.usingOrb = false;
    return session;
  }

  public void 
  removeObjectFromCleanUpList(VboDBObjectImpl obj) {
    // LEFT EMPTY
  }

  public void releaseRepositorySession(oracle.sysman.vdb.VdbCORBASession sess) {
    // No-op for fat client mode
  }

  /**
   * Final, so subclasses can change only release(VboObject); the ServerObject passed in must also
   * be a VboObject or the cast throws.
   */
  public final void releaseObject(oracle.sysman.emSDK.adminObj.server.ServerObject sobj) {
    release((VboObject)sobj);
  }

  public void release(VboObject obj) {
    // no-op for Fat client code
  }


  public void releasePrivateRepositorySession(oracle.sysman.vdb.VdbCORBASession sess){
    // No-op for Fat client mode
  }

  private MessageBundle getVboMsgBundle() {
    // Loaded on first use with this instance's locale and cached in the static field; later calls
    // from any instance reuse it.
    if(msgBundle == null) {
      msgBundle = MessageBundle.getMessageBundle("Vbo", m_locale);
    }
    return msgBundle;
  }
  
  public void releaseRepositorySession(VdbSession sess){
      VxxtTRACE.out("In VboDBServerFat.releaseRepositorySession())");
     // Closes the session only when repository credentials are set, the same condition under which
     // getRepositorySession(boolean) opens one; any exception from close is swallowed. This
     // overload takes a plain VdbSession, while the VdbCORBASession overload does nothing.
     if (sess != null && m_repositoryCreds != null) {
       try {
         sess.close();
       } catch(Exception e){}
     }      
  }

  public boolean isApplianceDatabase(String targetName){
    return false;
  }
  
 /*
   * Set the Repository Credentials for this connection.
   */

  public void setRepositoryCredentials(VxxTargetCredentials credentials)
  {
    // Must be set before getRepositorySession(boolean) or getTransactionSession can reach the
    // repository; while it is null, getRepositorySession(boolean) returns null.
    m_repositoryCreds = credentials;
  }
  
  public boolean startSQLLogging() throws VxxSQLLogException{
      String SQLLOG_FILE = "oemsql.log";
      String defaultFileName = SQLLOG_FILE;
      String home = System.getProperty("ORACLE_HOME");
      File consoleDir = new File("");
      File logDir;
      // The default log file is ORACLE_HOME/sysman/log/oemsql.log when the ORACLE_HOME system
      // property is set, otherwise oemsql.log in the working directory; for example, with
      // ORACLE_HOME set to /opt/home it is /opt/home/sysman/log/oemsql.log.
      if (home != null) {
       File sysmanDir = new File(home, "sysman");
       logDir = new File(sysmanDir, "log");
     } else {
       logDir = new File(System.getProperty("user.dir"));
     }
     File logFile = new File(logDir, SQLLOG_FILE);
     // If the canonical path cannot be built, the default stays the bare name oemsql.log rather
     // than the directory-qualified path.
     try {
       defaultFileName = logFile.getCanonicalPath();
     } catch(IOException ioe) {
     }

     VtaPrefRegistry vtaPrefRegistry = getPrefRegistry();

     // Each setting falls back to a default when absent: logging off, the file path above, max
     // size 50, SQL type 3, and keeping the previous log true.
     String SQLLOGGING_ENABLED = vtaPrefRegistry.getPreference("SQLLOGGING.ENABLED", String.valueOf(false));
     String SQLLOGGING_FILENAME = vtaPrefRegistry.getPreference("SQLLOGGING.FILENAME", defaultFileName);
     String SQLLOGGING_MAX_SIZE = vtaPrefRegistry.getPreference("SQLLOGGING.MAX_SIZE", String.valueOf(50));
     String SQLTYPE = vtaPrefRegistry.getPreference("SQLLOGGING.SQLTYPE", String.valueOf(3));
     String SAVE_PREVIOUS_LOG = vtaPrefRegistry.getPreference("SQLLOGGING.SAVE_PREVIOUS_LOG", String.valueOf(true));

     // Boolean.valueOf is true only for the text true, ignoring case, so any other stored value
     // leaves logging off and nothing is configured.
     boolean enabled = Boolean.valueOf(SQLLOGGING_ENABLED).booleanValue();

     if(enabled) {
         // The running logger is shut first so the new size, type and file replace its setup. A
         // non-numeric size or type raises NumberFormatException, which is not a
         // VxxSQLLogException and so is not covered by the constructor's catch.
         disableVdbSQLLogger();
         VxxtSQLLOG.setMaxLogOutputSize(Integer.valueOf(SQLLOGGING_MAX_SIZE));
         VxxtSQLLOG.setSqlType(Integer.valueOf(SQLTYPE));
         VxxtSQLLOG.setSavePreviousLog(Boolean.valueOf(SAVE_PREVIOUS_LOG));
         VxxtSQLLOG.configure(SQLLOGGING_FILENAME);
     }               

  // The result reports whether the settings asked for logging; false means the logger was left
  // untouched.
  return enabled;
  }

}
