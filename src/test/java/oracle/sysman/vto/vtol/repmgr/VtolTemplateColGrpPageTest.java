/*
 * Checks that a column group counts as required when its first column is the primary key column.
 * The snapshot proxy answers every getOriginal* call with "X". The page's doSQLQuery is overridden
 * to answer each named query with fixed rows, and the group table's private data source is then
 * read by reflection.
 */
package oracle.sysman.vto.vtol.repmgr;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshot;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import org.junit.Test;

public class VtolTemplateColGrpPageTest
{
  /** A group whose key column ID is followed by NAME is still shown as required. */
  @Test
  public void groupWithTheKeyColumnFirstIsRequired() throws Exception
  {
    VbolTemplateSnapshot snapshot = (VbolTemplateSnapshot) Proxy.newProxyInstance(VbolTemplateSnapshot.class.getClassLoader(),
        new Class[] { VbolTemplateSnapshot.class }, (p, m, a) -> m.getName().startsWith("getOriginal") ? "X" : null);
    VtolTemplateColGrpPage page = new VtolTemplateColGrpPage(snapshot)
    {
      protected VdbStringResultSet doSQLQuery(VdbSQLItem item, VdbParamList params)
      {
        String name = item.getName();
        if (name.equals("GetPrimaryKeyColumns"))
          return new VdbStringResultSet(new String[][] { { "ID" } });
        if (name.equals("ColumnGroups"))
          return new VdbStringResultSet(new String[][] { { "G1", "" } });
        if (name.equals("GetColsInGroup"))
          return new VdbStringResultSet(new String[][] { { "ID" }, { "NAME" } });
        // Every other query gets a single row of "N" values.
        return new VdbStringResultSet(new String[][] { { "N", "N" } });
      }
    };
    // onCreatePage must come before initializePage, and initializePage runs the queries above.
    page.onCreatePage();
    page.initializePage();
    Field f = VtolTemplateColGrpPage.class.getDeclaredField("_colGrpDataSource");
    f.setAccessible(true);
    TwoDDataSource groups = (TwoDDataSource) f.get(page);
    // Row 0 is G1, the only group returned.
    assertEquals("G1", groups.getData(VtolTemplateColGrpDataSource.NAME, 0));
    assertEquals("Yes", groups.getData(VtolTemplateColGrpDataSource.REQUIRED, 0));
  }
}
