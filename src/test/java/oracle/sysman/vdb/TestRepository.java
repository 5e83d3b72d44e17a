/*
 * Builds a new H2 database in a temporary directory, runs repository.sql and any statements the
 * caller passes on it, then sets the oracle.jdbc.h2url and ORACLE_HOME properties to that database
 * and directory. Call session only after construction, while those properties are set. close puts
 * both properties back as they were.
 */
package oracle.sysman.vdb;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Locale;

import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.RunScript;

/**
 * A fresh repository (repository.sql in a new H2 file) that the driver's URLs lead to while it is open,
 * with an empty Oracle home beside it.
 */
public class TestRepository
{
    public static final VxxTargetCredentials SYSMAN =
        new VxxTargetCredentials("sysman", "sysman", "localhost:1521:oemrep", "NORMAL", Locale.getDefault().toString());

    private final String m_oldUrl, m_oldHome;
    public final String url;

    public TestRepository(String... sql) throws Exception
    {
        // The one temporary directory holds the H2 file and also serves as the empty ORACLE_HOME.
        File dir = Files.createTempDirectory("repo").toFile();
        url = "jdbc:h2:" + dir.getAbsolutePath() + File.separator + "repository";
        // MODE=Oracle and NON_KEYWORDS=KEY,VALUE apply only to this setup connection; the url
        // stored in the field and the property omits them.
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                TestRepository.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            for (String s : sql)
                c.createStatement().execute(s);
        }
        // setProperty returns the earlier value, and close restores it. The properties change only
        // after the script has run, so a failing script leaves them untouched.
        m_oldUrl = System.setProperty("oracle.jdbc.h2url", url);
        m_oldHome = System.setProperty("ORACLE_HOME", dir.getPath());
    }

    public VdbAutoCommitSession session(VxxTargetCredentials creds) throws Exception
    {
        return new VdbSessionFactory().getAutoCommitSession(creds);
    }

    private static void restore(String key, String old)
    {
        // A null old value means the property was unset before, so it is cleared rather than set
        // to null.
        if (old == null)
            System.clearProperty(key);
        else
            System.setProperty(key, old);
    }

    public void close()
    {
        restore("oracle.jdbc.h2url", m_oldUrl);
        restore("ORACLE_HOME", m_oldHome);
    }
}
