package oracle.sysman.emSDK.common.registry;

import java.io.IOException;

/**
 * The client properties of this Oracle home ($ORACLE_HOME/sysman/config/Client.properties): what
 * is installed, such as palettes and their applications.
 */
public class ClientPropertiesRegistry extends PropertiesFileRegistry
{
  public static final String PROPERTIES_FILE_NAME = "Client.properties";

  private static ClientPropertiesRegistry s_instance = null;

  protected ClientPropertiesRegistry(String file) throws IOException
  {
    setPropertiesFile(file, false);
  }

  /**
   * The Performance Manager's part of the client registry: its own file beside this one
   * (vtdclient.properties, which its tool VtdClientPropertiesRegistry writes). A subtree of it is
   * the whole subtree, each key relative to the one asked ("pack/type").
   */
  private static final String VTM_CONTEXT = "/com/oracle/sysman/em/VTM";

  public Entry[] getSubtree(String key) throws InvalidKeyException, RegistryException
  {
    // Appending "/" to both sides matches the VTM key itself and keys below it, but not a sibling
    // such as /com/oracle/sysman/em/VTMx.
    if (key == null || !(key + "/").startsWith(VTM_CONTEXT + "/"))
      return super.getSubtree(key);
    // A fresh registry is read from the file on every call, so changes to the file show at once.
    PropertiesFileRegistry vtm = new PropertiesFileRegistry();
    try
    {
      vtm.setPropertiesFile(ClientConfigPropertiesRegistry.configDir() + "vtdclient.properties", false);
    }
    catch (Exception e)
    {
      // Any failure here, a missing ORACLE_HOME included, is reported as a RegistryException.
      throw new RegistryException(e.toString());
    }
    java.util.Vector v = new java.util.Vector();
    // The search starts at the part of key after VTM_CONTEXT, with relative names starting empty.
    collect(vtm, key.substring(VTM_CONTEXT.length()), "", v);
    Entry[] result = new Entry[v.size()];
    v.copyInto(result);
    return result;
  }

  private static void collect(PropertiesFileRegistry r, String key, String relative, java.util.Vector v)
    throws InvalidKeyException, RegistryException
  {
    // Values directly under key come first, then each child subtree, depth first. Example: a.b=1
    // and a.c.d=2 under /a give b=1 and c/d=2.
    Entry[] leaves = r.getSubtree(key);
    for (int i = 0; i < leaves.length; i++)
      v.addElement(new Entry(relative + leaves[i].key, leaves[i].val));
    String[] names = r.getSubtreeKeys(key);
    for (int i = 0; i < names.length; i++)
      collect(r, key + "/" + names[i], relative + names[i] + "/", v);
  }

  /**
   * One shared instance, built on the first call; a failure leaves it unset, so the next call
   * tries again.
   */
  public static synchronized ClientPropertiesRegistry getInstance()
    throws IOException, OracleHomeMissingException
  {
    if (s_instance == null)
      s_instance = new ClientPropertiesRegistry(ClientConfigPropertiesRegistry.configDir()
                                                + PROPERTIES_FILE_NAME);
    return s_instance;
  }
}
