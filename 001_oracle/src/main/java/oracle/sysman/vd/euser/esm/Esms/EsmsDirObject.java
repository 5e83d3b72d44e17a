/*
 * Declares the operations a client invokes on the server to work with directory data: connecting
 * and logging out, reading and setting contexts and search bases, and getting, storing and
 * removing users, enterprise domains, roles, databases, administrator groups and schema mappings.
 * Every method is declared to throw EsmsEdDataSourceException, so callers handle each failure
 * through that one checked type. Arguments and results are strings, booleans, arrays, or the CORBA
 * record types from EsmsDirObjectPackage. Many operations come in groups of a get call plus store
 * or create and remove calls that take a dn or name and an array of names.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec;

/**
 * This interface contains the methods implemented on the server to be
 * invoked from the client.
 */
public interface EsmsDirObject extends ServerObject
{
   /**
    * Takes only an LDAP URL string and no logon record, unlike initializeDirectoryAuth below.
    */
   public abstract void initializeDirectoryAnon(String ldapUrl) 
      throws EsmsEdDataSourceException;

   /**
    * The logonRec can be built with the EsmsDirLogonRec(DirLogonRec) constructor, which fills
    * host, port, userDN, password, baseContext, sslLevel and sslWalletLocation. The SSL flag,
    * level, wallet and wallet password are also passed here as separate arguments.
    */
   public abstract void initializeDirectoryAuth(EsmsLogonCorbaRec logonRec, 
      boolean useSSL, int SSLAuthLevel, String SSLWallet, 
      String SSLWalletPassword) throws EsmsEdDataSourceException;

   public abstract void initializeBackend() 
      throws EsmsEdDataSourceException;

   /**
    * Returns a boolean but is still declared to throw EsmsEdDataSourceException, so callers must
    * handle an exception as well as a false result.
    */
   public abstract boolean isConnected()
      throws EsmsEdDataSourceException;

   public abstract void logout()
      throws EsmsEdDataSourceException;

   /**
    * The returned record can be wrapped with the EsmsDirLogonRec(EsmsLogonCorbaRec) constructor,
    * which copies its seven fields onto the plain logon record and keeps the record itself for
    * later CORBA calls.
    */
   public abstract EsmsLogonCorbaRec getLogon()
      throws EsmsEdDataSourceException;

   /**
    * Pairs with setOracleContext below, which takes the same record type back along with a user
    * name.
    */
   public abstract OracleContextCorbaRec getOracleContext(String ldapUrl)
      throws EsmsEdDataSourceException;

   public abstract void setOracleContext(OracleContextCorbaRec context, 
      String username) throws EsmsEdDataSourceException;

   public abstract String[] getNamingContexts() 
      throws EsmsEdDataSourceException;

   public abstract CommonNameCorbaRec[] getOracleContexts() 
      throws EsmsEdDataSourceException;

   /**
    * Two flags and an array of filter strings shape the result, which comes back as
    * CommonNameCorbaRec entries rather than full user records.
    */
   public abstract CommonNameCorbaRec[] getUsers(boolean includeSubtree, 
      boolean includeStatus, String[] filters) 
      throws EsmsEdDataSourceException;

   /**
    * Looks up one user by a common-name string and returns an EsmsUserCorbaRec, the same record
    * type that addUser takes.
    */
   public abstract EsmsUserCorbaRec getUserDetails(String commonName) 
      throws EsmsEdDataSourceException; 

   public abstract CommonNameCorbaRec[] getCommonNameRecs(String[] cns) 
      throws EsmsEdDataSourceException; 

   public abstract EsmsEuCorbaRec[] getEnterpriseDomainUsers(String domainName) 
      throws EsmsEdDataSourceException;

   public abstract EsmsErCorbaRec[] getDBEnterpriseRoles(String domainName) 
      throws EsmsEdDataSourceException;

   /**
    * This call and getNonEnterpriseRoleDBs take a domain reference string, whereas
    * getEnterpriseDBs below takes a name.
    */
   public abstract EsmsDbCorbaRec[] getNonEnterpriseDomainDBs(String
      domainReference) throws EsmsEdDataSourceException;

   public abstract EsmsDbCorbaRec[] getNonEnterpriseRoleDBs(String
      domainReference) throws EsmsEdDataSourceException;

   /**
    * Returns a String, while the matching removeEnterpriseDomain takes an array of EsmsEdCorbaRec
    * records and returns a boolean.
    */
   public abstract String storeEnterpriseDomain(String domainName,
      String name) throws EsmsEdDataSourceException;

