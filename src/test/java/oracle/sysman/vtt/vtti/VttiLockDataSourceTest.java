package oracle.sysman.vtt.vtti;

import static org.junit.Assert.assertEquals;

import oracle.ewt.grid.hGrid.HDataObject;
import org.junit.Test;

public class VttiLockDataSourceTest
{
  private static String cell(VttiLockDataSource ds, int col, int row)
  {
    Object o = ds.getExpandedData(col, row);
    return (String) ((o instanceof HDataObject) ? ((HDataObject) o).getData() : o);
  }

  private static void set(VttiLockDataSource ds, int row, String user, String sid)
  {
    ds.setExpandedData(0, row, user);
    ds.setExpandedData(1, row, sid);
  }

  @Test
  public void sortKeepsWaitersUnderTheirBlocker()
  {
    VttiLockDataSource ds = new VttiLockDataSource(2, 0);
    ds.addRootRows(0, 1);
    set(ds, 0, "SCOTT", "12");
    ds.addChildrenRows(0, 1);
    ds.expandExpandedRow(0);
    set(ds, 1, "HR", "7");
    ds.addRootRows(2, 1);
    set(ds, 2, "ADAMS", "9");

    ds.sort(VttiLockDataSource.USERCOL, true);

    assertEquals(3, ds.getExpandedRowCount());
    assertEquals("ADAMS", cell(ds, 0, 0));
    assertEquals("SCOTT", cell(ds, 0, 1));
    assertEquals("HR", cell(ds, 0, 2));
    assertEquals("7", cell(ds, 1, 2));
  }

  @Test
  public void sessionIdsSortAsNumbers()
  {
    VttiLockDataSource ds = new VttiLockDataSource(2, 0);
    ds.addRootRows(0, 2);
    set(ds, 0, "A", "10");
    set(ds, 1, "B", "9");

    ds.sort(VttiLockDataSource.SIDCOL, true);

    assertEquals("9", cell(ds, 1, 0));
    assertEquals("10", cell(ds, 1, 1));
  }
}
