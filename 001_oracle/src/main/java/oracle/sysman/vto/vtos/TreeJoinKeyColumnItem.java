/*
 * Leaf showing one column pairing of a join key, labelled "parent = child".
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;

class TreeJoinKeyColumnItem extends DTreeDeferredChild
{
  protected SMUIJoinKey getJoinKey()
  {
    SMUIJoinKey key = (SMUIJoinKey) getDeferringParent().getChildData(getIndex());

    return key;
  }

  protected Image getIcon()
  {
    return null;
  }

  protected String getLabel()
  {
    int index = getIndex();

    SMUIJoinKey key = getJoinKey();

    // The item's own index picks both columns, so row i pairs the parent level's column i with the
    // key's child column i, giving for example "ID = PARENT_ID".
    SMUIDataDescriptor parentColumn = key.getParentLevel().getColumn(index);
    SMUIDataDescriptor childColumn = key.getChildColumn(index);

    return parentColumn.getName() + " = " + childColumn.getName();
  }

  private static Image _sIcon;
}
