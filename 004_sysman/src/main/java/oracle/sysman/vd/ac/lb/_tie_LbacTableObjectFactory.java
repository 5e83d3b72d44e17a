/*
 * Forwards factory requests for table objects to one stored delegate: looking up or creating
 * server objects, releasing them, listing schemas and tables by pattern, and holding a connection
 * string. The four methods declared by FactoryOperations reach the delegate through a cast, and
 * the rest use the declared delegate type. Results, including arrays and ServerObject references,
 * are returned as received, and checked exceptions pass through unchanged.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_LbacTableObjectFactory
  extends _LbacTableObjectFactoryImplBase {
  /**
   * This field is assigned only in the constructors and is not null-checked, so a missing delegate
   * fails on first use with a NullPointerException.
   */
  private LbacTableObjectFactoryOperations _delegate;

  public _tie_LbacTableObjectFactory(LbacTableObjectFactoryOperations
                                     delegate) {
    this._delegate = delegate;
  }

  public _tie_LbacTableObjectFactory(LbacTableObjectFactoryOperations
                                     delegate, String poa_name) {
    super(poa_name);
    this._delegate = delegate;
  }

  public LbacTableObjectFactoryOperations _delegate() {
    return this._delegate;
  }

  public String getConnection() {
    return this._delegate.getConnection();
  }

  /**
   * All three arguments go through untouched. The cast fails with ClassCastException if the
   * delegate does not also implement FactoryOperations.
   */
  public ServerObject getExistingServerObject(String name, String data_source_name,
                                              int data_set_policy_flag) throws
    VxxClassNotFoundException, VxxInstantiationException,
    VxxIllegalAccessException, InitFailureException {
    return ( (FactoryOperations)this._delegate).getExistingServerObject(name,
      data_source_name, data_set_policy_flag);
  }

  /**
   * Pattern matching, and any LbacException, come only from the delegate. No null or empty pattern
   * check is made here.
   */
  public String[] getSchemaList(String pattern) throws LbacException {
    return this._delegate.getSchemaList(pattern);
  }

  public ServerObject getServerObjectForCreate(String object_type) throws
    VxxClassNotFoundException, VxxInstantiationException,
    VxxIllegalAccessException, InitFailureException {
    return ( (FactoryOperations)this._delegate).getServerObjectForCreate(
      object_type);
  }

  public ServerObject getServerObjectForCreateLike(String object_type,
      String example_name) throws VxxClassNotFoundException,
                                  VxxInstantiationException,
                                  VxxIllegalAccessException,
                                  InitFailureException {
    return ( (FactoryOperations)this._delegate).getServerObjectForCreateLike(
      object_type, example_name);
  }

  /**
   * The argument order is kept exactly: the pattern goes first and the schema name second.
   */
  public String[] getTableList(String pattern, String schema_name) throws
    LbacException {
    return this._delegate.getTableList(pattern, schema_name);
  }

  /**
   * The release goes to the same delegate that produced the objects, since this class never swaps
   * delegates.
   */
  public void releaseObject(ServerObject server_object) {
    ( (FactoryOperations)this._delegate).releaseObject(server_object);
  }

  /**
   * The connection is stored by the delegate, not here, so getConnection returns whatever the
   * delegate holds.
   */
  public void setConnection(String connection) {
    this._delegate.setConnection(connection);
  }
}
