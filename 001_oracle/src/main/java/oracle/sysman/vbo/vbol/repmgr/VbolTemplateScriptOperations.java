/*
 * Declares the operations side of the template script. It has accessors for instantiation type,
 * selected users, parameters, URL, SSL, proxy, schemas and paths, and calls named for loading
 * schemas, testing connections, offline instantiation and generating setup and refresh scripts. It
 * extends VbolRMObjectOperations and has the same methods and throws clauses as
 * VbolTemplateScript, without the GENERAL_INIT constant. A change made to one of the two must
 * therefore be repeated in the other for them to stay alike.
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

public abstract interface VbolTemplateScriptOperations extends VbolRMObjectOperations
{
    /**
     * Declares no exception, unlike the user and parameter getters that follow, which declare
     * VboInsufficientInitException.
     */
    public abstract TemplateInstType getInstantiationType();

    public abstract VbolInstantiatedUsers[] getAllUsers() throws VboInsufficientInitException;

    public abstract VbolInstantiatedUsers[] getAllSelectedUsers() throws VboInsufficientInitException;

    public abstract boolean getIsPublic() throws VboInsufficientInitException;

    /**
     * Returns VbolTemplateScriptPackage.VbolTemplateParam, the imported type, not the
     * VbolTemplatePackage type of the same simple name.
     */
    public abstract VbolTemplateParam[] getAllParams() throws VboInsufficientInitException;

    public abstract String getURL();

    public abstract boolean getSSL();

    public abstract boolean getCreateProxy();

    public abstract String getChangeRefreshGroupSQL();

    public abstract String getSummaryText();

    /**
     * Takes an int template id and a fetchMore flag, returns a VbolFetchScriptResult, and declares
     * the Vdb exceptions.
     */
    public abstract VbolFetchScriptResult getScriptFromDB(int templateId, boolean fetchMore) throws VdbSQLException,
            VdbLostConnectionException;

    public abstract void setAllParameters(VbolTemplateParam params[]) throws VboInsufficientInitException;

    public abstract void setAllSelectedUsers(VbolInstantiatedUsers users[]) throws VboInsufficientInitException;

    public abstract void setInstantiationType(TemplateInstType src_type);

    public abstract void setURL(String url);

    public abstract void setSSL(boolean ssl);

    public abstract void setCreateProxy(boolean create_proxy);

    /**
     * addToTheSelectedUsers and removeFromTheSelectedUsers take one VbolInstantiatedUsers at a
     * time, where setAllSelectedUsers takes the whole array.
     */
    public abstract void addToTheSelectedUsers(VbolInstantiatedUsers users) throws VboInsufficientInitException;

    public abstract void removeFromTheSelectedUsers(VbolInstantiatedUsers users) throws VboInsufficientInitException;

    /**
     * Identifies the value by two plain-string keys, a parameter alias and a user alias.
     */
    public abstract void setParamUserValue(String param_alias, String user_alias, String value) throws VboInsufficientInitException;

    public abstract void setTemplateName(String name) throws VboInsufficientInitException;

    public abstract void setStartDate(String startOffLineDate);

    public abstract void setProxy(String proxy);

    public abstract void setSystemPassword(String system_password);

    public abstract void setInterval(String interval);

    public abstract void setProxyPassword(String cred_password);

    /**
     * Takes the setup script name, template directory and refresh script name at once; each has a
     * same-named field in VbolTemplateScriptAttributes.
     */
    public abstract void setPath(String setupScriptName, String templateDirectory, String refreshScriptName);

    /**
     * Returns a boolean for a template name and, unlike doesSchemaExist and canConnect, declares
     * no Vdb exceptions.
     */
    public abstract boolean hasSnapshot(String templateName);

    public abstract void setSchemas(String[] schemas);

    public abstract String[] loadSchemas() throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean doesSchemaExist(String userSchema) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean canConnect(String userName, String password) throws VdbSQLException, VdbLostConnectionException;

    /**
     * The only method here that declares VboDataSourceUpdateException; it returns an array of
     * VbolOffLineInstStatus.
     */
    public abstract VbolOffLineInstStatus[] doTheOffLineInstant() throws VdbSQLException, VdbLostConnectionException,
            VboDataSourceUpdateException;

    /**
     * forceTheInitialization and getAllTemplates are the only two methods that declare
     * VboInitFailureException.
     */
    public abstract void forceTheInitialization() throws VboInitFailureException;

    public abstract String generateRefreshSnapshotScript() throws VdbSQLException, VdbLostConnectionException;

    public abstract String[] getAllTemplates() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException;

    /**
     * Unlike generateRefreshSnapshotScript, this returns its String without declaring any
     * exception.
     */
    public abstract String generateSnapshotSetupScript();

    public abstract void setupMasterSite() throws VdbSQLException, VdbLostConnectionException;

    public abstract String getNLSTimestampFormat();
}
