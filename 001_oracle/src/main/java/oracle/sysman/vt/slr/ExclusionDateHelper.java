/*
 * Expands a blackout period's schedules into exclusion intervals clipped to a report window, and
 * can render them as an SQL filter. getExclusionDates rebuilds the shared vector m_vectExDates on
 * each call. It walks each schedule's execution times within the window, takes each occurrence's
 * end from its duration, and passes the interval to addDates. addDates clips the interval and
 * stores either a DatePair or, for other return types, a start marker and an end marker inserted
 * into date order. getWhereClauseDatePairs requests date pairs and joins one condition per
 * interval.
 */
package oracle.sysman.vt.slr;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;
import oracle.sysman.emSDK.client.omsClient.Duration;

public class ExclusionDateHelper
{

  /**
   * The dates pass through the calendars so the Date and Calendar forms of the window hold the
   * same instants. The calendars are later given to getNextExecutionTime as bounds.
   */
  public ExclusionDateHelper(BlackoutPeriod bp, Date dtStart, Date dtEnd)
  {
    m_blackoutPeriod = bp;
    m_calRptStart.setTime(dtStart);
    m_calRptEnd.setTime(dtEnd);
    m_dateRptStart = m_calRptStart.getTime();
    m_dateRptEnd = m_calRptEnd.getTime();
  }

  /**
   * Clips the interval to the report window and drops it when it lies wholly outside. Example:
   * with a window of 10:00–12:00, an interval of 9:00–10:30 becomes 10:00–10:30, and 12:30–13:00
   * is dropped. Because before and after are strict, an interval that only touches an edge is
   * kept. Any nReturnType other than DATE_PAIRS goes to the sequential list.
   */
  void  addDates(java.util.Date dateSt, java.util.Date dateEd, int nReturnType)
  {
    if(dateSt.after(m_dateRptEnd))
    {
      return; //starts after the report ends
    }

    if(dateSt.before(m_dateRptStart))
    {
      if(dateEd.before(m_dateRptStart))
      {
        return; //ends before the report starts
      }
      dateSt = m_dateRptStart; //starts before but overlaps one edge, truncate
    }
    if(dateEd.after(m_dateRptEnd))
    {
      dateEd = m_dateRptEnd; //overlap the other, truncate
    }
    //normal range
    if(nReturnType == DATE_PAIRS)
    {
      DatePair dp = new DatePair(dateSt, dateEd);
      m_vectExDates.addElement(dp);
    }
    else
    {
      addDatesSequentially(dateSt, dateEd);
    }
  }

