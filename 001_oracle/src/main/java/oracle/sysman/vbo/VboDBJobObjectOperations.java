/*
 * Declares the operations of a database job object on top of VboDBObjectOperations. There are
 * paired getters and setters for the job name, description, parameters, schedule token, targets,
 * target types, input file data, script and other text, plus the commit mode, direct-execute and
 * debug flags. Most accessors declare VboInsufficientInitException, so callers must handle it.
 * serializeObjectForJob returns a byte array and initObjectForJob takes one.
 */
package oracle.sysman.vbo;

/**
*	Generated from IDL interface "VboDBJobObject"
*/

public interface VboDBJobObjectOperations extends VboDBObjectOperations
{
	/* operations  */
	String[] getAllTargetsOfTypeDatabase()
	throws oracle.sysman.vbo.VboInsufficientInitException;
	void setAllTargetsOfTypeDatabase(String[] data)
	throws oracle.sysman.vbo.VboInsufficientInitException;
	int getCommitMode()
	throws oracle.sysman.vbo.VboInsufficientInitException;
	void setCommitMode(int mode)
	throws oracle.sysman.vbo.VboInsufficientInitException;
	String getJobDescription()
	throws oracle.sysman.vbo.VboInsufficientInitException;
	void setJobDescription(String des)
	throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * The description-changed flag and its setter declare no exception, unlike the description
	 * accessors.
	 */
	boolean isDescriptionFieldChanged();
	void setDescriptionFieldChanged(boolean arg);
	String getJobName()
	throws oracle.sysman.vbo.VboInsufficientInitException;
	void setJobName(String name)
	throws oracle.sysman.vbo.VboInsufficientInitException;
	String getParameters()
	throws oracle.sysman.vbo.VboInsufficientInitException;
	void setParameters(String params)
	throws oracle.sysman.vbo.VboInsufficientInitException;
	String getScheduleToken()
	throws oracle.sysman.vbo.VboInsufficientInitException;
	void setScheduleToken(String nextScheduleToken)
	throws oracle.sysman.vbo.VboInsufficientInitException;
	String[] getInputFileData()
	throws oracle.sysman.vbo.VboInsufficientInitException;
	void setInputFileData(String[] arg1)
	throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * Takes a byte array, the same type serializeObjectForJob returns; neither method declares an
	 * exception.
	 */
	void initObjectForJob(byte[] serializedBytes);
	/**
	 * The intro-page setting is addressed by both uiType and userName, so each pair has its own
	 * value.
	 */
	boolean isShowIntroPage(String uiType, String userName)
	throws oracle.sysman.vbo.VboInsufficientInitException;
	void setShowIntroPage(String uiType, String userName, boolean showIntro)
	throws oracle.sysman.vbo.VboInsufficientInitException;
	byte[] serializeObjectForJob();
	String[] getTargets()
	throws oracle.sysman.vbo.VboInsufficientInitException;
	void setTargets(String[] targets)
	throws oracle.sysman.vbo.VboInsufficientInitException;
	String[] getTargetTypes()
	throws oracle.sysman.vbo.VboInsufficientInitException;
	void setTargetTypes(String[] targetTypes)
	throws oracle.sysman.vbo.VboInsufficientInitException;
	boolean getDirectExecuteMode()
	throws oracle.sysman.vbo.VboInsufficientInitException;
	/**
	 * This setter declares no exception, although its getter does.
	 */
	void setDirectExecuteMode(boolean directExecuteMode);
	boolean isTclModeDebug();
	void setTclModeDebug(boolean tclDebugMode);
	String getTclForDebugPuts();
	String getOther()
	throws oracle.sysman.vbo.VboInsufficientInitException;
	void setOther(String oth)
	throws oracle.sysman.vbo.VboInsufficientInitException;
	String getScript()
	throws oracle.sysman.vbo.VboInsufficientInitException;
	void setScript(String script)
	throws oracle.sysman.vbo.VboInsufficientInitException;
}
