/*
 * Holds the model of one dimension: its names, ordered lists of levels, hierarchies and dimension
 * attributes, and four flags recording which default attributes are present. Levels and
 * hierarchies go through addLevel, addHierarchy, removeLevel and removeHierarchy, which set or
 * clear the object's back-reference and then notify the registered DimensionListeners through
 * processDimensionEvent. When the OLAP server flag given to the constructor is set, setDefault
 * normalizes level and attribute types according to _type. For type 1 it also creates any missing
 * time levels, calendar and fiscal hierarchies, end date and time span attributes and, with the
 * lookup table flag set, lookup table columns. validLevels, validHierarchies and validJoinKeys
 * check the finished model.
 */
package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

/**
 * The TIME_DIMENSION_* and DIMENSION_ATTRIBUTE_* names assigned in the constructor are not
 * declared in this class, so they come from DynamicSMUIDimension and are set per instance.
 */
class DimensionImpl extends DynamicSMUIDimension
{
    /**
     * Shared by all instances; the names the constructor reads from it are the ones later compared
     * with existing level, hierarchy and attribute names.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vbo");
    /**
     * Every string field starts as an empty string rather than null and all four default-attribute
     * flags start false; the level, hierarchy and attribute lists and the listener manager stay
     * null until their first add.
     */
    public DimensionImpl(boolean olapServerInstalled)
    {
        TIME_DIMENSION_LEVEL_DAY            = msgBundle.getMessage("8020", false);
        TIME_DIMENSION_LEVEL_MONTH          = msgBundle.getMessage("8021", false);
        TIME_DIMENSION_LEVEL_QUARTER        = msgBundle.getMessage("8022", false);
        TIME_DIMENSION_LEVEL_YEAR           = msgBundle.getMessage("8023", false);
        TIME_DIMENSION_HIERARCHY_CALENDAR   = msgBundle.getMessage("8024", false);
        TIME_DIMENSION_HIERARCHY_FISCAL     = msgBundle.getMessage("8025", false);
        TIME_DIMENSION_ATTRIBUTE_END_DATE   = msgBundle.getMessage("8026", false);
        TIME_DIMENSION_ATTRIBUTE_TIME_SPAN  = msgBundle.getMessage("8027", false);

        DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION = msgBundle.getMessage("8029", false);
        DIMENSION_ATTRIBUTE_LONG_DESCRIPTION  = msgBundle.getMessage("8030", false);
        _name                             = "";
        _displayName                      = "";
        _description                      = "";
        _pluralName                       = "";
        _defaultDisplayHierarchy          = "";
        // Fixed for the life of the object; there is no setter, and setDefault,
        // createDefaultDimAttrs and removeHierarchy all consult it.
        _olapServerInstalled              = olapServerInstalled;
        _longDescExists                   = false;
        _shortDescExists                  = false;
        _endDateExists                    = false;
        _timeSpanExists                   = false;
    }

    /**
     * Only attributes whose flag is still false are added, and each flag is set right after its
     * add, so a second call adds nothing. setDefault calls this after it has tagged existing
     * attributes by name, so an attribute already named like the end date is not created twice.
     */
    protected void _createDefaultTimeDimAttributes()
    {
        // Add the end date and time span attributes of the time dimension when missing
        if (!getIsEndDateExists())
        {
            DimAttributeImpl dimAttribute = new DimAttributeImpl();
            dimAttribute.setName(TIME_DIMENSION_ATTRIBUTE_END_DATE);
            dimAttribute.setDisplayName(TIME_DIMENSION_ATTRIBUTE_END_DATE);
            dimAttribute.setType(9);
            // addDimAttribute appends to the end and fires no event, unlike addLevel and
            // addHierarchy.
            addDimAttribute(dimAttribute);
            setIsEndDateExists(true);
        }
        if (!getIsTimeSpanExists())
        {
            DimAttributeImpl dimAttribute = new DimAttributeImpl();
            dimAttribute.setName(TIME_DIMENSION_ATTRIBUTE_TIME_SPAN);
            dimAttribute.setDisplayName(TIME_DIMENSION_ATTRIBUTE_TIME_SPAN);
            dimAttribute.setType(10);
            addDimAttribute(dimAttribute);
            setIsTimeSpanExists(true);
        }

        // Add level attributes to all time levels
        int levelCount = getLevelCount();
        // The cast requires every level in the list to be a LevelImpl; any other SMUILevel throws
        // ClassCastException here.
        for (int i=0; i < levelCount; i++)
        {
            ((LevelImpl) getLevel(i)).addDefaultTimeLevelAttributes();
        }
    }

