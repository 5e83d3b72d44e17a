package oracle.sysman.vbo.vbox;

import java.util.Arrays;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VboxDependQuery is an abstract class for querying the dependencies and
 * dependents of database objects through a VdbIDLSession or a
 * VdbAutoCommitSession. This class should be overridden to gather information
 * on the different types of objects. When calling execute(String sqlStatement)
 * the statement should be a fully qualified SQL statement.
 * 
 * @see oracle.sysman.vdb.VdbSQLException
 * @see oracle.sysman.vdb.VdbLostConnectionException
 * @see oracle.sysman.vdb.VdbIDLSession
 * @see oracle.sysman.vdb.VdbAutoCommitSession
 */
public abstract class VboxDependQuery
{

  /**
   * Type numbers are kept as strings because they are concatenated straight into the SQL text.
   * Each one is used both as a DECODE key and as a filter value, so changing one changes the label
   * and the filter together. Codes not listed decode to 'UNDEFINED'.
   */
  static final String NEXT_OBJECT_NUM = "0";

  static final String INDEX_NUM = "1";

  static final String TABLE_NUM = "2";

  static final String CLUSTER_NUM = "3";

  static final String VIEW_NUM = "4";

  static final String SYNONYM_NUM = "5";

  static final String SEQUENCE_NUM = "6";

  static final String PROCEDURE_NUM = "7";

  static final String FUNCTION_NUM = "8";

  static final String PACKAGE_NUM = "9";

  static final String NON_EXISTENT_NUM = "10";

  static final String PACKAGE_BODY_NUM = "11";

  static final String TRIGGER_NUM = "12";

  static final String TYPE_NUM = "13";

  static final String TYPE_BODY_NUM = "14";

  /**
   * Query specifying direction for dependency query
   * 
   * @see #getDependents(String, String)
   */
  public static final int DEPENDENTS = 1;

  /**
   * Query specifying direction for dependency query
   * 
   * @see #getDependencies(String, String)
   */
  public static final int DEPENDENCIES = 0;

  /**
   * Takes three substitutions in order: parent type number, parent owner, parent name. For a
   * parent reached over a database link, the owner compared is the remote owner. ORDER BY 1 sorts
   * on the decoded type text, so rows come alphabetically by type name, not by type number.
   */
  private static final String DBA_DEPENDENTS_V8 = "SELECT DECODE( o.type#, " + NEXT_OBJECT_NUM
      + ", 'NEXT OBJECT', " + INDEX_NUM + ", 'INDEX', " + TABLE_NUM + ", 'TABLE', " + CLUSTER_NUM
      + ", 'CLUSTER'," + VIEW_NUM + ", 'VIEW', " + SYNONYM_NUM + ", 'SYNONYM', " + SEQUENCE_NUM
      + ", 'SEQUENCE', " + PROCEDURE_NUM + ", 'PROCEDURE', " + FUNCTION_NUM + ", 'FUNCTION', "
      + PACKAGE_NUM + ", 'PACKAGE', " + NON_EXISTENT_NUM + ", 'NON-EXISTENT', " + PACKAGE_BODY_NUM
      + ", 'PACKAGE BODY', " + TRIGGER_NUM + ", 'TRIGGER', " + TYPE_NUM + ", 'TYPE', "
      + TYPE_BODY_NUM + ", 'TYPE BODY', 'UNDEFINED'), o.name, u.name, 'SOFT', 'REFERENCED' "
      + "FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu "
      + "WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# "
      + "AND po.owner# = pu.user# AND po.type# = %s AND decode(po.linkname, null, pu.name, "
      +
      // This DECODE will decode the remote owner to the associated local
      // owner, if there is no remote owner.
      "po.remoteowner) = '%s' AND po.name = '%s'" + "ORDER BY 1 ";

  /**
   * Takes two substitutions, owner then name of the dependent object. Parents of type
   * NON_EXISTENT_NUM are excluded. The statement has no ORDER BY, so row order is whatever the
   * database returns.
   */
  private static final String DBA_DEPENDENCIES_V8 = "SELECT DECODE( po.type#, " + NEXT_OBJECT_NUM
      + ", 'NEXT OBJECT', " + INDEX_NUM + ", 'INDEX', " + TABLE_NUM + ", 'TABLE', " + CLUSTER_NUM
      + ", 'CLUSTER'," + VIEW_NUM + ", 'VIEW', " + SYNONYM_NUM + ", 'SYNONYM', " + SEQUENCE_NUM
      + ", 'SEQUENCE', " + PROCEDURE_NUM + ", 'PROCEDURE', " + FUNCTION_NUM + ", 'FUNCTION', "
      + PACKAGE_NUM + ", 'PACKAGE', " + NON_EXISTENT_NUM + ", 'NON-EXISTENT', " + PACKAGE_BODY_NUM
      + ", 'PACKAGE BODY', " + TRIGGER_NUM + ", 'TRIGGER', " + TYPE_NUM + ", 'TYPE', "
      + TYPE_BODY_NUM + ", 'TYPE BODY', 'UNDEFINED'), po.name, "
      +
      // This DECODE will decode the local owner to the associated remote
      // owner, if there is one.
      "decode(po.linkname, null, pu.name, po.remoteowner), "
      + "'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, "
      + "sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# "
      + "AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '%s' "
      + "AND o.name = '%s' AND po.type# != " + NON_EXISTENT_NUM + " "; // don't
  // include
  // non-existent
  // dependencies

