/*
 * Exposes a replication-group package object through a CORBA skeleton by holding a separate
 * implementation object and forwarding every call to it. The base class supplies the remote-object
 * plumbing, and the implementation only needs to satisfy VbolSGrpPackageOperations, so it does not
 * have to extend the skeleton itself. Each method passes its arguments straight to the delegate,
 * returns its result unchanged and lets its declared exceptions propagate untouched. The only
 * state is the delegate reference, fixed at construction. Any ordering rules between calls such as
 * initialize, commit and remove belong to the delegate, since nothing here enforces or tracks
 * them.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _tie_VbolSGrpPackage extends _VbolSGrpPackageImplBase
{
	/**
	 * Relies on the base class's no-argument constructor, so the object gets no explicit name
	 * here. The delegate is not checked, so a null argument shows up only as a
	 * NullPointerException on the first forwarded call.
	 */
	public _tie_VbolSGrpPackage(VbolSGrpPackageOperations delegate)
	{
		this._delegate = delegate;
	}
	/**
	 * Hands obj_name to the base class before storing the delegate, giving the remote object an
	 * explicit name. Any call that arrives must reach a delegate, so the field is assigned
	 * straight after the super call.
	 */
	public _tie_VbolSGrpPackage(VbolSGrpPackageOperations delegate, String obj_name)
	{
		super(obj_name);
		this._delegate = delegate;
	}
	/**
	 * Returns the very implementation object this tie forwards to, letting server-side code reach
	 * methods that VbolSGrpPackageOperations does not declare.
	 */
	public VbolSGrpPackageOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * The diffs array reference goes to the delegate as is and the returned array comes back as
	 * is; this class makes no copy of either.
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
	 * Whether validation runs before the data-source update is left wholly to the delegate, and
	 * any of the three declared exceptions reaches the caller unchanged.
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
	 * The query text and bind values are forwarded untouched; matching the binds array to the
	 * placeholders in theQuery is the delegate's job.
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
	 * errorCode is a CORBA IntHolder used as an out parameter, and the same holder object is
	 * passed on, so whatever the delegate writes to errorCode.value is seen by the caller.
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
	 * init takes an int mask and initialize takes an int level, and they declare different
	 * exception types; each goes only to its own delegate method, with no shared logic here.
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
	 * reinit and reinitialize mirror the init/initialize pair, each forwarding to the delegate
	 * method of the same name with no bookkeeping of its own.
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
	 * remove declares DataSourceUpdateException while removeFromDataSource declares
	 * VboDataSourceUpdateException; they are kept as separate forwards so each keeps its own
	 * exception contract.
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
	 * Both the server and the session objects are handed to the delegate; this tie keeps no
	 * reference to either of them.
	 */
	public void setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession vdbSession)
	{
		_delegate.setSession(vboServer,vdbSession);
	}
	/**
	 * forceUpdate is passed through untouched, and the validate, update and init exceptions from
	 * the delegate all propagate directly to the remote caller.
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
	 * Set only in the constructors and never reassigned, so every call on this tie reaches the
	 * same implementation object.
	 */
	private VbolSGrpPackageOperations _delegate;
} // class _tie_VbolSGrpPackage
