/*
 * Plans the script steps for one database index. Diffs for the index are governed by the two
 * static rule hashes. The *Msg methods adjust those diffs when the table or cluster the index is
 * on, its columns, key constraints, partitions or tablespaces change. The dependency checks link
 * the index to its owner, the object it is built on and its tablespace, and set flags that
 * handlePKsUsingIndex and the gen* methods read later. Each gen* method writes steps that pair a
 * forward statement with one that undoes it. Under isFP() it also updates m_wist's record of which
 * tablespace holds the index or each partition.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosIndColumnList;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosOneIndexPartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxClusterDepend;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Inherited state is used throughout. It includes m_wist, which is passed where a VbztTranslator
 * is expected and is used to log impacts, find other work items and track tablespace contents. It
 * also includes the right-hand diff collection and the integer state returned by getState().
 */
public class VbztIndexWorkItem extends VbztSchemaWorkItem
{
  /**
   * Type label passed with each index partition to m_wist's tablespace bookkeeping: the name
   * typeIndextoName gives for code 4, with " PARTITION" appended. addIndexToTablespace and
   * removeIndexFromTablespace pass the literal "INDEX PARTITION" instead.
   */
  private static String m_objDesc =
    new StringBuffer(String.valueOf(VxxTypeConstants.typeIndextoName(4))).append(
      " PARTITION").toString();

  //True if a primary or unique key using this index will be dropped.
  private boolean m_primaryWillDropProceed = false;
  /**
   * Revert-side counterpart of m_primaryWillDropProceed. handlePKsUsingIndex sets it from
   * willPrimaryDrop against the table with its diffs applied. While it is true, the genRight*
   * create steps pair their CREATE with a NO_OP instead of a DROP. constraintDeferrableMsg clears
   * it after making the index non-unique.
   */
  private boolean m_primaryWillDropRevert  = false;

  /**
   * Set when an ON_SCHEMA or ON_OBJECT diff is seen in the per-diff checkAndAddDependency. Once
   * set, constraintDeferrableMsg and dropUKMsg ignore their messages. handlePKsUsingIndex then
   * moves the column-list registration and looks up the table under m_oldNewOnSchema and
   * m_oldNewOnObject.
   */
  private boolean m_retargeted             = false;
  /**
   * Set by the case-61 diff in the per-diff checkAndAddDependency. genLeftDropCP,
   * genLeftDropCreateCP and genCleanupCP compare it with isOnTable(): the old index is dropped
   * outright exactly when the two differ, and otherwise renamed to its recovery name.
   */
  private boolean m_changedWhetherOnTable  = false;
  /**
   * Set when a COLUMN subobject diff is seen. Like m_retargeted, it makes handlePKsUsingIndex
   * remove the old column-list entry from the translator and insert the new one.
   */
  private boolean m_columnListChanged      = false;
  /**
   * Set by the bitmap diff. On its own it only makes handlePKsUsingIndex move the entry registered
   * with 37; the entry registered with 4 stays in place.
   */
  private boolean m_bitmapChange           = false;

  private boolean m_alreadyDropped         = false;

  /**
   * Guard so handlePKsUsingIndex does its work once. It is set at the start of that method and
   * cleared only by the three-argument setState when the state goes from 6 to 4.
   */
  private boolean m_PKsUsingIndexHandled   = false;
  /**
   * Guard so checkFunkyIndexType logs its impact at most once. It stays false if the impl was null
   * when the check ran.
   */
  private boolean m_indexTypeChecked       = false;

  //Local partitions that need a rebuild on revert
  private Vector m_localPartitionsToRebuild        = null;
  /**
   * Set by alterMoveMsg when the index is unpartitioned, or partitioned but not local.
   * genLeftAlterCP then writes a revert rebuild for the whole index or for every partition, rather
   * than only those in m_localPartitionsToRebuild.
   */
  private boolean m_rebuildIndexOnRevert   = false;

  /**
   * Cache for getScratchTablespace: the temp tablespace, or the index's own tablespace when no
   * temp tablespace is set.
   */
  private String m_scratchTS = null;
  /**
   * Set by genLeftAlterUL after an unpartitioned index is rebuilt into the scratch tablespace.
   * doAlterForceExtentOnRevert then skips its unpartitioned force-extent step.
   */
  private boolean m_rebuiltToScratchTS     = false;

  //Counts auto-dropped local partitions; once every partition is dropped the
  //index is marked as no longer locally partitioned.
  private int m_localPartitionsAutoDropped = 0;

  /**
   * Shared by every instance and filled once in the static block; getAlterHash returns it.
   */
  public static VbzuRuleHash m_alterHash = new VbzuRuleHash();
  /**
   * Shared by every instance and filled once in the static block; getValidityHash returns it.
   */
  public static VbzuRuleHash m_validityHash = new VbzuRuleHash();

  //New ON schema and object recorded when the index is retargeted.
  String m_oldNewOnObject = null;
  /**
   * Written by the per-diff checkAndAddDependency for ON_SCHEMA and ON_OBJECT diffs.
   * handlePKsUsingIndex reads it to find the table under its new name.
   */
  String m_oldNewOnSchema = null;

  /**
   * Tablespace drop-create records from dropCreateTSMsg. It stays null until the first one
   * arrives, because tablespaceDropCreatesExist tests for null rather than for emptiness.
   */
  private Vector m_TSDropCreates = null;
  /**
   * Set by addIndexToTablespace with bScratch true. A later removeIndexFromTablespace with
   * bScratch false then removes the index from the given target tablespace instead of its own.
   */
  private boolean m_movedToScratchForOnline = false;
  /**
   * Set by repairRowsMsg through setRepairRows and exposed by getRepairRows.
   */
  private boolean m_repairRows = false;

  /**
   * Runs once when the class loads and fills both shared hashes. An attribute can carry different
   * rules in each hash: OBJECT_NAME maps to VbztDiffRule.True in m_alterHash but to ObjectNameVC
   * in m_validityHash. A change here affects every index work item.
   */
  static
  {
    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME,        VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME,  VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.ON_TABLE,           VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.ON_OBJECT,          VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.ON_SCHEMA,    VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.NAME,               new VbztIndexNameCA());
    m_alterHash.put(VbzuDiffAttribute.EXISTENCE,          new VbztIndexExistenceCA());
    m_alterHash.put(VbzuDiffAttribute.UNIQUE,             VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.BITMAP,             VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.SORT,               VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.RECOVERABLE,        VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.POSITION,           VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.DEGREE,             VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INSTANCES,          VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.PARALLEL,           new VbztIndexStorageAttrCA());
    m_alterHash.put(VbzuDiffAttribute.LOGGING,            VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PARTITION_HIGHVALUES, VbztDiffRule.False);

    //Storage clause attributes
    m_alterHash.put(VbzuDiffAttribute.INITRANS,           new VbztIndexStorageAttrCA());
    m_alterHash.put(VbzuDiffAttribute.MAXTRANS,           new VbztIndexStorageAttrCA());
    m_alterHash.put(VbzuDiffAttribute.PCTFREE,            new VbztIndexStorageAttrCA());
    m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT,         VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MAXEXTENT,          VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTINCREASE,        VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.REVERSE,            new VbztIndexStorageAttrCA());
    m_alterHash.put(VbzuDiffAttribute.TABLESPACE,         new VbztIndexStorageAttrCA());
    m_alterHash.put(VbzuDiffAttribute.INIEXTENT,          new VbztIndexStorageAttrCA());
    m_alterHash.put(VbzuDiffAttribute.MINEXTENT,          new VbztIndexStorageAttrCA());
    m_alterHash.put(VbzuDiffAttribute.FREELISTS,          new VbztIndexStorageAttrCA());

    m_alterHash.put(VbzuDiffAttribute.FREELIST_GROUPS,    new VbztIndexStorageAttrCA());

    m_alterHash.put(VbzuDiffAttribute.FORCE_REBUILD,      new VbztIndexStorageAttrCA());

    m_alterHash.put(VbzuDiffAttribute.BUFFERPOOL,         VbztDiffRule.True);

    m_alterHash.put(VbzuDiffAttribute.KEY_COMPRESSION,    new VbztIndexStorageAttrCA());

    m_alterHash.put(VbzuDiffAttribute.KEY_COMPRESSION_PREFIX, new VbztIndexStorageAttrCA());

    m_alterHash.put(VbzuDiffAttribute.LOCAL_PARTITION,    VbztDiffRule.False);

    // Validity rules start here. Most storage attributes map to shared VbztDiffRule checks. NAME,
    // EXISTENCE, PCTFREE, REVERSE and both key-compression attributes get their own objects.
    m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME,     VbztDiffRule.ObjectNameVC);
    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME,     VbztDiffRule.SchemaNameVC);
    m_validityHash.put(VbzuDiffAttribute.ON_TABLE,        VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.ON_OBJECT,       VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.ON_SCHEMA, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.NAME,            new VbztIndexNameVC());
    m_validityHash.put(VbzuDiffAttribute.EXISTENCE,       new VbztIndexExistenceVC());
    m_validityHash.put(VbzuDiffAttribute.UNIQUE,          VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.BITMAP,          VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.SORT,            VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.RECOVERABLE,     VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.TABLESPACE,      VbztDiffRule.TablespaceVC);
    m_validityHash.put(VbzuDiffAttribute.POSITION,        VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.INITRANS,        VbztDiffRule.IniTransVC);
    m_validityHash.put(VbzuDiffAttribute.MAXTRANS,        VbztDiffRule.MaxTransVC);
    m_validityHash.put(VbzuDiffAttribute.PCTFREE,         new VbztIndexPctFreeVC());
    m_validityHash.put(VbzuDiffAttribute.INIEXTENT,       VbztDiffRule.IniExtentVC);
    m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT,      VbztDiffRule.NextExtentVC);
    m_validityHash.put(VbzuDiffAttribute.MINEXTENT,       VbztDiffRule.MinExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.MAXEXTENT,       VbztDiffRule.MaxExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.FREELISTS,       VbztDiffRule.FreeListsVC);
    m_validityHash.put(VbzuDiffAttribute.FREELIST_GROUPS, VbztDiffRule.FreeListGroupVC);
    m_validityHash.put(VbzuDiffAttribute.DEGREE,          VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.INSTANCES,       VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PCTINCREASE,     VbztDiffRule.PctIncreaseVC);
    m_validityHash.put(VbzuDiffAttribute.REVERSE,         new VbztIndexReverseVC());
    m_validityHash.put(VbzuDiffAttribute.PARALLEL,        VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PARTITION_HIGHVALUES,VbztDiffRule.CheckPartitionSupportVC);
    m_validityHash.put(VbzuDiffAttribute.KEY_COMPRESSION, new VbztCheckKeyCompressionSupportVC());
    m_validityHash.put(VbzuDiffAttribute.KEY_COMPRESSION_PREFIX, new VbztCheckKeyCompressionSupportVC());
  }

  /**
   * Records in m_wist which tablespace holds the index, or each of its partitions, but only when
   * isFP() holds. With bScratch false, every object is entered under its own tablespace. With
   * bScratch true, all of them go under targetTablespace, and m_movedToScratchForOnline is set so
   * the matching removeIndexFromTablespace call removes them from there.
   */
  protected void addIndexToTablespace(String targetTablespace,
                                      boolean bScratch)
                                      throws VboInsufficientInitException,
                                        VdbLostConnectionException,
                                        VdbSQLException
  {
    try
    {
      VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
      // Set before the isFP() test, so the flag is recorded even when no bookkeeping happens here.
      if(bScratch == true)
      {
        m_movedToScratchForOnline = true;
      }

      if(isFP())
      {
        if(index != null)
        {
          if(index.asmIsPartitioned() == true)
          {
            // Each partition is entered separately, labelled with the literal "INDEX PARTITION".
            int numPartitions = index.asmNumPartitions();
            for(int partNum = 0; partNum < numPartitions; partNum++)
            {
              String partName=index.asmGetPartitionsName(partNum);
              VbosOneIndexPartitionImpl onePartition =
                       getPartitionImpl(partName, null);
              // getPartitionImpl returns null when the partition cannot be initialised. Such a
              // partition is only traced, and the loop moves on to the next one.
              if(onePartition != null)
              {
                if(!bScratch)
                {
                  m_wist.addObjectToTablespace(onePartition,
                                   index.asmGetPartitionsTablespace(partNum),
                                   "INDEX PARTITION",
                                   "sendFpMessageForOnline");
                }
                else
                {
                  m_wist.addObjectToTablespace(onePartition,
                                                targetTablespace,
                                                "INDEX PARTITION",
                                                "sendFpMessageForOnline");
                }
              }
              else
              {
                VxxtTRACE.out(
                  (new StringBuffer()).append(
                  ": Partition ").append(
                  partName).append(
                  " of index ").append(
                  getSchemaName()).append(".").append(
                  getObjectName()).append(
                  " not found.").toString());
              }
            }
          }
          else
          {
            if(!bScratch)
            {
              m_wist.addObjectToTablespace(index,
                                           index.getTablespace(),
                                           "INDEX",
                                           "sendFpMessageForOnline");
            }
            else
            {
              m_wist.addObjectToTablespace(index,
                                           targetTablespace,
                                           "INDEX",
                                           "sendFpMessageForOnline");
            }

          } // End if(index.asmIsPartitioned() == true)
        } // End if(index != null)
        else
        {
          VxxtTRACE.out("Index object impl null");
        }
      } // End if(isFP())
    } // End try
    catch(VboInitFailureException e)
    {
      // An init failure is only traced. No impact is logged and nothing reaches the caller, so the
      // bookkeeping may be left partial.
      VxxtTRACE.out((new StringBuffer()).append(
        "VbztIndexWorkItem.addIndexToTablespace ").append(
        e).toString());
    }
  }

  protected void addPartitionMsg(String partitionName,
                                 String onObject,
                                 VbztTranslator translator)
  {
    // Logs an impact for a partitioned local index and changes no diffs; for any other index
    // nothing happens.
    VbosPartitionedStorageImpl index =
      (VbosIndexImpl)getVboDBObjectImpl();
    if(index != null)
    {
      try
      {
        if( (index.asmIsPartitioned() == true) && (index.isLocalIndex() == true) )
        {
           m_wist.logImpact("0010",
                            "0003",
                            new VbztComment("2202"),
                            new VbztComment("1081"),
                            getVxxObjectType(),
                            getEntryKey());
        }
      }
      catch(VboInsufficientInitException e)
      {
        // A VboInsufficientInitException from the impl becomes a logged impact plus a stack trace
        // instead of being thrown; most message handlers below follow the same pattern.
        m_wist.logImpact("0009",
               "0002",
               new VbztComment("0008", "2123"),
               new VbztComment("1019"),
               getVxxObjectType(),
               getEntryKey());
      VxxtTRACE.stackTrace(e);
      }
    }
  }

  /**
   * Returns TRUE if all columns in the vector match one of the strings in
   * the array, otherwise returns FALSE.
   */
  private boolean allColsMatch(VbosIndColumnList cols,
                               String[] compare)
  {
    // Order is ignored and names are compared case-sensitively. The sizes must be equal, and every
    // index column name must occur somewhere in compare. For example, index columns (A, B) match
    // {"B", "A"}, while (A) against {"A", "B"} fails at the size check.
    if(cols.size() == compare.length)
    {
      for(int i = 0; i < cols.size(); i++)
      {
        if(!columnFound(
              ((VbosIndColumn)cols.elementAt(i)).name,
              compare))
        {
          return false;
        }
      }
    }
    else
    {
      return false;
    }
    return true;
  }

  /**
   * Adds FORCE_REBUILD diffs according to how the index is partitioned. An unpartitioned index
   * gets one whole-index entry. A non-local partitioned index gets one entry per partition, e.g.
   * three entries for partitions P1 to P3. Both of these cases also set m_rebuildIndexOnRevert. A
   * local index only gets the entry for the partition at partitionIndex, which is remembered in
   * m_localPartitionsToRebuild so genLeftAlterCP rebuilds just that partition on revert.
   */
  protected void alterMoveMsg(int partitionIndex,
                              VbztTranslator translator)
  {
    VbosPartitionedStorageImpl index =
      (VbosIndexImpl)getVboDBObjectImpl();
    if(index != null)
    {
      try
      {
        if(index.asmIsPartitioned() == false)
        {
          //Index isn't partitioned; force a rebuild of the whole index.
          insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                             VbzuDiffSubobject.NONE,
                                             "",
                                             new VbzuBoolDiffValue(true)));
          m_rebuildIndexOnRevert = true;
        }
        else if(index.isLocalIndex() == false)
        {
          int numPartitions = index.asmNumPartitions();
          for(int partNum = 0; partNum < numPartitions; partNum++)
          {
            String partName=index.asmGetPartitionsName(partNum);
            insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                               VbzuDiffSubobject.PARTITION,
                                               partName,
                                               new VbzuBoolDiffValue(true)));
          }
          m_rebuildIndexOnRevert = true;
        }
        else
        {
          // partitionIndex is read as a position in the index's partition list, and only in this
          // local-index branch.
          String partitionName =
            index.asmGetPartitionsName(partitionIndex);
          insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                             VbzuDiffSubobject.PARTITION,
                                             partitionName,
                                             new VbzuBoolDiffValue(true)));
          if(m_localPartitionsToRebuild == null)
          {
            // The list is created on first use; genLeftAlterCP treats null as no local partitions
            // to rebuild.
            m_localPartitionsToRebuild = new Vector();
          }
          m_localPartitionsToRebuild.addElement(partitionName);
        }
      }
      catch(VboInsufficientInitException e)
      {
        m_wist.logImpact("0009",
                         "0002",
                         new VbztComment("0008", "2123"),
                         new VbztComment("1019"),
                         getVxxObjectType(),
                         getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
    }
  }

  /**
   * Returns true for a locally partitioned index. Otherwise forces a rebuild
   * of the whole index, or of every partition of a partitioned index, and
   * returns false.
   */
  boolean alterRebuild()
    throws VboInsufficientInitException
  {
    // Inserts the same FORCE_REBUILD diffs as alterMoveMsg but sets no revert flags and records no
    // local partitions. A true result means nothing was inserted because the index is local. A
    // null impl also yields false, with nothing inserted.
    boolean retVal = false;
    VbosPartitionedStorageImpl index =
      (VbosIndexImpl)getVboDBObjectImpl();
    if(index != null)
    {
      if(index.asmIsPartitioned() == false)
      {
        //Index isn't partitioned; force a rebuild of the whole index.
        insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                           VbzuDiffSubobject.NONE,
                                           "",
                                           new VbzuBoolDiffValue(true)));
      }
      else if(index.isLocalIndex() == false)
      {
        int numPartitions = index.asmNumPartitions();
        for(int partNum = 0; partNum < numPartitions; partNum++)
        {
          String partName=index.asmGetPartitionsName(partNum);
          insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                             VbzuDiffSubobject.PARTITION,
                                             partName,
                                             new VbzuBoolDiffValue(true)));
        }
      }
      else
      {
        retVal = true;
      }
    }

    return retVal;
  }

  protected void cascadeDrop(Vector path, VbztTranslator translator)
  {
    // A cascaded drop takes the same path as a cascaded drop-create.
    cascadeDropCreate(path, translator);
  }

