/*
 * Connects to an LDAP server through JNDI and reads or writes a user entry's PKCS#12 wallet,
 * password and password hint attributes; every other Client and ErrorMessageProvider method
 * returns null, false or 0, or does nothing. initializeDirectory must run first. It resolves the
 * host and port, binds with the caller's DN and password, and stores the resulting DirContext in
 * m_ctx, which the wallet read, wallet write and password write all share. The hint read is the
 * exception: it opens its own anonymous context to the host and port recorded at connect time (or
 * the defaults) and closes it before returning. disconnect closes and clears m_ctx, so the
 * shared-context operations need a fresh initializeDirectory afterwards. Directory failures reach
 * callers as ClientException carrying only the NamingException's explanation text.
 */
package oracle.sysman.vd.euser.jndi;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;

import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.Client;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.directory.Wallet;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Directory client backed by JNDI. Only the connection, wallet and
 * password operations are implemented; the other interfaces return
 * null or defaults.
 */
public class JNDIClient 
    implements Client, ErrorMessageProvider {
    
    /**
     * Bound context created by initializeDirectory and used by the wallet read, wallet write and
     * password write. It is null before the first successful connect and after disconnect, and
     * those operations dereference it without a check.
     */
    private DirContext m_ctx = null;
    /**
     * The "-1" value marks the host as not yet resolved, and getBestHost maps it to the default.
     * initializeDirectory replaces it with the resolved host, which getHostPort and the hint
     * lookup then read.
     */
    private String m_host = "-1";
    /**
     * Same "-1" convention as m_host; getBestPort maps it to "389". It is set in
     * initializeDirectory and read by getHostPort and the hint lookup.
     */
    private String m_port = "-1";

    /**
     * Wallet attribute name. It is used for the wallet read and write, and initializeDirectory
     * also registers it as binary so its values arrive as byte[].
     */
    private static String m_pkcs12attr = "userpkcs12";
    /**
     * Hint attribute name. It is read over an anonymous bind in getEnterpriseUserPasswordReminder
     * and always written by setEnterpriseUserPassword.
     */
    private static String m_Reminderattr = "orclpkcs12Hint";
    /**
     * Directory password attribute, written when dirOracleAuth is 0 or 2.
     */
    private static String m_passwordattr = "userPassword";
    /**
     * Second password attribute, written when dirOracleAuth is 1 or 2.
     */
    private static String m_orclPswdattr = "orclPassword";
		
    public void debug(
        String str)
    {
        // Every trace line carries the class prefix, so all output from this client can be picked
        // out of the shared trace.
        AdminTRACE.out("JNDIClient: " + str);
    }

    /**
     * Maps the "-1" sentinel to the default host "oraldap" and returns any other value unchanged,
     * an empty string included. dirHost must not be null, because equals is called on it.
     */
    private String getBestHost(String dirHost) {
	if (dirHost.equals("-1")) {
	    return "oraldap";
	} else {
	    return dirHost;
	}
    }
	
    /**
     * Maps "-1" to "389" and passes every other value through. For example, "636" stays "636",
     * "-1" becomes "389", and "" stays "" (the hint lookup then drops the colon).
     */
    private String getBestPort(String dirPort) {
	if (dirPort.equals("-1")) {
	    return "389";
	} else {
	    return dirPort;
	}
    }

    /**
     * Initializes connection to a directory
     *
     * @param info Login data
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public void initializeDirectory(Login info)
	throws ClientException {
			
	// The environment is rebuilt from the given Login on every call, so nothing from an earlier
	// connection carries over except m_host and m_port.
	Hashtable env = null;
	env = new Hashtable(5, 0.75f);
	// Selects the JDK's built-in LDAP service provider.
	env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
			
	// Logic to set the host info here
			
	String dirHost = getBestHost(info.getHost());
	// The resolved host is written back into info before info.getURL() is read below, and it is
	// kept in m_host for getHostPort and the hint lookup.
	info.setHost(dirHost);
	debug("dirHost is [" + dirHost + "]");
	m_host = dirHost;
			
	// The port is resolved the same way as the host and stored both in info and in m_port before
	// the URL is read.
	String dirPort = getBestPort(info.getPort());
	info.setPort(dirPort);
	debug("dirPort is [" + dirPort+ "]");
	m_port = dirPort;
			
	String s1 = info.getURL();
	debug("URL is [" + s1 + "]");
	env.put(Context.PROVIDER_URL, s1);
			
	// Simple bind: the user DN and password from the Login are passed to the server as given.
	env.put(Context.SECURITY_AUTHENTICATION, "simple");
	env.put(Context.SECURITY_PRINCIPAL, info.getUserDN());
	env.put(Context.SECURITY_CREDENTIALS, info.getPassword());
	// Tells the JNDI LDAP provider to return userpkcs12 values as byte[] instead of String.
	// getEnterpriseUserEncryptedWallet depends on this when it tests for byte[].
	env.put("java.naming.ldap.attributes.binary", m_pkcs12attr);
			
	try {
				
	    // The bind happens here. If it fails, m_ctx keeps its previous value while m_host and
	    // m_port already hold the new ones.
	    m_ctx = new InitialDirContext(env);

	} catch (NamingException e1) {
	    // The stack trace is printed, and only the explanation text passes on inside
	    // ClientException.
	    e1.printStackTrace();
	    throw new ClientException(e1.getExplanation());
	}
    }

    /**
     * Returns server(s) currently available to facilitate the Directory
     * service.
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public String [ ] getDirectoryServers()
	throws ClientException {
        // Always null, because no server list is gathered.
        return null;
    }

    // Connection related

    /**
     * Returns the current active directory type corresponding to a
     * connection to a known naming context. Directory Types are listed as:
     *
     *   02TN_DIRST_UNKNOWN              (unsupported directory type)
     *   02TN_DIRST_MSAD                 (Microsoft Active Directory) 
     *   02TN_DIRST_NDS                  (Novell NDS or eDirectory)   
     *   02TN_DIRST_OID                  (Oracle Internet Directory)  
     *   02TN_DIRST_STDLDAP              (Standards based LDAP)       
     *  
     * @exception ClientException is thrown for directory specific errors.
     */
    public int getDirectoryType()
	throws ClientException {
        // Always 0 whatever the connection, because no directory type detection takes place.
        return 0;
    }

    /**
     * Returns naming context(s) currently available to facilitate the
     * Directory service.
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public String [ ] getNamingContexts()
	throws ClientException {
        // Always null, because naming contexts are never queried.
        return null;
    }

    // misc functions

    /**
     * Returns general error message
     */
    public String getGeneralErrorMessage(
        )
    {
	// Always null, so callers must supply their own message text.
	return null;
    }

    /**
     * Returns error message
     */
    public String getErrorMessage(
        int i)
    {
	return null;
    }

    /**
     * Returns currently active login authorization credentials
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public Login getLoginAuthorization()
	throws ClientException {
        // Always null; the Login passed to initializeDirectory is not retained.
        return null;
    }

    /**
     * Returns list of search attributes which applies to the current
     * naming context (either Enterprise Users or EUS container entries)
     *  
     * @exception ClientException is thrown for directory specific errors.
     */
    public AttributeIdentifier [ ] getAttributeIdentifiers()
	throws ClientException {
        // Always null, because no attribute identifiers are built.
        return null;
    }

    /**
     * Returns list of custom (EUS container) attributes
     *
     * @param attributeObjectClass The object class to list attributes for.
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public AttributeIdentifier [ ] getCustomAttributeIdentifiers(
        int attributeObjectClass)
	throws ClientException {
        return null;
    }

    /**
     * Returns the default search value of an attribute
     *
     * @param attributeName The attribute name as returned by
     * getAttributeIdentifiers().
     * @param searchLevel The search level used to determine which value to
     * return (Oracle Context or Enterprise User).
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public String getDefaultAttributeSearchValue(
        String attributeName, int searchLevel)
	throws ClientException {
        return null;
    }

    /**
     * Returns the default search location for all contexts
     *   
     * @exception ClientException is thrown for directory specific errors.
     */
    public String getDefaultOracleAdministrationContext()
	throws ClientException {
        // Always null, because no administration context is looked up.
        return null;
    }

    /**
     * Returns the default wallet location
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public String getDefaultWalletLocation()
	throws ClientException {
        return null;
    }


    /**
     * Returns the full context administrators for the given naming context
     *  
     * @exception ClientException is thrown for directory specific errors.
     */
    public CommonNameRec[] getFullContextAdministrators(
        String namingContext)
	throws ClientException {
        return null;
    }

    /**
     * Sets the current Enterprise Users container to search
     *
     * @param userSearchBase DN of the container to search
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public void setEnterpriseUserSearchBase(
        String userSearchBase)
	throws ClientException {
        // No-op. The value is not recorded, so getEnterpriseUserSearchBase still returns null
        // afterwards.
        return; 
    }

    /**
     * Sets search level for Enterprise User searches (one
     * level or subtree)
     *
     * @param searchLevel 0 = One Level, 1 = Subtree level
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public void setEnterpriseUserSearchLevel(
        int searchLevel)
	throws ClientException {
        // No-op; the search level is ignored.
        return;
    }

    /**
     * Sets current administration context 
     *
     * @param administrationContext DN entry of administration context to set
     * the administration context to
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public void setOracleAdministrationContext(
        String administrationContext)
	throws ClientException {
        // No-op, so getCurrentOracleAdministrationContext stays null.
        return;
    }

    /**
     * Returns currently active directory host/port information as an array of strings
     */
    public String [ ] getHostPort()
    {
	// Two-slot array of host then port. Before initializeDirectory it is {"-1", "-1"}; after
	// connecting with a Login whose host and port are unset it is {"oraldap", "389"}.
	String hostPort[] = new String[2];

	if (m_host != null) {
	    hostPort[0] = m_host;
	    hostPort[1] = m_port;
	}
			
	return hostPort;
    }

    /* EUS Module */

    /**
     * Returns a list of attributes of the object specified by the DN
     * parameter.
     *
     * @param DN The object that contains the attributes to be retrieved
     * @exception ClientException is thrown for directory specific errors.
     */
    public Attribute [ ] getObjectAttributes(
        String DN)
	throws ClientException {
        // Always null, because no attributes are read for the DN.
        return null;
    }


    /** 
     * Returns DN(s) which applies to the current naming context (either 
     * Enterprise Users, EUS container entries) matching assertion value
     * 
     * @param ownerDN The Owner context to search
     * @param attributeAssertionValues Attributes to match
     * @param matchAllValues Require to match all attributes
     * @param ignoreCase match case insensitve 
     * @exception ClientException is thrown for directory specific errors.
     */
    public String [ ] getAllObjectDNs(
        String ownerDN, Attribute attributeAssertionValues[], 
        boolean matchAllValues, boolean ignoreCase)
	throws ClientException {
        // Always null whatever assertion values or matching flags are passed.
        return null;
    }

    /**
     * Returns the user's corresponding Common Name record for the supplied
     * distinguished names
     *
     * @param DNs Search list of DNs
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public CommonNameRec [ ] getCommonNameRecs(
        String DNs[])
	throws ClientException {
        return null;
    }

    /**
     * The private Enterprise User container used by various Enterprise 
     * Administrators to store user wallet information
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public String getEnterpriseUserSearchBase(
        )
	throws ClientException {
        return null;
    }

    /**
     * Returns the current Oracle administration context
     *  
     * @exception ClientException is thrown for directory specific errors.
     */
    public String getCurrentOracleAdministrationContext(
        )
	throws ClientException {
        return null;
    }

    /**
     * <p>Returns search specifics for the default/current Enterprise User
     * container. </p>
     *  
     * @exception ClientException is thrown for directory specific errors.
     */
    public Options getCurrentOptions(
        )
	throws ClientException {
        return null;
    }

    /**
     * <p>Returns the stored set of search filters for the default Enterprise
     * modules. This interface returns the preferred user search settings.</p>
     *  
     * @exception ClientException is thrown for directory specific errors.
     */
    public Options getPreferredOptions()
	throws ClientException {
        return null;
    }

    /*
     * Sets/resets user search parameters (to preferred filters or
     * current search filters).
     *
     * @param currentOptions The user search preferences
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public void resetOptions(
        Options currentOptions)
	throws ClientException {
        // No-op; the given options are discarded.
        return;
    }

    /**
     * Returns a Vector of all naming contexts
     *
     */
    public Vector getOracleContexts(
        ) {
        // Always null rather than an empty Vector.
        return null;
    }

    /**
     * Returns the user search bases of the given Oracle Context
     *
     * @param context The Oracle Context
     */
    public Vector getContextUserSearchBases(
        String context) {
        return null;
    }

    /**
     * Returns the domains that can be reached from the given Oracle Context
     *
     * @param context The Oracle Context
     */
    public CommonNameRec [ ] getContextAccessableDomains(
        String context) {
        return null;
    }

    /**
     * Returns the Oracle Context
     *
     * @param context The current context of the LDAP server
     */
    public OracleContext getOracleContext(
        String context) {
        return null;
    }

    /**
     * Returns the version number of the current connected Oracle Context
     */
    public int contextVersion(
        ) {
        // Always 0, because no context version is read.
        return 0;
    }

    /**
     * Returns the Oracle Net Services Administrators DN (Enterprise 
     * Administrator, Realm Administrator or Oracle Context Administrator
     * is allowed to perform operations) for the current Oracle Context.
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public CommonNameRec [ ] getNetAdministrators(
        String netManagementDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the Database Administrators DN (Enterprise Administrator, 
     * Realm Administrator or Oracle Context Administrator is allowed to
     * perform operations) for the current Oracle Context.
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public CommonNameRec [ ] getDBAdministrators(
        String dbDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the Database Install Administrators DN (Enterprise 
     * Administrator, Realm Administrator or Oracle Context Administrator is
     * allowed to perform operations) for the current Oracle Context.
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public CommonNameRec [ ] getDBInstallAdministrators(
        String dbDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the Database Security Administrators DN
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public CommonNameRec [ ] getDBSecurityAdministrators(
        String dbDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the Enterprise Users DN (Enterprise Administrator, Realm
     * Administrator or Oracle Context Administrator is allowed to perform
     * operations) for the current Oracle Context.
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public CommonNameRec [ ] getUserAdministrators(
        String ownerDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the enterprise domains.
     *
     * @param ownerDN Context DN to search (empty to search all)
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public EnterpriseDomain [ ] getEnterpriseDomains(
        String ownerDN)
	throws ClientException {
        // Always null, even for an empty ownerDN.
        return null;
    }

    /**
     * Returns the mapped global users for an enterprise.
     *
     * @param ownerDN Context DN to search (empty to search all)
     */
    public Mapping [ ] getMappings(
        String ownerDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the enterprise domain's DBAuth attribute
     *
     * @param enterpriseDomainDN Enterprise Domain's distinguished name
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public String getEnterpriseDomainDBAuth(
        String enterpriseDomainDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the enterprise domain's Trusted attribute
     *
     * @param enterpriseDomainDN Enterprise Domain's distinguished name
     *
     * @exception ClientException is thrown for directory specific errors.
     */ 
    public boolean getEnterpriseDomainTrust(
        String enterpriseDomainDN)
	throws ClientException {
        // Always false, because the trust attribute is never read.
        return false;
    }

    /**
     * Returns whether the enterprise domain uses the Restricted Users
     * context
     *
     * @param enterpriseDomainDN Enterprise Domain's distinguished name
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public boolean passwordRestrictedUsers(
        String enterpriseDomainDN)
	throws ClientException {
        // Always false.
        return false;
    }

    /**
     * Returns the list of common names of the domain administrators
     *
     * @param enterpriseDomainDN Enterprise Domain's distinguished name
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public CommonNameRec [ ] getEnterpriseDomainAdministrators(
        String enterpriseDomainDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the enterprise roles for an enterprise user
     *
     * @param enterpriseDomainDN Enterprise Domain's distinguished name
     * @param enterpriseUserDN Enterprise User's distinguished name
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public EnterpriseRole [ ] getEnterpriseUserEnterpriseRoles(
        String enterpriseDomainDN, String enterpriseUserDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the global roles for an enterprise user
     *
     * @param enterpriseDomainDN Enterprise Domain's distinguished name
     * @param enterpriseUserDN Enterprise User's distinguished name
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public GlobalRole [ ] getEnterpriseUserGlobalRoles(
        String enterpriseDomainDN, String enterpriseUserDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the list of enterprise databases
     *
     * @param enterpriseDomainDN Domain DN to search (empty to search all)
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public EnterpriseDatabase [ ] getEnterpriseDatabases(
        String enterpriseDomainDN)
	throws ClientException {
        // Always null whatever domain DN is given.
        return null;
    }

    /**
     * Returns the list of enterprise roles within an enterprise domain
     *
     * @param enterpriseDomainDN 
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public EnterpriseRole [ ] getEnterpriseRoles(
        String enterpriseDomainDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the enterprise domains for an enterprise database
     *
     * @param enterpirseDatabaseDN Enterprise Database's distinguished name
     * @param enterpriseDomainDN The distinguished name of the enterprise domain
     * 
     * @exception ClientException is thrown for directory specific errors.
     */
    public EnterpriseDomain [ ] getEnterpriseDatabaseEnterpriseDomains(
        String enterpirseDatabaseDN, String enterpriseDomainDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the enterprise databases of an enterprise domain
     *
     * @param enterpriseDomainDN Enterprise domain's distinguished name
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public EnterpriseDatabase [ ] getEnterpriseDomainEnterpriseDatabases(
        String enterpriseDomainDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the Enterprise Users associated with an Enterprise Role
     *
     * @param entepriseRoleDN Enterprise Role's distinguished name
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public CommonNameRec [ ] getEnterpriseRoleEnterpriseUsers(
        String entepriseRoleDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the global roles associated with an enterprise role
     *
     * @param entepriseRoleDN 
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public GlobalRole [ ] getEnterpriseRoleGlobalRoles(
        String entepriseRoleDN)
	throws ClientException {
        return null;
    }

    /**
     * Returns the enterprise roles associated with an enterprise database
     *
     * @param entepriseDatabaseDN 
     * @param enterpirseDomainDN 
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public EnterpriseRole [ ] getEnterpriseDatabaseEnterpriseRoles(
        String entepriseDatabaseDN, String enterpirseDomainDN)
	throws ClientException {
        return null;
    }


    /**
     * Returns the list of enterprise users contained in an Oracle Context
     *
     * @param allDetails Gather all details
     * @param passwordOnly Password of all users
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public Vector getEnterpriseUsers(
        boolean allDetails, boolean passwordOnly)
	throws ClientException {
        // Delegates with a single empty attribute name. Because the three-argument form always
        // returns null, this form returns null too.
        return getEnterpriseUsers(allDetails, passwordOnly, new String[] {""});
    }

    /**
     * Allows update to several attributes of user
     *
     * @param allDetails Gather all details
     * @param passwordOnly Password of all users
     * @param toGet Attributes to retreive
     */
    public Vector getEnterpriseUsers(
        boolean allDetails, boolean passwordOnly, String toGet[])
	throws ClientException {
    
        // Always null whatever toGet holds.
        return null;
    }

    /**
     * Returns enterprise user attributes corresponding to the supplied DN
     *
     * @param enterpriseUserDN enterprise user DN
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public  User getEnterpriseUserDetails(
        String enterpriseUserDN)
	throws ClientException {

        return null;
    }



    /**
     * Returns the user's encrypted Oracle Wallet
     *
     * @param enterpriseUserDN Distinguished name for the enterprise user
     *   
     * @exception ClientException is thrown for directory specific errors.
     */
    public Wallet getEnterpriseUserEncryptedWallet(
        String enterpriseUserDN)
	throws ClientException {

        // Stays null unless the first value read is a byte array.
        Wallet wallet = null;

        try {

            Attributes atts;	
            // Only the wallet attribute is requested, through the shared bound context that
            // initializeDirectory must have set.
            String objArray[] = new String[1];
			
            objArray[0] = m_pkcs12attr;
	
            atts = m_ctx.getAttributes(enterpriseUserDN, objArray);
			
            if (atts != null) {
                // If the entry has no wallet attribute, pkcs12att is null and the method returns
                // null without a trace line.
                javax.naming.directory.Attribute pkcs12att = atts.get(m_pkcs12attr);

                if (pkcs12att != null) {
                    Enumeration pEnum = pkcs12att.getAll();
					
                    // only the first value is used
                    if (pEnum.hasMoreElements()) { 
                        // Only the first value is taken; any further values of a multi-valued
                        // attribute are ignored.
                        Object value;
                        value = pEnum.nextElement();

                        // A byte[] is expected here because initializeDirectory registers the
                        // attribute as binary. The bytes are handed to Wallet as returned.
                        if ((value != null) && (value instanceof byte[])) {

                            wallet = new Wallet((byte [])value);

                        } else if ((value != null) && (value instanceof String)) {
                            // A String value means the binary setting did not apply to this read.
                            // It is only traced, and null is returned.
                            String str = (String)value;
                            debug("getEnterpriseUserEncryptedWallet: " + str);
                        } else {
                            // Reached when the first value is null; the method then returns null.
                            debug("getEnterpriseUserEncryptedWallet: null!");
                        }
                    } else {
                        // The attribute exists but has no values, so null is returned.
                        debug("getEnterpriseUserEncryptedWallet: no list");
                    }
                }

            } else {
                debug("getEnterpriseUserEncryptedWallet: no userPKCS12!");
            }

        } catch (NamingException e) {
            // Only the explanation text passes on in ClientException, after the stack trace is
            // printed.
            e.printStackTrace();
            throw new ClientException(e.getExplanation());
        }

				
        // Null in every case except a byte[] first value.
        return wallet;
    }

   
    /**
     * Returns the enterprise user's password reminder
     *
     * @param enterpriseUserDN Distinguished name for the enterprise user
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public String getEnterpriseUserPasswordReminder(
        String enterpriseUserDN)
	throws ClientException {

        debug("Entering getReminder");

        // An empty string, not null, is returned when the entry has no hint.
        String reminder = "";
        // Separate context for this lookup only, closed in the finally block so that each call
        // leaves no connection open.
        DirContext ctx = null;

        try {
			
            Attributes matchAttribute;
			
            // The DN names the single entry whose attributes are read; no search is run.
            String filter = enterpriseUserDN;
			
            String objArray[] = new String[1];

            objArray[0] = m_Reminderattr;

            Hashtable env = null;

            env = new Hashtable(5, 0.75f);
            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");

            String portNum = getBestPort(m_port);
            String portVal = "";

            if (portNum.length() > 0) {
                portVal = ":" + portNum;
            }

            // The host falls back to "oraldap" when initializeDirectory has not recorded one, so
            // this works even before connecting.
            String srv = "ldap://" + getBestHost(m_host) + portVal;
			
            debug("Reminder url is:" + srv);
			
            env.put(Context.PROVIDER_URL,srv);
			
            // the reminder is read over an anonymous bind
            env.put(Context.SECURITY_AUTHENTICATION, "simple");
            // Empty principal and credentials make this an anonymous bind, so the hint can be read
            // without the user's password, subject to the server's access rules.
            env.put(Context.SECURITY_PRINCIPAL, "");
            env.put(Context.SECURITY_CREDENTIALS, "");
			
            try {
                // If the bind fails, ctx stays null, so the finally block has nothing to close and
                // the ClientException passes straight out.
                ctx = new InitialDirContext(env);
            } catch (NamingException e) {
                throw new ClientException(e.getExplanation());
            }
			
            // Only the hint attribute is requested from the entry named by the DN.
            matchAttribute = ctx.getAttributes(filter,objArray);


            if (matchAttribute != null) {
                javax.naming.directory.Attribute pkcs12att = matchAttribute.get(m_Reminderattr);
				
                if (pkcs12att != null) {
                    Enumeration pEnum = pkcs12att.getAll();
					
                    // Every value is read and each one overwrites the previous, so when an entry
                    // has several hints, the last one enumerated is returned.
                    while (pEnum.hasMoreElements()) { 
                        Object value = null;
                        value = pEnum.nextElement();
						
                        // The value is cast directly to String. The hint attribute is not in the
                        // binary list, so the provider delivers it as text.
                        String str = (String)value;

                        reminder = str;
                    }
                }
            }

        } catch (NamingException e) {
            throw new ClientException(e.getExplanation());
        } finally {
            // The anonymous context is closed on every path, including after an exception.
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException e) {
                    // A close failure is only traced, so it does not replace the returned hint or
                    // a ClientException already being thrown.
                    debug("getReminder: close failed");
                }
            }
        }

        return reminder;
    }

    /**
     * Creates a new Enterprise User in the current Oracle Context
     *
     * @param enterpriseUser New enterprise user object
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public void createEnterpriseUser(
        User enterpriseUser)
	throws ClientException {
        // No-op; no entry is created.
        return;
    }

    /**
     * Removes the Oracle Wallet and property attributes associated with an 
     * Enterprise User
     *
     * @param enterpriseUserDN DN of User to remove
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public void removeEnterpriseUser(
        String enterpriseUserDN)
	throws ClientException {
        // No-op; the entry's wallet and attributes are left in place.
        return;
    }

    /**
     * Reset the enterprise user's configurable attributes
     *
     * @param enterpriseUserRecord contains the information of the user to reset
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public void resetEnterpriseUser(
        User enterpriseUserRecord)
	throws ClientException {
        // No-op.
        return;
    }

    /**
     * Sets the user's encrypted Oracle Wallet and property attributes
     *
     * @param enterpriseUserDN Distinguished name for the enterprise user
     * @param wallet The user's wallet encrypted by a password, to be stored
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public void setEnterpriseUserEncryptedWallet(
        String enterpriseUserDN, Wallet wallet)
	throws ClientException {    
			
        // wallet must not be null. A null PKCS#12 byte array skips the directory write entirely
        // and only traces.
        byte[] wltByte = wallet.getPKCS12Wallet();
		
        if (wltByte != null) {
			
            try {
			
                Attributes attrs;
                javax.naming.directory.Attribute objclass;
			    
                attrs = new BasicAttributes(true);

                /* Create the object class attribute and add values to it. */
			    
                objclass = new BasicAttribute("objectclass", "top");

                objclass.add("person");
                objclass.add("orclUser");

                attrs.put(objclass);

                /*
                 * Add attributes to object.
                 */
                BasicAttribute attribute = new BasicAttribute(m_pkcs12attr, wltByte);  /* As Byte array */
                attrs.put(new BasicAttribute(m_pkcs12attr, wltByte));

                ModificationItem mod [] = new ModificationItem[1];
                // REPLACE_ATTRIBUTE removes any existing userpkcs12 values and leaves the single
                // new byte array. The entry must already exist, because this is a modify, not a
                // create.
                mod[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attribute); 

                // Written through the shared bound context, so the bind DN from
                // initializeDirectory needs write access to this entry.
                m_ctx.modifyAttributes(enterpriseUserDN, mod);
        			
            } catch (NamingException e) {
                // Directory errors such as a missing entry or refused access arrive here as
                // NamingException and pass on as their explanation text.
                throw new ClientException(e.getExplanation());
            }
			
        } else {
            debug("setEnterpriseUserEncryptedWallet: no pkcs12!");
        }
    }

    /**
     * Sets the enterprise user's password and password reminder
     *     
     * @param enterpriseUserDN Distinguished name for the enterprise user
     * @param oldPassword Current password
     * @param newPassword New password
     * @param reminder Optional password reminder
     * @param dirOracleAuth 0 = directory password, 1 = o3Logon, 2 = both
     *
     * @exception ClientException is thrown for directory specific errors.
     */
    public void setEnterpriseUserPassword(
        String enterpriseUserDN, String oldPassword, String newPassword, 
        String reminder, int dirOracleAuth)
	throws ClientException {

        try {
			
            // The DN names the entry that all the modifications below are applied to.
            String filter = enterpriseUserDN;

            ModificationItem mod [] = null;

            // The array is sized to the writes chosen. A value of 2 gives userPassword,
            // orclPassword and the hint; 0 or 1 give one password plus the hint.
            if (dirOracleAuth == 2) {		
                mod = new ModificationItem[3];
                debug("WE SET mods to 3");
            } else {
                mod = new ModificationItem[2];
                debug("WE SET mods to 2");
            }
	    
            // Next free slot in mod. It advances after each password attribute, so the hint always
            // lands in the last slot used.
            int index = 0;

            /*
             * DIRECTORY PASSWORD
             */
			
            if ((dirOracleAuth == 0) || (dirOracleAuth == 2)) {
                debug("passwords : directory to modifiers");
                // REPLACE sets the directory password to newPassword regardless of its current
                // value.
                BasicAttribute attribute = new BasicAttribute(m_passwordattr, newPassword);
                mod[index] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attribute);
                index +=1;
            }

            /*
             * O3Logon
             */

            if ((dirOracleAuth == 1) || (dirOracleAuth == 2)) {
                debug("passwords : o3Logon to modifiers");
                // Same replacement for the second password attribute. With dirOracleAuth 2 it
                // lands in slot 1, after userPassword.
                BasicAttribute attribute = new BasicAttribute(m_orclPswdattr, newPassword);
                mod [index] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attribute);
                index += 1;
            }
	    
            /*
             * PASSWORD REMINDER
             */
			
            BasicAttribute attribute = new BasicAttribute(m_Reminderattr, reminder);
            debug("passwords : reminder to modifiers");
            // Trace: dirOracleAuth 0 or 1 leaves index at 1, giving [password, hint];
            // dirOracleAuth 2 leaves index at 2, giving [userPassword, orclPassword, hint]. All
            // items then go to the directory together in the single modifyAttributes call below,
            // through the shared bound context.
            mod[index] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attribute);

            /*
             * PASSWORD MODIFICATION
             */
			
            m_ctx.modifyAttributes(filter, mod);
			

        } catch (NamingException e) {
            // Any directory error from the combined modification passes on as its explanation
            // text.
            throw new ClientException(e.getExplanation());
        }		

		
    }
    
    /**
     * Disconnect from a naming context currently open
     * 
     * @exception ClientException is thrown for directory specific errors;
     */
    public void disconnect(
        )
	throws ClientException {
        // Repeated calls are harmless, because after the first one m_ctx is null and nothing
        // happens.
        if (m_ctx != null) {
            try {
                m_ctx.close();
            } catch (NamingException e) {
                throw new ClientException(e.getExplanation());
            } finally {
                // Cleared even when close throws, so the client always ends up disconnected and
                // needs initializeDirectory before the next wallet or password operation.
                m_ctx = null;
            }
        }
    }

}
