/*
 * Forwards every versioned-workspace operation to a separate VboVerWkspcOperations implementation,
 * so that implementation can be served without extending the inherited _VboVerWkspcImplBase type.
 * Each public method passes its arguments unchanged to the delegate in the same order and returns
 * the delegate's result as it is. The delegate reference, fixed by a constructor, is the only
 * state the class holds. Nothing is validated, copied, converted or caught here, so preconditions,
 * call order and error handling all belong to the delegate.
 */
package oracle.sysman.vbo.verWkspc;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Each public operation below has the same name, parameters and return type as the delegate method
 * it calls. An operation added to the delegate interface cannot be reached through this object
 * until a matching forwarder is written here.
 */
public class _tie_VboVerWkspc extends _VboVerWkspcImplBase {

	/**
	 * Leaves the base class on its no-argument constructor. A null argument is accepted without
	 * complaint and only shows up as a NullPointerException on the first forwarded call.
	 */
	public _tie_VboVerWkspc(VboVerWkspcOperations paramVboVerWkspcOperations)
	{
		_delegate = paramVboVerWkspcOperations;
	}

	public _tie_VboVerWkspc(VboVerWkspcOperations paramVboVerWkspcOperations, String paramString)
	{
		// The string goes only to the base-class constructor; this class keeps no copy of it and
		// none of the forwarders reads it.
		super(paramString);
		_delegate = paramVboVerWkspcOperations;
	}

	/**
	 * Gives the owner direct access to the implementation, bypassing these forwarders. It returns
	 * the same reference that was passed to the constructor, not a copy.
	 */
	public VboVerWkspcOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Neither the input array nor the returned array is copied here. A change the delegate makes
	 * to the input array in place is seen by the caller, who holds the same array.
	 */
	public byte[] applyDiffs(byte []paramArrayOfByte)
		throws VboInsufficientInitException
	{
		return _delegate.applyDiffs(paramArrayOfByte);
	}

