/*
 * Starts the paging server as a separate JVM on a temporary home whose config file names a test
 * port. It then polls a status tool, each run in its own JVM, until that tool reports the server
 * up. Next it runs a shutdown tool and checks both the tool's message and that the server process
 * ends. Every child JVM gets the current classpath and merged error output.
 */
package oracle.sysman.vnn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import oracle.sysman.vxx.TestPorts;

import org.junit.Test;

/** The paging server in a process of its own, asked for its status and then shut down by the two tools. */
public class VnnPagingServerTest
{
    private static ProcessBuilder java(File home, String main)
    {
        return new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                                  "-Djava.awt.headless=true", "-DORACLE_HOME=" + home.getPath(),
                                  "-cp", System.getProperty("java.class.path"), main)
            .redirectErrorStream(true);
    }

    /**
     * Reads to end of stream before waiting, so the child never blocks on a full pipe; the
     * 20-second wait's result is ignored.
     */
    private static String output(Process p) throws Exception
    {
        InputStream in = p.getInputStream();
        String out = new String(in.readAllBytes());
        p.waitFor(20, TimeUnit.SECONDS);
        return out;
    }

    @Test(timeout = 60000)
    public void answersStatusAndStopsOnShutdown() throws Exception
    {
        File home = Files.createTempDirectory("vnn").toFile();
        File config = new File(home, "sysman" + File.separator + "config");
        config.mkdirs();
        int base;
        base = TestPorts.serverPort();
        try (FileWriter w = new FileWriter(new File(config, "paging.cfg")))
        {
            // The server and both tools are started with this same home, so each of them sees this
            // one configuration file.
            w.write("OEM.MANAGEMENT_SERVER=localhost\nOEM.MANAGEMENT_SERVER.BOOTPORT=" + base
                    + "\nOEM.PAGING.TESTMODE=TRUE\nTRACING.ENABLED=false\n");
        }
        // The server's output is discarded so its pipe can't fill and stall it; only the tools'
        // output is read.
        Process server = java(home, "oracle.sysman.vnn.VnnPagingServer").redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try
        {
            String status = "";
            // Polls at most 20 times, sleeping 4 s first and then 1 s per try: at most 4 + 19 = 23
            // s of sleep, well inside the 60-second timeout.
            for (int i = 0; i < 20 && !status.contains("Paging Server is up"); i++)
            {
                Thread.sleep(i == 0 ? 4000 : 1000);
                status = output(java(home, "oracle.sysman.vnn.VnnPagingStatus").start());
            }
            assertTrue(status, status.contains("Paging Server is up"));
            String stop = output(java(home, "oracle.sysman.vnn.VnnPagingShutdown").start());
            assertTrue(stop, stop.contains("Paging Server Shutdown Successfully"));
            // True only if the server exits by itself within 20 s after the shutdown tool's reply.
            assertTrue(server.waitFor(20, TimeUnit.SECONDS));
        }
        finally
        {
            // Kills the child if any assertion failed, so it can't outlive the test.
            server.destroy();
        }
        // Reached only when every assertion passed, so the server had already exited before
        // destroy ran.
        assertFalse(server.isAlive());
    }
}
