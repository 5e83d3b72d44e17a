/*
 * Declares the remote operations of a directory server object on top of the generic server-object
 * operations: connecting and logging out, reading and setting search bases, options and contexts,
 * browsing entries and attributes, and managing users, several administrator groups, enterprise
 * domains, roles and their databases. Each operation declares EsmsEdDataSourceException as its one
 * checked exception. Records cross the interface as CorbaRec types from EsmsDirObjectPackage,
 * mostly in arrays, while names travel as plain strings or string arrays. Many features come as a
 * getter plus store, create or remove calls that share a key string such as a context common name,
 * a user, a domain or a role.
 */
package oracle.sysman.vd.euser.esm.Esms;

public interface EsmsDirObjectOperations extends oracle.sysman.emSDK.adminObj.server.ServerObjectOperations
{
    /**
     * EsmsDirObjectFactoryImpl calls an initializeBackend on each EsmsDirObjectImpl it creates,
     * right after setting the object's factory and its not-connected name.
     */
    void initializeBackend () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Takes only an LDAP URL and no credentials, unlike initializeDirectoryAuth, which takes a
     * logon record.
     */
    void initializeDirectoryAnon (String ldapUrl) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Connects with the supplied logon record; useSSL, authMode and the wallet choose the transport.
     */
    void initializeDirectoryAuth (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec logon, boolean useSSL, int authMode, String walletLoc, String walletPw) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Answers with a boolean but is still declared to throw rather than only return false.
     */
    boolean isConnected () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void logout () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Returns the naming contexts as plain strings, not as records.
     */
    String[] getNamingContexts () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Returns the same EsmsLogonCorbaRec type that initializeDirectoryAuth accepts.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec getLogon () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    String getLdapUrl () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Paired with setUserSearchBase below, which takes the same kind of string.
     */
    String getUserSearchBase () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    String getDefaultWalletLocation () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    String getUserSubjectDN () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void setUserSearchBase (String userSearchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    String getOracleAdministrationContext () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    String getDirectoryBaseDN () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Reads a per-realm flag that setPasswordRestrictedUsers writes for the same realm string.
     */
    boolean passwordRestrictedUsers (String realm) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void setPasswordRestrictedUsers (String realm, boolean isRestricted) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void setSelectedAdministrationContext (String ctx) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * The returned OptionsCorbaRec is the same type setPreferredOptions takes, so a record read
     * here can be changed and passed back.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec getOptions (boolean getActualSettings) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void setPreferredOptions (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec options) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Lists contexts as CommonNameCorbaRec entries; getOracleContext then takes one common name
     * and returns the full OracleContextCorbaRec, which setOracleContext writes back together with
     * a password.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getOracleContexts () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec getOracleContext (String commonName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void setOracleContext (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec ctxRec, String password) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * The next six calls all key on a context's commonName: the two getters return
     * CommonNameCorbaRec arrays, and each create or remove call takes an array of names to add to
     * or drop from that context.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getFullContextAdministrators (String commonName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getContextAccessableDomains (String commonName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void createFullContextAdministrators (String commonName, String[] commonNamesToCreate) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeFullContextAdministrators (String commonName, String[] commonNamesToRemove) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void createContextAccessableDomains (String commonName, String[] commonNamesToCreate) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeContextAccessableDomains (String commonName, String[] commonNamesToRemove) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Also keyed on a context's commonName, and it returns the same record type as the calls
     * above.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getContextUserSearchBases (String commonName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Turns a whole array of names into CommonNameCorbaRec records in a single call.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getCommonNameRecs (String[] commonNames) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Attribute identifiers come back as AttrIdentifierCorbaRec arrays, both here and in
     * getAttributeIdentifiers.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] getAdminContextAttributeIdentifiers () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Takes a password, a wallet flag and a distinguished name; storeDirectoryUser takes the same
     * password and doWallet pair.
     */
    void resetDirectoryUser (String password, boolean doWallet, String dn) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] getAttributeIdentifiers () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Takes only a search base, while getEntriesAtSearchBase adds restrictions and two flags.
     */
    String[] getEntries (String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Restrictions filter the entries; reload runs a new search instead of returning the last
     * search's entries, and oneLevelOnly keeps the search one level below searchBase.
     */
    String[] getEntriesAtSearchBase (String searchBase, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] restrictions, boolean reload, boolean oneLevelOnly) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Returns an entry's attributes as AttrCorbaRec, the same record type that
     * getEntriesAtSearchBase takes as restrictions.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] getObjectAttributes (String commonName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    String getDefaultAttributeSearchValue (String attribute, int target) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    String[] getDirectoryServers () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    String getUserWalletIssuedDN () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Five administrator groups follow, all with the same shape: a getter that returns
     * CommonNameCorbaRec records for a user, and create and remove calls that take that user and
     * an array of names.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getUserAdministrators (String user) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void createUserAdministrators (String user, String[] adminUsers) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeUserAdministrators (String user, String[] adminUsers) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getNetAdministrators (String user) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void createNetAdministrators (String user, String[] adminPrincipals) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeNetAdministrators (String user, String[] adminPrincipals) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getDBSecurityAdministrators (String user) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void createDBSecurityAdministrators (String user, String[] adminPrincipals) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeDBSecurityAdministrators (String user, String[] adminPrincipals) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getDBInstallAdministrators (String user) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void createDBInstallAdministrators (String user, String[] adminPrincipals) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeDBInstallAdministrators (String user, String[] adminPrincipals) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getDBAdministrators (String user) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void createDBAdministrators (String user, String[] adminPrincipals) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeDBAdministrators (String user, String[] adminPrincipals) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * The restrictions here are a plain String array, not the AttrCorbaRec records that
     * getEntriesAtSearchBase takes.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getUsers (boolean includeNonAdminDisabled, boolean includeSystem, String[] restrictions) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getAuthorizedUsers (String user) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Returns the EsmsUserCorbaRec type that addUser accepts.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec getUserDetails (String user) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    String[] getEnterpriseUsers (String domain) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec[] getEnterpriseRoleUsers (String domain, String role) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] getEnterpriseUserRoles (String domain, String user, boolean isExclude) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Mappings come back as a MappingCorbaRec array but are stored through storeUserSchemaMapping
     * as a single MappingSetCorbaRec, so the read and write types differ.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[] getUserSchemaMappings (String user) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Returns one EsmsEdListCorbaRec rather than an array, while removeEnterpriseDomain takes an
     * array of EsmsEdCorbaRec.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec getEnterpriseDomains () throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] getEnterpriseDomainRoles (String commonName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec[] getEnterpriseDomainUsers (String commonName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Returns EsmsErGRCorbaRec records, while storeEnterpriseRoleGRs and removeEnterpriseRoleGRs
     * take a String[][] of distinguished names instead.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec[] getEnterpriseRoleGRs (String commonName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getEnterpriseDomainAdministrators (String commonName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Read counterpart of storeEnterpriseDomainDBAuth; both carry the setting as a plain string.
     */
    String getEnterpriseDomainDBAuth (String domain) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Read counterpart of storeEnterpriseDomainTrust, which carries the setting as a boolean.
     */
    boolean getEnterpriseDomainTrust (String domain) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getEnterpriseDomainDBs (String domain) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void storeUserSchemaMapping (String user, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec mappings) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void addUser (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec userRec) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void storeDirectoryUser (String commonName, String[] uAttrs, String email, String password, boolean doWallet, String context) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void createUserWallet (String commonName, String description, String securityLevel) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeUser (String commonName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * These three removals take record arrays and return a boolean, while the name-array removals
     * below return nothing.
     */
    boolean removeEnterpriseDomain (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec[] domains) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    boolean removeEnterpriseDatabase (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] dbs) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    boolean removeEnterpriseRole (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] rg) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Each removal from here on takes a domain and an array of names to drop; the role GR removal
     * takes a two-dimensional array instead.
     */
    void removeEnterpriseDomainUsers (String domain, String[] users) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeEnterpriseDomainDBs (String domain, String[] databases) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeEnterpriseDomainAdministrators (String domain, String[] administrators) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void createEnterpriseDomainAdministrators (String domain, String[] administrators) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeEnterpriseUserRoles (String domain, String[] roles) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeEnterpriseRoleUsers (String domain, String[] users) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeEnterpriseRoleDBs (String domain, String[] edLinks) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void removeEnterpriseRoleGRs (String domain, String[][] distName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * Returns a boolean, while storeEnterpriseDomain below returns a String.
     */
    boolean storeEnterpriseRole (String edDN, String enterpriseDomainName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void storeEnterpriseRoleUsers (String role, String[] userIdList) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void storeEnterpriseRoleDBs (String role, String[] edDNs) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void storeEnterpriseRoleGRs (String role, String[][] distName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    String storeEnterpriseDomain (String enterpriseDomainName, String edType) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void storeEnterpriseUsers (String domain, String[] users) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void storeEnterpriseDomainUsers (String domain, String[] users) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void storeEnterpriseDomainDBs (String domain, String[] dbNames) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void storeEnterpriseDomainTrust (String domain, boolean delegateDownLevel) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void storeEnterpriseDomainDBAuth (String domain, String dbCreation) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    void storeEnterpriseUserRoles (String domain, String[] roles) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    /**
     * The database lookups take either a domain or a role string, and getDBEnterpriseDomain goes
     * the other way, taking one database name and returning a string.
     */
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getNonEnterpriseDomainDBs (String domain) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getEnterpriseDBs (String domain) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] getDBEnterpriseRoles (String domain) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getNonEnterpriseRoleDBs (String role) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getEnterpriseRoleDBs (String role) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
    String getDBEnterpriseDomain (String database) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
}
