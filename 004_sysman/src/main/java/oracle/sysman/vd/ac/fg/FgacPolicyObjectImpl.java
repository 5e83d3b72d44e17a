/*
 * Models one fine-grained access control grouped policy as an editable server object, backed by
 * queries on all_policies and by dbms_rls calls made through a DbSessionManager. Initialization
 * splits the object name into connection, policy group, policy, schema and object. It points the
 * session at that connection, reads the policy's status, function and statement options into
 * m_original, and clones that into m_current. Setters edit only m_current. commit compares the two
 * to choose among adding, enabling, disabling, or dropping and re-adding the policy, and remove
 * drops it under its original identity. getIDLObject wraps this object in a _tie_FgacPolicyObject.
 */
package oracle.sysman.vd.ac.fg;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import oracle.sysman.vd.ac.lb.LbacObjectImpl;

public class FgacPolicyObjectImpl extends LbacObjectImpl implements FgacPolicyObjectOperations
{
  /**
   * Static, so every instance shares this one session; initializeFromDataSource calls
   * setConnection on it with this object's connection before running any query.
   */
  private static DbSessionManager m_session = DbSessionManager.getInstance();

  /**
   * State read from the database, or set through setOriginalAttributes; every lookup and
   * dropPolicy bind its four identity fields, so it names the policy that already exists.
   */
  private FgacPolicyAttributes m_original = new FgacPolicyAttributes();
  /**
   * Edits made through the setters; after full initialization it starts as a clone of m_original,
   * and commit writes it to the database.
   */
  private FgacPolicyAttributes m_current = new FgacPolicyAttributes();

  private String m_connection;

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");

  // The object name has the form "connection,group:policy:schema:object".
  private void _getConnection()
  {
    // Takes everything before the first comma, e.g. "c1" from "c1,G:P:S:T"; a name with no comma
    // gives indexOf -1 and substring throws StringIndexOutOfBoundsException.
    m_connection = ((Attributes) m_original).name.substring(0, ((Attributes) m_original).name.indexOf(","));
  }

  /**
   * Looks up the policy function by the four identity fields in m_original and returns the first
   * element of the result, or null when the query returns null; group, policy, schema and object
   * must already be parsed.
   */
  private String _getFunctionName()
    throws FgacException
  {
    Object o = null;
    String[] bind = {  m_original.policyGroup,
                       m_original.policy,
                       m_original.objectSchema,
                       m_original.objectName };

    String query = "SELECT function FROM all_policies "+
      "WHERE policy_group = ? AND policy_name = ? AND "+
      "object_owner = ? AND object_name = ?";

    try
    {
      String[] funcName = m_session.executeQueryWithBinds(query, bind);

      if (funcName != null)
        return funcName[0];
    }
    catch (SQLException se)
    {
      // An SQL error becomes an FgacException carrying its message, the database error code and
      // the query text.
      throw new FgacException(se.getMessage(), se.getErrorCode(), query);
    }

    return null;
  }

  /**
   * Same lookup as _getFunctionName for the package column, which initialization stores as
   * functionPackage.
   */
  private String _getFunctionPackageName()
    throws FgacException
  {
    Object o = null;
    String[] bind = {  m_original.policyGroup,
                       m_original.policy,
                       m_original.objectSchema,
                       m_original.objectName };

    String query = "SELECT package FROM all_policies "+
      "WHERE policy_group = ? AND policy_name = ? AND "+
      "object_owner = ? AND object_name = ?";

    try
    {
      String[] funcName = m_session.executeQueryWithBinds(query, bind);

      if (funcName != null)
        return funcName[0];
    }
    catch (SQLException se)
    {
      throw new FgacException(se.getMessage(), se.getErrorCode(), query);
    }

    return null;
  }

