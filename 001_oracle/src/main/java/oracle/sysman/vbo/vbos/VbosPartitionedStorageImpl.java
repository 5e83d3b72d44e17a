/*
 * Keeps the partition layout of a partitioned table or index as two attribute snapshots: current,
 * which the editing methods change, and original, which is filled from database queries and
 * refreshed by saveSelectiveState. Loading starts in initFromDataSource, which delegates to the
 * subclass and to the query helpers here to read partition columns, partition rows with high
 * values and storage, and the default partitioned storage. Editing methods add, split, merge,
 * rename and remove partitions and columns, and keep counters that decide the original_position of
 * new partitions. internalCompare and _collectPartitionsDiff turn the two snapshots into diff
 * entries, and applyDiff replays such entries onto current. doPartitionsSQLArray and
 * partitionsClause turn the same data into ALTER statements or the partition clause of a CREATE.
 */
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
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuHighValueListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntDefDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import java.util.Calendar;
import java.util.Enumeration;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vbo.VboAttributesObject;
import java.util.Locale;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;

/**
 * Abstract base for partitioned storage objects. Subclasses supply the partition loader
 * (initializePartitions), the column name and type table (getAllColumnNameAndType), the class name
 * of the one-partition implementation, the move or rebuild verb, the extra substitution strings
 * for the default storage query and whether a trailing MAXVALUE partition is required. Everything
 * else works on the VbosPartitionedStorageAttributes returned by getCurrent and getOriginal.
 */
public abstract class VbosPartitionedStorageImpl extends VbosStorageImpl
    implements VbosPartitionedStorageOperations
{
  /**
   * Value of partitionsCompareFlag that makes _collectPartitionsDiff match partitions of the two
   * snapshots by objectName.
   */
  public static final short COMPARE_BY_NAME = 1;
  /**
   * Value of partitionsCompareFlag that makes _collectPartitionsDiff match partitions by
   * original_position; this is the default.
   */
  public static final short COMPARE_BY_ORDINAL = 2;

  /**
   * Set by getOnePartitionImpl, which getOnePartitionAt calls each time, so every call replaces it
   * before loading one partition into it.
   */
  private VbosOnePartitionImpl onePartitionImpl = null;
  private int _partitionID = 0;
  /**
   * keep track of removed partition
   */
  private int removed_part_num = 0;
  /**
   * Set by removeAllPartitions and by applyDiff when it removes the last element; addAPartition
   * then adds removed_part_num to the next partition's original_position and clears the flag.
   */
  private boolean need_count_removed_part = false;
  /**
   * Counts partitions that applyDiff inserted somewhere other than at the end of the list;
   * addAPartition adds it to the next original_position while need_count_inserted_part is set.
   */
  private int inserted_part_num = 0;
  private boolean need_count_inserted_part = false;
  /**
   * Position saved by removePartitionAt when it removes an unnamed partition, so the next
   * addAPartition gives the new unnamed partition the same original_position instead of last + 1.
   */
  private int empty_part_original_position = -1;
  /**
   * True from removePartitionAt removing an unnamed partition until addAPartition consumes
   * empty_part_original_position.
   */
  private boolean empty_part_removed = false;
  /**
   * Localized placeholder loaded by setLocale; getOnePartitionAt and splitOnePartitionAt write it
   * as the high value of new partitions. The three strings are static, so the latest setLocale
   * call on any instance sets them for all instances.
   */
  private static String notSpecifiedString;
  private static String defaultString;
  private static String specifyANewNameString;

  /**
   * Chooses the matching rule in _collectPartitionsDiff; setPartitionsCompareFlag accepts any
   * short, and every value other than COMPARE_BY_ORDINAL takes the by-name path.
   */
  private short partitionsCompareFlag = COMPARE_BY_ORDINAL;
  /**
   * Bit masks passed to storageClause and storageOptionsClause. The index mask goes to index
   * partitions and to partitions of index-organized tables, the table mask to all other table
   * partitions; the two differ only in bits 3 and 10.
   */
  private static short indexPartAvailParams = (short) 0x83f7; // bits
  // 0,1,2,4,5,6,7,8,9,15
  private static short tablePartAvailParams = (short) 0x87ff; // bits
  // 0,1,2,3,4,5,6,7,8,9,10,15
  static final short PARTITION_UNKNOWN = 0;
  /**
   * The value 1 tested against partitionFlag in initFromDataSource and isObjectPartitioned matches
   * PARTITIONED.
   */
  static final short PARTITIONED = 1;
  static final short NOT_PARTITIONED = 2;
  /**
   * Cache of {name, datatype} rows that getAllColumns, getDatatype and isLongOrLongRawExists
   * refresh from getAllColumnNameAndType; it may be null when the subclass returns null.
   */
  protected String[][] allColumnNameAndType = null;
  /**
   * Used only so the year field below defaults to the current year; the field must stay declared
   * before that initializer because Java runs field initializers in order.
   */
  private VtaCalendar calendar = new VtaCalendar();
  /**
   * Name of the generated CREATE INDEX statement; getIndexClauseforLocalPartition fills it on
   * first use when it is still empty, and setTableIndexName overrides it.
   */
  private String m_indexTableName = "";
  /**
   * Settings for autogenerateRangePartitions. Each has an m_original twin copied by
   * setOriginalValuesForPartition and compared by isDataChanged. For NUMBER partitions the first
   * bound is this value plus m_partitionRange.
   */
  private int m_partitionLowestNumValue = 0;
  private int m_originalPartitionLowestNumValue = 0;
  /**
   * Number of partitions the generators create; isDataChanged does not compare it.
   */
  private int m_partitionNumber = 12;
  private int m_originalPartitionNumber = -1;
  /**
   * One of YEAR, MONTH, WEEK or DAY for date generation; any other string leaves the running date
   * unchanged, so every generated partition gets the same bound.
   */
  private String m_partitionRangeFrequency = "MONTH";
  private String m_originalPartitionRangeFrequency = "";
  /**
   * Step between consecutive bounds, in units of the frequency for dates or added directly for
   * numbers. The original twin starts at -1, so isDataChanged reports true until
   * setOriginalValuesForPartition runs.
   */
  private int m_partitionRange = 1;
  private int m_originalPartitionRange = -1;
  /**
   * "DATE" makes autogenerateRangePartitions build date bounds; any other value, including the
   * empty default, builds number bounds.
   */
  private String m_partitionDatatype = "";
  private String m_originalPartitionDatatype = "";
  /**
   * Starting date for generated DATE partitions: year, zero-based month (createDatetypePartitions
   * writes month + 1 into the literal) and day of month.
   */
  private int m_partitionLowestDateYear = calendar.getYear();
  private int m_originalPartitionLowestDateYear = calendar.getYear();
  private int m_partitionLowestDateMonth = 0;
  private int m_originalPartitionLowestDateMonth = 0;
  private int m_partitionLowestDateDay = 1;
  private int m_originalPartitionLowestDateDay = 1;
  /**
   * Single partition column chosen through setPartitionColumn; used for the generated index name
   * and compared by isDataChanged.
   */
  private String m_partitionColumn = "";
  private String m_originalPartitionColumn = "";
  /**
   * Tablespace that the generators write into both tablespace and indexTablespace of every
   * partition they create.
   */
  private String m_defaultTablespace = "";
  /**
   * When true, the last generated partition gets MAXVALUE instead of a computed bound.
   * setMaxValueOnColumn copies its flag here; setMaxValueOnCell only sets it to true, and only for
   * column 0.
   */
  private boolean m_bMaxValue = false;
  private boolean m_bOriginalMaxValue = false;
  /**
   * Columns for the generated local index; filled by initializePartitionColumns,
   * getIndexColsForPartitions, setIndexColsForPartitions and setPartitionColumn.
   */
  private String[] m_partitionIndexColumnArray = new String[0];
  /**
   * Set by setRangePartitionIndexTablespace; once true, setRangePartitionTablespace stops copying
   * the table tablespace into indexTablespace. Nothing in this class resets it.
   */
  private boolean m_bIndexTSModified = false;
  /**
   * Set to true by doPartitionsSQLArray when an EXECUTE run renumbers at least one range
   * partition.
   */
  private boolean m_execute = false;
  /**
   * When true, partitionsClause returns an empty string so the CREATE carries no partition clause.
   */
  private boolean m_asmUnpartitioned = false;
  /**
   * Set once any table partition row or index partition statistics row has been loaded;
   * generatePartitionDetailsReport uses them to decide whether to print a statistics section.
   */
  private boolean tableStatsInitialized = false;
  private boolean indexStatsInitialized = false;
  /**
   * Set when isIndexPartitionLocal gets a row from the locality query; after that, and once flag
   * 32 is initialized, later calls answer from current.bLocal without querying.
   */
  private boolean m_bLocalityGotten = false;

  /**
   * Compares one matched pair of partitions and inserts entries for name, tablespace and
   * force-rebuild changes, then lets VbosOnePartitionImpl.internalCompare add storage entries. The
   * rename entry's id uses partition_new's name; the other entries use partition_org's name. All
   * ids take position_new, which callers pass as the index into the original list.
   */
  private void _collectOnePartitionDiff(int position_org,
                                        VbosPartitionedStorageOnePartAttributes partition_new,
                                        int position_new,
                                        VbosPartitionedStorageOnePartAttributes partition_org,
                                        VbzuDiffCollection diff)
  {
    // OBJECT_NAME
    if (!partition_new.objectName.equals(partition_org.objectName))
    {
      // The first value argument of every entry here comes from partition_new and the second from
      // partition_org; the same order holds for the other entries below.
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.OBJECT_NAME,
                                              VbzuDiffSubobject.PARTITION,
                                              new VbzuDiffSubobjectId(partition_new.
          objectName, position_new),
                                              new VbzuStringDiffValue(partition_new.objectName),
                                              new VbzuStringDiffValue(partition_org.objectName));
      // insert throws VbzuUniquenessException when the collection already holds an equal entry; it
      // is only traced, so the comparison continues with the next attribute.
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
        // Skipped when the inherited ignoreTablespaceInCompareAndCreateSQL flag is set, so
        // tablespace differences then produce no entry.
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
      // Reached only when the two forceRebuild flags differ, since the XOR above is true only for
      // differing booleans.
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
    // Storage attributes are compared by the shared static helper, which also honours
    // getIgnoreStorageAttrs so storage can be left out of the diff entirely.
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
    // Emits existence entries for a partition present on only one side. bexist_org false gives an
    // EXISTENCE entry with values TRUE, FALSE at position -1; true gives FALSE, TRUE at the given
    // position plus a tablespace entry and storage entries compared against null.
    int partition_num = position;
    // Position -1 in the id means the entry is matched by name only; applyDiff looks the partition
    // up by name for existence removal.
    if (bexist_org == false)
    {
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
      // A partition without a name produces no entries at all, because the branch below returns
      // before anything is inserted.
      String nameOfPart = partition.objectName;
      if (nameOfPart == null || nameOfPart.equals(""))
      {
        nameOfPart = new StringBuffer("<System Specified>").append(
            partition_num).toString();
        return;
      }
      // Unlike the other case, this id carries the list position so applyDiff can insert the new
      // partition at that index.
      VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                              VbzuDiffSubobject.PARTITION,
                                              new VbzuDiffSubobjectId(
          nameOfPart, partition_num), VbzuBoolDiffValue.FALSE,
                                              VbzuBoolDiffValue.TRUE);
      // A duplicate entry is traced together with a stack trace and then ignored.
      try
      {
        diff.insert(entry);
      }
      catch (VbzuUniquenessException e)
      {
        VxxtTRACE.out(e.getMessage());
        VxxtTRACE.stackTrace();
      }
      // Only a non-empty tablespace is recorded, with null as the first value because the
      // partition has no counterpart.
      if (!ignoreTablespaceInCompareAndCreateSQL)
        if (!partition.tablespace.equals(""))
        {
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
      // Passing null as the other side makes the storage comparison treat every attribute of the
      // partition as new.
      VbosOnePartitionImpl.internalCompare(null, partition,
                                           new VbzuDiffSubobjectId(nameOfPart,
          partition_num), VbzuDiffSubobject.PARTITION, diff,
                                           getIgnoreStorageAttrs());
    }
  }

  /**
   * Builds all partition entries between two snapshots. The ordinal path matches by
   * original_position in three passes (partitions of current with no partner, partitions of
   * original with no partner or marked new, then attribute updates). The name path matches by
   * objectName and tracks adjusted_position on current partitions to account for removed and added
   * ones.
   */
  private void _collectPartitionsDiff(VbosPartitionedStorageAttributes current,
                                      VbosPartitionedStorageAttributes original,
                                      VbzuDiffCollection diff)
  {
    if (partitionsCompareFlag == COMPARE_BY_ORDINAL)
    {
      // Sizes are taken once; none of the passes below change either list, they only read
      // partitions and set adjusted_position.
      int new_size = current.partitionsList.size();
      int org_size = original.partitionsList.size();
      boolean found_id = false;
      VbosPartitionedStorageOnePartAttributes partition = null;
      VbosPartitionedStorageOnePartAttributes otherPartition = null;
      // Pass one: a current partition whose original_position appears nowhere in original gets the
      // one-sided entry with bexist_org false.
      for (int i = 0; i < new_size; i++) // for drop case
      { // foreach partition in current
        // After the inner loop otherPartition is the matched partition only when found_id is true;
        // otherwise it is the last one scanned, which is why both checks below test found_id.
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
        // A matched original partition flagged bCreating, for example one made by
        // splitOnePartitionAt, also gets a creation entry at the current index i.
        if (found_id == true && otherPartition.bCreating)
        { // for the extra partition chosen in original partition list to
          // create
          _collectOnePartitionDiff(true, i, otherPartition, diff);
        }
      }
      // Pass two: original partitions that are new (original_position -1) or whose
      // original_position is absent from current get creation entries at their index in original.
      for (int i = 0; i < org_size; i++) // for added partition. foreach
      { // partition in original
        partition = (VbosPartitionedStorageOnePartAttributes)
            original.partitionsList.elementAt(i);

        // original could have new added partition which never appear in current
        found_id = false;
        // When original_position is -1 the condition is false at once, so the loop body never runs
        // and found_id stays false.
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
      // Pass three: for each current index i, the first original partition that is not being
      // created and whose original_position equals i is compared with current partition i, then
      // the search stops.
      for (int i = 0; i < new_size; i++) // for update. foreach partition in
      { // current
        partition = (VbosPartitionedStorageOnePartAttributes)
            current.partitionsList.elementAt(i);
        for (int j = 0; j < org_size; j++) // check partition in original
        {
          otherPartition = (VbosPartitionedStorageOnePartAttributes)
              original.partitionsList.elementAt(j);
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
      // Name matching. Example: current A(0), B(1), C(2) and original A, C, D. Pass one marks B
      // with adjusted_position -1 (drop count 1), A gets 0 and C gets 2 - 1 = 1. Pass two finds D
      // at i = 2 missing and shifts partitions with adjusted_position >= 2; none qualify. Pass
      // three compares A with A and C with C.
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
          if (partition.objectName.equals(
              otherPartition.objectName))
          {
            found_id = true;
            break;
          }
        }
        // A name missing from original: the drop counter rises and adjusted_position -1 excludes
        // the partition from the update pass.
        if (found_id == false) // drop
        {
          drop_partition++;
          partition.adjusted_position = -1;
          _collectOnePartitionDiff(false, i, partition, diff);
        }
        else
        {
          // Kept partitions move up by the number of partitions dropped before them in list order.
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
        // A name present only in original gets a creation entry, and every current partition at or
        // after index i moves one place down; dropped ones stay at -1 because i is never negative.
        if (found_id == false) // add
        {
          _collectOnePartitionDiff(true, i, otherPartition, diff);
          for (int j = 0; j < new_size; j++) // adjust new position
          { // of added partition.
            partition = (VbosPartitionedStorageOnePartAttributes)
                current.partitionsList.elementAt(j);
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
        // Partitions marked in pass one as missing from original are not compared.
        if (partition.adjusted_position == -1) // dropped ones are not compared
          continue;
        found_id = false;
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
        // j still holds the index of the match in original, which becomes position_new of the
        // compared entries.
        if (found_id == true) // compare
        {
          _collectOnePartitionDiff(i, partition, j, otherPartition, diff);
        }
      }
    }

  }

  private void _debug(String message)
  {
  }

  /**
      Adds an empty partition to this PartitionedStorage if there is no empty partition.
      An empty partition is a partition with no name.
   */
  public void addAPartition() throws VboInsufficientInitException
  {
    // All methods that read or change partitions call checkInit first with the flag they need;
    // this one uses 1, the column-level ones use 32.
    checkInit(1);
    VbosPartitionedStorageAttributes attrs =
        (VbosPartitionedStorageAttributes) getCurrent();
    // Keeps at most one trailing unnamed partition: when the last partition already has an empty
    // name nothing is added.
    if ( (attrs.partitionsList.size() != 0) &&
        ( ( (VbosPartitionedStorageOnePartAttributes)
           attrs.partitionsList.elementAt(attrs.partitionsList.size() -
                                          1)).objectName.equals("")))
    {
      // do nothing
    }
    else
    {
      // The new partition has default attributes and no name; the callers fill it in later.
      VbosPartitionedStorageOnePartAttributes partAttr = new
          VbosPartitionedStorageOnePartAttributes();
      if (attrs.partitionsList.size() > 0)
      {
        // Starts from last original_position + 1, then the bookkeeping below may override or raise
        // it. Example: last original_position 4 gives 5; if an earlier applyDiff removal of the
        // last element set need_count_removed_part with removed_part_num 2, the result is 7.
        partAttr.original_position =
            ( (VbosPartitionedStorageOnePartAttributes)
             attrs.partitionsList.elementAt(attrs.partitionsList.size() -
                                            1)).original_position + 1;

        // Reuses the position of an unnamed partition that removePartitionAt took out, so it is
        // treated as the same partition again.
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
        // Empty list. Example: removeAllPartitions on a list whose last original_position was 7
        // sets removed_part_num to 7 and both flags, so the first new partition gets 7; the next
        // addAPartition uses the non-empty branch and gives 8.
        if (empty_part_removed == true)
        {
          partAttr.original_position = empty_part_original_position;
          empty_part_removed = false;
        }
        if (need_count_removed_part && need_count_inserted_part)
        {
          partAttr.original_position = removed_part_num;
          need_count_removed_part = false;
          need_count_inserted_part = false;
        }
      }
      // For index-organized tables the new partition is flagged as such, and as having overflow
      // when the table has an overflow segment, so later SQL generation adds the overflow clause.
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
    // Unlike addAPartition this does not check for a trailing unnamed partition and always
    // appends.
    checkInit(1);
    VbosPartitionedStorageAttributes attrs =
        (VbosPartitionedStorageAttributes) this.getCurrent();
    VbosPartitionedStorageOnePartAttributes partAttr =
        new VbosPartitionedStorageOnePartAttributes();
    // original_position -1 makes the ordinal comparison and the SQL generator treat the partition
    // as new; on an empty list it keeps the default value of a fresh attributes object.
    if (attrs.partitionsList.size() > 0)
    {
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

    // The same IOT and overflow flags as in addAPartition are set above before appending.
    attrs.partitionsList.addElement(partAttr);
  }

  /**
      Adds the RangePartition to this PartitionedStorage.
      Each RangePartition object takes one range partition.
   */
  public void addExtraRangePartition(VbosOneRangePartition rp) throws
      VboInsufficientInitException
  {
    // Appends without checking for an unnamed last range partition, in contrast to
    // addRangePartition.
    checkInit(1);
    VbosPartitionedStorageAttributes attrs =
        (VbosPartitionedStorageAttributes) this.getCurrent();
    // rangePartitionList is cast to Vector for size and elementAt throughout this class; the new
    // entry gets the last entry's original_position + 1, or keeps its own value when the list is
    // empty.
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
    // Appends the column without checking for duplicates and without adding high values to
    // existing partitions; validateHighValues can add the missing entries later.
    checkInit(32);
    VbosPartitionedStorageAttributes attrs =
        (VbosPartitionedStorageAttributes) this.getCurrent();
    attrs.partitionColumnNamesList.addElement(columnName);

    // The _debug calls below have an empty body, so this block has no effect apart from building
    // the message string.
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
    // Adds the range partition only when the list is empty or its last entry has a non-empty
    // partitionName, keeping at most one trailing unnamed range partition.
    checkInit(1);
    VbosPartitionedStorageAttributes attrs =
        (VbosPartitionedStorageAttributes) this.getCurrent();
    // an rp is added only when there is no empty-name partition or there is no rp
    if ( ( ( (Vector) attrs.rangePartitionList).size() == 0) ||
        !attrs.rangePartitionList.
        rangePartitionAtIndex( ( (Vector) attrs.rangePartitionList).size() - 1).
        partitionName.equals(""))
    {
      // Gives the new range partition the last entry's original_position + 1.
      if ( ( (Vector) attrs.rangePartitionList).size() > 0)
      {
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

  
  
  /**
   * Replays one diff entry onto the current snapshot. Returns true when applied, false when the
   * entry is not a partition entry and the superclass did not take it. Throws
   * VboDiffNotAppliedException with code 0 when the value is already in place and with code 1 when
   * the target partition or column is missing, the position is out of range, or no attribute
   * branch matches.
   */
  public boolean applyDiff(VbzuDiffEntry entry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // partition sub-objects are always handled here; anything else is tried by the superclass first
    if ((!((entry.getSubObjectType() != null) && ((entry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION_COLUMN_NAME)) || (entry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION)) || (entry.getSubObjectType().equals(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE))))) && (super.applyDiff(entry))) {
      return true;
    }
    // Both snapshots are fetched, but only current is changed below.
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosPartitionedStorageAttributes original = (VbosPartitionedStorageAttributes)getOriginal();
    VbzuDiffValue newValue = entry.getNewValue();
    // LOCAL_PARTITION is handled whatever the sub-object type; applying the same value twice
    // throws code 0.
    if (entry.getAttributeType().equals(VbzuDiffAttribute.LOCAL_PARTITION))
    {
      if (current.bLocal == ((VbzuBoolDiffValue)entry.getNewValue()).booleanValue()) {
        throw new VboDiffNotAppliedException(0);
      }
      current.bLocal = ((VbzuBoolDiffValue)entry.getNewValue()).booleanValue();
      return true;
    }
    // Partition column entries: EXISTENCE adds the column at the end (refused when present) or
    // removes it (refused when absent); POSITION moves it.
    if (entry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION_COLUMN_NAME))
    {
      String columnName = entry.getSubObjectIdName();
      if (entry.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
      {
        if (((VbzuBoolDiffValue)newValue).booleanValue())
        {
          if (current.partitionColumnNamesList.indexOf(columnName) != -1) {
            throw new VboDiffNotAppliedException(0);
          }
          current.partitionColumnNamesList.addElement(columnName);
        }
        else
        {
          int index = current.partitionColumnNamesList.indexOf(columnName);
          if (index == -1) {
            throw new VboDiffNotAppliedException(1);
          }
          current.partitionColumnNamesList.removeElementAt(index);
        }
        return true;
      }
      if (entry.getAttributeType().equals(VbzuDiffAttribute.POSITION))
      {
        int index = current.partitionColumnNamesList.indexOf(columnName);
        if (index != -1)
        {
          // Example: columns A, B, C and an entry moving B to 2; B is removed (A, C) and
          // reinserted at index 2, giving A, C, B. A target equal to the current index changes
          // nothing but still returns true.
          if (((VbzuIntegerDiffValue)newValue).intValue() != index)
          {
            current.partitionColumnNamesList.removeElementAt(index);
            current.partitionColumnNamesList.insertElementAt(columnName, ((VbzuIntegerDiffValue)newValue).intValue());
          }
        }
        else {
          throw new VboDiffNotAppliedException(1);
        }
        return true;
      }
    }
    String partitionName = entry.getSubObjectIdName();
    // Only PARTITION entries, or IOT_OVERFLOW_STORAGE entries that name a partition, pass;
    // anything else returns false to the caller.
    if ((!entry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION)) && ((!entry.getSubObjectType().equals(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE)) || (partitionName == null) || (partitionName.equals("")))) {
      return false;
    }
    boolean isPartition = entry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION);
    // system-named partitions are stored with an empty name and located by position
    if (partitionName.startsWith("<System Specified>")) {
      partitionName = "";
    }
    // The id's position is used for insertion and for unnamed partitions; otherwise the first
    // partition with the same name is the target.
    int position = entry.getSubObjectId().getPosition();
    int index = -1;
    // For a system-specified name this loop finds the first unnamed partition, but the name is not
    // used for that case below except by EXISTENCE removal.
    for (int i = 0; i < current.partitionsList.size(); i++) {
      if (((VbosPartitionedStorageOnePartAttributes)current.partitionsList.elementAt(i)).objectName.equals(partitionName))
      {
        index = i;
        break;
      }
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
    {
      if (((VbzuBoolDiffValue)newValue).booleanValue())
      {
        // Insertion accepts positions 0 to size inclusive, so appending at the end is allowed.
        if ((current.partitionsList.size() >= position) && (position >= 0))
        {
          VbosPartitionedStorageOnePartAttributes partition = new VbosPartitionedStorageOnePartAttributes();
          partition.objectName = partitionName;
          partition.schemaName = getSchemaName();
          partition.partitionedObjectName = getObjectName();
          // Example: with 3 partitions and removed_part_num 1 the new partition gets
          // original_position 4, which matches no original partition and so counts as new.
          partition.original_position = (current.partitionsList.size() + this.removed_part_num);
          // Appending at the end clears both counting flags; inserting before the end marks
          // inserted partitions for the next addAPartition.
          if (position == current.partitionsList.size())
          {
            this.need_count_removed_part = false;
            this.need_count_inserted_part = false;
          }
          else
          {
            this.need_count_inserted_part = true;
            this.inserted_part_num += 1;
          }
          current.partitionsList.insertElementAt(partition, position);
        }
        else
        {
          throw new VboDiffNotAppliedException(1);
        }
      }
      else if ((current.partitionsList.size() > index) && (index >= 0))
      {
        // Removal is by the name-based index found above; a missing name throws code 1.
        current.partitionsList.removeElementAt(index);
        // After removal the index equals the new size only when the removed element was the last
        // one, which makes addAPartition add removed_part_num.
        if (index == current.partitionsList.size()) {
          this.need_count_removed_part = true;
        }
        this.removed_part_num += 1;
      }
      else
      {
        throw new VboDiffNotAppliedException(1);
      }
      return true;
    }
    // Unnamed partitions cannot be found by name, so the position carried in the id selects them.
    if (partitionName.equals("")) {
      index = position;
    }
    if ((current.partitionsList.size() > index) && (index >= 0))
    {
      VbosPartitionedStorageOnePartAttributes partition = (VbosPartitionedStorageOnePartAttributes)current.partitionsList.elementAt(index);
      if (partition == null) {
        throw new VboDiffNotAppliedException(1);
      }
      if (entry.getAttributeType().equals(VbzuDiffAttribute.OBJECT_NAME))
      {
        String newName = ((VbzuStringDiffValue)newValue).stringValue();
        if (partition.objectName.equals(newName)) {
          throw new VboDiffNotAppliedException(0);
        }
        partition.objectName = newName;
        // The qualified name is rebuilt from schema, partitioned object and new partition name so
        // it stays in step with objectName.
        partition.name = (partition.schemaName + "." + partition.partitionedObjectName + "." + partition.objectName);
        return true;
      }
      if (entry.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
      {
        String tablespace = ((VbzuStringDiffValue)newValue).stringValue();
        // A PARTITION entry changes the partition's tablespace; an IOT_OVERFLOW_STORAGE entry
        // changes overflowTablespace, and only for an IOT partition with overflow, otherwise code
        // 0.
        if (isPartition)
        {
          if (partition.tablespace.equals(tablespace)) {
            throw new VboDiffNotAppliedException(0);
          }
          partition.tablespace = tablespace;
        }
        else if ((partition.bIOT) && (partition.bOverflow))
        {
          if (partition.overflowTablespace.equals(tablespace)) {
            throw new VboDiffNotAppliedException(0);
          }
          partition.overflowTablespace = tablespace;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
        return true;
      }
      if (entry.getAttributeType().equals(VbzuDiffAttribute.OVERFLOW))
      {
        boolean overflow = ((VbzuBoolDiffValue)entry.getNewValue()).booleanValue();
        if ((partition.bOverflow ^ overflow)) {
          partition.bOverflow = overflow;
        } else {
          throw new VboDiffNotAppliedException(0);
        }
        return true;
      }
      // High values are replaced wholesale with the list built from the diff value, with no
      // equality check, so this branch never throws code 0.
      if (entry.getAttributeType().equals(VbzuDiffAttribute.PARTITION_HIGHVALUES))
      {
        partition.highValueList = VbosOnePartitionImpl.getHighValuesFromDiffValue((VbzuHighValueListDiffValue)newValue);
        
        return true;
      }
      if (entry.getAttributeType().equals(VbzuDiffAttribute.FORCE_REBUILD))
      {
        boolean rebuild = ((VbzuBoolDiffValue)newValue).booleanValue();
        if ((partition.forceRebuild ^ rebuild)) {
          partition.forceRebuild = rebuild;
        } else {
          throw new VboDiffNotAppliedException(0);
        }
        return true;
      }
      // Remaining attributes are storage settings, applied to the partition itself or, for
      // overflow entries, to its overflowTable; an attribute no branch knows throws code 1.
      if (isPartition)
      {
        if (applyDiffForStorageAttributes(entry, partition)) {
          return true;
        }
      }
      else if (applyDiffForStorageAttributes(entry, partition.overflowTable)) {
        return true;
      }
      throw new VboDiffNotAppliedException(1);
    }
    throw new VboDiffNotAppliedException(1);
  }
  
  
  /**
   * Applies one storage attribute from a diff entry to any storage attributes object. Every branch
   * throws code 0 when the new value already equals the stored one and returns true otherwise;
   * false means the attribute is not a storage attribute handled here.
   */
  public static boolean applyDiffForStorageAttributes(VbzuDiffEntry entry, VbosStorageAttributes attributes)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    VbzuDiffValue newValue = entry.getNewValue();
    
    // Extent sizes compare value and scale together. Example: iniExtent 64 with scale 2 and an
    // entry of 64 with scale 4 is applied because the scale differs.
    if (entry.getAttributeType().equals(VbzuDiffAttribute.INIEXTENT))
    {
      int scale = ((VbzuIntKOrMDiffValue)newValue).getScale();
      int value = ((VbzuIntKOrMDiffValue)newValue).intValue();
      if ((value != attributes.iniExtent) || (scale != attributes.iniExtentUnit)) {
        attributes.iniExtent = value;
        attributes.iniExtentUnit = scale;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.NEXTEXTENT))
    {
      int scale = ((VbzuIntKOrMDiffValue)newValue).getScale();
      int value = ((VbzuIntKOrMDiffValue)newValue).intValue();
      if ((value != attributes.nextExtent) || (scale != attributes.nextExtentUnit)) {
        attributes.nextExtent = value;
        attributes.nextExtentUnit = scale;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.PCTINCREASE))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.pctIncrease) {
        attributes.pctIncrease = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.MINEXTENT))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.minExtent) {
        attributes.minExtent = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.MAXEXTENT))
    {
      // The unlimited flag and the number are applied together when either differs.
      boolean unlimited = ((VbzuIntUnlimDiffValue)newValue).isUnlimited();
      int value = ((VbzuIntUnlimDiffValue)newValue).getInteger().intValue();
      if ((unlimited != attributes.maxExtentUnlimited) || (value != attributes.maxExtent))
      {
        attributes.maxExtentUnlimited = unlimited;
        attributes.maxExtent = value;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.PCTFREE))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.pctFree) {
        attributes.pctFree = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.PCTUSED))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.pctUsed) {
        attributes.pctUsed = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.INITRANS))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.iniTrans) {
        attributes.iniTrans = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.MAXTRANS))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.maxTrans) {
        attributes.maxTrans = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.FREELISTS))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.freeLists) {
        attributes.freeLists = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.FREELIST_GROUPS))
    {
      int value = ((VbzuIntegerDiffValue)newValue).intValue();
      if (value != attributes.freeListGroups) {
        attributes.freeListGroups = value;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.BUFFERPOOL))
    {
      String bufferPool = ((VbzuStringDiffValue)newValue).stringValue();
      // A null buffer pool is refused with code 0 like an unchanged one.
      if ((bufferPool == null) || (bufferPool.equals(attributes.bufferPool))) {
        throw new VboDiffNotAppliedException(0);
      }
      attributes.bufferPool = bufferPool;
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.PARALLEL))
    {
      boolean parallel = ((VbzuBoolDiffValue)newValue).booleanValue();
      if (parallel != attributes.parallel) {
        attributes.parallel = parallel;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    // DEGREE and INSTANCES each pair a default flag with a number; the entry is applied when
    // either part differs.
    if (entry.getAttributeType().equals(VbzuDiffAttribute.DEGREE))
    {
      boolean isDefault = ((VbzuIntDefDiffValue)newValue).isDefault();
      int value = ((VbzuIntDefDiffValue)newValue).getInteger().intValue();
      if ((isDefault != attributes.degreeDefault) || (value != attributes.degree))
      {
        attributes.degreeDefault = isDefault;
        attributes.degree = value;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.INSTANCES))
    {
      boolean isDefault = ((VbzuIntDefDiffValue)newValue).isDefault();
      int value = ((VbzuIntDefDiffValue)newValue).getInteger().intValue();
      if ((isDefault != attributes.instancesDefault) || (value != attributes.instances))
      {
        attributes.instancesDefault = isDefault;
        attributes.instances = value;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    if (entry.getAttributeType().equals(VbzuDiffAttribute.LOGGING))
    {
      boolean logging = ((VbzuBoolDiffValue)newValue).booleanValue();
      if (logging != attributes.logging) {
        attributes.logging = logging;
      } else {
        throw new VboDiffNotAppliedException(0);
      }
      return true;
    }
    // Not a storage attribute; callers such as applyDiff then throw code 1.
    return false;
  }
  
  /**
   * Applies a plan option code to every current partition and, for IOT partitions with overflow,
   * also to the overflow storage; -1 means no option and leaves partitions untouched.
   */
  public void applyPMOPartition(int pmo)
  {
    if (pmo != -1)
    {
      Vector partitionsList = ((VbosPartitionedStorageAttributes)getCurrent()).partitionsList;
      int size = partitionsList.size();
      for (int i = 0; i < size; i++)
      {
        VbosPartitionedStorageOnePartAttributes partition = (VbosPartitionedStorageOnePartAttributes)partitionsList.elementAt(i);
        VbosStorageImpl.applyPMO(pmo, partition);
        if ((partition.bIOT) && (partition.bOverflow)) {
          VbosIOT.applyPMO(pmo, partition);
        }
      }
    }
  }
  
  /**
   * Same walk as the int version, but also applies the plan's tablespace to each partition; a null
   * plan does nothing.
   */
  public void applyPMOPartition(VbozPMOAttributes pmoAttributes)
  {
    if (pmoAttributes != null)
    {
      Vector partitionsList = ((VbosPartitionedStorageAttributes)getCurrent()).partitionsList;
      int size = partitionsList.size();
      for (int i = 0; i < size; i++)
      {
        VbosPartitionedStorageOnePartAttributes partition = (VbosPartitionedStorageOnePartAttributes)partitionsList.elementAt(i);
        VbosStorageImpl.applyPMOTablespace(pmoAttributes, partition);
        VbosStorageImpl.applyPMO(pmoAttributes, partition);
        if ((partition.bIOT) && (partition.bOverflow)) {
          VbosIOT.applyPMO(pmoAttributes, partition);
        }
      }
    }
  }
  
  /**
   * Clears forceExtent on every current partition.
   */
  public void asmClearAllPartitionsForceExtent()
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    Vector partitionsList = current.partitionsList;
    for (int i = 0; i < partitionsList.size(); i++)
    {
      VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)partitionsList.elementAt(i);
      partition.forceExtent = false;
    }
  }
  
  /**
   * The asm accessors take a list index; an index outside the list makes Vector.elementAt throw
   * ArrayIndexOutOfBoundsException.
   */
  public String asmGetOverflowPartitionsTablespace(int index)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    return partition.overflowTablespace;
  }
  
  public String asmGetPartitionsName(int index)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    return partition.objectName;
  }
  
  /**
   * Reads from the original snapshot, unlike the neighbouring getters, so callers can compare
   * against the tablespace the partition had when loaded.
   */
  public String asmGetPartitionsOriginalTablespace(int index)
  {
    VbosPartitionedStorageAttributes original = (VbosPartitionedStorageAttributes)getOriginal();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)original.partitionsList.elementAt(index);
    String tablespace = partition.tablespace;
    return tablespace;
  }
  
  public String asmGetPartitionsTablespace(int index)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    return partition.tablespace;
  }
  
  public boolean asmIsPartitioned()
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    return current.partitionsList.size() > 0;
  }
  
  
  public int asmNumPartitions()
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    return current.partitionsList.size();
  }
  
  
  /**
   * Builds the storage clause of one current partition against a fresh default attributes object,
   * choosing the parameter mask from objectType (4 index, 13 table) and the IOT flag.
   */
  public String asmPartitionStorageClause(int index, int objectType)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    VbosOnePartitionAttributes defaults = new VbosOnePartitionAttributes();
    short availParams = 0;
    // index partitions and index-organized table partitions use the index parameter set
    if (objectType == 4)
    {
      availParams = indexPartAvailParams;
    }
    else if ((objectType == 13) && (((VbosTableAttributes)current).bIOT))
    {
      availParams = indexPartAvailParams;
    }
    else
    {
      availParams = tablePartAvailParams;
    }
    // The last argument true is passed through to storageClause unchanged.
    String clause = storageClause(defaults, partition, availParams, true);
    return clause;
  }
  
  
  
  public void asmSetOverflowPartitionsTablespace(int index, String overflowTablespace)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    partition.overflowTablespace = overflowTablespace;
  }
  
  /**
   * useOriginal picks which snapshot's partition gets the flag, so both sides can be set the same
   * way before a comparison.
   */
  public void asmSetPartitionForceExtent(int index, boolean forceExtent, boolean useOriginal)
  {
    VbosPartitionedStorageAttributes attributes = null;
    if (useOriginal) {
      attributes = (VbosPartitionedStorageAttributes)getOriginal();
    } else {
      attributes = (VbosPartitionedStorageAttributes)getCurrent();
    }
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)attributes.partitionsList.elementAt(index);
    partition.forceExtent = forceExtent;
  }
  
  public void asmSetPartitionsForceRebuld(int index, boolean forceRebuild)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    partition.forceRebuild = forceRebuild;
  }
  
  public void asmSetPartitionsTablespace(int index, String tablespace)
  {
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOnePartitionAttributes partition = (VbosOnePartitionAttributes)current.partitionsList.elementAt(index);
    partition.tablespace = tablespace;
  }
  
  /**
   * Read only by partitionsClause, which then emits no partition clause.
   */
  public void asmSetUnpartitioned(boolean m_asmUnpartitioned)
  {
    this.m_asmUnpartitioned = m_asmUnpartitioned;
  }
  
  /**
   * Rebuilds the current partition list from the generator settings. The partitions are replaced
   * outright and the settings are then recorded as the originals, so isDataChanged reports false
   * afterwards.
   */
  public void autogenerateRangePartitions()
    throws VboInsufficientInitException
  {
    checkInit(1);
    VbosPartitionedStorageAttributes current = (VbosPartitionedStorageAttributes)getCurrent();
    
    // only single-column range partitioning can be generated
    if (current.partitionColumnNamesList.size() != 1) {
      return;
    }
    // Removes from the end so indexes of the remaining elements stay valid while deleting.
    if (current.partitionsList.size() > 0) {
      for (int i = current.partitionsList.size() - 1; i >= 0; i--) {
        current.partitionsList.removeElementAt(i);
      }
    }
    // Only the exact string DATE selects date bounds; everything else gets numeric bounds.
    if (this.m_partitionDatatype.equals("DATE")) {
      createDatetypePartitions();
    } else {
      createNumberTypePartitions();
    }
    // The generators already record the originals; this repeats it after both paths.
    setOriginalValuesForPartition();
  }            // was Execute?
