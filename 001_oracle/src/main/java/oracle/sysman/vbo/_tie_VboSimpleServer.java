/*
 * Exposes the VboSimpleServer operations by forwarding every call to a VboSimpleServerOperations
 * delegate supplied at construction, returning its result and propagating its declared exceptions.
 * Besides the ServerObject methods it shares with the other servers, it offers VboObject lookup
 * and creation keyed only by class name and id. No state is kept except the delegate reference, so
 * all lookup and release behaviour comes from the delegate.
 */
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

// ------------------------------------------------------------------
// Pure delegation tie class for _VboSimpleServerImplBase
// ------------------------------------------------------------------
public class _tie_VboSimpleServer extends _VboSimpleServerImplBase
{
  /**
   * Set once by a constructor; a null delegate is not rejected and would cause
   * NullPointerException on the first forwarded call.
   */
  private VboSimpleServerOperations _delegate;
  
  public _tie_VboSimpleServer( VboSimpleServerOperations delegate) 
  {
	  _delegate = delegate;
  }

  /**
   * Hands poa_name to the base class constructor before the delegate is assigned.
   */
  public _tie_VboSimpleServer( VboSimpleServerOperations delegate, String poa_name) 
  {
	  super(poa_name);
	  _delegate = delegate;
  }

  public VboSimpleServerOperations _delegate() 
  {
	  return _delegate;
  }

  /**
   * Unlike the DB server, this lookup takes only a class name and id, without credentials or a session, and
   * returns a plain VboObject.
   */
  public VboObject getExistingObject(
                                     String className,
                                     String id,
                                     int initLevel
                                    ) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException 
  {
	  return _delegate.getExistingObject(className, id, initLevel);
  }

  /**
   * Returns a ServerObject and reports initialisation problems with InitFailureException, whereas
   * the VboObject methods use VboInitFailureException.
   */
  public ServerObject getExistingServerObject(
                                              String clz,
                                              String id,
                                              int log_id
                                             ) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException 
  {
	  return _delegate.getExistingServerObject(clz, id, log_id);
  }

  /**
   * Creation here is keyed by the class name alone; no credentials or session are passed.
   */
  public VboObject getObjectForCreate(String clz) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException 
  {
	  return _delegate.getObjectForCreate(clz);
  }

  /**
   * clz and like_id are both Strings, so swapping them would compile silently; the delegate
   * receives the class name first.
   */
  public VboObject getObjectForCreateLike(
                                          String clz,
                                          String like_id
                                         ) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException 
  {
	  return _delegate.getObjectForCreateLike(clz, like_id);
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

  /**
   * release takes a VboObject, the type returned by the get and create methods above, and
   * releaseObject takes a ServerObject; neither checks that the reference came from this server.
   */
  public void release(VboObject ptr)
  {
	  _delegate.release(ptr);
  }

  public void releaseObject(ServerObject ptr)
  {
	  _delegate.releaseObject(ptr);
  }
}
