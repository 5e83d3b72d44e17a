/*
 * Calls the smp_vdg procedures of repository.sql through OracleDriver on an H2 repository that
 * holds one node, n1, in state GOOD. The test opens the shared connection c before any helper
 * runs. It adds event 5, repeats the add, updates the event as the agent took it, reads
 * notifications, makes a conflicting update, unregisters, removes, and checks the mapping table is
 * empty. The return codes 0, -3, -2, -5 and -4 are asserted at each step.
 */
package oracle.sysman.vdg.vdgStore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Types;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleDriver;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import org.h2.tools.RunScript;
import org.junit.Test;

/** The agent gateway's event store of repository.sql (smp_vdg), called as VdgEventStore calls it. */
public class VdgEventStoreProceduresTest
{
    /**
     * Shared by every helper and opened in the test, so helpers may only be called after
     * getConnection succeeds.
     */
    private Connection c;

    private OracleCallableStatement prepare(String sql, Object... in) throws Exception
    {
        OracleCallableStatement s = (OracleCallableStatement) c.prepareCall(sql);
        // Calls with a "? :=" return value shift inputs to start at 2; add, for example, binds its
        // nine inputs at positions 2–10.
        int first = sql.contains("? :=") ? 2 : 1;
        for (int i = 0; i < in.length; i++)
            if (in[i] instanceof int[])
                s.setARRAY(first + i, new ARRAY(ArrayDescriptor.createDescriptor("SMP_VD_INTEGERARRAY", c), c, in[i]));
            else
                s.setObject(first + i, in[i]);
        // Only a call with a return value registers position 1.
        if (first == 2) s.registerOutParameter(1, Types.INTEGER);
        return s;
    }

    /** smp_vdg.add_event for event 5 (test 1) on node n1; {return, agent ids, names}. */
    private Object[] add() throws Exception
    {
        // Event 5 and -1 go to positions 6 and 7; the arrays {1}, {0} and {} go to positions 8–10.
        OracleCallableStatement s = prepare("BEGIN ? := smp_vdg.add_event(?,?,?,?,?,?,?,?,?,?,?,?); END;",
            0, "n1", "n1", "oracle_sysman_node", 5, -1, new int[] { 1 }, new int[] { 0 }, new int[0]);
        // 2003 is java.sql.Types.ARRAY. Position 11 returns agent ids and 12 returns names; 13 is
        // an integer out.
        s.registerOutParameter(11, 2003, "SMP_VD_INTEGERARRAY");
        s.registerOutParameter(12, 2003, "SMP_VD_STRINGARRAY");
        s.registerOutParameter(13, Types.INTEGER);
        s.execute();
        // On a non-zero code only the code is returned, so callers must check element 0 before
        // reading the arrays.
        return s.getInt(1) != 0 ? new Object[] { s.getInt(1) } : new Object[] { 0, s.getARRAY(11).getArray(), s.getARRAY(12).getArray() };
    }

    /** smp_vdg.update_event of one test as the agent took it (agent operation add), binding the tests as VdbStatement does. */
    private int update(int event, int agentId) throws Exception
    {
        // Struct attributes are 1, the test path, the name "OMS_" + event + "_1" (event 5 gives
        // "OMS_5_1", matching add's output), "{3}", the agent id and 1.
        STRUCT test = new STRUCT(StructDescriptor.createDescriptor("SMP_VDG_EVENT_TEST", c), c, new Object[] {
            BigDecimal.ONE, "oracle/host/perf/cpuutil", "OMS_" + event + "_1", "{3}", BigDecimal.valueOf(agentId), BigDecimal.ONE });
        // Positions 2–7: node, node, target type, event id, the one-test array and an empty
        // integer array.
        OracleCallableStatement s = prepare("BEGIN ? := smp_vdg.update_event(?,?,?,?,?,?); END;", "n1", "n1", "oracle_sysman_node", event,
            new ARRAY(ArrayDescriptor.createDescriptor("SMP_VDG_EVENT_TEST_ARRAY", c), c, new STRUCT[] { test }), new int[0]);
        s.execute();
        return s.getInt(1);
    }

