package oracle.sysman.vbw;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vds.ResourceId;
import oracle.sysman.vds.ResourceListener;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VbwSQLPlus implementation. <p> This is a shadow class that has information about and controls the operation of a given SQL*Plus process.
 */
public class VbwSQLPlusImpl extends VboDBObjectImpl implements VbwSQLPlusOperations, Runnable
{

  /**
   * Possible Values of processState
   */
  public static final int PROCESS_NOT_STARTED = 0;
  public static final int PROCESS_STARTED = 1;
  public static final int PROCESS_EXITED = 2;

  /**
   * ENV Variables and UNIX Characters
   */
  public static final String ORACLEHOME = "ORACLE_HOME";
  public static final String FILE_SEPERATOR = "file.separator";
  /**
   * DBAP CONFIG environment variables
   */

  public static final String SQLPLUS_EXE_DIR = "SQLPLUS_EXE_DIR";
  public static final String SQLPLUS_EXE_FILENAME = "SQLPLUS_EXE_FILENAME";
  public static final String SQLPLUS_ENDOFBUFTOKEN = "SQLPLUS_ENDOFBUFTOKEN";
  public static final String SQLPLUS_ENV_PREFIX = "SQLPLUS_";

  /**
   * Output Buffer Parameters
   */
  private static final long MIN_WAIT_TIME = 0;
  private static final int MAX_OUTPUT_BUFFER_SIZE = 10 * 1024;

  /**
   * The process associated with this shadow class.
   */
  private BufferedReader inputReader = null;
  private BufferedReader errorReader = null;
  private BufferedWriter outputWriter = null;
  private Process sqlplus_process = null;

  private int processState = PROCESS_NOT_STARTED;
  private Thread processThread = null;
  private String m_sqlplusVersion = null;
  /**
   * Whether an "End Of Output" token should be sent after each command.
   */
  private boolean m_bAppendFinishToken = false;
  /**
   * The End of Output Token String.
   */
  private String m_sOemEndOfBufToken = null;
  /**
   * Output Buffer
   */
  private char[] outputBuffer = null;
  /**
   * Localized messages for VBW.
   */
  private MessageBundle m_vbwMsgBundle = null;

  // m_current -- an inmemory instance of the attributes.
  // m_original -- the original attributes
  private VbwSQLPlusAttributes m_current;
  private VbwSQLPlusAttributes m_original;
  private VbwCommandException m_readException = null;
  private ResourceId m_resourceId = null;

  public VbwSQLPlusImpl()
  {
    m_current = new VbwSQLPlusAttributes();
    m_original = new VbwSQLPlusAttributes();
  }

  /**
   * Cleans up the resources that are allocated by this object and terminates the SQL*Plus process.
   */
  public void cleanUp()
  {
    if (VxaAppServer.m_appServer != null  && m_resourceId != null)
    {
      VdsImpl vds = (VdsImpl) VxaAppServer.m_appServer.getReference("vds");
      vds.deregisterResource(m_resourceId);
    }

    VxxtTRACE.out("VBW - VbwSQLPlusImpl.cleanUp()");
    super.cleanUp();
    internalCleanUp();
  }

