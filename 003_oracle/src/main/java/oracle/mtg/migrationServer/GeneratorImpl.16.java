/*
 * Creates, scripts and drops the Oracle sequence and BEFORE INSERT trigger pairs that give table
 * columns automatically numbered values, reading each pair's definition from the om_seq_info rows
 * of the table on the source connection. The live variants run DDL on the destination connection
 * and record each statement with its undo statement through writeDetailedInfoLog. The script
 * variants write the same statements through writeSQLString. The drop methods refresh the ANSI
 * compliance flag from the general preferences before building names, while the create methods use
 * whatever value the flag already holds.
 */
package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.PreferenceListener;

public class GeneratorImpl implements Generator, PreferenceListener, LogViewer, ResConsts
{
  /**
   * Localized message prefixes for log entries; the keys come from ResConsts, and each message is
   * followed by the qualified object name.
   */
  static  ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  // Log Service
  private LoggingImpl                 m_logService;

  // preference service
  private PreferenceServiceImpl       m_prefService;

  //ANSI_COMPLIANCE
   private String ansi_com = null;

  //ANSI Compliance 0 or 1
  private boolean m_ansi_compliant = true;

  /**
   * Stops at the first SQLException, so rows after a failed one get no sequence or trigger; a
   * MigrationStopException closes both statements and is rethrown to the caller.
   */
  private void createNewTableSequence(Connection connection1, Connection connection2, String userName, int tableId, String tableName, String schemaName)
   throws MigrationStopException{
  
    Statement sourceStatement = null;
    Statement destinationStatement = null;                
    ResultSet results = null;
    String seqName = "";
    
    String ddlString = "";
    String seqString = "";
      String triggerString = "";
     
     try 
     {
         // Checked once before any statement is opened and again for every row, so a cancel
         // between tables or between sequences is noticed.
         CancelOperation.isSet();

	    sourceStatement = connection1.createStatement();
        destinationStatement = connection2.createStatement();
        
	    // om_seq_info columns by position: 1 sequence name, 2 start value, 3 cache flag, 4 cache
	    // size, 5 column to fill.
	    StringBuffer str = new StringBuffer("SELECT ora_seqname, ora_strtwith, ora_cached, ora_cached_no, col_name FROM om_seq_info ");
	    str = str.append(" WHERE table_id = ").append(tableId);
	
	    results = sourceStatement.executeQuery(str.toString());
	    
	    
	    while(results.next())
      {
          CancelOperation.isSet();

	      
	      seqName = results.getString(1);
          String columnname = results.getString(5);
	
                
          // START WITH is always 1 here. For example, a row S1 with cache flag "y" and size 20 in
          // schema HR gives "CREATE SEQUENCE HR.<compliantName(S1)> START WITH 1 CACHE 20"; the
          // flag test ignores case.
          ddlString = "CREATE SEQUENCE " + schemaName + "." + compliantName(seqName) + " START WITH 1";
          if(results.getString(3).equalsIgnoreCase("Y"))
            ddlString = ddlString.concat(" CACHE ").concat(Integer.toString(results.getInt(4)));
	      seqString = ddlString;
            
          // The trigger name is TR_ plus the sequence name and passes through compliantName as a
          // whole. For table EMP and column ID, each insert runs SELECT HR.<seq>.nextval INTO
          // :new.ID FROM dual. The column name is used as stored, without compliantName.
          triggerString = "CREATE TRIGGER " + schemaName + "." + compliantName("TR_" + seqName)
                                                                                + " BEFORE INSERT ON "
                                                                                + schemaName + "." + compliantName(tableName)
                                                                                + " FOR EACH ROW "
          																		+ " BEGIN "
                                                                                + " SELECT " + schemaName + "."
                                                                                + compliantName(seqName) + ".nextval"
                                                                                + " INTO :new." + columnname
                                                                                + " FROM dual;"
                                                                                + " END;";
          // The sequence must exist before the trigger that refers to it is created, so it is run
          // and logged first.
          destinationStatement.execute(seqString);
          // The fifth argument is the undo statement recorded with the entry, a DROP of the object
          // just created, tagged with the table id and the sequence object type.
          writeDetailedInfoLog(res.getString(CREATED_SEQUENCE) + schemaName + "." + tableName + "." + seqName, userName, seqString, 
                               "DROP SEQUENCE " + schemaName + "." + compliantName(seqName), true, false,null,true,3,Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,tableId);
          
          destinationStatement.execute(triggerString); 
          writeDetailedInfoLog(res.getString(CREATED_SEQUENCE_TRIGGER) + schemaName + "." + tableName + "." + compliantName("TR_" + seqName), userName, triggerString, 
                               "DROP TRIGGER " + schemaName + "." + compliantName("TR_" + seqName), true, false,null,true,3,Logging.SCHEMA_OBJ_AUTONUM_TRIGGER,tableId);
          
          
      }//while

      	results.close();
       sourceStatement.close();
	  destinationStatement.close();
    }//try
	  catch(SQLException ex)
		{
		    try
              {
                  if(sourceStatement != null)
                      sourceStatement.close();
              }
              catch(SQLException s)
              {
              }
              try
              {
                  if(destinationStatement != null)
                      destinationStatement.close();
              }
              catch(SQLException s)
              {
              }

              // Both statement strings hold the values of the last row reached. If the trigger
              // failed, the array has that row's sequence and trigger DDL. If the sequence failed,
              // the trigger string still holds the previous row's trigger, or is empty for the
              // first row.
              String errStmts[] = new String[2];
              errStmts[0] = seqString;
              errStmts[1] = triggerString;

              
		      // The error is logged rather than rethrown, so the caller carries on with its next
		      // table.
		      writeErrorLog(res.getString(FAILED_TO_CREATE_ST) + schemaName + "." + seqName + "; " + ex.getMessage(),
							userName, errStmts,3,Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,tableId);

		}
		catch(MigrationStopException mse)
		{
		    try
              {
                  if(sourceStatement != null)
                      sourceStatement.close();
              }
              catch(SQLException s)
              {
              }
              try
              {
                  if(destinationStatement != null)
                      destinationStatement.close();
              }
              catch(SQLException s)
              {
              }
              throw mse;
		}

}
  
  
  
