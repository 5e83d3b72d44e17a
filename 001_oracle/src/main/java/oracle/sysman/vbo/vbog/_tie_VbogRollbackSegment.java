/*
 * Implements the rollback segment remote object by delegation: on top of
 * _VbogRollbackSegmentImplBase, each operation is forwarded with its arguments unchanged to a
 * VbogRollbackSegmentOperations object given to the constructor. That single delegate reference is
 * the class's only state; it is set once in a constructor and never replaced, so extent sizes and
 * units, tablespace, online state, ownership and commit handling are all kept by the delegate.
 * Results and exceptions travel back to the caller exactly as the delegate produces them, since
 * nothing here catches, converts or reorders calls.
 */
package oracle.sysman.vbo.vbog;

public class _tie_VbogRollbackSegment
    extends 
        _VbogRollbackSegmentImplBase 
{
    /**
     * Set only by the constructors, which accept null without complaint; in that case the first
     * forwarded call fails with a NullPointerException.
     */
    private VbogRollbackSegmentOperations _delegate;
    /**
     * Diff and modification byte arrays pass through opaque; the tie does no decoding, so their
     * format is whatever the delegate reads and writes.
     */
    public byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.applyDiffs(diffs);
    }
    public void cleanUp() {
        _delegate.cleanUp();
    }
    /**
     * commit and updateDataSource stay separate forwarded calls with their own exception lists;
     * the tie does not make one call the other.
     */
    public void commit(boolean flag) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
        _delegate.commit(flag);
    }
    public int compareDBVersionTo(java.lang.String version) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.compareDBVersionTo(version);
    }
    public void doValidate() throws oracle.sysman.vbo.VboValidateException {
        _delegate.doValidate();
    }
    public java.lang.String[][] executeQuery(java.lang.String query) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.executeQuery(query);
    }
    public java.lang.String[][] executeQueryWithBinds(java.lang.String query,java.lang.String[] binds) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.executeQueryWithBinds(query,binds);
    }
    /**
     * Because the caller's IntHolder is passed on as the same object, a value the delegate writes
     * into holder.value, say 5, is the value the caller finds there after the call returns.
     */
    public java.lang.String generateReport(int reportType,int reportFormat,java.lang.String reportParam,org.omg.CORBA.IntHolder holder) throws oracle.sysman.vbo.VboInitFailureException {
        return _delegate.generateReport(reportType,reportFormat,reportParam,holder);
    }
    public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException {
        return _delegate.getCORBASession();
    }
    public java.lang.String getDBName() {
        return _delegate.getDBName();
    }
    public boolean getDBProductOption(java.lang.String option) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.getDBProductOption(option);
    }
    public java.lang.String getDBUsername() {
        return _delegate.getDBUsername();
    }
    public java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.getDBVersion();
    }
    public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getDefinitionText();
    }
    /**
     * Each extent value has a matching unit getter returning a short code; the tie passes both
     * back raw and does no conversion between units.
     */
    public int getIniExtent() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getIniExtent();
    }
    public short getIniExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getIniExtentUnit();
    }
    /**
     * The maximum extent and the unlimited flag are read by separate calls; the tie does not
     * reconcile them, so a caller reading getMaxExtent should also check isMaxExtentUnlimited from
     * the delegate.
     */
    public int getMaxExtent() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getMaxExtent();
    }
    public int getMinExtent() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getMinExtent();
    }
    public java.lang.String getName() {
        return _delegate.getName();
    }
    public int getNextExtent() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getNextExtent();
    }
    public short getNextExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getNextExtentUnit();
    }
    public byte[] getObjectMods() {
        return _delegate.getObjectMods();
    }
    /**
     * Optimal extent follows the same value-plus-unit split as the initial and next extents, each
     * half forwarded separately.
     */
    public int getOptimalExtent() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getOptimalExtent();
    }
    public short getOptimalExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getOptimalExtentUnit();
    }
    public java.lang.String getRemoveWarning() {
        return _delegate.getRemoveWarning();
    }
    public java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getSQLText();
    }
    /**
     * The status int is the delegate's own value; initStatusFromDataSource is a separate forwarded
     * call, and the tie does not invoke it before answering here.
     */
    public int getStatus() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getStatus();
    }
    public java.lang.String getTablespace() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getTablespace();
    }
    public boolean hasAdditionalDbappsPrivs() {
        return _delegate.hasAdditionalDbappsPrivs();
    }
    /**
     * init and initialize, and likewise reinit and reinitialize, are independent operations with
     * different exception types; the mode argument reaches the delegate unchanged.
     */
    public void init(int mode) throws oracle.sysman.vbo.VboInitFailureException {
        _delegate.init(mode);
    }
    public void initStatusFromDataSource() throws oracle.sysman.vbo.VboInitFailureException {
        _delegate.initStatusFromDataSource();
    }
    public void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
        _delegate.initialize(mode);
    }
    public boolean isBatchUpdateMode() {
        return _delegate.isBatchUpdateMode();
    }
    public boolean isCreating() {
        return _delegate.isCreating();
    }
    public boolean isMaxExtentUnlimited() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.isMaxExtentUnlimited();
    }
    public boolean isModified() {
        return _delegate.isModified();
    }
    /**
     * The tie keeps no flag of its own, so this returns whatever state the delegate holds after
     * any setOffLine call.
     */
    public boolean isOffLine() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.isOffLine();
    }
    public boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.isOptionSupported(option);
    }
    /**
     * Like isOffLine, answered entirely from delegate state; setPublicOwned is the matching
     * writer.
     */
    public boolean isPublicOwned() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.isPublicOwned();
    }
    public void reinit() throws oracle.sysman.vbo.VboInitFailureException {
        _delegate.reinit();
    }
    public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
        _delegate.reinitialize();
    }
    /**
     * remove and removeFromDataSource are each forwarded on their own, with no call from one to
     * the other in this class.
     */
    public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
        _delegate.remove();
    }
    public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException {
        _delegate.removeFromDataSource();
    }
    public void revert() {
        _delegate.revert();
    }
    public boolean sameBaseObject(oracle.sysman.vbo.VboObject object) {
        return _delegate.sameBaseObject(object);
    }
    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject object) {
        return _delegate.sameDataSourceObject(object);
    }
    /**
     * Value and unit setters are separate calls, so setIniExtent(10) followed by
     * setIniExtentUnit(u) reach the delegate as two calls in the order the caller makes them; the
     * tie checks neither the range nor the pairing.
     */
    public void setIniExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setIniExtent(extent);
    }
    public void setIniExtentUnit(short unit) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setIniExtentUnit(unit);
    }
    public void setMaxExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setMaxExtent(extent);
    }
    /**
     * Forwarded independently of setMaxExtent; the tie does not clear or adjust the stored maximum
     * when this flag changes.
     */
    public void setMaxExtentUnlimited(boolean unlimited) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setMaxExtentUnlimited(unlimited);
    }
    public void setMinExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setMinExtent(extent);
    }
    public void setName(java.lang.String name) {
        _delegate.setName(name);
    }
    public void setNextExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setNextExtent(extent);
    }
    public void setNextExtentUnit(short unit) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setNextExtentUnit(unit);
    }
    public void setObjectList(java.lang.String[] objectList) {
        _delegate.setObjectList(objectList);
    }
    public void setOffLine(boolean offLine) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setOffLine(offLine);
    }
    public void setOptimalExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setOptimalExtent(extent);
    }
    public void setOptimalExtentUnit(short unit) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setOptimalExtentUnit(unit);
    }
    public void setPublicOwned(boolean publicOwned) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setPublicOwned(publicOwned);
    }
    /**
     * The server and session are handed to the delegate only; getCORBASession later answers from
     * whatever the delegate kept.
     */
    public void setSession(oracle.sysman.vbo.VboServer server,oracle.sysman.vdb.VdbCORBASession session) {
        _delegate.setSession(server,session);
    }
    /**
     * The tablespace string goes through without trimming or validation, so empty or null values
     * are for the delegate to accept or reject.
     */
    public void setTablespace(java.lang.String tablespace) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setTablespace(tablespace);
    }
    public void updateDataSource(boolean flag) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.updateDataSource(flag);
    }
    public void useSimpleDiff(boolean simpleDiff) {
        _delegate.useSimpleDiff(simpleDiff);
    }
    public int userHasSYSDBAPrivilege() {
        return _delegate.userHasSYSDBAPrivilege();
    }
    /**
     * Calls the no-argument base constructor and then stores the delegate used by all operations.
     */
    public _tie_VbogRollbackSegment(VbogRollbackSegmentOperations delegate) {
        super();
        _delegate = delegate;
    }
    /**
     * Identical to the single-argument form except that the name is passed to the base
     * constructor; nothing in the tie reads it afterwards.
     */
    public _tie_VbogRollbackSegment(VbogRollbackSegmentOperations delegate,java.lang.String objectName) {
        super(objectName);
        _delegate = delegate;
    }
    /**
     * Gives local code the delegate itself, so the implementation can be called directly without
     * the forwarding layer.
     */
    public VbogRollbackSegmentOperations _delegate() {
        return _delegate;
    }
}
