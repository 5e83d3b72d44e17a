package oracle.sysman.vt.reporting;
import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

public class PopulateReports extends JavaActionBase implements CreateAction,UpgradeAction
{
  /**
   * Query-kind code passed to createEachRowElement for both row queries in this class.
   */
  private static int REPOSITORY_QUERY = 2;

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

}
