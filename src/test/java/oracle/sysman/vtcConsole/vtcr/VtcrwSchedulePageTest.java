package oracle.sysman.vtcConsole.vtcr;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import org.junit.Test;

public class VtcrwSchedulePageTest
{
    /**
     * The report wizard's schedule page builds its schedule widget (whose date and time editors
     * take their patterns from the widget's bundle) and hands on its default: daily from tomorrow
     * at midnight.
     */
    @Test
    public void theSchedulePageHandsOnADailyScheduleFromTomorrow() throws Exception
    {
        VtcrwSchedulePage page = new VtcrwSchedulePage(null, null, true, false);
        page.onCreatePage();
        page.initializePage();
        // Tomorrow in month/day/year form, as the schedule string writes its start date.
        GregorianCalendar tomorrow = new GregorianCalendar();
        tomorrow.add(GregorianCalendar.DATE, 1);
        // The end date and end time are fixed in the expected string; only the start date follows
        // the clock.
        assertEquals("/SD=" + new SimpleDateFormat("MM/dd/yyyy").format(tomorrow.getTime())
            + " /ST=00:00 /REPEAT=DAILY /FREQUENCY=01 /END_DATE=04/25/3980 /END_TIME=12:00",
            page.m_schedulePanel.getScheduleObj().toString());
    }
}
