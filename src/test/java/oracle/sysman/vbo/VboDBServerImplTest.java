package oracle.sysman.vbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespaceHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtog.VtogTablespace;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.h2.tools.RunScript;
import org.junit.Test;

public class VboDBServerImplTest
{
    /** A client of the management server opens a target database session and a tablespace through the object server. */
    @Test(timeout = 120000)
    public void servesATablespaceOfATargetDatabaseThroughTheManagementServer() throws Exception
    {
        File dir = Files.createTempDirectory("vbo").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/db;AUTO_SERVER=TRUE";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VxaAppServer.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            c.createStatement().execute("CREATE USER SYSTEM PASSWORD 'MANAGER' ADMIN");
        }
        int port;
        try (ServerSocket s = new ServerSocket(0))
        {
            port = s.getLocalPort();
        }
        File log = new File(dir, "server.log");
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.awt.headless=true", "-DORACLE_HOME=" + new File("").getAbsolutePath(),
            "-Doracle.jdbc.h2url=" + url, "-Doem.BootHost=localhost", "-Doem.BootPort=" + port,
            "-cp", System.getProperty("java.class.path"), VxaAppServer.class.getName(), "sysman/sysman")
            .redirectErrorStream(true).redirectOutput(log).start();
        try
        {
            while (!new String(Files.readAllBytes(log.toPath())).contains("The OMS is now started and ready."))
            {
                assertTrue("server ended", server.isAlive());
                Thread.sleep(200);
            }
            EMClient client = new EMClient(new ApplicationName("oracle.com", "test"));
            assertTrue(client.silentLogin("sysman", "oem_temp", "localhost:" + port));
            VxxOEMKey key = client.getSessionKey();
            VboDBServer dbServer = EMClient.getBackendVboDBServer();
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
            assertEquals(new File(dir, "db.mv.db").getPath(), file.filepath + file.name);
            dbServer.release(ts);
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