  /**
   * Inserts one START_EXCLUSION marker and one END_EXCLUSION marker by date. The casts need every
   * element to be a SequentialDates, which holds when the vector is filled only by a
   * getExclusionDates call made with a non-DATE_PAIRS type.
   */
  private void addDatesSequentially(java.util.Date dateSt, java.util.Date dateEd)
  {
    SequentialDates seqStart = null;
    SequentialDates seqEnd = null;
    
    
    //If the vector is empty start collecting dates
    if(m_vectExDates.size() == 0)
    {
        seqStart = new SequentialDates( dateSt, START_EXCLUSION );
        seqEnd = new SequentialDates( dateEd, END_EXCLUSION );
        m_vectExDates.addElement(seqStart);
        m_vectExDates.addElement(seqEnd);
        return;
    }
    else
    {
        seqStart = new SequentialDates( dateSt, START_EXCLUSION );
        seqEnd = new SequentialDates( dateEd, END_EXCLUSION );
        
        SequentialDates seqLast = null;
        int index = 0;
        
        // Places the start marker before the first element dated later than dateSt, or between two
        // neighbours that strictly bracket it. Reading index + 1 past the end throws, and the
        // handler then places the marker before or after the last element.
        for ( index = 0; index < m_vectExDates.size(); index++ )
        {

            try
            {
                seqLast = (SequentialDates) m_vectExDates.elementAt(index);
                if ( dateSt.before ( seqLast.getDate() ) )
                {
                    m_vectExDates.insertElementAt(seqStart, index);
                    break;
                }
                SequentialDates seqNext = (SequentialDates) m_vectExDates
                        .elementAt(index + 1);

                /*
                 * The index + 1 goes out of bounds after the last element of
                 * the array; the exception handler deals with the very last
                 * element.
                 */
                if ( dateSt.after ( seqLast.getDate() ) && dateSt.before(seqNext.getDate()) ) 
                {

                    m_vectExDates.insertElementAt(seqStart, index + 1);
                    break;
                }
            }
            catch (ArrayIndexOutOfBoundsException iabe)
            {
                //The element is being added at the end of the array.
                //Check to see if its date is before the last element's date.
                if(dateSt.before(seqLast.getDate()))
                {
                //The element must be inserted right before the last element of the array.
                m_vectExDates.insertElementAt(seqStart, index);
                break;
                }
                else
                {
                   //The element must be inserted after the last element of the array.
                    m_vectExDates.addElement(seqStart);
                    break;
                }
                    
              
            }
        }

        // The search begins at index, which is either the start marker's position or the one just
        // before it. The end marker is therefore placed after the start's neighbourhood.
        for (int endIndex = index; endIndex < m_vectExDates.size(); endIndex++)
        {
            try
            {

                seqLast = (SequentialDates) m_vectExDates.elementAt(endIndex);
                SequentialDates seqNext = (SequentialDates) m_vectExDates
                        .elementAt(endIndex + 1);

                // Example: [S10:00, E11:00] plus 10:30–10:45 puts S10:30 at index 1. Here E10:45
                // lands between S10:30 and E11:00, giving [S10:00, S10:30, E10:45, E11:00].
                if ( dateEd.after(seqLast.getDate()) && dateEd.before( seqNext.getDate() ) )
                {
                    m_vectExDates.insertElementAt(seqEnd, endIndex + 1);
                    return;
                }
            }
            catch (ArrayIndexOutOfBoundsException iabe)
            {
                //The element is being added at the end of the array.
                //Check to see if its date is before the last element's date.
                if(dateEd.before(seqLast.getDate()))
                {
                    //The element must be inserted right before the last element of the array.
                    m_vectExDates.insertElementAt(seqEnd, endIndex);
                    return;
                }
                else
                {
                    //The element must be inserted after the last element of the array.
                    m_vectExDates.addElement(seqEnd);
                    return;
                }
            }
        }

    }

  }

  /**
   * Converts the duration to minutes by unit code and adds them to a clone of startDate, so the
   * caller's calendar stays unchanged. Example: length 2 with unit 2 gives 2880 minutes. Any other
   * unit code leaves 0 minutes, so the end equals the start.
   */
  private Calendar getEndDate(Calendar startDate, Duration duration)
  {
    int iLength = duration.getLength();
    int iUnit = duration.getUnits();
    int iMins = 0;
    switch(iUnit)
    {
      case 0: // hours
      iMins = iLength * 60;
      break;
      case 1: // minutes
      iMins = iLength;
      break;
      case 2: // days
      iMins = iLength * 60 * 24;
      break;
      case 3: // weeks
      iMins = iLength * 60 * 24 * 7;
      break;
    }
    Calendar calNow = new GregorianCalendar();
    Calendar calEnd =  (Calendar) startDate.clone();
    calEnd.add(Calendar.MINUTE, iMins);
    java.util.Date dt = calEnd.getTime();

    return(calEnd);

  }

