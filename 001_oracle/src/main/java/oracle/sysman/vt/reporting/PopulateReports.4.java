package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * Builds the two event notification reports for the repository. Each report is five HTML elements
 * rendered in array order, and the generated JavaScript relies on that order.
 */
public class PopulateReports extends JavaActionBase implements
  CreateAction,
  UpgradeAction
{
  /**
   * Database query
   */
  private static int REPOSITORY_QUERY = 2;
  
  /**
   * Creates a list of ReportElement objects for the notification report
   * grouped by administrator.
   */
  private static ReportElement[] createEvtNotifyAdminElements()
    throws IOException
  {
    // Slot order matters. Slot 0 defines the script that the row element in slot 2 calls. Slot 1
    // opens the table, slot 3 flushes the last group, and slot 4 closes the table.
    ReportElement elements[] = new ReportElement[5];
    StringBuffer buf;

    /* create buffers */
    buf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");

    /* script functions */
    buf.append("\n<!--");
    buf.append("\nvar oldadmin = \" \";");
    buf.append("\nvar tname    = \" \";");
    buf.append("\nvar t_email      = \" \";");
    buf.append("\nvar t_paging     = \" \";");
    buf.append("\nvar temail_ok    = 0;");
    buf.append("\nvar temail_nok   = 0;");
    buf.append("\nvar tpaging_ok   = 0;");
    buf.append("\nvar tpaging_nok  = 0;");
    buf.append("\nvar gemail_ok    = 0;");
    buf.append("\nvar gemail_nok   = 0;");
    buf.append("\nvar gpaging_ok   = 0;");
    buf.append("\nvar gpaging_nok  = 0;");

    /* function that prints the totals row */
    buf.append("\nfunction PrintTotals () {");
    buf.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>")
                               .append(getRepMessage("5203"))
                               .append(":</FONT></TD>\");")
                               .toString());
    buf.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");

    buf.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    buf.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    buf.append("\n}");

    /* function that prints the accumulated row and adds it to the totals */
    buf.append("\nfunction PrintResults () {");
    buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldadmin+\"</FONT></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    buf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");
    // Grand totals grow only when a group row is printed. The last group therefore reaches the
    // totals only through the closing script in slot 3.
    buf.append("\n  gemail_ok   += temail_ok;");
    buf.append("\n  gemail_nok  += temail_nok;");
    buf.append("\n  gpaging_ok  += tpaging_ok;");
    buf.append("\n  gpaging_nok += tpaging_nok;");
    buf.append("\n}");


    /* function that works on each record */
    buf.append("\nfunction ProcessRecord(eid, admin, ename, email_ok, email_nok, paging_ok, paging_nok) {");
    // The counts arrive as text. A value that is not numeric, such as an empty or null column,
    // counts as 0 instead of turning the sums into NaN.
    buf.append("\nemail_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    buf.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    buf.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    buf.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");
    // Rows are grouped only because the query orders them by owner. Without that ordering, one
    // admin would produce several separate rows. A change of admin flushes the previous admin's
    // row, except before the first record.
    buf.append("\n  if (oldadmin != admin)  {");
    // A single space is the "nothing seen yet" marker. An owner whose value is exactly " " would
    // be treated as no admin, and its group would never be flushed.
    buf.append("\n     if (oldadmin != \" \") { PrintResults(); }");
    buf.append("\n     oldadmin    = admin;");
    buf.append("\n     tname       = ename;");
    buf.append("\n     temail_ok   = email_ok;");
    buf.append("\n     temail_nok  = email_nok;");
    buf.append("\n     tpaging_ok  = paging_ok;");
    buf.append("\n     tpaging_nok = paging_nok;");
    // Each event of the admin adds one "ok(nok)" line, separated by <BR>. For example, rows of 2/1
    // and 3/0 email give "2(1)<BR>3(0)", while temail_ok and temail_nok sum to 5 and 1.
    buf.append("\n     t_email     = email_ok + \"(\" + email_nok + \")\";");
    buf.append("\n     t_paging    = paging_ok + \"(\" + paging_nok + \")\";");
    buf.append("\n  } else {");
    buf.append("\n    temail_ok   += email_ok;");
    buf.append("\n    temail_nok  += email_nok;");
    buf.append("\n    tpaging_ok  += paging_ok;");
    buf.append("\n    tpaging_nok += paging_nok;");
    buf.append("\n    tname     = tname + \"<BR>\" + ename;");
    buf.append("\n    t_email   = t_email + \"<BR>\" + email_ok + \"(\" + email_nok + \")\";");
    buf.append("\n    t_paging  = t_paging + \"<BR>\" + paging_ok + \"(\" + paging_nok + \")\";");
    buf.append("\n  }}");
    buf.append("\n// Hide -->");
    buf.append("\n</SCRIPT>");

    /* create first reportElement */
    elements[0] = createHTMLElement(buf.toString());

    /* create string buffer for report */
    buf = new StringBuffer(new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
                           .append(getRepMessage("10307"))
                           .append("\">")
                           .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5204"))
               .append("</B></FONT></TH>")
               .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5205"))
               .append("</B></FONT></TH>")
               .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5206"))
               .append("</B></FONT></TH>")
               .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5207"))
               .append("</B></FONT></TH>")
               .toString());

    /* create second reportElement */
    elements[1] = createHTMLElement(buf.toString());

    /* create elements */
    String fname = "ProcessRecord";
    String query = "SELECT DISTINCT "
                 + "event_id, "
                 + "owner, "
                 + "event_name, "
                 + "t_email_ok, "
                 + "t_email_nok, "
                 + "t_pages_ok, "
                 + "t_pages_nok "
                 + "FROM   smp_view_event_notifications, "
                 + "       (SELECT name, "
                 + "owner, "
                 + "SUM(DECODE(method,'Email',status,0)) t_email_ok, "
                 + "SUM(DECODE(method,'Email',1-status,0)) t_email_nok, "
                 + "SUM(DECODE(method,'Paging',status,0)) t_pages_ok, "
                 + "SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok "
                 + "FROM SMP_VDM_NOTIFICATION_DETAILS "
                 + "WHERE TYPE=2 "
                 + "GROUP BY name, owner) "
                 + "WHERE  event_id = name ORDER BY owner, event_name";
    String nomsg = new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
                                    .append(getRepMessage("12004"))
                                    .append("</I></FONT></CENTER></TD></TR>")
                                    .toString();

    /* create third reportElement */
    elements[2] = createEachRowElement(REPOSITORY_QUERY, query, fname, nomsg);

    /* create reporElement with last function */
    buf = new StringBuffer("\n<SCRIPT>");
    buf.append("<!--\n");
    // This flushes the pending group that ProcessRecord never printed, because no later admin
    // change triggers it. If no record was seen, the marker is still " " and the no-data row is
    // written instead.
    buf.append("if (oldadmin != \" \") { ");
    buf.append("   PrintResults();");
    // The totals row is shown only when at least one notification was counted. Groups whose counts
    // are all zero still print, but they get no totals row.
    buf.append("   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    buf.append("} else {");
    buf.append(new StringBuffer("  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>")
                               .append(getRepMessage("12004"))
                               .append("</CENTER></TD></TR>\");")
                               .toString());
    buf.append("}\n");
    buf.append("// Hide -->");
    buf.append("</SCRIPT>");

    /* create fourth repElement */
    elements[3] = createHTMLElement(buf.toString());

    /* create reportElement with table closing and info box */
    buf = new StringBuffer("\n</TABLE>");
    buf.append(new StringBuffer("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                               .append(getRepMessage("4591"))
                               .append("</B></FONT></TH><TR><TD>")
                               .append(getRepMessage("5209"))
                               .append(":<DL><DD><PRE><I>")
                               .append(getRepMessage("5210"))
                               .append("</I></PRE></DL></TD></TR></TABLE>")
                               .toString());
    buf.append("\n</CENTER>");

    /* create fifth repElement */
    elements[4] = createHTMLElement(buf.toString());

    return(elements);
  }

  /**
   * creates the list of ReportElement objects for the notification report
   * grouped by event name.
   */
  private static ReportElement[] createEvtNotifyNameElements()
    throws IOException
  {
    ReportElement elements[] = new ReportElement[5];
    StringBuffer buf;

    /* create buffers */
    buf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");

    /* script functions */
    buf.append("\n<!--");
    buf.append("\nvar oldname  = \" \";");
    buf.append("\nvar oldadmin = \" \";");
    buf.append("\nvar tadmin   = \" \";");
    buf.append("\nvar t_email      = \" \";");
    buf.append("\nvar t_paging     = \" \";");
    buf.append("\nvar aemail_ok    = 0;");
    buf.append("\nvar aemail_nok   = 0;");
    buf.append("\nvar apaging_ok   = 0;");
    buf.append("\nvar apaging_nok  = 0;");
    buf.append("\nvar temail_ok    = 0;");
    buf.append("\nvar temail_nok   = 0;");
    buf.append("\nvar tpaging_ok   = 0;");
    buf.append("\nvar tpaging_nok  = 0;");
    buf.append("\nvar gemail_ok    = 0;");
    buf.append("\nvar gemail_nok   = 0;");
    buf.append("\nvar gpaging_ok   = 0;");
    buf.append("\nvar gpaging_nok  = 0;");

    /* function that prints the totals row */
    buf.append("\nfunction PrintTotals () {");
    buf.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>")
                               .append(getRepMessage("5303"))
                               .append(":</FONT></TD>\");")
                               .toString());
    buf.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    buf.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    buf.append("\n}");

    /* function that prints the accumulated row and adds it to the totals */
    buf.append("\nfunction PrintResults () {");
    // t_email and t_paging still equal " " when no earlier admin line was appended. In that case
    // the first entry gets no leading <BR>, but the space stays in front of it.
    buf.append("\n  t_email  += (t_email!=\" \")?\"<BR>\":\"\";");
    buf.append("\n  t_paging += (t_paging!=\" \")?\"<BR>\":\"\";");
    // This appends the subtotal of the last admin of the event. Admin changes within the event
    // only append the subtotals of earlier admins.
    buf.append("\n  t_email   = t_email + aemail_ok  + \"(\" + aemail_nok + \")\";");
    buf.append("\n  t_paging  = t_paging + apaging_ok + \"(\" + apaging_nok + \")\";");

    buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tadmin+\"</FONT></TD>\");");
    buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    buf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");

    buf.append("\n  gemail_ok   += temail_ok;");
    buf.append("\n  gemail_nok  += temail_nok;");
    buf.append("\n  gpaging_ok  += tpaging_ok;");
    buf.append("\n  gpaging_nok += tpaging_nok;");
    buf.append("\n}");

    /* function that works on each record */
    buf.append("\nfunction ProcessRecord(eid, ename, admin, email_ok, email_nok, paging_ok, paging_nok) {");
    buf.append("\nemail_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    buf.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    buf.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    buf.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");
    // This relies on ORDER BY event_name, owner. Rows of one event must be consecutive, and rows
    // of one admin must be consecutive within the event.
    buf.append("\n  if (oldname != ename)  {");
    buf.append("\n     if (oldname != \" \") {");
    buf.append("\n        PrintResults();");
    // PrintResults appended to these cells, so they are reset to the " " marker before the next
    // event starts. Otherwise the next event would inherit the previous event's lines.
    buf.append("\n        t_email  = \" \";");
    buf.append("\n        t_paging = \" \";");
    buf.append("\n     }");
    buf.append("\n     oldname  = ename;");
    buf.append("\n     oldadmin = admin;");
    buf.append("\n     tadmin   = admin;");
    buf.append("\n     temail_ok   = email_ok;");
    buf.append("\n     temail_nok  = email_nok;");
    buf.append("\n     tpaging_ok  = paging_ok;");
    buf.append("\n     tpaging_nok = paging_nok;");
    buf.append("\n     aemail_ok   = email_ok;");
    buf.append("\n     aemail_nok  = email_nok;");
    buf.append("\n     apaging_ok  = paging_ok;");
    buf.append("\n     apaging_nok = paging_nok;");
    buf.append("\n  } else {");
    // When the admin changes within the same event, the finished admin's subtotal is flushed as a
    // line, and the a* sums restart. For example, admin A with 2(0) and then admin B gives " 2(0)"
    // so far, and PrintResults later adds "<BR>" plus B's subtotal.
    buf.append("\n    if (oldadmin != admin) {");
    // The admin list gets one entry per admin change, in the same order as the count lines, so the
    // cells line up.
    buf.append("\n       tadmin      = tadmin + \"<BR>\" + admin;");
    buf.append("\n       t_email  += (t_email!=\" \")?\"<BR>\":\"\";");
    buf.append("\n       t_paging += (t_paging!=\" \")?\"<BR>\":\"\";");
    buf.append("\n       t_email   = t_email + aemail_ok  + \"(\" + aemail_nok + \")\";");
    buf.append("\n       t_paging  = t_paging + apaging_ok + \"(\" + apaging_nok + \")\";");
    buf.append("\n       oldadmin    = admin;");
    buf.append("\n       aemail_ok   = 0;");
    buf.append("\n       aemail_nok  = 0;");
    buf.append("\n       apaging_ok  = 0;");
    buf.append("\n       apaging_nok = 0;");
    buf.append("\n    }");
    // Every row adds to both the current admin subtotal and the event total. The event total is
    // what PrintResults adds to the grand totals.
    buf.append("\n    aemail_ok   += email_ok;");
    buf.append("\n    aemail_nok  += email_nok;");
    buf.append("\n    apaging_ok  += paging_ok;");
    buf.append("\n    apaging_nok += paging_nok;");
    buf.append("\n    temail_ok   += email_ok;");
    buf.append("\n    temail_nok  += email_nok;");
    buf.append("\n    tpaging_ok  += paging_ok;");
    buf.append("\n    tpaging_nok += paging_nok;");
    buf.append("\n  }}");
    buf.append("\n// Hide -->");
    buf.append("\n</SCRIPT>");

    /* create first reportElement */
    elements[0] = createHTMLElement(buf.toString());

    /* create string buffer for report */
    buf = new StringBuffer(new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
                           .append(getRepMessage("10308"))
                           .append("\">")
                           .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5304"))
               .append("</B></FONT></TH>")
               .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5305"))
               .append("</B></FONT></TH>")
               .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5306"))
               .append("</B></FONT></TH>")
               .toString());
    buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
               .append(getRepMessage("5307"))
               .append("</B></FONT></TH>")
               .toString());

    /* create second reportElement */
    elements[1] = createHTMLElement(buf.toString());

    /* create elements */
    String fname = "ProcessRecord";
    String query = "SELECT DISTINCT "
                 + "event_id, "
                 + "event_name, "
                 + "owner, "
                 + "t_email_ok, "
                 + "t_email_nok, "
                 + "t_pages_ok, "
                 + "t_pages_nok "
                 + "FROM smp_view_event_notifications, "
                 + "     (SELECT name, "
                 + "owner, "
                 + "SUM(DECODE(method,'Email',status,0)) t_email_ok, "
                 + "SUM(DECODE(method,'Email',1-status,0)) t_email_nok, "
                 + "SUM(DECODE(method,'Paging',status,0)) t_pages_ok, "
                 + "SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok "
                 + "FROM SMP_VDM_NOTIFICATION_DETAILS "
                 + "WHERE TYPE=2 "
                 + "GROUP BY name, owner) "
                 + "WHERE event_id = name ORDER BY event_name, owner";
    String nomsg = new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
                                    .append(getRepMessage("12004"))
                                    .append("</I></FONT></CENTER></TD></TR>")
                                    .toString();
    // Slot 2 produces one ProcessRecord call per result row, and the script in slot 0 must already
    // be defined when those calls run.
    elements[2] = createEachRowElement(REPOSITORY_QUERY, query, fname, nomsg);

    /* create reporElement with last function */
    buf = new StringBuffer("\n<SCRIPT>");
    buf.append("\n<!--");
    // Same closing step as the admin report, keyed on oldname. It flushes the last event or writes
    // the no-data row.
    buf.append("\nif (oldname != \" \") {");
    buf.append("\n   PrintResults();");
    buf.append("\n   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    buf.append("\n} else {");
    buf.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>")
                               .append(getRepMessage("12004"))
                               .append("</CENTER></TD></TR>\");")
                               .toString());
    buf.append("\n}");
    buf.append("\n// Hide -->");
    buf.append("\n</SCRIPT>");

    /* create fourth repElement */
    elements[3] = createHTMLElement(buf.toString());

    /* create reportElement with table closing and info box */
    buf = new StringBuffer("\n</TABLE>");
    buf.append(new StringBuffer("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                               .append(getRepMessage("4591"))
                               .append("</B></FONT></TH><TR><TD>")
                               .append(getRepMessage("5309"))
                               .append("<DL><DD><PRE><I>")
                               .append(getRepMessage("5310"))
                               .append("</I></PRE></DL></TD></TR></TABLE>")
                               .toString());
    buf.append("\n</CENTER>");

    /* create fifth repElement */
    elements[4] = createHTMLElement(buf.toString());
    
    return(elements);
  }
}
