package oracle.sysman.vt.slr;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;
import oracle.sysman.vdn.BlackoutPeriodStruct;
import oracle.sysman.vdn.BlackoutScheduleStruct;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Options settings for the report period (date range)
 */
public class OptionsSettingsPeriod
  extends OptionsSettingsBase
  implements Serializable
{
  //
  // these are member variables that hold this object's settings
  //

  // private variables to hold setting related data
  private PeriodType m_useType = PeriodType.PREV_PERIOD;
  private PeriodLength m_length = PeriodLength.MONTH;

  private Date       m_spanStart = new Date(0);
  private Date       m_start=new Date(0);
  private Date       m_end=new Date(0);

  /**
   * SimpleDateFormat is not thread-safe. These shared static instances must not be used from
   * several threads at once.
   */
  private static final SimpleDateFormat m_dateFormat = new SimpleDateFormat("yyyy-MM-dd");
  private static final SimpleDateFormat m_dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd H:m:s");

  // stores the exclusion period blackout and its schedule
  private BlackoutPeriodStruct m_blackoutPeriodStruct = null;


  // predefined table columns (used for displaying this setting)
  private static final int COL_TYPE = 0;
  private static final int COL_DETAILS = 1;

  //
  //  The reserved string constants used in the
  //    property file
  //
  public static final String SLR_PROP_PREFIX = "SlrPd";

  public static final String PARAM_PERIODTYPE_KEYWORD = SLR_PROP_PREFIX+"Type";
  public static final String PARAM_PERIODLEN_KEYWORD = SLR_PROP_PREFIX+"Len";
  public static final String PARAM_SPAN_DATE_KEYWORD = SLR_PROP_PREFIX+"Span";
  public static final String PARAM_START_DATE_KEYWORD = SLR_PROP_PREFIX+"Start";
  public static final String PARAM_END_DATE_KEYWORD = SLR_PROP_PREFIX+"End";


  //
  //  property keyword values for PERIOD TYPE
  //

  public static final String PARAM_CURR_PERIOD_VALUE = "Curr";
  public static final String PARAM_PREV_PERIOD_VALUE = "Prev";
  public static final String PARAM_SPAN_PERIOD_VALUE = "Span";
  public static final String PARAM_FIXED_PERIOD_VALUE = "Fixed";

  //
  //  property keyword values for PERIOD LENGTH
  //
  public static final String PARAM_LEN_DAY_VALUE = "Day";
  public static final String PARAM_LEN_WEEK_VALUE  = "Week";
  public static final String PARAM_LEN_MONTH_VALUE = "Month";
  public static final String PARAM_LEN_YEAR_VALUE = "Year";



  static final long serialVersionUID = 428521749591832714L;


  /**
   * Constructor
   */
  protected OptionsSettingsPeriod()
  {
    this(PeriodType.PREV_PERIOD, PeriodLength.MONTH);
  }

  /**
   * Constructor
   * @param start start date
   * @param end end date
   */
  public OptionsSettingsPeriod(Date start, Date end)
  {
    this(PeriodType.SPAN_START_AND_END, PeriodLength.MONTH);

    setStartDate(start);
    setEndDate(end);
  }

  /**
   * Constructor
   * @param useType type of period
   * @param period period length
   */
  public OptionsSettingsPeriod(PeriodType useType, PeriodLength period)
  {
    Date currDate = new Date();

    m_end.setTime(currDate.getTime());
    m_start.setTime(0);
    m_spanStart.setTime(0);

    m_useType = useType;
    m_length = period;
  }

  /**
   *  Clone method for copying from one object to another.
   *
   *    Makes a copy with new instances of member data
   */
  public Object clone() {

    // call constructor to get object
    OptionsSettingsPeriod dst = new OptionsSettingsPeriod();

    // copy values (mutable ones as new instances) into new object
    dst.copyFrom (this);

    // return the newly cloned object
    return (Object) dst;
  }

  /**
   *  Use this method to set values for this object rather
   *   than source.member = dest.member;
   *
   * @param src object to copy values from
   *  making sure mutable objects are cloned
   */
  public void copyFrom(OptionsSettingsPeriod src)
  {
    // Dates are mutable, so each one is copied into a new instance. This stops two settings
    // objects from sharing and changing each other's dates.
    m_spanStart = new Date(src.m_spanStart.getTime());
    m_start = new Date (src.m_start.getTime());
    m_end = new Date (src.m_end.getTime());

    // simple types - NO need to clone and can just copy
    m_useType = src.m_useType;
    // The blackout struct is not copied, so clones start with no exclusion period.
    m_length = src.m_length;
  }



  /**
   * Cleanup the allocated objects
   * @throws Throwable Throws when error occurs
   */
  protected void finalize() throws Throwable
  {
    m_useType = null;
    m_length = null;

    m_spanStart = null;
    m_start = null;
    m_end = null;

    m_blackoutPeriodStruct=null;

    super.finalize();
  }

  /**
   * Gets a clause for a WHERE statement that will work for the chosen period.
   *
   * @param memberNameWithPrefix member name (fully qualified if needed)
   *
   * @return String where part of SQL statement, empty if no member name given
   */
  public String getDateWhereClause(String memberNameWithPrefix)
  {
    // Callers get an empty clause for an empty member name and must not append it; the date bounds
    // are added only when a name is given.
    String dateWhereClause = new String();

    // A null member name throws here rather than returning an empty clause.
    if (memberNameWithPrefix.length() == 0)
    {
      return dateWhereClause;
    }

    //
    // use property member name with a prefix (e.g., "ltd.") in SQL statement
    //

    // add begin time
    dateWhereClause = dateWhereClause.concat (
        memberNameWithPrefix +  " between " + "trunc(" + getMinDate () + ")");


      // add end time,  NOTE: need to add one day (1) for "between" to work with last day
      dateWhereClause = dateWhereClause.concat (
        " and " + "trunc(" + getMaxDate () + ")" + "+1");

    return dateWhereClause;
  }


  /**
   * Gets the end date setting
   *
   * @return end date
   */
  public Date getEndDate()
  {
    return m_end;
  }


  /**
   * Returns the last second of the calendar month holding the given date. Example: 2024-02-10
   * moves to March, is rebuilt as 2024-03-01 23:59:59, and one day back gives 2024-02-29 23:59:59,
   * so leap years come out right.
   */
  public Date getEndOfMonth(Date date)
  {
     /*
        Algorithm for getting the end-of-the-month-time from the given day time.
               1: Calculate the next month.
               2: Find the first day (.getMinimum(Calendar.DATE)) and
                  last time (.getMaximum(Calendar.HOUR_OF_DAY),
                  .getMaximum(Calendar.MINUTE),
                  .getMaximum(Calendar.SECOND)) of
                   the next month.
               3: Subtract one (add -1) day from the time of the
                  next month's first day.
      */

     GregorianCalendar calendar = new GregorianCalendar();
     calendar.setTime (date);

     // Moving forward first and stepping back one day from the next month's first day avoids
     // working out 28, 29, 30 or 31 days per month.
     calendar.add (Calendar.MONTH, 1);
     GregorianCalendar monthFirstDayGrgCal =
         new GregorianCalendar(calendar.get(Calendar.YEAR),
                               calendar.get(Calendar.MONTH),
                               calendar.getMinimum(GregorianCalendar.DATE),
                               calendar.getMaximum(GregorianCalendar.HOUR_OF_DAY),
                               calendar.getMaximum(GregorianCalendar.MINUTE),
                               calendar.getMaximum(GregorianCalendar.SECOND));

     // Stepping back a whole day keeps the time at 23:59:59 from the rebuilt calendar, so the
     // result is the last second of the target month.
     monthFirstDayGrgCal.add (Calendar.DATE, -1);

      return monthFirstDayGrgCal.getTime ();

  }



  protected String getExclusionDetails(String separator)
  {
    StringBuffer excoBuffer = new StringBuffer();

      BlackoutPeriod blkoPd = getExclusionPeriod();

      // If there's an actual exclusion period spec'ed.
      if (blkoPd != null) {

          // Loop thru all the exclusion schedules.
          for (Enumeration e = blkoPd.getSchedules(); e.hasMoreElements();)
          {
              BlackoutSchedule blkoSc = (BlackoutSchedule) e.nextElement();

              // If this schedule spec. was marked as active.
              if (blkoSc.isActive())
              {
                  excoBuffer.append(blkoSc.getName());

                  try {
                      excoBuffer.append(":  ");
                      excoBuffer.append(blkoSc.getSchedule().getScheduleToken());
                  } catch (Exception ignore) {}

                  excoBuffer.append(separator);
              }
          }
      }

      // If no exclusion details have been appended into the buffer.
      if (excoBuffer.length() == 0)
          excoBuffer.append(SlrStr.getMessage("5528"));

      // Return appended content.
      return excoBuffer.toString();
  }


  /**
   * getExclusionPeriod
   * Return a packaged EXCLUSION period.
   * @return exclusion period
   */
  public BlackoutPeriod getExclusionPeriod()
  {

      BlackoutPeriod blkoPeriod = null;

      // If blackout struct is not yet assigned.
      if (m_blackoutPeriodStruct == null)
          // Return BlackoutPeriod with empty struct and NO schedules.
          blkoPeriod = new BlackoutPeriod(new BlackoutPeriodStruct(
              new VdnTarget(), 0, false, false,
              new BlackoutScheduleStruct[]{}));
      else
          // Return BlackoutPeriod constructed from given m_blackoutPeriodStruct.
          blkoPeriod = new BlackoutPeriod(m_blackoutPeriodStruct);

      return blkoPeriod;
  }


  /**
   * getMaxAsDate - get the MAX time for the period as a date
   *   For predefined types will likely depend on current time
   * @return maximum date
   */
  public Date getMaxAsDate()
  {
    Date retVal = null;  // return value

      //
      //  Check for different periods to make up MAX period...
      //

      if (m_useType.equals(PeriodType.SPAN_START_AND_END))
      {
        //
        // Specific span of time, ends at the last second of the end day
        //
        GregorianCalendar calendarMaxTime = new GregorianCalendar();
        calendarMaxTime.setTime (m_end);


        GregorianCalendar gregorianCalendarMAX =
              new GregorianCalendar(calendarMaxTime.get(Calendar.YEAR),
                    calendarMaxTime.get(Calendar.MONTH),    // month is zero-based
                    calendarMaxTime.get(Calendar.DATE),
                    calendarMaxTime.getMaximum (Calendar.HOUR_OF_DAY),   // 24 hour clock
                    calendarMaxTime.getMaximum (Calendar.MINUTE),
                    calendarMaxTime.getMaximum (Calendar.SECOND));

        retVal = gregorianCalendarMAX.getTime ();


      }
      else if (m_useType.equals(PeriodType.SPAN_STARTING))
      {
        //
        // A period that starts at a certain date.
        //      The end is determined by the period length
        //

        if (m_length.equals(PeriodLength.YEAR))
        {
          //
          // partial year
          //

          GregorianCalendar calendarMaxTime = new GregorianCalendar();
          calendarMaxTime.setTime (m_spanStart);

          //
          // want end time
          //

          GregorianCalendar gregorianCalendarMAX =
              new GregorianCalendar(calendarMaxTime.get(Calendar.YEAR),
                      calendarMaxTime.getMaximum (Calendar.MONTH),    // month is zero-based
                      calendarMaxTime.getMaximum (Calendar.DATE),
                      calendarMaxTime.getMaximum (Calendar.HOUR_OF_DAY),   // 24 hour clock
                      calendarMaxTime.getMaximum (Calendar.MINUTE),
                      calendarMaxTime.getMaximum (Calendar.SECOND));

          retVal = gregorianCalendarMAX.getTime ();

        }
        else if (m_length.equals(PeriodLength.MONTH))
        {
          //
          // partial month
          //

          GregorianCalendar calendar = new GregorianCalendar();
          calendar.setTime (m_spanStart);

          // The calendar built just above is not used here; the month end comes from m_spanStart
          // alone.
          retVal = getEndOfMonth(m_spanStart);

        }



        else if (m_length.equals(PeriodLength.WEEK))
        {
          //
          // partial week
          //

          GregorianCalendar calendarMaxTime = new GregorianCalendar();
          calendarMaxTime.setTime (m_spanStart);
          //
          // select start +6 days
          //
          calendarMaxTime.add (Calendar.DATE, 6);

          GregorianCalendar gregorianCalendarMAX =
              new GregorianCalendar(calendarMaxTime.get(Calendar.YEAR),
                                      calendarMaxTime.get(Calendar.MONTH),    // month is zero-based
                                      calendarMaxTime.get(Calendar.DATE),
                                      calendarMaxTime.getMaximum (Calendar.HOUR_OF_DAY),   // 24 hour clock
                                      calendarMaxTime.getMaximum (Calendar.MINUTE),
                                      calendarMaxTime.getMaximum (Calendar.SECOND));

          retVal = gregorianCalendarMAX.getTime ();

        }
        else if (m_length.equals(PeriodLength.DAY))
        {
          //
          // single day
          //

          GregorianCalendar calendarMaxTime = new GregorianCalendar();
          calendarMaxTime.setTime (m_spanStart);
          //
          // make greg. style calendar...
          //

          GregorianCalendar gregorianCalendarMAX =
              new GregorianCalendar(calendarMaxTime.get(Calendar.YEAR),
                      calendarMaxTime.get(Calendar.MONTH),    // month is zero-based
                      calendarMaxTime.get(Calendar.DATE),
                      calendarMaxTime.getMaximum (Calendar.HOUR_OF_DAY),   // 24 hour clock
                      calendarMaxTime.getMaximum (Calendar.MINUTE),
                      calendarMaxTime.getMaximum (Calendar.SECOND));

          retVal = gregorianCalendarMAX.getTime ();

        }

        //
        // do a final error check to ensure not past current time
        //
        if (retVal.getTime () > System.currentTimeMillis ())
        {
          //
          // has gone past current time, set it to current time, as determined by
          //   constructing a calendar (no given time uses current time)
          //
          GregorianCalendar calendarMaxTime = new GregorianCalendar();
          retVal = calendarMaxTime.getTime ();
        }

      }

      else if (m_useType.equals(PeriodType.CURR_PERIOD))
      {
        //
        // current period, set MAX time to current
        //

        GregorianCalendar calendarMaxTime = new GregorianCalendar();
        retVal = calendarMaxTime.getTime ();

      }
      else if (m_useType.equals(PeriodType.PREV_PERIOD))
      {
        //
        // previous period, relative to the current time
        //
        GregorianCalendar calendarMaxTime = new GregorianCalendar();


        if (m_length.equals(PeriodLength.YEAR))
        {
          //
          // previous year
          //
          calendarMaxTime.roll (Calendar.YEAR, false);

          // last second of the last day of the year
          calendarMaxTime = new GregorianCalendar(calendarMaxTime.get(Calendar.YEAR),
                  calendarMaxTime.getMaximum (Calendar.MONTH),    // month is zero-based
                  calendarMaxTime.getMaximum (Calendar.DATE),
                  calendarMaxTime.getMaximum (Calendar.HOUR_OF_DAY),
                                      calendarMaxTime.getMaximum (Calendar.MINUTE),
                                      calendarMaxTime.getMaximum (Calendar.SECOND));

          retVal = calendarMaxTime.getTime ();

        }
        else if (m_length.equals(PeriodLength.MONTH))
        {
          //
          // previous month
          //   need to move one month, then calculate the END
          //

          // two scenarios:
          //  (1) current month is january, so need to roll back one year to december
          //  (2) rolling back a month is ok

          if (calendarMaxTime.get (GregorianCalendar.MONTH) == calendarMaxTime.getMinimum (GregorianCalendar.MONTH))
          {
            // case (1)
            calendarMaxTime.roll (GregorianCalendar.YEAR, false);
            // set month to December
            calendarMaxTime.set (GregorianCalendar.MONTH, calendarMaxTime.getMaximum(GregorianCalendar.MONTH));

          }
          else
          {
            // case (2)
            calendarMaxTime.roll (GregorianCalendar.MONTH, false);
          }


          // The day of the month is carried through the roll. On a day such as the 31st the
          // lenient calendar may move that date into the following month, and getEndOfMonth then
          // works from whatever month results.
          retVal = getEndOfMonth(calendarMaxTime.getTime());

        }
        else if (m_length.equals(PeriodLength.WEEK))
        {
          //
          // previous week
          //
          calendarMaxTime.add (Calendar.DATE, -7);
          // getMaximum(DAY_OF_WEEK) is Saturday (7). After going back 7 days, the week's end is
          // that Saturday whatever the locale's first day of the week, and the minimum side uses
          // Sunday (1) the same way.
          calendarMaxTime.setFirstDayOfWeek (Calendar.SUNDAY);
          calendarMaxTime.set (Calendar.DAY_OF_WEEK, calendarMaxTime.getMaximum (GregorianCalendar.DAY_OF_WEEK));

          GregorianCalendar gregorianCalendarMAX =
              new GregorianCalendar(calendarMaxTime.get(Calendar.YEAR),
                      calendarMaxTime.get(Calendar.MONTH),    // month is zero-based
                      calendarMaxTime.get(Calendar.DATE),
                      calendarMaxTime.getMaximum (Calendar.HOUR_OF_DAY),
                                      calendarMaxTime.getMaximum (Calendar.MINUTE),
                                      calendarMaxTime.getMaximum (Calendar.SECOND));

          retVal = gregorianCalendarMAX.getTime ();

        }
        else if (m_length.equals(PeriodLength.DAY))
        {
          //
          // one day
          //
          calendarMaxTime.add (Calendar.DATE, -1);   // b/c there is only one day of the period...
          GregorianCalendar gregorianCalendarMAX =
              new GregorianCalendar(calendarMaxTime.get(Calendar.YEAR),
                      calendarMaxTime.get(Calendar.MONTH),    // month is zero-based
                      calendarMaxTime.get(Calendar.DATE),
                      calendarMaxTime.getMaximum (Calendar.HOUR_OF_DAY),
                                      calendarMaxTime.getMaximum (Calendar.MINUTE),
                                      calendarMaxTime.getMaximum (Calendar.SECOND));

          retVal = gregorianCalendarMAX.getTime ();

        }
      }

    // return value calculated...
    return retVal;
  }


  /**
   * Returns the MAX date for the period converted to GMT time
   *
   * @return Date representing max time
   */
  public Date getMaxAsGMTDate()
  {
    // first, get the "local" time of the period
    Date maxAsLocalDate = getMaxAsDate ();

    // now, find the difference between local and GMT
    Calendar calendar = new GregorianCalendar();

    // Get the difference, in milliseconds, between local and GMT
    long offset = calendar.get (Calendar.ZONE_OFFSET)
        + calendar.get (Calendar.DST_OFFSET);

    // move MAX back correspondingly
    long temp = maxAsLocalDate.getTime ();
    // Subtracting moves local wall-clock time to the matching GMT instant. Example: at UTC+2,
    // 23:59:59 local becomes 21:59:59 GMT.
    temp  -= offset;

    return new Date (temp);
  }


  /**
   * Gets the MAX date boundary for this object as a string
   *  formatted for SQL statements (still using LOCAL time)
   *
   * @return maximum date string for SQL
   */
  public String getMaxDate()
  {
    return getSQLForDate (getMaxAsDate ());
  }







  /**
   * Gets the MIN time for the period as a date
   *
   * @return minimum date
   */
   public Date getMinAsDate()
  {
      Date retVal = null;  // return value

    if (m_useType.equals(PeriodType.SPAN_STARTING))
    {
      //
      // A period that starts at a certain date.
      //      The beginning is determined by the period length
      GregorianCalendar calendarMinTime = new GregorianCalendar();
      calendarMinTime.setTime (m_spanStart);

      // If m_length is null or none of these values, retVal stays null, and callers that format or
      // compare it will throw.
      if (m_length.equals(PeriodLength.YEAR))
      {
          //
          // whole year
          //

          GregorianCalendar gregorianCalendarMIN =
              new GregorianCalendar(calendarMinTime.get(Calendar.YEAR),
                  calendarMinTime.getMinimum (Calendar.MONTH),    // month is zero-based
                  calendarMinTime.getMinimum (Calendar.DATE),
                  calendarMinTime.getMinimum (Calendar.HOUR_OF_DAY),   // 24 hour clock
                  calendarMinTime.getMinimum (Calendar.MINUTE),
                  calendarMinTime.getMinimum (Calendar.SECOND));
          retVal = gregorianCalendarMIN.getTime ();


      } else if (m_length.equals(PeriodLength.MONTH))
      {
          //
          // rest of month. So, make min be beginning of month
          //

          GregorianCalendar gregorianCalendarMIN =
              new GregorianCalendar(calendarMinTime.get(Calendar.YEAR),
                  calendarMinTime.get(Calendar.MONTH),    // month is zero-based
                  calendarMinTime.getMinimum (Calendar.DATE),
                  calendarMinTime.getMinimum (Calendar.HOUR_OF_DAY),   // 24 hour clock
                  calendarMinTime.getMinimum (Calendar.MINUTE),
                  calendarMinTime.getMinimum (Calendar.SECOND));

          retVal = gregorianCalendarMIN.getTime ();

      }
      else if ((m_length.equals(PeriodLength.WEEK)) || (m_length.equals(PeriodLength.DAY)))
      {
        //
        // whole week or single day, so don't change beginning day
        //

        GregorianCalendar gregorianCalendarMIN =
            new GregorianCalendar(calendarMinTime.get(Calendar.YEAR),
                calendarMinTime.get(Calendar.MONTH),    // month is zero-based
                calendarMinTime.get(Calendar.DATE),
                calendarMinTime.getMinimum (Calendar.HOUR_OF_DAY),
                calendarMinTime.getMinimum (Calendar.MINUTE),
                calendarMinTime.getMinimum (Calendar.SECOND));

        retVal = gregorianCalendarMIN.getTime ();

      }
    }
    else if (m_useType.equals(PeriodType.SPAN_START_AND_END))
    {
      //
      // specific wide period
      //
        GregorianCalendar calendarMinTime = new GregorianCalendar();
        calendarMinTime.setTime (m_start);


        GregorianCalendar gregorianCalendarMIN =
              new GregorianCalendar(calendarMinTime.get(Calendar.YEAR),
                calendarMinTime.get(Calendar.MONTH),    // month is zero-based
                calendarMinTime.get(Calendar.DATE),
                calendarMinTime.getMinimum (Calendar.HOUR_OF_DAY),   // 24 hour clock
                calendarMinTime.getMinimum (Calendar.MINUTE),
                calendarMinTime.getMinimum (Calendar.SECOND));

        retVal = gregorianCalendarMIN.getTime ();


    }
    else if (m_useType.equals(PeriodType.CURR_PERIOD))
    {
      //
      // the current time determines the period
      //
        GregorianCalendar calendarMinTime = new GregorianCalendar();

        if (m_length.equals(PeriodLength.YEAR))
        {
          //
          // whole year
          //

          GregorianCalendar gregorianCalendarMIN =
              new GregorianCalendar(calendarMinTime.get(Calendar.YEAR),
                  calendarMinTime.getMinimum (Calendar.MONTH),    // month is zero-based
                  calendarMinTime.getMinimum (Calendar.DATE),
                  calendarMinTime.getMinimum (Calendar.HOUR_OF_DAY),   // 24 hour clock
                  calendarMinTime.getMinimum (Calendar.MINUTE),
                  calendarMinTime.getMinimum (Calendar.SECOND));
          retVal = gregorianCalendarMIN.getTime ();
        }
        else if (m_length.equals(PeriodLength.MONTH))
        {
          GregorianCalendar gregorianCalendarMIN =
              new GregorianCalendar(calendarMinTime.get(Calendar.YEAR),
                  calendarMinTime.get(Calendar.MONTH),    // month is zero-based
                  calendarMinTime.getMinimum (Calendar.DATE),
                  calendarMinTime.getMinimum (Calendar.HOUR_OF_DAY),   // 24 hour clock
                  calendarMinTime.getMinimum (Calendar.MINUTE),
                  calendarMinTime.getMinimum (Calendar.SECOND));
          retVal = gregorianCalendarMIN.getTime ();
        }
        else if (m_length.equals(PeriodLength.WEEK))
        {
          // Setting DAY_OF_WEEK to its minimum (Sunday) moves within the calendar's current week.
          // The week is made to start on Sunday, whatever the default locale's first day of the week.
          calendarMinTime.setFirstDayOfWeek (Calendar.SUNDAY);
          calendarMinTime.set (Calendar.DAY_OF_WEEK, calendarMinTime.getMinimum (GregorianCalendar.DAY_OF_WEEK));

          GregorianCalendar gregorianCalendarMIN =
              new GregorianCalendar(calendarMinTime.get(Calendar.YEAR),
                    calendarMinTime.get(Calendar.MONTH),    // month is zero-based
                    calendarMinTime.get(Calendar.DATE),
                    calendarMinTime.getMinimum (Calendar.HOUR_OF_DAY),   // 24 hour clock
                    calendarMinTime.getMinimum (Calendar.MINUTE),
                    calendarMinTime.getMinimum (Calendar.SECOND));

          retVal = gregorianCalendarMIN.getTime ();
        }
        else if (m_length.equals(PeriodLength.DAY))
        {
            // specify midnight on the current day
            GregorianCalendar gregorianCalendarMIN =
                new GregorianCalendar(calendarMinTime.get(Calendar.YEAR),
                                      calendarMinTime.get(Calendar.MONTH),    // month is zero-based
                                      calendarMinTime.get(Calendar.DATE),
                                      calendarMinTime.getMinimum (Calendar.HOUR_OF_DAY),
                                      calendarMinTime.getMinimum (Calendar.MINUTE),
                                      calendarMinTime.getMinimum (Calendar.SECOND));

            retVal = gregorianCalendarMIN.getTime ();
        }
    }
    else if (m_useType.equals(PeriodType.PREV_PERIOD))
    {
      //
      // Need to calculate, and then set to beginning of period
      //

      GregorianCalendar calendarMinTime = new GregorianCalendar();

      if (m_length.equals(PeriodLength.YEAR))
      {
          //
          // previous year
          //
          calendarMinTime.roll (Calendar.YEAR, false);

          GregorianCalendar gregorianCalendarMIN =
              new GregorianCalendar(calendarMinTime.get(Calendar.YEAR),
                  calendarMinTime.getMinimum (Calendar.MONTH),    // month is zero-based
                  calendarMinTime.getMinimum (Calendar.DATE),
                  calendarMinTime.getMinimum (Calendar.HOUR_OF_DAY),
                  calendarMinTime.getMinimum (Calendar.MINUTE),
                  calendarMinTime.getMinimum (Calendar.SECOND));

          retVal = gregorianCalendarMIN.getTime ();

      }
      else if (m_length.equals(PeriodLength.MONTH))
      {
          //
          // previous month
          //   need to move one month, then calculate the BEGIN
          //

          // two scenarios:
          //  (1) current month is january, so need to roll back one year to december
          //  (2) rolling back a month is ok

          if (calendarMinTime.get (GregorianCalendar.MONTH) == calendarMinTime.getMinimum (GregorianCalendar.MONTH))
          {
            // case (1)
            calendarMinTime.roll (GregorianCalendar.YEAR, false);
            // set month to December
            calendarMinTime.set (GregorianCalendar.MONTH, calendarMinTime.getMaximum(GregorianCalendar.MONTH));

          }
          else
          {
            // case (2)
            calendarMinTime.roll (GregorianCalendar.MONTH, false);
          }

          GregorianCalendar gregorianCalendarMIN =
              new GregorianCalendar(calendarMinTime.get(Calendar.YEAR),
                  calendarMinTime.get(Calendar.MONTH),    // month is zero-based
                  calendarMinTime.getMinimum (Calendar.DATE),
                  calendarMinTime.getMinimum (Calendar.HOUR_OF_DAY),
                  calendarMinTime.getMinimum (Calendar.MINUTE),
                  calendarMinTime.getMinimum (Calendar.SECOND));

          retVal = gregorianCalendarMIN.getTime ();


      }
      else if (m_length.equals(PeriodLength.WEEK))
      {
          //
          // previous week
          //
          calendarMinTime.add (Calendar.DATE, -7);
          // The date moves back 7 days before snapping to Sunday, so the result is the start of
          // last week and not of this week.
          calendarMinTime.setFirstDayOfWeek (Calendar.SUNDAY);
          calendarMinTime.set (Calendar.DAY_OF_WEEK, calendarMinTime.getMinimum (GregorianCalendar.DAY_OF_WEEK));

          GregorianCalendar gregorianCalendarMIN =
              new GregorianCalendar(calendarMinTime.get(Calendar.YEAR),
                  calendarMinTime.get(Calendar.MONTH),    // month is zero-based
                  calendarMinTime.get(Calendar.DATE),
                  calendarMinTime.getMinimum (Calendar.HOUR_OF_DAY),
                  calendarMinTime.getMinimum (Calendar.MINUTE),
                  calendarMinTime.getMinimum (Calendar.SECOND));

          retVal = gregorianCalendarMIN.getTime ();

      }
        else if (m_length.equals(PeriodLength.DAY))
        {
          //
          // one day
          //
          calendarMinTime.add (Calendar.DATE, -1);
          GregorianCalendar gregorianCalendarMIN =
            new GregorianCalendar(calendarMinTime.get(Calendar.YEAR),
                                  calendarMinTime.get(Calendar.MONTH),
                                  calendarMinTime.get(Calendar.DATE),
                                  calendarMinTime.getMinimum (Calendar.HOUR_OF_DAY),
                                  calendarMinTime.getMinimum (Calendar.MINUTE),
                                  calendarMinTime.getMinimum (Calendar.SECOND));

          retVal = gregorianCalendarMIN.getTime ();
        }


    }

    return retVal;
  }


  /**
   * Gets the minimum date boundary for this object as a date once converted to GMT time
   *
   * @return the date
   */
  public Date getMinAsGMTDate()
  {
    // first, get the "local" time of the period
    Date minAsLocalDate = getMinAsDate ();


    // now, find the difference between local and GMT
    Calendar calendar = new GregorianCalendar();

    // Get the difference, in milliseconds, between local and GMT
    long offset = calendar.get (Calendar.ZONE_OFFSET)
        + calendar.get (Calendar.DST_OFFSET);

    // move MIN back correspondingly
    long temp = minAsLocalDate.getTime ();
    // The same current-time offset as getMaxAsGMTDate is used, so the MIN and MAX bounds shift by
    // the same amount.
    temp  -= offset;

    return new Date (temp);
  }


  /**
   * Gets the MIN date boundary for this object as a string
   *  formatted for SQL statements
   *
   * @return minimum date
   */
  public String getMinDate()
  {
    return getSQLForDate (getMinAsDate ());
  }



  /**
   *
   * @return detail information
   */
  protected String getPeriodDetailsString()
  {

    StringBuffer retVal = new StringBuffer();

      // The FULL date and MEDIUM time styles follow the default locale. This text is for display
      // only and is not parsed back.
      DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM);

      Date min = getMinAsDate();

      Date max = getMaxAsDate();

      String minStr = formatter.format(min);

      String maxStr = formatter.format(max);

    retVal.append(minStr);
    retVal.append (" - ");
    retVal.append (maxStr);

    return retVal.toString();
  }



  /**
   * Gets the period length settings
   *
   * @return period length
   */
  public PeriodLength getPeriodLength()
  {
    return m_length;
  }


    /**
     * Gets the period type
     * @return Period type
     */
    public PeriodType getPeriodType()
  {
    return m_useType;
  }


    /**
     *
     * @return Period information
     */
    protected String getPeriodTypeString()
  {
    StringBuffer retVal = new StringBuffer();
    Object[] args = new Object[1];

    //
    // first, will need the unit (e.g., month, day, etc.)
    //
    if (m_length.equals(PeriodLength.DAY))
    {
      args[0] = SlrStr.getMessage("5115");
    }

    if (m_length.equals(PeriodLength.WEEK))
    {
      args[0] = SlrStr.getMessage("5106");
    }
    if (m_length.equals(PeriodLength.MONTH))
    {
      args[0] = SlrStr.getMessage("5107");
    }

    if (m_length.equals(PeriodLength.YEAR))
    {
      args[0] = SlrStr.getMessage("5108");
    }

    if (m_useType.equals(PeriodType.CURR_PERIOD))
    {
      retVal.append (SlrStr.formatMessage("5544", args));
    }

    else if (m_useType.equals(PeriodType.PREV_PERIOD))
    {
      retVal.append (SlrStr.formatMessage("5547", args));
    }

    else if (m_useType.equals(PeriodType.SPAN_STARTING))
    {
      retVal.append (SlrStr.formatMessage("5545", args));
    }

    else if (m_useType.equals(PeriodType.SPAN_START_AND_END))
    {
      retVal.append(SlrStr.getMessage("5546"));
    }

    return retVal.toString();
  }


  /**
   * Get the property parameter values
   *
   * @param hash Hash
   */
  public void getPropertiesParam(Hashtable hash)
  {

      if (m_useType.equals(PeriodType.CURR_PERIOD))
    {
      // current period
      hash.put(PARAM_PERIODTYPE_KEYWORD, PARAM_CURR_PERIOD_VALUE);
    }
    else if (m_useType.equals(PeriodType.PREV_PERIOD))
    {
      // previous period
      hash.put(PARAM_PERIODTYPE_KEYWORD, PARAM_PREV_PERIOD_VALUE);
    }
    else if (m_useType.equals(PeriodType.SPAN_STARTING))
    {
      // span (start at)
      hash.put(PARAM_PERIODTYPE_KEYWORD, PARAM_SPAN_PERIOD_VALUE);
      // This stores the span start under its own key. On reading back,
      // PARAM_SPAN_DATE_KEYWORD goes to setSpanStartDate, so a saved
      // SPAN_STARTING restores m_spanStart.
      hash.put(PARAM_SPAN_DATE_KEYWORD, m_dateFormat.format(m_spanStart));
    }
    else if (m_useType.equals(PeriodType.SPAN_START_AND_END))
    {
      // fixed period
      hash.put(PARAM_PERIODTYPE_KEYWORD, PARAM_FIXED_PERIOD_VALUE);
      hash.put(PARAM_START_DATE_KEYWORD, m_dateFormat.format(m_start));
      hash.put(PARAM_END_DATE_KEYWORD, m_dateFormat.format(m_end));
    }

    // period length is not relevant to fixed period
    if (!m_useType.equals(PeriodType.SPAN_START_AND_END))
    {
      if (m_length.equals(PeriodLength.DAY))
      {
        // day
        hash.put(PARAM_PERIODLEN_KEYWORD, PARAM_LEN_DAY_VALUE);
      }

      if (m_length.equals(PeriodLength.WEEK))
      {
        // week
        hash.put(PARAM_PERIODLEN_KEYWORD, PARAM_LEN_WEEK_VALUE);
      }

      if (m_length.equals(PeriodLength.MONTH))
      {
        // month
        hash.put(PARAM_PERIODLEN_KEYWORD, PARAM_LEN_MONTH_VALUE);
      }

      if (m_length.equals(PeriodLength.YEAR))
      {
        // year
        hash.put(PARAM_PERIODLEN_KEYWORD, PARAM_LEN_YEAR_VALUE);
      }

    }

  }


  /**
   * Get the prefix used for this resource's property parameters
   *
   * @return Prefix
   */
  protected String getPropertyPrefix()
  {
    return SLR_PROP_PREFIX;
  }


  /**
   * Converts date to SQL date format string
   *
   * @param d date to convert
   *
   * @return SQL date in string format for use in SQL statements
   */
  public static String getSQLForDate(Date d)
  {
    // Only the calendar date reaches SQL, so any time of day on the bound is dropped; for example,
    // an end of 2024-03-31 23:59:59 becomes to_date('2024-03-31', 'YYYY-MM-DD').
    return "to_date('" + m_dateFormat.format (d) + "', 'YYYY-MM-DD')";
  }

  /**
   * Converts date and time to SQL date/time format string
   *   arg. time should NOT have been converted to GMT time
   *
   * @param d date to convert
   *
   * @return SQL date in string format for use in SQL statements
   */
  public static String getSQLForDateTime(Date d)
  {
    return "to_date('" + m_dateTimeFormat.format (d) + "', 'YYYY-MM-DD HH24:MI:SS')";
  }


  /**
   * Gets a table data source for the setting details for GUI display
   *
   * @return Details
   */
  public TableTwoDDataSource getSettingsTable()
  {
    // allocate the table content
    TableTwoDDataSource retVal  = new TableTwoDDataSource(2,1);
    int offset = 0;

    //
    // Populate the table with the current settings
    //

    ((ArrayTwoDDataSource) retVal).setData(COL_TYPE, offset, getPeriodTypeString());
    ((ArrayTwoDDataSource) retVal).setData(COL_DETAILS, offset++, getPeriodDetailsString());

    // table display options
    retVal.getTableHelper().setRowEmphasis(true);
    retVal.getTableHelper().setEqualColWidths(false);
    retVal.getTableHelper().setBorderWidth(0);

    return retVal;
  }

  /**
   * Gets the span start date setting
   *
   * @return span start date
   */
  public Date getSpanStartDate()
  {
    // The returned object is the field itself, so a change made by the caller changes this
    // setting; copyFrom is the path that makes separate copies.
    return m_spanStart;
  }

  /**
   * Gets the start date setting
   *
   * @return start date
   */
  public Date getStartDate()
  {
    return m_start;
  }

  /**
  * Gets the settings title
  *
  * @return title
  */
  public String getTitle()
  {
    // get the title text from locale
    return SlrStr.getMessage("5525");
  }


  /**
   * Sets the end date setting
   *
   * @param d end date
   */
  public void setEndDate(Date d)
  {
    // The time is copied into the existing Date rather than keeping d, so a later change to d does
    // not alter this setting. A null d throws here.
    m_end.setTime (d.getTime ());
  }

    /**
     * setExclusionPeriod
     * Set the exclusion period
     * @param newPeriod Period value
     */
    public void setExclusionPeriod(BlackoutPeriod newPeriod)
    {
        // A null period leaves the stored struct as it was. If the struct cannot be extracted, the
        // BadParameterException is dropped and the old value is kept too.
        if (newPeriod != null) {
            try {
                m_blackoutPeriodStruct = newPeriod.getBlackoutPeriodStruct();
            }
            catch (BadParameterException bpe) {}
        }

        return;
    }


  /**
   * Sets the period length settings
   *
   * @param len period length
   */
  public void setPeriodLength(PeriodLength len)
  {
    m_length = len;
  }

  /**
   * Sets the period type
   *
   * @param useType period type
   */
  public void setPeriodType(PeriodType useType)
  {
    m_useType = useType;
  }

  /**
   * Sets the property parameter
   *
   * @param param   parameter name to set
   * @param value   value to set
   *
   */
  protected void setPropertyParam(String param, String value)
  {
    VxxtTRACE.out("setPropertyParam " + param + " to value " + value);

    //
    // based on the keywords, find the appropriate value
    //
    if (param.equals (PARAM_PERIODTYPE_KEYWORD))
    {
      // A value that is not recognised leaves the current type unchanged, and the same holds for
      // the length below.
      if (value.equals (PARAM_CURR_PERIOD_VALUE))
      {
        setPeriodType (PeriodType.CURR_PERIOD);
      } else if (value.equals (PARAM_PREV_PERIOD_VALUE))
      {
        setPeriodType (PeriodType.PREV_PERIOD);
      } else if (value.equals (PARAM_SPAN_PERIOD_VALUE))
      {
        setPeriodType (PeriodType.SPAN_STARTING);
      }  else if (value.equals (PARAM_FIXED_PERIOD_VALUE))
      {
        setPeriodType (PeriodType.SPAN_START_AND_END);
      }

    }   // set TYPE
    else if (param.equals (PARAM_PERIODLEN_KEYWORD))
    {
      if (value.equals (PARAM_LEN_DAY_VALUE))
      {
        setPeriodLength (PeriodLength.DAY);
      }
      else if (value.equals (PARAM_LEN_WEEK_VALUE))
      {
        setPeriodLength (PeriodLength.WEEK);
      }
      else if (value.equals (PARAM_LEN_MONTH_VALUE))
      {
        setPeriodLength (PeriodLength.MONTH);
      }
      else if (value.equals (PARAM_LEN_YEAR_VALUE))
      {
        setPeriodLength (PeriodLength.YEAR);
      }
    } // set LENGTH
    else if (param.equals (PARAM_START_DATE_KEYWORD))
    {
      // parse with a ParsePosition returns null on unreadable text instead of throwing. That null
      // then fails inside setStartDate.
      setStartDate (m_dateFormat.parse (value, new ParsePosition (0)));
    }  // set START
    else if (param.equals (PARAM_END_DATE_KEYWORD))
    {
      setEndDate (m_dateFormat.parse (value, new ParsePosition (0)));
    }  // set END
    else if (param.equals (PARAM_SPAN_DATE_KEYWORD))
    {
      setSpanStartDate (m_dateFormat.parse (value, new ParsePosition (0)));
    }   // set SPAN START

  }



  /**
   * Sets the span start date setting
   *
   * @param d date
   */
  public void setSpanStartDate(Date d)
  {
    // This copies into the existing span start object, so it has the same null and aliasing rules
    // as setEndDate.
    m_spanStart.setTime (d.getTime ());
  }

  /**
   * Sets the start date setting
   *
   * @param d start date
   */
  public void setStartDate(Date d)
  {
    m_start.setTime (d.getTime ());
  }

    /**
     *
     * @return Summary of period
     */
    public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append (SlrStr.getMessage("5525"));
    buffer.append("\n");
    buffer.append("    ");  //indent
    buffer.append(getPeriodTypeString());
    buffer.append("\n");
    buffer.append("    ");  //indent
    buffer.append(getPeriodDetailsString());
    buffer.append("\n");

    return buffer.toString();
  }
}
