package oracle.mtg.oracleModel.server;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.PreferenceServiceImpl;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.SummaryObject;
import oracle.mtg.migrationServer.WorkbenchUtility;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Hashtable;
import oracle.lite.poljdbc.OracleResultSet;
import oracle.mtg.migrationServer.Dependency;
import oracle.mtg.util.io.ClobUtils;
import oracle.mtg.migration.MigrationBadIdException;
import java.io.ByteArrayInputStream;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.MtgTablespaceImpl;
import oracle.sysman.vbo.vbog.VbogTablespaceAttributes;
import oracle.sysman.vbo.vbog.VbogTablespaceDatafileAttributes;
import java.text.MessageFormat;
import java.io.InputStream;
import java.sql.Types;
import oracle.ewt.alert.Alert;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.mtg.migrationServer.DataTypeMap;
import oracle.mtg.migrationServer.StringTextReplace;
import java.io.BufferedReader;

/**
 * The OracleModelImpl class provides consumers with migration preferences and
 * statistical information
 * The implementation of the Oracle Model Manager Interface
 * This class maps source schema objects (tablespaces, users, roles, tables, synonyms) to
 * destination names. It records them in the repository through connections taken from and returned
 * to DatabaseAccess.
 * OracleModel implements interface definitions of OracleModel and WorkbenchUtility
 * defined for the Oracle Application Repository creation.
 * In particular, the OracleModel Interface defines a set of
 * methods for populating the Oracle Application Repository.
 * Implementation of the Oracle Model.
 */

public class OracleModelImpl implements   OracleModel, WorkbenchUtility,
                                          LogViewer, ResConsts,
                                          oracle.mtg.migrationServer.ResConsts

