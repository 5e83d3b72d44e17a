/*
 * Checks OptionsSettingsPeriod two ways. A fixed period, built from a start and an end one month
 * later, must give a non-empty settings table and a text form. A span-starting period saved into a
 * Hashtable and loaded into other settings must bring back its type and start date.
 */
package oracle.sysman.vt.slr;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import org.junit.Test;

public class OptionsSettingsPeriodTest
{
    @Test
    public void fixedPeriodShowsItsSettingsTable()
    {
        OptionsSettingsPeriod fixed = new OptionsSettingsPeriod(new GregorianCalendar(2001, 8, 9).getTime(),
                                                                new GregorianCalendar(2001, 9, 9).getTime());
        assertTrue(fixed.getSettingsTable().getRowCount() > 0);
        assertNotNull(fixed.toString());
    }

    // SlrBaseElemInfo saves the settings as parameters and loads them back into fresh settings
    @Test
    public void savedSpanStartLoadsBack()
    {
        Date start = new GregorianCalendar(2001, 8, 9).getTime();
        OptionsSettingsPeriod saved = new OptionsSettingsPeriod(PeriodType.SPAN_STARTING, PeriodLength.WEEK);
        saved.setSpanStartDate(start);
        Hashtable params = new Hashtable();
        saved.getPropertiesParam(params);
        // The loaded settings start with a different type and length, so matching values can only
        // have come from the parameters.
        OptionsSettingsPeriod loaded = new OptionsSettingsPeriod(PeriodType.PREV_PERIOD, PeriodLength.MONTH);
        loaded.setPropertiesParam(params);
        assertEquals(PeriodType.SPAN_STARTING, loaded.getPeriodType());
        assertEquals(start, loaded.getSpanStartDate());
    }
}
