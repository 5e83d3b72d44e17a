/*
 * Exposes a tablespace-editing object over CORBA by pairing a generated servant base class with a
 * separate operations object that holds the real behaviour. Apart from the accessor that hands out
 * the delegate, each public method makes exactly one call on the stored delegate, passing its
 * arguments unchanged and returning the delegate's result as is. The servant adds no checks,
 * conversions or state of its own, and exceptions raised by the delegate propagate untouched to
 * the caller. Any order the calls need, such as initialising before using the getters that declare
 * VboInsufficientInitException, is enforced, if at all, by the delegate.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * CORBA tie servant that forwards every call to the wrapped operations object.
 */
public class _tie_VbogTablespace extends _VbogTablespaceImplBase {
    /**
     * The only state the servant holds. It is assigned once in a constructor and never reassigned
     * in this class, so every forwarded call reaches the same operations object for the servant's
     * lifetime. No null check is made: a null delegate is stored as given, and each forwarding
     * method would then throw NullPointerException.
     */
    private VbogTablespaceOperations _delegate;

    /**
     * Relies on the base class's no-argument constructor, then stores the delegate reference as
     * passed, without copying it.
     */
    public _tie_VbogTablespace(VbogTablespaceOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Hands name to the base class constructor before storing the delegate; what is done with the
     * name is decided in the base class, not here.
     */
    public _tie_VbogTablespace(VbogTablespaceOperations delegate, String name) {
        super(name);
        this._delegate = delegate;
    }

    /**
     * Returns the stored reference itself, so code holding it can call the operations object
     * directly without going through the servant's methods.
     */
    public VbogTablespaceOperations _delegate() {
        return this._delegate;
    }

    public void addDatafileItem(VbogDatafileItem item) throws VboInsufficientInitException {
        this._delegate.addDatafileItem(item);
    }

    /**
     * The tie copies the byte array in neither direction: the delegate receives the caller's
     * array, and the caller receives the very array the delegate returns.
     */
    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
        return this._delegate.applyDiffs(diffs);
    }

    public void cancelAnalysis() throws VboInsufficientInitException {
        this._delegate.cancelAnalysis();
    }

    public void cleanUp() {
        this._delegate.cleanUp();
    }