    /**
     * Names are compared case-insensitively, and each missing hierarchy is appended after the
     * existing ones. Example: with one existing hierarchy named like the calendar constant, only
     * the fiscal hierarchy is added and the default display hierarchy is left as it was.
     */
    protected void _createDefaultTimeHierarchies()
    {
        boolean hasCalendarHierarchy = false;
        boolean hasFiscalHierarchy   = false;
        // Captured before anything is added, so the zero test further down reflects the state on
        // entry, not the count after the new hierarchies.
        int hierarchyCount = getHierarchyCount();
        for (int i=0; i < hierarchyCount; i++)
        {
            String hierarchyName = getHierarchy(i).getName();
            if (hierarchyName.equalsIgnoreCase(TIME_DIMENSION_HIERARCHY_CALENDAR))
            {
                hasCalendarHierarchy = true;
            }
            else if (hierarchyName.equalsIgnoreCase(TIME_DIMENSION_HIERARCHY_FISCAL))
            {
                hasFiscalHierarchy = true;
            }
        }

        // Add the calendar and fiscal hierarchies of the time dimension when missing
        if (!hasCalendarHierarchy)
        {
            HierarchyImpl hierarchy = new HierarchyImpl();
            hierarchy.setName(TIME_DIMENSION_HIERARCHY_CALENDAR);
            hierarchy.setDisplayName(TIME_DIMENSION_HIERARCHY_CALENDAR);
            addHierarchy(hierarchy);
        }
        if (!hasFiscalHierarchy)
        {
            HierarchyImpl hierarchy = new HierarchyImpl();
            hierarchy.setName(TIME_DIMENSION_HIERARCHY_FISCAL);
            hierarchy.setDisplayName(TIME_DIMENSION_HIERARCHY_FISCAL);
            addHierarchy(hierarchy);
        }

        // Set default display hierarchy to first hierarchy when there were none before
        if (hierarchyCount == 0)
        {
            // Only reached when the dimension had no hierarchies on entry; both defaults were then
            // just added, so index 0 is the calendar hierarchy and becomes the default.
            setDefaultDisplayHierarchy(getHierarchy(0).getName());
        }
    }

    /**
     * Levels are appended in the order year, quarter, month, day, so on a dimension with no levels
     * they land at indexes 0 to 3. A level is only created when isLevelNameDuplicated reports its
     * name as not taken.
     */
    protected void _createDefaultTimeLevels()
    {
        // Add the year, quarter, month and day levels when missing
        if (!isLevelNameDuplicated(null, TIME_DIMENSION_LEVEL_YEAR, false))
        {
            LevelImpl level = new LevelImpl();
            level.setName(TIME_DIMENSION_LEVEL_YEAR);
            level.setDisplayName(TIME_DIMENSION_LEVEL_YEAR);
            // These codes 8, 7, 6 and 5 are the same ones setDefault assigns by name to the year,
            // quarter, month and day levels, and _createGenTableTimeDimDefaultComponents only
            // gives columns to levels carrying one of them.
            level.setType(8);
            addLevel(level);
        }

        if (!isLevelNameDuplicated(null, TIME_DIMENSION_LEVEL_QUARTER, false))
        {
            LevelImpl level = new LevelImpl();
            level.setName(TIME_DIMENSION_LEVEL_QUARTER);
            level.setDisplayName(TIME_DIMENSION_LEVEL_QUARTER);
            level.setType(7);
            addLevel(level);
        }

        if (!isLevelNameDuplicated(null, TIME_DIMENSION_LEVEL_MONTH, false))
        {
            LevelImpl level = new LevelImpl();
            level.setName(TIME_DIMENSION_LEVEL_MONTH);
            level.setDisplayName(TIME_DIMENSION_LEVEL_MONTH);
            level.setType(6);
            addLevel(level);
        }

        if (!isLevelNameDuplicated(null, TIME_DIMENSION_LEVEL_DAY, false))
        {
            LevelImpl level = new LevelImpl();
            level.setName(TIME_DIMENSION_LEVEL_DAY);
            level.setDisplayName(TIME_DIMENSION_LEVEL_DAY);
            level.setType(5);
            addLevel(level);
        }
    }

