/*
 * Declares the operations side of the versioned-workspace contract. It lists the same 43 methods
 * with the same checked exceptions as VboVerWkspc, but extends VboDBObjectOperations and carries
 * none of its constants. Several parameters have different names than in VboVerWkspc while keeping
 * the same position and type. Argument order is what must agree between the two interfaces.
 */
package oracle.sysman.vbo.verWkspc;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints;

public interface VboVerWkspcOperations
	extends VboDBObjectOperations {

	/**
	 * Unlike mergeWkspc and refreshWkspc, the resolve-conflict calls name the workspace as an
	 * argument.
	 */
	void beginResolveConflicts(String wkspcName)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	void commitResolveConflicts(String wkspcName)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	/**
	 * The arguments are name, spDesc and ownerName in that order, matching createNewSavepoint in
	 * VboVerWkspc, where the description is called savepointDesc.
	 */
	void createNewSavepoint(String savepointName, String spDesc, String ownerName)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	/**
	 * The int is called mode in VboVerWkspc. The DIFF_MODE and CONFLICTS_MODE constants declared
	 * there are not visible through this interface.
	 */
	ColumnInfo[] getColumnInfoForTable(String tableName, String ownerName, int viewType)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	RowInfo[] getModifiedRowsForTable(String tableName, String[] columnNames)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	String[] getModifiedTables()
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	/**
	 * This is the only query here that declares just VboVerWkspcInternalException.
	 */
	String getParentWkspc()
		throws VboVerWkspcInternalException;

	String getParentWkspcForWkspc(String wkspcName)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	/**
	 * ownerName comes first and tableName second, the reverse of getColumnInfoForTable.
	 */
	ColumnInfo[] getPrimaryKeyColumnInfo(String ownerName, String tableName)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	String[] getRollbackSavepointsForWkspc()
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	RowInfo[] getRowsInConflict(String tableName, String[] columnNames)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	/**
	 * The parameter is named ConflictWkspc in VboVerWkspc, in the same position.
	 */
	String[] getTablesWithConflicts(String wkspcName)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	/**
	 * The four get...Info readers, the savepoint edits and the setters declare
	 * VboInsufficientInitException instead of VerWkspcMethodFailedException.
	 */
	VerWkspcGeneralInfo getVerWkspcGeneralInfo()
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	VerWkspcSavepointInfo[] getVerWkspcSavepointsInfo()
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	VerWkspcSessionInfo[] getVerWkspcSessionsInfo()
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	VerWkspcWithSavepoints[] getVerWkspcWithSavepointsList()
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	String[] getVersionEnabledTables()
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	/**
	 * This is the only method declaring VboInitFailureException.
	 */
	void initializeWkspcAndSavepointsList(boolean onlyCreatableWkspcs)
		throws VboInitFailureException, VboVerWkspcInternalException;

	void markSavepointForDelete(String savepointName)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	void markSavepointForRollback(String savepointName)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	/**
	 * mergeTableInWkspc, mergeWkspc, refreshTableInWkspc and refreshWkspc are the only four
	 * methods that can report VerWkspcConflictsDetectedException.
	 */
	void mergeTableInWkspc(String tableName, String whereClause)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException, 
			VerWkspcConflictsDetectedException;

	/**
	 * The flag asks for the workspace to be removed after the merge. VerWkspcConflictsDetectedException
	 * stays declared.
	 */
	void mergeWkspc(boolean removeWkspc)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException, 
			VerWkspcConflictsDetectedException;

	void refreshTableInWkspc(String tableName, String whereClause)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException, 
			VerWkspcConflictsDetectedException;

	void refreshWkspc()
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException, 
			VerWkspcConflictsDetectedException;

	void removeNewSavepoint(String savepointName)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	/**
	 * whereClause is passed as a String and resMethod as a short. This interface defines no constants
	 * for resMethod.
	 */
	void resolveConflict(String wkspcName, String tableName, String whereClause, short resMethod)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	void rollbackAllChangesInWkspc()
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	void rollbackResolveConflicts(String wkspcName)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	void rollbackToSavepoint(String savepointName)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	/**
	 * Takes the workspace name as an argument, as getTablesWithConflicts and the resolve calls do.
	 */
	void setConflictWorkspace(String wkspcName)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	/**
	 * Takes two workspace/savepoint pairs: workspace 1, savepoint 1, workspace 2, savepoint 2.
	 */
	void setDifferenceView(String wkspcName1, String spName1, String wkspcName2, String spName2)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	void setFromSavepoint(boolean isFromSavepoint)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	void setLimitAccess(boolean allowLimitAccess)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	/**
	 * The parameter is called limitMode in VboVerWkspc, and only the name differs.
	 */
	void setLimitMode(String accessMode)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	void setParentSp(String parentSpName)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	void setParentWkspc(String parentWkspcName)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	void setVerWkspcDesc(String wkspcDesc)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	void setVerWkspcName(String wkspcName)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	/**
	 * The parameter is called wkspcWriter in VboVerWkspc.
	 */
	void setWriter(String writerName)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	void shortTransCommit()
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException;

	void updateSavepointDesc(String savepointName, String savepointDesc)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	/**
	 * The old savepoint name comes first and the new one second.
	 */
	void updateSavepointName(String oldSpName, String newSpName)
		throws VboInsufficientInitException, VboVerWkspcInternalException;

	/**
	 * Declares no checked exceptions, unlike every other method here.
	 */
	boolean userHasWkspcAdminPrivs();

}
