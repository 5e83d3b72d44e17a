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

/**
 * Report-definition action run as both a create step and an upgrade step; each private builder
 * returns the ordered elements of one report, and element order is rendering order.
 */
public class PopulateReports extends JavaActionBase
                             implements  CreateAction,
                                         UpgradeAction

{
  /*===========================================================*/
  /* Static data members                                       */
  /*===========================================================*/

  /** Indicate that query is against DATABASE
     */
  private static int DATABASE_QUERY  = 1;

  /** Indicate that query is against REPOSITORY
     */
  private static int REPOSITORY_QUERY= 2;




  /*---------------------------------------------------------------------*/
  /**  Create Job Failure in past day for ALL jobs
    *   @return Array of ReportElements
    */
  private static ReportElement[] createImplJobFail1Elements()
            throws IOException
  {
    // Allocate array for report elements
    ReportElement[] relems = new ReportElement[4];

    /*-------- HTML for Javascript functions  ------------------------*/
    StringBuffer    sbuf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
                    sbuf.append("\n<!--");
                    // These variables are page globals that ProcessRecord fills and the closing
                    // script reads, so both script elements must be emitted into the same page,
                    // with this one first.
                    sbuf.append("\nvar oldjname  = \" \";");
                    sbuf.append("\nvar tsname    = \" \";");
                    sbuf.append("\nvar tnlstype  = \" \";");
                    sbuf.append("\nvar tstart    = \" \";");
                    sbuf.append("\nvar tstop     = \" \";");
                    sbuf.append("\nfunction PrintResults () {");
                    sbuf.append("\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldjname+\"</FONT></TD>\");");
                    sbuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
                    sbuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
                    sbuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
                    sbuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
                    sbuf.append("\n}");
                    // The stype argument is accepted but never written, so the column order here
                    // must match the SELECT list even though one value is dropped.
                    sbuf.append("\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
                    sbuf.append("\n  if (oldjname != jname)  {");
                    // oldjname starts as a single space, and " " != 0 is false under JavaScript
                    // loose comparison, so the first record does not print an empty row.
                    sbuf.append("\n     if (oldjname != 0) {");
                    sbuf.append("\n        PrintResults();");
                    sbuf.append("\n     }");
                    sbuf.append("\n     oldjname = jname;");
                    sbuf.append("\n     tsname = sname;");
                    sbuf.append("\n     tnlstype = nlstype;");
                    sbuf.append("\n     tstart  = started;");
                    sbuf.append("\n     tstop   = finished;");
                    sbuf.append("\n  } else {");
                    // Later rows for the same job name are folded into one table row with <BR>
                    // separators; this relies on the ORDER BY keeping each job's rows together.
                    sbuf.append("\n    tsname  = tsname + \"<BR>\" + sname;");
                    sbuf.append("\n    tnlstype   = tnlstype + \"<BR>\" + nlstype;");
                    sbuf.append("\n    tstart  = tstart + \"<BR>\" + started;");
                    sbuf.append("\n    tstop   = tstop + \"<BR>\" + finished;");
                    sbuf.append("\n  }}");
                    sbuf.append("\n// Hide -->");
                    sbuf.append("\n</SCRIPT>");

    // Element 0 defines the script helpers that element 2 calls once per row.
    relems[0] = createHTMLElement(sbuf.toString());


    /*------------  Create Table Header --------------------------*/
    sbuf =  new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"");
    sbuf.append( getRepMessage("10320"));
    sbuf.append("\">");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
    sbuf.append( getRepMessage("6905"));
    sbuf.append("</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
    sbuf.append( getRepMessage("6910"));
    sbuf.append("</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
    sbuf.append( getRepMessage("6911"));
    sbuf.append("</B></FONT></TH>");

    // Opens the table and writes its five column headers but leaves it unclosed; element 3 closes
    // it.
    relems[1] = createHTMLElement(sbuf.toString());


    /*----------- Create SQLElement composed of ------------
    //----------- JavaScript function and args       --------*/
    String   fctname = "ProcessRecord";
    // Pairs two history rows of the same job, execution number and target: h1 with status 4 and h2
    // with status 11. The h2 timestamp must fall in the day window ending at ROUND(SYSDATE), so a
    // run that ends after that point is left out until the next window.
    String   SQL1    = "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, "+
                       "TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), "+
                       "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') "+
                       "FROM smp_view_jobs j,"+
                       "smp_view_job_history h1, smp_view_job_history h2 WHERE "+
                       "j.job_id = h1.job_id AND j.job_id = h2.job_id AND "+
                       "j.fixit_job = 0 AND "+
                       "h1.exec_num = h2.exec_num AND "+
                       "h1.target_name = h2.target_name AND h1.target_type = h2.target_type AND "+
                       "h1.status = 4 AND h2.status = 11 AND "+
                       "h2.timestamp >= ROUND(SYSDATE)-1 AND "+
                       "h2.timestamp < ROUND(SYSDATE) "+
                       "ORDER BY h1.job_name, h2.timestamp DESC";
    String   endrow  = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+
                          getRepMessage("12013")+"</I></FONT></CENTER></TD></TR>";

    // The endrow text is passed with escaped quotes for use inside generated script; its COLSPAN
    // of 6 differs from the 5 header columns.
    relems[2] = createEachRowElement(REPOSITORY_QUERY, SQL1, fctname, endrow);

    /*---------------  HTML to print the final line and table tags  ---*/
    sbuf =   new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
                    sbuf.append("\n<!--");
                    // Flushes the last buffered job, since ProcessRecord prints a job only when
                    // the next job name arrives. If no record was processed, the "no rows" message
                    // is written instead.
                    sbuf.append("\nif (oldjname!=0) { ");
                    sbuf.append("\n   PrintResults(); ");
                    sbuf.append("\n} else {");
                    sbuf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>");
                    sbuf.append( getRepMessage("12013"));
                    sbuf.append("</CENTER></TD></TR>\");");
                    sbuf.append("\n}");
                    // Closes the table that the header element opened, so this element must always
                    // come last.
                    sbuf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
                    sbuf.append("\n// Hide -->");
                    sbuf.append("\n</SCRIPT>");

    relems[3] = createHTMLElement(sbuf.toString());


    return relems;
  }  /* createImplJobFail1Elements() */





  /*---------------------------------------------------------------------*/
  /**  Create Job Failure in past 7 days for ALL jobs
    *   @return Array of ReportElements
    */
  private static ReportElement[] createImplJobFail7Elements()
            throws IOException
  {
    // Allocate array for report elements
    ReportElement[] relems = new ReportElement[4];

    /*-------- HTML for Javascript functions  ------------------------*/
    StringBuffer    sbuf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
                    sbuf.append("\n<!--");
                    // The same global state and ProcessRecord/PrintResults pair as in the one-day
                    // report; the closing script in element 3 depends on these names.
                    sbuf.append("\nvar oldjname  = \" \";");
                    sbuf.append("\nvar tsname    = \" \";");
                    sbuf.append("\nvar tnlstype  = \" \";");
                    sbuf.append("\nvar tstart    = \" \";");
                    sbuf.append("\nvar tstop     = \" \";");
                    sbuf.append("\nfunction PrintResults () {");
                    sbuf.append("\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldjname+\"</FONT></TD>\");");
                    sbuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
                    sbuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
                    sbuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
                    sbuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
                    sbuf.append("\n}");
                    sbuf.append("\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
                    sbuf.append("\n  if (oldjname != jname)  {");
                    sbuf.append("\n     if (oldjname != 0) {");
                    sbuf.append("\n        PrintResults();");
                    sbuf.append("\n     }");
                    sbuf.append("\n     oldjname = jname;");
                    sbuf.append("\n     tsname = sname;");
                    sbuf.append("\n     tnlstype = nlstype;");
                    sbuf.append("\n     tstart  = started;");
                    sbuf.append("\n     tstop   = finished;");
                    sbuf.append("\n  } else {");
                    sbuf.append("\n    tsname  = tsname + \"<BR>\" + sname;");
                    sbuf.append("\n    tnlstype   = tnlstype + \"<BR>\" + nlstype;");
                    sbuf.append("\n    tstart  = tstart + \"<BR>\" + started;");
                    sbuf.append("\n    tstop   = tstop + \"<BR>\" + finished;");
                    sbuf.append("\n  }}");
                    sbuf.append("\n// Hide -->");
                    sbuf.append("\n</SCRIPT>");

    relems[0] = createHTMLElement(sbuf.toString());


    /*------------  Create Table Header --------------------------*/
    sbuf =  new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"");
    sbuf.append( getRepMessage("10322"));
    sbuf.append("\">");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
    sbuf.append( getRepMessage("6905"));
    sbuf.append("</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
    sbuf.append( getRepMessage("6910"));
    sbuf.append("</B></FONT></TH>");
    sbuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>");
    sbuf.append( getRepMessage("6911"));
    sbuf.append("</B></FONT></TH>");

    relems[1] = createHTMLElement(sbuf.toString());


    /*----------- Create SQLElement composed of ------------
    //----------- JavaScript function and args       --------*/
    String   fctname = "ProcessRecord";
    String   SQL1    = "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, "+
                       "TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), "+
                       "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') "+
                       "FROM smp_view_jobs j,"+
                       "smp_view_job_history h1, smp_view_job_history h2 WHERE "+
                       "j.job_id = h1.job_id AND j.job_id = h2.job_id AND "+
                       "j.fixit_job = 0 AND "+
                       "h1.exec_num = h2.exec_num AND "+
                       "h1.target_name = h2.target_name AND h1.target_type = h2.target_type AND "+
                       "h1.status = 4 AND h2.status = 11 AND "+
                       "h2.timestamp >= ROUND(SYSDATE)-7 AND "+
                       "h2.timestamp < ROUND(SYSDATE) "+
                       "ORDER BY h1.job_name, h2.timestamp DESC";
    String   endrow  = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+
                          getRepMessage("12013")+"</I></FONT></CENTER></TD></TR>";

    relems[2] = createEachRowElement(REPOSITORY_QUERY, SQL1, fctname, endrow);

    /*---------------  HTML to print the final line and table tags  ---*/
    sbuf =   new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
                    sbuf.append("\n<!--");
                    sbuf.append("\nif (oldjname!=0) { ");
                    sbuf.append("\n   PrintResults(); ");
                    sbuf.append("\n} else {");
                    sbuf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>");
                    sbuf.append( getRepMessage("12013"));
                    sbuf.append("</CENTER></TD></TR>\");");
                    sbuf.append("\n}");
                    sbuf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
                    sbuf.append("\n// Hide -->");
                    sbuf.append("\n</SCRIPT>");

    relems[3] = createHTMLElement(sbuf.toString());


    return relems;
  }  /* createImplJobFail7Elements() */





  /*---------------------------------------------------------------------*/
  /**  Create Instance Configuration Report
    *   @return Array of ReportElements
    */
  private static ReportElement[] createInstanceConfigElements()
            throws IOException
  {
    String    title;
    String    sql;

    // Allocate array for report elements
    ReportElement[] relems = new ReportElement[5];

    /*--------------  Table of Contents Element -----------------------*/
    relems[0] = createTOCElement();

    /*------- Basic Instance and Database Information Elements --------*/
    relems[1] = createDatabaseAndInstanceElement();


    /*------------  TABLES of Information ----------------------------*/

    /*--------------  Installed Options  ------------------------------*/
    sql      = "SELECT parameter \""+getVtoMessage("8060")+
               "\" FROM v$option WHERE  value='TRUE'";
    title    = getRepMessage("4361");

    // These queries run against the monitored database, not the repository, which is why
    // DATABASE_QUERY is passed.
    relems[2] = createTableElement(DATABASE_QUERY, sql, title, 2, true);


    /*-------- System Global Area (SGA) Statistics ---------------------*/
    sql =  "SELECT name \""+getVtoMessage("5000")+
           "\",  value/1024 \""+getVtoMessage("5014")+
           "\" FROM v$sga ORDER BY name";
    title  = getRepMessage("4362");

    relems[3] = createTableElement(DATABASE_QUERY, sql, title, 2, true);

    /*--------------  Initialization Parameters  ----------------------*/
    VersionSQLElementSortedList  veSQLs  = new VersionSQLElementSortedList(1);
    title = getReportsMessage("3103");

    // The list has just been created, so clearing it only guards against pre-filled content.
    veSQLs.removeAllElements();

    sql  =  ReportObject.formatString(PredefinedItemSQLandHeaders.initParamSqlO815,
                        PredefinedItemSQLandHeaders.initParamHeader);
    // Query used for databases at version 8.1.5 and above.
    veSQLs.addElement(new VersionSQLElement("8.1.5", sql));

    sql  =  ReportObject.formatString(PredefinedItemSQLandHeaders.initParamSql,
                        PredefinedItemSQLandHeaders.initParamHeader);
    // Base query used for versions from 7.3.4 up to the next entry.
    veSQLs.addElement(new VersionSQLElement("7.3.4", sql));


    // The last argument of -1 is passed through unchanged to the version-table builder.
    relems[4] = createVersionTableElement(title, 2, true, veSQLs, -1);


    return relems;
  }  /* createInstanceConfigElements() */






} //- end of class PopulateReports
