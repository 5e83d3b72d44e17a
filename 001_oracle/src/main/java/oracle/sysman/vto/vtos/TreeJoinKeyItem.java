/*
 * Node for one join key, labelled with the name of the key's parent level. Its children are the
 * key's column pairings, supplied by a TreeJoinKeyColumnsDataSource and created as
 * TreeJoinKeyColumnItem leaves. Its icon is loaded once and shared across instances.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.graphics.ImageUtils;

class TreeJoinKeyItem extends DTreeDeferredParent
  implements DTreeItemFactory
{
  public TreeJoinKeyItem(SMUIJoinKey joinKey)
  {
    super(new TreeJoinKeyColumnsDataSource(joinKey));
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int i)
  {
    return new TreeJoinKeyColumnItem();
  }

  protected Image getIcon()
  {
    if (_sIcon == null)
    {
      _sIcon = 
        ImageUtils.getImageResource(
          (treeJoinKeyItemClass != null) ?
            treeJoinKeyItemClass : 
              (treeJoinKeyItemClass = 
                loadClass("oracle.sysman.vto.vtos.TreeJoinKeyItem")),
          "images/joinkey.gif");
    }

    return _sIcon;
  }

  public DTreeItemFactory getItemFactory()
  {
    return this;
  }

  protected SMUIJoinKey getJoinKey()
  {
    // The key is read back from the parent's data at this item's index rather than from the key
    // given to the constructor.
    SMUIJoinKey key =
      (SMUIJoinKey) getDeferringParent().getChildData(getIndex());

    return key;
  }

  protected String getLabel()
  {
    SMUIJoinKey key = getJoinKey();

    return key.getParentLevel().getName();
  }

  /**
   * Wraps the checked ClassNotFoundException in an unchecked error so that getIcon can call this
   * inline.
   */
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

  private static Image _sIcon;

  static Class treeJoinKeyItemClass;
}
