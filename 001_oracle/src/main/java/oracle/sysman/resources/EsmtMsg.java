/*
 * Supplies English display text for a security-administration tool as a Java resource bundle,
 * keyed by numeric strings rather than integers. The bundle holds labels, menu items, dialog and
 * error messages, and, from key 6000 up, the usage and example text of an esm command-line mode. A
 * caller such as ResourceBundle.getString("1023") gets "OK"; a key that is not listed raises
 * MissingResourceException unless a parent bundle holds it. Entries are grouped by screen, not
 * sorted, so position in the table matters only where a key repeats. Some values keep leading or
 * trailing spaces or embedded newlines that form part of the shown text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the standard ResourceBundle machinery does the key lookup and
 * locale fallback, and this class only has to hand over its key and value pairs. Under the usual
 * bundle naming, a class with the same base name plus a locale suffix would be picked first for
 * that locale, and this one serves when no such class matches. Values with a leading space, such
 * as " Grant ", are read back with the space kept. Paired keys work together: the "5038" text ends
 * by opening a quoted value, and the "5039" text closes the quote.
 */
public class EsmtMsg extends ListResourceBundle implements EsmtMsgID
{
	/**
	 * Returns the shared static table itself, not a copy, so any change made through the returned
	 * array would change the text seen later. ListResourceBundle calls this method and loads each
	 * row into its own lookup map, with column 0 as the key and column 1 as the value. Because
	 * rows are loaded in order, a repeated key keeps its last value. For example, "2505" first
	 * maps to the sentence without a final period and later to the one with it, so lookups return
	 * the version ending in a period.
	 */
	public Object [][] getContents()
	{ return contents; }

