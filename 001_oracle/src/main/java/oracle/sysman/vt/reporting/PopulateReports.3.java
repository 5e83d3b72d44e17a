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
   * Passed unchanged as the first argument of every createEachRowElement call in this class.
   */
  private static int REPOSITORY_QUERY = 2;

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
}
