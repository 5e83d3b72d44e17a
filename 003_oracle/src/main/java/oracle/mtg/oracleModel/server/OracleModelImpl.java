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

/**
 * The OracleModelImpl class provides consumers with migration preferences and
 * statistical information
 */

public class OracleModelImpl implements   OracleModel, WorkbenchUtility,
                                          LogViewer, ResConsts,
                                          oracle.mtg.migrationServer.ResConsts

{
  /**
   *  OracleModelImpl Resource Bundle
   */
  private static ResourceBundle sResBundle = ResourceBundle.getBundle("oracle.mtg.oracleModel.server.OracleModelServerRes");

  /**
   * Store a reference to Migration Server.
   */
  private MigrationServer _workbenchServer;

  /**
   * Database access service.
   */
  private DatabaseAccess _dbAccess;

  /**
   * The CollisionManager class
   */
  private CollisionManager _colManager;

  /**
   * The Preference Service class
   */
  private PreferenceServiceImpl _prefService;

  /**
   * The logging service reference
   */
  private LoggingImpl _logService;

  /**
   * The project service reference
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


  public void viewLogEntry(int logType, int objID, int executionID,
                           String objType, String objOwner, int Type, int customLogType,
                           String description, int line, Object morecontext)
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
}
