/*
 * Declares what a capture object offers: reading and editing its name, queue, rule set and
 * parameters; reading its rules and statistics; starting or stopping it; and refreshing its
 * status. In VbolCaptureImpl most members first call checkInit, so the caller must load the
 * matching level (1 general, 2 rule objects, 4 parameters, 8 statistics, 16 rules) or get
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolCaptureOperations extends VboDBObjectOperations {
	/**
	 * In VbolCaptureImpl, true runs the start statement and false the stop statement, each built
	 * with the capture name.
	 */
	public void enableCaptureProcess(boolean captureState)
		throws
			VboInsufficientInitException,
			VdbSQLException,
			VdbLostConnectionException;

	// return capture parameters
	public VbolCaptureParameter[] getAllCaptureParameters()
		throws VboInsufficientInitException;

	// retrieve capture name
	public String getCaptureName();

	// return array of rule objects for this capture
	public VbolRuleObject[] getCaptureRuleObjects()
		throws VboInsufficientInitException;

	// return array of rules for this capture
	public VbolRule[] getCaptureRules() throws VboInsufficientInitException;

	/**
	 * Returns the object filled by initializeStatistics, which is reused and overwritten on later
	 * calls.
	 */
	public VbolCaptureInfo getCaptureStatistics()
		throws VboInsufficientInitException;

	/**
	 * These fields are filled by refreshCaptureStatistics, not by general loading, so they may be
	 * null before a refresh.
	 */
	public String getHighestProcessedSCN() throws VboInsufficientInitException;
	public String getProcessNumber() throws VboInsufficientInitException;
	public String getQueueName() throws VboInsufficientInitException;
	public String getQueueSchema() throws VboInsufficientInitException;

	// return rule set name
	public String getRuleSetName() throws VboInsufficientInitException;

	// return rule set owner
	public String getRuleSetOwner() throws VboInsufficientInitException;

	public String getSessSerialNumber() throws VboInsufficientInitException;
	public String getState() throws VboInsufficientInitException;

	// status info
	public String getStatus() throws VboInsufficientInitException;
	public String getTotalAdminMsgs() throws VboInsufficientInitException;
	public String getTotalBytesEnqueued() throws VboInsufficientInitException;
	public String getTotalBytesReceived() throws VboInsufficientInitException;
	public String getTotalMsgsEnqueued() throws VboInsufficientInitException;
	public String getTotalMsgsReceived() throws VboInsufficientInitException;
	public String getsessionID() throws VboInsufficientInitException;

	public void initializeStatistics() throws VboInitFailureException;
	public boolean isArchivelogMode();
	/**
	 * A null status gives false.
	 */
	public boolean isCaptureActive() throws VboInsufficientInitException;

	public void deleteRules(
		String captureName,
		String captureType,
		ObjectType invoker,
		String ruleOwner,
		String ruleName)
		throws VboInsufficientInitException;

	public void setCaptureName(String newCaptureName);
	/**
	 * A name not in the loaded list is ignored without error.
	 */
	public void setParameter(String paramName, String newValue)
		throws VboInsufficientInitException;
	public void setQueueName(String queueName)
		throws VboInsufficientInitException;
	public void setQueueSchema(String queueSchema)
		throws VboInsufficientInitException;

	public void setRuleSetName(String ruleSetName)
		throws VboInsufficientInitException;
	public void setRuleSetOwner(String ruleSetOwner)
		throws VboInsufficientInitException;

	/**
	 * Surfaces SQL failures as the Vdb exceptions, not VboInitFailureException.
	 */
	public void refreshCaptureStatistics()
		throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

	/**
	 * Rereads queue and rule set fields too, not only status.
	 */
	public void refreshStatus() throws VboInitFailureException;
}
