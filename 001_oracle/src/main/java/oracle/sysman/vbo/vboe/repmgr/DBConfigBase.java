package oracle.sysman.vbo.vboe.repmgr;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UnsupportedOsException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.emSDK.common.util.CommandExecuter;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * The base class for all DBConfig objects.  Abstracts the common
 * functionality of a DBConfig; the platform-dependent parts are
 * implemented by subclasses.
 * <P>
 * Java system properties can be used to override the default
 * behavior of this object.
 * <P>
 * NOTE: The trace statements here help diagnose problems with local
 * database creation.
 */
public abstract class DBConfigBase implements DBConfig
{
  /**
   * Constructs a DBConfig object. Constructor is protected
   * because the static factory method getDBConfig() must
   * be used.
   */
  protected DBConfigBase()
  {
  }

/**
  * Constructs a instance of either DBConfigNT or DBConfigUnix 
  */
  private static DBConfig constructInstance()
  {
    DBConfig dbConfig = null;

    // The instance is cached, so the OS check and class loading run only on the first call.
    if (m_dbConfig == null)
    {
      String className = null;
      if (OsUtilsBase.isWindowsNT())
      {
        className = "oracle.sysman.vbo.vboe.repmgr.DBConfigNT";
      }
      else if (OsUtilsBase.isUnix())
      {
        className = "oracle.sysman.vbo.vboe.repmgr.DBConfigUnix";
      }
      if (className == null)
      {
        // Thrown for platforms that are neither Windows NT nor Unix.
        throw new UnsupportedOsException();
      }

      try
      {
        // Loaded by name, so the subclass is compiled separately and needs a public no-argument
        // constructor.
        dbConfig = (DBConfig)Class.forName(className).newInstance();
      }
      catch (Exception excp)
      {
        excp.printStackTrace();
        // Failure to load or instantiate the subclass terminates the VM rather than returning
        // null.
        System.exit(1);
      }

      m_dbConfig = dbConfig;
    }

    return m_dbConfig;
  }

  /**
   * Creates a database with given global database name and SID
   * @param writer the PrintWriter for the stdio and stderr from the DBCA
   * @param templateName the fully qualified filename of the DBCA
   *                     template
   * @param gdbName the global database name
   * @param sid the SID to give the database instance
   * @return the SYS password that was used when creating the database
   * @exception CreateDatabaseFailedException thrown if database instance
   *       cannot be created
   */
  public String createDatabase(PrintWriter writer, String templateName, String gdbName, String sid)
    throws CreateDatabaseFailedException
  {
    // Generate the command to run DBCA
    String dbcaCommand = getCreateDatabaseCommand(templateName, gdbName, sid);
    if (TRACE)
    {
      System.out.println("Creating database instance with command: '" + dbcaCommand + "'");
    }

    ByteArrayOutputStream byteOutputStream = null;
    PrintWriter dbcaWriter = null;
    try
    {
      // pass writer for console as well as DBCA output format
      // also pass stream writer to read SYS Password
      byteOutputStream = new ByteArrayOutputStream();
      // DBCA output is captured in memory so that the SYS password line can be searched after the
      // command finishes.
      dbcaWriter = new PrintWriter(byteOutputStream);
      executeDBCACommand(dbcaCommand, dbcaWriter, writer);
      // The writer is closed before reading the bytes so that buffered output reaches the byte
      // stream.
      dbcaWriter.close();
      // Setting these to null stops the finally block from closing them a second time.
      dbcaWriter = null;
      byte[] arr = byteOutputStream.toByteArray();
      byteOutputStream.close();
      byteOutputStream = null;
      String syspasswd =  extractSysPassword(arr, sid);
      
      return syspasswd;
   }
   
    catch (Exception e)
    {
      e.printStackTrace();
      // Every failure, including one from the password extraction, is rethrown as
      // CreateDatabaseFailedException with only its message.
      throw new CreateDatabaseFailedException(e.getMessage());      
    } finally { 
       try { 
          if (dbcaWriter != null) { 
             dbcaWriter.close(); 
          } 
          if(byteOutputStream != null) { 
             byteOutputStream.close(); 
          } 
       } catch (Exception innerE) { 
          innerE.printStackTrace(); 
       } 
    }

  }

