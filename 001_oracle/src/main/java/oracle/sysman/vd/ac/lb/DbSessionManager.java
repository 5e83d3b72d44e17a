/*
 * Opens JDBC connections to one or more databases, keeps them in a table keyed by a database
 * string, and runs every query, update and stored-procedure call on whichever connection
 * setConnection last chose. establishConnection or establishConnections must come first to fill
 * the table, then setConnection picks the current connection, and only then can the SQL methods
 * run. All state is static, so the single instance from getInstance, and any code using it, share
 * the same connections, current selection and lists of databases and users. The string constants
 * at the end hold row-level-security and label SQL and call texts: the generic execute methods
 * accept them, and the create, alter and audit-check methods bind some of them directly.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vt.ac.lb.LbacLoginInfo;

public class DbSessionManager {
  /**
   * Created on the first getInstance call and reused after that.
   */
  private static DbSessionManager m_session;
  /**
   * Target of every SQL method. It stays null until setConnection finds its key in m_hashtable, so
   * a connection must be opened and selected before any statement runs.
   */
  private static Connection m_connection;
  /**
   * Maps a database string to an open Connection. establishConnection keys by the database
   * property and establishConnections keys by server[i]. Putting an existing key replaces the
   * connection stored before, and a null key makes put throw NullPointerException.
   */
  private static Hashtable m_hashtable = new Hashtable();
  private static String m_userName;
  private static String m_password;
  /**
   * The array itself is handed out by getDatabases, with no copy; establishConnections stores the
   * caller's array rather than copying it.
   */
  private static String[] m_databases;
  /**
   * Same sharing as m_databases: establishConnections stores the caller's username array, and
   * establishConnection stores a new one-element array.
   */
  private static String[] m_users;

  /**
   * Private, so instances come only from getInstance; as every field is static, an instance
   * carries no state of its own.
   */
  private DbSessionManager() {}

  /**
   * Binds policy name, tag as an int, short name and long name to the four placeholders of
   * alterCompStmt in that order, runs it on the current connection, then closes the statement.
   */
  public void alterComp(String policyName, int tag, String shortName, String longName)
  throws SQLException {
    CallableStatement callStmt = m_connection.prepareCall(alterCompStmt);
    callStmt.setString(1, policyName);
    callStmt.setInt(2, tag);
    callStmt.setString(3, shortName);
    callStmt.setString(4, longName);
    callStmt.execute();
    callStmt.close();
  }

  /**
   * Same four-value binding as alterComp, but against alterGroupStmt; a group's parent is changed
   * through alterGroupParentStmt instead, which has no method here.
   */
  public void alterGroup(String policyName, int tag, String shortName, String longName)
  throws SQLException {
    CallableStatement callStmt = m_connection.prepareCall(alterGroupStmt);
    callStmt.setString(1, policyName);
    callStmt.setInt(2, tag);
    callStmt.setString(3, shortName);
    callStmt.setString(4, longName);
    callStmt.execute();
    callStmt.close();
  }

  /**
   * Same binding order as alterComp, applied to alterLevelStmt.
   */
  public void alterLevel(String policyName, int tag, String shortName, String longName)
  throws SQLException {
    CallableStatement callStmt = m_connection.prepareCall(alterLevelStmt);
    callStmt.setString(1, policyName);
    callStmt.setInt(2, tag);
    callStmt.setString(3, shortName);
    callStmt.setString(4, longName);
    callStmt.execute();
    callStmt.close();
  }

  /**
   * Closes only the current connection. It stays in m_hashtable and in m_connection, so choosing
   * it again with setConnection gives back a closed connection.
   */
  public void closeConnection() throws SQLException {
    m_connection.close();
  }

  /**
   * Binds policy, tag, short name and long name to createCompStmt and runs it.
   */
  public void createComp(String policyName, int tag, String shortName, String longName)
  throws SQLException {
    CallableStatement callStmt = m_connection.prepareCall(createCompStmt);
    callStmt.setString(1, policyName);
    callStmt.setInt(2, tag);
    callStmt.setString(3, shortName);
    callStmt.setString(4, longName);
    callStmt.execute();
    callStmt.close();
  }

  /**
   * Like createComp, but createGroupStmt takes a fifth placeholder, the parent group's name, bound
   * as a string.
   */
  public void createGroup(String policyName, int tag, String shortName, String longName, String parentName)
  throws SQLException {
    CallableStatement callStmt = m_connection.prepareCall(createGroupStmt);
    callStmt.setString(1, policyName);
    callStmt.setInt(2, tag);
    callStmt.setString(3, shortName);
    callStmt.setString(4, longName);
    callStmt.setString(5, parentName);
    callStmt.execute();
    callStmt.close();
  }

  /**
   * createLabelStmt takes three values: policy, the numeric tag bound with setInt, and the label
   * text.
   */
  public void createLabel(String policyName, int tag, String label)
  throws SQLException {
    CallableStatement callStmt = m_connection.prepareCall(createLabelStmt);
    callStmt.setString(1, policyName);
    callStmt.setInt(2, tag);
    callStmt.setString(3, label);
    callStmt.execute();
    callStmt.close();
  }

  /**
   * Binds the same four values as createComp to createLevelStmt.
   */
  public void createLevel(String policyName, int tag, String shortName, String longName)
  throws SQLException {
    CallableStatement callStmt = m_connection.prepareCall(createLevelStmt);
    callStmt.setString(1, policyName);
    callStmt.setInt(2, tag);
    callStmt.setString(3, shortName);
    callStmt.setString(4, longName);
    callStmt.execute();
    callStmt.close();
  }

  /**
   * Opens one connection from a login record: the service value becomes the database property, and
   * a value with two or more colons is first rewritten as a TCP connect descriptor. The connection
   * is stored in m_hashtable under the final database string, and that string also becomes the
   * only entry of m_databases. Callers therefore select it with setConnection(getDatabases()[0]).
   */
  public void establishConnection(String username, String password, LbacLoginInfo privs) throws SQLException {
        Properties prop = new Properties();
        prop.put("user", username);
        prop.put("password", password);
        // Default target: the service text as given. It is replaced below only when the
        // host:port:sid test passes.
        prop.put("database", privs.get("service"));
        String host = new String();
        String port = new String();
        String sid = new String();
        String dbString = new String();
        // A service of the form host:port:sid is turned into a connect descriptor
        if (privs.get("service").indexOf(":")>0
                && privs.get("service").indexOf(":") != privs.get("service").lastIndexOf(":")) {
            // Reached only when the first colon is past position 0 and is not the last colon. For
            // "h1:1234:s1", host is "h1", the remainder "1234:s1" gives sid "s1", and the port is
            // cut down to "1234". With "h1:1:a:b", sid keeps "a:b".
            host = privs.get("service").substring(0, privs.get("service").indexOf(":"));
            port = privs.get("service").substring(privs.get("service").indexOf(":") + 1);
            sid = port.substring(port.indexOf(":") + 1);
            // This branch is only taken when a second colon is present, so indexOf below finds it.
            port = port.substring(0, port.indexOf(":"));
            // Produces
            // (description=(address=(host=h1)(protocol=tcp)(port=1234))(connect_data=(sid=s1)));
            // the last append closes the sid, connect_data and description groups.
            dbString = new StringBuffer()
                    .append("(description=")
                    .append("(address=")
                    .append("(host=").append(host).append(")")
                    .append("(protocol=tcp)")
                    .append("(port=").append(port).append("))")
                    .append("(connect_data=(sid=").append(sid).append(")))")
                    .toString();
                    prop.put("database", dbString);
        }
        // Case-sensitive test; only the exact value "SYSDBA" adds the internal_logon property. Any
        // other value connects as an ordinary user.
        if(privs.get("connectAs").equals("SYSDBA"))
            prop.put("internal_logon", "SYSDBA");
        // Both lists are replaced with single entries, so after this call getDatabases and
        // getUsers no longer show connections opened earlier, even though those connections remain
        // in m_hashtable.
        m_databases = new String[1];
        m_databases[0] = (String)prop.get("database");
        m_users = new String[1];
        m_users[0] = username;
        // The driver is registered on every call, before the OCI URL with an empty alias, so the
        // database property alone picks the target.
        DriverManager.registerDriver(new OracleDriver());
        Connection aconn = DriverManager.getConnection("jdbc:oracle:oci8:@", prop);
        // The key is the same string passed to the driver, so a later setConnection must use
        // exactly this text.
        m_hashtable.put((String)prop.get("database"), aconn);
  }

  /**
   * Opens one connection per non-null username, using password[i] and dbName[i] as the target but
   * filing it in m_hashtable under server[i]. The password, server and dbName arrays must be at
   * least as long as username. Entries with a null username are skipped, yet their server names
   * still appear in getDatabases, and setConnection on such a name leaves m_connection null.
   */
  public void establishConnections(String[] username, String[] password, String[] server, String[] dbName)
  throws SQLException {
    m_databases = server;
    m_users = username;
  	for (int i = 0; i < username.length; i++) {
      if (username[i] != null) {
     	  // Create a new instance of Properties class and load it with the Login info.
        Properties prop = new Properties();
        // Properties is a Hashtable, so a null password[i] or dbName[i] makes put throw
        // NullPointerException.
        prop.put("user", username[i]);
        prop.put("password", password[i]);
        prop.put("database", dbName[i]);
        // Register the JDBC driver class names
     	  DriverManager.registerDriver(new OracleDriver());
        // Establish a connection
     	  Connection conn = DriverManager.getConnection("jdbc:oracle:oci8:@", prop);
        // setConnection must be given server[i], not dbName[i], to reach this connection.
        m_hashtable.put(server[i], conn);
      }
    }
  }

  /**
   * Collects column 1 of every row as a string, in result order. No rows gives an empty array,
   * never null.
   */
  public String[] executeQuery(String query) throws SQLException{
    Vector elements = new Vector();
    PreparedStatement pstmt = m_connection.prepareStatement(query);
    //execute preparedsql and get the resultset
    ResultSet results = pstmt.executeQuery();
    while (results.next()) {
      // getString returns null for a SQL NULL, so the array can hold null entries.
      elements.addElement(results.getString(1));
    }
    results.close();
    pstmt.close();
    String[] strSet = new String[elements.size()];
    elements.copyInto(strSet);
    return strSet;
  }

  /**
   * Joins the first three columns of each row with colons, so row (G1, OWNER, TAB) becomes
   * "G1:OWNER:TAB". This fits three-column queries such as fgacPolicyGroupWithObjectsStmt. A NULL
   * in any of the three columns is written as the text "null".
   */
  public String[] executeQuery2(String query) throws SQLException{
    Vector elements = new Vector();
    PreparedStatement pstmt = m_connection.prepareStatement(query);
    //execute preparedsql and get the resultset
    ResultSet results = pstmt.executeQuery();
    while (results.next()) {
      elements.addElement(new StringBuffer(String.valueOf(results.getString(1))).append(":").append(results.getString(2)).append(":").append(results.getString(3)).toString());
    }
    results.close();
    pstmt.close();
    String[] strSet = new String[elements.size()];
    elements.copyInto(strSet);
    return strSet;
  }

  /**
   * Sets binds[i] as string parameter i+1, so the array must match the placeholders in order and
   * count. Unlike executeQuery, no rows returns null rather than an empty array, and callers must
   * check for that.
   */
  public String[] executeQueryWithBinds(String query, String[] binds) throws SQLException{
    Vector elements = new Vector();
    String[] strSet = null;
    PreparedStatement pstmt = m_connection.prepareStatement(query);
    for (int i = 0; i < binds.length; i++) {
      pstmt.setString(i + 1, binds[i]);
    }
    //execute preparedsql and get the resultset
    ResultSet results = pstmt.executeQuery();
    while (results.next()) {
      elements.addElement(results.getString(1));
    }
    results.close();
    pstmt.close();
    if (elements.size() > 0) {
      strSet = new String[elements.size()];
      elements.copyInto(strSet);
    }
    return strSet;
  }

  /**
   * Integer counterpart of executeQueryWithBinds for tag and number columns such as
   * saLevelTagsStmt. It also returns null when there are no rows, and JDBC getInt turns a SQL NULL
   * into 0.
   */
  public int[] executeQueryWithBinds2(String query, String[] binds) throws SQLException{
    Vector elements = new Vector();
    int[] tagSet = null;
    PreparedStatement pstmt = m_connection.prepareStatement(query);
    for (int i = 0; i < binds.length; i++) {
      pstmt.setString(i + 1, binds[i]);
    }
    //execute preparedsql and get the resultset
    ResultSet results = pstmt.executeQuery();
    while (results.next()) {
      elements.addElement(new Integer(results.getInt(1)));
    }
    results.close();
    pstmt.close();
    if (elements.size() > 0) {
      // The Vector holds Integer objects, so they are copied to an Integer array and then unboxed
      // one by one into the int array.
      Integer[] tempset = new Integer[elements.size()];
      elements.copyInto(tempset);
      tagSet = new int[elements.size()];
      for (int i = 0; i < tempset.length; i++) {
        tagSet[i] = tempset[i].intValue();
      }
    }
    return tagSet;
  }

  /**
   * Runs a statement with no parameters and ignores any result or update count.
   */
  public void executeSqlStmt(String sql) throws SQLException{
    PreparedStatement pstmt = m_connection.prepareStatement(sql);
    pstmt.execute();
    pstmt.close();
  }

  /**
   * Uses prepareCall, so it accepts the "{call ...}" texts below. Every bind is set as a string at
   * position i+1, and no OUT parameters are registered.
   */
  public void executeStmtWithBinds(String sql, String[] binds) throws SQLException{
    CallableStatement callStmt = m_connection.prepareCall(sql);
    for (int i = 0; i < binds.length; i++) {
      callStmt.setString(i + 1, binds[i]);
    }
    callStmt.execute();
    callStmt.close();
  }

  public String[] getDatabases() {
    return m_databases;
  }

  /**
   * Builds the instance on the first call and returns the same one afterwards.
   */
  public static DbSessionManager getInstance() {
    if (m_session == null)
      m_session = new DbSessionManager();
    return m_session;
  }

  public String[] getUsers() {
    return m_users;
  }

  /**
   * Matches isAuditLabelEnabledStmt: placeholder 1 is the function's INTEGER result and
   * placeholder 2 is the policy name. The integer is returned as read, with no mapping.
   */
  public int isAuditLabelEnabled(String policyName) throws SQLException {
    CallableStatement callStmt = m_connection.prepareCall(isAuditLabelEnabledStmt);
    callStmt.registerOutParameter(1, java.sql.Types.INTEGER);
    callStmt.setString(2, policyName);
    callStmt.execute();
    int status = callStmt.getInt(1);
    callStmt.close();
    return status;
  }

  /**
   * Reports whether saInstalledStmt returns any row. A SQLException is swallowed and the answer
   * rests on the rows read before it: none gives false. This includes an unset current connection
   * only if it surfaces as SQLException; a null m_connection throws NullPointerException out of
   * this method.
   */
  public boolean isSaInstalled() {
    boolean status;
    Vector elements = new Vector();
    try {
      PreparedStatement pstmt = m_connection.prepareStatement(saInstalledStmt);
      //execute preparedsql and get the resultset
      ResultSet results = pstmt.executeQuery();
      while (results.next()) {
        elements.addElement(results.getString(1));
      }
      results.close();
      pstmt.close();
    }
    catch (SQLException e) {
      //do nothing
    }
    if (elements.size() > 0)
      status = true;
    else
      status = false;
    return status;
  }

  /**
   * Picks the current connection by the key it was stored under. An unknown name sets m_connection
   * to null, and later SQL calls then fail.
   */
  public void setConnection(String name)
  {
    m_connection = (Connection) m_hashtable.get(name);
  }

