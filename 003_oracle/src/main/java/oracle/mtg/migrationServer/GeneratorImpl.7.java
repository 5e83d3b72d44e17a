/*
 * Turns repository rows that describe indexes and primary or unique constraints into DDL for a
 * target schema. For each id in the caller's Vector, it queries the om_* repository tables through
 * a JDBC Statement, joins the column names in key order with compliantName, and builds CREATE
 * INDEX or ALTER TABLE ... ADD CONSTRAINT text. The two script methods only pass that text, with a
 * matching drop statement, to writeSQLString. createPrimaryKey runs the text on a second
 * connection, records each outcome through m_oraModel, and can hand failures to the error dialog,
 * which may stop the migration. Each method brackets its output with "REM Start" and "REM End"
 * lines logged at level 7.
 */
package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

public class GeneratorImpl 
  implements Generator, PreferenceListener, LogViewer, ResConsts {
  /**
   * Resource bundle that supplies the localized messages looked up by ResConsts keys such as
   * CREATED_INDEX and CREATED_PK.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
  /**
   * Used here only to delete earlier primary-key log entries for the project at the start of
   * createPrimaryKey.
   */
  private LoggingImpl m_logService;
  /**
   * Repository model whose updateMigrationEntityStatus records each constraint's outcome, using
   * the two status codes below.
   */
  private OracleModelImpl m_oraModel;
  /**
   * Status passed to updateMigrationEntityStatus when a constraint is created, or when the error
   * dialog reports it as recreated.
   */
  private int m_genSuccess = 2;
  /**
   * Status passed when a constraint could not be created.
   */
  private int m_genFailure = 3;
  /**
   * Error handler used by createPrimaryKey, which calls newObjectType once and newObject for each
   * key before it reports any failure to it.
   */
  private MigrationErrorDialog    _migrationErrorDialog;
  private TextMigrationErrorDialog _textMigrationErrorDialog;	

    /**
     * Writes one CREATE INDEX statement to the script for each index id in indxId and never
     * executes it. An SQLException for one index is logged as a level-2 REM line and the loop goes
     * on to the next index. If the statement cannot be created, the method logs and returns
     * without writing the Start and End markers.
     */
    private void _createIndexScript( Vector indxId ,
				     Connection conn , 
				     String  userName )
        throws SQLException
    {
	Statement       stmt = null;
	Statement	stmt_of_stmt = null;
        String sqlText 	= new String();
        
	try {
	    stmt = conn.createStatement();
	} catch ( SQLException smExp ) {
	    try {
	        if( stmt != null)
	            stmt.close();
	    }
	    catch(SQLException sqlExp){}
	    writeLineToLog(2, "REM - GeneratorImpl.createIndexScript() : " +
	                   smExp.getMessage() );
	    return;
	}

	writeLineToLog(7, "REM" );
	writeLineToLog(7, "REM Start Indexes" );
	writeLineToLog(7, "REM" );
	writeLineToLog(7, " " );

	int prevObj = -1;
	int indxSize = indxId.size();
	for ( int indxCnt=0; indxCnt < indxSize ;indxCnt++) {
	    // These values are reset on each pass, so an index with no repository row does not reuse
	    // the previous index's storage or tablespace settings.
	    ResultSet rslIndx = null;
        String uniqueFlag = new String();
        String TableSpaceName 	= null;
        String storage 	    = "";
        int initExtent = 0;
        int nextExtent = 0;
        int minExtent = 0;
        int maxExtent = 0;
        int pctIncrease = 0;
        int pctFree = 0;
	    try {
		    // Each Vector element must be an Integer; any other type throws ClassCastException,
		    // which the SQLException handler does not catch.
		    int idxId = ((Integer)indxId.elementAt(indxCnt)).intValue();   
             int srcTblId = 0,
                 srcIdxId = 0;
		    String srcIdxName = new String();
		    String oraIdxName = new String();
		    String baseName = new String();
		    String createUserMain = new String();
		    String column = new String();

		    // The join with om_obj_info supplies the table owner (obj_owner), which becomes the
		    // schema of the ON clause. The index itself is created in userName's schema.
		    rslIndx = stmt.executeQuery(" SELECT  i.table_id, i.src_indno, i.src_indnm, i.table_name, o.obj_owner,  i.ora_indnm, i.unique_flag, i.tablesp_name,  i.INITIAL_EXTENT, i.NEXT_EXTENT, i.MIN_EXTENT, i.MAX_EXTENT, i.PCT_INCREASE,  i.PCT_FREE  FROM    om_index_info i, om_obj_info o  WHERE   i.index_id = " + idxId + "   AND   i.table_id = o.obj_id ");
		    // Only the first matching row is read. If there is no row, the defaults declared above
		    // go into the statement.
		    if (rslIndx.next()) {
			    srcTblId   = rslIndx.getInt(1);
			    srcIdxId   = rslIndx.getInt(2);
			    srcIdxName = rslIndx.getString(3);
			    baseName   = rslIndx.getString(4);
			    createUserMain   = rslIndx.getString(5);
			    oraIdxName   = rslIndx.getString(6);
			    uniqueFlag = rslIndx.getString(7);

			    TableSpaceName = rslIndx.getString(8);
			    initExtent = rslIndx.getInt(9);
			    nextExtent = rslIndx.getInt(10);
			    minExtent = rslIndx.getInt(11);
			    maxExtent = rslIndx.getInt(12);
			    pctIncrease = rslIndx.getInt(13);
			    pctFree = rslIndx.getInt(14);

			    // A STORAGE clause is added only when at least one extent or growth value is
			    // non-zero, and a zero value is left out. Example: initExtent 2, maxExtent 50 and
			    // the rest 0 give " STORAGE (  INITIAL 2M  MAXEXTENTS 50)"; INITIAL and NEXT are
			    // in megabytes.
			    if (initExtent == 0 && nextExtent == 0 && minExtent == 0 && maxExtent == 0 && pctIncrease == 0 )
			        storage = "";
    		    else {
    		        storage = "" + " STORAGE ( ";
				    if (initExtent != 0)
					    storage = storage + " INITIAL " + initExtent + "M ";
				    if (nextExtent != 0)
					    storage = storage + " NEXT " + nextExtent + "M ";
				    if (minExtent != 0)
					    storage = storage + " MINEXTENTS " + minExtent;
				    if (maxExtent != 0)
					    storage = storage + " MAXEXTENTS " + maxExtent;
				    if (pctIncrease != 0)
					    storage = storage + " PCTINCREASE " + pctIncrease;
				    storage = storage + ")";
			    }
			    
			    // A null unique_flag becomes an empty string, so the statement reads "CREATE
			    // INDEX" and not "CREATE null INDEX".
			    if (uniqueFlag == null) {
			        uniqueFlag = new String();
			    }
			    
			    String columnStrIn = "";
                // Ordering by key_col_ID makes the index column list follow the repository's key
                // order.
                columnStrIn = "SELECT key_col_name  FROM  om_idx_col_info  WHERE index_id = " + idxId + " ORDER BY key_col_ID";
                
                // A second Statement is needed because running another query on stmt would close
                // rslIndx, which is still open at this point.
                stmt_of_stmt = conn.createStatement();
		        ResultSet rslIdxColumn = stmt_of_stmt.executeQuery(columnStrIn);
		        while( rslIdxColumn.next() )
                    column = column.concat(compliantName(rslIdxColumn.getString(1)) + ",");

                 // Removes the trailing comma, so the columns A and B turn "A,B," into "A,B".
                 column = column.substring(0, column.length() - 1);
                 rslIdxColumn.close();
                 stmt_of_stmt.close();        
	        }
	        
		    rslIndx.close();

            // Example: flag "UNIQUE", user APP, index IX1, owner SRC, table T and columns A,B give
            // "CREATE UNIQUE INDEX APP.IX1 ON SRC.T ( A,B )", with the names passed through
            // compliantName.
            sqlText = "CREATE " + uniqueFlag + " INDEX " + userName + "." + compliantName(oraIdxName) + " ON " + createUserMain + "." + compliantName(baseName) + " ( " + column + " )";  
                    
            if( TableSpaceName != null )
                sqlText = sqlText + " TABLESPACE " + TableSpaceName;
           
            // PCTFREE is added only for positive values, so a stored zero leaves it out.
            if( pctFree > 0 )
                 sqlText = sqlText + " PCTFREE " + pctFree;
        
            sqlText = sqlText + storage;
            // The DROP INDEX text goes with the create text, so the script output carries a
            // matching removal statement for each index.
            writeSQLString(res.getString(CREATED_INDEX) + oraIdxName, userName, sqlText, 
                                "DROP INDEX " + compliantName(oraIdxName), false, false, null, true );
           
	    }
	    catch (SQLException exp) {
		    // add the message to the logging list

           writeLineToLog(2, "REM - GeneratorImpl.createIndexScript() : " + exp.getMessage());
	    }
	}
	// Reached after every index, whether or not some failed, because SQLExceptions inside the loop
	// were logged and not rethrown.
	try {
	    if (stmt != null) {
		    stmt.close();
	    }
	} catch (SQLException exp) { }
	writeLineToLog(7, "REM" );
	writeLineToLog(7, "REM End Indexes" );
	writeLineToLog(7, "REM" );
	writeLineToLog(7, " " );
	return;

    } // createIndexScript

    /**
     * Runs ALTER TABLE ... ADD CONSTRAINT for each constraint id in pks on errorConn, while
     * repository reads and status updates use conn. Each outcome is counted, logged and recorded,
     * and a summary with the created and failed counts is written at the end. A stop chosen in the
     * error dialog, or a MigrationStopException raised in the loop, closes both statements and
     * propagates to the caller.
     */
    private void createPrimaryKey( Vector pks ,
				   Connection conn ,
				   Connection errorConn,
				   String userName ) 
        throws MigrationStopException
    {
	Statement       stmt = null;
	Statement	stmt_of_stmt = null;
	Object          rslPK = null;
	int	createNumber = 0;
	int	createErrors = 0;
    
    String tblName = null;
    String TableSpaceName = null;
    Vector  PKSequence = new Vector();
    try {
        // Earlier primary-key log entries for this project are removed first, so this run's detail
        // and summary entries stand alone.
        m_logService.deleteSchemaObjectsLogs( getProjectId(),Logging.SCHEMA_OBJ_PRIMARY_KEY);   
        _writeInfoLog( res.getString( CREATING_PK_IN ) );
               	stmt = conn.createStatement();
	           // The constraint DDL runs on errorConn, the same connection later handed to the
	           // error dialog, while conn serves only the repository queries and status updates.
	           stmt_of_stmt = errorConn.createStatement();
    }catch ( SQLException smExp ) {
	    try {
	        if( stmt != null)
	            stmt.close();
	    }
	    catch(SQLException sqlExp){}
	    // If either statement cannot be created, the failure is logged and the method returns
	    // without writing the summary or the Start and End markers.
	    writeErrorLog(res.getString(FAILED_TO_CREATE_PK) + "; " + smExp.getMessage(),
	    						3,
           					Logging.SCHEMA_OBJ_PRIMARY_KEY, 
           					0);
	    return;
	}
	
	writeLineToLog(7, "REM" );
	writeLineToLog(7, "REM Start Primary Keys" );
	writeLineToLog(7, "REM" );
	writeLineToLog(7, " " );
    _migrationErrorDialog.newObjectType();
    int srcPKId = -1;
    
    int pksize = pks.size();
    // set once a primary key has been created and kept for the following constraints
    boolean errorIndi	=	false;
	String constName = null;
			
	for (int pkCnt=0;pkCnt < pksize ;pkCnt++) {
	    ResultSet rslParentPK = null;
	    String compltSqlStr = new String();

	    try {
	        // Cancellation is checked once per constraint, before its repository query.
	        CancelOperation.isSet();
        _migrationErrorDialog.newObject();
		srcPKId = ((Integer)pks.elementAt(pkCnt)).intValue();
        String keyColName = new String();
		String columnLst = new String();
        boolean bPKCount = false;
		// constName and tblName are reset for each constraint because the catch handlers read them
		// to name the failed constraint.
		constName = null;
		tblName = null;
		int uniqueCons;
		uniqueCons 	 	= 0;
		
		/****************************************************************/
		/*	Select the key columns of the constraint in key order.      */
		/****************************************************************/  
        rslParentPK = stmt.executeQuery(" SELECT  p.constraint_name, p.key_col_name, o.obj_name, p.tablesp_name, p.pk_uc  FROM    om_prim_key_info p, om_obj_info o  WHERE   p.pk_id = " + srcPKId  + " AND     o.obj_id = p.table_id "  + " ORDER BY p.key_col_order " );

        // Each row is one key column. The constraint and table names come from the first row, and
        // pk_uc is taken from the last row read.
        while ( rslParentPK.next() )
        {
            bPKCount = true;
			if ( constName == null )
			{
				constName = rslParentPK.getString(1);
			}
			columnLst = columnLst.concat(compliantName(rslParentPK.getString(2)) + ",");
			if ( tblName == null )
				tblName = rslParentPK.getString(3);
			if(TableSpaceName == null)
				TableSpaceName = rslParentPK.getString(4);
			uniqueCons = rslParentPK.getInt(5);
		}
        rslParentPK.close();

        // An id with no rows is skipped: nothing is executed, counted or logged for it.
        if ( bPKCount ) 
        {
            keyColName = columnLst.substring(0, columnLst.length() - 1);
            String objName = new String(tblName);
			

			// A pk_uc of 1 produces a PRIMARY KEY. Any other value produces a UNIQUE constraint on
			// the same columns.
			if(uniqueCons == 1 ) {

               // Example: user APP, table T, constraint PK_T and columns ID,CODE give "ALTER TABLE
               // APP.T ADD ( CONSTRAINT PK_T PRIMARY KEY ( ID,CODE ) ) ".
               compltSqlStr = "ALTER TABLE " + userName + "." + compliantName(objName) + " ADD ( CONSTRAINT " + compliantName(constName) + " PRIMARY KEY ( " + keyColName + " ) ) ";
               
                stmt_of_stmt.execute(compltSqlStr);
				
                /*
                 *	 UpdateMigrationEntityStatus in the Repository based on 
                 *	 success/failure.
                 */
			    m_oraModel.updateMigrationEntityStatus(
                         conn,
                         srcPKId,
                         getProjectId(),
                         m_genSuccess );
                         
				createNumber++;
				writeDetailedInfoLog(res.getString(CREATED_PK) + userName + "." + constName, userName, compltSqlStr, 
				"ALTER TABLE " + compliantName(objName) + " DROP PRIMARY KEY CASCADE", false, false, null, true, 3, 
				Logging.SCHEMA_OBJ_PRIMARY_KEY, srcPKId ); 
				// Once any primary key succeeds, later failures go to the error dialog and are no
				// longer logged directly.
				errorIndi	=	true;
              continue;
			} 
            else {
                
                compltSqlStr = "ALTER TABLE " + userName + "." + compliantName(objName) + " ADD ( CONSTRAINT " + compliantName(constName) + " UNIQUE ( " + keyColName + " ) )";
				stmt_of_stmt.execute(compltSqlStr);
                /*
                 *	 UpdateMigrationEntityStatus in the Repository based on 
                 *	  success/failure.
                 */
			    m_oraModel.updateMigrationEntityStatus(
                             conn,
                             srcPKId,
                             getProjectId(),
                             m_genSuccess );
                             
				createNumber++;
				writeDetailedInfoLog(res.getString(CREATED_UC) + userName + "." + constName, userName, compltSqlStr, 
				 "ALTER TABLE " + compliantName(objName) + " DROP CONSTRAINT " + compliantName(constName) + " CASCADE", false, false, null, true, 3, 
				 Logging.SCHEMA_OBJ_PRIMARY_KEY, srcPKId);
			}
	    }
	    }
	    catch (SQLException exp) {
		    // Before any primary key has succeeded, a failure is marked failed, logged and counted
		    // without asking the dialog.
		    if (errorIndi == false) {
				m_oraModel.updateMigrationEntityStatus(
                        conn,
                        srcPKId,
                        getProjectId(),
                        m_genFailure );
			    writeErrorLog(res.getString(FAILED_TO_CREATE_UNIQUE) + userName + "." + constName + "; " + exp.getMessage(), userName, compltSqlStr,
		    						3,
           						Logging.SCHEMA_OBJ_PRIMARY_KEY, 
           						srcPKId);
		
				createErrors++;
			}
			else {
                // The dialog receives the failing statement as a one-element array, together with
                // errorConn and the table name.
                String[] sqlArray = new String[1];
                sqlArray[0] = compltSqlStr;
				_migrationErrorDialog.primaryKeyFailed( compliantName( tblName ), exp, errorConn, sqlArray );
	
			    // A stop request counts and logs the failure, marks it failed, closes both
			    // statements and throws MigrationStopException. The outer catch closes the
			    // statements again and rethrows it.
			    if( _migrationErrorDialog.stop() ) {
			        createErrors++;				
					writeErrorLog(res.getString(FAILED_TO_CREATE_PK) + userName + "." + constName + "; " + _migrationErrorDialog.getLastErrorMessage(), userName, compltSqlStr,
		    							3,
           							Logging.SCHEMA_OBJ_PRIMARY_KEY, 
           							srcPKId);	
				m_oraModel.updateMigrationEntityStatus(
                             conn,
                             srcPKId,
                             getProjectId(),
                             m_genFailure );
                 
                 	try {
	        		    if( stmt != null)
	            			stmt.close();
	    		    }
	    		    catch(SQLException sqlExp){}
	    		    
                 	try {
	        		    if( stmt_of_stmt != null)
	            			stmt_of_stmt.close();
	    		    }
	    		    catch(SQLException sqlExp){}
                             
				throw new MigrationStopException();
			    }
				/*
				 *	 If the entity was dropped and recreated then count it as created.
				 */
				if( _migrationErrorDialog.isRecreated() ) {
			        createNumber++;
				    writeDetailedInfoLog(res.getString(CREATED_PK) + userName + "." + constName, userName, compltSqlStr, 
				    	"ALTER TABLE " + compliantName(tblName) + " DROP PRIMARY KEY CASCADE", false, false, null, true, 3, 
				    	Logging.SCHEMA_OBJ_PRIMARY_KEY, srcPKId);		
			        m_oraModel.updateMigrationEntityStatus(
                                 conn,
                                 srcPKId,
                                 getProjectId(),
                                 m_genSuccess );
				}
				else {
			            createErrors++;
					writeErrorLog(res.getString(FAILED_TO_CREATE_PK) + userName + "." + constName + "; " + _migrationErrorDialog.getLastErrorMessage(), userName, compltSqlStr,
		    							3,
           						Logging.SCHEMA_OBJ_PRIMARY_KEY, 
           						srcPKId);	
                            m_oraModel.updateMigrationEntityStatus(
                                    conn,
                                    srcPKId,
                                    getProjectId(),
                                    m_genFailure );
				}		
			}
	    } catch( MigrationStopException mseExp ) {
        	// Both statements are closed before the stop propagates. Under JDBC, closing a
        	// statement that is already closed has no effect.
        	try {
	        	if( stmt != null)
	            	stmt.close();}
	        catch(SQLException sqlExp){}
                    
           try {
	          if( stmt_of_stmt != null)
	             stmt_of_stmt.close();
	       }
	       catch(SQLException sqlExp){} 
              throw mseExp;
	    }
 	}
	PKSequence.removeAllElements();

	try {
	    if ( stmt != null ) {
		stmt.close();
	    }
	} catch (SQLException exp) { }

	try {
	    if ( stmt_of_stmt != null ) {
            stmt_of_stmt.close();
	    }
	} catch (SQLException exp) { }
	
	// The summary reports the created and failed counts gathered in the loop. Ids that returned no
	// rows appear in neither count.
	writeSummaryLog(res.getString(NO_PKS_CREATED), createNumber, res.getString(NO_PKS_NOT_CREATED), createErrors, res.getString(PKS_UC), 3, Logging.SCHEMA_OBJ_PRIMARY_KEY);
	writeLineToLog(7, "REM" );
	writeLineToLog(7, "REM End Primary Keys" );
	writeLineToLog(7, "REM" );
	writeLineToLog(7, " " );

    } // createPrimaryKey  


    /**
     * Writes the same ALTER TABLE statements as createPrimaryKey to the script only, without
     * executing them or updating any status. Unlike the index script, any SQLException after the
     * header closes the statement and is rethrown, which ends the script without the End markers.
     */
    private void _createPrimaryKeyScript( Vector pks ,
				          Connection conn ,
				          String  userName )
        throws SQLException
    {
	Statement       stmt = null;
	Object          rslPK = null;
    
    String TableSpaceName = null;
    String compltSqlStr = null;
    Vector  PKSequence = new Vector();
    try {
    	stmt = conn.createStatement();
    }
    catch ( SQLException smExp ) {
	    try {
	        if( stmt != null)
	            stmt.close();
	    }
	    catch(SQLException sqlExp){}
	    writeLineToLog(2, "REM - GeneratorImpl.createPrimaryKeyScript() : " +
	                   smExp.getMessage() );
	    // A failure to create the statement is logged and then rethrown to the caller.
	    throw smExp;
    }
	writeLineToLog(7, "REM" );
	writeLineToLog(7, "REM Start Primary Keys" );
	writeLineToLog(7, "REM" );
	writeLineToLog(7, " " );

    int srcPKId = -1;
    
    int pksize = pks.size();
    // set once a primary key script has been written
    boolean errorIndi	=	false;
	String constName = null;
			
	for (int pkCnt=0;pkCnt < pksize ;pkCnt++) {
	    ResultSet rslParentPK = null;

	    try {
		srcPKId = ((Integer)pks.elementAt(pkCnt)).intValue();
        String keyColName = new String();
		String columnLst = new String();
        boolean bPKCount = false;
		constName = null;
		String tblName = null;
		/*
		 *	a flag to indicate whether a Unique constraint or
		 *	a Primary Key constraint must follow.
		 */
		int uniqueCons = 0;
		uniqueCons 	 	= 0;
		
		/****************************************************************/
		/*	Select the key columns of the constraint in key order.      */
		/****************************************************************/  
        
        rslParentPK = stmt.executeQuery(" SELECT  p.constraint_name, p.key_col_name, o.obj_name, p.tablesp_name, p.pk_uc  FROM    om_prim_key_info p, om_obj_info o  WHERE   p.pk_id = " + srcPKId  + " AND     o.obj_id = p.table_id "  + " ORDER BY p.key_col_order " );
        // Rows are read as in createPrimaryKey: the first row gives the names and the last row
        // gives pk_uc.
        while ( rslParentPK.next() )
        {
            bPKCount = true;
			if ( constName == null )
			{
				constName = rslParentPK.getString(1);
			}
			columnLst = columnLst.concat(compliantName(rslParentPK.getString(2)) + ",");
			if ( tblName == null )
				tblName = rslParentPK.getString(3);
			if(TableSpaceName == null)
				TableSpaceName = rslParentPK.getString(4);
			uniqueCons = rslParentPK.getInt(5);
		}
        rslParentPK.close();     
        if ( bPKCount ) 
        {
            keyColName = columnLst.substring(0, columnLst.length() - 1);
            String objName = new String(tblName);
			
			// A pk_uc of 1 selects PRIMARY KEY, and any other value selects UNIQUE.
			if(uniqueCons == 1 ) 
            {
				compltSqlStr = "ALTER TABLE " + userName + "." + compliantName(objName) + " ADD ( CONSTRAINT " + compliantName(constName) + " PRIMARY KEY ( " + keyColName + " ) ) ";                    
				writeSQLString(res.getString(CREATED_PK) + constName, userName, compltSqlStr, 
				"ALTER TABLE " + compliantName(objName) + " DROP PRIMARY KEY CASCADE", false, false, null, true ); 
				errorIndi	=	true;
                continue;
			} 
            else {
                    // Example: constraint UK_T on column CODE of APP.T gives "ALTER TABLE APP.T
                    // ADD ( CONSTRAINT UK_T UNIQUE ( CODE ) )", with the drop text "ALTER TABLE T
                    // DROP CONSTRAINT UK_T CASCADE".
                    compltSqlStr = "ALTER TABLE " + userName + "." + compliantName(objName) + " ADD ( CONSTRAINT " + compliantName(constName) + " UNIQUE ( " + keyColName + " ) )";
                    writeSQLString(res.getString(CREATED_UC) + constName, userName, compltSqlStr, 
				            "ALTER TABLE " + compliantName(objName) + " DROP CONSTRAINT " + compliantName(constName) + " CASCADE", false, false, null, true );
			}
    	 }
	   }
	     catch (SQLException exp) {
		        // Both branches log the message, close stmt and rethrow, so errorIndi does not
		        // change the outcome here.
		        if (errorIndi == false) {
			        writeLineToLog(2, "REM - GeneratorImpl.createPrimaryKeyScript() : " +
	                       exp.getMessage() );
	                   try {
	                       if (stmt != null)
	                       stmt.close();
	                   }
	                   catch(SQLException sqlExp){}
	                   throw exp;
			    }
			    else{
			        writeLineToLog(2, "REM - GeneratorImpl.createPrimaryKeyScript() : " +
	                        exp.getMessage() );
	                   try {
	                       if (stmt != null)
	                       stmt.close();
	                   }
	                   catch(SQLException sqlExp){}
	                   throw exp;
			    }
    	}
	}
	PKSequence.removeAllElements();

	try {
	    if ( stmt != null ) {
		   stmt.close();
	    }
	} catch (SQLException exp) { }
	// The End markers are written only when every constraint was handled without an SQLException.
	writeLineToLog(7, "REM" );
	writeLineToLog(7, "REM End Primary Keys" );
	writeLineToLog(7, "REM" );
	writeLineToLog(7, " " );

    } // createPrimaryKeyScript   
                     
}
