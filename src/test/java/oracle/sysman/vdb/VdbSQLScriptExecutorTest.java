/*
 * Tests the SQL script executor in two ways. One test writes a script that creates a table,
 * inserts two rows and commits, runs it against a fresh repository, and counts the rows through
 * the Oracle thin URL. The other test turns execution off and expects a script whose last
 * statement lacks a semicolon to raise VdbSQLNotTerminatedException. newRepository is
 * package-visible and is also used by VdbOraInitializationParamsTest.
 */
package oracle.sysman.vdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;

import oracle.jdbc.driver.OracleDriver;
import oracle.sysman.vxx.VxxProperties;

import org.junit.Test;

public class VdbSQLScriptExecutorTest {
    /** Points the driver at a new H2 database in a temporary folder; returns that folder. */
    static File newRepository() throws Exception {
        // createTempFile reserves a unique name; deleting the file and making a directory at that
        // path turns the name into a folder.
        File dir = File.createTempFile("vdbrepo", "");
        dir.delete();
        dir.mkdir();
        // The database file is "repo" inside that folder, so each call points the driver at a new,
        // empty database.
        System.setProperty(OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new File(dir, "repo").getPath());
        VxxProperties.getAppProperties();
        return dir;
    }

    @Test
    public void scriptRunsAgainstTheRepositoryDatabase() throws Exception {
        newRepository();
        File script = File.createTempFile("vdbscript", ".sql");
        FileWriter w = new FileWriter(script);
        w.write("-- two rows\ncreate table base_t (id number, name varchar2(20));\n"
                + "insert into base_t values (1, 'one');\ninsert into base_t values (2, 'two');\ncommit;\n\n");
        w.close();
        // Both output and error streams go to an in-memory buffer the test never reads.
        PrintStream out = new PrintStream(new ByteArrayOutputStream());
        VdbSQLScriptExecutor exec = new VdbSQLScriptExecutor(script.getPath(), out, out);
        exec.connect("scott", "tiger", "", "");
        exec.executeScript(false, false);
        assertEquals(0, exec.getErrorCount());
        // The row count must be 2, one for each insert, which shows the commit reached the
        // repository database.
        Connection c = OracleDriver.open("jdbc:oracle:thin:scott/tiger@", null);
        ResultSet rs = c.createStatement().executeQuery("select count(*) from base_t");
        assertTrue(rs.next());
        assertEquals(2, rs.getInt(1));
        c.close();
        script.delete();
    }

    @Test(expected = VdbSQLNotTerminatedException.class)
    public void unterminatedStatementIsReported() throws Exception {
        File script = File.createTempFile("vdbscript", ".sql");
        FileWriter w = new FileWriter(script);
        // Only the second select lacks a terminating semicolon.
        w.write("select 1 from dual;\nselect 2 from dual\n");
        w.close();
        PrintStream out = new PrintStream(new ByteArrayOutputStream());
        VdbSQLScriptExecutor exec = new VdbSQLScriptExecutor(script.getPath(), out, out);
        // With execution off, no connect is needed, so the parser's check is all that runs.
        exec.setExecuteSQL(false);
        exec.executeScript(false, false);
    }
}
