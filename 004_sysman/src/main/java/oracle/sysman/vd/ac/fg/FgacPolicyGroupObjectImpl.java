/*
 * Manages a row-level security policy group for a database object as an editable server object.
 * Its name has the form "connection,group:schema:object"; initializeFromDataSource splits it into
 * m_original and clones that into m_current, without querying the database. commit creates the
 * group through dbms_rls.create_policy_group only when the object is being created, and remove
 * deletes it through dbms_rls.delete_policy_group. Both calls first reapply the stored connection
 * to the shared session and turn database errors into DataSourceUpdateException.
 */
package oracle.sysman.vd.ac.fg;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import oracle.sysman.vd.ac.lb.LbacObjectImpl;

public class FgacPolicyGroupObjectImpl
  extends LbacObjectImpl
  implements FgacPolicyGroupObjectOperations
{
  private FgacPolicyGroupAttributes    m_current;
  /**
   * Stored both by _getConnection and by setConnection, so create and drop can point the shared
   * session back at it.
   */
  private String m_connection;
  private FgacPolicyGroupAttributes    m_original;
  /**
   * Static and shared by every instance of this class, which is why create and drop set their
   * connection again before each call.
   */
  private static DbSessionManager      m_session = DbSessionManager.getInstance();
  private static MessageBundle         m_msgBundle = MessageBundle.getMessageBundle("Fgac");

  public FgacPolicyGroupObjectImpl()
  {
    this.m_original = new FgacPolicyGroupAttributes();
    this.m_current = new FgacPolicyGroupAttributes();
  }

  // The object name starts with the connection, followed by a comma.
  private void _getConnection()
  {
    this.m_connection = this.m_original.name.substring(0, this.m_original.name.indexOf(","));
  }

  /**
   * After the comma, skips two colons: "c1,G1:SCOTT:EMP" gives "G1:SCOTT:EMP", then "SCOTT:EMP",
   * then "EMP".
   */
  private String _getObjectName()
  {
    String l_temp = this.m_original.name.substring(this.m_original.name.indexOf(",") + 1);
    l_temp = l_temp.substring(l_temp.indexOf(":") + 1);
    return l_temp.substring(l_temp.indexOf(":") + 1);
  }

  /**
   * Same walk as _getObjectName but keeps the part before the last colon, "SCOTT" in the same
   * example.
   */
  private String _getObjectSchemaName()
  {
    String l_temp = this.m_original.name.substring(this.m_original.name.indexOf(",") + 1);
    l_temp = l_temp.substring(l_temp.indexOf(":") + 1);
    return l_temp.substring(0, l_temp.indexOf(":"));
  }

  /**
   * Text between the first comma and the first colon, "G1" for "c1,G1:SCOTT:EMP"; the name needs a
   * colon after the comma for this substring.
   */
  private void _getPolicyGroup()
  {
    this.m_original.policyGroup = this.m_original.name.substring(this.m_original.name.indexOf(",") + 1, this.m_original.name.indexOf(":"));
  }

  /**
   * The flag is unused. A null or empty group name is rejected; for an object that is not being
   * created, commit does nothing further.
   */
  public void commit(boolean flag)
    throws DataSourceUpdateException, ValidateException
  {
    if ((this.m_current.policyGroup == null) || (this.m_current.policyGroup.equals("")))
      throw new ValidateException(m_msgBundle.getMessage("1050", false));
    if (isCreating())
      try {
        createPolicyGroup();
      }
      catch (FgacException l_e)
      {
        throw new DataSourceUpdateException(l_e.errorCode, l_e.reason, new String[0]);
      }
  }

  private void createPolicyGroup()
    throws FgacException
  {
    String l_sql = "{call dbms_rls.create_policy_group(?, ?, ?)}";
    if (this.m_connection != null)
      setConnection(this.m_connection);
    // Bound in the order object schema, object name, group name.
    String[] l_bindValues = { this.m_current.objectSchema, this.m_current.objectName, this.m_current.policyGroup };
    try
    {
      m_session.executeStmtWithBinds(l_sql, l_bindValues);
    }
    catch (SQLException l_e)
    {
      throw new FgacException(l_e.getMessage(), l_e.getErrorCode(), l_sql);
    }
  }

  private void dropPolicyGroup()
    throws FgacException
  {
    String l_sql = "{call dbms_rls.delete_policy_group(?, ?, ?)}";
    if (this.m_connection != null)
      setConnection(this.m_connection);
    String[] l_bindValues = { this.m_current.objectSchema, this.m_current.objectName, this.m_current.policyGroup };
    try
    {
      m_session.executeStmtWithBinds(l_sql, l_bindValues);
    }
    catch (SQLException l_e)
    {
      throw new FgacException(l_e.getMessage(), l_e.getErrorCode(), l_sql);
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

  public String getObjectName()
  {
    return this.m_current.objectName;
  }

  public String getObjectSchemaName()
  {
    return this.m_current.objectSchema;
  }

  protected Attributes getOriginalAttributes()
  {
    return this.m_original;
  }

  public String getPolicyGroupName()
  {
    return this.m_current.policyGroup;
  }

  private FgacPolicyGroupObject getTieObject()
  {
    return new _tie_FgacPolicyGroupObject(this);
  }

  /**
   * Only mode -1 parses the name and marks the object initialized; any other mode just sets the
   * connection and leaves m_original and m_current as they were.
   */
  protected void initializeFromDataSource(int mode)
    throws InitFailureException
  {
    _getConnection();
    setConnection(this.m_connection);
    switch (mode)
    {
    case -1:
      _getPolicyGroup();
      this.m_original.objectSchema = _getObjectSchemaName();
      this.m_original.objectName = _getObjectName();
      this.m_current = ((FgacPolicyGroupAttributes)this.m_original.clone());
      setInit(-1);
    }
  }

  public void remove()
    throws DataSourceUpdateException
  {
    try
    {
      dropPolicyGroup();
    }
    catch (FgacException l_e)
    {
      throw new DataSourceUpdateException(l_e.errorCode, l_e.reason, new String[0]);
    }
  }

  protected void saveSelectiveState(int state)
  {
  }

  /**
   * Unlike the application-context class, keeps the connection so createPolicyGroup and
   * dropPolicyGroup can reapply it later.
   */
  public void setConnection(String connection)
  {
    this.m_connection = connection;
    m_session.setConnection(connection);
  }

  protected void setCurrentAttributes(Attributes attributes)
  {
    this.m_current = ((FgacPolicyGroupAttributes)attributes);
  }

  public void setObjectName(String objectName) {
    this.m_current.objectName = objectName;
  }

  public void setObjectSchemaName(String objectSchema) {
    this.m_current.objectSchema = objectSchema;
  }

  protected void setOriginalAttributes(Attributes attributes)
  {
    this.m_original = ((FgacPolicyGroupAttributes)attributes);
  }

  public void setPolicyGroupName(String policyGroup)
  {
    this.m_current.policyGroup = policyGroup;
  }
}
