/*
 * The constructor loads the blackout periods from the TargetManager and turns each shown schedule
 * into an Item, keyed in m_items by its dialog item ID. The dialog then adds, edits and removes
 * items by ID. validateList checks the non-inherited items, and saveBlackoutSchedules writes them
 * by replacing changed schedules and committing every period that changed. Saving does not call
 * validateList itself, so the caller runs the check first.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DateOfMonthScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DayOfWeekScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Duration;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.OneTimeScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The blackout schedules the blackout period dialog edits: those of the target it was opened on,
 * or, opened on the network, those of every target. Each dialog item (BlackoutUIItem) stands for
 * a schedule of one target's BlackoutPeriod; saving writes the changes to those periods.
 * Item frequencies: 1 immediate, 2 once, 3 interval, 4 days of week, 5 dates of month; modes:
 * 1 until, 2 length, 3 indefinite; length units: 1 minutes, 2 hours, 3 days.
 */
class TargetBlackoutUIObject
{
  /**
   * Supplies the error texts 1211, 1212, 1214, 1215 and 1120 used by validateList and
   * saveBlackoutSchedules.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcb");

  /**
   * NEW items exist only in the dialog. EXISTING items mirror a loaded schedule. DELETED items
   * stay in the table so saving can remove their schedule from the period.
   */
  private static final int NEW = 11, EXISTING = 12, DELETED = 13;

  /**
   * An Item ties a dialog item to the period it is saved into. schedule is set only for loaded
   * items and stays null for NEW ones.
   */
  private static class Item
  {
    BlackoutUIItem ui;
    BlackoutPeriod period;
    BlackoutSchedule schedule;
    int state;

    Item(BlackoutUIItem ui, BlackoutPeriod period, int state)
    {
      this.ui = ui;
      this.period = period;
      this.state = state;
    }
  }

  /**
   * Keys are Integer wrappers of BlackoutUIItem.getID(), so every lookup below builds a new
   * Integer from the ID.
   */
  private Hashtable m_items = new Hashtable();
  private BlackoutPeriod[] m_periods;
  /**
   * Set only when opened on a target; on the network it stays null, so addItem returns -1 and the
   * total-blackout queries return false.
   */
  private BlackoutPeriod m_targetPeriod;
  private boolean m_launchedFromTarget;
  /**
   * The total-blackout flag the dialog wants. Saving compares it with the period's current flag.
   */
  private boolean m_totalBlackout;

  TargetBlackoutUIObject(TargetManager tm, Target target) throws InvalidBlackoutPeriodException
  {
    // Any target type other than the network type counts as opened on a target and fetches only
    // that target's periods.
    m_launchedFromTarget = !"oracle_sysman_network".equalsIgnoreCase(target.type);
    try
    {
      m_periods = tm.getBlackoutPeriod(m_launchedFromTarget ? target : new Target("null", "null"));
      if (m_launchedFromTarget)
      {
        // A target with no period is rejected, with the target's name as the message and no index.
        if (m_periods.length == 0)
          throw new InvalidBlackoutPeriodException(target.name);
        m_targetPeriod = m_periods[0];
        m_totalBlackout = m_targetPeriod.underTotalBlackout();
      }
      for (int i = 0; i < m_periods.length; i++)
      {
        for (Enumeration e = m_periods[i].getSchedules(); e.hasMoreElements();)
        {
          BlackoutSchedule s = (BlackoutSchedule) e.nextElement();
          // Opened from the network, inherited schedules are left out. Opened on a target they are
          // shown, but validation and saving skip them.
          if (m_launchedFromTarget || !s.isInherited())
            addItem(m_periods[i], s);
        }
      }
    }
    catch (OmsClientException e)
    {
      // A server failure is traced and rethrown without an item index.
      VxxtTRACE.out(e);
      throw new InvalidBlackoutPeriodException(e.getMessage());
    }
  }

