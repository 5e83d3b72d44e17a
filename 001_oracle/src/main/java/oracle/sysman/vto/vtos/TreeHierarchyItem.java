/*
 * Node for one hierarchy, taken by index from its parent's data, with exactly two fixed
 * sub-groups: the hierarchy's levels and its join keys. A two-slot array data source supplies the
 * child count, and createItem decides what each slot holds. itemRemoved empties the slots again.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.ImageUtils;

class TreeHierarchyItem extends DTreeDeferredParent
  implements DTreeItemFactory
{
  public TreeHierarchyItem()
  {
    // Size 2 gives the two fixed children; createItem ignores the values stored in the slots.
    super(new ArrayOneDDataSource(2));
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int i)
  {
    DTreeDeferredParent item = null;

    // Slot 0 is the levels group and slot 1 is the join keys group; any other index yields null.
    switch (i)
    {
      case 0:
        item = new TreeHierarchyLevelsParent(getHierarchy());
        break;

      case 1:
        item = new TreeJoinKeysParent(getHierarchy());
        break;
    }

    return item;
  }

  protected Image getIcon()
  {
    if (_sIcon == null)
    {
      _sIcon = 
        ImageUtils.getImageResource(
          (treeHierarchyItemClass != null) ?
            treeHierarchyItemClass : 
              (treeHierarchyItemClass = 
                loadClass("oracle.sysman.vto.vtos.TreeHierarchyItem")),
          "images/hierarchy.gif");
    }

    return _sIcon;
  }

  public DTreeItemFactory getItemFactory()
  {
    return this;
  }

  protected SMUIHierarchy getHierarchy()
  {
    SMUIHierarchy hierarchy =
      (SMUIHierarchy) getDeferringParent().getChildData(getIndex());

    return hierarchy;
  }

  protected String getLabel()
  {
    SMUIHierarchy hierarchy = getHierarchy();

    return hierarchy.getName();
  }

  public void itemRemoved()
  {
    super.itemRemoved();

    ArrayOneDDataSource dataSource = 
      (ArrayOneDDataSource) getDataSource();

    // Removes both slots, so the child count drops to zero after the item leaves the tree.
    dataSource.removeItems(0, 2);
  }

  static Class loadClass(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException classNotFoundException)
    {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }

  static Class treeHierarchyItemClass;

  private static Image _sIcon;
}
