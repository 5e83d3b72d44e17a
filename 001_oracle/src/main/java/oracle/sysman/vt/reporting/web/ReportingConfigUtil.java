package oracle.sysman.vt.reporting.web;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vd.reporting.ReportingManager;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Utility used to configure the reporting system
 */
public class ReportingConfigUtil
{
	/**
	 * Shared with RWSHistoryOptions, which reads its prompts from this bundle in its static
	 * initializer.
	 */
	protected  static MessageBundle		m_msgBundle						= new MessageBundle("VtReportingWeb");
	
	// Various static messages
	private static final String			CONFIG_COMPLETED				= 
																			m_msgBundle.getMessage( "1207", false ) ;
	private static final String			CONFIG_FAILED					= 
																			m_msgBundle.getMessage( "1210", false ) ;
	private static final int			DEFAULT_WEBSERVER_PORT			= 3339;

	/*
	 * Helper routine to check to see if two publishing config objects are materially different.
	 * Specifically we check for changes in the web server name or historical location. Port numbers don't 
	 * count as being different.
	 */
	private static boolean
	configIsDifferent ( PublishingConfig oldConfig, PublishingConfig newConfig )
	{
		// An unconfigured old config never counts as different, so no change warning is shown the
		// first time.
		if ( oldConfig.isConfigured == false )
			return false;
		
		if ( !oldConfig.webServerName.equals(newConfig.webServerName) )
			return true;
		
		// A configured old config with no historical location always counts as different.
		if ( oldConfig.historicalLocation == null )
			return true;
		
		// Port changes alone never trigger the warning. Only the server name or the history
		// location does.
		if ( oldConfig.historicalLocation.compareTo(newConfig.historicalLocation) == 0 )
			return false;
		return true;
	}
	/*
	 * Configure the reporting system with the information provided
	 */
	private static void
	configureWebServer ( String webServerName, int webServerPort, String omsHost, String pw, 
		RWSHistoryOptions histOpts
	)
	{
		// Prompts are already answered by now. This connects, saves the config to the repository,
		// writes the local file, then prints the viewing URL.
		EMClient client = null;
		try {
					
			client = createEMClient ( omsHost, pw ) ;
			if ( client == null )
				return ;
			
			ReportingManager mgr = client.getBackendReportingManager();
					
			PublishingConfig config = new PublishingConfig();

			// Set the various parameters 
			config.webServerName 	= webServerName ;
			config.webServerPort	= webServerPort ;
			config.omsHost			= omsHost		;
			config.isConfigured		= true			;
			config.historicalLocation	= histOpts.getHistoricalLocationForRepository();
					
			// Check and see if the existing config is "materially different" 
			PublishingConfig currConfig = mgr.getPublishingConfig();
			// A material change only prints a warning. The new config is still saved afterwards.
			if ( configIsDifferent(currConfig, config) == true )
			{
				Object [] params = {	currConfig.webServerName, 
										Integer.toString(currConfig.webServerPort), 
										webServerName, 
										Integer.toString(webServerPort) 
									};
				System.out.println ( m_msgBundle.getMessage( "1206", false ) + m_msgBundle.getMessage( "1209", false, params ) ) ;
			}
					
			// Store the new config in the repository
			mgr.configureAtRepository ( config ) ;
	
			try {
				writeInfoToFile ( omsHost, pw, histOpts ) ;
			}
			catch ( Exception ex )
			{
				// Issue the generic failure message
				String message = m_msgBundle.getMessage ( "1004", false ) ;	
				System.out.println ( CONFIG_FAILED + message ) ;
				// This return skips the logout at the end, so a failed file write leaves the
				// client logged in.
				return ;
			}

			// We've made it...display a message to the user pointing to the location his reports
			// can be viewed from
			String navLoaction = VdReportingHelper.getNavigationURLFor( config );
			Object [] parms = { navLoaction };

			System.out.println ( m_msgBundle.getMessage( "1207", false ) + m_msgBundle.getMessage( "1208", false, parms) ) ;
					
			// Logout of the client
			if ( client.isLoggedIn() == true )
				client.logout();
		}
		catch ( Throwable exc )
		{
			System.out.println ( "Encountered unexpected exception while running the config utility" ) ;
			exc.printStackTrace();
		}
	}

	
	/**
	 * Returns null after printing the reason when the client cannot be built, the login fails, or
	 * the user is not a super user.
	 */
	private static EMClient
	createEMClient ( String omsHost, String pw ) 
	{
		EMClient 	client	= null ;
		
		try
		{
			client = new EMClient ( new ApplicationName("com.oracle", "reporting"));
		}
		catch ( BadParameterException ex )
		{
			System.out.println ( CONFIG_FAILED + ex.toString() );
			return null;
		}
		
		// Log in to the oms as the reports user
		try {
			// Logs in as REPORTS_USER with the password the operator entered.
			client.silentLogin ( "REPORTS_USER", pw, omsHost ) ;
		}
		catch ( InvalidLoginCredentialsException ex )
		{
			System.out.println ( CONFIG_FAILED + m_msgBundle.getMessage( "1212", false ) );
			return null ;
		}
		catch ( Exception ex )
		{
			Object [] params = { omsHost };
			System.out.println ( CONFIG_FAILED + m_msgBundle.getMessage( "1213", false, params ) );
			return null ;
		}
		// Configuration needs super-user rights, so a valid login without them is still rejected.
		if ( client.isSuperUser() == false )
		{
			Object [] params = { "REPORTS_USER" };
			
			System.out.println ( CONFIG_FAILED + m_msgBundle.getMessage( "1070", false, params ) ) ;
			return null;
		}
		
		return client;
	}
	
	
	