   public abstract boolean removeEnterpriseDomain(EsmsEdCorbaRec[] domainRefs) 
      throws EsmsEdDataSourceException; 

   public abstract EsmsDbCorbaRec[] getEnterpriseDomainDBs(String
      domainReference) throws EsmsEdDataSourceException;

   public abstract EsmsErCorbaRec[] getEnterpriseDomainRoles(String
      domainReference) throws EsmsEdDataSourceException;

   /**
    * Returns records for a role name, while getEnterpriseUsers below takes the same kind of
    * argument and returns bare strings.
    */
   public abstract CommonNameCorbaRec[] getAuthorizedUsers(String roleName) 
      throws EsmsEdDataSourceException;

   public abstract String[] getEnterpriseUsers(String roleName) 
      throws EsmsEdDataSourceException; 

   /**
    * Resets the password and wallet status of the directory user at dn. The doWallet flag says
    * whether the user has a wallet.
    */
   public abstract void resetDirectoryUser(String password, boolean doWallet,
      String dn) throws EsmsEdDataSourceException;

   public abstract EsmsDbCorbaRec[] getEnterpriseDBs(String name) 
      throws EsmsEdDataSourceException;

   /**
    * Reads the mappings for one user DN as an array; storeUserSchemaMapping writes them back as a
    * single MappingSetCorbaRec rather than an array.
    */
   public abstract MappingCorbaRec[] getUserSchemaMappings(String userDN) 
      throws EsmsEdDataSourceException;

   public abstract void storeUserSchemaMapping(String userDN, 
      MappingSetCorbaRec mappings) throws EsmsEdDataSourceException;

   /**
    * Returns one EsmsEdListCorbaRec rather than an array of domain records.
    */
   public abstract EsmsEdListCorbaRec getEnterpriseDomains()
      throws EsmsEdDataSourceException;

   public abstract EsmsErGRCorbaRec[] getEnterpriseRoleGRs(String roleName) 
      throws EsmsEdDataSourceException;

   public abstract EsmsErCorbaRec[] getEnterpriseUserRoles(String userName, 
      String domainName, boolean flag) throws EsmsEdDataSourceException;

   /**
    * uAttrs is an array of values for the new entry, stored under the context DN. doWallet says
    * whether the user gets a wallet.
    */
   public abstract void storeDirectoryUser(String commonName, String[] uAttrs,
      String email, String password, boolean doWallet, 
       String context) throws EsmsEdDataSourceException; 

   /**
    * Takes a complete EsmsUserCorbaRec, while storeDirectoryUser above takes the same kinds of
    * values as separate arguments.
    */
   public abstract void addUser(EsmsUserCorbaRec newUser) 
      throws EsmsEdDataSourceException;

   public abstract void               removeUser(String dn) 
      throws EsmsEdDataSourceException;

   /**
    * Takes a user name, while the remove and create calls that follow take a dn and an array of
    * administrator names.
    */
   public abstract CommonNameCorbaRec[] getUserAdministrators(String userName) 
      throws EsmsEdDataSourceException; 

   public abstract void               removeUserAdministrators(String dn,
      String[] admins)
      throws  EsmsEdDataSourceException;

   public abstract void               createUserAdministrators(String dn,
      String[] admins)
      throws EsmsEdDataSourceException; 

   /**
    * Net administrators are read by a context DN; the remove and create calls below take a dn and
    * an array of names in the same way.
    */
   public abstract CommonNameCorbaRec[] getNetAdministrators(String contextDn)  
      throws EsmsEdDataSourceException;

   public abstract void               removeNetAdministrators(String dn, 
      String[] admins)
      throws EsmsEdDataSourceException;

   public abstract void               createNetAdministrators(String dn, 
      String[] admins)
      throws EsmsEdDataSourceException;

   /**
    * This call and removeEnterpriseDomainUsers take the same dn and name-array shape, one adding
    * the names and one removing them.
    */
   public abstract void               storeEnterpriseDomainUsers(String dn,
      String[] enterpriseUserNames)
      throws EsmsEdDataSourceException;

   public abstract void               removeEnterpriseDomainUsers(String dn,
      String[] enterpriseUserNames)
      throws EsmsEdDataSourceException;

   public abstract CommonNameCorbaRec[] getFullContextAdministrators(String dn) 
      throws EsmsEdDataSourceException; 

   public abstract void               removeFullContextAdministrators(String dn,
      String[] admins)
      throws EsmsEdDataSourceException;  

   public abstract void               createFullContextAdministrators(String dn,
      String[] admins) 
      throws EsmsEdDataSourceException;

