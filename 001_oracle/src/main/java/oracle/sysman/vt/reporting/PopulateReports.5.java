package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction
{
	private static int REPOSITORY_QUERY = 2;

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

}
