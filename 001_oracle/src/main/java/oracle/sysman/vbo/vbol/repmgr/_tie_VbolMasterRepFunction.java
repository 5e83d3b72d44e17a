/*
 * Exposes one VbolMasterRepFunctionOperations object through the _VbolMasterRepFunctionImplBase
 * servant type by forwarding calls to it. Every method other than the constructors and _delegate()
 * passes its arguments unchanged to the delegate's method of the same name and returns that
 * method's result as is. All behaviour, state and call-order rules therefore live in the delegate,
 * and two wrappers built on one delegate share all of its state. Nothing is caught or translated
 * here, so callers see exactly the exceptions the delegate throws.
 */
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

public class _tie_VbolMasterRepFunction extends _VbolMasterRepFunctionImplBase {

    /**
     * Only the constructors assign this field, since it is private and no other member writes it.
     * It is never checked for null, so a null delegate makes every forwarding call throw
     * NullPointerException.
     */
    private VbolMasterRepFunctionOperations _delegate;

    /**
     * Builds the servant through the base class's no-argument constructor and stores the delegate
     * reference as given, not a copy.
     */
    public _tie_VbolMasterRepFunction(VbolMasterRepFunctionOperations delegate) {
	super();
	_delegate = delegate;
    }

    /**
     * Works like the one-argument constructor but hands name to the base class constructor; this
     * class never reads name itself.
     */
    public _tie_VbolMasterRepFunction(VbolMasterRepFunctionOperations delegate,
				    String name) {
	super(name);
	_delegate = delegate;
    }

    /**
     * Returns the held reference itself, so any change made through it is seen by later forwarded
     * calls.
     */
    public VbolMasterRepFunctionOperations _delegate() {
	return _delegate;
    }

    /**
     * The diff bytes reach the delegate as the same array reference, and the array it returns is
     * handed back unchanged. A VboInsufficientInitException from the delegate propagates
     * untouched.
     */
    public byte[] applyDiffs(byte[] aDiffs)
		throws VboInsufficientInitException {
	return _delegate.applyDiffs(aDiffs);
    }

    public void cleanUp() {
	_delegate.cleanUp();
    }

    public void clearAlterDDLText()
		throws VboInsufficientInitException {
	_delegate.clearAlterDDLText();
    }

    /**
     * These are the emSDK server exception types, not the Vbo ones most neighbouring methods
     * declare. Because nothing is caught here, the delegate's commit can only throw checked
     * exceptions within this list, and callers must handle these types.
     */
    public void commit(boolean wantValidate)
		throws ValidateException, DataSourceUpdateException, 
		InsufficientInitException {
	_delegate.commit(wantValidate);
    }

    public int compareDBVersionTo(String version)
		throws VdbSQLException, VdbLostConnectionException {
	return _delegate.compareDBVersionTo(version);
    }

    public String doLOBTest()
		throws VdbSQLException, VdbLostConnectionException {
	return _delegate.doLOBTest();
    }

    public void doPLSQL(String plsql)
		throws VdbSQLException, VdbLostConnectionException {
	_delegate.doPLSQL(plsql);
    }

    public void doValidate()
		throws VboValidateException {
	_delegate.doValidate();
    }

    public String[][] executeQuery(String query)
		throws VdbSQLException, VdbLostConnectionException {
	return _delegate.executeQuery(query);
    }

    /**
     * The bind values go to the delegate in the same array and order as received. The count of
     * binds is not checked against the statement here.
     */
    public String[][] executeQueryWithBinds(String preparedStatement, String[] binds)
		throws VdbSQLException, VdbLostConnectionException {
	return _delegate.executeQueryWithBinds(preparedStatement, binds);
    }

    /**
     * status is a CORBA IntHolder out-parameter. The delegate receives the caller's holder object
     * itself, so any value it stores there is visible to the caller once this returns, alongside
     * the returned string.
     */
    public String generateReport(int reportType, int outputType, String location, org.omg.CORBA.IntHolder status)
		throws VboInitFailureException {
	return _delegate.generateReport(reportType, outputType, location, status);
    }

    public VdbCORBASession getCORBASession()
		throws SessionNotFoundException {
	return _delegate.getCORBASession();
    }

    public String getDBName() {
	return _delegate.getDBName();
    }

    public boolean getDBProductOption(String prodOpt)
		throws VdbSQLException, VdbLostConnectionException {
	return _delegate.getDBProductOption(prodOpt);
    }

    public String getDBUsername() {
	return _delegate.getDBUsername();
    }

    public String getDBVersion()
		throws VdbSQLException, VdbLostConnectionException {
	return _delegate.getDBVersion();
    }

    public String getDefinitionText()
		throws VboInsufficientInitException {
	return _delegate.getDefinitionText();
    }

    public String getGenerationStatus()
		throws VdbSQLException, VdbLostConnectionException {
	return _delegate.getGenerationStatus();
    }

    public String getGlobalName()
		throws VdbSQLException, VdbLostConnectionException {
	return _delegate.getGlobalName();
    }

    public String getGroupName() {
	return _delegate.getGroupName();
    }

    public boolean getIsMasterDef()
		throws VboInsufficientInitException {
	return _delegate.getIsMasterDef();
    }

    public boolean getIsMasterGroupObject() {
	return _delegate.getIsMasterGroupObject();
    }

