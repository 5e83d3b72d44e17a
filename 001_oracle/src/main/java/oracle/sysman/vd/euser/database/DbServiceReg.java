package oracle.sysman.vd.euser.database;

import java.util.Vector;

import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DatabaseService;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DirectoryServiceException;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.ServiceAliasException;
import oracle.sysman.vd.euser.net.NNFLConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class DbServiceReg
{
	/**
	 * These static fields are shared by all callers; regDatabase overwrites them and create reads
	 * them, so concurrent registrations interfere with each other.
	 */
	public static String orahomedir=null;
	public static String username=null;
	public static String password=null;
	public static String dbName=null;
	public static String DBdomainName=null;
	public static String nlnv = null;
	public static String sid = null;
	public static String host =null;
	public static String version =null;

	/**
	 * Service add
	 *
	 */
	public static void create(Config config, String dbservicename)
	{
		DatabaseService dbService;

		try
		{
		    // A null name is only logged, and execution goes on to build the service with it.
		    if(dbservicename == null)	
			{
				debug("DB service name is not specified.");
			}

			debug("creating " + dbservicename + "...");
			// The service must be saved through the directory, so LDAP use is switched on before
			// the service is built.
			config.netConfigUsesLDAP(true);
			
			dbService = new DatabaseService(config, dbservicename);

			// Only attributes that were supplied are copied, so null fields keep the service's
			// defaults.
			if (sid != null)
			{
				dbService.sid = sid;
			}

			if (version != null)
			{
				dbService.version = version;
			}
			if (DBdomainName != null)
			{
				debug("Global name is not null..[" + DBdomainName + "]");

                // The global name is set to the service name, not to DBdomainName; DBdomainName
                // only decides whether it gets set at all.
                dbService.globalDBName = dbservicename;    
                debug("Set the globalDBName in dbservice to ["+dbservicename+"]");  
			}
			else
			{
				debug("Global DB name is not specified.");
			}
			if (host != null)
			{
				dbService.systemName = host;
			}

			if(nlnv!=null)
			{
				// the endpoint description becomes the service's only endpoint
				DescriptionConfig desc = new DescriptionConfig(nlnv,"");
				Vector dbDesc = new Vector();
				dbDesc.addElement(desc);
				dbService.setEndpoints(dbDesc);
			}
			dbService.save(config, true);

			debug("will add to default domain");
			// Only the first directory server is used, and it is only logged.
			String DSAddress[] = config.getDirectoryServers(true);
			String address_DS = null;
			
			if ((DSAddress != null) && (DSAddress.length > 0))
				address_DS = DSAddress[0];
			
			String type_DS = config.getDirectoryType();
			debug("DSAddress is :" + address_DS);
			debug("DSType is :" + type_DS);
			// The database is added to the default security domain after the service is saved.
			DatabaseService.addDBToSecurityDomain(config,
			                  				      dbservicename,
												  "OracleDefaultDomain");
			// Reads the entry back to confirm the save, but the result is only logged; failure
			// raises nothing.
			if(config.getDS().exists(config, dbservicename, false))
			{
				debug("Success!");
			}
			else
			{
				debug("Failed to save in LDAP");
			}
		}
		catch(DirectoryServiceException dsecException)
		{
			debug(dsecException.toString());
			throw new RuntimeException(dsecException.toString(), dsecException);
		}
		catch(ServiceAliasException saException)
		{
			debug(saException.toString());
			throw new RuntimeException(saException.toString(), saException);
		}
		catch(SOExceptionConfig soExceptionConfig)
		{
			debug(soExceptionConfig.toString());
			throw new RuntimeException(soExceptionConfig.toString(), soExceptionConfig);
		}
	}

	private static void debug (String message)
	{
		AdminTRACE.out ("DbServiceReg :" + message);
	}

	/**
	 * RegDatabase     this will register the database in the cottage of the enterprise user
	 *
	 * @param username	combination of Orclcommonnickname attribute and Oraclecommonusersattribute
	 * @param password	password for the user
	 * @param ldapHostName		name of the host where the directory server is running
	 * @param ldapHostPort		name of the port which directory server is using
	 * @param dbservicename	dbservicename to be peristed in ldap
	 * @param oraHome	oracle home directory
	 * @param hostname		name of host
	 * @param globalDB		global database name
	 * @param version		version for the current database
	 * @param nlnv			description of the endpoint
	 * @param SID			system id of the current database
	 * @param orahomedir	oracle home directory used for the configuration object
	 * @param basedn		base dn below which the Oracle context lives
	 */
	public static void regDatabase(String username, String password,
			                       String ldapHostName, String ldapHostPort,
			                       String dbservicename, String oraHome,
			                       String hostname, String globalDB,
			                       String version, String nlnv, String SID,
				                   String orahomedir, String basedn)
	        throws ConfigException
	{
		// The prefix test is case-insensitive, so a name already given as an attribute=value pair
		// is kept as is. Example: "scott" becomes the common-name prefix, "=", then "scott". A
		// null username throws NullPointerException.
		if(!username.toLowerCase().startsWith(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
		{
			username = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +"=" + username;
		}
		DbServiceReg.username = username;
		DbServiceReg.password = password;
		DbServiceReg.dbName = dbservicename;
		DbServiceReg.host = hostname;
		DbServiceReg.sid = SID;
		DbServiceReg.orahomedir = orahomedir;
		DBdomainName = globalDB;
		DbServiceReg.nlnv = nlnv;
		DbServiceReg.version = version;
		
		// Example: host "ldap1" and port "389" give "ldap1:389".
		String urlhostport = ldapHostName + ":" + ldapHostPort;

		String userInfo[] = new String[2];
		userInfo[0] = DbServiceReg.username;
		userInfo[1] = DbServiceReg.password;

		// A missing home directory is only logged; the Config is still built with null.
		if(DbServiceReg.orahomedir == null)
		{
			debug("Oracle Home directory is not specified. Check LDAP.ORA");
		}

		// create configuration object
		Config config = new Config(DbServiceReg.orahomedir, 1, null);

		// set the base dn
		if(basedn.length() > 0)
			config.setDefaultOracleContext("cn=OracleContext," + basedn);
		else
		    config.setDefaultOracleContext("");
		// Only this one directory server is configured.
		String DSAddress[] = new String[1];
		DSAddress[0] = urlhostport;

		config.setDirectoryServers(DSAddress);
		// The server list is saved before the bind so the bind uses it.
		config.save();
		// bind with user provided credentials
	       debug("Trying to bind here...");
		// The bind uses the common-name-prefixed username stored above.
		config.bind(1, userInfo);

		config.OraHomeDir = oraHome;

		// create reads the static fields set above, so they must be assigned before this call.
		create(config, DbServiceReg.dbName);
		return;
	}
}
