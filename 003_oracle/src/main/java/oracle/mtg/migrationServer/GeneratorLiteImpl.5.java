package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * title:        Code Generator Servant Class
 * description: Implements the interface Generator.
 */
public class GeneratorLiteImpl implements Generator, PreferenceListener, LogViewer, ResConsts
{
  static ResourceBundle res = ResourceBundle.getBundle(
      "oracle.mtg.migrationServer.MigrationServerRes");

  // Errors Handling Objects
  private LoggingImpl m_logService;
  private OracleModelImpl m_oraModel;
  // New Status used for Generation
  private int m_genSuccess = 2;
  private int m_genFailure = 3;
 // the error dialog displayed when creating an object fails
 private MigrationErrorDialog _migrationErrorDialog;
 /**
   * Create Javaclass objects
   * @param obj_id Source object id in database load repository
   * @param connaccess JDBC repository connection
   * @param connExecute connection to the target database
   * @param className the name of the java class
   * @param obj_type "PROC" for a procedure, anything else for a trigger
   * @param owner owner of the created object
   * @return false if the statements could not be created, true otherwise
   */
 private boolean _createJavaClass(int obj_id,
                                  Connection connaccess, Connection connExecute,
                                  String className, String obj_type, String owner)
     throws SQLException, MigrationStopException
 {
   Statement stmt = null;
   Statement stmtx = null;
   ResultSet rs;
   String textStream;  // Returns the text as a stream or text
   String selectText = "";
   int ret=0;
   try
   {

     stmt = connaccess.createStatement();
     stmtx = connExecute.createStatement();

   // Select the Java source text to execute
     selectText = " SELECT text from om_java_text where id = "+ obj_id;
   }
   catch(SQLException sql)
   {
     // $JL-EXC$
     try
     {
      if (stmt!= null) stmt.close();
     }
     catch (SQLException e)
     {/* ignore */
     }

     try
     {
      if (stmtx!= null) stmtx.close();
     }
     catch (SQLException e)
     {/* ignore */
     }
     // Write the error to the log
     if (obj_type.equals("PROC"))
     {
       writeErrorLog(res.getString(PROCEDURE_JAVA_SOURCE) + sql.getMessage(),
                     3, Logging.SCHEMA_OBJ_PROCEDURE, 0);
     }
     else
     {
       writeErrorLog(res.getString(TRIGGER_JAVA_SOURCE) + sql.getMessage(),
                     3, Logging.SCHEMA_OBJ_TRIGGER, 0);
     }
     // false is returned only when a statement cannot be created. A failure after that closes both
     // statements, logs, and rethrows instead.
     return false;
   }
   try
   {
    // Execute query for each obj_id
    rs = stmt.executeQuery ( selectText );

    // If the id has no text row, nothing is executed and the method still returns true.
    if (rs.next())
    {
      // Retrieve Text a as stream
        textStream = _inputStreamToString(rs.getBinaryStream(1));

        // Escape processing is switched off so the driver passes the Java source through untouched
        // and does not treat brace sequences in it as JDBC escape syntax.
        stmtx.setEscapeProcessing(false);
        stmtx.execute(textStream);
        // The commit is sent as a plain SQL statement on the target connection, so the created
        // source is committed there before its validity is checked.
        stmtx.execute("commit");
        // The created object is checked under the class name plus the "Src" suffix, with type JAVA
        // SOURCE. A different naming in the stored text would not match this check.
        this.isValid(stmtx, owner, className + "Src","JAVA SOURCE");
    }
     rs.close();
     return true;
  }
  catch(SQLException sql)
  {
    // $JL-EXC$
    try
    {
     if (stmt!= null) stmt.close();
    }
    catch (SQLException e)
    {/* ignore */}

    try
    {
     if (stmtx!= null) stmtx.close();
    }
    catch (SQLException e)
    {/* ignore */}

    if (obj_type.equals("PROC"))
    {
      writeErrorLog(res.getString(PROCEDURE_JAVA_SOURCE) + sql.getMessage(),
                    3, Logging.SCHEMA_OBJ_PROCEDURE, 0);
    }
    else
    {
      writeErrorLog(res.getString(TRIGGER_JAVA_SOURCE) + sql.getMessage(),
                    3, Logging.SCHEMA_OBJ_TRIGGER, 0);
    }
    throw sql;
   }

  }

