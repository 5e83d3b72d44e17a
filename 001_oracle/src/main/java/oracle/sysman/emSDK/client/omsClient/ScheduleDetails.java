/*
 * Holds a job or event schedule as a start, an end and a GMT offset, with one subclass per repeat
 * kind. getScheduleString has the subclass fill a fresh schedule widget and returns the widget's
 * text. parse goes the other way: it reads the widget's repeat kind and builds the matching
 * subclass. toDays and toSet convert between the widget's per-day flags and 1-based day numbers.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleErrorException;

/**
 * When a job or event runs; each kind writes itself into the schedule text that the server
 * stores (the schedule widget's format), and parse reads such a text back. A start, an end (none:
 * it runs on indefinitely) and the offset from GMT in minutes.
 */
public abstract class ScheduleDetails
{
  public static final int INDEFINATE_EXECUTION = -1;

  protected Calendar m_start;
  protected Calendar m_end;
  protected int m_gmtOffset;

  abstract void initSchedule(VtaSchedule schedule);

  String getScheduleString()
  {
    VtaSchedule s = new VtaSchedule();
    initSchedule(s);
    return s.GetScheduleString();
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

  public int getGMTOffset()
  {
    return m_gmtOffset;
  }

  /**
   * A null calendar becomes the widget's default start date, so a schedule without a start still
   * has one.
   */
  static VtaCalendar vta(Calendar c)
  {
    return (c == null) ? new VtaCalendar(VtaSchedule.getDefaultStartDate()) : new VtaCalendar(c);
  }

  /** The schedule the text describes, of its kind. */
  static ScheduleDetails parse(String text) throws BadParameterException
  {
    try
    {
      VtaSchedule s = new VtaSchedule();
      s.Init(text);
      int[] repeat = new int[1];
      s.getRepeat(repeat);
      // An immediate schedule returns before start, end or offset are read, so it carries none of
      // them.
      if (repeat[0] == VtaSchedule.frImmediately)
        return new ImmediateScheduleDetails();
      VtaCalendar start = new VtaCalendar();
      s.getStartDateTime(start);
      VtaCalendar end = null;
      if (s.IsEndDate())
      {
        end = new VtaCalendar();
        s.getEndDateTime(end);
      }
      int[] gmt = new int[1];
      // A schedule not kept in GMT leaves the offset at 0.
      if (s.IsGMT())
        s.getGMTOffset(gmt);
      switch (repeat[0])
      {
        case VtaSchedule.frOnce:
          return new OneTimeScheduleDetails(start, gmt[0]);
        case VtaSchedule.frHHMMSS:
          // The interval arrives in seconds and is split into hours, minutes and seconds: 5400
          // gives 1, 30, 0 and 3725 gives 1, 2, 5.
          long secs = s.getHHMMSSFreq(new VtaCalendar());
          return new IntervalScheduleDetails(start, end, (int) (secs / 3600), (int) (secs % 3600 / 60),
                                             (int) (secs % 60), gmt[0]);
        case VtaSchedule.frDaily:
          VtaCalendar freq = new VtaCalendar();
          s.getDailyFreq(freq);
          return new DailyScheduleDetails(start, end, freq.getMinutes(), gmt[0]);
        case VtaSchedule.frWeekly:
          boolean[] dow = new boolean[7];
          s.getOnWeekly(dow);
          return new DayOfWeekScheduleDetails(start, end, toDays(dow), gmt[0]);
        case VtaSchedule.frMonthly:
          boolean[] dom = new boolean[31];
          s.getOnMonthly(dom);
          return new DateOfMonthScheduleDetails(start, end, toDays(dom), gmt[0]);
        // Any other repeat kind fails, with the schedule text itself as the message.
        default:
          throw new BadParameterException(text);
      }
    }
    catch (VtaScheduleErrorException e)
    {
      throw new BadParameterException(e.getMessage());
    }
  }

  /** The days set, counted from 1 (Sunday 1 .. Saturday 7; the 1st .. 31st). */
  static int[] toDays(boolean[] set)
  {
    // Works in two passes: the first counts the set flags so the array has exactly that size, and
    // the second fills it. For example, {false, true, false, true} gives [2, 4].
    int n = 0;
    for (int i = 0; i < set.length; i++)
      if (set[i])
        n++;
    int[] days = new int[n];
    n = 0;
    for (int i = 0; i < set.length; i++)
      if (set[i])
        days[n++] = i + 1;
    return days;
  }

  /**
   * With days [1, 31] and size 31, flags 0 and 30 are set. A repeated day just sets its flag
   * again. Null, empty or out-of-range input fails.
   */
  static boolean[] toSet(int[] days, int size) throws BadParameterException
  {
    boolean[] set = new boolean[size];
    if (days == null || days.length == 0)
      throw new BadParameterException("days");
    for (int i = 0; i < days.length; i++)
    {
      if (days[i] < 1 || days[i] > size)
        throw new BadParameterException(String.valueOf(days[i]));
      set[days[i] - 1] = true;
    }
    return set;
  }
}
