/*
 * Builds Oracle DDL for migrated tables: sequences plus BEFORE INSERT triggers that emulate
 * autonumber columns, column definition fragments with DEFAULT clauses, and column and table
 * comments. createTableSequence first writes the script form through createTableSequenceScript. It
 * then reads om_seq_info on one connection and runs the sequence and trigger DDL on a second
 * connection, starting each sequence one past the column's current maximum. Both sequence methods
 * read the ANSI_COMPLIANCE preference into m_ansi_compliant, which getTableColumns later uses to
 * choose quoted or bare column names, so the order of calls changes its output. getTableColumns
 * also gathers DEFAULT clauses into the shared m_tableDefaults, and _createTableComments copies
 * descriptions from the repository connection to the target as COMMENT statements.
 */
package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.PreferenceListener;

public class GeneratorImpl implements Generator , PreferenceListener, LogViewer , ResConsts
{

    /**
     * Localized message bundle that supplies log captions and the MYSQL_PLUGIN and DATE_TYPE
     * strings compared in getTableColumns.
     */
    static ResourceBundle res = ResourceBundle.getBundle( "oracle.mtg.migrationServer.MigrationServerRes");

    /**
     * Preference source for ANSI_COMPLIANCE; both sequence methods call it with no null check, so
     * it must be set before either runs.
     */
    private PreferenceServiceImpl m_prefService;

    /**
     * Entries build up across calls and nothing shown here clears them; each looks like " MODIFY
     * (AMT DEFAULT 0)", quoted as " MODIFY (\"AMT\" DEFAULT 0)" in ANSI mode.
     */
    private Vector m_tableDefaults = new Vector();  // column DEFAULT clauses, kept as MODIFY strings for the script

