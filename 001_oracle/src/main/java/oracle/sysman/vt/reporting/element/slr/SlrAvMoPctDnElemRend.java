package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.ExclusionDateHelper;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SequentialDates;
import oracle.sysman.vt.slr.SlrAvMonth;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * SlrAvMoPctDnElemRend is the renderer code for Monthly Availability Percent Downtime Table Element
 *
 */
public class SlrAvMoPctDnElemRend extends SlrBaseElemRend
{


/**
 * Event state codes; any value other than these three is counted as unknown time.
 */
public static final int TARGET_UP 		= 1;
public static final int TARGET_DOWN 	= 2;
public static final int TARGET_UNKNOWN = 3;
/**
 * SimpleDateFormat is not thread safe, so a static shared instance must not be used from several
 * threads at once.
 */
private final static SimpleDateFormat dateTemplate = new SimpleDateFormat("MM-d-yyyy H:m:s");
private Vector target_info_vector=new Vector();
Vector targets=new Vector();
Vector m_vectExclDates=new Vector();
/**
 * Set once the first exclusion pair is read, so later months continue from m_intExclusionIdx
 * instead of starting over.
 */
private boolean m_boolFirstExclusionRetrieved=false;
int m_intExclusionIdx=0;
Calendar m_calExclusionStart=new GregorianCalendar();
Calendar m_calExclusionEnd=new GregorianCalendar();


/**
 * Adds the minutes to the bucket for the given state; unrecognised states go to unknown time, so
 * no interval is lost.
 */
private void addToUpDownAccumulators(  float p_fltMinutes, int p_intCurrentState, SlrAvMonth p_SlrAvMonth)
{

	switch( p_intCurrentState )
	{
	case TARGET_UP:
		p_SlrAvMonth.addToUptime(p_fltMinutes);
		break;

	case TARGET_DOWN:
		p_SlrAvMonth.addToDowntime(p_fltMinutes);
		break;

	case TARGET_UNKNOWN:
		p_SlrAvMonth.addToUnknownTime(p_fltMinutes);
		break;

	default :
		p_SlrAvMonth.addToUnknownTime(p_fltMinutes);
		break;
	}
}


/**
 * Closes a month: exclusions are applied first, the rest up to calMonthEnd is credited to the
 * current state, and the downtime percentage is taken over the whole month.
 */
private void completeCurrMonth(SlrAvMonth currMonth,int intCurrStatus, Calendar calCurrDate, Calendar calMonthEnd)
{

	float fltTotalTime=0;
	factorExclusions( intCurrStatus, currMonth, calCurrDate, calMonthEnd );

	float fltDateDiff=SlrAvUtil.GetDateDiffMinutes( calMonthEnd, calCurrDate);
	addToUpDownAccumulators(  fltDateDiff,  intCurrStatus, currMonth);

	fltTotalTime=SlrAvUtil.GetDateDiffMinutes( calMonthEnd, getStartOfMonth(calCurrDate));
	// calMonthEnd is 23:59:59, so one minute is added to cover the last minute of the month, e.g.
	// a 30 day month gives 43199 + 1 = 43200 minutes.
	fltTotalTime+=1;
	currMonth.setPctDowntime( (currMonth.getDowntime()/ fltTotalTime) * 100);
	currMonth.setMonth(calCurrDate.get(Calendar.MONTH)+1);
	currMonth.setMonthString(calCurrDate.getTime());
}



