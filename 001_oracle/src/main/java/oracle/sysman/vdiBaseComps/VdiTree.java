package oracle.sysman.vdiBaseComps;

import oracle.sysman.vtx.VtxAssert;

 /*
 * The VdiTree is used for holding a tree of VdiTreeItem(s).
 */
class VdiTree {
    //
    // Data members
    //
    private VdiTreeItem m_root;       // A dummy object to act as the root

    //
    //constructor
    //
    public VdiTree() {
        // The hidden root has no parent; items added with a null parent become its children,
        // making them the tree's root items.
        m_root = new VdiTreeItem((VdiTreeItem)null);
        m_root.setTree(this);
    }

    //
    //  Public members
    //

    // Method addItem - adds an item to the tree under the specified parent.
    //   If parent is null, then the item is added as a root item
    public void addItem(
                    VdiTreeItem parent,        // Specified parent
                    VdiTreeItem item) {        // The item
        // first validate the parent and item
        VtxAssert.notNull(item, "Item to be added cannot be null");
        // A root item is bound to this tree here; items under a parent rely on the parent to bind
        // them.
        if (parent == null) {
            //
            // Add as root
            //
            item.setTree(this);
            m_root.addChild(item);
        }
        else {
            //
            // add under specified parent
            //
            VtxAssert.notNull(parent.getTree(),
                             "Parent item should belong to a tree");
            // Adding under a parent from another tree is rejected, keeping every item in one tree.
            VtxAssert.notFalse((parent.getTree() == this),
                               "Parent item should belong to this tree");
            parent.addChild(item);
        }

    }

    // Method getFirstRootItem - get the first root item
    public VdiTreeItem getFirstRootItem() {
        // Returns whatever the hidden root returns when there are no root items.
        return m_root.getFirstChild();
    }

    // Method getLastRootItem - get the last root item
    public VdiTreeItem getLastRootItem() {
        return m_root.getLastChild();
    }

    // Method getRootChildren - compute and get VdiTreeItem[] of root children
    public VdiTreeItem [] getRootChildren() {
        // Returns the children of the hidden root, never the root itself.
        return m_root.getChildren();
    }

    // Method getRootItemCount - returns number of root items
    public int getRootItemCount() {
        return m_root.getChildCount();
    }

}
