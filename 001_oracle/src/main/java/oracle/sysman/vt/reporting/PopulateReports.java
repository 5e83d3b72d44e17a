package oracle.sysman.vt.reporting;
import java.io.IOException;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vt.reports.database.PredefinedItemSQLandHeaders;
import oracle.sysman.vt.reports.database.ReportObject;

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
 
}
