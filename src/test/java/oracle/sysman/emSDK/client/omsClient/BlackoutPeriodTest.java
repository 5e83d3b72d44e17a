/*
 * Checks BlackoutPeriod's schedule editing against the BlackoutPeriodStruct it produces. A new
 * schedule appears as an insert carrying the period's target id and its start and end times.
 * Committing the period marks it NOOP and removing it marks it DELETE, and a duplicate name is
 * refused. An inherited schedule refuses changes and stays listed when its removal is asked.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.GregorianCalendar;

import oracle.sysman.vdn.ActionItem;
import oracle.sysman.vdn.BlackoutPeriodStruct;
import oracle.sysman.vdn.BlackoutScheduleStruct;
import oracle.sysman.vdn.VdnDurationStruct;
import oracle.sysman.vdn.VdnTarget;

import org.junit.Test;

public class BlackoutPeriodTest
{
    private static BlackoutPeriod period(BlackoutScheduleStruct[] schedules)
    {
        // The target id 7 given here is what each sent schedule carries as targetId.
        return new BlackoutPeriod(new BlackoutPeriodStruct(new VdnTarget("node1", "oracle_sysman_node"), 7,
                                                           false, false, schedules));
    }

    @Test
    public void scheduleChangesReachTheServerFormAsActions() throws Exception
    {
        BlackoutPeriod p = period(new BlackoutScheduleStruct[0]);
        BlackoutSchedule s = p.createSchedule("nightly");
        Duration d = Duration.getInstance();
        // GregorianCalendar counts months from 0, so 11 is December, matching the 2026.12.12
        // strings below.
        d.setStartTime(new GregorianCalendar(2026, 11, 12, 1, 0, 0));
        d.setPreferredMode(Duration.MODE_UNITS);
        d.setUnits(Duration.HOURS);
        // Two hours from 01:00 gives the 03:00 end time sent below.
        d.setLength(2);
        s.setDuration(d);
        s.commit();
        try
        {
            // Asking again for the committed name throws DuplicateScheduleException.
            p.createSchedule("nightly");
            fail("duplicate name accepted");
        }
        catch (DuplicateScheduleException expected)
        {
        }
        BlackoutScheduleStruct sent = p.getBlackoutPeriodStruct().schedules[0];
        assertEquals(ActionItem._INSERT, sent.actionItem);
        assertEquals(7, sent.targetId);
        assertEquals("2026.12.12 01:00:00", sent.duration.startTime);
        assertEquals("2026.12.12 03:00:00", sent.duration.endTime);

        p.commit();
        // Committing the period leaves the schedule in the struct, with action NOOP.
        assertEquals(ActionItem._NOOP, p.getBlackoutPeriodStruct().schedules[0].actionItem);
        p.removeExistingSchedule("nightly");
        assertEquals(ActionItem._DELETE, p.getBlackoutPeriodStruct().schedules[0].actionItem);
        // The removed schedule is still sent, marked DELETE, but getSchedules no longer lists it.
        assertFalse(p.getSchedules().hasMoreElements());
    }

    @Test
    public void inheritedScheduleStaysAsItIs() throws Exception
    {
        // getLength later reads back the 60 given here.
        VdnDurationStruct d = new VdnDurationStruct("2026.12.12 01:00:00", "2026.12.12 02:00:00", 1, 60, 0);
        BlackoutPeriod p = period(new BlackoutScheduleStruct[] {
            new BlackoutScheduleStruct("weekly", 3, new VdnTarget("host1", "oracle_sysman_node"), true, true,
                                       null, d, ActionItem._NOOP) });
        BlackoutSchedule s = p.getExistingSchedule("weekly");
        try
        {
            s.setActive(false);
            fail("inherited schedule changed");
        }
        catch (AttrNotModifyableException expected)
        {
        }
        // Removing the inherited schedule has no effect: it is still listed first, and its
        // duration is unchanged.
        p.removeExistingSchedule("weekly");
        assertSame(s, p.getSchedules().nextElement());
        assertEquals(60, s.getDuration().getLength());
    }
}
