package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * Builds the shared report element arrays for the per-target event, active job and job timing
 * reports. Each builder returns its elements in page order. The script element that defines
 * ProcessRecord comes first, so the row element that calls it by name can run after it. A trailing
 * script then flushes the last buffered row.
 */
public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction {
    /**
     * Passed unchanged as the source kind to every createEachRowElement call in this class.
     */
    private static int REPOSITORY_QUERY = 2;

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
}
