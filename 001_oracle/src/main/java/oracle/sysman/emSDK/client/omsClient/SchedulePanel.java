package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleErrorException;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleWidget;

/**
 * The schedule editor of a job or event page, as a Schedule: setScheduleObj shows one,
 * getScheduleObj reads back what the user set.
 */
public class SchedulePanel extends VtaScheduleWidget
{
  public SchedulePanel()
  {
    super();
  }

  public SchedulePanel(boolean inWizard)
  {
    super(inWizard);
  }

  public SchedulePanel(int scheduleType)
  {
    super(scheduleType);
  }

  public Schedule getScheduleObj()
  {
    // The Schedule holds only the text, and its details are parsed when first asked for.
    return new Schedule(getSchedule().GetScheduleString());
  }

  public void setScheduleObj(Schedule schedule)
  {
    // Passes the details' text or the stored text, whichever the schedule holds.
    setToken(schedule.getScheduleString());
  }

  void setToken(String token)
  {
    VtaSchedule s = new VtaSchedule();
    // A null or unreadable text leaves the editor as it was. A schedule the widget rejects is only
    // traced.
    if (token != null && s.Init(token) == 0)
    {
      try
      {
        setSchedule(s);
      }
      catch (VtaScheduleErrorException e)
      {
        oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
      }
    }
  }

  /** How the schedule repeats: one of VtaSchedule's frequencies (frImmediately ... frMonthly); -1 if unreadable. */
  public int getRepeatMode()
  {
    int[] mode = new int[1];
    try
    {
      getSchedule().getRepeat(mode);
    }
    catch (VtaScheduleErrorException e)
    {
      return -1;
    }
    return mode[0];
  }

  /** The text of a schedule that runs once, at once. */
  public static String getImmediateToken()
  {
    VtaSchedule s = new VtaSchedule();
    s.InitImmediate();
    return s.GetScheduleString();
  }

  /** The text of the default event schedule: every 5 minutes from no particular start. */
  public static String getIntervalToken()
  {
    VtaSchedule s = new VtaSchedule();
    s.InitOnHoursMinutesInterval(new VtaCalendar(VtaSchedule.getDefaultStartDate()), null, false, 0, 5, false, 0);
    return s.GetScheduleString();
  }
}
