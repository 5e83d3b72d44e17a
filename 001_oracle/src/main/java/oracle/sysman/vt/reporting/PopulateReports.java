package oracle.sysman.vt.reporting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Locale;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefnImpl;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vt.reporting.element.EachRowElementInfo;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.reporting.element.HTMLElementInfo;
import oracle.sysman.vt.reporting.element.TOCElementInfo;
import oracle.sysman.vt.reporting.element.TableElementInfo;
import oracle.sysman.vt.reporting.element.database.VersionSQLElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElementSortedList;
import oracle.sysman.vt.reporting.element.database.VersionTableElementInfo;
import oracle.sysman.vt.reports.database.PredefinedItemSQLandHeaders;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * JavaBean class that populates predefined reports at the 
 * time of VT repository creation.
 */
public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction {

    private static VboDBServerFat m_server = null;

    /** Message Resource Bundle */
    private static MessageBundle m_repMsgBundle =
        new MessageBundle (
            "VtReporting");
    private static MessageBundle m_vtoMsgBundle =
         new MessageBundle (
            "Vto");
    private static MessageBundle m_reportsMsgBundle =
         new MessageBundle (
            "VtReports");
    
    // Flag which indicates whether query is executed against the
    // repository or normal database
    private static int DATABASE_QUERY = 1;
    private static int REPOSITORY_QUERY = 2;
    

/**=======================================================================**/
/**                     Overridden Methods from Parent                    **/
/**=======================================================================**/

/**
 * Called by repmgr to create predefined reports
 */
public void create (String dbPath)
  throws RepositoryActionException, InterruptedException {
    // The repository path is not used here; the same population step runs regardless of dbPath.
    doPopulateReports ( );
}


/**
 * Creates the various Elements for Database Object Space Usage Report
 */
private static ReportElement [] createDBObjectSpaceUsageElements()
    throws IOException {

    ReportElement [] reportElements;

    //Array of ReportElements...
    reportElements = new ReportElement [4];

    //TOC
    reportElements [0] = createTOCElement ();

    //Tables unable to extend
    String query = ReportObject.formatString(PredefinedItemSQLandHeaders.tablesUnableToExtendSql, PredefinedItemSQLandHeaders.tablesUnableToExtendHeader);
    String title = getReportsMessage ("3177");
    reportElements [1] = createTableElement (DATABASE_QUERY, query, title, 2, true);

    //nearingMaxExtentsSql
    query = ReportObject.formatString(PredefinedItemSQLandHeaders.nearingMaxExtentsSql, PredefinedItemSQLandHeaders.nearingMaxExtentsHeader);
    title = getReportsMessage ("3176");
    reportElements [2] = createTableElement (DATABASE_QUERY, query, title, 2, true);

    //overextendedSegmentsSql
    query = ReportObject.formatString(PredefinedItemSQLandHeaders.overextendedSegmentsSql, PredefinedItemSQLandHeaders.overextendedSegmentsHeader);
    title = getReportsMessage ("3139");
    reportElements [3] = createTableElement (DATABASE_QUERY, query, title, 2, true);

    return reportElements;
}


// =====================================================================
// =                       Administrator Setup
// =====================================================================
/**
 * Creates the various Elements for the Administrators Report
 */
private static ReportElement [] createAdministratorsElements ()
    throws IOException {

    ReportElement [] reportElements;

    //Array of ReportElements...
    reportElements = new ReportElement [4];

    // Produce totals row/process record logic javascript
    StringBuffer htmlText = new StringBuffer ("<SCRIPT LANGUAGE=\"JavaScript\">");

    htmlText.append ("\n<!--");
    // These totals accumulate across all ProcessRecord calls and are printed once by PrintTotals
    // after the last row.
    htmlText.append ("\nvar tot_admin   = 0;");
    htmlText.append ("\nvar tot_super   = 0;");
    htmlText.append ("\nvar tot_job     = 0;");
    htmlText.append ("\nvar tot_event   = 0;");
    htmlText.append ("\nvar tot_tjobs   = 0;");
    htmlText.append ("\nvar tot_tevents = 0;");
    htmlText.append ("\nvar tot_email   = 0;");
    htmlText.append ("\nvar tot_paging  = 0;");

    // Message-ized
    htmlText.append ("\nvar check_str   = \"<IMG SRC=\\\"\"+GIFdir+\"checked.gif\\\" ALT=\\\"" +
        getRepMessage ("10205") +                                // IMG checked.gif
        "\\\" WIDTH=16 HEIGHT=16>\";");
    htmlText.append ("\nvar uncheck_str = \"<IMG SRC=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\"" +
        getRepMessage ("10206") +                                // IMG Space.gif
        "\\\" WIDTH=16 HEIGHT=16>\";");


    htmlText.append ("\nfunction PrintTotals () {");
    // Message-ized
    htmlText.append ("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><B>"+
        getRepMessage ("8304") +                                 // Total
        ": \"+tot_admin+\"</B></FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_super+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_job+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_event+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_tjobs+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_tevents+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_email+\"</FONT></TD>\");");
    htmlText.append ("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_paging+\"</FONT></TD></TR>\");");
    htmlText.append ("\n}");
    // The each-row element calls this once per row of the administrator query, in column order.
    // The parameter order must match the SELECT list below.
    htmlText.append ("\nfunction ProcessRecord(admin, superu, job, event, tjobs, tevents, email, paging) {");

    htmlText.append ("\n  superu  = parseInt(superu); if (isNaN(superu)) { superu = 0; }");
    htmlText.append ("\n  job     = parseInt(job); if (isNaN(job)) { job = 0; }");
    htmlText.append ("\n  event   = parseInt(event); if (isNaN(event)) { event = 0; }");
    htmlText.append ("\n  tjobs   = parseInt(tjobs); if (isNaN(tjobs)) { tjobs = 0; }");
    htmlText.append ("\n  tevents = parseInt(tevents); if (isNaN(tevents)) { tevents = 0; }");
    htmlText.append ("\n  email   = parseInt(email); if (isNaN(email)) { email = 0; }");
    htmlText.append ("\n  paging  = parseInt(paging); if (isNaN(paging)) { paging = 0; }");

    // Only the value 1 gets the check image. Other values, including NaN already reset to 0, get
    // the blank image, but they are still added into the totals.
    htmlText.append ("\n  super_text  = (superu==1) ? check_str : uncheck_str;");
    htmlText.append ("\n  job_text    = (job==1) ? check_str : uncheck_str;");
    htmlText.append ("\n  event_text  = (event==1) ? check_str : uncheck_str;");
    htmlText.append ("\n  email_text  = (email==1) ? check_str : uncheck_str;");
    htmlText.append ("\n  paging_text = (paging==1) ? check_str : uncheck_str;");

    htmlText.append ("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+admin+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+super_text+\"</CENTER></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+job_text+\"</CENTER></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+event_text+\"</CENTER></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#f7f7e7 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjobs+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#f7f7e7 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tevents+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+email_text+\"</CENTER></TD>\");");
    htmlText.append ("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+paging_text+\"</CENTER></TD></TR>\");");
    // tot_admin counts rows. The other totals add the parsed numbers, so the flag totals count how
    // many administrators have a value of 1.
    htmlText.append ("\n  tot_admin   += 1;");
    htmlText.append ("\n  tot_tjobs   += tjobs;");
    htmlText.append ("\n  tot_tevents += tevents;");
    htmlText.append ("\n  tot_super  += superu;");
    htmlText.append ("\n  tot_job    += job;");
    htmlText.append ("\n  tot_event  += event;");
    htmlText.append ("\n  tot_email  += email");
    htmlText.append ("\n  tot_paging += paging;");
    htmlText.append ("\n}// Hide -->");
    htmlText.append ("\n</SCRIPT>");

    // Element 0 must come first because it defines the variables and functions that the row
    // element and the closing script call. The array index is the order in which the parts are
    // emitted.
    reportElements[0] = createHTMLElement (htmlText.toString ());

    // Localized Strings
    htmlText = new StringBuffer ("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" +
        getRepMessage ("10338" ) +				 // Administrators
        "\">");

    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8305") +                                 // Administrator name
        "</B></FONT></TH>");
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8306") +                                 // Super
        "</B></FONT></TH>");
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8307") +                                 // Job
        "</B></FONT></TH>");
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8308") +                                 // Event
        "</B></FONT></TH>");
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=60><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8309") +                                // Total Jobs
        "</B></FONT></TH>");
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=60><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8310") +                               // Total Events
        "</B></FONT></TH>");
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8311") +                                // E-mail
        "</B></FONT></TH>");
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8312") +                                 // Paging
        "</B></FONT></TH>");
    reportElements [1] = createHTMLElement (htmlText.toString ());

    // The flag columns are forced to 0 or 1. The DECODE maps a missing e-mail address to 0 and any
    // other value to 1, and a paging service of NULL or '<None>' to 0. ProcessRecord shows a check
    // mark only for a value of exactly 1.
    reportElements [2] = createEachRowElement (REPOSITORY_QUERY,
      "SELECT a.administrator_name, a.superuser, a.job_system, "                    +
        "a.event_system, NVL(tj.total,0) jobs, NVL(te.total,0) events, "                +
        "DECODE(NVL(s.email_address,'0'),'0',0,1), "                                    +
        "DECODE(NVL(s.paging_service,'<None>'),'<None>',0,1) FROM smp_view_administrators a, "    + 
        "smp_view_admin_setup s, "                                                      +
        "     (SELECT administrator_name, COUNT(*) total FROM smp_view_jobs GROUP BY administrator_name) tj, " +
        "     (SELECT administrator_name, COUNT(*) total FROM smp_view_events GROUP BY administrator_name) te "  +
        "WHERE a.administrator_name = s.administrator_name (+) "                        +
        "AND a.administrator_name = tj.administrator_name (+) "                         +
        "AND a.administrator_name = te.administrator_name (+)"                          +
        "ORDER BY a.administrator_name",
      "ProcessRecord" );

    // Wrap up
    htmlText = new StringBuffer ("\n<SCRIPT>");
    htmlText.append ("\n<!--");
    // Unlike the agents report, the totals row is always printed, so an empty result shows a total
    // of 0.
    htmlText.append ("\nPrintTotals();");
    htmlText.append ("document.writeln(\"</TABLE></CENTER>\");");
    htmlText.append ("\n// Hide -->");
    htmlText.append ("\n</SCRIPT>");
    reportElements [3] = createHTMLElement (htmlText.toString ());

    return reportElements;
}


/**
 * Creates report elements that are needed in the Agents Report
 *
 */
