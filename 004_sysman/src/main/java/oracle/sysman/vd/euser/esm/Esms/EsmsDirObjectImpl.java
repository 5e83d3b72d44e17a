/*
 * Exposes directory administration operations for enterprise domains, roles, users,
 * administrators, Oracle contexts and schema mappings by handing each call to the backend manager
 * held in m_backend. Most getters take the backend's directory objects, run them through
 * m_backend.convertCorbaObject, and keep the result only if it has the expected CORBA record type;
 * many list getters then turn a null result into an empty array. Setters convert the other way,
 * from CORBA records to directory objects, before they delegate. initializeBackend must run before
 * any method that uses m_backend, and setFactory should run before that, because initializeBackend
 * looks up a shared Administrator through the factory. Some methods rebuild backend exceptions
 * through filterEsmsEdDataSourceException, so a null reason becomes a fixed message while the hint
 * is kept.
 */
package oracle.sysman.vd.euser.esm.Esms;

import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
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
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.common.EsmsEnterpriseException;
import oracle.sysman.vd.euser.net.NNFLAdministrator;
import oracle.sysman.vd.euser.net.NNFLLogin;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Keeps two attribute snapshots, original and current, which the base class reads and replaces
 * through the protected get/set accessor pairs. It also keeps a factory used to share
 * Administrator objects by name; all directory work goes to the backend at call time.
 */
public class EsmsDirObjectImpl extends EsmsDirUserObjectImpl {
//
// Class Constructors
//

    public EsmsDirObjectImpl() {
        // The field initializers below set original and current to null after super() returns but
        // before the rest of this body runs, so the assignments that follow are the values that
        // take effect.
        super();

        // Both snapshots start as fresh objects, so getOriginalAttributes and getCurrentAttributes
        // do not return null right after construction.
        original = new EsmsDirAttributes();
        current = new EsmsDirAttributes();

        debug("EsmsDirObjectImpl: constructed");
    }

//
// Class Create/Remove methods
//


    public void cleanUp() {
        // Does nothing; a caller that needs the backend session ended must call logout instead.
        return;
    }

//
// Class Accessor methods
//

