/*
 * Command-line tool that validates a domain argument, then reaches the dump server on this host
 * through the ORB name service and asks it for a stack trace. main constructs an instance, which
 * parses the arguments and checks the domain through VdoDump.getDomainProperties, then calls
 * processRequest. A SyntaxException prints its message plus the usage text, while an
 * InvalidParameterException prints only its message. The ORB domain comes from the OEM.DOMAIN.NAME
 * system property, defaulting to "OEM", and not from the parsed domain argument.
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
  <p>
  A utility class that asks the VDO dump server on the local host to
  produce a stack trace.
  
  Usage:
    VdoStackTrace domain=<domain-name>

  Description:
    domain: (Mandatory) Name of the domain.
*/

public class VdoStackTrace
{

/**
 * Matched as a prefix of this word, so "d=x", "dom=x" and "domain=x" are all accepted.
 */
static final String	DOMAIN = "domain";

String		m_strDomain = null;

/**
  <p>
  A constructor for VdoStackTrace.  It will parse the command line
  arguments to determine the domain and check that it exists.
  
*/

VdoStackTrace(
                String[] args
              )
          throws SyntaxException,
                 InvalidParameterException
{
  for ( int i = 0 ; i < args.length; i++ )
  {
    // With returnDelims true the "=" comes back as its own token: "domain=abc" gives "domain",
    // "=", and then nextToken("") empties the delimiter set so the rest, "abc", is returned whole,
    // and "domain=a=b" yields "a=b". A missing "=" or an empty value makes a later nextToken throw
    // NoSuchElementException, which becomes an "Invalid argument" SyntaxException.
    StringTokenizer st = new StringTokenizer(args[i], "=", true);
    String name = st.nextToken();

    try
    {
      // skip the "=" delimiter
      st.nextToken();

      name = name.toLowerCase();

      // The name is lowercased first, so "DOMAIN=x" also matches; if the argument is repeated, the
      // last value wins.
      if ( DOMAIN.startsWith(name) )
      {
	m_strDomain = st.nextToken("");
      }
      else
      {
	throw new SyntaxException("Invalid parameter name: " + name);
      }
    }
    catch (NoSuchElementException nsee)
    {
      throw new SyntaxException("Invalid argument: " + args[i]);
    }
    catch (NumberFormatException nfe)
    {
      throw new SyntaxException("Invalid parameter value. Numeric value expected by \"" + name + "\" parameter.");
    }

  }

  // A whitespace-only value counts as missing.
  if ( ( m_strDomain == null ) || ( m_strDomain.trim().length() == 0 ) )
  {
    throw new SyntaxException("No domain specified!"); 
  }
  else
  {
    try
    {
      // Called only to confirm the domain exists, and the result is discarded; registry failures
      // and an unknown domain both become InvalidParameterException.
      VdoDump.getDomainProperties(m_strDomain);
    }
    catch ( RegistryException re )
    {
      throw new InvalidParameterException(re.getMessage());
    }
    catch ( NoDomainException nde )
    {
      throw new InvalidParameterException(nde.getMessage());
    }
  }
}

/**
  <p>
  Prints out the syntax of this utility to the console.
  
*/

public static void displaySyntax()
{
  
  System.out.println("Syntax: \n\tVdoStackTrace domain=<domain-name>");
}

public static void main( String[] args )
{
  try
  {
    VdoStackTrace dmpServer = new VdoStackTrace(args);

    dmpServer.processRequest();
  }
  catch ( SyntaxException se )
  {
    System.out.println(se.getMessage());
    displaySyntax();
  }
  catch ( InvalidParameterException ipe )
  {
    System.out.println(ipe.getMessage());
  }
}

public void processRequest()
{
  VdoDumpServer	vdoDumpServer = null;
  VxxoName	serverName = null;
  VxxoEMORB	emOrb = null;

  try
  {
    String domainName = System.getProperty("OEM.DOMAIN.NAME", "OEM");

    emOrb = new VxxoEMORB(true, domainName);
    
    String serverHost = InetAddress.getLocalHost().getHostName();
    
    // The server is looked up under the fixed name "VdoDumpServer" qualified by this machine's
    // host name, so only a dump server registered for the local host is reached.
    serverName = new VxxoName("VdoDumpServer", serverHost);
    
    // narrow turns the bound generic reference into the typed VdoDumpServer interface.
    vdoDumpServer = VdoDumpServerHelper.narrow(emOrb.bind(serverName));
  } 
  catch ( VxxoNameNotFoundException vnnfe )
  {
    System.out.println("Unable to locate dump server.");
    // Not finding the server ends the whole process with status 0, whereas the other lookup
    // failures only print and return.
    System.exit(0);
  }
  catch ( UnknownHostException unker )
  {
    System.out.println(unker.getMessage());
    return;
  }
  catch ( VxxoNameServiceException vnse )
  {
    System.out.println(vnse.getMessage());
    return;
  }
  catch ( VxxoNullParameterException vnpe )
  {
    System.out.println(vnpe.getMessage());
    return;
  }

  System.out.println("Calling stackTrace in VdoDumpServer " + vdoDumpServer);
  vdoDumpServer.stackTrace();
  System.out.println("stackTrace called in VdoDumpServer " + vdoDumpServer);

  try
  {
    if ( emOrb != null )
    {
      // The binding is released after the call, and a name-not-found error during unbind is
      // ignored.
      emOrb.unbind(serverName);
    }
  } 
  catch ( VxxoNameNotFoundException vnnf ) {}
}

}
