package oracle.sysman.vt.slr;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class ExclusionUIItemTest
{
    // SlrExclusionUIObject keys its schedule table by getID(): a copy (ScheduleContainer, addItemLike) must not replace its source
    @Test
    public void copyHasOwnIdAndOwnCalendars()
    {
        ExclusionUIItem item = new ExclusionUIItem();
        item.setName("nightly");
        item.setFrequency(4);
        // Week indices 0 and 5 come back as days 1 and 6: getDaysOfWeek is one-based.
        item.setWeekDataAt(0, true);
        item.setWeekDataAt(5, true);
        ExclusionUIItem copy = new ExclusionUIItem(item);
        // The copy gets a fresh id, so both items can sit in the schedule table at once.
        assertTrue(copy.getID() != item.getID());
        assertEquals("nightly", copy.getName());
        assertArrayEquals(new int[] {1, 6}, copy.getDaysOfWeek());
        // Changing the copy's calendar must leave the source's alone: the two do not share
        // calendars.
        copy.getStartCal_DOFW().set(Calendar.YEAR, 1990);
        assertTrue(item.getStartCal_DOFW().get(Calendar.YEAR) != 1990);
    }

    // the dialog sets date and time of day from two editors; the _BP values follow the frequency
    @Test
    public void dateAndTimeEditorsFillOneCalendar()
    {
        ExclusionUIItem item = new ExclusionUIItem();
        item.setFrequency(2);
        item.setStartDate_ONCE(new GregorianCalendar(2001, 2, 4, 0, 0, 0));
        // Only the time of day is taken from this calendar. Its 1999 date is ignored in favour of
        // the date set above.
        item.setStartTime_ONCE(new GregorianCalendar(1999, 0, 1, 13, 45, 0));
        item.setLength_ONCE(30);
        Calendar start = item.getStartCal_BP();
        assertEquals(2001, start.get(Calendar.YEAR));
        assertEquals(4, start.get(Calendar.DATE));
        assertEquals(13, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, start.get(Calendar.MINUTE));
        assertEquals(30, item.getLength_BP());
        // Index 30 is day 31 of the month.
        item.setMonthDataAt(30, true);
        assertArrayEquals(new int[] {31}, item.getDaysOfMonth());
    }
}
