/*
 * Writes SQL scripts for schema objects read from a repository database, one batch per owner, and
 * can also create views directly in a target database. _createSchemaObjectScript reads the ANSI
 * preference, finds each owner (with password) that has objects of the given type code, and
 * collects that owner's object ids. It then passes each non-empty batch to _createObjectScript,
 * which hands it to the writer for that type code. _createViewScript writes each view's stored
 * text, with a matching DROP VIEW, between REM header and footer lines. createView instead runs
 * the view text on a target connection, records a success or failure status for each object, and
 * uses the error dialog to stop, retry or skip a view.
 */
package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

public class GeneratorLiteImpl implements Generator, PreferenceListener, LogViewer, ResConsts 
{

	/**
	 * Loaded once when the class initialises; every user-facing message below is looked up here by
	 * a ResConsts key.
	 */
	static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");	

	private DatabaseAccess	m_dbAccess;		// For accessing respository database
	private ProjectImpl	m_projectService;	// For getting what to generate
	private LoggingImpl	m_logService;		// For error and warning information
	private OracleModelImpl m_oraModel;     	// for updating Oracle Model
	private PreferenceServiceImpl m_prefService; 	// For preference information

	/**
	 * Overwritten on every _createSchemaObjectScript call, together with m_ansi_compliant below
	 * it.
	 */
	private String ansi_com = null ;	// To get target preference 'ansi compliance'
	/**
	 * Starts true and is recomputed from the preference on each script run.
	 */
	private boolean m_ansi_compliant = true ; // For generate sql comply to ansi style


	// Generate Success/Error maintaining constants.  These constants are used to indicate
	// the status of MigrationEntitys during generate operation.
        private int m_genSuccess = 2;
        /**
         * createView writes m_genSuccess (2) after a view executes and m_genFailure (3) when a
         * view fails and is not recreated.
         */
        private int m_genFailure = 3;
	
	/**
	 * createView uses this dialog to clear the current object type and name, to report a failed
	 * view, and to choose between stop, recreate and skip.
	 */
	private TextMigrationErrorDialog _textMigrationErrorDialog; 

