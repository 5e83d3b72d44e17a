package oracle.sysman.vt.reporting;
import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vt.reporting.element.EachRowElementInfo;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.reporting.element.database.VersionSQLElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElementSortedList;
import oracle.sysman.vt.reports.database.PredefinedItemSQLandHeaders;
import oracle.sysman.vt.reports.database.ReportObject;

public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction {

  /**
   * These values choose the each-row descriptor class: 1 means a database query, and every other
   * value is treated as a repository query.
   */
  private static int DATABASE_QUERY = 1;
  private static int REPOSITORY_QUERY = 2;

  //*****************************************************************************************

  private static ReportElement[] createDBObjectsWithStatisticsElements() throws IOException {
    ReportElement rptElms[] = new ReportElement[2];

    rptElms[0] = createTOCElement();

    // Version variants are added newest first. The sorted list presumably chooses the SQL for the
    // target database version, here 8.0 and later or 7.3.4.
    VersionSQLElementSortedList verSQList = new VersionSQLElementSortedList(1);
    String reportTitle = getReportsMessage("3138");

    String columnHeadings = null;
    String sql = null;

    // 8.0.0 or more
    columnHeadings = PredefinedItemSQLandHeaders.objectsWithStatisticsHeader80;
    sql = PredefinedItemSQLandHeaders.objectsWithStatisticsSql80;
    // Column headings are merged into the SQL text before the variant is stored, so each version
    // keeps its own headings.
    sql = ReportObject.formatString(sql,columnHeadings);
    verSQList.addElement(new VersionSQLElement("8.0".trim(), sql));

    // 7.3.4
    columnHeadings = PredefinedItemSQLandHeaders.objectsWithStatisticsHeader;
    sql = PredefinedItemSQLandHeaders.objectsWithStatisticsSql70;
    sql = ReportObject.formatString(sql,columnHeadings);
    verSQList.addElement(new VersionSQLElement("7.3.4".trim(), sql));

    // The argument 2 is passed as the column count, the same value the plain table reports use.
    rptElms[1] = createVersionTableElement(reportTitle, 2, true, verSQList, -1);

    return rptElms;
  } //createDBObjectsWithStatisticsElements

  //*****************************************************************************************

  private static ReportElement[] createDBObjectsWithoutStatisticsElements() throws IOException {
    ReportElement rptElms[] = new ReportElement[2];
    rptElms[0] = createTOCElement();

    String reportTitle = getReportsMessage("3142");

    VersionSQLElementSortedList verSQList = new VersionSQLElementSortedList(1);

    String columnHeadings = null;
    String sql = null;

    // 8.0.0 or more
    columnHeadings = PredefinedItemSQLandHeaders.objectsWithOutStatisticsHeader80;
    sql = PredefinedItemSQLandHeaders.objectsWithOutStatisticsSql80;
    sql = ReportObject.formatString(sql,columnHeadings);
    verSQList.addElement(new VersionSQLElement("8.0".trim(), sql));

    // 7.3.4
    columnHeadings = PredefinedItemSQLandHeaders.objectsWithOutStatisticsHeader;
    sql = PredefinedItemSQLandHeaders.objectsWithOutStatisticsSql70;
    sql = ReportObject.formatString(sql,columnHeadings);
    verSQList.addElement(new VersionSQLElement("7.3.4".trim(), sql));

    rptElms[1] = createVersionTableElement(reportTitle, 2, true, verSQList, -1);

    return rptElms;
  } //createDBObjectsWithoutStatisticsElements

  //*****************************************************************************************

  private static ReportElement[] createDBPerformanceStatusElements() throws IOException {
    ReportElement rptElms[] = new ReportElement[4];
    rptElms[0] = createTOCElement();

    int numColumns = 2;

    String sql = PredefinedItemSQLandHeaders.topSQLsSql;
    String columnHeadings = PredefinedItemSQLandHeaders.topSQLsHeader;

    sql = ReportObject.formatString(sql,columnHeadings);
    String reportName=getReportsMessage("3111");
    // Each of the three tables is queried against the monitored database, not the repository, and
    // every one gets its own localized title.
    rptElms[1] = createTableElement(DATABASE_QUERY, sql, reportName, numColumns, true);

    sql = PredefinedItemSQLandHeaders.topTablesSql;
    columnHeadings = PredefinedItemSQLandHeaders.topTablesHeader;
    sql = ReportObject.formatString(sql,columnHeadings);
    reportName=getReportsMessage("3136");
    rptElms[2] = createTableElement(DATABASE_QUERY, sql, reportName, numColumns, true);

    sql = PredefinedItemSQLandHeaders.topProceduresSql;
    columnHeadings = PredefinedItemSQLandHeaders.topProceduresHeader;
    sql = ReportObject.formatString(sql,columnHeadings);
    reportName=getReportsMessage("3137");
    rptElms[3] = createTableElement(DATABASE_QUERY, sql, reportName, numColumns, true);
    return rptElms;
  }  //createDBPerformanceStatusElements

  //*****************************************************************************************

  private static ReportElement[] createDBTableDiskSpaceElements() throws IOException {
    ReportElement rptElms[] = new ReportElement[2];
    rptElms[0] = createTOCElement();
    int numColumns = 2;
    String sql = PredefinedItemSQLandHeaders.tableDiskSpaceSql;
    String columnHeadings = PredefinedItemSQLandHeaders.tableDiskSpaceHeader;

    sql = ReportObject.formatString(sql,columnHeadings);
    String reportName=getReportsMessage("3131");
    rptElms[1] = createTableElement(DATABASE_QUERY, sql, reportName, numColumns, true);
    return rptElms;
  } //createDBTableDiskSpaceElements

  //*****************************************************************************************

  private static ReportElement createDatabaseAndInstanceElement() throws IOException {
    VersionSQLElementSortedList verSQList = new VersionSQLElementSortedList(1);
    String reportTitle = getReportsMessage("3100");

    // The list is still empty at this point, so clearing it has no effect.
    verSQList.removeAllElements();

    // 8.1.5 or more
    String columnHeadings, sql;
    {
      columnHeadings = PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO815;
      sql = PredefinedItemSQLandHeaders.databaseAndInstanceSqlO815;
      sql = ReportObject.formatString(sql,columnHeadings);
      verSQList.addElement(new VersionSQLElement("8.1.5".trim(), sql));
    }

    // 8.0
    {
      columnHeadings = PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO8;
      sql = PredefinedItemSQLandHeaders.databaseAndInstanceSqlO8;
      sql = ReportObject.formatString(sql,columnHeadings);
      verSQList.addElement(new VersionSQLElement("8.0".trim(), sql));
    }

    // 7.3.4
    {
      columnHeadings = PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO7;
      sql = PredefinedItemSQLandHeaders.databaseAndInstanceSqlO7;
      sql = ReportObject.formatString(sql,columnHeadings);
      verSQList.addElement(new VersionSQLElement("7.3.4".trim(), sql));
    }

    return createVersionTableElement(reportTitle,2, true, verSQList, -1);
  } //createDatabaseAndInstanceElement

  //*****************************************************************************************

  // +----------------------------------------------------------+
  // |               Event History Helper Methods               |
  // +----------------------------------------------------------+

  private static ReportElement createEachRowElement(int queryType, String sql, String function) throws IOException {
    // Defaults: no default value, one column, unordered.
    return createEachRowElement(queryType, sql, function, null, 1, false, null);
  } //createEachRowElement

  private static ReportElement createEachRowElement(int queryType, String sql, String function, String columnHeadings) throws IOException {
    return createEachRowElement(queryType, sql, function, null, 1, false, columnHeadings);
  } //createEachRowElement

  /**
   * A database query uses the each-row descriptor and any other query type uses the repository
   * descriptor. A header is attached only when the elements are ordered, and that header carries
   * the default value and column count. The column headings parameter is not used in this method.
   */
  private static ReportElement createEachRowElement(int queryType, String sql, String function,
                                                    String defaultValue, int numColumns, boolean ordered, String columnHeadings) throws IOException {
    ReportElement elm = new ReportElement();

    if (queryType == DATABASE_QUERY) {
      elm.descriptorClass = "oracle.sysman.vt.reporting.element.EachRowElementDescriptor";
    } else {
      elm.descriptorClass = "oracle.sysman.vt.reporting.element.RepEachRowElementDescriptor";
    }

    EachRowElementInfo info = (EachRowElementInfo) new EachRowElementInfo();

    if (ordered) {
      info.setHeader(new ElementHeader(defaultValue, numColumns, true));
    }

    info.setSQLText(sql);
    info.setMethodToCall(function);
    writeElementInfo(elm,info);
    return elm;
  } //createEachRowElement

  /**
   * Builds the event-history report from four elements that must stay in this order: a script that
   * defines the state and functions, the table header, the each-row element that calls
   * ProcessRecord for each row, and a closing script that flushes the last group and closes the
   * table. The table tag opened in the header element is closed only by the last element.
   */
  private static ReportElement[] createEvtHistoryElements() throws IOException {
    ReportElement rptElms[] = new ReportElement[4];

    ReportElement elm;

    StringBuffer jsbuf1 = new StringBuffer();

    jsbuf1.append(new StringBuffer().append("<SCRIPT LANGUAGE=\"JavaScript\">"        ).toString());
    jsbuf1.append(new StringBuffer().append("\n<!--"                                   ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar JSERVdir = \"/em/\";"               ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar oldname    = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar oldsname   = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar oldstype   = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar oldnlstype = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar tname      = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar ttime      = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar towner     = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar tmsg       = \" \";"                ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar oldsev     = 0;"                    ).toString());
    jsbuf1.append(new StringBuffer().append("\nvar total      = 0;"                    ).toString());

    jsbuf1.append(encodeNameJS());

    jsbuf1.append(new StringBuffer().append("\nfunction escapeHTML(s) {"                  ).toString());
    jsbuf1.append(new StringBuffer().append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");").toString());
    jsbuf1.append(new StringBuffer().append("\n}"                                         ).toString());

    jsbuf1.append(new StringBuffer().append("\nfunction PrintResults () {"              ).toString());

    // Severity mapping for the flag image: 100 or above is grey, 25 red, 20 yellow, any other
    // value above 15 the error flag, and everything else green. For example 18 gives the error
    // flag and 15 gives green. The query keeps only history rows with severity above 15, but the
    // flag uses the status row's severity.
    jsbuf1.append(new StringBuffer().append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \"").append(getRepMessage("12016")).append("\";").toString());
    jsbuf1.append(new StringBuffer().append("\n    } else {"           ).toString());
    jsbuf1.append(new StringBuffer().append("\n  if (oldsev == 25) {"              ).toString());
    jsbuf1.append(new StringBuffer().append("\n     color     = \"flag_red\";"     ).toString());
    jsbuf1.append(new StringBuffer().append("\n     colortype = \"").append(getRepMessage("12001")).append("\";").toString());
    jsbuf1.append(new StringBuffer().append("\n  } else {"                          ).toString());
    jsbuf1.append(new StringBuffer().append("\n    if (oldsev == 20) {"             ).toString());
    jsbuf1.append(new StringBuffer().append("\n       color     = \"flag_yel\";"   ).toString());
    jsbuf1.append(new StringBuffer().append("\n       colortype = \"").append(getRepMessage("10108")).append("\";").toString());
    jsbuf1.append(new StringBuffer().append("\n    } else {"                          ).toString());
    jsbuf1.append(new StringBuffer().append("\n      if (oldsev > 15) {"             ).toString());
    jsbuf1.append(new StringBuffer().append("\n         color     = \"flag_err\";"  ).toString());
    jsbuf1.append(new StringBuffer().append("\n         colortype = \"").append(getRepMessage("10109")).append("\";").toString());
    jsbuf1.append(new StringBuffer().append("\n      } else {"                          ).toString());
    jsbuf1.append(new StringBuffer().append("\n        color     = \"flag_gre\";"  ).toString());
    jsbuf1.append(new StringBuffer().append("\n        colortype = \"").append(getRepMessage("10110")).append("\";").toString());
    jsbuf1.append(new StringBuffer().append("\n      }    }  }}"                      ).toString());

    // GIFdir is not declared in this script and must already exist on the page when the rows are
    // written. Timestamp, owner and message are escaped when collected in ProcessRecord, not here,
    // so they must not be escaped a second time.
    jsbuf1.append(new StringBuffer().append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=15 HEIGHT=20></TD>\");").toString());
    // The target name goes into the link through encodeName, which is emitted ahead of this
    // script, and is escaped separately for the visible text.
    jsbuf1.append(new StringBuffer().append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(oldsname)+\"&targetType=\"+escapeHTML(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldsname)+\"</FONT></a></TD>\");").toString());
    jsbuf1.append(new StringBuffer().append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldnlstype)+\"</FONT></TD>\");").toString());
    jsbuf1.append(new StringBuffer().append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldname)+\"</FONT></TD>\");").toString());
    jsbuf1.append(new StringBuffer().append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");").toString());
    jsbuf1.append(new StringBuffer().append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");").toString());
    jsbuf1.append(new StringBuffer().append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");").toString());
    jsbuf1.append(new StringBuffer().append("\n}"                                     ).toString());

    // Emitted as the per-row callback named in the each-row element below; its parameter order
    // must match the SELECT column order: target name, type, NLS type, event name, severity,
    // timestamp, owner, message. A severity that does not parse as a number becomes 0, which
    // PrintResults maps to the last branch.
    jsbuf1.append(new StringBuffer().append("\nfunction ProcessRecord(sname, stype, nlstype, name, sev, timestamp, owner, message) {").toString());
    jsbuf1.append(new StringBuffer().append("\n  sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ").toString());
    jsbuf1.append(new StringBuffer().append("\n    total += 1;"                                           ).toString());
    // A change in event name, target name or target type closes the current group: the previous
    // group is printed, and the group's first row, the highest severity since severity sorts
    // descending, sets the flag colour. Later rows in the same group only add their timestamp and
    // message on new lines.
    jsbuf1.append(new StringBuffer().append("\n    if ( (oldname!=name) || (oldsname!=sname) || (oldstype!=stype) ) {").toString());
    // The single-space sentinel marks that no group is open yet, so the first row prints nothing.
    // A row whose event name is itself one space would be mistaken for that sentinel.
    jsbuf1.append(new StringBuffer().append("\n       if (oldname != \" \") { PrintResults(); }").toString());
    jsbuf1.append(new StringBuffer().append("\n       ttime    = escapeHTML(timestamp);"        ).toString());
    jsbuf1.append(new StringBuffer().append("\n       towner   = escapeHTML(owner);"            ).toString());
    jsbuf1.append(new StringBuffer().append("\n       tmsg     = escapeHTML(message);"          ).toString());
    jsbuf1.append(new StringBuffer().append("\n       oldname  = name;"                         ).toString());
    jsbuf1.append(new StringBuffer().append("\n       oldsname = sname;"                        ).toString());
    jsbuf1.append(new StringBuffer().append("\n       oldstype = stype;"                        ).toString());
    jsbuf1.append(new StringBuffer().append("\n       oldnlstype = nlstype;"                     ).toString());
    jsbuf1.append(new StringBuffer().append("\n       oldsev   = sev;"                          ).toString());
    jsbuf1.append(new StringBuffer().append("\n    } else {"                                      ).toString());
    jsbuf1.append(new StringBuffer().append("\n        ttime = ttime + \"<BR>\" + escapeHTML(timestamp);").toString());
    jsbuf1.append(new StringBuffer().append("\n      tmsg  = tmsg + \"<BR>\" + escapeHTML(message);"     ).toString());
    jsbuf1.append(new StringBuffer().append("\n    }"                                             ).toString());
    jsbuf1.append(new StringBuffer().append("\n}"                                                  ).toString());

    jsbuf1.append(new StringBuffer().append("\n// Hide -->"                                        ).toString());
    jsbuf1.append(new StringBuffer().append("\n</SCRIPT>"                                          ).toString());

    rptElms[0] = createHTMLElement(jsbuf1.toString());

    StringBuffer tabBuf = new StringBuffer();

    tabBuf.append(new StringBuffer().append("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"").append(getRepMessage("10313")).append("\">").toString());

    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5804")).append("</B></FONT></TH>").toString());
    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5806")).append("</B></FONT></TH>").toString());
    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5807")).append("</B></FONT></TH>").toString());
    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5805")).append("</B></FONT></TH>").toString());
    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5808")).append("</B></FONT></TH>").toString());
    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5809")).append("</B></FONT></TH>").toString());
    tabBuf.append(new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5810")).append("</B></FONT></TH>").toString());

    elm = createHTMLElement(tabBuf.toString());

    rptElms[1] = elm;

    // Rows come back ordered by target name, target type, then severity descending and newest
    // history first, and ProcessRecord relies on that: it groups consecutive rows with the same
    // event name, target name and target type into one table row, so reordering the query would
    // split or merge groups. CHR(10) is replaced by a space and double quotes are
    // backslash-escaped because each message is handed to the JavaScript callback as a quoted
    // string argument.
    String sql =  "SELECT" +
            " e.target_name," +
            " e.target_type," +
            " e.target_nls_type," +
            " e.event_name," +
            " e.severity," +
            " TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp," +
            " owner," +
            " REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message" +
            " FROM" +
            " smp_view_event_status e," +
            " smp_view_event_history eh," +
            " smp_view_agents a" +
            " WHERE e.node_name = a.node_name" +
            " AND eh.severity > 15" +
            " AND ( e.event_status = 205 OR e.event_status = 211 )" +
            " AND e.event_id = eh.event_id (+)" +
            " AND e.target_name = eh.target_name (+)" +
            " AND e.target_type = eh.target_type (+)" +
            " AND NVL(eh.active,1) = 0" +
            " ORDER BY e.target_name, e.target_type, e.severity DESC, e.event_name, eh.timestamp DESC";

    elm = createEachRowElement(REPOSITORY_QUERY, sql, "ProcessRecord");
    rptElms[2] = elm;

    StringBuffer jsbuf3 = new StringBuffer();

    jsbuf3.append(new StringBuffer().append("\n<SCRIPT>"                                          ).toString());
    jsbuf3.append(new StringBuffer().append("\n<!--"                                              ).toString());
    // Runs after every row has been processed. The total counts raw rows, so the empty-result
    // message appears only when the query returned nothing. The last group is still held in the
    // variables and has to be flushed here before the table is closed, which is why PrintResults
    // is called again.
    jsbuf3.append(new StringBuffer().append("\nif (total==0) { document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(getRepMessage("5815")).append("</I></FONT></CENTER></TD></TR>\"); }").toString());
    jsbuf3.append(new StringBuffer().append("\nif (oldname!=\" \") { PrintResults(); }"        ).toString());
    jsbuf3.append(new StringBuffer().append("\ndocument.writeln(\"</TABLE><P>\");"             ).toString());
    jsbuf3.append(new StringBuffer().append("\n// Hide -->"                                       ).toString());
    jsbuf3.append(new StringBuffer().append("\n</SCRIPT>"                                         ).toString());

    elm = createHTMLElement(jsbuf3.toString());

    rptElms[3] = elm;
    return rptElms;
  } //createEvtHistoryElements

  //*****************************************************************************************

}