//--------------------------------------------------------------------------------------------
// FGAC - Apply, Alter, Enable, Disable, Drop.
//--------------------------------------------------------------------------------------------
public static final String fgacPolicyGroupStmt = "SELECT policy_group FROM sys.all_policy_groups UNION ALL SELECT 'SYS_DEFAULT' from dual ORDER BY policy_group";
/**
 * Unlike fgacPolicyGroupStmt, which always adds one SYS_DEFAULT row, this three-column query lists
 * SYS_DEFAULT's policies, or one SYS_DEFAULT row with empty owner and name when it has none; it
 * suits executeQuery2.
 */
public static final String fgacPolicyGroupWithObjectsStmt = "SELECT a.policy_group,a.object_owner,a.object_name FROM sys.all_policy_groups a UNION ALL (SELECT b.policy_group,b.object_owner,b.object_name FROM all_policies b where b.policy_group = 'SYS_DEFAULT' UNION SELECT 'SYS_DEFAULT','','' from dual where NOT EXISTS (SELECT b.policy_group,b.object_owner,b.object_name FROM all_policies b where b.policy_group = 'SYS_DEFAULT'))";
public static final String fgacPolicyGroupSchemaStmt = "SELECT unique(object_owner) from all_policy_groups ORDER BY object_owner";
/**
 * Binds owner first and group second; the order of values in the binds array must follow the
 * placeholders.
 */
