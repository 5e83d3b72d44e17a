/*
 * Declares the template script interface that VbolTemplateScriptHelper narrows remote references
 * to. It has accessors for instantiation settings such as URL, SSL, proxy, schemas and selected
 * users. It also has calls such as generateSnapshotSetupScript, generateRefreshSnapshotScript,
 * getScriptFromDB and doTheOffLineInstant. It extends VbolRMObject and declares the same methods,
 * with the same parameters and throws clauses, as VbolTemplateScriptOperations, adding only the
 * GENERAL_INIT constant. Its VbolTemplateParam is the VbolTemplateScriptPackage type, not the one
 * in VbolTemplatePackage.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * It does not extend VbolTemplateScriptOperations, so a signature changed in one of the two
 * interfaces is not changed in the other.
 */
public abstract interface VbolTemplateScript extends VbolRMObject
{
    /**
     * A short constant that, as an interface field, is implicitly public static final.
     */
    public static final short GENERAL_INIT = 1;

    // "get" methods

    public abstract TemplateInstType getInstantiationType();

    public abstract VbolInstantiatedUsers[] getAllUsers() throws VboInsufficientInitException;

    public abstract VbolInstantiatedUsers[] getAllSelectedUsers() throws VboInsufficientInitException;

    public abstract VbolTemplateParam[] getAllParams() throws VboInsufficientInitException;

    public abstract String getURL();

    public abstract boolean getSSL();

    public abstract boolean getCreateProxy();

    public abstract String getChangeRefreshGroupSQL();

    public abstract String getSummaryText();

    /**
     * The only method here that declares VboDataSourceUpdateException; it returns an array of
     * VbolOffLineInstStatus.
     */
    public abstract VbolOffLineInstStatus[] doTheOffLineInstant() throws VdbSQLException, VdbLostConnectionException,
            VboDataSourceUpdateException;

    /**
     * Takes an int template id and a fetchMore flag and returns a VbolFetchScriptResult.
     */
    public abstract VbolFetchScriptResult getScriptFromDB(int templateId, boolean fetchMore) throws VdbSQLException,
            VdbLostConnectionException;

    // "set" methods

    public abstract void setAllParameters(VbolTemplateParam params[]) throws VboInsufficientInitException;

    public abstract void setAllSelectedUsers(VbolInstantiatedUsers users[]) throws VboInsufficientInitException;

    public abstract void setInstantiationType(TemplateInstType src_type);

    public abstract void setURL(String url);

    public abstract void setSSL(boolean ssl);

    public abstract void setCreateProxy(boolean create_proxy);

    // ---------------------

    public abstract void addToTheSelectedUsers(VbolInstantiatedUsers users) throws VboInsufficientInitException;

    public abstract void removeFromTheSelectedUsers(VbolInstantiatedUsers users) throws VboInsufficientInitException;

    public abstract void setParamUserValue(String param_alias, String user_alias, String value) throws VboInsufficientInitException;

    public abstract void forceTheInitialization() throws VboInitFailureException;

    /**
     * getIsPublic and setTemplateName also appear in VbolTemplateOperations with the same
     * signatures.
     */
    public abstract boolean getIsPublic() throws VboInsufficientInitException;

    public abstract void setTemplateName(String name) throws VboInsufficientInitException;

    public abstract void setStartDate(String startOffLineDate);

    public abstract void setProxy(String proxy);

    /**
     * setSystemPassword and setProxyPassword take password values as plain Strings and declare no
     * exception.
     */
    public abstract void setSystemPassword(String system_password);

    public abstract void setInterval(String interval);

    public abstract void setProxyPassword(String cred_password);

    /**
     * Takes the setup script name, template directory and refresh script name in one call,
     * matching the three same-named fields of VbolTemplateScriptAttributes.
     */
    public abstract void setPath(String setupScriptName, String templateDirectory, String refreshScriptName);

    public abstract String generateRefreshSnapshotScript() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Returns a String array and, unlike most calls here, also declares VboInitFailureException.
     */
    public abstract String[] getAllTemplates() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException;

    public abstract String generateSnapshotSetupScript();

    public abstract void setupMasterSite() throws VdbSQLException, VdbLostConnectionException;

    public abstract String getNLSTimestampFormat();

    /**
     * loadSchemas returns a String array and setSchemas takes one; doesSchemaExist takes a single
     * schema name and declares the Vdb exceptions.
     */
    public abstract String[] loadSchemas() throws VdbSQLException, VdbLostConnectionException;

    public abstract void setSchemas(String[] schemas);

    public abstract boolean hasSnapshot(String templateName);

    public abstract boolean doesSchemaExist(String userSchema) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Returns a boolean for a user name and password, and also declares VdbSQLException and
     * VdbLostConnectionException, so callers must handle both outcomes.
     */
    public abstract boolean canConnect(String userName, String password) throws VdbSQLException, VdbLostConnectionException;

}
