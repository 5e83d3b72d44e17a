package oracle.sysman.vd.euser.net;

import java.util.Hashtable;
import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.SearchResultComparitor;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.service.WalletWrapper;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class      NNFLAdministrator
  implements      Administrator,
                  NNFLSearchObjectEventListener,
                  ErrorMessageProvider,
                  SearchResultComparitor
{
  // member variables
  protected NNFLAdministratorAdapter m_adapter = null;
  protected NNFLAttribute  m_attribute = null;

  protected boolean m_isConnected              = false;
  protected Login m_login                      = null;
  protected NNFLWrapper      m_session         = null;

  private   boolean m_useRACA        = true;
  private   byte[]  m_walletByEWM = null;
  private   byte[] m_walletByLocalCA = null;

  // attributes for local CA
  private   String  m_WRL="";
  private   int CERT_VALIDITY_DAYS = 180;

  //wallet errors
  protected static int NNFLERROR_MALFORMED_URL              = 113;
  protected static int NNFLERROR_INCORRECT_CA_PWD           = 114;
  protected static int NNFLERROR_WALLET_ERROR               = 115;
  protected static int NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND = 118;

  protected static int CONTEXT_ADMINISTRATOR_DB_SECURITY      = 0;
  protected static int CONTEXT_ADMINISTRATOR_DB_REGISTRATION  = 1;
  protected static int CONTEXT_ADMINISTRATOR_NETWORK          = 2;
  protected static int CONTEXT_ADMINISTRATOR_FULL             = 3;
  protected static int CONTEXT_ADMINISTRATOR_USER             = 4;
  protected static int CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN = 5;

  protected static int GROUP_TYPE_EDOMAIN = 0;
  protected static int GROUP_TYPE_EROLE   = 1;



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

     // Wallets are refused on directories older than the 9.0 schema, and this is reported with the
     // same error code as a missing admin wallet.
     if (!isSchema900Plus())
     {
        throw new AdministratorException(NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND, this);
     }
     // Two sources exist. The wallet service fills m_walletByEWM, while the local CA fills
     // m_walletByLocalCA from the root wallet at m_WRL.
     if (m_useRACA)
     {
         // get from EWM
        debug("createUserWallet: for "+userDN + " "+contextDN+" ..");
        WalletWrapper wallet = new WalletWrapper();
        byte[] data =  wallet.getWallet(userDN, contextDN, walletPassword);

        // A null result leaves any earlier wallet in m_walletByEWM in place. The status checks
        // below then decide whether this call fails.
        if(data != null)
        {
           debug("createUserWallet: obtained length " + data.length);
           m_walletByEWM=data;
        }

        // map wallet service errors to administrator errors
        if(wallet.getStatus() == WalletWrapper.WALLET_MALFORMED_URL)
        {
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
        // The local CA issues the certificate for CERT_VALIDITY_DAYS, which is 180 days.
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
    String[] dns=null;
    // The argument selects which kind of cached entries to use. It reads the last fetched search
    // results and does not run a new search.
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

    // Reads the cached results from the last search with the flag set to true, then converts them
    // to common name records.
    Vector srch = getLastFetchedSearchEntries(true);
    Vector commonName = getCommonNameRecsBySearchEntries(srch);

    return commonName;
  }


 public void debug(String s)
  {
    AdminTRACE.out("NNFLAdmininistrator: "+s);
  }


  /**
   * Disconnects
   * @exception AdministratorException Generic Administrator Exception
   */
  public void disconnect()
    throws AdministratorException
  {
    disconnect(false);
  }

  private void disconnect(boolean force)
    throws AdministratorException
  {
      // With force set, the session is closed even when the connected flag is false. The
      // connection is closed before the session is re-initialized, and the login and flag are
      // updated last.
      if (this.m_isConnected || force )
      {
        m_session.closeConn();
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
    // Passing false requests the object class list for 8.1 user entries, and the 8.2 variant
    // passes true.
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
    return searchEnterpriseDomains(container, NNFLConstants.LDAP_SEARCH_ENTERPRISE_DOMAINS);
  }

  private CommonNameRec[] get81EnterpriseRoleEnterpriseUsers(String enterpriseRoleDN)
    throws AdministratorException
  {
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
      // The filter ends by appending the domain DN and two closing parentheses. It relies on the
      // constant prefix leaving exactly two groups open.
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
    return  get82ContextAdministrators(context, contextType, null);
  }

  /**
   * The optional domain DN is passed straight to the privilege group search. The two-argument
   * overload passes null.
   */
  public CommonNameRec[] get82ContextAdministrators(String context, int contextType, String optionalDomainDN)
     throws AdministratorException
  {
     String[] groupMembers=null;
     CommonNameRec[] users=null;
     String groupAdminsDN=null;
     String groupMemberAttr=null;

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
    StringBuffer adminsGroupDN=null;
    String commonNameValue=null;
    boolean bGroupForContextGroups=false;

    // Maps each context type to the common name of its admin group. Types 0 to 2 sit directly
    // under the admin context entry, while types 3 to 5 sit one level deeper, under the context
    // groups entry.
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
        // An unknown type does not throw. It produces a DN with this marker text as the common
        // name value, so a lookup fails at the directory rather than here.
        commonNameValue="get82ContextAdminsGroupDN: UNKNOWN!";
    }

    // A null or empty context leaves the DN relative, with no trailing comma.
    String dnContext = "";
    if (context != null && context.length() > 0)
    {
      dnContext=","+context;
    }

    adminsGroupDN = null;
    if (bGroupForContextGroups)
    {
        // Built from the leaf upward, in the form cn=<group>,cn=<context groups>,cn=<admin
        // context>[,context]. The order matters because a DN lists its most specific part first.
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

    // Default member DN for the domain group type. It is passed along with the search, and its
    // exact role is decided by searchEnterpriseDomainAttributes.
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
      // Same filter shape as the 8.1 variant, but built on the 8.2 prefix constant. The prefix
      // must leave exactly two parentheses open before the container DN is appended.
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
     // Default member DN for the role group type, passed to the role attribute search together
     // with the group member attribute.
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
    String[] enterpriseDBs82=null;
    String[] enterpriseDBs81=null;
    String   groupMember=null;

    EnterpriseDatabase[] enterpriseDBs=null;
    groupMember = getDefaultGroupMemberDN(contextDN, GROUP_TYPE_EDOMAIN);
    enterpriseDBs82=searchEnterpriseDomainAttributes(domainDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, groupMember);
    enterpriseDBs81=searchEnterpriseDomainAttributes(domainDN, NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE);


    // Merges the two membership sources, one read through the group member attribute and one
    // through the enterprise database attribute. Null from a search means no values, so null is
    // returned only when both searches give null; an empty array from one side still takes the
    // copy or merge path.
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
             // Entries from the first search come first, in search order. An entry from the second
             // search is appended only if an equal string is not already present, so a database
             // listed in both places appears once. Vector.contains uses equals, so two DNs that
             // differ only in case or spacing are both kept.
             int j=0;
             Vector enterpriseDBDns = new java.util.Vector();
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

            // The merged Vector is copied back to a String array because getEnterpriseDatabaseRecs
            // takes an array.
            String[] enterpriseDBDnArray = new String[enterpriseDBDns.size()];
             for (int i0=0; i0<enterpriseDBDns.size(); i0++)
             {
                enterpriseDBDnArray[i0]=(String)enterpriseDBDns.elementAt(i0);
             }
            enterpriseDBs = getEnterpriseDatabaseRecs(enterpriseDBDnArray);
      return enterpriseDBs;
      }

      // Unreachable, since the four branches above cover every null combination. It is kept only
      // to satisfy the compiler's return check.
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

      enterpriseUsers82=get82UsersEnterpriseRoleEnterpriseUsers(contextDN, containerDN);

      enterpriseUsers81=get81UsersEnterpriseRoleEnterpriseUsers(containerDN);

           // Same merge rule as the database merge above. The users found through the group member
           // attribute come first, and users found through the grantee attribute are added only
           // when not already present. The result is null only when both searches return null.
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
                     // Example: first search {A, B}, second search {B, C}, merged result {A, B,
                     // C}. Matching is exact string equality.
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

      // Unreachable, since the branches above cover all four null combinations.
      return null;
  }


}
