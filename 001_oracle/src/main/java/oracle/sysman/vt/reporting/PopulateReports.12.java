package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

public class PopulateReports extends JavaActionBase
                             implements CreateAction, UpgradeAction
{
  /**
   * This is the query source passed to createEachRowElement for both reports.
   */
  private static int REPOSITORY_QUERY     = 2;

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



}
