package oracle.sysman.vto.vtos;

/**
 * Editable level: attributes, columns, names, type and both listener kinds are changed only
 * through these abstract methods.
 */
public abstract class DynamicSMUILevel extends SMUILevel
{
    /**
     * This method adds an attribute object to level
     *
     * @param   attr Attribute to be added
     */
    public abstract void addAttribute(SMUIAttribute attr);

    /* add listener
    * @param li
    */
    public abstract void addLevelImplListener(LevelImplListener li);

    /**
     * add listener
     * @param li
     */
    public abstract void addLevelListener(LevelListener li);

    /**
     * This method removes all attributes from this level
     *
     */
    public abstract void removeAllAttributes();

    /**
     * This method removes all columns from this level
     *
     */
    public abstract void removeAllColumns();

    /**
     * Remove an attribute from level
     *
     * @param   attr Attribute to be removed
     */
    public abstract void removeAttribute(SMUIAttribute attr);

    /**
     * remove listener
     * @param li
     */
    public abstract void removeLevelImplListener(LevelImplListener li);

    /**
     * remove listener
     * @param li
     */
    public abstract void removeLevelListener(LevelListener li);

    /**
     * Description for level
     *
     * @param  desc Description to be set
     */
    public abstract void setDescription(String desc);

    /**
     * Display name for level
     *
     * @param  dispName Display name to be set for the level
     */
    public abstract void setDisplayName(String dispName);

    /**
     * Level name
     *
     * @param  name Name to be set for the level
     */
    public abstract void setName(String name);

    /**
     * Level type
     *
     * @param  type Type of the level
     */
    public abstract void setType(int type);
}
