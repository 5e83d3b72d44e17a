package oracle.sysman.vbo.vbos;

import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base for storage objects whose partitions are edited in memory and then compared with a second
 * attribute set to build a VbzuDiffCollection. Partitions are matched either by position
 * (COMPARE_BY_ORDINAL) or by objectName (COMPARE_BY_NAME).
 */
public abstract class VbosPartitionedStorageImpl extends VbosStorageImpl
    implements VbosPartitionedStorageOperations
{
  public static final short COMPARE_BY_NAME = 1;
  public static final short COMPARE_BY_ORDINAL = 2;

  private VbosOnePartitionImpl onePartitionImpl = null;
  private int _partitionID = 0;
  /**
   * keep track of removed partition
   */
  private int removed_part_num = 0;
  private boolean need_count_removed_part = false;
  private int inserted_part_num = 0;
  private boolean need_count_inserted_part = false;
  private int empty_part_original_position = -1;
  private boolean empty_part_removed = false;
  private static String notSpecifiedString;
  private static String defaultString;
  private static String specifyANewNameString;

  /**
   * Ordinal comparison is the default, and any value other than COMPARE_BY_ORDINAL takes the name
   * branch.
   */
  private short partitionsCompareFlag = COMPARE_BY_ORDINAL;
  private static short indexPartAvailParams = (short) 0x83f7; // bits
  // 0,1,2,4,5,6,7,8,9,15
  private static short tablePartAvailParams = (short) 0x87ff; // bits
  // 0,1,2,3,4,5,6,7,8,9,10,15
  static final short PARTITION_UNKNOWN = 0;
  static final short PARTITIONED = 1;
  static final short NOT_PARTITIONED = 2;
  protected String[][] allColumnNameAndType = null;
  private VtaCalendar calendar = new VtaCalendar();
  private String m_indexTableName = "";
  private int m_partitionLowestNumValue = 0;
  private int m_originalPartitionLowestNumValue = 0;
  private int m_partitionNumber = 12;
  private int m_originalPartitionNumber = -1;
  private String m_partitionRangeFrequency = "MONTH";
  private String m_originalPartitionRangeFrequency = "";
  private int m_partitionRange = 1;
  private int m_originalPartitionRange = -1;
  private String m_partitionDatatype = "";
  private String m_originalPartitionDatatype = "";
  private int m_partitionLowestDateYear = calendar.getYear();
  private int m_originalPartitionLowestDateYear = calendar.getYear();
  private int m_partitionLowestDateMonth = 0;
  private int m_originalPartitionLowestDateMonth = 0;
  private int m_partitionLowestDateDay = 1;
  private int m_originalPartitionLowestDateDay = 1;
  private String m_partitionColumn = "";
  private String m_originalPartitionColumn = "";
  private String m_defaultTablespace = "";
  private boolean m_bMaxValue = false;
  private boolean m_bOriginalMaxValue = false;
  private String[] m_partitionIndexColumnArray = new String[0];
  private boolean m_bIndexTSModified = false;
  private boolean m_execute = false;
  private boolean m_asmUnpartitioned = false;
  private boolean tableStatsInitialized = false;
  private boolean indexStatsInitialized = false;
  private boolean m_bLocalityGotten = false;

  private void _collectOnePartitionDiff(int position_org,
                                        VbosPartitionedStorageOnePartAttributes partition_new,
                                        int position_new,
                                        VbosPartitionedStorageOnePartAttributes partition_org,
                                        VbzuDiffCollection diff)
  {
    // OBJECT_NAME
    if (!partition_new.objectName.equals(partition_org.objectName))
    {
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.OBJECT_NAME,
                                              VbzuDiffSubobject.PARTITION,
                                              new VbzuDiffSubobjectId(partition_new.
          objectName, position_new),
                                              new VbzuStringDiffValue(partition_new.objectName),
                                              new VbzuStringDiffValue(partition_org.objectName));
      // A duplicate entry is only traced. The diff keeps the first entry and comparison goes on
      // with the next attribute.
      try
      {
        diff.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
    }
    // TABLESPACE
    if (!ignoreTablespaceInCompareAndCreateSQL)
      if (!partition_new.tablespace.equals(partition_org.tablespace))
      {
        VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.TABLESPACE,
                                                VbzuDiffSubobject.PARTITION,
                                                new VbzuDiffSubobjectId(partition_org.
            objectName, position_new),
                                                new VbzuStringDiffValue(partition_new.tablespace),
                                                new VbzuStringDiffValue(partition_org.tablespace));
        try
        {
          diff.insert(entry);
        }
        catch (VbzuUniquenessException e)
        {
          VxxtTRACE.out(e.getMessage());
        }
      }
    // FORCE_REBUILD
    if (partition_new.forceRebuild ^ partition_org.forceRebuild)
    {
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                              VbzuDiffSubobject.PARTITION,
                                              new VbzuDiffSubobjectId(partition_org.
          objectName, position_new),
                                              new VbzuBoolDiffValue(partition_new.forceRebuild),
                                              new VbzuBoolDiffValue(partition_org.forceRebuild));
      try
      {
        diff.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
    }
    // The remaining storage attributes are compared by the shared helper, which honours
    // getIgnoreStorageAttrs().
    VbosOnePartitionImpl.internalCompare(partition_new, partition_org,
                                         new VbzuDiffSubobjectId(partition_org.
                                             objectName, position_new),
                                         VbzuDiffSubobject.PARTITION, diff,
                                         getIgnoreStorageAttrs());
  }

  /**
   * partition exist?
   * FALSE means delete
   * TRUE means add
   */

  private void _collectOnePartitionDiff(boolean bexist_org,
                                        int position,
                                        VbosPartitionedStorageOnePartAttributes partition,
                                        VbzuDiffCollection diff)
  {
    int partition_num = position;
    if (bexist_org == false)
    {
      // Removal entries carry position -1 because the partition no longer has a place in the
      // resulting list.
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                              VbzuDiffSubobject.PARTITION,
                                              new VbzuDiffSubobjectId(partition.
          objectName, -1), VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
      try
      {
        diff.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
    }
    else
    { // partition in current, need to be created
      String nameOfPart = partition.objectName;
      // A partition with no name gets no diff entries at all. The method returns before any
      // existence, tablespace or storage entry is added.
      if (nameOfPart == null || nameOfPart.equals(""))
      {
        nameOfPart = new StringBuffer("<System Specified>").append(
            partition_num).toString();
        return;
      }
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                              VbzuDiffSubobject.PARTITION,
                                              new VbzuDiffSubobjectId(
          nameOfPart, partition_num), VbzuBoolDiffValue.FALSE,
                                              VbzuBoolDiffValue.TRUE);
      try
      {
        diff.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
      if (!ignoreTablespaceInCompareAndCreateSQL)
        if (!partition.tablespace.equals(""))
        {
          // The old value is null because the partition does not exist yet. An empty tablespace
          // produces no entry.
          VbzuDiffEntry entryTS = new VbzuDiffEntry(
              VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.PARTITION,
              new VbzuDiffSubobjectId(nameOfPart, partition_num), null,
              new VbzuStringDiffValue(partition.tablespace));
          try
          {
            diff.insert(entryTS);
          }
          catch (VbzuUniquenessException e)
          {
            VxxtTRACE.out(e.getMessage());
            VxxtTRACE.stackTrace();
          }
        }
      // A null first argument makes every set storage attribute of the new partition appear as a
      // change.
      VbosOnePartitionImpl.internalCompare(null, partition,
                                           new VbzuDiffSubobjectId(nameOfPart,
          partition_num), VbzuDiffSubobject.PARTITION, diff,
                                           getIgnoreStorageAttrs());
    }
  }

  private void _collectPartitionsDiff(VbosPartitionedStorageAttributes current,
                                      VbosPartitionedStorageAttributes original,
                                      VbzuDiffCollection diff)
  {
    if (partitionsCompareFlag == COMPARE_BY_ORDINAL)
    {
      int new_size = current.partitionsList.size();
      int org_size = original.partitionsList.size();
      boolean found_id = false;
      VbosPartitionedStorageOnePartAttributes partition = null;
      VbosPartitionedStorageOnePartAttributes otherPartition = null;
      // Entries of current whose original_position is absent from original are reported with
      // existence going from TRUE to FALSE.
      for (int i = 0; i < new_size; i++) // for drop case
      { // foreach partition in current
        partition = (VbosPartitionedStorageOnePartAttributes)
            current.partitionsList.elementAt(i);
        found_id = false;
        otherPartition = null;
        for (int j = 0; j < org_size; j++) // check partition in original
        {
          otherPartition = (VbosPartitionedStorageOnePartAttributes)
              original.partitionsList.elementAt(j);
          if (partition.original_position == otherPartition.original_position)
          {
            found_id = true;
            break;
          }
        }
        if (found_id == false) // drop
        {
          _collectOnePartitionDiff(false, i, partition, diff);
        }
        // After the break, otherPartition is the matched original entry. If it is flagged
        // bCreating, a creation is emitted under the current index i. If the inner loop never ran
        // (org_size 0), found_id stays false and this branch is not taken.
        if (found_id == true && otherPartition.bCreating)
        { // for the extra partition chosen in original partition list to
          // create
          _collectOnePartitionDiff(true, i, otherPartition, diff);
        }
      }
      // Entries of original with position -1, or whose position is absent from current, are
      // reported as created at index i.
      for (int i = 0; i < org_size; i++) // for added partition. foreach
      { // partition in original
        partition = (VbosPartitionedStorageOnePartAttributes)
            original.partitionsList.elementAt(i);

        // original could have new added partition which never appear in current
        found_id = false;
        // When original_position is -1 the loop condition is false at once, so the search is
        // skipped and the partition always counts as added below, even if some current entry also
        // holds -1.
        for (int j = 0;
            partition.original_position == -1 ? false : j < new_size; j++)
        {
          VbosPartitionedStorageOnePartAttributes tempPartition =
              (VbosPartitionedStorageOnePartAttributes)
              current.partitionsList.elementAt(j);
          if (partition.original_position == tempPartition.original_position)
          {
            found_id = true;
            break;
          }
        }
        if ( (partition.original_position == -1) || (found_id == false)) // add
          // partition
        {
          _collectOnePartitionDiff(true, i, partition, diff);
        }
      }
      for (int i = 0; i < new_size; i++) // for update. foreach partition in
      { // current
        partition = (VbosPartitionedStorageOnePartAttributes)
            current.partitionsList.elementAt(i);
        for (int j = 0; j < org_size; j++) // check partition in original
        {
          otherPartition = (VbosPartitionedStorageOnePartAttributes)
              original.partitionsList.elementAt(j);
          // The update pass pairs current index i with the original entry whose original_position
          // equals i. Entries with bCreating set are skipped, because they were already reported
          // as created in the first pass.
          if ( ( (otherPartition.bCreating) == false) &&
              (i == otherPartition.original_position)) // already
            // in
            // db?
          {
            _collectOnePartitionDiff(i, partition, j, otherPartition, diff);
            break;
          }
        }
      }
    }
    else // COMPARE_BY_NAME
    {
      // In name mode, adjusted_position is written back into the entries of current. A partition
      // that is renamed therefore shows up as one drop and one add rather than as an update.
      int new_size = current.partitionsList.size();
      int org_size = original.partitionsList.size();
      VbosPartitionedStorageOnePartAttributes partition = null;
      VbosPartitionedStorageOnePartAttributes otherPartition = null;
      boolean found_id = false;
      int drop_partition = 0;
      for (int i = 0; i < new_size; i++) // foreach partition in current
      {
        partition = (VbosPartitionedStorageOnePartAttributes)
            current.partitionsList.elementAt(i);
        found_id = false;
        for (int j = 0; j < org_size; j++) // check partition in original
        {
          otherPartition = (VbosPartitionedStorageOnePartAttributes)
              original.partitionsList.elementAt(j);
          // Matching is exact and case-sensitive. Two partitions with the same name both match the
          // first original entry with that name.
          if (partition.objectName.equals(
              otherPartition.objectName))
          {
            found_id = true;
            break;
          }
        }
        if (found_id == false) // drop
        {
          drop_partition++;
          partition.adjusted_position = -1;
          _collectOnePartitionDiff(false, i, partition, diff);
        }
        else
        {
          // Position after the drops seen so far. For example, original_position 3 with two
          // earlier drops gives 1. The add pass below may still shift it up.
          partition.adjusted_position = partition.original_position -
              drop_partition;
        }
      }
      for (int i = 0; i < org_size; i++) // foreach partition in original
      {
        otherPartition = (VbosPartitionedStorageOnePartAttributes)
            original.partitionsList.elementAt(i);
        found_id = false;
        for (int j = 0; j < new_size; j++) // check partition in current
        {
          partition = (VbosPartitionedStorageOnePartAttributes)
              current.partitionsList.elementAt(j);
          if (partition.objectName.equals(
              otherPartition.objectName))
          {
            found_id = true;
            break;
          }
        }
        if (found_id == false) // add
        {
          _collectOnePartitionDiff(true, i, otherPartition, diff);
          for (int j = 0; j < new_size; j++) // adjust new position
          { // of added partition.
            partition = (VbosPartitionedStorageOnePartAttributes)
                current.partitionsList.elementAt(j);
            // An addition at original index i pushes every surviving partition at or after i up by
            // one. For example, adjusted positions 0,1,2 with an add at i=1 become 0,2,3.
            if (partition.adjusted_position >= i)
            {
              partition.adjusted_position++;
            }
          }
        }
      }
      for (int i = 0; i < new_size; i++) // foreach partition in current
      { // do update
        partition = (VbosPartitionedStorageOnePartAttributes)
            current.partitionsList.elementAt(i);
        // Dropped partitions were marked -1 in the first pass and have no counterpart to compare.
        if (partition.adjusted_position == -1) // dropped ones are not compared
          continue;
        found_id = false;
        // j is declared outside the loop so that, after the break, it still holds the matched
        // original index passed below.
        int j = 0;
        for (j = 0; j < org_size; j++) // check partition in original
        {
          otherPartition = (VbosPartitionedStorageOnePartAttributes)
              original.partitionsList.elementAt(j);
          if (partition.objectName.equals(
              otherPartition.objectName))
          {
            found_id = true;
            break;
          }
        }
        if (found_id == true) // compare
        {
          _collectOnePartitionDiff(i, partition, j, otherPartition, diff);
        }
      }
    }

  }

  /**
   * Messages passed here are discarded. The callers still build their strings.
   */
  private void _debug(String message)
  {
  }

  /**
      Adds an empty partition to this PartitionedStorage if there is no empty partition.
      An empty partition is a partition with no name.
   */
  public void addAPartition() throws VboInsufficientInitException
  {
    // Passing checkInit means the current attribute set exists before it is cast and changed.
    checkInit(1);
    VbosPartitionedStorageAttributes attrs =
        (VbosPartitionedStorageAttributes) getCurrent();
    // Only the last partition is checked. A nameless entry earlier in the list does not block the
    // add.
    if ( (attrs.partitionsList.size() != 0) &&
        ( ( (VbosPartitionedStorageOnePartAttributes)
           attrs.partitionsList.elementAt(attrs.partitionsList.size() -
                                          1)).objectName.equals("")))
    {
      // do nothing
    }
    else
    {
      VbosPartitionedStorageOnePartAttributes partAttr = new
          VbosPartitionedStorageOnePartAttributes();
      if (attrs.partitionsList.size() > 0)
      {
        // The new position defaults to the last entry's position plus one, for example 4 gives 5.
        // A pending removed empty partition replaces that value, and the removed and inserted
        // counts are then added on top. For example, 5 plus removed_part_num 2 gives 7. Each flag
        // is cleared once it is used, so an offset applies only to the next added partition.
        partAttr.original_position =
            ( (VbosPartitionedStorageOnePartAttributes)
             attrs.partitionsList.elementAt(attrs.partitionsList.size() -
                                            1)).original_position + 1;

        if (empty_part_removed == true)
        {
          partAttr.original_position = empty_part_original_position;
          empty_part_removed = false;
        }
        if (need_count_removed_part)
        {
          partAttr.original_position += removed_part_num;
          need_count_removed_part = false;
        }
        if (need_count_inserted_part)
        {
          partAttr.original_position += inserted_part_num;
          need_count_inserted_part = false;
        }
      }
      else
      {
        if (empty_part_removed == true)
        {
          partAttr.original_position = empty_part_original_position;
          empty_part_removed = false;
        }
        // With an empty list, the removed count is applied only when both flags are set, and it
        // replaces the position rather than adding to it. The inserted count is not added here.
        if (need_count_removed_part && need_count_inserted_part)
        {
          partAttr.original_position = removed_part_num;
          need_count_removed_part = false;
          need_count_inserted_part = false;
        }
      }
      // Partitions of index-organized tables inherit the IOT and overflow flags from the table
      // when they are created. This is also done for extra partitions below.
      if (this instanceof VbosTableImpl)
      {
        if ( ( (VbosTable) ( (VbosTableImpl) this).getTieObject()).isIOT())
        {
          partAttr.bIOT = true;
          if ( ( (VbosTable) ( (VbosTableImpl) this).getTieObject()).
              hasOverflowSeg())
            partAttr.bOverflow = true;
        }
      }
      attrs.partitionsList.addElement(partAttr);
    }
  }

  /**
   Adds an extra partition to this PartitionedStorage. There is no constrain like
   which there must not be any name-empty partition.
   */
  public void addAnExtraPartition() throws VboInsufficientInitException
  {
    checkInit(1);
    VbosPartitionedStorageAttributes attrs =
        (VbosPartitionedStorageAttributes) this.getCurrent();
    VbosPartitionedStorageOnePartAttributes partAttr =
        new VbosPartitionedStorageOnePartAttributes();
    if (attrs.partitionsList.size() > 0)
    {
      // On a non-empty list the extra partition gets -1, so the ordinal comparison always reports
      // it as added. On an empty list the default from the attributes constructor is kept.
      partAttr.original_position = -1;
    }
    if (this instanceof VbosTableImpl)
    {
      if ( ( (VbosTable) ( (VbosTableImpl) this).getTieObject()).isIOT())
      {
        partAttr.bIOT = true;
        if ( ( (VbosTable) ( (VbosTableImpl) this).getTieObject()).
            hasOverflowSeg())
          partAttr.bOverflow = true;
      }
    }

    attrs.partitionsList.addElement(partAttr);
  }

  /**
      Adds the RangePartition to this PartitionedStorage.
      Each RangePartition object takes one range partition.
   */
  public void addExtraRangePartition(VbosOneRangePartition rp) throws
      VboInsufficientInitException
  {
    checkInit(1);
    VbosPartitionedStorageAttributes attrs =
        (VbosPartitionedStorageAttributes) this.getCurrent();
    // Unlike addRangePartition, this adds even when the last range partition has an empty name.
    if ( ( (Vector) attrs.rangePartitionList).size() > 0)
    {
      rp.original_position = ( (VbosOneRangePartition) ( (Vector) attrs.
          rangePartitionList).elementAt( ( (Vector) attrs.rangePartitionList).
                                        size() - 1)).original_position + 1;
    }
    attrs.rangePartitionList.addRangePartition(rp);
  }

  /**
      Adds a column to the column list of the partition key.
      The column name is added to the end of the partition key column list.
   */
  public void addPartitionColumn(String columnName) throws
      VboInsufficientInitException
  {
    checkInit(32);
    VbosPartitionedStorageAttributes attrs =
        (VbosPartitionedStorageAttributes) this.getCurrent();
    attrs.partitionColumnNamesList.addElement(columnName);

    if (this instanceof VbosTableImpl)
      _debug("for overflow segment:");
    if (this instanceof VbosIndexImpl)
      _debug("for index segment:");

    _debug(new StringBuffer("adding partitioning column ").append(columnName)
           .append(" for ").append(attrs.objectName).toString());
  }

  /**
      Adds the RangePartition to this PartitionedStorage.
      Each RangePartition object takes one range partition.
   */
  public void addRangePartition(VbosOneRangePartition rp) throws
      VboInsufficientInitException
  {
    checkInit(1);
    VbosPartitionedStorageAttributes attrs =
        (VbosPartitionedStorageAttributes) this.getCurrent();
    // an rp is added only when there is no empty-name partition or there is no rp
    if ( ( ( (Vector) attrs.rangePartitionList).size() == 0) ||
        !attrs.rangePartitionList.
        rangePartitionAtIndex( ( (Vector) attrs.rangePartitionList).size() - 1).
        partitionName.equals(""))
    {
      if ( ( (Vector) attrs.rangePartitionList).size() > 0)
      {
        // For example, if the last range partition has original_position 2, rp gets 3. Any value
        // rp already held is overwritten.
        rp.original_position = ( (VbosOneRangePartition) ( (Vector) attrs.
            rangePartitionList).elementAt( ( (Vector) attrs.rangePartitionList).
                                          size() - 1)).original_position + 1;
      }
      attrs.rangePartitionList.addRangePartition(rp);
    }
    else
    {
      // do nothing
    }
  }
}
