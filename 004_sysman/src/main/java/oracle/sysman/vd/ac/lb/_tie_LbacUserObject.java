/*
 * Exposes a user-level object by forwarding every call to one stored delegate, with no logic of
 * its own. Lifecycle operations (initialize, commit, revert, remove and the like) go through a
 * cast to ServerObjectOperations. The label, level, compartment, group, audit and privilege
 * accessors use the declared delegate type. Arrays are handed back and forth exactly as the
 * delegate supplies or accepts them, so any rule tying the lengths of the parallel name and flag
 * arrays is left to the delegate.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_LbacUserObject
  extends _LbacUserObjectImplBase {
  /**
   * This is the only state. It is fixed at construction and never null-checked, so a null delegate
   * fails on the first forwarded call.
   */
  private LbacUserObjectOperations _delegate;

  public _tie_LbacUserObject(LbacUserObjectOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * The superclass receives poa_name before the delegate field is assigned.
   */
  public _tie_LbacUserObject(LbacUserObjectOperations delegate,
                             String poa_name) {
    super(poa_name);
    this._delegate = delegate;
  }

  /**
   * Hands out the stored reference itself, letting callers reach delegate behaviour that is not
   * forwarded here.
   */
  public LbacUserObjectOperations _delegate() {
    return this._delegate;
  }

  /**
   * The cast is checked at run time. A delegate lacking ServerObjectOperations throws
   * ClassCastException here and in every other lifecycle method, while the label and audit
   * accessors keep working.
   */
  public void cleanUp() {
    ( (ServerObjectOperations)this._delegate).cleanUp();
  }

  /**
   * The boolean is passed through uninterpreted. Validation and update failures come from the
   * delegate unchanged.
   */
  public void commit(boolean allDependLbacTables) throws
    ValidateException, DataSourceUpdateException, InsufficientInitException {
    ( (ServerObjectOperations)this._delegate).commit(allDependLbacTables);
  }

  /**
   * Each of the three conversion methods forwards a single short form. How null or unknown input
   * is handled is up to the delegate.
   */
  public String convShortToLongComp(String comp_short) {
    return this._delegate.convShortToLongComp(comp_short);
  }

  public String convShortToLongGroup(String group_short) {
    return this._delegate.convShortToLongGroup(group_short);
  }

  public String convShortToLongLevel(String level_short) {
    return this._delegate.convShortToLongLevel(level_short);
  }

  /**
   * This class does not copy the returned array, so a caller that changes it is not isolated from
   * the delegate by this class.
   */
  public String[] getAllCompartments() {
    return this._delegate.getAllCompartments();
  }

  public String[] getAllGroups() {
    return this._delegate.getAllGroups();
  }

  public String[] getAllLevels() {
    return this._delegate.getAllLevels();
  }

  public String getAuditOptions(String options) {
    return this._delegate.getAuditOptions(options);
  }

  public String[] getCompartments() {
    return this._delegate.getCompartments();
  }

  /**
   * The flag arrays are returned as the delegate produces them. No length is checked against
   * getCompartments here.
   */
  public boolean[] getCompartmentsDef() {
    return this._delegate.getCompartmentsDef();
  }

  public boolean[] getCompartmentsRow() {
    return this._delegate.getCompartmentsRow();
  }

  public boolean[] getCompartmentsWrite() {
    return this._delegate.getCompartmentsWrite();
  }

  public String getDefReadLabel() {
    return this._delegate.getDefReadLabel();
  }

  public String getDefRowLabel() {
    return this._delegate.getDefRowLabel();
  }

  public String getDefWriteLabel() {
    return this._delegate.getDefWriteLabel();
  }

  /**
   * Forwards a single group name. The parent lookup, and its result for an unknown name, are
   * entirely the delegate's.
   */
  public String getGroupParent(String g) {
    return this._delegate.getGroupParent(g);
  }

  public String[] getGroupParents() {
    return this._delegate.getGroupParents();
  }

  public String[] getGroups() {
    return this._delegate.getGroups();
  }

  public boolean[] getGroupsDef() {
    return this._delegate.getGroupsDef();
  }

  public boolean[] getGroupsRow() {
    return this._delegate.getGroupsRow();
  }

  public boolean[] getGroupsWrite() {
    return this._delegate.getGroupsWrite();
  }

  public String[] getLevels() {
    return this._delegate.getLevels();
  }

  public String[] getLongCompartments() {
    return this._delegate.getLongCompartments();
  }

  public String[] getLongGroups() {
    return this._delegate.getLongGroups();
  }

  public String[] getLongLevels() {
    return this._delegate.getLongLevels();
  }

  public String getMaxReadLabel() {
    return this._delegate.getMaxReadLabel();
  }

  public String getMaxWriteLabel() {
    return this._delegate.getMaxWriteLabel();
  }

  public String getMinWriteLabel() {
    return this._delegate.getMinWriteLabel();
  }

  public String getName() {
    return ( (ServerObjectOperations)this._delegate).getName();
  }

  public String getPolicyName() {
    return this._delegate.getPolicyName();
  }

  public String getPrivileges() {
    return this._delegate.getPrivileges();
  }

  public String getRemoveWarning() {
    return ( (ServerObjectOperations)this._delegate).getRemoveWarning();
  }

  public String getUserName() {
    return this._delegate.getUserName();
  }

  /**
   * Nothing is recorded here, so any required order between initialize, commit, revert and remove
   * is left to the delegate.
   */
  public void initialize(int mode) throws InitFailureException {
    ( (ServerObjectOperations)this._delegate).initialize(mode);
  }

  public boolean isAuditEnabled() {
    return this._delegate.isAuditEnabled();
  }

  public boolean isCreating() {
    return ( (ServerObjectOperations)this._delegate).isCreating();
  }

  public boolean isModified() {
    return ( (ServerObjectOperations)this._delegate).isModified();
  }

  public void reinitialize() throws InitFailureException {
    ( (ServerObjectOperations)this._delegate).reinitialize();
  }

  public void remove() throws DataSourceUpdateException {
    ( (ServerObjectOperations)this._delegate).remove();
  }

  public void revert() {
    ( (ServerObjectOperations)this._delegate).revert();
  }

  public boolean sameDataSourceObject(ServerObject other) {
    return ( (ServerObjectOperations)this._delegate).sameDataSourceObject(other);
  }

  /**
   * Both strings are forwarded together in one call, in the same order.
   */
  public void setAuditOptions(String policy, String options) {
    this._delegate.setAuditOptions(policy, options);
  }

  public void setAuditStatus(boolean audit_status) {
    this._delegate.setAuditStatus(audit_status);
  }

  /**
   * All four arrays are forwarded as given, with no null or length check. For example, a name
   * array of three entries with flag arrays of two reaches the delegate unchanged.
   */
  public void setCompartments(String[] comp, boolean[] def_comp,
                              boolean[] read_comp, boolean[] write_comp) {
    this._delegate.setCompartments(comp, def_comp, read_comp, write_comp);
  }

  public void setConnection(String connection) {
    this._delegate.setConnection(connection);
  }

  /**
   * Like setCompartments, this performs no length or null check on the four arrays.
   */
  public void setGroups(String[] groups, boolean[] def_groups,
                        boolean[] read_groups, boolean[] write_groups) {
    this._delegate.setGroups(groups, def_groups, read_groups, write_groups);
  }

  /**
   * The array reference is handed over as is. This class keeps no copy.
   */
  public void setLevels(String[] levels) {
    this._delegate.setLevels(levels);
  }

  public void setName(String name) {
    ( (ServerObjectOperations)this._delegate).setName(name);
  }

  public void setPolicyName(String policy_name) {
    this._delegate.setPolicyName(policy_name);
  }

  public void setPrivileges(String privilege) {
    this._delegate.setPrivileges(privilege);
  }

  /**
   * The user name is held only by the delegate, so getUserName reads back the delegate's value.
   */
  public void setUserName(String user_name) {
    this._delegate.setUserName(user_name);
  }
}
