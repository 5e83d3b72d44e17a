/*
 * Declares the job-level view of a database object. It adds accessors for the job's name,
 * description, script, parameters, schedule token, targets and target types, input data and commit
 * mode to VboDBObject. Most of these accessors can throw VboInsufficientInitException. A pair of
 * methods turns the job state into a byte array and builds it back from one.
 */
package oracle.sysman.vbo;

public interface VboDBJobObject extends VboDBObject
{
	String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;

	void setAllTargetsOfTypeDatabase(String[] arg1) throws VboInsufficientInitException;

	int getCommitMode() throws VboInsufficientInitException;

	void setCommitMode(int arg1) throws VboInsufficientInitException;

	String getJobDescription() throws VboInsufficientInitException;

	void setJobDescription(String arg1) throws VboInsufficientInitException;

	/**
	 * Unlike the description accessors, this flag and its setter declare no checked exception.
	 */
	boolean isDescriptionFieldChanged();

	void setDescriptionFieldChanged(boolean arg1);

	String getJobName() throws VboInsufficientInitException;

	void setJobName(String arg1) throws VboInsufficientInitException;

	String getParameters() throws VboInsufficientInitException;

	void setParameters(String arg1) throws VboInsufficientInitException;

	String getScheduleToken() throws VboInsufficientInitException;

	void setScheduleToken(String arg1) throws VboInsufficientInitException;

	String[] getInputFileData() throws VboInsufficientInitException;

	void setInputFileData(String[] arg1) throws VboInsufficientInitException;

	/**
	 * Takes bytes in the form produced by serializeObjectForJob.
	 */
	void initObjectForJob(byte[] arg1);

	/**
	 * The intro-page flag is looked up by a pair of strings, not held as a single value.
	 */
	boolean isShowIntroPage(String arg1, String arg2)
			throws VboInsufficientInitException;

	void setShowIntroPage(String arg1, String arg2, boolean arg3)
			throws VboInsufficientInitException;

	byte[] serializeObjectForJob();

	String[] getTargets() throws VboInsufficientInitException;

	void setTargets(String[] arg1) throws VboInsufficientInitException;

	String[] getTargetTypes() throws VboInsufficientInitException;

	void setTargetTypes(String[] arg1) throws VboInsufficientInitException;

	/**
	 * Only the getter can throw; setDirectExecuteMode declares no exception.
	 */
	boolean getDirectExecuteMode() throws VboInsufficientInitException;

	void setDirectExecuteMode(boolean arg1);

	boolean isTclModeDebug();

	void setTclModeDebug(boolean arg1);

	/**
	 * Has no matching setter in this interface.
	 */
	String getTclForDebugPuts();

	String getOther() throws VboInsufficientInitException;

	void setOther(String arg1) throws VboInsufficientInitException;

	String getScript() throws VboInsufficientInitException;

	void setScript(String arg1) throws VboInsufficientInitException;

	/**
	 * An interface field, so it is implicitly public static final with the value 1.
	 */
	int GENERAL_INIT = 1;
} /* interface VboDBJobObject */
