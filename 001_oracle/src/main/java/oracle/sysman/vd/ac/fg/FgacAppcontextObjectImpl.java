/*
 * Manages one application context and an optional policy-context binding of one of its attributes
 * to a table, loading them from the dictionary and writing them back through a shared session
 * manager. An existing object is named connection,namespace or
 * connection,namespace:attribute:schema:object; the parts are cut from that string, and the
 * package and type are queried by namespace. Loaded values sit in m_original, and setters change
 * only the copy in m_current, which commit, remove and removeContext use.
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

public class FgacAppcontextObjectImpl extends LbacObjectImpl 
                                      implements FgacAppcontextObjectOperations
{
  /**
   * One instance serves every object, so another object may switch its connection between calls;
   * that is why commit, remove and removeContext select m_connection first.
   */
  private static DbSessionManager m_session  = DbSessionManager.getInstance();
  /**
   * Values as loaded from the database; m_current holds the edited copy that setters and database
   * writes use.
   */
  private FgacAppcontextAttributes m_original = new FgacAppcontextAttributes();
  private FgacAppcontextAttributes m_current  = new FgacAppcontextAttributes();
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
  /**
   * Connection name taken from the text before the first comma or given to setConnection; while it
   * is null, the session manager's current connection is left in place.
   */
  private       String               m_connection;

  /**
   * Takes the text between the first and second colons: c1,NS:ATTR:SCOTT:EMP gives ATTR. With
   * fewer than two colons, substring throws StringIndexOutOfBoundsException.
   */
  private void _getAttributeName()
  {
    String tmp = null;

    tmp = m_original.name.substring(m_original.name.indexOf(":") + 1);

    m_original.attributeName = tmp.substring(0, tmp.indexOf(":"));
  }

  /**
   * Takes everything before the first comma, c1 in the example; a name without a comma throws
   * StringIndexOutOfBoundsException.
   */
  private void _getConnection()
  {
    m_connection = m_original.name.substring(0, m_original.name.indexOf(","));
  }

  /**
   * Looks up the type column for the parsed namespace on the currently selected connection and
   * returns the first row, or null when the session manager returns null; _getPackageName and
   * _getPackageSchema do the same for their columns.
   */
  private String _getContextType()
    throws FgacException
  {
    String sql = "SELECT type FROM dba_context WHERE namespace = ?";
    String[] binds = new String[1];
    String[] list  = null;

    binds[0] = m_original.namespace;

    try {
      list = m_session.executeQueryWithBinds(sql, binds);
    }
    catch (SQLException e) {
      throw new FgacException(e.getMessage(), e.getErrorCode(), sql);
    }
    
    if (list != null) {
      return list[0];
    } else {
      return null;
    }
  }

  /**
   * Takes the text after the first comma up to the first colon, or to the end when the name has no
   * colon, so both c1,NS and c1,NS:ATTR:SCOTT:EMP give NS.
   */
  private void _getNamespace()
  {
    if (m_original.name.indexOf(":") > 0) {
      m_original.namespace = m_original.name.substring(m_original.name.indexOf(",") + 1,
                                                       m_original.name.indexOf(":"));
    } else {
      m_original.namespace = m_original.name.substring(m_original.name.indexOf(",") + 1);
    }
  }

  /**
   * Takes the text after the third colon, EMP in the example; any further colons stay in the
   * value.
   */
  private void _getObjectName()
  {
    String tmp = null;

    tmp = m_original.name.substring(m_original.name.indexOf(":") + 1);
    tmp = tmp.substring(tmp.indexOf(":") + 1);

    m_original.objectName = tmp.substring(tmp.indexOf(":") + 1);
  }

  /**
   * Takes the text between the second and third colons, SCOTT in the example; without a third
   * colon, substring throws.
   */
  private void _getObjectSchemaName()
  {
    String tmp = null;

    tmp = m_original.name.substring(m_original.name.indexOf(":") + 1);
    tmp = tmp.substring(tmp.indexOf(":") + 1);

    m_original.objectSchema = tmp.substring(0, tmp.indexOf(":"));
  }

  private String _getPackageName()
    throws FgacException
  {
    String sql = "SELECT package FROM dba_context WHERE namespace = ?";
    String[] binds = new String[1];
    String[] list  = null;

    binds[0] = m_original.namespace;

    try {
      list = m_session.executeQueryWithBinds(sql, binds);
    }
    catch (SQLException e) {
      throw new FgacException(e.getMessage(), e.getErrorCode(), sql);
    }
    
    if (list != null) {
      return list[0];
    } else {
      return null;
    }
  }

  private String _getPackageSchema()
    throws FgacException
  {
    String sql = "SELECT schema FROM dba_context WHERE namespace = ?";
    String[] binds = new String[1];
    String[] list  = null;

    binds[0] = m_original.namespace;

    try {
      list = m_session.executeQueryWithBinds(sql, binds);
    }
    catch (SQLException e) {
      throw new FgacException(e.getMessage(), e.getErrorCode(), sql);
    }
    
    if (list != null) {
      return list[0];
    } else {
      return null;
    }
  }

  /**
   * Attaches the attribute to the table through dbms_rls.add_policy_context, whose parameters are
   * object schema, object name, namespace and attribute, in that order.
   */
  private void addPolicyContext()
    throws FgacException
  {
    String sql = "{call dbms_rls.add_policy_context(?, ?, ?, ?)}";
    String[] binds = new String[4];

    binds[0] = m_current.objectSchema;
    binds[1] = m_current.objectName;
    binds[2] = m_current.namespace;
    binds[3] = m_current.attributeName;

    try {
      m_session.executeStmtWithBinds(sql, binds);
    }
    catch (SQLException e) {
      throw new FgacException(e.getMessage(), e.getErrorCode(), sql);
    }

  }
  
  /**
   * A null or empty namespace is refused before any database work. A new object runs CREATE
   * CONTEXT and clears the creating flag only after that succeeds, so a failed create leaves it in
   * creating state. An existing object adds a policy context instead.
   */
  public void commit(boolean force) 
    throws DataSourceUpdateException, ValidateException
  { 
    if (m_current.namespace == null || m_current.namespace.equals("")) {
      throw new ValidateException(m_msgBundle.getMessage("1050", false));
    }
    if (m_connection != null) {
      m_session.setConnection(m_connection);
    }
    try {
      if (isCreating()) {
        createAppcontext();
        setCreating(false);
      } else {
        addPolicyContext();
      }
    }
    catch (FgacException e) {
      // Only the error code and reason pass into the framework exception.
      throw new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
    }
  }

  /**
   * DDL cannot bind identifiers, so each name goes through dbms_assert.simple_sql_name, which
   * raises an error for anything that is not a simple SQL name; that error arrives as
   * FgacException. A missing or null result throws with code 0, and the returned value is what
   * goes into the statement.
   */
  private String _sqlName(String name)
    throws FgacException
  {
    String sql = "SELECT sys.dbms_assert.simple_sql_name(?) FROM dual";
    String[] binds = new String[1];
    String[] list  = null;

    binds[0] = name;

    try {
      list = m_session.executeQueryWithBinds(sql, binds);
    }
    catch (SQLException e) {
      throw new FgacException(e.getMessage(), e.getErrorCode(), sql);
    }

    if (list == null || list.length == 0 || list[0] == null) {
      throw new FgacException("Invalid SQL name: " + name, 0, sql);
    }
    return list[0];
  }

  /**
   * Builds CREATE CONTEXT namespace USING schema.package, so NS, SEC and PKG give CREATE CONTEXT
   * NS USING SEC.PKG. The default type ACCESSED LOCALLY adds nothing; any other type is appended,
   * as in ...SEC.PKG ACCESSED GLOBALLY.
   */
  private void createAppcontext()
    throws FgacException
  {
    String sql  = null;

    if (m_current.type.equals("ACCESSED LOCALLY")) {
      sql = new StringBuffer("CREATE CONTEXT ").append(_sqlName(m_current.namespace)).append(" USING ")
                .append(_sqlName(m_current.packageSchema)).append(".")
                .append(_sqlName(m_current.packageName))
                .toString();
    } else {
      // The type can be several words and so cannot go through _sqlName; it is limited to letters
      // in words separated by single spaces before being appended.
      if (!m_current.type.matches("[A-Za-z]+( [A-Za-z]+)*")) {
        throw new FgacException("Invalid context type: " + m_current.type, 0, "CREATE CONTEXT");
      }
      sql = new StringBuffer("CREATE CONTEXT ").append(_sqlName(m_current.namespace)).append(" USING ")
                .append(_sqlName(m_current.packageSchema)).append(".")
                .append(_sqlName(m_current.packageName))
                .append(" ").append(m_current.type)
                .toString();
    }

    try {
      m_session.executeSqlStmt(sql);
    }
    catch (SQLException e) {
      throw new FgacException(e.getMessage(), e.getErrorCode(), sql);
    }
  }

  /**
   * Drops the whole context named by the namespace, not just one policy-context binding.
   */
  private void dropAppcontext()
    throws FgacException
  {
    String sql  = new StringBuffer("DROP CONTEXT ").append(_sqlName(m_current.namespace)).toString();

    try {
      m_session.executeSqlStmt(sql);
    }
    catch (SQLException e) {
      throw new FgacException(e.getMessage(), e.getErrorCode(), sql);
    }
  }

  public String getAttributeName()
  {
    return m_current.attributeName;
  }

  public String getContextType()
  {
    return m_current.type;
  }

  protected Attributes getCurrentAttributes()
  {
    return m_current;
  }

  /**
   * Returns a new tie wrapper around this servant on every call.
   */
  public  ServerObject getIDLObject()
  {
    return getTieObject();
  }

  public String getNamespace()
  {
    return m_current.namespace;
  }

  public String getObjectName()
  {
    return m_current.objectName;
  }

  public String getObjectSchemaName()
  {
    return m_current.objectSchema;
  }

  protected Attributes getOriginalAttributes()
  {
    return m_original;
  }

  public String getPackageName()
  {
    return m_current.packageName;
  }

  public String getPackageSchema()
  {
    return m_current.packageSchema;
  }

  private FgacAppcontextObject getTieObject()
  {
    return new _tie_FgacAppcontextObject(this);
  }

  /**
   * The connection is parsed and selected first, because the package and type queries do not
   * select one. Mode -1 parses the full five-part name, and NAME_INIT parses only connection and
   * namespace. Any other mode stops after the connection and leaves both attribute sets at their
   * defaults.
   */
  protected void initializeFromDataSource(int nameInit) 
    throws InitFailureException
  {
    _getConnection();
    setConnection(m_connection);

    switch (nameInit) {
      // full name: connection,namespace:attribute:schema:object
      case -1 :
        try {
          _getNamespace();
          _getAttributeName();
          _getObjectSchemaName();
          _getObjectName();
          // These queries bind m_original.namespace, so they must follow _getNamespace.
          m_original.packageSchema = _getPackageSchema();
          m_original.packageName   = _getPackageName();
          m_original.type          = _getContextType();
          // clone copies field references; the fields declared in FgacAppcontextAttributes are
          // Strings, so setter changes to m_current leave m_original as loaded.
          m_current = (FgacAppcontextAttributes) m_original.clone();
          setInit(-1);
        }
        catch (FgacException e) {
          throw new InitFailureException(e.errorCode, e.reason, null);
        }
        break;

      // namespace only: connection,namespace
      case FgacAppcontextObject.NAME_INIT :
        try {
          _getNamespace();
          m_original.packageSchema = _getPackageSchema();
          m_original.packageName   = _getPackageName();
          m_original.type          = _getContextType();
          m_current = (FgacAppcontextAttributes) m_original.clone();
          setInit(FgacAppcontextObject.NAME_INIT);
        }
        catch (FgacException e) {
          throw new InitFailureException(e.errorCode, e.reason, null);
        }
        break;
    }

  }

  public void remove() 
    throws DataSourceUpdateException
  { 
    if (m_connection != null) {
      m_session.setConnection(m_connection);
    }
    try {
      dropAppcontext();
    }
    catch (FgacException e) {
      throw new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
    }
  }

  /**
   * Detaches the binding through dbms_rls.drop_policy_context, binding the same four values in the
   * same order as addPolicyContext; unlike remove, it throws FgacException directly.
   */
  public void removeContext() 
    throws FgacException
  {
    String sql = "{call dbms_rls.drop_policy_context(?, ?, ?, ?)}";
    String[] binds = new String[4];

    if (m_connection != null) {
      m_session.setConnection(m_connection);
    }

    binds[0] = m_current.objectSchema;
    binds[1] = m_current.objectName;
    binds[2] = m_current.namespace;
    binds[3] = m_current.attributeName;

    try {
      m_session.executeStmtWithBinds(sql, binds);
    }
    catch (SQLException e) {
      throw new FgacException(e.getMessage(), e.getErrorCode(), sql);
    }
  }

  protected void saveSelectiveState(int arg0)
  {
  }

  public void setAttributeName(String newName)
  {
    m_current.attributeName = newName;
  }

  /**
   * Sets the name of the database connection to be used by this
   * instance of the application context server object.
   * 
   * @param conn the name of the database connection.
   */
  public void setConnection(String conn) 
  {
    // The shared session manager is switched, and m_connection keeps the value so that later
    // updates from this instance run on the same connection.
    m_connection = conn;
    m_session.setConnection(conn);
  }

  /**
   * Expects an FgacAppcontextAttributes; any other Attributes type throws ClassCastException, and
   * setOriginalAttributes behaves the same way.
   */
  protected void setCurrentAttributes(Attributes newAttrs)
  {
    m_current = (FgacAppcontextAttributes) newAttrs;
  }

  public void setNamespace(String newNamespace)
  {
    m_current.namespace = newNamespace;
  }

  public void setObjectName(String newObject)
  {
    m_current.objectName = newObject;
  }

  public void setObjectSchemaName(String newSchema)
  {
    m_current.objectSchema = newSchema;
  }

  protected void setOriginalAttributes(Attributes newAttrs)
  {
    m_original = (FgacAppcontextAttributes) newAttrs;
  }

  public void setPackageName(String newPackage)
  {
    m_current.packageName = newPackage;
  }

  public void setPackageSchema(String newSchema)
  {
    m_current.packageSchema = newSchema;
  }

  /**
   * The value is checked only when createAppcontext builds its statement.
   */
  public void setType(String newType)
  {
    m_current.type = newType;
  }

}
