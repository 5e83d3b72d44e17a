/*
 * Lets an object implementing VboResourceTemplateOperations act as a _VboResourceTemplateImplBase.
 * It stores the object and forwards every public method to the same-named method on it, keeping
 * the arguments in their original order. Results and declared exceptions from the delegate reach
 * the caller unchanged. The class adds no checks or state beyond the single delegate reference.
 * Compared with _tie_VboResource in the same package, it adds the template methods createTemplate,
 * createResourceFromTemplate and getTemplateStates. It has no forwarding for addDBRes,
 * getParentInfo, getRole, setProperty or setInitProperty.
 */
package oracle.sysman.vbo.standby;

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
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class _tie_VboResourceTemplate extends _VboResourceTemplateImplBase {
	/**
	 * The only state this tie holds, written in the constructors alone, so its target cannot
	 * change during the tie's life. A null value is not rejected here and fails only when a method
	 * dereferences it.
	 */
	private VboResourceTemplateOperations _delegate;

	public _tie_VboResourceTemplate(final VboResourceTemplateOperations delegate) {
		_delegate = delegate;
	}

	/**
	 * The name goes to the superclass constructor before the delegate is stored; the one-argument
	 * constructor skips it.
	 */
	public _tie_VboResourceTemplate(final VboResourceTemplateOperations delegate, final String name) {
		super(name);
		_delegate = delegate;
	}

	/**
	 * Hands back the same object supplied at construction, so callers can reach the template
	 * operations directly.
	 */
	public VboResourceTemplateOperations _delegate() {
		return _delegate;
	}

	public byte[] applyDiffs(final byte[] diffs)
			throws VboInsufficientInitException {
		return _delegate.applyDiffs(diffs);
	}

	public void bounceDB(final String newDBState, final boolean ignoreDBInRecovery, final boolean sysdbaLog)
			throws VboDataSourceUpdateException {
		_delegate.bounceDB(newDBState, ignoreDBInRecovery, sysdbaLog);
	}

	public void cancelRequest(final String jobID) throws VboDataSourceUpdateException {
		_delegate.cancelRequest(jobID);
	}

	public void cleanUp() {
		_delegate.cleanUp();
	}

	/**
	 * Only validate is passed. Any validation step or ordering against updateDataSource is the
	 * delegate's concern, not the tie's.
	 */
	public void commit(final boolean validate) throws ValidateException, DataSourceUpdateException,
			InsufficientInitException {
		_delegate.commit(validate);
	}

	public int compareDBVersionTo(final String asCompVer)
			throws VdbSQLException, VdbLostConnectionException {
		return _delegate.compareDBVersionTo(asCompVer);
	}

	/**
	 * The template description is handed over whole. Because nothing is returned, success is known
	 * only by the absence of VboInsufficientInitException or VboInitFailureException.
	 */
	public void createResourceFromTemplate(final VboResourceTmplInfo resourceTemplate)
			throws VboInsufficientInitException, VboInitFailureException {
		_delegate.createResourceFromTemplate(resourceTemplate);
	}

	public String createTempFile() throws VboInitFailureException {
		return _delegate.createTempFile();
	}

	/**
	 * output is the caller's StringHolder forwarded by reference, so text the delegate places in
	 * output.value is readable by the caller once the boolean result comes back.
	 */
	public boolean createTemplate(
			final VboResourceTmplInfo resourceTemplate,
			final StringHolder output)
			throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.createTemplate(resourceTemplate, output);
	}

	public void deleteTempFile(final String asTmpFile)
			throws VboInitFailureException {
		_delegate.deleteTempFile(asTmpFile);
	}

	public void disable() throws VboDataSourceUpdateException {
		_delegate.disable();
	}

	public void doValidate() throws VboValidateException {
		_delegate.doValidate();
	}

	public VboTableInfo enable() throws VboDataSourceUpdateException {
		return _delegate.enable();
	}

	public String[][] executeQuery(final String sql) throws VdbSQLException, VdbLostConnectionException {
		return _delegate.executeQuery(sql);
	}

	public String[][] executeQueryWithBinds(final String aszQuery,
			final String[] aszInputBinds) throws VdbSQLException, VdbLostConnectionException {
		return _delegate.executeQueryWithBinds(aszQuery, aszInputBinds);
	}

	/**
	 * The IntHolder errorCode is shared with the delegate rather than replaced, so the delegate
	 * can report a code through errorCode.value as well as return the report text.
	 */
	public String generateReport(final int isColumnsPresent, final int nFormat,
			final String newLine, final IntHolder errorCode)
			throws VboInitFailureException {
		return _delegate.generateReport(isColumnsPresent, nFormat, newLine, errorCode);
	}

	public VdbCORBASession getCORBASession() throws SessionNotFoundException {
		return _delegate.getCORBASession();
	}

	public String getDBName() {
		return _delegate.getDBName();
	}

	public boolean getDBProductOption(final String option)
			throws VdbSQLException, VdbLostConnectionException {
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

	public VboDependencyInfo getDependencyInfo(
			final String dependencyName) throws VboInitFailureException {
		return _delegate.getDependencyInfo(dependencyName);
	}

	public String getName() {
		return _delegate.getName();
	}

	public byte[] getObjectMods() {
		return _delegate.getObjectMods();
	}

	public VboChildInfo[] getParentsInRole(final String role)
			throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getParentsInRole(role);
	}

	public String getProperty(final String propertyName)
			throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getProperty(propertyName);
	}

	public String getPropertyUsingID(final String propertyName, final String id)
			throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getPropertyUsingID(propertyName, id);
	}

	public String getRemoveWarning() {
		return _delegate.getRemoveWarning();
	}

	public String getSQLText() throws VboInsufficientInitException {
		return _delegate.getSQLText();
	}

	public String[] getStatusInfo() throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getStatusInfo();
	}

	public String[] getStatusInfoID(final String id)
			throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getStatusInfoID(id);
	}

	/**
	 * Takes a resourceType argument, unlike getStates on the resource tie, and returns the
	 * delegate's array as is.
	 */
	public String[] getTemplateStates(final String resourceType)
			throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getTemplateStates(resourceType);
	}

	public String getWarningInfo() throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getWarningInfo();
	}

	public boolean hasAdditionalDbappsPrivs() {
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize each reach their own delegate method and declare different exception
	 * types; neither calls the other here.
	 */
	public void init(final int validMask) throws VboInitFailureException {
		_delegate.init(validMask);
	}

	public void initialize(final int initLevel) throws InitFailureException {
		_delegate.initialize(initLevel);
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

	public boolean isOptionSupported(final short testOption)
			throws VdbSQLException, VdbLostConnectionException {
		return _delegate.isOptionSupported(testOption);
	}

	public boolean isPermDisabled(final String option)
			throws VboInitFailureException {
		return _delegate.isPermDisabled(option);
	}

	public void reinit() throws VboInitFailureException {
		_delegate.reinit();
	}

	public void reinitialize() throws InitFailureException {
		_delegate.reinitialize();
	}

	/**
	 * remove and removeFromDataSource forward independently; they differ in declaring
	 * DataSourceUpdateException versus VboDataSourceUpdateException.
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

	public boolean sameBaseObject(final VboObject newObject) {
		return _delegate.sameBaseObject(newObject);
	}

	public boolean sameDataSourceObject(final ServerObject newObject) {
		return _delegate.sameDataSourceObject(newObject);
	}

	public void setDependencyInfo(final String dependencyName,
			final VboDependencyInfo dependencyInfo)
			throws VboDataSourceUpdateException {
		_delegate.setDependencyInfo(dependencyName, dependencyInfo);
	}

	public void setName(final String name) {
		_delegate.setName(name);
	}

	public void setObjectContext(final VboStandbyContext newContext)
			throws VboInitFailureException {
		_delegate.setObjectContext(newContext);
	}

	public void setObjectList(final String[] objList) {
		_delegate.setObjectList(objList);
	}

	public boolean setObjectName(final String objName)
			throws VboInsufficientInitException {
		return _delegate.setObjectName(objName);
	}

	/**
	 * No checked exception is declared, so a caller learns of a delegate failure here only through
	 * an unchecked exception.
	 */
	public void setSession(final VboServer vboServer,
			final VdbCORBASession corbaSession) {
		_delegate.setSession(vboServer, corbaSession);
	}

	/**
	 * The VboTableInfo returned comes straight from the delegate after DBState is forwarded.
	 */
	public VboTableInfo setState(final String DBState)
			throws VboDataSourceUpdateException {
		return _delegate.setState(DBState);
	}

	public void shutdown() throws VboDataSourceUpdateException {
		_delegate.shutdown();
	}

	public void shutdownAbort() throws VboDataSourceUpdateException {
		_delegate.shutdownAbort();
	}

	public void startup(final String dbState, final String preLog)
			throws VboDataSourceUpdateException {
		_delegate.startup(dbState, preLog);
	}

	public void updateDataSource(final boolean noSourceNameOverride)
			throws VboValidateException,
			VboDataSourceUpdateException, VboInsufficientInitException {
		_delegate.updateDataSource(noSourceNameOverride);
	}

	public void useSimpleDiff(final boolean useSimple) {
		_delegate.useSimpleDiff(useSimple);
	}

	public int userHasSYSDBAPrivilege() {
		return _delegate.userHasSYSDBAPrivilege();
	}

	public void verifyObject() throws VboInsufficientInitException, VboInitFailureException {
		_delegate.verifyObject();
	}

	/**
	 * linesLen is not checked against lines here; both go to the delegate exactly as received.
	 */
	public void writeToFile(final String fileName, final byte[] lines,
			final int linesLen) throws VboDataSourceUpdateException {
		_delegate.writeToFile(fileName, lines, linesLen);
	}

}
