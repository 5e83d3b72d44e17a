/*
 * Reads and rewrites the Oracle model kept in the migration repository's om_* tables, and can wipe
 * it entirely. Each method borrows a repository connection from the workbench server's
 * DatabaseAccess, runs its SQL, and copies rows into Vectors and then typed arrays. It hands the
 * connection back on both the success and the failure path. Every SQLException is rethrown as
 * MigrationSQLException, whose message is resource-bundle text followed by the driver message.
 * truncateOracleModel also resets the shared collision manager, logging, project tree, tablespace
 * list and caches before it empties the tables, so the injected service fields must be non-null
 * before it is called.
 */
package oracle.mtg.oracleModel.server;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.WorkbenchUtility;

/**
 * The implementation of the Oracle Model Manager Interface
 */
public class OracleModelImpl implements ResConsts,
                                        oracle.mtg.migrationServer.ResConsts,
                                        LogViewer,
                                        OracleModel,
                                        WorkbenchUtility {

  /**
  * Resource Bundle
  */
 private static ResourceBundle sResBundle = ResourceBundle.getBundle(
       "oracle.mtg.oracleModel.server.OracleModelServerRes");
 /**
  * Workbench server object
  */
 private MigrationServer _workbenchServer;

  /*
   *  The Collision Manager object
   */
  private CollisionManager _colManager;

  /*
   * The implementation of the Logging Manager Interface
   */
  private LoggingImpl _logService;

  /*
   * The implementation of the Project Manager Interface
   */
  private ProjectImpl _projectService;

  /*
   * The tablespace list
   */
  private Vector _tablespaceList = new Vector();

  /**
   * Object-name limits that truncateOracleModel hands to the collision manager: 30 when the
   * destination is Oracle, 50 when it is Oracle Lite.
   */
  private static int ORACLE_MAX_OBJECTNAME_LENGTH = 30;
  private static int ORACLE_LITE_MAX_OBJECTNAME_LENGTH = 50;

  /**
   * Returns the primary key columns for a given primary key corresponding
   * to a unique primary key id
   */
  public final TableKeyColumns getPrimaryKeyColumns(
      int pkId) throws MigrationSQLException {
    DatabaseAccess dbaccess = _workbenchServer.getDatabaseAccess();
    Vector fkcolumns = new Vector();
    // If no row matches pkId, tid stays -1 and tname stays empty, so the result is a
    // TableKeyColumns with id -1 and a zero-length array rather than an exception.
    int tid=-1;
    String tname=new String();
    Statement stmt = null;
    ResultSet rs = null;
    Connection rcon = null;
    // Every row repeats the owning table's id and name, so the values from the last row are kept.
    // Ordering by key_col_order makes the array position follow key column order.
    String query =
      "select p.table_id, t.obj_name, p.key_col_order, " +
      "       p.key_col_name " +
      "from  om_prim_key_info p, om_obj_info t " +
      "where p.pk_id = " + pkId + " and " +
      "  p.table_id = t.obj_id " +
      "order by p.key_col_order " ;
    try {
       rcon   = dbaccess.getRepositoryConnection();
       stmt   = rcon.createStatement();
       rs     = stmt.executeQuery(query);
       while (rs.next())
       {
         tid = rs.getInt(1);
         tname = rs.getString(2);
         int order = rs.getInt(3);
         String colname = rs.getString(4);
         KeyColumn key = new KeyColumn(order,colname);
         fkcolumns.addElement(key);
       }
       rs.close();
       stmt.close();
    }
    catch (SQLException s) {
      // Closing the statement also closes its result set under JDBC, and the connection is
      // released here because the normal release below is skipped by the throw.
      try { if( stmt != null ) stmt.close(); } catch (SQLException x) {}
          dbaccess.releaseRepositoryConnection(rcon);
      MigrationSQLException ms =
        new MigrationSQLException(sResBundle.getString(
            ResConsts.ORACLEMODEL_COLINFOFAILURE) +
        s.getMessage());
      throw ms;
    }

    // Copies the Vector into an array of exactly its size, so an empty result gives a zero-length
    // array.
    KeyColumn[] fkarr = new KeyColumn[fkcolumns.size()];
    int i = 0 ;
    for (Enumeration e = fkcolumns.elements();e.hasMoreElements();i++)
    {
       fkarr[i] = (KeyColumn)e.nextElement();
    }
    TableKeyColumns tkeys = new TableKeyColumns(tid,tname,fkarr);

    fkcolumns.removeAllElements() ;

    // Released only on the success path; the catch block above has already released it on failure.
    dbaccess.releaseRepositoryConnection(rcon);
    return tkeys;

  }

  /**
   * Returns the foreign key columns for a given foreign key corresponding
   * to a unique foreign key id
   */
  public final ForeignKey getForeignKeyColumns(
     int fkid) throws MigrationSQLException {
    DatabaseAccess dbaccess  = _workbenchServer.getDatabaseAccess();
    Vector fkcolumns    = new Vector();
    Vector reffkcolumns = new Vector();
    // Both table ids default to -1 and both names to empty, so an unknown fkid yields two empty
    // TableKeyColumns wrapped in a ForeignKey.
    int tid=-1,rtid=-1;
    String tname=new String(),rtname=new String();
    Statement stmt = null;
    ResultSet rs = null;
    Connection rcon = null;
    // om_obj_info is joined twice, as t for the owning table and r for the referenced table. A row
    // whose table_id or ref_table_id has no om_obj_info entry is dropped by the inner join.
    String query =
      " select f.table_id, t.obj_name, f.key_col_order, " +
      "          f.key_col_name, f.ref_table_id, r.obj_name, " +
      "        f.ref_key_col_name " +
      "  from   om_forn_key_info f, om_obj_info t, om_obj_info r " +
      " where  f.fk_id = " + fkid +
      " and    f.table_id = t.obj_id     " +
      " and    f.ref_table_id = r.obj_id" +
      " order by f.key_col_order";
    try {
    rcon = dbaccess.getRepositoryConnection();
    stmt = rcon.createStatement();
    rs = stmt.executeQuery(query);
    while (rs.next())
    {
       tid = rs.getInt(1);
       tname = rs.getString(2);
       int order = rs.getInt(3);
       String colname = rs.getString(4);
       rtid = rs.getInt(5);
       rtname = rs.getString(6);
       String refcolname = rs.getString(7);

       KeyColumn key = new KeyColumn(order,colname);
       // The referenced column reuses the local column's order, so the two Vectors stay aligned by
       // position: the third local key column pairs with the third referenced column.
       KeyColumn refkey = new KeyColumn(order,refcolname);
       fkcolumns.addElement(key);
       reffkcolumns.addElement(refkey);

    }
    rs.close();
    stmt.close();
    }
    catch (SQLException s) {
      try { if( stmt != null ) stmt.close(); } catch (SQLException x) {}
          dbaccess.releaseRepositoryConnection(rcon);
      MigrationSQLException ms =
        new MigrationSQLException(sResBundle.getString(
            ResConsts.ORACLEMODEL_COLINFOFAILURE) +
        s.getMessage());
      throw ms;
    }
    KeyColumn[] fkeys = new KeyColumn[fkcolumns.size()];
    int i = 0 ;
    for (Enumeration e = fkcolumns.elements();e.hasMoreElements();i++)
    {
       fkeys[i] = (KeyColumn)e.nextElement();
    }
    // Built after the loop, so the table id and name come from the last fetched row.
    TableKeyColumns tfkeys = new TableKeyColumns(tid,tname,fkeys);

    KeyColumn[] refkeys = new KeyColumn[reffkcolumns.size()];
    i = 0 ;
    for (Enumeration e2 = reffkcolumns.elements();e2.hasMoreElements();i++)
    {
       refkeys[i] = (KeyColumn)e2.nextElement();
    }
    TableKeyColumns trefkeys = new TableKeyColumns(rtid,rtname,refkeys);
    fkcolumns.removeAllElements() ;
    reffkcolumns.removeAllElements() ;

    dbaccess.releaseRepositoryConnection(rcon);
    // Pairs the local key columns with the columns they reference; the caller matches them by
    // array index.
    return new ForeignKey(tfkeys,trefkeys);
  }

  /**
   * Returns an array of column objects for a given table corresponding
   * to the unique table id
   */
  public final Column[] getTableColumns(int tableid) throws MigrationSQLException
  {
    DatabaseAccess dbaccess = _workbenchServer.getDatabaseAccess();
    Vector columnv = new Vector();
    String columnname,usertype,defaultval,desc;
    int oratype,ordertype;
    Statement stmt = null;
    ResultSet rs = null;
    Connection rcon = null;
    // Columns come back in ORA_ORDER. ORA_SCALE and ORA_LENGTH become the fourth and fifth Column
    // arguments, matching the oraScale and oraPrecision fields that setTableColumns writes back.
    String query =
    "select CHANGED_COL_NAME, USER_DATATYPE, SRC_DEFNM, " +
    "ORA_SCALE, ORA_LENGTH, COL_DESC " +
    " from OM_TBL_COL_INFO " +
    " where TABLE_ID = " + Integer.toString(tableid) +
    " order by ORA_ORDER";

    try {
       rcon = dbaccess.getRepositoryConnection();
       stmt = rcon.createStatement();
       rs = stmt.executeQuery(query);
       while (rs.next())
       {
    columnname = rs.getString(1);
    usertype = rs.getString(2);
    defaultval = rs.getString(3);
    oratype = rs.getInt(4);
    ordertype = rs.getInt(5);
    desc = rs.getString(6);
    columnv.addElement(new Column(columnname,usertype,defaultval,
          oratype,ordertype,desc));
       }
       rs.close();
       stmt.close();
    }
    catch (SQLException s) {
      try { if( stmt != null ) stmt.close(); } catch (SQLException x) {}
          // Releases the connection before the rethrow, since the release at the end of the method
          // is not reached on failure.
          dbaccess.releaseRepositoryConnection(rcon);
      MigrationSQLException ms =
        new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_COLINFOFAILURE) +
          s.getMessage());
      throw ms;
    }
    Column[] columns = new Column[columnv.size()];
    int i = 0 ;
    for (Enumeration e = columnv.elements();e.hasMoreElements();i++)
       columns[i] = (Column)e.nextElement();
    columnv.removeAllElements() ;
    dbaccess.releaseRepositoryConnection(rcon);
    return columns;

  }

  /**
   * Set the datatypes for array of columns of a table.
   */
  public final void setTableColumns(Column[] columns,
      int tableid) throws MigrationSQLException {

    DatabaseAccess dbaccess  = _workbenchServer.getDatabaseAccess();
    Connection rcon = null;
    PreparedStatement pstmt = null;
    // A null array fails here with NullPointerException, and an empty array does nothing.
    int nE = columns.length;
    // Each column gets its own connection, statement and commit. If column k fails, the k columns
    // before it are already committed and the rest are not attempted.
    for(int i = 0; i < nE; i++) {
      try {
     rcon = dbaccess.getRepositoryConnection();
     // The statement is prepared again on every pass because the connection is released at the end
     // of each iteration.
     pstmt = rcon.prepareStatement(
        " update om_tbl_col_info " +
        " set user_datatype = ?, " +
        " src_defnm = ?, " +
        " ora_scale = ?, " +
        " ora_length = ? " +
        " where table_id =  ? " +
        " and changed_col_name = ?");

     // A null type or default is bound as SQL NULL of type VARCHAR, which clears the stored value
     // instead of skipping it.
     String oratype = columns[i].oraType;
     if(oratype != null)
            pstmt.setString(1,oratype);
     else
            pstmt.setNull(1,java.sql.Types.VARCHAR);
     String dvalue = columns[i].oraDefault;
     if(dvalue != null)
          pstmt.setString(2,dvalue);
     else
          pstmt.setNull(2,java.sql.Types.VARCHAR);
     pstmt.setInt(3,columns[i].oraScale);
     pstmt.setInt(4,columns[i].oraPrecision);
     pstmt.setInt(5,tableid);
         // Rows are matched on table_id and changed_col_name. A name with no matching row updates
         // nothing and raises no error.
         pstmt.setString(6,columns[i].oraName);
     pstmt.executeUpdate();
     pstmt.close();
      rcon.commit();
      // The connection is released only after the commit, so the update is durable before the
      // connection goes back to DatabaseAccess.
      dbaccess.releaseRepositoryConnection(rcon);
      }
     catch (SQLException s) {
       try { if( pstmt != null ) pstmt.close(); } catch (SQLException x) {}
       dbaccess.releaseRepositoryConnection(rcon);
           MigrationSQLException ms =
         new MigrationSQLException(
       sResBundle.getString(ResConsts.ORACLEMODEL_COLINFOFAILURE) +
             s.getMessage());
           throw ms;
     }
    }

  }

  /**
   * Truncate all the Oracle model information in the repository and
   * clear the related logs and caches.
   */
  public final void truncateOracleModel() throws MigrationSQLException
  {
    DatabaseAccess dbaccess    = _workbenchServer.getDatabaseAccess();
    Statement stmt   = null;
    Connection rcon  = null;
    String    deleteOrTruncateKeyword ;

    // Ensure all resources held by the collision manager
    // are cleared up.
    _colManager.clearHashTable();

    // Restore the max object name length of Oracle or Oracle Lite.
    int maxLength = ORACLE_MAX_OBJECTNAME_LENGTH;
    // The destination type picks the limit: for example, an Oracle Lite destination gives 50, and
    // any other gives 30.
    if(this.isDestinationOLite())
      maxLength = ORACLE_LITE_MAX_OBJECTNAME_LENGTH;
  
    _colManager.setMaxObjectNameLengthAllowed(maxLength);

    // An Oracle Lite repository gets row deletes; any other repository gets truncate table. The
    // same keyword prefixes every table statement below.
    if(dbaccess.isRepositoryOLite()) {
      deleteOrTruncateKeyword = "delete from ";
    }
    else
    {
      deleteOrTruncateKeyword = "truncate table ";
    }
    // If the project id cannot be read, the error is printed and 0 is used as the project id for
    // the log deletions.
    int sourceProjectId = 0;
    try {
      sourceProjectId = _projectService.getProjectId();
    } catch (MigrationBadIdException e) {
      System.out.println("EXCEPTION: OracleModelImpl.truncateOracleModel()" + e.getMessage());
    }

    try {
      rcon   = dbaccess.getRepositoryConnection();
      stmt   = rcon.createStatement();
      // Delete the logs of the create and migration phases.
      _logService.deleteCreatePhaseLogs(sourceProjectId);
      _logService.deleteMigrationPhaseLogs(sourceProjectId);

      // The start of the wipe is recorded only after the earlier create and migration logs are
      // deleted, so this entry is not removed with them.
      _logService.writeInfoLog(
          sResBundle.getString(ResConsts.TRUNCATING_ORACLEMODEL),
          0,
          1,
          0,
          Logging.SCHEMA_OBJ_NONE,
          0);
      // clear the tablespace list and cached statuses
      _tablespaceList.removeAllElements();
      // The in-memory caches and dynamic tree nodes are cleared before the tables are emptied, so
      // none of them still refer to rows that are about to disappear.
      clearMigrationEntityStatusCache();
      _projectService.removeAllDynamicTreeNodes(0);

      resetProCSourceCache();

      // delete All information from the Repository
      stmt.execute(deleteOrTruncateKeyword + " om_pro_c_src_info");

      // Every listed om_* table is emptied one statement at a time. The first SQLException stops
      // the sequence, leaving the tables after it untouched.
      stmt.execute(deleteOrTruncateKeyword + " om_obj_info");
      stmt.execute(deleteOrTruncateKeyword + " om_parameter_list");
      stmt.execute(deleteOrTruncateKeyword + " om_temptables");
      stmt.execute(deleteOrTruncateKeyword + " om_tablespaces");
      stmt.execute(deleteOrTruncateKeyword + " om_tablespace_details");
      stmt.execute(deleteOrTruncateKeyword + " om_user_info");
      stmt.execute(deleteOrTruncateKeyword + " om_role_info");
      stmt.execute(deleteOrTruncateKeyword + " om_role_user_info");
      stmt.execute(deleteOrTruncateKeyword + " om_role_priv");
      stmt.execute(deleteOrTruncateKeyword + " om_user_priv");
      stmt.execute(deleteOrTruncateKeyword + " om_tbl_info");
      stmt.execute(deleteOrTruncateKeyword + " om_tbl_col_info");
      stmt.execute(deleteOrTruncateKeyword + " om_def_info");
      stmt.execute(deleteOrTruncateKeyword + " om_check_info");
      stmt.execute(deleteOrTruncateKeyword + " om_index_info");
      stmt.execute(deleteOrTruncateKeyword + " om_idx_col_info ");
      stmt.execute(deleteOrTruncateKeyword + " om_sqltext_info");
      stmt.execute(deleteOrTruncateKeyword + " om_ddltext");
      stmt.execute(deleteOrTruncateKeyword + " om_datatype_info");
      stmt.execute(deleteOrTruncateKeyword + " om_ora_reserved_words");
      stmt.execute(deleteOrTruncateKeyword + " om_forn_key_info");
      stmt.execute(deleteOrTruncateKeyword + " om_prim_key_info");
      stmt.execute(deleteOrTruncateKeyword + " om_syn_info");
      stmt.execute(deleteOrTruncateKeyword + " om_seq_info");
      stmt.execute(deleteOrTruncateKeyword + " om_function_info");
      stmt.execute(deleteOrTruncateKeyword + " om_command_generator");
      stmt.execute(deleteOrTruncateKeyword + " om_control_generator");
      stmt.execute(deleteOrTruncateKeyword + " om_list_generator");
      stmt.execute(deleteOrTruncateKeyword + " om_statement_generator");
      // These three tables are emptied here and then refilled by the inserts below, so the inserts
      // must keep coming after these statements.
      stmt.execute(deleteOrTruncateKeyword + " om_all_user_info");
      stmt.execute(deleteOrTruncateKeyword + " om_all_tables_info");
      stmt.execute(deleteOrTruncateKeyword + " om_all_indexes_info");
      stmt.execute(deleteOrTruncateKeyword + " om_java_text");

      stmt.execute(deleteOrTruncateKeyword + " om_trigger_info");

      stmt.execute(deleteOrTruncateKeyword + " om_global_area_pkg");

      stmt.execute(deleteOrTruncateKeyword + " om_user_system_priv");
      stmt.execute(deleteOrTruncateKeyword + " om_src_oracle_syspriv_map");

      // Seeds om_all_user_info, om_all_tables_info and om_all_indexes_info with one placeholder
      // row each after the wipe. The value count in each insert must match the table's column
      // count.
      stmt.execute("insert into om_all_user_info values ('all'," +
          "'oracle',null,null,null,null,null)");
      stmt.execute("insert into om_all_tables_info values (0" +
          ",'null',null,null,null,null,null,null,null,null,null,null)");
      stmt.execute("insert into om_all_indexes_info values (0,0,0,0,null,null" +
          ",'null',null,null,null,null,null,null,null,null,null)");

      // The commit makes the deletes permanent on the delete path. Releasing the connection
      // afterwards keeps the uncommitted work from going back to the pool.
      stmt.close();
      rcon.commit();
      // The connection is released here and cleared, so finally does not return it a second time
      // to DatabaseAccess.
      dbaccess.releaseRepositoryConnection(rcon);
      rcon = null;
      // Written after the commit, so this entry appears only when every statement succeeded.
      _logService.writeInfoLog(
          sResBundle.getString(ResConsts.ORACLEMODEL_TRUNCATED),
          0,
          1,
          0,
          Logging.SCHEMA_OBJ_NONE,
          0);

    } catch (SQLException s ) {
      // The failure is printed and then wrapped with the truncation-error text. The finally block
      // below still releases the connection.
      System.out.println("EXCEPTION: OracleModelImpl.truncateOracleModel()" + s.getMessage());
      throw new MigrationSQLException(
       sResBundle.getString(ResConsts.ORACLEMODEL_TRUNCATIONERROR) +
       s.getMessage());
    } finally {
      // The finally block closes the statement and, on the error path, releases the connection.
      try { if( stmt != null ) stmt.close(); } catch (SQLException x) {}
      // rcon is null after a successful run because the connection was already released, so it is
      // released here only on the failure path.
      if( rcon != null ) dbaccess.releaseRepositoryConnection(rcon);
    }

  }

}
