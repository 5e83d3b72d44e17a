/*
 * Starts the agent gateway against a temporary agent home that holds a services.ora file. Through
 * VdgConnectionManager it then pings the local agent over an RPC connection and copies
 * services.ora back over a file connection, comparing the copy byte for byte. Each connection is
 * released in finally. The listener, base port and agent-home property are reset at the end even
 * if a step fails.
 */
package oracle.sysman.vdg.vdgConn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vxx.VxxPortComputer;

import org.junit.Test;

public class VdgConnectionManagerTest
{
    /** The gateway's native link: the agent of this machine answers a ping and hands over a file. */
    @Test(timeout = 120000)
    public void reachesTheAgentOfThisMachine() throws Exception
    {
        // The agent home must contain network/agent, where services.ora is written and where the
        // copy also lands.
        File home = Files.createTempDirectory("agent").toFile(), dir = new File(home, "network/agent");
        dir.mkdirs();
        Files.write(new File(dir, "services.ora").toPath(), "node = (ORACLE_NODE, node)\n".getBytes("UTF-8"));
        System.setProperty("oms.vdg.agent_home", home.getPath());
        System.setProperty("oem.BootHost", "localhost");
        // ORACLE_HOME is set to the working directory only if no earlier test has set it.
        if (System.getProperty("ORACLE_HOME") == null)
            System.setProperty("ORACLE_HOME", new File("").getAbsolutePath());
        // Port 0 asks the system for a free port. The socket closes at the end of this try block,
        // so the port is free again when the base is set two below it.
        try (ServerSocket s = new ServerSocket(0))
        {
            VxxPortComputer.setBasePort(s.getLocalPort() - 2);
        }
        VdgListenThread listener = null;
        try
        {
            // without a server the gateway's later steps (its lock manager) fail; the link is up by then
            new VdgAgentGatewayImpl().initializeService(null, "OEM");
            // The connection manager must already exist here, even though initializeService may
            // not have finished its later steps.
            assertNotNull(VdgConnectionManager.instance());
            listener = VdgListenThread.instance();
            // The listen thread must start before any outgoing connection is requested.
            assertTrue(listener.start());

            VdgConnection rpc = VdgConnectionManager.instance().getRPCOutConnection("localhost");
            try
            {
                rpc.pingAgent();
                // The ping must record the agent's RPC version as AGENT_9I_RPC_VER.
                assertEquals(VdgConnection.AGENT_9I_RPC_VER, rpc.getAgentRPCVer());
            }
            finally
            {
                VdgConnectionManager.instance().releaseRPCOutConnection(rpc);
            }

            File copy = new File(dir, "localhost.services.ora");
            VdgConnection file = VdgConnectionManager.instance().getFileOutConnection("localhost");
            try
            {
                // The remote services.ora is fetched into copy, a new file beside the original.
                file.getFile(copy.getPath(), "services.ora");
            }
            finally
            {
                VdgConnectionManager.instance().releaseFileOutConnection(file);
            }
            assertEquals("node = (ORACLE_NODE, node)\n", new String(Files.readAllBytes(copy.toPath()), "UTF-8"));
        }
        finally
        {
            // listener stays null if initializeService or instance threw, so there is nothing to
            // shut down.
            if (listener != null)
                listener.shutdown();
            // Resetting the base port to -1 and clearing the agent-home property keeps this test's
            // settings out of later tests.
            VxxPortComputer.setBasePort(-1);
            System.clearProperty("oms.vdg.agent_home");
        }
    }
}
