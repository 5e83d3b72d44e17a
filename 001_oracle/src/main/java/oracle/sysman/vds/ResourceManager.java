package oracle.sysman.vds;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * Provides the interface to resource registration services. 
 * 
 * <p>Resource registration allows a client to inform the resource manager that 
 * a resource has been allocated on behalf of a client session.</p>
 * 
 * <p>The act of registering a resource also associates a notification 
 * listener with that resource so that when the client session on whose behalf
 * that resource was registered is destroyed, the resource manager can notify
 * the registered listener and offer an opportunity to release the resource.</p>
 * 
 *@see ResourceId
 *@see ResourceListener
 */
public interface ResourceManager {

	/**
	 * Allows a client to inform the resource manager that a resource has been
	 * allocated.
	 *  
	 * <p>A client registers a resource, using the return value as a token with 
	 * which to deregister the resource once it is released. Registering the
	 * resource also associates a resource listener with the resource.</p>
	 *  
	 *@param vxxkeyOEMSession  The session identifier on behalf of whom the resource is
	 *       reserved. 
	 *@param listenerResource  The object used by the <code>ResourceManager</code>
	 *       implementation to inform component code about the loss of the
	 *       client session on whose behalf this resource has been registered.
	 *@param objUserData  Arbitrary data to be associated with the resource. 
	 *@return  An object with which to identify this resource when deregistering it.
	 *
	 * @see ResourceId
	 * @see ResourceListener
	 * 
	 * @throws VxxInvalidOEMKeyException
	 * @throws VdbLostConnectionException
	 */
	public ResourceId registerResource(VxxOEMKey vxxkeyOEMSession, ResourceListener listenerResource, Object objUserData)
	    throws VxxInvalidOEMKeyException, VdbLostConnectionException;

	/**
	 * Allows a client to deregister a resource and thus inform the resource manager
	 * that the client has released the resource.
	 *  
	 * @param resourceId  The means by which to identify the resource to be 
	 *        deregistered.
	 *  
	 * @see ResourceId
	 */
	public void deregisterResource(ResourceId resourceId);

	/**
	 * This overload takes no session key and returns no ResourceId token. The listener is not tied
	 * to any session, and deregistration names the listener itself.
	 */
	public void registerResource(ResourceListener listenerResource);
	/**
	 * This removes a listener registered through the one-argument overload. It does not deregister
	 * resources registered through the three-argument form, which need their ResourceId.
	 */
	public void deregisterResource(ResourceListener listenerResource);
}
