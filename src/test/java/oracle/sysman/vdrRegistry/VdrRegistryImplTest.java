package oracle.sysman.vdrRegistry;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.TreeMap;

import oracle.sysman.emSDK.common.registry.Entry;

import org.h2.tools.RunScript;
import org.junit.Test;

public class VdrRegistryImplTest
{
    @Test
    public void loadedKeysReadBackAsTheSubtreeOfTheirParent() throws Exception
    {
        // Each run gets a fresh file-backed H2 database, so nothing from an earlier run can be
        // read back.
        File dir = Files.createTempDirectory("vdr").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        // Oracle mode, with KEY and VALUE freed as identifiers, lets the repository script's
        // Oracle DDL run under H2.
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VdrRegistryImplTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        }
        File file = new File(dir, "keys.reg");
        try (FileWriter w = new FileWriter(file))
        {
            for (int i = 0; i < 3; i++)
                w.write("/com/test/a/b/c/d/e/f/g/app/item" + i + "/value=v" + i + "\n");
        }
        // Set before the registry is built so its logon reaches this H2 file; the old value is
        // restored in the finally block, or cleared if there was none.
        String old = System.setProperty("oracle.jdbc.h2url", url);
        try
        {
            VdrRegistryImpl reg = new VdrRegistryImpl("sysman", "sysman", "localhost:1521:oemrep", "");
            reg.loadRegistry(file.getPath(), null);
            TreeMap<String, String> got = new TreeMap<String, String>();
            for (Entry e : reg.getSubtree("/com/test/a/b/c/d/e/f/g/app"))
                got.put(e.key, e.val);
            assertEquals(3, got.size());
            // Subtree keys come back relative to the parent path, e.g. "item2/value".
            assertEquals("v2", got.get("item2/value"));
            // Lookup ignores case: the key was written in lower case.
            assertEquals("v0", reg.getValue("/COM/TEST/A/B/C/D/E/F/G/APP/ITEM0/VALUE"));
        }
        finally
        {
            if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
        }
    }
}
