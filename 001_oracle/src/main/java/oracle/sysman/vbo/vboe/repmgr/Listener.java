package oracle.sysman.vbo.vboe.repmgr;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.net.common.NetGetEnv;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.vxx.VxxHost;

/**
 * The Listener class encapsulates the default listener file on the box.
 */
public class Listener 		
{

	/**
	 * Looked up inside the directory returned by NetGetEnv.getNetworkDir() when no explicit file
	 * name is given.
	 */
	private static final String LISTENER_ORA = "listener.ora";

	/*
	 * And now the tags we're looking for in the file.
	 */

	private static final String SID_LIST = "SID_LIST";

	private static final String SID_DESC = "SID_DESC";

	private static final String SID_NAME = "SID_NAME";

	private static final String GLOBAL_DBNAME = "GLOBAL_DBNAME";

	private static final String ORACLE_HOME = "ORACLE_HOME";

	private static final String DESCRIPTION_LIST = "DESCRIPTION_LIST";

	private static final String DESCRIPTION = "DESCRIPTION";

	private static final String ADDRESS_LIST = "ADDRESS_LIST";

	private static final String ADDRESS = "ADDRESS";

	private static final String PROTOCOL = "PROTOCOL";

	private static final String HOST = "HOST";

	private static final String PORT = "PORT";

	private static final String TCP = "TCP";

	private static final int DEFAULT_PORT = 1521;

	/**
	 * A SID_LIST_<name> entry lists the databases served by the listener <name>. getListenerName
	 * strips this prefix to find that listener's own address entry.
	 */
	private static final String SID_LIST_PREFIX = "SID_LIST_";

	/**
	 * This is a single shared instance. Whichever getListener call runs first fixes the parsed
	 * file for the rest of the process.
	 */
	private static Listener m_listener = null;

	private String	m_fileName	= null;

	private NLParamParser	m_listenerParser	= null;

	private NVNavigator		m_navigator			= new NVNavigator();

	/**
	 * Refreshed from the EMCA_LISTENER_PARSING system property on each getPort call. It is static,
	 * so the setting applies to every method's trace output.
	 */
	private static boolean	m_tracing		= false;

	private Listener() throws ListenerException
	{
		this (getStandardFileName() );
	}

	private Listener(String fileName) throws ListenerException
	{
		m_listenerParser = parseListenerFile (fileName);
		m_fileName = fileName;
	}

	public String getFileName()
	{
		return m_fileName;
	}

	public static Listener getListener() throws ListenerException
	{
		if (m_listener == null)
			m_listener = new Listener();
		return m_listener;
	}

	/**
	 * If an instance already exists, fileName is ignored and the earlier parse is returned.
	 */
	public static Listener getListener(String fileName) throws ListenerException
	{
		if (m_listener == null)
			m_listener = new Listener(fileName);
		return m_listener;
	}

	/**
	 * Walks every top-level entry until one holds a SID_DESC matching all three of SID, global
	 * name and home.
	 */
	private String getListenerName(String globalDbName, String sid, String oracleHome)
	{
		String listenerName = null;

		String[] names = m_listenerParser.getNLPAllNames();

		for ( int i = 0; i < names.length; i++ )
		{
			if ( isSidPresent (m_listenerParser.getNLPListElement (names[i]),
							   globalDbName,
							   sid,
							   oracleHome) )
			{
				listenerName = names[i];
				break;
			}
		}

		// For example, "SID_LIST_LISTENER" becomes "LISTENER", which is the top-level entry
		// holding that listener's addresses.
		if ( listenerName != null && listenerName.startsWith (SID_LIST_PREFIX) )
			// remove the SID_LIST_ string from the name
			listenerName = listenerName.substring (SID_LIST_PREFIX.length() );

		if ( m_tracing )
		{
			System.out.println ( "getListenerName for globalDB " + globalDbName +
								  ", SID " + sid + ", oracleHome " + oracleHome +
								  ": " + listenerName );
		}

		return listenerName;
	}