{
  /**
   *  OracleModelImpl Resource Bundle
   */
  /**
   * Resource Bundle .
   */
  // for ResourceBundle
  /**
   * Messages for user-facing alerts, such as the duplicate user notice, are read from this
   * bundle once when the class loads.
   */
  private static ResourceBundle sResBundle = ResourceBundle.getBundle("oracle.mtg.oracleModel.server.OracleModelServerRes");

  /**
   * Store a reference to Migration Server.
   */
  /**
   * Workbench server object
   */
  /**
   * Reference to Workbench Server.
   */
  private MigrationServer _workbenchServer;

  /**
   * Database access service.
   */
  /**
   * A reference to Database Access handle.
   */
  private DatabaseAccess _dbAccess;

  /**
   * The CollisionManager class
   */
  /**
   * The Collision Manager object
   */
  /**
   * Manager for object name collisions.
   */
  private CollisionManager _colManager;

  /**
   * The Preference Service class
   */
  private PreferenceServiceImpl _prefService;

  /**
   * The logging service reference
   */
  /**
   * The implementation of the Logging Manager Interface
   */
  /**
   * Instance of Logging Service.
   */
  private LoggingImpl _logService;

  /**
   * The project service reference
   */
  /**
   * The implementation of the Project Manager Interface
   */
  /**
   * The project execution service.
   */
  private ProjectImpl _projectService;

  /**
   * The DependencyManagerImpl implementation reference
   */
  private DependencyManagerImpl _dependencyManager;

  // ProC source collections
  private ProCSource[] m_procSources = null;

  // A bitmask which tells us whether a (struct) oids/consts/assigns
  // has been mapped or not
  private static final int ENTITY_MAPPED = 0x01;

  /**
   * Constructor
   */
  public OracleModelImpl(MigrationServer workbenchServer)
  {
    _workbenchServer = workbenchServer;
  }

  /**
   * Constructor
   */
  public OracleModelImpl()
  {
  }

  /****************************************************
   * Migration Workbench methods
   ***************************************************/

  /**
   * Initialization method
   */
  public synchronized void init()
  {
    // Get database access service
    _dbAccess = _workbenchServer.getDatabaseAccess();

    // Get Logging service
    _logService = _workbenchServer.getLoggingService();

    // Register the log viewer reference if LoggingImpl implementation
    _logService.registerLogViewer(LoggingImpl.ORAMODELSERVICE, this);

    // Get the Project service handle
    _projectService = _workbenchServer.getProjectService();

    // Get the Preferences service
    _prefService = _workbenchServer.getPreferenceService();

    // Create the collision manager reference
    _colManager = new CollisionManager(_workbenchServer);

    // Get the DependencyManagerImpl implementation reference
    _dependencyManager = _workbenchServer.getDependencyService();
  }

  /**
   * Destroys the class
   */
  public synchronized void deinit()
  {
    // Assumes init() has run; otherwise _colManager is null and this throws.
    _colManager.deinit();
    _dbAccess = null;
  }

  /****************************************************
   * WorkbenchUtility Implementations
   ***************************************************/
   public String getCollisionFreeName(String object_old_name,
                                    String objectOwner,
                                    int    objectType,
                                    int id,
                                    String unique_suffix,
                                    int maxlen,
                                    boolean logging_enabled)
   {
     // Delegates to the collision manager created in init(), so these utility methods need init()
     // to have run first.
     return _colManager.getCollisionFreeName(object_old_name, objectOwner,
                                             objectType, id, unique_suffix,
                                             maxlen, logging_enabled);
   }

   public String getCompliantName(String name, String unique_suffix)
   {
     return _colManager.getCompliantName(name, unique_suffix);
   }

   public void deleteTempTableName(int id,int objectType,
                                   String table_new_name_prefix, String objOwner)
   {
     _colManager.deleteTempTableName(id, objectType,
                                              table_new_name_prefix, objOwner);
   }

  public int getOldOracleID(int oid, int id, String unique_suffix)
  {
    // Stays -1 when the stored id cannot be read; the MigrationSQLException is printed to standard
    // output and never reaches the caller.
    int old_oracle_id = -1;
    try
    {
      old_oracle_id = _retrieveStoredOUID(oid, id, unique_suffix);
    }
    catch(MigrationSQLException msqle)
    {
      System.out.println("EXCEPTION :OracleModelImpl:" +
                             "getOldOracleID" +
                             msqle.getMessage());
    }
    return old_oracle_id;
  }

   public String getNameChange(String obj_name, String obj_owner,int filter)
   {
     return _dependencyManager.getNameChange(obj_name,obj_owner,filter);
   }


  /**
   *  Log summary entries into the log
   */
  public final void logSummary(String Comments, int severity,
                               String objOwner, int SchemaObjType, String objName)
  {
   // The message is built by plain concatenation with no separator between owner and type; for
   // example owner "SCOTT" and type 3 give "SCOTT3".
   String logMsg = Comments + severity + ", " + objOwner + SchemaObjType;

   SummaryObject logSummary = new SummaryObject(severity, SchemaObjType, objName);

   _logService.writeSummaryLog(logMsg, 1, 0,
                               Logging.SCHEMA_OBJ_NONE,0, logSummary);
  }


  public void viewLogEntry(int logId, int projectId, int messageType,
                           String logDate, String logMessage, int phase, int subphase,
                           String objectType, int objectId, Object contextData)
  {
  }

  /**
   * Return the count of the requested object type
   */
  public int getCount(String schobjType)
  {
    // Failures are ignored and yield a count of 0, so 0 can mean either no rows or a failed query.
    DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();

    Statement  stmt = null;
    Connection dbConnectCtx = null;
    int        count = 0;

    try
    {
      dbConnectCtx = dbAccess.getRepositoryConnection();
      stmt = dbConnectCtx.createStatement();

      String sqlStmt;

      // Both privilege kinds count from om_user_priv; every other value is treated as an obj_type
      // of om_obj_info.
      if (schobjType.equals(OracleModel.PRIVILEGE))
        sqlStmt ="select count(*) from om_user_priv";
      else if (schobjType.equals(OracleModel.EXECUTE_PRIVILEGE))
        sqlStmt ="select count(*) from om_user_priv " +
                 "where UPPER(priv_type) = 'EXECUTE'";
      else // some OM object
        sqlStmt ="select count(*) from om_obj_info " +
                 "where obj_type = '" + schobjType.replace("'", "''") + "'";

      ResultSet rset = stmt.executeQuery(sqlStmt);

      if (rset.next())
      {
        count = rset.getInt(1);
      }
      rset.close ();
      stmt.close ();
      // Nulling the statement keeps the finally block from closing it a second time after success.
      stmt = null;
    }
    catch(SQLException e)
    {
    }
    catch(MigrationSQLException mse)
    {
    }
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close ();
      } catch (SQLException ex) {}

      // The connection is released in finally, so it goes back on both success and failure.
      if (dbConnectCtx != null)
       dbAccess.releaseRepositoryConnection(dbConnectCtx);
    }
    return count;
  }

  /**
   * This method reads the om_obj_info and returns the ObjectInfo
   *  object for the given object.
   *
   * @return ObjectInfo object
   */
  public final ObjectInfo getObjectInformation(int oid)
    throws MigrationSQLException
  {
    DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();

    ObjectInfo       objInfo = new ObjectInfo();
    Statement        stmt = null;
    Connection       dbConnectCtx = null;
    String stmtString = "select * from OM_OBJ_INFO where OBJ_ID = " + Integer.toString(oid);

    try
    {
      dbConnectCtx = dbAccess.getRepositoryConnection();
      stmt = dbConnectCtx.createStatement();

      ResultSet rset = stmt.executeQuery(stmtString);

      // The return value of next() is not checked, so an oid with no row makes the getString calls
      // below throw SQLException, which becomes the object-info failure.
      rset.next();

      String objectName = rset.getString("OBJ_NAME");
      String objectType = rset.getString("OBJ_TYPE");
      String objOwner = rset.getString("OBJ_OWNER");
      String srcObjName =  rset.getString("SRC_OBJ_NAME");
      int srcOwnerId = rset.getInt("SRC_ID");
      int srcDbId = rset.getInt("SRC_DB_ID");

      objInfo = new ObjectInfo(oid, objectName, objectType, objOwner,
                               srcObjName, srcOwnerId, srcDbId);

      rset.close ();
      stmt.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close ();
      }
      catch (SQLException ex) {}

      // The connection is released here and after the catch, never twice, because the catch always
      // throws.
      dbAccess.releaseRepositoryConnection(dbConnectCtx);

      throw new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_OBJECTINFOFAILURE) +
                                      e.getMessage());
    }

    dbAccess.releaseRepositoryConnection(dbConnectCtx);

    return(objInfo);
  }

  /**
   * This method reads the om_obj_info and returns the ObjectInfo
   *  object for the given object.
   *
   * @return ObjectInfo object
   */
  public final ObjectInfo[] getObjectInformation(int oid, String objType)
    throws MigrationSQLException
  {
    DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();

    ObjectInfo        objInfo = new ObjectInfo();
    Vector            objInfos = new Vector();
    Statement         stmt = null;
    Connection        dbConnectCtx = null;
    String stmtString = "select a.obj_name, b.obj_name, a.obj_id " +
                          " from  om_obj_info a, om_obj_info b " +
                          " where a.obj_type = '" + String.valueOf(objType).replace("'", "''") + "' " +
                          " and   b.obj_id = " + new Integer(oid).toString() +
                          " and   a.obj_owner = b.obj_name order by " +
                          "UPPER(a.obj_name)";

    try
    {
      dbConnectCtx = dbAccess.getRepositoryConnection();
      stmt = dbConnectCtx.createStatement();

      ResultSet rset = stmt.executeQuery(stmtString);

      String objectName;
      String parentName;
      int id;

      while (rset.next())
      {
        objectName = rset.getString(1);
        parentName = rset.getString(2);
        id = rset.getInt(3);
        objInfos.addElement(
                 new ObjectInfo(id, objectName, objType, parentName));
      }
      rset.close ();
      stmt.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close ();
      }
      catch (SQLException ex){}

      dbAccess.releaseRepositoryConnection(dbConnectCtx);

      throw new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_OBJECTINFOFAILURE) +
                                      e.getMessage());
    }

    dbAccess.releaseRepositoryConnection(dbConnectCtx);

    ObjectInfo objInfosArr[] = new ObjectInfo[objInfos.size()];
    int i = 0;

    Enumeration enumeratedInfo = objInfos.elements();

    //Convert vector to array
    while( enumeratedInfo.hasMoreElements())
    {
      objInfosArr[i] = (ObjectInfo)enumeratedInfo.nextElement();
      i++;
    }

    return objInfosArr;
  }

  /**
   * This method obtains the constraint text
   * object for the given object.
   *
   * @return CheckConstraint object
   */
  public final CheckConstraint getConstraintText(int objectId)
    throws MigrationSQLException
  {
    DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();
    CheckConstraint objText = null;
    Statement       stmt = null;
    Connection      dbConnectCtx = null;
    int seq=0;
    int tableId=0;
    String ora_check_text = null;
    String stmtString = "select seq_id, ora_check_text, table_id " +
                        " from  om_check_info " +
                        " where check_id = " + objectId;

    try
    {
      dbConnectCtx = dbAccess.getRepositoryConnection();
      stmt = dbConnectCtx.createStatement();

      ResultSet rset = stmt.executeQuery(stmtString);

      // Each row replaces objText, so with several rows for one check_id the last row returned
      // wins; with none the method returns null.
      while (rset.next())
      {
        seq = rset.getInt(1);
        ora_check_text = rset.getString(2);
        // A null check text is stored as an empty string.
        if(ora_check_text==null)ora_check_text = "";
        tableId = rset.getInt(3);
        objText = new CheckConstraint(objectId,tableId, seq, ora_check_text);
      }
      rset.close ();
      stmt.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close ();
      }
      catch (SQLException ex) {}

      dbAccess.releaseRepositoryConnection(dbConnectCtx);

      throw new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_CONSTRAINTTEXTFAILURE) +
                                       e.getMessage());
    }

    dbAccess.releaseRepositoryConnection(dbConnectCtx);

    return(objText);
 }

  /**
   * This method obtains the name of the table
   * the given check constraint belongs to
   *
   * @return table name
   */
  public final String getConstraintTable(int constrid)
    throws MigrationSQLException
  {
    String ora_table_name = null;
    DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();

    Statement        stmt = null;
    Connection       dbConnectCtx = null;
    String stmtString = " select b.obj_name " +
                         " from om_check_info a, om_obj_info b " +
                         " where a.check_id = " + Integer.toString(constrid) +
                         " and b.obj_id = a.table_id ";

    try
    {
      dbConnectCtx = dbAccess.getRepositoryConnection();
      stmt = dbConnectCtx.createStatement();

      ResultSet rset = stmt.executeQuery(stmtString);

      // With no matching check or table row the method returns null rather than throwing.
      if (rset.next())
      {
       ora_table_name = rset.getString(1);
      }

      rset.close ();
      stmt.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close ();
      }
      catch (SQLException ex) {}

      dbAccess.releaseRepositoryConnection(dbConnectCtx);

      throw new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_COLINFOFAILURE) +
                                       e.getMessage());
    }

    dbAccess.releaseRepositoryConnection(dbConnectCtx);

    return(ora_table_name);
 }

 /**
  * This method obtains the pub text
  * for the given object
  * @return PublishData[] array
  */
 public PublishData[] getPublishText(int objectId)
   throws MigrationSQLException
 {
   DatabaseAccess dbAccess    = _workbenchServer.getDatabaseAccess();
   Statement      stmt        = null;
   String         textValue   = "";
   int            lineNumber  = 0;
   Vector         textObjects = new Vector();
   Connection     dbConnectCtx = null;
   PublishData textObjArr[];

   String stmtString = "select text, sno" +
                       " from  om_sqltext_info where id = " + objectId +
                       " order by sno";

   try
   {
     dbConnectCtx = dbAccess.getRepositoryConnection();
     stmt = dbConnectCtx.createStatement();

     ResultSet rset = stmt.executeQuery(stmtString);

     while (rset.next())
     {
       // The text column is read as a binary stream and converted, unlike getDDLText, which reads
       // text with getString.
       textValue = _inputStreamToString(rset.getBinaryStream(1));
       lineNumber = rset.getInt(2);

       textObjects.addElement(new PublishData(textValue, lineNumber));
     }

     stmt.close ();

     textObjArr = new PublishData[textObjects.size()];
     int i = 0;

     Enumeration enumeratedText = textObjects.elements();

     //Convert vector to array
     while( enumeratedText.hasMoreElements())
     {
       textObjArr[i] = (PublishData)enumeratedText.nextElement();
       i++;
     }
   }
   catch(Exception e)
   {
     try
     {
       if (stmt != null)
         stmt.close ();
     }
     catch (SQLException ex) {}

     dbAccess.releaseRepositoryConnection(dbConnectCtx);

     throw new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_TEXTFAILURE) +
                                      e.getMessage());

   }

   dbAccess.releaseRepositoryConnection(dbConnectCtx);

   return textObjArr;
  }

  public final TextObject getTextObject(int objectId)
    throws MigrationSQLException
  {
    DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();
    TextObject objText = null;
    Statement  stmt = null;
    Statement  stmt1 = null;
    Statement  stmt2 = null;
    Connection dbConnectCtx = null;
    String ora_object_name = null;
    boolean oliteRep = isDestinationOLite();

    try
    {
      dbConnectCtx = dbAccess.getRepositoryConnection();
      stmt = dbConnectCtx.createStatement();
      stmt1 = dbConnectCtx.createStatement();
      stmt2 = dbConnectCtx.createStatement();

      // Reads every obj_type row for the id and keeps the last one, so with more than one distinct
      // type the final row decides which text table is queried below.
      ResultSet rset = stmt1.executeQuery("" +
                                          " select distinct obj_type " +
                                          " from om_obj_info " +
                                          "where obj_id =" + objectId);
      String objType = "";
      String table_name = "";
      String object_owner = "";
      while (rset.next())
      {
        objType = rset.getString(1);
        if(objType.equalsIgnoreCase("TRI"))
        {
          // stmt2 is reused for each lookup inside this loop, while stmt1 still holds the open
          // outer result set, which is why three separate statements are created.
          ResultSet rset2 = stmt2.executeQuery("" +
                                               "select table_name "+
                                               "from om_trigger_info "+
                                               "where trig_id = " + objectId);

          // With no trigger row table_name becomes null; it is only gathered here and is not used
          // to build the text query.
          if (rset2.next()) //Should only be one row
            table_name = rset2.getString(1);
          else
            table_name = null;

          rset2.close();
        }
        else if (objType.equalsIgnoreCase("SPR"))
        {
          ResultSet rset3 = stmt2.executeQuery("" +
                                               "select obj_owner from om_obj_info "+
                                               "where obj_id = " + objectId);
          if (rset3.next()) // Should be only one row
            object_owner = rset3.getString(1);
          else
            object_owner = null;

          rset3.close();
        }
      }

      stmt2.close();
      stmt1.close();

      String  stmtString = null;


      // Choice of table: for an OLite destination, SPR and TRI always read om_java_text; otherwise
      // they read it only when the procedure language is JAVAPROC. Every other type reads
      // om_sqltext_info.
      if(oliteRep)
      {
       if(objType.equalsIgnoreCase("SPR") ||
          objType.equalsIgnoreCase("TRI") )
       {
        //JAVA only..
        stmtString  = "select text" +
                      " from  om_java_text" +
                      " where id = " + objectId;
       }
       else //otherwise it will be sqltext
       {
        stmtString  = "select text" +
                      " from  om_sqltext_info" +
                      " where id = " + objectId;
       }
      }
      else
      {
        if((getProcedureLanguage().equalsIgnoreCase(OracleModel.JAVAPROC)) &&
           (objType.equalsIgnoreCase("SPR") ||
            objType.equalsIgnoreCase("TRI")) )
        {
         //JAVA only..
          stmtString  = "select text" +
                        " from  om_java_text" +
                        " where id = " + objectId;
        }
        else
        {
          stmtString  = "select text" +
                        " from  om_sqltext_info" +
                        " where id = " + objectId;
        }
     }

      ResultSet rsTextStr = stmt.executeQuery(stmtString);

      // Only the first text row is used, and objText stays null when no row matches, so callers
      // must handle a null result.
      if (rsTextStr.next())
      {
        String comment1 = _inputStreamToString(rsTextStr.getBinaryStream(1));

        // A null stream result becomes an empty string so TextObject never holds null text.
        if (comment1 == null)
          comment1 = "";

        objText = new TextObject(objectId, comment1);
      }

      stmt.close ();
    }
    catch(Exception e)
    {
      try
      {
        if (stmt != null)
          stmt.close ();
      }
      catch (SQLException ex) {}

      try
      {
        if (stmt1 != null)
          stmt1.close ();
      }
      catch (SQLException ex) {}

      try
      {
        if (stmt2 != null)
          stmt2.close ();
      }
      catch (SQLException ex) {}

      dbAccess.releaseRepositoryConnection(dbConnectCtx);

      throw new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_TEXTFAILURE) +
                                       e.getMessage());
    }

    dbAccess.releaseRepositoryConnection(dbConnectCtx);

    return(objText);

  }

  /**
   * This method updates the ddl texts for a given procid.
   */
  public final void updateDDLs(CoreNamedText[] ddlTable , int procId, Connection dbConnectionCtx)
   {
     PreparedStatement pstmt = null;
     String textValue = "";
     String newText = "";
     int oracleId = -1;


     try
     {
       String stmtString = "UPDATE om_ddltext SET text = ?" +
                            " WHERE procid = ? "  +
                            " AND ID = ? ";

     // Each section is prepared, run, closed and committed on its own, so the sections processed
     // before a failure stay committed.
     for (int i = 0; i < ddlTable.length; i++)
     {
       CoreNamedText currentDDLSection = ddlTable[i];
       newText = currentDDLSection.getText();
       oracleId =  currentDDLSection.getOracleID();

       // The connection belongs to the caller and is never released here; only the statement is
       // closed.
       pstmt = dbConnectionCtx.prepareStatement(stmtString);

       pstmt.setString(1, newText);
       pstmt.setInt(2, procId);
       pstmt.setInt(3, oracleId);

       pstmt.executeUpdate();

       pstmt.close();
       dbConnectionCtx.commit();
     }
   }
   catch(SQLException sqle)
   {
     try
     {

       if (pstmt != null)
         pstmt.close ();
     }
     catch (SQLException ex) {}
     _writeDebugLog("EXCEPTION :OracleModelImpl.updateOracleModelText() "+
                      sqle.getMessage());

   }
 }

  public final CoreNamedText[] getDDLs(int procId)
    throws MigrationSQLException
  {
    DatabaseAccess dbAccess    = _workbenchServer.getDatabaseAccess();
    Statement      stmt        = null;
    String         textValue   = "";
    Vector         textObjects = new Vector();
    Connection     dbConnectCtx = null;
    String ora_object_name = null;


    String stmtString = "select text,id" +
                        " from  om_ddltext where procid = " + procId +
                        " order by sno";

    try
    {
      dbConnectCtx = dbAccess.getRepositoryConnection();
      stmt = dbConnectCtx.createStatement();

      ResultSet rset = stmt.executeQuery(stmtString);

      int itemOID = -1;

      while (rset.next())
      {
        textValue = rset.getString(1);
        itemOID = rset.getInt(2);
        textObjects.addElement(new CoreNamedText(itemOID,
                                                 textValue));
      }

      rset.close();
      stmt.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close ();
      }
      catch (SQLException ex) {}

      dbAccess.releaseRepositoryConnection(dbConnectCtx);

      throw new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_DDLFAILURE) +
                                       e.getMessage());
    }

    dbAccess.releaseRepositoryConnection(dbConnectCtx);

    CoreNamedText textObjArr[] = new CoreNamedText[textObjects.size()];
    int i = 0;

    Enumeration enumeratedText = textObjects.elements();

    //Convert vector to array
    while( enumeratedText.hasMoreElements())
    {
      textObjArr[i] = (CoreNamedText)enumeratedText.nextElement();
      i++;
    }

    return textObjArr;
  }

  /**
   * This method obtains the ddl texts for a given procid.
   * @return String array
   */
  public final String[] getDDLText(int procId)
    throws MigrationSQLException
  {
    DatabaseAccess dbAccess    = _workbenchServer.getDatabaseAccess();
    Statement      stmt        = null;
    Connection     dbConnectCtx = null;
    String         textValue   = "";
    Vector         textObjects = new Vector();
    String ora_object_name = null;


    String stmtString = "select text" +
                        " from  om_ddltext where procid = " + procId +
                        " order by sno";

    try
    {
      dbConnectCtx = dbAccess.getRepositoryConnection();
      stmt = dbConnectCtx.createStatement();

      ResultSet rset = stmt.executeQuery(stmtString);

      while (rset.next())
      {
        textValue = rset.getString(1);
        textObjects.addElement(textValue);
      }

      rset.close();
      stmt.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close ();
      }
      catch (SQLException ex) {}

      dbAccess.releaseRepositoryConnection(dbConnectCtx);

      throw new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_DDLFAILURE) +
                                       e.getMessage());
    }

    dbAccess.releaseRepositoryConnection(dbConnectCtx);

    String textObjArr[] = new String[textObjects.size()];
    int i = 0;

    Enumeration enumeratedText = textObjects.elements();

    //Convert vector to array
    while( enumeratedText.hasMoreElements())
    {
      textObjArr[i] = (String)enumeratedText.nextElement();
      i++;
    }

    return textObjArr;
  }

  /**
   * This method obtains the ddl texts for a given owner.
   * @return String array
   */
  public final String[] getDDLText(String owner)
    throws MigrationSQLException
  {
    DatabaseAccess dbAccess    = _workbenchServer.getDatabaseAccess();
    Statement      stmt        = null;
    Connection     dbConnectCtx = null;
    String         textValue   = "";
    Vector textObjects = new Vector();
    String ora_object_name = null;


    String stmtString = "select text" +
                        " from  om_ddltext where UPPER(owner) = " +
                         "'" + owner.toUpperCase().replace("'", "''") + "'" +
                        " order by sno";

    try
    {
      dbConnectCtx = dbAccess.getRepositoryConnection();
      stmt = dbConnectCtx.createStatement();

      ResultSet rset = stmt.executeQuery(stmtString);

      while (rset.next())
      {
        textValue = rset.getString(1);
        textObjects.addElement(textValue);
      }

      rset.close();
      stmt.close ();
    }
    catch(SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close ();
      }
      catch (SQLException ex) {}

      dbAccess.releaseRepositoryConnection(dbConnectCtx);

      throw new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_DDLFAILURE) +
                                       e.getMessage());
    }

    dbAccess.releaseRepositoryConnection(dbConnectCtx);

    String textObjArr[] = new String[textObjects.size()];
    int i = 0;

    Enumeration enumeratedText = textObjects.elements();

    //Convert vector to array
    while( enumeratedText.hasMoreElements())
    {
      textObjArr[i] = (String)enumeratedText.nextElement();
      i++;
    }

    return textObjArr;
  }

  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  // Cache of tablespace states, keyed by tablespace name
  /**
   * Cache of the migration status of tablespace entities.
   */
  private Hashtable _tsentityStates = new Hashtable();

  /**
   * These counters are static, so every instance in the JVM shares them, and access to them is not
   * synchronized here.
   */
  private static int _iCounter = 1;

  /**
   * Caches whether the proc sources have been read or not to allow easy refresh.
   */
  private boolean m_bProCSourcesCached = false;

  /**
   * Writes one om_ddltext row with objID in both of the first two columns; the fifth column takes
   * the next value of the static _iCounter, which starts at 1 and is shared by every instance but
   * not synchronized.
   */
  public final void insertDDLText(String ddlText, int objID, String objType) throws MigrationSQLException
  {
    Connection conn = null;

    PreparedStatement ps = null;
    try
    {
      conn = _dbAccess.getRepositoryConnection();

      ps = conn.prepareStatement( "INSERT INTO om_ddltext"
                                  +
                                  " VALUES(?,?,?,?,?)" );
      ps.setInt(1, objID);
      ps.setInt(2, objID);
      ps.setString(3, ddlText);
      ps.setString(4, objType);
      // Post-increment: the row gets the current counter value and the next call gets one more, so
      // rows come out 1, 2, 3 for as long as the class stays loaded.
      ps.setInt(5, _iCounter++);

      ps.execute();
      ps.close();
      // The insert is committed before the connection goes back to the pool, so the row outlasts
      // the connection handoff.
      conn.commit();
      _dbAccess.releaseRepositoryConnection(conn);
      ps = null;
      conn = null;
    }
    catch (SQLException e)
    {
      // On failure the connection is released before the statement is closed, and a close error is
      // swallowed so the original SQLException is what gets rethrown.
      _dbAccess.releaseRepositoryConnection(conn);
      try
      {
        if (ps != null)
          ps.close();
      }
      catch (SQLException sqlclose)
      { }
      _writeDebugLog("EXCEPTION : OracleModelImpl.insertDDLText(): " + e.toString());
      throw new MigrationSQLException(e.getMessage());
    }
  }

  /**
   * Writes the DDL row, then records it in the object info under "DDL", and for a "TMPTBL" kind
   * adds a dependency from the index to the source index number.
   */
  public final void insertDDLText(String ddlText, int srcIndNo, int tableID, String ddlType, int projId, String tableName, String ownerName,int unique_flag,int indexId,String kind) throws MigrationSQLException
       {

           Connection conn = null;
           Dependency indexObjReferencedByTmpDep;
           PreparedStatement ps = null;
           try
                 {
        conn = _dbAccess.getRepositoryConnection();

        ps = conn.prepareStatement( "INSERT INTO om_ddltext"
                                    +
                                    " VALUES(?,?,?,?,?)" );
        ps.setInt(1, projId);
        ps.setInt(2, srcIndNo);
        ps.setString(3, ddlText);
        ps.setString(4, ddlType);
        ps.setInt(5, _iCounter++);


        ps.execute();
        ps.close();
        // The DDL row is committed on its own, so it stays even if _insertObjInfo or the
        // dependency step fails after this point.
        conn.commit();

        _insertObjInfo(conn, projId, tableName, "DDL", ddlText, ownerName, tableID, unique_flag, indexId, 1);
                // kind must not be null; the match against "TMPTBL" ignores case because kind is
                // upper-cased first.
                kind = kind.toUpperCase();
        if(kind.equals("TMPTBL"))
        {
                 // Add dependencies
                indexObjReferencedByTmpDep = new Dependency(indexId, srcIndNo, projId, 43);
                _dependencyManager.addDependency(indexObjReferencedByTmpDep);

        }
      }
      catch (SQLException e)
            {
                _writeDebugLog("EXCEPTION : OracleModelImpl.insertDDLText(): " + e.toString());
                  throw new MigrationSQLException(e.getMessage());
            }
      finally
            {
                  // The finally block runs on success and failure alike, so the connection is
                  // released exactly once on every path.
                  _dbAccess.releaseRepositoryConnection(conn);
              try
                    {
                       if (ps != null)
                        ps.close();
                    }
                catch (SQLException sqlclose)
                    { }

            }
}

  /**
   * Loads the Pro*C source list for the current project once, then returns the same cached array
   * on later calls; a failed load leaves the cache unset so the next call tries again.
   */
  public ProCSource[] getProCSources() throws MigrationSQLException
  {
    Vector vectorOfProCSources = new Vector();
    Statement smt = null;
    Connection conn = null;
    ResultSet rs = null;

    // Once cached, the list is never reloaded, even if om_pro_c_src_info changes later.
    if (m_bProCSourcesCached)
      return m_procSources;

    try
    {
      conn = _dbAccess.getRepositoryConnection();
      smt = conn.createStatement();

      int iProjectID = _getProjectId();

      rs = smt.executeQuery(
          " select id, name, relative_path, root_dir," +
          "         extension, filesize " +
          " from om_pro_c_src_info " +
          " where project_id = " +
          iProjectID + " order by name");

      while (rs.next())
      {
        int fid = rs.getInt(1);
        String name = rs.getString(2);
        String rp = rs.getString(3);
        String rd = rs.getString(4);
        String ext = rs.getString(5);
        // The size is read with getInt and widened to long, so the value is limited to int range.
        long filesize = rs.getInt(6);

        // The location is root_dir, with relative_path added after a platform separator when it is
        // not null; for example root "src" and path "db" give "src/db" on Unix.
        String location = rd;
        if (rp != null)
        {
          location += File.separator + rp;
        }

        ProCSource tmpProC = new ProCSource(fid, name, location, ext,
                                            filesize);
        vectorOfProCSources.addElement(tmpProC);
      }
      rs.close();
      rs = null;
      smt.close();
      _dbAccess.releaseRepositoryConnection(conn);
      conn = null;
      smt = null;

    }
    catch (SQLException e)
    {
      try
      {
        if (smt != null)
          smt.close();
      }
      catch (SQLException sqlc)
      { }

      _dbAccess.releaseRepositoryConnection(conn);

      // Only the message is kept; the result set is not closed here, but it is closed along with
      // its statement.
      throw new MigrationSQLException(res.getString(
          ResConsts.FAILED_TO_GET_PRO_C_SOURCES)
                                      + e.getMessage());
    }

    m_procSources = new ProCSource[vectorOfProCSources.size()];
    int u = 0;
    Enumeration tvE = vectorOfProCSources.elements();
    while (tvE.hasMoreElements())
    {
      ProCSource tmpC = (ProCSource) tvE.nextElement();
      m_procSources[u++] = tmpC;
    }
    vectorOfProCSources.removeAllElements();
    vectorOfProCSources = null;
    // The flag is set only after the array is filled, so a half-built list is never served from
    // the cache.
    m_bProCSourcesCached = true;
    return m_procSources;
  }

  // Get the text of the Pro*C source file for display:
  public String getProCText(int id) throws MigrationSQLException
  {
    ResultSet rs = null;
    Statement smt = null;
    Connection conn = null;
    String proCText = "";

    try
    {
      conn = _dbAccess.getRepositoryConnection();
      smt = conn.createStatement();
      rs = smt.executeQuery("select code from om_pro_c_src_info where id = " +
                            id);

      // The result of next() is ignored; when no row matches id, getClob fails and the method
      // returns "".
      rs.next();
      StringWriter writer = new StringWriter();

      // The CLOB class depends on the repository type: Oracle Lite and the Oracle JDBC driver each
      // give their own result set and CLOB classes.
      if (_dbAccess.isRepositoryOLite())
      {
        oracle.lite.poljdbc.CLOB clob =
            (oracle.lite.poljdbc.CLOB) ((OracleResultSet) rs).getClob(1);

        ClobUtils.getInstance().getClob(clob, writer, false);
      }
      else
      {
        oracle.sql.CLOB clob = ((oracle.jdbc.driver.
                                                   OracleResultSet) rs).
            getClob(1);
        ClobUtils.getInstance().getClob(clob, writer, false);
      }

      proCText = writer.toString();
      writer.close();
    }
    catch (IOException ie)
    {
      System.out.println("" + ie.toString());
    }
    catch (SQLException se)
    {
      System.out.println("" + se.toString());
    }
    finally
    {
      try
      {
        if (smt != null)
          smt.close();
      }
      catch (Exception ee)
      { }
      _dbAccess.releaseRepositoryConnection(conn);
    }
    return proCText;

  }

  // Update the original text of the Pro*C source file:
  public void updateProCText(int id, String sourceText) throws
      MigrationSQLException
  {
    ResultSet rs = null;
    Statement smt = null;
    Connection conn = null;
    boolean autoCommit = true;

    StringReader reader = new StringReader(sourceText);

    try
    {

      conn = _dbAccess.getRepositoryConnection();

      // The caller's auto-commit setting is saved and put back in the finally block, because the
      // connection goes back to a shared pool.
      autoCommit = conn.getAutoCommit();
      // Auto-commit must be off: the FOR UPDATE lock and the CLOB write have to stay in one
      // transaction until the commit below.
      conn.setAutoCommit(false);

      smt = conn.createStatement();
      rs = smt.executeQuery(
          "select code from om_pro_c_src_info" +
          "  where id = " + id +
          " for update ");
      // When no row matches id, nothing is written and nothing is committed.
      if (rs.next())
      {
        if (_dbAccess.isRepositoryOLite())
          ClobUtils.getInstance().setClob(conn, "om_pro_c_src_info", "code",
                                          "id", id, reader);
        else
        {
          oracle.sql.CLOB clob =
              ((oracle.jdbc.driver.OracleResultSet) rs).
              getClob(1);
          ClobUtils.getInstance().setClob(clob, reader);
        }
        conn.commit();
      }

    }
    catch (IOException ie)
    {
      System.out.println("" + ie.toString());
      try
      {
        if (conn != null)
          conn.rollback();
      }
      catch (SQLException re)
      { }
      throw new MigrationSQLException(ie.getMessage());
    }
    catch (SQLException se)
    {
      // Errors are printed, the pending changes are rolled back, and the error is thrown to the
      // caller.
      System.out.println("" + se.toString());
      try
      {
        if (conn != null)
          conn.rollback();
      }
      catch (SQLException re)
      { }
      throw new MigrationSQLException(se.getMessage());
    }
    finally
    {
      try
      {
        if (smt != null)
          smt.close();
      }
      catch (Exception e)
      { }
      try
      {
        // If getRepositoryConnection failed, conn is null here; the NullPointerException is
        // caught, and the release call below also receives null.
        conn.setAutoCommit(autoCommit);
      }
      catch (Exception e2)
      { }
      _dbAccess.releaseRepositoryConnection(conn);
    }
  }

  /**
   * Returns every 'USR' object, sorted by name without regard to case.
   */
  public final User[] getUsers() throws MigrationSQLException
  {
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    final Vector  vectorOfUsers = new Vector();
    Statement   stmt = null;
    Connection  conn = null;

    try
    {
      conn = dba.getRepositoryConnection();
      stmt = conn.createStatement();
      final ResultSet rs = stmt.executeQuery(
                "select OBJ_ID, OBJ_NAME" +
                " from OM_OBJ_INFO " +
                " where OBJ_TYPE = 'USR' order by UPPER(OBJ_NAME)");
     while (rs.next())
      {
        int    objectID   = rs.getInt("OBJ_ID");
        String objectName = rs.getString("OBJ_NAME");
        User user     = new User(objectID, objectName);
        vectorOfUsers.addElement(user);
       }
      rs.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(sResBundle.getString(
                ResConsts.ORACLEMODEL_USERINFOFAILURE) +
                e.getMessage());
    }
    User[] users = new User[vectorOfUsers.size()];

    int u = 0;
    for (final Enumeration e = vectorOfUsers.elements() ; e.hasMoreElements() ; u++){
      users[u] = (User) e.nextElement();
    }
    vectorOfUsers.removeAllElements();
    // On success the connection is released only after the array is built, which also covers the
    // path where the result set was closed earlier.
    dba.releaseRepositoryConnection(conn);
    return users;
  }

 //getUsers

  /**
   * Returns all tablespaces sorted by name without regard to case, each one built with the flag
   * set to true.
   */
  public final Tablespace[] getTablespaces() throws MigrationSQLException
  {
    final DatabaseAccess dba = _workbenchServer.getDatabaseAccess();
    final  Vector  vectorOfTablespaces = new Vector();
    Statement stmt = null;
    Connection conn = null;

    try
    {
      conn = dba.getRepositoryConnection();
      stmt = conn.createStatement();

      final ResultSet rs = stmt.executeQuery("select NAME from OM_TABLESPACES "+
                                             " order by UPPER(NAME)");

      while (rs.next())
      {
        String tablespaceName = rs.getString(1);
        Tablespace tablespace = new Tablespace(tablespaceName, true);
        vectorOfTablespaces.addElement(tablespace);
      }
      rs.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);

      throw new MigrationSQLException(sResBundle.getString(
                                      ResConsts.ORACLEMODEL_TABLESPACEINFOFAILURE) +
                                      e.getMessage());

    }
    Tablespace[] tablespaces = new Tablespace[vectorOfTablespaces.size()];

    int u = 0;
    for (final Enumeration e = vectorOfTablespaces.elements() ; e.hasMoreElements() ; u++){
      tablespaces[u] = (Tablespace) e.nextElement();
    }
    vectorOfTablespaces.removeAllElements();
    dba.releaseRepositoryConnection(conn);
    return tablespaces;

  }

 //getTablespaces



  /**
   * Remove this tablespace from metadata.
   */
  public final void removeTablespace(String tablespaceName) throws
      MigrationSQLException
  {
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    PreparedStatement stmt = null;
    Connection conn = null;

    try
    {
      conn = dba.getRepositoryConnection();
      stmt = conn.prepareStatement(
                "delete " +
                "from OM_TABLESPACES " +
                "where UPPER(NAME) = UPPER(?)");
      stmt.setString(1, tablespaceName);
      stmt.executeUpdate();
      stmt.close();
      // The delete is committed before dependents are updated, so the tablespace row is gone even
      // if _updateTablespaceDependents then throws.
      conn.commit();
      // Passing null as the new tablespace tells the dependents to drop their reference to it; the
      // cached state in _tsentityStates is not cleared here.
      _updateTablespaceDependents(conn, tablespaceName, null);
      dba.releaseRepositoryConnection(conn);
      conn            = null;
      stmt            = null;
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);

      throw new MigrationSQLException(sResBundle.getString(
                                      ResConsts.ORACLEMODEL_TABLESPACEREMOVEFAILURE) +
                                      e.getMessage());
    }

  }

 //removeTablespace

  /**
   * Returns the cached state when one exists, otherwise reads it from the table; it falls back to
   * 1 when there is no matching row or the read fails, and in those cases nothing is cached.
   */
  public final int getTablespaceState(String tablespaceName)
  {
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    int curState   = 1;
    PreparedStatement stmt = null;
    Connection conn = null;

    try
    {
      // The cache is keyed by the exact name, while the query below matches case exactly too,
      // unlike removeTablespace.
      final Integer cachedState = (Integer) _tsentityStates.get(tablespaceName);

      if (cachedState != null)
        return cachedState.intValue();

      conn = dba.getRepositoryConnection();
      stmt = conn.prepareStatement("select STATE from OM_TABLESPACES " +
                                   " where NAME = ?");
      stmt.setString(1, tablespaceName);
      ResultSet rs = stmt.executeQuery();
      if (rs.next())
      {
        curState = rs.getInt(1);
        _tsentityStates.put(tablespaceName, new Integer(curState));
      }
      rs.close();
      stmt.close();
      dba.releaseRepositoryConnection(conn);
      conn            = null;
      stmt            = null;
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      {
      }
      dba.releaseRepositoryConnection(conn);
    }
    catch (MigrationSQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);
    }
    return curState;

  }

 //getTablespaceState

  /**
   * The state number is written into the SQL text while the name is bound as a parameter; errors
   * are swallowed, so a failed update goes unnoticed.
   */
  public final void setTablespaceState(String tablespaceName, int state)
  {
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    PreparedStatement stmt = null;
    Connection conn = null;

    try
    {

      conn = dba.getRepositoryConnection();
      stmt = conn.prepareStatement(
                "update OM_TABLESPACES " +
                "set STATE = " + Integer.toString(state) +
                " where NAME = ?");
      stmt.setString(1, tablespaceName);
      // executeQuery is used to run an UPDATE, which some drivers reject; any such error ends up
      // in the silent catch blocks below.
      stmt.executeQuery();
      stmt.close();
      // The _tsentityStates cache is updated after the commit, so getTablespaceState returns the
      // new value.
      conn.commit();
      _tsentityStates.put(tablespaceName, new Integer(state));
      dba.releaseRepositoryConnection(conn);
      conn            = null;
      stmt            = null;

    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);

    }
    catch (MigrationSQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);

    }

  }

  /**
   * Returns the 'TBL' objects whose owner name equals the name of the object with id ownerID.
   */
  public final Table[] getTables(int ownerID) throws MigrationSQLException
  {
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    final   Vector  vectorOfTables = new Vector();
    Statement stmt = null;
    Connection conn = null;

    try
    {
      conn = dba.getRepositoryConnection();
      stmt = conn.createStatement();
      final ResultSet rs = stmt.executeQuery(""
                                       +
                                       " select a.obj_name, b.obj_name, "
                                       +
                                       "a.obj_id, a.description "
                                       +
                                       " from om_obj_info a, om_obj_info b "
                                       +
                                       " where a.obj_type = 'TBL' and b.obj_id = "
                                       +
                                       (new Integer(ownerID)).toString()
                                       +
                                       " and a.obj_owner = b.obj_name "
                                       +
                                       "order by UPPER(a.obj_name)");

      while (rs.next())
      {
        String tableName              = rs.getString(1);
        String tableOwnerName         = rs.getString(2);
        int    tableID                = rs.getInt(3);
        String tableRemarks           = rs.getString(4);

        Table tt = new Table(
            tableName,
            tableOwnerName,
            tableID,
            tableRemarks
            );
        vectorOfTables.addElement(tt);
      }
      rs.close();
      stmt.close();

    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(sResBundle.getString(
                                      ResConsts.ORACLEMODEL_TABLEINFOFAILURE) +
                                      e.getMessage());
    }

    Table[] tables = new Table[vectorOfTables.size()];
    int u = 0;
    for (final Enumeration e = vectorOfTables.elements() ; e.hasMoreElements() ; u++){
      tables[u] = (Table) e.nextElement();
    }
    vectorOfTables.removeAllElements();
    dba.releaseRepositoryConnection(conn);
    return tables;
  }

  /**
   * This method returns the ordered key columns of the index with the given
   * indexID, together with the index's table, source index number and
   * uniqueness.
   */
  public final IndexTableKeyColumns getIndexKeyColumns(int indexID) throws MigrationSQLException
  {
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    final Vector  vectorOfKeyColumns = new Vector();
    int tableID                      = -1;
    String tableName                 = new String();
    int srcIndNo                     = -1;
    boolean uniqueConstraint         = false;
    Statement stmt                   = null;
    Connection conn                  = null;

    try
    {
      conn = dba.getRepositoryConnection();
      stmt = conn.createStatement();
      final ResultSet rs = stmt.executeQuery("select i.table_name, i.table_id , i.src_indno,"+
          "            i.unique_flag, c.key_col_id, c.key_col_name "+
          " from  om_index_info i, om_idx_col_info c          "+
          " where i.index_id = " + indexID + " and   i.index_id = c.index_id   " +
          " and   i.src_indno = c.src_indno " +
          " order by c.key_col_id");

      // Each row repeats the index fields, so the values from the last row are the ones kept;
      // uniqueness holds only when unique_flag, after trimming, equals "UNIQUE".
      while (rs.next())
      {
        tableName                     = rs.getString(1);
        tableID                       = rs.getInt(2);
        srcIndNo                      = rs.getInt(3);
        String unique                 = rs.getString(4);
        if(unique != null && unique.trim().equals("UNIQUE"))
        {
          uniqueConstraint = true;
        }
        else
        {
          uniqueConstraint = false;
        }
        int columnID                  = rs.getInt(5);
        String columnName             = rs.getString(6);

        vectorOfKeyColumns.addElement(new KeyColumn
                                      (
            columnID,
            columnName
            ));
      }
      rs.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(sResBundle.getString(
                                      ResConsts.ORACLEMODEL_COLINFOFAILURE) +
                                      e.getMessage());
    }

    KeyColumn[] keyColumns = new KeyColumn[vectorOfKeyColumns.size()];

    int k = 0;
    for (final Enumeration e = vectorOfKeyColumns.elements() ; e.hasMoreElements() ; k++){
      keyColumns[k] = (KeyColumn) e.nextElement();
    }

    final TableKeyColumns tkc = new TableKeyColumns(tableID, tableName, keyColumns);
    IndexTableKeyColumns itkc = new IndexTableKeyColumns(tkc, srcIndNo, uniqueConstraint);
    vectorOfKeyColumns.removeAllElements();
    dba.releaseRepositoryConnection(conn);
    return itkc;
  }

  /**
   * This method returns the primary key and unique constraints owned by the
   * object with the given ID.
   */
  public final UniqueConstraint[] getUniqueConstraints(int tableID) throws MigrationSQLException
  {
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();

    final Vector vectorOfPrimaryKeys = new Vector();
    Statement stmt = null;
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      stmt = conn.createStatement();
      // DISTINCT removes duplicate rows that the join with om_prim_key_info produces when a key
      // has more than one row there.
      final ResultSet rs = stmt.executeQuery(" select distinct a.obj_name, "
                                       +
                                       "b.obj_name, a.obj_id, c.pk_uc "
                                       +
                                       "from  om_obj_info a, om_obj_info b, om_prim_key_info c "
                                       +
                                       " where a.obj_type = 'PRK'  and b.obj_id = "
                                       +
                                       (new Integer(tableID)).toString() +
                                       " and a.obj_owner = b.obj_name "
                                       + " and a.obj_id = c.pk_id "
                                       + " order by UPPER(a.obj_name)");

      while (rs.next())
      {
        String primaryKeyName = rs.getString(1);
        String tableName      = rs.getString(2);
        int primaryKeyID      = rs.getInt(3);
        boolean unique        = (rs.getInt(4)==1)?true:false;

        final UniqueConstraint pk = new UniqueConstraint(primaryKeyID, unique, primaryKeyName, tableName);
        vectorOfPrimaryKeys.addElement(pk);
      }
      rs.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(sResBundle.getString(
                                      ResConsts.ORACLEMODEL_COLINFOFAILURE) +
                                      e.getMessage());
    }
    final UniqueConstraint [] uniqueConstraints = new UniqueConstraint[vectorOfPrimaryKeys.size()];
    int u = 0;
    for (final Enumeration e = vectorOfPrimaryKeys.elements() ; e.hasMoreElements() ; u++){
      uniqueConstraints[u] = (UniqueConstraint) e.nextElement();
    }
    vectorOfPrimaryKeys.removeAllElements();
    dba.releaseRepositoryConnection(conn);
    return uniqueConstraints;
  }

  /*
   * The tablespace list
   */
  /**
   * List of all used table spaces.
   */
  /**
   * This holds TablespaceInfo entries added by insertTablespace in insertion order. Entries are
   * never removed here.
   */
  private Vector _tablespaceList = new Vector();

  /**
   * Maximum Length allowed for Oracle table and column names.
   */
  /**
   * These are the maximum object name lengths for each target kind. Any name-length check must use
   * the one that matches the destination.
   */
  private static int ORACLE_MAX_OBJECTNAME_LENGTH = 30;

  /**
   * Maximum Length allowed for Oracle Lite table and column names.
   */
  private static int ORACLE_LITE_MAX_OBJECTNAME_LENGTH = 50;

  /**
   * Returns the primary key columns for a given primary key corresponding
   * to a unique primary key id
   */
  public final TableKeyColumns getPrimaryKeyColumns(
      int pkId) throws MigrationSQLException {
    // Columns come back sorted by key_col_order, so the array index follows key position; for rows
    // with orders 1 and 2, fkarr[0] holds the order-1 column.
    DatabaseAccess dbaccess = _workbenchServer.getDatabaseAccess();
    Vector fkcolumns = new Vector();
    int tid=-1;
    String tname=new String();
    Statement stmt = null;
    ResultSet rs = null;
    Connection rcon = null;
    String query =
      "select p.table_id, t.obj_name, p.key_col_order, " +
      "       p.key_col_name " +
      "from  om_prim_key_info p, om_obj_info t " +
      "where p.pk_id = " + pkId + " and " +
      "  p.table_id = t.obj_id " +
      "order by p.key_col_order " ;
    try {
       rcon   = dbaccess.getRepositoryConnection();
       stmt   = rcon.createStatement();
       rs     = stmt.executeQuery(query);
       while (rs.next())
       {
         tid = rs.getInt(1);
         tname = rs.getString(2);
         int order = rs.getInt(3);
         String colname = rs.getString(4);
         KeyColumn key = new KeyColumn(order,colname);
         fkcolumns.addElement(key);
       }
       rs.close();
       stmt.close();
    }
    catch (SQLException s) {
      // Only the statement is closed here; the connection goes back through the DatabaseAccess
      // pool before the SQL error is wrapped with the localized column-info message.
      try { if( stmt != null ) stmt.close(); } catch (SQLException x) {}
          dbaccess.releaseRepositoryConnection(rcon);
      MigrationSQLException ms =
        new MigrationSQLException(sResBundle.getString(
            ResConsts.ORACLEMODEL_COLINFOFAILURE) +
        s.getMessage());
      throw ms;
    }

    KeyColumn[] fkarr = new KeyColumn[fkcolumns.size()];
    int i = 0 ;
    for (Enumeration e = fkcolumns.elements();e.hasMoreElements();i++)
    {
       fkarr[i] = (KeyColumn)e.nextElement();
    }
    TableKeyColumns tkeys = new TableKeyColumns(tid,tname,fkarr);

    // Every row repeats the same table id and name, so tid and tname hold the values from the last
    // row; an unknown pkId yields an empty column array with tid -1 and tname empty.
    fkcolumns.removeAllElements() ;

    dbaccess.releaseRepositoryConnection(rcon);
    return tkeys;

  }

  /**
   * Returns the foreign key columns for a given foreign key corresponding
   * to a unique foreign key id
   */
  public final ForeignKey getForeignKeyColumns(
     int fkid) throws MigrationSQLException {
    DatabaseAccess dbaccess  = _workbenchServer.getDatabaseAccess();
    Vector fkcolumns    = new Vector();
    Vector reffkcolumns = new Vector();
    int tid=-1,rtid=-1;
    String tname=new String(),rtname=new String();
    Statement stmt = null;
    ResultSet rs = null;
    Connection rcon = null;
    // Inner joins on both om_obj_info aliases mean a key whose table or referenced table has no
    // object row returns no rows and an empty ForeignKey rather than an error.
    String query =
      " select f.table_id, t.obj_name, f.key_col_order, " +
      "          f.key_col_name, f.ref_table_id, r.obj_name, " +
      "        f.ref_key_col_name " +
      "  from   om_forn_key_info f, om_obj_info t, om_obj_info r " +
      " where  f.fk_id = " + fkid +
      " and    f.table_id = t.obj_id     " +
      " and    f.ref_table_id = r.obj_id" +
      " order by f.key_col_order";
    try {
    rcon = dbaccess.getRepositoryConnection();
    stmt = rcon.createStatement();
    rs = stmt.executeQuery(query);
    while (rs.next())
    {
       tid = rs.getInt(1);
       tname = rs.getString(2);
       int order = rs.getInt(3);
       String colname = rs.getString(4);
       rtid = rs.getInt(5);
       rtname = rs.getString(6);
       String refcolname = rs.getString(7);

       KeyColumn key = new KeyColumn(order,colname);
       // The referenced column takes the local column's order, so index i of both arrays pairs a
       // referencing column with the column it points to.
       KeyColumn refkey = new KeyColumn(order,refcolname);
       fkcolumns.addElement(key);
       reffkcolumns.addElement(refkey);

    }
    rs.close();
    stmt.close();
    }
    catch (SQLException s) {
      try { if( stmt != null ) stmt.close(); } catch (SQLException x) {}
          dbaccess.releaseRepositoryConnection(rcon);
      MigrationSQLException ms =
        new MigrationSQLException(sResBundle.getString(
            ResConsts.ORACLEMODEL_COLINFOFAILURE) +
        s.getMessage());
      throw ms;
    }
    KeyColumn[] fkeys = new KeyColumn[fkcolumns.size()];
    int i = 0 ;
    for (Enumeration e = fkcolumns.elements();e.hasMoreElements();i++)
    {
       fkeys[i] = (KeyColumn)e.nextElement();
    }
    TableKeyColumns tfkeys = new TableKeyColumns(tid,tname,fkeys);

    KeyColumn[] refkeys = new KeyColumn[reffkcolumns.size()];
    i = 0 ;
    for (Enumeration e2 = reffkcolumns.elements();e2.hasMoreElements();i++)
    {
       refkeys[i] = (KeyColumn)e2.nextElement();
    }
    // With no rows, both sides keep id -1 and an empty name, so callers get two empty key lists
    // instead of null.
    TableKeyColumns trefkeys = new TableKeyColumns(rtid,rtname,refkeys);
    fkcolumns.removeAllElements() ;
    reffkcolumns.removeAllElements() ;

    dbaccess.releaseRepositoryConnection(rcon);
    return new ForeignKey(tfkeys,trefkeys);
  }

  /**
   * Returns an array of column objects for a given table corresponding
   * to the unique table id
   */
  public final Column[] getTableColumns(int tableid) throws MigrationSQLException
  {
    DatabaseAccess dbaccess = _workbenchServer.getDatabaseAccess();
    Vector columnv = new Vector();
    String columnname,usertype,defaultval,desc;
    int oratype,ordertype;
    Statement stmt = null;
    ResultSet rs = null;
    Connection rcon = null;
    // Columns are ordered by ORA_ORDER, so the returned array follows the destination column
    // order; a table id with no rows gives a zero-length array.
    String query =
    "select CHANGED_COL_NAME, USER_DATATYPE, SRC_DEFNM, " +
    "ORA_SCALE, ORA_LENGTH, COL_DESC " +
    " from OM_TBL_COL_INFO " +
    " where TABLE_ID = " + Integer.toString(tableid) +
    " order by ORA_ORDER";

    try {
       rcon = dbaccess.getRepositoryConnection();
       stmt = rcon.createStatement();
       rs = stmt.executeQuery(query);
       while (rs.next())
       {
    columnname = rs.getString(1);
    usertype = rs.getString(2);
    defaultval = rs.getString(3);
    // ORA_SCALE and ORA_LENGTH are read with getInt, so SQL NULL in either comes back as 0.
    oratype = rs.getInt(4);
    ordertype = rs.getInt(5);
    desc = rs.getString(6);
    columnv.addElement(new Column(columnname,usertype,defaultval,
          oratype,ordertype,desc));
       }
       rs.close();
       stmt.close();
    }
    catch (SQLException s) {
      try { if( stmt != null ) stmt.close(); } catch (SQLException x) {}
          dbaccess.releaseRepositoryConnection(rcon);
      MigrationSQLException ms =
        new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_COLINFOFAILURE) +
          s.getMessage());
      throw ms;
    }
    Column[] columns = new Column[columnv.size()];
    int i = 0 ;
    for (Enumeration e = columnv.elements();e.hasMoreElements();i++)
       columns[i] = (Column)e.nextElement();
    columnv.removeAllElements() ;
    dbaccess.releaseRepositoryConnection(rcon);
    return columns;

  }

  /**
   * Set the datatypes for array of columns of a table.
   */
  public final void setTableColumns(Column[] columns,
      int tableid) throws MigrationSQLException {

    DatabaseAccess dbaccess  = _workbenchServer.getDatabaseAccess();
    Connection rcon = null;
    PreparedStatement pstmt = null;
    // Each column is updated and committed on its own connection, so a failure partway leaves
    // earlier columns already saved; an empty array touches nothing.
    int nE = columns.length;
    for(int i = 0; i < nE; i++) {
      try {
     rcon = dbaccess.getRepositoryConnection();
     pstmt = rcon.prepareStatement(
        " update om_tbl_col_info " +
        " set user_datatype = ?, " +
        " src_defnm = ?, " +
        " ora_scale = ?, " +
        " ora_length = ? " +
        " where table_id =  ? " +
        " and changed_col_name = ?");

     // Null type or default strings are written as SQL NULL of type VARCHAR, because setString
     // cannot carry a typed null.
     String oratype = columns[i].oraType;
     if(oratype != null)
            pstmt.setString(1,oratype);
     else
            pstmt.setNull(1,java.sql.Types.VARCHAR);
     String dvalue = columns[i].oraDefault;
     if(dvalue != null)
          pstmt.setString(2,dvalue);
     else
          pstmt.setNull(2,java.sql.Types.VARCHAR);
     pstmt.setInt(3,columns[i].oraScale);
     pstmt.setInt(4,columns[i].oraPrecision);
     pstmt.setInt(5,tableid);
         // Rows are matched on the changed column name, so oraName must hold the name as stored in
         // CHANGED_COL_NAME or the update affects zero rows without any error.
         pstmt.setString(6,columns[i].oraName);
     pstmt.executeUpdate();
     pstmt.close();
      rcon.commit();
      dbaccess.releaseRepositoryConnection(rcon);
      }
     catch (SQLException s) {
       try { if( pstmt != null ) pstmt.close(); } catch (SQLException x) {}
       dbaccess.releaseRepositoryConnection(rcon);
           MigrationSQLException ms =
         new MigrationSQLException(
       sResBundle.getString(ResConsts.ORACLEMODEL_COLINFOFAILURE) +
             s.getMessage());
           throw ms;
     }
    }

  }

  /**
   * Truncate all the Oracle model information in the repository and
   * clear the related logs and caches.
   */
  public final void truncateOracleModel() throws MigrationSQLException
  {
    DatabaseAccess dbaccess    = _workbenchServer.getDatabaseAccess();
    Statement stmt   = null;
    Connection rcon  = null;
    String    deleteOrTruncateKeyword ;

    // Ensure all resources held by the collision manager
    // are cleared up.
    _colManager.clearHashTable();

    // Restore the max object name length of Oracle or Oracle Lite.
    int maxLength = ORACLE_MAX_OBJECTNAME_LENGTH;
    // The collision manager limit is reset on every truncate, since the destination may have
    // changed between Oracle (30) and Oracle Lite (50).
    if(this.isDestinationOLite())
      maxLength = ORACLE_LITE_MAX_OBJECTNAME_LENGTH;
  
    _colManager.setMaxObjectNameLengthAllowed(maxLength);

    // An Oracle Lite repository uses delete from instead of truncate table; the keyword ends in a
    // space so it joins directly with each table name.
    if(dbaccess.isRepositoryOLite()) {
      deleteOrTruncateKeyword = "delete from ";
    }
    else
    {
      deleteOrTruncateKeyword = "truncate table ";
    }
    // If the project id cannot be read, 0 is used and the log deletion below runs with project 0.
    int sourceProjectId = 0;
    try {
      sourceProjectId = _projectService.getProjectId();
    } catch (MigrationBadIdException e) {
      System.out.println("EXCEPTION: OracleModelImpl.truncateOracleModel()" + e.getMessage());
    }

    try {
      rcon   = dbaccess.getRepositoryConnection();
      stmt   = rcon.createStatement();
      // Delete the logs of the create and migration phases.
      _logService.deleteCreatePhaseLogs(sourceProjectId);
      _logService.deleteMigrationPhaseLogs(sourceProjectId);

      _logService.writeInfoLog(
          sResBundle.getString(ResConsts.TRUNCATING_ORACLEMODEL),
          0,
          1,
          0,
          Logging.SCHEMA_OBJ_NONE,
          0);
      // clear the tablespace list and cached statuses
      _tablespaceList.removeAllElements();
      // The in-memory caches and tree nodes are cleared before any repository table is emptied, so
      // even a failed SQL step leaves no stale cached state.
      clearMigrationEntityStatusCache();
      _projectService.removeAllDynamicTreeNodes(0);

      resetProCSourceCache();

      // delete All information from the Repository
      stmt.execute(deleteOrTruncateKeyword + " om_pro_c_src_info");

      stmt.execute(deleteOrTruncateKeyword + " om_obj_info");
      stmt.execute(deleteOrTruncateKeyword + " om_parameter_list");
      stmt.execute(deleteOrTruncateKeyword + " om_temptables");
      stmt.execute(deleteOrTruncateKeyword + " om_tablespaces");
      stmt.execute(deleteOrTruncateKeyword + " om_tablespace_details");
      stmt.execute(deleteOrTruncateKeyword + " om_user_info");
      stmt.execute(deleteOrTruncateKeyword + " om_role_info");
      stmt.execute(deleteOrTruncateKeyword + " om_role_user_info");
      stmt.execute(deleteOrTruncateKeyword + " om_role_priv");
      stmt.execute(deleteOrTruncateKeyword + " om_user_priv");
      stmt.execute(deleteOrTruncateKeyword + " om_tbl_info");
      stmt.execute(deleteOrTruncateKeyword + " om_tbl_col_info");
      stmt.execute(deleteOrTruncateKeyword + " om_def_info");
      stmt.execute(deleteOrTruncateKeyword + " om_check_info");
      stmt.execute(deleteOrTruncateKeyword + " om_index_info");
      stmt.execute(deleteOrTruncateKeyword + " om_idx_col_info ");
      stmt.execute(deleteOrTruncateKeyword + " om_sqltext_info");
      stmt.execute(deleteOrTruncateKeyword + " om_ddltext");
      stmt.execute(deleteOrTruncateKeyword + " om_datatype_info");
      stmt.execute(deleteOrTruncateKeyword + " om_ora_reserved_words");
      stmt.execute(deleteOrTruncateKeyword + " om_forn_key_info");
      stmt.execute(deleteOrTruncateKeyword + " om_prim_key_info");
      stmt.execute(deleteOrTruncateKeyword + " om_syn_info");
      stmt.execute(deleteOrTruncateKeyword + " om_seq_info");
      stmt.execute(deleteOrTruncateKeyword + " om_function_info");
      stmt.execute(deleteOrTruncateKeyword + " om_command_generator");
      stmt.execute(deleteOrTruncateKeyword + " om_control_generator");
      stmt.execute(deleteOrTruncateKeyword + " om_list_generator");
      stmt.execute(deleteOrTruncateKeyword + " om_statement_generator");
      stmt.execute(deleteOrTruncateKeyword + " om_all_user_info");
      stmt.execute(deleteOrTruncateKeyword + " om_all_tables_info");
      stmt.execute(deleteOrTruncateKeyword + " om_all_indexes_info");
      stmt.execute(deleteOrTruncateKeyword + " om_java_text");

      stmt.execute(deleteOrTruncateKeyword + " om_trigger_info");

      stmt.execute(deleteOrTruncateKeyword + " om_global_area_pkg");

      stmt.execute(deleteOrTruncateKeyword + " om_user_system_priv");
      stmt.execute(deleteOrTruncateKeyword + " om_src_oracle_syspriv_map");

      // After the clear, these three tables are reseeded with one placeholder row each, so they
      // are never left empty after a successful truncate.
      stmt.execute("insert into om_all_user_info values ('all'," +
          "'oracle',null,null,null,null,null)");
      stmt.execute("insert into om_all_tables_info values (0" +
          ",'null',null,null,null,null,null,null,null,null,null,null)");
      stmt.execute("insert into om_all_indexes_info values (0,0,0,0,null,null" +
          ",'null',null,null,null,null,null,null,null,null,null)");

      stmt.close();
      // One commit covers the deletes and the inserts; on a repository where truncate commits by
      // itself, only the inserts and any delete from statements wait for it.
      rcon.commit();
      // The connection is released here and cleared, so finally does not return it a second time
      // to DatabaseAccess.
      dbaccess.releaseRepositoryConnection(rcon);
      rcon = null;
      _logService.writeInfoLog(
          sResBundle.getString(ResConsts.ORACLEMODEL_TRUNCATED),
          0,
          1,
          0,
          Logging.SCHEMA_OBJ_NONE,
          0);

    } catch (SQLException s ) {
      System.out.println("EXCEPTION: OracleModelImpl.truncateOracleModel()" + s.getMessage());
      throw new MigrationSQLException(
       sResBundle.getString(ResConsts.ORACLEMODEL_TRUNCATIONERROR) +
       s.getMessage());
    } finally {
      // The finally block closes the statement and, on the error path, releases the connection.
      try { if( stmt != null ) stmt.close(); } catch (SQLException x) {}
      if( rcon != null ) dbaccess.releaseRepositoryConnection(rcon);
    }

  }

  /**
   * Cache of the migration status of migration entities, keyed by object id.
   */
  private Hashtable _entityStates = new Hashtable();

  /**
   * truncates all the tables in the oracle model.
   * @exception MigrationSQLException  a sql error occured.
   */
  public final void truncateRDBMSOracleModel() throws MigrationSQLException {
    /**
     * Check if truncation of Oracle Model is to be done.
     * If it is not required, mark it as done and return.
     */
    if (!(_projectService.isOracleModelTruncationRequired())) {
      // Marking truncation as done when it was not required lets later steps treat the model as
      // already cleared.
      _projectService.setOracleModelTruncationStatus(true);
      return;
    }

    DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    Connection conn = null;
    Statement stmt = null;
    String truncate_command = "truncate table ";
    int project_id = 0;

    // Collision state is reset and the name length limit is chosen from the destination type, 50
    // for Oracle Lite and 30 otherwise, before any object names are generated again.
    _colManager.clearHashTable();    
    if (isDestinationOLite()) {
      _colManager.setMaxObjectNameLengthAllowed(
                                    ORACLE_LITE_MAX_OBJECTNAME_LENGTH);
    }
    else {
      _colManager.setMaxObjectNameLengthAllowed(
                                    ORACLE_MAX_OBJECTNAME_LENGTH);
    }

    /*
    ** An Oracle Lite repository empties its tables with delete
    ** instead of truncate.
    */
    if (dba.isRepositoryOLite()) {
      // When the repository is Oracle Lite, each statement below becomes "delete from  <table>"
      // instead of "truncate table  <table>".
      truncate_command = "delete from ";
    }
    try {
      // A bad project id is only printed to standard output and truncation continues with
      // project_id left at 0; the id is not used by the statements that follow.
      project_id = _projectService.getProjectId();
    } catch (MigrationBadIdException ex) {
      System.out.println(
                        "EXCEPTION: OracleModelImpl.truncateOracleModel()"
                        + ex.getMessage());
    }
    try {
      conn = dba.getRepositoryConnection();
      stmt =  conn.createStatement();
      _logService.writeInfoLog(
            sResBundle.getString(ResConsts.TRUNCATING_ORACLEMODEL),
                0, 1, 0,
                Logging.SCHEMA_OBJ_NONE, 0);

      // The in-memory tablespace list and status caches are cleared before the tables are emptied,
      // so no cached value can refer to rows that are about to disappear.
      _tablespaceList.removeAllElements();
      clearMigrationEntityStatusCache();
      // Every om_obj_info row except the Pro*C source entries is removed, so the Pro*C model
      // survives this truncation and is cleared only by truncateProCOracleModel.
      stmt.execute("delete from "
                   + "om_obj_info where obj_type != '"
                   + PRO_C_SOURCE
                   + "'");
      
      stmt.execute(truncate_command + " om_parameter_list");
      stmt.execute(truncate_command + " om_temptables");
      stmt.execute(truncate_command + " om_tablespaces");
      stmt.execute(truncate_command + " om_tablespace_details");
      stmt.execute(truncate_command + " om_user_info");
      stmt.execute(truncate_command + " om_role_info");
      stmt.execute(truncate_command + " om_role_user_info");
      stmt.execute(truncate_command + " om_role_priv");
      stmt.execute(truncate_command + " om_user_priv");
      stmt.execute(truncate_command + " om_tbl_info");
      stmt.execute(truncate_command + " om_tbl_col_info");
      stmt.execute(truncate_command + " om_def_info");
      stmt.execute(truncate_command + " om_check_info");
      stmt.execute(truncate_command + " om_index_info");
      stmt.execute(truncate_command + " om_idx_col_info ");
      stmt.execute(truncate_command + " om_sqltext_info");
      stmt.execute(truncate_command + " om_ddltext");
      stmt.execute(truncate_command + " om_datatype_info");
      stmt.execute(truncate_command + " om_ora_reserved_words");
      stmt.execute(truncate_command + " om_forn_key_info");
      stmt.execute(truncate_command + " om_prim_key_info");
      stmt.execute(truncate_command + " om_syn_info");
      stmt.execute(truncate_command + " om_seq_info");
      stmt.execute(truncate_command + " om_function_info");
      stmt.execute(truncate_command + " om_command_generator");
      stmt.execute(truncate_command + " om_control_generator");
      stmt.execute(truncate_command + " om_list_generator");
      stmt.execute(truncate_command + " om_statement_generator");

      // These three tables are emptied here and refilled with a single placeholder row each at the
      // end of the method, so the refill must stay after these statements.
      stmt.execute(truncate_command + " om_all_user_info");
      stmt.execute(truncate_command + " om_all_tables_info");
      stmt.execute(truncate_command + " om_all_indexes_info");

      stmt.execute(truncate_command + " om_java_text");
      stmt.execute(truncate_command + " om_trigger_info");
      stmt.execute(truncate_command + " om_global_area_pkg");
      stmt.execute(truncate_command + " om_user_system_priv");
      stmt.execute(truncate_command + " om_src_oracle_syspriv_map");
      /*
      ** Re-insert the placeholder rows of the "all" tables.
      */
      stmt.execute("insert into "
            + "om_all_user_info values ('all','oracle',null,null,null,null,null)");
      stmt.execute("insert into "
      + "om_all_tables_info values (0,'null',null,null,null,null,null,null,null,null,null,null)");
      stmt.execute("insert into "
      + "om_all_indexes_info values (0,0,0,0,null,null,'null',null,null,null,null,null,null,null,null,null)");

      // The connection is released here and again in the finally block, so
      // releaseRepositoryConnection is reached twice on success.
      stmt.close();
      conn.commit();
      dba.releaseRepositoryConnection(conn);
      _logService.writeInfoLog(
        sResBundle.getString(ResConsts.ORACLEMODEL_TRUNCATED),
              0, 1, 0,
                              Logging.SCHEMA_OBJ_NONE, 0);

    } catch (java.sql.SQLException se) {
      System.out.println("EXCEPTION: OracleModelImpl.truncateOracleModel()" +
                          se.getMessage());
      throw new MigrationSQLException(
            sResBundle.getString(ResConsts.ORACLEMODEL_TRUNCATIONERROR)
             +se.getMessage());
    } finally {
      try {
        if (stmt != null) stmt.close();
      } catch (SQLException ex) { }
      dba.releaseRepositoryConnection(conn);
    }
  }

  /**
   * truncates the Pro*C source tables in the oracle model.
   * @exception MigrationSQLException  a sql error occured.
   */
  public final void truncateProCOracleModel() throws MigrationSQLException {
    /**
     * Check if truncation of Oracle Model is to be done.
     * If it is not required, mark it as done and return.
     */
    if (!(_projectService.isProCOracleModelTruncationRequired())) {
      // As in truncateRDBMSOracleModel, a skipped truncation still records its status as done.
      _projectService.setProCOracleModelTruncationStatus(true);
      return;
    }

    Connection conn = null;
    Statement stmt = null;
    int project_id = 0;
    DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();

    try {
      project_id = _projectService.getProjectId();
    } catch (MigrationBadIdException ex) {
      System.out.println(
                        "EXCEPTION: OracleModelImpl.truncateOracleModel()"
                        + ex.getMessage());
    }
    try {
      conn = dba.getRepositoryConnection();
      stmt =  conn.createStatement();
      _logService.writeInfoLog(
            sResBundle.getString(ResConsts.TRUNCATING_PRO_C_ORACLEMODEL),
                0, 1, 0,
                Logging.SCHEMA_OBJ_PRO_C, 0);

      clearMigrationEntityStatusCache();
      // Only Pro*C source entries are removed from om_obj_info, leaving the rest of the model
      // untouched.
      stmt.execute("delete from "
                   + "om_obj_info where obj_type = '"
                   + PRO_C_SOURCE
                   + "'");

      // An Oracle Lite repository empties this table with delete instead of truncate.
      stmt.execute((dba.isRepositoryOLite() ? "delete from " : "truncate table ")
                   + "om_pro_c_src_info");
      // The dynamic tree nodes and the Pro*C source cache are cleared after the rows are removed,
      // so nothing displayed or cached still points at deleted Pro*C entries.
      _projectService.removeAllDynamicTreeNodes(0);
      resetProCSourceCache();
      stmt.close();
      conn.commit();
      dba.releaseRepositoryConnection(conn);
      _logService.writeInfoLog(
        sResBundle.getString(ResConsts.PRO_C_ORACLEMODEL_TRUNCATED),
              0, 1, 0,
                              Logging.SCHEMA_OBJ_PRO_C, 0);

    } catch (java.sql.SQLException se) {
      System.out.println("EXCEPTION: OracleModelImpl.truncateProCOracleModel()" +
                          se.getMessage());
      throw new MigrationSQLException(
            sResBundle.getString(ResConsts.PRO_C_ORACLEMODEL_TRUNCATION_ERROR)
             +se.getMessage());
    } finally {
      try {
        if (stmt != null) stmt.close();
      } catch (SQLException ex) { }
      dba.releaseRepositoryConnection(conn);
    }
  }

  
  /**
   * Updates the migration status of the given entity in the oracle model.
   * @param objId is the id of the entity
   * @param migStatus  is the migration status of the entity to be set in
   * the oracle model.
   */
  public final void updateMigrationEntityStatus(
                                                Connection conn,
                                                int objId,
                                                int projectId,
                                                int migStatus) {

    PreparedStatement emstmt = null;
    try {
        String updateString = "UPDATE om_obj_info"
                              + " SET mig_status = ? "
                              + " WHERE project_id = ? and obj_id = ? " ;
    // The caller owns the connection; this method commits on it but never releases it.
    emstmt = conn.prepareStatement(updateString);
      emstmt.setInt(1, migStatus);
      emstmt.setInt(2,projectId);
      emstmt.setInt(3, objId);
      emstmt.executeUpdate();
      // The cached status for objId is removed once the update has run, so later reads go to the
      // repository.
      _entityStates.remove(new Integer(objId));
      emstmt.close();
      // Failures are only written to the debug log, so the caller cannot tell whether the status
      // was stored.
      conn.commit();
    } catch (SQLException ex) {
      try {
        if (emstmt != null) emstmt.close();
      } catch (SQLException se) { }
      _writeDebugLog("EXCEPTION :OracleModelImpl.updateMigrationEntityStatus() "
                     + ex.getMessage());
    }
  }

  /**
   * Method to clear the cache that holds the entity states.
   */
  public final void clearMigrationEntityStatusCache() {
    _entityStates.clear();
    _tsentityStates.clear();
  }

  
  /**
   * Clear the cache and set the status to mapped for every entity.
   */
  public final void setMigrationEntityStatusToMapped() {
    Statement estmt = null;
        Connection con = null;
    try {
          con = _dbAccess.getRepositoryConnection();
      // Status 1 is set for every row in om_obj_info regardless of project. This matches the
      // default getMigrationEntityStatus returns when no row is found.
      String query = "UPDATE om_obj_info SET mig_status = 1";
          estmt = con.createStatement();
          estmt.executeUpdate(query);
          estmt.close();
          estmt = null;
      // The cache is cleared after the update so later reads go to the repository and see the new
      // status.
      clearMigrationEntityStatusCache();
    } catch (SQLException ex) {
      _writeDebugLog("EXCEPTION :OracleModelImpl.updateMigrationEntityStatus() "
                     + ex.getMessage());
    } catch (MigrationSQLException mex) {
      _writeDebugLog("EXCEPTION :OracleModelImpl.updateMigrationEntityStatus() "
                     + mex.getMessage());
    } finally {
          try {
            if (estmt != null) estmt.close();
          } catch (SQLException ex1) { }
          _dbAccess.releaseRepositoryConnection(con);
    }
  }

  /**
   * Method to get the migration status of a migration entity.
   * @param objId is the id of the object for which migration status has to
   * be fetched.
   * @return the migration status of the entity
   */
  public final int getMigrationEntityStatus(
                                            int objId,
                                            int projectId,
                                            String objType) {
    Statement estmt = null;
    Connection con = null;
    int migStatus=1;

    try {
      Integer intObjId = new Integer(objId);
      // The cache is keyed only by object id, so a cached status is returned even when projectId
      // or objType differ from the call that filled it.
      Integer statusValue = (Integer)(_entityStates.get(intObjId));
      if (statusValue != null) {
        return statusValue.intValue();
      }

      con = _dbAccess.getRepositoryConnection();
      String getMigrationStatus = " SELECT o.mig_status"
                                  + " from om_obj_info o"
                                  + " WHERE  o.project_id = "
                                  + Integer.toString(projectId)
                                  + " AND    o.obj_id     = "
                                  + Integer.toString(objId)
                                  + " AND    o.obj_type   = ?";

      PreparedStatement pstmt = con.prepareStatement(getMigrationStatus);
      estmt = pstmt;
      pstmt.setString(1, objType);
      ResultSet rs = pstmt.executeQuery();

      // When no row matches, nothing is cached and 1 is returned, so the query runs again on every
      // call for that object.
      if (rs.next()) {
        migStatus = rs.getInt(1);
        _entityStates.put(intObjId, new Integer(migStatus));
      }
      estmt.close();

      _dbAccess.releaseRepositoryConnection(con);
    } catch (SQLException se) {
      try {
        if (estmt != null) estmt.close();
      } catch (SQLException ex1) { }
      _dbAccess.releaseRepositoryConnection(con);
      _writeDebugLog("EXCEPTION :OracleModelImpl.updateMigrationEntityStatus() "
                     + se.getMessage());
    } catch (MigrationSQLException mex) {
      try {
        if (estmt != null) estmt.close();
      } catch (SQLException ex1) { }
      // On failure the default 1 is returned, just as when no row exists.
      _dbAccess.releaseRepositoryConnection(con);
      _writeDebugLog("EXCEPTION :OracleModelImpl.updateMigrationEntityStatus() "
                     + mex.getMessage());
    }
    return migStatus;
  }

  /**
   * Method to update the check constraint text.
   * @param checkId  the id of the constraint in the oracle model
   * @param text  is the text of the check constraint to be set to.
   */
  public final void updateCheckConstraintText(int checkId, String text) {
    Connection con = null;
    try {
      con = _dbAccess.getRepositoryConnection();
      
      // The check constraint id selects the row in om_check_info whose ora_check_text is replaced.
      _updateOracleModelTable(con,
                              checkId,
                              text,
                              "om_check_info",
                              "ora_check_text",
                              "check_id");

      _dbAccess.releaseRepositoryConnection(con);
    } catch (MigrationSQLException mex) {
      _dbAccess.releaseRepositoryConnection(con);
    }
  }

  /**
   * Method to update the check constraint text.
   * @param checkId  the id of the constraint in the oracle model
   * @param text  is the text of the check constraint to be set to.
   * @param con  is the database connection that is used currently
   */
  public final void updateCheckConstraintText(int checkId,
                                              String text,
                                              Connection con) {
    _updateOracleModelTable(con,
                            checkId,
                            text,
                            "om_check_info",
                            "ora_check_text",
                            "check_id");
  }

  /**
   * Updates the stored text of an object in the oracle model.
   * @param objId   is the id of the object whose text has to be updated.
   * @param text  is the text to be set to.
   */
  public final void updateOracleModelText(int objId, String text) {
    Connection conn = null;
    try {
      conn = _dbAccess.getRepositoryConnection();
      updateOracleModelText(objId, text, conn);
      _dbAccess.releaseRepositoryConnection(conn);
    } catch (MigrationSQLException mse) {
      _dbAccess.releaseRepositoryConnection(conn);
    }
  }

  /**
   * updates the stored text of an object in the oracle model.
   * @param objId   is the id of the object whose text has to be updated.
   * @param text  is the text to be set to.
   * @param conn  is the database connection that is currently used.
   */
  public final void updateOracleModelText(int objId, String text,
                  Connection conn) {

    Statement stmt = null;
    Statement subStmt = null;
    ResultSet objTypes = null;
    PreparedStatement pstmt = null;
    String updateString = null;
    String objType = "";
    String tableName = "";
    String objOwner = "";
    ResultSet rs = null;

    /*
    ** For an Oracle Lite destination, trigger and stored procedure
    ** text is always kept in om_java_text.
    */
    boolean  isDestinationOLite = isDestinationOLite();
    try {
      stmt = conn.createStatement();
      subStmt = conn.createStatement();
      objTypes = stmt.executeQuery(
                                " select distinct obj_type  from "
                                + "om_obj_info where obj_id ="
                                + objId);

      // An object id can carry several types; the last type read decides which table is updated
      // below, and tableName and objOwner are only looked up.
      while (objTypes.next()) {
        objType = objTypes.getString(1);
        /**
         *Get Trigger specific info
         */
        if (objType.equalsIgnoreCase("TRI")) {
          rs = subStmt.executeQuery(
                  "select table_name from "
                  + "om_trigger_info where trig_id = "
                  + objId);
          
          if (rs.next()) {
            tableName = rs.getString(1);
          }
          rs.close();
        } else if (objType.equalsIgnoreCase("SPR")) {
          rs = subStmt.executeQuery("select obj_owner from om_obj_info where obj_id = " + objId);
          if (rs.next()) {
            objOwner = rs.getString(1);
          }
          rs.close();
        }
      }
      stmt.close();
      subStmt.close();
      /**
       * Trigger and stored procedure text goes to om_java_text when it is
       * Java, any other text goes to om_sqltext_info.
       */
      if (isDestinationOLite) {
        if (objType.equalsIgnoreCase("SPR") ||
            objType.equalsIgnoreCase("TRI")) {
          updateString = "UPDATE  om_java_text"
                          + " SET text = ? WHERE id = ? ";
        } else {
          updateString = "UPDATE om_sqltext_info"
                          + " SET text = ? WHERE id = ? ";
        }
      } else {
        if (getProcedureLanguage().equalsIgnoreCase(
                                                OracleModel.JAVAPROC)
            && (objType.equalsIgnoreCase("SPR") ||
                objType.equalsIgnoreCase("TRI"))) {
          updateString = "UPDATE  om_java_text"
                          + " SET text = ? WHERE id = ? ";
        } else {
          updateString = "UPDATE om_sqltext_info"
                          + " SET text = ? WHERE id = ? ";
        }
      }
      pstmt = conn.prepareStatement(updateString);
      // The text is stored as a byte stream using the platform default charset. The stream length
      // must be the byte count, not the character count, since these differ for multibyte text.
      byte[] bytes = text.getBytes();
      pstmt.setBinaryStream(
            1, new ByteArrayInputStream(text.getBytes()),
            bytes.length);
      pstmt.setInt(2, objId);
      pstmt.executeUpdate();
      pstmt.close();
      // This commits on the caller's connection and does not release it. On SQL failure the
      // statements are closed and the error is only logged.
      conn.commit();
    } catch (SQLException ex) {
      try {
        if (pstmt != null) pstmt.close();
      } catch (SQLException se) { }
      try {
        if (stmt != null) stmt.close();
      } catch (SQLException se) { }
      try {
        if (subStmt != null) subStmt.close();
      } catch (SQLException se1) { }
      _writeDebugLog("EXCEPTION :OracleModelImpl.updateOracleModelText() "
                     + ex.getMessage());
    }
  }

  /**
   * updates publish text
   * @param objectId   is the id of the object whose publish text has to be updated.
   * @param sno  is the sequence number of the text row.
   * @param text  is the text to be set to.
   */
  public final void updatePublishText(int objectId, int sno, String text) {
    Statement stmt = null;
    Connection conn = null;
    PreparedStatement pstmt = null;
    try {
      conn = _dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();
      String updateString = "";
      updateString = "UPDATE om_sqltext_info"
                     + " SET text = ? WHERE id = ?  and sno = ? ";
      pstmt = conn.prepareStatement(updateString);
      byte[] bytes = text.getBytes();
      pstmt.setBinaryStream(1,
            new ByteArrayInputStream(text.getBytes()),
            bytes.length);
      pstmt.setInt(2, objectId);
      pstmt.setInt(3, sno);
      pstmt.executeUpdate();
      pstmt.close();
      conn.commit();
    } catch (SQLException ex) {
      _writeDebugLog("EXCEPTION :OracleModelImpl.updatePublishText() "
                     + ex.getMessage());
    } catch (MigrationSQLException mex) {
      _writeDebugLog("EXCEPTION :OracleModelImpl.updatePublishText() "
                     + mex.getMessage());
    } finally {
      try {
        if (pstmt != null) pstmt.close();
      } catch (SQLException se) { }
      _dbAccess.releaseRepositoryConnection(conn);
    }
  }

  /**
   * Gets the unique id inside the destination database.
   * @param conn the database connection.
   * @param srcId  the id of the entity in the source database.
   * @param srcDbId is the id of the source database.
   * @return the unique id inside the destination database.
   */
  public final int getUniqueId(Connection conn, int srcId, int srcDbId) {
    Statement ostmt = null;
    ResultSet rs = null;
    int id = 0;
    int rCount = 0;

    try {
      ostmt = conn.createStatement();
      rs = ostmt.executeQuery(" SELECT obj_id "
                             + " FROM om_obj_info "
                             + " WHERE src_id = " + srcId
                             + " AND src_db_id = " + srcDbId);

      while (rs.next()) {
        id = rs.getInt(1);
        rCount++;
      }
      rs.close();
      ostmt.close();
    } catch (SQLException se) {
      try {
        if (ostmt != null) ostmt.close();
      } catch (SQLException ex1) { }
      _writeDebugLog("EXCEPTION :OracleModelImpl.getUniqueId() "
                     + se.getMessage());
    }
    // If more than one row matches, 0 is returned instead of an arbitrary id. For example, two
    // rows give rCount 2 and the result 0; no match also gives 0.
    return rCount>1?0:id;
  }

  /**
   * gets the unique id inside the destination database.
   * @param srcId the id of the entity inside source database
   * @param srcDbId  the id of the source database.
   * @return the uqniue id inside the destination database.
   */
  public final int getUniqueId(int srcId,
                               int srcDbId,
                               String oType,
                               TypeMappings fTypeMap) {
    int oua = -1;
    int ouid = -1;

    // The source type is first mapped to its Oracle type, and the stored id is looked up under
    // that type.
    String oracleType = fTypeMap.getOracleType(oType);
    
    try  {
      ouid =  _retrieveStoredOUID(srcId,srcDbId,oracleType);
    } catch (MigrationSQLException mse) {
      // logs the error and returns -1
      _writeDebugLog("EXCEPTION : OracleModelImpl.getUniqueId():"
        + mse.toString());
      // -1 tells the caller that the lookup failed, which is distinct from the 0 that the other
      // getUniqueId overload returns.
      ouid=-1;
    }
    return ouid;
  }

  /**
   * get the table owner.
   * @param originaId  the id of the original object
   * @param sourceDbId  the id of the source database.
   * @return  the name of the owner.
   */
  public final String getTableOwner(int originaId, int sourceDbId) {
    Connection conn = null;
    Statement ostmt = null;
    ResultSet rs = null;
    int ownerId = -1;
    // "<????>" is returned when no owner row is found or any error occurs.
    String ownerName = "<????>";

    try {
      conn = _dbAccess.getRepositoryConnection();
      // The stored id is looked up with type "TBL", so only table entries are matched.
      int tableId =  _retrieveStoredOUID(originaId,sourceDbId,"TBL");
      ostmt = conn.createStatement();
      String sql = " select obj_owner from om_obj_info where obj_id = "
                   + Integer.toString(tableId);
      rs = ostmt.executeQuery(sql);
      if (rs.next()) {
        ownerName = rs.getString(1);
      }
      rs.close();
      ostmt.close();
      _dbAccess.releaseRepositoryConnection(conn);
    } catch (SQLException se) {
      try {
        if (ostmt != null) ostmt.close();
      } catch (SQLException ex1) { }

      _dbAccess.releaseRepositoryConnection(conn);
      _writeDebugLog("EXCEPTION : OracleModelImpl.getTableOwner():"
                     + se.toString());
    }  catch (MigrationSQLException mse) {
      try {
        if (ostmt != null) ostmt.close();
      } catch (SQLException ex1) { }

      _dbAccess.releaseRepositoryConnection(conn);
      _writeDebugLog("EXCEPTION : OracleModelImpl.getTableOwner():"
                     + mse.toString());
    }
    return ownerName;
  }

  
  public final TableInfo getTableMigrationStatus(int srcId, int srcDbId)
  {
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    TableInfo table = null;
    int tableId = -1;

    try
    {
      conn = _dbAccess.getRepositoryConnection();
      // This resolves the source database and object id to the repository's own object id, which
      // is what om_obj_info and om_tbl_col_info are keyed by.
      tableId = _retrieveStoredOUID(srcId,srcDbId, "TBL");
      String tableSql = " select obj_name, src_obj_name, mig_status from om_obj_info " +
	                    " where obj_id = " +
                          Integer.toString(tableId);
      stmt = conn.createStatement();
      rs = stmt.executeQuery(tableSql);
      if (rs.next())
      {
        String ds_obj = rs.getString(1);
        String src_obj = rs.getString(2);
        int status = rs.getInt(3);
        table = new TableInfo(src_obj,ds_obj,status);
      }

      // Columns are appended to the TableInfo built from the first query, in ora_order order.
      Vector v_column = table.getColumnInfo();
      Column column = null;
      String sql = " select col_name, changed_col_name " +
  	               " from om_tbl_col_info " +
                   " where table_id = " +
                       Integer.toString(tableId) +
                   " order by ora_order ";
      // The statement is reused, so executing this query closes the previous result set.
      rs = stmt.executeQuery(sql);
      while (rs.next())
      {
        String col_name = rs.getString(1);
        String ds_col_name = rs.getString(2);
        column = new Column(col_name, ds_col_name);
        v_column.addElement(column);
      }

      rs.close();
      stmt.close();
      _dbAccess.releaseRepositoryConnection(conn);
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch (SQLException se){}
      _dbAccess.releaseRepositoryConnection(conn);
      _writeDebugLog("EXCEPTION : OracleModelImpl.getTableMigrationStatus():" + e.toString());
    }
    catch(MigrationSQLException me)
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch (SQLException se){}
      _dbAccess.releaseRepositoryConnection(conn);
      _writeDebugLog("EXCEPTION : OracleModelImpl.getTableMigrationStatus():" + me.toString());
    }
    return table;
  }

  public final void insertTablespace(int odb_id,
                                     String name, // raw tablespace name
                                     int size,
                                     String ownerName,
                                     int dodb_id)
  throws MigrationSQLException
  {
    // This always requests a compliant tablespace name derived from the owner's compliant user
    // name.
    insertTablespace( odb_id, name, size, ownerName, dodb_id, true );
  }

  public final void insertTablespace(int srcDbId,
                                     String name,   // raw tablespace name
                                     int size,
                                     String ownerName,
                                     int destDbId,
                                     boolean compliantUserName)
  throws MigrationSQLException
  {
    // Oracle Lite is not supported
    if (isDestinationOLite() == true)
      throw new MigrationSQLException("EXCEPTION: OracleModelImpl.insertTablespace(): " +
        "Oracle8i Lite does not support tablespaces !");

    Vector ts_DF_AttributeList = new Vector();
    VbogTablespaceAttributes ts_attr = null;

    // Get compliant tablespace name
    String ts_name = name;

    // The two-argument overloads always pass true here. With false, the raw name is used unchanged
    // as the destination tablespace name and the file name stem.
    if ( compliantUserName )
    {
      ts_name = _colManager.compliantTablespaceName( destDbId,
                                                     srcDbId,
                                                     name,
						     _colManager.compliantUserName( ownerName ) );
    }

    // Set general tablespace attributes
    ts_attr = new VbogTablespaceAttributes();
    ts_attr.name = ts_name;
    ts_attr.bLocal = true;
    ts_attr.m_bAutoSegmentMgmt = false;

    // Set the size of each datafile based on how large the tablespace is.
    String logical_dir = _prefService.getGeneralPref("DATAFILE_DIR");
    // When no DATAFILE_DIR preference is set, data file names carry no directory prefix.
    String dir = (logical_dir == null) ? "" : logical_dir + File.separator;

    VbogTablespaceDatafileAttributes df_attr = null;
    int df_counter = 0;
    // This is the largest size given to any one data file. Every file also auto-extends by the
    // same increment, so this caps only the initial size.
    int maxDFSize = 2000;

    // A size over maxDFSize is split into numbered files of maxDFSize each, and the last file
    // holds the remainder. For example, a size of 4500 gives ts0.dbf and ts1.dbf at 2000 each and
    // ts2.dbf at 500. A size of exactly 2000 is not split; it falls through to the single,
    // unnumbered file.
    if (size > maxDFSize)
    {
      // Split into numbered data files of maxDFSize; the last one holds the rest
      while(size > maxDFSize)
      {
        df_attr = new VbogTablespaceDatafileAttributes();
        df_attr.name = dir + ts_name + (df_counter++) + ".dbf";
        size = size - maxDFSize;
        df_attr.size = maxDFSize;
        df_attr.sizeUnit = 4;
        df_attr.bAutoExtend = true;
        df_attr.increment = 2;
        df_attr.incrementUnit = 4;
        ts_DF_AttributeList.addElement(df_attr);
      }

      // Create last data file
      df_attr = new VbogTablespaceDatafileAttributes();
      df_attr.name = dir + ts_name + (df_counter++) + ".dbf";
      df_attr.size = size;
      df_attr.sizeUnit = 4;
      df_attr.bAutoExtend = true;
      df_attr.increment = 2;
      df_attr.incrementUnit = 4;
      ts_DF_AttributeList.addElement(df_attr);
    }
    else
    {
      // A single, unnumbered data file
      df_attr = new VbogTablespaceDatafileAttributes();
      df_attr.name = dir + ts_name + ".dbf";
      df_attr.size = size;
      df_attr.sizeUnit = 4;
      df_attr.bAutoExtend = true;
      df_attr.increment = 2;
      df_attr.incrementUnit = 4;
      ts_DF_AttributeList.addElement(df_attr);
    }

    try
    {
      // Create tablespace
      MtgTablespaceImpl tablespace = new MtgTablespaceImpl(ts_attr, ts_DF_AttributeList);
      // The tablespace mapping is recorded only after updateDataSource succeeds. A failed create
      // therefore leaves no TablespaceInfo entry, and the Vbo exception is rethrown as a
      // MigrationSQLException.
      tablespace.updateDataSource(false);

      // Record tablespace mapping
      TablespaceInfo tablespaceInfo = new TablespaceInfo(srcDbId, name, ts_name);
      // This entry maps the source database id and raw tablespace name to the compliant name.
      // Repeated calls for the same tablespace add further entries.
      _tablespaceList.addElement(tablespaceInfo);

      _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_TABLESPACE_SUCCESS) + name, Logging.SCHEMA_OBJ_TABLESPACES, 0);
    }
    catch (VboInsufficientInitException e)
    {
      _writeDebugLog("EXCEPTION : OracleModelImpl.insertTablespaces(): " + e.toString());
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_TABLESPACE_FAILURE) + name + "; " + e.toString(), Logging.SCHEMA_OBJ_TABLESPACES, 0);
      throw new MigrationSQLException(e.toString());
    }
    catch (VboValidateException e)
    {
      _writeDebugLog("EXCEPTION : OracleModelImpl.insertTablespaces(): " + e.toString());
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_TABLESPACE_FAILURE) + name + "; " + e.toString(), Logging.SCHEMA_OBJ_TABLESPACES, 0);
      throw new MigrationSQLException(e.toString());
    }
    catch (VboDataSourceUpdateException e)
    {
      _writeDebugLog("EXCEPTION : OracleModelImpl.insertTablespaces(): " + e.toString());
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_TABLESPACE_FAILURE) + name + "; " + e.toString(), Logging.SCHEMA_OBJ_TABLESPACES, 0);
      throw new MigrationSQLException(e.toString());
    }
  }

  // ********************************************************************
  // Name: insertUser()
  // Input: String name, int prereq object id, int source db id, int dest db id
  // Return Type: int
  // Description: Inserts a new user unless a user with the compliant name
  //              already exists; records a name change if the name was altered
  // ********************************************************************

  public final int insertUser( String name,
			       int optId,           // Prereq object id
			       int sdb_id,          // Source database id
			       int dodb_id)         // Destination database id
    throws MigrationSQLException
  {
    Connection conn = null;
    Statement stmt = null;
    int nextUID = -1;

    String comp_name = "";
    String tmp_name = "";
    try
    {
      conn = _dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();

      // Check for compliance, get compliant user name
      comp_name = _colManager.compliantUserName(name);

      // If user already exists, ignore
      if (_userExists(conn, comp_name) == false)
      {
        // A UID is allocated only when a new user is inserted.
        nextUID = getOracleUID();

        _insertUserInfo(conn, comp_name, nextUID );

        _insertObjInfo( conn,
                        nextUID,
			comp_name,
                        OracleModel.USER,
                        name,
                        name,
                        optId,
                        sdb_id,
                        dodb_id,
                        1 );

	// Record renaming due to name changed
	if (comp_name.equalsIgnoreCase(name) == false)
	{
	  _dependencyManager.addNameChange(dodb_id,
					   nextUID,
					   "USRNAM",
					   comp_name,
					   name);
	}

	_writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_USER_SUCCESS) +
                              getSrcDatabaseName(sdb_id) + "." + name,
                              Logging.SCHEMA_OBJ_USERS,
                              nextUID );
      }

      _dbAccess.releaseRepositoryConnection(conn);
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(conn);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_USER_FAILURE) + getSrcDatabaseName(sdb_id) + "." + name
                     + "." + name + ";" + me.toString(),
                     Logging.SCHEMA_OBJ_USERS,
                     nextUID );
      throw me;
    }
    catch (SQLException e)
    {
      _dbAccess.releaseRepositoryConnection(conn);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_USER_FAILURE) + getSrcDatabaseName(sdb_id) + "." + name
                     + ";" + e.toString(),
                     Logging.SCHEMA_OBJ_USERS,
                     nextUID );
    }

    // Returns UID of the inserted user, or -1 if the user already exists or an SQL error occurred
    return nextUID;
  }

  public final int insertRole(Vector srcSysPriv,
                              Vector roleGrantees,
                              String name,       // raw role name
                              String owner,
                              int optId,
                              int sdb_id,
                              int dodb_id,
                              TypeMappings mappings)
    throws MigrationSQLException
  {
    int roleid = -1;
        
    Connection conn = null;

    String roleName;

    try
    {
      conn = _dbAccess.getRepositoryConnection();

      // The id is allocated before naming because compliantRoleName takes the role id. This id is
      // also the key for the om_obj_info row and the return value.
      roleid = getOracleUID();

      // Handle PUBLIC role, no renaming for this role
      if (name.toUpperCase().equals("PUBLIC"))
      {
        roleName = "PUBLIC";
      }
      else
      {
        // Check for compliance, get compliant role name
        roleName = _colManager.compliantRoleName( dodb_id, roleid, name, _colManager.compliantUserName( owner ) );
      }

      _insertRoleInfo( conn, roleid, roleName );

      // Create new object for role
      _insertObjInfo( conn,
                      roleid,
                      roleName,
                      OracleModel.ROLE,
                      "system",
                      name,
                      optId,
                      sdb_id,
                      dodb_id,
                      1 );

      for (Enumeration sysprivEnum = srcSysPriv.elements(); sysprivEnum.hasMoreElements(); )
      {
	PrivInfo privi = (PrivInfo) sysprivEnum.nextElement();

        // Get dest oracle id of the object the privilege refers to
	int destOwnerId = getUniqueId( privi.getObjId(), privi.getDbId(), privi.getObjType(), mappings );

        // A privilege whose target object has no destination id (-1) is skipped without any log
        // entry.
        if (destOwnerId != -1)
        {
          _insertRolePrivileges( conn,
                                 roleName,
                                 privi.getPrivAction(),
                                 privi.getPrivType(),
                                 destOwnerId,
                                 OracleModel.ROLE,
                                 privi.getColumnGrant() );
	}
      }

      for (Enumeration granteeEnum = roleGrantees.elements(); granteeEnum.hasMoreElements(); )
      {
	PrivInfo privi = (PrivInfo) granteeEnum.nextElement();
	String role = "";
	int oid = 0;
	String name2 = privi.getGrantee();
	boolean grant = privi.getGrantyn();
	role = roleName;

        // NOTE: Assume that user exists on destination side
        _insertRoleUserInfo( conn, role, _colManager.compliantUserName( name2 ), grant );
      }

      _dbAccess.releaseRepositoryConnection(conn);
      _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_ROLE_SUCCESS) + getSrcDatabaseName(sdb_id) + "." + owner + "." + name,
                            Logging.SCHEMA_OBJ_ROLE,
                            roleid);
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(conn);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_ROLE_FAILURE) +
                     getSrcDatabaseName(sdb_id) + "." + owner + "." + name + ";" + me.toString(),
                     Logging.SCHEMA_OBJ_ROLE,
                     roleid );
      // The original exception is wrapped in a new MigrationSQLException carrying only its text.
      throw new MigrationSQLException(me.toString());
    }

    return roleid;
  }

  public final int insertTable(Vector m_table_column,
                               int optId,
                               int sdb_id,
                               String name,  // raw table name
                               String srcName,
                               String owner, // raw owner name
                               String oss_status,
                               int dodb_id)
    throws MigrationSQLException
  {
    // This overload passes no tablespace, so the table is recorded without a tablespace name.
    return insertTable( m_table_column,
                        optId,
                        sdb_id,
                        name,
                        srcName,
                        null,
                        owner,
                        oss_status,
                        dodb_id );
  }

  public final int insertTable(Vector m_table_column,
                               int optId,
                               int sdb_id,
                               String name,  // raw table name
                               String srcName,
                               String tblspace, // raw tablespace name
                               String owner, // raw owner name
                               String oss_status,
                               int dodb_id)
    throws MigrationSQLException
  {
    // The tablespace database defaults to -1, which means the source database is used.
    return insertTable( m_table_column,
                        optId,
                        sdb_id,
                        name,
                        srcName,
                        tblspace,
                        -1,
                        owner,
                        oss_status,
                        dodb_id );
  }

  public final int insertTable(Vector m_table_column,
                               int optId,
                               int sdb_id,
                               String name,  // raw table name
                               String srcName,
                               String tblspace, // raw tablespace name
			       int tblspace_dbid, // database of tablespace
                               String owner, // raw owner name
                               String oss_status,
                               int dodb_id)   // destin db id
    throws MigrationSQLException
  {
    // The objPropName defaults to null.
    return insertTable( m_table_column,
                        optId,
                        sdb_id,
                        name,
                        srcName,
                        tblspace,
                        tblspace_dbid,
                        owner,
                        oss_status,
                        dodb_id,
                        null );
  }

  public final int insertTable(Vector m_table_column,
                               int optId,
                               int sdb_id,
                               String name,  // raw table name
                               String srcName,
                               String tblspace, // raw tablespace name
			       int tblspace_dbid, // database of tablespace, -1 for sdb_id
                               String owner, // raw owner name
                               String oss_status,
                               int dodb_id, // destin db id
                               String objPropName
				)
  throws MigrationSQLException
  {
    Connection conn = null;

    int nextUID = -1;

    try
    {
      String ds_table_name;
      String dst_owner;
      String table_owner;

      dst_owner = _colManager.compliantUserName( owner );

      conn = _dbAccess.getRepositoryConnection();

      // The UID is taken before the compliant table name, because compliantTableName receives it.
      // The same id keys the column rows, the om_obj_info row and the table info.
      nextUID = getOracleUID();

      // Check for compliance, get compliant table name
      ds_table_name = _colManager.compliantTableName( dodb_id, nextUID, name, dst_owner );
      table_owner = dst_owner;

      // Column rows are written under nextUID before the object row exists. The failure path
      // clears them by the same id.
      _mapTableColumns( conn, m_table_column, nextUID, ds_table_name, table_owner, dodb_id );

      _insertObjInfo( conn, nextUID, ds_table_name, OracleModel.TABLE, dst_owner, srcName, optId, sdb_id, dodb_id, 1, objPropName );

      String tablespace_name = null;

      // Without an explicit tablespace database, the source database is used
      if ( tblspace != null )
	{
	  if (tblspace_dbid == -1)
	    {
	      tablespace_name = _getCompliantTablespaceName( sdb_id, tblspace );
	    }
	  else
	    {
	      tablespace_name = _getCompliantTablespaceName( tblspace_dbid, tblspace );
	    }
	}

      _populateTableInfo(conn,nextUID,tablespace_name,oss_status);

      _dbAccess.releaseRepositoryConnection(conn);
      _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_TABLE_SUCCESS) +
                            getSrcDatabaseName(sdb_id) + "." + owner + "." + name,
                            Logging.SCHEMA_OBJ_TABLE,
                            nextUID );
    }
    catch (MigrationSQLException me)
    {
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_TABLE_FAILURE) +
                     getSrcDatabaseName(sdb_id) + "." + owner + "." + name + ";" + me.toString(),
                     Logging.SCHEMA_OBJ_TABLE,
                     nextUID );
      _dbAccess.releaseRepositoryConnection(conn);
      // Column rows already written for this table id are removed before the exception is passed
      // on. If no UID was allocated yet, nextUID is still -1.
      _truncateTblColInfo(conn, nextUID);
      throw me;
    }

    // Return new nextUID which is the new om_obj_info id
    return nextUID;
  }

  public final int insertTable(Vector m_table_column,
                               int optId,
                               int sdb_id,
                               String name,  // raw table name
                               String srcName,
                               String tblspace, // raw tablespace name
                               String owner, // raw owner name
                               String oss_status,
                               int dodb_id,
                               String objPropName)
    throws MigrationSQLException
  {
    // This is the same as the eleven-argument form, with the tablespace looked up under the source
    // database.
    return insertTable( m_table_column,
                        optId,
                        sdb_id,
                        name,
                        srcName,
                        tblspace,
                        -1,
                        owner,
                        oss_status,
                        dodb_id,
                        objPropName );
  }

  public final int insertSynonym(int odb_id,
                                 String table_owner,
                                 int table_userid,
                                 String raw_synonym_name,
                                 String synonym_type,
                                 int prereq_obj_id,
                                 String prereq_obj_owner,
                                 int prereq_obj_db_id,
                                 String ds_synonym_name,
                                 String prereq_obj_type,
                                 int dodb_id)
    throws MigrationSQLException
  {
    Connection conn = null;
    int nextUID = -1;

    try
    {
      String dst_owner = _colManager.compliantUserName(table_owner);

      conn = _dbAccess.getRepositoryConnection();

      // compliantSynonymName takes this id, so it must be allocated before the name is resolved.
      nextUID = getOracleUID();

      // Check for compliance, get compliant synonym name
      String comp_synonym_name = _colManager.compliantSynonymName(dodb_id,nextUID,raw_synonym_name,table_owner,synonym_type);

      // Private synonyms are recorded as PRIVSYN, all others as PUBLSYN
      if (synonym_type.equals("PRS"))
        _insertObjInfo( conn, nextUID, comp_synonym_name, OracleModel.PRIVSYN, dst_owner, raw_synonym_name, table_userid, odb_id, dodb_id, 1 );
      else
        _insertObjInfo( conn, nextUID, comp_synonym_name, OracleModel.PUBLSYN, dst_owner, raw_synonym_name, table_userid, odb_id, dodb_id, 1 );

      // Look up the stored id of the object the synonym refers to
      int referenceId = 0;
      // "T", "V" and "P" select table, view and private synonym. Any other code is looked up as a
      // public synonym. The id found is stored as the synonym's reference.
      if (prereq_obj_type.equals("T"))
        referenceId = _retrieveStoredOUID(prereq_obj_db_id, prereq_obj_id, OracleModel.TABLE);
      else if (prereq_obj_type.equals("V"))
        referenceId = _retrieveStoredOUID(prereq_obj_db_id, prereq_obj_id, OracleModel.VIEW);
      else if (prereq_obj_type.equals("P"))
        referenceId = _retrieveStoredOUID(prereq_obj_db_id, prereq_obj_id, OracleModel.PRIVSYN);
      else
        referenceId = _retrieveStoredOUID(prereq_obj_db_id, prereq_obj_id, OracleModel.PUBLSYN);
  
      _insertSynonymInfo(conn,nextUID,synonym_type,referenceId);

      _dbAccess.releaseRepositoryConnection(conn);
      _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_SYNONYM_SUCCESS) +
                            getSrcDatabaseName(odb_id) + "." + table_owner + "." + raw_synonym_name,
                            Logging.SCHEMA_OBJ_SYNONYM,
                            nextUID );
    }
    catch(MigrationSQLException me)
    {
      // Unlike the other insert methods, this failure log does not include the exception text.
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_SYNONYM_FAILURE) +
                     getSrcDatabaseName(odb_id) + "." + table_owner + "." + raw_synonym_name,
                     Logging.SCHEMA_OBJ_SYNONYM,
                     nextUID );
      _dbAccess.releaseRepositoryConnection(conn);
      throw me;
    }

    return nextUID;
  }

  /**
   * Check Factory
   *
   * Inserts a Check information to the Oracle Application Repository.
   *
   * @return Oracle UID of the mapped check
   * @param sourceCheckId source ID of the check
   * @param checkName check name
   * @param checkText check text
   * @param tableOwnOUID Oracle UID of the table to which the check belongs
   * @param ruleType table owner
   * @param sourceDatabaseId source database ID of the check
   */
  public final int insertCheckConstraints(int tableOwnOUID, String checkName,
    String checkText, int sourceCheckId, String ruleType, int tableId,
    int tableOwnSourceOUID, int sourceDatabaseId)
    throws MigrationSQLException
  {
    Connection con = null;
    int checkOUID = -1;

    try
    {
      con = _dbAccess.getRepositoryConnection();
      // ruleType is used as the owner name here and is made compliant before any name is derived
      // from it.
      String compliantOwner = _colManager.compliantUserName(ruleType);

      // Column names in the check text are resolved before the check is stored, so the stored text
      // uses mapped names.
      String resolvedText = _getResolvedColumnName(con, checkText, tableId,
        sourceDatabaseId, tableOwnOUID);

      // The new OUID is taken before naming, because the compliant check name is keyed by it
      // together with the owning table.
      checkOUID = getOracleUID();

      int mappedTableId = _retrieveStoredOUID(tableId, sourceDatabaseId,
        OracleModel.TABLE);

      // insert check info
	  String compliantCheckName = _colManager.compliantCheckName(tableOwnOUID, 
		  checkOUID, checkName, compliantOwner); 
      _insertCheckInfo(con, mappedTableId, checkOUID, compliantCheckName, 
		  sourceCheckId, resolvedText);

      // insert obj info
      _insertObjInfo(con, checkOUID, compliantCheckName,
        OracleModel.CONSTRAINT, compliantOwner, checkName, tableOwnSourceOUID,
        sourceDatabaseId, tableOwnOUID, 1);

      // The connection is given back before the log is written, so a failure in logging cannot
      // hold it.
      _dbAccess.releaseRepositoryConnection(con);

	  _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_CHECK_SUCCESS) +
		getSrcDatabaseName(sourceDatabaseId) + "." + ruleType + "." + checkName,
		Logging.SCHEMA_OBJ_CHECK_CONT, checkOUID);

      return checkOUID;
    }
    catch (MigrationSQLException me)
    {
      // Only MigrationSQLException is caught here; any other exception leaves the method without
      // giving the connection back.
      _dbAccess.releaseRepositoryConnection(con);

      _writeErrorLog(sResBundle.getString(ResConsts.MAP_CHECK_FAILURE) +
		getSrcDatabaseName(sourceDatabaseId) + "." + ruleType + "." + checkName
		+ ";" + me.toString(), Logging.SCHEMA_OBJ_CHECK_CONT, checkOUID);
      // Rethrown after logging, so the caller still sees the failure; checkOUID is -1 in the log
      // when the failure came before an OUID was taken.
      throw me;
    }
  }

  /**
   * Primary Key Factory
   *
   * Inserts a Primary Key information to the Oracle Application Repository.
   *
   * @param vctPrimaryKeys Vector of PrimaryKeyInfo's
   * @param sourceDatabaseId source database ID.
   * @param sourceTableId source table ID.
   * @param pkName name of the Primary Key's constraint.
   * @param ruleType owner of the Primary Key's constraint.
   * @return repository OUID
   */
  public final int insertPrimaryKey(Vector vctPrimaryKeys,
    int sourcePKId, int sourceDatabaseId, int sourceTableId,
    int sourceAppId, String pkName, String ruleType,
    int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
	  // A null tablespace means no tablespace name is resolved for the key.
	  return insertPrimaryKey(vctPrimaryKeys, sourcePKId, sourceDatabaseId,
						  sourceTableId, sourceAppId, pkName, ruleType, null,
						  unknownSrcOwnOUID);
  }

  public final int insertPrimaryKey(Vector vctPrimaryKeys,
    int sourcePKId, int sourceDatabaseId, int sourceTableId,
    int sourceAppId, String pkName, String ruleType,
	String srcTablespaceName, int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
    Connection con = null;
    int pkOUID = -1;
    String compliantOwner = _colManager.compliantUserName(ruleType);

    // firstElement() throws NoSuchElementException on an empty vector, before any connection is
    // taken; the value is overwritten by the loop below.
    PrimaryKeyInfo pki = (PrimaryKeyInfo)vctPrimaryKeys.firstElement();

    try
    {
      con = _dbAccess.getRepositoryConnection();
      pkOUID = getOracleUID();

      // compliant Primary Key Name.
      String compliantPKName =
        _colManager.compliantCheckName(unknownSrcOwnOUID, pkOUID, pkName, compliantOwner);

      // Without a source tablespace the compliant name stays null and is passed on as such.
      String compliantTablespace = null;
      if (srcTablespaceName != null)
        compliantTablespace = _getCompliantTablespaceName(sourceDatabaseId,
          srcTablespaceName);

	  // get the repositoryId of the table object.
      int mappedTableOUID = _retrieveStoredOUID(sourceTableId,
        sourceDatabaseId, OracleModel.TABLE);

	  for(Enumeration e = vctPrimaryKeys.elements(); e.hasMoreElements(); )
	  {
		  pki = (PrimaryKeyInfo)e.nextElement();

		  _insertPrimaryKeyInfo(con, pkOUID, mappedTableOUID, sourceAppId, pki,
			compliantPKName, compliantTablespace);
	  }

      _insertObjInfo(con, pkOUID, compliantPKName, OracleModel.PRIMKEY,
        compliantOwner, pkName, sourcePKId, sourceDatabaseId, unknownSrcOwnOUID,
        1);

      _dbAccess.releaseRepositoryConnection(con);

	  _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_PRIMARY_KEY_SUCCESS) +
		getSrcDatabaseName(sourceDatabaseId) + "." + ruleType + "." + pkName,
		Logging.SCHEMA_OBJ_PRIMARY_KEY, pkOUID);

        return pkOUID;
      }
      catch (MigrationSQLException me)
      {
        _dbAccess.releaseRepositoryConnection(con);

        _writeErrorLog(sResBundle.getString(ResConsts.MAP_PRIMARY_KEY_FAILURE) +
          getSrcDatabaseName(sourceDatabaseId) + "." + ruleType + "." + pkName +
          ";" + me.toString(), Logging.SCHEMA_OBJ_PRIMARY_KEY, pkOUID);
        throw me;
      }
    }

  /**
   * Foreign Key Factory
   *
   * Inserts a Foreign Key information to the Oracle Application Repository.
   *
   * @param vctForeignKeys Vector of ForeignKeyInfo's
   * @param ownerOUID Oracle UID of check owner table
   * @param fkName name of the Foreign Key's constraint.
   * @param ruleType rule type
   * @param fornTableId source table ID of foreign key.
   * @param refTableId source table ID of reference key.
   * @param sourceDatabaseId source database ID.
   * @param unknownSrcOwnOUID ID for unknown Source Owner Identifier of this
   *                          object in the source schemas.
   * @return repository OUID.
   */
  public final int insertForeignKey(Vector vctForeignKeys, int ownerOUID,
    String fkName, String ruleType, int fornTableId,
    int refTableId, int sourceDatabaseId,
    int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
	  // Keys inserted through this overload are recorded as disabled, with flag "0".
	  return insertForeignKey(vctForeignKeys, ownerOUID, fkName, false,
                  ruleType, fornTableId, refTableId, sourceDatabaseId,
                  unknownSrcOwnOUID);
  }

  public final int insertForeignKey(Vector vctForeignKeys, int ownerOUID,
    String fkName, boolean fkIsEnabled, String ruleType, int fornTableId,
    int refTableId, int sourceDatabaseId, int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
    Connection con = null;
    int fkOUID = -1;

    // compliant rule type.
    String compliantOwner = _colManager.compliantUserName(ruleType);

    // firstElement() throws NoSuchElementException on an empty vector, before any connection is
    // taken; the value is overwritten by the loop below.
    ForeignKeyInfo fki = (ForeignKeyInfo)vctForeignKeys.firstElement();

    try
    {
      con = _dbAccess.getRepositoryConnection();

	  fkOUID = getOracleUID();

      // compliant Foreign Key Name.
      String compliantFKName =
        _colManager.compliantCheckName(unknownSrcOwnOUID, fkOUID, fkName, compliantOwner);

      // map source IDs to Oracle application repository IDs.
      int fornMappedTableId = _retrieveStoredOUID(fornTableId, sourceDatabaseId,
        OracleModel.TABLE);
      int refMappedTableId = _retrieveStoredOUID(refTableId, sourceDatabaseId,
        OracleModel.TABLE);

	  int keyColOrder = 1;

	  // keyColOrder rises with every element, so it is the column's position within the foreign key.
	  for (Enumeration e = vctForeignKeys.elements(); e.hasMoreElements(); keyColOrder++)
	  {
		  fki = (ForeignKeyInfo)e.nextElement();

          String fornColName = fki.getForeignColumnName();
          String refColName = fki.getReferenceColumnName();

          //Get the mapped column name for foreign and reference columns
          fornColName = _dependencyManager.getMappedColumnName(fornColName,
            fornMappedTableId);
          refColName = _dependencyManager.getMappedColumnName(refColName,
            refMappedTableId);

		  // insert foreign key info
          _insertFornKeyInfo(con, fkOUID/*Repository*/, fornMappedTableId,
            compliantFKName, compliantOwner, keyColOrder,
            fornColName, refMappedTableId,
            refColName, fkIsEnabled ? "1" : "0");
      }

      // The foreign key's object info records ownerOUID as its source id.
      _insertObjInfo(con, fkOUID, compliantFKName, OracleModel.FORNKEY,
        compliantOwner, fkName, ownerOUID, sourceDatabaseId, unknownSrcOwnOUID,
        1);

      _dbAccess.releaseRepositoryConnection(con);

	  _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_FOREIGN_KEY_SUCCESS) +
        getSrcDatabaseName(sourceDatabaseId) + "." + compliantOwner + "." +
		fkName, Logging.SCHEMA_OBJ_FOREIGN_KEY, fkOUID);

      return fkOUID;
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);

      _writeErrorLog(sResBundle.getString(ResConsts.MAP_FOREIGN_KEY_FAILURE) +
        getSrcDatabaseName(sourceDatabaseId) + "." + compliantOwner + "." +
		fkName + ";" + me.toString(), Logging.SCHEMA_OBJ_FOREIGN_KEY, fkOUID);
      throw me;
    }
  }

  // =====================
  // Index building blocks
  // =====================


  /**
   * public method for building Index
   */
  public final int insertIndex(IndexInfo indexInfo, Vector columnInfo,
    String owner, String description, int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
	  // A null tablespace means no index tablespace is resolved.
	  return insertIndex(indexInfo, columnInfo, owner, description, null,
						 unknownSrcOwnOUID);
  }

  public final int insertIndex(IndexInfo indexInfo, Vector columnInfo,
    String owner, String description, String indexTablespace,
	int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
	  // -1 for indexDatabaseId makes the full overload resolve the tablespace against the index's
	  // own source database.
	  return insertIndex(indexInfo, columnInfo, owner, description, indexTablespace,
						 -1, unknownSrcOwnOUID);
  }

  public final int insertIndex(IndexInfo indexInfo, Vector columnInfo,
    String owner, String description, String indexTablespace,
	int indexDatabaseId, int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
    Connection con = null;
    int indexOUID = -1;
    String compliantIndexName = null;

    // compliant owner name
    String compliantOwner = _colManager.compliantUserName(owner);

    int sourceTableId = indexInfo.getSourceTableId();
    int sourceDatabaseId = indexInfo.getSourceDatabaseId();
    int status = indexInfo.getStatus();
    int sourceIndexId = indexInfo.getSourceIndexId();
    String sourceTableName = indexInfo.getSourceTableName();
    String sourceIndexName = indexInfo.getSourceIndexName();

    try
    {
      con = _dbAccess.getRepositoryConnection();

      indexOUID = getOracleUID();

      // OUID for table
      int mappedTableOUID = _retrieveStoredOUID(sourceTableId, sourceDatabaseId,
        OracleModel.TABLE);

	  // Get name of table for which index will be created
      String tableName = _getTableName(con, sourceTableId, sourceDatabaseId);

	  String compliantIdxTablespace = null;
	  if (indexTablespace != null)
	  {
		  // An indexDatabaseId of -1 means none was given, and the tablespace name is resolved
		  // against the index's own source database.
		  if (indexDatabaseId == -1)
			compliantIdxTablespace =  _getCompliantTablespaceName(sourceDatabaseId,
				indexTablespace);
		  else
			compliantIdxTablespace = _getCompliantTablespaceName(indexDatabaseId,
				indexTablespace);
	  }

      // compliant index name
      compliantIndexName = _colManager.compliantIndexName(unknownSrcOwnOUID,
        indexOUID, sourceIndexName, compliantOwner);

      _insertIndexInfo(con, indexOUID, tableName, mappedTableOUID,
			sourceIndexId, sourceIndexName, compliantIndexName,
			description, compliantIdxTablespace);

      // Index object info is written before its columns are mapped, under the same indexOUID.
      _insertObjInfo(con, indexOUID, compliantIndexName, OracleModel.INDEX, compliantOwner,
        sourceIndexName, sourceTableId, sourceIndexId, sourceDatabaseId,
        unknownSrcOwnOUID, 1);

      // Column mapping uses the repository table OUID together with the source index id.
      _mapIndexColumns(con, indexOUID, mappedTableOUID, sourceIndexId, columnInfo);

      _dbAccess.releaseRepositoryConnection(con);
	  _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_INDEX_SUCCESS) +
		getSrcDatabaseName(sourceDatabaseId) + "." + compliantOwner + "." + sourceIndexName,
		Logging.SCHEMA_OBJ_INDEX, indexOUID);

      return indexOUID;
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_INDEX_FAILURE) +
		getSrcDatabaseName(sourceDatabaseId) + "." + compliantOwner + "." + sourceIndexName
		+ ";" + me.toString(), Logging.SCHEMA_OBJ_INDEX, indexOUID);
      throw me;
    }
  }

  // ====================
  // View building blocks
  // ====================


  /**
   * public method for building View
   */
  public final void insertView(int viewObjId, int sourceViewId,
    String sourceViewName, String sourceOwner, String viewOwnerName,
    int sourceDatabaseId, int unknownSrcOwnOUID, String viewCode)
    throws MigrationSQLException
  {
    Connection con = null;
    int viewOUID = -1;

    // compliant view owner
   String compliantViewOwner = _colManager.compliantUserName(viewOwnerName);

	  // user name that replaces the compliant view owner
	  String newUserName = _dependencyManager.getUserNameChange(compliantViewOwner);

    try
    {
      con = _dbAccess.getRepositoryConnection();

	  int oldViewObjId = _retrieveStoredOUID(sourceViewId, sourceDatabaseId,
        OracleModel.VIEW);

	  // If object is already in repository delete corresponding data
	  if (oldViewObjId != -1)
	  {
        _deleteDDLText(con, oldViewObjId);
		_deleteSQLText(con, oldViewObjId);
        _dependencyManager.deleteDependenciesOf(oldViewObjId);
		_deleteObjInfo(con, oldViewObjId, sourceViewId, OracleModel.VIEW, sourceDatabaseId);
		// The old name is released under newUserName, the same owner the new name is reserved
		// under, so a repeated mapping can reuse the name.
		_colManager.deleteViewName(unknownSrcOwnOUID, oldViewObjId, sourceViewName,
		  newUserName);
	  }

      // The view keeps the caller's viewObjId instead of a freshly generated OUID, and its source
      // name is recorded as owner, "..", name.
      _insertObjInfo(con, viewObjId,
        _colManager.compliantViewName(unknownSrcOwnOUID, viewObjId,
		  sourceViewName, newUserName), OracleModel.VIEW, newUserName,
        sourceOwner + ".." + sourceViewName, sourceViewId, sourceDatabaseId,
		unknownSrcOwnOUID, 1);

      // insertViewText takes its own repository connection, separate from con.
      insertViewText(viewObjId, viewCode);

      _dbAccess.releaseRepositoryConnection(con);
	  _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_VIEW_SUCCESS) +
		getSrcDatabaseName(sourceDatabaseId) + "." + newUserName + "." +
		sourceViewName, Logging.SCHEMA_OBJ_VIEW, viewObjId);
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_VIEW_FAILURE) +
		getSrcDatabaseName(sourceDatabaseId) + "." + newUserName + "." +
		sourceViewName + ";" + me.toString(), Logging.SCHEMA_OBJ_VIEW, viewObjId);
      throw me;
    }
  }

  /**
   * Insert view text into repository
   *
   * @return OUID of view in repository
   * @param sourceOUID view source OUID
   * @param viewText ViewText
   */
  public final int insertViewText(int sourceOUID, String viewText)
    throws MigrationSQLException
  {
    Connection con = null;
	try
    {
      con = _dbAccess.getRepositoryConnection();
      // -1 is passed on to _insertSQLTextInfo unchanged.
      _insertSQLTextInfo(con, sourceOUID, viewText, -1);
      _dbAccess.releaseRepositoryConnection(con);
      // The caller's OUID is returned unchanged; no new identifier is generated.
      return sourceOUID;
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      throw me;
    }
  }

  // =======================
  // Trigger building blocks
  // =======================


  /**
   * public method for building Trigger
   */
  public final void insertTrigger(int triggerObjId, int sourceTriggerId,
    String sourceTriggerName, String sourceOwner, String triggerOwnerName,
    int sourceDatabaseId, int unknownSrcOwnOUID, String triggerCode, Vector oracleDDL)
    throws MigrationSQLException
  {
    Connection con = null;
    int triggerOUID = -1;

    // compliant trigger owner
    String compliantTriggerOwner = _colManager.compliantUserName(triggerOwnerName);

    // The trigger is owned by the user that replaces the compliant owner, as for views.
    String newUserName = _dependencyManager.getUserNameChange(compliantTriggerOwner);

    try
    {
      con = _dbAccess.getRepositoryConnection();

	  int oldTrigObjId = _retrieveStoredOUID(sourceTriggerId, sourceDatabaseId,
        OracleModel.TRIGGER);

	  // If object is already in repository delete corresponding data
	  if (oldTrigObjId != -1)
	  {
        _deleteDDLText(con, oldTrigObjId);
		_deleteSQLText(con, oldTrigObjId);
		_dependencyManager.deleteDependenciesOf(oldTrigObjId);
		_deleteObjInfo(con, oldTrigObjId, sourceTriggerId, OracleModel.TRIGGER, sourceDatabaseId);
		_colManager.deleteTriggerName(unknownSrcOwnOUID, oldTrigObjId, sourceTriggerName,
			newUserName);
	  }

      _insertObjInfo(con, triggerObjId,
        _colManager.compliantTriggerName(unknownSrcOwnOUID, triggerObjId,
		  sourceTriggerName, newUserName), OracleModel.TRIGGER, newUserName,
        sourceOwner + ".." + sourceTriggerName, sourceTriggerId,
		sourceDatabaseId, unknownSrcOwnOUID, 1);

      // Trigger text is stored under triggerObjId, the same id the object info was written with.
      insertTriggerText(triggerObjId, triggerCode);

      // DDL text of accompanying stored procedures, if any
      if (oracleDDL != null)
        insertStoredProcedureDDLText(triggerObjId, oracleDDL, newUserName);

      _dbAccess.releaseRepositoryConnection(con);
      _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_TRIGGER_SUCCESS) +
        getSrcDatabaseName(sourceDatabaseId) + "." + newUserName
        + "." + sourceTriggerName, Logging.SCHEMA_OBJ_TRIGGER, triggerObjId);
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_TRIGGER_FAILURE) +
        getSrcDatabaseName(sourceDatabaseId) + "." + newUserName + "." +
		sourceTriggerName + ";" + me.toString(), Logging.SCHEMA_OBJ_TRIGGER, triggerObjId);
      throw me;
    }
  }

  /**
   * Insert trigger text into repository
   *
   * @return OUID of trigger in repository
   * @param sourceOUID trigger source OUID
   * @param trigText TriggerText
   */
  public final int insertTriggerText(int sourceOUID,
    String trigText)
    throws MigrationSQLException
  {
    Connection con = null;
    try
    {
      con = _dbAccess.getRepositoryConnection();
      // -1 is passed on to _insertSQLTextInfo unchanged.
      _insertSQLTextInfo(con, sourceOUID, trigText, -1);
      _dbAccess.releaseRepositoryConnection(con);
      return sourceOUID;
    }
    catch(MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      throw me;
    }
  }

  public final void insertJavaTrigger(int triggerObjId, int sourceTriggerId,
    String sourceTriggerName, String sourceOwner, String triggerOwnerName,
    int sourceDatabaseId, int unknownSrcOwnOUID, Vector vctJavaCode, Vector oracleDDL,
    String javaClassName) 
	throws MigrationSQLException
  {
    Connection con = null;
    int triggerOUID = -1;

    // compliant trigger owner
    String compliantTriggerOwner = _colManager.compliantUserName(triggerOwnerName);

    try
    {
      con = _dbAccess.getRepositoryConnection();

	  int oldTrigObjId = _retrieveStoredOUID(sourceTriggerId, sourceDatabaseId,
        OracleModel.TRIGGER);

	  // If object is already in repository delete corresponding data
	  if (oldTrigObjId != -1)
	  {
        _deleteDDLText(con, oldTrigObjId);
		_deleteSQLText(con, oldTrigObjId);
		_dependencyManager.deleteDependenciesOf(oldTrigObjId);
		_deleteObjInfo(con, oldTrigObjId, sourceTriggerId, OracleModel.TRIGGER, sourceDatabaseId);
		_colManager.deleteTriggerName(unknownSrcOwnOUID, oldTrigObjId, sourceTriggerName,
			compliantTriggerOwner);
	  }

      _insertObjInfo(con, triggerObjId,
        _colManager.compliantTriggerName(unknownSrcOwnOUID, triggerObjId,
		  sourceTriggerName, compliantTriggerOwner), OracleModel.TRIGGER,
		  compliantTriggerOwner,  sourceOwner + ".." + sourceTriggerName,
		  sourceTriggerId, sourceDatabaseId, unknownSrcOwnOUID, 1);

	  // Each element of vctJavaCode is added as a separate text entry for the same trigger, in
	  // vector order; an empty vector adds no text.
	  for (Enumeration e = vctJavaCode.elements(); e.hasMoreElements();)
	  {
        insertTriggerText(triggerObjId, (String)e.nextElement());
	  }

      // DDL text of accompanying stored procedures, if any
      if (oracleDDL != null)
        insertStoredProcedureDDLText(triggerObjId, oracleDDL,
		  compliantTriggerOwner);

	  // Insert mapping of JavaClass Name as well as and corresponding 
	  //  trigger in PL/SQL in TRIGGERINFO.
	  _insertTriggerInfo(con, javaClassName, sourceTriggerName, triggerObjId);

      _dbAccess.releaseRepositoryConnection(con);
      _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_TRIGGER_SUCCESS) +
        getSrcDatabaseName(sourceDatabaseId) + "." + compliantTriggerOwner +
		"." + sourceTriggerName, Logging.SCHEMA_OBJ_TRIGGER, triggerObjId);
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_TRIGGER_FAILURE) +
        getSrcDatabaseName(sourceDatabaseId) + "." + compliantTriggerOwner +
		"." + sourceTriggerName + ";" + me.toString(), Logging.SCHEMA_OBJ_TRIGGER, triggerObjId);
      throw me;
    }
  }

  /**
   * Insert java source code into repository.
   *
   * @return localOUID
   * @param localOUID java source OUID
   * @param javaText java text
   * @param owner owner name
   */
  private final int _insertJavaText(int localOUID,
    String javaText, String owner)
    throws MigrationSQLException
  {
    Connection con = null;
    // The owner is made compliant again here, whatever form the caller passed.
    owner = _colManager.compliantUserName(owner);
    try
    {
      con = _dbAccess.getRepositoryConnection();
      _insertJavaSourceFile(con, localOUID, javaText, owner);
      _dbAccess.releaseRepositoryConnection(con);
      return localOUID;
    }
    catch(MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      throw me;
    }
  }

  // ===========================
  // Java Source building blocks
  // ===========================


  public final void insertJavaSourceText(int localOUID, String javaText,
    String owner, String category, String sourceObjectName, int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
    Connection con = null;
    int objId = -1;
    int parentObjId = -1;
    String compliantOwner = null;

    try
    {
      int orid = getOracleUID();
      // compliant userName
      String compliantUserName = _colManager.compliantUserName(owner);

      // For "TRI" the owner is a compliant table name derived from owner under a fresh OUID; for
      // "SPR" it is the compliant user name. Any other category leaves it null, and a null
      // category throws NullPointerException.
      if (( category.equalsIgnoreCase("TRI")))
      {
         compliantOwner = _colManager.compliantTableName(unknownSrcOwnOUID, orid, owner,
		  compliantUserName);
      }
      else if(category.equalsIgnoreCase("SPR"))
      {
          compliantOwner = _colManager.compliantUserName(owner);
      }

      con = _dbAccess.getRepositoryConnection();

      // A null javaText stores nothing, though a connection is still taken and given back.
      if (javaText != null)
      {
        // _insertJavaText takes its own connection; con here is not passed to it.
        _insertJavaText(localOUID, javaText, compliantOwner);
      }

      _dbAccess.releaseRepositoryConnection(con);
    }
    catch (MigrationSQLException me)
    {
      // Only MigrationSQLException gives the connection back here; other exceptions leave it held.
      _dbAccess.releaseRepositoryConnection(con);
      throw me;
    }
  }

    /**
     * The privileges that are not granted
     */
    private int m_privsNotGranted = 0;

    /**
     * The privileges that are granted
     */
    private int m_privsGranted = 0;

    /**
     * Sets whether the destination database is Oracle Lite and which procedure type is used.
     *
     * @param bLiteDb
     * @param bJavaProc
     */
    public void setDestinationOLite(boolean bLiteDb, boolean bJavaProc) {
        DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();

        Statement stmt = null;
        Connection conn = null;
        try {
            conn = dbAccess.getRepositoryConnection();

            stmt = conn.createStatement();
            if (bLiteDb == true) {
                stmt.execute("UPDATE om_lite_databases SET dest_database = 'lite', proc_type = 1");
            } else {
                int nJavaProc = bJavaProc ? 1 : 0;
                stmt.execute("UPDATE om_lite_databases SET dest_database = '8i', proc_type = " + Integer.toString(nJavaProc));
            }

            stmt.close();
            conn.commit();
        } catch (SQLException e) {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e1) {
            }
            dbAccess.releaseRepositoryConnection(conn);
            System.out.println("EXCEPTION: OracleModelImpl.setOracleLiteModel(): " + e.toString());
        } catch (MigrationSQLException e) {
        }
        dbAccess.releaseRepositoryConnection(conn);

    }

    /**
     * We want to find out if the destination is oracle lite
     *
     * @return true if Lite is destination database false otherwise
     */
    public boolean isDestinationOLite() {
        DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();

        boolean bResult = false;
        Statement stmt = null;
        ResultSet rset = null;
        Connection conn = null;
        try {
            conn = dbAccess.getRepositoryConnection();

            stmt = conn.createStatement();
            rset = stmt.executeQuery("select dest_database from om_lite_databases");
            if (rset.next() == true) {
                String sText = rset.getString(1);
                if (sText.equalsIgnoreCase("lite")) {
                    bResult = true;
                } else {
                    bResult = false;
                }
            }
            rset.close();
            stmt.close();
        } catch (SQLException e) {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e1) {
            }
            dbAccess.releaseRepositoryConnection(conn);
            System.out.println("EXCEPTION: OracleModelImpl.isOracleLiteModel(): " + e.toString());
        } catch (MigrationSQLException e) {
        }
        dbAccess.releaseRepositoryConnection(conn);
        return bResult;
    }

    /**
     * Returns the procedure language stored for the destination database.
     *
     */
    public String getProcedureLanguage() {
        DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();

        String sResult = "";
        Statement stmt = null;
        ResultSet rset = null;
        Connection conn = null;
        try {
            conn = dbAccess.getRepositoryConnection();

            stmt = conn.createStatement();
            rset = stmt.executeQuery("select proc_type from om_lite_databases");
            if (rset.next() == true) {
                if (rset.getInt(1) == 1) {
                    sResult = OracleModel.JAVAPROC;
                } else {
                    sResult = OracleModel.PLSQLPROC;
                }
            }
            rset.close();
            stmt.close();
        } catch (SQLException e) {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e1) {
            }
            dbAccess.releaseRepositoryConnection(conn);
            System.out.println("EXCEPTION: OracleModelImpl.getProcedureLanguage(): " + e.toString());
        } catch (MigrationSQLException e) {
        }
        dbAccess.releaseRepositoryConnection(conn);
        return sResult;
    }

    /**
     * It insert a source code into the om_java_text table 
     * 
     * @param storedObjectUniqueId
     * @param text
     * @param packageName 
     * @param conn 
     */
    private void _insertJavaSourceFile(Connection conn, int storedObjectUniqueId, String text, String packageName) throws MigrationSQLException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        // The row is inserted with positional VALUES, so the three parameters must stay in
        // om_java_text column order: object id, source bytes, package name.
        String insertSql = "INSERT INTO om_java_text VALUES(?,?,?)";
        try {            
            // Storing any Java source switches the recorded procedure type to 1, which
            // getProcedureLanguage later reports as JAVAPROC; this update runs before the insert
            // and is committed with it.
            String updateSql = "UPDATE om_lite_databases SET proc_type=1";            
            Statement stmt1 = conn.createStatement();
			stmt1.execute(updateSql);
			stmt1.close();

			stmt = conn.prepareStatement(insertSql);
            stmt.setInt(1, storedObjectUniqueId); // object id
            
            // The stream length passed to setBinaryStream must be the byte count, not the
            // character count; with the platform default charset a non-ASCII character can take
            // several bytes, so text.length() would truncate the stream.
            byte []bytesText = text.getBytes();
            int nCharacters = bytesText.length;
            stmt.setBinaryStream(2, new ByteArrayInputStream(text.getBytes()), nCharacters);
            stmt.setString(3, packageName);
            stmt.execute();
            stmt.close();
            conn.commit();
        } catch (SQLException e) {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e1) {
            }
            // The original SQLException is reduced to its message; callers only see a
            // MigrationSQLException.
            _writeDebugLog("EXCEPTION :OracleModelImpl._insertJavaSourceFile() " + e.getMessage());
            throw new MigrationSQLException(e.getMessage());
        }
        return;
    }

    /**
     * Insert the trigger information into om_trigger_info table.
     * 
     * @param conn
     * @param name
     * @param srcTableName
     * @param replacementTableId
     * @throws MigrationSQLException
     */
    private void _insertTriggerInfo(Connection conn, String name, String srcTableName, int replacementTableId) throws MigrationSQLException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        String insertSql = "INSERT INTO om_trigger_info VALUES(?,?,?)";
        try {
            stmt = conn.prepareStatement(insertSql);
            stmt.setString(1, name);
            stmt.setString(2, srcTableName);
            stmt.setInt(3, replacementTableId);
            stmt.execute();
            stmt.close();
            conn.commit();
        } catch (SQLException e) {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e1) {
            }
            _writeDebugLog("EXCEPTION :OracleModelImpl._insertTriggerInfo() " + e.getMessage());
            throw new MigrationSQLException(e.getMessage());
        }
        return;
    }

    

    public final void insertStoredProcedure(int storedObjectUniqueId, int fileId, String procName, int schemaId, String srcDbName, String schemaName, int dbId, String text, String packageName, String packageText, Vector ddlText) throws MigrationSQLException {
        Connection conn = null;
        int storedProcOUID = -1;
        int nSQLTextID = -1;
        String quoteSchemaName = _colManager.compliantUserName(schemaName);
        String newSchemaName = _dependencyManager.getUserNameChange(quoteSchemaName);

        try {
            conn = _dbAccess.getRepositoryConnection();

            // If we've added this SP before then we need to delete all the info related to this object
            storedProcOUID = _retrieveStoredOUID(fileId, schemaId, OracleModel.PROCEDURE);
            if (storedProcOUID != -1) {

                //delete the SP DDL text for the related SP if any
                _deleteDDLText(conn, storedProcOUID);
                
                // keep the nSQLTextID info so that it could be reused for the new procedure text
                nSQLTextID = _deleteSQLText(conn, storedProcOUID);

                // if a procedure is dropped, we also have to delete its associated package
                _deletePackageOfStoredProcedure(conn, dbId, storedProcOUID, schemaId);

                // delete the dependencies associated with the procedure
                _dependencyManager.deleteDependenciesOf(storedProcOUID);

                // move the dependencies from the stored object to the new object
                _dependencyManager.updateDependencies(storedProcOUID, storedObjectUniqueId);

                // delete the info about the stored procedure
                _deleteObjInfo(conn, storedProcOUID, fileId, OracleModel.PROCEDURE, schemaId);


                //collision: release the stored procedure name
                _colManager.deleteStoredProcedureName(dbId, storedProcOUID, procName, newSchemaName);
            }

            // The collision manager picks the name used in the destination; procName is still
            // stored separately as the source name.
            _insertObjInfo(conn, storedObjectUniqueId,  _colManager.compliantStoredProcedureName(dbId, storedObjectUniqueId, procName, newSchemaName), OracleModel.PROCEDURE, newSchemaName, procName, fileId, schemaId, dbId, 0);

            // A null packageText means the procedure has no package, so no package row is written.
            if (packageText != null) {
                _insertPackage(packageName, newSchemaName, packageText, storedObjectUniqueId, schemaId, dbId);
            }
            
            insertStoredProcedureText(storedObjectUniqueId, procName, text, dbId, nSQLTextID);

            // For each added stored procedure, add the corresponding DDL text
            if (ddlText != null) {
                insertStoredProcedureDDLText(storedObjectUniqueId, fileId, ddlText, newSchemaName, schemaId, dbId);
            }
            // The connection is released on the normal path and in the catch; any failure in the
            // steps above is rethrown after release, leaving earlier commits in place.
            _dbAccess.releaseRepositoryConnection(conn);
        } catch (MigrationSQLException e) {
            _dbAccess.releaseRepositoryConnection(conn);
            throw e;
        }
    }

    
    /**
     * Insert a PL/SQL package internal data: the package variables at the global area of the package
     * @param varName The name of the variable at the global area of the package
     * @param dataType The datatype of the variable
     * @param pkgName The owner of the package
     * @throws MigrationSQLException
     */
    public final void insertGlobalAreaPkg (String varName, String dataType, String pkgName) throws MigrationSQLException  {

		PreparedStatement stmt = null;
		Connection conn = null;
		try {
			conn = _dbAccess.getRepositoryConnection();
			// pkgName is stored in the username column.
			stmt = conn.prepareStatement("INSERT INTO om_global_area_pkg  (username, varname, datatype) VALUES(?, ?, ?)");
			stmt.setString(1, pkgName);
			stmt.setString(2, varName);
			stmt.setString(3, dataType);
			stmt.execute();
			stmt.close();
			conn.commit();
        } catch (SQLException e) {
			_writeDebugLog("EXCEPTION :OracleModelImpl.insertGlobalAreaPkg() " + e.getMessage());
    		throw new MigrationSQLException(e.getMessage());
        } finally {
            // The connection is released before the statement is closed; on success the statement
            // has already been closed and closing it again has no effect.
            _dbAccess.releaseRepositoryConnection(conn);
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException ee) {
            }
        }
    }

    /**
     * Insert the stored procedure text and update its migration status.
     *
     * @param oracleUID procedure unique ID
     * @param sourceOwnerName procedure name
     * @param text procedure text
     * @param sourceDBID source database ID
     * @param sqlTextID SQL text ID
     * @return procedure unique ID
     */
    public final int insertStoredProcedureText(int oracleUID, String sourceOwnerName, String text, int sourceDBID, int sqlTextID) throws MigrationSQLException {

        Connection conn = null;

        try {
        	conn = _dbAccess.getRepositoryConnection();
            _insertSQLTextInfo(conn, oracleUID, text, sqlTextID);
            updateMigrationEntityStatus(conn, oracleUID, sourceDBID, 1);
           

            _dbAccess.releaseRepositoryConnection(conn);

            // Success is logged only after the connection is released, so a failure building the
            // log message no longer holds the connection.
            _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_PROCEDURE_SUCCESS) + getSrcDatabaseNameByUniqueId(oracleUID) + "." + getSrcDatabaseOwner() + "." + sourceOwnerName, Logging.SCHEMA_OBJ_PROCEDURE, oracleUID);

            return oracleUID;
        } catch (MigrationSQLException e) {
            _dbAccess.releaseRepositoryConnection(conn); // release JDBC Connection object

            _writeErrorLog(sResBundle.getString(ResConsts.MAP_PROCEDURE_FAILURE) + getSrcDatabaseNameByUniqueId(oracleUID) + "." + getSrcDatabaseOwner() + "." + sourceOwnerName + ";" + e.toString(), Logging.SCHEMA_OBJ_PROCEDURE, oracleUID);

            throw e;
        }
    }

    /**
     * Insert the stored procedure DDL text.
     *
     * @param oracleUID procedure unique ID
     * @param ddlText DDL text
     * @param owner schema name
     * @return procedure unique ID
     */
    public final int insertStoredProcedureDDLText(int oracleUID, Vector ddlText, String owner) throws MigrationSQLException {

        // The owner is converted to its compliant user name once, before any DDL row is written.
        owner = _colManager.compliantUserName(owner);

        try {
            Enumeration enumDDLText = ddlText.elements();
            while (enumDDLText.hasMoreElements()) {
                insertDDLText(owner, oracleUID, (String) enumDDLText.nextElement());
            }

            return oracleUID;
        } catch (MigrationSQLException e) {
            _writeErrorLog("EXCEPTION: OracleModel.insertStoredProcedureDDLText(): " + e.toString(), Logging.SCHEMA_OBJ_PROCEDURE, oracleUID);
            throw e;
        }
    }

    /**
     * Insert the stored procedure DDL text, given either as strings or as CoreNamedText elements.
     *
     * @param oracleUID procedure unique ID
     * @param storedObjectId stored object ID
     * @param ddlText DDL text
     * @param owner schema name
     * @return procedure unique ID
     */
    public final int insertStoredProcedureDDLText(int oracleUID, int storedObjectId, Vector ddlText, String owner, int sourceDBID, int ownerDBID) throws MigrationSQLException {
        int nDirString = 0;
        boolean isString = true;
        // The element type of the first entry decides the branch for the whole vector: all strings
        // or all CoreNamedText. An empty vector makes firstElement throw NoSuchElementException.
        if (ddlText.firstElement() instanceof String) {
            isString = true;
        } else {
            isString = false;
        }
        if (isString == true) {
            nDirString = 1;
        }
        owner = _colManager.compliantUserName(owner);

        int uid = -1;
        try {
            if (isString == true) {
                Enumeration enumDDLText = ddlText.elements();
                while (enumDDLText.hasMoreElements()) {
                    insertDDLText(owner, oracleUID, (String) enumDDLText.nextElement());
                }

                return oracleUID;
            } else {
                Enumeration enumDDLText = ddlText.elements();
                while (enumDDLText.hasMoreElements()) {
                    CoreNamedText coreNamedText = (CoreNamedText) enumDDLText.nextElement();
                    String text = coreNamedText.getText();
                    String refObjectName = coreNamedText.getName();
                    String refDbObjectName = coreNamedText.getSourceName();
                    uid = coreNamedText.getOracleID();
                    // An empty source name falls back to the referenced object's name, so the
                    // source column is never stored empty.
                    if (refDbObjectName.equals("")) {
                        refDbObjectName = refObjectName;
                    }
                    // An element with id -1 has no Oracle id yet and is given a fresh one from
                    // getOracleUID here.
                    if (uid == -1) { // no Oracle ID assigned yet
                        uid = getOracleUID();
                    }
                    insertDDLText(owner, oracleUID, storedObjectId, text, uid, refObjectName, refDbObjectName, sourceDBID, ownerDBID, coreNamedText.getType());
                }

                return oracleUID;
            }
        } catch (MigrationSQLException e) {
            _writeErrorLog("EXCEPTION: OracleModel.insertStoredProcedureDDLText(): " + e.toString(), Logging.SCHEMA_OBJ_PROCEDURE, oracleUID);
            throw e;
        }
    }

    /**
     * Insert the privilege information into om_user_priv table.
     *
     * @param objList list of privileges
     * @param userName the grantee user name
     */
    public final void insertUserPrivileges(Vector objList, String userName, TypeMappings typeMapping, int dbid) throws SQLException, MigrationSQLException {
        PreparedStatement pstmt = null;
        int privCount = 0, oracleID = 0;
        String grantee = null, privType = null, grantor = "", objType = "";
        String objName = "";
        String grantYN = "N";
        String column = "ALL";
        int seqNum = 0;
        int sourceDBID = 0;
        String sDBName;
        // The connection is taken outside the try, so a failure here reaches the caller with
        // nothing to release.
        Connection conn = _dbAccess.getRepositoryConnection();

        try {
            Enumeration objs = objList.elements();
            while (objs.hasMoreElements()) {
                PrivInfo objElement = (PrivInfo) objs.nextElement();
                grantee = objElement.getPrivAction();
                privType = objElement.getPrivType();
                int srcObjId = objElement.getObjId();
                objType = objElement.getObjType();
                grantor = objElement.getGrantor();
                grantYN = objElement.getGrantyn() ? "Y" : "N";
                column = objElement.getColumnGrant();
                seqNum = objElement.getSeqNum();
                sourceDBID = objElement.getDbId();
                // The mapped Oracle type picks the object-name column tag; every type other than
                // view or table is treated as a procedure.
                String tempObjType = typeMapping.getOracleType(objType);
                if (tempObjType.equals(OracleModel.VIEW)) {
                    objName = new String(OracleModel.VIEW_NAME);
                } else if (tempObjType.equals(OracleModel.TABLE)) {
                    objName = new String(OracleModel.TABLE_NAME);
                } else {
                    objName = new String(OracleModel.PROCEDURE_NAME);
                }
                // A -1 means the object was never migrated; the privilege is counted as not
                // granted and logged, and the loop goes on with the next entry instead of failing.
                oracleID = _retrieveStoredOUID(srcObjId, dbid, tempObjType);
                if (oracleID != -1) {
                    pstmt = conn.prepareStatement("INSERT INTO om_user_priv VALUES(?,?,?,?,?,?,?,?,?)");
                    // PUBLIC is matched without regard to case and written as-is; any other
                    // grantee is run through the collision manager for its compliant name.
                    if (userName.toUpperCase().equals("PUBLIC")) {
                        pstmt.setString(1, "PUBLIC");
                    } else {
                        pstmt.setString(1, _colManager.compliantUserName(userName));
                    }
                    pstmt.setString(2, grantee);
                    pstmt.setString(3, privType);
                    pstmt.setInt(4, oracleID);
                    pstmt.setString(5, objName);
                    pstmt.setString(6, column);
                    pstmt.setString(7, grantYN);
                    pstmt.setString(8, grantor);
                    pstmt.setInt(9, seqNum);
                    pstmt.execute();
                    pstmt.close();
                    // The counters keep adding up across calls; they are never reset in this
                    // class.
                    m_privsGranted++;
                } else {
                    m_privsNotGranted++;
                    Object[] arg = { grantor, privType, userName, objName, getSrcDatabaseName(sourceDBID) };
                    String msg = MessageFormat.format(sResBundle.getString(ResConsts.UNABLE_TO_GRANT_USER_PRIVILEGE), arg);
                    _writeErrorLog(sResBundle.getString(ResConsts.MAP_USER_PRIVILEGE_FAILURE) + "Unknown" + "; " + msg, Logging.SCHEMA_OBJ_PRIVILEGE, oracleID);
                }
            }
            // Inserts are committed once after the whole list, so a failure part way through
            // leaves the rows of this call uncommitted in the connection's transaction.
            conn.commit();
            _dbAccess.releaseRepositoryConnection(conn);
        } catch (SQLException e) {
            // A failure counts as one not-granted privilege no matter how many entries of the list
            // were still unprocessed.
            m_privsNotGranted++;
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException ex) {
            }
            _dbAccess.releaseRepositoryConnection(conn);
            _writeDebugLog("EXCEPTION : OracleModelImpl.insertUserPrivileges(): " + e.getMessage());
            throw new MigrationSQLException(e.getMessage());
        } catch (MigrationSQLException e) {
            m_privsNotGranted++;
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException ex) {
            }
            _dbAccess.releaseRepositoryConnection(conn);
            // The message uses the values of the last entry read, which is the entry that failed
            // when the error came from its processing.
            Object[] arg = { grantor, privType, userName, objName, getSrcDatabaseName(sourceDBID) };
            String msg = MessageFormat.format(sResBundle.getString(ResConsts.UNABLE_TO_GRANT_USER_PRIVILEGE), arg);
            _writeErrorLog(sResBundle.getString(ResConsts.MAP_USER_PRIVILEGE_FAILURE) + "Unknown" + "; " + msg, Logging.SCHEMA_OBJ_PRIVILEGE, oracleID);
            throw e;
        }
    }

    /**
     * Insert the system privilege information into om_user_system_priv table.
     *
     * @param objList list of privileges
     * @param userName the grantee user name
     */
    public final void insertUserSystemPrivileges(Vector objList, String userName, int dbid) throws SQLException, MigrationSQLException {
        PreparedStatement pstmt = null;
        int privCount = 0;
        String grantee = null;
        String grantYN = "N";
        int seqNum = 0;
        Connection conn = _dbAccess.getRepositoryConnection();

        try {
            Enumeration objs = objList.elements();
            while (objs.hasMoreElements()) {
                PrivInfo objElement = (PrivInfo) objs.nextElement();
                int srcObjId = objElement.getObjId();
                grantee = objElement.getPrivType();
                grantYN = objElement.getGrantyn() ? "Y" : "N";
                seqNum = objElement.getSeqNum();
                // Unlike object privileges, system privileges are inserted without checking that
                // the source object exists, so every entry counts as granted.
                pstmt = conn.prepareStatement("INSERT INTO om_user_system_priv VALUES(?,?,?,?,?)");
                // The same PUBLIC rule as for object privileges applies: PUBLIC is matched in any
                // case and stored unchanged, other names are made compliant.
                if (userName.toUpperCase().equals("PUBLIC")) {
                    pstmt.setString(1, "PUBLIC");
                } else {
                    pstmt.setString(1, _colManager.compliantUserName(userName));
                }
                pstmt.setInt(2, srcObjId);
                pstmt.setString(3, grantee);
                pstmt.setString(4, grantYN);
                pstmt.setInt(5, seqNum);
                pstmt.execute();
                pstmt.close();
                m_privsGranted++;
            }
            conn.commit();
            _dbAccess.releaseRepositoryConnection(conn);
        } catch (SQLException e) {
            m_privsNotGranted++;
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException ex) {
            }
            _dbAccess.releaseRepositoryConnection(conn);
            _writeDebugLog("EXCEPTION : OracleModelImpl.insertUserPrivileges(): " + e.getMessage());
            throw new MigrationSQLException(e.getMessage());
        } catch (MigrationSQLException e) {
            m_privsNotGranted++;
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException ex) {
            }
            _dbAccess.releaseRepositoryConnection(conn);
            Object[] arg = { userName, getSrcDatabaseName(dbid) };
            String msg = MessageFormat.format(sResBundle.getString(ResConsts.UNABLE_TO_GRANT_SYSTEM_PRIVILEGE), arg);
            _writeErrorLog(sResBundle.getString(ResConsts.MAP_SYSTEM_PRIVILEGE_FAILURE) + "Unknown" + "; " + msg, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
            throw e;
        }
    }

    /**
     * Insert the system privilege information into om_src_oracle_syspriv_map.
     *
     * @param objList list of privileges
     */
    public final void insertSystemPrivilegeMapping(Vector objList) throws SQLException, MigrationSQLException {
        PreparedStatement pstmt = null;
        int privCount = 0;
        String grantee = null;
        Connection conn = _dbAccess.getRepositoryConnection();

        try {
            Enumeration objs = objList.elements();
            while (objs.hasMoreElements()) {
                PrivInfo objElement = (PrivInfo) objs.nextElement();
                int srcDbUid = objElement.getObjId();
                grantee = objElement.getPrivType();
                // The first column is always written as 0; only the privilege name and the source
                // id come from each entry.
                pstmt = conn.prepareStatement("INSERT INTO om_src_oracle_syspriv_map VALUES(0,?,?)");
                pstmt.setString(1, grantee);
                pstmt.setInt(2, srcDbUid);
                pstmt.execute();
                pstmt.close();
            }
            // All mapping rows are committed together after the loop.
            conn.commit();
            _dbAccess.releaseRepositoryConnection(conn);
        } catch (SQLException e) {
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException ex) {
            }
            _dbAccess.releaseRepositoryConnection(conn);
            _writeDebugLog("EXCEPTION : OracleModelImpl.insertUserPrivileges(): " + e.getMessage());
            throw new MigrationSQLException(e.getMessage());
        }
    }

    /**
     * Records in the dependency manager how the repository's tables, check constraints, primary
     * keys, foreign keys and indexes relate to their owning user or table, all under the given
     * tableOuid. Every row in the listed repository tables is visited, not only those of one
     * table.
     */
    public final void addDependencies( int tableOuid )throws MigrationSQLException{

        Connection connection = null;
        Statement statement = null;
        PreparedStatement statement1 = null;
        int counter = 0;
        ResultSet collectionTypes = null;

        try{

            // The connection is handed back through releaseRepositoryConnection on success and on
            // both failure paths; any new early exit must do the same.
            connection = _dbAccess.getRepositoryConnection();

            statement = connection.createStatement();

            // The one Statement is reused for each query below. Running a new query on a Statement
            // closes its open ResultSet, so each result set is read to the end and closed before
            // the next query starts.
            ResultSet table = statement.executeQuery( " select a.table_id, o.obj_owner " +
                                                      " from om_tbl_info a, om_obj_info o " +
                                                      " where a.table_id = o.obj_id");

            // Prepared once and reused per table row to look up the owning user's object id by
            // name.
            statement1 = connection.prepareStatement( " select o.obj_id from om_obj_info o where o.obj_name = ?" );
            while( table.next() ){
                // Stays -1 when no object carries the owner's name, and the dependency is still
                // added with -1 as the target.
                int userId = -1;
                int tableId = table.getInt( 1 );
                String userName = table.getString( 2 );
                statement1.setString( 1, userName );
                ResultSet user = statement1.executeQuery();
                if( user.next() ) userId = user .getInt( 1 );
                user .close();

                // Create the dependency
                int relation = _dependencyManager.relationshipFromTypes( OracleModel.TABLE, OracleModel.USER );
                Dependency dep = new Dependency( tableOuid, tableId, userId, relation );
                _dependencyManager.addDependency( dep );
        }
            statement1.close();
            table.close();

            ResultSet constraint = statement.executeQuery( "select a.check_id, a.table_id from om_check_info a" );
            while( constraint.next() ){
                int constraintId = constraint.getInt( 1 );
                int tableId = constraint.getInt( 2 );

                // Create the dependency
                int relation = _dependencyManager.relationshipFromTypes( OracleModel.CONSTRAINT, OracleModel.TABLE );
                Dependency dep = new Dependency( tableOuid, constraintId, tableId, relation );
                _dependencyManager.addDependency( dep );
            }
            constraint.close();

            ResultSet primKey = statement.executeQuery( "select a.pk_id, a.table_id from om_prim_key_info a" );

            while( primKey.next() ){
                int primKeyId = primKey.getInt( 1 );
                int tableId = primKey.getInt( 2 );

                // Create the dependency
                int relation = _dependencyManager.relationshipFromTypes( OracleModel.PRIMKEY, OracleModel.TABLE );
                Dependency dep = new Dependency( tableOuid, primKeyId, tableId, relation );
                _dependencyManager.addDependency( dep );
            }
            primKey.close();

            ResultSet foreignKey = statement.executeQuery(  " select a.fk_id, a.table_id, a.ref_table_id " +
                                                            " from om_forn_key_info a" );

            // A foreign key depends on two tables, so two dependencies are added: one to the table
            // holding the key and one to the table it references.
            while( foreignKey.next() ){
                int foreignKeyId = foreignKey.getInt( 1 );
                int tableId1 = foreignKey.getInt( 2 );
                int tableId2 = foreignKey.getInt( 3 );

                // Create the dependency
                int relation = _dependencyManager.relationshipFromTypes( OracleModel.PRIMKEY, OracleModel.TABLE );
                Dependency dep = new Dependency( tableOuid, foreignKeyId, tableId1, relation );
                _dependencyManager.addDependency( dep );

                dep = new Dependency( tableOuid, foreignKeyId, tableId2, relation );
                _dependencyManager.addDependency( dep );

            }
            foreignKey.close();

            ResultSet index = statement.executeQuery( "select a.index_id, a.table_id from om_index_info a" );

            while( index.next() ){
                int indexId = index.getInt( 1 );
                int tableId = index.getInt( 2 );

                // Create the dependency
                int relation = _dependencyManager.relationshipFromTypes( OracleModel.INDEX, OracleModel.TABLE );
                Dependency dep = new Dependency( tableOuid, indexId, tableId, relation );
                _dependencyManager.addDependency( dep );
            }
            index.close();


            statement.close();
            _dbAccess.releaseRepositoryConnection( connection );
        }
        catch ( SQLException exception11 ){
            _dbAccess.releaseRepositoryConnection( connection );
            try {
                if( statement1 != null ) statement1.close();
            } catch (SQLException e){
            }


            try {
                if( statement  != null ) statement.close();
            } catch (SQLException e){
            }

            _writeDebugLog( "EXCEPTION : OracleModelImpl.addDependencies() "+
                            exception11.getMessage() );
            throw new MigrationSQLException( exception11.getMessage() );
        }
        catch ( MigrationSQLException exception11 ){
            _dbAccess.releaseRepositoryConnection( connection );

            try {
                if( statement1        != null ) statement1.close();
            } catch (SQLException e){
            }

            try {
                if( statement         != null ) statement.close();
            } catch (SQLException e){
            }

            _writeDebugLog( "EXCEPTION : OracleModelImpl.addDependencies() "+
                            exception11.toString() +
                            " - failed adding dependencies" );
            throw new MigrationSQLException( exception11.toString() );
        }
    }

    /**
     * Renames a tablespace in the repository, gives its datafiles names built from the new name,
     * and moves every repository reference from the old name to the new one. Both names are
     * upper-cased first, so callers may pass either case.
     */
    public final void setTablespaceName( String tablespaceName, String newName, int projectId )
                                                            throws MigrationSQLException {


        Connection conn = null;
        PreparedStatement saveTablespace = null;

        try{
            // A null tablespaceName or newName throws a NullPointerException here, which neither catch
            // block handles.
            String oldName = tablespaceName.toUpperCase();
            newName = newName.toUpperCase();
            int count = 0;
            String absoluteName = "";
            // With no DATAFILE_DIR preference the datafile names have no directory part; otherwise
            // the platform file separator is added once at the end of the directory.
            String dirPath = _prefService.getGeneralPref( "DATAFILE_DIR" );
            if( dirPath == null )
                dirPath = "";
            else
                dirPath += File.separator;

            // The stored attributes are a serialized VbogTablespaceAttributes; they are changed in
            // memory and written back as a whole further down.
            final byte[] oldAttrs = _getOldAttributes( oldName );

            final Object oldTbsAttr = DataUtilities.deserialize( oldAttrs );
            final Vector datafilesCollection = new Vector();

            MtgTablespaceImpl tablespace = new MtgTablespaceImpl( (VbogTablespaceAttributes)oldTbsAttr,
                    datafilesCollection );

            Vector datafileAttrs = tablespace.getDatafileAttributes( (VbogTablespaceAttributes)oldTbsAttr );
            Vector newAttrs = new Vector();
            // Several datafiles get a counter after the name so they stay distinct. With dirPath
            // "/u01/" and newName "SALES", three files become /u01/SALES0.dbf, /u01/SALES1.dbf and
            // /u01/SALES2.dbf, while a single file becomes /u01/SALES.dbf. An empty list takes
            // this branch and renames nothing.
            if( datafileAttrs.size() != 1 ){

                for( Enumeration dataFiles = datafileAttrs.elements();
                    dataFiles.hasMoreElements(); ){

                    VbogTablespaceDatafileAttributes dataFileAttrs =
                            (VbogTablespaceDatafileAttributes)dataFiles.nextElement();
                    ((Attributes)(Object)dataFileAttrs).name = dirPath + newName + count++ + ".dbf";
                    newAttrs.addElement( dataFileAttrs );
                }
            }
            else{
                VbogTablespaceDatafileAttributes dataFileAttrs =
                (VbogTablespaceDatafileAttributes)datafileAttrs.firstElement();
                ((Attributes)(Object)dataFileAttrs).name = dirPath + newName + ".dbf";
                newAttrs.addElement( dataFileAttrs );
            }

            ((Attributes)oldTbsAttr).name = newName;
            // Serialized only after the name change so that the stored bytes carry the new
            // tablespace name.
            byte[] attributes = DataUtilities.serialize( oldTbsAttr );
            conn = _dbAccess.getRepositoryConnection();

            // Prepare the statement and set the tablespace name to the new one.
            String prepStmt = "update OM_TABLESPACES set NAME = ?"+
                              ", STATE = 1, ATTRIBUTES = ? where NAME = ?";


            // STATE is set to 1 along with the new name and attributes. The row is found by the
            // old, upper-cased name, so a tablespace stored under a different case is not matched.
            saveTablespace = conn.prepareStatement( prepStmt );

            saveTablespace.setString( 1, newName );

            // Save tablespace attributes
            saveTablespace.setBytes( 2, attributes );

            saveTablespace.setString( 3, oldName );

            // Execute the prepared Statement
            saveTablespace.executeUpdate();
            saveTablespace.close();

            // This commit makes the rename of OM_TABLESPACES permanent before the details and
            // dependent tables are updated; a later failure leaves this row renamed.
            conn.commit();

            
             // Prepare the statement and update om_tablespace_details
            prepStmt = "update OM_TABLESPACE_DETAILS set tablespace_name =  ? "+
                  " where src_database_name = ? ";

            // Rows whose source database name equals the old tablespace name are pointed at the
            // new tablespace name.
            saveTablespace = conn.prepareStatement( prepStmt );

            // Reset the old tablespace name with the new one
            saveTablespace.setString( 1, newName.toUpperCase() );

            // In the source database
            saveTablespace.setString( 2, oldName );


            // Execute the prepared Statement
            saveTablespace.executeUpdate();

            saveTablespace.close();
            
            
            
            // Updates the user, table, index and key tables and commits them itself.
            _updateTablespaceDependents( conn,
                                 oldName,
                                 newName );
                                 
            _dbAccess.releaseRepositoryConnection( conn );
        }
        catch ( java.sql.SQLException exception ){
            try {
                if( saveTablespace != null ) saveTablespace.close();
            } catch (SQLException e){
            }

            System.out.println( exception.toString() );
            _dbAccess.releaseRepositoryConnection( conn );
        }
        catch ( MigrationSQLException exception ){
            try {
                if( saveTablespace != null ) saveTablespace.close();
            } catch (SQLException e){
            }

            System.out.println( exception.toString() );
            _dbAccess.releaseRepositoryConnection( conn );
        }

    }

    
    
    
   /**
  * Updating all repository objects against the tablespace rename
  *
  * @param connection SQL connection to repository
  * @param oldTablespaceName old tablespace name
  * @param newTablespaceName tne new name of the table space
  * 
  * @throws SQLException
  */
  private final void _updateTablespaceDependents( Connection connection,
                                                  String oldTablespaceName,
                                                  String newTablespaceName )
                                                                     throws SQLException {
                                         
    // Each statement is closed before the next is prepared, so at most one is open and only that
    // one needs closing on failure.
    PreparedStatement statement = null;
    
    try{
    
      // repository object : user_info
      statement = connection.prepareStatement( " UPDATE om_user_info " +
                                               "SET def_tblsp = ? " +
                                               " WHERE def_tblsp = ?" );
      
      // A null new name clears the column through setNull, which detaches the rows from any
      // tablespace instead of renaming them. The same rule applies to every update below.
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName ); 
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close();                                       
            
      // repository object : user_info
      statement = connection.prepareStatement( " UPDATE om_user_info " +
                                               "SET temp_tblsp = ? " +
                                               " WHERE temp_tblsp = ?" );
      
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close();                                 
      
      // repository object : all_user_info  
      statement = connection.prepareStatement( " UPDATE om_all_user_info " +
                                               "SET def_tblsp = ? " +
                                               " WHERE def_tblsp = ?"
                                               );
      
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close(); 
      
      // repository object : all_user_info
      statement = connection.prepareStatement( " UPDATE om_all_user_info " +
                                               "SET temp_tblsp = ? " +
                                               " WHERE temp_tblsp = ?" );
                                               
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );  
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close();     
      
      // repository object : all_tables_info
      statement = connection.prepareStatement( " UPDATE om_all_tables_info " +
                                               "SET tablesp_name = ? " +
                                               " WHERE tablesp_name = ?" );
                                               
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );  
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close();    
      
      // repository object : all_indexes_info
      statement = connection.prepareStatement( " UPDATE om_all_indexes_info " +
                                               "SET tablesp_name = ? " +
                                               " WHERE tablesp_name = ?" );
                                               
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );   
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close(); 
      
      // repository object : om_tbl_info
      statement = connection.prepareStatement( " UPDATE om_tbl_info " +
                                               "SET tablesp_name = ? " +
                                               " WHERE tablesp_name = ?" );
                                               
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );        
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close(); 
      
      // repository object : om_index_info
      statement = connection.prepareStatement( " UPDATE om_index_info " +
                                               "SET tablesp_name = ? " +
                                               " WHERE tablesp_name = ?" );
      
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName ); 
      statement.setString( 2, oldTablespaceName );
       
      statement.executeUpdate();
      statement.close(); 
      
      // repository object : om_prim_key_info
      statement = connection.prepareStatement( " UPDATE om_prim_key_info " +
                                               "SET tablesp_name = ? " +
                                               " WHERE tablesp_name = ?" );
      
      if( newTablespaceName == null ) statement.setNull( 1, Types.VARCHAR );
      else statement.setString( 1, newTablespaceName );                                         
      statement.setString( 2, oldTablespaceName );
      
      statement.executeUpdate();
      statement.close(); 
      // All eight updates are committed together; on failure nothing is rolled back here, and the
      // exception goes to the caller.
      connection.commit();
    }
    catch( SQLException e ){
      // Close all resources
      try{
        if( statement != null ) statement.close();
      }
      catch( SQLException sqlException ){};
      
      // Bubble up the exception
      throw e;
    }

 }

  

    /**
     * Renames a user across every repository table that stores the user's name, as name, owner or
     * grantor, and records the change with the dependency manager.
     */
    public final void setUserName( int projectId,
                                 int ouid,
                                 String oldName,
                                 String name )throws MigrationSQLException{

        Connection connection = null;
        PreparedStatement statement = null;

        try{

            connection = _dbAccess.getRepositoryConnection();

            // The name is made compliant before it is recorded and written, so the name kept in
            // the tables may differ from the one passed in.
            name = _colManager.compliantUserName( name );
            /* Record the user name change */
            _dependencyManager.addNameChange( projectId,
                                            ouid,
                                            "USRNAM",
                                            name,
                                            oldName );
            statement = connection.prepareStatement( " UPDATE om_user_info " +
                                                "SET user_name = ? " +
                                                " WHERE user_name = ? " );

            statement.setString( 1, name );
            statement.setString( 2, oldName );
            statement.executeUpdate();
            statement.close();

            statement = connection.prepareStatement( " UPDATE om_all_user_info "+
                                                     "SET user_name = ? "+
                                                     " WHERE user_name = ? " );
            statement.setString( 1, name );
            statement.setString( 2, oldName );
            statement.executeUpdate();
            statement.close();

            statement = connection.prepareStatement( " UPDATE om_ddltext "+
                                                     "SET owner = ? "+
                                                     " WHERE owner = ? "
                                                   );
           statement.setString( 1, name );
           statement.setString( 2, oldName );
           statement.executeUpdate();
           statement.close();

           statement = connection.prepareStatement( " UPDATE om_user_priv "+
                                                    "SET user_name = ? "+
                                                    " WHERE user_name = ? "
                                                  );

           statement.setString( 1, name );
           statement.setString( 2, oldName );
           statement.executeUpdate();
           statement.close();

           statement = connection.prepareStatement( " UPDATE om_user_priv "+
                                                    "SET grantor = ? "+
                                                    " WHERE grantor = ? "
                                                  );
           statement.setString( 1, name );
           statement.setString( 2, oldName );
           statement.executeUpdate();
           statement.close();


           // The user's own object row is matched by ouid and gets the new name both as object
           // name and as owner; the next update then moves the owner of every other object still
           // owned by the old name.
           statement = connection.prepareStatement( " UPDATE om_obj_info "+
                                                    "SET obj_name = ?, obj_owner = ? "+
                                                    " WHERE obj_id = ? " );
           statement.setString( 1, name );
           statement.setString( 2, name );
           statement.setInt( 3, ouid );
           statement.executeUpdate();
           statement.close();

           statement = connection.prepareStatement( " UPDATE om_obj_info "+
                                                    "SET obj_owner = ? "+
                                                    " WHERE obj_owner = ? "
                                                  );

           statement.setString( 1, name );
           statement.setString( 2, oldName );
           statement.executeUpdate();
           statement.close();

           statement = connection.prepareStatement( " UPDATE om_user_system_priv "+
                                                    "SET user_name = ? "+
                                                    " WHERE user_name = ? "
                                                  );
           statement.setString( 1, name );
           statement.setString( 2, oldName );
           statement.executeUpdate();
           statement.close();

            // One commit covers all the updates above, so they become visible together.
            connection.commit();
            _dbAccess.releaseRepositoryConnection( connection );

        }
        catch ( SQLException exception ){

            // Error code 1 shows the "user already exists" alert with the attempted name; any
            // other SQL failure is passed to the caller after cleanup.
            if( exception.getErrorCode() == 1 ){
                Alert info = new Alert( MigrationApp .APP_FRAME,
                            sResBundle.getString( ResConsts.USER_ALREADY_EXISTS )+
                                ": "+name,
                                1,
                                1 );
                info.setTitle( "Oracle Migration Workbench" );
                WindowUtils.centerWindow( info, MigrationApp.APP_FRAME );
                info.runAlert();
                info.dispose();
            }


            try {
                if( statement != null ) statement.close();
            } catch (SQLException e){
            }
             _dbAccess.releaseRepositoryConnection( connection );
             if( exception.getErrorCode() != 1 )
                 throw new MigrationSQLException( exception.getMessage() );
        }
        catch ( MigrationSQLException exception ){
            try {
            if( statement != null ) statement.close();
            } catch (SQLException e){
            }
            _dbAccess.releaseRepositoryConnection( connection );
        }

    }

    /**
     * Hands out a new unique entity id from the OUIDManager bound to a repository connection; the
     * connection is released whether or not this succeeds.
     */
    public int getOracleUID() throws MigrationSQLException{

        OUIDManager uidManager;
        int uid = 0;
        Connection connection = null;

        try{

            connection = _dbAccess.getRepositoryConnection();
            uidManager = OUIDManager.getInstance( connection );
            uid = uidManager.getUniqueEntityId();
        }
        catch ( oracle.mtg.migration.MigrationSQLException exception ){

            _dbAccess.releaseRepositoryConnection( connection );
            throw exception;
        }

        _dbAccess.releaseRepositoryConnection( connection );
        return uid;
    }

    /**
     * Removes a schema object from the Oracle model.
     */
    public final void removeSchemaObject( int modelEntityType,
                               int objectType,
                               String name,
                               int userID){
        // A lookup failure is only printed; the caller gets no exception and no sign that nothing
        // was removed.
        try{
            int ouid = _retrieveStoredOUID( modelEntityType, objectType, userID, name );
            removeSchemaObject( ouid );
        }
        catch ( MigrationSQLException exception ){
            System.out.println( "EXCEPTION: OracleModelImpl.removeSchemaObject(): " +
                            exception.toString() );
        }

    }

    /**
     * Removes a schema object from the Oracle model.
     */
    public void removeSchemaObject( int modelEntityType,String name,int objectType){

        try{
            int ouid = _retrieveStoredOUID( modelEntityType, objectType, name );
            removeSchemaObject( ouid );
        }
        catch ( MigrationSQLException exception ){
            System.out.println( "EXCEPTION: OracleModelImpl.removeSchemaObject(): " +
                            exception.toString() );
        }
    }

    /**
     * Convert an input stream to a String.
     *
     * @param stream Input stream to transform to a String
     *
     */
    private String _inputStreamToString( InputStream stream ){

        // Declare the variables.
        boolean stop = false;
        // total starts at 10000 bytes, but totalSize starts at 0, so the first append copies none
        // of its initial contents.
        int reads;
        byte temp[] = new byte[ 10000 ];
        byte total[] = new byte[ 10000 ];
        int totalSize = 0;

        // Reads until end of stream. A read error is logged and treated like end of stream, so the
        // string returned holds only what was read before the error.
        while( stop != true ){
            reads = 0;
            try{
                reads = stream.read( temp );
            }
            catch ( IOException exception ){
                _writeErrorLog( "EXCEPTION: " +
                                "OracleModelImpl._inputStreamToString() "+
                                exception.getMessage(),
                                Logging.SCHEMA_OBJ_NONE,
                                0 );
                reads = -1;
            }
            if ( reads == -1 ){
                stop = true;
                /* Check if data is present */
                if( totalSize == 0 ) total = new byte[0];
                continue;
            }
            // Each pass builds a new array of exactly the bytes so far: reads of 10000 and then
            // 2500 bytes give arrays of 10000 and then 12500.
            total = _byteArrayAppend( total, totalSize, temp, reads );
            totalSize = total.length;
        }
        // Bytes are decoded with the platform's default charset.
        return new String( total );
    }

    /**
     * Append source byte array to destination by size.
     *
     * @param dest Destination byte array
     * @param destSize Destination size
     * @param source Source byte array
     * @param sourceSize Source size
     *
     * @return The byte array that contains dest + source bytes
     */
    private byte[] _byteArrayAppend( byte dest[], int destSize,
                                     byte source[], int sourceSize ){

        // Returns a new array of exactly destSize + sourceSize bytes; bytes past those sizes in
        // either input are ignored. For destSize 3 and sourceSize 2 the result has 5 bytes, the
        // source bytes at positions 3 and 4.
        int size = destSize + sourceSize;
        byte result[] = new byte[ size ];

        for ( int counter = 0; counter < destSize; counter++ )
            result[ counter ] = dest[ counter ];
        for ( int counter = 0; counter < sourceSize; counter++ )
            result[ counter + destSize ] = source[ counter ];
        return result;

    }

    /**
     * Remove all the information regarding a specific user
     *
     */
    private void _removeUser( int  id ){

        // Used for the SQL
        Statement sqlStatement = null;
        // Removes each table of the objects owned by the user with this id, then deletes the
        // user's object, user and privilege rows by the owner name.
        PreparedStatement deleteStatement = null;
        String objName;
        Connection connection = null;

        try{
            connection = _dbAccess.getRepositoryConnection();
            // Create the Statement.
            sqlStatement = connection.createStatement();

            // The self-join finds the user's object row by id and then every object whose owner is
            // that user's name.
            ResultSet allObjects = sqlStatement.executeQuery( " SELECT a.obj_id, a.obj_owner "+
                                                              "FROM om_obj_info a, om_obj_info b "+
                                                              "WHERE a.obj_owner = b.obj_name "+
                                                              " AND b.obj_id = "+id );
            objName = "";
            while( allObjects.next() ){
                _removeTable( allObjects.getInt( 1 ) );
                // The owner name for the deletes below is taken from the rows read; every row
                // carries the same owner.
                objName = allObjects.getString( 2 );

            }
            allObjects.close();

            /*
             * Execute the different statements
             */
            deleteStatement = connection.prepareStatement( "DELETE FROM om_obj_info WHERE obj_owner = ?" );
            deleteStatement.setString( 1, objName );
            deleteStatement.execute();
            deleteStatement.close();
            deleteStatement = connection.prepareStatement( "DELETE FROM om_user_info WHERE user_name = ?" );
            deleteStatement.setString( 1, objName );
            deleteStatement.execute();
            deleteStatement.close();
            deleteStatement = connection.prepareStatement( "DELETE FROM om_user_priv WHERE user_name = ?" );
            deleteStatement.setString( 1, objName );
            deleteStatement.execute();
            deleteStatement.close();


            sqlStatement.close();
            // The three deletes are committed together after all tables of the user have been
            // removed.
            connection.commit();
            _dbAccess.releaseRepositoryConnection( connection );
        }
        catch ( SQLException exception ){

            try {
            if( deleteStatement != null ) deleteStatement.close();
            } catch (SQLException e){
            }
            try {
            if( sqlStatement != null ) sqlStatement.close();
            } catch (SQLException e){
            }
            _dbAccess.releaseRepositoryConnection( connection );
            _writeDebugLog( "EXCEPTION : OracleModelImpl._removeTable " +
                            exception.toString() );

        }
        catch ( MigrationSQLException exception ){
            try {
            if( deleteStatement != null ) deleteStatement.close();
            } catch (SQLException e){
            }
            try {
            if( sqlStatement != null ) sqlStatement.close();
            } catch (SQLException e){
            }
            _dbAccess.releaseRepositoryConnection( connection );
            _writeDebugLog( "EXCEPTION : OracleModelImpl._removeTable " +
                            exception.toString() );
        }
        catch ( Exception exception ){
            /* Ignored */
        }

    }

    private void _removeRole(int roleId)
    {
        String query;
        ResultSet rs= null;
        String roleName= "";
        Statement statement= null;
        Connection repConnection= null;
        try{
            repConnection= _dbAccess.getRepositoryConnection();            
            statement= repConnection.createStatement();
            // The role name is looked up first because om_role_user_info is keyed by name, not id;
            // if no row is found the name stays empty and no user links match.
            query= " SELECT RTRIM(a.obj_name)    " +
                   "FROM om_obj_info a  " +
                   "WHERE a.obj_id = " + roleId;
            rs= statement.executeQuery(query);
            if(rs.next())
            {
                roleName= rs.getString(1);
            }
            rs.close();
            // Double embedded quotes so the name stays a single SQL literal
            query= "DELETE FROM om_role_user_info WHERE role_name = '"
                   + (roleName == null ? null : roleName.replace("'", "''")) + "'";
            statement.execute(query);
            
            query= "DELETE FROM om_role_info WHERE role_id = " + roleId;
            statement.execute(query);
            
            statement.close();
            repConnection.commit();
            _dbAccess.releaseRepositoryConnection(repConnection);
        }
        catch(SQLException e)
        {
            try{
                if(statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException ex)
            {}
            
            _dbAccess.releaseRepositoryConnection(repConnection);
            
            // The log label names _removeTable although this is the role removal path.
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeTable " + e.toString());
        }
        catch(MigrationSQLException otse)
        {
            try{
                if(statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException ex)
            {}
            
            _dbAccess.releaseRepositoryConnection(repConnection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeTable " + otse.toString());
        }
        catch(Exception e)
        {

        }
    }

    public final void removeProCSource(int parentId, int parentObjOutId)
    {
        // Stays 0 if the lookup throws; in that case nothing is removed and only a console message
        // is written.
        int procId= 0;
        try
        {
            // Resolves the stored Pro*C source id from the parent id and the parent's output id
            // before deleting by that id.
            procId= _retrieveStoredOUID(parentId, OracleModel.PRO_C_SOURCE, parentObjOutId);
            _removeProCSource(procId);
        }
        catch(MigrationSQLException otse)
        {
            System.out.println("EXCEPTION: OracleModelImpl.removeProCObject(): " + otse.toString());
        }
    }

    
    private void _removeProCSource(int parentId)
    {
        String query = "";
        Statement statement = null;
        Connection connection = null;
    
        try
        {
            connection = _dbAccess.getRepositoryConnection();
            statement = connection.createStatement();
            // The object row and the Pro*C source row share the same id, so both deletes use the
            // same parentId.
            query = "delete from om_obj_info where obj_id = " + parentId;
            statement.execute(query);
            query = "delete from om_pro_c_src_info where id = " + parentId;
            statement.execute(query);
            query = "commit";
            statement.execute(query);
            connection.commit();

            // Delete the create-phase logs for this object
            int projectId = _getProjectId();
            _logService.deleteProCCreatePhaseLogs(projectId, parentId);
            
            // Delete the generate-phase logs for this object
            _logService.deleteProCGeneratePhaseLogs(projectId, parentId);
            // The cache is cleared last so it cannot be reloaded from rows that were not yet
            // deleted.
            resetProCSourceCache();
        }

        catch(SQLException se)
        {
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeProCSource " +
            se.toString());
        }
        
        catch(MigrationSQLException mse)
        {
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeProCSource " +
            mse.toString());
        }

        catch(Exception e)
        {
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeProCSource " +
            e.toString());
        }

        finally
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }

            catch(SQLException se)
            {
            }

            // The finally block releases the connection on every path, unlike the other remove
            // helpers.
            _dbAccess.releaseRepositoryConnection(connection);
        }
    }

    private void _removeTable(int parentId)
    {
        String fkQuery;
        String pkQuery;
        String ikQuery;
        String ckQuery;
        ResultSet rs= null;
        Statement statement= null;
        Statement auxStatement= null;
        Connection repConnection= null;
        try{
            repConnection= _dbAccess.getRepositoryConnection();            
            statement= repConnection.createStatement();
            auxStatement= repConnection.createStatement();
            // The table's own om_obj_info row is deleted before its children are found; the child
            // lookups use other tables, so this order does not hide them.
            statement.execute("delete from om_obj_info where obj_id = " +
                             parentId);

            statement.execute("delete from om_tbl_info where table_id = " +
                             parentId);
            statement.execute("delete from om_tbl_col_info where table_id = " +
                             parentId);
            pkQuery= "SELECT pk_id FROM om_prim_key_info  WHERE table_id = " +
                     parentId;
            // Foreign keys are matched both as owned by this table and as referencing it, so keys
            // in other tables that point here are removed too.
            fkQuery= "SELECT fk_id FROM om_forn_key_info " + 
                     " WHERE table_id = " + parentId + " OR ref_table_id = " +
                     parentId;
            ikQuery= "SELECT index_id FROM om_index_info  WHERE table_id = " +
                     parentId;
            ckQuery= "SELECT check_id FROM om_check_info  WHERE table_id = " +
                     parentId;
            // Key, index and check ids are read through the second statement because the helpers
            // below commit and work on their own connections; each new query on auxStatement
            // replaces the previous result set.
            rs= auxStatement.executeQuery(pkQuery);
            while(rs.next())
            {
                _removePrimaryKey(rs.getInt(1));
            }
            rs= auxStatement.executeQuery(fkQuery);
            while(rs.next())
            {
                _removeForeignKey(rs.getInt(1));
            }
            rs= auxStatement.executeQuery(ikQuery);
            while(rs.next())
            {
                _removeIndex(rs.getInt(1));
            }
            rs= auxStatement.executeQuery(ckQuery);
            while(rs.next())
            {
                _removeCheck(rs.getInt(1));
            }
            rs.close();
            statement.execute("delete from om_role_priv where obj_id = " +
                             parentId);

            statement.execute("delete from om_seq_info where table_id = " +
                             parentId);
            statement.execute("delete from om_syn_info where btable_id = " +
                             parentId);

            // An explicit commit statement is sent and then the connection is committed as well;
            // both stay in step with the other remove helpers.
            statement.execute("commit");
            statement.close();
            repConnection.commit();
            _dbAccess.releaseRepositoryConnection(repConnection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            try{
                if (auxStatement != null)
                {
                    auxStatement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(repConnection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeTable " +
            se.toString());
        }
        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            try{
                if (auxStatement != null)
                {
                    auxStatement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(repConnection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeTable " +
            mse.toString());
        }
        catch(Exception e)
        { }
    }

    private void _removePrimaryKey(int parentId)
    {
        Statement statement = null;
        Connection connection = null;
    
        try
        {
            connection = _dbAccess.getRepositoryConnection();
            statement = connection.createStatement();
            statement.execute("delete from om_obj_info where obj_id = " +
                             parentId);

            statement.execute("delete from om_prim_key_info where pk_id = " +
                             parentId);

            statement.execute("commit");
            statement.close();
            connection.commit();
            _dbAccess.releaseRepositoryConnection(connection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removePrimaryKey " +
                           se.toString());
        }

        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
                        
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removePrimaryKey " +
                           mse.toString());
        }
        
        catch(Exception e)
        {}
    }

    private void _removeForeignKey(int parentId)
    {
        Statement statement = null;
        Connection connection = null;
    
        try
        {
            connection = _dbAccess.getRepositoryConnection();
            statement = connection.createStatement();
            statement.execute("delete from om_obj_info where obj_id = " +
                             parentId);

            statement.execute("delete from om_forn_key_info where fk_id = " +
                             parentId);

            statement.execute("commit");
            statement.close();
            connection.commit();
            
            _dbAccess.releaseRepositoryConnection(connection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeForeignKey " +
                           se.toString());
        }

        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeForeignKey " +
                           mse.toString());
        }
        
        catch(Exception e)
        {}
    }

    private void _removeIndex(int parentId)
    {
        Statement statement = null;
        Connection connection = null;
    
        try
        {
            connection = _dbAccess.getRepositoryConnection();
            statement = connection.createStatement();
            statement.execute("delete from om_obj_info where obj_id = " +
                             parentId);

            statement.execute("delete from om_index_info where index_id = " +
                             parentId);

            statement.execute("delete from om_idx_col_info where index_id = " +
                             parentId);

            statement.execute("commit");
            statement.close();
            connection.commit();
            _dbAccess.releaseRepositoryConnection(connection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeIndex " +
                           se.toString());
        }

        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeIndex " +
                           mse.toString());
        }
        
        catch(Exception e)
        {}
    }

    private void _removeCheck(int parentId)
    {
        Statement statement = null;
        Connection connection = null;
    
        try
        {
            connection = _dbAccess.getRepositoryConnection();
            statement = connection.createStatement();
            statement.execute("delete from om_obj_info where obj_id = " +
                             parentId);

            statement.execute("delete from om_check_info where check_id = " +
                             parentId);
           
            statement.execute("commit");
            statement.close();
            connection.commit();
            _dbAccess.releaseRepositoryConnection(connection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeCheck " +
                           se.toString());
        }

        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeCheck " +
                           mse.toString());
        }
        
        catch(Exception e)
        {}
    }

    /**
     * If argument is "TBLSPACE", delete all table spaces in the repository.
     * Otherwise delete all objects of the given schema object type; for
     * Pro*C sources the Pro*C source entries are deleted as well.
    */
    public final void removeSchemaObjectType(String objectType)
    {
        String query = "";
        Statement statement = null;
        Connection connection = null;

        try
        {
            connection = _dbAccess.getRepositoryConnection();
            statement = connection.createStatement();
            String tName = "";
            
            // "TBLSPACE" is compared case-sensitively and removes only the tablespace rows; no
            // om_obj_info rows are touched for it.
            if(objectType.equals("TBLSPACE"))
            {   
                query = "delete from om_tablespaces";
                statement.execute(query);
            }
            else if(objectType.equals(OracleModel.PRO_C_SOURCE))
            {
                query = "delete from om_pro_c_src_info";
                statement.execute(query);
                
                // Reset the Pro*C source cache.
                resetProCSourceCache();
                
                // Embedded quotes are doubled so the type stays a single SQL literal; a null
                // objectType fails at the first equals with a NullPointerException that is not
                // caught here.
                query = "delete from OM_OBJ_INFO " +
                        "where OBJ_TYPE = '" + objectType.replace("'", "''") + "'";
                statement.execute(query);
            }
            else
            {
                query = "delete from OM_OBJ_INFO " +
                        "where OBJ_TYPE = '" + objectType.replace("'", "''") + "'";
                statement.execute(query);
            }
            
            statement.close();
            connection.commit();
            _dbAccess.releaseRepositoryConnection(connection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
                        
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl.removeSchemaObjectType(): " +
            se.toString());
        }

        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl.removeSchemaObjectType(): " +
            mse.toString());
        }
    }

    public final void removeSchemaObject(int parentObjectId)
    {
        String query= "";
        ResultSet rs= null;
        Statement statement= null;
        Connection connection= null;

        try
        {
            connection= _dbAccess.getRepositoryConnection();
            statement= connection.createStatement();
            query= "SELECT obj_type  FROM om_obj_info  WHERE obj_id = " + parentObjectId;
            rs= statement.executeQuery(query);
            if(rs.next())
            {
                String objType= rs.getString(1);
                // This test is a separate if, not part of the else-if chain below, so a Pro*C
                // source row also falls through to the TABLE check; only one branch can match a
                // given type.
                if(objType.equalsIgnoreCase(OracleModel.PRO_C_SOURCE))
                {
                    _removeProCSource(parentObjectId);
                }
                if(objType.equalsIgnoreCase(OracleModel.TABLE))
                {
                    _removeTable(parentObjectId);
                }
                else if(objType.equalsIgnoreCase(OracleModel.USER))
                {
                    _removeUser(parentObjectId);
                }
                else if(objType.equalsIgnoreCase(OracleModel.PRIMKEY))
                {
                    _removePrimaryKey(parentObjectId);
                }
                else if(objType.equalsIgnoreCase(OracleModel.FORNKEY))
                {
                     _removeForeignKey(parentObjectId);
                }   
                else if(objType.equalsIgnoreCase(OracleModel.INDEX))
                {
                    _removeIndex(parentObjectId);                
                }
                else if(objType.equalsIgnoreCase(OracleModel.CONSTRAINT))
                {
                    _removeCheck(parentObjectId);
                }
                else if(objType.equalsIgnoreCase(OracleModel.ROLE))
                {
                    _removeRole(parentObjectId);
                }
            }
            // Dependents are removed recursively before this object's own row, so each dependent
            // runs its own type-specific cleanup first; a dependency cycle would recurse without
            // end.
            query= "SELECT DISTINCT(entity_id) FROM mtg_dependency  WHERE dependent_on = " 
                   + parentObjectId;
            // Re-executing on the same statement closes the earlier result set, so the type lookup
            // above must be fully read before this query runs.
            rs= statement.executeQuery(query);
            while(rs.next())
            {
                removeSchemaObject(rs.getInt(1));
            }
            rs.close();

            // This delete runs even when the lookup found no row or the type matched no branch, so
            // an object of an unlisted type still loses its om_obj_info entry.
            query= "delete from om_obj_info " +
                   "where obj_id = " + parentObjectId;

            statement.executeUpdate(query);
            statement.close();
            connection.commit();
            _dbAccess.releaseRepositoryConnection(connection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
                        
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeSchemaObject(): " +
            se.toString());
        }

        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeSchemaObject(): " +
            mse.toString());
        }

        catch(Exception e)
        {}
    }

    /**
     * Delete SQL text form repository, according to obj id.
     * Return the sequence number of the procedure text that is deleted.
    */
    private int _deleteSQLText(Connection connection, int objId) throws MigrationSQLException
    {
        Statement statement= null;
        ResultSet rs;
        // Stays -1 when no SQL text row exists for objId; the delete still runs and matches
        // nothing.
        int seqNo= -1;

        try
        {
            statement= connection.createStatement();
            rs= statement.executeQuery("SELECT sno FROM om_sqltext_info where id =" + objId);
            if(rs.next())
            {
                seqNo= rs.getInt(1);
            }
            statement.executeUpdate("delete from om_sqltext_info " +
                                    "where id = " + objId);
            // Commits on the caller's connection, so anything the caller did earlier on it is
            // committed too; the caller keeps ownership and must release it.
            connection.commit();
        }
        catch (SQLException e)
        {
            _writeDebugLog("EXCEPTION : OracleModelImpl.deleteSQLText(): " +
                            e.toString());
            throw new MigrationSQLException(e.toString());
        }

        finally
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }

            catch (SQLException e)
            {
            }
        }
        return seqNo;
    }

    
    private void _deletePackageOfStoredProcedure(Connection connection, int projectId,
                                                 int objId, int seqNo) throws MigrationSQLException
    {
        Statement statement= null;
        ResultSet rs;
        String query;
        String packageName= "";
        String packageOwner= "";
        String packageSrcObjName= "";
        int packageId= -1;
        int found= 0;
        
        try
        {
            // A result of -1 means no package is stored for this object and sequence, and nothing
            // is deleted.
            packageId= _retrieveStoredOUID(objId, seqNo, OracleModel.PACKAGE);
            if(packageId != -1)
            {
                statement= connection.createStatement();
                query= "select src_obj_name, obj_owner from om_obj_info " +
                "where obj_id = " + Integer.toString(packageId);
                rs= statement.executeQuery(query);
                if(rs.next())
                {
                    packageName= rs.getString(1);
                    packageOwner= rs.getString(2);
                    found= 1;
                }
                rs.close();
                statement.close();
                if(found == 1)
                {
                    // The package's SQL text goes before its object row, and its name is released
                    // in the collision manager last so it can be reused.
                    _deleteSQLText(connection, packageId);
                    // The package row is keyed by objId, PACKAGE and seqNo, matching the lookup
                    // above so the same OUID entry is deleted.
                    _deleteObjInfo(connection, packageId, objId, OracleModel.PACKAGE,
                                   seqNo);
                    _colManager.deletePackageName(projectId, packageId, packageName,
                                                  packageOwner);
                }
            }
        }
        catch(SQLException e)
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }

            catch (SQLException se)
            {
            }
            _writeDebugLog("EXCEPTION : OracleModelImpl._deletePackageOfStoredProcedure(): " +
                            e.toString());
            throw new MigrationSQLException(e.toString());
        }
    }

    
    private void _deleteDDLText(Connection connection, int objId) throws MigrationSQLException
    {
        Statement statement= null;
                
        try
        {
            statement= connection.createStatement();
            // The DDL text is keyed by procid, which holds the object id here.
            statement.executeUpdate("delete from om_ddltext " +
                                    "where procid = " + objId);
            statement.close();                                    
            connection.commit();
        }
        catch (SQLException e)
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch (SQLException se)
            {
            }
            _writeDebugLog("EXCEPTION : OracleModelImpl.deleteDDLText(): " +
                            e.toString());
            throw new MigrationSQLException(e.toString());
        }
    }

    private void _deleteObjInfo(Connection connection, int objId, int OObjOutId,
                                String objType, int objOutId) throws MigrationSQLException
    {
        Statement statement= null;

        try
        {
            statement= connection.createStatement();
            statement.executeUpdate("delete from om_obj_info " +
                                    "where obj_id = " + objId);
            statement.close();                                    
            connection.commit();
            
            // The OUID key is the parent output id, the type and the output id concatenated
            // without separators, for example 12, "TABLE" and 3 give "12TABLE3"; ids with
            // different digit splits can build the same key.
            String uniIdent= Integer.toString(OObjOutId) + objType +
                             Integer.toString(objOutId);
            OUIDManager ouidMana= OUIDManager.getInstance(connection);
            // The OUID entry is dropped only after the om_obj_info delete has been committed, so a
            // failed delete keeps the mapping.
            ouidMana.delete(uniIdent);
        }
        catch (SQLException e)
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }

            catch (SQLException se)
            {
            }
            _writeDebugLog("EXCEPTION : OracleModelImpl.deleteSQLText(): " +
                            e.toString());
            throw new MigrationSQLException(e.toString());
        }
    }

    private void _deleteProCObjInfo(Connection connection, int objId, int OObjOutId,
                                String objType, int objOutId) throws MigrationSQLException
    {
        Statement statement= null;

        try
        {
            statement= connection.createStatement();
            statement.executeUpdate("delete from om_obj_info " +
                                    "where obj_id = " + objId);
            // The Pro*C source row shares the object's id, so both tables are cleared with the
            // same objId before one commit.
            statement.executeUpdate("delete from om_pro_c_src_info " +
                                    "where id = " + objId);
            statement.close();                                    
            connection.commit();
            
            // Reset the Pro*C source cache.
            resetProCSourceCache();

            // The key is built the same way as in _deleteObjInfo so either helper removes the same
            // OUID entry.
            String uniIdent= Integer.toString(OObjOutId) + objType +
                             Integer.toString(objOutId);
                             
            OUIDManager ouidMana= OUIDManager.getInstance(connection);
            ouidMana.delete(uniIdent);
        }
        catch (SQLException e)
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }

            catch (SQLException se)
            {
            }
            _writeDebugLog("EXCEPTION : OracleModelImpl.deleteSQLText(): " +
                            e.toString());
            throw new MigrationSQLException(e.toString());
        }
    }

	// utility methods to retrieve source object IDs based on parameters passed
	// Objects
	private int _retrieveStoredOUID(int objectType, String objectName,
			int objectId) throws MigrationSQLException { 
		return _retrieveStoredOUID(objectType, -1, -1, objectName, objectId); 
	}

	private int _retrieveStoredOUID(int objectType, int objectId,
			String objectName) throws MigrationSQLException {
		return _retrieveStoredOUID(objectType, -1, objectId, objectName, -1); 
	}

	private int _retrieveStoredOUID(int objectType, int userid, int objectId,
			String objectName) throws MigrationSQLException { 
		return _retrieveStoredOUID(objectType, userid, objectId, objectName, -1); 
	}

	

	// builds the lookup key from the given inputs and fetches the stored OUID
	private int _retrieveStoredOUID(int objectType, int userid, int objectId,
			String objectName, int objectId1) throws MigrationSQLException {
		String key;
		Connection conRepository = null;
		// figure out which combination of inputs were passed in
		if (objectId==-1 && userid==-1) {
			// The lookup key is the object type, then the name, then an id, with no separator.
			// Type 3, name "EMP" and id 7 give "3EMP7". When a user id is given, it follows the
			// type after an underscore, so user 2 gives "3_2EMP7". Callers must build keys in the
			// same shape they were stored under.
			key = String.valueOf((new StringBuffer().append(Integer.toString(objectType)).append(objectName).append(Integer.toString(objectId1))));
		}
		else if (userid==-1) { 
			key = String.valueOf((new StringBuffer().append(Integer.toString(objectType)).append(objectName).append(Integer.toString(objectId))));
		}
		else {
			key = String.valueOf((new StringBuffer().append(Integer.toString(objectType)).append("_").append(userid).append(objectName).append(Integer.toString(objectId))));
		}

		// The connection is released in finally, on both the return path and the exception path.
		try {
			conRepository = _dbAccess.getRepositoryConnection();
			return OUIDManager.getInstance(conRepository).get(key);
		}
		catch(MigrationSQLException osqle) {
			_writeDebugLog("EXCEPTION : OracleModelImpl._retrieveStoredOUID():" + osqle.toString());
			throw osqle;
		}
		finally {
			// make sure we release the connection
			_dbAccess.releaseRepositoryConnection(conRepository);
		}
	}

	/*
	This method retrieves the compliant tablespace name
	*/

	private String _getCompliantTablespaceName(int sourceTablespaceId, 
			String sourceTablespaceName) {
		// A matching id alone supplies a fallback name. A match on both id and name returns at
		// once. With no id match the result is null, and among several id matches without a name
		// match, the last one wins.
		String compliantTSName = null;
		Enumeration iter = _tablespaceList.elements();

		while (iter.hasMoreElements()) {
			TablespaceInfo tsInfo = (TablespaceInfo)iter.nextElement();
			int tblspId = tsInfo.getSourceTablespaceId();
			String tblspName = tsInfo.getSourceTablespaceName();
			if (tblspId == sourceTablespaceId) {
				// found the coresponding tablespace id, now check with name
				compliantTSName = tsInfo.getCompliantTablespaceName();
				if (tblspName.equals(sourceTablespaceName)) {
					compliantTSName = tsInfo.getCompliantTablespaceName();
					break;
				}
			}
		}
		return compliantTSName;
	}

	/*
	This method updates one column of a row in an Oracle model table
	*/

	private void _updateOracleModelTable(Connection conOracleModel, int colOrder, 
			String compilentName, String tableName, String columnName, String whereColumn) {
		String _updSQL = null;
		PreparedStatement psStmt = null;

		// Table and column names are concatenated into the SQL text; only the new value and the
		// key value are bound as parameters.
		_updSQL = (new StringBuffer()
		.append("UPDATE ").append(tableName)
		.append(" SET ")
		.append(columnName)
		.append(" = ? WHERE ")
		.append(whereColumn)
		.append(" = ? ")).toString();	
		try {
			// Each helper commits on its own, so rows written before a later failure stay in the
			// model.
			psStmt = conOracleModel.prepareStatement(_updSQL);
			psStmt.setString(1,compilentName);
			psStmt.setInt(2,colOrder);
			psStmt.executeUpdate();
			psStmt.close();
			conOracleModel.commit();

		} catch (SQLException sqle) {
			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException se) {}
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl.updateOracleModelTable() ").append(sqle.getMessage()).toString());
		}
	}

	/*
	This method populates the USER_INFO table for Oracle model.
	*/

	private void _insertUserInfo(Connection conOracleModel, 
			String userName, int userId) 
	throws MigrationSQLException {
		PreparedStatement psStmt = null;
		String sqlStmt = "INSERT INTO om_user_info  (user_name, user_password) VALUES(?, 'oracle')";
		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setString(1, userName);
			psStmt.execute();
			psStmt.close();
			conOracleModel.commit();
		} catch (SQLException sqle) {
			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException se) {}
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertUserInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}

	}

	/*
		This method populates the TABLE_COLUMN tables for Oracle model.
	*/

	private void _mapTableColumns(Connection conOracleModel, Vector T_Cols, 
			int tableUID, String tableOwner, String tableName, int userUID) 
	throws MigrationSQLException {
		ColumnInfo currentTC;
		Enumeration iter;

		// Compliant names are assigned to the whole column list before any row is written, and
		// each column row uses its compliant name.
		_colManager.compliantColumnNames(userUID, tableUID, tableOwner, 
				tableName, T_Cols);

		iter = T_Cols.elements();
		// The first column that fails to map throws and stops the loop. Earlier columns stay
		// committed.
		while (iter.hasMoreElements()) {
			currentTC = (ColumnInfo)iter.nextElement();
			_mapTableColumn(conOracleModel, currentTC, tableUID, tableOwner, 
					tableName, userUID);
		}

	}

	/*
		This method maps one column into the OM_TBL_COL_INFO table for Oracle model.
	*/
	private void _mapTableColumn (Connection conOracleModel, ColumnInfo currentTC, 
			int tableUID, String tableOwner, String tableName, 
			int userUID) throws MigrationSQLException {
		String columnName, dataType, oracleDataType;
		int dataTypePrecision, dataTypeScale; // mapped predefined datatype prec, scale
		int dataPrecision, dataScale; // native source type length, scale
		int dataLength;
		int tblColID, tblColIDOld;
		int colNullable;
		int scale, precision;
		int isNullable;
		String dataDefault = ""; 
		String oracleColumnName;
		String dataDescription;


		// The native length goes into dataPrecision and the native precision into dataLength. The
		// call below relies on this crossing, because its parameters are declared in the opposite
		// order.
		dataPrecision = currentTC.getNativeColumnLength();
		dataLength = currentTC.getNativeColumnPrecision();
		dataScale = currentTC.getNativeColumnScale();
		tblColIDOld = tblColID = currentTC.getColumnOrder();
		isNullable = currentTC.getStatus();
		// append null string to dataDefault to avoid null pointer exception
		dataDefault += currentTC.getColumnDefaultText(); 
		columnName = currentTC.getNativeColumnName();
		dataType = currentTC.getNativeColumnType();
		dataDescription = currentTC.getColumnDescription();

		// retrieve oracle type corresponding to the datatype
		oracleDataType = DataTypeMap.dataTypeLookUp(dataType);
		// retrieve precision/length for the corresponding oracletype
		dataTypePrecision = DataTypeMap.dataTypePrecisionOrLength(dataType);
		// retrieve scale for the corresponding oracletype, if defined
		dataTypeScale = DataTypeMap.dataTypeScale(dataType);    

		// check for null
		if (oracleDataType == null) {
			_writeDebugLog( new StringBuffer().append((sResBundle.getString(ResConsts.FAILED_TO_MAP_COLUMN))).append(" ").append(res.getString(oracle.mtg.migrationServer.ResConsts.TBL)).append(" : ").append(getSrcDatabaseNameByUniqueId(tableUID)).append(".").append(tableName).append(".").append(tableOwner).append(" ").append(res.getString(oracle.mtg.migrationServer.ResConsts.COLUMN)).append(columnName).append(" ").append(sResBundle.getString(ResConsts.DATATYPE)).append(" ").append(dataType).toString());
			throw new MigrationSQLException("Failed to map table column:" + columnName);
		}

		// precision for NUMBER / FLOAT datatypes, length otherwise
		dataLength = _getNativePrecisionOrLength(oracleDataType, dataPrecision, 
				dataLength);

		colNullable = 1;
		// A status of 0 or 128 marks the column NOT NULL; any other status leaves it nullable.
		// Status 128 also marks an identity column below.
		if (isNullable == 0 || isNullable == 128) {
			colNullable = 0;
		}

		// Precision takes the larger of the mapped type's precision and the native one, and -9999
		// acts as a marker. Mapped 10 with native 5 gives 10. A mapped -9999 always wins. A native
		// -9999 is kept unless the mapped value is also -9999.
		if (dataTypePrecision > dataLength  && dataLength != -9999) {
			precision = dataTypePrecision;
		}

		else if (dataTypePrecision == -9999 ) {
			precision = dataTypePrecision;
		}

		else {
			precision = dataLength;
		}

		// Scale follows the same rule as precision, with -9999 as the marker.
		if  (dataTypeScale > dataScale  && dataScale != -9999) {
			scale = dataTypeScale;
		}

		else if (dataTypeScale == -9999) {
			scale = dataTypeScale;
		}

		else {
			scale = dataScale;
		}

		oracleColumnName = currentTC.getCompliantColumnName();

		String sequenceName=null;

		try {

			if (dataType.equalsIgnoreCase("timestamp") && oracleDataType.equalsIgnoreCase("number")
					|| dataType.equalsIgnoreCase("uniqueidentifier")) {
				// The sequence name is "S_" plus the table UID, the column order and the owner. A
				// name longer than 27 characters is cut to its first 26, so a 30-character name
				// keeps 26.
				sequenceName = new StringBuffer().append("S_").append(tableUID).append("_").append(tblColID).append("_").append(tableOwner).toString();
				if (sequenceName.length() > 27 ) {
					sequenceName = sequenceName.substring(0, 26);
				}
				_insertSequenceInfo(conOracleModel,tableUID, oracleColumnName, sequenceName, 1, "N", 0);
			}

			// map the column identity
			if (isNullable == 128) {
				sequenceName = new StringBuffer().append("S_").append(tableUID).append("_").append(tblColID).append("_").append(tableOwner).toString();
				if (sequenceName.length() > 27 ) {
					sequenceName = sequenceName.substring(0, 26);
				}
				_insertSequenceInfo(conOracleModel, tableUID, oracleColumnName, sequenceName, 2, "N", 0);
			}

			// The order of these checks matters. CHAR or NCHAR with a native length from 2001 to
			// 4000 becomes VARCHAR2, and any listed character type longer than 4000 becomes CLOB.
			// Both tests use the native length, not the mapped precision.
			if ( (oracleDataType.equalsIgnoreCase("char") 
					|| oracleDataType.equalsIgnoreCase("nchar")) && dataPrecision > 2000 
					&& dataPrecision <= 4000) {
				oracleDataType = "VARCHAR2";
			}


			if ( (oracleDataType.equalsIgnoreCase("varchar2") 
					|| oracleDataType.equalsIgnoreCase("varchar") 
					|| oracleDataType.equalsIgnoreCase("char") 
					|| oracleDataType.equalsIgnoreCase("nchar")
					|| oracleDataType.equalsIgnoreCase("nvarchar2")) && dataPrecision > 4000) {


				oracleDataType = "CLOB";

			}			


			// An interval with zero precision and zero scale is stored as CHAR(30) with scale 0,
			// replacing the mapped type.
			if (dataType.equalsIgnoreCase("interval") && dataLength == 0 && dataScale == 0) {
				oracleDataType = "CHAR";
				precision = 30;
				scale = 0;
			}

			// dataLength fills the native-precision slot. The column order is passed twice, once
			// as the column id and once as the position.
			_insertTblColInfo(conOracleModel, tableUID, columnName, 
					oracleColumnName, 
					oracleDataType, dataType, dataLength, dataScale, 
					tblColIDOld, precision, scale, tblColID, 
					colNullable, dataDefault, sequenceName, dataDescription);

		} catch (MigrationSQLException mse){
			_writeDebugLog(new StringBuffer().append((sResBundle.getString(ResConsts.FAILED_TO_MAP_COLUMN))).append(" ").append(res.getString(oracle.mtg.migrationServer.ResConsts.TBL)).append(" : ").append(tableOwner).append(" ").append(res.getString(oracle.mtg.migrationServer.ResConsts.COLUMN)).append(columnName).append(" ").append(sResBundle.getString(ResConsts.DATATYPE)).append(" ").append(dataType).toString());
			throw new MigrationSQLException("Failed to map table column:" 
					+ columnName);
		}
	}

	// util method to get the native precision/ length information for a
	// data type based on certain conditions
	private int _getNativePrecisionOrLength(String oracleDataType, 
			int dataLength, int dataPrecision) { 
		// The first argument is returned unless the target type is NUMBER or FLOAT, in which case
		// the second is returned.
		int nativeDataPrecision = dataLength;     


		if (oracleDataType.equalsIgnoreCase("NUMBER") 
				|| oracleDataType.equalsIgnoreCase("FLOAT")) {
			nativeDataPrecision = dataPrecision;
		}

		return nativeDataPrecision;
	}

	/*
	 * This method inserts a row into OM_SEQ_INFO
	 */
	private void _insertSequenceInfo(Connection conOracleModel, int tableUID,
			String oracleColumnName, String sequenceName, int sequenceType, 
			String cycleFlag, int lastUsedValue) throws MigrationSQLException {

		PreparedStatement psStmt = null;

		// The values are positional, so the setter order must match the column order of
		// om_seq_info.
		String sqlStmt = "INSERT INTO om_seq_info VALUES(?,?,?,?,?,?)";
		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, tableUID);
			psStmt.setString(2, oracleColumnName);
			psStmt.setString(3, sequenceName);
			psStmt.setInt(4, sequenceType);
			psStmt.setString(5, cycleFlag);

			// The last used value is stored only for cycling sequences ("Y", in any case);
			// otherwise 0 is written.
			if (cycleFlag.equalsIgnoreCase("Y")) {
				psStmt.setInt(6, lastUsedValue);
			}

			else {
				psStmt.setInt(6, 0);
			}

			psStmt.execute();
			psStmt.close();

			conOracleModel.commit();

		} catch (SQLException sqle) {

			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException se) {}

			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertSequenceInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}

	}

	// truncate the tabel column information from the Oracle Model.
	private void _truncateTblColInfo(Connection conOracleModel, int tableUID) throws MigrationSQLException {
		Statement statement = null;
		String sql = "DELETE * from om_tbl_col_info where table = " + tableUID;
		try {		
			statement = conOracleModel.createStatement();
			statement.executeQuery(sql);
			statement.close();
			conOracleModel.commit();
		}
		catch (SQLException sqle) {
			try {
				if ( statement != null) {
					statement.close();
				}
			} catch (SQLException err) { }
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._truncateTblColInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}
	}

	//
	// method inserts the row into OM_TBL_COL_INFO
	//

	private void _insertTblColInfo(Connection conOracleModel, int tableUID,
			String columnName, String oracleColumnName, String oracleDataType,
			String dataType, int dataPrecision, int dataScale, int tblColID, int precision
			, int scale,int position, int isNullable, String dataDefault, 
			String sequenceName, String dataDescription) throws MigrationSQLException {

		PreparedStatement psStmt = null;

		// All fifteen values are positional and must follow the column order of om_tbl_col_info. A
		// null sequence name or description is bound as SQL NULL.
		String sqlStmt = "INSERT INTO om_tbl_col_info VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try {

			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, tableUID);
			psStmt.setString(2, columnName);
			psStmt.setString(3, oracleColumnName);
			psStmt.setString(4, oracleDataType);
			psStmt.setString(5, dataType);
			psStmt.setInt(6, dataPrecision);
			psStmt.setInt(7, dataScale);
			psStmt.setInt(8, precision);
			psStmt.setInt(9, scale);
			psStmt.setInt(10, tblColID);
			psStmt.setInt(11, position);
			psStmt.setInt(12, isNullable);
			psStmt.setString(13, dataDefault);

			if (sequenceName != null) {
				psStmt.setString(14, sequenceName);
			}

			else {
				psStmt.setNull(14, java.sql.Types.VARCHAR);
			}

			if (dataDescription != null) {
				psStmt.setString(15, dataDescription);
			}

			else {
				psStmt.setNull(15, java.sql.Types.VARCHAR);
			}
			psStmt.execute();
			psStmt.close();
			conOracleModel.commit();


		} catch (SQLException sqle) {
			try {
				if (psStmt != null ) {
					psStmt.close();
				}
			} catch (SQLException err) {}
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertTblColInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}
	}

	/*
	 * This method populates the TBL_INFO table.
	 */
	private void _populateTableInfo( Connection conOracleModel, int tblID, 
			String tsName, String connContext) throws MigrationSQLException {
		PreparedStatement psStmt = null;
		String sqlStmt = "insert into om_tbl_info (TABLE_ID, TABLESP_NAME, CONNECTION_CONTEXT) values (?,?,?)";
		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, tblID);

			// A missing tablespace name is stored as NULL rather than failing.
			if (tsName != null) {
				psStmt.setString(2, tsName);
			}

			else {
				psStmt.setNull(2, java.sql.Types.VARCHAR);
			}

			// The connection context is bound as given, with no null check.
			psStmt.setString(3, connContext);
			psStmt.execute();
			psStmt.close();

			conOracleModel.commit();
		} catch (SQLException sqle) {

			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException se) {}

			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._populateTableInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}


	}

	/*
		This method populates the SYNONYM_INFO table
	*/
	private void _insertSynonymInfo(Connection conOracleModel, int synID, 
			String objType, int btableID) throws MigrationSQLException {
		PreparedStatement psStmt = null;
		String sqlStmt = "insert into om_syn_info (SYN_ID, SYN_TYPE, BTABLE_ID) values (?,?,?)";

		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, synID);

			// A missing synonym type is stored as NULL.
			if (objType != null) {
				psStmt.setString(2, objType);
			}

			else {
				psStmt.setNull(2, java.sql.Types.VARCHAR);
			}

			psStmt.setInt(3, btableID);
			psStmt.execute();
			psStmt.close();
			conOracleModel.commit();


		} catch (SQLException sqle) {
			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException se) {}
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertSynonymInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}
	}

	private String _getResolvedColumnName(Connection conOracleModel, String columnName, int userDatabaseID, int tableID, int columnID) throws MigrationSQLException {

		StringTextReplace stringTextReplaceObj;

		int oracleTableID = 0;

		try {

			// Get the repository for the Tables
			oracleTableID = _retrieveStoredOUID(userDatabaseID, tableID, OracleModel.TABLE);

			stringTextReplaceObj  = new StringTextReplace();
			columnName = stringTextReplaceObj.getStringColumnNameChanges(conOracleModel, columnName, oracleTableID, columnID);
			return columnName;
		}

		catch (MigrationSQLException mse) {
			// On failure the log records oracleTableID, which is still 0 if the lookup itself
			// failed.
			_writeErrorLog(new StringBuffer().append("EXCEPTION: OracleModelImpl._getResolvedColumnName(): ").append(mse.toString()).toString(), Logging.SCHEMA_OBJ_TABLE, oracleTableID);
			throw mse;
		}

	}

	

	private void _insertCheckInfo(Connection conOracleModel, int OracleTableUID, int  chkUID, String chkName, int  chkStatus, String chkText) throws MigrationSQLException {

		PreparedStatement psStmt = null;

		String sqlStmt = "INSERT INTO om_check_info VALUES(?,?,?,?,?,?)"; 

		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, OracleTableUID );
			psStmt.setString(2,chkName);
			psStmt.setInt(3,chkUID);
			// The fourth column is always written as an empty string.
			psStmt.setString(4,"");
			psStmt.setInt(5,chkStatus);
			psStmt.setString(6,chkText);
			psStmt.execute();
			psStmt.close();
			conOracleModel.commit();
		}

		catch (SQLException sqle) {
			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException err) {}
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertCheckInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}

	}

	private void _insertPrimaryKeyInfo(Connection conOracleModel, int userUID, 
			int tableUID, int keyType, PrimaryKeyInfo primaryKeyInfo, 
			String primaryKeyName, String indexName) throws MigrationSQLException {



		String columnName = primaryKeyInfo.getColumnName();
		int columnOrder = primaryKeyInfo.getColumnOrder();

		// The primary key column is stored under its mapped name for this table, not its native
		// name.
		columnName = _dependencyManager.getMappedColumnName(columnName, 
				tableUID);


		PreparedStatement psStmt = null;
		String sqlStmt = "INSERT INTO om_prim_key_info VALUES(?,?,?,?,?,?,?)";
		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, userUID);
			psStmt.setInt(2, tableUID);
			psStmt.setString(3,  primaryKeyName);
			psStmt.setInt(4, columnOrder);
			psStmt.setString(5,  columnName);             
			psStmt.setInt(6, keyType);

			// A missing index name is stored as NULL.
			if (indexName != null) {
				psStmt.setString(7, indexName);
			}

			else {
				psStmt.setNull(7, java.sql.Types.VARCHAR);
			}
			psStmt.execute();
			psStmt.close();
			conOracleModel.commit();

		} catch (SQLException sqle) {
			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException err) {}
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertPrimaryKeyInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}
	}

	/*
		This method inserts row into OM_FORN_KEY_INFO 
	*/

	private void _insertFornKeyInfo(Connection conOracleModel, int foreignKeyUID, 
			int tableUID, String fkName, String refOwner, int position, 
			String keyColName, int refTableUID, String refKeyColName, 
			String deleteRule) throws MigrationSQLException {



		PreparedStatement psStmt = null;
		String sqlStmt = "INSERT INTO om_forn_key_info VALUES(?,?,?,?,?,?,?,?,?)";

		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, foreignKeyUID);
			psStmt.setInt(2, tableUID);
			psStmt.setString(3, fkName);
			psStmt.setString(4, refOwner);
			psStmt.setInt(5, position);
			psStmt.setString(6, keyColName);
			psStmt.setInt(7, refTableUID);
			psStmt.setString(8,  refKeyColName);
			psStmt.setString(9, deleteRule);
			psStmt.execute();
			psStmt.close();

			conOracleModel.commit();
		}

		catch (SQLException sqle) {
			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException err) { }
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertFornKeyInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}	
	}

  

  private void _insertIndexInfo(Connection con, int indexId, String indexName,
                                int tableId, int dbId, String objType,
                                String indexUniqueness, String tableSpace,
                                String expr)
  throws MigrationSQLException
  {
    PreparedStatement prepStmt = null;
    
    try{
     
      prepStmt= con.prepareStatement(" INSERT INTO om_index_info "+
                                     " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
      prepStmt.setInt(1, indexId);
      prepStmt.setString(2,indexName);
      prepStmt.setInt(3,tableId);
      prepStmt.setInt(4,dbId);
      prepStmt.setString(5,objType);
      prepStmt.setString(6,indexUniqueness);
      prepStmt.setString(7,tableSpace);
      
      if (expr != null)
        prepStmt.setString(8,expr);
      else
        prepStmt.setNull(8, java.sql.Types.VARCHAR);
      
      // Columns 9 to 17 are written as empty strings; the insert relies on the table having
      // exactly 17 columns in this order.
      prepStmt.setString(9,"");
      prepStmt.setString(10,"");
      prepStmt.setString(11,"");
      prepStmt.setString(12,"");
      prepStmt.setString(13,"");
      prepStmt.setString(14,"");
      prepStmt.setString(15,"");
      prepStmt.setString(16,"");
      prepStmt.setString(17,"");
      prepStmt.execute();
      prepStmt.close();
      // Each insert commits on its own, so rows written before a later failure stay in the
      // repository.
      con.commit();
      }
      catch(SQLException ex){
        try { if (prepStmt!=null) { prepStmt.close(); } } catch(SQLException ex1) { }
        _writeDebugLog("EXCEPTION :OracleModelImpl._insertIndexInfo() " +
                       ex.getMessage().toString());
        throw new MigrationSQLException(ex.getMessage());
      }
  }

  private void _mapIndexColumns(Connection con, int indexId, int dbId,
                                int tableId,Vector indexColVec)
  throws MigrationSQLException
  {
    try
    {
      // Each element must be a KeyColumn; any other type raises ClassCastException, which the
      // catch below does not handle.
      Enumeration vecEnum = indexColVec.elements();
    
      while ( vecEnum.hasMoreElements() )
      {
        KeyColumn c = (KeyColumn) vecEnum.nextElement();
        int colId = c.getId();
        String name = c.getName();
        // One column row is committed per element, so a failure partway leaves the earlier columns
        // stored.
        _insertIndexColInfo( con, indexId, dbId, tableId, colId,
          _dependencyManager.getMappedColumnName( name, dbId ));
      }
    }
    catch ( MigrationSQLException ex )
    {
      _writeErrorLog( "EXCEPTION :OracleModelImpl._mapIndexColumns() " +
                      ex.toString(), Logging.SCHEMA_OBJ_TABLE, dbId );
      throw new MigrationSQLException( ex.toString() );
    }
  }

  private void _insertIndexColInfo(Connection con, int indexId, int dbId,
                                   int tableId, int colId, String colName)
  throws MigrationSQLException
  {
    PreparedStatement prepStmt = null;

    try
    {
      prepStmt=con.prepareStatement("INSERT INTO om_idx_col_info VALUES(?,?,?,?,?)");
      prepStmt.setInt(1, indexId);
      prepStmt.setInt(2, dbId);
      prepStmt.setInt(3, tableId);
      prepStmt.setInt(4, colId);
      prepStmt.setString(5,colName);
      prepStmt.execute();
      prepStmt.close();
      con.commit();
    }
    catch(SQLException ex){
      try{ if (prepStmt!=null){ prepStmt.close(); } }catch(SQLException ex1) { }
      _writeDebugLog("EXCEPTION :OracleModelImpl._insertIndexcolInfo(): " +
                     ex.getMessage().toString());
      throw new MigrationSQLException(ex.getMessage());
    }
  }

  // Get text associated with the id passed
  public final String getJavaAttachText(int id) throws MigrationSQLException
  {
    DatabaseAccess db = _workbenchServer.getDatabaseAccess();
    Statement stmt = null;
    Connection con = null;
    String code = null;

    try
    {
      con = db.getRepositoryConnection();
      stmt = con.createStatement();

      // The id is an int concatenated into the SQL, so no quoting is needed; with no matching row
      // the method returns null, and a null stream result becomes an empty string.
      ResultSet rset1 = stmt.executeQuery("select text from  om_sqltext_info "+
                                          "where id = "+id);
      if(rset1.next())
      {
        String res = _inputStreamToString(rset1.getBinaryStream(1));

        if ( res == null ) res = "";

        code = new String (res);
      }

      rset1.close();
      stmt.close();
    }
    catch(SQLException ex)
    {
      try { if (stmt!=null) { stmt.close(); } } catch(SQLException ex1) { }
      // The connection is released on the error path before throwing, and on the normal path after
      // the try, so it is released exactly once either way.
      db.releaseRepositoryConnection(con);
      throw new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_TEXTFAILURE) +
	                              ex.getMessage());
    }

    db.releaseRepositoryConnection(con);

    return code;
  }

  private int m_packagesNotMapped = 0;

  private int m_packagesMapped = 0;

  public final int insertPackage(String owner, String pkgName, int jvId,
                                 int dbId)
    throws MigrationSQLException
  {
    // Delegates with the arguments reordered: the literal "globalPkg" becomes the stored package
    // name, pkgName goes into the SQL-text slot, and -1 is passed as the ddl, which _insertPackage
    // stores as the object map id.
    return _insertPackage("globalPkg", owner, pkgName, -1, jvId, dbId);
  }

  private final int _insertPackage(String pkgName, String owner, String sql,
		  	   int ddl, int jvId, int dbId)
  throws MigrationSQLException
  {
    Connection con = null;
    int uid = -1;

    try
    {
      con = _dbAccess.getRepositoryConnection();
      uid = getOracleUID();
      String compliantName = _colManager.compliantPackageName(dbId, uid, pkgName, owner);
      _insertSQLTextInfo( con, uid, sql, -1);

      _insertObjInfo(con,uid,compliantName,OracleModel.PACKAGE,owner,
		     pkgName,ddl,jvId,dbId,1);

      _dbAccess.releaseRepositoryConnection( con );

    _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_PACKAGE_SUCCESS)+
       getSrcDatabaseName(jvId) + "." + owner+ "." +pkgName,
       Logging.SCHEMA_OBJ_PACKAGE, uid);

            // Counted only after the text row, the object row and the success log have all gone
            // through; any MigrationSQLException before this point is counted as not mapped
            // instead.
            m_packagesMapped++;
            
      return uid;
    }
    catch (MigrationSQLException ex)
    { 
             m_packagesNotMapped++;
      // The connection is released on failure as well as success, so a failed package never holds
      // a repository connection.
      _dbAccess.releaseRepositoryConnection( con );

      _writeErrorLog(sResBundle.getString(ResConsts.MAP_PACKAGE_FAILURE)+
		     getSrcDatabaseName(jvId) + "." + owner+ "." +pkgName,
		     Logging.SCHEMA_OBJ_PACKAGE, uid );
		     
      // The original exception is rethrown after logging, so callers see the same failure that was
      // counted.
      throw ex;
    }
  }

  
  private void _insertSQLTextInfo(Connection con, int id, String text, int lnum)
    throws MigrationSQLException
  {
    PreparedStatement prepStmt = null;

    try
    {
      prepStmt=con.prepareStatement ("INSERT INTO om_sqltext_info VALUES(?,?,?)");
      prepStmt.setInt(1,id);
      // The text is stored as its bytes in the platform default encoding; a null text throws
      // NullPointerException here rather than a MigrationSQLException.
      byte b[]=text.getBytes();
      prepStmt.setBinaryStream(2,new ByteArrayInputStream(text.getBytes()),
                                  b.length);
      // An lnum of -1 takes the next value of the shared static counter, so text rows written this
      // way get increasing numbers 1, 2, 3 across every instance of this class; any other lnum is
      // stored unchanged.
      if(lnum == -1)
        prepStmt.setInt(3,_iSqlTextCounter++);
      else
        prepStmt.setInt(3, lnum);
      prepStmt.execute();
      prepStmt.close();
      con.commit();
    }
    catch(SQLException ex)
    {
      try { if (prepStmt!=null){ prepStmt.close(); }}catch(SQLException ex1) { }
      _writeDebugLog("EXCEPTION :OracleModelImpl._insertSQLTextInfo() " +
                                  ex.getMessage());
      throw new MigrationSQLException(ex.getMessage());
    }
  }

  /**
   * Static and never reset here, so numbering continues for as long as the class stays loaded.
   */
  private static int _iSqlTextCounter = 1;

  private void _insertRoleInfo(Connection con, int recId, String roleName)
    throws MigrationSQLException
  {
    PreparedStatement pstmt = null;
    String sql = "INSERT INTO om_role_info VALUES(?,?,'')" ;
    try
    {
      pstmt = con.prepareStatement(sql);
      pstmt.setInt(1, recId);
      pstmt.setString(2, roleName );
      
      pstmt.execute();
      pstmt.close();
      
      con.commit();
      
    }
    catch ( SQLException ex )
    {
      try
      {
        if (pstmt != null){ pstmt.close(); }
      }
      catch ( SQLException ex1 ) { }
      _writeDebugLog( "EXCEPTION :OracleModelImpl.insertRoleInfo() "
        + ex.getMessage() );
      throw new MigrationSQLException( ex.getMessage() );
    }
  }

  private void _insertRolePrivileges(Connection con, String roleName,
    String privName, String tblName, int tblId, String grantee, String withOpt)
    throws MigrationSQLException
  {
    PreparedStatement pstmt = null;
    String sql = "INSERT INTO om_role_priv VALUES(?,?,?,?,?,?)";

    try
    {
      pstmt = con.prepareStatement(sql);
      pstmt.setString(1, roleName);
      pstmt.setString(2, privName);
      pstmt.setString(3, tblName);
      pstmt.setInt(4, tblId);
      pstmt.setString(5, grantee);
      pstmt.setString(6, withOpt);

      pstmt.execute();
      pstmt.close();
      con.commit();
    }
    catch ( SQLException ex )
    {
      // Failures are only logged and not rethrown, so a privilege row that cannot be inserted does
      // not stop the caller.
      _writeDebugLog( "EXCEPTION :OracleModelImpl._insertRolePrivileges() "
        + ex.getMessage() );
    }
  }

  private void _insertRoleUserInfo(Connection con, String roleName,
    String userName, boolean isDefRole) throws MigrationSQLException
  {
    PreparedStatement pstmt = null;
    String sql = "INSERT INTO om_role_user_info VALUES(?,?,?)";

    try
    {
      // On an OLite repository a null name is turned into an SQLException here, with the same
      // message a null-column violation would give, before any statement is prepared.
      if (_dbAccess.isRepositoryOLite())
      {
        if (roleName == null)
          throw new SQLException("cannot insert NULL into (\"OM_ROLE_USER_INFO\".\"ROLE_NAME\")");

        if (userName == null)
          throw new SQLException("cannot insert NULL into (\"OM_ROLE_USER_INFO\".\"USER_NAME\")");
      }

      pstmt = con.prepareStatement(sql);
      pstmt.setString(1, roleName);
      pstmt.setString(2, userName);
      pstmt.setString(3, ( isDefRole ? "Y" : "N"));
      pstmt.execute();
      pstmt.close();
      con.commit();
    }
    catch ( SQLException ex )
    {
      try
      {
        if (pstmt != null){ pstmt.close(); }
      }catch ( SQLException ex1 ) { }

      // The failure is printed and swallowed; the caller continues even though no row was written.
      System.out.println("_insertRoleUserInfo failed to insert user "+userName+
                         " for "+roleName+
                         ": possibly more than 1 database mapped");
    }
  }

  private String _getTableName(Connection con, int srcId, int dbId)
    throws MigrationSQLException
  {
    String sql = "";
    Statement stmt = null;
    String tblName = null;

    try
    {
      stmt = con.createStatement();
      sql = " SELECT o.obj_name FROM OM_OBJ_INFO o " +
        "WHERE o.src_id = " + srcId +" AND o.src_db_id = " +dbId +
        " AND o.obj_type = 'TBL' ";
      ResultSet rset = stmt.executeQuery(sql);

      // Only the first matching table name is used; with no match the method returns null.
      if (rset.next())
      {
        tblName = rset.getString(1);
      }

      rset.close();
      stmt.close();
    }
    catch(SQLException ex)
    {
      try { if (stmt!=null) { stmt.close(); } } catch(SQLException ex1) { }
      throw new MigrationSQLException(sResBundle.getString(
        ResConsts.ORACLEMODEL_OBJECTINFOFAILURE) + ex.getMessage());
    }
    return tblName;
  }

  private void _insertObjInfo(Connection con, int objectId, String objName,
                              String objType, String objOwner,String srcIdName,
                              int objMapId, int objMapDb, int srcDbId,
                              int objState)
  throws MigrationSQLException
  {
    // Overloads differ only in which values default to -1 or null; all of them end in the
    // twelve-argument form that writes the row.
    _insertObjInfo( con, objectId, objName, objType, objOwner, srcIdName,
  		  objMapId,-1,objMapDb, srcDbId, objState );
  }

  private void _insertObjInfo(Connection con, int objectId, String objName,
                             String objType, String objOwner, String srcIdName,
                             int objMapId, int objMapDb, int objState)
                             throws MigrationSQLException
  {
    _insertObjInfo( con, objectId, objName, objType, objOwner, srcIdName,
		    objMapId,-1,-1, objMapDb, objState );
  }

  private void _insertObjInfo(Connection con, int objectId, String objName,
                              String objType, String objOwner,
                              String srcIdName, int objMapId, int newSchemaId,
                              int objMapDb, int srcDbId,int objState)
  throws MigrationSQLException
  {
    _insertObjInfo( con, objectId, objName, objType, objOwner, srcIdName,
                    objMapId, newSchemaId, objMapDb, srcDbId, objState,
                    null );
  }

  private void _insertObjInfo(Connection con, int objectId, String objName,
                              String objType, String objOwner, String srcIdName,
                              int objMapId, int objMapDb, int srcDbId,
                              int objState, String objPropName)
  throws MigrationSQLException
  {
    _insertObjInfo( con, objectId, objName, objType, objOwner, srcIdName,
    		  objMapId,-1,objMapDb, srcDbId, objState,
    		  objPropName );
  }

  private void _insertObjInfo(Connection con, int objectId, String objName,
                              String objType, String objOwner, String srcIdName,
                              int objMapId, int newSchemaId, int objMapDb,
                              int srcDbId, int objIndNum, String objPropName)
    throws MigrationSQLException
  {
    PreparedStatement pstmt = null;
    String sql = "INSERT INTO om_obj_info VALUES(?,?,?,?,?,?,?,?,?,?)";
    String srcIdStr = null;

    try
    {
      if (_dbAccess.isRepositoryOLite())
      {
        if (objName == null)
          throw new SQLException("cannot insert NULL into (\"OM_OBJ_INFO\".\"OBJ_NAME\")");

        if (objType == null)
          throw new SQLException("cannot insert NULL into (\"OM_OBJ_INFO\".\"OBJ_TYPE\")");

        if (objOwner == null)
          throw new SQLException("cannot insert NULL into (\"OM_OBJ_INFO\".\"OBJ_OWNER\")");

        if (srcIdName == null)
          throw new SQLException("cannot insert NULL into (\"OM_OBJ_INFO\".\"SRC_OBJ_NAME\")");
      }

      pstmt = con.prepareStatement(sql);
      pstmt.setInt(1, objectId);
      pstmt.setString(2, objName);
      pstmt.setString(3, objType);
      pstmt.setString(4, objOwner);
      pstmt.setString(5, srcIdName);
      pstmt.setInt(6, objMapId);
      pstmt.setInt(7, objMapDb);
      pstmt.setInt(8, srcDbId);
      pstmt.setInt(9, objIndNum);

      if( objPropName == null )
        pstmt.setNull( 10, java.sql.Types.VARCHAR );
      else
        pstmt.setString( 10, objPropName );

      pstmt.execute();
      pstmt.close();
      con.commit();

      // key under which the new object id is registered with the OUID manager
      if ( (objMapDb == -1) && (newSchemaId == -1) )
        srcIdStr = Integer.toString(objMapId) + objType + Integer.toString(srcDbId);
      else
        if ( (newSchemaId == -1) )
          srcIdStr = Integer.toString(objMapId) + objType + Integer.toString(objMapDb);
        else
          srcIdStr = Integer.toString(objMapId) + "_" + newSchemaId +
				  objType + Integer.toString(objMapDb);

      // The id is registered only after the row is committed, so a failed insert never leaves a
      // key pointing at a missing row.
      OUIDManager ouidMgr = OUIDManager.getInstance( con );
      ouidMgr.put(srcIdStr, objectId);
    }
    catch(SQLException ex)
    {
      try { if (pstmt!=null){ pstmt.close(); }}catch(SQLException ex1) { }

      // On failure the reserved unique id is handed back; if that also fails, the discard error is
      // thrown instead of the original SQL error.
      try { _discardOracleUID( con ); } catch (MigrationSQLException ex1)
      {
        _writeErrorLog( "EXCEPTION :OracleModelImpl._insertObjInfo() " +
          ex1.toString(), Logging.SCHEMA_OBJ_NONE, objectId);
        throw ex1;
      }
      _writeDebugLog("EXCEPTION :OracleModelImpl._insertObjInfo() " +
                               ex.toString());
      throw new MigrationSQLException(ex.getMessage());
    }
  }

  
  private void _discardOracleUID(Connection con)
  throws MigrationSQLException
  {
    try
    {
      OUIDManager ouidManager = OUIDManager.getInstance( con );
      // Failures are logged with id 0 because no object id is known at this point.
      ouidManager.discardUniqueEntityId();
    }
    catch ( MigrationSQLException ex )
    {
      _writeErrorLog("EXCEPTION :OracleModelImpl._discardOracleUID() " +
                               ex.toString(), Logging.SCHEMA_OBJ_NONE, 0);
      throw ex;
    }
  }

  private final boolean _userExists( Connection con, String userName )
  throws MigrationSQLException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    String sqlStatement = null;
    int count = 0;

    try
    {
      sqlStatement = "SELECT OBJ_NAME from OM_OBJ_INFO WHERE OBJ_NAME = ?";
      stmt = con.prepareStatement(sqlStatement);
      stmt.setString(1, userName);
    rset = stmt.executeQuery();

    while ( rset.next() ) count++;
    rset.close();
    stmt.close();

    }
    catch(SQLException ex)
    {
      try { if (stmt!=null) { stmt.close(); } } catch(SQLException ex1) { }
      // A query error is logged and treated as "does not exist", since count stays 0.
      _writeDebugLog("EXCEPTION :OracleModelImpl._userExists() " +
                          ex.getMessage().toString());
    }

    if ( count > 0) return true;
    else
     {
            return false;
    }
  }

  private void _writeWarningLog(String warnStr, String type, int id)
  {
    // Every log call passes the fixed values 1 and 0 ahead of the object type and id.
    _logService.writeWarningLog(warnStr, 1, 0,
				type, id);
  }

 // end of method


  private void _writeErrorLog(String errStr, String type, int id)
  {
    _logService.writeErrorLog(errStr, 1, 0, type, id);
  }

 // end of method


  private void _writeDebugLog(String debugStr)
  {
    _logService.writeDebugLog(debugStr, 1, 0,
			      Logging.SCHEMA_OBJ_NONE, 0);
  }

 // end of method


  private void _writeDetailedInfoLog( String infoStr, String type, int id )
  {
    _logService.writeDetailedInfoLog(infoStr, 1, 0,
				     type, id);
  }

