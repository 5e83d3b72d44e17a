/*
 * Declares the operations of the VbolDatabase interface on top of those inherited from
 * VbolRMObjectOperations, so an implementation must supply both sets. Jobs are addressed by name,
 * by VbolJob object or by int id. Push settings are addressed by an int push_job_no. Further
 * groups cover purge settings; sites, database links, errors, transactions and calls; and a few
 * database-level queries. Each getter whose name mirrors a setter returns the same type that
 * setter takes, so a value read can be written back unchanged. Checked exceptions are declared per
 * method, and they differ between groups.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolDatabaseOperations extends VbolRMObjectOperations {
	void addNewJob(VbolJob job) throws VboInsufficientInitException;

	/**
	 * This method, deleteError, deleteTransaction, getNLSTimestampFormat and getServiceName
	 * declare no checked exception, so implementations of them may not throw
	 * VboInsufficientInitException or the Vdb exceptions.
	 */
	void cancelRefreshTopology();

	/**
	 * Takes an array of link names, so several links are handled in one call; the fully qualified
	 * VdbLostConnectionException is the same type as the one imported above.
	 */
	void clearPropStatistics(String[] linkName) throws VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Returns an int rather than a boolean for the given version string. Like the other methods
	 * declaring only the two Vdb exceptions, it does not declare VboInsufficientInitException.
	 */
	int compareDatabaseProductVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

	void deleteError(String txid);

	void deleteTransaction(String localTranId, String remoteDest);

	/**
	 * Takes a retry count and returns an int. This method and runJob are the only ones declaring
	 * both the Vdb exceptions and VboInsufficientInitException.
	 */
	int executePush(int retries) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

	VbolAdminRequestSummary[] getAdminRequestSummary() throws VboInsufficientInitException;

	/**
	 * getDBLinkStatus, getJob and getSiteStatus are the only methods declaring VbolObjectNotFound,
	 * each looking up a single item by name; the plural getters return arrays instead.
	 */
	RepDBLink getDBLinkStatus(String name, String owner) throws VboInsufficientInitException, VbolObjectNotFound;

	RepDBLink[] getDBLinks() throws VboInsufficientInitException;

	String getDataFromString(String inStr, String frmMask, String toMask) throws VdbSQLException, VdbLostConnectionException;

	String getDatabaseGlobalName() throws VboInsufficientInitException;

	String getDbLinkofPushSchedule(int push_job_no) throws VboInsufficientInitException;

	VbolError[] getErrors() throws VboInsufficientInitException;

	String getGlobalNamesParameter() throws VboInsufficientInitException;

	VbolJob getJob(String newJobName) throws VboInsufficientInitException, VbolObjectNotFound;

	String getJobDef(int jobId) throws VboInsufficientInitException;

	String getJobInterval(int jobId) throws VboInsufficientInitException;

	String getJobNextDate(int jobId) throws VboInsufficientInitException;

	int getJobQueueInterval() throws VboInsufficientInitException;

	String getJobQueueProcesses() throws VboInsufficientInitException;

	boolean getJobStatus(int jobid) throws VboInsufficientInitException;

	VbolJob[] getJobs() throws VboInsufficientInitException;

	String getNLSTimestampFormat();

	int getNumFailures(int push_job_no) throws VboInsufficientInitException;

	int getNumRegisteredSnapshotGrps() throws VboInsufficientInitException;

	int getNumRegisteredSnapshots() throws VboInsufficientInitException;

	String getPrivilegeUser(int JobId) throws VboInsufficientInitException;

	String getPropagator() throws VboInsufficientInitException;

	int getPurgeDelaySeconds() throws VboInsufficientInitException;

	String getPurgeInterval() throws VboInsufficientInitException;

	String getPurgeRollbackSegment() throws VboInsufficientInitException;

	String getPurgeStartDate() throws VboInsufficientInitException;

	int getPushBatchSize(int push_job_no) throws VboInsufficientInitException;

	int getPushDelaySeconds(int push_job_no) throws VboInsufficientInitException;

	String getPushInterval(int push_job_no) throws VboInsufficientInitException;

	/**
	 * Maps an int jobId to a String, while the push accessors around it take the int push_job_no
	 * directly.
	 */
	String getPushJobNo(int jobId) throws VboInsufficientInitException;

	int getPushParallelism(int push_job_no) throws VboInsufficientInitException;

	RepPushSchedule getPushSchedule(int push_job_no) throws VboInsufficientInitException;

	/**
	 * The int parameter here is named job_id, while setPushScheduleEnabled names the same position
	 * push_job_no; both are a plain int.
	 */
	boolean getPushScheduleEnabled(int job_id) throws VboInsufficientInitException;

	PushScheduleOption getPushScheduleOption(int push_job_no) throws VboInsufficientInitException;

	RepPushSchedule[] getPushSchedules() throws VboInsufficientInitException;

	String getPushStartDate(int push_job_no) throws VboInsufficientInitException;

	boolean getPushStopOnError(int push_job_no) throws VboInsufficientInitException;

	String[] getQueueStats() throws VdbSQLException, VdbLostConnectionException;

	String[] getRollbackSegments() throws VdbSQLException, VdbLostConnectionException;

	String getServiceName();

	RepSite getSiteStatus(String name) throws VboInsufficientInitException, VbolObjectNotFound;

	RepSite[] getSites() throws VboInsufficientInitException;

	String getStringFromDate(String inDate, String mask) throws VdbSQLException, VdbLostConnectionException;

	VbolTransaction[] getTransactions() throws VboInsufficientInitException;

	boolean isPushExecuteAsUser(int push_job_no) throws VboInsufficientInitException;

	boolean isScheduled() throws VboInsufficientInitException;

	boolean isUsingDefaultRollbackSegment() throws VboInsufficientInitException;

	/**
	 * loadCalls and loadCalls7 share their parameters, return type and exceptions, so callers
	 * choose between them only by name.
	 */
	VbolCall[] loadCalls(String txid, String destination) throws VdbSQLException, VdbLostConnectionException;

	VbolCall[] loadCalls7(String txid, String destination) throws VdbSQLException, VdbLostConnectionException;

	void purge() throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Batch size and seconds are passed as Strings, not ints. This variant also takes
	 * executeAsUser and returns void, whereas pushTransactions8 takes parallelism instead of batch
	 * size, drops executeAsUser and returns an int.
	 */
	void pushTransactions7(String dbLink, String batchSize, String seconds, boolean executeAsUser, boolean stopOnError) throws VdbSQLException,
			VdbLostConnectionException;

	int pushTransactions8(String dbLink, String parallelism, String seconds, boolean stopOnError) throws VdbSQLException,
			VdbLostConnectionException;

	void removeJob(String existingJobName) throws VboInsufficientInitException;

	/**
	 * Removal goes by name through removeJob but by object here, matching addNewJob, which also
	 * takes a VbolJob.
	 */
	void removeNewJob(VbolJob existingNewJob) throws VboInsufficientInitException;

	void retryError(String txid, String call) throws VdbSQLException, VdbLostConnectionException;

	void runJob(String existingJobName) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

	void setGlobalNamesParameter(String newState) throws VboInsufficientInitException;

	void setJobDef(int JobId, String newDef) throws VboInsufficientInitException;

	void setJobInterval(int JobId, String newInterval) throws VboInsufficientInitException;

	void setJobNextDate(int JobId, String newNextDate) throws VboInsufficientInitException;

	void setJobQueueProcesses(String newProperty) throws VboInsufficientInitException;

	void setJobStatus(int JobId, boolean newStatus) throws VboInsufficientInitException;

	void setPropagator(String newDest) throws VboInsufficientInitException;

	void setPurgeDelaySeconds(int newDelay) throws VboInsufficientInitException;

	void setPurgeInterval(String newSpec) throws VboInsufficientInitException;

	void setPurgeRollbackSegment(String newSegment) throws VboInsufficientInitException;

	void setPurgeStartDate(String newSpec) throws VboInsufficientInitException;

	void setPushBatchSize(int push_job_no, int newSize) throws VboInsufficientInitException;

	void setPushDelaySeconds(int push_job_no, int newDelay) throws VboInsufficientInitException;

	/**
	 * Named job_id here, while isPushExecuteAsUser takes push_job_no in the same int position.
	 */
	void setPushExecuteAsUser(int job_id, boolean flag) throws VboInsufficientInitException;

	void setPushInterval(int push_job_no, String newInterval) throws VboInsufficientInitException;

	void setPushParallelism(int push_job_no, int newParallelism) throws VboInsufficientInitException;

	void setPushSchedule(int push_job_no, RepPushSchedule schedule) throws VboInsufficientInitException;

	void setPushScheduleEnabled(int push_job_no, boolean newState) throws VboInsufficientInitException;

	void setPushScheduleOption(int push_job_no, PushScheduleOption newOpt) throws VboInsufficientInitException;

	void setPushStartDate(int push_job_no, String newDate) throws VboInsufficientInitException;

	void setPushStopOnError(int push_job_no, boolean newValue) throws VboInsufficientInitException;

	void setScheduled(boolean newState) throws VboInsufficientInitException;

	void setUsingDefaultRollbackSegment(boolean newState) throws VboInsufficientInitException;

	/**
	 * updateJob and updateNewJob report their outcome as a boolean. updateNewJob takes both the
	 * current and the updated job objects.
	 */
	boolean updateJob(VbolJob modelJob) throws VboInsufficientInitException;

	boolean updateNewJob(VbolJob currentModelJob, VbolJob updatedModelJob) throws VboInsufficientInitException;

} // VbolDatabaseOperations
