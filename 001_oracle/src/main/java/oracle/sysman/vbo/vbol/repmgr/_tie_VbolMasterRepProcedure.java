package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * For the IDL interface oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure
 */
public class _tie_VbolMasterRepProcedure extends _VbolMasterRepProcedureImplBase
{
	/**
	 * The delegate operations object
	 */
	private VbolMasterRepProcedureOperations _delegate;

	/**
	 * Constructor. Installs a delegate.
	 * @param delegate the delegate
	 */
	public _tie_VbolMasterRepProcedure (VbolMasterRepProcedureOperations delegate)
	{
		// No null check is made here, so a null delegate is only noticed when the first forwarded
		// call throws a NullPointerException.
		_delegate = delegate;
	}

	/**
	 * Constructor. Installs a delegate.
	 * @param delegate the delegate
	 * @param name the object name
	 */
	public _tie_VbolMasterRepProcedure (VbolMasterRepProcedureOperations delegate, String name)
	{
		// The name goes to the base class before the delegate is stored, because Java requires the
		// super constructor call to come first.
		super (name);
		// The delegate is not final and no setter is shown, so it keeps this reference for the
		// object's lifetime.
		_delegate = delegate;
	}

	/**
	 * Returns the current delegate.
	 * @return the delegate object
	 */
	public VbolMasterRepProcedureOperations _delegate ()
	{
		// This returns the held reference itself, so callers reach the same operations object that
		// every forwarded call uses.
		return _delegate;
	}

	/**
	 * Call <code> _delegate ()->applyDiffs </code>
	 */
	public byte[] applyDiffs (byte[] dataBuffer) throws VboInsufficientInitException
	{
		// The buffer reference and the returned array pass through unchanged, and any
		// VboInsufficientInitException reaches the caller as is.
		return _delegate.applyDiffs (dataBuffer);
	}

	/**
	 * Call <code> _delegate ()->cleanUp </code>
	 */
	public void cleanUp ()
	{
		_delegate.cleanUp ();
	}

	/**
	 * Call <code> _delegate ()->clearAlterDDLText </code>
	 */
	public void clearAlterDDLText () throws VboInsufficientInitException
	{
		_delegate.clearAlterDDLText ();
	}

	/**
	 * Call <code> _delegate ()->commit </code>
	 */
	public void commit (boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		// The delegate's checked exceptions pass through untouched, so the caller sees exactly
		// what the delegate threw.
		_delegate.commit (validate);
	}

