/*
 * Checks the lock grid's data source: sorting keeps a waiting session's row under its blocker's
 * row, and session ids sort as numbers. It also checks that the Locks folder's query sees the
 * table lock of an uncommitted update made on a second connection.
 */
package oracle.sysman.vtt.vtti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.ewt.grid.hGrid.HDataObject;
import org.junit.Test;

public class VttiLockDataSourceTest
{
  /**
   * A cell may come back wrapped in an HDataObject or as the plain value, so it is unwrapped
   * before the cast.
   */
  private static String cell(VttiLockDataSource ds, int col, int row)
  {
    Object o = ds.getExpandedData(col, row);
    return (String) ((o instanceof HDataObject) ? ((HDataObject) o).getData() : o);
  }

  /**
   * Column 0 holds the user and column 1 the session id.
   */
  private static void set(VttiLockDataSource ds, int row, String user, String sid)
  {
    ds.setExpandedData(0, row, user);
    ds.setExpandedData(1, row, sid);
  }

  @Test
  public void sortKeepsWaitersUnderTheirBlocker()
  {
    VttiLockDataSource ds = new VttiLockDataSource(2, 0);
    // SCOTT is root row 0; after its child is added and the row expanded, HR is expanded row 1 and
    // ADAMS, the second root, is row 2.
    ds.addRootRows(0, 1);
    set(ds, 0, "SCOTT", "12");
    ds.addChildrenRows(0, 1);
    ds.expandExpandedRow(0);
    set(ds, 1, "HR", "7");
    ds.addRootRows(2, 1);
    set(ds, 2, "ADAMS", "9");

    // Ascending by user puts ADAMS before SCOTT, and HR stays under SCOTT although "HR" sorts
    // before "SCOTT".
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

    // As text "10" would come before "9"; as numbers 9 comes first.
    ds.sort(VttiLockDataSource.SIDCOL, true);

    assertEquals("9", cell(ds, 1, 0));
    assertEquals("10", cell(ds, 1, 1));
  }

  @Test
  public void lockListShowsTheTableLockOfAnOpenRowChange() throws Exception
  {
    // the Instance Manager's Locks folder reads v$lock, then names each locked object from sys.obj$
    System.setProperty("oracle.jdbc.h2url", "jdbc:h2:mem:vttilocks;DB_CLOSE_DELAY=-1");
    String url = "jdbc:oracle:thin:@localhost:1521:orcl";
    Connection holder = DriverManager.getConnection(url, "sa", "");
    holder.createStatement().execute("CREATE TABLE locked (id NUMBER PRIMARY KEY, n NUMBER)");
    holder.createStatement().execute("INSERT INTO locked VALUES (1, 1)");
    // With auto-commit off, the update leaves the row change open and its table lock held while
    // the second connection queries.
    holder.setAutoCommit(false);
    holder.createStatement().executeUpdate("UPDATE locked SET n = 2 WHERE id = 1");
    Connection c = DriverManager.getConnection(url, "sa", "");
    try
    {
      ResultSet rs = c.createStatement().executeQuery(new VttiLockProxy(null).getSQLforMCW());
      assertTrue(rs.next());
      // Columns are read by position: 3 is the lock type, 4 the mode held, 5 the mode requested
      // and 10 the locked object's id.
      assertEquals("TM", rs.getString(3));
      assertEquals("ROW EXCLUSIVE", rs.getString(4));
      assertEquals("NONE", rs.getString(5));
      assertEquals("0", rs.getString(12));
      PreparedStatement obj = c.prepareStatement("select o.name from sys.obj$ o where o.obj# = ?");
      obj.setString(1, rs.getString(10));
      ResultSet name = obj.executeQuery();
      assertTrue(name.next());
      assertEquals("LOCKED", name.getString(1));
    }
    finally
    {
      // Rolling back ends the open change before the connections close.
      holder.rollback();
      holder.close();
      c.close();
    }
  }
}
