/*
 * Puts three entries under a test key of the client properties registry, two directly and one in a
 * subkey. It then checks that the value data source for that key lists only the two direct values,
 * sorted by name, and reports the longest name length through the widths array.
 */
package oracle.sysman.vtx.regedit;

import static org.junit.Assert.assertEquals;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.registry.ClientPropertiesRegistry;
import org.junit.Test;

public class RegistryTest {
    @Test
    public void listsTheValuesOfTheSelectedKeyInNameOrder() throws Exception {
        if (System.getProperty("ORACLE_HOME") == null)
            System.setProperty("ORACLE_HOME", System.getProperty("java.io.tmpdir"));
        ClientPropertiesRegistry reg = ClientPropertiesRegistry.getInstance();
        reg.put("/regeditTest/key/zeta", "1");
        reg.put("/regeditTest/key/alphabetical", "2");
        reg.put("/regeditTest/key/sub/deeper", "3");

        int[] widths = new int[1];
        DataSource ds = Registry.getValueDataSource(new TreeSimpleNode("/regeditTest/key", null, null, "key"), widths);

        // The entry under sub belongs to a subkey, so only two rows appear.
        assertEquals(2, ds.getRowCount());
        // getData takes the column first and the row second: column 0 holds the names and column 1
        // the values.
        assertEquals("alphabetical", ds.getData(0, 0));
        assertEquals("2", ds.getData(1, 0));
        assertEquals("zeta", ds.getData(0, 1));
        // "alphabetical" has 12 characters against 4 for "zeta", so the width is 12.
        assertEquals("alphabetical".length(), widths[0]);
        reg.removeSubtree("/regeditTest");
    }
}
