/*
 * Tests the SMP_VDE procedures and the occurrence statements of repository.sql on H2 in Oracle
 * mode. Each test builds a new database from repository.sql and seeds rows directly through H2.
 * The procedure tests then point OracleDriver's H2 URL property at that database with
 * SCHEMA=SYSMAN, connect through the Oracle thin URL, and restore the property in finally. insert
 * and removeLogs bind parameter positions by hand, so a change to a procedure's signature must be
 * matched here. newOccurrenceIsOpenAndCounted runs its statements on plain H2 only.
 */
package oracle.sysman.vde;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleDriver;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import org.h2.tools.RunScript;
import org.junit.Test;

/** SMP_VDE.insertEvent of repository.sql, called as VdeEventImpl.insertEvent calls it. */
public class VdeInsertEventTest
{
    /** {error code, library id, active id} */
    private static int[] insert(Connection c, String name, boolean lib, boolean submit) throws Exception
    {
        // Position 1 is the return code and the 36 placeholders are positions 2 to 37: inputs
        // 2–31, outputs 32–37.
        OracleCallableStatement s = (OracleCallableStatement) c.prepareCall(" begin ? := SMP_VDE.insertEvent("
            + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end; ");
        ArrayDescriptor d = ArrayDescriptor.createDescriptor("SMP_VD_STRINGARRAY", c);
        // The sixteen values fill positions 2–17. The lib and submit flags become 1 or 0 at
        // positions 7 and 8, the epoch Timestamp goes to 15, and the node array {"n1"} goes to 17.
        Object[] in = { name, "SYSMAN", "", "oracle_sysman_node", "", lib ? 1 : 0, submit ? 1 : 0, -1, "", "", 0, 0, 0,
                        new Timestamp(0), 0, new String[] { "n1" } };
        s.registerOutParameter(1, Types.INTEGER);
        for (int i = 0; i < in.length; i++)
            if (in[i] instanceof String[]) s.setARRAY(i + 2, new ARRAY(d, c, in[i])); else s.setObject(i + 2, in[i]);
        // Positions 18–25 are string arrays, all empty except 24, which carries the test path; the
        // event test name "cpuutil" checked later comes from that path.
        for (int i = 18; i <= 25; i++) s.setARRAY(i, new ARRAY(d, c, i == 24 ? new String[] { "/oracle/host/perf/cpuutil" } : new String[0]));
        Object[] rest = { 0, 0, "", 1, 0, 1 };
        // The six remaining scalars go to positions 26–31.
        for (int i = 0; i < rest.length; i++) s.setObject(26 + i, rest[i]);
        s.registerOutParameter(32, Types.ARRAY, "SMP_VD_STRINGARRAY");
        s.registerOutParameter(33, Types.ARRAY, "SMP_VD_STRINGARRAY");
        // Of the integer outputs 34–37, only 36 (library id) and 37 (active id) are returned.
        for (int i = 34; i <= 37; i++) s.registerOutParameter(i, Types.INTEGER);
        s.execute();
        // When the code is -3, output array 32 must name node n1.
        if (s.getInt(1) == -3)
            assertArrayEquals(new String[] { "n1" }, (String[]) s.getARRAY(32).getArray());
        return new int[] { s.getInt(1), s.getInt(36), s.getInt(37) };
    }

    @Test
    public void eventIsSavedAndSubmittedOnceByNameAndOwner() throws Exception
    {
        File dir = Files.createTempDirectory("vde").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VdeInsertEventTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            c.createStatement().execute("INSERT INTO SYSMAN.SMP_VDN_NODE_LIST (ID, NAME) VALUES (1, 'n1')");
        }
        // SCHEMA=SYSMAN lets the procedure and the test's queries use unqualified table names; the
        // earlier value is kept in old for the finally block.
        String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE;SCHEMA=SYSMAN");
        // Registering OracleDriver with DriverManager lets the thin URL below resolve to it.
        DriverManager.registerDriver(new OracleDriver());
        try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:oemrep", "sysman", "sysman"))
        {
            // With no preferred credentials stored yet, the first submit returns -3.
            assertEquals(-3, insert(c, "e1", false, true)[0]);
            // After a preferred credential row for the node type is added, the same name is
            // accepted below with code 0.
            c.createStatement().execute("INSERT INTO SMP_VDV_PREFERRED_CREDENTIALS VALUES (1, 'oracle_sysman_node', '<DEFAULT>', NULL)");
            int[] both = insert(c, "e1", true, true);
            assertEquals(0, both[0]);
            // both[2] is the active copy's id, and that row must have IS_LIBRARY 'N'.
            ResultSet r = c.createStatement().executeQuery("SELECT IS_LIBRARY FROM SMP_VDE_EVENT WHERE ID = " + both[2]);
            r.next();
            assertEquals("N", r.getString(1));
            r = c.createStatement().executeQuery("SELECT EVENT_NAME, EVENT_TEST FROM SMP_VIEW_EVENT_TESTS WHERE EVENT_ID = " + both[2]);
            r.next();
            assertEquals("e1 cpuutil", r.getString(1) + " " + r.getString(2));
            // Target info is looked up by the library id both[1], not by the active id.
            r = c.createStatement().executeQuery("SELECT TARGET_NAME FROM SMP_VDE_EVENT_TARGET_INFO WHERE EVENT_ID = " + both[1]);
            r.next();
            assertEquals("n1", r.getString(1));
            // "E1" returns -1 against the existing "e1", so the duplicate-name check ignores case.
            assertEquals(-1, insert(c, "E1", false, true)[0]);
            // Saving the same name again as library-only returns a different code, -2.
            assertEquals(-2, insert(c, "e1", true, false)[0]);
        }
        finally
        {
            // The old property value is restored, or the property is cleared if none was set
            // before.
            if (old == null) System.clearProperty(OracleDriver.H2_URL_PROPERTY); else System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
        }
    }