  private static final String SCOPED_DBA_DEPENDENCIES_V8 = "SELECT DECODE( po.type#, "
      + NEXT_OBJECT_NUM + ", 'NEXT OBJECT', " + INDEX_NUM + ", 'INDEX', " + TABLE_NUM + ", 'TABLE', "
      + CLUSTER_NUM + ", 'CLUSTER'," + VIEW_NUM + ", 'VIEW', " + SYNONYM_NUM + ", 'SYNONYM', "
      + SEQUENCE_NUM + ", 'SEQUENCE', " + PROCEDURE_NUM + ", 'PROCEDURE', " + FUNCTION_NUM
      + ", 'FUNCTION', " + PACKAGE_NUM + ", 'PACKAGE', " + NON_EXISTENT_NUM + ", 'NON-EXISTENT', "
      + PACKAGE_BODY_NUM + ", 'PACKAGE BODY', " + TRIGGER_NUM + ", 'TRIGGER', " + TYPE_NUM
      + ", 'TYPE', " + TYPE_BODY_NUM + ", 'TYPE BODY', 'UNDEFINED'), po.name, "
      + "decode(po.linkname, null, pu.name, po.remoteowner), "
      +
      // This DECODE will decode the remote owner to the associated local
      // owner, if there is no remote owner.
    "'SOFT', 'REFERENCED', u.name, o.name  FROM sys.obj$ o, sys.obj$ po, "
      + "sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND "
      + "o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# "
      + "AND o.type# = %s AND po.type# != " + NON_EXISTENT_NUM + " %s"; // don't
  // include
  // non-existent
  // dependencies

  private static final String DBA_DEPENDENCIES_AND_OWNER_V8 = "SELECT 'USER', '%s', NULL, 'HARD', "
      + "'OWNER' FROM DUAL UNION SELECT DECODE( po.type#, " + NEXT_OBJECT_NUM
      + ", 'NEXT OBJECT', " + INDEX_NUM + ", 'INDEX', " + TABLE_NUM + ", 'TABLE', " + CLUSTER_NUM
      + ", 'CLUSTER'," + VIEW_NUM + ", 'VIEW', " + SYNONYM_NUM + ", 'SYNONYM', " + SEQUENCE_NUM
      + ", 'SEQUENCE', " + PROCEDURE_NUM + ", 'PROCEDURE', " + FUNCTION_NUM + ", 'FUNCTION', "
      + PACKAGE_NUM + ", 'PACKAGE', " + NON_EXISTENT_NUM + ", 'NON-EXISTENT', " + PACKAGE_BODY_NUM
      + ", 'PACKAGE BODY', " + TRIGGER_NUM + ", 'TRIGGER', " + TYPE_NUM + ", 'TYPE', "
      + TYPE_BODY_NUM + ", 'TYPE BODY', 'UNDEFINED'), po.name, "
      +
      // This DECODE will decode the local owner to the associated remote
      // owner, if there is one.
      "decode(po.linkname, null, pu.name, po.remoteowner), "
      + "'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, "
      + "sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# "
      + "AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '%s' "
      + "AND o.name = '%s' AND po.type# != " + NON_EXISTENT_NUM + " "; // don't
  // include
  // non-existent
  // dependencies

  private static final String DBA_DEPENDENTS_V7 = "SELECT DECODE( o.type, " + NEXT_OBJECT_NUM
      + ", 'NEXT OBJECT', " + INDEX_NUM + ", 'INDEX', " + TABLE_NUM + ", 'TABLE', " + CLUSTER_NUM
      + ", 'CLUSTER'," + VIEW_NUM + ", 'VIEW', " + SYNONYM_NUM + ", 'SYNONYM', " + SEQUENCE_NUM
      + ", 'SEQUENCE', " + PROCEDURE_NUM + ", 'PROCEDURE', " + FUNCTION_NUM + ", 'FUNCTION', "
      + PACKAGE_NUM + ", 'PACKAGE', " + NON_EXISTENT_NUM + ", 'NON-EXISTENT', " + PACKAGE_BODY_NUM
      + ", 'PACKAGE BODY', " + TRIGGER_NUM + ", 'TRIGGER', " + TYPE_NUM + ", 'TYPE', "
      + TYPE_BODY_NUM + ", 'TYPE BODY', 'UNDEFINED'), o.name, u.name, 'SOFT', 'REFERENCED' "
      + "FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu "
      + "WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# "
      + "AND po.owner# = pu.user# AND po.type = %s AND decode(po.linkname, null, pu.name, "
      +
      // This DECODE will decode the remote owner to the associated local
      // owner, if there is no remote owner.
      "po.remoteowner) = '%s' AND po.name = '%s'" + "ORDER BY 1 ";

