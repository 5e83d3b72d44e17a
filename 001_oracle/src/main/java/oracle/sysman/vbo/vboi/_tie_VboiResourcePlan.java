/*
 * Adapts a remote skeleton for a resource plan to a VboiResourcePlanOperations implementation,
 * again following the CORBA tie pattern. _VboiResourcePlanImplBase handles incoming requests, and
 * each method here turns one request into a single call on the stored delegate. Arguments, return
 * values and declared exceptions pass through untouched. Directive edits, plan activation,
 * validation and commit all run against the delegate's state, since the tie keeps none beyond the
 * delegate reference itself.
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
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Each method below is a pure pass-through, so changing plan behaviour means changing the delegate
 * class rather than this one.
 */
public class _tie_VboiResourcePlan extends _VboiResourcePlanImplBase
{
  /**
   * Implementation that receives all forwarded calls. It is assigned once per instance in a
   * constructor and not checked for null.
   */
  private VboiResourcePlanOperations _delegate;

  /**
   * Relies on the base class's no-argument constructor and only stores the delegate.
   */
  public _tie_VboiResourcePlan(VboiResourcePlanOperations operations)
  {
    this._delegate = operations;
  }
  /**
   * Hands name to the base-class constructor first; the meaning of the name belongs to the base
   * class.
   */
  public _tie_VboiResourcePlan(VboiResourcePlanOperations operations, String name) {
    super(name);
    this._delegate = operations;
  }
  /**
   * Gives server code the same implementation object that remote clients reach through this
   * skeleton.
   */
  public VboiResourcePlanOperations _delegate() {
    return this._delegate;
  }
  /**
   * The boolean is forwarded as given; both activating and deactivating reach the one delegate
   * method.
   */
  public void activatePlan(boolean activate) throws VboInsufficientInitException {
    this._delegate.activatePlan(activate);
  }
  /**
   * addDirective, alterDirective, removeDirective and removeAllDirectives each map to their own
   * delegate method. The tie never combines them, for example it never turns an alter into a
   * remove plus an add.
   */
  public void addDirective(VboiResourcePlanDirective directive) throws VboInsufficientInitException {
    this._delegate.addDirective(directive);
  }
  public void alterDirective(VboiResourcePlanDirective directive) throws VboInsufficientInitException {
    this._delegate.alterDirective(directive);
  }
  /**
   * The byte array goes to the delegate and its returned array comes straight back, with no
   * copying or inspection here.
   */
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
    return this._delegate.applyDiffs(diffs);
  }
  public void cleanUp() {
    this._delegate.cleanUp();
  }
  /**
   * Declares the emSDK exception family, while updateDataSource further down declares the
   * Vbo-prefixed ones. The two are distinct delegate calls and neither wraps the other.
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
  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQuery(query);
  }
  public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQueryWithBinds(query, binds);
  }
  /**
   * result is the caller's IntHolder itself, so whatever the delegate writes into result.value is
   * visible to the caller afterwards.
   */
  public String generateReport(int type, int flags, String text, IntHolder result) throws VboInitFailureException {
    return this._delegate.generateReport(type, flags, text, result);
  }
  /**
   * Unlike the plan getters, this one declares VdbSQLException and VdbLostConnectionException, the
   * same pair as executeQuery, so it can fail on database access rather than on missing
   * initialisation.
   */
  public String getActivePlan() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getActivePlan();
  }
  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    return this._delegate.getCORBASession();
  }
  public String getCPUMethod() throws VboInsufficientInitException {
    return this._delegate.getCPUMethod();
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
  public String getDescription() throws VboInsufficientInitException {
    return this._delegate.getDescription();
  }
  public VboiResourcePlanDirective[] getDirectives() throws VboInsufficientInitException {
    return this._delegate.getDirectives();
  }
  public boolean getMandatory() throws VboInsufficientInitException {
    return this._delegate.getMandatory();
  }
  public String getMaxActiveSessionTargetMethod() throws VboInsufficientInitException {
    return this._delegate.getMaxActiveSessionTargetMethod();
  }
  public String getName() {
    return this._delegate.getName();
  }
  public byte[] getObjectMods() {
    return this._delegate.getObjectMods();
  }
  public String getParallelDegreeLimitMethod() throws VboInsufficientInitException {
    return this._delegate.getParallelDegreeLimitMethod();
  }
  public String getRemoveWarning() {
    return this._delegate.getRemoveWarning();
  }
  public String getSQLText() throws VboInsufficientInitException {
    return this._delegate.getSQLText();
  }
  public boolean getState() throws VboInsufficientInitException {
    return this._delegate.getState();
  }
  public boolean getStatus() throws VboInsufficientInitException {
    return this._delegate.getStatus();
  }
  /**
   * The directive count is a long in both directions, matching setTotalDirectiveEntries, so it is
   * returned without narrowing.
   */
  public long getTotalDirectiveEntries() throws VboInsufficientInitException {
    return this._delegate.getTotalDirectiveEntries();
  }
  public boolean hasAdditionalDbappsPrivs() {
    return this._delegate.hasAdditionalDbappsPrivs();
  }
  /**
   * init/initialize and reinit/reinitialize are four separate forwards with different exception
   * types; any required order among them is enforced, if at all, by the delegate.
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
  public void removeAllDirectives() throws VboInsufficientInitException {
    this._delegate.removeAllDirectives();
  }
  /**
   * Directives are removed by name here, while add and alter take a whole
   * VboiResourcePlanDirective; the lookup by name happens in the delegate.
   */
  public void removeDirective(String directiveName) throws VboInsufficientInitException {
    this._delegate.removeDirective(directiveName);
  }
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    this._delegate.removeFromDataSource();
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
  /**
   * The method setters for CPU, maximum active sessions and parallel degree limit all take plain
   * strings. Any check of allowed values is left to the delegate.
   */
  public void setCPUMethod(String method) throws VboInsufficientInitException {
    this._delegate.setCPUMethod(method);
  }
  public void setDescription(String description) throws VboInsufficientInitException {
    this._delegate.setDescription(description);
  }
  public void setMandatory(boolean mandatory) throws VboInsufficientInitException {
    this._delegate.setMandatory(mandatory);
  }
  public void setMaxActiveSessionTargetMethod(String method) throws VboInsufficientInitException {
    this._delegate.setMaxActiveSessionTargetMethod(method);
  }
  public void setName(String name) {
    this._delegate.setName(name);
  }
  public void setObjectList(String[] objects) {
    this._delegate.setObjectList(objects);
  }
  public void setParallelDegreeLimitMethod(String method) throws VboInsufficientInitException {
    this._delegate.setParallelDegreeLimitMethod(method);
  }
  public void setSession(VboServer server, VdbCORBASession session) {
    this._delegate.setSession(server, session);
  }
  public void setState(boolean state) throws VboInsufficientInitException {
    this._delegate.setState(state);
  }
  public void setStatus(boolean status) throws VboInsufficientInitException {
    this._delegate.setStatus(status);
  }
  public void setTotalDirectiveEntries(long entries) throws VboInsufficientInitException {
    this._delegate.setTotalDirectiveEntries(entries);
  }
  public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    this._delegate.updateDataSource(flag);
  }
  public void useSimpleDiff(boolean simpleDiff) {
    this._delegate.useSimpleDiff(simpleDiff);
  }
  /**
   * The int result is passed back unchanged and is not interpreted here.
   */
  public int userHasSYSDBAPrivilege() {
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
