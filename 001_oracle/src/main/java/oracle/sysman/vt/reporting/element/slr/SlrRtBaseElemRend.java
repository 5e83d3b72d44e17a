/*
 * Builds the SQL fragments that response-time report renderers share: fixed table, view and alias
 * names, column items that pair a view column or aggregate expression with a localized label, and
 * builders for from and where clauses. Callers usually combine getFrom or getFromStats with
 * getWhere, which joins options filters, info-source filters and status or violation filters with
 * "and". getFromStats may query the repository for the date span of matching rows, then picks a
 * raw, hourly or daily stats view and records that choice in m_avgUsed, so it must run before
 * getStatsAvgType is read. canExcludeOutliersFromReport, false here, lets subclasses add the stats
 * summary table, its join and an outlier filter.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.OptionsSettingsRT;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrNoInfoSourcesException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class SlrRtBaseElemRend extends SlrBaseElemRend
{
	/**
	 * Averaging level picked by the most recent getFromStats call on this instance; it stays
	 * SLR_NO_AVG until that method has run.
	 */
	private int							m_avgUsed                                           = 0;

	/**
	 * Values held in m_avgUsed; getFromStats only ever assigns RAW, HOURLY or DAILY, so NO_AVG
	 * means getFromStats has not run.
	 */
	public final static int				SLR_NO_AVG                                          = 0;
	public final static int				SLR_RAW_AVG                                         = 1;
	public final static int				SLR_HOURLY_AVG                                      = 2;
	public final static int				SLR_DAILY_AVG                                       = 3;

	// **********************************************************************************
	// TABLE AND VIEW RELATED ROUTINES
	// **********************************************************************************
	// table names
	public final static String			SLR_META_DATA_TABLE                                 = "smp_slr_rt_metadata";

	/**
	 * Base data table; it pairs with the metadata table through SLR_TABLE_JOIN, and getFromData
	 * and getFromMetaData name each on its own.
	 */
	public final static String			SLR_DATA_TABLE                                      = "smp_slr_rt_data";
	public final static String			SLR_DATA_VIEW                                       = "smp_slr_view_rt_data_raw";
	public final static String			SLR_STATS_VIEW                                      = "smp_slr_view_rt_stats_raw";
	/**
	 * Raw, hourly and daily stats views; getFromStats picks one from the date span of the data.
	 */
	public final static String			SLR_STATS_VIEW_1HR                                  = "smp_slr_view_rt_stats_1hr";

	public final static String			SLR_STATS_VIEW_1DAY                                 = "smp_slr_view_rt_stats_1day";
	public final static String			SLR_STATS_SUMMARY_TABLE                             = "smp_slr_rt_stats";

	// aliases
	public final static String			SLR_META_DATA_ALIAS                                 = "slrmeta";
	/**
	 * Aliases used in column items and joins; any query that uses a column item must put that
	 * alias in its from clause.
	 */
	public final static String			SLR_DATA_ALIAS                                      = "slrdata";
	public final static String			SLR_DATA_VIEW_ALIAS                                 = "slrdataview";
	public final static String			SLR_STATS_SUMMARY_ALIAS                             = "statssummary";

	/**
	 * Matches metadata rows to data rows on target name, task timestamp and target type, giving
	 * "slrmeta.TARGET_NAME=slrdata.TARGET_NAME and slrmeta.TASK_TIMESTAMP=slrdata.TASK_TIMESTAMP
	 * and slrmeta.TARGET_TYPE=slrdata.TARGET_TYPE".
	 */
	public final static String			SLR_TABLE_JOIN                                      = SLR_META_DATA_ALIAS
			+ ".TARGET_NAME=" + SLR_DATA_ALIAS + '.'
			+ "TARGET_NAME" + " and " + SLR_META_DATA_ALIAS + '.'
			+ "TASK_TIMESTAMP" + "=" + SLR_DATA_ALIAS + '.' + "TASK_TIMESTAMP" + " and " + SLR_META_DATA_ALIAS + '.'
			+ "TARGET_TYPE" + "=" + SLR_DATA_ALIAS + '.' + "TARGET_TYPE";

	// **********************************************************************************
	// COLUMN NAME RELATED ROUTINES - returns SlrTableItem
	// **********************************************************************************
	private static SlrTableItem			m_RTType                                            = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".rt_type",
			SlrStr.getMessage("5350"));
	/**
	 * Each item qualifies its column with the data view alias, so it resolves against any from
	 * clause that uses that alias, whether the raw data view or a stats view.
	 */
	private static SlrTableItem			m_UserLabel                                         = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".user_label",
			SlrStr.getMessage("5351"));
	private static SlrTableItem			m_UserGroup                                         = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".user_group",
			SlrStr.getMessage("5352"));
	private static SlrTableItem			m_ThreshWarn                                        = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".warn_threshold",
			SlrStr.getMessage("5355"));
	private static SlrTableItem			m_ThreshAlert                                       = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".alert_threshold",
			SlrStr.getMessage("5356"));
	private static SlrTableItem			m_Host                                              = new SlrTableItem(SLR_DATA_VIEW_ALIAS
			+ ".host", SlrStr.getMessage("5359"));
	private static SlrTableItem			m_Service                                           = new SlrTableItem(SLR_DATA_VIEW_ALIAS
			+ ".service", SlrStr.getMessage("5461"));
	private static SlrTableItem			m_Status                                            = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".status",
			SlrStr.getMessage("5353"));
	private static SlrTableItem			m_StatusDesc                                        = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".status_desc",
			SlrStr.getMessage("5354"));
	private static SlrTableItem			m_ElapsedTime                                       = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".elapsed_time",
			SlrStr.getMessage("5357"));
	private static SlrTableItem			m_StartDate                                         = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".start_date",
			SlrStr.getMessage("5358"));
	private static SlrTableItem			m_Violation                                         = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".threshold_violation", SlrStr
			.getMessage("5464"));

	// aggregate items
	private static SlrTableItem			m_AvgElapsed                                        = new SlrTableItem(
			"round(avg(" + SLR_DATA_VIEW_ALIAS + ".elapsed_time),2)",
			SlrStr.getMessage("5513"));
	/**
	 * count(*) counts the rows left after the where clause; TimesRun returns this same item.
	 */
	private static SlrTableItem			m_Count                                             = new SlrTableItem("count(*)", SlrStr
			.getMessage("5514"));
	/**
	 * The stddev, min and max items, like the avg item above, round elapsed_time to two decimal
	 * places and are only valid in a grouped or aggregate select.
	 */
	private static SlrTableItem			m_StdDevElapsed                                     = new SlrTableItem(
			"round(stddev(" + SLR_DATA_VIEW_ALIAS + ".elapsed_time),2)",
			SlrStr.getMessage("5515"));
	private static SlrTableItem			m_MinElapsed                                        = new SlrTableItem(
			"round(min(" + SLR_DATA_VIEW_ALIAS + ".elapsed_time),2)",
			SlrStr.getMessage("5516"));
	private static SlrTableItem			m_MaxElapsed                                        = new SlrTableItem(
			"round(max(" + SLR_DATA_VIEW_ALIAS + ".elapsed_time),2)",
			SlrStr.getMessage("5517"));
	/**
	 * Counts failures by summing one minus status, so it relies on status holding only 0 or 1.
	 */
	private static SlrTableItem			m_Failures                                          = new SlrTableItem(
			"sum(1 - " + SLR_DATA_VIEW_ALIAS + ".status)",
			SlrStr.getMessage("5478"));

	// aux meta
	private static SlrTableItem			m_ServiceType                                       = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".service_type", SlrStr
			.getMessage("5462"));
	private static SlrTableItem			m_Client                                            = new SlrTableItem(SLR_DATA_VIEW_ALIAS
			+ ".client", SlrStr.getMessage("5557"));
	/**
	 * These three items use fixed English labels rather than a SlrStr message lookup.
	 */
	private static SlrTableItem			m_AuxMeta3                                          = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".aux_meta_3", "Name");
	private static SlrTableItem			m_AuxMeta4                                          = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".aux_meta_4", "URL");
	private static SlrTableItem			m_AuxData10                                         = new SlrTableItem(
			SLR_DATA_VIEW_ALIAS + ".aux_data_10", "Domain");

	// aux data
	private static SlrTableItem			m_PingTarget                                        = new SlrTableItem(
			SLR_META_DATA_ALIAS + ".aux_data_1", SlrStr.getMessage("5463"));
	/**
	 * The ping items read from the metadata alias, so a query using them must list the metadata
	 * table as slrmeta; getFrom names only the data view.
	 */
	private static SlrTableItem			m_PingTargetIP                                      = new SlrTableItem(
			SLR_META_DATA_ALIAS + ".aux_data_2", SlrStr.getMessage("5465"));
	private static SlrTableItem			m_PingPacketSize                                    = new SlrTableItem(
			SLR_META_DATA_ALIAS + ".aux_data_3", SlrStr.getMessage("5466"));

	// filter types
	public final static int				SLR_RT_SUCCESS_ONLY                                 = 0;

	/**
	 * Filter codes passed as statusType to getWhere and getStatusWhereClause.
	 */
	public final static int				SLR_RT_FAILURES_ONLY                                = 1;
	public final static int				SLR_RT_SUCCESS_AND_FAILURES                         = 2;
	public final static int				SLR_RT_VIOLATIONS_ONLY                              = 3;
	public final static int				SLR_RT_NO_RESTRICTIONS                              = 4;

	protected final static String		SLR_SUPPRESS_STATS_BARCHART_PROPERTY                =

																								"OEM_SLR_SUPPRESS_RT_STATS_BARCHART";

	/**
	 * Oracle to_char mask; its output must match PARSE_DATE_FORMAT so that getFromStats can parse
	 * the min and max start dates it selects.
	 */
	protected final static String		SEL_DATE_FORMAT                                     = "YYYY-MM-DD HH24:MI";
	protected final static String		PARSE_DATE_FORMAT                                   = "yyyy-MM-dd HH:mm";
	/**
	 * Shared by every instance; only getFromStats uses it.
	 */
	protected final static SimpleDateFormat m_parseDateFormat                                = new SimpleDateFormat(
			PARSE_DATE_FORMAT);

	public static SlrTableItem AlertThreshold()
	{
		return m_ThreshAlert;
	}

	public static SlrTableItem AuxData10()
	{
		return m_AuxData10;
	}

	public static SlrTableItem AuxMeta3()
	{
		return m_AuxMeta3;
	}

	public static SlrTableItem AuxMeta4()
	{
		return m_AuxMeta4;
	}

	public static SlrTableItem AvgElapsed()
	{
		return m_AvgElapsed;
	}

	public static SlrTableItem Client()
	{
		return m_Client;
	}

	public static SlrTableItem Count()
	{
		return m_Count;
	}

	public static SlrTableItem ElapsedTime()
	{
		return m_ElapsedTime;
	}

	public static SlrTableItem Failures()
	{
		return m_Failures;
	}

	public static String getSlrDataAlias()
	{
		return SLR_DATA_ALIAS;
	}

	public static String getSlrDataTable()
	{
		return SLR_DATA_TABLE;
	}

	// **********************************************************************************
	// ALIAS AND VIEW RELATED ROUTINES
	// **********************************************************************************
	public static String getSlrDataView()
	{
		return SLR_DATA_VIEW;
	}

	public static String getSlrDataViewAlias()
	{
		return SLR_DATA_VIEW_ALIAS;
	}

	public static String getSlrMetaDataAlias()
	{
		return SLR_META_DATA_ALIAS;
	}

	public static String getSlrMetaDataTable()
	{
		return SLR_META_DATA_TABLE;
	}

	public static String getSlrStatsSummaryAlias()
	{
		return SLR_STATS_SUMMARY_ALIAS;
	}

	public static String getSlrStatsSummaryTable()
	{
		return SLR_STATS_SUMMARY_TABLE;
	}

	public static String getSlrStatsView()
	{
		return SLR_STATS_VIEW;
	}

	public static String getSlrStatsView1Day()
	{
		return SLR_STATS_VIEW_1DAY;
	}

	public static String getSlrStatsView1Hr()
	{
		return SLR_STATS_VIEW_1HR;
	}

	/**
	 * Returns the data view alias, so the raw data view and every stats view share one alias and
	 * the same column items work with any of them.
	 */
	public static String getSlrStatsViewAlias()
	{
		return SLR_DATA_VIEW_ALIAS;
	}

	public static SlrTableItem Host()
	{
		return m_Host;
	}

	public static SlrTableItem MaxElapsed()
	{
		return m_MaxElapsed;
	}

	public static SlrTableItem MinElapsed()
	{
		return m_MinElapsed;
	}

	public static SlrTableItem PingPacketSize()
	{
		return m_PingPacketSize;
	}

	public static SlrTableItem PingTarget()
	{
		return m_PingTarget;
	}

	public static SlrTableItem PingTargetIP()
	{
		return m_PingTargetIP;
	}

	public static SlrTableItem RTType()
	{
		return m_RTType;
	}

	public static SlrTableItem Service()
	{
		return m_Service;
	}

	public static SlrTableItem ServiceType()
	{
		return m_ServiceType;
	}

	public static SlrTableItem StartDate()
	{
		return m_StartDate;
	}

	public static SlrTableItem Status()
	{
		return m_Status;
	}

	public static SlrTableItem StatusDesc()
	{
		return m_StatusDesc;
	}

	public static SlrTableItem StdDevElapsed()
	{
		return m_StdDevElapsed;
	}

	/**
	 * Alias for Count; a run is counted as one row.
	 */
	public static SlrTableItem TimesRun()
	{
		return Count();
	}

	public static SlrTableItem UserGroup()
	{
		return m_UserGroup;
	}

	public static SlrTableItem UserLabel()
	{
		return m_UserLabel;
	}

	public static SlrTableItem Violation()
	{
		return m_Violation;
	}

	public static SlrTableItem WarnThreshold()
	{
		return m_ThreshWarn;
	}

	// **********************************************************************************
	// SQL RELATED
	// **********************************************************************************
	public SlrRtBaseElemRend()
	{
	}

	/**
	 * Hook called once for each settings entry in getOptionsWhereClause; subclasses add clause
	 * strings to container, and those strings are then joined with "and".
	 */
	public void addWhereOptions(Vector container, OptionsSettingsBase currSettings)
	{
	}

	/**
	 * False here, so no summary table, summary join or outlier filter is added unless a subclass
	 * overrides this.
	 */
	protected boolean canExcludeOutliersFromReport()
	{
		return false;
	}

	/**
	 * Maps the five known task type codes to localized names and returns any other code unchanged;
	 * a null taskType throws NullPointerException at the first equals.
	 */
	protected String getDisplayTaskType(String taskType)
	{
		String lookupKey = null;

		if (taskType.equals("url_access"))
		{
			lookupKey = "5500";
		}
		else if (taskType.equals("ip_ping"))
		{
			lookupKey = "5501";
		}
		else if (taskType.equals("sql_script"))
		{
			lookupKey = "5502";
		}
		else if (taskType.equals("os_command"))
		{
			lookupKey = "5504";
		}
		else if (taskType.equals("tcl_script"))
		{
			lookupKey = "5503";
		}

		if (lookupKey != null)
			return SlrStr.getMessage(lookupKey);
		else
			return taskType;
	}

	/**
	 * Yields "\n from \nsmp_slr_view_rt_data_raw slrdataview", with ", smp_slr_rt_stats
	 * statssummary" appended when outliers can be excluded.
	 */
	protected String getFrom()
	{
		StringBuffer sbResult = new StringBuffer();

		sbResult.append("\n from \n");
		sbResult.append(SlrRtBaseElemRend.getSlrDataView());
		sbResult.append(" ");
		sbResult.append(SlrRtBaseElemRend.getSlrDataViewAlias());
		if (canExcludeOutliersFromReport())
		{
			sbResult.append(",").append(" ").append(getSlrStatsSummaryTable()).append(" ").append(
					getSlrStatsSummaryAlias());
		}
		return sbResult.toString();
	}

	/**
	 * Daily stats view under the shared data view alias; no summary table is added here, and
	 * getFromStats appends that itself.
	 */
	protected String getFrom1Day()
	{
		StringBuffer sbResult = new StringBuffer();

		sbResult.append("\n from \n");
		sbResult.append(SlrRtBaseElemRend.getSlrStatsView1Day());
		sbResult.append(" ");
		sbResult.append(SlrRtBaseElemRend.getSlrStatsViewAlias());

		return sbResult.toString();
	}

	protected String getFrom1Hr()
	{
		StringBuffer sbResult = new StringBuffer();

		sbResult.append("\n from \n");
		sbResult.append(SlrRtBaseElemRend.getSlrStatsView1Hr());
		sbResult.append(" ");
		sbResult.append(SlrRtBaseElemRend.getSlrStatsViewAlias());

		return sbResult.toString();
	}

	/**
	 * Base data and metadata tables under their own aliases, for queries that join them with
	 * SLR_TABLE_JOIN.
	 */
	protected String getFromData()
	{
		StringBuffer sbResult = new StringBuffer();

		sbResult.append("\n from \n");
		sbResult.append(SlrRtBaseElemRend.getSlrDataTable());
		sbResult.append(" ");
		sbResult.append(SlrRtBaseElemRend.getSlrDataAlias());

		return sbResult.toString();
	}

	protected String getFromMetaData()
	{
		StringBuffer sbResult = new StringBuffer();

		sbResult.append("\n from \n");
		sbResult.append(SlrRtBaseElemRend.getSlrMetaDataTable());
		sbResult.append(" ");
		sbResult.append(SlrRtBaseElemRend.getSlrMetaDataAlias());

		return sbResult.toString();
	}

	/**
	 * When useAverage is false, or the span lookup fails, this falls back to the raw stats view.
	 */
	protected String getFromStats(ReportContext context,
			boolean useAverage)
	{
		StringBuffer sbResult = new StringBuffer();

		// Do we want to use the averaged views or not ?
		if (useAverage)
		{
			// The span query runs on the repository session with the same where clause as the
			// report, using the default success-only status filter.
			ReportGenerator rptGenerator = context.getReportGenerator();
			try
			{
				VdbCORBASession vdbCorbaSession = rptGenerator.getSessionForRepository();

				// get min and max dates
				StringBuffer query = new StringBuffer("select \n");

				// Selects the earliest and latest start_date as text in SEL_DATE_FORMAT so that
				// m_parseDateFormat can read them back.
				query.append("to_char(min(start_date), ").append("'").append(SEL_DATE_FORMAT).append("'").append(")");
				query.append(",\n");
				query.append("to_char(max(start_date), ").append("'").append(SEL_DATE_FORMAT).append("'").append(")");
				query.append(getFrom());
				query.append(getWhere(context));

				// Only the first row is read: column 0 holds the minimum and column 1 the maximum.
				String[][] results = vdbCorbaSession.executeQuery(query.toString());

				Date dateMin = m_parseDateFormat.parse(results[0][0]);
				Date dateMax = m_parseDateFormat.parse(results[0][1]);

				// The span is in milliseconds, and 86400000 is one day. A span over 14 days uses
				// the daily view, over 3 days the hourly view, and 3 days or less leaves sbResult
				// empty. For example, 5 days is 432000000, which is above 259200000 and not above
				// 1209600000, so the hourly view is used.
				long diff = dateMax.getTime() - dateMin.getTime();

				// over 2 weeks we use daily averages, over 3 days hourly ones
				if (diff > (86400000L * 14L))
				{
					m_avgUsed = SLR_DAILY_AVG;
					sbResult.append(getFrom1Day());
				}
				else if (diff > (86400000L * 3L))
				{
					m_avgUsed = SLR_HOURLY_AVG;
					sbResult.append(getFrom1Hr());
				}
			}
			catch (Exception e)
			{
				// sbResult will be empty so use raw
			}
		}

		// if no avg exists
		if (sbResult.length() == 0)
		{
			// Reached when averaging is off, the span is 3 days or less, or any exception was
			// caught above, such as a failed query or an unparseable or null date.
			m_avgUsed = SLR_RAW_AVG;
			sbResult.append("\n from \n");
			sbResult.append(SlrRtBaseElemRend.getSlrStatsView());
			sbResult.append(" ");
			sbResult.append(SlrRtBaseElemRend.getSlrStatsViewAlias());
		}

		// The summary table is appended after whichever view was chosen, because the outlier join
		// in getOptionsWhereClause refers to its alias.
		if (canExcludeOutliersFromReport())
		{
			sbResult.append(",").append(" ").append(getSlrStatsSummaryTable()).append(" ").append(
					getSlrStatsSummaryAlias());
		}
		return sbResult.toString();
	}

	/**
	 * Builds the filter on the service and service_type columns from the info sources, with groups
	 * expanded; when none are specified the exception is traced and an empty string is returned,
	 * which getWhere then skips.
	 */
	protected String getInfoSourcesWhereClause(ReportContext ctx)
	{
		String strRet = new String();

		try
		{
			strRet = OptionsSettingsBase.generateInfoSourcesWhere(Service().getColumn(), ServiceType().getColumn(),
					getInfoSourcesWithGroupsExpanded(ctx));
		}
		catch (SlrNoInfoSourcesException e)
		{
			VxxtTRACE.out("SlrRtElementRenderer.doRendering: no InfoSources specified");
		}

		return strRet;
	}

	protected String getNoDataMessage()
	{
		return getNoDataMessage("oracle_sysman_report_slr_rt");
	}

	/**
	 * looks through the elementinfo to generate its own portion of the full 'where' clause condition based on the
	 * currently selected options
	 * 
	 * @return the options part of the where clause
	 */
	protected String getOptionsWhereClause(ReportContext ctx)
	{
		// If the options element cannot be found, SlrNoElementException skips everything and this
		// returns an empty string.
		StringBuffer where = new StringBuffer();

		try
		{
			SlrBaseElemInfo info = getOptionsElemInfo(ctx);
			Vector contatiner = new Vector();

			// setup the where clause condition based on the selected report options

			for (int i = 0; i < info.getSettings().size(); i++)
			{
				OptionsSettingsBase currSettings = (OptionsSettingsBase) info.getSettings().elementAt(i);

				// A period setting adds a date-range condition on the start_date column.
				if (currSettings instanceof OptionsSettingsPeriod)
				{
					contatiner.addElement(((OptionsSettingsPeriod) currSettings).getDateWhereClause(StartDate()
							.getColumn()));
				}

				// This check sits inside the loop, so the summary-table join is added once for
				// each settings entry while outliers can be excluded.
				if (canExcludeOutliersFromReport())
				{
					// join the stats summary table to the stats view
					contatiner.addElement(getSlrStatsSummaryAlias() + ".target_name = " + getSlrStatsViewAlias()
							+ ".target_name and " + getSlrStatsSummaryAlias() + ".target_type = "
							+ getSlrStatsViewAlias() + ".target_type and " + getSlrStatsSummaryAlias()
							+ ".task_timestamp = " + getSlrStatsViewAlias() + ".task_timestamp");
				}

				if (currSettings instanceof OptionsSettingsRT)
				{
					OptionsSettingsRT settings = (OptionsSettingsRT) currSettings;

					// Adds the filter for violation, user group and user label taken from the
					// response-time settings.
					contatiner.addElement(settings.getFilterWhereClause(Violation().getColumn(), UserGroup()
							.getColumn(), UserLabel().getColumn()));

					if (settings.getExcludeOutliers() && canExcludeOutliersFromReport())
					{
						// Keeps rows whose outlier column is below the average plus twice the
						// approximate standard deviation; with avg 2.0 and approx_stddev 0.5, only
						// rows under 3.0 remain.
						contatiner.addElement(getOutlierColumn() + "< (" + getSlrStatsSummaryAlias() + ".avg + "
								+ getSlrStatsSummaryAlias() + ".approx_stddev*2)");
					}
				}

				// add any other settings
				addWhereOptions(contatiner, currSettings);
			}

			// Combine clauses into final where clause
			StringBuffer combinedWhereClause = new StringBuffer();

			// Joins the clauses with " and \n", adding a separator only when both the text so far
			// and the new clause are non-empty, and ends with a newline; for example, ["A", "",
			// "B"] gives "A and \nB\n".
			for (int j = 0; j < contatiner.size(); j++)
			{
				String clause = contatiner.elementAt(j).toString();

				if ((combinedWhereClause.length() > 0) && (clause.length() > 0))
					combinedWhereClause.append(" and \n");

				combinedWhereClause.append(clause);

				if (j == (contatiner.size() - 1))
					combinedWhereClause.append("\n");
			}

			where.append(combinedWhereClause.toString());
		}
		catch (SlrNoElementException elementEx)
		{
			// do nothing
		}

		return where.toString();
	}

	/**
	 * Column compared against the outlier threshold; subclasses can override it to test a
	 * different column.
	 */
	protected String getOutlierColumn()
	{
		return getSlrStatsViewAlias() + ".elapsed_time";
	}

	/**
	 * returns the join condition between the meta data and data tables
	 * 
	 * @return join condition
	 */
	public String getSlrTableJoin()
	{
		return SLR_TABLE_JOIN;
	}

	/**
	 * Meaningful only after getFromStats has run on this instance; before that it returns
	 * SLR_NO_AVG.
	 */
	protected int getStatsAvgType()
	{
		return m_avgUsed;
	}

	protected String getStatusWhereClause(int statusType)
	{
		// Only SUCCESS_ONLY and FAILURES_ONLY produce a condition; every other code, including
		// VIOLATIONS_ONLY and NO_RESTRICTIONS, returns an empty string here.
		if (statusType != SLR_RT_SUCCESS_ONLY && statusType != SLR_RT_FAILURES_ONLY)
		{
			return "";
		}
		if (statusType == SLR_RT_NO_RESTRICTIONS)
		{
			return "";
		}

		StringBuffer sbCondition = new StringBuffer();

		sbCondition.append("(");

		sbCondition.append(Status().getColumn());
		sbCondition.append(" = ");

		if (statusType == SLR_RT_SUCCESS_ONLY)
		{
			sbCondition.append("1");
		}
		else if (statusType == SLR_RT_FAILURES_ONLY)
		{
			sbCondition.append("0");
		}
		sbCondition.append(")");

		// A success also requires a positive elapsed time, giving "(slrdataview.status = 1) and
		// slrdataview.elapsed_time > 0 ", while a failure gives only "(slrdataview.status = 0)".
		if (statusType == SLR_RT_SUCCESS_ONLY)
		{
			sbCondition.append(" and ");
			sbCondition.append(ElapsedTime().getColumn());
			sbCondition.append(" > 0 ");
		}

		return sbCondition.toString();
	}

	/**
	 * Builds HTML with the label in bold, a line break, and then the display name of the task
	 * type.
	 */
	protected String getTaskLabelDisplayFormat(String taskLabel,
			String taskType)
	{
		StringBuffer sbLabel = new StringBuffer();

		sbLabel.append("<b>");
		sbLabel.append(taskLabel);
		sbLabel.append("</b>");
		sbLabel.append("<br>");

		sbLabel.append(getDisplayTaskType(taskType));

		return sbLabel.toString();
	}

	/**
	 * looks through the elementinfo to generate where clause
	 * 
	 * @return where clause
	 */
	protected String getWhere(ReportContext ctx)
	{
		// The default filter keeps successful runs with a positive elapsed time.
		return getWhere(ctx, SLR_RT_SUCCESS_ONLY);
	}

	/**
	 * Appends the options, info-source, status and violation conditions in that order, inserting "
	 * and " only after text that is non-empty, and prefixes "\n where \n" only when some condition
	 * exists; otherwise it returns an empty string.
	 */
	protected String getWhere(ReportContext ctx,
			int statusType)
	{
		StringBuffer whereClause = new StringBuffer();
		String strCondition = "";

		String whereOptionsClause = getOptionsWhereClause(ctx);
		whereClause.append(whereOptionsClause);

		strCondition = getInfoSourcesWhereClause(ctx);

		if (strCondition.length() > 0)
		{
			// At this point whereClause holds only the options text, so checking
			// whereOptionsClause is the same as checking whereClause.
			if (whereOptionsClause.length() > 0)
				whereClause.append(" and ");

			whereClause.append(strCondition);
		}

		strCondition = getStatusWhereClause(statusType);

		if (strCondition.length() > 0)
		{
			if (whereClause.length() > 0)
				whereClause.append(" and ");
			whereClause.append(strCondition);
		}

		// add threshold violations if necessary
		if (statusType == SLR_RT_VIOLATIONS_ONLY)
		{
			if (whereClause.length() > 0)
				whereClause.append(" and ");

			whereClause.append(Violation().getColumn()).append("='").append(
					"3").append("'");
		}

		if (whereClause.length() > 0)
			return "\n where \n" + whereClause.toString();
		else
			return whereClause.toString();
	}

	/**
	 * With NO_RESTRICTIONS no status or violation condition is added, so only the options and
	 * info-source filters apply.
	 */
	protected String getWhereStats(ReportContext ctx)
	{
		return getWhere(ctx, SLR_RT_NO_RESTRICTIONS);
	}
}
