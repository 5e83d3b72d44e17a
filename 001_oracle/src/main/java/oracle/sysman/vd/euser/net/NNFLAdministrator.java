/*
 * Administers enterprise users, roles, domains, databases, mappings, wallets and administrator
 * groups in a directory reached through an NNFL session. Most public operations check the session
 * and read a context version with isContext900Plus, often with the context's version-compatibility
 * value too. They then choose between the 81, 82 or combined 82_81 form of an operation. Attribute
 * reads and writes go to NNFLAttribute, and directory-specific work goes to an adapter class
 * loaded by reflection from the directory type. Searches share one SearchResult buffer,
 * m_fetchedSearchEntries: it is cleared, filled through the addData callback while this object is
 * a registered listener, and then read back. initializeDirectory must run first, since it builds
 * the session, adapter and connection; disconnect replaces the session with a fresh, unbound one.
 */
package oracle.sysman.vd.euser.net;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.Vector;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.ldap.NNFLWrapper;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.directory.SearchResult;
import oracle.sysman.vd.euser.directory.SearchResultComparitor;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.directory.Wallet;
import oracle.sysman.vd.euser.service.PhaosWallet;
import oracle.sysman.vd.euser.service.WalletWrapper;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * NNFL based Enterprise User Security (euser) Administrator.
 *
 */
