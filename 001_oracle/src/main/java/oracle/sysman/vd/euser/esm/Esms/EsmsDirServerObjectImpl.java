/*
 * Declares the full operation set of EsmsDirObjectOperations as abstract methods and adds only two
 * public integer codes, a shared backend reference and a constructor that prints one line to
 * standard output. Every operation declares EsmsEdDataSourceException, the CORBA user exception
 * defined beside this class. Each failure a subclass reports therefore reaches the caller as that
 * one type, carrying a reason string and an integer hint. Many operations come in groups of get,
 * create or store, and remove, keyed by a DN or name plus a String array. Subclasses supply the
 * bodies: EsmsDirUserObjectImpl forwards its user calls to m_backend, which must be assigned
 * before any of them runs.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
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
 *
 * API EsmsDirServerObjectImpl.
 * 
 */
public abstract class EsmsDirServerObjectImpl
        extends ServerObjectImpl
        implements EsmsDirObjectOperations
{
    /**
     * Public static and not final, so any code can reassign it; this field and ESMS_REMOVE hold 0
     * and 1, two distinct codes.
     */
    public static int            ESMS_STORE = 0;
    public static int            ESMS_REMOVE = 1;

    /**
     * Shared by subclasses as the target of forwarded calls. Nothing here assigns it, so it stays
     * null until set from outside, and any call forwarded through it before then throws
     * NullPointerException.
     */
    public EsmsBackendManager  m_backend = null;

    /**
     * Constructor.
     */
    public EsmsDirServerObjectImpl()
    {
        // Writes to standard output on every construction, separately from the AdminTRACE output
        // of the subclass constructor that runs after it.
        System.out.println("EsmsDirServerObjectImpl: constructed..");

    } // constructor


    // --------------------------------------------------------------------
    //
    // public API methods.
    //
    // --------------------------------------------------------------------

    public abstract void
    addUser(EsmsUserCorbaRec corbaRec)
    throws EsmsEdDataSourceException;

    /**
     * Takes a context DN and an array of domain names; removeContextAccessableDomains takes the
     * same pair, and getContextAccessableDomains reads them back as CommonNameCorbaRec records.
     */
    public abstract void
    createContextAccessableDomains(java.lang.String contextDN,
                                   java.lang.String[] edNames)
    throws EsmsEdDataSourceException;

    /**
     * The three DB administrator groups (plain, install, security) each have create, remove and
     * get methods keyed by the same dbName string, and each create or remove takes the whole
     * administrator array in one call.
     */
    public abstract void
    createDBAdministrators(java.lang.String dbName,
                           java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    public abstract void
    createDBInstallAdministrators(java.lang.String dbName,
                                  java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    public abstract void
    createDBSecurityAdministrators(java.lang.String dbName,
                                   java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    /**
     * Keyed by the domain DN; removeEnterpriseDomainAdministrators and
     * getEnterpriseDomainAdministrators take the same edDN.
     */
    public abstract void
    createEnterpriseDomainAdministrators(java.lang.String edDN,
                                         java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    /**
     * Create and remove take a contextDN, while the matching getter's parameter is named dn.
     */
    public abstract void
    createFullContextAdministrators(java.lang.String contextDN,
                                    java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    /**
     * Create takes netDN while removeNetAdministrators and getNetAdministrators take netName, so
     * the parameter names differ within this group.
     */
    public abstract void
    createNetAdministrators(java.lang.String netDN,
                            java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    /**
     * Keyed by userDN here and in removeUserAdministrators; the getter takes dn.
     */
    public abstract void
    createUserAdministrators(java.lang.String userDN,
                             java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    /**
     * Takes location, password and DN as three Strings in that order; because all three share one
     * type, swapped arguments still compile.
     */
    public abstract void
    createUserWallet(java.lang.String loc, java.lang.String pass, java.lang.String dn)
    throws EsmsEdDataSourceException;

    /**
     * This method and getAttributeIdentifiers both take no argument and return
     * AttrIdentifierCorbaRec arrays.
     */
    public abstract AttrIdentifierCorbaRec[]
    getAdminContextAttributeIdentifiers()
    throws EsmsEdDataSourceException;

    public abstract AttrIdentifierCorbaRec[]
    getAttributeIdentifiers()
    throws EsmsEdDataSourceException;

    public abstract CommonNameCorbaRec[]
    getAuthorizedUsers(java.lang.String contextName)
    throws EsmsEdDataSourceException;

    /**
     * Takes an array of names and returns one array of CommonNameCorbaRec records; the declaration
     * fixes no relation between their lengths.
     */
    public abstract CommonNameCorbaRec[]
    getCommonNameRecs(java.lang.String[] names)
    throws EsmsEdDataSourceException;

    public abstract CommonNameCorbaRec[]
    getContextAccessableDomains(java.lang.String contextDN)
    throws EsmsEdDataSourceException;

    public abstract CommonNameCorbaRec[]
    getContextUserSearchBases(java.lang.String contextDN)
    throws EsmsEdDataSourceException;

    public abstract CommonNameCorbaRec[]
    getDBAdministrators(java.lang.String dbName)
    throws EsmsEdDataSourceException;

    /**
     * Returns a single String for one database DN, while getDBEnterpriseRoles below returns an
     * array of role records for the same kind of key.
     */
    public abstract java.lang.String
    getDBEnterpriseDomain(java.lang.String dbDN)
    throws EsmsEdDataSourceException;

    public abstract EsmsErCorbaRec[] 
    getDBEnterpriseRoles(java.lang.String dbDN)
    throws EsmsEdDataSourceException;

    public abstract CommonNameCorbaRec[]
    getDBInstallAdministrators(java.lang.String dbName)
    throws EsmsEdDataSourceException;

    public abstract CommonNameCorbaRec[]
    getDBSecurityAdministrators(java.lang.String dbName)
    throws EsmsEdDataSourceException;


    /**
     * maxValues is an int limit passed by the caller; the result is one String.
     */
    public abstract String
    getDefaultAttributeSearchValue(String attributeName, int maxValues)
    throws EsmsEdDataSourceException;


    public abstract String
    getDefaultWalletLocation()
    throws EsmsEdDataSourceException;


    public abstract java.lang.String
    getDirectoryBaseDN()
    throws EsmsEdDataSourceException;

    public abstract java.lang.String[]
    getDirectoryServers()
    throws EsmsEdDataSourceException;


    /**
     * Takes one dbName yet returns an array of database records.
     */
    public abstract EsmsDbCorbaRec[]
    getEnterpriseDBs(java.lang.String dbName)
    throws EsmsEdDataSourceException;

    public abstract CommonNameCorbaRec[]
    getEnterpriseDomainAdministrators(java.lang.String edDN)
    throws EsmsEdDataSourceException;

    /**
     * Paired with storeEnterpriseDomainDBAuth, which writes a String for the same edDN.
     */
    public abstract java.lang.String
    getEnterpriseDomainDBAuth(java.lang.String edDN)
    throws EsmsEdDataSourceException;

    public abstract EsmsDbCorbaRec[]
    getEnterpriseDomainDBs(java.lang.String edDN)
    throws EsmsEdDataSourceException;

    public abstract EsmsErCorbaRec[]
    getEnterpriseDomainRoles(java.lang.String domainName)
    throws EsmsEdDataSourceException;

    /**
     * Reads back the kind of boolean that storeEnterpriseDomainTrust takes for an edDN.
     */
    public abstract boolean
    getEnterpriseDomainTrust(java.lang.String edDN)
    throws EsmsEdDataSourceException;

    /**
     * Returns EsmsEuCorbaRec records, whereas getEnterpriseUsers returns plain Strings.
     */
    public abstract EsmsEuCorbaRec[]
    getEnterpriseDomainUsers(java.lang.String edDN)
    throws EsmsEdDataSourceException;

    /**
     * Returns one list record rather than an array, unlike the other enterprise-domain getters.
     */
    public abstract EsmsEdListCorbaRec
    getEnterpriseDomains()
    throws EsmsEdDataSourceException;

    public abstract EsmsDbCorbaRec[]
    getEnterpriseRoleDBs(java.lang.String roleDN)
    throws EsmsEdDataSourceException;

    /**
     * The GR records here pair with the String[][] roleProps that storeEnterpriseRoleGRs and
     * removeEnterpriseRoleGRs take.
     */
    public abstract EsmsErGRCorbaRec[]
    getEnterpriseRoleGRs(java.lang.String roleName)
    throws EsmsEdDataSourceException;

    /**
     * Needs both the domain DN and the role DN.
     */
    public abstract EsmsEuCorbaRec[]
    getEnterpriseRoleUsers(java.lang.String domainDN, java.lang.String roleDN)
    throws EsmsEdDataSourceException;

    /**
     * immediateOnly is a boolean filter chosen by the caller alongside the domain and user DNs.
     */
    public abstract EsmsErCorbaRec[]
    getEnterpriseUserRoles(java.lang.String domainDN,
                           java.lang.String userDN,
                           boolean immediateOnly)
    throws EsmsEdDataSourceException;

    public abstract java.lang.String[]
    getEnterpriseUsers(java.lang.String domainDN)
    throws EsmsEdDataSourceException;


    /**
     * Takes only a search base, unlike getEntriesAtSearchBase, which also takes attributes and two
     * flags.
     */
    public abstract String[]
    getEntries(String searchBase)
    throws EsmsEdDataSourceException;

    /**
     * reload runs a new search instead of returning the last search's entries; oneLevelOnly keeps
     * the search one level below searchBase.
     */
    public abstract String[]
    getEntriesAtSearchBase(String searchBase, AttrCorbaRec[] attributes,
			   boolean reload, boolean oneLevelOnly)
    throws EsmsEdDataSourceException;


    public abstract CommonNameCorbaRec[]
    getFullContextAdministrators(java.lang.String dn)
    throws EsmsEdDataSourceException;

    public abstract String
    getLdapUrl()
    throws EsmsEdDataSourceException;


    /**
     * Returns the same EsmsLogonCorbaRec type that initializeDirectoryAuth takes as its first
     * argument.
     */
    public abstract EsmsLogonCorbaRec
    getLogon()
    throws EsmsEdDataSourceException;

    public abstract String[]
    getNamingContexts()
    throws EsmsEdDataSourceException;

    public abstract CommonNameCorbaRec[]
    getNetAdministrators(java.lang.String netName)
    throws EsmsEdDataSourceException;

    /**
     * The non-enterprise DB getters mirror getEnterpriseDomainDBs and getEnterpriseRoleDBs, with
     * the same DN parameter and EsmsDbCorbaRec[] result.
     */
    public abstract EsmsDbCorbaRec[]
    getNonEnterpriseDomainDBs(java.lang.String edDN)
    throws EsmsEdDataSourceException;

    public abstract EsmsDbCorbaRec[]
    getNonEnterpriseRoleDBs(java.lang.String roleDN)
    throws EsmsEdDataSourceException;

    public abstract AttrCorbaRec[]
    getObjectAttributes(java.lang.String dn)
    throws EsmsEdDataSourceException;

    /**
     * The preferred flag selects which option set is read; setPreferredOptions writes the same
     * record type.
     */
    public abstract OptionsCorbaRec
    getOptions(boolean preferred)
    throws EsmsEdDataSourceException;

    /**
     * Returns the context as a String; setSelectedAdministrationContext takes a context DN String.
     */
    public abstract java.lang.String
    getOracleAdministrationContext()
    throws EsmsEdDataSourceException;

    /**
     * Returns the record type that setOracleContext takes together with a password.
     */
    public abstract OracleContextCorbaRec
    getOracleContext(java.lang.String contextDN)
    throws EsmsEdDataSourceException;

    public abstract CommonNameCorbaRec[]
    getOracleContexts()
    throws EsmsEdDataSourceException;

    public abstract CommonNameCorbaRec[]
    getUserAdministrators(java.lang.String dn)
    throws EsmsEdDataSourceException;

    /**
     * Implemented in EsmsDirUserObjectImpl by handing the name straight to m_backend.
     */
    public abstract EsmsUserCorbaRec
    getUserDetails(String userName)
    throws EsmsEdDataSourceException;

    public abstract MappingCorbaRec[]
    getUserSchemaMappings(java.lang.String internalUserDN)
    throws EsmsEdDataSourceException;

    /**
     * getUserSearchBase and setUserSearchBase are both implemented in EsmsDirUserObjectImpl by
     * forwarding to m_backend.
     */
    public abstract String
    getUserSearchBase()
    throws EsmsEdDataSourceException;

    public abstract String
    getUserSubjectDN()
    throws EsmsEdDataSourceException;

    public abstract String
    getUserWalletIssuedDN()
    throws EsmsEdDataSourceException;


    /**
     * EsmsDirUserObjectImpl adds a one-argument getUsers that returns Strings. That is an
     * overload, so this three-argument form stays abstract there.
     */
    public abstract CommonNameCorbaRec[]
    getUsers(boolean includeDisabled, boolean includeEnabled, String[] searchBase)
    throws EsmsEdDataSourceException;


    /**
     * Takes no arguments; the two directory initializers that follow take either only an LDAP URL
     * or full logon and wallet settings.
     */
    public abstract void
    initializeBackend()
    throws EsmsEdDataSourceException;

    public abstract void
    initializeDirectoryAnon(java.lang.String ldapUrl)
    throws EsmsEdDataSourceException;

    /**
     * Authenticated connect, taking the logon record, an SSL choice, the SSL authentication mode,
     * a wallet location and a wallet password.
     */
    public abstract void
    initializeDirectoryAuth(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec logonRec, boolean useSSL, int authMode, String walletLoc,
                            java.lang.String walletPw)
    throws EsmsEdDataSourceException;

    /**
     * isConnected and logout take no arguments, so any state they rely on lives in the subclass.
     */
    public abstract boolean
    isConnected()
    throws EsmsEdDataSourceException;

    public abstract void
    logout()
    throws EsmsEdDataSourceException;

    /**
     * Reads a boolean per contextDN, while setPasswordRestrictedUsers takes a userDN and the flag,
     * so the two are keyed by different DNs.
     */
    public abstract boolean
    passwordRestrictedUsers(java.lang.String contextDN)
    throws EsmsEdDataSourceException;

    public abstract void
    removeContextAccessableDomains(java.lang.String contextDN,
                                   java.lang.String[] edNames)
    throws EsmsEdDataSourceException;

    public abstract void
    removeDBAdministrators(java.lang.String dbName,
                           java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    public abstract void
    removeDBInstallAdministrators(java.lang.String dbName,
                                  java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    public abstract void
    removeDBSecurityAdministrators(java.lang.String dbName,
                                   java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    /**
     * removeEnterpriseDatabase, removeEnterpriseDomain and removeEnterpriseRole take arrays of
     * full records and return a boolean; the other remove methods take name or DN strings and
     * return nothing.
     */
    public abstract boolean
    removeEnterpriseDatabase(EsmsDbCorbaRec[] dbs)
    throws EsmsEdDataSourceException;

    public abstract boolean
    removeEnterpriseDomain(EsmsEdCorbaRec[] domains)
    throws EsmsEdDataSourceException;

    public abstract void
    removeEnterpriseDomainAdministrators(java.lang.String edDN,
                                         java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    /**
     * Keyed by edName, like storeEnterpriseDomainDBs, whereas getEnterpriseDomainDBs takes edDN.
     */
    public abstract void
    removeEnterpriseDomainDBs(java.lang.String edName, java.lang.String[] dbs)
    throws EsmsEdDataSourceException;

    public abstract void
    removeEnterpriseDomainUsers(java.lang.String domainName,
                                java.lang.String[] userDNs)
    throws EsmsEdDataSourceException;


    public abstract boolean
    removeEnterpriseRole(EsmsErCorbaRec[] roles)
    throws EsmsEdDataSourceException;

    public abstract void
    removeEnterpriseRoleDBs(java.lang.String roleName,
                            java.lang.String[] dbDNs)
    throws EsmsEdDataSourceException;

    /**
     * roleProps is a two-dimensional String array, the same shape storeEnterpriseRoleGRs takes.
     */
    public abstract void
    removeEnterpriseRoleGRs(java.lang.String roleName,
                            java.lang.String[][] roleProps)
    throws EsmsEdDataSourceException;

    public abstract void
    removeEnterpriseRoleUsers(java.lang.String roleName, java.lang.String[] userDNs)
    throws EsmsEdDataSourceException;

    /**
     * Takes a userDN and role DNs, the reverse of removeEnterpriseRoleUsers, which takes a role
     * name and user DNs.
     */
    public abstract void
    removeEnterpriseUserRoles(java.lang.String userDN, java.lang.String[] roleDNs)
    throws EsmsEdDataSourceException;

    public abstract void
    removeFullContextAdministrators(java.lang.String contextDN,
                                    java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    public abstract void
    removeNetAdministrators(java.lang.String netName, java.lang.String[] administrators)
    throws EsmsEdDataSourceException;

    /**
     * EsmsDirUserObjectImpl implements this by tracing the name and forwarding it to m_backend.
     */
    public abstract void
    removeUser(java.lang.String userName)
    throws EsmsEdDataSourceException;

    public abstract void
    removeUserAdministrators(java.lang.String userDN,
                             java.lang.String[] administrators)
    throws EsmsEdDataSourceException;


    /**
     * Resets the password and the wallet status (doWallet) of the user at userDN.
     */
    public abstract void
    resetDirectoryUser(java.lang.String password, boolean doWallet, java.lang.String userDN)
    throws EsmsEdDataSourceException;


    /**
     * Takes a password beside the context record, unlike the other setters here.
     */
    public abstract void
    setOracleContext(OracleContextCorbaRec ctxRec, java.lang.String password)
    throws EsmsEdDataSourceException;


    public abstract void
    setPasswordRestrictedUsers(java.lang.String userDN, boolean restricted)
    throws EsmsEdDataSourceException;


    public abstract void
    setPreferredOptions(OptionsCorbaRec opts)
    throws EsmsEdDataSourceException;


    public abstract void
    setSelectedAdministrationContext(java.lang.String contextDN)
    throws EsmsEdDataSourceException;


    public abstract void
    setUserSearchBase(java.lang.String searchBase)
    throws EsmsEdDataSourceException;


    /**
     * Stores a directory user with its attributes, e-mail address, password, wallet choice and
     * context DN in one call.
     */
    public abstract void
    storeDirectoryUser(java.lang.String userDN,
                       java.lang.String[] userAttrs,
                       java.lang.String email,
                       java.lang.String password,
                       boolean doWallet,
                       java.lang.String context)
    throws EsmsEdDataSourceException;


    /**
     * The only store method here with a String result; storeEnterpriseRole returns a boolean, and
     * the other store methods return nothing.
     */
    public abstract String
    storeEnterpriseDomain(java.lang.String ctxDN, java.lang.String edName)
    throws EsmsEdDataSourceException;


    public abstract void
    storeEnterpriseDomainDBAuth(java.lang.String edDN, java.lang.String auth)
    throws EsmsEdDataSourceException;


    public abstract void
    storeEnterpriseDomainDBs(java.lang.String edName, java.lang.String[] dbs)
    throws EsmsEdDataSourceException;


    public abstract void
    storeEnterpriseDomainTrust(java.lang.String edDN, boolean trusted)
    throws EsmsEdDataSourceException;


    /**
     * storeEnterpriseDomainUsers and storeEnterpriseUsers share one parameter shape: a domain DN
     * and a String array of users.
     */
    public abstract void
    storeEnterpriseDomainUsers(java.lang.String domainDN,
                               java.lang.String[] domainUsers)
    throws EsmsEdDataSourceException;


    public abstract boolean
    storeEnterpriseRole(java.lang.String edDN, java.lang.String roleName)
    throws EsmsEdDataSourceException;


    public abstract void
    storeEnterpriseRoleDBs(java.lang.String roleName, java.lang.String[] dbDNs)
    throws EsmsEdDataSourceException;


    public abstract void
    storeEnterpriseRoleGRs(java.lang.String roleName,
                           java.lang.String[][] roleProps)
    throws EsmsEdDataSourceException;


    /**
     * Takes a role DN here, while storeEnterpriseRoleDBs and storeEnterpriseRoleGRs take roleName.
     */
    public abstract void
    storeEnterpriseRoleUsers(java.lang.String roleDN, java.lang.String[] userDNs)
    throws EsmsEdDataSourceException;


    public abstract void
    storeEnterpriseUserRoles(java.lang.String userDN,
                             java.lang.String[] roleDNs)
    throws EsmsEdDataSourceException;


    public abstract void
    storeEnterpriseUsers(java.lang.String domainDN,
                         java.lang.String[] userDNs)
    throws EsmsEdDataSourceException;


    /**
     * Writes one MappingSetCorbaRec per user name; getUserSchemaMappings reads back an array of
     * MappingCorbaRec for an internal user DN.
     */
    public abstract void
    storeUserSchemaMapping(java.lang.String userName,
                           MappingSetCorbaRec mappingSet)
    throws EsmsEdDataSourceException;

} // Class EsmsDirServerObjectImpl
