/*
 * Manages an application context as an editable server object: it parses a composite object name
 * into connection, namespace, attribute, object schema and object name, looks up the context's
 * package schema, package and type in dba_context, and writes changes back through a shared
 * database session. For an existing context, initializeFromDataSource fills m_original and then
 * sets m_current to a clone of it, which the setters edit. commit either creates the context with
 * CREATE CONTEXT or adds a policy context through dbms_rls, remove drops the context, and
 * removeContext drops the policy context. Every SQLException is wrapped in FgacException; commit,
 * remove and initializeFromDataSource turn that into the framework's exceptions, while
 * removeContext lets it propagate.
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

public class FgacAppcontextObjectImpl
  extends LbacObjectImpl
  implements FgacAppcontextObjectOperations
{
  /**
   * Working copy edited by the setters and read by commit, remove and removeContext; m_original
   * holds the values as loaded.
   */
  private FgacAppcontextAttributes    m_current;
  /**
   * Connection part of the object name, set by _getConnection; setConnection in this class does
   * not update it.
   */
  private String m_connection;
  private FgacAppcontextAttributes    m_original;
  /**
   * Static, so every instance of this class shares one session manager, and setConnection on any
   * instance passes its connection to this shared manager.
   */
  private static DbSessionManager     m_session = DbSessionManager.getInstance();
  private static MessageBundle        m_msgBundle = MessageBundle.getMessageBundle("Fgac");

  public FgacAppcontextObjectImpl()
  {
    this.m_original = new FgacAppcontextAttributes();
    this.m_current = new FgacAppcontextAttributes();
  }

  /**
   * Takes the text between the first and second colon; with name "c1,NS:ATTR:SCOTT:EMP" it yields
   * "ATTR".
   */
  private void _getAttributeName()
  {
    String l_temp = this.m_original.name.substring(this.m_original.name.indexOf(":") + 1);
    this.m_original.attributeName = l_temp.substring(0, l_temp.indexOf(":"));
  }

  // The object name starts with the connection, followed by a comma.
  private void _getConnection()
  {
    this.m_connection = this.m_original.name.substring(0, this.m_original.name.indexOf(","));
  }

  /**
   * Looks up the context type for m_original.namespace, so _getNamespace must run first; returns
   * the first element of the query result, or null when the helper returns no array.
   */
  private String _getContextType()
    throws FgacException
  {
    String l_sql = "SELECT type FROM dba_context WHERE namespace = ?";
    String[] l_rows = null;
    String[] l_bindValues = { this.m_original.namespace };
    try
    {
      l_rows = m_session.executeQueryWithBinds(l_sql, l_bindValues);
    }
    catch (SQLException l_e)
    {
      throw new FgacException(l_e.getMessage(), l_e.getErrorCode(), l_sql);
    }
    if (l_rows != null)
      return l_rows[0];
    return null;
  }

  /**
   * Takes the text after the first comma up to the first colon, or to the end when there is no
   * colon (a colon at index 0 counts as none); "c1,NS:ATTR:SCOTT:EMP" gives "NS" and "c1,NS" also
   * gives "NS".
   */
  private void _getNamespace()
  {
    if (this.m_original.name.indexOf(":") > 0)
      this.m_original.namespace = this.m_original.name.substring(this.m_original.name.indexOf(",") + 1, this.m_original.name.indexOf(":"));
    else
      this.m_original.namespace = this.m_original.name.substring(this.m_original.name.indexOf(",") + 1);
  }

  /**
   * Skips past the first three colons: "c1,NS:ATTR:SCOTT:EMP" becomes "ATTR:SCOTT:EMP", then
   * "SCOTT:EMP", then "EMP".
   */
  private void _getObjectName()
  {
    String l_temp = this.m_original.name.substring(this.m_original.name.indexOf(":") + 1);
    l_temp = l_temp.substring(l_temp.indexOf(":") + 1);
    this.m_original.objectName = l_temp.substring(l_temp.indexOf(":") + 1);
  }

  /**
   * Takes the text between the second and third colons: "ATTR:SCOTT:EMP" becomes "SCOTT:EMP", and
   * the part before its colon, "SCOTT", is the schema.
   */
  private void _getObjectSchemaName()
  {
    String l_temp = this.m_original.name.substring(this.m_original.name.indexOf(":") + 1);
    l_temp = l_temp.substring(l_temp.indexOf(":") + 1);
    this.m_original.objectSchema = l_temp.substring(0, l_temp.indexOf(":"));
  }

  /**
   * Same lookup pattern as _getContextType, reading the package column instead.
   */
  private String _getPackageName()
    throws FgacException
  {
    String l_sql = "SELECT package FROM dba_context WHERE namespace = ?";
    String[] l_bindValues = { this.m_original.namespace };
    String[] l_rows = null;
    try
    {
      l_rows = m_session.executeQueryWithBinds(l_sql, l_bindValues);
    }
    catch (SQLException l_e)
    {
      throw new FgacException(l_e.getMessage(), l_e.getErrorCode(), l_sql);
    }
    if (l_rows != null)
      return l_rows[0];
    return null;
  }

  /**
   * Same lookup pattern as _getContextType, reading the schema column that owns the package.
   */
  private String _getPackageSchema()
    throws FgacException
  {
    String l_sql = "SELECT schema FROM dba_context WHERE namespace = ?";
    String[] l_rows = null;
    String[] l_bindValues = { this.m_original.namespace };
    try
    {
      l_rows = m_session.executeQueryWithBinds(l_sql, l_bindValues);
    }
    catch (SQLException l_e)
    {
      throw new FgacException(l_e.getMessage(), l_e.getErrorCode(), l_sql);
    }
    if (l_rows != null)
      return l_rows[0];
    return null;
  }

  private void addPolicyContext()
    throws FgacException
  {
    String l_sql = "{call dbms_rls.add_policy_context(?, ?, ?, ?)}";
    // Bound in the order the procedure takes them: object schema, object name, namespace,
    // attribute.
    String[] l_bindValues = { this.m_current.objectSchema, this.m_current.objectName, this.m_current.namespace, this.m_current.attributeName };
    try
    {
      m_session.executeStmtWithBinds(l_sql, l_bindValues);
    }
    catch (SQLException l_e)
    {
      throw new FgacException(l_e.getMessage(), l_e.getErrorCode(), l_sql);
    }
  }

  /**
   * The flag argument is not used. A null or empty namespace is rejected before any database work;
   * a new object runs CREATE CONTEXT and clears the creating flag, so a later commit adds a policy
   * context instead of creating the context again.
   */
  public void commit(boolean flag)
    throws DataSourceUpdateException, ValidateException
  {
    if ((this.m_current.namespace == null) || (this.m_current.namespace.equals("")))
      throw new ValidateException(m_msgBundle.getMessage("1050", false));
    try
    {
      if (isCreating()) {
        createAppcontext();
        setCreating(false);
      }
      else {
        addPolicyContext();
      }
    }
    catch (FgacException l_e)
    {
      throw new DataSourceUpdateException(l_e.errorCode, l_e.reason, new String[0]);
    }
  }

  /**
   * Checks an identifier with dbms_assert.simple_sql_name, which raises an error for anything that
   * is not a simple SQL name, because the DDL built from it is concatenated text with no bind
   * variables. A null or missing result also fails, with the name as the reason and error code 0.
   */
  private String _sqlName(String name)
    throws FgacException
  {
    String l_sql = "SELECT dbms_assert.simple_sql_name(?) FROM dual";
    String[] l_bindValues = { name };
    String[] l_rows = null;
    try
    {
      l_rows = m_session.executeQueryWithBinds(l_sql, l_bindValues);
    }
    catch (SQLException l_e)
    {
      throw new FgacException(l_e.getMessage(), l_e.getErrorCode(), l_sql);
    }
    if (l_rows == null || l_rows[0] == null)
      throw new FgacException(String.valueOf(name), 0, l_sql);
    return l_rows[0];
  }

  private void createAppcontext()
    throws FgacException
  {
    String l_sql = null;
    String l_namespace = _sqlName(this.m_current.namespace);
    String l_packageSchema = _sqlName(this.m_current.packageSchema);
    String l_packageName = _sqlName(this.m_current.packageName);
    // The type must equal "ACCESSED LOCALLY" exactly, including case, to produce the statement
    // with no trailing clause.
    if (this.m_current.type.equals("ACCESSED LOCALLY"))
      l_sql = new StringBuffer("CREATE CONTEXT ").append(l_namespace).append(" USING ").append(l_packageSchema).append(".").append(l_packageName).toString();
    else
    {
      // Any other type is split on runs of whitespace, each word is checked on its own and
      // rejoined with single spaces; " ACCESSED  GLOBALLY " becomes "ACCESSED GLOBALLY", giving
      // "CREATE CONTEXT NS USING S.P ACCESSED GLOBALLY".
      String[] l_words = this.m_current.type.trim().split("\\s+");
      StringBuffer l_type = new StringBuffer();
      for (int i = 0; i < l_words.length; i++)
      {
        if (i > 0)
          l_type.append(" ");
        l_type.append(_sqlName(l_words[i]));
      }
      l_sql = new StringBuffer("CREATE CONTEXT ").append(l_namespace).append(" USING ").append(l_packageSchema).append(".").append(l_packageName).append(" ").append(l_type.toString()).toString();
    }
    try
    {
      m_session.executeSqlStmt(l_sql);
    }
    catch (SQLException l_e)
    {
      throw new FgacException(l_e.getMessage(), l_e.getErrorCode(), l_sql);
    }
  }

  /**
   * Drops the whole context named by m_current.namespace, not just a policy context; the name
   * passes through _sqlName first.
   */
  private void dropAppcontext()
    throws FgacException
  {
    String l_sql = new StringBuffer("DROP CONTEXT ").append(_sqlName(this.m_current.namespace)).toString();
    try
    {
      m_session.executeSqlStmt(l_sql);
    }
    catch (SQLException l_e)
    {
      throw new FgacException(l_e.getMessage(), l_e.getErrorCode(), l_sql);
    }
  }

  public String getAttributeName()
  {
    return this.m_current.attributeName;
  }

  public String getContextType()
  {
    return this.m_current.type;
  }

  protected Attributes getCurrentAttributes()
  {
    return this.m_current;
  }

  /**
   * Each call wraps this object in a new tie object.
   */
  public ServerObject getIDLObject()
  {
    return getTieObject();
  }

  public String getNamespace()
  {
    return this.m_current.namespace;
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

  public String getPackageName()
  {
    return this.m_current.packageName;
  }

  public String getPackageSchema()
  {
    return this.m_current.packageSchema;
  }

  private FgacAppcontextObject getTieObject()
  {
    return new _tie_FgacAppcontextObject(this);
  }

  /**
   * The connection is parsed and applied first because every lookup below runs on the shared
   * session. Mode -1 parses all name parts, mode 1 only the namespace, and both then read package
   * schema, package and type from dba_context; any other mode only sets the connection. setInit
   * records the mode only after every lookup has succeeded.
   */
  protected void initializeFromDataSource(int mode)
    throws InitFailureException
  {
    _getConnection();
    setConnection(this.m_connection);
    switch (mode)
    {
    case -1:
      try {
        _getNamespace();
        _getAttributeName();
        _getObjectSchemaName();
        _getObjectName();
        this.m_original.packageSchema = _getPackageSchema();
        this.m_original.packageName = _getPackageName();
        this.m_original.type = _getContextType();
        this.m_current = (FgacAppcontextAttributes)this.m_original.clone();
        setInit(-1);
      }
      catch (FgacException l_e)
      {
        throw new InitFailureException(l_e.errorCode, l_e.reason, null);
      }
      break;
    case 1:
      try {
        _getNamespace();
        this.m_original.packageSchema = _getPackageSchema();
        this.m_original.packageName = _getPackageName();
        this.m_original.type = _getContextType();
        this.m_current = (FgacAppcontextAttributes)this.m_original.clone();
        setInit(1);
      }
      catch (FgacException l_e)
      {
        throw new InitFailureException(l_e.errorCode, l_e.reason, null);
      }
    }
  }

  /**
   * Drops the context itself via dropAppcontext; a failure surfaces as DataSourceUpdateException
   * with an empty argument array.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    try
    {
      dropAppcontext();
    }
    catch (FgacException l_e)
    {
      throw new DataSourceUpdateException(l_e.errorCode, l_e.reason, new String[0]);
    }
  }

  /**
   * Reverses addPolicyContext with the same four values from m_current, but lets FgacException
   * reach the caller unwrapped.
   */
  public void removeContext()
    throws FgacException
  {
    String l_sql = "{call dbms_rls.drop_policy_context(?, ?, ?, ?)}";
    String[] l_bindValues = { this.m_current.objectSchema, this.m_current.objectName, this.m_current.namespace, this.m_current.attributeName };
    try
    {
      m_session.executeStmtWithBinds(l_sql, l_bindValues);
    }
    catch (SQLException l_e)
    {
      throw new FgacException(l_e.getMessage(), l_e.getErrorCode(), l_sql);
    }
  }

  /**
   * Empty, so no state is saved for any state value.
   */
  protected void saveSelectiveState(int state)
  {
  }

  public void setAttributeName(String attributeName) {
    this.m_current.attributeName = attributeName;
  }

  /**
   * Only forwards to the shared session manager; m_connection keeps the value parsed from the
   * name.
   */
  public void setConnection(String connection)
  {
    m_session.setConnection(connection);
  }

  protected void setCurrentAttributes(Attributes attributes)
  {
    this.m_current = ((FgacAppcontextAttributes)attributes);
  }

  public void setNamespace(String namespace) {
    this.m_current.namespace = namespace;
  }

  public void setObjectName(String objectName) {
    this.m_current.objectName = objectName;
  }

  public void setObjectSchemaName(String objectSchema) {
    this.m_current.objectSchema = objectSchema;
  }

  protected void setOriginalAttributes(Attributes attributes)
  {
    this.m_original = ((FgacAppcontextAttributes)attributes);
  }

  public void setPackageName(String packageName) {
    this.m_current.packageName = packageName;
  }

  public void setPackageSchema(String packageSchema) {
    this.m_current.packageSchema = packageSchema;
  }

  public void setType(String type)
  {
    this.m_current.type = type;
  }
}
