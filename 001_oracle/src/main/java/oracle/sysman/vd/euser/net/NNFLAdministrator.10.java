package oracle.sysman.vd.euser.net;
import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.SearchResult;
import oracle.sysman.vd.euser.directory.SearchResultComparitor;
import oracle.sysman.vd.euser.directory.User;

public class NNFLAdministrator
  extends Object
  implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{
  protected NNFLAdministratorAdapter m_adapter                 = null;
  protected NNFLAttribute            m_attribute               = null;
  protected boolean                  m_isConnected             = false;    // a network connection exists
  public String                      m_host                    = "";
  protected NNFLWrapper              m_session                 = null;

  private   int                      m_maxTime                 = 0;
  private   int                      m_maxResults              = 0;
  private   String                   m_enterpriseUserSearchFilter = null;
  private   String                   m_enterpriseUserSearchBase   = null;
  protected SearchResult             m_fetchedSearchEntries       = null;

  /**
   * Seeded into each search's return-code array before the search object is built.
   */
  protected static int NNFLERROR_NNFG_NOTIMP = 0x4;
  
  //
  // This routine replaces enterprise user administrators in the specified object.
  //
  protected void replaceObjectAdministrators( String dn
                                            , String[] users
    ) throws AdministratorException
  {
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
    // Both attribute flags are passed as false and objectClass as null, so the grantee covers only
    // the listed attribute names.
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
    // When groups are given, users are passed along as well, so one grantee string can cover both;
    // the users-only branch passes null for groups.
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
    
    // The ACL attributes are replaced only when both grantees were built; with users and groups
    // both null nothing is written, and the existing ACLs are left as they are.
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
    // Defaults the attribute scope to the ACL access-to-attrs constant.
    replaceObjectAdministrators( dn, users, groups, entryFlag,
      NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS, objectClasses,
      attributeNames );

  }  // replaceObjectAdministrators() //


  protected void replaceObjectAttributes(String dn,
                                         String attrName, 
                                         Object value)
  throws AdministratorException
  {
    m_attribute.replaceObjectAttributes( dn, attrName, value );
    
  }  // replaceObjectAttributes() //
  
  
  protected void replaceObjectAttributes(String dn,String attrName,String[] values)
  throws AdministratorException
  {
    m_attribute.replaceObjectAttributes( dn, attrName, values );
    
  } // replaceObjectAttributes() //
  
  
  public void resetEnterpriseUser( User user )
    throws AdministratorException
  {
    // Reset is create with the last flag true, at the directory root DN.
    createEnterpriseUser( user, getDirectoryRootDN(), true );

  }  // resetEnterpriseUser() //


  public void resetOptions( Options options )
    throws AdministratorException
  {
    if (options != null)
    {
      // Negative values leave the current limit as it is; zero is accepted and stored.
      if (options.getMaxTime() >= 0)
      {
        m_maxTime = options.getMaxTime();
      }
      if (options.getMaxResults() >= 0)
      {
        m_maxResults = options.getMaxResults();
      }
      // Null base or filter keeps the previous value, so options cannot clear an earlier setting.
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
      
      // The options are passed on to the attribute helper only when it exists; the local fields
      // are updated regardless.
      if (m_attribute != null)
      {
        m_attribute.resetOptions( options );
      }
    }
    
    else
    {
      // A null Options is not reported to the caller: a stack trace is printed and the call
      // returns normally with no state changed.
      try
      {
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
    removeEnterpriseRoleAttributes( dn, NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE, users );
    
  }  // revoke81EnterpriseRoleEnterpriseUsers() //


  /**
   * for 82 context if there is a membership of EUS group
   * user can revoke it
   */
  private void revoke82EnterpriseRoleEnterpriseUsers( String dn, String[] users )
    throws AdministratorException
  {
    removeEnterpriseRoleAttributes( dn, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, users );
    
  }  

  private void revoke82_81CompEnterpriseRoleEnterpriseUsers( 
    String dn, String[] users)
  throws AdministratorException 
  {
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
    // Both revokes are always attempted, even if the first fails; only the exception from the
    // later failing step is rethrown, so an error from the 8.1 step is lost when the 9.0+ step
    // also fails.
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
    String enterpriseRoleOracleContext = getEnterpriseRoleOracleContext(roleDn);
    debug("revokeEnterpriseRoleEnterpriseUsers this one "  + roleDn 
    + " @ " + enterpriseRoleOracleContext);
    // Throws NullPointerException if getorclVersionComp() returns null, because equals is called
    // on the version value, not on the constant.
    String version = getOracleContext( this.getContextDN(roleDn)).getorclVersionComp();
    // The 9.0+ check runs on the role's own Oracle context, while the version is read from the
    // context DN derived from the role DN; both must agree to take either 9.0+ branch.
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
    return m_attribute.searchEnterpriseDatabaseAttributes( base, filter );

  }  // searchEnterpriseDatabaseAttributes() //
  
  
  protected String[] searchEnterpriseDomainAttributes(String base,String filter)
  throws AdministratorException
  {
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
    int scope = -1;
    EnterpriseDomain[] domainList = null;
    String[] attributes = null;
    String authDN = null;
    int searchMode = 2;
    int status = NNFLConstants.NNFL_RETURN_SUCCESS;
    Integer[] returnCodes = new Integer[1];

    if (m_session != null)
    {
      
      // The return code slot is seeded with NNFLERROR_NNFG_NOTIMP (0x4) before the search object
      // is built.
      returnCodes[0] = new Integer( NNFLERROR_NNFG_NOTIMP );
      NNFLSearchObject searchObj = new NNFLSearchObject( m_session,
        m_maxTime, m_maxResults, filter, returnCodes );

	  	// The listener callbacks fill this shared list, so it is reused and cleared before every
	  	// search; results from an earlier search stay here until the next one starts. Two searches
	  	// running at the same time on one instance would mix their entries.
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
          // Registers before nnflFindEntry so that entries delivered while the search runs are
          // collected into m_fetchedSearchEntries.
          searchObj.addNNFLSearchObjectEventListener( this );
          
          NNFLAdministratorSearch search = new NNFLAdministratorSearch();
          search.setSearch( NNFLAdministratorSearch.SEARCH_ENTERPRISE_DOMAINS );
          if (useDomainBase )
          {
            // By default the caller's base is turned into the enterprise domain base DN; pass
            // useDomainBase false to search at the given base as it is.
            base = getEnterpriseDomainBaseDN( base );
          }

		  status = searchObj.nnflFindEntry( filter, search, base,
                                            searchMode, attributes, authDN);
          
          // A status other than success becomes an AdministratorException carrying that code.
          if (status != NNFLConstants.NNFL_RETURN_SUCCESS )
          {
            throw new AdministratorException( status, this );
          }
        }
      }
      
      catch( NNFLSearchObjectException ex)
      {
          // A positive hint from the search exception is used as the error code; otherwise the
          // search base is reported instead.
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
        
        // The array has one slot per fetched element; elements that are not NNFLSearchEntry leave
        // a null slot, so callers can get null entries.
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
      // Without a session no search is tried; the caller gets an exception rather than an empty
      // array.
      throw new AdministratorException("no session!");
    }
  
    return domainList;
    
  }  // searchEnterpriseDomains() // 
  

  protected String[] searchEnterpriseRoleAttributes(String base,String filter)
  throws AdministratorException
  {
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
    EnterpriseRole[] enterpriseRoleList = null;
    
    try
    {
      enterpriseRoleList = _searchEnterpriseRoles( base, filter);
    }
    catch ( Exception ex)
    {
      ex.printStackTrace();
      // Only AdministratorException is rethrown; any other exception is printed and swallowed, and
      // the method then returns null.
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
    // Scope 3 is the default; flatScope switches it to 2.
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
    return m_attribute.searchFilteredAttributes( dn, attrName );
    
  }  // searchFilteredAttributes() //


  public byte[] searchFilteredBinaryAttributes( String dn, String attrName )
  throws AdministratorException
  {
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
    
    				// Attribute type names are compared case-insensitively; if a type appears more
    				// than once, the last one seen wins.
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
    
            // Mappings default to subtree level; entry level is chosen only when one objectclass
            // matches the entry-level class, ignoring case.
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
              // Only the first value is used for the target, the mapping value and the name; extra
              // values are dropped.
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

    				// Non-entry elements leave null slots in the returned array, the same as for
    				// domain searches.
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
    String dn = null;
    int status = NNFLConstants.NNFL_RETURN_SUCCESS;
    Integer[] returnCodes = new Integer[1];
    NNFLSearchObject searchObj;
    Vector searchEntries;
    String[] attributes = null;
    String authDN = null;
    
    // A null base falls back to the directory root DN before the search is built.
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
          // This search always runs with the Oracle-contexts search type, whatever filter is
          // passed; note that the filter reaches only the search object's constructor.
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
      
      // Results are taken from the shared list through getLastFetchedSearchEntries, not from a
      // local collection.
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
    setAdapter( true );
    
  }  // setAdapter() //


  //
  // set the appropriate directory adaptor.
  //
  private void setAdapter( boolean forceRefresh )
    throws AdministratorException
  {
    // With forceRefresh false, an adapter that is already loaded is kept; the no-argument form
    // always reloads it.
    if (m_adapter == null || forceRefresh)
    {
      String adapterClassName = null;
      String defaultAdapterClassname = "oracle.sysman.vd.euser.net.oid.OIDAdministrator";
      int dirType = getDirectoryType();
      // Directory types 1, 2 and 3 pick their own adapter classes; every other value, including 0
      // and negatives, gets the OID adapter.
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
        // Any load failure is rethrown as an AdministratorException that names the class that
        // could not be loaded.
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
    String servers[] = null;
    
    debug( "setConnectedServer: enter.." );
    // m_host is updated only while connected, and only to the first server listed; otherwise it
    // keeps its earlier value, which starts as "".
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
    
  }  // setConnectedServer() //


}  // class NNFLAdministrator //
