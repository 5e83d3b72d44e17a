/*
 * Describes a schedule that runs on chosen dates of the month, from a start until an optional end,
 * and copies itself into the widget's schedule in initSchedule().
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;

/** Run on the given dates of the month (1 .. 31) at the start's time. */
public class DateOfMonthScheduleDetails extends ScheduleDetails
{
  private int[] m_dates;

  public DateOfMonthScheduleDetails(Calendar start, Calendar end, int[] dates, int gmtOffset)
    throws BadParameterException
  {
    // Called only as a check, with its result discarded, so a BadParameterException rejects the
    // dates before any field is set.
    toSet(dates, 31);
    m_start = start;
    m_end = end;
    m_dates = dates;
    m_gmtOffset = gmtOffset;
  }

  /** With no end (INDEFINATE_EXECUTION). */
  public DateOfMonthScheduleDetails(Calendar start, int end, int[] dates, int gmtOffset)
    throws BadParameterException
  {
    // The int end is not used; the cast picks the Calendar constructor with a null end, meaning no
    // end.
    this(start, (Calendar) null, dates, gmtOffset);
  }

  public int[] getDatesOfMonth()
  {
    return m_dates;
  }

  void initSchedule(VtaSchedule s)
  {
    try
    {
      s.InitOnDaysOfMonth(vta(m_start), m_end == null ? null : vta(m_end), m_end != null,
                          toSet(m_dates, 31), false, m_gmtOffset);
    }
    catch (BadParameterException e)
    {
      // Rethrown unchecked because initSchedule() declares no checked exceptions.
      throw new IllegalStateException(e.getMessage());
    }
  }
}
