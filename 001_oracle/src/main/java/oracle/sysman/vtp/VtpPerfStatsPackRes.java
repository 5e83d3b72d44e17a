/*
 * Supplies the SQL, PL/SQL and display text for an HTML performance report that compares a begin
 * snapshot with an end snapshot of one service in the VP$DBA$ tables, plus two checks on a
 * report's name. Most sections pair a query with a localized title, often an HTML blockquote
 * subtitle, and a header array of column labels. Queries take values only through positional ?
 * placeholders, so binds must follow the placeholders' textual order. Several queries rely on
 * VP$DBA$IDLE_EVENT, which the idle-event constants create and fill, and statChanges calls the
 * PERF_REPORT_OEM package that the two script constants create.
 */
package oracle.sysman.vtp;

import java.util.StringTokenizer;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtm.vtmResources.VtmMessage;

// For generating the resources generated for perf data & category.
class VtpPerfStatsPackRes
{
    // Cartridge id for Statspack.
    public static String cartid = "DBA";

    /**
     * These configuration strings are public static but not final, as are cartid, serviceType, the
     * three report strings and max_report_name_length. Any code in the program can reassign them,
     * and every later reader sees the new value for the rest of the run.
     */
    public static String PERF_FOLDER = "CpReports";
    public static String PERF_REPORTNAME   = "EM_PERF_DATA_RPT";
    public static String serviceType = "oracle_sysman_database";
    /**
     * The three report strings are resolved once, during class initialization, so a later change
     * to the message catalogs is not reflected in them. report_category is read from the
     * VtmMessage catalog, while the title and subcategory are read from VtpStr.
     */
    public static String report_title = VtpStr.getMessage(
                                            "7117");
    public static String report_category = VtmMessage.getMessage(
                                                   "7208");
    public static String report_subCategory = VtpStr.getMessage(
                                                  "7311");

    /**
     * Upper bound in characters enforced by isReportNameValid through a strict greater-than test,
     * so with 64 a name of exactly 64 characters passes and one of 65 is rejected. The field is
     * not final, so reassigning it changes the limit for every later check.
     */
    public static int max_report_name_length = 64;

    // to check report name unique.
    public static final String checkReportNameUnique =
                                   "/* OracleOEM */ select count(*) from smp_vbo_reports where folder = ? and report_name = ?";

               // Defaults for processing of Statspack data........................................
                 public static final int    p_def_snap_level        = 5;                   //default snapshot lvl  
                 /**
                  * These Java defaults repeat the package-variable defaults declared in
                  * PERF_REPORT_OEM_body_script: snap level 5, session id 0, a null user comment
                  * and a pin flag of 'TRUE'. The two sets are separate copies, so editing one does
                  * not change the other.
                  */
                 public static final int    p_def_session_id = 0;
                 /**
                  * Null stands for no user comment, so any code that reads this default has to
                  * accept a null String.
                  */
                 public static final String p_def_ucomment = null;
                 /**
                  * Held as the text "TRUE" rather than a boolean, matching the varchar2(10)
                  * default of the same name in the package body.
                  */
                 public static final String p_def_pin_statspack = "TRUE";
                 /**
                  * Created once when the class is initialized, so it holds the class-load time
                  * rather than the time of any later use. The reference is final but
                  * java.util.Date is mutable, so a setTime call on it changes the value seen by
                  * every other reader.
                  */
                 public static final java.util.Date p_def_last_modified = new java.util.Date(System.currentTimeMillis()); 

                 // Below are the default threshold (_th) values for choosing SQL statements
                 // to store in the sqlsummary table - these statements will typically 
                 // be the statements using the most resources.
                 // .................................................................................
                 public static final int    p_def_num_sql       = 50;                        //Num. SQL statements;
                 /**
                  * The execution, parse, disk-read, buffer-get, memory and child-cursor thresholds
                  * below match the p_def_*_th defaults in the package body script: 100, 1000,
                  * 1000, 10000, 1048576 and 20. Like the snapshot defaults above, they are
                  * independent copies of those values.
                  */
                 public static final int    p_def_executions_th = 100;                       //Num. executions    
                 public static final int    p_def_parse_calls_th= 1000;                      //Num. parse calls   
                 public static final int    p_def_disk_reads_th = 1000;                      //Num. disk reads    
                 public static final int    p_def_buffer_gets_th= 10000;                     //Num. buf gets      
                 /**
                  * 1048576 is 1024 times 1024. A strict greater-than filter such as the one in
                  * sqlByShareMem, bound with this value, leaves out a statement of exactly 1048576
                  * bytes.
                  */
                 public static final int    p_def_sharable_mem_th=1048576;                   //Sharable memory 
                 public static final int    p_def_version_count_th=20;                       //Child Cursors      

                 /**
                  * Kept as the string "FALSE", matching the varchar2(10) default p_def_all_init in
                  * the package body.
                  */
                 public static final String p_def_all_init = "FALSE"; 

      /**
       * Takes the service id as its only bind and returns the earliest snapshot timestamp for it.
       * With no snapshots for that service the aggregate still returns one row, and its value is
       * NULL.
       */
      public static final String timeRangeMin_sql = "/* OracleOEM */ select min(\"Timestamp\") from VP$DBA$SGA where svc_id = ?";
      /**
       * The counterpart of timeRangeMin_sql with the same single service-id bind. Together the two
       * give the first and last snapshot times recorded for the service, and both return a NULL
       * value rather than no row when none exist.
       */
      public static final String timeRangeMax_sql = "/* OracleOEM */ select max(\"Timestamp\") from VP$DBA$SGA where svc_id = ?";
      /**
       * Matches a snapshot by its timestamp truncated to the minute, and rownum = 1 picks an
       * arbitrary single match when several snapshots fall in the same minute. The 'HH24' format
       * is 24-hour, so two times twelve hours apart on the same day compare
       * unequal.
       */
      public static final String snapID_sql = "/* OracleOEM */ select snap_id\n" +
" from VP$DBA$SGA\n" +
" where\n" +
"    TO_CHAR(TRUNC(\"Timestamp\", 'mi'), 'DD-MON-YY HH24:MI') = \n" +
"       TO_CHAR(TRUNC(?, 'mi'), 'DD-MON-YY HH24:MI')\n" +
"    and svc_id = ? \n" +
"    and rownum = 1";
        /**
         * Returns one row for each PERF_REPORT_OEM object in the connected schema, so at most two
         * rows, the spec and the body, each with its status. No row means neither script has been
         * run for this user. The unquoted name in the scripts is stored in upper case, which is
         * why the literal here is upper case.
         */
        public static final String checkPkg =  "/* OracleOEM */ select status from user_objects where object_name = 'PERF_REPORT_OEM' and (object_type = 'PACKAGE' or object_type = 'PACKAGE BODY')";
        
        /**
         * Looks up the idle-event table by its exact name in the current schema. The name matches
         * because createIdleEventTable quotes it in upper case, and user_tables stores it as
         * written.
         */
        public static final String checkIdleEventTable = "/* OracleOEM */ select table_name from user_tables where table_name = 'VP$DBA$IDLE_EVENT' ";
            /**
             * Counts the idle-event rows. Zero means the table exists but has not been filled;
             * insertIdleEventTable, run once per entry of idleEvents, is what fills it.
             */
            public static final String isIdleEventTablePopulated = "/* OracleOEM */ select count(*) from VP$DBA$IDLE_EVENT";
            /**
             * The double quotes make Oracle store the name exactly as VP$DBA$IDLE_EVENT. The
             * unquoted, lower-case references in topEvents, systemEvent, bkgEvent and the package
             * body resolve to it because Oracle folds unquoted identifiers to upper case. EVENT is
             * NOT NULL, so inserting a null name fails.
             */
            public static final String createIdleEventTable ="/* OracleOEM */ CREATE TABLE \"VP$DBA$IDLE_EVENT\"(\"EVENT\" VARCHAR2(64) NOT NULL)";
            /**
             * Each entry becomes one row through insertIdleEventTable. The queries compare these
             * names byte for byte with event names in the snapshot tables, so spelling, spacing
             * and case must match exactly. The three entries containing "timer" and the one
             * starting "rdbms ipc" are also removed by the LIKE filters in systemEvent.
             */
            public static final String[] idleEvents ={"smon timer","pmon timer","rdbms ipc message","Null event","parallel query dequeue","pipe get","client message","SQL*Net message to client","SQL*Net message from client","SQL*Net more data from client","dispatcher timer","virtual circuit status","lock manager wait for remote message","PX Idle Wait","wakeup time manager"};
  

        /**
         * Fixed at class initialization from idleEvents.length, which is 15 for the list shown.
         * Array contents can be replaced but the length cannot, so this count stays equal to the
         * number of entries.
         */
        public static final int numIdleEvents = idleEvents.length;
        /**
         * Inserts one event per execution, with the event name as its only bind.
         * createIdleEventTable declares no unique key, so filling the table twice stores
         * duplicates. systemEvent and bkgEvent outer-join to this table, so they would then return
         * a matching idle event once per duplicate row.
         */
        public static final String insertIdleEventTable = "/* OracleOEM */ INSERT INTO \"VP$DBA$IDLE_EVENT\" (EVENT ) VALUES (?)";
            // Summary report
            // .................................................................................
            public static final String dbIdTitle="<H3>Database Instance Identification</H3>";

            /**
             * Binds only the service id. Because no snapshot id or ORDER BY is given, rownum = 1
             * takes any single row of vp$dba$db_summary for that service. Its six selected columns
             * line up, in order, with the six labels of dbInfoHeader.
             */
            public static final String dbInfo = "/* OracleOEM */ select instance_number,    instance_name,    startup_time,    parallel,    version,    host_name" +
                   "   from vp$dba$db_summary where svc_id = ? and rownum = 1";        //which db and inst
            /**
             * Six labels, one for each dbInfo column and in the same order. A column added to or
             * removed from the query needs its label added or removed at the matching index.
             */
            public static final String[] dbInfoHeader = {
                                                             VtpStr.getMessage("7136"),
                                                             VtpStr.getMessage("7137"),
                                                             VtpStr.getMessage("7138"),
                                                             VtpStr.getMessage("7306"),
                                                             VtpStr.getMessage("7140"),
                                                             VtpStr.getMessage("7141")};

            // Bad database restart
            // ...........................................................................................
            public static final String checkRestart = "/* OracleOEM */ select 1 from dual\n" +
" where exists\n" +
"  (select null\n" +
"  from vp$dba$db_summary b\n" +
"     , vp$dba$db_summary e\n" +
"  where b.snap_id  = ?\n" +
"    and e.snap_id  = ?\n" +
"    and b.svc_id   = ?\n" +
"    and e.svc_id   = ?\n" +
"    and b.svc_id   = e.svc_id\n" +
"    and b.startup_time != e.startup_time\n" +
"    and rownum = 1)";  // Returns a row if the startup time differs between the two snapshots
            /**
             * checkRestart binds the begin snapshot, end snapshot, begin service and end service,
             * in that order. It returns a row only when the two snapshots record different startup
             * times, and this title, subtitle and header are the texts that go with that result.
             */
            public static final String checkRestartTitle=VtpStr.getMessage("7235");                //Oracle instance re..
            /**
             * Subtitles in this file wrap one catalog message in an HTML blockquote element, so
             * they are HTML fragments rather than plain text. Like the titles, they are built once
             * when the class is initialized.
             */
            public static final String checkRestartSubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7236")).append("</blockquote>").toString();
            /**
             * Two labels for the warning table that accompanies a restart between the two
             * snapshots.
             */
            public static final String[] checkRestartHeader = {
                                                             VtpStr.getMessage("7298"),
                                                             VtpStr.getMessage("7297")
                                                           };

            // Timed statistics not turned on between bid & eid
            // .................................................................................
            public static final String checkTimedStatistics = "/* OracleOEM */ select 1 from dual\n" +
" where exists\n" +
" (select null\n" +
"  from vp$dba$parameter b\n" +
"     , vp$dba$parameter e\n" +
"  where b.snap_id  = ?\n" +
"    and e.snap_id  = ?\n" +
"    and b.svc_id   = ?\n" +
"    and e.svc_id   = ?\n" +
"    and b.svc_id   = e.svc_id\n" +
"    and b.name     = e.name\n" +
"    and b.name     = 'timed_statistics'\n" +
"    and b.value    != e.value\n" +
"    and rownum = 1)";  // Returns a row if the timed_statistics parameter differs between the two snapshots
            /**
             * checkTimedStatistics takes the same four binds as checkRestart, in the same order.
             * It returns a row only when the timed_statistics value differs between the two
             * snapshots, and rownum = 1 inside EXISTS stops the search at the first such pair.
             */
            public static final String checkTimedStatisticsTitle = VtpStr.getMessage("7239");              //Timed statistics wa..
            /**
             * Same blockquote pattern as the other subtitles: a single catalog message inside an
             * HTML block.
             */
            public static final String checkTimedStatisticsSubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7240")).append("</blockquote>").toString();
            /**
             * Two labels. The second uses the same message key as the second restart label, so
             * both warning tables share that column heading.
             */
            public static final String[] checkTimedStatisticsHeader = {
                                                             VtpStr.getMessage("7299"),
                                                             VtpStr.getMessage("7297")
                                                           };

