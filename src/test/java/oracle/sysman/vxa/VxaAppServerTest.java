package oracle.sysman.vxa;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import org.h2.tools.RunScript;
import org.junit.Test;

public class VxaAppServerTest
{
    @Test(timeout = 120000)
    public void startsItsServicesOnAFreshRepository() throws Exception
    {
        File dir = Files.createTempDirectory("oms").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;AUTO_SERVER=TRUE";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VxaAppServerTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        }
        int port;
        try (ServerSocket s = new ServerSocket(0))
        {
            port = s.getLocalPort();
        }
        ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.awt.headless=true", "-DORACLE_HOME=" + new File("").getAbsolutePath(),
            "-Doracle.jdbc.h2url=" + url, "-Doem.BootHost=localhost", "-Doem.BootPort=" + port,
            "-cp", System.getProperty("java.class.path"), VxaAppServer.class.getName(), "sysman/sysman");
        pb.redirectErrorStream(true);
        Process p = pb.start();
        StringBuilder out = new StringBuilder();
        boolean ready = false;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
        {
            for (String line; !ready && (line = r.readLine()) != null; )
            {
                out.append(line).append('\n');
                ready = line.contains("The OMS is now started and ready.");
            }
        }
        finally
        {
            p.destroyForcibly();
        }
        assertTrue(out.toString(), ready);
        assertTrue(out.toString(), out.indexOf("All OMS Services have been started.") >= 0);
    }
}