  /**
   * The V7 statements read the column "type" where the V8 ones read "type#"; otherwise the V7 and
   * V8 statements match, and getDbaDependencies1() relies on both starting with "SELECT ".
   */
  private static final String DBA_DEPENDENCIES_V7 = "SELECT DECODE( po.type, " + NEXT_OBJECT_NUM
      + ", 'NEXT OBJECT', " + INDEX_NUM + ", 'INDEX', " + TABLE_NUM + ", 'TABLE', " + CLUSTER_NUM
      + ", 'CLUSTER'," + VIEW_NUM + ", 'VIEW', " + SYNONYM_NUM + ", 'SYNONYM', " + SEQUENCE_NUM
      + ", 'SEQUENCE', " + PROCEDURE_NUM + ", 'PROCEDURE', " + FUNCTION_NUM + ", 'FUNCTION', "
      + PACKAGE_NUM + ", 'PACKAGE', " + NON_EXISTENT_NUM + ", 'NON-EXISTENT', " + PACKAGE_BODY_NUM
      + ", 'PACKAGE BODY', " + TRIGGER_NUM + ", 'TRIGGER', " + TYPE_NUM + ", 'TYPE', "
      + TYPE_BODY_NUM + ", 'TYPE BODY', 'UNDEFINED'), po.name, "
      +
      // This DECODE will decode the local owner to the associated remote
      // owner, if there is one.
      "decode(po.linkname, null, pu.name, po.remoteowner), "
      + "'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, "
      + "sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# "
      + "AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '%s' "
      + "AND o.name = '%s' AND po.type != " + NON_EXISTENT_NUM + " "; // don't
  // include
  // non-existent
  // dependencies

  private static final String SCOPED_DBA_DEPENDENCIES_V7 = "SELECT DECODE( po.type, "
      + NEXT_OBJECT_NUM + ", 'NEXT OBJECT', " + INDEX_NUM + ", 'INDEX', " + TABLE_NUM + ", 'TABLE', "
      + CLUSTER_NUM + ", 'CLUSTER'," + VIEW_NUM + ", 'VIEW', " + SYNONYM_NUM + ", 'SYNONYM', "
      + SEQUENCE_NUM + ", 'SEQUENCE', " + PROCEDURE_NUM + ", 'PROCEDURE', " + FUNCTION_NUM
      + ", 'FUNCTION', " + PACKAGE_NUM + ", 'PACKAGE', " + NON_EXISTENT_NUM + ", 'NON-EXISTENT', "
      + PACKAGE_BODY_NUM + ", 'PACKAGE BODY', " + TRIGGER_NUM + ", 'TRIGGER', " + TYPE_NUM
      + ", 'TYPE', " + TYPE_BODY_NUM + ", 'TYPE BODY', 'UNDEFINED'), po.name, "
      +
      // This DECODE will decode the local owner to the associated remote
      // owner, if there is one.
      "decode(po.linkname, null, pu.name, po.remoteowner), "
      + "'SOFT', 'REFERENCED', u.name, o.name FROM sys.obj$ o, sys.obj$ po, "
      + "sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND "
      + "o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# "
      + "AND o.type = %s AND po.type != " + NON_EXISTENT_NUM + " %s"; // don't
  // include
  // non-existent
  // dependencies

  private static final String DBA_DEPENDENCIES_AND_OWNER_V7 = "SELECT 'USER', '%s', NULL, 'HARD', "
      + "'OWNER' FROM DUAL UNION SELECT DECODE( po.type, " + NEXT_OBJECT_NUM + ", 'NEXT OBJECT', "
      + INDEX_NUM + ", 'INDEX', " + TABLE_NUM + ", 'TABLE', " + CLUSTER_NUM + ", 'CLUSTER',"
      + VIEW_NUM + ", 'VIEW', " + SYNONYM_NUM + ", 'SYNONYM', " + SEQUENCE_NUM + ", 'SEQUENCE', "
      + PROCEDURE_NUM + ", 'PROCEDURE', " + FUNCTION_NUM + ", 'FUNCTION', " + PACKAGE_NUM
      + ", 'PACKAGE', " + NON_EXISTENT_NUM + ", 'NON-EXISTENT', " + PACKAGE_BODY_NUM
      + ", 'PACKAGE BODY', " + TRIGGER_NUM + ", 'TRIGGER', " + TYPE_NUM + ", 'TYPE', "
      + TYPE_BODY_NUM + ", 'TYPE BODY', 'UNDEFINED'), po.name, "
      +
      // This DECODE will decode the local owner to the associated remote
      // owner, if there is one.
      "decode(po.linkname, null, pu.name, po.remoteowner), "
      + "'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, "
      + "sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# "
      + "AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '%s' "
      + "AND o.name = '%s' AND po.type != " + NON_EXISTENT_NUM + " "; // don't
  // include
  // non-existent
  // dependencies

  /**
   * Used to look up the strings contained in the resource bundle.
   * 
   * @see oracle.sysman.emSDK.common.nls.MessageBundle
   */
  static MessageBundle m_msgBundle = new MessageBundle("Vbox");

  /**
   * Return query dependency results. String Matrix (2 d String array).
   * Columns: 1: type (table, sequence, procedure etc.) 2: name 3: schema 4:
   * hard or soft 5: relationship attribute
   */
  private String m_resultSet[][] = null;

  /**
   * rowcount for query
   */
  private int m_rowCount = -1;

  /**
   * Current row for internal String Matrix object. Incremented in
   * nextDependency()
   */
  private int m_currentRow = -1;

  /**
   * Flag set by subclasses when for object types that cannot have dependencies
   */
  private boolean m_noDependencies = false;

  /**
   * Flag set by subclasses when for object types that cannot have dependents
   */
  private boolean m_noDependents = false;

  /**
   * Reference to session passed in constructor. Used when calls to execute() are
   * made.
   */
  VdbIDLSession m_sess = null;

  /**
   * Reference to session passed in constructor. Used when calls to execute() are
   * made.
   */
  VdbAutoCommitSession m_autoSess = null;

  /**
   * Query direction - set to either VboxDependQuery.DEPENDENTS or
   * VboxDependQuery.DEPENDENCIES
   */
  private int m_depDirection;

