package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;

/**
 * When a job or event runs; each kind writes itself into the schedule text that the server
 * stores (the schedule widget's format).
 */
public abstract class ScheduleDetails
{
  public static final int INDEFINATE_EXECUTION = -1;

  abstract void initSchedule(VtaSchedule schedule);

  String getScheduleString()
  {
    VtaSchedule s = new VtaSchedule();
    initSchedule(s);
    return s.GetScheduleString();
  }
}
