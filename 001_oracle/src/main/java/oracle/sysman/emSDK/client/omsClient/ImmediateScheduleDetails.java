/*
 * Sets up the schedule widget for a single run at once; none of the start, end or offset fields
 * are used.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;

/** Run once, at once. */
public class ImmediateScheduleDetails extends ScheduleDetails
{
  void initSchedule(VtaSchedule schedule)
  {
    schedule.InitImmediate();
  }
}
