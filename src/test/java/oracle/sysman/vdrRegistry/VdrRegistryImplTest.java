/*
 * Runs VdrRegistryImpl against a fresh H2 database for each test, created in a temp directory and
 * loaded with the repository script. The oracle.jdbc.h2url property points the registry at that
 * database and is put back in finally. One test loads keys from a file and reads them as a subtree
 * and by an upper-case path. The other uses reflection on private fields to stand in for the
 * running service: it fills the cache, then checks that get follows put and removeKey.
 */
package oracle.sysman.vdrRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Locale;
import java.util.TreeMap;

import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.RunScript;
import org.junit.Test;

public class VdrRegistryImplTest
{
    @Test
    public void loadedKeysReadBackAsTheSubtreeOfTheirParent() throws Exception
    {
        File dir = Files.createTempDirectory("vdr").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        // MODE=Oracle lets H2 accept the script's Oracle dialect, and NON_KEYWORDS lets KEY and
        // VALUE be used as identifiers.
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VdrRegistryImplTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        }
        File file = new File(dir, "keys.reg");
        try (FileWriter w = new FileWriter(file))
        {
            // Writes three path=value lines, item0 to item2, each under the same deep parent path.
            for (int i = 0; i < 3; i++)
                w.write("/com/test/a/b/c/d/e/f/g/app/item" + i + "/value=v" + i + "\n");
        }
        String old = System.setProperty("oracle.jdbc.h2url", url);
        try
        {
            VdrRegistryImpl reg = new VdrRegistryImpl("sysman", "sysman", "localhost:1521:oemrep", "");
            reg.loadRegistry(file.getPath(), null);
            TreeMap<String, String> got = new TreeMap<String, String>();
            // The subtree's keys are relative to the parent given, so item2/value maps to v2. The
            // TreeMap collects the entries by key.
            for (Entry e : reg.getSubtree("/com/test/a/b/c/d/e/f/g/app"))
                got.put(e.key, e.val);
            assertEquals(3, got.size());
            assertEquals("v2", got.get("item2/value"));
            // The upper-case path still finds item0's value, so lookups ignore case.
            assertEquals("v0", reg.getValue("/COM/TEST/A/B/C/D/E/F/G/APP/ITEM0/VALUE"));
        }
        finally
        {
            if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
        }
    }

    /** Running as a service, a key read from the cache reads back its new value after a put, and is gone after its removal. */
    @Test
    public void cachedKeyFollowsPutAndRemove() throws Exception
    {
        File dir = Files.createTempDirectory("vdr").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VdrRegistryImplTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        }
        String old = System.setProperty("oracle.jdbc.h2url", url);
        try
        {
            VdrRegistryImpl reg = new VdrRegistryImpl("sysman", "sysman", "localhost:1521:oemrep", "");
            // The key is stored before the session service is set and the cache filled, so the
            // first read shows the fill picked it up.
            reg.put("/com/test/key", "old");
            // as startService does: sessions come from the session service and the cache is filled
            final VdbSessionFactory factory = new VdbSessionFactory(false, false);
            final VxxTargetCredentials cred = new VxxTargetCredentials("sysman", "sysman", "localhost:1521:oemrep", "", Locale.getDefault().toString());
            // The anonymous VdsImpl hands out pooled sessions from the local factory and
            // credentials, and returns them to the pool on release. It wraps checked exceptions in
            // RuntimeException.
            field("m_sessionService").set(reg, new VdsImpl()
            {
                public VdbAutoCommitSession getAutoCommitSession()
                {
                    try { return factory.getAutoCommitSession(cred); } catch (Exception e) { throw new RuntimeException(e); }
                }
                public VdbTransactionSession getTransactionSession()
                {
                    try { return factory.getTransactionSession(cred); } catch (Exception e) { throw new RuntimeException(e); }
                }
                public void releaseSession(VdbSession session) { factory.releaseToPool(session); }
            });
            ((VdrCache) field("m_vdrCache").get(reg)).populateCache(factory.getAutoCommitSession(cred));
            // This first read is served after the cache was filled with the stored value.
            assertEquals("old", reg.get("/com/test/key"));
            // A put made after the fill must be what later reads see.
            reg.put("/com/test/key", "new");
            assertEquals("new", reg.get("/com/test/key"));
            // After removal, get must throw NotFoundException. fail runs only if get returns.
            reg.removeKey("/com/test/key");
            try
            {
                reg.get("/com/test/key");
                fail("the removed key still reads");
            }
            catch (NotFoundException expected)
            {
            }
        }
        finally
        {
            if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
        }
    }

    /**
     * Makes a private field of VdrRegistryImpl accessible by name. An unknown name throws
     * NoSuchFieldException.
     */
    private static Field field(String name) throws Exception
    {
        Field f = VdrRegistryImpl.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
