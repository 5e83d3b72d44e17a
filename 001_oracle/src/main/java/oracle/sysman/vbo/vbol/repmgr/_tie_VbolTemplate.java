/*
 * Adapts an implementation of VbolTemplateOperations to the servant base class
 * _VbolTemplateImplBase, so that template operations arriving through that base are carried out by
 * a separate object. A constructor stores the implementation in the private field _tie. Each
 * public operation then calls the method of the same name on it with the same arguments, returns
 * its result, and lets its declared exceptions pass through untouched. The field is the only state
 * here; all template data, session handling and any required order of calls live in the delegate.
 * _delegate exposes that same stored object.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Holds no locks and checks no arguments, so validation, thread-safety and the meaning of every
 * parameter come entirely from the delegate held in _tie.
 */
public class _tie_VbolTemplate extends oracle.sysman.vbo.vbol.repmgr._VbolTemplateImplBase
{

  public void addAuthorizedUserList(String user) throws VboInsufficientInitException
  {
    _tie.addAuthorizedUserList(user);
  }

  public void addNewParameter(VbolTemplateParam p1) throws VboInsufficientInitException
  {
    _tie.addNewParameter(p1);
  }

  /**
   * The execute flag and the column array reach the delegate untouched, and the returned String is
   * whatever the delegate produces, including null, since nothing here substitutes a default.
   */
  public String addObjectToTheFlavor(VbolTemplateObject p1, String flavorName, String[] allTheColumns, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.addObjectToTheFlavor(p1, flavorName, allTheColumns, execute);
  }

  public void addToTheMasterGroupBucket(String p1, VbolTemplateObject p2)
  {
    _tie.addToTheMasterGroupBucket(p1, p2);
  }

  /**
   * Like every String-returning operation in this class, the result is relayed without inspection,
   * so an empty or null string from the delegate reaches the caller as is.
   */
  public String alterParameter(VbolTemplateParam p1, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.alterParameter(p1, execute);
  }

  public void alterTemplate(String templateName) throws VdbSQLException, VdbLostConnectionException
  {
    _tie.alterTemplate(templateName);
  }

  public void alterTemplateObject(VbolTemplateObject oldObject, VbolTemplateObject newObject) throws VdbSQLException, VdbLostConnectionException
  {
    _tie.alterTemplateObject(oldObject, newObject);
  }

  public String alterTemplateObjectWithFlavorID(VbolTemplateObject p1, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.alterTemplateObjectWithFlavorID(p1, execute);
  }

  /**
   * The byte array goes to the delegate and the result comes back as the same reference the
   * delegate returned, with no copy made in this class.
   */
  public byte[] applyDiffs(byte[] p1) throws VboInsufficientInitException
  {
    return _tie.applyDiffs(p1);
  }

  public String beginFlavorDefinition(String masterGroupName, String flavorName, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.beginFlavorDefinition(masterGroupName, flavorName, execute);
  }

  public void checkDDLText(String ddlText, String objectType, String schema) throws VdbSQLException, VdbLostConnectionException
  {
    _tie.checkDDLText(ddlText, objectType, schema);
  }

  /**
   * Returns nothing and declares no checked exception, so a cleanup failure can only surface as an
   * unchecked exception thrown by the delegate.
   */
  public void cleanUp()
  {
    _tie.cleanUp();
  }

