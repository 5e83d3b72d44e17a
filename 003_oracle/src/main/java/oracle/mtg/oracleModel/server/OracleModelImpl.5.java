package oracle.mtg.oracleModel.server;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.PreferenceServiceImpl;
import oracle.mtg.migrationServer.WorkbenchUtility;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.MtgTablespaceImpl;
import oracle.sysman.vbo.vbog.VbogTablespaceAttributes;
import oracle.sysman.vbo.vbog.VbogTablespaceDatafileAttributes;

/**
 * This class maps source schema objects (tablespaces, users, roles, tables, synonyms) to
 * destination names. It records them in the repository through connections taken from and returned
 * to DatabaseAccess.
 */
public class OracleModelImpl implements OracleModel, WorkbenchUtility, LogViewer, ResConsts, oracle.mtg.migrationServer.ResConsts
{
  private static ResourceBundle sResBundle = ResourceBundle.getBundle("oracle.mtg.oracleModel.server.OracleModelServerRes");
  private DatabaseAccess _dbAccess;
  private CollisionManager _colManager;
  private PreferenceServiceImpl _prefService;
  private DependencyManagerImpl _dependencyManager;
  /**
   * This holds TablespaceInfo entries added by insertTablespace in insertion order. Entries are
   * never removed here.
   */
  private Vector _tablespaceList = new Vector();
  