   /**
    * Builds the same DDL as createNewTableSequence but sends it to the script output instead of
    * running it, so only the source connection is needed. Errors, including a cancel, become REM
    * lines in the script and are not passed on, even though SQLException is declared.
    */
   private void createNewTableSequenceScript(Connection connection1, String userName, int tableId, String tableName, String schemaName)
   throws SQLException{
  
    Statement sourceStatement = null;             
    ResultSet results = null;
    
    String seqName = "";
    
    String ddlString = "";
    String seqString = "";
      String triggerString = "";
     
     try 
     {
         
         CancelOperation.isSet();

	    sourceStatement = connection1.createStatement();

	
	    StringBuffer str = new StringBuffer("SELECT ora_seqname, ora_strtwith, ora_cached, ora_cached_no, col_name FROM om_seq_info ");
	    str = str.append(" WHERE table_id = ").append(tableId);
	
	    results = sourceStatement.executeQuery(str.toString());
	    
	    
	    while(results.next())
      {
          CancelOperation.isSet();

	      
	      seqName = results.getString(1);
          String columnname = results.getString(5);
	
                
          ddlString = "CREATE SEQUENCE " + schemaName + "." + compliantName(seqName) + " START WITH 1";
          if(results.getString(3).equalsIgnoreCase("Y"))
            ddlString = ddlString.concat(" CACHE ").concat(Integer.toString(results.getInt(4)));
	      seqString = ddlString;
            
          // Same text as the live trigger apart from a leading space; the log prefix here omits
          // the table name, unlike the live variant.
          triggerString = " CREATE TRIGGER " + schemaName + "." + compliantName("TR_" + seqName)
                                                                                + " BEFORE INSERT ON "
                                                                                + schemaName + "." + compliantName(tableName)
                                                                                + " FOR EACH ROW "
          																		+ " BEGIN "
                                                                                + " SELECT " + schemaName + "."
                                                                                + compliantName(seqName) + ".nextval"
                                                                                + " INTO :new." + columnname
                                                                                + " FROM dual;"
                                                                                + " END;";
          // The create and drop statements are passed as a pair, as in the live variant, so the
          // script holds both the object and its undo.
          writeSQLString(res.getString(CREATED_SEQUENCE) + schemaName + "." + seqName, userName, seqString, 
                               "DROP SEQUENCE " + schemaName + "." + compliantName(seqName), true, false,null,true);

          writeSQLString(res.getString(CREATED_SEQUENCE_TRIGGER) + schemaName + "." + compliantName("TR_" + seqName), userName, triggerString, 
                               "DROP TRIGGER " + schemaName + "." + compliantName("TR_" + seqName), true, false,null,true);

          
          
      }//while

      	results.close();
        sourceStatement.close();
	  
    }//try
    
	  catch(SQLException ex)
		{
		    try
              {
                  if(sourceStatement != null)
                      sourceStatement.close();
        }
        catch(SQLException se)
              {
              }

          // Level 2 output prefixed with REM so the failure sits as a comment line in the
          // generated script.
          writeLineToLog(2,"REM - GeneratorImpl.createNewTableSequenceScript() : " + ex.getMessage());
          
		    

		}
		catch(MigrationStopException mse)
		{
		    try
              {
                  if(sourceStatement != null)
                      sourceStatement.close();
        }
        catch(SQLException ex)
              {
              }
              

          // A cancel is written to the script like an SQL error and the method returns normally,
          // unlike the live variant, which rethrows it.
          writeLineToLog(2,"REM - GeneratorImpl.createNewTableSequenceScript() : " + mse.getMessage());
          

		}

}
  

  
  
