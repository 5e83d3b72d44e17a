package oracle.ewt.dTree;

import static org.junit.Assert.assertEquals;

import oracle.ewt.dataSource.AbstractOneDDataSource;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A deferring root (the console navigator's network node) asks its data source for its items only
 * once it is expanded, so a source filled by registrations made after the tree is built shows them.
 */
public class DTreeDeferringRootTest
{
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void collapsedRootDoesNotFetchUntilExpanded()
  {
    final int[] fetches = { 0 };
    // The outer array lets the source see the list replaced after the tree is built.
    final String[][] items = { {} };
    AbstractOneDDataSource source = new AbstractOneDDataSource()
    {
      // Each getItemCount call counts as one fetch.
      public int getItemCount() { fetches[0]++; return items[0].length; }
      public Object getData(int i) { return items[0][i]; }
      public void setData(int i, Object o) { }
    };
    DTreeItemFactory factory = new DTreeItemFactory()
    {
      public DTreeItem createItem(DTreeDeferringParent parent, int i)
      {
        // Children are made from the source's strings.
        return new DTreeSimpleChild((String) parent.getChildData(i), null);
      }
    };
    DTree tree = new DTree();
    DTreeSimpleRoot root = new DTreeSimpleRoot();
    tree.setRoot(root);
    DTreeDeferringRoot network = new DTreeDeferringRoot("network", null, source, factory);
    root.addItem(network, -1);
    // Adding a collapsed deferring root must not ask the source for anything.
    assertEquals(0, fetches[0]);

    // Filled after the tree is built but before expanding, so only a fetch made on expansion can
    // see these items.
    items[0] = new String[] { "Nodes", "Groups" };
    network.setExpanded(true);
    assertEquals(2, network.getItemCount());
    assertEquals("Groups", ((DTreeSimpleChild) network.getItem(1)).getLabel());
  }
}
