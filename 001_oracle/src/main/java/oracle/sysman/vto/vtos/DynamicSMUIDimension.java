package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

/**
 * Editable dimension: subclasses supply the mutators, while renameLevels and setDimAttrType keep
 * attribute level names and the existence flags in step.
 */
public abstract class DynamicSMUIDimension extends SMUIDimension
{
    /**
     * If dimension has a time dimension type, the corresonding default time 
     * dimension attributes are created.
     */
    protected abstract void _createDefaultTimeDimAttributes();

    /**
     * If dimension has a time dimension type, the corresonding default time 
     * hierachies are created.
     */
    protected abstract void _createDefaultTimeHierarchies();

    /**
     * If dimension has a time dimension type, the corresonding default time 
     * levels are created.
     */
    protected abstract void _createDefaultTimeLevels();

    /**
     * Add a new dimension attribute to dimension
     *
     * @param attr  - Attribute to add
     */
    public abstract void addDimAttribute(SMUIDimAttribute attr);

    /**
     * add listener
     * 
     * @param li
     */
    public abstract void addDimensionListener(DimensionListener li);

    /**
     * add a hierarchy
     *
     * @param newHier Hierarchy to add to dimension
     */
    public abstract void addHierarchy(SMUIHierarchy newHier);

    /**
     * Add a new level to dimension
     *
     * @param  lvl     Level to add to dimension
     */
    public abstract void addLevel(SMUILevel lvl);

    /**
     * Subclasses build the default dimension attributes.
     */
    public abstract void createDefaultDimAttrs();

    /**
     * Remove a dimension attribute from dimension
     *
     * @param attr Attribute to remove
     */
    public abstract void removeDimAttribute(SMUIDimAttribute attr);

    /**
     * remove listener
     * @param li
     */
    public abstract void removeDimensionListener(DimensionListener li);

    /**
     * remove a hierarchy
     *
     * @param oldHier Hierarchy to remove
     */
    public abstract void removeHierarchy(SMUIHierarchy oldHier);

    /**
     * remove a level from dimension
     *
     * @param  level     Level to remove
     *
     * @exception IllegalArgumentException - if level could not be found
     */
    public abstract void removeLevel(SMUILevel level)
        throws IllegalArgumentException;

    /**
     * Point every dimension attribute entry that refers to the old level name
     * at the new level name
     *
     * @param  oldLevelName Current level name
     * @param  levelName    New level name
     */
    public void renameLevels(String oldLevelName, String levelName)
    {
        // The count is read once, so attributes added or removed during the loop are not seen.
        int dimAttrCount = getDimAttributeCount();

        for (int i = 0; i < dimAttrCount; i++)
        {
            // The cast fails with ClassCastException if any attribute is not a
            // DynamicSMUIDimAttribute.
            SMUIDimAttribute da = (DynamicSMUIDimAttribute) getDimAttribute(i);
            int attrCount = da.getAttributeCount();

            for (int j = 0; j < attrCount; j++)
            {
                // Each entry is changed in place, so the new name shows through the dimension
                // attribute without setting it back.
                VbosLevelAttributeName attr = da.getAttribute(j);

                // Matching is exact and case-sensitive, and a null levelName on an entry throws
                // NullPointerException.
                if (attr.levelName.equals(oldLevelName))
                {
                    attr.levelName = levelName;
                }
            }
        }
    }

    /**
     * Subclasses restore default settings.
     */
    public abstract void setDefault();

    /**
     * The default display hierarchy is named by a string, not passed as an object.
     */
    public abstract void setDefaultDisplayHierarchy(String defaultDispHierName);

    /**
     * Set a dimension's description
     *
     * @param  desc The dimension description
     */
    public abstract void setDescription(String desc);

    /**
     * Moves a dimension attribute to a new type, clearing the flag for the old type and setting
     * the one for the new type.
     */
    public void setDimAttrType(DynamicSMUIDimAttribute da, int dimAttrType)
    {
        // set the type only when it is different from the original.
        int oldDimAttrType = da.getType();

        // An unchanged type returns early, leaving the flags and the attribute untouched.
        if (oldDimAttrType == dimAttrType)
        {
            return;
        }

        // reset the flags which indicate whether the dimension attribute exist 
        // when there exist time dimension attributes for dimension
        switch (oldDimAttrType)
        {
        // Old types other than 3, 4, 9 and 10 clear no flag.
        case 3:
            setIsLongDescExists(false);

            break;

        case 4:
            setIsShortDescExists(false);

            break;

        case 9:
            setIsEndDateExists(false);

            break;

        case 10:
            setIsTimeSpanExists(false);

            break;

        default:
            break;
        }

        // Clearing comes before setting, so a flag stays right when one type is swapped for
        // another.
        switch (dimAttrType)
        {
        case 3:
            setIsLongDescExists(true);

            break;

        case 4:
            setIsShortDescExists(true);

            break;

        case 9:
            setIsEndDateExists(true);

            break;

        case 10:
            setIsTimeSpanExists(true);

            break;

        default:
            break;
        }

        // The type is stored last, after both flags are updated.
        da.setType(dimAttrType);
    }

    /**
     * Set dimension display name
     *
     * @param  dispName The dimension display name
     */
    public abstract void setDisplayName(String dispName);

    /**
     * Set flag which indicates whether end date for time dimension exists
     *
     * @param  isEndDateExists      true, end date exists; false, not
     */
    public abstract void setIsEndDateExists(boolean isEndDateExists);

    /**
     * Set flag which indicates whether long description attribute exists
     *
     * @param  desc     true: long description attribute exists; false: not
     */
    public abstract void setIsLongDescExists(boolean desc);

    /**
     * Set flag which indicates whether short description attribute exists
     *
     * @param  desc     true: short description attribute exists; false: not
     */
    public abstract void setIsShortDescExists(boolean desc);

    /**
     * Set flag which indicates whether time span attribute exists for time dimension
     *
     * @param  isTimeSpanExists true, time span exists; false, not
     */
    public abstract void setIsTimeSpanExists(boolean isTimeSpanExists);

    /**
     * Set dimension plural name
     *
     * @param  pluralName The plural name to which the dimension is to be set.
     */
    public abstract void setPluralName(String pluralName);

    /**
     * set the level list's primary display order
     *
     * @param    priOrd Primary display order
     */
    public abstract void setPrimaryDisplaySortOrder(int priOrd);

    /**
     * Pairs with setPrimaryDisplaySortOrder for the level list's second display order.
     */
    public abstract void setSecondaryDisplaySortOrder(int secondORd);

    public abstract void setType(int type);
}