    /**
     * Raw preference text, overwritten on every sequence-method call.
     */
    private String ansi_com = null;
    /**
     * Starts true, so getTableColumns quotes names until a sequence method has read the
     * preference.
     */
    private boolean m_ansi_compliant = true;

    
    /**
     * con is read for om_seq_info, while con2 takes both the MAX query and the DDL; tableName may
     * arrive qualified with the owner. SQLExceptions end the loop and go to the error log rather
     * than out of the method.
     */
    public void createTableSequence ( Connection con , Connection con2 ,String userName , int iCreatedID , String tableName ,String oName)  {
        Statement tbStatement = null;
        Statement colStatement = null;
        Statement insStatement = null;
        String colName = "";
        String seqName = "";
        String createSeqString = "";
        String createTrigString = "";
        String tableName1= tableName;
        int len = oName.length();
        int index1 = 0;
        // Strips the owner prefix, e.g. oName "SCOTT" and tableName "SCOTT.EMP" give index 0 and
        // substring(0 + 5 + 1) = "EMP"; with no prefix the name stays as given.
        index1 = tableName1.indexOf (oName +".");
        try{
                // The script is written first, and its rethrown SQLException is dropped so the
                // live creation below still runs.
                createTableSequenceScript( con , userName , iCreatedID , tableName , oName  ); 
            }catch(SQLException e){}
        if (index1>= 0){
            tableName1 = tableName1.substring(index1 + len + 1);
           }
        try {
// ------------------------------------------------------------------------------------
// ANSI Compliance:
// ------------------------------------------------------------------------------------
             // Determine if user wants ANSI compliant support ...
             ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");     

             // Only the exact string "1" turns ANSI mode on; any other value, such as "Y" or
             // "true", turns it off.
             if (ansi_com.compareTo("1") == 0)
                 m_ansi_compliant = true;
             else
                 m_ansi_compliant = false;                  

            tbStatement = con.createStatement();
            insStatement = con2.createStatement();
            colStatement = con2.createStatement();
            // Only sequences whose stored start value is above 1 are handled; the start value
            // actually used comes from the column's data, not from this row.
            String seqCreated = "SELECT ora_seqname, ora_strtwith, ora_cached, ora_cached_no, col_name FROM om_seq_info  WHERE table_id = " + iCreatedID + " AND ora_strtwith > 1" ;
            ResultSet iTbres = tbStatement.executeQuery(seqCreated);
            while ( iTbres.next() ) {
               // get info
               seqName = iTbres.getString(1);
               colName = iTbres.getString(5);
               int maxValue = 0 ;
               // The target table's current maximum decides the start, e.g. MAX 41 gives START
               // WITH 42; on an empty table MAX is NULL, getInt returns 0, and the sequence starts
               // at 1.
               ResultSet colRes = colStatement.executeQuery("SELECT MAX("+colName+") FROM " + oName + "." + tableName1 );
				if (colRes.next()==true)
					{maxValue = colRes.getInt(1)+1;}
                 colRes.close();
                // create sequence script
                
                   createSeqString = "CREATE SEQUENCE " + oName + "."+ compliantName(seqName) +" START WITH " + maxValue;           
                    // A cache flag of "Y" in any case appends CACHE with the count from
                    // ora_cached_no; otherwise no CACHE clause is added.
                    if(iTbres.getString(3).equalsIgnoreCase("Y"))
                    	createSeqString = createSeqString + " CACHE " + iTbres.getInt(4); 
                   // The trigger passes nextval through omwb_emulation.globalPkg.identity before
                   // assigning it to the new row's column, so that package must exist in the
                   // target schema for the trigger to compile.
                   createTrigString = "CREATE TRIGGER " +oName + "." +compliantName("TR_" +seqName)  + "\n BEFORE INSERT ON "+ oName + "." +compliantName(tableName1 ) +
   	               "\n FOR EACH ROW "
                   + "\n BEGIN "
                   + "\n  SELECT "+ oName + "." +compliantName(seqName) +".nextval"
                   + "\n  INTO omwb_emulation.globalPkg.identity"
                   + "\n  FROM dual;"
                   + "\n  :new." + colName + ":=omwb_emulation.globalPkg.identity;"
                   + "\n END;";
                 
                 // The sequence is created before the trigger that names it; if this fails, the
                 // catch logs and no trigger or later row is attempted.
                 insStatement.execute(createSeqString);
                 
                 // WRITE Statistics to log
                 writeDetailedInfoLog( res.getString(CREATED_SEQUENCE) + tableName+ "." + seqName,userName,createSeqString,
                                     "DROP SEQUENCE " +  oName + "." + compliantName(seqName),true,false,null,true,3,Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,iCreatedID) ;              
                 
                 // The DROP text passed with each log entry lets the created object be removed
                 // again.
                 insStatement.execute(createTrigString);
                 
                 // WRITE Statistics to log
                 writeDetailedInfoLog( res.getString(CREATED_SEQUENCE_TRIGGER) + tableName+ "." + compliantName("TR_"+seqName),userName,createTrigString,
                 "DROP TRIGGER " +  oName + "." + compliantName("TR_"+seqName),true,false,null,true,3,Logging.SCHEMA_OBJ_AUTONUM_TRIGGER,iCreatedID); 

           }
           // Normal-path cleanup; the error path below closes the statements on its own.
           iTbres.close();
           tbStatement.close();
           insStatement.close();
           colStatement.close();
        
         } catch (SQLException f) { 
            // Each close sits in its own try so one failing close does not stop the others.
            try{
                   if (tbStatement != null) tbStatement.close();
               }catch (SQLException closeE)
               {}
            try{
                  if (insStatement != null) insStatement.close();
                }catch (SQLException closeE){}
            try{
                  if (colStatement != null) colStatement.close();
                }catch (SQLException closeE){}
            // Both statements built so far go to the error log; they may belong to the previous
            // row, or be empty if the failure came before the first row.
            String[] strings = {createSeqString,createTrigString};
               writeErrorLog(res.getString(FAILED_TO_CREATE_ST)+ oName + "." + seqName+"; "+f.getMessage(),userName,strings,3,Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE,iCreatedID);                
         }
    }
    
