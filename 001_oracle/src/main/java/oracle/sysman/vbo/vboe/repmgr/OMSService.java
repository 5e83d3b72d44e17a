package oracle.sysman.vbo.vboe.repmgr;

import java.io.File;
import java.io.IOException;

/**
 * This class encapsulates methods dealing with service installation,
 * deinstallation, start and stop.
 */
public class OMSService 		
{

	public static final int 	SUCCESS		= 0;

	/**
	 * Returned when the process cannot be started. On other platforms nothing runs and SUCCESS is
	 * returned.
	 */
	public static final int 	EXEC_FAILED	= -1;

	public static final String 		RUNNING			= "RUNNING";

	public static final String 		STOPPED			= "STOPPED";

	public static final String 		ORACLE		= "Oracle";

	public static final String 		MANAGEMENT_SERVER = "ManagementServer";

	/**
	 * {0} is a placeholder to be filled in with MessageFormat-style formatting.
	 */
	public static final String		VERIFY_LINE			= "Oracle{0}ManagementServer";

	public static final String		VERIFY_LINE2		= "The service is {0} installed";

	public static final String		CURRENTLY			= "currently";

	public static final String		NOT					= "not";

	private static final String OMSNTSRV = "OMSNTsrv";

	private static final String INSTALL_OPTION = "-i";

	private static final String UNINSTALL_OPTION = "-u";

	private static final String START_OPTION = "-s";

	private static final String STOP_OPTION = "-x";

	private static final String VERIFY_OPTION = "-v";

	private static final String QUERY_OPTION = "-q";

	private static final String DEPENDENCY_OPTION = "-d";

	/**
	 * Computed once per process. Later changes to ORACLE_HOME properties do not affect it.
	 */
	private static String m_baseCommand = null;

	private String m_output = "";

	private String m_errors = "";

	/**
	 * This method adds the specified dependency onto the named service.
	 *
	 * @param serviceName	- Name of OMS service
	 * @param dependency	- name of service being made a dependency
	 * @return int	- the exit status of the command
	 */
	public int addDependencyToService(String serviceName,
			   String dependency)
	{
		String option = serviceName + " " + dependency;

		return performServiceAction (DEPENDENCY_OPTION,
									 option);

	}

	/**
	 * This method deinstalls the OMS service.
	 *
	 * @return int	- the exit status of the command
	 */
	public int deinstallService()
	{
		return performServiceAction (UNINSTALL_OPTION);
	}

	private int executeCommand(String command)
	{
		Runtime runtime = Runtime.getRuntime();
		Process oms = null;

		int exitStatus = EXEC_FAILED;

		try
		{

           oms = runtime.exec(command);

		}
		catch (IOException e)
		{
			return exitStatus;
		}

		// Both streams are read to the end before waitFor, so the exit status is taken only after
		// the process has closed its output.
		OutputCapture ocStdOut = new OutputCapture(oms.getInputStream());
		OutputCapture ocStdError = new OutputCapture(oms.getErrorStream());

		// Each call replaces the output and errors from the previous command, so read them right
		// after the action.
		m_output = ocStdOut.getResults();
		m_errors = ocStdError.getResults();

		try
		{
		   exitStatus = oms.waitFor();
		}
		catch (InterruptedException e)
		{
			// do nothing
		}

		return exitStatus;
	}

	private static String getBaseCommand()
	{
		if ( m_baseCommand == null )
		{
			File exe = null;

			// ALT_ORACLE_HOME takes precedence over ORACLE_HOME.
			String oracleHome = System.getProperty ("ALT_ORACLE_HOME");

			if ( oracleHome == null )
				oracleHome = System.getProperty ("ORACLE_HOME");

			File binDir = new File (oracleHome, "bin");

			exe = new File (binDir, OMSNTSRV);

			String command = OMSNTSRV;

			try
			{
				// If the path cannot be resolved, the bare executable name is used and found
				// through the PATH.
				command = exe.getCanonicalPath();
			}
			catch(IOException e)
			{
				// ignore - use command as is
			}

			m_baseCommand = command;
		}

		return m_baseCommand;
	}

	/**
	 * Get any warnings or error messages generated.
	 *
	 * @return String - warnings or error messages 
	 */
	public String getErrors()
	{

		return m_errors;
	}

	/**
	 * Get any output lines generated.
	 *
	 * @return String - output lines 
	 */
	public String getOutput()
	{
		return m_output;
	}

	/**
	 * This method installs the OMS service.
	 *
	 * @param	serviceName - the name of the service being installed
	 * @param	ignoreInstallErrors	- not used
	 * @return int	- the exit status of the command
	 */
	public int installService(String serviceName,
			   boolean ignoreInstallErrors)
	{
		int rc;

		rc = performServiceAction (INSTALL_OPTION,
								   serviceName);

		return rc;
	}

