/*
 * Builds the HTML performance report for one service between a begin and an end snapshot. Every
 * section is produced by running a statement from VtpPerfStatsPackRes against the capacity
 * planning session, with binds taken from the snapshot ids, the service id, elapsed seconds and
 * statistics read beforehand. report first makes sure the report package and the idle event table
 * exist and are populated, then reads the statistics into an array that feeds the computed tables
 * and later binds. The report page path enters through getHTMLContentForElement. The published
 * element path enters through reportChart, which can resolve a relative time range to snapshot ids
 * first.
 */
package oracle.sysman.vtp;

import java.io.ByteArrayOutputStream;
import java.sql.Types;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.InvalidRequestException;
import oracle.sysman.vt.reporting.ReportClient;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;

/**
 * Builds the database performance data report (the statistics of VtpPerfStatsPackRes between
 * two snapshots of a service) as HTML: for the report shown from the capacity planner's
 * performance page (in memory, through ReportClient) and for a published report element
 * (reportChart).
 */
public class VtpPerfReportClient implements ReportClient
{
  // lines of SQL text shown per statement and rows of the top events section
  private static final int SQL_TEXT_PIECES = 5;
  /**
   * Bound as the row limit of the top events query.
   */
  private static final int TOP_EVENTS      = 5;

  // out values of PERF_REPORT_OEM.VPXDBA_STAT_CHANGES, in the order of its parameters
  private static final String[] STAT_NAMES = {
    "lhtr", "bfwt", "tran", "chng", "ucal", "urol", "rsiz", "phyr", "phyw", "ucom", "prse",
    "hprse", "recr", "gets", "rlsr", "rent", "srtm", "srtd", "srtr", "strn", "lhr", "bc", "sp",
    "lb", "bs", "twt", "logc", "prscpu", "tcpu", "exe", "prsela", "bspm", "espm", "bfrm", "efrm",
    "blog", "elog" };

  /**
   * Source of the service item, the snapshot pair and the elapsed time used for the in-page
   * report.
   */
  private VtpPerfStatsAnalysisClassDetailsPage m_page;

  public VtpPerfReportClient(VtpPerfStatsAnalysisClassDetailsPage page)
  {
    m_page = page;
  }

  public String getHTMLContentForElement(int elementIndex) throws InvalidRequestException
  {
    try
    {
      // The session comes from the parent of the page's service item in the navigator tree, whose
      // type must be the service container item.
      VtdCPSession cpSession = ((VtdServiceCtnrTreeItem) ((DTreeBaseItem) m_page.getOwner().getServiceItem()).getParent()).getCPSession();
      int serviceId = m_page.getOwner().getServiceItem().getService().getId();
      // The element index is not used: every element gets the same report. Any exception, failed
      // query included, is rethrown as InvalidRequestException with its text.
      return report(cpSession.getAutoSession(), serviceId, m_page.snap_begin_id, m_page.snap_end_id,
                    m_page.m_elapsedTime);
    }
    catch (Exception e)
    {
      throw new InvalidRequestException(e.toString());
    }
  }

  public ByteArrayOutputStream getByteStreamForElement(int elementIndex, int byteStreamIndex)
    throws InvalidRequestException
  {
    // The report has no images, so every byte stream request fails; getNumberOfByteStreams reports
    // none.
    throw new InvalidRequestException("no gif stream for element: " + elementIndex);
  }

  public int getNumberOfByteStreams(int elementIndex) throws InvalidRequestException
  {
    return 0;
  }

  /**
   * The report of a published element: its snapshots, or for a relative time range those of
   * the last prevCount time units.
   */
  public static String reportChart(int elementIndex, VtdCPSession cpSession,
                                   VtpElementInfo elementInfo, VdnTarget infoSource) throws Exception
  {
    int bid = elementInfo.getBeginSnapId();
    int eid = elementInfo.getEndSnapId();
    long elapsed = elementInfo.getElapsedTime();
    if (elementInfo.isRelativeTimeRange())
    {
      // For a relative range, the end is now and the start is prevCount units of prevTimeLevel
      // earlier. The snapshot ids are those found in that span, and elapsed is the span in
      // seconds; a two-hour range gives 7200.
      Date end = new Date();
      Date start = VtpPerfStatsAnalysisClassDetailsPage.calcDeltaDate(elementInfo.getPrevTimeLevel(),
                                                                       elementInfo.getPrevCount(), end);
      int[] ids = VtpPerfStatsAnalysisClassDetailsPage.getSnapIDRange(cpSession, start.getTime(),
                                                                      end.getTime(), elementInfo.getServiceId());
      bid = ids[0];
      eid = ids[1];
      elapsed = (end.getTime() - start.getTime()) / 1000;
    }
    return report(cpSession.getAutoSession(), elementInfo.getServiceId(), bid, eid, elapsed);
  }

