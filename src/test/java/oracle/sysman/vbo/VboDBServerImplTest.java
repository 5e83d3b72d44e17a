/*
 * Runs a management server in a child JVM on a fresh H2 repository and checks two client paths
 * against it. One test logs in and opens a managed session on a target database with encrypted
 * SYSTEM credentials. It then queries the tablespaces and reads the SYSTEM tablespace through the
 * object server. The other test lists discovered target types and targets and rediscovers the
 * node. startServer sets the shared dir and port fields that the tests then use, and each test
 * destroys its server in finally.
 */
package oracle.sysman.vbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespaceHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtog.VtogTablespace;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.TestPorts;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.h2.tools.RunScript;
import org.junit.Test;

public class VboDBServerImplTest
{
    /**
     * Set by startServer and read by the tests afterwards, so a test must call startServer first.
     */
    private static File dir;
    private static int port;

    /** Starts a management server on a fresh repository; returns it once it is ready. */
    private static Process startServer(String ready) throws Exception
    {
        // Each call makes a new directory, so every server starts with an empty repository.
        dir = Files.createTempDirectory("vbo").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/db;AUTO_SERVER=TRUE";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VxaAppServer.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            // The target session below logs in as this user, with this password encrypted.
            c.createStatement().execute("CREATE USER SYSTEM PASSWORD 'MANAGER' ADMIN");
        }
        port = TestPorts.serverPort();
        File log = new File(dir, "server.log");
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.awt.headless=true", "-DORACLE_HOME=" + new File("").getAbsolutePath(),
            "-Doracle.jdbc.h2url=" + url, "-Doem.BootHost=localhost", "-Doem.BootPort=" + port,
            "-cp", System.getProperty("java.class.path"), VxaAppServer.class.getName(), "sysman/sysman")
            .redirectErrorStream(true).redirectOutput(log).start();
        // Polls the log every 200 ms until the ready text appears, and fails if the process has
        // exited.
        while (!new String(Files.readAllBytes(log.toPath())).contains(ready))
        {
            assertTrue("server ended", server.isAlive());
            Thread.sleep(200);
        }
        return server;
    }

    /** A client of the management server opens a target database session and a tablespace through the object server. */
    @Test(timeout = 120000)
    public void servesATablespaceOfATargetDatabaseThroughTheManagementServer() throws Exception
    {
        Process server = startServer("The OMS is now started and ready.");
        try
        {
            EMClient client = new EMClient(new ApplicationName("oracle.com", "test"));
            assertTrue(client.silentLogin("sysman", "oem_temp", "localhost:" + port));
            VxxOEMKey key = client.getSessionKey();
            VboDBServer dbServer = EMClient.getBackendVboDBServer();
            // The password is encrypted with the crypto context of this session's key, then turned
            // into an ASCII string for the credentials.
            String pw = VxxxString.byteArrayToAsciiString(
                EMClient.getClientCryptoContext(key).encrypt("MANAGER".getBytes("UTF8")));
            VdbIDLSession session = new VdbIDLSession(dbServer.getManagedSession(key,
                new VxxTargetCredentials("SYSTEM", pw, "localhost:1521:orcl", "SYSDBA", Locale.getDefault().toString())));
            // the Storage Manager's tablespace list (vttg.VttgTablespacesSource)
            String[][] rows = session.executeQuery("SELECT tablespace_name, status, contents FROM dba_tablespaces ORDER BY 1");
            assertEquals("SYSTEM", rows[0][0]);
            VbogTablespace ts = VbogTablespaceHelper.narrow(new VtogTablespace("SYSTEM", session, 0, dbServer).getBackendObj());
            ts.init(1);
            ts.init(2);
            assertEquals("SYSTEM", ts.getName());
            VbogDatafileItem file = ts.getAllDatafileItems()[0];
            // The datafile path is the repository's own H2 file, so the target database here is
            // that same repository.
            assertEquals(new File(dir, "db.mv.db").getPath(), file.filepath + file.name);
            dbServer.release(ts);
            client.logout();
        }
        finally
        {
            server.destroyForcibly();
            // Clears the boot properties so they do not carry over to later tests in this JVM.
            System.clearProperty("oem.BootHost");
            System.clearProperty("oem.BootPort");
        }
    }

    /**
     * The console's navigator: the node and database the server discovers at start are listed to the
     * super user, and its discovery wizard discovers the known node again.
     */
    @Test(timeout = 120000)
    public void listsTheDiscoveredTargetsAndDiscoversTheNodeAgain() throws Exception
    {
        // Waits for the node discovery line, not just readiness, before the targets are listed.
        Process server = startServer("Vdn: discovered node localhost");
        try
        {
            Client client = new Client(new ApplicationName("oracle.com", "test"));
            assertTrue(client.silentLogin("sysman", "oem_temp", "localhost:" + port));
            TargetManager tm = client.getTargetManager();
            // The listener has no target and is left out; the lists are compared in order.
            assertEquals(Arrays.asList("oracle_sysman_database", "oracle_sysman_node"), Arrays.asList(tm.getTargetTypesWithTarget(
                new String[] { "oracle_sysman_listener", "oracle_sysman_node", "oracle_sysman_database" })));
            assertEquals("ORCL", tm.getTargets("oracle_sysman_database")[0].name);
            // Discovering the known node again returns it under the canonical name localhost.
            assertEquals("localhost", tm.discoverNode(new Target("localhost", "oracle_sysman_node"), false).getCanonicalHostName());
            client.logout();
        }
        finally
        {
            server.destroyForcibly();
            System.clearProperty("oem.BootHost");
            System.clearProperty("oem.BootPort");
        }
    }
}
