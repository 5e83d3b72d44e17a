/*
 * Loads paging settings from a properties file whose location is worked out once and cached in a
 * static field. The constructor hands that path to the base properties-file class. main builds an
 * instance and prints its entries, followed by the JVM system properties.
 */
package oracle.sysman.vnn;

import java.io.File;
import java.io.IOException;

import oracle.sysman.vxx.VxxProperties;
import oracle.sysman.vxx.VxxPropertiesFile;

public final class VnnPagingConfigProperties extends VxxPropertiesFile
{
  private static String m_propFileName = null;
  
  public VnnPagingConfigProperties()
  {
    super(getConfigFileName());
    setAutoCopy(true);
  } 

  /**
   * With ORACLE_HOME set to /opt/ora the result is the canonical form of
   * /opt/ora/sysman/config/paging.cfg; without it, paging.cfg in the working directory is used. If
   * canonicalizing fails, this call returns null and the field stays null, so the next call tries
   * again.
   */
  private static String getConfigFileName()
  {
    if(m_propFileName == null)
    {
      new File("");

      String sOracleHome = System.getProperty(VnnConst.ORACLEHOME);

      File fConfigDir = null;
      File fSysManDir = null;
      if(sOracleHome != null)
      {
        fSysManDir = new File(sOracleHome, "sysman");
        fConfigDir = new File(fSysManDir, "config");
      }
      else 
        fConfigDir = new File(System.getProperty("user.dir"));

      File fPropFile = new File(fConfigDir, "paging.cfg");

      try
      {
        m_propFileName = fPropFile.getCanonicalPath();
      }
      catch(IOException ioe)
      {
        // the file name stays unset
      }
    }

    return m_propFileName;
  }

  public static String getPropertiesFileName()
  {
    return getConfigFileName();
  }

  public static void main(String[] args)
  {
    VxxPropertiesFile vxxPropertiesFile = new VnnPagingConfigProperties();

    System.out.println(">>>Paging Properties:");
    vxxPropertiesFile.list(System.out);

    System.out.println(">>>System Properties:");
    System.getProperties().list(System.out);

  }
}
