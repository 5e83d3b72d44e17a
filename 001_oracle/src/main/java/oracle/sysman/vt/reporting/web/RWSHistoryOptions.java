/*
 * Asks on the console whether report history should be kept somewhere other than the repository,
 * and collects a username, password and service if so. The caller turns the result into a
 * historical-location string for the publishing config, then stores it with write() in the same
 * properties file as the main settings.
 */
package oracle.sysman.vt.reporting.web;

import java.io.BufferedReader;
import java.io.IOException;

import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

class RWSHistoryOptions
{
	public boolean	useAlternate = true;
	public String	username = "";
	public String	password = "";
	public String	service = "";
	
/**
 * These prompts are filled from ReportingConfigUtil's message bundle in the static block below.
 */
private static final String USE_ALTERNATE_PROMPT;
private static final String ALTERNATE_USERNAME_PROMPT;
private static final String ALTERNATE_PASSWORD_PROMPT;
private static final String ALTERNATE_SERVICE_PROMPT;
	
	public String
	getHistoricalLocationForRepository()
	{
		// With no alternate, a fixed repository marker is returned; otherwise "username@service",
		// e.g. "u" and "s" give "u@s".
		if ( useAlternate == false )
			return "[HISTORICAL_LOCATION=REPOSITORY]";

		StringBuffer sbuf = new StringBuffer ( String.valueOf(username) );
		sbuf.append("@").append(service);
		
		return sbuf.toString();
	}
	
	public static RWSHistoryOptions
	getHistoryOptions ( BufferedReader stdinReader )
	{
		try {
			RWSHistoryOptions	opts = new RWSHistoryOptions() ;
			String			response = null;
			
			System.out.print ( USE_ALTERNATE_PROMPT ) ;

			response = stdinReader.readLine() ;
			// A null read is end of input, and the caller stops on null. An empty or non-'y'
			// answer keeps the repository default.
			if ( response == null )
				return null;
			
			if ( response.length() == 0 )
			{
				opts.useAlternate = false;
				return opts;
			}
			
			if ( response.charAt(0) != 'y' && response.charAt(0) != 'Y' )
			{
				opts.useAlternate = false;
				return opts;
			}
			
			
			opts.useAlternate = true;
			
			
			System.out.print ( ALTERNATE_USERNAME_PROMPT ) ;
			opts.username = stdinReader.readLine() ;
			// An empty or missing username, password or service cancels the whole setup by
			// returning null.
			if ( opts.username == null || opts.username.length() == 0 )
				return null;

			System.out.print ( ALTERNATE_PASSWORD_PROMPT ) ;
			opts.password = stdinReader.readLine() ;
			if ( opts.password == null || opts.password.length() == 0 )
				return null;

			System.out.print ( ALTERNATE_SERVICE_PROMPT ) ;
			opts.service = stdinReader.readLine() ;
			if ( opts.service == null || opts.service.length() == 0 )
				return null;
			
			return opts;
		}
		catch ( Throwable exc )
		{
			// Any failure is printed and reported as null, like cancelled input.
			exc.printStackTrace();
		}
		return null;
	}

	
	static {
		USE_ALTERNATE_PROMPT = ReportingConfigUtil.m_msgBundle.getMessage( "1232", false ) ; 
		ALTERNATE_USERNAME_PROMPT = ReportingConfigUtil.m_msgBundle.getMessage( "1233", false ) ; 
		ALTERNATE_PASSWORD_PROMPT = ReportingConfigUtil.m_msgBundle.getMessage( "1234", false ) ; 
		ALTERNATE_SERVICE_PROMPT = ReportingConfigUtil.m_msgBundle.getMessage( "1235", false ) ; 
	}

	public void
	write ( VxxPropertiesFile props, VxxdCrypt crypter, String omsHost )
	throws IOException
	{
		props.put ( "historyUseAlternate", new Boolean(useAlternate).toString() );

		// The history password is encrypted with the OMS host, as the main password is; the caller
		// saves the file afterwards.
		String encryptedPassword = VxxxString.byteArrayToAsciiString(crypter.encryptAsByteArray (password, omsHost) );
		props.put ( "historyUsername", username );
		props.put ( "historyPassword", encryptedPassword );
		props.put ( "historyService", service );
	}
}