  /**
   * Same lookup for pf_owner, which initialization stores as functionSchema.
   */
  private String _getFunctionSchemaName()
    throws FgacException
  {
    Object o = null;
    String[] bind = {  m_original.policyGroup,
                       m_original.policy,
                       m_original.objectSchema,
                       m_original.objectName };

    String query = "SELECT pf_owner FROM all_policies "+
      "WHERE policy_group = ? AND policy_name = ? AND "+
      "object_owner = ? AND object_name = ?";

    try
    {
      String[] funcName = m_session.executeQueryWithBinds(query, bind);

      if (funcName != null)
        return funcName[0];
    }
    catch (SQLException se)
    {
      throw new FgacException(se.getMessage(), se.getErrorCode(), query);
    }

    return null;
  }

  /**
   * Traced on "c1,G:P:S:T": after the comma "G:P:S:T", then "P:S:T", then "S:T", and everything
   * after the next colon gives "T"; any further colons stay part of the object name.
   */
  private void _getObjectName()
  {
    String str;
    str = ((Attributes) m_original).name.substring(((Attributes) m_original).name.indexOf(",")+1);
    str = str.substring(str.indexOf(":")+1);
    str = str.substring(str.indexOf(":")+1);
    m_original.objectName = str.substring(str.indexOf(":")+1);
  }

  /**
   * The same trace stops at "S:T" and keeps the text before its colon, giving "S".
   */
  private void _getObjectSchemaName()
  {
    String str;
    str = ((Attributes) m_original).name.substring(((Attributes) m_original).name.indexOf(",")+1);
    str = str.substring(str.indexOf(":")+1);
    str = str.substring(str.indexOf(":")+1);
    m_original.objectSchema = str.substring(0, str.indexOf(":"));
  }

  /**
   * Reads the five statement flags with one query each, all sharing the same binds; "YES" sets a
   * flag, any other string clears it, and a null result leaves the flag as it was.
   */
  private void _getOptions()
    throws FgacException
  {
    Object o = null;
    String[] bind = {  m_original.policyGroup,
                       m_original.policy,
                       m_original.objectSchema,
                       m_original.objectName };

    String query = "SELECT ins FROM all_policies "+
      "WHERE policy_group = ? AND policy_name = ? AND "+
      "object_owner = ? AND object_name = ?";

    try
    {
      String[] option = m_session.executeQueryWithBinds(query, bind);

      if (option != null)
      {
        if (option[0].equals("YES"))
          m_original.insert = true;
        else
          m_original.insert = false;
      }

      query = "SELECT upd FROM all_policies "+
        "WHERE policy_group = ? AND policy_name = ? AND "+
        "object_owner = ? AND object_name = ?";

      option = m_session.executeQueryWithBinds(query, bind);

      if (option != null)
      {
        if (option[0].equals("YES"))
          m_original.update = true;
        else
          m_original.update = false;
      }

      query = "SELECT del FROM all_policies "+
        "WHERE policy_group = ? AND policy_name = ? AND "+
        "object_owner = ? AND object_name = ?";

      option = m_session.executeQueryWithBinds(query, bind);

      if (option != null)
      {
        if (option[0].equals("YES"))
          m_original.delete = true;
        else
          m_original.delete = false;
      }

      query = "SELECT sel FROM all_policies "+
        "WHERE policy_group = ? AND policy_name = ? AND "+
        "object_owner = ? AND object_name = ?";

      option = m_session.executeQueryWithBinds(query, bind);

      if (option != null)
      {
        if (option[0].equals("YES"))
          m_original.select = true;
        else
          m_original.select = false;
      }

      query = "SELECT chk_option FROM all_policies "+
        "WHERE policy_group = ? AND policy_name = ? AND "+
        "object_owner = ? AND object_name = ?";

      option = m_session.executeQueryWithBinds(query, bind);

      if (option != null)
      {
        if (option[0].equals("YES"))
          m_original.check = true;
        else
          m_original.check = false;
      }
    }
    catch (SQLException se)
    {
      throw new FgacException(se.getMessage(), se.getErrorCode(),
        "SELECT ins FROM all_policies "+
        "WHERE policy_group = ? AND policy_name = ? AND "+
        "object_owner = ? AND object_name = ?");
    }
  }



