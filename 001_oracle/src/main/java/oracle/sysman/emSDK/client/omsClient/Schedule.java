package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;
import java.util.TimeZone;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleErrorException;

/** The schedule of a job or event, as its details and as the text the server stores. */
public class Schedule
{
  private ScheduleDetails m_details;
  private String m_text;

  public Schedule(ScheduleDetails details)
  {
    m_details = details;
  }

  Schedule(String text)
  {
    m_text = text;
  }

  /** The details; those of a schedule read from the server are parsed from its text. */
  public ScheduleDetails getDetails()
  {
    // Parsed once and then kept. A text that fails to parse is traced and null is returned, and
    // the parse is tried again on the next call.
    if (m_details == null && m_text != null)
    {
      try
      {
        m_details = ScheduleDetails.parse(m_text);
      }
      catch (BadParameterException e)
      {
        oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
      }
    }
    return m_details;
  }

  String getScheduleString()
  {
    // Details, when set, take precedence over the text. A schedule built from details has no text.
    return (m_details != null) ? m_details.getScheduleString() : m_text;
  }

  private VtaSchedule widget() throws InternalException
  {
    VtaSchedule s = new VtaSchedule();
    // Init returns nonzero for a text it cannot read. The text itself becomes the exception
    // message.
    if (s.Init(getScheduleString()) != 0)
      throw new InternalException(getScheduleString());
    return s;
  }

  public Calendar getFirstExecutionTime(TimeZone tz) throws InternalException
  {
    try
    {
      VtaCalendar next = new VtaCalendar(tz);
      // Passing no earlier time asks for the schedule's first run.
      widget().getNextScheduledTime(next, null);
      return next;
    }
    catch (VtaScheduleErrorException e)
    {
      throw new InternalException(e.getMessage());
    }
  }

  /** The end of the schedule; null if it runs on indefinitely. */
  public Calendar getLastExecutionTime(TimeZone tz) throws InternalException
  {
    try
    {
      VtaSchedule s = widget();
      if (!s.IsEndDate())
        return null;
      VtaCalendar end = new VtaCalendar(tz);
      s.getEndDateTime(end);
      return end;
    }
    catch (VtaScheduleErrorException e)
    {
      throw new InternalException(e.getMessage());
    }
  }

  /** The first run after the given time. */
  public Calendar getNextExecutionTime(Calendar after, TimeZone tz) throws InternalException
  {
    try
    {
      VtaCalendar next = new VtaCalendar(tz);
      widget().getNextScheduledTime(next, new VtaCalendar(after, tz));
      return next;
    }
    catch (VtaScheduleErrorException e)
    {
      throw new InternalException(e.getMessage());
    }
  }

  /**
   * The first run after the given time (none: from the start of the window) that falls in the
   * window from..to; null if none does or the schedule can't be read.
   */
  public Calendar getNextExecutionTime(Calendar after, TimeZone tz, Calendar from, Calendar to)
  {
    Calendar start = after;
    // Starts just before the window so that a run exactly at from counts. A from of 10:00:00.000
    // asks for the first run after 09:59:59.999. A later after is kept as it is.
    if (from != null && (start == null || start.before(from)))
    {
      // Cloned so the caller's from is left unchanged.
      start = (Calendar) from.clone();
      start.add(Calendar.MILLISECOND, -1);
    }
    try
    {
      Calendar next = (start == null) ? getFirstExecutionTime(tz) : getNextExecutionTime(start, tz);
      // A run past to falls outside the window, and a null to means the window has no end.
      return (next == null || (to != null && next.after(to))) ? null : next;
    }
    catch (InternalException e)
    {
      // An unreadable schedule counts as no run.
      return null;
    }
  }

  public String toString()
  {
    return getScheduleString();
  }

  /** Prints the schedule and its first execution time (in the local time zone) to the console. */
  public void dump()
  {
    System.out.println("Schedule: " + getScheduleString());
    try
    {
      Calendar first = getFirstExecutionTime(TimeZone.getDefault());
      System.out.println("First execution: " + (first == null ? null : first.getTime()));
    }
    catch (InternalException e)
    {
      System.out.println("First execution: " + e.getMessage());
    }
  }
}
