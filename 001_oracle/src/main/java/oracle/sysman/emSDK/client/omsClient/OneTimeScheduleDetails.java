/*
 * Stores a start and a GMT offset in the inherited fields, and sets a VtaSchedule to run once at
 * that start.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;

/** Run once, at the start time. */
public class OneTimeScheduleDetails extends ScheduleDetails
{
  public OneTimeScheduleDetails(Calendar start, int gmtOffset)
  {
    m_start = start;
    m_gmtOffset = gmtOffset;
  }

  void initSchedule(VtaSchedule s)
  {
    s.InitOnce(vta(m_start), false, m_gmtOffset);
  }
}