	/**
	 * Debug/test method
	 *
	 * @param argv
	 */
	public static void main(String argv[]) throws InterruptedException
	{
		System.getProperties().put ("ORACLE_HOME", argv[0]);

		OMSService svc = new OMSService();
		
		getBaseCommand ();

		int exitStatus;

		// make sure service is not installed
		exitStatus = svc.deinstallService (); 

		System.out.println ("Exit status = " + exitStatus );
		System.out.print ("Output:\n" + svc.getOutput() );
		System.out.print ("Errors:\n" + svc.getErrors() );

		// now install it 
		exitStatus = svc.installService (argv[1],
				false);

		System.out.println ("Exit status = " + exitStatus );
		System.out.print ("Output:\n" + svc.getOutput() );
		System.out.print ("Errors:\n" + svc.getErrors() );

		exitStatus = svc.startService ();

		System.out.println ("Exit status = " + exitStatus );
		System.out.print ("Output:\n" + svc.getOutput() );
		System.out.print ("Errors:\n" + svc.getErrors() );

		exitStatus = svc.stopService ();

		System.out.println ("Exit status = " + exitStatus );
		System.out.print ("Output:\n" + svc.getOutput() );
		System.out.print ("Errors:\n" + svc.getErrors() );

		exitStatus = svc.executeCommand ("notepad");

		System.out.println ("Exit status of test = " + exitStatus);
		System.out.print ("Output:\n" + svc.getOutput() );
		System.out.print ("Errors:\n" + svc.getErrors() );

	}

	private int performServiceAction(String action)
	{
		return performServiceAction (action,
									 null);
	}

	private int performServiceAction(String action,
									 String options)
	{

		int exitStatus = SUCCESS;

		// On any OS other than "Windows NT", every action is skipped and reports SUCCESS, leaving
		// the output and errors unchanged.
		if ( isValidPlatform() )
		{
			String command = getBaseCommand() + " " + action;

			if ( options != null )
				command = command + " " +options;

			exitStatus = executeCommand (command);

		}

		return exitStatus;
	}

	/**
	 * This method queries the service to see if it is installed. The 
	 * output will contain data if the service is installed.
	 *
	 * @return int	- the exit status of the command
	 */
	public int queryService()
	{
		return performServiceAction (QUERY_OPTION);
	}

	/**
	 * Remove any/all dependencies from the service.
	 *
	 * @return int	- the exit status of the command
	 */
	public int removeDependencyFromService()
	{
		// The quoted empty string is passed as the dependency argument to clear all dependencies.
		return performServiceAction (DEPENDENCY_OPTION,
									 "\"\"");

	}

	/**
	 * This method starts up the OMS service.
	 *
	 * @return int	- the exit status of the command
	 */
	public int startService()
	{
		return performServiceAction (START_OPTION);
	}

	/**
	 * This method stops the OMS service. This convenience method
	 * will wait until the service has actually stopped before returning.
	 *
	 * @return int	- the exit status of the command
	 */
	public int stopService()
	{
		return stopService (true);
	}

	/**
	 * This method stops the OMS service.
	 * If the waitUntilStopped argument is true this method will not
	 * return until the OMS service has been stopped.
	 *
	 * @param waitUntilStopped - if true do not return until service is stopped
	 * @return int	- the exit status of the command
	 */
	public int stopService(boolean waitUntilStopped)
	{
		int rc = SUCCESS;

		// see if it is actually running

		rc = queryService();

		// The stop action is sent only when the query succeeds and its output begins with RUNNING.
		// Otherwise SUCCESS is returned with no action.
		if  ( rc == SUCCESS &&
			  getOutput().startsWith (RUNNING ) )
		{
			rc = performServiceAction (STOP_OPTION);

			if ( rc == SUCCESS &&
				 waitUntilStopped )
			{

				// if they want us to wait for successful stop, 
				// wait around until it is no longer RUNNING

				try
				{
					Thread me = Thread.currentThread();

					// Polls once a second with no upper bound, for as long as the query output
					// still starts with RUNNING.
					do
					{
						me.sleep (1000);

						queryService();

					}
					while ( getOutput().startsWith (RUNNING ) );

				}
				catch (InterruptedException e)
				{
					// ignore
				}
			}
		}	// not running - so do nothing and return

		return rc;
	}

	/**
	 * This method returns true if currently on a Windows NT platform.
	 *
	 * @return boolean - true if currently on a Windows NT platform
	 */
	public boolean isValidPlatform()
	{
		// The comparison is an exact string match, so other Windows versions report false.
		return System.getProperty ("os.name").equals ("Windows NT");
	}

	/**
	 * This method verifies that the service was properly installed.
	 *
	 * @return int	- the exit status of the command
	 */
	public int verifyService()
	{
		return performServiceAction (VERIFY_OPTION);
	}

}
