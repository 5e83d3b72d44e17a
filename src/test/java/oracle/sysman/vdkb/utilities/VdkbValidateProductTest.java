/*
 * Tests the product validator two ways. Run as a separate JVM with two arguments, it must exit
 * with status 2. Run in-process, the repository manager's product validation is pointed through
 * system properties at an H2 file database built from the repository script.
 */
package oracle.sysman.vdkb.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.emSDK.repository.repmgr.RepositoryManager;

import org.h2.tools.RunScript;
import org.junit.Test;

public class VdkbValidateProductTest {
    @Test
    public void wrongArgumentCountExitsWithTwo() throws Exception {
        // Launches the class with this JVM's java binary and classpath, so its exit status is
        // observed rather than a thrown exception. Merged output goes to DISCARD, so no pipe is
        // left unread.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"),
            VdkbValidateProduct.class.getName(), "title", "sysman/sysman@localhost:1521:orcl")
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(2, p.waitFor());
    }

    /** What the tool runs: the server's product (sysman/admin/emsystem.vte) in a fresh repository. */
    @Test
    public void validatesTheServersProductInTheRepository() throws Exception {
        // createTempFile reserves a unique name, and deleting that file and making a directory of
        // the same name gives the database a fresh, empty directory.
        File dir = File.createTempFile("vdkbrepo", "");
        dir.delete();
        dir.mkdir();
        // H2's compatibility mode is set in the URL, and NON_KEYWORDS lets the script use KEY and
        // VALUE as column names.
        String url = "jdbc:h2:" + new File(dir, "rep").getPath() + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE";
        Connection c = DriverManager.getConnection(url, "SYSMAN", "sysman");
        RunScript.execute(c, new InputStreamReader(
            getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        c.close();
        // The property is set only after the script has run and its connection is closed, and it
        // points the driver's later connections at this database.
        System.setProperty(OracleDriver.H2_URL_PROPERTY, url);
        System.setProperty("ORACLE_HOME", System.getProperty("user.dir"));
        assertTrue(RepositoryManager.validateProduct(null, "sysman/sysman@localhost:1521:orcl", "EMSystem", false));
    }
}
