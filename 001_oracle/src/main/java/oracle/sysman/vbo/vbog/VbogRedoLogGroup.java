package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember;

/**
 * Remote redo log group. Member setters and removeMember address a member by its ordinal, not by
 * its position in the array from getMembers. getNextMemberOrdinal supplies the ordinal for the
 * next member to add. getDefaultLogfileName, getDefaultLogfilePath and initNameFromDB throw
 * VboInitFailureException rather than VboInsufficientInitException.
 */
public interface VbogRedoLogGroup extends VboDBObject
{
	/**
	 * Same value, 1, as VbogRollbackSegment.GENERAL_INIT.
	 */
	int GENERAL_INIT = 1;

	/**
	 * Return the ordinal for the next member to be added.
	 */
	short getNextMemberOrdinal() throws VboInsufficientInitException;

	/**
	 * Return thread number.
	 */
	int getThreadNum() throws VboInsufficientInitException;

	/**
	 * Set the thread number.
	 */
	void setThreadNum(int threadNum) throws VboInsufficientInitException;

	/**
	 * Return array of VbogRedoLogMember.
	 */
	VbogRedoLogMember[] getMembers() throws VboInsufficientInitException;

	/**
	 * Add a member to the group.
	 */
	void addMember(VbogRedoLogMember member) throws VboInsufficientInitException;

	/**
	 * Set the name of the member with the given ordinal.
	 */
	void setMemberName(short ordinal, String memberName) throws VboInsufficientInitException;

	/**
	 * Set the path of the member with the given ordinal.
	 */
	void setMemberPath(short ordinal, String path) throws VboInsufficientInitException;

	/**
	 * Return the value of filesize of redo log group.
	 */
	int getFileSize() throws VboInsufficientInitException;

	/**
	 * Set the filesize of redo log group.
	 */
	void setFileSize(int fileSize) throws VboInsufficientInitException;

	/**
	 * Return filesize unit of redo log group
	 */
	short getFileSizeUnit() throws VboInsufficientInitException;

	/**
	 * Set the unit of filesize of redo log group
	 */
	void setFileSizeUnit(short unit) throws VboInsufficientInitException;

	/**
	 * Return reuse value of redo log group.
	 */
	boolean isReuse() throws VboInsufficientInitException;

	/**
	 * Set the reuse value of redo log group.
	 */
	void setReuse(boolean isReused) throws VboInsufficientInitException;

	/**
	 * Return the default file name of redo log group.
	 */
	String getDefaultLogfileName() throws VboInitFailureException;

	/**
	 * Return the default directory of redo log group.
	 */
	String getDefaultLogfilePath() throws VboInitFailureException;

	/**
	 * Init the name from the database.
	 */
	void initNameFromDB() throws VboInitFailureException;

	/**
	 * Remove a member with the given ordinal value.
	 */
	void removeMember(short memberOrdinal) throws VboInsufficientInitException;

	/**
	 * Return true if parallel server is supported.
	 */
	boolean isParallelSvrSupported();

}