  /**
   * Declares the server-side ValidateException, DataSourceUpdateException and
   * InsufficientInitException; since this class has no try or catch anywhere, a failure in the
   * delegate reaches the caller as the very exception object thrown.
   */
  public void commit(boolean p1) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    _tie.commit(p1);
  }

  public int compareDBVersionTo(String p1) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.compareDBVersionTo(p1);
  }

  public String compareTemplates(String sourceTemplateName, String compareTemplateName) throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException
  {
    return _tie.compareTemplates(sourceTemplateName, compareTemplateName);
  }

  /**
   * Takes no arguments, so everything it acts on must already be in the delegate's state; this
   * class stores nothing that could feed it.
   */
  public void copyTemplates() throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException
  {
    _tie.copyTemplates();
  }

  public String createAuthorizedUser(String userName, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.createAuthorizedUser(userName, execute);
  }

  public String createExistingTemplateObject(VbolTemplateObject p1, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.createExistingTemplateObject(p1, execute);
  }

  public String createParameter(VbolTemplateParam p1, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.createParameter(p1, execute);
  }

  public String createRefreshTemplate(boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.createRefreshTemplate(execute);
  }

  public String createTemplateObject(VbolTemplateObject p1, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.createTemplateObject(p1, execute);
  }

  public String createUserParameter(String userName, String paramName, String paramValue, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.createUserParameter(userName, paramName, paramValue, execute);
  }

  public String doLOBTest() throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.doLOBTest();
  }

  public void doPLSQL(String p1) throws VdbSQLException, VdbLostConnectionException
  {
    _tie.doPLSQL(p1);
  }

  public String doTheFlavorThing(boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.doTheFlavorThing(execute);
  }

  public void doValidate() throws VboValidateException
  {
    _tie.doValidate();
  }

  public void dropTemplateObject(VbolTemplateObject p1) throws VdbSQLException, VdbLostConnectionException
  {
    _tie.dropTemplateObject(p1);
  }

  public void dropTemplateParameter(String p1) throws VdbSQLException, VdbLostConnectionException
  {
    _tie.dropTemplateParameter(p1);
  }

  /**
   * The two-dimensional result is passed back exactly as the delegate built it; an empty or null
   * result is not replaced here.
   */
  public String[][] executeQuery(String p1) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.executeQuery(p1);
  }

  /**
   * The query text and the bind array are handed over together in one call, unchanged and in their
   * given order.
   */
  public String[][] executeQueryWithBinds(String p1, String[] p2) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.executeQueryWithBinds(p1, p2);
  }

  public String generateDDL(String schema, String objectName, String type) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.generateDDL(schema, objectName, type);
  }

  /**
   * p4 is a CORBA IntHolder used as an out parameter: the delegate receives the same holder
   * object, and any int it stores in the holder's value field is what the caller reads after the
   * call returns.
   */
  public String generateReport(int p1, int p2, String p3, IntHolder p4) throws VboInitFailureException
  {
    return _tie.generateReport(p1, p2, p3, p4);
  }

  public String generateSnapshotDDL(String schema, String objectName) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.generateSnapshotDDL(schema, objectName);
  }

  public String generateTemplateSnapshotDDL(VbolTemplateObject p1) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.generateTemplateSnapshotDDL(p1);
  }

  public VbolCopyTemplateNode[] getAllTheTemplates() throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.getAllTheTemplates();
  }

  public String[] getAuthorizedUsers() throws VboInsufficientInitException
  {
    return _tie.getAuthorizedUsers();
  }

  /**
   * A SessionNotFoundException thrown by the delegate propagates unchanged; no fallback session is
   * created here.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    return _tie.getCORBASession();
  }

  public String getComment() throws VboInsufficientInitException
  {
    return _tie.getComment();
  }

  public String[] getCopiedLinks()
  {
    return _tie.getCopiedLinks();
  }

  public String getCreatedBy() throws VboInsufficientInitException
  {
    return _tie.getCreatedBy();
  }

  public String getCreationDate() throws VboInsufficientInitException
  {
    return _tie.getCreationDate();
  }

  public String getDBName()
  {
    return _tie.getDBName();
  }

  public boolean getDBProductOption(String p1) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.getDBProductOption(p1);
  }

  public String getDBUsername()
  {
    return _tie.getDBUsername();
  }

  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.getDBVersion();
  }

  public String getDefinitionText() throws VboInsufficientInitException
  {
    return _tie.getDefinitionText();
  }

  public String getFlavorID(String masterGroupName, String flavorName) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.getFlavorID(masterGroupName, flavorName);
  }

  public String getGlobalName() throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.getGlobalName();
  }

  public String getID()
  {
    return _tie.getID();
  }

  public boolean getIsPublic() throws VboInsufficientInitException
  {
    return _tie.getIsPublic();
  }

  public String getLastModified() throws VboInsufficientInitException
  {
    return _tie.getLastModified();
  }

  public String getLoginUser() throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.getLoginUser();
  }

  /**
   * Both arrays reach the delegate as given; this wrapper does not check that they are non-null or
   * of matching length.
   */
  public String[] getMasterGroups(String[] schemas, String[] tables) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.getMasterGroups(schemas, tables);
  }

  public String getModifiedBy() throws VboInsufficientInitException
  {
    return _tie.getModifiedBy();
  }

  /**
   * The name read here comes from the delegate, not from the name passed to the superclass
   * constructor, so this class keeps the two independent.
   */
  public String getName()
  {
    return _tie.getName();
  }

  public byte[] getObjectMods()
  {
    return _tie.getObjectMods();
  }

  public String getObjectName()
  {
    return _tie.getObjectName();
  }

  public String getOracleDateFormat()
  {
    return _tie.getOracleDateFormat();
  }

  public String getOwner() throws VboInsufficientInitException
  {
    return _tie.getOwner();
  }

  public VbolTemplateParam getParamDescriptor(String name) throws VboInsufficientInitException
  {
    return _tie.getParamDescriptor(name);
  }

  public String[] getPrimaryKeyColumns(String schema, String objectName) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.getPrimaryKeyColumns(schema, objectName);
  }

  public String getRecordedOutput()
  {
    return _tie.getRecordedOutput();
  }

  /**
   * The recording flag lives in the delegate, since both getRecording and setRecording go there;
   * this servant keeps no copy that could drift out of step.
   */
  public boolean getRecording()
  {
    return _tie.getRecording();
  }

  public String getRefreshGroup() throws VboInsufficientInitException
  {
    return _tie.getRefreshGroup();
  }

  public String getRemoveWarning()
  {
    return _tie.getRemoveWarning();
  }

  public String getSQLText() throws VboInsufficientInitException
  {
    return _tie.getSQLText();
  }

  public String[] getTableColumns(String schema, String objectName) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.getTableColumns(schema, objectName);
  }

  public String[] getTableConstraints(String p1, String p2) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.getTableConstraints(p1, p2);
  }

  public VbolTemplateObject getTemplateObject(String objectName) throws VboInsufficientInitException
  {
    return _tie.getTemplateObject(objectName);
  }

  public String getTemplateObjectDDL(VbolTemplateObject p1) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.getTemplateObjectDDL(p1);
  }

  public VbolTemplateObject[] getTemplateObjects() throws VboInsufficientInitException
  {
    return _tie.getTemplateObjects();
  }

  public String getTemplateParamDefaultValue(String p1) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.getTemplateParamDefaultValue(p1);
  }

  public VbolTemplateParam[] getTemplateParams() throws VboInsufficientInitException
  {
    return _tie.getTemplateParams();
  }

  public VbolTemplateSite[] getTemplateSites() throws VboInsufficientInitException
  {
    return _tie.getTemplateSites();
  }

  /**
   * The array returned is whatever the delegate holds for templates to be copied, so a value set
   * through setTemplatesToBeCopied is visible here only if the delegate keeps it.
   */
  public VbolCopyTemplateNode[] getTemplatesToBeCopied()
  {
    return _tie.getTemplatesToBeCopied();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return _tie.hasAdditionalDbappsPrivs();
  }

  /**
   * init and initialize are separate operations with different exception types,
   * VboInitFailureException and InitFailureException, and each reaches only its own delegate
   * method; calling one here never triggers the other.
   */
  public void init(int p1) throws VboInitFailureException
  {
    _tie.init(p1);
  }

  public void initialize(int p1) throws InitFailureException
  {
    _tie.initialize(p1);
  }

  public void initializeSecurity() throws VboInitFailureException
  {
    _tie.initializeSecurity();
  }

  public boolean isBatchUpdateMode()
  {
    return _tie.isBatchUpdateMode();
  }

  public boolean isCreating()
  {
    return _tie.isCreating();
  }

  public boolean isInstantiated()
  {
    return _tie.isInstantiated();
  }

  public boolean isModified()
  {
    return _tie.isModified();
  }

  /**
   * The short option code is forwarded without a range check, so any value, negative ones
   * included, reaches the delegate.
   */
  public boolean isOptionSupported(short p1) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.isOptionSupported(p1);
  }

  public boolean isParameterExist(String p1) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.isParameterExist(p1);
  }

  public boolean isTemplateExist(String templateName) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.isTemplateExist(templateName);
  }

  public String[] loadAllUsers() throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.loadAllUsers();
  }

  public String[] loadUsers() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return _tie.loadUsers();
  }

  public String publishFlavor(String masterGroupName, String flavorName, boolean execute) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.publishFlavor(masterGroupName, flavorName, execute);
  }

  /**
   * As with init and initialize, reinit and reinitialize each map to their own delegate method and
   * are not chained by this class.
   */
  public void reinit() throws VboInitFailureException
  {
    _tie.reinit();
  }

  public void reinitialize() throws InitFailureException
  {
    _tie.reinitialize();
  }

  /**
   * A DataSourceUpdateException from the delegate propagates; _tie is not cleared afterward, so
   * later calls on this servant still reach the same delegate.
   */
  public void remove() throws DataSourceUpdateException
  {
    _tie.remove();
  }

  public void removeAllAuthorizedUsers() throws VdbSQLException, VdbLostConnectionException
  {
    _tie.removeAllAuthorizedUsers();
  }

  public void removeAllObjects() throws VdbSQLException, VdbLostConnectionException
  {
    _tie.removeAllObjects();
  }

  public void removeAllTemplates() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
  {
    _tie.removeAllTemplates();
  }

  public void removeAllparameters() throws VdbSQLException, VdbLostConnectionException
  {
    _tie.removeAllparameters();
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    _tie.removeFromDataSource();
  }

  public void removeFromMasterGroupBucket(String p1, VbolTemplateObject p2)
  {
    _tie.removeFromMasterGroupBucket(p1, p2);
  }

  public void revert()
  {
    _tie.revert();
  }

  /**
   * No identity or null test happens here; even comparing the servant with itself is decided by
   * the delegate's sameBaseObject.
   */
  public boolean sameBaseObject(VboObject p1)
  {
    return _tie.sameBaseObject(p1);
  }

  public boolean sameDataSourceObject(ServerObject p1)
  {
    return _tie.sameDataSourceObject(p1);
  }

  public void setAuthorizedUsers(String[] p1) throws VboInsufficientInitException
  {
    _tie.setAuthorizedUsers(p1);
  }

  public void setComment(String p1) throws VboInsufficientInitException
  {
    _tie.setComment(p1);
  }

  public void setCopiedLinks(String[] p1)
  {
    _tie.setCopiedLinks(p1);
  }

  public void setCreatedBy(String p1)
  {
    _tie.setCreatedBy(p1);
  }

  public void setCreationDate(String p1)
  {
    _tie.setCreationDate(p1);
  }

  public void setIsPublic(boolean p1) throws VboInsufficientInitException
  {
    _tie.setIsPublic(p1);
  }

  public void setLastModified(String p1) throws VboInsufficientInitException
  {
    _tie.setLastModified(p1);
  }

  public void setModifiedBy(String p1) throws VboInsufficientInitException
  {
    _tie.setModifiedBy(p1);
  }

  public void setName(String p1)
  {
    _tie.setName(p1);
  }

  /**
   * Each of the three arrays is handed over as given, and a null array is not replaced by an empty
   * one here.
   */
  public void setNewAttributes(String[] authorizedUsers, VbolTemplateObject[] objects, VbolTemplateParam[] parameters) throws VboInsufficientInitException
  {
    _tie.setNewAttributes(authorizedUsers, objects, parameters);
  }

  public void setObjectList(String[] p1)
  {
    _tie.setObjectList(p1);
  }

  public void setObjectName(String p1)
  {
    _tie.setObjectName(p1);
  }

  public void setOwner(String p1) throws VboInsufficientInitException
  {
    _tie.setOwner(p1);
  }

  /**
   * The index is not bounds-checked here; an out-of-range value is handled or rejected only by the
   * delegate.
   */
  public void setParamStatus(int index, TemplateStatusType status)
  {
    _tie.setParamStatus(index, status);
  }

  public void setRecording(boolean p1)
  {
    _tie.setRecording(p1);
  }

  public void setRefreshGroup(String p1) throws VboInsufficientInitException
  {
    _tie.setRefreshGroup(p1);
  }

  /**
   * The compare values array goes through with its schema and object name in a single call, so the
   * delegate sees all three together.
   */
  public void setSendCompareValues(String schema, String objectName, String[] compareValues) throws VdbSQLException, VdbLostConnectionException
  {
    _tie.setSendCompareValues(schema, objectName, compareValues);
  }

  /**
   * Both the server and the session references are passed in one call, so through this method the
   * delegate never receives one without the other.
   */
  public void setSession(VboServer p1, VdbCORBASession p2)
  {
    _tie.setSession(p1, p2);
  }

  public void setTemplateName(String p1) throws VboInsufficientInitException
  {
    _tie.setTemplateName(p1);
  }

  public void setTemplateObjects(VbolTemplateObject[] p1) throws VboInsufficientInitException
  {
    _tie.setTemplateObjects(p1);
  }

  public void setTemplateParams(VbolTemplateParam[] p1) throws VboInsufficientInitException
  {
    _tie.setTemplateParams(p1);
  }

  public void setTemplateSites(VbolTemplateSite[] p1) throws VboInsufficientInitException
  {
    _tie.setTemplateSites(p1);
  }

  public void setTemplatesToBeCopied(VbolCopyTemplateNode[] p1)
  {
    _tie.setTemplatesToBeCopied(p1);
  }

  /**
   * Declares the Vbo-prefixed exceptions, while commit declares the emSDK server ones; this class
   * converts neither kind into the other, so callers must handle whichever set the operation they
   * call declares.
   */
  public void updateDataSource(boolean p1) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    _tie.updateDataSource(p1);
  }

  public void updateParameterDataStructure() throws VboInitFailureException
  {
    _tie.updateParameterDataStructure();
  }

  public void updateTheTemplateObject(VbolTemplateObject p1, boolean derived) throws VdbSQLException, VdbLostConnectionException
  {
    _tie.updateTheTemplateObject(p1, derived);
  }

  public void updateTheTemplateObjectsDataStructure() throws VboInitFailureException
  {
    _tie.updateTheTemplateObjectsDataStructure();
  }

  public void useSimpleDiff(boolean p1)
  {
    _tie.useSimpleDiff(p1);
  }

  /**
   * Returns an int rather than a boolean; the value is relayed unchanged, so callers interpret it
   * by the delegate's convention, not by any test done here.
   */
  public int userHasSYSDBAPrivilege()
  {
    return _tie.userHasSYSDBAPrivilege();
  }

  public boolean validateDDL(String ddlText, String objectType, String schema) throws VdbSQLException, VdbLostConnectionException
  {
    return _tie.validateDDL(ddlText, objectType, schema);
  }

  /**
   * <p> Construct a servant that forwards every operation to the
   * given delegate, passing the name on to the skeleton. </p>
   */
  public _tie_VbolTemplate(VbolTemplateOperations tieobj, String name)
  {
    // Java requires the superclass constructor to run first, so the name reaches the skeleton
    // before _tie is set; the delegate is stored only after the base part is built.
    super(name);
    _tie = tieobj;
  }

  /**
   * <p> Construct a servant that forwards every operation to the
   * given delegate. </p>
   */
  public _tie_VbolTemplate(VbolTemplateOperations tieobj)
  {
    // Uses the superclass's no-argument constructor, so no name is supplied to the skeleton; the
    // delegate is stored the same way as in the named form.
    super();
    _tie = tieobj;
  }

  /**
   * <p> Return the object that is implementing the CORBA
   * operations. </p>
   */
  public VbolTemplateOperations _delegate()
  {
    // Hands back the very reference stored at construction, letting callers reach the
    // implementation directly instead of through the relaying methods.
    return _tie;
  }

  /**
   * Assigned only in the constructors and never reassigned elsewhere in this class, so a servant
   * keeps one delegate for its lifetime; a null passed to a constructor is stored as is, and each
   * relayed call would then throw NullPointerException.
   */
  private VbolTemplateOperations _tie;
}