   public abstract CommonNameCorbaRec[] getContextAccessableDomains(String dn)
      throws EsmsEdDataSourceException;

   public abstract void               removeContextAccessableDomains(String dn,
      String[] admins)
      throws EsmsEdDataSourceException;

   public abstract void               createContextAccessableDomains(String dn,
      String[] admins)
      throws EsmsEdDataSourceException;

   /**
    * Takes a prefix, a store location and a password as strings and returns nothing, so success is
    * shown only by the absence of an exception.
    */
   public abstract void               createUserWallet(String prefix, 
      String storeLocation, String passwd) 
      throws EsmsEdDataSourceException;

   public abstract CommonNameCorbaRec[] getEnterpriseDomainAdministrators(
      String dn) throws EsmsEdDataSourceException;

   public abstract void               removeEnterpriseDomainAdministrators(
      String dn, String[] admins)
      throws EsmsEdDataSourceException;

   public abstract void               createEnterpriseDomainAdministrators(
      String dn, String[] admins)
      throws EsmsEdDataSourceException;

   /**
    * The setter takes a dn and a boolean, while passwordRestrictedUsers below reads the boolean
    * back by name.
    */
   public abstract void               setPasswordRestrictedUsers(String dn, 
      boolean value) throws EsmsEdDataSourceException; 

   public abstract boolean            passwordRestrictedUsers(String name)
      throws EsmsEdDataSourceException;

   /**
    * Returns one database name string for a dn; storeEnterpriseDomainDBAuth below sets it with a
    * single dbName.
    */
   public abstract String             getEnterpriseDomainDBAuth(String dn) 
      throws EsmsEdDataSourceException;
 
   public abstract void               storeEnterpriseDomainDBAuth(String dn, 
      String dbName) throws EsmsEdDataSourceException;

   public abstract void               storeEnterpriseDomainDBs(String dn, 
      String[] DBNames) throws EsmsEdDataSourceException;

   public abstract void               removeEnterpriseDomainDBs(String dn, 
      String[] DBnames) throws EsmsEdDataSourceException;

   /**
    * Returns a boolean, and the matching removeEnterpriseRole takes an array of EsmsErCorbaRec
    * records rather than names.
    */
   public abstract boolean            storeEnterpriseRole(String domainName,
      String roleName) throws EsmsEdDataSourceException;

   public abstract boolean            removeEnterpriseRole(EsmsErCorbaRec[] roles)
      throws EsmsEdDataSourceException;

   /**
    * Read and written as a single boolean per dn through this call and storeEnterpriseDomainTrust.
    */
   public abstract boolean            getEnterpriseDomainTrust(String dn)
      throws EsmsEdDataSourceException;

   public abstract void               storeEnterpriseDomainTrust(String dn, 
      boolean trusted) throws EsmsEdDataSourceException;

   /**
    * Takes both a domain name and a role name, while the store and remove calls that follow take
    * only the role name.
    */
   public abstract EsmsEuCorbaRec[]   getEnterpriseRoleUsers(String domainName, 
      String roleName) throws EsmsEdDataSourceException;

   public abstract void               storeEnterpriseRoleUsers(String roleName,
      String[] userNames) throws EsmsEdDataSourceException;

   public abstract void               removeEnterpriseRoleUsers(String roleName,
      String[] userNames) throws EsmsEdDataSourceException;

   public abstract EsmsDbCorbaRec[]   getEnterpriseRoleDBs(String roleName)
      throws EsmsEdDataSourceException;

   public abstract void               storeEnterpriseRoleDBs(String roleName, 
      String[] DBs) throws EsmsEdDataSourceException;

   public abstract void               removeEnterpriseRoleDBs(String roleName, 
      String[] DBnames) throws EsmsEdDataSourceException;

   public abstract void               storeEnterpriseUserRoles(String userName,
      String[] roleNames) throws EsmsEdDataSourceException;

   public abstract void               removeEnterpriseUserRoles(String dn, 
      String[] names) throws EsmsEdDataSourceException;

   /**
    * Takes a two-dimensional string array, while getEnterpriseRoleGRs above returns
    * EsmsErGRCorbaRec records instead.
    */
   public abstract void               storeEnterpriseRoleGRs(String roleName,
      String[][] GRs) throws EsmsEdDataSourceException;

   public abstract void               removeEnterpriseRoleGRs(String roleName,
      String[][] GRs) throws EsmsEdDataSourceException;

   public abstract void               storeEnterpriseUsers(String domainName,
      String[] userNames) throws EsmsEdDataSourceException;

