package oracle.mtg.migrationServer;
import java.io.BufferedWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

public class GeneratorImpl
   implements Generator, PreferenceListener, LogViewer, ResConsts {

	/**
	 * User of the last CONNECT written to the create log; null until the first one.
	 */
	private String m_prevUser = null;
    /**
     * Destination credentials used to CONNECT back after another user's objects. While the user or
     * password is null or empty no such CONNECT is written.
     */
    private String m_dest_user = null;
    private String m_dest_pass = null;
    private String m_dest_serv = null;
    
	static ResourceBundle res =
		ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

	private ProjectImpl      m_projectService;
	private LoggingImpl      m_logService;
	private OracleModelImpl m_oraModel;

	
	/**
	 * The error log may be null and is checked before each write. The create and drop logs are
	 * written without a check.
	 */
	private BufferedWriter m_errorLog = null;
    private BufferedWriter m_createLog = null;
    private BufferedWriter m_dropLog = null;
	
	/**
	 * Status codes passed to updateMigrationEntityStatus for each check ID.
	 */
	private int m_genSuccess = 2;
	private int m_genFailure = 3;

    private TextMigrationErrorDialog _textMigrationErrorDialog;

    
    private void writeLineToLog(int logMask, String logText) {
        int max_length=70;
        int wrap_length = max_length;          //length of a line to wrap
        int start_str = 0;               //starting point of a line(0 is for the starting of one)
        Vector v = new Vector();         //vector to collect lines 
        int length = logText.length();         //length of the text line to be wrapped
        int i = wrap_length;
        
        logText.trim();
        
        //do not wrap comment lines
            if ((logText.indexOf("--") != -1) && logText.startsWith("REM")) {
                v.addElement(logText);
            } else {             
               try {
                   //wrap while the remaining text is longer than max_length
                   while (( length > max_length )&& (i <= logText.length())) {  
                       //if there is a blank at this position
                       if (logText.startsWith( " " , i )) {
                           // add the line
                           v.addElement( logText.substring( start_str , i ));
                           // the next line starts after the blank
                           start_str = i + 1;
                           // update length
                           length = logText.length() - i;
                           // skip ahead past the next wrap_length characters
                           i = i + wrap_length + 1;
                       } else {
                           //add only 1 to check for the blank spaces
                           i = i + 1;
                       }
                    }
                    // add the remainder of logText
                    v.addElement(logText.substring(start_str , (logText.length())));
               } catch ( StringIndexOutOfBoundsException e ) { 
                   System.out.println("GeneratorImpl.writeLineToLog:" + e.toString());
               }
                
            }  // string length check for greater than max  ends here

        // replace all the end of line characters for all lines
        String sys_endToken = System.getProperty("line.separator", "\n");
        Vector<String> lines = new Vector<String>();
        
        for (int k = 0; k < v.size(); k++) {
            // "\r" is removed before "\n" is replaced, so "a\r\nb" yields one system separator
            // between a and b instead of two.
            lines.addElement(replaceStr(replaceStr(((String)v.elementAt(k)), "\r", ""), "\n", sys_endToken));
        }            
        
        v = lines;
        //add lines collection to the proper logs (bit 1: error log, bit 2: create log, bit 4: drop log)
        try {
            // Bits: 1 error log, 2 create log, 4 drop log, so 7 writes all three. The error log is
            // skipped when not open, while the create and drop logs are written whenever their bit
            // is set.
            if (((logMask & 1) == 1) && (m_errorLog != null)) {

                for (int k = 0; k < v.size(); k++) {
                   m_errorLog.write((String)v.elementAt(k));
                   m_errorLog.newLine();
                   m_errorLog.flush();
                }
            }

            if ((logMask & 2) == 2) {

               for (int k = 0; k < v.size(); k++) {
                  m_createLog.write((String)v.elementAt(k));
                  m_createLog.newLine();
                  m_createLog.flush();
               }
            }

            if ((logMask & 4) == 4) {

               for (int k = 0; k < v.size(); k++) {
                  m_dropLog.write((String)v.elementAt(k));
                  m_dropLog.newLine();
                  m_dropLog.flush();
               }
            }
        } catch (IOException ie) {
            // Uses the overload that goes only to the logging service, so a failing log file
            // cannot recurse back into this method.
            writeErrorLog(res.getString(FAILED_TO_UPDATE_LOG) 
                          + "; " + ie.getMessage(), 
                          0, Logging.SCHEMA_OBJ_NONE, 0);   
        }
    }
    
    
    private void writeErrorLog(String message, int objType, 
                               String objName, int objId) {
        
        m_logService.writeErrorLog(message, 2, 
                                   objType, objName, objId);
    }
    

    private void writeErrorLog(String message, 
                               String user,
                               String sql, 
                               int objType, 
                               String objName, 
                               int objId) {

        String[] sql_array = new String[1];
        sql_array[0] = sql;
        writeErrorLog(message, user, sql_array, objType, objName, objId);
    }

    
    private void writeErrorLog(String message, 
                               String user,
                               String[] sql, 
                               int objType, 
                               String objName, 
                               int objId) {
        

        writeErrorLog(message, objType, objName, objId); 

        if (m_errorLog == null)
            return;

        try {
            // replace end of line with system defined value
            String sys_endToken = System.getProperty("line.separator", "\n");

            // REM lines are SQL*Plus comments, so the header is ignored when the file is run as a
            // script, and each statement below still executes.
            m_errorLog.write("REM ");
            m_errorLog.newLine();
            m_errorLog.write("REM " + res.getString(MESSAGE) + ": " + replaceStr(message, "\n", sys_endToken));
            m_errorLog.newLine();
            m_errorLog.write("REM " + res.getString(USR) + ": " + user);
            m_errorLog.newLine();

            // write each statement with normalized line endings
            for(int i=0; i<sql.length; i++) {
                m_errorLog.write(replaceStr(replaceStr(sql[i], "\r", ""), "\n", sys_endToken));
                m_errorLog.write(";"); // all errorlog entries should end with a ;
                m_errorLog.newLine();
            }

            m_errorLog.newLine();
            m_errorLog.flush();

            
        } 
        catch (IOException ie) {
            // Falls back to the service-only overload, so a write failure here does not loop.
            writeErrorLog(res.getString(FAILED_TO_UPDATE_LOG) 
                          + "; " + ie.getMessage(), 
                          objType, objName, objId);
        }
    }
    
    
    private void writeDetailedInfoLog(String message,
                                      String user,
                                      String sql,
                                      String drop_sql,
                                      boolean is_bool,
                                      boolean print_connect,
                                      String pwd,
                                      boolean is_endOfProcess,
                                      int objType, 
                                      String objName, 
                                      int objId) {

        String[] sql_array = new String[1];
        sql_array[0] = sql;

        // Sends the message to the logging service first, then writes the create and drop log
        // entries.
        writeDetailedInfoLog(message, objType, objName, objId);
        writeSQLString(message, user, sql_array, drop_sql, is_bool, 
                       print_connect, pwd, is_endOfProcess);
    }

    
    private void writeDetailedInfoLog(String message, 
                                      String user,
                                      String[] sql, 
                                      String drop_sql,
                                      boolean is_bool,
                                      boolean print_connect,
                                      String pwd,
                                      boolean is_endOfProcess,
                                      int objType, 
                                      String objName, 
                                      int objId) {
        
        writeDetailedInfoLog(message, objType, objName, objId);
        writeSQLString(message, user, sql, drop_sql, is_bool, 
		       print_connect, pwd, is_endOfProcess);
    }

    
    private void writeSQLString(String message, 
                                String user,
                                String sql, 
                                String drop_sql,
                                boolean is_bool,
                                boolean print_connect,
                                String pwd,
                                boolean is_endOfProcess) {

        String[] sql_array = new String[1];
        sql_array[0] = sql;
        writeSQLString(message, user, sql_array, drop_sql,
                       is_bool, print_connect, pwd, is_endOfProcess);
    }

    
    private void writeSQLString(String message, 
                                String user,
                                String[] sql, 
                                String drop_sql,
                                boolean is_bool,
                                boolean print_connect,
                                String pwd,
                                boolean is_endOfProcess) {
        
        String sys_endToken = System.getProperty("line.separator", "\n");
        String previous_user = "";

        try {
            m_createLog.write("REM ");
            m_createLog.newLine();
            m_createLog.write("REM " + res.getString(MESSAGE) + ": " + message);
            m_createLog.newLine();
            m_createLog.write("REM " + res.getString(USR) + ": " + user);
            m_createLog.newLine();
            
            // write each statement, wrapping long lines at the end of the process
            for(int i=0; i<sql.length; i++) {
                int max_length=70;
                int wrap_length = max_length;          //length of a line to wrap
                int start_str = 0;               //starting point of a line(0 is for the starting of one)
                Vector v = new Vector();         //vector to collect lines 
                int length = sql[i].length();    //length of the sql to be wrapped
                int j = wrap_length;
        
                if (is_endOfProcess) {
                   try {
                       //wrap while the remaining sql is longer than max_length
                       while (( length > max_length )&& (j <= sql[i].length())) {  
                          //if there is a blank at this position
                          if (sql[i].startsWith( " " , j )) {
                             v.addElement(sql[i].substring(start_str , j ));
                             start_str = j;
                             length = sql[i].length() - j;
                             j = j + wrap_length;
                          } else 
                             j++;   //add only 1 to check for the blank spaces
                       }
                    v.addElement( sql[i].substring( start_str , (sql[i].length())));
                   } catch (StringIndexOutOfBoundsException e) {
                         System.out.println("GeneratorImpl.writeInfoLog:" + e.toString());
                   }
                } 



                /* Print CONNECT string if this is the first
                 * 'create' command for 'user', or if the previous 
                 * 'create' was for a different user. Otherwise print
                 * a CONNECT back to destination schema if needed. */
                if (print_connect) {
                   if (m_prevUser != null) { 
                      if (!m_prevUser.equalsIgnoreCase(user)) { 
                         _dumpConnectString(user, pwd, m_dest_serv);
                      }   
                   }  
                   else{ // If 'user' is 1st user
                        _dumpConnectString(user, pwd, m_dest_serv);
                   }
                } else {
                   if(m_prevUser != null) { 
                      if (!m_prevUser.equalsIgnoreCase(m_dest_user)) {
                         _dumpConnectString(m_dest_user, m_dest_pass, m_dest_serv);
                      }
                   }
                }
                
                // Without is_endOfProcess the statement is written unwrapped, with its line
                // endings normalised.
                if (is_endOfProcess) {
                    for (int k = 0; k < v.size(); k++) {
                        m_createLog.write((String)v.elementAt(k));
                        m_createLog.newLine();
                     }
                } else {
                    m_createLog.write(replaceStr(replaceStr(sql[i], "\r", ""), "\n", sys_endToken));
            	    m_createLog.newLine();
                }
                // no statement terminator for messages starting with the processed-defaults text
                String beginStr = res.getString(PROCESSED_DEFAULTS);                
                // Messages beginning with the processed-defaults text get no terminator. "/" is
                // the SQL*Plus terminator for blocks, and ";" is used for plain statements.
                if (!message.regionMatches(0, beginStr, 0, beginStr.length())) {
                    if (is_bool) {
                        m_createLog.write("/");
            		} else {
                        m_createLog.write(";");
                    }
                    m_createLog.newLine();
                }
            }
            
            m_createLog.newLine();


            // write to Drop Log
            m_dropLog.write("REM ");
            m_dropLog.newLine();
            m_dropLog.write("REM " + message);
            m_dropLog.newLine();
            m_dropLog.write("REM " + res.getString(USR) + ": "+ user);
            m_dropLog.newLine();
            // The drop script gets one ";" terminated statement per entry, written after the
            // create entry and flushed with it.
            m_dropLog.write(drop_sql + ";");
            m_dropLog.newLine();
            m_dropLog.newLine();

            m_createLog.flush();
            m_dropLog.flush(); 
            
        } catch (IOException ie) {
            writeErrorLog(res.getString(FAILED_TO_UPDATE_LOG) + "; " + ie.getMessage(), 
                          0, Logging.SCHEMA_OBJ_NONE, 0);   
        }
        
    }
        
    
    private static String replaceStr( String line, String old, String subs ) {

        if ( line == null ) {
            return null;
        }

        StringBuffer buf = new StringBuffer( "" );
        int len = old.length();
        int i = 0;
        int j = 0;
        int je = line.length();

        // old must not be empty: indexOf with an empty string matches at j again, and j would
        // never advance. A null line returns null, while other nulls are not handled.
        while ( (i = line.indexOf( old, j )) >= 0) {
            buf.append( line.substring( j, i ));
            buf.append( subs );
            j = i + len;
        }

        if ( j < je ) {
            buf.append( line.substring( j, je ));
        }

        return buf.toString();
    }


    private void _reconnectAsDBA() {
        
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Reconnecting as DBA user");
        writeLineToLog(7, "REM");
        writeLineToLog(7, "");
        writeLineToLog(7, "PROMPT *---------------------------------------*");
        writeLineToLog(7, "PROMPT * please enter user with DBA privileges *");
        writeLineToLog(7, "PROMPT *---------------------------------------*");
        writeLineToLog(7, "");
        writeLineToLog(7, "ACCEPT schuser PROMPT 'Enter username: '");
        writeLineToLog(7, "ACCEPT schpwd  PROMPT 'Enter password: ' HIDE");
        writeLineToLog(7, "");        

        String destConnService = "";
        
        try {
            destConnService = m_projectService.getDestinationService();
            // The CONNECT uses the SQL*Plus substitution variables filled by the ACCEPT lines
            // above. If the destination service cannot be read, only the error is logged and no
            // CONNECT line is written.
            writeLineToLog(7, "CONNECT &schuser/&schpwd@" + destConnService);
        } 
        catch (MigrationSQLException mse) {
            writeErrorLog(mse.getMessage(), 0, Logging.SCHEMA_OBJ_NONE, 0);
        }
        catch (MigrationBadIdException mbe) {
            writeErrorLog(mbe.getMessage(), 0, Logging.SCHEMA_OBJ_NONE, 0);
        }
    }    

    
    private void _writeInfoLog(String message) {

        m_logService.writeInfoLog(message, 0, 2, 0, 
                                  Logging.SCHEMA_OBJ_NONE, 0);
    }

    
    private void writeDetailedInfoLog(String message, int objType, 
                                      String objName, int objID) {

        
        m_logService.writeDetailedInfoLog(message, 2, 
                                          objType, objName, objID);
    }

    
    private void writeSummaryLog(String message, int objType) {
        
        m_logService.writeSummaryLog(message, 2, objType, 
                                     Logging.SCHEMA_OBJ_NONE, 0);
    }


    private void writeSummaryLog(String message1, 
                                 int nr_objects_created,
                                 String message2,
                                 int nr_objects_not_created,
                                 String object_type,
                                 int objType, 
                                 String objName) {
        
        // create a chunky summary
        message1 += nr_objects_created + ", " + message2 + nr_objects_not_created; 
        
        // create a light summary
        SummaryObject light_summary = new SummaryObject(nr_objects_created, 
                                                        nr_objects_not_created, 
                                                        object_type);
        
        m_logService.writeSummaryLog(message1, 2, 
                                     objType, objName, 0, light_summary);
    }


    
    
    private void _dumpConnectString(String username, String password, 
                                    String serviceName) 
        throws IOException {
        
        // A null or empty user or password writes nothing and leaves m_prevUser unchanged, so the
        // next call tries the CONNECT again.
        if ((username == null) || (username.equals("")) ||
            (password == null) || (password.equals("")))
            return;
                   
        if ((serviceName == null) || (serviceName.equals(""))) {
            m_createLog.write("CONNECT "
                              + username + "/" + password);    
        }
        else {
            m_createLog.write("CONNECT " + username + "/" 
                              + password + "@" + serviceName);
        }

        // Two newLine calls leave a blank line after the CONNECT.
        m_createLog.newLine();
            
        m_createLog.newLine();
        
        // update previousUser 
        m_prevUser = username;
   }

    
    private void createCheck(Vector checkIDs,            // ids of the check constraints to create
                             java.sql.Connection orConn, // omwb repository connection for further updates on omwb
			                 java.sql.Connection destConn,  // destination database
                             String user) throws MigrationStopException {
      
        Statement stmtOMWB = null;
        Statement stmtDest = null;
        
	
	    // variables for storing omwb info
	    Integer checkID;       // check id
	    String checkName = ""; // check name
	    String if_clause = ""; // check condition from om_check_info
	    String tableName = ""; 
	    String tableOwner = "";
        
	    int successCreation = 0;   // Objects successfully created
	    int checkErrorCount = 0;   // to count total number of failures

	    String errorMessage = "";
	    String sql = ""; // holds the create statement to be used in reporting those objects in the failed objects list

        // Runs before anything is logged for check constraints in this project.
        m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_CHECK_CONT);

        _writeInfoLog(res.getString(CREATING_CHECKS_IN));

        _textMigrationErrorDialog.newObjectType();
		
            try {
                stmtOMWB = orConn.createStatement(); // create a statement
                stmtDest = destConn.createStatement();
				
		} catch (SQLException se) {
                // Only stmtOMWB can be open here, because stmtDest is assigned last. Returning at
                // this point skips the summary and the start and end markers.
                try {
                    if (stmtOMWB != null)
                        stmtOMWB.close();
                } catch (SQLException sqe) {}

                writeErrorLog(res.getString(FAILED_TO_CREATE_CHECKS) 
                              + "; " + se.getMessage(), 
                              3, 
                              Logging.SCHEMA_OBJ_CHECK_CONT, 0);
				
                return;
            }
     
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Check Constraints");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");          	
	    // Entries are written in ID order. A check whose query finds no row (the join also needs
	    // an om_obj_info row for the check itself) is skipped silently and counts as neither
	    // created nor failed.
	    for (int i = 0, size = checkIDs.size(); i < size; i++) {
		 
                checkID = (Integer) checkIDs.elementAt(i);          
				
                try {
                         
                    // Check if there were any cancel requests from the user
                    CancelOperation.isSet();

                    _textMigrationErrorDialog.newObject();
					
                    // checkID is appended as an int, so only digits reach the query text.
                    ResultSet rs = 
                        stmtOMWB.executeQuery("SELECT a.check_name, a.ora_check_text, "+
                                              "b.obj_name, b.obj_owner " + 
                                              "FROM om_check_info a, om_obj_info b, om_obj_info c " +  
                                              "WHERE a.check_id = " + checkID.intValue() + " " + 
                                              "AND b.obj_id = a.table_id " +        
                                              "AND c.obj_id = a.check_id");
			
                   if (rs.next()) {
                             
                       checkName = rs.getString(1);
                       if_clause = rs.getString(2);
                             
                       tableName = rs.getString(3);
                       tableOwner = rs.getString(4);	

                       // The condition is kept apart from sql and appended only when executing and
                       // logging. Table and check names go through compliantName, the owner does
                       // not.
                       sql = "ALTER TABLE " + tableOwner + "." + compliantName(tableName) + " ADD CONSTRAINT " 
                           + compliantName(checkName) + " CHECK ";
                
                       stmtDest.execute(sql + if_clause);

                       // The repository status is updated only after the destination ALTER
                       // succeeded.
                       m_oraModel.updateMigrationEntityStatus(orConn, checkID.intValue(), getProjectId(), m_genSuccess);

                       successCreation ++;
                       // is_endOfProcess is true, so the create log wraps this statement at 70
                       // columns. print_connect is false, so a CONNECT back to the destination
                       // user is written if the last CONNECT was for someone else.
                       writeDetailedInfoLog(res.getString(CREATED_CHECK) + user + "." + checkName, 
                                            user, sql + if_clause, 
                                            "ALTER TABLE " + tableOwner + "." + compliantName(tableName) + " DROP CONSTRAINT " + 
                                            compliantName(checkName) + " CASCADE", 
                                            false, false, null, true, 
                                            3, Logging.SCHEMA_OBJ_CHECK_CONT, checkID.intValue() );
                   }

                   rs.close();
				        
		   } catch (SQLException e) {
                            
                       String[] sql_arr = new String[1];
                       sql_arr[0] = sql;

                       _textMigrationErrorDialog.checkFailed(tableOwner + "." + compliantName(tableName), checkID, 
                                                             compliantName(checkName), sql_arr, e, orConn, destConn);

                       if (_textMigrationErrorDialog.stop()) {
                           // A stop still counts, logs and marks this check as failed before
                           // ending the run.
                           checkErrorCount ++;
                           String errorMsg = res.getString(FAILED_TO_CREATE_CHECK) 
                               + user + "." + checkName + "; " + _textMigrationErrorDialog.getLastErrorMessage();
                           writeErrorLog(errorMsg, user, sql + if_clause, 3, 	
                                         Logging.SCHEMA_OBJ_CHECK_CONT, checkID.intValue());

                           m_oraModel.updateMigrationEntityStatus(orConn, checkID.intValue(), getProjectId(), m_genFailure);
                           
                           // An exception thrown inside this SQLException handler does not reach
                           // the sibling MigrationStopException handler below, so this path has to
                           // close both statements itself before throwing.
                           try {
                               if (stmtOMWB != null)
                                   stmtOMWB.close();
                           } catch (SQLException sqe) {}

                           try {
                               if (stmtDest != null)
                                   stmtDest.close();
                           } catch (SQLException sqe) {}

                           throw new MigrationStopException();
                       } else {
                           // When the dialog does not stop the run, a check it recreated counts as
                           // a success. Anything else counts as a failure, and the loop goes on to
                           // the next ID.
                           if (_textMigrationErrorDialog.isRecreated()) {	
                               successCreation++;
                               writeDetailedInfoLog(res.getString(CREATED_CHECK) + user + 
                                                    "." + checkName, 
                                                    user, sql + if_clause, 
                                                    "ALTER TABLE " + tableOwner + "." + compliantName(tableName) + " DROP CONSTRAINT " + 
                                                    compliantName(checkName) + " CASCADE", 
                                                    false, false, null, true, 
                                                    3, Logging.SCHEMA_OBJ_CHECK_CONT, checkID.intValue() );
                               m_oraModel.updateMigrationEntityStatus(orConn, checkID.intValue(), getProjectId(), m_genSuccess);
                           } else {
                               checkErrorCount ++;
                               String errorMsg = res.getString(FAILED_TO_CREATE_CHECK) 
                                   + user + "." + checkName + "; " + _textMigrationErrorDialog.getLastErrorMessage();
                               writeErrorLog(errorMsg, user, sql + if_clause, 3, 	
                                             Logging.SCHEMA_OBJ_CHECK_CONT, checkID.intValue());
                               
                               m_oraModel.updateMigrationEntityStatus(orConn, checkID.intValue(), getProjectId(), m_genFailure);
                           }                           
                       }
                        } catch (MigrationStopException mse) {
                            // Reached for stops raised inside the try body. The statements are
                            // closed before rethrowing, and the summary and end markers below are
                            // then never written.
                            try {
                                if (stmtOMWB != null)
                                    stmtOMWB.close();
                            } catch (SQLException sqe) {}

                            try {
                                if (stmtDest != null)
                                    stmtDest.close();
                            } catch (SQLException sqe) {}
                            
                            throw mse;
                        }
	    } // for loop ends here
		
		try {
                if (stmtOMWB != null)
                    stmtOMWB.close();
		} catch (SQLException sqe) {}

		try {
                if (stmtDest != null)
                    stmtDest.close();
		} catch (SQLException sqe) {}

                // Written only when every ID was processed without a stop.
                writeSummaryLog(res.getString(NO_CHECKS_CREATED), 
                                successCreation,
                                res.getString(NO_CHECKS_NOT_CREATED), 
                                checkErrorCount,
                                res.getString(CHECKS), 
                                3, Logging.SCHEMA_OBJ_CHECK_CONT);
                
                writeLineToLog(7, "REM");
                writeLineToLog(7, "REM End Check Constraints");
                writeLineToLog(7, "REM");
                writeLineToLog(7, " ");          
        
    } // createCheck ends here

} // End Class GeneratorImpl
