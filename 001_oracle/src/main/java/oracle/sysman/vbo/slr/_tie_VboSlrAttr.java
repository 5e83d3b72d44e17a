/*
 * Delegation adapter that lets any VboSlrAttrOperations implementation serve VboSlrAttr requests
 * without subclassing the skeleton. It inherits request decoding from _VboSlrAttrImplBase, whose
 * dispatch calls land on the overrides here. Each override forwards its arguments unchanged to the
 * stored delegate and returns the delegate's result unchanged. Declared exceptions thrown by the
 * delegate pass straight through, so the skeleton can still marshal them as user exceptions.
 */
package oracle.sysman.vbo.slr;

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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VboSlrAttr extends _VboSlrAttrImplBase {
    /**
     * Set once by a constructor and never reassigned in this class. A null delegate is accepted
     * here and fails with a NullPointerException only on the first forwarded call.
     */
    private VboSlrAttrOperations _delegate;

    public _tie_VboSlrAttr(VboSlrAttrOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Same as the one-argument form, but it also hands poaName to the skeleton base before storing
     * the delegate.
     */
    public _tie_VboSlrAttr(VboSlrAttrOperations delegate, String poaName) {
        super(poaName);
        this._delegate = delegate;
    }

    /**
     * Returns the stored delegate object itself, not a copy.
     */
    public VboSlrAttrOperations _delegate() {
        return _delegate;
    }

    /**
     * The diff array and the returned array pass through as given; the tie itself copies nothing.
     */
    public byte[] applyDiffs(byte[] diff) throws VboInsufficientInitException {
        return _delegate.applyDiffs(diff);
    }

    public void cleanUp() {
        _delegate.cleanUp();
    }

    /**
     * The validate flag is forwarded as is, and any of the three declared exceptions from the
     * delegate reach the skeleton unwrapped.
     */
    public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        _delegate.commit(validate);
    }

    public int compareDBVersionTo(String compareto) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.compareDBVersionTo(compareto);
    }

    public void doValidate() throws VboValidateException {
        _delegate.doValidate();
    }

    public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.executeQuery(sql);
    }

    /**
     * Both the SQL text and the bind array are handed over unchanged; the tie does no checking of
     * lengths or nulls.
     */
    public String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.executeQueryWithBinds(sql, binds);
    }

    /**
     * The code holder is the caller's own object, so whatever the delegate stores in code.value is
     * what the caller sees after the return.
     */
    public String generateReport(int reportType, int mode, String switches, IntHolder code) throws VboInitFailureException {
        return _delegate.generateReport(reportType, mode, switches, code);
    }

    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        return _delegate.getCORBASession();
    }

    public String getDBName() {
        return _delegate.getDBName();
    }

    public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
        return _delegate.getDBProductOption(option);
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

    public String getName() {
        return _delegate.getName();
    }

    public byte[] getObjectMods() {
        return _delegate.getObjectMods();
    }

    public String getRemoveWarning() {
        return _delegate.getRemoveWarning();
    }

    public String getSQLText() throws VboInsufficientInitException {
        return _delegate.getSQLText();
    }

    /**
     * The skeleton routes interface index 0, method index 1 here; together with setShowWelcome,
     * this makes up the two operations that VboSlrAttr adds.
     */
    public boolean getShowWelcome() throws VboInsufficientInitException {
        return _delegate.getShowWelcome();
    }

    public boolean hasAdditionalDbappsPrivs() {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * init and initialize are separate operations from different interfaces, and each is forwarded
     * on its own; the tie does not call one from the other.
     */
    public void init(int initmode) throws VboInitFailureException {
        _delegate.init(initmode);
    }

    public void initialize(int initmode) throws InitFailureException {
        _delegate.initialize(initmode);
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

    public void reinit() throws VboInitFailureException {
        _delegate.reinit();
    }

    public void reinitialize() throws InitFailureException {
        _delegate.reinitialize();
    }

    public void remove() throws DataSourceUpdateException {
        _delegate.remove();
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException {
        _delegate.removeFromDataSource();
    }

    public void revert() {
        _delegate.revert();
    }

    public boolean sameBaseObject(VboObject _baseObject) {
        return _delegate.sameBaseObject(_baseObject);
    }

    public boolean sameDataSourceObject(ServerObject other) {
        return _delegate.sameDataSourceObject(other);
    }

    public void setName(String name) {
        _delegate.setName(name);
    }

    public void setObjectList(String[] objlist) {
        _delegate.setObjectList(objlist);
    }

    /**
     * Both the server reference and the session reference are forwarded exactly as received.
     */
    public void setSession(VboServer _server, VdbCORBASession session) {
        _delegate.setSession(_server, session);
    }

    public void setShowWelcome(boolean showWelcome) throws VboInsufficientInitException {
        _delegate.setShowWelcome(showWelcome);
    }

    public void updateDataSource(boolean deep) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        _delegate.updateDataSource(deep);
    }

    public void useSimpleDiff(boolean useIt) {
        _delegate.useSimpleDiff(useIt);
    }

    /**
     * The int result is returned exactly as the delegate computes it.
     */
    public int userHasSYSDBAPrivilege() {
        return _delegate.userHasSYSDBAPrivilege();
    }
}