  /**
   * Create Java Stored Procedures objects
   * @param obj_id Source object id in database load repository
   * @param conn JDBC repository connection
   * @param className the objName of the class
   * @param obj_type Object type
   * @param owner owner of the created object
   */

  private void createJavaClassScript(int obj_id, Connection conn, String className,
                                 String obj_type, String owner)
     throws MigrationStopException, SQLException
  {
    Statement stmt = null;
    ResultSet rs;
    String textStream;  // Returns the text as a stream or text
    String selectText = "";
    String sql = "";

    try
    {
     stmt = conn.createStatement();
    }
    catch(SQLException sql2)
    {
     // Write to the log
     try
      {
       if (stmt!= null) stmt.close();
      }
      catch (SQLException e)
      {/* ignore */}
     writeLineToLog(2, "REM - GeneratorLiteImpl._createJavaClassScript()"+sql2.getMessage());
     throw sql2;
    }

    // Stored Procedure Start Delimeter
    writeLineToLog(7, "REM");
    // The REM lines only bracket the generated script section. The source statement itself goes
    // out through writeSQLString.
    writeLineToLog(7, "REM Start Java Stored Procedure for " + className);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "");

    // Generate Text Stream
    // Select text from load repository
    selectText = " SELECT text from om_java_text where id = "+ obj_id;
    try
    {
      // Execute query for the obj_id
      rs = stmt.executeQuery(selectText);

      if (rs.next())
      {
        // Create Temp Buffer to Store Create Statement of Java Source
        StringBuffer temp_buffer = null;
        // Retrieve Text a as stream
        textStream = _inputStreamToString(rs.getBinaryStream(1));
          // The class name is double-quoted, so Oracle keeps its exact case instead of folding it
          // to upper case.
          temp_buffer = new StringBuffer("CREATE OR REPLACE JAVA SOURCE NAMED \"" +
                                         className + "\" AS \n");
          temp_buffer.append(textStream);
          sql = temp_buffer.toString();
          // Update packages status for writing to the migration status file
          writeSQLString(res.getString(CREATED_PROCEDURE) + "for " + className, className, sql, " ", true, true, owner);
      }
      // Close Result Set
      rs.close();

  }
  catch(SQLException sql2)
  {
      try
      {
       if (stmt!= null) stmt.close();
      }
      catch (SQLException e)
      {/* ignore */}
   m_oraModel.updateMigrationEntityStatus(conn, obj_id, getProjectId(), m_genSuccess);
   throw sql2;
  }
 // Close Database Objects
 try
  {
   if (stmt!= null) stmt.close();
  }
  catch (SQLException e)
  {/* ignore */}
  // Stored Procedure End Delimeter
  writeLineToLog(7, "REM");
  writeLineToLog(7, "REM End Java Stored Procedure for " + className);
  writeLineToLog(7, "REM");
  writeLineToLog(7, "");
}


/**
 * Create DDL scripts for the given object. SQL errors are caught and
 * added to the error logs.
 * @param obj_name name of the model object
 * @param conn JDBC repository connection
 */
