/*
 * Checks the listener-status call end to end. It builds a temporary home linked to the working
 * directory's entries, except bin, which holds only a link to the project's lsnrctl script. It
 * writes an agent services.ora naming this host's node and a listener on a local ServerSocket's
 * port. It then loads the repository into an H2 file database and starts the app server in a child
 * JVM. Once the listener shows up as a target, a logged-in client asks for its status twice, with
 * the socket open and then closed.
 */
package oracle.sysman.vdn;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.TestPorts;

import org.h2.tools.RunScript;
import org.junit.Test;

/**
 * The console's listener status (1313): the server runs ORACLE_HOME/bin/lsnrctl, here the stand-in
 * stubs/bin/lsnrctl, on the address that the agent's services.ora gives the listener.
 */
public class VdnListenerStatusTest
{
    @Test(timeout = 180000)
    public void statusReportsWhetherAListenerAnswersAtItsAddress() throws Exception
    {
        File dir = Files.createTempDirectory("lsnr").toFile(), home = new File(dir, "home"), agent = new File(dir, "agent/network/agent");
        new File(home, "bin").mkdirs();
        // Linking every entry but bin lets the server find the project's files under the new home,
        // while bin can hold the chosen lsnrctl alone.
        for (File f : new File("").getAbsoluteFile().listFiles())
            if (!f.getName().equals("bin"))
                Files.createSymbolicLink(new File(home, f.getName()).toPath(), f.toPath());
        Files.createSymbolicLink(new File(home, "bin/lsnrctl").toPath(), new File("stubs/bin/lsnrctl").getAbsoluteFile().toPath());
        // Port 0 binds a free port. The socket is never accepted from, because its backlog is
        // enough for a connect to succeed.
        ServerSocket listener = new ServerSocket(0);
        String node = InetAddress.getLocalHost().getHostName();
        agent.mkdirs();
        // The node entry uses this host's name; LISTENER_t's address list carries the socket's
        // port.
        Files.writeString(new File(agent, "services.ora").toPath(),
            node + " = (ORACLE_NODE, " + node + ", (ADDRESS=(PROTOCOL=tcp)(HOST=" + node + ")(PORT=1748)))\n"
            + "LISTENER_t = (ORACLE_LISTENER, " + node + ", (ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT="
            + listener.getLocalPort() + "))), (PROPS=(dbs=)))\n");
        // AUTO_SERVER lets the server process open the same database file while this test's
        // connection stays open.
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;AUTO_SERVER=TRUE";
        Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman");
        RunScript.execute(c, new InputStreamReader(VxaAppServer.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        // This port serves both as the server's boot port and as the client's login address.
        int port = TestPorts.serverPort();
        // agent is <dir>/agent/network/agent, so its parent's parent gives <dir>/agent as the
        // agent home that holds network/agent/services.ora.
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djava.awt.headless=true",
            "-DORACLE_HOME=" + home, "-Doms.vdg.agent_home=" + agent.getParentFile().getParent(), "-Doracle.jdbc.h2url=" + url,
            "-Doem.BootHost=localhost", "-Doem.BootPort=" + port, "-cp", System.getProperty("java.class.path"),
            VxaAppServer.class.getName(), "sysman/sysman").redirectErrorStream(true).redirectOutput(new File(dir, "oms.log")).start();
        try
        {
            // Polls once a second until the server has read services.ora and recorded the
            // listener; the test timeout bounds the wait.
            while (!c.createStatement().executeQuery("SELECT 1 FROM SYSMAN.SMP_VDN_TARGET_LIST WHERE NAME = 'LISTENER_t'").next())
                Thread.sleep(1000);
            Client client = new Client(new ApplicationName("oracle.com", "test"));
            assertTrue(client.silentLogin("sysman", "oem_temp", "localhost:" + port));
            Target target = new Target("LISTENER_t", "oracle_sysman_listener");
            String status = client.getTargetManager().listenerStatus(target);
            assertTrue(status, status.contains("A listener answered at localhost, port " + listener.getLocalPort() + ".\nThe command completed successfully"));
            // After closing, a connection to the port is refused, and the status must carry the
            // TNS-12541 line.
            listener.close();
            status = client.getTargetManager().listenerStatus(target);
            assertTrue(status, status.contains("Nothing listens at localhost, port " + listener.getLocalPort() + ": Connection refused\nTNS-12541"));
            client.logout();
        }
        finally
        {
            // Runs even when an assertion fails, so no server process outlives the test and no
            // boot properties are left for later tests.
            server.destroyForcibly();
            c.close();
            System.clearProperty("oem.BootHost");
            System.clearProperty("oem.BootPort");
        }
    }
}
