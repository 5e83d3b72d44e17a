package oracle.sysman.vtd;

import java.util.Vector;

/**
 * Class which represents a modification to the list of items
 * being collected.  This modification can be an add, delete, or
 * modify operation.
 */
class VtdCollectionModification {

    /** ADD Flag */
    final static int ADD            =   0x00;

    /** DELETE Flag */
    final static int DEL            =   0x01;

    /** MODIFY Flag */
    final static int MOD            =   0x02;

    /** Item which was modified */
    Object item;

    /** Type of modification performed on the item */
    int flag;

    /** Children of this modification */
    Vector children;

    /**
     * Constructs a Collection Modification item
     *
     * @param item Object which was modified
     * @param flag Type of modification (one of ADD, DEL, MOD)
     */
    VtdCollectionModification(Object item, int flag)
    {
        // Children stay null until set elsewhere, so getChildren can return null.
        this.item = item;
        this.flag = flag;
    }

    /**
     * Returns the Vector containing any children of this modification.
     *
     * @return Vector of sub-modifications for this modification
     */
    public Vector getChildren()
    {
        return children;
    }

    /**
     * Returns the modification type as an integer constant
     *
     * @return int constant representing the modification type
     */
    public int getFlag()
    {
        return flag;
    }

    /**
     * Returns the modified item.
     *
     * @return modified item
     */
    public Object getItem()
    {
        return item;
    }
}