    public final void commit(boolean in_createObject)
            throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        // Writes nothing. The store and remove methods below send each change to the backend as
        // soon as they are called, so there is no pending state to save here, and final keeps
        // subclasses from adding any.
        debug("commit DO NOTHING: " + getName());
        return;
    }

    /**
     * This and the other create methods pass their arguments straight to the backend, with no
     * conversion and no exception filtering. A backend exception therefore reaches the caller with
     * its reason unchanged, even when that reason is null.
     */
    public void createContextAccessableDomains(String in_oracleContext, String[] in_edNames)
            throws EsmsEdDataSourceException {
        m_backend.createContextAccessableDomains(in_oracleContext, in_edNames);
    }

    public void createDBAdministrators(String in_dbName, String[] in_adminDNs)
            throws EsmsEdDataSourceException {
        m_backend.createDBAdministrators(in_dbName, in_adminDNs);
    }

    public void createDBInstallAdministrators(String in_context, String[] in_installAdminDNs)
            throws EsmsEdDataSourceException {
        m_backend.createDBInstallAdministrators(in_context, in_installAdminDNs);
    }

    public void createDBSecurityAdministrators(String in_context, String[] in_securityAdminDNs)
            throws EsmsEdDataSourceException {
        m_backend.createDBSecurityAdministrators(in_context, in_securityAdminDNs);
    }

    public void createEnterpriseDomainAdministrators(String in_oracleContext, String[] in_adminDNs)
            throws EsmsEdDataSourceException {
        m_backend.createEnterpriseDomainAdministrators(in_oracleContext, in_adminDNs);
    }

    public void createFullContextAdministrators(String in_oracleContext, String[] in_adminDNs)
            throws EsmsEdDataSourceException {
        m_backend.createFullContextAdministrators(in_oracleContext, in_adminDNs);
    }

    public void createNetAdministrators(String in_oracleContext, String[] in_netServices)
            throws EsmsEdDataSourceException {
        m_backend.createNetAdministrators(in_oracleContext, in_netServices);
    }

    public void createUserAdministrators(String in_oracleContext, String[] in_searchBases)
            throws EsmsEdDataSourceException {
        m_backend.createUserAdministrators(in_oracleContext, in_searchBases);
    }

    public void createUserWallet(String in_oracleContext, String in_userName, String in_issuedDN)
            throws EsmsEdDataSourceException {
        m_backend.createUserWallet(in_oracleContext, in_userName, in_issuedDN);
    }

    /**
     * Adds the class name to every trace line so this object's messages can be told apart in the
     * shared AdminTRACE output.
     */
    private void debug(String text) {
        AdminTRACE.out("EsmsDirObjectImpl: " + text);
    }

    /**
     * Returns a new exception rather than throwing one; callers throw the result themselves. It
     * copies esms_hint unchanged and the reason text when present. For example, reason null with
     * hint h gives new EsmsEdDataSourceException("null in corba exception!", h).
     */
    private EsmsEdDataSourceException filterEsmsEdDataSourceException(EsmsEdDataSourceException in_ex) {
        debug("filterEsmsEdDataSourceException: enter..");

        EsmsEdDataSourceException out_ex = null;
        String msg = in_ex.reason;
        if (msg == null) {
            // The substitute message comes from the per-instance ERR_BADCORBAEXCEPTION field, so
            // the rebuilt exception always carries non-null text.
            msg = ERR_BADCORBAEXCEPTION;
        } 

        out_ex = new EsmsEdDataSourceException(
            msg, in_ex.esms_hint);

        debug("filterEsmsEdDataSourceException: " + msg);

        return out_ex;
    }

    /**
     * Turns a null array into a zero-length one, so the list getters that use it return an empty
     * list instead of null. A non-null array passes through as the same reference. It declares the
     * checked exception but never throws it.
     */
    private CommonNameCorbaRec[]
    filterNullCommonNameCorbaRec(
        CommonNameCorbaRec[] in_recs) 
            throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] out_recs = in_recs;
        if (out_recs == null) {
            out_recs = new CommonNameCorbaRec[0];
        }

        return out_recs;
    }

    /**
     * Treats null the opposite way from filterNullCommonNameCorbaRec: a null result is an error,
     * reported with hint ESMS_NODATA and the text "filterNullReturn". Any non-null value is
     * returned as the same reference, and callers cast it back to their array type.
     */
    private Object filterNullReturn(Object in_ret)
            throws EsmsEdDataSourceException {
        Object out_ret = in_ret;

        if (in_ret == null) {
            int esms_hint = EsmsEnterpriseException.ESMS_NODATA;
            EsmsEdDataSourceException ex = new
                EsmsEdDataSourceException("filterNullReturn", esms_hint);

            throw ex;
        }

        return out_ret;
    }

    /**
     * Converts the backend's AttributeIdentifier array to CORBA records. If the conversion gives
     * null or any other type, instanceof is false and the method returns null instead of failing.
     */
    public AttrIdentifierCorbaRec[]
    getAdminContextAttributeIdentifiers()
        throws EsmsEdDataSourceException {
        AttrIdentifierCorbaRec[] out_rec = null;

        AttributeIdentifier[] ret_ids =
        m_backend.getAdminContextAttributeIdentifiers();
        Object obj = m_backend.convertCorbaObject(ret_ids);
        if ( obj instanceof AttrIdentifierCorbaRec[] ) {
            out_rec = (AttrIdentifierCorbaRec[]) obj;
        } 

        return out_rec;
    }

    /**
     * Looks up the Administrator that the factory holds under this object's name. On first use it
     * creates an NNFLAdministrator with that name as its session identifier and registers it, so
     * later lookups with the same name get the same instance. Returns null when no factory is set.
     */
    private Administrator getAdministrator() {
        Administrator out_administrator = null;

        String id = getName();

        debug("getAdministrator: for [" + id + "]");

        if ( m_factory == null ) {
            debug("getAdministrator: no factory!");
        } else {
            out_administrator = m_factory.getAdministrator(id);
            if ( out_administrator == null ) {
                try {
                    debug("getAdministrator: make a new Administrator..");
                    out_administrator = new NNFLAdministrator();
                    out_administrator.setSessionIdentifier(id);

                    if ( m_factory != null ) {
                        m_factory.addAdministrator(out_administrator);
                    } else {
                        debug("getAdministrator: no factory!");
                    }
                } catch ( Exception ex ) {
                    ex.printStackTrace();
                }
            } else {
                debug("getAdministrator: last Administrator found for " + id);
            }
        }

        return out_administrator;
    }

    /**
     * Works the same way as getAdminContextAttributeIdentifiers, but for the general attribute
     * identifiers; a failed conversion gives null.
     */
    public AttrIdentifierCorbaRec[]
    getAttributeIdentifiers()
        throws EsmsEdDataSourceException {
        AttrIdentifierCorbaRec[] out_rec = null;

        AttributeIdentifier[] ret_ids =
        m_backend.getAttributeIdentifiers();
        Object obj = m_backend.convertCorbaObject(ret_ids);
        if ( obj instanceof AttrIdentifierCorbaRec[] ) {
            out_rec = (AttrIdentifierCorbaRec[]) obj;
        } 

        return out_rec;
    }

    /**
     * Uses the list getter pattern found throughout this class: backend CommonNameRec array, then
     * convertCorbaObject, then a type check, then filterNullCommonNameCorbaRec. A null backend
     * result, a null conversion or the wrong type all end as an empty array, never null.
     */
    public CommonNameCorbaRec[] getAuthorizedUsers(
        String in_netService)
            throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] out_authorizedUsers = null;

        CommonNameRec[] recs =
            m_backend.getAuthorizedUsers(in_netService);
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_authorizedUsers = (CommonNameCorbaRec[]) obj;
        } 

        out_authorizedUsers = filterNullCommonNameCorbaRec(out_authorizedUsers);

        return out_authorizedUsers;
    }

    /**
     * Unlike the other common-name getters, this one skips filterNullCommonNameCorbaRec, so it
     * returns null when the conversion does not give a CommonNameCorbaRec array.
     */
    public CommonNameCorbaRec[]
    getCommonNameRecs(String[] in_names)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] out_dbAdministrators = null;

        CommonNameRec[] recs =
            m_backend.getCommonNameRecs(in_names);
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_dbAdministrators = (CommonNameCorbaRec[]) obj;
        } 

        return out_dbAdministrators;
    }

    /**
     * Uses the same pattern as getAuthorizedUsers; a failed or null conversion gives an empty
     * array.
     */
    public CommonNameCorbaRec[] getContextAccessableDomains(
        String in_oracleContext)
            throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] out_contextAccessableDomains = null;

        CommonNameRec[] recs =
            m_backend.getContextAccessableDomains(in_oracleContext);
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_contextAccessableDomains = (CommonNameCorbaRec[]) obj;
        } 

        out_contextAccessableDomains = filterNullCommonNameCorbaRec(out_contextAccessableDomains);

        return out_contextAccessableDomains;
    }

    /**
     * Uses the same convert-then-normalize pattern; the trace line only records entry, not the
     * context name.
     */
    public CommonNameCorbaRec[] getContextUserSearchBases(
        String in_oracleContext)
            throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] out_userSearchBases = null;

        debug("getContextUserSearchBases: enter..");

        CommonNameRec[] recs =
            m_backend.getContextUserSearchBases(in_oracleContext);
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_userSearchBases = (CommonNameCorbaRec[]) obj;
        } 

        out_userSearchBases = filterNullCommonNameCorbaRec(out_userSearchBases);

        return out_userSearchBases;
    }

    /**
     * Returns the live current snapshot, not a copy, so changes the caller makes to it are seen by
     * validate.
     */
    protected Attributes getCurrentAttributes() {
        return current;
    }

    /**
     * Uses the same convert-then-normalize pattern, keyed by database name instead of context.
     */
    public CommonNameCorbaRec[]
    getDBAdministrators(String in_dbName)
        throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] out_administrators = null;

        CommonNameRec[] recs =
            m_backend.getDBAdministrators(in_dbName);
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_administrators = (CommonNameCorbaRec[]) obj;
        } 

        out_administrators = filterNullCommonNameCorbaRec(out_administrators);

        return out_administrators;
    }

    public String
    getDBEnterpriseDomain(
        String in_oracleContext)
            throws EsmsEdDataSourceException {
        // Passed through unchanged; the backend's String result or exception reaches the caller as
        // is.
        return m_backend.getDBEnterpriseDomain(in_oracleContext);
    }

    /**
     * The backend already returns the CORBA record type here, so no conversion step is needed, and
     * a null from the backend reaches the caller unchanged.
     */
    public EsmsErCorbaRec[]
    getDBEnterpriseRoles(
        String in_dbName)
            throws EsmsEdDataSourceException {
        return m_backend.getDBEnterpriseRoles(in_dbName);
    }

    public CommonNameCorbaRec[] getDBInstallAdministrators(
        String in_oracleContext)
            throws EsmsEdDataSourceException {
        // Uses the same convert-then-normalize pattern as the other administrator getters; it
        // returns an empty array on a failed conversion.
        CommonNameCorbaRec[] out_dbInstallAdministrators = null;

        CommonNameRec[] recs =
            m_backend.getDBInstallAdministrators(in_oracleContext);
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_dbInstallAdministrators = (CommonNameCorbaRec[]) obj;
        } 

        out_dbInstallAdministrators = filterNullCommonNameCorbaRec(out_dbInstallAdministrators);

        return out_dbInstallAdministrators;
    }

    public CommonNameCorbaRec[] getDBSecurityAdministrators(
        String in_oracleContext)
            throws EsmsEdDataSourceException {
        // Uses the same convert-then-normalize pattern; it returns an empty array on a failed
        // conversion.
        CommonNameCorbaRec[] out_dbAdministrators = null;

        CommonNameRec[] recs =
            m_backend.getDBSecurityAdministrators(in_oracleContext);
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_dbAdministrators = (CommonNameCorbaRec[]) obj;
        } 

        out_dbAdministrators = filterNullCommonNameCorbaRec(out_dbAdministrators);

        return out_dbAdministrators;
    }

    public String
    getDefaultAttributeSearchValue(
        String in_attrName,
        int in_level)
            throws EsmsEdDataSourceException {
        // in_attrName and in_level are forwarded unchanged; this class applies no range check to
        // the level.
        return  m_backend.getDefaultAttributeSearchValue(in_attrName, in_level);
    }

    public String
    getDefaultWalletLocation()
        throws EsmsEdDataSourceException {
        return m_backend.getDefaultWalletLocation();
    }

    public String
    getDirectoryBaseDN()
        throws EsmsEdDataSourceException {
        String out_dirBase = null;
        return out_dirBase;
    }

    /**
     * Most methods here require initializeBackend to have run first. This one instead returns null
     * without error when m_backend is still null, and it rebuilds any backend exception so its
     * reason is non-null.
     */
    public String[]
    getDirectoryServers()
        throws EsmsEdDataSourceException {
        String[] out_servers = null;

        debug("getDirectoryServers: enter..");
        if ( m_backend != null ) {
            try {
                out_servers = m_backend.getDirectoryServers();

                debug("getDirectoryServers: got servers from backend..");
            } catch ( EsmsEdDataSourceException ex ) {
                throw filterEsmsEdDataSourceException(ex);
            }
        } else {
            debug("getDirectoryServers: no backend!");
        }

        return out_servers;
    }

    /**
     * Builds a login with simple-auth SSL level and every string field set to empty, so the
     * backend holds a Login object before any directory connection exists. The initializeDirectory
     * methods supply the actual connection details later.
     */
    private NNFLLogin getEmptyNNFLLogin() {
        NNFLLogin out_login = new NNFLLogin();

        String unauthHost = "";
        String unauthSSLPort = "";

        out_login.setNNFLLoginSSLLevel(Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE);
        out_login.setNNFLLoginSSLLocation("");
        out_login.setNNFLLoginSSLPassword("");
        out_login.setHost(unauthHost);
        out_login.setPort(unauthSSLPort);
        out_login.setUserDN("");
        out_login.setPassword("");

        return out_login;
    }

    public EsmsDbCorbaRec[]
    getEnterpriseDBs(String in_oracleContext)
            throws EsmsEdDataSourceException {
        // This and the other EsmsDbCorbaRec getters return the backend's records directly, with no
        // null normalization.
        return m_backend.getEnterpriseDBs(in_oracleContext);
    }

    /**
     * Same convert-then-normalize pattern. The debug line fires only when the conversion yields
     * null; a non-null object of another type is replaced by an empty array without any trace.
     */
    public CommonNameCorbaRec[] getEnterpriseDomainAdministrators(
        String in_oracleContext)
            throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] out_administrators = null;

        CommonNameRec[] recs =
            m_backend.getEnterpriseDomainAdministrators(in_oracleContext);
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_administrators = (CommonNameCorbaRec[]) obj;
        } else {
            if ( obj == null ) {
                debug("getEnterpriseDomainAdministrators: bad object!");
            }
        }

        out_administrators = filterNullCommonNameCorbaRec(out_administrators);

        return out_administrators;
    }

    public String
    getEnterpriseDomainDBAuth(String in_oracleContext)
            throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseDomainDBAuth(in_oracleContext);
    }

    public EsmsDbCorbaRec[]
    getEnterpriseDomainDBs(String in_oracleContext)
            throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseDomainDBs(in_oracleContext);
    }

    public EsmsErCorbaRec[]
    getEnterpriseDomainRoles(String in_oracleContext)
            throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseDomainRoles(in_oracleContext);
    }

    public boolean
    getEnterpriseDomainTrust(String in_oracleContext)
            throws EsmsEdDataSourceException {
        // Returns the backend's boolean as is; a failure can only show up as an exception.
        return m_backend.getEnterpriseDomainTrust(in_oracleContext);
    }

    public EsmsEuCorbaRec[]
    getEnterpriseDomainUsers(String in_oracleContext)
            throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseDomainUsers(in_oracleContext);
    }

    public EsmsEdListCorbaRec
    getEnterpriseDomains()
            throws EsmsEdDataSourceException {
        // The backend returns the CORBA list record directly, so no conversion or null check
        // happens here.
        return m_backend.getEnterpriseDomains();
    }

    public EsmsDbCorbaRec[]
    getEnterpriseRoleDBs(String in_oracleContext)
            throws EsmsEdDataSourceException {
        return m_backend.getEnterpriseRoleDBs(in_oracleContext);
    }

    /**
     * Has two failure routes. A backend exception is rebuilt with a non-null reason, and a null
     * result becomes an ESMS_NODATA exception through filterNullReturn. A normal return is
     * therefore never null. The filterNullReturn exception is thrown outside the try block, so it
     * is not filtered a second time.
     */
    public EsmsErGRCorbaRec[] getEnterpriseRoleGRs(
        String in_er)
            throws EsmsEdDataSourceException {
        EsmsErGRCorbaRec[] ret_rec = null;

        try {
            ret_rec =
                m_backend.getEnterpriseRoleGRs(
                    in_er);
        } catch ( EsmsEdDataSourceException ex ) {
            throw filterEsmsEdDataSourceException(ex);
        }

        return (EsmsErGRCorbaRec[]) filterNullReturn(ret_rec);
    }

    public EsmsEuCorbaRec[] getEnterpriseRoleUsers(
        String in_oracleContext,
        String in_er)
            throws EsmsEdDataSourceException {
        // Only the context is traced, not the role name.
        debug("getEnterpriseRoleUsers: " + in_oracleContext);

        return m_backend.getEnterpriseRoleUsers(
            in_oracleContext, in_er);
    }

    /**
     * Maps onto the backend's getUserEnterpriseRoles with in_bGID passed through unchanged. It has
     * the same two failure routes as getEnterpriseRoleGRs, so a normal return is never null.
     */
    public EsmsErCorbaRec[]
    getEnterpriseUserRoles(
        String in_oracleContext,
        String in_user,
        boolean in_bGID)
            throws EsmsEdDataSourceException {
        EsmsErCorbaRec[] ret_rec = null;

        try {
            ret_rec =
                m_backend.getUserEnterpriseRoles(
                    in_oracleContext, in_user, in_bGID);
        } catch ( EsmsEdDataSourceException ex ) {
            throw filterEsmsEdDataSourceException(ex);
        }

        return (EsmsErCorbaRec[]) filterNullReturn(ret_rec);
    }

    public String[]
    getEnterpriseUsers(String in_oracleContext)
            throws EsmsEdDataSourceException {
        String[] out_recs = null;
        return out_recs;
    }

    public String[]
    getEntries(String in_oracleContext)
            throws EsmsEdDataSourceException {
        return m_backend.getEntries(in_oracleContext);
    }

    /**
     * Converts the incoming CORBA attribute records to directory Attribute objects. If that does
     * not produce an Attribute array, for example when in_attrs is converted to null, null is
     * passed to the backend as the attribute list instead of raising an error.
     */
    public String[] getEntriesAtSearchBase(
        String in_searchBase,
        AttrCorbaRec[] in_attrs,
        boolean in_searchAllLevels,
        boolean in_bAllAttrs)
            throws EsmsEdDataSourceException {
        Attribute[] attrs = null;
        Object obj = m_backend.convertCorbaObject(in_attrs);
        if ( obj instanceof Attribute[] ) {
            attrs = (Attribute[]) obj;
        } 

        return m_backend.getEntriesAtSearchBase(
            in_searchBase, attrs, in_searchAllLevels, in_bAllAttrs);
    }

    /**
     * Same convert-then-normalize pattern; it returns an empty array on a failed conversion.
     */
    public CommonNameCorbaRec[] getFullContextAdministrators(
        String in_oracleContext)
            throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] out_fullContextAdministrators = null;

        CommonNameRec[] recs =
            m_backend.getFullContextAdministrators(in_oracleContext);
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_fullContextAdministrators = (CommonNameCorbaRec[]) obj;
        } 

        out_fullContextAdministrators = filterNullCommonNameCorbaRec(out_fullContextAdministrators);

        return out_fullContextAdministrators;
    }

    /**
     * Each call wraps this object in a new tie through getTieObject, so two calls return different
     * wrapper objects around the same implementation.
     */
    public final ServerObject getIDLObject() {
        return getTieObject();
    }

    /**
     * Reverses getIDLObject by unwrapping a tie back to its delegate; a ServerObject that is not a
     * _tie_EsmsDirObject makes the cast throw ClassCastException.
     */
    protected ServerObjectImpl getImplementationObject(ServerObject in_object) {
        return (ServerObjectImpl) ((_tie_EsmsDirObject) in_object)._delegate();
    }

    /**
     * Always throws, with hint ESMS_REFUSED, whatever the backend state; callers cannot get an
     * LDAP URL from this object.
     */
    public String
    getLdapUrl()
            throws EsmsEdDataSourceException {
        int esms_hint = EsmsEnterpriseException.ESMS_REFUSED;
        throw new EsmsEdDataSourceException("getLdapUrl: unsupported", esms_hint);
    }

    /**
     * A backend exception is rebuilt with a non-null reason, but a null logon record is returned
     * unchanged rather than reported as an error.
     */
    public EsmsLogonCorbaRec
    getLogon()
             throws EsmsEdDataSourceException {
        EsmsLogonCorbaRec out_rec = null;

        debug("getLogon: enter..");


        try {
            out_rec = m_backend.getLogon();
        } catch ( EsmsEdDataSourceException ex) {
            throw filterEsmsEdDataSourceException(ex);
        }


        return out_rec;
    }

    public String[] getNamingContexts()
             throws EsmsEdDataSourceException {
        return m_backend.getNamingContexts();
    }

    /**
     * Same convert-then-normalize pattern, keyed by net service; it returns an empty array on a
     * failed conversion.
     */
    public CommonNameCorbaRec[] getNetAdministrators(
        String in_netService)
            throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] out_netAdministrators = null;

        CommonNameRec[] recs =
            m_backend.getNetAdministrators(in_netService);
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_netAdministrators = (CommonNameCorbaRec[]) obj;
        } 

        out_netAdministrators = filterNullCommonNameCorbaRec(out_netAdministrators);

        return out_netAdministrators;
    }

    public EsmsDbCorbaRec[]
    getNonEnterpriseDomainDBs(String in_oracleContext)
            throws EsmsEdDataSourceException {
        return m_backend.getNonEnterpriseDomainDBs(in_oracleContext);
    }

    public EsmsDbCorbaRec[]
    getNonEnterpriseRoleDBs(
        String in_er)
            throws EsmsEdDataSourceException {
        return m_backend.getNonEnterpriseRoleDBs(in_er);
    }

    /**
     * Converts directory attributes to CORBA records with no null normalization, so a failed
     * conversion returns null.
     */
    public AttrCorbaRec[]
    getObjectAttributes(
        String in_objDN)
            throws EsmsEdDataSourceException {
        AttrCorbaRec[] out_rec = null;

        Attribute[] ret_attrs =
            m_backend.getObjectAttributes(in_objDN);
        Object obj = m_backend.convertCorbaObject(ret_attrs);
        if ( obj instanceof AttrCorbaRec[] ) {
            out_rec = (AttrCorbaRec[]) obj;
        } 

          return out_rec;
    }

    /**
     * Converts the backend Options to an OptionsCorbaRec. A null from the backend, a null
     * conversion, a wrong type, or an exception thrown by convertCorbaObject all end in a null
     * return. Only the backend call itself, outside the try block, can throw to the caller.
     */
    public OptionsCorbaRec
    getOptions(boolean in_bBrowser)
            throws EsmsEdDataSourceException {
        debug("getOptions: get from local backend: enter..");

        OptionsCorbaRec out_options = null;

        Options ret_rec =
            m_backend.getOptions(in_bBrowser);

        if ( ret_rec != null )  {
            try {
                Object obj = m_backend.convertCorbaObject(ret_rec);
                if ( obj != null ) {
                    if ( obj instanceof OptionsCorbaRec ) {
                        out_options = (OptionsCorbaRec) obj;
                    } else {
                        // These exceptions exist only to reach the catch block below, which prints
                        // them; none of them leaves the method.
                        throw new Exception("failed to get an OptionsCorbaRec!");
                    }
                } else {
                    throw new Exception("object converted to null!");
                }
            } catch ( Exception ex ) {
                ex.printStackTrace();
            }
        } else {
            debug("getOptions: backend returned null!");
        }

        return out_options;
    }

    public String
    getOracleAdministrationContext()
            throws EsmsEdDataSourceException {
        return m_backend.getOracleAdministrationContext();
    }

    public OracleContextCorbaRec
    getOracleContext(
        String in_oracleContext)
            throws EsmsEdDataSourceException {
        OracleContextCorbaRec out_rec = null;

        // Converts a single context record. A null or wrongly typed conversion returns null,
        // because no empty-record substitute exists here.
        OracleContext ret_rec =
        m_backend.getOracleContext(in_oracleContext);
        Object obj = m_backend.convertCorbaObject(ret_rec);

        if ( obj instanceof OracleContextCorbaRec ) {
            out_rec = (OracleContextCorbaRec) obj;
        } 

        return out_rec;
    }

    public CommonNameCorbaRec[] getOracleContexts()
            throws EsmsEdDataSourceException {
        // Same convert-then-normalize pattern; with no contexts in the backend, the caller gets an
        // empty array instead of null.
        CommonNameCorbaRec[] out_contexts = null;

        debug("getOracleContexts: enter..");

        CommonNameRec[] recs =
            m_backend.getOracleContexts();
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_contexts = (CommonNameCorbaRec[]) obj;
        } 

        out_contexts = filterNullCommonNameCorbaRec(out_contexts);

        return out_contexts;
    }

    /**
     * Returns the live original snapshot; final keeps subclasses from replacing where the base
     * class reads it from.
     */
    protected final Attributes getOriginalAttributes() {
        return original;
    }

    /**
     * Creates a new tie object around this implementation on every call; no tie is cached.
     */
    public EsmsDirObject getTieObject() {
        return new _tie_EsmsDirObject(this);
    }

    public CommonNameCorbaRec[] getUserAdministrators(
        String in_oracleContext)
            throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] out_administrators = null;

        CommonNameRec[] recs =
            m_backend.getUserAdministrators(in_oracleContext);
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_administrators = (CommonNameCorbaRec[]) obj;
        } 

        out_administrators = filterNullCommonNameCorbaRec(out_administrators);

        return out_administrators;
    }

    /**
     * Converts mapping objects to CORBA records with no null normalization, so a failed conversion
     * returns null.
     */
    public MappingCorbaRec[] getUserSchemaMappings(
        String in_subject)
            throws EsmsEdDataSourceException {
        MappingCorbaRec[] out_mappings = null;

        Mapping[] mappings = m_backend.getUserSchemaMappings(in_subject);
        Object obj = m_backend.convertCorbaObject(mappings);
        if ( obj instanceof MappingCorbaRec[] ) {
            out_mappings = (MappingCorbaRec[]) obj;
        } 

        return out_mappings;
    }

    public String
    getUserSubjectDN()
            throws EsmsEdDataSourceException {
        // Forwarded without filtering; a null DN from the backend is returned as null.
        String patchDN = m_backend.getUserSubjectDN();

        return patchDN;
    }

    public String
    getUserWalletIssuedDN()
            throws EsmsEdDataSourceException {
        String issuedDN = m_backend.getUserWalletIssuedDN();

        return issuedDN;
    }

    /**
     * Both source flags and the search bases go to the backend unchanged. The result is normalized
     * so an empty or failed lookup gives a zero-length array.
     */
    public CommonNameCorbaRec[] getUsers(
        boolean in_fromDir,
        boolean in_fromNetService,
        String[] in_searchBases) throws EsmsEdDataSourceException {
        CommonNameCorbaRec[] out_users = null;

        CommonNameRec[] recs =
            m_backend.getUsers(in_fromDir, in_fromNetService, in_searchBases);
        Object obj = m_backend.convertCorbaObject(recs);
        if ( obj instanceof CommonNameCorbaRec[] ) {
            out_users = (CommonNameCorbaRec[]) obj;
        } 

        out_users = filterNullCommonNameCorbaRec(out_users);

        return out_users;
    }

    /**
     * Forwards the locale unchanged to the base class initializer; it does no setup of its own.
     */
    protected void initCreating(Locale in_locale) throws InitFailureException {
        super.initializeCreating(in_locale);
    }

    protected void initExisting(Locale in_locale, String in_objectId, int in_dataId)
            throws InitFailureException {
        // Forwards all three arguments unchanged to the base class initializer.
        super.initializeExisting(in_locale, in_objectId, in_dataId);
    }

    /**
     * Each call builds a new EsmsBackendManager and replaces whatever m_backend held before. It
     * then attaches this name's Administrator and an empty login, in that order, because both
     * setters act on the newly built manager. If no factory has been set, getAdministrator returns
     * null and that null is what the backend receives.
     */
    public void initializeBackend() throws EsmsEdDataSourceException {
        try {
            debug("initialize: construct a new backend..");
            m_backend =
                new EsmsBackendManager(
                    false, false);
        
            debug("initialize: find or construct a new Administrator..");
            Administrator newAdmin = getAdministrator();
            m_backend.setServerObject(newAdmin);

            debug("initialize: give the backend an empty Login..");
            NNFLLogin login = getEmptyNNFLLogin();
            m_backend.setLogin(login);

            debug("initialize: complete.");
        } catch (EsmsEdDataSourceException ex ) {
            throw filterEsmsEdDataSourceException(ex);
        }
    }

    public void initializeDirectoryAnon(String in_ldapUrl)
        throws EsmsEdDataSourceException {

        // Forwarded without exception filtering, unlike initializeBackend.
        m_backend.initializeDirectoryAnon(in_ldapUrl);


        return;
    }

    public void initializeDirectoryAuth(
            EsmsLogonCorbaRec in_authLogon,
            boolean in_bSSL,
            int in_sslMode,
            String in_walletLocation,
            String in_walletPassword) throws EsmsEdDataSourceException {

        // The logon record and the SSL and wallet settings go to the backend as received; nothing
        // is converted or checked here.
        m_backend.initializeDirectoryAuth(
            in_authLogon, in_bSSL, in_sslMode, in_walletLocation, in_walletPassword);

        return;
     }

    /**
     * Loads nothing; this object reads directory data from the backend at call time instead of
     * caching it from a data source.
     */
    protected final void initializeFromDataSource(int in_dataId) throws InitFailureException {
    }

    /**
     * A backend exception is rebuilt so its reason is non-null; otherwise the backend's answer is
     * returned as is.
     */
    public boolean isConnected() throws EsmsEdDataSourceException {
        boolean ret_connected = false;

        try {
            ret_connected = m_backend.isConnected();
        } catch ( EsmsEdDataSourceException ex ) {
            throw filterEsmsEdDataSourceException(ex);
        }

        return ret_connected;
    }

    /**
     * Always reports a change, so any caller that commits only modified objects will always reach
     * commit, which does nothing here.
     */
    public boolean isModified() {
        return true;
    }

    public void logout() throws EsmsEdDataSourceException {
        // Forwarded without filtering; m_backend stays set after logout.
        m_backend.logout();
        return;
    }

    public boolean
    passwordRestrictedUsers(String in_oracleContext)
            throws EsmsEdDataSourceException {
        return m_backend.passwordRestrictedUsers(in_oracleContext);
    }

    /**
     * Deletes nothing from the directory; entries are removed through the specific remove methods
     * below.
     */
    public final void remove() throws DataSourceUpdateException {
    }

    public void
    removeContextAccessableDomains(
        String in_oracleContext,
        String[] in_edNames)
            throws EsmsEdDataSourceException {
        // This and the other void remove methods pass their arguments straight to the backend,
        // with no conversion or exception filtering.
        m_backend.removeContextAccessableDomains(in_oracleContext, in_edNames);
        return;
    }

    public void
    removeDBAdministrators(
        String in_dbName,
        String[] in_administrators)
            throws EsmsEdDataSourceException {
        m_backend.removeDBAdministrators(in_dbName, in_administrators);
        return;
    }

    public void
    removeDBInstallAdministrators(
        String in_oracleContext,
        String[] in_administrators)
            throws EsmsEdDataSourceException {
        m_backend.removeDBInstallAdministrators(in_oracleContext, in_administrators);
        return;
    }

    public void
    removeDBSecurityAdministrators(
        String in_oracleContext,
        String[] in_administrators)
            throws EsmsEdDataSourceException {
        m_backend.removeDBSecurityAdministrators(in_oracleContext, in_administrators);
        return;
    }

    /**
     * Returns true whenever the backend call returns without throwing; the only failure signal is
     * an exception.
     */
    public boolean
    removeEnterpriseDatabase(
        EsmsDbCorbaRec[] in_dbs)
            throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseDatabase(in_dbs);
        return true;
    }

    /**
     * As with removeEnterpriseDatabase, true only means the backend did not throw.
     */
    public boolean
    removeEnterpriseDomain(
        EsmsEdCorbaRec[] in_edNames)
            throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseDomain(in_edNames);
        return true;
    }

    public void
    removeEnterpriseDomainAdministrators(
        String in_oracleContext,
        String[] in_administrators)
            throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseDomainAdministrators(in_oracleContext, in_administrators);
        return;
    }

    public void
    removeEnterpriseDomainDBs(
        String in_oracleContext,
        String[] in_dbNames)
            throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseDomainDBs(in_oracleContext, in_dbNames);
        return;
    }

    public void
    removeEnterpriseDomainUsers(
        String in_oracleContext,
        String[] in_userNames)
            throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseDomainUsers(in_oracleContext, in_userNames);
        return;
    }

    /**
     * Unlike the other boolean removers, this one returns the backend's own boolean result.
     */
    public boolean
    removeEnterpriseRole(
        EsmsErCorbaRec[] in_recs)
            throws EsmsEdDataSourceException {
        return m_backend.removeEnterpriseRole(in_recs);
    }

    public void
    removeEnterpriseRoleDBs(
        String in_er,
        String[] in_dbs)
            throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseRoleDBs(in_er, in_dbs);
        return;
    }

    public void
    removeEnterpriseRoleGRs(
        String in_er,
        String[][] in_gis)
            throws EsmsEdDataSourceException {
        // The two-dimensional array is passed on unchanged; its row layout is defined by the
        // backend, not checked here.
        m_backend.removeEnterpriseRoleGRs(in_er, in_gis);
        return;
    }

    public void
    removeEnterpriseRoleUsers(
        String in_er,
        String[] in_users)
            throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseRoleUsers(in_er, in_users);
        return;
    }

    public void
    removeEnterpriseUserRoles(
        String in_user,
        String[] in_roles)
            throws EsmsEdDataSourceException {
        m_backend.removeEnterpriseUserRoles(in_user, in_roles);
        return;
    }

    public void
    removeFullContextAdministrators(
        String in_oracleContext,
        String[] in_administrators)
            throws EsmsEdDataSourceException {
        m_backend.removeFullContextAdministrators(in_oracleContext, in_administrators);
        return;
    }

    public void
    removeNetAdministrators(
        String in_netService,
        String[] in_administrators)
            throws EsmsEdDataSourceException {
        m_backend.removeNetAdministrators(in_netService, in_administrators);
        return;
    }

    public void
    removeUserAdministrators(
        String in_oracleContext,
        String[] in_searchBases)
            throws EsmsEdDataSourceException {
        m_backend.removeUserAdministrators(in_oracleContext, in_searchBases);
        return;
    }

    public void resetDirectoryUser(
        String in_password,
        boolean in_bDoWallet,
        String in_userDN)
            throws EsmsEdDataSourceException {
        // in_bDoWallet and the DN go straight to the backend; this method performs no password
        // check.
        m_backend.resetDirectoryUser(in_password, in_bDoWallet, in_userDN);
        return;
    }

    /**
     * The cast throws ClassCastException for any Attributes that is not an EsmsDirAttributes; a
     * null argument is accepted and stored.
     */
    protected final void setCurrentAttributes(Attributes in_attrs) {
        current = (EsmsDirAttributes) in_attrs;
    }

    public void setFactory(EsmsDirObjectFactoryImpl in_factory) {
        // Should be called before initializeBackend, because getAdministrator reads m_factory at
        // that point; with no factory the backend gets a null Administrator.
        m_factory = in_factory;
    }

    /**
     * A failed conversion is only logged, and the backend still receives a null context together
     * with in_patchDN.
     */
    public void
    setOracleContext(
        OracleContextCorbaRec in_context,
        String in_patchDN)
            throws EsmsEdDataSourceException {
        OracleContext context = null;
        Object obj = m_backend.convertCorbaObject(in_context);
        if ( obj instanceof OracleContext ) {
            context = (OracleContext) obj;
        } else {
            debug("setOracleContext: failed to get Object!");
        } 

        m_backend.setOracleContext(context, in_patchDN);
        return;
    }

    protected final void setOriginalAttributes(Attributes in_attrs) {
        // Uses the same cast rule as setCurrentAttributes; a null argument is stored.
        original = (EsmsDirAttributes) in_attrs;
    }

    public void setPasswordRestrictedUsers(
        String in_oracleContext, boolean in_bRestrict)
            throws EsmsEdDataSourceException {
        m_backend.setPasswordRestrictedUsers(in_oracleContext, in_bRestrict);
        return;
    }

    /**
     * Works like setOracleContext: a failed conversion is only traced, and null options are still
     * passed to the backend.
     */
    public void setPreferredOptions(
        OptionsCorbaRec in_options)
            throws EsmsEdDataSourceException {
        Options options = null;
        Object obj = m_backend.convertCorbaObject(in_options);
        if ( obj instanceof Options ) {
            options = (Options) obj;
        } else {
            debug("setPreferredOptions: failed to get Object!");
        } 

        m_backend.setPreferredOptions(options);
        return;
    }

    /**
     * With no backend the call is skipped silently; otherwise a backend exception is rebuilt with
     * a non-null reason.
     */
    public void setSelectedAdministrationContext(String in_oracleContext)
        throws EsmsEdDataSourceException {
        if ( m_backend != null ) {
            try {
                m_backend.setSelectedAdministrationContext(in_oracleContext);
            } catch ( EsmsEdDataSourceException ex ) {
                throw filterEsmsEdDataSourceException(ex);
            }
        } else {
            debug("setSelectedAdministrationContext: no backend!");
        }

        return;
    }

    public void storeDirectoryUser(
        String in_userDN,
        String[] in_userAttrs,
        String in_email,
        String in_password,
        boolean in_bDoWallet,
        String in_context)
            throws EsmsEdDataSourceException {
        // All six values go to the backend in the same order they are received, without
        // conversion.
        m_backend.storeDirectoryUser(
            in_userDN,
            in_userAttrs,
            in_email,
            in_password,
            in_bDoWallet,
            in_context);
        return;
    }

    public String
    storeEnterpriseDomain(
        String in_oracleContext,
        String in_dbAuth)
            throws EsmsEdDataSourceException {
        // Returns the backend's String result unchanged.
        return m_backend.storeEnterpriseDomain(in_oracleContext, in_dbAuth);
    }

    public void
    storeEnterpriseDomainDBAuth(
        String in_oracleContext,
        String in_dbAuth)
            throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseDomainDBAuth(in_oracleContext, in_dbAuth);
        return;
    }

    public void
    storeEnterpriseDomainDBs(
        String in_oracleContext,
        String[] in_dbNames)
            throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseDomainDBs(in_oracleContext, in_dbNames);
        return;
    }

    public void
    storeEnterpriseDomainTrust(
        String in_oracleContext,
        boolean in_bTrust)
            throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseDomainTrust(in_oracleContext, in_bTrust);
        return;
    }

    public void
    storeEnterpriseDomainUsers(
        String in_oracleContext,
        String[] in_userNames)
            throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseDomainUsers(in_oracleContext, in_userNames);
        return;
    }

    public boolean
    storeEnterpriseRole(
        String in_oracleContext,
        String in_er)
            throws EsmsEdDataSourceException {
        // The backend result is not used; true is returned whenever the call does not throw.
        m_backend.storeEnterpriseRole(
            in_oracleContext, in_er);
        return true;
    }

    public void
    storeEnterpriseRoleDBs(
        String in_er,
        String[] in_newDbs)
            throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseRoleDBs(
            in_er, in_newDbs);
        return;
    }

    public void
    storeEnterpriseRoleGRs(
        String in_er,
        String[][] in_newGIs)
            throws EsmsEdDataSourceException {
        // The nested array is handed on unchanged, as in removeEnterpriseRoleGRs.
        m_backend.storeEnterpriseRoleGRs(
            in_er, in_newGIs);
        return;
    }

    public void
    storeEnterpriseRoleUsers(
        String in_er,
        String[] in_users)
            throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseRoleUsers(in_er, in_users);
        return;
    }

    public void
    storeEnterpriseUserRoles(
        String in_user,
        String[] in_roles)
            throws EsmsEdDataSourceException {
        m_backend.storeEnterpriseUserRoles(in_user, in_roles);
        return;
    }

    public void
    storeEnterpriseUsers(String in_er, String[] in_users)
            throws EsmsEdDataSourceException {
        // Both arguments are forwarded in order without filtering.
        m_backend.storeEnterpriseUsers(in_er, in_users);
        return;
    }

    /**
     * Unlike the other setters, a bad conversion is an error here. A null set, a set missing
     * originalSet or newSet, a conversion that throws, or one that does not give a MappingSet all
     * end in an ESMS_NODATA exception before the backend is called.
     */
    public void
    storeUserSchemaMapping(
        String in_schemaDN,
        MappingSetCorbaRec in_set)
            throws EsmsEdDataSourceException {
        MappingSet mappingSet = null;
        Object obj = null;

        debug("storeUserSchemaMapping: enter..");

        if ( in_set == null ) {
            debug("storeUserSchemaMapping: null set");
        } else if ( in_set.originalSet == null || in_set.newSet == null ) {
            debug("storeUserSchemaMapping: null set component");
        } else {
            // Throwable is caught, so even an Error from the conversion is only traced and
            // printed; obj then stays null and the check below turns it into the ESMS_NODATA
            // exception.
            try {
                obj = m_backend.convertCorbaObject(in_set);
            } catch ( Throwable throwable ) {
                debug("storeUserSchemaMapping: failure! " + throwable.toString());
                throwable.printStackTrace();
            }
        }

        if ( obj == null || !(obj instanceof MappingSet) ) {
            debug("storeUserSchemaMapping: bad conversion!");

            int esms_hint = EsmsEnterpriseException.ESMS_NODATA;
            throw new EsmsEdDataSourceException("storeUserSchemaMapping", esms_hint);
        } else {
            debug("storeUserSchemaMapping: convert successful");
            mappingSet = (MappingSet) obj;
        }

        // Reached only with a non-null MappingSet, because every other path has already thrown.
        m_backend.storeUserSchemaMapping(in_schemaDN, mappingSet);
        return;
    }

    /**
     * Rejects current attributes whose name is null or empty. The message appends the name, so a
     * null name gives "Invalid Enterprise Domain: null" and an empty one ends in a blank after the
     * colon.
     */
    protected void validate() throws ValidateException {
        if ( ((Attributes) current).name == null ||
            ((Attributes) current).name.equals("") ) {
            debug("Server lost data name value");
            throw new ValidateException("Invalid Enterprise Domain: " + ((Attributes) current).name);
        } 

        return;
    }

//
// Class Member variables
//
    private EsmsDirAttributes original = null;
    /**
     * current is the working snapshot that validate checks; original is the one the base class
     * keeps for comparison. Both are replaced only through the protected setters.
     */
    private EsmsDirAttributes current = null;
    /**
     * Shared registry that getAdministrator uses to reuse Administrator objects by name; it stays
     * null until setFactory is called.
     */
    private EsmsDirObjectFactoryImpl m_factory = null;

    /**
     * Held per instance, not as a constant; filterEsmsEdDataSourceException uses it in place of a
     * null exception reason.
     */
    private String ERR_BADCORBAEXCEPTION = "null in corba exception!";
}
