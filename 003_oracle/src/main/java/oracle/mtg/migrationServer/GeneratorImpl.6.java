package oracle.mtg.migrationServer;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * The GeneratorImpl creates schema objects in the user destination,
 * writes scripts for post migration review and
 * updates the repository with the migration status.
 */

public class GeneratorImpl implements Generator, PreferenceListener, LogViewer, ResConsts {

  // Hashtable to store users whose DDL have already been created
  private Hashtable m_userDDL;

  private String m_dest_serv = null;

  /**
   * getBundle runs at class load. A missing bundle throws MissingResourceException then, not at
   * first use.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  // service objects
  private DatabaseAccess m_dbAccess;
  private LoggingImpl m_logService;
  private OracleModelImpl m_oraModel;

  /**
   * These status codes are written to the repository for each index after each attempt.
   */
  private int m_genSuccess = 2;
  private int m_genFailure = 3;

  private MigrationErrorDialog _migrationErrorDialog;
  private TextMigrationErrorDialog _textMigrationErrorDialog;

  // write the create script for a stored procedure
  private void _createStoredProcedureDDLScript(String a_procedureName, String a_userDestServer, int a_objId)
    throws MigrationSQLException {

    try {

      // Get the procedure DDL from the Oracle Model
      String[] ddlStatements = m_oraModel.getDDLText(a_objId);

      for(int i=0; i < ddlStatements.length; i++) {
        // DO NOT execute DDL, only write it to the script log
        writeLineToLog(2, String.valueOf(ddlStatements[i]) + ";");
        writeLineToLog(2, " ");
      } // next statement

    } catch(MigrationSQLException _e) {

        // The failure is written as an REM line, which SQL*Plus treats as a comment, so the script
        // file still runs. The exception is rethrown afterwards.
        writeLineToLog(2, String.valueOf("REM - GeneratorImpl.createStoredProcedureDDLScript() ") +
        		String.valueOf(_e.getMessage()));

      throw _e;
    }

  }; // createStoredProcedureDDLScript

  /* the global package info in all users in a project connected to the same destination 
   * is always the same. So the GLOBAL PACKAGE needs to be made only once */  
  private void _collateGlobalPkgUserInfo(Connection a_repositoryConn)
  throws MigrationStopException, MigrationSQLException {
  	 
  	Vector globalPkgIds = new Vector();
	Statement sqlStmt = null;
	Connection oraStmt = null;
  	  
	try{
	  // Check if the user comes from cancel button
	  CancelOperation.isSet();
	   
  	  // Get all obj-id of GLOBAL PACKAGE from the om_obj_info Table
  	  sqlStmt = a_repositoryConn.createStatement();
  	  ResultSet rset = sqlStmt.executeQuery("SELECT obj_id FROM " +
  	  		        " om_obj_info WHERE obj_type = 'PKG' AND LOWER(obj_owner) = 'omwb_emulation'");
  
  	  // Store the ids
  	  while(rset.next()) {
  	  	// Closing the emulation user's destination connections runs once per returned row. With no
  	  	// rows it is skipped, and createPackage still gets an empty vector.
  	  	globalPkgIds.addElement(new Integer(rset.getInt(1)));
  	  	
  	  	// close all connections to the user's destination 
  	  	m_dbAccess.closeUserDestinationConnections("omwb_emulation");
  	  }
  
  	  // close the Stmts  
  	  rset.close();
  	  sqlStmt.close();
  	  
  	  // Get the connection for the emulation user in the destination
  	  oraStmt = m_dbAccess.getUserDestinationConnection("omwb_emulation", "oracle");
  	  
  	  createPackage(globalPkgIds, a_repositoryConn, oraStmt, "omwb_emulation", "oracle");
  	  
  	  // Release the user's destination Connection to the connection pool
  	  m_dbAccess.releaseUserDestinationConnection(oraStmt);
  	  
  	  // close all connections to the user's destination 
  	  m_dbAccess.closeUserDestinationConnections("omwb_emulation");
  	  
	} catch (MigrationStopException ex) {
	    // close the Statements
	    try {
	      if (sqlStmt != null) {
	        sqlStmt.close();
	      }
	    } catch(SQLException _e) { }
	    // Release the repository and user's destination Connection to the connection pool
	    m_dbAccess.releaseRepositoryConnection(a_repositoryConn);
		// oraStmt is still null when the failure came before the destination connection was
		// obtained. On any failure this method also releases the caller's repository connection,
		// so the caller must not use or release it again.
		m_dbAccess.releaseUserDestinationConnection(oraStmt);

	    // Propagate the MigrationStopException
	    throw ex;
	} catch (Exception e) {
		// close the Statements
		try {
		  if (sqlStmt != null) {
		    sqlStmt.close();
		  }
		} catch(SQLException _e) { }
		// release the connections
		m_dbAccess.releaseRepositoryConnection(a_repositoryConn);
		m_dbAccess.releaseUserDestinationConnection(oraStmt);

		// Throw a migration SQL Exception with a Generic Message
		throw new MigrationSQLException("Failed to Create globalPkg "+String.valueOf(e.toString()));

	}

  };

