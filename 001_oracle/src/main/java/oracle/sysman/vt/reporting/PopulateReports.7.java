package oracle.sysman.vt.reporting;
import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.reporting.element.HTMLElementInfo;

public class PopulateReports extends JavaActionBase implements CreateAction, 
                                                               UpgradeAction {
  private static int REPOSITORY_QUERY = 2;
 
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

}
