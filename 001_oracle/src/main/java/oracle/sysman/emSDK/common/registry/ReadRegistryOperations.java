package oracle.sysman.emSDK.common.registry;

/**
 * Reading a registry: a tree of keys written /a/b/c (or a.b.c), each with an optional value.
 */
public interface ReadRegistryOperations
{
  String get(String key) throws NotFoundException, InvalidKeyException, RegistryException;

  /** The keys directly under key that have values, with their values. */
  Entry[] getSubtree(String key) throws InvalidKeyException, RegistryException;

  /** The names of the keys directly under key. */
  String[] getSubtreeKeys(String key) throws InvalidKeyException, RegistryException;

  /**
   * PropertiesFileRegistry gives its file path here, or "properties" when it has none.
   */
  String getRegistryName();

  String getRegistryNamingContext() throws RegistryException;
}
