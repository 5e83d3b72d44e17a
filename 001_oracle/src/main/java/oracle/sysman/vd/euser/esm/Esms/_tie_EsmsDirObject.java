/*
 * Turns each call on the _EsmsDirObjectImplBase type into the call of the same name on an
 * EsmsDirObjectOperations object kept in _delegate, passing arguments in their declared order and
 * returning the delegate's result unchanged. One of the two constructors sets that reference, and
 * no code here reassigns it, so it is the only state this class keeps. No method checks, copies or
 * converts its arguments, and none catches anything, so every exception from the delegate, checked
 * or not, reaches the caller as thrown. Whatever order of calls the object needs is up to the
 * delegate, because this layer imposes none.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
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

/** Implementation of the EsmsDirObject interface. 

    Delegates all calls to the {@link EsmsDirObjectOperations} class that this
    instance is tied to. */
public class _tie_EsmsDirObject 
   extends _EsmsDirObjectImplBase 
{
   // Data Members

   private EsmsDirObjectOperations _delegate;

   // Constructors

   public _tie_EsmsDirObject(EsmsDirObjectOperations delegate)
   {
      // The base class is built by its no-argument constructor, implicitly. A null delegate is
      // accepted here and only fails, with a NullPointerException, at the first forwarded call.
      _delegate = delegate;
   } // end of _tie_EsmsDirObject

   /**
    * Works like the one-argument form, except that the base class is built with poaName instead of
    * through its no-argument constructor.
    */
   public _tie_EsmsDirObject(EsmsDirObjectOperations delegate, String poaName)
   {
      // Java requires the superclass call to come first, so the base class is set up before the
      // delegate reference is stored.
      super(poaName);
      _delegate = delegate;
   } // end of _tie_EsmsDirObject

   // Methods

   public EsmsDirObjectOperations _delegate()
   {
      // Hands out the held reference itself, not a copy, so a caller can reach the implementation
      // directly and bypass this layer.
      return _delegate;
   } // end of _delegate

   /**
    * The record reference goes straight through, so the delegate works on the very object the
    * caller built. Any EsmsEdDataSourceException it throws propagates untouched.
    */
   public void addUser(EsmsUserCorbaRec user) 
      throws EsmsEdDataSourceException
   {
      _delegate.addUser(user);
   } // end of addUser

   public void cleanUp()
   {
      // This method declares no checked exception, so it compiles only because the delegate's
      // cleanUp declares none either. An unchecked exception would still pass through.
      _delegate.cleanUp();
   } // end of cleanUp

   public void commit(boolean validate) 
      throws ValidateException, 
             DataSourceUpdateException,
             InsufficientInitException
   {
      // The validate flag reaches the delegate unchanged. Whichever of the three declared
      // exceptions the delegate raises, ValidateException, DataSourceUpdateException or
      // InsufficientInitException, comes back untranslated, so callers can still tell them apart.
      _delegate.commit(validate);
   } // end of commit

   /**
    * The domains array is handed over as the same reference. Changes the delegate makes to its
    * elements are therefore visible to the caller, and a null or empty array is not screened here.
    */
   public void createContextAccessableDomains(String name, String[] domains) 
      throws EsmsEdDataSourceException
   {
      _delegate.createContextAccessableDomains(name, domains);
   } // end of createContextAccessableDomains

   /**
    * This method and the create...Administrators methods after it share one shape: a name and a
    * user array go to the delegate method of the same name, with no null check or deduplication at
    * this layer.
    */
   public void createDBAdministrators(String name, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.createDBAdministrators(name, users);
   } // end of createDBAdministrators

   public void createDBInstallAdministrators(String name, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.createDBInstallAdministrators(name, users);
   } // end of createDBInstallAdministrators

   public void createDBSecurityAdministrators(String name, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.createDBSecurityAdministrators(name, users);
   } // end of createDBSecurityAdministrators

   /**
    * The first parameter is called domain rather than name, but it sits in the same position as
    * name does in the sibling create methods, and it is forwarded the same way.
    */
   public void createEnterpriseDomainAdministrators(String domain, 
                                                    String[] users)
      throws EsmsEdDataSourceException
   {
      _delegate.createEnterpriseDomainAdministrators(domain, users);
   } // end of createEnterpriseDomainAdministrators

   public void createFullContextAdministrators(String name, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.createFullContextAdministrators(name, users);
   } // end of createFullContextAdministrators

   public void createNetAdministrators(String name, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.createNetAdministrators(name, users);
   } // end of createNetAdministrators

   public void createUserAdministrators(String name, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.createUserAdministrators(name, users);
   } // end of createUserAdministrators

   /**
    * Three Strings travel in the order name, dn, password. The compiler cannot tell them apart, so
    * callers must keep that order, and the password String is passed on as is.
    */
   public void createUserWallet(String name, String dn, String password) 
      throws EsmsEdDataSourceException
   {
      _delegate.createUserWallet(name, dn, password);
   } // end of createUserWallet

   /**
    * Returns the delegate's array itself. A null or empty result is passed back exactly as
    * received, so the caller has to cope with both.
    */
   public AttrIdentifierCorbaRec[] getAdminContextAttributeIdentifiers() 
      throws EsmsEdDataSourceException
   {
      return _delegate.getAdminContextAttributeIdentifiers();
   } // end of getAdminContextAttributeIdentifiers

   public AttrIdentifierCorbaRec[] getAttributeIdentifiers() 
      throws EsmsEdDataSourceException
   {
      return _delegate.getAttributeIdentifiers();
   } // end of getAttributeIdentifiers

   /**
    * The single user String is the only input, and the result comes straight from the delegate
    * with no filtering or sorting here.
    */
   public CommonNameCorbaRec[] getAuthorizedUsers(String user) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getAuthorizedUsers(user);
   } // end of getAuthorizedUsers

   /**
    * Takes an array of user names and returns the delegate's array of records. This layer does not
    * make sure the two arrays have equal length or matching order.
    */
   public CommonNameCorbaRec[] getCommonNameRecs(String[] users) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getCommonNameRecs(users);
   } // end of getCommonNameRecs

   public CommonNameCorbaRec[] getContextAccessableDomains(String context) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getContextAccessableDomains(context);
   } // end of getContextAccessableDomains

   public CommonNameCorbaRec[] getContextUserSearchBases(String context) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getContextUserSearchBases(context);
   } // end of getContextUserSearchBases

   public CommonNameCorbaRec[] getDBAdministrators(String db) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getDBAdministrators(db);
   } // end of getDBAdministrators

   /**
    * Returns a single String rather than a record array, taken unchanged from the delegate.
    */
   public String getDBEnterpriseDomain(String db) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getDBEnterpriseDomain(db);
   } // end of getDBEnterpriseDomain

   public EsmsErCorbaRec[] getDBEnterpriseRoles(String db) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getDBEnterpriseRoles(db);
   } // end of getDBEnterpriseRoles

   public CommonNameCorbaRec[] getDBInstallAdministrators(String db) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getDBInstallAdministrators(db);
   } // end of getDBInstallAdministrators

   public CommonNameCorbaRec[] getDBSecurityAdministrators(String db) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getDBSecurityAdministrators(db);
   } // end of getDBSecurityAdministrators

   /**
    * The attribute name and the int tier are forwarded as given; this layer performs no range
    * check.
    */
   public String getDefaultAttributeSearchValue(String attr, int tier) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getDefaultAttributeSearchValue(attr, tier);
   } // end of getDefaultAttributeSearchValue

   public String getDefaultWalletLocation() 
      throws EsmsEdDataSourceException
   {
      return _delegate.getDefaultWalletLocation();
   } // end of getDefaultWalletLocation

   public String getDirectoryBaseDN() 
      throws EsmsEdDataSourceException
   {
      return _delegate.getDirectoryBaseDN();
   } // end of getDirectoryBaseDN

   /**
    * Returns whatever array reference the delegate produces. Whether the caller may safely modify
    * it depends on the delegate, since nothing is copied here.
    */
   public String[] getDirectoryServers() 
      throws EsmsEdDataSourceException
   {
      return _delegate.getDirectoryServers();
   } // end of getDirectoryServers

   public EsmsDbCorbaRec[] getEnterpriseDBs(String context) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseDBs(context);
   } // end of getEnterpriseDBs

   public CommonNameCorbaRec[] getEnterpriseDomainAdministrators(String domain) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseDomainAdministrators(domain);
   } // end of getEnterpriseDomainAdministrators

   public String getEnterpriseDomainDBAuth(String domain) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseDomainDBAuth(domain);
   } // end of getEnterpriseDomainDBAuth

   public EsmsDbCorbaRec[] getEnterpriseDomainDBs(String domain) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseDomainDBs(domain);
   } // end of getEnterpriseDomainDBs

   public EsmsErCorbaRec[] getEnterpriseDomainRoles(String domain) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseDomainRoles(domain);
   } // end of getEnterpriseDomainRoles

   /**
    * The return type is a primitive boolean, so unlike the array getters this method cannot return
    * null. A failure can only arrive as an exception.
    */
   public boolean getEnterpriseDomainTrust(String domain) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseDomainTrust(domain);
   } // end of getEnterpriseDomainTrust

   public EsmsEuCorbaRec[] getEnterpriseDomainUsers(String domain) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseDomainUsers(domain);
   } // end of getEnterpriseDomainUsers

   /**
    * Returns one list record rather than an array, unlike most of the getters in this class.
    */
   public EsmsEdListCorbaRec getEnterpriseDomains()
      throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseDomains();
   } // end of getEnterpriseDomains

   public EsmsDbCorbaRec[] getEnterpriseRoleDBs(String role) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseRoleDBs(role);
   } // end of getEnterpriseRoleDBs

   public EsmsErGRCorbaRec[] getEnterpriseRoleGRs(String role) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseRoleGRs(role);
   } // end of getEnterpriseRoleGRs

   /**
    * role comes before domain, and both are Strings, so swapping them still compiles but asks the
    * delegate a different question.
    */
   public EsmsEuCorbaRec[] getEnterpriseRoleUsers(String role, String domain) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseRoleUsers(role, domain);
   } // end of getEnterpriseRoleUsers

   /**
    * directOnly goes through unchanged as the third argument. How it narrows the result is decided
    * entirely by the delegate.
    */
   public EsmsErCorbaRec[] getEnterpriseUserRoles(String user, 
                                                  String domain, 
                                                  boolean directOnly) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseUserRoles(user, domain, directOnly);
   } // end of getEnterpriseUserRoles

   /**
    * Returns plain Strings, whereas getEnterpriseDomainUsers takes the same domain argument and
    * returns EsmsEuCorbaRec records. Both results come straight from the delegate.
    */
   public String[] getEnterpriseUsers(String domain) throws EsmsEdDataSourceException
   {
      return _delegate.getEnterpriseUsers(domain);
   } // end of getEnterpriseUsers

   public String[] getEntries(String base) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEntries(base);
   } // end of getEntries

   /**
    * The reload and oneLevelOnly flags are forwarded in the same order that the delegate signature
    * declares.
    */
   public String[] getEntriesAtSearchBase(String base, 
                                          AttrCorbaRec[] attrs,
                                          boolean reload, 
                                          boolean oneLevelOnly) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getEntriesAtSearchBase(base, attrs, reload, oneLevelOnly);
   } // end of getEntriesAtSearchBase

   public CommonNameCorbaRec[] getFullContextAdministrators(String context) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getFullContextAdministrators(context);
   } // end of getFullContextAdministrators

   public String getLdapUrl() throws EsmsEdDataSourceException
   {
      return _delegate.getLdapUrl();
   } // end of getLdapUrl

   public EsmsLogonCorbaRec getLogon() throws EsmsEdDataSourceException
   {
      return _delegate.getLogon();
   } // end of getLogon

   /**
    * Unlike the getters around it, this method declares no checked exception, so any failure the
    * delegate raises here can only be unchecked.
    */
   public String getName()
   {
      return _delegate.getName();
   } // end of getName

   public String[] getNamingContexts() throws EsmsEdDataSourceException
   {
      return _delegate.getNamingContexts();
   } // end of getNamingContexts

   public CommonNameCorbaRec[] getNetAdministrators(String net) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getNetAdministrators(net);
   } // end of getNetAdministrators

   /**
    * Has the same signature as getEnterpriseDomainDBs. How the databases are divided between the
    * two calls is decided only by the delegate.
    */
   public EsmsDbCorbaRec[] getNonEnterpriseDomainDBs(String domain) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getNonEnterpriseDomainDBs(domain);
   } // end of getNonEnterpriseDomainDBs

   public EsmsDbCorbaRec[] getNonEnterpriseRoleDBs(String role) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getNonEnterpriseRoleDBs(role);
   } // end of getNonEnterpriseRoleDBs

   public AttrCorbaRec[] getObjectAttributes(String dn) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getObjectAttributes(dn);
   } // end of getObjectAttributes

   /**
    * The now flag chooses which option set the delegate returns.
    */
   public OptionsCorbaRec getOptions(boolean now) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getOptions(now); 
   } // end of getOptions

   public String getOracleAdministrationContext() 
      throws EsmsEdDataSourceException
   {
      return _delegate.getOracleAdministrationContext();
   } // end of getOracleAdministrationContext

   /**
    * Takes a dn and returns one OracleContextCorbaRec. getOracleContexts, by contrast, takes
    * nothing and returns an array of CommonNameCorbaRec.
    */
   public OracleContextCorbaRec getOracleContext(String dn)
      throws EsmsEdDataSourceException
   {
      return _delegate.getOracleContext(dn);
   } // end of getOracleContext

   public CommonNameCorbaRec[] getOracleContexts() 
      throws EsmsEdDataSourceException
   {
      return _delegate.getOracleContexts();
   } // end of getOracleContexts

   /**
    * Declares no checked exception, like getName, so the warning text is returned with no failure
    * path other than an unchecked exception.
    */
   public String getRemoveWarning()
   {
      return _delegate.getRemoveWarning();
   } // end of getRemoveWarning

   public CommonNameCorbaRec[] getUserAdministrators(String user) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getUserAdministrators(user);
   } // end of getUserAdministrators

   public EsmsUserCorbaRec getUserDetails(String dn) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getUserDetails(dn);
   } // end of getUserDetails

   public MappingCorbaRec[] getUserSchemaMappings(String dn) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getUserSchemaMappings(dn);
   } // end of getUserSchemaMappings

   public String getUserSearchBase() throws EsmsEdDataSourceException
   {
      return _delegate.getUserSearchBase();
   } // end of getUserSearchBase

   public String getUserSubjectDN() throws EsmsEdDataSourceException
   {
      return _delegate.getUserSubjectDN();
   } // end of getUserSubjectDN

   public String getUserWalletIssuedDN() throws EsmsEdDataSourceException
   {
      return _delegate.getUserWalletIssuedDN();
   } // end of getUserWalletIssuedDN

   /**
    * The arguments go in the order includeRoot, directory, filters. The two booleans are adjacent,
    * so a swapped pair compiles without warning, and filters is passed as the caller's own array
    * reference.
    */
   public CommonNameCorbaRec[] getUsers(boolean includeRoot, 
                                        boolean directory,
                                        String[] filters) 
      throws EsmsEdDataSourceException
   {
      return _delegate.getUsers(includeRoot, directory, filters);
   } // end of getUsers

   /**
    * Failure is reported through InitFailureException rather than EsmsEdDataSourceException, and
    * initLevel is passed on with no range check at this layer.
    */
   public void initialize(int initLevel) throws InitFailureException
   {
      _delegate.initialize(initLevel);
   } // end of initialize

   public void initializeBackend() throws EsmsEdDataSourceException
   {
      _delegate.initializeBackend();
   } // end of initializeBackend

   /**
    * Only the URL is sent. Unlike initializeDirectoryAuth, no logon record or wallet data is
    * involved, and the String reaches the delegate unchanged.
    */
   public void initializeDirectoryAnon(String ldapUrl) 
      throws EsmsEdDataSourceException
   {
      _delegate.initializeDirectoryAnon(ldapUrl);
   } // end of initializeDirectoryAnon

   /**
    * Connection details, including the authentication mode, are forwarded without validation.
    */
   public void initializeDirectoryAuth(EsmsLogonCorbaRec logon, 
                                       boolean useSSL,
                                       int authMode, 
                                       String walletLoc,
                                       String walletPw)
      throws EsmsEdDataSourceException
   {
      // useSSL and authMode differ in type, so swapping them fails to compile. walletLoc and
      // walletPw are both Strings, so their order relies on the caller alone.
      _delegate.initializeDirectoryAuth(logon, useSSL, authMode, walletLoc, walletPw);
   } // end of initializeDirectoryAuth

   /**
    * Declares EsmsEdDataSourceException even though it only reports a boolean, so checking the
    * connection state can itself throw.
    */
   public boolean isConnected() throws EsmsEdDataSourceException
   {
      return _delegate.isConnected();
   } // end of isConnected

   /**
    * Neither isCreating nor isModified declares a checked exception. Each returns the delegate's
    * flag as is, with no caching here.
    */
   public boolean isCreating()
   {
      return _delegate.isCreating();
   } // end of isCreating

   public boolean isModified()
   {
      return _delegate.isModified();
   } // end of isModified

   public void logout() throws EsmsEdDataSourceException
   {
      _delegate.logout();
   } // end of logout

   public boolean passwordRestrictedUsers(String context) 
      throws EsmsEdDataSourceException
   {
      return _delegate.passwordRestrictedUsers(context);
   } // end of passwordRestrictedUsers

   /**
    * Like initialize, it reports failure through InitFailureException, but it passes no level
    * argument to the delegate.
    */
   public void reinitialize() throws InitFailureException
   {
      _delegate.reinitialize();
   } // end of reinitialize

   /**
    * The only method here whose sole declared checked exception is DataSourceUpdateException. It
    * sends no arguments to the delegate.
    */
   public void remove() throws DataSourceUpdateException
   {
      _delegate.remove() ;
   } // end of remove

   public void removeContextAccessableDomains(String context,
                                              String[] domains) 
      throws EsmsEdDataSourceException
   {
      _delegate.removeContextAccessableDomains(context, domains);
   } // end of removeContextAccessableDomains

   public void removeDBAdministrators(String db, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.removeDBAdministrators(db, users);
   } // end of removeDBAdministrators

   public void removeDBInstallAdministrators(String db, String[] users)
      throws EsmsEdDataSourceException
   {
      _delegate.removeDBInstallAdministrators(db, users);
   } // end of removeDBInstallAdministrators

   public void removeDBSecurityAdministrators(String db, String[] users)
      throws EsmsEdDataSourceException
   {
      _delegate.removeDBSecurityAdministrators(db, users);
   } // end of removeDBSecurityAdministrators

   /**
    * Takes whole records rather than names and returns the delegate's boolean. This layer gives
    * true and false no meaning of its own, and removeEnterpriseDomain and removeEnterpriseRole
    * work the same way.
    */
   public boolean removeEnterpriseDatabase(EsmsDbCorbaRec[] dbs) 
      throws EsmsEdDataSourceException
   {
      return _delegate.removeEnterpriseDatabase(dbs);
   } // end of removeEnterpriseDatabase

   public boolean removeEnterpriseDomain(EsmsEdCorbaRec[] domains) 
      throws EsmsEdDataSourceException
   {
      return _delegate.removeEnterpriseDomain(domains);
   } // end of removeEnterpriseDomain

   public void removeEnterpriseDomainAdministrators(String domain, 
                                                    String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.removeEnterpriseDomainAdministrators(domain, users);
   } // end of removeEnterpriseDomainAdministrators

   public void removeEnterpriseDomainDBs(String domain, String[] dbs) 
      throws EsmsEdDataSourceException
   {
      _delegate.removeEnterpriseDomainDBs(domain, dbs);
   } // end of removeEnterpriseDomainDBs

   public void removeEnterpriseDomainUsers(String domain, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.removeEnterpriseDomainUsers(domain, users);
   } // end of removeEnterpriseDomainUsers

   public boolean removeEnterpriseRole(EsmsErCorbaRec[] roles) 
      throws EsmsEdDataSourceException
   {
      return _delegate.removeEnterpriseRole(roles);
   } // end of removeEnterpriseRole

   public void removeEnterpriseRoleDBs(String role, String[] dbs) 
      throws EsmsEdDataSourceException
   {
      _delegate.removeEnterpriseRoleDBs(role, dbs);
   } // end of removeEnterpriseRoleDBs

   /**
    * grs is a two-dimensional array handed over as a single reference. Rows of different lengths
    * and null rows are not checked here.
    */
   public void removeEnterpriseRoleGRs(String role, String[][] grs) 
      throws EsmsEdDataSourceException
   {
      _delegate.removeEnterpriseRoleGRs(role, grs);
   } // end of removeEnterpriseRoleGRs

   public void removeEnterpriseRoleUsers(String role, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.removeEnterpriseRoleUsers(role, users);
   } // end of removeEnterpriseRoleUsers

   public void removeEnterpriseUserRoles(String user, String[] roles) 
      throws EsmsEdDataSourceException
   {
      _delegate.removeEnterpriseUserRoles(user, roles);
   } // end of removeEnterpriseUserRoles

   public void removeFullContextAdministrators(String context, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.removeFullContextAdministrators(context, users);
   } // end of removeFullContextAdministrators

   public void removeNetAdministrators(String net, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.removeNetAdministrators(net, users);
   } // end of removeNetAdministrators

   public void removeUser(String dn) throws EsmsEdDataSourceException
   {
      _delegate.removeUser(dn);
   } // end of removeUser

   public void removeUserAdministrators(String user, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.removeUserAdministrators(user, users);
   } // end of removeUserAdministrators

   /**
    * The wallet flag and the password are both forwarded as given.
    */
   public void resetDirectoryUser(String password, boolean doWallet, String dn) 
      throws EsmsEdDataSourceException
   {
      _delegate.resetDirectoryUser(password, doWallet, dn);
   } // end of resetDirectoryUser

   /**
    * Declares no checked exception, so whatever rollback the delegate performs cannot report a
    * checked failure through this method.
    */
   public void revert()
   {
      _delegate.revert();
   } // end of revert

   /**
    * The other ServerObject goes to the delegate for comparison, so the answer does not depend on
    * this tie's identity. Ties over different delegates can report true if the delegate says so.
    */
   public boolean sameDataSourceObject(ServerObject other)
   {
      return _delegate.sameDataSourceObject(other);
   } // end of sameDataSourceObject

   public void setName(String name)
   {
      _delegate.setName(name);
   } // end of setName

   /**
    * The new context record comes first and oldName second, and both reach the delegate in that
    * order.
    */
   public void setOracleContext(OracleContextCorbaRec ctx, String oldName) 
      throws EsmsEdDataSourceException
   {
      _delegate.setOracleContext(ctx, oldName);
   } // end of setOracleContext

   /**
    * passwordRestrictedUsers takes the same context String and returns a boolean, while this
    * method sends a boolean in. Neither keeps a copy at this layer.
    */
   public void setPasswordRestrictedUsers(String context, boolean restrictSpecialPasswords) 
      throws EsmsEdDataSourceException
   {
      _delegate.setPasswordRestrictedUsers(context, restrictSpecialPasswords);
   } // end of setPasswordRestrictedUsers

   /**
    * The record has the same type that getOptions returns, and it is forwarded by reference.
    */
   public void setPreferredOptions(OptionsCorbaRec opts) 
      throws EsmsEdDataSourceException
   {
      _delegate.setPreferredOptions(opts);
   } // end of setPreferredOptions

   public void setSelectedAdministrationContext(String context)
      throws EsmsEdDataSourceException
   {
      _delegate.setSelectedAdministrationContext(context);
   } // end of setSelectedAdministrationContext

   /**
    * getUserSearchBase returns a String of the same kind. Neither value is cached here, so every
    * get goes to the delegate.
    */
   public void setUserSearchBase(String base) throws EsmsEdDataSourceException
   {
      _delegate.setUserSearchBase(base);
   } // end of setUserSearchBase

   /**
    * Six arguments are forwarded in declaration order; swapping email and password would not
    * be caught at compile time, because both are Strings.
    */
   public void storeDirectoryUser(String userDN,
                                  String[] uAttrs,
                                  String email,
                                  String password,
                                  boolean doWallet,
                                  String context) 
      throws EsmsEdDataSourceException
   {
      _delegate.storeDirectoryUser(userDN, uAttrs, email,
                                   password, doWallet, context);
   } // end of storeDirectoryUser

   /**
    * Unlike the other store methods, this one returns a String from the delegate. domain comes
    * before parent, and both are unchecked Strings.
    */
   public String storeEnterpriseDomain(String domain, String parent) 
      throws EsmsEdDataSourceException
   {
      return _delegate.storeEnterpriseDomain(domain, parent);
   } // end of storeEnterpriseDomain

   public void storeEnterpriseDomainDBAuth(String domain, String auth)
      throws EsmsEdDataSourceException
   {
      _delegate.storeEnterpriseDomainDBAuth(domain, auth);
   } // end of storeEnterpriseDomainDBAuth

   public void storeEnterpriseDomainDBs(String domain, String[] dbs) 
      throws EsmsEdDataSourceException
   {
      _delegate.storeEnterpriseDomainDBs(domain, dbs);
   } // end of storeEnterpriseDomainDBs

   public void storeEnterpriseDomainTrust(String domain, boolean trust) 
      throws EsmsEdDataSourceException
   {
      _delegate.storeEnterpriseDomainTrust(domain, trust);
   } // end of storeEnterpriseDomainTrust

   public void storeEnterpriseDomainUsers(String domain, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.storeEnterpriseDomainUsers(domain, users);
   } // end of storeEnterpriseDomainUsers

   /**
    * Returns the delegate's boolean, which is the only store method besides storeEnterpriseDomain
    * that hands a result back.
    */
   public boolean storeEnterpriseRole(String role, String domain) 
      throws EsmsEdDataSourceException
   {
      return _delegate.storeEnterpriseRole(role, domain);
   } // end of storeEnterpriseRole

   public void storeEnterpriseRoleDBs(String role, String[] dbs) 
      throws EsmsEdDataSourceException
   {
      _delegate.storeEnterpriseRoleDBs(role, dbs);
   } // end of storeEnterpriseRoleDBs

   /**
    * Has the same two-dimensional shape as removeEnterpriseRoleGRs, and the grs reference is
    * passed without any check on its rows.
    */
   public void storeEnterpriseRoleGRs(String role, String[][] grs) 
      throws EsmsEdDataSourceException
   {
      _delegate.storeEnterpriseRoleGRs(role, grs);
   } // end of storeEnterpriseRoleGRs

   public void storeEnterpriseRoleUsers(String role, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.storeEnterpriseRoleUsers(role, users);
   } // end of storeEnterpriseRoleUsers

   public void storeEnterpriseUserRoles(String user, String[] roles) 
      throws EsmsEdDataSourceException
   {
      _delegate.storeEnterpriseUserRoles(user, roles);
   } // end of storeEnterpriseUserRoles

   /**
    * Has the same signature as storeEnterpriseDomainUsers. Each call goes to its own delegate
    * method of the same name, so choosing the wrong one still compiles.
    */
   public void storeEnterpriseUsers(String domain, String[] users) 
      throws EsmsEdDataSourceException
   {
      _delegate.storeEnterpriseUsers(domain, users);
   } // end of storeEnterpriseUsers

   /**
    * Sends one MappingSetCorbaRec, while getUserSchemaMappings returns an array of MappingCorbaRec
    * for a dn, so the two types differ at this layer.
    */
   public void storeUserSchemaMapping(String dn, MappingSetCorbaRec mapping) 
      throws EsmsEdDataSourceException
   {
      _delegate.storeUserSchemaMapping(dn, mapping);
   } // end of storeUserSchemaMapping

} // end of _tie_EsmsDirObject