/**
 * msg: CHANGE_COLUMN_DATATYPE
 */
  protected void changeColumnDatatypeMsg(String name,
                                       String datatype,
                                       String onType,
                                       VbztTranslator translator)
  {
    // A datatype change reported through ON_OBJECT needs no action here. Any other source is
    // logged as an impact naming the column.
    if(onType != "ON_OBJECT")
    {
      translator.logImpact("0009",
                           "0002",
                           new VbztComment("2024", name),
                           new VbztComment("1017"),
                           getVxxObjectType(),
                           getEntryKey());
    }
  }

/**
 * msg: CHANGE_COLUMN_POSITION
 */
  protected void changeColumnPositionMsg(String name,
                                         int position,
                                         String onType,
                                         VbztTranslator translator)
  {
    if(onType != "ON_OBJECT")
    {
      // The new position goes into the impact comment as text, e.g. 3 becomes "3".
      String intVal = Integer.toString(position);
      translator.logImpact("0009",
                           "0002",
                           new VbztComment("2038", name,intVal),
                           new VbztComment("1017"),
                           getVxxObjectType(),
                           getEntryKey());
    }
  }


  /**
   * Registers the fixed dependencies of the index: its owning user, the table or cluster it is on,
   * and the user owning that object. Unless tablespaces are ignored or the tablespace is
   * <DEFAULT>, it also registers the index's tablespace. For an index on a table, the column list
   * is passed to the translator's insertName and doesIndexExistOnTabCols calls.
   */
  protected void checkAndAddDependency(VbztTranslator translator)
  {
    try
    {
      VbosIndexImpl vbos = (VbosIndexImpl)getVboDBObjectImpl();
      // A null impl returns before the superclass registers anything, so such an item gets no
      // dependencies at all.
      if(vbos == null) { return; }

      super.checkAndAddDependency(translator);
      String e_onschema = vbos.getOnSchema();
      String e_onobject = vbos.getOnObject();

      String e_dlname = null;
      String e_slname = null;
      String e_wiName = null;
      int e_rel       = 0;
      String e_key    = null;

      // e_rel is set to 1 and passed as e_rel != 0, so every dependency added here is passed true.
      e_dlname = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
      e_wiName = getSchemaName();
      e_rel    = 1;
      e_key    = null;
      // The owner dependency names this index's own schema, with reason OWNER.
      addDependentElement(e_dlname,
                          null,
                          e_wiName,
                          VxxTypeConstants.typeIndextoName(4),
                          getSchemaName(),
                          getObjectName(),
                          e_rel != 0,
                          e_key,
                          "OWNER",
                          translator);

      String onWorkItemClass;
      if(vbos.isOnTable())
      {
        onWorkItemClass = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
        VbosIndColumnList indexColumns = vbos.getIndexColumnList();
        // The string looks like "( 'A-1', 'B-2' )" for columns A then B, or null for an empty
        // list. The same string goes to both insertName and the existence check.
        String indexColList = getIndexColListString(indexColumns);
        translator.insertName(
          4,
          e_onschema,
          e_onobject,
          indexColList,
          4,
          getSchemaName(),
          getObjectName());

        translator.doesIndexExistOnTabCols(e_onschema,
                                           e_onobject,
                                           indexColumns.size(),
                                           indexColList,
                                           getVxxObjectType(),
                                           getEntryKey());

        // Bitmap indexes are entered a second time, with 37 in place of 4 as the first argument
        // and the same column string.
        if(vbos.isBitmap())
        {
          translator.insertName(
            37,
            e_onschema,
            e_onobject,
            indexColList,
            4,
            getSchemaName(),
            getObjectName());
        }
      }
      else
      {
        onWorkItemClass = "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";
        // A cluster index is entered through m_wist rather than the translator argument, without a
        // column list and with this item's own object type.
        m_wist.insertName(
          4,
          e_onschema,
          e_onobject,
          null,
          getVxxObjectType(),
          getSchemaName(),
          getObjectName());

        m_wist.doesIndexExistOnCluster(e_onschema,
                                       e_onobject,
                                       getVxxObjectType(),
                                       getEntryKey());
      }

      //Depend on the table or cluster the index is built on.
      e_dlname = onWorkItemClass;
      // Points at the table or cluster work item named by the index's current ON schema and
      // object.
      e_slname = e_onschema;
      e_wiName = e_onobject;
      e_rel    = 1;
      e_key    = null;
      addDependentElement(e_dlname,
                          e_slname,
                          e_wiName,
                          VxxTypeConstants.typeIndextoName(4),
                          getSchemaName(),
                          getObjectName(),
                          e_rel != 0,
                          e_key,
                          "ON_OBJECT",
                          translator);

      //Depend on the owner of the indexed object.
      e_dlname = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
      e_slname = null;
      e_wiName = e_onschema;
      e_rel    = 1;
      e_key    = null;
      // The second ON_OBJECT dependency targets the user owning the indexed object, which need not
      // be the index owner.
      addDependentElement(e_dlname,
                          e_slname,
                          e_wiName,
                          VxxTypeConstants.typeIndextoName(4),
                          getSchemaName(),
                          getObjectName(),
                          e_rel != 0,
                          e_key,
                          "ON_OBJECT",
                          translator);

      // m_ignoreTablespace is inherited; when it is set, no tablespace dependency is added.
      if(m_ignoreTablespace == false)
      {
        /* Add a dependency on the tablespace */
        e_dlname = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
        e_wiName = vbos.getTablespace();

        // The name is upper-cased with the translator's locale, so "<default>" in any letter case
        // is skipped. A null tablespace name would fail here.
        if(!e_wiName.toUpperCase(translator.getLocale()).equals("<DEFAULT>"))
        {
          e_rel = 1;
          e_key = null;
          addDependentElement(e_dlname,
                              null,
                              e_wiName,
                              VxxTypeConstants.typeIndextoName(4),
                              getSchemaName(),
                              getObjectName(),
                              e_rel != 0,
                              e_key,
                              "STORAGE",
                              translator);
        }
      }
    }
    catch(VboInsufficientInitException e)
    {
      // The failure is logged as an impact and traced. Dependencies added before the exception
      // stay in place.
      translator.logImpact("0009",
                           "0002",
                           new VbztComment("0008", "2123"),
                           new VbztComment("1005"),
                           getVxxObjectType(),
                           getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

/**
 * Adds the dependencies a single diff entry requires.
 */
  protected boolean checkAndAddDependency(VbztTranslator translator,
                                          VbzuDiffEntry diffEntry)
  {
    // Looks at one diff entry and records what it changes in the instance flags. For tablespace,
    // owner, ON_SCHEMA and ON_OBJECT diffs it also adds one dependency on the work item the diff
    // now refers to. It returns false on every path.
    VbosIndexImpl vbos = (VbosIndexImpl)getVboDBObjectImpl();
    if(vbos == null) { return false; }

    String e_dlname = null;
    String e_slname = null;
    String e_wiName = null;
    String e_relStr = null;
         // e_rel stays true, so any dependency this method adds is passed true.
         boolean e_rel     = true;
    String e_key          = null;

    try
    {
      // The cases switch on the numeric attribute type. The block comments name the diff each case
      // handles, and unlisted codes reach default with no effect.
      switch(diffEntry.getAttributeType().getAttributeType())
      {
        /** For tablespace diffs we need to check the target tablespace existence */
        case 13:
        {
          // A blank value or <DEFAULT> leaves e_relStr null, so no dependency is added for it.
          e_wiName = ((VbzuStringDiffValue)diffEntry.getNewValue()).
                       stringValue();
          //If the target is <DEFAULT>, or blank ("" signifies a drop storage)
          //do nothing.
          if(!e_wiName.toUpperCase(translator.getLocale()).
                equals("<DEFAULT>") &&
             e_wiName.length() != 0)
          {
            e_dlname = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
            e_slname = null;
            e_key    = null;
            e_relStr = "STORAGE";
          }
          break;
        }
        /** For owner diffs we need to check the target user existence */
        case 31:
        {
          e_wiName = ((VbzuStringDiffValue)diffEntry.getNewValue()).
                       stringValue();
          e_dlname = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
          e_slname = null;
          e_key    = null;
          // Unless this item came from an exemplar, the target owner goes through the translator's
          // schema map. The diff's new value is then replaced with the mapped name, so later
          // readers of the entry see it.
          if(m_wasExemplar == false)
          {
            e_wiName = translator.getSchemaMap().applyMap(e_wiName);
          }
          diffEntry.setNewValue(new VbzuStringDiffValue(e_wiName));
          e_relStr = "OWNER";
          break;
        }

        /** Bitmap diffs */
        case 155:
        {
          // Only flags the change; handlePKsUsingIndex uses the flag to move the bitmap
          // registration.
          m_bitmapChange = true;
          break;
        }

        /** Column subobject diffs change the column list */
        case 1:
        {
          // Only diffs whose subobject is COLUMN set the flag.
          if(((VbzuComparableObject)diffEntry.getSubObjectType()).
              equals(VbzuDiffSubobject.COLUMN))
          {
            m_columnListChanged = true;
          }
          break;
        }
        /** The index moves between a table and a cluster */
        case 61:
        {
          // Read by genLeftDropCP, genLeftDropCreateCP and genCleanupCP.
          m_changedWhetherOnTable = true;
          break;
        }

        /** New schema of the indexed object */
        case 62:
        {
          m_retargeted = true;

          // The new ON schema is mapped like an owner name and written back into the diff.
          String newSchema = ((VbzuStringDiffValue)diffEntry.getNewValue()).
                       stringValue();

          if(m_wasExemplar == false)
          {
            newSchema = translator.getSchemaMap().applyMap(newSchema);
          }
          diffEntry.setNewValue(new VbzuStringDiffValue(newSchema));
          VbzuDiffEntry on_objectEntry =
            VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                  VbzuDiffAttribute.ON_OBJECT);

          //An object diff adds the dependency itself.
          if(on_objectEntry == null)
          {
            // The table-or-cluster choice follows a pending ON_TABLE diff when there is one,
            // otherwise the index's current placement. A cluster target is also entered with
            // m_wist.insertName.
            VbzuDiffEntry on_tableEntry =
              VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                    VbzuDiffAttribute.ON_TABLE);
            boolean on_table;
            if(on_tableEntry == null)
            {
              on_table = vbos.isOnTable();
            }
            else
            {
              on_table = ((VbzuBoolDiffValue)on_tableEntry.getNewValue()).booleanValue();
            }
            e_slname = newSchema;
            e_wiName = vbos.getOnObject();
            if(on_table)
            {
              e_dlname = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
            }
            else
            {
              e_dlname = "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";
              m_wist.insertName(
                4,
                e_slname,
                e_wiName,
                null,
                getVxxObjectType(),
                getSchemaName(),
                getObjectName());
            }

            e_key    = null;
            e_relStr = "ON_OBJECT";
          }
          // When an ON_OBJECT diff exists, e_slname and e_wiName are still null here. Both fields
          // are therefore set to null, and only case 63 gives them values.
          m_oldNewOnSchema = e_slname;
          m_oldNewOnObject = e_wiName;
          break;
        }

        /** New name of the indexed object */
        case 63:
        {
          m_retargeted = true;
          VbzuDiffEntry on_schemaEntry =
            VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                  VbzuDiffAttribute.ON_SCHEMA);
          // The ON schema comes from a pending ON_SCHEMA diff's new value if there is one; unlike
          // case 62, it is not mapped here.
          String on_schema = vbos.getOnSchema();
          if(on_schemaEntry != null)
          {
            on_schema = ((VbzuStringDiffValue)on_schemaEntry.getNewValue()).stringValue();
          }
          e_slname = on_schema;
          e_wiName = ((VbzuStringDiffValue)diffEntry.getNewValue()).
                       stringValue();

          VbzuDiffEntry on_tableEntry =
            VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                  VbzuDiffAttribute.ON_TABLE);
          // Old versus new placement decides the name bookkeeping. Moving from a cluster to a
          // table removes the cluster entry under the old ON names. Ending on a cluster inserts an
          // entry under the new names.
          boolean was_on_table = vbos.isOnTable();
          boolean on_table = was_on_table;
          if(on_tableEntry != null)
          {
            on_table = ((VbzuBoolDiffValue)on_tableEntry.getNewValue()).
                          booleanValue();
          }

          if(on_table)
          {
            e_dlname = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
            if(!was_on_table)
            {
              translator.removeName(
                4,
                vbos.getOnSchema(),
                vbos.getOnObject(),
                null,
                getVxxObjectType(),
                getSchemaName(),
                getObjectName());
            }
          }
          else
          {
            e_dlname = "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";
            m_wist.insertName(
              4,
              on_schema,
              e_wiName,
              null,
              getVxxObjectType(),
              getSchemaName(),
              getObjectName());
          }

          e_key    = null;
          e_relStr = "ON_OBJECT";
          m_oldNewOnObject = e_wiName;
          m_oldNewOnSchema = e_slname;
          break;
        }
        default:
        {
          break;
        }
      } //Switch
      // Only cases that chose a target set e_relStr, so bitmap, column and case-61 diffs add no
      // dependency.
      if(e_relStr != null)
      {
        addDependentElement(e_dlname,
                            e_slname,
                            e_wiName,
                            VxxTypeConstants.typeIndextoName(4),
                            getSchemaName(),
                            getObjectName(),
                            e_rel,
                            e_key,
                            e_relStr,
                            translator);
      }
    } //Try
    catch(VboInsufficientInitException e)
    {
      translator.logImpact("0009",
                           "0002",
                           new VbztComment("0008", "2123"),
                           new VbztComment("1005"),
                           getVxxObjectType(),
                           getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
    // Returns false whether or not a dependency was added.
    return false;
  }

  /**
   * Logs one impact when the index is a bitmap join index or function-based, each with its own
   * comment code. Bitmap join is tested first, so an index that is both reports only that code. It
   * is called from createDependencyCheck and whenever the state becomes 4.
   */
  private void checkFunkyIndexType()
  {
    if(m_indexTypeChecked == false)
    {
      try
      {
        VbosIndexImpl vbos = (VbosIndexImpl)getVboDBObjectImpl();
        // Returning here skips setting m_indexTypeChecked, so a null impl leaves the check to be
        // tried again on the next call.
        if(vbos == null) { return; }
        String disallowed = null;
        if(vbos.isBitmapJoinIndex())
        {
          disallowed = "2256";
        }
        else if(vbos.isFunctionBased())
        {
          disallowed = "2257";
        }
        if(disallowed != null)
        {
          m_wist.logImpact("0009",
                           "0002",
                           new VbztComment(disallowed),
                           new VbztComment("1019"),
                           getVxxObjectType(),
                           getEntryKey());
        }
      }
      catch(VboInsufficientInitException e)
      {
        VxxtTRACE.stackTrace(e);
      }
      // Set after both a normal run and an init failure, so the impact is never logged twice.
      m_indexTypeChecked = true;
    }
  }

/**
 * Returns true if the column is one of the cluster columns.
 */
  private boolean cluColumnFound(String column,
                                 VbosClusterColumn[] cols)
  {
    String compare;
    for(int i = 0; i < cols.length; i++)
    {
      compare = cols[i].name;
      if(column.equals(compare) == true)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns TRUE if a column is found in the string array of column names.
   */
  private boolean columnFound(String column, String[] tabCols)
  {
    // Linear, case-sensitive search; an empty array gives false.
    for(int i = 0; i < tabCols.length; i++)
    {
      if(column.equals(tabCols[i]) == true)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Reacts to a deferrable key on the indexed table. When that PRIMARY or UNIQUE constraint covers
   * exactly the index columns and the index is unique, a UNIQUE=false diff is inserted so the
   * index becomes non-unique, and an impact is logged. The message is ignored for a null impl, in
   * state 1, after retargeting, or for a constraint that is not deferrable.
   */
  protected void constraintDeferrableMsg(String name,
                                         boolean deferrable,
                                         String msgSrc,
                                         VbztTranslator translator)
  {
    try
    {
      //Hasn't been created.
      VbosIndexImpl idx = (VbosIndexImpl)getVboDBObjectImpl();
      if(idx == null)
      {
        return;
      }
      if(getState() == 1 || m_retargeted == true)
      {
        return;
      }
      //If it's not deferrable, forget about it.
      if(deferrable == false)
      {
        return;
      }

      // Only messages through ON_OBJECT are handled. The table impl comes from the table work item
      // that findWorkItem returns.
      if(msgSrc == "ON_OBJECT")
      {
        VbosTableImpl table;
        table = (VbosTableImpl)((VbztTableWorkItem)
          m_wist.findWorkItem(!(translator.isBaseline()),
          "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
          idx.getOnSchema(),
          idx.getOnObject(),
          getVxxObjectType(),
          getEntryKey())).getVboDBObjectImpl();
        if(table == null)
        {
          return;
        }
        VbosTabConstraint tabConst = table.getConstraint(name);
        // The test compares columns only; a constraint on (B, A) matches an index on (A, B).
        if(wouldUKOrPKDrop(tabConst) == false)
        {
          return;
        }
        if(idx.isUnique() == false)
        {
          return;
        }
        VbzuDiffValue newUnique =
          VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                VbzuDiffAttribute.UNIQUE);
        // A pending UNIQUE diff that already makes the index non-unique means nothing more is
        // needed. A pending diff to true does not stop the insert below.
        if(newUnique != null &&
           ((VbzuBoolDiffValue)newUnique).booleanValue() == false)
        {
          return;
        }
        //Make the index non-unique.
        insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.UNIQUE,
                                           VbzuDiffSubobject.NONE,
                                           "",
                                           new VbzuBoolDiffValue(false)));
        m_wist.logImpact("0010",
                         "0003",
                         new VbztComment("2183", name),
                         new VbztComment("1074"),
                         getVxxObjectType(),
                         getEntryKey());

        // With the index no longer unique, the genRight* create steps again pair the CREATE with a
        // real DROP.
        m_primaryWillDropRevert = false;

      } //If it's on table.
    }
    catch(VboInsufficientInitException e)
    {
      m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("0008", "2123"),
                       new VbztComment("1019"),
                       getVxxObjectType(),
                       getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Runs the key analysis first and then the index-type check. An init failure in the key analysis
   * is logged as an impact, and the type check still runs.
   */
  public void createDependencyCheck(VbztTranslator translator)
  {
    try
    {
      handlePKsUsingIndex(translator);
    }
    catch(VboInsufficientInitException e)
    {
      translator.logImpact("0009",
                           "0002",
                           new VbztComment("0008", "2123"),
                           new VbztComment("1005"),
                           getVxxObjectType(),
                           getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
    checkFunkyIndexType();
  }

  /**
   * Sets force-extent flags so the revert SQL carries explicit extent clauses when a move goes
   * from a tablespace that is not locally managed into one that is. Partitions are tested one by
   * one. For an unpartitioned index the flag is set on the original view, unless genLeftAlterUL
   * already rebuilt it into the scratch tablespace. genRightAlterCP calls this after clearing the
   * flags and before rendering the original view.
   */
  private void doAlterForceExtentOnRevert(VbosIndexImpl indexImpl)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {
    if(indexImpl.asmIsPartitioned())
    {
      int numPartitions = indexImpl.asmNumPartitions();
      for(int n = 0; n < numPartitions; n++)
      {
        String oldTS = ((VbosPartitionedStorageImpl)
                                indexImpl).asmGetPartitionsOriginalTablespace(n);
        String newTS = ((VbosPartitionedStorageImpl)
                                indexImpl).asmGetPartitionsTablespace(n);

        // Example: a partition whose original tablespace is not locally managed and whose new one
        // is gets asmSetPartitionForceExtent(n, true, true). A move between two locally managed
        // tablespaces gets nothing.
        if(m_wist.isTablespaceLocallyMgd(newTS) == true &&
           m_wist.isTablespaceLocallyMgd(oldTS) == false)
        {
          ((VbosPartitionedStorageImpl)indexImpl).asmSetPartitionForceExtent(
                                                                    n,
                                                                    true,
                                                                    true);
        }
      }
    }
    else
    {
      // The unpartitioned step is skipped once genLeftAlterUL has already placed the scratch
      // tablespace in the original view.
      if(!m_rebuiltToScratchTS && (
         m_wist.isTablespaceLocallyMgd(indexImpl.getTablespace()) == true) &&
         (m_wist.isTablespaceLocallyMgd(indexImpl.getOriginalTablespace()) == false) )
      {
          //Force extent clauses on the revert side.
          indexImpl.switchOriginalAndCurrent();
          indexImpl.asmSetForceExtentClauses(true);
          // The second switch returns the impl to its current view, so the flag set just above
          // lands only on the original view.
          indexImpl.switchOriginalAndCurrent();
      }
    }
  }

  void doExemplarSpecificInit()
    throws VboInitFailureException, VboInsufficientInitException
  {
    // Runs the base initialisation first. Outside baseline runs, a partitioned index on a database
    // without partition support only logs an impact here.
    super.doExemplarSpecificInit();
    VbosPartitionedStorageImpl idx =
      (VbosIndexImpl)getVboDBObjectImpl();

    if( (idx != null) && (!m_wist.isBaseline()) )
    {
      if(idx.asmIsPartitioned() == true && !idx.isPartitionSupportedByDB())
      {
        m_wist.logImpact("0010",
                         "0003",
                         new VbztComment("2110"),
                         new VbztComment("1041"),
                         getVxxObjectType(),
                         getEntryKey());
      }
    }
  }

  protected void doObjectSpecific(VbzuDBObjectId oldId, VbzuDBObjectId newId)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Runs the key analysis of handlePKsUsingIndex with m_wist as the translator. After the first
    // run, the guard makes this a no-op until setState clears it.
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return; }

    try
    {
      handlePKsUsingIndex(m_wist);
    }
    catch(VboInsufficientInitException e)
    {
      m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("0008", "2123"),
                       new VbztComment("1005"),
                       getVxxObjectType(),
                       getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

/**
 * msg: DROPPING_COLUMN
 */
  protected void dropColumnMsg(String name,
                               String datatype,
                               String onType,
                               VbztTranslator translator)
  {
    // Handles a column dropped from the indexed object. If the index uses that column and no
    // EXISTENCE diff for it is pending, an EXISTENCE=false column diff is inserted and an impact
    // logged. Drops reported through any other relationship only log an impact. A null impl or
    // state 1 means nothing happens.
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null)
    {
      return;
    }
    if(getState() == 1)
    {
      return;
    }

    if(onType == "ON_OBJECT")
    {
      boolean hasCol = false;
      Enumeration columns =
        index.getIndexColumnList().elements();

      while(columns.hasMoreElements())
      {
        VbosIndColumn column =
          (VbosIndColumn)columns.nextElement();
        // Matching is case-sensitive and uses the index's current column list.
        if(column.name.equals(name) == true)
        {
          hasCol = true;
          break;
        }
      }
      if(hasCol == false)
      {
        return;
      }

      //Make sure they didn't change it somewhere else.
      if(VbzuDiffCollection.getScalarSubObjectEntry(
           getRightDiffs(),
           VbzuDiffSubobject.COLUMN,
           new VbzuDiffSubobjectId(name),
           VbzuDiffAttribute.EXISTENCE) == null)
      {
        //Drop the column from the index as well.
        insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                           VbzuDiffSubobject.COLUMN,
                                           name,
                                           VbzuBoolDiffValue.FALSE));
        // In state 3 the item is also marked not alterable.
        if(getState() == 3)
        {
          setAlterable(false);
        }
        translator.logImpact("0010",
                             "0003",
                             new VbztComment("2005", name),
                             new VbztComment("1043"),
                             getVxxObjectType(),
                             getEntryKey());
      }
    }
    else
    {
      translator.logImpact("0009",
                           "0002",
                           new VbztComment("2006", name),
                           new VbztComment("1017"),
                           getVxxObjectType(),
                           getEntryKey());
    }
  }

  /**
   * Adds this index to the dependency tree of the given work item.
   */
  protected boolean dropCreateHierarchy(VboxDependRow row,
                                         VbztWorkItem onwi)
  {
    // Adds this item and its children to onwi's dependency tree. Returns false both after adding
    // and when the impl is null, in which case nothing is added.
    VbosIndexImpl vbos = (VbosIndexImpl)getVboDBObjectImpl();
    if(vbos == null) { return false; }

    onwi.addToDependencyTree(this, getChildren(), m_wist, false);
    return false;
  }

  /**
   * Only records the tablespace and subobject name. indexDropCreatedTS treats an entry with an
   * empty subobject name as covering the whole index, and partitionsDropCreatedTS looks entries up
   * by partition name.
   */
  protected void dropCreateTSMsg(String ts, String newts, String bodyPart,
                                  VbztTranslator translator)
  {
    getTablespaceDropCreates().addElement(new VbztIndexTSDropCreate(ts, bodyPart));
  }

  /**
   * For a local partitioned index, the partition at position partNum gets an EXISTENCE=false diff.
   * Each drop increments m_localPartitionsAutoDropped. Once that count equals the partition count,
   * the index also gets LOCAL_PARTITION=false. For example, with three partitions the third
   * message adds that diff and logs a second impact. Other indexes are left unchanged.
   */
  protected void dropPartitionMsg(String partTS,
                                  int partNum,
                                  String onObject,
                                  VbztTranslator translator)
  {
    VbosPartitionedStorageImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index != null)
    {
      try
      {
        if( (index.asmIsPartitioned() == true) && (index.isLocalIndex() == true) )
        {
          // partNum is read as a position in the index's own partition list.
          String partitionName = index.asmGetPartitionsName(partNum);
          insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                             VbzuDiffSubobject.PARTITION,
                                             partitionName,
                                             new VbzuBoolDiffValue(false)));
           m_wist.logImpact("0010",
                            "0005",
                            new VbztComment("2193"),
                            new VbztComment("1078"),
                            getVxxObjectType(),
                            getEntryKey());

           m_localPartitionsAutoDropped++;
           if(m_localPartitionsAutoDropped == index.asmNumPartitions())
           {
             insertRightDiffs(new VbzuDiffEntry( VbzuDiffAttribute.LOCAL_PARTITION,
                                                 VbzuDiffSubobject.NONE,
                                                 "",
                                                 new VbzuBoolDiffValue(false) ) );
             m_wist.logImpact("0010",
                              "0005",
                              new VbztComment("2194"),
                              new VbztComment("1079"),
                              getVxxObjectType(),
                              getEntryKey());
           }
        }
      }
      catch(VboInsufficientInitException e)
      {
        m_wist.logImpact("0009",
                         "0002",
                         new VbztComment("0008", "2123"),
                         new VbztComment("1019"),
                         getVxxObjectType(),
                         getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
    }
  }
/**
 * msg: DROP PRIMARY
 * msg: DROP UNIQUE
 */
  protected void dropUKMsg(String constraint,
                           boolean disabled,
                           String onWhat,
                           VbztTranslator translator)
  {
    // Reacts to a primary or unique key being dropped. Through ON_OBJECT, if the table's
    // constraint of that name covers the index columns, m_primaryWillDropProceed is set so the
    // left drop steps write a NO_OP. If right diffs also exist without an EXISTENCE diff, the item
    // moves to state 1 with an impact. Through UNIQUE, a disabled key moves the item to state 4
    // and reruns the key analysis. Any other source only logs an impact.
    try
    {
      VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
      if(index == null)
      {
        return;
      }
      // Items already in state 1, or retargeted to another object, ignore the message.
      if(getState() == 1 || m_retargeted == true)
      {
        return;
      }

      VbzuDiffEntry diffEntry = null;

      if(onWhat == "ON_OBJECT")
      {
        VbosTableImpl table =
          (VbosTableImpl)((VbztTableWorkItem)
                          m_wist.findWorkItem(
                            !(translator.isBaseline()),
                            "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                            index.getOnSchema(),
                            index.getOnObject(),
                            getVxxObjectType(),
                            getEntryKey())).
                          getVboDBObjectImpl();
        if(table == null)
        {
          return;
        }
        if(wouldUKOrPKDrop(table.getConstraint(constraint)) == true)
        {
          m_primaryWillDropProceed = true;
          // The state change needs both: right diffs must exist, and none of them may be an
          // EXISTENCE diff.
          if(VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                   VbzuDiffAttribute.EXISTENCE) == null &&
             getRightDiffs() != null)
          {
            setState(1);
            translator.logImpact("0010",
                                 "0003",
                                 new VbztComment("2179", constraint),
                                 new VbztComment("1044"),
                                 getVxxObjectType(),
                                 getEntryKey());
          }
        }
      }

      else if(onWhat == "UNIQUE")
      {
        if(disabled == true)
        {
          setState(4);
          // If the key analysis already ran, its guard makes this call return at once; the
          // one-argument setState does not clear it.
          handlePKsUsingIndex(m_wist);
        }
      }

      else
      {
        translator.logImpact("0009",
                             "0002",
                             new VbztComment("2178", constraint),
                             new VbztComment("1017"),
                             getVxxObjectType(),
                             getEntryKey());
      }

      if(diffEntry != null)
      {
        insertRightDiffs(diffEntry);
      }
    }
    catch(VboInsufficientInitException e)
    {
      translator.logImpact("0009",
                           "0002",
                           new VbztComment("0008", "2123"),
                           new VbztComment("1005"),
                           getVxxObjectType(),
                           getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Drops the recovery copy left by genLeftDropCP or genLeftDropCreateCP. Those methods rename
   * instead of drop when isOnTable() equals m_changedWhetherOnTable. For example, an index staying
   * on a cluster (both false) was renamed, so its recovery copy is dropped here. An index staying
   * on a table was dropped outright and needs no cleanup.
   */
  public void genCleanupCP(VbztScript bodyScript)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null)
    {
      return;
    }

    boolean linkMoveDrop = false;
    if(!m_alreadyDropped)
    {
      boolean on_table = index.isOnTable();

      // The two-clause test is true exactly when on_table differs from m_changedWhetherOnTable,
      // the same test the left drop methods use.
      if( (on_table && !m_changedWhetherOnTable) ||
          (!on_table && m_changedWhetherOnTable) )
      {
        linkMoveDrop = true;
      }

      //Drop the renamed recovery copy.
      if(linkMoveDrop == false)
      {
        bodyScript.bodyCleanup(VbztScript.SQL,
              getDropText(getSchemaName(),
                          VbztWorkItem.getRecoveryName(getObjectName())));
      }
    }
  } //End genCleanupCP

  public void genCleanupUL(VbztScript aScript) throws VboInsufficientInitException
  {
    ;
  }

  /**
   * Writes revert-only rebuild steps (the forward slot is null) for the rebuilds alterMoveMsg
   * requested. A partitioned index gets one step per partition: every partition when
   * m_rebuildIndexOnRevert is set, otherwise only those listed in m_localPartitionsToRebuild. For
   * example, local partitions P1 to P3 with the list [P2] give a single step for P2. An
   * unpartitioned index gets a whole-index step only when the flag is set.
   */
  protected void genLeftAlterCP(VbztScript script)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();

    if(index == null)
    {
      return;
    }

    VbztTableWorkItem tableWI =
      (VbztTableWorkItem)m_wist.
      findWorkItem(false,
                   "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                   index.getOnSchema(),
                   index.getOnObject(),
                   getVxxObjectType(),
                   getEntryKey());

    if(index.asmIsPartitioned())
    {
      int numPartitions = index.asmNumPartitions();

      for(int n = 0; n < numPartitions; n++)
      {
        String partitionName=index.asmGetPartitionsName(n);

        boolean rebuildNeeded = false;

        //Without a full rebuild only the listed local partitions are rebuilt.
        if(!(m_rebuildIndexOnRevert) )
        {
          if(m_localPartitionsToRebuild != null)
          {
            for(int i = 0; i < m_localPartitionsToRebuild.size(); i++)
            {
              if(((String)(m_localPartitionsToRebuild.elementAt(i))).
                 equals(partitionName) == true)
              {
              rebuildNeeded = true;
                break;
              }
            }
          }
          if( rebuildNeeded == false )
          {
            continue;
          }
        }
        // A null tablespace leaves the TABLESPACE clause out, so each partition is rebuilt where
        // it is.
        script.putStep(null,
                      null,
                      getAlterIndexRebuildPartitionsText(
                                     getSchemaName(),
                                     getObjectName(),
                                     partitionName,
                                     null));
      } //End for (partitions)
    }
    else
    {
      if(m_rebuildIndexOnRevert == true)
      {
        script.putStep(null,
                       null,
                       getAlterIndexRebuildText(
                                     getSchemaName(),
                                     getObjectName(),
                                     null));
      }
    }
  } //End genLeftAlterCP

  protected void genLeftAlterMoveCP(VbztScript script)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {
    ;
  }

/**
 * Moves the index or its partitions with create-time changes to the temp
 * tablespace before altering.
 */
  protected void genLeftAlterMoveUL(VbztScript script)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {
    // Runs only when a temp tablespace is configured. Each partition with create-time diffs and a
    // different tablespace is rebuilt into the temp tablespace, with a revert step that rebuilds
    // it back. A partition already in the temp tablespace gets a revert-only rebuild in place. An
    // unpartitioned index is handled the same way as a whole; in its in-place case a FORCE_REBUILD
    // diff is also recorded.
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();

    if(index == null)
    {
      return;
    }

    String targetTS = m_wist.getTempTablespace();
    // A null or empty temp tablespace means nothing is generated at all.
    if( targetTS != null && !(targetTS.equals("")))
    {
      try
      {
        if(index.asmIsPartitioned() == true)
        {
          int numPartitions = index.asmNumPartitions();

          for(int i = 0; i < numPartitions; i++)
          {
            String partitionName=index.asmGetPartitionsName(i);

            // diffs stays null when there are no right diffs. hasCreateTimeAttrs consumes the
            // enumeration it is given.
            VbzuDiffEntryEnum diffs  = null;
                    if(getRightDiffs() != null)
            {
              diffs = getRightDiffs().getSubObjectEnumeration(
                                      VbzuDiffSubobject.PARTITION,
                                      new VbzuDiffSubobjectId(partitionName));
                    }

            //No create-time attributes, nothing to move.
            if(diffs == null || hasCreateTimeAttrs(diffs) == false)
            {
              continue;
            }

            String partitionTS=
              index.asmGetPartitionsTablespace(i);

            // A partition whose tablespace is reported as null gets no step.
            if(partitionTS != null)
            {
              if(!partitionTS.equals(targetTS))
              {

                // Explicit extent sizes go on the revert step only when the temp tablespace is
                // locally managed and the index-level tablespace is not. For example, both locally
                // managed gives false.
                boolean forceSets = m_wist.isTempTablespaceLocallyMgd();
                if(forceSets == true)
                {
                  //Explicit extent sizes are only forced when moving back
                  //from a locally managed temp tablespace to a dictionary
                  //managed one.
                  if(m_wist.isTablespaceLocallyMgd(index.getTablespace()))
                  {
                    forceSets = false;
                  }
                }
                // The revert statement carries the partition position i, so a forced storage
                // clause is built for that partition.
                script.putStep(null,
                               getAlterIndexRebuildPartitionsText(
                                             getSchemaName(),
                                             getObjectName(),
                                             partitionName,
                                             targetTS),
                               getAlterIndexRebuildPartitionsText(
                                             getSchemaName(),
                                             getObjectName(),
                                             partitionName,
                                             partitionTS,
                                             forceSets,
                                             i));

                // The bookkeeping moves the partition from its tablespace to the temp one in
                // m_wist's record, matching the forward step.
                if(isFP())
                  {
                  VbosOneIndexPartitionImpl onePartition = getPartitionImpl(partitionName, null);
                  if(onePartition != null)
                  {
                    m_wist.addObjectToTablespace(
                             onePartition,
                             targetTS,
                             m_objDesc,
                             "genLeftAlterMoveUL");
                    m_wist.removeObjectFromTablespace(
                              onePartition,
                              partitionTS,
                              m_objDesc,
                              "genLeftAlterMoveUL");
                    }
                  }
                // A block-size difference between source and temp tablespace is logged as an
                // impact; the step is still written.
                if(!(m_wist.tablespaceBlockSizesSame(partitionTS, targetTS)))
                  {
                  m_wist.logImpact(
                           "0010",
                           "0002",
                           new VbztComment("2259", partitionName,
                                                      targetTS),
                           new VbztComment("1021"),
                           getVxxObjectType(),
                           getEntryKey());
                }
                } //End temp != target
              else
              {
                script.putStep(null,
                               null,
                               getAlterIndexRebuildPartitionsText(
                                             getSchemaName(),
                                             getObjectName(),
                                             partitionName,
                                             null));
              } //Else
            }
          } //End for (partitions)

          //If the index tablespace was drop-created, point the default
          //attributes at the temp tablespace.
          if(indexDropCreatedTS() == true)
          {
            String indexTS = index.getTablespace();
            // The forward step points the index's default attributes at the temp tablespace; the
            // revert step restores the index's current tablespace.
            script.putStep(null,
                           getAlterIndexModDefAttText(
                                this.
                                getSchemaName(),
                                getObjectName(),
                                targetTS),
                           getAlterIndexModDefAttText(
                                this.
                                getSchemaName(),
                                getObjectName(),
                                indexTS));
          }
        }
        else
        {
          String indexTS = index.getTablespace();
          // An index with no tablespace, or already in the temp tablespace, is not moved. It gets
          // a revert-only rebuild in place, and a whole-index FORCE_REBUILD diff is added to the
          // right diffs.
          if(indexTS == null || indexTS.equals(targetTS) == true)
          {
            script.putStep(null,
                           null,
                           getAlterIndexRebuildText(
                                getSchemaName(),
                                getObjectName(),
                                null));
            insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                               VbzuDiffSubobject.NONE,
                                               (String)null,
                                               (VbzuDiffValue)new
                                               VbzuBoolDiffValue(true)));
          }
          else
          {
            if(isFP())
            {
              m_wist.addObjectToTablespace(
                       index,
                       targetTS,
                       getTypeName(),
                       "genLeftAlterMoveUL");
              m_wist.removeObjectFromTablespace(
                       index,
                       index.getTablespace(),
                       getTypeName(),
                       "genLeftAlterMoveUL");
            }
            // Same rule as for partitions: extent sizes are forced on the revert rebuild only when
            // the temp tablespace is locally managed and the index tablespace is not.
            boolean forceFE = m_wist.isTempTablespaceLocallyMgd();
            if(forceFE == true)
            {
              //Explicit extent sizes are only forced when moving back
              //from a locally managed temp tablespace to a dictionary
              //managed one.
              if(m_wist.isTablespaceLocallyMgd(index.getTablespace()))
              {
                forceFE = false;
              }
            }
            script.putStep(null,
                           getAlterIndexRebuildText(
                                getSchemaName(),
                                getObjectName(),
                                targetTS),
                           getAlterIndexRebuildText(
                                getSchemaName(),
                                getObjectName(),
                                index.getTablespace(),
                                forceFE));
          }
        } //End if not partitioned

      }
      catch(VboInitFailureException e)
      {
        // The exception text is logged in the impact and traced. Steps already written stay in the
        // script.
        m_wist.logImpact("0009",
                         "0002",
                         new VbztComment("0008", e.toString()),
                         new VbztComment("1008"),
                         getVxxObjectType(),
                         getEntryKey());

        VxxtTRACE.stackTrace(e);
      }
    } //End if TempTS.
  }  //End genLeftAlterMoveUL

