/*
 * Builds a standby database on a remote host by sending colon-delimited commands over a line-based
 * control channel and running SQL on a SYSDBA session. The expected order is setup, which opens
 * the session and the backend database object, then execute, which stores the channels and runs
 * the steps. execute creates the admin area, sends init.ora and listener.ora over a data channel,
 * rebuilds the password file, fetches the init file name, starts the listener and then drives
 * startup, mount, file rename, recovery and the final mount. Shared fields carry state between
 * steps: the session, the data streams, the new database name and the current SQL error text.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
  * Direct creation process
  */
public class CreateDirectCtrl extends CreateStandbyCtrl implements RExecCtrl
{
  /**
   * SYSDBA session opened by connectToTarget; every DDL step and query runs on it, and execute
   * closes it when it finishes.
   */
  private VdbIDLSession stbySess;
  /**
   * Backend database object built in setup around stbySess; used for startup, shutdown and mount.
   */
  private AddDRWizObject stbyObj;
  private VboDBServer m_objServer;
  private EMClient m_client;
  private String initOraContent;
  private String listenerContent;
  private String stbyPW;
  /**
   * Init file name returned by PUT_IFILE; startupDB builds the SPFILE from this name with "tmp"
   * appended.
   */
  private String initFile;
  /**
   * Message for the step now running; execute's catch puts it in front of a VxxStandbyException
   * message, and steps clear it when that prefix would mislead.
   */
  private String sqlErr;
  private String listenerFile;
  /**
   * New database name, set in putIfileLocal in rename (NID) mode and later sent with the NID
   * command in prepareLogical.
   */
  private String newDBName;
  /**
   * Data-channel streams; setInit fetches them from pCtrl, and setListener reuses them.
   */
  private BufferedReader dataIn;
  private PrintWriter dataOut;
  private int dataPort;
  /**
   * Process control that owns the data socket; setInit needs it, so the two-argument execute
   * relies on it already being set.
   */
  private StandbyProcessCtrl pCtrl;

  private AddDRWiz mWiz;

  /**
   * Constructor
   */
  public CreateDirectCtrl(
    AddDRWiz wiz,
    BufferedFrame wizFrame,
    String stbyHost,
    String stbyOHome,
    StandbyProgressDialog pgDlg,
    String InstanceName,
    String[] dataFiles,
    String[] logFiles,
    int type,
    String host,
    String logPath,
    boolean createManagedRecovery,
    boolean useStandbyLogs)
  {
    super(wizFrame, stbyHost, stbyOHome, pgDlg, InstanceName, dataFiles, logFiles, type, host, logPath,
        createManagedRecovery, useStandbyLogs);
    mWiz = wiz;
  }