  private void _createDDL(String a_userName, Connection a_repositoryConn, String a_userOracleServer)
  {

    // Check if the DDL for the given user has already been created
    if(m_userDDL.get(a_userName) != null) 
    {
        // The user is recorded in m_userDDL even when createStatement fails, so a
        // later call for the same user neither retries nor writes any markers. The same table is
        // read by _createDDLScript, so a user handled by either method is skipped by the other.
        return;
    } 
    
    
    Statement oracleSQLStatement = null;
    String sqlStatement = null;
    
    try {
      // Get the DDL statements for the user's respository
      String[] ddlStatements = m_oraModel.getDDLText(a_userName);
      
      oracleSQLStatement = a_repositoryConn.createStatement();
      
      
      /* Write the start markers to the log */
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start DDL statements for " +
                        String.valueOf(a_userName));
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
      
      
      for(int i=0; i < ddlStatements.length; i++) {
          
          try {
              
              sqlStatement = ddlStatements[i];
              
              // Execute the SQLs to create the DDL
              oracleSQLStatement.executeUpdate(sqlStatement);
              
              
              // Depending on the type of SQL statement, construct a string to be logged to the 
              // file. Some string do not need a semi-colon
              if((sqlStatement.startsWith("CREATE OR REPLACE FUNCTION"))) {
                  // Only CREATE OR REPLACE FUNCTION text is closed with a slash line and no
                  // semicolon. Other CREATE OR REPLACE statements get ";" appended here, while
                  // _createDDLScript uses a slash for any CREATE OR REPLACE.
                  writeLineToLog(2, sqlStatement);
                  writeLineToLog(2, "/");
              } else {
                  writeLineToLog(2, sqlStatement+";");
              }
              writeLineToLog(2, " ");
              
              
          }  catch (SQLException e) {
              // Check if the Table/View/Sequence did not exist in the first place 
              // before really trying to drop it. 
              if (((sqlStatement.toLowerCase().indexOf("drop") == -1) || 
                      ((sqlStatement.toLowerCase().indexOf("drop") != -1) && (e.getErrorCode() != 942)))) {
                  // A failure is silenced only when the lowercased text contains "drop" anywhere
                  // and the error code is 942. Every other failed statement is logged and the loop
                  // goes on with the next statement.
                  writeErrorLog(res.getString(FAILED_TO_CREATE_DDL)+ 
                		  String.valueOf("; ") + String.valueOf(e.getMessage()),
                          a_userName,
                          sqlStatement,
                          3,
                          a_userOracleServer,
                          0);
              }
          }
      } // next statement
      
      
      
      // close the StatementS
      oracleSQLStatement.close();
      
      
      
  } catch(SQLException _e) {
      
      writeErrorLog(res.getString(FAILED_TO_CREATE_DDL)+ 
    		  String.valueOf("; ")+String.valueOf(_e.getMessage()),
              a_userName,
              sqlStatement,
              3,
              a_userOracleServer,
              0);  
      try{
          if (oracleSQLStatement != null)
              oracleSQLStatement.close();
      } catch (SQLException s) {}
  } catch (MigrationSQLException _e) {
      writeErrorLog(res.getString(FAILED_TO_CREATE_DDL)+ 
    		  String.valueOf("; ")+String.valueOf(_e.getMessage()),
              a_userName,
              sqlStatement,
              3,
              a_userOracleServer,
              0);
      // close the Statements
      try{
          if (oracleSQLStatement != null)
              oracleSQLStatement.close();
      } catch (SQLException s) {}
      return;
  }

  // Update the DDL creation info
  m_userDDL.put(a_userName, a_userName);
  
