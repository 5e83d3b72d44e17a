/*
 * Records migrated objects in repository tables and reads some of them back. These include
 * packages with their SQL text, object entries, indexes and their columns, roles, role grants and
 * role members. The public insertPackage passes through _insertPackage, which takes a new UID and
 * gets a compliant name from the collision manager. It then stores the text row and the object
 * row, logs the outcome and bumps a summary counter. Each insert helper runs one prepared
 * statement on the connection it is given and commits right away. The object insert also registers
 * the id with the OUIDManager, or discards the reserved UID when it fails.
 */
package oracle.mtg.oracleModel.server;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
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
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.WorkbenchUtility;

public class OracleModelImpl implements OracleModel, WorkbenchUtility, LogViewer, ResConsts, oracle.mtg.migrationServer.ResConsts
{
	/**
	 * Localized message texts for success and failure logs, loaded once per class; a missing
	 * bundle fails class initialization.
	 */
	private static ResourceBundle sResBundle =
	    ResourceBundle.getBundle("oracle.mtg.oracleModel.server.OracleModelServerRes");
  

  /**
   * Writes one om_index_info row and commits it at once, so the index row stays even if later
   * column rows fail. Binding is by position, so the argument order must match the table's column
   * order.
   */
  private void _insertIndexInfo(Connection con, int indexId, String indexName,
                                int tableId, int dbId, String objType,
                                String indexUniqueness, String tableSpace,
                                String expr)
  throws MigrationSQLException
  {
    PreparedStatement prepStmt = null;
    
    try{
     
      // Seventeen placeholders: the first eight come from the arguments and the rest are filled
      // with empty strings below.
      prepStmt= con.prepareStatement(" INSERT INTO om_index_info "+
                                     " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
      prepStmt.setInt(1, indexId);
      prepStmt.setString(2,indexName);
      prepStmt.setInt(3,tableId);
      prepStmt.setInt(4,dbId);
      prepStmt.setString(5,objType);
      prepStmt.setString(6,indexUniqueness);
      prepStmt.setString(7,tableSpace);
      
      // Binds an explicit VARCHAR NULL when no expression is given.
      if (expr != null)
        prepStmt.setString(8,expr);
      else
        prepStmt.setNull(8, java.sql.Types.VARCHAR);
      
      // Columns 9 to 17 get empty strings on every call, whatever the arguments.
      prepStmt.setString(9,"");
      prepStmt.setString(10,"");
      prepStmt.setString(11,"");
      prepStmt.setString(12,"");
      prepStmt.setString(13,"");
      prepStmt.setString(14,"");
      prepStmt.setString(15,"");
      prepStmt.setString(16,"");
      prepStmt.setString(17,"");
      prepStmt.execute();
      prepStmt.close();
      con.commit();
      }
      catch(SQLException ex){
        // Closes the statement quietly so the SQL error, not a close failure, is what reaches the
        // caller as MigrationSQLException.
        try { if (prepStmt!=null) { prepStmt.close(); } } catch(SQLException ex1) { }
        _writeDebugLog("EXCEPTION :OracleModelImpl._insertIndexInfo() " +
                       ex.getMessage().toString());
        throw new MigrationSQLException(ex.getMessage());
      }
  }


  /**
   * Inserts one om_idx_col_info row per KeyColumn in indexColVec, in vector order. Each row keeps
   * the column id but swaps its name for the dependency manager's mapped name for dbId. Every row
   * commits on its own, so a failure midway leaves earlier rows in place; an empty vector inserts
   * nothing.
   */
  private void _mapIndexColumns(Connection con, int indexId, int dbId,
                                int tableId,Vector indexColVec)
  throws MigrationSQLException
  {
    try
    {
      Enumeration vecEnum = indexColVec.elements();
    
      while ( vecEnum.hasMoreElements() )
      {
        KeyColumn c = (KeyColumn) vecEnum.nextElement();
        int colId = c.getId();
        String name = c.getName();
        _insertIndexColInfo( con, indexId, dbId, tableId, colId,
          _dependencyManager.getMappedColumnName( name, dbId ));
      }
    }
    catch ( MigrationSQLException ex )
    {
      // Logs under the table category with dbId as the id, then rethrows with the exception's
      // toString text, so the new message carries the class-name prefix.
      _writeErrorLog( "EXCEPTION :OracleModelImpl._mapIndexColumns() " +
                      ex.toString(), Logging.SCHEMA_OBJ_TABLE, dbId );
      throw new MigrationSQLException( ex.toString() );
    }
  }


  /**
   * Single committed insert of (index id, database id, table id, column id, column name); no
   * duplicate check is made here.
   */
  private void _insertIndexColInfo(Connection con, int indexId, int dbId,
                                   int tableId, int colId, String colName)
  throws MigrationSQLException
  {
    PreparedStatement prepStmt = null;

    try
    {
      prepStmt=con.prepareStatement("INSERT INTO om_idx_col_info VALUES(?,?,?,?,?)");
      prepStmt.setInt(1, indexId);
      prepStmt.setInt(2, dbId);
      prepStmt.setInt(3, tableId);
      prepStmt.setInt(4, colId);
      prepStmt.setString(5,colName);
      prepStmt.execute();
      prepStmt.close();
      con.commit();
    }
    catch(SQLException ex){
      try{ if (prepStmt!=null){ prepStmt.close(); } }catch(SQLException ex1) { }
      _writeDebugLog("EXCEPTION :OracleModelImpl._insertIndexcolInfo(): " +
                     ex.getMessage().toString());
      throw new MigrationSQLException(ex.getMessage());
    }
  }


  // Get text associated with the id passed
  public final String getJavaAttachText(int id) throws MigrationSQLException
  {
    // Returns null when no om_sqltext_info row has this id, and an empty string when the row
    // exists but its stream converts to null. The id is concatenated into the query text.
    DatabaseAccess db = _workbenchServer.getDatabaseAccess();
    Statement stmt = null;
    Connection con = null;
    String code = null;

    try
    {
      con = db.getRepositoryConnection();
      stmt = con.createStatement();

      ResultSet rset1 = stmt.executeQuery("select text from  om_sqltext_info "+
                                          "where id = "+id);
      if(rset1.next())
      {
        // The text column is read as raw bytes, matching how _insertSQLTextInfo writes it as a
        // binary stream.
        String res = _inputStreamToString(rset1.getBinaryStream(1));

        if ( res == null ) res = "";

        code = new String (res);
      }

      rset1.close();
      stmt.close();
    }
    catch(SQLException ex)
    {
      try { if (stmt!=null) { stmt.close(); } } catch(SQLException ex1) { }
      // Released here because the normal release after the try block is skipped when the exception
      // is thrown.
      db.releaseRepositoryConnection(con);
      throw new MigrationSQLException(sResBundle.getString(ResConsts.ORACLEMODEL_TEXTFAILURE) +
	                              ex.getMessage());
    }

    db.releaseRepositoryConnection(con);

    return code;
  }


  /**
   * Package summary counters, per instance. A call of _insertPackage that succeeds, or fails with
   * MigrationSQLException, adds one to exactly one of them.
   */
  private int m_packagesNotMapped = 0;
  private int m_packagesMapped = 0;

  /**
   * Passes the fixed name "globalPkg" as pkgName, while the caller's pkgName goes into the sql
   * slot and is stored as the SQL text. The map id is -1. Returns the new UID.
   */
  public final int insertPackage(String owner, String pkgName, int jvId,
                                 int dbId)
    throws MigrationSQLException
  {
    return _insertPackage("globalPkg", owner, pkgName, -1, jvId, dbId);
  }


  /**
   * Runs in order: open a connection, take a UID from getOracleUID, get a compliant name, store
   * the text row, then the object row. The text row is committed before the object row is tried,
   * so a failure in _insertObjInfo leaves the text row while the UID is discarded.
   */
  private final int _insertPackage(String pkgName, String owner, String sql,
		  	   int ddl, int jvId, int dbId)
  throws MigrationSQLException
  {
    Connection con = null;
    int uid = -1;

    try
    {
      con = _dbAccess.getRepositoryConnection();
      uid = getOracleUID();
      // The compliant name becomes OBJ_NAME; pkgName is kept as the source object name.
      String compliantName = _colManager.compliantPackageName(dbId, uid, pkgName, owner);
      // Line number -1 makes _insertSQLTextInfo take the next value of the shared static counter.
      _insertSQLTextInfo( con, uid, sql, -1);

      // Resolves to the ten-argument overload: ddl becomes the map id, jvId the map database, dbId
      // the source database, with state 1.
      _insertObjInfo(con,uid,compliantName,OracleModel.PACKAGE,owner,
		     pkgName,ddl,jvId,dbId,1);

      // Released before logging on success; on the error path the catch releases it instead.
      _dbAccess.releaseRepositoryConnection( con );

    // The log names database.owner.package, e.g. source "SRC" and owner "OWNER1" from
    // insertPackage give "SRC.OWNER1.globalPkg".
    _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_PACKAGE_SUCCESS)+
       getSrcDatabaseName(jvId) + "." + owner+ "." +pkgName,
       Logging.SCHEMA_OBJ_PACKAGE, uid);

            m_packagesMapped++;
            
      return uid;
    }
    catch (MigrationSQLException ex)
    { 
             // uid is still -1 in the error log if the failure came before getOracleUID returned.
             m_packagesNotMapped++;
      _dbAccess.releaseRepositoryConnection( con );

      _writeErrorLog(sResBundle.getString(ResConsts.MAP_PACKAGE_FAILURE)+
		     getSrcDatabaseName(jvId) + "." + owner+ "." +pkgName,
		     Logging.SCHEMA_OBJ_PACKAGE, uid );
		     
      // Rethrows the same exception object unchanged, after counting and logging.
      throw ex;
    }
  }

  
  /**
   * Stores text as bytes from String.getBytes in the platform default charset, so readers must use
   * the same charset for non-ASCII text to round-trip. A null text throws NullPointerException,
   * which this catch does not handle.
   */
  private void _insertSQLTextInfo(Connection con, int id, String text, int lnum)
    throws MigrationSQLException
  {
    PreparedStatement prepStmt = null;

    try
    {
      prepStmt=con.prepareStatement ("INSERT INTO om_sqltext_info VALUES(?,?,?)");
      prepStmt.setInt(1,id);
      byte b[]=text.getBytes();
      prepStmt.setBinaryStream(2,new ByteArrayInputStream(text.getBytes()),
                                  b.length);
      // With lnum -1 the static counter supplies 1, 2, 3 and so on, shared by all instances; any
      // other value is used as given. The counter advances before execute, so a failed insert
      // still uses up a number.
      if(lnum == -1)
        prepStmt.setInt(3,_iSqlTextCounter++);
      else
        prepStmt.setInt(3, lnum);
      prepStmt.execute();
      prepStmt.close();
      con.commit();
    }
    catch(SQLException ex)
    {
      try { if (prepStmt!=null){ prepStmt.close(); }}catch(SQLException ex1) { }
      _writeDebugLog("EXCEPTION :OracleModelImpl._insertSQLTextInfo() " +
                                  ex.getMessage());
      throw new MigrationSQLException(ex.getMessage());
    }
  }


  /**
   * Shared by every instance; starts at 1 and only grows through the post-increment in
   * _insertSQLTextInfo.
   */
  private static int _iSqlTextCounter = 1;


  /**
   * Writes (recId, roleName) and commits. The third column is fixed to an empty-string literal in
   * the SQL itself.
   */
  private void _insertRoleInfo(Connection con, int recId, String roleName)
    throws MigrationSQLException
  {
    PreparedStatement pstmt = null;
    String sql = "INSERT INTO om_role_info VALUES(?,?,'')" ;
    try
    {
      pstmt = con.prepareStatement(sql);
      pstmt.setInt(1, recId);
      pstmt.setString(2, roleName );
      
      pstmt.execute();
      pstmt.close();
      
      con.commit();
      
    }
    catch ( SQLException ex )
    {
      try
      {
        if (pstmt != null){ pstmt.close(); }
      }
      catch ( SQLException ex1 ) { }
      _writeDebugLog( "EXCEPTION :OracleModelImpl.insertRoleInfo() "
        + ex.getMessage() );
      throw new MigrationSQLException( ex.getMessage() );
    }
  }


  /**
   * Unlike the other insert helpers, a SQL failure here is written to the debug log and not
   * rethrown, so callers carry on as if the grant row was stored.
   */
  private void _insertRolePrivileges(Connection con, String roleName,
    String privName, String tblName, int tblId, String grantee, String withOpt)
    throws MigrationSQLException
  {
    PreparedStatement pstmt = null;
    String sql = "INSERT INTO om_role_priv VALUES(?,?,?,?,?,?)";

    try
    {
      pstmt = con.prepareStatement(sql);
      pstmt.setString(1, roleName);
      pstmt.setString(2, privName);
      pstmt.setString(3, tblName);
      pstmt.setInt(4, tblId);
      pstmt.setString(5, grantee);
      pstmt.setString(6, withOpt);

      pstmt.execute();
      pstmt.close();
      con.commit();
    }
    catch ( SQLException ex )
    {
      _writeDebugLog( "EXCEPTION :OracleModelImpl._insertRolePrivileges() "
        + ex.getMessage() );
    }
  }


  /**
   * Stores isDefRole as 'Y' or 'N'. On an OLite repository, null role or user names are rejected
   * up front with an SQLException worded like the database's NOT NULL error.
   */
  private void _insertRoleUserInfo(Connection con, String roleName,
    String userName, boolean isDefRole) throws MigrationSQLException
  {
    PreparedStatement pstmt = null;
    String sql = "INSERT INTO om_role_user_info VALUES(?,?,?)";

    try
    {
      if (_dbAccess.isRepositoryOLite())
      {
        if (roleName == null)
          throw new SQLException("cannot insert NULL into (\"OM_ROLE_USER_INFO\".\"ROLE_NAME\")");

        if (userName == null)
          throw new SQLException("cannot insert NULL into (\"OM_ROLE_USER_INFO\".\"USER_NAME\")");
      }

      pstmt = con.prepareStatement(sql);
      pstmt.setString(1, roleName);
      pstmt.setString(2, userName);
      pstmt.setString(3, ( isDefRole ? "Y" : "N"));
      pstmt.execute();
      pstmt.close();
      con.commit();
    }
    catch ( SQLException ex )
    {
      try
      {
        if (pstmt != null){ pstmt.close(); }
      }catch ( SQLException ex1 ) { }

      // Every failure, including those null checks, is printed to standard output and swallowed;
      // the caller never learns of it.
      System.out.println("_insertRoleUserInfo failed to insert user "+userName+
                         " for "+roleName+
                         ": possibly more than 1 database mapped");
    }
  }


  /**
   * Returns OBJ_NAME of the first table object ('TBL') matching the source id and source database,
   * or null if no row matches. Both ids are concatenated into the SQL.
   */
  private String _getTableName(Connection con, int srcId, int dbId)
    throws MigrationSQLException
  {
    String sql = "";
    Statement stmt = null;
    String tblName = null;

    try
    {
      stmt = con.createStatement();
      sql = " SELECT o.obj_name FROM OM_OBJ_INFO o " +
        "WHERE o.src_id = " + srcId +" AND o.src_db_id = " +dbId +
        " AND o.obj_type = 'TBL' ";
      ResultSet rset = stmt.executeQuery(sql);

      if (rset.next())
      {
        tblName = rset.getString(1);
      }

      rset.close();
      stmt.close();
    }
    catch(SQLException ex)
    {
      try { if (stmt!=null) { stmt.close(); } } catch(SQLException ex1) { }
      throw new MigrationSQLException(sResBundle.getString(
        ResConsts.ORACLEMODEL_OBJECTINFOFAILURE) + ex.getMessage());
    }
    return tblName;
  }


  /**
   * Forwards with newSchemaId -1, which keeps a schema id out of the OUID key.
   */
  private void _insertObjInfo(Connection con, int objectId, String objName,
                              String objType, String objOwner,String srcIdName,
                              int objMapId, int objMapDb, int srcDbId,
                              int objState)
  throws MigrationSQLException
  {
    _insertObjInfo( con, objectId, objName, objType, objOwner, srcIdName,
  		  objMapId,-1,objMapDb, srcDbId, objState );
  }


  /**
   * Both newSchemaId and objMapDb become -1, and the value passed here as objMapDb lands in the
   * srcDbId slot. The key is therefore objMapId + objType + that value.
   */
  private void _insertObjInfo(Connection con, int objectId, String objName,
                             String objType, String objOwner, String srcIdName,
                             int objMapId, int objMapDb, int objState)
                             throws MigrationSQLException
  {
    _insertObjInfo( con, objectId, objName, objType, objOwner, srcIdName,
		    objMapId,-1,-1, objMapDb, objState );
  }


  /**
   * Adds a null property name and delegates to the full version.
   */
  private void _insertObjInfo(Connection con, int objectId, String objName,
                              String objType, String objOwner,
                              String srcIdName, int objMapId, int newSchemaId,
                              int objMapDb, int srcDbId,int objState)
  throws MigrationSQLException
  {
    _insertObjInfo( con, objectId, objName, objType, objOwner, srcIdName,
                    objMapId, newSchemaId, objMapDb, srcDbId, objState,
                    null );
  }


  /**
   * Differs from the overload above only in its last parameter: a String last resolves here with
   * newSchemaId -1, an int last resolves to the schema-id overload.
   */
  private void _insertObjInfo(Connection con, int objectId, String objName,
                              String objType, String objOwner, String srcIdName,
                              int objMapId, int objMapDb, int srcDbId,
                              int objState, String objPropName)
  throws MigrationSQLException
  {
    _insertObjInfo( con, objectId, objName, objType, objOwner, srcIdName,
    		  objMapId,-1,objMapDb, srcDbId, objState,
    		  objPropName );
  }


  /**
   * Inserts one om_obj_info row, commits, then registers objectId with the OUIDManager under a key
   * built from the mapping ids. The objState from the other overloads arrives as objIndNum and
   * fills column 9. On OLite, a null name, type, owner or source name is rejected before the
   * insert.
   */
  private void _insertObjInfo(Connection con, int objectId, String objName,
                              String objType, String objOwner, String srcIdName,
                              int objMapId, int newSchemaId, int objMapDb,
                              int srcDbId, int objIndNum, String objPropName)
    throws MigrationSQLException
  {
    PreparedStatement pstmt = null;
    String sql = "INSERT INTO om_obj_info VALUES(?,?,?,?,?,?,?,?,?,?)";
    String srcIdStr = null;

    try
    {
      if (_dbAccess.isRepositoryOLite())
      {
        if (objName == null)
          throw new SQLException("cannot insert NULL into (\"OM_OBJ_INFO\".\"OBJ_NAME\")");

        if (objType == null)
          throw new SQLException("cannot insert NULL into (\"OM_OBJ_INFO\".\"OBJ_TYPE\")");

        if (objOwner == null)
          throw new SQLException("cannot insert NULL into (\"OM_OBJ_INFO\".\"OBJ_OWNER\")");

        if (srcIdName == null)
          throw new SQLException("cannot insert NULL into (\"OM_OBJ_INFO\".\"SRC_OBJ_NAME\")");
      }

      pstmt = con.prepareStatement(sql);
      pstmt.setInt(1, objectId);
      pstmt.setString(2, objName);
      pstmt.setString(3, objType);
      pstmt.setString(4, objOwner);
      pstmt.setString(5, srcIdName);
      pstmt.setInt(6, objMapId);
      pstmt.setInt(7, objMapDb);
      pstmt.setInt(8, srcDbId);
      pstmt.setInt(9, objIndNum);

      // A null property name is bound as a typed VARCHAR NULL.
      if( objPropName == null )
        pstmt.setNull( 10, java.sql.Types.VARCHAR );
      else
        pstmt.setString( 10, objPropName );

      pstmt.execute();
      pstmt.close();
      con.commit();

      // key under which the new object id is registered with the OUID manager
      if ( (objMapDb == -1) && (newSchemaId == -1) )
        srcIdStr = Integer.toString(objMapId) + objType + Integer.toString(srcDbId);
      else
        if ( (newSchemaId == -1) )
          srcIdStr = Integer.toString(objMapId) + objType + Integer.toString(objMapDb);
        else
          srcIdStr = Integer.toString(objMapId) + "_" + newSchemaId +
				  objType + Integer.toString(objMapDb);

      // Key examples: objMapId 42, objType "TBL", srcDbId 3 with objMapDb and newSchemaId both -1
      // gives "42TBL3". objMapDb 5 with newSchemaId -1 gives "42TBL5", and adding newSchemaId 7
      // gives "42_7TBL5". Registration comes only after the commit, so a failed insert registers
      // nothing.
      OUIDManager ouidMgr = OUIDManager.getInstance( con );
      ouidMgr.put(srcIdStr, objectId);
    }
    catch(SQLException ex)
    {
      try { if (pstmt!=null){ pstmt.close(); }}catch(SQLException ex1) { }

      // On failure the reserved UID is discarded. If the discard also fails, that error is logged
      // and thrown in place of the original SQL error.
      try { _discardOracleUID( con ); } catch (MigrationSQLException ex1)
      {
        _writeErrorLog( "EXCEPTION :OracleModelImpl._insertObjInfo() " +
          ex1.toString(), Logging.SCHEMA_OBJ_NONE, objectId);
        throw ex1;
      }
      _writeDebugLog("EXCEPTION :OracleModelImpl._insertObjInfo() " +
                               ex.toString());
      throw new MigrationSQLException(ex.getMessage());
    }
  }

  
  /**
   * Asks the OUIDManager bound to this connection to discard its current unique id; failures are
   * logged with id 0 and rethrown unchanged.
   */
  private void _discardOracleUID(Connection con)
  throws MigrationSQLException
  {
    try
    {
      OUIDManager ouidManager = OUIDManager.getInstance( con );
      ouidManager.discardUniqueEntityId();
    }
    catch ( MigrationSQLException ex )
    {
      _writeErrorLog("EXCEPTION :OracleModelImpl._discardOracleUID() " +
                               ex.toString(), Logging.SCHEMA_OBJ_NONE, 0);
      throw ex;
    }
  }


  /**
   * True when any OM_OBJ_INFO row has OBJ_NAME equal to userName, whatever its object type. A SQL
   * failure is logged and yields false, since count stays 0.
   */
  private final boolean _userExists( Connection con, String userName )
  throws MigrationSQLException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    String sqlStatement = null;
    int count = 0;

    try
    {
      sqlStatement = "SELECT OBJ_NAME from OM_OBJ_INFO WHERE OBJ_NAME = ?";
      stmt = con.prepareStatement(sqlStatement);
      stmt.setString(1, userName);
    rset = stmt.executeQuery();

    while ( rset.next() ) count++;
    rset.close();
    stmt.close();

    }
    catch(SQLException ex)
    {
      try { if (stmt!=null) { stmt.close(); } } catch(SQLException ex1) { }
      _writeDebugLog("EXCEPTION :OracleModelImpl._userExists() " +
                          ex.getMessage().toString());
    }

    if ( count > 0) return true;
    else
     {
            return false;
    }
  }


  /**
   * The log helpers below forward to this service with the same fixed values 1 and 0. Debug
   * messages always use the none category and id 0.
   */
  private LoggingImpl _logService;


  private void _writeWarningLog(String warnStr, String type, int id)
  {
    _logService.writeWarningLog(warnStr, 1, 0,
				type, id);
  } // end of method


  private void _writeErrorLog(String errStr, String type, int id)
  {
    _logService.writeErrorLog(errStr, 1, 0, type, id);
  } // end of method


  private void _writeDebugLog(String debugStr)
  {
    _logService.writeDebugLog(debugStr, 1, 0,
			      Logging.SCHEMA_OBJ_NONE, 0);
  } // end of method


  private void _writeDetailedInfoLog( String infoStr, String type, int id )
  {
    _logService.writeDetailedInfoLog(infoStr, 1, 0,
				     type, id);
  } // end of method


	/**
	 * Collaborators used here: _dbAccess supplies connections and the OLite check, and
	 * _workbenchServer is used only by getJavaAttachText. _projectService gives the project id for
	 * the owner lookup, _dependencyManager maps column names, and _colManager makes package names
	 * compliant.
	 */
	private ProjectImpl _projectService;
  private MigrationServer _workbenchServer;
  private DependencyManagerImpl _dependencyManager;
  private DatabaseAccess _dbAccess;
  private CollisionManager _colManager;