	/**
	 * This method form a proper and executable script for schema objects
	 * 
	 */
	private void _createSchemaObjectScript(String objId) throws MigrationSQLException 
	{

		// If the model holds no objects of this type code, the method returns before it reads the
		// preference or takes a repository connection.
		if (m_oraModel.getCount(objId) == 0) {
			return;
		}
		String owner = new String();
		String passwd = new String();

		// SPR has to be ordered by owner and then by obj_id
		Vector objIds = new Vector();
	
		Vector users_name = new Vector();

		Statement stmt1 = null; // Statement for repository model
		PreparedStatement stmt2 = null;
		Connection repConn = null;
	
		// Only the exact string "1" turns ANSI compliance on; any other value turns it off.
		ansi_com = m_prefService.getGeneralPref("ANSI_COMPLIANCE");
                if (ansi_com.compareTo("1") == 0)
                {
                        m_ansi_compliant = true;
                }
                else
                {
                        m_ansi_compliant = false;
                }

		try
                {

                        //Get a connection instance of the repository connection
                        repConn = m_dbAccess.getRepositoryConnection();

			//Creating Statement object
                        stmt1 = repConn.createStatement();

			String ownerSql;
			String ownerObjType = objId;
			// For triggers, owners are chosen by their TRI objects, but the ids collected for each
			// owner are that owner's tables: "TRI" gives ownerObjType "TBL".
			if (objId.equalsIgnoreCase("TRI")) {
				ownerObjType = "TBL";
				ownerSql = "SELECT obj_id FROM "
					+ " om_obj_info WHERE obj_type = ? "
					+ "AND obj_owner = ?";

			} else if (objId.equalsIgnoreCase("SPR")) {
				// Stored procedures are the only type whose ids are returned in obj_id order.
				ownerSql = "SELECT obj_id FROM "
					+ " om_obj_info WHERE obj_type = ? "
					+ "AND obj_owner = ? order by obj_id";

			} else { // Nominal case
				ownerSql = "SELECT obj_id FROM "
					+ " om_obj_info WHERE obj_type = ? "
					+ "AND obj_owner = ?";
			}
                        stmt2 = repConn.prepareStatement(ownerSql);
			String suffix = "";
		
			String sql;
			// For SPR, each owner is also joined to its USR object, so owners come out in that
			// user's src_id order. For every type, the inner join on om_user_info drops owners
			// that have no user row.
			if (objId.equalsIgnoreCase("SPR")) {

				sql = "select distinct(a.obj_owner), b.user_password, c.src_id from om_obj_info a, om_user_info b, "
					+ "om_obj_info c "
					+ "where a.obj_type = '" + objId + "' "
					+ "and a.obj_owner = b.user_name and "
					+ "c.obj_type = '" + "USR" + "' "
					+ "and a.obj_owner = c.obj_name order by c.src_id";
							
			} else {
				sql = "select distinct(a.obj_owner), b.user_password from om_obj_info a, om_user_info b "
					+ "where a.obj_type = '"+ objId + "' "
					+ "and a.obj_owner = b.user_name";
			}
			// The owner query stays open on stmt1 while stmt2 runs one id query per owner.
			ResultSet rs = stmt1.executeQuery(sql);

                        while (rs.next() == true) 
                        {
                                owner = rs.getString(1);
				passwd = rs.getString(2);

				int count = 0;
	
				// The single prepared statement is reused; both parameters are set again for each
				// owner row.
				stmt2.setString(1, ownerObjType);
				stmt2.setString(2, owner);
				ResultSet rs1 = stmt2.executeQuery();

				while (rs1.next() == true) {
					objIds.addElement(new Integer(rs1.getInt(1)));
					count++;
				}

				rs1.close();

				// An owner with no matching ids is skipped, so writers never get an empty vector
				// from here.
				if (count > 0) 
				{
				_createObjectScript(objId, objIds,
				repConn, owner, passwd);
				}                        
			
			// objIds is shared across owners and cleared after each one, so each writer call sees
			// only the current owner's ids.
			objIds.removeAllElements();
			} // while loop

			// On normal completion both statements are closed and the connection goes back to
			// m_dbAccess.
			rs.close();
			stmt1.close();
			stmt2.close();
			m_dbAccess.releaseRepositoryConnection(repConn);
		} catch (SQLException e) {

			// On a JDBC failure the statements are closed and the connection released, then the
			// driver message is wrapped after the FAILED_TO_CREATE text.
			try {
				if (stmt1 != null) stmt1.close();
			} catch(SQLException ee) {
			}

                        try {
                                if (stmt2 != null) stmt2.close();
                        } catch(SQLException ee) {
                        }

			m_dbAccess.releaseRepositoryConnection(repConn);
			throw new MigrationSQLException (res.getString(
				ResConsts.FAILED_TO_CREATE) + e.getMessage());

		} catch (MigrationSQLException e) {

			// Same cleanup as the SQLException path, after which the original exception is
			// rethrown unchanged.
			try {
                                if (stmt1 != null) stmt1.close();
                        } catch(SQLException ee) {
                        }
                        try {
                                if (stmt2 != null) stmt2.close();
                        } catch(SQLException ee) {
                        }
			m_dbAccess.releaseRepositoryConnection(repConn);

			// Error code 1017 is propagated as well. The destination service string built
			// below is not used before the rethrow.
			if (e.getErrorCode() == 1017) {

				String destinationService = "";
				try {
					// A MigrationBadIdException from the project lookup is swallowed, so e is
					// still rethrown.
					destinationService = m_projectService.getDestinationService();
					 if (destinationService != null
                       				   && destinationService.length() > 0) {
                      			       	   destinationService = "@" + destinationService;
                                	 }

				} catch (MigrationBadIdException ee) {
				}
				throw e;
			} else {
				throw e;
			} 
		}
	}

	/**
	 * This method creates an executable script of an object and then makes 
	 * changes in the corresponding output file
	 * @param objId the type of the objects for which an executable script should 
	 * be created
	 */
	private void _createObjectScript(String objId, Vector objIds,
		Connection connection, String owner, String password) 
	{

		// The type codes are compared with case-sensitive equals. A code such as "tri", which
		// passed the equalsIgnoreCase checks above, matches no branch here. Any exception from a
		// script writer, including SQLException, is written to the log in this block.
		try {
				
			// These are separate ifs rather than else-if; a valid code matches one branch. The
			// PRK, IDX and CHK writers are not given the password.
			if (objId.equals("VIW")) {
				_createViewScript(objIds, connection,
					owner, password);
			}

			if (objId.equals("PRK")) {
				_createPrimaryKeyScript(objIds, connection,
					owner);
			}
	
			if (objId.equals("FRK")) {
				_createForeignKeyScript(objIds, connection,
					owner, password);
			}
				
			if (objId.equals("IDX")) {
				_createIndexScript(objIds, connection, 
					owner);
			}

			if (objId.equals("CHK")) {
				_createCheckScript(objIds, connection, owner);
			}

			if (objId.equals("SPR")) {
				_createStoredProcedureScript(objIds, connection,
				owner, password);
			}

			if (objId.equals("TRI")) {
				_createTriggerScript(objIds, connection,
				owner, password);
			}
				
		} catch (Exception e) {
			// Because the failure is only logged at level 2, the owner loop in
			// _createSchemaObjectScript goes on to the next owner.
			writeLineToLog(2, 
			"REM - GeneratorLiteImpl.createObjectScript() : " + e.getMessage());
		}

	}

