package oracle.sysman.vt.reporting.web;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ReportingConfigUtilTest {
    private static String run(String input) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(buf, true));
        try {
            ReportingConfigUtil.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return buf.toString();
    }

    @Test
    public void asksForTheSettingsThenReportsTheMissingServer() {
        String s = run("web1\n3339\nlocalhost\nsecret\n\ny\n");
        assertTrue(s, s.contains("Port number [default is 3339]"));
        assertTrue(s, s.contains("CONFIGURATION FAILED"));
    }

    @Test
    public void endOfInputStopsBeforeConfiguring() {
        String s = run("web1\n");
        assertTrue(s, s.contains("Port number"));
        assertTrue(s, !s.contains("CONFIGURATION FAILED"));
    }
}
