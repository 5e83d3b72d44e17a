/*
 * Runs TestXML's main with ORACLE_HOME pointed at an empty temporary directory and System.out
 * captured. It then checks that the DRC configure request was printed and that the output ends
 * with the word Exception.
 */
package oracle.sysman.vt.standby.xml;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class TestXMLTest {
    @Test
    public void printsDrcRequestThenStopsAtMissingReply() throws Exception {
        String home = Files.createTempDirectory("oh").toString();
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        String old = System.getProperty("ORACLE_HOME");
        System.setProperty("ORACLE_HOME", home);
        System.setOut(new PrintStream(buf, true));
        try {
            TestXML.main(new String[0]);
        } finally {
            System.setOut(out);
            if (old == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", old);
        }
        // Whitespace is collapsed so the expected XML matches whatever indentation or line breaks
        // the printer used.
        String s = buf.toString().replaceAll("\\s+", " ");
        assertTrue(s, s.contains("<DO_CONFIGURE_DRC> <GET_DRC/> <GET_DRC default_state=\"online\" name=\"Config_1\"/> </DO_CONFIGURE_DRC>"));
        assertTrue(s, s.trim().endsWith("Exception"));
    }
}
