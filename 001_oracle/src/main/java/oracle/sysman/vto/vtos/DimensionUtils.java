package oracle.sysman.vto.vtos;

import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;

/**
 * Utilities for use with SMUIDimension objects.
 **/
final class DimensionUtils
{
  /**
   * Returns column statistics for the given column from the given array.
   * <p>
   * @param statistics Table column statistics.
   * @param column The column to search for.
   **/
  private static ColumnStatistics _getColumnStatistics(SMUIColumn          column,
                                                       ColumnStatistics[]  statistics)
  {
    // A null statistics array means no statistics were fetched, which the caller treats as a
    // failure.
    if (statistics == null)
      return null;

    for (int i = 0; i < statistics.length; i++)
    {
      // The first statistics entry whose column matches wins, so later duplicates are ignored.
      if (DatabaseUtils.equals(statistics[i].column, column))
        return statistics[i];
    }

    return null;
  }


  /**
   * Returns all of the child columns for the given join key.
   * <p>
   * @param key The join key for which to get the child columns.
   * @return An array of child columns, one for every parent level column.
   */
  public static SMUIColumn [] getChildColumns(SMUIJoinKey key)
  {
    // The array size follows the parent level's column count, with one child column per parent
    // column. The key's child columns must be indexable up to that count.
    int columns = key.getParentLevel().getColumnCount();

    SMUIColumn[] childColumns = new SMUIColumn[columns];

    for (int i = 0; i < columns; i++)
    {
      childColumns[i] = key.getChildColumn(i);
    }

    return childColumns;
  }


  /**
   * Returns the index of a duplicate child column in the given join key.
   * Duplicate child columns are not allowed, so checking for this category of
   * error is desirable.
   * <p>
   * @param key A join key in which to look for duplicate child columns.
   * @return -1 if no duplicates are found, otherwise the index of the first
   *  duplicate column in the child table.
   */
  public static int getDuplicateChildColumnIndex(SMUIJoinKey key)
  {
    if (key == null)
      return -1;

    int count = key.getParentLevel().getColumnCount();

    // Compares each pair once. Zero or one column yields -1 without any calls to the key.
    for (int i = 0; i < count - 1; i++)
    {
      SMUIColumn column = key.getChildColumn(i);

      for (int j = i + 1; j < count; j++)
      {
        SMUIColumn temp = key.getChildColumn(j);

        // The result is the later index of the pair. For columns A, B, A this returns 2, not 0.
        if (DatabaseUtils.equals(column, temp))
          return j;
      }
    }

    return -1;
  }


  /**
   * Returns the join key for joining to a given level.
   * <p>
   * @param hierarchy A Dimension Hierarchy to search for a join key.
   * @param childLevel The Dimension Level that needs to be joined.
   * @return The join key for joining to <code>childLevel</code>
   * or null if there was none found.
   */
  public static SMUIJoinKey getJoinKey(SMUIHierarchy  hierarchy,
                                       SMUILevel      childLevel)

  {
    int keys = hierarchy.getJoinKeyCount();

    for (int i = 0; i < keys; i++)
    {
      SMUIJoinKey key = hierarchy.getJoinKey(i);

      // Matching is by reference identity on the key's parent level. The key whose parent level is
      // the given level is returned, despite the parameter name.
      if (key.getParentLevel() == childLevel)
       return key;
    }

    return null;
  }


  /**
   * Returns all of the columns from the given dimension. Note that while every
   * level should only have one group of columns, multiple levels might
   * reference the same column.
   * <p>
   * @param dim The dimension from which the columns will be derived.
   * @return An array of all of the columns in the dimension's table.
   */
  public static SMUIColumn [] getLevelColumns(SMUIDimension dim)
  {
    int count = dim.getLevelCount();

    Vector cols = new Vector(count);

    for (int i = 0; i < count; i++)
    {
      // Get the level.
      SMUILevel level = dim.getLevel(i);

      int colCount = level.getColumnCount();

      for (int j = 0; j < colCount; j++)
      {
        SMUIColumn col = level.getColumn(j);

        // Uses Vector.contains, meaning equals rather than DatabaseUtils.equals, to drop columns
        // shared by several levels. The result keeps first-seen order.
        if (cols.contains(col) == false)
          cols.addElement(col);
      }
    }

    SMUIColumn [] levelCols = new SMUIColumn[cols.size()];

    cols.copyInto(levelCols);

    return levelCols;
  }