 // PERF_REPORT_OEM.VPXDBA_STAT_CHANGES
            public static final String statChanges = "/* OracleOEM */ begin PERF_REPORT_OEM.VPXDBA_STAT_CHANGES\n" +
"( ?,    ?\n" +
", ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
", ?,   ?\n" +
");\n" +
"end;";


            // Cache Sizes
            // ...................................................................................
            public static final String cacheSizeTitle = new StringBuffer().append("<H3>").append(VtpStr.getMessage("7242")).append("</H3>").toString();     //Cache Sizes between ...

            // Load profile 
            // ...................................................................................
            public static final String loadProfileTitle = new StringBuffer().append("<H3>").append(VtpStr.getMessage("7243")).append("</H3>").toString();  //Load Profile </H3>";
            /**
             * Four catalog messages joined by br elements inside one blockquote, so they render on
             * four separate lines of a single indented block.
             */
            public static final String loadProfileSubTitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7317")).append("<br>")
.append(VtpStr.getMessage("7318")).append("<br>")
.append(VtpStr.getMessage("7319")).append("<br>")
.append(VtpStr.getMessage("7326")).append("</blockquote>").toString();

            /**
             * The first label is an empty string, so the first column has no heading. The other
             * two use message keys that instActivityHeader also uses for its last two columns.
             */
            public static final String[] loadProfileHeader = {
                                                             "",
                                                             VtpStr.getMessage("7146"),
                                                             VtpStr.getMessage("7147")
                                                           };

            // Instance efficiency percentages
            // .................................................................................
            public static final String instEfficiencyTitle="<H3>Instance Efficiency Percentages (Target 100%)</H3>";                          //Instance Efficiency

            // Shared pool statistics
            // ..................................................................................
            public static final String sharedPoolTitle = new StringBuffer().append("<H3>").append(VtpStr.getMessage("7244")).append("</H3>").toString();

  
            /**
             * Sixteen binds. The first four are a numerator and denominator for the begin value,
             * then for the end value, each turned into 100*(1-x/y); for example, 200 and 1000 give
             * 80. Each of the three branches then binds begin snapshot, end snapshot, begin
             * service and end service. The first branch reads the join only to produce its row.
             * UNION removes duplicate rows, and since there is no ORDER BY the three rows come
             * back in no defined order.
             */
            public static final String sharedPool = "/* OracleOEM */ select  'Memory Usage %', \n" +
"        round(100*(1-?/?), 2)       pctval\n" +
"      , round(100*(1-?/?), 2)       pctval\n" +
"   from vp$dba$sql_statistics b\n" +
"    , vp$dba$sql_statistics e\n" +
"   where b.snap_id         = ?\n" +
"    and e.snap_id         = ?\n" +
"    and b.svc_id            = ?\n" +
"    and e.svc_id            = ?\n" +
"union\n" +
"select  '% SQL with executions > 1'\n" +
"      , round(100*(1-b.single_use_sql/b.total_sql), 2)           pctval\n" +
"      , round(100*(1-e.single_use_sql/e.total_sql), 2)           pctval\n" +
"   from vp$dba$sql_statistics b\n" +
"    , vp$dba$sql_statistics e\n" +
"   where b.snap_id         = ?\n" +
"    and e.snap_id         = ?\n" +
"    and b.svc_id            = ?\n" +
"    and e.svc_id            = ?\n" +
"union\n" +
"select  '% Memory for SQL with executions > 1'\n" +
"      , round(100*(1-b.single_use_sql_mem/b.total_sql_mem), 2)   pctval\n" +
"      , round(100*(1-e.single_use_sql_mem/e.total_sql_mem), 2)   pctval\n" +
"   from vp$dba$sql_statistics b\n" +
"    , vp$dba$sql_statistics e\n" +
"   where b.snap_id         = ?\n" +
"    and e.snap_id         = ?\n" +
"    and b.svc_id            = ?\n" +
"    and e.svc_id            = ?";
            /**
             * Three labels for the row name, the begin percentage and the end percentage columns
             * of sharedPool.
             */
            public static final String[] sharedPoolHeader = {
                                                             VtpStr.getMessage("7148"),
                                                             VtpStr.getMessage("7149"),
                                                             VtpStr.getMessage("7150")
                                                           };

            // Top 5 timed events
            // .................................................................................
            public static final String topEventsTitle = new StringBuffer().append("<H3>").append(VtpStr.getMessage("7245")).append("</H3>").toString();      //Top 5 Timed Events

             /**
              * Blockquote subtitle shown with the top timed events table.
              */
             public static final String topEventsSubTitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7316")).append("</blockquote>").toString();

	/**
	 * Seven binds: a divisor, the same divisor again, begin snapshot, end snapshot, begin service,
	 * end service, then the row limit. A divisor of 0 makes pctwtt 0; otherwise, with 2000, an
	 * event that waited 500 shows 25.00. The (+) outer join treats an event missing from the begin
	 * snapshot as 0, so it counts in full. The inner view sorts before rownum is applied, so a
	 * limit of 5 keeps the five longest waits.
	 */
	public static final String topEvents = "/* OracleOEM */ select event\n" +
"    , waits\n" +
"    , time\n" +
"    , pctwtt\n" +
"from (select e.event                               event\n" +
"            , e.total_waits - nvl(b.total_waits,0)  waits\n" +
"            , e.time_waited - nvl(b.time_waited,0)  time\n" +
"            , decode(?, 0, 0,\n" +
"                round(100*((e.time_waited - nvl(b.time_waited,0))/?), 2))  pctwtt\n" +
"        from vp$dba$system_event b\n" +
"            , vp$dba$system_event e\n" +
"        where b.snap_id(+)          = ?\n" +
"        and e.snap_id             = ?\n" +
"        and b.svc_id(+)             = ?\n" +
"        and e.svc_id                = ?\n" +
"        and b.event(+)            = e.event\n" +
"        and e.total_waits         > nvl(b.total_waits,0)\n" +
"        and e.event not in\n" +
"            ( select event\n" +
"                from vp$dba$idle_event\n" +
"            )\n" +
"        order by time desc, waits desc\n" +
"    )\n" +
"where rownum <= ?";


            /**
             * Four labels for the event, waits, time and pctwtt columns of topEvents, in that
             * order. The first, second and third message keys are shared with the system and
             * background event tables.
             */
            public static final String[] topEventsHeader = {
                                                             VtpStr.getMessage("7142"),
                                                             VtpStr.getMessage("7143"),
                                                             VtpStr.getMessage("7144"),
                                                             VtpStr.getMessage("7145")
                                                           };

            // System wide wait events for non-idle wait events
            // .................................................................................

            public static final String systemEventTitle= VtpStr.getMessage("7246");            //System wide wa...
            /**
             * Six binds: a divisor, the same divisor again, begin snapshot, end snapshot, begin
             * service, end service. wt is time over waits times 10, so 20 over 40 waits gives
             * 5.00. A divisor of 0 makes txwaits NULL. idle is 0 for events absent from the
             * idle-event table and 99 for listed ones, so sorting on it first puts non-idle events
             * first. Only events whose total_waits rose are kept.
             */
            public static final String systemEvent = "/* OracleOEM */ select e.event \n" +
"    , e.total_waits - nvl(b.total_waits,0)       waits\n" +
"    , e.total_timeouts - nvl(b.total_timeouts,0) timeouts\n" +
"    , e.time_waited - nvl(b.time_waited,0)       time\n" +
"    , round(decode ((e.total_waits - nvl(b.total_waits, 0)),\n" +
"                0, 'NULL',\n" +
"                (e.time_waited - nvl(b.time_waited,0)) / \n" +
"                (e.total_waits - nvl(b.total_waits,0))*10), 2) wt\n" +
"    , decode(?,0,NULL,round((e.total_waits - nvl(b.total_waits,0))/?, 2)) txwaits\n" +
"    , decode(i.event, null, 0, 99)               idle\n" +
"from vp$dba$system_event b\n" +
"    , vp$dba$system_event e\n" +
"    , vp$dba$idle_event   i\n" +
"where b.snap_id(+)          = ?\n" +
"and e.snap_id             = ?\n" +
"and b.svc_id(+)             = ?\n" +
"and e.svc_id                = ?\n" +
"and b.event(+)            = e.event\n" +
"and e.total_waits         > nvl(b.total_waits,0)\n" +
"and e.event       not like '%timer%'\n" +
"and e.event       not like 'rdbms ipc%'\n" +
"and i.event(+)            = e.event\n" +
"order by idle, time desc, waits desc";

            /**
             * Blockquote subtitle shown with the system-wide event table.
             */
            public static final String systemEventSubTitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7287")).append("</blockquote>").toString();
            /**
             * Six labels for event, waits, timeouts, time, wt and txwaits. The query's seventh
             * column, idle, has no label here; it drives the ordering.
             */
            public static final String[] systemEventHeader ={
                                                              VtpStr.getMessage("7142"),
                                                              VtpStr.getMessage("7143"),
                                                              VtpStr.getMessage("7151"),
                                                              VtpStr.getMessage("7144"),
                                                              VtpStr.getMessage("7153"),
                                                              VtpStr.getMessage("7154")
                                                           };

            // Background wait events for non-idle wait events
            // .................................................................................

            public static final String bkgEventTitle = VtpStr.getMessage("7247");            //Background Wait E...
            /**
             * Blockquote subtitle shown with the background event table.
             */
            public static final String bkgEventSubTitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7248")).append("</blockquote>").toString();

            /**
             * Takes the same six binds as systemEvent, in the same order, but reads
             * vp$dba$bg_event_summary and has no timer or rdbms ipc filter. wt and txwaits are not
             * rounded here; for example, 300 waits with a divisor of 150 give a txwaits of 2. Only
             * events whose total_waits rose are kept, and events missing from the begin snapshot
             * count from 0.
             */
            public static final String bkgEvent = "/* OracleOEM */ select e.event\n" +
"    , e.total_waits - nvl(b.total_waits,0)                waits\n" +
"    , e.total_timeouts - nvl(b.total_timeouts,0)          timeouts\n" +
"    , e.time_waited - nvl(b.time_waited,0)                time\n" +
"    , decode ((e.total_waits - nvl(b.total_waits, 0)),\n" +
"                0, 'NULL',\n" +
"                (e.time_waited - nvl(b.time_waited,0)) / \n" +
"                (e.total_waits - nvl(b.total_waits,0))*10)  wt\n" +
"    , decode(?,0,NULL,(e.total_waits - nvl(b.total_waits,0))/?)        txwaits\n" +
"    , decode(i.event, null, 0, 99)                        idle\n" +
"from vp$dba$bg_event_summary   b\n" +
"    , vp$dba$bg_event_summary   e\n" +
"    , vp$dba$idle_event         i\n" +
"where b.snap_id(+)          = ?\n" +
"  and e.snap_id             = ?\n" +
"  and b.svc_id(+)           = ?\n" +
"  and e.svc_id              = ?\n" +
"  and b.event(+)            = e.event\n" +
"  and e.total_waits         > nvl(b.total_waits,0)\n" +
"  and i.event(+)            = e.event\n" +
" order by idle, time desc, waits desc";


            /**
             * The same six message keys as systemEventHeader, so both event tables share their
             * column headings. The unlabeled seventh query column is idle.
             */
            public static final String[] bkgEventHeader ={
                                                              VtpStr.getMessage("7142"),
                                                              VtpStr.getMessage("7143"),
                                                              VtpStr.getMessage("7151"),
                                                              VtpStr.getMessage("7144"),
                                                              VtpStr.getMessage("7153"),
                                                              VtpStr.getMessage("7154")
                                                           };

            // SQL ordered by Buffer Gets 
            // .................................................................................
            public static final String sqlBufferGetsTitle= VtpStr.getMessage("7249");            //SQL ordered by Buffer Gets

