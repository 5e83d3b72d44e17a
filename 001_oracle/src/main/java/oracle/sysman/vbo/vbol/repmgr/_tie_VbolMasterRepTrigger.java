/*
 * Serves remote requests for a VbolMasterRepTrigger. The class extends the
 * _VbolMasterRepTriggerImplBase skeleton and forwards each operation to a
 * VbolMasterRepTriggerOperations delegate. Arguments go through untouched, and results and
 * exceptions come back the same way. Unlike the table tie, this class has no column-group,
 * primary-key or compare-column operations. The only state is the delegate reference, so the
 * delegate alone decides the call order and what each call validates.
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

import org.omg.CORBA.IntHolder;

/**
 * With tie delegation, the skeleton role and the behaviour are separate objects. This instance is
 * the one the skeleton dispatches into, and the logic runs in the delegate.
 */
public class _tie_VbolMasterRepTrigger extends _VbolMasterRepTriggerImplBase {
    /**
     * Assigned only by the constructors and never changed afterwards. A null delegate makes every
     * forwarding method below throw NullPointerException.
     */
    private VbolMasterRepTriggerOperations _delegate;


    /**
     * The skeleton's constructor runs before the assignment, so _delegate is still null while that
     * constructor executes.
     */
    public _tie_VbolMasterRepTrigger(VbolMasterRepTriggerOperations delegate) {
        super();
        this._delegate = delegate;
    }


    /**
     * poaName is handed only to the skeleton's constructor; nothing in this class reads it again.
     */
    public _tie_VbolMasterRepTrigger(VbolMasterRepTriggerOperations delegate, String poaName) {
        super(poaName);
        this._delegate = delegate;
    }


    /**
     * Exposes the wrapped implementation itself, and calls made on it do not pass through this
     * tie.
     */
    public VbolMasterRepTriggerOperations _delegate() {
        return _delegate;
    }


    /**
     * The diff bytes and the returned bytes pass through without any decoding here.
     */
    public byte[] applyDiffs(byte[] rawDiffs) throws VboInsufficientInitException {
        return _delegate.applyDiffs(rawDiffs);
    }


    public void cleanUp() {
        _delegate.cleanUp();
    }


    public void clearAlterDDLText() throws VboInsufficientInitException {
        _delegate.clearAlterDDLText();
    }


