/*
 * Describes a repeating schedule as an hours/minutes/seconds step from a start to an optional end,
 * and hands it to the schedule widget in initSchedule.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;

/** Run every so many hours, minutes and seconds from the start, until the end if any. */
public class IntervalScheduleDetails extends ScheduleDetails
{
  private int m_hours, m_minutes, m_seconds;

  public IntervalScheduleDetails(Calendar start, Calendar end, int hours, int minutes, int seconds,
                                 int gmtOffset)
    throws BadParameterException
  {
    // Each part must be non-negative and the whole step must be positive. A step of 0 h 0 min 0 s
    // is refused; 0 h 90 min 0 s is accepted, and getInterval then gives 5400.
    if (hours < 0 || minutes < 0 || seconds < 0 || hours * 3600 + minutes * 60 + seconds <= 0)
      throw new BadParameterException("interval");
    m_start = start;
    m_end = end;
    m_hours = hours;
    m_minutes = minutes;
    m_seconds = seconds;
    m_gmtOffset = gmtOffset;
  }

  /** With no end (INDEFINATE_EXECUTION). */
  public IntervalScheduleDetails(Calendar start, int end, int hours, int minutes, int seconds,
                                 int gmtOffset)
    throws BadParameterException
  {
    // Delegates with a null end, so initSchedule passes no end time and false for having one.
    this(start, (Calendar) null, hours, minutes, seconds, gmtOffset);
  }

  /** The interval in seconds. */
  public int getInterval()
  {
    return m_hours * 3600 + m_minutes * 60 + m_seconds;
  }

  public int getHours()
  {
    return m_hours;
  }

  public int getMinutes()
  {
    return m_minutes;
  }

  void initSchedule(VtaSchedule s)
  {
    // Start and end are converted with vta. The flag after the end argument says whether an end
    // exists.
    s.InitOnHoursMinutesInterval(vta(m_start), m_end == null ? null : vta(m_end), m_end != null,
                                 m_hours, m_minutes, m_seconds, false, m_gmtOffset);
  }
}
