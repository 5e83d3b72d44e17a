package oracle.mtg.migrationServer;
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
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * Generates schema objects from the repository, either by running the statements against the
 * destination database or by writing them to a script through the log. It also acts as a
 * preference listener and a log viewer.
 */
public class GeneratorImpl implements Generator, PreferenceListener, LogViewer,
  ResConsts
{
    /**
    Resources
    **/
  static ResourceBundle res =
                  ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  /**
   * Database connection service
   */
  private DatabaseAccess m_dbAccess;

  /**
   * Project Service
   */
  private ProjectImpl m_projectService;

  /**
   * Logging Service
   */
  private LoggingImpl m_logService;

  /**
  * Oracle Model Service
  */
  private OracleModelImpl m_oraModel;

  /**
  * Preference Service
  */
  private PreferenceServiceImpl m_prefService;

  /**
   * Holds the raw ANSI_COMPLIANCE general preference. It is read again at the start of each table
   * run, and only the value "1" sets m_ansi_compliant to true.
   */
  private String ansi_com = null;

  /**
   * Indicates if destination database is ANSI compliant or not
   */
  private boolean m_ansi_compliant = true;


  /**
  * Object is successfully generated in destination database.
  */
  private int m_genSuccess = 2;

  /**
   * Object generation failed in destination database.
   */
  private int m_genFailure = 3;


  /**
   * Consulted on every failed user. It decides whether the run stops, whether the user was
   * recreated, or whether the user is skipped.
   */
  private MigrationErrorDialog _migrationErrorDialog;
  private TextMigrationErrorDialog _textMigrationErrorDialog;

  // "YES" when the repository holds plugin-defined user system privileges, else "NO"
  private String m_usePluginSysPrivs = null;


  /**
   * Find and create all the database users on the destination database
   * for which the repository shows SelectedToCreate in om_obj_info.
   *
   * @param objIds Vector of object IDs of the users that are
   *        selected to be created.
   */
  private void createUser(Vector objIds, Connection repConnection,
                          Connection destConnection,
                          String destinationUsername)
    throws MigrationStopException
  {
    Statement RepSelUserStmt = null;
    Statement DestExecStmt = null;
    String sqlStmtStr = "";
    String sqlStmtStr2 = "";
    int successUsers = 0;
    int failedUsers = 0;

    /* Object ID of a record in repository */
    int objId = -1;

    String userName = null;

    /**
     * Delete any existing Log info for user creation in previous runs
     */
    m_logService.deleteSchemaObjectsLogs(getProjectId(),
                                         Logging.SCHEMA_OBJ_USERS);

    _writeInfoLog(res.getString(CREATING_USERS_IN));

    // If either statement cannot be created, the repository statement is closed, the error is
    // logged and the method returns without throwing. No users are created and no summary is
    // written.
    try
    {
      RepSelUserStmt = repConnection.createStatement();
      DestExecStmt = destConnection.createStatement();
    }
    catch (SQLException e)
    {
      try
      {
        if (RepSelUserStmt != null)
        {
          RepSelUserStmt.close();
        }
      }
      catch (SQLException f)
      {
        //do nothing for now
      }

      writeErrorLog(res.getString(FAILED_TO_CREATE_USERS) + "; " +
        e.getMessage(), 1,
                    Logging.SCHEMA_OBJ_USERS, 0);

      return;
    }

    // The REM lines bracket the user section of the log. The matching End Users block is written
    // only if the loop finishes without a stop.
    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    _migrationErrorDialog.newObjectType();

    int idsSize = objIds.size();

    for (int i = 0; i < idsSize; i++)
    {
      ResultSet resultSet;
      Integer objIdInt = null;
      try
      {
	// Checked at the top of every iteration, so a cancellation takes effect between users rather
	// than partway through one.
	CancelOperation.isSet();

        _migrationErrorDialog.newObject();
        objIdInt = (Integer)objIds.elementAt(i);
        objId = objIdInt.intValue();

        // At most one user row is expected per object id. If nothing matches, no statement runs
        // and the id counts as neither a success nor a failure.
        resultSet = RepSelUserStmt.executeQuery("SELECT a.user_name, " +
                "a.user_password, a.def_tblsp, a.temp_tblsp FROM " +
                 "om_user_info a, om_obj_info b " +
                  "WHERE a.user_name = b.obj_name AND b.obj_type = 'USR' " +
                  "AND b.obj_id = " + objIdInt.intValue());

        if (resultSet.next())
        {
          String defTblsp;
          String tempTblsp;

          userName = resultSet.getString(1);
          sqlStmtStr = "CREATE USER " + userName + " IDENTIFIED BY " +
              resultSet.getString(2);

          defTblsp   = resultSet.getString(3);
          tempTblsp  = resultSet.getString(4);

          // A tablespace clause is added only when the repository value is non-null. Otherwise the
          // destination's default applies.
          if (defTblsp != null)
            sqlStmtStr += " DEFAULT TABLESPACE " + defTblsp;

          if (tempTblsp != null)
            sqlStmtStr += " TEMPORARY TABLESPACE " + tempTblsp;

          // Repository-defined privileges apply only when OM_USER_SYSTEM_PRIV has rows, and never
          // to OMWB_EMULATION, matched in any case. That user always gets CONNECT,RESOURCE. The
          // COUNT query runs again for every user.
          if (_usePluginDefinedSystemPrivileges(repConnection) &&
              !userName.toUpperCase().equals("OMWB_EMULATION"))
          {
            int privId;
            String srcPrivType;
            String privString = "";
            ResultSet rs;
            String adminOption, separator ;

            // Single quotes in the name are doubled so it stays inside the SQL literal. Only the
            // first privilege row for the user is read.
            rs = RepSelUserStmt.executeQuery("SELECT a.user_name, " +
                                             "a.ora_sys_priv_id, " +
                                             "a.src_priv_type, " +
                                             "a.grantyn, " +
                                             "a.seq_id " +
                                             "  FROM om_user_system_priv a" +
                                             "  WHERE a.user_name = '" +
                                             userName.replace("'", "''") +
                                             "'");
            if (rs.next())
            {
              privId = rs.getInt(2);
              srcPrivType = rs.getString(3);
              // Only grantyn "Y" adds the admin option. The leading space keeps it apart from the
              // user name.
              if (rs.getString(4).equals("Y"))
                adminOption = " WITH ADMIN OPTION ";
              else
                adminOption = "";

              // Any id other than 99999 is looked up directly in the privilege map. The id 99999
              // goes through the source privilege type mapping instead.
              if (privId != 99999)
              {
                ResultSet rs2 = RepSelUserStmt.executeQuery("SELECT a.name " +
                                                    "  FROM om_ora_system_privilege_map a" +
                                                    "  WHERE a.PRIVILEGE = " + privId);
                // Names are joined with ", ". For example, rows CREATE SESSION and CREATE TABLE
                // with grantyn "Y" give "GRANT CREATE SESSION, CREATE TABLE TO APP_USER WITH ADMIN
                // OPTION ".
                separator = "";
                while (rs2.next())
                {
                  privString += separator + (rs2.getString(1));
                  separator = ", ";
                }
                rs2.close();
                sqlStmtStr2 = "GRANT " + privString + " TO " + userName+adminOption;
              }
              // otherwise map the source privilege type to Oracle privileges
              else
              {
                ResultSet rs2 = RepSelUserStmt.executeQuery("SELECT a.name " +
                                                    "  FROM om_ora_system_privilege_map a," +
                                                    " om_src_oracle_syspriv_map b" +
                                                    "  WHERE b.SRC_PRIV_TYPE = '" +
                                                            String.valueOf(srcPrivType).replace("'", "''") +
                                                            "'" +
                                                            "   AND a.PRIVILEGE = b.ORA_SYS_PRIV_ID " );
                separator = "";
                while (rs2.next())
                {
                  privString = privString+separator+(rs2.getString(1));
                  separator = ", ";
                }
                rs2.close();
                sqlStmtStr2 = "GRANT " + privString + " TO " + userName+adminOption;
              }
            }
            rs.close();
          }
          else
          {
            sqlStmtStr2 = "GRANT CONNECT,RESOURCE TO " + userName;
          }

          // The user is marked as generated right after CREATE USER, before the GRANT runs. If the
          // GRANT then fails, the catch path overwrites the status.
          DestExecStmt.execute(sqlStmtStr);
          m_oraModel.updateMigrationEntityStatus(repConnection, objId,
                                                 getProjectId(),
                                                 m_genSuccess);

          DestExecStmt.execute(sqlStmtStr2);
          successUsers++;
          // The log entry carries both statements plus a DROP USER ... CASCADE that undoes them.
          writeDetailedInfoLog(res.getString(CREATED_USER) + userName,
                               destinationUsername,
                               new String[]{sqlStmtStr,
                                            sqlStmtStr2},
                               "DROP USER " + userName + " CASCADE",
                               false, false, null, true,
                               1, Logging.SCHEMA_OBJ_USERS, objId);

          // collect the global package user info for the emulation user
          if (userName.toUpperCase().equals("OMWB_EMULATION"))
          {
            // This call can raise MigrationSQLException. The last catch logs that as a globalPkg
            // failure, and the loop goes on to the next id.
            _collateGlobalPkgUserInfo(repConnection);
          }
        }

        resultSet.close();
        // Committed after each user, so users created before a later stop remain in place.
        destConnection.commit();
      }
      catch (SQLException se)
      {
        String[] failedStmts = new String[]{sqlStmtStr, sqlStmtStr2};
        _migrationErrorDialog.userFailed(userName, se, destConnection,
                                         failedStmts);
        // On stop, the failure is counted, logged and recorded, both statements are closed, and
        // MigrationStopException ends the method. The remaining users and the summary are skipped.
        if (_migrationErrorDialog.stop())
        {
          failedUsers++;
          writeErrorLog(res.getString(FAILED_TO_CREATE_USER) +
                        userName + "; " +
                        _textMigrationErrorDialog.getLastErrorMessage(),
                        destinationUsername,
                        failedStmts,
                        3, Logging.SCHEMA_OBJ_USERS,
                        objId);

          m_oraModel.updateMigrationEntityStatus(repConnection, objId,
                                                 getProjectId(),
                                                 m_genFailure);
          try
          {
            if (RepSelUserStmt != null)
            {
              RepSelUserStmt.close();
            }
          }
          catch (SQLException g)
          {
            //do nothing for now
          }

          try
          {
            if (DestExecStmt != null)
            {
              DestExecStmt.close();
            }
          }
          catch (SQLException h)
          {
            //do nothing for now
          }

          throw new MigrationStopException();
        }

        // A user the dialog managed to recreate counts as a success and is logged with the same
        // statements.
        if (_migrationErrorDialog.isRecreated())
        {
          successUsers++;
          writeDetailedInfoLog(res.getString(CREATED_USER) + userName,
                               destinationUsername,
                               failedStmts,
                               "DROP USER " + userName + " CASCADE",
                               false, false, null, true,
                               1, Logging.SCHEMA_OBJ_USERS, objId);

          m_oraModel.updateMigrationEntityStatus(repConnection, objId,
                                                 getProjectId(),
                                                 m_genSuccess);
        }
        else
        {
          // Otherwise the user is skipped with a failure status, and the loop continues with the
          // next id.
          failedUsers++;
          writeErrorLog(res.getString(FAILED_TO_CREATE_USER) +
                        userName + "; " +
                        _migrationErrorDialog.getLastErrorMessage(),
                        destinationUsername,
                        failedStmts,
                        1,Logging.SCHEMA_OBJ_USERS,
                        objId);

          m_oraModel.updateMigrationEntityStatus(repConnection, objId,
                                                 getProjectId(),
                                                 m_genFailure);
        }
      }
      catch (MigrationStopException mSe)
      {
        // Only stops raised inside the try body land here. A MigrationStopException thrown from
        // the SQLException handler is not caught by this sibling clause and leaves the method
        // directly.
        try
        {
          if (RepSelUserStmt != null)
          {
            RepSelUserStmt.close();
          }
        }
        catch (SQLException g)
        {
          //do nothing for now
        }

        try
        {
          if (DestExecStmt != null)
          {
            DestExecStmt.close();
          }
        }
        catch (SQLException h)
        {
          //do nothing for now
        }

        throw mSe;
      }
      catch (MigrationSQLException mSe)
      {
        try
        {
          if (RepSelUserStmt != null)
          {
            RepSelUserStmt.close();
          }
        }
        catch (SQLException g)
        {
          //do nothing for now
        }

        try
        {
          if (DestExecStmt != null)
          {
            DestExecStmt.close();
          }
        }
        catch (SQLException h)
        {
          //do nothing for now
        }

        // Allow globalPkg generation failure
        writeLineToLog(2, "REM - Failed to create globalPkg " +
                                        ": " + mSe.getMessage());
      }
    }

    // Reached only when the loop ends without a stop, so the summary counts cover every id that
    // was processed.
    try
    {
      if (RepSelUserStmt != null)
      {
        RepSelUserStmt.close();
      }
    }
    catch (SQLException g)
    {
      //do nothing for now
    }

    try
    {
      if (DestExecStmt != null)
      {
        DestExecStmt.close();
      }
    }
    catch (SQLException h)
    {
      //do nothing for now
    }

    /**
     * write summary messages
     */
    writeSummaryLog(res.getString(NO_USERS_CREATED), successUsers,
                    res.getString(NO_USERS_NOT_CREATED), failedUsers,
                    res.getString(USERS),
                    1, Logging.SCHEMA_OBJ_USERS);

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  /**
   * Checks whether the repository holds plugin-defined user system privileges.
   */
  private boolean _usePluginDefinedSystemPrivileges(Connection repConnection)
  {
    // The answer is also cached in m_usePluginSysPrivs. If the query fails or returns no row, the
    // previous value stays, and while it is still null the method returns false.
    Statement st = null;
    ResultSet rs = null;

    try
    {
      st = repConnection.createStatement();
      rs = st.executeQuery("SELECT COUNT(*) FROM OM_USER_SYSTEM_PRIV");
      if (rs.next())
        if (rs.getInt(1) != 0)
          m_usePluginSysPrivs = "YES";
        else
          m_usePluginSysPrivs = "NO";
    }
    catch (SQLException e)
    {
      try
      {
        if (st != null)
        {
          // The statement is closed again below. JDBC makes closing an already closed statement a
          // no-op.
          st.close();
        }
      }
      catch (SQLException f)
      {
        //do nothing for now
      }
    }

    try
    {
      if (rs != null)
      {
        rs.close();
      }
    }
    catch (SQLException g)
    {
      //do nothing for now
    }

    try
    {
      if (st != null)
      {
        st.close();
      }
    }
    catch (SQLException h)
    {
      //do nothing for now
    }

    // Comparing on the literal keeps a null field from throwing.
    if ("YES".equals(m_usePluginSysPrivs))
      return true;
    else
      return false;
  }

  /**
   * Write the script that creates all the database users
   * for which the repository shows selectedToCreate in om_obj_info.
   *
   * @param objIds Vector of object IDs of the users that are
   *        selected to be created.
   */
  private void _createUserScript(Vector objIds, Connection repConnection,
                                 String destinationUsername)
    throws SQLException
  {
    // Script counterpart of createUser. Statements are written through writeSQLString and never
    // executed, and there is no error dialog. Any SQLException closes the statement, logs a REM
    // line and is rethrown, which ends the run.
    Statement RepSelUserStmt = null;
    String sqlStmtStr = "";
    String sqlStmtStr2 = "";
    int successUsers = 0;

    /* Object ID of a record in repository */
    int objId = -1;

    try
    {
      RepSelUserStmt = repConnection.createStatement();
    }
    catch (SQLException e)
    {
      try
      {
        if (RepSelUserStmt != null)
        {
          RepSelUserStmt.close();
        }
      }
      catch (SQLException f)
      {
        //do nothing for now
      }

      writeLineToLog(2, "REM - GeneratorImpl.createUserScript() : " + e.getMessage());
      throw e;
    }

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM Start Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");

    ResultSet resultSet;
    Integer objIdInt = null;
    int idsSize = objIds.size();

    for (int i = 0; i < idsSize; i++)
    {
      try
      {
        objIdInt = (Integer)objIds.elementAt(i);
        objId = objIdInt.intValue();

        resultSet =
            RepSelUserStmt.executeQuery("SELECT a.user_name, " +
                                        "a.user_password, " +
                                        "a.def_tblsp, a.temp_tblsp " +
                                        "FROM om_user_info a, " +
                                        "om_obj_info b " +
                                        "WHERE a.user_name = b.obj_name " +
                                        "AND b.obj_type = 'USR' " +
                                        "AND b.obj_id = " +
                                        objIdInt.intValue());

        if (resultSet.next())
        {
          String defTblsp;
          String tempTblsp;
          String userName = resultSet.getString(1);

          sqlStmtStr = "CREATE USER " + userName + " IDENTIFIED BY " +
              resultSet.getString(2);

          defTblsp   = resultSet.getString(3);
          tempTblsp  = resultSet.getString(4);

          if (defTblsp != null)
            sqlStmtStr += " DEFAULT TABLESPACE " + defTblsp;

          if (tempTblsp != null)
            sqlStmtStr += " TEMPORARY TABLESPACE " + tempTblsp;

          // GRANTS FROM repository instead of hard-coding
          if (_usePluginDefinedSystemPrivileges(repConnection) &&
              !userName.toUpperCase().equals("OMWB_EMULATION"))
          {
            int privId;
            String srcPrivType;
            ResultSet rs;
            // privString is declared inside the user block, so it starts empty for each user.
            String adminOption, separator, privString = "" ;

            rs = RepSelUserStmt.executeQuery("SELECT a.user_name, " +
                                             "a.ora_sys_priv_id, " +
                                             "a.src_priv_type, " +
                                             "a.grantyn, " +
                                             "a.seq_id " +
                                             "  FROM om_user_system_priv a" +
                                             "  WHERE a.user_name = '" +
                                             userName.replace("'", "''") +
                                             "'");
            if (rs.next())
            {
              privId = rs.getInt(2);
              srcPrivType = rs.getString(3);
              if (rs.getString(4).equals("Y"))
                adminOption = " WITH ADMIN OPTION ";
              else
                adminOption = "";

              if (privId != 99999)
              {
                ResultSet rs2 = RepSelUserStmt.executeQuery("SELECT a.name " +
                                                    "  FROM om_ora_system_privilege_map a" +
                                                    "  WHERE a.PRIVILEGE = " + privId);
                separator = "";
                while (rs2.next())
                {
                  privString = privString + separator + (rs2.getString(1));
                  separator = ", ";
                }
                rs2.close();
                sqlStmtStr2 = "GRANT " + privString + " TO " + userName+adminOption;
              }
              // otherwise map the source privilege type to Oracle privileges
              else
              {
                ResultSet rs2 = RepSelUserStmt.executeQuery("SELECT a.name " +
                                                    "  FROM om_ora_system_privilege_map a," +
                                                    " om_src_oracle_syspriv_map b" +
                                                    "  WHERE b.SRC_PRIV_TYPE = '" +
                                                            String.valueOf(srcPrivType).replace("'", "''") +
                                                            "'" +
                                                            "   AND a.PRIVILEGE = b.ORA_SYS_PRIV_ID " );
                separator = "";
                while (rs2.next())
                {
                  privString = privString + separator+(rs2.getString(1));
                  separator = ", ";
                }
                rs2.close();
                sqlStmtStr2 = "GRANT " + privString + " TO " + userName+adminOption;
              }
            }
            rs.close();
          }
          else
          {
            sqlStmtStr2 = "GRANT CONNECT,RESOURCE TO " + userName;
          }

          // Status is set to success as soon as the statements are built. Nothing is executed
          // against the destination here.
          m_oraModel.updateMigrationEntityStatus(repConnection, objId,
                                                 getProjectId(),
                                                 m_genSuccess);

          writeSQLString(res.getString(CREATED_USER) +
                         userName, destinationUsername,
                         new String[]{sqlStmtStr,
                         sqlStmtStr2},
                         "DROP USER " + userName +
                         " CASCADE", false, false, null, true);

          successUsers++;
        }

        resultSet.close();
      }
      catch (SQLException e)
      {
        try
        {
          if (RepSelUserStmt != null)
          {
            RepSelUserStmt.close();
          }
        }
        catch (SQLException f)
        {
          //do nothing for now
        }

        writeLineToLog(2,
                       "REM - GeneratorImpl.createUserScript() : " +
                       e.getMessage());
        throw e;
      }
    }

    try
    {
      if (RepSelUserStmt != null)
      {
        RepSelUserStmt.close();
      }
    }
    catch (SQLException g)
    {
      //do nothing for now
    }

    writeLineToLog(7, "REM");
    writeLineToLog(7, "REM End Users");
    writeLineToLog(7, "REM");
    writeLineToLog(7, " ");
  }

  /**
   * Create the database tables in the destination database.
   */
  public void createTables() throws MigrationStopException, MigrationSQLException
  {
    // Reads the ANSI preference first, because m_ansi_compliant has to be set before createTable
    // runs. Every object of type TBL is collected, and the repository statement is closed before
    // generation starts.
    Vector objIds = new Vector();
    Statement RepSelTblStmt = null;
    Connection repConnection = null;
    Connection destConnection = null;

    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");

    if (ansi_com.compareTo("1") == 0)
    {
      m_ansi_compliant = true;
    }

    else
    {
      m_ansi_compliant = false;
    }

    try
    {
      // Checked before any connection is taken, so a cancellation here leaves nothing to release
      // except null connections.
      CancelOperation.isSet();

      repConnection = m_dbAccess.getRepositoryConnection();
      destConnection = m_dbAccess.getDestinationConnection();
      String destinationUsername = m_projectService.getDestinationUsername();

      RepSelTblStmt = repConnection.createStatement();

      ResultSet resultSet = RepSelTblStmt.executeQuery(
                                "SELECT obj_id from om_obj_info  " +
                                "where obj_type = 'TBL'");
      while (resultSet.next())
      {
        objIds.addElement(new Integer(resultSet.getInt(1)));
      }

      resultSet.close();
      RepSelTblStmt.close();

      // Earlier autonumber sequence and trigger logs are cleared before createTable runs, so the
      // logs reflect this run only.
      m_logService.deleteSchemaObjectsLogs(getProjectId(),
                                           Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE);
      m_logService.deleteSchemaObjectsLogs(getProjectId(),
                                           Logging.SCHEMA_OBJ_AUTONUM_TRIGGER);
      createTable(objIds, repConnection, destConnection, destinationUsername);
      objIds.removeAllElements();

      // Both connections are released on the success path and on each catch path.
      m_dbAccess.releaseRepositoryConnection(repConnection);
      m_dbAccess.releaseDestinationConnection(destConnection);
    }
    catch (MigrationStopException mSe)
    {
      try
      {
        if (RepSelTblStmt != null)
        {
          RepSelTblStmt.close();
        }

      }
      catch (SQLException g)
      {
        //do nothing for now
      }

      m_dbAccess.releaseRepositoryConnection(repConnection);
      m_dbAccess.releaseDestinationConnection(destConnection);

      throw mSe;
    }
    catch (Exception e)
    {
      try
      {
        if (RepSelTblStmt != null)
        {
          RepSelTblStmt.close();
        }

      }
      catch (SQLException g)
      {
        //do nothing for now
      }

      m_dbAccess.releaseRepositoryConnection(repConnection);
      m_dbAccess.releaseDestinationConnection(destConnection);

      throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_TABLES) +
                                      e.toString());
    }
  }

  /**
   * Write the script that creates the database tables.
   */
  private void _createTablesScript()
  {
    // Script counterpart of createTables. Only the repository connection is used, and the
    // autonumber logs are not cleared. Failures are written as REM lines and are never thrown to
    // the caller.
    Vector objIds = new Vector();
    Statement RepSelTblStmt = null;
    Connection repConnection = null;

    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");

    if (ansi_com.compareTo("1") == 0)
    {
      m_ansi_compliant = true;
    }

    else
    {
      m_ansi_compliant = false;
    }

    try
    {
      repConnection = m_dbAccess.getRepositoryConnection();
      String destinationUsername = m_projectService.getDestinationUsername();

      RepSelTblStmt = repConnection.createStatement();

      ResultSet resultSet = RepSelTblStmt.executeQuery(
                                "SELECT obj_id from om_obj_info  " +
                                "where obj_type = 'TBL'");

      while (resultSet.next())
      {
        objIds.addElement(new Integer(resultSet.getInt(1)));
      }

      resultSet.close();
      RepSelTblStmt.close();

      // _createTableScript reads m_ansi_compliant, so the preference has to be read before this
      // call.
      _createTableScript(objIds, repConnection, destinationUsername);
      objIds.removeAllElements();

      m_dbAccess.releaseRepositoryConnection(repConnection);
    }
    catch (SQLException e)
    {
      try
      {
        if (RepSelTblStmt != null)
        {
          RepSelTblStmt.close();
        }
      }
      catch (SQLException g)
      {
        //do nothing for now
      }

      m_dbAccess.releaseRepositoryConnection(repConnection);
      writeLineToLog(2, "REM - GeneratorImpl.createTableScript() : " + e.getMessage());
    }
    catch (MigrationSQLException mSe)
    {
      try
      {
        if (RepSelTblStmt != null)
        {
          RepSelTblStmt.close();
        }
      }
      catch (SQLException g)
      {
        //do nothing for now
      }

      m_dbAccess.releaseRepositoryConnection(repConnection);
      writeLineToLog(2, "REM - GeneratorImpl.createTableScript() : " + mSe.getMessage());
    }
    catch (MigrationBadIdException mBi)
    {
      try
      {
        if (RepSelTblStmt != null)
        {
          RepSelTblStmt.close();
        }
      }
      catch (SQLException g)
      {
        //do nothing for now
      }

      m_dbAccess.releaseRepositoryConnection(repConnection);
      writeLineToLog(2, "REM - GeneratorImpl.createTableScript() : " + mBi.getMessage());
    }
  }
}
