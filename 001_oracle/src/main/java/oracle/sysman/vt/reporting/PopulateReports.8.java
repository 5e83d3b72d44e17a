package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

public class PopulateReports extends JavaActionBase 
implements CreateAction, UpgradeAction
{
  private static int REPOSITORY_QUERY  = 2;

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

}
