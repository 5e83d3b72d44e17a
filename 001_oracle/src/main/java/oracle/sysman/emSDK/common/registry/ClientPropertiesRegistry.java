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

  public static synchronized ClientPropertiesRegistry getInstance()
    throws IOException, OracleHomeMissingException
  {
    if (s_instance == null)
      s_instance = new ClientPropertiesRegistry(ClientConfigPropertiesRegistry.configDir()
                                                + PROPERTIES_FILE_NAME);
    return s_instance;
  }
}