	// Later entries with a repeated key override the earlier ones
	static final Object [][] contents =
	{
		// Product Information Messages

		{ "1000", "9.0" },
		{ "1002", "Enterprise Security Manager" },
		{ "1003", "Server process is started and ready. CTRL-C to exit"},
		{ "1001", "User"},

		// Navigator Tree Element Names

		{ "2009", "Enterprise Domains" },
		{ "2010", "Trust Profile" },
		{ "2011", "Trusted Certificates" },

		{ "2534", "Enterprise Trusted Certificate Set" },

		{ "1022", "Oracle Enterprise Security Manager(TM)\nVersion 9.2.0.1.0 Production\n\nCopyright \u00a9  2002, Oracle Corporation\nAll rights reserved"},
		{ "1023", "OK" },
		{ "1024", "Cancel" },
		{ "1025", "\nDo you want to try again?" },
		{ "2008", "Directory" },
		{ "2100", " Grant " },
		{ "2101", " Revoke " },
		{ "2102", "Granted:" },
		{ "2103", " Available" },
		{ "2104", " Duplicate" },
		{ "2105", " General" },
		{ "2431", " Details" },
		{ "2203", " Remove" },
		{ "2208", " User Source: "},
		{ "2200", " Create User "},
		{ "2150", " Edit User "},
		{ "2119", " Search Directory "},
		{ "3014", " Selection"},
		{ "2300", " Available Databases "},
		{ "2301", " Selected Databases "},
		{ "2400", " Available Global Roles "},
		{ "2401", " Selected Global Roles "},
		{ "2433", " Available Enterprise Role(s) "},
		{ "2434", " Selected Enterprise Role(s) "},
		{ "2106", "Unassigned" },

		// Administration Context Properties Panel Labels

		{ "2130", "Context Attribute Settings" },
		{ "2127", "User ID" },
		{ "2129", "Password Policy" },
		{ "2131", "Application GUID" },
		{ "2126", "Version" },
		{ "2128", "Common User Search Bases" },
		{ "2132", "Directory Location" },
		{ "2133", "Type" },
		{ "2135", "Version Compatibility" },


		{ "2201",	" Enterprise Role" },
		{ "2107", "Enterprise Roles" },
		{ "2202", "Enterprise Users" },
		{ "2299", "Users, by Search Base" },
		{ "2118", "Database Schema Mapping" },
		{ "2302", "User Name: " },
		{ "2303", "Distinguished Name: " },
		{ "2111", "Enterprise Domains" },
		{ "2112", "Databases" },
		{ "2206", "Database" },
		{ "2125", "Oracle Contexts" },
		{ "2134", "Root Context" },
		{ "2121", "Oracle Net Service Naming" },
		{ "2122", "Oracle Net Profiles" },
		{ "2113", "Enterprise Domain" },


		{ "2207", "Database Global Roles" },
		{ "2405", "Distinguished Name: " },
		{ "2402", "Domain Name:" },
		{ "2403", "Distinguished Name: " },

		{ "2108", "Source.."},
		{ "2109", "Relative Tree Location:"},
		{ "2432", "Name:"},
		{ "2114", "Distinguished Name" },
		{ "2120", "Name" },
		{ "2115", "Directory Servers" },
		{ "2117", "Enterprise User" },
		{ "2116","Enterprise Role" },
		{ "2305", "Enrollment Base"},

		{ "2290", "Browse Directory.." },
		{ "2291","Naming Context: " },
		{ "2298","Entry: "  },
		{ "2294", "Searchable Attribute Name"},
		{ "2295", "Searchable Attribute Value" },

		{ "2123", "Attribute Name" },
		{ "2124", "Attribute Value" },

		// Search Criteria Options

		{ "2292", "Directory Search Attributes"},
		{ "2293", "Directory Search Results"},
		{ "2296", "Directory Entry" },
		{ "2297", "Advanced Search" },

		// Login and Directory Object Labels

		{ "2536", "Login"},
		{ "2537", "Directory Server Login"},
		{ "2542", "Directory Object"},
		{ "2565", "Create Directory Object"},
		{ "2538", "Administrative Context"},
		{ "2543", "Type"},
		{ "2544", "Name"},
		{ "2546", "Directory Object Entry"},
		{ "2545", "Base"},
		{ "2547", "Create"},
		{ "2548","Username"},
		{ "2549","Password"},
		{ "2550","Service"},

		{ "2551","Database Login"},

		{ "2012", "Administrators"},
		{ "2013", "Enterprise Domain Administrators"},
		{ "2014", "Database Administrators"},
		{ "2015", "Database Installation Administrators"},

		// Advanced Search Options

		{ "2569","LDAP Search"},
		{ "2570","Directory Search Options"},
		{ "2571","Maximum number of results:"},
		{ "2572","Maximum time for search(seconds):"},
		{ "2573","LDAP Search Filter for User Entries:"},
		{ "2574","Enterprise User Base"},
		{ "2575","Set Default Values"},

		{ "2576","Accept"},
		{ "2579"
				,"Show names containing:" },
		{ "2580","Search Now"},
		{ "2581","Browse..."},
		{ "2582","Clear"},


		// Directory Panel Messages

		{ "2561","Directory Login Successful" },
		{ "2562","Directory Logout Successful" },
		{ "2563","Object created successfuly" },
		{ "2564","Object removed successfuly" },

		// Certificate Properties Labels

		{ "2520", "Subject" },
		{ "2521", "Issuer" },
		{ "2527", "Serial Number" },
		{ "2523", "Expiry Date" },
		{ "2524", "Fingerprint (MD5)" },
		{ "2525", "Fingerprint (SHA1)" },
		{ "2526", "Not Available" },
		{ "2528","" },
		{ "2530","" },
		{ "2529","" },
		{ "2531","" },
		{ "2532","" },
		{ "2533","" },


		// Navigation Menu Items

		{ "2435","Directory " },
		{ "2436"," Login.. " },
		{ "2437"," Logout " },
		{ "2439","Object" },
		{ "2577","Command" },
		{ "2440"," Create.. " },
		{ "2441"," Delete " },
		{ "2566","Edit " },
		{ "2578","User " },
		{ "2567","Directory Search Options..." },

		{"2406","New Directory Server Login..."},
		{"2407","Create..."},
		{"2408","Create like..."},
		{"2409","Edit..."},
		{"2410","Remove"},
		{"2444","Add..."},
		{"2450","Report..."},
		{"2411", "Show Users..."},
		{"2412","Show Roles..."},
		{"2413","Show Databases..."},
		{"2414","Filter..."},
		{ "2438","Directory Login" },
		{ "2558","Directory Logout" },
		{"2442","Create Object"},
		{ "2443","Delete Object" },
		{ "2304", "New Directory User" },

		// Misc. Dialogs

		{ "2415", "Please enter the filter string" },
		{ "2416", "Please enter the LDAP URL" },
		{ "2417", "ldap://localhost:389" },

		// Dialog Message Body

		{"2552","Are you sure you want to delete this Object from the Directory ?"},

		{ "2507", "Are you sure you want to delete this Enterprise Domain from the Directory ?"},
		{ "2539", "Are you sure you want to delete this Database from the Directory ?"},
		{ "2504", "Are you sure you want to delete this Enterprise Role from the Directory ?"},
		{ "2500", "An unknown application error has occured:" },
		{ "2513", "A fatal error has occured while accessing the Directory Server:" },
		{ "2514", "A configuration error was detected while accessing the Directory Server:" },
		{ "2515", "The LDAP.ORA file could not be found at the OMS site or does not have the NETWORKOBJ_CONTEXT entry properly defined." },
		{ "2516", "An error was detected while accessing the Administration Server:" },
		{ "2517", "The Administration Server has not been started at the Oracle Management Server site in use" },
		{ "2518", "An error was detected while attempting to use the CORBA Object Request Broker:" },
		{ "2519", "The CORBA Naming Service is unavailiable. Please ensure that the OMS in use by the application has been started successfully."},

		{ "2501", " Additional information: " },
		{ "2502", "One or more of the databases selected are members of another Enterprise Domain."},
		{ "2512", "One ore more databases cannot be removed from the Enterprise Domain. There are Enterprise Roles that reference the database(s) selected."},

		{ "2503", "Failed to start application. Check that the Server process is running." },
		{ "2505", "There are no Global Roles defined on this Database" },
		{ "2506", "Cannot remove this Enterprise Domain. One or more Enterprise Roles exist in the Directory Server under this Enterprise Domain."},
		{ "2505", "There are no Global Roles defined on this Database." },
		{ "2508", "Cannot complete Create operation. Input is missing in one or more required fields."},

		// Informational Messages.. Warnings

		{ "3000", "There are no Databases published in the Directory to assign to this Enterprise Domain." },
		{ "3001", "There are no Enterprise Roles defined in this Enterprise Domain." },
		{ "3002", "There are no Databases defined in this Enterprise Domain to use for the Enterprise Role." },
		{ "3003", "There are no Databases defined for this Enterprise Domain from which to assign Global Roles."},
		{"3004","There are no Enterprise Roles found under the selected Administraton Context to grant to the Enterprise User." },
		{ "3006", "There are no User Schema Mappings in this Database."},

		{ "3005", "One or more Global Roles to Revoke does not belong to the selected database." },
		{ "3007", "There are no users available at the specified Search Base to assign to this Enterprise Role." },
		{ "3008", "There are no users available at the specified Search Base to assign as Database Administrators" },
		{ "3009", "There are no users available at the specified Search Base to assign as Enterprise Domain Administrators" },
		{ "3010", "There are no users available at the specified Search Base to assign as Database Security Administrators" },

		{ "3011", "Enterprise User cannot be deleted. Ensure that there are no Enterprise Roles still granted to this Enterprise User." },



		{ "2418", "No Enterprise Domain found in the directory server" },
		{ "2419", "Not Connected" },
		{ "2420", "Please start the Naming Service and ESM Server" },
		{ "2421", "Directory server may not be running" },
		{ "2451", "Category:" },


		// Tree Item Names

		{"2452","Full Context Management" },
		{"2453","Directory User Management" },
		{"2454","Database Security Management" },
		{"2455","Database Registration" },
		{"2456","Oracle Net Management " },

		{ "2422", "Invalid proxy encountered" },
		{ "2423", "Invalid  client object encountered" },
		{ "2424", "Unknown error encountered" },
		{ "2425"," Available " },
		{ "2426"," Selected " },

		{ "2429", "Enable Current User Database Links" },

		{ "2446", "User Authentication" },

		{ "2447", "Oracle Wallet (SSL) Only" },
		{ "2448", "Password Only" },
		{ "2449", "Oracle Wallet (SSL) And Password" },

		{ "2445","Database Security Options" },

		{ "2430", "Current User Database Links" },
		{ "2431", "" },

		// Right Hand Table Header Column Labels

		{ "2509", "User Name"},
		{ "2554", "Schema"},
		{"2553","Directory Entry"},
		{ "2510", "Distinguished Name"},
		{ "2555","Entry"},
		{ "2556","Subtree"},

		// Mapping Level Key Words

		{ "5602","Entry Level"},
		{ "5603","Subtree Level"},
		{ "5604","Mapping Level"},
		{ "2557","Schema Assignments"},

		// Tree Selection Labels

		{ "2511", "Choose the Directory Entry at which to store this Enterprise Domain." },
		{ "2541", "Database Schema Name" },

		// Launching application

		{ "1004", "Launching application ..." },
		{ "1020","Failed to connect to the Direcory. Ensure that the correct host and port value are specified" },
		{ "1021", "Additional Information:" },
		{ "1005","Copyright \u00a9 1997, 2002, Oracle Corporation.  All rights reserved." },

		{ "3015", "Users" },
		{ "3016", "One Level" },
		{ "3017", "Sub Level" },
		{ "3018", "Search Now" },

		// Advanced Directory Search Options labels
		{ "3019","Search Criteria" },
		{ "3020","Show Names Containing:" },
		{ "3021","Include Subtrees" },
		{ "2559","Re-Connect"},
		{ "2560","Disconnect"},

		//Secondary Directory Server Login Dialog

		{ "3100","User:"},
		{ "3101" ,"Password:" },
		{ "3102","Hostname:" },
		{ "3103" , "Port Number:"},
		{ "3104" , "Wallet Location:" },
		{ "3105" , "Wallet Password:"},
		{ "3106", "Please enter a valid Directory Server Host Name." },
		{ "3107" ,"Password Authentication" },
		{ "3108" ,"SSL Client Authentication" },
		{ "3109" ,"Native Authentication" },
		{ "3110", "Browse..." },

		{ "3111", "Administrative Context" },

		{ "3013","Incomplete Search" },
		{ "3012", "The results of your search are incomplete. There are too many results to display. Please refine your search criteria." },

		{ "3022", "Add Databases" },
		{ "3023", "Add Accessible Enterprise Domains" },
		{ "3024", "Accessible Domains" },



		// General App

		{ "2583", "Role Name:" },

		// Popup Menus
		{ "2589", "Create Enterprise Role..." },
		{ "2588", "Create Enterprise Domain..." },
		{ "2587", "Create Enterprise User..." },
		{ "2594", "Register Database..." },
		{ "2586", "Remove Enterprise User" },
		{ "2585", "Remove Enterprise Role"},
		{ "2584", "Remove Enterprise Domain" },
		{ "2590", "Change Directory Connection..." },
		{ "2591", "Operations" },
		{ "2593", "Oracle Context:" },
		{ "2592", "Enterprise Domain:" },

		// Role Selection String
		{ "3112", "Role" },

		// Wizard Names

		{ "2016", "Create Enterprise Role" },
		{ "2017", "Create Enterprise Domain" },
		{ "2018", "Register Database" },

		// Database Registration Messages

		{ "5038", "Your database registration is not yet complete. To participate in Enterprise User Security the database requires the rdbms_server_dn parameter to be set. The Database Administrator must perform the following SQL operation and restart the database. \n\nalter system set rdbms_server_dn=\"" },
		{ "5039", "\" scope=spfile\n" },


		// Move Objects panels ...
		{ "3200", "Add Enterprise Roles" },
		{ "3201", "Add Global Database Roles" },
		{ "3202", "Add Enterprise Users" },
		{ "3203", "Add Database Schema Mappings" },

		// Certificate Status panel

		{"5000", "Issued For"},
		{"5001", "Issued By"},
		{"5002", "Generate Wallet..."},
		{"5003", "Regenerate Wallet"},
		{"5004", "Wallet Administrator Password" },
		{"5005", "Wallet Creation Failed"},
		{"5006", "Wallet Creation Successful"},
		{"5007", "CA Authenticated"}, // Status label, brief
		{"5008", "Certificate Details"},  // Details Button
		{"5009","User DN is malformed"},
		{"5010","Incorrect CA Password"},
		{"5011","Unable To Create Wallet"},
		{"5012","Status"},
		{"5013","Created"},
		{"5014","Not Created"},
		{"5015","Binary Content"},

		// LDAP Server Error Strings
		{ "4000", "Failed to connect to the Directory. Ensure that the correct Host and Port value are supplied." },
		{ "4001", "Net8 LDAP initialization error." },
		{ "4002", "Net8 LDAP initialization error." },
		{ "4003", "Directory Authentication failed." },
		{ "4004", "Directory operation timed out." },
		{ "4005", "No entries found in the Directory Server at the chosen location." },
		{ "4006", "Net8 LDAP buffer size is too small." },
		{ "4007", "Permission denied. Your logon does not have the correct privileges for this operation." },
		{ "4008", "Attribute does not exist." },
		{ "4009", "No values found for the requested Attribute." },
		{ "4010", "An entry already exists in the directory with this Distinguished Name" },
		{ "4011", "A General LDAP failure has occured when attempting this operation. An illegal operation was attempted on this Directory entry." },
		{ "4012", "This search has exceeded your allowable limit of fetched entries or your allowable time for the search to complete. Not all entries have been returned." },
		{ "5500", "Name field contains illegal character(s)." },

		// Wallet strings!

		{ "5016", "User Options..." },
		{ "5017", "Email Extention:" },
		{ "5018", "User ID Suffix:" },
		{ "5019", "Default Password:" },
		{ "5020", "New User Options" },

		{ "5600", "Allow Logon to Authorized Enterprise Domains" },
		{ "5601", "Access Restriction Error: "},
		{ "5021", "Customize" },
		{ "5022", "All Types" },
		{ "5023", "Selected Types" },
		{ "5024", "Specified Entry (type=*)" },
		{ "5025", "Format: type=something" },
		{ "5026", "Customize Tree..."},

		// Wallet Operation Strings

		{ "5027","Oracle SID:" },
		{ "5029","Oracle Database Version:" },
		{ "5030","Oracle Home:" },

		{ "5033" , "Store TNS Connect String" },
		{ "5034" , "Connect String:" },
		{ "5035", "Generate Wallet" },
		{ "5036","No Certificate Authority Available" },
		{ "5037","Password reminder:" },
		{ "2306", "Verify Password:" },
		{ "2307", "Password and verification do not match." },
		{ "2308", "Please enter Password and Verify fields." },


		/*    New esmt messages; from 6000	*/
		/*------------------------------------*/

		{ "6000", "\nUsage :\nesm -cmd [operation] [options]\nesm -cmd help [operation]\n\nOperations :" },
		{ "6001", "\nOptions :\n(* mandatory)" },

		{ "6100", "-U                  SSL Authentication Mode - Should be SIMPLE / SSL / NATIVE" },
		{ "6101", "-h                  LDAP Server *" },
		{ "6102", "-p                  LDAP Server Port *" },
		{ "6103", "-D                  Bind DN (required for SIMPLE Login)" },
		{ "6104", "-w                  Bind Password (required for SIMPLE Login)" },
		{ "6105", "-W                  Wallet Location (required for SSL Login)" },
		{ "6106", "-P                  Wallet Password (required for SSL Login)" },

		{ "6150", "-dn                 DN * (for user, domain, enterprise role, context or database)" },
		{ "6168", "-domainName         Domain Name (for operation createDomain only)" },
		{ "6151", "-objectType         Type of Object for search [user | database | domain | enterpriseRole | context | schemaMapping | database | domainDatabase | fullContextAdministrator | directoryUserAdministrator | oracleNetAdministrator | databaseSecurityAdministrator | databaseRegistrationAdministrator | databaseAdministrator | domainAdministrator]" },
		{ "6152", "-firstname          User First Name" },
		{ "6153", "-lastname           User Last Name" },
		{ "6154", "-userID             User ID" },
		{ "6155", "-password           User Directory Authentication Password" },
		{ "6156", "-wcheck             User Wallet Check (true / false)" },
		{ "6157", "-context            Oracle Context DN" },
		{ "6158", "-userDN             User DN (required for assign / revoke operations)" },
		{ "6159", "-domainDN           Domain DN (required for assign / revoke operations)" },
		{ "6160", "-adminType          Administrator Type [context | user | databaseSecurity | databaseInstall | network]" },
		{ "6161", "-databaseRoleDN     Database Global Role (in format <Database DN>,GlobalRole=<GlobalRoleDN)>" },
		{ "6162", "-databaseDN         Database DN (required for assign / revoke operations)" },
		{ "6163", "-walletPwd          Wallet Password (required for Wallet creation)" },
		{ "6164", "-rootPwd            Root Password (required for Wallet Creation)" },
		{ "6165", "-target             Mapping Target Schema" },
		{ "6166", "-value              Mapping Directory Entry" },
		{ "6167", "-level              Mapping Level [1 (Entry)| 0 (Subtree)]" },
		{ "6169", "-searchBase         Oracle Context Search Base" },
		{ "6170", "-userIDAttribute    User ID Attribute" },

		{ "6200", "-dn                 User DN *" },
		{ "6201", "-firstname          User First Name *" },
		{ "6202", "-lastname           User Last Name *" },
		{ "6203", "-userID             User ID" },
		{ "6204", "-password           User Directory Authentication Password" },
		{ "6205", "-wcheck             User Wallet Check  (true / false)" },
		{ "6206", "\nExample :\nesm -cmd createUser -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestUser -firstname Test -lastname User -userID RM -password testpass -wcheck false" },

		{ "6210", "-dn                 User DN *" },
		{ "6211", "\nExample :\nesm -cmd deleteUser -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestUser" },

		{ "6220", "-dn                 User DN *" },
		{ "6221", "-walletPwd          Wallet Password *" },
		{ "6222", "-rootPwd            Root Password *" },
		{ "6223" , "\nExample :\nesm -cmd createWallet  -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestUser -walletPwd welcome1 -rootPwd root" },

		{ "6230", "-domainName         Domain Name *" },
		{ "6231", "-context            Oracle Context DN (Supply Root for the Root Context)" },
		{ "6232", "\nExample :\nesm -cmd createDomain -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -context Root -domainName TestDomain" },

		{ "6240", "-dn                 Domain DN *" },
		{ "6241", "\nExample :\nesm -cmd deleteDomain -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext" },

		{ "6250", "-dn                 Role DN *" },
		{ "6251", "\nExample :\nesm -cmd createRole -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestRole,cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext" },

		{ "6260", "-dn                 Role DN *" },
		{ "6261", "\nExample :\nesm -cmd deleteRole -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestRole,cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext" },

		{ "6270", "-dn                 Role DN *" },
		{ "6271", "-userDN             User DNs *" },
		{ "6272", "\nExample :\nesm -cmd grantEnterpriseRole -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestRole,cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext,c=us -userDN cn=TestUser1 cn=TestUser2" },

		{ "6280", "-dn                 Role DN *" },
		{ "6281", "-userDN             User DNs *" },
		{ "6282", "\nExample :\nesm -cmd revokeEnterpriseRole -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestRole,cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext,c=us -userDN cn=TestUser1 cn=TestUser2" },

		{ "6290", "-dn                 Role DN *" },
		{ "6291", "-databaseRoleDN     Database Global Role * (in format <Database DN>,GlobalRole=<GlobalRoleDN)>" },
		{ "6292", "\nExample :\nesm -cmd addGlobalRole  -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestRole,cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext,c=us -databaseRoleDN cn=db901,cn=OracleContext,c=us,Globalrole=GLOBAL_AQ_USER_ROLE" },

		{ "6300", "-dn                 Role DN *" },
		{ "6301", "-databaseRoleDN     Database Global Role * (in format <Database DN>,GlobalRole=<GlobalRoleDN)>" },
		{ "6302", "\nExample :\nesm -cmd removeGlobalRole  -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestRole,cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext,c=us -databaseRoleDN cn=db901,cn=OracleContext,c=us,Globalrole=GLOBAL_AQ_USER_ROLE" },

		{ "6310", "-dn                 Context DN * (Supply Root for the Root Context)" },
		{ "6311", "-userDN             User DNs *" },
		{ "6312", "-adminType          Administrator Type * [context | user | databaseSecurity | databaseInstall | network]" },
		{ "6313", "\nExample :\nesm -cmd addContextAdministrator -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn Root -userDN cn=TestUser1 cn=TestUser2 -adminType context" },

		{ "6320", "-dn                 Context DN * (Supply Root for the Root Context)" },
		{ "6321", "-userDN             User DNs *" },
		{ "6322", "-adminType          Administrator Type * [context | user | databaseSecurity | databaseInstall | network]" },
		{ "6323", "\nExample :\nesm -cmd removeContextAdministrator -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn Root -userDN cn=TestUser1 cn=TestUser2 -adminType context" },

		{ "6330", "-dn                 Context DN * (Supply Root for the Root Context)" },
		{ "6331", "-domainDN           Domain DNs *" },
		{ "6332", "\nExample :\nesm -cmd addPasswordAccessibleDomain  -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn Root -domainDN cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext" },

		{ "6340", "-dn                 Context DN * (Supply Root for the Root Context)" },
		{ "6341", "-domainDN           Domain DNs *" },
		{ "6342", "\nExample :\nesm -cmd removePasswordAccessibleDomain  -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn Root -domainDN cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext" },
		{ "6350", "-dn                 Domain DN *" },
		{ "6351", "-userDN             User DNs *" },
		{ "6352", "\nExample :\nesm -cmd addDomainAdministrator  -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext  -userDN cn=TestUser1 cn=TestUser2" },

		{ "6360", "-dn                 Domain DN *" },
		{ "6361", "-userDN             User DNs *" },
		{ "6362", "\nExample :\nesm -cmd removeDomainAdministrator  -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext  -userDN cn=TestUser1 cn=TestUser2" },

		{ "6370", "-dn                 Domain DN *" },
		{ "6371", "-databaseDN         Database DNs *" },
		{ "6372", "\nExample :\nesm -cmd addDomainDatabase -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext -databaseDN cn=db901,cn=OracleContext,c=US" },

		{ "6380", "-dn                 Domain DN *" },
		{ "6381", "-databaseDN         Database DNs *" },
		{ "6382", "\nExample :\nesm -cmd removeDomainDatabase -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext -databaseDN cn=db901,cn=OracleContext,c=US" },

		{ "6390", "-dn                 Database DN *" },
		{ "6391", "-userDN             User DNs *" },
		{ "6392", "\nExample :\nesm -cmd addDatabaseAdministrator -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=db901,cn=OracleContext,c=US -userDN cn=TestUser1 cn=TestUser2" },

		{ "6400", "-dn                 Database DN *" },
		{ "6401", "-userDN             User DNs *" },
		{ "6402", "\nExample :\nesm -cmd removeDatabaseAdministrator -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=db901,cn=OracleContext,c=US -userDN cn=TestUser1 cn=TestUser2" },

		{ "6410", "-dn                 DN *" },
		{ "6411", "-target             Mapping Target Schema *" },
		{ "6412", "-value              Mapping Directory Entry *" },
		{ "6413", "-level              Mapping Level [1 (Entry) | 0 (Subtree)] *" },
		{ "6414", "\nExample :\nesm -cmd createMapping -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext -target TestMapping -level 0 -value cn=TestUser" },

		{ "6420", "-dn                 DN *" },
		{ "6421", "\nExample :\nesm -cmd removeMapping -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=mapping0,cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext" },

		{ "6430", "-dn                 Base DN * (not required for Context Search)" },
		{ "6431", "-objectType         Type of Object for search [user | domain | enterpriseRole | context | schemaMapping | database | domainDatabase | enterpriseRoleUser | fullContextAdministrator | directoryUserAdministrator | oracleNetAdministrator | databaseSecurityAdministrator | databaseRegistrationAdministrator | databaseAdministrator | domainAdministrator] *" },
		{ "6432", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext -objectType user " },

		{ "6435", "-dn                 Domain DN | Database DN *" },
		{ "6436", "-objectType         schemaMapping *" },
		{ "6437", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext -objectType schemaMapping " },

		{ "6440", "-dn                 Domain DN *" },
		{ "6441", "-objectType         enterpriseRole *" },
		{ "6442", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext -objectType enterpriseRole " },

		{ "6445", "-dn                 Context DN *" },
		{ "6446", "-objectType         domain *" },
		{ "6447", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn c=us -objectType domain " },

		{ "6450", "-dn                 Context DN *" },
		{ "6451", "-objectType         database *" },
		{ "6452", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn c=us -objectType database " },

		{ "6455", "-dn                 Domain DN *" },
		{ "6456", "-objectType         domainDatabase *" },
		{ "6457", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext -objectType domainDatabase " },

		{ "6460", "-objectType         context *" },
		{ "6461", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -objectType context " },

		{ "6465", "-dn                 SearchBase DN *" },
		{ "6466", "-objectType         user *" },
		{ "6467", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext -objectType user " },

		{ "6470", "-dn                 Context DN *" },
		{ "6471", "-objectType         fullContextAdministrator *" },
		{ "6472", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn c=us -objectType fullContextAdministrator " },

		{ "6475", "-dn                 Context DN *" },
		{ "6476", "-objectType         directoryUserAdministrator *" },
		{ "6477", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn c=us -objectType directoryUserAdministrator " },

		{ "6480", "-dn                 Context DN *" },
		{ "6481", "-objectType         oracleNetAdministrator *" },
		{ "6482", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn c=us -objectType oracleNetAdministrator " },

		{ "6485", "-dn                 Context DN *" },
		{ "6486", "-objectType         databaseSecurityAdministrator *" },
		{ "6487", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn c=us -objectType databaseSecurityAdministrator " },

		{ "6490", "-dn                 Context DN * " },
		{ "6491", "-objectType         databaseRegistrationAdministrator *" },
		{ "6492", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn c=us -objectType databaseRegistrationAdministrator " },

		{ "6495", "-dn                 Database DN *" },
		{ "6496", "-objectType         databaseAdministrator *" },
		{ "6497", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=db901,cn=OracleContext,c=us -objectType databaseAdministator " },

		{ "6500", "-dn                 Domain DN *" },
		{ "6501", "-objectType         domainAdministrator *" },
		{ "6502", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext -objectType domainAdministrator " },

		{ "6510", "-dn                 Enterprise Role DN *" },
		{ "6511", "-objectType         globalRole *" },
		{ "6512", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestRole,cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext -objectType globalRole " },

		{ "6505", "-dn                 Enterprise Role DN *" },
		{ "6506", "-objectType         enterpriseRoleUser *" },
		{ "6507", "\nExample :\nesm -cmd search -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn cn=TestRole,cn=TestDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext -objectType enterpriseRoleUser " },

		{ "6520", "-dn                 Context DN * (Supply Root for the Root Context)" },
		{ "6521", "-searchBase         Search Base *" },
		{ "6522", "-userIDAttribute    User ID Attribute *" },
		{ "6523", "\nExample :\nesm -cmd setOracleContext -U SIMPLE -D orcladmin -w welcome -h ldaphost.example -p 389 -dn c=us -userIDAttribute uid -searchBase o=accounts,c=us o=sales,c=us " },

		// Msgs from 6600; PKI ...

		{ "6601", "Generating CA Private Key. Please Wait.." },
		{ "6602", "Enter a Wallet Administrator Password to protect access to your CA private key: " },
		{ "6603", "A CA has been created for Enterprise Security Manager. You must remember your Wallet Administrator Password. It is required by Enterprise Security Manager to generate new Oracle Wallets." }
	};


}
