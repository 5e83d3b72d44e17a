package oracle.sysman.vxx.vxxIcache;

import java.util.Date;

/**
 * A policy run on a schedule: from a start time (in a time zone, by its id) every interval
 * seconds. Intervals are shown in minutes, hours, days or weeks (the unit names of the screens).
 */
public abstract class VxxSyncPolicyScheduled extends VxxSyncPolicy {
    /**
     * UNIT_KEYS and UNIT_SECONDS are parallel arrays ordered from the smallest unit to the
     * largest; keep them aligned.
     */
    private static final String[] UNIT_KEYS = { "1209", "1210", "1211", "1212" };
    private static final long[] UNIT_SECONDS = { 60L, 3600L, 86400L, 604800L };

    private Date m_start;
    private long m_interval;
    private String m_timeZone;

    protected VxxSyncPolicyScheduled() {
    }

    protected VxxSyncPolicyScheduled(Date start, long intervalSeconds, String timeZone) {
        setAttributes(start, intervalSeconds, timeZone);
    }

    public boolean isInterval() {
        return true;
    }

    public void setAttributes(Date start, long intervalSeconds, String timeZone) {
        m_start = start;
        m_interval = intervalSeconds;
        m_timeZone = timeZone;
    }

    public Date getStart() {
        return m_start;
    }

    /** The interval in seconds. */
    public long getInterval() {
        return m_interval;
    }

    public String getTimeZone() {
        return m_timeZone;
    }

    private static long unitSeconds(String unit) {
        for (int i = 0; i < UNIT_KEYS.length; i++)
            if (VxxMessage.getMessage(UNIT_KEYS[i]).equals(unit))
                return UNIT_SECONDS[i];
        // Any text that matches no unit name ends up here.
        throw new IllegalArgumentException("unknown interval unit " + unit);
    }

    /** The interval of value units, in seconds. */
    public static Long intervalToSeconds(long value, String unit) {
        // For example, 2 with the unit of 3600 seconds gives 7200. The result is a boxed Long.
        return new Long(value * unitSeconds(unit));
    }

    /** The largest unit the interval (seconds) is a whole number of; minutes when none is. */
    public static String getUnit(long seconds) {
        // Stops before index 0, so minutes is the fallback; 0 seconds also gives minutes. For
        // example, 172800 gives the unit of 86400 seconds.
        for (int i = UNIT_SECONDS.length - 1; i > 0; i--)
            if (seconds != 0 && seconds % UNIT_SECONDS[i] == 0)
                return VxxMessage.getMessage(UNIT_KEYS[i]);
        return VxxMessage.getMessage(UNIT_KEYS[0]);
    }

    /** The interval (seconds) in the unit. */
    public static long convertToUnit(long seconds, String unit) {
        // Integer division drops the remainder: 5400 seconds in the 3600-second unit gives 1.
        return seconds / unitSeconds(unit);
    }

    /** Name (every n units, from start): message 1200, a unit's name alone for one of it. */
    public String getDescription() {
        // Picks the unit as getUnit does, so u stays 0 for minutes.
        int u = 0;
        for (int i = UNIT_SECONDS.length - 1; i > 0 && u == 0; i--)
            if (m_interval != 0 && m_interval % UNIT_SECONDS[i] == 0)
                u = i;
        // For example, 7200 gives u = 1 and n = 2, so the unit key is 1201 + 2 + 1 = 1204.
        long n = m_interval / UNIT_SECONDS[u];
        java.text.DateFormat df = java.text.DateFormat.getDateTimeInstance();
        // Without a time zone, the default time zone is used.
        if (m_timeZone != null)
            df.setTimeZone(java.util.TimeZone.getTimeZone(m_timeZone));
        return VxxMessage.getMessage("1200", new Object[] { toString(), n == 1 ? "" : String.valueOf(n),
            VxxMessage.getMessage(String.valueOf(1201 + 2 * u + (n == 1 ? 0 : 1))),
            m_start == null ? "" : df.format(m_start) });
    }

    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;
        // The cast cannot fail, because super.equals has already matched the class.
        VxxSyncPolicyScheduled s = (VxxSyncPolicyScheduled) o;
        return m_interval == s.m_interval && (m_start == null ? s.m_start == null : m_start.equals(s.m_start))
            && (m_timeZone == null ? s.m_timeZone == null : m_timeZone.equals(s.m_timeZone));
    }

    public int hashCode() {
        // Leaves out start and time zone, but equal policies still hash alike.
        return super.hashCode() ^ (int) m_interval;
    }
}
