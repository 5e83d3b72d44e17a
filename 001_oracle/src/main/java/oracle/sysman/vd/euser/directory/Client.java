package oracle.sysman.vd.euser.directory;

import java.util.Vector;

/**
 * Read-side directory operations, plus a few user and option writes, shared with Administrator.
 */
public interface Client
{
    /**
     * Values accepted by getCustomAttributeIdentifiers and getDefaultAttributeSearchValue as
     * attributeType.
     */
    int ATTRIBUTE_TYPE_ADMIN_CONTEXT = 0;
    int ATTRIBUTE_TYPE_USER_SEARCH_BASE = 1;
   /** 
    * This directory type is for a Active Directory from Microsoft
    */
    int DIRECTORY_TYPE_AD = 1;
    /**
     * The directory type values are -1, 0, 1, 2 and 3. getDirectoryType returns one of these.
     */
    int DIRECTORY_TYPE_NDS = 3;
   /** 
    * This directory type is for a Netscape Directory which is said to be LDAP v3 compliant
    */
   int DIRECTORY_TYPE_NETSCAPE = 2;
   /** 
    * This directory type is for a Oracle oracle Directory using
    * out of the box settings
    */
   int DIRECTORY_TYPE_OID = 0;
   /**
    * Used to denote the unknonw diracetory type
    */
   int DIRECTORY_TYPE_UNKNOWN = -1;
   /**
    * PasswordEntry is one specified in the directory
    */
   int PASSWORD_DIRECTORY = 0;
   /**
    * Password entry is one of the password family for 05L and proxy users
    */
   int PASSWORD_O3LOGON = 1;
   /** 
    * Password entry can be one of the above either the 05L/proxy or directory password
    *
    */
   int PASSWORD_DIR_O3L = 2;

   /**
   * @return context version
   */
   int contextVersion();

   /**
   * Creates EnterpriseUser
   * @param enterpriseUser the enterprise user to be created on the directory server
   * @throws ClientException
   */
   void createEnterpriseUser( User enterpriseUser )throws ClientException;

   /**
   * Disconnects client and clears all its settings
   * @throws ClientException
   */
   void disconnect()throws ClientException;

   /**
   * Gets the DNs of the objects under root that match the given attributes
   */
   String[] getAllObjectDNs( String root, Attribute[] attributes, boolean reload, boolean oneLevelOnly )throws ClientException;

   /**
   *  @return List of identifiers for Oracle defined Wallet Attributes
   *
   *  @throws ClientException If any errors accessing or keeping metadata
   */
   AttributeIdentifier[] getAttributeIdentifiers()throws ClientException;

   /**
    * Returns one record per distinguished name passed in.
    */
   CommonNameRec[] getCommonNameRecs( String[] distinguishedNames )throws ClientException;

   /**
   * Get the enterprise domains that can access specified context
   * @param context administration context
   * @return Array of enterprise domains that each administrator can access. If no administrators are found
   * for the context, an array of length 0 is returned
   * @throws ClientException If errors are encountered talking to the directory server 
   */
   CommonNameRec[] getContextAccessableDomains( String context )throws ClientException;

   /**
   *
   * @return List of UserSearchBases for the context
   * @throws ClientException
   */
   Vector getContextUserSearchBases( String context )throws ClientException;

   /**
   * Gets the current set of options and connection configuration that have been loaded DBConnect options and
   * from USER connect parameters
   *
   * @return current settings for this network adapter
   * @throws ClientException
   */
   Options getCurrentOptions()throws ClientException;

   /**
   * Gets the currently selected Oracle Administration Context
   * @return Oracle Administration Context
   * @throws ClientException
   */
   String getCurrentOracleAdministrationContext()throws ClientException;
   /**
   *
   * @param attributeType with value of ATTRIBUTES_ADMIN or ATTRIBUTE_TYPE_USER_SEARCH_BASE
   * @return List of identifiers
   *  @throws ClientException
   */
   AttributeIdentifier[] getCustomAttributeIdentifiers( int attributeType )throws ClientException;

