package oracle.sysman.vdj;

/**
 * Server object for VdjJobManager that forwards every operation to a VdjJobManagerOperations
 * delegate.
 */
public class _tie_VdjJobManager extends _VdjJobManagerImplBase
{
  /**
   * Set only by the constructors and never replaced. A null delegate makes every operation throw
   * NullPointerException.
   */
  private VdjJobManagerOperations _delegate;

  /**
   * Uses the superclass's no-argument constructor. Only the other constructor passes a name on.
   */
  public _tie_VdjJobManager(VdjJobManagerOperations delegate)
  {
    this._delegate = delegate;
  }

  public _tie_VdjJobManager(VdjJobManagerOperations delegate, String name)
  {
    super(name);
    this._delegate = delegate;
  }

  /**
   * Returns the delegate itself, so callers act on the same object the operations reach.
   */
  public VdjJobManagerOperations _delegate()
  {
    return this._delegate;
  }

  public oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer(String type)
  {
    return this._delegate.getMasObjectServer(type);
  }

  /**
   * Every operation passes its arguments through unchanged and lets the delegate's exceptions
   * propagate. This class adds no checks, locking or translation of its own.
   */
  public void removeLibJobs(oracle.sysman.vxx.VxxOEMKey areYouOK, VdjJobItem[] jobItems) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdj.VdjIncompleteRemovalException
  {
    this._delegate.removeLibJobs(areYouOK, jobItems);
  }

  public void removeAllJobLogs(oracle.sysman.vxx.VxxOEMKey areYouOK) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdj.VdjIncompleteRemovalException
  {
    this._delegate.removeAllJobLogs(areYouOK);
  }

  public void removeActiveJobs(oracle.sysman.vxx.VxxOEMKey areYouOK, VdjActiveJobItem[] activeJobItems) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdj.VdjIncompleteRemovalException
  {
    this._delegate.removeActiveJobs(areYouOK, activeJobItems);
  }

  public void removeActiveJobsAgainstAllTargets(oracle.sysman.vxx.VxxOEMKey areYouOK, String[] targetNames) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjIncompleteRemovalException
  {
    this._delegate.removeActiveJobsAgainstAllTargets(areYouOK, targetNames);
  }

  public void removeJobLogs(oracle.sysman.vxx.VxxOEMKey areYouOK, VdjJobLogItem[] jobItems) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdj.VdjIncompleteRemovalException
  {
    this._delegate.removeJobLogs(areYouOK, jobItems);
  }

  /**
   * Result sets obtained here go back through the matching release method. This class keeps no
   * record of which ones are outstanding.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getJobResultSet(oracle.sysman.vxx.VxxOEMKey areYouOK) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobResultSet(areYouOK);
  }

  /**
   * The release methods declare no checked exceptions, so only unchecked ones from the delegate
   * can escape.
   */
  public void releaseJobResultSet(oracle.sysman.vxx.VxxOEMKey areYouOK, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet)
  {
    this._delegate.releaseJobResultSet(areYouOK, cachedResultSet);
  }

  public oracle.sysman.vdb.VdbCachedResultSet getJobLibResultSet(oracle.sysman.vxx.VxxOEMKey areYouOK) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobLibResultSet(areYouOK);
  }

  public void releaseJobLibResultSet(oracle.sysman.vxx.VxxOEMKey areYouOK, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet)
  {
    this._delegate.releaseJobLibResultSet(areYouOK, cachedResultSet);
  }

  public oracle.sysman.vdb.VdbCachedResultSet getJobNormResultSet(oracle.sysman.vxx.VxxOEMKey areYouOK) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobNormResultSet(areYouOK);
  }

  public void releaseJobNormResultSet(oracle.sysman.vxx.VxxOEMKey areYouOK, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet)
  {
    this._delegate.releaseJobNormResultSet(areYouOK, cachedResultSet);
  }

  public oracle.sysman.vdb.VdbCachedResultSet getJobLogResultSet(oracle.sysman.vxx.VxxOEMKey areYouOK, boolean showOutputParms) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobLogResultSet(areYouOK, showOutputParms);
  }

  public void releaseJobLogResultSet(oracle.sysman.vxx.VxxOEMKey areYouOK, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet)
  {
    this._delegate.releaseJobLogResultSet(areYouOK, cachedResultSet);
  }

  public oracle.sysman.vdb.VdbCachedResultSet getJobProgressResultSet(oracle.sysman.vxx.VxxOEMKey areYouOK, int jobID, String tNameLC, int execNum) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobProgressResultSet(areYouOK, jobID, tNameLC, execNum);
  }

  public void releaseJobProgressResultSet(oracle.sysman.vxx.VxxOEMKey areYouOK, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet)
  {
    this._delegate.releaseJobProgressResultSet(areYouOK, cachedResultSet);
  }

  public VdjJobStartItem[] getJobStartInfo(oracle.sysman.vxx.VxxOEMKey areYouOK, int jobID, String execTZ) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobStartInfo(areYouOK, jobID, execTZ);
  }

  public String getJobOutput(oracle.sysman.vxx.VxxOEMKey areYouOK, oracle.sysman.vdiBaseComps.VdiObjectExecID execID) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getJobOutput(areYouOK, execID);
  }

  /**
   * Unlike the other operations, this one declares the security, name, user and lost connection
   * exceptions instead of the invalid key exception. Callers must handle that different set.
   */
  public oracle.sysman.vdiBaseComps.VdiObjectID[] getIDs(oracle.sysman.vxx.VxxOEMKey areYouOK, String targetNameLCInstanceName, String objectFullName) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdiBaseComps.VdiInvalidNameException, oracle.sysman.vdiBaseComps.VdiInvalidUserException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._delegate.getIDs(areYouOK, targetNameLCInstanceName, objectFullName);
  }

  public oracle.sysman.vdb.VdbCachedResultSet getAllNotificationDetails(oracle.sysman.vxx.VxxOEMKey areYouOK) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getAllNotificationDetails(areYouOK);
  }

  public void releaseNotificationDetails(oracle.sysman.vxx.VxxOEMKey areYouOK, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet)
  {
    this._delegate.releaseNotificationDetails(areYouOK, cachedResultSet);
  }

  public oracle.sysman.vdn.VdnTarget[] getFixitTargets(oracle.sysman.vxx.VxxOEMKey areYouOK, oracle.sysman.vde.VdeFixitJob fixitJobInfo) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getFixitTargets(areYouOK, fixitJobInfo);
  }

  public String getOutput(oracle.sysman.vxx.VxxOEMKey areYouOK, int jobID) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getOutput(areYouOK, jobID);
  }

  /**
   * Takes no key and declares no exception, unlike the other job queries.
   */
  public String getJobOwner(int jobID)
  {
    return this._delegate.getJobOwner(jobID);
  }

  public String getOutputForLogEntry(oracle.sysman.vxx.VxxOEMKey areYouOK, oracle.sysman.vdiBaseComps.VdiObjectExecID execID, long jobLogID, int orderNum, int unitEndID) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getOutputForLogEntry(areYouOK, execID, jobLogID, orderNum, unitEndID);
  }

  /**
   * Declares no VdbSQLException, so the delegate's method cannot throw it as a checked exception
   * either.
   */
  public oracle.sysman.vde.VdeFixitJob[] getFixitJobs(oracle.sysman.vxx.VxxOEMKey areYouOK, String linkName, oracle.sysman.vdn.VdnTarget[] flaggingDependents) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdj.VdjJobManagerException
  {
    return this._delegate.getFixitJobs(areYouOK, linkName, flaggingDependents);
  }
}
