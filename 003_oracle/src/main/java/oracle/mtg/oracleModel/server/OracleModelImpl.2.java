/*
 * Reads and writes migration metadata in the repository database: DDL text rows, Pro*C source
 * records and their CLOB text, users, tablespaces, tables, index key columns and unique
 * constraints. Each method borrows a repository connection, either from the _dbAccess field or
 * from the DatabaseAccess that _workbenchServer returns. It runs one query or update, copies rows
 * into model objects collected in a Vector and then an array, and gives the connection back. Most
 * SQL failures are rethrown as MigrationSQLException with a bundle message, while getProCText and
 * the two tablespace state methods swallow them. Two instance caches hold state between calls: the
 * Pro*C source array, filled once, and the map of tablespace states, which getTablespaceState
 * reads and setTablespaceState refreshes after its commit.
 */
package oracle.mtg.oracleModel.server;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.lite.poljdbc.OracleResultSet;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Dependency;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.WorkbenchUtility;
import oracle.mtg.util.io.ClobUtils;

public class OracleModelImpl
implements OracleModel, WorkbenchUtility, LogViewer, ResConsts,
    oracle.mtg.migrationServer.ResConsts
{
  /**
   * Array built by getProCSources on its first successful call and returned unchanged afterwards;
   * it is meaningful only while m_bProCSourcesCached is true.
   */
  private ProCSource m_procSources[] = null;

  /**
   * Messages from the oracle model server bundle; the user, tablespace, table, index and
   * constraint methods prefix them to the SQL error text they rethrow.
   */
  private static ResourceBundle sResBundle = ResourceBundle.getBundle("oracle.mtg.oracleModel.server.OracleModelServerRes");
  /**
   * Messages from the migration server bundle; in this code only getProCSources uses it, for its
   * failure text.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
  /**
   * Source of the DatabaseAccess that the user, tablespace, table, index and constraint methods
   * fetch on each call instead of using _dbAccess.
   */
  private MigrationServer _workbenchServer;
  /**
   * Repository access used directly by both insertDDLText overloads and the three Pro*C methods.
   */
  private DatabaseAccess _dbAccess;
  private DependencyManagerImpl _dependencyManager;

  // Cache of tablespace states, keyed by tablespace name
  private Hashtable _tsentityStates = new Hashtable();
  /**
   * Static, so one sequence is shared by every instance and by both insertDDLText overloads; it
   * starts at 1 and each insert stores the current value before incrementing, so the first row
   * gets 1 and the next gets 2.
   */
  private static int _iCounter = 1;

  /**
   * Set only after getProCSources has filled m_procSources; once true, later calls skip the
   * database, so this instance never sees new or changed om_pro_c_src_info rows.
   */
  private boolean m_bProCSourcesCached = false;


  /**
   * Inserts one om_ddltext row with objID in both of the first two columns and commits. On success
   * the connection is released and nulled; on SQLException it is released, the statement is closed
   * quietly, and the error is logged and rethrown as MigrationSQLException.
   */
  public final void insertDDLText(String ddlText, int objID, String objType) throws MigrationSQLException
  {
    Connection conn = null;

    PreparedStatement ps = null;
    try
    {
      conn = _dbAccess.getRepositoryConnection();

      // Values are bound by position, so this relies on om_ddltext having exactly these five
      // columns in this order.
      ps = conn.prepareStatement( "INSERT INTO om_ddltext"
                                  +
                                  " VALUES(?,?,?,?,?)" );
      ps.setInt(1, objID);
      ps.setInt(2, objID);
      ps.setString(3, ddlText);
      ps.setString(4, objType);
      ps.setInt(5, _iCounter++);

      ps.execute();
      ps.close();
      // The commit comes before the release, so the row is stored once the method returns
      // normally.
      conn.commit();
      _dbAccess.releaseRepositoryConnection(conn);
      ps = null;
      conn = null;
    }
    catch (SQLException e)
    {
      _dbAccess.releaseRepositoryConnection(conn);
      try
      {
        if (ps != null)
          ps.close();
      }
      catch (SQLException sqlclose)
      { }
      _writeDebugLog("EXCEPTION : OracleModelImpl.insertDDLText(): " + e.toString());
      throw new MigrationSQLException(e.getMessage());
    }
  }


  /**
   * Stores a DDL row for a project, then records the object through _insertObjInfo on the same
   * connection, and for a kind of TMPTBL also registers a dependency; the connection is released
   * in finally on both success and failure.
   */
  public final void insertDDLText(String ddlText, int srcIndNo, int tableID, String ddlType, int projId, String tableName, String ownerName,int unique_flag,int indexId,String kind) throws MigrationSQLException
       {

           Connection conn = null;
           Dependency indexObjReferencedByTmpDep;
           PreparedStatement ps = null;
           try
                 {
        conn = _dbAccess.getRepositoryConnection();

        ps = conn.prepareStatement( "INSERT INTO om_ddltext"
                                    +
                                    " VALUES(?,?,?,?,?)" );
        // Unlike the other overload, the first column holds the project ID and the second the
        // source index number.
        ps.setInt(1, projId);
        ps.setInt(2, srcIndNo);
        ps.setString(3, ddlText);
        ps.setString(4, ddlType);
        ps.setInt(5, _iCounter++);


        ps.execute();
        ps.close();
        // The DDL row is committed before _insertObjInfo runs, so it stays stored even if that
        // later step throws.
        conn.commit();

        _insertObjInfo(conn, projId, tableName, "DDL", ddlText, ownerName, tableID, unique_flag, indexId, 1);
                // The kind comparison ignores case, so "tmptbl" also matches. Because toUpperCase
                // is called directly on kind, kind must not be null.
                kind = kind.toUpperCase();
        if(kind.equals("TMPTBL"))
        {
                 // Add dependencies
                indexObjReferencedByTmpDep = new Dependency(indexId, srcIndNo, projId, 43);
                _dependencyManager.addDependency(indexObjReferencedByTmpDep);

        }
      }
      catch (SQLException e)
            {
                _writeDebugLog("EXCEPTION : OracleModelImpl.insertDDLText(): " + e.toString());
                  throw new MigrationSQLException(e.getMessage());
            }
      finally
            {
                  _dbAccess.releaseRepositoryConnection(conn);
              try
                    {
                       if (ps != null)
                        ps.close();
                    }
                catch (SQLException sqlclose)
                    { }

            }
}


  /**
   * Lists the current project's Pro*C source files, sorted by name. The first successful call
   * queries om_pro_c_src_info and caches the array; later calls return that same array.
   */
  public ProCSource[] getProCSources() throws MigrationSQLException
  {
    Vector vectorOfProCSources = new Vector();
    Statement smt = null;
    Connection conn = null;
    ResultSet rs = null;

    if (m_bProCSourcesCached)
      return m_procSources;

    try
    {
      conn = _dbAccess.getRepositoryConnection();
      smt = conn.createStatement();

      // The project ID comes from _getProjectId and is concatenated into the SQL as a number.
      int iProjectID = _getProjectId();

      rs = smt.executeQuery(
          " select id, name, relative_path, root_dir," +
          "         extension, filesize " +
          " from om_pro_c_src_info " +
          " where project_id = " +
          iProjectID + " order by name");

      while (rs.next())
      {
        int fid = rs.getInt(1);
        String name = rs.getString(2);
        String rp = rs.getString(3);
        String rd = rs.getString(4);
        String ext = rs.getString(5);
        // The size is read with getInt and widened to long, so it only holds values that fit in an
        // int.
        long filesize = rs.getInt(6);

        // Location is root_dir alone when relative_path is null; otherwise it is root_dir, the
        // platform separator and relative_path, so "/src" and "db" give "/src/db" on Unix.
        String location = rd;
        if (rp != null)
        {
          location += File.separator + rp;
        }

        ProCSource tmpProC = new ProCSource(fid, name, location, ext,
                                            filesize);
        vectorOfProCSources.addElement(tmpProC);
      }
      rs.close();
      rs = null;
      smt.close();
      // The success path releases the connection here. On SQLException the catch releases it and
      // nothing is cached, so the next call queries again.
      _dbAccess.releaseRepositoryConnection(conn);
      conn = null;
      smt = null;

    }
    catch (SQLException e)
    {
      try
      {
        if (smt != null)
          smt.close();
      }
      catch (SQLException sqlc)
      { }

      _dbAccess.releaseRepositoryConnection(conn);

      throw new MigrationSQLException(res.getString(
          ResConsts.FAILED_TO_GET_PRO_C_SOURCES)
                                      + e.getMessage());
    }

    // Copies the Vector into an array in the query's name order; an empty result gives a
    // zero-length array, and that array is still cached.
    m_procSources = new ProCSource[vectorOfProCSources.size()];
    int u = 0;
    Enumeration tvE = vectorOfProCSources.elements();
    while (tvE.hasMoreElements())
    {
      ProCSource tmpC = (ProCSource) tvE.nextElement();
      m_procSources[u++] = tmpC;
    }
    vectorOfProCSources.removeAllElements();
    vectorOfProCSources = null;
    m_bProCSourcesCached = true;
    return m_procSources;
  }

  // Get the text of the Pro*C source file for display:
  public String getProCText(int id) throws MigrationSQLException
  {
    // Returns the code CLOB of one Pro*C source as a string, or "" when the read fails, because IO
    // and SQL errors are only printed to standard output, not rethrown.
    ResultSet rs = null;
    Statement smt = null;
    Connection conn = null;
    String proCText = "";

    try
    {
      conn = _dbAccess.getRepositoryConnection();
      smt = conn.createStatement();
      rs = smt.executeQuery("select code from om_pro_c_src_info where id = " +
                            id);

      // When no row has this id, the getClob call below throws SQLException, and the method then
      // returns "".
      rs.next();
      StringWriter writer = new StringWriter();

      // The CLOB class depends on the repository: the Oracle Lite driver returns its own CLOB
      // type, otherwise the Oracle JDBC CLOB is used. Both are copied into the writer through
      // ClobUtils.
      if (_dbAccess.isRepositoryOLite())
      {
        oracle.lite.poljdbc.CLOB clob =
            (oracle.lite.poljdbc.CLOB) ((OracleResultSet) rs).getClob(1);

        ClobUtils.getInstance().getClob(clob, writer, false);
      }
      else
      {
        oracle.sql.CLOB clob = (oracle.sql.CLOB) ((oracle.jdbc.driver.
                                                   OracleResultSet) rs).
            getClob(1);
        ClobUtils.getInstance().getClob(clob, writer, false);
      }

      proCText = writer.toString();
      writer.close();
    }
    catch (IOException ie)
    {
      System.out.println("" + ie.toString());
    }
    catch (SQLException se)
    {
      System.out.println("" + se.toString());
    }
    finally
    {
      try
      {
        if (smt != null)
          smt.close();
      }
      catch (Exception ee)
      { }
      // Runs whether the read succeeded or not; closing the statement also closes its result set
      // under JDBC.
      _dbAccess.releaseRepositoryConnection(conn);
    }
    return proCText;

  }

  // Update the original text of the Pro*C source file:
  public void updateProCText(int id, String sourceText) throws
      MigrationSQLException
  {
    // Replaces the code CLOB of one Pro*C source in one transaction: auto-commit is switched off
    // for the row lock, the write and the commit, and the caller's setting is restored in finally.
    ResultSet rs = null;
    Statement smt = null;
    Connection conn = null;
    boolean autoCommit = true;

    StringReader reader = new StringReader(sourceText);

    try
    {

      conn = _dbAccess.getRepositoryConnection();

      // The original auto-commit value is saved so finally can put it back on the shared
      // connection; if this call fails, the default true is what gets restored.
      autoCommit = conn.getAutoCommit();
      conn.setAutoCommit(false);

      smt = conn.createStatement();
      // FOR UPDATE locks the row until commit or rollback, so other writers of the same source
      // wait for this one.
      rs = smt.executeQuery(
          "select code from om_pro_c_src_info" +
          "  where id = " + id +
          " for update ");
      // When no row matches id, nothing is written or committed and no error is raised.
      if (rs.next())
      {
        // Oracle Lite is written through a ClobUtils call that takes the table, column and key
        // names, while the Oracle path writes through the locator the locking query returned.
        if (_dbAccess.isRepositoryOLite())
          ClobUtils.getInstance().setClob(conn, "om_pro_c_src_info", "code",
                                          "id", id, reader);
        else
        {
          oracle.sql.CLOB clob =
              (oracle.sql.CLOB) ((oracle.jdbc.driver.OracleResultSet) rs).
              getClob(1);
          ClobUtils.getInstance().setClob(clob, reader);
        }
        conn.commit();
      }

    }
    catch (IOException ie)
    {
      System.out.println("" + ie.toString());
      try
      {
        if (conn != null)
          conn.rollback();
      }
      catch (SQLException re)
      { }
      // An IO failure rolls back any partial CLOB write before it is rethrown as
      // MigrationSQLException.
      throw new MigrationSQLException(ie.getMessage());
    }
    catch (SQLException se)
    {
      // Errors are printed, the pending changes are rolled back, and the error is thrown to the
      // caller.
      System.out.println("" + se.toString());
      try
      {
        if (conn != null)
          conn.rollback();
      }
      catch (SQLException re)
      { }
      throw new MigrationSQLException(se.getMessage());
    }
    finally
    {
      try
      {
        if (smt != null)
          smt.close();
      }
      catch (Exception e)
      { }
      try
      {
        // Also runs when conn is null; the NullPointerException that follows is caught and
        // ignored.
        conn.setAutoCommit(autoCommit);
      }
      catch (Exception e2)
      { }
      _dbAccess.releaseRepositoryConnection(conn);
    }
  }

  /**
   * Lists every om_obj_info object of type USR as a User, sorted by name with case ignored.
   */
  public final User[] getUsers() throws MigrationSQLException
  {
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    final Vector  vectorOfUsers = new Vector();
    Statement   stmt = null;
    Connection  conn = null;

    try
    {
      conn = dba.getRepositoryConnection();
      stmt = conn.createStatement();
      final ResultSet rs = stmt.executeQuery(
                "select OBJ_ID, OBJ_NAME" +
                " from OM_OBJ_INFO " +
                " where OBJ_TYPE = 'USR' order by UPPER(OBJ_NAME)");
     // Each row becomes a User of its OBJ_ID and OBJ_NAME, and the columns are read by name rather
     // than position.
     while (rs.next())
      {
        int    objectID   = rs.getInt("OBJ_ID");
        String objectName = rs.getString("OBJ_NAME");
        User user     = new User(objectID, objectName);
        vectorOfUsers.addElement(user);
       }
      rs.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(sResBundle.getString(
                ResConsts.ORACLEMODEL_USERINFOFAILURE) +
                e.getMessage());
    }
    User[] users = new User[vectorOfUsers.size()];

    int u = 0;
    for (final Enumeration e = vectorOfUsers.elements() ; e.hasMoreElements() ; u++){
      users[u] = (User) e.nextElement();
    }
    vectorOfUsers.removeAllElements();
    // On success the connection goes back only after the array is built; the catch path returns it
    // before throwing.
    dba.releaseRepositoryConnection(conn);
    return users;
  } //getUsers

  /**
   * Lists every tablespace name in OM_TABLESPACES, sorted with case ignored. Each Tablespace gets
   * true as its second argument, and no STATE is read here.
   */
  public final Tablespace[] getTablespaces() throws MigrationSQLException
  {
    final DatabaseAccess dba = _workbenchServer.getDatabaseAccess();
    final  Vector  vectorOfTablespaces = new Vector();
    Statement stmt = null;
    Connection conn = null;

    try
    {
      conn = dba.getRepositoryConnection();
      stmt = conn.createStatement();

      final ResultSet rs = stmt.executeQuery("select NAME from OM_TABLESPACES "+
                                             " order by UPPER(NAME)");

      while (rs.next())
      {
        String tablespaceName = rs.getString(1);
        Tablespace tablespace = new Tablespace(tablespaceName, true);
        vectorOfTablespaces.addElement(tablespace);
      }
      rs.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);

      throw new MigrationSQLException(sResBundle.getString(
                                      ResConsts.ORACLEMODEL_TABLESPACEINFOFAILURE) +
                                      e.getMessage());

    }
    Tablespace[] tablespaces = new Tablespace[vectorOfTablespaces.size()];

    int u = 0;
    for (final Enumeration e = vectorOfTablespaces.elements() ; e.hasMoreElements() ; u++){
      tablespaces[u] = (Tablespace) e.nextElement();
    }
    vectorOfTablespaces.removeAllElements();
    dba.releaseRepositoryConnection(conn);
    return tablespaces;

  } //getTablespaces



  /**
   * Remove this tablespace from metadata.
   */
  public final void removeTablespace(String tablespaceName) throws
      MigrationSQLException
  {
    // Deletes every OM_TABLESPACES row whose name matches with case ignored, so "users" removes
    // "USERS". It then commits and calls _updateTablespaceDependents on the same connection with a
    // null third argument.
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    PreparedStatement stmt = null;
    Connection conn = null;

    try
    {
      conn = dba.getRepositoryConnection();
      stmt = conn.prepareStatement(
                "delete " +
                "from OM_TABLESPACES " +
                "where UPPER(NAME) = UPPER(?)");
      stmt.setString(1, tablespaceName);
      stmt.executeUpdate();
      stmt.close();
      conn.commit();
      // This runs after the delete is committed, so if it throws, the row stays deleted while the
      // caller still gets MigrationSQLException.
      _updateTablespaceDependents(conn, tablespaceName, null);
      dba.releaseRepositoryConnection(conn);
      conn            = null;
      stmt            = null;
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);

      throw new MigrationSQLException(sResBundle.getString(
                                      ResConsts.ORACLEMODEL_TABLESPACEREMOVEFAILURE) +
                                      e.getMessage());
    }

  } //removeTablespace

  /**
   * Returns a tablespace's state from _tsentityStates when present, otherwise from OM_TABLESPACES,
   * and caches what it reads. It never throws: on failure it falls back to 1.
   */
  public final int getTablespaceState(String tablespaceName)
  {
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    // The default returned when the name has no row or a query fails. Only found rows are cached,
    // so a missing name queries the database again on every call.
    int curState   = 1;
    PreparedStatement stmt = null;
    Connection conn = null;

    try
    {
      final Integer cachedState = (Integer) _tsentityStates.get(tablespaceName);

      if (cachedState != null)
        return ((int) cachedState.intValue());

      conn = dba.getRepositoryConnection();
      // NAME is matched exactly here, unlike the delete in removeTablespace, so "users" and
      // "USERS" are separate lookups and separate cache keys.
      stmt = conn.prepareStatement("select STATE from OM_TABLESPACES " +
                                   " where NAME = ?");
      stmt.setString(1, tablespaceName);
      ResultSet rs = stmt.executeQuery();
      if (rs.next())
      {
        curState = rs.getInt(1);
        _tsentityStates.put(tablespaceName, new Integer(curState));
      }
      rs.close();
      stmt.close();
      dba.releaseRepositoryConnection(conn);
      conn            = null;
      stmt            = null;
    }
    catch (SQLException e)
    {
      // SQL and repository errors are swallowed after cleanup, and curState keeps the value it
      // had, 1 unless a row was already read.
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      {
      }
      dba.releaseRepositoryConnection(conn);
    }
    catch (MigrationSQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);
    }
    return curState;

  } //getTablespaceState

  /**
   * Writes a new state for a tablespace and, after commit, stores it in _tsentityStates; any SQL
   * or repository error is swallowed.
   */
  public final void setTablespaceState(String tablespaceName, int state)
  {
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    PreparedStatement stmt = null;
    Connection conn = null;

    try
    {

      conn = dba.getRepositoryConnection();
      // If no row has this NAME, the update changes nothing, yet the cache still records the state
      // once the commit succeeds.
      stmt = conn.prepareStatement(
                "update OM_TABLESPACES " +
                "set STATE = " + Integer.toString(state) +
                " where NAME = ?");
      stmt.setString(1, tablespaceName);
      stmt.executeQuery();
      stmt.close();
      // The _tsentityStates cache is updated after the commit, so getTablespaceState returns the
      // new value.
      conn.commit();
      _tsentityStates.put(tablespaceName, new Integer(state));
      dba.releaseRepositoryConnection(conn);
      conn            = null;
      stmt            = null;

    }
    catch (SQLException e)
    {
      // A failure before the cache put leaves the cached value as it was.
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);

    }
    catch (MigrationSQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);

    }

  }


  /**
   * Lists tables owned by the object ownerID through a self-join of om_obj_info: b is the owner
   * row found by ID, and a is each TBL row whose obj_owner equals b's name.
   */
  public final Table[] getTables(int ownerID) throws MigrationSQLException
  {
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    final   Vector  vectorOfTables = new Vector();
    Statement stmt = null;
    Connection conn = null;

    try
    {
      conn = dba.getRepositoryConnection();
      stmt = conn.createStatement();
      // If ownerID 7 has obj_name SCOTT, each TBL row with obj_owner SCOTT is returned, sorted by
      // table name with case ignored. An unknown ID gives an empty array.
      final ResultSet rs = stmt.executeQuery(""
                                       +
                                       " select a.obj_name, b.obj_name, "
                                       +
                                       "a.obj_id, a.description "
                                       +
                                       " from om_obj_info a, om_obj_info b "
                                       +
                                       " where a.obj_type = 'TBL' and b.obj_id = "
                                       +
                                       (new Integer(ownerID)).toString()
                                       +
                                       " and a.obj_owner = b.obj_name "
                                       +
                                       "order by UPPER(a.obj_name)");

      while (rs.next())
      {
        String tableName              = rs.getString(1);
        String tableOwnerName         = rs.getString(2);
        int    tableID                = rs.getInt(3);
        String tableRemarks           = rs.getString(4);

        // The owner name comes from b, and the remarks come from a's description column.
        Table tt = new Table(
            tableName,
            tableOwnerName,
            tableID,
            tableRemarks
            );
        vectorOfTables.addElement(tt);
      }
      rs.close();
      stmt.close();

    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(sResBundle.getString(
                                      ResConsts.ORACLEMODEL_TABLEINFOFAILURE) +
                                      e.getMessage());
    }

    Table[] tables = new Table[vectorOfTables.size()];
    int u = 0;
    for (final Enumeration e = vectorOfTables.elements() ; e.hasMoreElements() ; u++){
      tables[u] = (Table) e.nextElement();
    }
    vectorOfTables.removeAllElements();
    dba.releaseRepositoryConnection(conn);
    return tables;
  }

  /**
   * This method returns the ordered key columns of the index with the given
   * indexID, together with the index's table, source index number and
   * uniqueness.
   */
  public final IndexTableKeyColumns getIndexKeyColumns(int indexID) throws MigrationSQLException
  {
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();
    final Vector  vectorOfKeyColumns = new Vector();
    // These defaults are returned as they are when no column rows join to the index: table ID -1,
    // an empty name, source index -1, not unique, and an empty key column array.
    int tableID                      = -1;
    String tableName                 = new String();
    int srcIndNo                     = -1;
    boolean uniqueConstraint         = false;
    Statement stmt                   = null;
    Connection conn                  = null;

    try
    {
      conn = dba.getRepositoryConnection();
      stmt = conn.createStatement();
      final ResultSet rs = stmt.executeQuery("select i.table_name, i.table_id , i.src_indno,"+
          "            i.unique_flag, c.key_col_id, c.key_col_name "+
          " from  om_index_info i, om_idx_col_info c          "+
          " where i.index_id = " + indexID + " and   i.index_id = c.index_id   " +
          " and   i.src_indno = c.src_indno " +
          " order by c.key_col_id");

      // Every joined row repeats the index-level columns, so each pass overwrites them and the
      // last row's values are kept.
      while (rs.next())
      {
        tableName                     = rs.getString(1);
        tableID                       = rs.getInt(2);
        srcIndNo                      = rs.getInt(3);
        String unique                 = rs.getString(4);
        // Only the text UNIQUE counts, after trimming, so "UNIQUE " gives true while null or
        // "NONUNIQUE" give false.
        if(unique != null && unique.trim().equals("UNIQUE"))
        {
          uniqueConstraint = true;
        }
        else
        {
          uniqueConstraint = false;
        }
        int columnID                  = rs.getInt(5);
        String columnName             = rs.getString(6);

        vectorOfKeyColumns.addElement(new KeyColumn
                                      (
            columnID,
            columnName
            ));
      }
      rs.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);
      throw new MigrationSQLException(sResBundle.getString(
                                      ResConsts.ORACLEMODEL_COLINFOFAILURE) +
                                      e.getMessage());
    }

    // The array keeps the key_col_id order of the query.
    KeyColumn[] keyColumns = new KeyColumn[vectorOfKeyColumns.size()];

    int k = 0;
    for (final Enumeration e = vectorOfKeyColumns.elements() ; e.hasMoreElements() ; k++){
      keyColumns[k] = (KeyColumn) e.nextElement();
    }

    final TableKeyColumns tkc = new TableKeyColumns(tableID, tableName, keyColumns);
    IndexTableKeyColumns itkc = new IndexTableKeyColumns(tkc, srcIndNo, uniqueConstraint);
    vectorOfKeyColumns.removeAllElements();
    dba.releaseRepositoryConnection(conn);
    return itkc;
  }

  /**
   * This method returns the primary key and unique constraints owned by the
   * object with the given ID.
   */
  public final UniqueConstraint[] getUniqueConstraints(int tableID) throws MigrationSQLException
  {
    // Uses the same self-join as getTables, restricted to PRK objects and joined to
    // om_prim_key_info on pk_id; distinct removes repeated rows.
    final DatabaseAccess  dba = _workbenchServer.getDatabaseAccess();

    final Vector vectorOfPrimaryKeys = new Vector();
    Statement stmt = null;
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      stmt = conn.createStatement();
      final ResultSet rs = stmt.executeQuery(" select distinct a.obj_name, "
                                       +
                                       "b.obj_name, a.obj_id, c.pk_uc "
                                       +
                                       "from  om_obj_info a, om_obj_info b, om_prim_key_info c "
                                       +
                                       " where a.obj_type = 'PRK'  and b.obj_id = "
                                       +
                                       (new Integer(tableID)).toString() +
                                       " and a.obj_owner = b.obj_name "
                                       + " and a.obj_id = c.pk_id "
                                       + " order by UPPER(a.obj_name)");

      while (rs.next())
      {
        String primaryKeyName = rs.getString(1);
        String tableName      = rs.getString(2);
        int primaryKeyID      = rs.getInt(3);
        // A pk_uc of 1 marks the constraint as unique; any other value, such as 0, gives false.
        boolean unique        = (rs.getInt(4)==1)?true:false;

        final UniqueConstraint pk = new UniqueConstraint(primaryKeyID, unique, primaryKeyName, tableName);
        vectorOfPrimaryKeys.addElement(pk);
      }
      rs.close();
      stmt.close();
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException sqlc)
      { }
      dba.releaseRepositoryConnection(conn);
      // The failure message reuses the column info text that getIndexKeyColumns also uses.
      throw new MigrationSQLException(sResBundle.getString(
                                      ResConsts.ORACLEMODEL_COLINFOFAILURE) +
                                      e.getMessage());
    }
    final UniqueConstraint [] uniqueConstraints = new UniqueConstraint[vectorOfPrimaryKeys.size()];
    int u = 0;
    for (final Enumeration e = vectorOfPrimaryKeys.elements() ; e.hasMoreElements() ; u++){
      uniqueConstraints[u] = (UniqueConstraint) e.nextElement();
    }
    vectorOfPrimaryKeys.removeAllElements();
    // As in the other list methods, the success path releases the connection only after the array
    // is filled.
    dba.releaseRepositoryConnection(conn);
    return uniqueConstraints;
  }


}