  private static String report(VdbAutoCommitSession session, int svc, int bid, int eid, long elapsed)
    throws Exception
  {
    Integer b = new Integer(bid), e = new Integer(eid), s = new Integer(svc);
    Double secs = new Double(elapsed);
    // Must run before statChanges, which calls the package that prepare may have to create.
    prepare(session);
    double[] st = new double[STAT_NAMES.length];
    String[] sizes = new String[4];
    statChanges(session, bid, eid, svc, st, sizes);
    // Indexes into STAT_NAMES: 2 is tran, 13 gets, 7 phyr and 25 twt. These totals are divisors or
    // thresholds bound into later queries.
    Double tran = new Double(st[2]), gets = new Double(st[13]), phyr = new Double(st[7]), twt = new Double(st[25]);
    Integer rows = new Integer(VtpPerfStatsPackRes.p_def_num_sql);
    Integer pieces = new Integer(SQL_TEXT_PIECES);
    // The common bind list: begin snapshot, end snapshot, then the service id twice, for the two
    // snapshots.
    Object[] four = { b, e, s, s };

    StringBuffer html = new StringBuffer();
    html.append(VtpPerfStatsPackRes.dbIdTitle);
    html.append(table(session, VtpPerfStatsPackRes.dbInfo, new Object[] { s }, VtpPerfStatsPackRes.dbInfoHeader));
    // These sections appear only when their check query returns a row and then show a fixed flag
    // message rather than query rows.
    if (hasRow(session, VtpPerfStatsPackRes.checkRestart, four))
      html.append(section(VtpPerfStatsPackRes.checkRestartTitle, VtpPerfStatsPackRes.checkRestartSubtitle,
                          flagTable(VtpPerfStatsPackRes.checkRestartHeader)));
    if (hasRow(session, VtpPerfStatsPackRes.checkTimedStatistics, four))
      html.append(section(VtpPerfStatsPackRes.checkTimedStatisticsTitle, VtpPerfStatsPackRes.checkTimedStatisticsSubtitle,
                          flagTable(VtpPerfStatsPackRes.checkTimedStatisticsHeader)));

    html.append(VtpPerfStatsPackRes.cacheSizeTitle);
    // Indexes 21 to 24 of STAT_NAMES (bc, sp, lb, bs) come back as text into sizes, in the order
    // of these rows.
    html.append(TableHelper.saveTable(new String[][] {
      { "db_block_buffers:", sizes[0] }, { "shared_pool_size:", sizes[1] },
      { "log_buffer:", sizes[2] }, { "db_block_size:", sizes[3] } }, 2, null, null, false, false, 1));

    html.append(VtpPerfStatsPackRes.loadProfileTitle).append(VtpPerfStatsPackRes.loadProfileSubTitle);
    html.append(TableHelper.saveTable(loadProfile(st, elapsed), 3, VtpPerfStatsPackRes.loadProfileHeader,
                                      null, false, false, 1));
    html.append(VtpPerfStatsPackRes.instEfficiencyTitle);
    html.append(TableHelper.saveTable(efficiency(st), 2, null, null, false, false, 1));

    html.append(VtpPerfStatsPackRes.sharedPoolTitle);
    // Sixteen binds: four statistics (33, 31, 34, 32) followed by the common four binds repeated
    // three times, matching the placeholders of the sharedPool statement.
    html.append(table(session, VtpPerfStatsPackRes.sharedPool, new Object[] {
      new Double(st[33]), new Double(st[31]), new Double(st[34]), new Double(st[32]),
      b, e, s, s, b, e, s, s, b, e, s, s }, VtpPerfStatsPackRes.sharedPoolHeader));

    html.append(section(VtpPerfStatsPackRes.topEventsTitle, VtpPerfStatsPackRes.topEventsSubTitle,
        table(session, VtpPerfStatsPackRes.topEvents, new Object[] { twt, twt, b, e, s, s, new Integer(TOP_EVENTS) },
              VtpPerfStatsPackRes.topEventsHeader)));
    html.append(section(VtpPerfStatsPackRes.systemEventTitle, VtpPerfStatsPackRes.systemEventSubTitle,
        table(session, VtpPerfStatsPackRes.systemEvent, new Object[] { tran, tran, b, e, s, s },
              VtpPerfStatsPackRes.systemEventHeader)));
    html.append(section(VtpPerfStatsPackRes.bkgEventTitle, VtpPerfStatsPackRes.bkgEventSubTitle,
        table(session, VtpPerfStatsPackRes.bkgEvent, new Object[] { tran, tran, b, e, s, s },
              VtpPerfStatsPackRes.bkgEventHeader)));

    // The subtitle of each SQL section is the threshold text for that list, and pieces and rows
    // bound last limit the SQL text lines and the rows shown.
    html.append(section(VtpPerfStatsPackRes.sqlBufferGetsTitle, threshold("7290", VtpPerfStatsPackRes.p_def_buffer_gets_th),
        table(session, VtpPerfStatsPackRes.sqlBufferGets, new Object[] { gets, b, e, s, pieces, rows },
              VtpPerfStatsPackRes.sqlBufferGetsHeader)));
    html.append(section(VtpPerfStatsPackRes.sqlPhyReadsTitle, threshold("7292", VtpPerfStatsPackRes.p_def_disk_reads_th),
        table(session, VtpPerfStatsPackRes.sqlPhyReads, new Object[] { phyr, b, e, s, pieces, phyr, rows },
              VtpPerfStatsPackRes.sqlPhyReadsHeader)));
    html.append(section(VtpPerfStatsPackRes.sqlByExeutionsTitle, threshold("7293", VtpPerfStatsPackRes.p_def_executions_th),
        table(session, VtpPerfStatsPackRes.sqlByExeutions, new Object[] { b, e, s, pieces, rows },
              VtpPerfStatsPackRes.sqlByExeutionsHeader)));
    html.append(section(VtpPerfStatsPackRes.sqlByShareMemTitle, threshold("7294", VtpPerfStatsPackRes.p_def_sharable_mem_th),
        table(session, VtpPerfStatsPackRes.sqlByShareMem, new Object[] { new Double(st[32]), b, e, s, pieces,
              new Integer(VtpPerfStatsPackRes.p_def_sharable_mem_th), rows }, VtpPerfStatsPackRes.sqlByShareMemHeader)));
    html.append(section(VtpPerfStatsPackRes.sqlByVerCountTitle, threshold("7295", VtpPerfStatsPackRes.p_def_version_count_th),
        table(session, VtpPerfStatsPackRes.sqlByVerCount, new Object[] { b, e, s, pieces,
              new Integer(VtpPerfStatsPackRes.p_def_version_count_th), rows }, VtpPerfStatsPackRes.sqlByVerCountHeader)));

    html.append(section(VtpPerfStatsPackRes.instActivityTitle, null,
        table(session, VtpPerfStatsPackRes.instActivity, new Object[] { secs, tran, tran, b, e, s, s },
              VtpPerfStatsPackRes.instActivityHeader)));
    // Tablespace and file I/O share one bind list: elapsed seconds twice and the common four,
    // repeated twice.
    Object[] io = { secs, secs, b, e, s, s, secs, secs, b, e, s, s };
    html.append(section(VtpPerfStatsPackRes.tsIOTitle, VtpPerfStatsPackRes.tsIOSubtitle,
        table(session, VtpPerfStatsPackRes.tsIO, io, VtpPerfStatsPackRes.tsIOHeader)));
    html.append(section(VtpPerfStatsPackRes.fileIOTitle, VtpPerfStatsPackRes.fileIOSubtitle,
        table(session, VtpPerfStatsPackRes.fileIO, io, VtpPerfStatsPackRes.fileIOHeader)));

    String[][] plain = {
      { VtpPerfStatsPackRes.bufferPoolTitle, VtpPerfStatsPackRes.bufferPoolSubtitle, VtpPerfStatsPackRes.bufferPool },
      { VtpPerfStatsPackRes.bufferWaitsTitle, VtpPerfStatsPackRes.bufferWaitsSubtitle, VtpPerfStatsPackRes.bufferWaits },
      { VtpPerfStatsPackRes.enqueueActivityTitle, VtpPerfStatsPackRes.enqueueActivitySubtitle, VtpPerfStatsPackRes.enqueueActivity },
      { VtpPerfStatsPackRes.RBSStatTitle, VtpPerfStatsPackRes.RBSStatSubtitle, VtpPerfStatsPackRes.RBSStat },
      { VtpPerfStatsPackRes.RBSStorageTitle, VtpPerfStatsPackRes.RBSStorageSubtitle, VtpPerfStatsPackRes.RBSStorage },
      { VtpPerfStatsPackRes.latchActivityTitle, VtpPerfStatsPackRes.latchActivitySubtitle, VtpPerfStatsPackRes.latchActivity },
      { VtpPerfStatsPackRes.latchSleepTitle, VtpPerfStatsPackRes.latchSleepSubtitle, VtpPerfStatsPackRes.latchSleep },
      { VtpPerfStatsPackRes.latchMissTitle, VtpPerfStatsPackRes.latchMissSubtitle, VtpPerfStatsPackRes.latchMiss },
      { VtpPerfStatsPackRes.dictCacheTitle, VtpPerfStatsPackRes.dictCacheSubtitle, VtpPerfStatsPackRes.dictCache },
      { VtpPerfStatsPackRes.libraryCacheTitle, VtpPerfStatsPackRes.libraryCacheSubtitle, VtpPerfStatsPackRes.libraryCache } };
    String[][] plainHeaders = {
      VtpPerfStatsPackRes.bufferPoolHeader, VtpPerfStatsPackRes.bufferWaitsHeader,
      VtpPerfStatsPackRes.enqueueActivityHeader, VtpPerfStatsPackRes.RBSStatHeader,
      VtpPerfStatsPackRes.RBSStorageHeader, VtpPerfStatsPackRes.latchActivityHeader,
      VtpPerfStatsPackRes.latchSleepHeader, VtpPerfStatsPackRes.latchMissHeader,
      VtpPerfStatsPackRes.dictCacheHeader, VtpPerfStatsPackRes.libraryCacheHeader };
    // plain and plainHeaders must stay in the same order, since row i of one is paired with entry
    // i of the other, and all ten use the common four binds.
    for (int i = 0; i < plain.length; i++)
      html.append(section(plain[i][0], plain[i][1], table(session, plain[i][2], four, plainHeaders[i])));
    // the SGA summary binds each snapshot with its service id, the breakdown the end snapshot first
    html.append(section(VtpPerfStatsPackRes.SGAMemTitle, VtpPerfStatsPackRes.SGAMemSubtitle,
        table(session, VtpPerfStatsPackRes.SGAMem, new Object[] { b, s, e, s }, VtpPerfStatsPackRes.SGAMemHeader)));
    html.append(section(VtpPerfStatsPackRes.SGAbreakdownTitle, VtpPerfStatsPackRes.SGAbreakdownSubtitle,
        table(session, VtpPerfStatsPackRes.SGAbreakdown, new Object[] { e, b, s, s }, VtpPerfStatsPackRes.SGAbreakdownHeader)));
    html.append(section(VtpPerfStatsPackRes.initParamTitle, VtpPerfStatsPackRes.initParamSubtitle,
        table(session, VtpPerfStatsPackRes.initParam, four, VtpPerfStatsPackRes.initParamHeader)));
    html.append("<P>").append(VtpStr.getMessage("7286")).append("</P>");
    return html.toString();
  }

