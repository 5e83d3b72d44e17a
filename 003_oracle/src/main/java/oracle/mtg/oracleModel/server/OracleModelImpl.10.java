package oracle.mtg.oracleModel.server;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DataTypeMap;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.StringTextReplace;
import oracle.mtg.migrationServer.WorkbenchUtility;

public class OracleModelImpl implements OracleModel, WorkbenchUtility, LogViewer, ResConsts, oracle.mtg.migrationServer.ResConsts {

	private static ResourceBundle sResBundle = ResourceBundle.getBundle("oracle.mtg.oracleModel.server.OracleModelServerRes");
	static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

	private DatabaseAccess	_dbAccess;
	private CollisionManager _colManager;
	private DependencyManagerImpl _dependencyManager;
	private Vector _tablespaceList = new Vector();


	// utility methods to retrieve source object IDs based on parameters passed
	// Objects
	private int _retrieveStoredOUID(int objectType, String objectName,
			int objectId) throws MigrationSQLException { 
		return _retrieveStoredOUID(objectType, -1, -1, objectName, objectId); 
	}
	private int _retrieveStoredOUID(int objectType, int objectId,
			String objectName) throws MigrationSQLException {
		return _retrieveStoredOUID(objectType, -1, objectId, objectName, -1); 
	}
	private int _retrieveStoredOUID(int objectType, int userid, int objectId,
			String objectName) throws MigrationSQLException { 
		return _retrieveStoredOUID(objectType, userid, objectId, objectName, -1); 
	}	

	// builds the lookup key from the given inputs and fetches the stored OUID
	private int _retrieveStoredOUID(int objectType, int userid, int objectId,
			String objectName, int objectId1) throws MigrationSQLException {
		String key;
		Connection conRepository = null;
		// figure out which combination of inputs were passed in
		if (objectId==-1 && userid==-1) {
			// The lookup key is the object type, then the name, then an id, with no separator.
			// Type 3, name "EMP" and id 7 give "3EMP7". When a user id is given, it follows the
			// type after an underscore, so user 2 gives "3_2EMP7". Callers must build keys in the
			// same shape they were stored under.
			key = String.valueOf((new StringBuffer().append(Integer.toString(objectType)).append(objectName).append(Integer.toString(objectId1))));
		}
		else if (userid==-1) { 
			key = String.valueOf((new StringBuffer().append(Integer.toString(objectType)).append(objectName).append(Integer.toString(objectId))));
		}
		else {
			key = String.valueOf((new StringBuffer().append(Integer.toString(objectType)).append("_").append(userid).append(objectName).append(Integer.toString(objectId))));
		}

		// The connection is released in finally, on both the return path and the exception path.
		try {
			conRepository = _dbAccess.getRepositoryConnection();
			return OUIDManager.getInstance(conRepository).get(key);
		}
		catch(MigrationSQLException osqle) {
			_writeDebugLog("EXCEPTION : OracleModelImpl._retrieveStoredOUID():" + osqle.toString());
			throw osqle;
		}
		finally {
			// make sure we release the connection
			_dbAccess.releaseRepositoryConnection(conRepository);
		}
	}



	/*
	This method retrieves the compliant tablespace name
	*/

	private String _getCompliantTablespaceName(int sourceTablespaceId, 
			String sourceTablespaceName) {
		// A matching id alone supplies a fallback name. A match on both id and name returns at
		// once. With no id match the result is null, and among several id matches without a name
		// match, the last one wins.
		String compliantTSName = null;
		Enumeration iter = _tablespaceList.elements();

		while (iter.hasMoreElements()) {
			TablespaceInfo tsInfo = (TablespaceInfo)iter.nextElement();
			int tblspId = tsInfo.getSourceTablespaceId();
			String tblspName = tsInfo.getSourceTablespaceName();
			if (tblspId == sourceTablespaceId) {
				// found the coresponding tablespace id, now check with name
				compliantTSName = tsInfo.getCompliantTablespaceName();
				if (tblspName.equals(sourceTablespaceName)) {
					compliantTSName = tsInfo.getCompliantTablespaceName();
					break;
				}
			}
		}
		return compliantTSName;
	}


