/*
 * Declares the same 25 methods as VdjJobManager, in the same order and with the same parameter and
 * throws lists, but spelled with fully qualified type names and extending VdiManagerOperations
 * instead of VdiManager. Every operation except getJobOwner takes the VxxOEMKey first. Each
 * cached-result-set getter is directly followed by its release operation.
 */
package oracle.sysman.vdj;

import oracle.sysman.vdiBaseComps.VdiManagerOperations;

public interface VdjJobManagerOperations extends VdiManagerOperations
{
  /**
   * Each of the five removal operations declares VdjIncompleteRemovalException on top of the key
   * exception, VdbSQLException and VdjJobManagerException. They differ only in what they take
   * after the key: library job items, nothing at all, active job items, target names, or log
   * items.
   */
  void removeLibJobs(oracle.sysman.vxx.VxxOEMKey key, VdjJobItem[] jobItems) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdj.VdjIncompleteRemovalException;
  void removeAllJobLogs(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdj.VdjIncompleteRemovalException;
  void removeActiveJobs(oracle.sysman.vxx.VxxOEMKey key, VdjActiveJobItem[] activeJobItems) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdj.VdjIncompleteRemovalException;
  void removeActiveJobsAgainstAllTargets(oracle.sysman.vxx.VxxOEMKey key, String[] targetNames) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjIncompleteRemovalException;
  void removeJobLogs(oracle.sysman.vxx.VxxOEMKey key, VdjJobLogItem[] jobItems) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException, oracle.sysman.vdj.VdjIncompleteRemovalException;
  /**
   * The five get…ResultSet operations each return a VdbCachedResultSet and are each followed by a
   * release operation with the same key. The release operations declare no exceptions, so callers
   * need no handler around them.
   */
  oracle.sysman.vdb.VdbCachedResultSet getJobResultSet(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void releaseJobResultSet(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet);
  oracle.sysman.vdb.VdbCachedResultSet getJobLibResultSet(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void releaseJobLibResultSet(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet);
  oracle.sysman.vdb.VdbCachedResultSet getJobNormResultSet(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void releaseJobNormResultSet(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet);
  /**
   * showOutputParms is the only boolean parameter among these operations.
   */
  oracle.sysman.vdb.VdbCachedResultSet getJobLogResultSet(oracle.sysman.vxx.VxxOEMKey key, boolean showOutputParms) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void releaseJobLogResultSet(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet);
  /**
   * This operation takes jobID, tNameLC and execNum as three loose arguments instead of a struct.
   */
  oracle.sysman.vdb.VdbCachedResultSet getJobProgressResultSet(oracle.sysman.vxx.VxxOEMKey key, int jobID, String tNameLC, int execNum) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void releaseJobProgressResultSet(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet);
  /**
   * getJobStartInfo returns an array of VdjJobStartItem, whereas getJobOutput, getOutput and
   * getOutputForLogEntry each return a String.
   */
  VdjJobStartItem[] getJobStartInfo(oracle.sysman.vxx.VxxOEMKey key, int jobID, String targetName) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  /**
   * getJobOutput identifies the run by a VdiObjectExecID, whereas getOutput uses only the int
   * jobID.
   */
  String getJobOutput(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectExecID execID) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  /**
   * Unlike every other operation that has a throws clause, getIDs declares neither
   * VdjJobManagerException nor VxxInvalidOEMKeyException. Instead it lists VxxSecurityException,
   * the Vdi name and user exceptions, VdbSQLException and VdbLostConnectionException.
   */
  oracle.sysman.vdiBaseComps.VdiObjectID[] getIDs(oracle.sysman.vxx.VxxOEMKey key, String targetNameLCInstanceName, String objectFullName) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdiBaseComps.VdiInvalidNameException, oracle.sysman.vdiBaseComps.VdiInvalidUserException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  oracle.sysman.vdb.VdbCachedResultSet getAllNotificationDetails(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void releaseNotificationDetails(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet cachedResultSet);
  /**
   * getFixitTargets goes from a VdeFixitJob to VdnTarget entries; getFixitJobs at the end goes the
   * other way, from a targetType and a VdnTarget array to VdeFixitJob entries.
   */
  oracle.sysman.vdn.VdnTarget[] getFixitTargets(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vde.VdeFixitJob fixitJobInfo) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  String getOutput(oracle.sysman.vxx.VxxOEMKey key, int jobID) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  /**
   * This operation alone has neither a key argument nor a throws clause.
   */
  String getJobOwner(int jobID);
  /**
   * jobLogID is the only long parameter in the interface; orderNum and unitEndID are ints.
   */
  String getOutputForLogEntry(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectExecID execID, long jobLogID, int orderNum, int unitEndID) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  /**
   * Every other operation with a throws clause declares VdbSQLException; this one does not.
   */
  oracle.sysman.vde.VdeFixitJob[] getFixitJobs(	oracle.sysman.vxx.VxxOEMKey key,
												String targetType,
												oracle.sysman.vdn.VdnTarget[] targets
												) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdj.VdjJobManagerException;
}
