/*
 * Turns migration-model records into Oracle DDL for public and private synonyms and for triggers,
 * and either runs it on a target connection or only logs it with a target directory for script
 * output. Each method takes a Vector of Integer object ids, queries the om_obj_info, om_syn_info
 * and om_sqltext_info tables through a statement on the migration-model connection, and builds or
 * reads one DDL text per id. The executing methods then record each outcome through m_oraModel and
 * the logging calls, and hand failures to one of the two error dialogs. Per run, each executing
 * method calls the dialog's newObjectType() once, then newObject() and a CancelOperation check for
 * every id.
 */
package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * Generator Service implementation class
 */
public class GeneratorImpl implements Generator, PreferenceListener, LogViewer,ResConsts {
	/**
	 * Message texts come from this bundle by key (for example CREATED_SYNONYM,
	 * FAILED_TO_CREATE_TRIGGER); it is loaded once for the class.
	 */
	static ResourceBundle res = ResourceBundle.getBundle(
	"oracle.mtg.migrationServer.MigrationServerRes");

  // logging service
  private LoggingImpl m_logService;

  /**
   * Receives one status update per processed object through updateMigrationEntityStatus, keyed by
   * the object id and getProjectId().
   */
  private OracleModelImpl m_oraModel;

  // Migration status constants
	private int m_genSuccess  = 2;
	/**
	 * Together with m_genSuccess, these are the status codes written back to the model: 2 after
	 * the DDL ran, 3 after it failed.
	 */
	private int m_genFailure  = 3;

	// Error Dialog boxes
	private MigrationErrorDialog _migrationErrorDialog;
	/**
	 * The synonym path reports failures to _migrationErrorDialog and the trigger path to
	 * _textMigrationErrorDialog; after a failure, each path asks its dialog stop() first and
	 * isRecreated() second to choose what to do.
	 */
	private TextMigrationErrorDialog _textMigrationErrorDialog;




/*------------------------------ private methods ----------------------------*/


