package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElementSortedList;
import oracle.sysman.vt.reports.database.PredefinedItemSQLandHeaders;
import oracle.sysman.vt.reports.database.ReportObject;

public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction
{
    private static int DATABASE_QUERY = 1;
    private static int REPOSITORY_QUERY = 2;

    /**
     * This method creates report elements for the 'Instance Status' report
     * @return The array of report elements
     */
    private static ReportElement[] createInstanceStatusElements()
        throws IOException
    {
        VersionSQLElementSortedList qsl = null;
        // The array is sized for exactly the eight sections filled below (contents, configuration,
        // active users, CPU/reads/writes, processes and sessions, buffer cache, wait events,
        // locks); adding a section means growing this size.
        ReportElement re[] = new ReportElement[8];

        // Running slot index; each section takes the next slot, so the final value must equal the
        // array length.
        int ri = 0;

        // Table of contents
        re[ri++] = createTOCElement();

        // Current database config
        re[ri++] = createDatabaseAndInstanceElement();

        // Active Users
        qsl = new VersionSQLElementSortedList(1);
        String active_users_head = getReportsMessage("3104");

        // The one sorted list is cleared and refilled for each versioned section, so a section's
        // entries must be added only after the previous section's element has been created from
        // it.
        qsl.removeAllElements();
        String activeUsersSql1 = ReportObject.formatString(PredefinedItemSQLandHeaders.currentUsersSqlO8,
                                                             PredefinedItemSQLandHeaders.currentUsersHeaderO8);
        // Each entry pairs a database version string with the query text to use for it; the
        // older-release query is keyed "7.3.4".
        qsl.addElement(new VersionSQLElement("8.0", activeUsersSql1));
        String activeUsersSql2 = ReportObject.formatString(PredefinedItemSQLandHeaders.currentUsersSql,
                                         PredefinedItemSQLandHeaders.currentUsersHeader);
        qsl.addElement(new VersionSQLElement("7.3.4", activeUsersSql2));
        // The -1 and the 2/true arguments match those of the other versioned section, so both
        // tables are laid out the same way.
        re[ri++] = createVersionTableElement(active_users_head, 2, true, qsl, -1);

        // CPU, Reads, and Writes by user

        // Compose default session query that shows cpu, reads and writes
        // per user session
        String activeUsersSql = new StringBuffer(512).append("SELECT cpu.sid \"")
             .append(getVtoMessage("5050")).append("\", cpu.serial# \"")
             .append(getVtoMessage("8015")).append("\", cpu.username \"")
             .append(getVtoMessage("5280")).append("\", reads.value \"")
             .append(getVtoMessage("8016")).append("\", writes.value \"")
             .append(getVtoMessage("8017"))
             .append("\", decode(connection_time.value,0,0,cpu.value/connection_time.value) \"")
             .append(getVtoMessage("8018")).append("\" FROM ")
             .append("(SELECT a.sid sid, a.username username, b.name, c.value value, a.serial# serial#")
             .append(" FROM v$session a, v$statname b, v$sesstat c")
             .append(" WHERE a.sid = c.sid and b.statistic# = c.statistic# and b.name ='CPU used by this session' ) cpu,")
             .append(" (SELECT a.sid, a.username, b.name, c.value value")
             .append(" FROM v$session a, v$statname b, v$sesstat c")
             .append(" WHERE a.sid = c.sid and b.statistic# = c.statistic#  and b.name ='session connect time' ) connection_time,")
             .append(" (SELECT a.sid, a.username, b.name, c.value value")
             .append(" FROM v$session a, v$statname b, v$sesstat c")
             .append(" WHERE a.sid = c.sid and b.statistic# = c.statistic#  and b.name ='physical reads' ) reads,")
             .append(" (SELECT a.sid, a.username, b.name, c.value value")
             .append(" FROM v$session a, v$statname b, v$sesstat c")
             .append(" WHERE a.sid = c.sid and b.statistic# = c.statistic#  and b.name ='physical writes' ) writes")
             .append(" WHERE cpu.sid = connection_time.sid and  connection_time.sid=reads.sid and reads.sid = writes.sid")
             .toString();

        String cpu_reads_writes_head = getRepMessage("4365");

        // DATABASE_QUERY runs against the monitored database, while the job report below uses
        // REPOSITORY_QUERY.
        re[ri++] = createTableElement(DATABASE_QUERY, activeUsersSql,
                                         cpu_reads_writes_head, 2, true);

        // Processes and Sessions
        String processes_sessions_sql = new StringBuffer(128).append("SELECT a.count \"")
            .append(getVtoMessage("8023")).append("\",  b.value \"")
            .append(getVtoMessage("8024"))
            .append("\" FROM (select count(*) count from v$session) a,")
            .append(" (select value from v$parameter where name='processes') b").toString();
        String processes_sessions_head = getRepMessage("4366");
        re[ri++] = createTableElement(DATABASE_QUERY,processes_sessions_sql,
                                             processes_sessions_head, 2, true);

        // Buffer Cache Hit Rates
        String buffer_cache_hit_rates_head = getReportsMessage("3108");
        // Cleared again because the list still holds the active-user entries.
        qsl.removeAllElements();
        String bufferCacheHitRate1 = ReportObject.formatString(PredefinedItemSQLandHeaders.bufferCacheHitRateSql8i,
                                                                 PredefinedItemSQLandHeaders.bufferCacheHitRateHeader);
        qsl.addElement(new VersionSQLElement("8.1.5", bufferCacheHitRate1));
        String bufferCacheHitRate2 = ReportObject.formatString(PredefinedItemSQLandHeaders.bufferCacheHitRateSql,
                                     PredefinedItemSQLandHeaders.bufferCacheHitRateHeader);
        qsl.addElement(new VersionSQLElement("7.3.4", bufferCacheHitRate2));
        re[ri++] = createVersionTableElement(buffer_cache_hit_rates_head, 2, true, qsl, -1);

        // Wait Events
        String wait_events_sql = new StringBuffer(750).append("SELECT event \"")
            .append(getVtoMessage("8026")).append("\", time_waited \"")
            .append(getVtoMessage("8027")).append("\", total_waits \"")
            .append(getVtoMessage("8028"))
            .append("\" FROM v$system_event WHERE event not in ")
            .append("('PX Idle Wait','pmon timer','smon timer',")
            .append(" 'rdbms ipc message','parallel dequeue wait', 'parallel query dequeue',")
            .append(" 'virtual circuit','SQL*Net message from client','SQL*Net message to client',")
            .append(" 'SQL*Net more data to client','client message','Null event',")
            .append(" 'WMON goes to sleep','virtual circuit status','dispatcher timer','pipe get',")
            .append(" 'slave wait','KXFX: execution message dequeue - Slaves',")
            .append(" 'parallel query idle wait - Slaves','lock manager wait for remote message')")
            .append(" ORDER BY event").toString();
        String wait_events_head = getRepMessage("4368");
        re[ri++] = createTableElement(DATABASE_QUERY, wait_events_sql,
                                                     wait_events_head, 2, true);

        // Locks
        String locks_sql = new StringBuffer(2500).append("SELECT s.username \"")
            .append(getVtoMessage("5280")).append("\", s.sid \"")
            .append(getVtoMessage("5050")).append("\", s.serial# \"")
            .append(getVtoMessage("8015")).append("\", l.type \"")
            .append(getVtoMessage("8029"))
            .append("\", decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW  EXCLUSIVE', 4, 'SHARE',")
            .append(" 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') \"")
            .append(getVtoMessage("8031"))
            .append("\", decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW  EXCLUSIVE', 4, 'SHARE',")
            .append(" 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') \"")
            .append(getVtoMessage("8032")).append("\", '' \"")
            .append(getVtoMessage("8030")).append("\", '' \"")
            .append(getVtoMessage("5084")).append("\", '' \"")
            .append(getVtoMessage("5261"))
            .append("\" FROM v$lock l, v$session s WHERE l.sid = s.sid and s.username <> '' and l.type <> 'TM' and l.type <> 'TX'")
            .append(" UNION SELECT s.username,")
            .append(" s.sid,")
            .append(" s.serial#,")
            .append(" l.type,")
            .append(" decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE',")
            .append(" 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),")
            .append(" decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE',")
            .append(" 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),")
            .append(" object_name,")
            .append(" o.owner,")
            .append(" object_type")
            .append(" FROM v$lock l, v$session s, sys.dba_objects o WHERE l.sid = s.sid and l.type='TM' and o.object_id = l.id1")
            .append(" UNION SELECT s.username,")
            .append(" s.sid,")
            .append(" s.serial#,")
            .append(" l.type,")
            .append(" decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW  EXCLUSIVE', 4, 'SHARE',")
            .append(" 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),")
            .append(" decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE',")
            .append("     5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),")
            .append(" object_name,")
            .append(" o.owner,")
            .append(" object_type")
            .append(" FROM v$lock l, v$session s, sys.dba_objects o WHERE l.sid = s.sid and l.type='TX' and o.object_id = s.row_wait_obj#").toString();
        String locks_head = getRepMessage("4369");
        re[ri++] = createTableElement(DATABASE_QUERY, locks_sql,
            locks_head, 2, true);

        return re;
    }

    /**
     * Builds the active-jobs report as five HTML pieces: the grouping script, the table header,
     * one script call per job row, a flush of the last group, and a closing legend.
     */
    private static ReportElement[] createJobActiveElements()
        throws IOException
    {
        ReportElement re[] = new ReportElement[5];

        // Rows are grouped by timestamp: ProcessRecord buffers rows sharing one timestamp into a
        // single table row joined with <BR>, and prints the buffered group only when a new
        // timestamp arrives. A value of " " in oldtime means nothing is buffered yet.
        StringBuffer sb11 = new StringBuffer(2500);
        sb11.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        sb11.append("\n<!--");
        sb11.append("\nvar oldidx    = 0;");
        sb11.append("\nvar oldtime   = \" \";");
        sb11.append("\nvar oldname   = \" \";");
        sb11.append("\nvar oldjname  = \" \";");
        sb11.append("\nvar oldowner  = \" \";");
        sb11.append("\nvar tjname    = \" \";");
        sb11.append("\nvar towner    = \" \";");
        sb11.append("\nvar tstatus   = \" \";");
        sb11.append("\nvar ttime     = \" \";");
        sb11.append("\nfunction PrintResults () {");
        sb11.append("\n  document.writeln(\"<TR>\");");
        sb11.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
        sb11.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstype+\"</FONT></TD>\");");
        sb11.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjname+\"</FONT></TD>\");");
        sb11.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
        sb11.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstatus+\"</FONT></TD>\");");
        sb11.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtime+\"</FONT></TD>\");");
        // oldidx holds the first row's time_idx of a group; a positive value gets the red flag
        // cell, anything else an empty cell, so every row always has seven cells.
        sb11.append("\n  if (oldidx > 0) {");
        sb11.append(new StringBuffer()
            .append("\n     document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\"")
            .append(getRepMessage("12001"))
            .append("\\\" WIDTH=15 HEIGHT=20></CENTER></TD></TR>\");").toString());
        sb11.append("\n  } else {");
        sb11.append("\n    document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><br></TD></TR>\");");
        sb11.append("\n  }}");
        sb11.append("\nfunction ProcessRecord(time_idx, timestamp, jname, sname, stype, nlstype, owner, status) {");
        sb11.append("\n  if (oldtime != timestamp)  {");
        sb11.append("\n     if (oldtime != \" \") { PrintResults(); }");
        // A non-numeric time_idx is treated as 0, so that group gets no flag.
        sb11.append("\n     oldidx   = parseFloat(time_idx); if (isNaN(oldidx)) { oldidx = 0; }");
        sb11.append("\n     oldtime  = timestamp;");
        sb11.append("\n     oldjname = jname;");
        sb11.append("\n     oldowner = owner;");
        sb11.append("\n     tjname  = jname;");
        sb11.append("\n     tsname  = sname;");
        sb11.append("\n     towner  = owner;");
        sb11.append("\n     tstype  = nlstype;");
        sb11.append("\n     tstatus = status;");
        sb11.append("\n     ttime   = timestamp;");
        sb11.append("\n  } else {");
        // A repeated job name or owner adds a blank line rather than the value again, so the
        // stacked lines stay aligned with the other columns.
        sb11.append("\n    if (oldjname != jname) {");
        sb11.append("\n       tjname   = tjname  + \"<BR>\" + jname;");
        sb11.append("\n       oldjname = jname;");
        sb11.append("\n    } else {");
        sb11.append("\n      tjname += \"<BR>&nbsp;\";");
        sb11.append("\n    }");
        sb11.append("\n    if (oldowner != owner) {");
        sb11.append("\n       towner   = towner  + \"<BR>\" + owner;");
        sb11.append("\n       oldowner = owner;");
        sb11.append("\n    } else {");
        sb11.append("\n      towner += \"<BR>&nbsp;\";");
        sb11.append("\n    }");
        sb11.append("\n    tsname  = tsname  + \"<BR>\" + sname;");
        sb11.append("\n    tstype  = tstype  + \"<BR>\" + nlstype;");
        sb11.append("\n    tstatus = tstatus + \"<BR>\" + status;");
        sb11.append("\n    ttime   = ttime + \"<BR>\" + timestamp;");
        sb11.append("\n  }}");
        sb11.append("\n// Hide -->");
        sb11.append("\n</SCRIPT>");
        re[0] = createHTMLElement(sb11.toString());

        // Seven header cells, in the order PrintResults writes its cells: target name, type, job,
        // owner, status, time, then an unlabeled column for the flag. Reordering either side
        // misaligns the table.
        StringBuffer sb23 = new StringBuffer(2500);
        sb23.append(new StringBuffer().append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
            .append(getRepMessage("10318")).append("\">").toString());
        sb23.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("6304"))
            .append("</B></FONT></TH>").toString());
        sb23.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("6305"))
            .append("</B></FONT></TH>").toString());
        sb23.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("6310"))
            .append("</B></FONT></TH>").toString());
        sb23.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("6303"))
            .append("</B></FONT></TH>").toString());
        sb23.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("6306"))
            .append("</B></FONT></TH>").toString());
        sb23.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("6307"))
            .append("</B></FONT></TH>").toString());
        sb23.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B><br></B></FONT></TH>");
        re[1] = createHTMLElement(sb23.toString());

        // time_idx is in days: SYSDATE minus next_exec, less one minute (1/1440). For a job due
        // five minutes ago it is 4/1440, which is positive and flags the row; a job due within the
        // last minute or in the future gives zero or less. Only statuses 1 and 2 (Submitted,
        // Scheduled) with fixit_job = 0 are selected, and the ORDER BY keeps rows of one target
        // together. The select list order must match the ProcessRecord parameters.
        re[2] = createEachRowElement(REPOSITORY_QUERY,
                      "SELECT (SYSDATE-next_exec)-(1/1440)  time_idx, " +
                      "TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp, " +
                      "j.job_name, j.target_name, " +
                      "j.target_type, j.target_nls_type, " +
                      "j.administrator_name, " +
                      "DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running'," +
                      "9,'Completed',11,'Failed','<I>error</I>') status " +
                      "FROM smp_view_agent_jobs j, smp_view_job_status js " +
                      "WHERE js.status BETWEEN 1 AND 2 AND j.fixit_job = 0 AND " +
                      "j.job_id = js.job_id AND " +
                      "j.target_name = js.target_name AND " +
                      "j.target_type = js.target_type " +
                      "ORDER BY j.target_name, j.target_type, " +
                      "next_exec ASC, j.job_name",
                      "ProcessRecord",
                      new StringBuffer().append("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7>")
                      .append("<CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
                      .append(getRepMessage("12000"))
                      .append("</I></FONT></CENTER></TD></TR>").toString());

        // Runs after all rows: prints the group still buffered, or the no-jobs message when no row
        // ever arrived.
        StringBuffer sb31 = new StringBuffer(2500);
        sb31.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        sb31.append("\n<!--");
        sb31.append("\nif (oldtime != \" \") { ");
        sb31.append("\n   PrintResults();");
        sb31.append("\n} else {");
        // COLSPAN=7 spans the seven header columns.
        sb31.append(new StringBuffer().append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>")
            .append(getRepMessage("12000"))
            .append("</CENTER></TD></TR>\");").toString());
        sb31.append("\n}");
        sb31.append("\n// Hide -->");
        sb31.append("\n</SCRIPT>");
        re[3] = createHTMLElement(sb31.toString());
        StringBuffer sb44 = new StringBuffer(2500);
        // Closes the job table opened in the header piece, then adds a one-cell legend table and
        // closes the centering.
        sb44.append("\n</TABLE><P>");
        sb44.append(new StringBuffer().append("\n<TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
            .append(getRepMessage("4591"))
            .append("</B></FONT></TH><TR><TD>")
            .append(getRepMessage("6309"))
            .append("</TD></TR></TABLE>").toString());
        sb44.append("\n</CENTER>");
        re[4] = createHTMLElement(sb44.toString());

        return re;
    }
}
