/*
 * Declares the remote contract for one versioned-workspace object. It covers savepoint editing,
 * workspace property setters, merge and refresh, conflict resolution, difference and conflict
 * views, and queries over tables, rows and sessions. It extends VboDBObject and is the type that
 * VboVerWkspcHelper's bind, narrow and read return. The checked exceptions split the methods into
 * groups. Setters, savepoint edits and the four get...Info readers declare
 * VboInsufficientInitException, while most workspace operations and table queries declare
 * VerWkspcMethodFailedException. Every method except userHasWkspcAdminPrivs declares
 * VboVerWkspcInternalException.
 */
package oracle.sysman.vbo.verWkspc;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints;

public interface VboVerWkspc extends VboDBObject {

	/**
	 * Interface fields are implicitly public static final. GENERAL_INIT, SAVEPOINT_INIT and
	 * SESSIONS_INIT are distinct bits (1, 2, 4), so they can be OR-ed without overlap:
	 * GENERAL_INIT | SESSIONS_INIT is 5, and 5 & SAVEPOINT_INIT is 0.
	 */
	int GENERAL_INIT=1;
	int SAVEPOINT_INIT=2;
	int SESSIONS_INIT=4;
	/**
	 * DIFF_MODE and CONFLICTS_MODE are plain values 0 and 1, not bits. getColumnInfoForTable is
	 * the only method here with an int mode parameter.
	 */
	int DIFF_MODE=0;
	int CONFLICTS_MODE=1;

	/**
	 * beginResolveConflicts, commitResolveConflicts and rollbackResolveConflicts each take a
	 * workspace name as an argument, while mergeWkspc, refreshWkspc and rollbackAllChangesInWkspc
	 * take none.
	 */
	void beginResolveConflicts(String wkspcName)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	void commitResolveConflicts(String wkspcName)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	/**
	 * Arguments are name, description, owner in that order. This method shares the
	 * VboInsufficientInitException/internal pair with markSavepointForDelete,
	 * markSavepointForRollback, removeNewSavepoint and the two updateSavepoint methods, and none
	 * of them declare VerWkspcMethodFailedException.
	 */
	void createNewSavepoint(String savepointName, String savepointDesc, String ownerName)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException; 
	/**
	 * Argument order is table, then schema. getPrimaryKeyColumnInfo reverses this to schema, then
	 * table, so the two strings are easy to swap by mistake between these calls.
	 */
	oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] getColumnInfoForTable(String tableName, String schemaName, int mode)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	/**
	 * getRowsInConflict has the same shape: a table name plus an array of column names in, a
	 * RowInfo array out.
	 */
	oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] getModifiedRowsForTable(String tableName, String[] columnNames)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	String[] getModifiedTables()  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	/**
	 * Takes no workspace name and declares only VboVerWkspcInternalException.
	 * getParentWkspcForWkspc names the workspace and can also fail with
	 * VerWkspcMethodFailedException.
	 */
	String getParentWkspc()  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	String getParentWkspcForWkspc(String wkspcName)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException ;
	/**
	 * Schema comes first here and table second, the reverse of getColumnInfoForTable.
	 */
	oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] getPrimaryKeyColumnInfo(String schemaName, String tableName)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	String[] getRollbackSavepointsForWkspc()  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] getRowsInConflict(String tableName, String[] columnNames)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	/**
	 * The parameter is spelled ConflictWkspc and the exceptions are listed in the other order.
	 * Neither affects callers, since Java matches arguments by position and type and throws
	 * clauses are unordered.
	 */
	String[] getTablesWithConflicts(String ConflictWkspc)  throws VerWkspcMethodFailedException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;

	/**
	 * These four readers return structures from VboVerWkspcPackage and declare
	 * VboInsufficientInitException rather than VerWkspcMethodFailedException.
	 */
	VerWkspcGeneralInfo getVerWkspcGeneralInfo()  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	VerWkspcSavepointInfo[] getVerWkspcSavepointsInfo()   throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	VerWkspcSessionInfo[] getVerWkspcSessionsInfo()   throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException ;
	VerWkspcWithSavepoints[] getVerWkspcWithSavepointsList()  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	String[] getVersionEnabledTables()  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	/**
	 * This is the only method here that declares VboInitFailureException rather than
	 * VboInsufficientInitException.
	 */
	void initializeWkspcAndSavepointsList(boolean onlyCreatableWkspcs)  throws oracle.sysman.vbo.VboInitFailureException  , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void markSavepointForDelete(String savepointName)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void markSavepointForRollback(String savepointName)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	/**
	 * mergeTableInWkspc, mergeWkspc, refreshTableInWkspc and refreshWkspc are the only methods
	 * that declare VerWkspcConflictsDetectedException, so callers of these four must handle it
	 * alongside the other two checked exceptions.
	 */
	void mergeTableInWkspc(String tableName, String whereClause)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException , VerWkspcConflictsDetectedException;
	void mergeWkspc(boolean removeWkspc)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException , VerWkspcConflictsDetectedException;
	void refreshTableInWkspc(String tableName, String whereClause)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException , VerWkspcConflictsDetectedException;
	void refreshWkspc()  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException , VerWkspcConflictsDetectedException;
	void removeNewSavepoint(String savepointName)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void resolveConflict(String wkspcName, String tableName, String whereClause, short resMethod)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException ;
	void rollbackAllChangesInWkspc()  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	void rollbackResolveConflicts(String wkspcName)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	void rollbackToSavepoint(String savepointName)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	void setConflictWorkspace(String wkspcName)  throws VerWkspcMethodFailedException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	/**
	 * Takes two workspace/savepoint pairs, in the order workspace 1, savepoint 1, workspace 2,
	 * savepoint 2.
	 */
	void setDifferenceView(String wkspcName1, String spName1, String wkspcName2, String spName2)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	/**
	 * Every setter from setFromSavepoint to setWriter returns void and declares
	 * VboInsufficientInitException with the internal exception.
	 */
	void setFromSavepoint(boolean isFromSavepoint)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void setLimitAccess(boolean allowLimitAccess)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void setLimitMode(String limitMode)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void setParentSp(String ParentSpName)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void setParentWkspc(String parentWkspcName)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void setVerWkspcDesc(String wkspcDesc)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void setVerWkspcName(String wkspcName)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void setWriter(String wkspcWriter)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void shortTransCommit()  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	void updateSavepointDesc(String savepointName, String savepointDesc)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void updateSavepointName(String oldName, String newName)  throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	/**
	 * Declares no checked exception, so no VboVerWkspcInternalException can reach the caller from
	 * this call.
	 */
	boolean userHasWkspcAdminPrivs();
}
