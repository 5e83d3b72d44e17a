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
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * <code>GeneratorLiteImpl</code> Implementation of Generator object
 */
public class GeneratorLiteImpl implements
    Generator,
    PreferenceListener,
    LogViewer,
    ResConsts {
  static ResourceBundle res =
      ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  private LoggingImpl m_logService;
  private OracleModelImpl m_oraModel;
  private int             m_genSuccess = 2;
  private int             m_genFailure = 3;

  private MigrationErrorDialog       _migrationErrorDialog;
  
  /**
   * Writes CREATE INDEX statements for each index id to the script log, with a DROP INDEX undo
   * statement, and ends with a commit line. Elements of indices_to_generate must be Integer
   * objects, otherwise the cast throws ClassCastException.
   */
  private void _createIndexScript( Vector      indices_to_generate,
                                   Connection  connection,
                                   String      schema)
    throws SQLException
  {
    Statement  stmt = null;
    String     exec_statement = new String();
    
    try {
      stmt = connection.createStatement();
    }
    catch ( SQLException sqlex ){
      try { if ( stmt != null ) stmt.close(); }
      catch ( SQLException tex ){}
      writeLineToLog( 2,
                      "REM - GeneratorLiteImpl.createIndexScript() : " + sqlex.getMessage() );
      // If the statement cannot be created, the method returns without writing the index header,
      // any index statement or the trailing commit line.
      return;
    }
    
    // Fetch the index details.
    
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, "REM Start Indexes" );
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, " " );
    
    int      index = -1;
    int      num_indices = indices_to_generate.size();

    // One failing index does not stop the loop: its status is set to m_genFailure, the error goes
    // to the log, and the next index is tried.
    for ( int i=0; i<num_indices; i++ ) {
      try {
        index = ((Integer)indices_to_generate.elementAt(i))
                 .intValue();
        
        String  src_indexname  = new String();
        String  non_uniqueness = new String();
        String  tablename      = new String();
        String  index_col_name = new String();
    
        // Select a row out of om_index_info
        String      generate_index = 
        							" SELECT  i.table_id, i.src_indno, i.src_indnm, i.table_name, " +
                    				" i.ora_indnm, i.unique_flag,  i.INITIAL_EXTENT, i.NEXT_EXTENT," +
                    				" i.MIN_EXTENT, i.MAX_EXTENT, i.PCT_INCREASE,  i.PCT_FREE " +
                    				" FROM    om_index_info i, om_obj_info o " +
                    				" WHERE   i.index_id = " + index;
                    
        // The query joins om_obj_info with no join condition, so each index row repeats once per
        // object row; only the first row returned is read.
        ResultSet  rs = stmt.executeQuery( generate_index );
        
        int        init_ext = 0;
        int        next_ext = 0;
        int        min_ext = 0;
        int        max_ext = 0;
        int        pctincr = 0;
        if (rs.next()) {
          
          rs.getInt(1);
          rs.getInt(2);
          rs.getString(3);
          tablename = rs.getString(4);
          src_indexname = rs.getString(5);
          String i_uniqueindex_str = rs.getString(6);
          
          init_ext = rs.getInt(7);
          next_ext = rs.getInt(8);
          min_ext = rs.getInt(9);
          max_ext = rs.getInt(10);
          pctincr = rs.getInt(11);
          rs.getInt(12);
          
          // the storage clause is built but not added to the index DDL
    	  String storage_clause = "";
    	  
          // A storage clause is emitted only when at least one of the five extent values is
          // nonzero. For example, init_ext 5 and max_ext 10 give " STORAGE (  INITIAL 5M
          // MAXEXTENTS 10)".
          if (init_ext == 0 && next_ext == 0 && min_ext == 0 && max_ext == 0 && pctincr == 0)
          {
           storage_clause = "";
          }
          else  
          {
              storage_clause += " STORAGE ( ";
      		  
              if (init_ext != 0)
      		      storage_clause += " INITIAL " + init_ext + "M ";
      		  if (next_ext != 0)
      			  storage_clause += " NEXT " + next_ext + "M ";
      		  if (min_ext != 0)
      			  storage_clause += " MINEXTENTS " + min_ext;
      		  if (max_ext != 0)
      		      storage_clause += " MAXEXTENTS " + max_ext;
      		  if (pctincr != 0)
      		      storage_clause += " PCTINCREASE " + pctincr;
      		  storage_clause += ")";
          }
          
          // A null unique flag is treated as an empty string so equalsIgnoreCase can be called;
          // any value other than "Y" yields a non-unique index.
          if ( i_uniqueindex_str == null )
            i_uniqueindex_str = new String();
          
          if ( i_uniqueindex_str.equalsIgnoreCase("Y") )
            non_uniqueness = "UNIQUE";
          else
            non_uniqueness = "";
          
          String cols = new String();
          String sql  = "SELECT key_col_name  FROM  om_idx_col_info  WHERE index_id = " + index +
                        " ORDER BY key_col_ID";
          Statement  stmt_1 = connection.createStatement();
          ResultSet  rs_1   = stmt_1.executeQuery( sql );
          
          while (rs_1.next()) {
            
            cols = cols + compliantName(rs_1.getString(1)) + ",";
            
          }
          
          // Strips the trailing comma from the column list, so "A,B," becomes "A,B". If the index
          // has no rows in om_idx_col_info, cols is empty and substring(0, -1) throws
          // StringIndexOutOfBoundsException, which is not caught by the SQLException handler and
          // leaves the loop.
          index_col_name = cols.substring( 0, cols.length() - 1 );
          rs_1.close();
          stmt_1.close();
        }
        rs.close();
        
        // When no om_index_info row matches, the names and column list stay empty, and the
        // statement is still built, marked m_genSuccess and written to the script with blank
        // names.
        exec_statement = "CREATE " + non_uniqueness + " " + "INDEX " 
                       + schema + "." + compliantName(src_indexname) + " ON " 
                       + schema + "." + compliantName(tablename) +  " ( " 
                       + index_col_name + " )";
        
        // The status is recorded before the script line is written, so a later write failure still
        // leaves the index marked as generated.
        m_oraModel.updateMigrationEntityStatus(connection, index, getProjectId(), m_genSuccess);
        
        String   undo_sql = "DROP " + "INDEX " + schema + "." + compliantName(src_indexname);
        
        writeSQLString
          ( res.getString(CREATED_INDEX) + src_indexname,
            schema, exec_statement, undo_sql, false, false, null);
      } catch( SQLException sqlex )
      {
        m_oraModel.updateMigrationEntityStatus(connection, index, getProjectId(), m_genFailure);
        writeLineToLog( 2,
                        "REM - GeneratorLiteImpl.createIndexScript() : " + sqlex.getMessage() );
      }

    } // loop through index to generate.
    try { if ( stmt != null ) stmt.close(); }
    catch ( SQLException sqlex ){}
    
    /*******commit*****************/
    
    writeSQLString( "Created Indexes", schema, "commit", "commit", false, false, null);
    
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, "REM End Indexes" );
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, " " );
  }
  
  /**
   * Creates primary key and unique constraints directly through connection1, reading metadata
   * through connection, and commits connection1 after each constraint. A MigrationStopException,
   * whether from cancellation or from a stop chosen in the error dialog, closes both statements
   * and leaves the method without writing the summary.
   */
  private void createPrimaryKey( Vector      pk_ids, 
                                 Connection  connection,Connection connection1,
            					 String      schema)throws MigrationStopException{
    
    Statement  stmt = null;
    Statement  stmt1 = null;
    
    String     constraint_name = null;
    String     table = null;			
    String     table_owner = null;
    Vector     tabledependency = new Vector();
    String     sourcetable = null;
    
    int        ddlcreated = 0;
    int        pkcreated  = 0;
    int        creationerr = 0;
    
    m_logService.deleteSchemaObjectsLogs( getProjectId(), Logging.SCHEMA_OBJ_PRIMARY_KEY );
    _writeInfoLog( res.getString(CREATING_PK_IN) );
    
    try {
      stmt = connection.createStatement();
      // If only this second createStatement fails, stmt is open but is not closed by the handler
      // below.
      stmt1 = connection1.createStatement();
    }
    catch ( SQLException sqlex ){
      try { if ( stmt != null )   stmt.close(); }
      catch ( SQLException tex ){}
      
      writeErrorLog( res.getString(FAILED_TO_CREATE_PK) + sqlex.getMessage(),
    	  			 3,
        			 Logging.SCHEMA_OBJ_PRIMARY_KEY, 0 );
      return;
    }
    
    
    // Fetch the pk details.
 
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, "REM Start Primary Keys" );
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, " " );
    

   _migrationErrorDialog.newObjectType();
    
    int      pk_id = -1;
    int      num_pks = pk_ids.size();
    
    for ( int j=0; j<num_pks; j++ ) {
    	
      String alter_table_exec = new String();
      try{
      	// check whether the operation has been cancelled
        CancelOperation.isSet();
        _migrationErrorDialog.newObject();
        	pk_id = ((Integer)pk_ids.elementAt(j)).intValue();
        	String    pk_cols     = "";
        	constraint_name = null;
        	table       = null;
	        int       pk_uc       = 0;		
        	 String    gen_pk_sql  =
     			" SELECT  p.constraint_name, p.key_col_name, o.obj_name,o.obj_owner," +
               " p.pk_uc " +
               " FROM    om_prim_key_info p, om_obj_info o " +
               " WHERE   p.pk_id = " + pk_id +
           	   " AND     o.obj_id = p.table_id " +
               " ORDER BY p.key_col_order ";
                
        	ResultSet rs = stmt.executeQuery( gen_pk_sql );
        	boolean pkResult = false;
        	// The rows are ordered by key_col_order, so pk_cols keeps the column order of the key.
        	// The name and table come from the first row, while owner and pk_uc come from the last
        	// row.
        	while ( rs.next() ) {
          		if ( constraint_name == null ) {
            			constraint_name = rs.getString(1);
          		}
          		pk_cols += compliantName(rs.getString(2)) + ",";
          
          		if ( table == null ){
        			table = rs.getString(3);
          		}
                    	table_owner = rs.getString(4);
            
                    	pk_uc       = rs.getInt(5);
            		pkResult = true;
			}
        	rs.close();
        
 	     
            // An id with no rows is skipped silently and counts neither as created nor as failed.
            if(pkResult)
            {	
		pk_cols = ( pk_cols.substring( 0, pk_cols.length() - 1 ) );
          
		String alter_table = "";
        
		sourcetable = new String(table);	

		// A pk_uc value of 1 means a PRIMARY KEY constraint; any other value builds a UNIQUE
		// constraint.
		if(pk_uc ==1)
		{
          		alter_table =
              		"ALTER " +
              		"TABLE " +
              		table_owner + "." + compliantName(table) +
              		" ADD ( CONSTRAINT " +
              		compliantName(constraint_name) +
              		" PRIMARY KEY ( " +
              		pk_cols + " ) )" ;
          		alter_table_exec = alter_table;
                
          		stmt1.execute(alter_table_exec);
          		
          		m_oraModel.updateMigrationEntityStatus(connection, pk_id, getProjectId(), m_genSuccess );
          		
          		pkcreated++;
			    
          writeDetailedInfoLog( res.getString(CREATED_PK) + constraint_name,
            schema, alter_table_exec, "ALTER " + "TABLE " + table_owner + "." + compliantName(table) +
            " DROP PRIMARY KEY CASCADE",false, false, null, 3,
            Logging.SCHEMA_OBJ_PRIMARY_KEY, pk_id );
            
          		// ddlcreated is set only on the primary key path and never reset. After the first
          		// primary key succeeds, every later failure, including unique constraints, goes
          		// through the error dialog path.
          		ddlcreated = 1;
        }
        else
        {
        	  alter_table =
                "ALTER " +
              	"TABLE " +
              	 table_owner + "." + compliantName(table) + " ADD ( CONSTRAINT " +
                 compliantName(constraint_name) +
                 " UNIQUE ( " + pk_cols + " ) )";
          	alter_table_exec = alter_table;
				
          	stmt1.execute(alter_table_exec);
			    
          	m_oraModel.updateMigrationEntityStatus(connection, pk_id, getProjectId(), m_genSuccess );
          	pkcreated++;
          		
          writeDetailedInfoLog( res.getString(CREATED_UC) + constraint_name, schema,
            						alter_table_exec,
            "ALTER " + "TABLE " + table_owner + "." + compliantName(table) + " DROP " + "CONSTRAINT " +
            compliantName(constraint_name) + " CASCADE", false, false, null,
            3, Logging.SCHEMA_OBJ_PRIMARY_KEY, pk_id );
        }
      	} // end if ( pkResult )
      	
      	connection1.commit();
      }
      catch ( SQLException sqlex ){
        // Before any primary key has been created, a failure is only logged and counted, and the
        // loop continues.
        if ( ddlcreated == 0 ) {
        	
        	m_oraModel.updateMigrationEntityStatus(
        			connection, pk_id, getProjectId(), m_genFailure );
            
          writeErrorLog
            ( res.getString(FAILED_TO_CREATE_UNIQUE) + constraint_name,
                        schema,
              alter_table_exec,
              		3,
                        Logging.SCHEMA_OBJ_PRIMARY_KEY,
                        pk_id);
          creationerr ++;
        	  
        	
        }
        else{
        	String[] sqlarray = new String[1];
        	sqlarray[0] = alter_table_exec;
        	// The dialog receives the failed statement and connection1 and may retry it;
        	// connection1 is then committed whatever the outcome.
        	_migrationErrorDialog.primaryKeyFailed(compliantName(table),sqlex,connection1, sqlarray);
        	try{
        		connection1.commit();
        	}catch(SQLException ex)
			{}
			// A stop choice marks the entity as failed and aborts the whole migration after
			// closing both statements.
			if(_migrationErrorDialog.stop()){
				creationerr++;
				writeErrorLog
				(
						res.getString(
								FAILED_TO_CREATE_PK) + constraint_name,
								schema,
								alter_table_exec,
							3,
							Logging.SCHEMA_OBJ_PRIMARY_KEY,
							pk_id);              
					m_oraModel.updateMigrationEntityStatus(
							connection, pk_id, getProjectId(), m_genFailure );
					
					try { if ( stmt != null )   stmt.close(); }
					catch ( SQLException tex ){}
					try { if ( stmt1 != null )  stmt1.close(); }
					catch ( SQLException tex ){}
					
					throw new MigrationStopException();
				}
			// A successful recreate is counted and logged with a primary-key drop undo, even when
			// the failed statement was a UNIQUE constraint.
			if(_migrationErrorDialog.isRecreated()){	
				pkcreated ++;
		        writeDetailedInfoLog( res.getString(CREATED_PK) + constraint_name, schema, 
		        		alter_table_exec, "ALTER " + "TABLE " + table_owner + "." +
		        			compliantName(table) + " DROP PRIMARY KEY CASCADE",
		  				  false, false, null, 3,
		                  Logging.SCHEMA_OBJ_PRIMARY_KEY, pk_id );
		        		m_oraModel.updateMigrationEntityStatus(
							connection, pk_id, getProjectId(), m_genSuccess );
			}else{
					creationerr ++;
				writeErrorLog
				(
						res.getString(
								FAILED_TO_CREATE_PK) + constraint_name + ": " + _migrationErrorDialog.getLastErrorMessage(),
								schema,
								alter_table_exec,
							3,
							Logging.SCHEMA_OBJ_PRIMARY_KEY,
							pk_id);              
				m_oraModel.updateMigrationEntityStatus(
						connection, pk_id, getProjectId(), m_genFailure );
				}
			   
		  }	
      }
      catch(MigrationStopException mex){
    	  try { if ( stmt != null )   stmt.close(); }
			catch ( SQLException tex ){}
		  try { if ( stmt1 != null )  stmt1.close(); }
			catch ( SQLException tex ){}
	      throw mex; 
      }
      
    } // loop through pk_id
    
    // tabledependency is never filled in this method, so clearing it has no effect.
    tabledependency.removeAllElements();
    
    try { if ( stmt != null )   stmt.close(); }
    catch ( SQLException tex ){}
    try { if ( stmt1 != null )  stmt1.close(); }
	catch ( SQLException tex ){}
		
		
	writeSummaryLog( res.getString(NO_PKS_CREATED),     pkcreated,
		    			res.getString(NO_PKS_NOT_CREATED), creationerr,
		    			res.getString(PKS),
		    			3,
		                Logging.SCHEMA_OBJ_PRIMARY_KEY );
    
   writeLineToLog( 7, "REM" );
   writeLineToLog( 7, "REM End Primary Keys" );
   writeLineToLog( 7, "REM" );
   writeLineToLog( 7, " " );
  
  }
  
 /**
  * Script-only counterpart of createPrimaryKey: it writes the DDL instead of executing it. Unlike
  * the index script, any SQLException closes the statement and is rethrown, so the remaining ids,
  * the commit line and the end banner are skipped.
  */
 private void _createPrimaryKeyScript( Vector      pk_ids, 
                                       Connection  connection,
                                       String      schema)
    throws SQLException
  {
    
    Statement  stmt = null;
    
    String     table = null;			// Object Information.
    Vector     tabledependency = new Vector();
    
    int        ddlcreated = 0;
    
    try {
      stmt = connection.createStatement();
    }
    catch ( SQLException sqlex ){
      try { if ( stmt != null ) stmt.close(); }
      catch ( SQLException tex ){}
      
      writeLineToLog( 2,
                      "REM - GeneratorLiteImpl.createPrimaryKeyScript() : " + sqlex.getMessage() );
      throw sqlex;
    }
    
    // Fetch the pk details.
    
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, "REM Start Primary Keys" );
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, " " );
    
    int      pk_id = -1;
    int      num_pks = pk_ids.size();
    
    for ( int j=0; j<num_pks; j++ ) {
      
      try {
        pk_id = ((Integer)pk_ids.elementAt(j)).intValue();
        String     pk_cols     = "";
        String     constraint_name = null;
        table       = null;
        int       pk_uc       = 0;		
        
        String    gen_pk_sql  =
     			" SELECT  p.constraint_name, p.key_col_name, o.obj_name," +
                " p.pk_uc " +
                " FROM    om_prim_key_info p, om_obj_info o " +
                " WHERE   p.pk_id = " + pk_id +
            	" AND     o.obj_id = p.table_id " +
                " ORDER BY p.key_col_order ";
                
        ResultSet rs = stmt.executeQuery( gen_pk_sql );
        boolean pkResult = false;
        while ( rs.next() ) {
          if ( constraint_name == null ) {
            constraint_name = rs.getString(1);
          }
          pk_cols += compliantName(rs.getString(2)) + ",";
          
          if ( table == null )
            table = rs.getString(3);
            
          pk_uc       = rs.getInt(4);
          pkResult = true;
        }
        rs.close();
 	    if(pkResult)
 	    {	
          // Like the index script, this relies on pkResult meaning at least one row was read, so
          // the list ends with a comma to remove.
          pk_cols = ( pk_cols.substring( 0, pk_cols.length() - 1 ) );
          
          String alter_table = "";
        
          if (pk_uc==1)
          {
          		alter_table =
          		"ALTER " +
          		"TABLE " +
          		schema + "." + compliantName(table) +
          		" ADD ( CONSTRAINT " +
          		compliantName(constraint_name) +
          		" PRIMARY KEY ( " +
          		pk_cols + " ) )" ;
          		m_oraModel.updateMigrationEntityStatus(connection, pk_id, getProjectId(), m_genSuccess );
          		
          // The undo statement names the table without the schema prefix, while the create
          // statement uses schema.table.
          writeSQLString( res.getString(CREATED_PK) + constraint_name, schema, 
            alter_table, "ALTER " + "TABLE " + compliantName(table) +
            " DROP PRIMARY KEY CASCADE",false, false, null);
          		ddlcreated = 1;
          }
          else
          {
			alter_table =
               "ALTER " +
               "TABLE " +
               schema + "." + compliantName(table) + " ADD ( CONSTRAINT " +
               compliantName(constraint_name) +
               " UNIQUE ( " + pk_cols + " ) )";
			m_oraModel.updateMigrationEntityStatus(connection, pk_id, getProjectId(), m_genSuccess );
          
          writeSQLString( res.getString(CREATED_UC) + constraint_name, schema, alter_table,
            "ALTER " + "TABLE " + compliantName(table) + " DROP " + "CONSTRAINT " +
            compliantName(constraint_name) + " CASCADE", false, false, null);
          }
      	} // end if ( pkResult )
      }
      catch ( SQLException sqlex ){
        // Both branches do the same thing apart from the order of logging and the status update;
        // either way the failure is rethrown.
        if ( ddlcreated == 0 ) {
          m_oraModel.updateMigrationEntityStatus(connection, pk_id, getProjectId(), m_genFailure );
          
          writeLineToLog( 2,
                          "REM - GeneratorLiteImpl.createPrimaryKeyScript() : " + sqlex.getMessage() );
          try { if ( stmt != null ) stmt.close(); }
          catch ( SQLException tex ){}
          
          throw sqlex;
        } 
        else{
          writeLineToLog( 2,
                          "REM - GeneratorLiteImpl.createPrimaryKeyScript() : " + sqlex.getMessage() );
          m_oraModel.updateMigrationEntityStatus(connection, pk_id, getProjectId(), m_genFailure );
          try { if ( stmt != null ) stmt.close(); }
          catch ( SQLException tex ){}
          
          throw sqlex;
        }
      }
    } // loop through pk_id
    
    tabledependency.removeAllElements();
    
    try { if ( stmt != null ) stmt.close(); }
    catch ( SQLException tex ){}
    
    // The commit line is written only after every id has been processed without an exception.
    writeSQLString( "Created Primary Keys", schema, "commit", "commit", false, false, null);
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, "REM End Primary Keys" );
    writeLineToLog( 7, "REM" );
    writeLineToLog( 7, " " );
    
  }
  
}
