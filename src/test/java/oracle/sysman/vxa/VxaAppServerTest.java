package oracle.sysman.vxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;

import org.h2.tools.RunScript;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class VxaAppServerTest
{
    private static Process server;
    private static BufferedReader serverOut;
    private static StringBuilder out = new StringBuilder();
    private static int port;

    private static String java()
    {
        return new File(System.getProperty("java.home"), "bin/java").getPath();
    }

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
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;AUTO_SERVER=TRUE";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VxaAppServerTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        }
        try (ServerSocket s = new ServerSocket(0))
        {
            port = s.getLocalPort();
        }
        ProcessBuilder pb = new ProcessBuilder(java(),
            "-Djava.awt.headless=true", "-DORACLE_HOME=" + new File("").getAbsolutePath(),
            "-Doracle.jdbc.h2url=" + url, "-Doem.BootHost=localhost", "-Doem.BootPort=" + port,
            "-cp", System.getProperty("java.class.path"), VxaAppServer.class.getName(), "sysman/sysman");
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
        assertTrue(out.toString(), out.indexOf("The OMS is now started and ready.") >= 0
            || readUntil("The OMS is now started and ready."));
        assertTrue(out.toString(), out.indexOf("All OMS Services have been started.") >= 0);
    }

    @Test(timeout = 120000)
    public void dumpsItsStateWhenVxaDumpStateAsks() throws Exception
    {
        startsItsServicesOnAFreshRepository();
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
        assertTrue(client.silentLogin("sysman", "oem_temp", "localhost:" + port));
        client.logout();
        try
        {
            new Client(new ApplicationName("oracle.com", "test")).silentLogin("sysman", "wrong", "localhost:" + port);
            fail("a wrong password logged on");
        }
        catch (InvalidLoginCredentialsException expected)
        {
        }
    }
}
