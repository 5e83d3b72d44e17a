package oracle.sysman.emSDK.client.integration;

import java.util.Hashtable;

/**
 * The shared state of the client programs of this virtual machine: named resources (the
 * server client, image loader, command adapter ...), the providers that make a resource on
 * demand, and string application properties.
 */
public class ClientRuntime
{
  public static final String RESOURCE_DB_OBJECT_FACTORY = "DB_OBJECT_FACTORY_RSC";

  /**
   * Created on first use by getDefault, under the class lock.
   */
  private static ClientRuntime s_default;

  private Hashtable m_resources = new Hashtable();
  private Hashtable m_providers = new Hashtable();
  private Hashtable m_properties = new Hashtable();

  public static synchronized ClientRuntime getDefault()
  {
    if (s_default == null)
      s_default = new ClientRuntime();
    return s_default;
  }

  /** The resource set under this name, or else what its provider makes on each call, or null. */
  public Object getResource(String name)
  {
    Object o = m_resources.get(name);
    // A set resource takes precedence; the provider's object is not stored here.
    if (o == null)
    {
      ResourceProvider p = (ResourceProvider) m_providers.get(name);
      if (p != null)
        o = p.getResource(name);
    }
    return o;
  }

  public void setResource(String name, Object resource)
  {
    // Hashtable takes no null values, so null means remove.
    if (resource == null)
      m_resources.remove(name);
    else
      m_resources.put(name, resource);
  }

  public void setResourceProvider(String name, ResourceProvider provider)
  {
    // A set resource under the name would hide the provider, so it is dropped.
    m_resources.remove(name);
    if (provider == null)
      m_providers.remove(name);
    else
      m_providers.put(name, provider);
  }

  public void setApplicationProperty(String name, String value)
  {
    if (value == null)
      m_properties.remove(name);
    else
      m_properties.put(name, value);
  }

  public String getApplicationProperty(String name)
  {
    return (String) m_properties.get(name);
  }

  /** The name of the running application (application property EMSDK_APP_NAME). */
  public String getApplicationName()
  {
    return getApplicationProperty("EMSDK_APP_NAME");
  }

  public boolean getBooleanApplicationProperty(String name)
  {
    // Only "true", in any case, counts; a missing property reads as false.
    return "true".equalsIgnoreCase(getApplicationProperty(name));
  }

  /** True after a login to the management server (not an alternate, direct login). */
  public boolean isConnectedToOMS()
  {
    return getBooleanApplicationProperty("EMSDK_IS_CNT_OMS");
  }

  /** True when the console runs in a browser, which sets the applet context resource. */
  public boolean isApplet()
  {
    return m_resources.get("EMSDK_APPLET_CONTEXT") != null;
  }

  /** Forgets all resources, providers and properties: no login is active any more. */
  public void cleanUp()
  {
    // Providers go too, so every getResource returns null until something is set again.
    m_resources.clear();
    m_providers.clear();
    m_properties.clear();
  }
}
