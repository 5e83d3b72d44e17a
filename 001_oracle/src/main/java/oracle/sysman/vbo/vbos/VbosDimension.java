/*
 * Declares how a dimension schema object is read and edited: its type, names, display sort orders,
 * description and time flags, and the levels, hierarchies and dimension attributes that make it
 * up. Most getters and setters, and the calls that add or remove whole hierarchies, levels and
 * attributes, declare VboInsufficientInitException. The finer edits, which take a hierarchy, level
 * or attribute name or a numeric id, declare none. Whole parts go in as objects but come out by
 * name, and renames of hierarchies, attributes and levels pick their target by id.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

public interface VbosDimension extends VbosSchemaObject {

    static final int GENERAL_INIT = 1;
    static final int OLAP_INIT = 2;
    /**
     * Equals the number of codes declared below, which run without gaps from 0 to 16.
     */
    static final int DESCRIPTORS_COUNT = 17;

    /**
     * Dimension types, attribute descriptors, time level types, time attribute types and sort
     * orders all share one numbering from 0 to 16, so a code from one group never equals a code
     * from another.
     */
    static final int DIMENSION_TYPE_NORMAL = 0;
    static final int DIMENSION_TYPE_TIME = 1;
    static final int DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_DESCRIPTION = 2;
    static final int DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_LONG_DESCRIPTION = 3;
    static final int DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_SHORT_DESCRIPTION = 4;
    static final int TIME_DIMENSION_LEVEL_TYPE_DAY = 5;
    static final int TIME_DIMENSION_LEVEL_TYPE_MONTH = 6;
    static final int TIME_DIMENSION_LEVEL_TYPE_QUARTER = 7;
    static final int TIME_DIMENSION_LEVEL_TYPE_YEAR = 8;
    static final int TIME_DIMENSION_ATTRIBUTE_TYPE_END_DATE = 9;
    static final int TIME_DIMENSION_ATTRIBUTE_TYPE_TIME_SPAN = 10;
    static final int TIME_DIMENSION_ATTRIBUTE_TYPE_PRIOR_PERIOD = 11;
    static final int TIME_DIMENSION_ATTRIBUTE_TYPE_YEAR_AGO_PERIOD = 12;

    /**
     * Primary sort orders use 13 and 14 and secondary ones 15 and 16. The sort order getters and
     * setters pass plain ints, so the signatures do not stop a secondary code from going to the
     * primary setter.
     */
    static final int DIMENSION_PRIMARY_DISPLAY_SORT_ORDER_HIERARCHICAL = 13;
    static final int DIMENSION_PRIMARY_DISPLAY_SORT_ORDER_LEVEL = 14;
    static final int DIMENSION_SECONDARY_DISPLAY_SORT_ORDER_ASCENDING = 15;
    static final int DIMENSION_SECONDARY_DISPLAY_SORT_ORDER_DESCENDING = 16;

    // getters/setters
    int getType() throws VboInsufficientInitException;

    /**
     * The dimension type codes are 0 for a normal dimension and 1 for a time dimension.
     */
    void setType(int type) throws VboInsufficientInitException;

    String getPluralName() throws VboInsufficientInitException;

    void setPluralName(String pluralName) throws VboInsufficientInitException;

    String getDisplayName() throws VboInsufficientInitException;

    void setDisplayName(String displayName) throws VboInsufficientInitException;

    String getDescription() throws VboInsufficientInitException;

    void setDescription(String description) throws VboInsufficientInitException;

    boolean getValid() throws VboInsufficientInitException;

    int getPrimaryDisplaySortOrder() throws VboInsufficientInitException;

    void setPrimaryDisplaySortOrder(int order) throws VboInsufficientInitException;

    int getSecondaryDisplaySortOrder() throws VboInsufficientInitException;

    void setSecondaryDisplaySortOrder(int order) throws VboInsufficientInitException;

    String getDefaultDisplayHierarchy() throws VboInsufficientInitException;

    void setDefaultDisplayHierarchy(String hierarchyName) throws VboInsufficientInitException;

    VbosDimLevel[] getLevels() throws VboInsufficientInitException;

    VbosDimHierarchy[] getHierarchies() throws VboInsufficientInitException;

    VbosDimAttribute[] getDimAttributes() throws VboInsufficientInitException;

    /**
     * Four boolean flags, each with a getter and a setter, record whether long and short
     * descriptions, an end date and a time span exist.
     */
    boolean getIsLongDescExists() throws VboInsufficientInitException;

    void setIsLongDescExists(boolean exist) throws VboInsufficientInitException;

    boolean getIsShortDescExists() throws VboInsufficientInitException;

    void setIsShortDescExists(boolean exist) throws VboInsufficientInitException;

    boolean getIsEndDateExists() throws VboInsufficientInitException;

    void setIsEndDateExists(boolean exist) throws VboInsufficientInitException;

    boolean getIsTimeSpanExists() throws VboInsufficientInitException;

    void setIsTimeSpanExists(boolean exist) throws VboInsufficientInitException;

    /**
     * Unlike the accessors around them, this flag pair and olapServerInstalled declare no
     * VboInsufficientInitException.
     */
    boolean createMetaDataNeeded();

    void setCreateMetaDataNeeded(boolean createMetaDataNeeded);

    /**
     * These three checks take a whole hierarchy, level or attribute object rather than a name.
     */
    boolean isHierarchyNew(VbosDimHierarchy hier) throws VboInsufficientInitException;

    boolean isLevelNew(VbosDimLevel xlvl) throws VboInsufficientInitException;

    boolean isDimAttributeNew(VbosDimAttribute xdimAttr) throws VboInsufficientInitException;

    boolean olapServerInstalled();

    // for setter functions
    public void addHierarchy(VbosDimHierarchy h) throws VboInsufficientInitException;

    /**
     * Hierarchies go in as whole objects through addHierarchy but come out by name, and
     * removeAllHierarchies drops them whatever their names.
     */
    public void removeHierarchy(String hierName) throws VboInsufficientInitException;

    public void removeAllHierarchies() throws VboInsufficientInitException;

    /**
     * Picks the hierarchy by numeric id, while setHierDName and setHierDesc below pick it by
     * hierarchy name.
     */
    public void setHierName(String newName, int id);

    public void setHierDName(String dname, String hierName);

    public void setHierDesc(String desc, String hierName);

    public void addLevelAttribute(VbosLevelAttribute la, String levelName);

    public void removeLevelAttribute(VbosLevelAttribute la, String levelName);

    public void insertLevelRollup(String hierName, String levelName, int position);

    public void removeLevelRollup(String hierName, String levelName);

    /**
     * Each add in this group has a matching remove that takes the same pair of arguments.
     */
    public void addAttrLevelAttribute(VbosLevelAttributeName lan, String attrName);

    public void removeAttrLevelAttribute(VbosLevelAttributeName lan, String attrName);

    public void addHierJoinkey(VbosDimJoinKey dk, String hierName);

    public void removeHierJoinkey(VbosDimJoinKey dk, String hierName);

    public void addDimAttribute(VbosDimAttribute da) throws VboInsufficientInitException;

    /**
     * As with hierarchies, a dimension attribute is added as an object and removed by its name.
     */
    public void removeDimAttribute(String aName) throws VboInsufficientInitException;

    public void removeAllDimAttributes() throws VboInsufficientInitException;

    /**
     * Picks the attribute by numeric id, while the other attribute setters below pick it by name.
     */
    public void setAttrName(String newName, int id);

    public void setAttrType(int type, String name);

    public void setAttrDName(String dname, String attrName);

    public void setAttrDesc(String desc, String attrName);

    public void addLevel(VbosDimLevel xlvl) throws VboInsufficientInitException;

    /**
     * Levels are likewise added as objects and removed by name.
     */
    public void removeLevel(String lvlName) throws VboInsufficientInitException;

    public void removeAllLevels() throws VboInsufficientInitException;

    /**
     * Takes both the old and the new name, while setLevelName takes the new name and the level id.
     */
    public void renameLevels(String oldName, String newName);

    public void setLevelName(String newName, int id);

    public void setLevelDName(String dname, String levelName);

    public void setLevelType(int type, String name);

    public void setLevelDesc(String desc, String levelName);

    public void addLevelColumn(VbosDimColumn dc, String lvlName);

    public void removeLevelColumn(VbosDimColumn dc, String lvlName);

}