public static final String fgacPolicyGroupObjectStmt = "SELECT object_name from all_policy_groups WHERE object_owner = ? AND policy_group = ?";
public static final String fgacPolicyGroupObjectTypeStmt= "SELECT a.object_type FROM all_objects a, all_policy_groups b WHERE a.object_name = b.object_name AND a.owner = b.object_owner AND b.object_owner = ? AND b.policy_group = ?";


  /**
   * The policy queries below all bind group, then policy or owner, then the narrower keys, in the
   * order the WHERE clauses list them.
   */
  public static final String fgacPolicyStmt = "SELECT policy_name FROM all_policies WHERE policy_group = ? AND object_owner = ? AND object_name = ? ORDER BY policy_name";
  public static final String fgacObjectSchemaNameStmt = "SELECT unique(object_owner) FROM all_policies WHERE policy_group = ? AND policy_name = ? ORDER BY object_owner";
  public static final String fgacObjectNameStmt = "SELECT object_name FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? ORDER BY object_name";
  public static final String fgacPolicyEnableStmt = "SELECT enable FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";
  public static final String fgacPolicyFunctionSchemaStmt = "SELECT pf_owner FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";
  public static final String fgacPolicyFunctionPackageStmt = "SELECT package FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";
  public static final String fgacPolicyFunctionStmt = "SELECT function FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";
  public static final String fgacPolicyInsertStmt = "SELECT ins FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";
  public static final String fgacPolicyUpdateStmt = "SELECT upd FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";
  public static final String fgacPolicyDeleteStmt = "SELECT del FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";
  public static final String fgacPolicySelectStmt = "SELECT sel FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";
  public static final String fgacPolicyCheckStmt = "SELECT chk_option FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND object_name = ?";