/* ************************************************************
 *    create date-typed partitions                            *
 ************************************************************** */
  public void  createDatetypePartitions()
   { 
    // Creates m_partitionNumber partitions named <object>_P1, _P2 and so on, with index partitions
    // <object>_IDX_P1 and so on, all in the default tablespace. Each bound is the running date,
    // which then advances by the range. Example with year Y, month 0, day 1, MONTH and range 1: P1
    // gets TO_DATE('Y-1-1','YYYY-MM-DD') and P2 TO_DATE('Y-2-1','YYYY-MM-DD').
    VbosPartitionedStorageAttributes attribs = (VbosPartitionedStorageAttributes)getCurrent();
    m_originalPartitionDatatype = "DATE";
    // Working copies so the configured starting date stays unchanged for later runs and for
    // isDataChanged.
    int tmpYear = m_partitionLowestDateYear;
    int tmpMonth = m_partitionLowestDateMonth;
    int tmpDay = m_partitionLowestDateDay;
    
    for (int i=0; i< m_partitionNumber; i++)
    {
        VbosPartitionedStorageOnePartAttributes onePartitionAttributes = new VbosPartitionedStorageOnePartAttributes();
        // Appends to the existing list; autogenerateRangePartitions clears it first, other callers
        // must do so themselves.
        onePartitionAttributes.tablespace = m_defaultTablespace;
        onePartitionAttributes.objectName = getObjectName() + "_P" + (i+1);
        onePartitionAttributes.indexName = getObjectName() + "_IDX_P" + (i+1);
        onePartitionAttributes.indexTablespace  = m_defaultTablespace;
        
        VbosPartColHValue highValueElement = new VbosPartColHValue();
        // The first partition column is used, so at least one column must exist or elementAt
        // throws.
        highValueElement.columnName = (String)attribs.partitionColumnNamesList.elementAt(0);
        highValueElement.datatype = m_partitionDatatype;        
        // With m_bMaxValue the last partition gets MAXVALUE and the date is not advanced for it.
        if (m_bMaxValue && (i == m_partitionNumber-1))
        {
            highValueElement.highValue = "MAXVALUE";
        } else 
        {
            // The month is stored zero-based, hence +1 in the literal; the first partition's bound
            // is the starting date itself.
            highValueElement.highValue = "TO_DATE('"+tmpYear+"-"+ (tmpMonth+1) +"-"+tmpDay+"','YYYY-MM-DD')";
            VtaCalendar calendar = new VtaCalendar(tmpYear, tmpMonth, tmpDay, 0, 0, 0); //hour, minute, and second set to 0
            // WEEK adds seven days per range step; an unknown frequency adds nothing.
            if (m_partitionRangeFrequency.equals("YEAR"))
            {
                calendar.add(Calendar.YEAR, m_partitionRange);
            }
            else if (m_partitionRangeFrequency.equals("MONTH"))
            {
                calendar.add(Calendar.MONTH, m_partitionRange);
            }
            else if (m_partitionRangeFrequency.equals("WEEK"))
            {            
                calendar.add(Calendar.DATE, (m_partitionRange*7));
            }
            else if (m_partitionRangeFrequency.equals("DAY"))
            {
                calendar.add(Calendar.DATE, m_partitionRange);
            }
            // Reading back month, year and day lets the calendar roll over, for example month 11
            // plus one month becomes month 0 of the next year.
            tmpMonth = calendar.getMonth();
            tmpYear = calendar.getYear(); 
            tmpDay = calendar.getDate();
        }
        onePartitionAttributes.highValueList.addElement(highValueElement);
        attribs.partitionsList.addElement(onePartitionAttributes); 
   }
   setOriginalValuesForPartition(); 
   }
/* ************************************************************
 *    performs create like operation at the Impl level        *
 ************************************************************** */
   protected void createLikeInit()
   throws VboInitFailureException
   {
      // Runs after the superclass copies the source object's attributes, then marks every copied
      // partition as new (original_position -1, bCreating) so comparisons and SQL generation treat
      // them all as partitions to create.
      super.createLikeInit();

      VbosPartitionedStorageAttributes attribs = (VbosPartitionedStorageAttributes)getCurrent();

      // ========================================================================
      //    mark the copied partitions as new
      // ========================================================================
      Enumeration partitionsEnum = attribs.partitionsList.elements();
      while(partitionsEnum.hasMoreElements())
      {
         VbosPartitionedStorageOnePartAttributes tmpOnePartitionAttribs = (VbosPartitionedStorageOnePartAttributes)partitionsEnum.nextElement();
         tmpOnePartitionAttribs.original_position = -1;
         tmpOnePartitionAttribs.bCreating = true;
         // overrideDefaultLogging is set on each copy so the logging setting goes into its clause.
         tmpOnePartitionAttribs.overrideDefaultLogging = true;
      }
    // Range partitions get the same treatment: no original position and flagged new and dirty.
    Vector rangeParts = (Vector)attribs.rangePartitionList;
    Enumeration rangePartEnum =  rangeParts.elements();
    while (rangePartEnum.hasMoreElements())
    {
        VbosOneRangePartition tmpOneRangePartitionAttributes = (VbosOneRangePartition)rangePartEnum.nextElement();
        tmpOneRangePartitionAttributes.original_position = -1;
        tmpOneRangePartitionAttributes.isNew = true;
        tmpOneRangePartitionAttributes.isDirty = true;
    }
   }
/* ************************************************************
 *          creates number-typed partitions               
 ************************************************************** */
  public void createNumberTypePartitions()  
  {
    // Numeric counterpart of createDatetypePartitions with the same naming and tablespace rules;
    // it requires exactly one partition column.
    VbosPartitionedStorageAttributes attribs = (VbosPartitionedStorageAttributes)getCurrent();
    if (attribs.partitionColumnNamesList.size() != 1) return;
    m_originalPartitionDatatype = "NUMBER";
    int tmpNum = m_partitionLowestNumValue;

    for (int i=0; i< m_partitionNumber; i++)
    {
        VbosPartitionedStorageOnePartAttributes onePartitionAttributes = new VbosPartitionedStorageOnePartAttributes();
        onePartitionAttributes.tablespace = m_defaultTablespace;
        onePartitionAttributes.objectName = getObjectName() + "_P" + (i+1);
        onePartitionAttributes.indexName  = getObjectName() + "_IDX_P" + (i+1);
        onePartitionAttributes.indexTablespace  = m_defaultTablespace;

        VbosPartColHValue highValueElement = new VbosPartColHValue();  
        highValueElement.columnName = (String)attribs.partitionColumnNamesList.elementAt(0);
        highValueElement.datatype = m_partitionDatatype;
        // The counter is raised before the MAXVALUE check. Example: lowest 0, range 100 and three
        // partitions give bounds 100, 200, 300, or 100, 200, MAXVALUE with m_bMaxValue.
        tmpNum = tmpNum + m_partitionRange;
        if (m_bMaxValue && (i == m_partitionNumber-1))
        {
            highValueElement.highValue = "MAXVALUE";
        } else
        {  
            // The bound is written as the plain decimal string of the counter.
            highValueElement.highValue = Integer.toString(tmpNum);    
        }
        onePartitionAttributes.highValueList.addElement(highValueElement);

        attribs.partitionsList.addElement(onePartitionAttributes);
   }
   setOriginalValuesForPartition(); 
  }
/* ************************************************************
 *  deletes column name from high values                      *
 *                                                            *
 *  @param  String originalName - name of a table column      *
 ************************************************************** */
  public void deleteColFromHighValues( String originalName )
                      throws VboInsufficientInitException 
   { 
     // Removes from every current partition's high value list the entries whose columnName equals
     // the given name.
     checkInit(32);
     VbosPartitionedStorageAttributes tmpStorageAttributes = (VbosPartitionedStorageAttributes)getCurrent();

     if (tmpStorageAttributes.partitionsList.size() > 0)   
     { 
        for (int i=0; i< tmpStorageAttributes.partitionsList.size(); i++)
        {
             Vector tmpVector = ((VbosPartitionedStorageOnePartAttributes)(tmpStorageAttributes.partitionsList.elementAt(i))).highValueList;
             // removeElement removes the first element equal to the matched one, using Vector's
             // equals-based lookup.
             for (int j=0; j< tmpVector.size(); j++)
             {
                 if (((VbosPartColHValue)tmpVector.elementAt(j)).columnName.equals(originalName))
                     tmpVector.removeElement(tmpVector.elementAt(j));
             }    
        }   
     }
   }
/* ************************************************************
 *    removes the partition at the given position             *
 ************************************************************** */
  public void deleteRangePartition( int position )
   {
     ((VbosPartitionedStorageAttributes)getCurrent()).partitionsList.removeElementAt(position);
   }
/* ************************************************************
 *    genereate th list of all present partitions              *
 ************************************************************** */
   public void generateCurrentPartitionsList()
   {
      // Reads the partition type and returns whether or not it is RANGE, so calling it has no
      // further effect on the lists.
      VbosPartitionedStorageAttributes attribs = (VbosPartitionedStorageAttributes)getCurrent();
      
      if (!attribs.partitionType.equals("RANGE"))
      {
         return;
      }
   }
