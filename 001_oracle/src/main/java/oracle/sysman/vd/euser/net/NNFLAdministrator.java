package oracle.sysman.vd.euser.net;

import oracle.net.config.Config;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.SearchResult;
import oracle.sysman.vd.euser.directory.SearchResultComparitor;

/**
 * NNFL based Enterprise User Security (euser) Administrator.
 *
 */
public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor {

    protected NNFLAdministratorAdapter      m_adapter;
    protected NNFLAttribute                 m_attribute;
    protected boolean                       m_isConnected;
    protected Login                         m_login;
    protected String                        m_user;
    protected String	                    m_password;
    private String                          m_id;
    private int                             m_contextVersion;
    public String                           m_host;
    public int                              m_port;
    public int                              m_sslLevel;
    protected String                        m_sslLocation;
    protected String                        m_sslPassword;
    protected NNFLWrapper                   m_session;
    public String                           m_oracleAdministrationContext;
    protected NNFLSearchObject              m_searchObject;
    private int                             m_maxTime;
    private int                             m_maxResults;
    protected int[]                         m_connAttr;
    private String                          m_enterpriseUserSearchFilter;
    private String                          m_enterpriseUserSearchBase;
    protected int                           m_enterpriseUserSearchLevel;
    protected SearchResult                  m_fetchedSearchEntries;
    protected Config                        m_config;
    protected MessageBundle                 m_msgBundle;

    /**
     * When true the root CA is used; otherwise the local CA.
     */
    private boolean                         m_useRACA;  // This is used to decide whether to go with
                                                        //  Root CA or the local CA
    private byte[]                          m_walletByEWM;

    private byte[]                          m_walletByLocalCA;

    private String                          m_WRL;
    private String			    CA_CERT_DER = "ca-cert.der";
    private String			    ENC_CA_KEY_DER = "enc-ca-key.der";
    // Validity time of attached user certificates
    private int				    CERT_VALIDITY_DAYS = 180;

    /**
     * These codes match the error values reported by the NNFL layer and are passed into
     * AdministratorException.
     */
    protected static int NNFLERROR_NNFG_NOTIMP    = 4;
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
    protected static int NNFLERROR_NNFGEGEN       = 112;

    protected static int NNFLERROR_MALFORMED_URL = 113;
    protected static int NNFLERROR_INCORRECT_CA_PWD = 114;
    protected static int NNFLERROR_WALLET_ERROR = 115;
    protected static int NNFLERROR_WALLET_ISSUED_DN = 116;
    protected static int NNFLERROR_WALLET_SUBJECT_DN = 117;
    protected static int NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND = 118;

    /** 82 context administrator types */
    protected static int
    CONTEXT_ADMINISTRATOR_DB_SECURITY         =  0,
    CONTEXT_ADMINISTRATOR_DB_REGISTRATION     =  1,
    CONTEXT_ADMINISTRATOR_NETWORK             =  2,
    CONTEXT_ADMINISTRATOR_FULL                =  3,
    CONTEXT_ADMINISTRATOR_USER                =  4,
    CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN   =  5;

    /** groups */
    protected static int
    GROUP_TYPE_EDOMAIN          = 0,
    GROUP_TYPE_EROLE            = 1,
    GROUP_TYPE_DATABASE         = 2,
    GROUP_TYPE_DATABASE_ADMIN   = 3,
    GROUP_TYPE_EDOMAIN_ADMIN    = 4,
    GROUP_TYPE_CONTEXT_ADMIN    = 5,
    GROUP_TYPE_USER_ADMIN       = 6,
    GROUP_TYPE_SECURITY_ADMIN   = 7,
    GROUP_TYPE_DB_REGISTRATION  = 8,
    GROUP_TYPE_ACCESS_DOMAIN    = 9,
    GROUP_TYPE_NET_ADMIN        = 10;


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
        // These four values are the default connection attributes.
        m_connAttr = new int[] {
            1, 5, 5, 30
        };
        m_enterpriseUserSearchFilter = null;
        m_enterpriseUserSearchBase = null;
        // The default search level for enterprise users is 1.
        m_enterpriseUserSearchLevel = 1;

        m_fetchedSearchEntries = null;
        m_config = null;
        m_msgBundle = null;


        //for security-tools
        m_useRACA = true;
        m_walletByEWM = null;
        m_walletByLocalCA = null;
        m_WRL = "";



        // The message bundle is created here, which replaces the null set above; messages are then
        // looked up under the Esmt bundle in the oracle.sysman.resources package.
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage("oracle.sysman.resources");
        // The context version starts at 1 and is returned as is by contextVersion.
        m_contextVersion = 1;
        // The root CA flag is first set true and then switched off here, so a new instance uses
        // the local CA.
        setUseRACA(false);

    }



    /**
     * Searches the specified context for enterprise roles.
     *
     */
    private EnterpriseRole[] _searchEnterpriseRoles(String oracleContext, String enterpriseRoleContext) throws AdministratorException {

        int result = NNFLConstants.ERROR;
        EnterpriseRole[] enterpriseRoleArray = null;
        String[]         maxCodesArray = null;
        Object           resultAttribute = null;
        int              customException = 0;
        // Scope value 3 is passed unchanged to nnflFindEntry.
        int scope = 3;

        debug("searchEnterpriseRoles: enter..");

        EnterpriseRole enterpriseRole;

        if(m_session != null) {

            // This single code is handed to the search object, which is built as the no-exception
            // variant of the search.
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


            try {
                if(searchObjectNoException != null) {

                    // Register ourselves as a listener.
                    //
                    searchObjectNoException.addNNFLSearchObjectEventListener(this);

                    // Build search object.
                    //
                    NNFLAdministratorSearch administratorSearch = new NNFLAdministratorSearch();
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

                    if(result == NNFLConstants.NNFL_RETURN_SUCCESS) {

                        debug("searchEnterpriseRoles: search complete");
                    }
                    else {

                        // The error is recorded but not thrown; processing goes on.
                        customException = result;
                        // A failed search result does not throw here; the error code is recorded
                        // and the method goes on to build whatever entries were fetched, so
                        // callers may get a partial or empty array.
                        new AdministratorException(customException, this).setError(customException);
                    }
                }
                else {

                    debug("searchEnterpriseRoles: no Search Object!");
                }
            }
            catch(NNFLSearchObjectException nnsoe) {

                debug("searchEnterpriseRoles: " + nnsoe.toString());

                // A positive hint carries a specific error code for the exception; otherwise the
                // exception carries the searched context.
                if(nnsoe.m_hint > 0) {

                    customException = nnsoe.m_hint;
                    throw new AdministratorException(customException, this);
                }
                else {

                    debug("searchEnterpriseRoles: throw for " + oracleContext);
                    throw new AdministratorException(oracleContext, this);
                }
            }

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

                // An empty fetch is not an error; it yields a zero-length array.
                if(numberOfEntries == 0) {

                    debug("searchEnterpriseRoles: no SearchEntries fetched!");
                }

                // allocate return array
                //
                enterpriseRoleArray = new EnterpriseRole[numberOfEntries];
                NNFLSearchEntry entry;

                debug("searchEnterpriseRoles: build return list..");

                // process external structure
                //
                for(int e = 0; e < numberOfEntries; ++e) {

                    enterpriseRole = null;

                    // Entries reach this cache through addData while nnflFindEntry runs, because
                    // this object is registered as the listener for that search.
                    Object fetchedEntry = m_fetchedSearchEntries.elementAt(e);

                    // Entries that are not NNFLSearchEntry leave their slot null, so the returned
                    // array can hold null elements and keeps the fetched size.
                    if(fetchedEntry instanceof NNFLSearchEntry) {

                        entry = (NNFLSearchEntry)fetchedEntry;

                        String DN = entry.getName();

                        debug("searchEnterpriseRoles: entry " + DN);

                        enterpriseRole = new EnterpriseRole();


                        // This stays null when the entry has no global role attribute, and the
                        // role is then stored with null values.
                        String[] globalRoleAttributes = null;
                        String enterpriseGlobalRoleAttributeName =
                            NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

                        // search attributes
                        //
                        boolean foundAttribute = false;

                        Attribute[] attributes = entry.getAttributes();

                        if(attributes != null) {

                            int numberOfAttributes = attributes.length;

                            // Only the first attribute whose type matches the global role
                            // attribute name, ignoring case, is used; any later duplicates are
                            // ignored.
                            for(int a = 0; a < numberOfAttributes && foundAttribute == false; ++a) {

                                Attribute nextAttribute = attributes[a];

                                if(nextAttribute.getType().equalsIgnoreCase(enterpriseGlobalRoleAttributeName)) {

                                    globalRoleAttributes = nextAttribute.getValues();
                                    foundAttribute = true;
                                }
                            }
                        }
                        else {

                            // An entry with no attributes aborts the whole search, and roles
                            // already built are discarded.
                            debug("searchEnterpriseRoles: attr fetch failed");
                            throw new AdministratorException(oracleContext, this);
                        }

                        // set return values
                        //
                        enterpriseRole.setDN(DN);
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
        Object eventData = nnflSearchObjectEvent.getEventData();

        // processNNFLEvent is still called when the data is not an NNFLEvent, and then receives
        // null.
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

        int                         resultAttribute = NNFLConstants.ERROR;
        String                      dbName = null;

        debug("alterMapping: enter..");

        if(m_session != null) {

            NNFLAddObject objectAdapter = new NNFLAddObject(m_session);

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

                // Attributes are replaced one at a time, and the first non-success result stops
                // the loop. Replacements already done are kept, so a failure can leave the mapping
                // partly altered.
                for (Attribute attribute : attributes) {

                    String attributeName = attribute.getType();
                    String[] attributeValues = attribute.getValues();

                    // Attributes with no values are skipped and logged, not sent as empty
                    // replacements.
                    if (attributeValues != null && attributeValues.length > 0) {

                        debug("alterMapping: [" + attributeName +
                                    "] [" + attributeValues[0] + "]");

                        resultAttribute =
                            objectAdapter.replaceAttributeValue(dn, attributeName, attributeValues);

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

            // If every attribute was skipped, resultAttribute keeps its initial ERROR value, so
            // this throws even though nothing failed.
            if(resultAttribute != NNFLConstants.NNFL_RETURN_SUCCESS) {

                throw new AdministratorException(resultAttribute, this);
            }

            // The two ACL values give the database DN browse rights on the entry and read, search
            // and compare rights on its attributes. Everyone else gets none.
            if(isDBObjectselected(dbName)){
           	 	String[] nameValues = new String[2];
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

	// Both the 8.1 grantee attribute and the 8.2 member attribute are always attempted, so one
	// failure does not stop the other.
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

	// When both parts fail, the 8.2 error overwrites the 8.1 one, and only the last error is
	// thrown.
	try {
		assign82EnterpriseRoleEnterpriseUsers(enterpriseRoleDN, enterpriseUserDNs);
	} catch (AdministratorException e) {
                debug("assign82_81CompEnterpriseRoleEnterpriseUsers .. caught an error on 82_82 part " + e.toString());
		failed = true;
		ae = e;
	}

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

	debug("assignEnterpriseRoleEnterpriseUsers ..this one. enter");

	String enterpriseRoleOracleContext = getEnterpriseRoleOracleContext(unqualifiedEnterpriseRoleName);

	debug("assignEnterpriseRoleEnterpriseUsers " + unqualifiedEnterpriseRoleName + " @ " + enterpriseRoleOracleContext);

	// The compatibility value is compared with equals, so a null value from the context would
	// throw NullPointerException.
	String schemaVersionCompatibility = getOracleContext(getContextDN(unqualifiedEnterpriseRoleName)).getorclVersionComp();

        // A 9.0-plus context with 9.0 schema writes only the member attribute. With 8.1 schema it
        // writes both attributes. Any other combination writes only the 8.1 grantee attribute.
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

        // Without an adapter there is nothing to connect through, and this always throws.
        if(m_adapter != null) {

            try
            {
		m_adapter.connect();
            }

            catch(AdministratorException aae) {

                // A failed connect forces a disconnect before the error is rethrown, so no
                // half-open session is left behind.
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
        return m_contextVersion;
    }

    private String convertUpperCase(String value){
    	// A null value throws NullPointerException. The conversion uses the default locale.
    	return value.toUpperCase();
    }


    private void create81DBAdministrators(String dbName, String[] administratorDNs) throws AdministratorException{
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

        if(m_session != null) {

            NNFLAddObject objectAdapter = new NNFLAddObject(m_session);

            oracleContext = enterpriseDomain.getContext();

            try {

                enterpriseDomainDN = getEnterpriseDomainDN(oracleContext, enterpriseDomain.getName());

                String enterpriseDomainObjectClass = null;
                // The object class and next database are passed as null, and the final false
                // selects the non-8.2 attribute set.
                objectAdapterAttributes =
                    getCreateEnterpriseDomainAttributes(enterpriseDomain, enterpriseDomainObjectClass, nextDB, false);
                result = m_adapter.addEntry(objectAdapter, enterpriseDomainDN, objectAdapterAttributes);
            }

            catch(NNFLAddObjectException noa) {

                throw new AdministratorException(oracleContext, this);
            }

            // The add can report failure by return code as well as by exception, so both are
            // checked.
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

    	m_adapter.createEnterpriseDomainAdministrators(enterpriseDomainDN, enterpriseDomainAdministratorDNs);

    }

    private void create81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainName, String[] databaseNames) throws AdministratorException {

        boolean clearedForCreation = true;
        String oracleAdministrationContext = null;

        // For each name, check whether it is already in a domain.
        //
        int numberOfDatabases = databaseNames.length;
        oracleAdministrationContext = getCurrentOracleAdministrationContext();

        for(int n = 0; n < numberOfDatabases; ++n) {

            String nextDatabase = databaseNames[n];

            EnterpriseDomain[] enterpriseDomainArray = getEnterpriseDatabaseEnterpriseDomains(oracleAdministrationContext, nextDatabase);

            // The scan stops at the first database already in a domain.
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

        int directoryType = getDirectoryType();

        // Directory type 1 turns object verification off; every other type verifies.
        if(directoryType == 1) {

           verifyObject = false;
        }


        // Creation still runs with the given databases whatever the scan above found.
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

        if(m_session != null) {

            NNFLAddObject objectAdapter = new NNFLAddObject(m_session);

            // The role DN must already be set on the role; no DN is derived from its name.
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

    	// The group DN depends on both the context and the group type, so a wrong type adds
    	// members to a different admin group.
    	String administratorGroupDN = get82ContextAdminsGroupDN(oracleAdministrationContext, groupType);

    	// Administrators are added as values of the group member attribute.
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

        String dbAdminsGroupDN = get82DBAdminsGroupDN(dbName);
        // Database administrators are added as values of the member attribute of that database's
        // admin group.
        addPrivilegeGroupAttributes(dbAdminsGroupDN,  NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, administratorDNs);
    }

}
