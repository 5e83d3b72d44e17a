/*
 * Command-line tool that asks the dump server on the local host for a stack trace. main builds the
 * tool from domain=<name> arguments, which the constructor parses and checks against the domain
 * registry. processRequest then binds to the server under the local host name, calls stackTrace
 * and unbinds. Syntax errors print the message and the usage text; domain lookup errors print only
 * the message.
 */
package oracle.sysman.vdo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

/**
 * This class is the client for the dump server: it asks the dump server
 * on the local host for a stack trace.
 */

public class VdoStackTrace
{
	static final String				DOMAIN = "domain";
	String							m_strDomain = null;
  

	/**
	 * Each argument is split at its first '='. The part before it, lower-cased, must be a prefix
	 * of "domain", so "d=x" and "DOM=x" both set the domain. Everything after the first '=' is the
	 * value, including any further '=' characters. An argument with no '=', or nothing after it,
	 * raises SyntaxException, as does a missing or blank domain. The last domain argument wins.
	 */
	VdoStackTrace(String args[]) throws SyntaxException, InvalidParameterException
	{
		for (int i = 0; i < args.length; i++)
		{
			StringTokenizer token=new StringTokenizer(args[i], "=", true);
			String strArg = token.nextToken();

			try 
			{
				token.nextToken();
				strArg = strArg.toLowerCase();

				if (DOMAIN.startsWith(strArg))
				{
					m_strDomain = token.nextToken("");
				}
				else 
				{
					throw new SyntaxException("Invalid parameter name: " + strArg);
				}
			}
			catch (NoSuchElementException e)
			{
				throw new SyntaxException("Invalid argument: " + args[i]);
			}
			catch (NumberFormatException e)
			{
				throw new SyntaxException("Invalid parameter value. Numeric value expected by \"" 
					+ strArg + "\" parameter.");
			}
		}

		if (m_strDomain == null || m_strDomain.trim().length() == 0)
		{
			throw new SyntaxException("No domain specified!");
		}

		try
		{
			// Only checks that the domain exists; registry and missing-domain errors become
			// InvalidParameterException.
			VdoDump.getDomainProperties(m_strDomain);
		}
		catch (RegistryException e)
		{
			throw new InvalidParameterException(e.getMessage());
		}
		catch (NoDomainException e)
		{
			throw new InvalidParameterException(e.getMessage());
		}
	}

	public static void displaySyntax()
	{
		System.out.println("Syntax: \n\tVdoStackTrace domain=<domain-name>");
	}

  public static void main(String[] args)
  {
	try 
	{
	  VdoStackTrace test = new VdoStackTrace(args);

	  test.processRequest();
	}
	catch(SyntaxException e)
	{
	  System.out.println(e.getMessage());
	  displaySyntax();
	}
	catch(InvalidParameterException e)
	{
	  System.out.println(e.getMessage());
	}
  }

public void processRequest() 
{
  VdoDumpServer		server = null;
  VxxoName			bindName = null;
  VxxoEMORB			emorb = null;

  //
  // Bind to the dumpserver
  //

  try
  {
	// The ORB domain comes from the OEM.DOMAIN.NAME system property and defaults to "OEM".
	String  strDomain = System.getProperty( "OEM.DOMAIN.NAME", "OEM"); 

	emorb = new VxxoEMORB(true, strDomain);

	String strIP = InetAddress.getLocalHost().getHostName();

	bindName = new VxxoName("VdoDumpServer", strIP);
	
	server = VdoDumpServerHelper.narrow(emorb.bind(bindName));
  }
  catch(VxxoNullParameterException e)
  {
	System.out.println(e.getMessage());
	return;
  }
  catch(UnknownHostException e)
  {
	System.out.println(e.getMessage());
	return;
  }
  catch(VxxoNameNotFoundException e)
  {
	System.out.println("Unable to locate dump server.");      
	// A missing dump server ends the process with status 0, while the other bind failures print
	// their message and return.
	System.exit(0);
  }
  catch(VxxoNameServiceException e)
  {
	System.out.println(e.getMessage());      
	return;
  }

  System.out.println("Calling stackTrace in VdoDumpServer " + server);      
  server.stackTrace();
  System.out.println("stackTrace called in VdoDumpServer " + server);    

  //
  // Unbind from the DumpServer.
  //

  try
  {
	// Unbinding is skipped when no ORB was created; a name that is already gone is ignored.
	if (emorb != null)
	  emorb.unbind(bindName);
  }
  catch(VxxoNameNotFoundException e)
  {
  }
}
}