	private void _createSynonymPrivateScript(Vector syns,Connection migModelConn,String userId,String fileDirectory) throws SQLException {
		// Writes private-synonym DDL to the log with fileDirectory but never executes it; ids
		// whose om_obj_info row is not of type 'PRS' return no row and are skipped silently, while
		// any SQLException is logged at level 2 and rethrown, ending the whole loop.
		Statement migStat1 = null;
		try {
			// use migration model
			migStat1 = migModelConn.createStatement();
		}
		catch(SQLException e){
			try {
				if (migStat1 != null) {
					migStat1.close();
				}
			}
			catch (SQLException ce) {}
			// Rethrowing lets the caller see that no statement could be opened on the migration
			// model.
			writeLineToLog(2, "REM - GeneratorImpl.createSynonymScript() : " + e.getMessage());
			throw e;
		}

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Private Synonyms for " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

		int id,
		cursor = -1;

		// ddl buffer
		String synName = "",
		ddlText = "";
		String publicOrEmpty = "";
		String logicalModel = userId;
		String ddl = null;
		String sourceDdl = null;
		String genId = null;
		ResultSet dataRS1 = null;
		int synSize = syns.size();
		for (int count = 0; count < synSize; count++) {
			ddlText = "";
			try {
			// get next synonym id
			id = ((Integer)syns.elementAt(count)).intValue();
			// get target ddl
			dataRS1 = migStat1.executeQuery("SELECT RTRIM(b.syn_type),  RTRIM(a.obj_name), " +
			"       RTRIM(c.obj_owner), RTRIM(c.obj_name) " +
			"  FROM om_obj_info a, om_syn_info b, om_obj_info c " +
			" WHERE a.obj_type  = 'PRS' " +
			"   AND a.obj_id    = " + id +
			"   AND a.obj_id    =  b.syn_id " +
			"   AND b.btable_id = c.obj_id ");

			if (dataRS1.next()) {
				// The keyword comes from syn_type, not from the 'PRS' filter, so PUBLIC appears
				// only when that column is "PUS"; for example, owner SCOTT, target EMP and name
				// EMP_S with "PUS" give "CREATE PUBLIC SYNONYM EMP_S FOR SCOTT.EMP", and any other
				// value leaves a double space that SQL ignores.
				publicOrEmpty = (dataRS1.getString(1).equals("PUS") ? "PUBLIC" : "");
				synName  = dataRS1.getString(2);
				String ref_owner = dataRS1.getString(3);
				String ref_name = dataRS1.getString(4);
				ref_name = this.compliantName(ref_name);
				ddl = "CREATE " + publicOrEmpty + " SYNONYM " + synName + " FOR " +
					ref_owner + "." + ref_name;
				// The message and DROP text use compliantName(synName), but the CREATE text keeps
				// the raw synName; only the target name was passed through compliantName.
				writeDetailedInfoLog(res.getString(CREATED_SYNONYM) + compliantName(synName),
					 userId, ddl,
					 "DROP " + publicOrEmpty + " SYNONYM " + compliantName(synName),
					 false, true, fileDirectory, true, 3,
					 Logging.SCHEMA_OBJ_SYNONYM, id);
			}
			dataRS1.close();
			} // try
			catch (SQLException e2) {
				writeLineToLog(2, "REM - GeneratorImpl.createSynonymScript() : " + e2.getMessage());
				throw e2;
			}
		}
		try {
			if (migStat1 != null) {
				migStat1.close();
			}
		}
		catch (SQLException ce) {}

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Private Synonyms" + " " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	}

  // handle MigrationStopException
	private void createSynonymPublic(Vector syns,Connection migModelConn, Connection targetConn,String userId) throws MigrationStopException {
		Statement targetStat = null, migStat = null;
		int numOK = 0;
		int numFailed = 0;
		// Runs before any statement is opened, so it still happens when the early return below is
		// taken.
		m_logService.deleteSchemaObjectsLogs(getProjectId(),Logging.SCHEMA_OBJ_SYNONYM);
		_writeInfoLog(res.getString(CREATING_SYNONYMS_PUBLIC_IN));
		_migrationErrorDialog.newObjectType();
		// Despite their names, targetStat reads the migration model and migStat runs DDL on the
		// target connection.
		try {
			// use migration model
			targetStat = migModelConn.createStatement();
			// destination
			migStat = targetConn.createStatement();
		}
		catch(SQLException e){
			try {
				if (targetStat != null) {
					targetStat.close();
				}
			}
			catch (SQLException ce) {}
			try {
				if (migStat != null) {
					migStat.close();
				}
			}
			catch (SQLException ce) {}
			// store error in log table
			writeErrorLog(res.getString(FAILED_TO_CREATE_SYNONYM) +
			    e.getMessage(), 3,
			    Logging.SCHEMA_OBJ_SYNONYM, 0);
			// Returns quietly after the error log entry, with no summary and no REM section, so
			// the caller continues with its next step.
			return;
		}

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Public Synonyms for " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

		int id = -1;

		// ddl buffer
		String synName = "";
		String publicOrEmpty = null;
		String logicalModel = userId;
		String ddl = null;
		String genId = null;
		ResultSet dataRS1 = null;
		int synSize = syns.size();

		for (int count = 0; count < synSize; count++) {
			ddl = "";
			try {
				// throw Exception if user clicks "Stop"
				CancelOperation.isSet();
				_migrationErrorDialog.newObject();
				// get next synonym id
				id = ((Integer)syns.elementAt(count)).intValue();

				// get target ddl
				dataRS1 = targetStat.executeQuery("SELECT RTRIM(b.syn_type),  RTRIM(a.obj_name), " +
				  "       RTRIM(c.obj_owner), RTRIM(c.obj_name) " +
				  "  FROM om_obj_info a, om_syn_info b, om_obj_info c " +
				  " WHERE a.obj_type = 'PUS' " +
				  "   AND a.obj_id    = " + id +
				  "   AND a.obj_id    =  b.syn_id " +
				  "   AND b.btable_id = c.obj_id ");

				// When no 'PUS' row matches, ddl stays "", nothing runs, neither counter moves and
				// the model status is left unchanged.
				if (dataRS1.next()) {
					publicOrEmpty = (dataRS1.getString(1).equals("PUS") ? "PUBLIC" : "");
					synName  = dataRS1.getString(2);
					String ref_owner = dataRS1.getString(3);
					String ref_name = dataRS1.getString(4);
					ref_name = this.compliantName(ref_name);
					ddl = "CREATE " + publicOrEmpty + " SYNONYM " + synName + " FOR " +
					  ref_owner + "." + ref_name;

					// create synonym in schema and generate delete statement
					migStat.execute(ddl);
					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genSuccess);
					// Reached only when both the CREATE and the status update return without
					// SQLException; a failure in either goes to the catch below.
					numOK++;

					writeDetailedInfoLog(res.getString(CREATED_SYNONYM) + synName,
					  userId, ddl,
					   "DROP " + publicOrEmpty + " SYNONYM " + synName, false,
					  false, null, true, 3,
					  Logging.SCHEMA_OBJ_SYNONYM, id);
				} // if
				dataRS1.close();
			} // try
			catch (SQLException e2) {
				// The dialog gets the failing DDL and the target connection, together with the
				// synonym name and the exception.
				String[] args = new String[1];
				args[0] = ddl;
				_migrationErrorDialog.synonymPublicFailed(synName, e2, targetConn, args);

				// Handle if the user clicks Stop
				if(_migrationErrorDialog.stop()){
					// This branch closes both statements itself, because an exception thrown from
					// a catch block is not caught by the sibling MigrationStopException catch
					// below.
					numFailed++;
					// store error in log table
					writeErrorLog(res.getString(FAILED_TO_CREATE_SYNONYM) +
						userId + "." + synName + ": " + _textMigrationErrorDialog.getLastErrorMessage(),
						userId, ddl,
						3,
						Logging.SCHEMA_OBJ_SYNONYM, id);


					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genFailure);

					// close resources
					try {
						if (targetStat != null) {
							targetStat.close();
						}
					}
					catch (SQLException ce) {}
					try {
						if (migStat != null) {
							migStat.close();
						}
					}
					catch (SQLException ce) {}
					// stop requested
					throw new MigrationStopException();
				}
				else if(_migrationErrorDialog.isRecreated()){
					//SQL Succeeded
					numOK++;

					// The dialog reported that the synonym now exists, so it counts as created;
					// here the logged name and DROP text are qualified with userId, unlike the
					// normal success path.
					writeDetailedInfoLog(res.getString(CREATED_TABLE) + userId + "." + synName,
					  userId, ddl,
					   "DROP " + publicOrEmpty + " SYNONYM " + userId + "." + synName, false,
					  false, null, true, 3,
					  Logging.SCHEMA_OBJ_SYNONYM, id);
					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genSuccess);

				}
				else {
					// The user chose to go on: the failure is logged with the dialog's last
					// message, the model is marked failed, and the loop moves to the next id.
					numFailed++;
					// store error in log table
					writeErrorLog(res.getString(FAILED_TO_CREATE_SYNONYM) +
						userId + "." + synName + ": " + _migrationErrorDialog.getLastErrorMessage(),
						userId, ddl,
						3,
						Logging.SCHEMA_OBJ_SYNONYM, id);
					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genFailure);

				}

			} // catch

			catch (MigrationStopException ex){
				// close resources
				try {
					// Handles a stop raised inside the try block, for example by
					// CancelOperation.isSet(); the statements are closed and the exception
					// rethrown, so no summary is written.
					if (targetStat != null) {
						targetStat.close();
					}
				}
				catch (SQLException ce) {}
				try {
					if (migStat != null) {
						migStat.close();
					}
				}
				catch (SQLException ce) {}
				throw ex;
			}
		} // for

		// On normal completion both statements are closed before the summary and the closing REM
		// lines are written.
		try {
			if (targetStat != null) {
				targetStat.close();
			}
		}
		catch (SQLException ce) {}
		try {
			if (migStat != null) {
				migStat.close();
			}
		}
		catch (SQLException ce) {}
		// display ok and failed
		writeSummaryLog(res.getString(NO_SYNONYMS_PUBLIC_CREATED), numOK,
		  res.getString(NO_SYNONYMS_PUBLIC_NOT_CREATED), numFailed,
		  res.getString(SYNONYMS), 3,
		  Logging.SCHEMA_OBJ_SYNONYM);

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Public Synonyms");
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	}

	/**
	 * Same flow as the private-script method, but it selects rows of type 'PUS', so every matched
	 * row yields CREATE PUBLIC SYNONYM; the DDL is only logged for fileDirectory, and the first
	 * SQLException is logged and rethrown.
	 */
	private void _createSynonymPublicScript(Vector syns,Connection migModelConn,String userId,String fileDirectory) throws SQLException {
		Statement migStat1 = null;
		try {
			// use migration model
			migStat1 = migModelConn.createStatement();
		}
		catch(SQLException e){
			try {
				if (migStat1 != null) {
					migStat1.close();
				}
			}
			catch (SQLException ce) {}
			writeLineToLog(2, "REM - GeneratorImpl.createSynonymScript() : " + e.getMessage());
			throw e;
		}

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Public Synonyms for " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

		int id,
		cursor = -1;

		// ddl buffer
		String synName = "",
		ddlText = "";
		String publicOrEmpty = "";
		String logicalModel = userId;
		String ddl = null;
		String sourceDdl = null;
		String genId = null;
		ResultSet dataRS1 = null;
		int synSize = syns.size();
		for (int count = 0; count < synSize; count++) {
			ddlText = "";
			try {
				// get next synonym id
				id = ((Integer)syns.elementAt(count)).intValue();
				// get target ddl
				dataRS1 = migStat1.executeQuery("SELECT RTRIM(b.syn_type),  RTRIM(a.obj_name), " +
				  "       RTRIM(c.obj_owner), RTRIM(c.obj_name) " +
				  "  FROM om_obj_info a, om_syn_info b, om_obj_info c " +
				  " WHERE a.obj_type  = 'PUS' " +
				  "   AND a.obj_id    = " + id +
				  "   AND a.obj_id    =  b.syn_id " +
				  "   AND b.btable_id = c.obj_id ");

				if (dataRS1.next()) {
					publicOrEmpty = (dataRS1.getString(1).equals("PUS") ? "PUBLIC" : "");
					synName  = dataRS1.getString(2);
					String ref_owner = dataRS1.getString(3);
					String ref_name = dataRS1.getString(4);
					ref_name = this.compliantName(ref_name);
					ddl = "CREATE " + publicOrEmpty + " SYNONYM " + synName + " FOR " +
					ref_owner + "." + ref_name;
					writeDetailedInfoLog(res.getString(CREATED_SYNONYM) + compliantName(synName),
					userId, ddl,
					"DROP " + publicOrEmpty + " SYNONYM " + compliantName(synName),
					false, true, fileDirectory, true, 3,
					Logging.SCHEMA_OBJ_SYNONYM, id);
				}
				dataRS1.close();
			} // try
			catch (SQLException e2) {
				writeLineToLog(2, "REM - GeneratorImpl.createSynonymScript() : " + e2.getMessage());
				throw e2;
			}
		}
		try {
			if (migStat1 != null) {
				migStat1.close();
			}
		}
		catch (SQLException ce) {}

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Public Synonyms" + " " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	}

  /**
   * Creates triggers on the target from stored source text, validating each one after creation;
   * its error handling mirrors createSynonymPublic except that a recreate choice retries the same
   * trigger instead of counting it.
   */
  private void createTrigger(Vector procs,Connection migModelConn, Connection targetConn,String userId,String fileDirectory) throws MigrationStopException {
		Statement targetStat = null,
		migStat = null;

		int numOK = 0;
		int numFailed = 0;
		m_logService.deleteSchemaObjectsLogs(getProjectId(),Logging.SCHEMA_OBJ_TRIGGER);
		_writeInfoLog(res.getString(CREATING_TRIGGERS_IN));
		_textMigrationErrorDialog.newObjectType();
		try {
			// use migration model
			targetStat = migModelConn.createStatement();
			// destination
			migStat = targetConn.createStatement();
		}
		catch(SQLException e){
			try {
				if (targetStat != null) {
					targetStat.close();
				}
			}
			catch (SQLException ce) {}
			try {
				if (migStat != null) {
					migStat.close();
				}
			}
			catch (SQLException ce) {}
			// store error in log table

			writeErrorLog(res.getString(FAILED_TO_CREATE_PROC) + "; " +
			  e.getMessage(), 3,
			  Logging.SCHEMA_OBJ_TRIGGER, 0);

			return;
		}

		// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Triggers for " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

		// Called once after the header and before any trigger is processed, with the target
		// connection and the trigger object type.
		_createDDL(userId,targetConn,Logging.SCHEMA_OBJ_TRIGGER);


		int id = -1;

		String procName = "";
		ResultSet dataRS1 = null;

		int procSize = procs.size();

		for (int count = 0; count < procSize; count++) {
			String sourceDdl = "";
			try {
				// throw Exception if user clicks "Stop"
				CancelOperation.isSet();
				_textMigrationErrorDialog.newObject();

				// get next trigger id
				id  = ( (Integer) procs.elementAt(count)).intValue();

				// This is the same list element as id, and it supplies the id literal in the query
				// below.
				Integer datum = (Integer) procs.elementAt(count);

				// get target ddl
				dataRS1 = targetStat.executeQuery("SELECT  a.text, b.obj_name " +
				  "FROM    om_sqltext_info a, om_obj_info b " +
				  "WHERE   a.id = b.obj_id " +
				  "AND     b.obj_type = 'TRI' " +
				  "AND     b.obj_id = " +
				  datum.intValue());

				// get target ddl
				if (dataRS1.next()) {

					// The trigger source is stored as a binary column and is converted to a String
					// before being executed verbatim on the target.
					sourceDdl = _inputStreamToString(dataRS1.getBinaryStream(1));
					// get name of trigger
					procName = dataRS1.getString(2);
					// create trigger in schema
					migStat.execute(sourceDdl);
					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genSuccess);
					// validate trigger

					isValid(migStat, userId, procName, "TRIGGER");
					// Counted only if execution, the status update and isValid all return without
					// SQLException; the detailed log also receives fileDirectory so the DDL
					// reaches script output.
					numOK++;
					writeDetailedInfoLog(res.getString(CREATED_TRIGGER) +
					  userId + "." + procName,
					  userId, sourceDdl,
					  "DROP TRIGGER " + procName, true,
					  true, fileDirectory, false, 3,
					  Logging.SCHEMA_OBJ_TRIGGER, id);
				}
				dataRS1.close();
			} // try
			catch (SQLException e2) {
				// The dialog receives both connections and the trigger id. If it then reports
				// isRecreated(), count is decremented so the loop fetches and executes the same id
				// again, without touching either counter.
				_textMigrationErrorDialog.triggerFailed(userId, id, procName, e2,
				  migModelConn,targetConn);

				// Handle if the user clicks Stop
				if(_textMigrationErrorDialog.stop()){
					numFailed++;

					// store error in log table
					writeErrorLog(res.getString(FAILED_TO_CREATE_TRIGGER) +
					  userId + "." + procName + "; " +
					  _textMigrationErrorDialog.getLastErrorMessage(),
					  userId, sourceDdl, 3,
					  Logging.SCHEMA_OBJ_TRIGGER, id);
					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genFailure);

					// close resources
					try {
						if (targetStat != null) {
							targetStat.close();
						}
					}
					catch (SQLException ce) {}
					try {
						if (migStat != null) {
							migStat.close();
						}
					}
					catch (SQLException ce) {}
					// stop requested
					throw new MigrationStopException();
				}
				else if(_textMigrationErrorDialog.isRecreated()){
					// retry the same trigger
					count = count - 1;
				}
				else {
					// Continue chosen: the failure is logged with the dialog's last message and
					// the model is marked failed before the next id.
					numFailed++;
					// store error in log table
					writeErrorLog(res.getString(FAILED_TO_CREATE_TRIGGER) +
					  userId + "." + procName + "; " +
					  _textMigrationErrorDialog.getLastErrorMessage(),
					  userId, sourceDdl, 3,
					  Logging.SCHEMA_OBJ_TRIGGER, id);

					// update migration model
					m_oraModel.updateMigrationEntityStatus(migModelConn,id,getProjectId(),m_genFailure);


				}

			} // catch

			catch (MigrationStopException ex){
				// close resources
				try {
					if (targetStat != null) {
						targetStat.close();
					}
				}
				catch (SQLException ce) {}
				try {
					if (migStat != null) {
						migStat.close();
					}
				}
				catch (SQLException ce) {}
				throw ex;
			}
		} // for


		// close statements
		try {
			// Statements are closed only after every id has been handled; the summary that follows
			// reports numOK and numFailed.
			if (targetStat != null) {
				targetStat.close();
			}
		}
		catch (SQLException ce) {}
		try {
			if (migStat != null) {
				migStat.close();
			}
		}
		catch (SQLException ce) {}
		// display ok and failed
		writeSummaryLog(res.getString(NO_TRIGGERS_CREATED), numOK, res.getString(
		  NO_TRIGGERS_NOT_CREATED), numFailed, res.getString(TRIGGERS),
		  3, Logging.SCHEMA_OBJ_TRIGGER);
			// ddl buffer
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Triggers for " + userId);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
	}
	
}
