/*
 * Writes an HTML summary of one migration project to a file. For each object type it shows how
 * many objects were handled and how many failed, both while creating the Oracle model and while
 * migrating to Oracle. create opens the shared writer m_bw and writes the header. _getDetails then
 * reads serialized SummaryObject records from the repository log table into two lists, one per
 * phase, and _printDetails pairs those lists by object type into table rows. Every line goes
 * through _writeLineToPage, so m_bw must be open before either helper runs.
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
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.util.text.MessageFormatter;

/**
 * Contains a method for generating a document that reports the generated Oracle
 * schema objects and the status of the source data migration of the Oracle
 * database.
 *
 */
public class SummaryReport implements ResConsts {

  /**
   * Vector element to keep detailed report entries for migration objects
   */
  private Vector m_migrateSummaryObjs = new Vector();

  /**
   * Vector element to keep detailed report entries for schema generation and
   * Migration objects
   */
  private Vector m_createSummaryObjs = new Vector();

  /**
   * Vector element to keep the data.
   */
  private Vector m_data = new Vector();

  private MigrationServer m_WorkbenchServer;
  /**
   * Set by create before _getDetails runs; it selects the log rows of one project.
   */
  private int m_projectID;
  private ProjectImpl m_projectService;

  /**
   * Fetched in create; _getDetails borrows a repository connection through it and hands the
   * connection back.
   */
  private DatabaseAccess m_dbAccess;
  /**
   * Report file writer, opened in create and written only through _writeLineToPage.
   */
  private BufferedWriter m_bw;

  /**
   * Loaded once when the class initializes; every label, header and HTML fragment taken from res
   * comes from this bundle.
   */
  static private ResourceBundle res =
    ResourceBundle.getBundle("oracle.mtg.migrationServer." +
                             "MigrationServerRes");

  /**
   * Constructor.
   */
  public SummaryReport() {
    // Maps each trimmed, localized object-type label to the anchor code used in report links. The
    // keys are trimmed so that lookups with a trimmed getObjectType() value match.
    _objectTypeAnchors.put(res.getString(PRIVILEGES).trim(),
                           Logging.SCHEMA_OBJ_PRIVILEGE);
    _objectTypeAnchors.put(res.getString(PROCEDURES).trim(),
                           Logging.SCHEMA_OBJ_PROCEDURE);
    _objectTypeAnchors.put(res.getString(PACKAGES).trim(),
                           Logging.SCHEMA_OBJ_PACKAGE);
    _objectTypeAnchors.put(res.getString(TABLES).trim(),
                           Logging.SCHEMA_OBJ_TABLE);
    _objectTypeAnchors.put(res.getString(PKS_UC).trim(),
                           Logging.SCHEMA_OBJ_PRIMARY_KEY);
    _objectTypeAnchors.put(res.getString(FKS).trim(),
                           Logging.SCHEMA_OBJ_FOREIGN_KEY);
    _objectTypeAnchors.put(res.getString(INDEXES).trim(),
                           Logging.SCHEMA_OBJ_INDEX);
    _objectTypeAnchors.put(res.getString(USERS).trim(),
                           Logging.SCHEMA_OBJ_USERS);
    // Rules map to the literal "RUL" instead of a Logging constant.
    _objectTypeAnchors.put(res.getString(RULES).trim(), "RUL");
    _objectTypeAnchors.put(res.getString(ROLES).trim(),
                           Logging.SCHEMA_OBJ_ROLE);
    _objectTypeAnchors.put(res.getString(CHECKS).trim(),
                           Logging.SCHEMA_OBJ_CHECK_CONT);
    _objectTypeAnchors.put(res.getString(INDEXES).trim(),
                           Logging.SCHEMA_OBJ_INDEX);
    _objectTypeAnchors.put(res.getString(TRIGGERS).trim(),
                           Logging.SCHEMA_OBJ_TRIGGER);
    _objectTypeAnchors.put(res.getString(TABLESPACES).trim(),
                           Logging.SCHEMA_OBJ_TABLESPACES);
    _objectTypeAnchors.put(res.getString(VIEWS).trim(),
                           Logging.SCHEMA_OBJ_VIEW);
  }