private void createDDL(String obj_name, Connection conn)
{
  Statement stmt = null;
  // Get the DDL text from o/m table
  String [] ddls = null;
  String ddl = null;
  try
  {
   ddls = m_oraModel.getDDLText(obj_name);

   stmt = conn.createStatement();
   // DDL Start Delimeter
   writeLineToLog(7, "REM");
   writeLineToLog(7, "REM Start DDL statements for "+ obj_name);
   writeLineToLog(7, "REM");
   writeLineToLog(7, " ");
   for (int i=0; i<ddls.length; i++)
   {
     //try to create them as well as catching any errors
     try
     {
       ddl = ddls[i];
       stmt.executeUpdate(ddl);

       // A function is a PL/SQL block, so it is ended by a "/" line rather than a trailing
       // semicolon. Every other DDL statement gets ";".
       if (ddl.startsWith("CREATE OR REPLACE FUNCTION"))
       {
          writeLineToLog(2, ddl);
          writeLineToLog(2,"/");
       }
       else
       {
          writeLineToLog(2, ddl + ";");
       }
       writeLineToLog(2, " ");
     }
     catch (SQLException e)
     {
        e.printStackTrace();
       // a failed DROP of a missing table (ORA-00942) is not logged
       if ((ddl.toLowerCase().indexOf("drop") == -1) || (e.getErrorCode() != 942))
       {
         writeErrorLog(res.getString(FAILED_TO_CREATE_DDL)+ " " + e.getMessage(), obj_name, ddl, 3, Logging.SCHEMA_OBJ_PROCEDURE, 0);
       }
     }
   }
    stmt.close();
  }
  catch (SQLException e)
  {
    // ddl still holds the last statement attempted, or null if the failure came before the loop,
    // such as in getDDLText or createStatement.
    writeErrorLog(res.getString(FAILED_TO_CREATE_DDL), obj_name, ddl, 3, Logging.SCHEMA_OBJ_PROCEDURE, 0);
    try
    {
     if (stmt!= null) stmt.close();
    }
    catch (SQLException e2)
    {/* ignore */
    }
    }
   catch (MigrationSQLException e)
   {
      try
      {
       if (stmt!= null) stmt.close();
      }
      catch (SQLException e2)
      {/* ignore */}
   }

    // DDL End Delimeter
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End DDL statements for "+obj_name);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  /**
   * Create DDL scripts for the given object scripts. Errors are written
   * to the log and rethrown.
   * @param obj_name name of the model object
   */
  private void createDDLScript(String obj_name) throws MigrationSQLException
  {
    // Get the DDL text from o/m table
    String [] ddls = null;
    String ddl= null;

    try
    {
     ddls = m_oraModel.getDDLText(obj_name);
     // DDL Start Delimeter
     writeLineToLog(7, "REM");
     writeLineToLog(7, "REM Start DDL statements for "+obj_name);
     writeLineToLog(7, "REM");
     writeLineToLog(7, " ");
      // This is the same output format as createDDL, but the statements are only written to the
      // script and never executed.
      for (int i=0; i<ddls.length; i++)
      {
        ddl = ddls[i];
        if (ddl.startsWith("CREATE OR REPLACE FUNCTION"))
        {
          writeLineToLog(2, ddl);
          writeLineToLog(2,"/");
        }
        else
        {
            writeLineToLog(2, ddl + ";");
        }
        writeLineToLog(2, " ");
     }
    }
    catch (MigrationSQLException e)
    {
      writeLineToLog(2, "GeneratorLiteImpl.createDDLScript() : " + e.getMessage());
      throw e;
    }
    // Add the commit to the package
    writeSQLString("", obj_name, "commit", "commit", false, false, null);
    // DDL End Delimeter
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End DDL statements for "+obj_name);
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }


/**
 * Create the indexes
 * @param idxIdList List of index object ids
 * @param connaccess JDBC connection to load repository
 * @param conn JDBC connection to the destination Oracle database
 * @param owner owner of the created indexes
 */

 private void createIndex(Vector idxIdList, Connection connaccess, Connection conn, String owner) throws MigrationStopException
 {
   int indexId;
   Statement stmt = null;
   Statement stmt2= null;
   ResultSet rs = null;
   String idxSource = new String();
   String indexName = new String();
   // Counts of created and failed indexes
   int created = 0;
   int failed = 0;
   // Index log entries from an earlier run of this project are removed before new ones are
   // written.
   m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_INDEX);
   this._writeInfoLog(res.getString(CREATING_INDEXES_IN));
   writeLineToLog(7, "REM");
   writeLineToLog(7, "REM Start Indexes");
   writeLineToLog(7, "REM");
   writeLineToLog(7, " ");
   _migrationErrorDialog.newObjectType();
   indexId =-1;

   // The size is read once. The list must not change while indexes are being created.
   int indexCount = idxIdList.size();
   for (int i = 0 ; i < indexCount; i++)
   {
     try
     {
       // New statements are opened for every index and closed at the end of each pass.
       stmt = connaccess.createStatement();
       stmt2 = conn.createStatement();
      }
      catch(SQLException sql)
      {
       // $JL-EXC$
       try
       {
        if (stmt!= null) stmt.close();
       }
       catch (SQLException e) {}
       writeErrorLog(res.getString(FAILED_TO_CREATE_IDX) + sql.getMessage(), 3,
                                         Logging.SCHEMA_OBJ_INDEX, 0);
       // When a statement cannot be opened, the method returns at once. No summary and no end
       // delimiter are written in that case.
       return;
      }

     String indexString= new String(); // var containing create text
     String storage = "";  // var containing storage logic statement
     try
     {
       CancelOperation.isSet();
       _migrationErrorDialog.newObject();
       // Elements must be Integer, otherwise the cast throws ClassCastException.
       indexId= ((Integer)idxIdList.elementAt(i)).intValue();
       indexName = new String();
       idxSource = new String();
       String uniqueString = new String();
       String original_tname = new String() ;
       String tname = new String() ;
       String indexString1 = new String();
       int index_id =0;
       int tableid =0 ;
       int indid =0 ;
       String unique_flag = new String();
       int entry_cnt = 0 ;
       int keycnt = 0 ;
       int dataSegList =0;
       int fillfactor = 0 ;
       String inttxt = "";
       int user_id=0;
       int orahint = 0 ;
       int initial = 0 ;
       int next = 0 ;
       int minextents = 0 ;
       int maxextents = 0 ;
       int pct_increase = 0 ;
       int pct_free =0;

       rs = stmt.executeQuery ( " SELECT  i.table_id, i.src_indno, i.src_indnm, i.table_name, " +
                                " i.ora_indnm, i.unique_flag, " +
                                " i.INITIAL_EXTENT, i.NEXT_EXTENT, i.MIN_EXTENT, " +
                                "i.MAX_EXTENT, i.PCT_INCREASE, " +
                                " i.PCT_FREE " +
                                " FROM    om_index_info i, om_obj_info o " +
                                " WHERE   i.index_id = "+ indexId);
       // Read the index definition
       if (rs.next())
       {
         index_id = rs.getInt(1);
         indid = rs.getInt(2);
         rs.getString(3);
         tname = rs.getString(4);
         indexName = rs.getString(5);
         unique_flag = rs.getString(6);
         inttxt = "";
         initial = rs.getInt(7);
         next = rs.getInt(8);
         minextents = rs.getInt(9);
         maxextents = rs.getInt(10);
         pct_increase = rs.getInt(11);
         pct_free = rs.getInt(12);

         // Database queries return 0 on null; no storage clause when all are unset
         if ( initial == 0 && next == 0 && minextents == 0 && maxextents ==0 && pct_increase ==0)
         {
           storage = "";
         }
         else
         {
           storage =  storage + " STORAGE ( ";
           if ( initial != 0)
           {
             storage = storage +
                       " INITIAL " + initial + "M ";
           }
           if ( next != 0)
           {
             storage = storage + " NEXT " + next + "M ";
           }
           if ( minextents != 0)
           {
             storage = storage + " MINEXTENTS " + minextents;
           }
           if ( maxextents != 0)
           {
             storage = storage + " MAXEXTENTS " + maxextents;
           }
           if ( pct_increase != 0)
           {
             storage = storage + " PCTINCREASE " + pct_increase;
           }
           storage = storage + ")";
         }

         // A null flag is treated as empty, which means the index is not unique. Only "Y" (any
         // case) makes it unique.
         if ((unique_flag == null))
             unique_flag = new String();

         if ((unique_flag.equalsIgnoreCase("Y")) )
         {
            // Make the index unique
            uniqueString = "UNIQUE";
         }
         else
             uniqueString = "";

         String idxList = new String();
         Statement stmt_coll4 = null;
         ResultSet rs_coll4 = null;
         stmt_coll4 = connaccess.createStatement();
         // Columns are listed in key_col_ID order, which sets the column order of the index.
         rs_coll4 = stmt_coll4.executeQuery (  "SELECT key_col_name "
                                             + " FROM  om_idx_col_info "
                                             + " WHERE index_id = " + indexId + " ORDER BY key_col_ID");
         while ( rs_coll4.next() )
         {
            // Store Column Name
            idxList = idxList.concat(compliantName(rs_coll4.getString(1)) + ",");
         }

         // drop the trailing comma
         if (idxList.length() > 0)
         idxSource = idxList.substring(0, idxList.length() - 1);

         rs_coll4.close();
         stmt_coll4.close();
       }
       // If the index id has no row, the names stay empty strings and the CREATE is still
       // attempted.
       rs.close();


       // build up the create index text
       indexString = "CREATE " + uniqueString + " INDEX " + compliantName(indexName)
                    + " ON " + compliantName(tname) + " ( " + idxSource + " )";

       indexString = indexString + storage;

       // Create the Idx
       stmt2.execute(indexString);
       // update status
       m_oraModel.updateMigrationEntityStatus(connaccess, indexId, getProjectId(), m_genSuccess);
       created++;
       // Log the create text with its DROP INDEX statement
       writeDetailedInfoLog(res.getString(CREATED_INDEX)+ indexName, owner, indexString, "DROP INDEX " + compliantName(indexName), false, false, null, 3, Logging.SCHEMA_OBJ_INDEX, indexId);
       // Commits after each index, so indexes created earlier stay committed if a later one stops
       // the run.
       conn.commit();
   }
    catch (SQLException sql)
    {
      String[] script = new String[1];
      script[0] = indexString;
      // The error dialog decides the outcome of a failure: stop the run, count the index as
      // recreated, or log it as failed and go on.
      _migrationErrorDialog.indexFailed (owner+"."+compliantName(indexName),sql,conn,script);
      try
      {
        // Commits whatever the dialog did on the target connection. A failed commit is ignored so
        // the result of the dialog can still be applied.
        conn.commit();
      }
      catch (SQLException e2)
      {
        //ignore
      }

      // The failure status is set before the dialog result is read. The recreated branch
      // overwrites it with success.
      m_oraModel.updateMigrationEntityStatus(connaccess, indexId, getProjectId(), m_genFailure);
      if (_migrationErrorDialog.stop())
      {
          failed++;
          m_oraModel.updateMigrationEntityStatus(connaccess, indexId, getProjectId(), m_genFailure);

          writeErrorLog(res.getString(FAILED_TO_CREATE_IDX) + indexName, owner, indexString, 3, Logging.SCHEMA_OBJ_INDEX, indexId);
          try
          {
             if (stmt!= null) stmt.close();
          }
          catch (SQLException e3) {/* ignore */}

          try
          {
           if (stmt2!= null) stmt2.close();
          }
          catch (SQLException e4){  /* ignore */ }
          // Stopping skips the summary and end delimiter. The outer catch closes the statements
          // again before rethrowing.
          throw new MigrationStopException();
      }
      else if (_migrationErrorDialog.isRecreated())
      {

        created++;
        // The recreated case is logged like a normal creation, with the same DROP INDEX statement.
        writeDetailedInfoLog(res.getString(CREATED_INDEX)+ indexName, owner, indexString, "DROP INDEX " + compliantName(indexName) , false,true, null, 3, Logging.SCHEMA_OBJ_INDEX, indexId);

        m_oraModel.updateMigrationEntityStatus(connaccess, indexId, getProjectId(), m_genSuccess);

      }
      else
      {
          failed++;
          writeErrorLog(res.getString(FAILED_TO_CREATE_IDX) + indexName + ": "+_migrationErrorDialog.getLastErrorMessage(), owner, indexString, 3, Logging.SCHEMA_OBJ_INDEX, indexId);
          m_oraModel.updateMigrationEntityStatus(connaccess, indexId, getProjectId(), m_genFailure);
      }

    }
    catch(MigrationStopException me)
    {
       try
       {
          if (stmt!= null) stmt.close();
       }
       catch (SQLException e3) {}

       try
       {
        if (stmt2!= null) stmt2.close();
       }
       catch (SQLException e4) {}
       // A stop or cancel ends the whole index loop, and none of the remaining indexes are tried.
       throw me;
    }
    // Close Database Objects

    try
    {
     if (stmt!= null) stmt.close();
    }
    catch (SQLException e) {}

    try
    {
     if (stmt2!= null) stmt2.close();
    }
    catch (SQLException e) {}
  }
    // The summary is reached only when the loop finishes without a stop or an early return.
    writeSummaryLog(res.getString(NO_INDEXES_CREATED), created, res.getString(NO_INDEXES_NOT_CREATED), failed, res.getString(INDEXES), 3, Logging.SCHEMA_OBJ_INDEX);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Indexes");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }
  }
