package oracle.sysman.vdj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.TreeTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TreeTaskDependencyNode;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;
import oracle.sysman.emSDK.oemutil.OemUtil;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.TestPorts;
import oracle.sysman.vxx.vxxd.VxxdCrypt;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A job submitted through the server is recorded and handed to the reliability service for its agent. */
public class VdjSubmitJobTest
{
    private static String java()
    {
        return new File(System.getProperty("java.home"), "bin/java").getPath();
    }

    private static int count(Connection c, String sql) throws Exception
    {
        ResultSet r = c.createStatement().executeQuery(sql);
        r.next();
        return r.getInt(1);
    }

    /**
     * No limit of its own: it waits in 1s steps until the count is nonzero. Only a test timeout
     * ends it.
     */
    private static int poll(Connection c, String sql) throws Exception
    {
        int n;
        while ((n = count(c, sql)) == 0)
            Thread.sleep(1000);
        return n;
    }

    private File dir;
    private Connection c;
    private String[] props;
    private int port;
    private Process server;

    /**
     * A repository where SYSMAN sees every target and holds preferred credentials for node
     * localhost, and a server on it that has discovered this machine's node and database.
     */
    @Before
    public void startServer() throws Exception
    {
        dir = Files.createTempDirectory("vdj").toFile();
        // AUTO_SERVER=TRUE lets this test and the server process open the same H2 file at once.
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;AUTO_SERVER=TRUE";
        c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman");
        RunScript.execute(c, new InputStreamReader(
            getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        // User 1 is granted FULL on the '<SYSTEM>' TARGET object, which the javadoc above takes as
        // seeing every target.
        RunScript.execute(c, new StringReader("SET SCHEMA SYSMAN;"
            + "INSERT INTO SMP_VDU_OBJECTS_TABLE VALUES (SMP_VDU_OBJECTS_SEQUENCE.NEXTVAL, 'TARGET', '<SYSTEM>', '1');"
            + "INSERT INTO SMP_VDU_PRIVILEGE_TABLE SELECT 1, 'FULL', OBJECT_ID FROM SMP_VDU_OBJECTS_TABLE WHERE TYPE = 'TARGET';"));
        PreparedStatement p = c.prepareStatement(
            "INSERT INTO SYSMAN.SMP_VDV_PREFERRED_CREDENTIALS VALUES (1, 'oracle_sysman_node', 'localhost', ?)");
        // The credential is stored encrypted with "SYSMAN" as the key bytes, for user 1 and node
        // localhost.
        p.setBytes(1, VxxdCrypt.encryptAsByteArray(new DatabaseCredentials("oracle", "x", "").getCredential(),
                                                   "SYSMAN".getBytes()));
        p.executeUpdate();
        port = TestPorts.serverPort();
        System.setProperty("ORACLE_HOME", new File("").getAbsolutePath());
        // Set in this JVM as well as passed to the server with -D, because the in-process client
        // below connects too.
        System.setProperty("oracle.jdbc.h2url", url);
        props = new String[] { "-Djava.awt.headless=true", "-DORACLE_HOME=" + new File("").getAbsolutePath(),
            "-Doracle.jdbc.h2url=" + url, "-Doem.BootHost=localhost", "-Doem.BootPort=" + port };
        // The server runs as its own JVM on this classpath; its output goes to oms.log in the temp
        // directory.
        server = new ProcessBuilder(java(), props[0], props[1], props[2], props[3], props[4],
            "-cp", System.getProperty("java.class.path"), VxaAppServer.class.getName(), "sysman/sysman")
            .redirectErrorStream(true).redirectOutput(new File(dir, "oms.log")).start();
        // Blocks until the server has discovered ORCL and reports node localhost with status Y.
        poll(c, "SELECT COUNT(*) FROM SYSMAN.SMP_VDN_TARGET_LIST T, SYSMAN.SMP_VDP_NODE_INFO_VDD V"
            + " WHERE T.NAME = 'ORCL' AND V.NODE = 'localhost' AND V.STATUS = 'Y'");
    }

    @After
    public void stopServer() throws Exception
    {
        // Forcibly, so the server and its port are gone before the next test starts one.
        server.destroyForcibly();
        c.close();
    }

    /** The server discovers this machine through the agent gateway; its agent runs the job and reports its output. */
    @Test(timeout = 240000)
    public void agentOfThisMachineRunsTheJobAndReportsItsOutput() throws Exception
    {
        Process util = new ProcessBuilder(java(), props[0], props[1], props[2], props[3], props[4],
            "-cp", System.getProperty("java.class.path"), OemUtil.class.getName(),
            "sysman/oem_temp@localhost:" + port, "submitJob", "j2", "localhost", "/bin/echo", "agent-output")
            .redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so the child never stalls on a full pipe.
        String out = new String(util.getInputStream().readAllBytes());
        util.waitFor();
        // The captured output is the failure message.
        assertTrue(out, out.contains("Submit Job: Success!"));
        // its operation row for the node goes as soon as the agent has taken it, so the run is what is checked
        poll(c, "SELECT COUNT(*) FROM SYSMAN.SMP_VDJ_JOB_LOG L, SYSMAN.SMP_VDJ_JOB J"
            + " WHERE L.JOB_ID = J.JOB_ID AND J.JOB_NAME = 'j2' AND L.STATUS = 9");
        ResultSet r = c.createStatement().executeQuery("SELECT O.DATA FROM SYSMAN.SMP_VDJ_JOB_LOG L,"
            + " SYSMAN.SMP_VDJ_JOB_OUTPUT O WHERE L.STATUS = 9 AND O.BLOB_ID = L.OUTPUT_ID");
        assertTrue(r.next());
        // echo adds the trailing newline.
        assertEquals("agent-output\n", new String(r.getBytes(1)));
    }

    /**
     * A job of two tasks, the second to run when the first succeeds, runs both on the agent (a
     * parameter of two words reaches its task as one); the console then finds it in its history,
     * not among the active jobs, with its tasks.
     */
    @Test(timeout = 240000)
    public void secondTaskRunsAfterTheFirstSucceeds() throws Exception
    {
        Client client = new Client(new ApplicationName("oracle.com", "oemutil"));
        // The console logs in as sysman/oem_temp, not with the repository password.
        assertTrue(client.silentLogin("sysman", "oem_temp", "localhost:" + port));
        // the console's node refresh finds no node configured by hand: localhost has its agent
        assertEquals(0, client.getTargetManager().getManualTargets("oracle_sysman_node").length);
        Job job = client.getJobManager().createNewJob();
        job.setName("j3");
        job.setTargetType("oracle_sysman_node");
        job.setTargets(new Target[] { new Target("localhost", "oracle_sysman_node") });
        RunOSCommand[] tasks = { new RunOSCommand(), new RunOSCommand() };
        tasks[0].setCommand("/bin/echo");
        tasks[0].setParameters("first");
        tasks[1].setCommand("/bin/echo");
        tasks[1].setParameters("second task");
        job.setTasks(tasks);
        job.setTaskDependencies(new TaskDependencies(new TreeTaskDependency(new TreeTaskDependencyNode[] {
            new TreeTaskDependencyNode(0, true, -1), new TreeTaskDependencyNode(1, true, 0) })));
        job.setSchedule(new Schedule(new ImmediateScheduleDetails()));
        job.setCommitMode(true);
        job.commit();
        job.release();
        poll(c, "SELECT COUNT(*) FROM SYSMAN.SMP_VDJ_JOB_LOG L, SYSMAN.SMP_VDJ_JOB J"
            + " WHERE L.JOB_ID = J.JOB_ID AND J.JOB_NAME = 'j3' AND L.STATUS = 9");
        ResultSet r = c.createStatement().executeQuery("SELECT O.DATA FROM SYSMAN.SMP_VDJ_JOB_LOG L,"
            + " SYSMAN.SMP_VDJ_JOB_OUTPUT O WHERE L.STATUS = 9 AND O.BLOB_ID = L.OUTPUT_ID");
        assertTrue(r.next());
        // Both tasks' output lands in the one status-9 row, first task first.
        assertEquals("first\nsecond task\n", new String(r.getBytes(1)));

        // as the console reads it: the job left the active list (VtcjJobView), its history rows
        // give name, target, status and execution at the columns VtcjJobLogView reads
        VdjJobManager vdj = EMClient.getBackendJobManager();
        // A finished job is no longer in the active job list.
        assertEquals(0, vdj.getJobResultSet(client.getSessionKey()).getNumRows());
        // the job library dialog reads name, owner, description and the hidden id by position
        assertArrayEquals(new String[] { "JOB_NAME", "OWNER", "DESCRIPTION", "JOB_ID" },
                          vdj.getJobLibResultSet(client.getSessionKey()).getColumnHeaders());
        VdbCachedResultSet log = vdj.getJobLogResultSet(client.getSessionKey(), false);
        int done = 0;
        // Columns 1, 2, 5 and 8 are name, target, status and execution. Exactly one j3 row must
        // have status 9 and execution 0.
        for (int row = 0; row < log.getNumRows(); row++)
            if (log.getItem(row, 1).equals("j3") && log.getItem(row, 2).equals("localhost")
                && log.getItem(row, 5).equals("9") && log.getItem(row, 8).equals("0"))
                done++;
        assertEquals(1, done);
    }
}
