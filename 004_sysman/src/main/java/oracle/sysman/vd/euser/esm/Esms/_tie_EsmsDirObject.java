/*
 * Exposes the directory administration object's full set of operations by forwarding each call,
 * unchanged, to an EsmsDirObjectOperations delegate supplied at construction. The private
 * _delegate field is the only state of its own; it is assigned only in the two constructors and
 * read by every other method, so the delegate decides all behavior, validation and any required
 * call order. Arguments go through in the same order and as the same references, and results come
 * back exactly as the delegate returns them. Checked exceptions such as EsmsEdDataSourceException
 * propagate untouched because no method here catches anything.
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

/**
 * Supplies the method bodies for the _EsmsDirObjectImplBase subclass purely by delegation. One
 * instance wraps one delegate for its whole life, because the private field has no setter and is
 * written only by the constructors.
 */
public class _tie_EsmsDirObject
  extends _EsmsDirObjectImplBase
{
    /**
     * This field is never checked for null. A wrapper built with a null delegate constructs
     * without error but throws NullPointerException on the first forwarded call.
     */
    private EsmsDirObjectOperations _delegate;

    public _tie_EsmsDirObject(EsmsDirObjectOperations delegate)
    {
	// The field is assigned only after super() returns, so _delegate is still null for the whole
	// of base-class construction.
	super();
	this._delegate = delegate;
    }

    public _tie_EsmsDirObject(EsmsDirObjectOperations delegate, String name)
    {
	// The name goes only to the base class constructor and is not kept here. getName below reads
	// the delegate's name rather than this value.
	super(name);
	this._delegate = delegate;
    }

    /**
     * Returns the wrapped object itself, the same reference on every call, which lets a caller
     * reach the delegate directly and bypass this wrapper.
     */
    public EsmsDirObjectOperations _delegate()
    {
	return _delegate;
    }

    /**
     * The lifecycle calls from cleanUp through reinitialize are passed through one for one. No
     * lifecycle state is tracked here, so isCreating and isModified report only what the delegate
     * reports.
     */
    public void cleanUp()
    {
	_delegate.cleanUp();
    }

    public String getName()
    {
	return _delegate.getName();
    }

    public void setName(String _EsmsNameField)
    {
	// The new name reaches only the delegate. The name handed to the base class by the second
	// constructor is left as it was.
	_delegate.setName(_EsmsNameField);
    }

    public String getRemoveWarning()
    {
	return _delegate.getRemoveWarning();
    }

    public void initialize(int option)
      throws InitFailureException
    {
	// option is forwarded without any range check; which values it accepts is up to the delegate.
	// An InitFailureException from the delegate reaches the caller as the same instance.
	_delegate.initialize(option);
    }

    public void revert()
    {
	_delegate.revert();
    }

    public void commit(boolean isOnDemandInit)
      throws ValidateException,
	     DataSourceUpdateException,
	     InsufficientInitException
    {
	// Any of the three declared exceptions comes straight from the delegate. No revert is issued
	// here on failure, so undoing after an error is left to the caller or the delegate.
	_delegate.commit(isOnDemandInit);
    }

    public boolean isCreating()
    {
	return _delegate.isCreating();
    }

    public boolean sameDataSourceObject(ServerObject otherObject)
    {
	// The comparison is made entirely by the delegate against otherObject as passed; this wrapper
	// adds no identity test of its own.
	return _delegate.sameDataSourceObject(otherObject);
    }

    public boolean isModified()
    {
	return _delegate.isModified();
    }

    public void remove()
      throws DataSourceUpdateException
    {
	_delegate.remove();
    }

    public void reinitialize()
      throws InitFailureException
    {
	_delegate.reinitialize();
    }

    /**
     * From here to the end, every method declares EsmsEdDataSourceException and forwards it
     * without wrapping. Callers therefore see the delegate's exception exactly as it was thrown.
     */
    public String getOracleAdministrationContext()
      throws EsmsEdDataSourceException
    {
	return _delegate.getOracleAdministrationContext();
    }

    public OracleContextCorbaRec getOracleContext(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getOracleContext(adminContext);
    }

    public void setOracleContext(OracleContextCorbaRec oracleContext, String adminContext)
      throws EsmsEdDataSourceException
    {
	// The record and the context string reach the delegate in the same order. The record reference
	// is passed on as is, with no copy made here.
	_delegate.setOracleContext(oracleContext, adminContext);
    }

    public void setSelectedAdministrationContext(java.lang.String adminContext)
      throws EsmsEdDataSourceException
    {
	// java.lang.String is the same type as the plain String used everywhere else in this class, so
	// the signature is unaffected.
	_delegate.setSelectedAdministrationContext(adminContext);
    }

    public String getDirectoryBaseDN()
      throws EsmsEdDataSourceException
    {
	return _delegate.getDirectoryBaseDN();
    }

    public String getLdapUrl()
      throws EsmsEdDataSourceException
    {
	return _delegate.getLdapUrl();
    }

    public String [] getDirectoryServers()
      throws EsmsEdDataSourceException
    {
	// Arrays returned by the query methods are whatever references the delegate returns. No copy
	// is made here, so any sharing between caller and delegate is decided by the delegate.
	return _delegate.getDirectoryServers();
    }

    public String [] getNamingContexts()
      throws EsmsEdDataSourceException
    {
	return _delegate.getNamingContexts();
    }

    public CommonNameCorbaRec [] getOracleContexts()
      throws EsmsEdDataSourceException
    {
	return _delegate.getOracleContexts();
    }

    public boolean passwordRestrictedUsers(String adminContext)
      throws EsmsEdDataSourceException
    {
	// passwordRestrictedUsers and setPasswordRestrictedUsers form a read and write pair keyed by
	// adminContext, and both go straight to the delegate.
	return _delegate.passwordRestrictedUsers(adminContext);
    }

    public void setPasswordRestrictedUsers(String adminContext, boolean restricted)
      throws EsmsEdDataSourceException
    {
	_delegate.setPasswordRestrictedUsers(adminContext, restricted);
    }

    public String getDBEnterpriseDomain(String dbName)
      throws EsmsEdDataSourceException
    {
	return _delegate.getDBEnterpriseDomain(dbName);
    }

    public EsmsErCorbaRec[] getDBEnterpriseRoles(String dbName)
      throws EsmsEdDataSourceException
    {
	return _delegate.getDBEnterpriseRoles(dbName);
    }

    public void initializeDirectoryAnon(String ldapUrl)
      throws EsmsEdDataSourceException
    {
	// This is one of two directory connection entry points and takes only ldapUrl.
	// initializeDirectoryAuth below takes a logon record plus SSL, mode and wallet settings
	// instead.
	_delegate.initializeDirectoryAnon(ldapUrl);
    }

    /**
     * Argument order must match the delegate's signature exactly. Two strings, the wallet location
     * and the wallet password, sit side by side and would compile silently if swapped.
     */
    public void initializeDirectoryAuth(EsmsLogonCorbaRec logon,
					boolean useSSL,
					int authMode,
					String walletLoc,
					String walletPw)
      throws EsmsEdDataSourceException
    {
	// authMode is an int passed on with no range check, and useSSL is not checked against
	// walletLoc. Any consistency rule between these values belongs to the delegate.
	_delegate.initializeDirectoryAuth(logon, useSSL, authMode, walletLoc, walletPw);
    }

    public EsmsDbCorbaRec[] getEnterpriseDBs(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getEnterpriseDBs(adminContext);
    }

    public EsmsDbCorbaRec[] getNonEnterpriseRoleDBs(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getNonEnterpriseRoleDBs(adminContext);
    }

    public EsmsDbCorbaRec[] getEnterpriseRoleDBs(String erFullName)
      throws EsmsEdDataSourceException
    {
	return _delegate.getEnterpriseRoleDBs(erFullName);
    }

    public void initializeBackend()
      throws EsmsEdDataSourceException
    {
	_delegate.initializeBackend();
    }

    /**
     * The wallet flag doWallet is interpreted by the delegate. The password is forwarded as given
     * and is not kept here.
     */
    public void resetDirectoryUser(String password, boolean doWallet, String dn)
      throws EsmsEdDataSourceException
    {
	// Here dn is the last argument, whereas createUserWallet takes userDN first. Keep each call in
	// the order its own signature gives.
	_delegate.resetDirectoryUser(password, doWallet, dn);
    }

    public AttrIdentifierCorbaRec[] getAttributeIdentifiers()
      throws EsmsEdDataSourceException
    {
	return _delegate.getAttributeIdentifiers();
    }

    public AttrIdentifierCorbaRec[] getAdminContextAttributeIdentifiers()
      throws EsmsEdDataSourceException
    {
	return _delegate.getAdminContextAttributeIdentifiers();
    }

    public String getDefaultWalletLocation()
      throws EsmsEdDataSourceException
    {
	return _delegate.getDefaultWalletLocation();
    }

    public String getUserWalletIssuedDN()
      throws EsmsEdDataSourceException
    {
	return _delegate.getUserWalletIssuedDN();
    }

    public void createUserWallet(String userDN, String password, String walletLocation)
      throws EsmsEdDataSourceException
    {
	// userDN, password and walletLocation are three Strings in a row, so their order must match
	// the delegate's signature; the compiler cannot catch a swap.
	_delegate.createUserWallet(userDN, password, walletLocation);
    }

    public void setUserSearchBase(String searchBase)
      throws EsmsEdDataSourceException
    {
	_delegate.setUserSearchBase(searchBase);
    }

    public String getUserSearchBase()
      throws EsmsEdDataSourceException
    {
	return _delegate.getUserSearchBase();
    }

    public EsmsLogonCorbaRec getLogon()
      throws EsmsEdDataSourceException
    {
	return _delegate.getLogon();
    }

    public String getUserSubjectDN()
      throws EsmsEdDataSourceException
    {
	return _delegate.getUserSubjectDN();
    }

    public boolean isConnected()
      throws EsmsEdDataSourceException
    {
	// isConnected and logout are forwarded as is. No connection flag is kept here, so after logout
	// the connected state comes only from the delegate.
	return _delegate.isConnected();
    }

    public void logout()
      throws EsmsEdDataSourceException
    {
	_delegate.logout();
    }

    public EsmsUserCorbaRec getUserDetails(String firstArgument)
      throws EsmsEdDataSourceException
    {
	return _delegate.getUserDetails(firstArgument);
    }

    public CommonNameCorbaRec[] getUsers(boolean firstOption, boolean secondOption, String[] searchBases)
      throws EsmsEdDataSourceException
    {
	// firstOption and secondOption are two adjacent booleans, so swapping them still compiles.
	// searchBases is forwarded as the same array reference, with no null or empty check here.
	return _delegate.getUsers(firstOption, secondOption, searchBases);
    }

    public CommonNameCorbaRec[] getAuthorizedUsers(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getAuthorizedUsers(adminContext);
    }

    public String[] getEnterpriseUsers(String secondArgument)
      throws EsmsEdDataSourceException
    {
	return _delegate.getEnterpriseUsers(secondArgument);
    }

    public EsmsEuCorbaRec[] getEnterpriseRoleUsers(String adminContext, String erGRDn)
      throws EsmsEdDataSourceException
    {
	return _delegate.getEnterpriseRoleUsers(adminContext, erGRDn);
    }

    public EsmsErGRCorbaRec[] getEnterpriseRoleGRs(String firstArgument)
      throws EsmsEdDataSourceException
    {
	return _delegate.getEnterpriseRoleGRs(firstArgument);
    }

    public MappingCorbaRec[] getUserSchemaMappings(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getUserSchemaMappings(adminContext);
    }

    public EsmsErCorbaRec[] getEnterpriseUserRoles(String enterpriseUserDN, String enterpriseUserDomain, boolean isNonCompatibilityMode)
      throws EsmsEdDataSourceException
    {
	// Two Strings sit side by side here, and enterpriseUserDN must come before
	// enterpriseUserDomain. isNonCompatibilityMode is passed on unchanged.
	return _delegate.getEnterpriseUserRoles(enterpriseUserDN, enterpriseUserDomain, isNonCompatibilityMode);
    }

    public boolean getEnterpriseDomainTrust(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getEnterpriseDomainTrust(adminContext);
    }

    public EsmsEuCorbaRec[] getEnterpriseDomainUsers(String enterpriseDomain)
      throws EsmsEdDataSourceException
    {
	return _delegate.getEnterpriseDomainUsers(enterpriseDomain);
    }

    public EsmsDbCorbaRec[] getEnterpriseDomainDBs(String enterpriseDomain)
      throws EsmsEdDataSourceException
    {
	return _delegate.getEnterpriseDomainDBs(enterpriseDomain);
    }

    public EsmsDbCorbaRec[] getNonEnterpriseDomainDBs(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getNonEnterpriseDomainDBs(adminContext);
    }

    public String getEnterpriseDomainDBAuth(String enterpriseDomainName)
      throws EsmsEdDataSourceException
    {
	return _delegate.getEnterpriseDomainDBAuth(enterpriseDomainName);
    }

    public CommonNameCorbaRec[] getFullContextAdministrators(String adminContext)
      throws EsmsEdDataSourceException
    {
	// This and the next seven queries each take one adminContext and return a CommonNameCorbaRec
	// array. The create and remove methods further down match these eight one for one, each
	// forwarding to the delegate method of the same name.
	return _delegate.getFullContextAdministrators(adminContext);
    }

    public CommonNameCorbaRec [] getDBAdministrators(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getDBAdministrators(adminContext);
    }

    public CommonNameCorbaRec [] getDBSecurityAdministrators(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getDBSecurityAdministrators(adminContext);
    }

    public CommonNameCorbaRec [] getDBInstallAdministrators(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getDBInstallAdministrators(adminContext);
    }

    public CommonNameCorbaRec [] getContextAccessableDomains(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getContextAccessableDomains(adminContext);
    }

    public CommonNameCorbaRec [] getUserAdministrators(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getUserAdministrators(adminContext);
    }

    public CommonNameCorbaRec [] getNetAdministrators(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getNetAdministrators(adminContext);
    }

    public CommonNameCorbaRec[] getEnterpriseDomainAdministrators(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getEnterpriseDomainAdministrators(adminContext);
    }

    public EsmsEdListCorbaRec getEnterpriseDomains()
      throws EsmsEdDataSourceException
    {
	// Unlike the other domain queries, this takes no argument and returns a single list record
	// rather than an array.
	return _delegate.getEnterpriseDomains();
    }

    public EsmsErCorbaRec[] getEnterpriseDomainRoles(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getEnterpriseDomainRoles(adminContext);
    }

    public String storeEnterpriseDomain(String adminContext, String ed)
      throws EsmsEdDataSourceException
    {
	// The String returned by the delegate is passed back without inspection.
	// removeEnterpriseDomain below likewise returns the delegate's boolean unexamined.
	return _delegate.storeEnterpriseDomain(adminContext, ed);
    }

    public boolean removeEnterpriseDomain(EsmsEdCorbaRec [] ed)
      throws EsmsEdDataSourceException
    {
	return _delegate.removeEnterpriseDomain(ed);
    }

    /**
     * Six arguments, four of them strings; swapping email and password would not be caught at
     * compile time, because both are Strings.
     */
    public void storeDirectoryUser(String userDN, String[] uAttrs, String email, String password, boolean doWallet, String context)
      throws EsmsEdDataSourceException
    {
	// context is the last parameter here, whereas the storeEnterpriseDomain* methods below take
	// adminContext first. doWallet sits between password and context.
	_delegate.storeDirectoryUser(userDN, uAttrs, email, password, doWallet, context);
    }

    public void removeUser(String userDN)
      throws EsmsEdDataSourceException
    {
	_delegate.removeUser(userDN);
    }

    public CommonNameCorbaRec [] getContextUserSearchBases(String adminContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getContextUserSearchBases(adminContext);
    }

    public void addUser(EsmsUserCorbaRec newUser)
      throws EsmsEdDataSourceException
    {
	_delegate.addUser(newUser);
    }

    public void storeEnterpriseDomainUsers(String adminContext, String [] eus)
      throws EsmsEdDataSourceException
    {
	_delegate.storeEnterpriseDomainUsers(adminContext, eus);
    }

    public void storeEnterpriseDomainDBs(String adminContext, String[] dbDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.storeEnterpriseDomainDBs(adminContext, dbDNs);
    }

    public void storeEnterpriseDomainDBAuth(String neName, String auth)
      throws EsmsEdDataSourceException
    {
	// This setter and storeEnterpriseDomainTrust are keyed by neName. Their getters differ:
	// getEnterpriseDomainDBAuth takes enterpriseDomainName and getEnterpriseDomainTrust takes
	// adminContext.
	_delegate.storeEnterpriseDomainDBAuth(neName, auth);
    }

    public void storeEnterpriseDomainTrust(String neName, boolean trust)
      throws EsmsEdDataSourceException
    {
	_delegate.storeEnterpriseDomainTrust(neName, trust);
    }

    public void storeUserSchemaMapping(String adminContext, MappingSetCorbaRec mappingSet)
      throws EsmsEdDataSourceException
    {
	_delegate.storeUserSchemaMapping(adminContext, mappingSet);
    }

    public void createFullContextAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	// Each create method takes adminContext first and then an array of DNs. The array is passed by
	// reference with no null, empty or duplicate filtering here, so an empty array reaches the
	// delegate as is.
	_delegate.createFullContextAdministrators(adminContext, adminDNs);
    }

    public void createDBAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.createDBAdministrators(adminContext, adminDNs);
    }

    public void createDBSecurityAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.createDBSecurityAdministrators(adminContext, adminDNs);
    }

    public void createDBInstallAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.createDBInstallAdministrators(adminContext, adminDNs);
    }

    public void createContextAccessableDomains(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.createContextAccessableDomains(adminContext, adminDNs);
    }

    public void createUserAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.createUserAdministrators(adminContext, adminDNs);
    }

    public void createNetAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.createNetAdministrators(adminContext, adminDNs);
    }

    public void createEnterpriseDomainAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.createEnterpriseDomainAdministrators(adminContext, adminDNs);
    }

    public void removeFullContextAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	// The remove methods mirror the create methods with identical parameters, each forwarding to
	// the delegate method of the same name.
	_delegate.removeFullContextAdministrators(adminContext, adminDNs);
    }

    public void removeDBAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.removeDBAdministrators(adminContext, adminDNs);
    }

    public void removeDBSecurityAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.removeDBSecurityAdministrators(adminContext, adminDNs);
    }

    public void removeDBInstallAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.removeDBInstallAdministrators(adminContext, adminDNs);
    }

    public void removeContextAccessableDomains(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.removeContextAccessableDomains(adminContext, adminDNs);
    }

    public void removeUserAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.removeUserAdministrators(adminContext, adminDNs);
    }

    public void removeNetAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.removeNetAdministrators(adminContext, adminDNs);
    }

    public void removeEnterpriseDomainAdministrators(String adminContext, String[] adminDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.removeEnterpriseDomainAdministrators(adminContext, adminDNs);
    }

    public void storeEnterpriseUsers(String adminContext, String[] eUsers)
      throws EsmsEdDataSourceException
    {
	_delegate.storeEnterpriseUsers(adminContext, eUsers);
    }

    public void storeEnterpriseUserRoles(String adminContext, String[] erFullName)
      throws EsmsEdDataSourceException
    {
	_delegate.storeEnterpriseUserRoles(adminContext, erFullName);
    }

    public void removeEnterpriseDomainUsers(String adminContext, String[] enterpriseUsersDNs)
      throws EsmsEdDataSourceException
    {
	_delegate.removeEnterpriseDomainUsers(adminContext, enterpriseUsersDNs);
    }

    public void removeEnterpriseDomainDBs(String adminContext, String[] DBs)
      throws EsmsEdDataSourceException
    {
	_delegate.removeEnterpriseDomainDBs(adminContext, DBs);
    }

    public boolean storeEnterpriseRole(String enterpriseDomain, String roleName)
      throws EsmsEdDataSourceException
    {
	// storeEnterpriseRole takes the domain and role name as Strings, while removeEnterpriseRole
	// below takes an array of records. Both return the delegate's boolean without inspecting it.
	return _delegate.storeEnterpriseRole(enterpriseDomain, roleName);
    }

    public boolean removeEnterpriseRole(EsmsErCorbaRec [] erRec)
      throws EsmsEdDataSourceException
    {
	return _delegate.removeEnterpriseRole(erRec);
    }

    public void storeEnterpriseRoleUsers(String erFullName, String[] eUsers)
      throws EsmsEdDataSourceException
    {
	_delegate.storeEnterpriseRoleUsers(erFullName, eUsers);
    }

    public void storeEnterpriseRoleDBs(String erFullName, String[] DBs)
      throws EsmsEdDataSourceException
    {
	_delegate.storeEnterpriseRoleDBs(erFullName, DBs);
    }

    public void storeEnterpriseRoleGRs(String erFullName, String[][] GRMappings)
      throws EsmsEdDataSourceException
    {
	// GRMappings is a two-dimensional String array forwarded as a single reference. Its row and
	// column layout is not checked here.
	_delegate.storeEnterpriseRoleGRs(erFullName, GRMappings);
    }

    public void removeEnterpriseRoleUsers(String erFullName, String[] users)
      throws EsmsEdDataSourceException
    {
	_delegate.removeEnterpriseRoleUsers(erFullName, users);
    }

    public void removeEnterpriseUserRoles(String userDN, String[] erFullName)
      throws EsmsEdDataSourceException
    {
	// This takes userDN first, whereas removeEnterpriseRoleUsers above takes erFullName first.
	// Both are String followed by String[], so mixing them up still compiles.
	_delegate.removeEnterpriseUserRoles(userDN, erFullName);
    }

    public void removeEnterpriseRoleDBs(String erFullName, String[] dbs)
      throws EsmsEdDataSourceException
    {
	_delegate.removeEnterpriseRoleDBs(erFullName, dbs);
    }

    public void removeEnterpriseRoleGRs(String erFullName, String[][] erGRFullName)
      throws EsmsEdDataSourceException
    {
	_delegate.removeEnterpriseRoleGRs(erFullName, erGRFullName);
    }

    public OptionsCorbaRec getOptions(boolean isAdminMode)
      throws EsmsEdDataSourceException
    {
	// isAdminMode selects nothing here and is only passed on. setPreferredOptions sends its record
	// to the delegate by reference.
	return _delegate.getOptions(isAdminMode);
    }

    public void setPreferredOptions(OptionsCorbaRec opt)
      throws EsmsEdDataSourceException
    {
	_delegate.setPreferredOptions(opt);
    }

    public boolean removeEnterpriseDatabase(EsmsDbCorbaRec [] db)
      throws EsmsEdDataSourceException
    {
	return _delegate.removeEnterpriseDatabase(db);
    }

    public String[] getEntries(String rootContext)
      throws EsmsEdDataSourceException
    {
	return _delegate.getEntries(rootContext);
    }

    public String[] getEntriesAtSearchBase(String searchBase, AttrCorbaRec[] attributes, boolean oneLevel, boolean runOnAllAdminCNs)
      throws EsmsEdDataSourceException
    {
	// oneLevel and runOnAllAdminCNs are adjacent booleans, so a swap compiles. attributes is
	// passed through unchecked, whatever array the caller builds.
	return _delegate.getEntriesAtSearchBase(searchBase, attributes, oneLevel, runOnAllAdminCNs);
    }

    public AttrCorbaRec [] getObjectAttributes(String objectDN)
      throws EsmsEdDataSourceException
    {
	return _delegate.getObjectAttributes(objectDN);
    }

    public CommonNameCorbaRec[] getCommonNameRecs(String[] input)
      throws EsmsEdDataSourceException
    {
	return _delegate.getCommonNameRecs(input);
    }

    public String getDefaultAttributeSearchValue(String searchBase, int sbCheck)
      throws EsmsEdDataSourceException
    {
	// sbCheck is an int passed through without a range check, and the delegate's String result is
	// returned unchanged.
	return _delegate.getDefaultAttributeSearchValue(searchBase, sbCheck);
    }
}
