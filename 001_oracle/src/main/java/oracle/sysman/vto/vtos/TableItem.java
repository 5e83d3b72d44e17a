/*
 * Shows a table as a node in a lazily built tree. The node keeps no table reference: its label and
 * its table are looked up through the deferring parent's child data at this node's index. One icon
 * image is shared by all instances.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.graphics.ImageUtils;

/**
 * Represents a table in the tree.
 *
 */
class
TableItem
extends DTreeDeferredChild
{
  //--------------------------------------------------------------------------
  // STATIC VARIABLES
  //--------------------------------------------------------------------------
  private static Image  _sIcon;

  //--------------------------------------------------------------------------
  //  PUBLIC INSTANCE METHODS
  //--------------------------------------------------------------------------

  protected Image
  getIcon()
  {
    // The static icon is loaded on the first call only, then reused by every TableItem.
    if (_sIcon == null)
    {
      _sIcon = ImageUtils.getImageResource(TableItem.class,
                                           "images/table-small.gif");
    }

    return _sIcon;
  }

  //--------------------------------------------------------------------------

  protected String
  getLabel()
  {
    return getTable().getName();
  }

  //--------------------------------------------------------------------------

  /**
   * Returns the table being represented.
   *
   * @return  the SMUITable
   */
  public SMUITable
  getTable()
  {
    // The table is found by this node's position under its parent, so the parent's child data at
    // that index must be an SMUITable.
    return (SMUITable) getDeferringParent().
           getChildData(getIndex());
  }

  //--------------------------------------------------------------------------

}
