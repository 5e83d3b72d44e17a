/*
 * Describes a schedule that runs on chosen weekdays, from a start until an optional end, and
 * copies itself into the widget's schedule in initSchedule().
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;

/** Run on the given days of the week (Calendar.SUNDAY 1 .. SATURDAY 7) at the start's time. */
public class DayOfWeekScheduleDetails extends ScheduleDetails
{
  private int[] m_days;

  public DayOfWeekScheduleDetails(Calendar start, Calendar end, int[] days, int gmtOffset)
    throws BadParameterException
  {
    // Only a check, with the result dropped, so days that toSet refuses throw before any field is
    // stored.
    toSet(days, 7);
    m_start = start;
    m_end = end;
    m_days = days;
    m_gmtOffset = gmtOffset;
  }

  /** With no end (INDEFINATE_EXECUTION). */
  public DayOfWeekScheduleDetails(Calendar start, int end, int[] days, int gmtOffset)
    throws BadParameterException
  {
    // The int end is ignored; passing a null Calendar end gives a schedule that never ends.
    this(start, (Calendar) null, days, gmtOffset);
  }

  public int[] getDaysOfWeek()
  {
    return m_days;
  }

  void initSchedule(VtaSchedule s)
  {
    try
    {
      // The day set is rebuilt from m_days on each call rather than kept from the constructor.
      s.InitOnDaysOfWeek(vta(m_start), m_end == null ? null : vta(m_end), m_end != null,
                         toSet(m_days, 7), false, m_gmtOffset);
    }
    catch (BadParameterException e)
    {
      // initSchedule() declares no checked exceptions, so the failure is wrapped as
      // IllegalStateException.
      throw new IllegalStateException(e.getMessage());
    }
  }
}
