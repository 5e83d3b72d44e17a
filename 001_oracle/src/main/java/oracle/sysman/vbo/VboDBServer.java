/*
 * Declares the remote contract for a server that hands out database object handles and sessions.
 * Object handles (VboDBObject) are made either for an object that already exists or for one about
 * to be created, starting from target credentials or from a VdbCORBASession the caller already
 * holds. Sessions are handed out by key and target name, including repository sessions that have
 * matching release calls. Because the interface also extends VdbIDLSessionFactory, one reference
 * serves as both object server and session factory. A small group of methods switches SQL logging
 * on and off, and the constants name the settings keys for that logging along with their defaults.
 */
package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Callers can get both sessions and objects from one reference, since the object-server and
 * session-factory contracts are merged here.
 */
public interface VboDBServer extends VboServer, VdbIDLSessionFactory	{
  /**
   * Keys under which the SQL logging switch, the logging table row limit and the SQL type are
   * stored as settings; the three default constants below follow the same order.
   */
  public final static String OMS_SQLLOGING_ENABLED = "SQLLoggingEnabled";
  public final static String OMS_SQLLOGING_MAXROWS = "SQLLoggingTableMaxRows";
  public final static String OMS_SQLLOGING_SQLTYPE = "SQLLoggingSQLType";

  // Default: SQL trace is disabled
  public final static boolean defaultSQLEnabled = false;

  // Default SQL table override
  public final static int defaultSQLMaxRows = 10000;

  // Default vdb sql type 
  public final static short defaultSqlType = 3;

  /**
   * In the implementation shown, the first string is a moniker naming the object class, the second
   * is the object name and the int is an init level.
   */
  public VboDBObject getExistingObject(java.lang.String s, VxxTargetCredentials vxxtargetcredentials, java.lang.String s1, int i) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;
  public VboDBObject getObjectForCreate(java.lang.String s, VxxTargetCredentials vxxtargetcredentials) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

  public abstract VdbCORBASession getPrivateSessionPrefCreds(
    VxxOEMKey key, String targetName)
    throws VdbSQLException, VdbLostConnectionException,
    VxxInvalidOEMKeyException;

  public abstract VdbCORBASession getRepositorySession(
    VxxOEMKey key)
    throws VxxInvalidOEMKeyException;

  public abstract VdbCORBASession getSessionPrefCreds(
    VxxOEMKey key, String targetName)
    throws VdbSQLException, VdbLostConnectionException,
    VxxInvalidOEMKeyException;

  /**
   * Variants that take a VdbCORBASession reuse the caller's open session rather than opening one
   * from credentials.
   */
  public abstract VboDBObject getExistingSessObject(String monikerString,
    VdbCORBASession session, String objectName,
    int initLevel)
    throws VxxClassNotFoundException,
    VxxInstantiationException, VxxIllegalAccessException,
    VboInitFailureException;

  public abstract VboDBObject getSessObjectForCreateLike(String monikerString,
    String objectName, VdbCORBASession session)
    throws VxxClassNotFoundException,
    VxxInstantiationException, VxxIllegalAccessException,
    VboInitFailureException;    

  public abstract VboDBObject getSessObjectForCreate(String monikerString,
    VdbCORBASession session)
    throws VxxClassNotFoundException,
    VxxInstantiationException, VxxIllegalAccessException,
    VboInitFailureException;

  /**
   * A private repository session pairs with releasePrivateRepositorySession, and one from
   * getRepositorySession pairs with releaseRepositorySession.
   */
  public abstract VdbCORBASession getPrivateRepositorySession(
    VxxOEMKey key)
    throws VxxInvalidOEMKeyException;
  public abstract void releasePrivateRepositorySession(VdbCORBASession session)
    throws
    VdbSQLException, VdbLostConnectionException;
  public abstract void releaseRepositorySession(VdbCORBASession session)
    throws
    VdbSQLException, VdbLostConnectionException;

  public abstract boolean isApplianceDatabase(java.lang.String targetName);

  public abstract VboDBObject getObjectForCreateLike(String className, String objectName, VxxTargetCredentials credentials)
    throws VxxClassNotFoundException,
    VxxInstantiationException, VxxIllegalAccessException,
    VdbSQLException, VdbLostConnectionException,
    VboInitFailureException;
    
  public void enableVdbSQLLogger(int maxRows, int sqlType) throws VxxSQLLogException;
  public boolean getSQLLogStatus();

  /**
   * The int is a session id of the kind the implementation resolves through its session factory's
   * getSessionFromId.
   */
  public void enableSessionSQLLogging(int sid) throws VboInitFailureException;

  public void disableVdbSQLLogger();

}