/**
 * Rebuilds the index or its partitions into the scratch tablespace when
 * create-time attributes change.
 */
  protected void genLeftAlterUL(VbztScript aScript)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {

      // Rebuilds the index or a partition into the scratch tablespace ahead of the alter. This
      // happens when create-time attributes change without an explicit TABLESPACE diff and the
      // object is not already there. After each rebuild, the original view's tablespace is set to
      // the scratch tablespace, so SQL later rendered from the original view refers to the scratch
      // location. Force-extent flags are set where the revert must carry explicit extents.
      VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();

    if(index == null)
    {
      return;
    }
    // getScratchTablespace falls back to the index's own tablespace. In that case the
    // unpartitioned index is never moved, because source and target are equal.
    String targetTS = getScratchTablespace();
    if( targetTS != null && !(targetTS.equals("")))
    {
      // With no right diffs there are no create-time changes, so nothing is written.
      if(getRightDiffs() == null)
      {
        return;
      }
      try
      {
        // forceNE starts as whether the temp tablespace is locally managed, and is narrowed per
        // partition or for the index below.
        boolean forceNE = m_wist.isTempTablespaceLocallyMgd();

        if(index.asmIsPartitioned() == true)
        {
          int numPartitions = index.asmNumPartitions();

          for(int i = 0; i < numPartitions; i++)
          {
            String partitionName=index.asmGetPartitionsName(i);

            VbzuDiffSubobjectId partId =
              new VbzuDiffSubobjectId(partitionName);

            // A null enumeration means the partition has no changes and is skipped.
            VbzuDiffEntryEnum diffs =
              getRightDiffs().getScalarSubObjectAttributeEnum(
                                VbzuDiffSubobject.PARTITION,
                                partId);

            //No changes for this partition.
                    if(diffs != null)
                    {

              boolean createTimeAttrs =
                hasCreateTimeAttrs( diffs );

              String partitionTS = null;
              //A partition already in the scratch tablespace needs no move.
              if(createTimeAttrs == true)
              {
                partitionTS = index.asmGetPartitionsTablespace(i);
                // partitionTS is only read once create-time attributes are found. The partition
                // then counts only if it is not already in the scratch tablespace.
                createTimeAttrs = (targetTS.equals(partitionTS) == false);
              }

              if(createTimeAttrs)
              {
                //An explicit tablespace change is handled by the alter itself.
                if(createTimeAttrs)
                {
                  createTimeAttrs = getRightDiffs().
                    getScalarSubObjectEntry(VbzuDiffSubobject.PARTITION, partId,
                                            VbzuDiffAttribute.TABLESPACE) == null;
                }

                if(createTimeAttrs)
                {
                  if(isFP())
                  {
                    VbosOneIndexPartitionImpl onePartition = getPartitionImpl(partitionName, null);
                    if(onePartition != null)
                    {
                      m_wist.addObjectToTablespace(onePartition,
                                                   targetTS,
                                                   m_objDesc,
                                                   "genLeftAlterCP");
                      m_wist.
                        removeObjectFromTablespace(onePartition,
                                                   partitionTS,
                                                   m_objDesc,
                                                   "genLeftAlterCP");
                    }
                  }
                  if(!(m_wist.tablespaceBlockSizesSame(partitionTS, targetTS)))
                  {
                    m_wist.logImpact(
                             "0010",
                             "0002",
                             new VbztComment("2259", partitionName,
                                                        targetTS),
                             new VbztComment("1021"),
                             getVxxObjectType(),
                             getEntryKey());
                  }

                  // Example: a locally managed temp tablespace with a partition tablespace that is
                  // not locally managed gives true; any other combination gives false.
                  boolean forcePartitionNE =
                    forceNE && !m_wist.isTablespaceLocallyMgd(partitionTS);
                  // The forward step moves the partition into the scratch tablespace. The revert
                  // step moves it back to partitionTS, with the partition's storage clause when
                  // forced.
                  aScript.putStep(null,
                                  getAlterIndexRebuildPartitionsText(
                                    getSchemaName(),
                                    getObjectName(),
                                    partitionName,
                                    targetTS),
                                  getAlterIndexRebuildPartitionsText(
                                    getSchemaName(),
                                    getObjectName(),
                                    partitionName,
                                    partitionTS,
                                    forcePartitionNE,
                                    i));
                  //Record the scratch tablespace as the original location
                  index.switchOriginalAndCurrent();
                  index.
                    asmSetPartitionsTablespace(i, targetTS);
                  index.switchOriginalAndCurrent();

                  if(forcePartitionNE == true)
                  {
                    // The force-extent flag goes on the current view, after the paired switch has
                    // restored it.
                    index.asmSetPartitionForceExtent(i, true, false);
                  }
                }
              }
            }
          } //End partition iteration.
        }
        else //not partitioned
        {
          // The unpartitioned path applies the same three tests: create-time attributes present,
          // scratch different from the index tablespace, and no explicit TABLESPACE diff.
          boolean createTimeAttrs = hasCreateTimeAttrs(getRightDiffs().elements());
          if(createTimeAttrs)
          {
            createTimeAttrs = !(targetTS.equals(index.getTablespace()));
          }

          if(createTimeAttrs)
          {
            createTimeAttrs =
              getRightDiffs().getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE) == null;
          }

          if(createTimeAttrs)
          {
            if(isFP())
            {
              m_wist.addObjectToTablespace(index,
                                           targetTS,
                                           getTypeName(),
                                           "genLeftAlterCP");
              m_wist.removeObjectFromTablespace(index,
                                                index.getTablespace(),
                                                getTypeName(),
                                                "genLeftAlterCP");
            }

              //Explicit extent sizes are only forced when moving back
              //from a locally managed scratch tablespace to a dictionary
              //managed one.
              if(forceNE == true && m_wist.isTablespaceLocallyMgd(index.getTablespace()))
              {
                forceNE = false;
              }

            aScript.putStep(null,
                            getAlterIndexRebuildText(
                               getSchemaName(),
                               getObjectName(),
                               targetTS),
                            getAlterIndexRebuildText(
                               getSchemaName(),
                               getObjectName(),
                               index.getTablespace(),
                               forceNE));

            //Record the scratch tablespace as the original location
            index.switchOriginalAndCurrent();
            index.setTablespace(targetTS);
            index.switchOriginalAndCurrent();

            if(forceNE == true)
            {
              index.asmSetForceExtentClauses(true);
            }
            // Tells doAlterForceExtentOnRevert not to set force-extent clauses on the original
            // view again.
            m_rebuiltToScratchTS = true;
          } //End if tablespaces
        } //End else not partitioned
      } //End try
      catch(VboInitFailureException e)
      {
        m_wist.logImpact("0009",
                         "0002",
                         new VbztComment("0008", e.toString()),
                         new VbztComment("1008"),
                         getVxxObjectType(),
                         getEntryKey());

        VxxtTRACE.stackTrace(e);
      }
    } //If temp != ""
  } //End genLeftAlterUL

  /**
   * Writes the left-side removal of the index. When isOnTable() differs from
   * m_changedWhetherOnTable, the index is dropped, with its CREATE text as the revert step; a
   * NO_OP replaces the DROP if m_primaryWillDropProceed is set. Otherwise the index is renamed to
   * its recovery name with a rename back as revert, and genCleanupCP drops that copy later.
   */
  public void genLeftDropCP(VbztScript bodyScript)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
  {

    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return; }

    boolean on_table = index.isOnTable();
    boolean linkMoveDrop = false;
    if( (on_table && !m_changedWhetherOnTable) ||
        (!on_table && m_changedWhetherOnTable))
    {
      linkMoveDrop = true;
    }

    if(linkMoveDrop == true)
    {
      String dropText = null;
      String needsDrop = VbztScript.NO_OP;
      if(m_primaryWillDropProceed == false)
      {
        needsDrop = VbztScript.SQL;
        dropText  = getDropText(true);
        try
        {
          // The tablespace bookkeeping is only updated when a real DROP is written.
          removeIndexFromTS(index, "genLeftDropCP", null);
        }
        catch(VboInitFailureException e)
        {
          m_wist.logImpact("0009",
                           "0002",
                           new VbztComment("0008", e.toString()),
                           new VbztComment("1008"),
                           getVxxObjectType(),
                           getEntryKey());
          VxxtTRACE.stackTrace(e);
        }
      }
      // The forward slot holds NO_OP or the DROP text; the revert slot holds the CREATE statement
      // from getDefinitionText.
      bodyScript.putStep(getLeftComments(),
                         needsDrop,
                         dropText,
                         VbztScript.SQL,
                         getDefinitionText());
    }
    else
    {
      addLeftComment(new VbztComment("3008"));
      Vector comments = getLeftComments();

      //Rename the index to its recovery name instead of dropping it.
      String recoveryName = VbztWorkItem.getRecoveryName(getObjectName());
      String mainName     = getObjectName();
      bodyScript.putStep(comments,
                         getRenameText(mainName,
                                       recoveryName),
                         getRenameText(recoveryName,
                                       mainName));

      // If an object with the recovery name already exists in the database, an impact naming it is
      // logged; the rename step is written anyway.
      if( m_wist.isSchemaObjectInDB(
            getVxxObjectType(),
            getSchemaName(),
            recoveryName,
            getVxxObjectType(),
            getEntryKey()) == true)
      {
        m_wist.logImpact( "0010",
                          "0002",
                          new VbztComment("2104", recoveryName),
                          new VbztComment("1040"),
                          getVxxObjectType(),
                          getEntryKey());
      }
    }
  } //End genLeftDropCP

  /**
   * Same decision and steps as genLeftDropCP; only the label passed to removeIndexFromTS differs.
   */
  public void genLeftDropCreateCP(VbztScript aScript)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return; }

    boolean on_table = index.isOnTable();
    boolean linkMoveDrop = false;
    if( (on_table && !m_changedWhetherOnTable) ||
        (!on_table && m_changedWhetherOnTable))
    {
      linkMoveDrop = true;
    }

    if(linkMoveDrop == true)
    {
      String dropText = null;
      String needsDrop = VbztScript.NO_OP;
      if(m_primaryWillDropProceed == false)
      {
        needsDrop = VbztScript.SQL;
        dropText  = getDropText(true);
        try
        {
          removeIndexFromTS(index, "genLeftDropCreateCP", null);
        }
        catch(VboInitFailureException e)
        {
          m_wist.logImpact("0009",
                           "0002",
                           new VbztComment("0008", e.toString()),
                           new VbztComment("1008"),
                           getVxxObjectType(),
                           getEntryKey());
          VxxtTRACE.stackTrace(e);
        }
      }
      aScript.putStep(getLeftComments(),
                      needsDrop,
                      dropText,
                      VbztScript.SQL,
                      getDefinitionText());
    }
    else
    {
      addLeftComment(new VbztComment("3008"));
      Vector comments = getLeftComments();

      //Rename the index to its recovery name instead of dropping it.
      String recoveryName = VbztWorkItem.getRecoveryName(getObjectName());
      String mainName     = getObjectName();
      aScript.putStep(comments,
                      getRenameText(mainName,
                                    recoveryName),
                      getRenameText(recoveryName,
                                    mainName));

      if( m_wist.isSchemaObjectInDB(
            getVxxObjectType(),
            getSchemaName(),
            recoveryName,
            getVxxObjectType(),
            getEntryKey()) == true)
      {
        m_wist.logImpact( "0010",
                          "0002",
                          new VbztComment("2104", recoveryName),
                          new VbztComment("1040"),
                          getVxxObjectType(),
                          getEntryKey());
      }
    }
  } //End genLeftDropCreateCP

  /**
   * Unlike the CP variant, the choice rests on isOnTable() alone and there is no recovery rename.
   * An index on a table is dropped, or gets a NO_OP when m_primaryWillDropProceed is set. An index
   * on a cluster is always dropped. Both paths revert by recreating the index from
   * getDefinitionText.
   */
  public void genLeftDropCreateUL(VbztScript aScript)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return; }

    if(index.isOnTable())
    {
      String dropText = null;
      String needsDrop = VbztScript.NO_OP;
      if(m_primaryWillDropProceed == false)
      {
        needsDrop = VbztScript.SQL;
        dropText  = getDropText(true);
        try
        {
          removeIndexFromTS(index, "genLeftDropCreateUL", null);
        }
        catch(VboInitFailureException e)
        {
          m_wist.logImpact("0009",
                           "0002",
                           new VbztComment("0008", e.toString()),
                           new VbztComment("1008"),
                           getVxxObjectType(),
                           getEntryKey());
          VxxtTRACE.stackTrace(e);
        }
      }

      aScript.putStep(getLeftComments(),
                      needsDrop,
                      dropText,
                      VbztScript.SQL,
                      getDefinitionText());
    }
    else //Cluster index: just drop it.
    {
      try
      {
        // Under isFP(), the cluster index leaves m_wist's record for its current tablespace before
        // the step is written.
        if(isFP()) m_wist.removeObjectFromTablespace(index, index.getTablespace(), getTypeName(), "genLeftDropCreateUL");
        aScript.putStep(getLeftComments(),
                        getDropText(true),
                        getDefinitionText());
      }
      catch(VboInitFailureException e)
      {
          m_wist.logImpact("0009",
                           "0002",
                           new VbztComment("0008", e.toString()),
                           new VbztComment("1008"),
                           getVxxObjectType(),
                           getEntryKey());
          VxxtTRACE.stackTrace(e);
      }
    }
  }

  /**
   * Same steps as genLeftDropCreateUL, apart from the labels passed to the tablespace bookkeeping.
   */
  public void genLeftDropUL(VbztScript aScript)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {

    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return; }

    if(index.isOnTable())
    {
      String dropText = null;
      String needsDrop = VbztScript.NO_OP;
      if(m_primaryWillDropProceed == false)
      {
        needsDrop = VbztScript.SQL;
        dropText  = getDropText(true);
        try
        {
          removeIndexFromTS(index, "genLeftDropUL", null);
        }
        catch(VboInitFailureException e)
        {
          m_wist.logImpact("0009",
                           "0002",
                           new VbztComment("0008", e.toString()),
                           new VbztComment("1008"),
                           getVxxObjectType(),
                           getEntryKey());
          VxxtTRACE.stackTrace(e);
        }
      }

      aScript.putStep(getLeftComments(),
                      needsDrop,
                      dropText,
                      VbztScript.SQL,
                      getDefinitionText());
    }
    else // Cluster
    {
      try
      {
        if(isFP()) m_wist.removeObjectFromTablespace(index, index.getTablespace(), getTypeName(), "genLeftDropUL");
        aScript.putStep(getLeftComments(),
                        getDropText(true),
                        getDefinitionText());
      }
      catch(VboInitFailureException e)
      {
          m_wist.logImpact("0009",
                           "0002",
                           new VbztComment("0008", e.toString()),
                           new VbztComment("1008"),
                           getVxxObjectType(),
                           getEntryKey());
          VxxtTRACE.stackTrace(e);
      }
    }
  }

  /**
   * Writes the alter steps for the right diffs and then updates tablespace bookkeeping. Forward
   * statements come from the impl's current view and revert statements from its original view,
   * paired by position. When the work item's name differs from the impl's name, the other alters
   * are written under the work item's name first, and a rename step follows.
   */
  public void genRightAlterCP(VbztScript script)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return; }

    if(getRightDiffs() != null && !(getRightDiffs().isEmpty()) )
    {
      // Online reorganisation is enabled but the index cannot be rebuilt online. This is only
      // logged as an impact; the steps are still written.
      if(m_wist.getOnlineReorgEnabled() &&
         index.canRebuildOnline() == false)
      {
        m_wist.logImpact("0010",
                         "0005",
                         new VbztComment("3503"),
                         new VbztComment("3504"),
                         getVxxObjectType(),
                         getEntryKey());
      }

      String realName = ((VbosSchemaObjectImpl)index).getObjectName();
      if(getObjectName().equals(realName) == true)
      {
        // Rendered before the force-extent flags are reset, so the forward statements keep
        // whatever flags earlier gen steps set.
        Vector revertSQL =
          index.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);

        if(((VbosPartitionedStorageImpl)index).asmIsPartitioned())
        {
          ((VbosPartitionedStorageImpl)index).asmClearAllPartitionsForceExtent();
        }
        else
        {
          ((VbosStorageImpl)index).asmSetForceExtentClauses(false);
        }

        // The reset and doAlterForceExtentOnRevert must both precede the rendering of the original
        // view, because only origSQL is built afterwards.
        doAlterForceExtentOnRevert(index);

        index.switchOriginalAndCurrent();
        Vector origSQL =
          index.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);

        index.switchOriginalAndCurrent();

        // Statements are paired by position; with three forward and two revert statements, the
        // third step gets a null revert.
        for(int r = 0; r < revertSQL.size(); r++)
        {
          String entry = null;
          if(r < origSQL.size())
          {
            entry = (String)origSQL.elementAt(r);
          }
          script.putStep(getRightComments(),
                         (String)revertSQL.elementAt(r),
                         entry);
        }
      } //Real name == name
      else //real name != name
      {
        // stepNo counts the alter steps written here, so the comment below is placed at the step
        // number that follows them.
        int stepNo = script.getStepNo();

        // With only one right diff, no alter statements are rendered, only the rename step.
        if(getRightDiffs().getSize() > 1)
        {
          //Generate the other changes under the current name, then rename.
          ((VbosSchemaObjectImpl)index).setObjectName(
                                          getObjectName());
          Vector revertSQL =
            index.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);

          if(((VbosPartitionedStorageImpl)index).asmIsPartitioned())
          {
            ((VbosPartitionedStorageImpl)index).asmClearAllPartitionsForceExtent();
          }
          else
          {
            ((VbosStorageImpl)index).asmSetForceExtentClauses(false);
          }

          doAlterForceExtentOnRevert(index);

          index.switchOriginalAndCurrent();
          Vector origSQL =
            index.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);

          index.switchOriginalAndCurrent();

          for(int r = 0; r < revertSQL.size(); r++)
          {
            String entry = null;
            if(r < origSQL.size())
            {
              entry = (String)origSQL.elementAt(r);
            }
            script.putStep(getRightComments(),
                           (String)revertSQL.elementAt(r),
                           entry);
            stepNo++;
          } //End for (alter SQL statements)
        } // End if(Size > 1)

        script.putCommentProceed(stepNo,
                                 new VbztComment("3009"));
        // The forward step renames the index from the work item's name to the impl's name; the
        // revert step renames it back.
        script.putStep(null,
                       getRenameText(getObjectName(),
                                     realName),
                       getRenameText(realName, getObjectName()));
      }
    }

    //Track tablespace moves of the index or its partitions.
    if( isFP() || ((VboDBObjectImpl)index).compareDBVersionTo("9.0") >= 0)
    {
      // Runs only when right diffs exist, and only under isFP() or on database version 9.0 or
      // later.
      if(getRightDiffs() != null)
      {
        try
        {
          if(((VbosPartitionedStorageImpl)index).asmIsPartitioned() == true)
          {
            for(int i = 0; i < index.asmNumPartitions(); i++)
            {
              String oldTS = null;
              String newTS = null;
              String partitionName=index.asmGetPartitionsName(i);

              VbosOneIndexPartitionImpl onePartition = null;
              VbzuDiffSubobjectId partId = new VbzuDiffSubobjectId(partitionName);
              // An explicit partition TABLESPACE diff supplies the old and new names and triggers
              // the block-size check. The partition object is only built under isFP(), so
              // otherwise just the check happens.
              VbzuDiffEntry scalarDiff =
                getRightDiffs().
                getScalarSubObjectEntry(VbzuDiffSubobject.PARTITION,
                                        partId,
                                        VbzuDiffAttribute.TABLESPACE);
              if(scalarDiff != null)
              {
                VbzuStringDiffValue oldDiffValue =
                   (VbzuStringDiffValue)(scalarDiff.getOldValue());
                if(oldDiffValue != null)
                {
                  oldTS = oldDiffValue.stringValue();
                  newTS = ((VbzuStringDiffValue)(scalarDiff.getNewValue())).stringValue();
                  if(isFP())
                  {
                      onePartition = getPartitionImpl(partitionName, null);
                  }
                  if(!(m_wist.tablespaceBlockSizesSame(oldTS, newTS)))
                  {
                    m_wist.logImpact(
                             "0010",
                             "0002",
                             new VbztComment("2258", partitionName,newTS),
                             new VbztComment("1021"),
                             getVxxObjectType(),
                             getEntryKey());
                  }
                }
              }
              else
              {
                // Without a TABLESPACE diff, create-time diffs still count as a move. The old
                // tablespace is read from the original view and the new one from the current view.
                VbzuDiffEntryEnum diffs =
                  getRightDiffs().getSubObjectEnumeration(VbzuDiffSubobject.PARTITION,
                                                          partId);
                if(diffs != null && hasCreateTimeAttrs( diffs ))
                {
                  onePartition = getPartitionImpl(partitionName, null);
                  if(onePartition != null)
                  {
                    index.switchOriginalAndCurrent();
                    oldTS = index.asmGetPartitionsTablespace(i);
                    index.switchOriginalAndCurrent();
                    newTS = index.asmGetPartitionsTablespace(i);
                  }
                }
              }
              // m_wist's record is updated only when the partition object and both names are
              // known.
              if(onePartition != null && oldTS != null && newTS != null)
              {
                m_wist.addObjectToTablespace(
                         onePartition,
                         newTS,
                         m_objDesc,
                         "genRightAlterCP");
                m_wist.removeObjectFromTablespace(
                         onePartition,
                         oldTS,
                         m_objDesc,
                         "genRightAlterCP");
              }
            }
          }
           else if(isFP())
          {
            String oldTS = null;
            String newTS = null;
            VbzuDiffEntry scalarDiff = null;
            // The unpartitioned index is tracked only under isFP(), with the same choice between
            // an explicit TABLESPACE diff and create-time diffs.
            scalarDiff = getRightDiffs().getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE);
            if(scalarDiff != null)
            {
              oldTS = ((VbzuStringDiffValue)(scalarDiff.getOldValue())).stringValue();
              newTS = ((VbzuStringDiffValue)(scalarDiff.getNewValue())).stringValue();
            }
            else
            {
              VbzuDiffEntryEnum diffs = getRightDiffs().getScalarAttributeEnum();
              if(diffs != null && hasCreateTimeAttrs(diffs))
              {
                      index.switchOriginalAndCurrent();
                oldTS = index.getTablespace();
                      index.switchOriginalAndCurrent();
                newTS = index.getTablespace();
                  }
                }
            if(oldTS != null && newTS != null)
              {
                   m_wist.addObjectToTablespace(
                         index,
                         newTS,
                         getTypeName(),
                         "genRightAlterCP");
                m_wist.removeObjectFromTablespace(
                         index,
                         oldTS,
                         getTypeName(),
                         "genRightAlterCP");

            }
           }
        }
        catch(VboInitFailureException e)
        {
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008", e.toString()),
                             new VbztComment("1008"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(e);
        }
       }
    }
  } //End genRightAlterCP


  protected void genRightAlterMoveCP(VbztScript script)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {
    ;
  }

