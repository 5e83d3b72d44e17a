package oracle.sysman.vto.vtos;

/**
 * SMUIHierarchy
 *
 *
 * This class represents the hierarchy metadata of a dimension
 */
public abstract class SMUIHierarchy 
{
  /**
   * getName
   *
   * Name of the hierarchy
   *
   */
  public abstract String getName();


  /**
   * getDisplayName
   *
   * Display name of the hierarchy
   *
   */
  public abstract String getDisplayName();


  /**
   * getDescription
   *
   * Optional description of the hierarchy
   *
   */
  public abstract String getDescription();


  public abstract SMUIDimension getDimension();


  /**
   * getJoinKeyCount
   *
   * Obtain the number of join keys in this hierarchy
   *
   */
  public abstract int getJoinKeyCount();


  /**
   * getJoinKey
   *
   * Obtain a join key object for a specific index
   *
   * @param index     the index of the key, which is less than the return value of {@link #getJoinKeyCount getJoinKeyCount}
   */
  public abstract SMUIJoinKey getJoinKey (int index);


  /**
   * getLevelCount
   *
   * Obtain the number of levels in this hierarchy
   *
   */
  public abstract int getLevelCount();


  /**
   * getLevel
   *
   * Obtain a level object for a specific index
   *
   * @param index     the index of the level, which is less than the return value of {@link #getLevelCount getLevelCount}
   */
  public abstract SMUILevel getLevel (int index);

  // Return true if a level of this type already exists in this hierarchy.
  // A level type of -1 is never a duplicate.

  public boolean isDuplicateLevelType(SMUILevel proposedLevel)
  {
    int type;
    type = proposedLevel.getType();

   
    // Levels with type -1 are never counted as duplicates.
    if (type == -1)
      return false;


    // Compares against every level, including the proposed one if it is already in the hierarchy.
    for (int i = 0, ct = getLevelCount(); i < ct; i++)
    {
      if (type == getLevel (i).getType())
      {
        // Duplicate found
        return  true;
      }
    }

    // No duplicates
    return  false;
  }

  
}
