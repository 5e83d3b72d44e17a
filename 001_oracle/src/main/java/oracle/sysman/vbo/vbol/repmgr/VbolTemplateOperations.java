/*
 * Declares, without implementing them, the operations on a template. One group is accessors for
 * its stored attributes: owner, comment, refresh group, authorized users, objects, sites and
 * parameters. The other group is calls that create, alter, drop, compare and copy template
 * objects, parameters, users and flavors. Its nested types come from VbolTemplatePackage, not
 * VbolTemplateScriptPackage, whose VbolTemplateParam has the same simple name but is a different
 * type. Most accessors declare VboInsufficientInitException, while most other calls declare
 * VdbSQLException and VdbLostConnectionException, so callers handle two separate exception
 * families. Many creating and altering calls share one shape: a boolean execute argument and a
 * String result.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Extends VbolRMObjectOperations, so implementers also owe that interface's methods. Every method
 * here is implicitly public and abstract, whether or not it says so.
 */
public abstract interface VbolTemplateOperations extends VbolRMObjectOperations
{
    // "get" methods
    public abstract String getCreationDate() throws VboInsufficientInitException;

    public abstract String getLastModified() throws VboInsufficientInitException;

    public abstract String getModifiedBy() throws VboInsufficientInitException;

    public abstract String getCreatedBy() throws VboInsufficientInitException;

    public abstract String getOwner() throws VboInsufficientInitException;

    public abstract String getRefreshGroup() throws VboInsufficientInitException;

    /**
     * Returns a primitive boolean, so the public flag has no null state; setIsPublic takes the
     * same primitive.
     */
    public abstract boolean getIsPublic() throws VboInsufficientInitException;

    public abstract String getComment() throws VboInsufficientInitException;

    /**
     * This call and the two after it take a schema and object name pair. They declare
     * VdbSQLException and VdbLostConnectionException instead of VboInsufficientInitException,
     * unlike the attribute getters around them.
     */
    public abstract String[] getTableColumns(String schema, String objectName) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[] getPrimaryKeyColumns(String schema, String objectName) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[] getTableConstraints(String schema, String objectName) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Looks up one parameter by name, while getTemplateParams returns the whole array of the same
     * VbolTemplateParam type.
     */
    public abstract VbolTemplateParam getParamDescriptor(String name) throws VboInsufficientInitException;

    public abstract String[] getAuthorizedUsers() throws VboInsufficientInitException;

    public abstract VbolTemplateObject[] getTemplateObjects() throws VboInsufficientInitException;

    public abstract VbolTemplateSite[] getTemplateSites() throws VboInsufficientInitException;

    public abstract VbolTemplateParam[] getTemplateParams() throws VboInsufficientInitException;

    /**
     * Declares no checked exception, and neither do getID, getCopiedLinks, setTemplatesToBeCopied
     * or setCopiedLinks, so these can be called without a handler.
     */
    public abstract VbolCopyTemplateNode[] getTemplatesToBeCopied();

    /**
     * Single-object lookup by name, the counterpart of getTemplateObjects.
     */
    public abstract VbolTemplateObject getTemplateObject(String objectName) throws VboInsufficientInitException;

    public abstract String getID();

    public abstract String[] getCopiedLinks();

    // "set" methods

    public abstract void setIsPublic(boolean bool) throws VboInsufficientInitException;

    public abstract void setOwner(String owner) throws VboInsufficientInitException;

    public abstract void setAuthorizedUsers(String[] users) throws VboInsufficientInitException;

    public abstract void setTemplateName(String name) throws VboInsufficientInitException;

    public abstract void setLastModified(String date) throws VboInsufficientInitException;

    /**
     * Unlike most setters here, setCreatedBy and setCreationDate declare no
     * VboInsufficientInitException.
     */
    public abstract void setCreatedBy(String name);

    public abstract void setModifiedBy(String name) throws VboInsufficientInitException;

    public abstract void setCreationDate(String date);

