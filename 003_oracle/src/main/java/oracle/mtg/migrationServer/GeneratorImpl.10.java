/*
 * Moves object privileges recorded in the repository tables om_user_priv, om_obj_info and
 * om_user_info to the destination database, either by running each GRANT as its grantor or by
 * writing the GRANT lines to a script log. Both passes take a list of user names, query that
 * owner's privilege rows in seq_id order, and build one GRANT and one matching REVOKE text per
 * row. The field m_prevUser is shared between passes and holds the grantor whose connection or
 * connect line is current, so consecutive rows by the same grantor reuse it. The public entry
 * point loads every USR object name from om_obj_info, then hands the list and the repository and
 * destination connections to a three-argument overload.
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

/**
 * Holds the service references used by every pass and also acts as a preference listener and log
 * viewer.
 */
public class GeneratorImpl implements Generator, PreferenceListener, LogViewer, ResConsts{

  // Add some fields for Create User stmts.
  private String ansi_com = null;
  /**
   * Set true only when the ANSI_COMPLIANCE general preference equals the string "1"; it is
   * recomputed at the start of each execute-privilege method.
   */
  private boolean m_ansi_compliant = true;   
    
  private ProjectImpl m_projectService;
  private PreferenceServiceImpl m_prefService;
  private DatabaseAccess m_dbAccess;
  private LoggingImpl m_logService;
  private OracleModelImpl m_oraModel;

