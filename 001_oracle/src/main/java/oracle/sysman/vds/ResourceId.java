package oracle.sysman.vds;

import oracle.sysman.vxx.VxxOEMKey;

/**
 * Uniquely identifies a resource registered with a {@link ResourceManager}.
 */
public class ResourceId {
  
  /**
   * Arbitrary data associated with the resource.
   */
  private transient Object m_objUserData;
  
  /**
   * The listener associated with the resource.
   */
  transient private ResourceListener m_listenerResource;
  
  /**
   * The key of the session on whose behalf the resource exists.
   */
  private transient VxxOEMKey m_keyOEMSession;
  
  /**
   * Constructs a resource identification object for the {@link ResourceManager} interface.
   * 
   * @param vxxkeyOEMSession  The <a href="VxxOEMKey.html">VxxOEMKey</a> of the session on
   *        behalf of which this resource exists.
   * @param listenerResource  The {@link ResourceListener} associated with this resource.
   * @param objUserData  An arbitrary object to be associated with the resource.
   */
  ResourceId(VxxOEMKey vxxkeyOEMSession, ResourceListener listenerResource, Object objUserData) {
    // ResourceId does not override equals or hashCode, so it is compared by identity. A resource
    // can be deregistered only with the very instance returned at registration, never with a new
    // one built from the same key, listener and data.
    this.m_keyOEMSession = vxxkeyOEMSession;
    this.m_listenerResource = listenerResource;
    this.m_objUserData = objUserData;    
  }
  
  /**
   * @return  The {@link ResourceListener} registered with respect to this resource.
   */
  public ResourceListener getListener() {
    // Returns the listener given at construction. There is no setter, so it is fixed for the life
    // of this id.
    return this.m_listenerResource;
  }
  
  /**
   * @return  The {@link VxxOEMKey} of the session on whose behalf this resource exists.
   */
  public VxxOEMKey getOEMKey() {
    return this.m_keyOEMSession;
  }
  
  /**
   * @return  An arbitrary object associated with the resource
   */
  public Object getUserData() {
    return this.m_objUserData;
  }
}