    // Builds the lookup table components of a generated time dimension:
    //   - Adds a DATE column for each time level that has no column yet
    //   - Adds a DATE column for each level and dimension attribute, maps it as a level attribute
    //     of the dimension attribute and adds the level attribute to the level
    //   - Adds all levels, in order, to every hierarchy
    private void _createGenTableTimeDimDefaultComponents()
    {
        // 1. Create our columns and level attributes for the lookup table
        int levelCount = getLevelCount();
        // Requires setLookupTable to have been called; every column built in this loop is added to
        // getLookupTable().
        for (int i=0; i < levelCount; i++)
        {
            LevelImpl level = (LevelImpl) getLevel(i);

            // Add columns for the columns/levels
            if ((level.getType() == 8)  ||
                (level.getType() == 7) ||
                (level.getType() == 6) ||
                (level.getType() == 5))
            {
                // Levels that already have a column keep it, and levels of any other type get none
                // here.
                if (level.getColumnCount() == 0)
                {
                    LookupTabColumn column = new LookupTabColumn();
                    column.setName(level.getName());
                    column.setTable(getLookupTable());
                    column.setDType("DATE");

                    // The column is registered both on the shared lookup table and on the level.
                    getLookupTable().addColumn(column);
                    level.addColumn(column);
                }
            }

            int dimAttrCount = getDimAttributeCount();
            // One column and one level attribute are made per level per dimension attribute, named
            // level name, underscore, attribute name, all with DType DATE. Example: levels Year
            // and Month with attributes A and B give Year_A, Year_B, Month_A and Month_B.
            for (int j=0; j < dimAttrCount; j++)
            {
                DimAttributeImpl dimAttribute = (DimAttributeImpl) getDimAttribute(j);
                LookupTabColumn  nextColumn   = new LookupTabColumn();
                String newColName = level.getName()+"_"+dimAttribute.getName();
                nextColumn.setName(newColName);
                nextColumn.setTable(getLookupTable());
                nextColumn.setDType("DATE");
                getLookupTable().addColumn(nextColumn);

                // For this column, add the reference to the level attribute
                VbosLevelAttributeName levelAttributeName = VbosDimensionAttributes.createLevelAttributeName();
                levelAttributeName.levelName = level.getName();
                levelAttributeName.levelAttributeName = newColName;
                dimAttribute.addAttribute(levelAttributeName);

                // Finally we can create the level attribute, add the column and add the attribute
                // at this point to the level
                AttributeImpl levelAttribute = new AttributeImpl();
                levelAttribute.setName(newColName);
                levelAttribute.setColumn(nextColumn);
                level.addAttribute(levelAttribute);
            }
        }

        // 2. Add levels to the hierarchies
        int hierarchyCount = getHierarchyCount();
        // levelCount is still the value read in step 1; nothing in between adds levels.
        for (int i=0; i < hierarchyCount; i++)
        {
            HierarchyImpl hierarchy = (HierarchyImpl) getHierarchy(i);
            for (int j=0; j < levelCount; j++)
            {
                // Each level is passed with its own index in the dimension's list as the position,
                // so every hierarchy lists the levels in the dimension's order.
                hierarchy.addLevel(getLevel(j), j);
            }
        }
    }

