/*
 * Checks that LINEAR_DATES lists blackout edges as alternating start and end markers in date
 * order. Two one-hour, one-time schedules on the same day are added out of order, and the helper
 * covers that day up to the next.
 */
package oracle.sysman.vt.slr;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;
import oracle.sysman.emSDK.client.omsClient.Duration;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.OneTimeScheduleDetails;
import oracle.sysman.vdn.BlackoutPeriodStruct;

import org.junit.Test;

public class ExclusionDateHelperTest
{
    /**
     * Adds and commits a named one-time schedule that starts at the given hour and lasts one hour,
     * measured in hour units from the same start.
     */
    private static void addOnce(BlackoutPeriod bp, String name, int hour) throws Exception
    {
        BlackoutSchedule s = bp.createSchedule(name);
        Calendar start = new GregorianCalendar(2001, 8, 9, hour, 0);
        s.setSchedule(new EMSchedule(new OneTimeScheduleDetails(start, 0)));
        Duration d = Duration.getInstance();
        d.setStartTime(start);
        d.setPreferredMode(Duration.MODE_UNITS);
        d.setUnits(Duration.HOURS);
        d.setLength(1);
        s.setDuration(d);
        s.commit();
    }

    // the availability reports walk the linear dates as start, end, start, end ... in date order
    @Test
    public void linearDatesComeInDateOrder() throws Exception
    {
        BlackoutPeriod bp = new BlackoutPeriod(new BlackoutPeriodStruct());
        // The later schedule is added first, so a helper that kept insertion order would fail the
        // date check.
        addOnce(bp, "late", 14);
        addOnce(bp, "early", 10);
        ExclusionDateHelper helper = new ExclusionDateHelper(bp, new GregorianCalendar(2001, 8, 9).getTime(),
                                                             new GregorianCalendar(2001, 8, 10).getTime());
        Vector dates = helper.getExclusionDates(ExclusionDateHelper.LINEAR_DATES);
        // Trace: 10:00 start, 11:00 end, 14:00 start, 15:00 end gives four markers.
        assertEquals(4, dates.size());
        for (int i = 0; i < dates.size(); i++)
        {
            SequentialDates marker = (SequentialDates) dates.elementAt(i);
            // i % 2 is 0 at even positions and 1 at odd ones, so flags must run 0, 1, 0, 1: each
            // start followed by its end.
            assertEquals(i % 2, marker.getFlag());
            if (i > 0)
                assertTrue(marker.getDate().after(((SequentialDates) dates.elementAt(i - 1)).getDate()));
        }
    }
}