  /**
   * Name of the grantor whose destination connection (or script connect line) is active; each
   * privilege pass resets it to "" first.
   */
  private String m_prevUser = null;
  /**
   * Message texts are looked up here by the key constants from ResConsts, such as
   * FAILED_TO_GRANT_PRIV.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
    
  //Create users privileges
  private void createUserPrivileges(
    Vector users,
    Connection repConn,
    Connection destConn
  ){
    // Owner, object and owner password are refilled from each result row; the owner password is
    // only used when the row has no grantor.
    String objOwner;
    String objName;
    String objOwnerPassword;
            
    ResultSet rs = null;
    // repStmt is shared by all users in the list, while destStmt belongs to whichever grantor
    // connection is open at the moment.
    Statement repStmt, destStmt = null;
            
    String userNamePrivs = null;
    int createNum = 0;
    int errorNum = 0;
    Connection tmpUserDestConn = null;
            
    // Resetting here means the grantor of the first row is compared against an empty name.
    this.m_prevUser = "";
            
    //Reset
    m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_PRIVILEGE);

    // If the repository statement cannot be created, one error is logged and the method returns
    // without writing the summary or the closing REM banner.
    try{     
      repStmt = repConn.createStatement();
    }catch(SQLException e){
      Object[] args0 = {res.getString(FAILED_TO_CREATE_USER_PRIVS)+";"+ e.getMessage()};
      writeErrorLog(args0[0].toString(), 3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
      return;
    }
        
    // Each user is processed independently; a failure for one user is logged and counted, and the
    // loop moves on to the next.
    Enumeration e = users.elements();
    while( e.hasMoreElements() ){
      String repUserName = (String) e.nextElement();
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start User Privileges for " + repUserName);
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

      // Reset per user, so every owner starts with a fresh grantor connection even when the
      // grantor matches the previous user's last row.
      boolean bTmpUserConnected = false;
      int columnCommitSize = 0;
      try{
        // Escape quotes for the SQL literal
        String quotedUserName = repUserName == null ? null : repUserName.replace("'", "''");
        //Add Sequence numberer to user privilege
        rs = repStmt.executeQuery(  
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
                                    + "a.seq_id"               
                                    + "   FROM om_user_priv a, "
                                    + "om_obj_info b, "
                                    + "om_user_info c, "
                                    + "om_user_info d "
                                    + "  WHERE a.obj_id = b.obj_id"
                                    + "    AND c.user_name = b.obj_owner"
                                    + "    AND b.obj_owner = '" + quotedUserName + "' " 
                                    + "   AND a.grantor = d.user_name (+) "                  
                                    + "AND ( a.priv_type != '" + "References" + "' AND " 
                                    + "      UPPER(a.priv_type) != '" + "EXECUTE" + "' )"
                                  + " ORDER BY a.SEQ_ID " );

        // Rows arrive ordered by seq_id, so grants run in their recorded order, and a grantor
        // change between rows closes and reopens the connection.
        while( rs.next() ){
          userNamePrivs = rs.getString( 1 );
          String privAction = rs.getString( 2 );
          String privType = rs.getString( 3 );
          // The object type column is read but its value is not used.
          rs.getString( 4 );
          objOwner = rs.getString( 5 );
          objName = rs.getString( 6 );
          String columnGrant = rs.getString( 7 );
          objOwnerPassword = rs.getString( 8 );
          String sGrantorName = rs.getString(9);
          String sGrantorPassword = rs.getString(10);
          String grantyn = rs.getString(11);
                    
          // Rows with no grantor are granted by the object owner using the owner's stored
          // password.
          if(sGrantorName == null) {
            // For backward compatibility
            sGrantorName = objOwner;
            sGrantorPassword = objOwnerPassword;
          }
          // A grantor change closes the current statement and returns its connection before the
          // next one is opened below.
          if( !m_prevUser.equals( sGrantorName ) ){
            if( bTmpUserConnected == true ){
              destStmt.close();
              destStmt = null;
              m_dbAccess.releaseUserDestinationConnection( tmpUserDestConn );
            }
            bTmpUserConnected = false;
          }
                    
          // Connects as the grantor so the GRANT runs with that user's authority; m_prevUser
          // records who is connected.
          if( bTmpUserConnected != true ){
            //This will get the user destination connection
            tmpUserDestConn = m_dbAccess.getUserDestinationConnection( sGrantorName, sGrantorPassword );
            destStmt = tmpUserDestConn.createStatement();
            bTmpUserConnected = true;
            this.m_prevUser = sGrantorName;
            _writeInfoLog(res.getString(GRANT_PRIVS_FOR_OBJS_OWNED_BY) + sGrantorName);
          }
                    
          // Default is a single space, so a grant without the option ends in two spaces after the
          // grantee.
          String strGrantyn = " ";            
          //Handle column grant case
          if(columnGrant.equals("ALL") == false)
            privType = privType + " (" + columnGrant + ")";
                    
          //Handle grantyn case
          if(grantyn.equals("Y") ) strGrantyn = " WITH GRANT OPTION ";       
          //Handle all kinds of case for grants
          String grantStr = privAction + " " + privType 
                  +    " ON " + objOwner +    "." + objName 
                  +    " TO " + userNamePrivs + " "  + strGrantyn;
                               
          // A failed single grant is counted and logged with its statement, and the loop continues
          // with the next row on the same connection.
          try{
            destStmt.execute( grantStr );
            // Log the grant and the matching revoke
            writeLineToLog(2, grantStr+";");
            // The revoke reuses privType, including any column list, and leaves out the grant
            // option; for the example above it is "REVOKE UPDATE (SAL) ON HR.EMP FROM U1".
            String strRevokeAction = "REVOKE " + privType 
                    +    " ON " + objOwner +    "." + objName 
                    +    " FROM " + userNamePrivs;
            writeLineToLog(4, strRevokeAction+";");
            // createNum counts successful grants across all users for the summary below.
            createNum ++;
            columnCommitSize ++;                        
                      
          }catch( SQLException e1 ){
            errorNum ++;
            Object[] args2 = {privType, userNamePrivs};                        
            writeErrorLog(
              (MessageFormat.format( res.getString(FAILED_TO_GRANT_PRIV),args2 ))
                + objOwner +    "."
                + objName+"; "
                + e1.toString(), 
              repUserName,
              grantStr, 
              3,
              Logging.SCHEMA_OBJ_PRIVILEGE, 0);
          }
        }//end while
        // After the last row the grantor connection is returned, so the next user opens its own.
        rs.close();
        if( bTmpUserConnected == true ){
          destStmt.close();
          destStmt = null;
          m_dbAccess.releaseUserDestinationConnection( tmpUserDestConn );
        }
      }catch ( SQLException e1 ){
        // A query or connection failure counts as a single error for the whole user, however many
        // rows were left.
        errorNum ++;
        // Finally : release the tmp user connection
        if( bTmpUserConnected == true )
          m_dbAccess.releaseUserDestinationConnection( tmpUserDestConn );
        // userNamePrivs is the grantee of the last row read, in this or an earlier user's pass,
        // and is null if no row was ever read.
        Object[] args4 = {res.getString(FAILED_TO_CREATE_USER_PRIVS) + userNamePrivs + "; " +e1.getMessage()};
        writeErrorLog(args4[0].toString(), 3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
      }catch (MigrationSQLException e1){
        errorNum ++;
        // Finally : release the tmp user connection
        if( bTmpUserConnected == true )
          m_dbAccess.releaseUserDestinationConnection( tmpUserDestConn );
        Object[] args5 = {
          res.getString(FAILED_TO_CREATE_USER_PRIVS) + userNamePrivs + "; " +e1.getMessage()
        };
        writeErrorLog(args5[0].toString(), 3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
      }
    }

    // Close failures are ignored here because the work and its logging are already done.
    try{
      if( repStmt != null )
        repStmt.close();
    }catch( SQLException e2 ){
    }
    try{
      if( destStmt != null )
        destStmt.close();                           //Close the destination
    }catch( SQLException e5 ){                      //connection to temp user
    }
        
    // Reports how many grants succeeded and failed in total, for all users.
    writeSummaryLog( 
      res.getString(NO_USER_PRIVS_CREATED),
      createNum,
      res.getString(NO_USER_PRIVS_NOT_CREATED),
      errorNum,
      res.getString(PRIVILEGES), 
      3, 
      Logging.SCHEMA_OBJ_PRIVILEGE);

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End User Privileges");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    return;
  }

 
  /**
   * Script counterpart of createUserPrivileges: nothing runs against the destination; each grantor
   * change writes a connect line, and every row adds a GRANT line and a REVOKE line. SQL errors
   * are logged as REM lines and rethrown instead of being counted.
   */
  private void _createUserPrivilegesScript(
    Vector users,
    Connection conn
  ) throws SQLException {
    String objOwner;
    String objName;
    String objOwnerPassword;

    ResultSet rs = null;
    Statement repStmt;

    // The reset ensures the first row's grantor always gets a connect line.
    this.m_prevUser = "";

    // Statement failure is logged as a REM comment in the script before being rethrown to the
    // caller.
    try{
      repStmt = conn.createStatement();
    }catch(SQLException e){
      writeLineToLog(2, "REM - GeneratorImpl._createUserPrivilegesScript() : " + e.getMessage());
      throw e;
    }
    Enumeration e = users.elements();
    while( e.hasMoreElements() ){
      String repUserName = (String) e.nextElement();
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start User Privileges for " + repUserName);
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

      // For Mapping
      String destService = null;
      // The destination service name goes into each connect line; if it cannot be read it stays
      // null.
      try {
        destService = m_projectService.getDestinationService();
      } catch (Exception ignore) {
      }
      // Reset per user, so each owner's first row writes a connect line for its grantor.
      boolean bTmpUserConnected = false;
      try{
        // Escape quotes for the SQL literal
        String quotedUserName = repUserName == null ? null : repUserName.replace("'", "''");
        //Add Sequence numberer to user privilege
        rs = repStmt.executeQuery(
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
                      + "a.seq_id"
                      + "   FROM om_user_priv a, "
                      + "om_obj_info b, "
                      + "om_user_info c, "
                      + "om_user_info d "
                      + "  WHERE a.obj_id = b.obj_id"
                      + "    AND c.user_name = b.obj_owner"
                      + "    AND b.obj_owner = '" + quotedUserName + "' "
                      + "   AND a.grantor = d.user_name (+) "
                      + "   AND ( a.priv_type != '" + "References" + "' AND "
                      + "         UPPER(a.priv_type) != '" + "EXECUTE" + "' )"
                    + " ORDER BY a.SEQ_ID " );

        while( rs.next() ){
          String userNamePrivs = rs.getString( 1 );
          String privAction = rs.getString( 2 );
          String privType = rs.getString( 3 );
          rs.getString( 4 );
          objOwner = rs.getString( 5 );
          objName = rs.getString( 6 );
          String columnGrant = rs.getString( 7 );
          objOwnerPassword = rs.getString( 8 );
          String sGrantorName = rs.getString(9);
          String sGrantorPassword = rs.getString(10);
          String grantyn = rs.getString(11);

          if(sGrantorName == null) {
            // For backward compatibility
            sGrantorName = objOwner;
            sGrantorPassword = objOwnerPassword;
          }
          // A grantor change only needs a new connect line; there is no connection to close in the
          // script pass.
          if( !m_prevUser.equals( sGrantorName ) ){
            bTmpUserConnected = false;
          }
          if( bTmpUserConnected != true ){
            // Write the connect line for the grantor
            try {
              // A failure to write the connect line is ignored, and the grantor is still treated
              // as connected.
              _dumpConnectString(sGrantorName, sGrantorPassword, destService);
            } catch (Exception ignore) {
            }
            bTmpUserConnected = true;
            this.m_prevUser = sGrantorName;
          }
          String strGrantyn = " ";
          //Handle column grant case
          if(columnGrant.equals("ALL") == false)
            privType = privType + " (" + columnGrant + ")";

          //Handle grantyn case
          if(grantyn.equals("Y") ) strGrantyn = " WITH GRANT OPTION ";
          //Handle all kinds of case for grants
          String grantStr = privAction + " " + privType
                  +    " ON " + objOwner +    "." + objName
                  +    " TO " + userNamePrivs + " "  + strGrantyn;
          // Log the grant and the matching revoke
          writeLineToLog(2, grantStr+";");
          String strRevokeAction = "REVOKE " + privType
                  +    " ON " + objOwner +    "." + objName
                  +    " FROM " + userNamePrivs;
          writeLineToLog(4, strRevokeAction+";");
        }//end while
        rs.close();
      }catch ( SQLException e1 ){
        try {
          if (repStmt != null)
            repStmt.close();
        } catch (SQLException e2) {}
        writeLineToLog(2, "REM - GeneratorImpl._createUserPrivilegesScript() : " + e1.getMessage());
        throw e1;
      }
    }
    // Normal completion closes the shared statement; the closing REM banner follows.
    try{
      if( repStmt != null )
        repStmt.close();
    }catch( SQLException e2 ){
    }
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End User Privileges");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    return;
  }

