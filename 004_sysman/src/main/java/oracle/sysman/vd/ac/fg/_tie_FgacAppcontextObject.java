/*
 * Forwards every call it receives to a delegate that implements FgacAppcontextObjectOperations,
 * holding only that delegate reference. Application-context methods such as getNamespace or
 * removeContext go straight to the delegate. The common server-object methods (commit, initialize,
 * remove, revert and the like) reach it by casting to ServerObjectOperations, so the delegate must
 * implement that interface too or those calls throw ClassCastException. Exceptions from the
 * delegate pass through unchanged.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_FgacAppcontextObject
  extends    _FgacAppcontextObjectImplBase
{

//  ------------------------------------------------------------------------
//  INSTANCE VARIABLES
//  ------------------------------------------------------------------------

  private FgacAppcontextObjectOperations _delegate;


//  ------------------------------------------------------------------------
//  CONSTRUCTORS
//  ------------------------------------------------------------------------

  public _tie_FgacAppcontextObject(FgacAppcontextObjectOperations delegate)
  {
    super();
    _delegate = delegate;
  }

  /**
   * Passes the poa string to the base constructor and stores the delegate as the other constructor
   * does.
   */
  public _tie_FgacAppcontextObject(FgacAppcontextObjectOperations delegate, String poa)
  {
    super(poa);
    _delegate = delegate;
  }

  /**
   * Gives access to the wrapped implementation that every forwarding method uses.
   */
  public FgacAppcontextObjectOperations _delegate() {
    return _delegate;
  }


//  ------------------------------------------------------------------------
//  PUBLIC METHODS
//  ------------------------------------------------------------------------

  public void cleanUp() {
    ((ServerObjectOperations)_delegate).cleanUp();
  }

  /**
   * Any ValidateException, DataSourceUpdateException or InsufficientInitException from the
   * delegate propagates as is.
   */
  public void commit(boolean entireState) throws
                                          ValidateException,
                                          DataSourceUpdateException,
                                          InsufficientInitException
  {
    ((ServerObjectOperations)_delegate).commit(entireState);
  }

  public String getAttributeName() {
    return _delegate.getAttributeName();
  }

  public String getContextType() {
    return _delegate.getContextType();
  }

  public String getName() {
    return ((ServerObjectOperations)_delegate).getName();
  }

  public String getNamespace() {
    return _delegate.getNamespace();
  }

  public String getObjectName() {
    return _delegate.getObjectName();
  }

  public String getObjectSchemaName() {
    return _delegate.getObjectSchemaName();
  }

  public String getPackageName() {
    return _delegate.getPackageName();
  }

  public String getPackageSchema() {
    return _delegate.getPackageSchema();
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

  /**
   * An FgacException from the delegate reaches the caller unchanged.
   */
  public void removeContext() throws FgacException {
    _delegate.removeContext();
  }

  public void revert() {
    ((ServerObjectOperations)_delegate).revert();
  }

  /**
   * The comparison is left to the delegate, which receives otherObject as passed in.
   */
  public boolean sameDataSourceObject(ServerObject otherObject) {
    return ((ServerObjectOperations)_delegate).sameDataSourceObject(otherObject);
  }

  public void setAttributeName(String name) {
    _delegate.setAttributeName(name);
  }

  public void setConnection(String connStr) {
    _delegate.setConnection(connStr);
  }

  public void setName(String nameString) {
    ((ServerObjectOperations)_delegate).setName(nameString);
  }

  public void setNamespace(String namespace) {
    _delegate.setNamespace(namespace);
  }

  public void setObjectName(String name) {
    _delegate.setObjectName(name);
  }

  public void setObjectSchemaName(String name) {
    _delegate.setObjectSchemaName(name);
  }

  public void setPackageName(String name) {
    _delegate.setPackageName(name);
  }

  public void setPackageSchema(String schema) {
    _delegate.setPackageSchema(schema);
  }

  public void setType(String type) {
    _delegate.setType(type);
  }

}