  /**
   * Execute SQL to fill in the attributes.
   */
  protected void doSQL(short stmt) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // No SQL To execute.
  }

  public void execCommand(String cmd) throws VbwCommandException
  {
    if (cmd == null)
    {
      return;
    }

    // Locks on the writer so that lines from concurrent commands are not interleaved; this throws
    // NullPointerException if initProcess has not created the writer yet.
    synchronized (outputWriter)
    {
      try
      {
        BufferedReader reader = new BufferedReader(new StringReader(cmd));

        // A trailing newline in the command is kept, so "a\n" sends an empty line after "a" in
        // addition to the final newline below.
        boolean endWithNewLine = false;
        if (cmd.endsWith("\n"))
        {
          endWithNewLine = true;
        }

        String commandLine = reader.readLine();
        while (commandLine != null)
        {
          outputWriter.write(commandLine);
          String aLine = reader.readLine();
          if (aLine != null || endWithNewLine)
          {
            outputWriter.write("\n");
            outputWriter.flush();
          }
          commandLine = aLine;
        }

        // Every command ends with an extra newline, so for "select 1" the process receives "select
        // 1\n".
        outputWriter.write("\n");
        outputWriter.flush();
        // Send the Finish Token if the current SQL*Plus requires it.
        if (m_bAppendFinishToken)
        {
          outputWriter.write(m_sOemEndOfBufToken);
          outputWriter.write("\n");
          outputWriter.flush();
        }
      }
      catch (java.io.IOException ie)
      {
        VxxtTRACE.stackTrace(ie);
        throw new VbwCommandException(ie.getMessage());
      }
    }
  }



  /**
   * Returns the "current" attributes.
   */
  protected VboAttributesObject getCurrent()
  {
    return m_current;
  }

  /**
   * Returns the "original" attributes.
   */
  protected VboAttributesObject getOriginal()
  {
    return m_original;
  }

  private String getOutput(BufferedReader reader)
  {
    String dataRetrieved = null;
    int currentCharsRead = 0;
    int numChars = 0;
    try
    {
      // WARNING:  Introduce the max number of tries if it's no enough.
      while (reader.ready())
      {
        // Reads only while the stream reports ready, so a call never blocks waiting on SQL*Plus;
        // output that has not arrived yet is left for the next getResult call.
        currentCharsRead = reader.read(outputBuffer, numChars, outputBuffer.length - numChars);
        if (currentCharsRead == -1)
          break;

        numChars += currentCharsRead;
        // The buffer holds at most MAX_OUTPUT_BUFFER_SIZE (10240) chars per call; longer output is
        // returned in pieces across successive calls.
        if (numChars >= outputBuffer.length)
          break;
      }
    }
    catch (IOException ie)
    {
      VxxtTRACE.stackTrace(ie);
      // A read failure is not thrown here; it is stored and rethrown by the next check in
      // getResult, so any chars read before the failure are still returned first.
      m_readException = new VbwCommandException(ie.getMessage());
    }

    // Returns null rather than "" when nothing was read, which getResult uses to fall through to
    // the next stream.
    if (numChars > 0)
    {
      dataRetrieved = new String(outputBuffer, 0, numChars);
    }

    return dataRetrieved;
  }

  /**
   * Get the processState
   */
  public synchronized int getProcessState()
  {
    return processState;
  }

  /**
   * This method reads the output stream or error stream of the SQL*Plus process.
   * Upon encounter some read error, a VbwCommandException will be generated and
   * be sent to the client instead of the regular part of output.
   */
  public synchronized String getResult() throws VbwCommandException
  {
    String result = null;

    // This SQL*Plus process has been terminated.
    if (getProcessState() == PROCESS_EXITED)
      throw new VbwCommandException("SQLPLUS_PROCESS_EXITED");

    if (outputBuffer == null)
    {
      outputBuffer = new char[MAX_OUTPUT_BUFFER_SIZE];
    }

    // A stored read failure is rethrown once and then cleared, so the following call reads
    // normally again.
    if (m_readException != null)
    {
      VbwCommandException ex = m_readException;
      m_readException = null;
      throw ex;
    }
    // Show error first.
    result = getOutput(errorReader);
    if (result != null)
    {
      return result;
    }

    if (m_readException != null)
    {
      VbwCommandException ex = m_readException;
      m_readException = null;
      throw ex;
    }// here comes to output the usual output buffer.
    result = getOutput(inputReader);
    if (result != null)
    {
      return result;
    }

    if (m_readException != null)
    {
      VbwCommandException ex = m_readException;
      m_readException = null;
      throw ex;
    }


    // return a empty string.
    return ("");
  }
  public VboObject getTieObject()
  {
    return new _tie_VbwSQLPlus(this);
  }
  private MessageBundle getVbwMsgBundle()
  {
    if (m_vbwMsgBundle == null)
    {
      m_vbwMsgBundle = MessageBundle.getMessageBundle("Vbw", getLocale());
    }
    return m_vbwMsgBundle;
  }

  /**
   * Initializes this object from the data source.
   */
  protected void initFromDataSource(int mode) throws VboInitFailureException
  {
    // This method does nothing.
  }

  /**
   * This method initializes SQL Plus. We save a reference to the process and interact with the input/error/output streams.
   */
  public void initProcess(int initMode)
      throws VbwInitSQLPlusException, VbwCommandException, VboInitFailureException
  {
    Runtime r = null;
    String[] cmdarray = null;
    String[] environment = null;
    Vector commandLineParams = null;
    boolean setEndOfBuffToken = false;
    // Shuts down any earlier process and streams first, so calling initProcess again replaces the
    // session instead of leaking a process.
    internalCleanUp();

    String fs = "/";
    try
    {
      fs = System.getProperty(FILE_SEPERATOR);
    }
    catch (SecurityException se)
    {
      VxxtTRACE.stackTrace(se);
      // A failure to read the separator is only recorded and "/" is kept, but the recorded
      // exception is thrown by the first getResult call.
      m_readException = new VbwCommandException(se.getMessage());
    }

    // Oracle home directory
    String oracleHome = null;
    String errMsg = null;
    try
    {
      oracleHome = System.getProperty(ORACLEHOME);
    }
    catch (SecurityException se)
    {
      VxxtTRACE.stackTrace(se);
      errMsg = se.getMessage();
    }

    // ORACLE_HOME is read as a Java system property, not as an OS environment variable; without it
    // no path can be built.
    if (oracleHome == null)
    {
      String msg = getVbwMsgBundle().getMessage("2004", false);
      if (errMsg != null)
      {
        msg += "\n" + errMsg;
      }
      throw new VbwInitSQLPlusException(msg);
    }

    // Keep track of the search directory
    String vbwSQLPlusDir = null;

    // Keep track of the Exe File name and Path for SQL*Plus
    String vbwSQLPlusFileName = null;
    String vbwSQLPlusExe = null;

    // Build a String for the path to the Oracle Bin Directory
    if (oracleHome.endsWith(fs))
      vbwSQLPlusDir = oracleHome + "bin";
    else
      vbwSQLPlusDir = oracleHome + fs + "bin";

    // SQL*Plus executable name
    vbwSQLPlusFileName = "sqlplus";

    // Build the SQLPlus Executable from the bin dir and exe name

    vbwSQLPlusExe = vbwSQLPlusDir + fs + vbwSQLPlusFileName;


    // Build the Command Line, supporting Optional Flags

    commandLineParams = new Vector();
    // the executable itself
    commandLineParams.addElement(vbwSQLPlusExe);

    // restricted modes 1, 2 and 3 are passed on with the -r flag
    if (initMode == 1 ||
        initMode == 2 ||
        initMode == 3)
    {
      commandLineParams.addElement("-r");
      commandLineParams.addElement(String.valueOf(initMode));
    }

    // No need to login from the commandline since, the vbw object handles it now.
    commandLineParams.addElement("/nolog");

    String key;

    Vector environV = new Vector();
    Properties props = null;

    String vbwSQLPlusConfigFileName = "dbappscfg.properties";
    String _vbwSQLPlusConfigFile = null;

    // Build a String for the path to the SQLPlus config File
    if (oracleHome.endsWith(fs))
      _vbwSQLPlusConfigFile = oracleHome + "sysman" + fs + "config" + fs + vbwSQLPlusConfigFileName;
    else
      _vbwSQLPlusConfigFile = oracleHome + fs + "sysman" + fs + "config" + fs + vbwSQLPlusConfigFileName;
    FileInputStream file = null;
    try
    {
      file = new FileInputStream(_vbwSQLPlusConfigFile);
      // create a properties object for our name value pair.
      props = new Properties();

      try
      {
        // load() maps name-values to the properties object.
        props.load(file);
      }
      catch (IOException ie)
      {
        VxxtTRACE.out("Failed to load sqlplus properties from file.");
        VxxtTRACE.stackTrace(ie);
      }
    }
    catch (FileNotFoundException fe)
    {
      VxxtTRACE.out("SQLPlus Worksheet configuration file not found. " + _vbwSQLPlusConfigFile);
    }

    String sInitFilePath = null;
    String vbwSQLPlusInitFileName = "sqlplusWorksheetInit.sql";
    // Build a String for the path to the SQLPlus init File
    if (oracleHome.endsWith(fs))
      sInitFilePath = oracleHome + "sysman" + fs + "config" + fs + vbwSQLPlusInitFileName;
    else
      sInitFilePath = oracleHome + fs + "sysman" + fs + "config" + fs + vbwSQLPlusInitFileName;

    try
    {
      File fInitFile = new File(sInitFilePath);
      if (fInitFile.exists())
      {
        // The "@" prefix makes SQL*Plus run this script at startup; it is passed only when the
        // file exists.
        commandLineParams.addElement("@" + sInitFilePath);
        VxxtTRACE.out("VBW - SQLPLUS init file exists at " + sInitFilePath);
      }
      else
        VxxtTRACE.out("VBW - SQLPLUS init file does not exist at " + sInitFilePath);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VBW - Fail to find init file at " + sInitFilePath);
      VxxtTRACE.stackTrace(e);

    }
    // load properties to environment vector.
    if (props != null)
    {
      m_sOemEndOfBufToken = props.getProperty(SQLPLUS_ENDOFBUFTOKEN);
      if ((m_sOemEndOfBufToken != null) && !m_sOemEndOfBufToken.equals(""))
        setEndOfBuffToken = true;


      Enumeration enumProps = props.propertyNames();
      while (enumProps != null && enumProps.hasMoreElements())
      {
        key = (String) enumProps.nextElement();
        // filter out our internal properties.
        if (key != null)
        {
          // Only SQLPLUS_-prefixed keys become environment variables, with the prefix removed, so
          // SQLPLUS_NLS_LANG=x becomes NLS_LANG=x; the three control keys are excluded.
          if (key.startsWith(SQLPLUS_ENV_PREFIX) && !key.equals(SQLPLUS_EXE_DIR) && !key.equals
              (SQLPLUS_EXE_FILENAME) && !key.equals(SQLPLUS_ENDOFBUFTOKEN))
          {
            String value = props.getProperty(key);
            if (value != null)
            {
              try
              {
                String envName = key.substring(SQLPLUS_ENV_PREFIX.length());
                if(envName != null)
                {
                  String envPair = envName.trim() + "=" + value;
                  VxxtTRACE.out("VBW - read SQL*Plus environment variable from dbappscfg.properties: " + envPair);
                  environV.addElement(envPair);
                }
              }
              catch (Exception e)
              {
                VxxtTRACE.stackTrace(e);
              }
            }
          }
        }
      }//end while
    }

    r = Runtime.getRuntime();

    // Build a commandArray that can exec() the process, just like what you do in the commandline.
    // SQLPLus location and Name with optional flags
    cmdarray = new String[commandLineParams.size()];
    commandLineParams.copyInto(cmdarray);

    // now, if we have environment vars, build them here.
    if (environV.size() > 0)
    {
      environment = new String[environV.size()];
      environV.copyInto(environment);
    }

    if (VxxtTRACE.isLevelEnabled(2))
    {
      // Debug: Print these values to the console so that we can ensure that they are being taken from the properties file.
      VxxtTRACE.out("VBW - Command and parameters:");
      for (int i = 0; cmdarray != null && i < cmdarray.length; i++)
        VxxtTRACE.out("VBW - \t" + cmdarray[i]);
      VxxtTRACE.out("VBW - Environment variables:");
      for (int i = 0; environment != null && i < environment.length; i++)
        VxxtTRACE.out("VBW - \t" + environment[i]);
    }

    try
    {
      // the environment can be null
      sqlplus_process = r.exec(cmdarray, environment);
    }
    catch (IOException ie)
    {
      VxxtTRACE.stackTrace(ie);
      // clean up process & threads
      internalCleanUp();
      String msg = getVbwMsgBundle().getMessage("2006", false, new String[]{vbwSQLPlusDir});
      msg += "\n" + ie.getMessage();
      throw new VbwInitSQLPlusException(msg);
    }
    catch (SecurityException se)
    {
      VxxtTRACE.stackTrace(se);
      // clean up process & threads
      internalCleanUp();
      String msg = getVbwMsgBundle().getMessage("2007", false);
      msg += "\n" + se.getMessage();
      throw new VbwInitSQLPlusException(msg);
    }
    // The state is set before the waiter thread starts, since run() loops only while the state is
    // PROCESS_STARTED.
    processState = PROCESS_STARTED;
    processThread = new Thread(this, "SQL*Plus external process thread");
    processThread.start();

    inputReader = new BufferedReader(new InputStreamReader(sqlplus_process.getInputStream()));
    errorReader = new BufferedReader(new InputStreamReader(sqlplus_process.getErrorStream()));
    outputWriter = new BufferedWriter(new OutputStreamWriter(sqlplus_process.getOutputStream()));

    // Set the attribute to not print out the prompt; we'll handle that as part of our client model.
    execCommand("set sqlprompt ''");
    // Set the attribute to not print the line numbers, those are handled by the client.
    execCommand("set sqlnumber off");
    // Set the attribute to not use the tab character for spacing in listing output.
    execCommand("set tab off");

    try
    {
      if (setEndOfBuffToken)
      {
        VxxtTRACE.out("VBW - Set endbuftoken to be " + m_sOemEndOfBufToken);
        execCommand("set endbuftoken '" + m_sOemEndOfBufToken + "'");
        // The flag is set only after the set command has been sent, so that command itself is not
        // followed by the token.
        m_bAppendFinishToken = true;
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }
  }

  private synchronized void internalCleanUp()
  {
    // Detaches the waiter thread first so that it does not run its own cleanUp for this session.
    Thread waiter = processThread;
    processThread = null;
    // Tries a normal exit only while the process may still be running; after it has exited,
    // writing to its stdin would fail.
    if (getProcessState() != PROCESS_EXITED)
    {
      try  // To terminate the SQL*Plus session gracefully
      {
        if (outputWriter != null)
        {
          VxxtTRACE.out("VBW - Send 'exit' command to SQL*Plus.");

          outputWriter.newLine();
          outputWriter.write("exit");
          outputWriter.newLine();
          outputWriter.flush();

          // Sleep sometimes before terminating SQL*Plus, or the last
          // operation might not be able to exit gracefully.
          VxxtTRACE.out("VBW - 'exit' command sent, sleep 2 sec.");
          // Gives SQL*Plus time to finish and exit before its streams are closed and the process
          // is destroyed.
          Thread.sleep(2000);
        }
      }
      catch (Exception ex)
      {
        VxxtTRACE.out(ex);
      }
    }

    try
    {
      if (outputWriter != null)
      {
        outputWriter.close();
      }
    }
    catch (IOException ie)
    {
      VxxtTRACE.out(ie);
    }
    finally
    {
      outputWriter = null;
    }

    try
    {
      if (errorReader != null)
      {
        errorReader.close();
      }
    }
    catch (IOException ie)
    {
      VxxtTRACE.out(ie);
    }
    finally
    {
      errorReader = null;
    }

    try
    {
      if (inputReader != null)
      {
        inputReader.close();
      }
    }
    catch (IOException ie)
    {
      VxxtTRACE.out(ie);
    }
    finally
    {
      inputReader = null;
    }

    if (sqlplus_process != null)
    {
      sqlplus_process.destroy();
    }
    sqlplus_process = null;

    if (waiter != null)
    {
      // Thread.stop ends the waiter thread abruptly.
      waiter.stop();
    }
    processThread = null;

    // Resets the state so a later initProcess can start a new process; a process that exited by
    // itself stays PROCESS_EXITED, which getResult reports to the client.
    if (getProcessState() != PROCESS_EXITED)
    {
      setProcessState(PROCESS_NOT_STARTED);
    }
  }


  /**
   * Returns whether the object needs to be cleaned up before exiting.
   */
  protected boolean needCleanUpBeforeExit()
  {
    return true;
  }

  public void registerCleanUp(VxxOEMKey key)
  {
    if (VxaAppServer.m_appServer != null)
    {
      VdsImpl vds = (VdsImpl) VxaAppServer.m_appServer.getReference("vds");
      ResourceListener rsrcLis = new ResourceListener()
      {
        public void clientSessionTerminated(ResourceId resourceid, Object hashKey)
        {
          // The resource id is cleared before cleanUp so that cleanUp does not try to deregister
          // the session that is already ending.
          m_resourceId = null;
          cleanUp();
        }
      };
      try
      {
        m_resourceId = vds.registerResource(key, rsrcLis, null);
      }
      catch (Exception ee)
      {
        VxxtTRACE.out(ee);
      }
    }
    else
    {
      VxxtTRACE.out("VBW - VbwSQLPlusImpl.cleanUp()");
    }
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    // This method does nothing
  }

  /**
   * Waits on the process in the background; when it exits, the state becomes PROCESS_EXITED and
   * all resources are released.
   */
  public void run()
  {
    Process proc = sqlplus_process;
    boolean owner = false;
    // waits for the SQLPlus process to exit
    while (getProcessState() == PROCESS_STARTED)
    {
      try
      {
        if (proc != null)
        {
          proc.waitFor();
        }
        synchronized (this)
        {
          // A waiter detached by internalCleanUp leaves the cleanup to that call.
          if (processThread != Thread.currentThread())
          {
            return;
          }
          processThread = null;
          setProcessState(PROCESS_EXITED);
          owner = true;
        }
      }
      catch (InterruptedException e)
      {
        VxxtTRACE.stackTrace(e);
      }
    }
    if (!owner)
    {
      return;
    }
    VxxtTRACE.out("SQL*Plus process exited.");

    cleanUp();
  } // end run

  /**
   * This method allows the VbwSQLPlus proxy to send the set locale command to this VbwSQLPlus shadow instance.
   */
  public void setClientLocale(String locName)
  {
    setLocale(VxxLocale.getLocale(locName));
  }

  /**
   * Sets the "current" attributes.
   */
  protected void setCurrent(VboAttributesObject attribs)
  {
    m_current = (VbwSQLPlusAttributes) attribs;
  }
  protected void setLocale(Locale loc)
  {
    super.setLocale(loc);
    // Reloads the message bundle so later error messages use the new locale.
    m_vbwMsgBundle = MessageBundle.getMessageBundle("Vbw", getLocale());
  }

  /**
   * Sets the "original" attributes with the specified "attribs".
   */
  protected void setOriginal(VboAttributesObject attribs)
  {
    m_original = (VbwSQLPlusAttributes) attribs;
  }

  /**
   * Set the processState
   */
  private synchronized void setProcessState(int state)
  {
    processState = state;
  }
  /**
   * do nothing
   */
  protected void validate() throws VboValidateException
  {
  }


} // end class