  /**
   * Opens a SYSDBA session to the target standby database
   * @param targetName target whose TNS address is used
   */
  private void connectToTarget(String targetName, String username, String password)
      throws VxxStandbyException
  {
    // Uses the session key to read the locale and encrypt the password; without a key no session
    // can be made, so error 13026 is raised.
    VxxtTRACE.out("CreateDirectCtrl.connectToTarget()");
    VxxtTRACE.out("\ttargetName = " + targetName);
    VxxOEMKey key = m_client.getSessionKey();
    if (key == null)
    {
      throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13026", false));
    }
    try
    {
      Locale locale = VxxLocale.getLocale(key.locale);

      // Credentials use the rebuilt TNS address of the target, the SYSDBA role and the client's
      // locale string.
      String rebuiltTNSAddress = StandbyTargetService.rebuildTNSAddressNoOracleHome(targetName);
      VxxTargetCredentials credentials = new VxxTargetCredentials(username, password,
          rebuiltTNSAddress, "SYSDBA", locale.toString());

      //encrypt the password
      credentials.password = VxxxString.byteArrayToAsciiString(EMClient.getClientCryptoContext(key)
          .encrypt(credentials.password.getBytes("UTF8")));

      // A managed session is tried first, and any failure is swallowed. The disconnected session
      // below then replaces stbySess regardless.
      try
      {
        //try a managed session first
        stbySess = new VdbIDLSession(((VdbIDLSessionFactory) m_objServer).getManagedSession(key,
            credentials));
      }
      catch (Exception e)
      {
        //ignored - the database may just not be up and running
      }

      //get a disconnected session
      VxxtTRACE.out("\tgetting session to non-existent standby");
      stbySess = new VdbIDLSession(((VdbIDLSessionFactory) m_objServer).getSessionDisconnected(key,
          credentials));

    }
    catch (VdbLostConnectionException e)
    {
      // A lost connection with Oracle error 1034, or with no Oracle error number, is swallowed, so
      // stbySess keeps whatever value it had before. Any other positive error is rethrown.
      VxxtTRACE
          .out("CreateDirectCtrl" + "connectToTarget(): VdbLostConnectionException: " + e.reason);
      if (e.oracleError > 0)
      {
        if (e.oracleError != 1034)
          throw new VxxStandbyException(e.reason);
      }
    }
    catch (VdbSQLException e)
    {
      // SQL exceptions are rethrown only when they carry a positive Oracle error number; otherwise
      // connection carries on silently.
      VxxtTRACE.out("CreateDirectCtrl" + "connectToTarget(): VdbSQLException: " + e.reason);
      if (e.oracleError > 0)
      {
        throw new VxxStandbyException(e.reason);
      }
    }
    catch (VxxdCryptoSessionException vxxdcse) //need to catch it and wraps it to VxxStandbyException
    {
      VxxtTRACE.out("CreateDirectCtrl" + "connectToTarget(): VxxdCryptoSessionException: " + vxxdcse.getMessage());
      throw new VxxStandbyException(vxxdcse.getMessage());
    }
    catch (UnsupportedEncodingException ue) //need to catch it and wraps it to VxxStandbyException
    {
      VxxtTRACE.out("CreateDirectCtrl" + "connectToTarget(): java.io.UnsupportedEncodingException: " + ue.getMessage());
      throw new VxxStandbyException(ue.getMessage());
    }
    catch (Throwable e)
    {
      VxxtTRACE.out("CreateDirectCtrl" + ".connectToTarget(): Throwable");
      e.printStackTrace();
      throw new VxxStandbyException(VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString());
    }

  }

  /**
   * executes the remote create standby process given a control and data line
   * @param inChan1 Input channel
   * @param outChan1 Output channel
   */
  public void execute(BufferedReader inChan1, PrintWriter outChan1)
      throws VxxStandbyException
  {
    // Set by every catch below, so the finally block shuts the database down only after a caught
    // failure. Other runtime exceptions still close the session but skip the shutdown.
    boolean FailureOccurred = false;

    this.inChan = inChan1;
    this.outChan = outChan1;

    String vobmode = new String("N");
    // flag if vobmode
    if (StandbyUtil.getVobMode())
    {
      vobmode = new String("Y");
    }

    // Admin command fields are joined with ":::", e.g.
    // "CREATE_ADMIN:::stby:::/u01/app/oracle:::<listener file>:::Y" in VOB mode. listenerFile must
    // already be set by setup.
    CreateAdminCmd = "CREATE_ADMIN" + ":::" + instanceName + ":::" + stbyOHome + ":::"
        + listenerFile + ":::" + vobmode;

    try
    {
      // create the admin, prep and pfile for startup
      createAdmin();
      progDlg.moveBar(78);

      // setInit must run before setListener, because setInit opens the data socket and fetches the
      // dataOut that setListener writes to.
      setInit();
      setListener();
      orapwd();
      putIfileLocal();
      putLfile();
      progDlg.moveBar(79);

      startLsnr();
      progDlg.moveBar(80);

      startupDB();
    }
    catch (InterruptedIOException e)
    {
      FailureOccurred = true;
      throw new VxxStandbyException(e.getMessage());
    }
    catch (IOException e)
    {
      FailureOccurred = true;
      throw new VxxStandbyException(e.getMessage());
    }
    catch (VxxStandbyException e)
    {
      // When a step has set sqlErr, the rethrown message gets that step's text as a prefix, e.g.
      // "<mount message>: <reason>".
      FailureOccurred = true;

      VxxStandbyException except = e;
      if (sqlErr != null)
        except = new VxxStandbyException(sqlErr + ": " + e.getMessage());
      throw except;
    }
    finally
    {
      // Cleanup errors are swallowed so they do not hide the original exception. The session is
      // closed on both success and failure.
      try
      {
        if (FailureOccurred)
        {
          try
          {
            stbyObj.shutdownDB();
          }
          catch (VboDataSourceUpdateException vde)
          {
          }
        }
        stbySess.close();
      }
      catch (Exception e)
      {
      }
    }
  }

