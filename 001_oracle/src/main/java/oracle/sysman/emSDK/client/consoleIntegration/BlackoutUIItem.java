/*
 * Holds the editable state of one blackout schedule: its general fields, the overall start and end
 * date-times, the interval settings, the chosen weekdays and month dates, and, for each frequency,
 * its own start, until, length, preferred mode and unit. The per-frequency values sit in six-slot
 * arrays indexed directly by the frequency constant, so slot 0 is left unused and its calendars
 * stay null. The _BP getters read whichever slot m_frequency selects at call time, while each
 * suffixed accessor always touches its fixed slot. Calendars are held by reference: the setCal
 * setters share the caller's object, while setDate and setTime copy fields into the calendar
 * already held.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** One blackout schedule of a target as the blackout period dialog edits it.
 *  Frequencies: 1 immediate (IMDT), 2 once (ONCE), 3 interval (INTV),
 *  4 days of week (DOFW), 5 dates of month (DOFM); each keeps its own
 *  start, until, length, preferred mode (1 until date, 2 length, 3 indefinite)
 *  and length unit (1 minutes, 2 hours, 3 days).
 */
class BlackoutUIItem
{
    /**
     * These constants double as indices into the six-slot per-frequency arrays, so they must stay
     * within 1 to 5.
     */
    private static final int IMDT = 1, ONCE = 2, INTV = 3, DOFW = 4, DOFM = 5;
    /**
     * This counter is shared by all instances and only nextID changes it, so every item, copies
     * included, gets a number never given before.
     */
    private static int s_lastID = 0;

    private int m_id;
    private String m_name;
    private String m_targetName;
    private boolean m_status = true;
    private boolean m_inherited;
    private boolean m_dirty;
    private boolean m_valid = true;
    /**
     * setFrequency does not check its range; a value above 5 makes the _BP getters throw
     * ArrayIndexOutOfBoundsException, and 0 makes them return null calendars.
     */
    private int m_frequency = IMDT;
    private Calendar m_startDateTime = new GregorianCalendar();
    private Calendar m_endDateTime = new GregorianCalendar();
    private int m_everyNHour;
    private int m_everyNMinute;
    private int m_everyNDay;
    private boolean m_hmInterval;
    /**
     * Index 0 to 6 holds one weekday each; getDaysOfWeek reports the same days as 1 to 7.
     */
    private boolean[] m_weekData = new boolean[7];
    /**
     * Index 0 holds date 1, so setMonthDataAt takes a date minus one, while getDaysOfMonth reports
     * 1 to 31.
     */
    private boolean[] m_monthData = new boolean[31];
    private Calendar[] m_start = new Calendar[6];
    private Calendar[] m_until = new Calendar[6];
    private int[] m_length = new int[6];
    private int[] m_prefMode = {1, 1, 1, 1, 1, 1};
    private int[] m_prefUnit = {1, 1, 1, 1, 1, 1};

    BlackoutUIItem()
    {
        m_id = nextID();
        // The loop starts at IMDT, so slot 0 gets no calendar; the copy constructor relies on
        // slots 1 to 5 being non-null.
        for (int i = IMDT; i <= DOFM; i++)
        {
            m_start[i] = new GregorianCalendar();
            m_until[i] = new GregorianCalendar();
        }
    }

    /** A copy of item under a new ID. */
    BlackoutUIItem(BlackoutUIItem item)
    {
        m_id = nextID();
        m_name = item.m_name;
        m_targetName = item.m_targetName;
        m_status = item.m_status;
        m_inherited = item.m_inherited;
        m_dirty = item.m_dirty;
        m_valid = item.m_valid;
        m_frequency = item.m_frequency;
        // The calendars are cloned so that editing the copy's dates never moves the original's.
        m_startDateTime = (Calendar) item.m_startDateTime.clone();
        m_endDateTime = (Calendar) item.m_endDateTime.clone();
        m_everyNHour = item.m_everyNHour;
        m_everyNMinute = item.m_everyNMinute;
        m_everyNDay = item.m_everyNDay;
        m_hmInterval = item.m_hmInterval;
        // An array clone is shallow, but the elements are primitives, so the copy's selections are
        // independent of the original's.
        m_weekData = item.m_weekData.clone();
        m_monthData = item.m_monthData.clone();
        // Only slots 1 to 5 are cloned; if a setCal method stored null in one of them, this copy
        // throws NullPointerException.
        for (int i = IMDT; i <= DOFM; i++)
        {
            m_start[i] = (Calendar) item.m_start[i].clone();
            m_until[i] = (Calendar) item.m_until[i].clone();
        }
        m_length = item.m_length.clone();
        m_prefMode = item.m_prefMode.clone();
        m_prefUnit = item.m_prefUnit.clone();
    }

    /**
     * It is synchronized so that items built on different threads never get the same ID; the first
     * ID given is 1.
     */
    private static synchronized int nextID()
    {
        return ++s_lastID;
    }