  private void addItem(BlackoutPeriod period, BlackoutSchedule schedule) throws OmsClientException
  {
    BlackoutUIItem ui = new BlackoutUIItem();
    ui.setName(schedule.getName());
    ui.setTargetName(schedule.getTarget().name);
    ui.setInherited(schedule.isInherited());
    ui.setStatus(schedule.isActive());
    ui.setDirty(false);
    // Stays 1 (immediate) when the details match none of the kinds below.
    int frequency = 1;
    ScheduleDetails details = schedule.getSchedule().getDetails();
    if (details instanceof OneTimeScheduleDetails)
    {
      ui.setStartDateTime(details.getStartTime());
      frequency = 2;
    }
    else if (details instanceof IntervalScheduleDetails || details instanceof DailyScheduleDetails)
    {
      // Interval details fill the hour and minute fields; daily details fill the day count.
      boolean hm = details instanceof IntervalScheduleDetails;
      ui.setHMInterval_INTV(hm);
      if (hm)
      {
        ui.setEveryNHour_INTV(((IntervalScheduleDetails) details).getHours());
        // Only minutes below an hour reach the field: 90 would show as 30.
        ui.setEveryNMinute_INTV(((IntervalScheduleDetails) details).getMinutes() % 60);
      }
      else
        ui.setEveryNDay_INTV(((DailyScheduleDetails) details).getDays());
      frequency = 3;
    }
    else if (details instanceof DayOfWeekScheduleDetails)
    {
      int[] days = ((DayOfWeekScheduleDetails) details).getDaysOfWeek();
      // Day numbers 1 to 7 map to indices 0 to 6; numbers outside that range are ignored. Dates of
      // month 1 to 31 map to 0 to 30 in the same way below.
      for (int i = 0; i < days.length; i++)
        if (days[i] >= 1 && days[i] <= 7)
          ui.setWeekDataAt(days[i] - 1, true);
      frequency = 4;
    }
    else if (details instanceof DateOfMonthScheduleDetails)
    {
      int[] dates = ((DateOfMonthScheduleDetails) details).getDatesOfMonth();
      for (int i = 0; i < dates.length; i++)
        if (dates[i] >= 1 && dates[i] <= 31)
          ui.setMonthDataAt(dates[i] - 1, true);
      frequency = 5;
    }
    // Repeating frequencies 3 to 5 need a start and end date. A missing end becomes the dialog's
    // indefinite date.
    if (frequency >= 3)
    {
      ui.setStartDateTime(details.getStartTime());
      if (details.getEndTime() != null)
        ui.setEndDateTime(details.getEndTime());
      else
        ui.setEndDateTime(new GregorianCalendar(BlackoutPeriodDlg.INDEFINITE_YEAR,
                                                BlackoutPeriodDlg.INDEFINITE_MONTH,
                                                BlackoutPeriodDlg.INDEFINITE_DATE));
    }
    ui.setFrequency(frequency);
    // This must follow setFrequency, because getDuration switches on the item's frequency to pick
    // which fields to fill.
    getDuration(ui, schedule.getDuration());
    Item item = new Item(ui, period, EXISTING);
    item.schedule = schedule;
    m_items.put(new Integer(ui.getID()), item);
  }