  /**
   * Drops only the pairs whose stored start value is above 1. Each row has its own try, so a
   * failed drop is printed and the loop moves on to the next row. Nothing is thrown to the caller.
   */
  public void dropTableSequence(Connection connection1, Connection connection2, String userName, int tableId, String tableName, String schemaName)
   {
  
        Statement sourceStatement = null;
    Statement destinationStatement = null;                
        ResultSet results = null;
        String seqName = "";
       
       String ddlString = "";
        String triggerString = "";
         
         // The flag must be set before compliantName is used below, so the dropped names are built
         // with the current preference.
         ansi_com= m_prefService.getGeneralPref("ANSI_COMPLIANCE");

	 if (ansi_com.compareTo("1") == 0)
	      m_ansi_compliant = true;
	    else
	       m_ansi_compliant = false;
         
         
         try 
         {
    
            sourceStatement = connection1.createStatement();
            destinationStatement = connection2.createStatement();
        
           StringBuffer str = new StringBuffer(" SELECT ora_seqname ");
           str = str.append(" FROM om_seq_info  ");
           str = str.append(" WHERE table_id = ").append(tableId);
           // Only sequences with a start value greater than 1 are selected; other rows in
           // om_seq_info for the table are left alone.
           str = str.append(" AND ora_strtwith > 1");
    
           results = sourceStatement.executeQuery(str.toString());
       
           while(results.next())
           {
              seqName = results.getString(1);
          ddlString    = "DROP SEQUENCE " + schemaName + "." + compliantName(seqName);
              triggerString = "DROP TRIGGER " + schemaName + "." + compliantName("TR_" + seqName);
          try
          {
              // The trigger is dropped first because it refers to the sequence; if it fails, the
              // sequence drop and log cleanup for that row are skipped.
              destinationStatement.execute(triggerString); 
              // An explicit commit is sent as SQL after each drop.
              destinationStatement.execute("commit");
              // The entry's undo text is the same DROP statement that was run, not a re-create.
              writeDetailedInfoLog(res.getString(SEQUENCE_TRIGGER) + schemaName + "." + compliantName("TR_" + seqName) + res.getString(DROPPED), userName,
                                   triggerString,"DROP TRIGGER " + schemaName + "." + compliantName("TR_" + seqName),true,false,null,true,3,
                                    Logging.SCHEMA_OBJ_AUTONUM_TRIGGER,tableId);
              
              destinationStatement.execute(ddlString);
              destinationStatement.execute("commit");
              writeDetailedInfoLog(res.getString(SEQUENCE) + schemaName + "." + seqName + res.getString(DROPPED), userName,
                                   ddlString,"DROP SEQUENCE " + schemaName + "." + compliantName(seqName),true,false,null,true,3,
                                    Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,tableId);
              
             //Delete the logs of the dropped objects
              deleteDropedLogs(tableId);
              
          }
              catch(SQLException ex)
              {
                  // A failure here only affects the current row; the loop goes on to the next
                  // sequence.
                  System.out.println("EXCEPTION : GeneratorImpl.dropTableSequence() "+ ex.toString());
              }
           }//while
    
           results.close();
           sourceStatement.close();
           destinationStatement.close();
    }//try
      catch(SQLException ex)
        {
            try
              {
                  if(sourceStatement != null)
                      sourceStatement.close();
              }
              catch(SQLException s)
              {
              }
              try
              {
                  if(destinationStatement != null)
                      destinationStatement.close();
              }
              catch(SQLException s)
              {
              }

              System.out.println("EXCEPTION : GeneratorImpl.dropTableSequence() "+ ex.toString());
              
        }
    catch(Exception e)
        {
        System.out.println("EXCEPTION : GeneratorImpl.dropTableSequence() "+ e.toString());
        }

}