  /**
   * Creates the report package and the idle event table in the capacity planning schema when
   * they are not there yet.
   */
  private static void prepare(VdbAutoCommitSession session) throws Exception
  {
    // Fewer than two rows from the check recreates both the package specification and its body.
    if (session.executeQuery(VtpPerfStatsPackRes.checkPkg).length < 2)
    {
      session.executeDDL(VtpPerfStatsPackRes.PERF_REPORT_OEM_script);
      session.executeDDL(VtpPerfStatsPackRes.PERF_REPORT_OEM_body_script);
    }
    if (session.executeQuery(VtpPerfStatsPackRes.checkIdleEventTable).length == 0)
      session.executeDDL(VtpPerfStatsPackRes.createIdleEventTable);
    // An empty result or a count of zero refills the table, so a populated table is never filled
    // twice by this method.
    String[][] count = session.executeQuery(VtpPerfStatsPackRes.isIdleEventTablePopulated);
    if (count.length == 0 || Integer.parseInt(count[0][0].trim()) == 0)
    {
      // One statement is reused for each idle event name, its parameters cleared before each bind;
      // it is closed even when an insert fails.
      VdbStatement stmt = session.createStatement(VtpPerfStatsPackRes.insertIdleEventTable);
      try
      {
        for (int i = 0; i < VtpPerfStatsPackRes.numIdleEvents; i++)
        {
          stmt.clearParameters();
          stmt.bindParameter(VtpPerfStatsPackRes.idleEvents[i]);
          session.executeDML(stmt);
        }
      }
      finally
      {
        stmt.close();
      }
    }
  }