            /**
             * Six binds: percentage divisor, begin snapshot, end snapshot, end service, text-piece
             * limit, row limit. The begin service comes from the join, not from a bind. Each
             * statement's text spans several sqltext pieces; the numbers appear only on piece 0
             * and the other pieces get a single space. For example, gets rising by 20000 over 40
             * executions give 500.0 per execution, or 20.0% with a divisor of 100000. rownum < ?
             * counts text rows, so 51 returns at most 50 rows.
             */
            public static final String sqlBufferGets = "/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, aa6, hv\n" +
"   from ( select \n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.buffer_gets - nvl(b.buffer_gets,0))\n" +
"                            ,'99,999,999,999')\n" +
"                    ,15)\n" +
"                , ' ') aa1,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
"                            ,'999,999,999')\n" +
"                    ,12)\n" +
"                , ' ') aa2,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad((to_char(decode(e.executions - nvl(b.executions,0)\n" +
"                                    ,0, to_number(null)\n" +
"                                    ,(e.buffer_gets - nvl(b.buffer_gets,0)) / \n" +
"                                    (e.executions - nvl(b.executions,0)))\n" +
"                            ,'999,999,990.0'))\n" +
"                    ,14)\n" +
"                , ' ') aa3,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad((to_char(100*(e.buffer_gets - nvl(b.buffer_gets,0))/?\n" +
"                            ,'990.0'))\n" +
"                    , 7)\n" +
"                , ' ') aa4,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(e.hash_value,12)\n" +
"                , ' ') aa5,\n" +
"        st.sql_text aa6\n" +
"      , e.hash_value hv\n" +
"   from  vp$dba$sql_summary e\n" +
"       , vp$dba$sql_summary b\n" +
"       , vp$dba$sqltext     st\n" +
"   where   b.snap_id(+)         = ?\n" +
"       and b.svc_id(+)          = e.svc_id\n" +
"       and b.hash_value(+)      = e.hash_value\n" +
"       and b.address(+)         = e.address\n" +
"       and e.snap_id            = ?\n" +
"       and e.svc_id             = ?\n" +
"       and e.hash_value         = st.hash_value \n" +
"       and st.piece             < ?\n" +
"       and e.executions         > nvl(b.executions,0)\n" +
"   order by (e.buffer_gets - nvl(b.buffer_gets,0)) desc, e.hash_value, st.piece\n" +
"   )\n" +
"where rownum < ?\n";
            /**
             * Six labels for aa1 to aa6. The seventh query column, hv, is the hash value repeated
             * on every piece and has no label; it keeps a statement's pieces identifiable across
             * rows.
             */
            public static final String[] sqlBufferGetsHeader ={
                                                              VtpStr.getMessage("7155"),
                                                              VtpStr.getMessage("7156"),
                                                              VtpStr.getMessage("7157"),
                                                              VtpStr.getMessage("7158"),
                                                              VtpStr.getMessage("7159"),
                                                              VtpStr.getMessage("7160")
                                                           };


            // SQL ordered by Physical Reads
            // .................................................................................
            public static final String sqlPhyReadsTitle= VtpStr.getMessage("7250");            //SQL ordered by ...

            /**
             * Seven binds: percentage divisor, begin snapshot, end snapshot, end service,
             * text-piece limit, a value that must be above 0 or no rows return, and the row limit.
             * It uses the same piece layout and ordering as sqlBufferGets but ranks by the rise in
             * disk reads. For example, 3000 reads over 30 executions show 100.0 per execution, and
             * 15.0% with a divisor of 20000.
             */
            public static final String sqlPhyReads = "/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, aa6, hv\n" +
"   from ( select \n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.disk_reads - nvl(b.disk_reads,0))\n" +
"                            ,'99,999,999,999')\n" +
"                    ,15)\n" +
"            , ' ') aa1,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
"                            ,'999,999,999')\n" +
"                    ,12)\n" +
"            , ' ') aa2,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad((to_char(decode(e.executions - nvl(b.executions,0)\n" +
"                                    ,0, to_number(null)\n" +
"                                    ,(e.disk_reads - nvl(b.disk_reads,0)) / \n" +
"                                    (e.executions - nvl(b.executions,0)))\n" +
"                            ,'999,999,990.0'))\n" +
"                    ,14)\n" +
"            , ' ') aa3,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad((to_char(100*(e.disk_reads - nvl(b.disk_reads,0))/?\n" +
"                            ,'990.0'))\n" +
"                    , 7)\n" +
"            , ' ') aa4,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(e.hash_value,12)\n" +
"            , ' ') aa5,\n" +
"        st.sql_text aa6\n" +
"      , e.hash_value hv\n" +
"   from  vp$dba$sql_summary e\n" +
"       , vp$dba$sql_summary b\n" +
"       , vp$dba$sqltext     st\n" +
"   where   b.snap_id(+)         = ?\n" +
"       and b.svc_id(+)          = e.svc_id\n" +
"       and b.hash_value(+)      = e.hash_value\n" +
"       and b.address(+)         = e.address\n" +
"       and e.snap_id            = ?\n" +
"       and e.svc_id             = ?\n" +
"       and e.hash_value         = st.hash_value \n" +
"       and st.piece             < ?\n" +
"       and e.executions         > nvl(b.executions,0)\n" +
"       and ?                    > 0\n" +
"   order by (e.disk_reads - nvl(b.disk_reads,0)) desc, e.hash_value, st.piece\n" +
"   )\n" +
"where rownum < ?\n";

            /**
             * Six labels for aa1 to aa6, sharing several keys with sqlBufferGetsHeader but with
             * its own first and third labels. hv again has no label.
             */
            public static final String[] sqlPhyReadsHeader ={
                                                              VtpStr.getMessage("7161"),
                                                              VtpStr.getMessage("7156"),
                                                              VtpStr.getMessage("7325"),
                                                              VtpStr.getMessage("7158"),
                                                              VtpStr.getMessage("7159"),
                                                              VtpStr.getMessage("7160")
                                                           };

            // SQL ordered by Executions 
            // .................................................................................
            public static final String sqlByExeutionsTitle= VtpStr.getMessage("7251");            //SQL order by Exe...

            /**
             * Five binds: begin snapshot, end snapshot, end service, text-piece limit, row limit.
             * There is no percentage column. Rows per execution is 0 when rows_processed did not
             * change; otherwise 12000 rows over 300 executions give 40.0. Statements whose
             * executions did not rise are excluded, so the execution difference used as divisor is
             * always at least 1.
             */
            public static final String sqlByExeutions = "/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, hv\n" +
"   from ( select \n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
"                            ,'999,999,999')\n" +
"                    ,12)\n" +
"            , ' ') aa1,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((nvl(e.rows_processed,0) - nvl(b.rows_processed,0))\n" +
"                            ,'999,999,999,999')\n" +
"                    ,16)\n" +
"            , ' ') aa2,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad((to_char(decode(nvl(e.rows_processed,0) - nvl(b.rows_processed,0)\n" +
"                                    ,0, 0\n" +
"                                    ,(e.rows_processed - nvl(b.rows_processed,0)) / \n" +
"                                    (e.executions - nvl(b.executions,0)))\n" +
"                            ,'9,999,999,990.0'))\n" +
"                    ,16)\n" +
"            , ' ') aa3,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(e.hash_value,12)\n" +
"            , ' ') aa4,\n" +
"        st.sql_text aa5\n" +
"      , e.hash_value hv\n" +
"   from  vp$dba$sql_summary e\n" +
"       , vp$dba$sql_summary b\n" +
"       , vp$dba$sqltext     st\n" +
"   where   b.snap_id(+)         = ?\n" +
"       and b.svc_id(+)            = e.svc_id\n" +
"       and b.hash_value(+)      = e.hash_value\n" +
"       and b.address(+)         = e.address\n" +
"       and e.snap_id            = ?\n" +
"       and e.svc_id               = ?\n" +
"       and e.hash_value         = st.hash_value \n" +
"       and st.piece             < ?\n" +
"       and e.executions         > nvl(b.executions,0)\n" +
"   order by ((e.executions - nvl(b.executions,0))) desc, e.hash_value, st.piece\n" +
"   )\n" +
"where rownum < ?\n";


            /**
             * Five labels for aa1 to aa5. The trailing hv column has no label, as in the other SQL
             * tables.
             */
            public static final String[] sqlByExeutionsHeader ={
                                                              VtpStr.getMessage("7156"),
                                                              VtpStr.getMessage("7162"),
                                                              VtpStr.getMessage("7163"),
                                                              VtpStr.getMessage("7159"),
                                                              VtpStr.getMessage("7160")
                                                           };

            // SQL ordered by Memory
            // .................................................................................
            public static final String sqlByShareMemTitle= VtpStr.getMessage("7252");            //SQL ordered by Memo...

            /**
             * Seven binds: percentage divisor, begin snapshot, end snapshot, end service,
             * text-piece limit, memory threshold, row limit. aa1 and the percentage use the end
             * snapshot's sharable_mem, not a difference. For example, 2097152 bytes with a divisor
             * of 20971520 show 10.0. The threshold test is strict, and rows are ordered by memory
             * descending, then hash and piece.
             */
            public static final String sqlByShareMem = "/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, hv\n" +
"   from ( select \n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char( e.sharable_mem\n" +
"                            ,'999,999,999,999')\n" +
"                    ,16)\n" +
"            , ' ') aa1,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
"                            ,'999,999,999')\n" +
"                    ,12)\n" +
"            , ' ') aa2,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad((to_char(100*e.sharable_mem/?\n" +
"                            ,'990.0'))\n" +
"                    ,7)\n" +
"            , ' ') aa3,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(e.hash_value,12)\n" +
"            , ' ') aa4,\n" +
"        st.sql_text aa5\n" +
"      , e.hash_value hv\n" +
"   from  vp$dba$sql_summary e\n" +
"       , vp$dba$sql_summary b\n" +
"       , vp$dba$sqltext     st\n" +
"   where   b.snap_id(+)         = ?\n" +
"       and b.svc_id(+)            = e.svc_id\n" +
"       and b.hash_value(+)      = e.hash_value\n" +
"       and b.address(+)         = e.address\n" +
"       and e.snap_id            = ?\n" +
"       and e.svc_id               = ?\n" +
"       and e.hash_value         = st.hash_value \n" +
"       and st.piece             < ?\n" +
"       and e.executions         > nvl(b.executions,0)\n" +
"       and e.sharable_mem       > ?\n" +
"   order by e.sharable_mem desc, e.hash_value, st.piece\n" +
"   )\n" +
"where rownum < ?\n";



            /**
             * Five labels for aa1 to aa5, reusing the execution, percentage, hash and text keys of
             * the other SQL tables.
             */
            public static final String[] sqlByShareMemHeader ={
                                                              VtpStr.getMessage("7164"),
                                                              VtpStr.getMessage("7156"),
                                                              VtpStr.getMessage("7158"),
                                                              VtpStr.getMessage("7159"),
                                                              VtpStr.getMessage("7160")
                                                           };

            // SQL ordered by Version Count
            // .................................................................................
            public static final String sqlByVerCountTitle= VtpStr.getMessage("7253");            //SQL ordered by Vers...

            /**
             * Six binds: begin snapshot, end snapshot, end service, text-piece limit,
             * version-count threshold, row limit. Only statements whose version count is strictly
             * above the threshold and whose executions rose are kept. The rows are ordered by
             * sharable_mem, not by version count, then by hash and piece.
             */
            public static final String sqlByVerCount = "/* OracleOEM */ select aa1, aa2, aa3, aa4, hv\n" +
"  from ( select \n" +
"          decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char( e.version_count\n" +
"                               ,'999,999')\n" +
"                      ,8)\n" +
"           , ' ') aa1,\n" +
"          decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
"                              ,'999,999,999')\n" +
"                      ,12)\n" +
"           , ' ') aa2,\n" +
"          decode( st.piece\n" +
"                  , 0\n" +
"                  , lpad(e.hash_value,12)\n" +
"              , ' ') aa3,\n" +
"          st.sql_text aa4\n" +
"          , e.hash_value hv\n" +
"       from vp$dba$sql_summary e\n" +
"          , vp$dba$sql_summary b\n" +
"          , vp$dba$sqltext     st \n" +
"      where b.snap_id(+)         = ?\n" +
"        and b.svc_id(+)            = e.svc_id\n" +
"        and b.hash_value(+)      = e.hash_value\n" +
"        and b.address(+)         = e.address\n" +
"        and e.snap_id            = ?\n" +
"        and e.svc_id               = ?\n" +
"        and e.hash_value         = st.hash_value \n" +
"        and st.piece             < ?\n" +
"        and e.executions         > nvl(b.executions,0)\n" +
"        and e.version_count      > ?\n" +
"      order by e.sharable_mem desc, e.hash_value, st.piece\n" +
"      )\n" +
"where rownum < ?\n";


            /**
             * Four labels for aa1 to aa4. The trailing hv column has no label.
             */
            public static final String[] sqlByVerCountHeader ={
                                                              VtpStr.getMessage("7165"),
                                                              VtpStr.getMessage("7156"),
                                                              VtpStr.getMessage("7159"),
                                                              VtpStr.getMessage("7160")
                                                           };