	/**
	 * No state is kept here between the begin, commit and rollback conflict-resolution calls, so
	 * whatever order those three calls need is left entirely to the delegate.
	 */
	public void beginResolveConflicts(String paramString)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		_delegate.beginResolveConflicts(paramString);
	}
	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	/**
	 * Declares the emSDK exception types, while updateDataSource further down declares the Vbo
	 * ones. Nothing here converts between the two families, so a caller must catch whichever types
	 * the delegate method declares.
	 */
	public void commit(boolean paramBoolean)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_delegate.commit(paramBoolean);
	}
	
	public void commitResolveConflicts(String paramString) 
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		_delegate.commitResolveConflicts(paramString);
	}

	/**
	 * The int is the delegate's answer unchanged; what its sign or size means is decided there.
	 */
	public int compareDBVersionTo(String paramString)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(paramString);
	}

	/**
	 * All three arguments are Strings passed in the same positions. A caller who swaps two of them
	 * still compiles, and this class cannot notice the swap.
	 */
	public void createNewSavepoint(
		String paramString1, String paramString2, String paramString3
		)
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.createNewSavepoint(paramString1, paramString2, paramString3);
	}

	public void doValidate()
		throws VboValidateException
	{
		_delegate.doValidate();
	}

	/**
	 * Returns the delegate's two-dimensional array by reference, including a null or jagged array
	 * if that is what the delegate produces.
	 */
	public String [][] executeQuery(String paramString)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQuery(paramString);
	}

	/**
	 * The bind array is handed over without checks on its length or on nulls. Matching the bind
	 * values to the query text happens in the delegate.
	 */
	public String [][] executeQueryWithBinds(
		String paramString, String []paramArrayOfString
		)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds(paramString, paramArrayOfString);
	}

	/**
	 * The IntHolder is passed through so the delegate can set its value field. After the call the
	 * caller reads that field together with the returned string.
	 */
	public String generateReport(
		int paramInt1, int paramInt2, String paramString,
		IntHolder paramIntHolder
		)
		throws VboInitFailureException
	{
		return _delegate.generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
	}

	/**
	 * SessionNotFoundException from the delegate reaches the caller as thrown, because this method
	 * has no handler.
	 */
	public VdbCORBASession getCORBASession()
		throws SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}

	public String getDBName()
	{
		return _delegate.getDBName();
	}

	public boolean getDBProductOption(String paramString)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBProductOption(paramString);
	}

	public String getDBUsername()
	{
		return _delegate.getDBUsername();
	}

	public String getDBVersion() 
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	public String getDefinitionText()
		throws VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	public String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	public String getSQLText()
		throws VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize below are forwarded separately and neither calls the other. In this
	 * class they differ only in the exception type each declares: Vbo here, emSDK there.
	 */
	public void init(int paramInt)
		throws VboInitFailureException
	{
		_delegate.init(paramInt);
	}

	public void initialize(int paramInt)
		throws InitFailureException
	{
		_delegate.initialize(paramInt);
	}

	public void initializeWkspcAndSavepointsList(boolean paramBoolean)
		throws VboInitFailureException, VboVerWkspcInternalException
	{
		_delegate.initializeWkspcAndSavepointsList(paramBoolean);
	}

	public boolean isBatchUpdateMode()
	{
		return _delegate.isBatchUpdateMode();
	}

	public boolean isCreating()
	{
		return _delegate.isCreating();
	}
	
	public boolean isModified()
	{
		return _delegate.isModified();
	}

	/**
	 * The short option code is passed as given, with no range check here.
	 */
	public boolean isOptionSupported(short paramShort)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.isOptionSupported(paramShort);
	}

	public void markSavepointForDelete(String paramString)		
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.markSavepointForDelete(paramString);
	}

	public void markSavepointForRollback(String paramString)		
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.markSavepointForRollback(paramString);
	}

	/**
	 * Declares VerWkspcConflictsDetectedException, which the conflict-resolution calls do not. It
	 * reaches the caller unchanged because nothing is caught here.
	 */
	public void mergeTableInWkspc(String paramString1, String paramString2) 
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException, VerWkspcConflictsDetectedException
	{
		_delegate.mergeTableInWkspc(paramString1, paramString2);
	}

	public void mergeWkspc(boolean paramBoolean) 
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException, VerWkspcConflictsDetectedException
	{
		_delegate.mergeWkspc(paramBoolean);
	}

	public void refreshTableInWkspc(String paramString1, String paramString2)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException, VerWkspcConflictsDetectedException
	{
		_delegate.refreshTableInWkspc(paramString1, paramString2);
	}

	public void refreshWkspc()
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException, VerWkspcConflictsDetectedException
	{
		_delegate.refreshWkspc();
	}

	/**
	 * Like init and initialize, reinit and reinitialize are separate forwards that differ only in
	 * the declared exception family.
	 */
	public void reinit()
		throws VboInitFailureException
	{
		_delegate.reinit();
	}

	public void reinitialize() 
		throws InitFailureException
	{
		_delegate.reinitialize();
	}

	/**
	 * remove declares the emSDK DataSourceUpdateException and removeFromDataSource declares the
	 * Vbo one. Each goes to its own delegate method.
	 */
	public void remove()
		throws DataSourceUpdateException
	{
		_delegate.remove();
	}

	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}

	public void removeNewSavepoint(String paramString)		
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.removeNewSavepoint(paramString);
	}

	/**
	 * Three Strings followed by a short are forwarded in the same positions. A swap between the
	 * Strings compiles without error.
	 */
	public void resolveConflict(String paramString1, String paramString2, String paramString3, short paramShort)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		_delegate.resolveConflict(paramString1, paramString2, paramString3, paramShort);
	}

	public void revert()
	{
		_delegate.revert();
	}

	public void rollbackAllChangesInWkspc()
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		_delegate.rollbackAllChangesInWkspc();
	}

	public void rollbackResolveConflicts(String paramString)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		_delegate.rollbackResolveConflicts(paramString);
	}

	public void rollbackToSavepoint(String paramString)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		_delegate.rollbackToSavepoint(paramString);
	}

	/**
	 * The comparison happens inside the delegate, so the answer depends only on the delegate and
	 * the argument, not on which forwarder instance receives the call.
	 */
	public boolean sameBaseObject(VboObject paramVboObject)
	{
		return _delegate.sameBaseObject(paramVboObject);
	}

	public boolean sameDataSourceObject(ServerObject paramServerObject)
	{
		return _delegate.sameDataSourceObject(paramServerObject);
	}

	public void shortTransCommit() 
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		_delegate.shortTransCommit();
	}
	
	public void setConflictWorkspace(String paramString) 
		throws VerWkspcMethodFailedException, VboVerWkspcInternalException
	{
		_delegate.setConflictWorkspace(paramString);
	}

	public void setDifferenceView(
		String paramString1, String paramString2, String paramString3, String paramString4
		)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		_delegate.setDifferenceView(paramString1, paramString2, paramString3, paramString4);
	}

	public void setFromSavepoint(boolean paramBoolean)
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.setFromSavepoint(paramBoolean);
	}

	public void setLimitAccess(boolean paramBoolean)	
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.setLimitAccess(paramBoolean);
	}

	public void setLimitMode(String paramString)		
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.setLimitMode(paramString);
	}

	public void setName(String paramString)
	{
		_delegate.setName(paramString);
	}

	public void setObjectList(String []paramArrayOfString)
	{
		_delegate.setObjectList(paramArrayOfString);
	}

	public void setParentSp(String paramString)		
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.setParentSp(paramString);
	}

	public void setParentWkspc(String paramString)
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.setParentWkspc(paramString);
	}
	
	/**
	 * Nothing is recorded here. The server and session go straight to the delegate, and later
	 * calls such as getCORBASession rely on what the delegate kept.
	 */
	public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
	{
		_delegate.setSession(paramVboServer, paramVdbCORBASession);
	}
	
	public void setVerWkspcDesc(String paramString)		
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.setVerWkspcDesc(paramString);
	}
	
	public void setVerWkspcName(String paramString)
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.setVerWkspcName(paramString);
	}

	public void setWriter(String paramString)	
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.setWriter(paramString);
	}
	
	public void updateDataSource(boolean paramBoolean)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_delegate.updateDataSource(paramBoolean);
	}
	
	public void updateSavepointDesc(
		String paramString1, String paramString2
		)		
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.updateSavepointDesc(paramString1, paramString2);
	}

	public void updateSavepointName(
		String paramString1, String paramString2
		)			
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.updateSavepointName(paramString1, paramString2);
	}

	public void useSimpleDiff(boolean paramBoolean)
	{
		_delegate.useSimpleDiff(paramBoolean);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

	public boolean userHasWkspcAdminPrivs()
	{
		return _delegate.userHasWkspcAdminPrivs();
	}

	/**
	 * The two Strings and the int are forwarded in order, and the int is not range-checked here.
	 */
	public ColumnInfo[] getColumnInfoForTable(String s, String s1, int i)		
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		return _delegate.getColumnInfoForTable(s, s1,  i);
	}

	/**
	 * The String array is passed by reference with no null check, and the RowInfo array comes back
	 * uncopied. getRowsInConflict has the same shape.
	 */
	public RowInfo[] getModifiedRowsForTable(String paramString, String[] paramArrayOfString)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		return _delegate.getModifiedRowsForTable(paramString, paramArrayOfString);
	}

	public String[] getModifiedTables()
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		return _delegate.getModifiedTables();
	}

	public RowInfo[] getRowsInConflict(String paramString, String[] paramArrayOfString)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		return _delegate.getRowsInConflict(paramString, paramArrayOfString);
	}
	
	public VerWkspcGeneralInfo getVerWkspcGeneralInfo()
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		return _delegate.getVerWkspcGeneralInfo();
	}

	public VerWkspcSavepointInfo[] getVerWkspcSavepointsInfo()
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		return _delegate.getVerWkspcSavepointsInfo();
	}

	public VerWkspcSessionInfo[] getVerWkspcSessionsInfo()
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		return _delegate.getVerWkspcSessionsInfo();
	}

	public VerWkspcWithSavepoints[] getVerWkspcWithSavepointsList()
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		return _delegate.getVerWkspcWithSavepointsList();
	}

	public String[] getVersionEnabledTables()
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		return _delegate.getVersionEnabledTables();
	}

	public String[] getTablesWithConflicts(String conflict_ws)
		throws VerWkspcMethodFailedException, VboVerWkspcInternalException
	{
		return _delegate.getTablesWithConflicts(conflict_ws);
	}

	public String[] getRollbackSavepointsForWkspc()
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		return _delegate.getRollbackSavepointsForWkspc();
	}

	/**
	 * Takes a workspace name as its argument, whereas getParentWkspc takes none and declares only
	 * VboVerWkspcInternalException.
	 */
	public String getParentWkspcForWkspc(String wkspcName)
		throws VerWkspcMethodFailedException, VboVerWkspcInternalException
	{
		return _delegate.getParentWkspcForWkspc(wkspcName);
	}
	
	public String getParentWkspc()
		throws VboVerWkspcInternalException
	{
		return _delegate.getParentWkspc();
	}

	/**
	 * The byte array is returned by reference, so a caller that changes it changes whatever array
	 * the delegate returned.
	 */
	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	public String getName()
	{
		return _delegate.getName();
	}

	public ColumnInfo[] getPrimaryKeyColumnInfo(String s, String s1)
		throws VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		return _delegate.getPrimaryKeyColumnInfo(s, s1);
	}

	/**
	 * The only state of the class. It is assigned only in the constructors, and every forwarder
	 * dereferences it without a null check.
	 */
	private VboVerWkspcOperations _delegate;
}
