package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;

/** Run every so many days at the start's time of day, until the end if any. */
public class DailyScheduleDetails extends ScheduleDetails
{
  private int m_days;

  public DailyScheduleDetails(Calendar start, Calendar end, int days, int gmtOffset)
  {
    m_start = start;
    m_end = end;
    m_days = days;
    m_gmtOffset = gmtOffset;
  }

  /** With no end (INDEFINATE_EXECUTION). */
  public DailyScheduleDetails(Calendar start, int end, int days, int gmtOffset)
  {
    this(start, (Calendar) null, days, gmtOffset);
  }

  public int getDays()
  {
    return m_days;
  }

  void initSchedule(VtaSchedule s)
  {
    // The flag tells the schedule whether an end is set. A null end runs indefinitely.
    s.InitOnDaysInterval(vta(m_start), m_end == null ? null : vta(m_end), m_end != null, m_days, false,
                         m_gmtOffset);
  }
}
