package oracle.sysman.vxx.vxxx;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

import oracle.sysman.vxx.VxxTimeStamp;

/** Time stamps: milliseconds since 1970 (GMT) with the local zone's offset from GMT in milliseconds. */
public final class VxxxDate {
    private VxxxDate() {
    }

    public static VxxTimeStamp getCurrentGMTTimeStamp() {
        return getTimeStamp(new Date());
    }

    public static VxxTimeStamp getTimeStamp(Date d) {
        long t = d.getTime();
        // The offset is taken at that instant, so it includes any daylight saving then in force. A
        // zone one hour ahead of GMT with no daylight saving gives 3600000.
        return new VxxTimeStamp(t, TimeZone.getDefault().getOffset(t));
    }

    public static String getDateString(Date d) {
        // Uses the default locale and zone with the default style.
        return DateFormat.getDateTimeInstance().format(d);
    }

    public static String getDateString(Date d, DateFormat format) {
        return format.format(d);
    }

    public static String getDateString(VxxTimeStamp ts) {
        return getDateString(new Date(ts.TimeStamp));
    }

    public static String getDateString(VxxTimeStamp ts, DateFormat format) {
        return format.format(new Date(ts.TimeStamp));
    }

    /** The daylight saving offset (ms) the zone has now; 0 outside daylight saving time. */
    public static long getDSTTimeZoneOffset(TimeZone tz) {
        return tz.inDaylightTime(new Date()) ? tz.getDSTSavings() : 0;
    }

    /** "2 days 03:04:05" for an elapsed time in milliseconds ("03:04:05" under a day). */
    public static String formatElapsedTime(long ms) {
        // Milliseconds below a whole second are dropped. 183845000 ms is 183845 s, which is 2 days
        // (172800 s) plus 03:04:05.
        long s = ms / 1000;
        long days = s / 86400;
        String hms = two(s / 3600 % 24) + ":" + two(s / 60 % 60) + ":" + two(s % 60);
        // The day count is shown only from one day up. Exactly one day reads "1 day", and more
        // read "days".
        return days > 0 ? days + (days == 1 ? " day " : " days ") + hms : hms;
    }

    private static String two(long n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
