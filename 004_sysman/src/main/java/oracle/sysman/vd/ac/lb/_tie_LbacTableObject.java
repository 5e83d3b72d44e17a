/*
 * Exposes a table-level object by forwarding every call to one stored delegate, with no checks,
 * logic or state of its own. The constructors store the delegate, and one of them first hands a
 * name string to the superclass constructor. Every other method passes its arguments straight
 * through and returns the delegate's result, or lets its exception through unchanged. The
 * lifecycle calls (initialize, commit, revert, remove and the like) reach the delegate through a
 * cast to ServerObjectOperations, while the table-specific getters and setters use the declared
 * delegate type directly.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_LbacTableObject
  extends _LbacTableObjectImplBase {
  /**
   * This is the only state. It is set once in each constructor and never replaced, so every
   * forwarded call reaches the same object. A null delegate is not rejected here; it shows up as a
   * NullPointerException on the first forwarded call.
   */
  private LbacTableObjectOperations _delegate;

  public _tie_LbacTableObject(LbacTableObjectOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * The superclass receives poa_name before the delegate is assigned, so the superclass
   * constructor runs while the delegate field is still null.
   */
  public _tie_LbacTableObject(LbacTableObjectOperations delegate,
                              String poa_name) {
    super(poa_name);
    this._delegate = delegate;
  }

  /**
   * Returns the stored reference itself, so callers can reach delegate methods that this class
   * does not forward.
   */
  public LbacTableObjectOperations _delegate() {
    return this._delegate;
  }

  /**
   * The cast is checked at run time. If the delegate does not also implement
   * ServerObjectOperations, this method and the other cast-based methods throw ClassCastException,
   * while the plain getters and setters still work.
   */
  public void cleanUp() {
    ((ServerObjectOperations)this._delegate).cleanUp();
  }

  /**
   * The flag is passed through without being interpreted here. Validation, update and
   * initialization exceptions from the delegate propagate unchanged.
   */
  public void commit(boolean allDependLbacTables) throws
    ValidateException, DataSourceUpdateException, InsufficientInitException {
    ((ServerObjectOperations)this._delegate).commit(allDependLbacTables);
  }

  public String getLabelFunction() {
    return this._delegate.getLabelFunction();
  }

  public String getName() {
    return ( (ServerObjectOperations)this._delegate).getName();
  }

  public String getOptions() {
    return this._delegate.getOptions();
  }

  public String getPolicyName() {
    return this._delegate.getPolicyName();
  }

  public boolean getPolicyStatus() {
    return this._delegate.getPolicyStatus();
  }

  public String getPredicate() {
    return this._delegate.getPredicate();
  }

  public String getRemoveWarning() {
    return ( (ServerObjectOperations)this._delegate).getRemoveWarning();
  }

  public String getSchemaName() {
    return this._delegate.getSchemaName();
  }

  public String getTableName() {
    return this._delegate.getTableName();
  }

  public void hideColumn(boolean status) {
    this._delegate.hideColumn(status);
  }

  /**
   * Nothing is tracked here, so any required order between initialize, reinitialize, commit,
   * revert and remove is left to the delegate.
   */
  public void initialize(int mode) throws InitFailureException {
    ((ServerObjectOperations)this._delegate).initialize(mode);
  }

  public boolean isColumnHidden() {
    return this._delegate.isColumnHidden();
  }

  public boolean isCreating() {
    return ( (ServerObjectOperations)this._delegate).isCreating();
  }

  public boolean isModified() {
    return ( (ServerObjectOperations)this._delegate).isModified();
  }

  public void reinitialize() throws InitFailureException {
    ((ServerObjectOperations)this._delegate).reinitialize();
  }

  public void remove() throws DataSourceUpdateException {
    ((ServerObjectOperations)this._delegate).remove();
  }

  public void revert() {
    ((ServerObjectOperations)this._delegate).revert();
  }

  /**
   * The comparison is made entirely by the delegate. The other object is forwarded as given, with
   * no null check.
   */
  public boolean sameDataSourceObject(ServerObject other) {
    return ( (ServerObjectOperations)this._delegate).sameDataSourceObject(other);
  }

  public void setConnection(String connection) {
    this._delegate.setConnection(connection);
  }

  public void setLabelFunction(String label_function) {
    this._delegate.setLabelFunction(label_function);
  }

  public void setName(String name) {
    ( (ServerObjectOperations)this._delegate).setName(name);
  }

  public void setOptions(String options) {
    this._delegate.setOptions(options);
  }

  public void setPolicyName(String policy_name) {
    this._delegate.setPolicyName(policy_name);
  }

  public void setPolicyStatus(boolean policy_status) {
    this._delegate.setPolicyStatus(policy_status);
  }

  public void setPredicate(String predicate) {
    this._delegate.setPredicate(predicate);
  }

  public void setSchemaName(String schema_name) {
    this._delegate.setSchemaName(schema_name);
  }

  /**
   * Like every setter here, this one stores nothing locally, so the value read back later is
   * whatever the delegate keeps.
   */
  public void setTableName(String table_name) {
    this._delegate.setTableName(table_name);

  }
}
