package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

/**
 * A span of time from a start: to an end (MODE_CALENDAR), for a length in units (MODE_UNITS) or
 * without end (MODE_INDEFINITE). Without a length set, the length is the minutes from start to end.
 */
public class Duration
{
  public static final int HOURS = 0;
  public static final int MINUTES = 1;
  public static final int DAYS = 2;
  public static final int WEEKS = 3;

  public static final int MODE_CALENDAR = 0;
  public static final int MODE_UNITS = 1;
  public static final int MODE_INDEFINITE = 2;

  /**
   * Milliseconds per unit, indexed by HOURS 0, MINUTES 1, DAYS 2 and WEEKS 3. Keep this table in
   * step with those constants.
   */
  private static final long[] UNIT_MILLIS = {3600000L, 60000L, 86400000L, 604800000L};

  private Calendar m_start;
  private Calendar m_end;
  private int m_units = MINUTES;
  /**
   * -1 means no length has been set, and getLength then derives one from the start and end.
   */
  private int m_length = -1;
  private int m_mode = MODE_CALENDAR;

  public static Duration getInstance()
  {
    return new Duration();
  }

  public Calendar getStartTime()
  {
    return m_start;
  }

  public void setStartTime(Calendar start)
  {
    m_start = start;
  }

  /** The end; in MODE_UNITS without an end set, the start plus the length. */
  public Calendar getEndTime()
  {
    if (m_end == null && m_mode == MODE_UNITS && m_start != null && m_length >= 0)
    {
      Calendar end = (Calendar) m_start.clone();
      // The product is long arithmetic: a length of 2 in WEEKS adds 1209600000 ms. The clone keeps
      // the start's time zone.
      end.setTime(new java.util.Date(m_start.getTime().getTime() + m_length * UNIT_MILLIS[m_units]));
      return end;
    }
    return m_end;
  }

  public void setEndTime(Calendar end)
  {
    m_end = end;
  }

  public int getUnits()
  {
    return m_units;
  }

  public void setUnits(int units) throws BadParameterException
  {
    if (units < HOURS || units > WEEKS)
      throw new BadParameterException(String.valueOf(units));
    m_units = units;
  }

  public int getLength()
  {
    if (m_length >= 0)
      return m_length;
    if (m_start == null || m_end == null)
      return 0;
    // Counts whole units, truncated: 10:00 to 12:30 in HOURS gives 2. An end before the start
    // gives a negative length.
    return (int) ((m_end.getTime().getTime() - m_start.getTime().getTime()) / UNIT_MILLIS[m_units]);
  }

  public void setLength(int length) throws BadParameterException
  {
    if (length < 0)
      throw new BadParameterException(String.valueOf(length));
    m_length = length;
  }

  public int getPreferredMode()
  {
    return m_mode;
  }

  public void setPreferredMode(int mode) throws BadParameterException
  {
    if (mode < MODE_CALENDAR || mode > MODE_INDEFINITE)
      throw new BadParameterException(String.valueOf(mode));
    m_mode = mode;
  }
}