  /** Duration into the values of the item's frequency. */
  private void getDuration(BlackoutUIItem ui, Duration d)
  {
    // Indefinite maps to 3, calendar to 1 and any other mode to 2 (length). Hours map to 2, days
    // to 3 and any other unit to 1 (minutes).
    int mode = d.getPreferredMode() == Duration.MODE_INDEFINITE ? 3
             : d.getPreferredMode() == Duration.MODE_CALENDAR ? 1 : 2;
    int unit = d.getUnits() == Duration.HOURS ? 2 : d.getUnits() == Duration.DAYS ? 3 : 1;
    // A missing start becomes now. The until time is a copy of the start when the duration has no
    // end or is indefinite.
    Calendar start = d.getStartTime() == null ? new GregorianCalendar() : d.getStartTime();
    Calendar until = d.getEndTime() == null || mode == 3 ? (Calendar) start.clone() : d.getEndTime();
    int length = d.getLength();
    switch (ui.getFrequency())
    {
    case 1:
      ui.setUntilCal_IMDT(until); ui.setLength_IMDT(length); ui.setPrefMode_IMDT(mode); ui.setPrefLengthUnit_IMDT(unit);
      break;
    case 2:
      ui.setStartCal_ONCE(start); ui.setUntilCal_ONCE(until); ui.setLength_ONCE(length); ui.setPrefMode_ONCE(mode); ui.setPrefLengthUnit_ONCE(unit);
      break;
    case 3:
      ui.setStartCal_INTV(start); ui.setUntilCal_INTV(until); ui.setLength_INTV(length); ui.setPrefMode_INTV(mode); ui.setPrefLengthUnit_INTV(unit);
      break;
    case 4:
      ui.setStartCal_DOFW(start); ui.setUntilCal_DOFW(until); ui.setLength_DOFW(length); ui.setPrefMode_DOFW(mode); ui.setPrefLengthUnit_DOFW(unit);
      break;
    // Frequency 5 and any unexpected value fill the dates-of-month fields.
    default:
      ui.setStartCal_DOFM(start); ui.setUntilCal_DOFM(until); ui.setLength_DOFM(length); ui.setPrefMode_DOFM(mode); ui.setPrefLengthUnit_DOFM(unit);
    }
  }

  /** The item's duration values of its frequency as a Duration. */
  private static Duration createDuration(BlackoutUIItem ui) throws BadParameterException
  {
    Duration d = Duration.getInstance();
    // An immediate blackout starts at the moment of saving or validating. The other frequencies
    // use the item's own start.
    d.setStartTime(ui.getFrequency() == 1 ? new GregorianCalendar() : ui.getStartCal_BP());
    int mode = ui.getPrefMode_BP();
    d.setPreferredMode(mode == 3 ? Duration.MODE_INDEFINITE : mode == 1 ? Duration.MODE_CALENDAR : Duration.MODE_UNITS);
    // An indefinite duration gets no units, end or length. A calendar duration gets an end time, a
    // length duration a length.
    if (mode != 3)
    {
      int unit = ui.getPrefLengthUnit_BP();
      d.setUnits(unit == 2 ? Duration.HOURS : unit == 3 ? Duration.DAYS : Duration.MINUTES);
      if (mode == 1)
        d.setEndTime(ui.getUntilCal_BP());
      else
        d.setLength(ui.getLength_BP());
    }
    return d;
  }

  /**
   * Returns a copy of time with its year, month and day replaced by those of date, so time's hour,
   * minute and second are kept.
   */
  private static Calendar onDate(Calendar time, Calendar date)
  {
    Calendar c = (Calendar) time.clone();
    c.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
    return c;
  }

  private static ScheduleDetails createScheduleDetails(BlackoutUIItem ui) throws BadParameterException
  {
    switch (ui.getFrequency())
    {
    case 1:
      return new ImmediateScheduleDetails();
    case 2:
      // A one-time schedule takes only the once start calendar.
      return new OneTimeScheduleDetails(ui.getStartCal_ONCE(), 0);
    default:
      // Cloned so the item's end date is not changed; set to 23:59:59 so the whole last day is
      // included.
      Calendar end = (Calendar) ui.getEndDateTime().clone();
      end.set(Calendar.HOUR_OF_DAY, 23);
      end.set(Calendar.MINUTE, 59);
      end.set(Calendar.SECOND, 59);
      if (ui.getFrequency() == 3)
      {
        // The schedule start joins the time of day from the frequency's start calendar with the
        // date from the item's start date.
        Calendar start = onDate(ui.getStartCal_INTV(), ui.getStartDateTime());
        if (ui.isHMInterval_INTV())
          return new IntervalScheduleDetails(start, end, ui.getEveryNHour_INTV(), ui.getEveryNMinute_INTV(), 0, 0);
        return new DailyScheduleDetails(start, end, ui.getEveryNDay_INTV(), 0);
      }
      if (ui.getFrequency() == 4)
        return new DayOfWeekScheduleDetails(onDate(ui.getStartCal_DOFW(), ui.getStartDateTime()), end,
                                            ui.getDaysOfWeek(), 0);
      return new DateOfMonthScheduleDetails(onDate(ui.getStartCal_DOFM(), ui.getStartDateTime()), end,
                                            ui.getDaysOfMonth(), 0);
    }
  }

