/*
 * Builds a file-based H2 repository in a temporary directory from the repository script, then
 * points the application at it by setting the oracle.jdbc.h2url and ORACLE_HOME system properties.
 * The test then runs the service-level report population through an auto-commit session and a
 * server holding the repository credentials. A grouped count over published availability reports
 * and their elements checks the result. Both properties are restored in finally, so later tests in
 * the same JVM see their earlier values.
 */
package oracle.sysman.vbo.slr;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Locale;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.RunScript;
import org.junit.Test;

public class SlrPopulateReportsTest
{
    @Test
    public void availabilityReportsAreStoredWithTheirElements() throws Exception
    {
        File dir = Files.createTempDirectory("slr").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        // This setup connection is closed before the code under test connects through the same
        // URL.
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                SlrPopulateReportsTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        }
        // setProperty returns the previous value, or null if there was none. The finally block
        // uses it to restore or clear each property.
        String old = System.setProperty("oracle.jdbc.h2url", url);
        String home = System.setProperty("ORACLE_HOME", dir.getPath());
        try
        {
            VxxTargetCredentials creds = new VxxTargetCredentials("sysman", "sysman", "localhost:1521:oemrep", "NORMAL", Locale.getDefault().toString());
            VdbAutoCommitSession sess = new VdbSessionFactory().getAutoCommitSession(creds);
            VboDBServerFat server = new VboDBServerFat();
            server.setRepositoryCredentials(creds);
            SlrPopulateReports.createReports(sess, server);
            // The join and group by give one row per published availability report with its
            // element count. Ordering by report_name makes rows[0] the alphabetically first name.
            String[][] rows = sess.executeQuery("select r.report_name, count(e.report_id) from smp_vbo_reports r, smp_vbo_report_elements e"
                + " where e.report_id = r.report_id and r.report_type = 'oracle_sysman_report_slr_avail' and r.is_published = 'Y'"
                + " group by r.report_name order by r.report_name");
            // Three reports are expected, and the first, EM_SL_AvailByService, must have three
            // elements.
            assertEquals(3, rows.length);
            assertEquals("EM_SL_AvailByService", rows[0][0]);
            assertEquals("3", rows[0][1]);
        }
        finally
        {
            if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
            if (home == null) System.clearProperty("ORACLE_HOME"); else System.setProperty("ORACLE_HOME", home);
        }
    }
}
