/*
 * Builds destination-database users, their object privileges and the synonyms for granted selects
 * from the repository tables om_obj_info, om_user_priv and om_user_info. There are two paths: one
 * runs the DDL against destination connections, and the other only writes it, with undo
 * statements, through the log and script writers. createUsers and _createUsersScript first collect
 * every USR object id and then hand that list to createUser or _createUserScript. The privilege
 * methods run one prepared query per owner. The synonym methods run one query over all Select
 * grants. ansi_com and m_ansi_compliant are reset from preferences on every user-creation run.
 */
package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.PreferenceListener;

/**
 * The four service fields below are dereferenced with no null check, so they must be assigned
 * before any generation method is called.
 */
public class GeneratorLiteImpl implements Generator, PreferenceListener, LogViewer, ResConsts{
  /**
   * Loaded once for the class, and every user-facing message is a ResConsts key looked up here;
   * getBundle throws MissingResourceException during class initialisation if the bundle cannot be
   * found.
   */
  static ResourceBundle res =  ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  private DatabaseAccess m_dbAccess;
  private ProjectImpl m_projectService;
  private LoggingImpl m_logService;
  private PreferenceServiceImpl m_prefService;

  /**
   * Holds the raw ANSI_COMPLIANCE preference and is overwritten at the start of createUsers and
   * _createUsersScript.
   */
  private String ansi_com = null;
  /**
   * Starts true and is assigned again by both user-creation entry points after they read the
   * preference.
   */
  private boolean m_ansi_compliant = true;