	/**
	 * The main entry point
	 * @param args
	 */
	public static void
	main ( String [] args )
	{
		try
		{
			String serverName 	= null ;
			String options 	   	= null ;
			int    port			= 0 ;
	
			System.out.println ( m_msgBundle.getMessage( "1200" ) ) ;

			InputStream inputStream = System.in ;
			BufferedReader stdinReader = new BufferedReader ( new InputStreamReader(inputStream) );
	
			// get the name of the current machine...fall back to '?' if all else fails
			String localHost = "?";
			try { 
				// Any empty answer below takes its default. End of input (null) at any prompt ends
				// the program silently.
				localHost = InetAddress.getLocalHost().getHostName() ;
			} catch ( UnknownHostException ex ){} ;
	
			Object [] params = { localHost };
			System.out.print ( m_msgBundle.getMessage( "1201", false, params) ) ;
	
			// Read the result
			options = stdinReader.readLine() ;
			
			// End of input reached
			if ( options == null )
				return ;
					
			// If no server name is supplied end up using the local hostname
			else if ( options.length() == 0 )
				serverName = localHost ;
			else 
				serverName = options ;		

			// Next try to get the webserver port number....
			port = ReportingConfigUtil.DEFAULT_WEBSERVER_PORT ;

			params = new String[] { Integer.toString(port) };
			System.out.print ( m_msgBundle.getMessage( "1202", false, params)	);
	
			// Read the result
			options = stdinReader.readLine() ;

			// End of input reached
			if ( options == null )
				return ;
	
			// If no port is supplied end up using the default
			if ( options.length() > 0 )
				port = Integer.parseInt(options);		
					
			// Next try to get the OMS host name
			params = new String[] { serverName } ;
			System.out.print ( m_msgBundle.getMessage( "1203", false, params)	);
	
			// Read the result
			options = stdinReader.readLine() ;

			// End of input reached
			if ( options == null )
				return ;
	
			// If no OMS host is supplied end up using the server name
			String omsHost = null;
			// When left blank, the OMS host defaults to the web server name, which may itself be
			// the local host default.
			if ( options.length() > 0 )
				omsHost = options ;
			else
				omsHost = serverName;
			
			// Get the REPORTS_USER's password
			System.out.print ( m_msgBundle.getMessage( "1204", false ) ) ;
			options = stdinReader.readLine() ;

			// End of input reached
			if ( options == null )
				return ;

			// An empty password is accepted here, unlike the history credentials.
			String pw = options;
			
			RWSHistoryOptions histOpts = RWSHistoryOptions.getHistoryOptions ( stdinReader ) ;
			if ( histOpts == null )
				return;
			
			System.out.print ( m_msgBundle.getMessage( "1205", false ) ) ;
			options = stdinReader.readLine() ;
			// End of input reached
			if ( options == null )
				return ;

			// Was the reponse in the affirmative
			if (	options.length() == 0 || 
					options.charAt(0) == 'y' || 
					options.charAt(0) == 'Y' 
				)
			{
				configureWebServer ( serverName, port, omsHost, pw, histOpts );
			}
		}
		catch ( Throwable exc )
		{
			System.out.println ( "Encountered unexpected exception while running the config utility" ) ;
			exc.printStackTrace();
		}
	}

	private static void 
	writeInfoToFile ( String omsHost, String pw, RWSHistoryOptions histOpts )
	throws IOException
	{
		// The existing properties file is loaded so keys not written here are kept when it is
		// saved.
		VxxPropertiesFile	props = new VxxPropertiesFile ( ServletHelper.getConfigFilePathNoSetProps() ) ;
		
		VxxdCrypt			crypter = new VxxdCrypt();

		// Both passwords are encrypted keyed by omsHost, which is also saved in the file so it can
		// be used to decrypt them.
		String encryptedPassword = VxxxString.byteArrayToAsciiString(crypter.encryptAsByteArray (pw, omsHost) );
		props.put ( "omsHost", omsHost );
		props.put ( "password", encryptedPassword );
		
		histOpts.write ( props, crypter, omsHost );
		
		// Nothing reaches disk until save, so a failure before this point leaves the file
		// unchanged.
		props.save() ;
	}

}