public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor {

    /**
     * Directory-specific helper picked by setAdapter from getDirectoryType and built reflectively;
     * it stays null until initializeDirectory runs, and many delegating methods call it without a
     * null check.
     */
    protected NNFLAdministratorAdapter m_adapter = null;

    /**
     * Attribute reader and writer bound to the current session; initSession replaces it whenever a
     * new session object is made, so it always follows m_session.
     */
    protected NNFLAttribute m_attribute = null;

    /**
     * Set only by nnflOpenBindCon, true when the final bind returned 0; disconnect() without force
     * does nothing while this is false.
     */
    protected boolean m_isConnected              = false;

    /**
     * Private copy of the caller's Login built in initializeDirectory; nnflOpenBindCon rewrites
     * its user DN and SSL level, and connect state is recorded on it.
     */
    protected Login m_login                      = null;

    /**
     * Bind user; nnflOpenBindCon may turn a plain user id into a DN before the bind.
     */
    protected String m_user = null;

    /**
     * Bind password handed unchanged to openBindConn.
     */
    protected String m_password = null;

    /**
     * Opaque identifier stored by setSessionIdentifier and returned as is by getSessionIdentifier.
     */
    private   String m_id = null;

    /**
     * Passed to every NNFLAttribute made in initSession; the constructor sets 1 and
     * setContextVersion forces 0 for directory type 1.
     */
    private   int m_contextVersion = 0;

    /**
     * Directory host; when a bind succeeds with an empty host, setConnectedServer fills it with
     * the session's first directory server.
     */
    public String m_host                     = "";

    /**
     * Port handed to each openBindConn call.
     */
    public    int m_port = 0;

    /**
     * NNFL authentication mode: initInstance stores 1, 7 or 8 for the three known Login levels and
     * -1 otherwise; nnflOpenBindCon resolves -1 through the adapter's preferred type.
     */
    public    int m_sslLevel = 0;

    /**
     * Wallet location for setAuthInfo; nnflOpenBindCon prefixes it with "file:" unless it already
     * starts with "file:" or "reg:".
     */
    protected String m_sslLocation = "";

    /**
     * Wallet password sent with the location as the second setAuthInfo element.
     */
    protected String m_sslPassword = "";

    /**
     * NNFL connection wrapper; null until initInstance asks for a session, and every directory
     * operation below throws when it is null.
     */
    protected NNFLWrapper m_session = null;

    /**
     * Context chosen by setOracleAdministrationContext; while null,
     * getCurrentOracleAdministrationContext falls back to the configuration's naming context.
     */
    public String m_oracleAdministrationContext = null;

    protected NNFLSearchObject m_searchObject;

    /**
     * Time limit passed to every NNFLSearchObject; resetOptions changes it only for values of zero
     * or more.
     */
    private int m_maxTime = 0;

    /**
     * Result limit passed to every NNFLSearchObject, updated by resetOptions under the same
     * non-negative rule.
     */
    private int m_maxResults = 0;

    /**
     * Connection attribute array passed unchanged to both openBindConn calls in nnflOpenBindCon.
     */
    protected int[] m_connAttr            = new int[] {1, 5, 5, 30};

    /**
     * User search filter; getSearchUsersAndGroupsFilter uses it only when non-empty and otherwise
     * asks the adapter.
     */
    private String m_enterpriseUserSearchFilter = null;

    /**
     * Base for enterprise user searches; newGetEnterpriseUsers throws while it is null, and
     * resetOptions or setEnterpriseUserSearchBase set it.
     */
    private String m_enterpriseUserSearchBase = null;

    protected int m_enterpriseUserSearchLevel = 1;

    /**
     * Shared buffer for search results: each search method clears it, processNNFLEvent appends to
     * it during nnflFindEntry, and the caller reads it afterwards, so only one search can use it
     * at a time.
     */
    protected SearchResult m_fetchedSearchEntries = null;

    /**
     * Cached Config, created once by getConfig(true) from the ORACLE_HOME property and reused
     * afterwards.
     */
    protected Config m_config;

    /**
     * Message source for getErrorMessage and the other message helpers; filled in by the
     * constructor.
     */
    protected MessageBundle m_msgBundle                = null;

    /**
     * Chooses the wallet source: true asks WalletWrapper in createUserWallet, false builds a
     * wallet locally with createLocalWallet; getWallet reads the buffer matching the current
     * choice.
     */
    private   boolean m_useRACA        = true;

    /**
     * Wallet bytes from the last successful WalletWrapper request.
     */
    private   byte[] m_walletByEWM = null;

    /**
     * Wallet bytes from the last local createLocalWallet call.
     */
    private   byte[] m_walletByLocalCA = null;

    /**
     * Root wallet directory; createLocalWallet and getLocalRootCAWRLs overwrite it from the
     * ADMIN_WRL system property before use.
     */
    private String m_WRL = "";

    /**
     * File name joined to m_WRL with the platform file separator to find the CA certificate.
     */
    private String CA_CERT_DER = "ca-cert.der";

    /**
     * File name joined to m_WRL to find the encrypted CA key.
     */
    private String ENC_CA_KEY_DER = "enc-ca-key.der";

    /**
     * Days of validity passed to createLocalWallet by createUserWallet on the local path.
     */
    private int CERT_VALIDITY_DAYS = 180;

    /**
     * Every search object gets this code in its array of codes to pass over; getErrorMessage also
     * maps it to its own message.
     */
    protected static int NNFLERROR_NNFG_NOTIMP    = 4;

    /**
     * Codes 101 to 111 map in order onto message keys 4000 to 4010 in getErrorMessage, so key =
     * 4000 + (code - 101); for example 104 gives key 4003.
     */
    protected static int NNFLERROR_NNFGECONN      = 101;

    protected static int NNFLERROR_NNFGEINIT      = 102;

    protected static int NNFLERROR_NNFGENINIT     = 103;

    protected static int NNFLERROR_NNFGEAUTH      = 104;

    protected static int NNFLERROR_NNFGETIME      = 105;

    protected static int NNFLERROR_NNFGENOENT     = 106;

    protected static int NNFLERROR_NNFGEBUF       = 107;

    protected static int NNFLERROR_NNFGEPERM      = 108;

    protected static int NNFLERROR_NNFGENOATTR    = 109;

    protected static int NNFLERROR_NNFGENOVALS    = 110;

    protected static int NNFLERROR_NNFGEEXIST     = 111;

    /**
     * General error code; getErrorMessage gives it the unknown-error text, and the 82_81 database
     * removal tolerates it from either part.
     */
    protected static int NNFLERROR_NNFGEGEN       = 112;

    /**
     * Codes 113 to 118 come from wallet handling in createUserWallet; getErrorMessage has no
     * branch for them, so they get the unknown-error text.
     */
    protected static int NNFLERROR_MALFORMED_URL = 113;

    protected static int NNFLERROR_INCORRECT_CA_PWD = 114;

    protected static int NNFLERROR_WALLET_ERROR = 115;

    protected static int NNFLERROR_WALLET_ISSUED_DN = 116;

    protected static int NNFLERROR_WALLET_SUBJECT_DN = 117;

    protected static int NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND = 118;

    /**
     * Context administrator group types accepted by get82ContextAdminsGroupDN; each selects one
     * administrator group common name.
     */
    protected static int CONTEXT_ADMINISTRATOR_DB_SECURITY         =  0;

    protected static int CONTEXT_ADMINISTRATOR_DB_REGISTRATION     =  1;

    protected static int CONTEXT_ADMINISTRATOR_NETWORK             =  2;

    protected static int CONTEXT_ADMINISTRATOR_FULL                =  3;

    protected static int CONTEXT_ADMINISTRATOR_USER                =  4;

    protected static int CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN   =  5;

    /**
     * Group types for getDefaultGroupMemberDN; only EDOMAIN, EROLE and ACCESS_DOMAIN change the DN
     * it returns, and the rest return the base DN unchanged.
     */
    protected static int GROUP_TYPE_EDOMAIN          = 0;

    protected static int GROUP_TYPE_EROLE            = 1;

    protected static int GROUP_TYPE_DATABASE         = 2;

    protected static int GROUP_TYPE_DATABASE_ADMIN   = 3;

    protected static int GROUP_TYPE_EDOMAIN_ADMIN    = 4;

    protected static int GROUP_TYPE_CONTEXT_ADMIN    = 5;

    protected static int GROUP_TYPE_USER_ADMIN       = 6;

    protected static int GROUP_TYPE_SECURITY_ADMIN   = 7;

    protected static int GROUP_TYPE_DB_REGISTRATION  = 8;

    protected static int GROUP_TYPE_ACCESS_DOMAIN    = 9;

    protected static int GROUP_TYPE_NET_ADMIN        = 10;



    /**
     * Sets every field back to its declared default, then loads the message bundle, sets context
     * version 1 and selects the local wallet path; no session exists until initInstance or
     * initializeDirectory runs.
     */
    public NNFLAdministrator() {
        m_adapter = null;
        m_attribute = null;
        m_isConnected = false;
        m_login = null;
        m_user = null;
        m_password = null;
        m_id = null;
        m_contextVersion = 0;
        m_host = "";
        m_port = 0;
        m_sslLevel = 0;
        m_sslLocation = "";
        m_sslPassword = "";
        m_session = null;
        m_oracleAdministrationContext = null;
        m_searchObject = null;
        m_maxTime = 0;
        m_maxResults = 0;
        m_connAttr = new int[] {
            1, 5, 5, 30
        };
        m_enterpriseUserSearchFilter = null;
        m_enterpriseUserSearchBase = null;
        m_enterpriseUserSearchLevel = 1;

        m_fetchedSearchEntries = null;
        m_config = null;
        m_msgBundle = null;


        //for security-tools
        m_useRACA = true;
        m_walletByEWM = null;
        m_walletByLocalCA = null;
        m_WRL = "";



        // getErrorMessage and the message helpers read keys from this bundle, so it must be ready
        // before any exception message is asked for.
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage("oracle.sysman.resources");
        // This version is passed to NNFLAttribute when initSession runs, unless setContextVersion
        // changes it first.
        m_contextVersion = 1;
        // Ends construction on the local wallet path, so createUserWallet uses createLocalWallet
        // until setUseRACA(true) is called.
        setUseRACA(false);

    }



    /**
     * Searches the specified context for enterprise roles.
     *
     */
    private EnterpriseRole[] _searchEnterpriseRoles(String oracleContext, String enterpriseRoleContext) throws AdministratorException {

        // searchEnterpriseRoles passes (base, filter), so oracleContext holds the search base and
        // enterpriseRoleContext the filter; the filter goes both to the search object and as the
        // first nnflFindEntry argument.
        int result = NNFLConstants.ERROR;
        EnterpriseRole[] enterpriseRoleArray = null;
        String[]         maxCodesArray = null;
        Object           resultAttribute = null;
        int              customException = 0;
        // Scope 3 is the value newGetAllObjectDNs uses when the search is not limited to one
        // level.
        int scope = 3;

        debug("searchEnterpriseRoles: enter..");

        EnterpriseRole enterpriseRole;

        // Without a session nothing is searched and the method ends by throwing "no session!".
        if(m_session != null) {

            // Code NOTIMP is handed to the search object as a code to pass over rather than
            // report.
            Integer[] i = new Integer[1];
            i[0] = new Integer (NNFLERROR_NNFG_NOTIMP);

            // Build search object.
            //
            NNFLSearchObject searchObjectNoException =
                new NNFLSearchObject(m_session, m_maxTime, m_maxResults, enterpriseRoleContext, i );


            // Allocate mechanism to return entries to us.
            //
            if(m_fetchedSearchEntries == null)
                m_fetchedSearchEntries = new SearchResult();
            else
                m_fetchedSearchEntries.removeAllElements();


            // The listener and tag must be set up before nnflFindEntry runs, because matching
            // entries reach m_fetchedSearchEntries only through the addData callback during the
            // search.
            try {
                if(searchObjectNoException != null) {

                    // Register ourselves as a listener.
                    //
                    searchObjectNoException.addNNFLSearchObjectEventListener(this);

                    // Build search object.
                    //
                    NNFLAdministratorSearch administratorSearch = new NNFLAdministratorSearch();
                    // processNNFLEvent keeps an entry only when its event tag is an
                    // NNFLAdministratorSearch whose search type is below SEARCH_TYPE_LAST.
                    administratorSearch.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_ROLES);

                    debug("searchEnterpriseRoles: search " + enterpriseRoleContext);
                    debug("searchEnterpriseRoles: search " + oracleContext);

                    // Perform the search
                    //
                    result = searchObjectNoException.nnflFindEntry(enterpriseRoleContext,
                                                       administratorSearch,
                                                       oracleContext,
                                                       scope,
                                                       maxCodesArray,
                                                       resultAttribute );

                    // NNFL_RETURN_SUCCESS means the buffer now holds every entry the search
                    // returned.
                    if(result == NNFLConstants.NNFL_RETURN_SUCCESS) {

                        debug("searchEnterpriseRoles: search complete");
                    }
                    else {

                        // The error is recorded but not thrown; processing goes on.
                        customException = result;
                        new AdministratorException(customException, this).setError(customException);
                    }
                }
                else {

                    debug("searchEnterpriseRoles: no Search Object!");
                }
            }
            catch(NNFLSearchObjectException nnsoe) {

                debug("searchEnterpriseRoles: " + nnsoe.toString());

                // A positive hint is a specific NNFL code, thrown as a code so getErrorMessage can
                // pick its text; otherwise the base DN becomes the message.
                if(nnsoe.m_hint > 0) {

                    customException = nnsoe.m_hint;
                    throw new AdministratorException(customException, this);
                }
                else {

                    debug("searchEnterpriseRoles: throw for " + oracleContext);
                    throw new AdministratorException(oracleContext, this);
                }
            }

            // Removing the listener here keeps later searches by the same search object from
            // adding into this class's buffer.
            debug("searchEnterpriseRoles: remove as a listener..");

            // de-register ourselves as a listener.
            //
            searchObjectNoException.removeNNFLSearchObjectEventListener(this);

            // build return structure from cached SearchEntry structures
            //
            if(m_fetchedSearchEntries != null) {

                // Get number of entries and allocte
                //
                int numberOfEntries = m_fetchedSearchEntries.size();

                // Zero matches still yield an empty array rather than null.
                if(numberOfEntries == 0) {

                    debug("searchEnterpriseRoles: no SearchEntries fetched!");
                }

                // allocate return array
                //
                enterpriseRoleArray = new EnterpriseRole[numberOfEntries];
                // Each array slot lines up with the buffer index; a buffered item that is not an
                // NNFLSearchEntry leaves its slot null.
                NNFLSearchEntry entry;

                debug("searchEnterpriseRoles: build return list..");

                // process external structure
                //
                for(int e = 0; e < numberOfEntries; ++e) {

                    enterpriseRole = null;

                    Object fetchedEntry = m_fetchedSearchEntries.elementAt(e);

                    if(fetchedEntry instanceof NNFLSearchEntry) {

                        entry = (NNFLSearchEntry)fetchedEntry;

                        String DN = entry.getName();

                        debug("searchEnterpriseRoles: entry " + DN);

                        enterpriseRole = new EnterpriseRole();


                        // Stays null when the entry has no global-role attribute, so such a role
                        // is returned with a null global-role list.
                        String[] globalRoleAttributes = null;
                        String enterpriseGlobalRoleAttributeName =
                            NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

                        // search attributes
                        //
                        boolean foundAttribute = false;

                        // An entry returned without any attributes aborts the whole search with an
                        // exception naming the base.
                        Attribute[] attributes = entry.getAttributes();

                        if(attributes != null) {

                            int numberOfAttributes = attributes.length;

                            // The loop stops at the first attribute whose type matches the
                            // global-role name, compared without regard to case.
                            for(int a = 0; a < numberOfAttributes && foundAttribute == false; ++a) {

                                Attribute nextAttribute = attributes[a];

                                if(nextAttribute.getType().equalsIgnoreCase(enterpriseGlobalRoleAttributeName)) {

                                    globalRoleAttributes = nextAttribute.getValues();
                                    foundAttribute = true;
                                }
                            }
                        }
                        else {

                            debug("searchEnterpriseRoles: attr fetch failed");
                            throw new AdministratorException(oracleContext, this);
                        }

                        // set return values
                        //
                        enterpriseRole.setDN(DN);
                        // getEntryCommonName throws when the entry has no cn value, which ends the
                        // whole search.
                        enterpriseRole.setName(getEntryCommonName(entry));
                        enterpriseRole.setGlobalRoleAttribues(globalRoleAttributes);
                        enterpriseRoleArray[e] = enterpriseRole;
                    }
                    else {

                        debug("searchEnterpriseRoles: invalid entry type!");
                    }
                }
            }
            else {

                debug("searchEnterpriseRoles: no search entries!");
            }
        }
        else {

            throw new AdministratorException("no session!");
        }

        return enterpriseRoleArray;
    }


   /**
    * Listener method for this class which processes added Data.
    *
    * @param NNFLSearchObjectEvent nnflSearchObjectEvent
    */
    public void addData(NNFLSearchObjectEvent nnflSearchObjectEvent) {

        NNFLEvent nnflEvent = null;
        // Called by the search object for each result during nnflFindEntry; data that is not an
        // NNFLEvent leaves nnflEvent null, and processNNFLEvent then only logs it.
        Object eventData = nnflSearchObjectEvent.getEventData();

        if(eventData instanceof NNFLEvent) {

            nnflEvent = (NNFLEvent)eventData;
        }
        else {

            debug("addData: unrecognized Event!");
        }

        processNNFLEvent(nnflEvent);
    }

   /**
    * Adds attributes to an enterprise domain using the supplied distinguished
    * name, name and value pairs. Name value pairs consist of attribute types values.
    *
    * @param String enterpriseDomainDN
    * @param String privilegeGroupName
    * @param String[] nameValuePairs
    * @exception AdministratorException
    *
    */
    protected void addEnterpriseDomainAttributes(String enterpriseDomainDN, String privilegeGroupName, String[] nameValuePairs) throws AdministratorException {

        // Adds attributes to enterprise domain.
        //
        m_attribute.addEnterpriseDomainAttributes(enterpriseDomainDN, privilegeGroupName, nameValuePairs);
    }

   /**
    * Adds enterprise role atributes.
    *
    * @param String enterpriseRoleDN
    * @param String enterpriseRoleName
    * @param String[] nameValuePairs
    * @exception AdministratorException
    *
    */
    protected void addEnterpriseRoleAttributes(String enterpriseRoleDN, String enterpriseRoleName, String[] nameValuePairs) throws AdministratorException {

        // Adds attributes to enterprise role.
        //
        m_attribute.addEnterpriseRoleAttributes(enterpriseRoleDN, enterpriseRoleName, nameValuePairs);
    }

   /**
    * Adds object ACL attributes.
    *
    * @param String entityDN
    * @param String[] nameValuePairs
    * @exception AdministratorException
    *
    */
    protected void addObjectACLAttributes(String entityDN, String[] nameValuePairs) throws AdministratorException {

        // Adds ACL attributes to entity.
        //
        m_attribute.addObjectACLAttributes(entityDN, nameValuePairs);
    }

   /**
    * Adds object atributes.
    *
    * @param String entityDN
    * @param String objectClass
    * @param Object objectAdapterObjectAttributes
    * @exception AdministratorException
    *
    */
    protected void addObjectAttributes(String entityDN, String objectClass, Object objectAdapterObjectAttributes) throws AdministratorException {

        // Adds attributes to entity.
        //
        m_attribute.addObjectAttributes(entityDN, objectClass, objectAdapterObjectAttributes);
    }

   /**
    * Adds privilege group atributes.
    *
    * @param String privilegeGroupDN
    * @param String objectClass
    * @param String[] nameValuePairs
    * @exception AdministratorException
    *
    */
    public void addPrivilegeGroupAttributes(String privilegeGroupDN, String objectClass, String[] nameValuePairs) throws AdministratorException{

        // Adds privilege group attributes.
        //
        m_attribute.addPrivilegeGroupAttributes(privilegeGroupDN, objectClass, nameValuePairs);
    }

   /**
    * Alters a mapping
    *
    * @param Mapping - mappingToAlter
    * @throws AdministratorException
    *
    */
    public void alterMapping(Mapping mappingToAlter) throws AdministratorException{

        // Starts as ERROR, so if every attribute below has no values, nothing is replaced and the
        // check after the loop throws ERROR.
        int                         resultAttribute = NNFLConstants.ERROR;
        String                      dbName = null;

        debug("alterMapping: enter..");

        if(m_session != null) {

            NNFLAddObject objectAdapter = new NNFLAddObject(m_session);

            // The existing entry is addressed by the mapping's own DN, and its name is passed to
            // getCreateMappingAttributes, just as createMapping passes its generated name.
            String dn = mappingToAlter.getMappingDN();

            try {

                String cn = mappingToAlter.getMappingName();

                debug("[" + mappingToAlter.toString() +
                            "] [" + cn + "]..");

                // get attributes
                //
                Attribute[] attributes = getCreateMappingAttributes(mappingToAlter, cn);

                // add each attribute
                //
                debug("alterMapping: Entry at [" + dn +  "]..");

                // Each attribute is replaced rather than added, so existing values of that type
                // are overwritten.
                for (Attribute attribute : attributes) {

                    String attributeName = attribute.getType();
                    String[] attributeValues = attribute.getValues();

                    // Attributes without values are skipped and leave resultAttribute unchanged.
                    if (attributeValues != null && attributeValues.length > 0) {

                        debug("alterMapping: [" + attributeName +
                                    "] [" + attributeValues[0] + "]");

                        resultAttribute =
                            objectAdapter.replaceAttributeValue(dn, attributeName, attributeValues);

                        // The first failing replace stops the loop; replacements made before it
                        // stay in the directory.
                        if(resultAttribute != NNFLConstants.NNFL_RETURN_SUCCESS)
                            break;

                    } else {

                        debug("alterMapping: bad attribute [" + attributeName + "] !");
                    }
                }
            }

            catch(NNFLAddObjectException noa) {

                throw new AdministratorException(dn, this);
            }

            // A failing replace status is thrown as an NNFL code so getErrorMessage can map it.
            if(resultAttribute != NNFLConstants.NNFL_RETURN_SUCCESS) {

                throw new AdministratorException(resultAttribute, this);
            }

            // ACL values are added only when isDBObjectselected finds the enterprise database
            // object class on dbName's entry.
            if(isDBObjectselected(dbName)){
           	 	String[] nameValues = new String[2];
                // First value: browse access on the entry for the database DN and none for
                // everyone else; second value: R_S_C access on attributes for that DN and none for
                // everyone else.
                nameValues[0] = NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY + " "
                        + NNFLConstants.LDAP_ACL_BY_DN + "\""
                        + dbName +"\"" + NNFLConstants.LDAP_ACL_VALUE_BROWSE + " "
                        + NNFLConstants.LDAP_ACL_BY_WILDCARD + " "
                        + NNFLConstants.LDAP_ACL_VALUE_NONE;
                nameValues[1]= NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS + " "
                        + NNFLConstants.LDAP_ACL_BY_DN + "\""
                        + dbName + "\"" + NNFLConstants.LDAP_ACL_VALUE_R_S_C + " "
                        + NNFLConstants.LDAP_ACL_BY_WILDCARD + " "
                        + NNFLConstants.LDAP_ACL_VALUE_NONE;

            		// An ACL failure is turned into an exception naming the mapping DN; the
            		// attribute replacements made above are kept.
            		try {
                    addObjectACLAttributes(dn, nameValues);
            		}
            		catch(AdministratorException ae){
            			debug("Encounted problem adding ACL to DB mappings*alter.");
            			throw new AdministratorException(dn, this);
            		}

			}
        }
        else {

            throw new AdministratorException("createEnterpriseDatabase: no session!");
        }
    }

    /**
     * Assign users to an Enterprise Role (version 8.1).
     *
     * <pre>
     *
     * The user names are added to the enterprise role grantee attribute.
     *
     * </pre>
     *
     * @param String enterpriseRoleDN
     * @param String[] enterpriseUserDNs
     * @exception AdministratorException
     *
     */
    private void assign81EnterpriseRoleEnterpriseUsers(String enterpriseRoleDN,  String[] enterpriseUserDNs) throws AdministratorException {

        // The 81 form records each user DN as a value of the role's grantee attribute.
        String objectClass = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;

        addEnterpriseRoleAttributes(enterpriseRoleDN, objectClass, enterpriseUserDNs);
    }

    /**
     * Assign users to an Enterprise Role (version 8.2).
     *
     * <pre>
     *
     *	The user names are added to the group "member" attribute.
     *</pre>
     *
     * @param String enterpriseRoleDN
     * @param String[] enterpriseUserDNs
     * @exception AdministratorException
     *
     */
    private void assign82EnterpriseRoleEnterpriseUsers(String enterpriseRoleDN, String[] enterpriseUserDNs) throws AdministratorException {

        // The 82 form records each user DN as a group member value of the role entry.
        String objectClass = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;

         addEnterpriseRoleAttributes(enterpriseRoleDN, objectClass,  enterpriseUserDNs);

    }

    /**
     * Assign users to an Enterprise Role.
     *
     * <pre>
     *
     *	Version 8.1 +  8.2.
     *	Both assignments are attempted; if either fails, the last
     *	error is thrown afterwards.
     *
     *</pre>
     *
     * @param String enterprise role DN
     * @param String[] enterprise user DNs
     * @exception AdministratorException
     *
     */
    private void assign82_81CompEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN, String[] enterpriseUserDNs) throws AdministratorException {

        debug("assign82_81CompEnterpriseRoleEnterpriseUsers .. enter");

	// Both writes are tried even when the first fails, so each attribute form gets its chance; if
	// both fail, the exception from the 82 write is the one thrown.
	AdministratorException ae = null;
        boolean failed = false;

	//Attempt first part
	try {

      		assign81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN, enterpriseUserDNs);
	} catch (AdministratorException e) {
		failed = true;
		ae = e;
                debug("assign82_81CompEnterpriseRoleEnterpriseUsers .. caught an error on 82_81 part " + e.toString());
	}

	try {
		assign82EnterpriseRoleEnterpriseUsers(enterpriseRoleDN, enterpriseUserDNs);
	} catch (AdministratorException e) {
                debug("assign82_81CompEnterpriseRoleEnterpriseUsers .. caught an error on 82_82 part " + e.toString());
		failed = true;
		ae = e;
	}

	// failed is true exactly when ae was set in one of the catches above, so ae is never null
	// here.
	if (failed)
		throw ae;

    }

  /**
   * Assigns database ACLs to enterprise domain.
   *
   * @param String   dbDN - name of database
   * @param String[] acls - acl to assign
   */
    protected void assignEnterpriseDomainDatabaseACLs(String dbDN, String[] acls) throws AdministratorException {
        m_adapter.assignEnterpriseDomainDatabaseACLs(dbDN,acls);
    }

    /**
     * Assigns enterprise role to enterprise user.
     *
     * @param unqualifiedEnterpriseRoleName string representation of enterprise role dn
     * @param enterpriseUserDNs enterprise user dns
     * @throws AdministratorException - Administrator exception
     */
    public void assignEnterpriseRoleEnterpriseUsers(String unqualifiedEnterpriseRoleName, String[] enterpriseUserDNs) throws AdministratorException {

	// Three outcomes: a 900-plus context with compatibility equal to the 900 schema writes members
	// only; a 900-plus context with the 81 schema writes both forms; anything else writes grantees
	// only.
	debug("assignEnterpriseRoleEnterpriseUsers ..this one. enter");

	// getEnterpriseRoleOracleContext keeps the role DN from the admin-context RDN onwards, which
	// isContext900Plus then reads with no suffix added.
	String enterpriseRoleOracleContext = getEnterpriseRoleOracleContext(unqualifiedEnterpriseRoleName);

	debug("assignEnterpriseRoleEnterpriseUsers " + unqualifiedEnterpriseRoleName + " @ " + enterpriseRoleOracleContext);

	// The compatibility value is read from the context above the admin-context RDN; it is an empty
	// string when the attribute is missing, which matches neither schema and leads to the 81 path.
	String schemaVersionCompatibility = getOracleContext(getContextDN(unqualifiedEnterpriseRoleName)).getorclVersionComp();

        // isContext900Plus with false lets a missing or non-numeric version propagate as an
        // exception instead of returning false.
        if(isContext900Plus(enterpriseRoleOracleContext, false) && schemaVersionCompatibility.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_900))
	{

		debug("assignEnterpriseRoleEnterpriseUsers ..entering 82 90 area");
		assign82EnterpriseRoleEnterpriseUsers(unqualifiedEnterpriseRoleName, enterpriseUserDNs);
	}
	else
	{
		if(isContext900Plus(enterpriseRoleOracleContext, false) && schemaVersionCompatibility.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81))
		{
			debug("assignEnterpriseRoleEnterpriseUsers ..enter 82 81 area");
			assign82_81CompEnterpriseRoleEnterpriseUsers(unqualifiedEnterpriseRoleName, enterpriseUserDNs);
		}
		else
		{

			debug("assignEnterpriseRoleEnterpriseUsers ..enter 81");
			assign81EnterpriseRoleEnterpriseUsers(unqualifiedEnterpriseRoleName, enterpriseUserDNs);
		}
	}
    }

   /**
    * Connects through the administrator adapter.
    *
    * @param none
    *
    * @throws AdministratorException
    */
    public void connect() throws AdministratorException {

        // Without an adapter there is nothing to connect with, so the method throws at once.
        if(m_adapter != null) {

            try
            {
		m_adapter.connect();
            }

            catch(AdministratorException aae) {

                // A failed adapter connect forces a close and a new, unbound session even when
                // m_isConnected is false, so no half-open session is left behind; the original
                // exception is then rethrown.
                disconnect(true);
                throw aae;
            }
        }
        else {

            throw new AdministratorException("connect", this);
        }
    }

    /**
     * Returns the cached version number for the database context.
     *
     * @see Administrator
     *
     */
    public int contextVersion() {
        // Returns the value cached in m_contextVersion; no directory read is made.
        return m_contextVersion;
    }

    private String convertUpperCase(String value){
    	// Used where directory type 1 needs the common-name attribute name in upper case.
    	return value.toUpperCase();
    }


    private void create81DBAdministrators(String dbName, String[] administratorDNs) throws AdministratorException{
      // The 81 database administrators are managed by the directory adapter rather than by a group
      // entry in this class.
      m_adapter.createDBAdministrators(dbName,administratorDNs);
    }

   /**
    * Creates an enterprise domain under the context of the supplied
    * enterprise domain.
    *
    * @param enterpriseDomain Enterprise domain to create.
    * @exception AdministratorException
    *
    */
    private void create81EnterpriseDomain(EnterpriseDomain enterpriseDomain) throws AdministratorException {

        // Initialisers.
        //
        String oracleContext = null;
        String enterpriseDomainDN = null;
        String nextDB = null;
        Attribute[] objectAdapterAttributes = null;
        int result = NNFLConstants.ERROR;

        // Without a session the method throws before building any DN.
        if(m_session != null) {

            NNFLAddObject objectAdapter = new NNFLAddObject(m_session);

            oracleContext = enterpriseDomain.getContext();

            try {

                // The domain entry goes under the security container of the domain's context:
                // cn=<name>,cn=<sec container>,cn=<prod container>,cn=<admin context>,<context>.
                enterpriseDomainDN = getEnterpriseDomainDN(oracleContext, enterpriseDomain.getName());

                String enterpriseDomainObjectClass = null;
                // With is82 false, getCreateEnterpriseDomainAttributes uses only the domain, so
                // the null object class and database values are not looked at.
                objectAdapterAttributes =
                    getCreateEnterpriseDomainAttributes(enterpriseDomain, enterpriseDomainObjectClass, nextDB, false);
                // The adapter performs the add so directory-specific rules apply; its status is
                // checked below.
                result = m_adapter.addEntry(objectAdapter, enterpriseDomainDN, objectAdapterAttributes);
            }

            catch(NNFLAddObjectException noa) {

                throw new AdministratorException(oracleContext, this);
            }

            // A non-success status becomes an exception carrying the NNFL code.
            if(result != NNFLConstants.NNFL_RETURN_SUCCESS) {

                throw new AdministratorException(result, this);
            }
        }
        else {

            throw new AdministratorException("createEnterpriseDomain: no session!");
        }
    }


   /**
    * Creates enterprise domain administrators.
    *
    * @param String enterpriseDomainDN
    * @param String[] enterpriseDomainAdministratorDNs
    * @throws AdministratorException
    *
    */
    private void create81EnterpriseDomainAdministrators(String enterpriseDomainDN, String[] enterpriseDomainAdministratorDNs) throws AdministratorException {

    	// The 81 domain administrators are stored through the adapter.
    	m_adapter.createEnterpriseDomainAdministrators(enterpriseDomainDN, enterpriseDomainAdministratorDNs);

    }

    private void create81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainName, String[] databaseNames) throws AdministratorException {

        boolean clearedForCreation = true;
        String oracleAdministrationContext = null;

        // For each name, check whether it is already in a domain.
        //
        int numberOfDatabases = databaseNames.length;
        // Every database name is checked against the domains found under the current
        // administration context.
        oracleAdministrationContext = getCurrentOracleAdministrationContext();

        for(int n = 0; n < numberOfDatabases; ++n) {

            String nextDatabase = databaseNames[n];

            // Looks for domains whose filter matches the database name; a non-empty result sets
            // the flag and ends the loop.
            EnterpriseDomain[] enterpriseDomainArray = getEnterpriseDatabaseEnterpriseDomains(oracleAdministrationContext, nextDatabase);

            if(enterpriseDomainArray != null && enterpriseDomainArray.length > 0) {

                clearedForCreation = false;
                debug("createEnterpriseDomainEnterpriseDatabases: abort!");
                break;
            }

            debug("createEnterpriseDomainEnterpriseDatabases: ");
            debug(" no exiting domains for [" + nextDatabase + "]..");
        }

        // Objects are verified unless the directory type is 1.
        //
        boolean verifyObject = true;

        // For directory type 1, verifyObject becomes false and is passed as assignAcls, so
        // database ACLs are skipped and only the database attribute values are added.
        int directoryType = getDirectoryType();

        if(directoryType == 1) {

           verifyObject = false;
        }


        createEnterpriseDomainEnterpriseDatabases(enterpriseDomainName, databaseNames, verifyObject);

    }

   /**
    * Creates an enterprise role at the DN of the supplied enterprise role.
    *
    * @param enterpriseRole Enterprise role to create.
    * @exception AdministratorException
    *
    */
    private void create81EnterpriseRole(EnterpriseRole enterpriseRole) throws AdministratorException {

        // Initialisers.
        //
        String dn = null;
        Attribute[] objectAdapterAttributes = null;
        String objectClass = null;
        int result = NNFLConstants.ERROR;

        // Without a session the method throws "createEnterpriseRole: no session!".
        if(m_session != null) {

            NNFLAddObject objectAdapter = new NNFLAddObject(m_session);

            dn = enterpriseRole.getDN();

            try {

                // get base DN
                //
                dn = enterpriseRole.getDN();

                // get the attributes from the enterprise role
                //
                objectAdapterAttributes = getCreateEnterpriseRoleAttributes(enterpriseRole, objectClass, false);

                // add the enterprise role
                result = m_adapter.addEntry(objectAdapter, dn, objectAdapterAttributes);
            }

            catch(NNFLAddObjectException noa) {

                throw new AdministratorException(dn, this);
            }

            if(result != NNFLConstants.NNFL_RETURN_SUCCESS) {

                throw new AdministratorException(result, this);
            }
        }
        else {

            throw new AdministratorException("createEnterpriseRole: no session!");
        }
    }

    /**
      * Creates Oracle 8.2 context administrators of the given group type.
      *
      * @param String oracleAdministrationContext
      * @param String[] administratorDNs
      * @param int groupType
      * @throws AdministratorException
      *
      */
    public void create82ContextAdministrators(String oracleAdministrationContext, String[] administratorDNs, int groupType) throws AdministratorException {

    	// Example: type CONTEXT_ADMINISTRATOR_NETWORK under context C gives cn=<net admin
    	// cn>,cn=<admin context cn>,C, and each administrator DN becomes a member value of that
    	// group.
    	String administratorGroupDN = get82ContextAdminsGroupDN(oracleAdministrationContext, groupType);

    	addPrivilegeGroupAttributes(administratorGroupDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, administratorDNs);
    }

    /**
      * Creates Oracle 8.2 database administrators.
      *
      * @param String dbName
      * @param String[] administratorDNs
      * @throws AdministratorException
      *
      */
    private void create82DBAdministrators(String dbName, String[] administratorDNs) throws AdministratorException{

        // The database administrators group sits at cn=<db admin cn>,<dbName>, so dbName here is a
        // DN, not a bare name.
        String dbAdminsGroupDN = get82DBAdminsGroupDN(dbName);
        addPrivilegeGroupAttributes(dbAdminsGroupDN,  NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, administratorDNs);
    }

    private void create82EnterpriseDomain(EnterpriseDomain domain) throws AdministratorException
    {
        Object entryType = null;
        Object update = null;
        int status = NNFLConstants.ERROR;

        // Builds the domain entry, then a domain-admin group entry beneath it, then an ACL on the
        // domain that names both; without a session it throws at the end.
        if (m_session != null)
        {
            NNFLAddObject add = new NNFLAddObject(m_session);
            String ctxt = domain.getContext();
            // fullCtxt is cn=<admin context cn>,<ctxt>, or just the admin-context RDN when ctxt is
            // empty.
            String fullCtxt = getFullContextDN(ctxt);
            Object search = null;
            Object unusedObject = null;
            String edomain_admin_dn = null;
            StringBuffer temp = null;
            Attribute attributes[] = null;

            try
            {
                edomain_admin_dn = getEnterpriseDomainDN(ctxt, domain.getName());
                // The admin group DN is cn=<domain admin cn>,<domain DN>, the same DN that
                // get82EnterpriseDomainAdminsGroupDN builds and remove82EnterpriseDomain deletes.
                temp = new StringBuffer();
                temp.append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME);
                temp.append("=");
                temp.append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME);
                temp.append(",");
                temp.append(edomain_admin_dn);
                // For GROUP_TYPE_EDOMAIN this is cn=<sec container>,cn=<prod
                // container>,<fullCtxt>.
                String admin_roles_group = getDefaultGroupMemberDN(fullCtxt, GROUP_TYPE_EDOMAIN);
                // The new domain is given the DBAUTH_ALL value and the group DN above through the
                // 82 attribute builder.
                attributes = getCreateEnterpriseDomainAttributes(domain, admin_roles_group, 
                            NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL, true);
                status = m_adapter.addEntry(add, edomain_admin_dn, attributes);
            } catch (NNFLAddObjectException ex)
            {
                throw new AdministratorException(domain.getContext(), this);
            }
            // If the domain entry fails, the admin group is never attempted.
            if (status != NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                throw new AdministratorException(status, this);
            }
            try
            {
                // getDefaultGroupMemberDN returns fullCtxt unchanged for GROUP_TYPE_EDOMAIN_ADMIN,
                // so the admin group is given the context DN.
                attributes = getCreateEnterpriseDomainAdminAttributes(domain, getDefaultGroupMemberDN(fullCtxt,
                        GROUP_TYPE_EDOMAIN_ADMIN));
                status = m_adapter.addEntry(add, temp.toString(), attributes);
            } catch (NNFLAddObjectException ex)
            {
                throw new AdministratorException(domain.getContext(), this);
            }
            // If the admin group fails after the domain was added, the domain entry stays in the
            // directory.
            if (status != NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                throw new AdministratorException(status, this);

            } else
            {
                // The grantees are the admin group first and then the domain itself, lined up with
                // the two ACL value arrays below.
                String uniquemembers[] = new String[2];
                uniquemembers[0] = temp.toString();
                uniquemembers[1] = edomain_admin_dn;
                
                // This call ends in the users-only grantee builder with one value per user and
                // entryFlag true, so both DNs are granted as groups: the admin group gets B_A_D on
                // the entry and S_C_R_W on attributes, and the domain gets BROWSE and R_S_C.
                replaceObjectAdministrators(
                        edomain_admin_dn,uniquemembers,null,true,
                        new String[]{NNFLConstants.LDAP_ACL_VALUE_B_A_D, NNFLConstants.LDAP_ACL_VALUE_BROWSE},
                        new String[]{NNFLConstants.LDAP_ACL_VALUE_S_C_R_W,NNFLConstants.LDAP_ACL_VALUE_R_S_C });
            }
        } else
            throw new AdministratorException("createEnterpriseDomain: no session!");
    }

    private void create82EnterpriseDomainAdministrators(String dn, String administrators[])
            throws AdministratorException
    {
        // Adds the DNs as members of cn=<domain admin cn>,<domain DN>.
        String edomain_admins_dn = get82EnterpriseDomainAdminsGroupDN(dn);
        addPrivilegeGroupAttributes(edomain_admins_dn, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, administrators);
    }

    private void create82EnterpriseDomainEnterpriseDatabases(String dn, String databases[])
            throws AdministratorException
    {
        // For 82 domains, database DNs become group member values on the domain entry itself.
        addPrivilegeGroupAttributes(dn, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, databases);
    }

    private void create82EnterpriseRole(String context, EnterpriseRole role)
            throws AdministratorException
    {
        Object entryType = null;
        Object update = null;
        int status = NNFLConstants.ERROR;

        // Without a session the method throws "createEnterpriseRole: no session!".
        if (m_session != null)
        {
            NNFLAddObject add = new NNFLAddObject(m_session);
            String dn = role.getDN();
            Object search = null;
            Attribute attributes[] = null;

            try
            {
                String admin_roles_group = null;
                dn = role.getDN();
                // Example: with context C the group value is cn=<sec container>,cn=<prod
                // container>,C, given to the 82 role attribute builder.
                admin_roles_group = getDefaultGroupMemberDN(context, GROUP_TYPE_EROLE);
                attributes = getCreateEnterpriseRoleAttributes(role, admin_roles_group, true);
                // The role is created at its own DN; a non-success status becomes an exception
                // carrying the code.
                status = m_adapter.addEntry(add, dn, attributes);
            } catch (NNFLAddObjectException ex)
            {
                throw new AdministratorException(dn, this);
            }
            if (status != NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                throw new AdministratorException(status, this);
            } else
            {
            }
        } else
            throw new AdministratorException("createEnterpriseRole: no session!");
    }

    private void create82_81CompEnterpriseDomainEnterpriseDatabases(String dn, String databases[])
            throws AdministratorException
    {
        // Both parts run even if the first fails; if both fail, the 82 part's exception is the one
        // thrown.
        AdministratorException error_to_throw = null;
        boolean error_state = false;
        debug("create82_81CompEnterpriseDomainEnterpriseDatabases .. enter ");


        // Always try 81 first
        try
        {
            debug("create82_81CompEnterpriseDomainEnterpriseDatabases .. processing 81 part");
            // The 81 part checks existing domain memberships and then adds the database attribute
            // values, with ACLs unless the directory type is 1.
            create81EnterpriseDomainEnterpriseDatabases(dn, databases);
        } catch (AdministratorException ex)
        {
            error_state = true;
            error_to_throw = ex;
            debug("create82_81CompEnterpriseDomainEnterpriseDatabases .. caught an error on 82_81 part " +
                    ex.toString());
        }


        try
        {
            debug("create82_81CompEnterpriseDomainEnterpriseDatabases .. processing 82 part");
            create82EnterpriseDomainEnterpriseDatabases(dn, databases);
        } catch (AdministratorException ex)
        {
            error_state = true;
            error_to_throw = ex;
            debug("create82_81CompEnterpriseDomainEnterpriseDatabases .. caught an error on 82_82 part " +
                    ex.toString());
        }


        if (error_state)
            throw error_to_throw;


    }

    // api methods

    public void createContextAccessableDomains(String ctxt, String domains[]) throws AdministratorException
    {
        // Contexts below the 900 version, or whose version cannot be read, are left unchanged
        // without any error.
        if (isContext900Plus(ctxt))
            create82ContextAdministrators(ctxt, domains, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
    }

    public void createDBAdministrators(String ctxt, String administrators[]) throws AdministratorException
    {
        // The version comes from the current administration context; ctxt is the database DN that
        // the 82 group DN is built on.
        if (isContext900Plus(getFullContextDN(getCurrentOracleAdministrationContext()), false))
            create82DBAdministrators(ctxt, administrators);
        else
            create81DBAdministrators(ctxt, administrators);
    }

    public void createDBInstallAdministrators(String ctxt, String administrators[])
            throws AdministratorException
    {
        // Database install administrators are always handled by the adapter, whatever the context
        // version.
        m_adapter.createDBInstallAdministrators(ctxt, administrators);
    }

    public void createDBSecurityAdministrators(String ctxt, String administrators[])
            throws AdministratorException
    {
        // The one-argument isContext900Plus returns false on any read error, which sends the
        // request to the adapter.
        if (isContext900Plus(ctxt))
            create82ContextAdministrators(ctxt, administrators, CONTEXT_ADMINISTRATOR_DB_SECURITY);
        else
            m_adapter.createDBSecurityAdministrators(ctxt, administrators);
    }

    public void createEnterpriseDatabase(EnterpriseDatabase database) throws AdministratorException
    {
        Object entryType = null;
        Object update = null;
        int status = NNFLConstants.ERROR;

        if (m_session != null)
        {
            NNFLAddObject add = new NNFLAddObject(m_session);
            // Without a session the method throws; otherwise the attributes come from
            // NNFLAttribute and the adapter adds the entry at the database's DN.
            String dn = database.getDN();
            Object search = null;
            Attribute attributes[] = null;

            try
            {
                dn = database.getDN();
                attributes = getCreateEnterpriseDatabaseAttributes(database);
                debug("createEnterpriseDatabase: addEntry at [" + dn + "]..");
                status = m_adapter.addEntry(add, dn, attributes);
            }
            catch (NNFLAddObjectException ex)
            {
                throw new AdministratorException(dn, this);
            }
            if (status != NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                throw new AdministratorException(status, this);
            }
        } else
            throw new AdministratorException("createEnterpriseDatabase: no session!");
    }

    public void createEnterpriseDomain(EnterpriseDomain domain) throws AdministratorException
    {
        // The true flag makes the version read from cn=<admin context cn>,<context>, since
        // getContext returns the bare context rather than the admin-context DN.
        if (isContext900Plus(domain.getContext(), true))
            create82EnterpriseDomain(domain);
        else
            create81EnterpriseDomain(domain);
    }

    public void createEnterpriseDomainAdministrators(String dn, String administrators[])
            throws AdministratorException
    {
        // The domain's context is cut from its DN at the admin-context RDN, then its version
        // decides between the 82 group and the adapter.
        if (isContext900Plus(getEnterpriseDomainOracleContext(dn), false))
            create82EnterpriseDomainAdministrators(dn, administrators);
        else
            create81EnterpriseDomainAdministrators(dn, administrators);
    }

    public void createEnterpriseDomainEnterpriseDatabases(String dn, String databases[])
            throws AdministratorException
    {
        // The version and compatibility checks follow the same three-way pattern as
        // assignEnterpriseRoleEnterpriseUsers.
        String context900 = getEnterpriseDomainOracleContext(dn);
        // The compatibility value is an empty string when missing, which sends the request to the
        // 81 form.
        String schemaVersion = getOracleContext(getContextDN(dn)).getorclVersionComp();

        if (isContext900Plus(context900, false) &&
                (schemaVersion.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_900)))
        {
            debug("createEnterpriseDomainEnterpriseDatabases .. entering 82_90 area");
            create82EnterpriseDomainEnterpriseDatabases(dn, databases);
        } else
        {
            if (isContext900Plus(context900, false) &&
                    (schemaVersion.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81)))
            {
                debug("createEnterpriseDomainEnterpriseDatabases .. entering 82_81 area");
                create82_81CompEnterpriseDomainEnterpriseDatabases(dn, databases);

            } else
            {
                create81EnterpriseDomainEnterpriseDatabases(dn, databases);
            }
        }
    }

    /**
     * createEnterpriseDomainEnterpriseDatabases, optionally assigning the database ACLs first
     */
    public void createEnterpriseDomainEnterpriseDatabases(String dn, String databases[], boolean assignAcls) 
      throws AdministratorException
    {
      // ACLs are assigned before the attribute values are added; if that fails, nothing is added.
      if(assignAcls)
        assignEnterpriseDomainDatabaseACLs(dn, databases);

      addEnterpriseDomainAttributes(dn, 
                                    NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE, 
                                    databases);
    }

    public void createEnterpriseDomainEnterpriseUsers(String dn, String users[])
            throws AdministratorException
    {
        // Creating domain users is not provided here: every call throws with the domain DN.
        throw new AdministratorException(dn, this);
    }

    public void createEnterpriseRole(EnterpriseRole role) throws AdministratorException
    {
        String dn = role.getDN();
        // The role's own DN gives the context whose version chooses between the 82 and 81
        // creation.
        String context = getEnterpriseRoleOracleContext(dn);
        debug("createEnterpriseRole " + dn + " @ " + context);
        if (isContext900Plus(context, false))
        {
            create82EnterpriseRole(context, role);
        } else
            create81EnterpriseRole(role);
    }

    public void createEnterpriseRoleGlobalRoles(String dn, GlobalRole globalRoles[])
            throws AdministratorException
    {
        debug("createEnterpriseRoleGlobalRoles:" + dn);
        // Only each global role's name is stored; the values are added to the role's global-role
        // attribute.
        String attributeName = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;
        int number = globalRoles.length;
        String values[] = new String[number];
        for (int x = 0; x < number; x++)
        {
            String name = globalRoles[x].getName();
            debug("createEnterpriseRoleGlobalRoles: value: [" + name + "]");
            values[x] = name;
        }

        addEnterpriseRoleAttributes(dn, attributeName, values);
    }

    public void createEnterpriseUser(User user) throws AdministratorException
    {
        // Uses the empty root DN as context and creates rather than resets the user.
        createEnterpriseUser(user, getDirectoryRootDN(), false);
    }


    /**
     * Order: add the entry unless resetting, then store a wallet if the user asks for one, then
     * set the password attributes; a failure at any step stops the later ones.
     */
    public void createEnterpriseUser(User user, String context900, boolean bResetUser)
            throws AdministratorException
    {
        Object unusedObject = null;
        String dn = null;
        int status = NNFLConstants.ERROR;

        if (m_session != null)
        {
            NNFLAddObject add = new NNFLAddObject(m_session);

            try
            {
                dn = user.getDN();

                debug("createEnterpriseUser: updating user with dn [" + dn + "]");

                // A reset reuses the existing entry, so only the add step is skipped.
                if (!bResetUser)
                {
                    try
                    {
                        debug("createEnterpriseUser: addEntry at [" + dn + "]..");
                        Attribute attributes[] = getCreateEnterpriseUserAttributes(user, false);
                        status = m_adapter.addEntry(add, dn, attributes);

                        if (status == NNFLConstants.NNFL_RETURN_SUCCESS)
                        {
                            debug("createEnterpriseUser: entry created at [" + dn + "]..");
                        } else
                        {
                            throw new AdministratorException(status, this);
                        }
                    }
                    catch (NNFLAddObjectException ae)
                    {
                        debug("createEnterpriseUser: addEntry failed on " + dn);
                        // Rethrown so the outer catch turns it into an exception naming the user
                        // DN.
                        throw ae;
                    }
                } else
                { // we're resetting the user.
                    debug("createEnterpriseUser: reset the users attributes..");
                    // Success is set by hand so the final status check passes on the reset path.
                    status = NNFLConstants.NNFL_RETURN_SUCCESS;
                }

                // first check if we need to create a new wallet.
                // if so then gen a new one.

                boolean createNewEncryptedWallet = getWalletStatus(user);

                // getWallet returns the bytes left by the last createUserWallet for the current
                // wallet mode, or an empty Wallet when there are none.
                if (createNewEncryptedWallet == true) // gen a new one and
                                                                    // add it...
                {
                    debug("createEnterpriseUser: set new wallet..");
                    setEnterpriseUserEncryptedWallet(dn, getWallet(dn));
                } else
                {
                    debug("createEnterpriseUser: no wallet..");
                }

                // The id is the value of the user attribute named by the context's nickname, else
                // the user's id, else the DN.
                String user_id = getUserIDForPassword(user, context900);
                String user_prompt = user.getPassword();
                String user_password = user_id;                

                debug("createEnterpriseUser: user id [" + user_id + "]");
                debug("createEnterpriseUser: user pwd [****]");

                // The looked-up id, the user's password value and the id again are passed in the
                // order shown, with password mode 2.
                setEnterpriseUserPassword(dn, user_id, user_prompt, user_password, 2);
            } catch (NNFLAddObjectException ae)
            {
                ae.printStackTrace();
                throw new AdministratorException(dn, this);
            }
            if (status != NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                throw new AdministratorException(status, this);
            }
        } else
            throw new AdministratorException("createEnterpriseUser: no session!");
    }

    public void createFullContextAdministrators(String ctxt, String administrators[])
            throws AdministratorException
    {
        // Only 900-plus contexts have a full context administrators group; other contexts are left
        // unchanged.
        if (isContext900Plus(ctxt))
            create82ContextAdministrators(ctxt, administrators, CONTEXT_ADMINISTRATOR_FULL);
    }

    /**
     * Builds a PKCS12 wallet with PhaosWallet signed by the CA files under ADMIN_WRL; any
     * exception comes back as an AdministratorException with its text.
     */
    public byte[] createLocalWallet(String distinguishedName,
            String walletPassword, int validDays, String subject,
            String caKeyPassword) throws AdministratorException
    {
        Object unusedObject = null;
        try
        {
            PhaosWallet pw = new PhaosWallet();
            pw.setDN(distinguishedName);
            pw.setWalletPassword(walletPassword);
            pw.setValidDays(validDays);
            String separator = (String) System.getProperties().get( "file.separator");

            // m_WRL is overwritten from the property on each call; when the property is unset,
            // String.valueOf turns the null into the text "null" in both paths.
            m_WRL = getAdminWRL();

            // Example: with ADMIN_WRL "/w" and separator "/", the certificate path is
            // "/w/ca-cert.der" and the key path "/w/enc-ca-key.der".
            pw.setCA(new StringBuffer(String.valueOf(m_WRL)).append(separator).append(CA_CERT_DER).toString(), new StringBuffer(String.valueOf(m_WRL)).append(separator).append(ENC_CA_KEY_DER).toString(), caKeyPassword);

            pw.printAttributes();
            pw.createWallet();
            return pw.getWallet();

        } catch (Exception e)
        {
            throw new AdministratorException(e.toString());
        }
    }

    public void createMapping(Mapping mapping) throws AdministratorException
    {
        Object update = null;
        int status = NNFLConstants.ERROR;

        if (m_session != null)
        {
            NNFLAddObject add = new NNFLAddObject(m_session);
            String baseLevelDN = mapping.getBaseLevelDN();
            String user_self_add_mapping_dn = "";
            Object search = null;
            Attribute attributes[] = null;

            try
            {
                baseLevelDN = mapping.getBaseLevelDN();
                // Picks the first free mappingN name under the base; getMappingDN below searches
                // again and gets the same name as long as no mapping is added in between.
                String commonName = getUniqueMappingCommonName(baseLevelDN);
                user_self_add_mapping_dn = getMappingDN(baseLevelDN);

                attributes = getCreateMappingAttributes(mapping, commonName);

                debug("createMapping: addEntry at [" + user_self_add_mapping_dn + "]..");
                // The new mapping is added at the child DN built from the base and the unique
                // name.
                status = m_adapter.addEntry(add, user_self_add_mapping_dn, attributes);

            } catch (NNFLAddObjectException ex)
            {
                throw new AdministratorException(baseLevelDN, this);
            }
            if (status == NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                // Only when the base is an enterprise database entry does the new mapping get ACLs
                // naming that database.
                if (isDBObjectselected(baseLevelDN))
                {
                    // The base DN is the grantee: browse on the entry and R_S_C on attributes,
                    // with none for everyone else.
                    String acls[] = {NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY + " " +
                            NNFLConstants.LDAP_ACL_BY_DN + "\"" + baseLevelDN + "\"" + NNFLConstants.LDAP_ACL_VALUE_BROWSE + " " +
                            NNFLConstants.LDAP_ACL_BY_WILDCARD + " " + NNFLConstants.LDAP_ACL_VALUE_NONE,
                            NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS + " " + NNFLConstants.LDAP_ACL_BY_DN + "\"" +
                                    baseLevelDN + "\"" + NNFLConstants.LDAP_ACL_VALUE_R_S_C + " " +
                                    NNFLConstants.LDAP_ACL_BY_WILDCARD + " " + NNFLConstants.LDAP_ACL_VALUE_NONE};
                    try
                    {
                        addObjectACLAttributes(user_self_add_mapping_dn, acls);
                    } catch (AdministratorException ae)
                    {
                        debug("Encounted problem adding ACL to DB mappings.");
                        throw new AdministratorException(user_self_add_mapping_dn, this);
                    }
                }
            } else
            {
                throw new AdministratorException(status, this);
            }
        } else
            throw new AdministratorException("createEnterpriseDatabase: no session!");
    }
    public void createNetAdministrators(String ctxt, String administrators[]) throws AdministratorException
    {
        // Network administrators exist only as an 82 group; other contexts are left unchanged.
        if (isContext900Plus(ctxt))
            create82ContextAdministrators(ctxt, administrators, CONTEXT_ADMINISTRATOR_NETWORK);
    }

    public void createObjectAdministrators(String ctxt, String administrators[])
            throws AdministratorException
    {
        // Without database mappings, only the user DNs become ACL grantees.
        createObjectAdministrators(ctxt, administrators, null);
    }

    /**
     *  createObjectAdministrators handles both admins and db mappings.
     */    
    public void createObjectAdministrators(String ctxt, String administrators[], String dbmappings[]) 
      throws AdministratorException
    {
      debug("createObjectAdministrators: enter..");

      // Three cases: database mappings present gives user and database grantees, users only gives
      // user grantees, and nothing removes every ACL value on the entry.
      if(dbmappings != null && dbmappings.length > 0) 
      {
        debug("createObjectAdministrators: handle user & db dns..");
        // A non-null groups array makes replaceObjectAdministrators use the users-and-databases
        // grantee builder.
        replaceObjectAdministrators(ctxt,administrators,dbmappings);
      } 
      else if (administrators != null && administrators.length > 0)
      {
        debug("createObjectAdministrators: handle only user dns..");
         replaceObjectAdministrators(ctxt, administrators);
      }
      else
      { 
        debug("createObjectAdministrators: no dns to handle!");
        // An empty list clears the entry's ACL rather than writing an ACL with no grantees.
        removeObjectAdministrators(ctxt);
      }
    }

    public void createUserAdministrators(String ctxt, String administrators[])
            throws AdministratorException
    {
        // User administrators exist only as an 82 group; other contexts are left unchanged.
        if (isContext900Plus(ctxt))
            create82ContextAdministrators(ctxt, administrators, CONTEXT_ADMINISTRATOR_USER);
    }



  /**
   * Create user wallet - given the user's DN, wallet password and Context DN
   * @param userDN String
   * @param contextDN String
   * @param walletPassword String
   * @exception AdministratorException Generic Administrator Exception
   */
  public void createUserWallet(String userDN,  String contextDN, String walletPassword)
    throws AdministratorException
  {
     debug("createUserWallet:enter");
     int days = CERT_VALIDITY_DAYS;

     // The root schema must be 900 or later, otherwise it throws the admin-wallet-not-found code
     // before either wallet path runs.
     if (!isSchema900Plus())
     {
        throw new AdministratorException(NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND, this);
     }
     if (m_useRACA)
     {
         // get from EWM
        debug("createUserWallet: for "+userDN + " "+contextDN+" ..");
        WalletWrapper wallet = new WalletWrapper();
        // Bytes are kept only when non-null, and the status checks below still run, so a failing
        // status throws even though earlier bytes stay in m_walletByEWM.
        byte[] data =  wallet.getWallet(userDN, contextDN, walletPassword);

        if(data != null)
        {
           debug("createUserWallet: obtained length " + data.length);
           m_walletByEWM=data;
        }

        // map wallet service errors to administrator errors
        if(wallet.getStatus() == WalletWrapper.WALLET_MALFORMED_URL)
        {
          // Each WalletWrapper status is turned into its own administrator code so getErrorMessage
          // and callers can tell the cases apart.
          throw new AdministratorException(NNFLERROR_MALFORMED_URL, this);
        }

        if(wallet.getStatus() == WalletWrapper.WALLET_INCORRECT_CA_PWD)
        {
          throw new AdministratorException(NNFLERROR_INCORRECT_CA_PWD, this);
        }

        if(wallet.getStatus() == WalletWrapper.WALLET_UNKNOWN_ERROR)
        {
          throw new AdministratorException(NNFLERROR_WALLET_ERROR, this);
        }
        if(wallet.getStatus() == WalletWrapper.WALLET_ADMIN_NOT_FOUND)
        {
          throw new AdministratorException(NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND, this);
        }
     }
     else
     {
     // get from local CA
       if (m_WRL == null) {
         System.err.println ( "m_WRL is null");
         throw new AdministratorException("Root wallet location is null");
        }
        // The local path passes the user DN, the context DN, the validity days, m_WRL and the
        // wallet password as the five createLocalWallet arguments, in that order.
        m_walletByLocalCA = createLocalWallet(userDN, contextDN, days, m_WRL, walletPassword);
     }
  }



  /**
   * Gets the All objects
   * @exception AdministratorException Generic Administrator Exception
   * @return String[] array of all objects DNs
   */
  private String[] currentGetAllObjectDNs()
    throws AdministratorException
  {
    // No new search is made: DNs come from whatever search last filled the shared buffer, in
    // buffer order.
    String[] dns=null;
    Vector srch = getLastFetchedSearchEntries(false);
    dns = getDNListBySearchEntries(srch);
    return dns;
  }

 /**
   * Gets the All Enterprise Users
   * @exception AdministratorException Generic Administrator Exception
   * @return Vector common name records of all enterprise users
   */
  private Vector currentGetEnterpriseUsers()
    throws AdministratorException
  {

    // The buffer is sorted in place by upper-cased DN through isLessThan before records are built.
    Vector srch = getLastFetchedSearchEntries(true);
    Vector commonName = getCommonNameRecsBySearchEntries(srch);

    return commonName;
  }


 public void debug(String s)
  {
    // Every trace line is prefixed so this class's output can be told apart.
    AdminTRACE.out("NNFLAdmininistrator: "+s);
  }


  /**
   * Disconnects
   * @exception AdministratorException Generic Administrator Exception
   */
  public void disconnect()
    throws AdministratorException
  {
    // Does nothing unless a bind is active.
    disconnect(false);
  }

  private void disconnect(boolean force)
    throws AdministratorException
  {
      // force is used by connect to reset the session even when m_isConnected is still false.
      if (this.m_isConnected || force )
      {
        m_session.closeConn();
        // After closing, a fresh session and NNFLAttribute are made so later calls find a usable
        // object; m_adapter and m_login are kept.
        m_session.finalize();
        initSession();
        this.m_login.setConnected(false);
        this.m_isConnected = false;
      }
  }

 /**
   * Determines if a Enterprise Role is recorded
   * @param enterpriseRoleHash Hash tables which holds the list of roles currently recorded
   * @param enterpriseRoleDN Enterprise Role of interest
   * @return true if enterprise role recorded
   */
  private boolean enterpriseRoleRecorded(Hashtable enterpriseRoleHash, String enterpriseRoleDN)
  {
    // Keys are role DNs compared exactly, so DNs differing only in case count as different roles.
    return (enterpriseRoleHash.containsKey(enterpriseRoleDN));
  }

  /**
   * Gets Create enterprise user Attributes for 81
   * @param user User
   * @param bAddMembers true if add enterprise role members
   * @return Attribute[] List of attributes
   */
  private Attribute[] get81CreateEnterpriseUserAttributes(User user, boolean bAddMembers)
  {
    // The false flag asks the adapter for the 81 user object classes.
    String[] om = m_adapter.getEnterpriseUserObjectClassList(false);
    return m_attribute.get81CreateEnterpriseUserAttributes(user, om, bAddMembers);
  }


  /**
   * Gets DB Administrators
   * @param adminDN String
   * @exception AdministratorException Generic Administrator Exception
   * @return CommonNameRec[] - List of administrators
   */
  private CommonNameRec[] get81EnterpriseDBAdministrators(String adminDN)
    throws AdministratorException
  {
    return (m_adapter.getDBAdministrators(adminDN));
  }

  /**
   * Gets Enterprise Domain Administrators
   * @param domainDN Domain of interest
   * @exception AdministratorException Generic Administrator Exception
   * @return CommonNameRec[] - List of enterprise domain administrators
   */
  private CommonNameRec[] get81EnterpriseDomainAdministrators(String domainDN)
    throws AdministratorException
  {
    return (m_adapter.getEnterpriseDomainAdministrators(domainDN));
  }

  /**
   * Gets Enterprise Databases within an Enterprise Domain
   * @param domainDN Domain of interest
   * @exception AdministratorException Generic Administrator Exception
   * @return EnterpriseDatabase[]
   */
  private EnterpriseDatabase[] get81EnterpriseDomainEnterpriseDatabases(String domainDN)
    throws AdministratorException
  {
    EnterpriseDatabase[] enterpriseDBs=null;
    String[] databases=null;

    // 81 domains list their databases in the enterprise-database attribute; the DNs are then
    // turned into records with common names.
    databases = searchEnterpriseDomainAttributes(domainDN, NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE);
    enterpriseDBs = getEnterpriseDatabaseRecs(databases);
    return enterpriseDBs;
  }

  /**
   * Gets Enterprise Domains
   * @param container Container where enterprise domains located
   * @exception AdministratorException Generic Administrator Exception
   * @return EnterpriseDomain[] - List of enterprise domains within the container
   */
  public EnterpriseDomain[] get81EnterpriseDomains(String container)
    throws AdministratorException
  {
    // searchEnterpriseDomains turns the container into the domain container DN before searching.
    return searchEnterpriseDomains(container, NNFLConstants.LDAP_SEARCH_ENTERPRISE_DOMAINS);
  }

  private CommonNameRec[] get81EnterpriseRoleEnterpriseUsers(String enterpriseRoleDN)
    throws AdministratorException
  {
      // Grantee DNs from the role are turned into records, using each entry's cn when it can be
      // read.
      String[] enterpriseUserDNs = get81UsersEnterpriseRoleEnterpriseUsers(enterpriseRoleDN);
      CommonNameRec[] userRecs = getCommonNameRecs(enterpriseUserDNs);
      return userRecs;
  }

  private EnterpriseRole[] get81EnterpriseRoles(String containerDN)
    throws AdministratorException
  {
      return searchEnterpriseRoles(containerDN, NNFLConstants.LDAP_SEARCH_ENTERPRISE_ROLES);
  }

  private EnterpriseRole[] get81EnterpriseUserEnterpriseRoles(String userDN, String domainDN)
    throws AdministratorException
  {
      EnterpriseRole[] roles=null;
      String userFilter="";
      // Example: with prefix P and domain D the filter is P + D + "))", closing the groups the
      // prefix leaves open.
      userFilter=NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES +domainDN+"))";
      roles = getEnterpriseUserEnterpriseRolesByFilter( userDN, domainDN, userFilter);

    return roles;
  }

  /**
   * Gets Users of an enterprise role that are enterprise users
   * @param enterpriseRoleDN DN of the Enterprise Role
   * @exception AdministratorException Generic Administrator Exception
   * @return String[] list of all members of the enterprise role
   */
  private String[] get81UsersEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN)
     throws AdministratorException
  {
    String attribute=NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;
    debug("get81UsersEnterpriseRoleEnterpriseUsers: "+enterpriseRoleDN);
    debug("get81UsersEnterpriseRoleEnterpriseUsers: "+attribute);
    // Reads the role's grantee values; null from the attribute reader passes straight through.
    String[] users = searchEnterpriseRoleAttributes(enterpriseRoleDN, attribute);
    return users;
  }


  /**
   * Gets administrators of a context
   * @param context
   * @param contextType
   * @exception AdministratorException Generic Administrator Exception
   * @return CommonNameRec[] list of administrators
   */
  public CommonNameRec[] get82ContextAdministrators(String context, int contextType)
     throws AdministratorException
  {
    // With no domain DN, the privilege-group search is not narrowed by a third value.
    return  get82ContextAdministrators(context, contextType, null);
  }

  public CommonNameRec[] get82ContextAdministrators(String context, int contextType, String optionalDomainDN)
     throws AdministratorException
  {
     String[] groupMembers=null;
     CommonNameRec[] users=null;
     String groupAdminsDN=null;
     String groupMemberAttr=null;

     // The group DN depends on the type; the member values read from it are then turned into
     // records.
     groupAdminsDN=get82ContextAdminsGroupDN(context, contextType);
     groupMemberAttr=NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
     groupMembers = searchPrivilegeGroupAttributes(groupAdminsDN, groupMemberAttr, optionalDomainDN);
     users = getCommonNameRecs(groupMembers);

     return users;
  }

  /**
   * Gets context DN for a database administrator group
   * @param context String LDAP context to be scoped under
   * @param contextType int type of context. One of...
   *                                CONTEXT_ADMINISTRATOR_DB_SECURITY
   *                                CONTEXT_ADMINISTRATOR_DB_REGISTRATION
   *                                CONTEXT_ADMINISTRATOR_NETWORK
   *                                CONTEXT_ADMINISTRATOR_FULL
   *                                CONTEXT_ADMINISTRATOR_USER
   *                                CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN
   * @return String DN of admin group for the given context type
   */
  private String get82ContextAdminsGroupDN(String context, int contextType)
  {
    // Context-wide groups such as FULL, USER and PWD_ACCESS_DOMAIN sit one level deeper, under the
    // context-groups container, than the database and network groups.
    StringBuffer adminsGroupDN=null;
    String commonNameValue=null;
    boolean bGroupForContextGroups=false;

    if (contextType == CONTEXT_ADMINISTRATOR_DB_SECURITY)
    {
         bGroupForContextGroups = false;
         commonNameValue = NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME;
    }
    else if (contextType == CONTEXT_ADMINISTRATOR_DB_REGISTRATION)
    {
         bGroupForContextGroups = false;
         commonNameValue = NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME;
    }
    else if (contextType == CONTEXT_ADMINISTRATOR_NETWORK)
    {
         bGroupForContextGroups = false;
         commonNameValue = NNFLConstants.LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME;
    }
    else if (contextType == CONTEXT_ADMINISTRATOR_FULL)
    {
         bGroupForContextGroups = true;
         commonNameValue = NNFLConstants.LDAP_ATTRIBUTE_VALUE_CONTEXT_ADMIN_COMMON_NAME;
    }
    else if (contextType == CONTEXT_ADMINISTRATOR_USER)
    {
         bGroupForContextGroups = true;
         commonNameValue = NNFLConstants.LDAP_ATTRIBUTE_VALUE_USER_SECURITY_ADMIN_COMMON_NAME;
    }
    else if (contextType == CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN)
    {
         bGroupForContextGroups = true;
         commonNameValue = NNFLConstants.LDAP_ATTRIBUTE_VALUE_PWD_ACCESS_DOMAIN_ADMIN_COMMON_NAME;
    }
    else
    {
        // An unknown type produces a DN with this text as its common name rather than an
        // exception.
        commonNameValue="get82ContextAdminsGroupDN: UNKNOWN!";
    }

    String dnContext = "";
    // An empty context adds no trailing comma, so the DN ends at the admin-context RDN.
    if (context != null && context.length() > 0)
    {
      dnContext=","+context;
    }

    adminsGroupDN = null;
    if (bGroupForContextGroups)
    {
        // Example, FULL with context "dc=x": cn=<context admin cn>,cn=<context groups
        // cn>,cn=<admin context cn>,dc=x.
        adminsGroupDN =
              new StringBuffer( NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                                commonNameValue + "," +
                                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                                NNFLConstants.LDAP_ATTRIBUTE_VALUE_CONTEXT_GROUPS_COMMON_NAME+","+
                                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                                NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME+
                                dnContext
                               );
    }
    else
    {
        // Example, DB_SECURITY with context "dc=x": cn=<db security admin cn>,cn=<admin context
        // cn>,dc=x.
        adminsGroupDN =
            new StringBuffer(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                         commonNameValue + "," +
                         NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                          NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME+
                          dnContext
                        );
    }

     return adminsGroupDN.toString();
  }

  /**
   * Gets Create enterprise user Attributes for 82
   * @param user User
   * @param bAddMembers true if add enterprise role members
   * @return Attribute[] List of attributes
   */
  private Attribute[] get82CreateEnterpriseUserAttributes(User user, boolean bAddMembers)
  {
    // The true flag asks the adapter for the 82 user object classes.
    String[] om = m_adapter.getEnterpriseUserObjectClassList(true);
    return m_attribute.get82CreateEnterpriseUserAttributes(user, om, bAddMembers);
  }


  /**
   * Gets database admins group DN
   * @param contextDN string DN of context
   * @return String database administrator group DN
   */
  private String get82DBAdminsGroupDN(String contextDN)
  {
      String adminsGroupDN=null;
      String dnContext = "";
      // Example: "cn=db1,dc=x" gives cn=<db admin cn>,cn=db1,dc=x; an empty DN gives just the RDN.
      if (contextDN != null && contextDN.length() > 0)
      {
          dnContext = ","+contextDN;
      }

      adminsGroupDN =
          new StringBuffer( NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                            NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_ADMIN_COMMON_NAME+
                            dnContext
                         ).toString();
     return adminsGroupDN;
  }

  /**
   * Gets DB Administrator (82)
   * @param dbContextDN DB of interest
   * @exception AdministratorException Generic Administrator Exception
   * @return CommonNameRec[] - List of database administrators
   */
  private CommonNameRec[] get82EnterpriseDBAdministrators(String dbContextDN)
      throws AdministratorException
  {
      String adminsGroupDN=null;
      String groupMemberAttr=null;
      String[] groupMembers=null;
      CommonNameRec[] users=null;

      // Members of the database's admin group are read and turned into records.
      adminsGroupDN=get82DBAdminsGroupDN(dbContextDN);
      groupMemberAttr=NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
      groupMembers = searchPrivilegeGroupAttributes(adminsGroupDN, groupMemberAttr);
      users = getCommonNameRecs(groupMembers);

    return users;
  }


  /**
   * Gets Enterprise Domain Administrators
   * @param domainDN
   * @exception AdministratorException Generic Administrator Exception
   * @return  CommonNameRec[] - List of enterprise domain administrators
   */
  private CommonNameRec[] get82EnterpriseDomainAdministrators(String domainDN)
      throws AdministratorException
  {
      String adminsGroupDN=null;
      String groupMemberAttr=null;
      String[] groupMembers=null;
      CommonNameRec[] users=null;

      // Members of the domain's admin group are read and turned into records.
      adminsGroupDN=get82EnterpriseDomainAdminsGroupDN(domainDN);
      groupMemberAttr=NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
      groupMembers = searchPrivilegeGroupAttributes(adminsGroupDN, groupMemberAttr);
      users = getCommonNameRecs(groupMembers);

    return users;
  }


  /**
   * Gets Enterprise Domain Administrator Group DN
   * @param domainDN String
   * @return String DN of Enterprise Domain Admin Group DN
   */
   private String get82EnterpriseDomainAdminsGroupDN(String domainDN)
   {
      String adminsGroupDN=null;
      String dnContext = "";
      // An empty domain DN yields just the group RDN, without a trailing comma.
      if (domainDN != null && domainDN.length() > 0)
      {
         dnContext = ","+domainDN;
      }
      adminsGroupDN=
          new StringBuffer(
              NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
              NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME+
              dnContext    ).toString();
  return adminsGroupDN;
 }

  /**
   * Gets Enterprise Databases within a Enterprise Domain
   * @param contextDN String
   * @param domainDN String
   * @exception AdministratorException Generic Administrator Exception
   * @return EnterpriseDatabase values
   */
  private EnterpriseDatabase[] get82EnterpriseDomainEnterpriseDatabases(
          String contextDN,
          String domainDN)
  throws AdministratorException
  {
    EnterpriseDatabase[] enterpriseDBs=null;
    String[] enterpriseDBDns=null;
    String domainGroupMember="";

    // The third search value is the security container under the context: cn=<sec
    // container>,cn=<prod container>,<contextDN>.
    domainGroupMember=getDefaultGroupMemberDN(contextDN, GROUP_TYPE_EDOMAIN);
    enterpriseDBDns =
       searchEnterpriseDomainAttributes(domainDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, domainGroupMember);
    enterpriseDBs = getEnterpriseDatabaseRecs(enterpriseDBDns);
    return enterpriseDBs;
  }

  /**
   * get82EnterpriseDomains - gets Enterprise Domains contained in a container
   * @param contextDN String DN of enterprise context
   * @exception AdministratorException Generic Administrator Exception
   * @return EnterpriseDomain[] - List of enterprise domains within the context
   */
  public EnterpriseDomain[] get82EnterpriseDomains(String contextDN)
    throws AdministratorException
  {
    // Same search and filter as the 81 variant; only the caller's version branch differs.
    return searchEnterpriseDomains(contextDN, NNFLConstants.LDAP_SEARCH_ENTERPRISE_DOMAINS);
  }


  /**
   * get82EnterpriseRoleEnterpriseUsers - gets Enterprise Users having been granted to an enterprise role
   * @param contextDN String DN of enterprise context
   * @param containerDN String Enterprise Domain DN
   * @exception AdministratorException Generic Administrator Exception
   * @return CommonNameRec[] Array containing Common Name for all enterprise users
   */
  private CommonNameRec[] get82EnterpriseRoleEnterpriseUsers(String contextDN, String containerDN)
      throws AdministratorException
  {
      String[] enterpriseUserDNs=null;
      CommonNameRec[] userRecs;

      // Member DNs of the role are turned into records with their common names.
      enterpriseUserDNs=get82UsersEnterpriseRoleEnterpriseUsers(contextDN, containerDN);
      userRecs = getCommonNameRecs(enterpriseUserDNs);
      return userRecs;
  }

  /**
   * get82EnterpriseRoles - gets Enterpise Roles within the given containerDN
   * @param contextDN - String not used
   * @param containerDN - String domain of interest
   * @exception AdministratorException Generic Administrator Exception
   * @return EnterpriseRole[] Enterprise Role Values for Enterprise Roles
   */
  private EnterpriseRole[] get82EnterpriseRoles(String contextDN, String containerDN)
      throws AdministratorException
  {
      // contextDN is not used; the search is the same as in the 81 variant.
      return searchEnterpriseRoles(containerDN, NNFLConstants.LDAP_SEARCH_ENTERPRISE_ROLES);
  }

  /**
   * get82EnterpriseUserEnterpriseRoles - gets Enterprise Roles granted to an enterprise user
   * @param userDN String user of interest
   * @param containerDN String domain of interest
   * @exception AdministratorException Generic Administrator Exception
   * @return EnterpriseRole[] list of roles
   */
  private EnterpriseRole[] get82EnterpriseUserEnterpriseRoles(String userDN, String containerDN)
      throws AdministratorException
  {
      EnterpriseRole[] roles=null;
      String userFilter="";
      // Example: with prefix P and container D the filter is P + D + "))".
      userFilter=NNFLConstants.LDAP_82_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES +containerDN+"))";
      roles = getEnterpriseUserEnterpriseRolesByFilter( userDN, containerDN, userFilter);

    return roles;
  }


  /**
   * get82UsersEnterpriseRoleEnterpriseUsers
   * @param contextDN
   * @param containerDN
   * @exception AdministratorException Generic Administrator Exception
   * @return String[]
   */
  private String[] get82UsersEnterpriseRoleEnterpriseUsers(String contextDN, String containerDN)
      throws AdministratorException
  {
     String[] users=null;

     String groupMember=null;
     // Members are read from the role together with the security container of its context as the
     // third value.
     groupMember = getDefaultGroupMemberDN(contextDN, GROUP_TYPE_EROLE);
     users=searchEnterpriseRoleAttributes(containerDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, groupMember);
    return users;
  }

  /**
   *  Gets Enterprise Databases assigned to an Enterprise Domain
   *  Note: for 8.1 compatibility only
   * @param contextDN
   * @param domainDN
   * @exception AdministratorException Generic Administrator Exception
   * @return EnterpriseDatabase[]
   */
  private EnterpriseDatabase[] get82_81CompEnterpriseDomainEnterpriseDatabases(
          String contextDN,
          String domainDN)
    throws AdministratorException
  {
    // Reads both the 82 member values and the 81 database attribute, then merges them before
    // building records.
    String[] enterpriseDBs82=null;
    String[] enterpriseDBs81=null;
    String   groupMember=null;

    EnterpriseDatabase[] enterpriseDBs=null;
    groupMember = getDefaultGroupMemberDN(contextDN, GROUP_TYPE_EDOMAIN);
    enterpriseDBs82=searchEnterpriseDomainAttributes(domainDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, groupMember);
    enterpriseDBs81=searchEnterpriseDomainAttributes(domainDN, NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE);


    // Returns null only when both reads return null; an empty array from either read still leads
    // to records.
    if (enterpriseDBs82 == null && enterpriseDBs81 == null)
      {
             return null;
      }
      else if(enterpriseDBs82==null && enterpriseDBs81 != null)
      {
            String[] enterpriseDBDns = new String[enterpriseDBs81.length];
            int j=0;
            for (int i0=0; i0<enterpriseDBs81.length; i0++)
            {
               enterpriseDBDns[i0]=enterpriseDBs81[i0];
            }
            enterpriseDBs = getEnterpriseDatabaseRecs(enterpriseDBDns);
            return enterpriseDBs;
      }
      else if(enterpriseDBs82 != null && enterpriseDBs81 == null)
      {
             String[] enterpriseDBDns = new String[enterpriseDBs82.length];
             for (int i0=0; i0<enterpriseDBs82.length; i0++)
             {
                enterpriseDBDns[i0]=enterpriseDBs82[i0];
             }
            enterpriseDBs = getEnterpriseDatabaseRecs(enterpriseDBDns);

       return enterpriseDBs;
      }
      else if(enterpriseDBs82 != null && enterpriseDBs81 != null)
      {
             int j=0;
             Vector enterpriseDBDns = new java.util.Vector();
             // Merge order: every 82 value first, then 81 values not already present. Example: 82
             // [A,B] and 81 [B,C] give [A,B,C]; contains uses equals, so it is case-sensitive.
             for (int i0=0; i0<enterpriseDBs82.length; i0++)
             {
                  enterpriseDBDns.addElement(enterpriseDBs82[i0]);
             }
             for (int i0=0; i0<enterpriseDBs81.length; i0++)
             {
                   if (!enterpriseDBDns.contains(enterpriseDBs81[i0]))
                   {
                        enterpriseDBDns.addElement(enterpriseDBs81[i0]);
                   }
             }

            String[] enterpriseDBDnArray = new String[enterpriseDBDns.size()];
             for (int i0=0; i0<enterpriseDBDns.size(); i0++)
             {
                enterpriseDBDnArray[i0]=(String)enterpriseDBDns.elementAt(i0);
             }
            enterpriseDBs = getEnterpriseDatabaseRecs(enterpriseDBDnArray);
      return enterpriseDBs;
      }

      return null;
  }


  /**
   * get82_81CompEnterpriseRoleEnterpriseUsers
   * @param contextDN
   * @param containerDN
   * @exception AdministratorException Generic Administrator Exception
   * @return CommonNameRec[]
   */
  private CommonNameRec[] get82_81CompEnterpriseRoleEnterpriseUsers(String contextDN, String containerDN)
      throws AdministratorException
  {
      String[] enterpriseUsers82=null;
      String[] enterpriseUsers81=null;
      CommonNameRec[] userCNs = null;

      // Same merge as the database variant: 82 members first, then 81 grantees not already
      // present, with case-sensitive duplicate checks.
      enterpriseUsers82=get82UsersEnterpriseRoleEnterpriseUsers(contextDN, containerDN);

      enterpriseUsers81=get81UsersEnterpriseRoleEnterpriseUsers(containerDN);

           // null comes back only when neither attribute could be read.
           if (enterpriseUsers81 == null && enterpriseUsers82 == null)
              {
                     return null;
              }
              else if(enterpriseUsers81==null && enterpriseUsers82 != null)
              {
                    String[] userCNDns = new String[enterpriseUsers82.length];
                    int j=0;
                    for (int i0=0; i0<enterpriseUsers82.length; i0++)
                    {
                       userCNDns[i0]=enterpriseUsers82[i0];
                    }
                    userCNs = getCommonNameRecs(userCNDns);
                    return userCNs;
              }
              else if(enterpriseUsers81 != null && enterpriseUsers82 == null)
              {
                    String[] userCNDns = new String[enterpriseUsers81.length];
                    for (int i0=0; i0<enterpriseUsers81.length; i0++)
                    {
                       userCNDns[i0]=enterpriseUsers81[i0];
                    }
                    userCNs=getCommonNameRecs(userCNDns);
                    return userCNs;
              }
              else if(enterpriseUsers81 != null && enterpriseUsers82 != null)
              {
                     int j=0;
                     Vector userCNDns = new java.util.Vector();
                     for (int i0=0; i0<enterpriseUsers82.length; i0++)
                     {
                          userCNDns.addElement(enterpriseUsers82[i0]);
                     }
                     for (int i0=0; i0<enterpriseUsers81.length; i0++)
                     {
                           if (!userCNDns.contains(enterpriseUsers81[i0]))
                           {
                                userCNDns.addElement(enterpriseUsers81[i0]);
                           }
                     }

                    String[] userCNDnArray = new String[userCNDns.size()];
                     for (int i0=0; i0<userCNDns.size(); i0++)
                     {
                        userCNDnArray[i0]=(String)userCNDns.elementAt(i0);
                     }
                    userCNs=getCommonNameRecs(userCNDnArray);
              return userCNs;
              }

      return null;
  }
	
	/**
	* Builds the ACL values of an entry with the group grants added (grant true)
	* or removed (grant false).
	*/

	private String[] getACIdnList(String entryDN, String groupDN, String secondGroupDN, boolean grant) throws AdministratorException
	{
        // Rebuilds the entry's ACL values: entry-access values go to the front and password-access
        // values to the back, granting or stripping the group's clause, and other values keep
        // their relative order.
        debug((new StringBuffer()).append("getACIdnList status is: ").append(grant).toString());
        Object obj = null;
        Vector vector = new Vector();
        String entryAccessPrefix = (new StringBuffer()).append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY).append(" ").toString();
        String passwordAccessPrefix = (new StringBuffer()).append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR).append(" ").toString();
        String byGroupEntry;
        String firstGroupRights;
        String secondGroupRights;
        String firstGroupDelimiter;
        String secondGroupDelimiter;
        String byGroupPassword;
        String bySecondGroup;
        String byGroupPasswordLower;
        int i;
        int j;
        AdminStringUtil adminstringutil;
        int k;
        String E_DELIMETER;

        String B_NA_ND_ENTRIES_11;

        j = 0;
        i = 0;
            // The current ACL values of the entry; null means no ACL, so only the new values built
            // below can appear.
            String acls[] = searchFilteredAttributes(entryDN, oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_ACL);
            // The clause naming the first group in the entry ACL, in the form
            // LDAP_ACL_BY_GROUP"<groupDN>".
            byGroupEntry = (new StringBuffer()).append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_BY_GROUP).append("\"").append(groupDN).append("\"").toString();
            E_DELIMETER = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_VALUE_B_NA_ND;
            // A lower-cased copy is also matched, since the stored value may carry the grantee in
            // lower case.
            B_NA_ND_ENTRIES_11 = byGroupEntry.toLowerCase();
            
            // Rights and delimiters are the same strings, so on revoke the text cut after a group
            // clause is exactly the rights text that a grant appended.
            firstGroupRights = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_VALUE_R_S_C_NW_NSW;
            secondGroupRights = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_VALUE_R_S_C_W;
            firstGroupDelimiter = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_VALUE_R_S_C_NW_NSW;
            secondGroupDelimiter = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_VALUE_R_S_C_W;
            // The password-attribute clause names the same first group, and the second group gets
            // its own clause further on.
            byGroupPassword = (new StringBuffer()).append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_BY_GROUP).append("\"").append(groupDN).append("\"").toString();
            bySecondGroup = (new StringBuffer()).append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_BY_GROUP).append("\"").append(secondGroupDN).append("\"").toString();
            byGroupPasswordLower = byGroupPassword.toLowerCase();
            String bySecondGroupLower = bySecondGroup.toLowerCase();
            if(acls != null)
            {             
                adminstringutil = new AdminStringUtil();
                for(k = 0; k < acls.length; k++)
                {
					// Values granting entry access are inserted at index 0, so these end up first
					// in reverse order of reading.
					if(acls[k].indexOf(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY) > -1)
					{
						if(acls[k].indexOf(byGroupEntry) > -1)
						{
							if(!grant)//for removing ad/groups
							{
                                // Revoking keeps the text before the group clause and joins it to
                                // the text after the following rights delimiter, using getLHS and
                                // getRHS of AdminStringUtil.
                                String entryLHS = adminstringutil.getLHS(acls[k], byGroupEntry);
                                String B_NA_ND_ENTRIES_L = adminstringutil.getRHS(acls[k], byGroupEntry);
                                String strippedEntry = (new StringBuffer()).append(entryLHS).append(adminstringutil.getRHS(B_NA_ND_ENTRIES_L, E_DELIMETER)).toString();
                                debug((new StringBuffer()).append("Adding Entry ").append(strippedEntry).toString());
                                // A value left with no "by " clause grants nobody, so it is not
                                // kept.
                                if(strippedEntry.indexOf("by ") > -1)
                                	vector.insertElementAt(strippedEntry, 0);
                                // i records that an entry-access value was seen, so no new entry
                                // value is added below.
                                i = 1;
							}
							else
							{
								// Granting when the group is already present keeps the value
								// unchanged.
								vector.insertElementAt(acls[k], 0);
								i = 1;
							}
						} 

						else if(acls[k].indexOf(B_NA_ND_ENTRIES_11) > -1){
							// Same stripping as above, for a value whose group clause appears in
							// lower case.
							if(!grant){
                                String entryLHS = adminstringutil.getLHS(acls[k], B_NA_ND_ENTRIES_11);
                                String BNASearchEntry_1 = adminstringutil.getRHS(acls[k], B_NA_ND_ENTRIES_11);
                                String BNASearchEntry_2 = (new StringBuffer()).append(entryLHS).append(adminstringutil.getRHS(BNASearchEntry_1, E_DELIMETER)).toString();
                                debug((new StringBuffer()).append("Adding Entry ").append(BNASearchEntry_2).toString());
                                if(BNASearchEntry_2.indexOf("by ") > -1) 
                                	vector.insertElementAt(BNASearchEntry_2, 0);
                                i = 1;
							}
							else{
                                vector.insertElementAt(acls[k], 0);
								i = 1;
							}
						} 
						else if(!grant){
							// Revoking when the group is absent keeps the value unchanged.
							vector.insertElementAt(acls[k], 0);
							i = 1;
						} 
						else{
                            // Granting when the group is absent appends " <group clause><B_NA_ND
                            // rights>" to the existing value.
                            String BNASearchEntry_1 = (new StringBuffer()).append(acls[k]).append(" ").append(byGroupEntry).append(E_DELIMETER).toString();
							vector.insertElementAt(BNASearchEntry_1, 0);
							i = 1;
						}
					} 

					else if(acls[k].indexOf(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR) > -1){
						if(acls[k].indexOf(byGroupPassword) > -1){
							if(!grant){
								String strippedPass = null;
								String passLHS = adminstringutil.getLHS(acls[k], byGroupPassword);
								String passRHSOne = adminstringutil.getRHS(acls[k], byGroupPassword);
								// First the first group's clause is cut up to its rights text,
								// then the second group's clause is cut the same way if it is
								// present.
								String passRHSTwo = adminstringutil.getRHS(passRHSOne, firstGroupDelimiter);
								String passLHSRHS = (new StringBuffer()).append(passLHS).append(passRHSTwo).toString();
								
								if(passLHSRHS.indexOf(bySecondGroup) > -1)
								{
									String passLHSRHSLHS = adminstringutil.getLHS(passLHSRHS, bySecondGroup);
									String passLHSRHSRHSOne = adminstringutil.getRHS(passLHSRHS, bySecondGroup);
									String passLHSRHSRHSTwo = adminstringutil.getRHS(passLHSRHSRHSOne, secondGroupDelimiter);
									strippedPass = (new StringBuffer()).append(passLHSRHSLHS).append(passLHSRHSRHSTwo).toString();
								}
								// The second-group-stripped form is kept when it exists; otherwise
								// the first-group-stripped form; either is dropped when no "by "
								// clause remains.
								if(strippedPass != null){
									if(strippedPass.indexOf("by ") > -1) vector.addElement(strippedPass);
								} 
								else if(passLHSRHS.indexOf("by ") > -1) vector.addElement(passLHSRHS);
								// j records that a password-access value was seen, so no new
								// password value is added below.
								j = 1;
							}
							else{
								vector.addElement(acls[k]);
								j = 1;
							}
						} 
						else if(acls[k].indexOf(byGroupPasswordLower) > -1){
							if(!grant){
								String strippedPass = null;
								String passLHS = adminstringutil.getLHS(acls[k], byGroupPasswordLower);
								String passRHSOne = adminstringutil.getRHS(acls[k], byGroupPasswordLower);
								String passRHSTwo = adminstringutil.getRHS(passRHSOne, firstGroupDelimiter);
								String passLHSRHS = (new StringBuffer()).append(passLHS).append(passRHSTwo).toString();
								if(passLHSRHS.indexOf(bySecondGroupLower) > -1){
									String passLHSRHSLHS = adminstringutil.getLHS(passLHSRHS, bySecondGroupLower);
									String passLHSRHSRHSOne = adminstringutil.getRHS(passLHSRHS, bySecondGroupLower);
									String passLHSRHSRHSTwo = adminstringutil.getRHS(passLHSRHSRHSOne, secondGroupDelimiter);
									strippedPass = (new StringBuffer()).append(passLHSRHSLHS).append(passLHSRHSRHSTwo).toString();
								}
								if(strippedPass != null){
									if(strippedPass.indexOf("by ") > -1) vector.addElement(strippedPass);
								} 
								else if(passLHSRHS.indexOf("by ") > -1) vector.addElement(passLHSRHS);
								j = 1;
							} 
							else{
								vector.addElement(acls[k]);
								j = 1;
							}
						} 
						else if(!grant){
							vector.addElement(acls[k]);
							j = 1;
						} 
						else{
							// Granting adds both groups: the first with R_S_C_NW_NSW and the
							// second with R_S_C_W.
							String grantedPass = (new StringBuffer()).append(acls[k]).append(" ").append(byGroupPassword).append(firstGroupRights).append(" ").append(bySecondGroup).append(secondGroupRights).toString();
							vector.addElement(grantedPass);
							j = 1;
						}
					} 
					else
					{
						// Values that control neither entry nor password access are kept as they
						// are.
						vector.addElement(acls[k]);
					}
                }
            }
        // When granting to an entry with no entry-access value, a new one naming only the first
        // group is put first.
        if(i == 0 && grant)
        {
            String newEntryAcl = (new StringBuffer()).append(entryAccessPrefix).append(byGroupEntry).append(E_DELIMETER).toString();
            vector.insertElementAt(newEntryAcl, 0);
        }
        // When granting with no password-access value, a new one naming both groups is added last.
        if(j == 0 && grant)
        {
            String newPasswordAcl = (new StringBuffer()).append(passwordAccessPrefix).append(byGroupPassword).append(firstGroupRights).append(" ").append(bySecondGroup).append(secondGroupRights).toString();
            vector.addElement(newPasswordAcl);
        }
        k = vector.size();
        debug((new StringBuffer()).append("getACIList: returning a [").append(k).append("] long list").toString());
        // An empty result returns null, which setPasswordRestrictedUsers treats as "remove all ACL
        // values".
        if(k > 0)
        {
            String result[] = new String[k];
            vector.copyInto(result);
            return result;
        } else
        {
            return null;
        }
    }

	protected String getACLGranteeForDN(String dn, String access)
	{
        // Defaults to a by-DN grantee.
        return getACLGranteeForDN(dn, access, false);
	}
	

	protected String getACLGranteeForDN(String dn, String access, boolean byGroup)
	{
        Object obj = null;
        String ret_bygroup;
            
            if(!byGroup)
	        	 ret_bygroup = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_BY_DN;
            else
            	 ret_bygroup = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_BY_GROUP;

            // isGroupDN returns false in this class, so only the byGroup flag decides between the
            // by-group and by-DN forms.
            if(isGroupDN(dn))
	        	 ret_bygroup = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_BY_GROUP;
      
        // Example: DN "cn=a" with access V gives LDAP_ACL_BY_DN + "\"cn=a\" " + V.
        return (new StringBuffer()).append(ret_bygroup).append("\"").append(dn).append("\" ").append(access).toString();
	}

	protected String getANDFilter(Attribute attributes[])
	{
        // Example: one attribute cn with values a and b gives "(&(cn=a)(cn=b))".
        String partialFilter = getPartialFilter(attributes);
        return (new StringBuffer()).append("(&").append(partialFilter).append(")").toString();
	}

	protected String getAccessToAttrsGrantee(String dns[], String otherDns[], boolean option, String authGroup, String extraDns[], boolean option1, boolean option2, String accessTo)
	{ 
       // Reorders the arguments: authGroup moves to the last position and accessTo to the first.
       return getTypedACLGrantee(accessTo, dns, otherDns, option, extraDns, option1, option2, authGroup);
	}

	protected String getAccessToEntryGrantee(String dns[], String otherDns[], boolean option, String extraDns[], boolean option1)
	{ 
        // Entry-level grantees never add the self clause or an auth group.
        return getTypedACLGrantee(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY, dns, otherDns, option, extraDns, option1, false, null);
	}

	// For the root entry the attributes are returned with an extra directory
	// version attribute marking Active Directory.
	private Attribute[] getActiveDirectoryObjectAttributes(String objectDN)throws AdministratorException
	{
        // Three cases: the empty root DN gets its attributes plus a version attribute; a DN naming
        // the schema-version entry is moved under the configuration container; any other DN is
        // read as given.
        objectDN = objectDN.trim();
        if(objectDN.equals(""))
        {
            debug((new StringBuffer()).append("getActiveDirectoryObjectAttributes .. objectDN ").append(objectDN).toString());
            int i = 0;
            Attribute attributes[] = (Attribute[])null;
            if(m_attribute != null)
            	attributes = m_attribute.getObjectAttributes(objectDN);
            if(null == attributes)
            	i = 0;
			else
				i = attributes.length;
			debug((new StringBuffer()).append("getActiveDirectoryObjectAttributes total count ").append(i).toString());
			// One slot more than the attributes read, to hold the version attribute; with none
			// read the array has one slot.
			Attribute allAttributes[] = new Attribute[i + 1];
			for(int j = 0; j < i; j++){
				String type = attributes[j].getType();
                String values[] = attributes[j].getValues();
                // Copies are made so the returned array does not share Attribute objects with the
                // reader.
                allAttributes[j] = new Attribute(type, values);
			}

			debug((new StringBuffer()).append("getActiveDirectoryObjectAttributes total attr count ").append(allAttributes.length).toString());
			String versionType = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_VALUE_ORCL_DIR_VERSION;
			String versionValues[] = new String[1];
			versionValues[0] = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_ACTIVE_DIR;
                        // Both branches put the version attribute at index i; with 3 attributes
                        // read it goes into slot 3 of 4.
                        if(i == 0) 
                    	   allAttributes[0] = new Attribute(versionType, versionValues);
                        else
                           allAttributes[i] = new Attribute(versionType, versionValues);
			return allAttributes;
		}

         if(objectDN.indexOf("cn=OracleSchemaVersion") != -1)
		{
			String namingContexts[] = getNamingContextsByDirectoryType("AD");
			if(namingContexts != null && namingContexts.length > 0)
			{
				// The schema-version DN gets ",CN=<config container>,<first naming context>"
				// appended, using the upper-case common-name attribute name.
				objectDN = (new StringBuffer()).append(objectDN).append(",").append(convertUpperCase(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)).append("=").append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_CLASS_CONFIG).append(",").append(namingContexts[0]).toString();
				debug((new StringBuffer()).append("getActiveDirectoryObjectAttributes objectDN ").append(objectDN).toString());
			}
			debug((new StringBuffer()).append("getActiveDirectoryObjectAttributes case 2 ").append(objectDN).toString());
			Attribute schemaAttributes[] = (Attribute[])null;
			if(m_attribute != null)
			{
				schemaAttributes = m_attribute.getObjectAttributes(objectDN);
			}
			return schemaAttributes;
		}else
		{
			Attribute objectAttributes[] = (Attribute[])null;
			if(m_attribute != null){
	            objectAttributes = m_attribute.getObjectAttributes(objectDN);
			}
            return objectAttributes;
		}
	}

	
	/**
	 * Builds the adapter through a public constructor that takes exactly one parameter whose type
	 * name equals this class's name, passing this; returns null when none matches.
	 */
	private NNFLAdministratorAdapter getAdapterForClassName(String className) throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, InstantiationException{
	 NNFLAdministratorAdapter nnflAdmAdapter = null;
	 String administratorClassName = "oracle.sysman.vd.euser.net.NNFLAdministrator";
    debug((new StringBuffer()).append("getAdapterForClassName: enter [").append(className).append("]").toString());
    Class adapterClass = null;
	// A missing class throws ClassNotFoundException, which setAdapter turns into an
	// AdministratorException naming the class.
	adapterClass = Class.forName(className);
	if(adapterClass != null)
	{
		Constructor constructors[] = adapterClass.getConstructors();
		if(constructors != null){
			for(int i = 0; i < constructors.length; i++){
				debug((new StringBuffer()).append("getAdapterForClassName: ").append(constructors.length).append("cons..").toString());
				Constructor constructor = constructors[i];
				Class parameterTypes[] = constructor.getParameterTypes();
				if(parameterTypes != null){
					if(parameterTypes.length == 1){
					    String parameterTypeName = parameterTypes[0].getName();
						debug((new StringBuffer()).append("getAdapterForClassName: formal ").append(parameterTypeName).toString());
					    // The type name is compared as text without regard to case; when several
					    // constructors match, the last one built is returned.
					    if(parameterTypeName.equalsIgnoreCase(administratorClassName)){
					    	debug("getAdapterForClassName:new instance..");
					        Object args[] = new Object[1];
							args[0] = this;
							nnflAdmAdapter = (NNFLAdministratorAdapter)constructor.newInstance(args);
					     }
						 else
							debug("bad paramter type!"); 
				    }
					else
						debug("bad paramters length!");

				}
				else
					debug("no formal parameters");
			}
		} 
		else
			debug("no constructors!");

    }else 
    	debug((new StringBuffer()).append("no class for [").append(className).append("]").toString());
	return nnflAdmAdapter;
	 
	}

	// Reads the ADMIN_WRL system property.
	private String getAdminWRL()
	{
        String propertyName = "ADMIN_WRL";
        String adminWRL = "";
        try{
			// Returns null when the property is not set; a failing property read is logged and
			// returns null too, since adminWRL was overwritten first.
			adminWRL = System.getProperty(propertyName);
			debug((new StringBuffer()).append("setAdminWRL ").append(adminWRL).toString());

        }
		catch(Exception e){
			debug((new StringBuffer()).append("setAdminWRL ").append(e.toString()).toString());
		}
		return adminWRL;
	}

	/**
	 * The reload path searches again and refills the shared buffer; the other path returns DNs of
	 * whatever search last filled it.
	 */
	public String[] getAllObjectDNs(String baseContextDN, Attribute attributes[], boolean reload, boolean oneLevelOnly) throws AdministratorException
	{
        Object obj = null;
        String[] currentGetAllObjectDNs;
        // The reload path honours the base, filter attributes and one-level flag; the other path
        // ignores all arguments.
        if(reload)
        {
            currentGetAllObjectDNs = newGetAllObjectDNs(baseContextDN, attributes, oneLevelOnly);
        }
        else
        {
             currentGetAllObjectDNs = currentGetAllObjectDNs();
        }
        return currentGetAllObjectDNs;
	}

	public AttributeIdentifier[] getAttributeIdentifiers()throws AdministratorException
	{     	
        // Requires an adapter; the identifiers come entirely from it.
        return m_adapter.getAttributeIdentifiers();
	}

	/**
	 * These three values, 8, 7 and 1, are the NNFL modes initInstance assigns for the native,
	 * two-way and simple Login levels.
	 */
	public int getAuthTypeNTNative()
	{
        return 8;
	}

	public int getAuthTypeSSL()
	{
        return 7;
	}

	public int getAuthTypeSimple()
	{
        return 1;
	}

	public CommonNameRec[] getAuthorizedUsers(String dn)throws AdministratorException
	{
        // No lookup is made: every call returns null.
        return (CommonNameRec[])null;
	}

	protected String getBaseSchemaVersion()
	{
        // Defaults to the 81 schema value when the root context cannot be read.
        String version = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81;
        // The root DN is empty, so the context read is cn=<admin context cn> with no suffix.
        String rootDN = getDirectoryRootDN();
        try
        {
            OracleContext oraclecontext = getOracleContext(rootDN);
            version = oraclecontext.getVersion();
        }catch(AdministratorException administratorexception){
			debug((new StringBuffer()).append("getBaseSchemaVersion: no root context at [").append(rootDN).append("]").toString());
		}
        return version;
	}

	private String getBinaryValueText(){
        // Text shown in place of a binary attribute value; getEnterpriseUserDetails reads it for
        // the wallet attribute.
        return m_msgBundle.getMessage("5015", false);
	}

	private CommonNameRec getCommonNameRecByEntry(NNFLSearchEntry nnflsearchentry) throws AdministratorException
	{
        // getEntryCommonName throws when the entry has no cn, so null comes back only for an entry
        // with a null DN.
        CommonNameRec commonnamerec = null;
        String dn = nnflsearchentry.getName();
        debug((new StringBuffer()).append("getCommonNameRecByEntry: [").append(dn).append("]..").toString());
        String commonName = getEntryCommonName(nnflsearchentry);
        if(dn != null && commonName != null)
        {
            commonnamerec = new CommonNameRec();
            commonnamerec.setDN(dn);
            commonnamerec.setName(commonName);
        } 
        else{
			debug("getCommonNameRecByEntry: unable to perform");
		}
        return commonnamerec;
	}

	public CommonNameRec[] getCommonNameRecs(String dns[]) throws AdministratorException
	{
        // For each non-null DN the name is taken from its cn attribute, else parsed from the DN,
        // else taken from the DN's first attribute; null DNs are skipped, so the result can be
        // shorter than the input.
        Object obj = null;
        int i = 0;
        if(dns != null)
            i = dns.length;

        Vector vector = new Vector();
        for(int j = 0; j < i; j++)
        {
            String dn = dns[j];
            if(dn != null)
            {
                CommonNameRec commonnamerec = new CommonNameRec();
                commonnamerec.setDN(dn);
                String attributeName = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
                String values[] = (String[])null;
                boolean searchFailed = false;
                try
                {
                    // A failed cn lookup for one DN does not stop the others; it only selects the
                    // fallback below.
                    values = searchFilteredAttributes(dn, attributeName);
                } 
                catch(AdministratorException administratorexception2) 
                {
					searchFailed = true;
				}
				
				if(values == null)
					searchFailed = true;
				String name = null;
				if(!searchFailed){
                    // An empty value array leaves the name null, which leads to the
                    // first-attribute fallback.
                    if(values.length > 0)
                    	    name = values[0];
				} 
				else{
					try
					{
						AdminStringUtil adminstringutil = new AdminStringUtil();
						// Takes the cn value from the DN text itself, splitting on commas.
						name = adminstringutil.getAttr(dn, ",", oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME);
                    }
					catch(Exception exception){
						debug((new StringBuffer()).append("getCommonNameRecs : ").append(exception.toString()).toString());
					}
				}
                if(name != null && name.length() > 0) 
                	commonnamerec.setName(name);
                else
                	commonnamerec.setName(commonnamerec.getDNFirstAttribute());
                vector.addElement(commonnamerec);
            }
        }

        CommonNameRec acommonnamerec[] = new CommonNameRec[vector.size()];
        vector.copyInto(acommonnamerec);
        return acommonnamerec;
    }

	private Vector getCommonNameRecsBySearchEntries(Vector vector)throws AdministratorException
	{
        Vector vector1 = new Vector();
        debug("getCommonNameRecsBySearchEntries: enter..");
        // Every element is cast to NNFLSearchEntry, so the vector must hold only search entries.
        int i = vector.size();
        for(int j = 0; j < i; j++)
        {
            NNFLSearchEntry nnflsearchentry = (NNFLSearchEntry)vector.elementAt(j);
            try
            {
                CommonNameRec commonnamerec = getCommonNameRecByEntry(nnflsearchentry);
                if(commonnamerec != null)
                    vector1.addElement(commonnamerec);
            }
            catch(AdministratorException administratorexception)
            {
                administratorexception.printStackTrace();
                // An error while naming one entry aborts the whole conversion.
                throw administratorexception;
            }
        }

        return vector1;
	}

	protected Config getConfig() throws ConfigException ,AdministratorException
	{
        // Always allows a new Config to be created when none is cached.
        Config config = getConfig(true);
        return config;
	}

	protected Config getConfig(boolean reload) throws ConfigException, AdministratorException
	{
        debug("getConfig: enter..");
        // Once cached, the Config is returned whatever reload says; with reload false and none
        // cached, the result is null.
        if(m_config != null)
        {
        	debug("getConfig: already created..");
        }
        else if(reload)
		{
        	debug("getConfig: reload a new config..");
        	// ORACLE_HOME is read as a Java system property, not from the environment.
        	String oracleHome = System.getProperty("ORACLE_HOME", null);
            if(oracleHome == null)
            {
                debug("getConfig: throwing no ORACLE_HOME!");
                throw new AdministratorException("NO ORACLE_HOME");
            }
            debug((new StringBuffer()).append("getConfig: ORACLE_HOME [").append(oracleHome).append("]..").toString());
             m_config = new Config(oracleHome, 0, null);
			
		}else{
			debug("getConfig: no config and not reloaded!");
		}
        return m_config;
	}

	public CommonNameRec[] getContextAccessableDomains(String contextDN)throws AdministratorException
	{
        // The context DN is extended with the admin-context RDN before the group member value is
        // built.
        String fullContextDN = getFullContextDN(contextDN);
        Object obj = null;
        CommonNameRec acommonnamerec[] = (CommonNameRec[])null;
        // The access-domain value is cn=<db security admin cn>,<full context DN>, passed as the
        // third search value.
        String groupMemberDN = getDefaultGroupMemberDN(fullContextDN, GROUP_TYPE_ACCESS_DOMAIN);
        // Contexts below the 900 version return null rather than an empty array.
        if(isContext900Plus(contextDN))
			acommonnamerec = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN, groupMemberDN);
		return acommonnamerec;
	}

	protected String getContextDN(String enterpriseDomainDN)
	{
        Object obj = null;
        debug((new StringBuffer()).append("getContextDN enter .. enterpriseDomainDN ").append(enterpriseDomainDN).toString());
        String contextEntry = (new StringBuffer()).append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).append("=").append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME).toString();
        debug((new StringBuffer()).append("getContextDN enter .. contextEntry ").append(contextEntry).toString());
        // The DN must contain cn=<admin context cn>; otherwise indexOf gives -1 and substring
        // throws.
        int i = enterpriseDomainDN.indexOf(contextEntry);
        debug((new StringBuffer()).append("getContextDN enter .. i ").append(i).toString());
        String temp1 = enterpriseDomainDN.substring(i);
        debug((new StringBuffer()).append("getContextDN enter .. temp1 ").append(temp1).toString());
        i = temp1.indexOf(",");
        Object contextDN = null;
        // Example: "cn=D,cn=S,cn=P,cn=<admin>,dc=x" gives "dc=x"; when the admin RDN ends the DN,
        // the result is set to "" below.
        if(i != -1)
            contextDN = temp1.substring(i + 1);
        else
            contextDN = contextEntry;

        debug((new StringBuffer()).append("getContextDN .. contextDN ").append(((String) (contextDN))).toString());
        if(((String) (contextDN)).equals(contextEntry))
        {
             contextDN = "";
            debug((new StringBuffer()).append("getContextDN... contextDN set to an empty string  ").append(((String) (contextDN))).toString());
        }
        return ((String) (contextDN));
	}

	public Vector getContextUserSearchBases(String contextDN)throws AdministratorException
	{
        Vector vector = new Vector();
        try
        {
            // Any failure, including a runtime one, is wrapped with its text; on success each
            // search base becomes one record.
            OracleContext oraclecontext = getOracleContext(contextDN);
            String userSearchBases[] = oraclecontext.getUserSearchBases();
            if(userSearchBases != null)
            {
                for(int i = 0; i < userSearchBases.length; i++)
                {
                    String searchBase = userSearchBases[i];
                    debug((new StringBuffer()).append("getContextUserSearchBases: found [").append(searchBase).append("]").toString());
                    CommonNameRec commonnamerec = new CommonNameRec(searchBase);
                    vector.addElement(commonnamerec);   
                }
            } else{
				debug("getContextUserSearchBases: none exist!");
			}
        }
        catch(Exception exception)
        {
            throw new AdministratorException(exception.toString(), this);
        }
        return vector;
	}

	protected Attribute[] getCreateEnterpriseDatabaseAttributes(EnterpriseDatabase enterprisedatabase)
	{
        return m_attribute.getCreateEnterpriseDatabaseAttributes(enterprisedatabase);
	}

	protected Attribute[] getCreateEnterpriseDomainAdminAttributes(EnterpriseDomain enterprisedomain, String contextPwd)
	{
   	return m_attribute.getCreateEnterpriseDomainAdminAttributes(enterprisedomain, contextPwd);
	}

	protected Attribute[] getCreateEnterpriseDomainAttributes(EnterpriseDomain enterprisedomain, String value, String otherValue, boolean is82)
	{
		// Only the 82 builder uses the extra values; the 81 builder reads the domain alone.
		if(is82)
	    return m_attribute.get82CreateEnterpriseDomainAttributes(enterprisedomain, value, otherValue);
        else
           return m_attribute.get81CreateEnterpriseDomainAttributes(enterprisedomain);
	}

	protected Attribute[] getCreateEnterpriseRoleAttributes(EnterpriseRole enterpriserole, String value, boolean is82)
	{   
		// Only the 82 builder uses the extra value.
		if(is82)
		return m_attribute.get82CreateEnterpriseRoleAttributes(enterpriserole, value);
   	    else
		return m_attribute.get81CreateEnterpriseRoleAttributes(enterpriserole);
	}


  protected  Attribute []  getCreateEnterpriseUserAttributes
                             (User user, boolean attribFlagsOnly)
  {
                debug("getCreateEnterpriseUserAttributes: "
                      .concat(""+attribFlagsOnly));
                // The root schema, not the user's own context, decides which attribute set a new
                // user gets.
                if (isSchema900Plus()) {
                  return get82CreateEnterpriseUserAttributes
                           (user, attribFlagsOnly);
                }
                else {
                  return get81CreateEnterpriseUserAttributes
                           (user, attribFlagsOnly);
                }
  }

  protected  Attribute []  getCreateMappingAttributes(Mapping mapping, String baseDN)
  {
    // baseDN is the mapping's common name in both callers, despite the parameter name.
    return (m_attribute.getCreateMappingAttributes(mapping, baseDN));
  }

  /**
   * Get current run time options.
   *
   * @return current run time options
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   * @see oracle.sysman.vd.euser.directory.Options
   */
  public Options   getCurrentOptions()
    throws AdministratorException
  {
    debug("getCurrentOptions..");
    // Builds a fresh Options from the current limits and user search settings.
    return new Options(m_maxTime, m_maxResults, m_enterpriseUserSearchFilter,
      m_enterpriseUserSearchBase);
  }

  public String  getCurrentOracleAdministrationContext()
    throws AdministratorException
  {
    // Falls back to the configuration's naming context while no context has been set.
    String currentContextDN = m_oracleAdministrationContext;
    if (currentContextDN == null)
      currentContextDN = getDefaultOracleAdministrationContext();
    return currentContextDN;
  }

  /**
   * Get the current set of customized attributes for the specified role.
   *
   * @param role
   *   The role.
   * @return
   *   An array containing the customized attribute identifiers for the
   *   specified role.
   */
  public AttributeIdentifier []
    getCustomAttributeIdentifiers(int role)
      throws AdministratorException
  {
    AttributeIdentifier [] customAttributeIdentifiers = null;

    Vector attribIdentifiers = null;

    // Roles 0 and 1 both get the typical identifiers; any other role gets null.
    if (role == 0) {
      attribIdentifiers = getTypicalAttributeIdentifiers();
      customAttributeIdentifiers = new AttributeIdentifier[attribIdentifiers.size()];
      attribIdentifiers.copyInto(customAttributeIdentifiers);
    }
    else
    if (role == 1) {
      attribIdentifiers = getTypicalAttributeIdentifiers();
      customAttributeIdentifiers = new AttributeIdentifier[attribIdentifiers.size()];
      attribIdentifiers.copyInto(customAttributeIdentifiers);
    }
    return customAttributeIdentifiers;
  }

  /**
   * Returns all database administrators for given database.
   *
   * @return database administrators of given database entry
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   * @see oracle.sysman.vd.euser.directory.CommonNameRec
   */
  public CommonNameRec[]   getDBAdministrators(String databaseDN)
    throws AdministratorException
  {
    CommonNameRec[] admins = null;

    // The version of the current administration context, not of the database, decides between the
    // 82 group and the adapter.
    String domainContextDN = getCurrentOracleAdministrationContext();

    // Determine for which LDAP schema to get database administrators.

    if (isContext900Plus(getFullContextDN(domainContextDN), false))
      admins = get82EnterpriseDBAdministrators(databaseDN);
    else
      admins = get81EnterpriseDBAdministrators(databaseDN);

    return admins;
  }

  /**
   * Returns the database install administrators for the specified context.
   *
   * @return database install administrators of the specified context
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   * @see oracle.sysman.vd.euser.directory.CommonNameRec
   */
  public CommonNameRec[]   getDBInstallAdministrators(String contextDN)
    throws AdministratorException
  {
    // Install administrators always come from the adapter.
    return (m_adapter.getDBInstallAdministrators(contextDN));
  }

  /**
   * Returns the security administrators for the specified context.
   *
   * @return security administrators for the specified context.
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   */
  public CommonNameRec[]   getDBSecurityAdministrators(String contextDN)
    throws AdministratorException
  {
    // The 82 security group or the adapter is chosen by the one-argument version check, which
    // returns false on errors.
    CommonNameRec[] admins = null;

    // Determine for which LDAP schema to get security administrators.

    if (isContext900Plus(contextDN))
      admins = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    else
      admins = m_adapter.getDBSecurityAdministrators(contextDN);

    return admins;
  }

  private String[]  getDNListBySearchEntries(Vector searchEntries)
  {
    NNFLSearchEntry entry = null;
    String[] allDN = null;
    Object o = null;
    // Null input gives null; an element that is not a search entry leaves its slot null.
    if (searchEntries != null) {
      int count = searchEntries.size();
      allDN = new String[count];
      for (int i = 0; i < count; i++) {
        o = null;
        o = searchEntries.elementAt(i);
        if (o instanceof NNFLSearchEntry) {
          entry = (NNFLSearchEntry)o;
          allDN[i] = entry.getName();
        }
        else
          debug("getDNListBySearchEntries: invalid entry type!");
      }
    }
    return allDN;
  }

  /**
   * Returns the list of databases specified by the enterprise domain's
   * ACL attribute.
   */
  protected String [] getDatabaseSetForACL(String domainNameDN)
    throws AdministratorException
  {
    // The DNs come from the domain's hosted databases as chosen by its version and compatibility;
    // null is returned when there are none.
    EnterpriseDatabase[] dbs = getEnterpriseDomainEnterpriseDatabases(domainNameDN);
    String[] dbDNs = null;
    int n = dbs.length;
    if (dbs != null && n > 0) {
      dbDNs = new String [n];
      for (int i = 0; i < n; ++i) {
        dbDNs[i] = dbs[i].getDN();
      }
    }
    return dbDNs;
  }

  /*
   * Return the default search value for the specified attribute of the
   * specified type.
   */
  public  String  getDefaultAttributeSearchValue(String attribName,
                                                 int attribSyntax)
  {
    // The adapter alone decides the default search value.
    return (m_adapter.getDefaultAttributeSearchValue(attribName, attribSyntax));
  }

  protected String  getDefaultGroupMemberDN(String baseDN, int type)
  {
    // Example: EDOMAIN or EROLE with base B gives cn=<sec container>,cn=<prod container>,B;
    // ACCESS_DOMAIN gives cn=<db security admin cn>,B; any other type returns B.
    String memberDN = baseDN;
    // With an empty base this suffix is just ",", so the built DN ends in a comma.
    String baseDNorclsubscrservice =","+baseDN;
    if (type == GROUP_TYPE_EDOMAIN || type ==GROUP_TYPE_EROLE) {
      memberDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                 NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME+","+
                 NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                 NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME+
                 baseDNorclsubscrservice;
    }
    else
    if (type == GROUP_TYPE_ACCESS_DOMAIN){
      memberDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                 NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME+
                 baseDNorclsubscrservice;
    }
    return memberDN;
  }

  /**
   * Get current default Oracle administration context.
   * <p>
   * The enterprise user is stored in one of the enterprise domain
   * within the selected oracle administration context.
   *
   * @return default Oracle administration context
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   */
  public String  getDefaultOracleAdministrationContext()
    throws AdministratorException
  {
    // The default is the configuration's naming context; a ConfigException is wrapped with its
    // text.
    String adminContext = null;
    debug("getDefaultOracleAdministrationContext: enter..");
    try {
      Config config = getConfig();
      if (config != null)
      {
        debug("getDefaultOracleAdministrationContext: config ok");
        adminContext = config.namingContext();
        debug("getDefaultOracleAdministrationContext: "
              + adminContext);
      }
      else
        debug("getDefaultOracleAdministrationContext: no config!");
    }
    catch (ConfigException configEx) {
      throw new AdministratorException(configEx.toString());
    }
    return adminContext;
  }

  /**
   * Returns default wallet location.
   *
   * @return default wallet location
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   */
  public String  getDefaultWalletLocation()
    throws AdministratorException
  {
    // Tries the network configuration first.
    return (getDefaultWalletLocation(true));
  }

  public String  getDefaultWalletLocation(boolean useNet8Lookup)
    throws AdministratorException
  {
    String walletDir = null;

    // First, try to lookup wallet location by Net8.
    if (useNet8Lookup)
      walletDir = getWalletLocationByNet8();

    // When the lookup finds nothing, the process's working directory is used.
    if (walletDir == null)
    {
      debug("getDefaultWalletLocation: Net8 lookup failed!");

      // Cannot lookup Net8 wallet loc. Use system dependent default value.
      // Assume that unless otherwise specified use system's (user's) current
      // working directory.
      walletDir = System.getProperty("user.dir");
    }
    return walletDir;
  }

  /**
   * Get root DN for this directory.
   * <p>
   * @return
   *   rootDN the ROOT_DN for this directory.
   */
  protected  String   getDirectoryRootDN()
  {
    // The empty DN stands for the directory root in every root-based lookup of this class.
    return ("");
  }

  /**
   * Returns the list of directory servers.
   *
   * @return the list of directory servers.
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   */
  public String[] getDirectoryServers() throws AdministratorException
  {
    // null when no Config could be made; a ConfigException is wrapped.
    String[] directoryServers = null;
    try
    {
      Config config = getConfig();
      if (config != null)
        directoryServers = config.getDirectoryServers();
    }
    catch (ConfigException configEx)
    {
      throw new AdministratorException(configEx.toString());
    }
    return directoryServers;
  }

  /**
   * Get directory type.
   *
   * @return directory type. (DIRECTORYTYPE_OID, DIRECTORY_TYPE_AD...)
   */
  public  int getDirectoryType()
  {
    // Server type codes 1, 2, 4 and 8 map to 0, 1, 2 and 3; with no session or an unknown code the
    // result is 0, the same as code 1.
    int directoryType = 0;
    if (m_session != null) {
      // Map the session's server type code to the directory type.
      int type = m_session.getDirServerType();
      if (type == 1) {
        directoryType = 0;
        debug("..DIRECTORY_TYPE_OID");
      }
      else if (type == 2) {
        directoryType = 1;
        debug("..DIRECTORY_TYPE_AD");
      }
      else if (type == 4) {
        directoryType = 2;
        debug("..DIRECTORY_TYPE_NETSCAPE");
      }
      else if (type == 8) {
        directoryType = 3;
        debug("..DIRECTORY_TYPE_NDS");
      }
    }
    return directoryType;
  }

  /**
   * Get list of enterprise domains that contain the specfied database.
   *
   * @param databaseDN
   *   distinguished name for database.
   * @param databaseName
   *   name of database.
   * @return an array of EnterpriseDomain containing the specified database.
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   *   on detecting errors.
   * @see oracle.sysman.vd.euser.directory.EnterpriseDomain
   */
  public  EnterpriseDomain []
    getEnterpriseDatabaseEnterpriseDomains(String databaseDN, String databaseName)
      throws AdministratorException
  {
    EnterpriseDomain [] enterpriseDomains = null;

    String searchFilter = null;

    // The filter prefix follows the root schema, and the database name closes it with "))".
    if (isSchema900Plus())
      searchFilter = NNFLConstants.LDAP_82_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS +
                     databaseName + "))";
    else
      searchFilter = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS +
                     databaseName + "))";

    // The domain search base is built from databaseDN with the domain container added.
    enterpriseDomains = searchEnterpriseDomains(databaseDN, searchFilter);

    return enterpriseDomains;
  }

  /**
   * Get list of enterprise roles within specfied database.
   *
   * @param databaseDN
   *   distinguished name for database.
   * @param databaseName
   *   name of database.
   * @return an array of EnterpriseRole within the specified database.
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   *   on detecting errors.
   * @see oracle.sysman.vd.euser.directory.EnterpriseRole
   */
  public  EnterpriseRole []
    getEnterpriseDatabaseEnterpriseRoles(String databaseDN, String databaseName)
      throws AdministratorException
  {
    // The user-roles filter prefix is closed with the database name and "))".
    return searchEnterpriseRoles(databaseDN,
                                 NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES +
                                 databaseName +
                                 "))");
  }

  /**
   * Get databases from databaseDN list.
   *
   * @param databaseDN
   *   distinguished name for database.
   * @return an array of EnterpriseDatabase containing the specified DNs.
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   *   on detecting errors.
   * @see oracle.sysman.vd.euser.directory.EnterpriseDatabase
   */
  private  EnterpriseDatabase[]  getEnterpriseDatabaseRecs(String[] databaseDN)
    throws AdministratorException
  {
    // Each non-null DN becomes a record named by its cn; when the lookup throws, the DN itself is
    // the name.
    EnterpriseDatabase [] databases = null;

    int n = 0;
    if (databaseDN != null)
      n = databaseDN.length;

    Vector databaseVector = new Vector();
    EnterpriseDatabase rec = null;
    String attributeName = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
    String [] values = null;

    for (int i = 0; i < n; i++) {
      if (databaseDN[i] == null)
        continue;

      // Create new enterprise database object.

      rec = new EnterpriseDatabase();

      // Set database DN.

      rec.setDN(databaseDN[i]);

      // Search for database's attributes.
      values = null;
      try {
        values = searchEnterpriseDatabaseAttributes(databaseDN[i], attributeName);
      } catch (AdministratorException adminEx) {
        values = new String[1];
        values[0] = databaseDN[i];
      }

      // Set database attributes.
      if (values != null) {
        // An empty value array throws naming the DN; a null array keeps the record without a name.
        if (values.length > 0)
          rec.setName(values[0]);
        else
          throw new AdministratorException(databaseDN[i], this);
      }

      if (rec != null)
        databaseVector.addElement(rec);
    }

    // Copy result vector to an array.
    databases = new EnterpriseDatabase[databaseVector.size()];
    databaseVector.copyInto(databases);

    return databases;
  }

  /**
   * Get databases from oracle context, e.g., search for enterpriseDB objects
   * from context.
   *
   * @param contextDN
   *   context DN to search for instances of enterpriseDB object. If null,
   *   search at top of tree.
   * @return an array of EnterpriseDatabase containing the specified DNs.
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   *   on detecting errors.
   * @see oracle.sysman.vd.euser.directory.EnterpriseDatabase
   *
   */
  public EnterpriseDatabase[]   getEnterpriseDatabases(String contextDN)
    throws AdministratorException
  {
    EnterpriseDatabase [] databases = null;

    // Despite the names, searchFilter holds the admin-context DN and searchBase the filter
    // constant; nnflFindEntry receives them in the positions other searches use for filter and
    // base.
    String contextRDN = "";
    if (contextDN != null && contextDN.length() > 0)
      contextRDN = ","+contextDN;

    // Search for enterprise databases within specified domain context.
    String searchFilter = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                          NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME+
                          contextRDN;

    String searchBase = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DATABASES;
    // Scope 2 is the value newGetAllObjectDNs uses for one-level searches.
    int scope = 2;
    String[] attributes = null;

    // Add attribute list criterion for enterprise user.
    Attribute [] attribs = null;

    Integer   [] suppressMsgs = null;

    if (m_session != null) {
      suppressMsgs = new Integer[1];
      suppressMsgs[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      NNFLSearchObject nnflSearchObj = new NNFLSearchObject(m_session,
                                                            m_maxTime, m_maxResults,
                                                            null, suppressMsgs);
      if (m_fetchedSearchEntries == null)
        m_fetchedSearchEntries = new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();

      int error = NNFLConstants.NNFL_RETURN_SUCCESS;
      try {
        if (nnflSearchObj != null)
        {
          nnflSearchObj.addNNFLSearchObjectEventListener(this);
          NNFLAdministratorSearch searchObjEntry = new NNFLAdministratorSearch();
          searchObjEntry.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_DATABASES);
          error = nnflSearchObj.nnflFindEntry(searchBase, searchObjEntry,
                    searchFilter, scope, attributes, attribs);
          if (error != NNFLConstants.NNFL_RETURN_SUCCESS)
            throw new AdministratorException(error,
                                             this);
        }
      }
      catch (NNFLSearchObjectException nnflSearchExcept) {
        if (nnflSearchExcept.m_hint > 0)
          throw new AdministratorException(nnflSearchExcept.m_hint,
                                           this);
        else
          throw new AdministratorException(searchFilter,
                                           this);
      }
      nnflSearchObj.removeNNFLSearchObjectEventListener(this);

      if (m_fetchedSearchEntries != null)
      {
        int numEntries = m_fetchedSearchEntries.size();
        // Array slots line up with buffer positions; each entry is named by its cn, and
        // getEntryCommonName throws when one has none.
        databases = new EnterpriseDatabase[numEntries];
        NNFLSearchEntry entry = null;
        String    databaseDN = null;
        EnterpriseDatabase db = null;
        Object fetchedEntry = null;
        for (int i = 0; i < numEntries; i++) {
          fetchedEntry = null;
          fetchedEntry = m_fetchedSearchEntries.elementAt(i);
          if (fetchedEntry instanceof NNFLSearchEntry) {
            entry = (NNFLSearchEntry)fetchedEntry;
            databaseDN = entry.getName();
            db = new EnterpriseDatabase();
            db.setDN(databaseDN);
            db.setName(getEntryCommonName(entry));
            databases[i] = db;
          }
          else
            debug("getEnterpriseDatabases: invalid entry type!");
        }
      }

    }
    else
      throw new AdministratorException("no session!");

    return databases;
  }

  /**
   * Returns the security administrators for the specified enterprise domain.
   *
   * @return security administrators for the specified enterprise domain.
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   */
  public CommonNameRec[]  getEnterpriseDomainAdministrators(String domainDN)
    throws AdministratorException
  {
    CommonNameRec[] admins = null;

    // The domain's context version chooses between the 82 admin group and the adapter.
    String domainContextDN = getEnterpriseDomainOracleContext(domainDN);

    // Determine for which LDAP schema to get domain administrators.

    if (isContext900Plus(domainContextDN, false)) {
      admins = get82EnterpriseDomainAdministrators(domainDN);
    }
    else {
      admins = get81EnterpriseDomainAdministrators(domainDN);
    }
    return admins;
  }

  protected String getEnterpriseDomainBaseDN(String oracleAdminContextDN)
  {
    // Example: "dc=x" gives cn=<sec container>,cn=<prod container>,cn=<admin context cn>,dc=x; an
    // empty context ends at the admin RDN.
    String contextRDN = "";
    if (oracleAdminContextDN != null && oracleAdminContextDN.length() > 0)
      contextRDN = ","+oracleAdminContextDN;

    String enterpriseDomainBaseDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                                    NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME+","+
                                    NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                                    NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME+","+
                                    NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                                    NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME+
                                    contextRDN;
    return (enterpriseDomainBaseDN);
  }

  /**
   * Returns the DB authentication allowed for specified
   * distinguished name.
   *
   * @return DB authentication allowed
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   */
  public String  getEnterpriseDomainDBAuth(String enterpriseDomainDN)
    throws AdministratorException
  {
    // Reads the domain's attributes directly and normalises its database authentication value.
    String dbAuth = null;

    Attribute [] attribs = null;

    Integer   [] suppressMsgs = null;

    if (m_session != null) {
      suppressMsgs = new Integer[1];
      suppressMsgs[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      NNFLSearchObject nnflSearchObj = new NNFLSearchObject(m_session,
                                                            m_maxTime, m_maxResults,
                                                            null, suppressMsgs);
      try {
        if (nnflSearchObj != null)
          attribs = nnflSearchObj.getObjectAttributes(enterpriseDomainDN);
      }
      catch (NNFLSearchObjectException nnflSearchExcept) {
        if (nnflSearchExcept.m_hint > 0)
          throw new AdministratorException(nnflSearchExcept.m_hint,
                                           this);
        else
          throw new AdministratorException(enterpriseDomainDN,
                                           this);
      }

      Attribute attribute = null;

      String type = null;
      String [] values = null;

      if (attribs == null)
        throw new AdministratorException(enterpriseDomainDN, this);

      // The loop does not stop at a match, so the last matching attribute decides.
      for (int i = 0; i < attribs.length; i++) {
        attribute = attribs[i];
        type = attribute.getType();
        if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH)) {
          values = attribute.getValues();
          if (values.length > 0) {
            dbAuth = values[0];
            debug("getEnterpriseDomainDBAuth: ["+dbAuth+"]..");
          }
          else
            debug("getEnterpriseDomainDBAuth: bad attr value!");
        }
      }
      /* if dbAuth is NULL, supply default value */
      if (dbAuth == null)
      {
          debug("getEnterpriseDomainDBAuth:Unknown: null attr fetched!");
          dbAuth = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL;
      }
      else if (dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD))
        dbAuth = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL;
      else if (dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL))
        dbAuth = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL;
      else if (dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL))
        dbAuth = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL;
      else
        throw new AdministratorException(enterpriseDomainDN, this);
    }
    else
      throw new AdministratorException("no session!");
    return dbAuth;
  }

  protected String getEnterpriseDomainDN(String oracleAdminContextDN,
    String enterpriseDomainName)
  {
    // Example: name "d" with context "dc=x" gives cn=d,cn=<sec container>,cn=<prod
    // container>,cn=<admin context cn>,dc=x.
    String contextRDN = "";
    if (oracleAdminContextDN != null && oracleAdminContextDN.length() > 0)
      contextRDN = ","+oracleAdminContextDN;

    String enterpriseDomainBaseDN =
                                    NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                                    enterpriseDomainName+","+
                                    NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                                    NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME+","+
                                    NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                                    NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME+","+
                                    NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                                    NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME+
                                    contextRDN;
    return (enterpriseDomainBaseDN);
  }

  /**
   * Get databases from enterprise domain name.
   *
   * @param enterpriseDomainDN
   *   distinguished name for enterprise domain.
   * @return an array of EnterpriseDatabases specified by the enterpise domain
   *         ACL attribute value.
   * @exception oracle.sysman.vd.euser.directory.AdministratorException
   *   on detecting errors.
   * @see oracle.sysman.vd.euser.directory.EnterpriseDatabase
   *
   */
  public   EnterpriseDatabase [] getEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN)
    throws AdministratorException
  {
    debug("getEnterpriseDomainEnterpriseDatabases .. enter");
    debug("getEnterpriseDomainEnterpriseDatabases .. enterpriseDomainDN "+
            enterpriseDomainDN);
    // The three branches follow the pattern of the create and remove methods: 82 members only,
    // both forms merged, or 81 attribute only.
    EnterpriseDatabase [] databases = null;

    // Get current DN of the oracle administration context.
    // Enterprise domain object will have this DN substring.

    String domainContextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
    debug("getEnterpriseDomainEnterpriseDatabases .. contextDN " +
               domainContextDN);
    debug("getEnterpriseDomainEnterpriseDatabases .. contextDN " +
               getContextDN(enterpriseDomainDN));

    // Determine for which LDAP schema to get hosted databases.

    String contextDN = getContextDN(enterpriseDomainDN);
    //Get OracleContext from context objectclass
    String version = getOracleContext(contextDN).getorclVersionComp();

    // Compatibility equal to the 900 schema reads only the group member values.
    if (isContext900Plus(domainContextDN, false) &&
            version.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_900))
    {
      		debug("getEnterpriseDomainEnterpriseDatabases ..entering 82 90 area");
      		databases = get82EnterpriseDomainEnterpriseDatabases(domainContextDN, enterpriseDomainDN);
    }
    else if (isContext900Plus(domainContextDN, false) &&
                version.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81))
    {
      		debug("getEnterpriseDomainEnterpriseDatabases ..enter 82 81 area");
      		databases = get82_81CompEnterpriseDomainEnterpriseDatabases(domainContextDN, enterpriseDomainDN);
    }
    else {
      debug("getEnterpriseDomainEnterpriseDatabases ..enter 81");
      databases = get81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN);
      debug("getEnterpriseDomainEnterpriseDatabases ..done with processing");
    }

    return databases;
  }

  /**
   * Get naming context of the specified enterprise domain.
   *
   * @param domainDN
   *   Enterprise domain object distinguished name.
   * @return a String.
   */
  protected String getEnterpriseDomainOracleContext(String domainDN)
  {
    // Get current DN of the oracle administration context.
    // Enterprise domain object will have this DN substring.

    String contextDN = null;

    // Directory type 1 needs the upper-case attribute name so the substring search finds the RDN
    // as that directory writes it.
    String contextRDN = "";
    // Directory type 1 (AD) needs the upper-case attribute name.
    if (getDirectoryType() == 1)
      contextRDN = convertUpperCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)+"="+
                     NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
    else
      contextRDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                     NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
    int index = domainDN.indexOf(contextRDN);
    // Example: "cn=D,cn=S,cn=P,cn=<admin>,dc=x" gives "cn=<admin>,dc=x", keeping the RDN that
    // getContextDN drops; the DN must contain the RDN or substring throws.
    contextDN = domainDN.substring(index);

    return contextDN;
  }

