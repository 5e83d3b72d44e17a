/*
 * Serves RefreshWizard calls through the tie pattern. It extends the skeleton base class and
 * implements each operation by forwarding the same arguments to a delegate fixed at construction,
 * returning the delegate's result as is. No method here catches, adds or alters anything. Checked
 * exceptions declared on a method therefore pass from the delegate to the caller unchanged, and
 * arrays and holder objects go through as the same references. All logic of the operations lives
 * in the delegate.
 */
package oracle.sysman.vbo.dbCache;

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

public class _tie_RefreshWizard extends _RefreshWizardImplBase {
    /**
     * Set only by the constructors and never replaced; if it is null, every forwarding method
     * throws NullPointerException.
     */
    private RefreshWizardOperations _delegate;

    /**
     * Returns the same delegate the constructor stored.
     */
    public RefreshWizardOperations _delegate() {
        return _delegate;
    }

    public _tie_RefreshWizard(RefreshWizardOperations delegate) {
        super();
        _delegate = delegate;
    }

    /**
     * The String is passed unchanged to the base class constructor; the delegate is stored exactly
     * as in the one-argument form.
     */
    public _tie_RefreshWizard(RefreshWizardOperations delegate, String obj) {
        super(obj);
        _delegate = delegate;
    }

    /**
     * The byte array goes in and the result comes back as the same references; this wrapper copies
     * neither.
     */
    public byte[] applyDiffs(byte[] arg0) throws VboInsufficientInitException {
        return _delegate.applyDiffs(arg0);
    }

    public void cleanUp() {
        _delegate.cleanUp();
    }

    /**
     * Three checked exception types can come back from the delegate; they are not wrapped or
     * translated here.
     */
    public void commit(boolean arg0) throws ValidateException,
            DataSourceUpdateException, InsufficientInitException {
        _delegate.commit(arg0);
    }

    /**
     * Database calls such as this one declare the SQL and lost-connection exceptions, which reach
     * the caller unchanged.
     */
    public int compareDBVersionTo(String arg0) throws VdbSQLException,
            VdbLostConnectionException {
        return _delegate.compareDBVersionTo(arg0);
    }

    public void doValidate() throws VboValidateException {
        _delegate.doValidate();
    }

    public String[][] executeQuery(String arg0) throws VdbSQLException,
            VdbLostConnectionException {
        return _delegate.executeQuery(arg0);
    }

    /**
     * The query text and bind values are handed on together in the caller's order; the result grid
     * is returned as the delegate built it.
     */
    public String[][] executeQueryWithBinds(String arg0, String[] arg1)
            throws VdbSQLException, VdbLostConnectionException {
        return _delegate.executeQueryWithBinds(arg0, arg1);
    }

    /**
     * arg3 is a CORBA IntHolder, an out parameter: the delegate may set its value field, and the
     * caller reads it after this returns, alongside the string result.
     */
    public String generateReport(int arg0, int arg1, String arg2,
            IntHolder arg3) throws VboInitFailureException {
        return _delegate.generateReport(arg0, arg1, arg2, arg3);
    }

    public String[] getAllTargetsOfTypeDatabase()
            throws VboInsufficientInitException {
        return _delegate.getAllTargetsOfTypeDatabase();
    }

