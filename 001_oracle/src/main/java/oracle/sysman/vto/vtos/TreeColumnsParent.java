/*
 * Tree node grouping a level's columns. It builds a TreeColumnsDataSource for the level and acts
 * as its own factory, producing one TreeColumnItem per entry. Its label comes from the tree's
 * message text.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

class TreeColumnsParent extends DTreeDeferredParent
  implements DTreeItemFactory
{
  public TreeColumnsParent(SMUILevel level)
  {
    super(new TreeColumnsDataSource(level));
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int i)
  {
    return new TreeColumnItem();
  }

  public DimensionTree getDimensionTree()
  {
    return (DimensionTree) getTree();
  }

  public Image getIcon()
  {
    return null;
  }

  public DTreeItemFactory getItemFactory()
  {
    return this;
  }

  public String getLabel()
  {
    DimensionTree tree = (DimensionTree) getTree();

    return tree.getMessage(_COLUMNS_KEY);
  }

  public void itemRemoved()
  {
    // Lets the base class finish removal first, then has the data source stop listening to the
    // level.
    super.itemRemoved();

    TreeColumnsDataSource dataSource = (TreeColumnsDataSource) getDataSource();

    dataSource.levelRemoved();
  }

  private final static String _COLUMNS_KEY = "DIM_TREE_COLUMNS";
}
