/*
 * Exposes the VboDBServer remote operations by handing every call to a VboDBServerOperations
 * object supplied at construction. Each method passes its arguments in the same order, returns the
 * delegate's result and lets the delegate's declared exceptions propagate. The tie keeps no state
 * besides the delegate reference, so object lookup, session handling, release and SQL-logging
 * state all live in the delegate. The poa_name constructor also passes that name to the base
 * class.
 */
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbNotEnoughPrivilegeException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTargetCredentials;

// ------------------------------------------------------------------
// Pure delegation tie class for _VboDBServerImplBase
// ------------------------------------------------------------------
public class _tie_VboDBServer extends _VboDBServerImplBase
{
  /**
   * This is the only state the tie holds, and every operation dereferences it; if a null delegate
   * was stored, the first forwarded call throws NullPointerException.
   */
  private VboDBServerOperations _delegate;
  
  /**
   * Runs the base class's no-argument constructor implicitly, then stores the delegate as given
   * without any check.
   */
  public _tie_VboDBServer(VboDBServerOperations delegate)
  {
	  _delegate = delegate;
  }

  /**
   * Same as the one-argument form, but hands poa_name to the base class constructor first, since
   * Java requires the super call to precede the field assignment.
   */
  public _tie_VboDBServer(VboDBServerOperations delegate, String poa_name)
  {
	  super(poa_name);
	  _delegate = delegate;
  }

  /**
   * Returns the wrapped implementation itself, so code holding the tie can call the delegate
   * directly instead of going through the remote interface.
   */
  public VboDBServerOperations _delegate() {
	  return _delegate;
  }

  /**
   * None of the three SQL-logger methods keeps a flag in the tie; whether logging is on, and what
   * getSQLLogStatus reports, is decided entirely by the delegate.
   */
  public void disableVdbSQLLogger()
  {
	  _delegate.disableVdbSQLLogger();
  }

  public void enableSessionSQLLogging(int session_id) throws VboInitFailureException
  {
	  _delegate.enableSessionSQLLogging(session_id);
  }

  /**
   * maxRows and sqlType are passed on without range checks here, so any VxxSQLLogException can
   * only come from the delegate.
   */
  public void enableVdbSQLLogger(int maxRows, int sqlType) throws VxxSQLLogException
  {
	  _delegate.enableVdbSQLLogger(maxRows, sqlType);
  }

  /**
   * Looks up an existing object by class name and id under the given target credentials; initLevel is
   * forwarded as is.
   */
  public VboDBObject getExistingObject(
                                       String clz,
                                       VxxTargetCredentials tcs,
                                       String id,
                                       int initLevel
                                    ) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException 
  {
	  // The argument order here is (clz, tcs, id, initLevel), which differs from the create-like
	  // methods; keep each call matching its own signature.
	  return _delegate.getExistingObject(clz, tcs, id, initLevel);
  }

  /**
   * The server-object variants declare the SDK's InitFailureException rather than
   * VboInitFailureException, and they take no credentials or session.
   */
  public ServerObject getExistingServerObject(
                                              String clz,
                                              String id,
                                              int initLevel
                                            ) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException 
  {
	  return _delegate.getExistingServerObject(clz, id, initLevel);
  }

  /**
   * This is the session-scoped counterpart of getExistingObject: the caller passes an existing
   * VdbCORBASession instead of credentials, and, unlike getExistingObject, this method declares no
   * VdbSQLException or VdbLostConnectionException.
   */
  public VboDBObject getExistingSessObject(
                                           String clz,
                                           VdbCORBASession session,
                                           String id,
                                           int initLevel
                                        ) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException 
  {
	  return _delegate.getExistingSessObject(clz, session, id, initLevel);
  }

  /**
   * No session getter in this class pools, caches or validates sessions; each call goes straight
   * to the delegate, and what it returns is passed back unchanged.
   */
  public VdbCORBASession getManagedSession(
                                           VxxOEMKey oemKey,
                                           VxxTargetCredentials tgt
                                        ) throws VdbSQLException, VdbLostConnectionException 
  {
	  return _delegate.getManagedSession(oemKey, tgt);
  }

  public VboDBObject getObjectForCreate(
                                        String clz,
                                        VxxTargetCredentials tcs
                                       ) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException 
  {
	  return _delegate.getObjectForCreate(clz, tcs);
  }

  /**
   * clz and id are both Strings, so swapping them here would still compile; the delegate receives
   * them in the order clz, id.
   */
  public VboDBObject getObjectForCreateLike(
                                            String clz,
                                            String id,
                                            VxxTargetCredentials tcs
                                       ) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException 
  {
	  return _delegate.getObjectForCreateLike(clz, id, tcs);
  }

