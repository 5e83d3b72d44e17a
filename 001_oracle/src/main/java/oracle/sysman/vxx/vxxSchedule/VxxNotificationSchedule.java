/*
 * Keeps the hour entries of a weekly schedule in a Vector and converts them to and from the bytes
 * a VxxSchedule carries, which are one Java-serialized VxxInterval array. The constructor from a
 * VxxSchedule reads and then checks every day and hour. setScheduleAt edits an entry in place or
 * appends one, and getIntervalAt finds an entry by a Calendar's day and hour. shift rotates every
 * entry around the 168 hours of the week.
 */
package oracle.sysman.vxx.vxxSchedule;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

/**
 * A weekly notification schedule: for each hour of the week a value (101 paging, 102 mail, 103
 * both). It is kept in GMT hours; adjustIntervalToCurrentTZ and adjustIntervalToGMTZ move its hours
 * to the local time zone and back. VxxSchedule carries it serialized.
 */
public class VxxNotificationSchedule {
    private Vector m_intervals = new Vector();

    public VxxNotificationSchedule() {
    }

    public VxxNotificationSchedule(VxxSchedule schedule)
            throws VxxInvalidIntervalsException, ClassNotFoundException, IOException {
        read(schedule);
        check();
    }

    private void check() throws VxxInvalidIntervalsException {
        for (int i = 0; i < m_intervals.size(); i++) {
            VxxInterval v = (VxxInterval) m_intervals.elementAt(i);
            if (v.DAY_OF_WEEK < 1 || v.DAY_OF_WEEK > 7 || v.HOUR_OF_DAY < 0 || v.HOUR_OF_DAY > 23)
                throw new VxxInvalidIntervalsException("invalid interval: day " + v.DAY_OF_WEEK + " hour "
                        + v.HOUR_OF_DAY);
        }
    }

    private void read(VxxSchedule schedule) throws ClassNotFoundException, IOException {
        Vector v = new Vector();
        // A null schedule, null bytes or zero bytes give an empty list instead of a stream error.
        if (schedule != null && schedule.notificationSchedule != null && schedule.notificationSchedule.length > 0) {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(schedule.notificationSchedule));
            // The bytes must hold one serialized VxxInterval array, as getSchedule writes it; any
            // other object fails the cast.
            VxxInterval[] a = (VxxInterval[]) in.readObject();
            for (int i = 0; i < a.length; i++)
                v.addElement(a[i]);
        }
        // The list is replaced only after the whole array is read, so a failed read leaves the
        // earlier entries in place.
        m_intervals = v;
    }

    public void setSchedule(VxxSchedule schedule) throws ClassNotFoundException, IOException {
        // Unlike the constructor, this does not check the day and hour ranges.
        read(schedule);
    }

    public VxxSchedule getSchedule() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // Writes an array, not the Vector, because read casts the object back to VxxInterval[].
        out.writeObject(getIntervals());
        // Closing flushes the stream, so toByteArray then holds the whole object.
        out.close();
        return new VxxSchedule(bytes.toByteArray());
    }

    public VxxInterval[] getIntervals() {
        VxxInterval[] a = new VxxInterval[m_intervals.size()];
        // The array holds the same VxxInterval objects, so changing one changes the schedule too.
        m_intervals.copyInto(a);
        return a;
    }

    /** Sets the value of an hour (day 1..7, hour 0..23), replacing what it had. */
    public void setScheduleAt(int day, int hour, short value) {
        for (int i = 0; i < m_intervals.size(); i++) {
            VxxInterval v = (VxxInterval) m_intervals.elementAt(i);
            if (v.DAY_OF_WEEK == day && v.HOUR_OF_DAY == hour) {
                v.VALUE = value;
                return;
            }
        }
        // There is no entry for this hour yet, so one is added at the end; entries are kept in no
        // particular order.
        m_intervals.addElement(new VxxInterval(day, hour, value));
    }

    /** The interval of the calendar's day and hour, or null. */
    public VxxInterval getIntervalAt(Calendar c) {
        // Calendar days run from 1 for Sunday to 7, matching the intervals; the calendar's own
        // time zone decides the day and hour.
        int day = c.get(Calendar.DAY_OF_WEEK), hour = c.get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < m_intervals.size(); i++) {
            VxxInterval v = (VxxInterval) m_intervals.elementAt(i);
            if (v.DAY_OF_WEEK == day && v.HOUR_OF_DAY == hour)
                return v;
        }
        return null;
    }

    public void adjustIntervalToCurrentTZ() {
        shift(offsetHours());
    }

    public void adjustIntervalToGMTZ() {
        shift(-offsetHours());
    }

    private static int offsetHours() {
        // The default zone's offset right now, in whole hours; integer division drops half hours,
        // so +5:30 gives 5.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    private void shift(int hours) {
        for (int i = 0; i < m_intervals.size(); i++) {
            VxxInterval v = (VxxInterval) m_intervals.elementAt(i);
            // Hour of the week, 0..167; for example, day 7 hour 22 shifted by +3 gives (144+22+3)
            // % 168 = 1, which is day 1 hour 1.
            int h = ((v.DAY_OF_WEEK - 1) * 24 + v.HOUR_OF_DAY + hours) % 168;
            // Java's % keeps the sign, so negative results wrap here; for example, day 1 hour 2
            // shifted by -5 gives -3, then 165, which is day 7 hour 21.
            if (h < 0)
                h += 168;
            v.DAY_OF_WEEK = h / 24 + 1;
            v.HOUR_OF_DAY = h % 24;
        }
    }
}