	/**
	 * This method will open the default listener file and attempt to locate
	 * the port for the global database name specified. It will handle multiple
	 * global database names and multiple addresses in each address list for
	 * each global database name.
	 *
	 * @param globalDbName	- name of global database object to look up
	 * @param sid		- Oracle SID
	 * @param oracleHome	- Oracle home directory
	 * @return int	- port number 
	 */
	public static int getPort(String globalDbName,
			   							 String sid,
			   							 String oracleHome)
	{
		// The local host name is used as the address filter.
		return getPort (globalDbName, sid, oracleHome, VxxHost.getHostName() );
	}

	/**
	 * This method will open the default listener file and attempt to locate
	 * the port for the global database name specified. It will handle multiple
	 * global database names and multiple addresses in each address list for
	 * each global database name.
	 *
	 * @param globalDbName	- name of global database object to look up
	 * @param sid		- Oracle SID
	 * @param oracleHome	- Oracle home directory
	 * @param hostName	- Name of host we want the listener port for
	 * @return int	- port number 
	 */
	public static int getPort(String globalDbName,
			   						 String sid,
			   						 String oracleHome,
									 String hostName)
	{
		Listener	listener;

		// Setting -DEMCA_LISTENER_PARSING=true prints each lookup step to stdout.
		m_tracing = Boolean.getBoolean ("EMCA_LISTENER_PARSING");

		// An unqualified name is expanded first, so the prefix match in getPortFromAddress can
		// line it up with fully qualified HOST values.
		if ( hostName.indexOf ('.') == -1 )
			hostName = VxxHost.GetCanonicalHostName (hostName);

		// 1521 is returned when the file cannot be parsed, no listener matches, or no address
		// matches.
		int port = DEFAULT_PORT;
			
		try
		{
			listener = getListener();

			String listenerName = listener.getListenerName (globalDbName,
															sid,
															oracleHome);
			if ( listenerName != null )
			{
				port = listener.getPortFromListener (listenerName,
													 hostName);

				if ( port == -1 )
					port = DEFAULT_PORT;
			}
		}

		catch(ListenerException ex)
		{
			// swallow the exception and return a default value
		}

		if ( m_tracing )
		{
			System.out.println ( "getPort for globalDB " + globalDbName +
								  ", SID " + sid + ", oracleHome " + oracleHome +
								  ": " + port );
		}

		return port;
	}

	/**
	 * Returns -1 unless the address is TCP, has a matching HOST and has a numeric PORT.
	 */
	private int getPortFromAddress(NVPair address,
								   String hostName)
	{
		int port = -1;
		boolean hostMatched = false;

		NVPair protocolValue = m_navigator.findNVPair (address, PROTOCOL);

		if ( protocolValue != null &&
			 protocolValue.getAtom().equalsIgnoreCase (TCP) )
		{
			NVPair hostValue = m_navigator.findNVPair (address, HOST);

			// it is possible that there is no host name in this address

			if ( hostValue != null )
			{
				String hostNameInAddress = hostValue.getAtom().toLowerCase();
				hostName = hostName.toLowerCase();
				// Matching is case-insensitive and accepts a prefix in either direction. For
				// example, "host1" matches "HOST1.dom", and "host1.dom" matches "host1".
				if ( hostNameInAddress.equalsIgnoreCase (hostName.toLowerCase() ) ||
					 hostNameInAddress.startsWith (hostName) ||
					 hostName.startsWith (hostNameInAddress) )
					hostMatched = true;
			}

			if ( hostMatched )
			{

				NVPair portValue = m_navigator.findNVPair (address, PORT);

				if ( portValue != null )
				{
					try
					{
						// A non-numeric PORT leaves the result at -1, so the search moves on to
						// the next address.
						port = Integer.parseInt (portValue.getAtom() );
					}
					catch(NumberFormatException ex)
					{}
				}
			}
		}

		if ( m_tracing )
		{
			System.out.println ( "getPortFromAddress (" + address + ") for hostName " +
								  hostName + ":" + port + " match = " + hostMatched);
		}

		return port;
	}

