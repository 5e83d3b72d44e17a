/*
 * Serves the registry service by passing every operation to a RegistryImplementationOperations
 * delegate with the same arguments and result. The skeleton's _execute calls these methods, so any
 * exception the delegate throws reaches it and is written into the reply.
 */
package oracle.sysman.emSDK.common.registry;

/**
 * Tie servant of the registry service: each operation goes to the delegate unchanged.
 */
public class _tie_RegistryImplementation extends _RegistryImplementationImplBase
{
  /**
   * Set only by the constructors, with no setter, so a servant serves one delegate for its
   * lifetime.
   */
  private RegistryImplementationOperations _delegate;

  public _tie_RegistryImplementation(RegistryImplementationOperations delegate)
  {
    this._delegate = delegate;
  }

  public _tie_RegistryImplementation(RegistryImplementationOperations delegate, String name)
  {
    // The name is passed to the skeleton constructor; the one-argument constructor passes none.
    super(name);
    this._delegate = delegate;
  }

  public RegistryImplementationOperations _delegate()
  {
    return this._delegate;
  }

  public String get(String p0) throws NotFoundException, InvalidKeyException, RegistryException
  {
    return this._delegate.get(p0);
  }

  public Entry[] getSubtree(String p0) throws InvalidKeyException, RegistryException
  {
    return this._delegate.getSubtree(p0);
  }

  public String[] getSubtreeKeys(String p0) throws InvalidKeyException, RegistryException
  {
    return this._delegate.getSubtreeKeys(p0);
  }

  public String getRegistryName()
  {
    return this._delegate.getRegistryName();
  }

  public String getRegistryNamingContext() throws RegistryException
  {
    return this._delegate.getRegistryNamingContext();
  }

  public void put(String p0, String p1) throws InvalidKeyException, RegistryException
  {
    this._delegate.put(p0, p1);
  }

  public void putSubtree(String p0, Entry[] p1) throws InvalidKeyException, RegistryException
  {
    this._delegate.putSubtree(p0, p1);
  }

  public void removeKey(String p0) throws NotFoundException, InvalidKeyException, RegistryException
  {
    this._delegate.removeKey(p0);
  }

  public void removeSubtree(String p0) throws NotFoundException, InvalidKeyException, RegistryException
  {
    this._delegate.removeSubtree(p0);
  }

  public void saveRegistry() throws RegistryException
  {
    this._delegate.saveRegistry();
  }

  /**
   * Forwarded like the rest; whether anything is released depends on the delegate.
   */
  public void closeRegistry()
  {
    this._delegate.closeRegistry();
  }
}
