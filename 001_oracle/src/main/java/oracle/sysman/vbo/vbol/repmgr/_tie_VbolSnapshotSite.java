/*
 * Exposes a snapshot site object through _VbolSnapshotSiteImplBase by forwarding each call, with
 * arguments and results unchanged, to a VbolSnapshotSiteOperations instance fixed at construction.
 * The wrapper keeps no state beyond that reference and catches no exceptions, so all behaviour and
 * any required call order live in the delegate.
 */
package oracle.sysman.vbo.vbol.repmgr;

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

/**
 * Declares no group-specific members. Besides the members shared with the group wrapper, it
 * forwards the refresh group, snapshot group and snapshot number getters.
 */
public class _tie_VbolSnapshotSite extends _VbolSnapshotSiteImplBase {
	/**
	 * The sole instance state, set only by the constructors. A null value is stored without a
	 * check and surfaces as NullPointerException on the first forwarded call.
	 */
	private VbolSnapshotSiteOperations _delegate;

	public _tie_VbolSnapshotSite(VbolSnapshotSiteOperations delegate) {
		this._delegate = delegate;
	}

	/**
	 * The name goes to the base class constructor only. getName() below reads from the delegate,
	 * so the two need not agree.
	 */
	public _tie_VbolSnapshotSite(VbolSnapshotSiteOperations delegate, String name) {
		super(name);
		this._delegate = delegate;
	}

	/**
	 * Exposes the target so callers can invoke it directly, sharing the same state as calls routed
	 * through this wrapper.
	 */
	public VbolSnapshotSiteOperations _delegate() {
		return this._delegate;
	}

	public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
		return this._delegate.applyDiffs(diffs);
	}

	public void cleanUp() {
		this._delegate.cleanUp();
	}

	/**
	 * The delegate's commit must declare no checked exceptions outside these three, since the
	 * wrapper neither catches nor translates them.
	 */
	public void commit(boolean flag)
			throws ValidateException, DataSourceUpdateException, InsufficientInitException {
		this._delegate.commit(flag);
	}

	public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
		return this._delegate.compareDBVersionTo(version);
	}

	public String doLOBTest() throws VdbSQLException, VdbLostConnectionException {
		return this._delegate.doLOBTest();
	}

	public void doPLSQL(String plsql) throws VdbSQLException, VdbLostConnectionException {
		this._delegate.doPLSQL(plsql);
	}

	public void doValidate() throws VboValidateException {
		this._delegate.doValidate();
	}

	public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
		return this._delegate.executeQuery(query);
	}

	public String[][] executeQueryWithBinds(String query, String[] binds)
			throws VdbSQLException, VdbLostConnectionException {
		return this._delegate.executeQueryWithBinds(query, binds);
	}

	/**
	 * result is an IntHolder, CORBA's holder for an int out parameter. Because the same holder is
	 * passed on, a value the delegate writes to result.value is seen by the caller.
	 */
	public String generateReport(int reportType, int option, String text, IntHolder result)
			throws VboInitFailureException {
		return this._delegate.generateReport(reportType, option, text, result);
	}

	public VdbCORBASession getCORBASession() throws SessionNotFoundException {
		return this._delegate.getCORBASession();
	}

	public String getDBName() {
		return this._delegate.getDBName();
	}

	public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
		return this._delegate.getDBProductOption(option);
	}

	public String getDBUsername() {
		return this._delegate.getDBUsername();
	}

	public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
		return this._delegate.getDBVersion();
	}

	public String getDefinitionText() throws VboInsufficientInitException {
		return this._delegate.getDefinitionText();
	}

	public String getGlobalName() throws VdbSQLException, VdbLostConnectionException {
		return this._delegate.getGlobalName();
	}

	public String getName() {
		return this._delegate.getName();
	}

	public byte[] getObjectMods() {
		return this._delegate.getObjectMods();
	}

	public String getOracleDateFormat() {
		return this._delegate.getOracleDateFormat();
	}

	public String getRecordedOutput() {
		return this._delegate.getRecordedOutput();
	}

	public boolean getRecording() {
		return this._delegate.getRecording();
	}

	/**
	 * The int comes straight from the delegate, and VboInsufficientInitException thrown there
	 * reaches the caller unchanged.
	 */
	public int getRefreshGroupNum() throws VboInsufficientInitException {
		return this._delegate.getRefreshGroupNum();
	}

	public String getRemoveWarning() {
		return this._delegate.getRemoveWarning();
	}

	public String getSQLText() throws VboInsufficientInitException {
		return this._delegate.getSQLText();
	}

	public int getSnapshotGroupNum() throws VboInsufficientInitException {
		return this._delegate.getSnapshotGroupNum();
	}

	public int getSnapshotNum() throws VboInsufficientInitException {
		return this._delegate.getSnapshotNum();
	}

	public boolean hasAdditionalDbappsPrivs() {
		return this._delegate.hasAdditionalDbappsPrivs();
	}

	public void init(int mode) throws VboInitFailureException {
		this._delegate.init(mode);
	}

	/**
	 * Forwarded separately from init(int) above, with a different declared exception; the wrapper
	 * does not connect the two.
	 */
	public void initialize(int mode) throws InitFailureException {
		this._delegate.initialize(mode);
	}

	public boolean isBatchUpdateMode() {
		return this._delegate.isBatchUpdateMode();
	}

	public boolean isCreating() {
		return this._delegate.isCreating();
	}

	public boolean isModified() {
		return this._delegate.isModified();
	}

	/**
	 * The short option code is passed on with no range check.
	 */
	public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
		return this._delegate.isOptionSupported(option);
	}

	public void reinit() throws VboInitFailureException {
		this._delegate.reinit();
	}

	public void reinitialize() throws InitFailureException {
		this._delegate.reinitialize();
	}

	public void remove() throws DataSourceUpdateException {
		this._delegate.remove();
	}

	/**
	 * Distinct from remove() above, which declares the emSDK DataSourceUpdateException rather than
	 * the Vbo one.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException {
		this._delegate.removeFromDataSource();
	}

	public void revert() {
		this._delegate.revert();
	}

	public boolean sameBaseObject(VboObject other) {
		return this._delegate.sameBaseObject(other);
	}

	public boolean sameDataSourceObject(ServerObject other) {
		return this._delegate.sameDataSourceObject(other);
	}

	public void setName(String name) {
		this._delegate.setName(name);
	}

	public void setObjectList(String[] objectList) {
		this._delegate.setObjectList(objectList);
	}

	public void setRecording(boolean recording) {
		this._delegate.setRecording(recording);
	}

	/**
	 * Both references are handed to the delegate. getCORBASession() above reads back through the
	 * delegate, not from this class.
	 */
	public void setSession(VboServer server, VdbCORBASession session) {
		this._delegate.setSession(server, session);
	}

	public void updateDataSource(boolean flag)
			throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
		this._delegate.updateDataSource(flag);
	}

	public void useSimpleDiff(boolean useSimple) {
		this._delegate.useSimpleDiff(useSimple);
	}

	/**
	 * The int result is returned unchanged; the wrapper attaches no meaning to particular values.
	 */
	public int userHasSYSDBAPrivilege() {
		return this._delegate.userHasSYSDBAPrivilege();
	}
}
