package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolRMBaseObjectOperations extends VboDBObjectOperations
{
	/** 
	 * This method is a place holder.
	 */
	public String doLOBTest() throws VdbSQLException, VdbLostConnectionException;

	/** 
	 * This method executes a PL/SQL sequence, dynamically by calling the method:
	 * executePLSQL(String);
	 * @param plsql The PL/SQL statement to be executed.
	 */
	public void doPLSQL(String plsql) throws VdbSQLException, VdbLostConnectionException;

	/**
	 * This method retrieves the global_name for the database.
	 */
	public String getGlobalName() throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Session NLS timestamp format, or an empty string when there is no session or it cannot be
	 * read.
	 */
	public String getOracleDateFormat();

	/**
	 * This retrieves the SQL statements recorded so far.
	 * @return A string containing the recorded statements.
	 */
	public String getRecordedOutput();

	/**
	 * Retrieves whether statements are currently being recorded.
	 * @return true if recording is on.
	 */
	public boolean getRecording();

	/**
	 * Turns recording of executed SQL statements on or off.
	 * The recorded statements are available through getRecordedOutput().
	 * @param b Turn ON(true) or OFF(false) for recording.
	 * @see oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations#getRecordedOutput()
	 */
	public void setRecording(boolean b);
}
