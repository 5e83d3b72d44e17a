package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.ImageUtils;

/**
 * <b>Intended for internal use only.</b> UI tree item for UI display of a
 * level.
 *
 * <p>TreeLevelItems have two children: the columns and the attributes
 * of the level.
 */
class TreeLevelItem extends DTreeDeferredParent implements DTreeItemFactory
  {
  /**
   * Creates the columns child (index 0) or the attributes child (index 1)
   * of the level.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
    // Only index 0 (columns) and index 1 (attributes) are handled; any other index returns null.
    // The data source made in the constructor has exactly two slots, so only these two indexes
    // should be asked for.
    DTreeDeferredParent item = null;

    switch (index)
      {
      case 0:
        item = new TreeColumnsParent(getLevel());
        break;

      case 1:
        item = new TreeAttributesParent(getLevel());
        break;
      }

    return item;
    }

  /**
   * <b>Intended for internal use only.</b> Base default constructor.
   *
   */
  public TreeLevelItem()
    {
    // The two slots hold the columns child and the attributes child that createItem builds.
    super(new ArrayOneDDataSource(2));
    }

  protected Image getIcon()
    {
    // The icon is loaded once and shared by every level item through the static field.
    if (_sIcon == null)
      {
      // The Class object is looked up by name once and kept in treeLevelItemClass for later calls.
      _sIcon = ImageUtils.getImageResource(((treeLevelItemClass != null) ?
                                            treeLevelItemClass :
                                           (treeLevelItemClass =
                    classForName("oracle.sysman.vto.vtos.TreeLevelItem"))),
                                           "images/level.gif");
      }

    return _sIcon;
    }

  public DTreeItemFactory getItemFactory()
    {
    return this;
    }

  protected String getLabel()
    {
    return getLevel().getName();
    }

  protected SMUILevel getLevel()
    {
    // The level comes from the deferring parent's data at this item's own index, so the item's
    // position must match the level's index in the parent's data source.
    return (SMUILevel)((DTreeDeferredChild)this).getDeferringParent().getChildData(getIndex());
    }

  public void itemRemoved()
    {
    // After the superclass handles removal, both child slots are emptied.
    super.itemRemoved();

    ((ArrayOneDDataSource)getDataSource()).removeItems(0, 2);
    }

  static Class classForName(String className)
    {
    try
      {
      return Class.forName(className);
      }
    catch (ClassNotFoundException cnfe)
      {
      // A missing class is rethrown as an Error, so callers handle no checked exception.
      throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

  private static Image _sIcon;
  static Class treeLevelItemClass;
  }
