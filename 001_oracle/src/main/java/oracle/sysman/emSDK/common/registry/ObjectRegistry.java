package oracle.sysman.emSDK.common.registry;

/**
 * Registry objects kept in a registry (see RegistryObject for where they are kept).
 */
public class ObjectRegistry
{
  private RegistryOperations m_registry;
  private static ObjectRegistry s_instance;

  public ObjectRegistry(RegistryOperations registry)
  {
    m_registry = registry;
  }

  /** The objects of this client's registry (ClientPropertiesRegistry). */
  public static synchronized ObjectRegistry getInstance() throws RegistryException
  {
    // Built once; a failure leaves s_instance null, so a later call tries again.
    if (s_instance == null)
    {
      try
      {
        s_instance = new ObjectRegistry(ClientPropertiesRegistry.getInstance());
      }
      catch (Exception e)
      {
        throw new RegistryException(e.toString());
      }
    }
    return s_instance;
  }

  public RegistryOperations getRegistry()
  {
    return m_registry;
  }

  /** True when the program runs in a web browser's Java plug-in (which sets "browser"). */
  public static boolean inBrowser()
  {
    try
    {
      return System.getProperty("browser") != null;
    }
    catch (SecurityException e)
    {
      // When reading system properties is forbidden, the code is taken to be running in a browser.
      return true;
    }
  }

  public RegistryObject[] getObjectsOfType(ObjectContext context, String type)
    throws RegistryException, InvalidKeyException
  {
    // Example: CONTEXT_OEM and type domain give /com/oracle/sysman/em/domain.
    String key = context.getKey() + "/" + type;
    String[] names = m_registry.getSubtreeKeys(key);
    // The server's registry lists no subtree keys (VdrRegistryImpl.getSubtreeKeys): the names are
    // then the first steps of the subtree's entries.
    if (names.length == 0)
    {
      java.util.Vector v = new java.util.Vector();
      Entry[] entries = m_registry.getSubtree(key);
      for (int i = 0; i < entries.length; i++)
      {
        // Only the first step names an object: entry host/port yields host; repeats are dropped
        // and first-seen order is kept.
        int slash = entries[i].key.indexOf('/');
        String name = (slash < 0) ? entries[i].key : entries[i].key.substring(0, slash);
        if (!v.contains(name))
          v.addElement(name);
      }
      names = new String[v.size()];
      v.copyInto(names);
    }
    RegistryObject[] objects = new RegistryObject[names.length];
    // Each object's fields are only the values directly under its own key.
    for (int i = 0; i < names.length; i++)
      objects[i] = new RegistryObject(context, type, names[i],
                                      m_registry.getSubtree(key + "/" + names[i]));
    return objects;
  }

  /** The object of that type and name, or null. */
  public RegistryObject getObject(ObjectContext context, String type, String name)
    throws RegistryException, InvalidKeyException
  {
    Entry[] fields = m_registry.getSubtree(context.getKey() + "/" + type + "/" + name);
    // An object with no values directly under its key counts as absent, even if deeper keys exist.
    return (fields.length == 0) ? null : new RegistryObject(context, type, name, fields);
  }

  public void putObject(RegistryObject object) throws RegistryException, InvalidKeyException
  {
    m_registry.putSubtree(object.getKey(), object.getObjectFields());
  }

  public void removeObject(RegistryObject object)
    throws NotFoundException, RegistryException, InvalidKeyException
  {
    m_registry.removeSubtree(object.getKey());
  }

  public Entry[] getSubtree(String key) throws InvalidKeyException, RegistryException
  {
    return m_registry.getSubtree(key);
  }

  public String[] getSubtreeKeys(String key) throws InvalidKeyException, RegistryException
  {
    return m_registry.getSubtreeKeys(key);
  }

  public void saveRegistry() throws RegistryException
  {
    m_registry.saveRegistry();
  }

  public void closeRegistry()
  {
    m_registry.closeRegistry();
  }
}