/**
 * Moves the index or its partitions from the scratch tablespace to their
 * final tablespaces.
 */
  protected void genRightAlterMoveUL(VbztScript aScript)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {
    // Writes the steps that move the index or its partitions out of the scratch tablespace into
    // their final tablespaces. It first rewrites the original view so each affected object sits in
    // the scratch tablespace. It then renders forward SQL from the current view and revert SQL
    // from the original view, and finally restores the original view's tablespaces.
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return; }

    if(m_wist.getOnlineReorgEnabled() &&
       index.canRebuildOnline() == false)
    {
      m_wist.logImpact("0010",
                       "0005",
                       new VbztComment("3503"),
                       new VbztComment("3504"),
                       getVxxObjectType(),
                       getEntryKey());
    }

    try
    {
      String targetTS = getScratchTablespace();
      String origTS = null;
      boolean forceNE = m_wist.isTempTablespaceLocallyMgd();
      if(index.asmIsPartitioned() == true)
      {
        // The partition loop works on the original view; the paired switch after the loop returns
        // to the current view.
        index.switchOriginalAndCurrent();
        int numPartitions = index.asmNumPartitions();
        for(int i = 0; i < numPartitions; i++)
        {
          String partitionName=index.asmGetPartitionsName(i);
          if(getRightDiffs() != null)
          {
            VbzuDiffEntryEnum diffs =
              getRightDiffs().getSubObjectEnumeration(VbzuDiffSubobject.PARTITION,
                                                      new VbzuDiffSubobjectId(partitionName));
            // Only partitions with create-time diffs are redirected to the scratch tablespace.
            if(diffs != null && hasCreateTimeAttrs( diffs ))
            {
              //Put the partition in the scratch tablespace on the revert side.
              String partitionTS = index.asmGetPartitionsTablespace(i);
              // partitionTS is the original view's tablespace, read before it is overwritten; the
              // force-extent test below uses it.
              if(partitionTS != null && partitionTS.equals(targetTS) == false)
              {
                index.asmSetPartitionsTablespace(i, targetTS);
              }
              // With the views switched, asmGetPartitionsOriginalTablespace gives the current
              // view's tablespace, i.e. the partition's final location for the bookkeeping.
              String revTS = index.
                    asmGetPartitionsOriginalTablespace(i);

              if(isFP())
              {
                VbosOneIndexPartitionImpl onePartition = getPartitionImpl(partitionName, null);
                if(onePartition != null)
                {
                  m_wist.addObjectToTablespace(
                           onePartition,
                           revTS,
                           m_objDesc,
                           "genRightAlterMoveUL");
                  m_wist.removeObjectFromTablespace(
                           onePartition,
                           targetTS,
                           m_objDesc,
                           "genRightAlterMoveUL");
                }
                else
                {
                  VxxtTRACE.out((new StringBuffer()).append(
                    "genRightAlterMoveUL: Partition ").append(
                    partitionName).append(
                    " of index ").append(
                    getSchemaName()).append(".").append(
                    getObjectName()).append(
                    " not found in destination.").toString());
                }
              }

              if(!(m_wist.tablespaceBlockSizesSame(targetTS, revTS)))
              {
                  m_wist.logImpact(
                         "0010",
                         "0002",
                         new VbztComment("2258", partitionName, revTS),
                         new VbztComment("1021"),
                         getVxxObjectType(),
                         getEntryKey());
              }

              //Force extent sizes when the partition came from a dictionary
              //managed tablespace.
              if(forceNE == true)
                {
                if(m_wist.isTablespaceLocallyMgd(partitionTS) == false)
                {
                  index.asmSetPartitionForceExtent(i, true, true);
                }
              }
            }
          }
        } //Iterate partition

        // When the whole index's tablespace was drop-created, the original view's index-level
        // tablespace also points at the scratch tablespace.
        if(indexDropCreatedTS() == true)
        {
          index.setTablespace(targetTS);
        }
        index.switchOriginalAndCurrent();
      }
      else
      {
        // origTS is the current view's tablespace, read before the original view changes. It is
        // written back into the original view at the end.
        origTS = index.getTablespace();
        if(isFP())
        {
          m_wist.addObjectToTablespace(
                   index,
                   origTS,
                   getTypeName(),
                   "genRightAlterMoveUL");
          m_wist.removeObjectFromTablespace(
                   index,
                   targetTS,
                   getTypeName(),
                   "genRightAlterMoveUL");
        }

        // The original view now places the index in the scratch tablespace, so the forward SQL
        // below moves it out of there.
        index.switchOriginalAndCurrent();
        index.setTablespace(targetTS);
        index.switchOriginalAndCurrent();

        // Extent clauses are forced when the temp tablespace is locally managed and origTS is not.
        if(forceNE == true)
         {
          if(m_wist.isTablespaceLocallyMgd(origTS) == false)
          {
          ((VbosStorageImpl)index).asmSetForceExtentClauses(true);
        }
      }
      }

      Vector moveSQL =
        index.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);

      // Flags are cleared after the forward SQL is built, so the revert SQL from the original view
      // is rendered without forced extents.
      if(index.asmIsPartitioned() == true)
      {
        index.asmClearAllPartitionsForceExtent();
      }
      else
      {
        index.asmSetForceExtentClauses(false);
      }

      index.switchOriginalAndCurrent();
      Vector recoverySQL =
        index.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);
      index.switchOriginalAndCurrent();

      // Paired by position; surplus forward statements get a null revert.
      for(int z = 0; z < moveSQL.size(); z++)
      {
        String entry = null;
        if(z < recoverySQL.size())
        {
          entry = (String)recoverySQL.elementAt(z);
        }
        aScript.putStep(getRightComments(),
                        (String)moveSQL.elementAt(z),
                        entry);
      }

      //Restore the original tablespaces on the revert side.
      index.switchOriginalAndCurrent();
      // Drop-created partition tablespaces take precedence. Partitions without one keep the
      // scratch tablespace set above, and an unpartitioned index gets origTS.
      boolean part = index.asmIsPartitioned();

      if(part == true)
      {
        int numPartitions = index.asmNumPartitions();
        for(int i = 0; i < numPartitions; i++)
        {
          String partitionName=index.asmGetPartitionsName(i);
          String tmp = null;
          if( ( tmp = partitionsDropCreatedTS(partitionName) ) != null)
          {
            index.asmSetPartitionsTablespace(i, tmp);
          }
        }
      }
      else
      {
        index.setTablespace(origTS);
      }
      index.switchOriginalAndCurrent();
    } //End try
    catch(VboInitFailureException e)
    {
      m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("0008", e.toString()),
                       new VbztComment("1008"),
                       getVxxObjectType(),
                       getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * An index on a table whose work item reports clone data is entered in m_wist's tablespace
   * record under isFP(), per partition or as a whole, with the old owner if the owner was renamed.
   * Under isFP() or version 9.0 and later, a partitioned index on a table also gets a block-size
   * check across its partition tablespaces. The create step is always written, reverted by a DROP
   * unless m_primaryWillDropRevert is set.
   */
  public void genRightCreateCP(VbztScript aScript)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
  {
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return; }

    // storage clause can be used with create index statement in 9.0 and above
    if(isFP() || (((VboDBObjectImpl)index).compareDBVersionTo("9.0") >= 0) )
    {
      boolean on_table = index.isOnTable();
      VbztTableWorkItem tableWI = null;
      boolean createdByClone = false;
      if(on_table == true)
      {
        tableWI = (VbztTableWorkItem)m_wist.
          findWorkItem(false,
                       "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                       index.getOnSchema(),
                       index.getOnObject(),
                       getVxxObjectType(),
                       getEntryKey());
        if(tableWI != null)
        {
          // getCloneData decides whether bookkeeping happens. A missing table work item is only
          // traced and counts as not cloned.
          createdByClone = tableWI.getCloneData();
        }
        else
        {
          VxxtTRACE.out(
                     (new StringBuffer()).append(
                      "genRightCreateCP(): No tableWorkItem ").append(
                      index.getOnSchema()).append(".").append(
                      index.getOnObject()).append(
                      " found for index ").append(
                      ((ServerObjectImpl)index).getName()).toString());
        }

        try
        {
          String oldIndexOwner = null;

          if(ownerWasRenamed() == true)
          {
            oldIndexOwner = getOldOwnerName();
          }
          if(((VbosPartitionedStorageImpl)index).asmIsPartitioned() == true)
          {
            int numPartitions = index.asmNumPartitions();
            // Entries stay null for partitions whose name is null.
            String[] tablespaces = new String[numPartitions];
            for(int i = 0; i < numPartitions; i++)
            {
              VbosOneIndexPartitionImpl onePartition = null;
              String partitionName = index.asmGetPartitionsName(i);
              if(partitionName != null)
              {
                // Partition objects are built only for cloned tables under isFP(), and are looked
                // up under the pre-map schema name.
                if(createdByClone && isFP())
                  {
                  onePartition = getPartitionImpl(partitionName, getPreMapSchemaName());
                }
                String partitionTS = index.asmGetPartitionsTablespace(i);
                tablespaces[i] = partitionTS;
                if(onePartition != null)
                {
                  m_wist.addObjectToTablespace(
                         onePartition,
                         partitionTS,
                         oldIndexOwner,
                         m_objDesc,
                         getPreMapSchemaName(),
                         "genRightCreateCP");
                }
              }
            } //For (partitions)
            if(!(m_wist.tablespaceBlockSizesSame(tablespaces)))
            {
              m_wist.logImpact(
                       "0010",
                       "0002",
                       new VbztComment("2260"),
                       new VbztComment("1021"),
                       getVxxObjectType(),
                       getEntryKey());
            }
          }
         else if(createdByClone && isFP())
          {
            m_wist.addObjectToTablespace(
                   index,
                   index.getTablespace(),
                   oldIndexOwner,
                   getTypeName(),
                   getPreMapSchemaName(),
                   "genRightCreateCP");
          }
        }
        catch(VboInitFailureException e)
        {
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008", e.toString()),
                             new VbztComment("1008"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(e);
        }
      }
    }

    // getDropText(false) names the index by the impl's schema and name, as created on the right
    // side.
    String dropText = null;
    String needsDrop = VbztScript.NO_OP;
    if(m_primaryWillDropRevert == false)
    {
      dropText  = getDropText(false);
      needsDrop = VbztScript.SQL;
    }
    aScript.putStep(getRightComments(),
                    VbztScript.SQL,
                    getDefinitionText(),
                    needsDrop,
                    dropText);
  }

  /**
   * Recreates the index on the right side and records its tablespace. An index on a table is
   * created with a DROP as revert, or a NO_OP when m_primaryWillDropRevert is set. One on a
   * cluster always reverts with a DROP. The bookkeeping uses the pre-map schema when the item came
   * from an exemplar, and the old owner when the owner was renamed.
   */
  public void genRightDropCreateCP(VbztScript aScript)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return; }

    boolean on_table = index.isOnTable();

    if(m_wist.getOnlineReorgEnabled() &&
       index.canRebuildOnline() == false)
    {
      m_wist.logImpact("0010",
                       "0005",
                       new VbztComment("3503"),
                       new VbztComment("3504"),
                       getVxxObjectType(),
                       getEntryKey());
    } //Warning if ONLINE rebuild isn't possible
    if(on_table == true)
    {
      String dropText = null;
      String needsDrop = VbztScript.NO_OP;
      if(m_primaryWillDropRevert == false)
      {
        dropText  = getDropText(false);
        needsDrop = VbztScript.SQL;
      }
      aScript.putStep(getRightComments(),
                      VbztScript.SQL,
                      getDefinitionText(),
                      needsDrop,
                      dropText);
    }
    else
    {
      handleRenamedIndexIfExists(aScript);

      aScript.putStep(getRightComments(), VbztScript.SQL,
                getDefinitionText(),
                VbztScript.SQL,
                getDropText(false));
    }

    try
    {
      String preMapSchema = null;
      if(getWasExemplar() == true)
      {
        preMapSchema = getPreMapSchemaName();
      }

      String priorOwner = null;

      if(ownerWasRenamed() == true)
      {
        priorOwner = getOldOwnerName();
      }
      if(isFP() || ((VboDBObjectImpl)index).compareDBVersionTo("9.0") >= 0)
      {
        if(((VbosPartitionedStorageImpl)index).asmIsPartitioned() == true)
        {
          int numPartitions = index.asmNumPartitions();
          String[] tablespaces = new String[numPartitions];

          for(int i = 0; i < numPartitions; i++)
          {
            VbosOneIndexPartitionImpl onePartition = null;
            String partitionName=index.asmGetPartitionsName(i);

            // Without isFP() no partition object is built, so the else branch below only traces.
            if(isFP())
              onePartition = getPartitionImpl(partitionName,
                                            preMapSchema);

            String partitionTS = index.asmGetPartitionsTablespace(i);

            if(onePartition != null)
            {
              m_wist.addObjectToTablespace(onePartition,
                                           partitionTS,
                                           priorOwner,
                                           m_objDesc,
                                           preMapSchema,
                                           "genRightDropCreateCP");
            }
            else
            {
              VxxtTRACE.out((new StringBuffer()).append(
                "genRightDropCreateCP: Partition ").append(
                partitionName).append(
                " of index ").append(
                getSchemaName()).append(".").append(
                getObjectName()).append(
                " not found in destination.").toString());
            }
            tablespaces[i] = partitionTS;
          } //For (partitions)
          // The block-size check covers every partition tablespace, whether or not the partition
          // object was found.
          if(!(m_wist.tablespaceBlockSizesSame(tablespaces)))
          {
            m_wist.logImpact(
                     "0010",
                     "0002",
                     new VbztComment("2260"),
                     new VbztComment("1021"),
                     getVxxObjectType(),
                     getEntryKey());
          }
       }
             else if(isFP())
          {
            m_wist.addObjectToTablespace(
                   index,
                   index.getTablespace(),
                   priorOwner,
                   getTypeName(),
                   preMapSchema,
                   "genRightDropCreateCP");
        }
      }
    }
    catch(VboInitFailureException e)
    {
      m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("0008", e.toString()),
                       new VbztComment("1008"),
                       getVxxObjectType(),
                       getEntryKey());
      VxxtTRACE.stackTrace(e);
    }

  }

  /**
   * Like genRightDropCreateCP, but the create step is written the same way for any index. The
   * partition bookkeeping only covers partitions whose name is the same at the same position in
   * the original and current views.
   */
  public void genRightDropCreateUL(VbztScript aScript)
     throws VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException
  {
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return; }

    if(m_wist.getOnlineReorgEnabled() &&
       index.canRebuildOnline() == false)
    {
      m_wist.logImpact("0010",
                       "0005",
                       new VbztComment("3503"),
                       new VbztComment("3504"),
                       getVxxObjectType(),
                       getEntryKey());
    } //Warning if ONLINE rebuild isn't possible

    try
    {
      String dropText = null;
      String needsDrop = VbztScript.NO_OP;
      if(m_primaryWillDropRevert == false)
      {
        dropText  = getDropText(false);
        needsDrop = VbztScript.SQL;
      }
      aScript.putStep(getRightComments(),
                      VbztScript.SQL,
                      getDefinitionText(),
                      needsDrop,
                      dropText);

      if(isFP() || ((VboDBObjectImpl)index).compareDBVersionTo("9.0") >= 0)
      {
        String preMapSchema = null;
        if(getWasExemplar() == true)
        {
          preMapSchema = getPreMapSchemaName();
        }

        String priorOwner = null;

        if(ownerWasRenamed() == true)
        {
          priorOwner = getOldOwnerName();
        }
        if(((VbosPartitionedStorageImpl)index).asmIsPartitioned() == true)
        {
          //Walk the original partitions and only track those that still
          //exist under the same name.
          index.switchOriginalAndCurrent();
          int numPartitions = index.asmNumPartitions();
          String[] tablespaces = new String[numPartitions];

          for(int i = 0; i < numPartitions; i++)
          {
            String partitionName=index.asmGetPartitionsName(i);

            if(partitionName != null)
            {
              // Inside the loop the view is switched to current for the comparison and back to
              // original at the end of each pass, so the loop always reads the original partition
              // list.
              index.switchOriginalAndCurrent();
              VbosOneIndexPartitionImpl onePartition = null;

             // Example: original partitions P1, P2 and current P1, P3 give bookkeeping and a
             // block-size entry only for P1; the second slot stays null.
             if(partitionName.equals(index.asmGetPartitionsName(i)))
              {
                String partitionTS = index.asmGetPartitionsTablespace(i);

                if(isFP())
                {
                    onePartition = getPartitionImpl(partitionName,
                                                    preMapSchema);
                }

                if(onePartition != null)
                {
                  m_wist.addObjectToTablespace(
                           onePartition,
                           partitionTS,
                           priorOwner,
                           m_objDesc,
                           preMapSchema,
                           "genRightDropCreateUL");
                  }
                tablespaces[i] = partitionTS;
                }
              index.switchOriginalAndCurrent();
                }
           } //End for (partitions)

          // Restores the current view before the block-size check.
          index.switchOriginalAndCurrent();
          if(!(m_wist.tablespaceBlockSizesSame(tablespaces)))
          {
            m_wist.logImpact(
                     "0010",
                     "0002",
                     new VbztComment("2260"),
                     new VbztComment("1021"),
                     getVxxObjectType(),
                     getEntryKey());
          }
        } //end if(index.asmIsPartitioned() == true)
             else if(isFP())
          {
          m_wist.addObjectToTablespace(
                 index,
                 index.getTablespace(),
                 priorOwner,
                 getTypeName(),
                 preMapSchema,
                 "genRightDropCreateUL");
        }
      } //compareDBVersionTo("9.0")
    }
    catch(VboInitFailureException e)
    {
      m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("0008", e.toString()),
                       new VbztComment("1008"),
                       getVxxObjectType(),
                       getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  private String getAlterIndexModDefAttText(String schema,
                                            String index,
                                            String tablespace)
  {
    return (new StringBuffer()).append("ALTER INDEX \"").append(
      schema).append("\".\"").append(
      index).append("\" MODIFY DEFAULT ATTRIBUTES TABLESPACE \"").append(
      tablespace).append("\"").toString();
  }

  /**
   * Shorthand without forced extent sizes; the partition position 0 is then never read.
   */
  private String getAlterIndexRebuildPartitionsText(String owner,
                                                    String index,
                                                    String partition,
                                                    String tablespace)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
  {
    return getAlterIndexRebuildPartitionsText
             (owner, index, partition, tablespace, false, 0);
  }

  /**
   * Builds ALTER INDEX "owner"."index" REBUILD PARTITION "partition", then an optional TABLESPACE
   * clause, the storage clause when forced, and getOnline(). For example, S, I, P1 and T with
   * online reorganisation off give ALTER INDEX "S"."I" REBUILD PARTITION "P1" TABLESPACE "T".
   */
  private String getAlterIndexRebuildPartitionsText(String owner,
                                                    String index,
                                                    String partition,
                                                    String tablespace,
                                                    boolean forceNetExtSizes, int partitionIndex)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
  {
    String tsClause = null;
    String storageClause = "";

    // A null or empty tablespace omits the clause, so the partition is rebuilt in place.
    if(tablespace == null || tablespace.equals(""))
    {
      tsClause = "";
    }
    else
    {
      tsClause =
        new StringBuffer("TABLESPACE \"").append(tablespace).append("\"").toString();
    }

    if(forceNetExtSizes == true)
    {
      VbosPartitionedStorageImpl indexImpl =
        (VbosIndexImpl)getVboDBObjectImpl();
      if(indexImpl != null)
      {
        // The storage clause comes from the impl's partition at partitionIndex, so that position
        // has to correspond to the partition name.
        storageClause = indexImpl.asmPartitionStorageClause(partitionIndex, 4);
      }
    }


    return  (new StringBuffer()).append(
              "ALTER INDEX \"").append(
              owner).append("\".\"").append(
              index).append("\" REBUILD PARTITION \"").append(
              partition).append("\" ").append(
              tsClause).append(
              storageClause).append(getOnline()).toString();
  }

  private String getAlterIndexRebuildText(String owner, String index,
                   String tablespace) throws
     VboInsufficientInitException,
                    VdbSQLException,
       VdbLostConnectionException
  {
    return getAlterIndexRebuildText(owner, index, tablespace, false);
  }

  private String getAlterIndexRebuildText(String owner,
                   String index,
                   String tablespace,
                 boolean forceNetExtSizes) throws
   VboInsufficientInitException,
                    VdbSQLException,
                    VdbLostConnectionException
  {

    String storageClause = "";
    String tsClause = null;

    if(tablespace == null || tablespace.equals(""))
    {
      tsClause = "";
    }
    else
    {
      tsClause =
        new StringBuffer("TABLESPACE \"").append(tablespace).append("\"").toString();
    }

    if(forceNetExtSizes == true)
    {
      VbosStorageImpl indexImpl = (VbosIndexImpl)getVboDBObjectImpl();
      if(indexImpl != null)
      {
        // Forced extent sizes come from the impl's whole-index storage clause, appended right
        // after the tablespace clause.
        storageClause = indexImpl.asmStorageClause();
      }
    }

    return (new StringBuffer()).append(
              "ALTER INDEX \"").append(
              owner).append(
              "\".\"").append(
              index).append(
              "\"").append(
              " REBUILD ").append(
              tsClause).append(
              storageClause).append(getOnline()).toString();
  }

  /**
   * Returns the CREATE text from the impl, or null when the impl is null.
   */
  String getDefinitionText()
    throws VboInsufficientInitException
  {

    String defText = null;
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();

    if(index != null)
    {
      if(index.isOnTable())
      {
        defText = ((VboDBObjectImpl)index).getDefinitionText();
      }
      else // On cluster. We don't want this thing unique.
      {
        // For a cluster index, the unique flag is cleared only while the text is produced. It is
        // restored when getDefinitionText returns normally.
        boolean unique = index.isUnique();
        index.setUnique(false);
        defText = ((VboDBObjectImpl)index).getDefinitionText();
        index.setUnique(unique);
      }
    }
    return defText;
  } //end getDefinitionText

/**
 * Builds a DROP INDEX statement.
 */
  String getDropText(String onSchema, String onObject)
  {
    return (new StringBuffer()).append(
      "DROP INDEX \"").append(
      onSchema).append(
      "\".\"").append(
      onObject).append("\"").toString();
  }

/**
 * Builds a DROP INDEX statement for the work item's name (left hand) or the
 * index object's current name (right hand).
 */
  protected String getDropText(boolean leftHand)
  {
    String schema = getSchemaName();
    String object = getObjectName();
    VbosSchemaObjectImpl index = (VbosSchemaObjectImpl)getVboDBObjectImpl();
    // The left hand keeps the work item's own names. The right hand uses the impl's current schema
    // and object name, falling back to the work item's names when the impl is null.
    if(leftHand == false)
    {
      if(index != null)
      {
        schema = index.getSchemaName();
        object = index.getObjectName();
      }
    }
    return getDropText(schema, object);
  }

/**
 * Builds the quoted list used to register the index's columns, numbering each name by position:
 * columns A, B give ( 'A-1', 'B-2' ). An empty list gives null instead of ( ).
 */
private String getIndexColListString(VbosIndColumnList columns)
{
  if(columns.size() == 0)
  {
    return null;
  }
  Enumeration indColumns = columns.elements();
  StringBuffer buff = new StringBuffer("( ");
  int currCol = 1;

  while(indColumns.hasMoreElements())
  {
    if( currCol == 1 )
    {
      buff.append( "'" );
    }
    else
    {
      buff.append(", '");
    }
    VbosIndColumn cn = (VbosIndColumn)indColumns.nextElement();
    buff.append(cn.name);
    buff.append('-');
    buff.append(Integer.toString(currCol));
    buff.append("'");
    currCol++;
  }
  buff.append(" )");
  return buff.toString();
}

  /**
   * Factory for the impl type that every cast in this class expects.
   */
  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return new VbosIndexImpl();
  }

  /**
   * Returns the ON object after the right diffs: the new value of a pending ON_OBJECT diff, else
   * the impl's current value. It returns null for a null impl, and an empty string after logging
   * an init failure.
   */
  public String getNewOnObjectName()
  {
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return null; }

    VbzuDiffValue newValue =
      VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                            VbzuDiffAttribute.ON_OBJECT);

    if(newValue == null)
    {
      try
      {
        return index.getOnObject();
      }
      catch(VboInsufficientInitException e)
      {
        m_wist.logImpact("0009",
                         "0002",
                         new VbztComment("0008", "2123"),
                         new VbztComment("1019"),
                         getVxxObjectType(),
                         getEntryKey());
          VxxtTRACE.stackTrace(e);
          return "";
     }
    }
    return ((VbzuStringDiffValue)newValue).stringValue();
  }

  /**
   * Same lookup as getNewOnObjectName, for the ON schema.
   */
  public String getNewOnSchemaName()
  {
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return null; }

    VbzuDiffValue newValue =
      VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                            VbzuDiffAttribute.ON_SCHEMA);

    if(newValue == null)
    {
      try
      {
        return index.getOnSchema();
      }
      catch(VboInsufficientInitException e)
      {
        m_wist.logImpact("0009",
               "0002",
               new VbztComment("0008", "2123"),
               new VbztComment("1019"),
               getVxxObjectType(),
               getEntryKey());
        VxxtTRACE.stackTrace(e);
        return "";
     }
    }
    return ((VbzuStringDiffValue)newValue).stringValue();
   }

  /**
   * Same lookup, for whether the index is on a table; false for a null impl or an init failure.
   */
  public boolean getNewOnTable()
  {
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return false; }

    VbzuDiffValue newValue =
      VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                            VbzuDiffAttribute.ON_TABLE);

    if(newValue == null)
    {
      try
      {
        return index.isOnTable();
      }
      catch(VboInsufficientInitException e)
      {
        m_wist.logImpact("0009",
               "0002",
               new VbztComment("0008", "2123"),
               new VbztComment("1019"),
               getVxxObjectType(),
               getEntryKey());
        VxxtTRACE.stackTrace(e);
        return false;
      }
    }

    return ((VbzuBoolDiffValue)newValue).booleanValue();
  }

  /**
   * Returns " ONLINE", leading space included, only when online reorganisation is enabled and the
   * index can be rebuilt online. Otherwise it returns an empty string, so the result can always be
   * appended to a rebuild statement.
   */
  private String getOnline()
         throws VboInsufficientInitException,
          VdbSQLException,
                VdbLostConnectionException
  {
    String online = "";

    if(m_wist.getOnlineReorgEnabled())
    {
      VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
      if ((index != null)&&(index.canRebuildOnline())) online = " ONLINE";
    }

    return online;
  }

  /**
   * Builds a stand-alone partition object from the database and applies this item's pending
   * partition diffs to it, so its attributes reflect the right side. Returns null and traces when
   * initialisation fails.
   */
  private VbosOneIndexPartitionImpl getPartitionImpl(String partName,
                                                      String preMapSchema)
    throws VboInsufficientInitException
  {
    VbosOneIndexPartitionImpl indOnePart =
      new VbosOneIndexPartitionImpl();

    String objName = null;
    // A non-null preMapSchema only selects this key form; the text comes from
    // getPreMapSchemaName(), joined with the object and partition names by dots. Otherwise the
    // entry key plus the partition name is used.
    if(preMapSchema != null)
    {
      objName = (new StringBuffer()).append(
        getPreMapSchemaName()).append(".").append(
        getObjectName()).append(".").append(
        partName).toString();
    }
    else
    {
      objName =  (new StringBuffer()).append(
        getEntryKey()).append(".").append(
        partName).toString();
    }


    try
    {
      indOnePart.initExisting(m_wist.getLocale(),
                              m_wist.getSession(),
                              objName,
                              -1);

      // Schema names are mapped with m_wist's schema map before the diffs are applied.
      indOnePart.mapSchemaNames(m_wist.getSchemaMap());

      VbzuDiffEntry curr = null;
      VbzuDiffSubobjectId partId = new VbzuDiffSubobjectId(partName);
      VbzuDiffEntryEnum diffs = VbzuDiffCollection.getScalarSubObjectAttributeEnum(
        getRightDiffs(),
        VbzuDiffSubobject.PARTITION,
        partId);

      if(diffs != null)
      {
        while( (curr = diffs.nextEntry()) != null)
        {
          try
          {
            indOnePart.applyDiff(curr);
          }
          catch(VboDiffNotAppliedException e)
          {
            // Diffs the partition object cannot apply are skipped without notice.
            ;
          }
        }
      }
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out(
             (new StringBuffer()).append(
              "getPartitionImpl(): Cannot find index partition ").append(
              objName).toString());
      indOnePart = null;
    }
    return indOnePart;
  }

  private String getRenameDropText()
  {
    return getDropText(getSchemaName(),
                       VbztWorkItem.getRecoveryName(getObjectName()));
  }