    /**
     * SessionNotFoundException from the delegate propagates unchanged.
     */
    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        return _delegate.getCORBASession();
    }

    public int getCommitMode() throws VboInsufficientInitException {
        return _delegate.getCommitMode();
    }

    /**
     * Plain getters like this declare no exceptions, so any failure in the delegate surfaces only
     * as an unchecked exception.
     */
    public String getDBName() {
        return _delegate.getDBName();
    }

    public boolean getDBProductOption(String arg0) throws VdbSQLException,
            VdbLostConnectionException {
        return _delegate.getDBProductOption(arg0);
    }

    public String getDBUsername() {
        return _delegate.getDBUsername();
    }

    public String getDBVersion() throws VdbSQLException,
            VdbLostConnectionException {
        return _delegate.getDBVersion();
    }

    public String getDefinitionText() throws VboInsufficientInitException {
        return _delegate.getDefinitionText();
    }

    public boolean getDirectExecuteMode() throws VboInsufficientInitException {
        return _delegate.getDirectExecuteMode();
    }

    public String[] getInputFileData() throws VboInsufficientInitException {
        return _delegate.getInputFileData();
    }

    public String getJobDescription() throws VboInsufficientInitException {
        return _delegate.getJobDescription();
    }

    public String getJobName() throws VboInsufficientInitException {
        return _delegate.getJobName();
    }

    public String getName() {
        return _delegate.getName();
    }

    public byte[] getObjectMods() {
        return _delegate.getObjectMods();
    }

    public String getOther() throws VboInsufficientInitException {
        return _delegate.getOther();
    }

    public String getParameters() throws VboInsufficientInitException {
        return _delegate.getParameters();
    }

    public String getRemoveWarning() {
        return _delegate.getRemoveWarning();
    }

    public String getSQLText() throws VboInsufficientInitException {
        return _delegate.getSQLText();
    }

    public String getScheduleToken() throws VboInsufficientInitException {
        return _delegate.getScheduleToken();
    }

    public String getScript() throws VboInsufficientInitException {
        return _delegate.getScript();
    }

    public String[] getTargetTypes() throws VboInsufficientInitException {
        return _delegate.getTargetTypes();
    }

    public String[] getTargets() throws VboInsufficientInitException {
        return _delegate.getTargets();
    }

    public String getTclForDebugPuts() {
        return _delegate.getTclForDebugPuts();
    }

    public boolean hasAdditionalDbappsPrivs() {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * init and initialize are separate forwards with different declared exceptions; the tie calls
     * exactly one delegate method per call and never chains them.
     */
    public void init(int arg0) throws VboInitFailureException {
        _delegate.init(arg0);
    }

    public void initObjectForJob(byte[] arg0) {
        _delegate.initObjectForJob(arg0);
    }

    public void initialize(int arg0) throws InitFailureException {
        _delegate.initialize(arg0);
    }

    public boolean isBatchUpdateMode() {
        return _delegate.isBatchUpdateMode();
    }

    public boolean isCreating() {
        return _delegate.isCreating();
    }

    public boolean isDescriptionFieldChanged() {
        return _delegate.isDescriptionFieldChanged();
    }

    public boolean isModified() {
        return _delegate.isModified();
    }

    public boolean isOptionSupported(short arg0) throws VdbSQLException,
            VdbLostConnectionException {
        return _delegate.isOptionSupported(arg0);
    }

    public boolean isShowIntroPage(String arg0, String arg1)
            throws VboInsufficientInitException {
        return _delegate.isShowIntroPage(arg0, arg1);
    }

    public boolean isTclModeDebug() {
        return _delegate.isTclModeDebug();
    }

    /**
     * Like init, reinit and reinitialize are forwarded independently, each with its own exception
     * type.
     */
    public void reinit() throws VboInitFailureException {
        _delegate.reinit();
    }

    public void reinitialize() throws InitFailureException {
        _delegate.reinitialize();
    }

    /**
     * remove and removeFromDataSource are separate delegate operations; neither calls the other
     * here.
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
     * The argument reference is passed as is, so the comparison runs entirely in the delegate.
     */
    public boolean sameBaseObject(VboObject arg0) {
        return _delegate.sameBaseObject(arg0);
    }

    public boolean sameDataSourceObject(ServerObject arg0) {
        return _delegate.sameDataSourceObject(arg0);
    }

    /**
     * Returns the delegate's byte array directly, with no copy in this layer.
     */
    public byte[] serializeObjectForJob() {
        return _delegate.serializeObjectForJob();
    }

    /**
     * Setters forward the caller's array reference; this wrapper makes no copy of the array.
     */
    public void setAllTargetsOfTypeDatabase(String[] arg0)
            throws VboInsufficientInitException {
        _delegate.setAllTargetsOfTypeDatabase(arg0);
    }

    public void setCommitMode(int arg0) throws VboInsufficientInitException {
        _delegate.setCommitMode(arg0);
    }

    public void setDescriptionFieldChanged(boolean arg0) {
        _delegate.setDescriptionFieldChanged(arg0);
    }

    public void setDirectExecuteMode(boolean arg0) {
        _delegate.setDirectExecuteMode(arg0);
    }

    public void setInputFileData(String[] arg0)
            throws VboInsufficientInitException {
        _delegate.setInputFileData(arg0);
    }

    public void setJobDescription(String arg0)
            throws VboInsufficientInitException {
        _delegate.setJobDescription(arg0);
    }

    public void setJobName(String arg0) throws VboInsufficientInitException {
        _delegate.setJobName(arg0);
    }

    public void setName(String arg0) {
        _delegate.setName(arg0);
    }

    public void setObjectList(String[] arg0) {
        _delegate.setObjectList(arg0);
    }

    public void setOther(String arg0) throws VboInsufficientInitException {
        _delegate.setOther(arg0);
    }

    public void setParameters(String arg0) throws VboInsufficientInitException {
        _delegate.setParameters(arg0);
    }

    public void setScheduleToken(String arg0)
            throws VboInsufficientInitException {
        _delegate.setScheduleToken(arg0);
    }

    public void setScript(String arg0) throws VboInsufficientInitException {
        _delegate.setScript(arg0);
    }

    /**
     * The server and the session object are passed through together in one call.
     */
    public void setSession(VboServer arg0, VdbCORBASession arg1) {
        _delegate.setSession(arg0, arg1);
    }

    /**
     * The two strings and the flag go through in the order given.
     */
    public void setShowIntroPage(String arg0, String arg1, boolean arg2)
            throws VboInsufficientInitException {
        _delegate.setShowIntroPage(arg0, arg1, arg2);
    }

    public void setTargetTypes(String[] arg0)
            throws VboInsufficientInitException {
        _delegate.setTargetTypes(arg0);
    }

    public void setTargets(String[] arg0) throws VboInsufficientInitException {
        _delegate.setTargets(arg0);
    }

    public void setTclModeDebug(boolean arg0) {
        _delegate.setTclModeDebug(arg0);
    }

    /**
     * Three checked exception types may come back; the boolean is passed through untouched.
     */
    public void updateDataSource(boolean arg0) throws VboValidateException,
            VboDataSourceUpdateException, VboInsufficientInitException {
        _delegate.updateDataSource(arg0);
    }

    /**
     * Void forward: the tie keeps no state, so nothing here records the setting.
     */
    public void useSimpleDiff(boolean arg0) {
        _delegate.useSimpleDiff(arg0);
    }

    /**
     * The int result is returned as the delegate computed it; this layer does not interpret it.
     */
    public int userHasSYSDBAPrivilege() {
        return _delegate.userHasSYSDBAPrivilege();
    }
}
