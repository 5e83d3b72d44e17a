package oracle.sysman.vt.reporting.element.slr;

import java.applet.Applet;
import java.text.NumberFormat;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.vt.reporting.GifChartProperties;
import oracle.sysman.vt.reporting.GifXYChart;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * SlrRtTimeOfDayElemRend - a concrete class derived from SlrRtBaseElemRend, this class is responsible for rendering the 
 * Time of Day Element to the report HTML.
 * 
 */
public class SlrRtTimeOfDayElemRend extends SlrRtBaseElemRend
{

/**
 * Constructor - constructs an instance of the class. 
 */
	public SlrRtTimeOfDayElemRend()
	{
		m_excludeOutliers = true;
	}

	/**
	 * canExcludeOutliersFromReport() - Whether or not the element allows for the exclusion of outliers from the reporting data
	 * @return boolean - Can outliers be excluded (can be configured in the element to exclude them)
	 */
	protected boolean canExcludeOutliersFromReport()
	{
		return(m_excludeOutliers);
	}

	private boolean m_excludeOutliers;

// This is the order of the columns returned by the query
	private static final int SEL_SERVICE = 0;
	private static final int SEL_SERVICE_TYPE = 1;
	private static final int SEL_LABEL = 2;
	private static final int SEL_TASK_TYPE = 3;
	private static final int SEL_TIMES_RUN = 4;
	private static final int SEL_DAYOFWEEK = 5;
	private static final int SEL_HOUROFDAY = 6;
	private static final int SEL_AVG = 7;
	private static final int NUM_SEL = SEL_AVG + 1;

// The headers which need to be defined for this element
// These are the headers which are shown as column headers in the resulting display table.
	private static final String[] strHdr =
	{
		SlrRtBaseElemRend.Service().getLabel(false),
		SlrRtBaseElemRend.UserLabel().getLabel(false),
		SlrRtBaseElemRend.RTType().getLabel(false),
		SlrRtBaseElemRend.AvgElapsed().getLabel(false),
		SlrStr.getMessage("5482"),
		SlrStr.getMessage("5483"),
		SlrRtBaseElemRend.Violation().getLabel(false),
	};

// These are where we store the row and column headers for the resulting chart tables
	String m_strWeekdaysColHeader[] = null;
	String m_strHoursRowHeader[] = null;

// Columns of the internal data source, one row per service / label / task type
	private static final int COL_SVC_SERVICE = 0;
	private static final int COL_SVC_SERVICE_TYPE = 1;
	private static final int COL_SVC_LABEL = 2;
	private static final int COL_SVC_TASK_TYPE = 3;
	private static final int COL_SVC_AVG_DATA = 4;
	private static final int NUM_SVC_COLS = 5;

// Dimensions of the per-chart table: days of the week by hours of the day
	private static final int NUM_DAYS = 7;
	private static final int NUM_HOURS = 24;

/* --------------------------------------------------------------------------------------------------------------------------------------- */
/* doRendering - The main routine which controls the processing of the element */
/* --------------------------------------------------------------------------------------------------------------------------------------- */
   public boolean doRendering(ReportContext context)
	throws RenderingFailureException
	{
      doRenderingInit(context);

		ReportGenerator generator = context.getReportGenerator();
		ReportHelper rh = generator.getReportHelper();

		// Create HTML Header string
		ElementHeader elemHdr = m_elementInfo.getHeader();
		StringBuffer strHTML = new StringBuffer(rh.createHeader(elemHdr.getHeaderStr(), elemHdr.getHeaderLevel()));

		StringBuffer buffSQL = new StringBuffer();

		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMinimumIntegerDigits(2);
		nf.setMaximumIntegerDigits(2);

/* This is just a calculation of the week days and displayed string of hours */
	  m_strWeekdaysColHeader = new String[1+NUM_DAYS];
	  // Slot 0 is the header over the row-header column, so the day names occupy slots 1 to 7;
	  // data column i holds database day number i+1.
	  m_strWeekdaysColHeader[0] = SlrStr.getMessage("5483");
	  for (int i = 0; i < NUM_DAYS; i++)
        m_strWeekdaysColHeader[1+i] = getDayOfWeek(generator, i+1);

      m_strHoursRowHeader = new String[NUM_HOURS];
      int nTmpHour;
      for (int h = 0; h < NUM_HOURS; h++)
      {
        nTmpHour = h;
        if (h == 0)
        {
          nTmpHour = 12;
        }
        // Hours are always shown with exactly two digits. For example, h = 7 gives "07:00-07:59"
        // and h = 23 gives "23:00-23:59".
        m_strHoursRowHeader[h] = new String(nf.format(h) + ":00-" + nf.format(h) + ":59");
	  }

// Form the query string from the external data source
      buffSQL.append(getSelect(true));
		buffSQL.append(getFrom());
		buffSQL.append(getWhere(context, 0));
		buffSQL.append(getGroupBy());
		buffSQL.append(getOrderBy());

      VxxtTRACE.out(buffSQL.toString());

      try
      {
    		 String[][] strRes = generator.getSessionForRepository().executeQuery(buffSQL.toString());
			ArrayTwoDDataSource dsParent = null;

			// An empty result skips all chart work and writes the no-data message instead. In that
			// case dsParent is never created.
			if (strRes.length > 0)
			{
// This is our internal data source.  The column counts and order are slightly different from our external data source
            dsParent = new TableTwoDDataSource(NUM_SVC_COLS, 0);
    			for (int r = 0; r < strRes.length; r++)
    			{
    				// The index order follows the SEL_ constants, not this method's parameter
    				// order. Column 7 (average) is passed before 5 (day of week) and 6 (hour),
    				// which is what processRow expects.
    				processRow(generator, (TableTwoDDataSource)dsParent, strRes[r][0], strRes[r][1], strRes[r][2], strRes[r][3], strRes[r][7], strRes[r][5], strRes[r][6]);

// Clean up memory as we go!
			   	for (int i = 0; i < NUM_SEL; i++)
				   	strRes[r][i] = null;
			   }
			   strRes = null;

            // Display formatting runs only after all rows are grouped. processRow matches on the
            // raw service and task type values, so formatting earlier would stop later rows from
            // matching.
            for (int r = 0; r < dsParent.getRowCount(); r++)
            {
// Format the service name and the task type for display
               dsParent.setData(SEL_SERVICE, r, getDisplayFormat(generator.getEMClientRegistry(), (String)dsParent.getData(SEL_SERVICE, r), (String)dsParent.getData(SEL_SERVICE_TYPE, r), null, null));

               dsParent.setData(SEL_TASK_TYPE, r, getDisplayTaskType((String)dsParent.getData(SEL_TASK_TYPE, r)));
            } // for (int r = 0; r < dsParent.getRowCount(); r++)

// Load the chart properties before processing
				GifChartProperties.LoadChartProperties("unused file name");

// Okay, now we do the iteration, setup the header and column, loop through them, render the chart, and insert
      	int nCnt=0;

         for (int r = 0; r < dsParent.getRowCount(); r++)
         {
	     		// Every combination gets its own heading block, then a chart image, then its
	     		// hourly table.
	     		strHTML.append(rh.createHeader((String)dsParent.getData(SEL_SERVICE, r), 3));
				strHTML.append(rh.createHeader((String)dsParent.getData(SEL_LABEL, r), 4));
				strHTML.append(rh.createHeader((String)dsParent.getData(SEL_TASK_TYPE, r), 4));
				strHTML.append(rh.createHeader("Hourly average response time in seconds", 5));

				TableTwoDDataSource dsPerChart = (TableTwoDDataSource)dsParent.getData(COL_SVC_AVG_DATA, r);

          	// Each chart takes a fresh image number, so its GIF file and image tag refer to the
          	// same file.
          	int imageNum = getNextGifNum();
				String strGifFilename = getGifFileName(generator, imageNum);

          	GifXYChart paplet = new GifXYChart();
				paplet.setOutputFilename(strGifFilename);

				paplet.initChartParams();
				paplet.loadData(dsPerChart);
				Vector args = new Vector();
				// The first element of each argument is the value type and the second is its
				// format pattern. The vector is emptied after each set call so the next setting
				// starts clean.
				args.addElement("INTEGER");
				args.addElement("%2d:00");
				paplet.getChart().set("BottomFormat", args);
				args.removeAllElements();
            String strTemp;

				Object[] strParams = {"%.1f"};
            strTemp = SlrStr.formatMessage("5536", strParams);
            args.addElement("FLOAT");
				args.addElement(strTemp);
				paplet.getChart().set("LeftFormat", args);
				args.removeAllElements();
				args.addElement((String)dsParent.getData(SEL_SERVICE, r) + " : " + (String)dsParent.getData(SEL_LABEL, r));
				paplet.getChart().set("Header", args);
				args.removeAllElements();
				args.addElement(elemHdr.getHeaderStr());
				paplet.getChart().set("Footer", args);
				args.removeAllElements();

				// The image is written before the chart applet is destroyed, and the image tag is
				// emitted only after that.
				paplet.generateImage();
				((Applet)paplet.getChart()).destroy();
				paplet = null;

		  		strHTML.append(generateImageTag(generator, imageNum));
				strHTML.append("<p>");
				strHTML.append(dsPerChart.toString());

				// The per-chart table is emptied once its HTML has been appended, because it is
				// not needed again.
				dsPerChart.removeRows(0, dsPerChart.getRowCount());
				dsPerChart = null;
				System.gc();
			} // for (r = 0; r < dsParent.length; r++)
			dsParent.removeRows(0, dsParent.getRowCount());
			dsParent = null;
		}
		else
		{
         strHTML.append(getNoDataMessage());
      }
		generator.writeHTML(strHTML.toString());

		strRes = null;
		buffSQL = null;
		strHTML = null;

      return(true);
      }
      catch (Exception e)
      {
      	VxxtTRACE.out(e);
         	// Any failure, including a bad day or hour number from parseInt, is traced and then
         	// rethrown as a RenderingFailureException carrying only the message text.
         	throw new RenderingFailureException(e.toString());
      }
   }

/* --------------------------------------------------------------------------------------------------------------------------------------- */
/* getGroupBy, getOrderBy - These are just the extensions to the SQL query that is performed. */
/*           In this element, these are fixed; doRendering() uses them to build the query. */
/* --------------------------------------------------------------------------------------------------------------------------------------- */
  	protected String getGroupBy()
	{
		StringBuffer strbuf = new StringBuffer();
		strbuf.append("\n group by \n");
    	strbuf.append(SlrRtBaseElemRend.Service().getColumn());
    	strbuf.append(",\n" + SlrRtBaseElemRend.ServiceType().getColumn());
    	strbuf.append(",\n" + SlrRtBaseElemRend.UserLabel().getColumn());
    	strbuf.append(",\n" + SlrRtBaseElemRend.RTType().getColumn());
    	// The day and hour expressions must match the ones in getSelect exactly, or the query is
    	// not a valid grouping.
    	strbuf.append(",\nto_char(slrdataview.start_date, 'D')");
    	strbuf.append(",\nto_char(slrdataview.start_date, 'HH24')");
		return(strbuf.toString());
	}   
	
