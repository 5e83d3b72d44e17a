/*
 * Builds the table sheet's Constraints page over a proxy table holding one primary key on EMPNO,
 * then populates the constraint list source and checks the definition grid. The proxy answers only
 * four methods and returns null for every other call. The test then checks that the grid shows
 * EMPNO and that the key's own column array is unchanged.
 */
package oracle.sysman.vto.vtos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import org.junit.Test;

public class VtosTableConsDataSourceTest
{
  /** The table sheet's Constraints page shows the columns of the first constraint in its
   *  definition grid, and the table object, called in the same process, keeps its own. */
  @Test
  public void constraintDefinitionShowsTheColumnsTheTableObjectHolds() throws Exception
  {
    VbosTabConstraint pk = VbosTabConstraintList.createAConstraint((short) 0, false);
    pk.name = "PK_EMP";
    pk.type = "PRIMARY";
    pk.columns.tableColumns = new String[] { "EMPNO" };
    // The referenced-column array holds one empty entry, matching the one table column, since a
    // primary key references nothing.
    pk.columns.refdColumns = new String[] { "" };
    VbosTable table = (VbosTable) Proxy.newProxyInstance(VbosTable.class.getClassLoader(),
        new Class[] { VbosTable.class }, (p, m, a) -> {
          switch (m.getName())
          {
            case "getConstraints": return new VbosTabConstraint[] { pk };
            case "getConsColumns": return pk.columns;
            // The next ordinal follows the one constraint, which was made with ordinal 0.
            case "getNextConstraintOrdinal": return (short) 1;
            case "compareDBVersionTo": return 1;
            default: return null;
          }
        });
    // Page and property sheet share this one object; the sheet's initializer block sets it too.
    VtoObject object = new VtoObject() {};
    VtosTableConsPage page = new VtosTableConsPage(table, null);
    page.setObj(object);
    object.setPropertySheet(new VtoPropertySheet(null) { { setObj(object); } });
    VtosTableConsDefDataSource definition = new VtosTableConsDefDataSource(new NullOneDDataSource(0), new EwtContainer(), page);
    new VtosTableConsDataSource(definition, page).populate(table, new VbosTabConstraintList());
    assertEquals(1, definition.getRowCount());
    assertEquals("EMPNO", definition.getData(0, 0));
    // Populating must leave the key's own column array as it was.
    assertArrayEquals(new String[] { "EMPNO" }, pk.columns.tableColumns);
  }
}
