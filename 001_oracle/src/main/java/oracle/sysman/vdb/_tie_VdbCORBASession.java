/*
 * Serves `VdbCORBASession` on the server side without doing any work itself: each interface method
 * passes its arguments unchanged to a `VdbCORBASessionOperations` delegate and hands back the
 * delegate's result. The delegate is fixed at construction, so the ORB-facing base class and the
 * session logic are supplied as separate objects. Checked exceptions such as `VdbSQLException` and
 * `VdbLostConnectionException` propagate from the delegate untouched, as do runtime exceptions. No
 * method adds checks, locking, copying or caching, so argument validation and thread safety rest
 * entirely with the delegate.
 */
package oracle.sysman.vdb;

/**
 * Inherits request handling from `_VdbCORBASessionImplBase` and implements each operation by
 * forwarding it to `_delegate`.
 */
public class _tie_VdbCORBASession extends _VdbCORBASessionImplBase {
    //implementation for the interface: oracle.sysman.vdb.VdbCORBASession

    // Construct an Object Implementation with a Delegate
    public _tie_VdbCORBASession(oracle.sysman.vdb.VdbCORBASessionOperations _delegate) {
        // Calls the base class with no arguments when no name is given, then stores the delegate.
        super();
        this._delegate = _delegate;
    }

    public _tie_VdbCORBASession(oracle.sysman.vdb.VdbCORBASessionOperations _delegate, java.lang.String _name) {
        // Hands the name to the base class constructor, then stores the delegate exactly as the
        // other constructor does.
        super(_name);
        this._delegate = _delegate;
    }

    // get to the Delegate
    public oracle.sysman.vdb.VdbCORBASessionOperations _delegate() {
        // Returns the same object that was passed to the constructor, so callers can reach the
        // implementation behind this servant.
        return _delegate;
    }

    /**
     * Assigned only in the constructors and never replaced. A null delegate is accepted there, but
     * then makes every operation throw `NullPointerException` when called.
     */
    private oracle.sysman.vdb.VdbCORBASessionOperations _delegate;