   /**
   * Get the enterprise users that belong to the administration roles for the specified
   * administration context DN
   * @param context The administration context
   * @return List of users that have access to the specified administration
   * @throws ClientException If any errors accessing or updating the config informatin
   */
   CommonNameRec[] getDBAdministrators( String context )throws ClientException;

   /**
   * Get the enterprise users that belong to the administration roles for the specified
   * administration context DN
   * @param context The administration context
   * @return List of users that have access to the specified administration
   * @throws ClientException If any errors accessing or updating the config informatin
   */
   CommonNameRec[] getDBInstallAdministrators( String context )throws ClientException;

   /**
   * Get the enterprise users that belong to the administration roles for the specified
   * administration context DN
   * @param context The administration context
   * @return List of users that have access to the specified administration
   * @throws ClientException If any errors accessing or updating the config informatin
   */
   CommonNameRec[] getDBSecurityAdministrators( String context )throws ClientException;

   /**
   * Gets the default search value
   * @return  directory object to retrieve search entries
   * @throws ClientException
   */
   String getDefaultAttributeSearchValue( String userSearchBaseAttribute, int attributeType )throws ClientException;

   /**
   * @return Default Oracle Administration Context
   *  @throws ClientException
   */
   String getDefaultOracleAdministrationContext()throws ClientException;

   /**
   * Provides the default location for wallet export/import
   *
   * @return the default location where wallet material is stored
   */
   String getDefaultWalletLocation()throws ClientException;

   /**
   * @return available directory servers
   * @throws ClientException
   */
   String[] getDirectoryServers()throws ClientException;

   /**
   *  @return the type of the directory that this client is connected to
   *  @throws ClientException
   */
   int getDirectoryType()throws ClientException;

