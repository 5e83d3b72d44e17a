package oracle.sysman.vtx.regedit;

import java.util.Arrays;
import java.util.Comparator;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The client registry (Client.properties) as the registry editor shows it: each tree item stands
 * for the registry key its ID names.
 */
public class Registry
{
  private static final String[] HEADERS = { "Name", "Value" };

  /**
   * The values of the item's key, one row (name, value) each in name order; widths[0] is set to
   * the longest name in characters. A key that cannot be read gives no rows (traced).
   */
  public static DataSource getValueDataSource(TreeItem item, int[] widths)
  {
    // Stays empty if the read fails, so the sort and the loop then give no rows.
    Entry[] entries = new Entry[0];
    try
    {
      entries = ObjectRegistry.getInstance().getSubtree(item.getID());
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
    // String.compareTo orders by char value, so upper-case names sort before lower-case ones.
    Arrays.sort(entries, new Comparator() {
      public int compare(Object a, Object b)
      {
        return ((Entry) a).key.compareTo(((Entry) b).key);
      }
    });
    String[][] rows = new String[entries.length][];
    // Starts at the header's length (4 for "Name"), so the column is never narrower than its
    // title.
    int width = HEADERS[0].length();
    for (int i = 0; i < entries.length; i++)
    {
      rows[i] = new String[] { entries[i].key, entries[i].val };
      width = Math.max(width, entries[i].key.length());
    }
    // widths must have at least one element; only the first is written.
    widths[0] = width;
    return new DataSource(HEADERS, rows);
  }
}