  public final TableInfo getTableMigrationStatus(int odbId, int objId)
  {
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    TableInfo table = null;
    int tableId = -1;

    try
    {
      conn = _dbAccess.getRepositoryConnection();
      // This resolves the source database and object id to the repository's own object id, which
      // is what om_obj_info and om_tbl_col_info are keyed by.
      tableId = _retrieveStoredOUID(odbId,objId, "TBL");
      String tableSql = " select obj_name, src_obj_name, mig_status from om_obj_info " +
	                    " where obj_id = " +
                          Integer.toString(tableId);
      stmt = conn.createStatement();
      rs = stmt.executeQuery(tableSql);
      if (rs.next())
      {
        String ds_obj = rs.getString(1);
        String src_obj = rs.getString(2);
        int status = rs.getInt(3);
        table = new TableInfo(src_obj,ds_obj,status);
      }

      // Columns are appended to the TableInfo built from the first query, in ora_order order.
      Vector v_column = table.getColumnInfo();
      Column column = null;
      String sql = " select col_name, changed_col_name " +
  	               " from om_tbl_col_info " +
                   " where table_id = " +
                       Integer.toString(tableId) +
                   " order by ora_order ";
      // The statement is reused, so executing this query closes the previous result set.
      rs = stmt.executeQuery(sql);
      while (rs.next())
      {
        String col_name = rs.getString(1);
        String ds_col_name = rs.getString(2);
        column = new Column(col_name, ds_col_name);
        v_column.addElement(column);
      }

      rs.close();
      stmt.close();
      _dbAccess.releaseRepositoryConnection(conn);
    }
    catch (SQLException e)
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch (SQLException se){}
      _dbAccess.releaseRepositoryConnection(conn);
      _writeDebugLog("EXCEPTION : OracleModelImpl.getTableMigrationStatus():" + e.toString());
    }
    catch(MigrationSQLException me)
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch (SQLException se){}
      _dbAccess.releaseRepositoryConnection(conn);
      _writeDebugLog("EXCEPTION : OracleModelImpl.getTableMigrationStatus():" + me.toString());
    }
    return table;
  }

  public final void insertTablespace(int odb_id,
                                     String name, // raw tablespace name
                                     int size,
                                     String ownerName,
                                     int dodb_id)
  throws MigrationSQLException
  {
    // This always requests a compliant tablespace name derived from the owner's compliant user
    // name.
    insertTablespace( odb_id, name, size, ownerName, dodb_id, true );
  }

  public final void insertTablespace(int srcDbId,
                                     String name,   // raw tablespace name
                                     int size,
                                     String ownerName,
                                     int destDbId,
                                     boolean compliantUserName)
  throws MigrationSQLException
  {
    // Oracle Lite is not supported
    if (isDestinationOLite() == true)
      throw new MigrationSQLException("EXCEPTION: OracleModelImpl.insertTablespace(): " +
        "Oracle8i Lite does not support tablespaces !");

    Vector ts_DF_AttributeList = new Vector();
    VbogTablespaceAttributes ts_attr = null;

    // Get compliant tablespace name
    String ts_name = name;

    // The two-argument overloads always pass true here. With false, the raw name is used unchanged
    // as the destination tablespace name and the file name stem.
    if ( compliantUserName )
    {
      ts_name = _colManager.compliantTablespaceName( destDbId,
                                                     srcDbId,
                                                     name,
						     _colManager.compliantUserName( ownerName ) );
    }

    // Set general tablespace attributes
    ts_attr = new VbogTablespaceAttributes();
    ts_attr.name = ts_name;
    ts_attr.bLocal = true;
    ts_attr.m_bAutoSegmentMgmt = false;

    // Set the size of each datafile based on how large the tablespace is.
    String logical_dir = _prefService.getGeneralPref("DATAFILE_DIR");
    // When no DATAFILE_DIR preference is set, data file names carry no directory prefix.
    String dir = (logical_dir == null) ? "" : logical_dir + File.separator;

    VbogTablespaceDatafileAttributes df_attr = null;
    int df_counter = 0;
    // This is the largest size given to any one data file. Every file also auto-extends by the
    // same increment, so this caps only the initial size.
    int maxDFSize = 2000;

    // A size over maxDFSize is split into numbered files of maxDFSize each, and the last file
    // holds the remainder. For example, a size of 4500 gives ts0.dbf and ts1.dbf at 2000 each and
    // ts2.dbf at 500. A size of exactly 2000 is not split; it falls through to the single,
    // unnumbered file.
    if (size > maxDFSize)
    {
      // Split into numbered data files of maxDFSize; the last one holds the rest
      while(size > maxDFSize)
      {
        df_attr = new VbogTablespaceDatafileAttributes();
        df_attr.name = dir + ts_name + (df_counter++) + ".dbf";
        size = size - maxDFSize;
        df_attr.size = maxDFSize;
        df_attr.sizeUnit = 4;
        df_attr.bAutoExtend = true;
        df_attr.increment = 2;
        df_attr.incrementUnit = 4;
        ts_DF_AttributeList.addElement(df_attr);
      }

      // Create last data file
      df_attr = new VbogTablespaceDatafileAttributes();
      df_attr.name = dir + ts_name + (df_counter++) + ".dbf";
      df_attr.size = size;
      df_attr.sizeUnit = 4;
      df_attr.bAutoExtend = true;
      df_attr.increment = 2;
      df_attr.incrementUnit = 4;
      ts_DF_AttributeList.addElement(df_attr);
    }
    else
    {
      // A single, unnumbered data file
      df_attr = new VbogTablespaceDatafileAttributes();
      df_attr.name = dir + ts_name + ".dbf";
      df_attr.size = size;
      df_attr.sizeUnit = 4;
      df_attr.bAutoExtend = true;
      df_attr.increment = 2;
      df_attr.incrementUnit = 4;
      ts_DF_AttributeList.addElement(df_attr);
    }

    try
    {
      // Create tablespace
      MtgTablespaceImpl tablespace = new MtgTablespaceImpl(ts_attr, ts_DF_AttributeList);
      // The tablespace mapping is recorded only after updateDataSource succeeds. A failed create
      // therefore leaves no TablespaceInfo entry, and the Vbo exception is rethrown as a
      // MigrationSQLException.
      tablespace.updateDataSource(false);

      // Record tablespace mapping
      TablespaceInfo tablespaceInfo = new TablespaceInfo(srcDbId, name, ts_name);
      // This entry maps the source database id and raw tablespace name to the compliant name.
      // Repeated calls for the same tablespace add further entries.
      _tablespaceList.addElement(tablespaceInfo);

      _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_TABLESPACE_SUCCESS) + name, Logging.SCHEMA_OBJ_TABLESPACES, 0);
    }
    catch (VboInsufficientInitException e)
    {
      _writeDebugLog("EXCEPTION : OracleModelImpl.insertTablespaces(): " + e.toString());
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_TABLESPACE_FAILURE) + name + "; " + e.toString(), Logging.SCHEMA_OBJ_TABLESPACES, 0);
      throw new MigrationSQLException(e.toString());
    }
    catch (VboValidateException e)
    {
      _writeDebugLog("EXCEPTION : OracleModelImpl.insertTablespaces(): " + e.toString());
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_TABLESPACE_FAILURE) + name + "; " + e.toString(), Logging.SCHEMA_OBJ_TABLESPACES, 0);
      throw new MigrationSQLException(e.toString());
    }
    catch (VboDataSourceUpdateException e)
    {
      _writeDebugLog("EXCEPTION : OracleModelImpl.insertTablespaces(): " + e.toString());
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_TABLESPACE_FAILURE) + name + "; " + e.toString(), Logging.SCHEMA_OBJ_TABLESPACES, 0);
      throw new MigrationSQLException(e.toString());
    }
  }

  // ********************************************************************
  // Name: insertUser()
  // Input: String name, int prereq object id, int source db id, int dest db id
  // Return Type: int
  // Description: Inserts a new user unless a user with the compliant name
  //              already exists; records a name change if the name was altered
  // ********************************************************************

  public final int insertUser( String name,
			       int optId,           // Prereq object id
			       int sdb_id,          // Source database id
			       int dodb_id)         // Destination database id
    throws MigrationSQLException
  {
    Connection conn = null;
    Statement stmt = null;
    int nextUID = -1;

    String comp_name = "";
    String tmp_name = "";
    try
    {
      conn = _dbAccess.getRepositoryConnection();
      stmt = conn.createStatement();

      // Check for compliance, get compliant user name
      comp_name = _colManager.compliantUserName(name);

      // If user already exists, ignore
      if (_userExists(conn, comp_name) == false)
      {
        // A UID is allocated only when a new user is inserted.
        nextUID = getOracleUID();

        _insertUserInfo(conn, comp_name, nextUID );

        _insertObjInfo( conn,
                        nextUID,
			comp_name,
                        OracleModel.USER,
                        name,
                        name,
                        optId,
                        sdb_id,
                        dodb_id,
                        1 );

	// Record renaming due to name changed
	if (comp_name.equalsIgnoreCase(name) == false)
	{
	  _dependencyManager.addNameChange(dodb_id,
					   nextUID,
					   "USRNAM",
					   comp_name,
					   name);
	}

	_writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_USER_SUCCESS) +
                              getSrcDatabaseName(sdb_id) + "." + name,
                              Logging.SCHEMA_OBJ_USERS,
                              nextUID );
      }

      _dbAccess.releaseRepositoryConnection(conn);
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(conn);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_USER_FAILURE) + getSrcDatabaseName(sdb_id) + "." + name
                     + "." + name + ";" + me.toString(),
                     Logging.SCHEMA_OBJ_USERS,
                     nextUID );
      throw me;
    }
    catch (SQLException e)
    {
      _dbAccess.releaseRepositoryConnection(conn);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_USER_FAILURE) + getSrcDatabaseName(sdb_id) + "." + name
                     + ";" + e.toString(),
                     Logging.SCHEMA_OBJ_USERS,
                     nextUID );
    }

    // Returns UID of the inserted user, or -1 if the user already exists or an SQL error occurred
    return nextUID;
  }

  public final int insertRole(Vector srcSysPriv,
                              Vector tualArray,
                              String name,       // raw role name
                              String owner,
                              int optId,
                              int sdb_id,
                              int dodb_id,
                              TypeMappings mappings)
    throws MigrationSQLException
  {
    int roleid = -1;
        
    Connection conn = null;

    String roleName;

    try
    {
      conn = _dbAccess.getRepositoryConnection();

      // The id is allocated before naming because compliantRoleName takes the role id. This id is
      // also the key for the om_obj_info row and the return value.
      roleid = getOracleUID();

      // Handle PUBLIC role, no renaming for this role
      if (name.toUpperCase().equals("PUBLIC"))
      {
        roleName = "PUBLIC";
      }
      else
      {
        // Check for compliance, get compliant role name
        roleName = _colManager.compliantRoleName( dodb_id, roleid, name, _colManager.compliantUserName( owner ) );
      }

      _insertRoleInfo( conn, roleid, roleName );

      // Create new object for role
      _insertObjInfo( conn,
                      roleid,
                      roleName,
                      OracleModel.ROLE,
                      "system",
                      name,
                      optId,
                      sdb_id,
                      dodb_id,
                      1 );

      for (Enumeration sysprivEnum = srcSysPriv.elements(); sysprivEnum.hasMoreElements(); )
      {
	PrivInfo privi = (PrivInfo) sysprivEnum.nextElement();

        // Get dest oracle id of the object the privilege refers to
	int destOwnerId = getUniqueId( privi.getObjId(), privi.getDbId(), privi.getObjType(), mappings );

        // A privilege whose target object has no destination id (-1) is skipped without any log
        // entry.
        if (destOwnerId != -1)
        {
          _insertRolePrivileges( conn,
                                 roleName,
                                 privi.getPrivAction(),
                                 privi.getPrivType(),
                                 destOwnerId,
                                 OracleModel.ROLE,
                                 privi.getColumnGrant() );
	}
      }

      for (Enumeration tualEnum = tualArray.elements(); tualEnum.hasMoreElements(); )
      {
	PrivInfo privi = (PrivInfo) tualEnum.nextElement();
	String role = "";
	int oid = 0;
	String name2 = privi.getGrantee();
	boolean grant = privi.getGrantyn();
	role = roleName;

        // NOTE: Assume that user exists on destination side
        _insertRoleUserInfo( conn, role, _colManager.compliantUserName( name2 ), grant );
      }

      _dbAccess.releaseRepositoryConnection(conn);
      _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_ROLE_SUCCESS) + getSrcDatabaseName(sdb_id) + "." + owner + "." + name,
                            Logging.SCHEMA_OBJ_ROLE,
                            roleid);
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(conn);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_ROLE_FAILURE) +
                     getSrcDatabaseName(sdb_id) + "." + owner + "." + name + ";" + me.toString(),
                     Logging.SCHEMA_OBJ_ROLE,
                     roleid );
      // The original exception is wrapped in a new MigrationSQLException carrying only its text.
      throw new MigrationSQLException(me.toString());
    }

    return roleid;
  }

  public final int insertTable(Vector m_table_column,
                               int optId,
                               int sdb_id,
                               String name,  // raw table name
                               String srcName,
                               String owner, // raw owner name
                               String oss_status,
                               int dodb_id)
    throws MigrationSQLException
  {
    // This overload passes no tablespace, so the table is recorded without a tablespace name.
    return insertTable( m_table_column,
                        optId,
                        sdb_id,
                        name,
                        srcName,
                        null,
                        owner,
                        oss_status,
                        dodb_id );
  }

  public final int insertTable(Vector m_table_column,
                               int optId,
                               int sdb_id,
                               String name,  // raw table name
                               String srcName,
                               String tblspace, // raw tablespace name
                               String owner, // raw owner name
                               String oss_status,
                               int dodb_id)
    throws MigrationSQLException
  {
    // The tablespace database defaults to -1, which means the source database is used.
    return insertTable( m_table_column,
                        optId,
                        sdb_id,
                        name,
                        srcName,
                        tblspace,
                        -1,
                        owner,
                        oss_status,
                        dodb_id );
  }

  public final int insertTable(Vector m_table_column,
                               int optId,
                               int sdb_id,
                               String name,  // raw table name
                               String srcName,
                               String tblspace, // raw tablespace name
			       int tblspace_dbid, // database of tablespace
                               String owner, // raw owner name
                               String oss_status,
                               int dodb_id)   // destin db id
    throws MigrationSQLException
  {
    // The typer defaults to null.
    return insertTable( m_table_column,
                        optId,
                        sdb_id,
                        name,
                        srcName,
                        tblspace,
                        tblspace_dbid,
                        owner,
                        oss_status,
                        dodb_id,
                        null );
  }

  public final int insertTable(Vector m_table_column,
                               int optId,
                               int sdb_id,
                               String name,  // raw table name
                               String srcName,
                               String tblspace, // raw tablespace name
			       int tblspace_dbid, // database of tablespace, -1 for sdb_id
                               String owner, // raw owner name
                               String oss_status,
                               int dodb_id, // destin db id
                               String typer
				)
  throws MigrationSQLException
  {
    Connection conn = null;

    int nextUID = -1;

    try
    {
      String ds_table_name;
      String dst_owner;
      String table_owner;

      dst_owner = _colManager.compliantUserName( owner );

      conn = _dbAccess.getRepositoryConnection();

      // The UID is taken before the compliant table name, because compliantTableName receives it.
      // The same id keys the column rows, the om_obj_info row and the table info.
      nextUID = getOracleUID();

      // Check for compliance, get compliant table name
      ds_table_name = _colManager.compliantTableName( dodb_id, nextUID, name, dst_owner );
      table_owner = dst_owner;

      // Column rows are written under nextUID before the object row exists. The failure path
      // clears them by the same id.
      _mapTableColumns( conn, m_table_column, nextUID, ds_table_name, table_owner, dodb_id );

      _insertObjInfo( conn, nextUID, ds_table_name, OracleModel.TABLE, dst_owner, srcName, optId, sdb_id, dodb_id, 1, typer );

      String tablespace_name = null;

      // Without an explicit tablespace database, the source database is used
      if ( tblspace != null )
	{
	  if (tblspace_dbid == -1)
	    {
	      tablespace_name = _getCompliantTablespaceName( sdb_id, tblspace );
	    }
	  else
	    {
	      tablespace_name = _getCompliantTablespaceName( tblspace_dbid, tblspace );
	    }
	}

      _populateTableInfo(conn,nextUID,tablespace_name,oss_status);

      _dbAccess.releaseRepositoryConnection(conn);
      _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_TABLE_SUCCESS) +
                            getSrcDatabaseName(sdb_id) + "." + owner + "." + name,
                            Logging.SCHEMA_OBJ_TABLE,
                            nextUID );
    }
    catch (MigrationSQLException me)
    {
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_TABLE_FAILURE) +
                     getSrcDatabaseName(sdb_id) + "." + owner + "." + name + ";" + me.toString(),
                     Logging.SCHEMA_OBJ_TABLE,
                     nextUID );
      _dbAccess.releaseRepositoryConnection(conn);
      // Column rows already written for this table id are removed before the exception is passed
      // on. If no UID was allocated yet, nextUID is still -1.
      _truncateTblColInfo(conn, nextUID);
      throw me;
    }

    // Return new nextUID which is the new om_obj_info id
    return nextUID;
  }

  public final int insertTable(Vector m_table_column,
                               int optId,
                               int sdb_id,
                               String name,  // raw table name
                               String srcName,
                               String tblspace, // raw tablespace name
                               String owner, // raw owner name
                               String oss_status,
                               int dodb_id,
                               String typer)
    throws MigrationSQLException
  {
    // This is the same as the eleven-argument form, with the tablespace looked up under the source
    // database.
    return insertTable( m_table_column,
                        optId,
                        sdb_id,
                        name,
                        srcName,
                        tblspace,
                        -1,
                        owner,
                        oss_status,
                        dodb_id,
                        typer );
  }

  public final int insertSynonym(int odb_id,
                                 String table_owner,
                                 int table_userid,
                                 String raw_synonym_name,
                                 String synonym_type,
                                 int prereq_obj_id,
                                 String prereq_obj_owner,
                                 int prereq_obj_db_id,
                                 String ds_synonym_name,
                                 String prereq_obj_type,
                                 int dodb_id)
    throws MigrationSQLException
  {
    Connection conn = null;
    int nextUID = -1;

    try
    {
      String dst_owner = _colManager.compliantUserName(table_owner);

      conn = _dbAccess.getRepositoryConnection();

      // compliantSynonymName takes this id, so it must be allocated before the name is resolved.
      nextUID = getOracleUID();

      // Check for compliance, get compliant synonym name
      String comp_synonym_name = _colManager.compliantSynonymName(dodb_id,nextUID,raw_synonym_name,table_owner,synonym_type);

      // Private synonyms are recorded as PRIVSYN, all others as PUBLSYN
      if (synonym_type.equals("PRS"))
        _insertObjInfo( conn, nextUID, comp_synonym_name, OracleModel.PRIVSYN, dst_owner, raw_synonym_name, table_userid, odb_id, dodb_id, 1 );
      else
        _insertObjInfo( conn, nextUID, comp_synonym_name, OracleModel.PUBLSYN, dst_owner, raw_synonym_name, table_userid, odb_id, dodb_id, 1 );

      // Look up the stored id of the object the synonym refers to
      int referenceId = 0;
      // "T", "V" and "P" select table, view and private synonym. Any other code is looked up as a
      // public synonym. The id found is stored as the synonym's reference.
      if (prereq_obj_type.equals("T"))
        referenceId = _retrieveStoredOUID(prereq_obj_db_id, prereq_obj_id, OracleModel.TABLE);
      else if (prereq_obj_type.equals("V"))
        referenceId = _retrieveStoredOUID(prereq_obj_db_id, prereq_obj_id, OracleModel.VIEW);
      else if (prereq_obj_type.equals("P"))
        referenceId = _retrieveStoredOUID(prereq_obj_db_id, prereq_obj_id, OracleModel.PRIVSYN);
      else
        referenceId = _retrieveStoredOUID(prereq_obj_db_id, prereq_obj_id, OracleModel.PUBLSYN);
  
      _insertSynonymInfo(conn,nextUID,synonym_type,referenceId);

      _dbAccess.releaseRepositoryConnection(conn);
      _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_SYNONYM_SUCCESS) +
                            getSrcDatabaseName(odb_id) + "." + table_owner + "." + raw_synonym_name,
                            Logging.SCHEMA_OBJ_SYNONYM,
                            nextUID );
    }
    catch(MigrationSQLException me)
    {
      // Unlike the other insert methods, this failure log does not include the exception text.
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_SYNONYM_FAILURE) +
                     getSrcDatabaseName(odb_id) + "." + table_owner + "." + raw_synonym_name,
                     Logging.SCHEMA_OBJ_SYNONYM,
                     nextUID );
      _dbAccess.releaseRepositoryConnection(conn);
      throw me;
    }

    return nextUID;
  }
}
