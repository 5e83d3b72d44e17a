/*
 * Declares per-job operations on top of VdiMasAgentObjectOperations. These are fixit and task-list
 * setters that declare VxxSecurityException, notification and output lookups, per-target suspend
 * and resume, node-credential bytes, and a switch for the notification mode.
 */
package oracle.sysman.vdj;

public interface VdjJobOperations extends oracle.sysman.vdiBaseComps.VdiMasAgentObjectOperations
{
  void setIsFixit(boolean isFixit) throws oracle.sysman.vxx.VxxSecurityException;
  oracle.sysman.vdb.VdbCachedResultSet getNotificationDetails(oracle.sysman.vdiBaseComps.VdiObjectExecID execID) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void releaseNotificationDetails(oracle.sysman.vdb.VdbCachedResultSet cachedResultSet);
  int getJobID();
  boolean getIsFixit();
  /**
   * Output is selected by an int entrySequence; unlike the notification lookup, this operation may
   * also throw VdbTransactionException.
   */
  String getJobOutput(int entrySequence) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException;
  void setTaskList(VdjTaskNode[] taskList) throws oracle.sysman.vxx.VxxSecurityException;
  void resumeTargets(String[] targetNames) throws VdjJobException;
  void suspendTargets(String[] targetNames) throws VdjJobException;
  /**
   * The credentials travel as a raw byte array, and neither of its two accessors declares an
   * exception.
   */
  byte[] getOverridingNodeCreds();
  void setOverridingNodeCreds(byte[] creds);
  void setImmediateNotificationMode(boolean immediateNotificationMode) throws VdjJobException;
}
