package oracle.sysman.vt.reporting.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Locale;

import oracle.sysman.vd.reporting.ReportingSQL;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.RunScript;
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

    @Test
    public void theRepositoryKeepsTheWebServerSettingsTheReportingServiceWrites() throws Exception {
        File dir = Files.createTempDirectory("rcu").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman")) {
            RunScript.execute(c, new InputStreamReader(
                ReportingConfigUtilTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        }
        String old = System.setProperty("oracle.jdbc.h2url", url);
        try {
            VdbAutoCommitSession sess = new VdbSessionFactory().getAutoCommitSession(new VxxTargetCredentials(
                "sysman", "sysman", "localhost:1521:oemrep", "NORMAL", Locale.getDefault().toString()));
            sess.executeDML(ReportingSQL.deleteConfig);
            sess.executeDMLWithBinds(ReportingSQL.insertConfig,
                new String[] { "localhost", "web1", "3339", "0", "[HISTORICAL_LOCATION=REPOSITORY]", "Y" });
            String[][] rows = sess.executeQuery(ReportingSQL.queryConfig);
            assertEquals(1, rows.length);
            assertEquals("web1", rows[0][1]);
            assertEquals("Y", rows[0][5]);
        } finally {
            if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
        }
    }
}