	protected String getOrderBy()
	{
		StringBuffer strbuf = new StringBuffer();
		strbuf.append("\n order by \n");

    	// Ordering by label first groups charts for the same label together in the output. Within
    	// each combination, rows come out day by day and hour by hour.
    	strbuf.append(SlrRtBaseElemRend.UserLabel().getColumn());
    	strbuf.append(",\n" + SlrRtBaseElemRend.RTType().getColumn());
    	strbuf.append(",\n" + SlrRtBaseElemRend.Service().getColumn());
    	strbuf.append(",\n" + SlrRtBaseElemRend.ServiceType().getColumn());

    	strbuf.append(",\nto_char(slrdataview.start_date, 'D')");
    	strbuf.append(",\nto_char(slrdataview.start_date, 'HH24')");
		return(strbuf.toString());
	}

	/**
	 * The column order built here must match the SEL_ constants. The average is appended last, so
	 * passing false leaves only 7 columns while doRendering still reads index 7.
	 */
	protected String getSelect(boolean bAvgNeeded)
	{  
		StringBuffer strbuf = new StringBuffer();
		strbuf.append("select \n");
		strbuf.append(SlrRtBaseElemRend.Service().getSelect());
		strbuf.append(",\n" + SlrRtBaseElemRend.ServiceType().getSelect());
		strbuf.append(",\n" + SlrRtBaseElemRend.UserLabel().getSelect());
    	strbuf.append(",\n" + SlrRtBaseElemRend.RTType().getSelect());
    	strbuf.append(",\n" + SlrRtBaseElemRend.TimesRun().getSelect());
		strbuf.append(",\nto_char(slrdataview.start_date, 'D')");
		strbuf.append(",\nto_char(slrdataview.start_date, 'HH24')");

		if (bAvgNeeded)
			strbuf.append(",\n" + SlrRtBaseElemRend.AvgElapsed().getSelect());

		return(strbuf.toString());
	}

/* --------------------------------------------------------------------------------------------------------------------------------------- */
/* processRow() - Each row coming back from the database is placed into the per-chart table of its service / label / task type, */
/*                which is created the first time that combination is seen.  Returns whether the combination already existed. */
/* --------------------------------------------------------------------------------------------------------------------------------------- */
	protected boolean processRow(ReportGenerator generator, TableTwoDDataSource dsData, String strService, String strServiceType, String strLabel, String strTaskType, String strAvg, String strDayOfWeek, String strHourOfDay)
	{
		int iMatchedRowNum = -1;

		boolean bFound = false;
		for (int r = 0; r < dsData.getRowCount(); r++)
		{
			// The SEL_ indices are used on the internal table because its first four columns
			// (service, service type, label, task type) sit at the same positions as COL_SVC_.
			// Renumbering either set breaks this match.
			if (((String)dsData.getData(SEL_SERVICE, r)).equals(strService) &&
				((String)dsData.getData(SEL_SERVICE_TYPE, r)).equals(strServiceType) &&
				((String)dsData.getData(SEL_LABEL, r)).equals(strLabel) &&
				((String)dsData.getData(SEL_TASK_TYPE, r)).equals(strTaskType))
			{
				bFound = true;
				iMatchedRowNum = r;
				break;
			}
		}

		if (!bFound)
		{
			// A new combination is appended at the end, so rows keep the order in which
			// combinations first arrive from the query.
			dsData.addRows(dsData.getRowCount(),1);
			iMatchedRowNum = dsData.getRowCount() - 1;

			dsData.setData(SEL_SERVICE, iMatchedRowNum, strService);
			dsData.setData(SEL_SERVICE_TYPE, iMatchedRowNum, strServiceType);
			dsData.setData(SEL_LABEL, iMatchedRowNum, strLabel);
			dsData.setData(SEL_TASK_TYPE, iMatchedRowNum, strTaskType);

			// Each combination gets its own 7 by 24 table, and cells with no data are left unset.
			// The header arrays must already be built, which doRendering does before running the
			// query.
			TableTwoDDataSource ds = new TableTwoDDataSource(NUM_DAYS, NUM_HOURS);
            dsData.setData(COL_SVC_AVG_DATA, iMatchedRowNum, ds);
					    	ds.getTableHelper().setColHeaders(m_strWeekdaysColHeader);
					    	ds.getTableHelper().setRowHeaders(m_strHoursRowHeader);
					    	ds.getTableHelper().setRowHeaderEmphasis(true);
		}

		TableTwoDDataSource ds = (TableTwoDDataSource)dsData.getData(COL_SVC_AVG_DATA, iMatchedRowNum);
		strAvg = SlrBaseElemRend.convertMSForDisplay(strAvg,false);
		// to_char(..., 'D') yields a day number from 1 to 7, so subtracting 1 gives a column from
		// 0 to 6. 'HH24' yields "00" to "23", which parses directly to a row from 0 to 23. A value
		// outside these ranges would fall outside the 7 by 24 table.
		ds.setData(Integer.parseInt(strDayOfWeek)-1, Integer.parseInt(strHourOfDay), strAvg);

		return(bFound);
	} // processRow()


}
