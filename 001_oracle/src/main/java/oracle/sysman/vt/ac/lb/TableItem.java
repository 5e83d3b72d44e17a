/*
 * A tree node that holds no data of its own. Its label comes from the TableItemData its deferring
 * parent stores at this node's index, and its icon comes from the owning TableTree.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeItem;

public class TableItem extends DTreeDeferredChild
{
    public Image getIcon()
    {
        return getTableTree().getTableIcon();
    }

    public String getLabel()
    {
        return getTableItemData().getTableName();
    }

    public TableItemData getTableItemData()
    {
        // The cast expects the parent's child data at this index to be a TableItemData; any other
        // type throws ClassCastException.
        return (TableItemData) getDeferringParent().getChildData(getIndex());
    }

    public TableTree getTableTree()
    {
        return (TableTree) getTree();
    }

    public void itemAdded(DTreeItem parent, int index)
    {
        super.itemAdded(parent, index);
    }
}