    // Writes the sequence and trigger script for the table's autonumber columns
    public void createTableSequenceScript ( Connection con , String userName , int iCreatedID , String tableName ,String oName )
    throws SQLException{
        // Uses the same query and trigger text as createTableSequence but only writes script
        // lines, so nothing is queried on the target; the START WITH value is left as a
        // placeholder to fill in.
        Statement tbStatement = null;
        String colName = "";
        String seqName = "";
        String createSeqString = "";
        String createTrigString = "";
        String tableName1= tableName;
              
        int len = oName.length();
        int index1 = 0;
        // Same owner-prefix stripping as the live method, e.g. "SCOTT.EMP" becomes "EMP".
        index1 = tableName1.indexOf (oName +".");
        
        if (index1>= 0){
            tableName1 = tableName1.substring(index1 + len + 1);
        }

        try {
// ------------------------------------------------------------------------------------
// ANSI Compliance:
// ------------------------------------------------------------------------------------
          // Determine if user wants ANSI compliant support ...
          ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");     

          // The preference is read here too, so m_ansi_compliant is set even when only the script
          // is produced.
          if (ansi_com.compareTo("1") == 0)
              m_ansi_compliant = true;
          else
              m_ansi_compliant = false;                  

            tbStatement = con.createStatement();
             
            String seqCreated = "SELECT ora_seqname, ora_strtwith, ora_cached, ora_cached_no, col_name FROM om_seq_info  WHERE table_id = " + iCreatedID + " AND ora_strtwith > 1" ;  
            ResultSet iTbres = tbStatement.executeQuery(seqCreated);
            while ( iTbres.next() ) {
               // get info
               seqName = iTbres.getString(1);
               colName = iTbres.getString(5);

				// These REM lines come before each sequence because its START WITH text will not
				// run until someone edits it.
				writeLineToLog(2,"REM");        
				writeLineToLog(2,"REM WARNING PLEASE SET THE SEQUENCE START VALUE BELOW.");
				writeLineToLog(2,"REM");      
                writeLineToLog(2," ");
                //create sequence script
                  createSeqString = "CREATE SEQUENCE " + oName + "."+ compliantName(seqName) +" START WITH " + "- PLEASE ENTER A VALUE"  ;
                
                   // Same CACHE rule as the live path: "Y" in any case adds the ora_cached_no
                   // count.
                   if(iTbres.getString(3).equalsIgnoreCase("Y")){
                   	createSeqString = createSeqString + " CACHE " + iTbres.getInt(4);  
                   }
                   createTrigString = "CREATE TRIGGER " +oName + "." +compliantName("TR_" +seqName)  + "\n BEFORE INSERT ON "+ oName + "." + compliantName(tableName1) +
                   "\n FOR EACH ROW "
                   + "\n BEGIN "
                   + "\n  SELECT "+ oName + "." + compliantName(seqName) +".nextval"
                   + "\n  INTO omwb_emulation.globalPkg.identity"
                   + "\n  FROM dual;"
                   + "\n  :new." + colName + ":=omwb_emulation.globalPkg.identity;"
                   + "\n END;";

                //Display Sequence script
                writeSQLString(res.getString(CREATED_SEQUENCE) + oName + "."+seqName,userName,createSeqString,
                                     "DROP SEQUENCE " +  oName + "." + compliantName(seqName), true,false, null, true);     
                 
                 //Display Trigger script
                writeSQLString(res.getString(CREATED_SEQUENCE_TRIGGER) + oName + "." + compliantName("TR_"+seqName),userName,createTrigString,
                 "DROP TRIGGER " +  oName + "." + compliantName("TR_"+seqName),true,false,null,true);     

           }
           iTbres.close();
           tbStatement.close();
        
         } catch (SQLException f) { 
            try{
               if (tbStatement != null) tbStatement.close();
            }catch (SQLException closeE){}
            // The error is noted in the script as a REM line and then rethrown, which
            // createTableSequence ignores.
            writeLineToLog(2,"REM - GeneratorImpl.createTableSequenceScript() : "+f.getMessage());
            throw f;          
         } 
    }    
    
/**
 * Returns one definition fragment per column in ora_order, such as "AMT number (10,2) NOT NULL";
 * defaults are not put inline but added to m_tableDefaults. On SQLException the columns gathered
 * so far are returned.
 */
private Vector getTableColumns(int tableID,Connection con){
       String columnInfo = "";
       Vector columns_v = new Vector();
       Statement colStatement = null;
       ResultSet ikres = null;
       try {
               colStatement =  con.createStatement();
               String colData = "SELECT changed_col_name, user_datatype,  ora_length, ora_scale, null_flag, src_defnm " +
                       " FROM om_tbl_col_info " +
                       " WHERE table_id = " + tableID + " ORDER BY ora_order ";
                     ikres = colStatement.executeQuery(colData);
                     while(ikres.next()){
                        columnInfo = null;
                        String name = null;
                        String dataType1 = null;
                        int length = 0;
                        int scale = 0;
                        int nullFlag = 0;
                        String defaultValue = null;
                        String colLength = "";
                        name = ikres.getString(1);
                        dataType1 = ikres.getString(2);
                        length = ikres.getInt(3);
                        scale = ikres.getInt(4);
                        nullFlag= ikres.getInt(5);
                        defaultValue = ikres.getString(6);
                        String NULL;
                        // A null_flag of 0 means NOT NULL; any other value gives a single space,
                        // so fragments end in " " for nullable columns.
                        if (nullFlag == 0)
                            NULL = "NOT NULL";
                        else
                            NULL = " ";
						// Starts as one space so the later length() > 1 checks tell whether a
						// default was set; "DEFAULT 0" has length 9.
						String defaultString = " ";
						
						if(defaultValue != null )	
							{
                            // MySQL date defaults are wrapped in TO_DATE with a YYYY-MM-DD mask,
                            // with embedded quotes doubled, so O'x becomes 'O''x'; every other
                            // default is used as stored.
                            if ( MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase(res.getString(MYSQL_PLUGIN)) && dataType1.equalsIgnoreCase(res.getString(DATE_TYPE)) )
							{
								defaultString = "DEFAULT TO_DATE( '"+defaultValue.replace("'", "''")+"', " +"'YYYY-MM-DD')";							
							}
							else
							{
								defaultString = "DEFAULT "+ defaultValue;
							}
							}
								
                        // Number columns get "length,scale", e.g. 10 and 2 give "10,2"; other
                        // types give only the length.
                        if (dataType1.equalsIgnoreCase("number"))
                            colLength = length + "," + scale;
                        else
                            colLength = length + "";

                        // These types are written without a length clause whatever the stored
                        // length is.
                        if (    dataType1.equalsIgnoreCase("date") ||
                                dataType1.equalsIgnoreCase("timestamp") ||
                                dataType1.equalsIgnoreCase("blob") ||
                                dataType1.equalsIgnoreCase("clob") ||
                                dataType1.equalsIgnoreCase("long") ||
                                dataType1.equalsIgnoreCase("nclob")||
                                dataType1.equalsIgnoreCase("long raw"))
                                 {


                           // ------------------------------------------------------------------------------------
                           // ANSI Compliance:
                           // ------------------------------------------------------------------------------------
                           if ( m_ansi_compliant == false )
                                 {
                               // Without ANSI mode the name is bare, e.g. "HIRED date NOT NULL".
                               columnInfo =  name + " " +
                               dataType1 + " " +
                               NULL ;
							   
							    //To add the DEFAULT clause to Column
                                if ( defaultString.length() > 1)
                                    {
                                    String defaultModify = " MODIFY (" + name + " " + defaultString + ")" ;	
                                    m_tableDefaults.addElement( defaultModify ) ;
                                    }
									
								}
                                else
                                    {
                                    // In ANSI mode the name is wrapped in double quotes, which
                                    // Oracle treats as case-sensitive.
                                    columnInfo = "\"" + name + "\"" + " " +
                                    dataType1 + " " +
                                    NULL ; 
									
                                    //To add the DEFAULT clause to Column
                                    if ( defaultString.length() > 1)
                                        {
                                        String defaultModify = " MODIFY (\"" + name + "\"" + " " + defaultString + ")" ;	
                                        m_tableDefaults.addElement( defaultModify ) ;
                                        }
										
                                    }
                            }
                            else {
                                // ------------------------------------------------------------------------------------
                                // ANSI Compliance:
                                // ------------------------------------------------------------------------------------
                                  if ( m_ansi_compliant == false )
                                   {
                                    // A number column with either of these scale values is written
                                    // as a bare number with no precision.
                                    if ((dataType1.equalsIgnoreCase("number")) && ((scale == -9999) || (scale == 255)))
                                    {
                                    columnInfo = name+ " " +
                                    dataType1 + " " +
                                    NULL;
                                    }
                                    else {
                                    // Example: AMT, number, length 10, scale 2, null_flag 0 gives
                                    // "AMT number (10,2) NOT NULL".
                                    columnInfo = name + " " +
                                    dataType1 + " (" +
                                    colLength + ") " +
                                    NULL;
									}	
									
                                    if ( defaultString.length() > 1)
                                        {
                                        String defaultModify = " MODIFY (" + name + " " + defaultString + ")" ;	
                                        m_tableDefaults.addElement( defaultModify ) ;
                                        }
                                    }                                     
                                    else {
                                    // Same scale rule as the non-ANSI branch, but with the quoted
                                    // name.
                                    if ((dataType1.equalsIgnoreCase("number")) && ((scale == -9999) || (scale == 255)))
                                    {
                                    columnInfo = "\"" + name + "\"" + " " +
                                    dataType1 + " " +
                                    NULL;
                                    }
                                    else {
                                    columnInfo = "\"" + name + "\"" + " " +
                                    dataType1 + " (" +
                                    colLength + ") " +
                                    NULL;
									}
									
                                    if ( defaultString.length() > 1)
                                        {
                                        String defaultModify = " MODIFY (\"" + name + "\"" + " " + defaultString + ")" ;	
                                        m_tableDefaults.addElement( defaultModify ) ;
                                        }
                                    }                                    
                                    }
                                // Every row adds exactly one entry, since each branch above
                                // assigns columnInfo.
                                columns_v.addElement(columnInfo);
                        }

                     ikres.close();
                     ikres = null;
                     colStatement.close();

              } catch (SQLException e)
              { System.out.println("EXCEPTION :GeneratorImpl.getTableColumns " + e.toString()); 
                // The result vector is still returned after this, holding whatever rows came
                // before the failure.
                try{ if ( colStatement != null) colStatement.close();}catch(SQLException e1) {}
                
              }
       return columns_v;
 }    
  