            // Instance activity statistics for the snapshot period
            // .................................................................................
           public static final String instActivityTitle= VtpStr.getMessage("7254");                //Instance Activit...
           /**
            * Seven binds: divisor for ps, a value tested by decode, divisor for pt, begin
            * snapshot, end snapshot, begin service, end service. Statistics whose name contains
            * 'current' get NULL in all three numeric columns. For example, 1000 to 4600 gives dif
            * 3600, ps 2.00 with a divisor of 1800, and pt 90.00 with 40. When the tested value is
            * 0, pt is NULL. Only statistics that did not fall and are above 0 at the end are kept.
            */
           public static final String instActivity = "/* OracleOEM */ select b.name st\n" +
"     , to_number(decode(instr(b.name,'current')\n" +
"                     ,0,e.value - b.value,null)) dif\n" +
"     , to_number(decode(instr(b.name,'current')\n" +
"                       ,0,round((e.value - b.value) \n" +
"                                   /?,2),null)) ps\n" +
"     , decode(?,0,NULL,to_number(decode(instr(b.name,'current')\n" +
"                       ,0,round((e.value - b.value) \n" +
"                                     /?,2),null))) pt\n" +
" from  vp$dba$sysstat b\n" +
"     , vp$dba$sysstat e\n" +
" where b.snap_id         = ?\n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.name            = e.name\n" +
"   and e.value          >= b.value\n" +
"   and e.value          >  0\n" +
" order by st";

           /**
            * Four labels for the st, dif, ps and pt columns, in that order.
            */
           public static final String[] instActivityHeader ={
                                                              VtpStr.getMessage("7166"),
                                                              VtpStr.getMessage("7324"),
                                                              VtpStr.getMessage("7146"),
                                                              VtpStr.getMessage("7147")
                                                           };

            // Tablespace IO Statistics for the snapshot period
            // .................................................................................
           public static final String tsIOTitle= VtpStr.getMessage("7255");                    //Tablespace IO Stat...

           /**
            * Twelve binds: per branch a reads divisor, a writes divisor, begin snapshot, end
            * snapshot, begin service, end service. The first branch reads data files and the
            * second temp files, each summed per tablespace. atpr is read time over reads times 10,
            * so 30 over 60 reads gives 5.00, and 0 when there were no reads. Files with no I/O in
            * the interval are dropped, UNION removes duplicate rows, and ios orders the result.
            */
           public static final String tsIO = "/* OracleOEM */ select e.tsname\n" +
"   , sum (e.phyrds - nvl(b.phyrds,0))                reads\n" +
"   , round(sum (e.phyrds - nvl(b.phyrds,0))/?, 2)    rps\n" +
"   , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n" +
"               , 0, 0\n" +
"               , (sum(e.readtim - nvl(b.readtim,0)) / \n" +
"                   sum(e.phyrds  - nvl(b.phyrds,0)))*10), 2)   atpr\n" +
"   , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n" +
"               , 0, 'NULL'\n" +
"               , sum(e.phyblkrd - nvl(b.phyblkrd,0)) / \n" +
"                   sum(e.phyrds   - nvl(b.phyrds,0)) ), 2)     bpr\n" +
"   , sum (e.phywrts    - nvl(b.phywrts,0))           writes\n" +
"   , round(sum (e.phywrts    - nvl(b.phywrts,0))/?, 2)   wps\n" +
"   , sum (e.wait_count - nvl(b.wait_count,0))             waits\n" +
"   , round(decode (sum(e.wait_count - nvl(b.wait_count, 0))\n" +
"               , 0, 0\n" +
"               , (sum(e.time       - nvl(b.time,0)) / \n" +
"               sum(e.wait_count - nvl(b.wait_count,0)))*10), 2) atpwt\n" +
"   , sum (e.phyrds  - nvl(b.phyrds,0))  +\n" +
"     sum (e.phywrts - nvl(b.phywrts,0))                      ios\n" +
"  from vp$dba$filestatxs e\n" +
"     , vp$dba$filestatxs b\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)            = ?\n" +
"   and e.svc_id               = ?\n" +
"   and b.svc_id(+)            = e.svc_id\n" +
"   and b.tsname(+)          = e.tsname\n" +
"   and b.filename(+)        = e.filename\n" +
"   and ( (e.phyrds  - nvl(b.phyrds,0)  )  + \n" +
"         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n" +
" group by e.tsname\n" +
"union\n" +
"select e.tsname                                             tbsp\n" +
"     , sum (e.phyrds - nvl(b.phyrds,0))                     reads\n" +
"     , round(sum (e.phyrds - nvl(b.phyrds,0))/?, 2)         rps\n" +
"     , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n" +
"             , 0, 0\n" +
"             , (sum(e.readtim - nvl(b.readtim,0)) / \n" +
"                sum(e.phyrds  - nvl(b.phyrds,0)))*10), 2)   atpr\n" +
"     , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n" +
"             , 0, 'NULL'\n" +
"             , sum(e.phyblkrd - nvl(b.phyblkrd,0)) / \n" +
"               sum(e.phyrds   - nvl(b.phyrds,0)) ), 2)      bpr\n" +
"     , sum (e.phywrts    - nvl(b.phywrts,0))                writes\n" +
"     , round(sum (e.phywrts    - nvl(b.phywrts,0))/?, 2)    wps\n" +
"     , sum (e.wait_count - nvl(b.wait_count,0))             waits\n" +
"     , round(decode (sum(e.wait_count - nvl(b.wait_count, 0))\n" +
"            , 0, 0\n" +
"            , (sum(e.time       - nvl(b.time,0)) / \n" +
"               sum(e.wait_count - nvl(b.wait_count,0)))*10), 2) atpwt\n" +
"     , sum (e.phyrds  - nvl(b.phyrds,0))  +\n" +
"       sum (e.phywrts - nvl(b.phywrts,0))                   ios\n" +
"  from vp$dba$tempstatxs e\n" +
"     , vp$dba$tempstatxs b\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)            = ?\n" +
"   and e.svc_id               = ?\n" +
"   and b.svc_id(+)            = e.svc_id\n" +
"   and b.tsname(+)          = e.tsname\n" +
"   and b.filename(+)        = e.filename\n" +
"   and ( (e.phyrds  - nvl(b.phyrds,0)  )  + \n" +
"         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n" +
" group by e.tsname\n" +
" order by ios desc";


     /**
      * Blockquote subtitle shown with the tablespace I/O table.
      */
     public static final String  tsIOSubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7256")).append("</blockquote>").toString();
           /**
            * Nine labels for tsname, reads, rps, atpr, bpr, writes, wps, waits and atpwt. The
            * tenth query column, ios, has no label; the query uses it only for ordering.
            */
           public static final String[] tsIOHeader ={
                                                              VtpStr.getMessage("7167"),
                                                              VtpStr.getMessage("7168"),
                                                              VtpStr.getMessage("7172"),
                                                              VtpStr.getMessage("7238"),
                                                              VtpStr.getMessage("7174"),
                                                              VtpStr.getMessage("7169"),
                                                              VtpStr.getMessage("7173"),
                                                              VtpStr.getMessage("7170"),
                                                              VtpStr.getMessage("7171")
                                                           };
            // File IO Statistics for snapshot period
            // .................................................................................
           public static final String fileIOTitle= VtpStr.getMessage("7257");              //File IO Statistics f...

           /**
            * Per-file version of tsIO with the same twelve binds in the same order, the first six
            * for data files and the last six for temp files. No grouping happens, so each file
            * with any reads or writes in the interval gives one row. bpr is blocks read per read;
            * for example, 120 blocks in 60 reads give 2.00. Results are ordered by tablespace,
            * then file name.
            */
           public static final String fileIO = "/* OracleOEM */ select e.tsname\n" +
"     , e.filename\n" +
"     , e.phyrds- nvl(b.phyrds,0)                       reads\n" +
"     , round((e.phyrds- nvl(b.phyrds,0))/?, 2)         rps\n" +
"     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, 'NULL',\n" +
"          ((e.readtim  - nvl(b.readtim,0)) / \n" +
"           (e.phyrds   - nvl(b.phyrds,0)))*10), 2)     atpr\n" +
"     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, 'NULL',\n" +
"          (e.phyblkrd - nvl(b.phyblkrd,0)) / \n" +
"          (e.phyrds   - nvl(b.phyrds,0)) ), 2)         bpr\n" +
"     , e.phywrts - nvl(b.phywrts,0)                    writes\n" +
"     , round((e.phywrts - nvl(b.phywrts,0))/?, 2)      wps\n" +
"     , e.wait_count - nvl(b.wait_count,0)              waits\n" +
"     , round(decode ((e.wait_count - nvl(b.wait_count, 0)), 0, 'NULL',\n" +
"          ((e.time       - nvl(b.time,0)) / \n" +
"           (e.wait_count - nvl(b.wait_count,0)))*10), 2)   atpwt\n" +
"  from vp$dba$filestatxs e\n" +
"     , vp$dba$filestatxs b\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)            = ?\n" +
"   and e.svc_id               = ?\n" +
"   and b.svc_id(+)            = e.svc_id\n" +
"   and b.tsname(+)          = e.tsname\n" +
"   and b.filename(+)        = e.filename\n" +
"   and ( (e.phyrds  - nvl(b.phyrds,0)  ) + \n" +
"         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n" +
"union\n" +
"select e.tsname\n" +
"     , e.filename\n" +
"     , e.phyrds- nvl(b.phyrds,0)                       reads\n" +
"     , round((e.phyrds- nvl(b.phyrds,0))/?, 2)         rps\n" +
"     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, 'NULL',\n" +
"          ((e.readtim  - nvl(b.readtim,0)) / \n" +
"           (e.phyrds   - nvl(b.phyrds,0)))*10), 2)     atpr\n" +
"     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, 'NULL',\n" +
"          (e.phyblkrd - nvl(b.phyblkrd,0)) / \n" +
"          (e.phyrds   - nvl(b.phyrds,0)) ), 2)         bpr\n" +
"     , e.phywrts - nvl(b.phywrts,0)                    writes\n" +
"     , round((e.phywrts - nvl(b.phywrts,0))/?, 2)      wps\n" +
"     , e.wait_count - nvl(b.wait_count,0)              waits\n" +
"     , round(decode ((e.wait_count - nvl(b.wait_count, 0)), 0, 'NULL',\n" +
"          ((e.time       - nvl(b.time,0)) / \n" +
"           (e.wait_count - nvl(b.wait_count,0)))*10), 2)   atpwt\n" +
"  from vp$dba$tempstatxs e\n" +
"     , vp$dba$tempstatxs b\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)            = ?\n" +
"   and e.svc_id               = ?\n" +
"   and b.svc_id(+)            = e.svc_id\n" +
"   and b.tsname(+)          = e.tsname \n" +
"   and b.filename(+)        = e.filename\n" +
"   and ( (e.phyrds  - nvl(b.phyrds,0)  ) +\n" +
"         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n" +
" order by tsname, filename";


     /**
      * Blockquote subtitle shown with the file I/O table.
      */
     public static final String  fileIOSubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7258")).append("</blockquote>").toString();
           /**
            * Ten labels, one for each fileIO column, in order from tablespace and file name
            * through atpwt.
            */
           public static final String[] fileIOHeader ={
                                                              VtpStr.getMessage("7167"),
                                                              VtpStr.getMessage("7175"),
                                                              VtpStr.getMessage("7168"),
                                                              VtpStr.getMessage("7172"),
                                                              VtpStr.getMessage("7176"),
                                                              VtpStr.getMessage("7177"),
                                                              VtpStr.getMessage("7169"),
                                                              VtpStr.getMessage("7173"),
                                                              VtpStr.getMessage("7170"),
                                                              VtpStr.getMessage("7171")
                                                           };

           // Buffer Pool Statistics for snapshot period
           // .................................................................................
           public static final String bufferPoolTitle= VtpStr.getMessage("7259");              //Buffer Pool Statistics...

           /**
            * Four binds: begin snapshot, end snapshot, begin service, end service. Pools are
            * matched by id with a plain join and no nvl, so a pool present in only one snapshot
            * does not appear. Each numeric column is an end-minus-begin difference; for example,
            * physical reads of 5000 then 8000 give 3000. Rows are ordered by pool name.
            */
           public static final String bufferPool = "/* OracleOEM */ select e.name \n" +
"   , (e.buf_got - b.buf_got) \n" +
"   , (e.consistent_gets - b.consistent_gets) \n" +
"   , (e.physical_reads  - b.physical_reads ) \n" +
"   , (e.physical_writes - b.physical_writes) \n" +
"   , (e.free_buffer_wait - b.free_buffer_wait) \n" +
"   , (e.write_complete_wait - b.write_complete_wait) \n" +
"   , (e.buffer_busy_wait - b.buffer_busy_wait) \n" +
"  from vp$dba$buffer_pool_stats e ,vp$dba$buffer_pool_stats b \n" +
" where b.snap_id = ? \n" +
"   and e.snap_id = ? \n" +
"   and b.svc_id = ? \n" +
"   and e.svc_id = ? \n" +
"   and b.svc_id  = e.svc_id \n" +
"   and b.id  = e.id\n" +
" order by e.name";
           /**
            * Blockquote subtitle shown with the buffer pool table.
            */
           public static final String  bufferPoolSubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7260")).append("</blockquote>").toString();
           /**
            * Eight labels: the pool name followed by the seven counter differences, in the query's
            * column order.
            */
           public static final String[] bufferPoolHeader ={
                                                              VtpStr.getMessage("7178"),
                                                              VtpStr.getMessage("7155"),
                                                              VtpStr.getMessage("7179"),
                                                              VtpStr.getMessage("7161"),
                                                              VtpStr.getMessage("7180"),
                                                              VtpStr.getMessage("7181"),
                                                              VtpStr.getMessage("7182"),
                                                              VtpStr.getMessage("7183")
                                                           };