//--------------------------------------------------------------------------------------------
// Statements used to construct FGAC Dialogs

public static final String fgacAddContextStmt =  "{call dbms_rls.add_policy_context(?, ?, ?, ?)}";
/**
 * Takes four bound values and drops a driving context, reversing the add_policy_context call in
 * fgacAddContextStmt.
 */
public static final String fgacDropPolicyContextStmt =  "{call dbms_rls.drop_policy_context(?, ?, ?, ?)}";


/**
 * Both group calls take three bound values and suit executeStmtWithBinds.
 */
public static final String fgacCreatePolicyGroupStmt = "{call dbms_rls.create_policy_group(?, ?, ?)}";
public static final String fgacDropPolicyGroupStmt = "{call dbms_rls.delete_policy_group(?, ?, ?)}";

/**
 * Enable and disable share one procedure and differ only in the literal last argument, so callers
 * bind the same four values for either.
 */
public static final String fgacEnablePolicyStmt = "{call dbms_rls.enable_grouped_policy(?, ?, ?, ?, true)}";
public static final String fgacDisablePolicyStmt = "{call dbms_rls.enable_grouped_policy(?, ?, ?, ?, false)}";

/**
 * The four add_grouped_policy texts bind the same seven values and differ only in the two literal
 * booleans at positions eight and nine, so the caller picks a text by its pair of flags.
 */