  public void execute(StandbyProcessCtrl pCtrl1)
      throws VxxStandbyException
  {
    // Stores the process control first, because setInit later calls pCtrl to open the data socket.
    pCtrl = pCtrl1;
    execute(pCtrl.getInChan(), pCtrl.getOutChan());
  }

  /**
   * removes the existing password file on the standby host and runs a job to create a new one
   */
  protected void orapwd()
      throws VxxStandbyException
  {
    VxxtTRACE.out("Removing existing ofile");
    String orapwPath = "";
    String SLASH = "/";

    String instErr = null;
    String delCmd = "";

    // On Unix the path is <home>/dbs/orapw<instance>; e.g. home "/u01/app/oracle" and instance
    // "stby" give "/u01/app/oracle/dbs/orapwstby".
    orapwPath = stbyOHome + SLASH + "dbs" + SLASH + "orapw" + instanceName;
    String localStbyOHome = stbyOHome;

    //windows
    if (mWiz.isPrmyArchNT())
    {
      String BSLASH = "\\";
      orapwPath = stbyOHome + BSLASH + "database" + BSLASH + "pwd" + instanceName + ".ora";
      localStbyOHome = VxxUtil.processNTPath(stbyOHome);
    }

    delCmd = "RM_FILE" + ":::" + orapwPath;
    VxxtTRACE.out(delCmd);
    outChan.println(delCmd);
    // A failed or unreadable RM_FILE reply is only traced, so creating the new password file goes
    // ahead either way.
    try
    {
      String rCode = inChan.readLine();
      if (!rCode.equals("OK"))
        VxxtTRACE.out("------\tERROR: " + "RM_FILE" + " failed: " + rCode);
    }
    catch (Exception e)
    {
    }

    VxxtTRACE.out("Running pJob");
    RExecJob job = new RExecJob(StandbyUtil.getStandbyTree().getClient(), stbyHost, StandbyUtil
        .getStandbyTree().getRepository());

    // The job creates the password file from stbyPW; a non-null return is an error text and is
    // reported under message 3846.
    instErr = job.runPJob(stbyPW, localStbyOHome, instanceName);
    VxxtTRACE.out("pJob done");
    if (instErr != null)
      throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3846") + ": " + instErr);
    VxxtTRACE.out("pJob success");
  }

  /**
   * prepares the logical standby database: sets guard, opens db, adds temp files, sets up logical
   * standby and stops sql apply
   */
  private void prepareLogical() throws VxxStandbyException, IOException
  {
    String plsql;

    // turn on the database guard
    plsql = "ALTER DATABASE GUARD ALL";
    VxxtTRACE.out("\tTurning on database guard");
    // sqlErr stays on the guard message through OPEN RESETLOGS too, so an open failure is reported
    // with the guard text.
    sqlErr = VxxUtil.stbyMsgBundle.getMessage("3874", false);
    VxxUtil.executeDDL(stbySess, plsql);

    // open resetlogs
    plsql = "ALTER DATABASE OPEN RESETLOGS";
    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("13448", false));
    VxxUtil.executeDDL(stbySess, plsql);

    // add temp files
    sqlErr = VxxUtil.stbyMsgBundle.getMessage("13451", false);
    // A false result from createTempfiles raises 13451 with sqlErr cleared, so the message is not
    // given a second copy of itself as a prefix.
    if (!mWiz.createTempfiles(stbySess))
    {
      sqlErr = null;
      throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13451", false));
    }

    // set up the logical standby
    sqlErr = VxxUtil.stbyMsgBundle.getMessage("3868", false);
    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3867", false));
    mWiz.setupLogical(stbySess);

    // stop sql apply
    sqlErr = VxxUtil.stbyMsgBundle.getMessage("3869", false);
    plsql = "ALTER DATABASE STOP LOGICAL STANDBY APPLY";
    VxxUtil.executeDDL(stbySess, plsql);