		/**
         	* Creates the given views in the target database and logs the results.
         	*/
        	private void createView (Vector objIds, Connection connection,
                	Connection targetConnection, String owner)
                	throws MigrationStopException
		{

		Statement stmt1 = null; // Statement for repository model
		Statement stmt2 = null;	// Statement for destination
                int createdCount = 0;
                int creationFailedCount = 0;

		int objId = -1;
	
		// Earlier view log entries for this project are deleted before new results are logged.
		m_logService.deleteSchemaObjectsLogs
			(getProjectId(), Logging.SCHEMA_OBJ_VIEW);
		_writeInfoLog(res.getString(ResConsts.CREATING_VIEWS_IN));

		/* clear the object type and object names */
		_textMigrationErrorDialog.newObjectType();

		// If either statement cannot be created, an error is logged and the method returns without
		// REM lines or a summary.
		try {
			//Creating Statement object
			stmt1 = connection.createStatement();
			stmt2 = targetConnection.createStatement();
			
		} catch (SQLException e) {
			try {
				if (stmt1 != null) stmt1.close();
			} catch(SQLException ee) {
			}

			try {
                        	if (stmt2 != null) stmt2.close();
                	} catch(SQLException ee) {
                	}

			writeErrorLog(
				(res.getString(ResConsts.FAILED_TO_CREATE_VIEW) 
				+ "; " + e.getMessage()), 
				3, 
				Logging.SCHEMA_OBJ_VIEW, 0);
			return;
		}
				
		// REM lines are written at level 7, around each owner's views.
		writeLineToLog(7, "REM");
                writeLineToLog(7, "REM Start Views for " + owner);
                writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

                String viewValue = "";
                String viewRealName = "";
		int size = objIds.size();
		for (int i=0; i < size; i++) {
                	// The script text is reset for each object so a failure log never carries the
                	// previous view's SQL.
                	viewValue = "";
			try {
				CancelOperation.isSet();

				/* clear the object name */
				_textMigrationErrorDialog.newObject();

				// objId is kept outside the try so the SQLException handler can report and mark
				// the failing object.
				objId = ((Integer)objIds.elementAt(i)).intValue();

                                // Read the view text and name from the repository
                                ResultSet rs0 = stmt1.executeQuery
					("SELECT "
                                  	+ " a.text, b.obj_name "
					+ "FROM "
                                  	+ " om_sqltext_info a, om_obj_info b "
                                	+ "WHERE "
					+ " a.id = b.obj_id "
					+ "AND "
                                  	+ " b.obj_type = '"
					+ "VIW"
					+ "' AND "
                                  	+ " b.obj_id = " 
                                  	+ objId);

				// When no repository row matches, nothing is executed and the object counts as
				// neither created nor failed, though the commit below still runs.
				if (rs0.next() == true) {

                                	viewValue = _inputStreamToString
						(rs0.getBinaryStream(1));
                                	viewRealName = rs0.getString(2);

					// The stored view text is executed unchanged on the target, and only then is
					// the object marked successful.
					stmt2.execute(viewValue);
					// change the status 
					m_oraModel.updateMigrationEntityStatus(connection,
						objId, getProjectId(), m_genSuccess);
                                	createdCount++;

                                	// The log entry records DROP VIEW with the view name as the
                                	// statement that undoes this creation.
                                	writeDetailedInfoLog (res.getString(ResConsts.CREATED_VIEW)
						+ owner + "." + viewRealName, owner,
                                        	viewValue, "DROP VIEW " + viewRealName, 
						true, false, null, 3,
                                        	Logging.SCHEMA_OBJ_VIEW, objId);

				}
            			rs0.close();
				// Each view is committed separately, so views created before a later failure stay
				// in place.
				targetConnection.commit();

			} catch (SQLException e) {

				_textMigrationErrorDialog.viewFailed(objId, viewRealName, e,
					connection, targetConnection);

				// A stop choice counts and logs the failure, marks the object failed, closes both
				// statements and aborts the whole view run.
				if (_textMigrationErrorDialog.stop()) {

					creationFailedCount++;
	
					writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_VIEW)
						+ owner + "." + viewRealName + "; "
						+ _textMigrationErrorDialog.getLastErrorMessage(), owner,
						viewValue,
						3,
						Logging.SCHEMA_OBJ_VIEW, objId);

					// change the status
				
					m_oraModel.updateMigrationEntityStatus(connection, 
						objId, getProjectId(), m_genFailure);

					try {
						if (stmt1 != null) stmt1.close();
					} catch(SQLException ee) {
					}

                        		try {
                               			if (stmt2 != null) stmt2.close();
                        		} catch(SQLException ee) {
                        		}

					throw new MigrationStopException();
				} else if (_textMigrationErrorDialog.isRecreated()) {

					// For example, if index 4 fails and is recreated, i becomes 3 and the loop's
					// i++ brings it back to 4, so the same object is read and executed again.
					i--; // read current modified object again by decreasing loop counter
				} else {
		
					// Skip choice: the failure is counted, logged and marked, and the loop moves
					// on to the next view.
					creationFailedCount++;

                                	writeErrorLog(res.getString(ResConsts.FAILED_TO_CREATE_VIEW)
                                        	+ owner + "." + viewRealName + "; " 
						+ _textMigrationErrorDialog.getLastErrorMessage(), owner,
                                        	viewValue,
                                        	3,
                                        	Logging.SCHEMA_OBJ_VIEW, objId);

					// change the status
					m_oraModel.updateMigrationEntityStatus(connection,
						objId, getProjectId(), m_genFailure);
				}
			} catch (MigrationStopException e) {

				// A stop, whether from the dialog or from the cancel check, closes both statements
				// and propagates, so no summary or closing REM lines are written.
				try {
					if (stmt1 != null) stmt1.close();
				} catch(SQLException ee) {
				}

			 	try {
                              		if (stmt2 != null) stmt2.close();
                        	} catch(SQLException ee) {
                        	}
				throw e;
			}
		}

		try {
			if (stmt1 != null) stmt1.close();
		} catch(SQLException ee) {
		}

		try {
			if (stmt2 != null) stmt2.close();
		} catch(SQLException ee) {
		}

		// The summary, with created and failed counts, is written only when every view has been
		// handled.
		writeSummaryLog(res.getString(ResConsts.NO_VIEWS_CREATED),
			createdCount,
			res.getString(ResConsts.NO_VIEWS_NOT_CREATED),
			creationFailedCount, res.getString(ResConsts.VIEWS), 
			3, 
			Logging.SCHEMA_OBJ_VIEW);
		
                writeLineToLog(7, "REM");
                writeLineToLog(7, "REM End Views " + owner);
                writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

	}

	/**
	 * This method creates an executable script for view objects
	 */
	private void _createViewScript(Vector objIds, Connection connection, 
		String owner, String password)  throws SQLException
	{

		Statement stmt1 = null; // Statement for repository model

		// If the repository statement cannot be created, the error is logged and rethrown to
		// _createObjectScript, before any REM header is written.
		try {
			
			stmt1 = connection.createStatement();

			} catch (SQLException e) {
				try {
					if (stmt1 != null) stmt1.close();
				} catch(SQLException ee) {
				}
                        	writeLineToLog(2, 
				"REM - GeneratorLiteImpl.createViewScript() : " + e.getMessage());
                        	throw e;
                	}
		
		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM Start Views for " + owner);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");

		String viewValue = "";
		String viewRealName = "";
		int objId = -1;
		int size = objIds.size();
		// The first SQLException is logged and rethrown, ending this owner's views;
		// _createObjectScript then logs it again.
		for (int i=0; i < size; i++) {
			try {
				objId = ((Integer)objIds.elementAt(i)).intValue();

                       // Read the view text and name from the repository
                	ResultSet rs0 = stmt1.executeQuery("SELECT "
                                                + " a.text, b.obj_name "
                                           	+ "FROM "
						+ " om_sqltext_info a, om_obj_info b "
                                                + " WHERE a.id = b.obj_id "
                                                + "AND  b.obj_type = '"
						+ "VIW" + "' AND "
                                                + " b.obj_id = " + objId);

                	// A view with no stored text row is left out of the script without any
                	// message.
                	if (rs0.next() == true) {
                       		viewValue = _inputStreamToString
					(rs0.getBinaryStream(1));

			viewRealName = rs0.getString(2);
                       
			// Each view goes out as a header line with the view name, its stored SQL, and a DROP
			// VIEW undo statement, along with the owner's password.
			writeSQLString (res.getString(ResConsts.CREATED_VIEW) + viewRealName,
				owner, viewValue, "DROP VIEW " + viewRealName, true, true, password);

                	}

			rs0.close();

			} catch (SQLException e) {

				writeLineToLog(2, 
				"REM - GeneratorLiteImpl.createViewScript() : " + e.getMessage());
							throw e;
             			}

		}
		// Reached only when every view is read without error; the footer REM lines then close this
		// owner's section.
		try {
			if (stmt1 != null) stmt1.close();
		} catch(SQLException ee) {
		}

		writeLineToLog(7, "REM");
		writeLineToLog(7, "REM End Views " + owner);
		writeLineToLog(7, "REM");
		writeLineToLog(7, " ");
		
	}

}
