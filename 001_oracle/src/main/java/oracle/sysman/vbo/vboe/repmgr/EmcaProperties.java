package oracle.sysman.vbo.vboe.repmgr;

import java.io.File;
import java.io.IOException;

import oracle.sysman.vxx.VxxPropertiesFile;

/**
 * A properties file reader for sysman/config/emca.properties
 * </P>
 * emca.properties stores the name of the Oracle Home from which the
 * database server was installed.
 * </P>
 * 
 */

class EmcaProperties extends VxxPropertiesFile
{
  /**
   * Assigns the name of the properties file.  It is
   * <code>{oracle_home}/sysman/config/emca.properties</code>,
   * or emca.properties in the working directory if ORACLE_HOME is not set
   */
  private static String constructName()
  {
    // The file name is computed once and cached for the life of the class.
    if (m_fileName == null)
    {
      String oracleHome = System.getProperty("ORACLE_HOME");

      File dir = new File("");
      if (oracleHome != null)
      {
        dir = new File(oracleHome, "sysman");
        dir = new File(dir, "config");
      }
      else
      {
        // Without ORACLE_HOME, the file is looked up in the working directory.
        dir = new File(System.getProperty("user.dir"));
      }
      
      m_fileName = EMCA_PROPERTIES_FILE;
      dir = new File(dir, m_fileName);
      
      try
      {
        m_fileName = dir.getCanonicalPath();
      }
      catch (IOException excp)
      {
      }
    }
    
    return m_fileName;
  }

 /**
  * Constructor
  */
  private EmcaProperties()
  {
    // constructName must be static because it runs before the superclass is constructed.
    super(constructName());

    // Setting this to false keeps the VxxProperties class from
    // writing the file at each setProperty operation
    setAutoCopy(false);
  }

  /**
   * Returns the Oracle Home from which the installed database server originated
   * from
   */
  public static String getOracleHomeName()
  {
    // Lazily creates a single shared instance; there is no synchronisation, so concurrent first
    // calls may each create one.
    if (m_properties == null)
    {
      m_properties = new EmcaProperties();
    }

    // Returns whatever the properties file holds for ORACLE_HOME_NAME.
    return m_properties.getProperty(ORACLE_HOME_NAME);
  }

  public static void main(String[] args)
  {
    new EmcaProperties();
    String home = getOracleHomeName();
    System.out.println("Oracle Home Name: " + home);
  }

  /**
   * Constant identifying the properties file name
   */
  private static final String EMCA_PROPERTIES_FILE = "emca.properties";

  /**
   * Identifying constant for the Oracle Home that contains
   * the installed database server
   */
  private static final String ORACLE_HOME_NAME = "ORACLE_HOME_NAME";

  /**
   * Static symbol to the installer properties file object
   */
  private static EmcaProperties m_properties = null;

  /**
   * The full filename of the emca.properties file
   */
  private static String m_fileName = null;
}
