/*
 * Connects a remote skeleton for a resource consumer group to a separate implementation object,
 * following the CORBA tie pattern. The class inherits request handling from
 * _VboiResourceConsumerGroupImplBase and holds a VboiResourceConsumerGroupOperations delegate that
 * does the real work. Every public operation is one call on that delegate with the same arguments.
 * It returns the delegate's result and lets each declared exception pass through unchanged. The
 * delegate is the only field this class adds, so it must be supplied at construction before any
 * request is dispatched.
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
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Has no logic of its own: each method exists so the inherited skeleton can dispatch an incoming
 * call to the matching delegate method, and the implementation class does not need to extend the
 * skeleton itself.
 */
public class _tie_VboiResourceConsumerGroup extends _VboiResourceConsumerGroupImplBase
{
  /**
   * Target of every forwarded call. It is set only in a constructor, stored as given without a
   * null check, and never reassigned in this class.
   */
  private VboiResourceConsumerGroupOperations _delegate;

  /**
   * Implicitly uses the base class's no-argument constructor and only records the delegate.
   */
  public _tie_VboiResourceConsumerGroup(VboiResourceConsumerGroupOperations operations)
  {
    this._delegate = operations;
  }
  /**
   * Passes name to the base-class constructor before storing the delegate; what the name controls
   * is decided in the base class.
   */
  public _tie_VboiResourceConsumerGroup(VboiResourceConsumerGroupOperations operations, String name) {
    super(name);
    this._delegate = operations;
  }
  /**
   * Returns the same object that receives remote calls, so server code can work with the
   * implementation directly.
   */
  public VboiResourceConsumerGroupOperations _delegate() {
    return this._delegate;
  }
  /**
   * Member edits, like the other setters here, go straight to the delegate. The member list and
   * any VboInsufficientInitException both come from the delegate, not from a check in this class.
   */
  public void addMember(VboiResourceConsumerGroupMember member)
    throws VboInsufficientInitException
  {
    this._delegate.addMember(member);
  }
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
    return this._delegate.applyDiffs(diffs);
  }
  public void cleanUp() {
    this._delegate.cleanUp();
  }
  /**
   * commit and updateDataSource are separate delegate methods. commit declares the emSDK
   * ValidateException family, while updateDataSource declares the Vbo-prefixed variants, and the
   * tie maps neither onto the other.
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
   * The caller's IntHolder is passed on as the same object, so a value the delegate stores in
   * result.value becomes the out parameter the caller sees.
   */
  public String generateReport(int type, int flags, String text, IntHolder result) throws VboInitFailureException {
    return this._delegate.generateReport(type, flags, text, result);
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
  public String getGroupName() throws VboInsufficientInitException {
    return this._delegate.getGroupName();
  }
  public boolean getMandatory() throws VboInsufficientInitException {
    return this._delegate.getMandatory();
  }
  public VboiResourceConsumerGroupMember[] getMembers() throws VboInsufficientInitException {
    return this._delegate.getMembers();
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
  public boolean getState() throws VboInsufficientInitException {
    return this._delegate.getState();
  }
  public boolean getStatus() throws VboInsufficientInitException {
    return this._delegate.getStatus();
  }
  public boolean hasAdditionalDbappsPrivs() {
    return this._delegate.hasAdditionalDbappsPrivs();
  }
  /**
   * init and initialize, like reinit and reinitialize below, are forwarded independently with
   * their own exception types. Any required ordering between them is up to the delegate.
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
  /**
   * remove declares DataSourceUpdateException and removeFromDataSource declares
   * VboDataSourceUpdateException; each reaches its own delegate method.
   */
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
  public void removeMember(String memberName) throws VboInsufficientInitException {
    this._delegate.removeMember(memberName);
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
   * Per-member flags are keyed by memberName; what happens for a name not in the group depends on
   * the delegate.
   */
  public void setAdminOption(String memberName, boolean adminOption) throws VboInsufficientInitException {
    this._delegate.setAdminOption(memberName, adminOption);
  }
  public void setCPUMethod(String method) throws VboInsufficientInitException {
    this._delegate.setCPUMethod(method);
  }
  public void setDescription(String description) throws VboInsufficientInitException {
    this._delegate.setDescription(description);
  }
  public void setGroupName(String groupName) throws VboInsufficientInitException {
    this._delegate.setGroupName(groupName);
  }
  public void setIsInitialGroup(String memberName, boolean initialGroup) throws VboInsufficientInitException {
    this._delegate.setIsInitialGroup(memberName, initialGroup);
  }
  public void setMandatory(boolean mandatory) throws VboInsufficientInitException {
    this._delegate.setMandatory(mandatory);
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
  public void setState(boolean state) throws VboInsufficientInitException {
    this._delegate.setState(state);
  }
  public void setStatus(boolean status) throws VboInsufficientInitException {
    this._delegate.setStatus(status);
  }
  public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    this._delegate.updateDataSource(flag);
  }
  public void useSimpleDiff(boolean simpleDiff) {
    this._delegate.useSimpleDiff(simpleDiff);
  }
  /**
   * The delegate's int is returned unchanged; the tie gives no meaning to particular values.
   */
  public int userHasSYSDBAPrivilege() {
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