/**
 * Builds the statement that renames the index.
 */
  String getRenameText(String from, String to)
  {
    // Returns null when the impl is null or the version check fails with a database exception.
    if(getVboDBObjectImpl() != null)
    {
      try
      {
        // From version 8.0 on, the result is ALTER INDEX schema.from RENAME TO to, with each name
        // passed through getQuotedName.
        if((getVboDBObjectImpl()).compareDBVersionTo("8.0") >= 0)
        {
          return "ALTER INDEX " +
                        VbztWorkItem.getQuotedName(getSchemaName())+"."+
                        VbztWorkItem.getQuotedName(from)+
                        " RENAME TO "+
                        VbztWorkItem.getQuotedName(to);
        }
        else
        {
          // For earlier versions, the name is changed by an UPDATE of SYS.OBJ$ for the owner found
          // in SYS.USER$; the names go unquoted into string literals.
          return "UPDATE SYS.OBJ$ SET NAME = '" + to +
                 "' WHERE NAME = '"             + from + "'" +
                 " AND TYPE = 1" +
                 " AND OWNER# = " +
                 "(SELECT USER# FROM SYS.USER$ WHERE NAME = '"
                 + getSchemaName() + "')";
        }

      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.stackTrace(e);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.stackTrace(e);
       }
      }
    return null;
   }

  public boolean getRepairRows()
  {
    return m_repairRows;
  }

  /**
   * Computed once and cached: the temp tablespace when it is non-empty, otherwise the index's own
   * tablespace. An empty temp name with a null impl is cached as it is and not retried.
   */
  private String getScratchTablespace()
     throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    if(m_scratchTS == null)
    {

      //Use the temp tablespace, otherwise the index's own tablespace.
      m_scratchTS = m_wist.getTempTablespace();
      if(m_scratchTS == null || m_scratchTS.equals(""))
      {
        VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
        if(index != null)
        {
          m_scratchTS = index.getTablespace();
        }
      }
    }
    return m_scratchTS;
  }

