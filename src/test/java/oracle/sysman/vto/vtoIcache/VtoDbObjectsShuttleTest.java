/*
 * Drives the database-object shuttle through a stub backend offering schemas SCOTT and HR, each
 * with tables EMP and DEPT and package PKG. One test moves the whole SCOTT schema to the right
 * tree and then one table back, checking the selected objects after each move. The other builds
 * the shuttle with true as its second argument and checks that only HR's tables come across.
 */
package oracle.sysman.vto.vtoIcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

import org.junit.Test;

public class VtoDbObjectsShuttleTest
{
  /**
   * The stub returns the same three objects for any schema, each qualified by that schema's name.
   */
  private final VtoAbstractShuttleBackend m_backend = new VtoAbstractShuttleBackend()
  {
    protected VxxObjectName[] getObjects(String schema)
    {
      return new VxxObjectName[] { new VxxObjectName(schema, "EMP", VxxObjectName.TABLE),
                                   new VxxObjectName(schema, "DEPT", VxxObjectName.TABLE),
                                   new VxxObjectName(schema, "PKG", VxxObjectName.PACKAGE) };
    }

    public String[] getSchemas()
    {
      return new String[] { "SCOTT", "HR" };
    }
  };

  /**
   * This replaces the tree's selection with one item: the child at index under parent, as a range
   * of length one.
   */
  private static void select(DTree tree, DTreeItem parent, int index)
  {
    DTreeRangeSet ranges = new DTreeRangeSet();
    ranges.addRange(new DTreeRange(parent, index, 1));
    tree.getSelection().setSelectionRanges(ranges);
  }

  /**
   * Objects are compared as a set of strings so their order is not checked; the expected sets show
   * toString giving SCHEMA.NAME.
   */
  private static HashSet names(VxxObjectName[] objects)
  {
    HashSet result = new HashSet();
    for (int i = 0; i < objects.length; i++)
      result.add(objects[i].toString());
    return result;
  }

  @Test
  public void movesASchemaAcrossAndAnObjectBack()
  {
    VtoDbObjectsShuttle shuttle = new VtoDbObjectsShuttle(m_backend, false, null, null);
    VtoFromDbObjectsTreePicker from = (VtoFromDbObjectsTreePicker) shuttle.getFromPicker();
    VtoToDbObjectsTreePicker to = (VtoToDbObjectsTreePicker) shuttle.getToPicker();

    // The root's first child is SCOTT, the first schema the backend lists; the second test picks
    // HR at index 1.
    select(from.getTree(), from.getTree().getRoot(), 0);
    assertTrue(to.addSelectedItems(from.getSelectedItems()));
    from.removeSelectedItems();
    assertEquals(new HashSet(Arrays.asList("SCOTT.EMP", "SCOTT.DEPT", "SCOTT.PKG")), names(shuttle.getSelectedObjects()));
    select(from.getTree(), from.getTree().getRoot(), 0);
    // Once SCOTT has moved, the same selection no longer counts as a selected item on the left.
    assertFalse(from.isItemSelected());

    // right side: SCOTT > type folders sorted by label > objects sorted by name
    DTreeItem schema = to.getTree().getRoot().getItem(0);
    // Type folders sort by label, so the table folder is at index 0 only if its name sorts before
    // the package folder's name; otherwise it is at 1.
    int tables = VtoDbObjectType.TABLE.getName().compareTo(VtoDbObjectType.PACKAGE.getName()) < 0 ? 0 : 1;
    // This selects the first object in the table folder, and objects sort by name, so DEPT comes
    // before EMP.
    select(to.getTree(), schema.getItem(tables), 0);
    assertTrue(from.addSelectedItems(to.getSelectedItems()));
    to.removeSelectedItems();
    assertEquals(new HashSet(Arrays.asList("SCOTT.EMP", "SCOTT.PKG")), names(shuttle.getSelectedObjects()));
    // DEPT is back on the left and is the object the left picker now reports as selected.
    assertEquals(new VxxObjectName("SCOTT", "DEPT", VxxObjectName.TABLE), from.getSelectedObject());
  }

  @Test
  public void withoutTypesOnlyTablesAreListed()
  {
    VtoDbObjectsShuttle shuttle = new VtoDbObjectsShuttle(m_backend, true, null, null);
    VtoFromDbObjectsTreePicker from = (VtoFromDbObjectsTreePicker) shuttle.getFromPicker();
    select(from.getTree(), from.getTree().getRoot(), 1);
    shuttle.getToPicker().addSelectedItems(from.getSelectedItems());
    // PKG is absent because only tables are listed in this mode.
    assertEquals(new HashSet(Arrays.asList("HR.EMP", "HR.DEPT")), names(shuttle.getSelectedObjects()));
  }
}