  /**
   * The repository-session getters take only the OEM key and declare only
   * VxxInvalidOEMKeyException, not the SQL or lost-connection exceptions of the target-session
   * getters.
   */
  public VdbCORBASession getPrivateRepositorySession(VxxOEMKey oemKey) throws VxxInvalidOEMKeyException 
  {
	  return _delegate.getPrivateRepositorySession(oemKey);
  }

  public VdbCORBASession getPrivateSession(VxxTargetCredentials tgt) throws VdbSQLException, VdbLostConnectionException 
  {
	  return _delegate.getPrivateSession(tgt);
  }

  public VdbCORBASession getPrivateSessionDisconnected(VxxTargetCredentials tgt) throws VdbSQLException, VdbLostConnectionException 
  {
	  return _delegate.getPrivateSessionDisconnected(tgt);
  }

  /**
   * This method takes a target name string rather than VxxTargetCredentials; resolving that name
   * is left to the delegate.
   */
  public VdbCORBASession getPrivateSessionPrefCreds(
                                                    VxxOEMKey oemKey,
                                                    String targetName
                                                   ) throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException 
  {
	  return _delegate.getPrivateSessionPrefCreds(oemKey, targetName);
  }

  public VdbCORBASession getRepositorySession(VxxOEMKey oemKey) throws VxxInvalidOEMKeyException 
  {
	  return _delegate.getRepositorySession(oemKey);
  }

  public boolean getSQLLogStatus()
  {
	  return _delegate.getSQLLogStatus();
  }

  public ServerObject getServerObjectForCreate(String clz) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException 
  {
	  return _delegate.getServerObjectForCreate(clz);
  }

  public ServerObject getServerObjectForCreateLike(
                                                   String clz,
                                                   String id
                                                  ) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException 
  {
	  return _delegate.getServerObjectForCreateLike(clz, id);
  }

  public VboDBObject getSessObjectForCreate(
                                            String clz,
                                            VdbCORBASession session
                                           ) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException 
  {
	  return _delegate.getSessObjectForCreate(clz, session);
  }

  public VboDBObject getSessObjectForCreateLike(
                                                String clz,
                                                String id,
                                                VdbCORBASession session
                                               ) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException 
  {
	  return _delegate.getSessObjectForCreateLike(clz, id, session);
  }

  public VdbCORBASession getSession(VxxTargetCredentials tgt) throws VdbSQLException, VdbLostConnectionException 
  {
	  return _delegate.getSession(tgt);
  }

  public VdbCORBASession getSessionDisconnected(
                                                VxxOEMKey oemKey,
                                                VxxTargetCredentials tgt
                                               ) throws VdbSQLException, VdbLostConnectionException 
  {
	  return _delegate.getSessionDisconnected(oemKey, tgt);
  }

  public VdbCORBASession getSessionPrefCreds(
                                             VxxOEMKey oemKey,
                                             String targetName
                                            ) throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException 
  {
	  return _delegate.getSessionPrefCreds(oemKey, targetName);
  }

  /**
   * This is the only session getter here that declares VdbNotEnoughPrivilegeException;
   * admin_session is forwarded unchanged, so any privilege check happens in the delegate.
   */
  public VdbCORBASession getValidSession(
                                         VxxOEMKey oemKey,
                                         VxxTargetCredentials tgt,
                                         boolean admin_session
                                        ) throws VdbSQLException, VdbLostConnectionException, VdbNotEnoughPrivilegeException
  {
	  return _delegate.getValidSession(oemKey, tgt, admin_session);
  }

  /**
   * Returns the delegate's answer directly; since no checked exception is declared, any failure
   * can only surface as an unchecked exception.
   */
  public boolean isApplianceDatabase(String targetName)
  {
	  return _delegate.isApplianceDatabase(targetName);
  }

  /**
   * The tie keeps no record of the objects it returned, so both release methods forward the
   * reference without checking that it came from this server; release takes a VboObject and
   * releaseObject takes a ServerObject.
   */
  public void release(VboObject ptr)
  {
	  _delegate.release(ptr);
  }

  public void releaseObject(ServerObject ptr)
  {
	  _delegate.releaseObject(ptr);
  }

  /**
   * Unlike the object releases, the repository-session releases can throw VdbSQLException or
   * VdbLostConnectionException from the delegate.
   */
  public void releasePrivateRepositorySession(VdbCORBASession sess) throws VdbSQLException, VdbLostConnectionException
  {
	  _delegate.releasePrivateRepositorySession(sess);
  }

  public void releaseRepositorySession(VdbCORBASession sess) throws VdbSQLException, VdbLostConnectionException
  {
	  _delegate.releaseRepositorySession(sess);
  }
}