    /**
     * Declares the emSDK server exception types, whereas updateDataSource below declares the
     * Vbo-specific ones. The tie converts neither family into the other, so callers must catch
     * whichever family the method they call declares.
     */
    public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        this._delegate.commit(flag);
    }

    public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.compareDBVersionTo(version);
    }

    /**
     * The boolean is forwarded unread; its effect on the deletion is decided only by the delegate.
     */
    public void deleteDatafileItem(String datafileName, boolean flag) throws VboInsufficientInitException, VboDataSourceUpdateException {
        this._delegate.deleteDatafileItem(datafileName, flag);
    }

    public void doTEMAnalysis() throws VboInsufficientInitException {
        this._delegate.doTEMAnalysis();
    }

    public void doValidate() throws VboValidateException {
        this._delegate.doValidate();
    }

    /**
     * executeQuery and executeQueryWithBinds hand the query text and bind values to the delegate
     * verbatim. The servant builds no SQL itself, and any checking of the text happens beyond this
     * class.
     */
    public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.executeQuery(query);
    }

    public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.executeQueryWithBinds(query, binds);
    }

    /**
     * IntHolder is the CORBA holder type for out and inout int parameters. The same holder object
     * reaches the delegate, so whatever the delegate stores in result.value is what the caller
     * sees afterwards, alongside the returned string. The tie neither reads nor resets the holder,
     * so a value left from an earlier use stays unless the delegate overwrites it.
     */
    public String generateReport(int type, int option, String arg, IntHolder result) throws VboInitFailureException {
        return this._delegate.generateReport(type, option, arg, result);
    }

    public VbogDatafileItem[] getAllDatafileItems() throws VboInsufficientInitException {
        return this._delegate.getAllDatafileItems();
    }

    public int getAllocation() throws VboInsufficientInitException {
        return this._delegate.getAllocation();
    }

    public int[] getAnalysisFlags() throws VboInsufficientInitException {
        return this._delegate.getAnalysisFlags();
    }

    public String getAnalysisReport() throws VboInsufficientInitException, VboInitFailureException {
        return this._delegate.getAnalysisReport();
    }

    public int getBlockSize() throws VboInsufficientInitException {
        return this._delegate.getBlockSize();
    }

    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        return this._delegate.getCORBASession();
    }

    public int[][] getChunkList() throws VboInsufficientInitException {
        return this._delegate.getChunkList();
    }

    public VbogTEMTestPrefs getCurrentPrefs() throws VboInsufficientInitException {
        return this._delegate.getCurrentPrefs();
    }

    public VbogTEMPerformTests getCurrentTests() throws VboInsufficientInitException {
        return this._delegate.getCurrentTests();
    }

    public String getDBName() {
        return this._delegate.getDBName();
    }

    public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.getDBProductOption(option);
    }

    public String getDBUsername() {
        return this._delegate.getDBUsername();
    }

    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.getDBVersion();
    }

    /**
     * Takes an int index, while isDatafileNew below takes a short. A caller holding an int
     * position must narrow it for that call, so a position such as 40000 cannot be passed there,
     * since a short only reaches 32767.
     */
    public VbogDatafile getDatafileAt(int index) throws VboInitFailureException, VboInsufficientInitException {
        return this._delegate.getDatafileAt(index);
    }

    public int getDefaultBlockSize() throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.getDefaultBlockSize();
    }

    /**
     * getDefaultPrefs and getDefaultTests, unlike getCurrentPrefs and getCurrentTests, declare no
     * checked exception, so they can be called through the tie without handling the init-related
     * exception.
     */
    public VbogTEMTestPrefs getDefaultPrefs() {
        return this._delegate.getDefaultPrefs();
    }

    public String getDefaultTempTablespace() throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.getDefaultTempTablespace();
    }

    public VbogTEMPerformTests getDefaultTests() {
        return this._delegate.getDefaultTests();
    }

    public String getDefinitionText() throws VboInsufficientInitException {
        return this._delegate.getDefinitionText();
    }

    public VbogTEMDatafileItem[] getDfList() throws VboInsufficientInitException {
        return this._delegate.getDfList();
    }

    public boolean[] getInReorgFlags() throws VboInsufficientInitException {
        return this._delegate.getInReorgFlags();
    }

    public int getIncrement() throws VboInsufficientInitException {
        return this._delegate.getIncrement();
    }

    public int getIncrementPercent() throws VboInsufficientInitException {
        return this._delegate.getIncrementPercent();
    }

    /**
     * Sizes are exposed as separate value and unit calls, an int and a short. The tie does no
     * conversion between units and does not pair the two halves, so any combining is left to the
     * caller.
     */
    public short getIncrementUnit() throws VboInsufficientInitException {
        return this._delegate.getIncrementUnit();
    }

    public int getInitSize() throws VboInsufficientInitException {
        return this._delegate.getInitSize();
    }

    public short getInitSizeUnit() throws VboInsufficientInitException {
        return this._delegate.getInitSizeUnit();
    }

    /**
     * Declares VboNotModifyableException even on this getter; the tie passes it on like any other
     * exception.
     */
    public String getInstanceName() throws VboInsufficientInitException, VboNotModifyableException {
        return this._delegate.getInstanceName();
    }

    public int getMaxExtends() throws VboInsufficientInitException {
        return this._delegate.getMaxExtends();
    }

    public int getMinExtends() throws VboInsufficientInitException {
        return this._delegate.getMinExtends();
    }

    public int getMinExtentSize() throws VboInsufficientInitException {
        return this._delegate.getMinExtentSize();
    }

    public short getMinExtentSizeUnit() throws VboInsufficientInitException {
        return this._delegate.getMinExtentSizeUnit();
    }

    public String getName() {
        return this._delegate.getName();
    }

    public byte[] getObjectMods() {
        return this._delegate.getObjectMods();
    }

    public int getOfflineMode() throws VboInsufficientInitException {
        return this._delegate.getOfflineMode();
    }

    public String getRemoveWarning() {
        return this._delegate.getRemoveWarning();
    }

    public String getSQLText() throws VboInsufficientInitException {
        return this._delegate.getSQLText();
    }

    public VbogTEMSegmentItem[] getSegList() throws VboInsufficientInitException {
        return this._delegate.getSegList();
    }

    public int getUniAllocSize() throws VboInsufficientInitException {
        return this._delegate.getUniAllocSize();
    }

    public short getUniAllocSizeUnit() throws VboInsufficientInitException {
        return this._delegate.getUniAllocSizeUnit();
    }

    public boolean getUseDefaultExtentSize() throws VboInsufficientInitException {
        return this._delegate.getUseDefaultExtentSize();
    }

    public VbogTEMWIPMessage[] getWIPMessages() throws VboInsufficientInitException {
        return this._delegate.getWIPMessages();
    }

    public VbogTEMWIPSteps getWIPSteps() throws VboInsufficientInitException {
        return this._delegate.getWIPSteps();
    }

    public boolean hasAdditionalDbappsPrivs() {
        return this._delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * init and initialize, like reinit and reinitialize, are separate forwarding methods with
     * different exception types (VboInitFailureException versus InitFailureException). Neither
     * calls the other here.
     */
    public void init(int mode) throws VboInitFailureException {
        this._delegate.init(mode);
    }

    public void initialize(int mode) throws InitFailureException {
        this._delegate.initialize(mode);
    }

    public boolean isAutoSegmentSpaceMgmt() throws VboInsufficientInitException {
        return this._delegate.isAutoSegmentSpaceMgmt();
    }

    public boolean isBatchUpdateMode() {
        return this._delegate.isBatchUpdateMode();
    }

    public boolean isCreating() {
        return this._delegate.isCreating();
    }

    /**
     * The short index is forwarded without widening or range checking.
     */
    public boolean isDatafileNew(short index) throws VboInsufficientInitException {
        return this._delegate.isDatafileNew(index);
    }

    public boolean isDefaultTemp() throws VboInsufficientInitException {
        return this._delegate.isDefaultTemp();
    }

    public boolean isLocal() throws VboInsufficientInitException {
        return this._delegate.isLocal();
    }

    public boolean isLogging() throws VboInsufficientInitException {
        return this._delegate.isLogging();
    }

    public boolean isModified() {
        return this._delegate.isModified();
    }

    public boolean isOnline() throws VboInsufficientInitException {
        return this._delegate.isOnline();
    }

    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.isOptionSupported(option);
    }

    public boolean isReadOnly() throws VboInsufficientInitException {
        return this._delegate.isReadOnly();
    }

    public boolean isSystemLocal() throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.isSystemLocal();
    }

    public boolean isTablespaceOnline() throws VboInsufficientInitException {
        return this._delegate.isTablespaceOnline();
    }

    public boolean isTemp() throws VboInsufficientInitException {
        return this._delegate.isTemp();
    }

    public boolean isUndo() throws VboInsufficientInitException {
        return this._delegate.isUndo();
    }

    public void reinit() throws VboInitFailureException {
        this._delegate.reinit();
    }

    public void reinitialize() throws InitFailureException {
        this._delegate.reinitialize();
    }

    /**
     * remove and removeFromDataSource are forwarded independently, each with its own exception
     * type; the tie does not route one through the other.
     */
    public void remove() throws DataSourceUpdateException {
        this._delegate.remove();
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException {
        this._delegate.removeFromDataSource();
    }

    public void revert() {
        this._delegate.revert();
    }

    /**
     * The comparison is made entirely by the delegate. The tie passes the argument reference
     * unchanged, including null.
     */
    public boolean sameBaseObject(VboObject object) {
        return this._delegate.sameBaseObject(object);
    }

    public boolean sameDataSourceObject(ServerObject object) {
        return this._delegate.sameDataSourceObject(object);
    }

    public void setAllDatafileExtension(String extension) {
        this._delegate.setAllDatafileExtension(extension);
    }

    public void setAllDatafileReuse(boolean reuse) {
        this._delegate.setAllDatafileReuse(reuse);
    }

    public void setAllocation(int allocation) throws VboInsufficientInitException {
        this._delegate.setAllocation(allocation);
    }

    public void setAsDefaultTemp(boolean defaultTemp) throws VboInsufficientInitException {
        this._delegate.setAsDefaultTemp(defaultTemp);
    }

    public void setAutoSegmentSpaceMgmt(boolean auto) throws VboInsufficientInitException {
        this._delegate.setAutoSegmentSpaceMgmt(auto);
    }

    public void setBlockSize(int blockSize) throws VboInsufficientInitException {
        this._delegate.setBlockSize(blockSize);
    }

    public void setCurrentPrefs(VbogTEMTestPrefs prefs) throws VboInsufficientInitException {
        this._delegate.setCurrentPrefs(prefs);
    }

    public void setCurrentTests(VbogTEMPerformTests tests) throws VboInsufficientInitException {
        this._delegate.setCurrentTests(tests);
    }

    /**
     * getInReorgFlags returns the flags as a boolean array, and updateInReorgFlags is forwarded
     * separately, so the tie keeps no copy of the flags between these calls.
     */
    public void setInReorg(int index, boolean inReorg) throws VboInsufficientInitException {
        this._delegate.setInReorg(index, inReorg);
    }

    public void setIncrement(int increment) throws VboInsufficientInitException {
        this._delegate.setIncrement(increment);
    }

    public void setIncrementPercent(int percent) throws VboInsufficientInitException {
        this._delegate.setIncrementPercent(percent);
    }

    public void setIncrementUnit(short unit) throws VboInsufficientInitException {
        this._delegate.setIncrementUnit(unit);
    }

    public void setInitSize(int size) throws VboInsufficientInitException {
        this._delegate.setInitSize(size);
    }

    public void setInitSizeUnit(short unit) throws VboInsufficientInitException {
        this._delegate.setInitSizeUnit(unit);
    }

    public void setInstanceName(String instanceName) throws VboInsufficientInitException, VboNotModifyableException {
        this._delegate.setInstanceName(instanceName);
    }

    public void setLocal(boolean local) throws VboInsufficientInitException {
        this._delegate.setLocal(local);
    }

    public void setLogging(boolean logging) throws VboInsufficientInitException {
        this._delegate.setLogging(logging);
    }

    public void setMaxExtends(int maxExtends) throws VboInsufficientInitException {
        this._delegate.setMaxExtends(maxExtends);
    }

    public void setMinExtends(int minExtends) throws VboInsufficientInitException {
        this._delegate.setMinExtends(minExtends);
    }

    public void setMinExtentSize(int size) throws VboInsufficientInitException {
        this._delegate.setMinExtentSize(size);
    }

    public void setMinExtentSizeUnit(short unit) throws VboInsufficientInitException {
        this._delegate.setMinExtentSizeUnit(unit);
    }

    public void setName(String name) {
        this._delegate.setName(name);
    }

    public void setObjectList(String[] objects) {
        this._delegate.setObjectList(objects);
    }

    public void setOfflineMode(int mode) throws VboInsufficientInitException {
        this._delegate.setOfflineMode(mode);
    }

    public void setOnline(boolean online) throws VboInsufficientInitException {
        this._delegate.setOnline(online);
    }

    public void setReadOnly(boolean readOnly) throws VboInsufficientInitException {
        this._delegate.setReadOnly(readOnly);
    }

    public void setRefresh(boolean refresh) throws VboInsufficientInitException {
        this._delegate.setRefresh(refresh);
    }

    /**
     * Both arguments go straight to the delegate. The servant keeps no session reference of its
     * own, so getCORBASession above also answers from the delegate.
     */
    public void setSession(VboServer server, VdbCORBASession session) {
        this._delegate.setSession(server, session);
    }

    public void setTEMFlag(boolean flag) {
        this._delegate.setTEMFlag(flag);
    }

    public void setTemp(boolean temp) throws VboInsufficientInitException {
        this._delegate.setTemp(temp);
    }

    public void setUndo(boolean undo) throws VboInsufficientInitException {
        this._delegate.setUndo(undo);
    }

    public void setUniAllocSize(int size) throws VboInsufficientInitException {
        this._delegate.setUniAllocSize(size);
    }

    public void setUniAllocSizeUnit(short unit) throws VboInsufficientInitException {
        this._delegate.setUniAllocSizeUnit(unit);
    }

    public void updateAnalysisReport() throws VboInsufficientInitException, VboInitFailureException {
        this._delegate.updateAnalysisReport();
    }

    /**
     * Forwards the flag and lets the three Vbo exception types propagate. See commit above for the
     * parallel call with the emSDK exception types.
     */
    public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        this._delegate.updateDataSource(flag);
    }

    public void updateInReorgFlags() throws VboInsufficientInitException {
        this._delegate.updateInReorgFlags();
    }

    public void useDefaultExtentSize(boolean useDefault) throws VboInsufficientInitException {
        this._delegate.useDefaultExtentSize(useDefault);
    }

    public void useSimpleDiff(boolean simple) {
        this._delegate.useSimpleDiff(simple);
    }

    /**
     * Returns an int rather than a boolean; the tie passes the delegate's value through without
     * interpreting it.
     */
    public int userHasSYSDBAPrivilege() {
        return this._delegate.userHasSYSDBAPrivilege();
    }
}
