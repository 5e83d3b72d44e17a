package oracle.sysman.emSDK.common.registry;

import java.io.IOException;

/**
 * A properties-file registry opened on a file and a naming context.
 */
public class EMPropertiesFileRegistry extends PropertiesFileRegistry
{
  public EMPropertiesFileRegistry(String file, String namingContext) throws IOException
  {
    // A missing file opens as an empty registry; the naming context is set after reading.
    setPropertiesFile(file, false);
    setRegistryNamingContext(namingContext);
  }
}
