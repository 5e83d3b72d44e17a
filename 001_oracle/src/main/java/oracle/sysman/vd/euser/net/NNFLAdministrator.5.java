package oracle.sysman.vd.euser.net;

import java.util.Vector;

import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.SearchResult;
import oracle.sysman.vd.euser.directory.SearchResultComparitor;
import oracle.sysman.vd.euser.directory.User;

public class NNFLAdministrator
  implements Administrator,
             NNFLSearchObjectEventListener,
             ErrorMessageProvider,
             SearchResultComparitor
{

  // CLASS VARIABLES

  protected NNFLAdministratorAdapter m_adapter = null;
  protected NNFLAttribute  m_attribute = null;
  protected NNFLWrapper    m_session = null;
  public String    m_oracleAdministrationContext = null;

  private int      m_maxTime = 0;
  private int      m_maxResults = 0;
  private String   m_enterpriseUserSearchFilter = null;
  private String   m_enterpriseUserSearchBase = null;
  protected SearchResult m_fetchedSearchEntries = null;

  protected static int NNFLERROR_NNFG_NOTIMP = 4;
  protected static int CONTEXT_ADMINISTRATOR_DB_SECURITY = 0;
  protected static int GROUP_TYPE_EDOMAIN = 0;
  protected static int GROUP_TYPE_EROLE = 1;
  protected static int GROUP_TYPE_ACCESS_DOMAIN = 9;


  protected  Attribute []  getCreateEnterpriseUserAttributes
                             (User user, boolean attribFlagsOnly)
  {
                debug("getCreateEnterpriseUserAttributes: "
                      .concat(""+attribFlagsOnly));
                // Chooses the 82 or 81 attribute layout according to the session's directory
                // schema.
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
    // Returns a snapshot of the current limits, filter and search base. A limit of 0 is the
    // initial value.
    return new Options(m_maxTime, m_maxResults, m_enterpriseUserSearchFilter,
      m_enterpriseUserSearchBase);
  }

  public String  getCurrentOracleAdministrationContext()
    throws AdministratorException
  {
    // An explicitly set context takes precedence. Otherwise the value is read from config on each
    // call and may be null when no config is available.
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

    // Roles 0 and 1 both get the typical identifier set. Any other role returns null, not an empty
    // array.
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
    // A null vector gives null. Non-entry elements leave null slots in the array.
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
    EnterpriseDatabase[] dbs = getEnterpriseDomainEnterpriseDatabases(domainNameDN);
    String[] dbDNs = null;
    // dbs.length is read before the null test below, so a null result from
    // getEnterpriseDomainEnterpriseDatabases throws NullPointerException here instead of returning
    // null. An empty array leaves dbDNs null.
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
    return (m_adapter.getDefaultAttributeSearchValue(attribName, attribSyntax));
  }

  protected String  getDefaultGroupMemberDN(String baseDN, int type)
  {
    String memberDN = baseDN;
    String baseDNorclsubscrservice =","+baseDN;
    // Both domain and role groups get the security-container DN under the product container.
    // Access-domain groups get the DB-security-admin RDN. Any other type returns baseDN unchanged.
    // baseDN is always appended after a comma, so an empty baseDN leaves a trailing comma.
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
    String adminContext = null;
    debug("getDefaultOracleAdministrationContext: enter..");
    try {
      // Returns null when no configuration is available, rather than throwing. Only a
      // ConfigException is turned into an AdministratorException.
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
    return (getDefaultWalletLocation(true));
  }

  public String  getDefaultWalletLocation(boolean useNet8Lookup)
    throws AdministratorException
  {
    String walletDir = null;

    // First, try to lookup wallet location by Net8.
    if (useNet8Lookup)
      walletDir = getWalletLocationByNet8();

    // If the Net8 lookup is skipped or finds nothing, the process working directory is used.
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
    // The root DN here is the empty string.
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
    String[] directoryServers = null;
    try
    {
      Config config = getConfig();
      // Returns null when there is no configuration.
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
    int directoryType = 0;
    // Maps the session's server-type bit values 1, 2, 4 and 8 to directory types 0 through 3. With
    // no session, or any other code, the result is 0, the same as the OID mapping.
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

    // The 82 or 81 filter prefix is chosen from the session schema. The database name is appended
    // unescaped and closed with two parentheses.
    if (isSchema900Plus())
      searchFilter = NNFLConstants.LDAP_82_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS +
                     databaseName + "))";
    else
      searchFilter = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS +
                     databaseName + "))";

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
    // The enterprise-user roles filter prefix is used here, closed the same way as the domain
    // filter.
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
    EnterpriseDatabase [] databases = null;

    int n = 0;
    if (databaseDN != null)
      n = databaseDN.length;

    Vector databaseVector = new Vector();
    EnterpriseDatabase rec = null;
    String attributeName = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
    String [] values = null;

    for (int i = 0; i < n; i++) {
      // Null DN slots are skipped, so the returned array can be shorter than the input. A null
      // input array gives an empty array, never null.
      if (databaseDN[i] == null)
        continue;

      // Create new enterprise database object.

      rec = new EnterpriseDatabase();

      // Set database DN.

      rec.setDN(databaseDN[i]);

      // Search for database's attributes.
      values = null;
      // A failed attribute lookup is not fatal. The database name falls back to the full DN. An
      // empty (non-null) result array, however, raises an error for that DN.
      try {
        values = searchEnterpriseDatabaseAttributes(databaseDN[i], attributeName);
      } catch (AdministratorException adminEx) {
        values = new String[1];
        values[0] = databaseDN[i];
      }

      // Set database attributes.
      if (values != null) {
        // Only an empty array throws here. A null values array leaves the record without a name,
        // but the record is still added.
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

    String contextRDN = "";
    if (contextDN != null && contextDN.length() > 0)
      contextRDN = ","+contextDN;

    // Search for enterprise databases within specified domain context.
    String searchFilter = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                          NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME+
                          contextRDN;

    String searchBase = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DATABASES;
    int scope = 2;
    String[] attributes = null;

    // Add attribute list criterion for enterprise user.
    Attribute [] attribs = null;

    Integer   [] suppressMsgs = null;

    if (m_session != null) {
      // Error code NNFLERROR_NNFG_NOTIMP (4) is suppressed, so the search object does not report
      // it.
      suppressMsgs = new Integer[1];
      suppressMsgs[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      NNFLSearchObject nnflSearchObj = new NNFLSearchObject(m_session,
                                                            m_maxTime, m_maxResults,
                                                            null, suppressMsgs);
      // m_fetchedSearchEntries is shared state that the search listener callbacks fill. It is
      // cleared before each search so entries from an earlier call are not mixed in. Concurrent
      // searches on one instance would interfere with each other.
      if (m_fetchedSearchEntries == null)
        m_fetchedSearchEntries = new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();

      int error = NNFLConstants.NNFL_RETURN_SUCCESS;
      try {
        if (nnflSearchObj != null)
        {
          // This object is registered as the listener so that found entries land in
          // m_fetchedSearchEntries. It is unregistered only on the success path; when an exception
          // is thrown, the listener stays attached to the search object.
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
        // A positive hint from the search layer becomes the error code. Otherwise the filter text
        // is reported instead.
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
        // The array is sized to all fetched entries. Any entry that is not an NNFLSearchEntry
        // leaves a null slot, so callers can see null elements.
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
    String contextRDN = "";
    if (oracleAdminContextDN != null && oracleAdminContextDN.length() > 0)
      contextRDN = ","+oracleAdminContextDN;

    // Shape: cn=<sec>,cn=<prod>,cn=<admin context>[,context]. The context part is omitted when the
    // context is null or empty.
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

      // A null attribute set is treated as a lookup failure for that DN.
      if (attribs == null)
        throw new AdministratorException(enterpriseDomainDN, this);

      for (int i = 0; i < attribs.length; i++) {
        attribute = attribs[i];
        type = attribute.getType();
        if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH)) {
          values = attribute.getValues();
          // If the attribute appears more than once, the last occurrence wins. An empty value list
          // leaves dbAuth unchanged.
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
    String contextRDN = "";
    if (oracleAdminContextDN != null && oracleAdminContextDN.length() > 0)
      contextRDN = ","+oracleAdminContextDN;

    // Same layout as the base DN, with the domain's own cn as the leftmost RDN. The domain name is
    // inserted as given, without escaping.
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

    // Picks the reader from two facts: whether the domain's context is 900+, and the version read
    // from the context object. A 900+ context reporting the 81 version uses the compatibility
    // reader. Every other combination, including an unknown version, falls back to the 81 reader.
    // version must not be null, or equals throws.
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

    // Builds the admin-context RDN to look for inside the domain DN. Only directory type 1 gets
    // the upper-cased attribute name; all other types use the constant as written.
    String contextRDN = "";
    // Directory type 1 (AD) needs the upper-case attribute name.
    if (getDirectoryType() == 1)
      contextRDN = convertUpperCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)+"="+
                     NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
    else
      contextRDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                     NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
    // The DN is cut at the first occurrence of the admin-context RDN, so the result starts at that
    // RDN and keeps everything after it. If the RDN is absent, indexOf gives -1 and substring
    // throws StringIndexOutOfBoundsException. The match is case-sensitive, which is why the
    // attribute name is upper-cased for directory type 1.
    int index = domainDN.indexOf(contextRDN);
    contextDN = domainDN.substring(index);

    return contextDN;
  }

}
