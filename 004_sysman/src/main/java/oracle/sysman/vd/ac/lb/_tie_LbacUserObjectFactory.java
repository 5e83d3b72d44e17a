/*
 * Forwards factory requests for user objects to one stored delegate: looking up or creating server
 * objects, releasing them, listing users by pattern, and holding a connection string. Methods
 * declared by FactoryOperations reach the delegate through a cast, and the rest go through the
 * declared delegate type. Results and checked exceptions pass through unchanged, and nothing is
 * cached here.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_LbacUserObjectFactory
  extends _LbacUserObjectFactoryImplBase {
  /**
   * This field is set only by the constructors and never null-checked, so a null delegate fails on
   * the first call with a NullPointerException.
   */
  private LbacUserObjectFactoryOperations _delegate;

  public _tie_LbacUserObjectFactory(LbacUserObjectFactoryOperations
                                    delegate) {
    this._delegate = delegate;
  }

  /**
   * The superclass gets poa_name before the delegate is stored.
   */
  public _tie_LbacUserObjectFactory(LbacUserObjectFactoryOperations
                                    delegate, String poa_name) {
    super(poa_name);
    this._delegate = delegate;
  }

  public LbacUserObjectFactoryOperations _delegate() {
    return this._delegate;
  }

  public String getConnection() {
    return this._delegate.getConnection();
  }

  /**
   * The cast throws ClassCastException if the delegate does not also implement FactoryOperations.
   * All arguments are forwarded untouched.
   */
  public ServerObject getExistingServerObject(String name,
                                              String data_source_name,
                                              int data_set_policy_flag) throws
    VxxClassNotFoundException, VxxInstantiationException,
    VxxIllegalAccessException, InitFailureException {
    return ( (FactoryOperations)this._delegate).getExistingServerObject(name,
      data_source_name, data_set_policy_flag);
  }

  public ServerObject getServerObjectForCreate(String name) throws
    VxxClassNotFoundException, VxxInstantiationException,
    VxxIllegalAccessException, InitFailureException {
    return ( (FactoryOperations)this._delegate).getServerObjectForCreate(name);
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
   * The pattern is not checked here. Both the matching and any LbacException come from the
   * delegate.
   */
  public String[] getUserList(String pattern) throws LbacException {
    return this._delegate.getUserList(pattern);
  }

  /**
   * The object is released through the same delegate that created it, because the delegate is
   * never replaced.
   */
  public void releaseObject(ServerObject server_object) {
    ( (FactoryOperations)this._delegate).releaseObject(server_object);
  }

  /**
   * The value is stored by the delegate, not locally, so getConnection returns what the delegate
   * keeps.
   */
  public void setConnection(String connection) {
    this._delegate.setConnection(connection);
  }
}
