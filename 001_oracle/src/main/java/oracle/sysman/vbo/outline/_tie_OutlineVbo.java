/*
 * Exposes an outline object through the _OutlineVboImplBase base type by forwarding each operation
 * to an OutlineVboOperations delegate that is fixed at construction. Every method other than the
 * _delegate() accessor makes exactly one call to the delegate method of the same name, passes its
 * arguments unchanged, returns that call's result, and lets any exception pass out untouched. The
 * delegate reference is the only state. All session, initialization and modification state belongs
 * to the delegate, as does any required order of calls such as initializing before reading the
 * definition.
 */
package oracle.sysman.vbo.outline;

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
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class _tie_OutlineVbo extends
		oracle.sysman.vbo.outline._OutlineVboImplBase {
	/**
	 * Only the constructors set this, and nothing here reassigns it. There is no null check, so a
	 * null delegate shows up as a NullPointerException on the first forwarded call, not at
	 * construction.
	 */
	private oracle.sysman.vbo.outline.OutlineVboOperations _delegate;

	/**
	 * Relies on the base class's no-argument constructor; the overload below differs only in
	 * passing classname up.
	 */
	public _tie_OutlineVbo(OutlineVboOperations delegate) {
		_delegate = delegate;
	}

	/**
	 * The base constructor runs before the delegate is stored; what the base does with classname
	 * is decided there.
	 */
	public _tie_OutlineVbo(OutlineVboOperations delegate,
			java.lang.String classname) {
		super(classname);
		_delegate = delegate;
	}

	/**
	 * Hands back the same reference, not a copy, so callers can reach the implementation directly
	 * and bypass this wrapper.
	 */
	public OutlineVboOperations _delegate() {
		return _delegate;
	}

	/**
	 * The wrapper keeps no copy of the layout list. Additions, removals and per-item settings all
	 * go to the delegate, and getLayoutList reads back whatever the delegate holds.
	 */
	public void addLayoutObject(OutlineLayoutObject newObj)
			throws VboInsufficientInitException {
		_delegate.addLayoutObject(newObj);
	}

	/**
	 * Neither the incoming diffs nor the result is copied or inspected here; the caller receives
	 * the very array the delegate returned.
	 */
	public byte[] applyDiffs(byte[] diffs)
			throws VboInsufficientInitException {
		return _delegate.applyDiffs(diffs);
	}

	public void cleanUp() {
		_delegate.cleanUp();
	}

	/**
	 * commit throws the emSDK exception types, while updateDataSource further down throws the
	 * Vbo-prefixed ones. Each goes to its own delegate method, and no exception is translated into
	 * the other family.
	 */
	public void commit(boolean validate) throws ValidateException,
			DataSourceUpdateException, InsufficientInitException {
		_delegate.commit(validate);
	}

	/**
	 * VdbSQLException and VdbLostConnectionException from the delegate propagate unchanged, as
	 * with the other database query methods here.
	 */
	public int compareDBVersionTo(java.lang.String compareTo)
			throws VdbSQLException, VdbLostConnectionException {
		return _delegate.compareDBVersionTo(compareTo);
	}

	public void createPrivateOutline(java.lang.String likeOutlineName, boolean overwrite)
			throws VboInsufficientInitException, VboDataSourceUpdateException {
		_delegate.createPrivateOutline(likeOutlineName, overwrite);
	}

	public void doValidate() throws VboValidateException {
		_delegate.doValidate();
	}

	public void executePreSql() throws VboInsufficientInitException,
			VboDataSourceUpdateException {
		_delegate.executePreSql();
	}

	public java.lang.String[][] executeQuery(java.lang.String sql)
			throws VdbSQLException, VdbLostConnectionException {
		return _delegate.executeQuery(sql);
	}

	/**
	 * bindValues is passed on as the same array reference; any pairing of its entries with
	 * placeholders in sql is the delegate's concern.
	 */
	public java.lang.String[][] executeQueryWithBinds(java.lang.String sql,
			java.lang.String[] bindValues) throws VdbSQLException,
			VdbLostConnectionException {
		return _delegate.executeQueryWithBinds(sql, bindValues);
	}

	public void executeSql() throws VboInsufficientInitException,
			VboDataSourceUpdateException {
		_delegate.executeSql();
	}

	/**
	 * IntHolder is the CORBA holder for an int out parameter, so the delegate can set
	 * returnCode.value as a second result beside the returned string.
	 */
	public java.lang.String generateReport(int reportType, int reportStyle,
			java.lang.String outputPath, org.omg.CORBA.IntHolder returnCode)
			throws VboInitFailureException {
		return _delegate.generateReport(reportType, reportStyle, outputPath,
				returnCode);
	}

	public java.lang.String[] getBindNames() throws VboInsufficientInitException {
		return _delegate.getBindNames();
	}

	public VdbCORBASession getCORBASession() throws SessionNotFoundException {
		return _delegate.getCORBASession();
	}

	/**
	 * The cancel flag's getter and setter are separate forwards with no locking here. Any
	 * coordination between a caller setting the flag and a running execution depends on the
	 * delegate.
	 */
	public boolean getCancelExecution() throws VboInsufficientInitException {
		return _delegate.getCancelExecution();
	}

	public java.lang.String getCategoryName()
			throws VboInsufficientInitException {
		return _delegate.getCategoryName();
	}

	public java.lang.String getDBName() {
		return _delegate.getDBName();
	}

	public boolean getDBProductOption(java.lang.String productOptionName)
			throws VdbSQLException, VdbLostConnectionException {
		return _delegate.getDBProductOption(productOptionName);
	}

	public java.lang.String getDBUsername() {
		return _delegate.getDBUsername();
	}

	public java.lang.String getDBVersion() throws VdbSQLException,
			VdbLostConnectionException {
		return _delegate.getDBVersion();
	}

	public java.lang.String getDefinitionText()
			throws VboInsufficientInitException {
		return _delegate.getDefinitionText();
	}

	public boolean getExecutionComplete()
			throws VboInsufficientInitException {
		return _delegate.getExecutionComplete();
	}

	public java.lang.String getExecutionError()
			throws VboInsufficientInitException {
		return _delegate.getExecutionError();
	}

	public java.lang.String getExecutionStats()
			throws VboInsufficientInitException {
		return _delegate.getExecutionStats();
	}

	public OutlineLayoutObject[] getLayoutList()
			throws VboInsufficientInitException {
		return _delegate.getLayoutList();
	}

	public java.lang.String getName() {
		return _delegate.getName();
	}

	public java.lang.String getNameUsingQueryAndCategory(
			java.lang.String queryText, java.lang.String categoryName)
			throws VboInitFailureException {
		return _delegate.getNameUsingQueryAndCategory(queryText, categoryName);
	}

	public byte[] getObjectMods() {
		return _delegate.getObjectMods();
	}

	public java.lang.String getPreSql() throws VboInsufficientInitException {
		return _delegate.getPreSql();
	}

	public java.lang.String getQueryText() throws VboInsufficientInitException {
		return _delegate.getQueryText();
	}

	public java.lang.String getRemoveWarning() {
		return _delegate.getRemoveWarning();
	}

	public boolean getRuleBased() throws VboInsufficientInitException {
		return _delegate.getRuleBased();
	}

	public java.lang.String getSQLText() throws VboInsufficientInitException {
		return _delegate.getSQLText();
	}

	public boolean getStarTransform() throws VboInsufficientInitException {
		return _delegate.getStarTransform();
	}

	public boolean getUsed() throws VboInsufficientInitException {
		return _delegate.getUsed();
	}

	public boolean hasAdditionalDbappsPrivs() {
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * There are two initialization pairs: init and reinit raise VboInitFailureException, while
	 * initialize and reinitialize raise InitFailureException. Each goes to its own delegate
	 * method; neither pair is routed through the other.
	 */
	public void init(int operationMode) throws VboInitFailureException {
		_delegate.init(operationMode);
	}

	public void initUsingQueryAndCategory(java.lang.String queryText,
			java.lang.String categoryName) throws VboInitFailureException {
		_delegate.initUsingQueryAndCategory(queryText, categoryName);
	}

	public void initialize(int initLevel) throws InitFailureException {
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

	public boolean isOptionSupported(short whichOne) throws VdbSQLException,
			VdbLostConnectionException {
		return _delegate.isOptionSupported(whichOne);
	}

	public void publishOutline() throws VboInsufficientInitException,
			VboDataSourceUpdateException {
		_delegate.publishOutline();
	}

	public void reinit() throws VboInitFailureException {
		_delegate.reinit();
	}

	public void reinitialize() throws InitFailureException {
		_delegate.reinitialize();
	}

	/**
	 * Removal has the same split: remove throws DataSourceUpdateException and removeFromDataSource
	 * throws VboDataSourceUpdateException, each forwarded separately.
	 */
	public void remove() throws DataSourceUpdateException {
		_delegate.remove();
	}

	public void removeFromDataSource()
			throws VboDataSourceUpdateException {
		_delegate.removeFromDataSource();
	}

	public void removeLayoutList() throws VboInsufficientInitException {
		_delegate.removeLayoutList();
	}

	public void removeLayoutObject(OutlineLayoutObject obj)
			throws VboInsufficientInitException {
		_delegate.removeLayoutObject(obj);
	}

	public void revert() {
		_delegate.revert();
	}

	public boolean sameBaseObject(VboObject other) {
		return _delegate.sameBaseObject(other);
	}

	public boolean sameDataSourceObject(ServerObject other) {
		return _delegate.sameDataSourceObject(other);
	}

	public void setBindValues(java.lang.String[] bindValues)
			throws VboInsufficientInitException {
		_delegate.setBindValues(bindValues);
	}

	public void setCancelExecution(boolean cancelExecution)
			throws VboInsufficientInitException {
		_delegate.setCancelExecution(cancelExecution);
	}

	public void setCategoryName(java.lang.String categoryName)
			throws VboInsufficientInitException {
		_delegate.setCategoryName(categoryName);
	}

	public void setExecutionStats(java.lang.String executionStats)
			throws VboInsufficientInitException {
		_delegate.setExecutionStats(executionStats);
	}

	/**
	 * For this and the following setLayoutObject methods, the short itemID is passed through
	 * unchanged with no range check here. Resolving it to a layout entry happens in the delegate.
	 */
	public void setLayoutObjectAccessType(short itemID, short accessType)
			throws VboInsufficientInitException {
		_delegate.setLayoutObjectAccessType(itemID, accessType);
	}

	public void setLayoutObjectDistributionType(short itemID, short distType)
			throws VboInsufficientInitException {
		_delegate.setLayoutObjectDistributionType(itemID, distType);
	}

	public void setLayoutObjectIndex(short itemID, java.lang.String index)
			throws VboInsufficientInitException {
		_delegate.setLayoutObjectIndex(itemID, index);
	}

	public void setLayoutObjectJoinPos(short itemID, short joinPos)
			throws VboInsufficientInitException {
		_delegate.setLayoutObjectJoinPos(itemID, joinPos);
	}

	public void setLayoutObjectJoinType(short itemID, short joinType)
			throws VboInsufficientInitException {
		_delegate.setLayoutObjectJoinType(itemID, joinType);
	}

	public void setLayoutObjectSwapJoinInputs(short itemID, boolean flag)
			throws VboInsufficientInitException {
		_delegate.setLayoutObjectSwapJoinInputs(itemID, flag);
	}

	public void setName(java.lang.String name) {
		_delegate.setName(name);
	}

	public void setObjectList(java.lang.String[] objList) {
		_delegate.setObjectList(objList);
	}

	public void setPreSql(java.lang.String presql)
			throws VboInsufficientInitException {
		_delegate.setPreSql(presql);
	}

	public void setQueryText(java.lang.String queryText)
			throws VboInsufficientInitException {
		_delegate.setQueryText(queryText);
	}

	/**
	 * Both references are forwarded as given and neither is kept here, so later getCORBASession
	 * results depend only on what the delegate stored.
	 */
	public void setSession(VboServer vboServer,
			VdbCORBASession corbaSession) {
		_delegate.setSession(vboServer, corbaSession);
	}

	public void setUsed(boolean value)
			throws VboInsufficientInitException {
		_delegate.setUsed(value);
	}

	public void updateDataSource(boolean doValidate)
			throws VboValidateException, VboDataSourceUpdateException,
			VboInsufficientInitException {
		_delegate.updateDataSource(doValidate);
	}

	/**
	 * Nothing is recorded here for this flag; whatever diff behaviour it selects lives in the
	 * delegate.
	 */
	public void useSimpleDiff(boolean b) {
		_delegate.useSimpleDiff(b);
	}

	/**
	 * Returns the delegate's int unchanged, with no mapping of its values to a boolean.
	 */
	public int userHasSYSDBAPrivilege() {
		return _delegate.userHasSYSDBAPrivilege();
	}

}