  //gets the exclusion dates
  public Vector getExclusionDates( int nReturnType)
  {
    // A fresh vector is made on each call, so a vector returned earlier is not changed by later
    // calls.
    m_vectExDates = new Vector();
    Calendar calNow = new GregorianCalendar();
    Calendar calSt = new GregorianCalendar();
    Calendar calEnd = new GregorianCalendar();
    java.util.Date dateSt = new java.util.Date(0);
    java.util.Date dateEd = new java.util.Date(0);
    TimeZone tz = TimeZone.getDefault();

    Enumeration enumSchedules = m_blackoutPeriod.getSchedules();
    while(enumSchedules.hasMoreElements())
    {
      BlackoutSchedule bs = (BlackoutSchedule)enumSchedules.nextElement();
      // When the schedule yields no execution time, its single interval is taken from the
      // duration's own start and end times.
      calSt = bs.getBlackoutSchedule().getNextExecutionTime( null, tz, m_calRptStart, m_calRptEnd);
      if(calSt == null)
      {
        Duration dur = bs.getDuration();
        calSt = dur.getStartTime();
        calEnd = dur.getEndTime();
        dateSt = calSt.getTime();
        dateEd = calEnd.getTime();
        addDates(dateSt, dateEd, nReturnType);
        continue;
      }
      java.util.Date dt = calSt.getTime();
      // A first occurrence after the report end contributes nothing, so the whole schedule is
      // skipped.
      if(dt.after(m_dateRptEnd))
        continue;

      // calLoop holds the latest occurrence and is passed to getNextExecutionTime to obtain the
      // next one. The loop stops on null or once an occurrence starts after the report end.
      Calendar calLoop = (Calendar)calSt.clone();
      while(calSt != null)
      {
        // Each occurrence ends at its start plus the schedule duration, and addDates then clips
        // that end to the window.
        calEnd = getEndDate(calSt, bs.getDuration());
        java.util.Date temp = calEnd.getTime();
        addDates(calSt.getTime(), calEnd.getTime(), nReturnType);
        calSt = bs.getBlackoutSchedule().getNextExecutionTime( calLoop, tz, m_calRptStart, m_calRptEnd);
        if(calSt == null)
          break;
        calLoop.setTime(calSt.getTime());
        dt = calSt.getTime();
        if(dt.after(m_dateRptEnd))
          break;
      }

    }

    return m_vectExDates;
  }

  /**
   * Builds one condition per clipped interval, requiring the column to fall before the interval's
   * start or after its end, and joins them with "and". Example: two intervals give (col<S1 or
   * col>E1) and (col<S2 or col>E2). With no intervals, the result is an empty string. This also
   * replaces m_vectExDates with date pairs.
   */
  public String getWhereClauseDatePairs(String strColName)
  {
    Vector vDrops = getExclusionDates(DATE_PAIRS);

    StringBuffer sb = new StringBuffer();

    for(int i =0; i < vDrops.size(); i++)
    {
      DatePair dtpr = (DatePair)vDrops.elementAt(i);
      if (i > 0)
      {
        sb.append(" and ");
      }
      sb.append("(");
      sb.append(strColName);
      sb.append("<");
      sb.append(OptionsSettingsPeriod.getSQLForDateTime(dtpr.getStartDate()));
      sb.append(" or ");
      sb.append(strColName);
      sb.append(">");
      sb.append(OptionsSettingsPeriod.getSQLForDateTime(dtpr.getEndDate()));
      sb.append(")");
    }

    return sb.toString();
  }

  private BlackoutPeriod  m_blackoutPeriod = null;
  /**
   * The window bounds as Dates, compared with strict before and after in addDates.
   */
  private Date            m_dateRptStart = new Date(0);
  private Date            m_dateRptEnd = new Date(0);
  private Calendar        m_calRptStart = new GregorianCalendar();
  private Calendar        m_calRptEnd = new GregorianCalendar();
  /**
   * The shared result list filled by addDates. It holds DatePair objects or SequentialDates
   * markers, depending on the return type of the current call.
   */
  private Vector          m_vectExDates = new Vector();

  /**
   * Return-type codes for getExclusionDates and addDates. Any value other than DATE_PAIRS produces
   * sequential markers.
   */
  public static final int DATE_PAIRS = 0;
  public static final int LINEAR_DATES = 1;

    public static final int VECTOR_DATE_PAIRS = 0;
    public static final int VECTOR_LINEAR_DATES = 1;
    
    /**
     * Marker kinds passed to SequentialDates for an interval's start and its end.
     */
    public static final int START_EXCLUSION = 0;
    public static final int END_EXCLUSION = 1;
    
}
