/*
 * Loads, edits, saves and removes the privileges granted to one program under a label security
 * policy. On initialization the colon-separated object name is split into connection, policy,
 * schema and program, the privilege string is read from all_sa_programs, and a clone of the loaded
 * values becomes the editable current set. Setters change only the current set; commit writes it
 * through set_prog_privs and then makes it the new original, while remove calls the same procedure
 * with an empty privilege string. All SQL runs through one session manager shared by every
 * instance, whose connection is switched before use.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class LbacPgObjectImpl extends LbacObjectImpl
  implements LbacPgObjectOperations
{
  /**
   * Static, so every instance shares one session manager; another object may switch its
   * connection, which is why commit and remove re-select m_connection before running SQL.
   */
  private static DbSessionManager m_session = DbSessionManager.getInstance();
  private LbacPgAttributes m_original = new LbacPgAttributes();
  private LbacPgAttributes m_current = new LbacPgAttributes();
  /**
   * Set only by initializeFromDataSource; while null, commit and remove use whatever connection
   * the shared session already has.
   */
  private String m_connection;

  // The object name has the form connection:policy:schema:program
  private void _getConnection()
  {
    // For "db1:P:S:G" the first colon is at index 3, giving "db1"; a name with no colon makes
    // indexOf return -1 and substring throw StringIndexOutOfBoundsException.
    this.m_connection = this.m_original.name.substring(0, 
      this.m_original.name.indexOf(":"));
  }

  private void _getPgName()
  {
    // Skips past the first two colons, so "db1:P:S:G" becomes "S:G" after the next step and the
    // program is "G"; any text after a third colon stays in the program name.
    String str = this.m_original.name.substring(this.m_original.name.indexOf(":") + 1);

    str = str.substring(str.indexOf(":") + 1);

    this.m_original.program = str.substring(str.indexOf(":") + 1);
  }

  private void _getPolicyName()
  {
    // For "db1:P:S:G" the remainder is "P:S:G" and the policy is the text before its first colon,
    // "P".
    String str = this.m_original.name.substring(this.m_original.name.indexOf(":") + 1);

    this.m_original.policy = str.substring(0, str.indexOf(":"));
  }

  private String _getPrivileges()
    throws LbacException
  {
    // Bind order must follow the placeholders: policy, program, then schema, which differs from
    // the order commit uses.
    String[] binds = new String[3];
    binds[0] = this.m_original.policy;

    binds[1] = this.m_original.program;

    binds[2] = this.m_original.schema;

    String sql = "SELECT prog_privileges FROM all_sa_programs WHERE policy_name = ? AND       program_name = ? AND schema_name = ? ORDER BY program_name";
    String[] rows;
    try
    {
      rows = m_session.executeQueryWithBinds(sql, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), 
        e.getErrorCode(), sql);
    }
    // Only the first returned value is used; a null result leaves the privilege string null.
    if (rows != null) {
      return rows[0];
    }
    return null;
  }

  private void _getSchemaName()
  {
    String str = this.m_original.name.substring(this.m_original.name.indexOf(":") + 1);

    str = str.substring(str.indexOf(":") + 1);

    this.m_original.schema = str.substring(0, str.indexOf(":"));
  }

  public void commit(boolean flag)
    throws DataSourceUpdateException, ValidateException
  {
    if (m_connection != null)
      setConnection(m_connection);
    // The four binds go to set_prog_privs as policy, schema, program and privilege string, all
    // taken from the edited current set.
    String[] binds = new String[4];
    binds[0] = this.m_current.policy;

    binds[1] = this.m_current.schema;

    binds[2] = this.m_current.program;

    binds[3] = this.m_current.privileges.privsString;

    String sql = "{call lbacsys.sa_user_admin.set_prog_privs(?, ?, ?, ?)}";
    try
    {
      m_session.executeStmtWithBinds(sql, binds);

      // Original is refreshed only after the call succeeds; if it throws, original keeps the last
      // loaded or committed values.
      this.m_original = ((LbacPgAttributes)this.m_current.clone());
    }
    catch (SQLException e)
    {
      throw new DataSourceUpdateException(e.getErrorCode(), 
        e.getMessage(), new 
        String[0]);
    }
  }

  private void dropPg()
    throws LbacException
  {
    String[] binds = new String[4];
    binds[0] = this.m_current.policy;

    binds[1] = this.m_current.schema;

    binds[2] = this.m_current.program;

    // Removal calls the same procedure commit uses, passing an empty privilege string instead of
    // issuing a separate drop.
    binds[3] = "";

    String sql = "{call sa_user_admin.set_prog_privs(?, ?, ?, ?)}";
    try
    {
      m_session.executeStmtWithBinds(sql, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), 
        e.getErrorCode(), "dropPg");
    }
  }

  protected Attributes getCurrentAttributes()
  {
    return this.m_current;
  }

  public ServerObject getIDLObject()
  {
    return getTieObject();
  }

  protected Attributes getOriginalAttributes()
  {
    return this.m_original;
  }

  public String getPgName()
  {
    return this.m_current.program;
  }

  public String getPolicyName()
  {
    return this.m_current.policy;
  }

  public String getPrivileges()
  {
    return this.m_current.privileges.privsString;
  }

  public String getSchemaName()
  {
    return this.m_current.schema;
  }

  private LbacPgObject getTieObject()
  {
    // A new wrapper around this object is created on every call.
    return new _tie_LbacPgObject(this);
  }

  protected void initializeFromDataSource(int initType)
    throws InitFailureException
  {
    // The connection must be parsed and selected before the query in the -1 branch runs.
    _getConnection();

    setConnection(this.m_connection);
    switch (initType)
    {
    // Type -1 fills every field from the name and the database, then records the init type with
    // setInit(-1).
    case -1:
      try
      {
        _getPolicyName();

        _getSchemaName();

        _getPgName();

        // Re-parsing right after the fetch keeps the structured privileges in step with the
        // fetched string.
        this.m_original.privileges.privsString = _getPrivileges();

        this.m_original.privileges.stringToPrivs();

        this.m_current = ((LbacPgAttributes)this.m_original.clone());

        setInit(-1);
      }
      catch (LbacException e)
      {
        throw new InitFailureException(e.errorCode, e.reason, 
          new String[0]);
      }
      break;
    // Any other type parses only the policy; schema, program and privileges keep whatever original
    // already held, and no query is made.
    default:
      _getPolicyName();

      this.m_current = ((LbacPgAttributes)this.m_original.clone());
      break;
    }
  }

  public void remove()
    throws DataSourceUpdateException
  {
    if (m_connection != null)
      setConnection(m_connection);
    try
    {
      dropPg();
    }
    catch (LbacException e)
    {
      throw new DataSourceUpdateException(e.errorCode,
        e.reason, new String[0]);
    }
  }

  protected void saveSelectiveState(int initType)
  {
  }

  public void setConnection(String connection)
  {
    m_session.setConnection(connection);
  }

  protected void setCurrentAttributes(Attributes attributes)
  {
    // The cast throws ClassCastException if given any other Attributes type.
    this.m_current = ((LbacPgAttributes)attributes);
  }

  protected void setOriginalAttributes(Attributes attributes)
  {
    this.m_original = ((LbacPgAttributes)attributes);
  }

  public void setPgName(String program)
  {
    this.m_current.program = program;
  }

  public void setPolicyName(String policy)
  {
    this.m_current.policy = policy;
  }

  public void setPrivileges(String privsString)
  {
    // The string is stored and then re-parsed, so both forms of the current privileges stay
    // consistent.
    this.m_current.privileges.privsString = privsString;
    this.m_current.privileges.stringToPrivs();
  }

  public void setSchemaName(String schema)
  {
    this.m_current.schema = schema;
  }
}
