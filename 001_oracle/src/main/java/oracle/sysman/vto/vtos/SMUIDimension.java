package oracle.sysman.vto.vtos;

//------------------------------------------------------------------------
// SMUIDimension: a dimension with its levels, hierarchies and attributes
//------------------------------------------------------------------------
public abstract class SMUIDimension 
{
  // Description of the dimension
  public abstract String getDescription();

  public abstract int getDimAttributeCount();
  // a dimension attribute for given index
  public abstract SMUIDimAttribute getDimAttribute(int index);

  /**
   * Finds the dimension attribute whose type matches the given type code.
   */
  public abstract SMUIDimAttribute getDimAttributeByType(int type);
  // a dimension attribute for given name
  public abstract SMUIDimAttribute getDimAttribute(String name);

  public abstract boolean getIsTimeSpanExists();
  public abstract boolean getIsShortDescExists();
  public abstract boolean getIsLongDescExists();
  public abstract boolean getIsEndDateExists();
  
  public abstract int getPrimaryDisplaySortOrder();


  public abstract int getSecondaryDisplaySortOrder();

  // Type of the dimension
  public abstract int getType();

  // Name of the dimension
  public abstract String getName();

  // Display name of the dimension
  public abstract String getDisplayName();

  // Plural name of the dimension
  public abstract String getPluralName();

  // Number of hierarchies in this dimension
  public abstract int getHierarchyCount();
  // a Hierarchy object for given index
  public abstract SMUIHierarchy getHierarchy(int index);

  // Number of levels in this dimension
  public abstract int getLevelCount();
  // a Level object for given index
  public abstract SMUILevel getLevel(int index);
  // a Level object for given name
  public abstract SMUILevel getLevel(String name);

  public abstract SMUISchema getSchema();
  // Hierarchy that is shown by default
  public abstract String getDefaultDisplayHierarchy();
  // Checks for duplicate level names.
  public boolean isLevelNameDuplicated(SMUILevel level, String levelname) {
    // The default comparison is case-sensitive.
    return isLevelNameDuplicated (level, levelname, true);
  }

  /**
   * Level is the level being renamed; it is skipped by identity so it does not match its own name.
   */
  public boolean isLevelNameDuplicated(SMUILevel level, String levelname,
                                       boolean caseSensitive) {
    for (int i = 0, ct = getLevelCount(); i < ct; i++)
    {
      SMUILevel  anotherLevel;

      anotherLevel = getLevel(i);

      if (caseSensitive)
      {
        if ((anotherLevel != level) && anotherLevel.getName().equals(levelname))
        {
          return  true;
        }
      }
      else
        if ((anotherLevel != level) && anotherLevel.getName().equalsIgnoreCase(levelname))
        {
          return  true;
        }
    }

    return  false;
  }

  // Checks if OLAP server is installed.
  public abstract boolean olapServerInstalled();


  // Names of time dimension levels, hierarchies and attributes.

    public String  TIME_DIMENSION_LEVEL_DAY = null;
    /**
     * These names stay null unless a subclass assigns them.
     */
    public String  TIME_DIMENSION_LEVEL_MONTH = null;
    public String  TIME_DIMENSION_LEVEL_QUARTER = null;
    public String  TIME_DIMENSION_LEVEL_YEAR = null;
    public String  TIME_DIMENSION_HIERARCHY_CALENDAR = null;
    public String  TIME_DIMENSION_HIERARCHY_FISCAL = null;
    public String  TIME_DIMENSION_ATTRIBUTE_END_DATE = null;
    public String  TIME_DIMENSION_ATTRIBUTE_TIME_SPAN = null;


    public String  DIMENSION_ATTRIBUTE_SHORT_DESCRIPTION = null;

    public String  DIMENSION_ATTRIBUTE_LONG_DESCRIPTION = null;
  

}
