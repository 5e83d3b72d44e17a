/*
 * Declares the remote interface of a template object: five init-group flags, accessors and
 * mutators for its attributes, and operations that query the database or build and run statements
 * for objects, parameters, authorized users, flavors and template copies. The declared exceptions
 * sort the methods. Most attribute getters and setters declare VboInsufficientInitException,
 * database work declares VdbSQLException and VdbLostConnectionException, and a few methods declare
 * no checked exception at all. Objects, parameters, sites and copy nodes travel as nested types of
 * VbolTemplatePackage.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract interface VbolTemplate extends oracle.sysman.vbo.vbol.repmgr.VbolRMObject
{

  /**
   * Each flag is a distinct power of two, so a set of groups fits in one mask: GENERAL_INIT |
   * OBJECTS_INIT | SITES_INIT is 1 + 4 + 8 = 13, and all five together make 31. Interface fields
   * are implicitly public static final, and interface methods are implicitly public abstract, so
   * the modifiers written here change nothing.
   */
  public static final short GENERAL_INIT = 1;
  public static final short SECURITY_INIT = 2;
  public static final short OBJECTS_INIT = 4;
  public static final short SITES_INIT = 8;
  public static final short PARAMS_INIT = 16;

  /**
   * addAuthorizedUserList and addNewParameter declare only VboInsufficientInitException and no
   * database exception.
   */
  public abstract void addAuthorizedUserList (java.lang.String user)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void addNewParameter (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam newParam)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * allTheColumns uses the C-style array declarator, which gives the same type as String[]. Every
   * method here with a boolean execute parameter returns a String and declares VdbSQLException and
   * VdbLostConnectionException, and this is the first of them.
   */
  public abstract java.lang.String addObjectToTheFlavor (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject,java.lang.String flavorName,java.lang.String allTheColumns[],boolean execute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * addToTheMasterGroupBucket and removeFromMasterGroupBucket each take a master group name and
   * one template object and declare no checked exceptions, so callers need no handler for them.
   */
  public abstract void addToTheMasterGroupBucket (java.lang.String masterGroupName,oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject objectToAdd);

  public abstract java.lang.String alterParameter (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam myParam,boolean execute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * alterTemplate and alterTemplateObject return nothing yet declare the database exceptions;
   * alterTemplateObject takes the old and the new object together, while
   * alterTemplateObjectWithFlavorID takes only the altered one.
   */
  public abstract void alterTemplate (java.lang.String templateName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract void alterTemplateObject (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject oldObject,oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject newObject)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String alterTemplateObjectWithFlavorID (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject alteredObject,boolean execute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * beginFlavorDefinition and publishFlavor take the same pair of master group name and flavor
   * name as getFlavorID.
   */
  public abstract java.lang.String beginFlavorDefinition (java.lang.String masterGroupName,java.lang.String flavorName,boolean execute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * checkDDLText returns nothing, while validateDDL takes the same three parameters and returns a
   * boolean; both declare the database exceptions.
   */
  public abstract void checkDDLText (java.lang.String ddlText,java.lang.String objectType,java.lang.String schema)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * compareTemplates and copyTemplates are the only methods that also declare
   * VboDataSourceUpdateException, and copyTemplates takes no arguments.
   */
  public abstract java.lang.String compareTemplates (java.lang.String sourceTemplateName,java.lang.String compareTemplateName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboDataSourceUpdateException;

  public abstract void copyTemplates ()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboDataSourceUpdateException;

  /**
   * createAuthorizedUser takes one user name, while createUserParameter takes a user name, a
   * parameter name and a value, all as plain strings.
   */
  public abstract java.lang.String createAuthorizedUser (java.lang.String userName,boolean execute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * createExistingTemplateObject and createTemplateObject have identical signatures, so only the
   * method name tells a caller which one runs.
   */
  public abstract java.lang.String createExistingTemplateObject (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject,boolean execute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String createParameter (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam myParam,boolean execute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * createRefreshTemplate and doTheFlavorThing take nothing but the execute flag.
   */
  public abstract java.lang.String createRefreshTemplate (boolean execute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String createTemplateObject (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject,boolean execute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String createUserParameter (java.lang.String userName,java.lang.String paramName,java.lang.String paramValue,boolean execute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String doTheFlavorThing (boolean execute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * dropTemplateObject takes a VbolTemplateObject, while dropTemplateParameter takes the parameter
   * as a String.
   */
  public abstract void dropTemplateObject (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract void dropTemplateParameter (java.lang.String myParam)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * generateDDL, generateSnapshotDDL and generateTemplateSnapshotDDL all return a String and
   * declare the database exceptions; the first two identify the object by schema and name, and the
   * third by a VbolTemplateObject.
   */
  public abstract java.lang.String generateDDL (java.lang.String schema,java.lang.String objectName,java.lang.String type)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String generateSnapshotDDL (java.lang.String schema,java.lang.String objectName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String generateTemplateSnapshotDDL (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject combinedObject)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * Declares the database exceptions and returns the same VbolCopyTemplateNode array type that
   * getTemplatesToBeCopied returns and setTemplatesToBeCopied accepts, and getTemplatesToBeCopied
   * declares no checked exception.
   */
  public abstract oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] getAllTheTemplates ()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String[] getAuthorizedUsers ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getComment ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * getCopiedLinks, getID, getTemplatesToBeCopied and isInstantiated are the getters that declare
   * no checked exception.
   */
  public abstract java.lang.String[] getCopiedLinks ();

  public abstract java.lang.String getCreatedBy ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getCreationDate ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getFlavorID (java.lang.String masterGroupName,java.lang.String flavorName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String getID ();

  public abstract boolean getIsPublic ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getLastModified ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * getLoginUser declares the database exceptions rather than VboInsufficientInitException, unlike
   * getModifiedBy and getOwner around it.
   */
  public abstract java.lang.String getLoginUser ()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String[] getMasterGroups (java.lang.String schemas[],java.lang.String tables[])
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String getModifiedBy ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getOwner ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam getParamDescriptor (java.lang.String name)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * getPrimaryKeyColumns, getTableColumns and getTableConstraints each take a schema and an object
   * or table name, return a String array, and declare the database exceptions.
   */
  public abstract java.lang.String[] getPrimaryKeyColumns (java.lang.String schema,java.lang.String objectName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String getRefreshGroup ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String[] getTableColumns (java.lang.String schema,java.lang.String objectName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String[] getTableConstraints (java.lang.String schemaName,java.lang.String tableName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject getTemplateObject (java.lang.String objectName)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getTemplateObjectDDL (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] getTemplateObjects ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getTemplateParamDefaultValue (java.lang.String paramName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] getTemplateParams ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite[] getTemplateSites ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] getTemplatesToBeCopied ();

  /**
   * initializeSecurity, updateParameterDataStructure and updateTheTemplateObjectsDataStructure
   * take no arguments and declare VboInitFailureException; removeAllTemplates declares it along
   * with the database exceptions.
   */
  public abstract void initializeSecurity ()
    throws oracle.sysman.vbo.VboInitFailureException;

  public abstract boolean isInstantiated ();

  public abstract boolean isParameterExist (java.lang.String paramName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract boolean isTemplateExist (java.lang.String templateName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * loadAllUsers and loadUsers both return String arrays, and loadUsers is the only method that
   * adds VboInsufficientInitException to the database exceptions.
   */
  public abstract java.lang.String[] loadAllUsers ()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String[] loadUsers ()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String publishFlavor (java.lang.String masterGroupName,java.lang.String flavorName,boolean execute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * The four removeAll methods take no arguments. The name removeAllparameters has a lowercase p,
   * so implementations and callers must match that spelling exactly.
   */
  public abstract void removeAllAuthorizedUsers ()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract void removeAllObjects ()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract void removeAllTemplates ()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInitFailureException;

  public abstract void removeAllparameters ()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract void removeFromMasterGroupBucket (java.lang.String masterGroupName,oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject objectToRemove);

  public abstract void setAuthorizedUsers (java.lang.String users[])
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setComment (java.lang.String newComment)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setCopiedLinks (java.lang.String copiedLinks[]);

  /**
   * setCreatedBy and setCreationDate declare no checked exception, while setLastModified and
   * setModifiedBy declare VboInsufficientInitException, so callers handle the two pairs
   * differently.
   */
  public abstract void setCreatedBy (java.lang.String createdBy);

  public abstract void setCreationDate (java.lang.String creDate);

  public abstract void setIsPublic (boolean isPublic)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setLastModified (java.lang.String lMod)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setModifiedBy (java.lang.String modBy)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Takes the authorized users, objects and parameters in one call, as arrays of the same element
   * types that setAuthorizedUsers, setTemplateObjects and setTemplateParams take.
   */
  public abstract void setNewAttributes (java.lang.String authorizedUsers[],oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject objects[],oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam parameters[])
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setOwner (java.lang.String newOwner)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setParamStatus (int index,oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType status);

  public abstract void setRefreshGroup (java.lang.String refreshGroup)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * setSendCompareValues is the one setter that declares the database exceptions instead of
   * VboInsufficientInitException.
   */
  public abstract void setSendCompareValues (java.lang.String schema,java.lang.String objectName,java.lang.String compareValues[])
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract void setTemplateName (java.lang.String templateName)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setTemplateObjects (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templObjs[])
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setTemplateParams (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam templParams[])
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setTemplateSites (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite templSites[])
    throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setTemplatesToBeCopied (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode copyNodeArray[]);

  public abstract void updateParameterDataStructure ()
    throws oracle.sysman.vbo.VboInitFailureException;

  /**
   * The boolean here is named derived, not execute, and the method returns nothing.
   */
  public abstract void updateTheTemplateObject (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject newObject,boolean derived)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract void updateTheTemplateObjectsDataStructure ()
    throws oracle.sysman.vbo.VboInitFailureException;

  public abstract boolean validateDDL (java.lang.String ddlText,java.lang.String objectType,java.lang.String schema)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

} // interface VbolTemplate
