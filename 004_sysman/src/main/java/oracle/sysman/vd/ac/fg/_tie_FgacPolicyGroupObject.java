/*
 * Forwards every call to a delegate that implements FgacPolicyGroupObjectOperations, holding only
 * that delegate reference. The policy group, object name and schema accessors and setConnection
 * call the delegate directly. The common server-object methods are reached by casting to
 * ServerObjectOperations, so the delegate must implement that interface too or those calls throw
 * ClassCastException. Exceptions pass through unchanged.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_FgacPolicyGroupObject
  extends    _FgacPolicyGroupObjectImplBase
{

//  ------------------------------------------------------------------------
//  INSTANCE VARIABLES
//  ------------------------------------------------------------------------

  private FgacPolicyGroupObjectOperations _delegate;


//  ------------------------------------------------------------------------
//  CONSTRUCTORS
//  ------------------------------------------------------------------------

  public _tie_FgacPolicyGroupObject(FgacPolicyGroupObjectOperations delegate)
  {
    super();
    _delegate = delegate;
  }

  /**
   * Passes the poa string to the base constructor and keeps the delegate like the other
   * constructor.
   */
  public _tie_FgacPolicyGroupObject(FgacPolicyGroupObjectOperations delegate, String poa)
  {
    super(poa);
    _delegate = delegate;
  }

  /**
   * Exposes the wrapped implementation used by each forwarding method.
   */
  public FgacPolicyGroupObjectOperations _delegate() {
    return _delegate;
  }


//  ------------------------------------------------------------------------
//  PUBLIC METHODS
//  ------------------------------------------------------------------------

  public void cleanUp() {
    ((ServerObjectOperations)_delegate).cleanUp();
  }

  /**
   * Checked exceptions from the delegate's commit reach the caller as thrown.
   */
  public void commit(boolean entireState) throws
                                          ValidateException,
                                          DataSourceUpdateException,
                                          InsufficientInitException
  {
    ((ServerObjectOperations)_delegate).commit(entireState);
  }

  public String getName() {
    return ((ServerObjectOperations)_delegate).getName();
  }

  public String getObjectName() {
    return _delegate.getObjectName();
  }

  public String getObjectSchemaName() {
    return _delegate.getObjectSchemaName();
  }

  public String getPolicyGroupName() {
    return _delegate.getPolicyGroupName();
  }

  public String getRemoveWarning() {
    return ((ServerObjectOperations)_delegate).getRemoveWarning();
  }

  public void initialize(int initMode) throws InitFailureException {
    ((ServerObjectOperations)_delegate).initialize(initMode);
  }

  public boolean isCreating() {
    return ((ServerObjectOperations)_delegate).isCreating();
  }

  public boolean isModified() {
    return ((ServerObjectOperations)_delegate).isModified();
  }

  public void reinitialize() throws InitFailureException {
    ((ServerObjectOperations)_delegate).reinitialize();
  }

  public void remove() throws DataSourceUpdateException {
    ((ServerObjectOperations)_delegate).remove();
  }

  public void revert() {
    ((ServerObjectOperations)_delegate).revert();
  }

  /**
   * Whether both refer to one data source object is decided by the delegate.
   */
  public boolean sameDataSourceObject(ServerObject otherObject) {
    return ((ServerObjectOperations)_delegate).sameDataSourceObject(otherObject);
  }

  public void setConnection(String connStr) {
    _delegate.setConnection(connStr);
  }

  public void setName(String nameString) {
    ((ServerObjectOperations)_delegate).setName(nameString);
  }

  public void setObjectName(String name) {
    _delegate.setObjectName(name);
  }

  public void setObjectSchemaName(String name) {
    _delegate.setObjectSchemaName(name);
  }

  /**
   * Only the delegate's state changes here; the tie keeps no copy of the name.
   */
  public void setPolicyGroupName(String name) {
    _delegate.setPolicyGroupName(name);
  }

}