  /**
   * Returns a Hashtable keyed with SMUILevel keys and with Integer values.
   * Each Integer will contain a calculated rank for the level, with
   * higher Integers indicating higher cardinality.
   * <p>
   * @param dim SMUI Dimension to be ranked.
   * @param statsProvider The provider of table statistics.
   * @return A Hashtable of <code>SMUILevel</code> keys and Integer values.
   */
  public static Hashtable getLevelRanks(SMUIDimension     dim,
                                        StatisticsProvider  statsProvider)
  {
    if ((dim == null) || (statsProvider == null))
      return null;

    // Retrieve all of the database columns for all of the columns
    // referenced by all of the levels in this dimension.
    SMUIColumn [] columns = getLevelColumns(dim);

    // Get the column statistics for all of these columns.
    CancelableOperation op = statsProvider.getColumnStatistics(columns);

    ColumnStatistics [] statistics = null;

    try
    {
      // Any cancel or failure of the statistics fetch makes the whole ranking null rather than
      // partial.
      statistics = (ColumnStatistics []) op.execute();
    }
    catch (OperationCanceledException oce)
    {
      return null;
    }
    catch (OperationFailedException ofe)
    {
      return null;
    }

    // Sanity check the statistics array.
    if ((statistics == null) || (statistics.length != columns.length))
      return null;

    // Get the number of levels in the level table.
    int count = dim.getLevelCount();

    // Create a list of levels with associated counts.
    CountedLevel [] countedLevels = new CountedLevel[count];

    // A level's cardinality is the maximum over its columns. A level with no columns ranks with
    // cardinality 0.
    for (int i = 0; i < count; i++)
    {
      // Initialize the cardinality to 0.
      int cardinality = 0;

      // Get the level.
      SMUILevel level = dim.getLevel(i);

      // Find the highest cardinality for any column on this level.
      int stop = level.getColumnCount();

      for (int j = 0; j < stop; j++)
      {
        // Get the current column.
        SMUIColumn column = level.getColumn(j);

        // Get the column statistics for the column.
        ColumnStatistics temp = _getColumnStatistics(column, statistics);

        // A column with no matching statistics aborts the whole ranking with null.
        if (temp == null)
          return null;
        else if (temp.cardinality > cardinality)
          cardinality = temp.cardinality;
      }

      // Create and store a counted level object.
      countedLevels[i] = new CountedLevel(level, cardinality);
    }

    // Sort the levels based on their counts.
    Sort.qSort(countedLevels, countedLevels.length, CountedLevelComparator.getInstance());

    // Count = 0 means that the first level will be bumped to 1.
    int count2 = 0;

    // Starts below any cardinality so the first sorted level always bumps the rank to 1.
    int last = -1;

    // Place the levels in the rank-map.
    Hashtable levelRankMap = new Hashtable();

    for (int i = 0; i < count; i++)
    {
      // Get the current level.
      CountedLevel level = countedLevels[i];

      // The levels are sorted ascending, so equal cardinalities share a rank and each higher value
      // adds one. Counts 10, 10, 50, 200 give ranks 1, 1, 2, 3. Ranks are dense and unrelated to
      // the size gaps.
      if (level.count > last)
      {
        // Bump the current count, if necessary.
        count2++;

        // This is the new last count.
        last = level.count;
      }

      // Place the level in the hashtable.
      levelRankMap.put(level.level, new Integer(count2));
    }

    // An empty dimension yields an empty table, not null.
    return levelRankMap;
  }


  /**
   * Returns the index of the first member of the given join key's child columns
   * with <code>null</code> as its column attribute. This is an error state
   * which must be detected.
   * <p>
   * @param key A join key in which to look for a <code>null</code> column.
   * @return -1 if none are found, or the index of the first child column with
   *  <code>null</code> as its column attribute.
   */
  public static int getNullChildColumnIndex(SMUIJoinKey key)
  {
    if (key == null)
      return -1;

    int count = key.getParentLevel().getColumnCount();

    for (int i = 0; i < count; i++)
    {
      // The range follows the parent level's column count, matching the duplicate check.
      if (key.getChildColumn(i) == null)
        return i;
    }

    return -1;
  }


  /**
   * Returns the table to which the given level is bound.
   * <p>
   * @param level The <code>SMUILevel</code> object for which to retrieve the table.
   **/
  public static SMUITable getTable(SMUILevel level)
  {
    // A level is taken to be bound to the table of its first column. Levels without columns count
    // as unbound.
    if ((level == null) || (level.getColumnCount() == 0))
      return null;
    else
      return level.getColumn(0).getTable();
  }


  /**
   * Returns true if any of the hierarchies in this dimension are required to
   * use join keys and thus expose the join key interface in the viewer. A join
   * key is required if any of the levels in the dimension do not belong to the
   * same table.
   * <p>
   * @param dimension The dimension to examine.
   **/
  public static boolean isJoinKeyRequired(SMUIDimension dimension)
  {
    // Sanity check the argument.
    if (dimension == null)
      return false;

    // See if any of the hierarchies in this dimension require join keys.
    int count = dimension.getHierarchyCount();

    for (int i = 0; i < count; i++)
    {
      if (isJoinKeyRequired(dimension.getHierarchy(i)))
        return true;
    }

    // Join keys are not required.
    return false;
  }


