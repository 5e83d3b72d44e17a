package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.PreparedStatement;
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
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.oracleModel.server.OracleModelImpl;

public class GeneratorLiteImpl
  implements Generator, PreferenceListener, LogViewer, ResConsts
{
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
  private DatabaseAccess m_dbAccess;
  private ProjectImpl m_projectService;
  private LoggingImpl m_logService;
  private OracleModelImpl m_oraModel;
  private PreferenceServiceImpl m_prefService;
  private String ansi_com = null;
  private boolean m_ansi_compliant = true;
  private int m_genSuccess = 2;
  private int m_genFailure = 3;
  private MigrationErrorDialog _migrationErrorDialog;

  private void createUser(Vector objids, Connection conn, Connection destConn, String destUser)
    throws MigrationStopException
  {
    ResultSet ps_objectQuery = null;
    Object dff = null;
    Object dff1 = null;
    int failedCount;
    int count;
    String createUser = "";
    String stmt_grant_admin = "";
    String stmt_grant_ddl = "";
    int index = 0;
    int objid = -1;
    String COM_USER = null;

    count = 0;
    failedCount = 0;

    this.m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_USERS);
    _writeInfoLog(res.getString(CREATING_USERS_IN));
    Statement rstmt = null;
    Statement dstmt = null;
    try {
      rstmt = conn.createStatement();
      dstmt = destConn.createStatement();
    } catch (SQLException sqle) {
      try {  if (rstmt != null) rstmt.close(); } catch (SQLException s){}
      writeErrorLog(res.getString(FAILED_TO_CREATE_USERS) + "; " +
                    sqle.getMessage(), 1, Logging.SCHEMA_OBJ_NONE, 0);
      return;
    }

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
    _migrationErrorDialog.newObjectType();
    for(int i = 0; i < objids.size(); i++)
    {
    try {
      CancelOperation.isSet();
      _migrationErrorDialog.newObject();
      Integer I = (Integer)objids.elementAt(i);
      objid = I.intValue();
      ps_objectQuery = rstmt.executeQuery("SELECT a.user_name, a.user_password, a.def_tblsp, a.temp_tblsp FROM om_user_info a, om_obj_info b" +
                                          " WHERE a.user_name = b.obj_name AND b.obj_type = " +
                                          "'USR'" + " AND b.obj_id = " + I);


      if(ps_objectQuery.next())
      {
        COM_USER = ps_objectQuery.getString(1);
        String COM_PASSWORD = ps_objectQuery.getString(2);
        createUser = "CREATE USER " + COM_USER + " IDENTIFIED BY "
            + COM_PASSWORD;
        String DEFAULT_TABLESPACE = ps_objectQuery.getString(3);
        String TEMPORARY_TABLESPACE = ps_objectQuery.getString(4);
        stmt_grant_admin = "GRANT ADMIN TO " + COM_USER;
        stmt_grant_ddl = "GRANT DDL TO " + COM_USER;



        dstmt.execute(createUser);
        this.m_oraModel.updateMigrationEntityStatus(conn, objid, getProjectId(), this.m_genSuccess);
        dstmt.execute(stmt_grant_admin);


        dstmt.execute(stmt_grant_ddl);

        count++;
        String sqlScript[] = new String[2];
        sqlScript[0] = createUser;
        sqlScript[1] = stmt_grant_admin;

        writeDetailedInfoLog(res.getString(CREATED_USER) + COM_USER, destUser, sqlScript,
                             "DROP USER " + COM_USER + " CASCADE", false, false, null, 1, Logging.SCHEMA_OBJ_USERS, objid);
      }
      ps_objectQuery.close();
      destConn.commit();
    }
    catch (SQLException sqle) {
      Statement dstmt1 = null;
      Statement dbstmt1 = null;
      ResultSet rs = null;
      String table_query = null;
      String table = null;
      String query = null;
      String sqlScript[] = new String[3];
      // Drop the user's tables before reporting the failure
      table_query = " select obj_name  from om_obj_info " +
                              "where obj_type=" + "'TBL'" +
                               "  and obj_owner = ?";
      try {
        PreparedStatement tableStmt = destConn.prepareStatement(table_query);
        dstmt1 = tableStmt;
        tableStmt.setString(1, COM_USER);
        rs = tableStmt.executeQuery();
        dbstmt1 = destConn.createStatement();

        while (rs.next()) {
          table = rs.getString(1);
          query = "drop table " + COM_USER + "." + table + " cascade constraints";
          dbstmt1.executeUpdate(query);
    }
    rs.close();
    dstmt1.close();
    dbstmt1.close();
    destConn.commit();
    sqlScript[0] = createUser;
    sqlScript[1] = stmt_grant_admin;
    sqlScript[2] = stmt_grant_ddl;
        _migrationErrorDialog.userFailed(COM_USER, sqle, destConn, sqlScript);
        destConn.commit();
      } catch (SQLException sqlex) {
        System.out.println(" GeneratorLiteImpl : createUsers : " +
                           sqlex.getMessage());

        sqlScript[0] = createUser;
        sqlScript[1] = stmt_grant_admin;
        sqlScript[2] = stmt_grant_ddl;

        _migrationErrorDialog.userFailed(COM_USER, sqle, destConn, sqlScript);
        try {
          destConn.commit();
        } catch (SQLException sqlwx) {}
      }

      if (_migrationErrorDialog.stop())
                       {
                         failedCount++;
                         writeErrorLog(res.getString(FAILED_TO_CREATE_USER) + COM_USER, destUser, sqlScript,
                                       1, Logging.SCHEMA_OBJ_USERS, objid);
                         this.m_oraModel.updateMigrationEntityStatus(conn, objid, getProjectId(), this.m_genFailure);
                         try {  if (rstmt != null) rstmt.close(); } catch (SQLException sql){}
                         try {  if (dstmt != null) dstmt.close(); } catch (SQLException sql){}
                         throw new MigrationStopException();
                       }
                       if (_migrationErrorDialog.isRecreated())
                       {
                         count++;
                         writeDetailedInfoLog(res.getString(CREATED_USER) + COM_USER, destUser, sqlScript,
                                              "DROP USER " + COM_USER + " CASCADE", false, false, null, 1, Logging.SCHEMA_OBJ_USERS, objid);

                         this.m_oraModel.updateMigrationEntityStatus(conn, objid, getProjectId(), this.m_genSuccess);
                       }
                       else
                       {
                         failedCount++;
                         writeErrorLog(res.getString(FAILED_TO_CREATE_USER) + COM_USER + ": " + _migrationErrorDialog.getLastErrorMessage(), destUser, sqlScript,
                                       1, Logging.SCHEMA_OBJ_USERS, objid);

                         this.m_oraModel.updateMigrationEntityStatus(conn, objid, getProjectId(), this.m_genFailure);
                       }
                     }
                     catch (MigrationStopException exc)
                     {
                       try {  if (rstmt != null) rstmt.close(); } catch (SQLException sql){}
                       try {  if (dstmt != null) dstmt.close(); } catch (SQLException sql){}
                       throw exc;
                     } }
                     try {  if (rstmt != null) rstmt.close(); } catch (SQLException sql){}
                     try {  if (dstmt != null) dstmt.close(); } catch (SQLException sql){}

                     writeSummaryLog(res.getString(NO_USERS_CREATED), count, res.getString(NO_USERS_NOT_CREATED), failedCount,
                                     res.getString(USERS), 1, Logging.SCHEMA_OBJ_USERS);
                     writeLineToLog(7, "REM");
                     writeLineToLog(7, "REM End Users");
                     writeLineToLog(7, "REM");
                     writeLineToLog(7, " ");
  }

  private void _createUserScript(Vector objids, Connection conn, String ObjectOwner)
    throws SQLException
  {
    ResultSet ps_objectQuery = null;
    int count = 0;
    String createUser = "";
    String stmt_grant_admin = "";
    int objid = -1;

    String COM_USER = null;
    Statement rstmt = null;
    try
    {
      rstmt = conn.createStatement();
    }
    catch (SQLException sqle)
    {
      try {  if (rstmt != null) rstmt.close(); } catch (SQLException s){}
      writeLineToLog(2, "REM - GeneratorLiteImpl.createUserScript() : " + sqle.getMessage());
      throw sqle;
    }
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
    for(int i = 0; i < objids.size(); i++)
    {
      try
      {
        Integer I = (Integer)objids.elementAt(i);
        objid = I.intValue();
        ps_objectQuery = rstmt.executeQuery("SELECT a.user_name, a.user_password, a.def_tblsp, a.temp_tblsp FROM om_user_info a, om_obj_info b" +
                                            " WHERE a.user_name = b.obj_name AND b.obj_type = " +
                                            "'USR'" + " AND b.obj_id = " + I);


        if(ps_objectQuery.next())
        {
          COM_USER = ps_objectQuery.getString(1);
          String COM_PASSWORD = ps_objectQuery.getString(2);
          createUser = "CREATE USER " + COM_USER + " IDENTIFIED BY "
              + COM_PASSWORD;
          String DEFAULT_TABLESPACE = ps_objectQuery.getString(3);
          String TEMPORARY_TABLESPACE = ps_objectQuery.getString(4);


          stmt_grant_admin = "GRANT ADMIN TO " + COM_USER;
          String stmt_grant_ddl = "GRANT DDL TO " + COM_USER;

          this.m_oraModel.updateMigrationEntityStatus(conn, objid, getProjectId(), this.m_genSuccess);
          String sqlScript[] = new String[3];
          sqlScript[0] = createUser;
          sqlScript[1] = stmt_grant_admin;
          sqlScript[2] = stmt_grant_ddl;

          writeSQLString(res.getString(CREATED_USER) + COM_USER, ObjectOwner, sqlScript,
                         "DROP USER " + COM_USER + " CASCADE", false, false, null);
        }
        ps_objectQuery.close();
      }
      catch (SQLException sqle)
      {
        try {  if (rstmt != null) rstmt.close(); } catch (SQLException s){}
        writeLineToLog(2, "REM - GeneratorLiteImpl.createUserScript() : " + sqle.getMessage());
        this.m_oraModel.updateMigrationEntityStatus(conn, objid, getProjectId(), this.m_genFailure);
        throw sqle;
      }

    }

    try {  if (rstmt != null) rstmt.close(); } catch (SQLException sql){}
    writeSQLString("Created Users ", COM_USER, "commit", "commit", false, false, null);
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  public void createTables()
    throws MigrationStopException, MigrationSQLException
  {
    Vector objIds = new Vector();
    Statement rstmt = null;
    Connection conn = null;
    Connection destConn = null;
    this.ansi_com = this.m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (this.ansi_com.compareTo("1") == 0)
    {
      this.m_ansi_compliant = true;
    }
    else
    {
      this.m_ansi_compliant = false;
    }
    try {
      CancelOperation.isSet();
      conn = this.m_dbAccess.getRepositoryConnection();
      destConn = this.m_dbAccess.getDestinationConnection();
      String destUser = this.m_projectService.getDestinationUsername();
      rstmt = conn.createStatement();
      ResultSet rs = rstmt.executeQuery("SELECT obj_id from om_obj_info  where obj_type = 'TBL'");
      while(rs.next())
        objIds.addElement(new Integer(rs.getInt(1)));
      rs.close();
      rstmt.close();
      destConn.commit();
      this.m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE);
      this.m_logService.deleteSchemaObjectsLogs(getProjectId(), Logging.SCHEMA_OBJ_AUTONUM_TRIGGER);
      createTable(objIds, conn, destConn, destUser);
      objIds.removeAllElements();
      this.m_dbAccess.releaseRepositoryConnection(conn);
      this.m_dbAccess.releaseDestinationConnection(destConn);
    }
    catch (MigrationStopException e) {
      e.printStackTrace();
      try { if (rstmt != null) rstmt.close(); } catch(SQLException sql) {}
      this.m_dbAccess.releaseRepositoryConnection(conn);
      this.m_dbAccess.releaseDestinationConnection(destConn);
      throw e;
    }
    catch (Exception e) {
      e.printStackTrace();
      try { if (rstmt != null) rstmt.close(); } catch(SQLException sql) {}
      this.m_dbAccess.releaseRepositoryConnection(conn);
      this.m_dbAccess.releaseDestinationConnection(destConn);
      throw new MigrationSQLException(res.getString(ResConsts.FAILED_TO_CREATE_TABLES) + e.toString());
    }
  }

  public void _createTablesScript()
  {
    Vector objIds = new Vector();
    Statement rstmt = null;
    Connection conn = null;
    this.ansi_com = this.m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (this.ansi_com.compareTo("1") == 0)
    {
      this.m_ansi_compliant = true;
    }
    else
    {
      this.m_ansi_compliant = false;
    }
    try {
      conn = this.m_dbAccess.getRepositoryConnection();
      String destUser = this.m_projectService.getDestinationUsername();
      rstmt = conn.createStatement();
      ResultSet rs = rstmt.executeQuery("SELECT obj_id from om_obj_info  where obj_type = 'TBL'");
      while(rs.next())
        objIds.addElement(new Integer(rs.getInt(1)));
      rs.close();
      rstmt.close();
      createTableScript(objIds, conn, destUser);
      objIds.removeAllElements();
      this.m_dbAccess.releaseRepositoryConnection(conn);
    }
    catch (SQLException sqle) {
      try { if (rstmt != null) rstmt.close(); } catch(SQLException sql) {}
      this.m_dbAccess.releaseRepositoryConnection(conn);
      writeLineToLog(2, "REM - GeneratorLiteImpl.createTableScript() : " + sqle.getMessage());
    }
    catch (MigrationSQLException sqle) {
      try { if (rstmt != null) rstmt.close(); } catch(SQLException sql) {}
      this.m_dbAccess.releaseRepositoryConnection(conn);
      writeLineToLog(2, "REM - GeneratorLiteImpl.createTableScript() : " + sqle.getMessage());
    } catch (MigrationBadIdException sqle) {
      try { if (rstmt != null) rstmt.close(); } catch(SQLException sql) {}
      this.m_dbAccess.releaseRepositoryConnection(conn);
      writeLineToLog(2, "REM - GeneratorLiteImpl.createTableScript() : " + sqle.getMessage());
    }

  }


}
