/*
 * Server-side tie that lets any VdiMasServerOperations implementation be served through
 * _VdiMasServerImplBase without inheriting from it. Each of the nine operations forwards its
 * arguments unchanged to the stored delegate and returns the delegate's result. Exceptions from
 * the delegate pass through as they are.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

public class _tie_VdiMasServer extends _VdiMasServerImplBase {
  /**
   * Target of every forwarded call. It is set only by the constructors and never reassigned, and
   * it is not checked for null, so a null delegate fails with NullPointerException on the first
   * forwarded call.
   */
  private VdiMasServerOperations _delegate;

  public _tie_VdiMasServer(VdiMasServerOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * Passes hostName to the _VdiMasServerImplBase constructor and then stores the delegate; Java
   * runs super first, so the field is still unset while the superclass constructor runs.
   */
  public _tie_VdiMasServer(VdiMasServerOperations delegate, String hostName) {
    super(hostName);
    this._delegate = delegate;
  }

  /**
   * Exposes the wrapped implementation so callers holding the tie can reach the object that does
   * the work.
   */
  public VdiMasServerOperations _delegate() {
    return this._delegate;
  }

   @Override
  public VdiMasObject getExistingObject(String className, VxxOEMKey parentKey, String objID, int access, String userName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VboInitFailureException, VxxSecurityException {
    // Arguments pass through in the same order, and any declared exception from the delegate
    // propagates unchanged to this method's caller.
    return this._delegate.getExistingObject(className,parentKey,objID,access,userName);
  }

   @Override
  public ServerObject getExistingServerObject(String className, String objID, int access) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException {
    // The ServerObject operations are forwarded too, with their own exception set:
    // InitFailureException in place of VdbSQLException, VboInitFailureException and
    // VxxSecurityException.
    return this._delegate.getExistingServerObject(className,objID,access);
  }

   @Override
  public VdiMasObject getObjectForCreate(String className, VxxOEMKey parentKey) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VboInitFailureException, VxxSecurityException {
    return this._delegate.getObjectForCreate(className,parentKey);
  }

   @Override
  public VdiMasObject getObjectForCreateLike(String className, VdiMasObject likeObject, VxxOEMKey parentKey) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VboInitFailureException, VxxSecurityException {
    // The template object reference is handed to the delegate as received, with no lookup or copy
    // in the tie.
    return this._delegate.getObjectForCreateLike(className,likeObject,parentKey);
  }

   @Override
  public VdiMasObject getObjectForCreateLikeBasedOnID(String className, String likeType, String likeID, VxxOEMKey parentKey) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VboInitFailureException, VxxSecurityException {
    return this._delegate.getObjectForCreateLikeBasedOnID(className,likeType,likeID,parentKey);
  }

   @Override
  public ServerObject getServerObjectForCreate(String className) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException {
    return this._delegate.getServerObjectForCreate(className);
  }

   @Override
  public ServerObject getServerObjectForCreateLike(String className, String likeClassName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException {
    return this._delegate.getServerObjectForCreateLike(className,likeClassName);
  }

   /**
    * The release operations return nothing, so the tie finishes when the delegate finishes, and
    * any runtime exception from the delegate propagates unchanged.
    */
   @Override
  public void release(VboObject object) {
    this._delegate.release(object);
  }

   @Override
  public void releaseObject(ServerObject object) {
    this._delegate.releaseObject(object);
  }
}