  //----------------------------------------------------------------------------
  /**
   * Grants the privileges on the objects owned by each of the given users
   * and writes the grant and revoke statements to the logs.
   * @param userIds names of the owners whose object privileges are granted
   * @param src_conn repository connection
   * @param dest_conn destination connection
   */
  //----------------------------------------------------------------------------
  private void createUserPrivileges(Vector userIds, Connection src_conn, Connection dest_conn) {
    // count counts successful grants over all owners, while fail_ok counts failed grants plus
    // owners whose query or connection failed; both feed the single summary at the end.
    int count = 0;
    PreparedStatement st = null;
    Statement res_st = null;
    String username="";
    String grantPrivText = "";
    String revokePrivText = "";
    // The project id scopes the log deletion below, so a rerun replaces the earlier privilege logs
    // instead of adding to them.
    int projID = getProjectId();
    int fail_ok=0;
    Connection userDestinationConnection = null;

    // delete the created user privileges logs.
    m_logService.deleteSchemaObjectsLogs(projID, Logging.SCHEMA_OBJ_PRIVILEGE);

    // The statement is prepared once and rebound for each owner; if preparing fails, the method
    // logs and returns before any owner is processed, and no summary or end banner is written.
    try{
      // Each row is one privilege on an object owned by the bound owner, joined to that owner's
      // password; References privileges are excluded, and columns 4 and 7 are read below but never
      // used.
      String sql = "SELECT a.user_name, a.priv_action, a.priv_type, a.obj_type, "
                   +"b.obj_owner, b.obj_name, a.column_grant, c.user_password"
                   +" FROM om_user_priv a, om_obj_info b, om_user_info c"
                   +" WHERE a.obj_id = b.obj_id"
                   +" AND c.user_name = b.obj_owner"
                   +" AND b.obj_owner = ? "
                   +"AND a.priv_type != 'References'";
      st = src_conn.prepareStatement(sql);
    }catch(SQLException e){
      writeErrorLog(res.getString(FAILED_TO_CREATE_USER_PRIVS)+e.getMessage(),
                    3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
      return;
    }


    // The grant blocks in the logs follow the order of the vector.
    Enumeration enumeration = userIds.elements();
    while (enumeration.hasMoreElements()) {
      username = (String)enumeration.nextElement();
      // Create comment in createScript and log
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start User Privileges for "+username);
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
      // Reset per owner, so the 500-grant progress count and the lazy connection start over for
      // each owner.
      int user_priv_cnt = 0;
      boolean connection_selected = false;
      try{

        String grantedTo = "";
        // Rebinding the single parameter reuses the prepared statement; the previous owner's
        // result set was already closed at the end of the last iteration.
        st.setString(1, username);
        ResultSet res_rs = st.executeQuery();
        while(res_rs.next())
        {
          grantedTo  	= res_rs.getString(1);
          String priv_action = res_rs.getString(2);
          String priv_type = res_rs.getString(3);
          res_rs.getString(4);
          String obj_owner = res_rs.getString(5);
          String obj_name = res_rs.getString(6);
          res_rs.getString(7);
          String user_password = res_rs.getString(8);

          // only get the connection object when there are privileges to add
          if( connection_selected != true ){
            // The grants are issued over a connection opened as the owner, with the password from
            // column 8. Because every row matches the same owner, the first row's password serves
            // them all. An owner with no rows never opens a connection.
            userDestinationConnection = m_dbAccess.getUserDestinationConnection(username,user_password);
            res_st = userDestinationConnection.createStatement();
            connection_selected = true;
            // Only the first row's grantee appears in this message, even when later rows grant to
            // others.
            _writeInfoLog(res.getString(GRANT_PRIVS_FOR_OBJS_OWNED_BY)+username+" to "+grantedTo);
          }

          String grant_priv="";
          grant_priv= priv_action+" "+priv_type;

          // For example, priv_action GRANT, priv_type SELECT, owner SCOTT, object EMP and grantee
          // BOB give "GRANT SELECT ON SCOTT.EMP TO BOB".
          grantPrivText = grant_priv + " ON "+obj_owner+"."+obj_name + " TO "+ grantedTo;
          try {
            // ALTER grants are not issued
            if (!priv_type.equalsIgnoreCase("ALTER") ) {
              // ALTER rows skip only this execute; they are still logged below and counted as
              // granted.
              res_st.execute(grantPrivText);
            }
            // Write to log
            writeLineToLog(2, grantPrivText + ";");
            // Matching revoke for the log
            revokePrivText = "REVOKE "+priv_type + " ON " + obj_owner + "." + obj_name + " FROM " + grantedTo;
            writeLineToLog(4, revokePrivText + ";");
            user_priv_cnt++;
            count++;
            // A progress message goes out at each multiple of 500 grants for the current owner,
            // that is the 500th, the 1000th and so on.
            if (user_priv_cnt % 500 == 0) {
              _writeInfoLog(res.getString(GRANTED_USER_OBJS)+username+" - " + user_priv_cnt);
            }
            // Commit after every statement.
            userDestinationConnection.commit();
          }
          catch(SQLException e){
            // One failed grant is logged with its statement and counted, and the loop moves on to
            // the owner's next row; it does not add to count.
            fail_ok++;
            writeErrorLog(res.getString(FAILED_TO_GRANT_PRIV)+grantedTo+"; ",
                          username, grantPrivText, 3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
          }
        }
        // grantedTo still holds the last row's grantee, or "" when the owner had no rows, so this
        // message names only that grantee.
        String info = res.getString(GRANTED_USER_OBJS)+username
                      +" : "+user_priv_cnt
                      +"  granted to " +grantedTo;
        writeDetailedInfoLog(info, 3, Logging.SCHEMA_OBJ_PRIVILEGE,
                             0);
        res_rs.close();
        // The statement is closed and the connection released only when one was opened for this
        // owner.
        if( connection_selected == true ){ // clean up
          res_st.close();
          m_dbAccess.releaseUserDestinationConnection(userDestinationConnection);
        }
      }
      catch(SQLException e){
        // A failure while querying or connecting drops the rest of this owner's rows, counts as
        // one failure, and the loop goes on with the next owner.
        fail_ok++;
        try{
          if (res_st != null)
          {
            res_st.close();
          }
        }catch(SQLException e2){}
        if( connection_selected == true ){
          m_dbAccess.releaseUserDestinationConnection(userDestinationConnection);
        }
        writeErrorLog(res.getString(FAILED_TO_CREATE_USER_PRIVS) + username + ". " + e.getMessage(),
                      3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
      }
      catch(MigrationSQLException e)
      {
        // This is handled exactly as the SQLException case above: close the statement, release any
        // connection opened for the owner, log, and go on to the next owner.
        fail_ok++;
        try{
          if (res_st != null)
          {
            res_st.close();
          }
        }catch(SQLException e2){}
        if( connection_selected == true ){
          m_dbAccess.releaseUserDestinationConnection(userDestinationConnection);
        }
        writeErrorLog(res.getString(FAILED_TO_CREATE_USER_PRIVS) + username + ". " + e.getMessage(),
                      3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
      }
    }
    // The shared prepared statement is closed only after every owner has been processed.
    try{
      if(st != null)
        st.close();
    }catch(SQLException e){}

    // The summary is written even when some owners failed; it reports the totals over all owners.
    writeSummaryLog(res.getString(NO_USER_PRIVS_CREATED), count,
                    res.getString(NO_USER_PRIVS_NOT_CREATED), fail_ok,
                    res.getString(USER_PRIVILEGES), 3, Logging.SCHEMA_OBJ_PRIVILEGE);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End User Privileges");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  //----------------------------------------------------------------------------
  /**
   * Writes the grant and revoke statements for the objects owned by each of
   * the given users to the script.
   * @param userIds names of the owners whose object privileges are granted
   * @param src_conn repository connection
   * @exception SQLException the privileges could not be read from the repository
   */
  //----------------------------------------------------------------------------
  private void _createUserPrivilegesScript(Vector userIds, Connection src_conn) throws SQLException
  {
    PreparedStatement st = null;
    String username = null;
    String grantPrivText = "";
    String revokePrivText = "";

    try{
      String sql = "SELECT a.user_name, a.priv_action, a.priv_type, a.obj_type, "
                   +"b.obj_owner, b.obj_name, a.column_grant, c.user_password"
                   +" FROM om_user_priv a, om_obj_info b, om_user_info c"
                   +" WHERE a.obj_id = b.obj_id"
                   +" AND c.user_name = b.obj_owner"
                   +" AND b.obj_owner = ? "
                   +"AND a.priv_type != 'References'";
      // Same query as the live path, but here a prepare failure is written as a REM line and
      // rethrown to the caller.
      st = src_conn.prepareStatement(sql);
    }catch(SQLException e){
      writeLineToLog(2, "REM - GeneratorLiteImpl._createUserPrivilegesScript() : " + e.getMessage());

      throw e;
    }
    
    Enumeration enumeration = userIds.elements();
    while (enumeration.hasMoreElements()) {
      username = (String)enumeration.nextElement();
      // Create comment in createScript and log
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start User Privileges for "+username);
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
      try{
        // Any exception from writing the connect string is swallowed, so the owner's grant lines
        // are still written.
        _dumpConnectString(username, "oracle", 
                            m_projectService.getDestinationService());
      }catch(Exception e){
      
      }
      boolean connection_selected = false;
        try{
            String grantedTo = "";
            st.setString(1, username);

            ResultSet res_rs = st.executeQuery();
            while(res_rs.next())
            {
                grantedTo = res_rs.getString(1);
                String priv_action = res_rs.getString(2);
                String priv_type = res_rs.getString(3);
                res_rs.getString(4);
                String obj_owner = res_rs.getString(5);
                String obj_name = res_rs.getString(6);
                res_rs.getString(7);
                res_rs.getString(8);
                if( connection_selected != true ){
                connection_selected = true;
                }
                String grant_priv="";
                grant_priv= priv_action+" "+priv_type;
                // Nothing is executed on this path; every row, ALTER included, is written as a
                // grant with a matching revoke.
                grantPrivText = grant_priv + " ON "+obj_owner+"."+obj_name + " TO "+ grantedTo;
                // Write to createScript and log file.
                writeLineToLog(2,grantPrivText+";");
                // Matching revoke for the log
                revokePrivText = "REVOKE "+priv_type + " ON " + obj_owner + "." + obj_name + " FROM " + grantedTo;
                writeLineToLog(4, revokePrivText + ";");

            }// While
            res_rs.close();
        }// Try
        catch(SQLException e){
            // A query failure closes the statement and rethrows, so the remaining owners are not
            // written and the commit line and end banner are skipped.
            try{
              if(st != null)
                st.close();
              }catch(SQLException e3){}
          writeLineToLog(2, "REM - GeneratorLiteImpl._createUserPrivilegesScript() : " + e.getMessage());
          
          throw e;
        }
      } // End of Enumerate
    try{
      if(st != null)
        st.close();
    }catch(SQLException e){}
    
    // Now put the line to issue commit for all things
    // created above.
    writeSQLString("Created User privileges ", username, "commit", "commit", false, false, null);
    // Write the "wrap-up" to the Create Script and log file as
    // comments for easy reading of what is done
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End User Privileges");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  //----------------------------------------------------------------------------
  /**
   * Creates a synonym for every object on which a user was granted select.
   * @param src_conn repository connection
   * @param dest_conn destination connection
   */
  //----------------------------------------------------------------------------
  private void createUserSynonyms(Connection src_conn, Connection dest_conn){
    int count = 0;
    int fail_ok=0;
    Statement st = null;
    Statement res_st = null;
    int projID = getProjectId();

    // delete the created user synonyms logs.
    m_logService.deleteSchemaObjectsLogs(projID, Logging.SCHEMA_OBJ_SYNONYM);

    try{
        st = src_conn.createStatement();
        // Synonyms are created over the supplied destination connection, so every name is
        // schema-qualified with the grantee.
        res_st = dest_conn.createStatement();
        // Create comment for log break
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start User Synonyms");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
        _writeInfoLog(res.getString(CREATING_USER_SYNONYMS));

        // The query is not limited to any user list, and distinct turns repeated Select grants of
        // one object to one grantee into a single synonym.
        String sql = "SELECT distinct a.user_name, b.obj_name, b.obj_owner"
                     +" FROM om_user_priv a, om_obj_info b"
                     +" WHERE b.obj_id = a.obj_id"
                     +" AND a.priv_type = 'Select'";

        ResultSet res_rs = st.executeQuery(sql);
        while(res_rs.next())
        {
            String grantedTo = res_rs.getString(1);
            String obj_name = res_rs.getString(2);
            String obj_owner = res_rs.getString(3);

          // For example, grantee BOB, object EMP and owner SCOTT give "CREATE SYNONYM BOB.EMP FOR
          // SCOTT.EMP". The synonym takes the object's name, so if two owners' objects of the same
          // name are granted to one grantee, the second create fails and is counted in fail_ok.
          String synonym_sql = "CREATE SYNONYM "+grantedTo+"."+obj_name+" FOR "+obj_owner+"."+obj_name;
            try {
              res_st.execute(synonym_sql);
              // The DROP SYNONYM passed here is recorded as the undo statement for the synonym
              // just created.
              writeDetailedInfoLog(res.getString(CREATED_SYNONYM)+grantedTo+"."+obj_name,
                                   grantedTo, synonym_sql,
                                   "DROP SYNONYM "+grantedTo+"."+obj_name, false, false,
                                   null, 3, Logging.SCHEMA_OBJ_SYNONYM, 0);
              count++;
            }
            catch(SQLException e){

              fail_ok++;
              writeErrorLog(res.getString(FAILED_TO_CREATE_SYNONYM)+grantedTo+"."+obj_name + ". "+e.getMessage() ,
                            grantedTo, synonym_sql, 3, Logging.SCHEMA_OBJ_SYNONYM, 0);
            }
        }// While
        // Write summary of operations to log file.
        writeSummaryLog(res.getString(NO_USER_SYNONYMS_CREATED), count,
                        res.getString(NO_USER_SYNONYMS_NOT_CREATED),fail_ok,
                        res.getString(SYNONYMS), 3, Logging.SCHEMA_OBJ_SYNONYM);
        res_rs.close();
        st.close();
        res_st.close();
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End User Synonyms");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
     }// Try Closer.
    catch(SQLException e){
      // If the outer query fails, the summary and end banner are never written and the error is
      // printed only to standard output.
      fail_ok++;
      try{
        if(st != null)
          st.close();
      }catch(SQLException e2){}
      try{
        if( res_st != null)
          res_st.close();
      }catch(SQLException e3){}
        System.out.println("EXCEPTION :GeneratorLiteImpl.createUserSynonyms " + e.toString());
    }
  }
  //--------------------------------------------------------------------------------
  /**
   * Generates the script for creating user synonyms
   * @param src_conn Src Connection
   *
   */
  //--------------------------------------------------------------------------------
  private void _createUserSynonymsScript(Connection src_conn) throws SQLException{
    Statement st = null;

    try{
        st = src_conn.createStatement();
        // Create comment for log break
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start User Synonyms");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
        // Called once, after the start banner and before any synonym line is written.
        _reconnectAsDBA();
            String sql = "SELECT distinct a.user_name, b.obj_name, b.obj_owner"
                         +" FROM om_user_priv a, om_obj_info b"
                         +" WHERE b.obj_id = a.obj_id"
                         +" AND a.priv_type = 'Select'";

            ResultSet res_rs = st.executeQuery(sql);
            while(res_rs.next())
            {
                String grantedTo = res_rs.getString(1);
                String obj_name = res_rs.getString(2);
                String obj_owner = res_rs.getString(3);

              String synonym_sql = "CREATE SYNONYM "+grantedTo+"."+obj_name+" FOR "+obj_owner+"."+obj_name;
                    writeSQLString(res.getString(CREATED_SYNONYM)+grantedTo+"."+obj_name,
                                   grantedTo, synonym_sql,
                                   "DROP SYNONYM "+grantedTo+"."+obj_name, false, false, null);
                    // Each synonym line is followed by its own commit line under the grantee.
                    writeSQLString("", grantedTo, "commit", "commit", false, false, null);
            }// While
            writeLineToLog(7, "REM");
            writeLineToLog(7, "REM End User Synonyms");
            writeLineToLog(7, "REM");
            writeLineToLog(7, " ");
            res_rs.close();
            st.close();
    }// Try Closer.
    catch(SQLException e){
      // Closes the statement and rethrows, so the caller decides how a failed synonym script is
      // reported.
      try{
        if(st != null)
          st.close();
      }catch(SQLException e2){}
      writeLineToLog(2, "REM - GeneratorLiteImpl._createUserSynonymsScript() " + e.getMessage());

      throw e;
    }
  }

  //----------------------------------------------------------------------------
  /**
   * Creates all the users of the repository in the destination database.
   * @exception MigrationStopException generator stopped the operation
   * @exception MigrationSQLException generator had a SQL problem
   */
  //----------------------------------------------------------------------------
  public void createUsers() throws MigrationStopException, MigrationSQLException {
    Vector users = new Vector();
    Statement st = null;
    Connection src_conn = null;
    Connection dest_conn = null;
    // This runs before the try, so a null preference throws NullPointerException here, before any
    // connection is taken or released.
    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if(ansi_com.compareTo("1") == 0)
    {
      m_ansi_compliant=true;
    }else{
      m_ansi_compliant=true;
    }
    try{
      // Called before any connection is acquired.
      CancelOperation.isSet();
      src_conn = m_dbAccess.getRepositoryConnection();
      dest_conn = m_dbAccess.getDestinationConnection();
      String projectUsername = m_projectService.getDestinationUsername();

      st = src_conn.createStatement();

      // Get all the users
      String sql = "SELECT obj_id, obj_name FROM om_obj_info "
                   +" WHERE obj_type = 'USR'";

      ResultSet res_rs = st.executeQuery(sql);
      while(res_rs.next())
      {
        // All user ids are gathered before any user is created, so createUser receives the
        // complete list in the query's order.
        users.addElement(new Integer(res_rs.getInt(1)));
        // close any previous connections for this user
        // so as not to mix up passwords for old connections!
        m_dbAccess.closeUserDestinationConnections(res_rs.getString(2));
      }
      res_rs.close();
      st.close();

      try{
        // A stop exception from user creation goes on unchanged to the stop handler below, which
        // releases both connections.
        createUser(users, src_conn, dest_conn, projectUsername);
      }
      catch(MigrationStopException e){throw e;}

      // The destination commit happens only after every user has been created; on any exception
      // the connections are released without a commit.
      dest_conn.commit();
      users.removeAllElements();
      m_dbAccess.releaseRepositoryConnection(src_conn);
      m_dbAccess.releaseDestinationConnection(dest_conn);
    }
    catch(MigrationStopException e){
      try{
        if(st != null)
          st.close();
      }catch(SQLException e2){}
      // These release calls run even when a connection was never obtained, in which case they
      // receive null.
      m_dbAccess.releaseRepositoryConnection(src_conn);
      m_dbAccess.releaseDestinationConnection(dest_conn);

      throw e;
    }
    catch(Exception e){
      // Every other failure, including NullPointerException and a MigrationSQLException from
      // createUser, is wrapped in a new MigrationSQLException whose message begins with the
      // FAILED_TO_CREATE_USERS text.
      try{
        if(st != null)
          st.close();
      }catch(SQLException e2){}
      m_dbAccess.releaseRepositoryConnection(src_conn);
      m_dbAccess.releaseDestinationConnection(dest_conn);

      throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_USERS) + e.toString());
    }

  }

  /**
   * Script counterpart of createUsers. It takes only a repository connection, makes no cancel
   * check and closes no per-user connections, and passes the collected ids to _createUserScript;
   * any failure is written as a REM line and rethrown wrapped in MigrationSQLException.
   */
  public void _createUsersScript() throws MigrationSQLException {
    Vector users = new Vector();
    Statement st = null;
    Connection src_conn = null;

    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if(ansi_com.compareTo("1") == 0)
    {
      m_ansi_compliant=true;
    }else{
      m_ansi_compliant=true;
    }
    try{

      src_conn = m_dbAccess.getRepositoryConnection();
      String projectUsername = m_projectService.getDestinationUsername();
      st = src_conn.createStatement();
      // Get all the users
      String sql = "SELECT obj_id, obj_name FROM om_obj_info "
                   +" WHERE obj_type = 'USR'";

      ResultSet res_rs = st.executeQuery(sql);
      while(res_rs.next())
      {
        // Only the ids are kept; the name column is not read on this path.
        users.addElement(new Integer(res_rs.getInt(1)));
      }
      res_rs.close();
      st.close();


      _createUserScript(users, src_conn, projectUsername);


      users.removeAllElements();

      m_dbAccess.releaseRepositoryConnection(src_conn);
    }

    catch(Exception e){
      try{
        if(st != null)
          st.close();
      }catch(SQLException e2){}

        // The failure is recorded in the written output as a REM line before the repository
        // connection is released.
        writeLineToLog(2, "REM - GeneratorLiteImpl.createUsersScript() : " + e.getMessage());

      m_dbAccess.releaseRepositoryConnection(src_conn);

      throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_USERS) + e.toString());
    }

  }
}