           // Buffer wait statistics for snapshot period
           // .................................................................................
                      public static final String bufferWaitsTitle= VtpStr.getMessage("7261");              //Buffer Wait Statis...

          /**
           * Four binds: begin snapshot, end snapshot, begin service, end service. Only classes
           * whose wait_count rose are kept, so the divisor in iavg is at least 1. For example,
           * wait count 10 to 30 and time 40 to 100 give icnt 20, itim 60 and iavg 3.00. Rows are
           * ordered by total time, then by count.
           */
          public static final String bufferWaits = "/* OracleOEM */ select e.class\n" +
"     , e.wait_count  - nvl(b.wait_count,0)     icnt\n" +
"     , e.time        - nvl(b.time,0)           itim\n" +
"     , round((e.time       - nvl(b.time,0)) / \n" +
"       (e.wait_count - nvl(b.wait_count,0)), 2)    iavg  \n" +
"  from vp$dba$waitstat b\n" +
"     , vp$dba$waitstat e\n" +
" where b.snap_id         = ?\n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and b.class           = e.class\n" +
"   and b.wait_count      < e.wait_count\n" +
" order by itim desc, icnt desc";
          /**
           * Blockquote subtitle shown with the buffer wait table.
           */
          public static final String  bufferWaitsSubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7262")).append("</blockquote>").toString();
          /**
           * Four labels for class, icnt, itim and iavg. The second label shares its key with the
           * event tables' waits heading.
           */
          public static final String[] bufferWaitsHeader ={
                                                              VtpStr.getMessage("7186"),
                                                              VtpStr.getMessage("7143"),
                                                              VtpStr.getMessage("7152"),
                                                              VtpStr.getMessage("7185")
                                                           };

           // Enqueue activity for snapshot period
           // .................................................................................
                      public static final String enqueueActivityTitle= VtpStr.getMessage("7263");              //Enqueue Activity...

          /**
           * Four binds: begin snapshot, end snapshot, begin service, end service. The (+) outer
           * join with nvl treats an enqueue missing from the begin snapshot as 0, so 500 gets at
           * the end alone show as 500. Only enqueues whose waits rose are kept, ordered by waits,
           * then gets.
           */
          public static final String enqueueActivity = "/* OracleOEM */ select e.name                   ename\n" +
"     , e.gets - nvl(b.gets,0)   gets\n" +
"     , e.waits - nvl(b.waits,0) waits\n" +
"  from vp$dba$enqueuestat b\n" +
"     , vp$dba$enqueuestat e\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)            = ?\n" +
"   and e.svc_id               = ?\n" +
"   and b.svc_id(+)            = e.svc_id\n" +
"   and b.name(+)            = e.name\n" +
"   and e.waits - nvl(b.waits,0) > 0\n" +
" order by waits desc, gets desc";


          /**
           * Blockquote subtitle shown with the enqueue table.
           */
          public static final String  enqueueActivitySubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7264")).append("</blockquote>").toString();
          /**
           * Three labels for ename, gets and waits, in the query's order.
           */
          public static final String[] enqueueActivityHeader ={
                                                              VtpStr.getMessage("7188"),
                                                              VtpStr.getMessage("7187"),
                                                              VtpStr.getMessage("7143")
                                                           };


           // Rollback segment Statistics for snapshot period
           // .................................................................................
            public static final String RBSStatTitle= VtpStr.getMessage("7265");              //Rollback Segment S...

         /**
          * Four binds: begin snapshot, end snapshot, begin service, end service. The waits column
          * is the change in waits as a percentage of the change in gets, and is NULL when gets did
          * not change. For example, gets 2000 to 6000 and waits 4 to 24 give 20*100/4000 = 0.50.
          * Segments are matched by usn, must exist in both snapshots, and are ordered by usn.
          */
         public static final String RBSStat = "/* OracleOEM */ select b.usn\n" +
"    , e.gets    - b.gets     gets\n" +
"    , round(to_number(decode(e.gets ,b.gets, null,\n" +
"                       (e.waits  - b.waits) * 100/(e.gets - b.gets))), 2) waits\n" +
"    , e.writes  - b.writes   writes\n" +
"    , e.wraps   - b.wraps    wraps\n" +
"    , e.shrinks - b.shrinks  shrinks\n" +
"    , e.extends - b.extends  extends\n" +
" from vp$dba$rollstat b\n" +
"    , vp$dba$rollstat e\n" +
" where b.snap_id         = ?\n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and e.usn             = b.usn\n" +
" order by e.usn";

         /**
          * Blockquote subtitle shown with the rollback segment table.
          */
         public static final String  RBSStatSubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7266")).append("</blockquote>").toString();
         /**
          * Seven labels for usn, gets, the waits percentage, writes, wraps, shrinks and extends.
          */
         public static final String[] RBSStatHeader ={
                                                               VtpStr.getMessage("7189"),
                                                               VtpStr.getMessage("7190"),
                                                               VtpStr.getMessage("7191"),
                                                               VtpStr.getMessage("7192"),
                                                               VtpStr.getMessage("7193"),
                                                               VtpStr.getMessage("7194"),
                                                               VtpStr.getMessage("7195")
                                                            };


           // Rollback segment Stoage Statistics for snapshot period
           // .................................................................................
           public static final String RBSStorageTitle= VtpStr.getMessage("7267");              //Rollback Segment S...

           /**
            * Four binds, in the same order as RBSStat. All displayed values come from the end
            * snapshot; the begin snapshot only requires the segment to exist in both. An optsize
            * of -4096 is shown as NULL, and any other value passes through unchanged.
            */
           public static final String RBSStorage = "/* OracleOEM */ select b.usn\n" +
"     , e.rssize\n" +
"     , e.aveactive active\n" +
"     , to_number(decode(e.optsize, -4096, null,e.optsize)) optsize\n" +
"     , e.hwmsize\n" +
"  from vp$dba$rollstat b\n" +
"     , vp$dba$rollstat e\n" +
" where b.snap_id         = ?\n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and e.usn             = b.usn\n" +
" order by e.usn";

           /**
            * Blockquote subtitle shown with the rollback storage table.
            */
           public static final String  RBSStorageSubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7268")).append("</blockquote>").toString();
           /**
            * Five labels for usn, rssize, active, optsize and hwmsize. The first shares its key
            * with the RBSStat header.
            */
           public static final String[] RBSStorageHeader ={
                                                              VtpStr.getMessage("7189"),
                                                              VtpStr.getMessage("7196"),
                                                              VtpStr.getMessage("7197"),
                                                              VtpStr.getMessage("7198"),
                                                              VtpStr.getMessage("7199")
                                                            };

            // Latch statistics for snapshot period
            // .................................................................................
            public static final String latchActivityTitle= VtpStr.getMessage("7269");               //Latch Statistics 
             /**
              * Four binds: begin snapshot, end snapshot, begin service, end service. missed is
              * misses as a percentage of gets; sleeps is sleeps per miss and NULL when misses did
              * not change. For example, gets 1000 to 11000, misses 5 to 55 and sleeps 2 to 12 give
              * 0.50 and 0.20. imiss applies the same percentage rule to immediate gets. Only
              * latches whose gets rose are kept, ordered by name, then sleeps.
              */
             public static final String latchActivity = "/* OracleOEM */ select b.name name\n" +
"     , e.gets    - b.gets gets \n" +
"     , round(to_number(decode(e.gets, b.gets, null,(e.misses - b.misses) * 100/(e.gets - b.gets))), 2) missed\n" +
"     , round(to_number(decode(e.misses, b.misses, null, \n" +
"       (e.sleeps - b.sleeps)/(e.misses - b.misses))), 2) sleeps \n" +
"     , e.immediate_gets - b.immediate_gets nowai \n" +
"     , round(to_number(decode(e.immediate_gets,\n" +
"           b.immediate_gets, null,\n" +
"           (e.immediate_misses - b.immediate_misses) * 100/ (e.immediate_gets   - b.immediate_gets))), 2) \n" +
"           imiss\n" +
" \n" +
" from  vp$dba$latch b \n" +
" , vp$dba$latch e \n" +
" where b.snap_id = ? \n" +
" and e.snap_id = ? \n" +
" and b.svc_id = ? \n" +
" and e.svc_id = ? \n" +
" and b.svc_id = e.svc_id \n" +
" and b.name = e.name \n" +
" and (e.gets - b.gets) > 0 \n" +
" order by name, sleeps";

           /**
            * Three catalog messages separated by BR elements inside one blockquote, so they render
            * as three lines of a single indented block.
            */
           public static final String  latchActivitySubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7270")).append("<BR>").append(VtpStr.getMessage("7271")).append("<BR>").append(VtpStr.getMessage("7272")).append("</blockquote>").toString();
           /**
            * Six labels for name, gets, missed, sleeps, nowai and imiss, in that order.
            */
           public static final String[] latchActivityHeader ={
                                                              VtpStr.getMessage("7200"),
                                                              VtpStr.getMessage("7201"),
                                                              VtpStr.getMessage("7202"),
                                                              VtpStr.getMessage("7203"),
                                                              VtpStr.getMessage("7204"),
                                                              VtpStr.getMessage("7205")
                                                           };


            // Latch Sleep Breakdown for snapshot period
            // .................................................................................
           public static final String latchSleepTitle= VtpStr.getMessage("7273");               //Latch Sleep Breakd...

            /**
             * Four binds: begin snapshot, end snapshot, begin service, end service. The last
             * column joins five differences with slashes (spin gets, then sleep1 to sleep4),
             * giving text such as 120/3/1/0/0 rather than a number. Only latches whose sleeps rose
             * are kept, ordered by misses descending.
             */
            public static final String latchSleep = "/* OracleOEM */ select b.name                                      name\n" +
"     , e.gets        - b.gets                      gets\n" +
"     , e.misses      - b.misses                    misses\n" +
"     , e.sleeps      - b.sleeps                    sleeps\n" +
"     , to_char(e.spin_gets          - b.spin_gets)\n" +
"       ||'/'||to_char(e.sleep1      - b.sleep1)\n" +
"       ||'/'||to_char(e.sleep2      - b.sleep2)\n" +
"       ||'/'||to_char(e.sleep3      - b.sleep3)\n" +
"       ||'/'||to_char(e.sleep4      - b.sleep4)    sleep4\n" +
"  from vp$dba$latch b\n" +
"     , vp$dba$latch e\n" +
" where b.snap_id         = ?\n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and b.name            = e.name\n" +
"   and e.sleeps - b.sleeps > 0\n" +
" order by misses desc";
           /**
            * Blockquote subtitle shown with the latch sleep table.
            */
           public static final String  latchSleepSubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7274")).append("</blockquote>").toString();
           /**
            * Five labels for name, gets, misses, sleeps and the slash-joined column. The third key
            * is the same one used for report_category, read here from the VtpStr catalog instead
            * of VtmMessage.
            */
           public static final String[] latchSleepHeader ={
                                                              VtpStr.getMessage("7200"),
                                                              VtpStr.getMessage("7323"),
                                                              VtpStr.getMessage("7208"),
                                                              VtpStr.getMessage("7206"),
                                                              VtpStr.getMessage("7209")
                                                           };


           // Latch Misses Breakdown for snapshot period
           // .................................................................................
           public static final String latchMissTitle= VtpStr.getMessage("7275");               //Latch Misses Summa...

          /**
           * Four binds: begin snapshot, end snapshot, begin service, end service. Rows are matched
           * by parent name and code location, with begin values treated as 0 when missing. Only
           * locations whose sleep count rose are kept, ordered by parent name, then sleeps
           * descending.
           */
          public static final String latchMiss = "/* OracleOEM */ select e.parent_name                              parent\n" +
"     , e.where_in_code                            where_from\n" +
"     , e.nwfail_count  - nvl(b.nwfail_count,0)    nwmisses\n" +
"     , e.sleep_count   - nvl(b.sleep_count,0)     sleeps\n" +
"     , e.wtr_slp_count - nvl(b.wtr_slp_count,0)   waiter_sleeps\n" +
"  from vp$dba$latchmiss_summary b\n" +
"     , vp$dba$latchmiss_summary e\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)            = ?\n" +
"   and e.svc_id               = ?\n" +
"   and b.svc_id(+)            = e.svc_id\n" +
"   and b.parent_name(+)     = e.parent_name\n" +
"   and b.where_in_code(+)   = e.where_in_code\n" +
"   and e.sleep_count        > nvl(b.sleep_count,0)\n" +
" order by e.parent_name, sleeps desc";

