/*
 * Exposes the job-manager operations by handing each call, with its arguments unchanged and in the
 * same order, to one operations object fixed at construction, then returning that object's result.
 * No method adds checks, caching or translation, and there is no try/catch, so any exception the
 * operations object throws reaches the caller unchanged. That object is the only state held here.
 * Results fetched through the getter methods come back as cached result sets, each with a matching
 * release method; the caller is expected to hand the set back through the release method that
 * matches its getter.
 */
package oracle.sysman.vdj;

/**
 * Server object for VdjJobManager that forwards every operation to a VdjJobManagerOperations
 * delegate.
 */
public class _tie_VdjJobManager extends _VdjJobManagerImplBase
{
  /**
   * Written only by the constructors and never reassigned afterwards. Nothing checks it for null,
   * so a null here makes every forwarded call throw NullPointerException.
   */
  private VdjJobManagerOperations _delegate;

  /**
   * Relies on the superclass no-argument constructor; only the operations object is recorded.
   */
  public _tie_VdjJobManager(VdjJobManagerOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * The name goes unchanged to the superclass constructor, and the operations object is stored
   * only after that constructor returns.
   */
  public _tie_VdjJobManager(VdjJobManagerOperations delegate, String name)
  {
    super(name);
    this._delegate = delegate;
  }

  /**
   * Returns the same object every time, so callers can reach the operations implementation
   * directly and bypass this class.
   */
  public VdjJobManagerOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * Takes no key and declares no checked exceptions, unlike most methods here; the type string is
   * passed through as given.
   */
  public oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer(String type)
  {
    return this._delegate.getMasObjectServer(type);
  }

  /**
   * Removal methods return nothing. Any VdjIncompleteRemovalException from the operations object
   * propagates untouched, and this class does not roll anything back.
   */
  public void removeLibJobs(oracle.sysman.vxx.VxxOEMKey key, VdjJobItem[] jobItems) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdj.VdjIncompleteRemovalException
  {
    this._delegate.removeLibJobs(key, jobItems);
  }

  public void removeAllJobLogs(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdj.VdjIncompleteRemovalException
  {
    this._delegate.removeAllJobLogs(key);
  }

  public void removeActiveJobs(oracle.sysman.vxx.VxxOEMKey key, VdjActiveJobItem[] activeJobItems) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdj.VdjIncompleteRemovalException
  {
    this._delegate.removeActiveJobs(key, activeJobItems);
  }

  /**
   * Takes plain target names rather than job item objects, and still forwards them as one array in
   * a single call.
   */
  public void removeActiveJobsAgainstAllTargets(oracle.sysman.vxx.VxxOEMKey key, String[] targetNames) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjIncompleteRemovalException
  {
    this._delegate.removeActiveJobsAgainstAllTargets(key, targetNames);
  }

  public void removeJobLogs(oracle.sysman.vxx.VxxOEMKey key, VdjJobLogItem[] jobItems) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdj.VdjIncompleteRemovalException
  {
    this._delegate.removeJobLogs(key, jobItems);
  }

  /**
   * Each result-set getter pairs with a release method that takes the same key and the returned
   * set. This class keeps no record of sets still open, so a set that is never released stays
   * wherever the operations object holds it.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getJobResultSet(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobResultSet(key);
  }

  /**
   * Release methods declare no checked exceptions, so any failure inside them can reach the caller
   * only as an unchecked exception.
   */
  public void releaseJobResultSet(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet)
  {
    this._delegate.releaseJobResultSet(key, cachedResultSet);
  }

  public oracle.sysman.vdb.VdbCachedResultSet getJobLibResultSet(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobLibResultSet(key);
  }

  public void releaseJobLibResultSet(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet)
  {
    this._delegate.releaseJobLibResultSet(key, cachedResultSet);
  }

  public oracle.sysman.vdb.VdbCachedResultSet getJobNormResultSet(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobNormResultSet(key);
  }

  public void releaseJobNormResultSet(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet)
  {
    this._delegate.releaseJobNormResultSet(key, cachedResultSet);
  }

  /**
   * The flag is passed as given and not interpreted here; its effect on the returned rows is
   * decided by the operations object.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getJobLogResultSet(oracle.sysman.vxx.VxxOEMKey key, boolean showOutputParms) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobLogResultSet(key, showOutputParms);
  }

  public void releaseJobLogResultSet(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet)
  {
    this._delegate.releaseJobLogResultSet(key, cachedResultSet);
  }

  /**
   * The job ID, the target name and the execution number are forwarded in this exact order.
   * Swapping the two ints in a caller compiles without error but selects different progress rows.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getJobProgressResultSet(oracle.sysman.vxx.VxxOEMKey key, int jobID, String tNameLC, int execNum) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobProgressResultSet(key, jobID, tNameLC, execNum);
  }

  public void releaseJobProgressResultSet(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet)
  {
    this._delegate.releaseJobProgressResultSet(key, cachedResultSet);
  }

  public VdjJobStartItem[] getJobStartInfo(oracle.sysman.vxx.VxxOEMKey key, int jobID, String targetName) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobStartInfo(key, jobID, targetName);
  }

  public String getJobOutput(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectExecID execID) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobOutput(key, execID);
  }

  /**
   * This method's checked exceptions differ from the rest: it declares security, name, user and
   * lost-connection exceptions, and no VxxInvalidOEMKeyException.
   */
  public oracle.sysman.vdiBaseComps.VdiObjectID[] getIDs(oracle.sysman.vxx.VxxOEMKey key, String targetNameLCInstanceName, String objectFullName) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdiBaseComps.VdiInvalidNameException, oracle.sysman.vdiBaseComps.VdiInvalidUserException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._delegate.getIDs(key, targetNameLCInstanceName, objectFullName);
  }

  public oracle.sysman.vdb.VdbCachedResultSet getAllNotificationDetails(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getAllNotificationDetails(key);
  }

  public void releaseNotificationDetails(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet)
  {
    this._delegate.releaseNotificationDetails(key, cachedResultSet);
  }

  public oracle.sysman.vdn.VdnTarget[] getFixitTargets(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vde.VdeFixitJob fixitJobInfo) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getFixitTargets(key, fixitJobInfo);
  }

  public String getOutput(oracle.sysman.vxx.VxxOEMKey key, int jobID) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getOutput(key, jobID);
  }

  /**
   * This is the only method that takes just an ID, with no key and no checked exceptions.
   */
  public String getJobOwner(int jobID)
  {
    return this._delegate.getJobOwner(jobID);
  }

  /**
   * All five identifiers are forwarded in order. The two ints and the long are not validated here,
   * so out-of-range values reach the operations object as given.
   */
  public String getOutputForLogEntry(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectExecID execID, long jobLogID, int orderNum, int unitEndID) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getOutputForLogEntry(key, execID, jobLogID, orderNum, unitEndID);
  }

  /**
   * Unlike the other keyed lookups, this one does not declare VdbSQLException.
   */
  public oracle.sysman.vde.VdeFixitJob[] getFixitJobs(oracle.sysman.vxx.VxxOEMKey key, String targetType, oracle.sysman.vdn.VdnTarget[] targets) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getFixitJobs(key, targetType, targets);
  }
}
