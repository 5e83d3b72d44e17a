/*
 * Draws average task response times as GIF time-series charts and writes them into the report as
 * image tags. The query returns one average per label, task type, service, service type and
 * minute. It is ordered so that rows of one label and task type are contiguous and, within them,
 * the rows of one service. doRendering walks the rows plus one extra pass: a change of service
 * hands the collected points to the current chart as that service's series. A change of label or
 * task type, or the extra pass, finishes the chart, writes its image and appends the tag.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.applet.Applet;
import java.util.Date;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.vdn.VdnTarget;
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

public class SlrRtExcepTimelineElemRend extends SlrRtBaseElemRend
{
	/**
	 * Returned by canExcludeOutliersFromReport; nothing shown changes it from true.
	 */
	private boolean m_excludeOutliers = true;
	
	// select columns
	private static final int SEL_LABEL				= 0;
	private static final int SEL_TASK_TYPE			= 1;
	private static final int SEL_SERVICE			= 2;
	private static final int SEL_SERVICE_TYPE		= 3;
	private static final int SEL_AVERAGE			= 4;
	private static final int SEL_TIMESTAMP			= 5;
	/**
	 * Count of columns getSelect emits; the SEL_ indices follow getSelect's column order.
	 */
	private static final int NUM_SEL				= 6;
	/**
	 * Three column header labels: one message text and the display labels of the UserLabel and
	 * RTType columns.
	 */
	private static final String[] strHdr = 
		{SlrStr.getMessage("5481"),
		 SlrRtBaseElemRend.UserLabel().getLabel(false), 
		 SlrRtBaseElemRend.RTType().getLabel(false)};

	// order is important (MUST be in order)
	// data columns
	private static final int COL_TIMESTAMP          = 0;
	private static final int COL_LABEL              = 1;
	private static final int COL_TASK_TYPE          = 2;
	private static final int NUM_COLS               = 3;

	public SlrRtExcepTimelineElemRend()
	{
	}

	protected boolean canExcludeOutliersFromReport()
	{
		return (m_excludeOutliers);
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
		sql.append(getFromStats(reportContext, true));
		sql.append(getWhereStats(reportContext));
		sql.append(getGroupBy());
		sql.append(getOrderBy());
		// avgType picks one of three footer subtitles; any value other than 2 or 3 falls to the
		// last one.
		int avgType = getStatsAvgType();
		String subTitle;
		if (avgType == 2)
			subTitle = SlrStr.getMessage("5577");
		else if (avgType == 3)
			subTitle = SlrStr.getMessage("5578");
		else
			subTitle = SlrStr.getMessage("5579");
		VxxtTRACE.out(sql.toString());
		
		// we do not need a barchart
		reportContext.put("OEM_SLR_SUPPRESS_RT_STATS_BARCHART", "true");
		
		// do the query and process the results
		//
		try
		{
			// run the query -> first dim is rows, second dimension is the selected columns of that row
			String[][] data = reportGenerator.getSessionForRepository().executeQuery(sql.toString());

			// process the results
			GifTimeSeriesChart tsc = null;
			// Empty strings as the last-seen values make the first row count as a new service and
			// a new chart; an empty lastLabel also means no chart is open yet.
			String lastLabel = "";
			String lastTaskType = "";
			String lastTarget = "";
			String lastTargetType = "";
			// chartProps is a scratch vector reused for each chart property and cleared after each
			// set; points collects [time, value] pairs for the current service.
			Vector chartProps = new Vector();
			Vector points = new Vector();

			// read in the properties
			GifChartProperties.LoadChartProperties("unused file name");
			int gifNum = 0;
			if (data.length > 0) 
			{
				// one pass past the last row writes out the final chart
				for (int i = 0; i <= data.length; i++) 
				{
					// create the chart
					if (tsc == null) 
					{
						Object args[] = {"%.1f"};
						String leftFmt = SlrStr.formatMessage("5536", args);
						tsc = new GifTimeSeriesChart();
						chartProps.addElement("FLOAT");
						chartProps.addElement(leftFmt);
						tsc.getChart().set("LeftFormat", chartProps);
						chartProps.removeAllElements();
					}

					// entries are in order - new service and service type or first chart
					if (i < data.length && (!lastTarget.equals(data[i][SEL_SERVICE]) ||
						!lastTargetType.equals(data[i][SEL_SERVICE_TYPE]))) 
					{
						if (points.size() > 0) 
						{
							// The points collected so far belong to the previous service, so they
							// are added as its series before the new service is tracked.
							tsc.addData(lastTarget, points);
							points.removeAllElements();
						}
						lastTarget = data[i][SEL_SERVICE];
						lastTargetType = data[i][SEL_SERVICE_TYPE];
					}

					// entries are in order or last one - are we at a new chart
					if (i == data.length ||
						!lastLabel.equals(data[i][SEL_LABEL]) ||
						!lastTaskType.equals(data[i][SEL_TASK_TYPE]))
					{
						// this is a new label so write out chart unless the first one
						if (lastLabel.length() != 0) 
						{
							// One chart number serves both the GIF file name and the image tag, so
							// the tag points at the file just generated.
							int theChartNum = getNextGifNum();

							// add remaining data
							if (points.size() > 0) 
								tsc.addData(lastTarget, points);
							points.removeAllElements();

							// set properties
							tsc.setOutputFilename(getGifFileName(reportGenerator, theChartNum));
							tsc.initChartParams();
							// The header reads "label : task type" for the finished chart, taken
							// from the saved last values rather than the current row.
							chartProps.addElement(new StringBuffer(lastLabel).append(" : ")
								.append(getDisplayTaskType(lastTaskType)).toString());
							chartProps.addElement(GifNetChart.CHART_HEADER_FOOTER_COLOR);
							tsc.getChart().set("Header", chartProps);
							chartProps.removeAllElements();
							chartProps.addElement(subTitle);
							chartProps.addElement(GifNetChart.CHART_HEADER_FOOTER_COLOR);
							tsc.getChart().set("Footer", chartProps);
							chartProps.removeAllElements();

							// generate image
							tsc.generateImage();
							((Applet)tsc.getChart()).destroy();
							tsc = null;
							strBuff.append(generateImageTag(reportGenerator, theChartNum));
						}
						// On the extra pass there is no row to read, so the loop ends once the
						// last chart is written.
						if (i == data.length)
							break;
						// Trace for rows A/x/S1, A/x/S2, B/y/S1: row 0 opens service S1 and label
						// A; row 1 adds S1 as a series; row 2 adds S2, then writes chart A; the
						// extra pass writes chart B with series S1.
						lastLabel = data[i][SEL_LABEL];	
						lastTaskType = data[i][SEL_TASK_TYPE];	
						tsc = null;
					}

					// process the row
					Vector point = new Vector(2);
					// The timestamp string comes from the minute-resolution to_char in getSelect;
					// a parse failure ends rendering through the catch below.
					Date dt = m_parseDateFormat.parse(data[i][SEL_TIMESTAMP]);
					point.addElement(new NFDate(dt.getTime()));
					// Each point is a two-element vector of the time as an NFDate and the average
					// converted for display.
					point.addElement(SlrBaseElemRend.convertMSForDisplay(data[i][SEL_AVERAGE], false));
					points.addElement(point);
					
					// clear the objects
					for (int j = 0; j < NUM_SEL; j++)
						data[i][j] = null;
				}
			}
			else
				strBuff.append(getNoDataMessage());

			// nullify
			data = null;

			// send to writer
			reportGenerator.writeHTML(strBuff.toString());
			strBuff = null;
			reportHelper = null;
			reportGenerator = null;
			elementHeader = null;
			sql = null;
			return true;
		}
		catch (Exception e)
		{
			VxxtTRACE.out(e);
			throw new RenderingFailureException(e.toString());
		}
	}

	/**
	 * Grouping by minute-resolution start_date makes AvgElapsed one average per service per
	 * minute.
	 */
	protected String getGroupBy()
	{
		StringBuffer sql = new StringBuffer();
		sql.append("\n group by \n");
		sql.append(UserLabel().getColumn());
		sql.append(new StringBuffer(",\n").append(RTType().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(Service().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(ServiceType().getColumn()).toString());
		sql.append(",\nto_char(start_date, 'YYYY-MM-DD HH24:MI')");
		return sql.toString();
	}

	/**
	 * Label and task type lead the order because doRendering finds chart boundaries by comparing
	 * each row with the one before; service comes next so each series is contiguous.
	 */
	protected String getOrderBy()
	{
		StringBuffer sql = new StringBuffer();
		sql.append("\n order by \n");
		sql.append(UserLabel().getColumn());
		sql.append(new StringBuffer(",\n").append(RTType().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(Service().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(ServiceType().getColumn()).toString());
		sql.append(new StringBuffer(",\n").append(ServiceType().getColumn()).toString());
		sql.append(",\nto_char(start_date, 'YYYY-MM-DD HH24:MI')");
		return sql.toString();
	}
	
	/**
	 * Column order must match the SEL_ indices, with the timestamp last as SEL_TIMESTAMP.
	 */
	protected String getSelect()
	{
		StringBuffer sql = new StringBuffer();
		sql.append("select \n");
		sql.append(UserLabel().getSelect());
		sql.append(new StringBuffer(",\n").append(RTType().getSelect()).toString());
		sql.append(new StringBuffer(",\n").append(Service().getSelect()).toString());
		sql.append(new StringBuffer(",\n").append(ServiceType().getSelect()).toString());
		sql.append(new StringBuffer(",\n").append(AvgElapsed().getSelect()).toString());
		sql.append(",\nto_char(start_date, 'YYYY-MM-DD HH24:MI')");
		return sql.toString();
	}

	/*
	 * called to render a single service
	 */
	private void writeEntry(EMClientRegistry registry,
		StringBuffer strBuff, String name, String objectType, TableTwoDDataSource tatds1, Vector alwaysThere)
	{
		// add or write out table
		if (name.length() != 0 && objectType.length() != 0)
		{
			// if no data add to the parameter list for no data
			if (tatds1.getRowCount() == 0)
			{
				// A service whose table has no rows is recorded in alwaysThere as a VdnTarget
				// instead of being printed; an empty name or type skips the service entirely.
				alwaysThere.addElement(new VdnTarget(name, objectType));
			}
			else
			{
				strBuff.append("<p>");
				strBuff.append(getDisplayFormat(registry, name, objectType, null, null));
				strBuff.append("<b>");
				strBuff.append(tatds1.toString());
				// The rows are removed once printed, leaving the table empty when it is next used.
				tatds1.removeRows(0, tatds1.getRowCount());
			}
		}
	}
}
