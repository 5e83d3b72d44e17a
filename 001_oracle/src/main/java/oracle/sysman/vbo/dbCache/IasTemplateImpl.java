package oracle.sysman.vbo.dbCache;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This "implementation" class implements the functionality of an IAS Cache Template.
 * A tie object wrapping this implementation is available through getTieObject().
 */

public
class IasTemplateImpl
extends GenericIasTemplateImpl
implements IasTemplateOperations
{

  private
  IasTemplateSQLList m_sqlList;

  /*
  **  Vector of sites that reference this Template.
  */
  private
  Vector m_sites = null;

  private
  String m_refreshGroupName;

  // The following hashtable is used for converting between object names and IDs.
  private static
  Hashtable s_cacheableObjectTypeStringToIDMap;

  /**
   *  STATIC CONSTRUCTOR.
   *  Builds the constant hashtable for converting between object names and IDs.
   *
   */
  static
  {
    // This table maps the type strings returned by the database to the numeric object types. It
    // covers types 2 to 8. Types 0 and 1 have no string here, so getCacheableObjects never returns
    // them.
    s_cacheableObjectTypeStringToIDMap = new Hashtable();
    s_cacheableObjectTypeStringToIDMap.put("TABLE",      new Integer(2));
    s_cacheableObjectTypeStringToIDMap.put("PACKAGE",    new Integer(3));
    s_cacheableObjectTypeStringToIDMap.put("PROCEDURE",  new Integer(4));
    s_cacheableObjectTypeStringToIDMap.put("FUNCTION",   new Integer(5));
    s_cacheableObjectTypeStringToIDMap.put("SEQUENCE",   new Integer(6));
    s_cacheableObjectTypeStringToIDMap.put("VIEW",       new Integer(7));
    s_cacheableObjectTypeStringToIDMap.put("TEMP TABLE", new Integer(8));
  }

  /*
  **  CONSTRUCTOR
  */
  public
  IasTemplateImpl()
  {
    // All instances share the single SQL list held in IasTemplateSQLList.
    m_sqlList = IasTemplateSQLList.m_sqlList;
    m_original = new GenericIasTemplateAttributes();
    m_current = new GenericIasTemplateAttributes();
    // A freshly constructed Template starts out modified, because nothing of it exists in the data
    // source yet.
    setModified(true);
  }

  /**
   * Adds the specified DBCS object to the DBCS Template's list of objects.
   *
   * @param <i>objectType: type of the object</i>
   * @param <i>schema: schema of the object</i>
   * @param <i>name: name of the object</i>
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList Thrown if the object is already in the list.
   * @exception oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType    Thrown if the specific type of the object is not recognized by this system.
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  void addObjectToList(int objectType, String schema, String name)
  throws
    VboInsufficientInitException,
    ObjectAlreadyInList,
    UnknownObjectType,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      IasTemplateObjectInfo objectInfo = new IasTemplateObjectInfo(objectType, schema, name);
      validateObjectDoesNotExist(objectInfo);
      m_current.objects.addElement(objectInfo);
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (ObjectAlreadyInList oe)
    {
      throw oe;
    }
    catch (UnknownObjectType ut)
    {
      throw ut;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }


  /**
   * Adds the specified DBCS objects to the DBCS Template's list of objects.
   * If any object fails validation, none of the objects will be added.
   *
   * @param <i>objectInfo: Array containing information about DBCS objects to add.</i>
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList Thrown for the first desired object that is already in the list.
   * @exception oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType    Thrown for the first object whose type is not recognized by this system.
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  void addObjectsToList(IasTemplateObjectInfo[] objectInfo)
  throws
    VboInsufficientInitException,
    ObjectAlreadyInList,
    UnknownObjectType,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      int count = objectInfo.length;
      int i;
      for (i = 0; i < count; i++)
      {
        /********** Need to do this BEFORE modifying m_current.objects. ************/
        validateObjectDoesNotExist(objectInfo[i]);
      }
      for (i = 0; i < count; i++)
      {
        m_current.objects.addElement(objectInfo[i]);
      }
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (ObjectAlreadyInList oe)
    {
      throw oe;
    }
    catch (UnknownObjectType ut)
    {
      throw ut;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }


  /**
   * Appends one statement per entry of templateInfoVector to sql, using the SQL item named
   * sqlName. An empty vector appends nothing.
   */
  private
  void addSQLForObjects(Vector templateInfoVector, Vector sql, String sqlName)
  {
    int count = templateInfoVector.size();
    int i;
    VdbParamList params = new VdbParamList();
    IasTemplateObjectInfo objectInfo;
    for (i = 0; i < count; i++)
    {
      objectInfo = (IasTemplateObjectInfo)templateInfoVector.elementAt(i);
      params.clearParameters();
      params.addItem(m_current.name);     // Template name
      params.addItem(objectInfo.name);    // object name
      params.addItem(getObjectTypeName(objectInfo.objectType));
      // Type 0 entries are users. They are built with an empty schema, so the user's own name is
      // passed in the schema position instead.
      if (objectInfo.objectType == 0)
        params.addItem(objectInfo.name);    // User name
      else
        params.addItem(objectInfo.schema);  // Schema name

      // Each object produces one substituted statement in list order. The parameter order is
      // template name, object name, type name, then schema or user.
      sql.addElement(m_sqlList.getSQLItem(sqlName).doSubs(params));
    }
  }

  private
  void addSQLToChangeObjects(Vector sql)
  {
    // This works on a copy because matched entries are removed from origObjects. Anything left
    // after the loop is an object to drop, and m_original keeps the state it had when it was last
    // saved.
    Vector origObjects = m_original.cloneObjects(); // Work on a copy so the original object list is untouched.

    /*
    ** Decide which objects must be added to the existing Template definition;
    ** whatever remains in origObjects afterwards must be removed.
    */
    Vector namesToAdd = new Vector();
    int count = m_current.objects.size();
    int i;
    int j;
    boolean found;
    IasTemplateObjectInfo objectInfo;
    IasTemplateObjectInfo checkObj;
    for (i = 0; i < count; i++)
    {
      found = false;
      objectInfo = (IasTemplateObjectInfo)m_current.objects.elementAt(i);

      // The scan runs backward because a match is removed from origObjects in place. Each match is
      // consumed, so one original entry pairs with at most one current entry.
      for (j = origObjects.size() - 1; j >= 0; j--)
      {
        checkObj = (IasTemplateObjectInfo)origObjects.elementAt(j);

        if (templateInfoIsEqual(objectInfo, checkObj) )
        {
          // Found this object in the pre-existing Template definition.  Don't add it.
          origObjects.removeElementAt(j);
          found = true;
          break;
        }
      }

      if (!found)
      {
        namesToAdd.addElement(objectInfo);
      }
    }
    // Adds are emitted before drops, so the generated block adds new objects first and then drops
    // the originals that have no match in the current list.
    addSQLtoAddObjects(namesToAdd, sql);
    addSQLtoRemoveObjects(origObjects, sql);
  }


  private
  void addSQLtoAddObjects(Vector templateInfoVector, Vector sql)
  {
    addSQLForObjects(templateInfoVector, sql, "AddObjectToTemplate");
  }

  private
  void addSQLtoRemoveObjects(Vector templateInfoVector, Vector sql)
  {
    addSQLForObjects(templateInfoVector, sql, "DropObjectFromTemplate");
  }


  /**
   * Adds the specified DBCS user to the DBCS Template's list of objects.
   *
   * @param <i>userName: name of the user to add</i>
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList Thrown if the user is already in the list.
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  void addUserToList(String userName)
  throws
    VboInsufficientInitException,
    ObjectAlreadyInList,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      // getObjectInfoForNewUser throws ObjectAlreadyInList before anything is appended, so a
      // duplicate leaves the list unchanged.
      m_current.objects.addElement(getObjectInfoForNewUser(userName));
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (ObjectAlreadyInList oe)
    {
      throw oe;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }


  /**
   * Adds the specified DBCS users to the DBCS Template's list of objects.
   * If any user to be added is already on the list, <b>NONE</b> of the users will
   * be added to the list.
   *
   * @param <i>userNames: names of the users to add.</i>
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList Thrown for the first desired user that is already in the list.
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  void addUsersToList(String[] userNames)
  throws
    VboInsufficientInitException,
    ObjectAlreadyInList,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      Vector infoForNewUsers = new Vector();
      int count = userNames.length;
      int i;
      for (i = 0; i < count; i++)
      {
        /********** Need to do this BEFORE modifying m_current.objects. ************/
        infoForNewUsers.addElement(getObjectInfoForNewUser(userNames[i]));
      }
      for (i = 0; i < count; i++)
      {
        m_current.objects.addElement(infoForNewUsers.elementAt(i));
      }
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (ObjectAlreadyInList oe)
    {
      throw oe;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }


  /**
   * Builds the PL/SQL block for this Template and executes it, shows it, or
   * stores it as the definition text, depending on <i>action</i>.
   * When creating (or when a definition is requested) the block creates the
   * Template and adds all objects; otherwise it only adds and drops the objects
   * that changed.
   *
   * @param <i>action</i> one of <i>EXECUTE, SHOW_SQL, DEFINITION</i>.
   * @exception oracle.sysman.vdb.VdbSQLException
   * @exception oracle.sysman.vdb.VdbLostConnectionException
   * @exception oracle.sysman.vbo.VboInsufficientInitException Thrown if the object has not been initialized.
   */
  protected
  void doSQL(short action)
  throws
    VdbSQLException,
    VdbLostConnectionException,
    VboInsufficientInitException
  {
    // Only level 1 is required. In update mode, addSQLToChangeObjects reads m_current.objects and
    // m_original.
    checkInit(1);

    VdbParamList params;
    Vector sql = new Vector();

    // A definition request always produces the full create script, even for an existing Template,
    // so the definition text never depends on pending edits.
    boolean doCreate = isCreating() || action == VboDBObjectImpl.DEFINITION;

    if (doCreate)
    {
      // Use "create" portion of the PL/SQL definition.

      params = new VdbParamList();
      params.addItem(m_current.owner);
      params.addItem(getMessageWithName("0203"));
      params.addItem(m_current.name);
      params.addItem(m_current.comment);

      sql.addElement(IasTemplateSQLList.m_sqlList.getSQLItem("CreateTemplate").doSubs(params));

      // Add all objects.
      addSQLtoAddObjects(m_current.objects, sql);
    }

    else // already created - just updating definition of an existing Template
    {
      // Only changes to the object list are applied to an existing Template.

      addSQLToChangeObjects(sql);
    }
    int count = sql.size();
    int i;
    StringBuffer sqlBuf = new StringBuffer(200);
    for (i = 0; i < count; i++)
      sqlBuf.append((String)sql.elementAt(i));

    // The DECLARE/BEGIN wrapper is added only when there are statements. With no changes the text
    // stays empty, EXECUTE sends nothing, and SHOW_SQL and DEFINITION receive an empty string
    // rather than an empty block.
    if (sqlBuf.length() != 0)
    {
      // The generated statements may refer to the declared variable n, so it is declared once here
      // for the whole block.
      sqlBuf.insert(0, "DECLARE n NUMBER;\nBEGIN\n");
      sqlBuf.append("END;");
    }

    if (action == VboDBObjectImpl.EXECUTE)
    {
      // ACTUALLY EXECUTE THE SQL.

      if (sqlBuf.length() != 0)
        executePLSQL(sqlBuf.toString());
    }

    else
    if (action == VboDBObjectImpl.SHOW_SQL)
    {
      // SHOW THE SQL.
      setSQLText(sqlBuf.toString());
    }

    else
    if (action == VboDBObjectImpl.DEFINITION)
    {
      setDefinitionText(sqlBuf.toString());
    }
  }


  /**
   * Returns the index of the first entry that templateInfoIsEqual considers a match, or -1 if
   * there is none.
   */
  private
  int findObjectOnList(IasTemplateObjectInfo objectInfo)
  {
    int count = m_current.objects.size();
    for (int i = 0; i < count; i++)
    {
      if (templateInfoIsEqual(objectInfo, (IasTemplateObjectInfo)m_current.objects.elementAt(i)) )
        return i;
    }
    return -1;
  }

  /**
   * A null vector yields an empty array rather than null. Every element is cast to String, so the
   * vector must hold only strings.
   */
  private static
  String[] getArrayFromVector(Vector v)
  {
    int count;
    if (v == null)
      count = 0;
    else
      count = v.size();
    String[] strArray = new String[count];
    for (int i = 0; i < count; i++)
    {
      strArray[i] = (String)v.elementAt(i);
    }
    return strArray;
  }

  private
  Vector getCacheableObjectList(String schema)
  throws
    VboInitFailureException
  {
    Vector v = new Vector();
    VdbResultSet rs;
    VdbParamList params = new VdbParamList();
    params.addItem(schema);
    VdbStatement statement = null;
    try
    {
      statement = createStatement(m_sqlList.getSQLItem("ObjectsInSchemas"), params);
      rs = executeQuery(statement);
      String s;
      while (rs.next())
      {
        s = rs.getString(2);
        // Column 2 holds the type string and column 1 the object name. The schema argument only
        // filters the query.
        v.addElement(new IasCacheableObjectInfo(getCacheableObjectTypeID(s), rs.getString(1)));
      }
      return v;
    }
    catch (VdbLostConnectionException vlce)
    {
      throw new VboInitFailureException(vlce.oracleError, vlce.reason,
        new String[]{m_msgBundle.getMessage("0208", false)});
    }
    catch (VdbSQLException vse)
    {
      throw new VboInitFailureException(vse.oracleError, vse.reason, new String[]{vse.sqlStmt});
    }
    finally
    {
      // The statement is closed whether the read succeeds or fails. Close errors are swallowed so
      // they cannot hide the query's own exception.
      if (statement != null)
      {
        try { statement.close(); } catch (Exception e) {/*ignore*/}
      }
    } // end of final clause.
  }

  private
  int getCacheableObjectTypeID(String name)
  {
    // The map only knows the type strings from the static block. Any other string returned by the
    // ObjectsInSchemas query throws a RuntimeException, which getCacheableObjects reports as a
    // method failure.
    Integer typeID = (Integer)s_cacheableObjectTypeStringToIDMap.get(name);
    if (typeID == null)
    {
      throw new RuntimeException(m_msgBundle.getMessage("0201", false));
    }
    return typeID.intValue();
  }


  /**
   * Returns objects that can be added to a DB Cache Template.
   *
   * @param <i>schema</i> is the schema from which you want cacheable object information
   * @return <i>an array of objects that can be added to the Template.</i>
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  IasCacheableObjectInfo[] getCacheableObjects(String schema)
  throws
    TemplateMethodFailedException,
    VboInitFailureException
  {
    try
    {
      Vector v = getCacheableObjectList(schema);
      int count = v.size();
      IasCacheableObjectInfo[] objList = new IasCacheableObjectInfo[count];
      for (int i = 0; i < count; i++)
      {
        objList[i] = (IasCacheableObjectInfo)v.elementAt(i);
      }
      return objList;
    }
    catch (VboInitFailureException ie)
    {
      throw ie;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
      return null;
    }
  }


  /**
   * Returns schemas with objects that can be added to a DB Cache Template.
   *
   * @return <i>an array of schemas that have objects that can be added to the Template.</i>
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   *
   */
  public
  String[] getCacheableSchemas()
  throws
    TemplateMethodFailedException,
    VboInitFailureException
  {
    try
    {
      return getArrayFromVector(getStringQueryResults("SchemasWithObjects"));
    }
    catch (VboInitFailureException ie)
    {
      throw ie;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
      return null;
    }
  }


  /**
   * Obtains the comment, owner and sites of this Template.
   *
   * @return the requested information
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  IasTemplateInfo getGeneralInfo()
  throws
    VboInsufficientInitException,
    TemplateMethodFailedException
  {
    IasTemplateInfo templateInfo;
    try
    {
      checkInit(1);
      // m_sites may still be null here. getArrayFromVector turns that into an empty site array.
      String[] siteArray = getArrayFromVector(m_sites);
      templateInfo = new IasTemplateInfo(m_current.comment, m_current.owner, siteArray);
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
      templateInfo = null;
    }
    return templateInfo;
  }


  /**
   * Runs the NeedsCleanup query on every call, keyed by the current template name. Database errors
   * are rethrown as VboInitFailureException with the SQL attached as data.
   */
  private
  boolean getNeedsCleanup()
  throws
    VboInitFailureException
  {
    /*
    ** Always queried; the result is not cached.
    */
    VdbParamList params = new VdbParamList();
    params.addItem(m_current.name);
    String sql = m_sqlList.getSQLItem("NeedsCleanup").doSubs(params);

    boolean needsCleanup = false;
    VdbCallableStatement callableStatement = null;

    try
    {
      VdbAutoCommitSession session = getSession();

      callableStatement = session.createCallableStatement(sql);
      // Registers an out parameter before execution. The result is then read with getInt(1), and a
      // value of exactly 1 means the Template needs cleanup. Any other value means it does not.
      callableStatement.registerOutParameter(4);
      session.executeQuery(callableStatement);
      needsCleanup = (callableStatement.getInt(1) == 1);
    }
    catch (VdbSQLException ve)
    {
      VxxtTRACE.out("executePLSQL(): VdbSQLException: " +ve.reason);
      String err;
      if (ve.reason == null || ve.reason.length() < 1)
        // No reason given; fall back to a generic message.
        err = m_msgBundle.getMessage("0209", false);
      else
        err = ve.reason;

      throw new VboInitFailureException(ve.oracleError, ve.reason, new String[]{sql});
    }
    catch (VdbLostConnectionException ce)
    {
      throw new VboInitFailureException(ce.oracleError, ce.reason, new String[]{sql});
    }

    finally
    {
      // Failures while closing are ignored, so the query result or the original exception is what
      // the caller sees.
      try
      {
        if (callableStatement != null)
          callableStatement.close();
      }
      catch (VdbLostConnectionException ce)
      { /* Ignored. */ }
      catch (VdbSQLException ve)
      { /* Ignored. */ }
    }
    return needsCleanup;
  }


  private
  IasTemplateObjectInfo getObjectInfoForNewUser(String userName)
  throws
    ObjectAlreadyInList
  {
    // Users are stored as type 0 with an empty schema. findObjectOnList compares against that
    // exact shape.
    IasTemplateObjectInfo objectInfo = new IasTemplateObjectInfo(0, "", userName);
    if (findObjectOnList(objectInfo) != -1)
    {
      throw new ObjectAlreadyInList(userName);
    }
    return objectInfo;
  }

  /**
   * Obtain the user id that owns the DB Cache Template.
   *
   * @return <i>the user id that owns the Template</i>
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  String getOwner()
  throws
    VboInsufficientInitException,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      return m_current.owner;
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
      return null;
    }
  }

  private
  int getPositionOfObject(IasTemplateObjectInfo objectInfo)
  throws
    ObjectNotFound,
    UnknownObjectType
  {
    validateObjectType(objectInfo.objectType);
    int i = findObjectOnList(objectInfo);
    if (i == -1)
    {
      throw new ObjectNotFound(getObjectName(objectInfo));
    }
    return i;
  }

  private
  int getPositionOfUser(String userName)
  throws
    ObjectNotFound
  {
    // Built the same way as in getObjectInfoForNewUser, so a lookup matches only entries that were
    // added as users.
    IasTemplateObjectInfo objectInfo = new IasTemplateObjectInfo(0, "", userName);
    int i = findObjectOnList(objectInfo);
    if (i == -1)
    {
      throw new ObjectNotFound(userName);
    }
    return i;
  }


  /**
   * Obtains array of possible owners for a DBCS Template.
   *
   * @return the requested information
   *
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  String[] getPossibleOwnersList()
  throws
    TemplateMethodFailedException,
    VboInitFailureException
  {
    try
    {
      return getArrayFromVector(getStringQueryResults("PossibleOwnersList"));
    }
    catch (VboInitFailureException ie)
    {
      throw ie;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
      return null;
    }
  }


  /**
   * Returns users that can be added to a DB Cache Template.
   *
   * @return <i>an array of users that can be added to the Template.</i>
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   *
   */
  public
  String[] getPossibleUsersList()
  throws
    TemplateMethodFailedException,
    VboInitFailureException
  {
    try
    {
      return getArrayFromVector(getStringQueryResults("CacheableUsersList"));
    }
    catch (VboInitFailureException ie)
    {
      throw ie;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
      return null;
    }
  }


  /**
   * Obtain the refresh group name for the refresh group created for this DB Cache Template.
   *
   * @return <i>the refresh group name for the refresh group created for this Template object</i>
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  String getRefreshGroupName()
  throws
    VboInsufficientInitException,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      // The refresh group name is fetched lazily once. After a successful lookup, later calls
      // return the cached value until this object is discarded.
      if (m_refreshGroupName == null)
        // Not fetched yet.
        queryRefreshGroupName();
      return m_refreshGroupName;
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
      return null;
    }
  }


  public
  String getRemoveWarning()
  {
    return getMessageWithName("0204");
  }


  private
  java.util.Vector getStringQueryResults(String name)
  throws
    VboInitFailureException
  {
    Vector v = null;
    try
    {
      VdbParamList params = new VdbParamList();
      v = executeAndReadList(m_sqlList.getSQLItem(name), params);
      return v;
    }
    catch (VdbLostConnectionException vlce)
    {
      throw new VboInitFailureException(vlce.oracleError, vlce.reason,
        new String[]{m_msgBundle.getMessage("0208", false)});
    }
    catch (VdbSQLException vse)
    {
      throw new VboInitFailureException(vse.oracleError, vse.reason, new String[]{vse.sqlStmt});
    }
  }


  public
  VboObject getTieObject()
  {
    return new _tie_IasTemplate(this);
  }


  /**
   * Obtain if a Template is instantiated (sites are using it)
   *
   * @return <i>true</i> if the Template is instantiated, <i>false</i> otherwise.
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  boolean isInstantiated()
  throws
    VboInsufficientInitException,
    TemplateMethodFailedException
  {
    boolean instantiated;
    try
    {
      checkInit(1);
      // Assumes the site list was read during init. If m_sites is null, the resulting exception is
      // reported through throwMethodFailed.
      instantiated = (m_sites.size() != 0);
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
      instantiated = false;  // needed for compilation
    }
    return instantiated;
  }


  /**
   * Obtain if a Template needs cleanup.  Always <i>false</i> while the Template is being created.
   *
   * @return <i>true</i> if the Template needs cleanup, <i>false</i> otherwise.
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  boolean needsCleanup()
  throws
    VboInitFailureException,
    VboInsufficientInitException,
    TemplateMethodFailedException
  {
    boolean needsCleanup;
    try
    {
      checkInit(1);
      // A Template that is still being created has nothing in the database to clean up, so the
      // query is skipped.
      needsCleanup = isCreating() ? false : getNeedsCleanup();
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (VboInitFailureException ie)
    {
      throw ie;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
      needsCleanup = false;
    }
    return needsCleanup;
  }


  /**
   * Reads the general attributes and the site list of this Template from the data source.
   */
  protected
  void initializeGeneral()
  throws
    VboInitFailureException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(m_current.name);
    readGeneralAttributes(m_sqlList.getSQLItem("TemplateInfo"), params);
    readSiteList();
  }

  protected
  void initializeObjects()
  throws
    VboInitFailureException
  {
    // These objects are always initialized based on the template name.
    VdbParamList params = new VdbParamList();
    params.addItem(m_current.name);
    buildObjectList(m_sqlList.getSQLItem("ObjectList"), params);
  }


  protected
  void processGeneralResults(VdbResultSet rs)
  throws
    VdbLostConnectionException,
    VdbSQLException
  {
    m_current.owner = rs.getString(1);
    // A null comment is stored as an empty string, so m_current.comment is never null after a
    // read.
    String temp = rs.getString(2);
    if (temp == null)
      temp = "";

    m_current.comment = temp;
  }


  /**
   * Looks up the refresh group by owner and template name, in that parameter order. Only the first
   * row is used.
   */
  private
  void queryRefreshGroupName()
  throws
    VdbLostConnectionException,
    VdbSQLException,
    TemplateMethodFailedException
  {
    VdbStatement sqlAsst = null;
    try
    {
      VdbParamList params = new VdbParamList();
      params.addItem(m_current.owner);
      params.addItem(m_current.name);
      sqlAsst = createStatement(m_sqlList.getSQLItem("GetRefreshGroup"), params);
      VdbResultSet rs = executeQuery(sqlAsst);
      if (rs.next())
      {
        m_refreshGroupName = rs.getString(1);
      }
      // A missing row and a null column both end here, so the caller always gets either a name or
      // an exception.
      if (m_refreshGroupName == null)
      {
        Object[] data = { m_current.name };
        throw new TemplateMethodFailedException(m_msgBundle.getMessage(
          "0213", false, data));
      }
    }
    finally
    {
      // The statement is closed on both success and failure. Close errors propagate, which differs
      // from the other queries in this class.
      if (sqlAsst != null)
        sqlAsst.close();
    }
  }



  private
  void readSiteList()
  throws
    VboInitFailureException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(m_current.name);
    try
    {
      // Replaces the whole site list. isInstantiated and removeFromDataSource read it as the set
      // of sites using this Template.
      m_sites = executeAndReadList(m_sqlList.getSQLItem("SiteList"), params);
    }
    catch (VdbLostConnectionException vlce)
    {
      throw new VboInitFailureException(vlce.oracleError, vlce.reason,
        new String[]{m_msgBundle.getMessage("0208", false)});
    }
    catch (VdbSQLException vse)
    {
      throw new VboInitFailureException(vse.oracleError, vse.reason, new String[]{vse.sqlStmt});
    }
  }


  /**
   * Removes this instance of a DBCS Template data from the data source.
   * Fails if sites are using the Template or it needs cleanup.
   *
   * @exception oracle.sysman.vbo.VboDataSourceUpdateException  Thrown if the Template cannot be removed.
   */
  public
  void removeFromDataSource()
  throws
    VboDataSourceUpdateException
  {
    String templateName;
    try
    {
      // Removal needs the owner, the name and the site list, so the general attributes are loaded
      // first if they have not been loaded yet. A load failure is reported as an update failure.
      if (!isInitialized(1))
      {
        // Must initialize before anything else.
        try
        {
          init(1);
        }
        catch (VboInitFailureException vif)
        {
          throw new VboDataSourceUpdateException(vif.errorCode, vif.reason, vif.data);
        }
      }

      // A null site list counts as no sites here. isInstantiated, by contrast, reads
      // m_sites.size() directly.
      boolean cannotDelete = m_sites != null && m_sites.size() > 0;
      if (!cannotDelete)
      {
        // There are no sites using this Template; check whether it needs cleanup.
        try
        {
          // The cleanup query runs only when no site uses the Template, so a Template that has
          // sites is refused without that extra round trip.
          cannotDelete = getNeedsCleanup();
        }
        catch (VboInitFailureException ie)
        {
          throw new VboDataSourceUpdateException(ie.errorCode, ie.reason, ie.data);
        }
      }
      if (cannotDelete)
      {
        // Some site is using the Template or it needs cleanup: cannot DROP.
        throw new VboDataSourceUpdateException(0, getMessageWithName("0200"),
          new String[]{});
      }
      else
      {
        templateName = m_current.name;
        // With no name there is nothing to drop, so the call returns quietly without running any
        // SQL.
        if (templateName != null && templateName.length() != 0)
        {
          VdbParamList params = new VdbParamList();
          params.addItem(templateName);
          // The RemoveTemplate item takes two parameters, and both receive the template name.
          params.addItem(templateName);  // the template name is passed for both parameters
          executePLSQL(m_sqlList.getSQLItem("RemoveTemplate").doSubs(params));
        }
      }
    }
    catch (VdbLostConnectionException vlce)
    {
      throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason,
        new String[]{m_msgBundle.getMessage("0208", false)});
    }
    catch (VdbSQLException vse)
    {
      throw new VboDataSourceUpdateException(vse.oracleError, vse.reason, new String[]{vse.sqlStmt});
    }
  }


  /**
   * Removes the specified DBCS object from the DBCS Template's list of objects.
   *
   * @param <i>objectType: type of the object</i>
   * @param <i>schema: schema of the object</i>
   * @param <i>name: name of the object</i>
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound Thrown if the object is not on the list.
   * @exception oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType Thrown if the object type is not recognized by this system.
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */

  public
  void removeObjectFromList(int objectType, String schema, String name)
  throws
    VboInsufficientInitException,
    ObjectNotFound,
    UnknownObjectType,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      // getPositionOfObject throws before removal when the object is absent or its type is
      // unknown, so the list only changes on success.
      m_current.objects.removeElementAt(getPositionOfObject(new IasTemplateObjectInfo(objectType, schema, name)));
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (ObjectNotFound nf)
    {
      throw nf;
    }
    catch (UnknownObjectType ut)
    {
      throw ut;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }


  /**
   * Removes the specified DBCS objects from the DBCS Template's list of objects.
   * If any of the objects to be removed aren't on the list, none of the names will
   * be removed from the list.
   *
   * @param <i>objectInfo: Information about DBCS objects to remove.</i>
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound Thrown if an object is not on the list.  (Only one of any missing objects will be reported.)
   * @exception oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType Thrown if any of the object types is not recognized by this system.  (Only one of any unrecognized types will be reported.)
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  void removeObjectsFromList(IasTemplateObjectInfo[] objectInfo)
  throws
    VboInsufficientInitException,
    ObjectNotFound,
    UnknownObjectType,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      int count = m_current.objects.size();
      boolean[] markForDelete = new boolean[count];

      int i;
      int numToDelete = objectInfo.length;

      // Must do all the work necessary to delete an object BEFORE ACTUALLY
      // REMOVING ANY OF THEM (otherwise, the list would be partly changed
      // if we throw an exception).

      for (i = 0; i < numToDelete; i++)
      {
        // Every requested object is looked up before anything is removed, so one missing object or
        // unknown type throws while the list is still whole. Naming the same object twice only
        // sets the same flag twice, and that entry is removed once.
        markForDelete[getPositionOfObject(objectInfo[i])] = true;
      }

      // We made it past the gauntlet - now delete the objects.

      for (i = count - 1; i >= 0; i--)
      {
        if (markForDelete[i])
          m_current.objects.removeElementAt(i);
      }
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (ObjectNotFound nf)
    {
      throw nf;
    }
    catch (UnknownObjectType ut)
    {
      throw ut;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }


  /**
   * Removes the specified DBCS user from the DBCS Template's list of objects.
   *
   * @param <i>userName: name of the user to remove</i>
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound Thrown if the user is not on the list.
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  void removeUserFromList(String userName)
  throws
    VboInsufficientInitException,
    ObjectNotFound,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      m_current.objects.removeElementAt(getPositionOfUser(userName));
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (ObjectNotFound nf)
    {
      throw nf;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }


  /**
   * Removes the specified DBCS users from the DBCS Template's list of objects.
   * If any of the users to be removed aren't on the list, none of the names will
   * be removed from the list.
   *
   * @param <i>userNames: names of the users to remove</i>
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound Thrown if a user is not on the list.  (Only one of any missing users will be reported.)
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  void removeUsersFromList(String[] userNames)
  throws
    VboInsufficientInitException,
    ObjectNotFound,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(2);
      int count = m_current.objects.size();
      boolean[] markForDelete = new boolean[count];

      int i;
      int numToDelete = userNames.length;

      // Must do all the work necessary to delete an object BEFORE ACTUALLY
      // REMOVING ANY OF THEM (otherwise, the list would be partly changed
      // if we throw an exception).

      for (i = 0; i < numToDelete; i++)
      {
        // All positions are resolved before any removal, so an unknown user throws with the list
        // unchanged. A repeated name marks the same position again and is removed once.
        markForDelete[getPositionOfUser(userNames[i])] = true;
      }

      // We made it past the gauntlet - now delete the objects.

      for (i = count - 1; i >= 0; i--)
      {
        if (markForDelete[i])
          m_current.objects.removeElementAt(i);
      }
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (ObjectNotFound nf)
    {
      throw nf;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }


  protected
  void saveSelectiveState(int initMode)
  {
    super.saveSelectiveState(initMode);
    // Bit 1 marks the general attributes and bit 2 the object list. Each saved part becomes the
    // baseline that addSQLToChangeObjects compares against.
    if ( (initMode & 1) > 0)
    {
      m_original.name       = m_current.name;
      m_original.owner      = m_current.owner;
      m_original.comment    = m_current.comment;
    }
    if ( (initMode & 2) > 0)
    {
      // A copy is stored, so later edits to m_current.objects do not alter the baseline.
      m_original.objects    = m_current.cloneObjects();
    }
  }


  /**
   * Set the comment for a DBCS Template object.
   *
   * @param <i>comment: Comment for the DBCS Template to create/update.</i>
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  void setComment(String comment)
  throws
    VboInsufficientInitException,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      m_current.comment = comment;
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }


  /**
   * Set the owner of DBCS Template object to create or update.
   *
   * @param <i>owner: Owner for the DBCS Template to create/update.</i>
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  void setOwner(String owner)
  throws
    VboInsufficientInitException,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      m_current.owner = owner;
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }


  /**
   * Set the name of the DBCS Template.
   *
   * @param <i>name: Name of the DBCS Template to create/update.</i>
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException Thrown for all other exceptional conditions.  The data associated with the exception contains more information.
   */
  public
  void setTemplateName(String name)
  throws
    VboInsufficientInitException,
    TemplateMethodFailedException
  {
    try
    {
      checkInit(1);
      m_current.name = name;
    }
    catch (VboInsufficientInitException ie)
    {
      throw ie;
    }
    catch (Throwable t)
    {
      throwMethodFailed(t);
    }
  }


  /**
   * Notify the Template that the site referenced by <i>siteName</i> is no longer using the Template.
   * Does nothing if the Template has no name.
   *
   * @param <i>siteName</i>: the site that is unregistering itself from this Template.
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException              Thrown if the method is called when the object hasn't been initialized. (Either a "New" object hasn't been populated or an "Existing" object hasn't been initialized/refreshed.)
   * @exception oracle.sysman.vbo.VboInitFailureException
   */
  public
  void unregisterSite(String siteName)
  throws
    VboInsufficientInitException,
    VboInitFailureException
  {
    try
    {
      checkInit(1);
      String templateName = m_current.name;
      // With no template name there is nothing to unregister, so no SQL runs.
      if (templateName != null && templateName.length() > 0)
      {
        VdbParamList params = new VdbParamList();
        params.addItem(siteName);
        params.addItem(templateName);
        executePLSQL(m_sqlList.getSQLItem("UnregisterSite").doSubs(params));
      }
    }
    catch (VdbLostConnectionException vlce)
    {
      throw new VboInitFailureException(vlce.oracleError, vlce.reason,
        new String[]{m_msgBundle.getMessage("0208", false)});
    }
    catch (VdbSQLException vse)
    {
      throw new VboInitFailureException(vse.oracleError, vse.reason, new String[]{vse.sqlStmt});
    }
  }


  /**
   * Checks that the Template name is a valid Oracle identifier.
   */
  protected
  void validate()
  throws
    VboValidateException
  {
    // Validation only checks the name. Owner and comment are not checked here.
    if (!VxxnStringUtil.isValidOracleID(getName()))
    {
      String text = m_msgBundle.getMessage("0207", false);
      throw new VboValidateException(0, text, new String[0]);
    }
  }


  private
  void validateObjectDoesNotExist(IasTemplateObjectInfo objectInfo)
  throws
    ObjectAlreadyInList,
    UnknownObjectType
  {
    // The type is checked before the duplicate search, so an unknown type reports
    // UnknownObjectType even if an equal entry happens to exist.
    validateObjectType(objectInfo.objectType);
    if (findObjectOnList(objectInfo) != -1)
    {
      throw new ObjectAlreadyInList(getObjectName(objectInfo));
    }
  }


  private static
  void validateObjectType(int objectType)
  throws
    UnknownObjectType
  {
    // Accepts types 0 to 8. That range is wider than the names in
    // s_cacheableObjectTypeStringToIDMap, because 0 (users) and 1 are valid list entries too.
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
        return;
    }
    throw new UnknownObjectType(objectType);
  }
}