  /*
  /
  /  API:  public void createUserExecutePrivileges()
  /
  /  FUNC:  Reads the migrated users from the repository and creates their
  /          execute privileges in the destination database
  /
  */
  public void createUserExecutePrivileges()
    throws MigrationStopException, MigrationSQLException {
        
    // Collects the names of all USR objects; this list drives the per-user passes.
    Vector objList = new Vector();
    ResultSet rs = null;
    Statement stmt = null;
    Connection repConn = null, destConn = null;
    // Read again on every call, so a preference change takes effect on the next run.
    ansi_com = m_prefService.getGeneralPref( "ANSI_COMPLIANCE" );
    if( ansi_com.compareTo( "1" ) == 0 )
      m_ansi_compliant = true;
    else
      m_ansi_compliant =  false;
    try{
      // Checks for cancellation before any connection is taken; the stop is handled by the
      // MigrationStopException branch below.
      CancelOperation.isSet();
      //Get connection
      repConn = m_dbAccess.getRepositoryConnection();
      stmt = repConn.createStatement();
      rs = stmt.executeQuery( "SELECT obj_name "
                + " FROM  om_obj_info "
                + " WHERE obj_type = '" + "USR" + "' ");
      while( rs.next() ){
        // Each name is copied into a new String before it is stored.
        objList.addElement( new String( rs.getString(1) ) );
      }
      rs.close();
      stmt.close();
      // The destination connection is taken only after the user list has been read and its
      // statement closed.
      destConn = m_dbAccess.getDestinationConnection();
      // The three-argument overload does the per-user work with both connections; afterwards both
      // are returned to DatabaseAccess.
      createUserExecutePrivileges( objList, repConn, destConn );
      objList.removeAllElements();
      m_dbAccess.releaseRepositoryConnection( repConn );
      m_dbAccess.releaseDestinationConnection( destConn );
    }catch( SQLException e ){
      try{
        if( stmt != null )
          stmt.close();
      }catch( SQLException e1 ){
      }
      m_dbAccess.releaseRepositoryConnection( repConn );
      m_dbAccess.releaseDestinationConnection( destConn );
      throw new MigrationSQLException( 
              res.getString(FAILED_TO_CREATE_USER_PRIV) 
              + e.getMessage());
    }catch( MigrationStopException e2 ){
      try{
        if( stmt != null )
          stmt.close();
      }catch( SQLException e5 ){
      }
      m_dbAccess.releaseRepositoryConnection( repConn );
      m_dbAccess.releaseDestinationConnection( destConn );
      throw e2;
    }
  }

