/*
 * Loads the repository script into a file H2 database and writes a one-line settings file. It then
 * runs the event handler configuration tool three times: -enable, -import of that file and -export
 * to another file. The exported text must contain the imported setting, which shows the import was
 * stored where the export reads it. The H2 URL and ORACLE_HOME are set around the calls and
 * restored in finally.
 */
package oracle.sysman.vda.vdae;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import org.h2.tools.RunScript;
import org.junit.Test;

public class VdaeEventHandlerConfigureTest
{
    @Test
    public void importedSettingsAreKeptInTheRepository() throws Exception
    {
        File dir = Files.createTempDirectory("vdae").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        // This connection is closed before the tool opens its own connection to the same URL.
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VdaeEventHandlerConfigureTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        }
        File in = new File(dir, "in.txt");
        File out = new File(dir, "out.txt");
        try (FileWriter w = new FileWriter(in))
        {
            w.write("eventhandler.respect_blackouts=true\n");
        }
        String oldUrl = System.setProperty("oracle.jdbc.h2url", url);
        // Here ORACLE_HOME is the working directory, given without a trailing separator.
        String oldHome = System.setProperty("ORACLE_HOME", new File("").getAbsolutePath());
        try
        {
            // The calls run in sequence, so the export reads what the import has just written.
            VdaeEventHandlerConfigure.main(new String[] { "-enable" });
            VdaeEventHandlerConfigure.main(new String[] { "-import", in.getPath() });
            VdaeEventHandlerConfigure.main(new String[] { "-export", out.getPath() });
            // The exported text is read as UTF-8 and passed as the assertion message, so a failure
            // shows what was written.
            String text = new String(Files.readAllBytes(out.toPath()), "UTF-8");
            assertTrue(text, text.contains("eventhandler.respect_blackouts=true"));
        }
        finally
        {
            if (oldUrl == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", oldUrl);
            if (oldHome == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", oldHome);
        }
    }
}