//--
// implementation of Administrator interface methods -------------------
//--

public boolean getEnterpriseDomainTrust(String enterpriseDomainDN) throws AdministratorException
{
   Object norv = null;
   Attribute[] attrs = null;
   NNFLSearchObjectException lse = null;
   // Reads the trust attribute: missing gives false, the true and false values map directly, and
   // anything else throws.
   boolean trusted =false;
   String trust = null;
   if (m_session != null)
   {
      Integer[] limit = new Integer[1];
      limit[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      NNFLSearchObject so = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, limit);
      try
      {
         attrs = so.getObjectAttributes(enterpriseDomainDN); 
      }
      catch(NNFLSearchObjectException e)
      { 
         lse = e;
         if (lse.m_hint > 0)
         {
            throw new AdministratorException(lse.m_hint, this);
         }
         else
         {
            throw new AdministratorException(enterpriseDomainDN, this);
         }
      }
      if (attrs == null)
      {
         throw new AdministratorException(enterpriseDomainDN, this);
      }      
      String type = null;
      // The last matching attribute decides, since the loop does not stop at a match.
      for(int i=0; i < attrs.length; i++)
      {
         Attribute a = attrs[i];
         type = a.getType();
         if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST))
         {
            String[] values = a.getValues();
            if (values.length > 0)
            {
               trust = values[0];
               debug("getEnterpriseDomainTrust: ["+trust+"]..");
            }
            else
            {
               debug("getEnterpriseDomainTrust: bad attr value!");
            }
         }
      }
      if (trust == null)
      {
         debug("getEnterpriseDomainTrustUnknown: null attribute fetched!");
         trusted = false;
      }
      else if (trust.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE))
      {
         trusted = true;
      }
      else if (trust.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE))
      {
         trusted = false;
      }
      else
      {
         throw new AdministratorException(enterpriseDomainDN, this);
      }               
   }
   else
   {
      throw new AdministratorException("no session!");
   }
   return trusted;
}





