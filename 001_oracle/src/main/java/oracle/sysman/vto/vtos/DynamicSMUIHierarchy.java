package oracle.sysman.vto.vtos;

/**
 * Editable hierarchy: levels, join keys, names and listeners are changed only through these
 * abstract methods.
 */
public abstract class DynamicSMUIHierarchy extends SMUIHierarchy
{
    /**
     * add a listener
     * 
     * @param li
     */
    public abstract void addHierarchyImplListener(HierarchyImplListener li);

    /**
     * Add a join key object
     *
     * @param join  Join key object to be added
     */
    public abstract void addJoinKey(SMUIJoinKey join);

    /**
     * Add a level
     *
     * @param level     Level object to be added
     * @param sortAttr  Sort Attribute
     */
    public abstract void addLevel(SMUILevel level, int sortAttr);

    /**
     * Remove a listener
     * 
     * @param li
     */
    public abstract void removeHierarchyImplListener(HierarchyImplListener li);

    /**
     * Remove an existing join key object
     *
     * @param  join     Join key to be removed
     */
    public abstract void removeJoinKey(SMUIJoinKey join);

    /**
     * Remove an existing level from hierarchy.
     *
     * @param level     Level to be removed
     */
    public abstract void removeLevel(SMUILevel level);

    /**
     * Set hierarchy description
     *
     * @param  desc  Description to set
     */
    public abstract void setDescription(String desc);

    /**
     * Set hierarchy display name
     *
     * @param  displayName  Display name to set
     */
    public abstract void setDisplayName(String displayName);

    /**
     * Set hierarchy name
     *
     * @param  name
     */
    public abstract void setName(String name);
}