  private static void statChanges(VdbAutoCommitSession session, int bid, int eid, int svc,
                                  double[] stats, String[] sizes) throws Exception
  {
    VdbCallableStatement call = session.createCallableStatement(VtpPerfStatsPackRes.statChanges);
    try
    {
      // The three inputs take positions 1 to 3, so out value i sits at position i + 4. For
      // example, tran, index 2, is read from position 6.
      call.bindParameter(bid);
      call.bindParameter(eid);
      call.bindParameter(svc);
      for (int i = 0; i < STAT_NAMES.length; i++)
        call.registerOutParameter(isSize(i) ? Types.VARCHAR : Types.NUMERIC);
      session.executeQuery(call);
      for (int i = 0; i < STAT_NAMES.length; i++)
      {
        if (isSize(i))
          sizes[i - 21] = call.getString(i + 4);
        else
          stats[i] = call.getDouble(i + 4);
      }
    }
    finally
    {
      call.close();
    }
  }

  // bc, sp, lb and bs are returned as text
  private static boolean isSize(int statIndex)
  {
    return statIndex >= 21 && statIndex <= 24;
  }

  private static String[][] loadProfile(double[] st, long elapsed)
  {
    double tran = st[2];
    String[] names = { "Redo size:", "Logical reads:", "Block changes:", "Physical reads:",
                       "Physical writes:", "User calls:", "Parses:", "Hard parses:", "Sorts:",
                       "Logons:", "Executes:", "Transactions:" };
    // Sorts add the in-memory and disk counts, indexes 16 and 17.
    double[] values = { st[6], st[13], st[3], st[7], st[8], st[4], st[10], st[11], st[16] + st[17],
                        st[26], st[29], tran };
    // Twelve named rows plus three ratio rows, 15 in all. The Transactions row leaves its
    // per-transaction cell empty.
    String[][] rows = new String[names.length + 3][];
    for (int i = 0; i < names.length; i++)
      rows[i] = new String[] { names[i], ratio(values[i], elapsed, 1),
                               (i == names.length - 1) ? "" : ratio(values[i], tran, 1) };
    // These three rows scale by 100 or 1 into the first value column only. 50 block changes per
    // 1000 reads gives 5.0.
    rows[names.length] = new String[] { "% Blocks changed per Read:", ratio(st[3], st[13], 100), "" };
    rows[names.length + 1] = new String[] { "Rollback per transaction %:", ratio(st[5], tran, 100), "" };
    rows[names.length + 2] = new String[] { "Rows per Sort:", ratio(st[18], st[16] + st[17], 1), "" };
    return rows;
  }