          /**
           * Blockquote subtitle shown with the latch miss table.
           */
          public static final String  latchMissSubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7276")).append("</blockquote>").toString();
          /**
           * Five labels for parent, where_from, nwmisses, sleeps and waiter_sleeps. The first
           * shares its key with the other latch tables.
           */
          public static final String[] latchMissHeader ={
                                                              VtpStr.getMessage("7200"),
                                                              VtpStr.getMessage("7210"),
                                                              VtpStr.getMessage("7211"),
                                                              VtpStr.getMessage("7206"),
                                                              VtpStr.getMessage("7212")
                                                           };


            // Dictionary Cache Stats for the snapshot period
            // .................................................................................
            public static final String dictCacheTitle= VtpStr.getMessage("7277");               //Dictionary Cache St...

            /**
             * Four binds: begin snapshot, end snapshot, begin service, end service. getm and scanm
             * are misses as a percentage of gets or scans, NULL when those did not change. usage
             * and sgapct use only the end snapshot; for example, usage 30 of a total_usage of 120
             * gives 25.00. Names are lower-cased and sorted.
             */
            public static final String dictCache = "/* OracleOEM */ select lower(b.parameter)                                        param\n" +
"     , e.gets - b.gets                                           gets\n" +
"     , round(to_number(decode(e.gets,b.gets,null,\n" +
"       (e.getmisses - b.getmisses) * 100/(e.gets - b.gets))), 2)     getm\n" +
"     , e.scans - b.scans                                         scans\n" +
"     , round(to_number(decode(e.scans,b.scans,null,\n" +
"       (e.scanmisses - b.scanmisses) * 100/(e.scans - b.scans))), 2) scanm\n" +
"     , e.modifications - b.modifications                         mods\n" +
"     , e.usage                                                   usage\n" +
"     , round(e.usage * 100/e.total_usage, 2)                               sgapct\n" +
"  from vp$dba$rowcache_summary b\n" +
"     , vp$dba$rowcache_summary e\n" +
" where b.snap_id         = ?\n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and b.parameter       = e.parameter\n" +
" order by param";


           /**
            * Two catalog messages separated by a br element inside one blockquote.
            */
           public static final String  dictCacheSubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7278")).append("<br>").append(VtpStr.getMessage("7279")).append("</blockquote>").toString();
           /**
            * Eight labels for param, gets, getm, scans, scanm, mods, usage and sgapct. The third
            * shares its key with libraryCacheHeader.
            */
           public static final String[] dictCacheHeader ={
                                                              VtpStr.getMessage("7213"),
                                                              VtpStr.getMessage("7201"),
                                                              VtpStr.getMessage("7320"),
                                                              VtpStr.getMessage("7215"),
                                                              VtpStr.getMessage("7322"),
                                                              VtpStr.getMessage("7216"),
                                                              VtpStr.getMessage("7217"),
                                                              VtpStr.getMessage("7218")
                                                           };

             // Library Cache Stats for the snapshot period
             // .................................................................................
             public static final String libraryCacheTitle= VtpStr.getMessage("7281");              //Library Cache Statis...

            /**
             * Four binds: begin snapshot, end snapshot, begin service, end service. getm and pinm
             * are 100 minus the hit percentage, i.e. a miss percentage. For example, gets 1000 to
             * 3000 with gethits 900 to 2700 give 100 - 1800*100/2000 = 10.00. There is no ORDER
             * BY, so the namespace order is not defined.
             */
            public static final String libraryCache = "/* OracleOEM */ select b.namespace\n" +
"     , e.gets - b.gets                                         gets  \n" +
"     , round(to_number(decode(e.gets,b.gets,null,\n" +
"       100 - (e.gethits - b.gethits) * 100/(e.gets - b.gets))), 2) getm\n" +
"     , e.pins - b.pins                                         pins  \n" +
"     , round(to_number(decode(e.pins,b.pins,null,\n" +
"       100 - (e.pinhits - b.pinhits) * 100/(e.pins - b.pins))), 2) pinm\n" +
"     , e.reloads - b.reloads                                   reloads\n" +
"     , e.invalidations - b.invalidations                       inv\n" +
"  from vp$dba$librarycache b\n" +
"     , vp$dba$librarycache e\n" +
" where b.snap_id         = ?   \n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and b.namespace       = e.namespace";

           /**
            * Blockquote subtitle shown with the library cache table.
            */
           public static final String  libraryCacheSubtitle = new StringBuffer().append("<blockquote>").append(VtpStr.getMessage("7282")).append("</blockquote>").toString();
           /**
            * Seven labels for namespace, gets, getm, pins, pinm, reloads and inv.
            */
           public static final String[] libraryCacheHeader ={
                                                              VtpStr.getMessage("7219"),
                                                              VtpStr.getMessage("7201"),
                                                              VtpStr.getMessage("7320"),
                                                              VtpStr.getMessage("7220"),
                                                              VtpStr.getMessage("7321"),
                                                              VtpStr.getMessage("7221"),
                                                              VtpStr.getMessage("7222")
                                                           };


            // Starting and Ending SGA 
            // .................................................................................
            public static final String SGAMemTitle= VtpStr.getMessage("7283");               //SGA memory sizes betw ...

            /**
             * Four binds: snapshot and service for the detail rows, then the same two again for
             * the total. Each run covers one snapshot. The constant no column is 0 for named rows
             * and 1 for the added 'sum' row, so sorting by it puts the total last; for example,
             * rows of 100 and 300 are followed by sum 400.
             */
            public static final String SGAMem = "/* OracleOEM */ select name, value from\n" +
"( (select 0 no, name\n" +
"       , value\n" +
"    from vp$dba$sga\n" +
"   where snap_id         = ?\n" +
"     and svc_id            = ?)\n" +
" union\n" +
"  (select 1 no, 'sum'\n" +
"       , sum(value)\n" +
"    from vp$dba$sga\n" +
"   where snap_id         = ?\n" +
"     and svc_id            = ?)\n" +
")\n" +
"order by no, name";

           /**
            * Null rather than an HTML fragment, as are SGAbreakdownSubtitle and initParamSubtitle,
            * so these three sections have no subtitle text.
            */
           public static final String  SGAMemSubtitle = null;
           /**
            * Two labels, for the name and value columns of SGAMem.
            */
           public static final String[] SGAMemHeader ={
                                                              VtpStr.getMessage("7223"),
                                                              VtpStr.getMessage("7224")
                                                            };

             // Starting and Ending SGA breakdown
             // .................................................................................
             public static final String SGAbreakdownTitle= VtpStr.getMessage("7284");               //SGA breakdown differ ...
            
             /**
              * The bind order differs from the other queries: the end snapshot comes first, then
              * the begin snapshot, begin service and end service. nvl(pool, 'a') lets rows with a
              * null pool match each other. For example, 1000 bytes at begin and 1500 at end show a
              * diff of 500. Rows are ordered by pool, then name.
              */
             public static final String SGAbreakdown = "/* OracleOEM */ select b.pool            pool\n" +
"     , b.name            name\n" +
"     , b.bytes           snap1\n" +
"     , e.bytes           snap2\n" +
"     , e.bytes - b.bytes diff\n" +
"  from vp$dba$sgastat b\n" +
"     , vp$dba$sgastat e\n" +
" where e.snap_id         = ?\n" +
"   and b.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and b.name            = e.name\n" +
"   and nvl(b.pool, 'a')  = nvl(e.pool, 'a')\n" +
" order by b.pool, b.name";

            /**
             * Null, so the SGA breakdown section has no subtitle.
             */
            public static final String  SGAbreakdownSubtitle = null;
            /**
             * Five labels for pool, name, snap1, snap2 and diff. The third and fourth share their
             * keys with initParamHeader.
             */
            public static final String[] SGAbreakdownHeader ={
                                                              VtpStr.getMessage("7225"),
                                                              VtpStr.getMessage("7226"),
                                                              VtpStr.getMessage("7227"),
                                                              VtpStr.getMessage("7228"),
                                                              VtpStr.getMessage("7229")
                                                            };

             // init.ora parameters for start and end snapshots
             // .................................................................................
            public static final String initParamTitle= VtpStr.getMessage("7285");               //init.ora Parameters...

            /**
             * Four binds: begin snapshot, end snapshot, begin service, end service. A parameter is
             * listed when it is non-default or modified at the start, modified at the end, or its
             * value changed. decode treats two NULLs as equal, so an unchanged value, NULL or not,
             * shows 'No Change'; '100' then '200' shows 200. There is no ORDER BY.
             */
            public static final String initParam = "/* OracleOEM */ select e.name\n" +
"     , b.value                                bval\n" +
"     , decode(b.value, e.value, 'No Change', e.value) eval\n" +
"  from vp$dba$parameter b\n" +
"     , vp$dba$parameter e\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)          = ?\n" +
"   and e.svc_id             = ?\n" +
"   and b.name(+)            = e.name\n" +
"   and (   nvl(b.isdefault, 'X')   = 'FALSE'\n" +
"        or nvl(b.ismodified,'X')  != 'FALSE'\n" +
"        or     e.ismodified       != 'FALSE'\n" +
"        or nvl(e.value,0)         != nvl(b.value,0)\n" +
"       )";

           /**
            * Null, so the init parameter section has no subtitle.
            */
           public static final String  initParamSubtitle = null;
           /**
            * Three labels for name, begin value and end value.
            */
           public static final String[] initParamHeader ={
                                                              VtpStr.getMessage("7230"),
                                                              VtpStr.getMessage("7227"),
                                                              VtpStr.getMessage("7228")
                                                            };

 /**
  * Run as DDL, it creates or replaces the PERF_REPORT_OEM spec with the one procedure that
  * statChanges calls. The procedure takes three IN numbers (bid, eid, service_id) and 37 OUT
  * values, 40 in all, matching statChanges' 40 placeholders. bc, sp, lb and bs, placeholders 25 to
  * 28, are varchar2; all others are numbers. Binding is positional, so any change to this list
  * must be repeated in statChanges and in the body script.
  */
 public static final String PERF_REPORT_OEM_script = "/* OracleOEM */ create or replace package PERF_REPORT_OEM as\n" +
" \n" +
"   procedure VPXDBA_STAT_CHANGES\n" +
"      ( bid           IN  number\n" +
"      , eid           IN  number\n" +
"      , service_id      IN  number\n" +
"      , lhtr    OUT number,     bfwt   OUT number\n" +
"      , tran    OUT number,     chng   OUT number\n" +
"      , ucal    OUT number,     urol   OUT number\n" +
"      , rsiz    OUT number,     phyr   OUT number\n" +
"      , phyw    OUT number,     ucom   OUT number\n" +
"      , prse    OUT number,     hprse  OUT number\n" +
"      , recr    OUT number,     gets   OUT number\n" +
"      , rlsr    OUT number,     rent   OUT number\n" +
"      , srtm    OUT number,     srtd   OUT number\n" +
"      , srtr    OUT number,     strn   OUT number\n" +
"      , lhr     OUT number,     bc     OUT varchar2\n" +
"      , sp      OUT varchar2,   lb     OUT varchar2\n" +
"      , bs      OUT varchar2,   twt    OUT number\n" +
"      , logc    OUT number,     prscpu OUT number\n" +
"      , tcpu    OUT number,     exe    OUT number\n" +
"      , prsela  OUT number\n" +
"      , bspm    OUT number,     espm   OUT number\n" +
"      , bfrm    OUT number,     efrm   OUT number\n" +
"      , blog    OUT number,     elog   OUT number\n" +
"      );\n" +
"\n" +
"end PERF_REPORT_OEM;";


