/*
 * Runs the repository procedures against a file-based H2 database in Oracle mode, built once from
 * repository.sql and reached through an Oracle-style JDBC URL. Class setup creates the schema and
 * keeps one connection that every test shares. Each test seeds rows with run, calls a procedure or
 * package function through a callable statement, and then checks either the resulting rows,
 * flattened by rows, or the out parameters.
 */
package oracle.sysman.vxa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleDriver;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

import org.h2.tools.RunScript;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Rules of repository.sql's ping, notification and event state procedures, called as the services call them. */
public class VxaRepositoryProceduresTest
{
    /**
     * Value the H2 URL property had before setup, possibly null; close puts it back.
     */
    private static String old;
    private static Connection c;

    /** One repository for the tests, which touch tables of their own. */
    @BeforeClass
    public static void repository() throws Exception
    {
        // A new temporary directory on each run means the database starts empty and the script's
        // CREATE statements meet no existing tables.
        File dir = Files.createTempDirectory("repo").toFile();
        // Oracle mode lets H2 accept the script's Oracle syntax, and NON_KEYWORDS lets KEY and
        // VALUE serve as plain identifiers.
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;MODE=Oracle;NON_KEYWORDS=KEY,VALUE";
        try (Connection h2 = DriverManager.getConnection(url, "SYSMAN", "sysman"))
        {
            // Loads the schema over a direct H2 connection, which is closed before the
            // Oracle-style connection opens.
            RunScript.execute(h2, new InputStreamReader(VxaRepositoryProceduresTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
        }
        // Points the driver's H2 URL property at the same database with SCHEMA=SYSMAN, so the
        // unqualified table names in the tests resolve to the script's tables.
        old = System.setProperty(OracleDriver.H2_URL_PROPERTY, url + ";SCHEMA=SYSMAN");
        DriverManager.registerDriver(new OracleDriver());
        c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:oemrep", "sysman", "sysman");
    }

    @AfterClass
    public static void close() throws Exception
    {
        c.close();
        // Restores the property, or clears it if there was none, so later test classes in the same
        // JVM see the original setting.
        if (old == null) System.clearProperty(OracleDriver.H2_URL_PROPERTY); else System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }

    private static void run(String sql) throws Exception
    {
        RunScript.execute(c, new StringReader(sql));
    }

    private String rows(String sql) throws Exception
    {
        // A row becomes "first=second;" when the query has two or more columns and "first;"
        // otherwise, so a whole result compares as one string; an empty result gives "".
        ResultSet r = c.createStatement().executeQuery(sql);
        StringBuilder b = new StringBuilder();
        while (r.next()) b.append(r.getString(1)).append(r.getMetaData().getColumnCount() > 1 ? "=" + r.getString(2) : "").append(';');
        return b.toString();
    }

    /** A failed OMS's nodes go to the running OMS of its region that serves fewest; an OMS moved away leaves its nodes there. */
    @Test
    public void failedOrMovedOmsHandsItsNodesOver() throws Exception
    {
        // Three OMSs sit in DEFAULT, with n1 and n2 on oms1 and n3 on oms2; removing oms1 from the
        // running list is what makes it a failed OMS.
        run("INSERT INTO SMP_VDF_MASLIST VALUES ('oms1', SYSDATE), ('oms2', SYSDATE), ('oms3', SYSDATE);"
            + "INSERT INTO SMP_VDP_OMS_REGION_MAP VALUES ('oms1', 'DEFAULT'), ('oms2', 'DEFAULT'), ('oms3', 'DEFAULT');"
            + "INSERT INTO SMP_VDP_NODES VALUES ('n1', 'DEFAULT', SYSDATE), ('n2', 'DEFAULT', SYSDATE), ('n3', 'DEFAULT', SYSDATE);"
            + "INSERT INTO SMP_VDP_NODE_OMS_MAP VALUES ('n1', 'oms1'), ('n2', 'oms1'), ('n3', 'oms2');"
            + "DELETE FROM SMP_VDF_MASLIST WHERE MAS_NAME = 'oms1';");
        OracleCallableStatement s = (OracleCallableStatement) c.prepareCall("BEGIN smp_vdp.on_failed_oms(?); END;");
        s.setString(1, "oms1");
        s.execute();
        // oms2 serves one node and oms3 none, so n1 goes to oms3; with both then serving one node,
        // n2 lands on oms2.
        assertEquals("n1=oms3;n2=oms2;n3=oms2;", rows("SELECT NODE, OMS FROM SMP_VDP_NODE_OMS_MAP ORDER BY NODE"));
        c.prepareCall("BEGIN smp_vdp.create_region('EAST'); END;").execute();
        // After oms2 moves to EAST, oms3 is the only running DEFAULT OMS, so n2 and n3 stay in
        // DEFAULT and pass to it.
        c.prepareCall("BEGIN smp_vdp.move_oms_to_region('oms2', 'EAST'); END;").execute();
        assertEquals("n1=oms3;n2=oms3;n3=oms3;", rows("SELECT NODE, OMS FROM SMP_VDP_NODE_OMS_MAP ORDER BY NODE"));
    }

    /** The immediate job poller gets the notifications of its jobs in the states asked, past the last seen. */
    @Test
    public void pollerFetchesItsJobsNotifications() throws Exception
    {
        // Only row 5 passes every filter: row 1 is not past sequence 1, row 2 has subtype 1, which
        // is not in the list, row 3 belongs to job 8, and row 4 has type 2.
        run("INSERT INTO SMP_VDM_NOTIFICATION (SEQUENCE_NUM, NOTIFICATION_ID, NOTIFICATION_TYPE, SUBTYPE, NUM_CLIENTS) VALUES"
            + " (1, 7, 1, 2, 0), (2, 7, 1, 1, 0), (3, 8, 1, 9, 0), (4, 7, 2, 9, 0), (5, 7, 1, 9, 0);");
        OracleCallableStatement s = (OracleCallableStatement) c.prepareCall(" BEGIN  ? := smp_vdm_notification_pkg.fetch_notifications(?, ?, ?, ?);  END;");
        // The -10 registers the function result as the cursor that getCursor(1) reads below.
        s.registerOutParameter(1, -10);
        // The lists are passed as quoted text of parenthesised, space-separated values.
        Object[] in = { 1, "'(2) (6) (9) '", "'(7) '", 1 };
        for (int i = 0; i < in.length; i++) s.setObject(i + 2, in[i]);
        s.execute();
        ResultSet r = s.getCursor(1);
        StringBuilder b = new StringBuilder();
        while (r.next()) b.append(r.getInt("SEQUENCE_NUM")).append(r.getString("SERVICE_NAME")).append(';');
        assertEquals("5null;", b.toString());
    }

    /** The purge drops the UI copies of notifications that no logged-on session is left for. */
    @Test
    public void purgeDropsUiCopiesOfLoggedOffSessions() throws Exception
    {
        // Only session 1 is logged on. Notification 11 has a UI copy for session 9 alone, 12 has
        // copies for sessions 1 and 9, and 13 has type 1 and no copies.
        run("INSERT INTO SMP_VDS_SESSIONS_TABLE VALUES ('1', 'SYSMAN', 'oms');"
            + "INSERT INTO SMP_VDM_NOTIFICATION (SEQUENCE_NUM, NOTIFICATION_TYPE, NUM_CLIENTS) VALUES (11, 2, 1), (12, 2, 2), (13, 1, 0);"
            + "INSERT INTO SMP_VDM_UI_NOTIF_SESSION VALUES (11, '9'), (12, '1'), (12, '9');");
        c.prepareCall(" BEGIN  smp_vdm_notification_pkg.purge_ui_notification; END;").execute();
        assertEquals("12=1;", rows("SELECT SEQUENCE_NUM, SESSION_ID FROM SMP_VDM_UI_NOTIF_SESSION"));
        // Notification 11 goes with its last copy; 12 keeps a copy, and 13 is kept as well.
        assertEquals("12;13;", rows("SELECT SEQUENCE_NUM FROM SMP_VDM_NOTIFICATION WHERE SEQUENCE_NUM > 10 ORDER BY 1"));
    }

    /** A target's state is the worst of the events on it the user may see (node down above all); a group's, that of its members. */
    @Test
    public void targetAndGroupStatesAreTheirEventsWorst() throws Exception
    {
        // Event 1 covers n1 and event 2 covers n1 and n2; the state rows give n1 the values 20 and
        // 15 and n2 the value 25. g1 holds g2, which holds target 1, n1.
        run("INSERT INTO SMP_VDE_EVENT (ID, NAME, OWNER, IS_LIBRARY) VALUES (1, 'e1', 'SYSMAN', 'N'), (2, 'e2', 'SYSMAN', 'N');"
            + "INSERT INTO SMP_VDE_EVENT_TARGET_INFO (EVENT_ID, TARGET_NAME, TARGET_TYPE, AGENT_STATUS) VALUES"
            + " (1, 'n1', 'oracle_sysman_node', 205), (2, 'n1', 'oracle_sysman_node', 205), (2, 'n2', 'oracle_sysman_node', 208);"
            + "INSERT INTO SMP_VDE_EVENT_TARGET_STATE VALUES (1, 'n1', 'oracle_sysman_node', 'n1', 20, 302),"
            + " (2, 'n1', 'oracle_sysman_node', 'n1', 15, 302), (2, 'n2', 'oracle_sysman_node', 'n2', 25, 303);"
            + "INSERT INTO SMP_VDN_TARGET_TYPE_DEFN VALUES (1, 'oracle_sysman_node', 0);"
            + "INSERT INTO SMP_VDN_NODE_LIST VALUES (1, 'n1', '', '', ''), (2, 'n2', '', '', '');"
            + "INSERT INTO SMP_VDN_TARGET_LIST VALUES (1, 1, 'n1', '', 1, '', '', 1, 0), (2, 1, 'n2', '', 2, '', '', 1, 0);"
            + "INSERT INTO SMP_VDN_GROUP_LIST VALUES (1, 'g1', 'SYSMAN', '', '', 1), (2, 'g2', 'SYSMAN', '', '', 1);"
            + "INSERT INTO SMP_VDN_GROUP_GROUP VALUES (1, 2, 0, 0); INSERT INTO SMP_VDN_GROUP_TARGET VALUES (2, 1, 0, 0);");
        // For SYSMAN as super user, n1 takes the larger of 20 and 15, and g1 reaches n1's 20
        // through g2. n2 gives 1 even though its state row holds 25.
        assertArrayEquals(new BigDecimal[][] { { new BigDecimal(20), BigDecimal.ONE }, { new BigDecimal(20) } }, states("SYSMAN", 1));
        // SCOTT is not a super user and owns neither event, so both targets and the group give 1.
        assertArrayEquals(new BigDecimal[][] { { BigDecimal.ONE, BigDecimal.ONE }, { BigDecimal.ONE } }, states("SCOTT", 0));
        run("UPDATE SMP_VDE_EVENT_TARGET_INFO SET AGENT_STATUS = 205; UPDATE SMP_VDE_EVENT_TARGET_STATE SET NODE_STATE = 303 WHERE EVENT_ID = 2;");
        // All three states become 35, above every severity in the rows.
        assertArrayEquals(new BigDecimal[][] { { new BigDecimal(35), new BigDecimal(35) }, { new BigDecimal(35) } }, states("SYSMAN", 1));
    }

    /** {states of n1 and n2, state of g1} from SMP_VDE.getTargetEventStates, as VdeEventManagerImpl binds it. */
    private Object[][] states(String user, int isSuper) throws Exception
    {
        // Eight placeholders: four string arrays in, then the user and the super-user flag, then
        // the target states and group states out.
        OracleCallableStatement s = (OracleCallableStatement) c.prepareCall("begin SMP_VDE.getTargetEventStates(?,?,?,?,?,?,?,?); end;");
        ArrayDescriptor d = ArrayDescriptor.createDescriptor("SMP_VD_STRINGARRAY", c);
        String[][] arrays = { { "n1", "n2" }, { "oracle_sysman_node", "oracle_sysman_node" }, { "g1" }, { "SYSMAN" } };
        // Binds target names, target types, group names and group owners in that order.
        for (int i = 0; i < arrays.length; i++) s.setARRAY(i + 1, new ARRAY(d, c, arrays[i]));
        s.setString(5, user);
        s.setInt(6, isSuper);
        // 2003 is the JDBC ARRAY type code, and both out arrays use the named type
        // SMP_VD_INTEGERARRAY.
        s.registerOutParameter(7, 2003, "SMP_VD_INTEGERARRAY");
        s.registerOutParameter(8, 2003, "SMP_VD_INTEGERARRAY");
        s.execute();
        return new Object[][] { (Object[]) s.getARRAY(7).getArray(), (Object[]) s.getARRAY(8).getArray() };
    }
}