  /** A new item on the target the dialog was opened on; its ID. */
  public int addItem()
  {
    // Only possible when opened on a target; from the network no item can be added this way.
    if (m_targetPeriod == null)
      return -1;
    BlackoutUIItem ui = new BlackoutUIItem();
    ui.setTargetName(m_targetPeriod.getTarget().name);
    m_items.put(new Integer(ui.getID()), new Item(ui, m_targetPeriod, NEW));
    return ui.getID();
  }

  /** A new item like the given one, on the same target; its ID, or -1. */
  public int addItemLike(int listViewID)
  {
    Item like = (Item) m_items.get(new Integer(listViewID));
    if (like == null || like.state == DELETED)
      return -1;
    // The copy is never inherited. Copying an inherited item moves it to the opened-on target's
    // period when there is one; otherwise the copy stays in the source item's period.
    BlackoutUIItem ui = new BlackoutUIItem(like.ui);
    ui.setInherited(false);
    BlackoutPeriod period = like.ui.isInherited() && m_targetPeriod != null ? m_targetPeriod : like.period;
    ui.setTargetName(period.getTarget().name);
    m_items.put(new Integer(ui.getID()), new Item(ui, period, NEW));
    return ui.getID();
  }

  public BlackoutUIItem getItem(int listViewID)
  {
    Item item = (Item) m_items.get(new Integer(listViewID));
    // Deleted items stay in the table but are hidden from every getter.
    return (item == null || item.state == DELETED) ? null : item.ui;
  }

  public Vector getAllItems()
  {
    Vector all = new Vector();
    for (Enumeration e = m_items.elements(); e.hasMoreElements();)
    {
      Item item = (Item) e.nextElement();
      if (item.state != DELETED)
        all.addElement(item.ui);
    }
    return all;
  }

  public void removeItem(int listViewID)
  {
    Item item = (Item) m_items.get(new Integer(listViewID));
    if (item == null)
      return;
    // A NEW item has nothing saved, so it is dropped outright. A loaded item is marked DELETED so
    // that saving removes its schedule.
    if (item.state == NEW)
      m_items.remove(new Integer(listViewID));
    else
      item.state = DELETED;
  }

  public boolean isLaunchedFromTarget()
  {
    return m_launchedFromTarget;
  }

  public boolean isUnderTotalBlackout()
  {
    // Reads the period's stored flag, not the pending value set by setTotalBlackout.
    return m_targetPeriod != null && m_targetPeriod.underTotalBlackout();
  }

  public boolean isParentUnderTotalBlackout()
  {
    return m_targetPeriod != null && m_targetPeriod.isParentTotalBlackout();
  }

  public void setTotalBlackout(boolean totalBlackout)
  {
    m_totalBlackout = totalBlackout;
  }

  /** The names of the targets under total blackout. */
  public Vector getTotalBlackoutTargets()
  {
    Vector v = new Vector();
    // Opened from the network, m_periods covers every target, so this can name many targets.
    for (int i = 0; i < m_periods.length; i++)
      if (m_periods[i].underTotalBlackout())
        v.addElement(m_periods[i].getTarget().name);
    return v;
  }

  public boolean isAnyTargetUnderTotalBlackout()
  {
    return getTotalBlackoutTargets().size() > 0;
  }