public EnterpriseDomain[] getEnterpriseDomains(String oracleContextDN) throws AdministratorException
{
   Object norv = null;


   // A version read error makes the one-argument check return false, which lists domains the 81
   // way.
   EnterpriseDomain[] ds = null;

   if(isContext900Plus(oracleContextDN)==true){
   ds = get82EnterpriseDomains(oracleContextDN);
   } else{
   ds = get81EnterpriseDomains(oracleContextDN);
   }
   

   return ds;
}


public CommonNameRec[] getEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN) throws AdministratorException
{
  debug("getEnterpriseRoleEnterpriseUsers .. enter");
  CommonNameRec[] lcn = null;

  // The role's own DN supplies both the context for the version check and, through getContextDN,
  // the context for the compatibility value.
  String ctxDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);

  debug("getEnterpriseRoleEnterpriseUsers... contextDN "+ctxDN);

  debug("getEnterpriseRoleEnterpriseUsers "+enterpriseRoleDN+" @ "+ctxDN);

  // check if we have 9.0.0 or 8.1 content and call 9.0 byDefault



  String conDN = getContextDN(enterpriseRoleDN);
  debug("getEnterpriseRoleEnterpriseUsers... conDN "+conDN);
  
  debug("getEnterpriseRoleEnterpriseUsers... trying to get compVersion for  "+conDN);
  String versionComp = getOracleContext(conDN).getorclVersionComp();
  debug("getEnterpriseRoleEnterpriseUsers... compVersion "+versionComp);

  // Same three-way split as assignment: members only, members merged with grantees, or grantees
  // only.
  if((isContext900Plus(ctxDN,false)) && (versionComp.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_900) == true)){
     debug("getEnterpriseRoleEnterpriseUsers ..entering 82 82 area");
  lcn = get82EnterpriseRoleEnterpriseUsers(ctxDN, enterpriseRoleDN);
  } else if((isContext900Plus(ctxDN,false)) && (versionComp.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81))){
     debug("getEnterpriseRoleEnterpriseUsers ..enter 82 81 area");
  lcn = get82_81CompEnterpriseRoleEnterpriseUsers(ctxDN, enterpriseRoleDN);
}else
  {
     debug("getEnterpriseRoleEnterpriseUsers ..enter 81");
  lcn = get81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN);
  }

  // else assume 8.1
  
  return lcn;
}



