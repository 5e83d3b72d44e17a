/*
 * Declares the job manager's remote interface as an extension of VdiManager. It covers removal
 * calls, paired get and release calls for cached result sets, and lookups for job output, start
 * info, IDs, notification details, fixit jobs and fixit targets. Every method except getJobOwner
 * takes a VxxOEMKey as its first argument. Each get…ResultSet method and getAllNotificationDetails
 * has a matching release method that takes the same key and the returned VdbCachedResultSet, and
 * every release method declares no checked exceptions.
 */
package oracle.sysman.vdj;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdiBaseComps.VdiInvalidNameException;
import oracle.sysman.vdiBaseComps.VdiInvalidUserException;
import oracle.sysman.vdiBaseComps.VdiManager;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

public interface VdjJobManager extends VdiManager {
	
    /**
     * All five remove methods declare VdjIncompleteRemovalException in addition to the general
     * VdjJobManagerException and VdbSQLException.
     */
    void removeLibJobs(VxxOEMKey key, VdjJobItem[] jobItems)
	    throws VxxInvalidOEMKeyException, VdbSQLException,
	    VdjJobManagerException, VdjIncompleteRemovalException;

	void removeAllJobLogs(VxxOEMKey key)
			throws VxxInvalidOEMKeyException, VdbSQLException,
			VdjJobManagerException, VdjIncompleteRemovalException;

	void removeActiveJobs(VxxOEMKey key, VdjActiveJobItem[] activeJobItems)
			throws VxxInvalidOEMKeyException, VdbSQLException,
			VdjJobManagerException, VdjIncompleteRemovalException;

	/**
	 * Unlike removeActiveJobs, this method takes plain target name strings rather than
	 * VdjActiveJobItem entries.
	 */
	void removeActiveJobsAgainstAllTargets(VxxOEMKey key,
			String[] targetNames) throws VxxInvalidOEMKeyException,
			VdjJobManagerException, VdbSQLException,
			VdjIncompleteRemovalException;

	void removeJobLogs(VxxOEMKey key, VdjJobLogItem[] jobItems)
			throws VxxInvalidOEMKeyException, VdbSQLException,
			VdjJobManagerException, VdjIncompleteRemovalException;

	/**
	 * A set obtained here pairs with releaseJobResultSet; the Lib, Norm, Log and Progress variants
	 * pair the same way.
	 */
	VdbCachedResultSet getJobResultSet(VxxOEMKey key)
			throws VxxInvalidOEMKeyException, VdbSQLException,
			VdjJobManagerException;

	void releaseJobResultSet(VxxOEMKey key,
			VdbCachedResultSet cachedResultSet);

	VdbCachedResultSet getJobLibResultSet(VxxOEMKey key)
			throws VxxInvalidOEMKeyException, VdbSQLException,
			VdjJobManagerException;

	void releaseJobLibResultSet(VxxOEMKey key,
			VdbCachedResultSet cachedResultSet);

	VdbCachedResultSet getJobNormResultSet(VxxOEMKey key)
			throws VxxInvalidOEMKeyException, VdbSQLException,
			VdjJobManagerException;

	void releaseJobNormResultSet(VxxOEMKey key,
			VdbCachedResultSet cachedResultSet);

	VdbCachedResultSet getJobLogResultSet(VxxOEMKey key,
			boolean showOutputParms) throws VxxInvalidOEMKeyException,
			VdbSQLException, VdjJobManagerException;

	void releaseJobLogResultSet(VxxOEMKey key,
			VdbCachedResultSet cachedResultSet);

	/**
	 * jobID, tNameLC and execNum are passed as separate scalar arguments rather than as a job item
	 * struct.
	 */
	VdbCachedResultSet getJobProgressResultSet(VxxOEMKey key, int jobID,
			String tNameLC, int execNum) throws VxxInvalidOEMKeyException,
			VdbSQLException, VdjJobManagerException;

	void releaseJobProgressResultSet(VxxOEMKey key,
			VdbCachedResultSet cachedResultSet);

	VdjJobStartItem[] getJobStartInfo(VxxOEMKey key, int jobID,
			String targetName) throws VxxInvalidOEMKeyException, VdbSQLException,
			VdjJobManagerException;

	String getJobOutput(VxxOEMKey key, VdiObjectExecID execID)
			throws VxxInvalidOEMKeyException, VdbSQLException,
			VdjJobManagerException;

	/**
	 * getIDs has its own throws clause: security, name, user and lost-connection exceptions in
	 * place of VdjJobManagerException.
	 */
	VdiObjectID[] getIDs(VxxOEMKey key,
			String targetNameLCInstanceName, String objectFullName)
			throws VxxSecurityException, VdiInvalidNameException,
			VdiInvalidUserException, VdbSQLException,
			VdbLostConnectionException;

	VdbCachedResultSet getAllNotificationDetails(VxxOEMKey key)
			throws VxxInvalidOEMKeyException, VdbSQLException,
			VdjJobManagerException;

	void releaseNotificationDetails(VxxOEMKey key,
			VdbCachedResultSet cachedResultSet);

	VdnTarget[] getFixitTargets(VxxOEMKey key, VdeFixitJob fixitJobInfo)
			throws VxxInvalidOEMKeyException, VdbSQLException,
			VdjJobManagerException;

	String getOutput(VxxOEMKey key, int jobID)
			throws VxxInvalidOEMKeyException, VdbSQLException,
			VdjJobManagerException ;


	/**
	 * This is the only method without a key parameter; like the release calls, it declares no
	 * checked exceptions.
	 */
	String getJobOwner(int jobID) ;


	/**
	 * jobLogID is a 64-bit long, while the other numeric arguments are 32-bit ints.
	 */
	String getOutputForLogEntry(VxxOEMKey key, VdiObjectExecID execID,
			long jobLogID, int orderNum, int unitEndID)
			throws VxxInvalidOEMKeyException, VdbSQLException,
			VdjJobManagerException;


    /**
     * Unlike the other lookups, getFixitJobs does not declare VdbSQLException.
     */
    VdeFixitJob[] getFixitJobs(VxxOEMKey vxxOEMKey, String targetType,
            VdnTarget[] targets) throws VxxInvalidOEMKeyException,
            VdjJobManagerException;
	
}