 /**
  * Creates or replaces the package body. On first use in a session, its initialization block
  * fetches the first vp$dba$db_summary row into package variables and sets p_new_sga to 0. Nested
  * helpers fill the OUT values: SYSDIF returns end minus begin for one statistic, GET_PARAM reads
  * a parameter at bid only, and SGASTAT sums 'shared pool' and 'all pools' rows for
  * 'total_shared_pool'. LATCH_HITRATIO divides change in misses by change in gets: 20 over 4000
  * gives 0.005. tran is commits plus rollbacks.
  */
 public static final String PERF_REPORT_OEM_body_script = "/* OracleOEM */ create or replace package body PERF_REPORT_OEM as\n" +
"\n" +
"  /*  Define package variables.\n" +
"      Variables prefixed with p_ are package variables.\n" +
"  */ \n" +
"   p_snap_id               integer;                 /* snapshot id           */ \n" +
"   p_instance_number       number;                  /* instance number       */ \n" +
"   p_instance_name         varchar2(2000);          /* instance name         */ \n" +
"   p_startup_time          date;                    /* instance startup time */ \n" +
"   p_parallel              varchar2(2000);          /* parallel server       */ \n" +
"   p_version               varchar2(2000);          /* Oracle release        */ \n" +
"   p_svc_id                number;                  /* service id            */ \n" +
"   p_host_name             varchar2(2000);          /* host instance is on   */ \n" +
"   p_name                  varchar2(2000);          /* database name         */ \n" +
"   p_new_sga               integer;                 /* Instance bounced since last snap? */ \n" +
"   tmp_int                 integer;                 /* initialise defaults   */ \n" +
"   p_def_snap_level        number    default 5;     /* default snapshot lvl  */ \n" +
"   p_def_session_id        number    default 0;     /* default session id    */ \n" +
"   p_def_ucomment          varchar2(160) default null;\n" +
"   p_def_pin_statspack     varchar2(10)  default 'TRUE';\n" +
"   p_def_last_modified     date          default SYSDATE;\n" +
"   /* Below are the default threshold (_th) values for choosing SQL statements\n" +
"      to store in the stats$sqlsummary table - these statements will typically \n" +
"      be the statements using the most resources.\n" +
"   */ \n" +
"   p_def_num_sql           number default 50;        /* Num. SQL statements  */ \n" +
"   p_def_executions_th     number default 100;       /* Num. executions      */ \n" +
"   p_def_parse_calls_th    number default 1000;      /* Num. parse calls     */ \n" +
"   p_def_disk_reads_th     number default 1000;      /* Num. disk reads      */ \n" +
"   p_def_buffer_gets_th    number default 10000;     /* Num. buf gets        */ \n" +
"   p_def_sharable_mem_th   number default 1048576;   /* Sharable memory      */ \n" +
"   p_def_version_count_th  number default 20;        /* Child Cursors        */ \n" +
"   p_def_all_init          varchar2(10)  default 'FALSE';\n" +
"\n" +
"   cursor get_instance is\n" +
"   select instance_number, instance_name\n" +
"        , startup_time, parallel, version\n" +
"        , host_name\n" +
"     from vp$dba$db_summary;\n" +
"\n" +
"   cursor get_db is\n" +
"   select svc_id, host_name\n" +
"     from vp$dba$db_summary;\n" +
"\n" +
"   /* ------------------------------------------------------------------- */ \n" +
"\n" +
"   procedure VPXDBA_STAT_CHANGES\n" +
"   /* Returns a set of differences of the values from corresponding pairs\n" +
"      of rows in STATS$SYSSTAT, STATS$LIBRARYCACHE and STATS$WAITSTAT,\n" +
"      based on the begin and end (bid, eid) snapshot id's specified.\n" +
"      This procedure is the only call to PERF_REPORT made by the statsrep \n" +
"      report.\n" +
"      Modified to include multi-db support.\n" +
"   */ \n" +
"      ( bid           IN  number\n" +
"      , eid           IN  number\n" +
"      , service_id      IN  number\n" +
"      , lhtr    OUT number,     bfwt   OUT number\n" +
"      , tran    OUT number,     chng   OUT number\n" +
"      , ucal    OUT number,     urol   OUT number\n" +
"      , rsiz    OUT number,     phyr   OUT number\n" +
"      , phyw    OUT number,     ucom   OUT number\n" +
"      , prse    OUT number,     hprse  OUT number\n" +
"      , recr    OUT number,     gets   OUT number\n" +
"      , rlsr    OUT number,     rent   OUT number\n" +
"      , srtm    OUT number,     srtd   OUT number\n" +
"      , srtr    OUT number,     strn   OUT number\n" +
"      , lhr     OUT number,     bc     OUT varchar2\n" +
"      , sp      OUT varchar2,   lb     OUT varchar2\n" +
"      , bs      OUT varchar2,   twt    OUT number\n" +
"      , logc    OUT number,     prscpu OUT number\n" +
"      , tcpu    OUT number,     exe    OUT number\n" +
"      , prsela  OUT number\n" +
"      , bspm    OUT number,     espm   OUT number\n" +
"      , bfrm    OUT number,     efrm   OUT number\n" +
"      , blog    OUT number,     elog   OUT number\n" +
"      ) is\n" +
"\n" +
"      bval           number;   \n" +
"      eval           number;\n" +
"      l_b_session_id number;                         /* begin session id */ \n" +
"      l_b_serial#    number;                         /* begin serial# */ \n" +
"      l_e_session_id number;                         /* end session id */ \n" +
"      l_e_serial#    number;                         /* end serial# */ \n" +
"\n" +
"      /* ---------------------------------------------------------------- */ \n" +
"\n" +
"      function LIBRARYCACHE_HITRATIO RETURN number is\n" +
"\n" +
"      /* Returns Library cache hit ratio for the begin and end (bid, eid) \n" +
"         snapshot id's specified\n" +
"      */ \n" +
"\n" +
"         cursor LH (i_snap_id number) is\n" +
"            select sum(pins), sum(pinhits)\n" +
"              from vp$dba$librarycache\n" +
"             where snap_id         = i_snap_id\n" +
"               and svc_id            = service_id;\n" +
"\n" +
"         bpsum number;  \n" +
"         bhsum number;    \n" +
"         epsum number;\n" +
"         ehsum number;\n" +
"\n" +
"      begin\n" +
"\n" +
"         if not LH%ISOPEN then open LH (bid); end if;\n" +
"         fetch LH into bpsum, bhsum;\n" +
"         if LH%NOTFOUND then\n" +
"            raise_application_error\n" +
"                       (-20100,'Missing start value for vp$dba$librarycache');\n" +
"         end if; close LH;\n" +
"\n" +
"         if not LH%ISOPEN then open LH (eid); end if;\n" +
"         fetch LH into epsum, ehsum;\n" +
"         if LH%NOTFOUND then\n" +
"            raise_application_error\n" +
"                       (-20100,'Missing end value for vp$dba$librarycache');\n" +
"\n" +
"         end if; close LH;\n" +
"\n" +
"         return (ehsum - bhsum) / (epsum - bpsum);\n" +
"\n" +
"      end LIBRARYCACHE_HITRATIO;\n" +
"         \n" +
"         \n" +
"      /* ---------------------------------------------------------------- */ \n" +
"\n" +
"      function GET_PARAM (i_name varchar2) RETURN varchar2 is\n" +
"\n" +
"      /* Returns the value for the init.ora parameter for the snapshot\n" +
"         specified.\n" +
"      */ \n" +
"\n" +
"         cursor PARAMETER is\n" +
"            select value\n" +
"              from vp$dba$parameter\n" +
"             where snap_id         = bid\n" +
"               and svc_id            = service_id\n" +
"               and name            = i_name;\n" +
"\n" +
"         par_value varchar2(512);\n" +
"\n" +
"      begin\n" +
"\n" +
"         if not PARAMETER%ISOPEN then open PARAMETER; end if;\n" +
"         fetch PARAMETER into par_value;\n" +
"         if PARAMETER%NOTFOUND then\n" +
"            raise_application_error\n" +
"                       (-20100,'Missing Init.ora parameter '|| i_name);\n" +
"         end if; close PARAMETER;\n" +
"\n" +
"         return par_value;\n" +
"\n" +
"      end GET_PARAM;\n" +
"\n" +
"      /* ---------------------------------------------------------------- */ \n" +
"\n" +
"      function GET_SYSSTAT (i_name varchar2, i_beid number) RETURN number is\n" +
"\n" +
"      /* Returns the value for the System Statistic for the snapshot\n" +
"         specified.\n" +
"      */ \n" +
"\n" +
"         cursor SYSSTAT is\n" +
"            select value\n" +
"              from vp$dba$sysstat\n" +
"             where snap_id         = i_beid\n" +
"               and svc_id            = service_id\n" +
"               and name            = i_name;\n" +
"\n" +
"         stat_value varchar2(512);\n" +
"\n" +
"      begin\n" +
"\n" +
"         if not SYSSTAT%ISOPEN then open SYSSTAT; end if;\n" +
"         fetch SYSSTAT into stat_value;\n" +
"         if SYSSTAT%NOTFOUND then\n" +
"            raise_application_error\n" +
"                       (-20100,'Missing System Statistic '|| i_name);\n" +
"         end if; close SYSSTAT;\n" +
"\n" +
"         return stat_value;\n" +
"\n" +
"      end GET_SYSSTAT;\n" +
"\n" +
"      /* ---------------------------------------------------------------- */ \n" +
"\n" +
"      function BUFFER_WAITS RETURN number is\n" +
"\n" +
"      /* Returns the total number of waits for all buffers in the interval\n" +
"         specified by the begin and end snapshot id's (bid, eid)\n" +
"      */ \n" +
"\n" +
"         cursor BW (i_snap_id number) is\n" +
"            select sum(wait_count)\n" +
"              from vp$dba$waitstat\n" +
"             where snap_id         = i_snap_id\n" +
"               and svc_id            = service_id;\n" +
"\n" +
"         bbwsum number;  ebwsum number;\n" +
"\n" +
"      begin\n" +
"\n" +
"         if not BW%ISOPEN then open BW (bid); end if;\n" +
"         fetch BW into bbwsum;\n" +
"         if BW%NOTFOUND then\n" +
"            raise_application_error\n" +
"                       (-20100,'Missing start value for vp$dba$waitstat');\n" +
"         end if; close BW;\n" +
"\n" +
"         if not BW%ISOPEN then open BW (eid); end if;\n" +
"         fetch BW into ebwsum;\n" +
"         if BW%NOTFOUND then\n" +
"            raise_application_error\n" +
"                       (-20100,'Missing end value for vp$dba$waitstat');\n" +
"         end if; close BW;\n" +
"\n" +
"         return ebwsum - bbwsum;\n" +
"\n" +
"      end BUFFER_WAITS;\n" +
"\n" +
"      /* ---------------------------------------------------------------- */ \n" +
"\n" +
"      function TOTAL_EVENT_TIME RETURN number is\n" +
"\n" +
"      /* Returns the total amount of time waited for events for\n" +
"         the interval specified by the begin and end snapshot id's \n" +
"         (bid, eid) by foreground processes.  This excludes idle\n" +
"         wait events.\n" +
"      */ \n" +
"\n" +
"         cursor WAITS (i_snap_id number) is\n" +
"            select sum(time_waited)\n" +
"              from vp$dba$system_event\n" +
"             where snap_id         = i_snap_id\n" +
"               and svc_id            = service_id\n" +
"               and event not in (select event from vp$dba$idle_event);\n" +
"\n" +
"         bwaittime number;\n" +
"         ewaittime number;\n" +
"\n" +
"      begin\n" +
"\n" +
"         if not WAITS%ISOPEN then open WAITS (bid); end if;\n" +
"         fetch WAITS into bwaittime;\n" +
"         if WAITS%NOTFOUND then\n" +
"            raise_application_error\n" +
"                       (-20100,'Missing start value for vp$dba$system_event');\n" +
"         end if; close WAITS;\n" +
"\n" +
"         if not WAITS%ISOPEN then open WAITS (eid); end if;\n" +
"         fetch WAITS into ewaittime;\n" +
"         if WAITS%NOTFOUND then\n" +
"            raise_application_error\n" +
"                       (-20100,'Missing end value for vp$dba$system_event');\n" +
"         end if; close WAITS;\n" +
"\n" +
"         return ewaittime - bwaittime;\n" +
"\n" +
"      end TOTAL_EVENT_TIME;\n" +
"\n" +
"      /* ---------------------------------------------------------------- */ \n" +
"\n" +
"      function LATCH_HITRATIO return NUMBER is\n" +
"\n" +
"      /* Returns the latch hit ratio specified by the begin and \n" +
"         end snapshot id's (bid, eid)\n" +
"      */ \n" +
"\n" +
"         cursor GETS_MISSES (i_snap_id number) is\n" +
"            select sum(gets), sum(misses)\n" +
"              from vp$dba$latch\n" +
"             where snap_id         = i_snap_id\n" +
"               and svc_id            = service_id;\n" +
"\n" +
"         blget number; -- beginning latch gets\n" +
"         blmis number; -- beginning latch misses\n" +
"         elget number; -- end latch gets\n" +
"         elmis number; -- end latch misses\n" +
"\n" +
"      begin\n" +
"\n" +
"         if not GETS_MISSES%ISOPEN then open GETS_MISSES (bid); end if;\n" +
"         fetch GETS_MISSES into blget, blmis;\n" +
"         if GETS_MISSES%NOTFOUND then\n" +
"            raise_application_error\n" +
"                (-20100,'Missing start value for vp$dba$LATCH gets and misses');\n" +
"         end if; close GETS_MISSES;\n" +
"\n" +
"         if not GETS_MISSES%ISOPEN then open GETS_MISSES (eid); end if;\n" +
"         fetch GETS_MISSES into elget, elmis;\n" +
"         if GETS_MISSES%NOTFOUND then\n" +
"            raise_application_error\n" +
"                (-20100,'Missing end value for vp$dba$LATCH gets and misses');\n" +
"         end if; close GETS_MISSES;\n" +
"\n" +
"         return ( ( elmis - blmis ) / ( elget - blget ) );\n" +
"\n" +
"      end LATCH_HITRATIO;\n" +
"\n" +
"      /* ---------------------------------------------------------------- */ \n" +
"\n" +
"      function SGASTAT (i_name varchar2, i_beid number) RETURN number is\n" +
"\n" +
"      /* Returns the bytes used by i_name in the shared pool\n" +
"         for the begin or end snapshot (bid, eid) specified\n" +
"      */ \n" +
"\n" +
"      cursor bytes_used is\n" +
"        select bytes\n" +
"          from vp$dba$sgastat\n" +
"         where snap_id         = i_beid\n" +
"           and svc_id            = service_id\n" +
"           and pool            in ('shared pool', 'all pools')\n" +
"           and name            = i_name; \n" +
"\n" +
"       total_bytes number;\n" +
"\n" +
"       begin\n" +
"        if i_name = 'total_shared_pool' then\n" +
"          select sum(bytes)\n" +
"            into total_bytes\n" +
"            from vp$dba$sgastat\n" +
"           where snap_id         = i_beid\n" +
"             and svc_id            = service_id\n" +
"             and pool            in ('shared pool','all pools');\n" +
"        else\n" +
"          open bytes_used; fetch bytes_used into total_bytes;\n" +
"          if bytes_used%notfound then\n" +
"             raise_application_error\n" +
"                       (-20100,'Missing value for SGASTAT: '||i_name);\n" +
"          end if;\n" +
"          close bytes_used;\n" +
"        end if;\n" +
" \n" +
"         return total_bytes;\n" +
"      end SGASTAT;\n" +
"\n" +
"      /* ---------------------------------------------------------------- */ \n" +
"\n" +
"      function SYSDIF (i_name varchar2) RETURN number is\n" +
"\n" +
"      /* Returns the difference between statistics for the statistic\n" +
"         name specified for the interval between the begin and end \n" +
"         snapshot id's (bid, eid)\n" +
"      */ \n" +
"\n" +
"      cursor SY (i_snap_id number) is\n" +
"      select value \n" +
"        from vp$dba$sysstat\n" +
"       where snap_id         = i_snap_id\n" +
"         and svc_id            = service_id\n" +
"         and name            = i_name;\n" +
"\n" +
"      begin\n" +
"         /* Get start value */ \n" +
"         open SY (bid); fetch SY into bval;\n" +
"         if SY%notfound then\n" +
"            raise_application_error\n" +
"                       (-20100,'Missing start value for statistic: '||i_name);\n" +
"         end if; close SY;\n" +
"\n" +
"         /* Get end value */ \n" +
"         open SY (eid); fetch SY into eval;\n" +
"         if SY%notfound then\n" +
"            raise_application_error\n" +
"                       (-20100,'Missing end value for statistic: '||i_name);\n" +
"         end if; close SY;\n" +
"\n" +
"         /* Return difference */ \n" +
"         return eval - bval;\n" +
"      end SYSDIF;\n" +
"\n" +
"      /* ---------------------------------------------------------------- */ \n" +
"\n" +
"      \n" +
"\n" +
"      /* Returns the difference between statistics values for the \n" +
"         statistic name specified for the interval between the begin and end \n" +
"         snapshot id's (bid, eid), for the session monitored for that\n" +
"         snapshot\n" +
"      */ \n" +
"\n" +
"   begin     /* main procedure body of VPXDBA_STAT_CHANGES */ \n" +
"\n" +
"      lhtr := LIBRARYCACHE_HITRATIO;\n" +
"      bfwt := BUFFER_WAITS;\n" +
"      lhr  := LATCH_HITRATIO;\n" +
"      chng := SYSDIF('db block changes');\n" +
"      ucal := SYSDIF('user calls');\n" +
"      urol := SYSDIF('user rollbacks');\n" +
"      ucom := SYSDIF('user commits');\n" +
"      tran := ucom + urol;\n" +
"      rsiz := SYSDIF('redo size');\n" +
"      phyr := SYSDIF('physical reads');\n" +
"      phyw := SYSDIF('physical writes');\n" +
"      hprse := SYSDIF('parse count (hard)');\n" +
"      prse  := SYSDIF('parse count (total)');\n" +
"      gets := SYSDIF('session logical reads');\n" +
"      recr := SYSDIF('recursive calls');\n" +
"      rlsr := SYSDIF('redo log space requests');\n" +
"      rent := SYSDIF('redo entries');\n" +
"      srtm := SYSDIF('sorts (memory)');\n" +
"      srtd := SYSDIF('sorts (disk)');\n" +
"      srtr := SYSDIF('sorts (rows)');\n" +
"      logc := SYSDIF('logons cumulative');\n" +
"      prscpu := SYSDIF('parse time cpu');\n" +
"      prsela := SYSDIF('parse time elapsed');\n" +
"      tcpu := SYSDIF('CPU used by this session');\n" +
"      exe  := SYSDIF('execute count');\n" +
"      bc   := GET_PARAM('db_block_buffers');\n" +
"      sp   := GET_PARAM('shared_pool_size');\n" +
"      lb   := GET_PARAM('log_buffer');\n" +
"      bs   := GET_PARAM('db_block_size');\n" +
"      twt  := TOTAL_EVENT_TIME;     -- total wait time for all non-idle events\n" +
"      bspm := SGASTAT('total_shared_pool', bid);\n" +
"      espm := SGASTAT('total_shared_pool', eid);\n" +
"      bfrm := SGASTAT('free memory', bid);\n" +
"      efrm := SGASTAT('free memory', eid);\n" +
"      blog := GET_SYSSTAT('logons current', bid);\n" +
"      elog := GET_SYSSTAT('logons current', eid);\n" +
"\n" +
"      /*  Determine if we want to report on session-specific statistics.\n" +
"          Check that the session is the same one for both snapshots.\n" +
"      */ \n" +
"   end VPXDBA_STAT_CHANGES;\n" +
"\n" +
"   /* ------------------------------------------------------------------- */ \n" +
"\n" +
"begin  /* PERF_REPORT_OEM body */ \n" +
"\n" +
"  /*  Query the database id, instance_number, database name, instance\n" +
"      name and startup time for the instance we are working on\n" +
"  */ \n" +
"\n" +
"\n" +
"  /*  Get information about the current instance  */ \n" +
"  open get_instance;\n" +
"  fetch get_instance into \n" +
"        p_instance_number, p_instance_name\n" +
"      , p_startup_time, p_parallel, p_version\n" +
"      , p_host_name;\n" +
"  close get_instance;\n" +
"\n" +
"\n" +
"  /*  Select the database info for the db connected to */ \n" +
"  open get_db;\n" +
"  fetch get_db into p_svc_id, p_name;\n" +
"  close get_db;\n" +
"\n" +
"\n" +
"  /*  Keep the package\n" +
"  \n" +
"  sys.dbms_shared_pool.keep('PERFSTAT.STATSPACK', 'P');\n" +
"  */ \n" +
"\n" +
"  /*  Determine if the instance has been restarted since the previous snapshot\n" +
"  */ \n" +
"  begin\n" +
"        p_new_sga := 0;\n" +
"  end;\n" +
"\n" +
"end PERF_REPORT_OEM;";
            



