package oracle.sysman.emSDK.common.registry;

/**
 * Reading and changing a registry; changes are kept when saveRegistry is called.
 */
public interface RegistryOperations extends ReadRegistryOperations
{
  void put(String key, String value) throws InvalidKeyException, RegistryException;

  /** Puts each entry under key. */
  void putSubtree(String key, Entry[] entries) throws InvalidKeyException, RegistryException;

  void removeKey(String key) throws NotFoundException, InvalidKeyException, RegistryException;

  /** Removes key and every key under it. */
  void removeSubtree(String key) throws NotFoundException, InvalidKeyException, RegistryException;

  /**
   * Nothing put or removed is kept until this is called.
   */
  void saveRegistry() throws RegistryException;

  void closeRegistry();
}