  private void _getPolicyGroupName()
  {
    // Text between the first comma and the first colon, e.g. "G" from "c1,G:P:S:T"; the colon is
    // searched from the start of the whole name, so the part before the comma must contain none.
    m_original.policyGroup = ((Attributes) m_original).name.substring(((Attributes) m_original).name.indexOf(",")+1, ((Attributes) m_original).name.indexOf(":"));
  }

  private void _getPolicyName()
  {
    String str;
    str = ((Attributes) m_original).name.substring(((Attributes) m_original).name.indexOf(",")+1);
    str = str.substring(str.indexOf(":")+1);
    // From "P:S:T" this keeps "P".
    m_original.policy = str.substring(0, str.indexOf(":"));
  }

  /**
   * Returns true only when the enable column is "YES"; a null result counts as disabled.
   */
  private boolean _isEnabled()
    throws FgacException
  {
    Object o = null;
    String[] bind = {  m_original.policyGroup,
                       m_original.policy,
                       m_original.objectSchema,
                       m_original.objectName };

    String query = "SELECT enable FROM all_policies "+
      "WHERE policy_group = ? AND policy_name = ? AND "+
      "object_owner = ? AND object_name = ?";

    try
    {
      String[] status = m_session.executeQueryWithBinds(query, bind);

      if (status != null)
      {
        if (status[0].equals("YES"))
          return true;
        else
          return false;
      }
    }
    catch (SQLException se)
    {
      throw new FgacException(se.getMessage(), se.getErrorCode(), query);
    }

    return false;
  }
  /**
   * Adds the policy described by m_current through dbms_rls.add_grouped_policy, whose last two
   * parameters are update_check and enable; the four branches choose the matching literal pair,
   * e.g. updateEnabled false and enableInitially true run the call ending "false, true".
   */
  private void addPolicy(boolean updateEnabled, boolean enableInitially)
    throws FgacException
  {
    // The policy function is passed as "package.function", or as the function alone when there is
    // no package (null, or empty from the property page).
    String function = (m_current.functionPackage == null || m_current.functionPackage.length() == 0)
      ? m_current.function
      : m_current.functionPackage + "." + m_current.function;

    // Bind order follows the procedure's parameters: object schema, object name, group, policy,
    // function schema, policy function, then optionsString as the statement types.
    String[] bind = {  m_current.objectSchema,
                       m_current.objectName,
                       m_current.policyGroup,
                       m_current.policy,
                       m_current.functionSchema,
                       function,
                       m_current.optionsString };

    String sql = "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, true, true)}";

    try
    {
      if (updateEnabled && enableInitially)
      {
        m_session.executeStmtWithBinds(sql, bind);
      }
      else if (!updateEnabled && enableInitially)
      {
        m_session.executeStmtWithBinds("{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, false, true)}", bind);
      }
      else if (updateEnabled && !enableInitially)
      {
        m_session.executeStmtWithBinds("{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, true, false)}", bind);
      }
      else if (!updateEnabled && !enableInitially)
      {
        m_session.executeStmtWithBinds("{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, false, false)}", bind);
      }
    }
    catch (SQLException se)
    {
      throw new FgacException(se.getMessage(), se.getErrorCode(), sql);
    }
  }


  /**
   * True when every field except isEnabled matches the original; the statement options are
   * compared only through optionsString, and check is compared directly.
   */
  private boolean _onlyEnabledChanged()
  {
    return _same(m_current.objectSchema, m_original.objectSchema)
      && _same(m_current.objectName, m_original.objectName)
      && _same(m_current.policyGroup, m_original.policyGroup)
      && _same(m_current.policy, m_original.policy)
      && _same(m_current.functionSchema, m_original.functionSchema)
      && _same(m_current.functionPackage, m_original.functionPackage)
      && _same(m_current.function, m_original.function)
      && _same(m_current.optionsString, m_original.optionsString)
      && m_current.check == m_original.check;
  }

  /**
   * Two nulls count as equal, while null and a non-null string do not.
   */
  private static boolean _same(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }

