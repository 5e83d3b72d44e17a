package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction {    
    private static int REPOSITORY_QUERY = 2;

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
}
