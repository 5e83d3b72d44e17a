package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

public class GeneratorLiteImpl implements Generator, PreferenceListener, LogViewer, ResConsts {
	/**
	 * Resource bundle
	 */
	static ResourceBundle res = ResourceBundle
			.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

	/**
	 * Oracle model used to record the generation status of each object
	 */
	private OracleModelImpl m_oraModel;

	/** 
	 * Temporary storage of the default clauses of the current table.
	 * They are applied with ALTER TABLE once the table has been created.
	 */ 
	private Vector m_tableDefaults = new Vector();

	/**
	 * Status codes passed to updateMigrationEntityStatus to record each table's generation
	 * outcome.
	 */
	private int m_genSuccess = 2;
	private int m_genFailure = 3;

	private MigrationErrorDialog _migrationErrorDialog;
	private TextMigrationErrorDialog _textMigrationErrorDialog;

	/**
	 * Create Tables in the target repository and output information to the results file.
	 *
	 * @param tableList List of tables(Integer) to be created
	 * @param oracleCon Oracle connection (meta-data)
	 * @param targetCon Target connection (for creating tables)
	 * @param targetRepos Target repository name
	 * @throws MigrationStopException Should generation be stopped 
	 */
	private void createTable(Vector tableList, Connection oracleCon,
			Connection targetCon, String targetRepos)
			throws MigrationStopException {

		Statement stmtOracle = null;
		Statement stmtTarget = null;
		int numCreatedFiles = 0;
		int numNotCreatedFiles = 0;
		int initialExt = 0;
		int nextExt = 0;
		int minExt = 0;
		int maxExt = 0;
		int pctInc = 0;
		int pctUsed = 0;
		int pctFree = 0;
		String tableName = null;
		String tableOwner = null;
		String sqlTxt = null;
		ResultSet rset = null;

		_writeInfoLog(res.getString(CREATING_TABLES_IN));

		try {
			// initialise statements for executing queries
			stmtOracle = oracleCon.createStatement();
			stmtTarget = targetCon.createStatement();
			
		} catch (SQLException e) {
			// failed to open a statement - exit
			try {
				// Only the Oracle statement can be open here, because the failure happened while
				// creating one of the two statements.
				if (stmtOracle != null) stmtOracle.close();
			} catch (SQLException se2) {
			}; // nothing we can do

			writeErrorLog(res.getString(FAILED_TO_CREATE_TABLES) + "; "
					+ e.getMessage(), 1,
					Logging.SCHEMA_OBJ_TABLE, 0);
			// give up trying to create tables
			return;
		}
		
		// Level 7 lines frame the table section of the output with REM markers. The same four
		// lines close the section at the end.
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Tables");
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	
		_migrationErrorDialog.newObjectType();
		
		int i;
		int numTables = tableList.size();
		int tableId2 = 0;
		for (i = 0; i < numTables; i++) {
			try {
				// check to see if cancel has been pressed...
				CancelOperation.isSet();
				
				// increment the error dialog
				_migrationErrorDialog.newObject();
				
				Integer tableIdInt = (Integer) tableList.elementAt(i);
				tableId2 = tableIdInt.intValue();
				
				// obtain owner, name and storage info for this table
				rset = stmtOracle
						.executeQuery("SELECT a.obj_owner, a.obj_name, "
								+ "b.INITIAL_EXTENT, b.NEXT_EXTENT,  b.MIN_EXTENT, b.MAX_EXTENT, "
								+ "b.PCT_INCREASE, b.PCT_FREE, b.PCT_USED "
								+ "FROM om_obj_info a, om_tbl_info b WHERE a.obj_type = 'TBL' AND b.table_id = a.obj_id "
								+ "AND a.obj_id = " + tableId2);

				// If the metadata query finds no row, the table is skipped silently. It is counted
				// neither as created nor as not created, and its status is left unchanged.
				if (rset.next()) {
					tableOwner = rset.getString(1);
					tableName = rset.getString(2);
					initialExt = rset.getInt(3);
					nextExt = rset.getInt(4);
					minExt = rset.getInt(5);
					maxExt = rset.getInt(6);
					pctInc = rset.getInt(7);
					pctFree = rset.getInt(8);
					pctUsed = rset.getInt(9);

					// generate a create table statement for this table

					// first find any storage clause info
					String storageInfo = "";
					// JDBC getInt returns 0 for SQL NULL, so a NULL or zero storage value leaves
					// that option out. When all five are zero, no STORAGE clause is emitted at
					// all.
					if (initialExt == 0
						&& nextExt == 0
						&& minExt == 0
						&& maxExt == 0
						&& pctInc == 0) {
						storageInfo = "";
					} else {
						// For example, with INITIAL_EXTENT 10, MAX_EXTENT 5 and the rest zero,
						// this builds " STORAGE (  INITIAL 10M  MAXEXTENTS 5)". Extent sizes are
						// always written in megabytes.
						storageInfo += " STORAGE ( ";
						if (initialExt != 0)
							storageInfo =
								storageInfo
									+ " INITIAL "
									+ initialExt
									+ "M ";
						if (nextExt != 0)
							storageInfo =
								storageInfo + " NEXT " + nextExt + "M ";
						if (minExt != 0)
							storageInfo =
								storageInfo
									+ " MINEXTENTS "
									+ minExt;
						if (maxExt != 0)
							storageInfo =
								storageInfo
									+ " MAXEXTENTS "
									+ maxExt;
						if (pctInc != 0)
							storageInfo =
								storageInfo
									+ " PCTINCREASE "
									+ pctInc;
						storageInfo += ")";
					}

					// The column loop below closes this parenthesis only after the last column, so
					// the PCTFREE, PCTUSED and storage clauses that follow land outside the column
					// list.
					sqlTxt =
						"CREATE TABLE " + tableOwner + "."
							+ compliantName(tableName)
							+ "(";

					// fetch the list of columns for the table
					m_tableDefaults.removeAllElements();
					Vector tableCol =
						getTableColumns(tableIdInt, oracleCon);
					int numColumns = tableCol.size();

					for (int j = 0; j < numColumns; j++) {
						sqlTxt += tableCol.elementAt(j);
						if (j < numColumns - 1)
							sqlTxt += ",";
						else
							sqlTxt += ")";
					}
					// don't need the original table cols any more
					tableCol.removeAllElements();

					//Pct Free 
					if (pctFree > 0) {
						sqlTxt += " PCTFREE " + pctFree;
					}

					// Pct Used 
					if (pctUsed > 0) {
						sqlTxt += " PCTUSED " + pctUsed;
					}

					sqlTxt += storageInfo;

					// execute the sql
					stmtTarget.execute(sqlTxt);

					// Mark table status generation successful
					m_oraModel.updateMigrationEntityStatus(
						oracleCon,
						tableIdInt.intValue(),
						getProjectId(),
						m_genSuccess);

					// The DROP TABLE text is logged alongside the CREATE statement as its
					// reversing statement.
					writeDetailedInfoLog(
						res.getString(CREATED_TABLE)
							+ tableOwner
							+ "."
							+ tableName,
						targetRepos,
						sqlTxt,
						"DROP TABLE "
							+ tableOwner
							+ "."
							+ compliantName(tableName),
						false,
						false,
						null,
						1,
						Logging.SCHEMA_OBJ_TABLE,
						tableId2);

					createNewTableSequence(
						oracleCon,
						targetCon,
						targetRepos,
						tableIdInt,
						tableName,
						tableOwner);

					// Defaults are applied with ALTER TABLE only after the CREATE TABLE has
					// succeeded and the table's status has been marked successful. A failing
					// default is therefore logged against the table but does not change its
					// status.
					createTableDefaults(
						tableOwner, 
						tableName, 
						targetRepos, 
						targetCon, 
						tableId2);
						
					writeDetailedInfoLog(
						res.getString(PROCESSED_DEFAULTS) 
							+ tableOwner + "." + tableName,
						targetRepos,
						"",
						"",
						false,
						false,
						null,
						1,
						Logging.SCHEMA_OBJ_TABLE,
						tableId2);

					numCreatedFiles++;
							
				}

				// The result set is closed on the success path only. An SQLException thrown before
				// this point leaves it to be released when the statement closes.
				rset.close();

			} catch (SQLException e) {
				// Oracle server error has occurred
				String[] sqls = new String[1];
				sqls[0] = sqlTxt;
				_migrationErrorDialog.tableFailed(
					tableOwner + "." + compliantName(tableName),
					e,
					targetCon,
					sqls);
				// When the user chooses to stop, the failure is logged and the status is set to
				// failure. Both statements are then closed before MigrationStopException ends the
				// whole run, because the normal cleanup after the loop is never reached.
				if (_migrationErrorDialog.stop()) {
					// the loop has been stopped by the user
					numNotCreatedFiles++;

					// write failed to log
					writeErrorLog(
						res.getString(FAILED_TO_CREATE_TABLE)
							+ tableOwner
							+ "."
							+ compliantName(tableName)
							+ ": "
							+ _migrationErrorDialog.getLastErrorMessage(),
						targetRepos,
						sqlTxt,
						1,
						Logging.SCHEMA_OBJ_TABLE,
						tableId2);
					m_oraModel.updateMigrationEntityStatus(
						oracleCon,
						tableId2,
						getProjectId(),
						m_genFailure);
					try {
						if (stmtOracle != null)
							stmtOracle.close();
					} catch (SQLException se2) {
					}; // nothing we can do
					try {
						if (stmtTarget != null)
							stmtTarget.close();
					} catch (SQLException se2) {
					}; // nothing we can do
					throw new MigrationStopException();
				}
				// If the error dialog recreated the table, it counts as created and gets the
				// success status. Its defaults and sequence are not processed in this path.
				if (_migrationErrorDialog.isRecreated()) {
					// the table was recreated
					numCreatedFiles++;
					writeDetailedInfoLog(
						res.getString(CREATED_TABLE)
							+ tableOwner
							+ "."
							+ tableName,
						targetRepos,
						sqlTxt,
						"DROP TABLE "
							+ tableOwner
							+ "."
							+ compliantName(tableName),
						false,
						false,
						null,
						1,
						Logging.SCHEMA_OBJ_TABLE,
						tableId2);
					m_oraModel.updateMigrationEntityStatus(
						oracleCon,
						tableId2,
						getProjectId(),
						m_genSuccess);
				} else {
					// the table was not recreated
					numNotCreatedFiles++;

					// write failed to log
					writeErrorLog(
						res.getString(FAILED_TO_CREATE_TABLE)
							+ tableOwner
							+ "."
							+ compliantName(tableName)
							+ ": "
							+ _migrationErrorDialog.getLastErrorMessage(),
						targetRepos,
						sqlTxt,
						1,
						Logging.SCHEMA_OBJ_TABLE,
						tableId2);
					m_oraModel.updateMigrationEntityStatus(
						oracleCon,
						tableId2,
						getProjectId(),
						m_genFailure);
				}
			} catch (MigrationStopException me) {
				try {
					if (stmtOracle != null)
						stmtOracle.close();
				} catch (SQLException se2) {
				}; // nothing we can do
				try {
					if (stmtTarget != null)
						stmtTarget.close();
				} catch (SQLException se2) {
				}; // nothing we can do
				throw me;
			}
				
		}

		try {
			if (stmtOracle != null)
				stmtOracle.close();
		} catch (SQLException se2) {
		}; // nothing we can do

		try {
			if (stmtTarget != null)
				stmtTarget.close();
		} catch (SQLException se2) {
		}; // nothing we can do

		writeSummaryLog(
			res.getString(NO_TABLES_CREATED),
			numCreatedFiles,
			res.getString(NO_TABLES_NOT_CREATED),
			numNotCreatedFiles,
			res.getString(TABLES),
			1,
			Logging.SCHEMA_OBJ_TABLE);
			
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Tables");
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	}

