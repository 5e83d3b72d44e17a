package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.PreferenceListener;

public class GeneratorImpl implements Generator, PreferenceListener, LogViewer, ResConsts
{
  static  ResourceBundle  res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  private DatabaseAccess      m_dbAccess;
  private ProjectImpl         m_projectService;
  private PreferenceServiceImpl m_prefService;
  private String ansi_com = null;
  private boolean m_ansi_compliant = true;

  /**
   * Grants the object privileges recorded for one role in the repository on the destination
   * database and writes the GRANT and REVOKE statements to the script logs.
   */
  private void createRolePrivileges(
    String roleName,
    Connection conRep,
    Connection conDestTmp,
    String destSchemaTmp)
    throws MigrationStopException
  {
    PreparedStatement st = null;
    PreparedStatement st2 = null;
    Statement st2tmp = null;
    Connection conDest = null;
    String destSchema = null;
    int privCount = 0;
    int failCount = 0;

    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (ansi_com.compareTo("1") == 0 )
      m_ansi_compliant = true;
    else
      m_ansi_compliant = true;

    //  Grant privileges to the role and log the statements as a script.

    try
    {
      CancelOperation.isSet();

      // Log 7 gets REM header lines so the generated script stays a runnable SQL*Plus file.
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start Adding Privileges to Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

      st = conRep.prepareStatement("SELECT distinct b.obj_owner, c.user_password FROM om_role_priv a, om_obj_info b, om_user_info c "
                                   +  "WHERE a.obj_id = b.obj_id AND c.user_name = b.obj_owner AND a.role_name = ?");
      // Privileges come back per role and owner; 'References' privileges are skipped here.
      st2 = conRep.prepareStatement("SELECT a.priv_action, a.priv_type, a.obj_type, b.obj_owner, b.obj_name, a.column_grant FROM om_role_priv a, om_obj_info b "
                                    +  "WHERE a.obj_id = b.obj_id AND a.role_name = ? "
                                    +  "AND b.obj_owner = ? "
                                    +  "AND a.priv_type != 'References'");


      // getting the owners of the objects granted to the current role.
      _writeInfoLog(res.getString(CREATING_ROLE_PRIVILEGES));
      st.setString(1, roleName);
      ResultSet rs = st.executeQuery();

      while (rs.next())
      {
        String obj_owner = rs.getString(1);
        String pwd = rs.getString(2);
        // Now get all the rolepriv records for the above
        // ObjectOwner
        st2.setString(1, roleName);
        st2.setString(2, obj_owner);
        ResultSet rs2 = st2.executeQuery();

        // Grants run on a connection opened as the object's owner, using the password stored with
        // that owner in om_user_info; it is released after that owner's privileges are done.
        Connection conDestTmp2 = m_dbAccess.getUserDestinationConnection(obj_owner, pwd);
        st2tmp = conDestTmp2.createStatement();

        while (rs2.next())
        {
          // Cancellation point inside the inner loop, so a long privilege list can be stopped
          // between grants.
          CancelOperation.isSet();

          // generate grant stmts for obj privs
          String privAction = rs2.getString(1);
          String privType = rs2.getString(2);
          String objType = rs2.getString(3);
          String objName = rs2.getString(5);

          String columnGrant = rs2.getString(6);

          // A column_grant of "ALL" means the whole object; anything else is appended as a column
          // list, e.g. "UPDATE" with "SAL,COMM" becomes "UPDATE (SAL,COMM)".
          if (!columnGrant.equals("ALL"))
            privType = privType + " (" + columnGrant + ")";

          // For action "GRANT", type "SELECT", owner "APP", object "T1" and role "R1" this gives
          // "GRANT SELECT ON APP.T1 TO R1".
          String execString = privAction + " " + privType + " ON " + obj_owner + "."
            + objName + " TO " + roleName;

          // A failed grant is counted and logged, and the loop goes on with the next privilege
          // instead of aborting the role.
          try
          {
            //execute the grant statement
            st2tmp.execute(execString);
            privCount++;
            // Log 2 gets the grant and log 4 the matching REVOKE, both written only after the
            // grant succeeded, so the revoke script covers only grants actually applied.
            writeLineToLog(2, execString + ";");
            writeLineToLog(4,
                           "REVOKE " + privType + " ON " + obj_owner + "."
                           + objName + " FROM " + roleName + ";");
          }
          catch (SQLException se)
          {
            failCount++;

            String[] arguments =
            {
              privType, roleName
            };

            writeErrorLog(MessageFormat.format(res.getString(FAILED_TO_GEN_ROLE_PRIVS), arguments)
                          + obj_owner + "." + objName + "; " + se.getMessage(), 3, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
          }
        }

        rs2.close();
        st2tmp.close();

        m_dbAccess.releaseUserDestinationConnection(conDestTmp2);
      }

      rs.close();
      st2.close();
      st.close();

      // privCount holds successful grants only; failures are in failCount and the error log.
      _writeInfoLog(roleName + ":" + res.getString(PRIVILEGES_GRANTED) + privCount);

      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM End Adding Privileges to Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
    }
    catch (SQLException ex)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2 != null)
          st2.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2tmp != null)
          st2tmp.close();
      }
      catch (SQLException e)
      { }

      System.out.println("EXCEPTION :GeneratorImpl.createRolePrivileges " + ex.toString());

    }
    catch (MigrationSQLException mex)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2 != null)
          st2.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2tmp != null)
          st2tmp.close();
      }
      catch (SQLException e)
      { }

      System.out.println("EXCEPTION :GeneratorImpl.createRolePrivileges " + mex.toString());

    }
    catch (MigrationStopException se)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2 != null)
          st2.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2tmp != null)
          st2tmp.close();
      }
      catch (SQLException e)
      { }

      throw se;
    }
  }

  /**
   * Script-only counterpart of createRolePrivileges: same queries and same GRANT/REVOKE text, but
   * nothing is executed and no destination connection is opened. SQL errors are rethrown after the
   * statements are closed.
   */
  private void _createRolePrivilegesScript(
    String roleName,
    Connection conRep,
    String destSchemaTmp)
    throws SQLException
  {
    PreparedStatement st = null;
    PreparedStatement st2 = null;

    String cmd = null;

    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (ansi_com.compareTo("1") == 0 )
      m_ansi_compliant = true;
    else
      m_ansi_compliant = true;

    //  Generate a script to grant privileges to the role.

    try
    {
      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM Start Adding Privileges to Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");

      st = conRep.prepareStatement("SELECT distinct b.obj_owner, c.user_password FROM om_role_priv a, om_obj_info b, om_user_info c "
                                   +  "WHERE a.obj_id = b.obj_id AND c.user_name = b.obj_owner AND a.role_name = ?");
      st2 = conRep.prepareStatement("SELECT a.priv_action, a.priv_type, a.obj_type, b.obj_owner, b.obj_name, a.column_grant FROM om_role_priv a, om_obj_info b "
                                    +  "WHERE a.obj_id = b.obj_id AND a.role_name = ? "
                                    +  "AND b.obj_owner = ? "
                                    +  "AND a.priv_type != 'References'");

      // getting the owners of the objects granted to the current role.
      st.setString(1, roleName);
      ResultSet rs = st.executeQuery();

      while (rs.next())
      {
        String obj_owner = rs.getString(1);
        String pwd = rs.getString(2);
        // Now get all the rolepriv records for the above
        // ObjectOwner
        st2.setString(1, roleName);
        st2.setString(2, obj_owner);
        ResultSet rs2 = st2.executeQuery();

       while (rs2.next())
       {
          // generate grant stmts for obj privs
          String privAction = rs2.getString(1);
          String privType = rs2.getString(2);
          String objType = rs2.getString(3);
          String objName = rs2.getString(5);

          String columnGrant = rs2.getString(6);

          if (!columnGrant.equals("ALL"))
            privType = privType + " (" + columnGrant + ")";

          String execString = privAction + " " + privType + " ON " + obj_owner + "."
            + objName + " TO " + roleName;

          writeLineToLog(2, execString + ";");
          writeLineToLog(4,
                           "REVOKE " + privType + " ON " + obj_owner + "."
                           + objName + " FROM " + roleName + ";");
        }

        rs2.close();
      }

      rs.close();
      st2.close();
      st.close();

      writeLineToLog(7, "REM");
      writeLineToLog(7, "REM End Adding Privileges to Roles");
      writeLineToLog(7, "REM");
      writeLineToLog(7, " ");
    }
    catch (SQLException ex)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException e)
      { }

      try
      {
        if (st2 != null)
          st2.close();
      }
      catch (SQLException e)
      { }

      System.out.println("EXCEPTION :GeneratorImpl.createRolePrivilegesScript " + ex.toString());
      throw ex;
    }
  }

  /**
   * Creates every user ('USR' object) recorded in the repository on the destination database.
   */
  public void createUsers()
    throws  MigrationStopException,
            MigrationSQLException
  {
    Vector vDBNames = new Vector();
    Statement st = null;
    Connection conRep = null;
    Connection conDest = null;
    Connection conDestTmp = null;
    String destSchemaTmp = null;


    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (ansi_com.compareTo("1") == 0 )
      m_ansi_compliant = true;
    else
      m_ansi_compliant = true;

    try
    {
      CancelOperation.isSet();

      conRep = m_dbAccess.getRepositoryConnection();
      conDest = m_dbAccess.getDestinationConnection();
      destSchemaTmp = m_projectService.getDestinationUsername();
      // conDestTmp is the same connection as conDest, so only conDest is released.
      conDestTmp = conDest;

      st = conRep.createStatement();

      ResultSet rs = st.executeQuery("SELECT obj_id, obj_name FROM om_obj_info "
                                     +  " WHERE obj_type = 'USR'");

      while (rs.next())
      {
        vDBNames.addElement(new Integer(rs.getInt(1)));

        // Any destination connections held for this user name are closed before the users are
        // created.
        m_dbAccess.closeUserDestinationConnections(rs.getString(2));
      }

      rs.close();
      st.close();

      createUser(vDBNames, conRep, conDestTmp, destSchemaTmp);

      vDBNames.removeAllElements();

      m_dbAccess.releaseRepositoryConnection(conRep);
      m_dbAccess.releaseDestinationConnection(conDest);
    }
    catch (MigrationStopException se)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException e)
      { }

      m_dbAccess.releaseRepositoryConnection(conRep);
      m_dbAccess.releaseDestinationConnection(conDest);

      throw se;
    }
    catch (Exception e)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException se)
      { }

      m_dbAccess.releaseRepositoryConnection(conRep);
      m_dbAccess.releaseDestinationConnection(conDest);

      throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_USERS) + e.toString());
    }


  }

  /**
   * Script-only counterpart of createUsers: reads the user ids from the repository and only writes
   * the script, without touching the destination.
   */
  private void _createUsersScript()
    throws MigrationSQLException
  {
    Vector vDBNames = new Vector();
    Statement st = null;
    Connection conRep = null;
    String destSchemaTmp = null;


    ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
    if (ansi_com.compareTo("1") == 0 )
      m_ansi_compliant = true;
    else
      m_ansi_compliant = true;


    try
    {
      conRep = m_dbAccess.getRepositoryConnection();

      destSchemaTmp = m_projectService.getDestinationUsername();

      st = conRep.createStatement();

      ResultSet rs = st.executeQuery("SELECT obj_id, obj_name FROM om_obj_info "
                                     +  " WHERE obj_type = 'USR'");

      while (rs.next())
      {
        vDBNames.addElement(new Integer(rs.getInt(1)));
      }

      rs.close();
      st.close();

      _createUserScript(vDBNames, conRep, destSchemaTmp);

      vDBNames.removeAllElements();

      m_dbAccess.releaseRepositoryConnection(conRep);
    }
    catch (Exception e)
    {
      try
      {
        if (st != null)
          st.close();
      }
      catch (SQLException se)
      { }

      // The failure is also recorded as a REM line in the generated script before being rethrown.
      writeLineToLog(2, "REM - GeneratorImpl.createUsersScript() : " + e.getMessage());

      m_dbAccess.releaseRepositoryConnection(conRep);

      throw new MigrationSQLException(res.getString(FAILED_TO_CREATE_USERS) + e.toString());
    }
  }

}