/**
 * Holds the tablespace drop-creates affecting the index or its partitions.
 */
  private Vector getTablespaceDropCreates()
  {
    // Creating the vector on first use makes tablespaceDropCreatesExist return true from then on,
    // so readers test that first.
    if(m_TSDropCreates == null)
    {
      m_TSDropCreates = new Vector();
    }
    return m_TSDropCreates;
  }

  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }

  protected VboDBObjectImpl getVboDBObjectImpl()
  {
    // Every fetch pushes the current online-reorganisation setting into the impl, so SQL rendered
    // afterwards reflects that setting.
    VboDBObjectImpl parent = super.getVboDBObjectImpl();
    if(parent != null)
    {
      ((VbosIndexImpl)parent).setOnlineEnabled(m_wist.getOnlineReorgEnabled());
    }
    return parent;
  }

  public int getVxxObjectType()
  {
    // The same code 4 is passed to typeIndextoName and to the name calls throughout this class.
    return 4;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    // The statistics object is m_wist's indexStats field.
    return m_wist.indexStats;
  }

/**
 * Checks the primary and unique keys that use this index, before and after
 * the diffs are applied.
 */
  private void handlePKsUsingIndex(VbztTranslator translator)
    throws VboInsufficientInitException
  {
    // Works out which keys use this index, before and after the right diffs, and updates the
    // translator's column-list entries. The table as it stands sets m_primaryWillDropProceed.
    // Then, unless the item is in state 1, the index diffs are applied, and the table work item's
    // right and unique-key wrap-up diffs are applied. m_primaryWillDropRevert is then set, the
    // table columns are validated, and both impls are reverted.
    if(m_PKsUsingIndexHandled == true)
    {
      return;
    }
    // The guard is set before the null check, so a null impl still counts as handled.
    m_PKsUsingIndexHandled = true;

    VbosIndexImpl index = ((VbosIndexImpl)getVboDBObjectImpl());
    if(index == null) { return; }

    boolean on_table = index.isOnTable();
    String on_schema = null;
    String on_object = null;

    boolean bitmap = index.isBitmap();
    on_schema      = index.getOnSchema();
    on_object      = index.getOnObject();

    //Get the state of the table.
    if(getState() != 2 && on_table != false)
    {
        // Skipped in state 2 and for cluster indexes. willPrimaryDrop is called with toDropOnly
        // true here, and with false for the applied table below.
        VbztTableWorkItem tableWI =
          (VbztTableWorkItem)m_wist.
            findWorkItem(!(translator.isBaseline()),
                         "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                         index.getOnSchema(),
                         index.getOnObject(),
                         getVxxObjectType(),
                         getEntryKey());
      if(tableWI != null)
      {
          m_primaryWillDropProceed = willPrimaryDrop(tableWI,
                                   (VbosTableImpl)tableWI.getVboDBObjectImpl(),
                                   true);
        } // end if(tableWI != null)
    } // end if(on_table)

    if(m_retargeted == true || m_columnListChanged == true || m_bitmapChange == true)
    {
      // Old entries are removed using the pre-diff ON names and column list, because no diffs have
      // been applied yet.
      String indColList = null;
      if(on_table)
      {
        VbosIndColumnList columns = index.getIndexColumnList();
        indColList = getIndexColListString(columns);

        if(m_retargeted == true || m_columnListChanged == true)
        {
          //Remove the index from the old column list.
          translator.removeName(
                        4,
                        on_schema,
                        on_object,
                        indColList,
                        4,
                        getSchemaName(),
                        getObjectName());
          }
        if(bitmap == true)
        {
          translator.removeName(
                       37,
                        on_schema,
                        on_object,
                       indColList,
                        4,
                        getSchemaName(),
                        getObjectName());
        }
      }
    }

    // An item in state 1 stops before any diffs are applied, so this path needs no revert.
    if(getState() == 1)
    {
      return;
    }

    //Values after the diffs are applied.
    boolean new_on_table = on_table;
    // Each value falls back to the current one when no diff for it is pending.
    VbzuBoolDiffValue tableValue =
      (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                               VbzuDiffAttribute.ON_TABLE);
    if(tableValue != null)
    {
      new_on_table = tableValue.booleanValue();
    }

    String new_on_schema = on_schema;
    VbzuStringDiffValue schemaValue =
      (VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                                 VbzuDiffAttribute.ON_SCHEMA);
    if(schemaValue != null)
    {
      new_on_schema = schemaValue.stringValue();
    }

    String new_on_object = on_object;
    VbzuStringDiffValue objectValue =
      (VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                                 VbzuDiffAttribute.ON_OBJECT);
    if(objectValue != null)
    {
      new_on_object = objectValue.stringValue();
    }

    boolean new_bitmap = bitmap;
    VbzuBoolDiffValue bitmapValue =
      (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                               VbzuDiffAttribute.BITMAP);
    if(bitmapValue != null)
    {
      new_bitmap = bitmapValue.booleanValue();
    }

    // From here on the impl reflects the right diffs, so the column list read below is the new
    // one. index.revert() at the end undoes this; an exception in between leaves the diffs
    // applied.
    applyDiffs(getRightDiffs());

    if(m_retargeted == true || m_columnListChanged == true || m_bitmapChange == true)
    {
      String indColList = null;
      if(new_on_table)
      {
        VbosIndColumnList columns = index.getIndexColumnList();
        indColList = getIndexColListString(columns);

        if(m_retargeted == true || m_columnListChanged == true)
        {
          //Add the index to the new column list.
          translator.doesIndexExistOnTabCols(
                          new_on_schema,
                          new_on_object,
                          columns.size(),
                          indColList,
                          getVxxObjectType(),
                          getEntryKey());

          translator.insertName(
                       4,
                       new_on_schema,
                       new_on_object,
                       indColList,
                       4,
                       getSchemaName(),
                       getObjectName());

        }
        if(new_bitmap == true)
        {
          translator.insertName(
                       37,
                       new_on_schema,
                       new_on_object,
                       indColList,
                       4,
                       getSchemaName(),
                       getObjectName());
        }
      }
      else
      {
        // A cluster index only gets the existence check under its new names.
        translator.doesIndexExistOnCluster(
                        new_on_schema,
                        new_on_object,
                        getVxxObjectType(),
                        getEntryKey());
      }
    }

    if(new_on_table == true)
    {
      // When retargeted, the table is looked up under the names recorded by the per-diff
      // checkAndAddDependency.
      String search_onObject = on_object;
      String search_onSchema = on_schema;

      if(m_retargeted)
      {
        search_onObject = m_oldNewOnObject;
        search_onSchema = m_oldNewOnSchema;
      }

      VbztTableWorkItem tableWI =
        (VbztTableWorkItem)m_wist.
              findWorkItem(!(translator.isBaseline()),
                           "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                           search_onSchema,
                           search_onObject,
                           getVxxObjectType(),
                           getEntryKey());

      if(tableWI != null)
      {
        // The table's right diffs and unique-key wrap-up diffs are both applied before the checks,
        // and tVBO.revert() undoes them.
        tableWI.applyDiffs(tableWI.getRightDiffs());
        tableWI.applyDiffs(tableWI.getUKWrapupDiffs());
        VbosTableImpl tVBO = (VbosTableImpl)tableWI.getVboDBObjectImpl();
        if(tVBO != null)
        {
          m_primaryWillDropRevert = willPrimaryDrop(tableWI, tVBO, false);
          tableColumnValidation(tableWI);

          tVBO.revert();
        }
      }
    }
    index.revert();
  }

  private void handleRenamedIndexIfExists(VbztScript aScript)
  {
  }

  /**
   * Reads entries until one is accepted by VbztTableWorkItem.isCreateTimeAttr or is PCTFREE. It
   * consumes the enumeration, so callers cannot reuse it.
   */
  private boolean hasCreateTimeAttrs(VbzuDiffEntryEnum diffs)
  {
    VbzuDiffEntry curr = null;
    while( (curr = diffs.nextEntry() ) != null )
    {
      VbzuDiffAttribute currAttr = curr.getAttributeType();
      if(VbztTableWorkItem.isCreateTimeAttr(currAttr) == true)
      {
        return true;
      }
      else if(currAttr.equals(VbzuDiffAttribute.PCTFREE))
      {
        return true;
      }
    }

    return false;
  }

  protected void indexClusterToHashMsg(String targetName,
                                      String targetOwner,
                                      String msgStr,
                                      VbztTranslator translator)
  {
    setState(1);
  }

  /**
   * True when some recorded drop-create has an empty subobject name. genLeftAlterMoveUL and
   * genRightAlterMoveUL then also redirect the index-level tablespace.
   */
  private boolean indexDropCreatedTS()
  {
    Vector createTS = null;
    if(tablespaceDropCreatesExist())
    {
      createTS = getTablespaceDropCreates();
      for(int i = 0; i < createTS.size(); i++)
      {
        VbztIndexTSDropCreate item =
          (VbztIndexTSDropCreate)createTS.elementAt(i);

        if(item.getSubobjectName().equals(""))
        {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  /**
   * Returns the tablespace of the first recorded drop-create for this partition name, or null.
   */
  private String partitionsDropCreatedTS(String partitionName)
  {
    Vector createTS = null;
    if(tablespaceDropCreatesExist())
    {
      createTS = getTablespaceDropCreates();
      for(int i = 0; i < createTS.size(); i++)
      {
        VbztIndexTSDropCreate item = (VbztIndexTSDropCreate)createTS.elementAt(i);
        if(item.getSubobjectName().equals(partitionName))
        {
          return item.getTablespaceName();
        }
      }
      return null;
    }
    return null;
  }

  /**
   * Returns a cluster dependency query that is filled only for an index on a cluster. For an index
   * on a table, or a null impl, the query comes back without getDependents having been called.
   */
  protected VboxDependQuery
            queryDependents(VbztTranslator translator)
     throws VdbSQLException,
            VdbLostConnectionException
  {
    VboxClusterDepend query = new VboxClusterDepend(translator.getSession());
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index != null)
    {
      try
      {
        if(index.isOnTable() == false)
        {
          query.getDependents(index.getOnObject(),
                              index.getOnSchema());
        }
      }
      catch(VboInsufficientInitException e)
      {
        translator.logImpact("0009",
                             "0002",
                             new VbztComment("0008", "2123"),
                             new VbztComment("1005"),
                             getVxxObjectType(),
                             getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
    }
    return query;
  }

  /**
   * Removes at most one entry per call, the one getScalarDiffEntry finds.
   */
  void removeForcedRebuildDiffs()
  {
    //Remove the FORCE_REBUILD diff
    VbzuDiffEntry scalarDiffEntry = null;
    VbzuDiffCollection dColl   = getRightDiffs();

    if(dColl != null)
    {
      scalarDiffEntry = VbzuDiffCollection.getScalarDiffEntry(
                                              dColl,
                                              VbzuDiffAttribute.FORCE_REBUILD);

      if( scalarDiffEntry != null )
      {
        dColl.remove(scalarDiffEntry);
      }
    }
  }

/**
 * Removes the index or its partitions from their tablespaces.
 */
  private void removeIndexFromTS(VbosIndexImpl index,
                                 String where,
                                 String tsName)
             throws VboInitFailureException,
            VboInsufficientInitException,
            VdbSQLException,
            VdbLostConnectionException

  {
    // Under isFP(), removes the index, or each partition that can be found, from m_wist's record
    // of its current tablespace. where labels the trace output, and tsName is passed through to
    // m_wist.
    if(isFP())
    {
      if(index.asmIsPartitioned() == true)
      {
        int numPartitions = index.asmNumPartitions();
        for(int i = 0; i < numPartitions; i++)
        {
          String partitionName=index.asmGetPartitionsName(i);
          VbosOneIndexPartitionImpl onePartition =
                          getPartitionImpl(partitionName,
                                           null);
          if(onePartition != null)
          {
            String partitionTS = index.asmGetPartitionsTablespace(i);
            m_wist.removeObjectFromTablespace(onePartition, partitionTS, m_objDesc, tsName, where);
          }
          else
          {
            VxxtTRACE.out((new StringBuffer()).append(
              where).append(
              ": Partition ").append(
              partitionName).append(
              " of index ").append(
              getSchemaName()).append(".").append(
              getObjectName()).append(
              " not found in destination.").toString());
          }
        }
      }
      else
      {
        m_wist.removeObjectFromTablespace(index, index.getTablespace(), getTypeName(), tsName, where);
      }
    }
  }

  /**
   * Undoes addIndexToTablespace in m_wist's record under isFP(). Example: after
   * addIndexToTablespace("T1", true), the call removeIndexFromTablespace("T1", false) removes the
   * index from T1, because m_movedToScratchForOnline is set. Without that flag, it is removed from
   * its own tablespace.
   */
  protected void removeIndexFromTablespace(String targetTablespace,
                                           boolean bScratch)
    throws VboInsufficientInitException,
           VdbLostConnectionException,
           VdbSQLException
  {
    if(isFP())
    {
      try
      {
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
        if(index != null)
      {
        if(index.asmIsPartitioned() == true)
          {
          int numPartitions = index.asmNumPartitions();
            for(int i = 0; i < numPartitions; i++)
          {
            String partitionName=index.asmGetPartitionsName(i);
              VbosOneIndexPartitionImpl onePartition =
              getPartitionImpl(partitionName,
                               null);
              if(onePartition != null)
            {
              // bScratch true always removes from the object's own tablespace, as does false
              // before any scratch move.
              if(bScratch == false && m_movedToScratchForOnline)
              {
                m_wist.removeObjectFromTablespace(
                           onePartition,
                           targetTablespace,
                           "INDEX PARTITION",
                           "removeIndexFromTablespace");
              }
              else
              {
                m_wist.removeObjectFromTablespace(
                           onePartition,
                           index.asmGetPartitionsTablespace(i),
                           "INDEX PARTITION",
                           "removeIndexFromTablespace");
              }
            }
            else
            {
              VxxtTRACE.out(
                        (new StringBuffer()).append(
                        ": Partition ").append(
                        partitionName).append(
                        " of index ").append(
                        getSchemaName()).append(".").append(
                        getObjectName()).append(
                        " not found.").toString());
            }
          }
        }
          else
          {
          if(bScratch == false && m_movedToScratchForOnline)
            {
            m_wist.removeObjectFromTablespace(index, targetTablespace, "INDEX",
                                              "removeIndexFromTablespace");
          }
          else
          {
            m_wist.removeObjectFromTablespace(index,
                                              index.getTablespace(),
                                              "INDEX",
                                              "removeIndexFromTablespace");
            }
        } // End if(index.asmIsPartitioned() == true)
      } // End if(index != null)
        else
        {
          VxxtTRACE.out("Index object impl null");
        }
      } // End try
      catch(VboInitFailureException e)
      {
        VxxtTRACE.out((new StringBuffer()).append(
          "VbztIndexWorkItem.removeIndexFromTablespace ").append(
          e).toString());
      }
    } // End if(isFP())
  }

  protected void renameColumnMsg(String columnName,
                                 String newColumnName,
                                 String datatype,
                                 String onType,
                                 VbztTranslator translator)
  {
    // Through ON_OBJECT, a renamed column that the index uses gets a NAME diff on the index
    // column, unless one is already pending. Through any other relationship only an impact is
    // logged.
    VbosIndexImpl idx = (VbosIndexImpl)getVboDBObjectImpl();
    if(idx == null)
    {
      return;
    }

    VbzuDiffEntry newDiff = null;
    if(onType == "ON_OBJECT")
    {
      boolean hasColumn = false;
      Enumeration indColumns = idx.getIndexColumnList().elements();
      while(indColumns.hasMoreElements())
      {
        VbosIndColumn indCol = (VbosIndColumn)indColumns.nextElement();
        if(indCol.name.equals(columnName) == true)
        {
          hasColumn = true;
          break;
        }
      }
      if(hasColumn == false)
      {
        return;
      }
      //Add a rename diff for the index column unless one already exists.
      if(VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                    VbzuDiffSubobject.COLUMN,
                                                    new VbzuDiffSubobjectId(columnName),
                                                    VbzuDiffAttribute.NAME) == null)
      {
        newDiff =
          new VbzuDiffEntry(VbzuDiffAttribute.NAME,
                            VbzuDiffSubobject.COLUMN,
                            columnName,
                            new VbzuStringDiffValue(newColumnName));
      }
    }
    else
    {
      translator.logImpact("0009",
                           "0002",
                           new VbztComment("2004",
                                           columnName.toString(),
                                           newColumnName.toString()),
                           new VbztComment("1017"),
                           getVxxObjectType(),
                           getEntryKey());
    }

    if(newDiff != null)
    {
      insertRightDiffs(newDiff);
    }
  }

/**
 * Updates the diffs after an object this index refers to has been renamed.
 */
  protected void renameMsg(VbzuDBObjectId oldName,
                           VbzuDBObjectId newName,
                           String onWhat,
                           String targetName,
                           VbztTranslator translator)
  {
    // Writes a log line for every rename, even before the impl check, and then dispatches on
    // onWhat. OWNER and tablespace renames go to the inherited handlers, ON_OBJECT retargets the
    // index, and anything else logs an impact.
    translator.writeLogLine(
      new VbztComment("3201",
        getEntryKey(),
        oldName.toString(),
        newName.toString()));

    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index == null) { return; }

    VbzuDiffEntry newEntry = null;
    try
    {
      if(onWhat == "OWNER")
      {
        newEntry = handleSchemaRename(oldName, newName, translator);
      }

      else if(onWhat == "ON_OBJECT")
      {
        newEntry = null;
        VbzuDiffEntry scalarDiff =
          VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                VbzuDiffAttribute.ON_OBJECT);
        VbzuDiffEntry schemaDiff =
          VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                VbzuDiffAttribute.ON_SCHEMA);
        String onObject = null;
        String onSchema = null;
        // The effective ON names are the pending diff values where present, otherwise the impl's
        // values. A rename of any other object leaves the diffs unchanged.
        onObject = index.getOnObject();
        onSchema = index.getOnSchema();

        if(scalarDiff != null)
        {
          onObject = ((VbzuStringDiffValue)scalarDiff.getNewValue()).stringValue();
        }
        if(schemaDiff != null)
        {
          onSchema = ((VbzuStringDiffValue)schemaDiff.getNewValue()).stringValue();
        }

        //Only retarget if the renamed object is the one this index is on.
        if(onObject.equals(oldName.getName()) &&
           onSchema.equals(oldName.getSchema()))
        {
          // Both diffs are created or updated together, so ON_OBJECT and ON_SCHEMA name the
          // renamed object. Example: an index on S.T with S.T renamed to S2.T2 gets ON_OBJECT=T2
          // and ON_SCHEMA=S2.
          if(scalarDiff == null)
          {
            scalarDiff = new VbzuDiffEntry();
            scalarDiff.init(VbzuDiffAttribute.ON_OBJECT,
                            VbzuDiffSubobject.NONE,
                            null,
                            new VbzuStringDiffValue(newName.getName()));
          }
          else
          {
            scalarDiff.setNewValue(new VbzuStringDiffValue(newName.getName()));
          }

          if(schemaDiff == null)
          {
            schemaDiff = new VbzuDiffEntry();
            schemaDiff.init(VbzuDiffAttribute.ON_SCHEMA,
                            VbzuDiffSubobject.NONE,
                            null,
                            new VbzuStringDiffValue(newName.getSchema()));
          }
          else
          {
            schemaDiff.setNewValue(new VbzuStringDiffValue(newName.getSchema()));
          }

          insertRightDiffs(scalarDiff);
          insertRightDiffs(schemaDiff);
        }
      }

      else if(onWhat == "STORAGE" || onWhat == "DEF_TABLESPACE")
      {
        // Whole-index tablespace renames (STORAGE or DEF_TABLESPACE) update the TABLESPACE
        // attribute.
        newEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE,
                                      oldName,
                                      newName,
                                      translator);
      }
      else if(onWhat == "PARTITION_STORAGE")
      {
        // Partition tablespace renames update the TABLESPACE attribute of the partition named by
        // targetName.
        newEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE,
                                      VbzuDiffSubobject.PARTITION,
                                      new VbzuDiffSubobjectId(targetName),
                                      oldName,
                                      newName,
                                      translator);
      }
      else
      {
        translator.logImpact("0009",
                             "0002",
                             new VbztComment("2002",
                                             oldName.toString(),
                                             newName.toString()),
                             new VbztComment("1017"),
                             getVxxObjectType(),
                             getEntryKey());
      }
    } // Try
    catch(VboInsufficientInitException e)
    {
      translator.logImpact("0009",
                           "0002",
                           new VbztComment("0008", "2123"),
                           new VbztComment("1017"),
                           getVxxObjectType(),
                           getEntryKey());
      VxxtTRACE.stackTrace(e);
    }

    // The entry from the inherited handlers is inserted last; a null result adds nothing.
    if(newEntry != null)
    {
      insertRightDiffs(newEntry);
    }
  }

  protected void repairRowsMsg(String onOwner,
                               String onName,
                               String onWhat,
                               boolean disabled,
                               VbztTranslator translator)
  {
    // Through ON_OBJECT, the item is flagged for row repair and the key analysis runs. If a key
    // using the index will be dropped, the item moves to state 4 and joins the dependency tree of
    // the table work item whose class vxxObjTypeToWorkItemString gives for 13. REFERENCED messages
    // are ignored; any others log an impact.
    if(onWhat == "ON_OBJECT")
    {
      setRepairRows();
      try
      {
        // SQL exceptions from the key analysis are traced, and handling continues.
        doObjectSpecific(getOldDBObjectId(), getNewDBObjectId());
      }
      catch(VdbLostConnectionException e)
      {
        VxxtTRACE.stackTrace(e);
      }
      catch(VdbSQLException e)
      {
        VxxtTRACE.stackTrace(e);
     }

      if(m_primaryWillDropProceed)
      {
        setState(4);
        addToDependencyTree((VbztTableWorkItem)translator.
            findWorkItem(true,
                         VbztWorkItem.
                           vxxObjTypeToWorkItemString(13),
                         onOwner,
                         onName,
                         getVxxObjectType(),
                         getEntryKey()));
      }
    }
    else if(onWhat != "REFERENCED")
    {
      translator.logImpact("0009",
                           "0002",
                           new VbztComment("3502", onWhat, onName),
                           new VbztComment("1017"),
                           getVxxObjectType(),
                           getEntryKey());
    }
  }

  void setRepairRows()
  {
    m_repairRows = true;
  }


  protected void setState(int state)
  {
    // Reaching state 4 by any route runs checkFunkyIndexType, which logs at most once.
    super.setState(state);
    if(state == 4)
    {
      checkFunkyIndexType();
    }
  }

