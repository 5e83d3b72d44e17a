/*
 * Checks DataSource's table of string rows under column headers. getItemCount and getData(i) read
 * the headers, sort orders rows by one column either way, and rows can be removed and added.
 */
package oracle.sysman.emSDK.client.dataComponent.dataSource;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataSourceTest
{
    @Test
    public void rowsUnderHeadersSortByColumn()
    {
        DataSource ds = new DataSource(new String[] { "Name", "Type" },
                                       new String[][] { { "db2", "database" }, { "node1", "node" }, { "db1", "database" } });
        // Two headers. Rows are read with getData(column, row).
        assertEquals(2, ds.getItemCount());
        assertEquals("Type", ds.getData(1));
        ds.sort(0, true);
        assertEquals("db1", ds.getData(0, 0));
        assertEquals("node1", ds.getData(0, 2));
        ds.sort(0, false);
        assertEquals("node1", ds.getData(0, 0));
        ds.removeDataAt(0);
        // Descending order gives node1, db2, db1. Removing row 0 leaves db2, db1, and adding puts
        // lsnr third, so column 1 of row 2 is listener.
        ds.addData(new String[] { "lsnr", "listener" });
        assertEquals(3, ds.getRowCount());
        assertEquals("listener", ds.getData(1, 2));
    }
}