  /**
   * addPolicy reads only m_current, so the original attributes are swapped in for the call and the
   * edited ones are put back in finally, leaving the caller's edits in place; a failure of this
   * re-add is ignored.
   */
  private void _restorePolicy()
  {
    FgacPolicyAttributes edited = m_current;
    m_current = m_original;
    try
    {
      addPolicy(m_original.check, m_original.isEnabled);
    }
    catch (FgacException ignored)
    {
    }
    finally
    {
      m_current = edited;
    }
  }

  /**
   * Example: a loaded, enabled policy whose only edit is setPolicyStatus(false) takes the disable
   * branch; if its function was also changed, it is dropped and re-added disabled. Each
   * FgacException is rethrown as DataSourceUpdateException with its code and reason.
   */
  public void commit(boolean entireState)
    throws DataSourceUpdateException, ValidateException
  {
    try
    {
      // A new object has nothing to drop, so it is only added.
      if (isCreating())
        addPolicy(m_current.check, m_current.isEnabled);
      else
      {
        // A change in enabled state alone is applied by enable or disable; with any other edit the
        // policy is re-added below.
        if (m_current.isEnabled && !m_original.isEnabled && _onlyEnabledChanged())
          enablePolicy();
        else if (!m_current.isEnabled && m_original.isEnabled && _onlyEnabledChanged())
          disablePolicy();
        else
        {
          // The policy is dropped and re-added from m_current; if the add fails after the drop,
          // the original policy is added back.
          dropPolicy();
          try
          {
            addPolicy(m_current.check, m_current.isEnabled);
          }
          catch (FgacException fe)
          {
            _restorePolicy();
            // The add error is rethrown even when the restore succeeded, so commit reports the
            // failure to its caller.
            throw fe;
          }
        }
      }
    }
    catch (FgacException fe)
    {
      throw new DataSourceUpdateException(fe.errorCode, fe.reason, new String[0]);
    }
  }

  /**
   * Binds come from m_current; commit calls this only when _onlyEnabledChanged holds, so these
   * match the existing policy's identity.
   */
  private void disablePolicy()
    throws FgacException
  {
    String[] bind = {  m_current.objectSchema,
                       m_current.objectName,
                       m_current.policyGroup,
                       m_current.policy };

    // The last argument false disables the grouped policy; enablePolicy passes true instead.
    String sql = "{call dbms_rls.enable_grouped_policy(?, ?, ?, ?, false)}";
    try
    {
      m_session.executeStmtWithBinds(sql, bind);
    }
    catch (SQLException se)
    {
      throw new FgacException(se.getMessage(), se.getErrorCode(), sql);
    }

  }

  /**
   * remove also drops through this method, so edits to the name fields that were never committed
   * do not change which policy is dropped.
   */
  private void dropPolicy()
    throws FgacException
  {
    // The binds come from m_original, so a renamed schema, object, group or policy is dropped under
    // its old name.
    String[] bind = {  m_original.objectSchema,
                       m_original.objectName,
                       m_original.policyGroup,
                       m_original.policy };

    String sql = "{call dbms_rls.drop_grouped_policy(?, ?, ?, ?)}";
    try
    {
      m_session.executeStmtWithBinds(sql, bind);
    }
    catch (SQLException se)
    {
      throw new FgacException(se.getMessage(), se.getErrorCode(), sql);
    }
  }

  private void enablePolicy()
    throws FgacException
  {
    String[] bind = {  m_current.objectSchema,
                       m_current.objectName,
                       m_current.policyGroup,
                       m_current.policy };

    String sql = "{call dbms_rls.enable_grouped_policy(?, ?, ?, ?, true)}";
    try
    {
      m_session.executeStmtWithBinds(sql, bind);
    }
    catch (SQLException se)
    {
      throw new FgacException(se.getMessage(), se.getErrorCode(), sql);
    }
  }

  protected Attributes getCurrentAttributes()
  {
    return m_current;
  }

  public String getFunctionName()
  {
    return m_current.function;
  }

  public String getFunctionPackageName()
  {
    return m_current.functionPackage;
  }

  public String getFunctionSchemaName()
  {
    return m_current.functionSchema;
  }

  public ServerObject getIDLObject()
  {
    return getTieObject();
  }