  private static String[][] efficiency(double[] st)
  {
    // complement gives 100 * (1 - a / b): 5 buffer waits in 200 gets gives 97.5. Indexes 0 and 20
    // are shown as read, only rounded.
    return new String[][] {
      { "Buffer Nowait %:", complement(st[1], st[13]) },
      { "Redo NoWait %:", complement(st[14], st[15]) },
      { "Buffer Hit %:", complement(st[7], st[13]) },
      { "In-memory Sort %:", ratio(st[16], st[16] + st[17], 100) },
      { "Library Hit %:", format(st[0]) },
      { "Soft Parse %:", complement(st[11], st[10]) },
      { "Execute to Parse %:", complement(st[10], st[29]) },
      { "Latch Hit %:", format(st[20]) },
      { "Parse CPU to Parse Elapsd %:", ratio(st[27], st[30], 100) },
      { "% Non-Parse CPU:", complement(st[27], st[28]) } };
  }

  // factor * a / b, or NULL when b is 0
  private static String ratio(double a, double b, double factor)
  {
    return (b == 0) ? VtpStr.getMessage("7234") : format(factor * a / b);
  }

  // 100 * (1 - a / b), or NULL when b is 0
  private static String complement(double a, double b)
  {
    return (b == 0) ? VtpStr.getMessage("7234") : format(100 * (1 - a / b));
  }