  /**
   * Creates a document that describes the generated Oracle schema objects and
   * the status of the source data migration of the Oracle database.
   *
   * @param migrationLog Directory in which the report is written
   * @param outputFile Name of the report file
   * @param dbName Type and version of database used in migration
   * @param prjId Oracle project ID related to the report
   * @param databases Containing the list of databases
   */
  public void create(String migrationLog,
                     String outputFile,
                     String dbName,
                     int prjId,
                     Vector databases) throws MigrationSQLException {

    try {
      m_projectID = prjId;
      File outputTmpFile = null;
      FileWriter outputTmpFileWriter = null;
      File outputFileOb = new File(migrationLog, outputFile);
      // The report is created in the migrationLog directory under the name outputFile.
      FileWriter outputFileWriter = new FileWriter(outputFileOb);
      m_bw = new BufferedWriter(outputFileWriter);

      // Get DB Reference
      m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();
      String columnLabel = res.getString(DATABASE_LABEL);
      Object[] columnLabelArray = {
        columnLabel, columnLabel
      };

      // DATABASE_LABEL is passed as both format arguments of the header message.
      _writeLineToPage(MessageFormatter.getMessage(res.getString(SUMMARY_REPORT_HEADER_HTML),
                                                   columnLabelArray));
      _writeLineToPage(dbName
                       + "<center><font face=\"Arial,Helvetica\">"
                       + _getDatabaseString(databases)
                       + "</font></center></td></tr></table>");

      _writeLineToPage("<br><p><br><font size=+1>1. Summary Report</font>" +
                       res.getString(DETAILED_REPORT_HYPERLINK) +
                       res.getString(ERRORS_AND_WARNINGS_REPORT_HYPERLINK));

      // Must follow the assignments of m_projectID and m_dbAccess, because the query uses both.
      _getDetails();

      // The table is printed if either phase produced at least one record.
      if ((m_createSummaryObjs.size() > 0) || (m_migrateSummaryObjs.size() > 0)) {
        _printDetails(databases);
      } else {
        _writeLineToPage(res.getString(NO_SUMMARY_DATA));
      }

      _writeLineToPage(res.getString(HTML_END));
      m_bw.close();

    } catch (IOException re) {
      // Failures to open or write the file are only printed, so the caller gets no exception for
      // them.
      System.out.println("EXCEPTION\t: create()." + re.toString());
    }
  }

  /**
   * Fills the two phase lists from the repository log, keeping only SummaryObject records that
   * have at least one success or failure.
   */
  private void _getDetails() {
    Connection con = null;
    String schema = "";
    String user = "";
    Statement stmt = null;
    ResultSet rs = null;
    // Cleared first, so calling create again on the same instance does not add records twice.
    m_migrateSummaryObjs.removeAllElements();
    m_createSummaryObjs.removeAllElements();

    try {
      con = m_dbAccess.getRepositoryConnection();
      stmt = con.createStatement();
      // phase 1 = create Oracle model, phase 2 = migrate to Oracle
      rs = stmt.executeQuery("select CONTEXT_DATA, PHASE from " +
                             "MTG_LOG_TABLE" +
                             " where PROJECT_ID = " +
                             m_projectID + " and ( PHASE = " +
                             1 + " or PHASE = " +
                             2 + ")" +
                             " and message_type = " + 3 +
			     " and object_type != '" + 
			     Logging.SCHEMA_OBJ_PRO_C + "'" +
                             " and CONTEXT_DATA  IS NOT NULL");
      // Each row is a log entry of this project with message type 3, non-null context data and an
      // object type other than Logging.SCHEMA_OBJ_PRO_C; column 1 holds the serialized object and
      // column 2 the phase.
      while (rs.next()) {
        Object summaryObj;
        byte[] blobByte = rs.getBytes(1);
        int phase = rs.getInt(2);
        summaryObj = DataUtilities.deserialize(blobByte);
        // Objects that do not deserialize to a SummaryObject are skipped.
        if (summaryObj instanceof SummaryObject) {
          SummaryObject sObj = (SummaryObject)summaryObj;
          // skip the object which has no message
          if (sObj.getSuccesses() == 0 && 
              sObj.getFailures() == 0)
             continue;
          // Any phase other than 1 goes to the migrate list; the query returns only phases 1 and
          // 2.
          if (phase == 1)
            m_createSummaryObjs.addElement(sObj);
          else
            m_migrateSummaryObjs.addElement(sObj);
        }
      }

      rs.close();
    } catch (MigrationSQLException ex) {
      // Errors are only printed; the report is built from whatever records were read before the
      // failure.
      System.out.println("EXCEPTION: SummaryReport._getDetails " + ex.getMessage());
    } catch (SQLException ex) {
      System.out.println("EXCEPTION: SummaryReport._getDetails " + ex.getMessage());
    } finally {
      try {
        if (stmt != null) stmt.close();
      } catch (SQLException ex) {
      }
      // Runs on every path, so the connection is returned even when the query fails.
      m_dbAccess.releaseRepositoryConnection(con);
    }
  }


