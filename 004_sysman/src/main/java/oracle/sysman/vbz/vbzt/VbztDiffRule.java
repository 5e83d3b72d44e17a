package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentImpl;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vbo.vbol.VbolSnapshotLogImpl;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The shared rule instances below are created once, when the class is loaded, and hold no state of
 * their own, so one instance can serve every diff entry.
 */
public abstract class VbztDiffRule
{
    // oob rules
    public static VbztAlwaysTrue                  True;
    public static VbztAlwaysFalse                 False;

    // value compare rules
    public static VbztPLSqlBodyVC                 PLSqlBodyVC;
    public static VbztSchemaNameVC                SchemaNameVC;
    public static VbztObjectNameVC                ObjectNameVC;
    public static VbztIniTransVC                  IniTransVC;
    public static VbztMaxTransVC                  MaxTransVC;
    public static VbztMinExtentsVC                MinExtentsVC;
    public static VbztMaxExtentsVC                MaxExtentsVC;
    public static VbztIniExtentVC                 IniExtentVC;
    public static VbztNextExtentVC                NextExtentVC;
    public static VbztPctIncreaseVC               PctIncreaseVC;
    public static VbztTablespaceVC                TablespaceVC;
    public static VbztPctFreeAndUsedVC            PctFreeAndUsedVC;
    public static VbztFreeListsVC                 FreeListsVC;
    public static VbztFreeListGroupVC             FreeListGroupVC;
    public static VbztCheckPartitionSupportVC     CheckPartitionSupportVC;
    //
    // value compare rules
    static
    {
        True                        = new VbztAlwaysTrue();
        False                       = new VbztAlwaysFalse();
        PLSqlBodyVC                 = new VbztPLSqlBodyVC();
        SchemaNameVC                = new VbztSchemaNameVC();
        ObjectNameVC                = new VbztObjectNameVC();
        IniTransVC                  = new VbztIniTransVC();
        MaxTransVC                  = new VbztMaxTransVC();
        MinExtentsVC                = new VbztMinExtentsVC();
        MaxExtentsVC                = new VbztMaxExtentsVC();
        IniExtentVC                 = new VbztIniExtentVC();
        NextExtentVC                = new VbztNextExtentVC();
        PctIncreaseVC               = new VbztPctIncreaseVC();
        TablespaceVC                = new VbztTablespaceVC();
        PctFreeAndUsedVC            = new VbztPctFreeAndUsedVC();
        FreeListsVC                 = new VbztFreeListsVC();
        FreeListGroupVC             = new VbztFreeListGroupVC();
        CheckPartitionSupportVC     = new VbztCheckPartitionSupportVC();
    }
    //

    
    /**
     * Check extend paramters(minextents, maxextents, ini_trans,...) for 
     * tablespace that are locally managed where we don't need to modify 
     * (except PCTFREE and PCTUSED) anyway. Then apply the altering TABLESPACE.
     *
     * <PRE>
     * checkExtentParameterAndTablespace checks extent for 
     *   0, table that is not partitioned but tablespace is locally managed.
     *   1, all partitions of partitioned table that are in the same 
     *      locally managed tablespace
     *   2, 1 partition of partitioned table that is in locally managed tablespace
     * 
     * This will return TRUE if the entry was suppressed because of a
     * locally managed tablespace.
     * </PRE>
     *
     */
    protected static boolean checkExtentParameterAndTablespace(
                                        VbzuDiffEntry DiffEntry,
                                        VbztWorkItem workItem)
    {
        // default to false (can't fire successfully)
        boolean result = false;

        // Need to make sure we are in a release supporting locally managed tablespaces.
        VboDBObjectImpl vboDBObjectImpl = workItem.getVboDBObjectImpl();
        
        try {                     
          // Versions below 8.1 skip the whole check and return false, so no entry is suppressed
          // for them.
          if ( (vboDBObjectImpl != null) && 
               (vboDBObjectImpl.compareDBVersionTo("8.1") >= 0) )
          {
             String tablespaceName = null;
             String insertTablespace = null;
             String existingPartName = null;
             boolean addPartBool = false;
             boolean isIndexTablespace = false;

              // Interpret results.
              if (vboDBObjectImpl instanceof VbosPartitionedStorageImpl)
              {
                  // Only partitioned storage objects enter here; non-partitioned tables and
                  // indexes that are partitioned-storage types fall into the VbosTableImpl and
                  // VbosIndexImpl branches below.
                  if ( ((VbosPartitionedStorageImpl) vboDBObjectImpl).asmIsPartitioned() )
                  {

                      // If entry type is PARTITION, get the partition-specific tablespace.
                      if ( DiffEntry.getSubObjectType().getSubobjectType() == 15 )
                      {
                          // If no partition has this name, tablespaceName stays null and the
                          // locally-managed test below decides the outcome with a null name.
                          existingPartName = DiffEntry.getSubObjectId().getName();
                          for (int i = 0; i < ((VbosPartitionedStorageImpl)vboDBObjectImpl).asmNumPartitions(); i++)
                          {
                              if ( ((VbosPartitionedStorageImpl)vboDBObjectImpl).asmGetPartitionsName(i).equals(existingPartName) )
                              {
                                  tablespaceName = ( (VbosPartitionedStorageImpl) vboDBObjectImpl ).asmGetPartitionsTablespace(i);
                                  insertTablespace = getNewTablespace(workItem,DiffEntry);
                                  break;
                              }
                          }
                      }

                    
                      // If entry type is TABLE, it is a case of add partition.
                      // Check whether any existing partition uses a locally
                      // managed tablespace.
                      else if ( DiffEntry.getSubObjectType().getSubobjectType() == 0 )
                      {
                          // Only one locally managed partition tablespace is needed to suppress
                          // the whole add-partition entry.
                          for(int i=0;i<((VbosPartitionedStorageImpl)vboDBObjectImpl).asmNumPartitions();i++)
                          {
                              tablespaceName = ((VbosPartitionedStorageImpl)vboDBObjectImpl).asmGetPartitionsTablespace(i);
                              if ( workItem.m_wist.isTablespaceLocallyMgd(tablespaceName) )
                              {
                                  addPartBool = true;
                                  break;
                              }
                          }
                      }
                  }
                  else if ( vboDBObjectImpl instanceof VbosTableImpl )
                  {
                      if ( DiffEntry.getSubObjectType().getSubobjectType() == 1 )
                      {
                          // If entry type is COLUMN, get the column (lob)-specific tablespace.
                          existingPartName = DiffEntry.getSubObjectId().getName();
                          // Always true at this point; the outer branch has already tested for
                          // VbosTableImpl.
                          if ( vboDBObjectImpl instanceof VbosTableImpl)
                          {
                              for (int i = 0; i < ((VbosTableImpl)vboDBObjectImpl).asmNumLOBColumns(); i++)
                              {
                                  if ( ((VbosTableImpl)vboDBObjectImpl).asmGetLOBColumnName(i).equals(existingPartName) )
                                  {
                                      tablespaceName = ( (VbosTableImpl) vboDBObjectImpl ).asmGetLOBColumnTablespace(i);
                                      insertTablespace = getNewTablespace(workItem,DiffEntry);
                                      break;
                                  }
                              }
                          }
                      }
                      else
                      {   // If non-partitioned table with extent parameter or tablespace
                          // modification, 
                          tablespaceName = ( (VbosTableImpl) vboDBObjectImpl ).getTablespace();
                          insertTablespace = getNewTablespace(workItem,DiffEntry);
                      }
                  }
                  else if ( vboDBObjectImpl instanceof VbosIndexImpl ) // may need to add indexpartition
              {
                  tablespaceName = ( (VbosIndexImpl) vboDBObjectImpl ).getTablespace();
                  insertTablespace = getNewTablespace(workItem,DiffEntry);
              }
              }
              else if ( vboDBObjectImpl instanceof VbogRollbackSegmentImpl )
              {
                  tablespaceName = ( (VbogRollbackSegmentImpl) vboDBObjectImpl ).getTablespace();
                  insertTablespace = getNewTablespace(workItem,DiffEntry);
              }
              else if ( vboDBObjectImpl instanceof VbosClusterImpl )
              {
                  tablespaceName = ( (VbosClusterImpl) vboDBObjectImpl ).getTablespace();
                  insertTablespace = getNewTablespace(workItem,DiffEntry);
              }
              else if ( vboDBObjectImpl instanceof VbolOneSnapshotItemImpl )
              {
                  // Check various AttributeTypes passed.
                  // Different tablespaces are used for table storage and index storage.
                  // First, get the tablespace from table storage and check if
                  // in locally managed tablespace.
                  switch ( DiffEntry.getAttributeType().getAttributeType() )
                  {
                  // Any attribute type other than those listed leaves both tablespace names null.
                  case 16:
                  case 19:
                  case 21:
                      tablespaceName = ( (VbolOneSnapshotItemImpl) vboDBObjectImpl ).getTablespace();
                      insertTablespace = getNewTablespace(workItem,DiffEntry);
                      break;

                  case 166:
                  case 168:
                  case 169:
                      tablespaceName = ( (VbolOneSnapshotItemImpl) vboDBObjectImpl ).getIndexTableSpace();
                      // Index-storage attributes look up the new value under SNAPSHOT_INDEX_TS
                      // instead of TABLESPACE.
                      insertTablespace = getNewTablespace(workItem,DiffEntry,VbzuDiffAttribute.SNAPSHOT_INDEX_TS);
                      isIndexTablespace = true;
                      break;

                  default:
                      break;
                  }
              }
              else if ( vboDBObjectImpl instanceof VbolSnapshotLogImpl )
              {
                  // Get the tablespace the snapshot log is created
                  tablespaceName = ( (VbolSnapshotLogImpl) vboDBObjectImpl ).getTablespace();
                  insertTablespace = getNewTablespace(workItem,DiffEntry);
              }

              // If tablespaceName is local, call insertDeletedDiffs(m_diffentry).
              // This will apply 'ALTER TABLESPACE' for tablespace created locally.
              // Thus, will remove this entry from VbzuDiffCollection and no TRESPASS message thrown.
              if ( addPartBool ) // Case #1: table partition in locally managed tablespace
              {
                  // Suppressing the entry moves it to the deleted diffs, so it is applied as a
                  // tablespace change and no trespass message is raised.
                  workItem.insertDeletedDiffs(DiffEntry);
                  workItem.m_wist.logImpact ("0010", "0005",
                      new VbztComment("2186",tablespaceName),
                      new VbztComment ("1047"),
                      workItem.getVxxObjectType(),
                      workItem.getEntryKey());
                  result = true;
              }
              else  // if not table partitions
                  // Check table storage or index storage depending on the isIndexTablespace value.
                  // Check if tablespace is locally managed, and the tablespace to be added to 
                  // is also locally managed or is NULL.
                  if ( ( workItem.m_wist.isTablespaceLocallyMgd(tablespaceName) ) &&
                       ( (insertTablespace == null) ||
                         (workItem.m_wist.isTablespaceLocallyMgd(insertTablespace)) ) )
                  {
                      // DiffEntry will be deleted, will not add trespass message.
                      workItem.insertDeletedDiffs(DiffEntry);

                      // Log which storage settings are being suppressed.
                      VbztComment suppressSyntax = null;
                      if (isIndexTablespace)
                          suppressSyntax = new VbztComment ("2187",tablespaceName);
                      else
                      {
                          // existingPartName is set only for a partition or LOB column, which
                          // picks the message that names that sub-object.
                          if (existingPartName == null)
                              suppressSyntax = new VbztComment ("2184",tablespaceName);
                          else // partition or lob column
                              suppressSyntax = new VbztComment ("2185",existingPartName,tablespaceName);
                      }

                      workItem.m_wist.logImpact ("0010", "0005",
                            suppressSyntax,
                            new VbztComment ("1047"),
                            workItem.getVxxObjectType(),
                            workItem.getEntryKey());
                      result = true;
                  }
             }
          
        }
        catch (VdbSQLException se) {
           // Errors are logged as impacts and the method returns false, so the entry is not
           // suppressed when the check cannot finish.
           workItem.m_wist.logImpact ("0009","0002",
                 new VbztComment("2011", se.reason),
                 new VbztComment("1065"),
                 workItem.getVxxObjectType(),
                 workItem.getEntryKey());
           VxxtTRACE.stackTrace(se);
        }
        catch (VdbLostConnectionException ce) {
           workItem.m_wist.logImpact ("0009","0002",
                 new VbztComment("2012", ce.reason),
                 new VbztComment("1065"),
                 workItem.getVxxObjectType(),
                 workItem.getEntryKey());
        }
        catch (VboInsufficientInitException ie) {
           workItem.m_wist.logImpact ("0009","0002",
                 new VbztComment("0008", "2123"),
                 new VbztComment("1065"),
                 workItem.getVxxObjectType(),
                 workItem.getEntryKey());
        }
        return result;

    } // checkExtentParameterAndTablespace() 

    // attribute value compare rule
    public abstract boolean fire(VbzuDiffEntry DiffEntry, VbztWorkItem workItem);
 
    //----------------------- private methods ------------------------
    // Retrieve the tablespace to be added to from right diff collection
    private static String getNewTablespace(VbztWorkItem workItem, VbzuDiffEntry m_diffentry)
    {
        return getNewTablespace(workItem, m_diffentry, VbzuDiffAttribute.TABLESPACE);   
    }
    
    private static String getNewTablespace(VbztWorkItem workItem, 
                            VbzuDiffEntry m_diffentry, VbzuDiffAttribute attr)
    {
        // Null when the right-hand diffs carry no such attribute for this sub-object; a non-null
        // value is assumed to be a string value.
        VbzuDiffValue insertDiffValue = 
            VbzuDiffCollection.getScalarSubObjectAttribute(
                    workItem.getRightDiffs(), 
                    m_diffentry.getSubObjectType(),
                    m_diffentry.getSubObjectId(),
                    attr);
    
        if (insertDiffValue != null)
            return ((VbzuStringDiffValue) insertDiffValue).stringValue();
        
        return null;    
    }    
}
