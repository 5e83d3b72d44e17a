/*
 * Shows one column of a level as a tree leaf. The column object is looked up from the parent's
 * data source at this item's index, and its name becomes the label. Every instance shares one
 * icon, loaded on first use.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.graphics.ImageUtils;

class TreeColumnItem extends DTreeDeferredChild 
{
  protected SMUIColumn getColumn()
  {
    // Not cached: the column is re-read through the deferring parent on each call, so it follows
    // whatever now sits at this index.
    SMUIColumn column = 
      (SMUIColumn) getDeferringParent().getChildData(getIndex());

    return column;
  }

  protected Image getIcon()
  {
    if (_sIcon == null)
    {
      _sIcon = 
        ImageUtils.getImageResource(
          (treeLevelItemClass != null) ?
            treeLevelItemClass : 
              (treeLevelItemClass = 
                loadClass("oracle.sysman.vto.vtos.TreeLevelItem")),
          "images/column.gif");
    }

    return _sIcon;
  }

  protected String getLabel()
  {
    SMUIColumn column = getColumn();

    return column.getName();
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

  static Class treeLevelItemClass;

  private static Image _sIcon;
}
