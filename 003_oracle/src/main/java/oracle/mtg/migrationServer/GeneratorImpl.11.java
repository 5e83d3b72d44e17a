/*
 * Migrates schema objects described in the repository's om_* tables into a destination database,
 * in pairs of methods for execute privileges, synonyms and roles. In each pair one method runs the
 * DDL on live destination connections and logs it along with its undo statement, and the other
 * only writes the statement text. Execute grants are read per owner in seq_id order and grouped by
 * grantor, so one grantor connection or connect string serves a run of rows. The field m_prevUser
 * carries the current grantor from row to row and is reset at the start of each grant method. Both
 * role methods read the ANSI_COMPLIANCE preference into m_ansi_compliant, collect the role ids,
 * and hand them to an overload that does the work.
 */
package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/** Implements the migration for creating Roles, Users, Tablespaces,
 *  Storage Parameters, Constraints, Indexes, Types, Functions, 
 *  Packages, Procedures, Triggers, Views, and all supporting objects 
 * needed to support these "migrated" schema objects, ie. grants, alter
 * tables, synonyms etc.
 */
public class GeneratorImpl implements Generator, PreferenceListener, LogViewer, ResConsts
{
   /**
    * Grantor whose connection (live variant) or connect string (script variant) is current; both
    * grant methods reset it to "" so the first row's grantor counts as a change.
    */
   private String                m_prevUser = null;

   /**
    * Loaded once when the class is initialised; every log and error message below is looked up
    * here by a ResConsts key.
    */
   static ResourceBundle res = ResourceBundle.getBundle
                                 ("oracle.mtg.migrationServer.MigrationServerRes");
   /**
    * Supplies repository, destination and per-user destination connections; every connection taken
    * in this code is handed back through the matching release method.
    */
   private DatabaseAccess        m_dbAccess;
   private ProjectImpl           m_projectService;
   private LoggingImpl           m_logService;
   private OracleModelImpl       m_oraModel;
   private PreferenceServiceImpl m_prefService;
   /**
    * Raw ANSI_COMPLIANCE preference as read by the role methods.
    */
   private String                ansi_com = null;
   /**
    * Stays true until a role method reads the preference; only the exact string "1" keeps it true.
    */
   private boolean               m_ansi_compliant = true;

   /** Generates SQL statements to grant user execute privileges. If the SQL statements
   are executed successfully, it writes the grant statements and the matching revoke
   statements to the log. It is used for WYSIWYG Migration Project.
   For conversion projects use _createUserExecutePrivilegesScript()
   @param userNames - Collection of user names for whom privleges needs to be granted
   @param repoConnection - Database connection to the repository
   @param destConnection - Database connection to the destination user
   */
   private void createUserExecutePrivileges(Vector userNames, Connection repoConnection, Connection destConnection)
   {
      // Single repository statement reused for every owner's query; by JDBC rules each new
      // executeQuery closes the previous owner's ResultSet.
      Statement stmt = null;
      ResultSet rs = null; 
      String user = null;
      int WOGcount = 0;
      int already = 0;
      // Grantor connection, held across consecutive rows with the same grantor and released when
      // the grantor changes or the owner's rows end.
      Connection user_con = null;
      m_prevUser = "";
      String errorStr = "";
      Statement statement = null;

      // If no repository statement can be created, the error is logged and the method returns
      // without writing anything, not even the REM header.
      try
         {
            stmt = repoConnection.createStatement();
         }
      catch (SQLException e)
         {
            writeErrorLog
            (res.getString(ResConsts.FAILED_TO_CREATE_USER_PRIVS)
             + ";" + e.getMessage(),
             3,
             Logging.SCHEMA_OBJ_PRIVILEGE, 
             0);
            return;
         }

      // Owners are handled one at a time; a failure for one owner is logged in the catch blocks
      // below and the loop moves on to the next.
      Enumeration userEnum = userNames.elements();
      while ( userEnum.hasMoreElements() )
         {
            String username = (String)userEnum.nextElement();

            // REM lines on channel 7 bracket each owner's grants in the log as script comments.
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, "REM Start User Execute Privileges for " + username);
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, " ");