	/**
	 * Call <code> _delegate ()->compareDBVersionTo </code>
	 */
	public int compareDBVersionTo (String versionString) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo (versionString);
	}

	/**
	 * Call <code> _delegate ()->doLOBTest </code>
	 */
	public java.lang.String doLOBTest () throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.doLOBTest ();
	}

	/**
	 * Call <code> _delegate ()->doPLSQL </code>
	 */
	public void doPLSQL (String sql) throws VdbSQLException, VdbLostConnectionException
	{
		_delegate.doPLSQL (sql);
	}

	/**
	 * Call <code> _delegate ()->doValidate </code>
	 */
	public void doValidate () throws VboValidateException
	{
		_delegate.doValidate ();
	}

	/**
	 * Call <code> _delegate ()->executeQuery </code>
	 */
	public java.lang.String[] [] executeQuery (String query) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQuery (query);
	}

	/**
	 * Call <code> _delegate ()->executeQueryWithBinds </code>
	 */
	public java.lang.String[] [] executeQueryWithBinds (String sqlText, String[] data) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds (sqlText, data);
	}

	/**
	 * Call <code> _delegate ()->generateReplicationSupport </code>
	 */
	public void generateReplicationSupport (String commandText) throws VdbSQLException, VdbLostConnectionException
	{
		// This operation is declared in the procedure tie and absent from the synonym tie, so the
		// two classes do not share one method list.
		_delegate.generateReplicationSupport (commandText);
	}

	/**
	 * Call <code> _delegate ()->generateReport </code>
	 */
	public java.lang.String generateReport (int reportType, int layout, String options, IntHolder status) throws VboInitFailureException
	{
		// The IntHolder is handed on by reference, so any status the delegate writes into it is
		// what the caller reads afterwards.
		return _delegate.generateReport (reportType, layout, options, status);
	}

	/**
	 * Call <code> _delegate ()->getCORBASession </code>
	 */
	public VdbCORBASession getCORBASession () throws SessionNotFoundException
	{
		return _delegate.getCORBASession ();
	}

	/**
	 * Call <code> _delegate ()->getDBName </code>
	 */
	public java.lang.String getDBName ()
	{
		return _delegate.getDBName ();
	}

	/**
	 * Call <code> _delegate ()->getDBProductOption </code>
	 */
	public boolean getDBProductOption (String optionName) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBProductOption (optionName);
	}

	/**
	 * Call <code> _delegate ()->getDBUsername </code>
	 */
	public java.lang.String getDBUsername ()
	{
		return _delegate.getDBUsername ();
	}

	/**
	 * Call <code> _delegate ()->getDBVersion </code>
	 */
	public java.lang.String getDBVersion () throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBVersion ();
	}

	/**
	 * Call <code> _delegate ()->getDefinitionText </code>
	 */
	public java.lang.String getDefinitionText () throws VboInsufficientInitException
	{
		return _delegate.getDefinitionText ();
	}

	/**
	 * Call <code> _delegate ()->getGenerationStatus </code>
	 */
	public java.lang.String getGenerationStatus () throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getGenerationStatus ();
	}

	/**
	 * Call <code> _delegate ()->getGlobalName </code>
	 */
	public java.lang.String getGlobalName () throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getGlobalName ();
	}

	/**
	 * Call <code> _delegate ()->getGroupName </code>
	 */
	public java.lang.String getGroupName ()
	{
		return _delegate.getGroupName ();
	}

	/**
	 * Call <code> _delegate ()->getIsMasterDef </code>
	 */
	public boolean getIsMasterDef () throws VboInsufficientInitException
	{
		return _delegate.getIsMasterDef ();
	}

	/**
	 * Call <code> _delegate ()->getIsMasterGroupObject </code>
	 */
	public boolean getIsMasterGroupObject ()
	{
		return _delegate.getIsMasterGroupObject ();
	}

	/**
	 * Call <code> _delegate ()->getIsReplicationActive </code>
	 */
	public boolean getIsReplicationActive () throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		return _delegate.getIsReplicationActive ();
	}

	/**
	 * Call <code> _delegate ()->getIsSnapshotGroupObject </code>
	 */
	public boolean getIsSnapshotGroupObject ()
	{
		return _delegate.getIsSnapshotGroupObject ();
	}

	/**
	 * Call <code> _delegate ()->getName </code>
	 */
	public java.lang.String getName ()
	{
		return _delegate.getName ();
	}

	/**
	 * Call <code> _delegate ()->getObjectMods </code>
	 */
	public byte[] getObjectMods ()
	{
		return _delegate.getObjectMods ();
	}

	/**
	 * Call <code> _delegate ()->getObjectName </code>
	 */
	public java.lang.String getObjectName ()
	{
		return _delegate.getObjectName ();
	}

	/**
	 * Call <code> _delegate ()->getOracleDateFormat </code>
	 */
	public java.lang.String getOracleDateFormat ()
	{
		return _delegate.getOracleDateFormat ();
	}

	/**
	 * Call <code> _delegate ()->getRecordedOutput </code>
	 */
	public java.lang.String getRecordedOutput ()
	{
		return _delegate.getRecordedOutput ();
	}

	/**
	 * Call <code> _delegate ()->getRecording </code>
	 */
	public boolean getRecording ()
	{
		return _delegate.getRecording ();
	}

	/**
	 * Call <code> _delegate ()->getRemark </code>
	 */
	public java.lang.String getRemark () throws VboInsufficientInitException
	{
		return _delegate.getRemark ();
	}

	/**
	 * Call <code> _delegate ()->getRemoveWarning </code>
	 */
	public java.lang.String getRemoveWarning ()
	{
		return _delegate.getRemoveWarning ();
	}

	/**
	 * Call <code> _delegate ()->getSQLText </code>
	 */
	public java.lang.String getSQLText () throws VboInsufficientInitException
	{
		return _delegate.getSQLText ();
	}

	/**
	 * Call <code> _delegate ()->getSchemaName </code>
	 */
	public java.lang.String getSchemaName ()
	{
		return _delegate.getSchemaName ();
	}

	/**
	 * Call <code> _delegate ()->getStatus </code>
	 */
	public java.lang.String getStatus () throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getStatus ();
	}

	/**
	 * Call <code> _delegate ()->getStringType </code>
	 */
	public java.lang.String getStringType () throws VboInsufficientInitException
	{
		return _delegate.getStringType ();
	}

	/**
	 * Call <code> _delegate ()->getType </code>
	 */
	public ObjectType getType () throws VboInsufficientInitException
	{
		return _delegate.getType ();
	}

	/**
	 * Call <code> _delegate ()->hasAdditionalDbappsPrivs </code>
	 */
	public boolean hasAdditionalDbappsPrivs ()
	{
		return _delegate.hasAdditionalDbappsPrivs ();
	}

	/**
	 * Call <code> _delegate ()->init </code>
	 */
	public void init (int initFlags) throws VboInitFailureException
	{
		// Both init and initialize are forwarded separately, each with its own exception type;
		// neither calls the other here.
		_delegate.init (initFlags);
	}

	/**
	 * Call <code> _delegate ()->initialize </code>
	 */
	public void initialize (int initFlags) throws InitFailureException
	{
		// The flags reach the delegate unchanged, and any InitFailureException passes through to
		// the caller.
		_delegate.initialize (initFlags);
	}

	/**
	 * Call <code> _delegate ()->isBatchUpdateMode </code>
	 */
	public boolean isBatchUpdateMode ()
	{
		return _delegate.isBatchUpdateMode ();
	}

	/**
	 * Call <code> _delegate ()->isCreating </code>
	 */
	public boolean isCreating ()
	{
		return _delegate.isCreating ();
	}

	/**
	 * Call <code> _delegate ()->isModified </code>
	 */
	public boolean isModified ()
	{
		return _delegate.isModified ();
	}

	/**
	 * Call <code> _delegate ()->isOptionSupported </code>
	 */
	public boolean isOptionSupported (short optionCode) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.isOptionSupported (optionCode);
	}

	/**
	 * Call <code> _delegate ()->isQuiesceRequired </code>
	 */
	public boolean isQuiesceRequired (boolean checkUpdatableSnapshots) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.isQuiesceRequired (checkUpdatableSnapshots);
	}

	/**
	 * Call <code> _delegate ()->reinit </code>
	 */
	public void reinit () throws VboInitFailureException
	{
		// reinit and reinitialize are forwarded independently, and this tie keeps no state of its
		// own to reset.
		_delegate.reinit ();
	}

	/**
	 * Call <code> _delegate ()->reinitialize </code>
	 */
	public void reinitialize () throws InitFailureException
	{
		_delegate.reinitialize ();
	}

	/**
	 * Call <code> _delegate ()->remove </code>
	 */
	public void remove () throws DataSourceUpdateException
	{
		// remove and removeFromDataSource are separate delegate calls, each with its own exception
		// type.
		_delegate.remove ();
	}

	/**
	 * Call <code> _delegate ()->removeFromDataSource </code>
	 */
	public void removeFromDataSource () throws VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource ();
	}

	/**
	 * Call <code> _delegate ()->revert </code>
	 */
	public void revert ()
	{
		_delegate.revert ();
	}

	/**
	 * Call <code> _delegate ()->sameBaseObject </code>
	 */
	public boolean sameBaseObject (VboObject baseObject)
	{
		return _delegate.sameBaseObject (baseObject);
	}

	/**
	 * Call <code> _delegate ()->sameDataSourceObject </code>
	 */
	public boolean sameDataSourceObject (ServerObject other)
	{
		return _delegate.sameDataSourceObject (other);
	}

	/**
	 * Call <code> _delegate ()->setAlterDDLText </code>
	 */
	public void setAlterDDLText (String alterDDLText) throws VboInsufficientInitException
	{
		_delegate.setAlterDDLText (alterDDLText);
	}

	/**
	 * Call <code> _delegate ()->setName </code>
	 */
	public void setName (String newName)
	{
		_delegate.setName (newName);
	}

	/**
	 * Call <code> _delegate ()->setObjectList </code>
	 */
	public void setObjectList (String[] objects)
	{
		_delegate.setObjectList (objects);
	}

	/**
	 * Call <code> _delegate ()->setObjectName </code>
	 */
	public void setObjectName (String objectName)
	{
		_delegate.setObjectName (objectName);
	}

	/**
	 * Call <code> _delegate ()->setRecording </code>
	 */
	public void setRecording (boolean mode)
	{
		_delegate.setRecording (mode);
	}

	/**
	 * Call <code> _delegate ()->setRemark </code>
	 */
	public void setRemark (String remark) throws VboInsufficientInitException
	{
		_delegate.setRemark (remark);
	}

	/**
	 * Call <code> _delegate ()->setReplicationActive </code>
	 */
	public void setReplicationActive (boolean active) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		_delegate.setReplicationActive (active);
	}

	/**
	 * Call <code> _delegate ()->setSchemaName </code>
	 */
	public void setSchemaName (String schemaName)
	{
		_delegate.setSchemaName (schemaName);
	}

	/**
	 * Call <code> _delegate ()->setSession </code>
	 */
	public void setSession (VboServer vboServer, VdbCORBASession session)
	{
		// Both references go to the delegate as given, so any null handling is up to the delegate.
		_delegate.setSession (vboServer, session);
	}

	/**
	 * Call <code> _delegate ()->updateDataSource </code>
	 */
	public void updateDataSource (boolean isCommit) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		// Validation, update and init failures all pass through with their original types.
		_delegate.updateDataSource (isCommit);
	}

	/**
	 * Call <code> _delegate ()->useSimpleDiff </code>
	 */
	public void useSimpleDiff (boolean on)
	{
		_delegate.useSimpleDiff (on);
	}

	/**
	 * Call <code> _delegate ()->userHasSYSDBAPrivilege </code>
	 */
	public int userHasSYSDBAPrivilege ()
	{
		return _delegate.userHasSYSDBAPrivilege ();
	}
}