            /**
            *  Check that the report name is UNIQUE in the Smp_Vbo Reports
            */
            public static boolean isReportNameUnique(String folder, String reportName ) throws Exception{
				// stmt starts null so the finally block can tell whether a statement was created.
				// numReports stays 0 when no row is read, and 0 is what the method treats as
				// unique.
				VdbStatement stmt = null;
				int numReports = 0;
				String sql = "";
				try{

					// The query counts reports with a matching folder and name. Tracing happens
					// only when Vtd.DEBUG is on.
					sql = checkReportNameUnique;
					if (Vtd.DEBUG) {
		                Vtd.TRACE("  * SQL> " + sql);
				    }

					// Create the statement
					VdbAutoCommitSession vtpSession = VtdSession.getReposAutoSession();
					// The statement is created on the auto-commit session returned by
					// VtdSession.getReposAutoSession, and the query is later executed through that
					// same session.
					stmt = vtpSession.createStatement(sql);
					// Clears any earlier binds, then binds folder and reportName in the order of
					// the two placeholders. Swapping them would compare the folder column with the
					// name and the name column with the folder.
					stmt.clearParameters();
					stmt.bindParameter(folder);
					stmt.bindParameter(reportName);

					// Traces the statement text after the binds are set.
					if (Vtd.DEBUG) {
						Vtd.TRACE(stmt.getSQL());
					}

					// Execute the query
					VdbResultSet rs = vtpSession.executeQuery(stmt);

					// A null result set, or one with no row, leaves numReports at 0. count(*)
					// without GROUP BY returns exactly one row, so normally that row's count is
					// read.
					if (  (rs != null) && (rs.next()) ){
						numReports = rs.getInt(1);
					}
				}
				catch(VdbSQLException e){

					// Each of the three catch blocks traces under Vtd.DEBUG, closes the statement
					// and rethrows the same exception, so the caller gets the original error. The
					// finally block then runs as well.
					if (Vtd.DEBUG) {
						Vtd.TRACE(
						"VtpPerfStatsPublishPanel.isReportNameUnique : VdbSQLException generated"
						);
					}
					// Cleanup db handles on exception
					stmt.close();
					// Rethrowing keeps the method from returning a uniqueness answer when the
					// query failed.
					throw e;

				} // end of catch	    
				catch (VdbLostConnectionException e) {

					// A lost connection is handled like an SQL error: traced in debug mode, the
					// statement closed, the exception rethrown.
					if (Vtd.DEBUG) {
						Vtd.TRACE(
						"VtpPerfStatsPublishPanel.isReportNameUnique : VdbLostConnectionException generated"
						);
					}
					// Cleanup db handles on exception
					stmt.close();
					throw e;

				} // end of catch	    
				catch (VdbTransactionException e) {

					// Transaction exceptions follow the same pattern of trace, close and rethrow.
					if (Vtd.DEBUG) {
						Vtd.TRACE(
							"VtpPerfStatsPublishPanel.isReportNameUnique : Exception generated"
						);
					}
					// Cleanup db handles on exception
					stmt.close();
					throw e;

				} // end of catch
				finally {

				// close the statement handle - just in case it was left open...
				try{
					// Closes the statement on every path. A failure to close is caught and passed
					// to Vtd.TRACE without the Vtd.DEBUG check used elsewhere, so it never
					// replaces the result or the exception already being rethrown.
					if (stmt != null){
						stmt.close();
					}
				}catch(Throwable e){
						Vtd.TRACE(
						 "VtpPerfStatsPublishPanel.isReportNameUnique : Exception closing stmt " + e.getMessage()
						);
				}

				} // end of finally


				// Any count of one or more means a report with this folder and name exists. For
				// example, a count of 1 returns false and a count of 0 returns true.
				if (numReports >= 1 )
				{
					return false;
				}
				return true;
			}



            /**
             * Returns null when the name is acceptable, otherwise the formatted catalog message
             * for the first rule broken: empty or blank, longer than max_report_name_length, or
             * containing a single quote. The checks run in that order, so a 70-character name with
             * a quote reports only the length. A null reportName throws NullPointerException at
             * the first length call.
             */
            public static String isReportNameValid(String reportName){
				// is the report name length valid?
				if(reportName.length()==0 || reportName.trim().length()==0){
					// A name made only of spaces, such as three blanks, has length 3 but trims to
					// length 0, so it is rejected here with the same message as an empty name.
					return new String(VtdMsgStr.formatMessage("0034"));

				}

				// Length is measured on the untrimmed name, so leading and trailing spaces count
				// toward the limit. With the initial value of 64, 64 characters pass and 65 are
				// rejected.
				if(reportName.length()>max_report_name_length){
					// Report Name should not be more than 64 characters in length
					return new String(VtdMsgStr.formatMessage("0035"));

				}

				// any single quotes in the report name?
				StringTokenizer st = new StringTokenizer(reportName,"'");
				// The tokenizer splits the name at each single quote. For "ab" the one token
				// equals the whole name and nothing is flagged. For "a'b" the tokens "a" and "b"
				// both differ from the whole name, so the flag is set.
				boolean containsSingleQuote=false;
				while (st.hasMoreTokens()) {
					// compareTo returns nonzero whenever a token differs from the full name, which
					// can happen only when a quote delimiter split the name.
					if(st.nextToken().compareTo(reportName)!=0){
						containsSingleQuote =true;
					}
				}
				// The quote check comes last, so this message appears only for names that already
				// passed both length checks.
				if(containsSingleQuote){
					return new String(VtdMsgStr.formatMessage("0036"));
				}
				// Null signals a valid name. Callers must test for null, since every failure
				// returns a non-null message string.
				return null;

			}
            
    
} // end of class VtpPerfStatsPackRes
