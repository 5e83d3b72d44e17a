/*
 * Makes any VboResourceOperations implementation usable as a _VboResourceImplBase without having
 * to extend that base class. It stores the implementation in one field and forwards each call to
 * it. Each public method passes its arguments, in the same order, to the delegate method of the
 * same name and returns the delegate's result unchanged. Checked exceptions thrown by the delegate
 * reach the caller without being caught or wrapped. The tie holds no state beyond the delegate
 * reference, so any order needed between calls such as setSession, init and commit is up to the
 * delegate.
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
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VboResource extends _VboResourceImplBase {
	/**
	 * Set only by the constructors and never reassigned here, so every call on one tie reaches the
	 * same operations object. It is not checked for null, so a null delegate shows up as a
	 * NullPointerException on the first forwarded call.
	 */
	private VboResourceOperations _delegate;

	public _tie_VboResource(final VboResourceOperations delegate) {
		_delegate = delegate;
	}

	/**
	 * Passes name to the superclass constructor, while the one-argument form uses the superclass
	 * no-argument constructor. In both cases the delegate is stored after the superclass part is
	 * built.
	 */
	public _tie_VboResource(final VboResourceOperations delegate, final String name) {
		super(name);
		_delegate = delegate;
	}

	/**
	 * Returns the exact reference given to the constructor, so code holding the tie can call the
	 * delegate directly.
	 */
	public VboResourceOperations _delegate() {
		return _delegate;
	}

	/**
	 * newRes and siteId are handed over untouched. VboInitFailureException is the only checked
	 * exception this method declares, so no other checked exception can leave this path.
	 */
	public void addDBRes(final VboResourceInfo newRes,
			final String siteId) throws VboInitFailureException {
		_delegate.addDBRes(newRes, siteId);
	}

	/**
	 * The byte array returned is the delegate's own result; this method makes no copy of it.
	 */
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
	 * Declares the emSDK exception types, while updateDataSource further down declares the
	 * Vbo-prefixed ones. The tie passes validate straight through and does not call doValidate
	 * itself beforehand.
	 */
	public void commit(final boolean validate) throws ValidateException, DataSourceUpdateException,
			InsufficientInitException {
		_delegate.commit(validate);
	}

	public int compareDBVersionTo(final String asCompVer)
			throws VdbSQLException, VdbLostConnectionException {
		return _delegate.compareDBVersionTo(asCompVer);
	}

	public String createTempFile() throws VboInitFailureException {
		return _delegate.createTempFile();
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

	/**
	 * The SQL text reaches the delegate unchanged. Callers must handle VdbSQLException and
	 * VdbLostConnectionException, the two checked failures declared for database access.
	 */
	public String[][] executeQuery(final String sql) throws VdbSQLException, VdbLostConnectionException {
		return _delegate.executeQuery(sql);
	}

	/**
	 * Bind values travel as a separate String array, so the query text and its values stay apart
	 * all the way to the delegate.
	 */
	public String[][] executeQueryWithBinds(final String aszQuery,
			final String[] aszInputBinds) throws VdbSQLException, VdbLostConnectionException {
		return _delegate.executeQueryWithBinds(aszQuery, aszInputBinds);
	}

	/**
	 * errorCode is the caller's own IntHolder object, so any value the delegate stores in
	 * errorCode.value is visible to the caller after return, alongside the returned string.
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

	public VboTableInfo getParameters(final String propertyName)
			throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getParameters(propertyName);
	}

	public VboTableInfo getParametersUsingID(final String propertyName,
			final String id) throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getParametersUsingID(propertyName, id);
	}

	public VboSiteInfo getParentInfo() throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getParentInfo();
	}

	public String getParentName() throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getParentName();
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

	public VboResourceInfo getResourceInfo()
			throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getResourceInfo();
	}

	public String getRole() throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getRole();
	}

	public String getSQLText() throws VboInsufficientInitException {
		return _delegate.getSQLText();
	}

	public String[] getStates() throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getStates();
	}

	public String[] getStatusInfo() throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getStatusInfo();
	}

	public String[] getStatusInfoID(final String id)
			throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getStatusInfoID(id);
	}

	public String getWarningInfo() throws VboInsufficientInitException, VboInitFailureException {
		return _delegate.getWarningInfo();
	}

	public boolean hasAdditionalDbappsPrivs() {
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize, like reinit and reinitialize below, forward to separate delegate
	 * methods that declare different exception types. The tie never routes one through the other.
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
	 * remove declares DataSourceUpdateException, while removeFromDataSource declares
	 * VboDataSourceUpdateException. Each reaches only its own delegate method.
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
	 * newObject is passed as given, null included, so the delegate alone decides how such a
	 * comparison is answered.
	 */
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

	/**
	 * All four arguments are forwarded in the same order; this method itself neither reads nor
	 * changes propertyInfo or resourceInfo.
	 */
	public void setInitProperty(final String objectID, final String parentID,
			final VboPropertyInfo propertyInfo,
			final VboResourceInfo resourceInfo)
			throws VboInsufficientInitException,
			VboDataSourceUpdateException, VboInitFailureException {
		_delegate.setInitProperty(objectID, parentID, propertyInfo, resourceInfo);
	}

	public void setName(final String name) {
		_delegate.setName(name);
	}

	public void setObjectContext(final VboStandbyContext context)
			throws VboInitFailureException {
		_delegate.setObjectContext(context);
	}

	public void setObjectList(final String[] objList) {
		_delegate.setObjectList(objList);
	}

	public boolean setObjectName(final String objName)
			throws VboInsufficientInitException {
		return _delegate.setObjectName(objName);
	}

	public boolean setProperty(
			final VboPropertyInfo propertyInfo)
			throws VboInsufficientInitException, VboDataSourceUpdateException {
		return _delegate.setProperty(propertyInfo);
	}

	/**
	 * Declares no checked exceptions, so any failure the delegate raises here can only be
	 * unchecked.
	 */
	public void setSession(final VboServer vboServer,
			final VdbCORBASession corbaSession) {
		_delegate.setSession(vboServer, corbaSession);
	}

	/**
	 * Like enable, returns the VboTableInfo produced by the delegate without inspecting it.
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

	/**
	 * noSourceNameOverride is forwarded as is; the tie neither validates first nor commits
	 * afterwards.
	 */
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
	 * lines and linesLen are forwarded as separate values. This method does not compare linesLen
	 * with lines.length, so that check, if any, belongs to the delegate.
	 */
	public void writeToFile(final String fileName, final byte[] lines,
			final int linesLen) throws VboDataSourceUpdateException {
		_delegate.writeToFile(fileName, lines, linesLen);
	}

}
