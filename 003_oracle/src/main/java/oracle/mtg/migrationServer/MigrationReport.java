/*
 * Writes an HTML summary of the current migration project to a file in the given directory. create
 * reads source attributes from the repository and destination settings from the project service,
 * then writes a header table. _getDetails then loads the serialized mapping and creation summaries
 * of the latest logging session, and _printDetails merges them by object type into a five-column
 * table. The statement, connection and writer live in fields so the helpers can share them, so the
 * helpers only work while create holds them open. Exceptions are kept inside this class and never
 * reach the caller.
 */
package oracle.mtg.migrationServer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MigrationUI;

public class MigrationReport implements oracle.mtg.migrationUI.ResConsts, ResConsts, oracle.mtg.oracleModel.server.ResConsts {
	private ProjectImpl m_projectService;
	private int _CAT_LOADING;
	private int _CAT_MAPING;
	private int _CAT_CREATING;
	private String m_filename = null;
	private String m_filedir = null;
	private Statement m_stmt;
	private Connection m_repConnection;
	private DatabaseAccess m_dbAccess;

	private BufferedWriter m_bw;

	/**
	 * Opening markup up to the start of the header table; create appends the rows and closes the
	 * table.
	 */
	private String m_htmlHead =
		"<html><head><meta name=\"GENERATOR\""
			+ "content=\"Oracle Migration Workbench\"><title>Wizard Summary</title></head><body bgcolor=\"#ffffff\">"
			+ "<h1><center><font size=+3>Wizard Summary"
			+ "</font></center></h1><center><table BORDER=1 CELLSPACING=2 CELLPADDING=4 COLS=1 WIDTH=\"50%\" HEIGHT=\"100\" BGCOLOR=\"#ffffff\" >";

	/**
	 * mapobj holds mapping summaries and createobj holds creation summaries, filled by
	 * _getDetails; data holds the flattened report cells, five per row, built by _printDetails.
	 */
	private Vector mapobj = new Vector();
	private Vector createobj = new Vector();
	private Vector data = new Vector();
	/**
	 * _res supplies the success and failure column labels, and res supplies the mapping column
	 * heading.
	 */
	private static ResourceBundle _res =
	ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
	private static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

