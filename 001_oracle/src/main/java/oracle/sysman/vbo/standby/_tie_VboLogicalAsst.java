/*
 * Adapter that gives the logical-standby assistant interface an implementation by extending its
 * generated base class and forwarding each operation to a delegate that implements the operations
 * interface. Each operation method makes one call to the delegate method of the same name, with
 * the arguments in the same order, and returns its result. Arrays, holders and objects go through
 * by reference without copying or checks, and exceptions from the delegate reach the caller as
 * thrown. The delegate is fixed at construction and readable through _delegate().
 */
package oracle.sysman.vbo.standby;

public class _tie_VboLogicalAsst extends oracle.sysman.vbo.standby._VboLogicalAsstImplBase {
    /**
     * Assigned only by the constructors and never checked for null, so a null delegate surfaces as
     * NullPointerException on the first forwarded call.
     */
    private oracle.sysman.vbo.standby.VboLogicalAsstOperations _delegate;

    // Constructor
    public _tie_VboLogicalAsst(oracle.sysman.vbo.standby.VboLogicalAsstOperations delegate) {
        // The one-argument constructor relies on the base class's no-argument constructor.
        _delegate = delegate;
    }

    public _tie_VboLogicalAsst(oracle.sysman.vbo.standby.VboLogicalAsstOperations delegate,
            String marker) {
        // The marker is passed only to the base-class constructor and is not stored here.
        super(marker);
        _delegate = delegate;
    }

    // Methods
    public oracle.sysman.vbo.standby.VboLogicalAsstOperations _delegate() {
        // Gives back the exact instance the constructor received.
        return _delegate;
    }

    /**
     * Neither byte array is copied at this layer.
     */
    public byte[] applyDiffs(byte[] diff) throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.applyDiffs(diff);
    }

    public void cleanUp() {
        _delegate.cleanUp();
    }

    /**
     * commit declares the emSDK exception types, while updateDataSource further down declares the
     * vbo ones; a caller handles the set that matches the method it calls.
     */
    public void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,
            oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
            oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
        _delegate.commit(validate);
    }

    public int compareDBVersionTo(String ver) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.compareDBVersionTo(ver);
    }

    public void doValidate() throws oracle.sysman.vbo.VboValidateException {
        _delegate.doValidate();
    }

    public String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.executeQuery(query);
    }

    /**
     * The bind array is passed as given; its length is not checked against the query here.
     */
    public String[][] executeQueryWithBinds(String query, String[] bindVars)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.executeQueryWithBinds(query, bindVars);
    }

    /**
     * The holder is the caller's object, so a value the delegate writes into gen_report.value is
     * what the caller reads after return, next to the returned string.
     */
    public String generateReport(int attempts, int interval, String message, org.omg.CORBA.IntHolder gen_report)
            throws oracle.sysman.vbo.VboInitFailureException {
        return _delegate.generateReport(attempts, interval, message, gen_report);
    }

    /**
     * getBadCols and getGoodCols each forward to their own delegate method and return the
     * delegate's array of column info uncopied.
     */
    public oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo[] getBadCols()
            throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getBadCols();
    }

    public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException {
        return _delegate.getCORBASession();
    }

    public String getDBName() {
        return _delegate.getDBName();
    }

    public boolean getDBProductOption(String name) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.getDBProductOption(name);
    }

    public String getDBUsername() {
        return _delegate.getDBUsername();
    }

    public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.getDBVersion();
    }

    public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getDefinitionText();
    }

    public oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo[] getGoodCols()
            throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getGoodCols();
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

    public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getSQLText();
    }

    public boolean hasAdditionalDbappsPrivs() {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * init and initialize are distinct delegate methods with different exception types, vbo for
     * init and emSDK for initialize; neither calls the other.
     */
    public void init(int init_stage) throws oracle.sysman.vbo.VboInitFailureException {
        _delegate.init(init_stage);
    }

    public void initialize(int initstage) throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
        _delegate.initialize(initstage);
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
     * The option code is a short, so an int constant needs a cast at the call site.
     */
    public boolean isOptionSupported(short optionCode) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.isOptionSupported(optionCode);
    }

    /**
     * reinit and reinitialize split the same way as init and initialize.
     */
    public void reinit() throws oracle.sysman.vbo.VboInitFailureException {
        _delegate.reinit();
    }

    public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
        _delegate.reinitialize();
    }

    /**
     * remove reports the emSDK DataSourceUpdateException, and removeFromDataSource reports the vbo
     * variant.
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

    /**
     * sameBaseObject takes a VboObject, while sameDataSourceObject below takes a ServerObject;
     * both results come straight from the delegate.
     */
    public boolean sameBaseObject(oracle.sysman.vbo.VboObject vboObject) {
        return _delegate.sameBaseObject(vboObject);
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other) {
        return _delegate.sameDataSourceObject(other);
    }

    public void setKey(String tableName, String[] cols) throws oracle.sysman.vbo.VboDataSourceUpdateException {
        // The table name and column array are forwarded without any validation at this layer.
        _delegate.setKey(tableName, cols);
    }

    public void setName(String name) {
        _delegate.setName(name);
    }

    public void setObjectList(String[] objects) {
        _delegate.setObjectList(objects);
    }

    public void setSession(oracle.sysman.vbo.VboServer server,
            oracle.sysman.vdb.VdbCORBASession vborSession) {
        _delegate.setSession(server, vborSession);
    }

    public void setSkipTable(String owner, String tableName)
            throws oracle.sysman.vbo.VboDataSourceUpdateException {
        // The argument order is owner then table name, and it is kept the same in the
        // forwarded call.
        _delegate.setSkipTable(owner, tableName);
    }

    public void updateDataSource(boolean cleanup)
            throws oracle.sysman.vbo.VboValidateException,
            oracle.sysman.vbo.VboDataSourceUpdateException,
            oracle.sysman.vbo.VboInsufficientInitException {
        _delegate.updateDataSource(cleanup);
    }

    public void useSimpleDiff(boolean simple) {
        _delegate.useSimpleDiff(simple);
    }

    /**
     * The int result is returned as the delegate gives it, with no conversion to a boolean.
     */
    public int userHasSYSDBAPrivilege() {
        return _delegate.userHasSYSDBAPrivilege();
    }

} // class _tie_VboLogicalAsst
