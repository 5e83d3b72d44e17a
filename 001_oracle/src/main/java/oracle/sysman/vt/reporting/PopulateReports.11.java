package oracle.sysman.vt.reporting;
import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

public class PopulateReports  extends JavaActionBase implements CreateAction, UpgradeAction 
{
	/**
	 * Passed as the query-source argument to createEachRowElement for both reports.
	 */
	private static int REPOSITORY_QUERY = 2;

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
}