 /**
  * Builds one HTML table per six months, with one row per target and one downtime percent column
  * per month.
  */
 public boolean doRendering(  ReportContext c ) throws RenderingFailureException
 {


	 int intStartMonth = 0;
	 int intEndMonth = 0;
	 long longTotalTimeMs = 0 ;
	 long longTotalTimeHours = 0 ;
	 long longTotalTimeWeeks = 0 ;
	 Date minDate=null;
	 Date maxDate=null;
	 String intervals_minDate=null;
	 String intervals_maxDate=null;
	 Vector DownUpData = new Vector();

	 doRenderingInit(c);
     ReportGenerator rg = c.getReportGenerator();
     ReportHelper rh = rg.getReportHelper();
     ElementHeader pHdr = m_elementInfo.getHeader();
     StringBuffer pHdrStr =  new StringBuffer(ReportHelper.createHeader(pHdr.getHeaderStr(), pHdr.getHeaderLevel() ));
     SlrBaseElemInfo m_SlrOptionsElemInfo=null;

    try
    {
    	//Retrieve the specified options & information
    	m_SlrOptionsElemInfo=getOptionsElemInfo(c);
    	//Retrieve DateMin, DateMax & Exclusions
    	for (int w_intCtr=0; w_intCtr< m_SlrOptionsElemInfo.getSettings().size(); w_intCtr++ )
    	{
    		OptionsSettingsBase w_OptionSettBase = (OptionsSettingsBase)m_SlrOptionsElemInfo.getSettings().elementAt(w_intCtr);
    		if (w_OptionSettBase instanceof OptionsSettingsPeriod)
    		{
	    		OptionsSettingsPeriod w_OptionSPeriod = (OptionsSettingsPeriod) w_OptionSettBase;

	        	//Retrieve Limited Date Range
	        	minDate=w_OptionSPeriod.getMinAsDate();
	        	maxDate=w_OptionSPeriod.getMaxAsDate();
				StringBuffer w_sbMin = new StringBuffer(100);
				FieldPosition w_field = new FieldPosition(0);
				intervals_minDate=SlrAvUtil.dateTemplate.format(minDate, w_sbMin, w_field).toString();

				StringBuffer w_sbMax = new StringBuffer(100);
				FieldPosition w_fieldMax = new FieldPosition(0);
				intervals_maxDate=SlrAvUtil.dateTemplate.format(maxDate, w_sbMax, w_fieldMax).toString();
	    		//Retrieve exclusions
	    		BlackoutPeriod w_boolOutPeriod=w_OptionSPeriod.getExclusionPeriod();
				if (w_boolOutPeriod != null)
				{
					ExclusionDateHelper w_EDateHlpr= new ExclusionDateHelper(w_boolOutPeriod, minDate, maxDate);
					// Holds the sequential start and end flags that getNextExclusionPeriod walks
					// through.
					m_vectExclDates=w_EDateHlpr.getExclusionDates(1);
				}

			}
			}
    	}
      catch (SlrNoElementException e)
        {
            // A missing options element leaves no date range and no exclusions.
            ;
        }

		//Retrieve targets to query for
		VdnTarget[] w_vdne = getInfoSourcesWithGroupsExpanded(c);

		for (int w_intCounter=0;w_intCounter < w_vdne.length ;w_intCounter++)
		{
				SlrAvTargAvailData w_SlrAvTargAvailData =  new SlrAvTargAvailData(w_vdne[w_intCounter].name,w_vdne[w_intCounter].type,null);
				targets.addElement(w_SlrAvTargAvailData);
		}

	try
	{
			VdbCORBASession session = rg.getSessionForRepository();
			for (int w_intCtr=0; w_intCtr < targets.size(); w_intCtr++ )
			{
				// Each call appends one SlrAvMonth per month to that target's vectMonths.
				getTargetUpdownMinutes(
						session
						, (SlrAvTargAvailData)targets.elementAt(w_intCtr)
						, intervals_minDate
						, intervals_maxDate
						, minDate
						, maxDate
						, 0
						, DownUpData);
			}
			// Month columns come from the first target; every target is assumed to have at least
			// that many months, or elementAt throws during rendering.
			int numOfmonths=((SlrAvTargAvailData)targets.elementAt(0)).vectMonths.size();
			// at most six months per table
			int row_offset=6, col_offset=0, pageCnt, monthsOnPage;
			String percent="%";
			if (numOfmonths > row_offset ) {
				float num=((float)numOfmonths / row_offset);
				// Integer division, rounded up when there is a remainder, e.g. 14 months gives
				// 14/6 = 2, plus 1 = 3 pages.
				pageCnt=Math.abs(numOfmonths/row_offset);
				if (num > pageCnt)
					pageCnt++;
				monthsOnPage=row_offset;
			} else {
				pageCnt=1;
				monthsOnPage=numOfmonths;
			}

			TableHelper mTableHelper = new TableHelper();
			mTableHelper.setBorderWidth(0);
			for(int table_cnt=0; table_cnt< pageCnt; table_cnt++) {
				if(table_cnt == (pageCnt-1)){
					// The last page holds the remainder, e.g. 14 months gives 14 - 6*2 = 2
					// columns.
					monthsOnPage=numOfmonths - monthsOnPage*table_cnt;
				}
				int col_tot=monthsOnPage+2;
					String[][] out_data = new String[targets.size()][col_tot];
					String[] cols = new String[col_tot];
					cols[0] = SlrStr.getMessage("5461");
					cols[1] = SlrStr.getMessage("5462");

					int tmpCntr=col_offset;

					SlrAvTargAvailData currTarget=(SlrAvTargAvailData)targets.elementAt(0);
					for(int x=2; x < col_tot;x++){
						cols[x]=((SlrAvMonth)currTarget.vectMonths.elementAt(tmpCntr)).getMonthString();
						tmpCntr++;
					}

					for(int y=0;y < targets.size();y++){
						tmpCntr=col_offset;
						SlrAvTargAvailData j=(SlrAvTargAvailData)targets.elementAt(y);
						Vector vectMonths=j.vectMonths;
						out_data[y][0]=j.getTargetName();
						out_data[y][1]=j.getTargetType();
						for(int z =0; z < monthsOnPage;z++)
						{
							SlrAvMonth k = (SlrAvMonth)vectMonths.elementAt(tmpCntr);
							// Rounded to a whole number but printed as a float, e.g. 12.6 becomes
							// "13.0%".
							String strTime=Float.toString(Math.round(k.getPctDowntime()))+percent;
							out_data[y][z+2]=strTime;
							tmpCntr++;
						}
					}


				mTableHelper.setColHeaders(cols);
				pHdrStr.append(mTableHelper.saveTable(out_data));
				pHdrStr.append("<p> </p>");
				// The next table starts six months further into vectMonths.
				col_offset=col_offset+row_offset;
			}
			rg.writeHTML(pHdrStr.toString());
    }//end of Try

    catch( Exception e )
    {
    	VxxtTRACE.out( e );
    	throw new RenderingFailureException( e.toString() );
    }

    return true;

       }



/**
 * Splits the interval [start, end] between exclusion time and state time. It moves the shared
 * exclusion cursor forward and may change both calendars passed in.
 */
private void factorExclusions(
		int p_intCurrentState
		, SlrAvMonth p_SlrAvMonth
		, Calendar p_calStartDate
		, Calendar p_calEndDate
)
{
	float fltDateDiff=0;
	// nothing to factor in without exclusion periods
	if (m_vectExclDates.size() == 0)
		return;
	//Get Exclusions
	getFirstExclusionPeriod();
	// Runs until the current exclusion starts after the interval; each pass must either move the
	// cursor or break.
	while (m_calExclusionStart.before(p_calEndDate))
	{
		//Data range lies within the exclusion range
		if (	( p_calStartDate.after(m_calExclusionStart) || p_calStartDate.equals(m_calExclusionStart)) &&
				( p_calEndDate.before(m_calExclusionEnd) )
			)
		{
			fltDateDiff=SlrAvUtil.GetDateDiffMinutes(p_calEndDate, p_calStartDate);
			p_SlrAvMonth.addToExclusionTime( fltDateDiff);

			getNextExclusionPeriod();
		}
		 //Exclusion range ends within data range
		if (	( p_calStartDate.after(m_calExclusionStart) || p_calStartDate.equals(m_calExclusionStart))&&
				(p_calEndDate.after(m_calExclusionEnd))
			)
		{
			//time from current point to end of excl
			fltDateDiff=SlrAvUtil.GetDateDiffMinutes(m_calExclusionEnd, p_calStartDate) ;
			p_SlrAvMonth.addToExclusionTime( fltDateDiff );

			// state time after the exclusion is counted from the new starting position
			p_calStartDate.setTime(m_calExclusionEnd.getTime());
			getNextExclusionPeriod();
		}
		//Exclusion range starts within data range
		if (	( p_calStartDate.before(m_calExclusionStart) )&&
				( p_calEndDate.after(m_calExclusionStart) )&&
				( p_calEndDate.before(m_calExclusionEnd) )
			)
		{
			//up/down time from current point to start of excl to report state
			fltDateDiff=SlrAvUtil.GetDateDiffMinutes(m_calExclusionStart, p_calStartDate) ;
			addToUpDownAccumulators(  fltDateDiff, p_intCurrentState, p_SlrAvMonth);
			//the exclusion time to display
			fltDateDiff=SlrAvUtil.GetDateDiffMinutes( p_calEndDate, m_calExclusionStart) ;
			p_SlrAvMonth.addToExclusionTime( fltDateDiff);
			// Collapsing the interval makes the caller's later difference zero, so the excluded
			// tail is not also counted as state time.
			p_calStartDate.setTime(p_calEndDate.getTime());//stop looking for exclusions.
			break;
		}
		// Current exclusion period entirely within
		if ( ( m_calExclusionStart.after(p_calStartDate) ) &&
			(m_calExclusionEnd.before(p_calEndDate))
		   )
		{
			// Current up and down time from start to excl
			fltDateDiff=SlrAvUtil.GetDateDiffMinutes(m_calExclusionStart,p_calStartDate) ;
			addToUpDownAccumulators(  fltDateDiff, p_intCurrentState, p_SlrAvMonth);
			//the exclusion time to display
			fltDateDiff=SlrAvUtil.GetDateDiffMinutes( m_calExclusionEnd , m_calExclusionStart) ;
			p_SlrAvMonth.addToExclusionTime( fltDateDiff);
			// Moves the interval start past the exclusion, so the caller only counts time after
			// it.
			p_calStartDate.setTime(m_calExclusionEnd.getTime()); //new starting cal position.

			getNextExclusionPeriod();
		}
	}
}


/**
 * Returns 23:59:59 on the last day of the month of the given date. The month+1 overflow into
 * January of the next year is handled by lenient GregorianCalendar. Milliseconds keep the current
 * clock's value.
 */
private Calendar getEndOfMonth(Calendar p_calCurrDate )
{
	// anything with a day/time greater than this value
	//  is considered part of the following month

	Calendar calEndOfMonth= new GregorianCalendar();
	calEndOfMonth.set(p_calCurrDate.get(Calendar.YEAR),(p_calCurrDate.get(Calendar.MONTH))+1,1,0,0,0);
	Date dteDate = new Date();
	dteDate=calEndOfMonth.getTime();
	calEndOfMonth.add(Calendar.DATE,-1);
	calEndOfMonth.set(Calendar.HOUR_OF_DAY, 23);
	calEndOfMonth.set(Calendar.MINUTE, 59);
	calEndOfMonth.set(Calendar.SECOND, 59);
	dteDate = new Date();
	dteDate=calEndOfMonth.getTime();
	return calEndOfMonth;
}


private void getFirstExclusionPeriod()
{
	//Get the first dates from the supplied collection
	if (m_boolFirstExclusionRetrieved==false)
	{
		m_boolFirstExclusionRetrieved=true;
		getNextExclusionPeriod();
	}
}


/**
 * Reads one top-level exclusion pair. Flag 0 opens a nested range and any other flag closes one,
 * so inner pairs are skipped until the depth goes back to zero. Past the last pair, both dates are
 * set to the latest possible time.
 */
private void getNextExclusionPeriod()
{
	Date dtePrev= new Date(0);
	Date dteCurr= new Date(0);
	SequentialDates w_SqDates;

	//- Look through array element using m_intExclusionIdx as the index
	//- set the values of m_calExclusionStart & m_calExclusionEnd
	//- Ignore any nested pairs
	int nested=1;
	if (m_intExclusionIdx >= m_vectExclDates.size())
	{
		m_calExclusionStart.setTime(new Date(Long.MAX_VALUE));
		m_calExclusionEnd.setTime(new Date(Long.MAX_VALUE));
		return;
	}
	w_SqDates=(SequentialDates)m_vectExclDates.elementAt(m_intExclusionIdx);
	m_calExclusionStart.setTime(w_SqDates.getDate());
	dteCurr=m_calExclusionStart.getTime();
	while (nested!=0)
	{
		m_intExclusionIdx++;
		w_SqDates=(SequentialDates)m_vectExclDates.elementAt(m_intExclusionIdx);

		if ( w_SqDates.getFlag() ==0 )
		{	nested++;	}
		else
			nested--;
	}
	m_calExclusionEnd.setTime(w_SqDates.getDate());
	dteCurr=m_calExclusionEnd.getTime();
	m_intExclusionIdx++;
}



/**
 * Returns day 1 at 00:00:00 of the month of the given date; milliseconds are not cleared.
 */
private Calendar getStartOfMonth(Calendar p_calCurrDate  )
{
	Calendar calStartOfMonth=new GregorianCalendar();
	Date dteDate = p_calCurrDate.getTime();
	calStartOfMonth.setTime(dteDate);
	calStartOfMonth.set(calStartOfMonth.DATE, 1);
	calStartOfMonth.set(calStartOfMonth.HOUR_OF_DAY, 0);
	calStartOfMonth.set(calStartOfMonth.MINUTE, 0);
	calStartOfMonth.set(calStartOfMonth.SECOND,0);
	return calStartOfMonth;
}




/**
 * Walks the target's events in date order and builds per-month up, down, unknown and exclusion
 * totals, adding them to the target's vectMonths.
 */
private boolean getTargetUpdownMinutes(
		VdbCORBASession p_VdbCorbaSession_Session
		, SlrAvTargAvailData p_SlrAvTargAvailData
		, String p_strFirstDate
		, String p_strLastDate
		, Date p_DteDateMin
		, Date p_DteDateMax
		, int p_intAvailElementType
		, Vector SlrAvTargetUpDownTimes)
throws RenderingFailureException
{
	String query;
	float fltCumDiffMinutes=0;
	int intPrevState=0, intRowMonth=0, intCurrMonth=0, intNextStatus=TARGET_UNKNOWN, intCurrStatus=0;
	boolean boolLastDate=false;
	boolean blnFirstDate=false;
	boolean bExclusions=false;
	SlrAvMonth MAvMonth=new SlrAvMonth();
    ParsePosition pos = new ParsePosition(0);
	long intNotify = 0;
	long intUpdate = 0;
	long intStateChange = 0 ;
	int col_event=0;
	int col_notifyStatus=1;
	int col_updateStatus=2;
	int col_regStatus=3;

	Calendar calCurrDate=new GregorianCalendar();
	Calendar calStartTime=new GregorianCalendar();
	Calendar calStartMonth=new GregorianCalendar();
	Calendar calEndTime=new GregorianCalendar();
	Calendar calNextStart=new GregorianCalendar();
	Calendar calMonthEnd=new GregorianCalendar();

	Date dteDate = new Date(0);
	Date dteDate2 = new Date(0);
	calStartMonth.setTime(p_DteDateMin);
	calEndTime.setTime(p_DteDateMax);
	m_boolFirstExclusionRetrieved=false;
	m_intExclusionIdx=0;

	int endMonth = calEndTime.get(Calendar.MONTH)+1 ;


	// Events of the target up to the last date of the report, oldest first
	query =new StringBuffer("select to_char(local_date, 'MM-DD-YYYY HH24:MI:SS'), severity, registration_status, target_agent_state from SMP_VDE_EVENT_ARCHIVE where target_name = '")
		.append(String.valueOf(p_SlrAvTargAvailData.getTargetName()).replace("'", "''"))
		.append("' and target_type = '")
		.append(String.valueOf(p_SlrAvTargAvailData.getTargetType()).replace("'", "''"))
		.append("' and record_type > 0 ")
		.append(" and local_date <= to_date('").append(p_strLastDate)
		.append("', 'MM-DD-YYYY HH24:MI:SS') ")
		.append("order by local_date").toString();

	try
	{
		String rows[][] = p_VdbCorbaSession_Session.executeQuery( query );
		calStartTime.setTime(p_DteDateMin);
		Date dtCurrent=p_DteDateMin;

		for (int pointer=0;pointer<rows.length;pointer++)
		{
			int intRowStatus = SlrAvUtil.GetCurrentState(
					Long.parseLong(rows[pointer][col_notifyStatus]),
					Long.parseLong(rows[pointer][col_updateStatus]),
					Long.parseLong(rows[pointer][col_regStatus]),
					intCurrStatus);
			String strEventTime = rows[pointer][col_event];
			pos.setIndex(0);
			calCurrDate.setTime(SlrAvUtil.dateTemplate.parse( strEventTime, pos));
			intRowMonth=calCurrDate.get(Calendar.MONTH)+1;
			// The state before the report period comes from the last event ahead of the minimum
			// date.
			if ( calCurrDate.before(calStartMonth) )
			{
				// events before the report period only give the initial state
				intCurrStatus=intRowStatus;
			}
			else
			{
				//if this is the first one
				if (blnFirstDate==false)
					{
							blnFirstDate=true;
							calStartMonth.setTime(p_DteDateMin);
							calStartTime.setTime(p_DteDateMin);
							intCurrMonth=calStartMonth.get(Calendar.MONTH)+1;
							if ( m_vectExclDates.size()>0 )
							{	bExclusions=true; }
					}
				calMonthEnd=getEndOfMonth(calStartTime);
				dteDate = new Date(0);
				dteDate=calMonthEnd.getTime();

				// if current event is after end of month
				if (calCurrDate.after(calMonthEnd))
				{
					// calculate month metrics, and add to vector ...
					completeCurrMonth( MAvMonth, intCurrStatus, calStartTime, calMonthEnd);
					p_SlrAvTargAvailData.vectMonths.addElement(MAvMonth);
					MAvMonth = new SlrAvMonth();
					intCurrMonth++;
					// continue at the start of the next month
					calStartTime.setTime(calMonthEnd.getTime());
					// 23:59:59 plus one second is 00:00:00 on the first of the next month.
					calStartTime.add(Calendar.SECOND,1);
				}

				// months without any state change keep the current state for the whole month
				int intMonthsAhead=(calCurrDate.get(Calendar.YEAR)-calStartTime.get(Calendar.YEAR))*12+intRowMonth-(calStartTime.get(Calendar.MONTH)+1);
				if (intMonthsAhead > 0 )
				{
					// Months are compared together with the year, so ranges that span a year end
					// count as later months.
					loadInterimMonths(intCurrStatus,p_SlrAvTargAvailData.vectMonths,intCurrMonth,intCurrMonth+intMonthsAhead,calStartTime);
					calStartTime=getStartOfMonth(calCurrDate); //set new calMonth new month start
					intCurrMonth=intRowMonth;
				}

				// Requires an exact match to the maximum date, to the second; otherwise the open
				// interval is closed after the loop.
				if (calCurrDate.equals(calEndTime))
					boolLastDate=true;

				factorExclusions( intCurrStatus, MAvMonth, calStartTime, calCurrDate );

				// state change or end of the report period
				if ( intRowStatus != intCurrStatus || boolLastDate )
				{
					addToUpDownAccumulators(  SlrAvUtil.GetDateDiffMinutes(calCurrDate, calStartTime), intCurrStatus, MAvMonth);
					if ( boolLastDate )
						break;
					intCurrStatus=intRowStatus;
					calStartTime.setTime(calCurrDate.getTime());
					intCurrMonth=calStartTime.get(Calendar.MONTH)+1;
				}
			}

		}

		// if no more state changes this month,
		{
			calMonthEnd=getEndOfMonth(calStartTime);
			if ( !boolLastDate )
				addToUpDownAccumulators(  SlrAvUtil.GetDateDiffMinutes(calMonthEnd,calStartTime), intCurrStatus, MAvMonth);
			float w_fltTotTime=SlrAvUtil.GetDateDiffMinutes(calMonthEnd,getStartOfMonth(calStartTime))+1;
			float w_fltmmExc=0;
			// Unlike completeCurrMonth, exclusion time is taken out of the divisor here.
			// calMonthEnd is taken from the month of calStartTime.
			float w_fltPctDown=(MAvMonth.getDowntime()/(w_fltTotTime-MAvMonth.getExclusionTime())) * 100;
			MAvMonth.setMonth(calStartTime.get(Calendar.MONTH)+1);
			MAvMonth.setMonthString(calStartTime.getTime());
			MAvMonth.setPctDowntime( w_fltPctDown );
			p_SlrAvTargAvailData.vectMonths.addElement(MAvMonth);
			int intMonthsLeft=(calEndTime.get(Calendar.YEAR)-calStartTime.get(Calendar.YEAR))*12+endMonth-MAvMonth.getMonth();
			if (intMonthsLeft > 0)
			{
				// continue at the first of the following month, moving the year when needed
				calStartTime=getStartOfMonth(calStartTime);
				calStartTime.add(Calendar.MONTH, 1);
				int intNextMonth=MAvMonth.getMonth()+1;
				loadInterimMonths(intCurrStatus,p_SlrAvTargAvailData.vectMonths,intNextMonth,intNextMonth+intMonthsLeft,calStartTime);
				return true;
			}
		}
		return true;
	}	//end of try
	 catch( Exception e )
	 {
		VxxtTRACE.out( e );
		throw new RenderingFailureException( e.toString() );
	 }

}


/**
 * Adds one month at the given state's 100 percent for each step from intCurrentMonth up to but not
 * including intMonthsAfter, starting at the month of calStartCal.
 */
private void loadInterimMonths(
		int intCurrState,
		Vector SlrAvTargetUpDownTimes,
		int intCurrentMonth,
		int intMonthsAfter,
		Calendar calStartCal
)
{
	for (int i=intCurrentMonth; i < intMonthsAfter;i++)
	{
		SlrAvMonth AvailabilityMonth = new SlrAvMonth();
		AvailabilityMonth.setMonth(calStartCal.get(Calendar.MONTH)+1);
		AvailabilityMonth.setMonthString(calStartCal.getTime());

		switch( intCurrState )
		{
		case TARGET_UP:
			AvailabilityMonth.setPctUptime(100);
			break;

		case TARGET_DOWN:
			AvailabilityMonth.setPctDowntime(100);
			break;

		case TARGET_UNKNOWN:
			AvailabilityMonth.setPctUnknown(100);
			break;

		default :
			AvailabilityMonth.setPctUnknown(100);
			break;
		}

		SlrAvTargetUpDownTimes.addElement(AvailabilityMonth);
		calStartCal.add(Calendar.MONTH, 1);
			}


}// end of private method loadInterimMonths


}//end of SlrAvMoPctDnElemRend