  /**
   * Enumerates the local database SIDs that exist.  Called to determine
   * if a database exists with a particular SID
   * @return an array of SIDs in its list
   */
  public String[] enumerateSIDs()
  {
    return OsUtilsBase.getOsUtils().enumerateSIDs();
  }

  /*
   * Enumerates the local database SIDs that exist in given Oracle Home
   * @param oracleHome the Oracle Home to look for SIDs in
   * @return an array of SIDs in its list
   */
  public String[] enumerateSIDs(String oracleHome)
  {
    File homeDir = new File(oracleHome);
    try
    {
      // If canonicalisation fails, the path is used as given.
      oracleHome = homeDir.getCanonicalPath();
    }
    catch (IOException e)
    {
    }

    String[] sids = OsUtilsBase.getOsUtils().enumerateSIDs(oracleHome);

     if (TRACE)
    {
      System.out.println("SIDs present in Oracle Home '" + oracleHome + "' :");
      if ((sids == null) || (sids.length == 0))
      {
        System.out.println("<None>");
      }
      else
      {
        for (int i=0; i < sids.length; i++)
        {
          System.out.println(sids[i]);
        }
      }
    }
    
    return sids;
  }
  /*
   * Executes the DBCA command string, outputting the results into
   * the printwriter.
   * @param command the command string to execute
   * @param writer where to fill with stdio and stderr output
   * @param consoleWriter the console writer, which also receives the command
   * @exception CreateDatabaseFailedException if anything went wrong
   *   with DBCA
   */
  private void executeDBCACommand(String command,
                                  PrintWriter writer,
                                  PrintWriter consoleWriter)
    throws CreateDatabaseFailedException
  {
    // Run the command
    CommandExecuter cmdExecuter = new CommandExecuter(null, writer, consoleWriter);
    consoleWriter.println(command);
    
    // Blocks until DBCA exits.
    int exitValue = cmdExecuter.execute(command);
    if (exitValue != 0)
    {
      // Something went wrong.  Make a decent exception
      // message to throw
      String message = null;
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Vboe");
      // An exit value of -1 means the command could not be launched; any other nonzero value is
      // reported together with the exit code.
      if (exitValue == -1)
      {
        message = msgBundle.getMessage("5102", false, new String[] { command }); // couldn't be launched
      }
      else
      {
        message = msgBundle.getMessage("5103", false, new Object[] { command, new Integer(exitValue) });
      }

      throw new CreateDatabaseFailedException(message);
    }
  }

  /**
   * Returns the SYS password contained within the data from the
   * printwriter.
   * @param arr is a byte array filled with stdio and stderr output
   * @param sid the SID used to build the decryption key
   * @exception CreateDatabaseFailedException if anything went wrong trying 
   * to read SYS password
   * @return syspasswd is the sys password
   */
   private String extractSysPassword(byte[] arr, String sid) throws CreateDatabaseFailedException {
    BufferedReader reader = null; 
    ByteArrayInputStream inputStream = null;
    String syspasswd = null;
     
    // encrypted string for sys password follows the prefix
    String prefix = "EMCA:";
   try {
       String line = null;
       inputStream = new ByteArrayInputStream(arr);
       reader = new BufferedReader(new InputStreamReader(inputStream));

       while ( (line = reader.readLine()) != null) {
          if (TRACE) {
             System.out.println("line="+line);
          }
          // The text after the first "EMCA:" on the first matching line is decrypted; later
          // matches are ignored.
          line = line.trim();
          int pos = line.indexOf(prefix);
          if (pos != -1)
          {
             syspasswd = line.substring(pos+prefix.length());
             // The decryption key depends on the SID in upper case; for example, SID "test" gives
             // the key "DBCA2EMCA_TEST".
             String pwdKey = "DBCA2EMCA_" + sid.toUpperCase();
             byte[] ba = new VxxdCrypt().decryptAsByteArray(VxxxString.asciiStringToByteArray(syspasswd), VxxxString.getBytes(pwdKey));
             syspasswd = VxxxString.toString(ba);
             break; 
          } 
       } 
   }
   catch (Exception e) {
      e.printStackTrace();
      throw new CreateDatabaseFailedException(e.getMessage());
   } finally {
      try {
         if (reader != null) {
            reader.close();
         }
       }
      catch (Exception ex) {
      ex.printStackTrace();
      }
      if (TRACE) {
         System.out.println("SYS pwd found="+(syspasswd != null));
       }       
   }
 
  // Returns null when no line contains the prefix.
  return syspasswd;
   }

