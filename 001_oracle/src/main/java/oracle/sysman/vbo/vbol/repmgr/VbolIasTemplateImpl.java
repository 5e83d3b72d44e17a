/*
 * Keeps an editable model of a template built from database users and schema objects, and turns
 * the difference between a current copy and an original copy into one PL/SQL block that creates
 * the template or adds and drops its members. initializeGeneral and initializeObjects load the
 * name-keyed attributes, site list and object list. The add and remove methods validate and then
 * change m_current.objects. doSQL then runs the assembled block or stores it as SQL or definition
 * text. saveSelectiveState copies current into original, so the next diff starts from the saved
 * state. The instantiation methods require the session user to be the owner and consult the
 * cleanup query before running the start or finish statement.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolIasTemplateImpl
  extends VbolGenericIasTemplateImpl
  implements VbolIasTemplateOperations
{
  /**
   * Shared list of named SQL items, taken from VbolIasTemplateSQLList in the constructor; every
   * statement here is fetched by name with getSQLItem and filled in with doSubs, which receives
   * its parameters in the order they are added.
   */
  private VbolIasTemplateSQLList  m_sqlList;
  /**
   * Strings read by the SiteList query for this template; readSiteList replaces the whole vector.
   * A non-empty list makes isInstantiated true and blocks removeFromDataSource.
   */
  private Vector                  m_sites                             = new Vector();

  /** These table relates database object types to the strings that identify those object types on the repository. */
  private static Hashtable        s_cacheableObjectTypeStringToIDMap  = new Hashtable();

  /**
   * Filled once at class load; getCacheableObjectTypeID uses it to turn the type column of the
   * ObjectsInSchemas query into IDs, and a string not listed here makes that lookup throw. ID 0 is
   * used for users elsewhere in this class and has no entry here.
   */
  static
  {

    // set up the repository string to object type map
    s_cacheableObjectTypeStringToIDMap.put("TABLE", new Integer(1));
    s_cacheableObjectTypeStringToIDMap.put("PACKAGE", new Integer(3));
    s_cacheableObjectTypeStringToIDMap.put("PROCEDURE", new Integer(4));
    s_cacheableObjectTypeStringToIDMap.put("FUNCTION", new Integer(5));
    s_cacheableObjectTypeStringToIDMap.put("SEQUENCE", new Integer(6));
    s_cacheableObjectTypeStringToIDMap.put("VIEW", new Integer(7));
    s_cacheableObjectTypeStringToIDMap.put("TEMP TABLE", new Integer(8));
  }

  /**
   * Original and current are separate instances, so edits to current leave the baseline untouched
   * until saveSelectiveState copies them across.
   */
  public VbolIasTemplateImpl()
  {
    this.m_sqlList = VbolIasTemplateSQLList.m_sqlList;
    this.m_original = new VbolGenericIasTemplateAttributes();
    this.m_current = new VbolGenericIasTemplateAttributes();
    setModified(true);
  }

  /**
   * Appends every user from the CacheableUsersList query that getUserList does not already return;
   * for example, if getUserList gives [A] and the query gives [A, B], only B is added. Unlike
   * addUserToList, this method makes no checkInit call before changing the list.
   */
  public void addAllUsersToList()
    throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException
  {
    try
    {
      String[] users = getUserList();
      // The hashtable works only as a set; the Boolean.TRUE values are never read.
      Hashtable usersToExclude = new Hashtable();
      for (int i = 0; i < users.length; i++)
      {
        usersToExclude.put(users[i], Boolean.TRUE);
      }
      addCacheableUsersToList(usersToExclude);
    }
    catch (VboInsufficientInitException e)
    {
      // Init exceptions are rethrown unchanged so callers can tell them apart from the generic
      // failure that throwMethodFailed reports for everything else.
      throw e;
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * Each remaining user is appended as type 0 with an empty schema. Only the passed-in set is
   * checked, so a name that the query returns twice is appended twice.
   */
  private void addCacheableUsersToList(Hashtable usersToExclude)
    throws VboInitFailureException
  {

    // retrieve all users who have cacheable objects
    Vector cacheableUsers = getStringQueryResults("CacheableUsersList");

    // copy the users to our target vector
    int size = cacheableUsers.size();
    for (int i = 0; i < size; i++)
    {
      String user = (String) cacheableUsers.elementAt(i);
      if (!usersToExclude.containsKey(user))
      {
        // Type 0 with an empty schema is the same form that getObjectInfoForNewUser and
        // getPositionOfUser use, so findObjectOnList can match these entries later.
        m_current.objects.addElement(new IasTemplateObjectInfo(0, "", user));
      }
    }
  }

  /**
   * Rejects an unknown type or an entry already on the list before anything changes, so on any
   * exception the list is left as it was.
   */
  public void addObjectToList(int objectType, String schema, String name)
    throws VboInsufficientInitException, VbolObjectAlreadyInList,
    VbolUnknownObjectType, VbolTemplateMethodFailedException
  {
    try
    {
      // Level 2 guards every method that touches the object list, and level 1 guards the name,
      // owner and comment ones; saveSelectiveState splits its state with the same two bit values.
      checkInit(2);
      IasTemplateObjectInfo newObject = new IasTemplateObjectInfo(
        objectType, schema, name);
      validateObjectDoesNotExist(newObject);

      // add it to the list
      m_current.objects.addElement(newObject);
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (VbolObjectAlreadyInList e)
    {
      throw e;
    }
    catch (VbolUnknownObjectType e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * Checks every new object before adding any of them, so one bad entry leaves the list unchanged.
   * If the third of three objects is already listed, none are added. Duplicates inside the array
   * itself are not caught, because all checks run before the first addition.
   */
  public void addObjectsToList(IasTemplateObjectInfo[] newObjects)
    throws VboInsufficientInitException, VbolObjectAlreadyInList,
    VbolUnknownObjectType, VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      // check each object to see if it exists yet

      int size = newObjects.length;
      for (int i = 0; i < size; i++)
      {
        validateObjectDoesNotExist(newObjects[i]);
      }

      for (int i = 0; i < size; i++)
      {
        m_current.objects.addElement(newObjects[i]);
      }
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (VbolObjectAlreadyInList e)
    {
      throw e;
    }
    catch (VbolUnknownObjectType e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * Builds one substituted statement per object from the named SQL item, with parameters in this
   * order: template name, object name, type name, schema. For a user "SCOTT" of type 0, the schema
   * slot gets "SCOTT" and not the empty schema stored on the entry.
   */
  private void addSQLForObjects(Vector objects, Vector sqlList, String whichSQLToUse)
  {
    int size = objects.size();
    for (int i = 0; i < size; i++)
    {
      IasTemplateObjectInfo object = (IasTemplateObjectInfo) objects.elementAt(i);
      VdbParamList params = new VdbParamList();
      params.addItem(m_current.name);
      params.addItem(object.name);
      params.addItem(getObjectTypeName(object.objectType));
      // object type 0 is a user, whose schema is its own name
      if (object.objectType == 0)
      {
        params.addItem(object.name);
      }
      else
      {
        params.addItem(object.schema);
      }
      sqlList.addElement(m_sqlList.getSQLItem(whichSQLToUse).doSubs(params));
    }
  }

  /**
   * Diffs current against original. Each current object removes its first match from a clone of
   * the original list, so each original entry pairs at most once. Unmatched current objects become
   * add statements and the leftover originals become drop statements. For example, original [A, B]
   * and current [B, C] give "add C" and then "drop A".
   */
  private void addSQLToChangeObjects(Vector sqlList)
  {

    // add/remove objects accordingly
    Vector objectsStillExisting = m_original.cloneObjects();

    // build up a list of the objects in the new list
    // that don't exist on the old list
    Vector newObjects = new Vector();
    int size = m_current.objects.size();
    for (int i = 0; i < size; i++)
    {
      IasTemplateObjectInfo newObject = (IasTemplateObjectInfo) m_current.objects
        .elementAt(i);
      boolean objectIsOldObject = false;
      // The scan stops right after removing the match, so removing during iteration never skips an
      // element.
      for (int j = objectsStillExisting.size() - 1; j >= 0; j--)
      {
        IasTemplateObjectInfo oldObject = (IasTemplateObjectInfo) objectsStillExisting
          .elementAt(j);
        if (templateInfoIsEqual(newObject, oldObject))
        {

          // remove it from the objects to remove
          objectsStillExisting.removeElementAt(j);
          objectIsOldObject = true;
          break;
        }
      }
      if (!objectIsOldObject)
      {

        // new object
        newObjects.addElement(newObject);
      }
    }

    // add new objects
    addSQLtoAddObjects(newObjects, sqlList);

    // remove objects left over
    addSQLtoRemoveObjects(objectsStillExisting, sqlList);
  }

  private void addSQLtoAddObjects(Vector objects, Vector sqlList)
  {
    addSQLForObjects(objects, sqlList, "AddObjectToTemplate");
  }

  private void addSQLtoRemoveObjects(Vector objects, Vector sqlList)
  {
    addSQLForObjects(objects, sqlList, "DropObjectFromTemplate");
  }

  /**
   * getObjectInfoForNewUser throws if the user is already listed, so nothing is appended in that
   * case.
   */
  public void addUserToList(String username)
    throws VboInsufficientInitException, VbolObjectAlreadyInList,
    VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      IasTemplateObjectInfo newObject = getObjectInfoForNewUser(username);

      // add it to the list
      m_current.objects.addElement(newObject);
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (VbolObjectAlreadyInList e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * Builds every user entry first and appends only after all names pass the duplicate check, so
   * one duplicate leaves the list unchanged. Each name is checked only against the existing list,
   * so a name given twice in the array is appended twice.
   */
  public void addUsersToList(String[] usernames)
    throws VboInsufficientInitException, VbolObjectAlreadyInList,
    VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(2);

      Vector newUsersToAdd = new Vector();
      int size = usernames.length;
      for (int i = 0; i < size; i++)
      {
        newUsersToAdd.addElement(getObjectInfoForNewUser(usernames[i]));
      }

      // add all the users at once if we get this far
      for (int i = 0; i < size; i++)
      {
        m_current.objects.addElement(newUsersToAdd.elementAt(i));
      }
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (VbolObjectAlreadyInList e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * Creating, or asking for the full definition, produces the create statement plus an add
   * statement for every current object. Otherwise only the diff against the original is produced.
   * The statements are joined with nothing between them.
   */
  protected void doSQL(short mode)
    throws VdbSQLException, VdbLostConnectionException,
    VboInsufficientInitException
  {
    checkInit(1);
    // DEFINITION always takes the create path, even for a template that already exists, so the
    // definition text describes the whole template and not just pending changes.
    boolean buildCreateScript = isCreating() || (mode == VboDBObjectImpl.DEFINITION);
    Vector sqlList = new Vector();
    if (buildCreateScript)
    {

      // build the create string
      VdbParamList params = new VdbParamList();
      // Parameter order for CreateTemplate: owner, the message text for 3700, template name,
      // comment.
      params.addItem(m_current.owner);
      params.addItem(getMessageWithName("3700"));
      params.addItem(m_current.name);
      params.addItem(m_current.comment);

      sqlList.addElement(VbolIasTemplateSQLList.m_sqlList.getSQLItem("CreateTemplate")
        .doSubs(params));

      // also add the objects
      addSQLtoAddObjects(m_current.objects, sqlList);
    }
    else
    {
      addSQLToChangeObjects(sqlList);
    }

    // assemble the list of statements into a string
    int size = sqlList.size();
    String execute_text = "";
    for (int i = 0; i < size; i++)
    {
      execute_text = execute_text + (String) sqlList.elementAt(i);
    }
    // The DECLARE/BEGIN/END wrapper is added only when there is at least one statement, so an
    // unchanged template yields an empty string.
    if (execute_text.length() != 0)
    {
      execute_text = "DECLARE n NUMBER;\nBEGIN\n" + execute_text + "END;";
    }

    if (mode == VboDBObjectImpl.EXECUTE)
    {
      // In EXECUTE mode an empty block is skipped and nothing is run, while SHOW_SQL and
      // DEFINITION store the text even when it is empty.
      if (execute_text.length() != 0)
      {
        executePLSQL(execute_text);
      }
    }
    else if (mode == VboDBObjectImpl.SHOW_SQL)
    {
      this.setSQLText(execute_text);
    }
    else if (mode == VboDBObjectImpl.DEFINITION)
    {
      this.setDefinitionText(execute_text);
    }
  }

  /**
   * Returns the position of the given object in the list of objects defining
   * this template. Returns -1 if the object is not in the list
   * 
   * @param object
   *          IasTemplateObjectInfo the object information of the object in
   *          question
   */
  private int findObjectOnList(IasTemplateObjectInfo object)
  {
    int size = m_current.objects.size();
    for (int i = 0; i < size; i++)
    {
      if (templateInfoIsEqual(object, (IasTemplateObjectInfo) m_current.objects
        .elementAt(i)))
        return i;
    }
    return -1;
  }

  /**
   * Requires the session user to be the owner, compared ignoring case, and requires needsCleanup
   * to be true; this is the opposite of the condition in prepareForInstantiation. It then runs
   * FinishInstantiation with the template name.
   */
  public void finishInstantiation()
    throws VboInitFailureException, VboInsufficientInitException,
    VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      if (!m_current.owner.equalsIgnoreCase(getSession().getUsername()))
      {
        throw new VboInitFailureException(0, getMessageWithName("1701"),
          new String[0]);
      }
      else if (!needsCleanup())
      {
        throw new VboInitFailureException(0, getMessageWithName("1705"),
          new String[0]);
      }
      else
      {
        VdbParamList params = new VdbParamList();
        params.addItem(m_current.name);
        executePLSQL(m_sqlList.getSQLItem("FinishInstantiation").doSubs(
          params));
      }
    }
    catch (VdbLostConnectionException e)
    {
      // Database errors become init failures. A lost connection carries message 2000 as data, and
      // an SQL error carries the failing statement.
      throw new VboInitFailureException(e.oracleError, e.reason,
        new String[] { m_msgBundle.getMessage("2000", false) });
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason,
        new String[] { e.sqlStmt });
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * converts a vector of string into a string array
   * 
   * @param list
   *          Vector the vector to convert
   * @return String[] an array containing all the strings in the input vector
   */
  private static String[] getArrayFromVector(Vector list)
  {
    int size = list.size();
    String[] array = new String[size];
    for (int i = 0; i < size; i++)
    {
      array[i] = (String) list.elementAt(i);
    }
    return array;
  }

  /**
   * gets a list of cacheable objects in the given schema
   * 
   * @param schemaName
   *          String
   * @return Vector of IasCacheableObjectInfo's
   * @throws
   *           VboInitFailureException
   */
  private Vector getCacheableObjectList(String schemaName)
    throws VboInitFailureException
  {
    Vector cacheableObjects = new Vector();
    VdbParamList params = new VdbParamList();
    params.addItem(schemaName);

    String objectName;
    String objType;
    VdbStatement stmt = null;
    try
    {
      stmt = createStatement(m_sqlList.getSQLItem("ObjectsInSchemas"), params);
      VdbResultSet rset = executeQuery(stmt);
      while (rset.next())
      {
        objType = rset.getString(2);
        objectName = rset.getString(1);
        cacheableObjects.addElement(new IasCacheableObjectInfo(
          getCacheableObjectTypeID(objType), objectName));
      }
      return cacheableObjects;
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason,
        new String[] { m_msgBundle.getMessage("2000", false) });
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason,
        new String[] { e.sqlStmt });
    }
    finally
    {
      if (stmt != null)
        try
        {
          stmt.close();
        }
        catch (Exception e)
        {}

    }
  }

  /**
   * Looks the string up exactly as given; for example, "VIEW" gives 7. Any string missing from the
   * map, including null, ends in a RuntimeException carrying message 2700.
   */
  private int getCacheableObjectTypeID(String objType)
  {
    Integer type = (Integer) (s_cacheableObjectTypeStringToIDMap.get(objType));
    if (type != null)
      return type.intValue();

    // we should never get here
    throw new RuntimeException(m_msgBundle.getMessage("2700", false));
  }

  /**
   * Copies the vector into a typed array. A RuntimeException from the type lookup is reported
   * through throwMethodFailed, while VboInitFailureException keeps its own type.
   */
  public IasCacheableObjectInfo[] getCacheableObjects(
    String forWhichSchema)
    throws VbolTemplateMethodFailedException, VboInitFailureException
  {
    try
    {
      Vector cacheableObjects = getCacheableObjectList(forWhichSchema);
      IasCacheableObjectInfo[] array = new IasCacheableObjectInfo[cacheableObjects
        .size()];
      int size = cacheableObjects.size();
      for (int i = 0; i < size; i++)
      {
        array[i] = (IasCacheableObjectInfo) cacheableObjects.elementAt(i);
      }
      return array;
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
    return null;
  }

  /**
   * Runs the SchemasWithObjects query with no parameters and returns the names in query order.
   */
  public String[] getCacheableSchemas()
    throws VbolTemplateMethodFailedException, VboInitFailureException
  {
    try
    {
      Vector schemasVector = getStringQueryResults("SchemasWithObjects");
      return getArrayFromVector(schemasVector);
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
    return null;
  }

  protected VboAttributesObject getCurrent()
  {
    return m_current;
  }

  /**
   * Bundles the current comment, the owner and a snapshot array of m_sites; later reloads of the
   * site list do not change an array already returned.
   */
  public IasTemplateInfo getGeneralInfo()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      String[] instantiables = getArrayFromVector(m_sites);
      IasTemplateInfo info = new IasTemplateInfo(m_current.comment, m_current.owner,
        instantiables);
      return info;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
    return null;
  }

  /**
   * Substitutes the template name into NeedsCleanup, registers the out parameter and runs the
   * call. The result is true only when the first int read back equals 1. Both kinds of database
   * error become init failures carrying the callable text, and errors from closing the statement
   * are ignored.
   */
  private boolean getNeedsCleanup()
    throws VboInitFailureException
  {
    VdbParamList params;
    String callable;

    params = new VdbParamList();
    params.addItem(m_current.name);
    callable = m_sqlList.getSQLItem("NeedsCleanup").doSubs(params);

    // now execute the callable
    VdbCallableStatement callableSt = null;
    try
    {
      VdbAutoCommitSession session = getSession();
      callableSt = session.createCallableStatement(callable);
      callableSt.registerOutParameter(4);
      session.executeQuery(callableSt);

      // now retrieve results
      return (callableSt.getInt(1) == 1);

    }
    catch (VdbSQLException p)
    {
      VxxtTRACE
        .out("executePLSQL(): VdbSQLException: " + p.reason);
      String reason;
      if (p.reason == null || p.reason.length() < 1)
      {
        reason = this.m_msgBundle.getMessage("2003", false);
      }
      else
      {
        reason = p.reason;
      }
      throw new VboInitFailureException(p.oracleError, p.reason,
        new String[] { callable });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason,
        new String[] { callable });
    }
    finally
    {
      try
      {
        if (callableSt != null)
        {
          callableSt.close();
        }
      }
      catch (VdbLostConnectionException e2)
      {
      }
      catch (VdbSQLException e3)
      {
      }
    }

  }

  /**
   * Builds the type 0 user entry with an empty schema and throws if an equal entry is already
   * listed; it never changes the list itself.
   */
  private IasTemplateObjectInfo getObjectInfoForNewUser(
    String username)
    throws VbolObjectAlreadyInList
  {
    IasTemplateObjectInfo newObject = new IasTemplateObjectInfo(
      0, "", username);
    if (findObjectOnList(newObject) != -1)
    {
      throw new VbolObjectAlreadyInList(username);
    }
    return newObject;
  }

  protected VboAttributesObject getOriginal()
  {
    return m_original;
  }

  public String getOwner()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      return m_current.owner;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
    return null;
  }

  /**
   * The type is checked before searching, so an invalid type reports VbolUnknownObjectType and not
   * VbolObjectNotFound.
   */
  public int getPositionOfObject(IasTemplateObjectInfo object)
    throws VbolObjectNotFound, VbolUnknownObjectType
  {
    validateObjectType(object.objectType);
    int objectPosition = findObjectOnList(object);
    if (objectPosition == -1)
      throw new VbolObjectNotFound(getObjectName(object));
    return objectPosition;
  }

  /**
   * Searches with the same type 0, empty-schema form used when users are added; there is no type
   * check because 0 is always valid.
   */
  private int getPositionOfUser(String username)
    throws VbolObjectNotFound
  {
    int objectPosition = findObjectOnList(new IasTemplateObjectInfo(
      0, "", username));
    if (objectPosition == -1)
      throw new VbolObjectNotFound(username);
    return objectPosition;
  }

  /**
   * Uses the same CacheableUsersList query as addAllUsersToList but filters nothing, so users
   * already on the template are included.
   */
  public String[] getPossibleUsersList()
    throws VbolTemplateMethodFailedException, VboInitFailureException
  {
    try
    {
      Vector schemasVector = getStringQueryResults("CacheableUsersList");
      return getArrayFromVector(schemasVector);
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
    return null;
  }

  public String getRemoveWarning()
  {
    return getMessageWithName("3701");
  }

  /**
   * Runs a named query with no parameters and maps lost-connection and SQL errors to init
   * failures, as the other query helpers do.
   */
  private Vector getStringQueryResults(String whichQuery)
    throws VboInitFailureException
  {
    try
    {
      return executeAndReadList(m_sqlList.getSQLItem(whichQuery), new VdbParamList());
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason,
        new String[] { m_msgBundle.getMessage("2000", false) });
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason,
        new String[] { e.sqlStmt });
    }
  }

  public VboObject getTieObject()
  {
    return new _tie_VbolIasTemplate(this);
  }

  /**
   * The template name must already be set on m_current, because it is the only parameter for both
   * TemplateInfo and SiteList.
   */
  protected void initializeGeneral()
    throws VboInitFailureException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(m_current.name);
    readGeneralAttributes(m_sqlList.getSQLItem("TemplateInfo"), params);
    readSiteList();
  }

  /**
   * Loads the object list by template name through the inherited buildObjectList.
   */
  protected void initializeObjects()
    throws VboInitFailureException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(m_current.name);
    buildObjectList(m_sqlList.getSQLItem("ObjectList"), params);
  }

  /**
   * True when at least one site was read; the value comes only from the last readSiteList call and
   * not from a fresh query.
   */
  public boolean isInstantiated()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      return (m_sites.size() != 0);
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
    return false;
  }

  /**
   * A template still being created returns false without querying, since it has nothing in the
   * repository yet.
   */
  public boolean needsCleanup()
    throws VboInitFailureException, VboInsufficientInitException,
    VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      if (isCreating())
      {

        // we are in a creating state
        // this template is being created
        return false;
      }
      return getNeedsCleanup();
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
    return false;
  }

  /**
   * Requires ownership, compared ignoring case, and that needsCleanup is false. It then runs
   * StartInstantiation with these parameters in order: template name, authUser, authPassword, the
   * session connect descriptor.
   */
  public void prepareForInstantiation(String authUser,
    String authPassword)
    throws VboInitFailureException, VboInsufficientInitException,
    VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      if (!m_current.owner.equalsIgnoreCase(getSession().getUsername()))
      {
        throw new VboInitFailureException(0, getMessageWithName("1703"),
          new String[0]);
      }
      else if (needsCleanup())
      {
        throw new VboInitFailureException(0, getMessageWithName("1704"),
          new String[0]);
      }
      else
      {
        VdbParamList params = new VdbParamList();
        params.addItem(m_current.name);
        params.addItem(authUser);
        params.addItem(authPassword);
        params.addItem(getSession().getConnectDescriptor());
        executePLSQL(m_sqlList.getSQLItem("StartInstantiation").doSubs(
          params));
      }
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason,
        new String[] { m_msgBundle.getMessage("2000", false) });
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason,
        new String[] { e.sqlStmt });
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * Column 1 of the general query is the owner and column 2 the comment; the name is not read here
   * because it is the query key.
   */
  protected void processGeneralResults(VdbResultSet rset)
    throws VdbLostConnectionException, VdbSQLException
  {
    m_current.owner = rset.getString(1);
    m_current.comment = rset.getString(2);
  }

  /**
   * Assigns a new vector to m_sites, so any reference to the old list is not updated.
   */
  private void readSiteList()
    throws VboInitFailureException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(m_current.name);

    try
    {
      m_sites = executeAndReadList(m_sqlList.getSQLItem("SiteList"), params);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason,
        new String[] { m_msgBundle.getMessage("2000", false) });
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason,
        new String[] { e.sqlStmt });
    }
  }

  /**
   * Loads general attributes first if needed, because the owner and the site list drive the
   * checks. Removal is refused for a non-owner or for a template with sites. An empty or null name
   * returns quietly, since nothing exists to drop.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    try
    {
      if (!isInitialized(1))
      {
        try
        {
          init(1);
        }
        catch (VboInitFailureException e)
        {
          throw new VboDataSourceUpdateException(e.errorCode, e.reason, e.data);
        }
      }
      VdbSession session = getSession();
      if (!m_current.owner.equalsIgnoreCase(session.getUsername()))
      {
        throw new VboDataSourceUpdateException(0, getMessageWithName("1700"),
          new String[0]);
      }
      else if (m_sites.size() != 0)
      {
        throw new VboDataSourceUpdateException(0, getMessageWithName("1702"),
          new String[0]);
      }
      String templateName = m_current.name;
      if (templateName == null || templateName.length() == 0)
      {

        // the template is not yet created
        return;
      }
      VdbParamList params = new VdbParamList();

      // RemoveTemplate takes the template name in two parameter slots, so it is added twice.
      params.addItem(templateName);
      params.addItem(templateName);

      String updateSQL = m_sqlList.getSQLItem("RemoveTemplate").doSubs(params);

      executePLSQL(updateSQL);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason,
        new String[] { m_msgBundle.getMessage("2000", false) });
    }
    catch (VdbSQLException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason,
        new String[] { e.sqlStmt });
    }
  }

  /**
   * getPositionOfObject throws before the removal, so an unknown type or a missing object leaves
   * the list unchanged.
   */
  public void removeObjectFromList(int objectType, String schema, String name)
    throws VboInsufficientInitException, VbolObjectNotFound,
    VbolUnknownObjectType, VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      int objectPosition = getPositionOfObject(new IasTemplateObjectInfo(
        objectType, schema, name));
      m_current.objects.removeElementAt(objectPosition);
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (VbolObjectNotFound e)
    {
      throw e;
    }
    catch (VbolUnknownObjectType e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * Finds every position first and removes only after all are found, so one missing object leaves
   * the list unchanged. Removal runs from the end so earlier indexes stay valid: for [A, B, C],
   * removing [A, C] marks 0 and 2 and leaves [B]. Naming the same object twice marks one position
   * once.
   */
  public void removeObjectsFromList(IasTemplateObjectInfo[] oldObjects)
    throws VboInsufficientInitException, VbolObjectNotFound,
    VbolUnknownObjectType, VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      // check each object to see if it exists yet

      int countObjects = m_current.objects.size();
      boolean[] removeList = new boolean[countObjects];
      int numObjectsToRemove = oldObjects.length;
      for (int i = 0; i < numObjectsToRemove; i++)
      {
        int position = getPositionOfObject(oldObjects[i]);
        removeList[position] = true;
      }
      // remove all the objects
      // this cannot be done in the above loop because the positions
      // we get back from getPositionOfObject would get off
      for (int i = countObjects - 1; i >= 0; i--)
      {
        if (removeList[i])
        {
          m_current.objects.removeElementAt(i);
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (VbolObjectNotFound e)
    {
      throw e;
    }
    catch (VbolUnknownObjectType e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * Removes the first entry matching the user's type 0 form; a missing user throws and changes
   * nothing.
   */
  public void removeUserFromList(String username)
    throws VboInsufficientInitException, VbolObjectNotFound,
    VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      int objectPosition = getPositionOfUser(username);
      m_current.objects.removeElementAt(objectPosition);
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (VbolObjectNotFound e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * Same two-pass scheme as removeObjectsFromList: all positions are found before any removal, and
   * removals run from the end.
   */
  public void removeUsersFromList(String[] usernames)
    throws VboInsufficientInitException, VbolObjectNotFound,
    VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(2);

      int countObjects = m_current.objects.size();
      boolean[] removeList = new boolean[countObjects];
      int numObjectsToRemove = usernames.length;
      for (int i = 0; i < numObjectsToRemove; i++)
      {
        int position = getPositionOfUser(usernames[i]);
        removeList[position] = true;
      }
      // remove all the objects
      // this cannot be done in the above loop because the positions
      // we get back from getPositionOfUser would get off
      for (int i = countObjects - 1; i >= 0; i--)
      {
        if (removeList[i])
        {
          m_current.objects.removeElementAt(i);
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (VbolObjectNotFound e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * Bit 1 copies name, owner and comment, and bit 2 copies the object list, so a caller can commit
   * one group without the other.
   */
  protected void saveSelectiveState(int flags)
  {
    super.saveSelectiveState(flags);
    if ((flags & 1) > 0)
    {
      m_original.name = m_current.name;
      m_original.owner = m_current.owner;
      m_original.comment = m_current.comment;
    }
    if ((flags & 2) > 0)
    {
      // A clone is stored, so later edits to current do not change the baseline that
      // addSQLToChangeObjects compares against.
      m_original.objects = m_current.cloneObjects();
    }
  }

  /**
   * Changes only the current copy; nothing reaches the database until doSQL runs with the diff.
   */
  public void setComment(String newComment)
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      m_current.comment = newComment;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * The value must be a VbolGenericIasTemplateAttributes, or the cast throws ClassCastException.
   */
  protected void setCurrent(VboAttributesObject values)
  {
    m_current = (VbolGenericIasTemplateAttributes) values;
  }

  protected void setOriginal(VboAttributesObject values)
  {
    m_original = (VbolGenericIasTemplateAttributes) values;
  }

  /**
   * Changes the current copy only; the instantiation and removal ownership checks read this field,
   * so a changed owner affects them immediately.
   */
  public void setOwner(String newOwner)
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      m_current.owner = newOwner;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * The create path and every name-keyed query read this field, so renaming affects which
   * repository rows later reads target.
   */
  public void setTemplateName(String newName)
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      m_current.name = newName;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }

  /**
   * Only the name is checked, against VxxnStringUtil.isValidOracleID; an invalid name fails with
   * message 2001.
   */
  protected void validate()
    throws VboValidateException
  {
    if (!VxxnStringUtil.isValidOracleID(getName()))
    {
      String message = m_msgBundle.getMessage("2001", false);
      throw new VboValidateException(0, message, new String[0]);
    }
  }

  /**
   * The type is checked before the duplicate search, so an invalid type is reported first.
   */
  private void validateObjectDoesNotExist(IasTemplateObjectInfo object)
    throws VbolObjectAlreadyInList, VbolUnknownObjectType
  {
    validateObjectType(object.objectType);
    if (findObjectOnList(object) != -1)
    {
      throw new VbolObjectAlreadyInList(getObjectName(object));
    }
  }

  /**
   * Accepts exactly the IDs 0 through 8; 0 marks a user entry everywhere in this class.
   */
  private static void validateObjectType(int objectType)
    throws VbolUnknownObjectType
  {
    switch (objectType)
    {
    case 0:
    case 1:
    case 2:
    case 3:
    case 4:
    case 5:
    case 6:
    case 7:
    case 8:
      break;
    default:
      throw new VbolUnknownObjectType(objectType);
    }
  }

}