public GlobalRole[] getEnterpriseRoleGlobalRoles(String enterpriseRoleDN) throws AdministratorException
{
   Object norv = null;
   GlobalRole[] grs = null;

   // A role without global-role values gets an empty array; any error, runtime ones included,
   // becomes an exception naming the role.
   String attrs[] = null;
   String ldapAttrName = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;
   try
   {
      attrs = searchEnterpriseRoleAttributes(enterpriseRoleDN, ldapAttrName);
      if (attrs != null)
      {
         String grName = null;
         int n = attrs.length;
         grs = new GlobalRole[n];
         for(int i=0; i < n; i++)
         {            
            grName = attrs[i];
            //--
            // nb we're only returning name.
            //--
            grs[i] = new GlobalRole(grName);
         }
      }
      else
      {
        grs = new GlobalRole[0];
      }
   }
   catch (Exception e)
   {
      throw new AdministratorException(enterpriseRoleDN, this);
   }
   return grs;
}

protected String getEnterpriseRoleOracleContext(String dn)
{
   Object norv = null;
   // The result begins at the admin-context RDN; as with domains, the RDN must be present or
   // substring throws.
   String ctxDN = "";
   String needle = null;
   //
   // directory type 1 needs the upper-case attribute name
   //
   if (getDirectoryType() == 1)
   {
      needle = convertUpperCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME) + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
   }
   else
   {
      needle = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
   }

   ctxDN = dn.substring(dn.indexOf(needle));
   return ctxDN;
}

public EnterpriseRole[] getEnterpriseRoles(String enterpriseDomainDN) throws AdministratorException
{
   Object norv = null;


   // check what we're dealing with
   String orclCtxDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
   
   // Both branches run searchEnterpriseRoles with the same filter and the domain DN as base.
   EnterpriseRole[] er = null;
   
   if(isContext900Plus(orclCtxDN,false)==true){
   er = get82EnterpriseRoles(orclCtxDN,enterpriseDomainDN); 
   } else
   {
   er = get81EnterpriseRoles(enterpriseDomainDN);
   } // else assume 8.1
   

   return er;
   
}




public User getEnterpriseUserDetails(String enterpriseUserDN) throws AdministratorException
{
   // Builds a User from the entry's attributes; unknown attributes are only logged.
   Object norv = null;
   NNFLSearchObjectException lse = null;
   String name = null;
   Object objName = null;
   User u = null;
   Attribute[] attrs = null;
   
   if (m_session != null)
   {
      Integer[] limit = new Integer[1];
      limit[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      NNFLSearchObject so = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, limit);
      try
      {
         attrs = so.getObjectAttributes(enterpriseUserDN); 
      }
      catch(NNFLSearchObjectException e)
      { 
         lse = e;
         if (lse.m_hint > 0)
         {
            throw new AdministratorException(lse.m_hint, this);
         }
         else
         {
            throw new AdministratorException(enterpriseUserDN, this);
         }
      }
      if (attrs == null)
      {
         throw new AdministratorException(enterpriseUserDN, this);
      }      

      u = new User();
      u.setDN(enterpriseUserDN);
      debug("getEnterpriseUserDetails:setting wallet to false");
      // The wallet flag starts false and becomes true only if the wallet attribute has values.
      u.setWalletStatus(false);
      String type = null;
      String[] values = null;
      String t = null;      
      int n = attrs.length;
      debug("getEnterpriseUserDetails: entry at ["+enterpriseUserDN+"] has ["+n+"] attributes in total..");
      for(int i=0; i < n; i++)
      {
         Attribute a = attrs[i];
         type = a.getType();         
         debug("getEnterpriseUserDetails: attribute of type ["+type+"]..");
         if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
         {
            debug("..LDAP_ATTRIBUTE_COMMON_NAME..");
            values = a.getValues();
            if (values.length > 0)
            {
               t = values[0];
               debug("getEnterpriseUserDetails: ["+t+"]..");
               u.setName(values[0]); 
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }
         }
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_TELEPHONE_NUMBER))
         {
            debug("..LDAP_ATTRIBUTE_TELEPHONE_NUMBER..");
            values = a.getValues();
            if (values.length > 0)
            {
               t = values[0];
               debug("getEnterpriseUserDetails: ["+t+"]..");
               u.setTelephone(values[0]);
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }
         }
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_MAIL))
         {
            values = a.getValues();
            if (values.length > 0)
            {
               t = values[0];
               debug("got Email value:"+t);
               u.setEmail(values[0]);
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value! ");
            }
         } 
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET))
         {
            values = a.getValues();
            if (values.length > 0)
            {
               debug("getEnterpriseUserDetails:setting wallet to true");
               t  = getBinaryValueText();
               debug(" wallet = "+t);

               // Nb, not yet filling in user's wallet!
               u.setWalletStatus(true);
               
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }
         }
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USERID))
         {
            // The user id attribute also sets the user name and email, so whichever of it and the
            // mail attribute comes later sets the email.
            values = a.getValues();
            if (values.length > 0)
            {
                String no = values[0];
                u.setUserID(no);
                u.setUserName(no);
                u.setEmail(no);
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }
         }       
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_SURNAME))
         {
            values = a.getValues();
            if (values.length > 0)
            {
               u.setSurname(values[0]);
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }
         }
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD))
         {
             values = a.getValues();
             if (values.length > 0)
            {
               u.setPassword(values[0]);
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }    
         }
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD))
         {
             values = a.getValues();
             if (values.length > 0)
            {
               u.setOrclPassword(values[0]);
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }            
         }
         else
         {
            debug("getEnterpriseUserDetails: failed to match ["+type+"] for user record!");        
         }
      }
    }
   else
   {
      throw new AdministratorException("no session!");
   }
   return u;
}


public Wallet getEnterpriseUserEncryptedWallet(String enterpriseUserDN) throws AdministratorException
{
   Object norv = null;
   // Missing wallet bytes throw instead of returning an empty Wallet.
   Wallet w = null;
   String ldapAttrName = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;
   byte[] wBytes = searchFilteredBinaryAttributes(enterpriseUserDN, ldapAttrName);
   w = new Wallet();
   if (wBytes != null)
   {
      w.setPKCS12Wallet(wBytes);
   }
   else
   {
      throw new AdministratorException(enterpriseUserDN, this);
   }
   return w;
}
public EnterpriseRole[] getEnterpriseUserEnterpriseRoles(String domainDN, String userDN) throws AdministratorException
{
   // The domain's context version chooses between the 82 and 81 filter prefixes.
   EnterpriseRole[] er = null;

   // get the oracle context of this enterprise domain
   String context = getEnterpriseDomainOracleContext(domainDN);

   if(isContext900Plus(context, false)== true){
   er = get82EnterpriseUserEnterpriseRoles(domainDN,userDN);
   } else
   {
   er = get81EnterpriseUserEnterpriseRoles(domainDN,userDN);

   } // else assume 8.1

   return er;
}



private EnterpriseRole[] getEnterpriseUserEnterpriseRolesByFilter(String domainDN, String userDN, String roleSearchFilter) throws AdministratorException
{
   // Roles granted to the user's groups are gathered first, then roles matched by the given
   // filter; erc keys by role DN so each role appears once.
   Object norv = null;
   EnterpriseRole[] er = null;
   Vector ers = new Vector();
   Hashtable erc = new Hashtable();
   String[] groups = null;
   EnterpriseRole[] tmpArray = null;   
   if (m_adapter.enterpriseRoleGroupLevelSupport())
   {
      groups = m_adapter.getEnterpriseUserGroups(userDN);
      if ((groups != null) && (groups.length > 0))
      {
         String dn = null;
         StringBuffer filterBuf = null;
         for(int i=0; i < groups.length; i++)
         {
            dn = groups[i];
            //
            // search for the roles granted to each group in turn
            //
            filterBuf = new StringBuffer(NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES);
            // Example: group "cn=g" gives the user-roles prefix + "cn=g" + "))".
            filterBuf = filterBuf.append(dn);
            filterBuf = filterBuf.append("))");
            tmpArray = searchEnterpriseRoles(domainDN, filterBuf.toString());
            updateUniqueEroles(tmpArray, erc, ers);
         }
      }
      else
      {
         debug("getEnterpriseUserEnterpriseRoles: no groups fetched!");
      }
   }
   else
   {
      debug("getEnterpriseUserEnterpriseRoles: adapter declines groups");
   }
   tmpArray = searchEnterpriseRoles(domainDN, roleSearchFilter);
   updateUniqueEroles(tmpArray, erc, ers);

   //--
   // take our ers and instantiate er[]
   //--
   int n = ers.size();
   // No roles gives null rather than an empty array.
   if (n > 0)
   {
      er = new EnterpriseRole[n];
      ers.copyInto(er);
   }
   else
   {
      debug("getEnterpriseUserEnterpriseRoles: none assigned..");
   }
   return er;
}


public GlobalRole[] getEnterpriseUserGlobalRoles(String domainDN, String userDN) throws AdministratorException
{
   Object norv = null;  
   String[] attrs = null;
   GlobalRole[] grs = null;
   String grName = null;

   String ldapAttrName = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;
   String erDN = null;
   // Every global-role value found becomes a GlobalRole holding only its name; a null result
   // throws.
   attrs = searchEnterpriseRoleAttributes(erDN, ldapAttrName);
   if (attrs != null)
   {
      int n = attrs.length;
      grs = new GlobalRole[n];
      for(int i=0; i < n; i++)
      {            
         grName = attrs[i];
         //--
         // nb we're only returning name.   
         //--
         grs[i] = new GlobalRole(grName);
      }
   }
   else
   {
      throw new AdministratorException(erDN, this);
   }
   return grs;
}
public String getEnterpriseUserPasswordReminder(String enterpriseUserDN) throws AdministratorException
{
   // Returns the password hint value, or null when the entry has none.
   Object norv = null;
   String name = null;
   Object objName = null;
   String reminder = null;
   Attribute[] attrs = null;
   NNFLSearchObjectException lse = null;

   if (m_session != null)
   {
      Integer[] limit = new Integer[1];
      limit[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      NNFLSearchObject so = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, limit);
      try
      {
         attrs = so.getObjectAttributes(enterpriseUserDN); 
      }
      catch(NNFLSearchObjectException e)
      { 
         lse = e;
         if (lse.m_hint > 0)
         {
            throw new AdministratorException(lse.m_hint, this);
         }
         else
         {
            throw new AdministratorException(enterpriseUserDN, this);
         }
      }
      if (attrs == null)
      {
         throw new AdministratorException(enterpriseUserDN, this);
      }      

      String type = null;
      String[] values = null;
      for(int i=0; i < attrs.length; i++)
      {
         Attribute a = attrs[i];
         type = a.getType();         
         if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD_HINT))
         {
            values = a.getValues();
            if (values.length > 0)
            {
               reminder = values[0];
               
            }
            else
            {
               debug("getEnterpriseUserPasswordReminder: bad attr!");
            }
         }
      }
   }
   else
   {
      throw new AdministratorException("no session!");
   }
   return reminder;   
}


public String getEnterpriseUserSearchBase() throws AdministratorException
{
   debug("getEnterpriseUserSearchBase: "+m_enterpriseUserSearchBase);
   return m_enterpriseUserSearchBase;
}




public Vector getEnterpriseUsers(boolean simpleSearch, boolean newSearch )throws AdministratorException
{
  // A one-element array adds no terms in modifySearchByFilter, which needs at least a name and a
  // value.
  String[] obj = {""};
  return getEnterpriseUsers(simpleSearch, newSearch, obj);
}

public Vector getEnterpriseUsers(boolean simpleSearch, boolean newSearch, String[] searchTextULS) throws AdministratorException
{
   Object norv = null;
   Vector evctr = null;
   
   debug("getEnterpriseUsers: enter: newsearch ["+newSearch+"]");
   // A new search refills the buffer; otherwise records come from the last search's entries.
   if (newSearch)
   {
      evctr = newGetEnterpriseUsers(simpleSearch, searchTextULS);
   }
   else
   {
      evctr = currentGetEnterpriseUsers();
   }
   return evctr;
}

public String getEnterpriseUsersEnterpriseRole() throws AdministratorException
{
   Object norv = null;

   // Not provided: every call throws.
   throw new AdministratorException("getEnterpriseUsersEnterpriseRole", this);
}

protected String getEntryCommonName(NNFLSearchEntry entry) throws AdministratorException
{
   // The first cn attribute decides; no cn attribute, or one with no values, throws naming the
   // entry.
   String[] t = null;
   Object norv = null;
   boolean aborted = false;
   Attribute[] attrs = entry.getAttributes();
   Attribute a = null;
   String type = null;
   String v = null;

   int n = attrs.length;
   debug("getEntryCommonName: entry has "+n+" attributes");
   for(int i=0; (i < n) && (aborted == false); i++)
   {
      a = attrs[i];
      type = a.getType();
      debug("getEntryCommonName: attribute of type ["+type+"]");
      if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
      {
         debug("getEntryCommonName: common name attribute found..");
         t = a.getValues();
         aborted = true;         
      }
      else
      {
         debug("getEntryCommonName: not of interest");
      }
   }
   if ((t != null) && (t.length > 0))
   {   
      v = t[0];      
   }
   else
   {
      v = entry.getName();
      throw new AdministratorException(v, this);
   }
   return v;
}