public static final String fgacAddPolicyUpdateEnableStmt = "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, true, true)}";
public static final String fgacAddPolicyNoUpdateEnableStmt = "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, false, true)}";

public static final String fgacAddPolicyUpdateDisableStmt = "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, true, false)}";
public static final String fgacAddPolicyNoUpdateDisableStmt = "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, false, false)}";   

/**
 * Four bound values, the same count as the enable and disable calls.
 */
public static final String fgacDropPolicyStmt = "{call dbms_rls.drop_grouped_policy(?, ?, ?, ?)}";

// Application contexts
public static final String fgacContextNamespaceStmt = "SELECT namespace FROM dba_context ORDER BY namespace";
/**
 * Schema, package and type each come from a separate single-column query bound by namespace,
 * because executeQueryWithBinds reads only column 1.
 */
public static final String fgacContextPackageSchemaStmt = "SELECT schema FROM dba_context WHERE namespace = ?";
public static final String fgacContextPackageNameStmt = "SELECT package FROM dba_context WHERE namespace = ?";
public static final String fgacContextTypeStmt = "SELECT type FROM dba_context WHERE namespace = ?";


// Driving contexts
public static final String fgacDrvcontextNamespaceStmt = "SELECT unique(namespace) FROM sys.all_policy_contexts ORDER BY namespace";
/**
 * The driving-context queries narrow step by step: namespace, then attribute, then owner, and each
 * step binds the values chosen before it.
 */
public static final String fgacDrvcontextAttrStmt = "SELECT unique(attribute) FROM sys.all_policy_contexts WHERE namespace = ? ORDER BY attribute";
public static final String fgacDrvcontextSchemaStmt = "SELECT unique(object_owner) FROM sys.all_policy_contexts WHERE namespace = ? AND attribute = ? ORDER BY object_owner";
public static final String fgacDrvcontextObjectStmt = "SELECT object_name FROM sys.all_policy_contexts WHERE namespace = ? AND attribute = ? AND object_owner = ?";

/**
 * Paired with fgacObjectGroupNameStmt on the same filter; neither has an ORDER BY, so their rows
 * are not guaranteed to line up by position.
 */
public static final String fgacObjectGroupSchemaNameStmt = "SELECT object_owner FROM sys.all_policy_groups WHERE policy_group = ?";

public static final String fgacObjectGroupNameStmt = "SELECT object_name FROM sys.all_policy_groups WHERE policy_group = ?";

//-----------------------------------------------------------------------------
// Label Security policies, schemas and programs
//-----------------------------------------------------------------------------
  public static final String getPolicyStmt = "SELECT policy_name FROM all_sa_policies ORDER BY policy_name";
  /**
   * Policy-level queries bind only the policy name and return one column each, read through
   * executeQueryWithBinds.
   */
  public static final String policyColumnStmt = "SELECT column_name FROM all_sa_policies WHERE policy_name = ?";
  public static final String policyOptionsStmt = "SELECT policy_options FROM all_sa_policies WHERE policy_name = ?";
  public static final String policyStatusStmt = "SELECT status FROM all_sa_policies WHERE policy_name = ?";
  /**
   * The policy, schema and table calls below take only string binds and so can run through
   * executeStmtWithBinds.
   */
  public static final String createPolicyStmt = "{call lbacsys.sa_sysdba.create_policy(?, ?, ?)}";
  public static final String alterPolicyStmt = "{call lbacsys.sa_sysdba.alter_policy(?, ?)}";
  public static final String dropPolicyStmt = "{call lbacsys.sa_sysdba.drop_policy(?)}";
  public static final String enablePolicyStmt = "{call lbacsys.sa_sysdba.enable_policy(?)}";
  public static final String disablePolicyStmt = "{call lbacsys.sa_sysdba.disable_policy(?)}";
  public static final String getUserStmt = "SELECT user_name FROM all_sa_users WHERE policy_name = ? ORDER BY user_name";
  public static final String getSchemaTableStmt = "SELECT unique(schema_name) FROM all_sa_table_policies WHERE policy_name = ? ORDER BY schema_name";
  /**
   * The wide gaps before column names inside these strings are spaces in the SQL text and do not
   * change the query.
   */
  public static final String getTableStmt = "SELECT table_name FROM all_sa_table_policies WHERE policy_name = ? AND       schema_name = ? ORDER BY table_name";
  public static final String getSchemaStmt = "SELECT schema_name FROM all_sa_schema_policies WHERE policy_name = ? ORDER BY schema_name";
  public static final String getSchemaPgStmt = "SELECT unique(schema_name) FROM all_sa_programs WHERE policy_name = ? ORDER BY schema_name";
  public static final String getPgStmt = "SELECT program_name FROM all_sa_programs WHERE policy_name = ? AND       schema_name = ? ORDER BY program_name";
  public static final String schemaOptionsStmt = "SELECT schema_options FROM all_sa_schema_policies WHERE policy_name = ? AND       schema_name = ?";
  public static final String schemaStatusStmt = "SELECT status FROM all_sa_schema_policies WHERE policy_name = ? AND       schema_name = ?";
  public static final String applySchemaStmt = "{call sa_policy_admin.apply_schema_policy(?, ?, ?)}";
  public static final String alterSchemaStmt = "{call sa_policy_admin.alter_schema_policy(?, ?, ?)}";
  public static final String dropSchemaStmt = "{call sa_policy_admin.remove_schema_policy(?, ?)}";
  public static final String enableSchemaStmt = "{call sa_policy_admin.enable_schema_policy(?, ?)}";
  public static final String disableSchemaStmt = "{call sa_policy_admin.disable_schema_policy(?, ?)}";