	/**
	 * Returns -1 for a null entry or one not named DESCRIPTION. The first address yielding a port
	 * ends the whole search.
	 */
	private int getPortFromDescription(NVPair description,
									   String hostName)
	{
		int port = -1;

		if ( description != null &&
			 description.getName().equalsIgnoreCase (DESCRIPTION) )
		{
			int numDescListEntries = description.getListSize();

			// The label lets a hit found inside an ADDRESS_LIST leave both loops at once.
			descLoop:
			for ( int descIdx = 0; descIdx < numDescListEntries; descIdx++ )
			{
				NVPair descriptionListEntry = description.getListElement (descIdx);
				NVPair address = null;

				if ( descriptionListEntry.getName().
					 equalsIgnoreCase (ADDRESS_LIST) )
				{
					int addressListEntries = descriptionListEntry.getListSize();

					// search the address entries
					for ( int addressIdx = 0; addressIdx < addressListEntries;
						  addressIdx++ )
					{
						// see if we can find an ADDRESS entry
						address = descriptionListEntry.getListElement (addressIdx);

						if ( address != null &&
							 address.getName().equalsIgnoreCase (ADDRESS) )
						{
							port = getPortFromAddress (address, hostName);
							if ( port != -1 )
								break descLoop;
						}
					}
				}
				else
				{
					// not an address list - look for an ADDRESS in the description
					if ( descriptionListEntry.getName().equalsIgnoreCase (ADDRESS) )
						address = descriptionListEntry;

					if ( address != null )
					{
						port = getPortFromAddress (address, hostName);
						if ( port != -1 )
							break;
					}

				}
			} // for descIdx
		}

		if ( m_tracing )
		{
			System.out.println ( "getPortFromDescription (" + description + ") for hostName " +
								  hostName + ":" + port );
		}

		return port;
	}

	/**
	 * Returns -1 when the named entry is missing or none of its addresses match the host.
	 */
	private int getPortFromListener(String listener,
									String hostName)
	{
		int port = -1;

		NVPair listeners = m_listenerParser.getNLPListElement (listener);

		if ( listeners != null )
		{
			NVPair descriptionList = m_navigator.findNVPairRecurse (listeners, DESCRIPTION_LIST);
			NVPair description = null;

			// if there is a DESCRIPTION_LIST, look for DESCRIPTION entries
			if ( descriptionList != null )
			{
				// search the description entries

				int numDescListEntries = descriptionList.getListSize();

				// Descriptions are tried in file order, and the first one with a matching address
				// wins.
				for ( int descIdx = 0; descIdx < numDescListEntries; descIdx++ )
				{
					description = descriptionList.getListElement (descIdx);

					port = getPortFromDescription (description,
												   hostName);

					if ( port != -1 )
						break; // out of for loop
				}
			}
			else
			{
				// not a description list. Let's just look for the first
				// DESCRIPTION item
				description = m_navigator.findNVPairRecurse (listeners, DESCRIPTION);

				port = getPortFromDescription (description,
											   hostName);

			}
		}

		if ( m_tracing )
		{
			System.out.println ( "getPortFromListener (" + listener + ") for hostName " +
								  hostName + ":" + port );
		}

		return port;
	}

	private static String getStandardFileName()
	{
		String networkDirName = NetGetEnv.getNetworkDir();

		return new File (networkDirName,
						 LISTENER_ORA).getAbsolutePath();
	}

	/**
	 * All three values must be present and equal, ignoring case. A SID_DESC lacking GLOBAL_DBNAME
	 * or ORACLE_HOME never matches.
	 */
	private boolean isSidInSidDescriptor(NVPair sidDescriptor,
										 String globalDbName,
										 String sid,
										 String oracleHome)
	{
		boolean sidInSid = false;

		if ( sidDescriptor != null &&
			 sidDescriptor.getName().equalsIgnoreCase (SID_DESC) )
		{
			NVPair sidName = m_navigator.findNVPair (sidDescriptor, SID_NAME);

			if ( sidName != null &&
				 sidName.getAtom().equalsIgnoreCase (sid) )
			{
				NVPair dbName = m_navigator.findNVPair (sidDescriptor,
														GLOBAL_DBNAME);
				{
					if ( dbName != null &&
						 dbName.getAtom().equalsIgnoreCase (globalDbName) )
					{
						NVPair homeDir = m_navigator.findNVPair (sidDescriptor,
																 ORACLE_HOME);

						if ( homeDir != null &&
							 homeDir.getAtom().equalsIgnoreCase (oracleHome) )
							sidInSid = true;

					}
				}
			}
		}

		if ( m_tracing )
		{
			System.out.println ( "isSidInSidDescriptor (" + sidDescriptor + ") for globalDB " +
								  globalDbName + ", SID " + sid + ", oracleHome " + oracleHome +
								  "? " + sidInSid);
		}

		return sidInSid;
	}