/* ************************************************************
 *    used to delete, add, and modify partitions               *
 *                                                            *
 * @param short action -DEFINITION, SHOW_SQL, EXECUTE         *
 * @param short option - not used here                        *
 * @param int objectType - 4 for INDEX, 13 for TABLE          *
 ************************************************************** */

   protected Vector doPartitionsSQLArray( short action, short option, int objectType)                  
     throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
   {
     // Returns null when the conditions below fail; doPartitionsSQLText passes that to
     // stringifyCommandArray, which turns null into an empty string.
     Vector result = null;
     VbosPartitionedStorageAttributes originalAttribs = (VbosPartitionedStorageAttributes)getOriginal();
     VbosPartitionedStorageAttributes attribs = (VbosPartitionedStorageAttributes)getCurrent();
     // When creating or producing a definition, no ALTER statements come from here; only existing
     // objects in other actions reach the statement generation.
     boolean bExecMode = (isCreating() || (action == oracle.sysman.vbo.VboDBObjectImpl.DEFINITION));  
     
     // Only RANGE partitioning on an index (4) or table (13) in a database that supports
     // partitions produces statements.
     if (isPartitionSupportedByDB() && (attribs.partitionType.equals("RANGE")) 
                                    && !bExecMode 
                                    && (objectType == 4 || objectType == 13) ) 
     {
         // The list starts with the pending exchange, truncate and index statements; in EXECUTE
         // mode those run immediately and the returned vector is empty.
         result = generateSqlCommandsArray(action);
         int partitionOperatorDone = 0;
         generateCurrentPartitionsList();
        
         // ========================================================================
         //    do nothing if the list of partitions was not changed
         // ========================================================================
         boolean bPartitionsListsChanged = isPartitionsListChanged( originalAttribs, attribs );
         // isPartitionsListChanged is called with original first, so pending exchange, truncate
         // and index lists of the original snapshot also count as a change.
         if (!bPartitionsListsChanged) return result;

         // index partitions and partitions of index-organized tables use the index options
         short partAvailParams = (objectType == 4)?indexPartAvailParams:
                                tablePartAvailParams;
         if ((objectType == 13) &&
             (((VbosTableAttributes)attribs).bIOT == true))
         {
             partAvailParams = indexPartAvailParams;
         }

         // One parameter list is reused for every statement, so each block below clears it before
         // adding the object kind, the quoted schema and object names and the statement-specific
         // items.
         VdbParamList commandParams = new VdbParamList();

         //first, drop all partitions which are no longer in the current list
         for (int m=0 ; m < originalAttribs.partitionsList.size() ; m++)
          {
             // Pass one: original partitions whose original_position no current partition has are
             // dropped; the partition name is passed as stored, without added quotes.
             VbosPartitionedStorageOnePartAttributes orepAttribs = (VbosPartitionedStorageOnePartAttributes)
                                                      originalAttribs.partitionsList.elementAt(m);

             boolean bFound  = false;

             for(int n=0; n < attribs.partitionsList.size() && bFound==false; n++)
             {
                 VbosPartitionedStorageOnePartAttributes currrepAttribs = (VbosPartitionedStorageOnePartAttributes)
                                                           attribs.partitionsList.elementAt(n);
                 if ( orepAttribs.original_position == currrepAttribs.original_position)
                  {
               bFound  = true;
                   }
             }
             if ( !bFound)                     // if not found, drop it
             {
   
                commandParams.clearParameters();
                if (objectType == 4) commandParams.addItem("INDEX");
                else commandParams.addItem("TABLE");            
                commandParams.addItem( "\""+getSchemaName()+"\"" );
                commandParams.addItem( "\""+getObjectName()+"\"" );
                commandParams.addItem( orepAttribs.objectName );
                // EXECUTE runs the DDL at once; SHOW_SQL collects the text; any other action
                // produces nothing here.
                if( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                {
                   executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("DropPartition"), commandParams);
                }
                else if( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL )
                {
                   result.addElement( doShowSQLText( VbosPartitionedStorageSQLList.sqlList.getSQLItem("DropPartition"), commandParams) );
                }
             }
         }
         
         // ========================================================================
         //  Now, first add all partitions that were in current attribs but 
         //  not in the original.
         // ========================================================================
          int till = attribs.partitionsList.size();
         // Pass two: current partitions whose original_position is not in original, which includes
         // every partition with -1, are added with a full clause including VALUES LESS THAN.
         for ( int m=0 ; m < till ; m++)
          {
              VbosPartitionedStorageOnePartAttributes currrepAttribs = (VbosPartitionedStorageOnePartAttributes)
                                                                   attribs.partitionsList.elementAt(m);
              boolean bFound  = false;

              for(int n=0; n < originalAttribs.partitionsList.size() && bFound==false; n++)
              {
                  VbosPartitionedStorageOnePartAttributes orepAttribs = (VbosPartitionedStorageOnePartAttributes)
                                                        originalAttribs.partitionsList.elementAt(n);
                  if ( currrepAttribs.original_position == orepAttribs.original_position )
                  {
                      bFound  = true;
                  }
              }
              if ( !bFound)                     // if not found, add.
              {
                   commandParams.clearParameters();
                   if (objectType == 4) commandParams.addItem("INDEX");
                   else commandParams.addItem("TABLE");                  
                   commandParams.addItem( "\""+getSchemaName()+"\"" );
                   commandParams.addItem( "\""+getObjectName()+"\"" );
                   commandParams.addItem( onePartitionClause(currrepAttribs, partAvailParams, true) );                      
                   if ( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                   {
                      executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("AddPartition"), commandParams); 
                   }
                   else if( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL )
                   {
                      result.addElement( doShowSQLText( VbosPartitionedStorageSQLList.sqlList.getSQLItem("AddPartition"), commandParams) );
                   }
               }
          }


//split, rename, move and modify the partitions that are kept
          for ( int m=0 ; m < originalAttribs.partitionsList.size() ; m++)
          {
            // Pass three: for each original partition find the first current partition with the
            // same original_position and decide between split, rename, move and modify.
            VbosPartitionedStorageOnePartAttributes orepAttribs = (VbosPartitionedStorageOnePartAttributes)
                                                               originalAttribs.partitionsList.elementAt(m);
            VbosOneRangePartition range = null;
            boolean bFound  = false;
            VbosPartitionedStorageOnePartAttributes currrepAttribs = null;
            int n=0 ;
    
            for(; n < attribs.partitionsList.size(); n++)
              {
                 currrepAttribs = (VbosPartitionedStorageOnePartAttributes) attribs.partitionsList.elementAt(n);
                 // The range partition is read at the same index only when both lists have equal
                 // length, otherwise range stays null and no merge check is made.
                 if ( attribs.partitionsList.size() == ((Vector)attribs.rangePartitionList).size() )
                 {  
                    range = (VbosOneRangePartition) ((Vector)attribs.rangePartitionList).elementAt(n);
                 }
                 if ( orepAttribs.original_position == currrepAttribs.original_position ){ bFound  = true; break; }
              }    
            if ( bFound && currrepAttribs != null)
            {
               // A new partition sharing an original position comes from splitOnePartitionAt.
               // Example: original P1(0), P2(1); splitting at 1 gives current P1(0), N(1, new),
               // P2(1). For original P2 the first match is N at n = 1, so P2 is split at N's
               // bounds into N and element n + 1, which is P2.
               if (currrepAttribs.bCreating)       //if currently adding partition
               {
                  // The split partition is always followed by the partition it was inserted in
                  // front of, so n + 1 is within the list.
                  VbosPartitionedStorageOnePartAttributes nextPartitionAttribs = (VbosPartitionedStorageOnePartAttributes)
                                        attribs.partitionsList.elementAt(n+1);

                   commandParams.clearParameters();
                   if (objectType == 4) commandParams.addItem("INDEX");
                   else commandParams.addItem("TABLE");                  
                   commandParams.addItem( "\""+getSchemaName()+"\"" );
                   commandParams.addItem( "\""+getObjectName()+"\"" );

                   commandParams.addItem( orepAttribs.objectName );
                   commandParams.addItem( highValueClause(currrepAttribs) );
                   commandParams.addItem( onePartitionClause(currrepAttribs, partAvailParams, false ));
                   commandParams.addItem( onePartitionClause(nextPartitionAttribs, partAvailParams, false ));              
                   if ( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                 {  
                       executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("SplitPartition"), commandParams);    
                   }
                   else if( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL )
                   {
                      result.addElement( doShowSQLText( VbosPartitionedStorageSQLList.sqlList.getSQLItem("SplitPartition"), commandParams) );   
                   }
               }
               else                               //if altering.
               {
                    // a range partition without an action counts as "none"
                    boolean partitionIsMoved = false;
                    if (range != null && range.action == null)
                    {
                      range.action = "none";
                    }
                    
                    // Index partitions never take the merge path; for tables a range entry marked
                    // merge by mergePartitions suppresses the rename.
                    if (range != null && objectType != 4)
                    {
                       // a merged table partition is not renamed
                       if (range != null && range.action.equals("merge"))
                       {
                          partitionIsMoved = true;
                       } 
                    }
                    
                    // Names are compared with equals; a changed name produces a rename from the
                    // original to the current name.
                    if (  (!orepAttribs.objectName.equals(currrepAttribs.objectName))   
                      &&   (partitionIsMoved == false))
                     {
                       commandParams.clearParameters();
                       if (objectType == 4) commandParams.addItem("INDEX");
                       else commandParams.addItem("TABLE");                      
                       commandParams.addItem( "\""+getSchemaName()+"\"" );
                       commandParams.addItem( "\""+getObjectName()+"\"" );

                       commandParams.addItem( orepAttribs.objectName );
                       commandParams.addItem( currrepAttribs.objectName ); 

                       if ( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                       {
                          executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("RenamePartition"), commandParams );
                       }
                       else if ( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL )
                        {
                           result.addElement( doShowSQLText( VbosPartitionedStorageSQLList.sqlList.getSQLItem("RenamePartition"), commandParams) );                   
                        }
                      }
    
                     // A move or rebuild is needed when physical attributes or force-rebuild
                     // require it; when it happens, the ordinary storage modification below is
                     // skipped.
                     boolean bDoMovePartition = needsMovePartition( orepAttribs, currrepAttribs );

                    if (bDoMovePartition) 
                     { 
                      commandParams.clearParameters();
                      if (objectType == 4) commandParams.addItem("INDEX");
                      else commandParams.addItem("TABLE");  
                      commandParams.addItem( getSchemaName() );
                      commandParams.addItem( getObjectName() );
                      // The verb comes from the subclass so tables and indexes can use different
                      // keywords.
                      commandParams.addItem( getMoveOrRebuildVerb() );
                      commandParams.addItem( currrepAttribs.objectName );

                      // The tablespace clause is only added when the tablespace really changed.
                      String tsClause = "";
                       if (!orepAttribs.tablespace.equals(currrepAttribs.tablespace))
                        { tsClause   += " TABLESPACE \""+currrepAttribs.tablespace+"\""; }

                      String moveOrRebuildOptions = getMoveOrRebuildOnline();
                      
                      String overflowClause = "";     
                      // Reached only for IOT partitions with overflow, where this object is a
                      // table, which is why the cast to VbosTableImpl holds.
                      if (currrepAttribs.bIOT && currrepAttribs.bOverflow && ((VbosTableImpl)this).hasOverflowSeg())
                      {                 
                         if (orepAttribs.overflowTablespace != null
                               && !orepAttribs.overflowTablespace.equals(currrepAttribs.overflowTablespace)) 
                         { 
                                 overflowClause = " TABLESPACE \""+currrepAttribs.overflowTablespace+"\" "; 
                         }
                         // Overflow storage is compared with the table mask and wrapped in
                         // OVERFLOW only when something differs.
                         overflowClause = overflowClause + storageOptionsClause(orepAttribs.overflowTable, currrepAttribs.overflowTable, tablePartAvailParams, false);
                         if (!overflowClause.equals("")) overflowClause = " OVERFLOW " + overflowClause;
                      }

                      // The last item joins tablespace, storage differences, overflow clause and
                      // the online option from getMoveOrRebuildOnline.
                      commandParams.addItem( tsClause + storageOptionsClause(orepAttribs, currrepAttribs, partAvailParams, false) + overflowClause + moveOrRebuildOptions );                                                 

                      if ( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                       {
                         executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("MovePartitionGeneral"), commandParams );                                    
                      }
                       else if ( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL )
                       {
                           result.addElement( doShowSQLText( VbosPartitionedStorageSQLList.sqlList.getSQLItem("MovePartitionGeneral"), commandParams) ); 
                       }             
                    }
                      // After a move the storage already went with the move statement, so the
                      // modify text is empty.
                      String strLocalSQL = (bDoMovePartition) ? "" : storageOptionsClause(orepAttribs, currrepAttribs, partAvailParams, false);
                        // For IOT tables with overflow, partition and overflow storage go into one
                        // modify statement, emitted only when either part is non-blank.
                        if (objectType == 13 && currrepAttribs.bIOT && currrepAttribs.bOverflow) {
                            // don't want to try to change the overflow segment's storage if we just moved the whole partition
                                String strOverflow = (bDoMovePartition) ? "" : storageOptionsClause(orepAttribs.overflowTable, currrepAttribs.overflowTable, tablePartAvailParams, false);
                                // don't create the alter if there is no action 
                            if (!"".equals(strLocalSQL.trim()) ||
                                !"".equals(strOverflow.trim())) {
                                    commandParams.clearParameters();
                                    commandParams.addItem("TABLE");
                                    commandParams.addItem( "\""+getSchemaName()+"\"" );         
                                    commandParams.addItem( "\""+getObjectName()+"\"" );     
                                    commandParams.addItem( currrepAttribs.objectName ); 
                                if (!"".equals(strOverflow.trim())) {
                                        commandParams.addItem(" "+strLocalSQL+" OVERFLOW " + strOverflow);
                                } else {
                                        commandParams.addItem(" "+strLocalSQL);
                                }
                                    if ( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                                    {
                                        executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("ModifyPartition"), commandParams);
                                    }
                                    else if( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL ){
                                    result.addElement(doShowSQLText(VbosPartitionedStorageSQLList.sqlList.getSQLItem("ModifyPartition"), commandParams) );
                                }
                            }
                        } else if (!"".equals(strLocalSQL.trim()))                    {
                            // Other objects get one modify statement carrying only the partition
                            // storage differences.
                            commandParams.clearParameters();
                            if (objectType == 4) 
                            {
                                commandParams.addItem("INDEX");
                            }
                            else
                            {
                               commandParams.addItem("TABLE");
                            }
                            commandParams.addItem( "\""+getSchemaName()+"\"" );
                            commandParams.addItem( "\""+getObjectName()+"\"" );
                            commandParams.addItem( currrepAttribs.objectName ); 
                            commandParams.addItem(" "+strLocalSQL);     
                            if ( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
                            {
                              executeDDL( VbosPartitionedStorageSQLList.sqlList.getSQLItem("ModifyPartition"), commandParams); 
                            }
                            else if( action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL )
                            {
                               result.addElement( doShowSQLText( VbosPartitionedStorageSQLList.sqlList.getSQLItem("ModifyPartition"), commandParams) );   
                            }
                        } 
                                
               }
            }    
          }

        // After an EXECUTE run every current partition is renumbered to its index and no longer
        // marked new, so a later comparison against a refreshed original matches them again.
        if( action == oracle.sysman.vbo.VboDBObjectImpl.EXECUTE )
        {
          for ( int m=0 ; m < attribs.partitionsList.size() ; m++)
         {
            VbosPartitionedStorageOnePartAttributes repAttribs = (VbosPartitionedStorageOnePartAttributes)attribs.partitionsList.elementAt(m);
            repAttribs.bCreating  = false;
            repAttribs.original_position = m;
          }
         for ( int m=0 ; m < ((Vector)attribs.rangePartitionList).size() ; m++)
         {
            m_execute = true;
             VbosOneRangePartition repAttr = (VbosOneRangePartition)(((Vector)attribs.rangePartitionList).elementAt(m));
             repAttr.isNew = false;
              repAttr.original_position = m;
             // The last range partition is flagged new again when it is not dirty.
             if (m == (((Vector)attribs.rangePartitionList).size()-1) && !repAttr.isDirty ) 
                 repAttr.isNew = true;
             // The pending exchange, truncate and index lists are emptied inside this loop, so
             // they are cleared only when the range partition list has at least one entry.
             attribs.exchangedPartitionsList.removeAllElements();
             attribs.truncatedPartitionsList.removeAllElements();
             attribs.partitionIndexOperationsList.removeAllElements();
         }     
       }
      }

     return result;
   }
/* ************************************************************
 *    used to delete, add, and modify partitions               *
 *                                                            *
 * @param short action -DEFINITION, SHOW_SQL, EXECUTE         *
 * @param short option - passed on to doPartitionsSQLArray    *
 * @param int objectType - 4 for INDEX, 13 for TABLE          *
 ************************************************************** */

   protected String doPartitionsSQLText(short action, short option, int objectType)
     throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
   {
     // Joins the statements with ";" and a line break and stores the text as SQL text for SHOW_SQL
     // or as definition text for DEFINITION.
     String strRet = stringifyCommandArray( doPartitionsSQLArray( action, option, objectType) );

      if (action == oracle.sysman.vbo.VboDBObjectImpl.SHOW_SQL)
        { setSQLText(strRet); }
      else if (action == oracle.sysman.vbo.VboDBObjectImpl.DEFINITION)
        { setDefinitionText(strRet); }

     return strRet;
   }
/* ************************************************************
 *    this is a private method to find the position of a       *
 *    particular column in a vector                            *
 ************************************************************** */
   private int findColumnIndex(String str, Vector vector) 
   { 
     // Linear search with String.equals; returns -1 when the column is absent.
     int nPosition = -1;
     for (int i = 0; i < vector.size(); i++)
       if (((String)vector.elementAt(i)).equals(str)) { nPosition = i; break; }
     return nPosition;
   }
  
  /**
   * Renders index statistics as an HTML table of label and value rows, with labels from the
   * message bundle.
   */
  protected String generateIndexStatisticsReport(VbosAnalyzeIndexStats vAIS)
  {
    String html = "";
    html = html+startTable();
    // Some statistics are only shown for databases of version 8.0 or later
    boolean bMISSINGEXPR = false;
    // A lost connection or SQL error during the version check leaves the flag false, so the
    // version-dependent rows are left out.
    try
    {
      bMISSINGEXPR = (compareDBVersionTo("8.0") >= 0);
    }
    catch (VdbLostConnectionException vce) {}
    catch (VdbSQLException vs) {}

    if (bMISSINGEXPR)
    {
      html = html+startTableRow();
      html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5600", false));
      html = html+writeTableContent(vAIS.last_analyzed);
      html = html+endTableRow();
    }

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5610", false));
    html = html+writeTableContent(vAIS.blevel);
    html = html+endTableRow();
    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5611", false));
    html = html+writeTableContent(vAIS.distinct_keys);
    html = html+endTableRow();
    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5612", false));
    html = html+writeTableContent(vAIS.clustering_factor);
    html = html+endTableRow();
    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5613", false));
    html = html+writeTableContent(vAIS.leaf_blocks);
    html = html+endTableRow();
    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5614", false));
    html = html+writeTableContent(vAIS.avg_leaf_blocks_per_key);
    html = html+endTableRow();
    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5615", false));
    html = html+writeTableContent(vAIS.avg_data_blocks_per_key);
    html = html+endTableRow();

    if (bMISSINGEXPR)
    {
      html = html+startTableRow();
      html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5601", false));
      html = html+writeTableContent(vAIS.num_rows);
      html = html+endTableRow();
      html = html+startTableRow();
      html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5602", false));
      html = html+writeTableContent(vAIS.sample_size);
      html = html+endTableRow();
    }
    html = html+endTable();
    return html;
  }

  protected String generatePartitionDetailsReport()
  {
    // Renders one linked heading plus details per current partition.
    String html = "";
    VbosPartitionedStorageOnePartAttributes currentPartition;
    Vector partitionsList = ((VbosPartitionedStorageAttributes)getCurrent()).partitionsList;

    // The inherited header counter is moved back by the number of partitions before the loop
    // generates their headings.
    m_currHeaderIndex -= partitionsList.size();
    for (int i=0; i<partitionsList.size(); i++)
    {
      currentPartition = (VbosPartitionedStorageOnePartAttributes)partitionsList.elementAt(i);
      html = html+generateHeader3ForLink(currentPartition.objectName);
      html = html+generatePartitionDetailsReport(currentPartition);
    }
    return html;
  }

  protected String generatePartitionDetailsReport(VbosPartitionedStorageOnePartAttributes vopsopa)
  {
    // Details of one partition: a table of column, datatype and high value, then storage and
    // option reports, then statistics when any were loaded.
    String html = "";
    html = html+generateHeader3(m_vtosMsgBundle.getMessage("3078", false));
    html = html+startTable();
    html = html+writeTableHeader(m_vtosMsgBundle.getMessage("4020", false));
    html = html+writeTableHeader(m_vtosMsgBundle.getMessage("3615", false));
    html = html+writeTableHeader(m_vtosMsgBundle.getMessage("3077", false));

    for (int i=0; i < vopsopa.highValueList.size(); i++)
    {
      html = html+startTableRow();
      VbosPartColHValue partColHVal = (VbosPartColHValue) vopsopa.highValueList.elementAt(i);
      html = html+writeTableContent(partColHVal.columnName);
      html = html+writeTableContent(partColHVal.datatype);
      html = html+writeTableContent(partColHVal.highValue);
      html = html+endTableRow();
    }
    html = html+endTable();
    html = html+generateHeader3(m_vtosMsgBundle.getMessage("4100", false));
    html = html+generateStorageReport(vopsopa);
    html = html+generateHeader3(m_vtosMsgBundle.getMessage("4101", false));

    html = html+generateOptionsReport(vopsopa);
    // Table statistics print whenever table statistics were loaded; index statistics need a
    // non-empty last_analyzed on the partition.
    if (tableStatsInitialized || (indexStatsInitialized &&
                                 ((!vopsopa.table_statistics.last_analyzed.equals("")) ||
                                  (!vopsopa.index_statistics.last_analyzed.equals("")))))
    {
      html = html+generateHeader3(m_vtosMsgBundle.getMessage("4450", false));
      if (tableStatsInitialized)
      {
        html = html+generateTableStatisticsReport(vopsopa.table_statistics, false);
      }
      else if (indexStatsInitialized)
      {
        html = html+generateIndexStatisticsReport(vopsopa.index_statistics);
      }
    }
    return html;
  }
  protected String generatePartitionReport()
  {
    // One table row with a link per range partition name.
    String html = "";
    VbosRangePartitionList rpl = ((VbosPartitionedStorageAttributes)getCurrent()).rangePartitionList;
    html = html+startTable();
    for (int i=0; i<rpl.size(); i++)
    {
      VbosOneRangePartition orp = rpl.rangePartitionAtIndex(i);
      html = html+startTableRow();
      html = html+generateLinkForSubObject(orp.partitionName);
      html = html+endTableRow();
    }
    html = html+endTable();
    return html;
  }
  /**
   * Joins the pending exchange, truncate and index statements into one text.
   */
  String generateSqlCommands(short command) throws VdbSQLException,
                                                   VdbLostConnectionException,
                                                   VboInsufficientInitException
  {
    return stringifyCommandArray(generateSqlCommandsArray(command));
  }
  /**
   * Turns the three pending operation lists into ALTER TABLE statements. In EXECUTE mode each
   * statement runs at once and the returned vector stays empty; otherwise the statements are
   * collected in list order, exchanges first.
   */
  Vector generateSqlCommandsArray(short command)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    VbosPartitionedStorageAttributes currentPSA = (VbosPartitionedStorageAttributes)getCurrent();
    VbosOneExchangedPartition currentPartition;
    VbosOneTruncatedPartition currentTrunPartition;
    VbosPartitionIndexOperation partIndexOp;

    Vector cmdVec = new Vector();

    //Partition exchanges
    for (int i=0; i<currentPSA.exchangedPartitionsList.size(); i++)
    {
      currentPartition = (VbosOneExchangedPartition)currentPSA.exchangedPartitionsList.elementAt(i);
      // Example: schema S, table T, partition P1 and table S.X with indexes and validation gives
      // ALTER TABLE S.T EXCHANGE PARTITION P1 WITH TABLE S.X INCLUDING INDEXES WITH VALIDATION;
      // the names are used exactly as stored.
      String exchange ="ALTER TABLE " +
                       currentPartition.tableSchema + "." + currentPartition.tableName +
                       " EXCHANGE PARTITION " + currentPartition.partitionName +
                       " WITH TABLE " + currentPartition.nonPartTableSchema + "." +
                       currentPartition.nonPartTableName +
                       ((currentPartition.includingIndexes == true) ?
                        " INCLUDING INDEXES" : " EXCLUDING INDEXES") +
                       ((currentPartition.withValidation == true) ?
                        " WITH VALIDATION" : " WITHOUT VALIDATION");
      if (command == VboDBObjectImpl.EXECUTE)
        executeDDL(exchange);
      else
        cmdVec.addElement(exchange);
    }

    //Partition truncations
    for (int i=0; i<currentPSA.truncatedPartitionsList.size(); i++)
    {
      currentTrunPartition = (VbosOneTruncatedPartition)currentPSA.truncatedPartitionsList.elementAt(i);
      // Example: ALTER TABLE "S"."T" TRUNCATE PARTITION "P1" DROP STORAGE when bDropStorage is
      // true, REUSE STORAGE otherwise; schema, object and partition are quoted here.
      String truncate ="ALTER TABLE \"" +
                        getSchemaName() +  "\"" + "." + "\"" + getObjectName() + "\"" +
                       " TRUNCATE PARTITION " + "\"" +  currentTrunPartition.partitionName + "\"" +
                       ((currentTrunPartition.bDropStorage == true) ?
                        " DROP " : " REUSE ") + "STORAGE";
      if (command == VboDBObjectImpl.EXECUTE)
        executeDDL(truncate);
      else
        cmdVec.addElement(truncate);
    }

    //Partition index makeUnusable
    for (int i=0; i<currentPSA.partitionIndexOperationsList.size(); i++)
    {
      partIndexOp = (VbosPartitionIndexOperation)currentPSA.partitionIndexOperationsList.elementAt(i);
      // bMakeUnusable true yields MODIFY PARTITION "P1" UNUSABLE LOCAL INDEXES; false yields
      // REBUILD UNUSABLE LOCAL INDEXES.
      String makeUnusable ="ALTER TABLE \"" +
                            getSchemaName() +  "\"" + "." + "\"" + getObjectName() + "\"" +
                            " MODIFY PARTITION " + "\"" +  partIndexOp.partitionName + "\"" +
                            ((partIndexOp.bMakeUnusable == true) ?
                             " " : " REBUILD ") + "UNUSABLE LOCAL INDEXES";
      if (command == VboDBObjectImpl.EXECUTE)
        executeDDL(makeUnusable);
      else
        cmdVec.addElement(makeUnusable);
    }
    return cmdVec;
  }

  /**
   * Renders partition table statistics as label and value rows; the two freelist rows need both
   * the caller's flag and a database version of at least 8.0.
   */
  protected String generateTableStatisticsReport(VbosAnalyzeTableStats atStats, boolean bShowFreelists)
  {
    String html = "";

    html = html+startTable();
    
    // Freelist statistics are only shown for databases of version 8.0 or later
    boolean bMISSINGEXPR = false;
    try
    {
      bMISSINGEXPR = (compareDBVersionTo("8.0") >= 0);
    }
    catch (VdbLostConnectionException vce) {}
    catch (VdbSQLException vs) {}

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5600", false));
    html = html+writeTableContent(atStats.last_analyzed);
    html = html+endTableRow();

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5604", false));
    html = html+writeTableContent(atStats.empty_blocks);
    html = html+endTableRow();

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5605", false));
    html = html+writeTableContent(atStats.avg_space);
    html = html+endTableRow();

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5601", false));
    html = html+writeTableContent(atStats.num_rows);
    html = html+endTableRow();

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5602", false));
    html = html+writeTableContent(atStats.sample_size);
    html = html+endTableRow();

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5606", false));
    html = html+writeTableContent(atStats.avg_row_len);
    html = html+endTableRow();

    html = html+startTableRow();
    html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5607", false));
    html = html+writeTableContent(atStats.chain_cnt);
    html = html+endTableRow();

    if (bShowFreelists && bMISSINGEXPR)
    {
      html = html+startTableRow();
      html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5608", false));
      html = html+writeTableContent(atStats.avg_space_freelist_blocks);
      html = html+endTableRow();
      html = html+startTableRow();
      html = html+writeTableReverseHeader(m_vtosMsgBundle.getMessage("5609", false));
      html = html+writeTableContent(atStats.num_freelist_blocks);
      html = html+endTableRow();
    }
    html = html+endTable();
    return html;
  }

  /**
   * Subclass hook returning {name, datatype} rows for the object's columns; it may return null.
   */
  public abstract String[][] getAllColumnNameAndType() throws VboInsufficientInitException;

  /**
   * Refreshes the column cache and returns the first element of each row, or an empty array when
   * the subclass returns null.
   */
  public String[] getAllColumns() throws VboInsufficientInitException
  {
    allColumnNameAndType = getAllColumnNameAndType();
    String[] columns = null;
    if (allColumnNameAndType != null)
    {
      columns = new String[allColumnNameAndType.length];
      for(int i=0; i < allColumnNameAndType.length; i++)
      {
        columns[i] = allColumnNameAndType[i][0];
      }
    }
    else
    {
      columns = new String[0];
    }
    return columns;
  }

  /**
   * Returns a new array holding the hash partition columns; an empty list gives an empty array.
   */
  public String[] getAllHashPartitionColumns() throws VboInsufficientInitException
  {
    checkInit(32);
    
    VbosPartitionedStorageAttributes vtsa = ((VbosPartitionedStorageAttributes)getCurrent());
    int size = vtsa.hashPartitionColumnNamesList.size();
    String[] partCols = new String[size];
    if(size > 0)
      vtsa.hashPartitionColumnNamesList.copyInto(partCols);
    return partCols;
  }

  /**
   * Copies the partition column list into a new array, so callers cannot change the list through
   * the result.
   */
  public String[] getAllPartitionColumns() throws VboInsufficientInitException
  {
    checkInit(32);
    VbosPartitionedStorageAttributes vtsa = ((VbosPartitionedStorageAttributes)getCurrent());
    int size = vtsa.partitionColumnNamesList.size();
    String[] partCols = new String[size];
    if(size > 0)
      vtsa.partitionColumnNamesList.copyInto(partCols);
    return partCols;
  }

  /**
   * Reads the same list as getAllPartitionColumns; range and general partition columns share one
   * list.
   */
  public String[] getAllRangePartitionColumns() throws VboInsufficientInitException
  {
    checkInit(32);
    VbosPartitionedStorageAttributes vtsa = ((VbosPartitionedStorageAttributes)getCurrent());
    int size = vtsa.partitionColumnNamesList.size();
    String[] partCols = new String[size];
    if(size > 0)
      vtsa.partitionColumnNamesList.copyInto(partCols);
    return partCols;
  }
  /**
   * Returns the range partition objects themselves, not copies.
   */
  public VbosOneRangePartition[] getAllRangePartitions(boolean withMaxValue)
    throws VboInsufficientInitException
  {
    checkInit(1);
    VbosPartitionedStorageAttributes vtsa = ((VbosPartitionedStorageAttributes)getCurrent());

    // withMaxValue regenerates the partition list from the generator settings, which replaces
    // partitionsList; the range list returned below is not rebuilt by that call.
    if (withMaxValue) autogenerateRangePartitions();
    VbosOneRangePartition[] rangePartitions = new VbosOneRangePartition[((Vector)vtsa.rangePartitionList).size()];
    for (int i=0; i<rangePartitions.length; i++)
    {
      rangePartitions[i] = (VbosOneRangePartition)((Vector)vtsa.rangePartitionList).elementAt(i);
    }
    return rangePartitions;
  } 


   /**
    * Index view of each partition: index name and index tablespace, with an empty high value
    * array.
    */
   public VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException {
   	checkInit(32);
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	VbosSimplePartitionInfo[] spInfos = new VbosSimplePartitionInfo[currentAttributes.partitionsList.size()];
   	for (int i = 0; i < currentAttributes.partitionsList.size(); i++) {
   		spInfos[i] = new VbosSimplePartitionInfo();
   		VbosOnePartitionAttributes onePartAttrs = (VbosOnePartitionAttributes) currentAttributes.partitionsList.elementAt(i);
		spInfos[i].partitionName = onePartAttrs.indexName;
		spInfos[i].tablespace = onePartAttrs.indexTablespace;
		spInfos[i].highValueList = new VbosPartColHValue[0];
   	}
   	return spInfos;
   }

   /**
    * Table view of each partition; the high value array holds the same VbosPartColHValue objects
    * as the partition, so changing them changes the partition.
    */
   public VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException {
   	checkInit(32);
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	VbosSimplePartitionInfo[] spInfos = new VbosSimplePartitionInfo[currentAttributes.partitionsList.size()];
   	for (int i = 0; i < currentAttributes.partitionsList.size(); i++) {
   		spInfos[i] = new VbosSimplePartitionInfo();
   		VbosOnePartitionAttributes onePartAttrs = (VbosOnePartitionAttributes) currentAttributes.partitionsList.elementAt(i);
		spInfos[i].partitionName = onePartAttrs.objectName;
		spInfos[i].tablespace = onePartAttrs.tablespace;
		spInfos[i].highValueList = new VbosPartColHValue[onePartAttrs.highValueList.size()];
		for (int j = 0; j < onePartAttrs.highValueList.size(); j++)
			spInfos[i].highValueList[j] = (VbosPartColHValue) onePartAttrs.highValueList.elementAt(j);
   	}
   	return spInfos;
   }

   /**
    * Partition name and overflow tablespace for every current partition, in list order.
    */
   public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws VboInsufficientInitException {
   	checkInit(32);
   	   VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	   VbosSimpleOverflowPartitionItem[] overflowItems = new VbosSimpleOverflowPartitionItem[currentAttributes.partitionsList.size()];
   	   
   	   for (int i = 0; i < currentAttributes.partitionsList.size(); i++) {
   		   overflowItems[i] = new VbosSimpleOverflowPartitionItem();
   		   VbosPartitionedStorageOnePartAttributes aPartAttrs = (VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(i);
   		   overflowItems[i].partitionName = aPartAttrs.objectName;
   		   overflowItems[i].overflowTablespace = aPartAttrs.overflowTablespace;
   	   }
   	   return overflowItems;
   }

   /**
    * Partition name and tablespace for every current partition, in list order.
    */
   public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException {
   	checkInit(32);
   	   VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	   VbosSimplePartitionItem[] partitionItems = new VbosSimplePartitionItem[currentAttributes.partitionsList.size()];
   	   
   	   for (int i = 0; i < currentAttributes.partitionsList.size(); i++) {
   		   partitionItems[i] = new VbosSimplePartitionItem();
   		   VbosPartitionedStorageOnePartAttributes aPartAttrs = (VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(i);
   		   partitionItems[i].partitionName = aPartAttrs.objectName;
   		   partitionItems[i].tablespace = aPartAttrs.tablespace;
   	   }
   	   return partitionItems;
   }

   /**
    * Database block size from the session; 1024 is returned when the query fails, after tracing
    * the error.
    */
   public int getBlockSize() {
   	   int blockSize = 1024;
   	   try {
			blockSize = getSession().getDBBlockSize();
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
					+ "getBlockSize(): "
					+ "VdbLostConnectionException: "
					+ e.reason);
			VxxtTRACE.stackTrace();
		} catch (VdbSQLException e) {
			VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
					+ "getBlockSize(): "
					+ "VdbSQLException: "
					+ e.reason);
			VxxtTRACE.stackTrace();
		}
   	   return blockSize;
   }

   /**
    * Counts every current partition, including an unnamed trailing one.
    */
   public int getCountOfPartitions() throws VboInsufficientInitException {
   	checkInit(1);
	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
	return currentAttributes.partitionsList.size();
}

   /**
    * Looks up a column's datatype, ignoring case in the name; returns an empty string when the
    * column is unknown, the table is null or loading the columns fails.
    */
   protected String getDatatype(String sColumnName) {
	   String sDatatype = "";
	   try {
		   allColumnNameAndType = getAllColumnNameAndType();
	   } catch  (VboInsufficientInitException e) {   
		   VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
               + "getDatatype(): "
               + "VboInsufficientInitException: "
               + e.necessaryInit);
		   allColumnNameAndType = null;
	   }

	   if (allColumnNameAndType != null) {
		   for (int i=0; i < allColumnNameAndType.length; i ++) {
			   if (sColumnName.equalsIgnoreCase(allColumnNameAndType[i][0])) {
				   sDatatype = allColumnNameAndType[i][1];
				   break;
			   }
		   }
	   }
	return sDatatype;
}
   /**
 * Finds the high value entry for the given column.
 *
 * @param values high values to search
 * @param colName column name
 *
 * @return the matching high value, or null if none matches
 */
   public VbosPartitionColumnHighValue getHighValueListForColumn(VbosPartitionColumnHighValue[] values, String colName) {
   	// Returns the first entry with exactly this column name, or null; a null array throws.
   	VbosPartitionColumnHighValue value = null;
   	for (int i = 0; i < values.length; i++) {
   		if (values[i].columnName.equals(colName)) {
   			value = values[i];
   			break;
   		}
   	}
   	return value;
   }

   /**
    * The argument must be a tie of this kind, otherwise the cast throws ClassCastException.
    */
   protected VboObjectImpl getImplObject(VboObject MemberClass) {
   	VboObjectImpl vboObjectImpl = (VboObjectImpl)((_tie_VbosPartitionedStorage)MemberClass)._delegate();
   	return vboObjectImpl;
   }

   /**
    * Builds index text for RANGE partitioning with at least one column, otherwise null. With
    * bLocal false it is a full statement, for example CREATE INDEX S.IDX_T_C ON <name> ("C") LOCAL
    * (PARTITION "I1" TABLESPACE TS ,PARTITION "I2"). With bLocal true only the LOCAL part is
    * returned.
    */
   protected String getIndexClauseforLocalPartition(boolean bLocal) {
   	String strIndex = null;
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
	if (!currentAttributes.partitionType.equals("RANGE") || currentAttributes.partitionColumnNamesList.size() == 0) {
		return strIndex;
	}

	if (!bLocal) {   
		/*
		 * 
		 * get index name
		 */
		if (m_indexTableName.equals(""))
	    {
			// The default name is IDX_<object>, with _<column> appended when a partition column
			// was chosen.
			if (m_partitionColumn.equals("")) {    
				m_indexTableName =  "IDX_" + getObjectName();
			} else {
				m_indexTableName =  "IDX_" + getObjectName() +	"_" + m_partitionColumn;

			}
	    }
		strIndex = "CREATE INDEX " + getSchemaName() + "." + m_indexTableName + " ON "
		           + getName() + getIndexColumnArrayString();
		// When any partition lacks an index name the detail string is empty, so the statement ends
		// with a bare LOCAL.
		String strDetail = getPartitionIndexString();
		if (strDetail != null && !strDetail.equals("")) {
			strIndex += " LOCAL (" + strDetail + ")";
		}
		else {
			strIndex += " LOCAL ";
		}
	} else {
		String strDetail = getPartitionIndexString();
		if (strDetail != null && !strDetail.equals("")) {
			strIndex = " LOCAL (" + strDetail + ")";
		}
		else {
			strIndex = " LOCAL " ;
		}
	}
	return strIndex;
}
   /**
 *
 * @throws VboInsufficientInitException
 * @return the column names used for index
 */
   public String[] getIndexColsForPartitions() throws VboInsufficientInitException {
   	// Rebuilds the cached index column array from the current partition columns and returns that
   	// array itself.
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	m_partitionIndexColumnArray = new String[currentAttributes.partitionColumnNamesList.size()];
   	currentAttributes.partitionColumnNamesList.copyInto(m_partitionIndexColumnArray);
   	return m_partitionIndexColumnArray;
   }
   /**
 *
 * @return   String
 * queries the partition index column names and builds a String.
 */
   protected String getIndexColumnArrayString() {
   	// Example: columns A and B give ' ("A","B")'; no columns give ' ()'.
   	String index = " (";
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
	for (int i = 0; i < currentAttributes.partitionColumnNamesList.size(); i++) {
		if (i > 0) {
			index += ",";
		}
		index += "\"" + (String)currentAttributes.partitionColumnNamesList.elementAt(i) + "\"";
	}
	index += ")";
	return index;
}

   /**
    * Returns no online option here, so move statements end after the storage clauses unless a
    * subclass overrides this.
    */
   protected String getMoveOrRebuildOnline() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
   	return "";
   }

   /**
    * Keyword placed in MovePartitionGeneral statements for this kind of object.
    */
   protected abstract String getMoveOrRebuildVerb();

   /**
 * Returns the partition at the given index; an index outside the list
 * appends a new partition to be created.
 */
   public VbosOnePartition getOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException {
   	// Returns a tie for one partition loaded into a freshly created one-partition implementation.
   	// An index outside the list appends a new partition first, with schema, object name, bCreating
   	// and placeholder high values for every partition column.
   	checkInit(32);

   	VbosPartitionedStorageOnePartAttributes newPartitionAttributes = null;

	try {
		// Creates a new implementation on every call; failures are traced and rethrown.
		getOnePartitionImpl();
	} catch  (VboInitFailureException e) {
		VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
               + "getOnePartitionAt(): "
               + "VboInitFailureException: "
               + e.reason);
		VxxtTRACE.stackTrace();
		throw e;
	}

	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
	if (index < 0 || index >= currentAttributes.partitionsList.size()) {
		newPartitionAttributes = new VbosPartitionedStorageOnePartAttributes();
		newPartitionAttributes.schemaName = getSchemaName();
		newPartitionAttributes.partitionedObjectName = getObjectName();
		newPartitionAttributes.bCreating = true;

		for (Enumeration enumeration = currentAttributes.partitionColumnNamesList.elements(); enumeration.hasMoreElements();) {
			String name = (String)enumeration.nextElement();
			VbosPartColHValue highValue = new VbosPartColHValue();
			highValue.columnName = name;
			highValue.datatype = getDatatype(name);
			// Placeholder text rather than an empty string, so isHighValueSetAtPartition still
			// treats the value as set.
			highValue.highValue = notSpecifiedString;
			newPartitionAttributes.highValueList.addElement(highValue);
		}

		if (this instanceof VbosTableImpl &&
				((VbosTable)((VbosTableImpl)this).getTieObject()).isIOT()) {
			newPartitionAttributes.bIOT = true;
			if (((VbosTable)((VbosTableImpl)this).getTieObject()).hasOverflowSeg()) {
				newPartitionAttributes.bOverflow =  true;
			}
		}
		currentAttributes.partitionsList.addElement(newPartitionAttributes);
	} 
	else {
		newPartitionAttributes = (VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(index);
	}

	// The implementation gets a clone as current and the list element itself as original.
	onePartitionImpl.setCurrent((VbosPartitionedStorageOnePartAttributes)newPartitionAttributes.clone());
	onePartitionImpl.setOriginal(newPartitionAttributes);
	onePartitionImpl.setCreating(newPartitionAttributes.bCreating);

	// Existing partitions get setInitFlags(-1); new ones keep their initial flags.
	if (!newPartitionAttributes.bCreating) {
		onePartitionImpl.setInitFlags(-1);
	}
	
	onePartitionImpl.setSchemaName(getSchemaName());
	onePartitionImpl.setPartitionedObjectName(getObjectName());

	return (VbosOnePartition)onePartitionImpl.getTieObject();
}

   /**
    * Obtains the one-partition implementation through the database server when a session and
    * server exist, otherwise by reflection on the class name with Impl appended, and copies both
    * ignore flags into it. Every Vxx exception becomes VboInitFailureException with message 1508.
    */
   private void getOnePartitionImpl() throws VboInitFailureException {
   	try {
		if (getSession() != null && getDBServer() != null) {
			onePartitionImpl = (VbosOnePartitionImpl)VbosOnePartitionImpl.getOnePartitionImplObject(
					(VbosOnePartition)getDBServer().getSessObjectForCreate(getOnePartitionImplClassName(), 
							getSession().getTieObject()));
		} else {
			try {
				// The reflective path needs a public no-argument constructor; the three checked
				// reflection exceptions are rethrown as their Vxx counterparts, which the outer
				// catches convert.
				onePartitionImpl = (VbosOnePartitionImpl)Class.forName(getOnePartitionImplClassName()+"Impl").newInstance();
			} catch (ClassNotFoundException e) {
				throw new VxxClassNotFoundException(e.getMessage());
			} catch (InstantiationException e) {
				throw new VxxInstantiationException(e.getMessage());
			} catch (IllegalAccessException e) {
				throw new VxxIllegalAccessException(e.getMessage());
			}
		}
		onePartitionImpl.setIgnoreStorageAttrs(getIgnoreStorageAttrs());
		onePartitionImpl.setIgnoreTablespaceInCompareAndCreateSQL(getIgnoreTablespaceInCompareAndCreateSQL());
		
	} catch  (VxxClassNotFoundException e) {
		VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
               + "getOnePartitionImpl(): "
               + "VxxClassNotFoundException: "
               + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0,
			vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
	} catch (VxxInstantiationException e) {
		VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
               + "getOnePartitionImpl(): "
               + "VxxInstantiationException: "
               + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0,
			vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
	} catch  (VxxIllegalAccessException e) {
		VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
               + "getOnePartitionImpl(): "
               + "VxxIllegalAccessException: "
               + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0,
			vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
	}
}

   /**
    * Subclass hook naming the one-partition type; getOnePartitionImpl appends Impl to it for
    * reflection.
    */
   public abstract String getOnePartitionImplClassName();
   /**
 * returns the partition column name
 * @return  m_partitionColumn, public String
 */
   public String getPartitionColumn() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionColumn;
   }

   public String getPartitionColumnDatatype() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionDatatype;
   }

   /**
    * Both indexes go straight to elementAt, so out-of-range values throw.
    */
   public VbosPartColHValue getPartitionHighvalue(int partition, int index) throws VboInsufficientInitException {
   	checkInit(1);
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	return (VbosPartColHValue)((VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(partition)).highValueList.elementAt(index);
   }
   /**
 *
 * @return   String
 * Builds a String of the partition information (indexName, tablespace); empty if a partition has no index name.
 */
   protected String getPartitionIndexString() {
   	// Builds PARTITION "name" TABLESPACE ts entries separated by " ,". Returns an empty string as
   	// soon as any partition has no index name, even if earlier entries were built.
   	String indexString = "";
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
	for (int i = 0; i < currentAttributes.partitionsList.size(); i++) {
		VbosOnePartitionAttributes aPartAttrs = (VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(i);

		if (aPartAttrs.indexName == null || aPartAttrs.indexName.equals("")) {
			return "";    
		}
		indexString += "PARTITION \"" + aPartAttrs.indexName + "\"";
		// The tablespace is written unquoted and only when non-empty.
		if (!aPartAttrs.indexTablespace.equals("")) {  
			indexString += " TABLESPACE " + aPartAttrs.indexTablespace;
		}
		if (i < currentAttributes.partitionsList.size() - 1) {    
			indexString += " ,";
		}
	}
	return indexString;
}

   public int getPartitionLowestDateDay() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionLowestDateDay;
   }
   /**
 *
 *
 * @return   int
 */
   public int getPartitionLowestDateMonth() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionLowestDateMonth;
   }
   /**
 *
 *
 * @return   int
 */
   public int getPartitionLowestDateYear() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionLowestDateYear;
   }
   /**
 * returns the partition lowestnumbervalue
 * @return  m_partitionLowestNumValue, public int
 */
   public int getPartitionLowestNumberValue() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionLowestNumValue;
   }

   public String getPartitionName(int partition) throws VboInsufficientInitException {
   	checkInit(1);
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	return ((VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(partition)).objectName;
   }
   /**
 *
 *
 * @return   int
 */
   public int getPartitionNumber() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionNumber;
   }
   /**
 *
 * @param partition
 *
 * @return original_position
 */
   public int getPartitionOriginalPosition(int partition) throws VboInsufficientInitException {
   	checkInit(1);
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	return ((VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(partition)).original_position;
   }
   /**
 *
 *
 * @return   int
 */
   public int getPartitionRange() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionRange;
   }
   /**
 *
 *
 * @return   String
 */
   public String getPartitionRangeFrequency() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionRangeFrequency;
   }

   public String getPartitionTablespace(int partition) throws VboInsufficientInitException {
   	checkInit(1);
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	return ((VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(partition)).tablespace;
   }
   /**
 *
 *
 * @return String 
 */
   public String getPartitionType() throws VboInsufficientInitException {
	// Unlike the neighbouring getters this one does not call checkInit.
	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
	return currentAttributes.partitionType;
}

   public short getPartitionsCompareFlag() {
   	return partitionsCompareFlag;
   }

   /**
    * Subclass hook adding the remaining substitution strings for PartitionedStorageInfo after the
    * two added by initializePartitionedStorage.
    */
   protected abstract void getPrtnStrgSubs(VdbParamList parmList);
   /**
 * gets the index table name....if partition column name present, the index name will be IDX_objectname_columnname. If not present, it will be IDX_objectname only.
 * @return  m_indexTableName, public String
 */
   public String getTableIndexName() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_indexTableName;
   }

   /**
    * Creates a new tie wrapper on every call.
    */
   public VboObject getTieObject() {
   	return new _tie_VbosPartitionedStorage(this);
   }
   /**
 * Builds the parenthesized high value list of a partition.
 *
 * @return   String
 */
   private String highValueClause(VbosPartitionedStorageOnePartAttributes newPartitionAttributes) {
   	// Example: high values 100 and 'X' give " (100,'X') ". A null high value is replaced by an
   	// empty string in the partition itself before being appended.
   	String highValueClause = "";
   	highValueClause += " (";
   	for (int i = 0; i < newPartitionAttributes.highValueList.size(); i++) {
   		if (i > 0) {
   			highValueClause += ",";
   		}
   		VbosPartColHValue partColHValue = (VbosPartColHValue)newPartitionAttributes.highValueList.elementAt(i);
		if (partColHValue.highValue == null) {
			partColHValue.highValue = "";
		}
		highValueClause += partColHValue.highValue;
	}
	highValueClause += ") ";
	return highValueClause;
}

   /**
    * Loads the requested parts for the given flags; see the bit handling below.
    */
   protected void initFromDataSource(int initFlags) throws VboInitFailureException {

	// gets the partitions first and then invokes the super class method
	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();

	// Bit 0x20 loads partitions through the subclass when the database supports them; the flag is
	// marked loaded either way.
	if ((initFlags & 0x20) > 0) {
		if (isPartitionSupportedByDB()) {
			initializePartitions();
		}
		setInit(32);
	}
	
	try {	
		// Bits 0x40 or 0x80 on a partitioned object load the default partitioned storage here, and
		// the freelist options when availStorageParams has bit 0x200 or 0x400.
		if (((initFlags & 0x40) > 0 || (initFlags & 0x80) > 0) && isPartitioned()) {
			initializePartitionedStorage();
			if ((availStorageParams() & 0x200) > 0 ||
					(availStorageParams() & 0x400) > 0) {
				initializeFreeListOptions();
			} 
			// Bit 0x40 is cleared, leaving any other requested flags as they were. The test at the
			// bottom still passes the flags on to the superclass when 0x80 remains.
			initFlags = initFlags & ~0x40;
			setInit(64);
		}
	} catch  (VboInsufficientInitException e) {
		// isPartitioned may fail with VboInsufficientInitException; it is only traced, and the
		// remaining steps still run.
		VxxtTRACE.out("VbosPartitionedStorageImpl.java: initFromDataSource(): VboInsufficientInitException: " + e.necessaryInit);
		VxxtTRACE.stackTrace();
	}
	
	// partitionFlag 1, the PARTITIONED value, also loads options separately.
	if (currentAttributes.partitionFlag == 1) {
		initializeOptionsSeperately(true);
	}
	
	// Example: flags 0x40 on a partitioned object are cleared above, so the superclass is skipped;
	// flags 0xC0 still reach it with 0x80.
	if ((initFlags & 0x40) > 0 || (initFlags & 0x80) > 0) {
		super.initFromDataSource(initFlags);
	}
} 

    /**
     * Initializes the cache info.
     * <p>
     * This use the key "PartitionedCacheInfo" in VbosPartitionedStorageSQLList.
     * @see VbosPartitionedStorageSQLList
     */
    private void initialiizeCacheInfo() {

        // Runs PartitionedCacheInfo for this schema and object; a first column of YES or Y sets
        // cache true, any other value false, and no row leaves cache unchanged. Errors are traced,
        // not thrown.
        try {
            VbosStorageAttributes attr = 
                                      (VbosStorageAttributes) getCurrent();

            //initialize the sql statement to extract the storage attributes.
            VdbParamList param = new VdbParamList();
            VdbStatement stmt = 
                createStatement(VbosPartitionedStorageSQLList.sqlList.getSQLItem("PartitionedCacheInfo"), 
                                param);
    
            param.addItem(getSchemaName());    //setting the parameters.
            param.addItem(getObjectName());
            
            VdbResultSet rs = executeQuery(stmt);
         
            if (rs.next()) {
                // The value is trimmed before comparing; a null first column would throw here.
                String  cache = rs.getString(1).trim();
                if (cache.equals("YES") || cache.equals("Y"))
                    attr.cache = true;
                else
                    attr.cache = false;
            }
    
            stmt.close();
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initialiizeCacheInfo(): " +
                          "VdbLostConnectionException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initialiizeCacheInfo(): " +
                          "VdbSQLException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
        }

    }  // initialiizeCacheInfo

    /**
     * Initializes all the partitions for an equipartitiioned 
     * object.
     * <p>
     * It initializes the following:-
     * <ul>
     * <li>Partition columns for this table.
     * <li>Datatype of each of the columns.
     * <li>All Equi-Partitions.
     * </ul>
     * @exception VboInitFailureException
     */
    public void initializeEquiPartitions(String schemaName,
                                         String partitionedObjectName)
        throws VboInitFailureException {
        // Loads an equipartitioned object's columns, their datatypes and its table partitions
        // without storage details, all into the current snapshot.
        VbosPartitionedStorageAttributes storageAttr =
                       (VbosPartitionedStorageAttributes) getCurrent();

        initializePartitionColumns(schemaName, partitionedObjectName,
                                   storageAttr.partitionColumnNamesList);

        // Datatypes are filled in per column before the partitions are read, so every partition's
        // high values copy them.
        Vector partColDatatypeAndHV = new Vector();
        int size = storageAttr.partitionColumnNamesList.size();
        for (int i=0; i<size; i++) {
            Object obj = new VbosPartColHValue();
            ((VbosPartColHValue) obj).columnName = 
                   (String) storageAttr.partitionColumnNamesList.elementAt(i);
            partColDatatypeAndHV.addElement(obj);
        }

        initializePartitionColumnDatatype(schemaName, partitionedObjectName,
                                          partColDatatypeAndHV);
        // false skips the storage columns, so these partitions keep default storage values and
        // only get names, high values and statistics.
        initializeTablePartitions(schemaName, partitionedObjectName,
                                  storageAttr.partitionsList,
                                  partColDatatypeAndHV, false);
    }

    /**
     * Initializes the passed in index partition vector, together with
     * the high values and statistics of each partition.
     * @exception VboInitFailureException
     */
    protected void initializeIndexPartitions(String schemaName,
                                             String partitionedObjectName,
                                             Vector partitionList,
                                             Vector partColDatatypeAndHV, 
                                             boolean bIOT)
           throws VboInitFailureException {

        // Replaces partitionList with one entry per row of GetIndexPartitionDetails, including
        // parsed high values, storage and a per-partition statistics query. Database errors become
        // VboInitFailureException; statements are closed in finally.
        VdbStatement stmt = null;
        VdbStatement stmt2 = null;
        VdbResultSet rs = null;
        VdbParamList param = null;

        try {
            VbosPartitionedStorageAttributes storageAttr =
                       (VbosPartitionedStorageAttributes) getCurrent();

            // Index partitions loaded here are always treated as RANGE.
            storageAttr.partitionType = "RANGE";

            // The list is cleared first, so a failure part way leaves only the partitions read so
            // far.
            partitionList.removeAllElements();

            param = new VdbParamList();
            param.addItem(schemaName);
            param.addItem(partitionedObjectName);
    
            stmt = createStatement(VbosPartitionedStorageSQLList.sqlList.getSQLItem(
                                     "GetIndexPartitionDetails"), param);
            rs = executeQuery(stmt);
            
            while (rs.next()) {
                Object obj = new VbosPartitionedStorageOnePartAttributes();
    
                ((VbosPartitionedStorageOnePartAttributes) obj).bIOT =
                    bIOT;
                ((VbosPartitionedStorageOnePartAttributes) obj).bCreating =
                    false;
                ((VbosPartitionedStorageOnePartAttributes) obj).schemaName =
                    schemaName;
                ((VbosPartitionedStorageOnePartAttributes) obj).
                    partitionedObjectName =
                    partitionedObjectName;
                ((VbosPartitionedStorageOnePartAttributes) obj).objectName =
                    rs.getString(1);
                ((VbosPartitionedStorageOnePartAttributes) obj).name = 
                     ((VbosPartitionedStorageOnePartAttributes) obj).
                                 schemaName + "." +
                     ((VbosPartitionedStorageOnePartAttributes) obj).
                                 partitionedObjectName + "." +
                     ((VbosPartitionedStorageOnePartAttributes) obj).objectName;

                // The second column holds all high values of the row; they are matched to
                // partition columns by order.
                String highValueString = rs.getString(2);
                String[] highValues = 
                    VbosOnePartitionImpl.parseHighValuesString(highValueString);
                
                for (int i=0; i < partColDatatypeAndHV.size(); i++) {
                    Object partColHValue = partColDatatypeAndHV.elementAt(i);
                    Object partColHValNew = new VbosPartColHValue();
                    ((VbosPartColHValue) partColHValNew).columnName =
                        ((VbosPartColHValue) partColHValue).columnName;
                    ((VbosPartColHValue) partColHValNew).datatype =
                        ((VbosPartColHValue) partColHValue).datatype;
                    // When the row has fewer high values than columns, the rest get an empty
                    // string, which isHighValueSetAtPartition treats as unset.
                    if (i < highValues.length) {
                        ((VbosPartColHValue) partColHValNew).highValue =
                            highValues[i];
                    } else {
                        ((VbosPartColHValue) partColHValNew).highValue = "";
                    }
                    ((VbosPartitionedStorageOnePartAttributes) obj).
                        highValueList.addElement(partColHValNew);
                }

                ((VbosPartitionedStorageOnePartAttributes) obj).tablespace = 
                    rs.getString(3);
                ((VbosPartitionedStorageOnePartAttributes) obj).freeLists = 
                    rs.getInt(5);
                ((VbosPartitionedStorageOnePartAttributes) obj).iniTrans = 
                    rs.getInt(6);
                ((VbosPartitionedStorageOnePartAttributes) obj).maxTrans = 
                    rs.getInt(7);
                ((VbosPartitionedStorageOnePartAttributes) obj).iniExtent = 
                    rs.getInt(8);
                ((VbosPartitionedStorageOnePartAttributes) obj).
                    iniExtentUnit = 2;
                ((VbosPartitionedStorageOnePartAttributes) obj).nextExtent = 
                    rs.getInt(9);
                ((VbosPartitionedStorageOnePartAttributes) obj).
                    nextExtentUnit = 2;
                ((VbosPartitionedStorageOnePartAttributes) obj).minExtent = 
                    rs.getInt(10);
                ((VbosPartitionedStorageOnePartAttributes) obj).
                    maxExtentUnlimited = false;
                ((VbosPartitionedStorageOnePartAttributes) obj).maxExtent = 
                    rs.getInt(11);
                ((VbosPartitionedStorageOnePartAttributes) obj).pctIncrease = 
                    rs.getInt(12);
                ((VbosPartitionedStorageOnePartAttributes) obj).pctFree =
                    rs.getInt(13);
                ((VbosPartitionedStorageOnePartAttributes) obj).numOfRows =
                    rs.getString(14); 
                // Missing row and block counts become "0" so later string comparisons never see
                // null.
                if (((VbosPartitionedStorageOnePartAttributes) obj).
                                                    numOfRows == null)
                    ((VbosPartitionedStorageOnePartAttributes) obj).numOfRows 
                                                                    = "0";
                ((VbosPartitionedStorageOnePartAttributes) obj).numOfBlocks =
                    rs.getString(15); 
                if (((VbosPartitionedStorageOnePartAttributes) obj).
                                                    numOfBlocks == null)
                    ((VbosPartitionedStorageOnePartAttributes) obj).numOfBlocks
                                                                  = "0";
                // Column 4 is skipped; logging is true only for the exact string YES.
                String transLogging = rs.getString(16);
                if (transLogging.equals("YES")) 
                    ((VbosPartitionedStorageOnePartAttributes) obj).logging = true;
                else
                    ((VbosPartitionedStorageOnePartAttributes) obj).logging = false;

                /**
                 * Setting the statistics information for index partition.
                 */
                param = new VdbParamList();
                param.addItem(schemaName);
                param.addItem(partitionedObjectName);
                param.addItem(((VbosPartitionedStorageOnePartAttributes) obj).objectName);

                // One statistics query per partition; null columns become empty strings.
                stmt2 = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem(
                        "IndexStatsiticsO8"), param);
                VdbResultSet rs1 = executeQuery(stmt2);

                if (rs1.next()) {
                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				last_analyzed = ((null == rs1.getString(1)) ? ""
                    						: rs1.getString(1));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				blevel = ((null == rs1.getString(2)) ? ""
                    						: rs1.getString(2));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				distinct_keys = ((null == rs1.getString(3)) ? ""
                    						: rs1.getString(3));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				clustering_factor = ((null == rs1.getString(4)) ? ""
                    						: rs1.getString(4));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				leaf_blocks = ((null == rs1.getString(5)) ? ""
                    						: rs1.getString(5));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				avg_leaf_blocks_per_key = ((null == rs1.getString(6)) ? ""
                    						: rs1.getString(6));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				avg_data_blocks_per_key = ((null == rs1.getString(7)) ? ""
                    						: rs1.getString(7));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				num_rows = ((null == rs1.getString(8)) ? ""
                    						: rs1.getString(8));

                    ((VbosPartitionedStorageOnePartAttributes) obj).index_statistics.
                    				sample_size = ((null == rs1.getString(9)) ? ""
                    						: rs1.getString(9));
                	indexStatsInitialized = true;
                }
                // Closing and nulling each statement right away keeps finally from closing it a
                // second time.
                stmt2.close();
                stmt2 = null;
                   
                partitionList.addElement(obj);
            }

            stmt.close();
            stmt = null;

            // Record each partition's original position
            int partListSize = partitionList.size();
            // After loading, original_position equals the list index, which is what the ordinal
            // comparison and SQL generation use to match partitions.
            for (int i=0; i < partListSize; i++) {
                VbosPartitionedStorageOnePartAttributes partAttrib = 
                    (VbosPartitionedStorageOnePartAttributes) partitionList.elementAt(i);
                partAttrib.original_position = i;
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializeIndexPartitions(): " +
                          "VdbLostConnectionException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            // The database error code and message 1508 plus the reason are carried into
            // VboInitFailureException.
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +
                  e.reason, new String[]{});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializeIndexPartitions(): " +
                          "VdbSQLException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +
                  e.reason, new String[]{});
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception ignore) {
                    VxxtTRACE.stackTrace();
                }
            }
            if (stmt2 != null) {
                try {
                    stmt2.close();
                } catch (Exception ignore) {
                    VxxtTRACE.stackTrace();
                }
            }

        }
    }  // initializeIndexPartitions

    /**
     * This method fills up "DATATYPE" for each "partColDatatypeAndHV".
     */
    protected void initializePartitionColumnDatatype(String schemaName,
                                   String tableName, Vector partColDatatypeAndHV)
        throws VboInitFailureException {
        // Same as the four-argument form with no prepared column list, so the column types are
        // always queried.
        initializePartitionColumnDatatype(schemaName, tableName,
                                          partColDatatypeAndHV, null);
    }

    /**
     * This method fills up "DATATYPE" for each "partColDatatypeAndHV".
     */
    protected void initializePartitionColumnDatatype(String schemaName,
                   String tableName, Vector partColDatatypeAndHV,
                   Vector columnDatatypeList) throws VboInitFailureException {
        // Fills datatype of each column entry. colDataHV is a flat list of name, type pairs, for
        // example A, NUMBER, B, DATE; a non-empty list supplied by the caller is used as is and no
        // query runs.
        int size = partColDatatypeAndHV.size();
        VdbStatement stmt = null;
        Vector colDataHV = columnDatatypeList;

        try {
            if (colDataHV == null || colDataHV.size() == 0) {

                //initializing the sql statement to get all the columns.
                VdbParamList param = new VdbParamList();
                param.addItem(schemaName);
                param.addItem(tableName);

                stmt = createStatement(VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetColumnDatatype"),
                                       param);
                VdbResultSet rs = executeQuery(stmt);

                // The query results are stored in the same name, type pair layout as a
                // caller-supplied list.
                colDataHV = new Vector();
                while (rs.next()) {
                    colDataHV.addElement(rs.getString(1));
                    colDataHV.addElement(rs.getString(2));
                }

                stmt.close();
            }

            for (int i=0; i<size; i++) {
                Object partColDataHV =
                                 partColDatatypeAndHV.elementAt(i);
                int sizeDataHV = colDataHV.size();
                // Steps by two over name, type pairs; names must match exactly, unlike
                // getDatatype. Unmatched columns keep their previous datatype.
                for (int j=0; j<sizeDataHV; j+=2) {
                    if ((((VbosPartColHValue) partColDataHV).columnName).
                                equals(colDataHV.elementAt(j))) {
                        ((VbosPartColHValue) partColDataHV).datatype =
                                 (String) colDataHV.elementAt(j+1);
                        break;   
                    }
                }
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializePartitionColumnDatatype(): " +
                          "VdbLostConnectionException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +     
                  e.reason, new String[]{});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializePartitionColumnDatatype(): " +
                          "VdbSQLException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +     
                  e.reason, new String[]{});
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception ignore) {
                    VxxtTRACE.stackTrace();
                }
            }
        }
    }  // initializePartitionColumnDatatype

    /**
     * This method gets all the column names used to partition for this
     * partitioned object.
     */
    protected void initializePartitionColumns(String schemaName,
                               String partitionedObjectName, Vector columnList)
         throws VboInitFailureException {

        // Replaces columnList with the partition columns returned by GetPartitionColumns for the
        // given schema and object.
        VdbStatement stmt = null;
        VdbResultSet rs = null;
        VdbParamList param = null;

        try {
            columnList.removeAllElements();

            VbosPartitionedStorageAttributes storageAttr =
                       (VbosPartitionedStorageAttributes) getCurrent();

            //initializing the sql statement to get all partition columns.
            param = new VdbParamList();
            param.addItem(schemaName);
            param.addItem(partitionedObjectName);

            stmt = createStatement(VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetPartitionColumns"),
                                   param);
            rs = executeQuery(stmt);

            while (rs.next()) { 
                columnList.addElement(rs.getString(1));
            }

            // The cached index column array is replaced only when at least one column was found.
            if (columnList.size() > 0) {
               m_partitionIndexColumnArray = new String[columnList.size()];
               columnList.copyInto(m_partitionIndexColumnArray);
            }
            stmt.close();
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializePartitionColumns(): " +
                          "VdbLostConnectionException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +
                  e.reason, new String[]{});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializePartitionColumns(): " +
                          "VdbSQLException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +
                  e.reason, new String[]{});
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception ignore) {
                    VxxtTRACE.stackTrace(); 
                }
            }
        }
    }  // initializePartitionColumns

    /**
     * Initializes the partitioning storage(i.e. default storage, 
     * logging and cache info).
     * <p>
     * @exception VboInitFailureException
     */
    private void initializePartitionedStorage() throws VboInitFailureException{

        // Reads default storage for a partitioned object into the current attributes through
        // PartitionedStorageInfo. Empty, null or DEFAULT values become -1; numbers that fail to
        // parse are traced and also leave -1.
        VbosStorageAttributes attr =
            (VbosStorageAttributes) getCurrent();

        try {
            //initilaize the sql statement to get the default storage,
            //logging and cache info.
            VdbParamList param = new VdbParamList();
            int availStorageParams = availStorageParams();
    
            // Bit 8 of availStorageParams picks def_pct_used for the first substitution and also
            // decides below whether column 7 is read.
            if ((availStorageParams & 8) > 0)
                param.addItem("def_pct_used");
            else
                param.addItem("def_pct_free");
    
            // Bit 0x8000 adds the logging column; without it the substitution is empty and column
            // 10 is not read.
            if ((availStorageParams & 0x8000) > 0)
                param.addItem(" , def_logging ");
            else
                param.addItem("");

            // Cache info is read by its own query before this one.
            initialiizeCacheInfo(); //Initialize the cache info.

            // fill up the remaining substitution strings
            getPrtnStrgSubs(param);
        
            VdbStatement stmt = 
               createStatement(VbosPartitionedStorageSQLList.sqlList.getSQLItem("PartitionedStorageInfo"), 
                               param);
    
            VdbResultSet rs = executeQuery(stmt);
         
            if (rs.next()) {
                // The extent columns below hold values that are multiplied by the block size, so
                // the size is fetched once per row.
                int blockSize = getBlockSize();

                //initializing initial extent
                String  iniExtentStr = rs.getString(1);

                // -1 stays in place when the column is empty, DEFAULT or not a number.
                attr.iniExtent = -1;
                attr.iniExtentUnit = 2;
 
                if (iniExtentStr != null && !iniExtentStr.equals("") && 
                                     !iniExtentStr.equals("DEFAULT")) {
                    try {
                        attr.iniExtent = Integer.parseInt(iniExtentStr);
                        // Example with block size 8192: the threshold is 104857600 / 8192 = 12800.
                        // A value of 8 becomes 8 * 8192 / 1024 = 64 with unit 2; a value of 25600
                        // becomes 25600 * 8192 / 1024 / 1024 = 200 with unit 4.
                        if (attr.iniExtent >= (100*1024*1024)/blockSize) {
                            // For very large values the division comes first, because multiplying
                            // by the block size first could overflow int.
                            if (attr.iniExtent >= 100*1024*1024)
                                attr.iniExtent = (attr.iniExtent/1024/1024)
                                                             * blockSize;
                            else
                                attr.iniExtent = (attr.iniExtent*blockSize)
                                                             /1024/1024;
                            attr.iniExtentUnit = 4;
                        } else { 
                            attr.iniExtent = (attr.iniExtent*blockSize)/1024;
                        }
                    } catch(NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if

                //initializing next extent
                String nextExtentStr = rs.getString(2);

                // Next extent uses the same conversion and defaults as initial extent.
                attr.nextExtent = -1;
                attr.nextExtentUnit = 2;
 
                if (nextExtentStr != null && !nextExtentStr.equals("") && 
                                      !nextExtentStr.equals("DEFAULT")) {

                    try {
                        attr.nextExtent = Integer.parseInt(nextExtentStr);
                        if (attr.nextExtent >= (100*1024*1024)/blockSize) {
                            if (attr.nextExtent >= 100*1024*1024)
                                attr.nextExtent = (attr.nextExtent/1024/1024)
                                                              * blockSize;
                            else
                                attr.nextExtent = (attr.nextExtent*blockSize)
                                                             /1024/1024;
                            attr.nextExtentUnit = 4;
                        } else {
                            attr.nextExtent = (attr.nextExtent * blockSize)/1024;
                        }
                    } catch (NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if

                //initializing pctincrease
                String pctIncreaseStr = rs.getString(3);

                attr.pctIncrease = -1;
 
                if (pctIncreaseStr != null && !pctIncreaseStr.equals("") && 
                                        !pctIncreaseStr.equals("DEFAULT")) {
                    try {
                        attr.pctIncrease = Integer.parseInt(pctIncreaseStr);
                    } catch(NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if
            
                //initializing minextent
                String minExtentStr = rs.getString(4);
                            
                attr.minExtent = -1;
 
                if (minExtentStr != null && !minExtentStr.equals("") && 
                                       !minExtentStr.equals("DEFAULT")) {

                    try {
                        attr.minExtent = Integer.parseInt(minExtentStr);
                    } catch(NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if
            
                //initializing maxextent
                attr.maxExtentUnlimited = false;
                // Max extent has no unlimited form here; the flag is always false after loading.
                String maxExtentStr = rs.getString(5);
                
                attr.maxExtent = -1;
 
                if (maxExtentStr != null && !maxExtentStr.equals("") && 
                                      !maxExtentStr.equals("DEFAULT")) {
                    try {
                        attr.maxExtent = Integer.parseInt(maxExtentStr);
                    } catch (NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if

                //initializing pctfree
                String pctFreeStr = rs.getString(6);

                attr.pctFree = -1;

                if (pctFreeStr != null && !pctFreeStr.equals("") && 
                                       !pctFreeStr.equals("DEFAULT")) {

                    try {
                        attr.pctFree = Integer.parseInt(pctFreeStr);
                    } catch (NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if
            
                //initializing pctused
                if ((availStorageParams & 8) > 0) {
                    // pctUsed is read only with bit 8; otherwise it is set to -1.
                    String pctUsedStr = rs.getString(7);
            
                    attr.pctUsed = -1;

                    if (pctUsedStr != null && !pctUsedStr.equals("") && 
                                           !pctUsedStr.equals("DEFAULT")) {

                        try {
                            attr.pctUsed = Integer.parseInt(pctUsedStr);
                        } catch (NumberFormatException ignore) {
                            VxxtTRACE.out("VbosPartitionedStorageImpl." + 
                                          "java: " +
                                          "initializePartitionedStorage()" +
                                          ": NumberFormatException: " +
                                          ignore.getMessage());

                            VxxtTRACE.stackTrace();
                        }
                    }//if
                } else {
                    attr.pctUsed = -1;
                }
            
                //initializing initrans
                String iniTransStr = rs.getString(8);
            
                attr.iniTrans = -1;

                if (iniTransStr != null && !iniTransStr.equals("") && 
                                        !iniTransStr.equals("DEFAULT")) {

                    try {
                        attr.iniTrans = Integer.parseInt(iniTransStr);
                    } catch (NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if

                //initializing maxtrans
                String maxTransStr = rs.getString(9);

                attr.maxTrans = -1;

                if (maxTransStr != null && !maxTransStr.equals("") && 
                                    !maxTransStr.equals("DEFAULT")) {

                    try {
                        attr.maxTrans = Integer.parseInt(maxTransStr);
                    } catch (NumberFormatException ignore) {
                        VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                                      "initializePartitionedStorage(): " +
                                      "NumberFormatException: " +
                                      ignore.getMessage());

                        VxxtTRACE.stackTrace();
                    }
                }//if

                //initializing logging 
                if ((availStorageParams & 0x8000) > 0) {
                    // Logging is true only for the exact string YES.
                    String  logging = rs.getString(10);
                    if (logging.equals("YES"))
                        attr.logging = true;
                    else 
                        attr.logging = false;
                }
            }//if
    
            // The statement is closed only on the normal path.
            stmt.close();
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializePartitionedStorage(): " +
                          "VdbLostConnectionException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +
                  e.reason, new String[]{});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: " +
                          "initializePartitionedStorage(): " +
                          "VdbSQLException: " +
                          e.reason);

            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, 
                  vboMsgBundle.getMessage("1508", true) +
                  e.reason, new String[]{});
        }
    }  //initializePartitionedStorage

    /**
     * Fetches the set of partitions for this object; implemented by
     * subclasses.
     *
     * @exception VboInitFailureException
     */
    protected abstract void initializePartitions() 
                                           throws VboInitFailureException;

    /**
     * Initializes the passed in partition vector, passing true as the
     * extra flag of the five-argument form.
     */
    protected void initializeTablePartitions(String schemaName,
                                             String tableName,
                                             Vector partitionList,
                                             Vector partColDatatypeAndHV)
           throws VboInitFailureException {

        // Loads table partitions including storage details.
        initializeTablePartitions(schemaName, tableName, partitionList, 
                                  partColDatatypeAndHV, true);
    }

  /**
   * Replaces the partition list and the range partition list with the rows of
   * GetTablePartitionDetails and sets the partition type. Storage columns are read only when
   * getStorageDetails is true; statistics columns are always read. Database errors become
   * VboInitFailureException.
   */
  protected void initializeTablePartitions
    (String schemaName, String partitionedObjectName, Vector partitions,
     Vector partitionColumns, boolean getStorageDetails)
    throws VboInitFailureException
  {
    VdbStatement st = null, st1 = null;
    VdbResultSet  rs0;

    try
    {
      VbosPartitionedStorageAttributes currentAttributes
        = (VbosPartitionedStorageAttributes)getCurrent();

      // Both lists are cleared first so they are rebuilt side by side, one range entry per
      // partition.
      partitions.removeAllElements();
      currentAttributes.rangePartitionList.removeAllElements();

      VdbParamList params  = new VdbParamList();
      params.addItem(schemaName);
      params.addItem(partitionedObjectName);

      oracle.sysman.vdb.VdbSQLItem sql = null;

      // initialize partition type
      if (compareDBVersionTo("8.1") >= 0)
      {
        // From version 8.1 the type query returns two columns: RANGE with a second column of HASH
        // is recorded as COMPOSITE; older versions use a one-column query.
        sql = VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetPartitionType");
        st = createStatement(sql, params);
        rs0 = executeQuery(st);

        if (rs0.next())
        {
          currentAttributes.partitionType = rs0.getString(1);
          if ((rs0.getString(2)).equals("HASH") &&
               (currentAttributes.partitionType).equals("RANGE"))
          {
            currentAttributes.partitionType = "COMPOSITE";
          }
        }
        st.close();
      }
      else
      {
        sql = VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetPartitionType80");
        st = createStatement(sql, params);
        rs0 = executeQuery(st);

        if (rs0.next())
          currentAttributes.partitionType = rs0.getString(1);

        st.close();
      }

      // get the partition details
      sql = VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetTablePartitionDetails");
      st = createStatement(sql, params);

      rs0 = executeQuery(st);
      int partitionCounter=0;

      // Each row feeds a partition attributes object and a range partition object built from the
      // same name and values.
      while (rs0.next())
      {
        Vector onePartHValues = new Vector();
        VbosPartitionedStorageOnePartAttributes op =
          new VbosPartitionedStorageOnePartAttributes();
        VbosOneRangePartition rp = new VbosOneRangePartition();

        op.bCreating = false;
        op.schemaName = schemaName;
        op.partitionedObjectName = partitionedObjectName;
        op.objectName = rs0.getString(1);
        rp.partitionName = rs0.getString(1);
        // Loaded range partitions are marked dirty and not new.
        rp.isDirty = true;
        rp.isNew = false;
        op.name = op.schemaName + "." + op.partitionedObjectName + "." + op.objectName;

        // High values are matched to partition columns by order, as in initializeIndexPartitions;
        // MAXVALUE entries are flagged on the range side.
        String[] hValues = VbosOnePartitionImpl.parseHighValuesString(rs0.getString(2));

        for (int i = 0; i < partitionColumns.size(); i++)
        {
          VbosPartColHValue partCol = (VbosPartColHValue) partitionColumns.elementAt(i);
          VbosPartColHValue newPartCol = new VbosPartColHValue();
          VbosPartitionColumnHighValue pch = new VbosPartitionColumnHighValue();

          newPartCol.columnName = partCol.columnName;
          pch.columnName = partCol.columnName;
          newPartCol.datatype = partCol.datatype;
          pch.datatype = partCol.datatype;

          if (i < hValues.length)
          {
            newPartCol.highValue = hValues[i];
            pch.highValue = hValues[i];

            if (pch.highValue.equals("MAXVALUE"))
              pch.isMaxValue = true;
            else
              pch.isMaxValue = false;
          }
          else
          {
            newPartCol.highValue = "";
            pch.highValue = "";
          }

          op.highValueList.addElement(newPartCol);

          onePartHValues.addElement(pch);
        }

        rp.highValueList = new VbosPartitionColumnHighValue[onePartHValues.size()];
        onePartHValues.copyInto(rp.highValueList);

        rp.highValueList = new VbosPartitionColumnHighValue[0];
        // Both objects get the same storage values; extent units are set to 2 on both, and max
        // extent is never unlimited after loading.
        if (getStorageDetails)
        {
          op.tablespace = rs0.getString(3);
          rp.tablespace = rs0.getString(3);

          op.freeLists = rs0.getInt(5);
          rp.freeLists = rs0.getInt(5);

          op.freeListGroups = rs0.getInt(6);
          rp.freeListGroups = rs0.getInt(6);

          op.iniTrans = rs0.getInt(7);
          rp.iniTrans = rs0.getInt(7);

          op.maxTrans = rs0.getInt(8);
          rp.maxTrans = rs0.getInt(8);

          op.iniExtent = rs0.getInt(9);
          rp.iniExtent = rs0.getInt(9);
          op.iniExtentUnit = 2;
          rp.iniExtentUnit = 2;

          op.nextExtent = rs0.getInt(10);
          rp.nextExtent = rs0.getInt(10);
          op.nextExtentUnit = 2;
          rp.nextExtentUnit = 2;

          op.minExtent = rs0.getInt(11);
          rp.minExtent = rs0.getInt(11);
          op.maxExtentUnlimited = false;
          rp.maxExtentUnlimited = false;

          op.maxExtent = rs0.getInt(12);
          rp.maxExtent = rs0.getInt(12);

          op.pctIncrease = rs0.getInt(13);
          rp.pctIncrease = rs0.getInt(13);

          op.pctFree = rs0.getInt(14);
          rp.pctFree = rs0.getInt(14);

          op.pctUsed = rs0.getInt(15);
          rp.pctUsed = rs0.getInt(15);

          // Row and block counts default to "0"; logging is true only for the exact string YES.
          op.numOfRows = rs0.getString(16);
          if (op.numOfRows == null)
            op.numOfRows = "0";

          op.numOfBlocks = rs0.getString(17);
          if (op.numOfBlocks == null)
            op.numOfBlocks = "0";

          if ((rs0.getString(18)).equals("YES"))
            op.logging = true;
          else
            op.logging = false;

          op.bufferPool = rs0.getString(27);
        }

        // Get partition statistics details
        op.table_statistics.last_analyzed = rs0.getString(19) == null? "" : rs0.getString(19);
        // Statistics reuse column 17 for blocks and column 16 for rows, with nulls turned into
        // empty strings.
        op.table_statistics.blocks = rs0.getString(17) == null? "" : rs0.getString(17);
        op.table_statistics.empty_blocks = rs0.getString(20) == null? "" : rs0.getString(20);
        op.table_statistics.avg_space = rs0.getString(21) == null? "" : rs0.getString(21);
        op.table_statistics.num_rows = rs0.getString(16) == null? "" : rs0.getString(16);
        op.table_statistics.sample_size = rs0.getString(22) == null? "" : rs0.getString(22);
        op.table_statistics.avg_row_len = rs0.getString(23) == null? "" : rs0.getString(23);
        op.table_statistics.chain_cnt = rs0.getString(24) == null? "" : rs0.getString(24);
        op.table_statistics.avg_space_freelist_blocks = rs0.getString(25) == null? "" : rs0.getString(25);
        op.table_statistics.num_freelist_blocks = rs0.getString(26) == null? "" : rs0.getString(26);

        // Set for every row, so any loaded table partition makes the details report print table
        // statistics.
        tableStatsInitialized = true;

        // Range partitions are numbered as they are read; table partitions are numbered by the
        // loop after the query.
        rp.original_position = partitionCounter;

        // Add one partition.
        partitionCounter++;
        partitions.addElement(op);
        (currentAttributes.rangePartitionList).addElement(rp);
      }

      st.close();
      st = null;

      // original_position equals list index, as for index partitions.
      for (int i = 0, j = partitions.size(); i < j; ++i)
        ((VbosPartitionedStorageOnePartAttributes)partitions.elementAt(i)).original_position = i;

    } catch (VdbLostConnectionException sqle) {
        VxxtTRACE.out("VbosPartitionedStorageImpl.java: initializeTablePartitions(): VdbLostConnectionException: " + sqle.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException (sqle.oracleError, vboMsgBundle.getMessage("1508", true) + sqle.reason, new String[0]);
    } catch (VdbSQLException sqle) {
      VxxtTRACE.out("VbosPartitionedStorageImpl.java: initializeTablePartitions(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(sqle.oracleError, vboMsgBundle.getMessage("1508",true) + sqle.reason, new String[0]) ;
    } finally {
      if (st != null)
        try {
          st.close();
        } catch (Exception ex) {
          VxxtTRACE.stackTrace();
        }

      if (st1 != null)
        try {
          st1.close();
        } catch (Exception ex) {
          VxxtTRACE.stackTrace();
        }

    }
  }

  public void insertPartitionAt(int pos)
    throws VboInsufficientInitException
  {
    // Inserts a partition with default attributes and no high values; a position beyond the list
    // size makes Vector throw.
    checkInit(1);

    VbosPartitionedStorageAttributes curAttr =
      (VbosPartitionedStorageAttributes)getCurrent();
    VbosPartitionedStorageOnePartAttributes dummyPart = new
        VbosPartitionedStorageOnePartAttributes();

    curAttr.partitionsList.insertElementAt(dummyPart, pos);
  }

  public void insertRangePartition(VbosOneRangePartition rp, int position)
    throws VboInsufficientInitException
  {
    // Inserts a range partition at a position without setting its original_position.
    checkInit(1);

    VbosPartitionedStorageAttributes curAttr =
        (VbosPartitionedStorageAttributes)this.getCurrent();
    curAttr.rangePartitionList.insertRangePartitionAt(rp, position);
  }

  public void insertSplitPartition(VbosOneRangePartition rp, int partitionID)
    throws VboInsufficientInitException
  {
    // Marks the range partition at partitionID as split and inserts rp in front of it with the
    // same original position. Example: splitting index 2 leaves rp at index 2 and the former
    // entry, marked split, at 3.
    checkInit(1);

    VbosPartitionedStorageAttributes curAttr =
        (VbosPartitionedStorageAttributes)this.getCurrent();
    rp.original_position = partitionID;
    VbosOneRangePartition pp = (VbosOneRangePartition)curAttr.rangePartitionList.elementAt(partitionID);
    pp.action = "split";
    curAttr.rangePartitionList.insertRangePartitionAt(rp, partitionID);
  }

  protected void internalCompare(VboAttributesObject cur,
                                 VboAttributesObject base,
                                 VbzuDiffCollection dc)
  {
    // The superclass compares the shared attributes first; with either side null nothing
    // partition-specific is added.
    super.internalCompare(cur, base, dc);

    if (cur == null || base == null)
      return;

    // cur is held in baseAttr and base in curAttr, so the first value of every entry below comes
    // from cur and the second from base.
    VbosPartitionedStorageAttributes baseAttr = (VbosPartitionedStorageAttributes)cur;
    VbosPartitionedStorageAttributes curAttr  = (VbosPartitionedStorageAttributes)base;

    // Locality is compared before the early return, so it is reported even when the partition
    // lists match.
    if (baseAttr.bLocal != curAttr.bLocal)
    {
      dc.insertScalarEntry(VbzuDiffAttribute.LOCAL_PARTITION,
                           new VbzuBoolDiffValue(baseAttr.bLocal),
                           new VbzuBoolDiffValue(curAttr.bLocal));
    }

    generateCurrentPartitionsList();

    // No partition or column entries are produced when the lists are equal under
    // isPartitionsListChanged.
    if (!isPartitionsListChanged(baseAttr, curAttr))
      return;

    if ((curAttr.exchangedPartitionsList.size() > 0) ||
       (curAttr.truncatedPartitionsList.size() > 0) ||
       (curAttr.partitionIndexOperationsList.size() > 0))
    {
      //Insert an entry of diffAttribute EXISTENCE and subObject PARTITION column name
      //to indicate that partitions have been changed by an exchange, truncate
      //or partition index operation.
      VbzuDiffEntry dce = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
        VbzuDiffSubobject.PARTITION_COLUMN_NAME, new VbzuDiffSubobjectId("dummy", -1),
        VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);

      try
      {
        dc.insert(dce);
      }
      catch (VbzuUniquenessException vue)
      {
        VxxtTRACE.out(vue.getMessage());
      }
    }

    Vector oldPcName = baseAttr.partitionColumnNamesList;
    Vector newPcName = curAttr.partitionColumnNamesList;

    // Columns in cur but not in base get an EXISTENCE entry with TRUE, FALSE at position -1.
    for (int i = 0; i < oldPcName.size(); ++i)
    {
      String name = (String)oldPcName.elementAt(i);

      if (newPcName.indexOf(name) == -1)
      {
        VbzuDiffEntry dce = new VbzuDiffEntry
          (VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.PARTITION_COLUMN_NAME,
           new VbzuDiffSubobjectId(name, -1), VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
        try{
         dc.insert(dce);
        }catch(VbzuUniquenessException vue){VxxtTRACE.out(vue.getMessage());}
      }
    }

    // Example: cur columns A, B and base B, A. A is at i = 1 in base and 0 in cur, giving POSITION
    // 0 then 1; B gives 1 then 0. A column only in base gets EXISTENCE FALSE, TRUE plus POSITION
    // null, i.
    for (int i = 0; i < newPcName.size(); ++i)
    {
      String name = (String)newPcName.elementAt(i);

      int pos = oldPcName.indexOf(name);

      if (pos == -1)
      {
        VbzuDiffEntry dce = new VbzuDiffEntry
           (VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.PARTITION_COLUMN_NAME,
            new VbzuDiffSubobjectId(name, i), VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
        try{
         dc.insert(dce);
        }catch(VbzuUniquenessException vue){VxxtTRACE.out(vue.getMessage());}

        dce = new VbzuDiffEntry
          (VbzuDiffAttribute.POSITION, VbzuDiffSubobject.PARTITION_COLUMN_NAME,
           new VbzuDiffSubobjectId(name, i), null, new VbzuIntegerDiffValue(i));
        try{
         dc.insert(dce);
        }catch(VbzuUniquenessException vue){VxxtTRACE.out(vue.getMessage());}
       }
      else
      {
        if (i != pos)
        {
          VbzuDiffEntry dce = new VbzuDiffEntry
              (VbzuDiffAttribute.POSITION, VbzuDiffSubobject.PARTITION_COLUMN_NAME,
           new VbzuDiffSubobjectId(name, i), new VbzuIntegerDiffValue(pos),
              new VbzuIntegerDiffValue(i));
          try{
           dc.insert(dce);
          }catch(VbzuUniquenessException vue){VxxtTRACE.out(vue.getMessage());}
        }
      }
     }

    // Partition entries come last, after column entries, with cur passed as the first snapshot.
    _collectPartitionsDiff(baseAttr, curAttr, dc);
  }

  /**
   * True when every current partition passes isHighValueSetAtPartition; an empty list is true.
   */
  protected boolean isAllHighValueSet()
  {
    VbosPartitionedStorageAttributes curAttr =
      (VbosPartitionedStorageAttributes)this.getCurrent();
    int partitionNumber = curAttr.partitionsList.size();

    for (int i = 0; i < partitionNumber; ++i)
      if (!(isHighValueSetAtPartition(i)))
        return false;

    return true;
  }

  /**
   * Linear search by exact column name; the two overloads differ only in Vector versus array
   * input.
   */
  private boolean isColumnInHighValueList(String name, Vector pcHValues)
  {
    for (int i = 0; i < pcHValues.size(); ++i)
      if ((name.equals(((VbosPartColHValue)pcHValues.elementAt(i)).columnName)))
        return true;

    return false;
   }

  private boolean isColumnInHighValueList(String name,
                                          VbosPartitionColumnHighValue[] pcHValues)
  {
    for (int i = 0; i < pcHValues.length; ++i)
      if ((name.equals(pcHValues[i].columnName)))
        return true;

    return false;
  }

  /**
   * False when the database lacks partitioning; otherwise loads partition columns on demand and
   * checks the name with exact match. A failed load becomes VboInsufficientInitException(32).
   */
  public boolean isColumnInPartitionColumns(String partCol)
    throws VboInsufficientInitException
  {
    if (!isPartitionSupportedByDB())
      return false;

    if (!isInitialized(32))
    {
      try
      {
        init(32);
      }catch(VboInitFailureException ife)
      {
        VxxtTRACE.out("VbosPartitionedStorageImpl.java: isColumnInPartitionColumns(): VboInitFailureException: " + ife.reason);
        throw new VboInsufficientInitException(32);
      }
    }

    VbosPartitionedStorageAttributes attr =
      (VbosPartitionedStorageAttributes)this.getCurrent();

    return (attr.partitionColumnNamesList.indexOf(partCol) != -1);
  }

 /**
  * Is the data underneath a range partition changed?
  *
  * @return       true or false.
  */
  public boolean isDataChanged()
  {
    // False only when all eight generator settings equal their recorded originals; partition count
    // and the MAXVALUE flag are not compared. Before setOriginalValuesForPartition first runs the
    // range (1 against -1) and frequency (MONTH against empty) differ, so it starts true.
    if (m_partitionLowestNumValue == m_originalPartitionLowestNumValue &&
        m_partitionRangeFrequency.equals(m_originalPartitionRangeFrequency) &&
        m_partitionRange == m_originalPartitionRange &&
        m_partitionDatatype.equals(m_originalPartitionDatatype) &&
        m_partitionLowestDateYear == m_originalPartitionLowestDateYear &&
        m_partitionLowestDateMonth == m_originalPartitionLowestDateMonth &&
        m_partitionLowestDateDay == m_originalPartitionLowestDateDay &&
        m_partitionColumn.equals(m_originalPartitionColumn))
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * Unnamed partitions and an empty list count as set; otherwise every high value must be
   * non-empty. part must be a valid index when the list is not empty.
   */
  protected boolean isHighValueSetAtPartition(int part)
  {
    VbosPartitionedStorageAttributes curAttr =
                                 (VbosPartitionedStorageAttributes)this.getCurrent();
    if (curAttr.partitionsList.size() > 0)
    {
      if (((VbosPartitionedStorageOnePartAttributes)
          curAttr.partitionsList.elementAt(part)).objectName.equals(""))
        return true;

      Vector onePartHValues = ((VbosPartitionedStorageOnePartAttributes)
          curAttr.partitionsList.elementAt(part)).highValueList;

      for (int i = 0; i < onePartHValues.size(); ++i)
      {
        if (((VbosPartColHValue)onePartHValues.elementAt(i)).highValue.equals(""))
          return false;
      }
    }

    return true;
  }

  /**
   * Answers from current.bLocal once flag 32 is loaded and either there is no session or the
   * locality was already fetched; otherwise runs GetIndexPartitionLocality for the given schema
   * and index name.
   */
  public boolean isIndexPartitionLocal(String iSchema, String iName)
    throws VboInitFailureException
  {
    // Currently, there is no need to call this function if the basesession
    // has not been set if the basesession has been set and m_bLocalityGotten is false,
    // we need to use an SQL to get the index locality
    if ((isInitialized(32)) &&
        ((getSession() == null) || m_bLocalityGotten))
    {
      VbosPartitionedStorageAttributes curAttr = (VbosPartitionedStorageAttributes)this.getCurrent();
      return curAttr.bLocal;
    }


    boolean bLocal = false;

    VdbStatement st = null;
    try
    {
      VdbParamList params  = new VdbParamList();

      params.addItem(iSchema);
      params.addItem(iName);

      oracle.sysman.vdb.VdbSQLItem sql = VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetIndexPartitionLocality");
      st = createStatement(sql, params);

      VdbResultSet rs = executeQuery(st);

      // Only LOCAL, compared case-insensitively, stores true in current.bLocal; any other value
      // returns false and leaves bLocal unchanged.
      if (rs.next()) {
        String attr;

        // get Some locality properties
        if (((attr = rs.getString(1)) != null)
            && attr.toUpperCase().equals("LOCAL"))
        {
          bLocal = true;
          VbosPartitionedStorageAttributes curAttr = (VbosPartitionedStorageAttributes)this.getCurrent();
          curAttr.bLocal = bLocal;
        }
        // Set whenever a row came back, so later calls reuse current.bLocal without querying
        // again.
        m_bLocalityGotten = true;
      }
    }
    catch (VdbLostConnectionException sqle)
    {
      VxxtTRACE.out("VbosPartitionedStorageImpl.java: isIndexPartitionLocal(): VdbLostConnectionException: " + sqle.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(sqle.oracleError, vboMsgBundle.getMessage("1508", true) + sqle.reason, new String[0]);
    }
    catch (VdbSQLException sqle) {
      VxxtTRACE.out("VbosPartitionedStorageImpl.java: isIndexPartitionLocal(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(sqle.oracleError, vboMsgBundle.getMessage("1508",true) + sqle.reason, new String[0]) ;
    }
    finally
    {
      if (st != null)
      {
        try
        {
          st.close();
        }
        catch (Exception ex)
        {
          VxxtTRACE.stackTrace();
        }
      }
    }

    return bLocal;
  }

  /**
   * Returns the stored locality without querying; compare isIndexPartitionLocal.
   */
  public boolean isLocalIndex()
    throws VboInsufficientInitException
  {
    checkInit(32);
    VbosPartitionedStorageAttributes curAttr = (VbosPartitionedStorageAttributes)this.getCurrent();
    return curAttr.bLocal;
  }

    /**
     * False without a session; otherwise true when any column type is exactly LONG or LONG RAW.
     */
    public boolean isLongOrLongRawExists() throws VboInsufficientInitException
  {
   if (this.getSession() == null)
    return false;
   allColumnNameAndType = getAllColumnNameAndType();
   boolean bRet = false;
   if (this.allColumnNameAndType != null)
   {
    for (int i = 0; i < this.allColumnNameAndType.length; i++)
     if ((this.allColumnNameAndType[i][1].equals("LONG")) || (this.allColumnNameAndType[i][1].equals("LONG RAW")))
      bRet = true;
   }
   else
    bRet = false;
    return bRet;
  }

    /**
     * Looks only at the first high value of the last partition.
     */
    public boolean isMaxValueExists() throws VboInsufficientInitException
    {
        VbosPartitionedStorageAttributes cur;
        cur=(VbosPartitionedStorageAttributes)getCurrent();
        if(cur.partitionsList.size()>0)
        {
            Vector tempHighValueList=((VbosPartitionedStorageOnePartAttributes)cur.partitionsList.elementAt(cur.partitionsList.size()-1)).highValueList;
            if(!tempHighValueList.isEmpty())
            {
                if((((VbosPartColHValue)tempHighValueList.elementAt(0)).highValue).equals("MAXVALUE"))
                   return true;
            }
        }
        return false;
    }
    /**
     * Finds the column name by index, then checks that column's high value in the given partition;
     * a partition index beyond the list gives false, an invalid column index throws.
     */
    public boolean isMaxValueOnCell(int icol,int ipartition) throws VboInsufficientInitException
    {
        VbosPartitionedStorageAttributes cur;
        cur=(VbosPartitionedStorageAttributes)getCurrent();
        boolean bRet=false;
        String colname=(String)cur.partitionColumnNamesList.elementAt(icol);
        if(cur.partitionsList.size()>ipartition)
        {
            Vector templist=((VbosPartitionedStorageOnePartAttributes)cur.partitionsList.elementAt(ipartition)).highValueList;
            for(int i=0;i<templist.size();i++)
            {
                if((((VbosPartColHValue)templist.elementAt(i)).columnName).equals(colname))
                {
                    if((((VbosPartColHValue)templist.elementAt(i)).highValue).equals("MAXVALUE"))
                        bRet=true;
                    break;
                }
            }
        }
        return bRet;
    }

    /**
     * Same check as isMaxValueOnCell, fixed to the last partition.
     */
    public boolean isMaxValueOnColumn(int icol) throws VboInsufficientInitException
    {
        VbosPartitionedStorageAttributes cur;
        cur=(VbosPartitionedStorageAttributes)getCurrent();
        boolean bRet=false;
        String colname=(String)cur.partitionColumnNamesList.elementAt(icol);
        if(cur.partitionsList.size()>0)
        {
            Vector templist=((VbosPartitionedStorageOnePartAttributes)cur.partitionsList.elementAt(cur.partitionsList.size()-1)).highValueList;
            for(int i=0;i<templist.size();i++)
            {
                if((((VbosPartColHValue)templist.elementAt(i)).columnName).equals(colname))
                {
                    if((((VbosPartColHValue)templist.elementAt(i)).highValue).equals("MAXVALUE"))
                        bRet=true;
                    break;
                }
            }
        }
        return bRet;
    }

    /**
     * True only when partitionFlag is 1, the PARTITIONED value.
     */
    protected boolean isObjectPartitioned(){
        VbosPartitionedStorageAttributes cur;
        cur=(VbosPartitionedStorageAttributes)getCurrent();
        return (cur.partitionFlag == 1);
    }

    /**
     * Answers from memory when there is no session, or when asking about this object with flag 32
     * loaded; otherwise any row from GetPartitionColumns means partitioned. Errors are traced and
     * give false.
     */
    public boolean isObjectPartitioned(String theschemaName, String theobjName)
    {
        if(getSession()==null || (theschemaName.equals(getSchemaName()) && theobjName.equals(getObjectName()) && isInitialized(32)))
            return (((VbosPartitionedStorageAttributes)getCurrent()).partitionsList.size()>0);
        boolean bRet=false;
        try {
            VdbParamList sqlParamsList = new VdbParamList();
            sqlParamsList.addItem(theschemaName);
            sqlParamsList.addItem(theobjName);
            VdbStatement stmt = createStatement(
                    VbosPartitionedStorageSQLList.sqlList.getSQLItem("GetPartitionColumns"),
                    sqlParamsList);
            if(executeQuery(stmt).next())
            {
                bRet=true;
            }
            stmt.close();
        } catch (VdbLostConnectionException VDBLCe) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: isObjectPartitioned(): VdbLostConnectionException: " + VDBLCe.reason);
            VxxtTRACE.stackTrace();
        } catch (VdbSQLException VDBSQLe) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: isObjectPartitioned(): VdbSQLException: " + VDBSQLe.reason);
            VxxtTRACE.stackTrace();
        }
        return bRet;
    }
    public boolean isPartitionNew(int index) throws VboInsufficientInitException
    {
        checkInit(1);
        return ((VbosPartitionedStorageOnePartAttributes)((VbosPartitionedStorageAttributes)getCurrent()).partitionsList.elementAt(index)).bCreating;
    }
    /**
     * Partitioning support is option 0; any connection or SQL error makes the answer false.
     */
    public boolean isPartitionSupportedByDB()
    {
        try {
            return isOptionSupported((short) 0);
        } catch (VdbLostConnectionException VDBLCe) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: isPartitionSupportedByDB(): VdbLostConnectionException: " + VDBLCe.reason);
            VxxtTRACE.stackTrace();
        } catch (VdbSQLException VDBSQLe) {
            VxxtTRACE.out("VbosPartitionedStorageImpl.java: isPartitionSupportedByDB(): VdbSQLException: " + VDBSQLe.reason);
            VxxtTRACE.stackTrace();
        }
        return false;
    }
    /**
     * With a session, an unsupported database answers false at once; without one the support check
     * is skipped. Partitions are loaded on demand and a non-empty list means partitioned.
     */
    public boolean isPartitioned() throws VboInsufficientInitException
    {
        if (getSession() != null)
        {
            if(!isPartitionSupportedByDB())
                return false;
        }
        if(!isInitialized(32))
            try {
                init(32);
            } catch (VboInitFailureException VBOIFe) {
                VxxtTRACE.out("VbosPartitionedStorageImpl.java: isPartitioned(): VboInitFailureException: " + VBOIFe.reason);
                throw new VboInsufficientInitException(32);
            }
        if(((VbosPartitionedStorageAttributes)getCurrent()).partitionsList.size()>0)
        {
            return true;
        }
        return false;
    }
    /**
     * compare list 1 and list 2 to see if they are different
     *
     * Standard for comparing 2 lists of partitions<CR>
     * size of two lists are the same<CR>
     * positions of two lists are the same<CR>
     * partition names are the same<CR>
     * tablespace of each list are the same<CR>
     * high values of two lists are the same<CR>
     * exchange partitions list is empty<CR>
     * truncation partitions list is empty<CR>
     * index operations list is empty
     *
     */
    public boolean isPartitionsListChanged(VbosPartitionedStorageAttributes cur,
        VbosPartitionedStorageAttributes init)
    {
        // The first difference found returns true. Callers pass the snapshots in different orders,
        // and the pending exchange, truncate and index lists are checked only on the second
        // argument.
        int list1Size = cur.partitionsList.size();
        int list2Size = init.partitionsList.size();
        if(init.exchangedPartitionsList.size()>0 || init.truncatedPartitionsList.size()>0 || init.partitionIndexOperationsList.size()>0)
            return true;
        // Different sizes count as a change before any element is compared; otherwise elements are
        // compared pairwise by index.
        if(list1Size!=list2Size)
            return true;
        for(int i=0;i<list1Size;i++)
        {
            VbosPartitionedStorageOnePartAttributes part1=(VbosPartitionedStorageOnePartAttributes)cur.partitionsList.elementAt(i);
            VbosPartitionedStorageOnePartAttributes part2=(VbosPartitionedStorageOnePartAttributes)init.partitionsList.elementAt(i);
            if(part1.original_position!=part2.original_position)
                return true;
            if(!part1.partitionedObjectName.equals(part2.partitionedObjectName))
                return true;
            if(part1.tablespace!=null && !part1.tablespace.equals(part2.tablespace))
                return true;
            if(!part1.numOfRows.equals(part2.numOfRows))
                return true;
            if(!part1.numOfBlocks.equals(part2.numOfBlocks))
                return true;
            if(part1.forceRebuild ^ part2.forceRebuild)
                return true;
            // High values are compared entry by entry in order, after checking the two lists have
            // equal length.
            int list1ChildListSize=part1.highValueList.size();
            if(list1ChildListSize!=part2.highValueList.size())
                return true;
            for(int j=0; j<list1ChildListSize; j++)
            {
                VbosPartColHValue tempPart1=(VbosPartColHValue)part2.highValueList.elementAt(j);
                VbosPartColHValue tempPart2=(VbosPartColHValue)part1.highValueList.elementAt(j);
                if(tempPart1.columnName!=tempPart2.columnName) return true;
                if(tempPart1.datatype!=tempPart2.datatype) return true;
                if(tempPart1.highValue!=tempPart2.highValue) return true;
            }
            if(part1.iniExtent!=part2.iniExtent)
                return true;
            if(part1.iniExtentUnit!=part2.iniExtentUnit)
                return true;
            if(part1.nextExtent!=part2.nextExtent)
                return true;
            if(part1.nextExtentUnit!=part2.nextExtentUnit)
                return true;
            if(part1.pctIncrease!=part2.pctIncrease)
                return true;
            if(part1.minExtent!=part2.minExtent)
                return true;
            if(part1.maxExtentUnlimited!=part2.maxExtentUnlimited)
                return true;
            if(part1.maxExtent!=part2.maxExtent)
                return true;
            if(part1.pctFree!=part2.pctFree)
                return true;
            if(part1.pctUsed!=part2.pctUsed)
                return true;
            if(part1.iniTrans!=part2.iniTrans)
                return true;
            if(part1.maxTrans!=part2.maxTrans)
                return true;
            if(part1.freeLists!=part2.freeLists)
                return true;
            if(part1.freeListGroups!=part2.freeListGroups)
                return true;
            if(part1.parallel!=part2.parallel)
                return true;
            if(part1.logging!=part2.logging)
                return true;
            if(part1.degreeDefault!=part2.degreeDefault)
                return true;
            if(part1.degree!=part2.degree)
                return true;
            if(part1.instancesDefault!=part2.instancesDefault)
                return true;
            if(part1.instances!=part2.instances)
                return true;
            if(part1.objectName!=part2.objectName)
                return true;
            if(part1.schemaName!=part2.schemaName)
                return true;
            if(part1.bufferPool!=null && !part1.bufferPool.equals(part2.bufferPool))
                return true;
            if(part1.name!=part2.name)
                return true;
            // Overflow storage is compared only when both partitions are IOT, the second has
            // overflow and both overflow tables are present.
            if(part1.bIOT && part2.bIOT)
            {
                if(part2.bOverflow)
                {
                    if(part1.overflowTablespace!=null && !part1.overflowTablespace.equals(part2.overflowTablespace)) return true;
                    VbosStorageAttributes temptable_a=part1.overflowTable;
                    VbosStorageAttributes temptable_b=part2.overflowTable;

                    if(temptable_a!=null && temptable_b!=null)
                    {
                        if(temptable_a.iniExtent!=temptable_b.iniExtent) return true;
                        if(temptable_a.iniExtentUnit!=temptable_b.iniExtentUnit) return true;
                        if(temptable_a.nextExtent!=temptable_b.nextExtent) return true;
                        if(temptable_a.nextExtentUnit!=temptable_b.nextExtentUnit) return true;
                        if(temptable_a.pctIncrease!=temptable_b.pctIncrease) return true;
                        if(temptable_a.minExtent!=temptable_b.minExtent) return true;
                        if(temptable_a.maxExtent!=temptable_b.maxExtent) return true;
                        if(temptable_a.maxExtentUnlimited!=temptable_b.maxExtentUnlimited) return true;
                        if(temptable_a.pctFree!=temptable_b.pctFree) return true;
                        if(temptable_a.pctUsed!=temptable_b.pctUsed) return true;
                        if(temptable_a.iniTrans!=temptable_b.iniTrans) return true;
                        if(temptable_a.maxTrans!=temptable_b.maxTrans) return true;
                        if(temptable_a.freeLists!=temptable_b.freeLists) return true;
                        if(temptable_a.freeListGroups!=temptable_b.freeListGroups) return true;
                        if(temptable_a.compressionEnabled!=temptable_b.compressionEnabled) return true;
                        if(temptable_a.prefixLen!=temptable_b.prefixLen)  return true;
                        if(temptable_a.prefixLenDefault!=temptable_b.prefixLenDefault)  return true;
                        if(temptable_a.parallel!=temptable_b.parallel) return true;
                        if(temptable_a.degreeDefault!=temptable_b.degreeDefault) return true;
                        if(temptable_a.degree!=temptable_b.degree) return true;
                        if(temptable_a.instancesDefault!=temptable_b.instancesDefault) return true;
                        if(temptable_a.instances!=temptable_b.instances) return true;
                        if(temptable_a.logging!=temptable_b.logging) return true;
                        if(temptable_a.cache!=temptable_b.cache) return true;
                        if(temptable_a.monitoring!=temptable_b.monitoring) return true;
                        if(temptable_a.bufferPool!=null&&!temptable_a.bufferPool.equals(temptable_b.bufferPool)) return true;

                    }
                }
            }
        }
        return false; //no change between 2 partitions lists
    }
    /**
     * Merges two adjacent range partitions: only when partition2's original_position is
     * partition1's plus one, partition2 is marked merge and partition1 is removed. Example:
     * positions 0, 1, 2 and merge(0, 1) keeps the entry with position 1 marked merge; merge(0, 2)
     * does nothing.
     */
    public void mergePartitions(int partition1, int partition2) throws VboInsufficientInitException
    {
        checkInit(1);
        VbosPartitionedStorageAttributes cur=
                (VbosPartitionedStorageAttributes)getCurrent();
        if(((VbosOneRangePartition)((Vector)cur.rangePartitionList).elementAt(partition2)).original_position !=
             (((VbosOneRangePartition)((Vector)cur.rangePartitionList).elementAt(partition1)).original_position + 1))
            return; // not OK to merge

        ((VbosOneRangePartition)((Vector)cur.rangePartitionList).elementAt(partition2)).
          action = "merge";
        cur.rangePartitionList.removeRangePartition(partition1); // get rid of first partition
    }
    /**
     * Move a partition column from one place to another
     *
     */
    public void movePartitionColumn(String columnName, int toPosition) throws VboInsufficientInitException
    {
        // Moves a partition column to a new index and the matching high value in every partition.
        // Example: columns A, B, C, moving A to 2: removing A gives B, C, and 2 < 3 inserts at 2,
        // giving B, C, A; in each high value list 2 equals the shortened size, so A is appended,
        // giving the same order.
        checkInit(32);
        int removedPosition=-1;
        VbosPartitionedStorageAttributes cur=(VbosPartitionedStorageAttributes)getCurrent();
        int columnListSize=cur.partitionColumnNamesList.size();
        //remove column from partition column names list
        for(int i=0;i<columnListSize;i++)
        {
            if(columnName.equals((String)(cur.partitionColumnNamesList.elementAt(i))))
            {
                cur.partitionColumnNamesList.removeElementAt(i);
                removedPosition=i;
                break;
            }
        }

        // The bound check uses the size before removal, so the last index is accepted and an
        // out-of-range target appends.
        if(toPosition < columnListSize && toPosition >=0)
            cur.partitionColumnNamesList.insertElementAt(columnName,toPosition);
        else
            cur.partitionColumnNamesList.addElement(columnName);

        //move the column in the high value list of every partition
        int partitionsListSize=cur.partitionsList.size();
        for(int j=0;j<partitionsListSize;j++)
        {
            VbosPartitionedStorageOnePartAttributes temppart=(VbosPartitionedStorageOnePartAttributes)cur.partitionsList.elementAt(j);
            // High values are expected at the column's former index; when the name there differs
            // the partition is left as is and the mismatch is traced.
            VbosPartColHValue tempColHValue=(VbosPartColHValue)temppart.highValueList.elementAt(removedPosition);
            if(columnName.equals(tempColHValue.columnName))
            {
                temppart.highValueList.removeElementAt(removedPosition);
                if(toPosition < temppart.highValueList.size() && toPosition >=0)
                    temppart.highValueList.insertElementAt(tempColHValue,toPosition);
                else
                    temppart.highValueList.addElement(tempColHValue);
            }
            else
                VxxtTRACE.out("VbosPartitionedStorageImpl.java: movePartitionColumn(): datastructure corrupted ");
        }
    }

    /** this abstract function is inplemented by its inheriting child class
     *  @return true: if the object need to check MissingMaxvalue
     **/
    protected abstract boolean needCheckMissingMaxvalue();

    /**
     * Determine if a partition needs to be moved when updating a storage table
     *
     * @return true if the partition must be rebuilt
     */
    protected boolean needsMovePartition(VbosPartitionedStorageOnePartAttributes cur, VbosPartitionedStorageOnePartAttributes init)
    {
        // The first argument is compared with the second; the SQL generator passes the original
        // partition first. A move is needed when tablespace, initial extent value or unit, min
        // extent, initrans, freelists or freelist groups differ, or the overflow needs it;
        // otherwise the second argument's forceRebuild decides.
        if(cur.tablespace.equals(init.tablespace) && init.iniExtent==cur.iniExtent
            && init.iniExtentUnit==cur.iniExtentUnit && init.minExtent==cur.minExtent
            && init.iniTrans==cur.iniTrans && init.freeLists==cur.freeLists && init.freeListGroups==cur.freeListGroups)
        {
            if(needsMovePartitionOverflow(cur, init)){
                return true;
            }
            return init.forceRebuild;
        } else
            return true;
    }
    /**
     * Only partitions whose second argument is IOT with overflow are checked: overflow tablespace
     * and the same physical attributes of the overflow storage.
     */
    private boolean needsMovePartitionOverflow(VbosPartitionedStorageOnePartAttributes cur, VbosPartitionedStorageOnePartAttributes init) {
        if(init.bIOT && init.bOverflow) {
            if(cur.overflowTablespace!=null && !cur.overflowTablespace.equals(init.overflowTablespace)) return true;
            VbosStorageAttributes cur_table=cur.overflowTable;
            VbosStorageAttributes init_table=init.overflowTable;
            if(init_table.iniExtent!=cur_table.iniExtent) return true;
            if(init_table.iniExtentUnit!=cur_table.iniExtentUnit) return true;
            if(init_table.minExtent!=cur_table.minExtent) return true;
            if(init_table.iniTrans!=cur_table.iniTrans) return true;
            if(init_table.freeLists!=cur_table.freeLists) return true;
            if(init_table.freeListGroups!=cur_table.freeListGroups) return true;
        }
        return false;
    }
/**
 *  Creates a clause to be used to create the table partitions
 *
 * @return String the SQL for creating the partitions
 *
 * @throws VboInsufficientInitException
 */
    private String onePartitionClause(
        VbosPartitionedStorageOnePartAttributes cur, short options, boolean bOverflow)
        throws VboInsufficientInitException
    {
        // Builds one partition's text. Example: name P1, high value 100, tablespace TS and the
        // flag true give PARTITION "P1"  VALUES LESS THAN  (100) TABLESPACE "TS" followed by
        // storage options.
        String sqlString="";
        // Names that are empty or already start or end with a quote are written as they are;
        // others are wrapped in double quotes.
        if(!(cur.objectName==null || cur.objectName.equals("") || cur.objectName.startsWith("\"") || cur.objectName.endsWith("\"")))
            sqlString=sqlString+"PARTITION "+"\""+cur.objectName+"\" ";
        else
            sqlString=sqlString+"PARTITION "+cur.objectName+" ";

        // The boolean parameter decides whether VALUES LESS THAN with the high values is written.
        if(bOverflow){
            sqlString=sqlString+" VALUES LESS THAN " +  this.highValueClause(cur);
        }

        if(!"".equals(cur.tablespace))
        {
            if(!ignoreTablespaceInCompareAndCreateSQL)
                sqlString=sqlString+"TABLESPACE \""+cur.tablespace+"\" ";
        }

        // Storage options are diffed against fresh default attributes, so only settings that
        // differ from the defaults appear; bCreating is passed through.
        sqlString=sqlString+storageOptionsClause(new VbosPartitionedStorageOnePartAttributes(), cur, options, cur.bCreating);

        // is the overflow added, this is only allowed for iot partitioned tables
        if(cur.bOverflow && this instanceof VbosTableImpl && ((VbosTableImpl)this).hasOverflowSeg()){
            // The overflow clause is added only for partitions flagged overflow on a table that
            // has an overflow segment, and only when something is non-blank.
            String tableSQLString = "";
            if(!"".equals(cur.overflowTablespace))
            {
                if(!ignoreTablespaceInCompareAndCreateSQL)
                    tableSQLString=tableSQLString+"TABLESPACE \""+cur.overflowTablespace+"\" ";
            }
            String overflowTableSQLString=tableSQLString + storageOptionsClause(
                new VbosPartitionedStorageOnePartAttributes(),
                cur.overflowTable,
                tablePartAvailParams, false);
            if (!"".equals(overflowTableSQLString.trim()))
                sqlString += " OVERFLOW " + overflowTableSQLString;
        }
        return sqlString;
    }
	
 	protected String partitionsClause(boolean bNeedFull, int obj_type, short defPhrase)
    throws VboInsufficientInitException
    {

        // nothing to generate when the full clause is not needed.
        if (!bNeedFull)
        	return new String("");

        // no "partition" clause when the database does not support partitioning.
        if (!isPartitionSupportedByDB())
        	return new String("");  	
        
        // if the storage was sepcified not use partitioning, quit.
    	if (m_asmUnpartitioned)
    		return new String(""); 
        
        // only indexes (4) and tables (13) have partitions.
        if ((obj_type != 4) && (obj_type != 13))
            return new String(""); 

        // orig is fetched but this method builds the clause from current alone.
        VbosPartitionedStorageAttributes orig = (VbosPartitionedStorageAttributes)getOriginal();
        VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

        String result = new String("");
        String partClausePart1 = new String("");

        short availParams = 0;
        boolean bLocal = false;        
        // Indexes choose LOCAL or GLOBAL and use the index mask; IOT tables also use the index
        // mask, other tables the table mask.
        if (obj_type == 4)
        {
        	if (curr.bLocal)
        	{
        		bLocal = true;
            	partClausePart1 += " LOCAL";
        	}   		
        	else
        		partClausePart1 += " GLOBAL";
            availParams = indexPartAvailParams;
        }
        else if (obj_type == 13)
        {       
        	if (((VbosTableAttributes)curr).bIOT)
        		availParams = indexPartAvailParams;
        	else
        		availParams = tablePartAvailParams;
        }
        
        // Generate the partition related sql based on the current partitions list.
        generateCurrentPartitionsList();
        
        // A local index leaves out PARTITION BY RANGE and the column list.
        if (!bLocal)
        {                    
        	partClausePart1 += " PARTITION BY RANGE";
        }

       if (!bLocal)
       {
			// partition column list									
			if (curr.partitionColumnNamesList.size() == 0) // internal error
				return new String("");
			if (curr.partitionsList.size() == 0) // internal error
				return new String("");
			
			// Example: a table partitioned on C with partitions P1 and P2 gives ' PARTITION BY
			// RANGE ("C") (PARTITION "P1" VALUES LESS THAN (...) ...,PARTITION "P2" ...)'.
			partClausePart1 += " (";
			for (int i=0; i<curr.partitionColumnNamesList.size(); i++)
			{
				if (i > 0)
					partClausePart1 += ",";
				String colName = (String)curr.partitionColumnNamesList.elementAt(i);
				if (colName.startsWith("\"")) // already quoted
					partClausePart1 += colName;
				else
				{

					partClausePart1 += "\""+colName+"\"";
				}
			}
			partClausePart1 += ")";
       }
        
        // all partitions list.
        int count_part = curr.partitionsList.size();      
        VbosPartitionedStorageOnePartAttributes onePartition;
        if (count_part > 0)
        {
        	String partClausePart2 = new String(" (");
            for (int i=0; i<count_part; i++)
            {
            	boolean org_overrideDefaultLogging = false;
            	boolean org_bCreating = false;            	
            	
            	boolean bPartitionLogging;
            	// This flag is the third argument of onePartitionClause, which controls VALUES
            	// LESS THAN: IOT tables always get it, local index partitions never do.
            	if ((obj_type == 13) && ((VbosTableAttributes)curr).bIOT)
            		bPartitionLogging = true;
            	else
            		bPartitionLogging = !bLocal;

                onePartition = (VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(i);
                
                // Unnamed partitions are skipped; the comma is still decided by the list index.
                if (onePartition.objectName.equals("")) // skip unnamed partitions.
                	continue;
                
                org_overrideDefaultLogging = onePartition.overrideDefaultLogging;
                org_bCreating = onePartition.bCreating;   
                
                // For DEFINITION output each partition is temporarily marked new with logging
                // override so its clause is written as for creation, and the previous flags are
                // restored after.
                if (defPhrase == VboDBObjectImpl.DEFINITION)
                {
                	onePartition.overrideDefaultLogging = true;
                	onePartition.bCreating = true;  
                }

                if (i > 0)				
                    partClausePart2 += ",";				

                partClausePart2 += onePartitionClause(onePartition, availParams, bPartitionLogging);				
                

                onePartition.overrideDefaultLogging = org_overrideDefaultLogging;
                onePartition.bCreating = org_bCreating;    
            }			
            partClausePart2 += ")";
            partClausePart1 += partClausePart2;						
           			
        }
		
		// Fill the original_position field.
		for (int i=0; i<curr.partitionsList.size(); i++)
		{
			// Building the clause also renumbers original_position to the list index, on both
			// partitions and, when the lists have equal length, range partitions.
			onePartition = (VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(i);										
			onePartition.original_position = i;
			
			// May be no Range-Partition-List, so check size first.
			if (curr.partitionsList.size() == ((Vector)curr.rangePartitionList).size())
			{
				VbosOneRangePartition oneRange = (VbosOneRangePartition)((Vector)curr.rangePartitionList).elementAt(i);
				oneRange.original_position = i;
			}
		}
  
        result = partClausePart1;

    	return result;
	}
    
    // Remove all partitions but keep all columns and its names.
    public void removeAllPartitions()
    throws VboInsufficientInitException
    {
		// Empties the partition list but keeps the columns, and sets the counters so the next
		// addAPartition continues numbering after the removed partitions.
		checkInit(32);
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		// need count the original position of the removed partition.
		need_count_removed_part = true;
		// need count the original position of the inserted partition
		need_count_inserted_part = true;		
		// removed_part_num takes the last partition's original_position; with an empty list it
		// keeps its previous value.
		if (curr.partitionsList.size() > 0)
			removed_part_num = 
				((VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(curr.partitionsList.size()-1)).original_position;

		curr.partitionsList.removeAllElements();
    }
        
    // Remove all partitions and columns.
    public void removeAllPartitionsAndColumns()
    {
		// Clears partitions and columns without touching the numbering counters and without
		// checkInit.
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
		curr.partitionsList.removeAllElements();
		curr.partitionColumnNamesList.removeAllElements();  
    }
    
    public void removeExchangedPartition(VbosOneExchangedPartition item)
    {
    	// Removes the first exchange entry with the same partition name; nothing happens when none
    	// matches.
    	VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
    	int found = -1;
    	for (int i=0; i<curr.exchangedPartitionsList.size(); i++)
    	{
    		if (((VbosOneExchangedPartition)curr.exchangedPartitionsList.elementAt(i)).partitionName.equals(item.partitionName))
    		{
    			found = i;
    			break;
    		}
    	}
    	
    	if (found>=0)
    		curr.exchangedPartitionsList.removeElementAt(found);
    }

    public void removeOnePartitionAt(int pos)
    throws VboInsufficientInitException, VboDataSourceUpdateException
    {
        // Removes one partition, -1 meaning the last. New partitions and the first partition go
        // directly; an out-of-range position throws with message 4556 and the position as
        // argument.
        checkInit(32);

        VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();		
        int intLast_pos = pos;
    	
        if (pos == -1)  // remove at the last position
        {
        	intLast_pos = curr.partitionsList.size() - 1;		
        }	

		if ( intLast_pos < curr.partitionsList.size() && (intLast_pos >= 0))
		{
			VbosPartitionedStorageOnePartAttributes item =
				(VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(intLast_pos); 

			// A partition not marked new and not first is checked against its predecessor before
			// removal.
			if (item.bCreating || (intLast_pos==0))
				curr.partitionsList.removeElementAt(intLast_pos);
			else 
			{
				VbosPartitionedStorageOnePartAttributes itemPreviousLast =
				(VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(intLast_pos-1);
				// refuse when a new partition before it shares its original position.
				if (itemPreviousLast.bCreating && (itemPreviousLast.original_position == item.original_position))
				{
					Object args[] = { new Integer(intLast_pos) };
					throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("4557", true, args), new String[]{""});						
				}
				else
				{
					curr.partitionsList.removeElementAt(intLast_pos);
				}
			}
		}
		else
		{
			// position out of range.
			Object args[] = { new Integer(intLast_pos) };
			throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("4556", true, args), new String[]{""});
		}
    }  
    
    public void removePartitionAt(int pos)
	throws VboInsufficientInitException
	{
	    // Removes a partition by index and, when it is unnamed, remembers its original_position
	    // for addAPartition.
	    checkInit(1);
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
		
		// Remember the original position of a removed unnamed partition.
		if (((VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(pos)).objectName.equals(""))
		{
			empty_part_original_position = ((VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(pos)).original_position;
			empty_part_removed = true;
		}			
			
		curr.partitionsList.removeElementAt(pos);
	}
    
    public void removePartitionColumn(String colName)
	throws VboInsufficientInitException
	{
		// Removes only the column name; high values stay, unlike removePartitionColumnFromLists.
		checkInit(32);

		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		int pos = curr.partitionColumnNamesList.indexOf(colName);		

		if (pos != -1)
			curr.partitionColumnNamesList.removeElementAt(pos);
	} 
    
	public void removePartitionColumnFromLists(String colName)
    throws VboInsufficientInitException
	{
		// Removes the column from the name list and from every partition's high values, and clears
		// all partitions when no partition column remains.
		checkInit(32);

		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		int pos = findColumnIndex(colName, curr.partitionColumnNamesList);		

		if (pos != -1)
			curr.partitionColumnNamesList.removeElementAt(pos);
		
		deleteColFromHighValues(colName);
		
        // without partition columns no partitions are kept.
        if (curr.partitionColumnNamesList.size() == 0)
        {
        	curr.partitionsList.removeAllElements();
        }			
	}    
	
	
    // **************************************************************
    // *                                                	          *
    // *    Talking care of High value of VbosPartColHValue on 	  *
    // *    datatype change logic					                  *
    // *                                                            *
    // * This function determines the user has changed the datatype *
    // * of one of the columns. If the datatype has changed, its    *
    // * high value should be re-set to blank.			          *
    // *							  *
    // **************************************************************
    public void resetHighValuesOnDatatypeChange()
    throws VboInsufficientInitException
    {
    	// Uses the first partition's high values as the reference order. For each partition column
    	// whose stored datatype differs from the current column type, the entry at that index in
    	// every partition gets the new datatype and an empty high value. Example: column C changed
    	// from NUMBER to DATE clears C's bound in all partitions.
    	checkInit(32);

    	VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
    	
    	if ( curr.partitionsList == null || curr.partitionsList.size() <= 0)
    		return;  // do nothing
    	Vector partitionColList = curr.partitionColumnNamesList;
    	
		// get the first item of list	
		VbosOnePartitionAttributes Op = (VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(0);
		Vector HighValueColList = Op.highValueList;
				
		for (int y = 0; y < HighValueColList.size(); y++){
		   for (int z = 0; z < partitionColList.size(); z++){
			   String partitionCol = (String)partitionColList.elementAt(z);
				VbosPartColHValue VpO = (VbosPartColHValue)HighValueColList.elementAt(y);
		   		
				if (VpO.columnName.equals(partitionCol))
		   		{
					String currentDataType = getDatatype(partitionCol);
		   			// See if the datatype has changed 
		   			if (!VpO.datatype.equals(currentDataType)) // the datatype has channged
			   		{
			   			//the datatype has changed. set datatype and highvalue in all 
		   				//HighValuesofColumns of one partition list to blank value
			   			for (int k = 0; k < curr.partitionsList.size(); k++)
			   			{	
			   				// Assumes every partition keeps its high values in the same order as
			   				// the first one.
			   				VbosPartitionedStorageOnePartAttributes temp_Op = (VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(k);
			   				VbosPartColHValue temp_VpO  = (VbosPartColHValue)temp_Op.highValueList.elementAt(y);
			   				temp_VpO.datatype = currentDataType;
			   				temp_VpO.highValue = "";
			   			}
				   			
			   		}	
		   		
		   			//datatype has not changed nothing to be done.				   			
			   				
		   		}
		    } // inner for partition Column List End
		}// for (int y = 0; y < HighValueColList.size(); y++) end	
		
    }
	
    

	/**
	 * Saves current into original for the given type bits after the superclass does its part.
	 */
	protected void saveSelectiveState(int type)
	{
		super.saveSelectiveState(type);

		VbosPartitionedStorageAttributes orig = (VbosPartitionedStorageAttributes)getOriginal();
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		// Table Partitions
		if ((type & 0x20) > 0)			
		{
			// Bit 0x20 copies column names one by one and clones the range list and each
			// partition, so later edits to current do not reach original through shared objects.
			orig.partitionColumnNamesList.removeAllElements();
			for (Enumeration e = curr.partitionColumnNamesList.elements() ; e.hasMoreElements() ;) 
			{
				String colName = (String)e.nextElement();				
				orig.partitionColumnNamesList.addElement(colName);
			}
			
			orig.partitionsList.removeAllElements();
			((Vector)orig.rangePartitionList).removeAllElements();
			orig.rangePartitionList = (VbosRangePartitionList)curr.rangePartitionList.clone();
			for (Enumeration e = curr.partitionsList.elements() ; e.hasMoreElements() ;) 
			{
				VbosPartitionedStorageOnePartAttributes attr = (VbosPartitionedStorageOnePartAttributes)e.nextElement();
				VbosPartitionedStorageOnePartAttributes copy = (VbosPartitionedStorageOnePartAttributes)attr.clone();
				orig.partitionsList.addElement(copy);
			}
			// Partition type and locality are saved together with the lists.
			orig.partitionType = curr.partitionType;
			orig.bLocal = curr.bLocal;			
		}


		return;		

	}
	
	public void setAllHashPartitionColumns(String cols[])
	throws VboInsufficientInitException
	{
		// Replaces the hash partition columns with the given names in order.
		checkInit(32);

		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		curr.hashPartitionColumnNamesList.removeAllElements();
		for (int i=0; i<cols.length; i++)
		{
			curr.hashPartitionColumnNamesList.addElement(cols[i]);
		}	   	
	} 


	
	public void setAllPartitionColumns(String cols[])
    throws VboInsufficientInitException
	{
	    // Replaces the partition columns and adjusts existing high values. With one fewer column,
	    // the first old column missing from cols loses its high value at that index; with more
	    // columns, one empty high value for the last name in cols is appended; with equal counts
	    // high values are untouched.
	    checkInit(32);
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
		
		Vector existing_cols = curr.partitionsList;
		if (existing_cols != null && existing_cols.size() > 0)
		{
			Vector existing_col_names = curr.partitionColumnNamesList; 
			
			if (existing_col_names.size() > cols.length) // removing a column
			{
				// Example: old columns A, B, C and new A, C: B at index 1 is the first missing, so
				// index 1 is removed from every partition's high values.
				int pos_to_remove = existing_col_names.size();
				for (int i=0; i<existing_col_names.size(); i++) // find which column is removed
				{
					boolean found = false;
					for (int j=0; j<cols.length; j++)
					{

						if (existing_col_names.elementAt(i).equals(cols[j]))
						{
							found = true;
							break;
						}
					}
					if (!found)
					{
						pos_to_remove = i;
						break;
					}
				}
				
				// In high valude list, remove the value of this column.
				for (int i=0; i<existing_cols.size(); i++)
				{
					((VbosPartitionedStorageOnePartAttributes)existing_cols.elementAt(i)).highValueList.removeElementAt(pos_to_remove);
				}
			}
			else if (existing_col_names.size() < cols.length)
			{
				// Only one entry is appended per partition, for the last name in cols, with its
				// datatype looked up.
				for (int i=0; i<existing_cols.size(); i++) // add an empty high value for the new column
				{
					VbosOnePartitionAttributes partition_i = (VbosPartitionedStorageOnePartAttributes)existing_cols.elementAt(i);
					
					VbosPartColHValue partCol_h_value = new VbosPartColHValue();										
					partCol_h_value.columnName = cols[cols.length-1];
					partCol_h_value.datatype = getDatatype(partCol_h_value.columnName);
					partCol_h_value.highValue = "";

					partition_i.highValueList.addElement(partCol_h_value);
				}
			}
			
		}
				
		// The column list is rewritten last, after the high values were adjusted using the old
		// list.
		curr.partitionColumnNamesList.removeAllElements();
		for (int i=0; i<cols.length; i++)
		{
			curr.partitionColumnNamesList.addElement(cols[i]);
		}
	}
	
	public void setAllRangePartitionColumns(String cols[])
	throws VboInsufficientInitException
	{
	    // Replaces the partition column names without touching any high values.
	    checkInit(32);
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		curr.partitionColumnNamesList.removeAllElements();
		for (int i=0; i<cols.length; i++)
		{
			curr.partitionColumnNamesList.addElement(cols[i]);
		}	
	}

	public void setAllRangePartitions(VbosOneRangePartition array[], int indexArray[])
	throws VboInsufficientInitException
	{
		// Puts array[i] at indexArray[i] in the range list; both arrays must have the same length
		// and every index must exist.
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		for (int i=0; i<array.length; i++)
		{
			((Vector)curr.rangePartitionList).setElementAt(array[i], indexArray[i]);
		}		
	}	

    public void setExchangedPartition(VbosOneExchangedPartition item)
    {
		// Replaces the exchange entry with the same partition name, or appends when none exists.
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
    	int found = -1;
    	for (int i=0; i<curr.exchangedPartitionsList.size(); i++)
    	{
    		if (((VbosOneExchangedPartition)curr.exchangedPartitionsList.elementAt(i)).partitionName.equals(item.partitionName))
    		{
    			found = i;
    			break;
    		}
    	}
    	
    	if (found<0)
    		curr.exchangedPartitionsList.addElement(item);
    	else
    		curr.exchangedPartitionsList.setElementAt(item, found);
    }
	public void setIndexColsForPartitions(String[] m_partition_index_column_array)
	throws VboInsufficientInitException
	{
		// Stores the given array itself as the index column array.
		checkInit(1);
	    this.m_partitionIndexColumnArray = m_partition_index_column_array;
	}
	public void setLocalIndex(boolean isLocal)
	throws VboInsufficientInitException
	{
	    checkInit(32);
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
		curr.bLocal = isLocal;
	}
	
	protected void setLocale(Locale locale)
	{
		// The three localized strings are static, so this call changes them for every instance.
		super.setLocale(locale);
		notSpecifiedString = vboMsgBundle.getMessage("4528", false);		
		defaultString = vboMsgBundle.getMessage("4529", false);
		specifyANewNameString = vboMsgBundle.getMessage("4574", false);
		return;
	}
	
	
	public void setMaxValueOnCell(int ColumnID, int PartionID, boolean bMax)
    throws VboInsufficientInitException
	{
		// Sets or clears MAXVALUE on one column of one partition. Example: ColumnID 0, partition
		// 2, bMax true writes MAXVALUE into that partition's entry for the first column and sets
		// m_bMaxValue; bMax false writes an empty string.
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		// remember the max value flag set on the first column.
		if (ColumnID == 0 && bMax)
		    m_bMaxValue = bMax;

		     String columnName = (String)curr.partitionColumnNamesList.elementAt(ColumnID);
     
		// Nothing changes when the list is empty or no high value names the column; the column
		// index is resolved first, so an invalid one throws even then.
		if (curr.partitionsList.size() > 0)
	    {
		     VbosPartitionedStorageOnePartAttributes partitionO = (VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(PartionID);
		     Vector HighValueList = partitionO.highValueList;
		
		     //find 
		     for (int ix = 0; ix < HighValueList.size() ; ix++)
		     {
		    	VbosPartColHValue h_valueO = (VbosPartColHValue)HighValueList.elementAt(ix);
		    	if (h_valueO.columnName.equals(columnName))
		    	{		    		
		    		// user just set the max value
			    	 if (bMax)
			    	 {
			    		h_valueO.highValue = "MAXVALUE";			    		
			    	 }
			    	 else  // user just cleared the clickbox on the "Max Value" so we need to clear the high value
			    	 {
			    		h_valueO.highValue = ""; 
			    	 }
		    		
		    		return;
		    	}
		    				    	
			}
	    }

	}
	
	
	public void setMaxValueOnColumn(int ColumID, boolean bMax)
    throws VboInsufficientInitException
	{
		// Same as setMaxValueOnCell on the last partition, but m_bMaxValue always takes bMax,
		// whatever the column.
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		m_bMaxValue = bMax;
		 String columnName = (String)curr.partitionColumnNamesList.elementAt(ColumID);     
		
		if (curr.partitionsList.size() > 0)
	    {
		     VbosPartitionedStorageOnePartAttributes partitionO = (VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(curr.partitionsList.size()-1);
		     Vector HighValueList = partitionO.highValueList;
		
		     //find 
		     for (int i = 0; i < HighValueList.size() ; i++){
		    	VbosPartColHValue h_valueO = (VbosPartColHValue)HighValueList.elementAt(i);
		    	if (h_valueO.columnName.equals(columnName)){
		    		 
		    		 if (bMax)
		    		 {
		    			 h_valueO.highValue = "MAXVALUE";
		    		 }else // user just cleared the clickbox on the "Max Value" so we need to clear the high value
		    		 {
		    			 h_valueO.highValue = "";
		    		 }
		    		
		    		return;
		    	}
		    				    	
			}
	    }

	}
	
	
    public void setModifiedSqlText(String sql, boolean bModified)
    {

    }
	
	private void setOriginalValuesForPartition()
	{
		// Snapshot read by isDataChanged; the partition count and MAXVALUE flag are copied as
		// well, though isDataChanged does not compare them.
		m_originalPartitionLowestNumValue = m_partitionLowestNumValue;
		m_originalPartitionRangeFrequency = m_partitionRangeFrequency;
		m_originalPartitionRange = m_partitionRange;
		m_originalPartitionDatatype = m_partitionDatatype;
		m_originalPartitionLowestDateYear = m_partitionLowestDateYear;
		m_originalPartitionLowestDateMonth = m_partitionLowestDateMonth;
		m_originalPartitionLowestDateDay = m_partitionLowestDateDay;
		m_originalPartitionColumn = m_partitionColumn;		
		m_bOriginalMaxValue = m_bMaxValue;
		return;
	}	
	
	public void setPartitionColumn(String colName, boolean bSetAsIndexCol)
	throws VboInsufficientInitException
	{
		// Makes colName the only partition column and sets the generator datatype from its current
		// column type.
		checkInit(1);

		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

	    this.m_partitionColumn = colName;
	    this.m_partitionDatatype = getDatatype(colName); // keep consistent with the new column.

		curr.partitionColumnNamesList.removeAllElements();				
		curr.partitionColumnNamesList.addElement(colName);				
		
		// optionally take the partition column as the index column.
		if (bSetAsIndexCol)
		{
			// A new one-element array replaces the index columns when none exist or the column
			// differs from the recorded original; otherwise element 0 of the existing array is
			// overwritten and any further elements stay.
			if (m_partitionIndexColumnArray.length == 0 || (!this.m_partitionColumn.equals(this.m_originalPartitionColumn)))
				this.m_partitionIndexColumnArray = new String[1];
			this.m_partitionIndexColumnArray[0] = this.m_partitionColumn;	
		}
		
	}		
	
	public void setPartitionColumnDatatype(String datatype)
	throws VboInsufficientInitException
	{
		checkInit(1);
		this.m_partitionDatatype = datatype;
	}		
	
	public void setPartitionHighvalue(VbosPartColHValue HValue, int part_index, int col_index)
	throws VboInsufficientInitException
	{
		// Replaces the high value object in place; both indexes must exist.
		checkInit(1);
		VbosPartitionedStorageAttributes curr =
			(VbosPartitionedStorageAttributes)getCurrent();

		((VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(part_index)).highValueList.setElementAt(HValue, col_index);

	}
  
  /**
   * Sets an operation on the specified partition index.
   * <br>An existing operation for the same partition is replaced.
   */
  public void setPartitionIndexOperation(VbosPartitionIndexOperation operation)
  {
    // Keyed by partition name like the exchange and truncate lists.
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 
    int found = -1;
    for (int i=0; i<pointer.partitionIndexOperationsList.size(); i++)
    {
      if (((VbosPartitionIndexOperation)pointer.partitionIndexOperationsList.elementAt(i)).partitionName.equals(operation.partitionName))
      {
        found = i;
        break;
      }
    }
    if (found < 0) // does not exist, add to list.
      pointer.partitionIndexOperationsList.addElement(operation);
    else // exists
      pointer.partitionIndexOperationsList.setElementAt(operation, found);
  }
  
  /**
   * Sets default lowest partition date day. 
   */
  public void setPartitionLowestDateDay(
    int day)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    this.m_partitionLowestDateDay = day;
  }
  
  /**
   * Sets default lowest partition date month. 
   */
  public void setPartitionLowestDateMonth(
    int month)
    throws
      VboInsufficientInitException
  {
    // The month is zero-based, as createDatetypePartitions writes it plus one.
    checkInit(1);
    this.m_partitionLowestDateMonth = month;
  }
  
  /**
   * Sets default lowest partition date year. 
   */
  public void setPartitionLowestDateYear(
    int year)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    this.m_partitionLowestDateYear = year;
  }
  
  /**
   * Sets default partition lowest number value. 
   */
  public void setPartitionLowestNumberValue(
    int value)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    this.m_partitionLowestNumValue = value;
  }
  
  /**
   * Sets the name of the partition at the given position.
   *
   * @param    name the partition name
   * @param    position position (0-based) of the partition in the 
   *           <code>VbosPartitionedStorage</code> object
   * @throws   VboInsufficientInitException if object is not initialized or 
   *           previous call to this method was not successful
   */
  public void setPartitionName(String name, int position)
    throws
      VboInsufficientInitException
  {
    // Changes only objectName; unlike applyDiff it does not rebuild the qualified name.
    checkInit(1);
    VbosPartitionedStorageAttributes pointer = 
      (VbosPartitionedStorageAttributes)getCurrent(); 
    
    Vector allPartitions = pointer.partitionsList;
    VbosPartitionedStorageOnePartAttributes obj = 
      (VbosPartitionedStorageOnePartAttributes)
        allPartitions.elementAt(position);
    obj.objectName = name;  
  }
  
  /**
   * Sets the default partition number. 
   */
  public void setPartitionNumber(
    int number)
    throws
      VboInsufficientInitException
  {
    // Read by both generators as the number of partitions to create.
    checkInit(1);
    this.m_partitionNumber = number;
  }
  
  /**
   * Sets the default partition range. 
   */
  public void setPartitionRange(
    int range)
    throws
      VboInsufficientInitException
  {
    // Step size for both generators; isDataChanged compares it.
    checkInit(1);
    this.m_partitionRange = range;
  }
  
  /**
   * Sets the default partition range frequency. 
   */
  public void setPartitionRangeFrequency(
    String frequencyType)
    throws
      VboInsufficientInitException
  {
    checkInit(1);
    // Only YEAR, MONTH, WEEK and DAY change the date in createDatetypePartitions.
    this.m_partitionRangeFrequency = frequencyType;
  }
  
  /**
   * Sets the tablespace of the partition at the given position.
   *
   * @param    tablespace the partition tablespace
   * @param    position position (0-based) of the partition in the 
   *           <code>VbosPartitionedStorage</code> object
   * @throws   VboInsufficientInitException if object is not initialized or 
   *           previous call to this method was not successful
   */
  public void setPartitionTablespace(String tablespace, int position)
    throws
      VboInsufficientInitException
  {
    // Sets the tablespace of one current partition; the position must exist.
    checkInit(1);    
    VbosPartitionedStorageAttributes pointer = 
      (VbosPartitionedStorageAttributes)getCurrent(); 

    Vector allPartitions = pointer.partitionsList;
    VbosPartitionedStorageOnePartAttributes obj = 
      (VbosPartitionedStorageOnePartAttributes)
        allPartitions.elementAt(position);
    obj.tablespace = tablespace;
  }
  
  /**
   * Sets the partitioned type. 
   */
  public void setPartitionType(
    String type)
    throws
      VboInsufficientInitException
  {
    ((VbosPartitionedStorageAttributes)getCurrent()).partitionType
      = type;
  }
  
  /**
   * Sets the partition compare flag.
   */
  public void setPartitionsCompareFlag(
    short flag)
  {
    // No check on the value; see partitionsCompareFlag.
    partitionsCompareFlag = flag;
  }

  /**
   * Sets the high value of a specified range partition.
   */
  public void setRangePartitionHighValueList(
    int position,
    VbosPartitionColumnHighValue[] highValueList)
    throws
      VboInsufficientInitException
  {
    // Replaces the range partition's high value array with the given array itself.
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 

    checkInit(1);

    pointer.rangePartitionList.rangePartitionAtIndex(position).
      highValueList = highValueList;
  }
  
  /**
   * Sets range partition index name.
   */
  public void setRangePartitionIndexName(
    short position,
    String name)
    throws
      VboInsufficientInitException
  {
    // Writes the index name on the partition list entry at this position, not on the range list.
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 

    checkInit(1);
    ((VbosPartitionedStorageOnePartAttributes)pointer.partitionsList.
      elementAt(position)).indexName = name;
  }
  
  /**
   * Sets the range partition index tablespace and marks index
   * tablespaces as modified.
   */
  public void setRangePartitionIndexTablespace(
    short position,
    String name)
    throws
      VboInsufficientInitException
  {
    // Writes the index tablespace on the partition list entry and stops
    // setRangePartitionTablespace from copying table tablespaces into index tablespaces from now
    // on.
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 

    checkInit(1);

    ((VbosPartitionedStorageOnePartAttributes)pointer.partitionsList.
      elementAt(position)).indexTablespace = name;
    m_bIndexTSModified = true;
  }
  
  /** 
   * Sets modified range partition name.
   */
  public void setRangePartitionName(
    int position,
    String newName)
    throws
      VboInsufficientInitException
  {
    // Writes objectName on the partition list entry at this position.
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 

    checkInit(1);

    ((VbosPartitionedStorageOnePartAttributes)pointer.partitionsList.
      elementAt(position)).objectName = newName;
  }
  
  /** 
   * Sets modified range partition tablespace.
   * <br>The index tablespace follows it unless an index tablespace
   * was set explicitly.
   */
  public void setRangePartitionTablespace(
    int position,
    String name)
    throws
      VboInsufficientInitException
  {
    // Writes on the range list entry; the index tablespace follows while m_bIndexTSModified is
    // false.
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 

    checkInit(1);

    pointer.rangePartitionList.rangePartitionAtIndex(position).tablespace 
      = name;
    if (!m_bIndexTSModified)
      pointer.rangePartitionList.rangePartitionAtIndex(position).indexTablespace 
        = name;
  }
  
  /**
   * Sets the index table name.
   *
   * @param    table_name index table name
   * @throws   VboInsufficientInitException if object is not initialized or 
   *           previous call to this method was not successful
   */
  public void setTableIndexName(String table_name)
    throws
      VboInsufficientInitException
  {
    // The stored name is used as is by getIndexClauseforLocalPartition.
    checkInit(1);
    m_indexTableName = table_name;
  }

  /**
   * Sets default tablespace name. 
   */
  public void setTablespace(String name)
    throws
      VboInsufficientInitException
  {
    // Applied by the generators to every partition they create.
    checkInit(1);
    this.m_defaultTablespace = name;
  }

  /**
   * Sets an option to truncate a specified partition.
   * <br>An existing entry for the same partition is replaced.
   */
  public void setTruncatedPartition(VbosOneTruncatedPartition truncatedPartition)
  {
    // Replaces the truncate entry with the same partition name, or appends when none exists.
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 
    int found = -1;
    for (int i=0; i<pointer.truncatedPartitionsList.size(); i++)
    {
      if (((VbosOneTruncatedPartition)pointer.truncatedPartitionsList.
        elementAt(i)).partitionName.equals(truncatedPartition.partitionName))
      {
        found = i;
        break;
      }
    }
    if (found < 0) // does not exist, add to list.
      pointer.truncatedPartitionsList.addElement(truncatedPartition);
    else // exists
      pointer.truncatedPartitionsList.setElementAt(truncatedPartition, found);
  }
  
  /**
   * Splits a partition by inserting a new partition at the given position.
   * <br>The new partition's high values are not specified yet.
   */
  public void splitOnePartitionAt(int position)
    throws
      VboInitFailureException,
      VboInsufficientInitException
  {
    // Inserts a new partition in front of position, sharing its original_position and marked new,
    // with placeholder high values for every column. doPartitionsSQLArray later turns that pair
    // into a SPLIT statement. Invalid positions throw with message 4554.
    checkInit(32);
    
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 
    if (position<0 || position>=pointer.partitionsList.size())
    {
      Object[] arguments = new Object[1];
      arguments[0] = new Integer(position);
      throw new VboInitFailureException(0, 
        vboMsgBundle.getMessage("4554", true, arguments), 
        new String[0]);
    }
    
    VbosPartitionedStorageOnePartAttributes curPart = 
      (VbosPartitionedStorageOnePartAttributes)(pointer.partitionsList.
        elementAt(position));
    if (position>0)
    {
      VbosPartitionedStorageOnePartAttributes prevPart = 
        (VbosPartitionedStorageOnePartAttributes)(pointer.partitionsList.
          elementAt(position-1));
      // An existing partition preceded by a new one was already split, so a second split is
      // refused with message 4555.
      if (!curPart.bCreating && prevPart.bCreating)
      {
        throw new VboInitFailureException(0, 
          vboMsgBundle.getMessage("4555", true), 
          new String[0]);
      }
    }
    // A new partition with a real original position is itself a split placeholder and cannot be
    // split again.
    if (curPart.bCreating && curPart.original_position!=-1)
    {
      throw new VboInitFailureException(0, 
        vboMsgBundle.getMessage("4555", true), 
        new String[0]);
    }
    VbosPartitionedStorageOnePartAttributes newPart = 
      new VbosPartitionedStorageOnePartAttributes();
    newPart.schemaName = getSchemaName();
    newPart.partitionedObjectName = getObjectName();
    // Sharing the position is what lets the SQL generator find the new partition first and emit a
    // split of the original one.
    newPart.original_position = curPart.original_position;
    newPart.bCreating = true;
    for (Enumeration e=pointer.partitionColumnNamesList.elements();
      e.hasMoreElements();)
    {
      String oneColName = (String)e.nextElement();
      VbosPartColHValue oneHValue = new VbosPartColHValue();
      oneHValue.columnName = oneColName;
      oneHValue.datatype = getDatatype(oneColName);
      oneHValue.highValue = notSpecifiedString;
      newPart.highValueList.addElement(oneHValue);
    }
    pointer.partitionsList.insertElementAt(newPart, position);
  }
    
  /**
   * This protected method joins the commands with ";" and a line feed.
   *@return TEXT 
   */
  protected String stringifyCommandArray(Vector commandArray)
  {
    // Example: statements A and B give "A;\nB"; a null or empty vector gives an empty string.
    String result = "";
    
    if (commandArray != null)
    {
      StringBuffer tempBuffer = new StringBuffer();
      for (int i=0; i<commandArray.size();i++)
      {
        if (i != 0)
          tempBuffer.append(";\n");
        tempBuffer.append((String)commandArray.elementAt(i));
      }
      result = new String(tempBuffer);
    }
    return result;
  }

  // Validation methods
  /**
   * This <code>protected</code> method performs basic validation.
   *
   * @throws    VboValidateException if validation fails
   */
  protected void validate()
    throws
      VboValidateException
  {
    // Checks the object name with VxxnStringUtil.isValidOracleID, then requires every high value
    // when columns exist, rejects a lone unnamed partition, and when the subclass requires it on a
    // non-local object requires MAXVALUE on every column of the last named partition.
    if (VxxnStringUtil.isValidOracleID(getObjectName()) == false)
    {
      String message = vboMsgBundle.getMessage("1506", true);
      throw new VboValidateException(0, message, new String[0]);
    }
    
    // all high values must be set
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent();
    if ((pointer.partitionColumnNamesList.size()>0) && (!isAllHighValueSet()))
    {
      String message = vboMsgBundle.getMessage("4575", true);
      throw new VboValidateException(0, message, new String[0]);
    }

    // check the maxvalue of the last partition
    int partNum = pointer.partitionsList.size();
    if (partNum>0)
    {
      String hvLastPart = 
        ((VbosPartitionedStorageOnePartAttributes)pointer.
          partitionsList.elementAt(partNum-1)).objectName;
  
      // A list holding only one unnamed partition is rejected with message 4577.
      if (hvLastPart.equals("") && partNum==1)
      {
        String message = vboMsgBundle.getMessage("4577", true);
        throw new VboValidateException(0, message, new String[0]);
      }

      if (needCheckMissingMaxvalue() && (!pointer.bLocal))
      {
        int pos = partNum-1;
        // A trailing unnamed partition is skipped, so the check looks at the one before it.
        // Example: P1, P2 and an unnamed third check P2's high values.
        if (hvLastPart.equals("") && partNum>1)
        {
          pos--;
          hvLastPart = 
            ((VbosPartitionedStorageOnePartAttributes)pointer.
              partitionsList.elementAt(pos)).objectName;
        }
      
        if (!hvLastPart.equals(""))
        {
          Vector conditions = ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(pos))).highValueList;
          for (int k=0; k<conditions.size(); k++)
          {
            VbosPartColHValue oneHVOfPart = 
              (VbosPartColHValue)conditions.elementAt(k); 
            
            // Every high value of that partition must be MAXVALUE; the first other value throws
            // with message 4588.
            if (!(oneHVOfPart.highValue.equals("MAXVALUE")))
            {
              String message = vboMsgBundle.getMessage("4588", true);
              throw new VboValidateException(0, message, new String[0]);
            }
          }
        }
      }
    
    }
  }
  
  /**
   * Validates the high value of all the partitions. 
   * If some column's high value is missing, it is added with
   * an empty datatype and high value.
   */
  public void validateHighValues()
    throws
      VboInsufficientInitException
  {
    // Makes sure every partition has a high value entry for every partition column. Example:
    // columns A and B and a partition holding only A's entry get a new entry for B with empty
    // datatype and high value.
    checkInit(32);
    
    VbosPartitionedStorageAttributes pointer  = 
      (VbosPartitionedStorageAttributes)getCurrent(); 
    int colnum=pointer.partitionColumnNamesList.size();
    String[] curColumnsName = new String[colnum];
    if (colnum>0)
    {
      pointer.partitionColumnNamesList.copyInto(curColumnsName);
    }
    for (int part=0; part<pointer.partitionsList.size(); part++)
    {
      // for each column of this partition
      for (int col=0; col<curColumnsName.length; col++)
      {
        // Entries are matched by exact column name; missing ones are appended after the existing
        // entries, whose order is kept.
        if (!isColumnInHighValueList(curColumnsName[col], 
          ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(part))).highValueList))
        {
          // The partition gets a new Vector holding the old entries plus room for one more, and
          // the new entry is appended at index oldHighValue.size().
          Vector oldHighValue = (
            (VbosPartitionedStorageOnePartAttributes)
              pointer.partitionsList.elementAt(part)).highValueList;
          ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(part))).highValueList =
            new Vector(oldHighValue.size()+1);
          for (int j=0; j<oldHighValue.size(); j++)
          {
            ((VbosPartitionedStorageOnePartAttributes)(
              pointer.partitionsList.elementAt(part))).highValueList.
              addElement((VbosPartColHValue)oldHighValue.
              elementAt(j));
          }
          ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(part))).highValueList.
            addElement(new VbosPartColHValue());
          // add column and set value to ''
          ((VbosPartColHValue)
            ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(part))).highValueList.
            elementAt(oldHighValue.size())).columnName = curColumnsName[col];
          ((VbosPartColHValue)
            ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(part))).highValueList.
            elementAt(oldHighValue.size())).datatype = "";
          ((VbosPartColHValue)
            ((VbosPartitionedStorageOnePartAttributes)(
            pointer.partitionsList.elementAt(part))).highValueList.
            elementAt(oldHighValue.size())).highValue = "";
        }
      }
    }
  }}