  /**
   * Writes the table header, then builds m_data as groups of four cells per row: type label,
   * total, create-phase failures and migrate-phase failures. It writes those groups as rows.
   */
  private void _printDetails(Vector databases) {
    m_data.removeAllElements();
    String errorFile = "";
    String warningFile = "";
    int numErrorFiles = databases.size();

    _writeLineToPage("<p><hr size=4>" +
                     "<br><table BORDER CELLSPACING=0 CELLPADDING=4 WIDTH=\"750\"><tr BGCOLOR=\"#FFFFCC\"><th "
                     +
                     "ROWSPAN=\"2\"><center><b><font face=\"Arial,Helvetica\">Object Type</font></b></center></th>"
                     +
                     "<td ROWSPAN=\"2\" width=\"50\"><center><b><font face=\"Arial,Helvetica\">Total number " +
                     "of objects to migrate</font></b></center></td>" +
                     "<th COLSPAN=\"2\" ><center><b><font face=" +
                     "\"Arial,Helvetica\">Number of Objects Failed</font></b></center></th>" +
                     "</tr><tr BGCOLOR=\"#CCCCCC\"><td " +
                     "BGCOLOR=\"#FFFFCC\"><center><b><font face=" +
                     "\"Arial,Helvetica\">Create Oracle Model</font></b></center></td>" +
                     "<td BGCOLOR=\"#FFFFCC\"><center><b><font face=" +
                     "\"Arial,Helvetica\">Migrate to Oracle</font></b></center></td></tr>"
                     );
    // One row per create-phase record. Its migrate column comes from the migrate record of the
    // same type, compared case-insensitively.
    for (int i = 0; i < m_createSummaryObjs.size(); i++) {
      int errors = 0;
      SummaryObject cObj = (SummaryObject)m_createSummaryObjs.elementAt(i);
      String objectType = cObj.getObjectType().trim();
      String anchor = (String)_objectTypeAnchors.get(objectType);

      // Only the exact label "Privileges" gets no link to the detailed report.
      if (objectType.equals("Privileges")) {
        m_data.addElement(objectType);
      } else {
        m_data.addElement("<a href=\"Detailed_report.htm#" + anchor + "\">" +
                        objectType + "</a>");
      }
      // Total is successes plus failures. For example, 10 successes and 2 failures give "12".
      m_data.addElement("" + (cObj.getSuccesses() + cObj.getFailures()));
      if (cObj.getFailures() > 0) {
        // A nonzero failure count links to the errors report anchor built from the first database
        // name, "_" and the type anchor.
        m_data.addElement("<a href = \"Errors_and_Warnings_Report.htm#" +
                          databases.firstElement() + "_" + anchor + "\">" +
                          cObj.getFailures() + "</a>");
      } else {
        m_data.addElement("" + cObj.getFailures());
      }

      // migrate to oracle
      int j = 0;
      boolean toBreak = true;
      try {
        // The loop stops when a match is found. If no record matches, elementAt runs past the end
        // and the exception ends the search.
        while (toBreak) {
          SummaryObject mObj = (SummaryObject)m_migrateSummaryObjs.elementAt(j);

          if (mObj.getObjectType().trim().equalsIgnoreCase(objectType)) {
            if (mObj.getFailures() > 0) {
              m_data.addElement("<a href = \"Errors_and_Warnings_Report.htm#" +
                                databases.firstElement() + "_" + anchor + "\">" +
                                mObj.getFailures() + "</a>");
            } else {
              m_data.addElement("" + mObj.getFailures());
            }
            toBreak = false;
            // The matched record is removed, so the second loop does not list its type again.
            m_migrateSummaryObjs.removeElementAt(j);
          }
          j++;
        }
      } catch (IndexOutOfBoundsException ex) {
        // objType not found
        m_data.addElement("--");
      } catch (NoSuchElementException ex) {
        // Reached when databases is empty and firstElement has no element to return.
        System.out.println("EXCEPTION : SummaryReport._printDetails() " +
                           ex.getMessage());
      }

    }
    // Lists migrate-phase types that had no create-phase record. The raw type is used as the
    // anchor, and "--" fills the create column.
    for (int i = 0; i < m_migrateSummaryObjs.size(); i++) {
      SummaryObject mObj = (SummaryObject)m_migrateSummaryObjs.elementAt(i);

      m_data.addElement("<a href=\"Detailed_report.htm#" +
                        mObj.getObjectType() + "\">" + mObj.getObjectType() +
                        "</a>");
      m_data.addElement("" + (mObj.getFailures() + mObj.getSuccesses()));
      m_data.addElement("--");
      m_data.addElement("" + mObj.getFailures());

    }
    // Reads four cells per pass: k and three pre-increments, then the loop's k++ moves to the next
    // group. With 8 cells, indices 0–3 and 4–7 form two rows.
    for (int k = 0; k < m_data.size(); k++) {
      _writeLineToPage("<tr>" + "<td>" + m_data.elementAt(k) + "</td>" +
                       "<td><center>" + m_data.elementAt(++k) +
                       "</center></td>" + "<td><center>" + m_data.elementAt(++k) +
                       "</center></td>" + "<td><center>" + m_data.elementAt(++k) +
                       "</center></td>" + "</tr>" );

    }

    _writeLineToPage("</table></center><br>");
  }

  /**
   * Each line is flushed at once, so the file holds everything written so far. On an IOException
   * the writer is closed and the error printed.
   */
  private void _writeLineToPage(String output) {
    try {
      m_bw.write(output);
      m_bw.newLine();
      m_bw.flush();
    } catch (IOException e) {
      if (m_bw != null) try {
        m_bw.close();
      } catch (IOException ex) {}
      System.out.println("EXCEPTION: SummaryReport.writeLineToPage() " + e.getMessage());
    }
  }

  /**
   * Joins the database names with ", " by counting down from the vector size, so no separator
   * follows the last name. For example, A, B, C gives "A, B, C". Each element is cast to String.
   */
  private String _getDatabaseString(Vector databases) {
    String results = "";
    int i = databases.size();
    for (Enumeration enumer = databases.elements(); enumer.hasMoreElements();) {
      results = results + (String)enumer.nextElement();
      if (i > 1) {
        results = results + ", ";
      }
      i--;
    }
    return "<center><font face=\"Arial,Helvetica\">" +
      results + "</font></center></td></tr></table>";
  }


  /**
   * Instance field initializers run before the constructor body, so this table exists when the
   * constructor fills it.
   */
  private Hashtable _objectTypeAnchors = new Hashtable(15);

}