/**
 * Sets the state caused by a dependency, turning it into a rebuild where
 * the index can survive.
 */
  protected boolean setState(int state,
                             VboxDependRow row,
                             VbztWorkItem childItem)
  {
    // Adjusts a dependency-driven move to state 4 before applying it. STORAGE needs a rebuild for
    // an unpartitioned index. PARTITION_STORAGE always does, and adds FORCE_REBUILD for the
    // partition named by row.getFKName(). ON_OBJECT needs one when the table item is in state 6,
    // and gives state 1 when it is in state 4 with isNewTableIOT() true. DEF_TABLESPACE needs one
    // for a partitioned index. A needed rebuild turns 4 into 6. Always returns true.
    int newState = state;
    int oldState = getState();
    // Only a request for 4 that comes with a row, from a state other than 4, is adjusted; anything
    // else passes through unchanged.
    if(row != null && oldState != 4 && state == 4)
    {
      boolean reqRebuild = false;
      VbosPartitionedStorageImpl index =
        (VbosIndexImpl)getVboDBObjectImpl();

      if(row.getReason().equals("STORAGE"))
      {
        reqRebuild = !(index.asmIsPartitioned());
      }
      else if(row.getReason().equals("PARTITION_STORAGE"))
      {
        reqRebuild = true;
        String partitionName = row.getFKName();
        insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                           VbzuDiffSubobject.PARTITION,
                                           partitionName,
                                           new VbzuBoolDiffValue(true)));
      }
      else if(row.getReason().equals("ON_OBJECT"))
      {
        if(childItem instanceof VbztTableWorkItem)
        {
          if(childItem.getState() == 6)
          {
            reqRebuild = true;
          }
          else if(childItem.getState() == 4)
          {
            boolean newIOT = ((VbztTableWorkItem)childItem).isNewTableIOT();
            if(newIOT)
            {
              newState = 1;
            }
          }
        }
      } //End if ON_OBJECT
      else if(row.getReason().equals("DEF_TABLESPACE"))
      {
        if(index.asmIsPartitioned())
        {
          reqRebuild = true;
        }
      }
      // Example: old state 3, request 4, reason STORAGE, unpartitioned index: reqRebuild is true
      // and the item goes to state 6.
      if(reqRebuild && (newState == 4))
      {
        newState = 6;
      }
    }
    setState(newState);

    // Going from 6 back to 4 clears the key-analysis guard, so handlePKsUsingIndex runs again.
    if((oldState == 6) && (newState == 4))
    {
      m_PKsUsingIndexHandled = false;
    }

    return true;
  }

  private void tableColumnValidation(VbztTableWorkItem tableWI)
    throws VboInsufficientInitException
  {
    // Checks the index's columns against the table work item, whose diffs handlePKsUsingIndex has
    // applied. Each column the table will not have logs an impact. For a unique index in the
    // table's schema, a PRIMARY or UNIQUE constraint named like the index must cover the same
    // columns. State 1 and function-based indexes are skipped.
    if(getState() == 1)
    {
      return;
    }
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();

    if(index == null)
    {
      return;
    }

    if(index.isFunctionBased())
    {
      return;
    }

    VbosIndColumnList indColumns = index.getIndexColumnList();

    if(indColumns.size() == 0)
    {
      //An index without columns can't be created.
      setState(1);
      m_wist.logImpact("0010",
                       "0003",
                       new VbztComment("2015"),
                       new VbztComment("1044"),
                       getVxxObjectType(),
                       getEntryKey());

      return;
    }

    int indexedCol = 0;

    Enumeration cols = indColumns.elements();
    while(cols.hasMoreElements() == true)
    {
      VbosIndColumn column = (VbosIndColumn)cols.nextElement();
      // Missing columns are only reported; the loop goes on and the item's state is unchanged.
      if(tableWI.willColumnExist(column.name) == false)
      {
        m_wist.logImpact("0010",
                         "0002",
                         new VbztComment("2016", column.name,
           (new StringBuffer()).append(
              tableWI.getSchemaName()).append(
              ".").append(
              tableWI.getObjectName()).toString()),
                         new VbztComment("1016"),
                         getVxxObjectType(),
                         getEntryKey());
      }
      indexedCol++;
    }

    VbosTableImpl table = (VbosTableImpl)tableWI.getVboDBObjectImpl();
    if(table == null)
    {
      return;
    }

    if(index.isUnique() == false)
    {
      return;
    }

    // Constraints are compared with the index by name only when both are in the same schema.
    if(index.getSchemaName().equals(table.getSchemaName()) == false)
    {
      return;
    }

    VbosTabConstraint[] constraints = table.getConstraints();
    for(int i = 0; i < constraints.length; i++)
    {
      if( (constraints[i].type.equals("PRIMARY") ||
          constraints[i].type.equals("UNIQUE")) &&
          constraints[i].name.equals(index.getObjectName()))
      {
        //The constraint named like the index must cover the same columns.
        if(allColsMatch(
            indColumns,
            constraints[i].columns.tableColumns) == false)
        {
          String[] indColumnArray = new String[indColumns.size()];
          for(int index1 = 0; index1 < indColumns.size(); index1++)
          {
            indColumnArray[index1] =
              ((VbosIndColumn)indColumns.elementAt(index1)).name;
          }

          String descString = VbztTranslator.getStringSetFromStringArray(indColumnArray);
          String futureString = VbztTranslator.getStringSetFromStringArray(constraints[i].columns.tableColumns);
          m_wist.logImpact("0010",
                           "0002",
                           new VbztComment("2190",
                             descString,
                             futureString,
                             constraints[i].name,
                             (new StringBuffer()).append(
                              tableWI.getSchemaName()).append(
                              ".").append(
                              tableWI.getObjectName()).toString(),
                             (new StringBuffer()).append(
                              index.getSchemaName()).append(
                              ".").append(
                              index.getObjectName()).toString()),
                           new VbztComment("1075"),
                           getVxxObjectType(),
                           getEntryKey());

          // Only the first mismatching constraint is reported.
          return;
        }
      }
    }

  } //End tableColumnValidation

  private boolean tablespaceDropCreatesExist()
  {
    if(m_TSDropCreates != null)
    {
      return true;
    }
    return false;
  }

  /**
   * Scans the table's enabled PRIMARY and UNIQUE constraints for any that cover exactly the index
   * columns. Unless the item is in state 6, each match is reported to the table work item: with
   * ON_OBJECT in state 4, with UNIQUE otherwise. This item is then added to the dependency tree of
   * the unique-constraint item m_wist finds or creates for the table. A unique index returns true
   * at its first match; a non-unique one reports every match and returns false.
   */
  private boolean willPrimaryDrop(VbztTableWorkItem tableWI,
                                  VbosTableImpl table,
                                  boolean toDropOnly)
    throws VboInsufficientInitException
  {
    if(table == null)
    {
      return false;
    }

    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index != null)
    {
      VbosIndColumnList indColumns = index.getIndexColumnList();

    VbosTabConstraint[] constraints = table.getConstraints();
    for(int i = 0; i < constraints.length; i++)
    {
        if( (constraints[i].type.equals("PRIMARY") ||
             constraints[i].type.equals("UNIQUE"))
              &&
            (constraints[i].disable == false))
        {
          //An enabled key on the same columns uses this index.
          boolean match = allColsMatch(
                         indColumns,
                         constraints[i].columns.tableColumns);
          if(match)
        {
            // In state 6 matches are not reported, but a unique index still returns true.
            if(getState() != 6)
            {
            String revert;
              if(getState() == 4)
            {
                revert = "ON_OBJECT";

              }
              else
              {
                revert = "UNIQUE";
              }

              tableWI.indexBeingDroppedMsg(constraints[i].name,
                                           revert,
                                           toDropOnly,
                                           m_wist,
                                           this);
              m_wist.findOrCreateUniqueConstraint(tableWI).addToDependencyTree(this);
            }

            if(index.isUnique() == true)
          {
              return true;
          }
        } //End match PK to index columns
      } //end if(constraint[i].type == PRIMARY || UNIQUE)
    } //end for(constraints)

  }

    // Also false for a null table or a null impl.
    return false;
  }

  /**
   * Returns true if the constraint covers exactly the index columns.
   */
  boolean wouldUKOrPKDrop(VbosTabConstraint constraint)
          throws VboInsufficientInitException
  {
    // Compares columns only: the constraint's type and enabled state are not checked, and a null
    // impl gives false.
    VbosIndexImpl index = (VbosIndexImpl)getVboDBObjectImpl();
    if(index != null)
    {
      return allColsMatch(
               index.getIndexColumnList(),
               constraint.columns.tableColumns);
    }
    return false;
  } //End wouldUKOrPKDrop(name)
}