  /**
   * Schema of object that dependency query was run against.
   */
  private String m_srcSchema = null;

  /**
   * Name of object that dependency query was run against.
   */
  private String m_srcName = null;

  /**
   * Default constructor. Both sessions are initialized to null.
   */
  public VboxDependQuery()
  {
    // With this constructor both sessions are null, so m_sess or m_autoSess must be assigned
    // before any query or version check. Those calls use m_autoSess whenever m_sess is null.
    this.m_sess = null;
    this.m_autoSess = null;
  }

  /**
   * Constructor takes a VdbAutoCommitSession parameter. The session is
   * initialized to null.
   * 
   * @param aSess
   *          VdbAutoCommitSession based session
   */
  public VboxDependQuery(VdbAutoCommitSession aSess)
  {
    this.m_sess = null;
    this.m_autoSess = aSess;
  }

  /**
   * Constructor takes a VdbIDLSession parameter. This is not a parameter passed
   * to the query, it is stored as a member variable. The auto commit session is
   * initialized to null.
   * 
   * @param aSess
   *          VdbIDLSession based session.
   */
  public VboxDependQuery(VdbIDLSession aSess)
  {
    this.m_sess = aSess;
    this.m_autoSess = null;
  }

  /**
   * Tells whether objects of type(e.g. tablespace) that query was executed on
   * can have dependencies.
   */
  public final boolean canHaveDependencies()
  {
    // True until a subclass calls setNoDependencies(); nothing in this class clears the flag
    // again.
    return !this.m_noDependencies;
  }

  /**
   * Tells whether objects of type(e.g. tablespace) that query was executed on
   * can have dependents.
   */
  public final boolean canHaveDependents()
  {
    return !this.m_noDependents;
  }

  /**
   * Compare the database product version against the given version string.
   * 
   * @param aVersion
   *          Version with which to compare the currently connected database.
   * @return int Negative, zero, or positive, depending upon whether the product
   *         version is less than, equal to, or greater than the passed version.
   * @throws VdbSQLException
   *           if an error occurs while creating or reading result set
   * @throws VdbLostConnectionException
   *           if the server has gone away
   */
  public int compareDBVersionTo(String aVersion)
    throws VdbSQLException,
    VdbLostConnectionException
  {
    // m_sess wins when both are set; execute() uses the same precedence.
    if (m_sess == null)
    {
      return m_autoSess.compareDatabaseProductVersionTo(aVersion);
    }
    return m_sess.compareDatabaseProductVersionTo(aVersion);
  }

  /**
   * Run a single query on dependent/dependcy info. Setup the result set that
   * will be used by next call to getDependents, etc. on dependencies table based
   * on the given query.
   * 
   * @param aStatement
   *          SQL query to run.
   * @throws VdbSQLException
   *           if an error occurs while creating or reading result set
   * @throws VdbLostConnectionException
   *           if the server has gone away
   */
  protected void execute(String aStatement) throws VdbSQLException,
    VdbLostConnectionException
  {
    try
    {
      if (m_sess != null)
      {
        // If executeQuery throws, m_resultSet, m_rowCount and m_currentRow keep their previous
        // values, so an earlier cursor stays usable.
        this.m_resultSet = m_sess.executeQuery(aStatement);
      }
      else
      {
        this.m_resultSet = m_autoSess.executeQuery(aStatement);
      }
      this.m_rowCount = this.m_resultSet.length;
      // Reset to -1 so the first nextDependency() moves to row 0.
      this.m_currentRow = -1;
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("Error executing dependency statement \n" + aStatement);
      throw lce;
    }
    catch (VdbSQLException se)
    {
      VxxtTRACE.out("Error executing dependency statement \n" + aStatement);
      throw se;
    }
  }

  /**
   * Run several queries on dependent/dependcy info. Setup the result set that
   * will be used by next call to getDependents, etc. on dependencies table based
   * on the given queries; the rows of all queries are concatenated in order.
   * Empty statements are skipped.
   * 
   * @param aStatements
   *          SQL queries to run.
   * @throws VdbSQLException
   *           if an error occurs while creating or reading result set
   * @throws VdbLostConnectionException
   *           if the server has gone away
   */
  protected void execute(String[] aStatements) throws VdbSQLException,
    VdbLostConnectionException
  {
    // m_resultSet is replaced only after every statement succeeds; a failure part way leaves the
    // previous result and cursor unchanged.
    try
    {
      String[][] resultsArr1 = null;
      String[][] resultsArr2 = null;
      // Sized for every statement; slots for skipped empty statements stay null at the end, and
      // only the first resultsArrIdx slots are read.
      String[][][] resultsArr = new String[aStatements.length][][];
      int totalRowCount = 0;
      int resultsArrIdx = 0;
      for (int stmtIdx = 0; stmtIdx < aStatements.length; stmtIdx++)
      {
        String sqlStatement = aStatements[stmtIdx];
        // Only the exact empty string is skipped; a null entry throws NullPointerException and a
        // blank one is sent to the database.
        if (!sqlStatement.equals(""))
        {
          if (m_sess != null)
          {
            resultsArr1 = m_sess.executeQuery(sqlStatement);
          }
          else
          {
            resultsArr1 = m_autoSess.executeQuery(sqlStatement);
          }
          resultsArr[resultsArrIdx] = resultsArr1;
          totalRowCount += resultsArr1.length;
          resultsArrIdx++;
        }
      }
      // Concatenates in statement order. For example, results of 2, 0 and 3 rows give 5 rows, and
      // the third set starts at index 2. Row arrays are shared by reference, not copied. If every
      // statement is skipped, the result is zero-length and nextDependency() returns false at
      // once.
      this.m_resultSet = new String[totalRowCount][];
      int topRowIdx = 0;
      for (int setIdx = 0; setIdx < resultsArrIdx; setIdx++)
      {
        resultsArr2 = resultsArr[setIdx];
        for (int rowIdx = 0; rowIdx < resultsArr2.length; rowIdx++)
        {
          this.m_resultSet[topRowIdx + rowIdx] = resultsArr2[rowIdx];
        }
        topRowIdx += resultsArr2.length;
      }
      this.m_rowCount = this.m_resultSet.length;
      this.m_currentRow = -1;
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("Error executing dependency statement \n" + Arrays.toString(aStatements));
      throw lce;
    }
    catch (VdbSQLException se)
    {
      VxxtTRACE.out("Error executing dependency statement \n" + Arrays.toString(aStatements));
      throw se;
    }
  }

