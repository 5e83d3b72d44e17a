package oracle.sysman.vdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class VdoStackTraceTest
{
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
        new File(config, "ClientConfig.properties").createNewFile();
        String old = System.getProperty("ORACLE_HOME");
        System.setProperty("ORACLE_HOME", home.getPath());
        try
        {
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
}
