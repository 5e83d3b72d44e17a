package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

/**
 * A Vector that also carries its own table list, a change flag and a master group name. The table
 * list is separate from the Vector's own elements.
 */
public class VbolMasterGroupHolderr extends Vector implements Cloneable
{
    public Vector tables;

    public boolean changed;

    public String master_group;

    /**
     * Creates an empty Vector with the default size and a zero increment.
     */
    public VbolMasterGroupHolderr()
    {
        super();
        tables = new Vector();
        changed = false;
        master_group = null;
    }

    /**
     * Creates an empty Vector with the specified initial capacity and capacity
     * increment.
     * 
     * @param initialCapacity
     *            The initial capacity of the vector.
     * @param capacityIncrement
     *            The amount by which the capacity is automatically incremented
     *            when its size becomes greater than its capacity.
     * @exception IllegalArgumentException
     *                if the specified initial capacity is negative
     */
    public VbolMasterGroupHolderr( int initialCapacity, int capacityIncrement )
    {
        super( initialCapacity, capacityIncrement );
        tables = new Vector();
        changed = false;
        master_group = null;
    }

    // clone methods

    /**
     * Returns a clone of this vector.
     * 
     * @return a clone of this vector.
     */
    public Object clone()
    {
        // super.clone copies the elements shallowly and shares the tables reference. tables is
        // therefore cloned so the copy gets its own list, while changed and master_group are
        // copied as they are.
        VbolMasterGroupHolderr newVector = (VbolMasterGroupHolderr) super.clone();

        newVector.tables = (Vector) tables.clone();

        if ( newVector != null )
        {
            newVector.tables = (Vector) this.tables.clone();
        }

        newVector.changed = changed;
        newVector.master_group = master_group;

        return newVector;
    } //end of clone
}