  /**
   * This method returns the full directory and command that is
   * used to run the DBCA.  The system property
   * <code>EMCA_DBCA_FULL_COMMAND</code> may be set to
   * override whatever string this method would normally return.
   * @param templateName the fully qualified filename of the DBCA
   *                     template
   * @param globalDBName the global database name to create
   * @param SID the SID to give the database instance
   * @return the full directory and command
   */
  private String getCreateDatabaseCommand(String templateName, String globalDBName, String SID)
  {
    // Make command to run DBCA...

    // First, see if there is an "override" for the command
    String command = System.getProperty("EMCA_DBCA_FULL_COMMAND");

    // If not...
    if (command == null)
    {
      // Get just the DBCA command name that varies per platform
      String dbcaCommandName = getDBCACommandName();

      // Build the argument string for the DBCA command
      String args = "-progress_only -emca_internal -createDatabase "
                        + "-templateName " + templateName + " "
                        + "-gdbName " + globalDBName + " "
                        + "-sid " + SID;

      // Concatenate the two to make the full command
      command = dbcaCommandName + " " + args;

    }

    return command;
  }

  /**
   * Returns the ORACLE_HOME associated with an installed
   * Oracle DB installation.  The system property
   * <code>EMCA_DB_ORACLE_HOME</code> takes precedence over
   * the ORACLE_HOME of this Java process.
   * @exception OracleHomeMissingException if neither property is set
   */
  public String getCurrentOracleHome() throws OracleHomeMissingException
  {
    String oracleHome = "";
    
    oracleHome = System.getProperty("EMCA_DB_ORACLE_HOME");

    // EMCA_DB_ORACLE_HOME takes precedence over ORACLE_HOME.
    if ( oracleHome == null)
       // Get this process' Oracle Home
       oracleHome = System.getProperty("ORACLE_HOME");

    // If not defined, throw exception
    if (oracleHome == null)
      throw new OracleHomeMissingException();

    return oracleHome;
  }

  /**
   * Returns the directory of the DBCA executable, which is the
   * <code>bin</code> directory of the current Oracle Home.
   * @return the directory which houses the platform-specific
   *         DBCA command.
   * @exception OracleHomeMissingException if Oracle Home is not known
   */  
  protected String getDBCACommandDirectory() throws OracleHomeMissingException
  {
    // Just fetch this process' Oracle Home 
    String oracleHome = null;
 
    oracleHome = getCurrentOracleHome(); 
    
    // Make the DBCA directory by appending '/bin'
    File DBCADir = new File(oracleHome, "bin");

    // Get the canonical file name
    String DBCADirStr = DBCADir.getAbsolutePath();
    try
    {
      // Falls back to the absolute path if canonicalisation fails.
      DBCADirStr = DBCADir.getCanonicalPath();
    }
    catch(IOException e)
    {
    }

    return DBCADirStr;

  }

  /**
   * This is the platform-specific call.  Implemented by the
   * sub-classes. Gets the name of the DBCA command.
   * @return the leaf name of the executable.
   */
  protected abstract String getDBCACommandName();


