/*
 * Calls SMP_VDJ.insertJob through OracleDriver on an H2 repository that knows node n1. It checks
 * four cases: the credential check reports n1 as lacking credentials, a node outside the node list
 * yields 0 in the second result, a job saved without the check gets an SMP_VDJ_JOB_PER_TARGET row
 * for n1 with status 1, and a name differing only in case is rejected with -1.
 */
package oracle.sysman.vdj;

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

import org.h2.tools.RunScript;
import org.junit.Test;

/** SMP_VDJ.insertJob of repository.sql, called as VdjJobImpl.updateDataSourceForCreation calls it. */
public class VdjInsertJobTest
{
    private static int[] insert(Connection c, String name, String node, int checkNode, String[][] noCreds) throws Exception
    {
        // The 25 placeholders after the return value are positions 2–26.
        OracleCallableStatement s = (OracleCallableStatement) c.prepareCall(
            " begin ? := SMP_VDJ.insertJob(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end; ");
        ArrayDescriptor d = ArrayDescriptor.createDescriptor("SMP_VD_STRINGARRAY", c);
        // The thirteen inputs fill positions 2–14, with the one-element node array at position 14.
        Object[] in = { name, "SYSMAN", 1, "", "oracle_sysman_node", "", 0, "SYSMAN", 0, 0,
                        new Timestamp(0), 0, new String[] { node } };
        s.registerOutParameter(1, Types.INTEGER);
        for (int i = 0; i < in.length; i++)
            if (in[i] instanceof String[]) s.setARRAY(i + 2, new ARRAY(d, c, in[i])); else s.setObject(i + 2, in[i]);
        // Positions 15–20 are bound as empty string arrays.
        for (int i = 15; i <= 20; i++) s.setARRAY(i, new ARRAY(d, c, new String[0]));
        s.setInt(21, 0);
        // Position 22 switches the credential check on (1) or off (0).
        s.setInt(22, checkNode);
        s.registerOutParameter(23, Types.ARRAY, "SMP_VD_STRINGARRAY");
        s.registerOutParameter(24, Types.ARRAY, "SMP_VD_STRINGARRAY");
        s.registerOutParameter(25, Types.INTEGER);
        s.registerOutParameter(26, Types.INTEGER);
        s.execute();
        // Only on -3 are the output arrays read, giving the nodes (23) and their types (24) that
        // lack credentials. noCreds keeps its previous contents otherwise.
        if (s.getInt(1) == -3) {
            noCreds[0] = (String[]) s.getARRAY(23).getArray();
            noCreds[1] = (String[]) s.getARRAY(24).getArray();
        }
        // Returns {code, value at 25, value at 26}.
        return new int[] { s.getInt(1), s.getInt(25), s.getInt(26) };
    }

    @Test
    public void submittedJobGetsARowPerDiscoveredTargetOnceAndChecksCredentials() throws Exception
    {
        File dir = Files.createTempDirectory("vdj").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VdjInsertJobTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            c.createStatement().execute("INSERT INTO SYSMAN.SMP_VDN_NODE_LIST (ID, NAME) VALUES (1, 'n1')");
        }
        // SCHEMA=SYSMAN lets unqualified names resolve; the earlier property value is saved for
        // finally.
        String old = System.setProperty(OracleDriver.H2_URL_PROPERTY, url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE;SCHEMA=SYSMAN");
        DriverManager.registerDriver(new OracleDriver());
        try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:oemrep", "sysman", "sysman"))
        {
            String[][] noCreds = new String[2][];
            // With the check on and no preferred credentials, the result is {-3, 1, 1}, and n1 of
            // type oracle_sysman_node is reported.
            assertArrayEquals(new int[] { -3, 1, 1 }, insert(c, "j1", "n1", 1, noCreds));
            assertArrayEquals(new String[] { "n1" }, noCreds[0]);
            assertArrayEquals(new String[] { "oracle_sysman_node" }, noCreds[1]);
            // A node missing from SMP_VDN_NODE_LIST gives 0 in the second result, where n1 gave 1.
            assertEquals(0, insert(c, "j0", "nowhere", 0, noCreds)[1]);
            // With the check off, the returned code is used as the job id.
            int id = insert(c, "j1", "n1", 0, noCreds)[0];
            ResultSet r = c.createStatement().executeQuery("SELECT NODE_NAME, STATUS FROM SMP_VDJ_JOB_PER_TARGET WHERE JOB_ID = " + id);
            r.next();
            assertEquals("n1", r.getString(1));
            assertEquals(1, r.getInt(2));
            // "J1" returns -1 against the saved "j1", so names clash regardless of case.
            assertEquals(-1, insert(c, "J1", "n1", 0, noCreds)[0]);
        }
        finally
        {
            if (old == null) System.clearProperty(OracleDriver.H2_URL_PROPERTY); else System.setProperty(OracleDriver.H2_URL_PROPERTY, old);
        }
    }
}