/**
 * Returns the number of the privileges not granted
 *
 * @return  <code>int</code> value with the number of the privileges not granted
 */
  public int getprivsNotGranted()
  {
   return m_privsNotGranted;
  }

/**
 * Returns the number of the privileges that are granted
 *
 * @return <code>int</code> value with the number of the privileges that are granted
 */
  public int getprivsGranted()
  {
   return m_privsGranted;
  }

/**
 * Sets the number of the privileges not granted and the number of the privileges that are granted
 * to zero.
 *
 */
  public void ResetPrivsSummaryStats()
  {
    m_privsNotGranted = 0;
    m_privsGranted = 0;
  }

/**
 * The number of mapped packages
 *
 */
  public int getPackagesMapped()
  {
  	return m_packagesMapped;
  }

/**
 * The number of packages that failed to be mapped
 *
 */
  public int getPackagesNotMapped()
  {
  	return m_packagesNotMapped;
  }

/**
 *  Returns the name of the database owner, source database
 *
 * @return owner <code>String</code> value with the name of the database owner, source database
 */
  public String getSrcDatabaseOwner()
  {
    Statement stmt = null;
    Connection con = null;
    String owner = "";
    String sql = null;

    try
    {
      sql = "select VALUE from mtg_project_attributes  where NAME = 'SOURCE_USERNAME' and PROJECT_ID =" +
    			_projectService.getProjectId();

    	con = _dbAccess.getRepositoryConnection();
      stmt = con.createStatement();
      ResultSet rs = stmt.executeQuery( sql );

      // If several rows match, the last one wins; with none, the empty default is returned.
      while ( rs.next() )
        owner = rs.getString(1);

      rs.close();
      stmt.close();

    }
    catch(SQLException ex)
    {
      System.out.println("EXCEPTION\t: OracleModelImpl._getSrcDatabaseOwner()." + ex.toString());
    }
    catch(MigrationSQLException ex)
    {
      System.out.println("EXCEPTION\t: OracleModelImpl._getSrcDatabaseOwner()." + ex.toString());
    }
    finally
    {
      try { if (stmt!=null) { stmt.close(); } } catch(SQLException ex1) { }
      _dbAccess.releaseRepositoryConnection(con);
      // The return inside finally also discards any runtime exception thrown above, so this method
      // always returns a trimmed string and never throws.
      return owner.trim();
    }
  }

  public String getSrcDatabaseName(int id) 
  {
      //get Src Database Name from the workbench repository
      String srcDbName = new String("");
      Statement stmt = null;
      Connection conn = null;
      int projectId = 0;
      try 
      {
          // If the project id cannot be obtained, projectId stays 0 and the query still runs,
          // normally matching nothing and returning the empty string.
          projectId = _projectService.getProjectId();
      }
      catch (MigrationBadIdException e)
      {
            System.out.println("EXCEPTION\t: "
                              + "getSrcDatabaseName()."
                              + e.toString());
      }
      try
      {
          conn = _dbAccess.getRepositoryConnection();
          stmt = conn.createStatement();
          String query = new String("select VALUE from " +
                                            "MTG_PROJECT_ATTRIBUTES " +
                                            "where PROJECT_ID = " + projectId +
                                            " and " + "NAME = " + 
                                            "'SOURCE_DATABASE'");
          // The id narrows the lookup to one source database attribute row within the project.
          // Project id and id are concatenated straight into the SQL text, so both must stay ints.
          query = query  + " and " + "ID = " + id;
          ResultSet resultSet = stmt.executeQuery(query);
          while (resultSet.next())
          {
              // If several rows match, the last one read wins, and no duplicate is reported.
              srcDbName = resultSet.getString(1);
          }
          resultSet.close();

      } 
      catch (java.sql.SQLException e)
      {
          System.out.println( "EXCEPTION\t: " +
                              "OracleModelImpl.getSrcDatabaseName()." +
                              e.toString());
      }
      catch (MigrationSQLException e)
      {
          System.out.println( "EXCEPTION\t: " +
                              "OracleModelImpl.getSrcDatabaseName()." +
                              e.toString());
      }
      finally
      {
          // Closing the statement also closes any result set left open when executeQuery or next
          // threw. A close failure is ignored so the connection release below still happens.
          try
          {
              if (stmt != null)
            stmt.close();
          }
          catch (SQLException e)
          {
          }
          
          // The connection is handed back even when getRepositoryConnection failed, in which case
          // conn is null.
          _dbAccess.releaseRepositoryConnection (conn);
          // the name found so far is returned whatever was thrown
          return srcDbName;
      }
  }

    public String getSrcDatabaseNameByUniqueId(int iUID) 
    {
        //get Src Database Name from the workbench repository by uid
        String srcDbName = new String("");

        Statement stmt = null;
        Connection conn = null;
        try
        {
            conn = _dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            // The attribute row is joined on the object's src_db_id and is not filtered by project
            // or by the SOURCE_DATABASE name. iUID is concatenated into the SQL text.
            String query = new String("select m.value from mtg_project_attributes m, om_obj_info o where m.id = o.src_db_id and obj_id = " + iUID);

            ResultSet resultSet = stmt.executeQuery(query);
            while (resultSet.next())
            {
                // The last matching row wins when several match.
                srcDbName = resultSet.getString(1);
            }
            resultSet.close();

        } 
        catch (java.sql.SQLException e)
        {
            // The message names getSrcDatabaseName, not getSrcDatabaseNameByUniqueId, so log
            // searches must use that text.
            System.out.println( "EXCEPTION\t: " +
                                "OracleModelImpl.getSrcDatabaseName()." +
                                e.toString());
        }
        catch (MigrationSQLException e)
        {
            System.out.println( "EXCEPTION\t: " +
                                "OracleModelImpl.getSrcDatabaseName()." +
                                e.toString());
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (SQLException e)
            {
            }
            
            // The repository connection is released on every path, with null if it was never
            // acquired.
            _dbAccess.releaseRepositoryConnection (conn);
            // the name found so far is returned whatever was thrown
            return srcDbName;
        }
    }

  /**
   * A sentinel outside the range of valid counts, kept apart from the MAP_SUCCESS and MAP_FAILURE
   * instance values.
   */
  private final static int MAP_ERRORCODE = -999;

  private int MAP_SUCCESS;

  private int MAP_FAILURE;

  private int m_systemPrivsNotGranted = 0;

  private int m_systemPrivsGranted = 0;

  private static final int BYTE_STREAM_CHUNK = 10000;

  
  private String _srcDatabaseName = "";

  private String _srcDatabaseOwner = "";

  
  
  /**registers the emulation user omwb_emulation for the destination, together with:
   * the utilities package (debug and date helpers) with its debug_table
   * a stub_table for functions that don't have a table in any of their SELECT, INSERT, UPDATE
   * or DELETE statements.
   * a placeholder SHELL procedure
   * the globalPkg package emulating T/SQL specific global variables
   * a DDL_Manager procedure that executes DDL statements
   */
    public void createEmulationUserAndPackage(int destDbId, int srcDbId)
    throws MigrationSQLException
    {
        // Each stored procedure registered below gets a freshly fetched uid, so the four entries
        // never share one.
        int uid = getOracleUID();
        // The negative spIds (-10, -14, -11, -12) mark each emulation object with a fixed id. They
        // must stay distinct from each other.
        int spId = -10;
        String oracleType = "";
        String ownerName = "omwb_emulation";
        String objectName = "utilities";
        String specName = null;
        String specSql = null;
        // In the HEX function, n of 0 or less yields NULL, and 255 yields 'FF'. MDY returns NULL
        // for a month or day outside 0..31/0..12 and for a year below 999. An invalid combination
        // such as month 2, day 31 still reaches TO_DATE and raises there.
        String bodySql = "CREATE OR REPLACE PACKAGE BODY utilities AS\n" +
                           "\n" +
                           "PROCEDURE DEBUG (debug_statement IN VARCHAR2) IS" + "\n" +
                           "BEGIN\n" +
                           "  /* Call the appropriate sub procedure depending on the\n" +
                           "     value of the utilities.DebugOut variable.\n" +
                           "     This variable should be set within the utilities\n" +
                           "     package header. */\n" +
                           "  IF(debug_statement IS NULL) THEN\n" +
                           "    RETURN;\n" +
                           "  END IF;\n" +
                           "  IF    (utilities.DebugOut = 1) THEN\n" +
                           "    DEBUG_TO_FILE(debug_statement);\n" +
                           "  ELSIF (utilities.DebugOut = 2) THEN\n" +
                           "    DEBUG_TO_DBMS(debug_statement);\n" +
                           "  ELSE\n" +
                           "    DEBUG_TO_TABLE(debug_statement);\n" +
         "  END IF;\n" + "END DEBUG;\n" + "\n" +
                           "PROCEDURE DEBUG_TO_TABLE (debug_statement IN VARCHAR2) IS\n" +
                           "PRAGMA AUTONOMOUS_TRANSACTION;\n" +
                           "BEGIN\n" +
                           "  INSERT INTO OMWB_emulation.debug_table\n" +
                           "  VALUES(SYSDATE,\n" +
                           "         USER,\n" +
                           "         debug_statement);\n" +
                           "  COMMIT;\n" +
                           "EXCEPTION\n" +
                           "  WHEN OTHERS THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20108,'utilities.DEBUG_TO_TABLE : Error raised when attempting to insert row into OMWB_Emulation.debug_table table.');\n" +
                           "END DEBUG_TO_TABLE;\n" +
                           "\n" +
                           "PROCEDURE DEBUG_TO_DBMS(debug_statement VARCHAR2) IS\n" +
                           "BEGIN\n" +
                           "  DBMS_OUTPUT.PUT_LINE(debug_statement);\n" +
                           "EXCEPTION\n" +
                           "  WHEN OTHERS THEN\n" +
                           "    DBMS_OUTPUT.ENABLE(1000000);\n" +
         "    DBMS_OUTPUT.PUT_LINE(debug_statement);\n" +
                           "END DEBUG_TO_DBMS;\n" + "\n" +
                           "PROCEDURE DEBUG_TO_FILE(debug_statement VARCHAR2) IS\n" +
                           "fileID         UTL_FILE.FILE_TYPE;\n" +
                           "BEGIN\n" +
                           "  fileID := UTL_FILE.FOPEN(utilities.DebugDir,\n" +
                           "                           utilities.DebugFile,\n" +
                           "                           'a');\n" +
                           "  UTL_FILE.PUT_LINE(fileID,\n" +
                           "                    SYSDATE\n" +
                           "                    || ' '\n" +
                           "                    || USER\n" +
                           "                    || ' '\n" +
                           "                    || debug_statement);\n" +
                           "  UTL_FILE.FCLOSE(fileID);\n" +
                           "EXCEPTION\n" +
                           "  WHEN UTL_FILE.INVALID_OPERATION THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20100,'utilities.DEBUG_TO_FILE raised : Invalid operation.');\n" +
                           "  WHEN UTL_FILE.INVALID_FILEHANDLE THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20101,'utilities.DEBUG_TO_FILE raised : Invalid file handle.');\n" +
                           "  WHEN UTL_FILE.WRITE_ERROR THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20102,'utilities.DEBUG_TO_FILE raised : Write Error.');\n" +
                           "  WHEN UTL_FILE.INVALID_PATH THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20103,'utilities.DEBUG_TO_FILE raised : Invalid path.');\n" +
                           "  WHEN UTL_FILE.INVALID_MODE THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20104,'utilities.DEBUG_TO_FILE raised : Invalid mode.');\n" +
                           "  WHEN OTHERS THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20105,'utilities.DEBUG_TO_FILE raised : Unhandled Exception.');\n" +
                           "END DEBUG_TO_FILE;\n" +
                           "\n" +
                           "PROCEDURE RESET_DEBUG_TABLE IS\n" +
                           "BEGIN\n" +
                           "  DELETE FROM OMWB_Emulation.debug_table;\n" +
                           "EXCEPTION\n" +
                           "  WHEN OTHERS THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20107,'utilities.RESET_DEBUG_TABLE : Error raised when attempting to clear the OMWB_Emulation.debug_table table.');\n" +
                           "END RESET_DEBUG_TABLE;\n" +
                           "\n" +
                           "PROCEDURE RESET_DEBUG_FILE IS\n" +
                           "fileID         UTL_FILE.FILE_TYPE;\n" +
                           "BEGIN\n" +
                           "  fileID := UTL_FILE.FOPEN(utilities.DebugDir,\n" +
                           "                           utilities.DebugFile,\n" +
                           "                           'w');\n" +
                           "  UTL_FILE.PUT_LINE(fileid,\n" +
                           "                    'Log file creation :'\n" +
                           "                    || SYSDATE);\n" +
                           "  UTL_FILE.FCLOSE(fileID);\n" +
                           "EXCEPTION\n" +
                           "  WHEN UTL_FILE.INVALID_OPERATION THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20100,'utilities.RESET_DEBUG_FILE  raised : Invalid operation.');\n" +
                           "  WHEN UTL_FILE.INVALID_FILEHANDLE THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20101,'utilities.RESET_DEBUG_FILE  raised : Invalid file handle.');\n" +
                           "  WHEN UTL_FILE.WRITE_ERROR THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20102,'utilities.RESET_DEBUG_FILE  raised : Write Error.');\n" +
                           "  WHEN UTL_FILE.INVALID_PATH THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20103,'utilities.RESET_DEBUG_FILE  raised : Invalid path.');\n" +
                           "  WHEN UTL_FILE.INVALID_MODE THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20104,'utilities.RESET_DEBUG_FILE  raised : Invalid mode.');\n" +
                           "  WHEN OTHERS THEN\n" +
                           "    RAISE_APPLICATION_ERROR(-20105,'utilities.RESET_DEBUG_FILE  raised : Unhandled Exception.');\n" +
                           "END RESET_DEBUG_FILE;\n" +
                           "\n" +
                           "FUNCTION HEX(n pls_integer)\n" +
                           "RETURN VARCHAR2 IS\n" +
                           "BEGIN\n" +
                           "  IF n > 0 THEN\n" +
                           "    RETURN HEX (TRUNC (n / 16)) || SUBSTR ('0123456789ABCDEF', MOD (n, 16) + 1, 1);\n" +
                           "  ELSE\n" +
                           "    RETURN NULL;\n" +
                           "  END IF;\n" +
                           "END HEX;\n" +
                           "\n" +
                           "FUNCTION MDY(month_in pls_integer,\n" +
                           "             day_in   pls_integer,\n" +
                           "             year_in  pls_integer)\n" +
         "RETURN DATE IS\n" + "bad_day   EXCEPTION;\n" +
                           "bad_month EXCEPTION;\n" +
                           "bad_year  EXCEPTION;\n" +
                           "BEGIN\n" +
                           "  IF month_in < 0 OR month_in > 12 THEN\n" +
                           "    RAISE bad_month;\n" +
                           "  END IF;\n" +
                           "  IF day_in < 0 OR day_in > 31 THEN\n" +
                           "    RAISE bad_day;\n" +
                           "  END IF;\n" +
                           "  IF year_in < 999 THEN\n" +
                           "    RAISE bad_year;\n" +
                           "  END IF;\n" +
                           "  RETURN TO_DATE(TO_CHAR(month_in)\n" +
                           "                 || '-'\n" +
                           "                 || TO_CHAR(day_in)\n" +
                           "                 || '-'\n" +
                           "                 || TO_CHAR(year_in),\n" +
                           "                 'MM-DD-YYYY');\n" +
                           "EXCEPTION\n" +
                           "  WHEN bad_day THEN\n" +
                           "    RETURN NULL;\n" +
                           "  WHEN bad_year THEN\n" +
                           "    RETURN NULL;\n" +
                           "  WHEN bad_month THEN\n" +
                           "    RETURN NULL;\n" +
         "END MDY;\n" + "\n" +
                           "FUNCTION DAY(date_in DATE)\n" +
                           "RETURN INTEGER IS\n" +
                           "BEGIN\n" +
                           "  IF date_in IS NULL THEN\n" +
                           "    RETURN NULL;\n" +
                           "  END IF;\n" +
                           "  RETURN TO_NUMBER(TO_CHAR(date_in,'DD'));\n" +
                           "END DAY;\n" + "\n" +
                           "FUNCTION MONTH(date_in DATE)\n" +
                           "RETURN INTEGER IS\n" +
                           "BEGIN\n" +
                           "  IF date_in IS NULL THEN\n" +
                           "    RETURN NULL;\n" +
                           "  END IF;\n" +
                           "  RETURN TO_NUMBER(TO_CHAR(date_in,'MM'));\n" +
                           "END MONTH;\n" + "\n" +
                           "FUNCTION YEAR(date_in DATE)\n" +
                           "RETURN INTEGER IS\n" +
                           "BEGIN\n" +
                           "  IF date_in IS NULL THEN\n" +
                           "    RETURN NULL;\n" +
                           "  END IF;\n" +
                           "  RETURN TO_NUMBER(TO_CHAR(date_in,'YYYY'));\n" +
                           "END YEAR;\n" + "\n" +
                           "FUNCTION WEEKDAY(date_in DATE)\n" +
                           "RETURN INTEGER IS\n" +
                           "BEGIN\n" +
                           "  IF date_in IS NULL THEN\n" +
                           "    RETURN NULL;\n" +
                           "  END IF;\n" +
                           "  RETURN TO_NUMBER(TO_CHAR(date_in,'D'));\n" +
                           "END WEEKDAY;\n" + "\n" + "END utilities;\n";

         String specName2 = "utilities";
        // DebugOut defaults to 3, so DEBUG writes to debug_table. Value 1 needs DebugDir to be
        // set, because it has no default and DEBUG_TO_FILE fails with INVALID_PATH without it.
        String specSql2 = "CREATE OR REPLACE PACKAGE utilities AS\n" +
                          "  DebugFile   VARCHAR2(20) DEFAULT 'trace.log';\n" +
                          "  /* The following variable DebugDir should be edited to\n" +
                          "     DEFAULT to a valid UTL_FILE_DIR entry within the\n" +
                          "     destination databases init.ora initialization file. */\n" +
                          "  DebugDir    VARCHAR2(50); /* DEFAULT ''; */\n" +
                          "  DebugOut    INTEGER DEFAULT 3;\n" + "\n" +
                          "  PROCEDURE DEBUG(debug_statement VARCHAR2);\n" +
                          "  PROCEDURE DEBUG_TO_TABLE(debug_statement VARCHAR2);\n" +
                          "  PROCEDURE DEBUG_TO_DBMS(debug_statement VARCHAR2);\n" +
                          "  PROCEDURE DEBUG_TO_FILE(debug_statement VARCHAR2);\n" +
                          "  PROCEDURE RESET_DEBUG_TABLE;\n" +
                          "  PROCEDURE RESET_DEBUG_FILE;\n" + "\n" +
                          "  FUNCTION HEX (n pls_integer)\n" +
                          "    RETURN VARCHAR2;\n" +
                          "  FUNCTION MDY (month_in pls_integer,\n" +
                          "                day_in   pls_integer,\n" +
                          "                year_in  pls_integer)\n" +
                          "    RETURN DATE;\n" +
                          "  FUNCTION DAY (date_in DATE)\n" +
                          "    RETURN INTEGER;\n" +
                          "  FUNCTION MONTH (date_in DATE)\n" +
                          "    RETURN INTEGER;\n" +
                          "  FUNCTION YEAR(date_in DATE)\n" +
                          "    RETURN INTEGER;\n" +
                          "  FUNCTION WEEKDAY(date_in DATE)\n" +
                          "    RETURN INTEGER;\n" + "END utilities;\n";
        String emulationUser = "OMWB_EMULATION";
        Vector namedTextEntities = new Vector();
        CoreNamedText ntext = null;

        // The grant names the utilities package, so this entry depends on the package created by
        // the first insertStoredProcedure call.
        ntext =
 new CoreNamedText(emulationUser, "GRANT_EXECUTE", "GRANT EXECUTE ON " +
                                                   objectName +
                                                   " TO public");
        namedTextEntities.addElement(ntext);

        // debug_table columns must stay in the order date, user, message, because DEBUG_TO_TABLE
        // inserts VALUES with no column list.
        ntext =
 new CoreNamedText(emulationUser, "TABLE", "CREATE TABLE OMWB_emulation" +
                                           ".debug_table(log_date DATE," +
                                           "log_user VARCHAR(100)," +
                                           "log_message VARCHAR(4000))");
        namedTextEntities.addElement(ntext);

        ntext =
 new CoreNamedText(emulationUser, "GRANT_SELECT", "GRANT SELECT, INSERT ON " +
                                                  "Omwb_emulation" +
                                                  ".debug_table TO PUBLIC");
        namedTextEntities.addElement(ntext);

        // stub_table serves as a placeholder table for translated functions whose statements
        // reference no table.
        ntext =
 new CoreNamedText(emulationUser, "TABLE", "CREATE TABLE OMWB_emulation" +
                                           ".stub_table(integer_column INTEGER)");
        namedTextEntities.addElement(ntext);

        ntext =
 new CoreNamedText(emulationUser, "GRANT_SELECT", "GRANT SELECT ON " +
                                                  "Omwb_emulation" +
                                                  ".stub_table TO PUBLIC");
        namedTextEntities.addElement(ntext);

        // The emulation user is inserted first, so the objects registered afterwards have an
        // owner. Passing -1 appears to mean no specific user id.
        insertUser(ownerName, -1, srcDbId, destDbId);

        insertStoredProcedure(uid, spId, objectName, srcDbId, oracleType,
                              ownerName, destDbId, bodySql, specName2, specSql2,
                              namedTextEntities);

        objectName = "SHELL";
        // AUTHID CURRENT_USER makes SHELL, globalPkg and DDL_Manager run with the caller's
        // privileges rather than those of omwb_emulation.
        bodySql = "CREATE OR REPLACE PROCEDURE SHELL(os_command VARCHAR)\n" +
                  "AUTHID CURRENT_USER AS\n" + "BEGIN\n" +
                  "/* This is a dummy stored procedure added by the migration\n" +
                  "   workbench. Please see the Migration Workbench users\n" +
                  "   guide for information on how to configure this procedure\n" +
                  "   for use. */\n" + "   NULL;\n" + "END SHELL;";
        // A standalone procedure has no spec, so the spec name and SQL are passed as null.
        specName = null;
        specSql = null;
        // Each object gets a fresh vector so grants from the previous object are not registered
        // again.
        namedTextEntities = new Vector();
        uid = getOracleUID();
        spId = -14;
        ntext =
 new CoreNamedText(emulationUser, "GRANT_EXECUTE", "GRANT EXECUTE ON " + objectName +
                                                   " TO public");
        namedTextEntities.addElement(ntext);

        insertStoredProcedure(uid, spId, objectName, srcDbId, oracleType,
                              ownerName, destDbId, bodySql, specName, specSql,
                              namedTextEntities);

        Vector namedTextEntitiesG = new Vector();
        objectName = "globalPkg";
        bodySql =
                "CREATE OR REPLACE PACKAGE BODY globalPkg AS\n" +
                "/* This is a dummy package body added by the migration\n" +
                "   workbench in order to emulate T/SQL specific global variables. */\n" +

                "PROCEDURE incTrancount IS\n" +
                "BEGIN\n" +
                "  trancount := trancount + 1;\n" +
                "END incTrancount;\n" +

                "PROCEDURE decTrancount IS\n" +
                "BEGIN\n" +
                "  trancount := trancount - 1;\n" +
                "END decTrancount;\n" +

                "END globalPkg;";
        specName = objectName;
        // identity and trancount start NULL in each session. incTrancount before any assignment
        // leaves trancount NULL, so callers must set it first.
        specSql = "CREATE OR REPLACE PACKAGE globalPkg AUTHID CURRENT_USER AS\n" +
                "/* The following are T/SQL specific global variables. */\n" +
                "  identity  INTEGER;\n" +
                "  trancount INTEGER;\n" +
                "  TYPE RCT1 IS REF CURSOR;/*new weak cursor definition*/\n" +
                "  PROCEDURE incTrancount;\n" +
                "  PROCEDURE decTrancount;\n" +
                "END globalPkg;";
        uid = getOracleUID();
        spId = -11;
        // This reset of oracleType is redundant, because it is still the empty string assigned at
        // the start.
        oracleType = "";
        ntext =
 new CoreNamedText(emulationUser, "GRANT_EXECUTE", "GRANT EXECUTE ON " + objectName +
                                                   " TO public");
        namedTextEntitiesG.addElement(ntext);


        insertStoredProcedure(uid, spId, objectName, srcDbId, oracleType,
                              ownerName, destDbId, bodySql, specName, specSql,
                              namedTextEntitiesG);

        objectName = "DDL_Manager";
        // DDL_Manager runs any statement text with EXECUTE IMMEDIATE and re-raises every error to
        // the caller unchanged.
        bodySql = "CREATE OR REPLACE PROCEDURE DDL_Manager(ddl_statement VARCHAR)\n" +
        "AUTHID CURRENT_USER IS\n" + "BEGIN\n" +
                  "  EXECUTE IMMEDIATE ddl_statement;\n" +
                  "EXCEPTION\n" + "  WHEN OTHERS THEN\n" +
                  "    RAISE;\n" + "END DDL_Manager;";
        specName = null;
        specSql = null;
        namedTextEntities = new Vector();
        uid = getOracleUID();
        spId = -12;

        ntext =
 new CoreNamedText(emulationUser, "GRANT_EXECUTE", "GRANT EXECUTE ON " + objectName +
                                                   " TO public");
        namedTextEntities.addElement(ntext);

        insertStoredProcedure(uid, spId, objectName, srcDbId, oracleType,
                              ownerName, destDbId, bodySql, specName, specSql,
                              namedTextEntities);



    }

