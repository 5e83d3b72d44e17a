/*
 * Starts one application server process for the whole class on a freshly scripted H2 repository
 * and waits until it has discovered this machine. It then exercises what the console asks of the
 * server: administrators, node state, regions, groups, job notifications, agent events and paging.
 * The server's output goes to a log file that the notification test searches. A static connection
 * to the same database lets tests seed rows and wait, through poll, on rows the server writes.
 * Every test logs on through logon and logs off; the region test moves the node back to the
 * default region, so the node state test holds in any order.
 */
package oracle.sysman.vxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.Event;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InstanceID;
import oracle.sysman.emSDK.client.omsClient.ManagementRegions;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.PagePreference;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vdn.VdnAdminACL;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetPerms;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vnn.VnnPagingServer;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostCpuUtil;
import oracle.sysman.vxx.TestPorts;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.h2.tools.RunScript;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * What the console asks of a server on a fresh repository: administrators, groups, node state,
 * management regions, events registered on the agent and the notification service's pollers.
 */
public class VxaConsoleServicesTest
{
    private static Process server;
    private static File log;
    private static Connection c;
    private static int port;

    private static String java()
    {
        return new File(System.getProperty("java.home"), "bin/java").getPath();
    }

    /**
     * Reruns the query once a second until it returns a row, then gives that row's first column as
     * a string. A query that never returns a row keeps it looping until the test's timeout.
     */
    private static String poll(String sql) throws Exception
    {
        // The sleep sits in the update part of the for, so it runs only after a try that found no
        // row.
        for (;; Thread.sleep(1000))
        {
            ResultSet r = c.createStatement().executeQuery(sql);
            if (r.next())
                return r.getString(1);
        }
    }

    /**
     * A failed logon fails the calling test at once, instead of returning a client that is not
     * logged on.
     */
    private static Client logon(String user, String password) throws Exception
    {
        Client client = new Client(new ApplicationName("oracle.com", "test"));
        assertTrue(client.silentLogin(user, password, "localhost:" + port));
        return client;
    }

