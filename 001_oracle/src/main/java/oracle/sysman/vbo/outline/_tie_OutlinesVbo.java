/*
 * Exposes a collection of outlines through the _OutlinesVboImplBase base type by forwarding every
 * operation to an OutlinesVboOperations delegate fixed at construction. Apart from the _delegate()
 * accessor, each method makes one same-named delegate call with unchanged arguments, returns its
 * result, and lets exceptions pass out as thrown. The delegate reference is the only state. The
 * outline list, per-item selection flags, change type and string, and the view-all setting all
 * live in the delegate, as does any ordering such as initializing before reading the list.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class _tie_OutlinesVbo extends
		oracle.sysman.vbo.outline._OutlinesVboImplBase {
	/**
	 * Set only by the constructors; with a null delegate, the first forwarded call throws
	 * NullPointerException.
	 */
	private oracle.sysman.vbo.outline.OutlinesVboOperations _delegate;

	public _tie_OutlinesVbo(OutlinesVboOperations delegate) {
		_delegate = delegate;
	}

	/**
	 * Passes classname to the base constructor before storing the delegate; the other constructor
	 * leaves the base on its no-argument form.
	 */
	public _tie_OutlinesVbo(OutlinesVboOperations delegate,
			java.lang.String classname) {
		super(classname);
		_delegate = delegate;
	}

	/**
	 * Returns the same delegate reference, so callers holding it can act on the collection without
	 * going through this wrapper.
	 */
	public OutlinesVboOperations _delegate() {
		return _delegate;
	}

	/**
	 * List edits are not mirrored here; getOutlineList reads back whatever the delegate holds
	 * after these adds and removes.
	 */
	public void addOutlineObject(OutlineObject newObj)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.addOutlineObject(newObj);
	}

	/**
	 * The diff array and the returned array pass through by reference, neither copied nor
	 * examined.
	 */
	public byte[] applyDiffs(byte[] diffs)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.applyDiffs(diffs);
	}

	public void cleanUp() {
		_delegate.cleanUp();
	}

	/**
	 * commit uses the emSDK exception types and updateDataSource the Vbo-prefixed ones; each is
	 * forwarded to its own delegate method without translation.
	 */
	public void commit(boolean validate) throws ValidateException,
			DataSourceUpdateException, InsufficientInitException {
		_delegate.commit(validate);
	}

	public int compareDBVersionTo(java.lang.String compareTo)
			throws VdbSQLException, VdbLostConnectionException {
		return _delegate.compareDBVersionTo(compareTo);
	}

	public void doValidate()
			throws oracle.sysman.vbo.VboValidateException {
		_delegate.doValidate();
	}

	public java.lang.String[][] executeQuery(java.lang.String sql)
			throws VdbSQLException, VdbLostConnectionException {
		return _delegate.executeQuery(sql);
	}

	public java.lang.String[][] executeQueryWithBinds(java.lang.String sql,
			java.lang.String[] bindValues) throws VdbSQLException,
			VdbLostConnectionException {
		return _delegate.executeQueryWithBinds(sql, bindValues);
	}

	/**
	 * retCode is a CORBA IntHolder out parameter, so the delegate can set retCode.value alongside
	 * the returned string.
	 */
	public java.lang.String generateReport(int reportType, int reportStyle,
			java.lang.String reportAttrs, org.omg.CORBA.IntHolder retCode)
			throws oracle.sysman.vbo.VboInitFailureException {
		return _delegate.generateReport(reportType, reportStyle, reportAttrs,
				retCode);
	}

	public VdbCORBASession getCORBASession()
			throws oracle.sysman.vbo.SessionNotFoundException {
		return _delegate.getCORBASession();
	}

	/**
	 * The change string and change type each have their own getter and setter forwards; nothing
	 * here keeps the two consistent with each other.
	 */
	public java.lang.String getChangeString()
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getChangeString();
	}

	public ChangeType getChangeType()
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getChangeType();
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
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getDefinitionText();
	}

	public java.lang.String getName() {
		return _delegate.getName();
	}

	public byte[] getObjectMods() {
		return _delegate.getObjectMods();
	}

	public OutlineObject[] getOutlineList()
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getOutlineList();
	}

	public java.lang.String getRemoveWarning() {
		return _delegate.getRemoveWarning();
	}

	public java.lang.String getSQLText()
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getSQLText();
	}

	/**
	 * itemID is forwarded as given for both the getter and setSelectedFlag; resolving it to an
	 * outline entry is left to the delegate.
	 */
	public boolean getSelectedFlag(short itemID)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getSelectedFlag(itemID);
	}

	/**
	 * Whether the list covers all outlines is stored only in the delegate; this wrapper forwards
	 * the flag both ways.
	 */
	public boolean getViewAllOutlines()
			throws oracle.sysman.vbo.VboInsufficientInitException {
		return _delegate.getViewAllOutlines();
	}

	public boolean hasAdditionalDbappsPrivs() {
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and reinit raise VboInitFailureException, while initialize and reinitialize raise
	 * InitFailureException; each call reaches its own delegate method.
	 */
	public void init(int operationMode)
			throws oracle.sysman.vbo.VboInitFailureException {
		_delegate.init(operationMode);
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

	public void reinit()
			throws oracle.sysman.vbo.VboInitFailureException {
		_delegate.reinit();
	}

	public void reinitialize() throws InitFailureException {
		_delegate.reinitialize();
	}

	/**
	 * remove and removeFromDataSource throw different exception families and are forwarded
	 * separately.
	 */
	public void remove() throws DataSourceUpdateException {
		_delegate.remove();
	}

	public void removeFromDataSource()
			throws oracle.sysman.vbo.VboDataSourceUpdateException {
		_delegate.removeFromDataSource();
	}

	public void removeOutlineList()
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.removeOutlineList();
	}

	public void removeOutlineObject(OutlineObject obj)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.removeOutlineObject(obj);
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

	public void setChangeString(java.lang.String changeString)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setChangeString(changeString);
	}

	public void setChangeType(ChangeType changeType)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setChangeType(changeType);
	}

	public void setName(java.lang.String name) {
		_delegate.setName(name);
	}

	public void setObjectList(java.lang.String[] objList) {
		_delegate.setObjectList(objList);
	}

	public void setSelectedFlag(short itemID, boolean value)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setSelectedFlag(itemID, value);
	}

	/**
	 * Neither reference is kept here, so getCORBASession returns only what the delegate stored.
	 */
	public void setSession(VboServer vboServer,
			VdbCORBASession corbaSession) {
		_delegate.setSession(vboServer, corbaSession);
	}

	public void setViewAllOutlines(boolean value)
			throws oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.setViewAllOutlines(value);
	}

	public void updateDataSource(boolean doValidate)
			throws oracle.sysman.vbo.VboValidateException,
			oracle.sysman.vbo.VboDataSourceUpdateException,
			oracle.sysman.vbo.VboInsufficientInitException {
		_delegate.updateDataSource(doValidate);
	}

	public void useSimpleDiff(boolean b) {
		_delegate.useSimpleDiff(b);
	}

	/**
	 * The delegate's int is returned unchanged, with no conversion to a boolean here.
	 */
	public int userHasSYSDBAPrivilege() {
		return _delegate.userHasSYSDBAPrivilege();
	}

}