    // if nid mode, shutdown db
    if (StandbyUtil.getNIDMode())
    {
      VxxtTRACE.out("\tbouncing logical standby to prepare for db rename");
      sqlErr = VxxUtil.stbyMsgBundle.getMessage("3696", false);
      String msgId = "3696";
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("13454", false));
      // In rename mode the database is shut down and mounted again before NID runs. An ORA-01507
      // failure is ignored as "already down"; any other failure is reported under 3696.
      try
      {
        // shutdown
        stbyObj.shutdownDB();

        // mount standby
        sqlErr = VxxUtil.stbyMsgBundle.getMessage("3873", false);
        VxxtTRACE.out("------\tMounting logical standby for 2nd time...");
        stbyObj.startupMountDB(null, false);
      }
      catch (VboDataSourceUpdateException vde)
      {
        if (vde.reason.indexOf("ORA-01507") == -1)
        {
          progDlg.generateError(vde, msgId);
          throw new VxxStandbyException(vde.reason);
        }
        // already down
      }

      // rename after startup completes
      // run the nid job with the dbname
      sqlErr = null;
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3877", false));
      // NID needs newDBName, which putIfileLocal set from the wizard. Any reply other than "OK" is
      // wrapped in message 3878.
      String nidCommand = "NID" + ":::" + newDBName;
      VxxtTRACE.out("------\tCommand " + nidCommand);
      outChan.println(nidCommand);
      String rCode = inChan.readLine();
      if (!rCode.equals("OK"))
      {
        VxxtTRACE.out("------\tERROR: " + "NID" + " failed: " + rCode);
        sqlErr = null;
        throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle
            .getMessage("3878"), rCode));
      }
    }
  }

  /**
   * asks the remote server to put the parameter file, get back the init.ora file name
   */
  protected void putIfileLocal() throws InterruptedIOException, IOException,
      VxxStandbyException
  {
    String IfileCommand = "PUT_IFILE";
    VxxtTRACE.out("------\tCommand " + "PUT_IFILE");
    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3810", false, hostArg));

    // if we are in NID (rename) mode on a logical standby, set the dbname
    if (stbyType == 2
        && StandbyUtil.getNIDMode())
    {
      newDBName = mWiz.getNewDBName();
      if (newDBName == null)
      {
        VxxtTRACE.out("------\tERROR: Can't determine new db name");
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle
            .getMessage("3878"));
      }

      // send the command with the new dbname
      outChan.println(IfileCommand + ":::" + newDBName);
    }
    else
      outChan.println(IfileCommand);

    String rCode = inChan.readLine();
    // The reply must be "OK:" followed by at least one character; "OK:/u01/dbs/initstby.ora" gives
    // initFile "/u01/dbs/initstby.ora", while a bare "OK:" is rejected.
    if (!rCode.startsWith("OK:") || rCode.length() < 4)
    {
      VxxtTRACE.out("------\tERROR: " + "PUT_IFILE" + " failed: " + rCode);
      throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3811"),
          rCode));
    }
    initFile = rCode.substring("OK:".length());
    VxxtTRACE.out("------\tstandby init.ora file: " + initFile);
  }

  /**
   * Reads the standby archive destination, copies the logs into it through the wizard, and sets
   * recoverDone so a repeated startupDB skips recovery.
   */
  private void recoverStandby() throws VxxStandbyException
  {
    String plsql;

    VxxtTRACE.out("CreateDirectCtrl.recoverStandby()");

    plsql = "select value from v$parameter where name = 'standby_archive_dest'";
    String result[][] = VxxUtil.executeQuery(stbySess, plsql);
    // Exactly one parameter row is required; no row or several rows raise 13444.
    if (result.length != 1)
      throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13444", false));

    String standbyArchiveDest = result[0][0];
    // replace leading ? with the oracle home if it is there
    if (standbyArchiveDest.startsWith("?"))
      standbyArchiveDest = stbyOHome + standbyArchiveDest.substring(1);

    VxxtTRACE.out("\tstandby_archive_dest = " + standbyArchiveDest);
    // now recover
    mWiz.copyLogs(standbyArchiveDest, stbySess);

    mWiz.progState.recoverDone = true;
  }

  /**
   * renames the data and log files on the standby
   */
  private void renameFiles() throws VxxStandbyException
  {
    String plsql;
    int counter;

    // Rename the data files
    sqlErr = VxxUtil.stbyMsgBundle.getMessage("3833", false);
    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3832", false));
    // dataFiles and logFiles hold old/new pairs in order (old0, new0, old1, new1, ...), so each
    // array needs an even length. Pairs with the same name produce no statement.
    for (counter = 0; counter < dataFiles.length; counter += 2)
    {
      // is this a rename
      String oldfile = dataFiles[counter];
      String newfile = dataFiles[counter + 1];
      if ( newfile.equals( oldfile ) )
      {
          VxxtTRACE.out("Skipping RENAME_FILE for identical name: " + oldfile +  ":" + newfile + ":" + "D");
      }
      else
      {
          plsql = "ALTER DATABASE RENAME FILE " + sqlLiteral(oldfile) + " to " + sqlLiteral(newfile);
          VxxtTRACE.out("Running " + plsql);
          VxxUtil.executeDDL(stbySess, plsql);
      }
    }

    // Rename the log files
    for (counter = 0; counter < logFiles.length; counter += 2)
    {
      String oldfile = logFiles[counter];
      String newfile = logFiles[counter + 1];
      if ( newfile.equals( oldfile ) )
      {
          VxxtTRACE.out("Skipping RENAME_FILE for identical name: " + oldfile +  ":" + newfile + ":" + "D");
      }
      else
      {
          plsql = "ALTER DATABASE RENAME FILE " + sqlLiteral(oldfile) + " to " + sqlLiteral(newfile);
          VxxtTRACE.out("Running " + plsql);
          VxxUtil.executeDDL(stbySess, plsql);
      }
    }

    //run clear logfile over newly mounted standby
    plsql = "SELECT unique(GROUP#) from v$logfile";
    String result[][] = VxxUtil.executeQuery(stbySess, plsql);

    for (counter = 0; counter < result.length; counter++)
    {
      plsql = "ALTER DATABASE CLEAR LOGFILE GROUP " + result[counter][0];
      VxxtTRACE.out("Running " + plsql);
      VxxUtil.executeDDL(stbySess, plsql);
    }

    // record the host and instance name of the new standby
    plsql = "select host_name, instance_name from v$instance";
    result = VxxUtil.executeQuery(stbySess, plsql);
    // When v$instance returns a row, its host and instance names are stored on the wizard's
    // standby object.
    if (result.length != 0)
    {
      VxxtTRACE.out("\thost = " + result[0][0]);
      VxxtTRACE.out("\tinstance = " + result[0][1]);

      mWiz.getStandby().setHostName(result[0][0]);
      mWiz.getStandby().setInstanceName(result[0][1]);
    }

    // Marks renaming as done so startupDB does not rename again on a later run.
    mWiz.progState.renameDone = true;

  }

  /**
   * returns the value as a quoted SQL string literal
   */
  private static String sqlLiteral(String value)
  {
    // Each single quote is doubled and the whole value is wrapped in quotes, e.g. O'Brien becomes
    // 'O''Brien'. This keeps file names intact in DDL text.
    StringBuffer buf = new StringBuffer(value.length() + 2);
    buf.append('\'');
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        buf.append('\'');
      buf.append(c);
    }
    buf.append('\'');
    return buf.toString();
  }

  /**
   * copy local init.ora content to remote server over the data channel
   */
  private void setInit() throws InterruptedIOException, IOException,
      VxxStandbyException
  {
    // get the port
    pCtrl.startDataSock();
    // This local dataPort hides the field; the port sent in SET_INIT comes straight from pCtrl
    // after the socket is started.
    int dataPort = pCtrl.getDataPort();
    String setInitCommand = "SET_INIT" + ":::" + dataPort;

    VxxtTRACE.out("------\tCommand " + setInitCommand);
    outChan.println(setInitCommand);

    // retrieve data streams
    VxxtTRACE.out("------CreateDirectCtrl: retrieving data channels");
    dataIn = pCtrl.getDataIn();
    dataOut = pCtrl.getDataOut();

    // Tokenizing on CR and LF sends each non-empty line ending in "\n", so Windows line ends
    // become Unix ones and blank lines are dropped. "_EOF_" marks the end of the content.
    StringTokenizer tokenizer = new StringTokenizer(initOraContent, "\r\n");

    while (tokenizer.hasMoreTokens())
      dataOut.print(tokenizer.nextToken() + "\n");
    dataOut.println("_EOF_");

    // The result comes back on the control channel, not the data channel; any reply other than
    // "OK" is wrapped in message 3811.
    String rCode = inChan.readLine();
    if (!rCode.equals("OK"))
    {
      VxxtTRACE.out("------\tERROR: " + "SET_INIT" + " failed: " + rCode);
      throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3811"),
          rCode));
    }
  }

  /**
   * move a listener.ora file to a standby server
   */
  private void setListener() throws InterruptedIOException, IOException,
      VxxStandbyException
  {
    // specify that we want to set the listener
    VxxtTRACE.out("------\tCommand " + "SET_LISTENER");
    // Uses the data stream opened by setInit and the same line and "_EOF_" format; a reply other
    // than "OK" is wrapped in 3813.
    outChan.println("SET_LISTENER");

    StringTokenizer tokenizer = new StringTokenizer(listenerContent, "\r\n");

    while (tokenizer.hasMoreTokens())
      dataOut.print(tokenizer.nextToken() + "\n");
    dataOut.println("_EOF_");

    String rCode = inChan.readLine();
    if (!rCode.equals("OK"))
    {
      VxxtTRACE.out("------\tERROR: " + "SET_LISTENER" + " failed: " + rCode);
      throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3813"),
          rCode));
    }
  }

  /**
   * Must be called before execute: it stores the contents and server handles, connects as SYS, and
   * builds the backend object on the new session.
   */
  public void setup(String m_nPassword, String targetName, String m_tempIfile, String m_lisFile,
      String m_lFile, VboDBServer m_objServer, EMClient m_client) throws VxxStandbyException
  {
    this.m_objServer = m_objServer;
    this.m_client = m_client;
    this.initOraContent = m_tempIfile;
    this.listenerContent = m_lisFile;
    this.listenerFile = m_lFile;
    this.stbyPW = m_nPassword;

    this.connectToTarget(targetName, "SYS", m_nPassword);

    try
    {
      stbyObj = new AddDRWizObject(null, stbySess, m_objServer, m_client);

      //initialize the backend VBO object
      ((VboObject) stbyObj.getBackendObject()).init(1);
    }
    catch (VtoCreationFailureException ve)
    {
      VxxtTRACE.out("CreateDirectCtrl.setup(): " + ve.reason);
      throw new VxxStandbyException(ve.reason);
    }
    catch (VboInitFailureException ve)
    {
      VxxtTRACE.out("CreateDirectCtrl.setup(): " + ve.reason);
      throw new VxxStandbyException(ve.reason);
    }
  }

  /**
   * starts up, mounts and prepares the standby database
   */
  private void startupDB() throws VxxStandbyException, IOException
  {
    VxxtTRACE.out("CreateDirectCtrl.startupDB()");

    // progress dialog stuff
    String msgId = null;
    // Order matters: remove the remote init file, start up, mount, rename, recover, prepare a
    // logical standby, build the SPFILE, bounce, and mount again.
    progDlg.nextStep();

    // remove the init file on the remote host
    String rMessage = "RM_INIT";
    VxxtTRACE.out("------\tCommand " + rMessage);
    outChan.println(rMessage);
    String rCode = inChan.readLine();
    if (!rCode.equals("OK"))
    {
      VxxtTRACE.out("------\tERROR: " + "RM_INIT" + " failed: " + rCode);
      throw new VxxStandbyException(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle
          .getMessage("3875"), rCode));
    }

    // A failed startup is rethrown with its reason only; the message set in sqlErr is then added
    // in front by execute.
    sqlErr = VxxUtil.stbyMsgBundle.getMessage("3866", false);
    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3865", false));
    try
    {
      VxxtTRACE.out("------\tStarting up standby for 1st time...");
      stbyObj.startupDB(null);
    }
    catch (VboDataSourceUpdateException vse)
    {
      throw new VxxStandbyException(vse.reason);
    }

    // setup sql
    String plsql = null;

    // mount standby for 1st time just to rename data/log files
    VxxtTRACE.out("------\tMounting standby for 1st time...");
    sqlErr = VxxUtil.stbyMsgBundle.getMessage("3873", false);
    // The first mount is plain for a logical standby (type 2) and "MOUNT STANDBY DATABASE" for a
    // physical one (type 1).
    plsql = "ALTER DATABASE MOUNT";
    // physical standby
    if (stbyType == 1)
      plsql += " STANDBY DATABASE";
    VxxUtil.executeDDL(stbySess, plsql);

    progDlg.moveBar(82);
    progDlg.nextStep();

    // rename the files
    if (!mWiz.progState.renameDone)
      renameFiles();
    progDlg.moveBar(85);
    progDlg.nextStep();

    // reset sql error
    sqlErr = null;

    // recover
    if (!mWiz.progState.recoverDone)
      recoverStandby();

    // prepare logical, if necessary
    if (stbyType == 2)
    {
      // open resetlogs ...
      prepareLogical();

      progDlg.moveBar(90);
    }

    sqlErr = VxxUtil.stbyMsgBundle.getMessage("3871", false);
    progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3870", false));
    VxxtTRACE.out("\tcreating SPFILE");
    // Builds the SPFILE from the temporary pfile, e.g. initFile "/u01/dbs/initstby.ora" gives
    // PFILE='/u01/dbs/initstby.oratmp'.
    plsql = "CREATE SPFILE FROM PFILE=" + sqlLiteral(initFile + "tmp");
    VxxUtil.executeDDL(stbySess, plsql);

    // move the init ifile to a standard name
    rMessage = "MV_IFILE";
    VxxtTRACE.out("------\tCommand " + rMessage);
    outChan.println(rMessage);
    rCode = inChan.readLine();
    // A failed MV_IFILE reply is only traced and does not stop creation.
    if (!rCode.equals("OK"))
    {
      VxxtTRACE.out("------\tERROR: " + "MV_INIT" + " failed: " + rCode);
    }

    // bounce standby to pick up spfile
    try
    {
      // add tempfiles for a physical standby (done in prepareLogical for logical)
      if (stbyType == 1)
      {
        sqlErr = VxxUtil.stbyMsgBundle.getMessage("13451", false);
        if (!mWiz.createTempfiles(stbySess))
        {
          sqlErr = null;
          throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13451", false));
        }
      }

      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("13454", false));
      VxxtTRACE.out("\tbouncing standby to pick up SPFILE");
      sqlErr = VxxUtil.stbyMsgBundle.getMessage("3696", false);
      // msgId records the step that failed, 3696 for shutdown and 3697 for startup, so
      // generateError can report it. ORA-01507 failures are skipped as "already down".
      msgId = "3696";
      stbyObj.shutdownDB();

      sqlErr = VxxUtil.stbyMsgBundle.getMessage("3865", false);
      msgId = "3697";
      stbyObj.startupDB(null);
    }
    catch (VboDataSourceUpdateException vde)
    {
      if (vde.reason.indexOf("ORA-01507") == -1)
      {
        progDlg.generateError(vde, msgId);
        throw new VxxStandbyException(vde.reason);
      }
      // already down
    }

    progDlg.moveBar(92);

    // reset the password file if running nid on a logical standby
    if (StandbyUtil.getNIDMode() && stbyType == 2)
      orapwd();

    // mount standby for 2nd (3rd for logical) time
    msgId = null;
    // At the last mount, sqlErr is the mount message, and it changes to 3874 before a logical
    // standby is opened.
    VxxtTRACE.out("------\tMounting standby for 2nd (3rd for logical) time...");
    sqlErr = VxxUtil.stbyMsgBundle.getMessage("3873", false);
    plsql = "ALTER DATABASE MOUNT STANDBY DATABASE";
    // A logical standby needs a plain mount, and in rename mode it is opened with RESETLOGS. The
    // standby mount statement set above is used for a physical standby.
    if (stbyType == 2)
    {
      VxxUtil.executeDDL(stbySess, "ALTER DATABASE MOUNT");

      sqlErr = VxxUtil.stbyMsgBundle.getMessage("3874", false);
      if (StandbyUtil.getNIDMode())
      {
        // open resetlogs ...
        plsql = "ALTER DATABASE OPEN RESETLOGS";
        progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("13448", false));
        VxxUtil.executeDDL(stbySess, plsql);
      }
    }
    else
      VxxUtil.executeDDL(stbySess, plsql);

    progDlg.moveBar(94);
  }

}