/*
* Routine to find all the tablespaces in an existing oracle database
* and store them in a vector.
*/

    public Vector getDatabaseTablespaces(String userName, String password, String connectString) throws Exception
    {
        DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();

        Vector tablespaces = new Vector();
        Connection connect = null;
        Statement s = null;
        String inputLine = "";

        try
        {
            // This opens a separate connection to the target database from the given credentials;
            // it is not a repository connection. Reading V$TABLESPACE requires privileges on that
            // view.
            connect = dbAccess.test8iConnection(userName, password, connectString);
            s = connect.createStatement();

            ResultSet rs = s.executeQuery("select NAME FROM V$TABLESPACE");
    
            while(rs.next())
            {
                inputLine = rs.getString(1);
                tablespaces.addElement(inputLine);   
            }
            // On success the resources are closed in place and the references are nulled. Each
            // name is added in the order the query returns it.
            rs.close();
            s.close();
            connect.close();
            connect = null;
            s = null;

        }

        catch(Exception e)
        {
            // On failure the close attempts are best effort, and the original exception is
            // rethrown rather than any close error, so the caller sees the real cause. The result
            // set is not closed explicitly on this path; closing the statement covers it.
            try{
                if (s != null)
                    s.close();
                if (connect != null)
                    connect.close();
            } catch (SQLException sqlerror) 
            {
            }
            
        throw e;
        }
        return tablespaces;
    }

    


    /**
     * Sets the default and temporary tablespace in every user row and the
     * default tablespace in every index and table row.
     */
    public void setTablespaces(String defaultTData, String tempTData)
        throws Exception
    {
        String sqlString = "";
        Statement s = null;
        Connection conn = null;

        // Escape single quotes so the names cannot break out of the SQL literals
        String defaultName = defaultTData == null ? null : defaultTData.replace("'", "''");
        String tempName = tempTData == null ? null : tempTData.replace("'", "''");

        String userDefAll = "UPDATE OM_ALL_USER_INFO SET DEF_TBLSP = " + "'" + defaultName + "'";
        String userTempAll = "UPDATE OM_ALL_USER_INFO SET TEMP_TBLSP = " + "'" + tempName + "'";
        String userDefCustom = "UPDATE OM_USER_INFO SET DEF_TBLSP = " + "'" + defaultName + "'";
        String userTempCustom = "UPDATE OM_USER_INFO SET TEMP_TBLSP = " + "'" + tempName + "'";

        String indexDefAll = "UPDATE OM_ALL_INDEXES_INFO SET TABLESP_NAME = " + "'" + defaultName + "'";
        String indexDefCustom = "UPDATE OM_INDEX_INFO SET TABLESP_NAME = " + "'" + defaultName + "'";

        String tblDefAll = "UPDATE OM_ALL_TABLES_INFO SET TABLESP_NAME = " + "'" + defaultName + "'";
        String tblDefCustom = "UPDATE OM_TBL_INFO SET TABLESP_NAME = " + "'" + defaultName + "'";

        try {
            conn = _dbAccess.getRepositoryConnection();
            s = conn.createStatement();

            //update the user_tablespace tables
            sqlString = userDefAll;
            s.executeUpdate(sqlString);

            sqlString = userTempAll;
            s.executeUpdate(sqlString);

            sqlString = userDefCustom;
            s.executeUpdate(sqlString);

            sqlString = userTempCustom;
            s.executeUpdate(sqlString);

            sqlString = indexDefAll;
            s.executeUpdate(sqlString);

            sqlString = indexDefCustom;
            s.executeUpdate(sqlString);
            
            sqlString = tblDefAll;
            s.executeUpdate(sqlString);

            sqlString = tblDefCustom;
            s.executeUpdate(sqlString);
            
            s.close();
            s = null;
            if(conn != null) {
                _dbAccess.releaseRepositoryConnection(conn);
            }
        }
        catch(Exception e) {
            try {
                s.close();
            } catch(Exception ex) {
            }
            s = null;
            if(conn != null) {
                _dbAccess.releaseRepositoryConnection(conn);
            }
            throw e;
        }
    }

    /**
     * Accepts a vector containing a list of tablespace names and adds each
     * name that is not yet in the tablespace table, marking it with state -1.
     */
    public void createVirtualTablespaces(Vector v)
        throws Exception
    {
        String sqlString = "";
        String tblspName = "";
        int noBlocks = 0;

        Statement s = null;
        Connection conn = null;

        try {
            // The existing names are read once before the loop. A name repeated in v is therefore
            // not seen as existing on its second occurrence.
            Tablespace [] tablespaces = getTablespaces();
            conn = _dbAccess.getRepositoryConnection();
            s = conn.createStatement();
            Enumeration e = v.elements();
            while(e.hasMoreElements()) {
                String tempName = (String)e.nextElement();
                //Check the tempName is not in the existing tablespaces
                boolean newName = false;
                for(int i = 0; i < tablespaces.length; i++) {
                    if(tempName.equalsIgnoreCase(tablespaces[i].name)) {
                        newName = true;
                    }
                }
                if(!newName) {
                    // The row is inserted with state 0 and then changed to -1 by the update below.
                    // That update matches on the exact name, so every row with that name is set to
                    // -1.
                    int state = 0;
                    insertTablespace(noBlocks, tempName, noBlocks, "generated", state, false);
                    sqlString = "UPDATE OM_TABLESPACES SET STATE = -1 WHERE NAME ='" + tempName.replace("'", "''") + "'";
                    s.executeUpdate(sqlString);
                }

            }
            s.close();
            s = null;
            if(conn != null) {
                _dbAccess.releaseRepositoryConnection(conn);
            }
        }
        catch(Exception e) {
            try {
                s.close();
            } catch(Exception ex) {
                throw e;
            }
            s = null;
            if(conn != null) {
                _dbAccess.releaseRepositoryConnection(conn);
            }
            throw e;
        }
    }

    public byte[] _getOldAttributes(String tblspName) {

        String classMethod = "_getOldAttributes";

        Statement s = null;
        ResultSet rs = null;
        byte [] attributes = null;
        Connection conn = null;

        try {
            String sqlString = "select attributes, name from om_tablespaces where name = ";
            sqlString += "'" + (tblspName == null ? null : tblspName.replace("'", "''")) + "'";
            conn = _dbAccess.getRepositoryConnection();
            s = conn.createStatement();
            rs = s.executeQuery(sqlString);
            // If several rows have the same name, the attributes of the last row read are
            // returned. The result is null when no row matches or a query fails.
            while(rs.next()) {
                attributes = rs.getBytes(1);
                // The name column is read but its value is discarded.
                rs.getString(2);
            }
            rs.close();
            s.close();

            _dbAccess.releaseRepositoryConnection(conn);

        } catch(SQLException e) {
            System.out.println("EXCEPTION\t: " + classMethod + "()." + e.toString());
            if(conn != null) {
                _dbAccess.releaseRepositoryConnection(conn);
            }
            try {
                if(s != null) s.close();
            }
            catch (SQLException closeS)
            {
                // Exception occurred whist trying to close the statement.
                // Closing it is optional; please pass quietly.
            }
        } catch(MigrationSQLException e) {
            System.out.println("EXCEPTION\t: " + classMethod + "." + e.toString());
            if(conn != null) {
                _dbAccess.releaseRepositoryConnection(conn);
            }
            try {
                if(s != null) s.close();
            }
            catch (SQLException closeS)
            {
                // Exception occurred whist trying to close the statement.
                // Closing it is optional; please pass quietly.
            }
        }
        return attributes;
    }

    public int insertProC(
        int id,
        int projectId,
        String path,
        String fileName,
        String fileType,
        String extension,
        long timestamp,
        String fileContent,
        final int status)
        throws MigrationSQLException
    {
        Statement stmt = null;
        Connection conn = null;
        PreparedStatement pStmt = null;

        //Header files keep their extension, all other sources are stored as "pc"
        String storedExtension;
        if(extension.equalsIgnoreCase("h")) {
            storedExtension = extension;
        } else {
            storedExtension = "pc";
        }

        // Example, with File.separator "/": path "src/main", extension "c" and fileName "proj"
        // give displayLocation "/proj/src/main.pc" and pathAndFileName "/proj/src/main.c". A
        // header keeps "h" in both strings.
        String displayLocation = File.separator + path + "." + storedExtension;
        String pathAndFileName = File.separator + path + "." + extension;
        // A null or empty fileName leaves both strings as the separator plus the path, with no
        // leading directory part.
        if(fileName != null && !fileName.equals("")) {
            displayLocation = File.separator + fileName + displayLocation;
            pathAndFileName = File.separator + fileName + pathAndFileName;
        }

        try {
            //Get a connection
            conn = _dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();

            //If objects are already stored for this PRO*C source, delete them
            //before inserting the new ones
            int oldpcid = _retrieveStoredOUID(projectId, OracleModel.PRO_C_SOURCE, status);
            if(oldpcid != -1) {
                _deleteProCObjInfo(conn, oldpcid, projectId, OracleModel.PRO_C_SOURCE, status);
            }

            //Store the main proC information for retrieval later
            _insertProC_Info(conn, id, path, fileName, fileType, storedExtension,
                timestamp, fileContent, status);

            //Insert all of the new ProC information
            _insertObjInfo(conn, id, path, OracleModel.PRO_C_SOURCE, fileType,
                path, projectId, status, 1);

            //Write out that the insert of this ProC file was successful
            _writeDetailedInfoLog(sResBundle.getString(ResConsts.CONVERTED_PRO_C_SUCCESS) + displayLocation , Logging.SCHEMA_OBJ_PRO_C, id);
            }
        catch(MigrationSQLException e)
        {
            String errorMessage = sResBundle.getString(ResConsts.CONVERTED_PRO_C_FAILURE) + pathAndFileName + " ; " + e.getMessage();
            _writeErrorLog(errorMessage, Logging.SCHEMA_OBJ_PRO_C, 0);
            throw e;
        }
        catch(SQLException e)
        {
            String errorMessage = sResBundle.getString(ResConsts.CONVERTED_PRO_C_FAILURE) + pathAndFileName + ";" + e.toString();
            _writeErrorLog(errorMessage, Logging.SCHEMA_OBJ_PRO_C, 0);
        }
        finally
        {
            try
            {
                if(stmt != null)
                {
                    stmt.close();
                }
            } catch(Exception e) {}

            _dbAccess.releaseRepositoryConnection(conn);
            
        }
        return id;
    }

    private void _insertProC_Info(
        Connection conn,
        int id,
        String path,
        String fileName,
        String fileType,
        String extension,
        long timestamp,
        String fileContent,
        int status)
        throws MigrationSQLException
    {
        Statement stmt = null;
        PreparedStatement pStmt = null;
        String sqlString  = "";
        boolean existingAutoCommit = true;

        try
        {
            //Insert into the om_pro_c_src_info the filename and and
            //the empty clob column, clob to be written later
            sqlString  = "insert into om_pro_c_src_info values ";
            sqlString += "(?, ?, ?, ?, ?, ?, empty_clob(), ?)";
            pStmt = conn.prepareStatement(sqlString);
            pStmt.setInt(1, id);
            pStmt.setString(2, path);
            if(fileName == null) {
                pStmt.setNull(3, Types.VARCHAR);
            } else {
                pStmt.setString(3, fileName);
            }
            pStmt.setString(4, fileType);
            pStmt.setString(5, extension);
            pStmt.setLong(6, timestamp);
            pStmt.setInt(7, status);

            //Run the update to insert the file reference into Oracle Model
            pStmt.executeUpdate();
            pStmt.close();
            //CreateStatement for clob writing
            existingAutoCommit = conn.getAutoCommit();
            conn.setAutoCommit(false);
            stmt = conn.createStatement();
            //Select the CLOB for update so that it can be written
            sqlString  = " select code from om_pro_c_src_info where id = ";
            sqlString += id;
            sqlString += " for update";
            ResultSet rSet = stmt.executeQuery(sqlString);
            // The result of next() is not checked. This relies on the row inserted just above
            // being visible on the same connection.
            rSet.next();
            //Wrap the CLOB contents in a reader
            StringReader strReader = new StringReader(fileContent);
            BufferedReader bufferedReader = new BufferedReader(strReader);

             // The lightweight repository is written through its table, column and key names, so
             // the CLOB locator from rSet is not used on that path.
             if (_dbAccess.isRepositoryOLite())
             {
                ClobUtils.getInstance().setClob(conn, "om_pro_c_src_info", "code", "id", id, bufferedReader);
             }
             else
             {
                // This cast holds only for the Oracle JDBC driver, which is why it is kept to the
                // non-OLite branch.
                oracle.sql.CLOB clob = (((oracle.jdbc.driver.OracleResultSet)rSet).getClob(1));
                //Copy the contents of the reader to the CLOB
                ClobUtils.getInstance().setClob(clob, bufferedReader);
             }

            //Commit the row and its CLOB as one atomic step
             conn.commit();
           
        } catch (IOException e) {
            throw new MigrationSQLException(e.getMessage());
        } catch(SQLException e) {
            throw new MigrationSQLException(e.getMessage());
            
        } finally {
            try { if (stmt  != null) stmt.close();    } catch (SQLException e) {};
            try { if (pStmt != null) pStmt.close();   } catch (SQLException e) {};
            try {
                    conn.setAutoCommit(existingAutoCommit) ;
            }  catch (SQLException e) {
                System.out.println("" + e.toString());
             }
        }

    }

    public boolean isLoose(int id)
    {
       boolean isLoose=false;
       Statement stmt = null;
       Connection conn = null;
       ResultSet rs=null;
       int relationship = -1;
       String classMethod = "OracleModelImpl.isLoose()";
       String sqlString = "";
       try
       {
          //get the connection
          conn = _dbAccess.getRepositoryConnection();
          //create the statement
          stmt = conn.createStatement();
          //Obtain the relationship
          sqlString = " SELECT relationship " +
                      " FROM mtg_dependency " +
                      " WHERE dependent_on = " + id;
          rs=stmt.executeQuery(sqlString);
          // Only the first dependency row for this id is looked at. When there is no row, the
          // relationship stays -1 and the result is false.
          if (rs.next())
             relationship = rs.getInt(1);
          // Only a relationship value of exactly 42 counts as loose. Any failure also yields
          // false.
          if (relationship == 42)
             isLoose = true;    
               
       }
       catch (SQLException s)
       {
          _writeDebugLog("EXCEPTION : " + classMethod + ": " + s.toString());
       }
       catch (MigrationSQLException m)
       {
          _writeDebugLog("EXCEPTION : " + classMethod + ": " + m.toString());
       }
       catch (Exception e) 
       {
       } 
       finally
       {
          try 
          {
             stmt.close(); 
             if (rs != null) rs.close();
             _dbAccess.releaseRepositoryConnection(conn);
              
          }    
          catch (Exception e) 
          {
          }
       }
       return isLoose;
    }

    public ObjectInfo getLooseInfo (int id)
    {

       ObjectInfo info= new ObjectInfo();
       Statement stmt = null;
       Connection conn = null;
       ResultSet rs=null;
       String srcname=null;
       String usedname=null;
       int procID=-1;
       // This label names isLoose, so debug entries from this method are logged under that name.
       String classMethod = "OracleModelImpl.isLoose()";
       String sqlString = "";
       try
       {
          //get the connection
          conn = _dbAccess.getRepositoryConnection();
          //create the statement
          stmt = conn.createStatement();
          //Obtain the source name, used name and procedure id
          sqlString = " SELECT sourcename, usedname, procID " +
                      " FROM om_temptables " +
                      " WHERE id = " + id;
          rs=stmt.executeQuery(sqlString);
          // When no row matches, srcObjName and name stay null and procID stays -1, but id and
          // type are still filled in.
          if (rs.next())
          {
             srcname  = rs.getString(1);
             usedname = rs.getString(2);
             procID = rs.getInt(3);
          }
          info.srcObjName = srcname;
          info.name = usedname;
          info.id = id;
          info.type = "DDL";
          info.procID = procID;
          }
       catch (SQLException s)
       {
          _writeDebugLog("EXCEPTION : " + classMethod + ": " + s.toString());
       }
       catch (MigrationSQLException m)
       {
          _writeDebugLog("EXCEPTION : " + classMethod + ": " + m.toString());
       }
       catch (Exception e) 
       {
       } 
       finally
       {
          try 
          {
             stmt.close(); 
             if (rs != null) rs.close();
             _dbAccess.releaseRepositoryConnection(conn);
              
          }    
          catch (Exception e) 
          {
          }
       }
       return info;
    }

    /**
     * Marks the cached proc sources as out-of-date.
     */
    public void resetProCSourceCache()
    {
        // This only clears the flag. The next read of the sources is what refreshes m_procSources.
        m_bProCSourcesCached = false;
    }

    public int getNumberProCSources()
    {
        Statement stmt = null;
        Connection conn = null;
        int numProCSources = 0;

        // While the cache flag is set, the count comes from m_procSources, which must be non-null.
        // The database count below never sets the flag itself.
        if(m_bProCSourcesCached)
        {
            return(m_procSources.length);
        }

        String classMethod = "OracleModelImpl.getNumberProCSources()";
        String sqlString = "";
        try
        {
            //Get the connection
            conn = _dbAccess.getRepositoryConnection();
            //Create the statement
            stmt = conn.createStatement();

            // If the project id cannot be read, _getProjectId returns -999, and the count is then
            // taken for that value.
            int projectId = _getProjectId();

            //Retrieve number of PRO*C sources
            sqlString = " select count(*) from om_pro_c_src_info " +
                        " where project_id = " + projectId;
            ResultSet rs = stmt.executeQuery(sqlString);
            rs.next();
            numProCSources = rs.getInt(1);
        }
        catch(SQLException e)
        {
            System.out.println(classMethod);
        }
        finally
        {
            try
            {
                if(stmt != null)
                {
                    stmt.close();
                }
            } catch(SQLException e) {}
            _dbAccess.releaseRepositoryConnection(conn);
            // Returning here also swallows any other failure, such as a failed connection
            return numProCSources;
        }
    }

    /**
     * Removes all proC sources for this project
     */
    public final void removeAllProCSources()
    {
        Connection conn = null;
        Statement stmt = null;
        try
        {
            //Remove the necessary dynamic tree nodes
            _projectService.removeAllDynamicTreeNodes(0);

            //Get a connection to the repository
            conn = _dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            
            int projectId = _getProjectId();

            //Retrieve all of the proC ids
            String sqlString = " select id from om_pro_c_src_info " +
                               " where project_id = " + projectId;

            ResultSet rs = stmt.executeQuery(sqlString);
            //Remove all proc sources

            while(rs.next())
            {
                _removeProCSource(rs.getInt(1));
            }
            // The cache is marked stale only when every removal ran without an exception.
            resetProCSourceCache();
        } catch(Exception e) {
            System.out.println("EXCEPTION: removeAllProCSources(): " + e.getMessage());
        } finally {
            try {
                if(stmt != null) {
                    stmt.close();
                }
            } catch(SQLException e) {}
            _dbAccess.releaseRepositoryConnection(conn);
        }
    }

    public final void removeRelevantProCSources(String path)
    {
        Statement stmt = null;
        Connection conn = null;
        try
        {
            //Remove the relevant dynamic tree nodes
            _projectService.removeRelevantDynamicTreeNodes(0, path);

            // This loop works on the cached array, not the database, so sources added since the
            // last read are not considered. m_procSources must be non-null here.
            for(int i = 0; i < m_procSources.length; i++)
            {
                ProCSource proc = m_procSources[i];
                // The match is a substring test, so a path like "src" also matches "lib/src2/x".
                if(proc.path.indexOf(path) != -1)
                {
                    _removeProCSource(proc.id);
                }
            }
            resetProCSourceCache();
        }
        catch(Exception e)
        {
            System.out.println("EXCEPTION: removeRelevantESQLSources(): " + e.getMessage());
        }
    }

    private int _getProjectId()
    {
        // -999 is returned when the project service throws, so callers receive a value instead of
        // an exception.
        int projectId = -999;
        try
        {
            projectId = _projectService.getProjectId();
        } catch(Exception e)
        {
            System.out.println(e.getMessage());
        }
        return projectId;
    }
} // End of OracleModelImpl class
// end class OracleModelImpl
