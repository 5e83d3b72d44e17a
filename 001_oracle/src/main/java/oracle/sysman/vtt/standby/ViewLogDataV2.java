/*
 * Streams one database log file from a site into a ViewLogWriter on a background thread. The file
 * is either "drc<instance>.log" or "alert_<instance>.log". startViewing first resolves a path that
 * exists through validateLogFile, then starts a thread that runs run(). run sends a
 * ":::"-separated command on the process control's command channel, takes a child id from the "OK"
 * reply, and copies lines from the data channel to the writer. Copying stops when input ends,
 * viewing is stopped or the progress dialog is cancelled. suspendViewing, resumeViewing and
 * stopViewing steer that thread through shared flags and wait/notify on this object.
 */
package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.net.Socket;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ViewLogDataV2 implements Runnable
{
    /**
     * True selects the "drc" log file and the first dialog title; false selects the "alert_" log
     * file and the second title.
     */
    private boolean              m_configLog;
    private BufferedFrame        m_frame;
    private VdbIDLSession        m_configSession;
	private String               m_parentName;
    private ConfigInfo           m_config;
	private String               m_configConnectPoint;
	private SiteInfo             m_site;

    private StandbyTree          m_tree;
    private boolean              m_promptCreds = false;

    private StandbyProcessCtrl   m_pCtrl;
	private ConfigSessionManager m_configSessionManager;
	/**
	 * Set only through setProgressDialog; once it is set, checkProgress can end the read loop in
	 * run.
	 */
	private DGProgressDialog     m_progressDialog = null;
	private boolean              checkProgressDialog = false;

    private ViewLogWriter        m_viewLogWriter;
    private ViewLogDialog        m_viewLogDialog;

    /**
     * Stays null until startViewing has found a file, so suspendViewing, resumeViewing,
     * stopViewing and killPerlChildProcess do nothing before that point.
     */
    private Thread               m_thread = null;
    private boolean              m_threadSuspended = false;
    private boolean              m_viewing = true;
    /**
     * Holds the text after "OK " in the reply to the view command. The value "0" selects the mode
     * in which each data line is acknowledged and stopping interrupts the thread.
     */
    private String               m_logPID = null;

	private String               m_fileName;
    public static final String   VIEW_COMMAND_TAIL_FILE = "TAIL_FILE";
    public static final String   VIEW_COMMAND_CAT_FILE =  "CAT_FILE";
	/**
	 * The default value is always replaced by the constructor argument.
	 */
	private String               m_optionCommand = VIEW_COMMAND_TAIL_FILE;
    /**
     * TAIL_FILE takes null or at least two entries; CAT_FILE reads four entries, indexes 0 to 3.
     */
    private String []            m_optionCommandArgs;
    /**
     * Static, so across every instance only one thread at a time can start a data socket and run
     * the command/reply exchange, and replies are not mixed between viewers.
     */
    private static Object        m_dataObject = new Object();


	/**
	 * Builds a viewer for the configuration log ("drc" file) with no view dialog, so any filename
	 * prompt gets a null parent.
	 */
	public ViewLogDataV2(BufferedFrame frame, VdbIDLSession configSession, StandbyContext stbyCtx,
                                        StandbyProcessCtrl pCtrl,
                                        ViewLogWriter viewLogWriter,
                                        String commandOption,
                                        String [] commandOptionArgs,
                                        boolean promptCreds)
    {
        this(true, frame, configSession, stbyCtx, pCtrl, null, viewLogWriter, commandOption, commandOptionArgs, promptCreds);
    }

	/**
	 * Shared constructor that the other two delegate to. configSession must be non-null, because
	 * its service is used to find the configuration in the repository tree.
	 */
	public ViewLogDataV2(boolean configLog, BufferedFrame frame, VdbIDLSession configSession, SiteInfo site,
                                        StandbyProcessCtrl pCtrl,
                                        ViewLogDialog viewLogDialog,
                                        ViewLogWriter viewLogWriter,
                                        String commandOption,
                                        String [] commandOptionArgs,
                                        boolean promptCreds)
	{
        VxxtTRACE.out("ViewLogDataV2::constructor");

        m_configLog        = configLog;
		m_frame            = frame;
		m_configSession    = configSession;
        m_pCtrl            = pCtrl;
        if (m_pCtrl == null)
        {
            VxxtTRACE.out("ViewLogDataV2::constructor pCtrl is null");
        }
        m_viewLogWriter    = viewLogWriter;
        m_viewLogDialog    = viewLogDialog;
        m_optionCommand    = commandOption;
        m_optionCommandArgs = commandOptionArgs;
        m_promptCreds      = promptCreds;
        m_site             = site;

        m_tree = StandbyUtil.getStandbyTree();
        m_config = m_tree.getRepository().getConfig(m_configSession.getService());

		m_configConnectPoint = m_config.getConnectPoint();
		m_configSessionManager = m_tree.getConfigSessionManager();
    }

	/**
	 * stbyCtx.getStandbyInfo() must return a SiteInfo, or the cast throws ClassCastException.
	 */
	public ViewLogDataV2(boolean configLog, BufferedFrame frame, VdbIDLSession configSession, StandbyContext stbyCtx,
                                        StandbyProcessCtrl pCtrl,
                                        ViewLogDialog viewLogDialog,
                                        ViewLogWriter viewLogWriter,
                                        String commandOption,
                                        String [] commandOptionArgs,
                                        boolean promptCreds)

	{
        this(configLog, frame, configSession, (SiteInfo) stbyCtx.getStandbyInfo(), pCtrl, viewLogDialog, viewLogWriter, commandOption, commandOptionArgs, promptCreds);
    }

    /**
     * Returns true whenever no progress dialog has been registered. Once one has been registered,
     * a null dialog or a cancelled one returns false, and the read loop in run stops before its
     * next read.
     */
    public boolean checkProgress()
    {
		if (checkProgressDialog)
        {
			if (m_progressDialog == null)
            {
                VxxtTRACE.out("ViewLogDataV2:checkProgress - null progress dialog ");
				return false;               // cancel dialog for termination
			}
			if (m_progressDialog.isCancelled())
            {
                VxxtTRACE.out("ViewLogDataV2:checkProgress - progress dialog has been cancelled");
				return false;
			}
		}

		return true;
	}

    /**
     * Separators are tried in the order '/', '\\', ']', and the text before the last one found is
     * returned. For example "/u01/log/alert_x.log" gives "/u01/log". With no separator it returns
     * null, and validateLogFile then saves no directory.
     */
    private String getDirFromPath(String fullPath)
	{
		int where;

		if ((where = fullPath.lastIndexOf('/')) != -1)
			return fullPath.substring(0, where);
		else
		if ((where = fullPath.lastIndexOf('\\')) != -1)
			return fullPath.substring(0, where);
		else
		if ((where = fullPath.lastIndexOf(']')) != -1)
			return fullPath.substring(0, where);
		else
			return null;
	}

    /**
     * Asks the user for a full log path, using the site name in the label; the value read back by
     * getInstName is used as a path by validateLogFile, which treats null as no answer.
     */
    private String getFileDlg()
	{
        String title;
        String defFileName;

        if (m_configLog)
        {
            title = VxxUtil.stbyMsgBundle.getMessage("13016", false);
            defFileName = "";
        }
        else
        {
            title = VxxUtil.stbyMsgBundle.getMessage("13017", false);
            defFileName = "";
        }

        Object [] args = {m_site.getName()};
		String nameLabel = VxxUtil.stbyMsgBundle.getMessage("13015", false, args);

        StandbyInstanceDialog siteDlg = new StandbyInstanceDialog(m_viewLogDialog,
                                                                  title,
                                                                  nameLabel,
                                                                  VxxUtil.stbyMsgBundle.getMessage("13014", false));

        siteDlg.setHelpTopic("standby_View_Log_Filename");
        siteDlg.show();

        return siteDlg.getInstName();
    }

    // getLogFileDirectory() - Get log file directory from the database
    private String getLogFileDirectory()
	{
        VxxtTRACE.out("ViewLogDataV2:getLogFileDirectory");

        String databaseDir = null;
        boolean releaseSession = false;
        String unreachableMsg = null;
		VdbIDLSession databaseSession;
		Object [] args = {m_site.getName()};
		String errMsg = null;
		String discoveredName;

		// When matchSession shows that the existing configuration session already reaches this
		// site's database, that session is used and never released.
		discoveredName = m_configSessionManager.getDiscoveredTarget(m_site);
		if (matchSession(discoveredName))
		{
			databaseSession = m_configSession;
		}
		else
		{
			String suppliedPassword = null;
			String userName = null;

			if (m_promptCreds)
			{
				suppliedPassword = VxxUtil.stbyMsgBundle.getMessage("13020", false);
				Object [] args2 = {discoveredName};
				userName = VxxUtil.stbyMsgBundle.getMessage("13021", false, args2);
			}
			// Otherwise a separate target session is opened; releaseSession makes sure the finally
			// block removes only that session.
			databaseSession = m_configSessionManager.createTargetSession(m_configSession,
																		 m_configConnectPoint,
																		 discoveredName,
																		 m_configSessionManager.getConnectedTarget(m_site),
																		 true,
																		 m_promptCreds,
																		 m_frame,
																		 suppliedPassword,
																		 userName);

			// A failed session is reported to the user only when prompting is on; in every case
			// the caller gets null.
			if (databaseSession == null)
			{
				if (m_promptCreds)
					VxxUtil.reportError(m_frame, VxxUtil.stbyMsgBundle.getMessage("13006", false, args), 0);

                VxxtTRACE.out("ViewLogDataV2:getLogFileDirectory unable to obtain the database session");
				return null;
			}
			releaseSession = true;
		}

		try
		{
			String [][] qResults = VxxUtil.executeQuery(databaseSession,
                                                        "SELECT value from v$parameter where name = 'background_dump_dest'");
			// The first column of the first row is the parameter value, which may still begin with
			// a home placeholder.
			databaseDir = qResults[0][0];
		}
		catch (VxxStandbyException vse)
		{
			errMsg = VxxUtil.stbyMsgBundle.getMessage("13001", false, args) +
						": " + vse.getMessage();
            VxxtTRACE.out("ViewLogDataV2: VxxStandbyException: " + vse.getMessage());
		}
		finally
		{
			if (releaseSession)
			{
				m_configSessionManager.removeTargetSession(databaseSession);
			}
		}

		// A query that succeeds but yields a null value still produces the generic "13001"
		// message.
		if (databaseDir == null)
		{
			if (errMsg == null)
				errMsg = VxxUtil.stbyMsgBundle.getMessage("13001", false, args);
		}

		if (errMsg != null)
		{
			if (m_promptCreds)
				VxxUtil.reportError(m_frame, errMsg, 0);

            VxxtTRACE.out("ViewLogDataV2:getLogFileDirectory unable to obtain the database directory");
			return null;
		}
		else
		{
            VxxtTRACE.out("ViewLogDataV2:getLogFileDirectory session logdir =" + databaseDir);

			// The leading placeholder of the parameter value is replaced by the Oracle home. For
			// example "?/rdbms/log" with home "/u01/oh" becomes "/u01/oh/rdbms/log".
			if (databaseDir.startsWith("?") || databaseDir.startsWith("%ORACLE_HOME%"))
			{
				Object [] args3 = null;
				StandbyTargetService targetSvc = new StandbyTargetService(m_tree.getEMKey());

				String oracleHome = targetSvc.getOracleHome(discoveredName);

				if (oracleHome == null)
				{
					// When no home is registered for the discovered name, the site's TNS address
					// is tried as a second lookup.
					oracleHome = targetSvc.getOHome(m_site.getTNSAddr());
				}

				if (oracleHome == null)
				{
					if (m_promptCreds)
						VxxUtil.reportError(m_frame, VxxUtil.stbyMsgBundle.getMessage("13005", false, args), 0);

					VxxtTRACE.out("ViewLogDataV2:getLogFileDirectory unable to obtain the database Oracle Home");
					return null;
				}

				// Drops 1 character for "?" or 13 for "%ORACLE_HOME%". For example
				// "%ORACLE_HOME%\\rdbms\\trace" with home "C:\\oh" becomes "C:\\oh\\rdbms\\trace".
				databaseDir = oracleHome + databaseDir.substring(databaseDir.startsWith("?") ? 1 : "%ORACLE_HOME%".length());

                VxxtTRACE.out("ViewLogDataV2:getLogFileDirectory session logdir =" + databaseDir);
			}

			return databaseDir;
		}
	}

    // getLogFilePath() - Construct a log file pathname given directory and instance
    private String getLogFilePath(String databaseDir)
	{
        VxxtTRACE.out("ViewLogDataV2:getLogFilePath");


		// Null input passes through, so callers may chain this directly after getLogFileDirectory.
		if (databaseDir == null)
		{
			return null;
		}


        String terminator;
        String tmpLogFileName = databaseDir;

        // The separator style is taken from the directory itself and added only if it is missing.
        // For example "/u01/oh/rdbms/log" with instance "orcl" becomes
        // "/u01/oh/rdbms/log/alert_orcl.log". With no separator found, the name is joined
        // directly.
        terminator = getTerminator(tmpLogFileName);

        if (terminator != null)
            if (!tmpLogFileName.endsWith(terminator))
                tmpLogFileName += terminator;

        String logPath;

        if (m_configLog)
            logPath = tmpLogFileName + "drc" + m_site.getInstanceName() + ".log";
        else
            logPath = tmpLogFileName + "alert_" + m_site.getInstanceName() + ".log";

        VxxtTRACE.out("ViewLogDataV2:getLogFilePath() logPath =" + logPath);

        return logPath;
    }

    public boolean getLogType()
    {
        return m_configLog;
    }

    private String getPerlCommand(int dataPort, String fileName)
	{
        // Get the appropriate perl command from command options
        String perlCommand;
        // Fields are joined with ":::". For example TAIL_FILE on "/d/a.log" with port 5000 and
        // args {"20","x"} gives "TAIL_FILE:::/d/a.log:::5000:::20:::x".
        perlCommand = m_optionCommand + ":::"
                      + fileName + ":::"
                      + dataPort;

        if (m_optionCommand.equals(VIEW_COMMAND_TAIL_FILE))
        {
            if (m_optionCommandArgs != null)
            {
                perlCommand += ":::" + m_optionCommandArgs[0];
                perlCommand += ":::" + m_optionCommandArgs[1];
            }
            else
                perlCommand += "::::::";
        }
        else if (m_optionCommand.equals(VIEW_COMMAND_CAT_FILE))
        {
            perlCommand += ":::" + m_optionCommandArgs[0];
            perlCommand += ":::" + m_optionCommandArgs[1];
            perlCommand += ":::" + m_optionCommandArgs[2];
            perlCommand += ":::" + m_optionCommandArgs[3];
        }

        return perlCommand;
    }

	/**
	 * Checks whether each separator is present, not where it is, in the same order as
	 * getDirFromPath, so '/' wins when a path mixes styles.
	 */
	private String getTerminator(String fileString)
	{
		if (fileString.indexOf('/') != -1)
			return "/";
		else if (fileString.indexOf('\\') != -1)
			return "\\";
		else if (fileString.indexOf(']') != -1)
			return "]";
		else
			return null;
	}

    private void killPerlChildProcess()
    {
        if (m_thread == null)
            return;

        VxxtTRACE.out("ViewLogDataV2::killPerlChildProcess() " + m_thread.getName());

        // In the "0" mode there is no child id to kill, so the worker thread is interrupted
        // instead; run handles the resulting InterruptedIOException for this mode.
        if ("0".equals(m_logPID))
        {
            // in NT, m_logPID is 0
            // Kill thread
            VxxtTRACE.out("\tNT: killing client thread");
            m_thread.interrupt();
        }
        else
        {
            if (m_logPID != null  &&  m_pCtrl != null)
            {
                // Send the KILL command
                PrintWriter outChan = m_pCtrl.getOutChan();
                BufferedReader  inChan =  m_pCtrl.getInChan();

                // Otherwise one "KILL:::<pid>" line goes out on the command channel and one reply
                // line is read; a reply without "OK" is only traced, and viewing still stops.
                String killCommand = "KILL:::" + m_logPID;

                if (outChan != null)
                {
                    outChan.println(killCommand);
                    VxxtTRACE.out("------\tKilling PID " + m_logPID);

                    try
                    {
                        if (inChan != null)
                        {
                            String status = inChan.readLine();

                            if (!status.startsWith("OK"))
                            {
                                // Din't work
                                VxxtTRACE.out("------\tERROR: KILL failed: " + status);
                            }
                        }
                    }
                    catch (IOException e)
                    {
                    }
                }
            }
        }
    }

    /**
     * Uses the same one-line command, one-line reply exchange as the other commands; only a reply
     * starting with "OK" counts as existing. With no process control, no channels or an I/O error,
     * it returns false.
     */
    private boolean logFileExists(String fileName)
	{
        VxxtTRACE.out("ViewLogDataV2::logFileExists() ");

        if (m_pCtrl == null)
            return false;

        boolean logExist = false;

        // Send command FILE_EXISTS
        PrintWriter outChan = m_pCtrl.getOutChan();
        BufferedReader inChan = m_pCtrl.getInChan();
        String fileExistsCmd = "FILE_EXISTS:::" + fileName;

        if (outChan != null)
        {
            outChan.println(fileExistsCmd);
            VxxtTRACE.out("------\tCommand " + fileExistsCmd);

            try
            {
                if (inChan != null)
                {
                    String resultString = inChan.readLine();

                    if (!resultString.startsWith("OK"))
                    {
                        // File does not exist
                        VxxtTRACE.out("------\tERROR: FILE_EXISTS failed: " + resultString);
                    }
                    else
                        logExist = true;
                }
            }
            catch (IOException e)
            {
            }
        }

        return logExist;
    }

	/**
	 * Returns true when the configuration session can serve this site. It checks, in order: the
	 * connect point equals the discovered name ignoring case; the session's service equals the
	 * discovered name exactly; the session's service equals the site's TNS address.
	 */
	private boolean matchSession(String discoveredName)
	{
		if (m_configConnectPoint.equalsIgnoreCase(discoveredName))
			return true;

		String connectedTna;

		connectedTna = m_configSession.getCORBASession().getService();

		VxxtTRACE.out("Service: " + connectedTna);

		if (discoveredName.equals(connectedTna))
		{
			return true;
		}

		VxxtTRACE.out("TNS Addr: " + m_site.getTNSAddr());

		if (m_site.getTNSAddr().equals(connectedTna))
			return true;
		else
			return false;
	}

    public void resumeViewing()
    {
        if (m_thread == null)
            return;

        VxxtTRACE.out("ViewLogDataV2::resumeViewing() " + m_thread.getName());

        if (m_threadSuspended)
        {
			try
			{
				// The flag is cleared and notify() is called while holding this object's monitor,
				// so the worker, which is the only thread waiting on it, wakes and sees the flag
				// cleared.
				synchronized(this)
				{
					m_threadSuspended = false;
					notify();
				}
			}
			catch (IllegalMonitorStateException e)
			{
				VxxtTRACE.out(e.getMessage());
			}
        }
    }

    public void run()
    {
        // m_thread is assigned before start() in startViewing, so it is already set when this line
        // runs.
        VxxtTRACE.out("ViewLogDataV2::run() " + m_thread.getName());

        int clientPort;
        PrintWriter out = null;
        BufferedReader in = null;
        Socket client = null;
        boolean errorOccurred = false;

        try
        {
            if (m_pCtrl == null)
            {
                errorOccurred = true;
                VxxtTRACE.out("ViewLogDataV2:run() process control is null");
                return;
            }

            // Get reader reference to the process
            PrintWriter outChan = m_pCtrl.getOutChan();
            BufferedReader  inChan =  m_pCtrl.getInChan();
            String dataPortString;

            synchronized (m_dataObject)
            {
				// The data socket is started before the command is built, because the command
				// carries the port it is listening on.
				m_pCtrl.startDataSock();
				String perlCommand = getPerlCommand(m_pCtrl.getDataPort(), m_fileName);
                VxxtTRACE.out("------\tCommand " + perlCommand);
                outChan.println(perlCommand);

                // Check to see if command was accepted
                String resultString = inChan.readLine();

				// A reply shorter than 3 characters or not starting with "OK" means the command
				// was refused; errorOccurred makes the finally block call onFailure.
				if (resultString == null || (resultString != null && resultString.length() < 3) ||
					(resultString != null && !resultString.startsWith("OK")))
                {
                    // Didn't work
					VxxtTRACE.out("------\tERROR: Command failed: " + (resultString != null ? resultString : m_optionCommand));
					if (m_promptCreds)
						VxxUtil.reportError(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("13084"),
															      resultString != null ? resultString : m_optionCommand), 0);
                    errorOccurred = true;
                    return;                     // Do finally and return
                }

                try
                {
                    // The reply looks like "OK <id>", so substring(3) skips "OK" and one
                    // separator; for example "OK 1234" gives "1234", and "OK " gives "".
                    m_logPID = resultString.substring(3);
                }
                catch (IndexOutOfBoundsException e3)
                {
                    VxxtTRACE.out("------\tERROR: Command failed due to line length: " + resultString.length());
                    if (m_promptCreds)
                        VxxUtil.reportError(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("13084"),
                                                                  resultString), 0);
                    errorOccurred = true;
                    return;                     // Do finally and return
                }


                VxxtTRACE.out("------\tchild pid: " + m_logPID);

                // Connect to the data comm chanenl;
				in = m_pCtrl.getDataIn();
                // Only in the "0" mode is the data writer taken, because there every data line
                // must be acknowledged.
                if (m_logPID.equals("0"))
                {
                    // NT: data lines are acknowledged through the data writer
                    out = m_pCtrl.getDataOut();
                }

                client = m_pCtrl.getClient();
            }  // END OF SYNCHRONIZED CODE

            // Hand off to logger
            VxxtTRACE.out("------\tstarting to get data from command");

            // onStart is called only for TAIL_FILE; onCompletion below is called for any command
            // that ends normally.
            if (m_optionCommand.equals(VIEW_COMMAND_TAIL_FILE))
                m_viewLogWriter.onStart();

            VxxtTRACE.out("------\tgetting data from command");
            String dataLine;

            // The progress and viewing checks come before the blocking read, so a cancel or stop
            // takes effect at the next line boundary, or when the read returns.
            while (checkProgress() && m_viewing &&
				   (dataLine = in.readLine()) != null)
            {
				if ((m_logPID.equals("0")) == true)
                {
                    // Each line is acknowledged with "OK" before it is looked at; "NODATA" lines
                    // are acknowledged but not passed to the writer.
                    out.println("OK");
					if (dataLine.equals("NODATA"))
					{
						continue;
					}
                }

                m_viewLogWriter.writeToLog(dataLine);

                // A suspend request pauses the worker only after it has written the current line.
                // It then waits until resumeViewing or stopViewing clears the flag, and an
                // interrupt during the wait is only traced.
                if (m_threadSuspended)
                {
					try
					{
						synchronized (this)
						{
							while (m_threadSuspended)
							{
								wait();
							}
						}
					}
					catch (InterruptedException e)
					{
						VxxtTRACE.out(e.getMessage());
					}
					catch (IllegalMonitorStateException e2)
					{
						VxxtTRACE.out(e2.getMessage());
					}
                }
            }

            VxxtTRACE.out("------\tfinished getting data from command");

            m_viewLogWriter.onCompletion();
        }
        catch (InterruptedIOException ee)
        {
            // In the "0" mode an interrupt, sent by killPerlChildProcess, counts as a normal end.
            // The writer is completed and "KILL" is sent on the data writer.
            if (m_logPID.equals("0"))
            {
                // NT case
                VxxtTRACE.out("------\tNT: finished getting data from command");
                m_viewLogWriter.onCompletion();

                //Stop the perl client - Suspend Viewing for NT
                out.println("KILL");
            }
            else
                VxxUtil.displayExceptionBox(ee); // Unknown error
        }
        catch (IOException ex)
        {
            VxxUtil.displayExceptionBox(ex);     // Unknown error
        }
        finally
        {
            // onFailure runs only for the early returns that set errorOccurred; I/O exceptions are
            // shown in a box instead.
            if (errorOccurred)
            {
                m_viewLogWriter.onFailure();
            }

            // Cleanup
            try
            {
                if (m_pCtrl != null)
                {
                    // Clean up domain data socket objects
                    if (in != null)
                    {
                        VxxtTRACE.out("\tclosing data channel");
						in.close();
					}

                    if (client != null)
                        client.close();
                }

                // Cleared on every exit path, so this instance cannot be reused. Later kill
                // requests do nothing, and logFileExists would return false.
                m_pCtrl = null;
            }
            catch (Exception ex2)
            {
                VxxtTRACE.out("\tcaught exception");
            }
        }

        VxxtTRACE.out("ViewLogDataV2::run() exiting: " + m_thread.getName());
    }

	/**
	 * Turns on cancel checks; passing null makes checkProgress return false, which ends the read
	 * loop at its next check.
	 */
	public void setProgressDialog(DGProgressDialog d)
	{
		m_progressDialog = d;
		checkProgressDialog = true;
	}

    public void startViewing()
    {
		// The file is resolved on the calling thread, so any credential or filename dialogs appear
		// before the worker thread exists.
		m_fileName = validateLogFile();
        if (m_fileName == null)
        {
            m_viewLogWriter.onFailure();
			VxxtTRACE.out("ViewLogDataV2:run() unable to obtain the database log file name");
			return;
        }

        m_thread = new Thread(this);
        m_thread.start();
    }

    public void stopViewing()
    {
        if (m_thread == null)
            return;

        VxxtTRACE.out("ViewLogDataV2::stopViewing() " + m_thread.getName());

        // The child is killed before m_viewing is cleared; resumeViewing then wakes a suspended
        // worker so that it sees m_viewing false and leaves the loop.
        killPerlChildProcess();

        m_viewing = false;

        resumeViewing(); // Force contiuation of getting data, in case thread is in suspend state
    }

    public void suspendViewing()
    {
        if (m_thread == null)
            return;

        VxxtTRACE.out("ViewLogDataV2::suspendViewing() " + m_thread.getName());

        // Indicate suspending
        if (!m_threadSuspended)
        {
            // Only a flag is set here; the worker itself pauses after its next written line.
            m_threadSuspended = true;
        }
    }

	// Returns the path of an existing log file, or null if none was found
    private String validateLogFile()
	{
		Object [] args = null;

		String discoveredName;
		String logFileDir;
		StandbyRepository m_repos = m_tree.getRepository();
		// The directory saved in the repository is tried first, so a site that has worked before
		// needs no database query or dialog.
		String savedLogFileDir = m_repos.getSiteLogDirectory(m_config.getUID(), m_site.getName());
		String logPath = null;

		if (savedLogFileDir != null &&
			savedLogFileDir.length() > 0)
		{
			logPath = getLogFilePath(savedLogFileDir);

			if (logPath != null)
			{
				if (logFileExists(logPath) == true)
					return logPath;
			}
		}

		if ((logFileDir = getLogFileDirectory()) != null)
		{
			logPath = getLogFilePath(logFileDir);

			if (logPath != null)
			{
				if (logFileExists(logPath) == true)
				{
					try
					{
						// A directory found from the database is saved for the site only once a
						// file actually exists there.
						m_repos.addSite(m_config.getUID(), m_site, logFileDir);
					}
					catch (VxxStandbyException e)
					{
						VxxUtil.displayExceptionBox(m_frame, e);
					}
					return logPath;
				}
			}
		}

		// The filename prompt is the last source and is offered only when prompting is on; a
		// prompted file's directory is saved only when getDirFromPath can split it.
		if (m_promptCreds)
		{
			logPath = getFileDlg();

			if (logPath != null)
			{
				if (logFileExists(logPath) == true)
				{
					try
					{
						String directory = getDirFromPath(logPath);

						if (directory != null)
							m_repos.addSite(m_config.getUID(), m_site, directory);
					}
					catch (VxxStandbyException e)
					{
						VxxUtil.displayExceptionBox(m_frame, e);
					}
					return logPath;
				}
			}
		}

		// logPath holds the last candidate tried, so the error names that path; nothing is
		// reported when no candidate was ever built.
		if (logPath != null)
		{
			if (m_promptCreds)
			{
				Object [] msgArgs = { logPath };
				VxxtTRACE.out("ViewLogDataV2:validateLogFile the log file does not exist");
				VxxUtil.reportError(m_frame, VxxUtil.stbyMsgBundle.getMessage("13007", false, msgArgs), 0);
			}
		}

        return null;
    }

}