  /**
   * Get db object num used in the query against the dependencies table.
   * 
   * @param aDbObjectType
   *          database object type code.
   * @return type num as a string, or null for an unsupported object type.
   */
  private static String getDBTypeNumForDBObjectQuery(int aDbObjectType)
  {
    // Maps caller type codes to obj$ type numbers, for example 3 to FUNCTION_NUM ("8"). Any other
    // code yields null, which then goes into the scoped statement as its type number.
    String typeNumStr = null;
    switch (aDbObjectType)
    {
    case 3:
      typeNumStr = FUNCTION_NUM;
      break;
    case 6:
      typeNumStr = PACKAGE_BODY_NUM;
      break;
    case 7:
      typeNumStr = PROCEDURE_NUM;
      break;
    case 15:
      typeNumStr = TRIGGER_NUM;
      break;
    case 17:
      typeNumStr = VIEW_NUM;
      break;
    default:
      break;
    }
    return typeNumStr;
  }

  /**
   * Function to get the select against the dependency tables, compatible with
   * the version of Oracle to which the connection has been established.
   * 
   * @return a select Statement
   */
  String getDbaDependencies() throws VdbSQLException,
    VdbLostConnectionException
  {
    // Any version comparing at or above "8.0" gets the type# statements; older servers get the V7
    // ones.
    return (compareDBVersionTo("8.0") >= 0) ? DBA_DEPENDENCIES_V8
      : DBA_DEPENDENCIES_V7;
  }

  /**
   * Same select as getDbaDependencies(), but starting with SELECT DISTINCT.
   * 
   * @return a select Statement
   */
  String getDbaDependencies1() throws VdbSQLException,
    VdbLostConnectionException
  {
    // Example: "SELECT DECODE( po.type#, ..." becomes "SELECT DISTINCT DECODE( po.type#, ...".
    // substring(7) assumes the statement starts with exactly "SELECT ".
    String startSelect = "SELECT DISTINCT ";
    // replace the leading "SELECT " with "SELECT DISTINCT "
    int startSelLen = "SELECT ".length();
    String dbaDep = getDbaDependencies();
    return startSelect + dbaDep.substring(startSelLen);
  }

  /**
   * Function to get the select string used to get the dependencies at the "root"
   * object level. In the results of the query against this select, the row where
   * the dep type is "USER" contains the user schema name in the dep name and the
   * dep reason is the value "OWNER"
   * 
   * @return a select Statement
   */
  String getDbaDependenciesAndOwner() throws VdbSQLException,
    VdbLostConnectionException
  {
    return (compareDBVersionTo("8.0") >= 0) ? DBA_DEPENDENCIES_AND_OWNER_V8
      : DBA_DEPENDENCIES_AND_OWNER_V7;
  }

  /**
   * Function to get the select of dependents, compatible with the version of
   * Oracle to which the connection has been established.
   * 
   * @return a select Statement
   */
  String getDbaDependents() throws VdbSQLException, VdbLostConnectionException
  {
    return (compareDBVersionTo("8.0") >= 0) ? DBA_DEPENDENTS_V8
      : DBA_DEPENDENTS_V7;
  }

