package oracle.sysman.emSDK.common.registry;

import java.io.File;
import java.io.IOException;

/**
 * The client configuration of this Oracle home ($ORACLE_HOME/sysman/config/ClientConfig.properties):
 * the known management domains and the repository login.
 */
public class ClientConfigPropertiesRegistry extends PropertiesFileRegistry
{
  public static final String PROPERTIES_FILE_NAME = "ClientConfig.properties";

  private static ClientConfigPropertiesRegistry s_instance = null;

  /**
   * mustExist is false, so a missing file gives an empty registry rather than an IOException.
   */
  protected ClientConfigPropertiesRegistry(String file) throws IOException
  {
    setPropertiesFile(file, false);
  }

  /** The config directory of the Oracle home named by the ORACLE_HOME system property. */
  static String configDir() throws OracleHomeMissingException
  {
    String oh = System.getProperty("ORACLE_HOME");
    if (oh == null)
      throw new OracleHomeMissingException();
    // A separator is added only when missing, so /u01/oh and /u01/oh/ both give
    // /u01/oh/sysman/config/.
    if (!oh.endsWith(File.separator))
      oh += File.separator;
    return oh + "sysman" + File.separator + "config" + File.separator;
  }

  public static synchronized ClientConfigPropertiesRegistry getInstance()
    throws IOException, OracleHomeMissingException
  {
    // Built once on the first call; a later change to ORACLE_HOME does not move it.
    if (s_instance == null)
      s_instance = new ClientConfigPropertiesRegistry(configDir() + PROPERTIES_FILE_NAME);
    return s_instance;
  }
}