    public abstract void setRefreshGroup(String name) throws VboInsufficientInitException;

    public abstract void setComment(String comment) throws VboInsufficientInitException;

    public abstract void setTemplateObjects(VbolTemplateObject objects[]) throws VboInsufficientInitException;

    public abstract void setTemplateSites(VbolTemplateSite sites[]) throws VboInsufficientInitException;

    /**
     * Takes the authorized users, objects and parameters together. These are the same three arrays
     * that setAuthorizedUsers, setTemplateObjects and setTemplateParams take one at a time.
     */
    public abstract void setNewAttributes(String authorizedUsers[], VbolTemplateObject objects[], VbolTemplateParam parameters[]) throws VboInsufficientInitException;

    public abstract void setTemplatesToBeCopied(VbolCopyTemplateNode nodes[]);

    /**
     * Takes a plain int index and a TemplateStatusType and declares no exception, so any failure
     * can reach the caller only as an unchecked exception.
     */
    public abstract void setParamStatus(int index, TemplateStatusType status);

    public abstract void setTemplateParams(VbolTemplateParam parms[]) throws VboInsufficientInitException;

    /**
     * The only set method that declares VdbSQLException and VdbLostConnectionException. It takes
     * the same schema and object name pair as getTableColumns.
     */
    public abstract void setSendCompareValues(String schema, String objectName, String compareValues[]) throws VdbSQLException,
            VdbLostConnectionException;

    public abstract void setCopiedLinks(String links[]);

    /**
     * Takes a single parameter, where setTemplateParams takes a whole array.
     */
    public abstract void addNewParameter(VbolTemplateParam parms) throws VboInsufficientInitException;

    // end of "set" methods

    // ---------------------

    public abstract VbolCopyTemplateNode[] getAllTheTemplates() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Passes the edited object together with a derived flag, while alterTemplateObject takes the
     * old and new object separately.
     */
    public abstract void updateTheTemplateObject(VbolTemplateObject edited_object, boolean derived) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * One of the calls that pair a boolean execute argument with a String result. The others are
     * createExistingTemplateObject, createParameter, createRefreshTemplate, createUserParameter,
     * alterParameter, createAuthorizedUser, doTheFlavorThing, addObjectToTheFlavor,
     * beginFlavorDefinition, publishFlavor and alterTemplateObjectWithFlavorID.
     */
    public abstract String createTemplateObject(VbolTemplateObject _new_object, boolean execute) throws VdbSQLException,
            VdbLostConnectionException;

    public abstract String createExistingTemplateObject(VbolTemplateObject obj, boolean execute) throws VdbSQLException,
            VdbLostConnectionException;

    public abstract void addAuthorizedUserList(String user) throws VboInsufficientInitException;

    public abstract void removeAllAuthorizedUsers() throws VdbSQLException, VdbLostConnectionException;

    public abstract void removeAllparameters() throws VdbSQLException, VdbLostConnectionException;

    public abstract void removeAllObjects() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Alone among the removeAll calls, it also declares VboInitFailureException, so callers need a
     * third handler here.
     */
    public abstract void removeAllTemplates() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException;

    public abstract void dropTemplateObject(VbolTemplateObject dropped_object) throws VdbSQLException, VdbLostConnectionException;

    public abstract void alterTemplateObject(VbolTemplateObject old_object, VbolTemplateObject new_object) throws VdbSQLException,
            VdbLostConnectionException;

    public abstract void dropTemplateParameter(String param_name) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getTemplateParamDefaultValue(String param_name) throws VdbSQLException, VdbLostConnectionException;

    public abstract String createParameter(VbolTemplateParam param, boolean execute) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Declares only VboInitFailureException, as do updateTheTemplateObjectsDataStructure and
     * initializeSecurity; none of the three takes an argument.
     */
    public abstract void updateParameterDataStructure() throws VboInitFailureException;

    public abstract String createRefreshTemplate(boolean execute) throws VdbSQLException, VdbLostConnectionException;