    /** smp_vdg.get_event_notif_list for an agent's event: its code and the OMS events' names it is for. */
    private String notifications(int agentId) throws Exception
    {
        OracleCallableStatement s = prepare("BEGIN ? := smp_vdg.get_event_notif_list(?,?,?,?,?); END;", agentId, "n1", "n1", "cpuutil");
        // Position 6 is an output cursor, read with getCursor.
        s.registerOutParameter(6, -10);
        s.execute();
        ResultSet r = s.getCursor(6);
        StringBuilder b = new StringBuilder().append(s.getInt(1));
        while (r.next()) b.append(' ').append(r.getString(1)).append('/').append(r.getInt(3)).append('/').append(r.getString(5));
        return b.toString();
    }

    /** An event test registered on the agent is stored with its status, notified from, and removed when deregistered. */
    @Test
    public void eventIsStoredRegisteredAndDeregistered() throws Exception
    {
        File dir = Files.createTempDirectory("vdg").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;MODE=Oracle;NON_KEYWORDS=KEY,VALUE";
        try (Connection h2 = DriverManager.getConnection(url, "SYSMAN", "sysman"))
        {
            RunScript.execute(h2, new InputStreamReader(getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            // The node starts as GOOD so the test can see it turn BAD.
            h2.createStatement().execute("INSERT INTO SYSMAN.SMP_VDG_NODE_LIST (NODENAME, AGENTSTATE) VALUES ('n1', 'GOOD')");
        }
        String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, url + ";SCHEMA=SYSMAN");
        DriverManager.registerDriver(new OracleDriver());
        try
        {
            c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:oemrep", "sysman", "sysman");
            Object[] added = add();
            assertEquals(0, added[0]);
            // Before the agent has taken the test, its agent id is -1.
            assertArrayEquals(new BigDecimal[] { BigDecimal.ONE.negate() }, (Object[]) added[1]);
            assertArrayEquals(new String[] { "OMS_5_1" }, (Object[]) added[2]);
            // Adding event 5 a second time returns -3.
            assertEquals(-3, add()[0]);

            // Agent id 42 for event 5's test is accepted with code 0.
            assertEquals(0, update(5, 42));
            assertEquals("0 n1/5/oracle/host/perf/cpuutil", notifications(42));
            // another event's test given the same agent id: the agent's state goes bad
            assertEquals(-2, update(6, 42));
            ResultSet r = c.createStatement().executeQuery("SELECT AGENTSTATE FROM SMP_VDG_NODE_LIST");
            assertTrue(r.next());
            assertEquals("BAD", r.getString(1));

            // Without a return value, inputs start at 1: node, event 5, node, type. Position 5
            // returns the agent ids, here {42}.
            OracleCallableStatement s = prepare("BEGIN smp_vdg.unregister_event(?,?,?,?,?); END;", "n1", 5, "n1", "oracle_sysman_node");
            s.registerOutParameter(5, 2003, "SMP_VD_INTEGERARRAY");
            s.execute();
            assertArrayEquals(new BigDecimal[] { BigDecimal.valueOf(42) }, (Object[]) s.getARRAY(5).getArray());
            // After unregistering, the agent's event gives code -5 and no rows.
            assertEquals("-5", notifications(42));
            prepare("BEGIN smp_vdg.remove_event(?,?,?,?); END;", "n1", "n1", "oracle_sysman_node", 5).execute();
            // After remove_event, the code becomes -4 and SMP_VDG_EVENTID_MAP is left with no
            // rows.
            assertEquals("-4", notifications(42));
            assertFalse(c.createStatement().executeQuery("SELECT * FROM SMP_VDG_EVENTID_MAP").next());
        }
        finally
        {
            // c is still null if getConnection threw.
            if (c != null) c.close();
            if (old == null) System.clearProperty(OracleDriver.H2_URL_PROPERTY); else System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
        }
    }
}