   /**
    * Takes an array of database records and reports its result as a boolean.
    */
   public abstract boolean            removeEnterpriseDatabase(
      EsmsDbCorbaRec[] DBs)  throws EsmsEdDataSourceException;

   public abstract AttrIdentifierCorbaRec[] getAttributeIdentifiers() 
      throws EsmsEdDataSourceException; 

   public abstract AttrIdentifierCorbaRec[] getAdminContextAttributeIdentifiers()
      throws EsmsEdDataSourceException;

   /**
    * Returns AttrCorbaRec entries, the same type that getEntriesAtSearchBase takes as its attrs
    * filter.
    */
   public abstract AttrCorbaRec[] getObjectAttributes(String commonName) 
      throws EsmsEdDataSourceException;

   /**
    * Takes only a base DN; getEntriesAtSearchBase below adds attribute filters and the reload and
    * one-level flags.
    */
   public abstract String[]                 getEntries(String baseDN) 
      throws EsmsEdDataSourceException;

   /**
    * When reload is set a new search is run, otherwise the entries of the last search are
    * returned. When bOnelevelonly is set, the search stays at one level below baseDN. attrs narrows
    * the search.
    */
   public abstract String[]                 getEntriesAtSearchBase(
      String baseDN, AttrCorbaRec[] attrs, boolean reload, 
      boolean bOnelevelonly) throws EsmsEdDataSourceException;
 
   public abstract String                   getDirectoryBaseDN()
      throws   EsmsEdDataSourceException;

   /**
    * Pairs with setUserSearchBase below, which sets the same value as a single string.
    */
   public abstract String                   getUserSearchBase()
      throws   EsmsEdDataSourceException;

   public abstract void                     setUserSearchBase(String base)
      throws   EsmsEdDataSourceException;


   /**
    * The attribute type is passed as an int alongside the attribute name.
    */
   public abstract String                   getDefaultAttributeSearchValue(
      String attr,int attrType) throws EsmsEdDataSourceException;

   public abstract String                   getUserWalletIssuedDN()
      throws   EsmsEdDataSourceException;

   public abstract String                   getUserSubjectDN()
      throws   EsmsEdDataSourceException;

   public abstract String                   getDBEnterpriseDomain(String dbName) 
      throws EsmsEdDataSourceException;
  
   public abstract CommonNameCorbaRec[] getContextUserSearchBases(String dn)
           throws EsmsEdDataSourceException;

   /**
    * Returns an OptionsCorbaRec, the same type that setPreferredOptions takes back.
    */
   public abstract OptionsCorbaRec    getOptions(boolean flag) 
      throws EsmsEdDataSourceException;

   public abstract void               setPreferredOptions(OptionsCorbaRec options) 
      throws EsmsEdDataSourceException;

   public abstract String             getDefaultWalletLocation() 
      throws EsmsEdDataSourceException ;

   public abstract String             getLdapUrl() 
      throws EsmsEdDataSourceException; 

   public abstract String             getOracleAdministrationContext() 
      throws EsmsEdDataSourceException;

   public abstract void               setSelectedAdministrationContext(String dn) 
      throws EsmsEdDataSourceException;

   public abstract String[]           getDirectoryServers() 
      throws EsmsEdDataSourceException;

   /**
    * Three database administrator groups each have a get, a remove and a create call; get takes a
    * name, while remove and create take a subject DN and an array of names.
    */
   public abstract CommonNameCorbaRec[] getDBInstallAdministrators(String name) 
      throws EsmsEdDataSourceException; 

   public abstract CommonNameCorbaRec[] getDBSecurityAdministrators(String name) 
      throws EsmsEdDataSourceException; 

   public abstract CommonNameCorbaRec[] getDBAdministrators(String name) 
      throws EsmsEdDataSourceException; 

   public abstract void               removeDBInstallAdministrators(
      String subjectDN, String[] adminsToRemove) throws EsmsEdDataSourceException;

   public abstract void               removeDBSecurityAdministrators(
      String subjectDN, String[] adminsToRemove) throws EsmsEdDataSourceException;

   public abstract void               removeDBAdministrators(
      String subjectDN, String[] adminsToRemove) throws EsmsEdDataSourceException;

   public abstract void               createDBInstallAdministrators(
      String subjectDN, String[] adminsToCreate) throws EsmsEdDataSourceException;

   public abstract void               createDBSecurityAdministrators(
      String subjectDN, String[] adminsToCreate) throws EsmsEdDataSourceException;

   public abstract void               createDBAdministrators(
      String subjectDN, String[] adminsToCreate) throws EsmsEdDataSourceException;
}
