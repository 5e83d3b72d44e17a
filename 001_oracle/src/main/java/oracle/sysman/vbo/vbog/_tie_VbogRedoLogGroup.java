/*
 * Implements the redo log group remote object by delegation: behaviour inherited from
 * _VbogRedoLogGroupImplBase is combined with forwarding of each operation, arguments untouched, to
 * a VbogRedoLogGroupOperations object supplied at construction. The only state is that one
 * delegate reference, set by either constructor and never reassigned, so all member, file-size,
 * session and commit logic lives in the delegate. Return values and exceptions from the delegate
 * pass straight back to the caller, because no call is wrapped, caught or reordered here.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember;

public class _tie_VbogRedoLogGroup
    extends 
        _VbogRedoLogGroupImplBase 
{
    /**
     * Target of every forwarded call, assigned only in the constructors; they do not check for
     * null, so a null delegate surfaces as a NullPointerException on the first forwarded operation
     * rather than at construction.
     */
    private VbogRedoLogGroupOperations _delegate;
    /**
     * The tie keeps no member list of its own, so what getMembers later returns depends wholly on
     * how the delegate handled this call.
     */
    public void addMember(VbogRedoLogMember member) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.addMember(member);
    }
    /**
     * The diff bytes go to the delegate and its result bytes come back as returned; neither here
     * nor in getObjectMods does the tie parse or check the content.
     */
    public byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.applyDiffs(diffs);
    }
    public void cleanUp() {
        _delegate.cleanUp();
    }
    /**
     * commit and updateDataSource are separate entry points with different exception types; each
     * is forwarded on its own, so the tie never routes one through the other and the boolean
     * reaches the delegate as given.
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
     * The same IntHolder object is handed over, so whatever the delegate stores in holder.value is
     * what the caller reads afterwards; if the delegate sets it to 2, the caller sees 2 next to
     * the returned string.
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
    public java.lang.String getDefaultLogfileName() throws oracle.sysman.vbo.VboInitFailureException {
        return _delegate.getDefaultLogfileName();
    }
    public java.lang.String getDefaultLogfilePath() throws oracle.sysman.vbo.VboInitFailureException {
        return _delegate.getDefaultLogfilePath();
    }
    public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getDefinitionText();
    }
    /**
     * Size and unit come from two separate calls, getFileSize and getFileSizeUnit; the tie neither
     * combines nor converts them, so a caller wanting both must make both calls.
     */
    public int getFileSize() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getFileSize();
    }
    public short getFileSizeUnit() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getFileSizeUnit();
    }
    public VbogRedoLogMember[] getMembers() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getMembers();
    }
    public java.lang.String getName() {
        return _delegate.getName();
    }
    /**
     * Ordinals used by removeMember, setMemberName and setMemberPath are plain shorts passed
     * straight through; the tie checks no range, so an unknown ordinal is handled or rejected by
     * the delegate alone.
     */
    public short getNextMemberOrdinal() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getNextMemberOrdinal();
    }
    public byte[] getObjectMods() {
        return _delegate.getObjectMods();
    }
    public java.lang.String getRemoveWarning() {
        return _delegate.getRemoveWarning();
    }
    public java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getSQLText();
    }
    public int getThreadNum() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getThreadNum();
    }
    public boolean hasAdditionalDbappsPrivs() {
        return _delegate.hasAdditionalDbappsPrivs();
    }
    /**
     * init and initialize, like reinit and reinitialize, are distinct operations declaring
     * different exception types; the mode is forwarded untouched and neither pair is mapped onto
     * the other here.
     */
    public void init(int mode) throws oracle.sysman.vbo.VboInitFailureException {
        _delegate.init(mode);
    }
    public void initNameFromDB() throws oracle.sysman.vbo.VboInitFailureException {
        _delegate.initNameFromDB();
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
    public boolean isModified() {
        return _delegate.isModified();
    }
    public boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.isOptionSupported(option);
    }
    public boolean isParallelSvrSupported() {
        return _delegate.isParallelSvrSupported();
    }
    public boolean isReuse() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.isReuse();
    }
    public void reinit() throws oracle.sysman.vbo.VboInitFailureException {
        _delegate.reinit();
    }
    public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
        _delegate.reinitialize();
    }
    /**
     * remove and removeFromDataSource are forwarded independently; calling one does not trigger
     * the other in this class.
     */
    public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
        _delegate.remove();
    }
    public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException {
        _delegate.removeFromDataSource();
    }
    public void removeMember(short ordinal) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.removeMember(ordinal);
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
    public void setFileSize(int size) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setFileSize(size);
    }
    public void setFileSizeUnit(short unit) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setFileSizeUnit(unit);
    }
    public void setMemberName(short ordinal,java.lang.String name) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setMemberName(ordinal,name);
    }
    public void setMemberPath(short ordinal,java.lang.String path) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setMemberPath(ordinal,path);
    }
    public void setName(java.lang.String name) {
        _delegate.setName(name);
    }
    public void setObjectList(java.lang.String[] objectList) {
        _delegate.setObjectList(objectList);
    }
    public void setReuse(boolean reuse) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setReuse(reuse);
    }
    /**
     * This class holds no session itself, so getCORBASession answers purely from whatever the
     * delegate kept from this call.
     */
    public void setSession(oracle.sysman.vbo.VboServer server,oracle.sysman.vdb.VdbCORBASession session) {
        _delegate.setSession(server,session);
    }
    public void setThreadNum(int threadNum) throws oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.setThreadNum(threadNum);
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
     * Uses the no-argument base constructor, then records the delegate that all later operations
     * go to.
     */
    public _tie_VbogRedoLogGroup(VbogRedoLogGroupOperations delegate) {
        super();
        _delegate = delegate;
    }
    /**
     * Differs from the single-argument form only in handing the name to the base constructor; the
     * tie never reads it again.
     */
    public _tie_VbogRedoLogGroup(VbogRedoLogGroupOperations delegate,java.lang.String objectName) {
        super(objectName);
        _delegate = delegate;
    }
    /**
     * Exposes the delegate itself, letting local code reach the implementation directly instead of
     * through the forwarding methods.
     */
    public VbogRedoLogGroupOperations _delegate() {
        return _delegate;
    }
}