//-----------------------------------------------------------------------------
// Label Security > Objects (Tables, ...) Only
// Statements used to construct object dialogs
//-----------------------------------------------------------------------------
  public static final String allUsersStmt = "SELECT username FROM all_users ORDER by username";
  /**
   * The object queries bind the owner name once and filter by fixed object_type literals.
   */
  public static final String schemaFuncStmt = "SELECT object_name FROM all_objects WHERE owner = ? AND       object_type = 'FUNCTION' ORDER BY object_name";
  public static final String schemaPackageStmt = "SELECT object_name FROM all_objects WHERE owner = ? AND       object_type = 'PACKAGE' ORDER BY object_name";
  public static final String schemaPgStmt = "SELECT object_name FROM all_objects WHERE owner = ? AND       (object_type = 'PROCEDURE' OR        object_type = 'PACKAGE' OR        object_type = 'FUNCTION') ORDER BY object_name";
  /**
   * Uses the same filter and ORDER BY as schemaPgStmt, so entry i here gives the type of entry i
   * there, as long as object names sort uniquely.
   */
  public static final String pgTypeStmt = "SELECT object_type FROM all_objects WHERE owner = ? AND       (object_type = 'PROCEDURE' OR        object_type = 'PACKAGE' OR        object_type = 'FUNCTION') ORDER BY object_name";
  public static final String schemaTableStmt = "SELECT object_name FROM all_objects WHERE owner = ? AND       object_type = 'TABLE' ORDER BY object_name";
  public static final String schemaViewTableStmt = "SELECT object_name FROM all_objects WHERE owner = ? AND (object_type = 'TABLE' or object_type = 'VIEW') ORDER BY object_name";
  /**
   * Pairs with schemaViewTableStmt in the same way, giving TABLE or VIEW for each listed name.
   */
  public static final String viewTableTypeStmt = "SELECT object_type FROM all_objects WHERE owner = ? AND (object_type = 'TABLE' or object_type = 'VIEW') ORDER BY object_name";
  public static final String tablePredicateStmt = "SELECT predicate FROM all_sa_table_policies WHERE policy_name = ? AND       schema_name = ? AND       table_name = ?";
  public static final String labelFuncStmt = "SELECT function FROM all_sa_table_policies WHERE policy_name = ? AND       schema_name = ? AND       table_name = ?";
  public static final String tableOptionsStmt = "SELECT table_options FROM all_sa_table_policies WHERE policy_name = ? AND       schema_name = ? AND       table_name = ?";
  public static final String tableStatusStmt = "SELECT status FROM all_sa_table_policies WHERE policy_name = ? AND       schema_name = ? AND       table_name = ?";
  /**
   * The four level queries bind policy then user and each read one column of the same row.
   */
  public static final String userMaxLevelStmt = "SELECT max_level FROM all_sa_user_levels WHERE policy_name = ? AND       user_name = ?";
  public static final String userMinLevelStmt = "SELECT min_level FROM all_sa_user_levels WHERE policy_name = ? AND       user_name = ?";
  public static final String userDefLevelStmt = "SELECT def_level FROM all_sa_user_levels WHERE policy_name = ? AND       user_name = ?";
  public static final String userRowLevelStmt = "SELECT row_level FROM all_sa_user_levels WHERE policy_name = ? AND       user_name = ?";
  /**
   * Six placeholders, all bound as strings through executeStmtWithBinds.
   */
  public static final String setUserLevelsStmt = "{call lbacsys.sa_user_admin.set_levels(?, ?, ?, ?, ?, ?)}";
  public static final String setUserCompsStmt = "{call lbacsys.sa_user_admin.set_compartments(?, ?, ?, ?, ?, ?)}";
  public static final String dropAllCompsStmt = "{call lbacsys.sa_user_admin.drop_all_compartments(?, ?)}";
  public static final String setUserGroupsStmt = "{call lbacsys.sa_user_admin.set_groups(?, ?, ?, ?, ?, ?)}";
  public static final String dropAllGroupsStmt = "{call lbacsys.sa_user_admin.drop_all_groups(?, ?)}";
  public static final String setUserPrivsStmt = "{call lbacsys.sa_user_admin.set_user_privs(?, ?, ?)}";

  /**
   * The four compartment queries share filter and ORDER BY comp, so their arrays can be read in
   * parallel by index; the group queries below share ORDER BY grp in the same way.
   */
  public static final String userCompsStmt = "SELECT comp FROM all_sa_user_compartments WHERE policy_name = ? AND       user_name = ? ORDER BY comp";
  public static final String writeCompsStmt = "SELECT rw_access FROM all_sa_user_compartments WHERE policy_name = ? AND       user_name = ? ORDER BY comp";
  public static final String defCompsStmt = "SELECT def_comp FROM all_sa_user_compartments WHERE policy_name = ? AND       user_name = ? ORDER BY comp";
  public static final String rowCompsStmt = "SELECT row_comp FROM all_sa_user_compartments WHERE policy_name = ? AND       user_name = ? ORDER BY comp";
  public static final String userGroupsStmt = "SELECT grp FROM all_sa_user_groups WHERE policy_name = ? AND       user_name = ? ORDER BY grp";
  public static final String writeGroupsStmt = "SELECT rw_access FROM all_sa_user_groups WHERE policy_name = ? AND       user_name = ? ORDER BY grp";
  public static final String defGroupsStmt = "SELECT def_group FROM all_sa_user_groups WHERE policy_name = ? AND       user_name = ? ORDER BY grp";
  public static final String rowGroupsStmt = "SELECT row_group FROM all_sa_user_groups WHERE policy_name = ? AND       user_name = ? ORDER BY grp";
  /**
   * The conv queries turn a short name into its long name, binding policy then short name.
   */
  public static final String convLevelStmt = "SELECT long_name FROM all_sa_levels WHERE policy_name = ? AND       short_name = ?";
  public static final String convCompStmt = "SELECT long_name FROM all_sa_compartments WHERE policy_name = ? AND       short_name = ?";
  public static final String convGroupStmt = "SELECT long_name FROM all_sa_groups WHERE policy_name = ? AND       short_name = ?";
  public static final String userLabelsStmt = "SELECT user_labels FROM all_sa_users WHERE policy_name = ? AND       user_name = ?";
  /**
   * Short names, long names, tags and, for groups, parents are all ordered by short_name, so index
   * i refers to the same component in each list. Tags are read with executeQueryWithBinds2.
   */
  public static final String saLevelsStmt = "SELECT short_name FROM all_sa_levels WHERE policy_name = ? ORDER BY short_name";
  public static final String saLongLevelsStmt = "SELECT long_name FROM all_sa_levels WHERE policy_name = ? ORDER BY short_name";
  public static final String saLevelTagsStmt = "SELECT level_num FROM all_sa_levels WHERE policy_name = ? ORDER BY short_name";
  public static final String saCompsStmt = "SELECT short_name FROM all_sa_compartments WHERE policy_name = ? ORDER BY short_name";
  public static final String saLongCompsStmt = "SELECT long_name FROM all_sa_compartments WHERE policy_name = ? ORDER BY short_name";
  public static final String saCompTagsStmt = "SELECT comp_num FROM all_sa_compartments WHERE policy_name = ? ORDER BY short_name";
  public static final String saGroupsStmt = "SELECT short_name FROM all_sa_groups WHERE policy_name = ? ORDER BY short_name";
  public static final String saLongGroupsStmt = "SELECT long_name FROM all_sa_groups WHERE policy_name = ? ORDER BY short_name";
  public static final String saGroupTagsStmt = "SELECT group_num FROM all_sa_groups WHERE policy_name = ? ORDER BY short_name";
  /**
   * Labels and their tags share the same filter and ORDER BY label, so the two results pair up by
   * position.
   */
  public static final String saLabelsStmt = "SELECT label FROM all_sa_labels WHERE policy_name = ? AND       label_type = 'USER/DATA LABEL' ORDER BY label";
  public static final String saLabelTagsStmt = "SELECT label_tag FROM all_sa_labels WHERE policy_name = ? AND       label_type = 'USER/DATA LABEL' ORDER BY label";
  public static final String groupParentsStmt = "SELECT parent_name FROM all_sa_groups WHERE policy_name = ? ORDER BY short_name";
  public static final String userPrivsStmt = "SELECT user_privileges FROM all_sa_users WHERE policy_name = ? AND       user_name = ? ORDER BY user_name";

  public static final String pgPrivsStmt = "SELECT prog_privileges FROM all_sa_programs WHERE policy_name = ? AND       program_name = ? ORDER BY program_name";
  public static final String pgLabelsStmt = "SELECT prog_labels FROM all_sa_programs WHERE policy_name = ? AND       program_name = ? ORDER BY program_name";
  public static final String applyTableStmt = "{call sa_policy_admin.apply_table_policy(?, ?, ?, ?, ?, ?)}";
  public static final String dropTableStmt = "{call sa_policy_admin.remove_table_policy(?, ?, ?)}";
  public static final String dropUserStmt = "{call sa_user_admin.drop_user_access(?, ?)}";
  /**
   * Calls the same set_prog_privs procedure as setPgPrivsStmt, without the lbacsys prefix.
   */
  public static final String dropPgStmt = "{call sa_user_admin.set_prog_privs(?, ?, ?, ?)}";
  /**
   * createLevelStmt through createGroupStmt are bound directly by the create and alter methods
   * above, so changing their placeholder count means changing those methods too.
   */
  public static final String createLevelStmt = "{call sa_components.create_level(?, ?, ?, ?)}";
  public static final String alterLevelStmt = "{call sa_components.alter_level(?, ?, ?, ?)}";
  public static final String dropLevelStmt = "{call sa_components.drop_level(?, ?)}";
  public static final String createCompStmt = "{call sa_components.create_compartment(?, ?, ?, ?)}";
  public static final String alterCompStmt = "{call sa_components.alter_compartment(?, ?, ?, ?)}";
  public static final String dropCompStmt = "{call sa_components.drop_compartment(?, ?)}";
  public static final String createGroupStmt = "{call sa_components.create_group(?, ?, ?, ?, ?)}";
  public static final String alterGroupStmt = "{call sa_components.alter_group(?, ?, ?, ?)}";
  public static final String alterGroupParentStmt = "{call sa_components.alter_group_parent(?, ?, ?)}";
  public static final String dropGroupStmt = "{call sa_components.drop_group(?, ?)}";
  public static final String createLabelStmt = "{call sa_label_admin.create_label(?, ?, ?)}";
  public static final String alterLabelStmt = "{call sa_label_admin.alter_label(?, ?, ?)}";
  public static final String dropLabelStmt = "{call sa_label_admin.drop_label(?, ?)}";
  public static final String setPgPrivsStmt = "{call lbacsys.sa_user_admin.set_prog_privs(?, ?, ?, ?)}";
  /**
   * Each audit query reads one column of all_sa_audit_options; the set option's column is named
   * SET_.
   */
  public static final String policyAuditApplyStmt = "SELECT APY FROM all_sa_audit_options WHERE policy_name = ? AND       user_name = ?";
  public static final String policyAuditRemoveStmt = "SELECT REM FROM all_sa_audit_options WHERE policy_name = ? AND       user_name = ?";
  public static final String policyAuditSetStmt = "SELECT SET_ FROM all_sa_audit_options WHERE policy_name = ? AND       user_name = ?";
  public static final String policyAuditPrivStmt = "SELECT PRV FROM all_sa_audit_options WHERE policy_name = ? AND       user_name = ?";
  public static final String auditStmt = "{call sa_audit_admin.audit(?, ?, ?, ?, ?)}";
  public static final String noAuditStmt = "{call sa_audit_admin.noaudit(?, ?, ?)}";

  /**
   * One bound value each, the policy name.
   */
  public static final String enableAuditLabelStmt = "{call sa_audit_admin.audit_label(?)}";
  public static final String disableAuditLabelStmt = "{call sa_audit_admin.noaudit_label(?)}";
  /**
   * Finds a row only when a user named LBACSYS exists; isSaInstalled counts just whether any row
   * returns.
   */
  public static final String saInstalledStmt = "SELECT USERNAME FROM all_users where username = 'LBACSYS'";

  /**
   * Same text as tableStatusStmt; the two are separate constants, so editing one leaves the other
   * unchanged.
   */
  public static final String getTableStatusStmt = "SELECT status FROM all_sa_table_policies WHERE policy_name = ? AND       schema_name = ? AND       table_name = ?";
  public static final String enableTableStmt = "{call sa_policy_admin.enable_table_policy(?, ?, ?)}";
  public static final String disableTableStmt = "{call sa_policy_admin.disable_table_policy(?, ?, ?)}";
  /**
   * Function-call form: the leading placeholder receives the return value, which
   * isAuditLabelEnabled registers as an INTEGER OUT parameter.
   */
  public static final String isAuditLabelEnabledStmt = "{? = call sa_audit_admin.audit_label_enabled_sql(?)}";



}
