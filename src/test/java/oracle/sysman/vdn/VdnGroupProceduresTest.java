/*
 * Calls the repository's group and node-state stored procedures through the project's driver,
 * whose H2 URL property sends a thin-style connection to a per-test H2 file database. That
 * database holds the repository script plus one node with its target type, target row, ping
 * records and an OMS-to-region mapping. The call helper binds arrays as SMP_VD_STRINGARRAY or
 * SMP_VD_INTEGERARRAY and reads the integer result from parameter 1. When the result is -2, it
 * also keeps the out array naming rejected members. create and members build the long argument
 * lists, and rows joins the first column of a query for comparison.
 */
package oracle.sysman.vdn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Types;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleDriver;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The group and node state procedures of repository.sql, called as VdnGroupImpl and VdnTargetNamingService call them. */
public class VdnGroupProceduresTest
{
    /**
     * The property's previous value, put back in close so later tests see what they had before.
     */
    private String old;
    private Connection c;

    @Before
    public void repository() throws Exception
    {
        // A new temporary directory per test keeps groups made by one test out of another's
        // database.
        File dir = Files.createTempDirectory("vdn").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository;MODE=Oracle;NON_KEYWORDS=KEY,VALUE";
        try (Connection h2 = DriverManager.getConnection(url, "SYSMAN", "sysman"))
        {
            RunScript.execute(h2, new InputStreamReader(getClass().getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            // These VALUES lists are positional, so they must follow the column order of the
            // tables the script creates.
            RunScript.execute(h2, new StringReader("SET SCHEMA SYSMAN;"
                + "INSERT INTO SMP_VDN_TARGET_TYPE_DEFN VALUES (1, 'oracle_sysman_node', 0);"
                + "INSERT INTO SMP_VDN_NODE_LIST VALUES (1, 'n1', '', 'a1', '');"
                + "INSERT INTO SMP_VDN_TARGET_LIST VALUES (1, 1, 'n1', '', 1, '', '', 1, 0);"
                + "INSERT INTO SMP_VDP_NODES VALUES ('n1', 'DEFAULT', SYSDATE);"
                + "INSERT INTO SMP_VDP_NODE_INFO VALUES ('n1', 'N', '2026-01-01 00:00:00', 0, SYSDATE);"
                + "INSERT INTO SMP_VDP_OMS_REGION_MAP VALUES ('oms1', 'DEFAULT');"));
        }
        // SCHEMA=SYSMAN lets the procedures find their tables unqualified. Registering the driver
        // lets DriverManager hand it the thin-style URL below.
        old = System.setProperty(OracleDriver.H2_URL_PROPERTY, url + ";SCHEMA=SYSMAN");
        DriverManager.registerDriver(new OracleDriver());
        c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:oemrep", "sysman", "sysman");
    }

    @After
    public void close() throws Exception
    {
        c.close();
        // Clears the property if it was unset before, else restores the saved value.
        if (old == null) System.clearProperty(OracleDriver.H2_URL_PROPERTY); else System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
    }

    /** Binds as VdbStatement does: text arrays as SMP_VD_STRINGARRAY, the rest as SMP_VD_INTEGERARRAY. */
    private int call(String sql, Object[] in, int out) throws Exception
    {
        // Parameter 1 holds the function result, so input i binds at i + 2. create's 13 inputs
        // take parameters 2 to 14, leaving 15 for the out array, and members' 21 inputs put it at
        // 23.
        OracleCallableStatement s = (OracleCallableStatement) c.prepareCall(sql);
        s.registerOutParameter(1, Types.INTEGER);
        // Object[] and long[] values are bound as SQL arrays, typed as string arrays only when
        // they are String[]; all other values go through setObject.
        for (int i = 0; i < in.length; i++)
            if (in[i] instanceof Object[] || in[i] instanceof long[])
                s.setARRAY(i + 2, new ARRAY(ArrayDescriptor.createDescriptor(in[i] instanceof String[] ? "SMP_VD_STRINGARRAY" : "SMP_VD_INTEGERARRAY", c), c, in[i]));
            else
                s.setObject(i + 2, in[i]);
        s.registerOutParameter(out, Types.ARRAY, "SMP_VD_STRINGARRAY");
        s.execute();
        // The rejected-member list is read only for result -2; any other result sets invalid to
        // null so a list from an earlier call is never checked.
        invalid = s.getInt(1) == -2 ? (String[]) s.getARRAY(out).getArray() : null;
        // The tests expect the group id on success, -1 for a name clash, -2 for an unknown member,
        // -3 for a cycle and -4 for an unknown group.
        return s.getInt(1);
    }

    private String[] invalid;
    private static final String[] NONE = {};
    private static final long[] NO_XY = {};

    /**
     * Each member group is owned by SYSMAN and gets two zero-filled long arrays. The target type
     * list holds one entry, however many targets are passed.
     */
    private int create(String name, String[] groups, String[] targets) throws Exception
    {
        String[] owners = new String[groups.length];
        java.util.Arrays.fill(owners, "SYSMAN");
        return call(VdnSql.s_createGroup, new Object[] { name, "SYSMAN", "", "", 1, groups, owners, new long[groups.length],
            new long[groups.length], targets, new String[] { "oracle_sysman_node" }, new long[targets.length], new long[targets.length] }, 15);
    }

    /**
     * Only the added-group lists and the removed-target lists are filled; the twelve lists in
     * between stay empty. For example, members(id, {"g2"}, {"n1"}) adds g2 and removes n1.
     */
    private int members(int id, String[] addGroups, String[] removeTargets) throws Exception
    {
        String[] owners = addGroups.length == 0 ? NONE : new String[] { "SYSMAN" };
        return call(VdnSql.s_modifyGroupMembers, new Object[] { id, addGroups, owners, new long[addGroups.length], new long[addGroups.length],
            NONE, NONE, NO_XY, NO_XY, NONE, NONE, NO_XY, NO_XY, NONE, NONE, NO_XY, NO_XY, NONE, NONE, removeTargets,
            removeTargets.length == 0 ? NONE : new String[] { "oracle_sysman_node" } }, 23);
    }

    /**
     * Rows come back as "a;b;", and an empty string means no rows.
     */
    private String rows(String sql) throws Exception
    {
        ResultSet r = c.createStatement().executeQuery(sql);
        StringBuilder b = new StringBuilder();
        while (r.next()) b.append(r.getString(1)).append(';');
        return b.toString();
    }

    @Test
    public void groupIsMadeWithItsNodeAndItsMembersChange() throws Exception
    {
        int id = create("g1", NONE, new String[] { "n1" });
        assertEquals("n1;", rows("SELECT TARGETNAME FROM SMP_VDN_VIEW_GROUP_TARGET WHERE PARENTGRPNAME = 'g1'"));
        // G1 differs from g1 only in case, yet it is refused with -1.
        assertEquals(-1, create("G1", NONE, NONE));
        int sub = create("g2", NONE, NONE);
        // A call that changes nothing still returns the group's id.
        assertEquals(sub, members(sub, NONE, NONE));
        assertEquals(id, members(id, new String[] { "g2" }, new String[] { "n1" }));
        assertEquals("g2;", rows("SELECT MEMBERGRPNAME FROM SMP_VDN_VIEW_GROUP_GROUP WHERE PARENTGRPNAME = 'g1'"));
        // Once n1 leaves g1, no group holds any target.
        assertEquals("", rows("SELECT TARGETNAME FROM SMP_VDN_VIEW_GROUP_TARGET"));
        // No group with id 99 was created, so the procedure returns -4.
        assertEquals(-4, members(99, NONE, NONE));
    }

    /** A group may not hold a group that holds it; a member that does not exist is named back. */
    @Test
    public void cyclesAndUnknownMembersAreRefused() throws Exception
    {
        int g1 = create("g1", NONE, NONE);
        create("g2", new String[] { "g1" }, NONE);
        // g2 already holds g1, so adding g2 to g1 would close a cycle; the next line shows that a
        // group holding itself is refused the same way.
        assertEquals(-3, members(g1, new String[] { "g2" }, NONE));
        assertEquals(-3, members(g1, new String[] { "g1" }, NONE));
        assertEquals(-2, create("g3", NONE, new String[] { "nowhere" }));
        // Each rejected member is reported as its name followed by its type, and an unknown
        // group's name is prefixed with its owner.
        assertArrayEquals(new String[] { "nowhere", "oracle_sysman_node" }, invalid);
        assertEquals(-2, create("g3", new String[] { "nogroup" }, NONE));
        assertArrayEquals(new String[] { "SYSMAN:nogroup", "oracle_sysman_group" }, invalid);
        // The refused creates of g3 left no row behind.
        assertEquals("g1;g2;", rows("SELECT NAME FROM SMP_VDN_GROUP_LIST ORDER BY NAME"));
    }

    /** A node down in its region's records, served by another OMS of the region: its state and since when. */
    @Test
    public void nodeStateComesFromThePingTables() throws Exception
    {
        // Three inputs are followed by eight outputs at parameters 4 to 11, registered with JDBC
        // type codes 4 (INTEGER), 12 (VARCHAR) and 91 (DATE).
        OracleCallableStatement s = (OracleCallableStatement) c.prepareCall("BEGIN smp_vdn.get_node_state(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); END;");
        // oms2 is not the OMS named in the seeded region map.
        Object[] in = { "oms2", "n1", "oracle_sysman_node" };
        for (int i = 0; i < in.length; i++) s.setObject(i + 1, in[i]);
        int[] types = { 4, 4, 4, 12, 12, 4, 4, 91 };
        for (int i = 0; i < types.length; i++) s.registerOutParameter(i + 4, types[i]);
        s.execute();
        assertArrayEquals(new Object[] { 0, 0, 1, "N", "DEFAULT", 0 },
            new Object[] { s.getInt(4), s.getInt(5), s.getInt(6), s.getString(7), s.getString(8), s.getInt(9) });
        // Parameter 10 is not checked; parameter 11 carries the timestamp seeded in
        // SMP_VDP_NODE_INFO.
        assertEquals(java.sql.Timestamp.valueOf("2026-01-01 00:00:00"), s.getTimestamp(11));
    }
}
