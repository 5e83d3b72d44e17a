/*
 * Serves the template-script operations through the _VbolTemplateScriptImplBase base class by
 * forwarding every call to a separately supplied VbolTemplateScriptOperations object. The only
 * state is that delegate reference, which a constructor sets and each method reads. No method adds
 * checks, conversion, locking or caching, so arguments, return values, holder out-parameters and
 * declared exceptions pass through unchanged. This class imposes no order of calls of its own.
 * Changing behaviour therefore means supplying a different delegate, not editing these methods.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;

public class _tie_VbolTemplateScript
		extends _VbolTemplateScriptImplBase
{
	/**
	 * Target of every forwarded call; within this class it is assigned only in the constructors,
	 * so an instance keeps the same delegate for its lifetime.
	 */
	private VbolTemplateScriptOperations	_delegate;

	/**
	 * Uses the base class's no-argument constructor; the delegate is stored without a null check,
	 * so a null here surfaces as a NullPointerException on the first forwarded call, not at
	 * construction.
	 */
	public _tie_VbolTemplateScript(VbolTemplateScriptOperations delegate) {
		_delegate = delegate;
	}

	public _tie_VbolTemplateScript(VbolTemplateScriptOperations delegate,
								   String poaName) {
		// The POA name goes only to the base-class constructor and is not kept in this class; the
		// delegate is stored afterwards.
		super(poaName);
		_delegate = delegate;
	}

	/**
	 * Exposes the current target so callers can reach the implementation directly, bypassing this
	 * wrapper.
	 */
	public VbolTemplateScriptOperations _delegate() {
		return _delegate;
	}

	/**
	 * The entry object is handed over as is; an insufficient-init exception reaching the caller
	 * comes from the delegate, since this method throws nothing itself.
	 */
	public void addToTheSelectedUsers(VbolInstantiatedUsers instUserListEntry)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.addToTheSelectedUsers(instUserListEntry);
	}

	/**
	 * Neither the incoming diffs array nor the returned array is copied by this method; the caller
	 * receives exactly the reference the delegate returns.
	 */
	public byte[] applyDiffs(byte[] diffs)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.applyDiffs(diffs);
	}

	/**
	 * Credentials go straight to the delegate; nothing is logged, stored or validated here.
	 */
	public boolean canConnect(java.lang.String userName, java.lang.String password)
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.canConnect(userName, password);
	}

	public void cleanUp() {
		_delegate.cleanUp();
	}

	/**
	 * Declares the emSDK exception types, whereas updateDataSource declares the vbo ones; each
	 * forwards to its own delegate method and neither calls the other.
	 */
	public void commit(boolean flag)
			throws oracle.sysman.emSDK.adminObj.server.ValidateException,
				   oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
			oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
		_delegate.commit(flag);
	}

	/**
	 * The int comparison result is returned unmodified from the delegate.
	 */
	public int compareDBVersionTo(java.lang.String version)
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.compareDBVersionTo(version);
	}

	public java.lang.String doLOBTest()
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.doLOBTest();
	}

	public void doPLSQL(java.lang.String sql)
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		_delegate.doPLSQL(sql);
	}

	public VbolOffLineInstStatus[] doTheOffLineInstant()
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vbo.VboDataSourceUpdateException {
		return _delegate.doTheOffLineInstant();
	}

	public void doValidate()
			throws oracle.sysman.vbo.VboValidateException {
		_delegate.doValidate();
	}

	public boolean doesSchemaExist(java.lang.String schemaName)
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.doesSchemaExist(schemaName);
	}

	/**
	 * The String[][] result is returned as the delegate built it, with no reshaping or null
	 * handling here.
	 */
	public java.lang.String[][] executeQuery(java.lang.String query)
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.executeQuery(query);
	}

	/**
	 * bindVars is passed in the same array and order, so its positions must match the placeholders
	 * the delegate binds them to.
	 */
	public java.lang.String[][] executeQueryWithBinds(java.lang.String query,
			java.lang.String[] bindVars)
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.executeQueryWithBinds(query, bindVars);
	}

	public void forceTheInitialization()
			throws oracle.sysman.vbo.VboInitFailureException {
		_delegate.forceTheInitialization();
	}

	public java.lang.String generateRefreshSnapshotScript()
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.generateRefreshSnapshotScript();
	}

	/**
	 * errorCode is a CORBA IntHolder out-parameter: the same holder object is passed on, so
	 * whatever the delegate stores in errorCode.value is what the caller reads after return,
	 * alongside the String result.
	 */
	public java.lang.String generateReport(int isColumnsPresent, int level,
										   java.lang.String parent,
										   org.omg.CORBA.IntHolder errorCode)
			throws oracle.sysman.vbo.VboInitFailureException {
		return _delegate
				.generateReport(isColumnsPresent, level, parent, errorCode);
	}

	/**
	 * Declares no exceptions, unlike generateRefreshSnapshotScript, so only unchecked failures
	 * from the delegate can escape.
	 */
	public java.lang.String generateSnapshotSetupScript() {
		return _delegate.generateSnapshotSetupScript();
	}

	public VbolTemplateParam[] getAllParams()
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getAllParams();
	}

	public VbolInstantiatedUsers[] getAllSelectedUsers()
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getAllSelectedUsers();
	}

	public java.lang.String[] getAllTemplates()
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vbo.VboInitFailureException {
		return _delegate.getAllTemplates();
	}

	public VbolInstantiatedUsers[] getAllUsers()
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getAllUsers();
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
			throws oracle.sysman.vbo.SessionNotFoundException {
		return _delegate.getCORBASession();
	}

	public java.lang.String getChangeRefreshGroupSQL() {
		return _delegate.getChangeRefreshGroupSQL();
	}

	public boolean getCreateProxy() {
		return _delegate.getCreateProxy();
	}

	public java.lang.String getDBName() {
		return _delegate.getDBName();
	}

	public boolean getDBProductOption(java.lang.String option)
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.getDBProductOption(option);
	}

	public java.lang.String getDBUsername() {
		return _delegate.getDBUsername();
	}

	public java.lang.String getDBVersion()
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.getDBVersion();
	}

	public java.lang.String getDefinitionText()
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getDefinitionText();
	}

	public java.lang.String getGlobalName()
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.getGlobalName();
	}

	public TemplateInstType getInstantiationType() {
		return _delegate.getInstantiationType();
	}

	public boolean getIsPublic()
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getIsPublic();
	}

	public java.lang.String getNLSTimestampFormat() {
		return _delegate.getNLSTimestampFormat();
	}

	public java.lang.String getName() {
		return _delegate.getName();
	}

	public byte[] getObjectMods() {
		return _delegate.getObjectMods();
	}

	public java.lang.String getObjectName() {
		return _delegate.getObjectName();
	}

	public java.lang.String getOracleDateFormat() {
		return _delegate.getOracleDateFormat();
	}

	public java.lang.String getRecordedOutput() {
		return _delegate.getRecordedOutput();
	}

	public boolean getRecording() {
		return _delegate.getRecording();
	}

	public java.lang.String getRemoveWarning() {
		return _delegate.getRemoveWarning();
	}

	public java.lang.String getSQLText()
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getSQLText();
	}

	public boolean getSSL() {
		return _delegate.getSSL();
	}

	/**
	 * templateId and fetchMore are forwarded unchanged; the VbolFetchScriptResult returned is the
	 * delegate's object.
	 */
	public VbolFetchScriptResult getScriptFromDB(int templateId,
			boolean fetchMore)
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.getScriptFromDB(templateId, fetchMore);
	}

	public java.lang.String getSummaryText() {
		return _delegate.getSummaryText();
	}

	public java.lang.String getURL() {
		return _delegate.getURL();
	}

	public boolean hasAdditionalDbappsPrivs() {
		return _delegate.hasAdditionalDbappsPrivs();
	}

	public boolean hasSnapshot(java.lang.String templateName) {
		return _delegate.hasSnapshot(templateName);
	}

	/**
	 * init and initialize are distinct delegate methods with different declared exception types
	 * (VboInitFailureException versus the emSDK InitFailureException); this wrapper does not route
	 * one to the other, so callers get whichever implementation they name.
	 */
	public void init(int initLevel)
			throws oracle.sysman.vbo.VboInitFailureException {
		_delegate.init(initLevel);
	}

	public void initialize(int initLevel)
			throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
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

	/**
	 * The option is a short and is passed without widening or range checks.
	 */
	public boolean isOptionSupported(short option)
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.isOptionSupported(option);
	}

	public java.lang.String[] loadSchemas()
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		return _delegate.loadSchemas();
	}

	/**
	 * As with init and initialize, reinit and reinitialize forward to separate delegate methods
	 * and differ here only in their declared exception type.
	 */
	public void reinit()
			throws oracle.sysman.vbo.VboInitFailureException {
		_delegate.reinit();
	}

	public void reinitialize()
			throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
		_delegate.reinitialize();
	}

	/**
	 * remove and removeFromDataSource are separate delegate calls with different exception types;
	 * neither invokes the other in this class.
	 */
	public void remove()
			throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
		_delegate.remove();
	}

	public void removeFromDataSource()
			throws oracle.sysman.vbo.VboDataSourceUpdateException {
		_delegate.removeFromDataSource();
	}

	public void removeFromTheSelectedUsers(
			VbolInstantiatedUsers instantiatedUser)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.removeFromTheSelectedUsers(instantiatedUser);
	}

	public void revert() {
		_delegate.revert();
	}

	/**
	 * The other object is passed to the delegate as given, not unwrapped, so the comparison rule
	 * lies entirely in the delegate.
	 */
	public boolean sameBaseObject(
			oracle.sysman.vbo.VboObject other) {
		return _delegate.sameBaseObject(other);
	}

	public boolean sameDataSourceObject(
			oracle.sysman.emSDK.adminObj.server.ServerObject other) {
		return _delegate.sameDataSourceObject(other);
	}

	public void setAllParameters(VbolTemplateParam[] templateParams)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setAllParameters(templateParams);
	}

	public void setAllSelectedUsers(VbolInstantiatedUsers[] userList)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setAllSelectedUsers(userList);
	}

	public void setCreateProxy(boolean _createProxy) {
		_delegate.setCreateProxy(_createProxy);
	}

	public void setInstantiationType(TemplateInstType TemplateInstantiationType) {
		_delegate.setInstantiationType(TemplateInstantiationType);
	}

	public void setInterval(java.lang.String interval) {
		_delegate.setInterval(interval);
	}

	public void setName(java.lang.String _name) {
		_delegate.setName(_name);
	}

	public void setObjectList(java.lang.String[] list) {
		_delegate.setObjectList(list);
	}

	public void setObjectName(java.lang.String newScriptId) {
		_delegate.setObjectName(newScriptId);
	}

	/**
	 * All three arguments are Strings forwarded in the order param, user, value; swapping them at
	 * a call site compiles silently, so order matters.
	 */
	public void setParamUserValue(java.lang.String param,
								  java.lang.String user,
								  java.lang.String paramUserValue)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setParamUserValue(param, user, paramUserValue);
	}

	/**
	 * Same caution as setParamUserValue: setup script name, template directory and refresh script
	 * name are all Strings and must stay in this order.
	 */
	public void setPath(java.lang.String setupScriptName,
						java.lang.String templateDirectory,
						java.lang.String refreshScriptName) {
		_delegate.setPath(setupScriptName, templateDirectory, refreshScriptName);
	}

	public void setProxy(java.lang.String proxy) {
		_delegate.setProxy(proxy);
	}

	/**
	 * The password is forwarded as a plain String; nothing here masks or clears it.
	 */
	public void setProxyPassword(java.lang.String pwd) {
		_delegate.setProxyPassword(pwd);
	}

	public void setRecording(boolean recording) {
		_delegate.setRecording(recording);
	}

	/**
	 * The parameter named sll carries the SSL flag and is forwarded unchanged.
	 */
	public void setSSL(boolean sll) {
		_delegate.setSSL(sll);
	}

	public void setSchemas(java.lang.String[] schemas) {
		_delegate.setSchemas(schemas);
	}

	/**
	 * Both the parent server and the session are forwarded together in one call; this class keeps
	 * neither.
	 */
	public void setSession(oracle.sysman.vbo.VboServer parent,
						   oracle.sysman.vdb.VdbCORBASession session) {
		_delegate.setSession(parent, session);
	}

	public void setStartDate(java.lang.String startDate) {
		_delegate.setStartDate(startDate);
	}

	/**
	 * Like setProxyPassword, the value passes through unmasked and is not retained by this
	 * wrapper.
	 */
	public void setSystemPassword(java.lang.String sysPassword) {
		_delegate.setSystemPassword(sysPassword);
	}

	public void setTemplateName(java.lang.String TemplateName)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setTemplateName(TemplateName);
	}

	public void setURL(java.lang.String URL) {
		_delegate.setURL(URL);
	}

	public void setupMasterSite()
			throws oracle.sysman.vdb.VdbSQLException,
				   oracle.sysman.vdb.VdbLostConnectionException {
		_delegate.setupMasterSite();
	}

	/**
	 * The boolean is forwarded unchanged; all three declared vbo exceptions propagate from the
	 * delegate.
	 */
	public void updateDataSource(boolean param1)
			throws oracle.sysman.vbo.VboValidateException,
				   oracle.sysman.vbo.VboDataSourceUpdateException,
				   oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.updateDataSource(param1);
	}

	public void useSimpleDiff(boolean b) {
		_delegate.useSimpleDiff(b);
	}

	/**
	 * Returns an int rather than a boolean, passed through unchanged from the delegate.
	 */
	public int userHasSYSDBAPrivilege() {
		return _delegate.userHasSYSDBAPrivilege();
	}

}
