/*
 * Serves remote requests for a VbolMasterRepTable by tie delegation. The class extends the
 * _VbolMasterRepTableImplBase skeleton and passes every operation, unchanged, to a
 * VbolMasterRepTableOperations object given at construction. A request enters through the
 * inherited skeleton and reaches the matching method here. The result is whatever the delegate
 * returns, or whatever it throws. The delegate reference is the only state held here, so any order
 * the calls need (init, setSession, commit, cleanUp and the rest) is the delegate's to enforce,
 * and this class checks none of it.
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
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * The implementation only has to implement VbolMasterRepTableOperations, so it can keep any
 * superclass it likes, while this class carries the skeleton inheritance. Every method below is a
 * one-line forward with the same arguments and the same declared checked exceptions, and none of
 * them catches or translates anything.
 */
public class _tie_VbolMasterRepTable extends _VbolMasterRepTableImplBase {
    /**
     * Target of every forwarded call. Only the two constructors assign it and no method reassigns
     * it, so it must be non-null before the first request, or each forwarding method fails with
     * NullPointerException.
     */
    private VbolMasterRepTableOperations _delegate;


    /**
     * The delegate is stored only after super() returns, so the field is still null while the
     * skeleton's constructor runs.
     */
    public _tie_VbolMasterRepTable(VbolMasterRepTableOperations delegate) {
        super();
        this._delegate = delegate;
    }


    /**
     * Same as the one-argument form, except that poaName goes to the skeleton's constructor; this
     * class neither reads nor keeps the name.
     */
    public _tie_VbolMasterRepTable(VbolMasterRepTableOperations delegate, String poaName) {
        super(poaName);
        this._delegate = delegate;
    }


    /**
     * Returns the stored reference itself, so calls made on the result go straight to the
     * implementation and bypass this wrapper.
     */
    public VbolMasterRepTableOperations _delegate() {
        return _delegate;
    }


    /**
     * The columns array reference is handed on as received. The tie neither copies nor checks it,
     * so null, empty or duplicate names are the delegate's to handle.
     */
    public void addGroupedColumn(String columnGroupName, String[] columns) throws VdbSQLException, VdbLostConnectionException {
        _delegate.addGroupedColumn(columnGroupName, columns);
    }


