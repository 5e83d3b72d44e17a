/*
 * Exposes a replication-group package-body object through a CORBA skeleton by wrapping a separate
 * implementation of VbolSGrpPackageBodyOperations and sending each incoming call on to it. The
 * skeleton base class handles remote dispatch, so the implementation can keep its own inheritance
 * chain free of the skeleton. Every method forwards its arguments unchanged, returns the
 * delegate's result directly and lets the delegate's declared exceptions pass through. The
 * delegate reference, set once in a constructor, is the only state. Any rules on call order or
 * object lifecycle live in the delegate, as nothing here records or checks them.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _tie_VbolSGrpPackageBody extends _VbolSGrpPackageBodyImplBase
{
	/**
	 * Calls the base class's default constructor implicitly, so no object name is supplied. A null
	 * delegate is stored without complaint and fails only when the first call is forwarded.
	 */
	public _tie_VbolSGrpPackageBody(VbolSGrpPackageBodyOperations delegate)
	{
		this._delegate = delegate;
	}
	/**
	 * Passes obj_name to the base class to name the remote object, then stores the delegate that
	 * will serve every incoming call.
	 */
	public _tie_VbolSGrpPackageBody(VbolSGrpPackageBodyOperations delegate, String obj_name)
	{
		super(obj_name);
		this._delegate = delegate;
	}
	/**
	 * Hands back the wrapped implementation, so server code can reach members beyond those
	 * VbolSGrpPackageBodyOperations declares.
	 */
	public VbolSGrpPackageBodyOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Neither the input nor the result array is copied here; both references move between caller
	 * and delegate unchanged.
	 */
	public byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.applyDiffs(diffs);
	}
	public void cleanUp()
	{
		_delegate.cleanUp();
	}
	/**
	 * The validate flag decides nothing in this class; the delegate alone acts on it, and its
	 * validation, update or initialisation failures reach the caller as thrown.
	 */
	public void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_delegate.commit(validate);
	}
	public int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(version);
	}
	public String doLOBTest() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.doLOBTest();
	}
	public void doPLSQL(String plsqlBlock) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		_delegate.doPLSQL(plsqlBlock);
	}
	public void doValidate() throws oracle.sysman.vbo.VboValidateException
	{
		_delegate.doValidate();
	}
	public String[][] executeQuery(String theQuery) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQuery(theQuery);
	}
	/**
	 * theQuery and binds go through untouched, so checking that the bind values fit the query's
	 * placeholders is left to the delegate.
	 */
	public String[][] executeQueryWithBinds(String theQuery,String[] binds) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds(theQuery,binds);
	}
	public void generateReplicationSupport() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		_delegate.generateReplicationSupport();
	}
	/**
	 * The IntHolder is a CORBA out-parameter holder; passing the same object on lets the caller
	 * read whatever the delegate stores in errorCode.value after the call returns.
	 */
	public String generateReport(int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder errorCode) throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.generateReport(isColumnsPresent,formatOption,newLine,errorCode);
	}
	public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}
	public String getDBName()
	{
		return _delegate.getDBName();
	}
	public boolean getDBProductOption(String option) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBProductOption(option);
	}
	public String getDBUsername()
	{
		return _delegate.getDBUsername();
	}
	public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}
	public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}
	public String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getGenerationStatus();
	}
	public String getGlobalName() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getGlobalName();
	}
	public String getGroupName()
	{
		return _delegate.getGroupName();
	}
	public boolean getIsMasterGroupObject()
	{
		return _delegate.getIsMasterGroupObject();
	}
	public boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getIsReplicationActive();
	}
	public boolean getIsSnapshotGroupObject()
	{
		return _delegate.getIsSnapshotGroupObject();
	}
	public String getName()
	{
		return _delegate.getName();
	}
	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}
	public String getObjectName()
	{
		return _delegate.getObjectName();
	}
	public String getOracleDateFormat()
	{
		return _delegate.getOracleDateFormat();
	}
	public String getRecordedOutput()
	{
		return _delegate.getRecordedOutput();
	}
	public boolean getRecording()
	{
		return _delegate.getRecording();
	}
	public String getRemark() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRemark();
	}
	public String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}
	public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}
	public String getSchemaName()
	{
		return _delegate.getSchemaName();
	}
	public String getStatus() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getStatus();
	}
	public String getStringType() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getStringType();
	}
	public oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getType();
	}
	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}
	/**
	 * init with a mask and initialize with a level are separate entry points with different
	 * exception types, and each is routed only to its matching delegate method.
	 */
	public void init(int validMask) throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.init(validMask);
	}
	public void initialize(int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.initialize(initLevel);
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
	public boolean isOptionSupported(short supportedOption) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.isOptionSupported(supportedOption);
	}
	public boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.isQuiesceRequired(checkUpdatableSnapshots);
	}
	/**
	 * Like init and initialize, reinit and reinitialize each forward to the same-named delegate
	 * method and keep no state here.
	 */
	public void reinit() throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.reinit();
	}
	public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.reinitialize();
	}
	/**
	 * remove and removeFromDataSource declare different update exceptions, so each keeps a
	 * separate forward that preserves its own exception contract.
	 */
	public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_delegate.remove();
	}
	public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}
	public void revert()
	{
		_delegate.revert();
	}
	public boolean sameBaseObject(oracle.sysman.vbo.VboObject anotherServerObject)
	{
		return _delegate.sameBaseObject(anotherServerObject);
	}
	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject serverObj)
	{
		return _delegate.sameDataSourceObject(serverObj);
	}
	public void setName(String a_name)
	{
		_delegate.setName(a_name);
	}
	public void setObjectList(String[] objectList)
	{
		_delegate.setObjectList(objectList);
	}
	public void setObjectName(String oldObjectName)
	{
		_delegate.setObjectName(oldObjectName);
	}
	public void setRecording(boolean record)
	{
		_delegate.setRecording(record);
	}
	public void setRemark(String remark) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRemark(remark);
	}
	public void setReplicationActive(boolean a_IsActive) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		_delegate.setReplicationActive(a_IsActive);
	}
	public void setSchemaName(String schemaName)
	{
		_delegate.setSchemaName(schemaName);
	}
	/**
	 * The server and session are forwarded as given and not kept by this class, so later session
	 * lookups such as getCORBASession depend on what the delegate stored.
	 */
	public void setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession vdbSession)
	{
		_delegate.setSession(vboServer,vdbSession);
	}
	/**
	 * The forceUpdate flag is handed over as is, and any validation, update or initialisation
	 * exception from the delegate propagates directly.
	 */
	public void updateDataSource(boolean forceUpdate) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.updateDataSource(forceUpdate);
	}
	public void useSimpleDiff(boolean use)
	{
		_delegate.useSimpleDiff(use);
	}
	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}
	/**
	 * Assigned once in either constructor and never changed afterwards, so every forwarded call
	 * goes to one implementation object for the life of the tie.
	 */
	private VbolSGrpPackageBodyOperations _delegate;
} // class _tie_VbolSGrpPackageBody
