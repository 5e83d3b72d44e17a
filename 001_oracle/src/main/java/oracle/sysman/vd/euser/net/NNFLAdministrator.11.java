package oracle.sysman.vd.euser.net;

import java.util.Hashtable;
import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.directory.SearchResult;
import oracle.sysman.vd.euser.directory.SearchResultComparitor;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.directory.Wallet;

public class NNFLAdministrator
  implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{
  private String m_id = null;
  private int m_contextVersion = 0;
  protected NNFLWrapper m_session = null;

  /**
   * The administration context is public and can also be set directly, without going through
   * setOracleAdministrationContext.
   */
  public String m_oracleAdministrationContext = null;

  private int m_maxTime = 0;

  private int m_maxResults = 0;

  private String m_enterpriseUserSearchBase = null;

  /**
   * Starts at 1 and can be overwritten with any int by setEnterpriseUserSearchLevel, which does
   * not check the value.
   */
  protected int m_enterpriseUserSearchLevel = 1;

  protected SearchResult m_fetchedSearchEntries = null;

  private boolean m_useRACA = true;

  private String m_WRL = "";
  /**
   * The same value 4 is used both as an ignored search error code and as the user-admins context
   * code. The two constants have different uses.
   */
  protected static int NNFLERROR_NNFG_NOTIMP = 4;
  protected static int CONTEXT_ADMINISTRATOR_USER = 4;

  protected static int CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN = 5;

  public void setContextUserID(String contextDN, String userId)
    throws AdministratorException
  {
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

      // The DN is built inside out: the admin-context entry under contextDN comes first, then the
      // common and product-container names are put in front of it. For contextDN "dc=a" the result
      // is cn=<COMMON>,cn=<PROD_CONTAINER>,cn=<ADMIN_CONTEXT>,dc=a. When contextDN is null or
      // empty, the trailing comma and suffix are left off.
      entryDN = new StringBuffer().append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).append("=").append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_COMMON_NAME).append(",").append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).append("=").append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME).append(",").append(entryDN).toString();
      try
      {
        debug(new StringBuffer("setContextUserID: replaceAttributeValue at [").append(entryDN).append("]..").toString());
        // The user id replaces every existing nickname value on the entry with this one value.
        result = addObject.replaceAttributeValue(entryDN, NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_NICKNAME, new String[] { userId });
      }
      catch (NNFLAddObjectException addException)
      {
        // An exception from the replace is reported with the entry DN. A non-success return code
        // is reported with the code itself.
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
    // Directory type 1 always gets context version 0, whatever version is passed in. For every
    // other type the given version is stored.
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
        // An empty or null wallet is only logged and skipped. The password below is still written
        // either way.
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
        // A failed password replace is only logged, and the method returns normally.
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
        // The match ignores case, but the constant itself is what gets written. An authType that
        // matches neither constant writes an empty value.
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
        // The trust flag is stored as one of the two trust constants, replacing any earlier value.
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
    debug(new StringBuffer().append("setEnterpriseUserEncryptedWallet: wallet for ").append(userDN).toString());

    String walletAttribute = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;
    byte[] walletBytes = wallet.getPKCS12Wallet();
    if (walletBytes != null)
    {
      if (walletBytes.length > 0)
      {
        // The user's wallet is replaced, while the database variant above adds to the attribute.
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

      // The set of attributes written depends on passwordMode.
      Attribute[] attributes = getReplaceUserPasswordAttributes(user, passwordMode);

      for (int index = 0; index < attributes.length; index++)
      {
        Attribute attribute = attributes[index];
        String type = attribute.getType();
        String[] values = attribute.getValues();
        debug(new StringBuffer().append("setEnterpriseUserPassword: replace [").append(attribute).append("]").toString());

        // The replace happens only when there are values. An exception here stops the method at
        // once, while a non-success return code is handled after the loop.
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

        // An attribute with no values is skipped without touching result. If the first attribute
        // is empty, result is still ERROR, so the loop stops here and the method throws.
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
    debug(new StringBuffer().append("setEnterpriseUserSearchBase: ").append(searchBase).toString());
    // A null search base is only printed as a stack trace and is otherwise ignored. The earlier
    // base is kept, and no AdministratorException is thrown.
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
    int result = NNFLConstants.ERROR;
    if (this.m_session != null)
    {
      NNFLAddObject addObject = new NNFLAddObject(this.m_session);
      try
      {
        debug(new StringBuffer("setMappingTarget: replaceAttributeValue at [").append(mappingDN).append("]..").toString());
        // Unlike the other setters, an exception here is rethrown with only the text of the
        // underlying exception.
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
    debug(new StringBuffer().append("setOracleAdministrationContext: [").append(administrationContext).append("]").toString());

    this.m_oracleAdministrationContext = administrationContext;
  }

  public void setOracleContext(OracleContext oracleContext, String contextDN)
    throws AdministratorException
  {
    Object firstUnused = null;
    Object secondUnused = null;
    int result = NNFLConstants.ERROR;
    if (this.m_session != null)
    {
      NNFLAddObject addObject = new NNFLAddObject(this.m_session);

      String[] contextDNValues = getOracleContextDNValues(contextDN);

      // The context attributes are written only when at least two DN values come back. Otherwise
      // result keeps its ERROR value, and the check after this block throws even though nothing
      // was attempted.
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
              // An attribute with no values counts as success, so it does not stop the loop over
              // the remaining attributes.
              result = NNFLConstants.NNFL_RETURN_SUCCESS;
            }
            // The loop stops at the first failed replace, so attributes after it are left as they
            // were, and the check below throws.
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
    String firstUnused = "";
    String secondUnused = "";
    int unusedStatus = -1;
    // Both group DNs are looked up in the given administration context, using codes 5 (password
    // access) and 4 (user admins).
    String pwdAccessGroupDN = get82ContextAdminsGroupDN(administrationContext, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
    String userAdminsGroupDN = get82ContextAdminsGroupDN(administrationContext, CONTEXT_ADMINISTRATOR_USER);

    debug(new StringBuffer().append("PASSING BACK  &&&&&&&&&& :").append(pwdAccessGroupDN).toString());
    debug(new StringBuffer().append("PASSING BACK  &&&&&&&&&& :").append(userAdminsGroupDN).toString());
    // ACLs are changed only for contexts at 9.0 or later. For older contexts the call does
    // nothing.
    if (isContext900Plus(administrationContext))
    {
      String[] aciDNList = getACIdnList(entryDN, pwdAccessGroupDN, userAdminsGroupDN, restricted);
      int count = 0;
      if (aciDNList != null)
        count = aciDNList.length;
      // A null or empty ACI list removes the entry's administrators instead of writing an empty
      // ACL.
      if (count > 0)
        replaceObjectACLAttributes(entryDN, aciDNList);
      else
        removeObjectAdministrators(entryDN);
    }
  }

  /**
   * Uses the administration context that is current at the time of the call.
   */
  public void setPasswordRestrictedUsers(String entryDN, boolean restricted)
    throws AdministratorException
  {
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
    int result = -1;
    Object firstUnused = null;
    String[] returnAttributes = null;
    Object secondUnused = null;
    Object searchArgument = null;
    int firstCount = 0;
    int secondCount = 0;
    Object thirdUnused = null;

    // A null search base falls back to the directory root DN, so the search still runs over the
    // whole tree.
    if (searchBase == null)
    {
      debug("typedSearchEnterpriseUsers: empty search base!..");
      searchBase = getDirectoryRootDN();
    }
    if (this.m_session != null)
    {
      // The NNFLERROR_NNFG_NOTIMP code is handed to the search object as an error to ignore, not
      // to fail on.
      Integer[] ignoredErrors = new Integer[1];
      ignoredErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      String filter = modifySearchByFilter(searchFilter, filterTerms);

      NNFLSearchObject searchObject = new NNFLSearchObject(this.m_session, this.m_maxTime, this.m_maxResults, filter, ignoredErrors);

      // Entries with these administrator common names are excluded from the results.
      searchObject.setUnwantedEntries(new String[] { NNFLConstants.LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME, NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME, NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME });

      // One result buffer is reused for every search and emptied first. Each call therefore
      // replaces the results of the previous call on this instance.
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

          // A non-success return code from the search is turned into an AdministratorException
          // carrying that code.
          result = searchObject.nnflFindEntry(administratorSearch, searchBase, searchScope, returnAttributes, searchArgument);

          if (result != NNFLConstants.NNFL_RETURN_SUCCESS)
            throw new AdministratorException(result, this);
        }
      }
      catch (NNFLSearchObjectException searchException)
      {
        // A positive hint from the search exception is passed on as the error code. Otherwise the
        // search base is reported instead.
        if (searchException.m_hint > 0)
          throw new AdministratorException(searchException.m_hint, this);
        throw new AdministratorException(searchBase, this);
      }

      // The listener is removed only on the normal path. A thrown exception leaves this method
      // before this line runs.
      searchObject.removeNNFLSearchObjectEventListener(this);
      Vector fetchedEntries = getLastFetchedSearchEntries(true);
      debug("typedSearchEnterpriseUsers: exit..");

      return fetchedEntries;
    }

    throw new AdministratorException("typedSearchEnterpriseUsers: no session!");
  }

  /**
   * Mappings are processed in a fixed order: new ones, then altered ones, then removed ones. The
   * first failure stops the rest, and changes already made stay in place.
   */
  public void updateMappings(MappingSet mappingSet)
    throws AdministratorException
  {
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
        // A removed mapping without a DN throws at that point. Mappings earlier in the array have
        // already been removed by then.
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

  /**
   * Adds each role to uniqueRoles only the first time its DN appears, checked against
   * recordedRoles. Reusing the same table across calls keeps the result unique over all of them. A
   * null or empty roles array changes nothing.
   */
  private void updateUniqueEroles(EnterpriseRole[] roles, Hashtable recordedRoles, Vector uniqueRoles)
  {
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