    /** A server on a fresh repository that has discovered this machine; its notification purge waits no time. */
    @BeforeClass
    public static void startServer() throws Exception
    {
        File dir = Files.createTempDirectory("oms").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;AUTO_SERVER=TRUE";
        // This connection stays open for all tests and is closed in stopServer.
        c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman");
        RunScript.execute(c, new InputStreamReader(
            VxaConsoleServicesTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        port = TestPorts.serverPort();
        log = new File(dir, "oms.log");
        // The server's output goes only to the log file, which a test reads back. The notification
        // purge wait is set to zero.
        server = new ProcessBuilder(java(), "-Djava.awt.headless=true", "-DORACLE_HOME=" + new File("").getAbsolutePath(),
            "-Doracle.jdbc.h2url=" + url, "-Doem.BootHost=localhost", "-Doem.BootPort=" + port,
            "-Doms.vdm.purge_notification_wait=0", "-cp", System.getProperty("java.class.path"),
            VxaAppServer.class.getName(), "sysman/sysman").redirectErrorStream(true).redirectOutput(log).start();
        // Startup counts as complete once the target list holds ORCL and the node info has
        // localhost with status Y.
        poll("SELECT 1 FROM SYSMAN.SMP_VDN_TARGET_LIST T, SYSMAN.SMP_VDP_NODE_INFO_VDD V"
            + " WHERE T.NAME = 'ORCL' AND V.NODE = 'localhost' AND V.STATUS = 'Y'");
    }

    @AfterClass
    public static void stopServer() throws Exception
    {
        server.destroyForcibly();
        c.close();
    }

    /** Manage Administrators lists SYSMAN; an administrator made there and given access to the node logs on and sees it. */
    @Test(timeout = 240000)
    public void administratorIsListedMadeAndLogsOn() throws Exception
    {
        Client sysman = logon("sysman", "oem_temp");
        // Before any administrator is made, SYSMAN is the first principal listed, and it is a
        // super user.
        VduPrincipalDetails[] all = EMClient.getBackendSecurityService().listPrincipalsWithDetails(sysman.getSessionKey());
        assertEquals("SYSMAN", all[0].name);
        assertTrue(all[0].isSuperUser);
        // The password is encrypted with this session's client crypto context before it is sent.
        byte[] password = EMClient.getClientCryptoContext(sysman.getSessionKey()).encrypt(VxxxString.getBytes("welcome1"));
        assertTrue(EMClient.getBackendSecurityService().createPrincipal(sysman.getSessionKey(), "admin1", password, false, true, true));
        all = EMClient.getBackendSecurityService().listPrincipalsWithDetails(sysman.getSessionKey());
        // The new principal's name comes back in upper case, and it is now the first listed.
        assertEquals("ADMIN1", all[0].name);
        assertFalse(all[0].isSuperUser);
        assertTrue(all[0].hasAccessToJob);
        // ADMIN1 gets the permission pair (0, 1) on the node; its logon below must then list that
        // node.
        EMClient.getBackendTargetService().setTargetPermissions(sysman.getSessionKey(),
            new VdnTarget[] { new VdnTarget("localhost", "oracle_sysman_node") },
            new VdnAdminACL[] { new VdnAdminACL("ADMIN1", new VdnTargetPerms[] { new VdnTargetPerms((short) 0, (short) 1) }) });
        sysman.logout();
        // The new administrator logs on with the password given at creation.
        Client admin = logon("admin1", "welcome1");
        assertEquals("localhost", admin.getTargetManager().getTargets("oracle_sysman_node")[0].name);
        admin.logout();
    }

    /** The node's detail page: up, in the default region. */
    @Test(timeout = 240000)
    public void nodeStateIsShown() throws Exception
    {
        Client sysman = logon("sysman", "oem_temp");
        TargetManager targets = sysman.getTargetManager();
        // Both calls ask for the state of the same node. The region must still be DEFAULT, which
        // the region test restores.
        assertEquals(1, targets.getNodeState(new Target("localhost", "oracle_sysman_node")).getNodeStatus());
        assertEquals("DEFAULT", targets.getNodeState(new Target("localhost", "oracle_sysman_node")).getRegionName());
        sysman.logout();
    }

    /** Management Regions lists the default region, makes one and moves the node into it, where this server serves it no more. */
    @Test(timeout = 240000)
    public void regionIsMadeAndTheNodeMovedIntoIt() throws Exception
    {
        Client sysman = logon("sysman", "oem_temp");
        TargetManager targets = sysman.getTargetManager();
        ManagementRegions regions = targets.getRegionList();
        assertEquals("DEFAULT", regions.getRegionInfoList()[0].getRegionName());
        // Adding the region and moving the node change only the local ManagementRegions object
        // until updateRegionList sends them.
        regions.addRegion("EAST");
        regions.moveNodeToRegion("localhost", "EAST");
        targets.updateRegionList(regions);
        assertEquals("EAST", targets.getRegionList().getRegionNodeAssocs()[0].getRegionName());
        // A COUNT query always has a row, so poll returns at once: the node must already be
        // unmapped from this server when the update returns.
        assertEquals("0", poll("SELECT COUNT(*) FROM SYSMAN.SMP_VDP_NODE_OMS_MAP"));
        regions = targets.getRegionList();
        // The node is moved back so that other tests find it in DEFAULT and served by this server.
        regions.moveNodeToRegion("localhost", "DEFAULT");
        targets.updateRegionList(regions);
        // Here poll waits until the map has a row again, and that row must name localhost.
        assertEquals("localhost", poll("SELECT OMS FROM SYSMAN.SMP_VDP_NODE_OMS_MAP"));
        sysman.logout();
    }

    /** A group made in the repository is listed by the navigator with its node. */
    @Test(timeout = 240000)
    public void navigatorListsAGroupWithItsNode() throws Exception
    {
        // The group is made directly through the repository's CREATEGROUP procedure, with the node
        // as its only member.
        RunScript.execute(c, new StringReader("SET SCHEMA SYSMAN; CALL SMP_VDN.CREATEGROUP('g1', 'SYSMAN', '', '', 1, ARRAY[], ARRAY[], "
            + "ARRAY[], ARRAY[], ARRAY['localhost'], ARRAY['oracle_sysman_node'], ARRAY[0], ARRAY[0], NULL);"));
        Client sysman = logon("sysman", "oem_temp");
        TargetManager targets = sysman.getTargetManager();
        Target[] groups = targets.getTargets("oracle_sysman_group");
        // The navigator's group name carries its owner as a prefix.
        assertEquals("SYSMAN:g1", groups[0].name);
        assertEquals("localhost", targets.getGroupContents(groups[0])[0].name);
        sysman.logout();
    }

    /** The immediate job notification poller polls for a console's immediate job, and the notification purge runs, without error. */
    @Test(timeout = 240000)
    public void notificationPollerAndPurgeRunWithoutError() throws Exception
    {
        // A preferred credential for principal 1 on the node is stored before the job is
        // submitted, encrypted with the bytes of "SYSMAN" as its key.
        java.sql.PreparedStatement p = c.prepareStatement("INSERT INTO SYSMAN.SMP_VDV_PREFERRED_CREDENTIALS VALUES (1, 'oracle_sysman_node', 'localhost', ?)");
        p.setBytes(1, oracle.sysman.vxx.vxxd.VxxdCrypt.encryptAsByteArray(
            new oracle.sysman.emSDK.common.credentials.DatabaseCredentials("oracle", "x", "").getCredential(), "SYSMAN".getBytes()));
        p.executeUpdate();
        Client sysman = logon("sysman", "oem_temp");
        oracle.sysman.emSDK.client.omsClient.Job job = sysman.getJobManager().createNewJob();
        job.setName("now");
        job.setTargetType("oracle_sysman_node");
        job.setTargets(new Target[] { new Target("localhost", "oracle_sysman_node") });
        oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand task = new oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand();
        // /bin/true does nothing and exits with success, so the job itself has nothing to fail.
        task.setCommand("/bin/true");
        job.setTasks(new Task[] { task });
        job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
        job.setSchedule(new Schedule(new ImmediateScheduleDetails()));
        // Immediate notification mode is what the immediate job notification poller looks for.
        job.setImmediateNotificationMode(true);
        job.setCommitMode(true);
        job.commit();
        job.release();
        String out;
        // The whole log is reread each second until both the poller's job state fetch and an
        // executed purge appear.
        while (!(out = new String(Files.readAllBytes(log.toPath()))).contains("fetchJobStates:jobidstr")
               || !out.contains("VDM_PURGENOTIFICATION:Executed Purge"))
            Thread.sleep(1000);
        // Six more seconds let further poll and purge rounds run, so an error they log is seen by
        // the check below.
        Thread.sleep(6000);
        out = new String(Files.readAllBytes(log.toPath()));
        // Either error marker in the log fails the test, with the log as its message.
        assertFalse(out, out.contains("immediateJobNotifPoll:SQLException") || out.contains("PURGENOTIFICATION:CAUGHT"));
        sysman.logout();
    }

    /**
     * An event on the node is stored by the agent gateway as registered on the agent, and its
     * deregistration removes it there.
     */
    @Test(timeout = 240000)
    public void eventIsRegisteredOnTheAgentAndDeregistered() throws Exception
    {
        Client sysman = logon("sysman", "oem_temp");
        Event e = sysman.getEventManager().createNewEvent();
        e.setName("cpu");
        e.setTargetType("oracle_sysman_node");
        e.setTargets(new Target[] { new Target("localhost", "oracle_sysman_node") });
        e.setTasks(new Task[] { new VtcetHostCpuUtil() });
        e.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
        e.setSchedule(new Schedule(new ImmediateScheduleDetails()));
        e.setCommitMode(true);
        e.commit();
        e.release();
        // Waits until the event map has a row with status 1 whose target info row has agent status
        // 205. The event name in that row must be the one for the VtcetHostCpuUtil task.
        assertEquals("oracle/host/perf/cpuutil", poll("SELECT M.EVENTNAME FROM SYSMAN.SMP_VDG_EVENTID_MAP M,"
            + " SYSMAN.SMP_VDE_EVENT_TARGET_INFO I WHERE M.STATUS = 1 AND I.EVENT_ID = M.MASID AND I.AGENT_STATUS = 205"));
        // The instance to cancel is the event's ID, looked up by name and owner, paired with the
        // node.
        sysman.getEventManager().cancelActiveEvents(new InstanceID[] { new InstanceID(
            sysman.getEventManager().getIDs(new NameID("cpu", "SYSMAN"))[0], new Target("localhost", "oracle_sysman_node")) });
        // Waits for the target info row to reach agent status 208.
        poll("SELECT 1 FROM SYSMAN.SMP_VDE_EVENT_TARGET_INFO WHERE AGENT_STATUS = 208");
        // The COUNT query returns at once, so the event map must already be empty once status 208
        // is seen.
        assertEquals("0", poll("SELECT COUNT(*) FROM SYSMAN.SMP_VDG_EVENTID_MAP"));
        sysman.logout();
    }

    /**
     * Configure Paging/Email's paging page: the paging server of this machine (at the boot port + 4)
     * is added, a carrier is added to it and tested as the page enters it, and both are stored;
     * Preferences' Test (another user object, which reads the carrier stored) then pages through it.
     */
    @Test(timeout = 240000)
    public void pagingServerAndCarrierAreAddedAndTested() throws Exception
    {
        // A temporary ORACLE_HOME holds only sysman/config/paging.cfg. That file points the paging
        // server at this server's boot port, in test mode with tracing off.
        File home = Files.createTempDirectory("vnn").toFile();
        File config = new File(home, "sysman" + File.separator + "config");
        config.mkdirs();
        Files.writeString(new File(config, "paging.cfg").toPath(), "OEM.MANAGEMENT_SERVER=localhost\n"
            + "OEM.MANAGEMENT_SERVER.BOOTPORT=" + port + "\nOEM.PAGING.TESTMODE=TRUE\nTRACING.ENABLED=false\n");
        // The paging server's output is discarded; the process is stopped in the finally block
        // even when an assert fails.
        Process paging = new ProcessBuilder(java(), "-Djava.awt.headless=true", "-DORACLE_HOME=" + home.getPath(),
            "-cp", System.getProperty("java.class.path"), VnnPagingServer.class.getName())
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try
        {
            Client sysman = logon("sysman", "oem_temp");
            User user = sysman.getUserManager().getCurrentUser();
            // failure starts as an empty string, not null, so the loop runs at least once. It ends
            // at null after a success, or after 30 tries.
            String failure = "";
            // addPagingServer is retried one second apart while it throws AuthorizationException,
            // since the paging server started just above may not have reached the server yet.
            for (int i = 0; i < 30 && failure != null; i++, Thread.sleep(1000))
            {
                try
                {
                    user.addPagingServer("localhost");
                    failure = null;
                }
                catch (AuthorizationException e)
                {
                    failure = e.getMessage();
                }
            }
            // When every try failed, the message reports the last AuthorizationException.
            assertNull(failure, failure);
            PagingCarrierInfo carrier = new PagingCarrierInfo("", 0, "CARRIER1", 1, "TAP", 60, 3, 1, 650, "5551234", "");
            user.addPagingCarrier("localhost", carrier);
            assertTrue(user.sendTestPage(carrier.getPagingServerName(), carrier, "12345"));
            user.commit();
            // The commit stores the paging server and the carrier; poll waits until the carrier's
            // row names localhost.
            assertEquals("localhost", poll("SELECT PAGING_SERVER_NAME FROM SYSMAN.SMP_VDM_PAGING_CARRIER_INFO"
                                           + " WHERE PAGING_CARRIER_NAME = 'CARRIER1'"));
            // A second user object reads the stored carrier, so its test page works only if the
            // commit stored that carrier.
            User preferences = sysman.getUserManager().getCurrentUser();
            preferences.setPagePreference(new PagePreference(false, "CARRIER1", "12345", "", "", 0));
            assertTrue(preferences.sendTestPage());
            sysman.logout();
        }
        finally
        {
            paging.destroyForcibly();
        }
    }
}