  /**
   * Script variant of the public method: it skips all repository work when the model counts no EXE
   * objects, and it needs only the repository connection.
   */
  private void _createUserExecutePrivilegesScript() throws SQLException, MigrationSQLException {

    // Check object existence
    if(m_oraModel.getCount("EXE") == 0)
      return;

    Vector objList = new Vector();
    ResultSet rs = null;
    Statement stmt = null;
    Connection repConn = null;
    ansi_com = m_prefService.getGeneralPref( "ANSI_COMPLIANCE" );
    if( ansi_com.compareTo( "1" ) == 0 )
      m_ansi_compliant = true;
    else
      m_ansi_compliant =  false;
    try{
      //Get connection
      repConn = m_dbAccess.getRepositoryConnection();
      stmt = repConn.createStatement();
      rs = stmt.executeQuery( "SELECT obj_name "
                + " FROM  om_obj_info "
                + " WHERE obj_type = '" + "USR" + "' ");
      while( rs.next() ){
        objList.addElement( new String( rs.getString(1) ) );
      }
      rs.close();
      stmt.close();
      // Writes the script lines for all users; _reconnectAsDBA is called only after that completes
      // without an exception.
      _createUserExecutePrivilegesScript( objList, repConn);
      _reconnectAsDBA();
      objList.removeAllElements();
      m_dbAccess.releaseRepositoryConnection( repConn );
    }catch( SQLException e ){
      try{
        if( stmt != null )
          stmt.close();
      }catch( SQLException e1 ){
      }
      m_dbAccess.releaseRepositoryConnection( repConn );
      writeLineToLog(2, "REM - GeneratorImpl._createUserExecutePrivilegesScript() : " + e.getMessage());
      throw e;
    }catch( MigrationSQLException e2 ){
      try{
        if( stmt != null )
          stmt.close();
      }catch( SQLException e5 ){
      }
      m_dbAccess.releaseRepositoryConnection( repConn );
      writeLineToLog(2, "REM - GeneratorImpl._createUserExecutePrivilegesScript() : " + e2.getMessage());
      throw e2;
    }
  }

}
