/*
 * Adapter that gives the standby configuration interface an implementation by extending its
 * generated base class and passing each operation to a delegate that implements the operations
 * interface. Each operation method makes exactly one call to the delegate method of the same name,
 * with the same arguments in the same order, and returns that call's result. Arrays, holders and
 * objects therefore go through by reference, and this class neither copies nor checks them. No
 * method catches anything, so checked and unchecked exceptions from the delegate reach the caller
 * as thrown. The delegate is set at construction and can be read back through _delegate().
 */
package oracle.sysman.vbo.standby;

public class _tie_VboConfig extends oracle.sysman.vbo.standby._VboConfigImplBase {
    /**
     * Only the constructors assign this reference, and neither checks it for null, so a null
     * delegate makes the first forwarded call throw NullPointerException.
     */
    private oracle.sysman.vbo.standby.VboConfigOperations _delegate;

    // Constructor
    public _tie_VboConfig(oracle.sysman.vbo.standby.VboConfigOperations delegate) {
        // This constructor relies on the base class's no-argument constructor.
        _delegate = delegate;
    }

    /**
     * The marker goes only to the base-class constructor; this class keeps no copy of it.
     */
    public _tie_VboConfig(oracle.sysman.vbo.standby.VboConfigOperations delegate, String marker) {
        super(marker);
        _delegate = delegate;
    }

    // Methods
    public oracle.sysman.vbo.standby.VboConfigOperations _delegate() {
        // Returns the same instance the constructor received, so a caller can invoke operations on
        // the delegate directly, without going through this object.
        return _delegate;
    }

    /**
     * The info structure is passed by reference, so any change the delegate makes to it is visible
     * to the caller.
     */
    public void addConfig(oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo info)
            throws oracle.sysman.vbo.VboInitFailureException {
        _delegate.addConfig(info);
    }