  public String getObjectName()
  {
    return m_current.objectName;
  }

  public String getObjectSchemaName()
  {
    return m_current.objectSchema;
  }

  public String getOptions()
  {
    return m_current.optionsString;
  }

  protected Attributes getOriginalAttributes()
  {
    return m_original;
  }

  public String getPolicyGroupName()
  {
    return m_current.policyGroup;
  }

  public String getPolicyName()
  {
    return m_current.policy;
  }

  /**
   * Builds a new tie around this object on each call, so getIDLObject returns a distinct wrapper
   * each time.
   */
  private FgacPolicyObject getTieObject()
  {
    return new _tie_FgacPolicyObject(this);
  }

  /**
   * The session connection is set before the switch, so every query in full initialization runs
   * against this object's connection.
   */
  protected void initializeFromDataSource(int initMode)
    throws InitFailureException
  {
    _getConnection();
    setConnection(m_connection);

    switch(initMode)
    {
      case -1:
        try
        {
          // The four name parts go into m_original first, because every query below binds them.
          _getPolicyGroupName();
          _getPolicyName();
          _getObjectSchemaName();
          _getObjectName();
          m_original.isEnabled = _isEnabled();
          m_original.functionSchema = _getFunctionSchemaName();
          m_original.functionPackage = _getFunctionPackageName();
          m_original.function = _getFunctionName();
          _getOptions();
          // Runs after _getOptions, so optionsString is built after the statement flags are read.
          m_original.optionsToString();

          // From here commit compares m_current with m_original to decide what to change.
          m_current = (FgacPolicyAttributes) m_original.clone();

          setInit(-1);   //-1 = Full Initialization
        }
        catch (FgacException fe)
        {
          throw new InitFailureException(fe.errorCode, fe.reason, null);
        }
        break;

      // Any other mode parses only the policy group name; no queries run and m_current is not
      // refilled.
      default:
        _getPolicyGroupName();
        break;
    }
  }

  public boolean isEnabled()
  {
    return m_current.isEnabled;
  }

  public boolean isUpdateCheck()
  {
    return m_current.check;
  }

  public void remove()
    throws DataSourceUpdateException
  {
    try
    {
      dropPolicy();
    }
    catch (FgacException fe)
    {
      throw new DataSourceUpdateException(fe.errorCode, fe.reason, new String[0]);
    }
  }

  protected void saveSelectiveState(int state)
  {
  }

  public void setConnection(String connString)
  {
    m_session.setConnection(connString);
  }

  /**
   * Throws ClassCastException if the attributes are not FgacPolicyAttributes;
   * setOriginalAttributes casts the same way.
   */
  protected void setCurrentAttributes(Attributes currentLBAttrs)
  {
    m_current = (FgacPolicyAttributes) currentLBAttrs;
  }

  public void setFunctionName(String name)
  {
    m_current.function = name;
  }

  public void setFunctionPackageName(String pack)
  {
    m_current.functionPackage = pack;
  }

  public void setFunctionSchemaName(String schema)
  {
    m_current.functionSchema = schema;
  }

  public void setObjectName(String name)
  {
    m_current.objectName = name;
  }

  public void setObjectSchemaName(String schema)
  {
    m_current.objectSchema = schema;
  }

  public void setOptions(String options)
  {
    m_current.optionsString = options;
    // stringToOptions runs on every call, after the new string is stored in m_current.
    m_current.stringToOptions();
  }

  protected void setOriginalAttributes(Attributes originalLBAttrs)
  {
    m_original = (FgacPolicyAttributes) originalLBAttrs;
  }

  public void setPolicyGroupName(String policy_group)
  {
    m_current.policyGroup = policy_group;
  }

  public void setPolicyName(String policy)
  {
    m_current.policy = policy;
  }

  /**
   * commit compares this with the original status to decide whether to enable, disable or re-add.
   */
  public void setPolicyStatus(boolean status)
  {
    m_current.isEnabled = status;
  }

  public void setUpdateCheck(boolean doCheck)
  {
    // Passed by commit as the update_check argument when the policy is added.
    m_current.check = doCheck;
  }
}