  // Write the end markers to the log
  writeLineToLog(7, "REM");
  writeLineToLog(7, "REM End DDL statements for " + a_userName);
  writeLineToLog(7, "REM");
  writeLineToLog(7, " ");

 }; // _createDDL 


  private void _createDDLScript(String a_userName, String a_userOracleServer)
  throws MigrationSQLException {

    // Check if the DDL for the given user has already been created
    if(m_userDDL.get(a_userName) != null) {
    	// Unlike _createDDL, the user is recorded only after every statement was written. An
    	// exception here leaves the user unrecorded, so a later call writes the script again.
    	return;
    }
    
    String sqlStatement = null;

    // Get the DDL statements for the user's respository
    try {

      // The connect string is written before any DDL, so the statements in the script run as this
      // user.
      _dumpConnectString(a_userName, a_userOracleServer, m_dest_serv);

      String[] ddlStatements = m_oraModel.getDDLText(a_userName);

      /* Write the start markers to the log */
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start DDL statements for " +
                        String.valueOf(a_userName));
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
  

      // Depending on the type of SQL statement, construct a string to be logged to the 
      // file. Some string do not need a semi-colon
      for(int i=0; i < ddlStatements.length; i++) {

        sqlStatement = ddlStatements[i];

        if((sqlStatement.startsWith("CREATE OR REPLACE"))) {
            writeLineToLog(2, sqlStatement);
            writeLineToLog(2, "/");
        } else {
            writeLineToLog(2, sqlStatement+";");
        }
        writeLineToLog(2, " ");
        
      } // next statement

      } catch(MigrationSQLException _e) {
        
          writeLineToLog(2,String.valueOf("GeneratorImpl._createDDLScript() : ")+String.valueOf(_e.getMessage()));
          throw _e;

        } catch(IOException _ex) {

          writeLineToLog(2,String.valueOf("GeneratorImpl._createDDLScript() : ")+String.valueOf(_ex.getMessage()));
          // IOException is turned into MigrationSQLException so callers deal with one checked
          // type.
          throw new MigrationSQLException(_ex.getMessage());
        }

        // Update the DDL creation info
        m_userDDL.put(a_userName, a_userName);

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End DDL statements for " +
                          String.valueOf(a_userName));
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
        
  }; // _createDDLScript

  /**
   * create the indexes with the given index-IDs in the user's destination
   */

  private void createIndex(Vector a_indexIds, Connection a_repositoryConn, Connection a_userDestinationConnection, String a_userName)
    throws MigrationStopException{

    Statement sqlStmt = null;

    ResultSet rset;

    int indexId = -1;

    int createdIndexCount = 0;
    int notCreatedIndexCount = 0;

    String indexName = new String();

    // delete the log which refer to schema objects
    m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_INDEX);

    // Earlier index logs of the project are cleared first, so each run's index log starts empty.
    _writeInfoLog(res.getString(CREATING_INDEXES_IN));

    Statement oraStatement;

    try{
        sqlStmt = a_repositoryConn.createStatement();
        
        oraStatement = a_userDestinationConnection.createStatement();
        

    } catch(SQLException e) {
        // close the Statements
        try {
            if (sqlStmt != null)
                sqlStmt.close();
        }
        catch(SQLException ex) {}
        //error dialog should not be opened when no statement was executed.
        writeErrorLog(res.getString(FAILED_TO_CREATE_IDX)+
        		                String.valueOf("; ")+String.valueOf(e.getMessage()),
                               3,
                               Logging.SCHEMA_OBJ_INDEX,
                               0);
        // Returns before the start markers, so neither markers nor summary are written.
        // oraStatement was never created and needs no closing.
        return;
    }
    // The create index string is built for each index in the loop. 

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Indexes");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");


    _migrationErrorDialog.newObjectType();
    // loop over all indexes
    for (int i=0, n=a_indexIds.size(); i<n; i++){

      String DDLStatement = "";
      String tablespaceStr = null;
      String storageOption = "";

      try{
        
          // We check if the user comes from cancel button
          CancelOperation.isSet();
          
          _migrationErrorDialog.newObject();
          indexId = ((Integer)a_indexIds.elementAt(i)).intValue();

          // select the info about the index
          String columnsIndexedStr = "";
          indexName = "";
          String targetTable = "";
          String uniquenessStr = "";
          String targetOwner = "";

          int initialExtent = 0;
          int nextExtent = 0;
          int minExtent = 0;
          int maxExtent = 0;
          int pctIncrease = 0;
          int pctFree=0;
          
          rset = sqlStmt.executeQuery(
                                     " SELECT  "+
                                     "i.table_id, i.src_indno, "+
                                     "i.src_indnm, i.table_name, "+
                                     "o.obj_owner, i.ora_indnm, "+
                                     "i.unique_flag, i.tablesp_name, "+
                                     " i.INITIAL_EXTENT, i.NEXT_EXTENT, i.MIN_EXTENT, i.MAX_EXTENT, i.PCT_INCREASE, "+
                                     " i.PCT_FREE "+
                                     " FROM    om_index_info i, om_obj_info o"+
                                     "  WHERE   i.index_id = "+indexId+
                                     "   AND   i.table_id = o.obj_id "
                                     );
          // If the join returns no row, the names and the column list stay empty. The DDL then
          // reads like "CREATE  INDEX u. ON . (  )", fails, and is handled as any failed index.
          while (rset.next()){

            targetTable = rset.getString(4);
            targetOwner = rset.getString(5);
            indexName = rset.getString(6);
            uniquenessStr = rset.getString(7);
            tablespaceStr = rset.getString(8);
            initialExtent=rset.getInt(9);
            nextExtent=rset.getInt(10);
            minExtent=rset.getInt(11);
            maxExtent=rset.getInt(12);
            pctIncrease=rset.getInt(13);
            pctFree=rset.getInt(14);
            storageOption="";
            
            // ResultSet.getInt returns 0 for SQL NULL, so NULL columns count as unset. For
            // example, initial 1 and next 2 with the rest 0 gives " STORAGE (  INITIAL 1M  NEXT 2M
            // )", with extents in megabytes.
            if ((initialExtent==0) && (nextExtent==0) && (minExtent==0) &&
                (maxExtent==0) && (pctIncrease==0)) storageOption="";
            else {
            	storageOption=storageOption+" STORAGE ( ";
                if (initialExtent!=0) storageOption=storageOption+" INITIAL "+initialExtent+"M ";
                if (nextExtent!=0) storageOption=storageOption+" NEXT "+nextExtent+"M ";
                if (minExtent!=0) storageOption=storageOption+" MINEXTENTS "+minExtent;
                if (maxExtent!=0) storageOption=storageOption+" MAXEXTENTS "+maxExtent;
                if (pctIncrease!=0) storageOption=storageOption+" PCTINCREASE "+pctIncrease;
                storageOption=storageOption+")";
            }
            
            // "Y" becomes UNIQUE and null becomes empty. Any other value is put into the DDL
            // verbatim.
            if (uniquenessStr != null) {
               if (uniquenessStr.equalsIgnoreCase("Y")) uniquenessStr = "UNIQUE";
            } else uniquenessStr = "";

            // construct the columns which are indexed
            columnsIndexedStr = new String();
            Statement s = a_repositoryConn.createStatement();
            // Ordering by key_col_ID keeps the key column order. The trailing comma is trimmed
            // afterwards, e.g. "A,B," becomes "A,B".
            ResultSet r = s.executeQuery("SELECT key_col_name " +
                                         " FROM  om_idx_col_info" +
                                         "  WHERE index_id = "+indexId +
            							 " ORDER BY key_col_ID");
            String col;
            while (r.next()) {
                col = r.getString(1);
                
                columnsIndexedStr += String.valueOf(compliantName(col))+String.valueOf(",");                    
            }
            // remove the last ","
            if (columnsIndexedStr.length() > 0)
                columnsIndexedStr = columnsIndexedStr.substring(0,columnsIndexedStr.length()-1);

            r.close();
            s.close();

            // Only the first row is used, so the inner statement is closed before leaving the
            // loop.
            break;  // only the first row is used
          }
          rset.close();

          // Create the index in the user's destination.
          DDLStatement = "CREATE " + uniquenessStr + String.valueOf(" INDEX ") +
                                      String.valueOf(a_userName) + '.' +
                                      compliantName(indexName) + " ON " +
                                      targetOwner + '.' +
                                      compliantName(targetTable) + " ( " +
                                      columnsIndexedStr + " )";

          if (tablespaceStr != null) {
          	DDLStatement += (String.valueOf(" TABLESPACE ")+String.valueOf(tablespaceStr));
          }
          // PCTFREE is added only for positive values; 0 or NULL leaves the server default.
          if (pctFree > 0) {
          	DDLStatement += (String.valueOf(" PCTFREE ")+String.valueOf(pctFree));
          }
          
          DDLStatement+=storageOption;

          oraStatement.execute(DDLStatement);
          
          // update the om_obj_info table after successful hit
          m_oraModel.updateMigrationEntityStatus(a_repositoryConn, indexId, getProjectId(), m_genSuccess);

          createdIndexCount = createdIndexCount + 1;


          writeDetailedInfoLog(res.getString(CREATED_INDEX)+
        		                 String.valueOf(a_userName)+String.valueOf(".")+String.valueOf(indexName),
                                 a_userName,
                                 DDLStatement,
                                 String.valueOf("DROP INDEX ") + String.valueOf(compliantName(indexName)),
                                 false,
                                 false,
                                 null,
                                 true,
                                 3,
                                 Logging.SCHEMA_OBJ_INDEX,
                                 indexId);
          
        }catch (SQLException e) {
            
            // Any SQLException in the try, the repository queries included, is reported to the
            // dialog as a failed index.
            String[] sc = new String[1];
            sc[0] = DDLStatement;
            _migrationErrorDialog.indexFailed(compliantName(indexName), e, a_userDestinationConnection,sc);
            
                // Failure is recorded before the user is asked, so the status stands even if the
                // dialog stops the run.
                m_oraModel.updateMigrationEntityStatus(a_repositoryConn, indexId, getProjectId(), m_genFailure);
            
            boolean stop = _migrationErrorDialog.stop();

            if(stop == true) {
                
                notCreatedIndexCount = notCreatedIndexCount + 1;

                // update the om_obj_info table after unsuccessful hit
                m_oraModel.updateMigrationEntityStatus(a_repositoryConn, indexId, getProjectId(), m_genFailure);

                writeErrorLog(res.getString(FAILED_TO_CREATE_IDX)+
                        String.valueOf(a_userName)+
                        String.valueOf(".")+
                        String.valueOf(indexName)+
                        String.valueOf("; ")+
                        String.valueOf(_textMigrationErrorDialog.getLastErrorMessage()),
                        a_userName,
                	    DDLStatement,
                	    3,
                	    Logging.SCHEMA_OBJ_INDEX,
                	    indexId);
                // An exception thrown from this catch block is not handled by the sibling
                // MigrationStopException catch below, so both statements are closed here before
                // throwing. The summary and end markers are then never written.
                try {
                    if (sqlStmt != null)
                        sqlStmt.close();
                } catch(SQLException _e) {}
                try {
                    if (oraStatement != null)
                        oraStatement.close();
                } catch(SQLException _e) {}
                // not only cancelled, but stop and mark as failed
                throw new MigrationStopException();
            }
            
            boolean retry = _migrationErrorDialog.isRecreated();

            // No DDL is executed here; the dialog's isRecreated answer alone turns the index into
            // a success and overwrites the failure status.
            if (retry){
                
              writeDetailedInfoLog(res.getString(CREATED_INDEX)+
                                     String.valueOf(a_userName)+
                                     String.valueOf(".")+
                                     String.valueOf(indexName),
                                     a_userName,
                                     DDLStatement,
                                     String.valueOf("DROP INDEX ") + String.valueOf(compliantName(indexName)),
                                     false,
                                     true,
                                     null,
                                     true,
                                     3,
                                     Logging.SCHEMA_OBJ_INDEX,
                                     indexId);

              m_oraModel.updateMigrationEntityStatus(a_repositoryConn, indexId, getProjectId(), m_genSuccess);

              createdIndexCount = createdIndexCount + 1;
                
            }else {
            	
                String errorMessage = _migrationErrorDialog.getLastErrorMessage();
                
                // the column list is already indexed
                if (e.getErrorCode() == 1408){
                	errorMessage = res.getString(COLUMN_LIST_ALREADY_INDEXED);
                }
                
                writeErrorLog(res.getString(FAILED_TO_CREATE_IDX)+
                			String.valueOf(a_userName)+
                			String.valueOf(".")+
                			String.valueOf(indexName)+
                			String.valueOf("; ")+
                			String.valueOf(errorMessage),
                			a_userName,
                			DDLStatement,
                			3,
                			Logging.SCHEMA_OBJ_INDEX,
                			indexId);
                	
              notCreatedIndexCount = notCreatedIndexCount + 1;
              m_oraModel.updateMigrationEntityStatus(a_repositoryConn, indexId, getProjectId(), m_genFailure);
            }
            
        } catch(MigrationStopException _e) {
            // close the Statements
            try {
                if (sqlStmt != null)
                    sqlStmt.close();
            }
            catch(SQLException _ex) {}
            try {
                if (oraStatement != null)
                    oraStatement.close();
            } catch(SQLException _x) {}
            // Propagate the MigrationStopException
            throw _e;
        }
    }

    // close the Statements
    try {
        if (sqlStmt != null)
            sqlStmt.close();
    }
    catch(SQLException _ex) {}
    
    try {
        if (oraStatement != null)
            oraStatement.close();
    } catch(SQLException _x) {}
    
    
    
    // write the summary to the log
    writeSummaryLog(res.getString(NO_INDEXES_CREATED),
                     createdIndexCount,
                     res.getString(NO_INDEXES_NOT_CREATED),
                     notCreatedIndexCount,
                     res.getString(INDEXES),
                     3, Logging.SCHEMA_OBJ_INDEX);


    // Write the end markers to the log
    
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Indexes");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
    
  }; // createIndex

}
