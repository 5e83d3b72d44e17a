/*
 * Starts one application server process per class on a freshly scripted H2 repository and checks
 * its startup, state dump, logon and event notification. The process's merged output is read line
 * by line through a shared reader. Every line read is also kept in a shared buffer, so a message
 * consumed by one test is still found by later ones. Each test after the first calls
 * startsItsServicesOnAFreshRepository first, so any test can run alone or in any order. Tests that
 * need the repository open their own connection to the same database file.
 */
package oracle.sysman.vxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.Event;
import oracle.sysman.emSDK.client.omsClient.EventManager;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.EventNotificationListener;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostUpdown;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.vxx.TestPorts;

import org.h2.tools.RunScript;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class VxaAppServerTest
{
    private static Process server;
    private static BufferedReader serverOut;
    /**
     * Holds every line read so far; readUntil never returns a line twice, so checks look here
     * first.
     */
    private static StringBuilder out = new StringBuilder();
    private static int port;
    private static String url;

    private static String java()
    {
        // The child processes run on the same Java installation as the tests.
        return new File(System.getProperty("java.home"), "bin/java").getPath();
    }

    /**
     * Reads lines until one contains the text, appending each line to out. It returns false only
     * when the stream ends, that is when the server has exited; otherwise it blocks, and the test
     * timeouts bound the wait.
     */
    private static boolean readUntil(String text) throws Exception
    {
        for (String line; (line = serverOut.readLine()) != null; )
        {
            out.append(line).append('\n');
            if (line.contains(text))
                return true;
        }
        return false;
    }

    @BeforeClass
    public static void startServer() throws Exception
    {
        File dir = Files.createTempDirectory("oms").toFile();
        // AUTO_SERVER=TRUE lets this JVM and the server process open the same database file at the
        // same time.
        url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;AUTO_SERVER=TRUE";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            // The repository schema is loaded before the server starts, so the server finds a
            // fresh but complete repository.
            RunScript.execute(c, new InputStreamReader(
                VxaAppServerTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        }
        port = TestPorts.serverPort();
        // The server gets the working directory as ORACLE_HOME, the H2 URL for its driver, the
        // boot host and port that clients will use, and sysman/sysman as its repository logon.
        ProcessBuilder pb = new ProcessBuilder(java(),
            "-Djava.awt.headless=true", "-DORACLE_HOME=" + new File("").getAbsolutePath(),
            "-Doracle.jdbc.h2url=" + url, "-Doem.BootHost=localhost", "-Doem.BootPort=" + port,
            "-Doms.vdm.cache_refresh_wait=0",
            "-cp", System.getProperty("java.class.path"), VxaAppServer.class.getName(), "sysman/sysman");
        // Merging standard error into standard output lets readUntil see every message through one
        // stream.
        pb.redirectErrorStream(true);
        server = pb.start();
        serverOut = new BufferedReader(new InputStreamReader(server.getInputStream()));
    }

    @AfterClass
    public static void stopServer()
    {
        server.destroyForcibly();
        System.clearProperty("oem.BootHost");
        System.clearProperty("oem.BootPort");
    }

    @Test(timeout = 120000)
    public void startsItsServicesOnAFreshRepository() throws Exception
    {
        // An earlier test may already have consumed the ready message, so the buffer is checked
        // before reading on.
        assertTrue(out.toString(), out.indexOf("The OMS is now started and ready.") >= 0
            || readUntil("The OMS is now started and ready."));
        // This message is not read for: it has to come before the ready message, so it is already
        // in the buffer here.
        assertTrue(out.toString(), out.indexOf("All OMS Services have been started.") >= 0);
    }

    @Test(timeout = 120000)
    public void dumpsItsStateWhenVxaDumpStateAsks() throws Exception
    {
        startsItsServicesOnAFreshRepository();
        // The dump tool runs with the same boot host and port, and its output goes to the test's
        // console. It must exit with 0 before the server's reply is read.
        Process dump = new ProcessBuilder(java(), "-Djava.awt.headless=true",
            "-Doem.BootHost=localhost", "-Doem.BootPort=" + port,
            "-cp", System.getProperty("java.class.path"), VxaDumpState.class.getName()).inheritIO().start();
        assertEquals(0, dump.waitFor());
        assertTrue(out.toString(), readUntil("System state dump requested..."));
    }

    @Test(timeout = 120000)
    public void logsOnWithTheRepositorysPasswordOnly() throws Exception
    {
        startsItsServicesOnAFreshRepository();
        Client client = new Client(new ApplicationName("oracle.com", "test"));
        // The client logs on as sysman with oem_temp, not with the password passed to the server.
        assertTrue(client.silentLogin("sysman", "oem_temp", "localhost:" + port));
        client.logout();
        try
        {
            // A wrong password must throw InvalidLoginCredentialsException; if the call returned
            // instead, the test reaches fail.
            new Client(new ApplicationName("oracle.com", "test")).silentLogin("sysman", "wrong", "localhost:" + port);
            fail("a wrong password logged on");
        }
        catch (InvalidLoginCredentialsException expected)
        {
        }
    }

    /** Registering a library event on a node queues its notification, which the owner's logged-on client fetches. */
    @Test(timeout = 120000)
    public void deliversAnEventsNotificationToTheOwnersClient() throws Exception
    {
        startsItsServicesOnAFreshRepository();
        Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman");
        // the server discovers this machine's node through the agent gateway
        while (!c.createStatement().executeQuery("SELECT 1 FROM SYSMAN.SMP_VDN_TARGET_LIST WHERE NAME = 'localhost'").next())
            Thread.sleep(200);
        // Adds a TARGET object row and a FULL privilege row on it for principal 1 before the event
        // is set on the node.
        RunScript.execute(c, new StringReader("SET SCHEMA SYSMAN;"
            + "INSERT INTO SMP_VDU_OBJECTS_TABLE VALUES (SMP_VDU_OBJECTS_SEQUENCE.NEXTVAL, 'TARGET', '<SYSTEM>', '1');"
            + "INSERT INTO SMP_VDU_PRIVILEGE_TABLE SELECT 1, 'FULL', OBJECT_ID FROM SMP_VDU_OBJECTS_TABLE WHERE TYPE = 'TARGET';"));
        Client client = new Client(new ApplicationName("oracle.com", "test"));
        assertTrue(client.silentLogin("sysman", "oem_temp", "localhost:" + port));
        // The listener is called off the test thread, so notifications pass through a blocking
        // queue that the test can wait on.
        final LinkedBlockingQueue<EventNotification> got = new LinkedBlockingQueue<EventNotification>();
        client.addNotificationListener(new EventNotificationListener() {
            protected void notify(EventNotification n) { got.add(n); }
            protected void notify(EventNotification[] n) { for (int i = 0; i < n.length; i++) got.add(n[i]); }
        });
        // Waits until the server has stored the client's notification interest, so the
        // notification is not produced before anyone listens.
        for (ResultSet r; !(r = c.createStatement().executeQuery("SELECT * FROM SYSMAN.SMP_VDM_NOTIF_INTEREST")).next(); )
            Thread.sleep(200);
        // The event is first stored without targets, with commit mode off. It is then fetched back
        // by name and committed again with its node and commit mode on; the second commit is the
        // registration that leads to the notification.
        Event e = client.getEventManager().createNewEvent();
        e.setName("updown");
        e.setTargetType("oracle_sysman_node");
        e.setTasks(new Task[] { new VtcetHostUpdown() });
        e.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
        e.setSchedule(new Schedule(new ImmediateScheduleDetails()));
        e.setCommitMode(false);
        e.commit();
        e.release();
        EventManager m = client.getEventManager();
        // getIDs(...)[0] takes the first ID found for the name updown owned by SYSMAN.
        e = m.getExistingEvent(m.getIDs(new NameID("updown", "SYSMAN"))[0]);
        e.setTargets(new Target[] { new Target("localhost", "oracle_sysman_node") });
        e.setCommitMode(true);
        e.commit();
        e.release();
        // Waits up to 60 seconds; poll returns null on timeout, which the assert below reports.
        EventNotification n = got.poll(60, TimeUnit.SECONDS);
        client.logout();
        c.close();
        assertTrue("no notification came", n != null);
        assertEquals("updown", n.getName());
    }
}