public String getErrorMessage(int err)
{
   // The codes are static fields that are not final, so they are compared in a chain of ifs; GEN
   // and every unlisted code share the unknown-error text.
   Object norv = null;
   String message = null;
   //
   // the error codes are not constants, so no switch here
   //
   if (err == NNFLERROR_NNFGECONN)
   {
      message = getErrorMessageNNFLERROR_NNFGECONN();
   }
   else if (err == NNFLERROR_NNFGEINIT)
   {
      message = getErrorMessageNNFLERROR_NNFGEINIT();
   }
   else if (err == NNFLERROR_NNFGENINIT)
   {
      message = getErrorMessageNNFLERROR_NNFGENINIT();
   }
   else if (err == NNFLERROR_NNFGEAUTH)
   {
      message = getErrorMessageNNFLERROR_NNFGEAUTH();
   }
   else if (err == NNFLERROR_NNFGETIME)
   {
      message = getErrorMessageNNFLERROR_NNFGETIME();
   }
   else if (err == NNFLERROR_NNFGENOENT)
   {
      message = getErrorMessageNNFLERROR_NNFGENOENT();
   }
   else if (err == NNFLERROR_NNFGEBUF)
   {
      message = getErrorMessageNNFLERROR_NNFGEBUF();
   }
   else if (err == NNFLERROR_NNFGEPERM)
   {
      message = getErrorMessageNNFLERROR_NNFGEPERM();
   }
   else if (err == NNFLERROR_NNFGENOATTR)
   {
      message = getErrorMessageNNFLERROR_NNFGENOATTR();
   }
   else if (err == NNFLERROR_NNFGENOVALS)
   {
      message = getErrorMessageNNFLERROR_NNFGENOVALS();
   }
   else if (err == NNFLERROR_NNFGEEXIST)
   {
      message = getErrorMessageNNFLERROR_NNFGEEXIST();
   }
   else if (err == NNFLERROR_NNFG_NOTIMP)
   {
      message = getErrorMessageNNFLERROR_NNFG_NOTIMP();
   }
   else if (err == NNFLERROR_NNFGEGEN)
   {
      message = getUnknownErrorMessage();
   }
   else
   {
      message = getUnknownErrorMessage();
   }
   debug("getErrorMessage ["+message+"]");
   return message;
}

  /**
   * Gets an error message describing an NNFL authentication error.
   *
   * @return String representation of the error message for this error
   * code
   */
  private String getErrorMessageNNFLERROR_NNFGEAUTH()
  {
    // Each of these helpers reads one bundle key; codes 101 to 111 use keys 4000 to 4010 in order,
    // and NOTIMP uses 4012.
    return m_msgBundle.getMessage("4003", false);
  }

  /**
   * Gets an error message describing an NNFL buffer error.
   *
   * @return String representation of the error message for this error
   * code
   */
  private String getErrorMessageNNFLERROR_NNFGEBUF()
  {
    return m_msgBundle.getMessage("4006", false);
  }

  /**
   * Gets an NNFL generic connect error.
   *
   * @return String representation of the error message for this error
   * code
   */
  private String getErrorMessageNNFLERROR_NNFGECONN()
  {
    return m_msgBundle.getMessage("4000", false);
  }
  /**
   * Gets an error message describing an NNFL exist error.
   *
   * @return String representation of the error message for this error
   * code
   */
  private String getErrorMessageNNFLERROR_NNFGEEXIST()
  {
    return m_msgBundle.getMessage("4010", false);
  }
  /**
   * Gets an error message describing an NNFL initialization error.
   *
   * @return String representation of the error message for this error
   * code
   */
  private String getErrorMessageNNFLERROR_NNFGEINIT()
  {
    return m_msgBundle.getMessage("4001", false);
  }

  /**
   * Gets an error message describing an NNFL naming initialization error.
   *
   * @return String representation of the error message for this error
   * code
   */
  private String getErrorMessageNNFLERROR_NNFGENINIT()
  {
    return m_msgBundle.getMessage("4002", false);
  }
  /**
   * Gets an error message describing an NNFL no attribute error.
   *
   * @return String representation of the error message for this error
   * code
   */
  private String getErrorMessageNNFLERROR_NNFGENOATTR()
  {
    return m_msgBundle.getMessage("4008", false);
  }

  /**
   * Gets an error message describing an NNFL no entry error.
   *
   * @return String representation of the error message for this error
   * code
   */
  private String getErrorMessageNNFLERROR_NNFGENOENT()
  {
    return m_msgBundle.getMessage("4005", false);
  }

  /**
   * Gets an error message describing an NNFL no value error.
   *
   * @return String representation of the error message for this error
   * code
   */
  private String getErrorMessageNNFLERROR_NNFGENOVALS()
  {
    return m_msgBundle.getMessage("4009", false);
  }

  /**
   * Gets an error message describing an NNFL permission error.
   *
   * @return String representation of the error message for this error
   * code
   */
  private String getErrorMessageNNFLERROR_NNFGEPERM()
  {
    return m_msgBundle.getMessage("4007", false);
  }

  /**
   * Gets an error message describing an NNFL time limit error.
   *
   * @return String representation of the error message for this error
   * code
   */
  private String getErrorMessageNNFLERROR_NNFGETIME()
  {
    return m_msgBundle.getMessage("4004", false);
  }

  /**
   * Gets an error message describing an NNFL not implemented error.
   *
   * @return String representation of the error message for this error
   * code
   */
  public String getErrorMessageNNFLERROR_NNFG_NOTIMP()
  {
    return m_msgBundle.getMessage("4012", false);
  }

  /**
   * Gets a file URL.
   *
   * @param  filePathName  file path name to convert into a file URL
   * @return String representation of a file URL
   */
  protected String getFileWRL(String filePathName)
  {
    // Example: "/w" becomes "file:/w"; a value already starting with "file:" or "reg:" is returned
    // unchanged.
    if (filePathName.startsWith("file:") || filePathName.startsWith("reg:"))
    {
      return filePathName;
    }
    return new StringBuffer("file:").append(filePathName).toString();
  }

  /**
   * Gets the context administrators of the given database context.
   *
   * @param  dbContextName Distinguished name of the database context to check
   */
  public CommonNameRec[] getFullContextAdministrators(String dbContextName) throws AdministratorException
  {
    // Pre-900 contexts report the adapter's security administrators instead.
    CommonNameRec[] commonNames = null;

    if (isContext900Plus(dbContextName))
    {
      commonNames = get82ContextAdministrators(dbContextName,  CONTEXT_ADMINISTRATOR_FULL);
    }
    else
    {
      commonNames = m_adapter.getDBSecurityAdministrators(dbContextName);
    }
    return commonNames;
  }

  /**
   * Gets the full context DN for the given context.
   *
   * @param  the distinguished name of the context base entry
   * @return String representation of the full context name
   */
  private String getFullContextDN(String contextName)
  {
    // Example: "dc=x" gives cn=<admin context cn>,dc=x; null or empty gives just the RDN.
    String  commaSeperatedContext = contextName;
    String  suffixName    = "";

    if ((contextName != null) && contextName.length() > 0)
    {
      suffixName = new StringBuffer(",").append(contextName).toString();
    }

    String  commonName  = new StringBuffer(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)
                            .append("=")
                              .append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME)
                                .append(suffixName).toString();
    return commonName;
  }

  /**
   * Returns the general error message used for uninitialized entries for attribute errors.
   *
   * @return String representation of the general error message used for uninitialized attributes
   */
  public String getGeneralErrorMessage()
  {
    // Same key as getUnknownErrorMessage.
    return m_msgBundle.getMessage("4011", false);
  }

  /**
   * Gets the results of a previous search operation.
   *
   * @return Vector containing directory attributes
   */
  private Vector getLastFetchedSearchEntries(boolean sorted)
  {
    debug("getLastFetchedSearchEntries: enter..");

    // Sorting reorders the shared buffer in place; the clone gives the caller a separate vector
    // that survives the next search clearing the buffer.
    if (sorted)
    {
      m_fetchedSearchEntries.sort(this);
    }
    return (Vector) m_fetchedSearchEntries.getResults().clone();
  }

  /**
   * Checks that adequate Wallet Resource Locators (WRLs) exist.
   * @return <code>boolean</code> value indicating that the specified WRLs exist
   */
  public boolean getLocalRootCAWRLs()
  {
    // True only when both the CA certificate and the encrypted key file exist under ADMIN_WRL.
    String  fs;
    String  ocWRLCerts;
    String  ocWRLKeys;

    // get valid file or reg WRLs

    m_WRL = getAdminWRL();

    // now see if we have a certificate for the root

    fs = (String) System.getProperties().get("file.separator");

   ocWRLCerts =new StringBuffer(String.valueOf(m_WRL)).append(fs).append(CA_CERT_DER).toString();

   ocWRLKeys =new StringBuffer(String.valueOf(m_WRL)).append(fs).append(ENC_CA_KEY_DER).toString();

    // get reference to certificate file

    File  trustedCertificate = new File(ocWRLCerts);
    File  privateKey         = new File(ocWRLKeys);

    if (!trustedCertificate.exists() || !privateKey.exists()) return false;
    return true;
  }

  /**
   * Gets the authorization information for the current logged in user.
   */
  public Login getLoginAuthorization() throws AdministratorException
  {
    return m_login;
  }

  /**
   * Gets the SSL level value for the given NNFL level integer.
   *
   * @param  nnflLevel integer value of the SSL level
   * @return the Login object SSL level value
   */
  private int getLoginSSLLevelByNNFL(int nnflLevel)
  {
    // Reverses initInstance's mapping: 1, 7 and 8 give the simple, two-way and native Login
    // levels, and anything else gives -1.
    int   niveau = -1;

    if (nnflLevel == 1)
    {
      niveau = Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE;
    }
    else if (nnflLevel == 7)
    {
      niveau = Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY;
    }
    if (nnflLevel == 8)
    {
      niveau = Login.LOGIN_SSL_LEVEL_AUTH_NATIVE;
    }
    return niveau;
  }

  /**
   * Gets the distinguished name for the given mapping.
   *
   * @param  distinguishedName Distinguished name of the mapping
   * @return String representation of the mapping's distinguished name
   */
  protected String getMappingDN(String distinguishedName) throws AdministratorException
  {
    // Combines the base DN with the first free mappingN name through CommonNameRec.
    String mappingCommonName = getUniqueMappingCommonName(distinguishedName);
    CommonNameRec cnr = new CommonNameRec();
    cnr.setDN(distinguishedName, mappingCommonName);
    return cnr.getDN();
  }

  /**
   * Gets the available mappings.
   *
   * @return Array of <code>Mapping</code>
   * @exception AdministratorException Error in one of the subordinates used by this method
   */
  public Mapping[] getMappings(String userContextName) throws AdministratorException
  {
    String        searchString = NNFLConstants.LDAP_SEARCH_MAPPINGS;
    Mapping[]     mappings = null;

    // search for mappings and return the result

    mappings = searchMappings(userContextName, searchString);

    return mappings;
  }

  /**
   * Gets naming contexts for the authenticated session as string array
   * values.
   *
   * @return Array of Strings containing one or more naming contexts
   */
  public String[] getNamingContexts() throws AdministratorException
  {
    // get naming contexts from the adapter; if none are found,
    // fall back to the adapter's typical naming context

    debug("getNamingContexts: enter..");

    // Falls back to the adapter's typical naming context as a one-element array; null or empty
    // when the adapter has neither.
    String[]  namingContexts = m_adapter.getNamingContexts();

    if ((namingContexts != null) && (namingContexts.length > 0))
    {
      debug("getNamingContexts: succeeded");
    }
    else      // try typical naming context
    {
      String typicalNamingContext = m_adapter.getTypicalNamingContext();

      if ((typicalNamingContext != null)
        && (typicalNamingContext.length() > 0))
      {
        StringBuffer  msgBuf = new StringBuffer("getNamingContexts: [");

        msgBuf.append(typicalNamingContext).append("]");
        debug(msgBuf.toString());

        namingContexts = new String[1];
        namingContexts[0] = typicalNamingContext;
      }
      else debug("getNamingContexts: adapter declines");
    }
    return namingContexts;
  }

  /**
   * Gets naming contexts of the current host for the given directory type.
   *
   * @param  directoryType the type of directory matching authenticated session
   * @return Array of Strings containing one or more naming contexts
   * @exception AdministratorException unexpected naming contexts ..
   */
  public String[] getNamingContextsByDirectoryType(String directoryType) throws AdministratorException
  {
    String[] namingContexts = null;

    // The Config only has to exist; the naming contexts are read for m_host through Config's
    // static method.
    if (m_host != null)
    {
      try
      {
        if (this.getConfig() != null)
        {
          namingContexts = Config.getNamingContexts(m_host, directoryType);
        }
      }
      catch (ConfigException configException)
      {
        throw new AdministratorException(configException.toString());
      }
    }
    else
    {
      debug("getNamingContexts: unknown host name!");
    }
    return namingContexts;
  }

  /**
   * Gets network administrators of the given database context.
   *
   * @param  dbContextName Distinguished name of the database context to check
   * @return Array of <code>CommonNameRec</code>
   */
  public CommonNameRec[] getNetAdministrators(String dbContextName) throws AdministratorException
  {
    // Pre-900 contexts report the adapter's security administrators instead.
    CommonNameRec[] commonNames = null;

    if (isContext900Plus(dbContextName))
    {
      commonNames = get82ContextAdministrators(dbContextName,  CONTEXT_ADMINISTRATOR_NETWORK);
    }
    else
    {
      commonNames = m_adapter.getDBSecurityAdministrators(dbContextName);
    }
    return commonNames;
  }

  /**
   * Gets an array of attribute identifiers for the supported indexed NNFL attribute.
   *
   * @return Array of <code>AttributeIdentifier</code>
   */
  public AttributeIdentifier[] getOIDAttributeIdentifiers() throws AdministratorException
  {
    // Searches catalog entries, takes the first result and turns each value of its
    // indexed-attribute attribute into an identifier; null when none is found.
    int                      searchIndex       = -1;
    int                      searchScope       = 1;
    AttributeIdentifier[]    idArray           = null;
    Attribute[]              attributeArray    = null;
    AttributeIdentifier      identifier        = null;

    // search the catalog entry for the indexed attributes

    String  searchBase    = NNFLConstants.LDAP_SEARCH_ALL_ENTRIES;
    String  searchFilter  = NNFLConstants.LDAP_SEARCH_CATALOGS;
    String[] attrsToReturn = null; // null to match all attributes
    NNFLSearchObject  searchObject   = null;
    NNFLSearchEntry   searchEntry    = null;

    // perform the search operation

    if (m_session != null)
    {
      Integer[] hints={new Integer(NNFLERROR_NNFG_NOTIMP)};
      searchObject = new NNFLSearchObject(m_session,m_maxTime,m_maxResults, searchBase, hints);
      // clear collection object intended for fetched search results
      if (m_fetchedSearchEntries == null)
      {
        m_fetchedSearchEntries = new SearchResult();
      }
      else m_fetchedSearchEntries.removeAllElements();
      try
        {
        if (searchObject != null)
        {
          searchObject.addNNFLSearchObjectEventListener(this);
          NNFLAdministratorSearch  cso = new NNFLAdministratorSearch();
          cso.setSearch(NNFLAdministratorSearch.SEARCH_CATALOGS);

          if ((searchIndex = searchObject.nnflFindEntry(searchBase,  cso, searchFilter, searchScope, attrsToReturn, null)) != NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            throw new AdministratorException(searchIndex, this);
          }
        }
      }
      catch (NNFLSearchObjectException searchObjectException)
      {
        if (searchObjectException.m_hint > 0)
        {
          throw new AdministratorException(searchObjectException.m_hint, this);
        }
        throw new AdministratorException(searchFilter,this);
      }
      searchObject.removeNNFLSearchObjectEventListener(this);
    }
    else throw new AdministratorException("no session!");
    // get and return attributes array, alternately, get and return last fetched
    // search result
    if (m_fetchedSearchEntries != null)
    {
      // check for a successful search

      if (m_fetchedSearchEntries.size() > 0)
      {
        // get the search entry

        Object  object = null;

        // Only the first entry is used, even when the search returns several.
        object = m_fetchedSearchEntries.elementAt(0);

        if (object instanceof NNFLSearchEntry)
        {
          searchEntry = (NNFLSearchEntry) object;
          attributeArray = searchEntry.getAttributes();
          Attribute   nextAttribute;
          int         attributeIndex = 0;
          int         attributeCount = attributeArray.length;
          boolean     foundAttribute = false;

          // potential NullPointerException if NNFL was unable to fetch this info

          for (attributeIndex = 0; attributeIndex < attributeCount && !foundAttribute; attributeIndex++)
          {
            nextAttribute = attributeArray[attributeIndex];

            // perform work here for the attribute if found

            if (nextAttribute.getType().equalsIgnoreCase(NNFLConstants.LDAP_INDEXED_ATTRIBUTE))
            { // create an array of attribute identifiers
              // copy out attribute values

              String[] values;
              int      valueCount;
              String   value;

              values = nextAttribute.getValues();
              valueCount = values.length;
              // Identifiers keep the value order of the attribute.
              idArray = new AttributeIdentifier[valueCount];
              for (int nextIndex = 0; nextIndex < values.length; nextIndex++)
              {
                // Create new identifier..

                value = values[nextIndex];
                identifier = new AttributeIdentifier();
                identifier.setValue(value);
                idArray[nextIndex] = identifier;
              }
              // set the flag
              foundAttribute = true;
            }
          }
        }
      }
      else
      {
        debug("getAttributeIdentifiers: failed to fetch entries!");
      }
    }
    else
    {
      debug("getAttributeIdentifiers: null m_fetchedSearchEntries!");
    }
    return idArray;
  }

  /**
   * Gets an LDAP format OR filter as string with the given attributes
   * for an object instance.
   *
   * @param attributeArray array of object instance attribute values
   * @return String representation of an OR filter
   */
  protected String getORFilter(Attribute[] attributeArray)
  {
    // Example: attributes cn=[a] and sn=[b] give "(|(cn=a)(sn=b))".
    String    prefix         = "(|";
    String    suffix         = ")";
    String    partialFilter  = getPartialFilter(attributeArray);
    String    filter         = new StringBuffer(prefix).append(partialFilter).append(suffix).toString();

    return filter;
  }

  /**
   * Gets attributes for the given distinguished name.
   *
   * @param  distinguishedName Distinguished name of the object (user or context)
   * @return Array of <code>Attribute</code>
   */
  public Attribute[] getObjectAttributes(String distinguishedName) throws AdministratorException
  {
    // Directory type 1 goes through the rewriting in getActiveDirectoryObjectAttributes; other
    // types read the DN as given.
    debug(new StringBuffer("getObjectAttributes .. enter objectDN ").append(distinguishedName).toString());

    Attribute[]       attributeArray = null;

    // directory type 1 is Active Directory
    if (getDirectoryType() == 1)
    {
      if (m_attribute != null)
      {
        attributeArray = getActiveDirectoryObjectAttributes(distinguishedName);
      }

    }
    else
    {
      debug("getObjectAttributes .. Directory version is OID");
      if (m_attribute != null)
      {
        attributeArray = m_attribute.getObjectAttributes(distinguishedName);
      }
    }
    return attributeArray;
  }

  /**
   * Gets a reference to an Oracle Context in the current session.
   *
   * @param distinguishedName distinguished name of the context reference
   * @return Reference to the current session Oracle Context
   */
  public OracleContext getOracleContext(String distinguishedName) throws AdministratorException
  {
    // set variables default for missing or uninitialized values

    String[]  userSearchBases       = new String[0];
    // These defaults are returned for any attribute missing on every candidate entry, so a context
    // without a version reads as the 81 schema.
    String    oracleContextVersion  = NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81;
    String    nickName              = "";
    String    applicationGuid       = "";
    String    accountPolicies       = "";
    String    orclVersionComp       = "";
    String    contextDN             = distinguishedName;

    Attribute[]       attributeArray  = null;
    NNFLSearchObject  searchObject    = null;
    OracleContext     context         = null;

    if (m_session != null)
    {
      Integer[] hints={new Integer(NNFLERROR_NNFG_NOTIMP)};
      searchObject = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, hints);

      String[]  contextDNValues = null;

      // 900-plus contexts are read from three entries; values found in a later entry replace
      // earlier ones.
      contextDNValues = getOracleContextDNValues(distinguishedName);

      for (int dnIndex = 0; dnIndex < contextDNValues.length; dnIndex++)
      {
        contextDN = contextDNValues[dnIndex];

        try
        {
          attributeArray = searchObject.getObjectAttributes(contextDN);
        }
        catch (NNFLSearchObjectException searchObjectException)
        {
          // A permission error is passed over and the loop carries on with attributeArray as it
          // stands: null on the first DN, which throws below.
          if (searchObjectException.m_hint != NNFLERROR_NNFGEPERM)
          {
            if (searchObjectException.m_hint > 0)
            {
              throw new AdministratorException(searchObjectException.m_hint, this);
            }
            throw new AdministratorException(distinguishedName,this);
          }
          else debug("getOracleContext: ignore ["+searchObjectException.m_hint+"]");
        }

        if (attributeArray == null)
        {
          throw new AdministratorException(distinguishedName,this);
        }

        // now find interesting attributes

        int   count         = attributeArray.length;

        debug("getOracleContext :: count "+count);

        Attribute       nextAttribute  = null;

        // find interesting attributes

        for (int attrIndex = 0; attrIndex < count; attrIndex++)
        {
          nextAttribute = attributeArray[attrIndex];

          String   attributeName = nextAttribute.getType();

          // get the oracle context version

          if (attributeName.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ORACLE_CONTEXT_VERSION))
          {
            String[]  oracleContextVersions = nextAttribute.getValues();

            if (oracleContextVersions.length > 0)
            {
              oracleContextVersion = oracleContextVersions[0];
            }
          }
          else if (attributeName.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_SEARCH_BASE))
          {

            // Search bases are replaced, not merged, when several entries carry them.
            userSearchBases = nextAttribute.getValues();
          }
          else if (attributeName.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_NICKNAME))
          {
            String[]  nicknames = nextAttribute.getValues();
            if (nicknames.length > 0) nickName = nicknames[0];
          }
          else if (attributeName.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_GUID))
          {
            String[]  guids = nextAttribute.getValues();
            if (guids.length > 0) applicationGuid = guids[0];
          }
          else if (attributeName.equalsIgnoreCase(NNFLConstants.LDAP_ORCL_DB_VERSION_COMPATIBILITY))
          {
            String[]  veres = nextAttribute.getValues();
            if (veres.length > 0) orclVersionComp = veres[0];
          }
          else if (attributeName.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_PASSWORD_POLICY))
          {
            String[]  policies = nextAttribute.getValues();
            if (policies.length > 0) accountPolicies = policies[0];
          }
          else
          {
            debug("getOracleContext: failed to match ["+attributeName+"] for user record!");
          }
        }
      }
      // create an oracle context

      context = new OracleContext();
      // The context is built from whatever values were found, with the defaults filling the rest.
      context.setUserSearchBases(userSearchBases);
      context.setVersion(oracleContextVersion);
      context.setNickName(nickName);
      context.setApplicationGUID(applicationGuid);
      context.setPasswordPolicy(accountPolicies);
      context.setorclVersionComp(orclVersionComp);
    }
    else
    {
      throw new AdministratorException("no session!");
    }
    // return the context
    return context;
  }

  /**
   * Gets the distinguished names from which Oracle Context information is read.
   *
   * @param contextName database context name
   * @return array of values for fetching OracleContext DN information
   * @exception AdministratorException on security error
   */
  protected String[] getOracleContextDNValues(String contextName)
                                                throws AdministratorException
  {
    // Returns the entries where context data lives: three for 900-plus contexts, the raw name for
    // server type 2, and otherwise the admin-context DN alone.
    String[]    distinguishedNameValues = null;

    String  suffixName    = "";

    if ((contextName != null) && contextName.length() > 0)
    {
      suffixName = new StringBuffer(",").append(contextName).toString();
    }

    String  adminContextDN = new StringBuffer(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)
                            .append("=")
                              .append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME)
                                .append(suffixName).toString();
    String  commonContainerDN = new StringBuffer(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)
                                .append("=")
                                  .append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_COMMON_NAME)
                                    .append(",")
                                    .append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)
                                      .append("=")
                                        .append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME)
                                          .append(",")
                                            .append(adminContextDN)
                                              .toString();
    String  secContainerDN = new StringBuffer(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)
                                .append("=")
                                  .append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME)
                                    .append(",")
                                    .append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)
                                      .append("=")
                                        .append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME)
                                          .append(",")
                                            .append(adminContextDN)
                                              .toString();
    // Index 1 is the common container and index 2 the security container; setOracleContext writes
    // to them by index.
    if (isContext900Plus(contextName))
    {
      distinguishedNameValues = new String[3];
      distinguishedNameValues[0] = adminContextDN;
      distinguishedNameValues[1] = commonContainerDN;
      distinguishedNameValues[2] = secContainerDN;
      debug("getOracleContextDNValues: "+adminContextDN);
      debug("getOracleContextDNValues: "+commonContainerDN);
      debug("getOracleContextDNValues: "+secContainerDN);
    }
    else if (m_session.getDirServerType() == 2)
    {
      distinguishedNameValues = new String[1];
      distinguishedNameValues[0] = contextName;
      debug("getOracleContextDNValues: "+adminContextDN);
    }
    else
    {
      distinguishedNameValues = new String[1];
      distinguishedNameValues[0] = adminContextDN;
      debug("getOracleContextDNValues: "+adminContextDN);
    }
    return distinguishedNameValues;
  }

  /**
   * Gets the version of an Oracle Context.
   *
   * @param  distinguishedName Distinguished name of the context and version reference
   * @return String name and value of the context version
   */
  private String getOracleContextVersion(String distinguishedName) throws AdministratorException
  {
    return getOracleContextVersion(distinguishedName, true);
  }

  /**
   * Gets the version of an Oracle Context.
   *
   * @param  distinguishedName Distinguished name of the context and version reference
   * @return String name and value of the context version
   */
  private String getOracleContextVersion(String distinguishedName, boolean postfix) throws AdministratorException
  {
    // postfix true reads cn=<admin context cn>,<dn>; false reads the DN exactly as given.
    String  distinguishName  = distinguishedName; // original parameter intentionally not changed
    final   String  LDAP_ORACLE_CONTEXT_VERSION = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ORACLE_CONTEXT_VERSION;

    debug(new StringBuffer("getOracleContextVersion: ").append(distinguishedName).toString());

    // check what kind of directory we are up against (1 is Active Directory)

    if (getDirectoryType() == 1)
    {
      // Directory type 1 always reports the 81 schema without reading the directory.
      debug("getOracleContextVersion .. directory Type is Active Directory so returning 81 schema");
      // return netversion81.

      return NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81;
    }

    String          contextVersion  = ""; // no version yet
    Attribute[]     attributeArray  = null;
    NNFLSearchObject  searchObject    = null;
    String[]        contextValues   = null;

    String  suffixName    = "";
    String  contextName   = distinguishName;

    if ((contextName != null) && contextName.length() > 0)
    {
      suffixName = new StringBuffer(",").append(contextName).toString();
    }

    String  commonName  = new StringBuffer(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)
                            .append("=")
                              .append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME)
                                .append(suffixName).toString();
    if (postfix)
    {
      distinguishName = commonName;   // explicitly set to use the natural dn
    }
    if (m_session != null)
    {
      Integer[] hints={new Integer(NNFLERROR_NNFG_NOTIMP)};
      searchObject = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, hints);
     }

    // get the object attributes for the specified context

    try
    {
      debug("getOracleContextVersion : find version of ["+distinguishName+"]");

      attributeArray = searchObject.getObjectAttributes(distinguishName);
    }
    catch (NNFLSearchObjectException searchObjectException)
    {
      if (searchObjectException.m_hint > 0)
      {
        throw new AdministratorException(searchObjectException.m_hint, this);
      }
      // either a username and password need to be set
      // or user does not have sufficient privilege to browse directory
         throw new AdministratorException(distinguishedName,this);
    }

    // A null reply usually means missing credentials or browse rights, so it throws naming the DN.
    if (attributeArray == null)
    {
      // either a username and password need to be set
      // or user does not have sufficient privilege to browse directory

         throw new AdministratorException(distinguishedName,this);
    }

    // now find this version

    int             count               = attributeArray.length;
    Attribute       nextAttribute  = null;
    String          attributeName  = null;

    // find the oracle context version

    for (int attributeIndex = 0; attributeIndex < count; attributeIndex++)
    {
      nextAttribute = attributeArray[attributeIndex];
      attributeName = nextAttribute.getType();

      // get the attribute values

      if (attributeName.equalsIgnoreCase(LDAP_ORACLE_CONTEXT_VERSION))
      {
        contextValues = nextAttribute.getValues();

        if (contextValues.length > 0)
        {
          contextVersion = contextValues[0];
        }
      }
    }
    // An empty string when no version attribute exists; isContext900Plus cannot parse it as a
    // number.
    return contextVersion;
  }

  /**
   * Gets available Oracle Contexts.
   *
   * @return Vector of <code>CommonNameRec</code>
   */
  public Vector getOracleContexts() throws AdministratorException
  {
    // Scope 3 searches the whole tree under the adapter's root base; the entries come back sorted
    // by DN.
    int             searchScope    = 3;
    String          searchFilter   = NNFLConstants.LDAP_SEARCH_ORACLE_CONTEXTS;
    String          searchBase     = m_adapter.getDirectoryRootSearchBase();
    Vector          results        = null;

    results = searchObjects(searchScope, searchBase, searchFilter);

    return getCommonNameRecsBySearchEntries(results);
  }

  /**
   * Gets a comparable filter string for an array of directory attributes.
   *
   * @param attributeArray array of directory attributed to return as a filter string
   * @return Comparable search filter string with one term per attribute value
   */
  protected String getPartialFilter(Attribute[] attributeArray)
  {
    // Builds one "(name=value)" term per value, in attribute order. Example: cn=[a,b] and sn=[c]
    // give "(cn=a)(cn=b)(sn=c)"; the caller wraps it with "(&" or "(|".
    int             nextAttribute    = -1;
    int             nextValue        = -1;
    String          filter           = "";
    String          fragment         = "";
    final   String  EQUALITY_CHAR    = "=";
    final   String  PARENTHESIS_OPEN = "(";
    final   String  PARENTHESIS_CLOSE = ")";
    Attribute       attribute     = null;
    String          nextAttr         = "";
    String[]        nextAttrValues   = null;
    String          nextAttrValue    = "";

    // create a partial filter

    for (nextAttribute = 0; nextAttribute < attributeArray.length; nextAttribute++)
    {
      // get the next attribute name and values

      attribute = attributeArray[nextAttribute];
      nextAttr = attribute.getType();
      nextAttrValues = attribute.getValues();

      // create comparable filter terms for nextAttr

      for (nextValue = 0; nextValue < nextAttrValues.length; nextValue++)
      {
        nextAttrValue = nextAttrValues[nextValue];

        // create LDAP filter fragment and add it to the filter

        fragment = new StringBuffer(PARENTHESIS_OPEN).append(nextAttr).append(EQUALITY_CHAR).append(nextAttrValue).append(PARENTHESIS_CLOSE).toString();
        filter = new StringBuffer(filter).append(fragment).toString();
      }
    }
    debug("getPartialFilter: obtained ["+filter+"]..");
    return filter;
  }

  /**
   * Gets the preferred options from the adapter.
   *
   * @return the <code>Options</code> for the current session
   */
  public Options getPreferredOptions() throws AdministratorException
  {
    debug("getPreferredOptions using adapter..");
    // The adapter alone supplies the preferred options.
    return m_adapter.getPreferredOptions();
  }

  /**
   * Gets replace ora-context-attrs array for the given Oracle Context.
   *
   * @param oracleContext context to use when creating the list of replace ora-context-attrs
   * @return Attribute array of attributes to use when modifying an Oracle Context
   */
  protected Attribute[] getReplaceOracleContextAttributes(OracleContext oracleContext)
  {
    return m_attribute.getReplaceOracleContextAttributes(oracleContext);
  }

  /**
   * Gets an array of attribute which this application replaces when
   * assigning a password to an entry in the directory.
   *
   * @param user user for which attributes will be initialized/replaced
   * @param theTask the task with which the attributes are used
   * @return Attribute[] containing the attributes which will be replaced
   */
  private Attribute[] getReplaceUserPasswordAttributes(User user, int theTask)
  {
    // The root schema chooses the 82 or 81 password attribute set.
    Attribute[] replaceableAttributes = null;

    if (isSchema900Plus())
    {
      replaceableAttributes = m_attribute.get82ReplaceUserPasswordAttributes(user, theTask);
    }
    else
    {
      replaceableAttributes = m_attribute.get81ReplaceUserPasswordAttributes(user, theTask);
    }
    return replaceableAttributes;
  }

  /**
   * Gets default permissions for an object's attributes.
   *
   * @return String array representation of the default permissions for an object's
   * attributes
   */
  private String[] getRestrictedUserAttrACLPermissions()
  {
    // Attribute rights used by the restricted-user ACL: R_S_C_NW_NSW.
    String[]  permissions = null;

    permissions = new String[1];
    permissions[0] = NNFLConstants.LDAP_ACL_VALUE_R_S_C_NW_NSW;
    return permissions;
  }

  /**
   * Gets default permissions for an object entry.
   *
   * @return String array representation of the default permissions
   * for an object entry
   */
  private String[] getRestrictedUserEntryACLPermissions()
  {
    // Entry rights used by the restricted-user ACL: B_NA_ND.
    String[] permissions = null;

    permissions = new String[1];
    permissions[0] = NNFLConstants.LDAP_ACL_VALUE_B_NA_ND;
    return permissions;
  }

 /**
  *  Returns the configured search filter, or the adapter's one when none is set.
  */
  protected String getSearchUsersAndGroupsFilter() throws AdministratorException {
    // A configured non-empty filter wins over the adapter's default.
    String rv = null;

    if (m_enterpriseUserSearchFilter != null &&
        m_enterpriseUserSearchFilter.length() > 0)
      rv = m_enterpriseUserSearchFilter;
    else
      rv = m_adapter.getSearchUsersAndGroupsFilter();

    return rv;
  }

  /**
   * Returns the session identifier.
   */
  public String getSessionIdentifier() throws AdministratorException {
      // Whatever setSessionIdentifier stored last, or null.
      return m_id;
  }

  /**
   * Builds a typed acl grantee, for users and databases when database
   * DNs are given, otherwise for users only.
   */
  protected String getTypedACLGrantee(String accessTo, 
                                      String[] aclUsers, 
                                      String[] aclDbs, 
                                      boolean addB, 
                                      String[] aclValues, 
                                      boolean noanon,
                                      boolean nopasswd,
                                      String auth_group)
  {
    // Database DNs select the users-and-databases form, which ignores addB, noanon, nopasswd and
    // auth_group.
    if (aclDbs != null) 
      return getTypedACLGranteeByUsersByDBs(accessTo, 
                                      aclUsers, 
                                      aclDbs, 
                                      aclValues); 
    else 
      return getTypedACLGranteeByUsers(accessTo, 
                                  aclUsers, 
                                  addB, 
                                  aclValues, 
                                  noanon,
                                  nopasswd,
                                  auth_group); 
  }

  /**
    * Using all inputs, create an ldap acl grantee entry (typed).
    * @param accessTo [in]: either attributes or entry
    * @param aclUsers [in]: the user DNs
    * @param addB [in]: passed on to getACLGranteeForDN
    * @param aclValues [in]: per-user values, used when sized like aclUsers
    * @param noanon [in]: adds the wildcard entry with no access
    * @param nopasswd [in]: adds the self entry
    * @param auth_group [in]: group to add an entry for
    * @return typed acl grantee string
    */
  protected String getTypedACLGranteeByUsers(String accessTo, 
                                             String[] aclUsers, 
                                             boolean addB, 
                                             String[] aclValues, 
                                             boolean noanon,
                                             boolean nopasswd,
                                             String auth_group)
  {
    
    // accessTo must be one of the two ACL scopes to get a default right; any other value leaves
    // the default null.
    String rv = null, gr = null;
    String defaultValue = null;
    if (accessTo.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS)) 
    {
      defaultValue = NNFLConstants.LDAP_ACL_VALUE_S_C_R_W;

    } else if (accessTo.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY)) 
    {
      defaultValue = NNFLConstants.LDAP_ACL_VALUE_B_A_D;
    }

    rv = accessTo;  

    int seq = 0, z = 0;
    if (aclUsers != null)
      z = aclUsers.length;

    // The self, auth-group and wildcard clauses are appended once per aclUsers element, so two
    // users with noanon set give the wildcard clause twice.
    for(seq = 0; seq < z; seq++)
    {
      if (aclUsers [seq] != null && aclUsers [seq].length() > 0) 
      {
        String userDN = aclUsers [seq];
        String rv1 = null;    

        // possibly have a equal sized array of values in aclValues
        if (aclValues != null && aclValues.length == aclUsers.length)
          rv1 = getACLGranteeForDN(userDN, aclValues [seq], addB);
        else
          rv1 = getACLGranteeForDN(userDN, defaultValue, addB);

        rv += (" " + rv1);
      }

      if (nopasswd)
      {
        rv += (" " + NNFLConstants.LDAP_ACL_BY_SELF + " " 
                   + NNFLConstants.LDAP_ACL_VALUE_R_S_C_W);
      }

      if (auth_group != null && auth_group.length() > 0)
      {
        gr = "\"" + auth_group + "\" ";
        rv += (" " + NNFLConstants.LDAP_ACL_BY_GROUP + gr 
                   + NNFLConstants.LDAP_ACL_VALUE_R_S_C_W);
      }
    
      if (noanon)
        rv += (" " + NNFLConstants.LDAP_ACL_BY_WILDCARD + " " + 
               NNFLConstants.LDAP_ACL_VALUE_NONE); 
    }

    return rv;
  }
  
  /**
    *  Using all inputs, create an ldap acl grantee entry (typed)
    *  for user and databases.
    */
  protected String getTypedACLGranteeByUsersByDBs(String accessTo, 
                                                  String[] aclUsers, 
                                                  String[] aclDbs, 
                                                  String[] aclValues)
  {
    
    // Example: entry scope with user u and database d gives "<entry scope> <by u> B_A_D <by d>
    // BROWSE".
    String rv = null;
    String defaultValueUser = null;
    String defaultValueDB = null;
    if (accessTo.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS)) 
    {
      defaultValueUser = NNFLConstants.LDAP_ACL_VALUE_S_C_R_W;
      defaultValueDB = NNFLConstants.LDAP_ACL_VALUE_R_S_C;
    } else if (accessTo.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY)) 
    {
      defaultValueUser = NNFLConstants.LDAP_ACL_VALUE_B_A_D;
      defaultValueDB = NNFLConstants.LDAP_ACL_VALUE_BROWSE;
    }

    rv = accessTo;  

    int seq = 0;
    String userDN = null, dbDN = null;

    int z = 0;
    if (aclUsers != null)
      z = aclUsers.length;

    for(seq = 0; seq < z; seq++)
    {
      if (aclUsers [seq] != null && aclUsers [seq].length() > 0) 
      {
        userDN = aclUsers[seq];
        String rv1 = null;    
        
        rv1 = getACLGranteeForDN(userDN, defaultValueUser);
        rv += (" " + rv1);
      }
    }

    int j = 0;
    if (aclDbs != null)
      j = aclDbs.length;

    for(seq = 0; seq < j; seq++)
    {
      if (aclDbs [seq] != null && aclDbs [seq].length() > 0) 
      {
        dbDN = aclDbs[seq];
        String rv2 = null;
        
        rv2 = getACLGranteeForDN(dbDN, defaultValueDB);
        rv += (" " + rv2);
      }
    } 

    return rv;
  }

  /**
    * Return a vector of AttributeIdentifier items that are 
    * typical and are supported.
    *
    * @see AttributeIdentifier
    * @see #getTypicalAttributeNames()
    *
    * @return a vector of AttributeIdentifier objects.
    */
  protected Vector getTypicalAttributeIdentifiers() {

    // One identifier per typical name, in the same order.
    Vector rv = new Vector();
    AttributeIdentifier acur = null;
    int n = 0;

    String[] ids = null;
    ids = getTypicalAttributeNames();

    for(n = 0; n < ids.length; n++) {
      acur = new AttributeIdentifier();
      acur.setValue(ids[n]);
      rv.addElement(acur);
    }

    return rv;
  }

  /**
   * Return the typical supplied attribute names.
   *
   * @see NNFLAdministrator#getTypicalAttributeIdentifiers
   *
   * @return String array of standard attribute names
   */
  public String[] getTypicalAttributeNames() {

    // Six standard names: common name, organization, unit, state, locality and object class.
    String[] answer = {
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME,
      NNFLConstants.LDAP_ATTRIBUTE_ORGANIZATION_NAME,
      NNFLConstants.LDAP_ATTRIBUTE_ORGANIZATION_UNIT_NAME,
      NNFLConstants.LDAP_ATTRIBUTE_STATE_NAME,
      NNFLConstants.LDAP_ATTRIBUTE_LOCALITY_NAME,
      NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS
    };

    return answer;
  }

  /**
    * Method to return a mapping commonName that is NOT otherwise
    * in use.
    * @param curContext [in]
    * @return String name, or null if no mappings could be read
    * @exception AdministratorException
    */
  protected String getUniqueMappingCommonName(String curContext) throws AdministratorException {
    // get all mappings
    Mapping[] mappings = getMappings(curContext);
    // Tries mapping0, mapping1 and so on until no mapping has that name, compared without regard
    // to case; null mappings give null, and an empty array gives mapping0.
    String spot = null;
    String prefix = "mapping";
    boolean useable = false;
    int seq = -1, n = 0;

    if (mappings != null)
    {
      // walk through to find out if anyone has it 
      n = mappings.length;
      
      // Example: existing names "mapping0" and "Mapping1" make the loop try 0 and 1 and return
      // "mapping2".
      do 
      {
        seq++;

        spot = prefix + seq;
        debug("getUniqueMappingCommonName: try ["+spot+"] ?");
        
        int fd = 0;
        boolean foundCN = false;
        // search for name as a cn in the returned array
        for(fd = 0; fd < n; fd++)
          if (spot.equalsIgnoreCase(mappings[fd].getMappingName()))
          {
            foundCN = true;
            break;
          }
         
        if (!foundCN)
        {
          useable = true;
          debug("mapping name ["+spot+"] ok");
        }
      } while (!useable);
    }

    return spot;
  }
  
  /**
   * Message used when no other error message is available.
   */
  private String getUnknownErrorMessage()
  {
    // Same key as getGeneralErrorMessage.
    return m_msgBundle.getMessage("4011", false);
  }

  public boolean getUseRACA() { return m_useRACA; }

  
  /**
    * Return array of CommonNameRec records for the user administrators.
    * 
    * @param context [in]: the context to obtain admins for
    * @return array of CommonNameRec records
    * @exception AdministratorException if data can't be accessed.
    */
  public CommonNameRec[] getUserAdministrators(String context) throws AdministratorException {
    // Pre-900 contexts report the adapter's security administrators instead.
    CommonNameRec[] rv = null;
    
    if (isContext900Plus(context))
      rv = get82ContextAdministrators(context, CONTEXT_ADMINISTRATOR_USER);
    else
      rv = m_adapter.getDBSecurityAdministrators(context);

    return rv;
  }
    
  /**
   * Returns the user's value of the nickname attribute named by the
   * Oracle Context, falling back to the user id or the DN.
   */
  protected String getUserIDForPassword(User sel, String curContext) throws AdministratorException { 
    
    // The context's nickname names the user attribute that holds the id; if the context can't be
    // read, the fallback id or DN is used.
    Attribute[] orclattrs = null;
    String orclnick = null;
    String dn = null;
    
    try {
      orclnick = (getOracleContext(curContext)).getNickName();
      debug("getUserIDForPassword: user id is ["+orclnick+"]" );
    } catch(AdministratorException ae) {
      debug("getUserIDForPassword: no context at [" + curContext + "]");
    }
    
    if (orclnick != null) {
      orclattrs = getObjectAttributes(sel.getDN());
      String[] vals = null;
      
      // The last matching attribute with values decides.
      for(Attribute attr : orclattrs) {
        if (attr.getType().equalsIgnoreCase(orclnick)) {
          vals = attr.getValues();
        
          if (vals.length > 0) {
            dn = vals[0];
            debug("getUserIDForPassword: ["+dn+"]" );
          }
        }
      }
    } else {
      debug("getUserIDForPassword: no userID attribute obtained!");
    }
    
    // Falls back to the user's id, then to the DN itself.
    if (dn == null) { 
      String tempStr = sel.getUserID();
      if (tempStr == null)
        dn = sel.getDN();
      else
        dn = tempStr;
      
      debug("getUserIDForPassword: failed! use ["+dn+"]" );
    }
    
    debug("getUserIDForPassword: will use ["+dn+"]" );
    return dn;
  }

  /**
    * Find enterprise users in the directory with the given userid using
    * the user id attribute specified in the Oracle Context.
    *
    * @param userid [in]: the specific account id of a user.
    * @return a Vector of CommonNameRec objects.
    * @exception AdministratorException
    */
  private Vector getUserObjectsByUserID(String userid) throws AdministratorException {
    // Example: nickname uid and id "a*b" give "(&<users filter>(uid=a\2ab))".
    String orclnick = getOracleContext(getDirectoryRootDN()).getNickName();

    // Scope 3 searches the whole tree under the adapter's root base.
    int scope = 3;
    String searchExp = "(&"+ NNFLConstants.LDAP_SEARCH_ENTERPRISE_USERS + "(" + orclnick + "="
                       + escapeLdapFilterValue(userid) + ")" + ")";

    String base = m_adapter.getDirectoryRootSearchBase();
    
    try {
      return getCommonNameRecsBySearchEntries(searchObjects(scope, base, searchExp));
    } catch(Exception e) { 
      throw new AdministratorException(e.toString(), this);
    }
  }

  /**
   * Escapes the characters that have a meaning in an LDAP search filter.
   */
  private static String escapeLdapFilterValue(String value) {
    // Escapes the five characters with meaning in a search filter as backslash and two hex digits.
    // Example: "x(y)" becomes "x\28y\29"; null gives null.
    if (value == null)
      return null;

    StringBuffer sb = new StringBuffer();
    for (int n = 0; n < value.length(); n++) {
      char ch = value.charAt(n);
      switch (ch) {
        case '\\': sb.append("\\5c"); break;
        case '*':  sb.append("\\2a"); break;
        case '(':  sb.append("\\28"); break;
        case ')':  sb.append("\\29"); break;
        case '\0': sb.append("\\00"); break;
        default:   sb.append(ch);
      }
    }
    return sb.toString();
  }

 /**
  *  Always returns an empty subject DN.
  */
  public String getUserSubjectDN() throws AdministratorException {
    // No lookup is made; every call returns an empty string.
    String rv = "";

    return rv;
  }

 /**
  *  Always returns an empty issuer DN.
  */
  public String getUserWalletIssuedDN() throws AdministratorException {
    String rv = "";

    return rv;
  }

  public Wallet getWallet(String pass) { 
    // The current wallet mode chooses the buffer; with no bytes the Wallet comes back empty.
    Wallet rv = new Wallet();

    if (m_useRACA) {
      if (m_walletByEWM != null)
        rv.setPKCS12Wallet(m_walletByEWM);
      else
        debug("getWallet: m_walletByEWM is null!");
    } else {
      if (m_walletByLocalCA != null)
        rv.setPKCS12Wallet(m_walletByLocalCA);
    }

    return rv; 
  }

  /**
   *  Attempts to read the wallet location from NET8
   */
  private String getWalletLocationByNet8() throws AdministratorException {
    String rv = null;
    // Looks up the "oss.source.my_wallet" entry in the configuration file and takes the atom of
    // its DIRECTORY pair, searched recursively; null when either is absent.
    String targKey = "oss.source" + ".my_wallet";    

    try {
      Config c = getConfig();
      if (c != null) {
        String szNet8File = c.getFilename(3);

        NLParamParser nlpp = new NLParamParser(szNet8File);
        NVPair n82 = nlpp.getNLPListElement(targKey);

        if (n82 != null) {
          NVPair n3 = (new NVNavigator()).findNVPairRecurse(n82, "DIRECTORY");
          if (n3 != null)
            rv = n3.getAtom();
        }
      }
    } catch(NLException nle) {
      // Any parse or lookup failure throws with the key as message.
      throw new AdministratorException(targKey, this);
    } catch(Exception e) {
      throw new AdministratorException(targKey, this);
    }

    return rv;
  }

  private boolean getWalletStatus(User user) { 
    // Reads the flag on the User; nothing in the directory is checked.
    boolean rv = user.getWalletStatus();

    return rv;
  }

  public void initInstance(String username, String password, String host, int port, int sslLevel, String szWalletLoc, String szWalletPwd, Options lastKnownLoginOptions, boolean nojavamakeSession) throws AdministratorException
  {
    // Stores connection data, maps the Login level onto an NNFL mode and applies any options; a
    // session is made only when the last flag is true.
    debug("initInstance for ["+host+"] ["+port+"]..");
    m_user = username;
    m_password = password;
    m_host = host;
    m_port = port;
    m_sslLocation = szWalletLoc;
    m_sslPassword = szWalletPwd;

    // map the Login authentication level to the session's ssl mode
    if (sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE)
      m_sslLevel = 1;
    else if (sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY)
      m_sslLevel = 7;
    else if (sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_NATIVE)
      m_sslLevel = 8;
    else {
      debug("initInstance: auth type set to an undetermined value..");
      m_sslLevel = -1;
    }

    // Saved options are applied before a session exists, so only fields are set and m_attribute
    // still belongs to the previous session.
    if (lastKnownLoginOptions != null) 
      resetOptions(lastKnownLoginOptions);

    // A true flag creates the session and its NNFLAttribute.
    if (nojavamakeSession)
      initSession();
    else
      debug("initInstance: session not required!");
  }
  
  private void initSession() { 
    // NNFLAttribute is rebuilt with each session because it holds that session.
    m_session = new NNFLWrapper();
    m_attribute = new NNFLAttribute(m_session, this, m_contextVersion);
  }

  /**
    * Initialize the directory from the login context, then reset
    * the options to the preferred ones.
    *
    * @param login [in]: the login context
    * @exception AdministratorException
    */
  public void initializeDirectory(Login login) throws AdministratorException {
    // Runs with no options first, then applies the adapter's preferred options, which need the
    // adapter made during initialisation.
    initializeDirectory(login, null);
    
    Options opts = getPreferredOptions();
    resetOptions(opts);
  }

  /** 
   *  Initialize the directory from the login context and options.
   *  A session is created and connected only when the login has a
   *  non-empty host.
   *
   * @exception AdministratorException
   * @see #connect
   */
  public void initializeDirectory(Login login, Options options) throws AdministratorException {
    
    // Copies the Login into m_login, stores the connection values, and builds a session and
    // connection only when the host is not empty.
    debug("initializeDirectory: enter..");

    // collect input args from the login context and hold onto them.
    String szUser = null, szPwd = null, hh = null, szWL = null, szWP = null, cur = null;
    int nP = 0, nSL = -1;
    boolean doSSL;
    
    if (login != null) {
      szUser = login.getUserDN();
      szPwd = login.getPassword();
      hh = login.getHost();
      nP = login.getPortValue();
      cur = login.getPort();
      nSL = login.getSSLAuthenticationLevel();
      szWL = login.getSSLWalletLocation();
      szWP = login.getSSLWalletPassword();
      doSSL = login.isSSLEnabled();
      Object o_acontext = login.getContext();
      m_login = new Login();
      m_login.setUserDN(szUser);
      m_login.setPassword(szPwd);
      m_login.setHost(hh);
      m_login.setPort(cur);
      m_login.setSSLAuthenticationLevel(nSL);
      m_login.setSSLWalletLocation(szWL);
      m_login.setSSLWalletPassword(szWP);
      m_login.setSSLEnabled(doSSL);
      m_login.setContext(o_acontext);

      debug("initializeDirectory: ["+hh+"] ["+nP+"]..");
      debug("initializeDirectory: sslLevel ["+nSL+"]..");

      boolean pleaseMakeSession = false;

      // A non-empty host is what asks for a session.
      if (hh != null && hh.length() > 0)
        pleaseMakeSession = true;

      debug("initializeDirectory: do we need to make a session ? "+pleaseMakeSession);

      // then use them
      initInstance(szUser, szPwd, hh, nP, nSL, szWL, szWP, options, pleaseMakeSession);

      if (pleaseMakeSession) {
        debug("initializeDirectory attempt a connect..");
        // The adapter is chosen after the session exists so getDirectoryType can read the server
        // type; without a session the type is 0 and the default adapter is loaded.
        setAdapter();
        connect();
        // Marked connected only after connect returned without an exception.
        m_login.setConnected(true);
      } else {
        setAdapter();
        m_login.setConnected(false);
      }
    }

    debug("initializeDirectory: complete.");
  }

  private boolean isContext900Plus(String curContext) throws AdministratorException
  {
    // Any failure, including an unparsable version, returns false. Example: "100000" gives true
    // and "" gives false.
    boolean rv = false;
    Integer c = null;
    String desiredVersion = null;

    try {
      // get the version for the curContext
      desiredVersion = getOracleContextVersion(curContext);
      c = new Integer(desiredVersion);
    } catch(Exception ce) { 
      debug("!!NOT A PROPER context!["+curContext+"]!!");
      return false;
    }

    int desiredVerNum = c.intValue();

    if (desiredVerNum >= 90000)
    {
      debug("isContext900Plus+++++++++");
      rv = true;
    } 
    else 
    {
      debug("isContext900Plus---------");
      rv = false;
    }

    return rv;
  }

  private boolean isContext900Plus(String curContext, boolean okifNotThere) throws AdministratorException
  {
    // Unlike the one-argument form, read and parse errors reach the caller.
    boolean rv = false;
    Integer   c = null;
    String desiredVersion = null;

    desiredVersion = getOracleContextVersion(curContext, okifNotThere);
    // this can except if the version is not there
    c = new Integer(desiredVersion);
    int desiredVerNum = c.intValue();

    if (desiredVerNum >= 90000)
    {
      debug("isContext900PlusBOOL+++++++++");
      rv = true;
    } 
    else 
    {
      debug("isContext900PlusBOOL---------");
      rv = false;
    }

    return rv;
  }

  /**
   *  Is the object of interest (the dn) an enterprise database?
   *  Reads its attributes and looks for the enterpriseDatabase object class.
   */
  public boolean isDBObjectselected(String dn) throws AdministratorException
  {
    // True when the entry's objectClass values include the enterprise database class, compared
    // without regard to case; read errors throw.
    boolean rv = false;

    if (m_session != null) 
    {
      Integer[] errorCodesToSkip = new Integer[1];

      errorCodesToSkip [0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      NNFLSearchObject sobj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, errorCodesToSkip);
      Attribute[] attrs = null;

      try {
        attrs = sobj.getObjectAttributes(dn);
      } catch(NNFLSearchObjectException fe) {
        if (fe.m_hint > 0)
          throw new AdministratorException(fe.m_hint, this);
        else
          throw new AdministratorException(dn, this);
      }

      if (attrs == null)
        throw new AdministratorException(dn, this);

      for(Attribute attrcur : attrs)
      {
        if (attrcur.getType().equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS))
        {
          String[] v = attrcur.getValues();

          for(int i=0; i<v.length; i++)
            if (v[i].equalsIgnoreCase(NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DATABASE))
              return true;
        }
      }
    } else
      throw new AdministratorException("no session!");

    return rv;
  }

  /**
   * Is this dn a dn to a group?
   */
  protected boolean isGroupDN(String dn)
  {
    // Returns false in this class, so getACLGranteeForDN never forces the group form.
    boolean rv = false;
    return rv;
  }

  public boolean isLessThan(Object o1, Object o2) 
  {
    // Orders NNFLSearchEntry objects by upper-cased DN for SearchResult.sort; any other pair
    // compares as not less.
    boolean rv = false;

    if (o1 instanceof NNFLSearchEntry && o2 instanceof NNFLSearchEntry)
      return ((NNFLSearchEntry) o1).getName().toUpperCase().compareTo(((NNFLSearchEntry)o2).getName().toUpperCase()) < 0;

    return rv;
  }
  
  private boolean isSchema900Plus()
  {
    // Reads the root schema version; a non-numeric value makes new Integer throw
    // NumberFormatException to the caller.
    boolean rv = false;
    String versionstring = "";
    
    versionstring = getBaseSchemaVersion();
    
    Integer i = null;
    int version = -1;

    i = new Integer(versionstring);
    version = i.intValue();    
  
    if (version >= 90000)
      rv = true; 

    return rv;
  }

  private String modifySearchByFilter(String basefilter, 
                                      String[] attr_val_s)
  {
    // Adds a prefix-match term for each name/value pair. Example: base F with
    // ["cn","jo","sn","sm"] gives "(&F(cn=jo*)(sn=sm*))"; a trailing odd name is ignored.
    String rv = basefilter;  
    String addPortion = "";
    int i=0,j=0;
    String curName = "", curVal = "";
    boolean gd = false;

    // attr_val_s holds attribute name / value pairs
    if (attr_val_s != null && attr_val_s.length > 1)
    {
      do
      {
        i = j;
        j += 2;

        if (i+1 < attr_val_s.length)
        {
          curName = attr_val_s [i];
          curVal = attr_val_s[i+1];
          String nw = "(" + curName + "=" + escapeLdapFilterValue(curVal) + "*" + ")";
          addPortion += nw;
        } else
          gd = true;
      } while (!gd);
    }

    // With no terms the base filter is returned unwrapped.
    if (addPortion.length() > 0)
      rv = "(&" + basefilter + addPortion + ")";
    else
      rv = basefilter;

    return rv;
  }


  public void nnflOpenBindCon()
    throws AdministratorException
  {
    // Sets auth info, works out an undetermined mode, may turn a user id into a DN, then binds; it
    // throws with the last status when the bind did not return 0.
    int status = -1;
    int tempSSLLevel = -1;
    String[] authInfo = null;
    Vector userEntryVector = null;
    CommonNameRec[] userRecs = null;

    // initialize part
    m_sslLocation = getFileWRL(m_sslLocation);
    authInfo = new String[] {m_sslLocation, m_sslPassword};
    m_isConnected = false;
    
    if (m_session != null)
      status = m_session.setAuthInfo(m_sslLevel, authInfo);

    if (status == 0)
    {
      // An undetermined mode is replaced by the adapter's preferred NNFL mode, and m_login is
      // given the matching Login level.
      if (m_sslLevel < 0)
      {
        debug("we have an undetermined authentication type..");

        tempSSLLevel = m_adapter.getPreferredAuthType();
        m_sslLevel = tempSSLLevel;

        if (m_login != null)
        {
          // translate the NNFL SSL level into the Login's numbering
          m_login.setSSLAuthenticationLevel(getLoginSSLLevelByNNFL(tempSSLLevel));
        }
        else debug("nnflOpenBindCon: no login!");
      }

      // This literal user id is turned into its cn DN without any directory lookup.
      if ((m_login.loginByUserID() == true) && (m_user.equals("orcladmin")==true))
      {
        String tempString = "cn=orcladmin";

        debug("nnflOpenBindCon: detected orcladmin login..");
        m_user = tempString;
        m_login.setUserDN(tempString);
      }
      else if ((m_login.loginByUserID() == true) && (m_sslLevel == 1))
      {
        // anonymous bind to resolve the user id into a DN
        status = m_session.openBindConn(m_host, m_port, "", "", m_sslLevel, m_connAttr);
        
        // An anonymous bind is used to look the id up before the real bind.
        if (status == 0)
        {
          try { userEntryVector = getUserObjectsByUserID(m_user); disconnect(); }
          catch (AdministratorException oldAdmE) 
          { 
            debug("userid lookup failed on " + m_user); 
          }

          if ((userEntryVector != null) && (userEntryVector.size() > 0))
          {
            userRecs = new CommonNameRec[userEntryVector.size()];
            userEntryVector.copyInto(userRecs);

            // The first match in DN order becomes the bind DN; with no match, an id without "="
            // becomes "cn=<id>".
            m_user = userRecs[0].getDN();
            m_login.setUserDN(m_user);
          }
          else if (m_user.indexOf("=") <= 0)
            m_user = "cn=" + m_user;
        }
        else
        {
          throw new AdministratorException(status, this);
        }
      }

      // The real bind with the final user DN; success is exactly status 0.
      status = m_session.openBindConn(m_host, m_port, m_user, m_password, m_sslLevel, m_connAttr);
      m_isConnected = (status == 0);
    }
    else debug("nnflOpenBindCon: failed to set AuthInfo!");

    if (! m_isConnected )
    {
      throw new AdministratorException(status, this);
    }
    else if ((m_host != null) && (m_host.length() > 0))
    {
      debug("nnflOpenBindCon: we are connected to [" 
            + m_host 
            + "]");
    }
    else setConnectedServer();
  }

    
  // PASSWORD DOMAIN RELATED

  // check for non-empty acl at the password reference and
  // see if the current context's password access domain group
  // is on one of those aci's list
  public boolean passwordRestrictedUsers(String refDNStr )
    throws AdministratorException
  {
    // True when the ACL at the DN names the current context's password access domain group,
    // compared without regard to case.
    boolean userRestricted = false;
    String[] aclInfoArray = null;
    String passwordDomainACI = null;
    String[] passwordDomainACIs = null;
    String controlDN = null;
    CommonNameRec[] reArray = null;

    aclInfoArray = searchFilteredAttributes(refDNStr, 
                                            NNFLConstants.LDAP_ATTRIBUTE_ACL);
    if ((aclInfoArray != null) 
        && (aclInfoArray.length > 0))
      passwordDomainACIs = m_adapter.getUsersFromACLs(aclInfoArray);

    controlDN = get82ContextAdminsGroupDN(getCurrentOracleAdministrationContext(), 
                                          CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);

    // do we have any value?
    if (passwordDomainACIs != null)
    {
      reArray = getCommonNameRecs(passwordDomainACIs);

      // do we have anything that matches?
      for (int i=0; i< reArray.length; i++)
      {
        passwordDomainACI = reArray[i].getDN();
        debug("We got ACI [" + passwordDomainACI + "]");
        debug("We got INPUT [" + controlDN + "]");

        if (controlDN.equalsIgnoreCase(passwordDomainACI) == true)
        {
          userRestricted = true;
          debug("passwordRestrictedUsers: found matching ACI");
        }
      }
    }
    else debug("passwordRestrictedUsers: no acl at [" 
               + refDNStr 
               + "]");

    return userRestricted;
  }


  protected void processNNFLEvent(NNFLEvent nnflEvent)
  {
    // Adds the event's entry to the shared buffer only for tagged administrator searches below
    // SEARCH_TYPE_LAST; the buffer must already have been set up by the running search.
    NNFLSearchEntry searchEntry = null;
    Object tag = null;

    if (nnflEvent != null)
    {
      searchEntry = nnflEvent.getSearchEntry();
      tag = nnflEvent.getNNFLEventTag();

      if (tag instanceof NNFLAdministratorSearch)
      {
        if (((NNFLAdministratorSearch)tag).getSearch()
            < NNFLAdministratorSearch.SEARCH_TYPE_LAST)
        {
          if (searchEntry != null)
          {
            m_fetchedSearchEntries.addElement(searchEntry);
          }
          else debug("processNNFLEvent: null searchEntry!");
        }
      }
      else debug("processNNFLEvent: unrecognized search");
    }
    else debug("processNNFLEvent: null NNFLEvent!");
  }


  private void recordEnterpriseRole(Hashtable eRoleHashtable,
                                           String eRoleDN)
  {
    debug("recordEnterpriseRole [" + eRoleDN + "]");

    // Stores the DN as both key and value; only the key is checked later.
    eRoleHashtable.put(eRoleDN, eRoleDN);
  }

  private String[] newGetAllObjectDNs(String fromBase,
                                            Attribute[] fromAttrs,
                                            boolean oneLevelOnly)
    throws AdministratorException
  {
    // Directory type 1 with an empty base starts at the first naming context; the first
    // attribute's AND flag picks an AND or OR filter.
    Vector searchEntries = null;
    String[] returningobjectDNs = null;
    String tempFilter = null;
    String[] tempAttributes = null;
    Object tempValues = null;

    if ((getDirectoryType() == 1) 
        && (fromBase.equals(""))
       )
    {
      String[] namingContextArray = getNamingContextsByDirectoryType("AD");

      if ((namingContextArray != null)
          && (namingContextArray.length > 0))
      {
        fromBase = namingContextArray[0];
      }
    }


    int searchStatus = -1;

    NNFLSearchObject nnflSearchObject = null;
    NNFLAdministratorSearch nnflAdminSearch = null;

    int searchScope;

    for (int kk=0; kk<fromAttrs.length;kk++)
    {
      debug("attributes: " + kk + " " + fromAttrs[kk].getType()) ;
    }

    // fromAttrs must hold at least one attribute, since its first element decides the filter type.
    if (fromAttrs[0]
        .isAndFilter()==true)
      tempFilter = getANDFilter(fromAttrs);
    else tempFilter = getORFilter(fromAttrs);

    // handle oneLevelOnly
    if (oneLevelOnly == true)
    {
      // One level uses scope 2; otherwise scope 3 searches the whole tree.
      searchScope = 2;
    }
    else searchScope = 3;

    if (m_session != null)
    {
      Integer[] extraHintValues = new Integer[1];
      extraHintValues[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      nnflSearchObject = new NNFLSearchObject(m_session, 
                                              m_maxTime, 
                                              m_maxResults, 
                                              tempFilter, 
                                              extraHintValues);

      if (m_fetchedSearchEntries == null)
        m_fetchedSearchEntries = new SearchResult();
      else m_fetchedSearchEntries.removeAllElements();

      try
      {
        if (nnflSearchObject != null)
        {
          nnflSearchObject.addNNFLSearchObjectEventListener(this);

          nnflAdminSearch = new NNFLAdministratorSearch();

          nnflAdminSearch.setSearch(NNFLAdministratorSearch.SEARCH_ALL_ENTRIES);

          if (fromBase == null)
          {
            fromBase = getDirectoryRootDN();
          }

          // The filter was given to the search object's constructor, so this form of nnflFindEntry
          // takes only the tag, base and scope.
          searchStatus = nnflSearchObject.nnflFindEntry(nnflAdminSearch, 
                                                        fromBase, 
                                                        searchScope,
                                                        tempAttributes, 
                                                        tempValues);

          if (searchStatus != NNFLConstants.NNFL_RETURN_SUCCESS)
            throw new AdministratorException(searchStatus, this);
        }
      } 
      catch (NNFLSearchObjectException nnfleSearchEx)
      {
        if (nnfleSearchEx.m_hint > 0)
          throw new AdministratorException(nnfleSearchEx.m_hint, this);
        else throw new AdministratorException(fromBase, this); 
      } 

      nnflSearchObject.removeNNFLSearchObjectEventListener(this);

      // The entries stay in directory order, unsorted.
      searchEntries = getLastFetchedSearchEntries(false);
    }
    else
    {
      throw new AdministratorException("newGetAllObjectDNs: no session!");
    }

    returningobjectDNs = getDNListBySearchEntries(searchEntries);

    return returningobjectDNs;
  }
  

  // searches the enterprise users below the enterprise user search base
  private Vector newGetEnterpriseUsers(boolean restricted, 
                                       String[] userDNs)
    throws AdministratorException
  {
    // The search base must be set; the boolean limits the search to one level, and the array
    // supplies attribute/value pairs.
    Vector searchEntriesVector = null;
    Vector enterpriseUserCommonRecs = null;

    if (m_enterpriseUserSearchBase == null)
    {
      debug("User Search Base not set!..throwing");
      throw new AdministratorException("newGetEnterpriseUsers", this);
    }

    searchEntriesVector = searchEnterpriseUsersAtBase(restricted, m_enterpriseUserSearchBase, userDNs);

    debug("newGetEnterpriseUsers: get commonRecs..");
    enterpriseUserCommonRecs = getCommonNameRecsBySearchEntries(searchEntriesVector);

    return enterpriseUserCommonRecs;
  }



  private void remove81DBAdministrators(String domainDN,
					String[] administratorDNs)
    throws AdministratorException
  {
    // The adapter removes 81 database administrators.
    m_adapter.removeDBAdministrators(domainDN, administratorDNs);
  }

  private void remove81EnterpriseDomain(String domainDN)
    throws AdministratorException
  {
    // An 81 domain is a single entry, removed directly.
    removeObject(domainDN);
  }

  private void remove81EnterpriseDomainAdministrators(String domainDN,
						     String[] administratorDNs)
    throws AdministratorException
  {
    // The adapter removes 81 domain administrators.
    m_adapter.removeEnterpriseDomainAdministrators(domainDN, administratorDNs);
  }

  private void remove81EnterpriseDomainEnterpriseDatabases(String domainDN,
							  String[] databases)
    throws AdministratorException
  {
    // Removes ACL entries first, then the 81 attribute values.
    removeEnterpriseDomainEnterpriseDatabases(domainDN, databases, true);
  }

  

  public void remove82ContextAdministrators(String contextDN,
					    String[] administratorDNs,
					    int type)
    throws AdministratorException
  {
    // Removes the DNs from the member values of the context group for the given type.
    String contextAdminsDN = get82ContextAdminsGroupDN(contextDN, type);

    removePrivilegeGroupAttributes(contextAdminsDN, 
				   NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, 
				   administratorDNs);
  }

  private void remove82DBAdministrators(String domainDN,
					String[] administratorDNs)
    throws AdministratorException
  {
    // Removes the DNs from cn=<db admin cn>,<domainDN>.
    String dbAdminsDN = get82DBAdminsGroupDN(domainDN);

    removePrivilegeGroupAttributes(dbAdminsDN, 
				   NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, 
				   administratorDNs);
  }

  private void remove82EnterpriseDomain(String domainDN)
    throws AdministratorException
  {
    // The admin group child is removed before the domain entry it sits under; its error is held
    // and thrown after the domain removal, which throws its own error first if it fails.
    AdministratorException domainException = null;
    String domainAdminsDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME 
      + "=" 
      + NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME
      + "," + domainDN;

    try
    {
      removeObject(domainAdminsDN);
    }
    catch (AdministratorException adminE)
    {
      domainException = adminE;
    }

    removeObject(domainDN);

    if (domainException != null)
      throw domainException;
  }

  private void remove82EnterpriseDomainAdministrators(String domainDN,
						     String[] administratorDNs)
    throws AdministratorException
  {
    // Removes the DNs from the domain's admin group members.
    String domainAdminsDN = get82EnterpriseDomainAdminsGroupDN(domainDN);

    removePrivilegeGroupAttributes(domainAdminsDN, 
				   NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, 
				   administratorDNs);
  }


  private void remove82EnterpriseDomainEnterpriseDatabases(String domainDN,
							  String[] databases)
    throws AdministratorException
  {
    
    // Removes both the 82 member values and the 81 attribute values; a failure in the first stops
    // the second.
    removePrivilegeGroupAttributes(domainDN, 
				   NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, 
				   databases);

    removePrivilegeGroupAttributes(domainDN, 
				   NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE, 
				   databases);
  }

  private void remove82_81CompEnterpriseDomainEnterpriseDatabases(String domainDN,
							  String[] databases)
    throws AdministratorException
  {
    // Both parts run; a general error from either part is tolerated, an 82 error is thrown at
    // once, and an 81 error is thrown after the 82 part.
    boolean occured = false;
    AdministratorException part81Error = null;
    
    // remove the 8.1 part first, then the 8.2 part
    try 
    { 
      debug("remove82_81CompEnterpriseDomainEnterpriseDatabases.. removing 81 part"); 
      remove81EnterpriseDomainEnterpriseDatabases(domainDN,databases);
    }
    catch (AdministratorException adminE) 
    { 
       occured = true;
       part81Error = adminE;
       debug("remove82_81CompEnterpriseDomainEnterpriseDatabases.. removing 82 part error occured " 
             + adminE.toString());
    }

    try 
    {  
      debug("remove82_81CompEnterpriseDomainEnterpriseDatabases.. removing 82 part"); 
      remove82EnterpriseDomainEnterpriseDatabases(domainDN,databases);
    }
    catch (AdministratorException adminE) 
    { 
       debug("remove82_81CompEnterpriseDomainEnterpriseDatabases.. removing 82 part error occured " 
             + adminE.toString());
       
      // a general error from either part is tolerated

      if (adminE.getError() != NNFLERROR_NNFGEGEN)
        throw adminE; 
    }
      
    // part81Error is non-null whenever occured is true, since both are set together in the first catch.
    if ((occured == true) && (part81Error.getError() != NNFLERROR_NNFGEGEN))
       throw part81Error;

  }

  /**
     If the enterprise domain is one of the current context's accessable domains,
     remove it from that list. Errors are ignored.
     @param accessableObjectDN is the DN of the enterprise domain that gets deleted.
  **/
  private void removeContextAccessableDomainDependency(String accessableObjectDN)
  {
    // Drops the deleted domain from the current context's access domain list; all administrator
    // errors are swallowed.
    CommonNameRec[] accessableDomains = null;
    String currentContextDN = null;

    try
    {
      currentContextDN = getCurrentOracleAdministrationContext();
      
      debug("removeContextAccessableDomainDependency :: contextDN " + currentContextDN);
      accessableDomains = getContextAccessableDomains(currentContextDN);

      if (accessableDomains != null)
      {
        for (int i=0; i<accessableDomains.length; i++)
        {
           if (accessableDomains[i].getDN().equals(accessableObjectDN))
           {
              debug("removeContextAccessableDomainDependency entry  exists in context list  :: "
                + accessableDomains[i].getDN());
              removeContextAccessableDomains(currentContextDN, new String[] { accessableObjectDN });
           }
        }
      }
    }
    catch(AdministratorException adminE) {}
  }
  
  public void removeContextAccessableDomains(String contextDN,
						    String[] domainDNs)
    throws AdministratorException
  {     
  
    // Only 900-plus contexts hold the access domain group; others are left unchanged.
    if (isContext900Plus(contextDN))
      remove82ContextAdministrators(contextDN,
				    domainDNs,
				    CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
 
  }
  
  public void removeDBAdministrators(String domainDN,
				     String[] administratorDNs)
    throws AdministratorException
  {
    // As with creation, the current administration context's version decides, not the domainDN
    // argument.
    boolean domain82Plus = isContext900Plus(getFullContextDN(getCurrentOracleAdministrationContext()), false);
		
    if (domain82Plus)
      remove82DBAdministrators(domainDN,
			       administratorDNs);
    else remove81DBAdministrators(domainDN,
				  administratorDNs);
  }

  public void removeDBInstallAdministrators(String domainDN,
					    String[] administratorDNs)
    throws AdministratorException
  {
    // Install administrators are always removed by the adapter.
    m_adapter.removeDBInstallAdministrators(domainDN, administratorDNs);
  }

  public void removeDBSecurityAdministrators(String contextDN,
					     String[] administratorDNs)
    throws AdministratorException
  {
    // The version check returns false on errors, which sends the request to the adapter.
    if (isContext900Plus(contextDN))
      remove82ContextAdministrators(contextDN,
				    administratorDNs,
				    CONTEXT_ADMINISTRATOR_DB_SECURITY);
    else
      m_adapter.removeDBSecurityAdministrators(contextDN, 
					       administratorDNs);
  }

  
  public void removeEnterpriseDatabase(String databaseDN)
    throws AdministratorException
  {
    // The database entry is deleted with no cleanup of domain or mapping references.
    removeObject(databaseDN);
  }

 
  public void removeEnterpriseDomain(String domainDN)
    throws AdministratorException
  {
    // Access domain cleanup runs only for 900-plus domains and only after the domain entries were
    // removed.
    if (isContext900Plus(getEnterpriseDomainOracleContext(domainDN), false))
    {
      remove82EnterpriseDomain(domainDN);
      removeContextAccessableDomainDependency(domainDN);
    }
    else
      remove81EnterpriseDomain(domainDN);
  }

  public void removeEnterpriseDomainAdministrators(String domainDN,
						   String[] administratorDNs)
    throws AdministratorException
  {
    // The domain's context version chooses between the 82 group and the adapter.
    if (isContext900Plus(getEnterpriseDomainOracleContext(domainDN), false))
      remove82EnterpriseDomainAdministrators(domainDN, administratorDNs);
    else
      remove81EnterpriseDomainAdministrators(domainDN, administratorDNs);
  }

  protected void removeEnterpriseDomainAttributes(String domainDN,
						  String attribute, 
						  String[] attributeValues)
    throws AdministratorException
  {
    m_attribute.removeEnterpriseDomainAttributes(domainDN, attribute, attributeValues);
  }

  protected void removeEnterpriseDomainDatabaseACLs(String enterpriseDatabaseAttributeDN,
						    String[] databases)
    throws AdministratorException
  {
    m_adapter.removeEnterpriseDomainDatabaseACLs(enterpriseDatabaseAttributeDN, databases);
  }

  public void removeEnterpriseDomainEnterpriseDatabases(String domainDN,
							String[] databases)
    throws AdministratorException
  {
    // Same three-way split as creation: member values, both forms, or the 81 attribute.
    String oracleContextDN = null;
    String contextDN = null;
    String versionComp = null;
    
    oracleContextDN = getEnterpriseDomainOracleContext(domainDN);
    
    contextDN = getContextDN(domainDN);
    versionComp = getOracleContext(contextDN).getorclVersionComp();

    if ((isContext900Plus(oracleContextDN, false)) && versionComp.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_900))
    {
      debug("removeEnterpriseDomainEnterpriseDatabases .. entering 82_90 area");
      remove82EnterpriseDomainEnterpriseDatabases(domainDN, databases);
    }
    else 
    if ((isContext900Plus(oracleContextDN, false)) && versionComp.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81))
    {
      debug("removeEnterpriseDomainEnterpriseDatabases .. entering 82_81 area");
      remove82_81CompEnterpriseDomainEnterpriseDatabases(domainDN, databases);
      
    }
    else 
      remove81EnterpriseDomainEnterpriseDatabases(domainDN, databases);
  }


  public void removeEnterpriseDomainEnterpriseDatabases(String domainDN,
							String[] databases,
							boolean removeACEs)
    throws AdministratorException
  {
    // Removes ACL entries first; if that fails, the attribute values stay.
    if (removeACEs)
    {
      
      removeEnterpriseDomainDatabaseACLs(domainDN, databases);
    }

    removeEnterpriseDomainAttributes(domainDN, 
	       NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE, 
				     databases);
  }
 
  public void removeEnterpriseRole(String eRoleDN)
    throws AdministratorException
  {
    removeObject(eRoleDN);
  }

  protected void removeEnterpriseRoleAttributes(String eRoleDN,
						 String attribute, 
						 String[] attributeValues)
    throws AdministratorException
  {
    m_attribute.removeEnterpriseRoleAttributes(eRoleDN, attribute, attributeValues);
  }
  
  public void removeEnterpriseRoleGlobalRoles(String eRoleDN,
					      GlobalRole[] gRoles)
    throws AdministratorException
  { 
    // Global roles are matched by name only.
    String attribute = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;
    String[] attributeValues = new String[gRoles.length];
    
    for (int i=0; i<attributeValues.length; i++)
      attributeValues[i] = gRoles[i].getName();
    
    removeEnterpriseRoleAttributes(eRoleDN, attribute, attributeValues);
  }

  public void removeEnterpriseUser(String userDN)
    throws AdministratorException
  {
    // The role check below runs only when isSimpleUser is true; it then refuses users that still
    // hold roles with the exists code, and treats a no-entry error from the lookup as no roles.
    boolean isSimpleUser = false;
    String currentOracleContext = null;
    EnterpriseRole[]                      roles                  = null;

    if (isSimpleUser == true)
    {
      currentOracleContext = getCurrentOracleAdministrationContext();

      try
      {
        roles = getEnterpriseUserEnterpriseRoles(currentOracleContext, 
                                                 userDN);
      }
      catch (AdministratorException adminE)
      {
        if (adminE.getError() != NNFLERROR_NNFGENOENT)
          throw adminE;
      }

      if ((roles == null)
          || (roles.length <= 0))
      {
        removeObject(userDN);
      }
      else throw new AdministratorException(NNFLERROR_NNFGEEXIST, this);
    }
    else removeObject(userDN);
  }
  
  public void removeFullContextAdministrators(String contextDN,
					      String[] administratorDNs)
    throws AdministratorException
  {
    // Only 900-plus contexts hold the full administrators group; others are left unchanged.
    if (isContext900Plus(contextDN))
      remove82ContextAdministrators(contextDN,
				    administratorDNs,
				    CONTEXT_ADMINISTRATOR_FULL);
  }

  public void removeMapping(String mappingDN)
    throws AdministratorException
  {
    // A mapping is a single entry, deleted directly.
    debug("removeMapping ["+mappingDN + "]..");
    removeObject(mappingDN);
  }

  /**
   * Not provided: every call throws with the mapping DN.
   */
  public void removeMappingValue(String mappingDN, 
				  String mappingValue)
    throws AdministratorException
  {
    // not supported
    throw new AdministratorException(mappingDN, this);
  }
  
  public void removeNetAdministrators(String contextDN,
				      String[] administratorDNs)
    throws AdministratorException
  {
    // Only 900-plus contexts hold the network group; others are left unchanged.
    if (isContext900Plus(contextDN))
      remove82ContextAdministrators(contextDN,
				    administratorDNs,
				    CONTEXT_ADMINISTRATOR_NETWORK);
  }
 
  protected void removeObject(String objectDN)
    throws AdministratorException
  {
    // Deletes one entry; a missing session, an exception or a non-success status all throw.
    NNFLAddObject addObject = null;

    int sObjectRC = -1;

    if (m_session != null)
    {
      addObject = new NNFLAddObject(m_session);

      try
      {
	debug("removeObject: removeEntry at [" 
	      + objectDN 
	      + "]..");
	sObjectRC = addObject.deleteEntry(objectDN);
      } 
      catch (NNFLAddObjectException nnfleAO)
      {
	throw new AdministratorException(objectDN, this);
      } 

      if (sObjectRC != NNFLConstants.NNFL_RETURN_SUCCESS)
        throw new AdministratorException(sObjectRC, this);
    }
    else throw new AdministratorException(objectDN, this);
  }

  protected void removeObjectACLAttributes(String objectDN)
    throws AdministratorException
  {
    m_attribute.removeObjectACLAttributes(objectDN);
  }

  protected void removeObjectAdministrators(String objectDN)
    throws AdministratorException
  {
    // Removing administrators means clearing every ACL value on the entry.
    debug(new StringBuffer().append("removeObjectAdministrators: [").append(objectDN).append("]").toString());
    removeObjectACLAttributes(objectDN);
  }

  protected void removeObjectAttributes(String objectDN,
				      String attribute, 
				      String[] attributeValues)
    throws AdministratorException
  {
    m_attribute.removeObjectAttributes(objectDN, attribute, attributeValues);
  }

  public void removePrivilegeGroupAttributes(String groupDN,
					     String attribute, 
					     String[] attributeValues)
    throws AdministratorException
  {
    // The named attribute values are removed from the group entry through NNFLAttribute.
    m_attribute.removePrivilegeGroupAttributes(groupDN, attribute, attributeValues);
  }

  public void removeUserAdministrators(String contextDN,
				       String[] administratorDNs)
    throws AdministratorException
  {
    // Only 900-plus contexts hold the user group; others are left unchanged.
    if (isContext900Plus(contextDN))
      remove82ContextAdministrators(contextDN,
				    administratorDNs,
				    CONTEXT_ADMINISTRATOR_USER);
  }

  protected void replaceObjectACLAttributes(String objectDN, 
                                           String[] terms)
    throws AdministratorException
  {
    // The whole ACL attribute is replaced with the given values.
    m_attribute.replaceObjectACLAttributes(objectDN, terms);
  }
  
  //
  // This routine replaces enterprise user administrators in the specified object.
  //
  protected void replaceObjectAdministrators( String dn
                                            , String[] users
    ) throws AdministratorException
  {
    // User grantees only, without the group flag.
    replaceObjectAdministrators( dn, users, false );
  
  }  // replaceObjectAdministrators() //

  //
  // This routine replaces enterprise user administrators in the specified object.
  //
  protected void replaceObjectAdministrators( String dn
                                            , String[] users
                                            , boolean entryFlag
    ) throws AdministratorException
  {
    replaceObjectAdministrators( dn, users, null, entryFlag );
  
  }  // replaceObjectAdministrators() //


  //
  // This routine replaces enterprise user/group administrators in the specified object.
  //
  protected void replaceObjectAdministrators( String dn
                                            , String[] users
                                            , String[] groups
    ) throws AdministratorException
  {
    replaceObjectAdministrators( dn, users, groups, false );
  
  }  // replaceObjectAdministrators() //


  //
  // This routine replaces enterprise user/group administrators in the specified object.
  //
  protected void replaceObjectAdministrators( String dn
                                            , String[] users
                                            , String[] groups
                                            , boolean entryFlag
    ) throws AdministratorException
  {
    // Reaches the six-argument overload, which supplies the attribute scope and passes both value
    // arrays as null.
    replaceObjectAdministrators( dn, users, groups, entryFlag, null,
                                 null );

  }  // replaceObjectAdministrators() //


  protected void replaceObjectAdministrators( String dn
                                            , String[] users
                                            , String[] groups
                                            , boolean entryFlag
                                            , String attrsScope
                                            , String[] objectClasses
                                            , String[] attributeNames
    ) throws AdministratorException
  {
    // Reaches the full form with the self and wildcard flags off and no auth group.
    replaceObjectAdministrators( dn, users, groups, entryFlag, false, false, 
                                 null, attrsScope,
                                 objectClasses, attributeNames );

  }  // replaceObjectAdministrators() //


  protected void replaceObjectAdministrators( String dn
                                            , String[] users
                                            , String[] groups
                                            , boolean entryFlag
                                            , boolean attrFlag
                                            , boolean attrFlagOther
                                            , String objectClass
                                            , String attrsScope
                                            , String[] objectClasses
                                            , String[] attributeNames
    ) throws AdministratorException
  {
    String entryGrantee = null;
    String attrsGrantee = null;
    // A non-null groups array is treated as database DNs, giving the users-and-databases grantees.
    if (groups != null)
    {
      entryGrantee = getAccessToEntryGrantee( users, groups, entryFlag,
        objectClasses, false );
      attrsGrantee = getAccessToAttrsGrantee( users, groups, entryFlag,
        objectClass, attributeNames, attrFlag, attrFlagOther,
        attrsScope );
      debug( "replaceObjectAdministrators: " + entryGrantee );
      debug( "replaceObjectAdministrators: " + attrsGrantee );
    }
    
    else if (users != null)
    {
      entryGrantee = getAccessToEntryGrantee( users, null, entryFlag,
        objectClasses, false );
      attrsGrantee = getAccessToAttrsGrantee( users, null, entryFlag,
        objectClass, attributeNames, attrFlag, attrFlagOther,
        attrsScope );
      debug( "replaceObjectAdministrators: " + entryGrantee );
      debug( "replaceObjectAdministrators: " + attrsGrantee );
    }
    
    // Nothing is written when both users and groups are null, leaving the existing ACL as it is.
    if (entryGrantee != null && attrsGrantee != null)
    {
      String[] acls = new String[2];
      acls[0] = entryGrantee;
      acls[1] = attrsGrantee;
      replaceObjectACLAttributes( dn, acls );
    }

  }  // replaceObjectAdministrators() //


  protected void replaceObjectAdministrators( String dn
                                            , String[] users
                                            , String[] groups
                                            , boolean entryFlag
                                            , String[] objectClasses
                                            , String[] attributeNames
    ) throws AdministratorException
  {
    // Adds the attribute ACL scope and passes on the rest.
    replaceObjectAdministrators( dn, users, groups, entryFlag,
      NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS, objectClasses,
      attributeNames );

  }  // replaceObjectAdministrators() //


  protected void replaceObjectAttributes(String dn,
                                         String attrName, 
                                         Object value)
  throws AdministratorException
  {
    // Replaces a single value, such as wallet bytes, through NNFLAttribute.
    m_attribute.replaceObjectAttributes( dn, attrName, value );
    
  }  // replaceObjectAttributes() //
  
  
  protected void replaceObjectAttributes(String dn,String attrName,String[] values)
  throws AdministratorException
  {
    // Replaces all values of the attribute with the given strings.
    m_attribute.replaceObjectAttributes( dn, attrName, values );
    
  } // replaceObjectAttributes() //
  
  
  public void resetEnterpriseUser( User user )
    throws AdministratorException
  {
    // Resetting reuses the create path without adding the entry.
    createEnterpriseUser( user, getDirectoryRootDN(), true );

  }  // resetEnterpriseUser() //


  public void resetOptions( Options options )
    throws AdministratorException
  {
    // Negative limits and null strings keep their current values; m_attribute gets the options
    // only when it exists.
    if (options != null)
    {
      if (options.getMaxTime() >= 0)
      {
        m_maxTime = options.getMaxTime();
      }
      if (options.getMaxResults() >= 0)
      {
        m_maxResults = options.getMaxResults();
      }
      if (options.getUserSearchBase() != null)
      {
        m_enterpriseUserSearchBase = options.getUserSearchBase();
      }
      if (options.getUserSearchFilter() != null)
      {
        m_enterpriseUserSearchFilter = options.getUserSearchFilter();
      }
      
      debug( "resetOptions: " + m_maxTime + m_maxResults +
             m_enterpriseUserSearchBase + m_enterpriseUserSearchFilter );
      
      if (m_attribute != null)
      {
        m_attribute.resetOptions( options );
      }
    }
    
    else
    {
      try
      {
        // Null options print a stack trace but change nothing and throw nothing.
        throw new Exception( "attempted null Options!" );
      }
      
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    
  }  // resetOptions() //


  //
  // This routine removes the specified set of enterprise users from having 
  // the enterprise role grant.
  //
  private void revoke81EnterpriseRoleEnterpriseUsers( String dn, String[] users )
    throws AdministratorException
  {
    // Removes the DNs from the role's 81 grantee values.
    removeEnterpriseRoleAttributes( dn, NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE, users );
    
  }  // revoke81EnterpriseRoleEnterpriseUsers() //


  /**
   * for 82 context if there is a membership of EUS group
   * user can revoke it
   */
  private void revoke82EnterpriseRoleEnterpriseUsers( String dn, String[] users )
    throws AdministratorException
  {
    // Removes the DNs from the role's 82 member values.
    removeEnterpriseRoleAttributes( dn, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, users );
    
  }  

  private void revoke82_81CompEnterpriseRoleEnterpriseUsers( 
    String dn, String[] users)
  throws AdministratorException 
  {
    // Both removals run; if both fail, the 82 error is the one thrown.
    AdministratorException error = null;
    boolean failed = false;
    try
    {
      this.revoke81EnterpriseRoleEnterpriseUsers( dn, users);
    }
    catch (AdministratorException ex)
    {
      failed = true;
      error = ex;
      debug( "revoke82_81CompEnterpriseRoleEnterpriseUsers.. removing 81 part error occured " + 
              ex.toString());
    }
    try
    {
      this.revoke82EnterpriseRoleEnterpriseUsers( dn, users);
    }
    catch (AdministratorException ex)
    {
      failed = true;
      error = ex;
      debug( "revoke82_81CompEnterpriseRoleEnterpriseUsers.. removing 82 part error occured " + 
              ex.toString());
    }
    if( failed)
    {
      throw error;
    }
    
  }

  //
  // This routine removes the specified set of enterprise users from having 
  // the enterprise role grant.
  //
  public void revokeEnterpriseRoleEnterpriseUsers( String roleDn, String[] users )
    throws AdministratorException
  {
    // Same three-way split as assignment, using the role's context version and compatibility
    // value.
    String enterpriseRoleOracleContext = getEnterpriseRoleOracleContext(roleDn);
    debug("revokeEnterpriseRoleEnterpriseUsers this one "  + roleDn 
    + " @ " + enterpriseRoleOracleContext);
    String version = getOracleContext( this.getContextDN(roleDn)).getorclVersionComp();
    if( isContext900Plus(enterpriseRoleOracleContext, false) &&  
    version.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_900) )
      {
      debug( "revokeEnterpriseRoleEnterpriseUsers ..entering 82 82 area" );
      revoke82EnterpriseRoleEnterpriseUsers( roleDn, users);
      
      }
    // 9.0+ context with 8.1 compatibility: revoke both forms of the grant
    else if( isContext900Plus(enterpriseRoleOracleContext, false) &&
    version.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81))
    {
      debug( "revokeEnterpriseRoleEnterpriseUsers ..enter 82 81 area" );
      revoke82_81CompEnterpriseRoleEnterpriseUsers( roleDn, users);
    }
    else
    {
      debug( "revokeEnterpriseRoleEnterpriseUsers ..enter 81" );
      revoke81EnterpriseRoleEnterpriseUsers( roleDn, users);
    }
    
  }  // revokeEnterpriseRoleEnterpriseUsers() //


  protected String[] searchEnterpriseDatabaseAttributes(String base,String filter)
  throws AdministratorException
  {
    // Reads the named attribute of the database entry through NNFLAttribute.
    return m_attribute.searchEnterpriseDatabaseAttributes( base, filter );

  }  // searchEnterpriseDatabaseAttributes() //
  
  
  protected String[] searchEnterpriseDomainAttributes(String base,String filter)
  throws AdministratorException
  {
    // No third search value.
    return searchEnterpriseDomainAttributes( base, filter, null );

  }  // searchEnterpriseDomainAttributes() //
  

  protected String[] searchEnterpriseDomainAttributes(String base,String filter,String attributes)
  throws AdministratorException
  {
    return m_attribute.searchEnterpriseDomainAttributes( base, filter, attributes );

  }  // searchEnterpriseDomainAttributes() //
  

  protected EnterpriseDomain[] searchEnterpriseDomains(String base,String filter)
  throws AdministratorException
  {
    return searchEnterpriseDomains( base, filter, true );

  }  // searchEnterpriseDomains() //


  protected EnterpriseDomain[] searchEnterpriseDomains(String base,String filter, boolean useDomainBase)
    throws AdministratorException
  {
    // Mode 2 searches one level below the base; with useDomainBase the base becomes the domain
    // container, e.g. "dc=x" gives cn=<sec container>,cn=<prod container>,cn=<admin context
    // cn>,dc=x.
    int scope = -1;
    EnterpriseDomain[] domainList = null;
    String[] attributes = null;
    String authDN = null;
    int searchMode = 2;
    int status = NNFLConstants.NNFL_RETURN_SUCCESS;
    Integer[] returnCodes = new Integer[1];

    if (m_session != null)
    {
      
      returnCodes[0] = new Integer( NNFLERROR_NNFG_NOTIMP );
      NNFLSearchObject searchObj = new NNFLSearchObject( m_session,
        m_maxTime, m_maxResults, filter, returnCodes );

	  	if (m_fetchedSearchEntries == null)
	  	{
	  			m_fetchedSearchEntries = new SearchResult();
	  	}
	  	else
	  	{
	  			m_fetchedSearchEntries.removeAllElements();
	  	}

      try
      {
  
        if (searchObj != null)
        {
          searchObj.addNNFLSearchObjectEventListener( this );
          
          NNFLAdministratorSearch search = new NNFLAdministratorSearch();
          search.setSearch( NNFLAdministratorSearch.SEARCH_ENTERPRISE_DOMAINS );
          if (useDomainBase )
          {
            base = getEnterpriseDomainBaseDN( base );
          }

		  status = searchObj.nnflFindEntry( filter, search, base,
                                            searchMode, attributes, authDN);
          
          if (status != NNFLConstants.NNFL_RETURN_SUCCESS )
          {
            throw new AdministratorException( status, this );
          }
        }
      }
      
      catch( NNFLSearchObjectException ex)
      {
          if (ex.m_hint > 0)
          {
            throw new AdministratorException(ex.m_hint, this);
          }
          else
          {
            throw new AdministratorException(base, this);
          }
      }
      
      // stop listening for search results
      searchObj.removeNNFLSearchObjectEventListener( this );
      
      if (m_fetchedSearchEntries != null)
      {
        int num = m_fetchedSearchEntries.size();
        
        // Array slots line up with buffer positions, and each domain is named by its cn.
        domainList = new EnterpriseDomain[num];
        
    		for (int i = 0 ; i < num ; i++)
    		{
    			byte[] entryBytes = null;
    			Object entryObj = m_fetchedSearchEntries.elementAt(i);
    			if (entryObj instanceof NNFLSearchEntry)
    			{
    				NNFLSearchEntry entry = (NNFLSearchEntry)entryObj;
    
      		  String entryName = entry.getName();
    
    				EnterpriseDomain domain = new EnterpriseDomain();
    				domain.setDN(entryName);

            String entryCN = getEntryCommonName(entry);
            domain.setName(entryCN);
    
    				domainList[i] = domain;
    			}
    			else
    			{
    				debug("getEnterpriseDomains: ivalid entry type!");
    			}
        }
      }
    }
      
    else
    {
      throw new AdministratorException("no session!");
    }
  
    return domainList;
    
  }  // searchEnterpriseDomains() // 
  

  protected String[] searchEnterpriseRoleAttributes(String base,String filter)
  throws AdministratorException
  {
    // No third search value.
    return searchEnterpriseRoleAttributes( base, filter, null );

  }  // searchEnterpriseRoleAttributes() //
  

  protected String[] searchEnterpriseRoleAttributes(String base,String filter,String attributes)
  throws AdministratorException
  {
    return m_attribute.searchEnterpriseRoleAttributes( base, filter, attributes);

  }  // searchEnterpriseRoleAttributes() //


  protected EnterpriseRole[] searchEnterpriseRoles( String base, String filter )
  throws AdministratorException
  {
    // Any exception prints its trace; administrator exceptions are rethrown, and others end with a
    // null result.
    EnterpriseRole[] enterpriseRoleList = null;
    
    try
    {
      enterpriseRoleList = _searchEnterpriseRoles( base, filter);
    }
    catch ( Exception ex)
    {
      ex.printStackTrace();
      if (ex instanceof AdministratorException)
      {
         throw (AdministratorException)ex;
      }
      
    }
    
    return enterpriseRoleList;
    
  }  // searchEnterpriseRoles() //


  protected Vector searchEnterpriseUsersAtBase(boolean flatScope, String nodeDN,String[] attributes)
  throws AdministratorException
  {
    // Flat searches use scope 2, one level; otherwise scope 3 covers the whole tree.
    int scope = 3;
    if (flatScope)
    {
      scope = 2;
    }
    
    String filter = getSearchUsersAndGroupsFilter();
    return typedSearchEnterpriseUsers( scope, nodeDN, filter, attributes );

  }  // searchEnterpriseUsersAtBase() //
  
  
  public String[] searchFilteredAttributes( String dn, String attrName )
  throws AdministratorException
  {
    // Values of one attribute of one entry, read through NNFLAttribute.
    return m_attribute.searchFilteredAttributes( dn, attrName );
    
  }  // searchFilteredAttributes() //


  public byte[] searchFilteredBinaryAttributes( String dn, String attrName )
  throws AdministratorException
  {
    // Binary value of one attribute, such as a wallet, read through NNFLAttribute.
    return m_attribute.searchFilteredBinaryAttributes( dn, attrName );
    
  }  // searchFilteredBinaryAttributes() //


  protected String[] searchMappingAttributes( String base, String filter )
  throws AdministratorException
  {
    return m_attribute.searchMappingAttributes( base, filter );

  }  // searchMappingAttributes() //


  protected Mapping[] searchMappings( String domainDN, String filter )
  throws AdministratorException
  {
    // Mode 3 searches the whole tree under domainDN; each entry becomes a Mapping with its level,
    // first target, first value and common name.
    int scope = -1;
    Mapping[] mappings = null;
    String[] attributes = null;
    String dn = null;
    int searchMode = 3;
    int status = NNFLConstants.NNFL_RETURN_SUCCESS;
    Integer[] returnCodes = new Integer[1];

    debug( "searchMappings: enter at [" + domainDN + "]" );
    
    if (m_session != null)
    {
      returnCodes[0] = new Integer( NNFLERROR_NNFG_NOTIMP );
      NNFLSearchObject searchObj = new NNFLSearchObject( m_session,
        m_maxTime, m_maxResults, filter, returnCodes );
      
	  	if (m_fetchedSearchEntries == null)
	  	{
	  			m_fetchedSearchEntries = new SearchResult();
	  	}
	  	else
	  	{
	  			m_fetchedSearchEntries.removeAllElements();
	  	}

	  	try
      {
  
        if (searchObj != null)
        {
          searchObj.addNNFLSearchObjectEventListener( this );
          
          NNFLAdministratorSearch search = new NNFLAdministratorSearch();
          search.setSearch( NNFLAdministratorSearch.SEARCH_MAPPINGS );

		      status = searchObj.nnflFindEntry( filter, search, domainDN,
                                            searchMode, attributes, dn);
          
          if (status != NNFLConstants.NNFL_RETURN_SUCCESS )
          {
            throw new AdministratorException( status, this );
          }
        }
        
        else
        {
          debug( "searchMappings: empty search object!" );
        }
      }
      
      catch( NNFLSearchObjectException ex)
      {
          if (ex.m_hint > 0)
          {
            throw new AdministratorException(ex.m_hint, this);
          }
          else
          {
            throw new AdministratorException(domainDN, this);
          }
      }
      
      // stop listening for search results
      searchObj.removeNNFLSearchObjectEventListener( this );
      
      if (m_fetchedSearchEntries != null)
      {
        debug( "searchMappings: entries fetched.." );

        int num = m_fetchedSearchEntries.size();
        if (num == 0)
        {
          debug( "searchMappings: no SearchEntries fetched!" );
        }
        
        mappings = new Mapping[num];
        
    		for (int i = 0 ; i < num ; i++)
    		{
    			byte[] entryBytes = null;
    			Object entryObj = m_fetchedSearchEntries.elementAt(i);
    			if (entryObj instanceof NNFLSearchEntry)
    			{
            String[] commonNames  = null;
            String[] objectClasses = null;
            String[] nativeUsers = null;
            String[] mappingValues = null;
            
    			   NNFLSearchEntry entry = (NNFLSearchEntry)entryObj;
    
      		  String entryName = entry.getName();
    
    				Mapping mapping = new Mapping( entryName );
    				mapping.setMappingDN( entryName );
    
    				for (Attribute attr : entry.getAttributes())
    				{
              String aType = attr.getType();
                  
  						if (aType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS))
    					{
    				    objectClasses = attr.getValues();
    					}
              
    					else if (aType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_MAPPING_NATIVE_USER))
    					{
    				    nativeUsers = attr.getValues();
    					}
              
              else if (aType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_MAPPING_VALUES))
    					{
    				    mappingValues = attr.getValues();
    					}
                      
              else if (aType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
              {
                commonNames = attr.getValues();
              }
    				}
    
            // Mappings are subtree level unless an object class marks them as entry level.
            int mappingLevel = Mapping.SUBTREE_LEVEL_MAPPING;
            
            //
            // derive mapping level based on the objectclasses in the entry...
            //
            int numClasses = (objectClasses != null) ? objectClasses.length : 0;
            if (objectClasses != null && numClasses > 0)
            {
              for (int cl = 0; cl < numClasses; cl++)
              {
                String className = objectClasses[cl];
                if (className.equalsIgnoreCase(NNFLConstants.LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING))
                {
    					      debug( "[" + className + "] is entry level" );
                    mappingLevel = Mapping.ENTRY_LEVEL_MAPPING;
                    break;
                }
              }
            }
            else
            {
              debug( "searchMappings: no mapping level found!" );
            }
            mapping.setMappingLevel(mappingLevel);
            
            //
            // get native user...
            //
            if (nativeUsers != null && nativeUsers.length > 0)
            {
              // Only the first native user and the first mapping value are kept.
              mapping.setTarget( nativeUsers[0] );
            }
            else
            {
              debug( "searchMappings: no native user found!" );
            }

            //
            // get the mapping value...
            //
            if (mappingValues != null && mappingValues.length > 0)
            {
              mapping.addValue( mappingValues[0] );
            }
            else
            {
              debug( "searchMappings: no mapping value found!" );
            }

            if (commonNames != null && commonNames.length > 0)
            {
              mapping.setMappingName(commonNames[0]);
            }
            else
            {
              debug( "searchMappings: no common name!" );
            }


          if (mapping.getMappingLevel() == Mapping.ENTRY_LEVEL_MAPPING)
          {
            debug( "mapping [" + mapping.toString() + "].." );
          }

    				mappings[i] = mapping;
    			}
    			else
    			{
    				debug( "getEnterpriseRoles: invalid entry type!" );
    			}
        }
      }
      
      //
      // no search entries
      //
      else
      {
        debug( "searchMappings: no entries found" );
      }
      
    }  // if (m_session
      
    else
    {
      throw new AdministratorException("no session!");
    }
  
    return mappings;
    
  }  // searchMappings() // 
  

  

  protected Vector searchObjects( int scope, String baseDN, String filter )
  throws AdministratorException
  {
    // A null base becomes the root DN; the entries come back sorted by DN.
    String dn = null;
    int status = NNFLConstants.NNFL_RETURN_SUCCESS;
    Integer[] returnCodes = new Integer[1];
    NNFLSearchObject searchObj;
    Vector searchEntries;
    String[] attributes = null;
    String authDN = null;
    
    if (baseDN == null)
    {
      debug( "searchObjects: empty search base!.." );
      baseDN = getDirectoryRootDN();
    }
    
    if (m_session != null)
    {
      returnCodes[0] = new Integer( NNFLERROR_NNFG_NOTIMP );
      searchObj = new NNFLSearchObject( m_session,
        m_maxTime, m_maxResults, filter, returnCodes );
      
	  	if (m_fetchedSearchEntries == null)
	  	{
	  			m_fetchedSearchEntries = new SearchResult();
	  	}
	  	else
	  	{
	  			m_fetchedSearchEntries.removeAllElements();
	  	}

      try
      {
  
        if (searchObj != null)
        {
          searchObj.addNNFLSearchObjectEventListener( this );
          
          NNFLAdministratorSearch search = new NNFLAdministratorSearch();
          // Every search here is tagged as an Oracle context search, whatever the filter, so
          // processNNFLEvent keeps its entries.
          search.setSearch( NNFLAdministratorSearch.SEARCH_ORACLE_CONTEXTS );

          status = searchObj.nnflFindEntry( search, baseDN, scope,
                                            attributes, authDN );
          if (status != NNFLConstants.NNFL_RETURN_SUCCESS )
          {
            throw new AdministratorException( status, this );
          }
        }
        
      }
      
      catch( NNFLSearchObjectException ex)
      {
          if (ex.m_hint > 0)
          {
            throw new AdministratorException(ex.m_hint, this);
          }
          else
          {
            throw new AdministratorException(baseDN, this);
          }
      }
      
      searchObj.removeNNFLSearchObjectEventListener( this );
      
      searchEntries = getLastFetchedSearchEntries(true);
    }  // if (m_session
      
    else
    {
      throw new AdministratorException("searchObjects: no session!");
    }
  
    debug( "searchObjects: exit.." );
    return searchEntries;
    
  }  // searchObjects() // 
  
  
  public String[] searchPrivilegeGroupAttributes( String base,String filter )
  throws AdministratorException
  {
    // No third search value.
    return searchPrivilegeGroupAttributes( base, filter, null );
    
  }  // searchPrivilegeGroupAttributes() //
  
  
  public String[] searchPrivilegeGroupAttributes( String base,String filter,String attributes)
  throws AdministratorException
  {
    return m_attribute.searchPrivilegeGroupAttributes( base, filter, attributes );

  }  // searchPrivilegeGroupAttributes() //
  
  
  //
  // set the appropriate directory adaptor.
  //
  private void setAdapter()
    throws AdministratorException
  {
    // Always reloads the adapter.
    setAdapter( true );
    
  }  // setAdapter() //


  //
  // set the appropriate directory adaptor.
  //
  private void setAdapter( boolean forceRefresh )
    throws AdministratorException
  {
    if (m_adapter == null || forceRefresh)
    {
      String adapterClassName = null;
      String defaultAdapterClassname = "oracle.sysman.vd.euser.net.oid.OIDAdministrator";
      // Types 1, 2 and 3 each select their own adapter class; anything else, including 0, selects
      // the default class.
      int dirType = getDirectoryType();
      if (dirType == 1)
      {
        adapterClassName = "oracle.sysman.vd.euser.net.winnt.NTAdministrator";
      }
    
      else if (dirType == 2)
      {
        adapterClassName = "oracle.sysman.vd.euser.net.netscape.NetscapeAdministrator";
      }
    
      else if (dirType == 3)
      {
        adapterClassName = "oracle.sysman.vd.euser.net.nds.NDSAdministrator";
      }
    
      else
      {
        adapterClassName = defaultAdapterClassname;
      }
  
      try
      {
        // dynamic load the appropriate adapter class
        m_adapter = getAdapterForClassName( adapterClassName );
      }
  
      catch (Exception ex)
      {
        ex.printStackTrace();
        throw new AdministratorException( adapterClassName, this );
      }
    }

    else
    {
      debug( "setAdapter: already loaded." );
    }
    
  }  // setAdapter() //


  //
  // set our member to reflect the server we are connected to.
  //
  private void setConnectedServer()
  {
    // Takes the session's first directory server as the host when connected; otherwise only logs.
    String servers[] = null;
    
    debug( "setConnectedServer: enter.." );
    if (m_isConnected)
    {
      servers = m_session.getDirectoryServers();
      if (servers != null && servers.length > 0)
      {
        m_host = servers[0];
        debug( "setConnectedServer: determined [" + m_host + "]" );
      }
      
      else
      {
        debug( "setConnectedServer: failed to dtermine server!" );
      }
    }
    
    else
    {
      debug( "setConnectedServer: not connected!" );
    }
    
  }

  public void setContextUserID(String contextDN, String userId)
    throws AdministratorException
  {
    // Writes the user id attribute name into the context's nickname, which getOracleContext reads
    // and getUserIDForPassword uses.
    Object firstUnused = null;
    Object secondUnused = null;
    int result = NNFLConstants.ERROR;

    if (this.m_session != null)
    {
      NNFLAddObject addObject = new NNFLAddObject(this.m_session);

      String contextSuffix = "";
      if ((contextDN != null) && (contextDN.length() > 0))
      {
        contextSuffix = new StringBuffer(",").append(contextDN).toString();
      }

      String entryDN = new StringBuffer().append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).append("=").append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME).append(contextSuffix).toString();

      // The entry is cn=<common cn>,cn=<prod container>,cn=<admin context cn>,<context>, index 1
      // of getOracleContextDNValues for 900-plus contexts.
      entryDN = new StringBuffer().append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).append("=").append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_COMMON_NAME).append(",").append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).append("=").append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME).append(",").append(entryDN).toString();
      try
      {
        debug(new StringBuffer("setContextUserID: replaceAttributeValue at [").append(entryDN).append("]..").toString());
        result = addObject.replaceAttributeValue(entryDN, NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_NICKNAME, new String[] { userId });
      }
      catch (NNFLAddObjectException addException)
      {
        throw new AdministratorException(entryDN, this);
      }

      if (result != NNFLConstants.NNFL_RETURN_SUCCESS)
        throw new AdministratorException(result, this);
    }
    else
    {
      throw new AdministratorException(contextDN, this);
    }
  }

  protected void setContextVersion(int contextVersion)
  {
    // Directory type 1 always uses version 0 for new NNFLAttribute objects.
    if (getDirectoryType() == 1)
    {
      debug("setContextVersion .. directory Type is Active Directory so returning 81 schema");
      this.m_contextVersion = 0;
    }
    else
    {
      this.m_contextVersion = contextVersion;
    }
  }

  public void setDatabaseEncryptedWallet(String dn, String databaseName, Wallet wallet, String password)
    throws AdministratorException
  {
    // Adds the wallet bytes as a new value rather than replacing, then replaces userPassword; a
    // password failure is only logged.
    int result = NNFLConstants.ERROR;
    NNFLAddObject addObject = null;
    if (this.m_session != null)
    {
      addObject = new NNFLAddObject(this.m_session);
    }
    debug(new StringBuffer().append("setDatabaseEncryptedWallet: wallet for ").append(dn).toString());

    String walletAttribute = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;
    byte[] walletBytes = wallet.getPKCS12Wallet();
    if (walletBytes != null)
    {
      if (walletBytes.length > 0)
      {
        addObjectAttributes(dn, walletAttribute, walletBytes);
      }
      else
        debug("setDatabaseEncryptedWallet: 0 length!");
    }
    else
    {
      debug("setDatabaseEncryptedWallet: null wallet!");
    }
    String[] passwordValues = null;
    passwordValues = new String[] { password };
    if ((passwordValues != null) && (passwordValues.length > 0))
    {
      try
      {
        result = addObject.replaceAttributeValue(dn, NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD, passwordValues);
      }
      catch (NNFLAddObjectException addException)
      {
        debug("setDatabBaseWallet: failed on: userPassword");
      }
    }
  }

  public void setEnterpriseDomainDBAuth(String domainDN, String authType)
    throws AdministratorException
  {
    // An auth type other than SSL or ALL writes an empty value.
    Object firstUnused = null;
    Object secondUnused = null;
    int result = NNFLConstants.ERROR;

    if (this.m_session != null)
    {
      NNFLAddObject addObject = new NNFLAddObject(this.m_session);
      try
      {
        String attributeName = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH;
        String authValue = "";
        if (authType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL))
        {
          authValue = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL;
        }
        else if (authType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL))
        {
          authValue = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL;
        }

        debug(new StringBuffer("setEnterpriseDomainDBAuth: replaceAttributeValue at [").append(domainDN).append("]..").toString());
        result = addObject.replaceAttributeValue(domainDN, attributeName, new String[] { authValue });
      }
      catch (NNFLAddObjectException addException)
      {
        throw new AdministratorException(domainDN, this);
      }

      if (result != NNFLConstants.NNFL_RETURN_SUCCESS)
        throw new AdministratorException(result, this);
    }
    else
    {
      throw new AdministratorException(domainDN, this);
    }
  }

  public void setEnterpriseDomainTrust(String domainDN, boolean trusted)
    throws AdministratorException
  {
    // Stores the true or false value in the domain's trust attribute.
    Object firstUnused = null;
    Object secondUnused = null;
    int result = NNFLConstants.ERROR;

    if (this.m_session != null)
    {
      NNFLAddObject addObject = new NNFLAddObject(this.m_session);
      try
      {
        String attributeName = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST;
        String trustValue = null;
        if (trusted)
          trustValue = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE;
        else
          trustValue = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE;
        debug(new StringBuffer("setEnterpriseDomainTrust: replaceAttributeValue at [").append(domainDN).append("]..").toString());
        result = addObject.replaceAttributeValue(domainDN, attributeName, new String[] { trustValue });
      }
      catch (NNFLAddObjectException addException)
      {
        throw new AdministratorException(domainDN, this);
      }

      if (result != NNFLConstants.NNFL_RETURN_SUCCESS)
        throw new AdministratorException(result, this);
    }
    else
    {
      throw new AdministratorException(domainDN, this);
    }
  }

  public void setEnterpriseUserEncryptedWallet(String userDN, Wallet wallet)
    throws AdministratorException
  {
    // The wallet replaces any existing one; null or empty bytes leave the entry unchanged.
    debug(new StringBuffer().append("setEnterpriseUserEncryptedWallet: wallet for ").append(userDN).toString());

    String walletAttribute = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;
    byte[] walletBytes = wallet.getPKCS12Wallet();
    if (walletBytes != null)
    {
      if (walletBytes.length > 0)
      {
        replaceObjectAttributes(userDN, walletAttribute, walletBytes);
      }
      else
        debug("setEnterpriseUserEncryptedWallet: 0 length!");
    }
    else
      debug("setEnterpriseUserEncryptedWallet: null wallet!");
  }

  public void setEnterpriseUserPassword(String userDN, String userId, String password, String passwordReminder, int passwordMode)
    throws AdministratorException
  {
    // Replaces each password attribute in turn and stops at the first non-success status, which is
    // then thrown.
    Object firstUnused = null;
    Object secondUnused = null;
    int result = NNFLConstants.ERROR;

    debug(new StringBuffer().append("setEnterpriseUserPassword: ").append(userDN).toString());

    if (this.m_session != null)
    {
      NNFLAddObject addObject = new NNFLAddObject(this.m_session);

      User user = new User();
      user.setDN(userDN);
      user.setUserID(userId);
      user.setPassword(password);
      user.setPasswordReminder(passwordReminder);

      Attribute[] attributes = getReplaceUserPasswordAttributes(user, passwordMode);

      for (int index = 0; index < attributes.length; index++)
      {
        Attribute attribute = attributes[index];
        String type = attribute.getType();
        String[] values = attribute.getValues();
        debug(new StringBuffer().append("setEnterpriseUserPassword: replace [").append(attribute).append("]").toString());

        // Attributes without values do not change result, so an empty first attribute leaves
        // ERROR, stops the loop and throws.
        if ((values != null) && (values.length > 0))
        {
          try
          {
            result = addObject.replaceAttributeValue(userDN, type, values);
          }
          catch (NNFLAddObjectException addException)
          {
            debug(new StringBuffer().append("setEnterpriseUserPassword: failed on: ").append(type).toString());
            throw new AdministratorException(userDN, this);
          }
        }

        if (result != NNFLConstants.NNFL_RETURN_SUCCESS) {
          break;
        }
      }
      debug(new StringBuffer().append("setEnterpriseUserPassword: nnfl error ").append(result).toString());
      if (result != NNFLConstants.NNFL_RETURN_SUCCESS) {
        throw new AdministratorException(result, this);
      }
    }
    else
    {
      throw new AdministratorException(userDN, this);
    }
  }

  public void setEnterpriseUserSearchBase(String searchBase)
    throws AdministratorException
  {
    // A null base prints a stack trace and keeps the current base.
    debug(new StringBuffer().append("setEnterpriseUserSearchBase: ").append(searchBase).toString());
    if (searchBase == null) {
      try
      {
        throw new Exception("attempted null search base!");
      }
      catch (Exception exception)
      {
        exception.printStackTrace();
      }
    }
    else
    {
      this.m_enterpriseUserSearchBase = searchBase;
    }
  }

  public void setEnterpriseUserSearchLevel(int searchLevel)
    throws AdministratorException
  {
    this.m_enterpriseUserSearchLevel = searchLevel;
  }

  public void setMappingTarget(String mappingDN, String target)
    throws AdministratorException
  {
    Object firstUnused = null;
    Object secondUnused = null;
    // Replaces the mapping's native user with the target.
    int result = NNFLConstants.ERROR;
    if (this.m_session != null)
    {
      NNFLAddObject addObject = new NNFLAddObject(this.m_session);
      try
      {
        debug(new StringBuffer("setMappingTarget: replaceAttributeValue at [").append(mappingDN).append("]..").toString());
        result = addObject.replaceAttributeValue(mappingDN, NNFLConstants.LDAP_ATTRIBUTE_MAPPING_NATIVE_USER, new String[] { target });
      }
      catch (NNFLAddObjectException addException)
      {
        throw new AdministratorException(addException.toString());
      }

      if (result != NNFLConstants.NNFL_RETURN_SUCCESS)
        throw new AdministratorException(result, this);
    }
    else
    {
      throw new AdministratorException(mappingDN, this);
    }
  }

  public void setMappingValue(String mappingDN, String value)
    throws AdministratorException
  {
    Object firstUnused = null;
    Object secondUnused = null;
    // Replaces all mapping values with the single value given.
    int result = NNFLConstants.ERROR;
    if (this.m_session != null)
    {
      NNFLAddObject addObject = new NNFLAddObject(this.m_session);
      try
      {
        debug(new StringBuffer("setMappingValue: replaceAttributeValue at [").append(mappingDN).append("]..").toString());
        result = addObject.replaceAttributeValue(mappingDN, NNFLConstants.LDAP_ATTRIBUTE_MAPPING_VALUES, new String[] { value });
      }
      catch (NNFLAddObjectException addException)
      {
        throw new AdministratorException(mappingDN, this);
      }

      if (result != NNFLConstants.NNFL_RETURN_SUCCESS)
        throw new AdministratorException(result, this);
    }
    else
    {
      throw new AdministratorException(mappingDN, this);
    }
  }

  public void setOracleAdministrationContext(String administrationContext)
    throws AdministratorException
  {
    // Stored for getCurrentOracleAdministrationContext; the context is not checked.
    debug(new StringBuffer().append("setOracleAdministrationContext: [").append(administrationContext).append("]").toString());

    this.m_oracleAdministrationContext = administrationContext;
  }

  public void setOracleContext(OracleContext oracleContext, String contextDN)
    throws AdministratorException
  {
    Object firstUnused = null;
    Object secondUnused = null;
    // Writes only when the DN list has at least two entries, that is, for 900-plus contexts;
    // otherwise result stays ERROR and it throws.
    int result = NNFLConstants.ERROR;
    if (this.m_session != null)
    {
      NNFLAddObject addObject = new NNFLAddObject(this.m_session);

      String[] contextDNValues = getOracleContextDNValues(contextDN);

      if ((contextDNValues != null) && (contextDNValues.length > 1))
      {
        try
        {
          Attribute[] attributes = getReplaceOracleContextAttributes(oracleContext);
          for (int index = 0; index < attributes.length; index++)
          {
            Attribute attribute = attributes[index];
            String type = attribute.getType();

            String[] values = attribute.getValues();
            if ((values != null) && (values.length > 0))
            {
              debug(new StringBuffer().append("setOracleContext: ").append(type).append(" [").append(values[0]).append("]..").toString());

              // the version compatibility attribute is kept on a different context entry
              if (type.equals(NNFLConstants.LDAP_ORCL_DB_VERSION_COMPATIBILITY))
              {
                result = addObject.replaceAttributeValue(contextDNValues[2], type, values);
              }
              else {
                result = addObject.replaceAttributeValue(contextDNValues[1], type, values);
              }
            }
            else
            {
              result = NNFLConstants.NNFL_RETURN_SUCCESS;
            }
            if (result != NNFLConstants.NNFL_RETURN_SUCCESS) {
              break;
            }
          }
        }
        catch (NNFLAddObjectException addException)
        {
          throw new AdministratorException(contextDN, this);
        }
      }
      else
      {
        debug("setOracleContext: no known context attrs to modify..");
      }

      if (result != NNFLConstants.NNFL_RETURN_SUCCESS)
        throw new AdministratorException(result, this);
    }
    else
    {
      throw new AdministratorException(contextDN, this);
    }
  }

  private void setPasswordRestrictedUsers(String entryDN, String administrationContext, boolean restricted)
    throws AdministratorException
  {
    // Computes the password access group and the user administrators group of the context, then
    // rewrites the entry's ACL to grant or revoke them.
    String firstUnused = "";
    String secondUnused = "";
    int unusedStatus = -1;
    String pwdAccessGroupDN = get82ContextAdminsGroupDN(administrationContext, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
    String userAdminsGroupDN = get82ContextAdminsGroupDN(administrationContext, CONTEXT_ADMINISTRATOR_USER);

    debug(new StringBuffer().append("PASSING BACK  &&&&&&&&&& :").append(pwdAccessGroupDN).toString());
    debug(new StringBuffer().append("PASSING BACK  &&&&&&&&&& :").append(userAdminsGroupDN).toString());
    // Only 900-plus contexts have these groups; others are left unchanged.
    if (isContext900Plus(administrationContext))
    {
      String[] aciDNList = getACIdnList(entryDN, pwdAccessGroupDN, userAdminsGroupDN, restricted);
      int count = 0;
      if (aciDNList != null)
        count = aciDNList.length;
      // An empty rebuilt list clears the entry's ACL instead of writing no values.
      if (count > 0)
        replaceObjectACLAttributes(entryDN, aciDNList);
      else
        removeObjectAdministrators(entryDN);
    }
  }

  public void setPasswordRestrictedUsers(String entryDN, boolean restricted)
    throws AdministratorException
  {
    // Uses the current administration context for the group DNs.
    setPasswordRestrictedUsers(entryDN, getCurrentOracleAdministrationContext(), restricted);
  }

  public void setSessionIdentifier(String sessionId)
    throws AdministratorException
  {
    this.m_id = sessionId;
  }

  public void setUseRACA(boolean useRACA)
  {
    this.m_useRACA = useRACA;
  }

  public void setWRL(String wrl)
  {
    this.m_WRL = wrl;
  }

  protected Vector typedSearchEnterpriseUsers(int searchScope, String searchBase, String searchFilter, String[] filterTerms)
    throws AdministratorException
  {
    // A null base becomes the root DN; the filter gets the prefix terms and the entries come back
    // sorted by DN.
    int result = -1;
    Object firstUnused = null;
    String[] returnAttributes = null;
    Object secondUnused = null;
    Object searchArgument = null;

    if (searchBase == null)
    {
      debug("typedSearchEnterpriseUsers: empty search base!..");
      searchBase = getDirectoryRootDN();
    }
    if (this.m_session != null)
    {
      Integer[] ignoredErrors = new Integer[1];
      ignoredErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      String filter = modifySearchByFilter(searchFilter, filterTerms);

      NNFLSearchObject searchObject = new NNFLSearchObject(this.m_session, this.m_maxTime, this.m_maxResults, filter, ignoredErrors);

      // Entries for the three administrator group names are passed to the search object as
      // unwanted.
      searchObject.setUnwantedEntries(new String[] { NNFLConstants.LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME, NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME, NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME });

      if (this.m_fetchedSearchEntries == null)
      {
        this.m_fetchedSearchEntries = new SearchResult();
      }
      else {
        this.m_fetchedSearchEntries.removeAllElements();
      }
      try
      {
        if (searchObject != null)
        {
          searchObject.addNNFLSearchObjectEventListener(this);

          NNFLAdministratorSearch administratorSearch = new NNFLAdministratorSearch();
          administratorSearch.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_USERS);

          result = searchObject.nnflFindEntry(administratorSearch, searchBase, searchScope, returnAttributes, searchArgument);

          if (result != NNFLConstants.NNFL_RETURN_SUCCESS)
            throw new AdministratorException(result, this);
        }
      }
      catch (NNFLSearchObjectException searchException)
      {
        if (searchException.m_hint > 0)
          throw new AdministratorException(searchException.m_hint, this);
        throw new AdministratorException(searchBase, this);
      }

      searchObject.removeNNFLSearchObjectEventListener(this);
      Vector fetchedEntries = getLastFetchedSearchEntries(true);
      debug("typedSearchEnterpriseUsers: exit..");

      return fetchedEntries;
    }

    throw new AdministratorException("typedSearchEnterpriseUsers: no session!");
  }

  public void updateMappings(MappingSet mappingSet)
    throws AdministratorException
  {
    // New mappings are created first, then altered, then removed; the first exception stops the
    // rest.
    debug("updateMappings: enter..");

    Mapping[] newMappings = mappingSet.getNewMappings();
    Mapping[] removedMappings = mappingSet.getRemovedMappings();
    Mapping[] alteredMappings = mappingSet.getAlteredMappings();

    if ((newMappings != null) && (newMappings.length > 0))
    {
      debug("updateMappings: handle new mappings..");

      for (int index = 0; index < newMappings.length; index++) {
        Mapping newMapping = newMappings[index];
        createMapping(newMapping);
      }
    }
    else {
      debug("updateMappings: newMappings empty!");
    }
    if ((alteredMappings != null) && (alteredMappings.length > 0))
    {
      debug("updateMappings: handle altered mappings..");

      for (int index = 0; index < alteredMappings.length; index++) {
        Mapping alteredMapping = alteredMappings[index];
        alterMapping(alteredMapping);
      }
    }
    else {
      debug("alteredMappings: newMappings empty!");
    }
    if ((removedMappings != null) && (removedMappings.length > 0))
    {
      debug("updateMappings: handle removed mappings..");

      int count = removedMappings.length;
      debug(new StringBuffer().append("updateMappings: remove [").append(count).append("]").toString());

      for (int index = 0; index < count; index++) {
        Mapping removedMapping = removedMappings[index];
        // A removed mapping must carry its DN, since deletion is by DN.
        if (removedMapping.getMappingDN() == null) {
          throw new AdministratorException("updateMappings: null DN!", this);
        }
        removeMapping(removedMapping.getMappingDN());
      }
    }
    else {
      debug("updateMappings: removedMappings empty!");
    }
  }

  private void updateUniqueEroles(EnterpriseRole[] roles, Hashtable recordedRoles, Vector uniqueRoles)
  {
    // Adds each role not yet recorded, so the first occurrence of a DN wins.
    debug("updateUniqueEroles: enter..");

    if ((roles != null) && (roles.length > 0))
    {
      int count = roles.length;
      for (int index = 0; index < count; index++) {
        EnterpriseRole role = roles[index];
        String roleDN = role.getDN();
        if (!enterpriseRoleRecorded(recordedRoles, roleDN)) {
          debug(new StringBuffer().append("updateUniqueEroles: new ").append(roleDN).toString());
          uniqueRoles.addElement(role);

          recordEnterpriseRole(recordedRoles, roleDN);
        }
        else {
          debug(new StringBuffer().append("updateUniqueEroles: decline ").append(roleDN).toString());
        }
      }
    }
  }
}
