/*
 * Server-side tie that serves the explain-plan interface by handing every operation to a separate
 * object implementing VboqExplainPlanOperations. It extends _VboqExplainPlanImplBase and holds no
 * state besides that delegate. Each method calls the delegate method of the same name with the
 * same arguments, in the same order, and returns its result unchanged. Nothing is caught or
 * wrapped, so exceptions from the delegate reach the caller of the tie as thrown.
 */
package oracle.sysman.vbo.vboq;

public class _tie_VboqExplainPlan
	extends oracle.sysman.vbo.vboq._VboqExplainPlanImplBase
{
    /**
     * Target of every forwarded call; it is assigned only in the constructors, so a null delegate
     * makes each operation throw NullPointerException.
     */
    private VboqExplainPlanOperations _delegate;

    /**
     * Unlike the two-argument form, passes no POA name to the base class and relies on its
     * no-argument constructor.
     */
    public _tie_VboqExplainPlan(VboqExplainPlanOperations delegate) {
        this._delegate = delegate;
    }
    /**
     * Java requires super to run first, so the base class receives poa_name before the delegate is
     * stored.
     */
    public _tie_VboqExplainPlan(VboqExplainPlanOperations delegate, java.lang.String poa_name) {
        super(poa_name);
        this._delegate = delegate;
    }
    /**
     * Gives code that holds the tie direct access to the implementation object, bypassing the
     * forwarding methods.
     */
    public VboqExplainPlanOperations _delegate() {
        return this._delegate;
    }
    /**
     * The byte arrays are passed on and returned as the same references; no copy is made here.
     */
    public byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException{
        return _delegate.applyDiffs(diffs);
    }
    public void cleanUp() {
        _delegate.cleanUp();
    }
    /**
     * The three declared exceptions are not handled here; they propagate from the delegate
     * unchanged.
     */
    public void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException{
        _delegate.commit(validate);
    }
    /**
     * The int comes back exactly as the delegate computes it; the tie gives it no meaning of its
     * own.
     */
    public int compareDBVersionTo(java.lang.String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException{
        return _delegate.compareDBVersionTo(version);
    }
    public void doValidate() throws oracle.sysman.vbo.VboValidateException{
        _delegate.doValidate();
    }
    public java.lang.String[][] executeQuery(java.lang.String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException{
        return _delegate.executeQuery(sql);
    }
    /**
     * sql and values go to the delegate as given; the tie does not check that values fits the
     * placeholders in sql.
     */
    public java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] values) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException{
        return _delegate.executeQueryWithBinds(sql,values);
    }
    /**
     * Server end of the stub call of the same name; the stub writes dbNameTobeQueried and then
     * dbNameTobeGoverned, matching this parameter order.
     */
    public java.lang.String[][] fetchExplainPlanData(java.lang.String dbNameTobeQueried, java.lang.String dbNameTobeGoverned) throws oracle.sysman.vbo.vboq.VboqFetchException{
        return _delegate.fetchExplainPlanData(dbNameTobeQueried,dbNameTobeGoverned);
    }
    public java.lang.String[][] fetchExplainPlanData2(int planType, java.lang.String dbNameTobeQueried, java.lang.String dbNameTobeGoverned) throws oracle.sysman.vbo.vboq.VboqFetchException{
        return _delegate.fetchExplainPlanData2(planType,dbNameTobeQueried,dbNameTobeGoverned);
    }
    /**
     * result is the caller's own holder object, so whatever the delegate stores in result.value is
     * what the caller sees once the call returns.
     */
    public java.lang.String generateReport(int reportId, int reportVariation, java.lang.String outPath, org.omg.CORBA.IntHolder result) throws oracle.sysman.vbo.VboInitFailureException{
        return _delegate.generateReport(reportId,reportVariation,outPath,result);
    }
    public boolean getAutoCreatePlanTable(){
        return _delegate.getAutoCreatePlanTable();
    }
    public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException{
        return _delegate.getCORBASession();
    }
    public java.lang.String getCurrentSQL(){
        return _delegate.getCurrentSQL();
    }
    public java.lang.String getDBName(){
        return _delegate.getDBName();
    }
    public boolean getDBProductOption(java.lang.String productOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException{
        return _delegate.getDBProductOption(productOption);
    }
    public java.lang.String getDBUsername(){
        return _delegate.getDBUsername();
    }
    public java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException{
        return _delegate.getDBVersion();
    }
    public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException{
        return _delegate.getDefinitionText();
    }
    public java.lang.String getName(){
        return _delegate.getName();
    }
    public byte[] getObjectMods(){
        return _delegate.getObjectMods();
    }
    public int getPlanDisplayFormat(){
        return _delegate.getPlanDisplayFormat();
    }
    public java.lang.String getPlanTable(){
        return _delegate.getPlanTable();
    }
    public java.lang.String getRemoveWarning(){
        return _delegate.getRemoveWarning();
    }
    public java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException{
        return _delegate.getSQLText();
    }
    public java.lang.String getusedDBVersion(){
        return _delegate.getusedDBVersion();
    }
    public boolean hasAdditionalDbappsPrivs(){
        return _delegate.hasAdditionalDbappsPrivs();
    }
    public void init(int operationContext) throws oracle.sysman.vbo.VboInitFailureException{
        _delegate.init(operationContext);
    }
    /**
     * Receives the strings in the order the stub writes them: planTable, sql, dbVersion, user,
     * passwd.
     */
    public void initBackend(java.lang.String planTable, java.lang.String sql, java.lang.String dbVersion, java.lang.String user, java.lang.String passwd){
        _delegate.initBackend(planTable,sql,dbVersion,user,passwd);
    }
    public void initialize(int op) throws oracle.sysman.emSDK.adminObj.server.InitFailureException{
        _delegate.initialize(op);
    }
    public boolean isBatchUpdateMode(){
        return _delegate.isBatchUpdateMode();
    }
    public boolean isCreating(){
        return _delegate.isCreating();
    }
    public boolean isModified(){
        return _delegate.isModified();
    }
    /**
     * option is a Java short, so only values from -32768 to 32767 can be passed through.
     */
    public boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException{
        return _delegate.isOptionSupported(option);
    }
    public void reinit() throws oracle.sysman.vbo.VboInitFailureException{
        _delegate.reinit();
    }
    public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException{
        _delegate.reinitialize();
    }
    public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException{
        _delegate.remove();
    }
    public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException{
        _delegate.removeFromDataSource();
    }
    public void revert(){
        _delegate.revert();
    }
    /**
     * The object reference is handed over as is; any comparison happens in the delegate.
     */
    public boolean sameBaseObject(oracle.sysman.vbo.VboObject absObject){
        return _delegate.sameBaseObject(absObject);
    }
    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other){
        return _delegate.sameDataSourceObject(other);
    }
    public void setAutoCreatePlanTable(boolean create){
        _delegate.setAutoCreatePlanTable(create);
    }
    public void setCurrentSQL(java.lang.String val){
        _delegate.setCurrentSQL(val);
    }
    public void setName(java.lang.String name){
        _delegate.setName(name);
    }
    public void setObjectList(java.lang.String[] group){
        _delegate.setObjectList(group);
    }
    public void setPlanDisplayFormat(int format){
        _delegate.setPlanDisplayFormat(format);
    }
    public void setPlanTable(java.lang.String pt){
        _delegate.setPlanTable(pt);
    }
    /**
     * Both references are forwarded in this order; the tie keeps no copy of either.
     */
    public void setSession(oracle.sysman.vbo.VboServer sessionBroker, oracle.sysman.vdb.VdbCORBASession session){
        _delegate.setSession(sessionBroker,session);
    }
    public void setusedDBVersion(java.lang.String version){
        _delegate.setusedDBVersion(version);
    }
    public void updateDataSource(boolean closeCheckedOut) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException{
        _delegate.updateDataSource(closeCheckedOut);
    }
    public void useSimpleDiff(boolean use){
        _delegate.useSimpleDiff(use);
    }
    /**
     * The result is an int, not a boolean, and the tie passes the delegate's value through without
     * mapping it.
     */
    public int userHasSYSDBAPrivilege(){
        return _delegate.userHasSYSDBAPrivilege();
    }
} // class _tie_VboqExplainPlan