  /**
   * Run the dependency query on all objects of the given object type within
   * the given scope. Setup the result set that will be used by next call to
   * nextDependency(), etc.
   * 
   * @param aScopeSpec
   *          scope of names and schemas to include in the query.
   * @param aObject
   *          object type code (function, view, trigger, etc.).
   * @throws VdbSQLException
   *           if an error occurs while creating or reading result set
   * @throws VdbLostConnectionException
   *           if the server has gone away
   */
  public void getDbaObjectDependencies(VbzuScopeSpec aScopeSpec, int aObject)
    throws VdbSQLException,
    VdbLostConnectionException
  {
    // The version is checked once and passed on, so the statement choice and the query run against
    // the same server answer.
    boolean versionisV8 = (compareDBVersionTo("8.0") >= 0);
    VdbSQLItem sqlItem = new VdbSQLItem(null, getScopedDbaDependencies(versionisV8));
    VdbParamList params = new VdbParamList();
    params.addItem(getDBTypeNumForDBObjectQuery(aObject));
    // The scope filters the dependent side (o.name, u.name), not the referenced objects, and uses
    // "AND" as connector to fit after the fixed WHERE clause.
    params.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(aScopeSpec,
      false, "o.name", "u.name", "AND", false));
    execute(sqlItem.doSubs(params));
  }

  /**
   * Get depedency description. This is typically used in GUI to tell users to
   * which the object depends. The format of the dependency description for each
   * query returned by this method depends on the operation.
   * 
   * @return depedencency description.
   */
  public final String getDepDescription() throws VdbSQLException,
    VdbLostConnectionException
  {
    String msg = null;
    String dependReason = getDepReason(); // get dep reason

    if (dependReason.equals("OWNER"))
    {
      // dep relationship: owner. The relationship between the dep name
      // or dep type to the query source
      Object[] args = new Object[2];
      // m_depDirection starts at 0, which equals DEPENDENCIES, so before getDependents() is called
      // descriptions use the dependencies wording. Any value other than DEPENDENCIES gets the
      // dependents wording.
      if ((m_depDirection == DEPENDENCIES))
      {
        // m_srcSchema is concatenated as is, so a null schema prints as "null." here; only the
        // REFERENCED and STORAGE branches drop the prefix when the schema is null or empty.
        args[0] = getQuerySourceType() + " " + m_srcSchema + "." + m_srcName;
        args[1] = getDepType() + " " + getDepName();
      }
      else
      {
        args[0] = getDepType() + " " + getDepSchema() + "." + getDepName();
        // In the dependents direction the source appears without its schema.
        args[1] = getQuerySourceType() + " " + m_srcName;
      }
      // The message text comes from the "Vbox" bundle; args fills its two placeholders in array
      // order.
      msg = m_msgBundle.getMessage("3000", false, args);
    }
    else if (dependReason.equals("SNAPSHOT"))
    {
      // dep relationship: snapshot. The relationship between the dep name
      // or dep type to the query source type.
      Object[] args = new Object[2];
      if ((m_depDirection == DEPENDENCIES))
      {
        args[0] = getQuerySourceType() + " " + m_srcSchema + "." + m_srcName;
        args[1] = getDepType() + " " + getDepName();
      }
      else
      {
        args[0] = getDepType() + " " + getDepName();
        args[1] = getQuerySourceType() + " " + m_srcName;
      }
      msg = m_msgBundle.getMessage("3001", false, args);
    }
    else if (dependReason.equals("SNAPSHOT_LOG"))
    {
      // dep relationship: snapshot log. No message is produced for it.
      Object[] args = new Object[2];
      if ((m_depDirection == DEPENDENCIES))
      {
        args[0] = getQuerySourceType() + " " + m_srcSchema + "." + m_srcName;
        args[1] = getDepType() + " " + getDepName();
      }
      else
      {
        args[0] = getDepType() + " " + getDepName();
        args[1] = getQuerySourceType() + " " + m_srcSchema + "." + m_srcName;
      }
    }
    else if (dependReason.equals("ON_OBJECT"))
    {
      // dep relationship: on_object. The relationship between the query
      // input and dep name depends on the direction of the query.
      Object[] args = new Object[2];
      args[0] = getQuerySourceType() + " " + m_srcSchema + "." + m_srcName;
      args[1] = getDepType() + " " + getDepSchema() + "." + getDepName();
      if ((m_depDirection == DEPENDENCIES))
      {
        msg = m_msgBundle.getMessage("3003", false, args);
      }
      else
      {
        msg = m_msgBundle.getMessage("3004", false, args);
      }
    }
    else if (dependReason.equals("FK_REF_OBJECT"))
    {
      // dep relationship: fk_ref(foreign key reference). The relationship
      // between the query
      // source type and dep name.
      Object[] args = new Object[3];
      args[0] = getQuerySourceType() + " " + m_srcSchema + "." + m_srcName;
      args[1] = getDepType() + " " + getDepSchema() + "." + getDepName();
      // For five-column rows this is null, and the message receives a null third argument.
      args[2] = getFKConstraintName();

      if ((m_depDirection == DEPENDENCIES))
      {
        msg = m_msgBundle.getMessage("3005", false, args);
      }
      else
      {
        msg = m_msgBundle.getMessage("3006", false, args);
      }
    }
    else if (dependReason.equals("REFERENCED"))
    {
      // dep relationship: referenced. The relationship between the query
      // source type and dep name.
      String querySourceSchema = "";
      String depSchema = "";

      // The "schema." prefix is added only for a non-empty schema, so schemaless objects print
      // just their name.
      if (m_srcSchema != null && !m_srcSchema.equals(""))
      {
        querySourceSchema = new String(m_srcSchema + ".");
      }
      if (getDepSchema() != null && !getDepSchema().equals(""))
      {
        depSchema = new String(getDepSchema() + ".");
      }

      Object[] args = new Object[2];
      args[0] = getQuerySourceType() + " " + querySourceSchema + m_srcName;
      args[1] = getDepType() + " " + depSchema + getDepName();

      if ((m_depDirection == DEPENDENCIES))
      {
        msg = m_msgBundle.getMessage("3007", false, args);
      }
      else
      {
        msg = m_msgBundle.getMessage("3008", false, args);
      }
    }
    else if (dependReason.equals("DEF_TABLESPACE"))
    {
      // dep relationship: def_tablespace. Tthe relationship between
      // query source and dep name
      // is tablespace.
      Object[] args = new Object[2];
      args[0] = getQuerySourceType() + " " + m_srcName;
      args[1] = getDepType() + " " + getDepName();

      if ((m_depDirection == DEPENDENCIES))
      {
        msg = m_msgBundle.getMessage("3009", false, args);
      }
      else
      {
        msg = m_msgBundle.getMessage("3010", false, args);
      }
    }
    else if (dependReason.equals("TEMP_TABLESPACE"))
    {
      // dep relationship: temp_tablespace. Tthe relationship between
      // query source and dep name
      // is temporary tablespace.
      Object[] args = new Object[2];
      args[0] = getQuerySourceType() + " " + m_srcName;
      args[1] = getDepType() + " " + getDepName();

      if ((m_depDirection == DEPENDENCIES))
      {
        msg = m_msgBundle.getMessage("3011", false, args);
      }
      else
      {
        msg = m_msgBundle.getMessage("3012", false, args);
      }
    }
    else if (dependReason.equals("DEF_AND_TEMP_TABLESPACE"))
    {
      // dep relationship: def_and_temp_tablespace. Tthe relationship
      // between query source and dep name
      // is tablespace and temporary tablespace.
      Object[] args = new Object[2];
      args[0] = getQuerySourceType() + " " + m_srcName;
      args[1] = getDepType() + " " + getDepName();

      if ((m_depDirection == DEPENDENCIES))
      {
        msg = m_msgBundle.getMessage("3013", false, args);
      }
      else
      {
        msg = m_msgBundle.getMessage("3014", false, args);
      }
    }
    else if (dependReason.equals("STORAGE"))
    {
      // dep relationship: storage. The relationship between query source
      // type and dep name.
      String querySourceSchema = "";
      String depSchema = "";

      if (m_srcSchema != null && !m_srcSchema.equals(""))
      {
        querySourceSchema = new String(m_srcSchema + ".");
      }
      if (getDepSchema() != null && !getDepSchema().equals(""))
      {
        depSchema = new String(getDepSchema() + ".");
      }
      String fkConstName = getFKConstraintName();
      // With a non-empty constraint name, the three-argument messages put the constraint first
      // ({0}), unlike FK_REF_OBJECT, which passes it last.
      if (fkConstName != null && !fkConstName.equals(""))
      {
        Object[] args = new Object[3];
        args[0] = fkConstName;
        args[1] = getQuerySourceType() + " " + querySourceSchema + m_srcName;
        args[2] = getDepType() + " " + depSchema + getDepName();
        if ((m_depDirection == DEPENDENCIES))
        {
          msg = m_msgBundle.getMessage("3020", false, args);
        }
        else
        {
          msg = m_msgBundle.getMessage("3021", false, args);
        }
      }
      else
      {
        Object[] args = new Object[2];
        args[0] = getQuerySourceType() + " " + querySourceSchema + m_srcName;
        args[1] = getDepType() + " " + depSchema + getDepName();

        if ((m_depDirection == DEPENDENCIES))
        {
          msg = m_msgBundle.getMessage("3015", false, args);
        }
        else
        {
          msg = m_msgBundle.getMessage("3016", false, args);
        }
      }
    }
    else if (dependReason.equals("CLUSTER"))
    {
      // dep relationship: cluster. The relationship between query source
      // type and dep name is cluster.
      Object[] args = new Object[2];
      args[0] = getQuerySourceType() + " " + m_srcSchema + "." + m_srcName;
      args[1] = getDepType() + " " + getDepSchema() + "." + getDepName();

      if ((m_depDirection == DEPENDENCIES))
      {
        msg = m_msgBundle.getMessage("3017", false, args);
      }
      else
      {
        msg = m_msgBundle.getMessage("3018", false, args);
      }
    }
    else
    {
      // Unknown dep reason
      Object[] args = new Object[1];
      // Unrecognised reasons still produce a message that names the reason, so callers get text
      // for it.
      args[0] = dependReason;
      msg = m_msgBundle.getMessage("3019", false, args);
    }

    // Null only for SNAPSHOT_LOG; every other reason assigns msg.
    return msg;
  }

  /**
   * Returns whether the dependency is HARD or SOFT
   * 
   * @return String value, the dependency hardness
   */
  public String getDepHardness() throws VdbSQLException,
    VdbLostConnectionException
  {
    // Row accessors are valid only after nextDependency() returned true; at row -1 or m_rowCount
    // they throw ArrayIndexOutOfBoundsException. Columns are 0 type, 1 name, 2 schema, 3 hardness,
    // 4 reason.
    return this.m_resultSet[this.m_currentRow][3];
  }

  /**
   * Retrieve the object name info. If this query returns the synthetic "user"
   * type, the name is the schema name.
   * 
   * @return String value of a name
   */
  public String getDepName() throws VdbSQLException, VdbLostConnectionException
  {
    return this.m_resultSet[this.m_currentRow][1];
  }

  /**
   * Returns the reason the dependency or dependent exists
   * 
   * @return String value, a dependency reason
   */
  public String getDepReason() throws VdbSQLException,
    VdbLostConnectionException
  {
    return this.m_resultSet[this.m_currentRow][4];

  }

  /**
   * Retrieve the dep name schema. Some dep types do not have a schema. returns
   * the schema as a String object.
   * 
   * @return String value of a schema
   */
  public String getDepSchema() throws VdbSQLException,
    VdbLostConnectionException
  {
    return this.m_resultSet[this.m_currentRow][2];
  }

  /**
   * Retrieve the object type info. If this query returns the synthetic "user"
   * type, then type is the word 'USER'.
   * 
   * @return String value of an object type
   */
  public String getDepType() throws VdbSQLException, VdbLostConnectionException
  {
    return this.m_resultSet[this.m_currentRow][0];
  }

  /**
   * Get query direction.
   * 
   * @return direction of query.
   */
  public final int getDependDirection()
  {
    return this.m_depDirection;
  }

  /**
   * Get the dependencies for this object. Dependencies are objects on which this
   * object is dependent.
   * 
   * @param aName
   *          name of object whose dependencies will be queried on.
   * @param aSchema
   *          schema for aName.
   * @throws VdbSQLException
   *           if an error occurs while creating or reading result set
   * @throws VdbLostConnectionException
   *           if the server has gone away
   */
  public void getDependencies(String aName, String aSchema)
    throws VdbSQLException,
    VdbLostConnectionException
  {
    // Only records the source and direction that getDepDescription() uses; no query runs here, so
    // the current result set and cursor are unchanged.
    this.m_srcName = aName;
    this.m_srcSchema = aSchema;
    this.m_depDirection = DEPENDENCIES;
  }

  /**
   * Get the dependents for this object. Dependents are objects that are
   * dependent on this object.
   * 
   * @param aName
   *          name of object whose dependents will be queried on.
   * @param aSchema
   *          schema for aName.
   * @throws VdbSQLException
   *           if an error occurs while creating or reading result set
   * @throws VdbLostConnectionException
   *           if the server has gone away
   */
  public void getDependents(String aName, String aSchema)
    throws VdbSQLException,
    VdbLostConnectionException
  {
    this.m_srcName = aName;
    this.m_srcSchema = aSchema;
    this.m_depDirection = DEPENDENTS;
  }

  /**
   * The name of the foreign key constraint that caused the dependency, taken
   * from the sixth column if the current row has one; null otherwise.
   */
  public String getFKConstraintName() throws VdbSQLException,
    VdbLostConnectionException
  {
    // Five-column rows, as from the unscoped queries, give null.
    if (this.m_resultSet[this.m_currentRow].length > 5)
    {
      return this.m_resultSet[this.m_currentRow][5];
    }
    else
    {
      return null;
    }
  }

  /**
   * Retrieve the name of the dependent object of a scoped dependency query.
   * 
   * @return String value of a name
   */
  public String getName() throws VdbSQLException, VdbLostConnectionException
  {
    // Index 6 exists only in rows from the scoped queries; five-column rows throw
    // ArrayIndexOutOfBoundsException here.
    return this.m_resultSet[this.m_currentRow][6];
  }

  /**
   * Returns the owner of the dependent object of a scoped dependency query.
   * 
   * @return String value, an owner
   */
  public String getOwner() throws VdbSQLException, VdbLostConnectionException
  {
    // Index 5 exists only in rows longer than five columns, as from the scoped queries; plain rows
    // throw ArrayIndexOutOfBoundsException.
    return (this.m_resultSet[this.m_currentRow][5]);
  }

  /**
   * Get the source of dependents/dependencies query. This should be overriden by
   * subclasses. It is used internally for getting the description of the
   * dependency relationship.
   * 
   * @return source of dependencies/dependents query.
   */
  public abstract String getQuerySourceType();

  /**
   * Get the name of what the dependency query was run on.
   * 
   * @return name of dep query object.
   */
  public final String getQuerySourceName()
  {
    return this.m_srcName;
  }

  /**
   * Get the schema of what the dependency query was run on.
   * 
   * @return schema of dep query object.
   */
  public final String getQuerySourceSchema()
  {
    return this.m_srcSchema;
  }

  /**
   * Function to get the scoped select of dependencies for the given database
   * version.
   * 
   * @return a select Statement
   */
  String getScopedDbaDependencies(boolean aVersionIsV8_0)
    throws VdbSQLException,
    VdbLostConnectionException
  {
    // True selects the V8 statement, which uses obj$.type#.
    return (aVersionIsV8_0) ? SCOPED_DBA_DEPENDENCIES_V8 : SCOPED_DBA_DEPENDENCIES_V7;
  }

  /**
   * Tells whether to use dependent's constraint
   */
  public boolean isConstrRelevant()
  {
    // Defaults to false; subclasses may override it.
    return false;
  }

  /**
   * Tells whether the dependency depends on object in fact
   * 
   * @return boolean value
   */
  public boolean isDepHard() throws VdbSQLException, VdbLostConnectionException
  {
    // Exact, case-sensitive match. The queries here produce 'SOFT' for every row except the
    // synthetic owner row, which is 'HARD'.
    if (this.m_resultSet[this.m_currentRow][3].equals("HARD"))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Iterator for query results. Advances the internal member representing the
   * current row of query result data.
   * 
   * @return true if there is another row.
   */
  public boolean nextDependency() throws VdbSQLException,
    VdbLostConnectionException
  {
    // Before any execute, m_resultSet is null and there are no rows.
    if (this.m_resultSet == null)
    {
      return false;
    }
    else
    {
      // Advances before checking, so the first call after execute moves from -1 to row 0 and
      // returns false once the cursor equals m_rowCount.
      this.m_currentRow++;
    }
    if (this.m_currentRow == this.m_rowCount)
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * Subclasses set flag when object does not have dependencies
   */
  protected void setNoDependencies()
  {
    // One-way; nothing in this class resets the flag.
    this.m_noDependencies = true;
  }

  /**
   * Subclasses set flag when object does not have dependents
   */
  protected void setNoDependents()
  {
    this.m_noDependents = true;
  }
}
