/*
 * Wraps one database session and its server for the IAS template screens: it creates template
 * backend objects, lists templates and users, exposes the session's login, and tests a username
 * and password by opening a second session. Every call goes through the session and server given
 * to the constructor.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.util.Locale;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Helper Functions supported by Database backend.
 */
class VtolIasBackendUtils
{
  private   VdbIDLSession  m_session;    /* VdbIDLSession object of the database on which we are working*/
  private   VboDBServer    m_dbServer;   /* VboDBServer object - interface to our backend */

  VtolIasBackendUtils(VdbIDLSession session, VboDBServer dbServer)
  {
    m_session   = session;
    m_dbServer  = dbServer;
  }


  /**
   * Creates the front-end object by class name and narrows its backend to a template. If either
   * step yields null it throws VboInitFailureException, so a caller gets either a usable template
   * or an exception.
   */
  VbolIasTemplate createVboIasTemplate(String name) throws VboInitFailureException
  {
    VtoObject template =
    RMUtility.createVtoObject(name, "oracle.sysman.vto.vtol.repmgr.VtolIasTemplate",
                                               m_session, m_dbServer);
    if (template == null)
      throw new VboInitFailureException();

    VbolIasTemplate vboIasTemplate = VbolIasTemplateHelper.narrow(
                                                                template.getBackendObj());
    if (vboIasTemplate == null)
    {
      throw new VboInitFailureException();
    }

    return vboIasTemplate;
  }

  String[][] doTemplatesQuery()
    throws VdbLostConnectionException, VdbSQLException
  {
       String sqlText = "SELECT ias_template_name FROM dba_ias_templates ORDER BY 1";
       // Rows hold one column each, the template name, sorted by that name.
       return m_session.executeQuery(sqlText);
  }

  String[][] doUsersQuery()
    throws VdbLostConnectionException, VdbSQLException
  {
       // Rows are [username, account_status], sorted by the initcap form of the name rather than
       // the raw name.
       String sqlText = "SELECT username, account_status FROM sys.dba_users ORDER BY initcap(username)";
       return m_session.executeQuery(sqlText);
  }

  String getPassword()
  {
    return m_session.getPassword();
  }
  String getUsername()
  {
    return m_session.getUsername();
  }

  /**
   * Builds credentials with the current session's service and role and the default locale, opens a
   * new session through the server and runs a trivial query. A lost-connection or SQL error
   * returns false, while other exceptions propagate.
   */
  boolean validateCredentials(String username, String password)
  {
    String target = m_session.getService();
    String role = m_session.getRole();
    String locale = Locale.getDefault().toString();

    VxxTargetCredentials targetCredentials = new VxxTargetCredentials(
                              username, password, target, role, locale);
    // The server passed to the constructor must also be a VdbIDLSessionFactory; otherwise this
    // cast throws ClassCastException.
    VdbIDLSessionFactory sessionFactory = (VdbIDLSessionFactory) m_dbServer;


    // Attempt to get a session to see if credentials are good
    boolean bCredentials = true;
    try
    {
      VdbIDLSession session = new VdbIDLSession(sessionFactory.getSession(targetCredentials));
      String query = "select * from dual";
      session.executeQuery(query);
    }
    catch (VdbLostConnectionException ex)
    {
      bCredentials = false;
      ex.printStackTrace();
    }
    catch (VdbSQLException ex)
    {
      bCredentials = false;
      ex.printStackTrace();
    }

    return bCredentials;
  }

}
