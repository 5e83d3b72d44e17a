package oracle.sysman.dateFormat;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.Locale;

import org.junit.Test;

public class OracleDateFormatTest {
    @Test
    public void formatsAndParsesOracleMasks() throws Exception {
        OracleDateFormat f = new OracleDateFormat("DD-MON-YYYY HH24:MI:SS", Locale.US);
        // Parsing ignores the case of the month name; MON formats in capitals and Mon with only
        // its first letter upper-case.
        Date d = f.parse("05-jan-2001 13:04:05");
        assertEquals("05-JAN-2001 13:04:05", f.format(d));
        assertEquals("Jan 05, 2001 01:04 PM", new OracleDateFormat("Mon DD, YYYY HH:MI AM", Locale.US).format(d));
    }

    @Test(expected = BadOracleDateFormatException.class)
    public void rejectsUnknownElements() throws Exception {
        // XX is no mask element, so the constructor itself throws.
        new OracleDateFormat("DD-XX-YYYY");
    }
}