  /**
   * Implements the static factory method to get an instance of a DBConfig
   */
  public static DBConfig getDBConfig()
  {
    // The trace flag is read again on every call, even though the instance is created only once.
    TRACE = (Boolean.valueOf(System.getProperty("EMCA_TRACE_LOCAL_DATABASE", "false")).booleanValue());
    return constructInstance();
  }

  /**
   * Returns the overridden DBCA command if this VM has the
   * System property <code>EMCA_DBCA_COMMAND_NAME</code> set,
   * otherwise null.
   */
  protected String getOverriddenDBCACommand()
  {
    // Returns the system property
    String DBCACommandName = System.getProperty("EMCA_DBCA_COMMAND_NAME");

    return DBCACommandName;
  }

  /**
  * Returns the canonical path of the given template.  The template
  * directory is <code>EMCA_LOCAL_DB_TEMPLATE_DIR</code> if that system
  * property is set, otherwise assistants/dbca/templates under the
  * current Oracle Home.
  */
  public String getTemplatePath(String templateName)
  {
    String dbcaTemplateDir = System.getProperty("EMCA_LOCAL_DB_TEMPLATE_DIR");
    File templateDir = null;

    if (dbcaTemplateDir == null)
    {
      File orcleHomeDir = new File(getCurrentOracleHome());
      File installstage = new File(orcleHomeDir, "assistants");
      File parentDir = new File(installstage, "dbca");
      templateDir = new File(parentDir, "templates");
    }
    else
      templateDir = new File(dbcaTemplateDir);

    // fully qualified template name
    File templatePath = new File(templateDir, templateName);

    String absPath = templatePath.getAbsolutePath();
    try
    {
      absPath = templatePath.getCanonicalPath();
    }
    catch (IOException e)
    {
    }

    return absPath;

  }


  /**
   * Determines whether an Oracle Server has been installed into the
   * current Oracle Home.
   * @return true if an Oracle Server installation exists in this Oracle Home
   */
  public boolean isOracleServerInstalled()
  {
    return isOracleServerInstalled(getCurrentOracleHome());
  }


  /**
   * Determines whether an Oracle Server of the default version
   * (system property <code>EMCA_DEFAULT_DB_VERSION</code>, or 9.2)
   * has been installed into the given Oracle Home.
   * @param oracleHome the Oracle Home to test for the existence of a database
   *                   server
   * @return true if an Oracle Server installation exists in this Oracle Home
   */
  public boolean isOracleServerInstalled(String oracleHome)
  {
    String dbVersion = System.getProperty("EMCA_DEFAULT_DB_VERSION", "9.2");
    
    return isOracleServerInstalled(oracleHome, dbVersion);
  }
 

  /**
   * Determines whether an Oracle Server of the given version has been
   * installed into the given Oracle Home.
   * <P>
   * The system property <code>EMCA_FORCE_DB_INSTALLED</code> can be used
   * to override the result that <code>OsUtils.isOracleServerInstalled</code>
   * returns.
   * @param oracleHome the Oracle Home to test for the existence of a database
   *                   server
   * @param dbVersion the server version to look for
   * @return true if an Oracle Server installation exists in this Oracle Home
   */
  public boolean isOracleServerInstalled(String oracleHome, String dbVersion)
  {
    boolean isServerInstalled = false;

    // This can be used to force whether an Oracle Server is installed or not.
    String forcedInstalledFlag = System.getProperty("EMCA_FORCE_DB_INSTALLED");

    if (forcedInstalledFlag != null)
    {
    		// Any value other than "true" (case-insensitive) forces the result to false.
    		isServerInstalled = Boolean.valueOf(forcedInstalledFlag).booleanValue();
    }
    else
    {
      isServerInstalled = OsUtilsBase.getOsUtils().isOracleServerInstalled(oracleHome, dbVersion);
    }

    if (TRACE)
    {
      System.out.println("An Oracle server " + dbVersion + " installation exists in Oracle Home '" + oracleHome + "' : " + isServerInstalled);
    }

    return isServerInstalled;
  }