	/**
	 * Create Tables script.
	 *
	 * @param tableList List of tables (Integer) to be created
	 * @param oracleCon Oracle connection for ReposExplorer
	 * @param targetRepos Target repository name
	 * @throws SQLException Exception thrown
	 */
	private void createTableScript(
		Vector tableList,
		Connection oracleCon,
		String targetRepos)
		throws SQLException {

		Statement stmtOracle = null;
		int initialExt = 0;
		int nextExt = 0;
		int minExt = 0;
		int maxExt = 0;
		int pctInc = 0;
		int pctUsed = 0;
		int pctFree = 0;
		String tableName = null;
		String tableOwner = null;
		String sqlString = null;
		ResultSet rset = null;

		try {
			// initialise statement for executing queries
			stmtOracle = oracleCon.createStatement();
		} catch (SQLException e) {
			// failed to open a statement - exit
			try {
				if (stmtOracle != null) stmtOracle.close();
			} catch (SQLException se2) {
			}; // nothing we can do
			
			writeLineToLog(2, "REM - GeneratorLiteImpl.createTableScript() : "+e.getMessage());
			
			// give up trying to create tables
			throw e;
		}

		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Tables");
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
		
		int i;
		int numTables = tableList.size();
		int tableId2;

		for (i = 0; i < numTables; i++) {
			try {
				Integer tableIdInt = (Integer) tableList.elementAt(i);
				tableId2 = tableIdInt.intValue();
				
				// obtain owner, name and storage info for this table
				rset = stmtOracle
						.executeQuery("SELECT a.obj_owner, a.obj_name, "
								+ "b.INITIAL_EXTENT, b.NEXT_EXTENT,  b.MIN_EXTENT, b.MAX_EXTENT, "
								+ "b.PCT_INCREASE, b.PCT_FREE, b.PCT_USED "
								+ "FROM om_obj_info a, om_tbl_info b WHERE a.obj_type = 'TBL' AND b.table_id = a.obj_id "
								+ "AND a.obj_id = " + tableId2);

				if (rset.next()) {
					tableOwner = rset.getString(1);
					tableName = rset.getString(2);
					initialExt = rset.getInt(3);
					nextExt = rset.getInt(4);
					minExt = rset.getInt(5);
					maxExt = rset.getInt(6);
					pctInc = rset.getInt(7);
					pctFree = rset.getInt(8);
					pctUsed = rset.getInt(9);

					// generate a create table statement for this table

					// first find any storage clause info
					String storageInfo = "";
					if (initialExt == 0
						&& nextExt == 0
						&& minExt == 0
						&& maxExt == 0
						&& pctInc == 0) {
						storageInfo = "";
					} else {
						storageInfo += " STORAGE ( ";
						if (initialExt != 0)
							storageInfo =
								storageInfo
									+ " INITIAL "
									+ initialExt
									+ "M ";
						if (nextExt != 0)
							storageInfo =
								storageInfo + " NEXT " + nextExt + "M ";
						if (minExt != 0)
							storageInfo =
								storageInfo
									+ " MINEXTENTS "
									+ minExt;
						if (maxExt != 0)
							storageInfo =
								storageInfo
									+ " MAXEXTENTS "
									+ maxExt;
						if (pctInc != 0)
							storageInfo =
								storageInfo
									+ " PCTINCREASE "
									+ pctInc;
						storageInfo += ")";
					}

					sqlString =
						"CREATE TABLE " + tableOwner + "."
							+ compliantName(tableName)
							+ "(";

					// fetch the list of columns for the table
					m_tableDefaults.removeAllElements();
					
					Vector tableCol =
						getTableColumns(tableIdInt, oracleCon);
					int numColumns = tableCol.size();

					for (int j = 0; j < numColumns; j++) {
						sqlString += tableCol.elementAt(j);
						if (j < numColumns - 1)
							sqlString += ",";
						else
							sqlString += ")";
					}
					// don't need the original table cols any more
					tableCol.removeAllElements();

					//Pct Free 
					if (pctFree > 0) {
						sqlString += " PCTFREE " + pctFree;
					}

					// Pct Used 
					if (pctUsed > 0) {
						sqlString += " PCTUSED " + pctUsed;
					}

					sqlString += storageInfo;

					// write the create table statement to the script file 
					writeSQLString( 
						res.getString(CREATED_TABLE)
							+ tableOwner
							+ "."
							+ tableName,
						targetRepos,
						sqlString,
						"DROP TABLE "
							+ tableOwner
							+ "."
							+ compliantName(tableName),
						false,
						false,
						null);

					// The ALTER statements for defaults are written straight after their CREATE
					// TABLE, so that the script applies them to an existing table.
					createTableDefaultsScript(tableOwner, tableName, targetRepos);
					
					writeSQLString(
						res.getString(PROCESSED_DEFAULTS) 
							+ tableOwner + "." + tableName,
						targetRepos,
						"",
						"",
						false,
						false,
						null);
						

				}

				rset.close();

			} catch (SQLException e) {
				// Oracle server error has occurred
				writeLineToLog(2, "REM - GeneratorLiteImpl.createTableScript() : "+e.getMessage());
				throw e;
			}
		}

		try {
			if (stmtOracle != null)
				stmtOracle.close();
		} catch (SQLException se2) {
		}; // nothing we can do

		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Tables");
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	}

