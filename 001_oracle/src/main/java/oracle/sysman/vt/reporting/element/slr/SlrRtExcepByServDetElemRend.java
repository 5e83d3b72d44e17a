/*
 * Builds an HTML section showing, for each service, how its tasks fared against their
 * response-time thresholds. doRendering assembles a grouped SQL query from getSelect, the
 * inherited from and where clauses, getGroupBy and getOrderBy, runs it against the repository and
 * hands each result row to processRow. processRow folds the rows into a two-level
 * TableTwoDDataSource: one outer row per service name and type, each holding a nested table with
 * one row per task label, task type and client, whose Integer counters add up run, no-threshold,
 * within-level, violation and failure counts. A second pass formats the names, highlights nonzero
 * violations, drops the task-type column and appends each nested table under its service name.
 */
package oracle.sysman.vt.reporting.element.slr;

import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SlrRtExcepByServDetElemRend extends SlrRtBaseElemRend
{
    // Select 
    private static final int SEL_SERVICE            = 0;
    private static final int SEL_SERVICE_TYPE       = 1;
    private static final int SEL_LABEL              = 2;
    private static final int SEL_TASK_TYPE          = 3;
    private static final int SEL_CLIENT             = 4;
    private static final int SEL_STATUS             = 5;
    private static final int SEL_VIOLATION          = 6;
    private static final int SEL_ALERT_THRESHOLD    = 7;
    private static final int SEL_COUNT              = 8;
    /**
     * Count of columns getSelect emits; each SEL_ index is that column's position in the select
     * list, so the two must change together.
     */
    private static final int NUM_SEL                = 9;

    // order is important (MUST be in order)
    private static final int COL_SERVICE            = 0;
    private static final int COL_SERVICE_TYPE       = 1;
    private static final int COL_DETAIL             = 2;
    /**
     * The outer table has three columns: service name, service type and COL_DETAIL, which holds
     * that service's nested detail table.
     */
    private static final int NUM_SERVICE_ELEM       = 3;

    private static final int COL_NAME               = 0;
    private static final int COL_TASK_TYPE          = 1;
    private static final int COL_CLIENT             = 2;
    private static final int COL_TIMES_RUN          = 3;
    private static final int COL_NO_THRESHOLD       = 4;
    private static final int COL_WITHIN_SL          = 5;
    private static final int COL_VIOLATIONS         = 6;
    private static final int COL_FAILURES           = 7;
    /**
     * The detail table has eight columns; the five from COL_TIMES_RUN onward are Integer counters
     * that processRow sets to zero and then adds to.
     */
    private static final int NUM_TDDS_ELEM          = 8;

    public SlrRtExcepByServDetElemRend()
    {
    }
    
    public boolean doRendering(ReportContext reportContext)
    throws RenderingFailureException
    {
        doRenderingInit(reportContext);
    
        ReportGenerator reportGenerator = reportContext.getReportGenerator();
        ReportHelper reportHelper = reportGenerator.getReportHelper();
        ElementHeader elementHeader = m_elementInfo.getHeader();
        StringBuffer strBuff = new StringBuffer(ReportHelper.createHeader(
                                                    elementHeader.getHeaderStr(), elementHeader.getHeaderLevel()));
        StringBuffer sql = new StringBuffer();
    
        // create sql, select, from, etc
        //
        sql.append(getSelect());
        sql.append(getFrom());
        sql.append(getWhere(reportContext, 2));
        // getGroupBy lists every selected column except the count, so each result row carries the
        // count for one distinct combination of service, label, task type, client, status,
        // violation and alert threshold.
        sql.append(getGroupBy());
        sql.append(getOrderBy());
        VxxtTRACE.out(sql.toString());

        // do the query and process the results
        //
        try
        {
            // run the query -> first dim is rows, second dimension is the selected columns of that row
            String[][] data = reportGenerator.getSessionForRepository().executeQuery(sql.toString());
            TableTwoDDataSource tatds = new TableTwoDDataSource(NUM_SERVICE_ELEM, COL_SERVICE);
    
            // process the results
            int cntFile = 0;
            int cntTab = 0;
            for (int i = 0; i < data.length; i++)
            {
                // The row's strings are passed by SEL_ position; processRow returns true when the
                // service already had an outer row and false when it added one.
                if (processRow(tatds,
                               data[i][SEL_SERVICE], 
                               data[i][SEL_SERVICE_TYPE], 
                               data[i][SEL_LABEL], 
                               data[i][SEL_TASK_TYPE], 
                               data[i][SEL_CLIENT], 
                               data[i][SEL_STATUS], 
                               data[i][SEL_VIOLATION], 
                               data[i][SEL_ALERT_THRESHOLD], 
                               data[i][SEL_COUNT]))
                {
                    cntTab++;
                }
                else
                    cntFile++;
                    
                // clear the objects
                for (int j = 0; j < NUM_SEL; j++)
                    data[i][j] = null;
            }
            // Each row's cells were nulled after being folded in, and dropping the array as well
            // leaves only the aggregated tables reachable while the HTML is built.
            data = null;
    
            TableTwoDDataSource tatds1 = null;
    
            String processedName;

            for (int i = 0; i < tatds.getRowCount(); i++)
            {
                // Replaces the raw service name in the outer table with its display form, which
                // also heads that service's section; after this the table can no longer be matched
                // by raw name.
                processedName = 
                    getDisplayFormat(
                        reportGenerator.getEMClientRegistry(), 
                        (String)tatds.getData(COL_SERVICE, i), 
                        (String)tatds.getData(COL_SERVICE_TYPE, i),
                        null, null);
                tatds.setData(COL_SERVICE, i, processedName);
                tatds1 = (TableTwoDDataSource)tatds.getData(COL_DETAIL, i);
   
                for (int j = 0; j < tatds1.getRowCount(); j++)
                {
                    // The cast holds because processRow stores every counter as an Integer; a
                    // nonzero count is replaced by a red bold display value, so this pass must not
                    // run twice over the same table.
                    Integer violations = (Integer)tatds1.getData(COL_VIOLATIONS, j);
                    if (violations.intValue() > 0)
                        tatds1.setData(COL_VIOLATIONS, j, SlrBaseElemRend.convertRedBoldForDisplay(violations));
                    // Column 0 (label) is rewritten to a display form combining label and task
                    // type (column 1); this must come before removeColumns, which deletes the task
                    // type.
                    tatds1.setData(0, j,
                        getTaskLabelDisplayFormat(
                            (String)tatds1.getData(0, j), 
                            (String)tatds1.getData(1, j)));
                }
                // After the task-type column is dropped, seven columns remain, matching the seven
                // headers set next.
                tatds1.removeColumns(1, 1); // remove task type from display
                tatds1.getTableHelper().setColHeaders(new String[] {
                    SlrStr.getMessage("5533"),
                    SlrStr.getMessage("5557"),
                    SlrStr.getMessage("5514"),
                    SlrStr.getMessage("5479"),
                    SlrStr.getMessage("5480"),
                    SlrStr.getMessage("5534"),
                    SlrStr.getMessage("5478")});
                strBuff.append("<p>");
                strBuff.append(processedName);
                strBuff.append("<p>");
                strBuff.append(tatds1.toString());
                strBuff.append("<p>");
            }

            // remove the rows
            if (tatds.getRowCount() == 0)
            {
                // With no services at all, the section holds only the header and the no-data
                // message.
                strBuff.append(getNoDataMessage());
            }
            else
            {
                tatds.removeRows(0, tatds.getRowCount());
                tatds = null;
            }
            
            // send to writer
            reportGenerator.writeHTML(strBuff.toString());
            
            strBuff = null;
            sql = null;
            reportHelper = null;
            reportGenerator = null;
            elementHeader = null;
            sql = null;
            return true;
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
            // Any failure, including a count or alert code that Integer.parseInt rejects in
            // processRow, is traced and rethrown carrying only the exception's text.
            throw new RenderingFailureException(e.toString());
        }
    }

	/**
	 * Groups on the same eight columns that getSelect emits before Count, in the same order, so
	 * Count totals each distinct combination.
	 */
	protected String getGroupBy()
	{
		StringBuffer sql = new StringBuffer();
		sql.append("\n group by \n");
		sql.append(Service().getColumn());
		sql.append(new StringBuffer(",\n").append(ServiceType().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(UserLabel().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(RTType().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(Client().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(Status().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(Violation().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(AlertThreshold().getColumn()).toString());
		return sql.toString();
	}

	/**
	 * Orders by the grouping columns, so the rows of one service are contiguous in the result.
	 */
	protected String getOrderBy()
	{
		StringBuffer sql = new StringBuffer();
		sql.append("\n order by \n");
		sql.append(Service().getColumn());
		sql.append(new StringBuffer(",\n").append(ServiceType().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(UserLabel().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(RTType().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(Client().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(Status().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(Violation().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(AlertThreshold().getColumn()).toString());
		return sql.toString();
	}
	
	/**
	 * Emits nine columns in the order the SEL_ constants assume; Count must stay last to match
	 * SEL_COUNT.
	 */
	protected String getSelect()
	{
		StringBuffer sql = new StringBuffer();
		sql.append("select \n");
		sql.append(Service().getSelect());
		sql.append(new StringBuffer(",\n").append(ServiceType().getSelect()).toString());
		sql.append(new StringBuffer(",\n").append(UserLabel().getSelect()).toString());
		sql.append(new StringBuffer(",\n").append(RTType().getSelect()).toString());
		sql.append(new StringBuffer(",\n").append(Client().getSelect()).toString());
		sql.append(new StringBuffer(",\n").append(Status().getSelect()).toString());
		sql.append(new StringBuffer(",\n").append(Violation().getSelect()).toString());
		sql.append(new StringBuffer(",\n").append(AlertThreshold().getSelect()).toString());
		sql.append(new StringBuffer(",\n").append(Count().getSelect()).toString());
		return sql.toString();
	}
	
	/*
	 *  add a row to the table dataSource
	 */
	protected boolean processRow(
		TableTwoDDataSource tatds1,
		String name, 
		String objectType, 
		String taskLabel, 
		String taskType, 
		String client, 
		String status, 
		String violated, 
		String alertCode, 
		String count)
	{
		// Returns whether the service already had an outer row. Every call adds count to times
		// run; then status "0" adds it to failures, otherwise alert code 0 adds it to
		// no-threshold, and violated "1" or "3" adds it to within-level or violations. Example:
		// count "4", status "1", alert "2", violated "3" raises times run and violations by 4.
		boolean inTable = false;
		int rowIdx = -1;

		// try to match the service name
		for (int i = 0; i < tatds1.getRowCount(); i++)
		{
			// Services are matched on both name and type, so the same name under two types gets
			// two outer rows.
			String serviceName = (String)tatds1.getData(COL_SERVICE, i);
			String serviceObjectType = (String)tatds1.getData(COL_SERVICE_TYPE, i);
			if (serviceName.equals(name) && serviceObjectType.equals(objectType))
			{
				inTable = true;
				rowIdx = i;
				break;
			}
		}

		// if not found then add to detail
		if (!inTable)
		{
			tatds1.addRows(tatds1.getRowCount(), 1);
			rowIdx = tatds1.getRowCount() - 1;
			tatds1.setData(COL_SERVICE, rowIdx, name);
			tatds1.setData(COL_SERVICE_TYPE, rowIdx, objectType);
			// Each new service gets its own detail table with NUM_TDDS_ELEM columns.
			tatds1.setData(COL_DETAIL, rowIdx, new TableTwoDDataSource(NUM_TDDS_ELEM, COL_NAME));
		}

		// fill in detail
		TableTwoDDataSource tatds3 = (TableTwoDDataSource)tatds1.getData(COL_DETAIL, rowIdx);
		int detailRow = -1;

		// try to match label & client & task type
		for (int i = 0; i < tatds3.getRowCount(); i++)
		{
			String serviceName = (String)tatds3.getData(COL_NAME, i);
			String serviceClient = (String)tatds3.getData(COL_CLIENT, i);
			String serviceTaskType = (String)tatds3.getData(COL_TASK_TYPE, i);
			// A detail row is keyed by label, client and task type together; rows that differ in
			// any one of these stay separate.
			if (taskLabel.equals(serviceName) && 
				client.equals(serviceClient) &&
				taskType.equals(serviceTaskType))
			{
				detailRow = i;
				break;
			}
		}
		
		// if not found
		if (detailRow == -1)
		{
			// add to details
			tatds3.addRows(tatds3.getRowCount(), 1);
			detailRow = tatds3.getRowCount() - 1;
			tatds3.setData(COL_NAME, detailRow, taskLabel);	
			tatds3.setData(COL_TASK_TYPE, detailRow, taskType);	
			tatds3.setData(COL_CLIENT, detailRow, client);
			// Counters start at zero as Integer objects so the additions below, and the violation
			// check in doRendering, can unbox them.
			tatds3.setData(COL_TIMES_RUN, detailRow, new Integer(0));
			tatds3.setData(COL_NO_THRESHOLD, detailRow, new Integer(0));
			tatds3.setData(COL_WITHIN_SL, detailRow, new Integer(0));
			tatds3.setData(COL_VIOLATIONS, detailRow, new Integer(0));
			tatds3.setData(COL_FAILURES, detailRow, new Integer(0));
		}
		
		// fill out detail
		int cnt = Integer.parseInt(count);
		// Grouping also splits on status, violation and threshold, so several result rows can land
		// on one detail row, and their counts add up here.
		Integer currCnt = (Integer)tatds3.getData(COL_TIMES_RUN, detailRow);
		tatds3.setData(COL_TIMES_RUN, detailRow, new Integer(currCnt.intValue() + cnt));
	
		// if failed
		if (status.equals("0"))
		{
			// statistic is a failure
			currCnt = (Integer)tatds3.getData(COL_FAILURES, detailRow);
			// A failure is counted only under failures, whatever its threshold or violation
			// values.
			tatds3.setData(COL_FAILURES, detailRow, new Integer(currCnt.intValue() + cnt));
		}
		else
		{
			// if no threshold 
			if (Integer.parseInt(alertCode) == 0)
			{
				currCnt = (Integer)tatds3.getData(COL_NO_THRESHOLD, detailRow);
				tatds3.setData(COL_NO_THRESHOLD, detailRow, new Integer(currCnt.intValue() + cnt));
			}
			else
			{
				// if did not violate
				if (violated.equals("1"))
				{
					currCnt = (Integer)tatds3.getData(COL_WITHIN_SL, detailRow);
					tatds3.setData(COL_WITHIN_SL, detailRow, new Integer(currCnt.intValue() + cnt));
				}

				// if violated
				if (violated.equals("3"))
				{
					currCnt = (Integer)tatds3.getData(COL_VIOLATIONS, detailRow);
					tatds3.setData(COL_VIOLATIONS, detailRow, new Integer(currCnt.intValue() + cnt));
				}
			}
		}
		return (inTable);
	}
}