  /**
   * Determines if a SID for an Oracle database already exists
   * on the local machine.
   * @param sid the SID to look for
   * @return true if the SID already exists
   */
  public boolean isSIDPresent(String sid)
  {
    boolean exists = false;

    // Get list of SIDs
    String[] sids = enumerateSIDs();

    // See if any match the given SID
    for (int i=0; i<sids.length; i++)
    {
      // SIDs are compared case-insensitively.
      if (sid.equalsIgnoreCase(sids[i]))
      {
        exists = true;
        break;
      }
    }

    if (TRACE)
    {
      System.out.println("SID '" + sid + "' exists on local machine: " + exists);
    }

    return exists;
  }

  /**
   * Determines if a SID for an Oracle database already exists
   * in the given Oracle Home.
   * @param oracleHome the Oracle Home to check that the SID is valid in
   * @param sid the SID to look for
   * @return true if the SID already exists
   */
  public boolean isSIDPresent(String oracleHome, String sid)
  {
    boolean exists = false;

    // Get list of SIDs
    String[] sids = enumerateSIDs(oracleHome);

    // See if any match the given SID
    for (int i=0; i<sids.length; i++)
    {
      if (sid.equalsIgnoreCase(sids[i]))
      {
        exists = true;
        break;
      }
    }

    if (TRACE)
    {
      System.out.println("SID '" + sid + "' exists in Oracle Home '" + oracleHome + "' :" + exists);
    }

    return exists;
  }

  /**
   * Simple test harness for this class.
   */
  public static void main(String args[])
  {
    // Set the oracle home to the single arg of this thing, as a test
    String oracleHome = args[0];
    // Sets the system property that getCurrentOracleHome falls back to.
    System.getProperties().put("ORACLE_HOME", oracleHome);

    DBConfig config = DBConfigBase.getDBConfig();

    // Test getTemplatePath
    String templatePath = config.getTemplatePath("fumplefoo.blah");
    System.out.println("Template path = " + templatePath);


    // Test the SID Enumerator
    String sids[] = config.enumerateSIDs();
    System.out.println("All SIDS:");
    for (int i=0; i<sids.length; i++)
    {
      System.out.println("  " + sids[i]);
    }

    String oracleHome2 = "e:/orant";
    // Test the SID Enumerator
    sids = config.enumerateSIDs(oracleHome2);
    System.out.println("All SIDS in [" + oracleHome2 + "]:");
    for (int i=0; i<sids.length; i++)
    {
      System.out.println("  " + sids[i]);
    }

    // Test the SID Enumerator
    sids = config.enumerateSIDs(oracleHome);
    System.out.println("All SIDS in [" + oracleHome + "]:");
    for (int i=0; i<sids.length; i++)
    {
      System.out.println("  " + sids[i]);
    }
    
    // Test the db installer
    boolean isInstalled = config.isOracleServerInstalled(oracleHome);
    System.out.println("Current server version installed in [" + oracleHome + "] :" + isInstalled);

    // Test the db installer with another version
    String estatedVersion = "8.1.5.0.0";
    isInstalled = config.isOracleServerInstalled(oracleHome, estatedVersion);
    System.out.println("Server version " + estatedVersion + " installed in [" + oracleHome + "] :" + isInstalled);


    // Test the DBCA
    try
    {
      String sysPwd = config.createDatabase(new PrintWriter(System.out, true),
                                          "PretendTemplateFile",
                                          "OEMREP.example",
                                          "test");
      System.out.println("SYS pwd="+sysPwd);
 
    }
    catch (CreateDatabaseFailedException e)
    {
      AppAlert alert = new RepositoryExceptionAlert((Frame)null, e);

      alert.runAlert();

      e.printStackTrace();
      System.exit(1);
    }
 

  }

  private static boolean TRACE = false;

  private static DBConfig m_dbConfig = null;

}
