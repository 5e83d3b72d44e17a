package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

/** A span of time from a start to an end; its length is counted in minutes (units 1). */
public class Duration
{
  public static final int HOURS = 0;
  public static final int MINUTES = 1;
  public static final int DAYS = 2;
  public static final int WEEKS = 3;

  private Calendar m_start;
  private Calendar m_end;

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

  public Calendar getEndTime()
  {
    return m_end;
  }

  public void setEndTime(Calendar end)
  {
    m_end = end;
  }

  public int getUnits()
  {
    return MINUTES;
  }

  public int getLength()
  {
    if (m_start == null || m_end == null)
      return 0;
    return (int) ((m_end.getTime().getTime() - m_start.getTime().getTime()) / 60000L);
  }
}