    public boolean getIsReplicationActive()
		throws VdbSQLException, VdbLostConnectionException, 
		VboInsufficientInitException {
	return _delegate.getIsReplicationActive();
    }

    public boolean getIsSnapshotGroupObject() {
	return _delegate.getIsSnapshotGroupObject();
    }

    public String getName() {
	return _delegate.getName();
    }

    public byte[] getObjectMods() {
	return _delegate.getObjectMods();
    }

    public String getObjectName() {
	return _delegate.getObjectName();
    }

    public String getOracleDateFormat() {
	return _delegate.getOracleDateFormat();
    }

    public String getRecordedOutput() {
	return _delegate.getRecordedOutput();
    }

    public boolean getRecording() {
	return _delegate.getRecording();
    }

    public String getRemark()
		throws VboInsufficientInitException {
	return _delegate.getRemark();
    }

    public String getRemoveWarning() {
	return _delegate.getRemoveWarning();
    }

    public String getSQLText()
		throws VboInsufficientInitException {
	return _delegate.getSQLText();
    }

    public String getSchemaName() {
	return _delegate.getSchemaName();
    }

    public String getStatus()
		throws VdbSQLException, VdbLostConnectionException {
	return _delegate.getStatus();
    }

    public String getStringType()
		throws VboInsufficientInitException {
	return _delegate.getStringType();
    }

    public ObjectType getType()
		throws VboInsufficientInitException {
	return _delegate.getType();
    }

    public boolean hasAdditionalDbappsPrivs() {
	return _delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * init and initialize are separate delegate entry points that throw VboInitFailureException
     * and InitFailureException respectively. Each is forwarded only to its own counterpart, and
     * neither calls the other; the same holds for reinit and reinitialize.
     */
    public void init(int operation)
		throws VboInitFailureException {
	_delegate.init(operation);
    }

    public void initialize(int initLevel)
		throws InitFailureException {
	_delegate.initialize(initLevel);
    }

    public boolean isBatchUpdateMode() {
	return _delegate.isBatchUpdateMode();
    }

    public boolean isCreating() {
	return _delegate.isCreating();
    }

    public boolean isModified() {
	return _delegate.isModified();
    }

    /**
     * optionId stays a short and is passed on without widening or a range check.
     */
    public boolean isOptionSupported(short optionId)
		throws VdbSQLException, VdbLostConnectionException {
	return _delegate.isOptionSupported(optionId);
    }

    public boolean isQuiesceRequired(boolean checkUpdatableSnapshots)
		throws VdbSQLException, VdbLostConnectionException {
	return _delegate.isQuiesceRequired(checkUpdatableSnapshots);
    }

    public void reinit()
		throws VboInitFailureException {
	_delegate.reinit();
    }

    public void reinitialize()
		throws InitFailureException {
	_delegate.reinitialize();
    }

    /**
     * remove and removeFromDataSource are forwarded separately, each declaring its own exception
     * type, and this wrapper never chains one to the other.
     */
    public void remove()
		throws DataSourceUpdateException {
	_delegate.remove();
    }

    public void removeFromDataSource()
		throws VboDataSourceUpdateException {
	_delegate.removeFromDataSource();
    }

    public void revert() {
	_delegate.revert();
    }

    public boolean sameBaseObject(VboObject objA) {
	return _delegate.sameBaseObject(objA);
    }

    public boolean sameDataSourceObject(ServerObject objA) {
	return _delegate.sameDataSourceObject(objA);
    }

    public void setAlterDDLText(String DDL)
		throws VboInsufficientInitException {
	_delegate.setAlterDDLText(DDL);
    }

    public void setName(String name) {
	_delegate.setName(name);
    }

    public void setObjectList(String[] aObjectList) {
	_delegate.setObjectList(aObjectList);
    }

    public void setObjectName(String objName) {
	_delegate.setObjectName(objName);
    }

    public void setRecording(boolean wantRecording) {
	_delegate.setRecording(wantRecording);
    }

    public void setRemark(String newRemark)
		throws VboInsufficientInitException {
	_delegate.setRemark(newRemark);
    }

    public void setReplicationActive(boolean active)
		throws VboInsufficientInitException, VdbSQLException, 
		VdbLostConnectionException {
	_delegate.setReplicationActive(active);
    }

    public void setSchemaName(String schemaName) {
	_delegate.setSchemaName(schemaName);
    }

    /**
     * The server and CORBA session are passed on as given, with no null check at this level.
     */
    public void setSession(VboServer aServer, VdbCORBASession aCorbaSession) {
	_delegate.setSession(aServer, aCorbaSession);
    }

    /**
     * allSequence is forwarded unchanged; any validation or update ordering it controls happens
     * inside the delegate.
     */
    public void updateDataSource(boolean allSequence)
		throws VboValidateException, VboDataSourceUpdateException, 
		VboInsufficientInitException {
	_delegate.updateDataSource(allSequence);
    }

    public void useSimpleDiff(boolean flag) {
	_delegate.useSimpleDiff(flag);
    }

    /**
     * The int comes straight from the delegate, and this wrapper gives its values no meaning of
     * its own.
     */
    public int userHasSYSDBAPrivilege() {
	return _delegate.userHasSYSDBAPrivilege();
    }

} // class _tie_VbolMasterRepFunction