    /**
     * The class makes no copy of either the incoming or the returned byte array.
     */
    public byte[] applyDiffs(byte[] diff) throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.applyDiffs(diff);
    }

    /**
     * The two booleans keep their order, cleanshutdown first and ignore second; swapping them at a
     * call site would compile without complaint.
     */
    public void bounceDB(String type, boolean cleanshutdown, boolean ignore)
            throws oracle.sysman.vbo.VboDataSourceUpdateException {
        _delegate.bounceDB(type, cleanshutdown, ignore);
    }

    public void cancelRequest(String request) throws oracle.sysman.vbo.VboDataSourceUpdateException {
        _delegate.cancelRequest(request);
    }

    public void cleanUp() {
        _delegate.cleanUp();
    }

    /**
     * Declares the three exception types from the emSDK server package, while updateDataSource
     * declares the vbo exception types; callers must handle the set that belongs to the method
     * they call.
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

    public String createTempFile() throws oracle.sysman.vbo.VboInitFailureException {
        return _delegate.createTempFile();
    }

    public void deleteTempFile(String filename) throws oracle.sysman.vbo.VboInitFailureException {
        _delegate.deleteTempFile(filename);
    }

    public void disable() throws oracle.sysman.vbo.VboDataSourceUpdateException {
        _delegate.disable();
    }

    public void doValidate() throws oracle.sysman.vbo.VboValidateException {
        _delegate.doValidate();
    }

    /**
     * enable returns a table-info structure from the delegate, while disable returns nothing.
     */
    public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo enable()
            throws oracle.sysman.vbo.VboDataSourceUpdateException {
        return _delegate.enable();
    }

    public String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.executeQuery(query);
    }

    /**
     * bindVars is passed as given; nothing here compares the array length with the number of
     * placeholders in the query.
     */
    public String[][] executeQueryWithBinds(String query, String[] bindVars)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.executeQueryWithBinds(query, bindVars);
    }

    /**
     * The IntHolder is the caller's own object, so a value the delegate stores in errorCode.value
     * is visible after return alongside the returned string. For example, a caller that passes a
     * holder with value 0 later reads whatever value the delegate stored.
     */
    public String generateReport(int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder errorCode)
            throws oracle.sysman.vbo.VboInitFailureException {
        return _delegate.generateReport(isColumnsPresent, formatOption, newLine, errorCode);
    }

    public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException {
        return _delegate.getCORBASession();
    }

    public oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo getConfigInfo()
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
        return _delegate.getConfigInfo();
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

    public oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo getDependencyInfo(String role)
            throws oracle.sysman.vbo.VboInitFailureException {
        return _delegate.getDependencyInfo(role);
    }

    public int getMaxInterval() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getMaxInterval();
    }

    public int getMinInterval() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getMinInterval();
    }

    public String getName() {
        return _delegate.getName();
    }

    public byte[] getObjectMods() {
        return _delegate.getObjectMods();
    }

    public oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] getParentsInRole(String parentrole)
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
        return _delegate.getParentsInRole(parentrole);
    }

    /**
     * getProperty asks about this object, while getPropertyUsingID names another object by id;
     * each forwards only to its own delegate counterpart.
     */
    public String getProperty(String name) throws oracle.sysman.vbo.VboInsufficientInitException,
            oracle.sysman.vbo.VboInitFailureException {
        return _delegate.getProperty(name);
    }

    public String getPropertyUsingID(String objID, String propName)
            throws oracle.sysman.vbo.VboInsufficientInitException,
            oracle.sysman.vbo.VboInitFailureException {
        return _delegate.getPropertyUsingID(objID, propName);
    }

    public String getRemoveWarning() {
        return _delegate.getRemoveWarning();
    }

    public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.getSQLText();
    }

    public oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] getSites()
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
        return _delegate.getSites();
    }

    public String[] getStatusInfo() throws oracle.sysman.vbo.VboInsufficientInitException,
            oracle.sysman.vbo.VboInitFailureException {
        return _delegate.getStatusInfo();
    }

    /**
     * This is the id-taking variant of getStatusInfo; the array is returned as the delegate gives
     * it.
     */
    public String[] getStatusInfoID(String objID) throws oracle.sysman.vbo.VboInsufficientInitException,
            oracle.sysman.vbo.VboInitFailureException {
        return _delegate.getStatusInfoID(objID);
    }

    public String getWarningInfo() throws oracle.sysman.vbo.VboInsufficientInitException,
            oracle.sysman.vbo.VboInitFailureException {
        return _delegate.getWarningInfo();
    }

    public boolean hasAdditionalDbappsPrivs() {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * init and initialize are separate delegate methods. init reports VboInitFailureException,
     * while initialize reports the emSDK InitFailureException, and neither calls the other.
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

    public boolean isPermDisabled(String enableList) throws oracle.sysman.vbo.VboInitFailureException {
        return _delegate.isPermDisabled(enableList);
    }

    /**
     * reinit and reinitialize follow the same split as init and initialize, each with its own
     * exception type.
     */
    public void reinit() throws oracle.sysman.vbo.VboInitFailureException {
        _delegate.reinit();
    }

    public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
        _delegate.reinitialize();
    }

    /**
     * remove throws the emSDK DataSourceUpdateException, and removeFromDataSource below throws the
     * vbo variant; each forwards only to its namesake.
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
     * The parameter types differ: sameBaseObject takes a VboObject and sameDataSourceObject takes
     * a ServerObject, and both answers come from the delegate.
     */
    public boolean sameBaseObject(oracle.sysman.vbo.VboObject other) {
        return _delegate.sameBaseObject(other);
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other) {
        return _delegate.sameDataSourceObject(other);
    }

    public boolean setConfigName(String name) throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.setConfigName(name);
    }

    public void setDependencyInfo(String role,
            oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo info)
            throws oracle.sysman.vbo.VboDataSourceUpdateException {
        _delegate.setDependencyInfo(role, info);
    }

    public void setName(String name) {
        _delegate.setName(name);
    }

    public void setObjectContext(oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext stby)
            throws oracle.sysman.vbo.VboInitFailureException {
        _delegate.setObjectContext(stby);
    }

    public void setObjectList(String[] objects) {
        _delegate.setObjectList(objects);
    }

    public boolean setObjectName(String name) throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.setObjectName(name);
    }

    public boolean setProtectionMode(String mode) throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.setProtectionMode(mode);
    }

    public void setSession(oracle.sysman.vbo.VboServer server,
            oracle.sysman.vdb.VdbCORBASession vborSession) {
        _delegate.setSession(server, vborSession);
    }

    /**
     * Like enable, returns the delegate's table-info structure unchanged.
     */
    public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo setState(String state)
            throws oracle.sysman.vbo.VboDataSourceUpdateException {
        return _delegate.setState(state);
    }

    public boolean setTimeoutEnabled(boolean timeoutenable)
            throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.setTimeoutEnabled(timeoutenable);
    }

    /**
     * The interval travels as a string rather than a number, so no parsing or range check happens
     * at this layer.
     */
    public boolean setTimeoutInterval(String timeoutint)
            throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.setTimeoutInterval(timeoutint);
    }

    public boolean setTimeoutUnits(String units) throws oracle.sysman.vbo.VboInsufficientInitException {
        return _delegate.setTimeoutUnits(units);
    }

    public void shutdown() throws oracle.sysman.vbo.VboDataSourceUpdateException {
        _delegate.shutdown();
    }

    public void shutdownAbort() throws oracle.sysman.vbo.VboDataSourceUpdateException {
        _delegate.shutdownAbort();
    }

    public void startup(String type, String virtual_standbys)
            throws oracle.sysman.vbo.VboDataSourceUpdateException {
        _delegate.startup(type, virtual_standbys);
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
     * The result is an int rather than a boolean and is returned without interpretation.
     */
    public int userHasSYSDBAPrivilege() {
        return _delegate.userHasSYSDBAPrivilege();
    }

    public void verifyObject() throws oracle.sysman.vbo.VboInsufficientInitException,
            oracle.sysman.vbo.VboInitFailureException {
        _delegate.verifyObject();
    }

    /**
     * numbytes travels separately from contents and is not compared with contents.length here, so
     * both reach the delegate exactly as the caller gave them.
     */
    public void writeToFile(String filename, byte[] contents, int numbytes)
            throws oracle.sysman.vbo.VboDataSourceUpdateException {
        _delegate.writeToFile(filename, contents, numbytes);
    }

} // class _tie_VboConfig
