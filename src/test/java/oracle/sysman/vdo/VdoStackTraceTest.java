/*
 * Tests the stack-trace command-line tool three ways. Two runs are in-process with standard output
 * captured: one with an unknown parameter, and one with a domain missing from an empty client
 * configuration under a temporary ORACLE_HOME. The third is end to end: an app server child JVM is
 * started on an H2 repository, a bridge component registers its dump server with it, and the tool
 * runs in another JVM against a domain entry written to ClientConfig.properties.
 */
package oracle.sysman.vdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.TestPorts;

import org.h2.tools.RunScript;

import org.junit.Test;

public class VdoStackTraceTest
{
    /**
     * Swaps System.out for an autoflushing buffer while main runs and restores it in finally, so
     * an exception cannot leave output redirected.
     */
    private static String run(String... args)
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try
        {
            VdoStackTrace.main(args);
        }
        finally
        {
            System.setOut(out);
        }
        return buf.toString();
    }

    @Test
    public void rejectsAnUnknownParameterWithItsSyntax()
    {
        // host is not a parameter the tool accepts, so it names the parameter and prints its
        // syntax.
        String out = run("host=x");
        assertTrue(out, out.startsWith("Invalid parameter name: host"));
        assertTrue(out, out.contains("VdoStackTrace domain=<domain-name>"));
    }

    @Test
    public void reportsADomainTheClientRegistryDoesNotList() throws Exception
    {
        File home = Files.createTempDirectory("vdo").toFile();
        File config = new File(home, "sysman" + File.separator + "config");
        config.mkdirs();
        // An empty file gives the client registry no domains at all.
        new File(config, "ClientConfig.properties").createNewFile();
        String old = System.getProperty("ORACLE_HOME");
        System.setProperty("ORACLE_HOME", home.getPath());
        try
        {
            // For a domain it cannot find, the tool prints just the domain name.
            assertEquals("NOSUCH", run("dom=NOSUCH").trim());
        }
        finally
        {
            if (old == null)
                System.clearProperty("ORACLE_HOME");
            else
                System.setProperty("ORACLE_HOME", old);
        }
    }

    /**
     * The dump server that a bridge registers once logged on (registerServer, doLogin's last step; the
     * logon itself needs the bridge's window) is found by VdoStackTrace through a server's naming service.
     */
    @Test(timeout = 180000)
    public void asksALoggedOnBridgesDumpServerForItsStack() throws Exception
    {
        File home = Files.createTempDirectory("vdo").toFile();
        // The temporary home holds both the database and, later, the configuration the tool reads.
        String url = "jdbc:h2:" + home.getAbsolutePath() + "/repository";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        }
        int port;
        port = TestPorts.serverPort();
        File config = new File(home, "sysman" + File.separator + "config");
        config.mkdirs();
        FileWriter w = new FileWriter(new File(config, "ClientConfig.properties"));
        // The backslash escapes the colon, which the properties format would otherwise take as the
        // key/value separator. With port 5000, for example, a key ends in \:5000.masterport and
        // its value is 5000.
        w.write("com.oracle.sysman.em.domain.localhost\\:" + port + ".masterport=" + port + "\n"
            + "com.oracle.sysman.em.domain.localhost\\:" + port + ".domainname=localhost\\:" + port + "\n"
            + "com.oracle.sysman.em.domain.localhost\\:" + port + ".masterhost=localhost\n");
        w.close();
        String java = new File(System.getProperty("java.home"), "bin/java").getPath(), cp = System.getProperty("java.class.path");
        // The server gets the working directory as ORACLE_HOME, while the tool later gets the
        // temporary home holding ClientConfig.properties.
        String[] props = { "-Djava.awt.headless=true", "-DORACLE_HOME=" + new File("").getAbsolutePath(),
            "-Doracle.jdbc.h2url=" + url, "-Doem.BootHost=localhost", "-Doem.BootPort=" + port };
        // stderr is merged so the server's ready line can be read from its standard output.
        Process server = new ProcessBuilder(java, props[0], props[1], props[2], props[3], props[4], "-cp", cp,
            VxaAppServer.class.getName(), "sysman/sysman").redirectErrorStream(true).start();
        try
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream()));
            String line;
            // Reads server output until the ready line appears; a null line means the server
            // stopped first, and the assertion below fails.
            while ((line = in.readLine()) != null && !line.contains("The OMS is now started and ready."))
                ;
            assertTrue(line != null);
            // Set before registerServer so this JVM reaches the server just started.
            System.setProperty("oem.BootHost", "localhost");
            System.setProperty("oem.BootPort", String.valueOf(port));
            new BridgeComponent("test", "", null).registerServer("localhost:" + port);
            // The tool gets the temporary home and the boot host and port, but not the H2 URL.
            Process trace = new ProcessBuilder(java, props[0], "-DORACLE_HOME=" + home.getPath(), props[3], props[4], "-cp", cp,
                VdoStackTrace.class.getName(), "domain=localhost:" + port).redirectErrorStream(true).start();
            // Reading all output before waitFor keeps the child from blocking on a full pipe.
            String out = new String(trace.getInputStream().readAllBytes());
            assertEquals(0, trace.waitFor());
            // This text shows the call reached the registered dump server.
            assertTrue(out, out.contains("stackTrace called in VdoDumpServer"));
        }
        finally
        {
            // Kills the server and clears the boot properties even when an assertion fails.
            server.destroyForcibly();
            System.clearProperty("oem.BootHost");
            System.clearProperty("oem.BootPort");
        }
    }
}
