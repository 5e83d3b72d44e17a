/*
 * Drives the OemUtil command-line tool. One test runs a command file without logging in and reads
 * the errors printed to System.out. The other builds an H2 repository in Oracle mode and starts a
 * management server on it in a child JVM. It then saves a library event through the client API,
 * runs OemUtil in a second child JVM to register that event on a node, and counts the resulting
 * rows in the repository.
 */
package oracle.sysman.emSDK.oemutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.Event;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostUpdown;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.TestPorts;

import org.h2.tools.RunScript;
import org.junit.Test;

public class OemUtilTest
{
    @Test(timeout = 20000)
    public void commandFileRefusesJobsBeforeLogin() throws Exception
    {
        File f = File.createTempFile("oemutil", ".cmd");
        FileWriter w = new FileWriter(f);
        w.write("submitJob job1 node1 /bin/true\nderegisterEvent e1 SYSMAN node1 oracle_sysman_node\n");
        w.close();
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // main prints its results to System.out, so the output is captured here and the old stream
        // is restored in finally.
        System.setOut(new PrintStream(out, true));
        try
        {
            OemUtil.main(new String[] { "-cmdfile", f.getPath() });
        }
        finally
        {
            System.setOut(old);
            f.delete();
        }
        String s = out.toString();
        // Each error names the command and its line in the file.
        assertTrue(s, s.contains("SubmitJob(line 1): not logged in to OMS"));
        assertTrue(s, s.contains("DeregisterEvent(line 2): not logged in to OMS"));
    }

    /** A library event (saved through the client API) is registered on a node and recorded per target. */
    @Test(timeout = 180000)
    public void registerEventFromLibraryRegistersTheLibraryEventOnTheNode() throws Exception
    {
        File dir = Files.createTempDirectory("oemutil").toFile();
        // AUTO_SERVER=TRUE lets this JVM and the server process open the same database file at
        // once.
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;AUTO_SERVER=TRUE";
        Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman");
        RunScript.execute(c, new InputStreamReader(
            getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        // Seeds a node target type, the localhost node, a target row joining them, a TARGET object
        // and a FULL privilege on that object.
        RunScript.execute(c, new StringReader("SET SCHEMA SYSMAN;"
            + "INSERT INTO SMP_VDN_TARGET_TYPE_DEFN VALUES (SMP_VDN_TARGET_TYPE_DEFN_SEQ.NEXTVAL, 'oracle_sysman_node', 0);"
            + "INSERT INTO SMP_VDN_NODE_LIST VALUES (SMP_VDN_TARGET_LIST_SEQ.NEXTVAL, 'localhost', '', '', '');"
            + "INSERT INTO SMP_VDN_TARGET_LIST SELECT N.ID, D.ID, N.NAME, '', N.ID, '', '', 1, 0 FROM SMP_VDN_NODE_LIST N, SMP_VDN_TARGET_TYPE_DEFN D;"
            + "INSERT INTO SMP_VDU_OBJECTS_TABLE VALUES (SMP_VDU_OBJECTS_SEQUENCE.NEXTVAL, 'TARGET', '<SYSTEM>', '1');"
            + "INSERT INTO SMP_VDU_PRIVILEGE_TABLE SELECT 1, 'FULL', OBJECT_ID FROM SMP_VDU_OBJECTS_TABLE WHERE TYPE = 'TARGET';"));
        int port;
        port = TestPorts.serverPort();
        // The child processes reuse this JVM's java binary and class path.
        String java = new File(System.getProperty("java.home"), "bin/java").getPath(), cp = System.getProperty("java.class.path");
        String[] props = { "-Djava.awt.headless=true", "-DORACLE_HOME=" + new File("").getAbsolutePath(),
            "-Doracle.jdbc.h2url=" + url, "-Doem.BootHost=localhost", "-Doem.BootPort=" + port };
        Process server = new ProcessBuilder(java, props[0], props[1], props[2], props[3], props[4], "-cp", cp,
            VxaAppServer.class.getName(), "sysman/sysman").redirectErrorStream(true).start();
        try
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream()));
            StringBuilder log = new StringBuilder();
            String line;
            // Reads the server output until the ready line. A null line means the stream ended
            // first, and the collected log then becomes the failure message.
            while ((line = in.readLine()) != null && !line.contains("The OMS is now started and ready."))
                log.append(line).append('\n');
            assertTrue(log.toString(), line != null);
            // Logs in to the server just started, saves the event, releases it and logs out before
            // OemUtil runs.
            Client client = new Client(new ApplicationName("oracle.com", "oemutil"));
            client.silentLogin("sysman", "oem_temp", "localhost:" + port);
            Event e = client.getEventManager().createNewEvent();
            e.setName("updown");
            e.setTargetType("oracle_sysman_node");
            e.setTasks(new Task[] { new VtcetHostUpdown() });
            e.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
            e.setSchedule(new Schedule(new ImmediateScheduleDetails()));
            e.setCommitMode(false);
            e.commit();
            e.release();
            client.logout();

            // OemUtil gets the same repository properties, plus a connect string, the command
            // registerEventFromLibrary and its arguments.
            Process util = new ProcessBuilder(java, props[0], props[1], props[2], props[3], props[4], "-cp", cp,
                OemUtil.class.getName(), "sysman/oem_temp@localhost:" + port, "registerEventFromLibrary", "updown",
                "sysman", "localhost").redirectErrorStream(true).start();
            // All output is read before waitFor, so a full pipe cannot block the child.
            String out = new String(util.getInputStream().readAllBytes());
            util.waitFor();
            assertTrue(out, out.contains("registerEventFromLibrary: Success!"));
            // Counts non-library events named updown that have a target row for localhost; exactly
            // one is expected.
            ResultSet r = c.createStatement().executeQuery("SELECT COUNT(*) FROM SYSMAN.SMP_VDE_EVENT E, "
                + "SYSMAN.SMP_VDE_EVENT_TARGET_INFO T WHERE T.EVENT_ID = E.ID AND E.NAME = 'updown' AND E.IS_LIBRARY = 'N'"
                + " AND T.TARGET_NAME = 'localhost' AND T.NODE_NAME = 'localhost'");
            r.next();
            assertEquals(1, r.getInt(1));
        }
        finally
        {
            // Runs even when an assertion fails, so the server process does not outlive the test.
            server.destroyForcibly();
            c.close();
        }
    }
}
