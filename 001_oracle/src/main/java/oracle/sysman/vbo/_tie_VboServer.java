/*
 * Exposes the basic VboServer operations (server-object lookup, creation and release) by
 * forwarding each call unchanged to a VboServerOperations delegate given at construction. Each
 * method returns the delegate's result and lets its declared exceptions propagate, and the tie
 * keeps no state besides that reference.
 */
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

// ------------------------------------------------------------------
// Pure delegation tie class for _VboServerImplBase
// ------------------------------------------------------------------
public class _tie_VboServer extends _VboServerImplBase
{
  /**
   * Never reassigned after construction; a null value is accepted and would make each later call
   * throw NullPointerException.
   */
  private VboServerOperations _delegate;
  
  public _tie_VboServer( VboServerOperations delegate) 
  {
	  _delegate = delegate;
  }

  /**
   * Passes poa_name to the base class before storing the delegate, whereas the one-argument form
   * relies on the base class's no-argument constructor.
   */
  public _tie_VboServer( VboServerOperations delegate, String poa_name) 
  {
	  super(poa_name);
	  _delegate = delegate;
  }

  public VboServerOperations _delegate() {
	  return _delegate;
  }

  /**
   * The third argument is named log_id here, while the DB server's version calls it initLevel;
   * either way it is forwarded as the same int in the same position.
   */
  public ServerObject getExistingServerObject(
                                              String clz,
                                              String id,
                                              int log_id
                                            ) throws VxxClassNotFoundException, VxxInstantiationException,
                                                    VxxIllegalAccessException, InitFailureException 
  {
	  return _delegate.getExistingServerObject(clz, id, log_id);
  }

  public ServerObject getServerObjectForCreate(String clz) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException 
  {
	  return _delegate.getServerObjectForCreate(clz);
  }

  public ServerObject getServerObjectForCreateLike(
                                                   String clz,
                                                   String id
                                                  ) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException 
  {
	  return _delegate.getServerObjectForCreateLike(clz, id);
  }

  public void release(VboObject ptr)
  {
	  _delegate.release(ptr);
  }

  public void releaseObject(ServerObject ptr)
  {
	  _delegate.releaseObject(ptr);
  }
}