    /**
     * commit declares the emSDK exception types, while updateDataSource declares the Vbo ones. The
     * tie forwards each to its own delegate method and never converts one exception type into
     * another.
     */
    public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        _delegate.commit(validate);
    }


    public int compareDBVersionTo(String compareVersion) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.compareDBVersionTo(compareVersion);
    }


    public String doLOBTest() throws VdbSQLException, VdbLostConnectionException {
        return _delegate.doLOBTest();
    }


    /**
     * The statement text is forwarded whole and unparsed, and any VdbSQLException or
     * VdbLostConnectionException from the delegate reaches the caller.
     */
    public void doPLSQL(String sqltext) throws VdbSQLException, VdbLostConnectionException {
        _delegate.doPLSQL(sqltext);
    }


    public void doValidate() throws VboValidateException {
        _delegate.doValidate();
    }


    public String[][] executeQuery(String sqltext) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.executeQuery(sqltext);
    }


    /**
     * Pairing the bind values with the statement is the delegate's job, and the array is passed in
     * the order received.
     */
    public String[][] executeQueryWithBinds(String sqltext, String[] binds) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.executeQueryWithBinds(sqltext, binds);
    }


    /**
     * throwead is an IntHolder out-parameter. The tie passes the same holder object on, so
     * anything the delegate writes to its value field is what the caller reads after the return.
     */
    public String generateReport(int type, int options, String parms, IntHolder throwead) throws VboInitFailureException {
        return _delegate.generateReport(type, options, parms, throwead);
    }


    /**
     * No session is cached here, so each call asks the delegate again.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        return _delegate.getCORBASession();
    }


    public String getDBName() {
        return _delegate.getDBName();
    }


    public boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.getDBProductOption(optionName);
    }


    public String getDBUsername() {
        return _delegate.getDBUsername();
    }


    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        return _delegate.getDBVersion();
    }


    public String getDefinitionText() throws VboInsufficientInitException {
        return _delegate.getDefinitionText();
    }


    public String getGenerationStatus() throws VdbSQLException, VdbLostConnectionException {
        return _delegate.getGenerationStatus();
    }


    public String getGlobalName() throws VdbSQLException, VdbLostConnectionException {
        return _delegate.getGlobalName();
    }


    public String getGroupName() {
        return _delegate.getGroupName();
    }


    public boolean getIsMasterDef() throws VboInsufficientInitException {
        return _delegate.getIsMasterDef();
    }


    public boolean getIsMasterGroupObject() {
        return _delegate.getIsMasterGroupObject();
    }


    public boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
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


    public String getRemark() throws VboInsufficientInitException {
        return _delegate.getRemark();
    }


    public String getRemoveWarning() {
        return _delegate.getRemoveWarning();
    }


    public String getSQLText() throws VboInsufficientInitException {
        return _delegate.getSQLText();
    }


    public String getSchemaName() {
        return _delegate.getSchemaName();
    }


    public String getStatus() throws VdbSQLException, VdbLostConnectionException {
        return _delegate.getStatus();
    }


    public String getStringType() throws VboInsufficientInitException {
        return _delegate.getStringType();
    }


    public ObjectType getType() throws VboInsufficientInitException {
        return _delegate.getType();
    }


    public boolean hasAdditionalDbappsPrivs() {
        return _delegate.hasAdditionalDbappsPrivs();
    }


    /**
     * init, initialize, reinit and reinitialize are four separate forwards with their own
     * exception types, and none of them calls another inside this class.
     */
    public void init(int initFlags) throws VboInitFailureException {
        _delegate.init(initFlags);
    }


    public void initialize(int initFlags) throws InitFailureException {
        _delegate.initialize(initFlags);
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


    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.isOptionSupported(option);
    }


    public boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.isQuiesceRequired(checkUpdatableSnapshots);
    }


    public void reinit() throws VboInitFailureException {
        _delegate.reinit();
    }


    public void reinitialize() throws InitFailureException {
        _delegate.reinitialize();
    }


    /**
     * remove and removeFromDataSource are forwarded independently, each with its own declared
     * exception.
     */
    public void remove() throws DataSourceUpdateException {
        _delegate.remove();
    }


    public void removeFromDataSource() throws VboDataSourceUpdateException {
        _delegate.removeFromDataSource();
    }


    public void revert() {
        _delegate.revert();
    }


    /**
     * Object comparison is left entirely to the delegate, and the argument is not inspected here.
     */
    public boolean sameBaseObject(VboObject compObject) {
        return _delegate.sameBaseObject(compObject);
    }


    public boolean sameDataSourceObject(ServerObject compObject) {
        return _delegate.sameDataSourceObject(compObject);
    }


    public void setAlterDDLText(String alterDDL) throws VboInsufficientInitException {
        _delegate.setAlterDDLText(alterDDL);
    }


    public void setName(String newName) {
        _delegate.setName(newName);
    }


    /**
     * The parameter is named userList here, but it is forwarded to setObjectList exactly as
     * received, with no copy.
     */
    public void setObjectList(String[] userList) {
        _delegate.setObjectList(userList);
    }


    public void setObjectName(String newobjectname) {
        _delegate.setObjectName(newobjectname);
    }


    /**
     * The recording flag lives only in the delegate, and getRecording and getRecordedOutput read
     * it back from there.
     */
    public void setRecording(boolean enable) {
        _delegate.setRecording(enable);
    }


    public void setRemark(String remarks) throws VboInsufficientInitException {
        _delegate.setRemark(remarks);
    }


    public void setReplicationActive(boolean active) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        _delegate.setReplicationActive(active);
    }


    public void setSchemaName(String newSchemaName) {
        _delegate.setSchemaName(newSchemaName);
    }


    /**
     * Both session objects are handed over as is, and later session lookups go to the delegate.
     */
    public void setSession(VboServer sessionServer, VdbCORBASession corbaSession) {
        _delegate.setSession(sessionServer, corbaSession);
    }


    /**
     * The addingNewObject flag is forwarded unchanged, and any of the three Vbo exceptions the
     * delegate throws propagates to the caller.
     */
    public void updateDataSource(boolean addingNewObject) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        _delegate.updateDataSource(addingNewObject);
    }


    public void useSimpleDiff(boolean bSimple) {
        _delegate.useSimpleDiff(bSimple);
    }


    /**
     * Whatever int the delegate produces is returned unchanged, with no mapping applied here.
     */
    public int userHasSYSDBAPrivilege() {
        return _delegate.userHasSYSDBAPrivilege();
    }

} // class _tie_VbolMasterRepTrigger