    /**
     * The returned byte array is the delegate's own result; nothing here decodes rawDiffs or the
     * reply.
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


    public void commentOnColumnGroup(String columnGroupName, String comment) throws VdbSQLException, VdbLostConnectionException {
        _delegate.commentOnColumnGroup(columnGroupName, comment);
    }


    /**
     * This declares the emSDK exception family (ValidateException, DataSourceUpdateException,
     * InsufficientInitException), while updateDataSource further down declares the Vbo family.
     * Each goes to its own delegate method, and neither is routed through the other here.
     */
    public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        _delegate.commit(validate);
    }


    public int compareDBVersionTo(String compareVersion) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.compareDBVersionTo(compareVersion);
    }


    public void defineColumnGroup(String columnGroupName, String comment) throws VdbSQLException, VdbLostConnectionException {
        _delegate.defineColumnGroup(columnGroupName, comment);
    }


    public String doLOBTest() throws VdbSQLException, VdbLostConnectionException {
        return _delegate.doLOBTest();
    }


    /**
     * The SQL text goes to the delegate as a single string; the tie does no parsing, quoting or
     * splitting.
     */
    public void doPLSQL(String sqltext) throws VdbSQLException, VdbLostConnectionException {
        _delegate.doPLSQL(sqltext);
    }


    /**
     * A VboValidateException thrown by the delegate reaches the caller unchanged, since nothing
     * here catches it.
     */
    public void doValidate() throws VboValidateException {
        _delegate.doValidate();
    }


    public void dropGroupedColumn(String columnGroupName, String[] columns) throws VdbSQLException, VdbLostConnectionException {
        _delegate.dropGroupedColumn(columnGroupName, columns);
    }


    /**
     * The rows come back exactly as the delegate built the String[][]; nothing here limits, pads
     * or reshapes them.
     */
    public String[][] executeQuery(String sqltext) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.executeQuery(sqltext);
    }


    /**
     * binds is forwarded in the order given, and matching its entries to sqltext is left entirely
     * to the delegate.
     */
    public String[][] executeQueryWithBinds(String sqltext, String[] binds) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.executeQueryWithBinds(sqltext, binds);
    }


    public void generateReplicationSupport(boolean minComm) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        _delegate.generateReplicationSupport(minComm);
    }


    /**
     * errorCode is an out-parameter holder. The delegate may write into it, and the caller reads it
     * after the call returns.
     */
    public String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode) throws VboInitFailureException {
        return _delegate.generateReport(isColumnsPresent, formatOption, newLine, errorCode);
    }


    /**
     * The tie holds no session of its own, so this always asks the delegate, and a
     * SessionNotFoundException from it passes through.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        return _delegate.getCORBASession();
    }


    public VbolColumnGroup[] getColumnGroups() throws VboInsufficientInitException {
        return _delegate.getColumnGroups();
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


    public VbolColumn[] getPrimaryKeys() throws VdbSQLException, VdbLostConnectionException {
        return _delegate.getPrimaryKeys();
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
     * init and initialize, like reinit and reinitialize, are separate delegate calls that declare
     * different exception types (Vbo versus emSDK), and the tie never makes one call the other.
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
     * remove and removeFromDataSource also stay separate, and each declares only its own exception
     * type.
     */
    public void remove() throws DataSourceUpdateException {
        _delegate.remove();
    }


    public void removeColumnGroup(String columnGroupName) throws VdbSQLException, VdbLostConnectionException {
        _delegate.removeColumnGroup(columnGroupName);
    }


    public void removeFromDataSource() throws VboDataSourceUpdateException {
        _delegate.removeFromDataSource();
    }


    public void revert() {
        _delegate.revert();
    }


    /**
     * The comparison object is passed straight through, so the equality rules live in the
     * delegate.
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


    public void setAlterObjectInfo(boolean genSuppAfterAlter, boolean resumeRepActivity, boolean minnComm) {
        _delegate.setAlterObjectInfo(genSuppAfterAlter, resumeRepActivity, minnComm);
    }


    /**
     * All checks on groupName and the meaning of compare belong to the delegate.
     */
    public void setCompareDeleteValue(String groupName, String columnName, boolean compare) throws VboInsufficientInitException {
        _delegate.setCompareDeleteValue(groupName, columnName, compare);
    }


    /**
     * Takes the same three arguments as setCompareDeleteValue but goes to a separate delegate
     * method, so the two settings are forwarded independently.
     */
    public void setCompareUpdateValue(String groupName, String columnName, boolean compare) throws VboInsufficientInitException {
        _delegate.setCompareUpdateValue(groupName, columnName, compare);
    }


    public void setName(String newName) {
        _delegate.setName(newName);
    }


    public void setObjectList(String[] objectList) {
        _delegate.setObjectList(objectList);
    }


    public void setObjectName(String newobjectname) {
        _delegate.setObjectName(newobjectname);
    }


    /**
     * setRecording, getRecording and getRecordedOutput each forward on their own, so any link
     * between enabling recording and the text returned later exists only inside the delegate.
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
     * Both references go to the delegate exactly as given, with no copy kept here; a later
     * getCORBASession therefore reports whatever the delegate stored.
     */
    public void setSession(VboServer sessionServer, VdbCORBASession corbaSession) {
        _delegate.setSession(sessionServer, corbaSession);
    }


    public void updateDataSource(boolean addingNewObject) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        _delegate.updateDataSource(addingNewObject);
    }


    /**
     * The flag is forwarded as is, and this class keeps no record of whether the compare columns
     * were updated.
     */
    public void updateTheCompareColumns(boolean recompareTables) {
        _delegate.updateTheCompareColumns(recompareTables);
    }


    public void useSimpleDiff(boolean bSimple) {
        _delegate.useSimpleDiff(bSimple);
    }


    /**
     * The result is an int rather than a boolean, and the tie passes the delegate's value on
     * without converting it.
     */
    public int userHasSYSDBAPrivilege() {
        return _delegate.userHasSYSDBAPrivilege();
    }

} // class _tie_VbolMasterRepTable