  /** Checks the items to save; the exception names the first wrong one. */
  public void validateList() throws InvalidBlackoutPeriodException, BadParameterException
  {
    for (Enumeration e = m_items.elements(); e.hasMoreElements();)
    {
      Item item = (Item) e.nextElement();
      BlackoutUIItem ui = item.ui;
      // Inherited and deleted items are neither checked nor saved.
      if (ui.isInherited() || item.state == DELETED)
        continue;
      int id = ui.getID();
      String name = ui.getName();
      for (Enumeration o = m_items.elements(); o.hasMoreElements();)
      {
        Item other = (Item) o.nextElement();
        // Names clash case-insensitively only within the same period. Both items of a clashing
        // pair would fail, and the first one enumerated is reported.
        if (other != item && other.state != DELETED && !other.ui.isInherited() && other.period == item.period
            && name != null && name.equalsIgnoreCase(other.ui.getName()))
          throw new InvalidBlackoutPeriodException(id, m_msgBundle.getMessage("1211", false));
      }
      // A null name passes the clash check above and is rejected here with the same message 1211.
      if (name == null || name.trim().length() == 0)
        throw new InvalidBlackoutPeriodException(id, m_msgBundle.getMessage("1211", false));
      {
        // Building the details also surfaces any BadParameterException before saving.
        ScheduleDetails details = createScheduleDetails(ui);
        // Repeating frequencies fail with 1212 when the start date is after the end date.
        if (ui.getFrequency() > 2 && ui.getStartDateTime().after(ui.getEndDateTime()))
          throw new InvalidBlackoutPeriodException(id, m_msgBundle.getMessage("1212", false));
        Duration d = createDuration(ui);
        if (d.getEndTime() != null && d.getStartTime().after(d.getEndTime()))
          throw new InvalidBlackoutPeriodException(id, m_msgBundle.getMessage("1214", false));
        // getInterval is scaled by 1000 to compare with the duration in milliseconds. Example: an
        // interval of 3600 against a two-hour blackout (7,200,000 ms) fails with 1215, as each
        // blackout would outlast its interval.
        if (details instanceof IntervalScheduleDetails && d.getPreferredMode() != Duration.MODE_INDEFINITE
            && d.getEndTime() != null
            && ((IntervalScheduleDetails) details).getInterval() * 1000L
               < d.getEndTime().getTime().getTime() - d.getStartTime().getTime().getTime())
          throw new InvalidBlackoutPeriodException(id, m_msgBundle.getMessage("1215", false));
      }
    }
  }

  /** Writes the changed items to their targets' periods and those to the server. */
  public void saveBlackoutSchedules() throws InvalidBlackoutPeriodException
  {
    Vector changed = new Vector();
    try
    {
      // A change of the total-blackout flag marks the target's period as changed even when no
      // schedule changed.
      if (m_targetPeriod != null && m_targetPeriod.underTotalBlackout() != m_totalBlackout)
      {
        m_targetPeriod.setTotalBlackout(m_totalBlackout);
        changed.addElement(m_targetPeriod);
      }
      for (Enumeration e = m_items.elements(); e.hasMoreElements();)
      {
        Item item = (Item) e.nextElement();
        BlackoutUIItem ui = item.ui;
        // Skips inherited items and loaded items that are unchanged, meaning not dirty and with
        // the same active status.
        if (ui.isInherited()
            || (item.state == EXISTING && !ui.isDirty() && ui.getStatus() == item.schedule.isActive()))
          continue;
        // A changed schedule is replaced: the old one is removed by its loaded name, which covers
        // renames, and unless the item is deleted a new one is created under the current name.
        if (item.state != NEW)
          item.period.removeExistingSchedule(item.schedule.getName());
        if (item.state != DELETED)
        {
          BlackoutSchedule s = item.period.createSchedule(ui.getName());
          s.setSchedule(new EMSchedule(createScheduleDetails(ui)));
          s.setActive(ui.getStatus());
          s.setDuration(createDuration(ui));
          s.commit();
        }
        // Each touched period is committed once, after all of its schedules are in place.
        if (!changed.contains(item.period))
          changed.addElement(item.period);
      }
      for (int i = 0; i < changed.size(); i++)
        ((BlackoutPeriod) changed.elementAt(i)).commit();
    }
    catch (OmsClientException e)
    {
      VxxtTRACE.out(e);
      // Message 1120 and the server's message are joined by a line break, with no item index.
      throw new InvalidBlackoutPeriodException(m_msgBundle.getMessage("1120", false) + "\r\n" + e.getMessage());
    }
  }
}
