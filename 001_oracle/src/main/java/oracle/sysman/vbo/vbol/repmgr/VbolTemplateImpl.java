/*
 * Manages one refresh template stored in the database: it loads the template's general settings,
 * authorized users, objects, sites and parameters into an editable current attribute set, and
 * turns edits into PL/SQL calls built from named statements in VbolTemplateSQLList. Most create,
 * alter and drop helpers fill a VdbParamList in a fixed order and substitute it into a named
 * statement. They run it only when asked and return the text, so the same code serves both
 * execution and SQL preview. doSQL picks createTemplate for a new template or doTemplateChange,
 * which compares current with the original baseline kept by saveSelectiveState. Updatable
 * snapshots are gathered into per-master-group buckets, and doTheFlavorThing defines and publishes
 * a flavor for each group whose columns differ; loading is gated by the bit groups 1 general, 2
 * security, 4 objects, 8 sites and 16 parameters.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sql.CLOB;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;
import oracle.sysman.vxx.vxxl.VxxlTemplateParamList;

/**
 * Implementation of a single Vbol Refresh Management Template.
 * Implements VbolTemplateOperations by subclassing
 * VbolRMObjectImpl. Reads and modifies the template through the
 * SQL statements held in VbolTemplateSQLList.
 */
public class VbolTemplateImpl extends VbolRMObjectImpl 
implements VbolTemplateOperations
{

  /**
   * Upper bound on the length of a generated copy name in getAllTheTemplates: the copy suffix is
   * kept whole and the original name is cut so the two together fit in this many characters.
   */
  public static final int MAX_TEMPLATE_LEN = 28;
  
  /**
   * Shared catalogue of named SQL statements. Every database call in this class looks its text up
   * here by key and fills it from a VdbParamList, so a key and its argument order must stay in
   * step with the catalogue entry.
   */
  private VbolTemplateSQLList sqlList;
  /**
   * original is the baseline as last loaded or saved, current is the copy the user edits;
   * doTemplateChange and the getNew/getRemove helpers derive the needed statements purely from the
   * differences between the two.
   */
  private VbolTemplateAttributes original, current;

    // Locale specific message bundle
  private MessageBundle msgBundle = MessageBundle.getMessageBundle("Vbol", getLocale());

  /**
   * Created lazily on the first copy to a remote site and then reused for every later remote
   * session opened by this instance.
   */
  private VdbSessionFactory m_sessionFactory = null;
  /**
   * Cache for getLoginUser; an empty value is treated as not yet known, so a failed lookup is
   * retried on the next call.
   */
  private String m_loginUser = null;
  /**
   * Lazily built map from "SCHEMA.TABLE" to master group name, filled once by createMGHashtable
   * and never refreshed for the life of this instance.
   */
  private Hashtable m_masterGroupTables = null;
  /**
   * Cached global name of the connected database, fetched on first need by the snapshot DDL
   * generators and reused afterwards.
   */
  private String m_globalName = null;
  
  
  /**
   * Default Constructor
   */
  public VbolTemplateImpl()
  {
    // All instances share the single statement catalogue; both attribute sets start empty so the
    // getters and diff helpers have non-null collections to work on.
    sqlList = VbolTemplateSQLList.sqlList;
    original = new VbolTemplateAttributes();
    current = new VbolTemplateAttributes();
    // A fresh template counts as modified from the start, so the first save goes through doSQL
    // even if no setter has been called.
    setModified(true);
  }
  

  // ************************************************************** //
  // Public Methods/////////////////////////////////////////////////
  // ************************************************************** //

  /**
   * Add one autorized user to the current template's list of
   * authorized users.
   *
   * @param user   The user's name
   * @exception VboInsufficientInitException thrown when the <i>authorized users</i>
   *            property was supposed to be loaded but wasn't.
   */
  public void addAuthorizedUserList(String user)
  throws VboInsufficientInitException
  {
    // Group 2 is the security group, so this throws unless the authorized user list was loaded;
    // the name is appended without a duplicate check.
    checkInit(2);
    current.authorizedUsers.addElement(user);
  }

  /**
   * Walks current objects and drops every updatable snapshot that names a master group into that
   * group's bucket, so doTheFlavorThing can later decide whether a flavor is needed; read-only
   * snapshots and other types are ignored.
   */
  private void addMasterGroupForUpdatableSnapshots()
  {
    // Check for updatable snapshots, then add relevant information to
    // the temp bucket that was created to hold data until it is determined
    // whether or not to create a flavor.
    VbolTemplateObject obj;
    // No object list means nothing can be bucketed, so the method returns without touching
    // current.master_groups.
    if (current.objects == null) return;
    Enumeration enum1 = current.objects.elements();
    while (enum1.hasMoreElements())
    {
      obj = (VbolTemplateObject) enum1.nextElement();

      if (obj.type == TemplateObjType.SNAPSHOT && obj.updatable)
      {
        // A snapshot with an empty master group name has no group to attach a flavor to and is
        // skipped; a null name here would throw.
        if (!obj.masterGroup.equals(""))
        {
          addToTheMasterGroupBucket(obj.masterGroup, obj);
        }
      }
    }
  }


	/** 
		* Add one new template parameter to the current template.
		*
		* @param newParam  The template parameter to add 
		* @exception VboInsufficientInitException thrown when the <i>parameter</i>
	  *            property was supposed to be loaded but wasn't.
	  */
  public void addNewParameter(VbolTemplateParam newParam) 
  throws VboInsufficientInitException
	{
          // Check to see if parameter properties have been initialized
	  checkInit(16);
          // Add the new parameter to the list of parameters
          current.parameters.addElement(newParam);
	}

  /**
   * Adds one table to a flavor, then removes from the flavor every table column the object does
   * not select. Both statements are optionally run, and their texts are returned joined with no
   * separator.
   */
  public String addObjectToTheFlavor(VbolTemplateObject obj, String flavorName, String[] allTheColumns, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList paramList = new VdbParamList();

    // Items for AddObjectToTheFlavor go in as master group, flavor, schema and original table
    // name; the drop statement reuses these four and adds the column list as a fifth item.
    paramList.addItem(obj.masterGroup);
    paramList.addItem(flavorName);
    paramList.addItem(obj.schema);
    paramList.addItem(obj.original_name);
    
    String staticExecuteStatement  = sqlList.getSQLItem("AddObjectToTheFlavor").doSubs(paramList);

    if (execute)
      executePLSQL(staticExecuteStatement);

    // drop from the flavor the columns the object does not use
    String columnsToRemove = "";
    boolean found;
    String thisColumn;

    // For each table column, look for it among the object's selected columns. Example: table
    // columns A, B, C and object columns A, C give columnsToRemove "\"B\"," and so only B is
    // dropped.
    for(int x=0; x<allTheColumns.length; x++)
    {
      thisColumn = allTheColumns[x];
      found = false;
      for(int y=0; y<obj.columns.length; y++)
      {
        if (obj.columns[y].equals(thisColumn))
        {
          found =  true;
          break;
        }
      }
      if (!found)
      {
        columnsToRemove += "\"" + thisColumn + "\"" + ",";
      }
    }
    if (!columnsToRemove.equals(""))
    {
      // Drops the trailing comma so the quoted list reads "\"B\"" or "\"B\",\"D\""; when every
      // column is used the drop statement is never built at all.
      paramList.addItem(columnsToRemove.substring(0, columnsToRemove.length() - 1));// take out last comma

      String dropStatement = sqlList.getSQLItem("DropColumnsFromTheFlavor").doSubs(paramList);
      if (execute)
        executePLSQL(dropStatement);
      // The returned text is the add statement immediately followed by the drop statement, so
      // callers that display it get both calls.
      staticExecuteStatement += dropStatement;
    }

    return staticExecuteStatement;
  }

  
  /**
   * For master table(s) within a template, collect any new tables to create
   * the flavor.
   *
   * @param masterGroup name of the master group for the master tables
   * @param obj The vbol template object for the snapshot (aka master table)
   */
  public void addToTheMasterGroupBucket(String masterGroup, VbolTemplateObject obj)
  {
    int masterGroupCount = current.master_groups.size(); // the number of groups that exist

    // Finds the bucket by exact master group name; a new group gets a fresh bucket holding just
    // this object and is appended to current.master_groups.
    VbolMasterGroupHolderr mgh = checkForDuplicateMasterGroup(masterGroup);

    if (mgh == null)
    {
      // also need to create a new bucket
      //
      mgh = new VbolMasterGroupHolderr();

      mgh.master_group = masterGroup;
      mgh.tables = new Vector();
      mgh.tables.addElement(obj);
      current.master_groups.addElement(mgh);
    }
    else
    {
      // Within an existing bucket tables are keyed by original_name: a match is replaced by the
      // newer object, otherwise the object is appended, so a table appears at most once per group.
      int currentTableCount = mgh.tables.size();
      boolean found = false;
      
      for(int x=0; x< currentTableCount; x++)
      {
        if (((VbolTemplateObject) mgh.tables.elementAt(x)).original_name.equals(obj.original_name))
        {
          mgh.tables.setElementAt(obj, x);
          found = true;
          break;
        }
      }
      if (!found) mgh.tables.addElement(obj);
    }
  }


  /**
   * Execute a call to the PL/SQL package for creating a template parameter that will modify
   * some attributes in a pre-existing parameter.
   *
   * @param param  The template parameter to be modified
   * @exception VdbSQLException thrown if the <i>param</i> can not be modified 
   * @exception VdbLostConnectionException thrown if the connection to the 
   *            database is lost while modifying the <i>param</i> 
   */
  public String alterParameter(VbolTemplateParam param, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {

    //execute the alter statement(use VbolTemplate param in input)
    VdbParamList paramList = new VdbParamList();

    // Argument order for the alter statement is template name, original parameter name, new name,
    // prompt, then the override flag rendered as Y or N.
    paramList.addItem(getObjectName());
    paramList.addItem(param.original_name);
    paramList.addItem(param.name);
    paramList.addItem(param.promptString);
    paramList.addItem((param.bUserOverride)?"Y":"N");
    String staticExecuteStatement;
    // A non-empty default selects the variant that also sets the default value; null or empty
    // selects the one that leaves the default out.
    if (param.defaultValue!=null&& !param.defaultValue.equals(""))
    {
      paramList.addItem(param.defaultValue);
      staticExecuteStatement = sqlList.getSQLItem("AlterParameter1").doSubs(paramList);//with default value
    }
    else
      staticExecuteStatement = sqlList.getSQLItem("AlterParameter").doSubs(paramList) ;

    if (execute)
      executePLSQL(staticExecuteStatement);

    return staticExecuteStatement;
  }

  /**
   * Rebuilds the full set of alter arguments from current regardless of what changed and always
   * executes, unlike doTemplateChange which sends only changed fields and may only preview.
   */
  public void alterTemplate(String templateName )
  throws VdbSQLException, VdbLostConnectionException
  {

    VdbParamList paramList = new VdbParamList();
    String staticExecuteStatement = "";

    String originalName = templateName;

    // Template and refresh group names are placed inside double quotes within the string literal
    // while owner and comment are not; all four pass through addQuote first.
    String alterTemplParams = "\n     new_refresh_template_name => '\"" + addQuote(getObjectName())+ "\"',";
    alterTemplParams += "\n     new_owner => '"+ addQuote(current.owner) + "',";
    alterTemplParams += "\n     new_refresh_group_name => '\"" + addQuote(current.refreshGroup) + "\"',";
    alterTemplParams += "\n     new_template_comment => '" + addQuote(current.comment) + "',";

    String openVBO= current.bPublic ? "Y" : "N";
    alterTemplParams += "\n     new_public_template => '" + openVBO + "'" ;

    // templateName is the name that identifies the stored template, and the parameter string
    // becomes the argument list of the alter call.
    paramList.addItem(originalName);
    paramList.addItem(alterTemplParams);

    staticExecuteStatement += sqlList.getSQLItem("AlterTemplate").doSubs(paramList);
    executePLSQL(staticExecuteStatement);
  }


  /**
   * Execute all SQL statements that will modify the <i>original</i> template object 
   * to look like <i>obj</i>.<p>
   * These SQL statements 
   * may include renaming the object, modifying it's type, modifying it's DDL text,
   * or any combination of the previous.
   *
   * @param original  The object as it is now
   * @param obj  The modified object
   * @exception VdbSQLException thrown if the <i>original</i> object can not be modified
   * @exception VdbLostConnectionException thrown if the connection to the 
   *            database is lost while modifying the template object
   */
  public void alterTemplateObject(VbolTemplateObject original, VbolTemplateObject obj)
  throws VdbSQLException, VdbLostConnectionException
  {

    // Converts both object types to their database strings and always executes; whether the DDL
    // clause is sent depends on obj.ddlText being non-empty.
    alter_templateObject(original.name, VxxlTemplateObjectList.getDBStringType(original.type),  obj.name, obj.ddlText, VxxlTemplateObjectList.getDBStringType(obj.type), true);
  }

  
  /**
   * Reissues an object alteration that keeps name and type the same and sets the DDL and flavor
   * id, which ties a snapshot to the flavor built for its master group.
   */
  public String alterTemplateObjectWithFlavorID(VbolTemplateObject obj, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList paramList = new VdbParamList();

    // Name and type are supplied twice, once as the old and once as the new values, so the alter
    // changes only the DDL text and flavor id.
    paramList.addItem(getObjectName());
    paramList.addItem(obj.name);
    paramList.addItem(VxxlTemplateObjectList.getDBStringType(obj.type));
    paramList.addItem(obj.name);
    paramList.addItem(VxxlTemplateObjectList.getDBStringType(obj.type));
    paramList.addItem(addQuote(obj.ddlText));
    paramList.addItem(obj.flavorID);// flavor id

    String staticExecuteStatement = sqlList.getSQLItem("AlterTemplateObjectWithFlavorID").doSubs(paramList);// with flavor id

    if (execute)
      executePLSQL(staticExecuteStatement);

    return staticExecuteStatement;
  }

  
  /**
   * Alters a parameter with one of three statements. doTemplateChange passes the original name as
   * paramName and the edited name as oldParamName, so the list runs template, original name, new
   * name, prompt, then Y or N.
   */
  public String alterTemplateParam(String paramName, String oldParamName, String prompt, String defaultValue, boolean allowOverride, boolean alterDefaultValue, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    //execute the alter statement
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(getObjectName());
    paramList.addItem(paramName);
    paramList.addItem(oldParamName);
    paramList.addItem(prompt);
    paramList.addItem((allowOverride)?"Y":"N");

    String staticExecuteStatement = "";

    // With alterDefaultValue false, AlterParameter2 is used and the default is neither set nor
    // cleared; otherwise a blank default picks AlterParameter and a non-empty one AlterParameter1.
    if (alterDefaultValue)
    {

      if (defaultValue != null && !defaultValue.equals(""))
      {
        paramList.addItem(defaultValue);
        staticExecuteStatement = sqlList.getSQLItem("AlterParameter1").doSubs(paramList);// with default value

      }
      else
        staticExecuteStatement = sqlList.getSQLItem("AlterParameter").doSubs(paramList);
    }
    else
      staticExecuteStatement = sqlList.getSQLItem("AlterParameter2").doSubs(paramList);

    if (execute)
      executePLSQL(staticExecuteStatement);

    return staticExecuteStatement;
  }


  /**
   * Shared builder for object alterations: arguments are template, old name, old type, new name,
   * new type and, when present, the quoted DDL text.
   */
  private String alter_templateObject(String oldName, String oldType, String name, String ddlText, String type, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {

    String templateName = getObjectName();

    //execute statement for the alteration of this template object

     VdbParamList paramList = new VdbParamList();

     paramList.addItem(getObjectName());
     paramList.addItem(oldName);
     paramList.addItem(oldType);
     paramList.addItem(name);
     paramList.addItem(type);

    String staticExecuteStatement = "";

    // Empty or null DDL selects AlterTemplateObject1, which omits the DDL argument, so the stored
    // DDL is not replaced by an empty string.
    if (ddlText != null && !ddlText.equals(""))
    {
      paramList.addItem(addQuote(ddlText));
      staticExecuteStatement = sqlList.getSQLItem("AlterTemplateObject").doSubs(paramList);
    }
    else
      staticExecuteStatement = sqlList.getSQLItem("AlterTemplateObject1").doSubs(paramList);

   if (execute)
      executePLSQL(staticExecuteStatement);

    return staticExecuteStatement;

  }

  
  /**
   * Changes one user's value for a template parameter with an anonymous PL/SQL block. As called
   * from doTemplateChange, parName carries the user name and parOldName the parameter name, and
   * the bound SQL text is returned whether or not it runs.
   */
  public String alternateUserParameters(String parName, String parOldName, String parValue, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {

    String templateName = getObjectName();

    VdbAutoCommitSession session = getSession();
    VdbCallableStatement stmt = null;


    String statementStr = "";

    String blockString = "";

    // The declared local variables receive the bind values; the CLOB-related ones are declared
    // only when a value is supplied.
    statementStr += "DECLARE\n" +
          "    templateName varchar2(30);\n" +
          "    parameterName varchar2(30);\n" +
          "    userName varchar2(30);\n";

    // A non-empty value is copied into a temporary session CLOB because the alter call takes its
    // new value as a CLOB; the temporary is freed at the end of the block.
    if (parValue != null && !parValue.equals(""))
    {
      statementStr += "    paramValue varchar2(32767);\n";
      statementStr += "    templob clob;\n"; // for new param values
    }

    statementStr += "BEGIN\n" +
          "   templateName := ?;\n" +
          "   parameterName := ?;\n" +
          "   userName := ?;\n";

    if (parValue != null && !parValue.equals(""))
    {
      statementStr += "   paramValue := ?;\n";
      statementStr += "   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);\n";
      statementStr += "   dbms_lob.write(templob, length(paramValue), 1, paramValue);\n";
    }
    statementStr += "   dbms_repcat_rgt.ALTER_USER_PARM_VALUE (\n" +
          "               refresh_template_name => templateName,\n" +
          "               parameter_name => parameterName,\n" +
          "               user_name => userName,\n";
    // Without a value the call receives empty_clob(), so the stored value becomes empty rather
    // than being left unchanged.
    if(parValue != null && !parValue.equals("") )
      statementStr += "               NEW_PARM_VALUE => templob);\n";
    else
      statementStr += "               NEW_PARM_VALUE => empty_clob());\n";

    if (parValue != null && !parValue.equals(""))
    {
      statementStr += "   dbms_lob.freetemporary(templob);\n";
    }
    statementStr += "END;";

    String staticExecuteStatement = "";

    try
    {
      {
        // Binds are positional: quoted template name, parOldName as parameter name, parName as
        // user name, then the value only if one was declared.
        stmt = session.createCallableStatement(statementStr);

        stmt.bindParameter("\"" + templateName + "\"");
        stmt.bindParameter(parOldName);
        stmt.bindParameter(parName);

        if (parValue != null && !parValue.equals(""))
        {
          stmt.bindParameter(parValue);
        }

              // Save the statement text, and run it only when asked to
        staticExecuteStatement = stmt.getSQL();
        if (execute)
        {
          try
          {
            // A failure carries the block text when the driver supplied none, so the reported
            // error always shows what ran.
            session.executeQuery(stmt);
          }
          catch (VdbSQLException sql)
          {
            // Check to see sqlStmt exists
            if (sql.sqlStmt.equals(""))
              sql.sqlStmt = statementStr;
            throw sql;
          }
        }
      }
    }
    finally
    {
        //Close the Statement
      if (stmt != null)
      {
        // The statement is closed even when building, binding or executing fails.
        stmt.close();
      }
    }

    return staticExecuteStatement;
  }

  /**
   * Applies a diff to the <i>current</i> set of properties.
   *
   * @param diff  diff to be applied
   * @exception VboDiffNotAppliedException thrown if the <i>diff</i> cannot
   *            be applied to the <i>current</i> set of properties 
   * @exception VboInsufficientInitException thrown if there are not enough
   *            properties in the <i>current</i> set to apply the <i>diff</i>
   */
  public boolean applyDiff(VbzuDiffEntry diff)
  throws VboDiffNotAppliedException, VboInsufficientInitException
  {
  // Always returns false and leaves current untouched, so diffs are never applied to a template.
  return false;
  }


  /**
   * Opens a flavor definition for a master group. doTheFlavorThing calls this first, then adds
   * tables, then publishes.
   */
  public String beginFlavorDefinition(String masterGroupName, String flavorName, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(masterGroupName);
    paramList.addItem(flavorName);

    String staticExecuteStatement = sqlList.getSQLItem("BeginFlavorDefinition").doSubs(paramList);
    if (execute)
      executePLSQL(staticExecuteStatement);

    return staticExecuteStatement;
  }


  /**
   * Checks DDL text by running the ValidateDDLText statement for the given object type and schema;
   * it returns nothing and signals a bad DDL only by throwing.
   */
  public void checkDDLText(String ddlText, String objectType, String schema)
  throws VdbSQLException, VdbLostConnectionException
  {

    // Blank DDL is accepted without a database call, matching validateDDL and validateDDLText.
    if (isBlankString(ddlText)) return;

    VdbAutoCommitSession session;
    VdbParamList paramList = new VdbParamList();

    session = getSession();

    paramList.addItem(addQuote(ddlText));
    paramList.addItem(objectType);
    paramList.addItem(schema);

    String staticExecuteStatement = sqlList.getSQLItem("ValidateDDLText").doSubs(paramList);
    VdbCallableStatement stmt=session.createCallableStatement(staticExecuteStatement);
    stmt.registerOutParameter(4);
    try
    {
      session.executeQuery(stmt);
    }
    catch (VdbSQLException sql)
    {
      // Check to see sqlStmt exists
      if (sql.sqlStmt.equals(""))
        sql.sqlStmt = staticExecuteStatement;
      // The original exception is rethrown after the statement text has been filled in, so callers
      // still see the database error code.
      throw sql;
    }
    finally
    {
      if (stmt!=null)
        stmt.close();
    }
  }
  
  /**
   * Linear search of current.master_groups by exact name; returns the bucket or null, never
   * creating one.
   */
  private VbolMasterGroupHolderr checkForDuplicateMasterGroup(String gid)
  {
    int len = current.master_groups.size();
    VbolMasterGroupHolderr mgh;

    for(int x=0; x<len; x++)
    {
      mgh = (VbolMasterGroupHolderr) current.master_groups.elementAt(x);
      if (mgh.master_group.equals(gid)) return mgh;
    }
    return null;
  }

  /**
   * Reads a whole CLOB into a String. Null and zero-length CLOBs both give an empty string, and
   * the length is cast to int, so the read is limited to int range.
   */
  private String clobToString(CLOB clob)
  throws VdbSQLException
  {
    try
    {
      if (clob != null && clob.length()>0)
        return clob.getSubString(1, (int) clob.length());
      else
        return "";
    }
    catch (SQLException sql)
    {
      // A JDBC failure is rewrapped as VdbSQLException carrying the driver error code and an empty
      // statement text.
      throw new VdbSQLException("Failed to get clob length",
                                -1,
                                sql.getErrorCode(),
                                "");
    }
  }
  /**
   * Reports whether a table's column set differs from what the object holds, judged only by column
   * count. No columns in the database gives false; a null column array with database columns gives
   * true.
   */
  private boolean columnsHaveChanged(VbolTemplateObject obj)
  throws VdbLostConnectionException, VdbSQLException
  {

    // get current columns
    Vector columns = getTheColumns(obj);

    if (columns == null || columns.size() == 0)
    {
      return false;
    }
    else
    {
      if (obj.columns == null) return true;
      // Example: the table now has 4 columns and obj.columns holds 3, so this returns true; 3
      // against 3 returns false even if the names differ.
      if (obj.columns.length != columns.size()) return true; // changed
      return false;
    }
  }


  /**
   * Runs the template comparison procedure, reads back its compare id, then fetches the result
   * rows and formats each as "id) text" on its own line; an empty string means no reported
   * differences.
   */
  public String compareTemplates(String sourceTemplateName, String compareTemplateName)
  throws VdbLostConnectionException, VdbSQLException
  {
    VdbCallableStatement stmt = null;
    VdbStatement stmt2 = null;
    VdbParamList paramList;

    try
    {
      paramList = new VdbParamList();

      paramList.addItem(sourceTemplateName); paramList.addItem(compareTemplateName);

      //get the compare result
      String staticExecuteStatement = sqlList.getSQLItem("CompareTemplates").doSubs(paramList);

      VdbAutoCommitSession session = getSession();
      stmt = session.createCallableStatement(staticExecuteStatement);
      stmt.registerOutParameter(12); // compare_id out

      session.executeQuery(stmt);
      // The out parameter is the compare id; when it comes back null the lookup switches to
      // GetTheCompareResultNoId with no arguments.
      String compare_id = stmt.getString(1);

      //Execute statement to see if there are any difference
      paramList.clearParameters();
     if (compare_id!=null)
      {
         paramList.addItem(compare_id);
        stmt2 = createStatement(sqlList.getSQLItem("GetTheCompareResult"), paramList);
      }
     else
     {
      stmt2 = createStatement(sqlList.getSQLItem("GetTheCompareResultNoId"), paramList);
     }

     VdbResultSet rset = executeQuery(stmt2);

     String list = "";
     while(rset.next())
     {
       // Column 1 is the difference number and column 2 a CLOB description, read through
       // clobToString so a null CLOB prints as empty.
       list += rset.getString(1) + ") " + clobToString(rset.getCLOB(2)) + "\n";
     }
     return list;

    }
    finally
    {
      if (stmt != null)
        stmt.close();
      if (stmt2 != null)
        stmt2.close();
    }
  }


  /**
   * Looks up stored connection details for the template and opens a new auto-commit session with
   * them. It returns null when no row exists; the incoming session is only used for the lookup
   * query.
   */
  private VdbAutoCommitSession copyFromCurrentSiteToDifferentSite(String templName, VdbAutoCommitSession session)
  throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt =  null;
    VdbParamList paramList = new VdbParamList();

    String staticExecuteStatement;
    String userName = "";
    String password = "";
    String databaseName = "";
    String role = "";
    String language = "";

    paramList.addItem(templName);

    try
    {
      staticExecuteStatement = sqlList.getSQLItem("GetTheCredentials").doSubs(paramList);
      stmt = session.createStatement(staticExecuteStatement);
      VdbResultSet rs = session.executeQuery(stmt);
      // No stored details means no remote session can be opened, so the method returns null before
      // any factory is created.
      if (!rs.next())
        return null;
      userName = rs.getString(1);
      password = rs.getString(2);
      databaseName = rs.getString(3);
      // Role and language are not stored with the details: the role is always NORMAL and the
      // language comes from the JVM default locale.
      role = "NORMAL";
      language = Locale.getDefault().toString();

    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }
    VxxTargetCredentials cred = new VxxTargetCredentials(userName, password, databaseName, role, language);

    // Build a session factory and then create a session
    if (m_sessionFactory == null)
      m_sessionFactory = new VdbSessionFactory(false, false);

    // Try to connect to the database
    session = m_sessionFactory.getAutoCommitSession(cred);

    // Returns the newly opened remote session; the session passed in is left open and is not
    // replaced for the caller.
    return session;
  }

  /**
   * Copies every node in current.copied_templates, locally or to each listed link. Links naming
   * the local database copy in place; any other link gets a remote copy call carrying the local
   * global name.
   */
  public void copyTemplates()
  throws VdbSQLException, VdbLostConnectionException
  {
    VbolCopyTemplateNode[] tempList = current.copied_templates;
    String[] linkList = current.copied_links;

    // Nothing is set up and no query runs when there are no templates to copy.
    if (tempList==null|| tempList.length==0) return;

    VdbAutoCommitSession  session = null;
    String staticExecuteStatement;
    VdbParamList paramList;
    VdbCallableStatement cstmt;
    String globalName = null;

    session = getSession();
    // The local global name decides, link by link, whether a copy is local or remote.
    String[][] globalNames = session.executeQuery("select global_name from global_name");
    if (globalNames != null && globalNames.length > 0)
      globalName = globalNames[0][0];

    paramList = new VdbParamList(); 
    
    String params[] = new String[3];

    if (linkList != null && linkList.length != 0)
    {
      for (int i = 0; i < linkList.length; i++)
      { 
        String link = linkList[i];
        // If the global name could not be read, neither branch matches and links are skipped
        // without copying anything.
        if (globalName != null && !globalName.equals(link))
        {
          // copy to another site through the link
          VbolCopyTemplateNode node;
          // Each template is copied through the link separately, with old name, new name, Y or N
          // for copying user authorizations, and the local global name as arguments.
          for (int x = 0; x < tempList.length; x++)
          {
            node = tempList[x];

            paramList.clearParameters();
            paramList.addItem(link);
            paramList.addItem(node.old_template_name);
            paramList.addItem(node.new_template_name);
            paramList.addItem(node.copy_user_auth ? "Y" : "N");
            paramList.addItem(globalName);
            staticExecuteStatement = sqlList.getSQLItem("CopyTemplateRPC").doSubs(paramList);

            cstmt = null;
            try
            {
              cstmt = session.createCallableStatement(staticExecuteStatement);

              session.executeQuery(cstmt);
            }
            finally
            {
              if (cstmt != null)
                cstmt.close();
            }
          }
        } else
        if (globalName != null && globalName.equals(link))
          copyTemplatesToTheSameSite(session);
      }
      return;
    }
    // With no links at all every template is copied within the current database.
    copyTemplatesToTheSameSite(session);
  }

  /**
   * Copies each node's old template to its new name in this database, one callable statement per
   * node, closing each statement even on failure.
   */
  private void copyTemplatesToTheSameSite(VdbAutoCommitSession session)
  throws VdbSQLException, VdbLostConnectionException
  {
    String staticExecuteStatement;
    VdbParamList paramList = new VdbParamList();
    VdbCallableStatement cstmt;

    for(int x=0; x<current.copied_templates.length; x++)
    {
      VbolCopyTemplateNode node = current.copied_templates[x];

      paramList.clearParameters();
      paramList.addItem(node.old_template_name);
      paramList.addItem(node.new_template_name);
      paramList.addItem(node.copy_user_auth ? "Y" : "N");
      staticExecuteStatement = sqlList.getSQLItem("CopySameTemplate").doSubs(paramList);

      cstmt = null;
      try
      {
        cstmt = session.createCallableStatement(staticExecuteStatement);

        session.executeQuery(cstmt);
      }
      finally
      {
        if (cstmt != null)
          cstmt.close();
      }
    }
  }

  /**
   * Grants one user access to this template; arguments are user name then template name.
   */
  public String createAuthorizedUser(String userName, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(userName);
    paramList.addItem(getObjectName());
    String staticExecuteStatement = sqlList.getSQLItem("CreateUserAuthorization").doSubs(paramList);
    if (execute)
      executePLSQL(staticExecuteStatement);
    return staticExecuteStatement;
  }


  // creating template object that already exists before you make it a template object
  public String createExistingTemplateObject(VbolTemplateObject obj, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    // Brings an already existing database object into the template in two steps: register it under
    // its old type, then alter it to the new type and DDL. Both texts are returned joined by a
    // newline.
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(getObjectName());
    paramList.addItem(obj.name);
    paramList.addItem(obj.schema);
    paramList.addItem(obj.original_name);
    paramList.addItem(VxxlTemplateObjectList.getDBStringType(obj.old_type));
    // The first statement registers the object from its schema and original name using old_type,
    // so it must be set even for new entries.
    String staticExecuteStatementFirst = sqlList.getSQLItem("CreateExistingTemplateObject").doSubs(paramList);

    if (execute)
      executePLSQL(staticExecuteStatementFirst);

    String staticExecuteStatementSecond = "";

      // and alter the object if necessary

    paramList.clearParameters();

    // The second statement alters the just-registered object from old_type to type; when old and
    // new type match it still runs and just resets the DDL.
    paramList.addItem(getObjectName());
    paramList.addItem(obj.name);
    paramList.addItem(VxxlTemplateObjectList.getDBStringType(obj.old_type));
    paramList.addItem(obj.name);
    paramList.addItem(VxxlTemplateObjectList.getDBStringType(obj.type));

    if (obj.ddlText != null && !obj.ddlText.equals(""))
    {
      paramList.addItem(addQuote(obj.ddlText));
      staticExecuteStatementSecond = sqlList.getSQLItem("AlterTemplateObject").doSubs(paramList);
    }
    else
      staticExecuteStatementSecond = sqlList.getSQLItem("AlterTemplateObject1").doSubs(paramList);

    if (execute)
      executePLSQL(staticExecuteStatementSecond);

    // Creation and alteration texts are joined with a newline so the preview shows both calls.
    String staticExecuteStatement = staticExecuteStatementFirst + "\n" + staticExecuteStatementSecond;

    return staticExecuteStatement;
  }

  /**
   * Fills m_masterGroupTables once from GetMasterGroupTables; later calls return immediately
   * because the map already exists.
   */
  private void createMGHashtable()
  throws VdbSQLException, VdbLostConnectionException
  {
    if (m_masterGroupTables != null) return;

    m_masterGroupTables = new Hashtable();
    
    VdbStatement stmt = null;

    try
    {
      stmt = createStatement(sqlList.getSQLItem("GetMasterGroupTables"));

      VdbResultSet rs = executeQuery(stmt);

      while (rs.next())
      {
        // Keys are "SCHEMA.TABLE" exactly as returned, so lookups in getMasterGroups must use the
        // same case and no quoting.
        String key = rs.getString(1) + "." + rs.getString(2);
        String value = rs.getString(3);
        
        m_masterGroupTables.put(key, value);
      }
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }

  }


  /**
   * Creates every current object in the template, first generating default DDL where none is set.
   * Snapshots get snapshot DDL from generateTemplateSnapshotDDL and other types the DDL of their
   * source object; the generated DDL is stored back on the object.
   */
  private String createObject(boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
		VbolTemplateObject obj;
		Enumeration e;
    String staticExecuteStatement = "";

    if (current.objects == null) return staticExecuteStatement;

		e = current.objects.elements();
		while(e.hasMoreElements())
		{
			// Each object's statement text is appended followed by a newline, so the result lists
			// one block per object.
			obj = (VbolTemplateObject) e.nextElement();
                        
      // Generate the default ddl for the object
                        if (obj.ddlText==null|| obj.ddlText.equals(""))
                          if (obj.type== TemplateObjType.SNAPSHOT) // master table
                            obj.ddlText = generateTemplateSnapshotDDL(obj);
                          else
                            obj.ddlText=generateDDL(obj.schema, obj.original_name, VxxlTemplateObjectList.getDBStringType(obj.type));
                        
			// An empty original_name marks an object with no existing source, which is created
			// directly; otherwise it is registered from the existing object and then altered.
			if (obj.original_name.equals(""))
      {
        staticExecuteStatement += createTemplateObject(obj, execute);
      }
			else
      {
        staticExecuteStatement += createExistingTemplateObject(obj, execute);
      }
      staticExecuteStatement += "\n";
		}
    
    return staticExecuteStatement;
  }

	/**
 * Create a new parameter for this template and return the statement
 * used, running it when <i>execute</i> is set.
 * @param param parameter to be created in this template.
 */
  public String createParameter(VbolTemplateParam param, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    //execute the create parameter statement(use VbolTemplate param in input)
    String staticExecuteStatement ="";
    // Arguments are template, name, prompt and Y or N for override; a non-empty default picks
    // CreateParameter, which adds it as a fifth argument.
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(getObjectName());
    paramList.addItem(param.name);
    paramList.addItem(param.promptString);
    paramList.addItem(param.bUserOverride?"Y":"N");

    if (param.defaultValue != null && !param.defaultValue.equals(""))
    {
      paramList.addItem(param.defaultValue);
      staticExecuteStatement = sqlList.getSQLItem("CreateParameter").doSubs(paramList);//with default value setting
    }
    else
      staticExecuteStatement = sqlList.getSQLItem("CreateParameter1").doSubs(paramList);
    if (execute)
      executePLSQL(staticExecuteStatement);

    return staticExecuteStatement;
  }

	/**
	* Create the refresh template itself.
	*/
  public String createRefreshTemplate(boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    //execute create template statement
    VdbParamList paramList = new VdbParamList();

    // The refresh group is passed unquoted here, while alterTemplate wraps it in double quotes.
    paramList.addItem(current.owner);
    paramList.addItem(getObjectName());
    paramList.addItem(addQuote(current.comment));
    paramList.addItem(current.bPublic?"Y":"N");
    paramList.addItem(current.refreshGroup);

    String staticExecuteStatement = sqlList.getSQLItem("CreateTemplate").doSubs(paramList);
    if (execute)
      executePLSQL(staticExecuteStatement);

    return staticExecuteStatement;
  }

  /**
   * Builds a new template in a fixed order: the template itself, authorized users, objects,
   * parameters with their user values, then flavors. The order matters because each later call
   * needs the template and objects to exist.
   */
  private String createTemplate(boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    String staticExecuteStatement = "";
    String newline = "\n";

    // The template row must exist first; every later statement names it.
    staticExecuteStatement += createRefreshTemplate(execute);
    staticExecuteStatement += newline;

    // create the authorized users
    Enumeration e;
  
    // Each authorized user is granted individually and only non-empty statement texts are
    // appended.
    if (current.authorizedUsers != null)
    {
      e = current.authorizedUsers.elements();
      String str ="";
      while(e.hasMoreElements())
      {
        str = createAuthorizedUser((String) e.nextElement(), execute);
        if (str != null && !str.equals(""))
          staticExecuteStatement += str + newline;
      }
    }
  // create the objects for the template
    String str = createObject(execute);
    // Object creation may also generate DDL through database calls before creating each object.
    if (str != null && !str.equals(""))
      staticExecuteStatement += str + newline;

  // create the parameters for the template
    VbolTemplateParam param;

    if (current.parameters != null)
    {
      e = current.parameters.elements();

      while(e.hasMoreElements())
      {
        String temp;

        // original_name is overwritten with name before any call, so a parameter edited before
        // creation is created or altered under its new name.
        param = (VbolTemplateParam) e.nextElement();

        // Force the original parm name to be same as the 
        // name so premodified parms can be created.
        param.original_name = param.name;
        
        // NEW parameters are created; any other status is sent as an alter, using the original
        // name just reset to the current name.
        if (param.status == TemplateStatusType.NEW)
          temp = createParameter(param, execute);
        else
          temp = alterParameter(param, execute);
        staticExecuteStatement += temp + newline;

                // create the user values for the parameter
        int len;
        // Every parameter must carry a non-null userValues array here; each entry becomes one
        // create-user-value statement.
        VbolUserValues[] um = param.userValues;
        String parameterValues;
        len = um.length;
        for(int x=0; x<len; x++)
        {
          parameterValues = createUserParameter(um[x].user_name, param.name, um[x].param_value, execute);
          staticExecuteStatement += parameterValues + newline;
          
        }

      }
    }

    //
    // publish changes
    //
    addMasterGroupForUpdatableSnapshots();
    // Runs after all objects exist because the flavor steps add template objects to the flavor and
    // alter them with its id.
    str = doTheFlavorThing(execute);
    if (str != null && !str.equals(""))
      staticExecuteStatement += str + newline;

    return staticExecuteStatement;

  }


	/**
	* Create the actual template object.
	* 
	* @param obj The object to be added to the template
	* 1. template name
	* 2. name
	* 3. object type
	* 4. ddl_text
	*/
  public String createTemplateObject(VbolTemplateObject obj, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    // Creates one object in the template from name, database type string and, when present, the
    // quoted DDL; blank DDL picks CreateTemplateObject1, which omits it.
    String ddlText = addQuote(obj.ddlText);
    String objectName = obj.name;
    String objectType = VxxlTemplateObjectList.getDBStringType(obj.type);
    //execute create statement

    VdbParamList paramList = new VdbParamList();

    paramList.addItem(getObjectName());
    paramList.addItem(obj.name);
    paramList.addItem(objectType);

    String staticExecuteStatement = "";

    if (ddlText != null && !ddlText.equals(""))
    {
      paramList.addItem(ddlText);
      staticExecuteStatement = sqlList.getSQLItem("CreateTemplateObject").doSubs(paramList);//setting DDL
    }
    else
      staticExecuteStatement = sqlList.getSQLItem("CreateTemplateObject1").doSubs(paramList);

    if (execute)
      executePLSQL(staticExecuteStatement);

    return staticExecuteStatement;
  }

  /**
   * Non-empty values go through createUserParameterWithValue; a blank or null value creates the
   * user entry with only template, parameter and user names.
   */
  public String createUserParameter(String userName, String paramName, String paramValue, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    //execute the create user parameter statement

    String statementStr ="";

    if (paramValue != null && !paramValue.equals(""))
    {
      statementStr = createUserParameterWithValue(userName, paramName, paramValue, execute);
    }
    else
    {

    VdbParamList paramList = new VdbParamList();

    paramList.addItem(getObjectName());
    paramList.addItem(paramName);
    paramList.addItem(userName);

    String staticExecuteStatement = sqlList.getSQLItem("CreateUserParameter").doSubs(paramList);

    if (execute)
      executePLSQL(staticExecuteStatement);

    statementStr = staticExecuteStatement;
    }

    return statementStr;
  }


  /**
   * Same as the value-less path but adds the value as a fourth argument for
   * CreateUserParameterValue.
   */
  private String createUserParameterWithValue(String userName, String paramName, String paramValue, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    //execute the create user parameter statement

    VdbParamList paramList = new VdbParamList();

    paramList.addItem(getObjectName());
    paramList.addItem(paramName);
    paramList.addItem(userName);
    paramList.addItem(paramValue);

    String staticExecuteStatement = sqlList.getSQLItem("CreateUserParameterValue").doSubs(paramList);

    if (execute)
      executePLSQL(staticExecuteStatement);

    return staticExecuteStatement;
  }

  
	/**
	 * This executes the database modification call on the object.
	 *
   * @param sqlType  one of EXECUTE, SHOW_SQL or DEFINITION
	 * @exception VdbSQLException thrown if the database moficiation(s) can not be carried out 
	 * @exception VdbLostConnectionException thrown if the connection to the database 
	 *            is lost while performing this method 
	 */
	protected void doSQL(short sqlType)
  throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
    // Entry point for saving: EXECUTE runs the statements, SHOW_SQL only builds them and stores
    // the text, DEFINITION stores a placeholder definition; any other code does nothing.
    String statement = "";
    boolean bCreateMode = false;

    // General properties must be loaded, because both create and alter paths read owner, refresh
    // group, comment and public flag.
    checkInit(1);

    // A template being created, or any DEFINITION request, is treated as create mode; otherwise
    // the change path is used.
    bCreateMode = isCreating() || sqlType==VboDBObjectImpl.DEFINITION;
    if( sqlType == VboDBObjectImpl.EXECUTE)
		{

      if(bCreateMode)
        statement += createTemplate(true);
      else
        // alter template
        statement +=doTemplateChange(true);
		}
		else if (sqlType == VboDBObjectImpl.SHOW_SQL)
		{
      if(bCreateMode)
        statement += createTemplate(false);
      else
        statement += doTemplateChange(false); 
      // The preview text is stored only for SHOW_SQL; after EXECUTE the built text is discarded.
      setSQLText(statement);
		}
    else if (sqlType == VboDBObjectImpl.DEFINITION)
		{
      // The definition is a single space, not DDL for the template.
      statement=" ";
      setDefinitionText(statement);
		}
	}

	/**
	* Build the statements that turn the <i>original</i> template into the
	* <i>current</i> one, and run them when <i>execute</i> is set.
  *
  * @param execute  run the statements as well as returning them
  * @return the generated statements
	*/
  private String doTemplateChange(boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {

		// Compares current with original and emits only the needed changes. Execution order is
		// template alteration, granted users, revoked users, dropped sites, objects, parameters,
		// user values; the returned text instead lists objects first, then grants, revokes, sites,
		// parameters and user values.
		int i;
    String staticExecuteStatement = "";

    String alterTemplParams = "";
    String newName = "";
    VdbParamList paramList = new VdbParamList();


    //update the alter template statement

    newName = ((VbolRMObjectAttributes) getOriginal()).objectName;
    // The stored name from the baseline is compared with the current object name to detect a
    // rename; the baseline name is used to address the template in the alter.
    boolean changeTheName =  !newName.equals(getObjectName());
    String originalName = newName;

    if (changeTheName)
    {
      alterTemplParams += "\n     new_refresh_template_name => '\"" + addQuote(getObjectName()) + "\"',";
    }

    // Each changed field adds one named argument ending in a comma; unchanged fields are left out
    // so the procedure keeps their values.
    if (!current.owner.equals(original.owner))
    {
      alterTemplParams += "\n     new_owner => '"+ addQuote(current.owner) + "',";
    }

    if (!current.refreshGroup.equals(original.refreshGroup))
    {
      alterTemplParams += "\n     new_refresh_group_name => '\"" + addQuote(current.refreshGroup) + "\"',";
    }

    if (!current.comment.equals(original.comment))
    {
      String comment = addQuote(current.comment);
      
      alterTemplParams += "\n     new_template_comment => '" + comment + "',";
    }

    // Example: only the public flag changed from false to true, so the list is "\n
    // new_public_template => 'Y',".
    if (current.bPublic != original.bPublic)
    {
      String openVBO= current.bPublic ? "Y" : "N";
      alterTemplParams += "\n     new_public_template => '" + openVBO + "',";
    }

    //execute only if any of the alter template field is changed

    if (alterTemplParams.length() > 0)
    {
      // Removes the trailing comma so the argument list is well formed, then addresses the
      // template by its original name.
      alterTemplParams = alterTemplParams.substring(0,alterTemplParams.length()- 1);
      paramList.clearParameters();
      paramList.addItem(originalName);
      paramList.addItem(alterTemplParams);
      staticExecuteStatement += sqlList.getSQLItem("AlterTemplate").doSubs(paramList);

      if (execute)
        executePLSQL(staticExecuteStatement);
      // The slash line is appended after the statement runs, so it appears only in the returned
      // text.
      staticExecuteStatement += "\n" + "/" + "\n";
    }

    // After a rename the new name is used for all later statements, because the alter above has
    // already renamed the stored template when executing.
    String templateName = originalName;

    if (changeTheName)
      templateName = getObjectName();

    // user auth for non public templates
    
    String temp1 = "";
    String temp4 = "";
    // Grants and revokes are issued only for non-public templates; a public template keeps
    // whatever authorizations it had.
    if (!current.bPublic )
    {
      // Users in current but not in original are granted. With original {A,B} and current {B,C}, C
      // is granted here and A is revoked below.
      String[] arr = getNewAuthorizations();
      
      for (int x=0; x<arr.length; x++)
      {
        paramList.clearParameters();

        paramList.addItem(arr[x]);
        paramList.addItem(templateName);
        String str = sqlList.getSQLItem("CreateUserAuthorization").doSubs(paramList);
        temp1 += str;
        temp1 += "\n" + "/" + "\n";
        if (execute)
          executePLSQL(str);
      }

    }

    String temp2 = "";
    String temp5 = "";
    String temp3 = "";
    // Drop user Auth for non public templates 
    if (!current.bPublic)
    {
      String[] arr = getRemoveAuthorizations();
      
      for (int x=0; x<arr.length; x++)
      {
        paramList.clearParameters();

        paramList.addItem(arr[x]);
        paramList.addItem(templateName);
        String str = sqlList.getSQLItem("DropUserAuthorization").doSubs(paramList);
        temp2 += str;
        temp2 += "\n" + "/" + "\n";
        if (execute)
          executePLSQL(str);
      }
    }


    // the added sites are computed but not used here
    getAddSites();

    // drop sites
    VbolTemplateSite[] listSite = getRemoveSites();

    String temp6 = "";
    // Sites present in the baseline but missing from current, or present with a different status,
    // are dropped one by one.
    for(int x=0; x<listSite.length; x++)
    {
      paramList.clearParameters();

      paramList.addItem(templateName);
      paramList.addItem(listSite[x].name);
      paramList.addItem(listSite[x].userName);
      String str;
      // A site found by IsNormalSite is dropped with DropTemplateSite; any other is dropped with
      // DropTemplateRepAPISite.
      if (isNormalSite(templateName, listSite[x].name, listSite[x].userName))
        str = sqlList.getSQLItem("DropTemplateSite").doSubs(paramList);
      else
        str = sqlList.getSQLItem("DropTemplateRepAPISite").doSubs(paramList);

      temp6 += str;
      temp6 += "\n" + "/" + "\n";
      if (execute)
        executePLSQL(str);
    }

    // if we are doing an actual execute, the following lists
    // are built. These are used to recreate the internal lists of the
    // vbol template

    VxxlTemplateObjectList savedColumnTables = null;
    // The saved lists exist only when executing; they collect the entries that survive so current
    // can be rebuilt to match the database.
    VxxlTemplateParamList savedColumnParms = null;
    Vector savedColumnUserValues = null;

    // loop through all the objects
    int templateSize = current.objects.getSize();

    if(execute)
    {
      savedColumnParms = new VxxlTemplateParamList();
      savedColumnUserValues = new Vector();
      savedColumnTables = new VxxlTemplateObjectList();
    }

      for(i=0; i<templateSize; i++)
      {
        VbolTemplateObject obj = current.objects.objectAtIndex(i);

        // DELETE objects are dropped by their old name and type and are left out of the rebuilt
        // list, so they vanish from current after execution.
        if (obj.status== TemplateStatusType.DELETE)
        {
          // drop template object
          paramList.clearParameters();

          paramList.addItem(getObjectName());
          paramList.addItem(obj.old_name);
          paramList.addItem(VxxlTemplateObjectList.getDBStringType(obj.old_type));

          String statement = sqlList.getSQLItem("DropTemplateObject").doSubs(paramList);
          temp4 += statement;
          temp4 += "\n" + "/" + "\n";

          if (execute)
            executePLSQL(statement);
        }
        else if (obj.status== TemplateStatusType.MODIFIED)
        {
          // Modified objects are altered from old name and type to the new ones, passing null or
          // empty DDL through to the variant that omits it.
          String statement = alter_templateObject(obj.old_name, VxxlTemplateObjectList.getDBStringType(obj.old_type), obj.name, obj.ddlText, VxxlTemplateObjectList.getDBStringType(obj.type), execute);

          temp4 += statement + "\n" + "/" + "\n";
          
          if (execute)
          {
            // After a real alteration the old name and type are brought up to date and the status
            // reset, so a second save does not repeat the alter.
            obj.old_type = obj.type; obj.old_name = obj.name;
            obj.status= TemplateStatusType.NEUTRAL;
            savedColumnTables.addObject(obj);
          }
        }
        else if (obj.status== TemplateStatusType.NEW)
        {
          // New objects are created directly; updatable snapshots with a master group also go into
          // the flavor bucket for that group.
          String statement = createTemplateObject(obj, execute);

          temp4 += statement + "\n" + "/" + "\n";

          if (obj.type == TemplateObjType.SNAPSHOT
              && obj.updatable
              && !obj.masterGroup.equals(""))
          {
            addToTheMasterGroupBucket(obj.masterGroup, obj);
          }
          // need to put any snapshots in temp bucket for flavor later
          // and if there are flavors to create, do so
					String ret= doTheFlavorThing(execute);
          // The flavor step runs after each new object and covers every bucket, and publishing
          // empties each processed bucket so a later pass does not repeat it.
          if (ret!= null&&!ret.equals(""))
          {
            temp4+= ret + "\n\n";
          }

          if (execute)
          {
            obj.status= TemplateStatusType.NEUTRAL;
            savedColumnTables.addObject(obj);
          }

        }
        else if (obj.status== TemplateStatusType.NEUTRAL)
        {
          // Unchanged objects are carried over as they are so the rebuilt list still contains
          // them.
          if (execute)
            savedColumnTables.addObject(obj);
        }
      }
    // current.objects is replaced only after a real execution; a preview leaves all statuses
    // untouched so it can be repeated.
    if(execute)
              // rebuild the internal object list
      current.objects = savedColumnTables;


    //add/drop/alter the parameter (use the template param list)
      int sizeVec = current.parameters.size();
      // The parameter list is handled like the object list: status decides between drop, alter,
      // create or keep, and the survivors form the new list when executing.
      for(i=0; i< sizeVec; i++)
      {
        VbolTemplateParam param = (VbolTemplateParam) current.parameters.elementAt(i);

        // Deleted parameters are dropped by their current name and left out of the rebuilt list.
        if (param.status == TemplateStatusType.DELETE)
        {
        // Execute drop template parameter(use template name and parameter name)
          paramList.clearParameters();
          paramList.addItem(templateName);
          paramList.addItem(param.name); 
          String statement = sqlList.getSQLItem("DropTemplateParameter").doSubs(paramList);
          temp5 += statement;
          temp5 += "\n" + "/" + "\n";

          if (execute)
            executePLSQL(statement);
        }
        else if (param.status== TemplateStatusType.MODIFIED)
        {
          // original_name is passed first and name second, matching the argument order template,
          // original name, new name that alterParameter also uses.
          String statement = alterTemplateParam(param.original_name, param.name, param.promptString, param.defaultValue, param.bUserOverride, true , execute);
          temp5 += statement;
          temp5 += "\n" + "/" + "\n";
          if (execute)
          {
            param.original_name = param.name;
            param.status = TemplateStatusType.NEUTRAL;
            savedColumnParms.addElement(param);
          }
        }
        else if (param.status== TemplateStatusType.NEW)
        {
          // New parameters are marked neutral and saved before the create runs, so a failure in
          // createParameter still leaves them in the saved list.
          if (execute)
          {
            param.status = TemplateStatusType.NEUTRAL;
            savedColumnParms.addElement(param);
          }

        temp5 += createParameter(param, execute);
        temp5 += "\n" + "/" + "\n";

        }
        else if (param.status == TemplateStatusType.NEUTRAL)
        {
          if (execute)
            savedColumnParms.addElement(param);
        }

      //alter user parameter with value
      VbolUserValues[] userValueList;
      int uSize = 0;
      // User values are processed for every parameter, deleted ones included, because their
      // statuses are independent of the parameter's own.
      userValueList = param.userValues;
      if(execute)
      {
        // The collector is reset per parameter so each parameter's rebuilt array holds only its
        // own values.
        savedColumnUserValues.removeAllElements();
      }
      if(userValueList != null)
        uSize = userValueList.length;
      if (uSize != 0)
      {
        for(int j=0; j < uSize; j++)
        {
          VbolUserValues temp = param.userValues[j];
          // Modified values are changed through alternateUserParameters, which receives the user
          // name first and the parameter name second.
          if(temp.status == TemplateStatusType.MODIFIED)
          {
            String statementStr = alternateUserParameters(temp.user_name, param.name, temp.param_value, execute);
            temp3 += statementStr;
            temp3 += "\n" + "/" + "\n";

            if (execute)
            {
              temp.status = TemplateStatusType.NEUTRAL;
              savedColumnUserValues.addElement(temp);
            }
          }
          else if(temp.status == TemplateStatusType.DELETE)
          {
            // Deleted user values are dropped and, by not being saved, disappear from the rebuilt
            // array.
            String statementStr = dropUserParameter(temp.user_name, param.name, execute);
            temp3 += statementStr;
            temp3 += "\n" + "/" + "\n";
          }
          else if(temp.status == TemplateStatusType.NEW)
          {
            // New user values are created and then kept as neutral entries.
            String statementStr = createUserParameter(temp.user_name, param.name, temp.param_value, execute);
              temp3 += statementStr;
              temp3 += "\n" + "/" + "\n";
              if (execute)
              {
                savedColumnUserValues.addElement(temp);
                temp.status = TemplateStatusType.NEUTRAL;
              }
          } else if (temp.status == TemplateStatusType.NEUTRAL)
          {
            // save it
            if (execute)
              savedColumnUserValues.addElement(temp);
          }
        }
        // The parameter's array is rebuilt from the saved values only when there was at least one
        // value, so an empty array is left as it is.
        if (execute)
        {
          {
             // rebuild
            VbolUserValues[] userValueList2 = new VbolUserValues[savedColumnUserValues.size()];

            savedColumnUserValues.copyInto(userValueList2);
            param.userValues = userValueList2;
          }
        }
      }
    }
    // Replaces the parameter list only after a real execution, dropping deleted parameters from
    // current.
    if(execute)
      current.parameters = savedColumnParms;
    // The concatenation order is objects, grants, revokes, dropped sites, parameters, user values,
    // which is not the order in which the statements ran.
    staticExecuteStatement += temp4+temp1+temp2+temp6+temp5+temp3;
    return staticExecuteStatement;
  }

  /**
   * For each master group whose tables changed, opens a flavor, adds every bucketed table with its
   * used columns, stamps each object with the flavor id, and publishes. Returns the combined text,
   * or an empty string when no group needs a flavor.
   */
  public String doTheFlavorThing(boolean execute)
  throws VdbLostConnectionException, VdbSQLException
  {
    String staticExecuteStatement = "";

    Vector newMasterGroupVector;
    int mgCount;

    // before publishing the changes(or not), check
    // to see if there are any flavors to create
    // and create them if necessary

    newMasterGroupVector = figureOutChangedMasters();

    // figureOutChangedMasters returns null when there are no buckets and an empty vector when no
    // table changed; both end the method without touching the database.
    if (newMasterGroupVector == null || newMasterGroupVector.size() == 0) return staticExecuteStatement;

    // create flavor name for this template using the template name
    String flavorName = generateSomeFlavorName(getObjectName());

    // One generated flavor name is shared by every master group handled in this call.
    mgCount = newMasterGroupVector.size();

    for(int y=0; y<mgCount; y++)
    {
      // start the create flavor section

    VbolMasterGroupHolderr masterGroupHolder = (VbolMasterGroupHolderr) newMasterGroupVector.elementAt(y);

    // The definition must be opened before the flavor id can be read and tables added.
    staticExecuteStatement += beginFlavorDefinition(masterGroupHolder.master_group, flavorName, execute);
    staticExecuteStatement += "\n";

    VbolTemplateObject obj;

    // The flavor id is read after begin; when executing is off and nothing was created it may come
    // back empty, and objects are stamped with that.
    String flavorID = getFlavorID(masterGroupHolder.master_group, flavorName);

    for(int z=0;z<masterGroupHolder.tables.size(); z++)
    {
      obj = (VbolTemplateObject) masterGroupHolder.tables.elementAt(z);
      obj.flavorID = flavorID;
      // All columns of the source table are fetched so addObjectToTheFlavor can drop those the
      // snapshot does not use.
      String[] allTheColumns = getTableColumns(obj.schema, obj.original_name);

      // execute the add statement
      staticExecuteStatement += addObjectToTheFlavor(obj, flavorName, allTheColumns, execute);
      staticExecuteStatement += "\n";
      // alter the object to set the flavor id into the table
      staticExecuteStatement += alterTemplateObjectWithFlavorID(obj, execute);
      staticExecuteStatement += "\n";
    }

    // Publishing happens only for buckets that still hold tables, and the bucket is emptied
    // afterwards so repeated calls within one save do not recreate the flavor.
    if (masterGroupHolder.tables.size() != 0)
    {
      staticExecuteStatement += publishFlavor(masterGroupHolder.master_group, flavorName, execute);
      staticExecuteStatement += "\n";
      masterGroupHolder.tables.removeAllElements();
    }
    }
    return staticExecuteStatement;
  }


	/**
	 * Clears out the Repository Manager DBA Template table
   * for this associated connection, and initializes this instance 
   * so it can be reused.
	 *
	 * @exception VdbSQLException thrown if the database moficiation(s) can not be carried out 
	 * @exception VdbLostConnectionException thrown if the connection to the database 
	 *            is lost while performing this method 
	 * @exception VboInitFailureException thrown if the object cannot be successfully
   *            reinitialized.
	 */
	public void dropAllTemplates()
  throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
    // Runs the statement that drops every template and then reloads this object, so its state
    // matches the emptied repository.
    try
    {
      VdbParamList paramList = new VdbParamList();


      String staticExecuteStatement = sqlList.getSQLItem("dropAllTemplates").doSubs(paramList);

      executePLSQL(staticExecuteStatement);
      // Reloading happens only after the drop succeeded; a SQL failure leaves this object's state
      // as it was.
      reinitialize();
    }
    catch (InitFailureException iex)
    {
      // The base class failure is rethrown as the Vbo variant with the same error code, reason and
      // data.
      throw new VboInitFailureException(iex.errorCode, iex.reason, iex.data);
    }
	}


	/**
	 * Execute drop of a singel template object
   * 
   * @exception VdbSQLException thrown if the database moficiation(s) can not be carried out 
	 * @exception VdbLostConnectionException thrown if the connection to the database 
	 *            is lost while performing this method 
   */
  public void dropTemplateObject(VbolTemplateObject obj)
  throws VdbSQLException, VdbLostConnectionException
  {
    // Drops one object using its current name and type and always executes; current is not
    // changed.
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(getObjectName());
    paramList.addItem(obj.name);
    paramList.addItem(VxxlTemplateObjectList.getDBStringType(obj.type));

    String staticExecuteStatement =  sqlList.getSQLItem("DropTemplateObject").doSubs(paramList);

    executePLSQL(staticExecuteStatement);
  }
	
    
  /**
 * Execute drop of a single template parameter.
 *
 * @param oldParamName name of the parameter to drop.
 * @exception VdbSQLException thrown if the database moficiation(s) can not be carried out 
 * @exception VdbLostConnectionException thrown if the connection to the database 
 *            is lost while performing this method 
 */
  public void dropTemplateParameter(String oldParamName)
  throws VdbSQLException, VdbLostConnectionException
  {
    // Drops one parameter by name and always executes; current.parameters is not changed.
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(getObjectName()); 
    paramList.addItem(oldParamName);
    
    String staticExecuteStatement= sqlList.getSQLItem("DropTemplateParameter").doSubs(paramList);

    executePLSQL(staticExecuteStatement);
  }

  /**
   * Despite the parameter names, parName is placed as the user and parOldName as the template
   * parameter, as doTemplateChange passes user name and parameter name in that order.
   */
  public String dropUserParameter(String parName, String parOldName, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    String statementStr = "";
  //execute the drop user parameter statement
  {

    VdbParamList paramList = new VdbParamList();

    paramList.addItem(getObjectName());
    paramList.addItem(parOldName);
    paramList.addItem(parName);

    statementStr = sqlList.getSQLItem("DropUserParameter").doSubs(paramList);

    if (execute)
      executePLSQL(statementStr);

    }
    return statementStr;
  }

  /**
   * Collects the buckets that need a flavor: a bucket qualifies as soon as one of its tables
   * reports a changed column set.
   */
  private Vector figureOutChangedMasters()
  throws VdbLostConnectionException, VdbSQLException
  {

    int mgLength = current.master_groups.size();

    // Null signals that no bucket exists; an empty vector means buckets exist but none changed.
    // Callers treat both as nothing to do.
    if (mgLength == 0) return null;

    Vector returnVector = new Vector();

    // there are master tables here
    // is it on a new master table that the columns have changed?
    // or a pre-existing master table on a pre-existing master group?

    VbolMasterGroupHolderr mgh;
    Vector mgTableList;
    Vector mgVector;

    mgVector = current.master_groups;

    for(int x=0; x<mgLength; x++)
    {
      mgh = (VbolMasterGroupHolderr) mgVector.elementAt(x);
      mgTableList = mgh.tables;
      boolean bRecreateFlavor = false;

      // Each check is a database query, so the loop stops at the first changed table of a group.
      for(int y=0; y<mgTableList.size(); y++)
      {
        if (columnsHaveChanged((VbolTemplateObject) mgTableList.elementAt(y)))
        {
          bRecreateFlavor = true;
          break;
        }
      }
      if (bRecreateFlavor) returnVector.addElement(mgh);

    }
    return returnVector;
  }

  /**
   * Asks the database for the DDL of an existing object through an out parameter, returning it
   * with leading and trailing whitespace trimmed.
   */
  public String generateDDL(String schema, String objectName, String type)
  throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList paramList = new VdbParamList();
    
    paramList.addItem(type);
    paramList.addItem(schema);
    paramList.addItem(objectName);

    String  staticExecuteStatement = "";

    // Sequences use GenerateSeqDDL; every other type uses GenerateDDL. The arguments are type,
    // schema and name in that order.
    if (type.equals(VxxlTemplateObjectList.getDBStringType(TemplateObjType.SEQUENCE)))
      staticExecuteStatement = sqlList.getSQLItem("GenerateSeqDDL").doSubs(paramList);
    else
      staticExecuteStatement = sqlList.getSQLItem("GenerateDDL").doSubs(paramList);

    String ddlText = "";

    VdbAutoCommitSession session =  getSession();
    VdbCallableStatement cstmt=null;

    try
    {
      {
        cstmt = session.createCallableStatement(staticExecuteStatement);
        cstmt.registerOutParameter(1,java.sql.Types.VARCHAR);

        session.executeQuery(cstmt);
        ddlText = cstmt.getString(1);
        // trim is called directly on the out value, so a null result from the database throws
        // here.
        ddlText = ddlText.trim();
      }
    }
    finally
    {
      if (cstmt != null)
        cstmt.close();
    }
    return ddlText;
  }

  /**
   * Builds, without running it, the DDL for a snapshot of a table over the local global name. The
   * many configurable options are passed as empty strings.
   */
  public String generateSnapshotDDL(String schema, String objectName)
  throws VdbSQLException, VdbLostConnectionException
  {
  //execute the snapshot DDL generator
      VdbParamList paramList = new VdbParamList();

  // there are a lot of configurable options that will be empty
    paramList.addItem(schema);
    paramList.addItem(objectName);
    // Seven empty items stand for the optional clauses of the CreateSnapshotDDL statement and keep
    // later items at the positions it expects.
    paramList.addItem("");
    paramList.addItem("");
    paramList.addItem("");
    paramList.addItem("");
    paramList.addItem("");
    paramList.addItem("");
    paramList.addItem("");

    // check to see if global name is there, if not use the database name
    if (m_globalName == null) m_globalName = getGlobalName();

    //get the column list to push into the DDL
    String columnList = "*";
    // The snapshot selects the table's columns by name; when the table reports none, the list
    // stays "*".
    String[] allTheColumns = getTableColumns(schema, objectName);

    int nColumns = allTheColumns.length;
    if (nColumns != 0)
    {
      columnList = "";
      // Example: columns A, B, C give "A,B,C"; a single column A gives "A" with no comma.
      for(int x=0; x< nColumns; x++)
      {
        columnList += allTheColumns[x];
        if (nColumns > 1)
        {
          if (x!=(nColumns - 1))
            columnList += ",";
        }
      }
    }
    paramList.addItem(columnList);

    paramList.addItem(schema);
    paramList.addItem(objectName);

    // The global name comes last and tells the snapshot where its master table lives.
    paramList.addItem(m_globalName);

    String  statement = sqlList.getSQLItem("CreateSnapshotDDL").doSubs(paramList);

    return statement;
  }

  /**
   * Finds a flavor name not yet in use by appending _F1, _F2 and so on to the template name and
   * querying the flavor catalog until no row matches. Names are kept under 30 characters.
   */
  public String generateSomeFlavorName(String templName)
  throws VdbLostConnectionException, VdbSQLException
  {
    String flavorName =null;
    int appendNumber = 0;
    boolean cont = true;
    String[][] rs;

    do
    {
      // cont is never set to false, so the loop ends only when a name is free.
      if (cont == false) return null;

      appendNumber++;
      String toAppend = "_F" + appendNumber;

      flavorName = templName + toAppend;

      // if there are only 30 characters use these

      int fSize = 30 - flavorName.length();

      // When the candidate would exceed 30 characters the template part is shortened. Example: a
      // 30-character name with "_F1" gives 33, fSize 3 then 6, so 26 characters are kept and "_F1"
      // added, 29 in all.
      if (fSize < 0) // we need to shorten the flavor name
      {
        fSize *= -1;
        fSize = fSize + toAppend.length(); // add on the _F1 to be applied later
        // The extra "- 1" keeps one character less than needed, so a shortened name is at most 29
        // characters.
        flavorName = flavorName.substring(0, flavorName.length() - fSize - 1);
        flavorName += toAppend;
      }

      // see if the flavor name already exists
      rs = executeQuery("select fname from dba_repflavors where fname = '" + flavorName.replace("'", "''") + "'");
    }
    while (rs != null && rs.length > 0);

    // Returns the first candidate for which the catalog query found no row.
    return flavorName;
  }

  /**
   * Builds, without running it, the CREATE SNAPSHOT text for a template snapshot object. The
   * clauses depend on the object: FOR UPDATE when updatable, a rowid refresh when the master has
   * no primary key, its selected columns, and an optional where clause.
   */
  public String generateTemplateSnapshotDDL(VbolTemplateObject obj)
  throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(obj.schema);
    paramList.addItem(obj.original_name);
    paramList.addItem("");
    paramList.addItem("");
    paramList.addItem("");
    paramList.addItem("");
    paramList.addItem("");
    paramList.addItem("");

    String updatableText = "";

    // Only updatable snapshots get the FOR UPDATE clause; others pass an empty string in the same
    // slot.
    if(obj.updatable)
    {
      updatableText=  "\nFOR UPDATE";
    }

    paramList.addItem(updatableText);

    String refresh_text= "";

    // a snapshot whose master has no primary key has to refresh with rowid
    try
    {
      // An empty primary key list selects rowid refresh; if the lookup itself fails the clause is
      // left empty and DDL generation continues.
      String[] pkeys = getPrimaryKeyColumns(obj.schema, obj.original_name);
      if(pkeys.length<=0)
        // refresh text
        refresh_text = "\nREFRESH FORCE WITH ROWID";
    }
    catch(VdbLostConnectionException e)
    {
      refresh_text ="";
    }
    catch(VdbSQLException e1)
    {
      refresh_text ="";
    }

    paramList.addItem(refresh_text);

    // check to see if global name is there, if not use the database name
    if (m_globalName == null) m_globalName = getGlobalName();

    //get the column list to push into the DDL
    String columnList = "*";

    String[] allTheColumns = obj.columns;

    // The object's own column selection wins; only when it is null or empty are all table columns
    // used, and with no columns at all the list is "*".
    if (allTheColumns == null || allTheColumns.length == 0)
      allTheColumns = getTableColumns(obj.schema, obj.original_name);

    int nColumns = allTheColumns.length;
    if (nColumns != 0)
    {
      columnList = "";
      for(int x=0; x< nColumns; x++)
      {
        columnList += allTheColumns[x];
        if (nColumns > 1)
        {
          if (x!=(nColumns - 1))
            columnList += ",";
        }
      }
    }

    // Column list, schema, original name and global name follow the refresh slot in the order
    // CreateTemplateSnapshot expects.
    paramList.addItem(columnList);

    paramList.addItem(obj.schema);
    paramList.addItem(obj.original_name);

    paramList.addItem(m_globalName);

    // where clause
    if (!(obj.where_clause == null || obj.where_clause.equals("")))
    {
      // The where clause is added only when non-empty, as an extra last item on its own line.
      paramList.addItem("\n" + obj.where_clause);
    }

    String staticExecuteStatement = sqlList.getSQLItem("CreateTemplateSnapshot").doSubs(paramList);

    return staticExecuteStatement;
  }

  /**
   * Returns sites in current with no baseline site of the same name and user; unlike
   * getRemoveSites, status is not compared.
   */
  private VbolTemplateSite[] getAddSites()
  {
    Vector listOfAddSites = new Vector();
    Enumeration e = current.sites.elements();

    while(e.hasMoreElements())
    {
      VbolTemplateSite site;
      VbolTemplateSite oSite;

      site = (VbolTemplateSite) e.nextElement();

      boolean found  = false;
      Enumeration e2 = original.sites.elements();
      while(e2.hasMoreElements())
      {
        oSite = (VbolTemplateSite) e2.nextElement();
        if (site.name.equals(oSite.name)&& site.userName.equals(oSite.userName))
        {
          found = true;
          break;
        }
      }
      if (!found)// new addition (site)
      {
        listOfAddSites.addElement(site);
      }
    }
    VbolTemplateSite[] list = new VbolTemplateSite[listOfAddSites.size()];

    listOfAddSites.copyInto(list);
    return list;
  }

	/**
 * This method returns the list of available templates this user has access to.
 */
  public VbolCopyTemplateNode[] getAllTheTemplates()
  throws VdbLostConnectionException, VdbSQLException
  {

    // Lists every template visible to this user as copy candidates: each gets a proposed new name
    // built from the old name plus a localized suffix, and user authorizations are copied by
    // default.
    VdbStatement stmt = null;

    //create the descriptive statement

    VdbParamList paramList = new VdbParamList();

    try
    {
      stmt = createStatement(sqlList.getSQLItem("GetAllTemplates"), paramList);

      VdbResultSet rs = executeQuery(stmt);

      VbolCopyTemplateNode node;
      String str;
      String addString = "";
      Vector temp = new Vector();

      while(rs.next())
      {
        node = new VbolCopyTemplateNode();

        node.old_template_name = rs.getString(1);

        str = node.old_template_name;
        // Names with no lowercase letters get one message as suffix and others a different one, so
        // the copy name follows the case of the original.
        if (isAllUpperCase(node.old_template_name))
          addString = msgBundle.getMessage("3020", false);
        else
          addString = msgBundle.getMessage("3015", false);
        

        // Room for the name is MAX_TEMPLATE_LEN minus the suffix length. Example: a 5-character
        // suffix keeps at most 23 characters of the old name.
        int nLen = MAX_TEMPLATE_LEN - addString.length();

        if (str.length() > nLen)
          str = str.substring(0, nLen);

        node.new_template_name = str + addString;
        node.copy_user_auth = true;
        temp.addElement(node);

      }
      VbolCopyTemplateNode[] list = new VbolCopyTemplateNode[temp.size()];

      temp.copyInto(list);

      return list;
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }
  }

	/**
	 * Returns List of Authorized users for this template
	 * Postcondition: Initialization level supportes list of authorized users
	 * 
	 * @return  String[] user
	 * @exception VboInsufficientInitException thrown when property <i>authorized users</i>
	 *            is accessed but has not yet been loaded.
	 */
  public String[] getAuthorizedUsers()
  throws VboInsufficientInitException
  {
    // Returns a copy of the authorized user list, so changes to the array do not reach current.
    checkInit(2);
    String [] users = new String[current.authorizedUsers.size()];

    current.authorizedUsers.copyInto(users);
    return users;
  }

  public String getComment()
  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.comment;
  }

  /**
   * The name of the links to be analyzed for the templates to be copied.
   *
   * Precondition: Initialization has been done already.
   */
  public String[] getCopiedLinks()
  {
        // Should have been initialized already
    return current.copied_links;
  }

  public String getCreatedBy()
  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.createdBy;
  }

  public String getCreationDate()
  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.creationDate;
  }

  /**
   * Exposes the edited attribute set to the base class, which uses it together with getOriginal
   * for state handling.
   */
  protected VboAttributesObject getCurrent()
  {
    return current;
  }


  /**
   * Get the DDL of a derived template object.
   */
  private String getDerivedObjectDDL(String templateName, String obj_name, String schema, String type)
  throws VdbLostConnectionException, VdbSQLException
  {
    // Reads the stored DDL of a derived object identified by template, original object name,
    // schema and type. No row gives an empty string, and a null CLOB is normalized through
    // checkForNull.
    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;

	try
	{
      paramList.addItem(templateName);
      paramList.addItem(obj_name);
      paramList.addItem(schema);
      paramList.addItem(type);

      stmt = createStatement(sqlList.getSQLItem("DerivedObjectDDL"), paramList);
      VdbResultSet rs = executeQuery(stmt);
      if (rs.next())
        return checkForNull(clobToString(rs.getCLOB(1)));
      else
        return "";
	}finally
     {
       if (stmt != null)
         stmt.close();
     }
  }  

  /**
   * Looks up the id of a flavor of a master group; when no row matches the empty string is
   * returned.
   */
  public String getFlavorID(String masterGroupName, String flavorName)
  throws VdbSQLException, VdbLostConnectionException
  {
    //execute statement for the flavor id

    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;

    paramList.addItem(masterGroupName);
    paramList.addItem(flavorName);

    String flavorID = "";
    try
    {
      stmt = createStatement(sqlList.getSQLItem("GetFlavorID"), paramList);
      VdbResultSet rs = executeQuery(stmt);
      if (rs.next())
        flavorID = rs.getString(1);
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }
    return flavorID;
  }

  public String getID()
  {
    return current.id;
  }

	/**
	 * Returns <code>true</code> if this template is a public, and 
	 *            <code>false</code> if it is not.
	 * Postcondition: Initialization level supportes if public flag
	 *
	 *
	 * @return  <code>true</code> if this is a public template
	 * @exception VboInsufficientInitException thrown when property <i>is public</i>
	 *            is not yet loaded
	 */
  public boolean getIsPublic()
  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.bPublic;
  }

  public String getLastModified()
  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.lastModified;
  }

    /**
     * Return the current login user name for the schema with which we are connected.
     *
     * @return the user name as a String
     * @exception VdbSQLException is thrown if there is an error performing the SQL
     * @exception VdbLostConnectionException is thrown if the connection is lost to RepMgr.
     */
  public String getLoginUser()
    throws VdbSQLException, VdbLostConnectionException
  {
    // Returns the cached name when one is known; otherwise queries it and caches whatever comes
    // back, even an empty result.
    if (m_loginUser != null && !m_loginUser.equals("")) return m_loginUser;
        
    // get the login id for this connection
    m_loginUser = "";
    String statement = sqlList.getSQLItem("GetLoginUser").getStatement();

    String[][] rs = executeQuery(statement);
    // An empty result set, missing row or missing column leaves the cache empty, so the next call
    // queries again.
    if (rs == null || rs.length < 1 || rs[0] == null || rs[0].length < 1)
    {
      return m_loginUser;
    }

    m_loginUser = rs[0][0];
    return m_loginUser;
  }


  /**
   * Returns, for each schema and table pair, its master group, or null when the table has no
   * primary key or is in no group. Arrays are parallel and tables must be at least as long as
   * schemas.
   */
  public String[] getMasterGroups(String schemas[], String tables[])
  throws VdbSQLException, VdbLostConnectionException
  {
    if (m_masterGroupTables == null) createMGHashtable();

    // Entries stay null unless filled below, so callers must expect nulls in the result.
    String[] mGroups = new String[schemas.length];

    for(int i=0; i<schemas.length; i++)
    {
      // only get master group if it has a primary key
      if (getPrimaryKeyColumns(schemas[i], tables[i]).length > 0)
      {
        String key = schemas[i] + "." + tables[i];

        // One primary key query runs per table, while the group map itself is loaded only once.
        mGroups[i] = (String) m_masterGroupTables.get(key);
      }
    }
    return mGroups;
  }

  public String getModifiedBy()
  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.modifiedBy;
  }


  /*
   * get NewAuthorizations
   * @param none
   * @return string[]
   */
  private String[] getNewAuthorizations()
  {
    // Users in current that are absent from original, compared by exact string match; duplicates
    // in current are each returned.
    Vector newAuth = new Vector();
    Enumeration e = current.authorizedUsers.elements();
    while(e.hasMoreElements())
    {
      String user = (String) e.nextElement();
      Enumeration e2 = original.authorizedUsers.elements();
      boolean found = false;
      while(e2.hasMoreElements())
      {
        String temp = (String) e2.nextElement();
        if (user.equals(temp)) {  found = true; break; }
      }
      if (!found) newAuth.addElement(user);
    }
    String[] strs = new String[newAuth.size()];
    newAuth.copyInto(strs);
    return strs;
  }

    /**
	* request DDL about this object
  *@param name of the object
  *@return DDL of the object
  */
  private String getObjectDDL(String template, String name, String type)
  throws VdbLostConnectionException, VdbSQLException
  {
    // Reads the stored DDL of one template object by template name, object name and type; returns
    // an empty string when no row matches.
    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;

    try
    {
      paramList.addItem(template);
      paramList.addItem(name);
      paramList.addItem(type);

      stmt = createStatement(sqlList.getSQLItem("ObjectDDL"), paramList);
      VdbResultSet rs = executeQuery(stmt);
      if (rs.next())
        return checkForNull(clobToString(rs.getCLOB(1)));
      else
        return "";
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }
  }

  /**
   * Exposes the baseline attribute set; doTemplateChange and initializeParameters read the stored
   * template name from it.
   */
  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  public String getOwner()
  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.owner;
  }

  /**
   * Retrieve the template parameter descriptor
   *
   * Precondition: Initialization level supports template parameters.
   *
   * @return the instance of VbolTemplateParam
   * @exception VboInsufficientInitException thrown when property <i>template parameters</i>
   *            is accessed but has not yet been loaded
   */
	public VbolTemplateParam getParamDescriptor(String name)
	  throws VboInsufficientInitException
	{
		// Returns the first parameter whose current name matches exactly, or null when none does;
		// group 16 must be loaded.
		VbolTemplateParam param;

		checkInit(16);

    int tempSize;

    tempSize = current.parameters.size();
    if (tempSize == 0 ) return null;
    
    for(int x=0; x<tempSize; x++)
    {
      param = (VbolTemplateParam) current.parameters.elementAt(x);
      if (param.name.equals(name)) return param;
    }
		return null;
	}


  /**
   * Returns the primary key column names of a table in query order; an empty array means no
   * primary key. Callers use that to choose rowid refresh and to skip master group lookups.
   */
  public String[] getPrimaryKeyColumns(String schema, String objectName)
  throws VdbSQLException, VdbLostConnectionException
  {
  //get the primary key columns

    Vector columns = new Vector();

      VdbStatement stmt = null;

    //now check for primary key for the object
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(schema);
    paramList.addItem(objectName);

    try
    {
      stmt = createStatement(sqlList.getSQLItem("GetPrimaryKeyColumns"), paramList);
      VdbResultSet rs = executeQuery(stmt);
      while(rs.next())
      {
        columns.addElement(rs.getString(1));
      }
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }
    int len = columns.size();
    String[] listOfColumns = new String[len];
    for(int x=0; x<len; x++)
      listOfColumns[x] = (String) columns.elementAt(x);
    return listOfColumns;
  }

  public String getRefreshGroup()
  throws VboInsufficientInitException
  {
    checkInit(1);
    return current.refreshGroup;
  }

  /*
   *  get removeAuthorizations
   * @param nstring
   * @return string[]
   */
  private String[] getRemoveAuthorizations()
  {
    // Users in original that are no longer in current, compared by exact string; these are the
    // ones whose authorization is revoked.
    Vector newAuth = new Vector();
    Enumeration e = original.authorizedUsers.elements();
    while(e.hasMoreElements())
    {
      String user = (String) e.nextElement();
      Enumeration e2 = current.authorizedUsers.elements();
      boolean found = false;
      while(e2.hasMoreElements())
      {
        String temp = (String) e2.nextElement();
        if (user.equals(temp)) { found = true; break; }
      }
      if (!found) newAuth.addElement(user);
    }
    String[] strs = new String[newAuth.size()];
    newAuth.copyInto(strs);
    return strs;
  }

  /**
   * Parameters in the baseline with no current parameter of the same name; a renamed parameter
   * therefore counts as removed.
   */
  private VbolTemplateParam[] getRemoveParameters()
  {
    Vector listOfRemoveParams = new Vector();
    Enumeration e = original.parameters.elements();

    while(e.hasMoreElements())
    {
      VbolTemplateParam param;
      VbolTemplateParam oParam;

      param = (VbolTemplateParam) e.nextElement();

      boolean found  = false;
      Enumeration e2 = current.parameters.elements();
      while(e2.hasMoreElements())
      {
        oParam = (VbolTemplateParam) e2.nextElement();
        if (param.name.equals(oParam.name) )
        {
          found = true;
          break;
        }
      }
      if (!found)
        listOfRemoveParams.addElement(param);
    }
    VbolTemplateParam[] list = new VbolTemplateParam[listOfRemoveParams.size()];
    listOfRemoveParams.copyInto(list);
    return list;
  }

  /**
   * Baseline sites with no current site matching name, user and status; a site whose status
   * changed is treated as removed and dropped.
   */
  private VbolTemplateSite[] getRemoveSites()
  {
    Vector listOfRemoveSites = new Vector();
    Enumeration e = original.sites.elements();

    while(e.hasMoreElements())
    {
      VbolTemplateSite site;
      VbolTemplateSite oSite;

      site = (VbolTemplateSite) e.nextElement();

      boolean found  = false;
      Enumeration e2 = current.sites.elements();
      while(e2.hasMoreElements())
      {
        oSite = (VbolTemplateSite) e2.nextElement();
        if (site.name.equals(oSite.name) && site.userName.equals(oSite.userName) && site.status.equals(oSite.status))
        {
          found = true;
          break;
        }
      }
      if (!found)// new removal (site)
      {
        listOfRemoveSites.addElement(site);
      }
    }
    VbolTemplateSite[] list = new VbolTemplateSite[listOfRemoveSites.size()];
    listOfRemoveSites.copyInto(list);
    return list;
  }

  /**
   * Builds the confirmation text for removing this template, inserting the template name into the
   * bundle message.
   */
  public String getRemoveWarning()
  {
    Object objs[] = new Object[1];
    objs[0] = getName();
    
    return msgBundle.getMessage("3010", false, objs);
  }


  /**
   * Returns all column names of a table as the GetTableColumns query orders them; an unknown table
   * gives an empty array.
   */
  public String[] getTableColumns(String schema, String objectName)
  throws VdbSQLException, VdbLostConnectionException
  {
    Vector columns = new Vector();

    VdbStatement stmt = null;

    VdbParamList paramList = new VdbParamList();

    // get user_columns, fill in place holders

    paramList.addItem(schema);
    paramList.addItem(objectName);

    try
    {
      stmt = createStatement(sqlList.getSQLItem("GetTableColumns"), paramList);
      VdbResultSet rs = executeQuery(stmt);
      while(rs.next())
        columns.addElement(rs.getString(1));
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }
    int len = columns.size();
    String[] listOfColumns = new String[len];
    for(int x=0; x<len; x++)
      listOfColumns[x] = (String) columns.elementAt(x);
    return listOfColumns;
  }


  /**
   * Returns the first column of each GetTableConstraints row for a table, in query order, or an
   * empty array when there are none.
   */
  public String[] getTableConstraints(String schema, String objectName)
  throws VdbSQLException, VdbLostConnectionException
  {

    VdbParamList paramList = new VdbParamList();

    paramList.addItem(schema);
    paramList.addItem(objectName);

    VdbStatement stmt = null;

    Vector vector = new Vector();
    
    try
    {
      stmt = createStatement(sqlList.getSQLItem("GetTableConstraints"), paramList);
      VdbResultSet rs = executeQuery(stmt);
      while(rs.next())
        vector.addElement(rs.getString(1));
    }
    finally
    {
      if (stmt != null)
        stmt.close();

    }
    int len = vector.size();
    String[] list = new String[len];
    for(int x=0; x<len; x++)
      list[x] = (String) vector.elementAt(x);
    return list;
  }

    /**
     * Get a single VbolTemplateObject
     *
     * Precondition: Initialization has been done already.
     *
     * @param objectName  Name of the object to locate
     *
     * @exception: VboInsufficientInitException thrown when property <i>objects</i>
     *            is accessed but has not yet been loaded
     */
  public VbolTemplateObject getTemplateObject(String objectName)
  throws VboInsufficientInitException
  {
    // Linear search of current objects by exact name, ignoring type, returning the first match or
    // null; group 4 must be loaded.
    checkInit(4);

    for(int i=0; i<current.objects.size(); i++)
    {
      VbolTemplateObject temp = current.objects.objectAtIndex(i);

      if (temp.name.equals(objectName)) return temp;
    }
    return null;
  }

    /**
     * Get the DDL text for an object
     *
     * Precondition: Initialization has been done already.
     *
     * @param o  VbolTemplateObject for which we need the DDL
     *
     * @exception: VdbSQLException is thrown for SQL Errors
     * @exception: VdbLostConnectionException is thrown for lost connection
     */
    public String getTemplateObjectDDL(VbolTemplateObject o) 
      throws VdbSQLException, VdbLostConnectionException
    {
        // Reads the stored DDL of one object by the current template name, object name and type;
        // no row gives an empty string.
        String s = "";
        VdbStatement stmt = null;
        VdbParamList pl = new VdbParamList();
        pl.addItem(getObjectName());
        pl.addItem(o.name);
        pl.addItem(VxxlTemplateObjectList.getDBStringType(o.type));
        stmt = createStatement(sqlList.getSQLItem("ObjectDDL"), pl);

        try
        {
          VdbResultSet rs = executeQuery(stmt);
          if(rs.next())
          {
            s = clobToString(rs.getCLOB(1));
          }
        }
        finally
        {
          if (stmt != null)
            stmt.close();
        }
        return s;
    }

	/**
	 * Returns all template objects the user has on this object
	 * 
	 * @return VbolTemplateObject[], a vector of objects
	 * @exception VboInsufficientInitException thrown when property <i>objects</i>
	 *            is not yet loaded.
	 */
  public VbolTemplateObject[] getTemplateObjects()
  throws VboInsufficientInitException
  {
    // Copies the object list into a new array, so the caller cannot change current through it.
    checkInit(4);

    VbolTemplateObject[] l = new VbolTemplateObject[current.objects.size()];

    current.objects.copyInto(l);
    return l;
  }

    /**
     * Get the template parameter's default value
     */
  public String getTemplateParamDefaultValue(String name)
  throws VdbSQLException, VdbLostConnectionException
  {
        // Reads a parameter's stored default value as text by template and parameter name; no row
        // gives an empty string.
        VdbStatement stmt = null;
        String val = "";

        VdbParamList paramList = new VdbParamList();

        paramList.addItem(getObjectName());
        paramList.addItem(name);
        stmt = createStatement(sqlList.getSQLItem("ParameterDefaultValue"), paramList);
        VdbResultSet rs = null;
        try
        {
          rs =  executeQuery(stmt);
          if(rs.next())
            val = clobToString(rs.getCLOB(1));
        }
        finally
        {
            if (stmt != null)
              stmt.close();
        }
        return val;
    }

	/**
	 * Method getTemplateParams.
	 * 
	 * @return VbolTemplateParam[] all the parameters used for this template
	 * @exception VboInsufficientInitException thrown when property <i>parameters</i>
	 *            is not yet loaded.
	 */
  public VbolTemplateParam[] getTemplateParams()
  throws VboInsufficientInitException
  {
    // Returns a copy of the current parameter list; group 16 must be loaded.
    checkInit(16);

    VbolTemplateParam[] list = new VbolTemplateParam[current.parameters.size()];

    current.parameters.copyInto(list);
    return list;
  }

	/**
	 * Returns all sites that are associated with this template.
	 * 
	 * @return VbolTemplateSite[] list of sites
	 */
  public VbolTemplateSite[] getTemplateSites()
  throws VboInsufficientInitException
  {
    // Returns a copy of the current site list; group 8 must be loaded.
    checkInit(8);

    VbolTemplateSite[] l = new VbolTemplateSite[current.sites.size()];

    current.sites.copyInto(l);
    return l;
  }

  /**
   * Returns the live array set by setTemplatesToBeCopied, not a copy.
   */
  public VbolCopyTemplateNode[] getTemplatesToBeCopied()
  {
    return current.copied_templates;
  }
    
    /**
     * Same query as getTableColumns but keyed by the object's schema and original name, returning
     * a Vector; columnsHaveChanged and updateTheTemplateObject use it.
     */
    public Vector getTheColumns(VbolTemplateObject obj)
      throws VdbLostConnectionException, VdbSQLException
    {
        VdbParamList paramList = new VdbParamList();
        VdbStatement stmt = null;
        Vector columns=new Vector();

        paramList.addItem(obj.schema);
        paramList.addItem(obj.original_name);

        try{
          stmt = createStatement(sqlList.getSQLItem("GetTableColumns"), paramList);
           
          VdbResultSet rs = executeQuery(stmt);
          while(rs.next())
            columns.addElement(rs.getString(1));
        } finally
          {if (stmt != null) stmt.close();}
        return columns;
  }

	/**
	 * Loads every user-specific value of one parameter into its userValues array, each marked
	 * neutral, with null names and values turned into empty strings.
	 */
	private void getTheUserValues(VbolTemplateParam templateParam)
	throws VdbLostConnectionException, VdbSQLException
	{
    //get the user values of template parameters
    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;

		paramList.addItem(getObjectName());
		paramList.addItem(templateParam.name);
                
    try
    {

      stmt = createStatement(sqlList.getSQLItem("GetSpecificUserParameter"), paramList );

      VdbResultSet rs = executeQuery(stmt);
      VbolUserValues userVal;

      //get the user_parm values and store it in the template param

      // init this to nothing and have it grow as users are added

      Vector vecList = new Vector();
      int len1 = 0;
      while(rs.next()) // for user parms
      {
        userVal = new VbolUserValues();
        userVal.status = TemplateStatusType.NEUTRAL;
        userVal.user_name = checkForNull(rs.getString(1));
        userVal.param_value = checkForNull(clobToString(rs.getCLOB(2)));
        vecList.addElement(userVal);
      }
      len1 = vecList.size();
      // With no rows the array is set to length zero rather than null, so code that loops over
      // userValues never meets a null.
      if (len1==0) // no user overrides (common)
      {
          templateParam.userValues = new VbolUserValues[0];
      } else
      {
          templateParam.userValues = new VbolUserValues[len1];
          
          for (int i=0; i<len1; i++)
          {
            userVal = (VbolUserValues) vecList.elementAt(i);
            templateParam.userValues[i] = userVal;
          }
      }

    }
    finally
    {
        if (stmt != null)
          stmt.close();
    }
	}

	/**
	 * Returns the associated VboObject for this implimentation.
	 * 
	 * @return VboObject  The associated VboObject for this implimentation
	 */
	public VboObject getTieObject()
	{
		// Wraps this implementation in a new tie object on every call; callers get a fresh wrapper
		// each time.
		return new _tie_VbolTemplate(this);
	}

	/**
	 * Load all properties from the backend data source. In the case
	 * of the template object, the backend data source is the current 
	 * open vbol/vdb connection. 
	 * 
	 * @param group property group to load (e.g. <i>general</i> or <i>parameters</i>)
	 * @exception VboInitFailureException thrown when the object cannot be successfully
	 *            initialized.
	 */
	protected void initFromDataSource(int group)
		throws VboInitFailureException
	{
		// Each bit of group loads one property set and then marks it as loaded for checkInit: 1
		// general, 2 security, 4 objects, 8 sites, 16 parameters.
		if ((group & 1) > 0)
		{
			initializeGeneral();
			setInit(1);
		}
		if ((group & 2) > 0)
		{
			initializeSecurity();
			setInit(2);
		}
		if ((group & 4) > 0)
		{
			initializeObjects();
			setInit(4);
		}
		if ((group & 8) > 0)
		{
			initializeSites();
			setInit(8);
		}
		if ((group & 0x10) > 0)
		{
			initializeParameters();
			setInit(16);
		}

	}

	/**
	 * Load general admin node properties from the database. 
	 * 
	 * @exception VboInitFailureException thrown when the object's general 
	 *            properties cannot be successfully initialized.
	 */
	private void initializeGeneral()
		throws VboInitFailureException
	{
			// Loads owner, refresh group, public flag and comment by template name, then always
			// reloads sites too, without marking the sites group as loaded.
			VdbStatement stmt = null;

			try
			{
				VdbParamList paramList = new VdbParamList();
				paramList.addItem(getName());
				stmt = createStatement(sqlList.getSQLItem("TemplateInfo"),paramList );   

        VdbResultSet rs = executeQuery(stmt);
        if (rs.next())
        {

          current.owner=rs.getString(1);          
          current.refreshGroup =rs.getString(2);
          // The public flag is true only for exactly "Y"; a null value in this column throws.
          current.bPublic=rs.getString(3).equals("Y");
          current.comment =rs.getString(4);
        }
      }
			catch(VdbLostConnectionException ex)
			{
				// A lost connection becomes an init failure carrying a bundle message instead of a
				// statement, because there may be no statement to show.
				throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{msgBundle.getMessage("2000", false)});
			}
			catch(VdbSQLException ex)
			{
				// SQL errors keep the database error and report the failing statement text.
				throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{ex.sqlStmt});
			}
			finally
			{
        // Errors while closing are swallowed so they cannot hide the result or the original
        // failure.
        if (stmt != null)
        {
          try
          {
            stmt.close();
          }
          catch (Exception e)
          {
          }
        }
    }
		//initialize the sites

		initializeSites();
  }

	/**
	 * Load the template objects properties from the database. 
	 * 
	 * @exception VboInitFailureException thrown when the object's 
	 *            objects property cannot be successfully initialized.
	 */
	private void initializeObjects()
		throws VboInitFailureException
	{
		// Reloads all template objects from the database, replacing current objects. Each object's
		// DDL is fetched with a separate query, so the cost grows with the number of objects.
		VdbStatement stmt = null;

		try
		{
			VdbParamList paramList = new VdbParamList();
			String templateName = getObjectName();
			paramList.addItem(templateName);

			//create sql statement

      stmt = createStatement(sqlList.getSQLItem("TemplateObjects"), paramList);
			
      // The list is cleared before the query runs, so on failure current.objects is left empty
      // rather than half old and half new.
      current.objects.removeAllObjects();
			VbolTemplateObject tempObject;

      VdbResultSet rs = executeQuery(stmt);
			{

        String tmpTypeStr;
        TemplateObjType type;
        String nameStr;

        while(rs.next())
        {

          tmpTypeStr = rs.getString(2);
          type = VxxlTemplateObjectList.getTemplateObjType(tmpTypeStr);

          // Create the object based on its type
          nameStr=checkForNull(rs.getString(1));

          // The object is built by type from name and the third column; schema and original name
          // are then filled from columns 4 and 5.
          tempObject = VxxlTemplateObjectList.createAnObject(nameStr, type, checkForNull(rs.getString(3)));

          // Set up the original schema and name
          tempObject.schema = checkForNull(rs.getString(4));
          tempObject.original_name = checkForNull(rs.getString(5));

          // make the ddl from the db
          tempObject.ddlText = getObjectDDL(templateName, nameStr, tmpTypeStr);
          current.objects.addObject(tempObject);
        }
      }
    }
		catch(VdbLostConnectionException ex)
		{
			throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{msgBundle.getMessage("2000", false)});
		}
    catch(VdbSQLException ex)
		{
			throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{ex.sqlStmt});
		}
		finally
		{
      if (stmt != null)
      {
          try
          {
              stmt.close();
          }
          catch (Exception e)
          {
          }
      }
    }
	}

	/**
	 * Load all properties about parameters from repository to build the datastructure. 
	 * 
	 * @exception VboInitFailureException thrown when the object's 
	 *            parameters property cannot be successfully initialized.
	 */
	private void initializeParameters()
		throws VboInitFailureException
	{
    // Reloads all parameters with their user values. The template is identified by the baseline
    // name, so a pending rename does not affect which parameters are read.
    VdbStatement stmt = null;

    current.parameters.removeAllElements();

		String templateName = ((VbolRMObjectAttributes) getOriginal()).objectName;

		try
		{
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(templateName);

			//create sql statement
      stmt  = createStatement(sqlList.getSQLItem("TemplateParameters"), paramList);

      VdbResultSet rs = executeQuery(stmt);

      while(rs.next())
      {
        String nameStr;
        VbolTemplateParam templateParam=new VbolTemplateParam();

        templateParam.status = TemplateStatusType.NEUTRAL;
                
        nameStr=rs.getString(1);

        templateParam.name = checkForNull(nameStr);
        templateParam.original_name = templateParam.name;
        templateParam.paramID = "";
        templateParam.defaultValue = checkForNull(clobToString(rs.getCLOB(4)));
        templateParam.promptString = checkForNull(rs.getString(2));
        // Override is true only for "Y"; user values are loaded by a separate query for each
        // parameter.
        templateParam.bUserOverride = rs.getString(3).equals("Y");

        getTheUserValues(templateParam);
        current.parameters.addElement(templateParam);
      }
    }
		catch(VdbLostConnectionException ex)
		{
			throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{msgBundle.getMessage("2000", false)});
		}
    catch(VdbSQLException ex)
		{
			throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{ex.sqlStmt});
		}
		finally
		{
      if (stmt != null)
      {
        try
        {
          stmt.close();
        }
        catch (Exception e)
        {
        }
      }
    }
	}

	/**
	 * Gets the security list infomration for the current template 
	 *
	 * @exception VboInitFailureException thrown when the object's 
	 *            security property cannot be successfully initialized.
	 */
  public void initializeSecurity()
  throws VboInitFailureException
  {
    // Reloads the authorized user list by the template name, clearing the current list first so an
    // error leaves it empty.
    current.authorizedUsers.removeAllElements();
    VdbStatement stmt = null;

    try
    {

      VdbParamList paramList = new VdbParamList();

      paramList.addItem(getName());

                    //create sql statement
      stmt = createStatement(sqlList.getSQLItem("AuthorizedUsers"), paramList);

      VdbResultSet rs = executeQuery(stmt);

      while(rs.next())
      {
        current.authorizedUsers.addElement(rs.getString(1));
      }
    }
    catch(VdbLostConnectionException ex)
    {
      throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{msgBundle.getMessage("2000", false)});
    }
    catch(VdbSQLException ex)
    {
      throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{ex.sqlStmt});
    }
    finally
    {
      if (stmt != null)
      {
        try
        {
          stmt.close();
        }
        catch (Exception e)
        {
        }
      }
    }
  }

  /**
	 * initialize the sites.
	 * @exception VboInitFailureException thrown when the sites cannot be loaded
	 */

	private void initializeSites()
	throws VboInitFailureException
	{
		// Reloads the template's sites as name, user and type triples, clearing the current list
		// first.
		VdbStatement stmt = null;

		current.sites.removeAllElements();

		try
		{
			VdbParamList paramList = new VdbParamList();

			paramList.addItem(getObjectName());

			//create sql statement

			stmt = createStatement(sqlList.getSQLItem("TemplateSites"), paramList);

			VdbResultSet rs = executeQuery(stmt);
		
     VbolTemplateSite site;
			
      while(rs.next())
      {              
        String siteName = rs.getString(1);
        String siteUserName = rs.getString(2);
        String siteType = rs.getString(3);
        site= new VbolTemplateSite(siteName, siteUserName,siteType);

        current.sites.addElement(site);
      }

    }
		catch(VdbLostConnectionException ex)
		{
			throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{msgBundle.getMessage("2000", false)});
		}
		catch(VdbSQLException ex)
		{
			throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{ex.sqlStmt});
		}
		finally
		{
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (Exception e)
				{
				}
			}
		}
	}


	/**
	 * Compare two instances of this object. This is 
   * the implementation of the abstract method from VboDBObjectImpl;
   * templates record no differences.
	 *
	 * @param object1  an instance of this object to be compared to <i>object2</i> 
	 * @param object2  an instance of this object to be compared to <i>object1</i> 
	 * @param dc  collection for adding differences 
	 */
  protected void internalCompare(VboAttributesObject object1, VboAttributesObject object2, VbzuDiffCollection dc)
	{
  }


    /**
     * True when no letter in s is lowercase; digits and symbols are ignored. "AB_1" and "" give
     * true, "Ab" gives false, and null gives false.
     */
    private boolean isAllUpperCase(String s)
    {
      if (s == null)
        return false;
      
      int cnt = s.length();
      
      for(int i=0; i<cnt; i++)
      {
        char c = s.charAt(i);
        if (Character.isLetter(c) && !Character.isUpperCase(c))
          return false;
      }
      return true;
    }
	 /**
 * Determines whether or not the template has already been instantiated.
 */
  public boolean isInstantiated()
  {
    // Judged from the baseline only: a template counts as instantiated once it has at least one
    // loaded site, whatever current holds.
    return ((VbolTemplateAttributes) getOriginal()).sites.size() > 0;
  }

	/**
	 * True when IsNormalSite returns any row for the given three values; doTemplateChange passes
	 * template name, site name and site user, and uses the answer to choose the drop statement.
	 */
	private boolean isNormalSite(String owner, String sname, String assign)
	throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList paramList ;
		paramList= new VdbParamList();

		boolean yes;
		VdbStatement stmt = null;

		try
		{
			paramList.addItem(owner);
			paramList.addItem(sname);
			paramList.addItem(assign);

			yes = false; //default = false

      stmt = createStatement(sqlList.getSQLItem("IsNormalSite"), paramList);
		 	
			VdbResultSet rs = executeQuery(stmt);

			if (rs.next())
			{
				yes = true;
			}
		}
		finally
		{
			if (stmt != null)
				stmt.close();
		}
		return yes;
	}



  /**
   * Asks the database whether a parameter exists on this template through an out value; any
   * non-null answer counts as existing.
   */
  public boolean isParameterExist(String paramName) throws VdbSQLException, VdbLostConnectionException
  {
      boolean ret = false;
      
      VdbParamList paramList = new VdbParamList();
      
      paramList.addItem(paramName);
      paramList.addItem(getObjectName());

      String stmt = sqlList.getSQLItem("CheckParameter").doSubs(paramList);
      
      VdbAutoCommitSession session = getSession();
      VdbCallableStatement cstmt=null;

      String check = "";
      
      try
      {
        cstmt = session.createCallableStatement(stmt);
        cstmt.registerOutParameter(1,java.sql.Types.VARCHAR);
        session.executeQuery(cstmt);
        check = cstmt.getString(1);
      }
      finally
      {
        if (cstmt != null)
            cstmt.close();
      }
      
      if(check != null)
            ret = true;

      return ret;
      
  }
  /**
   * True when GetTemplate returns at least one row for the given name.
   */
  public boolean isTemplateExist(String templateName)
  throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;

    try
    {
      paramList.addItem(templateName);
      //create sql statement
      stmt=createStatement(sqlList.getSQLItem("GetTemplate"), paramList);
      VdbResultSet rs = executeQuery(stmt);

      if (rs.next()) { return true; }

    }
    finally
    {
      if (stmt != null)
          stmt.close();
    }
    return false;
  }

    /**
     * Gets the list of all users.
     */
    public String[] loadAllUsers()
    throws VdbSQLException, VdbLostConnectionException
    {
        // Returns the first column of every GetUsers row; a null result set yields an empty array.
        String statement =
          sqlList.getSQLItem("GetUsers").getStatement();

        String rs[][] = executeQuery(statement);
        if (rs == null)
          return new String[0];
        String[] users = new String[rs.length];
        for(int i=0; i<rs.length; i++) users[i] = rs[i][0];
        return users;
    }

    /**
     * Private templates offer their authorized users; public templates offer every user, since
     * anyone may use them.
     */
    public String[] loadUsers()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        checkInit(2);
        if (!getIsPublic())
        {
            return getAuthorizedUsers();
        }
        else
        {
            return loadAllUsers();
        }
    }
    /**
     * True when a current object has both the same name and the same type, so objects sharing a
     * name but differing in type count as different.
     */
    private boolean objAlreadyThere(String name, TemplateObjType type)
    {
        int len;
        if (current.objects == null) return false;

        len = current.objects.getSize();
        
        VbolTemplateObject obj;
        
        for(int x=0; x<len; x++)
        {
          obj = current.objects.objectAtIndex(x);
          if(obj.name.equals(name) && obj.type == type) return true;
        }
        return false;
    }
  
    /**
     * True when a current parameter has exactly this name; used to add only new parameters during
     * a refresh.
     */
    private boolean paramAlreadyThere(String name)
    {
        int sizeVec = current.parameters.size();
        for(int i=0; i< sizeVec; i++)
        {
          VbolTemplateParam p = (VbolTemplateParam) current.parameters.elementAt(i);
          if (p.name.equals(name)) return true;
        }
        return false;
    }
  
    /**
     * Completes a flavor opened by beginFlavorDefinition for the same master group and name.
     */
    public String publishFlavor(String masterGroupName, String flavorName, boolean execute)
  throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(masterGroupName);
    paramList.addItem(flavorName);

    String staticExecuteStatement = sqlList.getSQLItem("PublishTheFlavor").doSubs(paramList);
    if (execute)
      executePLSQL(staticExecuteStatement);

    return staticExecuteStatement;
  }
	
	
	/**
	 * Removes all template authorized users from the template that are in the security list.
	 * @exception VdbSQLException thrown if any SQL error occurs.
	 * @exception VdbLostConnectionException thrown if the database connection is lost
	 *            during this process.
	 */
  public void removeAllAuthorizedUsers() 
  throws VdbSQLException, VdbLostConnectionException
  {
    // Removes every authorization for this template in one call; current.authorizedUsers is not
    // changed.
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(getObjectName());
    executePLSQL(sqlList.getSQLItem("dropAllAuthorizedUsers").doSubs(paramList));
  }
 /**
 * Removes all objects from the current <i>Template</i>.
 * @exception VdbSQLException thrown if any SQL error occurs.
 * @exception VdbLostConnectionException thrown if the database connection is lost
 *            during this process.
 */
  public void removeAllObjects()
  throws VdbSQLException, VdbLostConnectionException
  {
    // Drops every object of this template in one call without touching current.objects.
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(getObjectName());
    executePLSQL(sqlList.getSQLItem("dropAllObjects").doSubs(paramList));
  }
  /**
   * Drops every template in the repository and reloads this object, with the same behaviour as
   * dropAllTemplates.
   */
  public void removeAllTemplates()
  throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
  {
    try
    {
      VdbParamList paramList = new VdbParamList();
      String staticExecuteStatement = sqlList.getSQLItem("dropAllTemplates").doSubs(paramList);

      executePLSQL(staticExecuteStatement);
      reinitialize();
    }
    catch (InitFailureException iex)
    {
      throw new VboInitFailureException(iex.errorCode, iex.reason, iex.data);
    }
  }
    /**
     * Drops every parameter of this template in one call without touching current.parameters.
     */
    public void removeAllparameters()
    throws VdbSQLException, VdbLostConnectionException
    {
      VdbParamList paramList = new VdbParamList();

      paramList.addItem(getObjectName());
      executePLSQL( sqlList.getSQLItem("dropAllParameters").doSubs(paramList));
    }

	/**
	 * Drops this template from the repository.
	 *
	 * @exception VboDataSourceUpdateException thrown when the template
	 *            cannot be dropped
	 */
	public void removeFromDataSource()
	throws VboDataSourceUpdateException
	{
		// Drops this template by its current name; a null or blank name skips the drop, so an
		// unsaved template is removed without a database call.
		try
		{
        //1. Drop Actual Template if it exists.
      String tmpName = getObjectName();
      if (tmpName != null && !isBlankString(tmpName)) 
      {
          VdbParamList paramList = new VdbParamList();

          paramList.addItem(getObjectName());

          executePLSQL(sqlList.getSQLItem("DropTemplate").doSubs(paramList));
      }
		}
		catch(VdbLostConnectionException ex)
		{
			// Both failure kinds become VboDataSourceUpdateException, keeping the database error
			// and reason.
			throw new VboDataSourceUpdateException(ex.oracleError, ex.reason,
												   new String[]{msgBundle.getMessage("2000", false)});
		}
		catch(VdbSQLException ex)
		{
			throw new VboDataSourceUpdateException(ex.oracleError, ex.reason, new String[]{ex.sqlStmt});
		}
	}



  /**
   * Remove a table from the bucket of its master group that collects
   * the tables for a flavor.
   */
    public void removeFromMasterGroupBucket(String masterGroup, VbolTemplateObject obj)
  {
    // Removes the first table in the group's bucket with the same original name; an unknown group
    // or table leaves the buckets unchanged.
    VbolMasterGroupHolderr mgh = checkForDuplicateMasterGroup(masterGroup);
    if (mgh == null) return;

    int currentTableCount = mgh.tables.size();

    for(int x=0; x< currentTableCount; x++)
    {
      if (((VbolTemplateObject) mgh.tables.elementAt(x)).original_name.equals(obj.original_name))
      {
        mgh.tables.removeElementAt(x);
        break;
      }
    }
  }

	/**
	 * Method saveSelectiveState.
   * Copies the loaded property groups from <i>current</i> to <i>original</i>.
	 * @param group
	 */
	protected void saveSelectiveState(int group)
	{
		// Copies each loaded group from current into original, making the current values the new
		// baseline that later diffs compare against.
		super.saveSelectiveState(group);
		if ((group & 1) > 0)
		{
			original.id = current.id;
			original.owner = current.owner;
			original.refreshGroup = current.refreshGroup;
			original.comment = current.comment;
			original.bPublic = current.bPublic;
			original.lastModified = current.lastModified;
			original.creationDate = current.creationDate;
			original.createdBy = current.createdBy;
			original.modifiedBy = current.modifiedBy;
		}
		if ((group & 2) > 0)
		{
			// Vector.clone is shallow, so original and current share the same element objects;
			// only list membership is independent.
			original.authorizedUsers = (Vector) current.authorizedUsers.clone();

    }
		if ((group & 8) > 0)
		{
			original.sites = (Vector) current.sites.clone();

		}
		if ((group & 4) > 0)
		{
			// Objects and parameters are cloned through their own list classes, so later adds and
			// removes on current do not change the baseline lists.
			original.objects = (VxxlTemplateObjectList) current.objects.clone();
		}
		if ((group & 0x10) > 0)
		{
			original.parameters = (VxxlTemplateParamList) current.parameters.clone();
		}

	}

	/**
	 * Modifies the authorized users to the new supplied users
	 */
  public void setAuthorizedUsers(String[] list)
  throws VboInsufficientInitException
  {
    // Replaces the whole list with the given names in order, keeping duplicates; a null array
    // throws.
    checkInit(2);
    current.authorizedUsers.removeAllElements();
    for(int i=0; i < list.length; i++)
    {
      current.authorizedUsers.addElement(list[i]);
    }
  }

  public void setComment(String comment)
  throws VboInsufficientInitException
  {
    checkInit(1);
    current.comment = comment;

  }

  /**
   * The name of the links to be analyzed for the templates to be copied.
   */
  public void setCopiedLinks(String[] copiedLinks)
  {
    // Stores the array as given; copyTemplates later reads it to decide local or remote copies.
    current.copied_links = copiedLinks;
  }

  public void setCreatedBy(String s)
  {
    current.createdBy = s;
  }

  public void setCreationDate(String s)
  {
    current.creationDate = s;
  }

  protected void setCurrent(VboAttributesObject currentObj)
  {
    // The argument must be a VbolTemplateAttributes, since it is cast directly.
    current = (VbolTemplateAttributes) currentObj;
  }

  /**
   *	set method for Public Template
   * @param onOff newvalue
   */
	public void setIsPublic(boolean onOff)
	 throws VboInsufficientInitException
	{
		checkInit(1);
		current.bPublic = onOff;
	}

	public void setLastModified(String s)
	throws VboInsufficientInitException
	{
		checkInit(1);
		current.lastModified = s;
	}


  public void setModifiedBy(String s)
  throws VboInsufficientInitException
  {
    checkInit(1);
    current.modifiedBy = s;
  }

  /**
   * Sets all the new fields
   */
  public void setNewAttributes(String[] authorizedUsers, VbolTemplateObject[] objects, VbolTemplateParam[] parameters)
  throws VboInsufficientInitException
  {
    // Needs groups 2, 4 and 16 loaded; if a later check fails, the earlier setters have already
    // replaced their lists.
    setAuthorizedUsers(authorizedUsers);
    setTemplateObjects(objects);
    setTemplateParams(parameters);
  }

  protected void setOriginal(VboAttributesObject originalObj)
  {
    // The argument must be a VbolTemplateAttributes, since it is cast directly.
    original = (VbolTemplateAttributes) originalObj;
  }

  public void setOwner(String s)
  throws VboInsufficientInitException
  {
    checkInit(1);
    current.owner = s;
  }

  /**
   * Sets the status of the parameter at a position in the current list, which controls what
   * doTemplateChange does with it; an index out of range throws.
   */
  public void setParamStatus(int index, TemplateStatusType status)
  {
            ((VbolTemplateParam) current.parameters.elementAt(index)).status = status;
  }


  public void setRefreshGroup(String s)
  throws VboInsufficientInitException
  {
    checkInit(1);
    current.refreshGroup = s;
  }


    /**
     * Sets the columns compared by the master tables' comparison routines. Each name is
     * double-quoted and joined with commas; example: A and B give "\"A\",\"B\"", and an empty
     * array gives an empty list.
     */
    public void setSendCompareValues(String schema, String objectName, String[] compareValues)
    throws VdbSQLException, VdbLostConnectionException
    {
     String str ="";

        for(int x=0; x<compareValues.length; x++)
        {
                str+= "\"" + compareValues[x] + "\"";
                str+= ",";
        }
        // Removes the trailing comma, only when there was at least one name.
        if (!str.equals(""))
        {
          str = str.substring(0,str.length() - 1);
        }
        VdbParamList paramList = new VdbParamList();

        // one (sname, oname, column_list) triple for each of the four calls of the block
        for (int x = 0; x < 4; x++)
        {
            // The triple is added four times because the statement block makes four calls, each
            // taking schema, table and column list.
            paramList.addItem(schema);
            paramList.addItem(objectName);
            paramList.addItem(str);
        }
        executePLSQL(sqlList.getSQLItem("SetSendCompareValues").doSubs(paramList));
    }

	/**
	 * set method for the template name.
   *
   * Precondition: Initialization has been done already.
   *
	 * @exception VboInsufficientInitException see above for this exception
	 */
	public void setTemplateName(String name)
	throws VboInsufficientInitException
	{
		checkInit(1);
		// Changes only the in-memory name; the rename reaches the database on the next save
		// through doTemplateChange.
		setObjectName(name);
	}

  public void setTemplateObjects(VbolTemplateObject[] objectList)
  throws VboInsufficientInitException
  {
    // Replaces the current objects with the given array, keeping its order; a null array throws.
    checkInit(4);

    int len = objectList.length;

    current.objects.removeAllObjects();

    for(int x=0; x<len; x++)
    {
      VbolTemplateObject tObj;

      tObj = objectList[x];
      current.objects.addObject(tObj);
    }
  }

  /**
   * set method for the template parameters.
   *
   * Precondition: Initialization has been done already.
   *
   * @exception VboInsufficientInitException see above for this exception
   */
  public void setTemplateParams(VbolTemplateParam[] list)
  throws VboInsufficientInitException
  {
          // Should have been initialized already
    checkInit(16);

    // Clears and refills the list in place, so references to current.parameters stay valid.
    current.parameters.removeAllElements();
    for(int i=0; i < list.length; i++)
    {
      current.parameters.addElement(list[i]);
    }
  }

  /**
   * set Method for the template sites.
   *
   * Precondition: Initialization has been done already.
   *
   * @exception VboInsufficientInitException see above for this exception
   */
  public void setTemplateSites(VbolTemplateSite[] siteList)
  throws VboInsufficientInitException
  {
          // Should have been initialized already
    checkInit(8);

    // Replaces the current sites; the drops follow on the next save as differences from the
    // baseline.
    current.sites.removeAllElements();
    for(int x=0; x< siteList.length; x++)
    {
      current.sites.addElement(siteList[x]);
    }
  }

  /**
   * Sets the templates to be copied out to another database
   *
   * Postcondition:  Initialization level supportes list of templates to be copied
   */
  public void setTemplatesToBeCopied(VbolCopyTemplateNode[] tempList)
  {
    // Stores the nodes to copy; copyTemplates does nothing while this is null or empty.
    current.copied_templates = tempList;
  }

	/**
	 * Load all properties about parameters from repository to build the datastructure.
	 *
	 * @exception VboInitFailureException thrown when the object's
	 *            parameters property cannot be successfully initialized.
	 */
	public void updateParameterDataStructure()
  throws VboInitFailureException
	{
    //get the parameters of this template
    String templateName;
    // Adds to current the parameters stored in the database that current does not already hold by
    // name; existing entries, edited or not, are left as they are.
    templateName = ((VbolRMObjectAttributes) getOriginal()).objectName;
    VdbStatement stmt = null;
    try
    {
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(templateName);
      //create sql statement
      stmt =  createStatement(sqlList.getSQLItem("TemplateParameters"), paramList);

      VdbResultSet rs = executeQuery(stmt);
      VbolTemplateParam templateParam;

      String nameStr;

      while(rs.next()){
        nameStr=rs.getString(1);
        // Only unseen names get a new neutral entry and have their user values loaded, so the
        // parameter query can be repeated without duplicates.
        if(!paramAlreadyThere(nameStr))
        {
          templateParam= new VbolTemplateParam();
          templateParam.status = TemplateStatusType.NEUTRAL;

          templateParam.name = checkForNull(nameStr);
          templateParam.original_name = checkForNull(templateParam.name);
          templateParam.paramID = "";
          templateParam.defaultValue = checkForNull(clobToString(rs.getCLOB(4)));
          templateParam.promptString = checkForNull(rs.getString(2));
          templateParam.bUserOverride = rs.getString(3).equals("Y");
          getTheUserValues(templateParam);
          current.parameters.addElement(templateParam);
        }
      }
    }
    catch(VdbLostConnectionException ex)
    {
      throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{msgBundle.getMessage("2000", false)});
    }
    catch(VdbSQLException ex)
    {
      throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{ex.sqlStmt});
    }
    finally
    {
      if (stmt != null)
      {
          try
          {
              stmt.close();
          }
          catch (Exception e)
          {
          }
      }
    }
	}   

	public void updateTheTemplateObject(VbolTemplateObject obj, boolean derived)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Refreshes one object from its stored entry: flavor id, schema, original name and DDL,
		// plus name or columns for tables and snapshots. Derived objects are found by original
		// name and schema, others by name.
		VdbStatement stmt = null;
		VdbParamList paramList = new VdbParamList();
		String templateName = getObjectName();

		paramList.addItem(templateName);

		// derived objects are looked up by original name and schema
		if(derived)
		{
			// The derived lookup adds original name and schema; the plain lookup adds only the
			// object name, and both then add the upper-cased type.
			paramList.addItem(obj.original_name);
			paramList.addItem(obj.schema);
		}else
     paramList.addItem(obj.name);

		// The translated type string is upper-cased once and used both for the lookup and for
		// fetching DDL.
		String str = VxxlTemplateObjectList.getTranslatedStringType(obj.type);
		paramList.addItem(str.toUpperCase());
		try
		{
			if (derived )
			{
				stmt=createStatement(sqlList.getSQLItem("SpecificTemplateObjects2"), paramList);
			}
			else
			{
				stmt=createStatement(sqlList.getSQLItem("SpecificTemplateObjects"), paramList);
			}
			
			VdbResultSet rs = executeQuery(stmt);
    
      // With no matching row the object is left exactly as passed in.
      if (rs.next())
      {
        obj.flavorID = rs.getString(1);
        obj.schema = rs.getString(2);
        obj.original_name = rs.getString(3);
        if(obj.type == TemplateObjType.TABLE || obj.type==TemplateObjType.SNAPSHOT)
        {
          if ( obj.original_name != null&&!obj.original_name.equals(""))
          {
            if ( obj.schema != null&&!obj.schema.equals(""))
            {
              // For derived tables and snapshots the template name comes from column 4; plain ones
              // instead get their column list from the source table.
              if (derived)
              {
                obj.name = rs.getString(4);
              }
              else
              {
              //take the column list for it.
                Vector columnList = getTheColumns(obj);
                // No columns in the source table sets columns to null, which later makes snapshot
                // DDL select all columns.
                if (columnList != null && columnList.size() != 0)
                {
                  obj.columns = new String[columnList.size()];
                  for(int i=0;i< columnList.size();i++)
                  {
                    obj.columns[i]=(String) columnList.elementAt(i);
                  }
                }
                else
                  obj.columns = null; // default
              }
            }
          }
        }
      
        // DDL is read through the derived or plain lookup to match how the row was found.
        if (derived)
        {
          obj.ddlText = getDerivedObjectDDL(templateName, obj.original_name, obj.schema,str.toUpperCase());
        }
        else
        {
          obj.ddlText = getObjectDDL(templateName, obj.name, str.toUpperCase());
        }
      }
		}
		finally
		{	
			if (stmt != null)
				 stmt.close();
		}
	}

	/**
	 * Load all properties about related template objects from repository to
   * build the datastructure. 
	 * 
	 * @exception VboInitFailureException thrown when the object's 
	 *            objects property cannot be successfully initialized.
	 */
	public void updateTheTemplateObjectsDataStructure()
		throws VboInitFailureException{
    // Adds stored template objects missing from current, matched by name and type, and fetches
    // each one's DDL; objects already in current are left untouched.
    VdbStatement stmt = null;
    try
    {

      VdbParamList paramList = new VdbParamList();
			String templateName;
      VbolTemplateObject tempObject;

      templateName = getObjectName();
			paramList.addItem(templateName);
			//create sql statement
      stmt = createStatement(sqlList.getSQLItem("TemplateObjects"), paramList);
			VdbResultSet rs = executeQuery(stmt);
      String tmpTypeStr;
      String nameStr;
      TemplateObjType type;

      while(rs.next())
      {
        tmpTypeStr = rs.getString(2);
        type = VxxlTemplateObjectList.getTemplateObjType(tmpTypeStr);
        nameStr= rs.getString(1);

        // Only new name and type pairs are built, so repeated calls do not duplicate objects.
        if(!objAlreadyThere(nameStr, type))
        {

          // Create the object based on its type
          tempObject = VxxlTemplateObjectList.createAnObject(nameStr, type, rs.getString(3));

          // Set up the original schema and name
          tempObject.schema = rs.getString(4);
          tempObject.original_name = rs.getString(5);
          // make the ddl from the db
          tempObject.ddlText = getObjectDDL(templateName, nameStr, tmpTypeStr);
          current.objects.addObject(tempObject);
        }
      }
    }
		catch(VdbLostConnectionException ex)
    {
      throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{msgBundle.getMessage("2000", false)});
    }
    catch(VdbSQLException ex)
    {
      throw new VboInitFailureException(ex.oracleError, ex.reason, new String[]{ex.sqlStmt});
    }
    finally
    {
      if (stmt != null)
      {
        try
        {
          stmt.close();
        }
        catch (Exception e)
        {
        }
      }
    }
	}


	/**
	 * Validation hook; templates perform no validation here.
	 *
	 * @exception VboValidateException thrown when the object cannot be successfully
	 *            validated.
	 */
	protected void validate()
	throws VboValidateException
	{
	}
    
      public boolean validateDDL(String ddlText, String objectType, String schema)
  throws VdbSQLException, VdbLostConnectionException
  {
    // Validates DDL in the database; blank text passes without a query, and invalid text makes the
    // call throw, so true is the only value returned.
    if (isBlankString(ddlText)) return true;

    VdbAutoCommitSession session;
    VdbParamList paramList = new VdbParamList();

    session = getSession();

    paramList.addItem(addQuote(ddlText));
    paramList.addItem(objectType);
    paramList.addItem(schema);

    String staticExecuteStatement = sqlList.getSQLItem("ValidateDDLText").doSubs(paramList);
    VdbCallableStatement stmt=null;
    try
    {
      stmt = session.createCallableStatement(staticExecuteStatement);
      session.executeQuery(stmt);
    }
    finally
    {
      if (stmt!=null)
        stmt.close();
    }
    return true;
  }
      
      

    private boolean validateDDLText(String ddlText, String objectType, String schema)
  throws VdbSQLException, VdbLostConnectionException
  {
    // Like validateDDL but reports invalid DDL as false instead of throwing; a lost connection
    // still propagates.
    if (isBlankString(ddlText)) return true;

    VdbAutoCommitSession session;
    VdbParamList paramList = new VdbParamList();

    session = getSession();

    paramList.addItem(addQuote(ddlText));
    paramList.addItem(objectType);
    paramList.addItem(schema);

    String staticExecuteStatement = sqlList.getSQLItem("ValidateDDLText").doSubs(paramList);
    VdbCallableStatement stmt=session.createCallableStatement(staticExecuteStatement);
    try
    {
      session.executeQuery(stmt);
      // Reaching this line means the database accepted the DDL.
      return true;
    }
    catch (VdbSQLException sql)
    {
      // Check to see sqlStmt exists
      if (sql.sqlStmt.equals(""))
        sql.sqlStmt = staticExecuteStatement;
    }
    finally
    {
      if (stmt!=null)
        stmt.close();
    }
    // Reached only after a SQL error was caught; the statement text was filled in but the
    // exception is not rethrown.
    return false;
  }

}