private static ReportElement [] createAgentsElements ()
    throws IOException {

    ReportElement [] reportElements;
    reportElements = new ReportElement [4];

    // Produce agent page JavaScript functions
    //   totals row logic
    //   encodeName function
    //   process record logic

    StringBuffer htmlText = new StringBuffer ("<SCRIPT LANGUAGE=\"JavaScript\">");
    htmlText.append ("\n<!--");
    // Servlet links built in ProcessRecord are prefixed with this path.
    htmlText.append ("\nvar JSERVdir = \"/em/\";");
    htmlText.append ("\nvar tot_agt   = 0;");
    htmlText.append ("\nvar tot_bad   = 0;");
    htmlText.append ("\nvar tot_down  = 0;");
    htmlText.append ("\nvar tot_svrc  = 0;");
    htmlText.append ("\nvar tot_evt   = 0;");
    htmlText.append ("\nvar tot_job   = 0;");

    // This supplies encodeName, which ProcessRecord uses to build the node link. It must be
    // appended before ProcessRecord is defined in the same script block.
    htmlText.append (encodeNameJS());

    htmlText.append ("\nfunction PrintTotals () {");
    // Message-ized

    htmlText.append ("\n  document.write(\"<TR><TD BGCOLOR=#cccc99><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><B>" +
        getRepMessage ("8404") +                                 // Total
        ": \"+tot_agt+\"</B></FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#cccc99><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_down+\" down,\"+tot_bad+\" bad</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#cccc99 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_svrc+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#cccc99 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_job+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#cccc99 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_evt+\"</FONT></TD>\");");
    htmlText.append ("\n  document.writeln(\"<TD BGCOLOR=#cccc99><br></TD></TR>\");");
    htmlText.append ("\n}");

    // The each-row element below calls ProcessRecord once per result row, passing the SELECT
    // columns in order, so these eight parameters must stay in step with the agent query's column
    // list: node name, timezone, status, state, services, events, jobs, alias.
    htmlText.append ("\nfunction ProcessRecord(agent, tz, status, state, svrc, evt, job, alias) {");

    // parseInt yields NaN for empty or non-numeric cells, so each count falls back to 0. Without
    // this, a single NaN would turn the running totals into NaN.
    htmlText.append ("\n  status = parseInt(status); if (isNaN(status)) { status = 0; }");
    htmlText.append ("\n  state  = parseInt(state); if (isNaN(state)) { state = 0; }");

    htmlText.append ("\nsvrc   = parseInt(svrc);    if (isNaN(svrc)) { svrc = 0; }");
    htmlText.append ("\n  evt    = parseInt(evt); if (isNaN(evt)) { evt = 0; }");
    htmlText.append ("\n  job    = parseInt(job); if (isNaN(job)) { job = 0; }");

    // Lots of localized info
    htmlText.append ("\n  status_text = (status==0) ? \""+
        getRepMessage ("8405") +                                 // Down
        "\" : (state==1) ? \""+
        getRepMessage ("8406") +                                 // Up
        "\" : \""+
        getRepMessage ("8407") +                                  // Bad
        "\"");
    // The agent name is passed through encodeName for the URL query value but is written raw as
    // the link text.
    htmlText.append ("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(agent)+\"&targetType=oracle_sysman_node\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+agent+\"</FONT></A></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#f7f7e7 ALIGN=\\\"\"+((status_text=='Up')?'left':'right')+\"\\\" VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+status_text+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+svrc+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+job+\"</FONT></TD>\");");
    htmlText.append ("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+evt+\"</FONT></TD>\");");
    htmlText.append ("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+alias+\"</FONT></TD></TR>\");");
    htmlText.append ("\n  tot_agt  += 1;");
    // This assumes status is 0 or 1. A down agent (status 0) adds 1 and an up one adds 0; any
    // other status value would skew the down count.
    htmlText.append ("\n  tot_down += (1 - status);");
    // An agent counts as bad only when its status is nonzero and its state is not 1. Down agents
    // are never also counted as bad, so down plus bad never exceeds tot_agt.
    htmlText.append ("\n  tot_bad  += (status==0) ? 0 : (state==1) ? 0 : 1;");
    htmlText.append ("\n  tot_svrc += svrc;");
    htmlText.append ("\n  tot_evt  += evt;");
    htmlText.append ("\n  tot_job  += job;");
    htmlText.append ("\n}");
    htmlText.append ("\n// Hide -->");
    htmlText.append ("\n</SCRIPT>");

    reportElements[0] = createHTMLElement (htmlText.toString ());

    // Now create the itms
    htmlText = new StringBuffer ("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" +
        getRepMessage ("10339" ) +              					 // Agents
        "\">");

    // Localized Strings
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8408") +                                 // Agent Name
        "</B></FONT></TH>");
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=100><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8410") +                                 // Agent Status
        "</B></FONT></TH>");
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8411") +                                 // Services
        "</B></FONT></TH>");
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8412") +                                  // Jobs
        "</B></FONT></TH>");
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8413") +                                 // Events
        "</B></FONT></TH>");
    htmlText.append ("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
        getRepMessage ("8414") +                                 // Agent Alias
        "</B></FONT></TH>");

    reportElements [1] = createHTMLElement (htmlText.toString ());
    // Rows are fed to ProcessRecord in node-name order. The job subquery counts distinct job IDs
    // whose status is from 1 through 4.
    reportElements [2] = createEachRowElement ( REPOSITORY_QUERY,
      "SELECT a.node_name, a.agent_timezone, a.agent_status, a.agent_state, t.total services, NVL(es.total,0) events, "    +
        "NVL(js.total,0) jobs, a.agent_alias FROM smp_view_agents a, "                              +
        "     (SELECT node_name, COUNT(DISTINCT event_id) total FROM smp_view_event_status "        +
        "WHERE event_status = 205 GROUP BY node_name) es, "                                         +
        "     (SELECT node_name, COUNT(DISTINCT job_id) total FROM smp_view_job_status "            +
        "WHERE status > 0 AND STATUS <= 4 GROUP BY node_name) js, "                                 +
        "     (SELECT node_name, COUNT(*) total FROM smp_view_targets GROUP BY node_name) t "       +
        "WHERE a.node_name = es.node_name (+) "                                                     +
        "AND a.node_name = js.node_name (+) "                                                       +
        "AND a.node_name = t.node_name "                                                            +
        "ORDER BY node_name",
      "ProcessRecord" );

    htmlText = new StringBuffer ("\n<SCRIPT>");
    htmlText.append ("\n<!--");
    // The totals row is written only when at least one agent row was processed, so an empty result
    // leaves just the header and the table close.
    htmlText.append ("\nif (tot_agt>0) { PrintTotals(); }");
    htmlText.append ("\ndocument.writeln(\"</TABLE></CENTER>\");");
    htmlText.append ("\n// Hide -->");
    htmlText.append ("\n</SCRIPT>");

    reportElements[3] = createHTMLElement (htmlText.toString ());

    return reportElements;
}

  //*****************************************************************************************

  private static ReportElement[] createDBObjectsWithStatisticsElements() throws IOException {
    ReportElement rptElms[] = new ReportElement[2];

    rptElms[0] = createTOCElement();

    // Version variants are added newest first. The sorted list presumably chooses the SQL for the
    // target database version, here 8.0 and later or 7.3.4.
    VersionSQLElementSortedList verSQList = new VersionSQLElementSortedList(1);
    String reportTitle = getReportsMessage("3138");

    String[] columnHeadings = null;
    String sql = null;

    // 8.0.0 or more
    columnHeadings = PredefinedItemSQLandHeaders.objectsWithStatisticsHeader80;
    sql = PredefinedItemSQLandHeaders.objectsWithStatisticsSql80;
    // Column headings are merged into the SQL text before the variant is stored, so each version
    // keeps its own headings.
    sql = ReportObject.formatString(sql,columnHeadings);
    verSQList.addElement(new VersionSQLElement("8.0".trim(), sql));

    // 7.3.4
    columnHeadings = PredefinedItemSQLandHeaders.objectsWithStatisticsHeader;
    sql = PredefinedItemSQLandHeaders.objectsWithStatisticsSql70;
    sql = ReportObject.formatString(sql,columnHeadings);
    verSQList.addElement(new VersionSQLElement("7.3.4".trim(), sql));

    // The argument 2 is passed as the column count, the same value the plain table reports use.
    rptElms[1] = createVersionTableElement(reportTitle, 2, true, verSQList, -1);

    return rptElms;
  } //createDBObjectsWithStatisticsElements

  //*****************************************************************************************

  private static ReportElement[] createDBObjectsWithoutStatisticsElements() throws IOException {
    ReportElement rptElms[] = new ReportElement[2];
    rptElms[0] = createTOCElement();

    String reportTitle = getReportsMessage("3142");

    VersionSQLElementSortedList verSQList = new VersionSQLElementSortedList(1);

    String[] columnHeadings = null;
    String sql = null;

    // 8.0.0 or more
    columnHeadings = PredefinedItemSQLandHeaders.objectsWithOutStatisticsHeader80;
    sql = PredefinedItemSQLandHeaders.objectsWithOutStatisticsSql80;
    sql = ReportObject.formatString(sql,columnHeadings);
    verSQList.addElement(new VersionSQLElement("8.0".trim(), sql));

    // 7.3.4
    columnHeadings = PredefinedItemSQLandHeaders.objectsWithOutStatisticsHeader;
    sql = PredefinedItemSQLandHeaders.objectsWithOutStatisticsSql70;
    sql = ReportObject.formatString(sql,columnHeadings);
    verSQList.addElement(new VersionSQLElement("7.3.4".trim(), sql));

    rptElms[1] = createVersionTableElement(reportTitle, 2, true, verSQList, -1);

    return rptElms;
  } //createDBObjectsWithoutStatisticsElements

  //*****************************************************************************************

  private static ReportElement[] createDBPerformanceStatusElements() throws IOException {
    ReportElement rptElms[] = new ReportElement[4];
    rptElms[0] = createTOCElement();

    int numColumns = 2;

    String sql = PredefinedItemSQLandHeaders.topSQLsSql;
    String[] columnHeadings = PredefinedItemSQLandHeaders.topSQLsHeader;

    sql = ReportObject.formatString(sql,columnHeadings);
    String reportName=getReportsMessage("3111");
    // Each of the three tables is queried against the monitored database, not the repository, and
    // every one gets its own localized title.
    rptElms[1] = createTableElement(DATABASE_QUERY, sql, reportName, numColumns, true);

    sql = PredefinedItemSQLandHeaders.topTablesSql;
    columnHeadings = PredefinedItemSQLandHeaders.topTablesHeader;
    sql = ReportObject.formatString(sql,columnHeadings);
    reportName=getReportsMessage("3136");
    rptElms[2] = createTableElement(DATABASE_QUERY, sql, reportName, numColumns, true);

    sql = PredefinedItemSQLandHeaders.topProceduresSql;
    columnHeadings = PredefinedItemSQLandHeaders.topProceduresHeader;
    sql = ReportObject.formatString(sql,columnHeadings);
    reportName=getReportsMessage("3137");
    rptElms[3] = createTableElement(DATABASE_QUERY, sql, reportName, numColumns, true);
    return rptElms;
  }  //createDBPerformanceStatusElements

  //*****************************************************************************************

  private static ReportElement[] createDBTableDiskSpaceElements() throws IOException {
    ReportElement rptElms[] = new ReportElement[2];
    rptElms[0] = createTOCElement();
    int numColumns = 2;
    String sql = PredefinedItemSQLandHeaders.tableDiskSpaceSql;
    String[] columnHeadings = PredefinedItemSQLandHeaders.tableDiskSpaceHeader;

    sql = ReportObject.formatString(sql,columnHeadings);
    String reportName=getReportsMessage("3131");
    rptElms[1] = createTableElement(DATABASE_QUERY, sql, reportName, numColumns, true);
    return rptElms;
  } //createDBTableDiskSpaceElements

  //*****************************************************************************************

  private static ReportElement createDatabaseAndInstanceElement() throws IOException {
    VersionSQLElementSortedList verSQList = new VersionSQLElementSortedList(1);
    String reportTitle = getReportsMessage("3100");

    // The list is still empty at this point, so clearing it has no effect.
    verSQList.removeAllElements();

    // 8.1.5 or more
    String[] columnHeadings;
    String sql;
    {
      columnHeadings = PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO815;
      sql = PredefinedItemSQLandHeaders.databaseAndInstanceSqlO815;
      sql = ReportObject.formatString(sql,columnHeadings);
      verSQList.addElement(new VersionSQLElement("8.1.5".trim(), sql));
    }

    // 8.0
    {
      columnHeadings = PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO8;
      sql = PredefinedItemSQLandHeaders.databaseAndInstanceSqlO8;
      sql = ReportObject.formatString(sql,columnHeadings);
      verSQList.addElement(new VersionSQLElement("8.0".trim(), sql));
    }

    // 7.3.4
    {
      columnHeadings = PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO7;
      sql = PredefinedItemSQLandHeaders.databaseAndInstanceSqlO7;
      sql = ReportObject.formatString(sql,columnHeadings);
      verSQList.addElement(new VersionSQLElement("7.3.4".trim(), sql));
    }

    return createVersionTableElement(reportTitle,2, true, verSQList, -1);
  } //createDatabaseAndInstanceElement

  //*****************************************************************************************

  // +----------------------------------------------------------+
  // |               Event History Helper Methods               |
  // +----------------------------------------------------------+

  private static ReportElement createEachRowElement(int queryType, String sql, String function) throws IOException {
    // Defaults: no default value, one column, unordered.
    return createEachRowElement(queryType, sql, function, null, 1, false, null);
  } //createEachRowElement

  private static ReportElement createEachRowElement(int queryType, String sql, String function, String columnHeadings) throws IOException {
    return createEachRowElement(queryType, sql, function, null, 1, false, columnHeadings);
  } //createEachRowElement

  /**
   * A database query uses the each-row descriptor and any other query type uses the repository
   * descriptor. A header is attached only when the elements are ordered, and that header carries
   * the default value and column count. The column headings parameter is not used in this method.
   */
  private static ReportElement createEachRowElement(int queryType, String sql, String function,
                                                    String defaultValue, int numColumns, boolean ordered, String columnHeadings) throws IOException {
    ReportElement elm = new ReportElement();

    if (queryType == DATABASE_QUERY) {
      elm.descriptorClass = "oracle.sysman.vt.reporting.element.EachRowElementDescriptor";
    } else {
      elm.descriptorClass = "oracle.sysman.vt.reporting.element.RepEachRowElementDescriptor";
    }

    EachRowElementInfo info = new EachRowElementInfo();

    if (ordered) {
      info.setHeader(new ElementHeader(defaultValue, numColumns, true));
    }

    info.setSQLText(sql);
    info.setMethodToCall(function);
    writeElementInfo(elm,info);
    return elm;
  } //createEachRowElement

  /**
   * Builds the event-history report from four elements that must stay in this order: a script that
   * defines the state and functions, the table header, the each-row element that calls
   * ProcessRecord for each row, and a closing script that flushes the last group and closes the
   * table. The table tag opened in the header element is closed only by the last element.
   */
  private static ReportElement[] createEvtHistoryElements() throws IOException {
    ReportElement rptElms[] = new ReportElement[4];

    ReportElement elm;

    StringBuffer jsbuf1 = new StringBuffer();

    jsbuf1.append(new StringBuffer().append("<SCRIPT LANGUAGE=\"JavaScript\">"        ).toString());
    jsbuf1.append(new StringBuffer().append("\n<!--"                                   ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar JSERVdir = \"/em/\";"               ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar oldname    = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar oldsname   = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar oldstype   = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar oldnlstype = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar tname      = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar ttime      = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar towner     = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar tmsg       = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar oldsev     = 0;"                    ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar total      = 0;"                    ).toString());

    jsbuf1.append(encodeNameJS());

    jsbuf1.append(new StringBuffer().append("\nfunction escapeHTML(s) {"                  ).toString());
    jsbuf1.append(new StringBuffer().append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");").toString());
    jsbuf1.append(new StringBuffer().append("\n}"                                         ).toString());

    jsbuf1.append(new StringBuffer().append("\nfunction PrintResults () {"              ).toString());

    // Severity mapping for the flag image: 100 or above is grey, 25 red, 20 yellow, any other
    // value above 15 the error flag, and everything else green. For example 18 gives the error
    // flag and 15 gives green. The query keeps only history rows with severity above 15, but the
    // flag uses the status row's severity.
    jsbuf1.append(new StringBuffer().append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \"").append(getRepMessage("12016")).append("\";").toString());
    jsbuf1.append(new StringBuffer().append("\n    } else {"           ).toString());
    jsbuf1.append(new StringBuffer().append("\n  if (oldsev == 25) {"              ).toString());
    jsbuf1.append(new StringBuffer().append("\n     color     = \"flag_red\";"     ).toString());
    jsbuf1.append(new StringBuffer().append("\n     colortype = \"").append(getRepMessage("12001")).append("\";").toString());
    jsbuf1.append(new StringBuffer().append("\n  } else {"                          ).toString());
    jsbuf1.append(new StringBuffer().append("\n    if (oldsev == 20) {"             ).toString());
    jsbuf1.append(new StringBuffer().append("\n       color     = \"flag_yel\";"   ).toString());
    jsbuf1.append(new StringBuffer().append("\n       colortype = \"").append(getRepMessage("10108")).append("\";").toString());
    jsbuf1.append(new StringBuffer().append("\n    } else {"                          ).toString());
    jsbuf1.append(new StringBuffer().append("\n      if (oldsev > 15) {"             ).toString());
    jsbuf1.append(new StringBuffer().append("\n         color     = \"flag_err\";"  ).toString());
    jsbuf1.append(new StringBuffer().append("\n         colortype = \"").append(getRepMessage("10109")).append("\";").toString());
    jsbuf1.append(new StringBuffer().append("\n      } else {"                          ).toString());
    jsbuf1.append(new StringBuffer().append("\n        color     = \"flag_gre\";"  ).toString());
    jsbuf1.append(new StringBuffer().append("\n        colortype = \"").append(getRepMessage("10110")).append("\";").toString());
    jsbuf1.append(new StringBuffer().append("\n      }    }  }}"                      ).toString());

    // GIFdir is not declared in this script and must already exist on the page when the rows are
    // written. Timestamp, owner and message are escaped when collected in ProcessRecord, not here,
    // so they must not be escaped a second time.
    jsbuf1.append(new StringBuffer().append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=15 HEIGHT=20></TD>\");").toString());
    // The target name goes into the link through encodeName, which is emitted ahead of this
    // script, and is escaped separately for the visible text.
    jsbuf1.append(new StringBuffer().append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(oldsname)+\"&targetType=\"+escapeHTML(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldsname)+\"</FONT></a></TD>\");").toString());
    jsbuf1.append(new StringBuffer().append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldnlstype)+\"</FONT></TD>\");").toString());
    jsbuf1.append(new StringBuffer().append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldname)+\"</FONT></TD>\");").toString());
    jsbuf1.append(new StringBuffer().append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");").toString());
    jsbuf1.append(new StringBuffer().append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");").toString());
    jsbuf1.append(new StringBuffer().append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");").toString());
    jsbuf1.append(new StringBuffer().append("\n}"                                     ).toString());

    // Emitted as the per-row callback named in the each-row element below; its parameter order
    // must match the SELECT column order: target name, type, NLS type, event name, severity,
    // timestamp, owner, message. A severity that does not parse as a number becomes 0, which
    // PrintResults maps to the last branch.
    jsbuf1.append(new StringBuffer().append("\nfunction ProcessRecord(sname, stype, nlstype, name, sev, timestamp, owner, message) {").toString());
    jsbuf1.append(new StringBuffer().append("\n  sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ").toString());
    jsbuf1.append(new StringBuffer().append("\n    total += 1;"                                           ).toString());
    // A change in event name, target name or target type closes the current group: the previous
    // group is printed, and the group's first row, the highest severity since severity sorts
    // descending, sets the flag colour. Later rows in the same group only add their timestamp and
    // message on new lines.
    jsbuf1.append(new StringBuffer().append("\n    if ( (oldname!=name) || (oldsname!=sname) || (oldstype!=stype) ) {").toString());
    // The single-space sentinel marks that no group is open yet, so the first row prints nothing.
    // A row whose event name is itself one space would be mistaken for that sentinel.
    jsbuf1.append(new StringBuffer().append("\n       if (oldname != \" \") { PrintResults(); }").toString());
    jsbuf1.append(new StringBuffer().append("\n       ttime    = escapeHTML(timestamp);"        ).toString());
    jsbuf1.append(new StringBuffer().append("\n       towner   = escapeHTML(owner);"            ).toString());
    jsbuf1.append(new StringBuffer().append("\n       tmsg     = escapeHTML(message);"          ).toString());
    jsbuf1.append(new StringBuffer().append("\n       oldname  = name;"                         ).toString());
    jsbuf1.append(new StringBuffer().append("\n       oldsname = sname;"                        ).toString());
    jsbuf1.append(new StringBuffer().append("\n       oldstype = stype;"                        ).toString());
    jsbuf1.append(new StringBuffer().append("\n       oldnlstype = nlstype;"                     ).toString());
    jsbuf1.append(new StringBuffer().append("\n       oldsev   = sev;"                          ).toString());
    jsbuf1.append(new StringBuffer().append("\n    } else {"                                      ).toString());
    jsbuf1.append(new StringBuffer().append("\n        ttime = ttime + \"<BR>\" + escapeHTML(timestamp);").toString());
    jsbuf1.append(new StringBuffer().append("\n      tmsg  = tmsg + \"<BR>\" + escapeHTML(message);"     ).toString());
    jsbuf1.append(new StringBuffer().append("\n    }"                                             ).toString());
    jsbuf1.append(new StringBuffer().append("\n}"                                                  ).toString());

    jsbuf1.append(new StringBuffer().append("\n// Hide -->"                                        ).toString());
    jsbuf1.append(new StringBuffer().append("\n</SCRIPT>"                                          ).toString());

    rptElms[0] = createHTMLElement(jsbuf1.toString());

    StringBuffer tabBuf = new StringBuffer();

    tabBuf.append(new StringBuffer().append("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"").append(getRepMessage("10313")).append("\">").toString());

    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5804")).append("</B></FONT></TH>").toString());
    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5806")).append("</B></FONT></TH>").toString());
    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5807")).append("</B></FONT></TH>").toString());
    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5805")).append("</B></FONT></TH>").toString());
    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5808")).append("</B></FONT></TH>").toString());
    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5809")).append("</B></FONT></TH>").toString());
    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5810")).append("</B></FONT></TH>").toString());

    elm = createHTMLElement(tabBuf.toString());

    rptElms[1] = elm;

    // Rows come back ordered by target name, target type, then severity descending and newest
    // history first, and ProcessRecord relies on that: it groups consecutive rows with the same
    // event name, target name and target type into one table row, so reordering the query would
    // split or merge groups. CHR(10) is replaced by a space and double quotes are
    // backslash-escaped because each message is handed to the JavaScript callback as a quoted
    // string argument.
    String sql =  "SELECT" +
            " e.target_name," +
            " e.target_type," +
            " e.target_nls_type," +
            " e.event_name," +
            " e.severity," +
            " TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp," +
            " owner," +
            " REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message" +
            " FROM" +
            " smp_view_event_status e," +
            " smp_view_event_history eh," +
            " smp_view_agents a" +
            " WHERE e.node_name = a.node_name" +
            " AND eh.severity > 15" +
            " AND ( e.event_status = 205 OR e.event_status = 211 )" +
            " AND e.event_id = eh.event_id (+)" +
            " AND e.target_name = eh.target_name (+)" +
            " AND e.target_type = eh.target_type (+)" +
            " AND NVL(eh.active,1) = 0" +
            " ORDER BY e.target_name, e.target_type, e.severity DESC, e.event_name, eh.timestamp DESC";

    elm = createEachRowElement(REPOSITORY_QUERY, sql, "ProcessRecord");
    rptElms[2] = elm;

    StringBuffer jsbuf3 = new StringBuffer();

    jsbuf3.append(new StringBuffer().append("\n<SCRIPT>"                                          ).toString());
    jsbuf3.append(new StringBuffer().append("\n<!--"                                              ).toString());
    // Runs after every row has been processed. The total counts raw rows, so the empty-result
    // message appears only when the query returned nothing. The last group is still held in the
    // variables and has to be flushed here before the table is closed, which is why PrintResults
    // is called again.
    jsbuf3.append(new StringBuffer().append("\nif (total==0) { document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(getRepMessage("5815")).append("</I></FONT></CENTER></TD></TR>\"); }").toString());
    jsbuf3.append(new StringBuffer().append("\nif (oldname!=\" \") { PrintResults(); }"        ).toString());
    jsbuf3.append(new StringBuffer().append("\ndocument.writeln(\"</TABLE><P>\");"             ).toString());
    jsbuf3.append(new StringBuffer().append("\n// Hide -->"                                       ).toString());
    jsbuf3.append(new StringBuffer().append("\n</SCRIPT>"                                         ).toString());

    elm = createHTMLElement(jsbuf3.toString());

    rptElms[3] = elm;
    return rptElms;
  } //createEvtHistoryElements

  //*****************************************************************************************



  /**
   * Builds the event history report as four elements that must stay in this order: the script
   * defining the functions, the table header, the per-row query, and a closing script. Rows call
   * ProcessRecord, so the script defining it has to come before them.
   */
  private static ReportElement[] createEvtHistorySortByEvtElements()
    throws IOException
  {
    ReportElement[] eles = new ReportElement[4];

    StringBuffer rep = new StringBuffer();

    rep.append("<SCRIPT LANGUAGE=\"JavaScript\">");
    rep.append("\n<!--");
    rep.append("\nvar JSERVdir = \"/em/\";");
    // A single space means no group started yet. Both ProcessRecord and the closing script test
    // for it, so a real name equal to " " would be treated as no data.
    rep.append("\nvar oldname    = \" \";");
    rep.append("\nvar oldsname   = \" \";");
    rep.append("\nvar oldstype   = \" \";");
    rep.append("\nvar oldnlstype = \" \";");
    rep.append("\nvar tname      = \" \";");
    rep.append("\nvar ttime      = \" \";");
    rep.append("\nvar towner     = \" \";");
    rep.append("\nvar tmsg       = \" \";");
    rep.append("\nvar oldsev     = 0;");
    rep.append("\nvar total      = 0;");
    // Supplies encodeName, which PrintResults uses for the targetName link parameter.
    rep.append(encodeNameJS());
    rep.append("\nfunction escapeText(s) {");
    rep.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");");
    rep.append("\n}");
    rep.append("\nfunction PrintResults () {");
    // Severity is mapped to a flag image. 100 or more is grey, 25 is red, 20 is yellow, any other
    // value above 15 uses flag_err, and the rest are green. For example, 18 gives flag_err and 15
    // gives flag_gre.
    rep.append("\n  if (oldsev >= 100) { color = \"flag_gry\"; " +
               "colortype = \"" + getRepMessage("12016") + "\";");
    rep.append("\n    } else {");
    rep.append("\n  if (oldsev == 25) {");
    rep.append("\n     color     = \"flag_red\";");
    rep.append("\n     colortype = \"" + getRepMessage("12001") + "\";");
    rep.append("\n  } else {");
    rep.append("\n    if (oldsev == 20) {");
    rep.append("\n       color     = \"flag_yel\";");
    rep.append("\n       colortype = \"" + getRepMessage("10108") + "\";");
    rep.append("\n    } else {");
    rep.append("\n      if (oldsev > 15) {");
    rep.append("\n         color     = \"flag_err\";");
    rep.append("\n         colortype = \"" + getRepMessage("10109") + "\";");
    rep.append("\n      } else {");
    rep.append("\n        color     = \"flag_gre\";");
    rep.append("\n        colortype = \"" + getRepMessage("10110") + "\";");
    rep.append("\n      }    }  }}");
    rep.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\"" +
               " WIDTH=15 HEIGHT=20></TD>\");");
    rep.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeText(oldname)+\"</FONT></TD>\");");
    rep.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(oldsname)+\"&targetType=\"+escapeText(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeText(oldsname)+\"</FONT></a></TD>\");");
    rep.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeText(oldnlstype)+\"</FONT></TD>\");");
    // ttime and tmsg are escaped as they are collected in ProcessRecord, so they are written here
    // without escaping again. Escaping here too would double-encode the entities.
    rep.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
    rep.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeText(towner)+\"</FONT></TD>\");");
    rep.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");
    rep.append("\n}");
    // Consecutive rows with the same event name, target name and target type are merged into one
    // table row, with the times and messages joined by <BR>. This works only because the query's
    // ORDER BY places those rows next to each other.
    rep.append("\nfunction ProcessRecord(sname, stype, nlstype, name, sev, timestamp, owner, message) {");
    // A severity that does not parse counts as 0 and shows green.
    rep.append("\n  sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ");
    rep.append("\n    total += 1;");
    rep.append("\n    if ( (oldname!=name) || (oldsname!=sname) || (oldstype!=stype) ) {");
    // Starting a new group flushes the previous one. The last group is flushed only by the closing
    // script in eles[3].
    rep.append("\n       if (oldname != \" \") { PrintResults(); }");
    rep.append("\n       ttime    = escapeText(timestamp);");
    // The owner is kept raw and escaped when it is printed.
    rep.append("\n       towner   = owner;");
    rep.append("\n       tmsg     = escapeText(message);");
    rep.append("\n       oldname  = name;");
    rep.append("\n       oldsname = sname;");
    rep.append("\n       oldstype = stype;");
    rep.append("\n       oldnlstype = nlstype;");
    rep.append("\n       oldsev   = sev;");
    rep.append("\n    } else {");
    rep.append("\n        ttime = ttime + \"<BR>\" + escapeText(timestamp);");
    rep.append("\n      tmsg  = tmsg + \"<BR>\" + escapeText(message);");
    rep.append("\n    }");
    rep.append("\n}");
    rep.append("\n// Hide -->");
    rep.append("\n</SCRIPT>");

    eles[0] = createHTMLElement(rep.toString());

    rep = new StringBuffer();
    // Seven header cells. These must match the seven cells written by PrintResults and the
    // COLSPAN=7 of the empty-result row.
    rep.append("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"" +
               getRepMessage("10313") + "\">");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +
               getRepMessage("5804") + "</B></FONT></TH>");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +
               getRepMessage("5805") + "</B></FONT></TH>");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +
               getRepMessage("5806") + "</B></FONT></TH>");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +
               getRepMessage("5807") + "</B></FONT></TH>");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +
               getRepMessage("5808") + "</B></FONT></TH>");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +
               getRepMessage("5809") + "</B></FONT></TH>");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +
               getRepMessage("5810") + "</B></FONT></TH>");
    eles[1] = createHTMLElement(rep.toString());

    // The column order must match the ProcessRecord parameters. The message has newlines turned
    // into spaces and double quotes prefixed with a backslash, so it can sit inside a JavaScript
    // string argument. Within a group, eh.timestamp DESC lists the newest entry first.
    String query =
                    "SELECT e.target_name, e.target_type, e.target_nls_type, " +
                           "e.event_name, " +
                           "e.severity, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, owner, " +
                           "REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message " +
                           "FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a " +
                           "WHERE e.node_name = a.node_name " +
                           "AND eh.severity > 15 " +
                           "AND ( e.event_status = 205 OR e.event_status = 211 ) " +
                           "AND e.event_id = eh.event_id (+) " +
                           "AND e.target_name = eh.target_name (+) " +
                           "AND e.target_type = eh.target_type (+) " +
                           "AND NVL(eh.active,1) = 0 " +
                           "ORDER BY e.event_name, e.severity DESC, " +
                                    "e.target_name, e.target_type, eh.timestamp DESC";

    eles[2] = createEachRowElement(REPOSITORY_QUERY, query, "ProcessRecord");

    rep = new StringBuffer();
    rep.append("\n<SCRIPT>");
    rep.append("\n<!--");
    // total counts raw rows, not groups. The message appears only when no row arrived at all.
    rep.append("\nif (total==0) { " +
               "document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" +
               getRepMessage("5815") +
               "</I></FONT></CENTER></TD></TR>\"); }");
    rep.append("\nif (oldname!=\" \") { PrintResults(); }");
    rep.append("\ndocument.writeln(\"</TABLE><P>\");");
    rep.append("\n// Hide -->");
    rep.append("\n</SCRIPT>");

    eles[3] = createHTMLElement(rep.toString());

    return eles;
  }

  /**
   * Builds the event library report with the same four-element layout. Rows are grouped by event
   * name alone, collecting target names and types under each event.
   */
  private static ReportElement[] createEvtLibraryElements()
    throws IOException
  {
    ReportElement[] eles = new ReportElement[4];

    StringBuffer rep = new StringBuffer();
    rep.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    rep.append("\n<!--");
    rep.append("\nvar old_ename    = \" \";");
    rep.append("\nvar old_fixit    = \" \";");
    rep.append("\nvar old_snmptrap = \" \";");
    rep.append("\nvar t_owner = \" \";");
    rep.append("\nvar t_stype = \" \";");
    rep.append("\nvar t_sname = \" \";");
    rep.append("\nfunction escapeText(s) {");
    rep.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");");
    rep.append("\n}");
    rep.append("\nfunction PrintResults () {");
    // A flag value of 1 shows the checked image with the 5103 text. Anything else shows the space
    // image with empty alt text.
    rep.append("\n  fixit_file    = (old_fixit==1)    ? \"checked\" :\"space\";");
    rep.append("\n  snmptrap_file = (old_snmptrap==1) ? \"checked\" : \"space\";");
    rep.append("\n  fixit_file_nls    = (old_fixit==1)    ? \"" + getRepMessage("5103") + "\" :\"\";");
    rep.append("\n  snmptrap_file_nls = (old_snmptrap==1) ? \"" + getRepMessage("5103") + "\" : \"\";");
    rep.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeText(old_ename)+\"</FONT></TD>\");");
    rep.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeText(t_owner)+\"</FONT></TD>\");");
    rep.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_sname+\"</FONT></TD>\");");
    rep.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_stype+\"</FONT></TD>\");");
    rep.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+fixit_file+\".gif\\\" ALT=\\\"\"+fixit_file_nls+\"\\\" WIDTH=16 HEIGHT=16></CENTER></TD>\");");
    rep.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+snmptrap_file+\".gif\\\" ALT=\\\"\"+snmptrap_file_nls+\"\\\" WIDTH=16 HEIGHT=16></CENTER></TD></TR>\");");
    rep.append("\n}");
    // Parameter order must match the SELECT columns below.
    rep.append("\nfunction ProcessRecord(ename, stype, nlstype, sname, owner, fixit, snmptrap) {");
    rep.append("\n  if (old_ename != ename)  {");
    rep.append("\n     if (old_ename != \" \") {");
    rep.append("\n        PrintResults();");
    rep.append("\n     }");
    rep.append("\n     old_ename       = ename;");
    // Flags that do not parse become 0, so the event shows unchecked.
    rep.append("\n     old_fixit       = parseInt(fixit); if (isNaN(old_fixit)) { old_fixit = 0; }");
    rep.append("\n     old_snmptrap    = parseInt(snmptrap); if (isNaN(old_snmptrap)) { old_snmptrap = 0; }");
    rep.append("\n     t_stype    = escapeText(nlstype);");
    rep.append("\n     t_sname    = escapeText(sname);");
    rep.append("\n     t_owner    = owner;");
    rep.append("\n  } else {");
    // t_sname and t_stype are already escaped when collected, so PrintResults writes them as they
    // are.
    rep.append("\n    t_sname  = t_sname + \"<BR>\" + escapeText(sname);");
    rep.append("\n    t_stype  = t_stype + \"<BR>\" + escapeText(nlstype);");
    rep.append("\n  }}");
    rep.append("\n// Hide -->");
    rep.append("\n</SCRIPT>");

    eles[0] = createHTMLElement(rep.toString());

    rep = new StringBuffer();
    // Six header cells, matching the six cells in PrintResults and COLSPAN=6.
    rep.append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" +
               getRepMessage("10306") + "\">");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +
               getRepMessage("5105") + "</B></FONT></TH>");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +
               getRepMessage("5106") + "</B></FONT></TH>");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +
               getRepMessage("5107") + "</B></FONT></TH>");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +
               getRepMessage("5108") + "</B></FONT></TH>");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +
               getRepMessage("5109") + "</B></FONT></TH>");
    rep.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +
               getRepMessage("5110") + "</B></FONT></TH>");
    eles[1] = createHTMLElement(rep.toString());

    String handler = "ProcessRecord";
    String query = "SELECT e.event_name, " +
                          "e.target_type, " +
                          "e.target_nls_type, " +
                          "es.target_name, " +
                          "e.administrator_name, " +
                          "DECODE(e.fixit_job_id,0,0,1), " +
                          "e.snmp_trap " +
                          "FROM smp_view_events e, smp_view_event_status es " +
                          "WHERE e.library_event = 1 "+
                          "AND e.event_id = es.event_id " +
                          "ORDER BY e.event_id, UPPER(e.event_name), " +
                                   "UPPER(es.target_name), e.target_type";
    String content = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6>" +
                     "<CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" +
                     getRepMessage("12003") + "</I></FONT></CENTER></TD></TR>";

    eles[2] = createEachRowElement(REPOSITORY_QUERY, query, handler, content);

    rep = new StringBuffer();
    rep.append("\n<SCRIPT>");
    rep.append("\n<!--");
    // Flushes the final event. If no row was processed, the 12003 message row is written instead.
    rep.append("\nif (old_ename != \" \") {");
    rep.append("\n   PrintResults();");
    rep.append("\n} else {");
    rep.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER>" +
               getRepMessage("12003") + "</CENTER></TD></TR>\");");
    rep.append("\n}      ");
    rep.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    rep.append("\n// Hide -->");
    rep.append("\n</SCRIPT>");

    eles[3] = createHTMLElement(rep.toString());

    return eles;
  }
  
  /**
   * Creates a list of ReportElement objects for the notification report
   * grouped by administrator.
   */
  private static ReportElement[] createEvtNotifyAdminElements()
    throws IOException
  {
    // Slot order matters. Slot 0 defines the script that the row element in slot 2 calls. Slot 1
    // opens the table, slot 3 flushes the last group, and slot 4 closes the table.
    ReportElement elements[] = new ReportElement[5];
    StringBuffer buf;

    /* create buffers */
    buf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");

    /* script functions */
    buf.append("\n<!--");
    buf.append("\nvar oldadmin = \" \";");
    buf.append("\nvar tname    = \" \";");
    buf.append("\nvar t_email      = \" \";");
    buf.append("\nvar t_paging     = \" \";");
    buf.append("\nvar temail_ok    = 0;");
    buf.append("\nvar temail_nok   = 0;");
    buf.append("\nvar tpaging_ok   = 0;");
    buf.append("\nvar tpaging_nok  = 0;");
    buf.append("\nvar gemail_ok    = 0;");
    buf.append("\nvar gemail_nok   = 0;");
    buf.append("\nvar gpaging_ok   = 0;");
    buf.append("\nvar gpaging_nok  = 0;");

    /* function that prints the totals row */
    buf.append("\nfunction PrintTotals () {");
    buf.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>")
                               .append(getRepMessage("5203"))
                               .append(":</FONT></TD>\");")
                               .toString());
    buf.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");

    buf.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    buf.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    buf.append("\n}");

    /* function that prints the accumulated row and adds it to the totals */
    buf.append("\nfunction PrintResults () {");
    buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldadmin+\"</FONT></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    buf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");
    // Grand totals grow only when a group row is printed. The last group therefore reaches the
    // totals only through the closing script in slot 3.
    buf.append("\n  gemail_ok   += temail_ok;");
    buf.append("\n  gemail_nok  += temail_nok;");
    buf.append("\n  gpaging_ok  += tpaging_ok;");
    buf.append("\n  gpaging_nok += tpaging_nok;");
    buf.append("\n}");


    /* function that works on each record */
    buf.append("\nfunction ProcessRecord(eid, admin, ename, email_ok, email_nok, paging_ok, paging_nok) {");
    // The counts arrive as text. A value that is not numeric, such as an empty or null column,
    // counts as 0 instead of turning the sums into NaN.
    buf.append("\nemail_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    buf.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    buf.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    buf.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");
    // Rows are grouped only because the query orders them by owner. Without that ordering, one
    // admin would produce several separate rows. A change of admin flushes the previous admin's
    // row, except before the first record.
    buf.append("\n  if (oldadmin != admin)  {");
    // A single space is the "nothing seen yet" marker. An owner whose value is exactly " " would
    // be treated as no admin, and its group would never be flushed.
    buf.append("\n     if (oldadmin != \" \") { PrintResults(); }");
    buf.append("\n     oldadmin    = admin;");
    buf.append("\n     tname       = ename;");
    buf.append("\n     temail_ok   = email_ok;");
    buf.append("\n     temail_nok  = email_nok;");
    buf.append("\n     tpaging_ok  = paging_ok;");
    buf.append("\n     tpaging_nok = paging_nok;");
    // Each event of the admin adds one "ok(nok)" line, separated by <BR>. For example, rows of 2/1
    // and 3/0 email give "2(1)<BR>3(0)", while temail_ok and temail_nok sum to 5 and 1.
    buf.append("\n     t_email     = email_ok + \"(\" + email_nok + \")\";");
    buf.append("\n     t_paging    = paging_ok + \"(\" + paging_nok + \")\";");
    buf.append("\n  } else {");
    buf.append("\n    temail_ok   += email_ok;");
    buf.append("\n    temail_nok  += email_nok;");
    buf.append("\n    tpaging_ok  += paging_ok;");
    buf.append("\n    tpaging_nok += paging_nok;");
    buf.append("\n    tname     = tname + \"<BR>\" + ename;");
    buf.append("\n    t_email   = t_email + \"<BR>\" + email_ok + \"(\" + email_nok + \")\";");
    buf.append("\n    t_paging  = t_paging + \"<BR>\" + paging_ok + \"(\" + paging_nok + \")\";");
    buf.append("\n  }}");
    buf.append("\n// Hide -->");
    buf.append("\n</SCRIPT>");

    /* create first reportElement */
    elements[0] = createHTMLElement(buf.toString());

    /* create string buffer for report */
    buf = new StringBuffer(new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
                           .append(getRepMessage("10307"))
                           .append("\">")
                           .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5204"))
               .append("</B></FONT></TH>")
               .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5205"))
               .append("</B></FONT></TH>")
               .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5206"))
               .append("</B></FONT></TH>")
               .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5207"))
               .append("</B></FONT></TH>")
               .toString());

    /* create second reportElement */
    elements[1] = createHTMLElement(buf.toString());

    /* create elements */
    String fname = "ProcessRecord";
    String query = "SELECT DISTINCT "
                 + "event_id, "
                 + "owner, "
                 + "event_name, "
                 + "t_email_ok, "
                 + "t_email_nok, "
                 + "t_pages_ok, "
                 + "t_pages_nok "
                 + "FROM   smp_view_event_notifications, "
                 + "       (SELECT name, "
                 + "owner, "
                 + "SUM(DECODE(method,'Email',status,0)) t_email_ok, "
                 + "SUM(DECODE(method,'Email',1-status,0)) t_email_nok, "
                 + "SUM(DECODE(method,'Paging',status,0)) t_pages_ok, "
                 + "SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok "
                 + "FROM SMP_VDM_NOTIFICATION_DETAILS "
                 + "WHERE TYPE=2 "
                 + "GROUP BY name, owner) "
                 + "WHERE  event_id = name ORDER BY owner, event_name";
    String nomsg = new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
                                    .append(getRepMessage("12004"))
                                    .append("</I></FONT></CENTER></TD></TR>")
                                    .toString();

    /* create third reportElement */
    elements[2] = createEachRowElement(REPOSITORY_QUERY, query, fname, nomsg);

    /* create reporElement with last function */
    buf = new StringBuffer("\n<SCRIPT>");
    buf.append("<!--\n");
    // This flushes the pending group that ProcessRecord never printed, because no later admin
    // change triggers it. If no record was seen, the marker is still " " and the no-data row is
    // written instead.
    buf.append("if (oldadmin != \" \") { ");
    buf.append("   PrintResults();");
    // The totals row is shown only when at least one notification was counted. Groups whose counts
    // are all zero still print, but they get no totals row.
    buf.append("   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    buf.append("} else {");
    buf.append(new StringBuffer("  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>")
                               .append(getRepMessage("12004"))
                               .append("</CENTER></TD></TR>\");")
                               .toString());
    buf.append("}\n");
    buf.append("// Hide -->");
    buf.append("</SCRIPT>");

    /* create fourth repElement */
    elements[3] = createHTMLElement(buf.toString());

    /* create reportElement with table closing and info box */
    buf = new StringBuffer("\n</TABLE>");
    buf.append(new StringBuffer("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                               .append(getRepMessage("4591"))
                               .append("</B></FONT></TH><TR><TD>")
                               .append(getRepMessage("5209"))
                               .append(":<DL><DD><PRE><I>")
                               .append(getRepMessage("5210"))
                               .append("</I></PRE></DL></TD></TR></TABLE>")
                               .toString());
    buf.append("\n</CENTER>");

    /* create fifth repElement */
    elements[4] = createHTMLElement(buf.toString());

    return(elements);
  }

  /**
   * creates the list of ReportElement objects for the notification report
   * grouped by event name.
   */
  private static ReportElement[] createEvtNotifyNameElements()
    throws IOException
  {
    ReportElement elements[] = new ReportElement[5];
    StringBuffer buf;

    /* create buffers */
    buf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");

    /* script functions */
    buf.append("\n<!--");
    buf.append("\nvar oldname  = \" \";");
    buf.append("\nvar oldadmin = \" \";");
    buf.append("\nvar tadmin   = \" \";");
    buf.append("\nvar t_email      = \" \";");
    buf.append("\nvar t_paging     = \" \";");
    buf.append("\nvar aemail_ok    = 0;");
    buf.append("\nvar aemail_nok   = 0;");
    buf.append("\nvar apaging_ok   = 0;");
    buf.append("\nvar apaging_nok  = 0;");
    buf.append("\nvar temail_ok    = 0;");
    buf.append("\nvar temail_nok   = 0;");
    buf.append("\nvar tpaging_ok   = 0;");
    buf.append("\nvar tpaging_nok  = 0;");
    buf.append("\nvar gemail_ok    = 0;");
    buf.append("\nvar gemail_nok   = 0;");
    buf.append("\nvar gpaging_ok   = 0;");
    buf.append("\nvar gpaging_nok  = 0;");

    /* function that prints the totals row */
    buf.append("\nfunction PrintTotals () {");
    buf.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>")
                               .append(getRepMessage("5303"))
                               .append(":</FONT></TD>\");")
                               .toString());
    buf.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    buf.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    buf.append("\n}");

    /* function that prints the accumulated row and adds it to the totals */
    buf.append("\nfunction PrintResults () {");
    // t_email and t_paging still equal " " when no earlier admin line was appended. In that case
    // the first entry gets no leading <BR>, but the space stays in front of it.
    buf.append("\n  t_email  += (t_email!=\" \")?\"<BR>\":\"\";");
    buf.append("\n  t_paging += (t_paging!=\" \")?\"<BR>\":\"\";");
    // This appends the subtotal of the last admin of the event. Admin changes within the event
    // only append the subtotals of earlier admins.
    buf.append("\n  t_email   = t_email + aemail_ok  + \"(\" + aemail_nok + \")\";");
    buf.append("\n  t_paging  = t_paging + apaging_ok + \"(\" + apaging_nok + \")\";");

    buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tadmin+\"</FONT></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    buf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");

    buf.append("\n  gemail_ok   += temail_ok;");
    buf.append("\n  gemail_nok  += temail_nok;");
    buf.append("\n  gpaging_ok  += tpaging_ok;");
    buf.append("\n  gpaging_nok += tpaging_nok;");
    buf.append("\n}");

    /* function that works on each record */
    buf.append("\nfunction ProcessRecord(eid, ename, admin, email_ok, email_nok, paging_ok, paging_nok) {");
    buf.append("\nemail_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    buf.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    buf.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    buf.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");
    // This relies on ORDER BY event_name, owner. Rows of one event must be consecutive, and rows
    // of one admin must be consecutive within the event.
    buf.append("\n  if (oldname != ename)  {");
    buf.append("\n     if (oldname != \" \") {");
    buf.append("\n        PrintResults();");
    // PrintResults appended to these cells, so they are reset to the " " marker before the next
    // event starts. Otherwise the next event would inherit the previous event's lines.
    buf.append("\n        t_email  = \" \";");
    buf.append("\n        t_paging = \" \";");
    buf.append("\n     }");
    buf.append("\n     oldname  = ename;");
    buf.append("\n     oldadmin = admin;");
    buf.append("\n     tadmin   = admin;");
    buf.append("\n     temail_ok   = email_ok;");
    buf.append("\n     temail_nok  = email_nok;");
    buf.append("\n     tpaging_ok  = paging_ok;");
    buf.append("\n     tpaging_nok = paging_nok;");
    buf.append("\n     aemail_ok   = email_ok;");
    buf.append("\n     aemail_nok  = email_nok;");
    buf.append("\n     apaging_ok  = paging_ok;");
    buf.append("\n     apaging_nok = paging_nok;");
    buf.append("\n  } else {");
    // When the admin changes within the same event, the finished admin's subtotal is flushed as a
    // line, and the a* sums restart. For example, admin A with 2(0) and then admin B gives " 2(0)"
    // so far, and PrintResults later adds "<BR>" plus B's subtotal.
    buf.append("\n    if (oldadmin != admin) {");
    // The admin list gets one entry per admin change, in the same order as the count lines, so the
    // cells line up.
    buf.append("\n       tadmin      = tadmin + \"<BR>\" + admin;");
    buf.append("\n       t_email  += (t_email!=\" \")?\"<BR>\":\"\";");
    buf.append("\n       t_paging += (t_paging!=\" \")?\"<BR>\":\"\";");
    buf.append("\n       t_email   = t_email + aemail_ok  + \"(\" + aemail_nok + \")\";");
    buf.append("\n       t_paging  = t_paging + apaging_ok + \"(\" + apaging_nok + \")\";");
    buf.append("\n       oldadmin    = admin;");
    buf.append("\n       aemail_ok   = 0;");
    buf.append("\n       aemail_nok  = 0;");
    buf.append("\n       apaging_ok  = 0;");
    buf.append("\n       apaging_nok = 0;");
    buf.append("\n    }");
    // Every row adds to both the current admin subtotal and the event total. The event total is
    // what PrintResults adds to the grand totals.
    buf.append("\n    aemail_ok   += email_ok;");
    buf.append("\n    aemail_nok  += email_nok;");
    buf.append("\n    apaging_ok  += paging_ok;");
    buf.append("\n    apaging_nok += paging_nok;");
    buf.append("\n    temail_ok   += email_ok;");
    buf.append("\n    temail_nok  += email_nok;");
    buf.append("\n    tpaging_ok  += paging_ok;");
    buf.append("\n    tpaging_nok += paging_nok;");
    buf.append("\n  }}");
    buf.append("\n// Hide -->");
    buf.append("\n</SCRIPT>");

    /* create first reportElement */
    elements[0] = createHTMLElement(buf.toString());

    /* create string buffer for report */
    buf = new StringBuffer(new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
                           .append(getRepMessage("10308"))
                           .append("\">")
                           .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5304"))
               .append("</B></FONT></TH>")
               .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5305"))
               .append("</B></FONT></TH>")
               .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5306"))
               .append("</B></FONT></TH>")
               .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5307"))
               .append("</B></FONT></TH>")
               .toString());

    /* create second reportElement */
    elements[1] = createHTMLElement(buf.toString());

    /* create elements */
    String fname = "ProcessRecord";
    String query = "SELECT DISTINCT "
                 + "event_id, "
                 + "event_name, "
                 + "owner, "
                 + "t_email_ok, "
                 + "t_email_nok, "
                 + "t_pages_ok, "
                 + "t_pages_nok "
                 + "FROM smp_view_event_notifications, "
                 + "     (SELECT name, "
                 + "owner, "
                 + "SUM(DECODE(method,'Email',status,0)) t_email_ok, "
                 + "SUM(DECODE(method,'Email',1-status,0)) t_email_nok, "
                 + "SUM(DECODE(method,'Paging',status,0)) t_pages_ok, "
                 + "SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok "
                 + "FROM SMP_VDM_NOTIFICATION_DETAILS "
                 + "WHERE TYPE=2 "
                 + "GROUP BY name, owner) "
                 + "WHERE event_id = name ORDER BY event_name, owner";
    String nomsg = new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
                                    .append(getRepMessage("12004"))
                                    .append("</I></FONT></CENTER></TD></TR>")
                                    .toString();
    // Slot 2 produces one ProcessRecord call per result row, and the script in slot 0 must already
    // be defined when those calls run.
    elements[2] = createEachRowElement(REPOSITORY_QUERY, query, fname, nomsg);

    /* create reporElement with last function */
    buf = new StringBuffer("\n<SCRIPT>");
    buf.append("\n<!--");
    // Same closing step as the admin report, keyed on oldname. It flushes the last event or writes
    // the no-data row.
    buf.append("\nif (oldname != \" \") {");
    buf.append("\n   PrintResults();");
    buf.append("\n   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    buf.append("\n} else {");
    buf.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>")
                               .append(getRepMessage("12004"))
                               .append("</CENTER></TD></TR>\");")
                               .toString());
    buf.append("\n}");
    buf.append("\n// Hide -->");
    buf.append("\n</SCRIPT>");

    /* create fourth repElement */
    elements[3] = createHTMLElement(buf.toString());

    /* create reportElement with table closing and info box */
    buf = new StringBuffer("\n</TABLE>");
    buf.append(new StringBuffer("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                               .append(getRepMessage("4591"))
                               .append("</B></FONT></TH><TR><TD>")
                               .append(getRepMessage("5309"))
                               .append("<DL><DD><PRE><I>")
                               .append(getRepMessage("5310"))
                               .append("</I></PRE></DL></TD></TR></TABLE>")
                               .toString());
    buf.append("\n</CENTER>");

    /* create fifth repElement */
    elements[4] = createHTMLElement(buf.toString());
    
    return(elements);
  }

	private static ReportElement[] createEvtRegNameElements() throws IOException
	{
		ReportElement[] reArray = new ReportElement[4];

		StringBuffer sb = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
		sb.append("\n<!--");
		sb.append("\nvar oldname = \" \";");
		sb.append("\nvar towner  = \" \";");
		sb.append("\nvar tsname  = \" \";");
		sb.append("\nvar tstype  = \" \";");
		sb.append("\nvar ttime   = \" \";");
		sb.append("\nvar tstate  = \" \";");
		sb.append("\nvar tsev    = \" \";");
		sb.append("\nfunction PrintResults () {");
		sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
		sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
		sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
		sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstype+\"</FONT></TD>\");");
		sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
		sb.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsev+\"</FONT></TD></TR>\");");
		sb.append("\n}");
		sb.append("\nfunction EscapeHtml(s) {");
		sb.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
		sb.append("\n}");
		sb.append("\nfunction ProcessRecord(ename, sname, stype, nlstype, owner, etime, esev) {");
		sb.append("\n  ename = EscapeHtml(ename); sname = EscapeHtml(sname); nlstype = EscapeHtml(nlstype); owner = EscapeHtml(owner); etime = EscapeHtml(etime);");
		// A non-numeric severity becomes 0, so it falls through to the lowest label instead of
		// breaking the comparisons below.
		sb.append("\n  esev = parseInt(esev); if (isNaN(esev)) { esev = 0; }");
		// values above 100 mean the agent is down (see the query's (1-agent_status)*100 term)
		sb.append("\n  sev_text = (esev>100) ? \"" + getRepMessage("9518") + "\" : (esev>=25) ? \"" + getRepMessage("12001") + "\" : (esev>18) ? \"" + getRepMessage("5706") + "\" : (esev>15) ? \"" + getRepMessage("5707") + "\" : \"" + getRepMessage("5708") + "\";");
		// Rows are grouped by event name. This works only because the query orders by event_name
		// first, so all rows for one event arrive together. If that ORDER BY changes, the same
		// event is split into several table rows.
		sb.append("\n  if (oldname != ename)  {");
		// A single space marks that no group has started yet. Nothing is printed before the first
		// record, and the buffered group is flushed only when the next name appears.
		sb.append("\n     if (oldname != \" \") {");
		sb.append("\n        PrintResults();");
		sb.append("\n     }");
		sb.append("\n     oldname  = ename;");
		sb.append("\n     towner = owner;");
		sb.append("\n     tsname = sname;");
		sb.append("\n     tstype = nlstype;");
		sb.append("\n     ttime  = etime;");
		sb.append("\n     tsev   = sev_text;");
		sb.append("\n  } else {");
		// Later rows of the same event stack their values in one cell, separated by line breaks.
		// Owner is taken only from the first row of the group.
		sb.append("\n    tsname = tsname + \"<BR>\" + sname;");
		sb.append("\n    tstype = tstype + \"<BR>\" + nlstype;");
		sb.append("\n    ttime  = ttime + \"<BR>\" + etime;");
		sb.append("\n    tsev   = tsev + \"<BR>\" + sev_text;");
		sb.append("\n  }}");
		sb.append("\n// Hide -->");
		sb.append("\n</SCRIPT>");

		// The element order matters. This script must come before the per-row element, because
		// ProcessRecord is called once for each result row.
		reArray[0] = createHTMLElement(sb.toString());

		sb = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10312") + "\">");
		sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5709") + "</B></FONT></TH>");
		sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5710") + "</B></FONT></TH>");
		sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5711") + "</B></FONT></TH>");
		sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5712") + "</B></FONT></TH>");
		sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5713") + "</B></FONT></TH>");
		sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5714") + "</B></FONT></TH>");

		reArray[1] = createHTMLElement(sb.toString());

		String funcName = "ProcessRecord";
		// The selected columns are passed by position to ProcessRecord(ename, sname, stype,
		// nlstype, owner, etime, esev). Reordering them here requires the same change in that
		// signature. The last column adds 100 when agent_status is 0. For example, severity 25
		// with agent_status 0 gives 125, and with agent_status 1 it gives 25.
		String sqlString = "SELECT event_name, target_name, target_type, target_nls_type, administrator_name, " + "TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, "
				+ "(1-agent_status)*100+severity FROM smp_view_event_status " + "WHERE event_status = 205    " + "OR event_status = 211 "
				+ "ORDER BY event_name, target_name, target_type";
		// This fragment is the fallback text passed alongside the query, reusing the same no-rows
		// message as the closing script.
		sb = new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12002") + "</I></FONT></CENTER></TD></TR>");
		reArray[2] = createEachRowElement(REPOSITORY_QUERY, sqlString, funcName, sb.toString());

		// The last group is still buffered after the final row, so it is printed here. If no row
		// ever arrived, the sentinel is untouched and the empty-table message is written instead.
		// The table is then closed in either case.
		sb = new StringBuffer("\n<SCRIPT>");
		sb.append("\n<!--");
		sb.append("\nif (oldname != \" \") {");
		sb.append("\n   PrintResults();");
		sb.append("\n} else {");
		sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER>" + getRepMessage("12002") + "</CENTER></TD></TR>\");");
		sb.append("\n}");
		sb.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
		sb.append("\n// Hide -->");
		sb.append("\n</SCRIPT>");

		reArray[3] = createHTMLElement(sb.toString());

		return reArray;
	}

	/**
	 * Builds the same four-part report as createEvtRegNameElements, but grouped by target instead
	 * of by event.
	 */
	private static ReportElement[] createEvtRegServiceElements() throws IOException
	{
		ReportElement[] reArray = new ReportElement[4];

		StringBuffer sb = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
		sb.append("\n<!--");
		sb.append("\nvar oldname = \" \";");
		sb.append("\nvar oldtype = \" \";");
		sb.append("\nvar towner  = \" \";");
		sb.append("\nvar tevent  = \" \";");
		sb.append("\nvar ttime   = \" \";");
		sb.append("\nvar tstate  = \" \";");
		sb.append("\nvar tsev    = \" \";");
		sb.append("\nfunction PrintResults () {");
		sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
		sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtype+\"</FONT></TD>\");");
		sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tevent+\"</FONT></TD>\");");
		sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
		sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
		sb.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsev+\"</FONT></TD></TR>\");");
		sb.append("\n}");
		sb.append("\nfunction EscapeHtml(s) {");
		sb.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
		sb.append("\n}");
		sb.append("\nfunction ProcessRecord(name, etype, nlstype, owner, event, etime, esev) {");
		sb.append("\n  name = EscapeHtml(name); nlstype = EscapeHtml(nlstype); owner = EscapeHtml(owner); event = EscapeHtml(event); etime = EscapeHtml(etime);");

		// A non-numeric severity becomes 0, so it falls through to the lowest label.
		sb.append("\n  esev = parseInt(esev); if (isNaN(esev)) { esev = 0; }");
		// values above 100 mean the agent is down (see the query's (1-agent_status)*100 term)
		sb.append("\n  sev_text = (esev>100) ? \"" + getRepMessage("5053") + "\" : (esev>=25) ? \"" + getRepMessage("12001") + "\" : (esev>18) ? \"" + getRepMessage("5055") + "\" : (esev>15) ? \"" + getRepMessage("5056") + "\" : \"" + getRepMessage("5067") + "\";");
		// Grouping keys on target name only. Adjacency comes from the query ordering by
		// target_name first. Two target types sharing a name are merged into one row, showing the
		// first row's type.
		sb.append("\n  if (oldname != name)  {");
		sb.append("\n     if (oldname != \" \") { PrintResults(); }");
		sb.append("\n     oldname  = name;");
		sb.append("\n     oldtype  = nlstype;");
		sb.append("\n     towner = owner;");
		sb.append("\n     tevent = event;");
		sb.append("\n     ttime  = etime;");
		sb.append("\n     tsev   = sev_text;");
		sb.append("\n  } else {");
		// Unlike the name report, owner is stacked per row here, because each event in the group
		// can have a different administrator.
		sb.append("\n    tevent = tevent + \"<BR>\" + event;");
		sb.append("\n    towner = towner + \"<BR>\" + owner;");
		sb.append("\n    ttime  = ttime + \"<BR>\" + etime;");
		sb.append("\n    tsev   = tsev + \"<BR>\" + sev_text;");
		sb.append("\n  }}");
		sb.append("\n// Hide -->");
		sb.append("\n</SCRIPT>");

		reArray[0] = createHTMLElement(sb.toString());

		sb = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10305") + "\" >");
		sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5058") + "</B></FONT></TH>");
		sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5059") + "</B></FONT></TH>");
		sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5060") + "</B></FONT></TH>");
		sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5061") + "</B></FONT></TH>");
		sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5062") + "</B></FONT></TH>");
		sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5063") + "</B></FONT></TH>");

		reArray[1] = createHTMLElement(sb.toString());

		String funcName = "ProcessRecord";
		// The column order must match ProcessRecord(name, etype, nlstype, owner, event, etime,
		// esev). The severity term works as in the name report: 100 is added when the agent is
		// down.
		String sqlString = "SELECT target_name, target_type, target_nls_type, administrator_name, " + "event_name, "
				+ "TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, " + "(1-agent_status)*100+severity FROM smp_view_event_status " + "WHERE event_status = 205    "
				+ "OR event_status = 211 " + "ORDER BY target_name, target_type, event_name";
		sb = new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12002") + "</I></FONT></CENTER></TD></TR>");
		reArray[2] = createEachRowElement(REPOSITORY_QUERY, sqlString, funcName, sb.toString());

		// Flushes the final buffered target group, or writes the empty-table message when no row
		// was processed. It then closes the table.
		sb = new StringBuffer("\n<SCRIPT>");
		sb.append("\n<!--");
		sb.append("\nif (oldname != \" \") {");
		sb.append("\n   PrintResults();");
		sb.append("\n} else {");
		sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER>" + getRepMessage("12002") + "</CENTER></TD></TR>\");");
		sb.append("\n}");
		sb.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
		sb.append("\n// Hide -->");
		sb.append("\n</SCRIPT>");

		reArray[3] = createHTMLElement(sb.toString());

		return reArray;
	}

  /**
   * Builds the eight front-page elements in display order. The first element defines the script
   * variables and functions that the later elements call, so it has to stay first. Elements 1 and
   * 2 open the table and write its header. Elements 3 and 4 call ProcessRecord once per row.
   * Element 5 writes the final rows, and elements 6 and 7 close the table and add the tip and
   * table of contents. The message text from getRepMessage is written straight into script string
   * literals, so a message containing a double quote or a backslash would break the generated
   * script.
   */
  private static ReportElement[] createFrontPageElements () throws IOException
  {
    ReportElement[] elements = new ReportElement[8];
    StringBuffer JavaScriptBuffer = new StringBuffer();
    
    JavaScriptBuffer.append("<SCRIPT LANGUAGE=\"JavaScript\">");
    JavaScriptBuffer.append("\n<!--");    
    JavaScriptBuffer.append("\nvar JSERVdir   = \"/em/\";");
    JavaScriptBuffer.append("\nvar old_type   = \" \";");
    JavaScriptBuffer.append("\nvar old_nlstype   = \" \";");
    JavaScriptBuffer.append("\nvar clear      = 0;");
    JavaScriptBuffer.append("\nvar error      = 0;");
    JavaScriptBuffer.append("\nvar warning    = 0;");
    JavaScriptBuffer.append("\nvar alert      = 0;");                               
    JavaScriptBuffer.append("\nvar down       = 0;");
    JavaScriptBuffer.append("\nvar unknown    = 0;");
    JavaScriptBuffer.append("\nvar total      = 0;");    
    JavaScriptBuffer.append("\nvar t_type     = 0;");
    JavaScriptBuffer.append("\nvar t_clear    = 0;");
    JavaScriptBuffer.append("\nvar t_error    = 0;");
    JavaScriptBuffer.append("\nvar t_warning  = 0;");
    JavaScriptBuffer.append("\nvar t_alert    = 0;");                               
    JavaScriptBuffer.append("\nvar t_down     = 0;");
    JavaScriptBuffer.append("\nvar t_unknown  = 0;");    
    JavaScriptBuffer.append("\nvar t_total    = 0;");    
    JavaScriptBuffer.append("\nfunction PrintIntroduction () {");
    JavaScriptBuffer.append("\ndocument.writeln(\"<center><table WIDTH=780 BORDER=0 cellPadding=0 cellSpacing=0 > <tr>\");");
    JavaScriptBuffer.append("\ndocument.writeln(\"<td align=\\\"left\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=3>\");");
    JavaScriptBuffer.append("\ndocument.writeln(\""+getRepMessage("9514")+" <A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet\\\">"+getRepMessage("9506")+"</A>.<br><br>\");");
    JavaScriptBuffer.append("\ndocument.writeln(\"</font></td></tr>\");");    
    JavaScriptBuffer.append("\ndocument.writeln(\"<tr><td><FONT FACE=\\\"SANSSERIF\\\" COLOR=#336699 SIZE=4>"+getRepMessage("9515")+"</font></td></tr>\");");
    JavaScriptBuffer.append("\ndocument.writeln(\"</table></center>\");}");
    
    JavaScriptBuffer.append("\nfunction PrintTIP () {");
    JavaScriptBuffer.append("\ndocument.writeln(\"<center><table WIDTH=780 BORDER=0 cellPadding=0 cellSpacing=0 cols =2> <tr>\");");
    // GIFdir is not declared in this script; the page that includes it must define it before
    // PrintTIP, PrintHeader or PrintResults run.
    JavaScriptBuffer.append("\ndocument.writeln(\"<td WIDTH=40 valign=\\\"top\\\"><IMG SRC=\\\"\" + GIFdir + \"tip.gif\\\" ALT=\\\""+getRepMessage("9517")+"\\\" WIDTH=40 HEIGHT=20 BORDER=0><br></td>\");");
    JavaScriptBuffer.append("\ndocument.writeln(\"<td WIDTH=740 align=\\\"left\\\"><FONT FACE=\\\"SANSSERIF\\\" COLOR=#336699 SIZE=2>\");");
    JavaScriptBuffer.append("\ndocument.writeln(\""+getRepMessage("9516")+" <A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet\\\">"+getRepMessage("9506")+"</A>.\");");
    JavaScriptBuffer.append("\ndocument.writeln(\"</font></td></tr></table></center>\");}");

    // The column order here (alert, warning, clear, down, error, unknown) must match the cell
    // order written by PrintResults and PrintTotals, or counts land under the wrong heading.
    JavaScriptBuffer.append("\nfunction PrintHeader () {");
    JavaScriptBuffer.append("\n  document.writeln(\"<TR><TH scope=\\\"col\\\" BGCOLOR=#cccc99 ALIGN=\\\"center\\\" VALIGN=\\\"bottom\\\" NOWRAP><CENTER><A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_OVERVIEW\\\"><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("9505")+"</FONT></A></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\""+getRepMessage("12001")+"\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("12001")+"</font></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_yel.gif\\\" ALT=\\\""+getRepMessage("10108")+"\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("10108")+"</font></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_gre.gif\\\" ALT=\\\""+getRepMessage("10110")+"\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("10110")+"</font></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_gry.gif\\\" ALT=\\\""+getRepMessage("12090")+"\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("12090")+"</font></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_err.gif\\\" ALT=\\\""+getRepMessage("10109")+"\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("10109")+"</font></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_unk.gif\\\" ALT=\\\""+getRepMessage("10105")+"\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("10105")+"</font></CENTER></TH></TR>\");");
    JavaScriptBuffer.append("\n}");    
    
    // Prints one row for the type held in old_type and then rolls its counts into the t_ totals.
    // It resets the per-type counters to 0 so the next type starts from zero. It must run before
    // old_type is overwritten, because both the image name and the links are built from old_type.
    JavaScriptBuffer.append("\nfunction PrintResults () {");    
    JavaScriptBuffer.append("\n  document.writeln(\"<TR><TH scope=\\\"row\\\" BGCOLOR=#f7f7e7 ALIGN=\\\"left\\\" VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><IMG SRC=\\\"\"+GIFdir+old_type+\".gif\\\" ALT=\\\"\"+ old_nlstype +\"\\\" BORDER=0 WIDTH=16 HEIGHT=16>&nbsp;&nbsp;<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=%25&$EM_PARAM2=\"+old_type+\"\\\">\"+ total + \" \" + old_nlstype + \" </A></FONT></TH>\");");
    // The $EM_PARAM1 values 25, 20, 15, 100, 18 and 0 are the severity filters for the detail
    // report. The link is shown only when the count is above zero, so a zero count is printed as
    // plain text.
    JavaScriptBuffer.append("\n  text = (alert>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=25&$EM_PARAM2=\"+old_type+\"\\\">\"+alert+\"</A>\" : \"\"+alert+\"\";");
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</B></FONT><CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (warning>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=20&$EM_PARAM2=\"+old_type+\"\\\">\"+warning+\"</A>\" : \"\"+warning+\"\";");
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (clear>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=15&$EM_PARAM2=\"+old_type+\"\\\">\"+clear+\"</A>\" : \"\"+clear+\"\";");    
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (down>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=100&$EM_PARAM2=\"+old_type+\"\\\">\"+down+\"</A>\" : \"\"+down+\"\";");    
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (error>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=18&$EM_PARAM2=\"+old_type+\"\\\">\"+error+\"</A>\" : \"\"+error+\"\";");    
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (unknown>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=0&$EM_PARAM2=\"+old_type+\"\\\">\"+unknown+\"</A>\" : \"\"+unknown+\"\";");  
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD></TR>\");");
    JavaScriptBuffer.append("\n  t_clear   += clear;");          
    JavaScriptBuffer.append("\n  clear      = 0;");
    JavaScriptBuffer.append("\n  t_error   += error;");
    JavaScriptBuffer.append("\n  error      = 0;");
    JavaScriptBuffer.append("\n  t_warning += warning;");
    JavaScriptBuffer.append("\n  warning    = 0;");
    JavaScriptBuffer.append("\n  t_alert   += alert;");
    JavaScriptBuffer.append("\n  alert      = 0;");        
    JavaScriptBuffer.append("\n  t_down    += down;");
    JavaScriptBuffer.append("\n  down       = 0;");    
    JavaScriptBuffer.append("\n  t_unknown += unknown;");
    JavaScriptBuffer.append("\n  unknown    = 0;");    
    JavaScriptBuffer.append("\n  t_total   += total;");
    JavaScriptBuffer.append("\n  total      = 0;");     
    JavaScriptBuffer.append("\n  t_type    += 1;");
    JavaScriptBuffer.append("\n}");

    // Unlike PrintResults, the totals row passes %25 for $EM_PARAM2, so every detail link covers
    // all types. The column order here must match PrintHeader and PrintResults.
    JavaScriptBuffer.append("\nfunction PrintTotals () {"); 
    JavaScriptBuffer.append("\n  document.writeln(\"<TR><TH BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" ALIGN=\\\"center\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_OVERVIEW\\\">"+getRepMessage("9505")+"\"+\"</A></FONT></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  text = (t_alert>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=25&$EM_PARAM2=%25\\\">\"+t_alert+\"</A>\" : \"\"+t_alert+\"\";");
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (t_warning>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=20&$EM_PARAM2=%25\\\">\"+t_warning+\"</A>\" : \"\"+t_warning+\"\";");  
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (t_clear>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=15&$EM_PARAM2=%25\\\">\"+t_clear+\"</A>\" : \"\"+t_clear+\"\";");   
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (t_down>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=100&$EM_PARAM2=%25\\\">\"+t_down+\"</A>\" : \"\"+t_down+\"\";"); 
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");   
    JavaScriptBuffer.append("\n  text = (t_error>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=18&$EM_PARAM2=%25\\\">\"+t_error+\"</A>\" : \"\"+t_error+\"\";");   
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (t_unknown>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=0&$EM_PARAM2=%25\\\">\"+t_unknown+\"</A>\" : \"\"+t_unknown+\"\";");   
    JavaScriptBuffer.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD></TR>\");");    
    JavaScriptBuffer.append("\n}");

    // Classifies one row into a bucket by severity. 0 or non-numeric is unknown, 100 or more is
    // down, and 25, 20 and 18 are alert, warning and error. Any other value is counted as clear.
    // The SQL adds (2 - agent_status - agent_state) * 100 to the target severity. For example,
    // severity 20 with status 1 and state 0 gives 120, which is counted as down rather than
    // warning.
    JavaScriptBuffer.append("\nfunction ProcessRecord(sname, stype, nlstype, sev) {");
    JavaScriptBuffer.append("\n  sev = parseInt(sev); if (isNaN(sev)) {sev=0;}");
    // old_type starts as a single space, which stands for "no type seen yet". On the first row
    // nothing is flushed. On later rows a type change prints the previous type's counts before the
    // new type is recorded. A real target type equal to a single space would break this.
    JavaScriptBuffer.append("\n  if (old_type != stype)  {");
    JavaScriptBuffer.append("\n     if (old_type != \" \") {");
    JavaScriptBuffer.append("\n        PrintResults();");
    JavaScriptBuffer.append("\n     }");
    JavaScriptBuffer.append("\n     old_type = stype;\n      old_nlstype = nlstype;");    
    JavaScriptBuffer.append("\n  }");
    JavaScriptBuffer.append("\n  total += 1;");
    JavaScriptBuffer.append("\n  if (sev == 0) {");
    JavaScriptBuffer.append("\n     unknown += 1;");
    JavaScriptBuffer.append("\n  } else {");
    JavaScriptBuffer.append("\n    if (sev >= 100) {");
    JavaScriptBuffer.append("\n       down += 1;");
    JavaScriptBuffer.append("\n    } else {");
    JavaScriptBuffer.append("\n      if (sev == 25) {");
    JavaScriptBuffer.append("\n         alert += 1;");
    JavaScriptBuffer.append("\n      } else {");
    JavaScriptBuffer.append("\n        if (sev == 20) {");
    JavaScriptBuffer.append("\nwarning += 1;");
    JavaScriptBuffer.append("\n        } else {");
    JavaScriptBuffer.append("\n          if (sev == 18) {");
    JavaScriptBuffer.append("\n             error += 1;");
    JavaScriptBuffer.append("\n          } else {");
    JavaScriptBuffer.append("\n            clear += 1;");
    JavaScriptBuffer.append("\n          }");
    JavaScriptBuffer.append("        }");
    JavaScriptBuffer.append("      }");
    JavaScriptBuffer.append("    }");
    JavaScriptBuffer.append("  }");
    JavaScriptBuffer.append("}");                    
    JavaScriptBuffer.append("\n// Hide -->");
    JavaScriptBuffer.append("\n</SCRIPT>");
    elements[0]= createHTMLElement(JavaScriptBuffer.toString());
    
    
    StringBuffer tableHeadBuffer = new StringBuffer();
    tableHeadBuffer.append("\n<SCRIPT LANGUAGE=\"JavaScript\">PrintIntroduction();</script>\n<br>");
    tableHeadBuffer.append("\n<CENTER><TABLE BORDER=2 cellPadding=5 cellSpacing=2 summary=\""+getRepMessage("10350")+"\">");
    elements[1]= createHTMLElement(tableHeadBuffer.toString());
    
    StringBuffer tableHeadBuffer2 = new StringBuffer();
    tableHeadBuffer2.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    tableHeadBuffer2.append("\n<!--");        
    tableHeadBuffer2.append("\nPrintHeader();");    
    tableHeadBuffer2.append("\n// Hide -->");
    tableHeadBuffer2.append("\n</SCRIPT>");    
    elements[2]= createHTMLElement(tableHeadBuffer2.toString());
    

 // create report elements that call the js method ProcessRecord for each row
    String ProcessRecord="ProcessRecord";
     // smp_view_node_services
    String temp="SELECT s.target_name, s.target_type, s.target_nls_type, NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0) FROM smp_view_node_services s, smp_view_targets t, smp_view_agents a WHERE s.target_type != 'ORACLE_OLYMPIA' AND s.node_name = t.node_name (+) AND s.target_name = t.target_name (+) AND s.target_type = t.target_type (+) AND s.node_name = a.node_name (+) ORDER BY s.target_nls_type, UPPER(s.target_name)";
    // Each row of this query becomes one ProcessRecord(name, type, nls type, severity) call, so
    // the four selected columns must stay in that order. Rows must arrive grouped by type:
    // ProcessRecord flushes a summary line whenever the type changes, so an unsorted result would
    // print the same type on several rows. The outer joins keep services with no target or agent
    // row, and NVL turns their null severity into 0, which counts as unknown.
    elements[3]= createEachRowElement(REPOSITORY_QUERY,temp, ProcessRecord );
   
    //  smp_view_group_all_services and smp_vbo_reports_type_defn
    temp="SELECT   g.group_name, 'oracle_sysman_group', MAX(rtd.type_label), MAX(t.severity+(2-a.agent_status-a.agent_state)*100) "+
       "FROM     smp_view_group_all_services g, smp_view_targets t, smp_view_agents a , smp_vbo_reports_type_defn rtd "+
       "WHERE    g.target_name = t.target_name AND "+
       "     g.target_type = t.target_type AND "+
       "     t.node_name = a.node_name AND "+
       "     rtd.TYPE = 'ORACLE_SYSMAN_GROUP' "+
       "GROUP BY g.group_name ORDER BY UPPER(g.group_name)";

    elements[4]= createEachRowElement(REPOSITORY_QUERY, temp , ProcessRecord);
    StringBuffer JavaScriptBuffer3 = new StringBuffer();
    JavaScriptBuffer3.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");    
    JavaScriptBuffer3.append("\n<!--");        
    // The last type is only flushed here, because ProcessRecord flushes only when the type
    // changes. If no rows arrived at all, old_type is still the single space and neither the
    // results nor the totals are printed.
    JavaScriptBuffer3.append("\nif (old_type != \" \") { PrintResults(); PrintTotals(); }");
    JavaScriptBuffer3.append("\n// Hide -->");
    JavaScriptBuffer3.append("\n</SCRIPT>");    
    elements[5]= createHTMLElement(JavaScriptBuffer3.toString());
    
    StringBuffer tableHeadBuffer3 = new StringBuffer();
    tableHeadBuffer3.append("\n</TABLE></CENTER>");
    tableHeadBuffer3.append("\n<br><SCRIPT LANGUAGE=\"JavaScript\">PrintTIP();</script>\n");
    elements[6]= createHTMLElement(tableHeadBuffer3.toString());

    StringBuffer JavaScriptBuffer4 = new StringBuffer();    
    JavaScriptBuffer4.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    JavaScriptBuffer4.append("<!--");
    // PrintTOC is not defined in this script and must be supplied by the surrounding page.
    JavaScriptBuffer4.append("PrintTOC();");
    JavaScriptBuffer4.append("// Hide -->");
    JavaScriptBuffer4.append("</SCRIPT>");
    elements[7]= createHTMLElement(JavaScriptBuffer4.toString());
    
    return elements;
  }



  /**
   * Wraps raw HTML or script as a report element, passing fixed null, 1 and false for the
   * remaining arguments of the four-argument overload.
   */
  private static ReportElement createHTMLElement(String str)
    throws java.io.IOException
  {
    return createHTMLElement(str, null, 1, false);
  }
 
  /**
   * Wraps an HTML fragment in a report element; the header is added only when description is true,
   * with desc and depth as its text and nesting level.
   */
  private static ReportElement createHTMLElement(String html, String desc, int depth, boolean description) throws IOException {
    // create element
    ReportElement element = new ReportElement();
    element.descriptorClass = "oracle.sysman.vt.reporting.element.HTMLElementDescriptor";
    // create element descriptor info
    HTMLElementInfo info = new HTMLElementInfo();
    // set element header
    if (description)
      info.setHeader(new ElementHeader(desc, depth, true));
    // set HTMl content
    info.setHTML(html);
    // write the info
    writeElementInfo(element, info); 
    return element;
  }

  /**
   * Returns a JavaScript escapeHTML(s) function that replaces the five HTML metacharacters;
   * ampersand is replaced first so entities produced by later replacements are not escaped twice.
   */
  private static String escapeHTMLJS() {
    StringBuffer sb = new StringBuffer();
    sb.append("\nfunction escapeHTML(s) {");
    sb.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    sb.append("\n}");
    return sb.toString();
  }
 
  private static ReportElement[] createImplEvtAlertsElements() throws IOException {
    // Exactly four elements are filled: script, table header, per-row query and closing script.
    // Adding a step needs a larger array.
    ReportElement[] elements = new ReportElement[4];
    StringBuffer sb;
    int index = 0;

    sb = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");
    sb.append("\n<!--");
    sb.append("\nvar JSERVdir = \"/em/\";");

    sb.append("\nvar oldsev     = 0;");
    sb.append("\nvar oldsname   = \" \";");
    sb.append("\nvar oldstype   = \" \";");
    sb.append("\nvar oldnlstype = \" \";");
    sb.append("\nvar oldename    = \" \";");
    sb.append("\nvar ttime      = \" \";");
    sb.append("\nvar tmsg       = \" \";");

    // Always add encodeNameJS()
    // The routine encodes metachars in names meant for links and cgi-query-strings
    sb.append(PopulateReports.encodeNameJS());
    // Both helper functions must be emitted before PrintResults and ProcessRecord, which call them
    // while rows are written.
    sb.append(PopulateReports.escapeHTMLJS());

    sb.append("\nfunction PrintResults () {");
    // Checks run in priority order: 100 and above first, then exact 25 and 20, then anything above
    // 15, and everything else green. Reordering changes which flag a value such as 125 or 25 gets.
    sb.append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \"" + getRepMessage("12016") + "\";");
    sb.append("\n    } else {");
    sb.append("\n  if (oldsev == 25) {");
    sb.append("\n     color     = \"flag_red\";");
    sb.append("\n     colortype = \"" + getRepMessage("12001") + "\";");
    sb.append("\n  } else {");
    sb.append("\n    if (oldsev == 20) {");
    sb.append("\n       color     = \"flag_yel\";");
    sb.append("\n       colortype = \"" + getRepMessage("10108") + "\";");
    sb.append("\n    } else {");
    sb.append("\n      if (oldsev > 15) {");
    sb.append("\n         color     = \"flag_err\";");
    sb.append("\n         colortype = \"" + getRepMessage("10109") + "\";");
    sb.append("\n      } else {");
    sb.append("\n        color     = \"flag_gre\";");
    sb.append("\n        colortype = \"" + getRepMessage("10110") + "\";");
    sb.append("\n      }    }  }}");

    // GIFdir is not declared in this script and must already exist in the page for the images to
    // resolve.
    sb.append("\n      document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=18 HEIGHT=24></TD>\");");
    // The target name goes through encodeName for the query string and escapeHTML for the link
    // text; keep both when editing, since the same value lands in two contexts.
    sb.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(oldsname)+\"&targetType=\"+escapeHTML(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldsname)+\"</FONT></A></TD>\");");
    sb.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldnlstype)+\"</FONT></A></TD>\");");
    sb.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldename)+\"</FONT></TD>\");");
    sb.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
    sb.append("\n      document.writeln(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");
    sb.append("\n}");

    sb.append("\nfunction ProcessRecord(sev, sname, stype, nlstype, ename, timestamp, message) {");
    // sev arrives as text from the row callback; non-numeric or empty values become 0, which
    // PrintResults maps to the lowest (green) flag.
    sb.append("\n sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ");
    // A new row starts only when event, target name or target type changes; otherwise timestamp
    // and message are appended to the pending row. The row being replaced is printed first, so
    // output always lags one record behind.
    sb.append("\n     if ( (oldename!=ename) || (oldsname!=sname) || (oldstype!=stype) ) {");
    // A single space marks "no record yet", so nothing is printed before the first record arrives.
    sb.append("\n       if (oldename != \" \") { PrintResults(); }");
    sb.append("\n       ttime    = escapeHTML(timestamp);");
    sb.append("\n       tmsg     = escapeHTML(message);");
    sb.append("\n       oldename  = ename;");
    sb.append("\n       oldsname = sname;");
    sb.append("\n       oldstype = stype;");
    sb.append("\n       oldnlstype = nlstype;");
    sb.append("\n       oldsev   = sev;");
    sb.append("\n    } else {");
    sb.append("\n        ttime = ttime + \"<BR>\" + escapeHTML(timestamp);");
    sb.append("\n      tmsg  = tmsg + \"<BR>\" + escapeHTML(message);");
    sb.append("\n    }");
    sb.append("\n  }");
    sb.append("\n// Hide -->");
    sb.append("\n</SCRIPT>");
    elements[index++] = createHTMLElement(sb.toString());

    sb = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10314")  + "\">");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5804") + "</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5806") + "</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5807") + "</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5805") + "</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5808") + "</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5810") + "</B></FONT></TH>");
    elements[index++] = createHTMLElement(sb.toString());
    
    // The sev column folds agent status into severity: a row with agent_status 0 gets 100 added
    // (severity 25 becomes 125), and PrintResults shows anything at 100 or above with the grey
    // flag regardless of the underlying severity. A null agent_status counts as 1 and adds
    // nothing.
    String queryStringEvtAlerts = "SELECT (1-NVL(eh.agent_status,1))*100+NVL(eh.severity,0) sev, eh.target_name, eh.target_type, eh.target_nls_type, eh.event_name, " +
                    "TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message FROM smp_view_event_history eh WHERE eh.active = 1 " +
                    "ORDER BY eh.target_name, eh.target_type, sev DESC, eh.event_name, eh.timestamp DESC";
    elements[index++] = createEachRowElement(REPOSITORY_QUERY, queryStringEvtAlerts, "ProcessRecord");

    sb = new StringBuffer("\n<SCRIPT>");
    sb.append("\n<!--");
    // Flushes the last pending row, which ProcessRecord never prints itself; if no record ever
    // arrived the empty-result row is written instead.
    sb.append("\nif (oldename != \" \") { ");
    sb.append("\n   PrintResults(); ");
    sb.append("\n} else {");
    // COLSPAN=6 matches the six header columns written before the query element.
    sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12145") + "</I></FONT></CENTER></TD></TR>\");");
    sb.append("\n}");
    sb.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    sb.append("\n// Hide -->");
    sb.append("\n</SCRIPT>");

    elements[index++] = createHTMLElement(sb.toString());

    return elements;
  }
  private static ReportElement[] createImplDGCollElements() throws IOException {
    // Same four-element layout as the event alert report: script, header, query, closing script.
    ReportElement[] elements = new ReportElement[4];
    StringBuffer sb;
    int index = 0;

    sb = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    sb.append("\n<!--");
    sb.append("\nvar JSERVdir = \"/em/\";");

    // A single space means no row was processed; ProcessRecord sets it to "yes" so the closing
    // script knows whether to print the empty message.
    sb.append("\nvar isThereRecord   = \" \";");

    // Always add encodeNameJS()
    // The routine encodes metachars in names meant for links and cgi-query-strings
    sb.append(PopulateReports.encodeNameJS());
    sb.append(PopulateReports.escapeHTMLJS());

    sb.append("\nfunction ProcessRecord(sname, stype, nlstype, owner, local, proxy) {");
    sb.append("\n     isThereRecord   = \"yes\";");
    // A local value of 0 shows the unchecked image; anything else, including non-numeric text that
    // parseInt turns into NaN, shows the checked one.
    sb.append("\n  t_local = (parseInt(local)==0) ? \"<IMG SRC=\\\"\"+GIFdir+\"unchecked.gif\\\" ALT=\\\"" + getRepMessage("10207") + "\\\" WIDTH=16 HEIGHT=16>\" : \"<IMG SRC=\\\"\"+GIFdir+\"checked.gif\\\" ALT=\\\"" + getRepMessage("10208") + "\\\" WIDTH=16 HEIGHT=16>\";");
    sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 NOWRAP VALIGN=\\\"top\\\"><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(sname)+\"&targetType=\"+escapeHTML(stype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(sname)+\"</FONT></A></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(nlstype)+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(owner)+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_local+\"</FONT></CENTER></TD>\");");
    sb.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 NOWRAP VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(proxy)+\"</FONT></TD>\");");
    sb.append("\n}// Hide --></SCRIPT>");
    elements[index++] = createHTMLElement(sb.toString());

    sb = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("12025") + "\">");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("12010") + "</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("12020") + "</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("12021") + "</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("12022") + "</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("12023") + "</B></FONT></TH>");
    elements[index++] = createHTMLElement(sb.toString());

    String queryString = "SELECT target_name, target_type, target_nls_type, administrator_name, local, dg_name FROM smp_view_collections WHERE active = 1 ORDER BY " +
                         "target_name, target_type";
    String report_def  = "ProcessRecord";
    // Backslash-escaped quotes here are meant for embedding inside a script string, unlike the
    // plain HTML fragments built with StringBuffer.
    String defaultQuery = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12024") + "</I></FONT></CENTER></TD></TR>";
    elements[index++] = createEachRowElement(REPOSITORY_QUERY, queryString, report_def, defaultQuery);

    sb = new StringBuffer("\n<SCRIPT>");
    sb.append("\n<!--");
    sb.append("\nif (isThereRecord == \" \") { ");
    // Uses COLSPAN=6 although this table has five columns.
    sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12024") + "</I></FONT></CENTER></TD></TR>\");");
    sb.append("\n}");
    sb.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    sb.append("\n// Hide -->");
    sb.append("\n</SCRIPT>");

    elements[index++] = createHTMLElement(sb.toString());

    return elements;
  }

  /**
   * Builds the event report as four elements in page order: script definitions, table header, one
   * script call per query row, and a closing script. The definitions must come first because every
   * row calls ProcessRecord.
   */
  private static ReportElement[] createImplEvtAlertsSortByEvtElements()
    throws IOException
  {
    // Element holder
    ReportElement [] elements = new ReportElement[4];
    StringBuffer htmlStrBuf;
    StringBuffer strBuf;
    
    // Output the JavaScript functions for HTML elements  
    htmlStrBuf = new StringBuffer();
    htmlStrBuf.append("<SCRIPT LANGUAGE=\"JavaScript\">");
    
    htmlStrBuf.append("\n<!--");
    htmlStrBuf.append("\nvar JSERVdir = \"/em/\";");
    // The sev in oldsev comes from the query's derived column. It is 100 plus severity when
    // agent_status is 0, and plain severity otherwise, a null status counting as 1.
    htmlStrBuf.append("\nvar oldsev     = 0;");
    htmlStrBuf.append("\nvar oldsname   = \" \";");
    htmlStrBuf.append("\nvar oldstype   = \" \";");
    htmlStrBuf.append("\nvar oldnlstype = \" \";");
    // A single space in oldename marks that no record has been seen yet. ProcessRecord and the
    // closing script both test for it.
    htmlStrBuf.append("\nvar oldename    = \" \";");
    htmlStrBuf.append("\nvar ttime      = \" \";");
    htmlStrBuf.append("\nvar tmsg       = \" \";");
    // Supplies encodeName, used below only for the targetName query parameter in the link.
    htmlStrBuf.append(encodeNameJS());
    htmlStrBuf.append("\nfunction escapeHtml(s) { return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\"); }");

    // PrintResults
    htmlStrBuf.append("\nfunction PrintResults () {");
    // Any sev of 100 or more shows the grey flag whatever the severity was. For example,
    // agent_status 0 with severity 25 gives 125, so it is grey rather than red.
    htmlStrBuf.append(
     new StringBuffer("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \"")
      .append(getRepMessage("12016")).append("\";").toString());
    htmlStrBuf.append("\n    } else {");
    htmlStrBuf.append("\n  if (oldsev == 25) {");
    htmlStrBuf.append("\n     color     = \"flag_red\";");
    htmlStrBuf.append(
      new StringBuffer("\n     colortype = \"").append(
        getRepMessage("12001")).append("\";").toString());
    htmlStrBuf.append("\n  } else {");
    htmlStrBuf.append("\n    if (oldsev == 20) {");
    htmlStrBuf.append("\n       color     = \"flag_yel\";");
    htmlStrBuf.append(
      new StringBuffer("\n       colortype = \"").append(
        getRepMessage("10108")).append("\";").toString());
    htmlStrBuf.append("\n    } else {");
    // This branch is reached only for values other than 25 and 20, so 16 through 19 and 21 through
    // 24 all land here. Values of 15 and below, including the 0 used for a non-numeric sev, get
    // the green flag.
    htmlStrBuf.append("\n      if (oldsev > 15) {");
    htmlStrBuf.append("\n         color     = \"flag_err\";");
    htmlStrBuf.append(
      new StringBuffer("\n         colortype = \"").append(
        getRepMessage("10109")).append("\";").toString());
    htmlStrBuf.append("\n      } else {");
    htmlStrBuf.append("\n        color     = \"flag_gre\";");
    htmlStrBuf.append(
      new StringBuffer("\n        colortype = \"").append(
        getRepMessage("10110")).append("\";").toString());
    htmlStrBuf.append("\n      }    }  }}");
    // GIFdir is not declared in this script, so the page must define it before PrintResults runs.
    htmlStrBuf.append("\n      document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=18 HEIGHT=24></TD>\");");
    htmlStrBuf.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHtml(oldename)+\"</FONT></TD>\");");
    htmlStrBuf.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(oldsname)+\"&targetType=\"+escapeHtml(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHtml(oldsname)+\"</FONT></A></TD>\");");
    htmlStrBuf.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHtml(oldnlstype)+\"</FONT></A></TD>\");");
    // ttime and tmsg are not escaped here because ProcessRecord escapes each piece before storing
    // it. Escaping again would double-encode them.
    htmlStrBuf.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
    htmlStrBuf.append("\n      document.writeln(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");

    htmlStrBuf.append("\n}");
    htmlStrBuf.append("\nfunction ProcessRecord(sev, sname, stype, nlstype, ename, timestamp, message) {");
    // A missing or non-numeric severity becomes 0, which falls through to the green flag.
    htmlStrBuf.append("\n sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ");
    // Consecutive rows with the same event name, target name and target type merge into one table
    // row. Only the first row of such a run sets the severity and the type label.
    htmlStrBuf.append("\n     if ( (oldename!=ename) || (oldsname!=sname) || (oldstype!=stype) ) {");
    // The first record finds the sentinel, so no empty row is printed before any data.
    htmlStrBuf.append("\n       if (oldename != \" \") { PrintResults(); }");
    htmlStrBuf.append("\n       ttime    = escapeHtml(timestamp);");
    htmlStrBuf.append("\n       tmsg     = escapeHtml(message);");
    htmlStrBuf.append("\n       oldename  = ename;");
    htmlStrBuf.append("\n       oldsname = sname;");
    htmlStrBuf.append("\n       oldstype = stype;");
    htmlStrBuf.append("\n       oldnlstype = nlstype;");
    htmlStrBuf.append("\n       oldsev   = sev;");
    htmlStrBuf.append("\n    } else {");
    // Later rows in the same run add their time and message as extra lines in the same cell.
    htmlStrBuf.append("\n        ttime = ttime + \"<BR>\" + escapeHtml(timestamp);");
    htmlStrBuf.append("\n      tmsg  = tmsg + \"<BR>\" + escapeHtml(message);");
    htmlStrBuf.append("\n    }");
    htmlStrBuf.append("\n  }");

    htmlStrBuf.append("\n// Hide -->");
    htmlStrBuf.append("\n</SCRIPT>");
    elements[0] = createHTMLElement(htmlStrBuf.toString());

    
    // Table header
    strBuf = new StringBuffer(
     new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
      .append(getRepMessage("10314")).append("\">").toString());
    strBuf.append(
     new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
      .append(getRepMessage("5804")).append("</B></FONT></TH>").toString());
    strBuf.append(
     new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
      .append(getRepMessage("5805")).append("</B></FONT></TH>").toString());
    strBuf.append(
     new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
      .append(getRepMessage("5806")).append("</B></FONT></TH>").toString());
    strBuf.append(
     new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
      .append(getRepMessage("5807")).append("</B></FONT></TH>").toString());
    strBuf.append(
     new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
      .append(getRepMessage("5808")).append("</B></FONT></TH>").toString());
    strBuf.append(
     new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
      .append(getRepMessage("5810")).append("</B></FONT></TH>").toString());
    
    elements[1] = createHTMLElement(strBuf.toString());
            
    // give the repository query that gets all data
    elements[2] = createEachRowElement(REPOSITORY_QUERY,
    "SELECT (1-NVL(eh.agent_status,1))*100+NVL(eh.severity,0) sev, eh.target_name, eh.target_type, eh.target_nls_type, eh.event_name, "+
    "TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message "+
    "FROM smp_view_event_history eh "+
    "WHERE eh.active = 1 "+
    "ORDER BY eh.event_name, sev DESC, eh.target_name, eh.target_type, eh.timestamp DESC",
    "ProcessRecord");
    
    // Output the JavaScript for the HTML element to print the final database record
    strBuf = new StringBuffer("\n<SCRIPT>");
    strBuf.append("\n<!--");
    // The last group is still buffered when the rows end and is printed only here. If no row
    // arrived, the sentinel is still set, and the empty-report message fills all six columns.
    strBuf.append("\nif (oldename != \" \") { ");
    strBuf.append("\n   PrintResults(); ");
    strBuf.append("\n} else {");
    strBuf.append(
     new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
      .append(getRepMessage("12145")).append("</I></FONT></CENTER></TD></TR>\");").toString());
    strBuf.append("\n}");

    strBuf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    
    strBuf.append("\n// Hide -->");strBuf.append("\n</SCRIPT>");
    elements[3] = createHTMLElement(strBuf.toString());

    return elements;
  }
  
  /**
   * Builds the job-completion report for the previous day as four elements in page order, like the
   * event report.
   */
  private static ReportElement[] createImplJobCompl1Elements()
    throws IOException
  {
    // Element holder
    ReportElement [] elements = new ReportElement[4];
    StringBuffer htmlStrBuf;
    StringBuffer strBuf;
    
    htmlStrBuf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    htmlStrBuf.append("\n<!--");
    // oldjname starts as a single space. Under JavaScript's loose comparison " " != 0 is false,
    // because a blank string converts to 0, so the first record does not print an empty row.
    htmlStrBuf.append("\nvar oldjname  = \" \";");
    htmlStrBuf.append("\nvar tsname    = \" \";");
    htmlStrBuf.append("\nvar tnlstype  = \" \";");
    htmlStrBuf.append("\nvar tstart    = \" \";");
    htmlStrBuf.append("\nvar tstop     = \" \";");
    htmlStrBuf.append("\nfunction escapeHtml(s) { return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\"); }");
    
    htmlStrBuf.append("\nfunction PrintResults () {");
    htmlStrBuf.append("\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHtml(oldjname)+\"</FONT></TD>\");");
    htmlStrBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
    htmlStrBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
    htmlStrBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
    htmlStrBuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
    htmlStrBuf.append("\n}");
    
    htmlStrBuf.append("\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
    // Rows are grouped only by job name. Every target of one job is stacked with line breaks
    // inside a single table row.
    htmlStrBuf.append("\n  if (oldjname != jname)  {");
    // This relies on the same blank-string-equals-0 comparison explained for the initial value of
    // oldjname.
    htmlStrBuf.append("\n     if (oldjname != 0) {");
    htmlStrBuf.append("\n        PrintResults();");
    htmlStrBuf.append("\n     }");
    htmlStrBuf.append("\n     oldjname = jname;");
    htmlStrBuf.append("\n     tsname = escapeHtml(sname);");
    htmlStrBuf.append("\n     tnlstype = escapeHtml(nlstype);");
    htmlStrBuf.append("\n     tstart  = escapeHtml(started);");
    htmlStrBuf.append("\n     tstop   = escapeHtml(finished);");
    htmlStrBuf.append("\n  } else {");
    htmlStrBuf.append("\n    tsname  = tsname + \"<BR>\" + escapeHtml(sname);");
    htmlStrBuf.append("\n    tnlstype   = tnlstype + \"<BR>\" + escapeHtml(nlstype);");
    htmlStrBuf.append("\n    tstart  = tstart + \"<BR>\" + escapeHtml(started);");
    htmlStrBuf.append("\n    tstop   = tstop + \"<BR>\" + escapeHtml(finished);");
    htmlStrBuf.append("\n  }}");
    
    htmlStrBuf.append("\n// Hide -->");
    htmlStrBuf.append("\n</SCRIPT>");
    elements[0] = createHTMLElement(htmlStrBuf.toString()); 
    
    // Table header
    strBuf = new StringBuffer(
     new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
      .append(getRepMessage("10319")).append("\">").toString());
    strBuf.append(
     new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
      .append(getRepMessage("6905")).append("</B></FONT></TH>").toString());
    strBuf.append(
     "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
    strBuf.append(
     "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
    strBuf.append(
     new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
      .append(getRepMessage("6910")).append("</B></FONT></TH>").toString());
    strBuf.append(
     new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
      .append(getRepMessage("6911")).append("</B></FONT></TH>").toString());
    elements[1] = createHTMLElement(strBuf.toString());
    
    // give the repository query that gets all data
    elements[2] = createEachRowElement(REPOSITORY_QUERY,
    "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, "+
    "TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), "+
    "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') "+
    "FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 "+
    "WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND "+
    "h1.exec_num = h2.exec_num AND h1.target_name = h2.target_name AND h1.target_type = h2.target_type AND h1.status = 4 AND h2.status = 9 AND "+
    "h2.timestamp >= ROUND(SYSDATE)-1 AND h2.timestamp < ROUND(SYSDATE) "+
    "ORDER BY h1.job_name, h2.timestamp DESC",
    "ProcessRecord",
    new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
      .append(getRepMessage("12013")).append("</I></FONT></CENTER></TD></TR>").toString());
    
     // Output the JavaScript for the HTML element to print the final database record
    strBuf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    strBuf.append("\n<!--");
    // The buffered last job is printed here. When no row was processed, oldjname is still blank,
    // so the five-column no-data message is written instead.
    strBuf.append("\nif (oldjname!=0) { "); 
    strBuf.append("\n   PrintResults(); "); 
    strBuf.append("\n} else {");
    strBuf.append(
     new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>")
       .append(getRepMessage("12013")).append("</CENTER></TD></TR>\");").toString());
    strBuf.append("\n}");
    
    strBuf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    
    strBuf.append("\n// Hide -->");strBuf.append("\n</SCRIPT>");
    elements[3] = createHTMLElement(strBuf.toString());
    
    return elements;
  }

  /**
   * Same layout as the one-day job report. It covers seven days back from ROUND(SYSDATE) and also
   * sorts by target within each job.
   */
  private static ReportElement[] createImplJobCompl7Elements()
    throws IOException
  {
    // Element holder
    ReportElement [] elements = new ReportElement[4];
    StringBuffer htmlStrBuf;
    StringBuffer strBuf;
    
    htmlStrBuf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    
    htmlStrBuf.append("\n<!--");
    htmlStrBuf.append("\nvar oldjname  = \" \";");
    htmlStrBuf.append("\nvar tsname    = \" \";");
    htmlStrBuf.append("\nvar tnlstype  = \" \";");
    htmlStrBuf.append("\nvar tstart    = \" \";");
    htmlStrBuf.append("\nvar tstop     = \" \";");
    htmlStrBuf.append("\nfunction escapeHtml(s) { return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\"); }");
    
    htmlStrBuf.append("\nfunction PrintResults () {");
    htmlStrBuf.append("\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHtml(oldjname)+\"</FONT></TD>\");");
    htmlStrBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
    htmlStrBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
    htmlStrBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
    htmlStrBuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
    htmlStrBuf.append("\n}");
    
    htmlStrBuf.append("\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
    // Grouping still uses the job name alone, so the target keys in the sort only order lines
    // within a job's cell.
    htmlStrBuf.append("\n  if (oldjname != jname)  {");
    htmlStrBuf.append("\n     if (oldjname != 0) {");
    htmlStrBuf.append("\n        PrintResults();");
    htmlStrBuf.append("\n     }");
    htmlStrBuf.append("\n     oldjname = jname;");
    htmlStrBuf.append("\n     tsname = escapeHtml(sname);");
    htmlStrBuf.append("\n     tnlstype = escapeHtml(nlstype);");
    htmlStrBuf.append("\n     tstart  = escapeHtml(started);");
    htmlStrBuf.append("\n     tstop   = escapeHtml(finished);");
    htmlStrBuf.append("\n  } else {");
    htmlStrBuf.append("\n    tsname  = tsname + \"<BR>\" + escapeHtml(sname);");
    htmlStrBuf.append("\n    tnlstype   = tnlstype + \"<BR>\" + escapeHtml(nlstype);");
    htmlStrBuf.append("\n    tstart  = tstart + \"<BR>\" + escapeHtml(started);");
    htmlStrBuf.append("\n    tstop   = tstop + \"<BR>\" + escapeHtml(finished);");
    htmlStrBuf.append("\n  }}");
    
    htmlStrBuf.append("\n// Hide -->");
    htmlStrBuf.append("\n</SCRIPT>");
    elements[0] = createHTMLElement(htmlStrBuf.toString());
    
    // Table header
    strBuf = new StringBuffer(
     new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
      .append(getRepMessage("10321")).append("\">").toString());
    strBuf.append(
     new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
      .append(getRepMessage("6905")).append("</B></FONT></TH>").toString());
    strBuf.append(
     "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
    strBuf.append(
     "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
    strBuf.append(
     new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
      .append(getRepMessage("6910")).append("</B></FONT></TH>").toString());
    strBuf.append(
     new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
      .append(getRepMessage("6911")).append("</B></FONT></TH>").toString());
    elements[1] = createHTMLElement(strBuf.toString());
    
    // give the repository query that gets all data
    elements[2] = createEachRowElement(REPOSITORY_QUERY,
    "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, "+
    "TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), "+
    "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') "+
    "FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 "+
    "WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND "+
    "h1.exec_num = h2.exec_num AND h1.target_name = h2.target_name AND h1.target_type = h2.target_type AND h1.status = 4 AND h2.status = 9 AND "+
    "h2.timestamp >= ROUND(SYSDATE)-7 AND h2.timestamp < ROUND(SYSDATE) "+
    "ORDER BY h1.job_name, h1.target_name, h1.target_type, h2.timestamp DESC",
    "ProcessRecord",
    new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
      .append(getRepMessage("12013")).append("</I></FONT></CENTER></TD></TR>").toString());
    
    // Output the JavaScript for the HTML element to print the final database record
    strBuf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    strBuf.append("\n<!--");
    // The closing script shows one more group or the no-data message, as in the one-day report.
    strBuf.append("\nif (oldjname!=0) { "); 
    strBuf.append("\n   PrintResults(); "); 
    strBuf.append("\n} else {");
    strBuf.append(
     new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>")
       .append(getRepMessage("12013")).append("</CENTER></TD></TR>\");").toString());
    strBuf.append("\n}");
    
    strBuf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    
    strBuf.append("\n// Hide -->");strBuf.append("\n</SCRIPT>");
    elements[3] = createHTMLElement(strBuf.toString());
    
    return elements;
  }




  /*---------------------------------------------------------------------*/
  /**  Create Job Failure in past day for ALL jobs
    *   @return Array of ReportElements
    */
  private static ReportElement[] createImplJobFail1Elements()
            throws IOException
  {
    // Allocate array for report elements
    ReportElement[] relems = new ReportElement[4];

    /*-------- HTML for Javascript functions  ------------------------*/
    StringBuffer    sbuf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
                    sbuf.append("\n<!--");
                    // These variables are page globals that ProcessRecord fills and the closing
                    // script reads, so both script elements must be emitted into the same page,
                    // with this one first.
                    sbuf.append("\nvar oldjname  = \" \";");
                    sbuf.append("\nvar tsname    = \" \";");
                    sbuf.append("\nvar tnlstype  = \" \";");
                    sbuf.append("\nvar tstart    = \" \";");
                    sbuf.append("\nvar tstop     = \" \";");
                    sbuf.append("\nfunction PrintResults () {");
                    sbuf.append("\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldjname+\"</FONT></TD>\");");
                    sbuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
                    sbuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
                    sbuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
                    sbuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
                    sbuf.append("\n}");
                    // The stype argument is accepted but never written, so the column order here
                    // must match the SELECT list even though one value is dropped.
                    sbuf.append("\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
                    sbuf.append("\n  if (oldjname != jname)  {");
                    // oldjname starts as a single space, and " " != 0 is false under JavaScript
                    // loose comparison, so the first record does not print an empty row.
                    sbuf.append("\n     if (oldjname != 0) {");
                    sbuf.append("\n        PrintResults();");
                    sbuf.append("\n     }");
                    sbuf.append("\n     oldjname = jname;");
                    sbuf.append("\n     tsname = sname;");
                    sbuf.append("\n     tnlstype = nlstype;");
                    sbuf.append("\n     tstart  = started;");
                    sbuf.append("\n     tstop   = finished;");
                    sbuf.append("\n  } else {");
                    // Later rows for the same job name are folded into one table row with <BR>
                    // separators; this relies on the ORDER BY keeping each job's rows together.
                    sbuf.append("\n    tsname  = tsname + \"<BR>\" + sname;");
                    sbuf.append("\n    tnlstype   = tnlstype + \"<BR>\" + nlstype;");
                    sbuf.append("\n    tstart  = tstart + \"<BR>\" + started;");
                    sbuf.append("\n    tstop   = tstop + \"<BR>\" + finished;");
                    sbuf.append("\n  }}");
                    sbuf.append("\n// Hide -->");
                    sbuf.append("\n</SCRIPT>");

    // Element 0 defines the script helpers that element 2 calls once per row.
    relems[0] = createHTMLElement(sbuf.toString());


    /*------------  Create Table Header --------------------------*/
    sbuf =  new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"");
    sbuf.append( getRepMessage("10320"));
    sbuf.append("\">");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
    sbuf.append( getRepMessage("6905"));
    sbuf.append("</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
    sbuf.append( getRepMessage("6910"));
    sbuf.append("</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
    sbuf.append( getRepMessage("6911"));
    sbuf.append("</B></FONT></TH>");

    // Opens the table and writes its five column headers but leaves it unclosed; element 3 closes
    // it.
    relems[1] = createHTMLElement(sbuf.toString());


    /*----------- Create SQLElement composed of ------------
    //----------- JavaScript function and args       --------*/
    String   fctname = "ProcessRecord";
    // Pairs two history rows of the same job, execution number and target: h1 with status 4 and h2
    // with status 11. The h2 timestamp must fall in the day window ending at ROUND(SYSDATE), so a
    // run that ends after that point is left out until the next window.
    String   SQL1    = "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, "+
                       "TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), "+
                       "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') "+
                       "FROM smp_view_jobs j,"+
                       "smp_view_job_history h1, smp_view_job_history h2 WHERE "+
                       "j.job_id = h1.job_id AND j.job_id = h2.job_id AND "+
                       "j.fixit_job = 0 AND "+
                       "h1.exec_num = h2.exec_num AND "+
                       "h1.target_name = h2.target_name AND h1.target_type = h2.target_type AND "+
                       "h1.status = 4 AND h2.status = 11 AND "+
                       "h2.timestamp >= ROUND(SYSDATE)-1 AND "+
                       "h2.timestamp < ROUND(SYSDATE) "+
                       "ORDER BY h1.job_name, h2.timestamp DESC";
    String   endrow  = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+
                          getRepMessage("12013")+"</I></FONT></CENTER></TD></TR>";

    // The endrow text is passed with escaped quotes for use inside generated script; its COLSPAN
    // of 6 differs from the 5 header columns.
    relems[2] = createEachRowElement(REPOSITORY_QUERY, SQL1, fctname, endrow);

    /*---------------  HTML to print the final line and table tags  ---*/
    sbuf =   new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
                    sbuf.append("\n<!--");
                    // Flushes the last buffered job, since ProcessRecord prints a job only when
                    // the next job name arrives. If no record was processed, the "no rows" message
                    // is written instead.
                    sbuf.append("\nif (oldjname!=0) { ");
                    sbuf.append("\n   PrintResults(); ");
                    sbuf.append("\n} else {");
                    sbuf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>");
                    sbuf.append( getRepMessage("12013"));
                    sbuf.append("</CENTER></TD></TR>\");");
                    sbuf.append("\n}");
                    // Closes the table that the header element opened, so this element must always
                    // come last.
                    sbuf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
                    sbuf.append("\n// Hide -->");
                    sbuf.append("\n</SCRIPT>");

    relems[3] = createHTMLElement(sbuf.toString());


    return relems;
  }  /* createImplJobFail1Elements() */





  /*---------------------------------------------------------------------*/
  /**  Create Job Failure in past 7 days for ALL jobs
    *   @return Array of ReportElements
    */
  private static ReportElement[] createImplJobFail7Elements()
            throws IOException
  {
    // Allocate array for report elements
    ReportElement[] relems = new ReportElement[4];

    /*-------- HTML for Javascript functions  ------------------------*/
    StringBuffer    sbuf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
                    sbuf.append("\n<!--");
                    // The same global state and ProcessRecord/PrintResults pair as in the one-day
                    // report; the closing script in element 3 depends on these names.
                    sbuf.append("\nvar oldjname  = \" \";");
                    sbuf.append("\nvar tsname    = \" \";");
                    sbuf.append("\nvar tnlstype  = \" \";");
                    sbuf.append("\nvar tstart    = \" \";");
                    sbuf.append("\nvar tstop     = \" \";");
                    sbuf.append("\nfunction PrintResults () {");
                    sbuf.append("\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldjname+\"</FONT></TD>\");");
                    sbuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
                    sbuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
                    sbuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
                    sbuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
                    sbuf.append("\n}");
                    sbuf.append("\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
                    sbuf.append("\n  if (oldjname != jname)  {");
                    sbuf.append("\n     if (oldjname != 0) {");
                    sbuf.append("\n        PrintResults();");
                    sbuf.append("\n     }");
                    sbuf.append("\n     oldjname = jname;");
                    sbuf.append("\n     tsname = sname;");
                    sbuf.append("\n     tnlstype = nlstype;");
                    sbuf.append("\n     tstart  = started;");
                    sbuf.append("\n     tstop   = finished;");
                    sbuf.append("\n  } else {");
                    sbuf.append("\n    tsname  = tsname + \"<BR>\" + sname;");
                    sbuf.append("\n    tnlstype   = tnlstype + \"<BR>\" + nlstype;");
                    sbuf.append("\n    tstart  = tstart + \"<BR>\" + started;");
                    sbuf.append("\n    tstop   = tstop + \"<BR>\" + finished;");
                    sbuf.append("\n  }}");
                    sbuf.append("\n// Hide -->");
                    sbuf.append("\n</SCRIPT>");

    relems[0] = createHTMLElement(sbuf.toString());


    /*------------  Create Table Header --------------------------*/
    sbuf =  new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"");
    sbuf.append( getRepMessage("10322"));
    sbuf.append("\">");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
    sbuf.append( getRepMessage("6905"));
    sbuf.append("</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
    sbuf.append( getRepMessage("6910"));
    sbuf.append("</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
    sbuf.append( getRepMessage("6911"));
    sbuf.append("</B></FONT></TH>");

    relems[1] = createHTMLElement(sbuf.toString());


    /*----------- Create SQLElement composed of ------------
    //----------- JavaScript function and args       --------*/
    String   fctname = "ProcessRecord";
    String   SQL1    = "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, "+
                       "TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), "+
                       "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') "+
                       "FROM smp_view_jobs j,"+
                       "smp_view_job_history h1, smp_view_job_history h2 WHERE "+
                       "j.job_id = h1.job_id AND j.job_id = h2.job_id AND "+
                       "j.fixit_job = 0 AND "+
                       "h1.exec_num = h2.exec_num AND "+
                       "h1.target_name = h2.target_name AND h1.target_type = h2.target_type AND "+
                       "h1.status = 4 AND h2.status = 11 AND "+
                       "h2.timestamp >= ROUND(SYSDATE)-7 AND "+
                       "h2.timestamp < ROUND(SYSDATE) "+
                       "ORDER BY h1.job_name, h2.timestamp DESC";
    String   endrow  = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+
                          getRepMessage("12013")+"</I></FONT></CENTER></TD></TR>";

    relems[2] = createEachRowElement(REPOSITORY_QUERY, SQL1, fctname, endrow);

    /*---------------  HTML to print the final line and table tags  ---*/
    sbuf =   new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
                    sbuf.append("\n<!--");
                    sbuf.append("\nif (oldjname!=0) { ");
                    sbuf.append("\n   PrintResults(); ");
                    sbuf.append("\n} else {");
                    sbuf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>");
                    sbuf.append( getRepMessage("12013"));
                    sbuf.append("</CENTER></TD></TR>\");");
                    sbuf.append("\n}");
                    sbuf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
                    sbuf.append("\n// Hide -->");
                    sbuf.append("\n</SCRIPT>");

    relems[3] = createHTMLElement(sbuf.toString());


    return relems;
  }  /* createImplJobFail7Elements() */





  /*---------------------------------------------------------------------*/
  /**  Create Instance Configuration Report
    *   @return Array of ReportElements
    */
  private static ReportElement[] createInstanceConfigElements()
            throws IOException
  {
    String    title;
    String    sql;

    // Allocate array for report elements
    ReportElement[] relems = new ReportElement[5];

    /*--------------  Table of Contents Element -----------------------*/
    relems[0] = createTOCElement();

    /*------- Basic Instance and Database Information Elements --------*/
    relems[1] = createDatabaseAndInstanceElement();


    /*------------  TABLES of Information ----------------------------*/

    /*--------------  Installed Options  ------------------------------*/
    sql      = "SELECT parameter \""+getVtoMessage("8060")+
               "\" FROM v$option WHERE  value='TRUE'";
    title    = getRepMessage("4361");

    // These queries run against the monitored database, not the repository, which is why
    // DATABASE_QUERY is passed.
    relems[2] = createTableElement(DATABASE_QUERY, sql, title, 2, true);


    /*-------- System Global Area (SGA) Statistics ---------------------*/
    sql =  "SELECT name \""+getVtoMessage("5000")+
           "\",  value/1024 \""+getVtoMessage("5014")+
           "\" FROM v$sga ORDER BY name";
    title  = getRepMessage("4362");

    relems[3] = createTableElement(DATABASE_QUERY, sql, title, 2, true);

    /*--------------  Initialization Parameters  ----------------------*/
    VersionSQLElementSortedList  veSQLs  = new VersionSQLElementSortedList(1);
    title = getReportsMessage("3103");

    // The list has just been created, so clearing it only guards against pre-filled content.
    veSQLs.removeAllElements();

    sql  =  ReportObject.formatString(PredefinedItemSQLandHeaders.initParamSqlO815,
                        PredefinedItemSQLandHeaders.initParamHeader);
    // Query used for databases at version 8.1.5 and above.
    veSQLs.addElement(new VersionSQLElement("8.1.5", sql));

    sql  =  ReportObject.formatString(PredefinedItemSQLandHeaders.initParamSql,
                        PredefinedItemSQLandHeaders.initParamHeader);
    // Base query used for versions from 7.3.4 up to the next entry.
    veSQLs.addElement(new VersionSQLElement("7.3.4", sql));


    // The last argument of -1 is passed through unchanged to the version-table builder.
    relems[4] = createVersionTableElement(title, 2, true, veSQLs, -1);


    return relems;
  }  /* createInstanceConfigElements() */








    /**
     * This method creates report elements for the 'Instance Status' report
     * @return The array of report elements
     */
    private static ReportElement[] createInstanceStatusElements()
        throws IOException
    {
        VersionSQLElementSortedList qsl = null;
        // The array is sized for exactly the eight sections filled below (contents, configuration,
        // active users, CPU/reads/writes, processes and sessions, buffer cache, wait events,
        // locks); adding a section means growing this size.
        ReportElement re[] = new ReportElement[8];

        // Running slot index; each section takes the next slot, so the final value must equal the
        // array length.
        int ri = 0;

        // Table of contents
        re[ri++] = createTOCElement();

        // Current database config
        re[ri++] = createDatabaseAndInstanceElement();

        // Active Users
        qsl = new VersionSQLElementSortedList(1);
        String active_users_head = getReportsMessage("3104");

        // The one sorted list is cleared and refilled for each versioned section, so a section's
        // entries must be added only after the previous section's element has been created from
        // it.
        qsl.removeAllElements();
        String activeUsersSql1 = ReportObject.formatString(PredefinedItemSQLandHeaders.currentUsersSqlO8,
                                                             PredefinedItemSQLandHeaders.currentUsersHeaderO8);
        // Each entry pairs a database version string with the query text to use for it; the
        // older-release query is keyed "7.3.4".
        qsl.addElement(new VersionSQLElement("8.0", activeUsersSql1));
        String activeUsersSql2 = ReportObject.formatString(PredefinedItemSQLandHeaders.currentUsersSql,
                                         PredefinedItemSQLandHeaders.currentUsersHeader);
        qsl.addElement(new VersionSQLElement("7.3.4", activeUsersSql2));
        // The -1 and the 2/true arguments match those of the other versioned section, so both
        // tables are laid out the same way.
        re[ri++] = createVersionTableElement(active_users_head, 2, true, qsl, -1);

        // CPU, Reads, and Writes by user

        // Compose default session query that shows cpu, reads and writes
        // per user session
        String activeUsersSql = new StringBuffer(512).append("SELECT cpu.sid \"")
             .append(getVtoMessage("5050")).append("\", cpu.serial# \"")
             .append(getVtoMessage("8015")).append("\", cpu.username \"")
             .append(getVtoMessage("5280")).append("\", reads.value \"")
             .append(getVtoMessage("8016")).append("\", writes.value \"")
             .append(getVtoMessage("8017"))
             .append("\", decode(connection_time.value,0,0,cpu.value/connection_time.value) \"")
             .append(getVtoMessage("8018")).append("\" FROM ")
             .append("(SELECT a.sid sid, a.username username, b.name, c.value value, a.serial# serial#")
             .append(" FROM v$session a, v$statname b, v$sesstat c")
             .append(" WHERE a.sid = c.sid and b.statistic# = c.statistic# and b.name ='CPU used by this session' ) cpu,")
             .append(" (SELECT a.sid, a.username, b.name, c.value value")
             .append(" FROM v$session a, v$statname b, v$sesstat c")
             .append(" WHERE a.sid = c.sid and b.statistic# = c.statistic#  and b.name ='session connect time' ) connection_time,")
             .append(" (SELECT a.sid, a.username, b.name, c.value value")
             .append(" FROM v$session a, v$statname b, v$sesstat c")
             .append(" WHERE a.sid = c.sid and b.statistic# = c.statistic#  and b.name ='physical reads' ) reads,")
             .append(" (SELECT a.sid, a.username, b.name, c.value value")
             .append(" FROM v$session a, v$statname b, v$sesstat c")
             .append(" WHERE a.sid = c.sid and b.statistic# = c.statistic#  and b.name ='physical writes' ) writes")
             .append(" WHERE cpu.sid = connection_time.sid and  connection_time.sid=reads.sid and reads.sid = writes.sid")
             .toString();

        String cpu_reads_writes_head = getRepMessage("4365");

        // DATABASE_QUERY runs against the monitored database, while the job report below uses
        // REPOSITORY_QUERY.
        re[ri++] = createTableElement(DATABASE_QUERY, activeUsersSql,
                                         cpu_reads_writes_head, 2, true);

        // Processes and Sessions
        String processes_sessions_sql = new StringBuffer(128).append("SELECT a.count \"")
            .append(getVtoMessage("8023")).append("\",  b.value \"")
            .append(getVtoMessage("8024"))
            .append("\" FROM (select count(*) count from v$session) a,")
            .append(" (select value from v$parameter where name='processes') b").toString();
        String processes_sessions_head = getRepMessage("4366");
        re[ri++] = createTableElement(DATABASE_QUERY,processes_sessions_sql,
                                             processes_sessions_head, 2, true);

        // Buffer Cache Hit Rates
        String buffer_cache_hit_rates_head = getReportsMessage("3108");
        // Cleared again because the list still holds the active-user entries.
        qsl.removeAllElements();
        String bufferCacheHitRate1 = ReportObject.formatString(PredefinedItemSQLandHeaders.bufferCacheHitRateSql8i,
                                                                 PredefinedItemSQLandHeaders.bufferCacheHitRateHeader);
        qsl.addElement(new VersionSQLElement("8.1.5", bufferCacheHitRate1));
        String bufferCacheHitRate2 = ReportObject.formatString(PredefinedItemSQLandHeaders.bufferCacheHitRateSql,
                                     PredefinedItemSQLandHeaders.bufferCacheHitRateHeader);
        qsl.addElement(new VersionSQLElement("7.3.4", bufferCacheHitRate2));
        re[ri++] = createVersionTableElement(buffer_cache_hit_rates_head, 2, true, qsl, -1);

        // Wait Events
        String wait_events_sql = new StringBuffer(750).append("SELECT event \"")
            .append(getVtoMessage("8026")).append("\", time_waited \"")
            .append(getVtoMessage("8027")).append("\", total_waits \"")
            .append(getVtoMessage("8028"))
            .append("\" FROM v$system_event WHERE event not in ")
            .append("('PX Idle Wait','pmon timer','smon timer',")
            .append(" 'rdbms ipc message','parallel dequeue wait', 'parallel query dequeue',")
            .append(" 'virtual circuit','SQL*Net message from client','SQL*Net message to client',")
            .append(" 'SQL*Net more data to client','client message','Null event',")
            .append(" 'WMON goes to sleep','virtual circuit status','dispatcher timer','pipe get',")
            .append(" 'slave wait','KXFX: execution message dequeue - Slaves',")
            .append(" 'parallel query idle wait - Slaves','lock manager wait for remote message')")
            .append(" ORDER BY event").toString();
        String wait_events_head = getRepMessage("4368");
        re[ri++] = createTableElement(DATABASE_QUERY, wait_events_sql,
                                                     wait_events_head, 2, true);

        // Locks
        String locks_sql = new StringBuffer(2500).append("SELECT s.username \"")
            .append(getVtoMessage("5280")).append("\", s.sid \"")
            .append(getVtoMessage("5050")).append("\", s.serial# \"")
            .append(getVtoMessage("8015")).append("\", l.type \"")
            .append(getVtoMessage("8029"))
            .append("\", decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW  EXCLUSIVE', 4, 'SHARE',")
            .append(" 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') \"")
            .append(getVtoMessage("8031"))
            .append("\", decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW  EXCLUSIVE', 4, 'SHARE',")
            .append(" 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') \"")
            .append(getVtoMessage("8032")).append("\", '' \"")
            .append(getVtoMessage("8030")).append("\", '' \"")
            .append(getVtoMessage("5084")).append("\", '' \"")
            .append(getVtoMessage("5261"))
            .append("\" FROM v$lock l, v$session s WHERE l.sid = s.sid and s.username <> '' and l.type <> 'TM' and l.type <> 'TX'")
            .append(" UNION SELECT s.username,")
            .append(" s.sid,")
            .append(" s.serial#,")
            .append(" l.type,")
            .append(" decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE',")
            .append(" 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),")
            .append(" decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE',")
            .append(" 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),")
            .append(" object_name,")
            .append(" o.owner,")
            .append(" object_type")
            .append(" FROM v$lock l, v$session s, sys.dba_objects o WHERE l.sid = s.sid and l.type='TM' and o.object_id = l.id1")
            .append(" UNION SELECT s.username,")
            .append(" s.sid,")
            .append(" s.serial#,")
            .append(" l.type,")
            .append(" decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW  EXCLUSIVE', 4, 'SHARE',")
            .append(" 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),")
            .append(" decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE',")
            .append("     5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),")
            .append(" object_name,")
            .append(" o.owner,")
            .append(" object_type")
            .append(" FROM v$lock l, v$session s, sys.dba_objects o WHERE l.sid = s.sid and l.type='TX' and o.object_id = s.row_wait_obj#").toString();
        String locks_head = getRepMessage("4369");
        re[ri++] = createTableElement(DATABASE_QUERY, locks_sql,
            locks_head, 2, true);

        return re;
    }

    /**
     * Builds the active-jobs report as five HTML pieces: the grouping script, the table header,
     * one script call per job row, a flush of the last group, and a closing legend.
     */
    private static ReportElement[] createJobActiveElements()
        throws IOException
    {
        ReportElement re[] = new ReportElement[5];

        // Rows are grouped by timestamp: ProcessRecord buffers rows sharing one timestamp into a
        // single table row joined with <BR>, and prints the buffered group only when a new
        // timestamp arrives. A value of " " in oldtime means nothing is buffered yet.
        StringBuffer sb11 = new StringBuffer(2500);
        sb11.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        sb11.append("\n<!--");
        sb11.append("\nvar oldidx    = 0;");
        sb11.append("\nvar oldtime   = \" \";");
        sb11.append("\nvar oldname   = \" \";");
        sb11.append("\nvar oldjname  = \" \";");
        sb11.append("\nvar oldowner  = \" \";");
        sb11.append("\nvar tjname    = \" \";");
        sb11.append("\nvar towner    = \" \";");
        sb11.append("\nvar tstatus   = \" \";");
        sb11.append("\nvar ttime     = \" \";");
        sb11.append("\nfunction PrintResults () {");
        sb11.append("\n  document.writeln(\"<TR>\");");
        sb11.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
        sb11.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstype+\"</FONT></TD>\");");
        sb11.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjname+\"</FONT></TD>\");");
        sb11.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
        sb11.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstatus+\"</FONT></TD>\");");
        sb11.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtime+\"</FONT></TD>\");");
        // oldidx holds the first row's time_idx of a group; a positive value gets the red flag
        // cell, anything else an empty cell, so every row always has seven cells.
        sb11.append("\n  if (oldidx > 0) {");
        sb11.append(new StringBuffer()
            .append("\n     document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\"")
            .append(getRepMessage("12001"))
            .append("\\\" WIDTH=15 HEIGHT=20></CENTER></TD></TR>\");").toString());
        sb11.append("\n  } else {");
        sb11.append("\n    document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><br></TD></TR>\");");
        sb11.append("\n  }}");
        sb11.append("\nfunction ProcessRecord(time_idx, timestamp, jname, sname, stype, nlstype, owner, status) {");
        sb11.append("\n  if (oldtime != timestamp)  {");
        sb11.append("\n     if (oldtime != \" \") { PrintResults(); }");
        // A non-numeric time_idx is treated as 0, so that group gets no flag.
        sb11.append("\n     oldidx   = parseFloat(time_idx); if (isNaN(oldidx)) { oldidx = 0; }");
        sb11.append("\n     oldtime  = timestamp;");
        sb11.append("\n     oldjname = jname;");
        sb11.append("\n     oldowner = owner;");
        sb11.append("\n     tjname  = jname;");
        sb11.append("\n     tsname  = sname;");
        sb11.append("\n     towner  = owner;");
        sb11.append("\n     tstype  = nlstype;");
        sb11.append("\n     tstatus = status;");
        sb11.append("\n     ttime   = timestamp;");
        sb11.append("\n  } else {");
        // A repeated job name or owner adds a blank line rather than the value again, so the
        // stacked lines stay aligned with the other columns.
        sb11.append("\n    if (oldjname != jname) {");
        sb11.append("\n       tjname   = tjname  + \"<BR>\" + jname;");
        sb11.append("\n       oldjname = jname;");
        sb11.append("\n    } else {");
        sb11.append("\n      tjname += \"<BR>&nbsp;\";");
        sb11.append("\n    }");
        sb11.append("\n    if (oldowner != owner) {");
        sb11.append("\n       towner   = towner  + \"<BR>\" + owner;");
        sb11.append("\n       oldowner = owner;");
        sb11.append("\n    } else {");
        sb11.append("\n      towner += \"<BR>&nbsp;\";");
        sb11.append("\n    }");
        sb11.append("\n    tsname  = tsname  + \"<BR>\" + sname;");
        sb11.append("\n    tstype  = tstype  + \"<BR>\" + nlstype;");
        sb11.append("\n    tstatus = tstatus + \"<BR>\" + status;");
        sb11.append("\n    ttime   = ttime + \"<BR>\" + timestamp;");
        sb11.append("\n  }}");
        sb11.append("\n// Hide -->");
        sb11.append("\n</SCRIPT>");
        re[0] = createHTMLElement(sb11.toString());

        // Seven header cells, in the order PrintResults writes its cells: target name, type, job,
        // owner, status, time, then an unlabeled column for the flag. Reordering either side
        // misaligns the table.
        StringBuffer sb23 = new StringBuffer(2500);
        sb23.append(new StringBuffer().append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
            .append(getRepMessage("10318")).append("\">").toString());
        sb23.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("6304"))
            .append("</B></FONT></TH>").toString());
        sb23.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("6305"))
            .append("</B></FONT></TH>").toString());
        sb23.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("6310"))
            .append("</B></FONT></TH>").toString());
        sb23.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("6303"))
            .append("</B></FONT></TH>").toString());
        sb23.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("6306"))
            .append("</B></FONT></TH>").toString());
        sb23.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("6307"))
            .append("</B></FONT></TH>").toString());
        sb23.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B><br></B></FONT></TH>");
        re[1] = createHTMLElement(sb23.toString());

        // time_idx is in days: SYSDATE minus next_exec, less one minute (1/1440). For a job due
        // five minutes ago it is 4/1440, which is positive and flags the row; a job due within the
        // last minute or in the future gives zero or less. Only statuses 1 and 2 (Submitted,
        // Scheduled) with fixit_job = 0 are selected, and the ORDER BY keeps rows of one target
        // together. The select list order must match the ProcessRecord parameters.
        re[2] = createEachRowElement(REPOSITORY_QUERY,
                      "SELECT (SYSDATE-next_exec)-(1/1440)  time_idx, " +
                      "TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp, " +
                      "j.job_name, j.target_name, " +
                      "j.target_type, j.target_nls_type, " +
                      "j.administrator_name, " +
                      "DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running'," +
                      "9,'Completed',11,'Failed','<I>error</I>') status " +
                      "FROM smp_view_agent_jobs j, smp_view_job_status js " +
                      "WHERE js.status BETWEEN 1 AND 2 AND j.fixit_job = 0 AND " +
                      "j.job_id = js.job_id AND " +
                      "j.target_name = js.target_name AND " +
                      "j.target_type = js.target_type " +
                      "ORDER BY j.target_name, j.target_type, " +
                      "next_exec ASC, j.job_name",
                      "ProcessRecord",
                      new StringBuffer().append("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7>")
                      .append("<CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
                      .append(getRepMessage("12000"))
                      .append("</I></FONT></CENTER></TD></TR>").toString());

        // Runs after all rows: prints the group still buffered, or the no-jobs message when no row
        // ever arrived.
        StringBuffer sb31 = new StringBuffer(2500);
        sb31.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        sb31.append("\n<!--");
        sb31.append("\nif (oldtime != \" \") { ");
        sb31.append("\n   PrintResults();");
        sb31.append("\n} else {");
        // COLSPAN=7 spans the seven header columns.
        sb31.append(new StringBuffer().append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>")
            .append(getRepMessage("12000"))
            .append("</CENTER></TD></TR>\");").toString());
        sb31.append("\n}");
        sb31.append("\n// Hide -->");
        sb31.append("\n</SCRIPT>");
        re[3] = createHTMLElement(sb31.toString());
        StringBuffer sb44 = new StringBuffer(2500);
        // Closes the job table opened in the header piece, then adds a one-cell legend table and
        // closes the centering.
        sb44.append("\n</TABLE><P>");
        sb44.append(new StringBuffer().append("\n<TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("4591"))
            .append("</B></FONT></TH><TR><TD>")
            .append(getRepMessage("6309"))
            .append("</TD></TR></TABLE>").toString());
        sb44.append("\n</CENTER>");
        re[4] = createHTMLElement(sb44.toString());

        return re;
    }

	private static ReportElement[] createJobActiveSortByJobElements() throws java.io.IOException 
	{
		String queryStr, function, notfound;
		StringBuffer script = new StringBuffer(); 
		// The five elements are emitted in array order: globals and functions first, then the
		// table header, then the per-row calls, then the final flush, then the closing HTML. Each
		// script relies on the ones before it.
		ReportElement[] rpt_elems = new ReportElement[5];

		//JAVASCRIPT TO SET THE GLOBAL VARS
		script.append("\n" + "<SCRIPT LANGUAGE=\"JavaScript\">");
		script.append("\n" + "<!--");
		script.append("\n" + "var oldidx    = 0;");
		script.append("\n" + "var oldtime   = \" \";");
		script.append("\n" + "var oldname   = \" \";");
		script.append("\n" + "var oldjname  = \" \";");
		script.append("\n" + "var oldowner  = \" \";");
		script.append("\n" + "var tjname    = \" \";");
		script.append("\n" + "var towner    = \" \";");
		script.append("\n" + "var tstatus   = \" \";");
		script.append("\n" + "var ttime     = \" \";");
		script.append("\n" + "function PrintResults () {");
		script.append("\n" + "  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjname+\"</FONT></TD>\");");
		script.append("\n" + "  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
		script.append("\n" + "  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
		script.append("\n" + "  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstype+\"</FONT></TD>\");");
		script.append("\n" + "  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstatus+\"</FONT></TD>\");");
		script.append("\n" + "  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtime+\"</FONT></TD>\");");
		// oldidx holds only the first row's time_idx for a merged group, so one flag covers every
		// line of the group.
		script.append("\n" + "  if (oldidx > 0) {");
		script.append("\n" + "     document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\"" + getRepMessage("12001") + "\\\" WIDTH=15 HEIGHT=20></CENTER></TD></TR>\");");
		script.append("\n" + "  } else {");
		script.append("\n" + "    document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><br></TD></TR>\");");
		script.append("\n" + "  }}" );
		script.append("\n" + "function ProcessRecord(time_idx, timestamp, jname, sname, stype, nlstype, owner, status) {");
		// Rows are grouped by equal timestamp text, not by job. Consecutive rows with the same
		// next_exec are merged into one table row, with cells joined by <BR>. This only works
		// because the query orders by next_exec within each job.
		script.append("\n" + "  if (oldtime != timestamp)  {");
		// The " " start value marks "nothing buffered yet", so the first record prints nothing.
		// Each later change of timestamp flushes the previous group before buffering the new one.
		script.append("\n" + "     if (oldtime != \" \") { PrintResults(); }");
		// time_idx arrives as text; a value that does not parse becomes 0, so such a row is shown
		// without the red flag rather than breaking the comparison.
		script.append("\n" + "     oldidx   = parseFloat(time_idx); if (isNaN(oldidx)) { oldidx = 0; }");
		script.append("\n" + "     oldtime  = timestamp;");
		script.append("\n" + "     oldjname = jname;");
		script.append("\n" + "     oldowner = owner;");
		script.append("\n" + "     tjname  = jname;");
		script.append("\n" + "     tsname  = sname;");
		script.append("\n" + "     towner  = owner;");
		script.append("\n" + "     tstype  = nlstype;");
		script.append("\n" + "     tstatus = status;");
		script.append("\n" + "     ttime   = timestamp;");
		script.append("\n" + "  } else {");
		// A repeated job name or owner inside a merged group is written as a blank line so the
		// columns stay aligned with the target, type and status lines.
		script.append("\n" + "    if (oldjname != jname) {");
		script.append("\n" + "       tjname   = tjname  + \"<BR>\" + jname;");
		script.append("\n" + "       oldjname = jname;");
		script.append("\n" + "    } else {");
		script.append("\n" + "      tjname += \"<BR>&nbsp;\";");
		script.append("\n" + "    }");
		script.append("\n" + "    if (oldowner != owner) {");
		script.append("\n" + "       towner   = towner  + \"<BR>\" + owner;");
		script.append("\n" + "       oldowner = owner;");
		script.append("\n" + "    } else {");
		script.append("\n" + "      towner += \"<BR>&nbsp;\";");
		script.append("\n" + "    }");
		script.append("\n" + "    tsname  = tsname  + \"<BR>\" + sname;");
		script.append("\n" + "    tstype  = tstype  + \"<BR>\" + nlstype;");
		script.append("\n" + "    tstatus = tstatus + \"<BR>\" + status;");
		script.append("\n" + "    ttime   = ttime + \"<BR>\" + timestamp;");
		script.append("\n" + "  }}");
 		script.append("\n" + "// Hide -->");
		script.append("\n" + "</SCRIPT>");

		rpt_elems[0] = createHTMLElement(script.toString());

		//HTML TO CREATE THE TABLE
		script = new StringBuffer();
		// The table is left open here; it is closed by the last element after all rows have been
		// written.
		script.append("\n" + "<CENTER><TABLE BORDER cellPadding=3 summary=\"" +  getRepMessage("10318") + "\">");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +  getRepMessage("6310") + "</B></FONT></TH>");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +  getRepMessage("6303") + "</B></FONT></TH>");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +  getRepMessage("6304") + "</B></FONT></TH>");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +  getRepMessage("6305") + "</B></FONT></TH>");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +  getRepMessage("6306") + "</B></FONT></TH>");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +  getRepMessage("6307") + "</B></FONT></TH>");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B><br></B></FONT></TH>");

		rpt_elems[1] = createHTMLElement(script.toString());

		//QUERY TO POPULATE THE TABLE
		function = "ProcessRecord";

                // time_idx is days past next_exec minus one minute (1/1440 day); a job due 3
                // minutes ago gives about 0.0014, which is positive, so the row gets the red flag.
                // A job less than a minute overdue or still in the future gives zero or less and
                // shows no flag.
                queryStr = 
		  "SELECT (SYSDATE-next_exec)-(1/1440)  time_idx, "
		  + "TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp, "
		  + "j.job_name, j.target_name, j.target_type, j.target_nls_type, j.administrator_name, "
		  + "DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',9,'Completed',11,'Failed','<I>error</I>') status "
		  + "FROM smp_view_agent_jobs j, smp_view_job_status js WHERE js.status BETWEEN 1 AND 2 "
		  + "AND j.fixit_job = 0 "
		  + "AND j.job_id = js.job_id "
		  + "AND j.target_name = js.target_name AND j.target_type = js.target_type ORDER BY j.job_name, next_exec ASC, j.target_name, j.target_type";

		// The quotes are escaped for a JavaScript string, unlike the plain HTML blocks, because
		// this text is handed to the row element as its empty-result output.
		notfound = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12000") + "</I></FONT></CENTER></TD></TR>";

		// The columns selected must match ProcessRecord's eight parameters in count and order:
		// time_idx, timestamp, job name, target name, target type, NLS type, owner and status.
		rpt_elems[2] = createEachRowElement(REPOSITORY_QUERY, queryStr, function, notfound);
		
		//JAVASCRIPT TO PRINT THE LAST ROW
		script = new StringBuffer();
		script.append("\n" + "<SCRIPT LANGUAGE=\"JavaScript\">");
		script.append("\n" + "<!--");
		// ProcessRecord only prints a group when the next one starts, so the last group is still
		// buffered after the query and must be flushed here. If oldtime is still " ", no row ever
		// arrived and the no-data message is written instead.
		script.append("\n" + "if (oldtime != \" \") { ");
		script.append("\n" + "   PrintResults();");
		script.append("\n" + "} else {");
		script.append("\n" + "  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>" + getRepMessage("12000") + "</CENTER></TD></TR>\");");
		script.append("\n" + "}");
		script.append("\n" + "// Hide -->");
		script.append("\n" + "</SCRIPT>");

		rpt_elems[3] = createHTMLElement(script.toString());

		//HTML TO FINISH-OFF THE REPORT
		script = new StringBuffer();
                script.append("\n" + "</TABLE><P>");
		script.append("\n" + "<TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" +  getRepMessage("4591") + "</B></FONT></TH><TR><TD>" + getRepMessage("6309") + "</TD></TR></TABLE>");
		script.append("\n" + "</CENTER>");
		rpt_elems[4] = createHTMLElement(script.toString());
		return rpt_elems;
	}

	/**
	 * Builds a report of run times per job and target. The JavaScript groups consecutive rows by
	 * job name, and this script closes the table itself.
	 */
	private static ReportElement[] createJobAverageElements() throws java.io.IOException 
	{
		String queryStr, function, notfound;
		StringBuffer script = new StringBuffer(); 
		ReportElement[] rpt_elems = new ReportElement[4];

		//JAVASCRIPT TO SET THE GLOBAL VARS
		script.append("\n" + "<SCRIPT LANGUAGE=\"JavaScript\">");
		script.append("\n" + "<!--");
		script.append("\n" + "var oldname   = \" \";");
		script.append("\n" + "var tservice  = \" \";");
		script.append("\n" + "var ttype     = \" \";");
		script.append("\n" + "var texec     = \" \";");
		script.append("\n" + "var tmin      = \" \";");
		script.append("\n" + "var tmax      = \" \";");
		script.append("\n" + "var tavg      = \" \";");
		script.append("\n" + "function PrintResults () {");
		script.append("\n" + "  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
		script.append("\n" + "  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tservice+\"</FONT></TD>\");");
		script.append("\n" + "  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttype+\"</FONT></TD>\");");
		script.append("\n" + "  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+texec+\"</FONT></TD>\");");
		script.append("\n" + "  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmin+\"</FONT></TD>\");");
		script.append("\n" + "  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmax+\"</FONT></TD>\");");
		script.append("\n" + "  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tavg+\"</FONT></TD></TR>\");");
 		script.append("\n" + "}");            
		// The parameters must match the query's eight columns in order. stype is accepted but
		// never used; the NLS type is what the table shows.
		script.append("\n" + "function ProcessRecord(name, sname, stype, nlstype, exec, emin, emax, eavg) {");
		// Grouping relies on rows for the same job name arriving together. The query only groups
		// by name and target and has no ORDER BY, so nothing guarantees this order.
		script.append("\n" + "  if (oldname != name)  {");
		script.append("\n" + "     if (oldname != \" \") { PrintResults(); }");
		script.append("\n" + "     oldname   = name;");
		script.append("\n" + "     tservice  = sname;");
		script.append("\n" + "     ttype     = nlstype;");
		script.append("\n" + "     texec     = exec;");
		script.append("\n" + "     tmin      = emin;");
		script.append("\n" + "     tmax      = emax;");
		script.append("\n" + "     tavg      = eavg;");
		script.append("\n" + "  } else {");
		script.append("\n" + "    tservice = tservice + \"<BR>\" + sname;");
		script.append("\n" + "    ttype    = ttype + \"<BR>\" + nlstype;");
		script.append("\n" + "    texec    = texec + \"<BR>\" + exec;");
		script.append("\n" + "    tmin     = tmin + \"<BR>\" + emin;");
		script.append("\n" + "    tmax     = tmax + \"<BR>\" + emax;");
		script.append("\n" + "    tavg     = tavg + \"<BR>\" + eavg;");
		script.append("\n" + "  }}");
		script.append("\n" + "// Hide -->");
		script.append("\n" + "</SCRIPT>");

		rpt_elems[0] = createHTMLElement(script.toString());

		//HTML TO CREATE THE TABLE
		script = new StringBuffer();
		script.append("\n" + "<CENTER><TABLE BORDER cellPadding=3 summary=\"" +  getRepMessage("10323") + "\">");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +  getRepMessage("6804") + "</B></FONT></TH>");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +  getRepMessage("6805") + "</B></FONT></TH>");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +  getRepMessage("6806") + "</B></FONT></TH>");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +  getRepMessage("6807") + "</B></FONT></TH>");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +  getRepMessage("6808") + "</B></FONT></TH>");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +  getRepMessage("6809") + "</B></FONT></TH>");
		script.append("\n" + "<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" +  getRepMessage("6810") + "</B></FONT></TH>");
	
		rpt_elems[1] = createHTMLElement(script.toString());

		//QUERY TO POPULATE THE TABLE
		function = "ProcessRecord";

		// Each history pair joins the status 4 and status 9 rows of the same run (same job,
		// exec_num and target), so h2.timestamp - h1.timestamp is a duration in days. Each
		// duration is written as H:MM:SS; 0.0521 days gives 1:15:02. The hours field uses format
		// '999', so durations of 1000 hours or more will not fit.
		queryStr = "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, COUNT(*) exec_num, "
		+ "       TO_CHAR(FLOOR(MIN(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(MIN(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(MIN(h2.timestamp-h1.timestamp)*86400),60),'09') min_time, "
		+ "       TO_CHAR(FLOOR(MAX(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(MAX(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(MAX(h2.timestamp-h1.timestamp)*86400),60),'09') max_time, "
		+ "       TO_CHAR(FLOOR(AVG(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(AVG(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(AVG(h2.timestamp-h1.timestamp)*86400),60),'09') avg_time "
		+ "FROM smp_view_job_history h1, smp_view_job_history h2 "
		+ "WHERE h1.job_id = h2.job_id "
		+ "AND h1.exec_num = h2.exec_num "
		+ "AND h1.target_name = h2.target_name "
		+ "AND h1.target_type = h2.target_type "
		+ "AND h1.status = 4 AND h2.status = 9 "
		+ "GROUP BY h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type";

		notfound = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12013") + "</I></FONT></CENTER></TD></TR>";

		rpt_elems[2] = createEachRowElement(REPOSITORY_QUERY, queryStr, function, notfound);
			
		//JAVASCRIPT TO PRINT THE LAST ROW AND CLOSE THE TABLE
		script = new StringBuffer();
		script.append("\n" + "<SCRIPT>");
		script.append("\n" + "<!--");
		// This flushes the last buffered job, or writes the no-data row if none arrived, and then
		// closes the table and centering opened by the header element.
		script.append("\n" + "if (oldname != \" \") { ");
		script.append("\n" + "   PrintResults();");
		script.append("\n" + "} else {");
		script.append("\n" + "  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>" + getRepMessage("12013") + "</CENTER></TD></TR>\");");
		script.append("\n" + "}");
		script.append("\n" + "document.writeln(\"</TABLE></CENTER>\");");
		script.append("\n" + "// Hide -->");
		script.append("\n" + "</SCRIPT>");

		rpt_elems[3] = createHTMLElement(script.toString());

		return rpt_elems;
	}

  /**
   * This method builds a HTML page which is incompliance with WCAG Priority I.
   * Data will be displayed in Table format along with headers, scope and summary.
   *
   * Table Format:
   * Job Name | Owner | Fixit Job | Modified Date | Target Name | Target Type
   */
  private static ReportElement[] createJobLibraryElements() throws IOException {
    // There are four parts, which must be emitted in order: the script definitions, the table
    // header, the per-row calls, and the closing script.
    ReportElement[] elements = new ReportElement[4];

    //----------------------
    // Part #1 - JavaScript that collects the job names, owners and targets
    // returned by the repository query.
    //---------------------

    StringBuffer work;
    work = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");

    work.append("\n<!--");
    work.append("\nvar old_jname  = \" \";");        // Previous job name
    work.append("\nvar t_stype    = \" \";");               // Target Type
    work.append("\nvar t_sname    = \" \";");               // Target Name
    work.append("\nvar t_owner    = \" \";");               // Administrator Name
    work.append("\nvar t_fixit    = \" \";");               // Fixit job flag
    work.append("\nvar t_mod_date = \" \";");               // Job mod date
    work.append("\nfunction EscapeHTML (s) {");
    work.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    work.append("\n}");
    work.append("\nfunction PrintResults () {");

    // fixit file is html message for fixit job or not
    work.append("\n  fixit_file = (t_fixit==1) ? \"checked\" : \"unchecked\";"); // GIF to display
    // The ALT text is the localized label for the checked or unchecked icon, so the image has a
    // text equivalent.
    work.append(new StringBuffer("\n  fixit_file_nls = (t_fixit==1) ? \"").append(getRepMessage("10205")).
                append("\" : \"").append(getRepMessage("10206")).append("\";").toString()); // NLS string

    // Construct the record below.
    work.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+old_jname+\"</FONT></TD>\");");
    work.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_owner+\"</FONT></TD>\");");
    work.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+fixit_file+\".gif\\\" ALT=\\\"\"+fixit_file_nls+\"\\\" WIDTH=16 HEIGHT=16></CENTER></TD>\");");
    work.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_mod_date+\"</FONT></TD>\");");
    work.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_sname+\"</FONT></TD>\");");
    work.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_stype+\"</FONT></TD></TR>\");");

    work.append("\n}");                                                     // function

    //
    // Create function which is called for each record.
    //
    work.append("\n        function ProcessRecord(jname, stype, nlstype, sname, owner, fixit, mod_date) {");
    // Values are escaped before they are stored, because PrintResults writes them into the page
    // with document.write. Because of this, the <BR> separators added later stay as markup.
    work.append("\n  jname = EscapeHTML(jname); nlstype = EscapeHTML(nlstype); sname = EscapeHTML(sname);");
    work.append("\n  owner = EscapeHTML(owner); mod_date = EscapeHTML(mod_date);");

    // The following line ensures that the fixit var is a valid integer with default value of 0
    // The trick is to check if the value of the var is NaN, if so, assign it 0

    work.append("\n  fixit = parseInt(fixit); if (isNaN(fixit)) { fixit = 0; }");
    // Rows arrive sorted by job name (see the ORDER BY below), so a change of name means the
    // previous job is complete. That job is flushed with PrintResults before the new one is
    // started. Rows for the same job only append another target.
    work.append("\n  if (old_jname != jname)  {");
    // Initially old_jname is " ", and JavaScript's loose != converts a whitespace-only string to
    // 0, so this test is false before the first record. Nothing is printed until a first job has
    // been collected.
    work.append("\n     if (old_jname != 0) {");
    work.append("\n        PrintResults();");
    work.append("\n     }");
    work.append("\n     old_jname  = jname;");
    // The display column uses the translated type nlstype; the raw stype argument is accepted but
    // never shown.
    work.append("\n     t_stype    = nlstype;");
    work.append("\n     t_sname    = sname;");
    work.append("\n     t_owner    = owner;");
    work.append("\n     t_fixit    = fixit;");
    work.append("\n     t_mod_date = mod_date;");
    work.append("\n  } else {");
    // A job with several targets is shown as one table row, with targets joined by <BR>. For
    // example, targets A and B give "A<BR>B" in the target name cell, and their types are stacked
    // the same way in the type cell.
    work.append("\n    t_sname  = t_sname + \"<BR>\" + sname;");
    work.append("\n    t_stype  = t_stype + \"<BR>\" + nlstype;");
    work.append("\n  }}");
    work.append("\n// Hide -->");
    work.append("\n</SCRIPT>");

    elements[0] = createHTMLElement(work.toString());

    //------------------------
    // Part #2
    //
    // Create the HTML header and report code for querying the repository and put
    // into the web page.
    // -------------------------

    // Create HTML that opens the table
    work = new StringBuffer(new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"").append(getRepMessage("10309")).append("\">").toString());
    // The header cells use scope="col", so assistive tools can associate each data cell with its
    // column. There are six headers, which matches the COLSPAN=6 of the no-data row.
    work.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>").append(getRepMessage("5403")).append("</B></FONT></TH>").toString());
    work.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>").append(getRepMessage("5404")).append("</B></FONT></TH>").toString());
    work.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>").append(getRepMessage("5405")).append("</B></FONT></TH>").toString());
    work.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>").append(getRepMessage("5406")).append("</B></FONT></TH>").toString());
    work.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>").append(getRepMessage("5407")).append("</B></FONT></TH>").toString());
    work.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>").append(getRepMessage("5408")).append("</B></FONT></TH>").toString());
    elements[1] = createHTMLElement(work.toString());

    // The rows returned by the repository query are handed to the
    // JavaScript function below, with a fallback row when there is no data.

    String  JSfunction = "ProcessRecord";

    // This sorts first by job name, then by target. That grouping is what lets ProcessRecord merge
    // consecutive rows of one job.
    String query     = "SELECT jl.job_name, jl.target_type, jl.target_nls_type, jl.target_name, jl.administrator_name, j.fixit_job, TO_CHAR(jl.timestamp,'DD-MON-YYYY HH24:MI:SS') modified_date " +
                       "FROM smp_view_jobs j, smp_view_job_library jl WHERE j.job_id = jl.job_id ORDER BY jl.job_name, jl.target_type, jl.target_name";

    work = new StringBuffer(new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(
         getRepMessage("12005")).append("</I></FONT></CENTER></TD></TR>").toString());
    // Every row of the query is passed, column by column, to ProcessRecord. The SELECT column
    // order must match that function's parameter order: jname, stype, nlstype, sname, owner,
    // fixit, mod_date. The last argument is the markup to use when there are no rows.
    elements[2] = createEachRowElement(REPOSITORY_QUERY, query, JSfunction, work.toString());

    work = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");

    work.append("\n<!--");
    // This has the same loose comparison as in ProcessRecord. It is true only if at least one row
    // was processed, so the last collected job is flushed here. Otherwise, the no-data message is
    // written in place of the table rows.
    work.append("\nif (old_jname!=0) { ");
    work.append("\n   PrintResults();");
    work.append("\n} else {");
    work.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER>").
                append(getRepMessage("12005")).append("</CENTER></TD></TR>\");").toString());
    work.append("\n}");
    // This script closes the table opened by the second element, so this element must stay last
    // and after the rows element.
    work.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    work.append("\n// Hide -->");
    work.append("\n</SCRIPT>");

    elements[3] = createHTMLElement(work.toString());

    return elements;
  }



  /**
   * This method builds a HTML page which is incompliance with WCAG Priority I.
   * Data will be displayed in Table format along with headers, scope and summary.
   *
   * Table Format:
   * Administrator | Jobs                          | Email | Pages
   *               | Job - Job1<br>Job - Job2<br>  |   #    |   #  <- highlight as a record
   *               |          ...                  |        |
   *               |         Total:                |  tot  | tot<- highlight as highlight record
   */
  private static ReportElement[] createJobNotifyAdminElements() throws IOException {
    // There are five parts: the script definitions, the header, the per-row calls, the flush and
    // totals, and the closing table with the legend.
    ReportElement[] elements = new ReportElement[5];

    //----------------------------
    // Part #1 - Read the repository to get all administrators, each of whose job and
    //           the number of notifications/paging
    //           Assumption: The following sql returns data sorted by owner so
    //           that all jobs owned by a administrator are in adjacent rows. The
    //           data below in javascript will be added accordingly.
    //---------------------------------

    StringBuffer work;
    work = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");

    work.append("\n<!--");

    work.append("\nvar oldadmin = \" \";");  // Previous administrator
    work.append("\nvar tname    = \" \";");                 // working job name list
    work.append("\nvar t_email      = \" \";");             // working email notification (OK + NOK)
    work.append("\nvar t_paging     = \" \";");             // working paging notification (OK + NOK)

    work.append("\nvar temail_ok    = 0;");                 // working email notification counts
    work.append("\nvar temail_nok   = 0;");
    work.append("\nvar tpaging_ok   = 0;");                // working paging notification counts
    work.append("\nvar tpaging_nok  = 0;");
    work.append("\nvar gemail_ok    = 0;");                // global email notification counts
    work.append("\nvar gemail_nok   = 0;");
    work.append("\nvar gpaging_ok   = 0;");                // global paging notification counts
    work.append("\nvar gpaging_nok  = 0;");

    work.append("\nfunction EscapeHTML (s) {");
    work.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    work.append("\n}");
    work.append("\nfunction PrintTotals () {");
    work.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>").append(
        getRepMessage("5503")).append(":</FONT></TD>\");").toString());
    work.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");
    work.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    work.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    work.append("\n}");

    work.append("\nfunction PrintResults () {");
    // Record columns (Administrator, Job Name, Email and Paging detail)...
    work.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldadmin+\"</FONT></TD>\");");
    work.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");");
    work.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    work.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");
    // update global totals...
    work.append("\n  gemail_ok   += temail_ok;");
    work.append("\n  gemail_nok  += temail_nok;");
    work.append("\n  gpaging_ok  += tpaging_ok;");
    work.append("\n  gpaging_nok += tpaging_nok;");
    work.append("\n}");

    // jid receives the job_id column so that the argument positions line up with the SELECT list.
    // It is not used for display.
    work.append("\nfunction ProcessRecord(jid, admin, jname, email_ok, email_nok, paging_ok, paging_nok) {");
    work.append("\n  admin = EscapeHTML(admin); jname = EscapeHTML(jname);");

    // The following lines ensure that the email/paging var is a valid integer with default value of 0
    // The trick is to check if the value of the var is NaN, if so, assign it 0

    work.append("\n  email_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    work.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    work.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    work.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");
    work.append("\n  if (oldadmin != admin)  {");
    // Here the initial value is compared as the exact string " ". Rows are ordered by owner, so a
    // new owner means the previous administrator's jobs are complete and can be printed.
    work.append("\n     if (oldadmin != \" \") { PrintResults(); }");
    work.append("\n     oldadmin    = admin;");               // set new admin name
    work.append("\n     tname       = jname;");               // set job name as working job name
    work.append("\n     temail_ok   = email_ok;");            // set email notification (OK + NOK)
    work.append("\n     temail_nok  = email_nok;");
    work.append("\n     tpaging_ok  = paging_ok;");           // set paging notification (OK + NOK)
    work.append("\n     tpaging_nok = paging_nok;");
    work.append("\n     t_email     = email_ok + \"(\" + email_nok + \")\";"); // working email notification (OK + NOK)
    work.append("\n     t_paging    = paging_ok + \"(\" + paging_nok + \")\";"); // working paging notification (OK + NOK)
    work.append("\n  } else {");                           // current admin record is same as previous
    // The per-administrator counts are summed only here. For example, two jobs with 3(1) and 2(0)
    // emails give temail_ok=5 and temail_nok=1, while the email cell lists "3(1)<BR>2(0)".
    work.append("\n    temail_ok   += email_ok;");           // 'aggregate'/keep a running sub total
    work.append("\n    temail_nok  += email_nok;");
    work.append("\n    tpaging_ok  += paging_ok;");
    work.append("\n    tpaging_nok += paging_nok;");

    // Add new job to running job total assuming every job name is unique for a given admin
    // Add new entry into running email and paging totals
    work.append("\n    tname     = tname + \"<BR>\" + jname;");
    work.append("\n    t_email   = t_email + \"<BR>\" + email_ok + \"(\" + email_nok + \")\";");
    work.append("\n    t_paging  = t_paging + \"<BR>\" + paging_ok + \"(\" + paging_nok + \")\";");

    work.append("\n  }}");
    work.append("\n// Hide -->");
    work.append("\n</SCRIPT>");

    elements[0] = createHTMLElement(work.toString());

    //--------------------------
    // Part #2
    //---------------------------

    work = new StringBuffer(new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"").append(getRepMessage("10310")).append("\">").toString());

    // There are four headers, which matches the COLSPAN=4 used in the no-data row for this table.
    work.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"). append(getRepMessage("5504")).append("</B></FONT></TH>").toString());
    work.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"). append(getRepMessage("5505")).append("</B></FONT></TH>").toString());
    work.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"). append(getRepMessage("5506")).append("</B></FONT></TH>").toString());
    work.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"). append(getRepMessage("5507")).append("</B></FONT></TH>").toString());
    elements[1] = createHTMLElement(work.toString());

    //--------------------------
    // Part #3
    //---------------------------

    // And then the rows of records...
    String JSfunction = "ProcessRecord";

    // In the subquery, each status is treated as 1 for OK and 0 for not OK. Each sum counts the
    // successes per method, and 1-status counts the failures. Rows are ordered by owner so that
    // each administrator's jobs are adjacent, as ProcessRecord requires.
    String query    = "SELECT DISTINCT job_id, owner, job_name, t_email_ok, t_email_nok, t_pages_ok, t_pages_nok FROM smp_view_job_notifications, " +
                      "     (SELECT name, owner, SUM(DECODE(method,'Email',status,0)) t_email_ok, SUM(DECODE(method,'Email',1-status,0)) t_email_nok, " +
                      "SUM(DECODE(method,'Paging',status,0)) t_pages_ok, SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok " +
                      "FROM SMP_VDM_NOTIFICATION_DETAILS WHERE TYPE=1 " +
                      "GROUP BY name, owner) WHERE job_id = name ORDER BY owner, job_name";

    work = new StringBuffer(new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(
    getRepMessage("12006")).append("</I></FONT></CENTER></TD></TR>").toString());
    // The fallback markup is written when the query returns no rows. The closing script also
    // writes the same message when no record reached ProcessRecord.
    elements[2] = createEachRowElement(REPOSITORY_QUERY, query, JSfunction, work.toString());

    //----------------------------
    // Part #4
    //----------------------------
    work = new StringBuffer("\n<SCRIPT>");
    work.append("\n<!--");

    work.append("\nif (oldadmin != \" \") { ");
    work.append("\n   PrintResults();");
    // The totals row is written only when at least one notification of either kind was counted.
    // Administrators with all-zero counts still get their own rows.
    work.append("\n   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    work.append("\n} else {");
    work.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>").
                append(getRepMessage("12006")).append("</CENTER></TD></TR>\");").toString());
    work.append("\n}");
    work.append("\n// Hide -->");
    work.append("\n</SCRIPT>");

    elements[3] = createHTMLElement(work.toString());

    //----------------------------
    // Part #5
    //----------------------------
    work = new StringBuffer("\n</TABLE>");
    // This is a separate small table that explains how the count cells are read. Its text comes
    // from the message catalog.
    work.append(new StringBuffer("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("4591")).append("</B></FONT></TH><TR><TD>").append(
                getRepMessage("5509")).append("<DL><DD><PRE><I>").append(
                getRepMessage("5510")).append("</I></PRE></DL></TD></TR></TABLE>").toString());
    work.append("\n</CENTER>");

    elements[4] = createHTMLElement(work.toString());

    return elements;
  }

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

  /**
   * Builds one report definition and writes it to the repository through conn. Every exception is
   * caught and only traced, so a failed report never stops the caller from creating the reports
   * that follow it. A caller therefore cannot tell from this method whether a given report was
   * stored.
   */
  private static void createReport (VdbAutoCommitSession conn,
                                    String reportName,
                                    String folder,
                                    String reportTitle,
                                    String description,
                                    String type,
                                    String owner,
                                    String cat1, 
                                    String cat2,  
                                    boolean isPublished,
                                    boolean usesTargets,
                                    boolean isGeneric,
                                    ReportElement[] elements)
  {
    try
      {
        // A fresh definition is built for each report, so no settings carry over from one report
        // to the next.
        VboReportDefnImpl defn = new VboReportDefnImpl();
        // The server is set before initCreating, so the definition already has it when creation
        // starts on conn.
        defn.setDBServer(m_server);
        // Initialisation comes before any setter, so all the values below are applied to a
        // definition that is already in its creating state. It uses the JVM default locale, so the
        // locale of the installing process is the one recorded with the report.
        defn.initCreating(Locale.getDefault(), conn);

        defn.setReportName(reportName);
        defn.setReportType(type);
        defn.setDescription(description);
        defn.setOwner(owner);
        defn.setFolder(folder);
        defn.setCategory(cat1);
        defn.setSubCategory(cat2);
        defn.setTitle(reportTitle);
        defn.setPublished(isPublished);
        // The on-demand flag is only written for published reports. For an unpublished report,
        // usesTargets is ignored and the definition keeps whatever on-demand value it already had.
        if(isPublished)
          defn.setOnDemand(usesTargets);
        defn.setIsGeneric(isGeneric);
        // The elements array is passed as given. Its order is the order the report sections appear
        // in, so a table of contents placed first, as in the schema report, comes before the
        // tables it lists.
        defn.setElements(elements);
        // This is the step that stores the definition. If any earlier setter throws, this line is
        // never reached and nothing is written for the report.
        defn.updateDataSource(true);
      }
    catch(Exception ex)
      {
        // Only the trace records the failure, and the message does not say which report failed.
        // The exception trace on the next line is the only detail left behind.
        VxxtTRACE.out("PopulateReports.createReport: exception");
        VxxtTRACE.out(ex);
      }
  }
  
  /**
   * Creates every predefined report in turn on the one connection. All element arrays are built
   * while the arguments are evaluated, before createReport is called, so an IOException thrown
   * while building them escapes from here and stops all later reports. Failures inside
   * createReport, by contrast, are swallowed and the loop carries on.
   */
  public static void createReports(VdbAutoCommitSession conn) throws IOException
  {
    // Report names, folders, titles, descriptions and categories all come from message lookups, so
    // each stored value depends on the message text found when this runs. The folder key "4240" is
    // the same for every report in this method.
    createReport(conn,
                 getRepMessage("4900"),
                 getRepMessage("4240"),
                 getRepMessage("4901"),
                 getRepMessage("12109"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetJobActiveElements());

    // The type string selects the report type. Reports using the all-targets type are also passed
    // isGeneric true, while the enterprise and database types here differ in that flag.
    createReport(conn,
                 getRepMessage("12030"),
                 getRepMessage("4240"),
                 getRepMessage("5051"),
                 getRepMessage("12126"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 false,
                  createEvtRegServiceElements());
    createReport(conn,
                 getRepMessage("5100"),
                 getRepMessage("4240"),
                 getRepMessage("12152"),
                 getRepMessage("12127"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 false,
                  createEvtLibraryElements());
    createReport(conn,
                 getRepMessage("5200"),
                 getRepMessage("4240"),
                 getRepMessage("12128"),
                 getRepMessage("12129"),         
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 false,
                  createEvtNotifyAdminElements());   
    createReport(conn,
                 getRepMessage("5300"),
                 getRepMessage("4240"),
                 getRepMessage("12130"),
                 getRepMessage("12131"),   
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 false,
                  createEvtNotifyNameElements());   
    createReport(conn,
                 getRepMessage("5400"),
                 getRepMessage("4240"),
                 getRepMessage("12132"),
                 getRepMessage("12133"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                false,
                 createJobLibraryElements());   
    createReport(conn,
                getRepMessage("5500"),
                getRepMessage("4240"),
                getRepMessage("12134"),
                getRepMessage("12135"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                false,
                 createJobNotifyAdminElements());    
    createReport(conn,
                 getRepMessage("5600"),
                 getRepMessage("4240"),
                 getRepMessage("12136"),
                 getRepMessage("12137"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                false,
                  createJobNotifyNameElements());      
    createReport(conn,
                 getRepMessage("5701"),
                 getRepMessage("4240"),
                 getRepMessage("5702"),
                 getRepMessage("12123"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                false,
                 createEvtRegNameElements());      
    createReport(conn,
                getRepMessage("5801"),
                getRepMessage("4240"),
                getRepMessage("12124"),
                getRepMessage("12125"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                false,
                 createEvtHistoryElements());        
    createReport(conn,
                 getRepMessage("12183"),
                 getRepMessage("4240"),
                 getRepMessage("12184"),
                 getRepMessage("12185"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                false,
                 createEvtHistorySortByEvtElements());      
    
    // This report and the next one share the type, owner and categories. They differ only in their
    // messages and their element builders, which give the event-sorted variant.
    createReport(conn,
                 getRepMessage("5901"),
                 getRepMessage("4240"),
                 getRepMessage("12121"),
                 getRepMessage("12122"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                false,
                 createImplEvtAlertsElements());
  //Sort by Event
    createReport(conn,
                 getRepMessage("12180"),
                 getRepMessage("4240"),
                 getRepMessage("12181"), 
                 getRepMessage("12182"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                false,
                 createImplEvtAlertsSortByEvtElements());
    createReport(conn,
                 getRepMessage("6101"),
                 getRepMessage("4240"),
                 getRepMessage("6102"),
                 getRepMessage("12107"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 true,
                  createTargetEvtRegElements());
    createReport(conn,
                 getRepMessage("6001"),
                 getRepMessage("4240"),
                 getRepMessage("12103"),
                 getRepMessage("12104"),
                "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 true,
                  createTargetEvtAlertsElements());
  
    createReport(conn,
                 getRepMessage("6201"),
                 getRepMessage("4240"),
                 getRepMessage("12105"),
                 getRepMessage("12106"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 true,
                  createTargetEvtHistoryElements());
   // Jobs
    createReport(conn,
                 getRepMessage("6300"),
                 getRepMessage("4240"),
                 getRepMessage("12143"),
                 getRepMessage("12144"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 false,
                 createJobActiveElements());
 // Sort by Job   
    createReport(conn,
                 getRepMessage("12186"),
                 getRepMessage("4240"),
                 getRepMessage("12187"),
                 getRepMessage("12188"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 false,
                 createJobActiveSortByJobElements());
    createReport(conn,
                 getRepMessage("6401"),
                 getRepMessage("4240"),
                 getRepMessage("12153"),
                 getRepMessage("12154"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 false,
                 createImplJobCompl1Elements());
     createReport(conn,
                 getRepMessage("6501"),
                 getRepMessage("4240"),
                 getRepMessage("12157"),
                 getRepMessage("12158"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 false,
                 createImplJobFail1Elements());
      createReport(conn,
                 getRepMessage("6601"),
                 getRepMessage("4240"),
                 getRepMessage("12155"),
                 getRepMessage("12156"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                false,
                createImplJobCompl7Elements());
     createReport(conn,
                 getRepMessage("6701"),
                 getRepMessage("4240"),
                  getRepMessage("12159"),
                 getRepMessage("12160"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 false,
                  createImplJobFail7Elements());     
  createReport(conn,
                 getRepMessage("6801"),
                 getRepMessage("4240"),
                 getRepMessage("6802"),
                 getRepMessage("12138"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                false,
                 createJobAverageElements());    
      createReport(conn,
                 getRepMessage("6901"),
                 getRepMessage("4240"),
                 getRepMessage("12114"),
                 getRepMessage("12115"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetJobCompl1Elements());   
    createReport(conn,
                 getRepMessage("7001"),
                 getRepMessage("4240"),
                 getRepMessage("12110"),
                 getRepMessage("12111"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetJobFail1Elements()); 
 
   createReport(conn,
                getRepMessage("7101"),
                getRepMessage("4240"),
                getRepMessage("12112"),
                getRepMessage("12113"),
                "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetJobFail7Elements());
  createReport(conn,
                 getRepMessage("7201"),
                 getRepMessage("4240"),
                 getRepMessage("12116"),
                 getRepMessage("12117"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetJobCompl7Elements());  
    createReport(conn,
                 getRepMessage("7301"),
                 getRepMessage("4240"),
                 getRepMessage("7302"),
                 getRepMessage("12118"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetJobAverageElements());  
  createReport(conn,
             getRepMessage("8301"),
                 getRepMessage("4240"),
                 getRepMessage("8302"),
                 getRepMessage("12139"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4540"),
                 getRepMessage("4584"),
                 true, //published
                 true, // targets needed
                 false,
                 createAdministratorsElements()); 
  createReport(conn,
             getRepMessage("8401"),
                 getRepMessage("4240"),
                 getRepMessage("8402"),
                 getRepMessage("12140"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4540"),
                 getRepMessage("4587"),
                 true, //published
                 true, // targets needed
                 false,
                 createAgentsElements());  
   createReport(conn,
                getRepMessage("12017"),
                 getRepMessage("4240"),
                 getRepMessage("12018"),
                 getRepMessage("12141"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4540"),
                 getRepMessage("4588"),
                 true, //published
                 true, // targets needed
                 false,
                 createImplDGCollElements());    

   // This report is stored unpublished, so its targets-needed value has no effect on the on-demand
   // flag.
   createReport(conn,
                getRepMessage("9001"),
                getRepMessage("4240"),
                getRepMessage("9002"),
                getRepMessage("9003"),
                "oracle_sysman_report_enterprise",
                "REPORTS_USER",
                getRepMessage("4203"),
                 getRepMessage("4580"),
                 false, //published
                 true, // targets needed
                 false,
                 createTopoGroupElements());    
   createReport(conn,
                getRepMessage("9101"),
                getRepMessage("4240"),
                getRepMessage("9102"),
                getRepMessage("9103"),
                "oracle_sysman_report_enterprise",
                "REPORTS_USER",
                getRepMessage("4540"),
                getRepMessage("4589"),
                false, //published
                true, // targets needed
                false,
                 createTopoDetailElements());   
  createReport(conn,
                getRepMessage("9201"),
                getRepMessage("4240"),
                getRepMessage("12151"),
                getRepMessage("12142"),
                "oracle_sysman_report_enterprise",
                "REPORTS_USER",
                getRepMessage("4540"),
                getRepMessage("4589"),
                true, //published
                true, // targets needed
                false,
                 createTopoOverviewElements());   

    // For this report the sub-category text comes from VtmMessage rather than getRepMessage, so it
    // is looked up in a different message set.
    createReport(conn,
                 getRepMessage("4350"),
                 getRepMessage("4240"),
                 getRepMessage("12050"),
                 getRepMessage("12053"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createInstanceConfigElements());

    createReport(conn,
                 getRepMessage("4355"),
                 getRepMessage("4240"),
                 getRepMessage("12050"),
                 getRepMessage("12059"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("12052"),
                 true, //published
                 true, //targets needed
                 true,
                 createInstanceStatusElements());

    createReport(conn,
                 getRepMessage("4375"),
                 getRepMessage("4240"),
                 getRepMessage("4377"),
                 getRepMessage("12054"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createSchemaElements());
    
    createReport(conn,
                 getRepMessage("4390"),
                 getRepMessage("4240"),
                 getRepMessage("4392"),
                 getRepMessage("12055"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createSecurityElements());

    createReport(conn,
                 getRepMessage("4415"),
                 getRepMessage("4240"),
                 getRepMessage("12051"),
                 getRepMessage("12056"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createStorageConfigElements());
 
    createReport(conn,
                 getRepMessage("4400"),
                 getRepMessage("4240"),
                 getRepMessage("12051"),
                 getRepMessage("12060"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("12052"),
                 true, //published
                 true, //targets needed
                 true,
                 createStorageStatusElements());

    createReport(conn,
                 getRepMessage("4500"),
                 getRepMessage("4240"),
                 getRepMessage("4501"),
                 getRepMessage("12119"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createOLAPElements()); 

    createReport(conn,
                 getRepMessage("4550"),
                 getRepMessage("4240"),
                 getRepMessage("4551"),
                 getRepMessage("12058"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createReplicationElements()); 

    // This name is a fixed literal rather than a looked-up message, so it stays the same whatever
    // the message text says. It is also stored unpublished.
    createReport(conn,
                 "EM_REPORTING_HOMEPAGE",
                 getRepMessage("4240"),
                 getRepMessage("9502"),
                 getRepMessage("9503"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("4590"),
                 false, //published
                 true, //targets needed
                 false,
                 createFrontPageElements());
    
    createReport(conn,
                 getRepMessage("8801"),
                 getRepMessage("4240"),
                 getRepMessage("8802"),
                 getRepMessage("12100"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("4580"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetPropertiesElements());    

    createReport(conn,
                 getRepMessage("12300"),
                 getRepMessage("4240"),
                 getRepMessage("12301"),
                 getRepMessage("12302"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("12052"),
                 true, //published
                 true, //targets needed
                 true,
                 createDBPerformanceStatusElements());
   
    createReport(conn,
                 getRepMessage("12303"),
                 getRepMessage("4240"),
                 getRepMessage("12304"),
                 getRepMessage("12305"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("12052"),
                 true, //published
                 true, //targets needed
                 true,
                 createDBObjectSpaceUsageElements());
   
    createReport(conn,
                 getRepMessage("12306"),
                 getRepMessage("4240"),
                 getRepMessage("12307"),
                 getRepMessage("12308"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createDBObjectsWithStatisticsElements());
   
    createReport(conn,
                 getRepMessage("12309"),
                 getRepMessage("4240"),
                 getRepMessage("12310"),
                 getRepMessage("12311"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createDBObjectsWithoutStatisticsElements());
   
   createReport(conn,
                 getRepMessage("12312"),
                 getRepMessage("4240"),
                 getRepMessage("12313"),
                 getRepMessage("12314"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("12052"),
                 true, //published
                 true, //targets needed
                 true,
                 createDBTableDiskSpaceElements());
  }
  
  
  /*************************************************************************/
  /* Schema report elements                                                */
  /*************************************************************************/

  private static ReportElement[] createSchemaElements() throws IOException
  {
    // The array has eight slots, one for each slot from 0 to 7 assigned below. Adding another
    // section means enlarging this array, or the assignment throws ArrayIndexOutOfBoundsException.
    ReportElement[] elements = new ReportElement[8];

    // The table of contents is placed at slot 0, so it comes before the seven table sections.
    elements[0] = createTOCElement();

    // Object counts per owner and type
    String objTypeSQL = "SELECT " +
                        "owner "          + "\"" + getVtoMessage("5110") + "\", " +
                        " object_type "   + "\"" + getVtoMessage("5261") + "\", " +
                        "COUNT(*) "       + "\"" + getVtoMessage("8062") + "\" " +
                        "FROM dba_objects " + 
                        "WHERE owner <> 'SYS' AND owner <> 'SYSTEM' " +
                        "GROUP BY owner, object_type " +
                        "ORDER BY owner, object_type";

    String title = getReportsMessage("3130");
    // The value 2 and the flag true are passed the same way to every table element in this report.
    elements[1] = createTableElement(DATABASE_QUERY, objTypeSQL, title, 2, true);
    

    // Invalid objects
    String invalidsSQL = "SELECT " +
                         "owner "        + "\"" + getVtoMessage("5110") + "\", " +
                         "object_name "  + "\"" + getVtoMessage("5000") + "\", " +
                         "object_id "    + "\"" + getVtoMessage("8038") + "\", " + 
                         "object_type "  + "\"" + getVtoMessage("5034") + "\", " +
                         "status "          + "\"" + getVtoMessage("5002") + "\" " +
                         "FROM dba_objects " + 
                         "WHERE status != 'VALID'";

    // Unlike the other section titles in this report, this one comes from getRepMessage rather
    // than getReportsMessage.
    title = getRepMessage("4380");

    elements[2] = createTableElement(DATABASE_QUERY, invalidsSQL, title, 2, true);
    
    // Procedural object errors
    String errorsSQL = ReportObject.formatString(PredefinedItemSQLandHeaders.proceduralObjErrorsSql,
                                                 PredefinedItemSQLandHeaders.proceduralObjErrorsHeader);
 
    title = getReportsMessage("3134");

    elements[3] = createTableElement(DATABASE_QUERY, errorsSQL, title, 2, true);


    // Analyzed Tables with Unanalyzed Indexes
    VersionSQLElementSortedList versionElements = new VersionSQLElementSortedList(1);

    title = getReportsMessage("3140");

    versionElements.removeAllElements();
    
    // The "8.0" variant is built from the separate Sql80 text, while this section reuses the same
    // header for both versions.
    String SQL = ReportObject.formatString(PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesSql80,
                                           PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesHeader);

    // Adding to a sorted list means the order of the two addElement calls does not fix the order
    // the variants are kept in.
    versionElements.addElement(new VersionSQLElement("8.0", SQL));
    
    SQL = ReportObject.formatString(PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesSql,
                                    PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesHeader);

    versionElements.addElement(new VersionSQLElement("7.3.4", SQL));


    // The value -1 is passed as the last argument to every version table element in this report.
    elements[4] = createVersionTableElement(title, 2, true, versionElements, -1);


    // Tables with disabled primary keys
    String brokenPrimaryKeysSQL = ReportObject.formatString(PredefinedItemSQLandHeaders.tablesWithDisabledPrimaryKeysSql,
                                                            PredefinedItemSQLandHeaders.tablesWithDisabledPrimaryKeysHeader);

    title = getReportsMessage("3143");
                          
    elements[5] = createTableElement(DATABASE_QUERY, brokenPrimaryKeysSQL, title, 2, true);

    // Tables with Row Chaining/Migration
    VersionSQLElementSortedList rowChainElements = new VersionSQLElementSortedList(1);

    title = getReportsMessage("3144");

    rowChainElements.removeAllElements();

    // For row chaining, the "8.0" variant has its own header, Header80, as well as its own SQL.
    SQL = ReportObject.formatString(PredefinedItemSQLandHeaders.rowChainingMigrationSql80,
                                    PredefinedItemSQLandHeaders.rowChainingMigrationHeader80);

    rowChainElements.addElement(new VersionSQLElement("8.0", SQL));

    SQL = ReportObject.formatString(PredefinedItemSQLandHeaders.rowChainingMigrationSql,
                                    PredefinedItemSQLandHeaders.rowChainingMigrationHeader);

    rowChainElements.addElement(new VersionSQLElement("7.3.4", SQL));

    elements[6] = createVersionTableElement(title, 2, true, rowChainElements, -1);
    
    // User objects in SYSTEM tablespaces
    VersionSQLElementSortedList systemTablespaceElements = new VersionSQLElementSortedList(1);

    title = getReportsMessage("3141");

    systemTablespaceElements.removeAllElements();

    // The system tablespace section follows the same two-version pattern, with a separate header
    // and SQL for "8.0".
    SQL = ReportObject.formatString(PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceSql80,
                                    PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceHeader80);

    systemTablespaceElements.addElement(new VersionSQLElement("8.0", SQL));

    SQL = ReportObject.formatString(PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceSql,
                                    PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceHeader);

    systemTablespaceElements.addElement(new VersionSQLElement("7.3.4", SQL));

    elements[7] = createVersionTableElement(title, 2, true, systemTablespaceElements, -1);


    // Every slot from 0 to 7 has been filled by this point, so no null entries are handed on to
    // createReport.
    return elements;
  }
	
	//*****************************
    //*** Report Generator Action Support ***
    //*****************************
	
    private static ReportElement[] createSecurityElements() throws IOException
    {
    	// The array size must match the number of elements filled below; a smaller size throws
    	// ArrayIndexOutOfBoundsException and a larger one leaves null slots in the report.
    	ReportElement[] elements = new ReportElement[4];
    	
    	// Slot 0 is always the table of contents, ahead of the content elements.
    	elements[0] = createTOCElement();
    	
	 	// The list is created empty, so the removeAllElements call below only matters if this list
	 	// is ever reused for another table.
	 	VersionSQLElementSortedList sql7List = new VersionSQLElementSortedList(1);
    	String title = getReportsMessage("3150");
    	sql7List.removeAllElements();
    	String usersSql08 = ReportObject.formatString(PredefinedItemSQLandHeaders.userSqlO8, PredefinedItemSQLandHeaders.usersHeaderO8);
    	// Each query is keyed by the database version string it applies to; the sorted list holds
    	// both the 8.0 and the 7.3.4 variant under one title.
    	sql7List.addElement(new VersionSQLElement("8.0", usersSql08));
    	String usersSql = ReportObject.formatString(PredefinedItemSQLandHeaders.userSqlO7, PredefinedItemSQLandHeaders.usersHeaderO7);
    	sql7List.addElement(new VersionSQLElement("7.3.4", usersSql));
    	
    	// The version table takes the whole sorted list; the trailing -1 is passed the same way
    	// for every version table here.
    	elements[1] = createVersionTableElement(title, 2, true, sql7List, -1);
    	
    	// Column aliases are wrapped in double quotes so translated headings may contain spaces or
    	// mixed case; a heading holding a double quote would break the SQL.
    	usersSql08 = new StringBuffer("SELECT grantee \"").append(getVtoMessage("5052")).append("\", "
    			).append("granted_role \"").append(getVtoMessage("5300")).append("\", "
    			).append("admin_option \"").append(getVtoMessage("5301")).append("\", "
    			).append("default_role \"").append(getVtoMessage("5302")).append("\" "
    			).append("FROM sys.dba_role_privs ORDER BY grantee").toString();
    	title = getRepMessage("4394");
    	elements[2] = createTableElement(DATABASE_QUERY, usersSql08, title, 2, true);
    	
    	usersSql08 = ReportObject.formatString(PredefinedItemSQLandHeaders.userTSQuotaSql, PredefinedItemSQLandHeaders.userTSQuotaHeader);
    	title = getReportsMessage("3152");
    	elements[3] = createTableElement(DATABASE_QUERY, usersSql08, title, 2, true);
    	
    	return elements;
    }
	
    /**
     * Builds the storage configuration report: a table of contents followed by ten tables, in the
     * order they are stored in the array.
     */
    private static ReportElement[] createStorageConfigElements() throws IOException
    {
    	// Eleven slots: one table of contents plus ten tables, indexes 0 to 10.
    	ReportElement[] elements = new ReportElement[11];
    	
    	elements[0] = createTOCElement();
    	   		
    	String select = new StringBuffer("SELECT name \"").append(getVtoMessage("5000")).append("\", "
    			).append("DECODE(status,NULL,'VALID',status) \"").append(getVtoMessage("5002")).append("\" "
    			).append("FROM v$controlfile").toString();
    	String title = getRepMessage("4420");
    	elements[1] = createTableElement(DATABASE_QUERY, select, title, 2, true);
    	
    	// One list is shared by every version table below, so each block must clear it before
    	// adding its own entries, or queries from the previous table would carry over.
    	VersionSQLElementSortedList sqlList = new VersionSQLElementSortedList(1);
    	
	 	title = getReportsMessage("3171");
	 	sqlList.removeAllElements();
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.tableSpaceSqlO815, PredefinedItemSQLandHeaders.tableSpaceHeaderO815);
    	sqlList.addElement(new VersionSQLElement("8.1.5", select));
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.tableSpaceSql, PredefinedItemSQLandHeaders.tableSpaceHeader);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	
    	elements[2] = createVersionTableElement(title, 2, true, sqlList, -1);
    	
     	title = getReportsMessage("3172");
    	sqlList.removeAllElements();
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileSqlO815, PredefinedItemSQLandHeaders.datafileHeader);
    	sqlList.addElement(new VersionSQLElement("8.1.5", select));
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileSqlO8, PredefinedItemSQLandHeaders.datafileHeader);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileSqlO7, PredefinedItemSQLandHeaders.datafileHeader);
    	sqlList.addElement(new VersionSQLElement("7.3.4", select));
    	
    	elements[3] = createVersionTableElement(title, 2, true, sqlList, -1);

     	select = new StringBuffer("SELECT r.status \"").append(getVtoMessage("5002")).append("\", "
    			).append("r.segment_name \"").append(getVtoMessage("5020")).append("\", "
    			).append("r.tablespace_name \"").append(getVtoMessage("5021")).append("\", "
    			).append("s.extents \"").append(getVtoMessage("5025")).append("\", "
    			).append("TO_CHAR((s.bytes / 1024 / 1024), '99999990D000') \""
    			).append(getVtoMessage("5023")).append("\" "
    			).append("FROM sys.dba_rollback_segs r, sys.dba_segments s "
    			).append("WHERE r.segment_name = s.segment_name"
    			).append(" AND s.segment_type = 'ROLLBACK'").toString();
    	title = getRepMessage("4423");
    	elements[4] = createTableElement(DATABASE_QUERY, select, title, 2, true);
    	
    	select = new StringBuffer("SELECT NLS_INITCAP(status) \"").append(getVtoMessage("5012")).append("\", "
    			).append("group# \"").append(getVtoMessage("5010")).append("\", "
    			).append("members \"").append(getVtoMessage("8012")).append("\", "
    			).append("NLS_INITCAP(archived) \"").append(getVtoMessage("5013")).append("\", "
    			).append("TO_CHAR((bytes / 1024),'99G999G990') \"").append(getVtoMessage("5014")).append("\", "
    			).append("sequence# \"").append(getVtoMessage("5015")).append("\", "
    			).append("first_change# \"").append(getVtoMessage("5041")).append("\" "
    			).append("FROM v$log").toString();
    	title = getRepMessage("4424");
    	elements[5] = createTableElement(DATABASE_QUERY, select, title, 2, true);
    	
    	title = getReportsMessage("3175");
    	sqlList.removeAllElements();
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO9, PredefinedItemSQLandHeaders.archiveLogsHeaderO9);
    	// Three variants are kept for this table, keyed 9.0, 8.0 and 7.3.4.
    	sqlList.addElement(new VersionSQLElement("9.0", select));
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO8, PredefinedItemSQLandHeaders.archiveLogsHeaderO8);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO7, PredefinedItemSQLandHeaders.archiveLogsHeaderO7);
    	sqlList.addElement(new VersionSQLElement("7.3.4", select));
    	
    	elements[6] = createVersionTableElement(title, 2, true, sqlList, -1);

    	title = getReportsMessage("3182");
    	sqlList.removeAllElements();
    	// Only an 8.0 variant is added here, and for the tables after it as well.
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.controlfileLastSQL, PredefinedItemSQLandHeaders.controlfileLastHeader);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	
    	elements[7] = createVersionTableElement(title, 2, true, sqlList, -1);

    	title = getReportsMessage("3181");
    	sqlList.removeAllElements();
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileLastSQL, PredefinedItemSQLandHeaders.datafileLastHeader);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	
    	elements[8] = createVersionTableElement(title, 2, true, sqlList, -1);

    	title = getReportsMessage("3183");
    	sqlList.removeAllElements();
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.backupsetsSQL, PredefinedItemSQLandHeaders.backupsetsHeader);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	
    	elements[9] = createVersionTableElement(title, 2, true, sqlList, -1);

    	title = getReportsMessage("3184");
    	sqlList.removeAllElements();
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.copiesSQL, PredefinedItemSQLandHeaders.copiesHeader);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	
    	elements[10] = createVersionTableElement(title, 2, true, sqlList, -1);

    	return elements;
    }

    /**
     * Builds the storage status report: a table of contents followed by three status tables.
     */
    private static ReportElement[] createStorageStatusElements() throws IOException
    {
    	ReportElement[] elements = new ReportElement[4];
    	
    	elements[0] = createTOCElement();
    	   		
    	String select = new StringBuffer("SELECT r.name \"").append(getVtoMessage("5000")).append("\", "
    			).append("l.sid \"").append(getVtoMessage("8020")).append("\", "
    			).append("p.spid \"").append(getVtoMessage("8019")).append("\", "
    			).append("NVL(p.username, 'no transaction') \"").append(getVtoMessage("8039")).append("\", "
    			).append("p.terminal \"").append(getVtoMessage("5055")).append("\", "
    			).append("s.curext \"").append(getVtoMessage("8041")).append("\", "
    			).append("s.curblk \"").append(getVtoMessage("8042")).append("\" "
    			).append("FROM v$lock l, v$process p, v$rollname r, v$rollstat s "
    			).append("WHERE l.Sid = p.pid (+) "
    			).append("AND TRUNC(l.id1(+) / 65536) = r.usn "
    			).append("AND l.type(+) = 'TX' "
    			).append("AND l.lmode(+) = 6 "
    			).append("AND r.usn=s.usn ORDER BY r.name").toString();
    	String title = getRepMessage("4427");
    	elements[1] = createTableElement(DATABASE_QUERY, select, title, 2, true);
    	
    	select = new StringBuffer("SELECT extents \"").append(getVtoMessage("5025")).append("\", "
    			).append(" rssize/1024 \"").append(getVtoMessage("5014")).append("\", "
    			).append(" xacts \"").append(getVtoMessage("8044")).append("\", "
    			).append(" gets \"").append(getVtoMessage("8045")).append("\", "
    			).append(" waits \"").append(getVtoMessage("8046")).append("\", "
    			).append(" writes \"").append(getVtoMessage("8047")).append("\" "
    			).append("FROM v$rollstat ORDER BY rownum").toString();
    	title = getRepMessage("4428");
    	elements[2] = createTableElement(DATABASE_QUERY, select, title, 2, true);
    	
    	select = new StringBuffer("SELECT df.tablespace_name \"").append(getVtoMessage("5001")).append("\", "
    			).append("df.file_name \"").append(getVtoMessage("8049")).append("\", "
    			).append("to_char(NVL(i.phyrds ,0),'9G999G999G990') \"").append(getVtoMessage("8016")).append("\", "
    			).append("to_char(NVL(i.phywrts,0),'9G999G999G990') \"").append(getVtoMessage("8017")).append("\", "
    			).append("to_char(NVL(i.phyblkrd,0),'9G999G999G990') \"").append(getVtoMessage("8050")).append("\", "
    			).append("to_char(NVL(i.phyblkwrt,0), '9G999G999G990') \"").append(getVtoMessage("8051")).append("\", "
    			).append("to_char(NVL(readtim,0),'9G999G999G999G990') \"").append(getVtoMessage("8052")).append("\", "
    			).append("to_char(NVL(writetim,0),'9G999G999G999G990') \"").append(getVtoMessage("8053")).append("\", "
    			).append("to_char(NVL(i.phyblkrd/i.phyrds,0),'9G999G999G990D999') \"").append(getVtoMessage("8054")).append("\", "
    			).append("to_char(NVL(i.phyblkwrt/nvl(decode(i.phywrts,0,1,i.phywrts),1),0),'9G999G999G990D999') \"").append(getVtoMessage("8055")).append("\" "
    			).append("FROM sys.v_$filestat i , sys.dba_data_files df "
    			).append("WHERE i.phyrds > 0 and df.file_id = i.file# ORDER BY df.tablespace_name").toString();
    	title = getRepMessage("4429");
    	elements[3] = createTableElement(DATABASE_QUERY, select, title, 2, true);
    	
    	return elements;
    }
    
    //*************************************
    //*** Common Element Creation Methods ***
    //*************************************
    private static ReportElement createTOCElement() throws IOException
    {
    	// Without a title the header is never set, so the table of contents has no heading.
    	return createTOCElement(null, 1, false); 
    }

    /**
     * The title and level are used only when showTitle is true.
     */
    private static ReportElement createTOCElement(String title, int level, boolean showTitle) throws IOException
    {
        ReportElement element = new ReportElement();
        // The descriptor class is stored by its fully qualified name as a string, so renaming or
        // moving that class breaks lookup without any compile error.
        element.descriptorClass = "oracle.sysman.vt.reporting.element.TOCElementDescriptor";
        BaseElementInfo elementInfo = new TOCElementInfo();
        if (showTitle)
        {
        	elementInfo.setHeader(new ElementHeader(title, level, true));
        }
        // The element info is written into the element after the header is set, so it must be
        // complete before this call.
        writeElementInfo(element, elementInfo);
        return element;
    }

    private static ReportElement createTableElement(int connectionType, 
    												String select, 
    												String title, 
    												int level, 
    												boolean showTitle) throws IOException
    {
    	// Defaults to orientation 1 and no text below the table.
    	return createTableElement(connectionType, select, title, level, showTitle, 1, null);
    }

    private static ReportElement createTableElement(int connectionType, 
    												String select, 
    												String title, 
    												int level, 
    												boolean showTitle, 
    												int orient, 
    												String belowText) throws IOException
    {
        ReportElement element = new ReportElement();
        if (connectionType == DATABASE_QUERY)
        {
        	element.descriptorClass = "oracle.sysman.vt.reporting.element.TableElementDescriptor";
        }
        else
        {
        	// Every connection type other than DATABASE_QUERY gets the repository descriptor.
        	element.descriptorClass = "oracle.sysman.vt.reporting.element.RepTableElementDescriptor";
        }
        TableElementInfo tableInfo = new TableElementInfo();
        if (showTitle)
        {
        	tableInfo.setHeader(new ElementHeader(title, level, true));
        }
        tableInfo.setSQLText(select);
        tableInfo.setOrientation(orient);
        // Header, SQL and orientation must all be set before this call writes them into the
        // element.
        writeElementInfo(element, tableInfo);
        return element;
    }

  /**
   * Builds the current-alerts report as six pieces that are emitted in order. They are the script
   * that defines the helpers, the table header, the per-row query, the closing script, the per-row
   * totals query, and the closing CENTER tag. The scripts share global variables, so the pieces
   * only work together and in this order.
   */
  private static ReportElement[] createTargetEvtAlertsElements() throws IOException {
    // The array length must match the number of pieces assigned below; an index past the end would
    // throw at build time.
    ReportElement[] elements = new ReportElement[6];
    StringBuffer buf = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");

    buf.append("\n<!--");
    buf.append("\nvar oldname  = \" \";");
    buf.append("\nvar tname    = \" \";");
    buf.append("\nvar ttime    = \" \";");
    buf.append("\nvar towner   = \" \";");
    buf.append("\nvar tmsg     = \" \";");
    buf.append("\nvar oldsev   = 0;");
    buf.append("\nvar oldstate = 0;");
    buf.append("\nvar nodedown = 0;");
    buf.append("\nvar clear    = 0;");
    buf.append("\nvar warning  = 0;");
    buf.append("\nvar error    = 0;");
    buf.append("\nvar alert    = 0;");
    buf.append("\nvar total    = 0;");
    // Severity 100 or more shows grey and is not counted. 25 counts as alert, 20 as warning, any
    // other value above 15 (18 in the totals query) as error, and 15 or below as clear. Only the
    // values of oldsev and the t* fields are used, so the function must be called before they are
    // overwritten.
    buf.append("\nfunction PrintResults () {");
    buf.append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \""+getRepMessage("12016")+"\";");
    buf.append("\n    } else {");
    buf.append("\n  if (oldsev == 25) {"); 
    buf.append("\n     color     = \"flag_red\";"); 
    buf.append("\n     colortype = \""+getRepMessage("12001")+"\";");
    buf.append("\n     alert +=1;"); 
    buf.append("\n  } else {"); 
    buf.append("\n    if (oldsev == 20) {"); 
    buf.append("\n       color     = \"flag_yel\";"); 
    buf.append("\n       colortype = \""+getRepMessage("10108")+"\";");
    buf.append("\n       warning += 1;"); 
    buf.append("\n    } else {"); 
    buf.append("\n      if (oldsev > 15) {"); 
    buf.append("\n         color     = \"flag_err\";");
    buf.append("\n         colortype = \""+getRepMessage("10109")+"\";");
    buf.append("\n         error += 1;");
    buf.append("\n      } else {");
    buf.append("\n        color     = \"flag_gre\";"); 
    buf.append("\n        colortype = \""+getRepMessage("10110")+"\";");
    buf.append("\n        clear += 1;");
    buf.append("\n      }    }  } } "); 
    buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=15 HEIGHT=20></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");"); 
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"  NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"  NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
    buf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"  NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");
    buf.append("\n}");

    // Receives the single row of the totals query. The parameters shadow the global counters, so
    // the tallies kept by PrintResults are not used here; the legend shows repository counts.
    // total is recomputed from the four severities, and history is shown separately. For example,
    // 3 clear, 1 warning, 0 error and 2 alert give total 6.
    buf.append("\nfunction ProcessTotal(clear, error, warning, alert, history) {");
    buf.append("\n  clear   = parseInt(clear); if (isNaN(clear)) { clear = 0; }");
    buf.append("\n  warning   = parseInt(warning); if (isNaN(warning)) { warning = 0; }");
    buf.append("\n  error   = parseInt(error); if (isNaN(error)) { error = 0; }");
    buf.append("\n  alert   = parseInt(alert); if (isNaN(alert)) { alert = 0; }");
    buf.append("\n  history = parseInt(history); if (isNaN(history)) { history = 0; }");
    // eval on values already parsed to numbers just returns them, so this is plain numeric
    // addition and not string concatenation.
    buf.append("\n  total   = eval(clear) + eval(warning) + eval(error) + eval(alert);");

    buf.append("\n  document.write(\"<TABLE BORDER cellPadding=4>\");");
    buf.append("\n  document.write(\"<TR><TD COLSPAN=4 ALIGN=center>"+ getRepMessage("6004")+": \"+total+\".<BR>\"  +history+\" "+getRepMessage("12008")+".</TD></TR>\");");
    buf.append("\n  document.write(\"<TR><TD WIDTH=120><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\""+getRepMessage("12001")+"\\\" WIDTH=16 HEIGHT=16 ALIGN=\\\"left\\\" VSPACE=5 BORDER=0>&nbsp;&nbsp;"+getRepMessage("12001")+":&nbsp;\"+alert+\"</CENTER></TD>\");");
    buf.append("\n  document.write(\"<TD WIDTH=120><IMG SRC=\\\"\"+GIFdir+\"flag_yel.gif\\\" ALT=\\\""+getRepMessage("10108")+"\\\" WIDTH=16 HEIGHT=16 ALIGN=\\\"left\\\" VSPACE=5 BORDER=0>&nbsp;&nbsp;"+getRepMessage("10108")+":&nbsp;\"+warning+\"</CENTER></TD>\");");
    buf.append("\n  document.write(\"<TD WIDTH=120><IMG SRC=\\\"\"+GIFdir+\"flag_gre.gif\\\" ALT=\\\""+getRepMessage("10110")+"\\\" WIDTH=16 HEIGHT=16 ALIGN=\\\"left\\\" VSPACE=5 BORDER=0>&nbsp;&nbsp;"+getRepMessage("10110")+":&nbsp;\"+clear+\"</CENTER></TD>\");");
    buf.append("\n  document.write(\"<TD WIDTH=120><IMG SRC=\\\"\"+GIFdir+\"flag_err.gif\\\" ALT=\\\""+getRepMessage("10109")+"\\\" WIDTH=16 HEIGHT=16 ALIGN=\\\"left\\\" VSPACE=5 BORDER=0>&nbsp;&nbsp;"+getRepMessage("10109")+":&nbsp;\"+error+\"</CENTER></TD></tr>\");");
    buf.append("\n  document.writeln(\"</TABLE>\");");
    buf.append("\n}");

    // Applied to every field that is written into the table, so markup inside event data is
    // displayed as text. Ampersand is replaced first so the entities added afterwards are not
    // escaped again.
    buf.append("\nfunction EscapeHTML(s) {");
    buf.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\");");
    buf.append("\n}");
    // Called once per row of the history query. A change of name flushes the previously buffered
    // event through PrintResults and starts a new one. A repeated name appends another timestamp
    // and message under the same row, joined with <BR>. The oldname check against a single space
    // means the first row has nothing to flush, so an event literally named " " would never be
    // printed.
    buf.append("\nfunction ProcessRecord(name, state, sev, timestamp, owner, message) {");
    // Non-numeric or empty severity becomes 0, which PrintResults shows as the green flag and
    // counts as clear.
    buf.append("\n  sev = parseInt(sev); if (isNaN(sev)) { sev = 0; }");
    buf.append("\n  if (oldname != name)  {");
    buf.append("\n     if (oldname != \" \") { PrintResults(); }");
    buf.append("\n     tname    = EscapeHTML(name);");
    buf.append("\n     ttime    = EscapeHTML(timestamp);");
    buf.append("\n     towner   = EscapeHTML(owner);");
    buf.append("\n     tmsg     = EscapeHTML(message);");
    buf.append("\n     oldname  = name;");
    buf.append("\n     oldsev   = sev;");
    buf.append("\n     total   += 1;");
    buf.append("\n  } else {");
    buf.append("\n    ttime = ttime + \"<BR>\" + EscapeHTML(timestamp);");
    buf.append("\n    tmsg  = tmsg + \"<BR>\" + EscapeHTML(message);");
    buf.append("\n  }");
    // state is compared without parseInt, so the result depends on JavaScript comparison of
    // whatever value the row callback passes.
    buf.append("\n  if (state>oldstate) {");
    buf.append("\n     oldstate = state;");
    buf.append("\n  }}");
    buf.append("\n// Hide -->");
    buf.append("\n</SCRIPT>");
    elements[0] = createHTMLElement(buf.toString());

    // The header row only opens the table. The closing </TABLE> is written by the script in
    // elements[3] after all rows have been printed.
    buf = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=4 summary=\""+getRepMessage("10316")+"\">");
    buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("12011")+"</B></FONT></TH>");
    buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6005")+"</B></FONT></TH>");
    buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6006")+"</B></FONT></TH>");
    buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6007")+"</B></FONT></TH>");
    buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6008")+"</B></FONT></TH>");
    elements[1] = createHTMLElement(buf.toString());

    // The browser callback takes columns by position: name, state, severity, timestamp, owner,
    // message. Rows must arrive grouped by event name, because ProcessRecord merges consecutive
    // rows with the same name into one table row. The message has newlines turned into spaces and
    // double quotes backslash-escaped so that each value can sit inside a quoted script argument.
    buf =
      new StringBuffer("SELECT e.event_name, 2-a.agent_status-a.agent_state, e.severity, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, eh.owner, REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a WHERE e.target_name = '$target_name' AND e.target_type = '$target_type' AND e.node_name = a.node_name AND e.event_id = eh.event_id AND e.target_name = eh.target_name AND e.target_type = eh.target_type AND ( e.event_status = 205 OR e.event_status = 211 ) AND eh.active = 1 ORDER BY 2 DESC, 1, 3 DESC");
    elements[2] = createEachRowElement(REPOSITORY_QUERY, buf.toString(), "ProcessRecord");

    buf = new StringBuffer("\n<SCRIPT>");
    buf.append("\n<!--");
    // Flushes the last buffered event, since ProcessRecord only prints on a name change. total
    // counts distinct events, so zero means the query returned no rows and the empty-table message
    // is shown.
    buf.append("\nif (oldname != \" \") { PrintResults(); }");
    buf.append("\nif (total==0) { document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+getRepMessage("6009")+"</I></FONT></CENTER></TD></TR>\"); }"); 
    buf.append("\ndocument.writeln(\"</TABLE><P>\");");
    buf.append("\n// Hide -->");
    buf.append("\n</SCRIPT>");
    elements[3] = createHTMLElement(buf.toString());
    // Two single-row subqueries are cross-joined, so exactly one row always reaches ProcessTotal.
    // The NVL calls turn the null sums of an empty set into 0. The column order must match the
    // ProcessTotal parameters: clear, error, warning, alert, history.
    buf = new StringBuffer("SELECT NVL(s.clear,0), NVL(s.error,0), NVL(s.warning,0), NVL(s.alert,0), NVL(h.total,0)"
            + " FROM "
            + " (SELECT SUM(DECODE(e.severity,15,1,0)) clear, SUM(DECODE(e.severity,18,1,0)) error, SUM(DECODE(e.severity,20,1,0)) warning, SUM(DECODE(e.severity,25,1,0)) alert"
            + "        FROM smp_view_event_status e"
            + "           WHERE e.target_name = '$target_name'"
            + "        AND e.target_type = '$target_type'"
            + "        AND (e.event_status = 205 OR e.event_status = 211)) s,"
            + "       (SELECT COUNT(*) total"
            + "        FROM smp_view_event_status e, smp_view_event_history h"
            + "        WHERE e.target_name = '$target_name'"
            + "        AND e.target_type = '$target_type'"
            + "        AND e.event_id = h.event_id"
            + "        AND e.target_name = h.target_name"
            + "        AND e.target_type = h.target_type"
            + "        AND h.active = 0"
            + "        AND e.severity > 15"
            + "        AND (e.event_status = 205 OR e.event_status = 211)) h");
    elements[4] = createEachRowElement(REPOSITORY_QUERY, buf.toString(), "ProcessTotal");

    elements[5] = createHTMLElement("\n</CENTER>");
    return elements;
  }

  /**
   * Builds the event-history report as four pieces that are emitted in order. It uses the same
   * helper pattern as the alerts report, but the row query lists inactive history entries and
   * there is no totals legend.
   */
  private static ReportElement[] createTargetEvtHistoryElements() throws IOException {
    ReportElement[] elements = new ReportElement[4];

    StringBuffer buf = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");

    buf.append("\n<!--");
    buf.append("\nvar oldname  = \" \";");
    buf.append("\nvar tname    = \" \";");
    buf.append("\nvar ttime    = \" \";");
    buf.append("\nvar towner   = \" \";");
    buf.append("\nvar tmsg     = \" \";");
    buf.append("\nvar oldsev   = 0;");
    buf.append("\nvar oldstate = 0;");
    buf.append("\nvar nodedown = 0;");
    buf.append("\nvar clear    = 0;"); 
    buf.append("\nvar warning  = 0;"); 
    buf.append("\nvar error    = 0;"); 
    buf.append("\nvar alert    = 0;"); 
    buf.append("\nvar total    = 0;");

    buf.append("\nfunction PrintResults () {"); 
    buf.append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \""+getRepMessage("12016")+"\";"); 
    buf.append("\n    } else {"); 
    buf.append("\n  if (oldsev == 25) {"); 
    buf.append("\n     color     = \"flag_red\";"); 
    buf.append("\n     colortype = \""+getRepMessage("12001")+"\";");
    buf.append("\n     alert +=1;");
    buf.append("\n  } else {"); 
    buf.append("\n    if (oldsev == 20) {"); 
    buf.append("\n       color     = \"flag_yel\";"); 
    buf.append("\n       colortype = \""+getRepMessage("10108")+"\";");
    buf.append("\n       warning += 1;"); 
    buf.append("\n    } else {"); 
    buf.append("\n      if (oldsev > 15) {"); 
    buf.append("\n         color     = \"flag_err\";"); 
    buf.append("\n         colortype = \""+getRepMessage("10109")+"\";");
    buf.append("\n         error += 1;"); 
    buf.append("\n      } else {"); 
    buf.append("\n        color     = \"flag_gre\";");  
    buf.append("\n        colortype = \""+getRepMessage("10110")+"\";");
    buf.append("\n        clear += 1;"); 
    buf.append("\n      }    }  }}");
    buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\" + GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=15 HEIGHT=20></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");"); 
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
    buf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");
    buf.append("\n}");
    buf.append("\nfunction EscapeHTML(s) {");
    buf.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\");");
    buf.append("\n}");
    buf.append("\nfunction ProcessRecord(name, state, sev, timestamp, owner, message) {");
    buf.append("\n  sev   = parseInt(sev); if (isNaN(sev)) { sev = 0; }");
    buf.append("\n  state = parseInt(state); if (isNaN(state)) { state = 0; }");
    buf.append("\n   if (oldname != name)  {");
    // A new event name with severity 15 only bumps clear. It is not stored, so it never becomes
    // oldname and is never printed. Later rows with that same name fall into the else branch and
    // are appended to whatever event is currently pending.
    buf.append("\n     if (sev!=15) {");
    buf.append("\n        if (oldname != \" \") { ");
    buf.append("\n           PrintResults();");
    buf.append("\n        }");
    buf.append("\n        tname    = EscapeHTML(name);");
    buf.append("\n        ttime    = EscapeHTML(timestamp);");
    buf.append("\n        towner   = EscapeHTML(owner);");
    buf.append("\n        tmsg     = EscapeHTML(message);");
    buf.append("\n        oldname  = name;");
    buf.append("\n        oldsev   = sev;");
    buf.append("\n        total   += 1;");
    buf.append("\n     } else {");
    buf.append("\n       clear += 1;");
    buf.append("\n     }");
    buf.append("\n  } else {");
    buf.append("\n    ttime = ttime + \"<BR>\" + EscapeHTML(timestamp);");
    buf.append("\n    tmsg  = tmsg + \"<BR>\" + EscapeHTML(message);");
    buf.append("\n  }");
    buf.append("\n  if (state>oldstate) {");
    buf.append("\n     oldstate = state;");
    buf.append("\n  }}");
    buf.append("\n// Hide -->");
    buf.append("\n</SCRIPT>");
    elements[0] = createHTMLElement(buf.toString());

    buf = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=4 summary=\""+getRepMessage("10317")+"\">");
    buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("12011")+"</B></FONT></TH>");
    buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6211")+"</B></FONT></TH>");
    buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6212")+"</B></FONT></TH>");
    buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6213")+"</B></FONT></TH>");
    buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6214")+"</B></FONT></TH>");
    elements[1] = createHTMLElement(buf.toString());

    // This query also requires eh.severity > 15, so severity-15 rows rarely reach ProcessRecord.
    // The ORDER BY sorts on target_name first, so rows for one event name stay consecutive only
    // within one target. Both this and the outer join condition NVL(eh.active,1) = 0 mean only
    // inactive history rows are listed.
    buf =
      new StringBuffer("SELECT e.event_name, 2-a.agent_status-a.agent_state, e.severity, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, owner, REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a WHERE e.target_name = '$target_name' AND e.target_type = '$target_type' AND e.node_name = a.node_name AND eh.severity > 15 AND ( e.event_status = 205 OR e.event_status = 211 ) AND e.event_id = eh.event_id (+) AND e.target_name = eh.target_name (+) AND e.target_type = eh.target_type (+) AND NVL(eh.active,1) = 0 ORDER BY e.target_name, e.severity DESC, e.event_name, eh.timestamp DESC");
    elements[2] = createEachRowElement(REPOSITORY_QUERY, buf.toString(), "ProcessRecord");
    buf = new StringBuffer("\n<SCRIPT>");
    buf.append("\n<!--");
    // The empty check runs before the final flush. That is harmless here because total is
    // incremented when an event starts, not when it is printed.
    buf.append("\nif (total==0) { document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+getRepMessage("6229")+"</I></FONT></CENTER></TD></TR>\"); }"); 
    buf.append("\nif (oldname!=\" \") { PrintResults(); }");
    buf.append("\ndocument.writeln(\"</TABLE><P>\");");
    buf.append("\n// Hide -->");
    buf.append("\n</SCRIPT>");
    elements[3] = createHTMLElement(buf.toString());
    return elements;
  }

    /**
     * Returns four elements in this order: the script, the table header, one ProcessRecord call
     * per event test row, and the closing script. Changing the order breaks the page, because the
     * row calls need ProcessRecord defined and the last group is printed only by element 3.
     */
    private static ReportElement[] createTargetEvtRegElements() throws IOException {

        ReportElement[] reShared = new ReportElement[4];

        StringBuffer temp = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");
        temp.append("\n<!--");
        // A single space marks that no event has been seen yet. Both ProcessRecord and the closing
        // script test for it, so an event name that is exactly " " would be treated as no data.
        temp.append("\nvar oldname  = \" \";");
        temp.append("\nvar tname    = \" \";");
        temp.append("\nvar towner   = \" \";");
        temp.append("\nvar tdescr   = \" \";");
        temp.append("\nvar ttest    = \" \";");
        // The ampersand must be replaced first. Otherwise the entities added by the later
        // replacements would be escaped again; for example, "<" would become "&amp;lt;" instead of
        // "&lt;".
        temp.append("\nfunction EscapeHTML(s) {");
        temp.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\")" +
                    ".replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        temp.append("\n}");
        temp.append("\nfunction PrintResults() {");
        temp.append("\ndocument.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VAlign=\\\"top\\\">\"+tname+\"</TD>");
        temp.append("<TD BGCOLOR=#f7f7e7 VAlign=\\\"top\\\">\"+towner+\"</TD>");
        temp.append("<TD BGCOLOR=#f7f7e7 WRAP VAlign=\\\"top\\\">\"+tdescr+\"&nbsp;</TD>");
        temp.append("<TD BGCOLOR=#f7f7e7 VAlign=\\\"top\\\">\"+ttest+\"</TD></TR>\");");
        temp.append("\n}");
        // Rows for one event arrive together because the query orders by event_name. Each new name
        // first prints the previous group. Later rows with the same name only add another test
        // line, so owner and description come from the first row of the group.
        temp.append("\nfunction ProcessRecord(ename, eowner, etest, edescr) {");
        temp.append("\n  if (oldname != ename)  {");
        temp.append("\n     if (oldname != \" \") { PrintResults(); }");
        temp.append("\n     oldname = ename;");
        temp.append("\n     tname   = EscapeHTML(ename);");
        temp.append("\n     towner  = EscapeHTML(eowner);");
        temp.append("\n     ttest   = EscapeHTML(etest);");
        temp.append("\n     tdescr  = EscapeHTML(edescr);");
        temp.append("\n  } else {");
        temp.append("\n    ttest = ttest + \"<BR>\" + EscapeHTML(etest);");
        temp.append("\n  }}");
        temp.append("// Hide --></SCRIPT>");

        reShared[0] = createHTMLElement(temp.toString());

        temp = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"" + getRepMessage("10315") + "\">");

        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" " +
                    "COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6105") + "</B></FONT></TH>");
        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" " +
                    "COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6106") + "</B></FONT></TH>");
        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" " +
                    "COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6107") + "</B></FONT></TH>");
        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" " +
                    "COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6108") + "</B></FONT></TH>");

        reShared[1] = createHTMLElement(temp.toString());

        String fname = "ProcessRecord";
        // Newlines in the description become spaces, and double quotes get a backslash. This keeps
        // the value on one line with no bare double quote. The ORDER BY is what lets ProcessRecord
        // group rows by event name.
        String query = "SELECT   t.event_name, e.administrator_name, DECODE(e.unsolicited,1,'User Defined',t.event_test), REPLACE(REPLACE(e.description,CHR(10),' '),'\"','\\\"') " +
                       "FROM     smp_view_event_tests t, smp_view_events e, smp_view_event_status s " +
                       "WHERE    t.event_id = e.event_id   AND    t.event_id = s.event_id   AND    s.target_name = '$target_name'   AND    s.target_type = '$target_type'   AND    " +
                       "( s.event_status = 205 or s.event_status = 211 ) " +
                       "ORDER BY t.event_name, t.event_test";

        String msg = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER><FONT " +
                     "FACE=\\\"SANSSERIF\\\" SIZE=2><I>" +
                     getRepMessage("12007") + "</I></FONT>" +
                     "</CENTER></TD></TR>";

        reShared[2] = createEachRowElement(REPOSITORY_QUERY, query, fname, msg);

        temp = new StringBuffer("\n<SCRIPT>");
        temp.append("\n<!--");
        // PrintResults runs only when the name changes, so the last group is still buffered here
        // and must be flushed. If no row arrived, the empty-result message is written instead.
        temp.append("\nif (oldname!=\" \") { ");
        temp.append("\n   PrintResults(); ");
        temp.append("\n} else {");
        temp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>" +
                    getRepMessage("12007") + "</CENTER></TD></TR>\");");
        temp.append("\n}");
        temp.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        temp.append("\n// Hide -->");
        temp.append("\n</SCRIPT>");

        reShared[3] = createHTMLElement(temp.toString());
        return (reShared);
    }


    /**
     * Returns five elements: the script, the header, the row calls, the flush script, and a
     * closing legend table. Element 4 closes the main table here, unlike the other two builders,
     * where the flush script does it.
     */
    private static ReportElement[] createTargetJobActiveElements() throws IOException {
        ReportElement[] reShared = new ReportElement[5];
        StringBuffer temp = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        temp.append("\n<!--");
        temp.append("\nvar oldidx    = 0;");
        temp.append("\nvar oldtime   = \" \";");
        temp.append("\nvar oldname   = \" \";");
        temp.append("\nvar oldjname  = \" \";");
        temp.append("\nvar oldowner  = \" \";");
        temp.append("\nvar tjname    = \" \";");
        temp.append("\nvar towner    = \" \";");
        temp.append("\nvar tstatus   = \" \";");
        temp.append("\nvar ttime     = \" \";");
        temp.append("\nfunction EscapeHTML(s) {");
        temp.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\")" +
                    ".replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        temp.append("\n}");
        temp.append("\nfunction PrintResults () {");
        temp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=" +
                    "\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjname+\"</FONT></TD>\");");
        temp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=" +
                    "\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
        temp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>" +
                    "\"+tstatus+\"</FONT></TD>\");");
        // This prints oldtime, the timestamp of the group's first row. Rows are grouped by an
        // identical timestamp, so every row in the group shares it.
        temp.append("\ndocument.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP>" +
                    "<FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtime+\"</FONT></TD>\");");
        // oldidx comes from the group's first row. A positive value shows the red flag; zero, a
        // negative value, or an unparseable value shows an empty cell.
        temp.append("\n  if (oldidx > 0) {");
        temp.append("\n     document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=" +
                    "\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" " +
                    "ALT=\\\"" + getRepMessage("12001") + "\\\" " +
                    "WIDTH=15 HEIGHT=20></CENTER></TD></TR>\");");
        temp.append("\n  } else {");
        temp.append("\n    document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><br></TD></TR>\");");
        temp.append("\n  }");
        temp.append("\n}");
        // Groups rows that share a next-execution timestamp, which the ORDER BY makes adjacent.
        // Within a group, a job name or owner equal to the previous row's value adds a blank line
        // instead of repeating the value. This keeps each column's lines aligned with the status
        // lines.
        temp.append("\nfunction ProcessRecord(time_idx, timestamp, jname, owner, status) {");
        temp.append("\n  if (oldtime != timestamp)  {");
        temp.append("\n     if (oldtime != \" \") { PrintResults(); }");
        // parseFloat can return NaN for an empty or malformed index. Forcing it to 0 keeps the
        // comparison in PrintResults from behaving unpredictably.
        temp.append("\n     oldidx   = parseFloat(time_idx); if (isNaN(oldidx)) { oldidx = 0; }");
        temp.append("\n     oldtime  = timestamp;");
        temp.append("\n     oldjname = jname;");
        temp.append("\n     oldowner = owner;");
        temp.append("\n     tjname  = EscapeHTML(jname);");
        temp.append("\n     towner  = EscapeHTML(owner);");
        // Status is not escaped, because the query's DECODE yields either fixed words or the
        // "<I>error</I>" markup, and that markup must render.
        temp.append("\n     tstatus = status;");
        temp.append("\n     ttime   = timestamp;");
        temp.append("\n  } else {");
        temp.append("\n    if (oldjname != jname) {");
        temp.append("\n      tjname   = tjname  + \"<BR>\" + EscapeHTML(jname);");
        temp.append("\n       oldjname = jname;");
        temp.append("\n    } else {");
        temp.append("\n      tjname += \"<BR>&nbsp;\";");
        temp.append("\n    }");
        temp.append("\n    if (oldowner != owner) {");
        temp.append("\n       towner   = towner  + \"<BR>\" + EscapeHTML(owner);");
        temp.append("\n       oldowner = owner;");
        temp.append("\n    } else {");
        temp.append("\n      towner += \"<BR>&nbsp;\";");
        temp.append("\n    }");
        temp.append("\n    tstatus = tstatus + \"<BR>\" + status;");
        temp.append("\n    ttime   = ttime + \"<BR>\" + timestamp;");
        temp.append("\n  }}");
        temp.append("\n// Hide -->");
        temp.append("\n</SCRIPT>");

        reShared[0] = createHTMLElement(temp.toString());

        temp = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10304") + "\">");

        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=" +
                    "\"#336699\" SIZE=2><B>" + getRepMessage("4903") + "</B></FONT></TH>");
        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=" +
                    "\"#336699\" SIZE=2><B>" + getRepMessage("4904") + "</B></FONT></TH>");
        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=" +
                    "\"#336699\" SIZE=2><B>" + getRepMessage("4907") + "</B></FONT></TH>");
        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=" +
                    "\"#336699\" SIZE=2><B>" + getRepMessage("4908") + "</B></FONT></TH>");
        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=" +
                    "\"#336699\" SIZE=2><B><br></B></FONT></TH>");

        reShared[1] = createHTMLElement(temp.toString());

        String fname = "ProcessRecord";

        // time_idx is the number of days since next_exec, minus 1/144 of a day (10 minutes). It
        // turns positive only once a job is more than 10 minutes past its scheduled time. For
        // example, a job due 30 minutes ago gives 30/1440 - 10/1440 = 20/1440, about 0.0139, so it
        // is flagged. The status filter keeps only statuses 1 and 2, so only the Submitted and
        // Scheduled labels of the DECODE can appear.
        String query = "SELECT SYSDATE-next_exec-(1/144)  time_idx, " +
                       "TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp, " +
                       "j.job_name, j.administrator_name,        " +
                       "DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',9,'Completed',11,'Failed','<I>error</I>') status " +
                       "FROM smp_view_agent_jobs j, smp_view_job_status js " +
                       "WHERE js.status BETWEEN 1 AND 2 " +
                       "AND j.fixit_job = 0 " +
                       "AND j.job_id = js.job_id " +
                       "AND j.target_name = '$target_name' " +
                       "AND j.target_type = '$target_type' " +
                       "AND j.target_name = js.target_name " +
                       "AND j.target_type = js.target_type " +
                       "ORDER BY next_exec ASC, j.job_name";

        String msg = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT " +
                     "FACE=\\\"SANSSERIF\\\" SIZE=2><I>" +
                     getRepMessage("12000") + "</I></FONT>" +
                     "</CENTER></TD></TR>";

        reShared[2] = createEachRowElement(REPOSITORY_QUERY, query, fname, msg);

        temp = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        temp.append("\n<!--");
        temp.append("\nif (oldtime != \" \") { ");
        temp.append("\n   PrintResults();");
        temp.append("\n} else {");
        temp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>" +
                    getRepMessage("12000") + "</CENTER></TD></TR>\");");
        temp.append("\n}");
        temp.append("\n// Hide -->");
        temp.append("\n</SCRIPT>");

        reShared[3] = createHTMLElement(temp.toString());

        temp = new StringBuffer("\n</TABLE><P>");
        temp.append("\n<TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" " +
                    "SIZE=2><B>" + getRepMessage("4591") + "</B></FONT></TH>");
        temp.append("<TR><TD>" + getRepMessage("4910") + "</TD></TR>");
        temp.append("</TABLE>");
        temp.append("\n</CENTER>");

        reShared[4] = createHTMLElement(temp.toString());
        return (reShared);
    }


    /**
     * Returns four elements in the same order as the event report, with one row per job name.
     */
    private static ReportElement[] createTargetJobAverageElements() throws IOException {
        ReportElement[] reShared = new ReportElement[4];

        StringBuffer temp = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        temp.append("\n<!--");
        temp.append("\nvar oldname   = \" \";");
        temp.append("\nvar texec     = \" \";");
        temp.append("\nvar tmin      = \" \";");
        temp.append("\nvar tmax      = \" \";");
        temp.append("\nvar tavg      = \" \";");
        temp.append("\nfunction EscapeHTML(s) {");
        temp.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\")" +
                    ".replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        temp.append("\n}");
        temp.append("\nfunction PrintResults () {");
        // Only the name is escaped here. The other columns are counts and query-formatted
        // durations.
        temp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=" +
                    "\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(oldname)+\"</FONT></TD>\");");
        temp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=" +
                    "\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=" +
                    "2>\"+texec+\"</FONT></TD>\");");
        temp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=" +
                    "\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=" +
                    "2>\"+tmin+\"</FONT></TD>\");");
        temp.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=" +
                    "\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=" +
                    "2>\"+tmax+\"</FONT></TD>\");");
        temp.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=" +
                    "\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=" +
                    "2>\"+tavg+\"</FONT></TD></TR>\");");
        temp.append("\n}");
        // The query groups by job_name, so normally each name appears once. Repeated adjacent
        // names would still be merged into one row with stacked values.
        temp.append("\nfunction ProcessRecord(name, exec, emin, emax, eavg) {");
        temp.append("\n  if (oldname != name)  {");
        temp.append("\n     if (oldname != \" \") { PrintResults(); }");
        temp.append("\n     oldname   = name;");
        temp.append("\n     texec     = exec;");
        temp.append("\n     tmin      = emin;");
        temp.append("\n     tmax      = emax;");
        temp.append("\n     tavg      = eavg;");
        temp.append("\n  } else {");
        temp.append("\n    texec    = texec + \"<BR>\" + exec;");
        temp.append("\n    tmin     = tmin + \"<BR>\" + emin;");
        temp.append("\n    tmax     = tmax + \"<BR>\" + emax;");
        temp.append("\n    tavg     = tavg + \"<BR>\" + eavg;");
        temp.append("\n  }}");
        temp.append("\n// Hide -->");
        temp.append("\n</SCRIPT>");

        reShared[0] = createHTMLElement(temp.toString());

        temp = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 " +
                                "summary=\"" + getRepMessage("10328") + "\">");
        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" " +
                    "COLOR=\"#336699\" SIZE=2>" + getRepMessage("7304") + "</B></FONT></TH>");
        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" " +
                    "COLOR=\"#336699\" SIZE=2>" + getRepMessage("7307") + "</B></FONT></TH>");
        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" " +
                    "COLOR=\"#336699\" SIZE=2>" + getRepMessage("7308") + "</B></FONT></TH>");
        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" " +
                    "COLOR=\"#336699\" SIZE=2>" + getRepMessage("7309") + "</B></FONT></TH>");
        temp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" " +
                    "COLOR=\"#336699\" SIZE=2>" + getRepMessage("7310") + "</B></FONT></TH>");

        reShared[1] = createHTMLElement(temp.toString());

        String fname = "ProcessRecord";

        // The join pairs each execution's status-4 row with its status-9 row through job_id and
        // exec_num, so the difference is that run's duration in days. Days are shown as H:MM:SS:
        // hours are FLOOR(d*24), minutes are FLOOR(d*1440) mod 60, and seconds are ROUND(d*86400)
        // mod 60. For example, 0.05 days gives 1 hour, 72 mod 60 = 12 minutes, and 4320 mod 60 = 0
        // seconds, so "1:12:00". The '999' format leaves room for at most three hour digits.
        String query = "SELECT h1.job_name, COUNT(*) exec_num, " +
                       "       TO_CHAR(FLOOR(MIN(h2.timestamp-h1.timestamp)*24),'999')||':'||" +
                       "TO_CHAR(MOD(FLOOR(MIN(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||" +
                       "TO_CHAR(MOD(ROUND(MIN(h2.timestamp-h1.timestamp)*86400),60),'09') min_time, " +
                       "       TO_CHAR(FLOOR(MAX(h2.timestamp-h1.timestamp)*24),'999')||':'||" +
                       "TO_CHAR(MOD(FLOOR(MAX(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||" +
                       "TO_CHAR(MOD(ROUND(MAX(h2.timestamp-h1.timestamp)*86400),60),'09') max_time, " +
                       "       TO_CHAR(FLOOR(AVG(h2.timestamp-h1.timestamp)*24),'999')||':'||" +
                       "TO_CHAR(MOD(FLOOR(AVG(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||" +
                       "TO_CHAR(MOD(ROUND(AVG(h2.timestamp-h1.timestamp)*86400),60),'09') avg_time  " +
                       "FROM smp_view_job_history h1, smp_view_job_history h2 " +
                       "WHERE h1.job_id = h2.job_id " +
                       "AND h1.exec_num = h2.exec_num " +
                       "AND h1.target_name = '$target_name' " +
                       "AND h1.target_type = '$target_type' " +
                       "AND h1.target_name = h2.target_name " +
                       "AND h1.target_type = h2.target_type " +
                       "AND h1.status = 4 " +
                       "AND h2.status = 9 " +
                       "GROUP BY h1.job_name";

        String msg = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT " +
                     "FACE=\\\"SANSSERIF\\\" SIZE=2><I>" +
                     getRepMessage("12013") + "</I></FONT>" +
                     "</CENTER></TD></TR>";

        reShared[2] = createEachRowElement(REPOSITORY_QUERY, query, fname, msg);

        temp = new StringBuffer("\n<SCRIPT>");
        temp.append("\n<!--");
        // This flushes the last buffered job row, or writes the empty-result message if no row
        // arrived. It then closes the table opened by element 1.
        temp.append("\nif (oldname != \" \") { ");
        temp.append("\n   PrintResults();");
        temp.append("\n} else {");
        temp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>" +
                    getRepMessage("12013") + "</CENTER></TD></TR>\");");
        temp.append("\n}");
        temp.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        temp.append("\n// Hide -->");
        temp.append("\n</SCRIPT>");

        reShared[3] = createHTMLElement(temp.toString());
        return (reShared);
    }

    /**
     * Builds the four elements of the one-day completed-jobs report. Their order matters: 0
     * defines the script functions, 1 opens the table and writes the headers, 2 calls
     * ProcessRecord once per query row, and 3 prints the last group and closes the table.
     */
    private static ReportElement[] createTargetJobCompl1Elements()
        throws IOException {
      ReportElement[] elements   = new ReportElement[4];
      StringBuffer    str        = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
      str.append("\n<!--");
      // The single space is deliberate. In JavaScript, " " != 0 is false because a whitespace
      // string converts to 0. So the first ProcessRecord call prints nothing, and the closing
      // script can tell that no row arrived.
      str.append("\nvar oldjname  = \" \";");
      str.append("\nvar tstart    = \" \";");
      str.append("\nvar tstop     = \" \";");
      str.append("\nfunction PrintResults () {");
      str.append("\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldjname+\"</FONT></TD>\");");
      str.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
      str.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
      str.append("\n}");
      // Groups consecutive rows that share a job name into one table row, joining their times with
      // <BR>. This works only because the query orders by job name first.
      str.append("\nfunction ProcessRecord(jname, started, finished) {");
      str.append("\n  if (oldjname != jname)  {");
      // This is false only while oldjname still holds its initial " ", so the call that meets the
      // first job name prints no empty row.
      str.append("\n     if (oldjname != 0) {");
      str.append("\n        PrintResults();");
      str.append("\n     }");
      str.append("\n     oldjname = jname;");
      str.append("\n     tstart  = started;");
      str.append("\n     tstop   = finished;");
      str.append("\n  } else {");
      str.append("\n    tstart  = tstart + \"<BR>\" + started;");
      str.append("\n    tstop   = tstop + \"<BR>\" + finished;");
      str.append("\n  }}");
      str.append("\n// Hide -->");
      str.append("\n</SCRIPT>");

      elements[0]            = createHTMLElement(str.toString());

      str = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"");
      str.append(getRepMessage("10324"));
      str.append("\">");

      str.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
      str.append(getRepMessage("6905"));
      str.append("</B></FONT></TH>");
      str.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
      str.append(getRepMessage("6910"));
      str.append("</B></FONT></TH>");
      str.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
      str.append(getRepMessage("6911"));
      str.append("</B></FONT></TH>");

      elements[1]            = createHTMLElement(str.toString());

      // The name of the script function defined in elements[0]; it is called with the three
      // selected columns in order.
      String onEachRow       = "ProcessRecord";
      // One row per job run on the target: job name, time of its status 4 entry and time of its status 9 entry
      String query = new StringBuffer("SELECT h1.job_name, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), ").append("TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') ").append("FROM smp_view_jobs j,").append("smp_view_job_history h1, smp_view_job_history h2 ").append("WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id ").append("AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num ").append("AND h1.target_name = '$target_name' ").append("AND h1.target_type = '$target_type' ").append("AND h1.target_name = h2.target_name ").append("AND h1.target_type = h2.target_type ").append("AND h1.status = 4 AND h2.status = 9 ").append("AND h2.timestamp >= ROUND(SYSDATE)-1 ").append("AND h2.timestamp < ROUND(SYSDATE) ").append("ORDER BY h1.job_name, h2.timestamp DESC").toString();
      String showOnNoRowsQuery =
        new StringBuffer( "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(getRepMessage("12013")).append("</I></FONT></CENTER></TD></TR>").
            toString();
      // REPOSITORY_QUERY is passed as the query kind. showOnNoRowsQuery is the fallback text for a
      // query that returns no rows.
      elements[2] = createEachRowElement(REPOSITORY_QUERY, query, onEachRow, showOnNoRowsQuery);

      str = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
      str.append("\n<!--");
      // Flushes the group still held after the last row, because ProcessRecord prints a group only
      // when the next one starts. If no row came in, oldjname is still " ", which equals 0, so the
      // no-data row is written instead.
      str.append("\nif (oldjname!=0) { ");
      str.append("\n   PrintResults(); ");
      str.append("\n} else {");
      str.append(
    	    new StringBuffer( "\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=3><CENTER>").append(
    	        getRepMessage("12013")).
    	        append("</CENTER></TD></TR>\");").toString());
      str.append("\n}");
      // Closes the table opened in elements[1], so this element must always come last.
      str.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
      str.append("\n// Hide -->");
      str.append("\n</SCRIPT>");

      elements[3] = createHTMLElement(str.toString());
      return elements;
    }

    /**
     * Same layout as the one-day completed report, but over seven days and with its own message
     * keys.
     */
    private static ReportElement[] createTargetJobCompl7Elements()
        throws IOException {
      ReportElement[] elements   = new ReportElement[4];
      StringBuffer    str        = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
      str.append("\n<!--");
      // Starts as " " so that oldjname != 0 stays false until the first row sets a job name.
      str.append("\nvar oldjname  = \" \";");
      str.append("\nvar tstart    = \" \";");
      str.append("\nvar tstop     = \" \";");
      str.append("\nfunction PrintResults () {");
      str.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldjname+\"</FONT></TD>\");");
      str.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
      str.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
      str.append("\n}");
      // Merges consecutive rows with the same job name. This relies on job_name leading the ORDER
      // BY.
      str.append("\nfunction ProcessRecord(jname, started, finished) {");
      str.append("\n  if (oldjname != jname)  {");
      str.append("\n     if (oldjname != 0) {");
      str.append("\n        PrintResults();");
      str.append("\n     }");
      str.append("\n     oldjname = jname;");
      str.append("\n     tstart  = started;");
      str.append("\n     tstop   = finished;");
      str.append("\n  } else {");
      str.append("\n    tstart  = tstart + \"<BR>\" + started;");
      str.append("\n    tstop   = tstop + \"<BR>\" + finished;");
      str.append("\n  }}");
      str.append("\n// Hide -->");
      str.append("\n</SCRIPT>");

      elements[0]            = createHTMLElement(str.toString());

      str = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"");
      str.append(getRepMessage("10327"));
      str.append("\">");

      str.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
      str.append(getRepMessage("7205"));
      str.append("</B></FONT></TH>");
      str.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
      str.append(getRepMessage("7208"));
      str.append("</B></FONT></TH>");
      str.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
      str.append(getRepMessage("7209"));
      str.append("</B></FONT></TH>");

      elements[1]            = createHTMLElement(str.toString());

      String onEachRow       = "ProcessRecord";
      // One row per job run on the target: job name, time of its status 4 entry and time of its status 9 entry
      String query = new StringBuffer("SELECT h1.job_name, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), ").append("TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') ").append("FROM smp_view_jobs j,").append("smp_view_job_history h1, smp_view_job_history h2 ").append("WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id ").append("AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num ").append("AND h1.target_name = '$target_name' ").append("AND h1.target_type = '$target_type' ").append("AND h1.target_name = h2.target_name ").append("AND h1.target_type = h2.target_type ").append("AND h1.status = 4 AND h2.status = 9 ").append("AND h2.timestamp >= ROUND(SYSDATE)-7 ").append("AND h2.timestamp < ROUND(SYSDATE) ").append("ORDER BY h1.job_name, h1.target_name, h1.target_type, h2.timestamp DESC").toString();

      String showOnNoRowsQuery =
        new StringBuffer( "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(getRepMessage("12013")).append("</I></FONT></CENTER></TD></TR>").
            toString();
      elements[2] = createEachRowElement(REPOSITORY_QUERY, query, onEachRow, showOnNoRowsQuery);

      str = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
      str.append("\n<!--");
      // Prints the pending last group. If no row was seen, it writes the no-data row and keeps the
      // table closed properly.
      str.append("\nif (oldjname!=0) { ");
      str.append("\n   PrintResults(); ");
      str.append("\n} else {");
      str.append(
    	    new StringBuffer( "\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=3><CENTER>").append(
    	        getRepMessage("12013")).
    	        append("</CENTER></TD></TR>\");").toString());
      str.append("\n}");
      // Must follow every row, because the table tag was opened in elements[1].
      str.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
      str.append("\n// Hide -->");
      str.append("\n</SCRIPT>");

      elements[3] = createHTMLElement(str.toString());
      return elements;
    }

    /**
     * One-day report of job runs on the target that pair a status 4 entry with a status 11 entry.
     * It uses the same script and grouping scheme as the completed reports.
     */
    private static ReportElement[] createTargetJobFail1Elements()
        throws IOException {
      ReportElement[] elements   = new ReportElement[4];
      StringBuffer    str        = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
      str.append("\n<!--");
      // Initial " " compares equal to 0 in JavaScript, which marks the state before any row.
      str.append("\nvar oldjname  = \" \";");
      str.append("\nvar tstart    = \" \";");
      str.append("\nvar tstop     = \" \";");
      str.append("\nfunction PrintResults () {");
      str.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldjname+\"</FONT></TD>\");");
      str.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
      str.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
      str.append("\n}");
      str.append("\nfunction ProcessRecord(jname, started, finished) {");
      str.append("\n  if (oldjname != jname)  {");
      // Skips printing on the first row, because no group exists yet.
      str.append("\n     if (oldjname != 0) {");
      str.append("\n        PrintResults();");
      str.append("\n     }");
      str.append("\n     oldjname = jname;");
      str.append("\n     tstart  = started;");
      str.append("\n     tstop   = finished;");
      str.append("\n  } else {");
      str.append("\n    tstart  = tstart + \"<BR>\" + started;");
      str.append("\n    tstop   = tstop + \"<BR>\" + finished;");
      str.append("\n  }}");
      str.append("\n// Hide -->");
      str.append("\n</SCRIPT>");

      elements[0]            = createHTMLElement(str.toString());

      str = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"");
      str.append(getRepMessage("10325"));
      str.append("\">");

      str.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
      str.append(getRepMessage("7004"));
      str.append("</B></FONT></TH>");
      str.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
      str.append(getRepMessage("7008"));
      str.append("</B></FONT></TH>");
      str.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
      str.append(getRepMessage("7009"));
      str.append("</B></FONT></TH>");

      elements[1]            = createHTMLElement(str.toString());

      String onEachRow       = "ProcessRecord";
      // One row per job run on the target: job name, time of its status 4 entry and time of its status 11 entry
      String query = new StringBuffer("SELECT h1.job_name, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), ").append("TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') ").append("FROM smp_view_jobs j,").append("smp_view_job_history h1, smp_view_job_history h2 ").append("WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id ").append("AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num ").append("AND h1.target_name = '$target_name' ").append("AND h1.target_type = '$target_type' ").append("AND h1.target_name = h2.target_name ").append("AND h1.target_type = h2.target_type ").append("AND h1.status = 4 AND h2.status = 11 ").append("AND h2.timestamp >= ROUND(SYSDATE)-1 ").append("AND h2.timestamp < ROUND(SYSDATE) ").append("ORDER BY h1.job_name, h2.timestamp DESC").toString();
      // Uses its own message key here, while the closing script's no-data row uses 12013.
      String showOnNoRowsQuery =
        new StringBuffer( "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(getRepMessage("7010")).append("</I></FONT></CENTER></TD></TR>").
            toString();
      elements[2] = createEachRowElement(REPOSITORY_QUERY, query, onEachRow, showOnNoRowsQuery);

      str = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
      str.append("\n<!--");
      // Prints the final buffered group, or the no-data row when oldjname was never replaced.
      str.append("\nif (oldjname!=0) { ");
      str.append("\n   PrintResults(); ");
      str.append("\n} else {");
      str.append(
    	    new StringBuffer( "\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=3><CENTER>").append(
    	        getRepMessage("12013")).
    	        append("</CENTER></TD></TR>\");").toString());
      str.append("\n}");
      str.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
      str.append("\n// Hide -->");
      str.append("\n</SCRIPT>");

      elements[3] = createHTMLElement(str.toString());
      return elements;
    }

    /**
     * Seven-day version of the status 11 report.
     */
    private static ReportElement[] createTargetJobFail7Elements()
        throws IOException {
      ReportElement[] elements   = new ReportElement[4];
      StringBuffer    str        = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
      str.append("\n<!--");
      // The space keeps oldjname != 0 false until a job name is stored.
      str.append("\nvar oldjname  = \" \";");
      str.append("\nvar tstart    = \" \";");
      str.append("\nvar tstop     = \" \";");
      str.append("\nfunction PrintResults () {");
      str.append("\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldjname+\"</FONT></TD>\");");
      str.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
      str.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
      str.append("\n}");
      str.append("\nfunction ProcessRecord(jname, started, finished) {");
      // A new job name starts a new group. Equal names append another time pair on a new line
      // inside the same cells.
      str.append("\n  if (oldjname != jname)  {");
      str.append("\n     if (oldjname != 0) {");
      str.append("\n        PrintResults();");
      str.append("\n     }");
      str.append("\n     oldjname = jname;");
      str.append("\n     tstart  = started;");
      str.append("\n     tstop   = finished;");
      str.append("\n  } else {");
      str.append("\n    tstart  = tstart + \"<BR>\" + started;");
      str.append("\n    tstop   = tstop + \"<BR>\" + finished;");
      str.append("\n  }}");
      str.append("\n// Hide -->");
      str.append("\n</SCRIPT>");

      elements[0]            = createHTMLElement(str.toString());

      str = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"");
      str.append(getRepMessage("10326"));
      str.append("\">");

      str.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
      str.append(getRepMessage("7105"));
      str.append("</B></FONT></TH>");
      str.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
      str.append(getRepMessage("7108"));
      str.append("</B></FONT></TH>");
      str.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
      str.append(getRepMessage("7109"));
      str.append("</B></FONT></TH>");

      elements[1]            = createHTMLElement(str.toString());

      String onEachRow       = "ProcessRecord";
      // One row per job run on the target: job name, time of its status 4 entry and time of its status 11 entry
      String query = new StringBuffer("SELECT h1.job_name, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), ").append("TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') ").append("FROM smp_view_jobs j,").append("smp_view_job_history h1, smp_view_job_history h2 ").append("WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id ").append("AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num ").append("AND h1.target_name = '$target_name' ").append("AND h1.target_type = '$target_type' ").append("AND h1.target_name = h2.target_name ").append("AND h1.target_type = h2.target_type ").append("AND h1.status = 4 AND h2.status = 11 ").append("AND h2.timestamp >= ROUND(SYSDATE)-7 ").append("AND h2.timestamp < ROUND(SYSDATE) ").append("ORDER BY h1.job_name, h2.timestamp DESC").toString();

      String showOnNoRowsQuery =
        new StringBuffer( "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(getRepMessage("7110")).append("</I></FONT></CENTER></TD></TR>").
            toString();
      elements[2] = createEachRowElement(REPOSITORY_QUERY, query, onEachRow, showOnNoRowsQuery);

      str = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
      str.append("\n<!--");
      // The last group is never printed by ProcessRecord, so it is flushed here before the table
      // is closed.
      str.append("\nif (oldjname!=0) { ");
      str.append("\n   PrintResults(); ");
      str.append("\n} else {");
      str.append(
    	    new StringBuffer( "\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=3><CENTER>").append(
    	        getRepMessage("12013")).
    	        append("</CENTER></TD></TR>\");").toString());
      str.append("\n}");
      str.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
      str.append("\n// Hide -->");
      str.append("\n</SCRIPT>");

      elements[3] = createHTMLElement(str.toString());
      return elements;
    }

  private static ReportElement[] createTargetPropertiesElements()
                                  throws IOException
  {
    ReportElement[] reportElement = new ReportElement[4];
    int idx = 0;
    
    StringBuffer sb_header0 = new StringBuffer(
    "\n<SCRIPT LANGUAGE=\"JavaScript\">"
        );

  
    sb_header0.append(
    "\n<!--"
        );

    sb_header0.append(
    "\nfunction ProcessRecord ( name, value ) {"
        );

    sb_header0.append(
    "\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+name+\"</FONT></TD>"+
    "<TD BGCOLOR=#f7f7e7><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+value+\"</FONT></TD></TR>\");"
        );
    
    sb_header0.append(
    "\n}// Hide --></SCRIPT>"
        );

    reportElement[idx++] = createHTMLElement(sb_header0.toString());

    StringBuffer sb_header1 = 
       new StringBuffer(
    "\n<CENTER><TABLE BORDER cellPadding=4"+ 
    " summary=\""+getRepMessage("10343")+"\">");

    sb_header1.append(
		"\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8804")+"</B></FONT></TH>"
                    );
    sb_header1.append(
		"\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8805")+"</B></FONT></TH>"
                        );
    reportElement[idx++] = createHTMLElement(sb_header1.toString());

    String repQuery = 
    "SELECT tp.name, tp.value FROM smp_view_target_properties tp "+
    "WHERE tp.target_name = '$target_name' "+
    "AND tp.target_type = '$target_type' "+
    "ORDER BY tp.name";
    String recDelim =
    new StringBuffer("ProcessRecord").toString();
    String eofDelim =
    new StringBuffer(
    "\n<TR><TD BGCOLOR=#f7f7e7 COLSPAN=2><CENTER><FONT FACE=\"SANSSERIF\" SIZE=2><I>").
    append(getRepMessage("8809")).
    append(
    "</I></FONT></CENTER></TD></TR>"
                ).toString();

    reportElement[idx++] = createEachRowElement(REPOSITORY_QUERY,repQuery,recDelim,eofDelim);
    
    StringBuffer sb_header2 = new StringBuffer(
    "\n</TABLE></CENTER>"
                );
    reportElement[idx++] = createHTMLElement(sb_header2.toString());
  return reportElement;
  }

  private static ReportElement[] createTempElements()
                                  throws IOException
  {
    ReportElement[] tempElement = new ReportElement[1];
      
    StringBuffer sb = new StringBuffer();
    sb.append("<center>");
    sb.append("<H3>--Under Construction--</H3>");
    sb.append("<H4>Require Alden's reports to be added to populate reports.</H4>");
    sb.append("</center>");

    tempElement[0] = createHTMLElement(sb.toString());
    return tempElement;
  }

  private static ReportElement[] createTopoDetailElements()
                                  throws IOException
  {
    ReportElement[] reportElement = new ReportElement[4];
    int idx = 0;
    
    StringBuffer sb_header0 = new StringBuffer();

    sb_header0.append(
    "\n<SCRIPT LANGUAGE=\"JavaScript\">"
        );
    sb_header0.append(
    "\n<!--"
        );
    sb_header0.append(
    "\nvar JSERVdir = \"/em/\";"
        );
    sb_header0.append(
    "\nvar iconrow  = 0;"
        );
    sb_header0.append(
    "\nvar svrIndex = 0;"
        );
    sb_header0.append(
    "\nvar svrType  = new Array();"
        );
    sb_header0.append(
    "\nvar svrNType  = new Array();"
        );
    sb_header0.append(
    "\nvar svrName  = new Array();"
        );
    sb_header0.append(
    "\nvar svrSev   = new Array();"
        );
    sb_header0.append(
    "\nvar numicons = 3;"
        );
    sb_header0.append(encodeNameJS());
  
    sb_header0.append(
    "\nfunction PrintHeader (old_type, old_nlstype) {"
        );
    sb_header0.append(
    "\n  document.writeln(\"<P><A NAME=\\\"\"+old_nlstype+\"\\\"><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD background=\\\"\"+GIFdir+\"seperator.gif\\\" height=1 width=\\\"97%\\\"><IMG height=1 src=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\"\\\" width=1></TD></TR></TBODY></TABLE></A><P>\");"
        );

    sb_header0.append(
    "\n  document.writeln(\"<TABLE><TR><TD><IMG SRC=\\\"\"+GIFdir+old_type.toLowerCase()+\".gif\\\" ALT=\\\"\"+old_nlstype+\"\\\" ></TD><TD><FONT SIZE=\\\"+2\\\" COLOR=\\\"#336699\\\"><B>\"+old_nlstype+\"</B></FONT></TD></TR></TABLE>\");"
        );
    sb_header0.append(
    "\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\" BORDER=0 cellPadding=0 cellSpacing=1 summary=\\\""+
    getRepMessage("10346")+"\\\"><TR>\");"
        );
    sb_header0.append(
    "\n  iconrow = 0;"
        );
    sb_header0.append(
    "\n}"
        );

    sb_header0.append(
    "\nfunction PrintFooter () {"
        );
    sb_header0.append(
    "\n  document.write(\"</TR></TABLE></DL><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD ALIGN=\\\"right\\\"><A HREF=\");"
        );
    sb_header0.append(
    "\n  document.write(document.URL); " 
        );
    sb_header0.append(
    "\n  document.write(\"#top\"); " 
        );
    sb_header0.append(
    "\n  document.writeln(\">Top</A></TD></TR></TBODY></TABLE><P>\"); "
        );
    sb_header0.append(
    "\n}"
        );

    sb_header0.append(
    "\nfunction DisplayTOC() {"
        );
    sb_header0.append(
    "\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\"><TR>\");"
        );
    sb_header0.append(
    "\n  old_nlstype = \" \";"
        );
    sb_header0.append(
    "\n  for (idx = 0; idx < svrIndex; idx++) { "
        );
    sb_header0.append(
    "\n      if (old_nlstype!=svrNType[idx]) {"
        );
    sb_header0.append(
    "\n         old_nlstype = svrNType[idx];"
        );
    sb_header0.append(
    "\n  document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><FONT SIZE=\\\"+1\\\"><B><A HREF=\\\"\"); " 
        );
    sb_header0.append(
    "\n  document.write(document.URL); " 
        );
    sb_header0.append(
    "\n  document.write(\"#\"+old_nlstype+\"\\\">\"+old_nlstype+\"</A></B></FONT></TD>\");"
        );
    sb_header0.append(
    "\n         if (iconrow == numicons) {"
        );
    sb_header0.append(
    "\n            document.writeln(\"</TR><TR>\");"
        );
    sb_header0.append(
    "\n            iconrow = 0;"
        );
    sb_header0.append(
    "\n         } else {"
        );
    sb_header0.append(
    "\n           iconrow += 1;"
        );
    sb_header0.append(
    "\n         }"
        );
    sb_header0.append(
    "\n      }  }"
        );
    sb_header0.append(
    "\n  document.writeln(\"</TR></TABLE></DL>\");"
        );
    sb_header0.append(
    "\n}"
        );

    sb_header0.append(
    "\nfunction DisplaySVRC() {"
        );
    sb_header0.append(
    "\n  old_type = \" \";"
        );
    sb_header0.append(
    "\n  for (idx = 0; idx < svrIndex; idx++) { "
        );
    sb_header0.append(
    "\n      if (old_type != svrType[idx]) {"
        );
    sb_header0.append(
    "\n         if (old_type != \" \") { PrintFooter(); }"
        );
    sb_header0.append(
    "\n         old_type = svrType[idx];"
        );
    sb_header0.append(
    "\n         PrintHeader(old_type,svrNType[idx]);"
        );
    sb_header0.append(
    "\n      }"
        );
    sb_header0.append(
    "\n      if (svrSev[idx]==0) {"
        );
    sb_header0.append(
    "\n         color     = \"space\";"
        );
    sb_header0.append(
    "\n         colortype = \""+getRepMessage("10105")+"\";"
        );
    sb_header0.append(
    "\n      } else {"
        );
    sb_header0.append(
    "\n        if (svrSev[idx]==100) {"
        );
    sb_header0.append(
    "\n           color     = \"flag_gry\";"
        );
    sb_header0.append(
    "\n           colortype = \""+getRepMessage("9518")+"\";"
        );
    sb_header0.append(
    "\n        } else {"
        );
    sb_header0.append(
    "\n          if (svrSev[idx]== 25) {"
        );
    sb_header0.append(
    "\n             color     = \"flag_red\";"
        );
    sb_header0.append(
    "\n             colortype = \""+getRepMessage("12001")+"\";"
        );
    sb_header0.append(
    "\n          } else {"
        );
    sb_header0.append(
    "\n            if (svrSev[idx]== 20) {"
        );
    sb_header0.append(
    "\n               color     = \"flag_yel\";"
        );
    sb_header0.append(
    "\n               colortype = \""+getRepMessage("10108")+"\";"
        );
    sb_header0.append(
    "\n            } else {"
        );
    sb_header0.append(
    "\n              if (svrSev[idx]== 18) {"
        );
    sb_header0.append(
    "\n                 color     = \"flag_err\";"
        );
    sb_header0.append(
    "\n                 colortype = \""+getRepMessage("10109")+"\";"
        );
    sb_header0.append(
    "\n              } else {"
        );
    sb_header0.append(
    "\n                color     = \"space\";"
        );
    sb_header0.append(
    "\n                colortype = \""+getRepMessage("10110")+"\";"
        );
    sb_header0.append(
    "\n              }"+
    "            }"+
    "          }"+
    "        }"
        );
    sb_header0.append(
    "\n      }"
        );
    sb_header0.append(
    "\n      if (svrType[idx]=='oracle_sysman_group') {"
        );
    sb_header0.append(
    "\n         fname = JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_GROUP&$EM_PARAM1=\"+encodeName(svrName[idx]);"
        );
    sb_header0.append(
    "\n      } else {"
        );
    sb_header0.append(
    "\n        fname = JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(svrName[idx])+\"&targetType=\"+svrType[idx];"
        );
    sb_header0.append(
    "\n      }"
        );
    sb_header0.append(
    "\n      document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=12 HEIGHT=16 BORDER=0 ALIGN=\\\"left\\\"><A HREF=\\\"\"+fname+\"\\\">\"+svrName[idx]+\"</A></TD>\");"
        );
    sb_header0.append(
    "\n      if (iconrow == numicons) {"
        );
    sb_header0.append(
    "\n         document.writeln(\"</TR><TR>\");"
        );
    sb_header0.append(
    "\n         iconrow = 0;"
        );
    sb_header0.append(
    "\n      } else {"
        );
    sb_header0.append(
    "\n        iconrow += 1;"
        );
    sb_header0.append(
    "\n      }  }"
        );
    sb_header0.append(
    "\n  if (old_type!=\" \") { PrintFooter(); }"
        );
    sb_header0.append(
    "\n}"
        );
    sb_header0.append(
    "\nfunction ProcessRecord(sname, stype, nlstype, sev) {"
        );
    sb_header0.append(
    "\n  svrType[svrIndex] = stype;"
        );
    sb_header0.append(
    "\n  svrNType[svrIndex] = nlstype;"
        );
    sb_header0.append(
    "\n  svrName[svrIndex] = sname;"
        );
    sb_header0.append(
    "\n  sev = parseInt(sev);"
        );
    sb_header0.append(
    "\n  if (isNaN(sev)) { sev = 0; }"
        );
    sb_header0.append(
    "\n  if (sev>100) { sev = 100; }"
        );
    sb_header0.append(
    "\n  svrSev[svrIndex] = sev;"
        );
    sb_header0.append(
    "\n  svrIndex++;"
        );
    sb_header0.append(
    "\n}"
        );
    sb_header0.append(
    "\n        // Hide -->"
        );
    sb_header0.append(
    "\n</SCRIPT>"
        );

    reportElement[idx++] = createHTMLElement(sb_header0.toString());

    String repQuery = null;
    String recDelim = "ProcessRecord";

    repQuery = 
    "SELECT target_name, target_type, target_nls_type, sev "+
    "FROM   (SELECT s.target_name, s.target_type, s.target_nls_type, "+
    "DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),"+
    "0,0,15,15,18,18,20,20,25,25,100) sev "+
    "        FROM smp_view_node_services s, smp_view_targets t, smp_view_agents a "+
    "        WHERE s.target_type != 'ORACLE_OLYMPIA' "+
    "AND s.node_name = t.node_name (+) "+
    "        AND s.target_name = t.target_name (+) "+
    "        AND s.target_type = t.target_type (+) "+
    "        AND s.node_name = a.node_name (+)"+
    "        )"+
    " WHERE  sev LIKE '$EM_PARAM1' AND"+
    "    target_type LIKE '$EM_PARAM2'"+
    " ORDER BY target_nls_type, UPPER(target_name)";
              
    reportElement[idx++] = 
         createEachRowElement(
           REPOSITORY_QUERY,repQuery,recDelim
           );

    repQuery =  
    "SELECT group_name, 'oracle_sysman_group', rtd.type_label, sev "+
    "FROM  (SELECT   g.group_name, "+
    "MAX(DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),"+
    "0,0,15,15,18,18,20,20,25,25,100)) sev "+
    "       FROM     smp_view_group_all_services g, smp_view_targets t, smp_view_agents a "+
    "       WHERE    g.target_name = t.target_name "+
    "         AND    g.target_type = t.target_type "+
    "         AND    t.node_name = a.node_name "+
    "       GROUP BY g.group_name "+
    "       ORDER BY UPPER(g.group_name)"+
    "        ), smp_vbo_reports_type_defn rtd "+
    "WHERE  sev LIKE '$EM_PARAM1' "+
    "  AND  ('oracle_sysman_group' = '$EM_PARAM2' "+
    "or '%' = '$EM_PARAM2')"+
    "   AND  rtd.type = 'ORACLE_SYSMAN_GROUP'";
    
    reportElement[idx++] = 
         createEachRowElement(
           REPOSITORY_QUERY,repQuery,recDelim
           );
    StringBuffer sb_footer0 = new StringBuffer(
    "<SCRIPT LANGUAGE=\"JavaScript\">"
    );
    sb_footer0.append(
    "\n<!--"
        );
    sb_footer0.append(
    "\nDisplayTOC();"
        );
    sb_footer0.append(
    "\nDisplaySVRC();"
        );
    sb_footer0.append("\n// Hide -->");
    sb_footer0.append(
    "\n</SCRIPT>"
        );

    reportElement[idx++] = createHTMLElement(sb_footer0.toString());
  return reportElement;
  }
	private static ReportElement[] createTopoGroupElements() throws java.io.IOException
  	{
    		StringBuffer buf;
    		ReportElement elems[];
		String methodName;
		elems = new ReportElement[4];
		
		buf = new StringBuffer();

		buf.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
	  	buf.append("\n<!--");
		buf.append("\nvar JSERVdir = \"/em/\";");
		buf.append("\nvar iconrow  = 0;");
		buf.append("\nvar svrIndex = 0;");
		buf.append("\nvar svrType  = new Array();");
		buf.append("\nvar svrNType  = new Array();");
		buf.append("\nvar svrName  = new Array();");
		buf.append("\nvar svrSev   = new Array();");
		buf.append("\nvar numicons = 3;");
		buf.append( encodeNameJS());
		buf.append("\nfunction PrintHeader (old_type, old_nlstype) {");
		buf.append("\n  document.writeln(\"<P><A NAME=\\\"\"+old_nlstype+\"\\\"><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD background=\\\"\"+GIFdir+\"seperator.gif\\\" height=1 width=\\\"97%\\\"><IMG height=1 src=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\"\\\" width=1></TD></TR></TBODY></TABLE></A><P>\");");
		buf.append("\n  document.writeln(\"<TABLE><TR><TD><IMG SRC=\\\"\"+GIFdir+old_type.toLowerCase()+\".gif\\\" ALT=\\\"\"+old_nlstype+\"\\\" ></TD><TD><FONT SIZE=\\\"+2\\\" COLOR=\\\"#336699\\\"><B>\"+old_nlstype+\"</B></FONT></TD></TR></TABLE>\");");
		buf.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\" BORDER=0 cellPadding=0 cellSpacing=1 summary=\\\""+getRepMessage("10346")+"\\\"><TR>\");"); 
		buf.append("\n  iconrow = 0;");

		buf.append("\n}");
		buf.append( "\nfunction PrintFooter () {" );
		buf.append( "\n  document.write(\"</TR></TABLE></DL><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD ALIGN=\\\"right\\\"><A HREF=\");" );

		buf.append("\n  document.write(document.URL); ");
		buf.append("\n  document.write(\"#top\"); ");
		buf.append("\n  document.writeln(\">Top</A></TD></TR></TBODY></TABLE><P>\");");


		buf.append( "\n}");
		buf.append( "\nfunction DisplayTOC() {" );
		buf.append( "\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\"><TR>\");");
		buf.append( "\n  old_nlstype = \" \";");
		buf.append( "\n  for (idx = 0; idx < svrIndex; idx++) { ");
		buf.append( "\n      if (old_nlstype!=svrNType[idx]) {" );
		buf.append( "\n         old_nlstype = svrNType[idx];");

		buf.append("\n  document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><FONT SIZE=\\\"+1\\\"><B><A HREF=\\\"\"); ");
		buf.append("\n  document.write(document.URL); ");
		buf.append("\n  document.write(\"#\"+old_nlstype+\"\\\">\"+old_nlstype+\"</A></B></FONT></TD>\");");


		buf.append( "\n         if (iconrow == numicons) {" );
		buf.append( "\n            document.writeln(\"</TR><TR>\");" );
		buf.append( "\n            iconrow = 0;" );
		buf.append( "\n         } else {" );
		buf.append( "\n           iconrow += 1;" );
		buf.append( "\n         }" );
		buf.append( "\n      }  }" );
		buf.append( "\n  document.writeln(\"</TR></TABLE></DL>\");" );
		buf.append( "\n}" );
		buf.append( "\nfunction DisplaySVRC() {" );
		buf.append( "\n  old_type = \" \";" );
		buf.append( "\n  for (idx = 0; idx < svrIndex; idx++) { ");
		buf.append( "\n      if (old_type != svrType[idx]) {" );
		buf.append( "\n         if (old_type != \" \") { PrintFooter(); }" );
		buf.append( "\n         old_type = svrType[idx];" );
		buf.append( "\n         PrintHeader(old_type,svrNType[idx]);" );
		buf.append( "\n      }" );

		buf.append( "\n      if (svrSev[idx]==0) {" );
		buf.append( "\n         color     = \"space\";" );
		buf.append( "\n         colortype = \"" + getRepMessage("10105") + "\";" );
		buf.append( "\n      } else {");
	  	buf.append( "\n        if (svrSev[idx]==100) {" );
		buf.append( "\n           color     = \"flag_gry\";" );
		buf.append( "\n           colortype = \"" + getRepMessage("9518") + "\";" );
		buf.append( "\n        } else {" );
		buf.append( "\n          if (svrSev[idx]== 25) {" );
		buf.append( "\n             color     = \"flag_red\";" );
		buf.append( "\n             colortype = \"" + getRepMessage("12001") + "\";" );
		buf.append( "\n          } else {" );
		buf.append( "\n            if (svrSev[idx]== 20) {" );
		buf.append( "\n               color     = \"flag_yel\";" );
		buf.append( "\n               colortype = \"" + getRepMessage("10108") + "\";" );
		buf.append( "\n            } else {" );
		buf.append( "\n              if (svrSev[idx]== 18) {" );
		buf.append( "\n                 color     = \"flag_err\";" );
		buf.append( "\n                 colortype = \"" + getRepMessage("10109") + "\";" );
		buf.append( "\n              } else {" );
		buf.append( "\n                color     = \"space\";" );
		buf.append( "\n                colortype = \"" + getRepMessage("10110") + "\";" );
		buf.append( "\n              }            }          }        }" );
		buf.append( "\n      }" );
		buf.append("\n      if (svrType[idx]=='oracle_sysman_group') {" );
		buf.append("\n         fname = JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_GROUP&$EM_PARAM1=\"+encodeName(svrName[idx]);" );
		buf.append("\n      } else {" );
		buf.append("\n        fname = JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(svrName[idx])+\"&targetType=\"+svrType[idx];" );
		buf.append("\n      }" );
		buf.append( "\n      document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=12 HEIGHT=16 BORDER=0 ALIGN=\\\"left\\\"><A HREF=\\\"\"+fname+\"\\\">\"+svrName[idx]+\"</A></TD>\");" );
		buf.append( "\n      if (iconrow == numicons) {" );
		buf.append( "\n         document.writeln(\"</TR><TR>\");" );
		buf.append( "\n         iconrow = 0;" );
		buf.append( "\n      } else {" );
		buf.append( "\n        iconrow += 1;" );
		buf.append( "\n      }  }" );
		buf.append( "\n  if (old_type!=\" \") { PrintFooter(); }" );
		buf.append( "\n}" );
		buf.append( "\nfunction ProcessRecord(sname, stype, nlstype, sev) {" );
		buf.append( "\n  svrType[svrIndex] = stype;" );
		buf.append( "\n  svrNType[svrIndex] = nlstype;" );
		buf.append( "\n  svrName[svrIndex] = sname;" );
		buf.append( "\n  sev = parseInt(sev);" );
		buf.append( "\n  if (isNaN(sev)) { sev = 0; }" );
		buf.append( "\n  if (sev>100) { sev = 100; }" );
		buf.append( "\n  svrSev[svrIndex] = sev;" );
		buf.append( "\n  svrIndex++;" );
		buf.append( "\n}" );		
		
		buf.append( "\n        // Hide -->" );
		buf.append( "\n</SCRIPT>" );

		elems[0] = createHTMLElement(buf.toString() );



	    /*Targets that belong to the group */
		methodName="ProcessRecord";
		elems[1]= createEachRowElement ( REPOSITORY_QUERY, "SELECT g.target_name, g.target_type, g.target_nls_type, DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100) FROM smp_view_group_services g, smp_view_targets t, smp_view_agents a WHERE g.group_name = '$EM_PARAM1' AND g.target_name = t.target_name AND g.target_type = t.target_type AND t.node_name = a.node_name ORDER BY g.target_type, g.target_name", methodName);

		/*This query is for showing the sub compound groups under this --SUBGROUPS*/

		elems[2]= createEachRowElement ( REPOSITORY_QUERY, "SELECT gl2.name \"TARGET_NAME\", 'oracle_sysman_group' \"TARGET_TYPE\", MAX(rtd.type_label) \"TARGET_NLS_TYPE\", MAX(DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100)) sev FROM   SMP_VDN_GROUP_LIST gl, SMP_VDN_GROUP_GROUP gg, SMP_VDN_GROUP_LIST gl2, SMP_VBO_REPORTS_TYPE_DEFN rtd, smp_view_group_all_services gs, smp_view_targets t, smp_view_agents a WHERE  gl.name = '$EM_PARAM1'   AND  gl.id = gg.groupid   AND  gg.membergroupid = gl2.id   AND  gl2.name = gs.group_name   AND  gs.target_name = t.target_name   AND  gs.target_type = t.target_type   AND  t.node_name   = a.node_name   AND  rtd.TYPE = 'ORACLE_SYSMAN_GROUP' GROUP BY gl2.name ORDER BY gl2.name", methodName);
		
		buf = new StringBuffer ( "<SCRIPT LANGUAGE=\"JavaScript\">" );
	  	buf.append( "\n<!--" );
		buf.append( "\nDisplayTOC();" );
		buf.append( "\nDisplaySVRC();" );
		buf.append( "\n// Hide -->" );
		buf.append( "\n</SCRIPT>" );

		elems[3] = createHTMLElement(buf.toString());
		
		return (elems );
	}

	/**
	* This function is used to create the topology overview elements
	*/
	
	private static ReportElement[] createTopoOverviewElements() throws java.io.IOException
  	{
    		StringBuffer buf;
    		ReportElement elems[];
		String methodName;
		elems = new ReportElement[4];
		
		buf = new StringBuffer();

		buf.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
	  	buf.append("\n<!--");
		buf.append("\nvar JSERVdir = \"/em/\";");
		buf.append("\nvar iconrow  = 0;");
		buf.append("\nvar svrIndex = 0;");
		buf.append("\nvar svrType  = new Array();");
		buf.append("\nvar svrNType  = new Array();");
		buf.append("\nvar svrName  = new Array();");
		buf.append("\nvar svrSev   = new Array();");
		buf.append("\nvar numicons = 3;");
		buf.append( encodeNameJS());
		buf.append("\nfunction PrintHeader (old_type, old_nlstype) {");
		buf.append("\n  document.writeln(\"<P><A NAME=\\\"\"+old_nlstype+\"\\\"><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD background=\\\"\"+GIFdir+\"seperator.gif\\\" height=1 width=\\\"97%\\\"><IMG height=1 src=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\"\\\" width=1></TD></TR></TBODY></TABLE></A><P>\");");
		buf.append("\n  document.writeln(\"<TABLE><TR><TD><IMG SRC=\\\"\"+GIFdir+old_type.toLowerCase()+\".gif\\\" ALT=\\\"\"+old_nlstype+\"\\\" ></TD><TD><FONT SIZE=\\\"+2\\\" COLOR=\\\"#336699\\\"><B>\"+old_nlstype+\"</B></FONT></TD></TR></TABLE>\");");
		buf.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\" BORDER=0 cellPadding=0 cellSpacing=1 summary=\\\"" + getRepMessage("10346") + "\\\"><TR>\");"); 
		buf.append("\n  iconrow = 0;");

		buf.append("\n}");
		buf.append( "\nfunction PrintFooter () {" );
		buf.append( "\n  document.write(\"</TR></TABLE></DL><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD ALIGN=\\\"right\\\"><A HREF=\");" );

		buf.append("\n  document.write(document.URL); ");
		buf.append("\n  document.write(\"#top\"); ");
		buf.append("\n  document.writeln(\">Top</A></TD></TR></TBODY></TABLE><P>\");");


		buf.append( "\n}");
		buf.append( "\nfunction DisplayTOC() {" );
		buf.append( "\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\"><TR>\");");
		buf.append( "\n  old_nlstype = \" \";");
		buf.append( "\n  for (idx = 0; idx < svrIndex; idx++) { ");
		buf.append( "\n      if (old_nlstype!=svrNType[idx]) {" );
		buf.append( "\n         old_nlstype = svrNType[idx];");

		buf.append("\n  document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><FONT SIZE=\\\"+1\\\"><B><A HREF=\\\"\"); ");
		buf.append("\n  document.write(document.URL); ");
		buf.append("\n  document.write(\"#\"+old_nlstype+\"\\\">\"+old_nlstype+\"</A></B></FONT></TD>\");");


		buf.append( "\n         if (iconrow == numicons) {" );
		buf.append( "\n            document.writeln(\"</TR><TR>\");" );
		buf.append( "\n            iconrow = 0;" );
		buf.append( "\n         } else {" );
		buf.append( "\n           iconrow += 1;" );
		buf.append( "\n         }" );
		buf.append( "\n      }  }" );
		buf.append( "\n  document.writeln(\"</TR></TABLE></DL>\");" );
		buf.append( "\n}" );
		buf.append( "\nfunction DisplaySVRC() {" );
		buf.append( "\n  old_type = \" \";" );
		buf.append( "\n  for (idx = 0; idx < svrIndex; idx++) { ");
		buf.append( "\n      if (old_type != svrType[idx]) {" );
		buf.append( "\n         if (old_type != \" \") { PrintFooter(); }" );
		buf.append( "\n         old_type = svrType[idx];" );
		buf.append( "\n         PrintHeader(old_type,svrNType[idx]);" );
		buf.append( "\n      }" );

		buf.append( "\n      if (svrSev[idx]==0) {" );
		buf.append( "\n         color     = \"space\";" );
		buf.append( "\n         colortype = \"" + getRepMessage("10105") + "\";" );
		buf.append( "\n      } else {");
	  	buf.append( "\n        if (svrSev[idx]==100) {" );
		buf.append( "\n           color     = \"flag_gry\";" );
		buf.append( "\n           colortype = \"" + getRepMessage("9518") + "\";" );
		buf.append( "\n        } else {" );
		buf.append( "\n          if (svrSev[idx]== 25) {" );
		buf.append( "\n             color     = \"flag_red\";" );
		buf.append( "\n             colortype = \"" + getRepMessage("12001") + "\";" );
		buf.append( "\n          } else {" );
		buf.append( "\n            if (svrSev[idx]== 20) {" );
		buf.append( "\n               color     = \"flag_yel\";" );
		buf.append( "\n               colortype = \"" + getRepMessage("10108") + "\";" );
		buf.append( "\n            } else {" );
		buf.append( "\n              if (svrSev[idx]== 18) {" );
		buf.append( "\n                 color     = \"flag_err\";" );
		buf.append( "\n                 colortype = \"" + getRepMessage("10109") + "\";" );
		buf.append( "\n              } else {" );
		buf.append( "\n                color     = \"space\";" );
		buf.append( "\n                colortype = \"" + getRepMessage("10110") + "\";" );
		buf.append( "\n              }            }          }        }" );
		buf.append( "\n      }" );
		buf.append("\n      if (svrType[idx]=='oracle_sysman_group') {" );
		buf.append("\n             fname = JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_GROUP&$EM_PARAM1=\"+encodeName(svrName[idx])+\"&$EM_PARAM2=oracle_sysman_group\";" );
		buf.append("\n            } else {" );
		buf.append("\n              fname = JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(svrName[idx])+\"&targetType=\"+svrType[idx];" );
		buf.append("\n            }" );
		buf.append( "\n      document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=12 HEIGHT=16 BORDER=0 ALIGN=\\\"left\\\"><A HREF=\\\"\"+fname+\"\\\">\"+svrName[idx]+\"</A></TD>\");" );
		buf.append( "\n      if (iconrow == numicons) {" );
		buf.append( "\n         document.writeln(\"</TR><TR>\");" );
		buf.append( "\n         iconrow = 0;" );
		buf.append( "\n      } else {" );
		buf.append( "\n        iconrow += 1;" );
		buf.append( "\n      }  }" );
		buf.append( "\n  if (old_type!=\" \") { PrintFooter(); }" );
		buf.append( "\n}" );
		buf.append( "\nfunction ProcessRecord(sname, stype, nlstype, sev) {" );
		buf.append( "\n  svrType[svrIndex] = stype;" );
		buf.append( "\n  svrNType[svrIndex] = nlstype;" );
		buf.append( "\n  svrName[svrIndex] = sname;" );
		buf.append( "\n  sev = parseInt(sev);" );
		buf.append( "\n  if (isNaN(sev)) { sev = 0; }" );
		buf.append( "\n  if (sev>100) { sev = 100; }" );
		buf.append( "\n  svrSev[svrIndex] = sev;" );
		buf.append( "\n  svrIndex++;" );
		buf.append( "\n}" );		
		
		buf.append( "\n        // Hide -->" );
		buf.append( "\n</SCRIPT>" );

		elems[0] = createHTMLElement(buf.toString() );



	    /*Node Service Information */
		methodName="ProcessRecord";
		elems[1]= createEachRowElement ( REPOSITORY_QUERY, "SELECT s.target_name, s.target_type, s.target_nls_type, DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100) FROM smp_view_node_services s, smp_view_targets t, smp_view_agents a WHERE s.target_type != 'ORACLE_OLYMPIA' AND s.node_name = t.node_name (+) AND s.target_name = t.target_name (+) AND s.target_type = t.target_type (+) AND s.node_name = a.node_name (+) ORDER BY s.target_nls_type, UPPER(s.target_name)", methodName);

		/*This query is for showing the compound groups --GROUPS*/

		elems[2]= createEachRowElement ( REPOSITORY_QUERY, "SELECT g.group_name, 'oracle_sysman_group', MAX(rtd.type_label), MAX(DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100)) FROM smp_view_group_all_services g, smp_view_targets t, smp_view_agents a, smp_vbo_reports_type_defn rtd WHERE g.target_name = t.target_name AND g.target_type = t.target_type AND t.node_name = a.node_name AND rtd.type = 'ORACLE_SYSMAN_GROUP' GROUP BY g.group_name ORDER BY UPPER(g.group_name)", methodName);
		
		buf = new StringBuffer ( "<SCRIPT LANGUAGE=\"JavaScript\">" );
	  	buf.append( "\n<!--" );
		buf.append( "\nDisplayTOC();" );
		buf.append( "\nDisplaySVRC();" );
		buf.append( "\n// Hide -->" );
		buf.append( "\n</SCRIPT>" );
		elems[3] = createHTMLElement(buf.toString());

		return (elems );
	}
	
    /**
    * helper method to create a version table element
    * with headerLevel level
    * with header text headertext
    */

    private static ReportElement createVersionTableElement(String headertext, 
                                                       int headerLevel, 
                                                       boolean bHeader,
                                                       VersionSQLElementSortedList vsqlElemSortedList) 
                                                       throws java.io.IOException
    {
        return createVersionTableElement(headertext, headerLevel, bHeader, vsqlElemSortedList, 
        		1, -1);
	}
    
    private static ReportElement createVersionTableElement(String headertext, 
            int headerLevel, 
            boolean bHeader,
            VersionSQLElementSortedList vsqlElemSortedList, 
            int optionList) 
            throws java.io.IOException
	{
		ReportElement repElement = new ReportElement();
		repElement.descriptorClass = "oracle.sysman.vt.reporting.element.database.VersionTableElementDescriptor";
	
		
		VersionTableElementInfo versionTableInfo = new VersionTableElementInfo();
		if (bHeader)
			versionTableInfo.setHeader(new ElementHeader(headertext, headerLevel, true));
		if(vsqlElemSortedList != null)
			versionTableInfo.setVersionSQLElementSortedList(vsqlElemSortedList);
		
		//set option List
		versionTableInfo.setOption(optionList);
		
		//set the information to the report template 
		writeElementInfo(repElement, versionTableInfo);
		return repElement;
	}
    
    private static ReportElement createVersionTableElement(String headertext, 
            int headerLevel, 
            boolean bHeader,
            VersionSQLElementSortedList vsqlElemSortedList, 
            int orientation,
            int optionList) 
            throws java.io.IOException
	{
		ReportElement repElement = new ReportElement();
		repElement.descriptorClass = "oracle.sysman.vt.reporting.element.database.VersionTableElementDescriptor";
	
		
		VersionTableElementInfo versionTableInfo = new VersionTableElementInfo();
		if (bHeader)
			versionTableInfo.setHeader(new ElementHeader(headertext, headerLevel, true));
		if(vsqlElemSortedList != null)
			versionTableInfo.setVersionSQLElementSortedList(vsqlElemSortedList);
		
		// set the orientation
		versionTableInfo.setOrientation(orientation);
		
		//set option List
		versionTableInfo.setOption(optionList);
		
		//set the information to the report template 
		writeElementInfo(repElement, versionTableInfo);
		return repElement;
	}  

   private void doPopulateReports()
                        throws  RepositoryActionException, InterruptedException
                        
   {
      RepositoryManagerImpl rMgr = getRepositoryManager();
      VdbAutoCommitSession         session     = null;
      VdbSessionFactory            sessionFactory = null;
      String                       msg = null;
      // The start message is logged only when the manager is in reporting mode; population runs
      // either way.
      if(rMgr.isReporting())
      {
          msg = getRepMessage("4200");
          logPrintln("");
          logPrintln(msg);
      }

      // **********
      //Populate the reports
      // **********        
      try 
      {
          sessionFactory = new VdbSessionFactory();
      
          VxxTargetCredentials vxxTargetCredentials = new VxxTargetCredentials (getUserName(), getPassword(),
                                                        getService(), getRole(),
            getLocale());
          session = sessionFactory.getAutoCommitSession(vxxTargetCredentials);
            
          // Must run before createReports, which may use the shared static m_server; it rebinds
          // that server to the current credentials on each populate.
          setDBServer(vxxTargetCredentials);  //set the vxxDbServer
          createReports(session);
        
      } catch(VdbSQLException e)
      {
         // Database errors are rethrown as the repository manager's own exception types so the
         // framework can tell SQL failures from lost connections.
         throw (new SQLException(e));
      } catch(VdbLostConnectionException e)
      {
         throw (new LostConnectionException(e));
      } catch(IOException ioe)
      {
         // I/O failures are ignored
      } catch(Exception e)
      {
         throw (new UnexpectedActionException(e));
      } 

      finally
      {
         // Shutdown runs on every path, including the IOException case that is swallowed, so
         // sessions from the factory are not left open; the null check covers a failure inside the
         // factory's constructor.
         if (sessionFactory != null)
           sessionFactory.shutdown(); 
      }
      
   }


   /* Builds the JavaScript encodeName function */
   private static String encodeNameJS()
   {
        StringBuffer js = new StringBuffer();
        js.append("\n");
        // prettyName is emitted ahead of encodeName, which calls it.
        js.append(getPrettyNameFunction());
        js.append("\n");
        js.append("\n//This method will take a URI and encode it in hex format.");
        js.append("\n//we cannot call escape for IE because it does not return encoded string as expected.");
        js.append("\n//For netscape we use escape() method and for IE versions >= 5.5, we use encodeURI() method.");
        js.append("\nfunction encodeName(encodename) { ");
        js.append("\n  // If document.all is true, reporting is running in a IE browser.");
        // The generated script picks an encoder by browser: old IE versions and unknown browsers
        // get prettyName, newer IE gets encodeURI and Netscape gets escape.
        js.append("\n  if (document.all)");
        js.append("\n  {");
        js.append("\n      var nVer = navigator.appVersion;");
        js.append("\n      var nAgt = navigator.userAgent;");
        js.append("\n      var majorVersion = parseInt(nVer);");
        js.append("\n      var is_ie3 = (majorVersion  < 4);");
        // Major version 4 is also reported by IE 5.x, so the user agent string separates IE 4 from
        // IE 5.0.
        js.append("\n      var is_ie4 = ((majorVersion  == 4) && (nAgt.indexOf(\"MSIE 5\")==-1) );");
        js.append("\n      var is_ie50 = ((majorVersion  == 4) && (nAgt.indexOf(\"MSIE 5.0\")!=-1) );");
        js.append("\n");
        js.append("\n      // Check to see if it is IE 3, 4 or 5.0 versions..");
        js.append("\n      if (is_ie3 || is_ie4 || is_ie50)");
        js.append("\n      {");
        js.append("\n          return prettyName(encodename);");
        js.append("\n      }");
        js.append("\n      // IE version is > 5.0 - Use encodeURI to encode strings");
        js.append("\n      else");
        js.append("\n      {");
        js.append("\n          return encodeURI(encodename);");
        js.append("\n      }");
        js.append("\n  }");
        js.append("\n  else");
        js.append("\n  //Reporting may be running in Netscape compatible browser.");
        js.append("\n  //Check to see if thats the case.");
        js.append("\n  if (navigator.appName == \"Netscape\")");
        js.append("\n  {");
        js.append("\n      return escape(encodename);");
        js.append("\n  }");
        js.append("\n  else");
        js.append("\n  //Reporting is running on browser other than IE or netscape.");
        js.append("\n  {");
        js.append("\n      return prettyName(encodename);");
        js.append("\n  }");
        js.append("\n}");
        js.append("\n");

        return js.toString();
    }

    private static String getPrettyNameFunction()
    {
           StringBuffer js = new StringBuffer();

           // The generated prettyName percent-encodes only space, %, &, +, /, : and ?; every other
           // character is copied unchanged, so "a b/c" becomes "a%20b%2fc".
           js.append("\nfunction prettyName(str) { ");
           js.append("\n   strlen = str.length ;");
           js.append("\n   res    = \"\";");
           js.append("\n   for (i = 0; i < strlen; i++) { ");
           js.append("\n       c = str.charAt(i);");
           js.append("\n       if (c==\" \") { res += \"%20\";");
           js.append("\n       } else {");
           js.append("\n         if (c==\"%\") { res += \"%25\";");
           js.append("\n         } else {");
           js.append("\n           if (c==\"&\") { res += \"%26\";");
           js.append("\n           } else {");
           js.append("\n             if (c==\"+\") { res += \"%2b\";");
           js.append("\n             } else {");
           js.append("\n               if (c==\"/\") { res += \"%2f\"");
           js.append("\n               } else {");
           js.append("\n                 if (c==\":\") { res += \"%3a\"");
           js.append("\n                 } else {");
           js.append("\n                   if (c==\"?\") { res += \"%3f\"");
           js.append("\n                   } else {");
           js.append("\n                     res += c;");

           // These closing braces must match the seven nested else branches above; adding a
           // character case means adding one brace here.
           js.append("\n                   }                 }               }");
           js.append("\n             }           }         }       }   }");
                
           js.append("\n   return res;");
           js.append("\n}");

           return js.toString();
    }
    
    private static String getRepMessage(String msgName)
    {
       // Each lookup passes false as the bundle's second argument; the three helpers differ only
       // in which bundle they read.
       return m_repMsgBundle.getMessage(msgName, false);
    }

    private static String getReportsMessage(String msgName)
    {
       return m_reportsMsgBundle.getMessage(msgName, false);
    }

    private static String getVtoMessage(String msgName)
    {
       return m_vtoMsgBundle.getMessage(msgName, false);
    }

    public static void setDBServer(VxxTargetCredentials vxxTargetCredentials)
    {
        // A fresh server replaces the shared static one, so a second caller with other credentials
        // changes it for every user of this class.
        m_server =  new VboDBServerFat();
        m_server.setRepositoryCredentials(vxxTargetCredentials);
    }

   /* Upgrade action for this component: populates the reports again */
    public void upgrade(
        String componentID,
        int oldVersion,
        int newVersion)
        throws RepositoryActionException, InterruptedException
    {
        // Upgrade ignores the component and both version numbers and repeats the full population.
        doPopulateReports();
    }

   /* Serializes the element info into the element's parameters */
    private static void writeElementInfo(ReportElement elt,
                                  BaseElementInfo elementInfo)
        throws IOException
    {
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream();
        (new ObjectOutputStream(bytesStream)).writeObject(elementInfo);
        // The whole serialized form of elementInfo replaces any earlier parameters, so the element
        // keeps only the last info written; readers must deserialize it with the same class.
        elt.parameters = bytesStream.toByteArray();
    }
}