	private boolean isSidPresent(NVPair listenerEntry,
								 String globalDbName,
								 String sid,
								 String oracleHome)
	{
		NVPair sidDescriptor = null;
		boolean sidInList = false;

		// The search is recursive, so SID_LIST may be nested at any depth under the entry.
		NVPair sidList = m_navigator.findNVPairRecurse (listenerEntry,
														SID_LIST);

		// if there is a SID_LIST, look for SID_DESC entries
		if ( sidList != null )
		{
			// search the sid entries

			int numSidEntries = sidList.getListSize();

			for ( int sidIdx = 0; sidIdx < numSidEntries; sidIdx++ )
			{
				sidDescriptor = sidList.getListElement (sidIdx);

				sidInList = isSidInSidDescriptor (sidDescriptor,
												  globalDbName,
												  sid,
												  oracleHome);

				if ( sidInList )
					break; // out of for loop
			}
		}
		else
		{
			// not a sid list. Let's just look for the first
			// sid descriptor
			sidDescriptor = m_navigator.findNVPairRecurse (listenerEntry, SID_DESC);

			sidInList = isSidInSidDescriptor (sidDescriptor,
											  globalDbName,
											  sid,
											  oracleHome);

		}

		if ( m_tracing )
		{
			System.out.println ( "isSidPresent for globalDB " + globalDbName +
								  ", SID " + sid + ", oracleHome " + oracleHome +
								  "? " + sidInList );
		}

		return sidInList;
	}


	/**
	 * Debug/test method
	 *
	 * @param argv
	 */
	public static void main(String argv[])
	{
		// The arguments are: listener file, global DB name, SID, Oracle home, host name. Fewer
		// than five arguments throws ArrayIndexOutOfBoundsException.
		System.out.println ("CWD: " + System.getProperty ("user.dir") );

		String listenerFile = argv[0];
		String globalDbName = argv[1];
		String sid			= argv[2];
		String oracleHome	= argv[3];
		String hostName	= argv[4];

		try
		{
			Listener listener;

			if ( listenerFile == null )
				listener = getListener();
			else
				listener = getListener (listenerFile);

			String fileName = listener.getFileName();

			System.out.println ("Listener file: " + fileName);
		}
		catch(ListenerException e)
		{
			System.err.println (e.toString() );
		}

		int port = getPort (globalDbName,
							sid,
							oracleHome,
							hostName);

		System.out.println ("Port : " + port);
	}

	/**
	 * Missing files and I/O errors fail at once. Only a syntax error in format 2 falls back to
	 * format 1.
	 */
	private static NLParamParser parseListenerFile(String fileName) throws ListenerException
	{
		NLParamParser	parser = null;

		NLParamParser	csfParser;

		try
		{
			// First try parsing the file in format 2.
			csfParser = new NLParamParser (fileName,
										   (byte) 2);

			return csfParser;
		}
		catch (FileNotFoundException e)
		{
			throw new ListenerException("Listener file not found: " + fileName);
		}
		catch (IOException e)
		{
			throw new ListenerException(e.toString());
		}
		catch (NLException e)
		{
		}

		// If we get here, the file could not be parsed in format 2.
		// Try parsing it in format 1.

		try
		{
			parser = new NLParamParser (fileName,
										(byte) 1);
		}
		catch (FileNotFoundException e)
		{
			throw new ListenerException("Listener file not found: " + fileName);
		}
		catch (IOException e)
		{
			throw new ListenerException(e.toString());
		}
		catch (NLException e)
		{
			throw new ListenerException(e.toString());
		}

		return parser;
	}

}
