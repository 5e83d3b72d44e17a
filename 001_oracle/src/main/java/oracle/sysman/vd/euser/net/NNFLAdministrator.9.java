package oracle.sysman.vd.euser.net;
import java.util.Hashtable;
import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.SearchResult;
import oracle.sysman.vd.euser.directory.SearchResultComparitor;

/**
 * Directory administrator over a single NNFLWrapper session; also receives search events from
 * NNFLSearchObject and collects matching entries into m_fetchedSearchEntries.
 */
public class NNFLAdministrator
    implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{
  protected NNFLAdministratorAdapter                    m_adapter            = null;

  protected NNFLAttribute                               m_attribute          = null;

  protected boolean                            m_isConnected         = false;

  protected Login                              m_login               = null;

  protected String                                      m_user                = null;

  protected String                                      m_password            = null;

  public    String                                      m_host                = "";

  public    int                                         m_port                = 0;

  public    int                                         m_sslLevel            = 0;

  protected String                                      m_sslLocation         = "";

  protected String                                      m_sslPassword         = "";

  protected NNFLWrapper                       m_session             = null;

  private int                                           m_maxTime             = 0;

  private int                                           m_maxResults          = 0;

  /**
   * Passed unchanged to every openBindConn call; all binds share these connection attributes.
   */
  protected int[]                                       m_connAttr            = new int[] {1, 5, 5, 30};

  private String                                m_enterpriseUserSearchBase = null;

  /**
   * Reused across searches: cleared at the start of each search, so results from an earlier search
   * are gone once a new one starts.
   */
  protected SearchResult         m_fetchedSearchEntries = null;

  /**
   * Passed as the extra hint to search objects; error codes compared against
   * AdministratorException.getError() elsewhere in this class.
   */
  protected static int                                  NNFLERROR_NNFG_NOTIMP           = 4;
  protected static int                                  NNFLERROR_NNFGENOENT            = 106;
  protected static int                                  NNFLERROR_NNFGEEXIST            = 111;
  protected static int                                  NNFLERROR_NNFGEGEN              = 112;
  protected static int                                  CONTEXT_ADMINISTRATOR_DB_SECURITY       = 0;
  protected static int                                  CONTEXT_ADMINISTRATOR_NETWORK           = 2;
  protected static int                                  CONTEXT_ADMINISTRATOR_FULL              = 3;
  protected static int                                  CONTEXT_ADMINISTRATOR_USER              = 4;
  protected static int                                  CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN = 5;


  /**
   * Opens the bound connection. Order matters: auth info must be set first, a negative SSL level
   * is resolved to the adapter's preferred type, and a user id may be turned into a DN with an
   * anonymous bind before the real bind. Throws with the last status whenever the final bind does
   * not succeed.
   */
  public void nnflOpenBindCon()
    throws AdministratorException
  {
    int status = -1;
    int tempSSLLevel = -1;
    String[] authInfo = null;
    Vector userEntryVector = null;
    CommonNameRec[] userRecs = null;

    // initialize part
    m_sslLocation = getFileWRL(m_sslLocation);
    authInfo = new String[] {m_sslLocation, m_sslPassword};
    // Cleared up front so a failure anywhere below leaves the object marked as not connected.
    m_isConnected = false;
    
    // With no session, status stays -1 and the method ends by throwing with that status.
    if (m_session != null)
      status = m_session.setAuthInfo(m_sslLevel, authInfo);

    if (status == 0)
    {
      // A negative level means "not decided yet"; from here on m_sslLevel holds the adapter's
      // preferred type, so the branches below see the resolved level.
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

      // m_login is dereferenced here even though the block above allows it to be null, so a null
      // login fails at this point. m_user must also be non-null.
      if ((m_login.loginByUserID() == true) && (m_user.equals("orcladmin")==true))
      {
        String tempString = "cn=orcladmin";

        debug("nnflOpenBindCon: detected orcladmin login..");
        // The orcladmin id is bound directly as "cn=orcladmin", with no directory lookup.
        m_user = tempString;
        m_login.setUserDN(tempString);
      }
      else if ((m_login.loginByUserID() == true) && (m_sslLevel == 1))
      {
        // anonymous bind to resolve the user id into a DN
        status = m_session.openBindConn(m_host, m_port, "", "", m_sslLevel, m_connAttr);
        
        if (status == 0)
        {
          // If the lookup throws, disconnect() is skipped and the vector stays null, so the
          // fallback below is used.
          try { userEntryVector = getUserObjectsByUserID(m_user); disconnect(); }
          catch (AdministratorException oldAdmE) 
          { 
            debug("userid lookup failed on " + m_user); 
          }

          if ((userEntryVector != null) && (userEntryVector.size() > 0))
          {
            userRecs = new CommonNameRec[userEntryVector.size()];
            userEntryVector.copyInto(userRecs);

            // With several matches, the first returned entry wins.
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

      // The real bind with the possibly rewritten m_user. m_isConnected depends only on this
      // status.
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

    // The control DN is taken before the ACL check; a null here would fail at the comparison
    // below.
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

        // The loop does not stop at the first match; later entries only add more debug output.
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


  /**
   * Listener callback. Only entries tagged with an NNFLAdministratorSearch whose type is below
   * SEARCH_TYPE_LAST are kept; m_fetchedSearchEntries must already exist, which the search methods
   * ensure before starting.
   */
  protected void processNNFLEvent(NNFLEvent nnflEvent)
  {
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

    // The DN is both key and value, so recording the same role twice leaves one entry.
    eRoleHashtable.put(eRoleDN, eRoleDN);
  }

  /**
   * Searches under fromBase with filters built from fromAttrs and returns the DNs of every entry
   * found. oneLevelOnly selects scope 2 instead of 3. fromAttrs must hold at least one element,
   * because the first decides between an AND and an OR filter.
   */
  private String[] newGetAllObjectDNs(String fromBase,
                                            Attribute[] fromAttrs,
                                            boolean oneLevelOnly)
    throws AdministratorException
  {
    Vector searchEntries = null;
    String[] returningobjectDNs = null;
    String tempFilter = null;
    String[] tempAttributes = null;
    Object tempValues = null;

    // For directory type 1 with an empty base, the first "AD" naming context is used instead; a
    // null base is replaced later by the root DN.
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

    // Only the first attribute's flag chooses the combinator; all attributes are joined the same
    // way.
    if (fromAttrs[0]
        .isAndFilter()==true)
      tempFilter = getANDFilter(fromAttrs);
    else tempFilter = getORFilter(fromAttrs);

    // handle oneLevelOnly
    if (oneLevelOnly == true)
    {
      searchScope = 2;
    }
    else searchScope = 3;

    if (m_session != null)
    {
      Integer[] extraHintValues = new Integer[1];
      // NNFLERROR_NNFG_NOTIMP is passed as the extra hint value for this search object.
      extraHintValues[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      nnflSearchObject = new NNFLSearchObject(m_session, 
                                              m_maxTime, 
                                              m_maxResults, 
                                              tempFilter, 
                                              extraHintValues);

      // Must happen before nnflFindEntry, because processNNFLEvent adds results to this collection
      // during the search.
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

          // Null attribute list and values; only DNs are used from the results.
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
        // A positive hint in the search exception becomes the error code; otherwise the base DN is
        // reported.
        if (nnfleSearchEx.m_hint > 0)
          throw new AdministratorException(nnfleSearchEx.m_hint, this);
        else throw new AdministratorException(fromBase, this); 
      } 

      // Not reached when the search throws, so the listener can stay registered on that search
      // object.
      nnflSearchObject.removeNNFLSearchObjectEventListener(this);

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
    Vector searchEntriesVector = null;
    Vector enterpriseUserCommonRecs = null;

    // The search base must be set before enterprise users can be searched; otherwise this throws
    // instead of searching the whole tree.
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
    m_adapter.removeDBAdministrators(domainDN, administratorDNs);
  }

  private void remove81EnterpriseDomain(String domainDN)
    throws AdministratorException
  {
    removeObject(domainDN);
  }

  private void remove81EnterpriseDomainAdministrators(String domainDN,
						     String[] administratorDNs)
    throws AdministratorException
  {
    m_adapter.removeEnterpriseDomainAdministrators(domainDN, administratorDNs);
  }

  private void remove81EnterpriseDomainEnterpriseDatabases(String domainDN,
							  String[] databases)
    throws AdministratorException
  {
    removeEnterpriseDomainEnterpriseDatabases(domainDN, databases, true);
  }

  

  public void remove82ContextAdministrators(String contextDN,
					    String[] administratorDNs,
					    int type)
    throws AdministratorException
  {
    String contextAdminsDN = get82ContextAdminsGroupDN(contextDN, type);

    removePrivilegeGroupAttributes(contextAdminsDN, 
				   NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, 
				   administratorDNs);
  }

  private void remove82DBAdministrators(String domainDN,
					String[] administratorDNs)
    throws AdministratorException
  {
    String dbAdminsDN = get82DBAdminsGroupDN(domainDN);

    removePrivilegeGroupAttributes(dbAdminsDN, 
				   NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, 
				   administratorDNs);
  }

  /**
   * Removes the domain's admins group first, because it sits under the domain entry. A failure
   * there is held back so the domain removal is still attempted; the domain removal's own error
   * takes priority, and the held error is thrown afterwards.
   */
  private void remove82EnterpriseDomain(String domainDN)
    throws AdministratorException
  {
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
    String domainAdminsDN = get82EnterpriseDomainAdminsGroupDN(domainDN);

    removePrivilegeGroupAttributes(domainAdminsDN, 
				   NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, 
				   administratorDNs);
  }


  /**
   * Removes the databases both as group members and as enterprise-database attribute values on the
   * domain entry. If the first removal throws, the second does not run.
   */
  private void remove82EnterpriseDomainEnterpriseDatabases(String domainDN,
							  String[] databases)
    throws AdministratorException
  {
    
    removePrivilegeGroupAttributes(domainDN, 
				   NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, 
				   databases);

    removePrivilegeGroupAttributes(domainDN, 
				   NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE, 
				   databases);
  }

  /**
   * Used for a 9.0+ context with 8.1 schema compatibility: both representations are removed. Each
   * part is always attempted. A general error (NNFLERROR_NNFGEGEN) from either part is ignored;
   * any other 8.2 error is thrown right away, ahead of a pending 8.1 error.
   */
  private void remove82_81CompEnterpriseDomainEnterpriseDatabases(String domainDN,
							  String[] databases)
    throws AdministratorException
  {
    boolean occured = false;
    AdministratorException oday = null;
    
    // remove the 8.1 part first, then the 8.2 part
    try 
    { 
      debug("remove82_81CompEnterpriseDomainEnterpriseDatabases.. removing 81 part"); 
      remove81EnterpriseDomainEnterpriseDatabases(domainDN,databases);
    }
    catch (AdministratorException adminE) 
    { 
       occured = true;
       oday = adminE;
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
      
    // oday is non-null whenever occured is true, since both are set together in the first catch.
    if ((occured == true) && (oday.getError() != NNFLERROR_NNFGEGEN))
       throw oday;

  }

  /**
     If the enterprise domain is one of the current context's accessable domains,
     remove it from that list. Errors are ignored.
     @param accessableObjectDN is the DN of the enterprise domain that gets deleted.
  **/
  private void removeContextAccessableDomainDependency(String accessableObjectDN)
  {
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
              // Called once for each matching entry; duplicates in the list cause repeated
              // removals. Errors end the scan quietly.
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
  
    // For contexts before 9.0 this does nothing.
    if (isContext900Plus(contextDN))
      remove82ContextAdministrators(contextDN,
				    domainDNs,
				    CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
 
  }
  
  public void removeDBAdministrators(String domainDN,
				     String[] administratorDNs)
    throws AdministratorException
  {
    // The version check uses the current administration context, not the context of domainDN.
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
    m_adapter.removeDBInstallAdministrators(domainDN, administratorDNs);
  }

  public void removeDBSecurityAdministrators(String contextDN,
					     String[] administratorDNs)
    throws AdministratorException
  {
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
    removeObject(databaseDN);
  }

 
  public void removeEnterpriseDomain(String domainDN)
    throws AdministratorException
  {
    if (isContext900Plus(getEnterpriseDomainOracleContext(domainDN), false))
    {
      remove82EnterpriseDomain(domainDN);
      // Runs only after the domain removal succeeds, because remove82EnterpriseDomain throws on
      // failure.
      removeContextAccessableDomainDependency(domainDN);
    }
    else
      remove81EnterpriseDomain(domainDN);
  }

  public void removeEnterpriseDomainAdministrators(String domainDN,
						   String[] administratorDNs)
    throws AdministratorException
  {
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
    String oracleContextDN = null;
    String contextDN = null;
    String versionComp = null;
    
    oracleContextDN = getEnterpriseDomainOracleContext(domainDN);
    
    contextDN = getContextDN(domainDN);
    // getOracleContext must return non-null and the version must be set, or this throws
    // NullPointerException.
    versionComp = getOracleContext(contextDN).getorclVersionComp();

    // A 9.0+ context with a version matching neither 900 nor 81 falls through to the 8.1 removal.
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
    // ACL entries are removed before the attribute values, so a failure there leaves the attribute
    // values unchanged.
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
    String attribute = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;
    // gRoles must be non-null with non-null elements; roles are matched by name.
    String[] attributeValues = new String[gRoles.length];
    
    for (int i=0; i<attributeValues.length; i++)
      attributeValues[i] = gRoles[i].getName();
    
    removeEnterpriseRoleAttributes(eRoleDN, attribute, attributeValues);
  }

  public void removeEnterpriseUser(String userDN)
    throws AdministratorException
  {
    // Always false, so the branch that checks roles never runs and the user entry is removed
    // directly.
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
        // A missing entry (NNFLERROR_NNFGENOENT) counts as having no roles; a user who still holds
        // roles is refused with NNFLERROR_NNFGEEXIST.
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
    if (isContext900Plus(contextDN))
      remove82ContextAdministrators(contextDN,
				    administratorDNs,
				    CONTEXT_ADMINISTRATOR_FULL);
  }

  public void removeMapping(String mappingDN)
    throws AdministratorException
  {
    debug("removeMapping ["+mappingDN + "]..");
    removeObject(mappingDN);
  }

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
    if (isContext900Plus(contextDN))
      remove82ContextAdministrators(contextDN,
				    administratorDNs,
				    CONTEXT_ADMINISTRATOR_NETWORK);
  }
 
  /**
   * Deletes one entry. Without a session, or when the delete throws, the error carries the DN; a
   * non-success return code is thrown as that code.
   */
  protected void removeObject(String objectDN)
    throws AdministratorException
  {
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
    m_attribute.removePrivilegeGroupAttributes(groupDN, attribute, attributeValues);
  }

  public void removeUserAdministrators(String contextDN,
				       String[] administratorDNs)
    throws AdministratorException
  {
    if (isContext900Plus(contextDN))
      remove82ContextAdministrators(contextDN,
				    administratorDNs,
				    CONTEXT_ADMINISTRATOR_USER);
  }

  protected void replaceObjectACLAttributes(String objectDN, 
                                           String[] terms)
    throws AdministratorException
  {
    m_attribute.replaceObjectACLAttributes(objectDN, terms);
  }

}
