package oracle.sysman.vd.euser.net;

import java.io.File;
import java.util.Vector;

import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.directory.SearchResult;
import oracle.sysman.vd.euser.directory.SearchResultComparitor;
import oracle.sysman.vd.euser.directory.User;

public class NNFLAdministrator
  implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{
  protected NNFLAdministratorAdapter m_adapter         = null;
  protected NNFLAttribute   m_attribute                = null;
  protected Login           m_login                    = null;
  public String             m_host                     = "";
  protected NNFLWrapper     m_session                  = null;
  private int               m_maxTime                  = 0;
  private int               m_maxResults               = 0;

  /**
   * Last fetched entries after a search operation. Filled by this object
   * as a listener registered on an NNFLSearchObject.
   */
  protected SearchResult    m_fetchedSearchEntries     = null;
  /**
   * Message bundle.
   */
  protected MessageBundle   m_msgBundle                = null;
  /**
   * Wallet Resource Locator of the administrator.
   */
  private String            m_WRL                      = "";
  /**
   * Name of the CA certificate file.
   */
  private String              CA_CERT_DER                = "ca-cert.der";
  /**
   * Name of the root encrypted private key file.
   */
  private String              ENC_CA_KEY_DER             = "enc-ca-key.der";
  /**
   * Integer representation of the net-naming error code, not implemented.
   */
  protected static int        NNFLERROR_NNFG_NOTIMP      = 0x04;
  /**
   * Integer representation of the net-naming error code, permission denied.
   */
  protected static int        NNFLERROR_NNFGEPERM        = 108;
  /**
   * Flag representing a network administrator for an Oracle Context.
   */
  protected static int        CONTEXT_ADMINISTRATOR_NETWORK   = 2;
  /**
   * Flag representing a full administrator for an Oracle Context.
   */
  protected static int        CONTEXT_ADMINISTRATOR_FULL      = 3;

  /**
   * Gets an error message describing an NNFL authentication error.
   *
   * @return String representation of the error message for this error
   * code
   */
  private String getErrorMessageNNFLERROR_NNFGEAUTH()
  {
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
    // A value already carrying a "file:" or "reg:" scheme is returned unchanged; anything else
    // gets "file:" prepended, so "/opt/wallet" becomes "file:/opt/wallet". Throws
    // NullPointerException on a null path.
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
    CommonNameRec[] commonNames = null;

    // Contexts at version 9.0 or later keep full administrators in their own group; older contexts
    // fall back to the adapter's database security administrators.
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
    String  commaSeperatedContext = contextName;
    String  suffixName    = "";

    // A null or empty context name produces the bare admin context RDN with no trailing comma.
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

    if (sorted)
    {
      // Sorting reorders the shared m_fetchedSearchEntries in place using this object as the
      // comparator, so later readers see the sorted order too.
      m_fetchedSearchEntries.sort(this);
    }
    // A clone is returned so callers can change the Vector without disturbing the stored search
    // results; the elements themselves are shared. Throws NullPointerException if no search has
    // run yet.
    return (Vector) m_fetchedSearchEntries.getResults().clone();
  }

  /**
   * Checks that adequate Wallet Resource Locators (WRLs) exist.
   * @return <code>boolean</code> value indicating that the specified WRLs exist
   */
  public boolean getLocalRootCAWRLs()
  {
    String  fs;
    String  ocWRLCerts;
    String  ocWRLKeys;

    // get valid file or reg WRLs

    m_WRL = getAdminWRL();

    // now see if we have a certificate for the root

    fs = (String) System.getProperties().get("file.separator");

   // String.valueOf turns a null WRL into the text "null" instead of failing, so a missing admin
   // WRL yields a path that will simply not exist and the method returns false.
   ocWRLCerts =new StringBuffer(String.valueOf(m_WRL)).append(fs).append(CA_CERT_DER).toString();

   ocWRLKeys =new StringBuffer(String.valueOf(m_WRL)).append(fs).append(ENC_CA_KEY_DER).toString();

    // get reference to certificate file

    File  trustedCertificate = new File(ocWRLCerts);
    File  privateKey         = new File(ocWRLKeys);

    // Both the CA certificate and the encrypted CA key must be present; either one missing makes
    // the whole check fail.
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
    int   niveau = -1;

    if (nnflLevel == 1)
    {
      niveau = Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE;
    }
    else if (nnflLevel == 7)
    {
      niveau = Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY;
    }
    // This is a separate if, not an else-if; since 1, 7 and 8 are distinct it gives the same
    // result, but any other input leaves -1, which callers must treat as an unknown SSL level.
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

    String[]  namingContexts = m_adapter.getNamingContexts();

    // An empty array counts the same as null, so the typical naming context is tried in both
    // cases; if that is also missing or empty, the original null or empty array is returned.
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

    // With no host known, null is returned instead of throwing, so callers must handle a null
    // result.
    if (m_host != null)
    {
      try
      {
        // getConfig is only checked for being non-null; the lookup itself goes through the static
        // Config method using m_host.
        if (this.getConfig() != null)
        {
          namingContexts = Config.getNamingContexts(m_host, directoryType);
        }
      }
      catch (ConfigException configException)
      {
        // The ConfigException is reduced to its text, so its type and stack trace are not carried
        // into the AdministratorException.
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
    CommonNameRec[] commonNames = null;

    // Same version split as for full administrators; for older contexts network and full
    // administrators are the same database security administrator list.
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
      // The not-implemented code is passed as a hint to the search object.
      Integer[] hints={new Integer(NNFLERROR_NNFG_NOTIMP)};
      // The search reports its entries back through the listener interface into
      // m_fetchedSearchEntries, which is why that collection is reset just below before the search
      // starts.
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
          // The listener must be registered before nnflFindEntry runs, or the fetched entries
          // never reach m_fetchedSearchEntries.
          searchObject.addNNFLSearchObjectEventListener(this);
          NNFLAdministratorSearch  cso = new NNFLAdministratorSearch();
          cso.setSearch(NNFLAdministratorSearch.SEARCH_CATALOGS);

          // Any return other than NNFL_RETURN_SUCCESS is raised as an AdministratorException
          // carrying that code, with this object providing the message text.
          if ((searchIndex = searchObject.nnflFindEntry(searchBase,  cso, searchFilter, searchScope, attrsToReturn, null)) != NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            throw new AdministratorException(searchIndex, this);
          }
        }
      }
      catch (NNFLSearchObjectException searchObjectException)
      {
        // A positive hint becomes the error code; otherwise the filter string is used as the error
        // text.
        if (searchObjectException.m_hint > 0)
        {
          throw new AdministratorException(searchObjectException.m_hint, this);
        }
        throw new AdministratorException(searchFilter,this);
      }
      // Reached only on success; when an exception is thrown above, this object stays registered
      // as a listener on the search object.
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

        // Only the first fetched entry is examined; further catalog entries are ignored.
        object = m_fetchedSearchEntries.elementAt(0);

        if (object instanceof NNFLSearchEntry)
        {
          searchEntry = (NNFLSearchEntry) object;
          attributeArray = searchEntry.getAttributes();
          Attribute   nextAttribute;
          int         attributeIndex = 0;
          // getAttributes is assumed to return non-null; a null array here throws
          // NullPointerException.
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
              // The result has one identifier per value of the first indexed attribute, in the
              // order returned; null is returned if no such attribute is found.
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
    String    prefix         = "(|";
    String    suffix         = ")";
    String    partialFilter  = getPartialFilter(attributeArray);
    // With attributes cn=a and sn=b this gives "(|(cn=a)(sn=b))"; with no values at all it gives
    // "(|)".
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
    debug(new StringBuffer("getObjectAttributes .. enter objectDN ").append(distinguishedName).toString());

    Attribute[]       attributeArray = null;

    // directory type 1 is Active Directory
    if (getDirectoryType() == 1)
    {
      // With no m_attribute set, null is returned on either path without an error.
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
      // The search is created without a base; each DN is passed to getObjectAttributes directly.
      searchObject = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, hints);

      String[]  contextDNValues = null;

      contextDNValues = getOracleContextDNValues(distinguishedName);

      // Every candidate DN is read in turn and the attributes found are merged; a value from a
      // later DN overwrites one from an earlier DN.
      for (int dnIndex = 0; dnIndex < contextDNValues.length; dnIndex++)
      {
        contextDN = contextDNValues[dnIndex];

        try
        {
          attributeArray = searchObject.getObjectAttributes(contextDN);
        }
        catch (NNFLSearchObjectException searchObjectException)
        {
          // A permission-denied error on one DN is only logged, so containers the user may not
          // read are skipped.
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

        // After a permission-denied error attributeArray keeps the previous DN's value; it is null
        // only when the first DN failed, which then ends the whole call with an error.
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

            // Only the first value is used; an empty value list keeps the default schema 81
            // version.
            if (oracleContextVersions.length > 0)
            {
              oracleContextVersion = oracleContextVersions[0];
            }
          }
          else if (attributeName.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_SEARCH_BASE))
          {

            // All values are taken, replacing the empty default array.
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
    // Version 9.0 and later contexts spread their settings over the admin context and its common
    // and security containers, so all three are read in that order.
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
    // A copy is taken so that distinguishedName stays unchanged for the error messages below while
    // the looked-up DN may be replaced.
    String  distinguishName  = distinguishedName; // original parameter intentionally not changed
    final   String  LDAP_ORACLE_CONTEXT_VERSION = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ORACLE_CONTEXT_VERSION;

    debug(new StringBuffer("getOracleContextVersion: ").append(distinguishedName).toString());

    // check what kind of directory we are up against (1 is Active Directory)

    if (getDirectoryType() == 1)
    {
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
    // With postfix true the admin context RDN is prepended, so "dc=x" is looked up as cn=<admin
    // context name>,dc=x; with false the name is read as given.
    if (postfix)
    {
      distinguishName = commonName;   // explicitly set to use the natural dn
    }
    // Without a session searchObject stays null and the call below throws NullPointerException
    // instead of an AdministratorException.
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
      // A positive hint becomes the error code; otherwise the unchanged input name is reported.
      if (searchObjectException.m_hint > 0)
      {
        throw new AdministratorException(searchObjectException.m_hint, this);
      }
      // either a username and password need to be set
      // or user does not have sufficient privilege to browse directory
         throw new AdministratorException(distinguishedName,this);
    }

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

        // If several version attributes appear, the last one with a value wins; none found leaves
        // the empty string.
        if (contextValues.length > 0)
        {
          contextVersion = contextValues[0];
        }
      }
    }
    return contextVersion;
  }

  /**
   * Gets available Oracle Contexts.
   *
   * @return Vector of <code>CommonNameRec</code>
   */
  public Vector getOracleContexts() throws AdministratorException
  {
    // Scope 3 is passed to search from the adapter's root search base.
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
        // Values are inserted without LDAP filter escaping, so characters like "(", ")" or "*" in
        // a value change the filter's meaning. Attribute a with values x and y gives "(a=x)(a=y)".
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
    Attribute[] replaceableAttributes = null;

    // Schema 9.0 and later uses a different set of password attributes from the 8.1 schema.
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
    String[]  permissions = null;

    // A new one-element array is built on every call, so callers may change it freely.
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
    String[] permissions = null;

    permissions = new String[1];
    permissions[0] = NNFLConstants.LDAP_ACL_VALUE_B_NA_ND;
    return permissions;
  }
}
