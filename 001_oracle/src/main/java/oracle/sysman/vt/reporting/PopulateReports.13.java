package oracle.sysman.vt.reporting;
import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElementSortedList;
import oracle.sysman.vt.reports.database.PredefinedItemSQLandHeaders;
import oracle.sysman.vt.reports.database.ReportObject;

/**
 * Action class that builds fixed report layouts; it serves both the create and the upgrade path of
 * the repository manager.
 */
public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction
{
  /**
   * Query source code handed to createEachRowElement, so the job query below runs against the
   * repository rather than a target.
   */
  private static int REPOSITORY_QUERY = 2;

  /* ------------------------------------------------------------------------
   * Get the report elements for a Job Notification Name. Contains three
   * embedded functions at the beginning, which are used in a query-dependent
   * table.
   * ------------------------------------------------------------------------
   * @return VBO ReportElement[]
   * @throws IOException
   * ------------------------------------------------------------------------
   */
  private static ReportElement[] createJobNotifyNameElements() throws IOException
  {
    // Five parts in page order: script, table heading, per-row calls, closing rows, footer. The
    // array size must match the last index used.
    ReportElement[] elements = new ReportElement[5];

    /* -----------------------------------
     * Declare variables, and JS functions
     * -----------------------------------
     */
    StringBuffer buffer = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    buffer.append("\n<!--");
    // A single space, not an empty string, means "no job seen yet". ProcessRecord and the closing
    // script both test for exactly this value.
    buffer.append("\nvar oldname  = \" \";");
    buffer.append("\nvar oldadmin = \" \";");
    buffer.append("\nvar tadmin   = \" \";");
    buffer.append("\nvar t_email      = \" \";");
    buffer.append("\nvar t_paging     = \" \";");
    buffer.append("\nvar temail_ok    = 0;");
    buffer.append("\nvar temail_nok   = 0;");
    buffer.append("\nvar tpaging_ok   = 0;");
    buffer.append("\nvar tpaging_nok  = 0;");
    buffer.append("\nvar gemail_ok    = 0;");
    buffer.append("\nvar gemail_nok   = 0;");
    buffer.append("\nvar gpaging_ok   = 0;");
    buffer.append("\nvar gpaging_nok  = 0;");
    buffer.append("\nfunction PrintTotals () {");
    buffer.append("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>" + getRepMessage("5603") + ":</FONT></TD>\");");
    buffer.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");
    buffer
      .append
      (
        "\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");"
      );
    buffer
      .append
      (
        "\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");"
      );
    buffer.append("\n}");
    buffer.append("\nfunction PrintResults () {");
    buffer
      .append
      (
        "\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");"
      );
    buffer
      .append
      (
        "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tadmin+\"</FONT></TD>\");"
      );
    buffer
      .append
      (
        "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");"
      );
    buffer
      .append
      (
        "\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");"
      );
    // Job totals are folded into the grand totals only when a job row is printed. So the last job
    // counts only after the closing script calls PrintResults.
    buffer.append("\n  gemail_ok   += temail_ok;");
    buffer.append("\n  gemail_nok  += temail_nok;");
    buffer.append("\n  gpaging_ok  += tpaging_ok;");
    buffer.append("\n  gpaging_nok += tpaging_nok;");
    buffer.append("\n}");
    buffer
      .append
      (
        "\nfunction ProcessRecord(jid, jname, admin, email_ok, email_nok, paging_ok, paging_nok) {"
      );
    // Counts may arrive as text or as empty values. parseInt turns them into numbers so += adds
    // instead of concatenating, and NaN becomes 0.
    buffer.append("\nemail_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    buffer.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    buffer.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    buffer.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");
    // Rows must arrive grouped by job name, which the query's ORDER BY job_name guarantees.
    // Otherwise one job would print as several rows.
    buffer.append("\n  if (oldname != jname)  {");
    // The first record has nothing pending, so nothing is printed. Every later name change flushes
    // the previous job first.
    buffer.append("\n     if (oldname != \" \") {");
    buffer.append("\n        PrintResults();");
    buffer.append("\n     }");
    buffer.append("\n     oldname  = jname;");
    buffer.append("\n     oldadmin = admin;");
    buffer.append("\n     tadmin   = admin;");
    buffer.append("\n     temail_ok   = email_ok;");
    buffer.append("\n     temail_nok  = email_nok;");
    buffer.append("\n     tpaging_ok  = paging_ok;");
    buffer.append("\n     tpaging_nok = paging_nok;");
    // Display text shows the successes with the failures in brackets, for example 3 sent and 1
    // failed gives "3(1)".
    buffer.append("\n     t_email     = email_ok + \"(\" + email_nok + \")\";");
    buffer.append("\n     t_paging    = paging_ok + \"(\" + paging_nok + \")\";");
    buffer.append("\n  } else {");
    // Only a change of owner adds a line break. Repeated owners for the same job stay on one line,
    // which relies on the secondary ORDER BY owner.
    buffer.append("\n    if (oldadmin != admin) {");
    buffer.append("\n       tadmin   = tadmin + \"<BR>\" + admin;");
    buffer.append("\n       oldadmin = admin;");
    buffer.append("\n    }");
    buffer.append("\n    temail_ok   += email_ok;");
    buffer.append("\n    temail_nok  += email_nok;");
    buffer.append("\n    tpaging_ok  += paging_ok;");
    buffer.append("\n    tpaging_nok += paging_nok;");
    buffer
      .append
      (
        "\n    t_email   = t_email + \"<BR>\" + email_ok + \"(\" + email_nok + \")\";"
      );
    buffer
      .append
      (
        "\n    t_paging  = t_paging + \"<BR>\" + paging_ok + \"(\" + paging_nok + \")\";"
      );
    // The doubled brace closes both the else branch and the ProcessRecord function.
    buffer.append("\n  }}");
    buffer.append("\n// Hide -->");
    buffer.append("\n</SCRIPT>");

    elements[0] = createHTMLElement(buffer.toString());

    /* ------------------
     * Heading of results
     * ------------------
     */
    buffer = new StringBuffer
              (
                "\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10311") + "\">"
              );
    buffer
      .append
      (
        "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5604") + "</B></FONT></TH>"
      );
    buffer
      .append
      (
        "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5605") + "</B></FONT></TH>"
      );
    buffer
      .append
      (
        "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5606") + "</B></FONT></TH>"
      );
    buffer
      .append
      (
        "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5607") + "</B></FONT></TH>"
      );

    elements[1] = createHTMLElement(buffer.toString());

    /* -------------------------------------
     * Result sets (query-dependent feature?)
     * (Number of notification per job, etc.)
     * --------------------------------------
     */
    String processRecordFunction = "ProcessRecord";
    // In the inline view, status is taken as 1 for success and 0 for failure. So SUM(status)
    // counts successes and SUM(1-status) counts failures per method. TYPE=1 limits the rows to job
    // notifications. The join matches notification name to job_id, and DISTINCT drops duplicate
    // joined rows.
    String jobQuery = "SELECT DISTINCT job_id, job_name, owner, t_email_ok, t_email_nok, t_pages_ok, t_pages_nok FROM smp_view_job_notifications,        (SELECT name, owner, SUM(DECODE(method,'Email',status,0)) t_email_ok, SUM(DECODE(method,'Email',1-status,0)) t_email_nok, SUM(DECODE(method,'Paging',status,0)) t_pages_ok, SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok FROM SMP_VDM_NOTIFICATION_DETAILS WHERE TYPE=1 GROUP BY name, owner) WHERE job_id = name ORDER BY job_name, owner";
    // Backslash-escaped quotes are kept because this HTML is emitted inside a script string. The
    // column span of 4 matches the four headings.
    String emptyRowHtml = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12006") + "</I></FONT></CENTER></TD></TR>";
    // Each result row becomes a call to ProcessRecord with the seven selected columns in order.
    // The column order must match the function's parameters.
    elements[2] =
      createEachRowElement
      (
        REPOSITORY_QUERY,
        jobQuery,
        processRecordFunction,
        emptyRowHtml
      );

    /* --------------------------------------
     * Let the user know that nth is returned
     * --------------------------------------
     */
    buffer = new StringBuffer("\n<SCRIPT>");
    buffer.append("\n<!--");
    // The test uses oldadmin because it leaves the single-space marker only after at least one
    // record. If no record arrived, the "no rows" text is written instead.
    buffer.append("\nif (oldadmin != \" \") { ");
    buffer.append("\n   PrintResults();");
    // The totals row is shown only when some notification was counted, so a report whose jobs have
    // no notifications shows no all-zero total.
    buffer
      .append
      (
        "\n   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }"
      );
    buffer.append("\n} else {");
    buffer
      .append
      (
        "\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>" + getRepMessage("12006") + "</CENTER></TD></TR>\");"
      );
    buffer.append("\n}");
    buffer.append("\n// Hide -->");
    buffer.append("\n</SCRIPT>");

    elements[3] = createHTMLElement(buffer.toString());

    /* -------------------
     * Complete the report
     * -------------------
     */
    buffer = new StringBuffer("\n</TABLE>");
    buffer
      .append
      (
        "\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
        + getRepMessage("4591") + "</B></FONT></TH><TR><TD>" 
        + getRepMessage("5609") + "<DL><DD><PRE><I>" 
        + getRepMessage("5610") + "</I></PRE></DL></TD></TR></TABLE>"
      );
    buffer.append("\n</CENTER>");
    elements[4] = createHTMLElement(buffer.toString());

    return elements;
  }

  /* ------------------------------------------------------------------------
   * private static ReportElement[] createOLAPElements()
   *
   * Elements of the OLAP report.
   * ------------------------------------------------------------------------
   */
  private static ReportElement[] createOLAPElements() throws IOException
  {
    // One table of contents plus three tables. Each table has a single query keyed to version 9.0.
    ReportElement[] elements = new ReportElement[4];
    elements[0] = createTOCElement();

    // The same list is refilled for every table. It is cleared before each new set of queries so
    // entries do not carry over.
    VersionSQLElementSortedList sortedList =
      new VersionSQLElementSortedList(1);

    String sql = ReportObject.formatString
                 (
                   PredefinedItemSQLandHeaders.measFolderSql,
                   PredefinedItemSQLandHeaders.measFolderHeader
                 );
    sortedList.addElement(new VersionSQLElement("9.0", sql));

    // The same list object is reused afterwards, so this pattern assumes each table element has
    // taken what it needs by the time the list is cleared.
    elements[1] = createVersionTableElement(getRepMessage("4503"),
                                            2,
                                            true,
                                            sortedList,
                                            1);

    sortedList.removeAllElements();
    sql = ReportObject.formatString(PredefinedItemSQLandHeaders.cubeSql,
                                    PredefinedItemSQLandHeaders.cubeHeader);
    sortedList.addElement(new VersionSQLElement("9.0", sql));
    elements[2] = createVersionTableElement(getRepMessage("4504"),
                                            2,
                                            true,
                                            sortedList,
                                            1);

    sortedList.removeAllElements();
    sql = ReportObject.formatString(PredefinedItemSQLandHeaders.dimSql,
                                    PredefinedItemSQLandHeaders.dimHeader);
    sortedList.addElement(new VersionSQLElement("9.0", sql));
    elements[3] = createVersionTableElement(getRepMessage("4505"),
                                            2,
                                            true,
                                            sortedList,
                                            1);

    return elements;
  }

  /* ------------------------------------------------------------------------
   * private static ReportElement[] createReplicationElements()
   *
   * Heading of the Replication category.
   * ------------------------------------------------------------------------
   */
  private static ReportElement[] createReplicationElements() throws IOException
  {
    // Twenty-five parts: a table of contents, then section headings and query tables in page
    // order. The size must cover the highest index, 24.
    ReportElement[] elements = new ReportElement[25];
    elements[0] = createTOCElement();

    VersionSQLElementSortedList sortedList = new VersionSQLElementSortedList(1);
    String title = "";
    String sql = "";
    /* --------
     * Overview
     * --------
     */
    title = getReportsMessage("3190");
    // A null list with 0 produces a heading only. The second number sets the heading level: 2 for
    // a section, 3 for a subsection, 4 for a table inside it.
    elements[1] = createVersionTableElement(title, 2, true, null, 0);

    title = getReportsMessage("3200");

    sortedList.removeAllElements();

    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.summarySql,
            PredefinedItemSQLandHeaders.summaryHeader
          );

    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    // This overload takes an extra argument, 2, before the final 0, unlike the plainer calls. Keep
    // it with the tables that use this form.
    elements[2] = createVersionTableElement(title, 3, true, sortedList, 2, 0);

    title = getReportsMessage("3201");

    sortedList.removeAllElements();
    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.deferredTransSql,
            PredefinedItemSQLandHeaders.deferredTransHeader
          );
    // Several versions can share one title. The sorted list holds them so each database version
    // can get the query meant for it, with 7.3.4 as the oldest entry.
    sortedList.addElement(new VersionSQLElement("8.0", sql));

    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.deferredTransSqlO7,
            PredefinedItemSQLandHeaders.deferredTransHeader
          );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[3] = createVersionTableElement(title, 3, true, sortedList, 0);

    /* --------------
     * Administration
     * --------------
     */
    title = getReportsMessage("3202");
    elements[4] = createVersionTableElement(title, 3, true, null, 0);

    title = getReportsMessage("3230");

    sortedList.removeAllElements();
    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.adminRequestSql,
            PredefinedItemSQLandHeaders.adminRequestHeader
          );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[5] = createVersionTableElement(title, 4, true, sortedList, 0);

    title = getReportsMessage("3231");

    sortedList.removeAllElements();
    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.purgeSql,
            PredefinedItemSQLandHeaders.purgeHeader
          );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[6] = createVersionTableElement(title, 4, true, sortedList, 0);

    title = getReportsMessage("3380");

    sortedList.removeAllElements();
    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.purgeStatSql,
            PredefinedItemSQLandHeaders.purgeStatHeader
          );
    sortedList.addElement(new VersionSQLElement("9.0", sql));
    elements[7] = createVersionTableElement(title, 4, true, sortedList, 2, 0);

    title = getReportsMessage("3233");
    sortedList.removeAllElements();
    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.pushSql,
            PredefinedItemSQLandHeaders.pushHeader
          );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[8] = createVersionTableElement(title, 4, true, sortedList, 0);

    title = getReportsMessage("3234");
    sortedList.removeAllElements();
    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.pushStatSql,
            PredefinedItemSQLandHeaders.pushStatHeader
          );
    sortedList.addElement(new VersionSQLElement("9.0", sql));
    elements[9] = createVersionTableElement(title, 4, true, sortedList, 0);

    title = getReportsMessage("3235");
    sortedList.removeAllElements();
    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.refreshSql,
            PredefinedItemSQLandHeaders.refreshHeader
          );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[10] = createVersionTableElement(title, 4, true, sortedList, 0);

    title = getReportsMessage("3203");
    sortedList.removeAllElements();
    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.initParamsSql,
            PredefinedItemSQLandHeaders.initParamsHeader
          );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[11] = createVersionTableElement(title, 3, true, sortedList, 0);

    /* ---------------
     * Mastergroups...
     * ---------------
     */
    title = getReportsMessage("3191");
    elements[12] = createVersionTableElement(title, 2, true, null, 0);

    title = getReportsMessage("3210");
    sortedList.removeAllElements();
    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.mgroupConfigSql,
            PredefinedItemSQLandHeaders.mgroupConfigHeader
          );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[13] = createVersionTableElement(title, 3, true, sortedList, 0);

    title = getReportsMessage("3211");
    sortedList.removeAllElements();
    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.mGroupsAndSitesSql,
            PredefinedItemSQLandHeaders.mGroupsAndSitesHeader
          );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[14] = createVersionTableElement(title, 3, true, sortedList, 0);

    /* ---------------
     * Mastersites...
     * ---------------
     */
    title = getReportsMessage("3192");
    elements[15] = createVersionTableElement(title, 2, true, null, 0);

    title = getReportsMessage("3220");
    elements[16] = createVersionTableElement(title, 3, true, null, 0);

    title = getReportsMessage("3240");
    sortedList.removeAllElements();

    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.masterSiteSqlO90,
            PredefinedItemSQLandHeaders.masterSiteHeader
          );
    // Four queries from newest to oldest, each paired with the header that matches its columns. An
    // older query must not be paired with a newer header.
    sortedList.addElement(new VersionSQLElement("9.0", sql));

    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.masterSiteSqlO8i,
            PredefinedItemSQLandHeaders.masterSiteHeader
          );
    sortedList.addElement(new VersionSQLElement("8.1.5", sql));

    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.masterSiteSqlO80,
            PredefinedItemSQLandHeaders.masterSiteHeaderO80
          );
    sortedList.addElement(new VersionSQLElement("8.0", sql));

    sql = ReportObject.formatString
          (
            PredefinedItemSQLandHeaders.masterSiteSqlO73,
            PredefinedItemSQLandHeaders.masterSiteHeaderO73
          );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[17] = createVersionTableElement(title, 4, true, sortedList, 2, 0);

    title = getReportsMessage("3241");
    sortedList.removeAllElements();
    sql =
      ReportObject.formatString
      (
        PredefinedItemSQLandHeaders.mvLogsSql,
        PredefinedItemSQLandHeaders.mvLogsHeader
      );
    sortedList.addElement(new VersionSQLElement("9.0", sql));

    sql =
      ReportObject.formatString
      (
        PredefinedItemSQLandHeaders.mvLogsSqlO8,
        PredefinedItemSQLandHeaders.mvLogsHeaderO8
      );
    sortedList.addElement(new VersionSQLElement("8.0", sql));

    sql =
      ReportObject.formatString
      (
        PredefinedItemSQLandHeaders.mvLogsSqlO73,
        PredefinedItemSQLandHeaders.mvLogsHeaderO73
      );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[18] = createVersionTableElement(title, 4, true, sortedList, 0);

    title = getReportsMessage("3242");
    sortedList.removeAllElements();
    sql =
      ReportObject.formatString
      (
        PredefinedItemSQLandHeaders.templatesSql,
        PredefinedItemSQLandHeaders.templatesHeader
      );
    // Only one version entry, 8.1.5, is given for this table. It has no query for databases older
    // than that.
    sortedList.addElement(new VersionSQLElement("8.1.5", sql));
    elements[19] = createVersionTableElement(title, 4, true, sortedList, 0);

    title = getReportsMessage("3221");
    elements[20] = createVersionTableElement(title, 3, true, null, 0);

    title = getReportsMessage("3250");
    sortedList.removeAllElements();
    sql =
      ReportObject.formatString
      (
        PredefinedItemSQLandHeaders.mvSiteSql,
        PredefinedItemSQLandHeaders.mvSiteHeader
      );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[21] = createVersionTableElement(title, 4, true, sortedList, 2, 0);

    title = getReportsMessage("3251");
    sortedList.removeAllElements();
    sql =
      ReportObject.formatString
      (
        PredefinedItemSQLandHeaders.mvGroupsSql,
        PredefinedItemSQLandHeaders.mvGroupsHeader
      );
    sortedList.addElement(new VersionSQLElement("8.0", sql));

    // Version 7.3.4 uses its own query
    sql =
      ReportObject.formatString
      (
        PredefinedItemSQLandHeaders.mvGroupsSqlO7,
        PredefinedItemSQLandHeaders.mvGroupsHeader
      );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[22] = createVersionTableElement(title, 4, true, sortedList, 0);

    title = getReportsMessage("3252");
    sortedList.removeAllElements();
    sql =
      ReportObject.formatString
      (
        PredefinedItemSQLandHeaders.mvsSql,
        PredefinedItemSQLandHeaders.mvsHeader
      );
    sortedList.addElement(new VersionSQLElement("9.0", sql));

    sql =
      ReportObject.formatString
      (
        PredefinedItemSQLandHeaders.mvsSqlO817,
        PredefinedItemSQLandHeaders.mvsHeader
      );
    // The 8.1.6 key uses the query whose name ends in O817, and the 7.3.4 key uses the one ending
    // in O815. The names do not match the version keys.
    sortedList.addElement(new VersionSQLElement("8.1.6", sql));

    sql =
      ReportObject.formatString
      (
        PredefinedItemSQLandHeaders.mvsSqlO815,
        PredefinedItemSQLandHeaders.mvsHeader
      );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[23] = createVersionTableElement(title, 4, true, sortedList, 0);

    title = getReportsMessage("3253");
    sortedList.removeAllElements();
    sql =
      ReportObject.formatString
      (
        PredefinedItemSQLandHeaders.refreshGroupsSql,
        PredefinedItemSQLandHeaders.refreshGroupHeader
      );
    sortedList.addElement(new VersionSQLElement("7.3.4", sql));
    elements[24] = createVersionTableElement(title, 4, true, sortedList, 0);

    return elements;
  }
}