	/*
	This method updates one column of a row in an Oracle model table
	*/

	private void _updateOracleModelTable(Connection conOracleModel, int colOrder, 
			String compilentName, String tableName, String columnName, String whereColumn) {
		String _updSQL = null;
		PreparedStatement psStmt = null;

		// Table and column names are concatenated into the SQL text; only the new value and the
		// key value are bound as parameters.
		_updSQL = (new StringBuffer()
		.append("UPDATE ").append(tableName)
		.append(" SET ")
		.append(columnName)
		.append(" = ? WHERE ")
		.append(whereColumn)
		.append(" = ? ")).toString();	
		try {
			// Each helper commits on its own, so rows written before a later failure stay in the
			// model.
			psStmt = conOracleModel.prepareStatement(_updSQL);
			psStmt.setString(1,compilentName);
			psStmt.setInt(2,colOrder);
			psStmt.executeUpdate();
			psStmt.close();
			conOracleModel.commit();

		} catch (SQLException sqle) {
			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException se) {}
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl.updateOracleModelTable() ").append(sqle.getMessage()).toString());
		}
	}



	/*
	This method populates the USER_INFO table for Oracle model.
	*/

	private void _insertUserInfo(Connection conOracleModel, 
			String userName, int userId) 
	throws MigrationSQLException {
		PreparedStatement psStmt = null;
		String sqlStmt = "INSERT INTO om_user_info  (user_name, user_password) VALUES(?, 'oracle')";
		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setString(1, userName);
			psStmt.execute();
			psStmt.close();
			conOracleModel.commit();
		} catch (SQLException sqle) {
			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException se) {}
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertUserInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}

	}


	/*
		This method populates the TABLE_COLUMN tables for Oracle model.
	*/

	private void _mapTableColumns(Connection conOracleModel, Vector T_Cols, 
			int tableUID, String tableOwner, String tableName, int userUID) 
	throws MigrationSQLException {
		ColumnInfo currentTC;
		Enumeration iter;

		// Compliant names are assigned to the whole column list before any row is written, and
		// each column row uses its compliant name.
		_colManager.compliantColumnNames(userUID, tableUID, tableOwner, 
				tableName, T_Cols);

		iter = T_Cols.elements();
		// The first column that fails to map throws and stops the loop. Earlier columns stay
		// committed.
		while (iter.hasMoreElements()) {
			currentTC = (ColumnInfo)iter.nextElement();
			_mapTableColumn(conOracleModel, currentTC, tableUID, tableOwner, 
					tableName, userUID);
		}

	}


	/*
		This method maps one column into the OM_TBL_COL_INFO table for Oracle model.
	*/
	private void _mapTableColumn (Connection conOracleModel, ColumnInfo currentTC, 
			int tableUID, String tableOwner, String tableName, 
			int userUID) throws MigrationSQLException {
		String columnName, dataType, oracleDataType;
		int dataTypePrecision, dataTypeScale; // mapped predefined datatype prec, scale
		int dataPrecision, dataScale; // native source type length, scale
		int dataLength;
		int tblColID, tblColIDOld;
		int colNullable;
		int scale, precision;
		int isNullable;
		String dataDefault = ""; 
		String oracleColumnName;
		String dataDescription;


		// The native length goes into dataPrecision and the native precision into dataLength. The
		// call below relies on this crossing, because its parameters are declared in the opposite
		// order.
		dataPrecision = currentTC.getNativeColumnLength();
		dataLength = currentTC.getNativeColumnPrecision();
		dataScale = currentTC.getNativeColumnScale();
		tblColIDOld = tblColID = currentTC.getColumnOrder();
		isNullable = currentTC.getStatus();
		// append null string to dataDefault to avoid null pointer exception
		dataDefault += currentTC.getColumnDefaultText(); 
		columnName = currentTC.getNativeColumnName();
		dataType = currentTC.getNativeColumnType();
		dataDescription = currentTC.getColumnDescription();

		// retrieve oracle type corresponding to the datatype
		oracleDataType = DataTypeMap.dataTypeLookUp(dataType);
		// retrieve precision/length for the corresponding oracletype
		dataTypePrecision = DataTypeMap.dataTypePrecisionOrLength(dataType);
		// retrieve scale for the corresponding oracletype, if defined
		dataTypeScale = DataTypeMap.dataTypeScale(dataType);    

		// check for null
		if (oracleDataType == null) {
			_writeDebugLog( new StringBuffer().append((sResBundle.getString(ResConsts.FAILED_TO_MAP_COLUMN))).append(" ").append(res.getString(oracle.mtg.migrationServer.ResConsts.TBL)).append(" : ").append(getSrcDatabaseNameByUniqueId(tableUID)).append(".").append(tableName).append(".").append(tableOwner).append(" ").append(res.getString(oracle.mtg.migrationServer.ResConsts.COLUMN)).append(columnName).append(" ").append(sResBundle.getString(ResConsts.DATATYPE)).append(" ").append(dataType).toString());
			throw new MigrationSQLException("Failed to map table column:" + columnName);
		}

		// precision for NUMBER / FLOAT datatypes, length otherwise
		dataLength = _getNativePrecisionOrLength(oracleDataType, dataPrecision, 
				dataLength);

		colNullable = 1;
		// A status of 0 or 128 marks the column NOT NULL; any other status leaves it nullable.
		// Status 128 also marks an identity column below.
		if (isNullable == 0 || isNullable == 128) {
			colNullable = 0;
		}

		// Precision takes the larger of the mapped type's precision and the native one, and -9999
		// acts as a marker. Mapped 10 with native 5 gives 10. A mapped -9999 always wins. A native
		// -9999 is kept unless the mapped value is also -9999.
		if (dataTypePrecision > dataLength  && dataLength != -9999) {
			precision = dataTypePrecision;
		}

		else if (dataTypePrecision == -9999 ) {
			precision = dataTypePrecision;
		}

		else {
			precision = dataLength;
		}

		// Scale follows the same rule as precision, with -9999 as the marker.
		if  (dataTypeScale > dataScale  && dataScale != -9999) {
			scale = dataTypeScale;
		}

		else if (dataTypeScale == -9999) {
			scale = dataTypeScale;
		}

		else {
			scale = dataScale;
		}

		oracleColumnName = currentTC.getCompliantColumnName();

		String sequenceName=null;

		try {

			if (dataType.equalsIgnoreCase("timestamp") && oracleDataType.equalsIgnoreCase("number")
					|| dataType.equalsIgnoreCase("uniqueidentifier")) {
				// The sequence name is "S_" plus the table UID, the column order and the owner. A
				// name longer than 27 characters is cut to its first 26, so a 30-character name
				// keeps 26.
				sequenceName = new StringBuffer().append("S_").append(tableUID).append("_").append(tblColID).append("_").append(tableOwner).toString();
				if (sequenceName.length() > 27 ) {
					sequenceName = sequenceName.substring(0, 26);
				}
				_insertSequenceInfo(conOracleModel,tableUID, oracleColumnName, sequenceName, 1, "N", 0);
			}

			// map the column identity
			if (isNullable == 128) {
				sequenceName = new StringBuffer().append("S_").append(tableUID).append("_").append(tblColID).append("_").append(tableOwner).toString();
				if (sequenceName.length() > 27 ) {
					sequenceName = sequenceName.substring(0, 26);
				}
				_insertSequenceInfo(conOracleModel, tableUID, oracleColumnName, sequenceName, 2, "N", 0);
			}

			// The order of these checks matters. CHAR or NCHAR with a native length from 2001 to
			// 4000 becomes VARCHAR2, and any listed character type longer than 4000 becomes CLOB.
			// Both tests use the native length, not the mapped precision.
			if ( (oracleDataType.equalsIgnoreCase("char") 
					|| oracleDataType.equalsIgnoreCase("nchar")) && dataPrecision > 2000 
					&& dataPrecision <= 4000) {
				oracleDataType = "VARCHAR2";
			}


			if ( (oracleDataType.equalsIgnoreCase("varchar2") 
					|| oracleDataType.equalsIgnoreCase("varchar") 
					|| oracleDataType.equalsIgnoreCase("char") 
					|| oracleDataType.equalsIgnoreCase("nchar")
					|| oracleDataType.equalsIgnoreCase("nvarchar2")) && dataPrecision > 4000) {


				oracleDataType = "CLOB";

			}			


			// An interval with zero precision and zero scale is stored as CHAR(30) with scale 0,
			// replacing the mapped type.
			if (dataType.equalsIgnoreCase("interval") && dataLength == 0 && dataScale == 0) {
				oracleDataType = "CHAR";
				precision = 30;
				scale = 0;
			}

			// dataLength fills the native-precision slot. The column order is passed twice, once
			// as the column id and once as the position.
			_insertTblColInfo(conOracleModel, tableUID, columnName, 
					oracleColumnName, 
					oracleDataType, dataType, dataLength, dataScale, 
					tblColIDOld, precision, scale, tblColID, 
					colNullable, dataDefault, sequenceName, dataDescription);

		} catch (MigrationSQLException mse){
			_writeDebugLog(new StringBuffer().append((sResBundle.getString(ResConsts.FAILED_TO_MAP_COLUMN))).append(" ").append(res.getString(oracle.mtg.migrationServer.ResConsts.TBL)).append(" : ").append(tableOwner).append(" ").append(res.getString(oracle.mtg.migrationServer.ResConsts.COLUMN)).append(columnName).append(" ").append(sResBundle.getString(ResConsts.DATATYPE)).append(" ").append(dataType).toString());
			throw new MigrationSQLException("Failed to map table column:" 
					+ columnName);
		}
	}


	// util method to get the native precision/ length information for a
	// data type based on certain conditions
	private int _getNativePrecisionOrLength(String oracleDataType, 
			int dataLength, int dataPrecision) { 
		// The first argument is returned unless the target type is NUMBER or FLOAT, in which case
		// the second is returned.
		int nativeDataPrecision = dataLength;     


		if (oracleDataType.equalsIgnoreCase("NUMBER") 
				|| oracleDataType.equalsIgnoreCase("FLOAT")) {
			nativeDataPrecision = dataPrecision;
		}

		return nativeDataPrecision;
	}

	/*
	 * This method inserts a row into OM_SEQ_INFO
	 */
	private void _insertSequenceInfo(Connection conOracleModel, int tableUID,
			String oracleColumnName, String sequenceName, int sequenceType, 
			String cycleFlag, int lastUsedValue) throws MigrationSQLException {

		PreparedStatement psStmt = null;

		// The values are positional, so the setter order must match the column order of
		// om_seq_info.
		String sqlStmt = "INSERT INTO om_seq_info VALUES(?,?,?,?,?,?)";
		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, tableUID);
			psStmt.setString(2, oracleColumnName);
			psStmt.setString(3, sequenceName);
			psStmt.setInt(4, sequenceType);
			psStmt.setString(5, cycleFlag);

			// The last used value is stored only for cycling sequences ("Y", in any case);
			// otherwise 0 is written.
			if (cycleFlag.equalsIgnoreCase("Y")) {
				psStmt.setInt(6, lastUsedValue);
			}

			else {
				psStmt.setInt(6, 0);
			}

			psStmt.execute();
			psStmt.close();

			conOracleModel.commit();

		} catch (SQLException sqle) {

			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException se) {}

			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertSequenceInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}

	}


	// truncate the tabel column information from the Oracle Model.
	private void _truncateTblColInfo(Connection conOracleModel, int tableUID) throws MigrationSQLException {
		Statement statement = null;
		String sql = "DELETE * from om_tbl_col_info where table = " + tableUID;
		try {		
			statement = conOracleModel.createStatement();
			statement.executeQuery(sql);
			statement.close();
			conOracleModel.commit();
		}
		catch (SQLException sqle) {
			try {
				if ( statement != null) {
					statement.close();
				}
			} catch (SQLException err) { }
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._truncateTblColInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}
	}

	//
	// method inserts the row into OM_TBL_COL_INFO
	//

	private void _insertTblColInfo(Connection conOracleModel, int tableUID,
			String columnName, String oracleColumnName, String oracleDataType,
			String dataType, int dataPrecision, int dataScale, int tblColID, int precision
			, int scale,int position, int isNullable, String dataDefault, 
			String sequenceName, String dataDescription) throws MigrationSQLException {

		PreparedStatement psStmt = null;

		// All fifteen values are positional and must follow the column order of om_tbl_col_info. A
		// null sequence name or description is bound as SQL NULL.
		String sqlStmt = "INSERT INTO om_tbl_col_info VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try {

			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, tableUID);
			psStmt.setString(2, columnName);
			psStmt.setString(3, oracleColumnName);
			psStmt.setString(4, oracleDataType);
			psStmt.setString(5, dataType);
			psStmt.setInt(6, dataPrecision);
			psStmt.setInt(7, dataScale);
			psStmt.setInt(8, precision);
			psStmt.setInt(9, scale);
			psStmt.setInt(10, tblColID);
			psStmt.setInt(11, position);
			psStmt.setInt(12, isNullable);
			psStmt.setString(13, dataDefault);

			if (sequenceName != null) {
				psStmt.setString(14, sequenceName);
			}

			else {
				psStmt.setNull(14, java.sql.Types.VARCHAR);
			}

			if (dataDescription != null) {
				psStmt.setString(15, dataDescription);
			}

			else {
				psStmt.setNull(15, java.sql.Types.VARCHAR);
			}
			psStmt.execute();
			psStmt.close();
			conOracleModel.commit();


		} catch (SQLException sqle) {
			try {
				if (psStmt != null ) {
					psStmt.close();
				}
			} catch (SQLException err) {}
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertTblColInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}
	}


	/*
	 * This method populates the TBL_INFO table.
	 */
	private void _populateTableInfo( Connection conOracleModel, int tblID, 
			String tsName, String connContext) throws MigrationSQLException {
		PreparedStatement psStmt = null;
		String sqlStmt = "insert into om_tbl_info (TABLE_ID, TABLESP_NAME, CONNECTION_CONTEXT) values (?,?,?)";
		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, tblID);

			// A missing tablespace name is stored as NULL rather than failing.
			if (tsName != null) {
				psStmt.setString(2, tsName);
			}

			else {
				psStmt.setNull(2, java.sql.Types.VARCHAR);
			}

			// The connection context is bound as given, with no null check.
			psStmt.setString(3, connContext);
			psStmt.execute();
			psStmt.close();

			conOracleModel.commit();
		} catch (SQLException sqle) {

			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException se) {}

			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._populateTableInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}


	}


	/*
		This method populates the SYNONYM_INFO table
	*/
	private void _insertSynonymInfo(Connection conOracleModel, int synID, 
			String objType, int btableID) throws MigrationSQLException {
		PreparedStatement psStmt = null;
		String sqlStmt = "insert into om_syn_info (SYN_ID, SYN_TYPE, BTABLE_ID) values (?,?,?)";

		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, synID);

			// A missing synonym type is stored as NULL.
			if (objType != null) {
				psStmt.setString(2, objType);
			}

			else {
				psStmt.setNull(2, java.sql.Types.VARCHAR);
			}

			psStmt.setInt(3, btableID);
			psStmt.execute();
			psStmt.close();
			conOracleModel.commit();


		} catch (SQLException sqle) {
			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException se) {}
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertSynonymInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}
	}

	private String _getResolvedColumnName(Connection conOracleModel, String columnName, int userDatabaseID, int tableID, int columnID) throws MigrationSQLException {

		StringTextReplace stringTextReplaceObj;

		int oracleTableID = 0;

		try {

			// Get the repository for the Tables
			oracleTableID = _retrieveStoredOUID(userDatabaseID, tableID, OracleModel.TABLE);

			stringTextReplaceObj  = new StringTextReplace();
			columnName = stringTextReplaceObj.getStringColumnNameChanges(conOracleModel, columnName, oracleTableID, columnID);
			return columnName;
		}

		catch (MigrationSQLException mse) {
			// On failure the log records oracleTableID, which is still 0 if the lookup itself
			// failed.
			_writeErrorLog(new StringBuffer().append("EXCEPTION: OracleModelImpl._getResolvedColumnName(): ").append(mse.toString()).toString(), Logging.SCHEMA_OBJ_TABLE, oracleTableID);
			throw mse;
		}

	}	

	private void _insertCheckInfo(Connection conOracleModel, int OracleTableUID, int  chkUID, String chkName, int  chkStatus, String chkText) throws MigrationSQLException {

		PreparedStatement psStmt = null;

		String sqlStmt = "INSERT INTO om_check_info VALUES(?,?,?,?,?,?)"; 

		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, OracleTableUID );
			psStmt.setString(2,chkName);
			psStmt.setInt(3,chkUID);
			// The fourth column is always written as an empty string.
			psStmt.setString(4,"");
			psStmt.setInt(5,chkStatus);
			psStmt.setString(6,chkText);
			psStmt.execute();
			psStmt.close();
			conOracleModel.commit();
		}

		catch (SQLException sqle) {
			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException err) {}
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertCheckInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}

	}

	private void _insertPrimaryKeyInfo(Connection conOracleModel, int userUID, 
			int tableUID, int keyType, PrimaryKeyInfo primaryKeyInfo, 
			String primaryKeyName, String indexName) throws MigrationSQLException {



		String columnName = primaryKeyInfo.getColumnName();
		int columnOrder = primaryKeyInfo.getColumnOrder();

		// The primary key column is stored under its mapped name for this table, not its native
		// name.
		columnName = _dependencyManager.getMappedColumnName(columnName, 
				tableUID);


		PreparedStatement psStmt = null;
		String sqlStmt = "INSERT INTO om_prim_key_info VALUES(?,?,?,?,?,?,?)";
		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, userUID);
			psStmt.setInt(2, tableUID);
			psStmt.setString(3,  primaryKeyName);
			psStmt.setInt(4, columnOrder);
			psStmt.setString(5,  columnName);             
			psStmt.setInt(6, keyType);

			// A missing index name is stored as NULL.
			if (indexName != null) {
				psStmt.setString(7, indexName);
			}

			else {
				psStmt.setNull(7, java.sql.Types.VARCHAR);
			}
			psStmt.execute();
			psStmt.close();
			conOracleModel.commit();

		} catch (SQLException sqle) {
			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException err) {}
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertPrimaryKeyInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}
	}

	/*
		This method inserts row into OM_FORN_KEY_INFO 
	*/

	private void _insertFornKeyInfo(Connection conOracleModel, int foreignKeyUID, 
			int tableUID, String fkName, String fkcolName, int position, 
			String pktablename, int columnUID, String pkcolname, 
			String schemaName) throws MigrationSQLException {



		PreparedStatement psStmt = null;
		String sqlStmt = "INSERT INTO om_forn_key_info VALUES(?,?,?,?,?,?,?,?,?)";

		try {
			psStmt = conOracleModel.prepareStatement(sqlStmt);
			psStmt.setInt(1, foreignKeyUID);
			psStmt.setInt(2, tableUID);
			psStmt.setString(3, fkName);
			psStmt.setString(4, fkcolName);
			psStmt.setInt(5, position);
			psStmt.setString(6, pktablename);
			psStmt.setInt(7, columnUID);
			psStmt.setString(8,  pkcolname);
			psStmt.setString(9, schemaName);
			psStmt.execute();
			psStmt.close();

			conOracleModel.commit();
		}

		catch (SQLException sqle) {
			try {
				if (psStmt != null) {
					psStmt.close();
				}
			} catch (SQLException err) { }
			_writeDebugLog(new StringBuffer().append("EXCEPTION :OracleModelImpl._insertFornKeyInfo() ").append(sqle.getMessage()).toString());
			throw new MigrationSQLException(sqle.getMessage());
		}	
	}
}