  /**
   * Returns true if join keys are required in order to link the hierarchy to
   * its parent. A join key is required if the table on any level is not the
   * same as the table on its parent.
   * <p>
   * @param hierarchy The hierarchy to examine for the need for join keys.
   **/
  public static boolean isJoinKeyRequired(SMUIHierarchy hierarchy)
  {
    // Sanity check the argument.
    if (hierarchy == null)
      return false;

    // No need for the join key if the hierarchy has zero or one level.
    int count = hierarchy.getLevelCount();

    // A join key needs at least one adjacent pair of levels.
    if (count <= 1)
      return false;

    // Loop through the hierarchy, comparing the tables one by one.
    SMUITable temp = getTable(hierarchy.getLevel(0));

    for (int i = 0; i < count - 1; i++)
    {
      // Get the table to which the other level is bound.
      SMUITable parent = getTable(hierarchy.getLevel(i + 1));

      // Only adjacent levels are compared, so the sequence T1, T1, T2 is detected at the second
      // pair.
      if (DatabaseUtils.equals(temp, parent) == false)
      {
        // These tables are not equivalent. If at least one of their tables is
        // not bound, don't consider the tables unequal for the purposes of this
        // test.

        if ((temp != null) && (parent != null))
          return true;
      }

      // Always advances to the next level's table, even when it is null. An unbound level
      // therefore breaks the comparison between the levels on either side of it.
      temp = parent;
    }

    return false;
  }


  /**
   * Returns the first <code>SMUILevel</code> object found belonging to the
   * given <code>SMUIHierarchy</code> which does not have a proper join key.
   * A proper join key is one whose child columns are all non-null and
   * distinct.
   *
   * @param hierarchy The target hierarchy.
   * @return The <code>SMUILevel</code> object with an invalid join key, or
   *  null if no such level was found.
   **/
  public static SMUILevel validateJoinKeys(SMUIHierarchy hierarchy)
  {
    // Sanity check the input value.
    if (hierarchy == null)
      return null;

    // Loop through the levels on the hierarchy to find those whose tables do
    // not match with those of their parent levels.
    int count = hierarchy.getLevelCount();

    // The walk mirrors isJoinKeyRequired, but any table mismatch counts, including one where a
    // level is unbound.
    if (count > 0)
    {
      // Get the first level.
      SMUILevel parent = hierarchy.getLevel(0);

      // Get the table to which the parent is bound.
      SMUITable p = DimensionUtils.getTable(parent);

      for (int i = 0; i < count - 1; i++)
      {
        // Get the next level.
        SMUILevel child = hierarchy.getLevel(i + 1);

        // Get the table to which the next level is bound.
        SMUITable c = DimensionUtils.getTable(child);

        // See if the two tables match.
        if (DatabaseUtils.equals(p, c) == false)
        {
          // The tables don't match, so see if a proper join key is available.
          SMUIJoinKey key = DimensionUtils.getJoinKey(hierarchy, parent);

          // Check for a missing key, null columns and duplicate columns.
          if ((key == null) ||
              (DimensionUtils.getNullChildColumnIndex(key) != -1) ||
              (DimensionUtils.getDuplicateChildColumnIndex(key) != -1))
          {
            // It seems this level does not have a proper join key.
            return parent;
          }
        }

        // The next level becomes the parent on the next pass through.
        parent = child;
        // Carries the child's table forward so each level's table is fetched only once.
        p = c;
      }
    }

    // All of the levels were checked and all were found to reference valid
    // join keys.
    return null;
  }


  //
  // Nested types
  //

  /**
   * Root class for objects containing a level and its cardinality. These
   * objects can be sorted by cardinality.
   **/
  private static final class CountedLevel
  {
    public final SMUILevel  level;
    public final int        count;


    /**
     * Constructs a new CountedLevel object using the given level and count.
     * <p>
     * @param level The <code>SMUILevel</code> object.
     * @param count The highest cardinality of the columns on the given level.
     **/
    public CountedLevel(SMUILevel level, int count)
    {
      super();

      this.level = level;
      this.count = count;
    }
  }


  /**
   * Root class for objects that compare two CountedLevel objects, enabling
   * them to be sorted by count.
   **/
  private static final class CountedLevelComparator implements Comparator
  {
    /**
     * Lazily created singleton. It is not synchronized, so concurrent first calls may each build
     * one, which does no harm because the comparator has no state.
     */
    private static CountedLevelComparator _sInstance;

    /**
     * Compares the two given CountedLevel objects.
     * <p>
     * @param o1 The first CountedLevel object.
     * @param o2 The second CountedLevel object.
     **/
    public int compare(Object o1, Object o2)
    {
      int count1 = ((CountedLevel) o1).count;
      int count2 = ((CountedLevel) o2).count;

      // Comparing explicitly instead of subtracting avoids int overflow on large cardinalities.
      if (count1 < count2)
        return -1;
      else if (count1 > count2)
        return 1;
      else
        return 0;
    }

    /**
     * Returns an instance of CountedLevelComparator that can be used to compare
     * CountedLevel objects.
     **/
    public static final CountedLevelComparator getInstance()
    {
      if (_sInstance == null)
        _sInstance = new CountedLevelComparator();

      return _sInstance;
    }
  }
}