  /**
   * The join gives one row per column, each carrying the table's name and description. Column
   * comments come from sourceCon and run on destCon, and the table comment is written once, from
   * the first row with a description.
   */
  private void _createTableComments(int tableID,String oName,Connection sourceCon,Connection destCon){
        String commentString = "";
        Statement commentStatement = null;
        Statement colStatement = null;
        ResultSet commentRes = null;       
        try{
           commentStatement =  sourceCon.createStatement();
           colStatement =  destCon.createStatement();
           commentRes = commentStatement.executeQuery("select a.col_desc, a.changed_col_name, b.obj_name, b.description from om_tbl_col_info a, om_obj_info b where a.table_id = b.obj_id and a.table_id = " + tableID );    
            // t_done stays 0 until the table comment is written, so repeats of the same
            // description on later rows are skipped.
            int t_done = 0;
                  	
         while ( commentRes.next() == true)
                 {
                        String comment = commentRes.getString(1);
                        String column_name = commentRes.getString(2);
                        String table_name = commentRes.getString(3);
                        String t_Comment = commentRes.getString(4);
                        
                        if (comment != null ){
                        // double the quotes inside the comment literal
                        try{
					    // Quotes are doubled so the text stays one SQL string literal, e.g. it's
					    // becomes 'it''s'; the indexOf check only skips the replace when there is
					    // no quote.
					    int cCount = comment.indexOf('\'');
					    if( (cCount) != -1 ){			    
					        comment = comment.replace("'", "''");
					    }
                        }
                        catch(NullPointerException n1){}
                        
                        // The owner is upper-cased and the table goes through compliantName, but
                        // the column name is used exactly as stored.
                        commentString = "Comment on column "+ oName.toUpperCase() + "." + compliantName(table_name) + "." + column_name + " is " + "'" + comment + "'";
                        // Each statement runs at once on destCon; an exception here ends the loop,
                        // so later comments are not written.
                        colStatement.execute(commentString);
                        }
                        
                        // get the remark on table
	             		if ((t_Comment != null)&&(t_done == 0))
	             		{
                        // double the quotes inside the comment literal
                        try{
					    int cCount = t_Comment.indexOf('\'');
					    if( (cCount) != -1 ){			    
					        t_Comment = t_Comment.replace("'", "''");
					    }
                        }
                        catch(NullPointerException n){}
                            
	             			// The table description gets the same owner and compliantName handling
	             			// as the column comments.
	             			commentString = "Comment on table " + oName.toUpperCase() + "." + compliantName(table_name) +" is " + "'" + t_Comment + "'";
	             			colStatement.execute(commentString);
	             			t_done = 1;
	             		}  
                  }
            // Only reached on success; the statements themselves are closed after the try on both
            // paths.
            commentRes.close();

          }catch(SQLException ex){ 
               // The log includes the last statement text to show which comment failed.
               System.out.println("EXCEPTION :GeneratorImpl._getColumnComments " + ex.toString() + " commentString" + commentString);
               try{
                  if (commentStatement != null) commentStatement.close();
               }catch (SQLException closeE){}
               try{
                  if (colStatement != null) colStatement.close();
               }catch (SQLException closeE){}
         } 
            // These closes run on both paths, so after an error the statements are closed twice,
            // which JDBC treats as a no-op.
            try{
                  if (commentStatement != null) commentStatement.close();
               }catch (SQLException closeE){}
            try{
                  if (colStatement != null) colStatement.close();
               }catch (SQLException closeE){}
   }  
}