   /**
   * Get the enterprise domains that are mapped to the specified database
   * @param administrationContext The administration context
   * @param databaseName The database for which to find the mapped domains
   * @return The enterprise domains that are mapped
   * @throws ClientException Any errors accessing the directory service
   */
   EnterpriseDomain[] getEnterpriseDatabaseEnterpriseDomains( String administrationContext, String databaseName )throws ClientException;
   /** 
   * Get the enterprise roles for the specified database
   * @param administrationContext
   * @param databaseName The database for which to find the mapped domains
   * @return The roles which are mapped to this database
   * @throws ClientException Any errors accessing the directory service
   */
   EnterpriseRole[] getEnterpriseDatabaseEnterpriseRoles( String administrationContext, String databaseName )throws ClientException;
   /**
   *
   * @return Enterprise databases for the current administration context
   * @throws ClientException
   */
   EnterpriseDatabase[] getEnterpriseDatabases( String administrationContext )throws ClientException;
   /**
   * Get the enterprise users that belong to the administration roles for the specified
   * administration context DN
   * @param context The administration context
   * @return List of users that have access to the specified administration
   * @throws ClientException If any errors accessing or updating the config informatin
   */
   CommonNameRec[] getEnterpriseDomainAdministrators( String administrationContext )throws ClientException;
   /**
   * Gets the dbauthentication polict that controls how non-LDAP user are authenticated
   */
   String getEnterpriseDomainDBAuth( String enterpriseDomainName )throws ClientException;
   /**
   * Get the databases are mapped from this enterprise domain
   * @param administrationContext The administration context
   * @return List of databases that have access to the specified enterprise domain'
   * @throws ClientException If any errors accessing or updating the config informatin
   */
   EnterpriseDatabase[] getEnterpriseDomainEnterpriseDatabases( String administrationContext )throws ClientException;
   /**
   * Gets whether this enterprise domain is trusted for authentication
   */
   boolean getEnterpriseDomainTrust( String userDn )throws ClientException;
   /**
   * Get the enterprise domains to which the specified administration context
   * has been given
   * @param administrationContext The administration context
   * @return List of enterprise domains that each administrator can access
   * @throws ClientException If errors are encountered talking to the directory server
   */
   EnterpriseDomain[] getEnterpriseDomains( String administrationContext )throws ClientException;
   /**
   * Get the enterprise users to which the specified enterprise role is granted
   * @param enterpriseRole The enterprise role for which to find role granted users
   * @return The users that are mapped
   * @throws ClientException Any errors accessing the directory service
   */
   CommonNameRec[] getEnterpriseRoleEnterpriseUsers( String enterpriseRole )throws ClientException;
   /**
   * Gets the global roles that were created in a database for the specified
   * database enterprise role name
   * @param The enterprise role in the format ldap_container,enterpise_roleName
   * @return the global roles for the EnterpriseRole
   * @throws ClientException Any errors accessing the directory service
   **/
   GlobalRole[] getEnterpriseRoleGlobalRoles( String enterpriseRole )throws ClientException;
   /**
   * Get the enterprise roles of the administration context
   * @param administrationContext The administration context
   * @return List of enterprise roles in the specified administration context
   * @throws ClientException If any errors accessing or updating the config informatin
   */
   EnterpriseRole[] getEnterpriseRoles( String administrationContext )throws ClientException;
   /**
   * Get the user details from a given user
   * @param userDn The distinguished name for the user to get details about
   * @return The user details corresponding to the user DN
   * @throws ClientException
   */
   User getEnterpriseUserDetails( String userDn )throws ClientException;
   /**
   * Get an enterprise user from the oracle security directory
   * @param userDn distinguished name of the enterprise user
   * @return encrypted wallet containing user wallet
   */
   Wallet getEnterpriseUserEncryptedWallet( final String userDn )throws ClientException;
   /**
   * Get the enterprise roles for the enterprise user in the given domain
   * @param userDn The distinguished name of the user
   * @param domainDn The distinguished name of the user's containing domain
   * @return The EnterpriseRole enterprise roles that have been
   * granted to userDn
   * @throws ClientException Any errors accessing the directory service
   */
   EnterpriseRole[] getEnterpriseUserEnterpriseRoles( String userDn, String enterpriseDomainDn )throws ClientException;
   /**
   * Get the directory based global roles that have been directly granted for the specified user
   * @param userDn The distinguished name of the user
   * @param enterpriseDomain The enterprise domain which contains the user
   * @return The global role names each entry is of the form
   * ( DnDatabase = role_name )
   * @throws ClientException Any errors accessing the directory service
   */
   GlobalRole[] getEnterpriseUserGlobalRoles( String userDn, String enterpriseDomain )throws ClientException;
   /**
   * Gets the current password reminder for this enterprise user
   */
   String getEnterpriseUserPasswordReminder( String enterpriseUserDN )throws ClientException;
   /**
   * @return enterpriseUser's enterprise user search base
   * This is have being taken from the usersearchbase attribute
   * of the saved options
   * @throws ClientException
   */
   String getEnterpriseUserSearchBase()throws ClientException;
   /**
   * Gets enterprise users from an administration context with all their attributes
   */
   Vector getEnterpriseUsers( boolean retrieveAllAttrs, boolean displayRFC1274Attrs )throws ClientException;
   /**
   * Gets enterprise users from an administration context with all their attributes
   */
   Vector getEnterpriseUsers( boolean displayDefaultAttrs, boolean displayRFC1274Attrs, String[] attributes )throws ClientException;
   /**
   *
   * @param errorCode Error code returned from LDAP Call
   * @return The String representation for that error code
   */
   String getErrorMessage( final int errorCode );
   /**
   * Get the administration roles objects for the specified
   * administration context DN
   * @param context The administration context
   * @return List of enterprise users that have access to the specified administration
   * @throws ClientException If any errors accessing or updating the config informatin
   */
   CommonNameRec[] getFullContextAdministrators( String context )throws ClientException;
   /** 
   *
   * @return the login authorization of this client
   * @throws ClientException
   */
   Login getLoginAuthorization()throws ClientException;
   /**
   * Gets the mapping on this mapping name
   */
   Mapping[] getMappings( String users )throws ClientException;
   /**
   * Get the naming contexts in the directory server
   * @return The naming contexts supported by the directory along
   * with the orcl attributes
   */
   String[] getNamingContexts()throws ClientException;
   /**
   * Get the enterprise users that belong to the administration roles for the specified
   * administration context DN
   * @param context The administration context
   * @return List of users that have access to the specified administration
   * @throws ClientException If any errors accessing or updating the config informatin
   */
   CommonNameRec[] getNetAdministrators( String context )throws ClientException;
   Attribute[] getObjectAttributes( String user )throws ClientException;
   /** 
   * This function returns the an OracleContext object for the default
   * administration of the LDAP directory, which is the context specified
   * in cn=oracleContext, cn=products, cn=DefaultAdmin, cn=subconfigsubentry
   *
   * @param context The administration context
   * @return An object corresponding to the return value
   *
   * @throws ClientException If there are problems reading the entry or it is not found
   */
   OracleContext getOracleContext( final String context )throws ClientException;
   Vector getOracleContexts()throws ClientException;
   /**
   * Gets the current set of options and connection configuration that have been saved in persistent storage
   * From Connection options and these
   * Gets the last selected database network settings that have been loaded from user preferences
   *
   * @return current settings for this network adapter
   * @throws ClientException
   */
   Options getPreferredOptions()throws ClientException;
   /**
   * Get the enterprise users that belong to the administration roles for the specified
   * administration context DN
   * @param context The administration context
   * @return List of users that have access to the specified administration
   * @throws ClientException If any errors accessing or updating the config informatin
   */
   CommonNameRec[] getUserAdministrators( String context )throws ClientException;
   /**
   *
   * Any Initialization of internal structures to become ready to connect
   *
   * @param loginInfo The login information
   * @throws ClientException  LDAP error will be returned.
   */
   void initializeDirectory( final Login loginInfo )throws ClientException;
   /**
   * Returns whether this enterprise user is restricted to administration on restricted domains
   */
   boolean passwordRestrictedUsers( String encryptedPassword )throws ClientException;
   /**
   * Deletes EnterpriseUser
   * @param enterpriseUserDN The enterprise user node to remove
   * @throws ClientException
   */
   void removeEnterpriseUser( final String enterpriseUserDN )throws ClientException;
   /**
   * Resets EnterpriseUser
   * @param enterpriseUser the enterprise user to be reset
   * @throws ClientException
   */
   void resetEnterpriseUser( User enterpriseUser )throws ClientException;
   /**
   *
   * Resets the options, saves the last used set of options
   *
   * @param options The options to set and save
   * @throws ClientException If any error occurs
   */
   void resetOptions( final Options options )throws ClientException;
   /**
   * Set the encrypted wallet of an enterprise user in the oracle security directory
   * @param userDn The distinguished name of the enterprise user
   * @param wallet The wallet to attach to the enterprise user
   * @throws ClientException
   */
   void setEnterpriseUserEncryptedWallet( final String userDn, final Wallet wallet )throws ClientException;
   /**
   * Sets the password of the specified enterprise user
   * @param userDN The distinguished name of the user
   * @param oldPassword existing password for this enterprise user
   * @param newPassword the password that should replace the old password
   * @param The kind of password information
   * @throws ClientException
   */
   void setEnterpriseUserPassword( String userDn, String oldPassword, String newPassword, String userPassword,int kindPassword )throws ClientException;
   /**
   * Sets the Usersearchbase attribute
   * @param userSearchBase The search base rule to find enterprise
   * users corresponding to the oracle administration context
   * @throws ClientException Any error accessing the directory
   */
   void setEnterpriseUserSearchBase( String userSearchBase )throws ClientException;
   /**
   * Sets the Usersearchbase attribute's search level
   * @param searchLevel the searchl level
   * @throws ClientException Any error accessing the directory
   */
   void setEnterpriseUserSearchLevel( int searchLevel )throws ClientException;
   /**
   * Sets the current Administration context
   * @param oracleAdminContext The administration context
   * @throws ClientException If any errors happen verifying the current context
   */
   void setOracleAdministrationContext( final String adminCOntext )throws ClientException;

}