    /**
     * Removes the phase 2, subphase 3 log entries of this table for both the trigger and the
     * sequence object types in the current project. It runs one deletion for each type.
     */
    private void deleteDropedLogs(int tableId)
    {
    try
    {
    
          // Filter fragment starting with "and", so it extends the condition built by deleteLogs;
          // the object type is quoted as text and the table id is numeric.
          String qryParams1 = "and PHASE  = 2 and SUBPHASE  = 3 and OBJECT_TYPE  = '"
                                  + Logging.SCHEMA_OBJ_AUTONUM_TRIGGER
                                  + "'"
                          + " and OBJECT_ID  = "
                                  + Integer.toString(tableId);

          // The project id comes from the server's project service each time, so the delete
          // applies to the project open at the time of the call.
          m_logService.deleteLogs(MigrationServer.SERVER.getProjectService().getProjectId(), qryParams1);

          String qryParams2 = "and PHASE  = 2 and SUBPHASE  = 3 and OBJECT_TYPE  = '"
                                  + Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE
                                  + "'"
                          + " and OBJECT_ID  = "
                                  + Integer.toString(tableId);

          m_logService.deleteLogs(MigrationServer.SERVER.getProjectService().getProjectId(), qryParams2);
  
  } catch(MigrationBadIdException me)
      {
      // A bad project id is only printed; the message text names dropTableSequence, the caller.
      System.out.println("EXCEPTION : GeneratorImpl.dropTableSequence() "+ me.toString());
      }
  
  }

  
  
  
  /**
   * Script form of dropTableSequence with the same start value filter and trigger-before-sequence
   * order. Each statement is written through writeSQLString, and nothing is run or committed. No
   * log cleanup is done because no objects are dropped here.
   */
  private void _dropTableSequenceScript(Connection connection1,  String userName, int tableId, String tableName, String schemaName)
   {
  
        Statement sourceStatement = null;
        ResultSet results = null;
        String seqName = "";
       
       String ddlString = "";
        String triggerString = "";
         
         // As in dropTableSequence, the flag is refreshed before names are built, so the script
         // matches what the live drop would target.
         ansi_com= m_prefService.getGeneralPref("ANSI_COMPLIANCE");

	       if (ansi_com.compareTo("1") == 0)
	      m_ansi_compliant = true;
	    else
	       m_ansi_compliant = false;
         
         
         try 
         {
    
            sourceStatement = connection1.createStatement();
        
           StringBuffer str = new StringBuffer(" SELECT ora_seqname ");
           str = str.append(" FROM om_seq_info  ");
           str = str.append(" WHERE table_id = ").append(tableId);
           str = str.append(" AND ora_strtwith > 1");
    
           results = sourceStatement.executeQuery(str.toString());
       
           while(results.next())
           {
              seqName = results.getString(1);
          ddlString    = "DROP SEQUENCE " + schemaName + "." + compliantName(seqName);
              triggerString = "DROP TRIGGER " + schemaName + "." + compliantName("TR_" + seqName);
                 
              // The undo text for each entry is the drop statement itself, as in the live variant.
              writeSQLString(res.getString(SEQUENCE_TRIGGER) + schemaName + "." + compliantName("TR_" + seqName) + res.getString(DROPPED), userName,
                                   triggerString,"DROP TRIGGER " + schemaName + "." + compliantName("TR_" + seqName),true,false,null,true);
              
              writeSQLString(res.getString(SEQUENCE) + schemaName + "." + seqName + res.getString(DROPPED), userName,
                                   ddlString,"DROP SEQUENCE " + schemaName + "." + compliantName(seqName),true,false,null,true);
              
           }//while
    
           results.close();
           sourceStatement.close();
    }//try
      catch(SQLException ex)
        {
            try
              {
                  if(sourceStatement != null)
                      sourceStatement.close();
              }
              catch(SQLException s)
              {
              }

              // An SQL error stops the script at the current row, is printed to standard output
              // under the live method's name, and is not written into the script.
              System.out.println("EXCEPTION : GeneratorImpl.dropTableSequence() "+ ex.toString());
              
        }               
}
 
}//class