    /**
     * Compares with ==, so a level counts as referenced only if the very same object sits in some
     * hierarchy; with no hierarchies the answer is false.
     */
    private boolean _isReferenced(SMUILevel level)
    {
        int hierarchyCount = getHierarchyCount();
        for (int i=0; i < hierarchyCount; i++)
        {
            SMUIHierarchy nextHierarchy = getHierarchy(i);
            int levelCount = nextHierarchy.getLevelCount();
            for (int j=0; j < levelCount; j++)
            {
                if (level == nextHierarchy.getLevel(j))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /** Performs all the necessary checks to ensure that the given hierarchy has defined key mappings that are legal
     */
    private boolean _validateJoinKeys(SMUIHierarchy hierarchy)
    {
        int levelCount = hierarchy.getLevelCount();
        // Walks adjacent pairs, treating level i as parent and level i+1 as child; a hierarchy
        // with zero or one level has no pairs and passes. Example: three levels give the pairs
        // (0,1) and (1,2).
        for (int i=0; i < levelCount-1; i++)
        {
            String parentLevelTabName = null;
            String childLevelTabName  = null;
            SMUILevel  level    = hierarchy.getLevel(i);
            parentLevelTabName = DimensionUtils.getTable(level).getName();
            childLevelTabName = DimensionUtils.getTable(hierarchy.getLevel(i+1)).getName();
            SMUIJoinKey joinKey = DimensionUtils.getJoinKey(hierarchy, level);

            // Parent and child mapped to the same table need no join key; for different tables the
            // key DimensionUtils.getJoinKey returns for the parent level must exist.
            if (!parentLevelTabName.equals(childLevelTabName))
            {
                if (joinKey == null)
                {
                    return false;
                }

                int colCount = level.getColumnCount();
                // The key must supply a child column for each column of the parent level. Example:
                // a parent level with 2 columns needs child columns 0 and 1, each with a named
                // table and a non-empty name.
                for (int j=0; j < colCount; j++)
                {
                    SMUIColumn nextColumn = joinKey.getChildColumn(j);
                    if ((nextColumn == null) || (nextColumn.getTable() == null) || (nextColumn.getTable().getName().equals("")) ||
                        (nextColumn.getName() == null) || (nextColumn.getName().equals("")))
                    {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * The Vector is created on first use with capacity and growth of 1. The four default-attribute
     * flags are not touched here, even when the added attribute has one of the default types.
     */
    public void addDimAttribute(SMUIDimAttribute value)
    {
        int indx = getDimAttributeCount();
        if (_attributes == null)
        {
            _attributes = new Vector(1,1); // first attribute, create the vector
        }
        _attributes.insertElementAt(value, indx);
    }

    /**
     * The ListenerManager is created lazily; until the first listener is added,
     * processDimensionEvent returns at once.
     */
    public void addDimensionListener(DimensionListener listener)
    {
        if (_listeners == null)
        {
            _listeners = new ListenerManager();
        }
        _listeners.addListener(listener);
    }

    /**
     * Appends without checking for duplicates, sets the dimension back-reference only on
     * HierarchyImpl objects, and fires HIERARCHY_ADDED with the new index.
     */
    public void addHierarchy(SMUIHierarchy hierarchy)
    {
        int indx = getHierarchyCount();
        if (_hierarchies == null)
        {
            _hierarchies = new Vector(1,1); // first hierarchy, create the vector
        }
        _hierarchies.insertElementAt(hierarchy, indx);
        if (hierarchy instanceof HierarchyImpl)
        {
           ((HierarchyImpl)hierarchy).setDimension(this);
        }
        // Fired after the insert, so listeners already see the hierarchy at indx and the increased
        // count.
        processDimensionEvent(new DimensionEvent(this, DimensionEvent.HIERARCHY_ADDED, hierarchy, indx));
    }

    /**
     * Same pattern as addHierarchy: append, set the back-reference on LevelImpl objects, then fire
     * LEVEL_ADDED with the new index.
     */
    public void addLevel(SMUILevel level)
    {
        int indx = getLevelCount();
        if (_levels == null)
        {
            _levels = new Vector(1,1);
        }
        _levels.insertElementAt(level, indx);
        if (level instanceof LevelImpl)
        {
           ((LevelImpl)level).setDimension(this);
        }
        processDimensionEvent(new DimensionEvent(this, DimensionEvent.LEVEL_ADDED, level, indx));
    }

    public void createDefaultDimAttrs()
    {
        // Only with the OLAP server installed, add whichever of the two default
        // description attributes is missing.
        if (!olapServerInstalled())
        {
            return;
        }

        if (!getIsLongDescExists())
        {
            DimAttributeImpl dimAttribute = new DimAttributeImpl();
            dimAttribute.setName(DIMENSION_ATTRIBUTE_LONG_DESCRIPTION);
            dimAttribute.setDisplayName(DIMENSION_ATTRIBUTE_LONG_DESCRIPTION);
            // Types 3 and 4 are the ones removeDimAttribute checks to clear the long and short
            // description flags again.
            dimAttribute.setType(3);
            addDimAttribute(dimAttribute);
            // Setting the flag straight after the add makes a repeated call add nothing.
            setIsLongDescExists(true);
        }

        if (!getIsShortDescExists())
        {
            DimAttributeImpl dimAttribute = new DimAttributeImpl();
            dimAttribute.setName(DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION);
            dimAttribute.setDisplayName(DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION);
            dimAttribute.setType(4);
            addDimAttribute(dimAttribute);
            setIsShortDescExists(true);
        }
    }

    public String getDefaultDisplayHierarchy()
    {
        return _defaultDisplayHierarchy;
    }

    public String getDescription()
    {
        return _description;
    }

    public SMUIDimAttribute getDimAttribute(int indx)
    {
        // indx must be below getDimAttributeCount(); before the first addDimAttribute the list is
        // null.
        return (SMUIDimAttribute) _attributes.elementAt(indx);
    }

    /**
     * Linear search with a case-sensitive equals; returns the first match, or null when none
     * matches. Reads _attributes directly, so the list must already exist.
     */
    public SMUIDimAttribute getDimAttribute(String name)
    {
        SMUIDimAttribute dimAttribute = null;
        for (int i=0; i < _attributes.size(); i++)
        {
            dimAttribute = (SMUIDimAttribute) _attributes.elementAt(i);
            if (dimAttribute.getName().equals(name))
            {
                return dimAttribute;
            }
        }
        return null;
    }

    /**
     * Returns the first attribute with the given type code, or null when none has it; the list
     * must already exist.
     */
    public SMUIDimAttribute getDimAttributeByType(int type)
    {
        SMUIDimAttribute dimAttribute;
        for (int i=0; i < _attributes.size(); i++)
        {
            dimAttribute = (SMUIDimAttribute) _attributes.elementAt(i);
            if (dimAttribute.getType() == type)
            {
                return dimAttribute;
            }
        }
        return null;
    }

    public int getDimAttributeCount()
    {
        if (_attributes == null)
        {
            return 0;
        }
        return _attributes.size();
    }

    public String getDisplayName()
    {
        return _displayName;
    }

    /**
     * The stored flag is only reported for type 1; for any other type this returns false whatever
     * setGenLookupTable stored.
     */
    public boolean getGenLookupTable()
    {
        if (_type == 1)
        {
            return _genLookupTable;
        }
        return false;
    }
    public SMUIHierarchy getHierarchy(int indx)
    {
        // indx must be below getHierarchyCount(); the list is null until the first addHierarchy.
        return (SMUIHierarchy) _hierarchies.elementAt(indx);
    }

    public int getHierarchyCount()
    {
        if (_hierarchies == null)
        {
            return 0;
        }
        return _hierarchies.size();
    }

    public boolean getIsEndDateExists()
    {
        return _endDateExists;
    }

    public boolean getIsLongDescExists()
    {
        return _longDescExists;
    }

    public boolean getIsShortDescExists()
    {
        return _shortDescExists;
    }

    public boolean getIsTimeSpanExists()
    {
        return _timeSpanExists;
    }

    public SMUILevel getLevel(int indx)
    {
        // indx must be below getLevelCount(); the list is null until the first addLevel.
        return (SMUILevel) _levels.elementAt(indx);
    }

    /**
     * Case-sensitive, unlike the case-insensitive name matching in setDefault; returns null when
     * no level has the name, and the list must already exist.
     */
    public SMUILevel getLevel(String name)
    {
        SMUILevel level = null;
        for (int i=0; i < _levels.size(); i++)
        {
            level = (SMUILevel) _levels.elementAt(i);
            if (level.getName().equals(name))
            {
                return level;
            }
        }
        return null;
    }

    public int getLevelCount()
    {
        if (_levels == null)
        {
            return 0;
        }
        return _levels.size();
    }

    public LookupTable getLookupTable()
    {
        return _lookupTable;
    }

    public String getName()
    {
        return _name;
    }

    public String getPluralName()
    {
        return _pluralName;
    }

    public int getPrimaryDisplaySortOrder()
    {
        return _primaryDisplaySortOrder;
    }

    public SMUISchema getSchema()
    {
        return _schema;
    }

    public int getSecondaryDisplaySortOrder()
    {
        return _secondaryDisplaySortOrder;
    }

    public int getType()
    {
        return _type;
    }

    /**
     * True only when some dimension attribute holds a mapping whose level name and level attribute
     * name both equal the arguments exactly.
     */
    public boolean isLevelAttributeMapped(String levelName, String levelAttributeName)
    {
        // Look through the level attributes of every dimension attribute
        int dimAttrCount = getDimAttributeCount();
        for (int i=0; i < dimAttrCount; i++)
        {
            SMUIDimAttribute dimAttribute = getDimAttribute(i);
            int attrCount = dimAttribute.getAttributeCount();
            for (int j=0; j < attrCount; j++)
            {
                if ((dimAttribute.getAttribute(j).levelName.equals(levelName)) &&
                    (dimAttribute.getAttribute(j).levelAttributeName.equals(levelAttributeName)))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean olapServerInstalled()
    {
        return _olapServerInstalled;
    }

    /**
     * Each registered listener receives the one callback that matches the event ID; any other ID
     * is passed over without a call.
     */
    protected void processDimensionEvent(DimensionEvent oe)
    {
        if (_listeners == null)
        {
            return;
        }

        DimensionListener nextListener = null;
        for (Enumeration en = _listeners.getListeners(); en.hasMoreElements();)
        {
            nextListener = (DimensionListener) en.nextElement();
            switch (oe.getID())
            {
                case DimensionEvent.LEVEL_ADDED:
                    nextListener.levelAdded(oe);
                    break;
                case DimensionEvent.LEVEL_REMOVED:
                    nextListener.levelRemoved(oe);
                    break;
                case DimensionEvent.HIERARCHY_ADDED:
                    nextListener.hierarchyAdded(oe);
                    break;
                case DimensionEvent.HIERARCHY_REMOVED:
                    nextListener.hierarchyRemoved(oe);
                    break;
            }
        }
    }

    /**
     * Resetting all four flags lets the next createDefaultDimAttrs or setDefault create the
     * default attributes again.
     */
    public void removeAllDimAttributes()
    {
        if (_attributes != null)
        {
            _attributes.removeAllElements();
        }
        setIsLongDescExists(false);
        setIsShortDescExists(false);
        setIsEndDateExists(false);
        setIsTimeSpanExists(false);
    }

    /**
     * Clears the list without firing HIERARCHY_REMOVED, unlike removeHierarchy, and leaves the
     * default display hierarchy name unchanged.
     */
    public void removeAllHierarchies()
    {
        if (_hierarchies != null)
        {
            _hierarchies.removeAllElements();
        }
    }

    /**
     * Clears the list without firing LEVEL_REMOVED and without the hierarchy check that
     * removeLevel does.
     */
    public void removeAllLevels()
    {
        if (_levels != null)
        {
            _levels.removeAllElements();
        }
    }

    public void removeDimAttribute(SMUIDimAttribute value)
    {
        // Only types 3 and 4 clear a flag here, and they do so even when value is not in the list;
        // the end date and time span flags stay as they are.
        int indx = _attributes.indexOf(value);
        // Briefly handle the removal of any of the two default attributes
        switch (value.getType())
        {
            case 3 :
                setIsLongDescExists(false);
                break;
            case 4 :
                setIsShortDescExists(false);
                break;
        }

        if (indx != -1)
        {
            _attributes.removeElementAt(indx);
        }
    }

    public void removeDimensionListener(DimensionListener listener)
    {
        if (_listeners != null)
        {
            _listeners.removeListener(listener);
        }
    }

    /**
     * The replacement default is chosen before the removal, from the positions on entry. Example:
     * with hierarchies C, F, G and F as default, removing F (index 1) makes C the default;
     * removing C (index 0) makes F the default. When one hierarchy or none is left, the default
     * becomes an empty string.
     */
    public void removeHierarchy(SMUIHierarchy value)
    {
        int indx = _hierarchies.indexOf(value);

        // With the OLAP server installed, when the default display hierarchy is removed
        // the new display hierarchy becomes the first one that is left.
        String defaultDisplayHierarchy = getDefaultDisplayHierarchy();
        if (olapServerInstalled() &&
            ((defaultDisplayHierarchy == null) || (defaultDisplayHierarchy.equals(value.getName()))))
        {
            if (getHierarchyCount() > 1)
            {
                if (indx > 0)
                {
                    setDefaultDisplayHierarchy(getHierarchy(0).getName());
                }
                else
                {
                    setDefaultDisplayHierarchy(getHierarchy(1).getName());
                }
            }
            else
            {
                setDefaultDisplayHierarchy("");
            }
        }

        // A hierarchy not in the list fires no event and keeps its back-reference.
        if (indx != -1)
        {
            _hierarchies.removeElementAt(indx);
            if (value instanceof HierarchyImpl)
            {
                ((HierarchyImpl)value).setDimension(null);
            }
            processDimensionEvent(new DimensionEvent(this, DimensionEvent.HIERARCHY_REMOVED, value, indx));
        }
    }

    /** It is illegal to remove a level that is referenced (in a hierarchy)
     */
    public void removeLevel(SMUILevel value) throws IllegalArgumentException
    {
        // A level that is not in the list is ignored. One that is found but still sits in a
        // hierarchy throws an IllegalArgumentException with no message before anything changes, so
        // callers must take it out of every hierarchy first.
        int indx = _levels.indexOf(value);
        if (indx != -1)
        {
            if (_isReferenced(value))
            {
                throw new IllegalArgumentException();
            }
            _levels.removeElementAt(indx);
            if (value instanceof LevelImpl)
            {
                ((LevelImpl)value).setDimension(null);
            }
            processDimensionEvent(new DimensionEvent(this, DimensionEvent.LEVEL_REMOVED, value, indx));
        }
    }

    /**
     * Returns at once when there are no attributes. Otherwise each dimension attribute, from last
     * to first, is asked to remove a mapping carrying the two given names, with a new name object
     * built for each attribute.
     */
    public void removeLevelAttribute(String levelName, String levelAttributeName)
    {
        DimAttributeImpl dimAttr = null;
        if ((_attributes == null) || (_attributes.size() == 0))
        {
            return;
        }

        for (int i=_attributes.size(); i > 0; i--)
        {
            dimAttr = (DimAttributeImpl) _attributes.elementAt(i-1);
            VbosLevelAttributeName levelAttrName = VbosDimensionAttributes.createLevelAttributeName();
            levelAttrName.levelName = levelName;
            levelAttrName.levelAttributeName = levelAttributeName;
            dimAttr.removeAttribute(levelAttrName);
        }
    }

    /**
     * Does nothing without the OLAP server flag, and acts only on types 0 and 1. Order matters:
     * level and attribute types are set from existing names before the default-creation steps run,
     * and the lookup table components come last so they include everything just created.
     */
    public void setDefault()
    {
        if (!olapServerInstalled()) return;

        // If the dimension is a user-defined dimension, ensure that the dimension levels are not defaulted with any time level types.
        if (_type == 0)
        {
            // Clear the level types
            int levelCount = getLevelCount();
            // For type 0 every level gets type -1, so no level keeps a time level type.
            for (int i=0; i < levelCount; i++)
            {
                ((LevelImpl) getLevel(i)).setType(-1);
            }
        }
        else if (_type == 1)
        {
            // Canonical time level names
            int levelCount = getLevelCount();
            for (int i=0; i < levelCount; i++)
            {
                LevelImpl level = (LevelImpl) getLevel(i);
                String levelName = level.getName();
                // Names are matched case-insensitively; a level whose name matches none of the
                // four constants keeps its current type.
                if (levelName.equalsIgnoreCase(TIME_DIMENSION_LEVEL_YEAR))
                {
                    level.setType(8);
                }
                else if (levelName.equalsIgnoreCase(TIME_DIMENSION_LEVEL_QUARTER))
                {
                    level.setType(7);
                }
                else if (levelName.equalsIgnoreCase(TIME_DIMENSION_LEVEL_MONTH))
                {
                    level.setType(6);
                }
                else if (levelName.equalsIgnoreCase(TIME_DIMENSION_LEVEL_DAY))
                {
                    level.setType(5);
                }
            }
            // Runs after the retyping, so it only adds the time levels whose names are not yet
            // taken.
            _createDefaultTimeLevels();
        }

        // The calendar/fiscal hierarchies are only defaulted for a time dimension
        if (_type == 1)
        {
            _createDefaultTimeHierarchies();
        }

        if (_type == 0)
        {
            // If a user dimension, set the end date and time span attribute types back
            // to no attribute type, without deleting the attributes
            setIsEndDateExists(false);
            // For type 0 the attributes stay in the list; type 9 and 10 are demoted to -1 and both
            // flags cleared, so a later switch to type 1 retags them by name.
            setIsTimeSpanExists(false);

            int dimAttrCount = getDimAttributeCount();
            for (int i=0; i < dimAttrCount; i++)
            {
                DimAttributeImpl dimAttribute = (DimAttributeImpl) getDimAttribute(i);
                if ((dimAttribute.getType() == 9) ||
                    (dimAttribute.getType() == 10))
                {
                   dimAttribute.setType(-1);
                }
            }
        }
        else if (_type == 1)
        {
            // Default the end date and time span attributes
            int dimAttrCount = getDimAttributeCount();
            for (int i=0; i < dimAttrCount; i++)
            {
                DimAttributeImpl dimAttribute = (DimAttributeImpl) getDimAttribute(i);
                String attributeName = dimAttribute.getName();
                // The flag is tested first, so only the first attribute matching each name is
                // tagged; an attribute is tested against the end date name before the time span
                // name.
                if ((!getIsEndDateExists()) && (attributeName.equalsIgnoreCase(TIME_DIMENSION_ATTRIBUTE_END_DATE)))
                {
                    dimAttribute.setType(9);
                    setIsEndDateExists(true);
                }
                else if ((!getIsTimeSpanExists()) && (attributeName.equalsIgnoreCase(TIME_DIMENSION_ATTRIBUTE_TIME_SPAN)))
                {
                    dimAttribute.setType(10);
                    setIsTimeSpanExists(true);
                }
            }

            // Create the default time dimension attributes
           _createDefaultTimeDimAttributes();
        }

        // If the dimension is a time dimension and the Gen Lookup Table tag is set, default all the components for the lookup table
        if ((_type == 1) && (_genLookupTable))
        {
           // Requires a lookup table to be set, since every generated column is added to it.
           _createGenTableTimeDimDefaultComponents();
        }

    }

    public void setDefaultDisplayHierarchy(String defaultDisplayHierarchy)
    {
        _defaultDisplayHierarchy = defaultDisplayHierarchy;
    }

    public void setDescription(String description)
    {
        _description = description;
    }

    public void setDisplayName(String displayName)
    {
        _displayName = displayName;
    }


    public void setGenLookupTable(boolean value)
    {
        _genLookupTable = value;
    }

    public void setIsEndDateExists(boolean value)
    {
        _endDateExists = value;
    }

    public void setIsLongDescExists(boolean value)
    {
        _longDescExists = value;
    }

    public void setIsShortDescExists(boolean value)
    {
        _shortDescExists = value;
    }

    public void setIsTimeSpanExists(boolean value)
    {
        _timeSpanExists = value;
    }

    public void setLookupTable(LookupTable lookupTable)
    {
        _lookupTable = lookupTable;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public void setPluralName(String pluralName)
    {
        _pluralName = pluralName;
    }

    public void setPrimaryDisplaySortOrder(int sortOrder)
    {
        _primaryDisplaySortOrder = sortOrder;
    }

    public void setSchema(SMUISchema schema)
    {
        _schema = schema;
    }

    public void setSecondaryDisplaySortOrder(int sortOrder)
    {
        _secondaryDisplaySortOrder = sortOrder;
    }

    /**
     * Only stores the value; the matching level and attribute defaults are applied when setDefault
     * is called afterwards.
     */
    public void setType(int type)
    {
        _type = type;
    }

    /**
     * No hierarchies counts as valid. Otherwise every hierarchy needs a non-empty name and at
     * least two levels; a single-level hierarchy fails.
     */
    public boolean validHierarchies()
    {
        int dimHierCount = getHierarchyCount();
        if (dimHierCount > 0)
        {
            for (int i=0; i < dimHierCount; i++)
            {
                SMUIHierarchy nextHierarchy = (SMUIHierarchy) _hierarchies.elementAt(i);
                if ((nextHierarchy.getName().equals("")) || (nextHierarchy.getLevelCount() < 2))
                {
                    return false;
                }
            }
            return true;
        }
        return true; // optional
    }

    /**
     * No hierarchies counts as valid; otherwise every hierarchy must pass _validateJoinKeys, and
     * the first failure returns false.
     */
    public boolean validJoinKeys()
    {
        int dimHierCount = getHierarchyCount();
        if (dimHierCount > 0)
        {
            for (int i=0; i < dimHierCount; i++)
            {
                SMUIHierarchy nextHierarchy = (SMUIHierarchy) _hierarchies.elementAt(i);
                if (!_validateJoinKeys(nextHierarchy))
                {
                    return false;
                }
            }
            return true;
        }
        return true; // optional
    }

    /**
     * Unlike the two checks above, an empty level list is invalid; otherwise every level needs at
     * least one column.
     */
    public boolean validLevels()
    {
        int dimLevCount = getLevelCount();
        if (dimLevCount > 0)
        {
            for (int i=0; i < dimLevCount; i++)
            {
                SMUILevel nextLevel = (SMUILevel) _levels.elementAt(i);
                if (nextLevel.getColumnCount() == 0)
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private SMUISchema           _schema;
    private String               _name;
    /**
     * List order is the index reported in level events and the position used when levels are put
     * into hierarchies.
     */
    private Vector               _levels;
    private Vector               _hierarchies;
    private Vector               _attributes;
    private String               _displayName;
    private String               _description;
    private String               _pluralName;
    /**
     * Stored as a hierarchy name, not a reference; removeHierarchy compares it with the removed
     * hierarchy's name.
     */
    private String               _defaultDisplayHierarchy;
    /**
     * setDefault and getGenLookupTable act only on the values 0 and 1.
     */
    private int                  _type;
    private int                  _primaryDisplaySortOrder;
    private int                  _secondaryDisplaySortOrder;
    private boolean              _olapServerInstalled;
    private ListenerManager      _listeners;
    /**
     * These four flags stand in for scanning _attributes; the default-creation methods,
     * removeDimAttribute and removeAllDimAttributes keep them, while addDimAttribute does not.
     */
    private boolean              _longDescExists;    // default attributes
    private boolean              _shortDescExists;
    private boolean              _endDateExists;
    private boolean              _timeSpanExists;
    /**
     * Only read for type 1, both in getGenLookupTable and in setDefault.
     */
    private boolean              _genLookupTable;
    private LookupTable          _lookupTable;
}
