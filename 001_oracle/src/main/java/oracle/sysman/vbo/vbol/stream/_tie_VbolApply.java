/*
 * Server-side tie adapter for the apply object: it extends _VbolApplyImplBase and hands each
 * operation to a VbolApplyOperations delegate fixed at construction. Each method here passes its
 * arguments through unchanged. It returns the delegate's result or lets the delegate's exception
 * propagate as is, so all state and behaviour live in the delegate. Arrays and holders are passed
 * by reference, so changes the delegate makes to them are visible to the caller.
 */
package oracle.sysman.vbo.vbol.stream;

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
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbolApply extends _VbolApplyImplBase
{
  /**
   * Target of every forwarded call; assigned only in the constructors and never checked, so a null
   * delegate makes each call throw NullPointerException.
   */
  private VbolApplyOperations _delegate;

  /**
   * Uses the base class's no-argument constructor; nothing here replaces the delegate later, so it
   * must be the final implementation.
   */
  public _tie_VbolApply(VbolApplyOperations delegate)
  {
    this._delegate = delegate;
  }

  public _tie_VbolApply(VbolApplyOperations delegate, String name)
  {
    // The name goes to the base class constructor, which must run first; the delegate is stored
    // after it.
    super(name);

    this._delegate = delegate;
  }

  public VbolApplyOperations _delegate()
  {
    // Returns the same delegate reference the constructor stored.
    return this._delegate;
  }

  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
    // The byte arrays are passed in and returned by reference; nothing here inspects or copies
    // them.
    return this._delegate.applyDiffs(diffs);
  }

  public void cleanUp() {
    this._delegate.cleanUp();
  }

  public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
    // commit declares the server-framework exception types, while updateDataSource further down
    // declares the Vbo ones; the tie does not translate between them, and each goes to its own
    // delegate method.
    this._delegate.commit(validate);
  }

  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.compareDBVersionTo(version);
  }

  public void deleteAllErrorTrans() throws VdbSQLException, VdbLostConnectionException {
    // The Vdb SQL and lost-connection exceptions from the delegate reach the caller unchanged.
    this._delegate.deleteAllErrorTrans();
  }

  public void deleteErrorTrans(String transactionId) throws VdbSQLException, VdbLostConnectionException {
    this._delegate.deleteErrorTrans(transactionId);
  }

  public void deleteRules(String ruleSetName, String ruleSetOwner, ObjectType objType, String schemaName, String objectName) throws VboInsufficientInitException {
    this._delegate.deleteRules(ruleSetName, ruleSetOwner, objType, schemaName, objectName);
  }

  public void doValidate() throws VboValidateException {
    this._delegate.doValidate();
  }

  public void enableApplyProcess(boolean enable) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    this._delegate.enableApplyProcess(enable);
  }

  public void executeAllErrorTrans(boolean flag) throws VdbSQLException, VdbLostConnectionException {
    this._delegate.executeAllErrorTrans(flag);
  }

  public void executeErrorTrans(String transactionId, boolean flag) throws VdbSQLException, VdbLostConnectionException {
    this._delegate.executeErrorTrans(transactionId, flag);
  }

  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
    // Returns the delegate's rows as a two-dimensional String array without copying; the query
    // string is not checked here.
    return this._delegate.executeQuery(query);
  }

  public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException {
    // binds is the same array the caller passed; its length and order are whatever the delegate
    // expects for the query.
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  public String generateReport(int type, int mode, String param, IntHolder result) throws VboInitFailureException {
    // result is an out holder: whatever the delegate stores in result.value is visible to the
    // caller through the same IntHolder, alongside the returned report string.
    return this._delegate.generateReport(type, mode, param, result);
  }

  public VbolApplyParameter[] getAllApplyParameters() throws VboInsufficientInitException {
    return this._delegate.getAllApplyParameters();
  }

  public VbolApplyCoordinatorInfo getApplyCoordinatorStatistics() throws VboInsufficientInitException {
    return this._delegate.getApplyCoordinatorStatistics();
  }

  public String getApplyName() {
    return this._delegate.getApplyName();
  }

  public VbolApplyReaderInfo getApplyReaderStatistics() throws VboInsufficientInitException {
    return this._delegate.getApplyReaderStatistics();
  }

  public VbolRuleObject[] getApplyRuleObjects() throws VboInsufficientInitException {
    return this._delegate.getApplyRuleObjects();
  }

  public VbolRule[] getApplyRules() throws VboInsufficientInitException {
    return this._delegate.getApplyRules();
  }

  public VbolApplyServerInfo[] getApplyServerStatistics() throws VboInsufficientInitException {
    return this._delegate.getApplyServerStatistics();
  }

  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    // SessionNotFoundException from the delegate is rethrown as is; the tie keeps no session of
    // its own.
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

  public VbolApplyError[] getErrors() throws VboInsufficientInitException {
    return this._delegate.getErrors();
  }

  public String getName() {
    return this._delegate.getName();
  }

  public byte[] getObjectMods() {
    return this._delegate.getObjectMods();
  }

  public String getParameter(String name) throws VboInsufficientInitException {
    return this._delegate.getParameter(name);
  }

  public String getQueueName() throws VboInsufficientInitException {
    return this._delegate.getQueueName();
  }

  public String getQueueSchemaName() throws VboInsufficientInitException {
    return this._delegate.getQueueSchemaName();
  }

  public String getRemoveWarning() {
    return this._delegate.getRemoveWarning();
  }

  public String getRuleSetName() throws VboInsufficientInitException {
    return this._delegate.getRuleSetName();
  }

  public String getRuleSetOwner() throws VboInsufficientInitException {
    return this._delegate.getRuleSetOwner();
  }

  public String getSQLText() throws VboInsufficientInitException {
    return this._delegate.getSQLText();
  }

  public String getSourceDatabaseName() throws VboInsufficientInitException {
    return this._delegate.getSourceDatabaseName();
  }

  public String getStatus() throws VboInsufficientInitException {
    return this._delegate.getStatus();
  }

  public boolean hasAdditionalDbappsPrivs() {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  public void init(int level) throws VboInitFailureException {
    // init and initialize are separate delegate calls with different exception types,
    // VboInitFailureException and InitFailureException; the tie routes each to its own method and
    // does not merge them.
    this._delegate.init(level);
  }

  public void initialize(int level) throws InitFailureException {
    this._delegate.initialize(level);
  }

  public void initializeCoordinatorStatistics() throws VboInitFailureException {
    this._delegate.initializeCoordinatorStatistics();
  }

  public void initializeReaderStatistics() throws VboInitFailureException {
    this._delegate.initializeReaderStatistics();
  }

  public void initializeServerStatistics() throws VboInitFailureException {
    this._delegate.initializeServerStatistics();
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

  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
    // The short option value is passed on with no range check here.
    return this._delegate.isOptionSupported(option);
  }

  public void refreshStatus() throws VboInitFailureException {
    this._delegate.refreshStatus();
  }

  public void reinit() throws VboInitFailureException {
    // As with init and initialize, reinit and reinitialize stay separate calls, each throwing its
    // own exception type.
    this._delegate.reinit();
  }

  public void reinitialize() throws InitFailureException {
    this._delegate.reinitialize();
  }

  public void remove() throws DataSourceUpdateException {
    // remove and removeFromDataSource also stay separate, throwing DataSourceUpdateException and
    // VboDataSourceUpdateException respectively.
    this._delegate.remove();
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException {
    this._delegate.removeFromDataSource();
  }

  public void revert() {
    this._delegate.revert();
  }

  public boolean sameBaseObject(VboObject other) {
    // Comparison is done entirely in the delegate; other is passed on as received, null included.
    return this._delegate.sameBaseObject(other);
  }

  public boolean sameDataSourceObject(ServerObject other) {
    return this._delegate.sameDataSourceObject(other);
  }

  public void setApplyName(String applyName) {
    this._delegate.setApplyName(applyName);
  }

  public void setName(String name) {
    this._delegate.setName(name);
  }

  public void setObjectList(String[] objects) {
    this._delegate.setObjectList(objects);
  }

  public void setParameter(String name, String value) throws VboInsufficientInitException {
    // Name and value go to the delegate as is; any checking, and any VboInsufficientInitException,
    // comes from there.
    this._delegate.setParameter(name, value);
  }

  public void setParameterToDefault(String name) throws VboInsufficientInitException {
    this._delegate.setParameterToDefault(name);
  }

  public void setQueueName(String queueName) throws VboInsufficientInitException {
    this._delegate.setQueueName(queueName);
  }

  public void setQueueSchemaName(String schemaName) throws VboInsufficientInitException {
    this._delegate.setQueueSchemaName(schemaName);
  }

  public void setRuleSetName(String ruleSetName) throws VboInsufficientInitException {
    this._delegate.setRuleSetName(ruleSetName);
  }

  public void setRuleSetOwner(String ruleSetOwner) throws VboInsufficientInitException {
    this._delegate.setRuleSetOwner(ruleSetOwner);
  }

  public void setSession(VboServer server, VdbCORBASession session) {
    // Both the server and the session references are forwarded unchanged; the tie stores neither,
    // so only the delegate can hold them.
    this._delegate.setSession(server, session);
  }

  public void setSourceDatabaseName(String databaseName) throws VboInsufficientInitException {
    this._delegate.setSourceDatabaseName(databaseName);
  }

  public void setStatus(String status) throws VboInsufficientInitException {
    this._delegate.setStatus(status);
  }

  public void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    // Declares the Vbo validate, update and insufficient-init exceptions, the counterparts of
    // those on commit; both only forward.
    this._delegate.updateDataSource(validate);
  }

  public void useSimpleDiff(boolean useSimple) {
    this._delegate.useSimpleDiff(useSimple);
  }

  public int userHasSYSDBAPrivilege() {
    // Returns an int rather than a boolean; the tie passes the delegate's value through without
    // interpreting it.
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
