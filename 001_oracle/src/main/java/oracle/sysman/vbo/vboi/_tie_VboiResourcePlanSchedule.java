/*
 * Ties a remote skeleton for a resource plan schedule to a VboiResourcePlanScheduleOperations
 * implementation that holds the schedule's jobs and state. Requests arrive through
 * _VboiResourcePlanScheduleImplBase and each method forwards once to the delegate with identical
 * arguments. Return values and declared exceptions come back unchanged. Job edits, enabling,
 * validation and the final data-source update all take effect only inside the delegate.
 */
package oracle.sysman.vbo.vboi;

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
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Contains only forwarding methods, so schedule behaviour is defined entirely by the delegate
 * passed in.
 */
public class _tie_VboiResourcePlanSchedule extends _VboiResourcePlanScheduleImplBase
{
  /**
   * Sole target of every call; set in a constructor, stored without a null check and never
   * replaced.
   */
  private VboiResourcePlanScheduleOperations _delegate;

  /**
   * Uses the base class's default constructor and records the delegate.
   */
  public _tie_VboiResourcePlanSchedule(VboiResourcePlanScheduleOperations operations)
  {
    this._delegate = operations;
  }
  /**
   * Forwards name to the base-class constructor before storing the delegate.
   */
  public _tie_VboiResourcePlanSchedule(VboiResourcePlanScheduleOperations operations, String name) {
    super(name);
    this._delegate = operations;
  }
  /**
   * Returns the implementation object itself, the same one remote calls reach.
   */
  public VboiResourcePlanScheduleOperations _delegate() {
    return this._delegate;
  }
  /**
   * addJob, changeJob and removeJob all take a whole VboiResourcePlanJob, unlike the plan class,
   * which removes directives by name. Matching an existing job is done in the delegate.
   */
  public void addJob(VboiResourcePlanJob job) throws VboInsufficientInitException {
    this._delegate.addJob(job);
  }
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
    return this._delegate.applyDiffs(diffs);
  }
  public void changeJob(VboiResourcePlanJob job) throws VboInsufficientInitException {
    this._delegate.changeJob(job);
  }
  public void cleanUp() {
    this._delegate.cleanUp();
  }
  /**
   * commit declares emSDK exceptions while updateDataSource declares Vbo-prefixed ones; each is a
   * separate delegate call.
   */
  public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
    this._delegate.commit(flag);
  }
  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.compareDBVersionTo(version);
  }
  public void doValidate() throws VboValidateException {
    this._delegate.doValidate();
  }
  /**
   * Pairs with isEnabled; both pass through, and any stored flag lives in the delegate.
   */
  public void enable(boolean enabled) throws VboInsufficientInitException {
    this._delegate.enable(enabled);
  }
  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQuery(query);
  }
  public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQueryWithBinds(query, binds);
  }
  /**
   * The caller's IntHolder is forwarded as the same object, so the delegate can return a second
   * value through result.value.
   */
  public String generateReport(int type, int flags, String text, IntHolder result) throws VboInitFailureException {
    return this._delegate.generateReport(type, flags, text, result);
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
  public VboiResourcePlanJob[] getJobs() throws VboInsufficientInitException {
    return this._delegate.getJobs();
  }
  public String getName() {
    return this._delegate.getName();
  }
  public byte[] getObjectMods() {
    return this._delegate.getObjectMods();
  }
  public String getRemoveWarning() {
    return this._delegate.getRemoveWarning();
  }
  public String getSQLText() throws VboInsufficientInitException {
    return this._delegate.getSQLText();
  }
  public boolean hasAdditionalDbappsPrivs() {
    return this._delegate.hasAdditionalDbappsPrivs();
  }
  /**
   * init, initialize, reinit and reinitialize are each forwarded alone; the tie imposes no order
   * among them.
   */
  public void init(int mode) throws VboInitFailureException {
    this._delegate.init(mode);
  }
  public void initialize(int mode) throws InitFailureException {
    this._delegate.initialize(mode);
  }
  public boolean isBatchUpdateMode() {
    return this._delegate.isBatchUpdateMode();
  }
  public boolean isCreating() {
    return this._delegate.isCreating();
  }
  public boolean isEnabled() throws VboInsufficientInitException {
    return this._delegate.isEnabled();
  }
  public boolean isModified() {
    return this._delegate.isModified();
  }
  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.isOptionSupported(option);
  }
  public void reinit() throws VboInitFailureException {
    this._delegate.reinit();
  }
  public void reinitialize() throws InitFailureException {
    this._delegate.reinitialize();
  }
  public void remove()
    throws DataSourceUpdateException
  {
    this._delegate.remove();
  }
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    this._delegate.removeFromDataSource();
  }
  public void removeJob(VboiResourcePlanJob job) throws VboInsufficientInitException {
    this._delegate.removeJob(job);
  }
  public void revert() {
    this._delegate.revert();
  }
  public boolean sameBaseObject(VboObject object) {
    return this._delegate.sameBaseObject(object);
  }
  public boolean sameDataSourceObject(ServerObject object) {
    return this._delegate.sameDataSourceObject(object);
  }
  public void setName(String name) {
    this._delegate.setName(name);
  }
  public void setObjectList(String[] objects) {
    this._delegate.setObjectList(objects);
  }
  public void setSession(VboServer server, VdbCORBASession session) {
    this._delegate.setSession(server, session);
  }
  public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    this._delegate.updateDataSource(flag);
  }
  public void useSimpleDiff(boolean simpleDiff) {
    this._delegate.useSimpleDiff(simpleDiff);
  }
  /**
   * Returns the delegate's int unchanged; no meaning is assigned to its values here.
   */
  public int userHasSYSDBAPrivilege() {
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
