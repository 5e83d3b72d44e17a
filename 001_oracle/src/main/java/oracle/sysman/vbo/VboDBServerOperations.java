/*
 * Declares the remote operations a database server object offers on top of the general server
 * operations and a session factory. Callers get repository or preferred-credential sessions from
 * an OEM key. They build database objects either from target credentials or from a session they
 * already hold. Private and shared repository sessions are returned through separate release
 * methods. A group of logger methods switches SQL logging on or off and reports its state.
 */
package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSessionFactoryOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VboDBServerOperations
  extends VboServerOperations, VdbIDLSessionFactoryOperations
{
  /**
   * Counterpart of enableVdbSQLLogger; getSQLLogStatus reports the resulting logging state as a
   * boolean.
   */
  public void disableVdbSQLLogger();

  public void enableSessionSQLLogging(int sessionId) throws VboInitFailureException;

  public void enableVdbSQLLogger(int maxRows, int sqlType) throws VxxSQLLogException;

  /**
   * The credential-based variants declare database failures (VdbSQLException,
   * VdbLostConnectionException) on top of the reflective class-loading and init failures.
   */
  public VboDBObject getExistingObject(String className, VxxTargetCredentials credentials, String objectName, int initLevel)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

  /**
   * Takes a session the caller already holds, so unlike getExistingObject it declares no SQL or
   * lost-connection exceptions.
   */
  public VboDBObject getExistingSessObject(String className, VdbCORBASession session, String objectName, int initLevel)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

  public VboDBObject getObjectForCreate(String className, VxxTargetCredentials credentials)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

  public VboDBObject getObjectForCreateLike(String className, String likeObjectName, VxxTargetCredentials credentials)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

  /**
   * The repository-session getters declare only the key check, VxxInvalidOEMKeyException, whereas
   * the preferred-credential getters can also fail on the connection.
   */
  public VdbCORBASession getPrivateRepositorySession(VxxOEMKey key)
    throws VxxInvalidOEMKeyException;

  /**
   * targetName selects the target whose preferred credentials open the session; a private session
   * here has no separate release method in this interface.
   */
  public VdbCORBASession getPrivateSessionPrefCreds(VxxOEMKey key, String targetName)
    throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException;

  public VdbCORBASession getRepositorySession(VxxOEMKey key)
    throws VxxInvalidOEMKeyException;

  public boolean getSQLLogStatus();

  public VboDBObject getSessObjectForCreate(String className, VdbCORBASession session)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

  public VboDBObject getSessObjectForCreateLike(String className, String likeObjectName, VdbCORBASession session)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

  public VdbCORBASession getSessionPrefCreds(VxxOEMKey key, String targetName)
    throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException;

  public boolean isApplianceDatabase(String targetName);

  /**
   * Releasing can itself fail with a SQL or lost-connection error, so callers must handle these
   * even on clean-up paths.
   */
  public void releasePrivateRepositorySession(VdbCORBASession session)
    throws VdbSQLException, VdbLostConnectionException;

  public void releaseRepositorySession(VdbCORBASession session)
    throws VdbSQLException, VdbLostConnectionException;
}
