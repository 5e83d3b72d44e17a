/*
 * Declares a server contract that repeats most of the database-server operations and adds members
 * with no CORBA-session counterpart. It can look up an auto-commit session by numeric id. It hands
 * out repository and transaction sessions chosen by a private flag. It also registers object
 * implementations on a clean-up list. Unlike VboDBServerOperations it has no
 * enableSessionSQLLogging and no releasePrivateRepositorySession, and its single release method
 * takes any VdbSession.
 */
package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSessionFactoryOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VboDBServerTemp
  extends VboServerOperations, VdbIDLSessionFactoryOperations
{
  /**
   * The add and remove methods take VboDBObjectImpl rather than the VboDBObject interface the
   * getters return, so only implementation instances can be registered or removed.
   */
  public void addObjectToCleanUpList(VboDBObjectImpl object);

  public void disableVdbSQLLogger();

  public void enableVdbSQLLogger(int maxRows, int sqlType) throws VxxSQLLogException;

  /**
   * Maps a session id to an auto-commit session and reports a failed lookup as
   * VboInitFailureException, not as a SQL exception.
   */
  public VdbAutoCommitSession findSession(int sessionId) throws VboInitFailureException;

  public VboDBObject getExistingObject(String className, VxxTargetCredentials credentials, String objectName, int initLevel)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

  public VboDBObject getExistingSessObject(String className, VdbCORBASession session, String objectName, int initLevel)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

  public VboDBObject getObjectForCreate(String className, VxxTargetCredentials credentials)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

  public VboDBObject getObjectForCreateLike(String className, String likeObjectName, VxxTargetCredentials credentials)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

  public VdbCORBASession getPrivateRepositorySession(VxxOEMKey key)
    throws VxxInvalidOEMKeyException;

  public VdbCORBASession getPrivateSessionPrefCreds(VxxOEMKey key, String targetName)
    throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException;

  /**
   * Overloaded below: this key-based form returns a CORBA session and checks the key, while the
   * boolean form returns an auto-commit session and declares no exceptions.
   */
  public VdbCORBASession getRepositorySession(VxxOEMKey key)
    throws VxxInvalidOEMKeyException;

  public VdbAutoCommitSession getRepositorySession(boolean privateSession);

  public boolean getSQLLogStatus();

  public VboDBObject getSessObjectForCreate(String className, VdbCORBASession session)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

  public VboDBObject getSessObjectForCreateLike(String className, String likeObjectName, VdbCORBASession session)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

  public VdbCORBASession getSessionPrefCreds(VxxOEMKey key, String targetName)
    throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException;

  /**
   * Uses the same private flag as getRepositorySession(boolean) but returns a transaction session
   * instead of an auto-commit one.
   */
  public VdbTransactionSession getTransactionSession(boolean privateSession);

  public boolean isApplianceDatabase(String targetName);

  /**
   * Declares no checked exceptions, unlike the release methods in VboDBServerOperations, which can
   * throw SQL and lost-connection errors.
   */
  public void releaseRepositorySession(VdbSession session);

  public void removeObjectFromCleanUpList(VboDBObjectImpl object);
}
