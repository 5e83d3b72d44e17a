package oracle.sysman.vd.euser.directory;

/**
 * Write-side extension of Client. Every method here throws AdministratorException, which extends
 * ClientException, so a caller catching ClientException also catches failures from these methods.
 * The grant methods that take arrays (createXxx, assignXxx) each have a matching revoke method
 * (removeXxx, revokeXxx) with the same parameter shape, so a grant can be undone by passing the
 * same arguments to its counterpart.
 */
public interface Administrator extends Client
{
    /**
     * Alters a Mapping
     * @param mapping The mapping to be altered
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the mappings in the Directory Server
     */
    void alterMapping( final Mapping mapping )throws AdministratorException;
    /**
     * Assign an enterprise role to other enterprise users
     * @param enterpriseRole The enterprise role to be assigned
     * @param enterpriseUsers The enterprise users
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the mappings in the Directory Server
     */
    void assignEnterpriseRoleEnterpriseUsers( final String enterpriseRole, final String[] enterpriseUsers )throws AdministratorException;
    /**
     * Grants Permission for enterprise domains (names) to access
     * the context of this user (context)
     * @param context Context User
     * @param enterpriseDomains Enterprise domain names
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the config in the Directory Server
     */
    void createContextAccessableDomains( final String context, final String[] enterpriseDomains )throws AdministratorException;
    /**
     * Grants ojmisc database usernames to this database
     * @param database Enterprise database
     * @param    usernames  usernames to be granted
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the config in the Directory Server
     */
    void createDBAdministrators( final String database, final String[] usernames )throws AdministratorException;
    /**
     * Grants the given names membership in the database install administrators of the given
     * administrator context. Its inverse is removeDBInstallAdministrators with the same arguments,
     * and Client.getDBInstallAdministrators reads the resulting list back.
     */
    void createDBInstallAdministrators( final String administrator, final String[] names )throws AdministratorException;
    /**
     * Grants the given names membership in the database security administrators of the given
     * administrator context. Its inverse is removeDBSecurityAdministrators with the same
     * arguments, and Client.getDBSecurityAdministrators reads the resulting list back.
     */
    void createDBSecurityAdministrators( final String administrator, final String[] names )throws AdministratorException;
    /**
     * Creates Enterprise Databased
     * @param Databased a database (1) whose distinguishedName is set (2) whose enterprise domain is set
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the config in the Directory Server. Also the enterprise database must be valid as described
     * 				above
     */
    void createEnterpriseDatabase( final EnterpriseDatabase database )throws AdministratorException;
    /**
     * Creates Enterprise Domain
     * @param enterpriseDomain An enterprise domain whose distinguishedName must be set
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the config in the Directory Server
     */
    void createEnterpriseDomain( EnterpriseDomain enterpriseDomain )throws AdministratorException;
    /**
     * Grants usernames to administrate domainNames
     * @param domainNames an array of enterprise domainNames
     * @param usernames an array of usernames
     * @throw AdministratorException If any errors happen accessing or
     *  			     udpating the directory
     */
    void createEnterpriseDomainAdministrators( final String domainNames, final String[] usernames )throws AdministratorException;    
    /**
     * Map and Enterprise Domain to a set of enterprise databases
     * such that members of the domain can connect to the databases
     * @param domainNames an array of enterprise domainNames
     * @param localNetDbNames an array of enterprise database names
     * @throw AdministratorException If any errors happen accessing or
     *  			     udpating the directory
     */
    void createEnterpriseDomainEnterpriseDatabases( final String domainNames, final String[] localNetDbNames )throws AdministratorException;    
    /**
     * Adds enterprise users to an enterprise domain
     * @param dn the enterprise domain
     * @param names an array of enterprise user names
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the directory
     */
    void createEnterpriseDomainEnterpriseUsers( final String dn, final String[] names )throws AdministratorException;
    /**
     * Creates Enterprise Role
     * @param EnterpriseRole 
     * @throw AdministratorException If any errors happen accessing or
     *  			     creating the directory
     */
    void createEnterpriseRole( final EnterpriseRole enterpriseRole )throws AdministratorException;
    /**
     * Adds a GlobalRole to an enterprise role 
     * @param EnterpriseRole db-role whose distinguishedName is roleName
     * @param GlobalRole global-role attribute
     * @throw AdministratorException If any errors happen accessing or
     *  			     creating the role.
     */
    void createEnterpriseRoleGlobalRoles( final String enterpriseRoleName, final GlobalRole[] globalRoles )throws AdministratorException;
    /**
     * Grants a user full access to another contexts
     * @param context Context User
     * @param names Enterprise domain names
     * @throw AdministratorException If any errors happen accessing or
     *  			     creating the config in the Directory Server
     */
    void createFullContextAdministrators( String contextName, final String[] names )throws AdministratorException;
    /**
     * Creates a Local Wallet (that is a Wallet that is not stored in ldap)
     *
     * @param dnWallet This is the name of the wallet which is the distinguished name of an enterprise domain
     * @param password Password for this wallet
     * @param keySize Key size of requested wallet, 0 for default [512,768,1024,1536,2048(default),3072,4096,5120].
     * @param admContext context containging enterprise domain
     * @param location file system location of wallet. To use the Client default location set to ""
     * @return A byteArray containing the serialized wallet
     * @throw AdministratorException If any errors happen accessing or
     *  			     creating the wallet
     */
    byte[] createLocalWallet( final String dnWallet, final String password, int keySize, final String admContext, final String location ) throws AdministratorException;
    /**
     * Creates a Mapping Object
     * @param mapping Creates a root level mapping object, that is a mapping object that is not under a nickname enterprise domain
     * @throws AdministratorException If the mapping cannot be created (due any error communicating with the directory service)
     */
    void createMapping( final Mapping mapping )throws AdministratorException;
    /**
     * Grants a username to configure network services
     * @param installUsers
     * @param usernames
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the config in the Directory Server
     */
    void createNetAdministrators( final String installUsers, final String[] usernames )throws AdministratorException;
    /**
     * Grants a username to configure ojmisc databases
     *
     * @param database Enterprise domain 
     * @param usernames an array of usernames
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the directory. A valid contect for this user must be set.
     */
    void createUserAdministrators( final String database, final String[] usernames )throws AdministratorException;
    /**
     * Creates a User Wallet (that is a Wallet that is stored in ldap under the DistinguishedName of this user)
     *
     * @param dnWallet This is the name of the wallet which is the distinguished name of an enterprise user
     * @param password Password for this wallet
     * @param location file system location of wallet. To use the Client default location set to ""; usewallet.sso is written here
     * @throw AdministratorException If any errors happen accessing or
     *  			     creating the wallet
     */
    void createUserWallet( final String dnWallet, final String password, final String location ) throws AdministratorException;
    /**
     *
     * @param adminContext The administration context
     * @return List of users that have access to the specified administration
     * @throws AdmniistratorException If any errors accessing or updating the config informatin
     */
    CommonNameRec[] getAuthorizedUsers( String adminContext )throws AdministratorException;
    /**
     * Get the directory based global roles granted to the specified user
     * @param enterpriseUser The enterprise user distinguished name
     * @param adminContext The administration context
     * @return Global roles which have been granted to this user directly
     */
    public GlobalRole[] getEnterpriseUserGlobalRoles( final String enterpriseUser, final String adminContext )throws AdministratorException;
    /**
     * Returns the enterpriseUser's enterprise user search base
     * @return enterpriseUser's enterprise user search base
     */
    String getEnterpriseUsersEnterpriseRole()throws AdministratorException;
    /**
     * @return true if and only if WRLs from the local RootCA shall be checked in cert path validation"
     */
    boolean getLocalRootCAWRLs();
    /**
     * Gets the session identifier
     */
    String getSessionIdentifier()throws AdministratorException;
    /**
     * @return true if and only if MS Group Lookup and Cache enabled
     */
    boolean getUseRACA();
    /**
     * Returns the subject DN of the user
     */
    String getUserSubjectDN() throws AdministratorException;
    /**
     * Returns the DN the user wallet was issued to
     */
    String getUserWalletIssuedDN() throws AdministratorException;
    /**
     * Gets a wallet from the Directory Service or file system, dependeng which one is found first
     * The order look up is :
     * dn as Enterprise User
     * dn as a nickname Enterprise Domain
     * dnOracleAdminCtx System Enterprise Domain
     * Local Wallet File
     *
     * @param dn distinghgushed name of a Eneterprise User or Enterprise Domain or the baser of the administration context
     * @return The undecoded byte array containinge wallet
     *
     * @throw AdministratorException If any errors happen accessing or
     *  			     creating the wallet
     */
    Wallet getWallet( final String dn )throws AdministratorException;
    /**
     * Revoke permissions of Administrators to access other enterpriseDomains
     * @param context Context User
     * @param enterpriseDomains Enterprise domain names
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the config in the Directory Server
     */
    void removeContextAccessableDomains( final String context, final String[] enterpriseDomains )throws AdministratorException;
    /**
     * Revoke an ojmisc database username to this database
     * @param database Enterprise database
     * @param    usernames  usernames to be granted
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the config in the Directory Server
     */
    void removeDBAdministrators( final String database, final String[] usernames )throws AdministratorException;
    /**
     * Inverse of createDBInstallAdministrators. Pass the same context and names that were granted.
     */
    void removeDBInstallAdministrators( final String administrator, final String[] names )throws AdministratorException;
    /**
     * Inverse of createDBSecurityAdministrators. Pass the same context and names that were
     * granted.
     */
    void removeDBSecurityAdministrators( final String administrator, final String[] names )throws AdministratorException;
    /**
     * Removes Enterprise Databased
     * @param    database  Enterprise database
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the config in the Directory Server. Also the enterprise database must be valid as described
     * 				above
     */
    void removeEnterpriseDatabase( final String database )throws AdministratorException;
    /**
     * Removes Enterprise Domain
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the config in the Directory Server
     */
    void removeEnterpriseDomain( final String enterpriseDomain )throws AdministratorException;
    /**
     * Revokes usernames from administrating domainNames
     * @param domainNames an array of enterprise domainNames
     * @param usernames an array of usernames
     * @throw AdministratorException If any errors happen accessing or
     *  			     udpating the directory
     */
    void removeEnterpriseDomainAdministrators( final String domainNames, final String[] usernames )throws AdministratorException;    
    /**
     * Removes enterprise databases to enterprise domains
     * @param domainNames Enterprise domains
     * @param localNetDbNames an array of enterprise database names
     * @throw AdministratorException If any errors happen accessing or
     *  			     udpating the directory
     */
    void removeEnterpriseDomainEnterpriseDatabases( final String domainNames, final String[] localNetDbNames )throws AdministratorException;    
    /**
     * Removes EnterpriseRole
     * @throw AdministratorException If any errors happen accessing or
     *  			     deleting the directory
     */
    void removeEnterpriseRole( final String enterpriseRoleName )throws AdministratorException;
    /**
     * Removes a GlobalRole to an enterprise role 
     * @param EnterpriseRole db-role whose distinguishedName is roleName
     * @throw AdministratorException If any errors happen accessing or
     *  			     removing the role.
     */
    void removeEnterpriseRoleGlobalRoles( final String enterpriseRoleName, final GlobalRole[] globalRoles )throws AdministratorException;
    /**
     * Revoke full access to other contexts
     * @param context Context User
     * @param users Enterprise domain names
     * @throw AdministratorException If any errors happen accessing or
     *  			     creating the config in the Directory Server
     */
    void removeFullContextAdministrators( final String contextName, final String[] users )throws AdministratorException; 
    /**
     * Removes a Mapping object with the specified DN form the directory
     */ 
    void removeMapping( String mappingName )throws AdministratorException;
    /**
     * Removes one value from the named mapping. This differs from removeMapping, which deletes the
     * whole mapping object, and it is the counterpart of setMappingValue.
     */
    void removeMappingValue( final String mappingName, final String removeValue )throws AdministratorException;
    /**
     * Revoke ojmisc administrator's right to configure network services
     * @param database Enterprise domain 
     * @param usernames Administrator's username
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the config in the Directory Server
     */
    void removeNetAdministrators( final String dn, final String[] netValueNames )throws AdministratorException;
    /**
     * Revoke ojmisc administrator's right to configure ojmisc databases
     * @param database Enterprise domain 
     * @param usernames Administrator's username
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the config in the Directory Server
     */
    void removeUserAdministrators( String dn, final String[] usernames )throws AdministratorException;
    /**
     * Revoke a granted enterprise role to other enterprise users
     * @param enterpriseRole The enterprise role that is to be revoked
     * @param enterpriseUsers The enterprise users
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the mappings in the Directory Server
     */
    void revokeEnterpriseRoleEnterpriseUsers( final String enterpriseRole, final String[] enterpriseUsers )throws AdministratorException;
    /**
     * Sets the user ID of the context user
     * @param context Context User
     * @param userID the user ID
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the config in the Directory Server
     */
    void setContextUserID( final String context, final String userID )throws AdministratorException;
    /**
     * Sets a wallet in the Directory Service or file system, depending wallet exists. Re-encrypts wallet
     * The order look up is :
     * dn as Enterprise User
     * dn as a nickname Enterprise Domain
     * dnOracleAdminCtx System Enterprise Domain
     * Local Wallet File
     *
     * @param dnWallet distinghgushed name of a Eneterprise User or Enterprise Domain or the baser of the administration context
     *
     * @throw AdministratorException If any errors happen accessing or
     *  			     storing the wallet
     */
    void setDatabaseEncryptedWallet( final String dnWallet, final String oldPassword, final Wallet newWallet, final String location )throws AdministratorException;
    /**
     * Sets the database authentication policy of this enterprise domain
     */
    void setEnterpriseDomainDBAuth( final String userDN, final String dbAuthPolicy )throws AdministratorException;
    /**
     * Sets whether this enterprise domain is trusted to authenticate the user
     */
    void setEnterpriseDomainTrust( final String userDn, final boolean trustEnable )throws AdministratorException;
    /**
     * Sets the targetValue for this mapping
     */
    void setMappingTarget( final String enterpriseDomain, final String targetValue )throws AdministratorException;
    /**
     * Sets the mapping on this mapping name
     */
    void setMappingValue( final String enterpriseDomain, final String value )throws AdministratorException;
    /**
     * Sets the oracleContext Object which contains all the information the corresponds to the oracleContext
     * Do not which Adminstreator context is current this is a property of the connection.
     */
    void setOracleContext( final OracleContext context, final String password )throws AdministratorException;
    /**
     * Limits enterprise users to accessing limited domains
     */
    void setPasswordRestrictedUsers( String encryptedPassword, final boolean limited )throws AdministratorException;
    /**
     * Sets the session identifier
     */
    void setSessionIdentifier( final String sessionIdentifier )throws AdministratorException;
    /**
     * Updates mappings
     * @param mappingSet The object containing the mappings
     * @throw AdministratorException If any errors happen accessing or
     *  			     updating the mappings in the Directory Server
     */
    void updateMappings( final MappingSet mappingSet )throws AdministratorException;
}