            int granted = 0;  // number of privileges granted for user username
            int userconopen = 0; // was a connection to the grantor opened? : will be set to 1 if connection is opened
            try
               {       
                  // quotes in the owner name are doubled for the SQL literal
                  rs = stmt.executeQuery(
                     "SELECT a.user_name, "   
                     + " a.priv_action, "
                     + " a.priv_type, "
                     + "   a.obj_type, "  
                     + "       b.obj_owner, "
                     + " b.obj_name, "  
                     + "    a.column_grant, "     
                     + "       c.user_password, "
                     + "a.grantor, "
                     + "d.user_password, "
                     + "a.grantyn, "
                     + "a.seq_id  "
                     + " FROM om_user_priv a, "
                     + "om_obj_info b, "
                     + "om_user_info c, "
                     + "om_user_info d  "
                     + "WHERE a.obj_id = b.obj_id "   
                     + "   AND c.user_name = b.obj_owner "   
                     + "   AND b.obj_owner = '" + String.valueOf(username).replace("'", "''") + "' "
                     + "   AND a.grantor   = d.user_name (+) "
                     + "   AND a.priv_type = 'EXECUTE' "
                     + " ORDER BY a.SEQ_ID ");

               while (rs.next())
                  {
                     // Kept in the outer variable so the summary line and the catch blocks can
                     // name the grantee of the last row read.
                     user = rs.getString(1);
                     String privilege_action = rs.getString(2);
                     String privilege_type = rs.getString(3);
                     String obj_type = rs.getString(4);
                     String obj_owner = rs.getString(5);
                     String obj_name = rs.getString(6);
                     String column_grant = rs.getString(7);
                     String user_pwd = rs.getString(8);
                     String grantor  = rs.getString(9);
                     String grantor_pwd = rs.getString(10);
                     String grantyn = rs.getString(11);
                     // A row with no grantor is granted by the object owner, using the owner's
                     // password read from c.
                     if(grantor == null)
                     {
                        grantor = obj_owner; // set it to owner
                        grantor_pwd = user_pwd;
                     }

                     // if user changes, close currently opened connection and reopen connection to the new user
                     if(!m_prevUser.equals(grantor))
                     {
                        // Only a connection this loop opened is closed; a changed grantor forces
                        // the branch below to open a new one.
                        if(userconopen == 1)
                        {
                           statement.close();
                           statement = null;
                           m_dbAccess.releaseUserDestinationConnection(user_con);
                        }
                        userconopen = 0;
                     }
                     
                     // Runs on the first row of each owner and after every grantor change.
                     // Example: grantors A, A, B open A once, reuse it for the second row, then
                     // close A and open B. Because userconopen starts at 0 for each owner, a
                     // connection is opened even when the grantor equals the last one of the
                     // previous owner.
                     if(userconopen != 1)
                     {
                        // The grant runs as the grantor, so a login failure here skips the rest of
                        // this owner's rows and goes to the outer catch blocks.
                        user_con = m_dbAccess.getUserDestinationConnection(grantor, grantor_pwd); 
                        statement = user_con.createStatement();
                        userconopen = 1;
                        m_prevUser = grantor;
                        _writeInfoLog(res.getString(ResConsts.GRANT_PRIVS_FOR_OBJS_OWNED_BY) + grantor + " to " + user);
                        
                     }
                 
                     // A column list turns the type into, for example, "EXECUTE (C1)"; the
                     // suffixed text is also used in the revoke line and the error message.
                     if ( !column_grant.equals("ALL") )
                        privilege_type += " (" + column_grant + ")";

                     // Only the exact value "Y" adds the grant option.
                     String grantoption = grantyn.equals("Y") ? " WITH GRANT OPTION " : " ";

                     // For example "GRANT EXECUTE ON O1.P1 TO U1  "; no semicolon is added because
                     // JDBC executes it, and the semicolon appears only in the logged copy.
                     String str = privilege_action + " " + privilege_type + " ON "
                     + obj_owner + "." + obj_name  + " TO " + user + " " + grantoption;

                     // Inner try: one failed grant is logged and skipped, and the loop continues
                     // on the same grantor connection.
                     try
                        {
                           statement.execute(str);
         
                           // SQL Statements
                           writeLineToLog(2, str + ";");
                           // The REVOKE is written to channel 4 only after the grant succeeded, so
                           // the log holds undo text only for grants that exist; it has no grant
                           // option clause.
                           writeLineToLog(4, 
                                          "REVOKE " + privilege_type + " ON " 
                                          + obj_owner + "." + obj_name + " FROM " 
                                          + user + ";");
                           
                           WOGcount++;
                           granted++;                                   
                           
                           // Progress message at every 500th success for this owner, e.g. at 500
                           // and 1000.
                           if ((granted % 500) == 0)
                              _writeInfoLog(res.getString(ResConsts.GRANTED_USER_OBJS) + user);
                        }
                     catch (SQLException ex)
                        {
                           already++;
                           // Fills the placeholders of FAILED_TO_GRANT_PRIV; the object name and
                           // the driver message are appended after formatting.
                           Object args[] = { privilege_type, user };
                           String emsg = MessageFormat.format
                           (res.getString(ResConsts.FAILED_TO_GRANT_PRIV), args) + obj_owner + "." + obj_name + "; " + ex.toString();
                           writeErrorLog( emsg ,
                                          username ,
                                          str ,
                                          3  ,
                                          Logging.SCHEMA_OBJ_PRIVILEGE, 
                                          0);
                        }
                     
                  }

                  // report the granted privileges for this user
                  if(granted > 0 )
                     writeDetailedInfoLog(res.getString(ResConsts.GRANTED_USER_OBJS) + user,
                                          3,
                                          Logging.SCHEMA_OBJ_PRIVILEGE,
                                          0);

                  // The ResultSet is closed before the grantor connection is handed back.
                  rs.close();
                  // close the connection if it was opened 
                  if(userconopen == 1)
                  {
                     statement.close();
                     statement = null;
                     m_dbAccess.releaseUserDestinationConnection(user_con);
                  }
         
               }
            catch (SQLException e)
               {
                  already++;
                  // On failure the grantor connection is released so it is not held into the next
                  // owner; the owner's remaining rows are not processed.
                  if(userconopen == 1)
                     m_dbAccess.releaseUserDestinationConnection(user_con);
                  writeErrorLog
                  (res.getString(ResConsts.FAILED_TO_CREATE_USER_PRIVS) + user + "; " + e.getMessage(),
                   3,
                   Logging.SCHEMA_OBJ_PRIVILEGE, 
                   0);
               }
            catch (MigrationSQLException e)
               {
                  // Same handling as the SQLException branch, for errors raised as
                  // MigrationSQLException.
                  already++;
                  if(userconopen == 1)
                     m_dbAccess.releaseUserDestinationConnection(user_con);
                  writeErrorLog
                  (res.getString(ResConsts.FAILED_TO_CREATE_USER_PRIVS) + user + "; " + e.getMessage(),
                  3,
                  Logging.SCHEMA_OBJ_PRIVILEGE, 
                  0);
               }
         
         }

      // Close errors are ignored; the method has no way to report them.
      try
         {
         if( stmt != null )
            stmt.close();
         }
      catch (SQLException e){}      
      
      try
         {
            // Normally already null because every successful owner sets it to null after closing;
            // it is non-null only when an exception left it open.
            if( statement != null )
               statement.close();
         }
      catch (SQLException e){}

      // The end block is written once for the whole list, so an empty Vector produces only these
      // four lines.
      writeLineToLog( 7, "REM");
      writeLineToLog( 7, "REM End User Execute Privileges");
      writeLineToLog( 7, "REM");
      writeLineToLog( 7, " ");
   }

   /** Generates SQL statements to grant user execute privileges and pushes these 
    * sql statements to the script file. Ex. GRANT EXECUTE ON OWNER1.PROC1 TO USER1;
    * It is used for Conversion Migration Project.
    * For WYSIWYG projects use createUserExecutePrivileges().
    * @param userNames - A collection of users for whom the privileges needs to be granted
    * @param connection - JDBC connection to the repository
    * @exception SQLException if any database access error occurs
    */
   private void _createUserExecutePrivilegesScript(Vector userNames, Connection connection) throws SQLException
   {
      ResultSet rs = null; 
      String user = null;
      // Reset so the first row's grantor triggers a connect string.
      m_prevUser = "";
      String errorStr = "";
      Statement statement = null;
      // Unlike the live variant, a failure here is written as a REM line on channel 2 and rethrown
      // to the caller.
      try
         {
            statement = connection.createStatement();
         }
      catch (SQLException e)
         {
            writeLineToLog( 2, "REM - GeneratorImpl._createUserExecutePrivilegesScript() : " + e.getMessage());
            throw e;
         }

      Enumeration userEnum = userNames.elements();
      while ( userEnum.hasMoreElements() )
         {
            String username = (String)userEnum.nextElement();
         
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, "REM Start User Execute Privileges for " + username);
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, " ");
            // Looked up per owner; any exception leaves destService null, and that null is passed
            // on to _dumpConnectString.
            String destService = null;

            try
               {
                  destService = m_projectService.getDestinationService();
               }
            catch (Exception y){}
            int userconopen = 0; // was a connect string for the grantor written? : will be set to 1 once it is written
            try
               {
               // quotes in the owner name are doubled for the SQL literal
               rs = statement.executeQuery(
                  "SELECT a.user_name, "   
                  + " a.priv_action, "
                  + " a.priv_type, "
                  + "   a.obj_type, "  
                  + "       b.obj_owner, "
                  + " b.obj_name, "  
                  + "    a.column_grant, "     
                  + "       c.user_password, "
                  + "a.grantor, "
                  + "d.user_password, "
                  + "a.grantyn, "
                  + "a.seq_id  "
                  + " FROM om_user_priv a, "
                  + "om_obj_info b, "
                  + "om_user_info c, "
                  + "om_user_info d  "
                  + "WHERE a.obj_id = b.obj_id "   
                  + "   AND c.user_name = b.obj_owner "   
                  + "   AND b.obj_owner = '" + String.valueOf(username).replace("'", "''") + "' "
                  + "   AND a.grantor = d.user_name (+) "
                  + "   AND UPPER(a.priv_type) = 'EXECUTE' "
                  + " ORDER BY a.SEQ_ID ");

               while (rs.next())
                  {
                   user = rs.getString(1);
                   String privilege_action = rs.getString(2);
                   String privilege_type = rs.getString(3);
                   String obj_type = rs.getString(4);
                   String obj_owner = rs.getString(5);
                   String obj_name = rs.getString(6);
                   String column_grant = rs.getString(7);
                   String user_pwd = rs.getString(8);
                   String grantor  = rs.getString(9);
                   String grantor_pwd = rs.getString(10);
                   String grantyn = rs.getString(11);
                   
                   // Same fallback as the live variant: the owner grants with its own password.
                   if(grantor == null)
                   {
                      grantor = obj_owner; // set it to owner
                      grantor_pwd = user_pwd;
                   }
                    
                   // if the grantor changes, write a connect string for the new grantor
                   if(!m_prevUser.equals(grantor))
                   {
                      userconopen = 0;
                   }
                   
                   // Writes the connect string once per run of equal grantors and again at the
                   // start of every owner, since userconopen restarts at 0. A failure in
                   // _dumpConnectString is ignored, so the grant text is still written.
                   if(userconopen != 1)
                   {
                      try
                      {
                         _dumpConnectString(grantor, grantor_pwd, destService);
                      }
                      catch (Exception x){}
                      userconopen = 1;
                      m_prevUser = grantor;
                   }

                   // Same column-list suffix as the live variant, e.g. "EXECUTE (C1)".
                   if ( !column_grant.equals("ALL") )
                     privilege_type += " (" + column_grant + ")";
  
           
                   String grantoption = grantyn.equals("Y") ? " WITH GRANT OPTION " : " ";
                   // Never executed here; every row yields one GRANT line on channel 2 and one
                   // REVOKE line on channel 4, so no per-row failure path exists.
                   String str = privilege_action + " " + privilege_type + " ON "
                                    + obj_owner + "." + obj_name  + " TO " + user + " " + grantoption;
                                    
               
                    // SQL Statements
                    writeLineToLog(2 , str + ";");
                    writeLineToLog(4 ,
                                   "REVOKE " + privilege_type + " ON " 
                                   + obj_owner + "." + obj_name + " FROM " 
                                   + user + ";");                                 
                   
                  } // while(rs.next())
               
               // Closed before the next owner's query reuses the statement.
               rs.close();
               
               }
            catch (SQLException e)
               {
                  // A query failure closes the statement, logs the message as a REM line and
                  // rethrows, so the remaining owners and the end REM block are not written.
                  try
                     {
                        if( statement != null )
                           statement.close();
                     }
                  catch (SQLException p){}
                  writeLineToLog( 2, "REM - GeneratorImpl._createUserExecutePrivilegesScript() : " + e.getMessage());
                  throw e;
               }
         } // while(userEnum.hasMoreElements())

      // Reached only when every owner's query succeeded.
      try
         {
            if( statement != null )
               statement.close();
         }
      catch (SQLException e){}
      

      writeLineToLog( 7, "REM");
      writeLineToLog( 7, "REM End User Execute Privileges");
      writeLineToLog( 7, "REM");
      writeLineToLog( 7, " ");
   
   }

   /** Generates SQL statements to create User Synonyms.
    * Synonyms are created in destination database and also written to
    * the log. EX SQL Statement: "CREATE SYNONYM usr1.table1 FOR usr2.table1";
    *It is used for WYSIWYG Migration Project
    * @param repoConnection - Database connection to the repositry
    * @param destConnection - Database connection to the destination user   
    */
   private void createUserSynonyms(Connection repoConnection, Connection destConnection)
   {
      int WOGcount = 0;
      int already = 0;
      ResultSet stmt = null;
      Statement statement = null;
      Statement destStatement = null;
      // Earlier synonym log entries for this project are deleted before the try, so they are
      // cleared even if no statement can be created below.
      int caller_id = getProjectId();
      m_logService.deleteSchemaObjectsLogs(caller_id, Logging.SCHEMA_OBJ_SYNONYM);

      try
         {
         
            // One statement reads the repository and the other runs DDL on the destination; both
            // are created before the header, so a failure here writes no REM lines.
            statement = repoConnection.createStatement();
            destStatement = destConnection.createStatement();
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, "REM Start User Synonyms");
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, " ");
                     
            _writeInfoLog(res.getString(ResConsts.CREATING_USER_SYNONYMS));
         
            // Covers every grantee in the repository, not a given user list; priv_type must equal
            // 'Select' exactly, and distinct yields one row per grantee and object pair.
            stmt = statement.executeQuery (
               "SELECT distinct a.user_name, "
               + "b.obj_name, "
               + "b.obj_owner "
               + "FROM om_user_priv a, "
               + "om_obj_info b "
               + "WHERE b.obj_id = a.obj_id "
               + "AND a.priv_type = 'Select'");
         
            while (stmt.next())
               {
               String user = stmt.getString(1);
               String obj_name = stmt.getString(2);
               String obj_owner = stmt.getString(3);
                  
               // The synonym takes the object's name in the grantee's schema, e.g. grantee U1 and
               // object O1.T1 give CREATE SYNONYM U1.T1 FOR O1.T1. Two owners' objects with the
               // same name granted to one grantee produce the same synonym name, so the second
               // CREATE fails and is logged.
               String str = "CREATE SYNONYM " + user + "." + obj_name
                               + " FOR "
                               + obj_owner + "." + obj_name;
                  
               // Per-synonym try: a failure is counted in already, logged with the statement text,
               // and the loop goes on.
               try
                  {
                  destStatement.execute(str);

                  // The DROP SYNONYM text is logged alongside the CREATE as its undo counterpart.
                  writeDetailedInfoLog( res.getString(ResConsts.CREATED_SYNONYM) + user + "." + obj_name,
                                        user,
                                        str ,
                                        "DROP SYNONYM " + user + "." + obj_name,                            
                                        false,
                                        false,
                                        null,
                                        true,
                                        3,
                                        Logging.SCHEMA_OBJ_SYNONYM, 
                                        0);
                           
                  WOGcount++;
                  }
               catch (SQLException e)
                  {
                  already++;
                  writeErrorLog
                     (res.getString(ResConsts.FAILED_TO_CREATE_SYNONYM) + user + "." + obj_name + "; " + e.getMessage(),
                      user,
                      str,
                      3,
                      Logging.SCHEMA_OBJ_SYNONYM, 
                      0);
                  }
               }
         
            // Reports created (WOGcount) and failed (already) counts under the synonym log type.
            writeSummaryLog(res.getString(ResConsts.NO_USER_SYNONYMS_CREATED), WOGcount,
               res.getString(ResConsts.NO_USER_SYNONYMS_NOT_CREATED), already,
               res.getString(ResConsts.SYNONYMS), 3, Logging.SCHEMA_OBJ_SYNONYM);
         
            
            // The end REM block is written only when the whole pass succeeds.
            stmt.close();
            statement.close();
            destStatement.close();
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, "REM End User Synonyms");
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, " " );
            
         }
      catch (SQLException e)
         {
         // An outer failure closes both statements and prints to standard output; nothing is
         // rethrown, so the caller sees no error.
         already++;
         try
            {
               if( statement != null )
                  statement.close();
            }
         catch (SQLException e1){}
         try
            {
               if ( destStatement != null)
                  destStatement.close();
            }
         catch (SQLException e2){}
            System.out.println("EXCEPTION :GeneratorImpl.createUserSynonyms " + e.toString());
         }
         
   }

   /** Generates SQL statements to create User Synonyms. It is used 
    * for Conversion Migration projects. It writes
    * "CREATE SYNONYM user1.synonym1 FOR user2.synonym1" to the script file.
    * @param connection - JDBC connection to the repository
    * @exception SQLException if any database access error occurs
    */
   private void _createUserSynonymsScript(Connection connection) throws SQLException
   {
      int already = 0;
      ResultSet stmt = null;
      Statement statement = null;
      
      try
         {
            statement = connection.createStatement();
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, "REM Start User Synonyms");
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, " ");
                    
            // Called once, after the header and before the query, so it precedes every synonym
            // written.
            _reconnectAsDBA();
            
            // Same selection as the live variant: exact 'Select' rows, one per distinct grantee
            // and object pair.
            stmt = statement.executeQuery (
               "SELECT distinct a.user_name, "
               + "b.obj_name, "
               + "b.obj_owner "
               + "FROM om_user_priv a, "
               + "om_obj_info b "
               + "WHERE b.obj_id = a.obj_id "
               + "AND a.priv_type = 'Select'");
         
            while (stmt.next())
               {
               String user = stmt.getString(1);
               String obj_name = stmt.getString(2);
               String obj_owner = stmt.getString(3);
                  
               String str = "CREATE SYNONYM " + user + "." + obj_name
                               + " FOR "
                               + obj_owner + "." + obj_name;
                  

               // Gets the same message, owner, CREATE text, DROP undo text and flags as the live
               // variant's writeDetailedInfoLog call; nothing is executed, so no row can fail.
               writeSQLString(res.getString(ResConsts.CREATED_SYNONYM) + user + "." + obj_name,
                                        user,
                                        str ,
                                        "DROP SYNONYM " + user + "." + obj_name,                            
                                        false,
                                        false,
                                        null,
                                        true );
                           
               }
         
            
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, "REM End User Synonyms");
            writeLineToLog( 7, "REM");
            writeLineToLog( 7, " ");
            stmt.close();
            statement.close();
         }
         
      catch (SQLException e)
         {
         // A failure closes the statement, writes a REM line on channel 2 and rethrows; the end
         // REM block is then not written.
         try
            {
               if( statement != null )
                  statement.close();
            }
         catch (SQLException e1){}
         writeLineToLog( 2, "REM - GeneratorImpl._createUserSynonymsScript() " + e.getMessage() );
         throw e;
         }
         
   }

   /** Creates roles in the destination database. It is used for  WYSIWYG projects.
    * For conversion projects use _createRolesScript()
    * @exception MigrationStopException - if user cancels the operation
    * @exception MigrationSQLException - occurs if any database error occurs
    */
   public void createRoles() throws MigrationStopException, MigrationSQLException
   {
      // Collects the ids of all role objects as Integer values for the overload below.
      Vector roleIds = new Vector();
      Statement stmt = null;
      Connection repoConnection = null;
      Connection destConnection = null;

      // compareTo requires a non-null preference; only the exact string "1" turns compliance on,
      // and any other value, e.g. "Y", turns it off.
      ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
      if (ansi_com.compareTo("1") == 0)
         m_ansi_compliant = true;
      else
         m_ansi_compliant = false; 
      
      try
         {                 
            // Checked before any connection is taken; a MigrationStopException from here or from
            // the overload is caught by the first handler and rethrown unchanged.
            CancelOperation.isSet();
            
            repoConnection = m_dbAccess.getRepositoryConnection();
            stmt = repoConnection.createStatement();   
         
            // Only ids are read here; the role details are left to the overload.
            ResultSet rs = stmt.executeQuery (
               "SELECT obj_id "
               + " FROM  om_obj_info "
               + " WHERE obj_type = 'ROL' ");
              
            while ( rs.next() )
               {
               roleIds.addElement(new Integer(rs.getInt(1)));                             
               }
         
            rs.close();
            stmt.close();
            // Taken only after the ids are read, so if the query fails it is still null when the
            // handler releases it.
            destConnection = m_dbAccess.getDestinationConnection();
         
            // The overload does the actual role creation, using both connections and the
            // destination username.
            createRoles( roleIds, repoConnection, destConnection,
                         m_projectService.getDestinationUsername() );
            
            // Both connections are handed back on the success path only here; the handlers below
            // release them on failure.
            roleIds.removeAllElements();
            m_dbAccess.releaseRepositoryConnection(repoConnection);
            m_dbAccess.releaseDestinationConnection(destConnection);
         }
      catch (MigrationStopException n)
         {
            // Closing an already closed statement has no effect under JDBC, so this is harmless
            // when stmt was closed above.
            try
               {      
                  if (stmt != null)
                     stmt.close();
               }
            catch (SQLException y){}
               m_dbAccess.releaseRepositoryConnection(repoConnection);
               m_dbAccess.releaseDestinationConnection(destConnection);

            throw n;
         }
      catch (Exception e)
         {
            // Any other exception, including a MigrationSQLException from the overload, is wrapped
            // in a new MigrationSQLException whose text starts with FAILED_TO_CREATE_ROLE.
            try
               {
                  if (stmt != null)
                     stmt.close();
               }
            catch (SQLException n){}

            m_dbAccess.releaseRepositoryConnection(repoConnection);
            m_dbAccess.releaseDestinationConnection(destConnection);
         
         throw new MigrationSQLException
         (res.getString(ResConsts.FAILED_TO_CREATE_ROLE) + e.toString());
         }                  
   }

   /** Writes the statements that create the roles to the script. It is used for  Conversion projects.
   * For WYSIWYG projects use createRoles()
   * @exception Exception - occurs if any error occurs
   */
   private void _createRolesScript() throws Exception
   {
      // With no roles in the model the method returns before reading the preference or taking a
      // connection.
      if ( m_oraModel.getCount("ROL") == 0)
         return;

      Vector roleIds = new Vector();
      Statement stmt = null;
      Connection repoConnection = null;

      // Same preference handling as createRoles: only the exact string "1" turns compliance on.
      ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
      if (ansi_com.compareTo("1") == 0)
         m_ansi_compliant = true;
      else
         m_ansi_compliant = false; 
     
      try
         {   
            // Only the repository connection is needed, because the role statements are written
            // rather than executed.
            repoConnection = m_dbAccess.getRepositoryConnection();
            stmt = repoConnection.createStatement();   

            ResultSet rs = stmt.executeQuery (
               "SELECT obj_id "
               + " FROM  om_obj_info "
               + " WHERE obj_type = 'ROL' ");
              
            while ( rs.next() )
               {
               roleIds.addElement(new Integer(rs.getInt(1)));                             
               }
         
            rs.close();
            stmt.close();
         
            // The overload writes the role script from the collected ids and the destination
            // username.
            _createRolesScript( roleIds, repoConnection, m_projectService.getDestinationUsername() );         
            roleIds.removeAllElements();
            m_dbAccess.releaseRepositoryConnection(repoConnection);
         
         }

      catch (Exception e)
         {
            // On failure the statement is closed, the repository connection released, the message
            // written on channel 2, and the original exception rethrown.
            try
               {
                  if (stmt != null)
                     stmt.close();
               }
            catch (SQLException n){}
            m_dbAccess.releaseRepositoryConnection(repoConnection);
            writeLineToLog( 2, "GeneratorImpl._createRolesScript() " + e.getMessage() );
            throw e;
         }
   }

}