    /** An occurrence recorded with VdeEventOccurrence_'s insert counts as an open alert of its event and target. */
    @Test
    public void newOccurrenceIsOpenAndCounted() throws Exception
    {
        File dir = Files.createTempDirectory("vdeo").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;MODE=Oracle;NON_KEYWORDS=KEY,VALUE";
        VdeEventOccurrenceSQLList sql = new VdeEventOccurrenceSQLList();
        try (Connection c = DriverManager.getConnection(url, "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VdeInsertEventTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            java.sql.PreparedStatement p = c.prepareStatement(sql.getSQLItem("NewOccurrence").getStatement());
            // Nine values in the statement's order; the event id is 7 and the target is n1 of type
            // oracle_sysman_node.
            Object[] row = { 1, 7, "n1", "oracle_sysman_node", "n1", 1, new Timestamp(0), 0, 25 };
            for (int i = 0; i < row.length; i++) p.setObject(i + 1, row[i]);
            p.executeUpdate();
            p = c.prepareStatement(sql.getSQLItem("GetOpenOccurrenceIds").getStatement());
            p.setInt(1, 7);
            // The lookup uses "N1" yet must still find occurrence 1, so this query matches the
            // target name regardless of case.
            p.setString(2, "N1");
            p.setString(3, "oracle_sysman_node");
            ResultSet r = p.executeQuery();
            r.next();
            assertEquals(1, r.getInt(1));
            p = c.prepareStatement(sql.getSQLItem("ComputeOccurrenceState").getStatement());
            p.setInt(1, 7);
            p.setString(2, "n1");
            p.setString(3, "oracle_sysman_node");
            r = p.executeQuery();
            r.next();
            // ComputeOccurrenceState returns an ALERT column that must count the new occurrence as
            // 1.
            assertEquals(1, r.getInt("ALERT"));
        }
    }

    /** {not removed, removed} of SMP_VDE.removeEventLogs, given occurrences as VdeClearHistorySubsetCmd binds them. */
    private static int[] removeLogs(Connection c, String user, int[] occurrenceIds) throws Exception
    {
        // RemoveEventOccs takes a return code at position 1, four scalars at 2–5, the occurrence
        // array at 6, and an integer array out at 7.
        OracleCallableStatement s = (OracleCallableStatement) c.prepareCall(
            new VdeEventOccurrenceSQLList().getSQLItem("RemoveEventOccs").getStatement());
        s.registerOutParameter(1, Types.INTEGER);
        // The user name goes to position 2, followed by 0, a long 0 and 0 at positions 3–5.
        Object[] in = { user, 0, 0L, 0 };
        for (int i = 0; i < in.length; i++) s.setObject(i + 2, in[i]);
        STRUCT[] occs = new STRUCT[occurrenceIds.length];
        // Each occurrence is an SMP_VDI_OBJ_OCC struct of (event 7, empty string, occurrence id),
        // with numbers passed as BigDecimal.
        for (int i = 0; i < occs.length; i++)
            occs[i] = new STRUCT(StructDescriptor.createDescriptor("SMP_VDI_OBJ_OCC", c), c, new Object[] {
                java.math.BigDecimal.valueOf(7), "", java.math.BigDecimal.valueOf(occurrenceIds[i]) });
        s.setARRAY(6, new ARRAY(ArrayDescriptor.createDescriptor("SMP_VDI_OBJ_OCC_ARRAY", c), c, occs));
        s.registerOutParameter(7, Types.ARRAY, "SMP_VD_INTEGERARRAY");
        s.execute();
        // The output array comes back as BigDecimal; its first two entries are the counts not
        // removed and removed.
        java.math.BigDecimal[] n = (java.math.BigDecimal[]) s.getARRAY(7).getArray();
        return new int[] { n[0].intValue(), n[1].intValue() };
    }

    /** The console's removal of history items takes its owner's occurrences in history, with their logs, and no other. */
    @Test
    public void historyItemsAreRemovedForTheirOwnerOnly() throws Exception
    {
        File dir = Files.createTempDirectory("vdeh").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;MODE=Oracle;NON_KEYWORDS=KEY,VALUE";
        try (Connection c = DriverManager.getConnection(url, "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VdeInsertEventTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            // The event is owned by SYSMAN, so only that user may remove its occurrences.
            c.createStatement().execute("INSERT INTO SYSMAN.SMP_VDE_EVENT (ID, NAME, OWNER, IS_LIBRARY) VALUES (7, 'e1', 'SYSMAN', 'N')");
            // Occurrence 1 has status 0 and occurrence 2 has status 1.
            c.createStatement().execute("INSERT INTO SYSMAN.SMP_VDE_EVENT_OCCURRENCE (EVENT_OCCURRENCE_ID, EVENT_ID, STATUS) VALUES (1, 7, 0), (2, 7, 1)");
            c.createStatement().execute("INSERT INTO SYSMAN.SMP_VDE_EVENT_LOG (EVENT_OCCURRENCE_ID, ENTRY) VALUES (1, 'x')");
        }
        String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, url + ";SCHEMA=SYSMAN");
        DriverManager.registerDriver(new OracleDriver());
        try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:oemrep", "sysman", "sysman"))
        {
            // scott does not own event 7, so occurrence 1 is counted as not removed: {1, 0}.
            assertArrayEquals(new int[] { 1, 0 }, removeLogs(c, "scott", new int[] { 1 }));
            // sysman passes both occurrences: the one with status 0 is removed and the one with
            // status 1 is not, giving {1, 1}.
            assertArrayEquals(new int[] { 1, 1 }, removeLogs(c, "sysman", new int[] { 1, 2 }));
            // Afterwards the log table must be empty and LISTAGG of the remaining occurrence ids
            // must give "2".
            ResultSet r = c.createStatement().executeQuery("SELECT (SELECT COUNT(*) FROM SMP_VDE_EVENT_LOG), "
                + "(SELECT LISTAGG(EVENT_OCCURRENCE_ID) FROM SMP_VDE_EVENT_OCCURRENCE) FROM DUAL");
            r.next();
            assertEquals(0, r.getInt(1));
            assertEquals("2", r.getString(2));
        }
        finally
        {
            if (old == null) System.clearProperty(OracleDriver.H2_URL_PROPERTY); else System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
        }
    }
}