    public void cancel() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // `cancel` adds no locking of its own, so whether it can stop a running statement depends
        // only on the delegate.
        this._delegate.cancel();
    }

    public boolean checkSysPrivs() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.checkSysPrivs();
    }

    public void clearSQLLog() {
        this._delegate.clearSQLLog();
    }

    public void close() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // `close` is forwarded like any other call. This class keeps no state to clear, so later
        // calls still reach the delegate.
        this._delegate.close();
    }

    public int compareDatabaseProductVersionTo(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // The version string passes straight through, and the meaning of the int result is set by
        // the delegate alone.
        return this._delegate.compareDatabaseProductVersionTo(param0);
    }

    public java.lang.String[][] executeBatchQuery(java.lang.String param0, int param1)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // `param1` is passed through unchanged. The tie neither validates nor bounds it.
        return this._delegate.executeBatchQuery(param0, param1);
    }

    public oracle.sysman.vdb.VdbStringResultSetEx executeBatchQueryEx(java.lang.String param0, int param1)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // The Ex variants differ only in returning `VdbStringResultSetEx` from the delegate
        // instead of a plain string array.
        return this._delegate.executeBatchQueryEx(param0, param1);
    }

    public java.lang.String[][] executeBatchQueryWithBinds(java.lang.String param0, java.lang.String[] param1, int param2)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // The binds array is passed by reference, not copied, so the delegate sees the caller's
        // array itself.
        return this._delegate.executeBatchQueryWithBinds(param0, param1, param2);
    }

    public oracle.sysman.vdb.VdbStringResultSetEx executeBatchQueryWithBindsEx(java.lang.String param0, java.lang.String[] param1, int param2)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.executeBatchQueryWithBindsEx(param0, param1, param2);
    }

    public oracle.sysman.vdb.VdbCachedResultSet executeCachedQuery(java.lang.String param0)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // The `VdbCachedResultSet` from the delegate is returned as is. `_st_VdbCachedResultSet`
        // in this document implements the same interface for remote callers.
        return this._delegate.executeCachedQuery(param0);
    }

    public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryDF(java.lang.String param0, boolean param1, int param2)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.executeCachedQueryDF(param0, param1, param2);
    }

    public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryDFGetMetaData(java.lang.String param0, boolean param1)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.executeCachedQueryDFGetMetaData(param0, param1);
    }

    public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryTZL(java.lang.String param0, int param1, int param2, java.lang.String param3)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // All four arguments keep their positions, so the two ints and the trailing string reach
        // the delegate in the declared order.
        return this._delegate.executeCachedQueryTZL(param0, param1, param2, param3);
    }

    public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryWithBinds(java.lang.String param0, java.lang.String[] param1)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.executeCachedQueryWithBinds(param0, param1);
    }

    public oracle.sysman.vdb.VdbCachedResultSet executeCachedQueryWithBindsTZL(java.lang.String param0, java.lang.String[] param1, int param2,
                                                                               int param3, java.lang.String param4) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // The five arguments are forwarded in the same positions they arrive in, including the two
        // ints between the binds and the final string.
        return this._delegate.executeCachedQueryWithBindsTZL(param0, param1, param2, param3, param4);
    }

    public int executeCancellableDML(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // The row-count result of the cancellable variant comes straight from the delegate, like
        // `executeDML`.
        return this._delegate.executeCancellableDML(param0);
    }

    public void executeDDL(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        this._delegate.executeDDL(param0);
    }

    public int executeDML(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.executeDML(param0);
    }

    public int executeDMLWithBinds(java.lang.String param0, java.lang.String[] param1)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.executeDMLWithBinds(param0, param1);
    }

    public java.lang.String[][] executeQuery(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // Returns the delegate's string array without copying it.
        return this._delegate.executeQuery(param0);
    }

    public oracle.sysman.vdb.VdbStringResultSetEx executeQueryEx(java.lang.String param0)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.executeQueryEx(param0);
    }

    public java.lang.String[][] executeQueryWithBinds(java.lang.String param0, java.lang.String[] param1)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.executeQueryWithBinds(param0, param1);
    }

    public oracle.sysman.vdb.VdbStringResultSetEx executeQueryWithBindsEx(java.lang.String param0, java.lang.String[] param1)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.executeQueryWithBindsEx(param0, param1);
    }

    public int executeSingletonIntQuery(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.executeSingletonIntQuery(param0);
    }

    public int executeSingletonIntQueryWithBinds(java.lang.String param0, java.lang.String[] param1)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // The int comes from the delegate unchanged. What happens when the query yields no row or
        // more than one is decided there.
        return this._delegate.executeSingletonIntQueryWithBinds(param0, param1);
    }

    public java.lang.String[] getArchiveDetails() throws oracle.sysman.vdb.VdbSQLException {
        // Declares only `VdbSQLException`, so through this method the delegate cannot raise
        // `VdbLostConnectionException` as a checked exception.
        return this._delegate.getArchiveDetails();
    }

    public boolean getAutoCommit() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.getAutoCommit();
    }

    public java.lang.String getConnectDescriptor() {
        // These accessors declare no exceptions and return the delegate's value as is.
        return this._delegate.getConnectDescriptor();
    }

    public java.lang.String getConnectString() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.getConnectString();
    }

    public oracle.sysman.vxx.VxxTargetCredentials getCredentials() {
        // The credentials object is returned as the delegate gives it, with no copy made here.
        return this._delegate.getCredentials();
    }

    public java.lang.String getDatabaseBannerText() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.getDatabaseBannerText();
    }

    public java.lang.String getDatabaseCompatibleVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.getDatabaseCompatibleVersion();
    }

    public java.lang.String getDatabaseProductName() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.getDatabaseProductName();
    }

    public boolean getDatabaseProductOption(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.getDatabaseProductOption(param0);
    }

    public java.lang.String getDatabaseProductVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.getDatabaseProductVersion();
    }

    public int getDatabaseState() {
        return this._delegate.getDatabaseState();
    }

    public int getLoginMode() {
        return this._delegate.getLoginMode();
    }

    public java.lang.String getNLSDateFormat() {
        return this._delegate.getNLSDateFormat();
    }

    public java.lang.String getNLSTimestampFormat() {
        return this._delegate.getNLSTimestampFormat();
    }

    public java.lang.String getPassword() {
        // The password comes straight from the delegate. The tie adds no masking or check of its
        // own.
        return this._delegate.getPassword();
    }

    public int getQueryBatchSize() {
        return this._delegate.getQueryBatchSize();
    }

    public java.lang.String getRole() {
        return this._delegate.getRole();
    }

    public oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo getSPFileInfo() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.getSPFileInfo();
    }

    public java.lang.String[] getSQLLog(boolean param0) {
        // The boolean flag is forwarded untouched, and its effect on which log entries are
        // returned is the delegate's.
        return this._delegate.getSQLLog(param0);
    }

    public java.lang.String getService() {
        return this._delegate.getService();
    }

    public int getSessionId() {
        return this._delegate.getSessionId();
    }

    public short[] getSupportedOptions(boolean param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // The short codes of the supported options come back exactly as the delegate builds them.
        return this._delegate.getSupportedOptions(param0);
    }

    public java.lang.String getTnsDescriptor(java.lang.String param0) {
        return this._delegate.getTnsDescriptor(param0);
    }

    public java.lang.String getUsername() {
        return this._delegate.getUsername();
    }

    public boolean hasAdditionalDbappsPrivs() {
        return this._delegate.hasAdditionalDbappsPrivs();
    }

    public boolean hasCMPrivs() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.hasCMPrivs();
    }

    public boolean isEnterpriseEdition() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.isEnterpriseEdition();
    }

    public boolean isFilemapSupported() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.isFilemapSupported();
    }

    public boolean isItemInstalled(short param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // The short item code is forwarded without range checking.
        return this._delegate.isItemInstalled(param0);
    }

    public boolean isJavaOptionSupported() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.isJavaOptionSupported();
    }

    public boolean isOptionSupported(short param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return this._delegate.isOptionSupported(param0);
    }

    public boolean isRealConnection() {
        return this._delegate.isRealConnection();
    }

    public void resetCache() {
        this._delegate.resetCache();
    }

    public void resetCacheForDynamicParameters() {
        this._delegate.resetCacheForDynamicParameters();
    }

    public void setAutoCommit(boolean param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        this._delegate.setAutoCommit(param0);
    }

    public void setOemUserName(java.lang.String param0) {
        this._delegate.setOemUserName(param0);
    }

    public void setQueryBatchSize(int param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        // The new batch size is not checked here, so zero or negative values reach the delegate as
        // given.
        this._delegate.setQueryBatchSize(param0);
    }

    public void setSQLLoggingOn(short param0) {
        // The logging level arrives as a short and is handed on unchanged.
        this._delegate.setSQLLoggingOn(param0);
    }

    public boolean setSQLTaggingOn(boolean param0) {
        // Unlike the other setters, this returns a boolean, which comes from the delegate.
        return this._delegate.setSQLTaggingOn(param0);
    }

    public void setSupportedOption(short param0, short param1) {
        // The two shorts keep their order, so the first still names the option and the second its
        // setting when they reach the delegate.
        this._delegate.setSupportedOption(param0, param1);
    }

    public int userHasSYSDBAPrivilege() {
        // Returns the delegate's int result unchanged. The values it can take are defined by the
        // delegate.
        return this._delegate.userHasSYSDBAPrivilege();
    }

}
