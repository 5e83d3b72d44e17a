/*
 * Drives the reporting configuration tool's main method with scripted console input and captured
 * output, in three runs. In the first no server is running; in the second the input ends early.
 * The third runs against a real application server process on a file-based H2 repository. That
 * test seeds a REPORTS_USER principal with an encrypted password and a privilege row, then waits
 * until the server's log says it is ready. It then runs the tool with ORACLE_HOME set to the
 * temporary directory, and checks the configuration row and the properties file. The console
 * streams and ORACLE_HOME are always restored afterwards.
 */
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.TestPorts;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.h2.tools.RunScript;
import org.junit.Test;

public class ReportingConfigUtilTest {
    /**
     * Swaps System.in and System.out and restores both in finally, even if main throws.
     */
    private static String run(String input) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        // Autoflush makes sure everything printed has reached buf before it is read.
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
        // One answer per line, with an empty answer before the final y.
        String s = run("web1\n3339\nlocalhost\nsecret\n\ny\n");
        assertTrue(s, s.contains("Port number [default is 3339]"));
        assertTrue(s, s.contains("CONFIGURATION FAILED"));
    }

    @Test
    public void endOfInputStopsBeforeConfiguring() {
        // Input ends after the first answer, so the tool stops after the port prompt, before it
        // configures anything.
        String s = run("web1\n");
        assertTrue(s, s.contains("Port number"));
        assertTrue(s, !s.contains("CONFIGURATION FAILED"));
    }

    /**
     * A repository never configured: the server sends its empty settings, and REPORTS_USER (a super
     * user made as SYSMAN is kept: the password encrypted keyed by the repository user) configures it.
     */
    @Test(timeout = 120000)
    public void configuresARepositoryNeverConfiguredBefore() throws Exception {
        File dir = Files.createTempDirectory("rcu").toFile();
        // AUTO_SERVER=TRUE lets this JVM and the server process open the same file database at
        // once.
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/db;AUTO_SERVER=TRUE";
        // Oracle mode and NON_KEYWORDS=KEY,VALUE let the schema script's Oracle syntax and its KEY
        // and VALUE columns load in H2.
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman")) {
            RunScript.execute(c, new InputStreamReader(
                VxaAppServer.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            PreparedStatement p = c.prepareStatement("INSERT INTO SYSMAN.SMP_VDU_PRINCIPALS_TABLE VALUES (2, 'OEM_USER', 'REPORTS_USER', ?, NULL)");
            // The password is stored encrypted, keyed by the repository user's name, as the server
            // expects it.
            p.setBytes(1, new VxxdCrypt().encryptAsByteArray(VxxxString.getBytes("reports1"), VxxxString.getBytes("SYSMAN")));
            p.executeUpdate();
            c.createStatement().execute("INSERT INTO SYSMAN.SMP_VDU_PRIVILEGE_TABLE VALUES (2, 'IS', 1)");
        }
        int port;
        port = TestPorts.serverPort();
        File log = new File(dir, "server.log");
        // Boot host, port and H2 URL go to the server process as system properties; all of its
        // output goes to the log file.
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.awt.headless=true", "-DORACLE_HOME=" + new File("").getAbsolutePath(),
            "-Doracle.jdbc.h2url=" + url, "-Doem.BootHost=localhost", "-Doem.BootPort=" + port,
            "-cp", System.getProperty("java.class.path"), VxaAppServer.class.getName(), "sysman/sysman")
            .redirectErrorStream(true).redirectOutput(log).start();
        String home = System.getProperty("ORACLE_HOME");
        try {
            // Polls the log every 200 ms and fails at once if the server process has died; the
            // 120-second timeout bounds the wait.
            while (!new String(Files.readAllBytes(log.toPath())).contains("The OMS is now started and ready.")) {
                assertTrue("server ended", server.isAlive());
                Thread.sleep(200);
            }
            // The tool writes reporting.properties into this directory, so it must exist first.
            new File(dir, "sysman/config").mkdirs();
            System.setProperty("ORACLE_HOME", dir.getPath());
            // The answers name the running server as localhost plus the chosen port, and give
            // REPORTS_USER's password.
            String s = run("localhost\n8080\nlocalhost:" + port + "\nreports1\n\ny\n");
            assertTrue(s, s.contains("CONFIGURATION COMPLETED"));
            try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman");
                 ResultSet r = c.createStatement().executeQuery("SELECT WEB_SERVER_NAME, IS_CONFIGURED FROM SYSMAN.SMP_VBO_REPORTS_CONFIG")) {
                assertTrue(r.next());
                assertEquals("localhost", r.getString(1));
                assertEquals("Y", r.getString(2));
            }
            assertTrue(new File(dir, "sysman/config/reporting.properties").isFile());
        } finally {
            // Kills the server, which keeps running until this point.
            server.destroyForcibly();
            if (home == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", home);
            System.clearProperty("oem.BootHost");
            System.clearProperty("oem.BootPort");
        }
    }
}
