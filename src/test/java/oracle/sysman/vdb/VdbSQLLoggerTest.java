/*
 * Tests the two SQL logging paths. VdbSQLLogger writes each statement run on a session into the
 * SMP_LOG_SQL repository table through a session borrowed from a VdbRepSessionPool. VxxtSQLLOG
 * writes statements to a file. Each test makes its own TestRepository and closes it in finally,
 * and the file test resets the static VxxtSQLLOG settings as well.
 */
package oracle.sysman.vdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.sysman.vxx.vxxt.VxxtSQLLOG;

import org.junit.Test;

public class VdbSQLLoggerTest
{
    /**
     * A session with the object server's logger writes its DDL and DML to SMP_LOG_SQL, which the
     * console's View SQL log lists; once the log holds its maximum, the oldest row gives way.
     */
    @Test
    public void logsTheStatementsOfASessionToTheRepositoryTable() throws Exception
    {
        TestRepository repo = new TestRepository();
        try
        {
            final VdbAutoCommitSession rep = repo.session(TestRepository.SYSMAN);
            VdbAutoCommitSession target = repo.session(TestRepository.SYSMAN);
            // The stub pool always hands out the single rep session and ignores releases, so the
            // log rows can be queried on rep afterwards.
            VdbSQLLogger logger = new VdbSQLLogger(new VdbRepSessionPool() {
                public VdbAutoCommitSession getRepositorySession(boolean shared) { return rep; }
                public void releaseRepositorySession(VdbSession session) { }
            }, 2, 3);
            // OEMUSERNAME comes from this value, while DBUSERNAME is the database user the session
            // connected as, SYSMAN.
            target.setOemUserName("sysman");
            target.setVdbSQLLogger(logger);
            target.executeDML("CREATE TABLE LOGGED (ID NUMBER)");
            target.executeDML("INSERT INTO LOGGED VALUES (1)");
            target.executeDML("INSERT INTO LOGGED VALUES (2)");

            // Three statements ran, but the logger built with 2 and 3 keeps two rows: the oldest,
            // CREATE TABLE, gave way. Ordering by SQL text puts the two INSERTs in a fixed order
            // for the asserts.
            String[][] rows = rep.executeQuery("SELECT OEMUSERNAME, DBUSERNAME, SQL FROM SMP_LOG_SQL ORDER BY SQL");
            assertEquals(2, rows.length);
            assertEquals("INSERT INTO LOGGED VALUES (1)", rows[0][2]);
            assertEquals(Arrays.asList("sysman", "SYSMAN", "INSERT INTO LOGGED VALUES (2)"), Arrays.asList(rows[1]));
        }
        finally
        {
            repo.close();
        }
    }

    /** The logger hands back to the pool each repository session it takes, once. */
    @Test
    public void returnsEveryRepositorySessionItTakes() throws Exception
    {
        TestRepository repo = new TestRepository();
        try
        {
            final VdbAutoCommitSession rep = repo.session(TestRepository.SYSMAN);
            // The counter goes up on each get and down on each release. Zero after the statements
            // means every borrowed session was handed back exactly once.
            final int[] held = new int[1];
            VdbAutoCommitSession target = repo.session(TestRepository.SYSMAN);
            target.setVdbSQLLogger(new VdbSQLLogger(new VdbRepSessionPool() {
                public VdbAutoCommitSession getRepositorySession(boolean shared) { held[0]++; return rep; }
                public void releaseRepositorySession(VdbSession session) { held[0]--; }
            }, 5, 3));
            target.executeDML("CREATE TABLE LOGGED (ID NUMBER)");
            target.executeDML("INSERT INTO LOGGED VALUES (1)");
            assertEquals(0, held[0]);
        }
        finally
        {
            repo.close();
        }
    }

    /** An NLS_DATE_FORMAT that can't be read leaves the SQL log file to the default format. */
    @Test
    public void logsToTheFileUnderAnUnreadableDateFormat() throws Exception
    {
        TestRepository repo = new TestRepository();
        File log = File.createTempFile("sqllog", ".log");
        // A date format with an unterminated quote cannot be used; the property is cleared in
        // finally so later tests are unaffected.
        System.setProperty("NLS_DATE_FORMAT", "'unterminated");
        try
        {
            VxxtSQLLOG.configure(log.getPath());
            // Chooses which kinds of SQL the file log records; 3 is the value under which this DDL
            // is written.
            VxxtSQLLOG.setSqlType(3);
            repo.session(TestRepository.SYSMAN).executeDML("CREATE TABLE LOGGED (ID NUMBER)");
            // Logging is switched off before the file is read, so the check sees a finished log.
            VxxtSQLLOG.disableLogging();
            assertTrue(new String(Files.readAllBytes(log.toPath())).contains("CREATE TABLE LOGGED (ID NUMBER)"));
        }
        finally
        {
            System.clearProperty("NLS_DATE_FORMAT");
            // Sets the static logger back to type 0 and off, so later tests in the same JVM write
            // no file.
            VxxtSQLLOG.setSqlType(0);
            VxxtSQLLOG.disableLogging();
            repo.close();
        }
    }
}