/**
 * The privileges that are not granted
 *
 */
  private int m_privsNotGranted = 0;


/**
 * The privileges that are granted
 *
 */
  private int m_privsGranted = 0;


/**
 * Returns the number of the privileges not granted
 *
 * @return  <code>int</code> value with the number of the privileges not granted
 */
  public int getprivsNotGranted()
  {
   return m_privsNotGranted;
  }


/**
 * Returns the number of the privileges that are granted
 *
 * @return <code>int</code> value with the number of the privileges that are granted
 */
  public int getprivsGranted()
  {
   return m_privsGranted;
  }


/**
 * Sets the number of the privileges not granted and the number of the privileges that are granted
 * to zero.
 *
 */
  public void ResetPrivsSummaryStats()
  {
    // Resets only the privilege counters; the package counters keep their values.
    m_privsNotGranted = 0;
    m_privsGranted = 0;
  }


/**
 * The number of mapped packages
 *
 */
  public int getPackagesMapped()
  {
  	return m_packagesMapped;
  }


/**
 * The number of packages that failed to be mapped
 *
 */
  public int getPackagesNotMapped()
  {
  	return m_packagesNotMapped;
  }


/**
 *  Returns the name of the database owner, source database
 *
 * @return owner <code>String</code> value with the name of the database owner, source database
 */
  public String getSrcDatabaseOwner()
  {
    // Reads the SOURCE_USERNAME attribute of the current project. With several rows the last one
    // read wins; with none the result is an empty string.
    Statement stmt = null;
    Connection con = null;
    String owner = "";
    String sql = null;

    try
    {
      sql = "select VALUE from mtg_project_attributes  where NAME = 'SOURCE_USERNAME' and PROJECT_ID =" +
    			_projectService.getProjectId();

    	con = _dbAccess.getRepositoryConnection();
      stmt = con.createStatement();
      ResultSet rs = stmt.executeQuery( sql );

      while ( rs.next() )
        owner = rs.getString(1);

      rs.close();
      stmt.close();

    }
    catch(SQLException ex)
    {
      // Errors are printed to standard output and not rethrown; the finally block still returns
      // whatever owner holds.
      System.out.println("EXCEPTION\t: OracleModelImpl._getSrcDatabaseOwner()." + ex.toString());
    }
    catch(MigrationSQLException ex)
    {
      System.out.println("EXCEPTION\t: OracleModelImpl._getSrcDatabaseOwner()." + ex.toString());
    }
    finally
    {
      try { if (stmt!=null) { stmt.close(); } } catch(SQLException ex1) { }
      _dbAccess.releaseRepositoryConnection(con);
      // Returning from finally discards any exception still propagating from the try or catch
      // blocks, so callers get the trimmed value.
      return owner.trim();
    }
  }

} // End of OracleModelImpl class