    public abstract void updateTheTemplateObjectsDataStructure() throws VboInitFailureException;

    public abstract boolean isParameterExist(String parameter_name) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean isTemplateExist(String templateName) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Takes a source and a compare template name. It and copyTemplates are the only two calls that
     * declare VboDataSourceUpdateException.
     */
    public abstract String compareTemplates(String sourceTemplateName, String compareTemplateName) throws VdbSQLException, VdbLostConnectionException,
            VboDataSourceUpdateException;

    public abstract String createUserParameter(String userName, String paramName, String paramValue, boolean execute)
            throws VdbSQLException, VdbLostConnectionException;

    public abstract String alterParameter(VbolTemplateParam param, boolean execute) throws VdbSQLException, VdbLostConnectionException;

    public abstract String createAuthorizedUser(String userName, boolean execute) throws VdbSQLException,
            VdbLostConnectionException;

    public abstract String doTheFlavorThing(boolean execute) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getTemplateObjectDDL(VbolTemplateObject obj) throws VdbSQLException, VdbLostConnectionException;

    public abstract String generateTemplateSnapshotDDL(VbolTemplateObject obj) throws VdbSQLException, VdbLostConnectionException;

    public abstract String addObjectToTheFlavor(VbolTemplateObject _new_object, String flavorName, String allTheColumns[], boolean execute)
            throws VdbSQLException, VdbLostConnectionException;

    /**
     * beginFlavorDefinition, publishFlavor and getFlavorID all identify a flavor by the master
     * group name plus flavor name pair; addObjectToTheFlavor takes the flavor name alone.
     */
    public abstract String beginFlavorDefinition(String masterGroupName, String flavorName, boolean execute) throws VdbSQLException,
            VdbLostConnectionException;

    public abstract String publishFlavor(String masterGroupName, String flavorName, boolean execute) throws VdbSQLException,
            VdbLostConnectionException;

    public abstract String getFlavorID(String masterGroupName, String flavorName) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Takes a single object, whereas alterTemplateObject takes an old and a new one.
     */
    public abstract String alterTemplateObjectWithFlavorID(VbolTemplateObject alter_object_with_flavor_id, boolean execute)
            throws VdbSQLException, VdbLostConnectionException;

    public abstract void alterTemplate(String templateName) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[] loadAllUsers() throws VdbSQLException, VdbLostConnectionException;

    /**
     * A plain boolean with no declared exception, unlike isParameterExist and isTemplateExist,
     * which declare the Vdb exceptions.
     */
    public abstract boolean isInstantiated();

    public abstract void initializeSecurity() throws VboInitFailureException;

    public abstract String generateDDL(String schema, String objectName,String type) throws VdbSQLException, VdbLostConnectionException;

    public abstract String generateSnapshotDDL(String schema,String objectName) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Unlike loadAllUsers, this also declares VboInsufficientInitException.
     */
    public abstract String[] loadUsers() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

    public abstract void copyTemplates() throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException;

    public abstract String getLoginUser() throws VdbSQLException, VdbLostConnectionException;

    /**
     * checkDDLText and validateDDL take the same text, object type and schema; the first returns
     * nothing and the second returns a boolean.
     */
    public abstract void checkDDLText(String ddlText, String objectType, String schema) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Written without the abstract keyword, as is getMasterGroups, but interface methods are
     * abstract either way.
     */
    public boolean validateDDL(String ddlText, String objectType, String schema) throws VdbSQLException, VdbLostConnectionException;

    public String[] getMasterGroups(String[] schemas, String[] tables) throws VdbSQLException, VdbLostConnectionException;

    /**
     * An add and remove pair keyed by a group string and an object. Neither declares a checked
     * exception, so both can be called outside Vdb exception handling.
     */
    public abstract void addToTheMasterGroupBucket(String groupString, VbolTemplateObject object);

    public abstract void removeFromMasterGroupBucket(String groupString, VbolTemplateObject object);
}
