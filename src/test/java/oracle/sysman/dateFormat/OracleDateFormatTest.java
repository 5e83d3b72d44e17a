/*
 * Tests formatting and parsing with mask strings, time zones and the rejection of unknown mask
 * elements.
 */
package oracle.sysman.dateFormat;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class OracleDateFormatTest {
    @Test
    public void formatsAndParsesOracleMasks() throws Exception {
        OracleDateFormat f = new OracleDateFormat("DD-MON-YYYY HH24:MI:SS", Locale.US);
        // A lower-case month abbreviation is accepted when parsing.
        Date d = f.parse("05-jan-2001 13:04:05");
        // MON prints the abbreviation in upper case.
        assertEquals("05-JAN-2001 13:04:05", f.format(d));
        // The same instant under another mask: Mon gives the month name in title case, and HH with
        // the AM element gives 12-hour time, so hour 13 prints as 01 PM.
        assertEquals("Jan 05, 2001 01:04 PM", new OracleDateFormat("Mon DD, YYYY HH:MI AM", Locale.US).format(d));
    }

    @Test
    public void formatsInTheZoneItParsesIn() throws Exception {
        OracleDateFormat f = new OracleDateFormat("DD-MON-YYYY HH24:MI", Locale.US);
        // A zone with a half-hour offset, so an hour-only conversion would show up.
        f.setTimeZone(TimeZone.getTimeZone("GMT+09:30"));
        // The epoch instant is shown at nine hours thirty minutes in this zone.
        assertEquals("01-JAN-1970 09:30", f.format(new Date(0)));
        // Parsing and formatting use the same zone, so text read back prints unchanged.
        assertEquals("05-JAN-2001 13:04", f.format(f.parse("05-jan-2001 13:04")));
    }

    @Test(expected = BadOracleDateFormatException.class)
    public void rejectsUnknownElements() throws Exception {
        // XX is no mask element, so the constructor throws.
        new OracleDateFormat("DD-XX-YYYY");
    }
}
