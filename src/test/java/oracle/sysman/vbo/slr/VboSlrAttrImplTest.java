/*
 * Checks that the SLR wizard's show-welcome setting round-trips through a file-based H2 repository
 * built from the repository script. A freshly fetched attribute object reports true. The test sets
 * it to false, writes it with updateDataSource, releases the object, fetches it again from the
 * server and expects false. The H2 URL and ORACLE_HOME properties point the server at the
 * temporary repository and are restored in finally.
 */
package oracle.sysman.vbo.slr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Locale;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.RunScript;
import org.junit.Test;

public class VboSlrAttrImplTest
{
    @Test
    public void wizardWelcomeSettingIsReadAndKeptInTheRepository() throws Exception
    {
        File dir = Files.createTempDirectory("slrattr").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        // The script runs on a connection that is closed before the server opens its own
        // connection to the same URL.
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VboSlrAttrImplTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        }
        String old = System.setProperty("oracle.jdbc.h2url", url);
        String home = System.setProperty("ORACLE_HOME", dir.getPath());
        try
        {
            VxxTargetCredentials creds = new VxxTargetCredentials("sysman", "sysman", "localhost:1521:oemrep", "NORMAL", Locale.getDefault().toString());
            VboDBServerFat server = new VboDBServerFat();
            server.setRepositoryCredentials(creds);
            // getExistingObject returns a general object, which VboSlrAttrHelper.narrow turns into
            // a VboSlrAttr. The class name string picks which object the server loads.
            VboSlrAttr attr = VboSlrAttrHelper.narrow(server.getExistingObject("oracle.sysman.vbo.slr.VboSlrAttr", creds, "", 1));
            assertTrue(attr.getShowWelcome());
            attr.setShowWelcome(false);
            ((VboObject) attr).updateDataSource(true);
            // The object is released before the second fetch, so the assertion that follows checks
            // what the new fetch reads.
            server.release(attr);
            attr = VboSlrAttrHelper.narrow(server.getExistingObject("oracle.sysman.vbo.slr.VboSlrAttr", creds, "", 1));
            assertFalse(attr.getShowWelcome());
        }
        finally
        {
            if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
            if (home == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", home);
        }
    }
}
