/*
 * Moves table data from source databases into the destination. It reads the table records from the
 * repository, creates one LoadTableData worker per table, then waits on each worker in turn to
 * count successes and log failures. init must run before either migration method, because it takes
 * the database access, logging and preference services from the MigrationServer passed to the
 * constructor. Both migration methods first read the ANSI_COMPLIANCE preference into shared fields
 * that decide how table names are quoted. They load the project's capture class and release the
 * repository connection at the end or after an SQLException.
 */
package oracle.mtg.migrationServer;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.Migrate;

public class DataMoverImpl implements DataMover,
  LogViewer, ResConsts {

/**
 * Localized message strings, looked up by key, that supply every log and exception text this class
 * writes.
 */
static ResourceBundle res = 
       ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  private MigrationServer  m_WorkbenchServer ;
  private DatabaseAccess m_dbAccess ;
  private LoggingImpl m_logService ;
  /**
   * Refreshed at the start of each migration call; true means the destination table name is
   * wrapped in double quotes.
   */
  private boolean m_ansi_compliant = true ;
  /**
   * Raw preference value; only the exact string "1" counts as ANSI compliant.
   */
  private String ansi_com = null ;
  private PreferenceServiceImpl m_prefService ;


  /**
   * Only stores the server; the services it provides are fetched later, in init.
   */
  public DataMoverImpl(MigrationServer srv)
  {
    m_WorkbenchServer = srv ;
  }

  public DataMoverImpl()
  {
  }

  /**
   * Caches the three services and registers this object as the viewer for DATASERVICE log entries;
   * it must run after construction with a server and before any migration.
   */
  public synchronized void init() {
    m_dbAccess = m_WorkbenchServer.getDatabaseAccess() ;
    m_logService = m_WorkbenchServer.getLoggingService() ;
    m_logService.registerLogViewer(LoggingImpl.DATASERVICE, this) ;
    m_prefService = m_WorkbenchServer.getPreferenceService() ;
  }

  /**
   * Entries delivered to this viewer are ignored, since the body is empty.
   */
  public void viewLogEntry(
  int logId, int projectId, int messageType, String logDate,
  String logMessage, int phase, int subphase, String objectType,
  int objectId, Object contextData)
  {
  }

  /**
   * Only the database access is cleared, so init has to run again before the next migration can
   * get a repository connection.
   */
  public synchronized void deinit() {
    m_dbAccess = null  ;
  }


  /**
   * migrates the data of all tables recorded in the repository from the
   * source schema to the destination schema.
   * @param prodType not used
   * @throws MigrationSQLException
   */
  public void migrateTableData( int prodType) throws MigrationSQLException
  {
    Statement stmt = null ;

    String msg = null ;
    Vector<Vector> data = new Vector<Vector>();
    int i = 0 ;
    String sou_file_name = null  ;
    String tName ="" ;


         // Any value other than "1", for example "0" or "true", turns quoting off.
         ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE") ;
       if(ansi_com.compareTo( "1") == 0)
       {
         m_ansi_compliant = true;
       }
       else
       {
           m_ansi_compliant = false;
       }


      Vector workers = null ;
      ResultSet rset = null ;
      Connection repoConn = null ;
      int tablesMigrated = 0 ;


      try {
        /**
         * the capture class is loaded dynamically
         */
        ProjectImpl project = m_WorkbenchServer.getProjectService() ;
        String captureClassName =project.getCaptureClass() ;
        LoadClass lc = new LoadClass( captureClassName) ;
        // One capture object is shared by every worker created below and is also used to close the
        // source connections afterwards.
        Migrate capClass = (Migrate)lc.instantiate() ;
        repoConn = m_dbAccess.getRepositoryConnection();
        stmt = repoConn.createStatement() ;
        int projId =  project.getProjectId();

        // Earlier data-move log entries for the project are removed first, so the log shows only
        // this run.
        m_logService.deleteDataMoveLogs(projId) ;
      _writeInfoLog(res.getString(MIGRATING_TABLE_DATA)) ;
      rset = null ;
      workers = new Vector() ;
      tablesMigrated = 0 ;


      /* this is for the connection context */
      String selConnectionCont =  " SELECT distinct(connection_context) from om_tbl_info ";
       String conn_con = null ;

 Vector filenames = new Vector() ;
 
 // All distinct connection contexts are collected into a vector first, so that rset can be reused
 // for the per-context table query inside the loop.
 rset = stmt.executeQuery(selConnectionCont) ;
 String s = null ;
 while(rset.next())
 {
     s = rset.getString(1) ;
     filenames.addElement(s) ;

 }


Enumeration e = filenames.elements() ;

 // Each context is handled completely, with workers created and then waited on, before the next
 // context starts.
 while(e.hasMoreElements())
 {
   conn_con = (String) e.nextElement() ;

 boolean accessConn = true ;
 String plugin = MigrationUI.ACTIVE_PLUGIN ;
  // Only under the Access plugin is the context treated as a file path; if that file is missing,
  // every table of the context gets an error entry and no worker.
  if(MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase(  "MSACCESS")  )
   {
       
     File f_value = new File(conn_con) ;
     if(f_value.exists() == false )
     accessConn = false;
   }

 // Selects the tables of the current context, ordered by destination name, which also fixes the
 // order in which workers are created and waited on.
 String sql =
           " select b.obj_name, b.obj_owner, b.src_obj_name, b.obj_id " +
           " from om_tbl_info a, om_obj_info b " +
           " where a.connection_context = ?" +
           " and b.obj_id = a.table_id "	+
           " and b.obj_type = '" + "TBL" + "'" +
           " order by 1";

       PreparedStatement tableStmt = repoConn.prepareStatement(sql) ;
       tableStmt.setString(1, conn_con) ;
       rset = tableStmt.executeQuery() ;


     while (rset.next())
     {
       String tablename = rset.getString(1) ;
       String owner =rset.getString(2) ;
       String src_table_name = rset.getString(3) ;
       int tableid =rset.getInt(4) ;
       String tfilename = "" ;
       String dirname = "" ;
       if ( accessConn == false)
       {
         try
         {
           // Splits the path at the last separator: "C:\data\db.mdb" gives "db.mdb" and "C:\data".
           // With no separator, tfilename becomes the whole path, and the dirname call throws,
           // leaving dirname as "".
           tfilename = conn_con.substring(conn_con.lastIndexOf( File.separatorChar) + 1) ;
           dirname = conn_con.substring(0, conn_con.lastIndexOf( File.separatorChar) ) ;
         }
         catch(StringIndexOutOfBoundsException exe)
         {
            System.out.println(  "Exception: DataMoverImpl.migrateTableData(). " +
                                 res.getString(CAN_NOT_EXTRACT_NAME)) ;
         }
         
        // Both parts are quoted and filled into the MAKE_SURE_FILE_EXISTS pattern as arguments 0
        // and 1.
        Object [] messageArguments = {
              "\""+ tfilename + "\"", "\"" + dirname + "\""};
        MessageFormat formatter = new MessageFormat("");
        formatter.applyPattern(res.getString(MAKE_SURE_FILE_EXISTS));
        String  output = formatter.format(messageArguments);

         m_logService.writeErrorLog(res.getString(
                                    UNABLE_TO_MIGRATE_TABLE_DATA) +
                                    owner + "." + tablename +
                                    output ,
                                    2,
                                    2,
                                    Logging.SCHEMA_OBJ_TABLE,tableid) ;

       }

       else{

       /* Qualify the table name with its owner; the table name is quoted
       only for ANSI compliant databases */
      if( m_ansi_compliant == false)
      tName = owner + "." + tablename ;
      else
      tName = owner + ".\"" + tablename + "\"" ;

        // The owner-qualified name built above is the destination; the source name and context
        // tell the worker where to read from.
        LoadTableData worker =
            new LoadTableData(capClass, owner, src_table_name,
                              tName, tableid,conn_con) ;
        MigrationApp.setWorker( worker) ;
        workers.addElement(worker) ;
    }
     }

     rset.close();
     tableStmt.close();

      /*
       * waiting for the worker threads
       */
      int noOfJobs = workers.size();
      // Waits on the workers in the order they were added. A failed table is not counted and is
      // logged as an error with its destination name.
      for (i = 0; i < noOfJobs; i ++)
      {
        LoadTableData work = (LoadTableData)workers.elementAt(i);

        try
        {
          // An SQLException here means that table failed; it is logged and not counted, and the
          // loop goes on to the next worker.
          work.isFinished();
          ++ tablesMigrated;
        }
        catch (SQLException ex)
        {
           msg = ex.getMessage() ;
           // A missing-file error under the Access plugin is replaced by the ODBC configuration
           // message.
           if( MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase(  "MSACCESS") && msg.indexOf( "Could not find file") != -1 ) {
                    msg = res.getString(ODBC_SOURCE_NOT_CONFIGURED_CORRECTLY);
                  }
           m_logService.writeErrorLog(
                                    res.getString(FAILED_TO_MIGRATE_DATA_FOR) +
                                    work.getDestinationTableName() + "; " + msg ,
                                    2,
                                    2,
                                    Logging.SCHEMA_OBJ_NONE, 0);

        }
      }
           // Clearing the list keeps the next context's wait loop to its own workers, while
           // tablesMigrated keeps the running total across contexts.
           workers.removeAllElements() ;
 
   // Under Informix the source connections are closed after every context, as well as once after
   // all contexts.
   if( MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase(  "INFORMIX7"))
   capClass.closeSourceConnections( MigrationApp.APP);
 }	
           capClass.closeSourceConnections( MigrationApp.APP);

    // The count covers successful tables only; for example, 4 workers with 1 failure report 3.
    _writeInfoLog(res.getString(MIGRATED_DATA_FOR) +
                    Integer.toString(tablesMigrated) + " " +
                    res.getString(TABLES));

      // The statement is closed and the connection released only on this path or in the
      // SQLException handler below.
      stmt.close() ;
      m_dbAccess.releaseRepositoryConnection(repoConn) ;


	}
      catch (SQLException ex)
      {
         // An error while closing is swallowed so that the original SQL error is the one reported.
         try{
	    if( stmt != null )
	    stmt.close();
         }catch( SQLException _ex ){

         }
         m_dbAccess.releaseRepositoryConnection(repoConn) ;
        throw new MigrationSQLException(res.getString(FAILED_TO_MIGRATE_DATA_FOR) + " : " + ex.getMessage()) ;
      }

      catch (MigrationInitException ex)
      {
        // Init and bad-id failures are rewrapped, so callers only need to handle
        // MigrationSQLException.
        throw new MigrationSQLException(ex.getMessage()) ;
      }
      catch (MigrationBadIdException exc)
      {
        throw new MigrationSQLException(exc.getMessage()) ;
      }

  }


  /**
   * migrates the data of the table specified by its oracle object ID.
   * @param tableid The object ID of the table.
   * @throws MigrationSQLException
   */

  public void migrateSingleTableData( int tableid) throws MigrationSQLException
  {
    Statement stmt = null ;
    Vector<Vector> data = new Vector<Vector>();
    int projId = 0 ;
    String projName = null ;
    String msg = null ;
    String sou_file_name = null  ;

         // Same rule as in migrateTableData: only "1" enables quoting of table names.
         ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE") ;
       if(ansi_com.compareTo( "1") == 0)
       {
         m_ansi_compliant = true;
       }
       else
       {
           m_ansi_compliant = false;
       }


      ResultSet rset = null ;
      Vector workers = null ;
      int i = 0, j =0 ;
      String tableOwner = null ;
      String tableName = null ;
      Connection repoConn = null ;
      String tName = null ;

      try
      {
        /**
         * the capture class is loaded dynamically
         */
        ProjectImpl project = m_WorkbenchServer.getProjectService() ;
        projId = project.getProjectId();
        String captureClassName =project.getCaptureClass() ;
        LoadClass lc = new LoadClass( captureClassName) ;        
        Migrate capClass = (Migrate)lc.instantiate() ;
        repoConn = m_dbAccess.getRepositoryConnection() ;
        stmt = repoConn.createStatement() ;
        // Only this table's earlier log entries are deleted; logs for the rest of the project
        // stay.
        m_logService.deleteSingleTableLogs(projId, tableid) ;
      _writeInfoLog(res.getString(MIGRATING_TABLE_DATA)) ;

      rset = null ;
      workers = new Vector() ;
      i = 0 ;
      j = 0 ;
      tableOwner = null ;
      tableName = null ;

      /* this is for the connection context */
       String conn_con = null ;

      // The id is written directly into the SQL, and the join supplies the table's connection
      // context, so each om_tbl_info row for the id yields one worker.
      String sql =
                  " SELECT a.obj_name, a.obj_owner, a.src_obj_name, a.obj_id," +
                  "        b.connection_context " +
                  " FROM om_obj_info a, om_tbl_info b " +
                  " WHERE obj_type = '" + "TBL" +"'"+
                  " AND obj_id = " + Integer.toString(
                                     tableid) +
                  " AND  b.table_id = a.obj_id " ;

           rset = stmt.executeQuery(sql) ;
           boolean accessConn = true ;
           while (rset.next())
           {
             String tablename = rset.getString(1) ;
             String owner =rset.getString(2) ;
             String src_table_name = rset.getString(3) ;
             int tableId =rset.getInt(4) ;
             conn_con = rset.getString(5) ;
             accessConn = true ;
             String plugin = MigrationUI.ACTIVE_PLUGIN ;
             // The Access file check is repeated for each row, with accessConn reset before it.
             if(MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase(  "MSACCESS")  )
             {
               File f_value = new File(conn_con) ;
               if(f_value.exists() == false )
                 accessConn = false ;
             }

				   String tfilename = "" ;
          String dirname ="" ;
          if ( accessConn == false)
          {
            // Splits on a backslash regardless of platform: "C:\data\db.mdb" gives "db.mdb" and
            // "C:\data".
            tfilename = conn_con.substring(conn_con.lastIndexOf( "\\") + 1) ;
            dirname = conn_con.substring(0, conn_con.lastIndexOf( '\\') ) ;
         // Here the full path is argument 0, the file name argument 1 and the directory argument 2
         // of the MAKE_SURE_FILE_EXISTS pattern.
         Object [] messageArguments = {
              "\""+ conn_con + "\"", "\"" + tfilename + "\"", "\"" + dirname + "\""
              };
        MessageFormat formatter = new MessageFormat("");
        formatter.applyPattern(res.getString(MAKE_SURE_FILE_EXISTS));
        String  output = formatter.format(messageArguments);
            m_logService.writeErrorLog(res.getString(
                                    UNABLE_TO_MIGRATE_TABLE_DATA) +
                                    owner + "." + tablename +
                                    output  ,
                                    2,
                                    2,
                                    Logging.SCHEMA_OBJ_TABLE,tableId) ;
         }
         else
       {
         /* Qualify the table name with its owner; the table name is quoted
     only for ANSI compliant databases */
      if( m_ansi_compliant == false)
      tName = owner + "." + tablename ;
      else
      tName = owner + ".\"" + tablename + "\"" ;


       _writeInfoLog(res.getString(MIGRATING_TABLE_DATA_FOR) +
                            tablename);
             LoadTableData
              worker = new LoadTableData(capClass, owner, src_table_name,
              tName,tableId, conn_con) ;
              MigrationApp.setWorker(worker) ;
              workers.addElement(worker) ;

     }
   }
      rset.close() ;
      // The statement is closed here, after the query, so only the connection is left to release
      // on success.
      stmt.close() ;

      /*
       * waiting for the worker threads
       */
      int noOfJobs = workers.size();
      int tablesMigrated = 0;
      for (i = 0; i < noOfJobs; i ++)
      {
        LoadTableData work = (LoadTableData)workers.elementAt(i);
 
   try
        {
          work.isFinished();
           // Each successful table gets its own info entry, showing its destination name.
           _writeInfoLog(res.getString(MIGRATED_DATA_FOR) +
                        res.getString(TBL) +
                        " : " + work.getDestinationTableName());

          ++ tablesMigrated;
        }
        catch (SQLException ex)
        {
          String s = ex.getMessage() ;
          if( MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase(  "MSACCESS") && s.indexOf( "Could not find file") != -1 )
           s = res.getString(ODBC_SOURCE_NOT_CONFIGURED_CORRECTLY);
         
	  // Failures are logged against the requested tableid rather than with no object.
	  m_logService.writeErrorLog(
                                    res.getString(FAILED_TO_MIGRATE_DATA_FOR) +
                                    work.getDestinationTableName() + "; " +s ,
                                    2,
                                    2,
                                    Logging.SCHEMA_OBJ_TABLE, tableid);

        }
      }

      capClass.closeSourceConnections( MigrationApp.APP);
      // The total goes to a summary log entry tied to the table, not to an info entry.
      m_logService.writeSummaryLog(res.getString(MIGRATED_DATA_FOR) +
                Integer.toString(tablesMigrated) + " " +
                     res.getString(TABLES),
                     2,
                     2,
                     Logging.SCHEMA_OBJ_TABLE, tableid);


      m_dbAccess.releaseRepositoryConnection(repoConn) ;
      workers.removeAllElements() ;
      }
      catch (SQLException ex)
      {
	try{
  	  if( stmt != null )
          stmt.close();
        }catch( SQLException _ex ){

	}
        m_dbAccess.releaseRepositoryConnection(repoConn) ;
        throw new MigrationSQLException(res.getString(FAILED_TO_MIGRATE_DATA_FOR) + " : " + ex.getMessage()) ;
      }

      catch (MigrationInitException ex)
      {
        throw new MigrationSQLException(ex.getMessage()) ;
      }
      catch (MigrationBadIdException exc)
      {
        throw new MigrationSQLException(exc.getMessage()) ;
      }

  }


  /**
   * Writes an info entry with fixed codes 0, 2, 2 and no schema object; both migration methods use
   * it for their progress messages.
   */
  private void _writeInfoLog(String message)
  {
    m_logService.writeInfoLog(message, 0, 2, 2, Logging.SCHEMA_OBJ_NONE, 0);
  }
}
