/*
 * Runs a job end to end through the OLE bridge against a real server. It first builds an on-disk
 * H2 repository from the schema script and adds a system target, a FULL privilege on it, and
 * encrypted preferred credentials for the node localhost. It then starts VxaAppServer in a child
 * JVM on that repository and captures this JVM's stdout, where gateway notifications are printed.
 * A BridgeComponent logs in, registers the application "test", commits a job, and the test polls
 * the captured text for the completion notification. In the second phase the application
 * deregisters, a second job runs, and the repository is polled until its log shows status 9. A
 * fresh BridgeComponent run in this thread must then print the missed notification.
 */
package oracle.sysman.vdo;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.TestPorts;
import oracle.sysman.vxx.vxxd.VxxdCrypt;

import org.h2.tools.RunScript;
import org.junit.Test;

/**
 * A job an OLE client commits through the bridge runs on the agent; its status and output reach the gateway, and those
 * of a job that ends while the client is away reach it when it registers again.
 */
public class BridgeJobTest
{
    @Test(timeout = 240000)
    public void committedJobsStatusAndOutputReachTheGateway() throws Exception
    {
        File dir = Files.createTempDirectory("vdo").toFile();
        // AUTO_SERVER=TRUE lets both the child server process and this test open the same database
        // file at the same time.
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;AUTO_SERVER=TRUE";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            // The privilege insert selects OBJECT_ID from the object row, so it must run after the
            // object insert in the same script.
            RunScript.execute(c, new StringReader("SET SCHEMA SYSMAN;"
                + "INSERT INTO SMP_VDU_OBJECTS_TABLE VALUES (SMP_VDU_OBJECTS_SEQUENCE.NEXTVAL, 'TARGET', '<SYSTEM>', '1');"
                + "INSERT INTO SMP_VDU_PRIVILEGE_TABLE SELECT 1, 'FULL', OBJECT_ID FROM SMP_VDU_OBJECTS_TABLE WHERE TYPE = 'TARGET';"));
            PreparedStatement p = c.prepareStatement("INSERT INTO SMP_VDV_PREFERRED_CREDENTIALS VALUES (1, 'oracle_sysman_node', 'localhost', ?)");
            p.setBytes(1, VxxdCrypt.encryptAsByteArray(new DatabaseCredentials("oracle", "x", "").getCredential(), "SYSMAN".getBytes()));
            p.executeUpdate();
        }
        int port;
        // The same port goes to the server as oem.BootPort, to the bridge's system property, and
        // into the login address, so all three agree.
        port = TestPorts.serverPort();
        // The child JVM reuses this JVM's java.home and classpath. Its combined output goes to
        // oms.log, which the test polls for readiness, and cache_refresh_wait=0 is passed on the
        // command line.
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.awt.headless=true", "-DORACLE_HOME=" + new File("").getAbsolutePath(), "-Doracle.jdbc.h2url=" + url,
            "-Doem.BootHost=localhost", "-Doem.BootPort=" + port, "-Doms.vdm.cache_refresh_wait=0",
            "-cp", System.getProperty("java.class.path"), VxaAppServer.class.getName(), "sysman/sysman")
            .redirectErrorStream(true).redirectOutput(new File(dir, "oms.log")).start();
        File script = new File(dir, "job.tcl");
        // progress times have whole seconds and a notification goes out only for a later time, so the job ends a second after it starts
        Files.write(script.toPath(), "after 1100\nputs $argv\n".getBytes());
        System.loadLibrary("VDOGW");
        PrintStream out = System.out;
        ByteArrayOutputStream gateway = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer at once, so the polling loops see it
        // without waiting.
        System.setOut(new PrintStream(gateway, true));
        // the bridge runs with its server's boot port: the crypto session of the client is made with that server
        System.setProperty("oem.BootPort", String.valueOf(port));
        try
        {
            // built without its window (whose constructor fills the type map), logged on as doLogin does (its alert needs a display)
            BridgeComponent bridge = new BridgeComponent(null, "SYSMAN", null) {
                protected String mapV1Type(String type)
                {
                    return "oracle_sysman_node";
                }
            };
            bridge.m_client = new ClientComponent(null, null, null, new EMApplicationName("OLE_OMS_Bridge"), null);
            // This loop, and the others below, poll once a second; the 240-second test timeout is
            // what ends them if the awaited text never appears.
            while (!new String(Files.readAllBytes(new File(dir, "oms.log").toPath())).contains("discovered node localhost"))
                Thread.sleep(1000);
            assertTrue(bridge.m_client.silentLogin("sysman", "oem_temp", "localhost:" + port));
            bridge.doOMSSetup();

            bridge.registerApplication("test");
            // The V1 id returned by commit is placed in the pattern. (?s) lets .* span lines,
            // because the output follows the status on the next line, and \\(6\\) matches the
            // literal "(6)".
            String done = "(?s).*job notification to test: job " + commit(bridge, script, "bridge-output")
                + " on localhost at [^\n]*: completed \\(6\\), output:\nbridge-output.*";
            while (!gateway.toString().matches(done))
                Thread.sleep(1000);

            // a job that ends while its application is away reaches it when it registers again
            bridge.deRegisterApplication("test");
            // This job is committed only after deregistration, so its notification cannot go to a
            // live "test" registration.
            int away = commit(bridge, script, "caught-up");
            try (Connection c = DriverManager.getConnection(url, "SYSMAN", "sysman"))
            {
                PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM SYSMAN.SMP_VDJ_JOB_LOG l, SYSMAN.SMP_VDJ_JOB j"
                    + " WHERE l.job_id = j.job_id AND j.job_name = ? AND l.status = 9");
                p.setString(1, String.valueOf(away));
                // The query runs again each second while COUNT(*) is 0, so the loop ends as soon
                // as one log row with status 9 exists for the job.
                for (ResultSet r = p.executeQuery(); r.next() && r.getInt(1) == 0; r = p.executeQuery())
                    Thread.sleep(1000);
            }
            // as registerApplication starts it, here in this thread while "test" stays away from the live notifications
            new BridgeComponent("test", "SYSMAN", bridge.m_jobSystem).run();
            assertTrue(gateway.toString().matches("(?s).*job notification to test: job " + away
                + " on localhost at [^\n]*: completed \\(6\\), output:\ncaught-up.*"));
            bridge.shutdownBridge();
        }
        finally
        {
            // Stdout and the property are restored, and the server is killed, even when the test
            // fails, so later tests start clean.
            System.setOut(out);
            System.clearProperty("oem.BootPort");
            server.destroyForcibly();
        }
    }

    /** Commits a job of the script with the parameter on localhost, notifying the application "test"; its V1 id. */
    private static int commit(BridgeComponent bridge, File script, String parameter) throws Exception
    {
        // The steps run in order: create, init, set destinations, set script, set notification
        // target, commit.
        BridgeJob job = bridge.createJob();
        bridge.initJob(job, 0, false, false);
        // The destination and parameter arrays pair by index, so localhost receives this one
        // parameter as its job argument.
        bridge.setJobDestinationsEx(job, "NODE", new String[] { "localhost" }, new String[] { parameter });
        // setJobScript returns false on failure; asserting it stops the test before a job without
        // a script is committed.
        assertTrue(bridge.setJobScript(job, script.getPath(), null));
        bridge.setJobNotificationObjectProgID(job, "test");
        return bridge.commitJob(job);
    }
}