	/**
	 * Needs MigrationServer.SERVER to be initialized; the repository connection is always handed
	 * back to the database access service in the finally block.
	 */
	public void create(String filename, String filedir) {
		String sUser = null;
		String destUser = null;
		String service = null;
		String captureDate = null;

		m_filename = filename;
		m_filedir = filedir;

		try {
			m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();
			m_repConnection = m_dbAccess.getRepositoryConnection();

			m_stmt = m_repConnection.createStatement();
			m_projectService = MigrationServer.SERVER.getProjectService();

			ResultSet results;

			//write file

			m_filename = m_filename.replace(':', '_');

			File outputFile = new File(m_filedir, m_filename);
			FileWriter fw = new FileWriter(outputFile);

			m_bw = new BufferedWriter(fw);

			destUser = m_projectService.getDestinationUsername();
			service = m_projectService.getDestinationService();
			captureDate = m_projectService.getDatabaseCaptureDate();

			String sourceDatabases = null;
			String sService = null;
			// The source username is read only when the active plugin is not MSACCESS; otherwise
			// sUser stays null and its row is left out of the page.
			if(!MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS"))
		{
				results =
					m_stmt.executeQuery(
					"select VALUE from mtg_project_attributes where NAME = 'SOURCE_USERNAME'");
				// If several rows match, the last value wins; if none match the value stays null
				// and string concatenation prints it as "null".
				while(results.next())
					sUser = results.getString(1);
			}
			results =
					m_stmt.executeQuery(
				"select VALUE from mtg_project_attributes where NAME = 'SOURCE_ODBC_DSN'");
			while(results.next())
				sService = results.getString(1);
				results =
					m_stmt.executeQuery(
				"select VALUE from mtg_project_attributes where NAME = 'SOURCE_DATABASE'");
			// All matching databases are joined with ", ", so values A and B give "A, B".
			int _dbCount = 0;
			while (results.next()) {
				_dbCount++;
				if (_dbCount == 1)
					sourceDatabases = results.getString(1);
				else
					sourceDatabases =
						sourceDatabases + ", " + results.getString(1);
			}

			// Earlier result sets need no explicit close, since JDBC closes a statement's open
			// result set when the same statement runs a new query.
			results.close();
			// The connection is released in the finally block, after _getDetails has used m_stmt.
			
			String htmlPage;
			if(!MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS"))
				htmlPage = m_htmlHead + "<tr><td>"+ "Capture Date" +"</td><td>"+  captureDate + "</td></tr>" +
					"<tr><td>"+ "Source ODBC Service"+"</td><td>"  + sService + "</td></tr>" +
					"<tr><td>"+ "Source DataBase(s)" + "</td><td>" + sourceDatabases + "</td></tr>" + 
					"<tr><td>"+ "Source Username" +"</td><td>"+  sUser + "</td></tr>" +
					"<tr><td>"+ "Destination Service"+"</td><td>"  + service + "</td></tr>" +
					"<tr><td>"+ "Destination Username"+"</td><td>"  + destUser + "</td></tr>";
				else
				htmlPage = m_htmlHead + "<tr><td>"+ "Capture Date" +"</td><td>"+  captureDate + "</td></tr>" +
					"<tr><td>"+ "Source ODBC Service"+"</td><td>"  + sService + "</td></tr>" +
					"<tr><td>"+ "Source DataBase(s)" + "</td><td>" + sourceDatabases + "</td></tr>" + 
					"<tr><td>"+ "Destination Service"+"</td><td>"  + service + "</td></tr>" +
					"<tr><td>"+ "Destination Username"+"</td><td>"  + destUser + "</td></tr>";
					
			htmlPage = htmlPage + "</table></center>";

			m_bw.write(htmlPage);
			m_bw.newLine();
			m_bw.flush();
			// The summaries must be loaded before printing because _printDetails reads only the
			// lists that _getDetails fills.
			_getDetails();
			_printDetails();

			_writeLineToPage(m_bw, "</body></html>");
			m_bw.close();

		} catch (MigrationSQLException e) {
		} catch (SQLException e) {
		} catch (IOException ioe) {
		} catch (MigrationBadIdException mbie) {
		} finally {
			// The statement may already be closed by _getDetails; closing a closed JDBC statement
			// has no effect.
			if (m_stmt != null) {
				try {
					m_stmt.close();
				} catch (SQLException sqle) {
				}
				m_stmt = null;
			}
			if (m_repConnection != null) {
				try {
					m_dbAccess.releaseRepositoryConnection(m_repConnection);
				} catch (Exception e) {
				}
				m_repConnection = null;
			}
		}
	}

	/**
	 * Both queries read only the highest SESSION_ID and keep LOG_ID order; category 3 rows go to
	 * mapobj and category 4 rows go to createobj. Rows whose data does not deserialize to a
	 * SummaryObject are skipped.
	 */
	private void _getDetails() {
		SummaryObject obj;
		Object _obj;
		ResultSet results = null;
		try {
			// mapping summaries
			results =
				m_stmt.executeQuery(
					"select CONTEXT_DATA from MTG_LOG_TABLE where"
						+ " SESSION_ID = (select MAX(SESSION_ID) from mtg_log_table)"
						+ " and CATEGORY = 3"
						+ " and CONTEXT_DATA "
						+ " IS NOT NULL order by LOG_ID");
			while (results.next()) {
				_obj = DataUtilities.deserialize(results.getBytes(1));
				if (_obj instanceof SummaryObject) {
					obj = (SummaryObject) _obj;
					mapobj.addElement(obj);
				}
			}
			results.close();

			// creation summaries
			results =
				m_stmt.executeQuery(
					"select CONTEXT_DATA from MTG_LOG_TABLE where"
						+ " SESSION_ID = (select MAX(SESSION_ID) from mtg_log_table)"
						+ " and CATEGORY = 4"
						+ " and CONTEXT_DATA is not NULL order by LOG_ID");
			while (results.next()) {
				_obj = DataUtilities.deserialize(results.getBytes(1));
				if (_obj instanceof SummaryObject) {
					obj = (SummaryObject) _obj;
					createobj.addElement(obj);
				}
			}
			results.close();

			m_stmt.close();
		} catch (Exception e) {
			System.out.println(
				"EXCEPTION: MigrationReport._writeDetails "
					+ e.getMessage());
			if (results != null) {
				try {
					results.close();
				} catch (SQLException sqle) {
				}
			}
			if (m_stmt != null) {
				try {
					m_stmt.close();
				} catch (SQLException sqle) {
				}
			}

		}
	}

	/**
	 * Each mapping summary is paired with the creation summary of the same trimmed type, ignoring
	 * case.
	 */
	private void _printDetails() {

		SummaryObject obj = null;
		String s;
		_writeLineToPage(
			m_bw,
			"<center><table border=2 cols=5>"
				+ "<tr bgcolor=\"#ffffcc\"><th colspan=1>Objects</th><th colspan=2>"
				+ res.getString("517")
				+ "</th><th colspan=2>"
				+ "Create</th>"
				+ "<tr><td></td><td>"
				+ _res.getString(ResConsts.SUCCESSES)
				+ "</td><td>"
				+ _res.getString(ResConsts.FAILURES)
				+ "</td><td>"
				+ _res.getString(ResConsts.SUCCESSES)
				+ "</td><td>"
				+ _res.getString(ResConsts.FAILURES) + "</td></tr>");
		int i = 0;

		for (i = 0; i < mapobj.size(); i++) {
			obj = (SummaryObject) mapobj.elementAt(i);
			s = obj.getObjectType().trim();
			data.addElement(s);
			data.addElement("" + obj.getSuccesses());
			data.addElement("" + obj.getFailures());

			int j = 0;
			boolean noData = true;

			// look for the matching create summary; running past the end means there is none
			try {
				// The loop ends either on a match or when elementAt throws past the end of
				// createobj, which is the no-match path that writes "--" placeholders.
				while (noData == true) {
					obj = (SummaryObject) createobj.elementAt(j);
					if (obj.getObjectType().trim().equalsIgnoreCase(s)) {
						data.addElement("" + obj.getSuccesses());
						data.addElement("" + obj.getFailures());

						noData = false;
						// A matched creation summary is removed so the loop below does not print
						// it a second time.
						createobj.removeElementAt(j);
					}
					j++;
				}
			} catch (IndexOutOfBoundsException e) {
				data.addElement("--");
				data.addElement("--");
			}

		}
		// Creation summaries left over have no mapping counterpart, so their mapping columns show
		// "--".
		for (i = 0; i < createobj.size(); i++) {
			obj = (SummaryObject) createobj.elementAt(i);
			data.addElement("" + obj.getObjectType());
			data.addElement("--");
			data.addElement("--");
			data.addElement("" + obj.getSuccesses());
			data.addElement("" + obj.getFailures());
		}
		// Each pass consumes five cells: i is the first and four pre-increments take the rest,
		// then the loop's i++ starts the next row. With 10 cells, i=0 prints cells 0–4, i=5 prints
		// cells 5–9, and i=10 fails the test.
		for (i = 0; i <= data.size() - 5; i++)
			_writeLineToPage(
				m_bw,
				"<tr><td>"
					+ data.elementAt(i)
					+ "</td>"
					+ "<td>"
					+ data.elementAt(++i)
					+ "</td>"
					+ "<td>"
					+ data.elementAt(++i)
					+ "</td>"
					+ "<td>"
					+ data.elementAt(++i)
					+ "</td>"
					+ "<td>"
					+ data.elementAt(++i)
					+ "</td></tr>");
		_writeLineToPage(m_bw, "</table></center><br>");
	}

	/**
	 * Flushes after every line; after an IOException the writer is closed, so each later call also
	 * fails and prints its message.
	 */
	private void _writeLineToPage(BufferedWriter m_bw, String text) {
		try {
			m_bw.write(text);
			m_bw.newLine();
			m_bw.flush();
		} catch (IOException e) {
			if (m_bw != null) {
				try {
					m_bw.close();
				} catch (IOException ioe) {
				}
			}

			System.out.println(
				"EXCEPTION: MigrationReport.writeLineToPage() "
					+ e.getMessage());
		}
	}
}
