/*
 * Holds one named blackout schedule of a period, either created new by the period or read from a
 * server struct. Setters and commit() refuse inherited schedules. commit() hands a new schedule to
 * the period or marks a read one for update, and the period later turns each schedule into a
 * struct with toStruct(). The schedule stays as server text until getSchedule() parses it, and
 * times travel as text in TIME_FORMAT.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.ActionItem;
import oracle.sysman.vdn.BlackoutScheduleStruct;
import oracle.sysman.vdn.VdnDurationStruct;

/**
 * One named blackout schedule of a target's blackout period: when (its schedule) and for how long
 * (its duration). Changes reach the period on commit(), and the server on the period's commit().
 * A schedule inherited from the target's node can't be changed here.
 */
public class BlackoutSchedule
{
  /** The server's form of the duration times. */
  static final String TIME_FORMAT = "yyyy.MM.dd HH:mm:ss";
  /** The end written for a duration without end. */
  private static final Calendar INDEFINITE_END = new GregorianCalendar(3980, 4, 25);

  private BlackoutPeriod m_period;
  private String m_name;
  private Target m_target;
  private boolean m_inherited;
  private boolean m_active = true;
  private String m_scheduleText;
  private EMSchedule m_schedule;
  private Duration m_duration;
  /**
   * The pending change that toStruct() sends; BlackoutPeriod reads and sets it directly when it
   * lists, removes or commits schedules.
   */
  int m_action = ActionItem._NOOP;

  BlackoutSchedule(BlackoutPeriod period, String name)
  {
    m_period = period;
    m_name = name;
    m_target = period.getTarget();
    // A new schedule starts immediate, beginning now and without end, and stays marked for insert
    // until the period commits it.
    m_action = ActionItem._INSERT;
    try
    {
      m_schedule = new EMSchedule(new ImmediateScheduleDetails());
    }
    catch (InternalException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
    }
    m_duration = Duration.getInstance();
    m_duration.setStartTime(new GregorianCalendar());
    try
    {
      // MODE_INDEFINITE is inside Duration's accepted range, so this cannot throw; the empty catch
      // only meets the checked exception.
      m_duration.setPreferredMode(Duration.MODE_INDEFINITE);
    }
    catch (BadParameterException e)
    {
    }
  }

  BlackoutSchedule(BlackoutPeriod period, BlackoutScheduleStruct s)
  {
    m_period = period;
    m_name = s.name;
    // A struct without its own target takes the period's.
    m_target = (s.target == null) ? period.getTarget() : new Target(s.target);
    m_inherited = s.isInherited;
    m_active = s.status;
    m_scheduleText = s.schedule;
    m_duration = Duration.getInstance();
    if (s.duration != null)
    {
      m_duration.setStartTime(toCalendar(s.duration.startTime));
      m_duration.setEndTime(toCalendar(s.duration.endTime));
      // Units, length and mode are set in that order, so out-of-range units skip the rest, leaving
      // length unset (-1, derived from start and end) and mode MODE_CALENDAR.
      try
      {
        m_duration.setUnits(s.duration.units);
        m_duration.setLength(s.duration.length);
        m_duration.setPreferredMode(s.duration.mode);
      }
      catch (BadParameterException e)
      {
        oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
      }
    }
  }

  private static Calendar toCalendar(String text)
  {
    if (text == null)
      return null;
    // The ParsePosition form returns null rather than throwing on unreadable text, so a bad time
    // becomes a null calendar.
    Date d = new SimpleDateFormat(TIME_FORMAT).parse(text, new ParsePosition(0));
    if (d == null)
      return null;
    Calendar c = new GregorianCalendar();
    c.setTime(d);
    return c;
  }

  private static String toText(Calendar c)
  {
    // A missing time is written as the current time.
    return new SimpleDateFormat(TIME_FORMAT).format((c == null ? new GregorianCalendar() : c).getTime());
  }

  BlackoutScheduleStruct toStruct(int targetId) throws BadParameterException
  {
    VdnDurationStruct d = new VdnDurationStruct();
    Calendar start = m_duration.getStartTime();
    Calendar end = m_duration.getEndTime();
    // An indefinite duration, or one without an end, is sent with the fixed INDEFINITE_END.
    if (m_duration.getPreferredMode() == Duration.MODE_INDEFINITE || end == null)
      end = INDEFINITE_END;
    d.startTime = toText(start);
    d.endTime = toText(end);
    d.units = m_duration.getUnits();
    d.length = m_duration.getLength();
    d.mode = m_duration.getPreferredMode();
    // Once getSchedule() has parsed the text or setSchedule() has replaced it, the schedule's
    // token is sent; otherwise the text read from the server goes back as it came.
    String text = (m_schedule != null) ? m_schedule.getScheduleToken() : m_scheduleText;
    return new BlackoutScheduleStruct(m_name, targetId, m_target.toVdn(), m_inherited, m_active, text, d, m_action);
  }

  private void checkModifyable() throws AttrNotModifyableException
  {
    if (m_inherited)
      throw new AttrNotModifyableException(m_name);
  }

  public String getName()
  {
    return m_name;
  }

  public Target getTarget()
  {
    return m_target;
  }

  public boolean isInherited()
  {
    return m_inherited;
  }

  public boolean isActive()
  {
    return m_active;
  }

  public void setActive(boolean active) throws AttrNotModifyableException
  {
    checkModifyable();
    m_active = active;
  }

  public EMSchedule getSchedule() throws BadParameterException, InternalException
  {
    // Parsed from the stored text on first call and cached, so from then on toStruct() sends its
    // token.
    if (m_schedule == null)
      m_schedule = new EMSchedule(m_scheduleText);
    return m_schedule;
  }

  /** The schedule; null if its text can't be read. */
  public EMSchedule getBlackoutSchedule()
  {
    try
    {
      return getSchedule();
    }
    catch (OmsClientException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
      return null;
    }
  }

  public void setSchedule(EMSchedule schedule) throws AttrNotModifyableException, BadParameterException
  {
    checkModifyable();
    if (schedule == null)
      throw new BadParameterException(m_name);
    m_schedule = schedule;
  }

  public Duration getDuration()
  {
    return m_duration;
  }

  public void setDuration(Duration duration) throws AttrNotModifyableException, BadParameterException
  {
    checkModifyable();
    if (duration == null || duration.getStartTime() == null)
      throw new BadParameterException(m_name);
    m_duration = duration;
  }

  /** Hands the changes to the period: a new schedule joins it, a present one is marked changed. */
  public void commit() throws DuplicateScheduleException, AttrNotModifyableException, BadAttributeException
  {
    checkModifyable();
    // There must be either a schedule object or server text for toStruct() to send.
    if (m_schedule == null && m_scheduleText == null)
      throw new BadAttributeException(m_name);
    // A new schedule joins the period, which refuses a duplicate own name and ignores a second
    // commit of the same object; it stays _INSERT until the period commits. A read schedule
    // becomes _UPDATE, and one already _UPDATE or _DELETE keeps its action.
    if (m_action == ActionItem._INSERT)
      m_period.add(this);
    else if (m_action == ActionItem._NOOP)
      m_action = ActionItem._UPDATE;
  }

  public String toString()
  {
    return m_name;
  }
}