    private static void setDate(Calendar to, Calendar from)
    {
        // Only year, month and day of month are copied, so the target keeps its time: a target at
        // 14:30 takes the source's date and stays at 14:30.
        to.set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DATE));
    }

    private static void setTime(Calendar to, Calendar from)
    {
        // Hour, minute and second are copied; the target keeps its own date and milliseconds.
        to.set(Calendar.HOUR_OF_DAY, from.get(Calendar.HOUR_OF_DAY));
        to.set(Calendar.MINUTE, from.get(Calendar.MINUTE));
        to.set(Calendar.SECOND, from.get(Calendar.SECOND));
    }

    private static int[] setSlots(boolean[] data)
    {
        // The first pass counts the set flags to size the result, and the second fills it with
        // 1-based positions: {false, true, false, true, false, false, false} gives {2, 4}, and all
        // false gives an empty array.
        int n = 0;
        for (int i = 0; i < data.length; i++)
            if (data[i]) n++;
        int[] slots = new int[n];
        n = 0;
        for (int i = 0; i < data.length; i++)
            if (data[i]) slots[n++] = i + 1;
        return slots;
    }

    public int getID() { return m_id; }
    public String getName() { return m_name; }
    public void setName(String name) { m_name = name; }
    public String getTargetName() { return m_targetName; }
    public void setTargetName(String name) { m_targetName = name; }
    public boolean getStatus() { return m_status; }
    public void setStatus(boolean status) { m_status = status; }
    public boolean isInherited() { return m_inherited; }
    public void setInherited(boolean inherited) { m_inherited = inherited; }
    public boolean isDirty() { return m_dirty; }
    public void setDirty(boolean dirty) { m_dirty = dirty; }
    public void setValid(boolean valid) { m_valid = valid; }
    public int getFrequency() { return m_frequency; }
    public void setFrequency(int frequency) { m_frequency = frequency; }

    public Calendar getStartDateTime() { return m_startDateTime; }
    /**
     * The caller's calendar is stored, not a copy, so a later setStartDate writes into that same
     * object.
     */
    public void setStartDateTime(Calendar cal) { m_startDateTime = cal; }
    public Calendar getEndDateTime() { return m_endDateTime; }
    public void setEndDateTime(Calendar cal) { m_endDateTime = cal; }
    public void setStartDate(Calendar cal) { setDate(m_startDateTime, cal); }
    public void setEndDate(Calendar cal) { setDate(m_endDateTime, cal); }

    public int getEveryNHour_INTV() { return m_everyNHour; }
    public void setEveryNHour_INTV(int n) { m_everyNHour = n; }
    public int getEveryNMinute_INTV() { return m_everyNMinute; }
    public void setEveryNMinute_INTV(int n) { m_everyNMinute = n; }
    public int getEveryNDay_INTV() { return m_everyNDay; }
    public void setEveryNDay_INTV(int n) { m_everyNDay = n; }
    public boolean isHMInterval_INTV() { return m_hmInterval; }
    public void setHMInterval_INTV(boolean hm) { m_hmInterval = hm; }

    public boolean[] getWeekData() { return m_weekData; }
    /**
     * The caller's array is kept as is; setWeekDataAt then writes into it, with 0-based indices.
     */
    public void setWeekData(boolean[] data) { m_weekData = data; }
    public void setWeekDataAt(int day, boolean on) { m_weekData[day] = on; }
    public boolean[] getMonthData() { return m_monthData; }
    public void setMonthData(boolean[] data) { m_monthData = data; }
    public void setMonthDataAt(int date, boolean on) { m_monthData[date] = on; }
    /** The days of week chosen, 1 to 7. */
    public int[] getDaysOfWeek() { return setSlots(m_weekData); }
    /** The dates of month chosen, 1 to 31. */
    public int[] getDaysOfMonth() { return setSlots(m_monthData); }

    // the values of the current frequency
    public Calendar getStartCal_BP() { return m_start[m_frequency]; }
    /**
     * Switching the frequency shows that frequency's saved values, because each frequency keeps
     * its own slot.
     */
    public Calendar getUntilCal_BP() { return m_until[m_frequency]; }
    public int getLength_BP() { return m_length[m_frequency]; }
    public int getPrefMode_BP() { return m_prefMode[m_frequency]; }
    public int getPrefLengthUnit_BP() { return m_prefUnit[m_frequency]; }

    /**
     * Immediate schedules have no start accessors here; only their until, length, mode and unit
     * are edited.
     */
    public Calendar getUntilCal_IMDT() { return m_until[IMDT]; }
    public void setUntilCal_IMDT(Calendar cal) { m_until[IMDT] = cal; }
    public void setUntilDate_IMDT(Calendar cal) { setDate(m_until[IMDT], cal); }
    public void setUntilTime_IMDT(Calendar cal) { setTime(m_until[IMDT], cal); }
    public int getLength_IMDT() { return m_length[IMDT]; }
    public void setLength_IMDT(int length) { m_length[IMDT] = length; }
    public int getPrefMode_IMDT() { return m_prefMode[IMDT]; }
    public void setPrefMode_IMDT(int mode) { m_prefMode[IMDT] = mode; }
    public int getPrefLengthUnit_IMDT() { return m_prefUnit[IMDT]; }
    public void setPrefLengthUnit_IMDT(int unit) { m_prefUnit[IMDT] = unit; }

    public Calendar getStartCal_ONCE() { return m_start[ONCE]; }
    public void setStartCal_ONCE(Calendar cal) { m_start[ONCE] = cal; }
    /**
     * Only the once schedule sets a start date; the other frequencies change only the time of day
     * of their start and until.
     */
    public void setStartDate_ONCE(Calendar cal) { setDate(m_start[ONCE], cal); }
    public void setStartTime_ONCE(Calendar cal) { setTime(m_start[ONCE], cal); }
    public Calendar getUntilCal_ONCE() { return m_until[ONCE]; }
    public void setUntilCal_ONCE(Calendar cal) { m_until[ONCE] = cal; }
    public void setUntilDate_ONCE(Calendar cal) { setDate(m_until[ONCE], cal); }
    public void setUntilTime_ONCE(Calendar cal) { setTime(m_until[ONCE], cal); }
    public int getLength_ONCE() { return m_length[ONCE]; }
    public void setLength_ONCE(int length) { m_length[ONCE] = length; }
    public int getPrefMode_ONCE() { return m_prefMode[ONCE]; }
    public void setPrefMode_ONCE(int mode) { m_prefMode[ONCE] = mode; }
    public int getPrefLengthUnit_ONCE() { return m_prefUnit[ONCE]; }
    public void setPrefLengthUnit_ONCE(int unit) { m_prefUnit[ONCE] = unit; }

    public Calendar getStartCal_INTV() { return m_start[INTV]; }
    public void setStartCal_INTV(Calendar cal) { m_start[INTV] = cal; }
    /**
     * Only the time of day is taken from cal; the date in this slot is whatever it was built or
     * set with.
     */
    public void setStartTime_INTV(Calendar cal) { setTime(m_start[INTV], cal); }
    public Calendar getUntilCal_INTV() { return m_until[INTV]; }
    public void setUntilCal_INTV(Calendar cal) { m_until[INTV] = cal; }
    public void setUntilTime_INTV(Calendar cal) { setTime(m_until[INTV], cal); }
    public int getLength_INTV() { return m_length[INTV]; }
    public void setLength_INTV(int length) { m_length[INTV] = length; }
    public int getPrefMode_INTV() { return m_prefMode[INTV]; }
    public void setPrefMode_INTV(int mode) { m_prefMode[INTV] = mode; }
    public int getPrefLengthUnit_INTV() { return m_prefUnit[INTV]; }
    public void setPrefLengthUnit_INTV(int unit) { m_prefUnit[INTV] = unit; }

    public Calendar getStartCal_DOFW() { return m_start[DOFW]; }
    public void setStartCal_DOFW(Calendar cal) { m_start[DOFW] = cal; }
    public void setStartTime_DOFW(Calendar cal) { setTime(m_start[DOFW], cal); }
    public Calendar getUntilCal_DOFW() { return m_until[DOFW]; }
    public void setUntilCal_DOFW(Calendar cal) { m_until[DOFW] = cal; }
    public void setUntilTime_DOFW(Calendar cal) { setTime(m_until[DOFW], cal); }
    public int getLength_DOFW() { return m_length[DOFW]; }
    public void setLength_DOFW(int length) { m_length[DOFW] = length; }
    public int getPrefMode_DOFW() { return m_prefMode[DOFW]; }
    public void setPrefMode_DOFW(int mode) { m_prefMode[DOFW] = mode; }
    public int getPrefLengthUnit_DOFW() { return m_prefUnit[DOFW]; }
    public void setPrefLengthUnit_DOFW(int unit) { m_prefUnit[DOFW] = unit; }

    public Calendar getStartCal_DOFM() { return m_start[DOFM]; }
    public void setStartCal_DOFM(Calendar cal) { m_start[DOFM] = cal; }
    public void setStartTime_DOFM(Calendar cal) { setTime(m_start[DOFM], cal); }
    public Calendar getUntilCal_DOFM() { return m_until[DOFM]; }
    public void setUntilCal_DOFM(Calendar cal) { m_until[DOFM] = cal; }
    public void setUntilTime_DOFM(Calendar cal) { setTime(m_until[DOFM], cal); }
    public int getLength_DOFM() { return m_length[DOFM]; }
    public void setLength_DOFM(int length) { m_length[DOFM] = length; }
    public int getPrefMode_DOFM() { return m_prefMode[DOFM]; }
    public void setPrefMode_DOFM(int mode) { m_prefMode[DOFM] = mode; }
    public int getPrefLengthUnit_DOFM() { return m_prefUnit[DOFM]; }
    public void setPrefLengthUnit_DOFM(int unit) { m_prefUnit[DOFM] = unit; }
}