	/** 
	 * Apply the collected table defaults to the created table.
	 */
	private void createTableDefaults(
		String tableOwner, 
		String tableName, 
		String targetRepos, 
		Connection targetCon,
		int tableId) 
		throws MigrationStopException {
		Statement stmt = null;
		String sqlString = "";
		
		try {
			// execute the alter statements
			stmt = targetCon.createStatement();
			
			Enumeration e = m_tableDefaults.elements();
			while (e.hasMoreElements()) {
				String def = (String)e.nextElement();

				sqlString = "ALTER TABLE "+tableOwner+"."+compliantName(tableName)+" "+def;
				try {
					stmt.execute(sqlString);
					writeLineToLog(2, sqlString+";");
					
				} catch (SQLException se) {
					writeErrorLog(
						res.getString(FAILED_TO_CREATE_TABLE_DEFAULT)
							+ tableOwner
							+ "."
							+ compliantName(tableName)
							+ ": "
							+ se.getMessage(),
						targetRepos,
						sqlString+";",
						1,
						Logging.SCHEMA_OBJ_TABLE,
						tableId);
				}
			}
				
			// Cleared once all clauses have been tried, so the next table starts with an empty
			// list.
			m_tableDefaults.removeAllElements();
			stmt.close();	

		} catch (SQLException e) {
			// Server exception has occurred 
			try {
				if (stmt != null) stmt.close();
			} catch (SQLException se2) {}; // nothing we can do

			// This is reached when the statement cannot be created or closed. The logged SQL is
			// the last ALTER that was attempted, or just ";" if none was.
			writeErrorLog(
				res.getString(FAILED_TO_CREATE_TABLE_DEFAULT)
					+ tableOwner
					+ "."
					+ compliantName(tableName)
					+ ": "
					+ e.getMessage(),
				targetRepos,
				sqlString+";",
				1,
				Logging.SCHEMA_OBJ_TABLE,
				tableId);
		}				
	}

	/** 
	 * Write the collected table defaults to the script file
	 * based on the m_tableDefaults vector.
	 */
	private void createTableDefaultsScript(
		String tableOwner, 
		String tableName, 
		String targetRepos) {
		String sqlString = "";
		
		Enumeration e = m_tableDefaults.elements();
		while (e.hasMoreElements()) {
			String def = (String)e.nextElement();

			sqlString = "ALTER TABLE "+tableOwner+"."+compliantName(tableName)+" "+def;
			writeLineToLog(2, sqlString+";");
		}
		m_tableDefaults.removeAllElements();
	}

}
