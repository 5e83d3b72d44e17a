/*
 * Runs the statements behind the outline lists and the category lists against an empty in-memory
 * H2 database, reached through the Oracle thin URL. Each query must run and return no row.
 */
package oracle.sysman.vt.outlineMgmt;

import static org.junit.Assert.assertFalse;

import java.sql.Connection;
import java.sql.DriverManager;

import oracle.sysman.vbo.outline.OutlinesSQLList;
import oracle.sysman.vdb.VdbSQLList;
import org.junit.Test;

public class OutlineMgmtSQLListTest
{
  /** Outline Management (and the Outline Editor's category list) read the stored outlines: none in H2, no ORA-00942. */
  @Test
  public void outlineListsComeBackEmpty() throws Exception
  {
    // Set before getConnection, so the driver uses this in-memory H2 database.
    System.setProperty("oracle.jdbc.h2url", "jdbc:h2:mem:outlines;DB_CLOSE_DELAY=-1");
    Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sa", "");
    try
    {
      VdbSQLList outlines = new OutlinesSQLList();
      VdbSQLList categories = new OutlineMgmtSQLList();
      String[] sql = {
        outlines.getSQLItem("GetAllOutlineAttributes").getStatement(),
        outlines.getSQLItem("GetOutlineAttributes").getStatement(),
        categories.getSQLItem("CategoryListDba").getStatement(),
        categories.getSQLItem("CategoryListUser").getStatement() };
      for (int i = 0; i < sql.length; i++)
        assertFalse(sql[i], c.createStatement().executeQuery(sql[i]).next());
    }
    finally
    {
      c.close();
      // Cleared after closing, so later tests don't get this database.
      System.clearProperty("oracle.jdbc.h2url");
    }
  }
}