  private static String format(double value)
  {
    // Rounds half up to two decimals: 12.3456 becomes 1234.56, rounds to 1235, and shows 12.35. A
    // whole number prints with one decimal, as 7.0.
    return String.valueOf(Math.round(value * 100) / 100.0);
  }

  private static String threshold(String msgId, int value)
  {
    // The value follows the message text directly, with no separator added.
    return "<blockquote>" + VtpStr.getMessage(msgId) + value + "</blockquote>";
  }

  private static String flagTable(String[] header)
  {
    // A one-row, two-column table: the first header cell next to message 7296.
    return TableHelper.saveTable(new String[][] { { header[0], VtpStr.getMessage("7296") } }, 2,
                                 null, null, false, false, 1);
  }

  private static String section(String title, String subtitle, String content)
  {
    StringBuffer sb = new StringBuffer();
    // A title already starting with <H3> is used as is, so it is not wrapped twice; a null
    // subtitle is left out.
    if (!title.startsWith("<H3>"))
      sb.append("<H3>").append(title).append("</H3>");
    else
      sb.append(title);
    if (subtitle != null)
      sb.append(subtitle);
    return sb.append(content).toString();
  }

  private static boolean hasRow(VdbAutoCommitSession session, String sql, Object[] binds) throws Exception
  {
    VdbStatement stmt = bind(session, sql, binds);
    try
    {
      VdbResultSet rs = session.executeQuery(stmt);
      // True when the query returns at least one row; the statement is closed either way.
      return rs != null && rs.next();
    }
    finally
    {
      stmt.close();
    }
  }

  /** The rows of the query as a table of the header's columns. */
  private static String table(VdbAutoCommitSession session, String sql, Object[] binds, String[] header)
    throws Exception
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfReportClient: " + sql);
    Vector rows = new Vector();
    VdbStatement stmt = bind(session, sql, binds);
    try
    {
      VdbResultSet rs = session.executeQuery(stmt);
      while (rs != null && rs.next())
      {
        // Only as many columns as the header has are read, from column 1 on; a null cell becomes
        // an empty string, so every row has the header's width.
        String[] row = new String[header.length];
        for (int c = 0; c < header.length; c++)
        {
          row[c] = rs.getString(c + 1);
          if (row[c] == null)
            row[c] = "";
        }
        rows.addElement(row);
      }
    }
    finally
    {
      stmt.close();
    }
    String[][] data = new String[rows.size()][];
    rows.copyInto(data);
    // An empty result still yields a table, holding only the header.
    return TableHelper.saveTable(data, header.length, header, null, false, false, 1);
  }

  private static VdbStatement bind(VdbAutoCommitSession session, String sql, Object[] binds) throws Exception
  {
    VdbStatement stmt = session.createStatement(sql);
    stmt.clearParameters();
    for (int i = 0; i < binds.length; i++)
    {
      // Integers are bound as int and every other entry is cast to Double, so binds may only hold
      // these two types. Their order must match the placeholders of the statement.
      if (binds[i] instanceof Integer)
        stmt.bindParameter(((Integer) binds[i]).intValue());
      else
        stmt.bindParameter(((Double) binds[i]).doubleValue());
    }
    return stmt;
  }
}
