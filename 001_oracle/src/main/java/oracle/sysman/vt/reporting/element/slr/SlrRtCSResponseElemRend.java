/*
 * Builds one report element as HTML: per-client response-time statistics tables and one
 * time-series chart for each category of service, service type, label and task type. doRendering
 * first runs a grouped summary query and feeds each row to processRow, which grows a three-level
 * nested table: service and service type, then label and task type, then one row per client. A
 * second query's counts are merged into that tree by processFailureRow, and the elapsed-time cells
 * are then converted for display. A third, time-ordered query drives a single pass that draws a
 * chart for each category and appends the matching stats table, found with findDetailTable, after
 * its image.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.applet.Applet;
import java.util.Date;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.reporting.GifChartProperties;
import oracle.sysman.vt.reporting.GifNetChart;
import oracle.sysman.vt.reporting.GifTimeSeriesChart;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * The SlrRtCSResponseElemRend class will create a set of line graphs and
 * tables for the specified grouping of transactions. The data is categorized
 * by Service, Service Type, and Label. For each category there will exist
 * a table which will list all clients used by the transaction and the Avg,
 * min, max, Std deviation, and Number of times run for that category
 * summed over all times sampled on that client. Each category will also
 * produce a separate line graph made up of multiple lines corresponding to
 * each client used by the transaction.
 *
 */
public class SlrRtCSResponseElemRend extends SlrRtBaseElemRend
{
    /**
     * If true, outliers will NOT be included in the report.
     */
    private boolean m_excludeOutliers = false;
    /**
     * SEL_DATE_FORMAT and PARSE_DATE_FORMAT spell the same minute-precision layout, the first in
     * Oracle to_char syntax for the SQL text and the second in java.text.SimpleDateFormat syntax;
     * the time-series query cuts start_date to the minute through the first.
     */
    private static final String SEL_DATE_FORMAT = "YYYY-MM-DD HH24:MI";
    private static final String PARSE_DATE_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Column positions in each row returned by the time-series query, matching the select list
     * order in getSelectTimeseries; NUM_TS_SEL is the column count and bounds the loop that nulls
     * out a consumed row.
     */
    private static final int SEL_TS_SERVICE = 0;
    private static final int SEL_TS_SERVICE_TYPE = 1;
    private static final int SEL_TS_TASK_TYPE = 2;
    private static final int SEL_TS_LABEL = 3;
    private static final int SEL_TS_CLIENT = 4;
    private static final int SEL_TS_ELAPSED = 5;
    private static final int SEL_TS_TIMESTAMP = 6;
    private static final int NUM_TS_SEL = 7;

    /**
     * Column positions in each summary query row, matching the select list order in getSelect:
     * five keys, then average, times run, standard deviation, minimum and maximum, so NUM_SEL is
     * 10. The failure query shares the first five positions and puts its count at position 5.
     */
    private static final int SEL_SERVICE = 0;
    private static final int SEL_SERVICE_TYPE = 1;
    private static final int SEL_TASK_TYPE = 2;
    private static final int SEL_LABEL = 3;
    private static final int SEL_CLIENT = 4;
    private static final int SEL_AVG = SEL_CLIENT + 1;
    private static final int SEL_TIMES_RUN = SEL_AVG + 1;
    private static final int SEL_STDDEV = SEL_TIMES_RUN + 1;
    private static final int SEL_MIN = SEL_STDDEV + 1;
    private static final int SEL_MAX = SEL_MIN + 1;
    private static final int NUM_SEL = SEL_MAX + 1;

    // This slot is used as a flag for failures.
    private static final int SEL_FAILURE = SEL_AVG;

    /**
     * Columns of the top-level service table: each row holds a service, its service type and, in
     * COL_DETAIL, the nested task table.
     */
    private static final int COL_SERVICE = 0;
    private static final int COL_SERVICE_TYPE = COL_SERVICE + 1;
    private static final int COL_DETAIL = COL_SERVICE_TYPE + 1;
    private static final int NUM_COL_SERVICES = COL_DETAIL + 1;

