/*
 * Runs a Windows service executable as a child process with a one-letter option and keeps the text
 * it writes to standard output and standard error for the caller. Every public action goes through
 * performServiceAction, which builds the command from the ORACLE_HOME system property. It runs the
 * command only when the operating system name is exactly "Windows NT"; on other systems it reports
 * SUCCESS without running anything. The last run's output and errors stay in two fields until the
 * next run, and stopService reads them after each query, so all calls on one instance share that
 * state.
 */
package oracle.sysman.vbo.vboe;

import java.io.IOException;

/**
 * VboeOMS
 * Object that knows how to start, stop, and query the OMS server
 * Currently in NT land.
 */

public class VboeOMS
{
	public final static int SUCCESS		= 0;
	public final static int EXEC_FAILED	= -1;
	private final static String EXECUTABLE		= "OMSNTsrv";
	private final static String INSTALL_OPTION	= "-i";
	private final static String UNINSTALL_OPTION	= "-u";
	private final static String START_OPTION	= "-s";
	private final static String STOP_OPTION		= "-x";
	private final static String VERSION_OPTION	= "-v";
	private final static String QUERY_OPTION        = "-q";
	private final static String RUNNING           	= "RUNNING";
	private final static String STOPPED          	= "STOPPED";

	private String m_output = "";
	private String m_errors = "";


	// constructor

	public VboeOMS ()
	{
		super();
	}


	/**
	 * Reads stdout to its end before stderr, then waits and returns the exit code. If launching
	 * throws IOException, EXEC_FAILED comes back and the output fields keep the previous run's
	 * text.
	 */
	private int executeCommand (String command)
	{
		Runtime r = Runtime.getRuntime();
		Process p = null;

		int exitStatus = EXEC_FAILED;

		try
		{
			p = r.exec(command);
		}
		catch (IOException e)
		{
			return exitStatus;
		}
		VboeOutputCapture oc = new VboeOutputCapture(p.getInputStream());
		m_output = oc.getResults();
		oc = new VboeOutputCapture(p.getErrorStream());
		m_errors = oc.getResults();
		try
		{
			// An interrupted wait leaves exitStatus at EXEC_FAILED.
			exitStatus = p.waitFor();
		}
		catch (InterruptedException e)
		{
		}
		return exitStatus;
	}


	/**
	 * Reads a Java system property, not an environment variable. For example, ORACLE_HOME=e:\orant
	 * gives e:\orant\bin\OMSNTsrv, and with no such property only the bare name OMSNTsrv is
	 * returned.
	 */
	private String getBaseCommand ()
	{
		String homeEnv = System.getProperty("ORACLE_HOME");
		String homeDir = "";
		if (homeEnv != null)
		{
			homeDir=homeEnv+"\\bin\\";
		}
		return homeDir + EXECUTABLE;
	}

	public String getErrors ()
	{
		return m_errors;
	}

	public String getOutput ()
	{
		return m_output;
	}

	public boolean isValidPlatform ()
	{
		String os = System.getProperty("os.name");
		return (os.equals("Windows NT") ? true : false);
	}
	public static void main (String[] args) throws InterruptedException
	{
		System.getProperties().put("ORACLE_HOME","e:\\orant");
		VboeOMS s = new VboeOMS();
		int exitStatus = s.startService();
		System.out.println ("Exit status = " + exitStatus);
		System.out.print ("Output:\n" + s.getOutput());
		System.out.print ("Errors:\n" + s.getErrors());

		exitStatus = s.stopService();
		System.out.println ("Exit status = " + exitStatus);
		System.out.print ("Output:\n" + s.getOutput());
		System.out.print ("Errors:\n" + s.getErrors());

		exitStatus = s.executeCommand("notepad");
		System.out.println ("Exit status of test = " + exitStatus);
		System.out.print ("Output:\n" + s.getOutput());
		System.out.print ("Errors:\n" + s.getErrors());
	}
	private int performServiceAction (String option)
	{
		int returnCode = SUCCESS;
		if (isValidPlatform())
		{
			returnCode = executeCommand (getBaseCommand() + " " + option);
		}
		return returnCode;

	}
	public int queryService ()
	{
		return performServiceAction (QUERY_OPTION);
	}

	public int startService ()
	{
                return performServiceAction (START_OPTION);
        }
	/**
	 * stopService() should do the following:
       	 * - stop the service if it's already running
	 * blocks until service is stopped
	 */

	public int stopService () throws InterruptedException
	{
		return stopService (true);
	}

	/**
	 * boolean arg allows caller to specify either:
	 * a) block until service is stopped (true)
	 * b) don't block until service is stopped (false)
	 */
	public int stopService (boolean bBlock)
		throws InterruptedException
	{
		int returnCode = SUCCESS;

		// The service counts as running only when the query returns SUCCESS and its captured
		// output begins with RUNNING (case-sensitive). Otherwise no stop is sent and the query's
		// code is returned.
		returnCode = queryService();
		if (returnCode == SUCCESS)
		{
			String output = getOutput();
			if (output.startsWith(RUNNING))
			{
				returnCode = performServiceAction (STOP_OPTION);
       	  			if (returnCode == SUCCESS && bBlock)
       	  			{

					// Polls once a second. The loop ends only on the query's output text, whatever
					// code each query returns.
					do
					{
						Thread.currentThread().sleep( (long) 1000);
						queryService();
					}
					while (getOutput().startsWith(RUNNING));
				}
			}
		}
		return returnCode;
	}
}