    /**
     * Columns of each nested task table: label, task type and the nested client stats table.
     * COL_TASK_DETAILS and COL_DETAIL both equal 2, so reading a task table's detail cell with
     * either constant reaches the same column.
     */
    private static final int COL_NAME = 0;
    private static final int COL_TASK_TYPE = COL_NAME + 1;
    private static final int COL_TASK_DETAILS = COL_TASK_TYPE + 1;
    private static final int NUM_COL_TASKS = COL_TASK_DETAILS + 1;

    /**
     * Columns of each client stats table, in the order its headers are set in processRow; this
     * differs from the summary query's column order, so processRow stores each value by name
     * rather than by position.
     */
    private static final int COL_CLIENT = 0;
    private static final int COL_AVG = COL_CLIENT + 1;
    private static final int COL_STDDEV = COL_AVG + 1;
    private static final int COL_MIN = COL_STDDEV + 1;
    private static final int COL_MAX = COL_MIN + 1;
    private static final int COL_TIMES_RUN = COL_MAX + 1;
    private static final int COL_FAILURES = COL_TIMES_RUN + 1;
    private static final int NUM_COL_TASK_STATS = COL_FAILURES + 1;

    /**
     * Render the images and data tables for this element and write them
     * to the report as HTML.
     * @param reportContext The ReportContext being used to render the
     *                      report.
     * @throws RenderingFailureException when there is a problem rendering
     *                                   the element.
     */
    public boolean doRendering(ReportContext reportContext)
        throws RenderingFailureException
    {
        doRenderingInit(reportContext);
    
        ReportGenerator reportGenerator =
            reportContext.getReportGenerator();
        reportGenerator.getReportHelper();
        ElementHeader elementHeader = m_elementInfo.getHeader();
        // The HTML opens with the element's header; each chart's image tag and stats table are
        // appended to it, and the whole is written once at the end.
        StringBuffer html = new StringBuffer(
            ReportHelper.createHeader(
                elementHeader.getHeaderStr(),
                elementHeader.getHeaderLevel()));

        try
        {
            // All three queries run on this one repository session.
            VdbCORBASession session =
                reportGenerator.getSessionForRepository();
            
            // The summary query returns one row per service, service type, task type, label and
            // client with its aggregates, sorted only by service and service type; processRow
            // searches the tree, so it copes with any order of the other keys.
            StringBuffer query = new StringBuffer();
            query.append(getSelect());
            query.append(getFrom());
            query.append(getWhere(reportContext));
            query.append(getGroupBy());
            query.append(getOrderBy());
            VxxtTRACE.out(query.toString());

            // This TableTwoDDataSource will contain data used for
            // creating the data table.
            TableTwoDDataSource serviceTable =
                new TableTwoDDataSource(NUM_COL_SERVICES, 0);

            // Execute the query.
            String data[][] = session.executeQuery(query.toString());
            int numRows = 0;
            for (int row = 0; row < data.length; row++)
            {
                // Task type comes from the RTType column and the task name from the user label
                // column; processRow keys task rows by this pair.
                processRow(
                    serviceTable,
                    data[row][SEL_SERVICE],
                    data[row][SEL_SERVICE_TYPE],
                    data[row][SEL_TASK_TYPE],
                    data[row][SEL_LABEL],
                    data[row][SEL_CLIENT],
                    data[row][SEL_AVG],
                    data[row][SEL_TIMES_RUN],
                    data[row][SEL_STDDEV],
                    data[row][SEL_MIN],
                    data[row][SEL_MAX]);
    
                // Free memory
                numRows++;
                // Each consumed row's cells are nulled so their strings can be collected while
                // later rows are processed; the whole array is dropped after the loop.
                for (int col = 0; col < NUM_SEL; col++)
                    data[row][col] = null;
            }
            data = null;

            // Do the failure query.
            StringBuffer queryfail = new StringBuffer();
            // The failure query selects the same five key columns with the same grouping plus a
            // count, filtered by the base-class getWhere overload that takes an extra argument,
            // here 1.
            queryfail.append("select \n");
            queryfail.append(SlrRtBaseElemRend.Service().getSelect());
            queryfail.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.ServiceType().getSelect()).toString());
            queryfail.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.RTType().getSelect()).toString());
            queryfail.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.UserLabel().getSelect()).toString());
            queryfail.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.Client().getSelect()).toString());
            queryfail.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.Count().getSelect()).toString());
            queryfail.append(getFrom());
            queryfail.append(getWhere(reportContext, 1));
            queryfail.append(getGroupBy());
            queryfail.append(getOrderBy());
            // Runs only after the summary rows are merged, because processFailureRow writes only
            // into client rows that already exist; a count with no such row is dropped, and
            // clients with no failure row keep the 0 set by processRow.
            data = session.executeQuery(queryfail.toString());
            // Merge the failure counts directly into the service table.
            for (int row = 0; row < data.length; row++)
            {
                processFailureRow(
                    serviceTable,
                    data[row][0],
                    data[row][1],
                    data[row][2],
                    data[row][3],
                    data[row][4],
                    data[row][5]);
            }
            data = null;

            // Walks every client stats table in the tree and replaces the raw average, standard
            // deviation, minimum and maximum strings with display strings, after the failure merge
            // and before any table is written; times run and failures stay as returned.
            for (int row = 0; row < ((ArrayTwoDDataSource)serviceTable).getRowCount(); row++)
            {
                TableTwoDDataSource taskTable =
                    (TableTwoDDataSource)((ArrayTwoDDataSource)serviceTable).
                        getData(COL_DETAIL, row);
                for (int taskRow = 0; taskRow < taskTable.getRowCount(); taskRow++)
                {
                    TableTwoDDataSource detailsTable = null;
                    // The task table's detail cell is read with COL_DETAIL, which has the value of
                    // COL_TASK_DETAILS; the instanceof test skips a row whose cell holds no table.
                    if (taskTable.getData(COL_DETAIL, taskRow) instanceof
                            TableTwoDDataSource)
                    {
                        detailsTable =
                            (TableTwoDDataSource)taskTable.
                                getData(COL_DETAIL, taskRow);
                    }
                    if (detailsTable != null)
                    {
                        for (int detailRow = 0;
                             detailRow < detailsTable.getRowCount();
                             detailRow++)
                        {
                            detailsTable.setData(
                                COL_AVG, detailRow,
                                SlrBaseElemRend.convertMSForDisplay(
                                    (String)detailsTable.getData(COL_AVG, detailRow),
                                    true));
                            detailsTable.setData(
                                COL_STDDEV, detailRow,
                                SlrBaseElemRend.convertMSForDisplay(
                                    (String)detailsTable.getData(COL_STDDEV, detailRow),
                                    true));
                            detailsTable.setData(
                                COL_MIN, detailRow,
                                SlrBaseElemRend.convertMSForDisplay(
                                    (String)detailsTable.getData(COL_MIN, detailRow),
                                    true));
                            detailsTable.setData(
                                COL_MAX, detailRow,
                                SlrBaseElemRend.convertMSForDisplay(
                                    (String)detailsTable.getData(COL_MAX, detailRow),
                                    true));
                        }
                    }
                }
            }

            // Now we run the timeseries query and massage the results for
            // the timeseries graph.
            m_excludeOutliers = true;
            // The flag is set before this query is built, so canExcludeOutliersFromReport answers
            // true from here on, while the summary and failure queries above were built with it
            // false.
            StringBuffer timeseriesQuery = new StringBuffer();
            timeseriesQuery.append(getSelectTimeseries());
            timeseriesQuery.append(getFromStats(reportContext, true));
            timeseriesQuery.append(getWhereStats(reportContext));
            timeseriesQuery.append(getOrderByTimeseries());

            String aggMessage = null;
            // The footer is one of three messages chosen by getStatsAvgType: values 2 and 3 each
            // have their own, and any other value gets the third.
            int gbyType = getStatsAvgType();
            if ( gbyType == 2 )
                aggMessage = SlrStr.getMessage("5577");
            else if ( gbyType == 3 )
                aggMessage = SlrStr.getMessage("5578");
            else
                aggMessage = SlrStr.getMessage("5579");

            VxxtTRACE.out(timeseriesQuery.toString());
            GifChartProperties.LoadChartProperties("unused file name");
             
            // pv is a scratch argument list reused for every chart property and emptied after each
            // set call. The last-key strings start empty so the first row reads as a new client
            // and a new category, and time gathers the date and elapsed points of the current
            // client's series.
            Vector pv = new Vector();
            String lastLabel = "";
            String lastTaskType = "";
            String lastService = "";
            String lastServiceType = "";
            String lastClient = "";
            Vector time = new Vector();
            GifTimeSeriesChart chart = null;

            data = session.executeQuery(timeseriesQuery.toString());
            // With no time-series rows only the header is written, even when the summary tree
            // holds stats; a stats table is written only when its category has time-series rows.
            if ( data.length > 0 )
            {
                int row;
                // The loop runs to data.length inclusive; the extra pass reads no row and only
                // flushes the last series and chart. Example rows (A,c1),(A,c1),(A,c2),(B,c1): at
                // row 2 both c1 points go to A's chart, at row 3 the c2 point goes to A's chart
                // and A is drawn, and at row 4 B's single c1 point is added and B is drawn.
                for (row = 0; row <= data.length; row++)
                {
                    // A chart exists only for the category in progress: after one is drawn and
                    // nulled, the next is made here on the following pass, the extra final pass
                    // included, so the addData calls that follow have a chart to receive them.
                    if ( chart == null )
                    {
                        // The left axis label takes a one-decimal number format.
                        String yLabel = SlrStr.formatMessage("5536", 
                                                new Object[] { "%.1f" });
                        chart = new GifTimeSeriesChart();
                        pv.addElement("FLOAT");
                        pv.addElement(yLabel);
                        chart.getChart().set("LeftFormat", pv);
                        pv.removeAllElements();
                    }

                    // Rows arrive sorted by the category keys, then client, then minute, so each
                    // client's points are contiguous; on a client change the finished series goes
                    // into the current chart under the old client name. This check comes before
                    // the category check, so at a boundary the previous client's points still land
                    // in the previous chart.
                    if ( row < data.length &&
                         !lastClient.equals(data[row][SEL_TS_CLIENT]) )
                    {
                        // client changed
                        if ( time.size() > 0 )
                        {
                            chart.addData(lastClient, time);
                            time.removeAllElements();
                        }
                        lastClient = data[row][SEL_TS_CLIENT];
                    }
    
                    // A group is flushed when any key changes, and the final group is flushed on
                    // one extra pass after the last row, when there is no row to read.
                    if ( row == data.length ||
                         !lastLabel.equals(data[row][SEL_TS_LABEL]) ||
                         !lastTaskType.equals(data[row][SEL_TS_TASK_TYPE]) ||
                         !lastService.equals(data[row][SEL_TS_SERVICE]) ||
                         !lastServiceType.equals(data[row][SEL_TS_SERVICE_TYPE]) )
                    {
                        // The non-empty test keeps the first pass, when the last-key strings still
                        // hold their initial empty values, from drawing a chart.
                        if ( lastLabel.length() != 0 &&
                             lastTaskType.length() != 0 &&
                             lastService.length() != 0 &&
                             lastServiceType.length() != 0 )
                        {
                            // Each chart takes the next GIF number, used both for its output file
                            // name and for the image tag appended below.
                            int gifNum = getNextGifNum();

                            // Flushes the series still pending for the category's last client,
                            // which the client check above leaves behind when a category ends
                            // without a client change or at the extra pass.
                            if ( time.size() > 0 )
                            {
                                chart.addData(lastClient, time);
                                time.removeAllElements();
                            }

                            chart.setOutputFilename(
                                getGifFileName(reportGenerator, gifNum));
                            chart.initChartParams();
    
                            // The header joins service, label and the display form of the task
                            // type, giving "S - L : T" for service S, label L and a task type
                            // shown as T.
                            pv.addElement(lastService + " - " + lastLabel + " : " +
                                          getDisplayTaskType(lastTaskType));
                            pv.addElement(GifNetChart.CHART_HEADER_FOOTER_COLOR);
                            chart.getChart().set("Header",pv);
                            pv.removeAllElements();
        
                            pv.addElement(aggMessage);
                            pv.addElement(GifNetChart.CHART_HEADER_FOOTER_COLOR);
                            chart.getChart().set("Footer", pv);
                            pv.removeAllElements();
                            // Once the image is written the chart's applet is destroyed and the
                            // reference dropped, so the next category starts with a fresh chart.
                            chart.generateImage();
                            ((Applet)chart.getChart()).destroy();
                            chart = null;
    
                            html.append(
                                generateImageTag(reportGenerator, gifNum));
    
                            // Looks up this category's stats table by service, service type, label
                            // and task type; a category with no summary rows gets a chart but no
                            // table.
                            TableTwoDDataSource taskDetails =
                                findDetailTable(
                                    serviceTable,
                                    lastService,
                                    lastServiceType,
                                    lastLabel,
                                    lastTaskType);
                            if (taskDetails != null)
                            {
                                html.append("<p>");
                                html.append(taskDetails.toString());
                                html.append("<p>");
                                html.append("<p>");
                                // The table is emptied once its HTML has been appended.
                                taskDetails.removeRows(
                                    0, taskDetails.getRowCount());
                            }
                            System.gc();
                        }
                        
                        // On the extra pass there is no row to read, so the loop ends here before
                        // indexing data.
                        if ( row == data.length )
                            break;

                        // All keys, the client included, are taken from the row that starts the
                        // new category.
                        lastLabel = data[row][SEL_TS_LABEL];
                        lastTaskType = data[row][SEL_TS_TASK_TYPE];
                        lastService = data[row][SEL_TS_SERVICE];
                        lastServiceType = data[row][SEL_TS_SERVICE_TYPE];
                        lastClient =  data[row][SEL_TS_CLIENT];
                    }
    
                    // Each point is a two-element vector: the minute timestamp parsed with the
                    // base class's m_parseDateFormat and wrapped as an NFDate from its epoch
                    // milliseconds, then the elapsed time converted for display with the false
                    // flag.
                    Vector entry = new Vector(2);
                    Date dt =
                        SlrRtBaseElemRend.m_parseDateFormat.
                            parse(data[row][SEL_TS_TIMESTAMP]);
                    entry.addElement(new NFDate(dt.getTime()));
                    entry.addElement(
                        SlrBaseElemRend.convertMSForDisplay(
                            data[row][SEL_TS_ELAPSED], false));
    
                    time.addElement( entry );
    
                    // Frees the consumed row's cells, as in the summary loop.
                    for ( int ii = 0; ii < NUM_TS_SEL; ii++ )
                        data[row][ii] = null;
                }
            }

            // Write the constructed html into the file.
            reportGenerator.writeHTML(html.toString());

            return true;
        }
        catch (Exception e)
        {
            // Any exception from a query, parse or chart is traced and rethrown as a
            // RenderingFailureException carrying its text; the HTML gathered so far is then never
            // written.
            VxxtTRACE.out(e);
            throw new RenderingFailureException(e.toString());
        }
    }

    /**
     * determine if outlier samples can be excluded from this report
     */
    protected boolean canExcludeOutliersFromReport()
    {
        // Returns false until doRendering reaches its time-series query and true after that;
        // nothing in this class sets it back, so it stays true on any later call on the same
        // instance.
        return m_excludeOutliers;
    }

    /**
     * Returns the client stats table of the first service row matching service and service type
     * and, within it, the first task row whose label and task type match; null when either level
     * has no match. The label is read from column 0, the value of COL_NAME.
     */
    protected TableTwoDDataSource findDetailTable(
        TableTwoDDataSource serviceTable,
        String service,
        String serviceType,
        String label,
        String taskType)
    {
        TableTwoDDataSource taskDetails = null;
        for (int row = 0; row < ((ArrayTwoDDataSource)serviceTable).getRowCount(); row++)
        {
            String rowService =
                (String)((ArrayTwoDDataSource)serviceTable).getData( COL_SERVICE, row);
            String rowServiceType =
                (String)((ArrayTwoDDataSource)serviceTable).
                    getData(COL_SERVICE_TYPE, row);
            if (rowService.equals(service) &&
                rowServiceType.equals(serviceType))
            {
                TableTwoDDataSource taskTable =
                    (TableTwoDDataSource)((ArrayTwoDDataSource)serviceTable).
                        getData(COL_DETAIL, row);
                for (int taskRow = 0; taskRow < taskTable.getRowCount(); taskRow++)
                {
                    String rowTaskName =
                        (String)taskTable.getData(0, taskRow);
                    String rowTaskType =
                        (String)taskTable.getData(COL_TASK_TYPE, taskRow);
                    if (label.equals(rowTaskName) &&
                        taskType.equals(rowTaskType))
                    {
                        // found it
                        return (TableTwoDDataSource)taskTable.
                                getData(COL_TASK_DETAILS, taskRow);
                    }
                }
            }
        }
        // Reached only when no service and task row matched; taskDetails still holds null.
        return taskDetails;
    }

    /**
     * Groups by the five key columns the summary and failure queries select, so each result row is
     * one client of one label, task type, service and service type; the order of the grouping
     * columns does not change which rows come back.
     */
    protected String getGroupBy()
    {
        StringBuffer s = new StringBuffer();
        s.append("\n group by \n");
        s.append(SlrRtBaseElemRend.UserLabel().getColumn());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.Service().getColumn()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.ServiceType().getColumn()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.RTType().getColumn()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.Client().getColumn()).toString());
        return s.toString();
    }

    /**
     * Sorts only by service and service type; processRow and processFailureRow search the tree, so
     * the order of rows within a service does not matter to them.
     */
    protected String getOrderBy()
    {
        StringBuffer s = new StringBuffer();
        s.append("\n order by \n");
        s.append(SlrRtBaseElemRend.Service().getColumn());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.ServiceType().getColumn()).toString());
        return s.toString();
    }

    /**
     * The time-series loop depends on this order: the four category keys first so each category's
     * rows are contiguous, then client so each series is contiguous, then the zero-padded minute
     * string, which sorts in time order, so each series runs forward in time.
     */
    protected String getOrderByTimeseries()
    {
        StringBuffer s = new StringBuffer();
        s.append("\n order by \n");
        s.append(SlrRtBaseElemRend.RTType().getColumn());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.UserLabel().getColumn()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.Service().getColumn()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.ServiceType().getColumn()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.Client().getColumn()).toString());
        s.append(new StringBuffer(",\n").append("to_char(start_date, '").
                     append(SEL_DATE_FORMAT).append("')").toString());
        return s.toString();
    }

    /**
     * Select list for the summary query; its column order must match the SEL_ constants read in
     * doRendering.
     */
    protected String getSelect()
    {
        StringBuffer s = new StringBuffer();
        s.append("select \n");
        s.append(SlrRtBaseElemRend.Service().getSelect());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.ServiceType().getSelect()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.RTType().getSelect()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.UserLabel().getSelect()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.Client().getSelect()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.AvgElapsed().getSelect()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.TimesRun().getSelect()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.StdDevElapsed().getSelect()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.MinElapsed().getSelect()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.MaxElapsed().getSelect()).toString());
        return s.toString();
    }

    /**
     * Select list for the time-series query: the five keys, the elapsed time and the start date
     * cut to the minute, in the order of the SEL_TS_ constants.
     */
    protected String getSelectTimeseries()
    {
        StringBuffer s = new StringBuffer();
        s.append("select \n");
        s.append(SlrRtBaseElemRend.Service().getSelect());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.ServiceType().getSelect()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.RTType().getSelect()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.UserLabel().getSelect()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.Client().getSelect()).toString());
        s.append(new StringBuffer(",\n").append(SlrRtBaseElemRend.ElapsedTime().getSelect()).toString());
        s.append(new StringBuffer(",\n").append("to_char(start_date, '").
                     append(SEL_DATE_FORMAT).append("')").toString());
        return s.toString();
    }

    /**
     * Adds to the base-class filter a condition that the client column differs from the service
     * column, joining with and when the base clause is non-empty and otherwise opening a where
     * clause. Of the three queries, only the summary query calls this overload directly.
     */
    protected String getWhere(ReportContext reportContext)
    {
        StringBuffer s = new StringBuffer();
        s.append(super.getWhere(reportContext));

        // Exclude rows where client is the same as the service.
        if (s.length() > 0)
            s.append(" and ");
        else
            s.append("\n where \n");
        s.append("(");
        s.append(SlrRtBaseElemRend.Client().getColumn());
        s.append(" != ");
        s.append(SlrRtBaseElemRend.Service().getColumn());
        s.append(")");

        return s.toString();
    }

    /**
     * Stores a failure count in the client row keyed by service, service type, label, task type
     * and client, returning true at the first match; with no such row nothing changes and false is
     * returned. The count string replaces the default "0" set by processRow, and each call
     * searches the whole tree.
     */
    protected boolean processFailureRow(
        TableTwoDDataSource rootChart,
        String service,
        String serviceType,
        String taskType,
        String taskName,
        String client,
        String failure)
    {
        boolean success = false;

        // Go through the rows for all services elements
        for (int row = 0; row < rootChart.getRowCount(); row++)
        {
            // Get the service for this row
            String sname = (String)rootChart.getData(COL_SERVICE, row);
            // Get the service type for this row
            String stype = (String)rootChart.getData(COL_SERVICE_TYPE, row);
            // If the service/type matches the one we are looking for
            if (sname.equals(service) && stype.equals(serviceType))
            {
                // get the task table for this row
                TableTwoDDataSource taskTable =
                    (TableTwoDDataSource)rootChart.getData( COL_DETAIL, row);
                // iterate through the rows of the table
                for (int trow = 0; trow < taskTable.getRowCount(); trow++)
                {
                    // Task rows are matched on label and task type together, the same pair
                    // processRow keys them by.
                    String taskLabelName =
                        (String)taskTable.getData( COL_NAME, trow);
                    String taskLabelType =
                        (String)taskTable.getData( COL_TASK_TYPE, trow);
                    if (taskName.equals(taskLabelName) &&
                        taskType.equals(taskLabelType))
                    {
                        // found it
                        TableTwoDDataSource taskStatsTable =
                            (TableTwoDDataSource)taskTable.
                                getData(COL_TASK_DETAILS, trow);
                        for (int drow = 0;
                             drow < taskStatsTable.getRowCount();
                             drow++)
                        {
                            String rowClient =
                                (String)taskStatsTable.getData(COL_CLIENT, drow);
                            if (client.equals(rowClient))
                            {
                                taskStatsTable.setData(COL_FAILURES, drow, failure);
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return success;
    }

    /**
     * For the given datatable attempt to find a match for the service :
     * service_type and add the avg. / task_type data to the service's
     * data table.
     * @return true if the service was found, false if it had to be added.
     */
    protected boolean processRow(
        TableTwoDDataSource rootChart,
        String service,
        String serviceType,
        String taskType,
        String taskName,
        String client,
        String avg,
        String timesRun,
        String stdDev,
        String min,
        String max)
    {
        // Service rows are found by linear search on service and service type; a new one is
        // appended at the end with an empty task table carrying three column headers. For example,
        // the first row for service S and type T creates row 0, and later rows for S and T reuse
        // it.
        boolean foundService = false;
        int serviceRow = -1;

        // Go through the rows for all services elements
        for (int row = 0; row < rootChart.getRowCount(); row++)
        {
            // Get the service for this row
            String sname = (String)rootChart.getData( COL_SERVICE, row);
            // Get the service type for this row
            String stype = (String)rootChart.getData( COL_SERVICE_TYPE, row);
            // If the service/type matches the one we are looking for
            if (sname.equals(service) && stype.equals(serviceType))
            {
                // We found the one we're looking for.
                serviceRow = row;
                foundService = true;
                break;
            }
        }
        if (!foundService)
        {
            // We didn't find the service so add one.
            rootChart.addRows(rootChart.getRowCount(), 1);
            serviceRow = rootChart.getRowCount() - 1;
            rootChart.setData(COL_SERVICE, serviceRow, service);
            rootChart.setData(COL_SERVICE_TYPE, serviceRow, serviceType);
            // Insert the details table.
            TableTwoDDataSource taskTable =
                new TableTwoDDataSource(NUM_COL_TASKS, 0);

            taskTable.getTableHelper().setColHeaders(new String[]{
                SlrStr.getMessage("5533"),
                SlrStr.getMessage("5350"),
                SlrStr.getMessage("5558")});
            taskTable.getTableHelper().setRowEmphasis(true);
            rootChart.setData(COL_DETAIL, serviceRow, taskTable);
        }

        // Find the task record to update
        TableTwoDDataSource taskTable =
            (TableTwoDDataSource)rootChart.getData( COL_DETAIL, serviceRow);
        // Task rows are keyed by label plus task type; a new one is appended with its own empty
        // client stats table, whose seven headers follow the client stats column order.
        int taskRow = -1;
        for (int row = 0; row < taskTable.getRowCount(); row++)
        {
            String name = (String)taskTable.getData(COL_NAME, row);
            String type = (String)taskTable.getData(COL_TASK_TYPE, row);
            if (taskName.equals(name) && taskType.equals(type))
            {
                // Found it.
                taskRow = row;
                break;
            }
        }

        if (taskRow == -1)
        {
            // We didn't find it, so add it.
            taskTable.addRows( taskTable.getRowCount(), 1);
            taskRow = taskTable.getRowCount() - 1;
            // Insert the details table.
            TableTwoDDataSource clientDetailTable =
                new TableTwoDDataSource(NUM_COL_TASK_STATS, 0);

            clientDetailTable.getTableHelper().setColHeaders(new String[]{
                SlrStr.getMessage("5557"),
                SlrStr.getMessage("5513"),
                SlrStr.getMessage("5515"),
                SlrStr.getMessage("5516"),
                SlrStr.getMessage("5517"),
                SlrStr.getMessage("5514"),
                SlrStr.getMessage("5478")});

            taskTable.setData(COL_DETAIL, taskRow, clientDetailTable);
        }

        // Label and task type are written on every call; for an existing row they are rewritten
        // with equal values.
        taskTable.setData(COL_NAME, taskRow, taskName);
        taskTable.setData(COL_TASK_TYPE, taskRow, taskType);

        // Now we find the client table for this task.
        TableTwoDDataSource clientDetailTable =
            (TableTwoDDataSource)taskTable.getData(COL_DETAIL, taskRow);
        // Client rows are keyed by client name alone; a repeated client for the same task
        // overwrites the earlier statistics instead of adding a row.
        int clientRow = -1;
        for (int row = 0; row < clientDetailTable.getRowCount(); row++)
        {
            if (client.equals(
                    (String)clientDetailTable.getData(COL_CLIENT, row)))
            {
                clientRow = row;
                break;
            }
        }
        if (clientRow == -1)
        {
            clientDetailTable.addRows(clientDetailTable.getRowCount(), 1);
            clientRow = clientDetailTable.getRowCount() - 1;
        }

        // Values are stored as the raw query strings; doRendering converts the elapsed-time
        // columns for display after all rows and failure counts are merged.
        clientDetailTable.setData(COL_CLIENT, clientRow, client);
        clientDetailTable.setData(COL_AVG, clientRow, avg);
        clientDetailTable.setData(COL_STDDEV, clientRow, stdDev);
        clientDetailTable.setData(COL_MIN, clientRow, min);
        clientDetailTable.setData(COL_MAX, clientRow, max);
        clientDetailTable.setData(COL_TIMES_RUN, clientRow, timesRun);
        // Set the default of 0 for failure
        clientDetailTable.setData(COL_FAILURES, clientRow, "0");
        // Returns whether the service row already existed; doRendering ignores the result.
        return foundService;
    }
}
