package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
  
  /**
   * The rule tables are static and filled once when the class loads, so every work item shares
   * them. Any change here alters behaviour for all tables.
   */
  protected static VbzuRuleHash  m_alterHash               = new VbzuRuleHash();
  protected static VbzuRuleHash  m_validityHash            = new VbzuRuleHash();
  protected static Hashtable     m_validDatatypeNames      = new Hashtable();
  private static final int       PLACE_IN_RIGHT_DIFFS      = 0;
  private static final int       PLACE_IN_FKWRAPUP_DIFFS   = 1;
  private static final int       PLACE_IN_UKWRAPUP_DIFFS   = 2;
  /**
   * The label is the name of type index 13 followed by " PARTITION", worked out once when the
   * class loads.
   */
  private static String          m_objDesc                 = new StringBuffer(String
                                                             .valueOf(VxxTypeConstants
                                                                 .typeIndextoName(13)))
                                                             .append(" PARTITION").toString();
  
  private Vector                 m_references;
  private boolean                m_analysisDone              = false;
  private boolean                m_longColumns             = false;
  private boolean                m_wasLongColumn           = false;
  private boolean                m_LOBColumns              = false;   // if exists 1 or more LOBs on table
  private String                 m_primaryKeyName            = null;
  private String                 m_oldPKName               = null;
  private boolean                m_droppingPK              = false;
  private boolean                m_pkExisted               = false;
  private boolean                m_pkDeferrable            = false;
  private boolean                m_pkDeferred              = false;
  private boolean                m_pkDisabled              = false;
  private boolean                m_ukCommentsWanted        = true;
  private boolean                m_fkCommentsWanted        = true;
  private boolean                m_hasUniqueConstraint     = false;
  private String                 m_scratchTS               = null;
  private boolean                m_movedToScratchForOnline = false;
  private boolean                m_alterTableMove          = false;   // set to true if possible
  private boolean                m_noSnapshotDependents    = true;
  private boolean                m_alterRenameColumn       = false;
  private boolean                m_alterDropColumn         = false;
  private boolean                m_dropColOnRevert         = false;
  private VbzuDiffEntry          m_lastColExistenceDE      = null;
  private boolean                m_clusterColumnListChecked = false;
  private boolean                m_tableIsClustered        = false;
  private boolean                m_rebuildAllPartitions    = false;

  private boolean                m_isIOT                   = false; 
  private boolean                m_wasIOT                  = false;
  private VbzuDiffEntry          m_PKDeleteDiff            = null;

  private boolean                m_isXMLTypeTable          = false;

  private Hashtable              m_columnInfo              = null;

  private Hashtable              m_renamedColumns          = null;
  private Hashtable              m_sourceColumnsNotDropped = null;
  private Hashtable              m_constraintIndexes       = null;
  protected Vector               m_fkConstraints           = null;
  private boolean                m_fkTypesLookedAt         = false;
  private boolean                m_cloneData               = false;
  private boolean                m_replaceIfExists         = false;
  private boolean                m_movedTableToTempTS      = false;
  private boolean                m_movedTableOverflowSegToTempTS = false;
  private boolean                m_dropCreatedInUL         = false;
  private boolean                m_usedDropCreateCP        = false;
  private boolean                m_onlineUseTempTS         = false;
  private Vector                 m_TSDropCreates           = null;  
  
  private boolean                m_repairRows              = false;
  private String                 m_repairRowsPartitionName = null;
  private boolean                m_repairRowsCK            = false;
  private boolean                m_columnExist             = false;
  private String                 m_longToLobColName        = null;
  private boolean                m_alterDropCreate         = false;
  private boolean                m_addingColumns           = false;
  private boolean                m_modifyingColumnDatatypes = false;
  private boolean                m_addingOverflowDataSeg   = false;
  private static final String    ASM_INTERIM               = "$OEM";
  private static final String    ASM_REF_INTERIM           = "$ROEM";
  private Vector                 m_dependencyTables        = null;
  private boolean                m_predicateBuilt          = false;
  private String                 m_userPredicate           = null;
  private String                 m_composedPredicate       = null;
  protected VbztDataMovementSQLGenerator m_dmSQL           = new VbztDataMovementSQLGenerator(this);
  
  
  // Constructor
  public VbztTableWorkItem()
  {
    // These collections are created per instance, so work items never share the column, rename or
    // constraint state. m_dependencyTables, m_TSDropCreates and m_columnInfo's companions created
    // here are the only ones ready at construction; the others stay null until assigned.
    m_references = new Vector();
    m_columnInfo = new Hashtable();
    m_renamedColumns = new Hashtable();
    m_fkConstraints = new Vector();
    m_sourceColumnsNotDropped = new Hashtable();
    m_constraintIndexes = new Hashtable();
  }

  // alter Rules

  static
  {
    m_alterHash.put(VbzuDiffAttribute.EXISTENCE, new VbztTableExistenceCA());
    m_alterHash.put(VbzuDiffAttribute.COLUMN_DATATYPE, new VbztTableDatatypeCA());
    m_alterHash.put(VbzuDiffAttribute.DEFAULT_VALUE, new VbztTableDefaultValueCA());
    m_alterHash.put(VbzuDiffAttribute.NULL_CONSTRAINT, new VbztTableNullConstraintCA());
    m_alterHash.put(VbzuDiffAttribute.POSITION, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.BODY, new VbztTableBodyCA());
    m_alterHash.put(VbzuDiffAttribute.ENABLED, new VbztTableEnabledCA());
    m_alterHash.put(VbzuDiffAttribute.CACHE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.IS_MONITORING, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PRIMARY, new VbztTablePrimaryCA());
    m_alterHash.put(VbzuDiffAttribute.PCTFREE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTUSED, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INITRANS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MAXTRANS, VbztDiffRule.True);

    m_alterHash.put(VbzuDiffAttribute.TABLESPACE, new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.INIEXTENT, new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MINEXTENT, new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.BUFFERPOOL, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.CLUSTER, VbztDiffRule.False); 
    m_alterHash.put(VbzuDiffAttribute.IS_TABLE_CLUSTERED, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.NAME, new VbztTableNameCA());
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FREELISTS, new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.FREELIST_GROUPS, new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.PARALLEL, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.DEGREE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PARTITION_HIGHVALUES, new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.DEFERRABLE, new VbztTableDeferrableCA());
    m_alterHash.put(VbzuDiffAttribute.DEFERRED, new VbztTableDeferredCA());
    m_alterHash.put(VbzuDiffAttribute.NOVALIDATE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ENFORCE_CONSTRAINT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ENABLE_IN_ROW, new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.CHUNK, new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.PCTVERSION, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.LOGGING, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.IOT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.OVERFLOW, new VbztTableOverflowCA());
    m_alterHash.put(VbzuDiffAttribute.PCT_THRESHOLD, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INCLUDE_COLUMN, VbztDiffRule.True);

    m_alterHash.put(VbzuDiffAttribute.COMMENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FORCE_REBUILD, new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.REPAIR_MIGRATEDROW, new VbztTableMigrateCA());
  }

  // Validity Rules

  static
  {
    m_validityHash.put(VbzuDiffAttribute.EXISTENCE, new VbztTableExistenceVC());
    m_validityHash.put(VbzuDiffAttribute.COLUMN_DATATYPE, new VbztTableDatatypeVC());
    m_validityHash.put(VbzuDiffAttribute.DEFAULT_VALUE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.NULL_CONSTRAINT, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.POSITION, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.BODY, new VbztTableBodyVC());
    m_validityHash.put(VbzuDiffAttribute.ENABLED, new VbztTableDeferrableVC()); // same as deferrable rule
    m_validityHash.put(VbzuDiffAttribute.CACHE, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.PRIMARY, new VbztTablePrimaryVC());
    m_validityHash.put(VbzuDiffAttribute.PCTFREE, VbztDiffRule.PctFreeAndUsedVC);
    m_validityHash.put(VbzuDiffAttribute.PCTUSED, VbztDiffRule.PctFreeAndUsedVC);

    m_validityHash.put(VbzuDiffAttribute.INITRANS, VbztDiffRule.IniTransVC);
    m_validityHash.put(VbzuDiffAttribute.MAXTRANS, VbztDiffRule.MaxTransVC);
    m_validityHash.put(VbzuDiffAttribute.TABLESPACE, VbztDiffRule.TablespaceVC);
    m_validityHash.put(VbzuDiffAttribute.INIEXTENT, VbztDiffRule.IniExtentVC);
    m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.NextExtentVC);
    m_validityHash.put(VbzuDiffAttribute.MINEXTENT, VbztDiffRule.MinExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.MaxExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.PctIncreaseVC);
    m_validityHash.put(VbzuDiffAttribute.CLUSTER, VbztDiffRule.False);
    
    m_validityHash.put(VbzuDiffAttribute.IS_TABLE_CLUSTERED, new VbztTableIsClusteredVC());
    
    m_validityHash.put(VbzuDiffAttribute.NAME, new VbztTableNameVC());
    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.SchemaNameVC);
    m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.ObjectNameVC);
    m_validityHash.put(VbzuDiffAttribute.FREELISTS, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.FREELIST_GROUPS, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.PARALLEL, VbztDiffRule.False);

    m_validityHash.put(VbzuDiffAttribute.PARTITION_HIGHVALUES, new VbztPartitionHighvaluesVC());
    m_validityHash.put(VbzuDiffAttribute.DEFERRABLE, new VbztTableDeferrableVC());
    m_validityHash.put(VbzuDiffAttribute.DEFERRED, new VbztTableDeferrableVC()); // same as deferrable rule
    m_validityHash.put(VbzuDiffAttribute.ENABLE_IN_ROW, new VbztTableEnableInRowVC());
    m_validityHash.put(VbzuDiffAttribute.CHUNK, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.PCTVERSION, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.LOGGING, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.IOT, new VbztTableIOTVC());
    m_validityHash.put(VbzuDiffAttribute.OVERFLOW, new VbztTableOverflowVC());

    m_validityHash.put(VbzuDiffAttribute.COMMENT, VbztDiffRule.True);
  }

  // Returns the tablespace a LOB subobject was drop-created in, or null if none
  private String LOBsDropCreatedTS(String subobjectName)
  {
    if (tablespaceDropCreatesExist())
    {
      Vector dropCreates = getTablespaceDropCreates();
      for (int i = 0; i < dropCreates.size(); i++)
      {
        TablespaceDropCreate dropCreate = (TablespaceDropCreate) dropCreates.elementAt(i);
        if (dropCreate.getObjectType() == 1 && dropCreate.getSubobjectName().equals(subobjectName))
          return (dropCreate.getTablespaceName());
      }
      return (null);
    }
    return (null);
  }

  protected void addColumnMsg(String columnName, String reason, VbztTranslator translator)
  {
    // This is an identity comparison, so only the same String instance as the "CLUSTER" literal
    // (an interned constant) takes this branch. An equal string built at run time falls through to
    // the generic column message.
    if (reason == "CLUSTER")
    {
      try
      {
        VbosTableImpl tableImpl = (VbosTableImpl) getVboDBObjectImpl();
        // With no object implementation there is nothing to check the cluster columns against, so
        // no message is logged at all.
        if (tableImpl == null)
          return;
        checkClusterColumnList(tableImpl.getCluster(), tableImpl.getClusterSchema(),
                               tableImpl.getCurrentClusterColumns());
      }
      catch (VboInsufficientInitException e)
      {
        translator.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1019"),
                             getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
    }
    else
    {
      translator.logImpact("0009", "0002", new VbztComment("2047", reason, columnName), new VbztComment("1017"),
                           getVxxObjectType(), getEntryKey());
    }
  }

  // Adds the row unless an equal one (schema, name, reason and FK name) is already there
  protected void addDependencyTable(VboxDependRow row)
  {
    Enumeration tables = m_dependencyTables.elements();
    boolean isNew = true;
    // The scan stops at the first match, because one equal row is enough to reject the new one.
    while (isNew && tables.hasMoreElements())
    {
      VboxDependRow existing = (VboxDependRow) tables.nextElement();
      if (row.getSchema().equals(existing.getSchema()) && row.getName().equals(existing.getName())
          && row.getReason().equals(existing.getReason()) && row.getFKName().equals(existing.getFKName()))
        isNew = false;
    }
    if (isNew)
    {
      m_dependencyTables.addElement(row);
      VxxtTRACE.out(new StringBuffer("DM: Added dependency table ").append(row.getSchema()).append(".")
                    .append(row.getName()).append(" to table ").append(getEntryKey()).append(" due to FK ")
                    .append(row.getFKName()).toString());
    }
  }

  public boolean amAddingColumns() 
   {
   return m_addingColumns;
   }
   
  boolean amAddingOverflowDataSeg()
  {
    return (m_addingOverflowDataSeg);
  }
    
  
  public boolean amModifyingColumnDatatypes() 
   {
   return m_modifyingColumnDatatypes;
   }
   
  
  /**
   * Builds the predicate at most once. m_predicateBuilt is set even when composePredicate throws
   * or returns "", so a failure is not retried and leaves the composed predicate unset. The
   * comparison is predicate.equals(""), so a null from composePredicate lands in the empty catch
   * rather than being stored.
   */
  protected void buildDataMoverPredicate()
   {
   if (!m_predicateBuilt)
    {
    try
     {
     String predicate = m_dmSQL.composePredicate();
     if (! predicate.equals(""))
       setComposedPredicate(predicate);
     }
    catch(Exception e)
     {
     }
    m_predicateBuilt = true;
    }
   }
  

  // Could we alter tables by move when migrating?
  boolean canAlterTableMove(VbosTableImpl sourceImpl) 
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    return (canAlterTableMove(sourceImpl, true));
  }
  
  /**
   * Checks the reasons that rule out "alter table move", cheapest first: a database version below
   * 8.1, a partitioned source, any LONG column, and then, only when checkRightDiffs is true, a
   * right diff outside the allowed attributes. A null diff collection or enumeration counts as no
   * diffs, so the result is true.
   */
  boolean canAlterTableMove(VbosTableImpl sourceImpl, boolean checkRightDiffs) 
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    VbzuDiffCollection rightDiffs;
    VbzuDiffEntryEnum entryEnum;
    VbzuDiffEntry diffEntry;
    
    if (((VboDBObjectImpl)sourceImpl).compareDBVersionTo("8.1") < 0)
      return (false);

    // if table is a partitioned table then you have to do an asmMove table partition
    // don't allow alter table move
    if (((VbosPartitionedStorageImpl)sourceImpl).asmIsPartitioned())
      return (false);

    // If there are LONG columns, we cannot use "Alter table move".
    if (! noLongColumns())
      return (false);

    // Every right diff must be one of the attributes listed below
    if (checkRightDiffs)
    {
      rightDiffs = getRightDiffs();
      if (rightDiffs != null)
      {
        entryEnum = rightDiffs.elements();
        if (entryEnum != null)
        {
          while ((diffEntry = entryEnum.nextEntry()) != null)
          {
            VbzuComparableObject attr = diffEntry.getAttributeType();
            if (!(attr.equals(VbzuDiffAttribute.TABLESPACE) ||
                attr.equals(VbzuDiffAttribute.INIEXTENT) ||
                attr.equals(VbzuDiffAttribute.NEXTEXTENT) ||
                attr.equals(VbzuDiffAttribute.MINEXTENT) ||
                attr.equals(VbzuDiffAttribute.MAXEXTENT) ||
                attr.equals(VbzuDiffAttribute.PCTINCREASE) ||
                attr.equals(VbzuDiffAttribute.FREELISTS) ||
                attr.equals(VbzuDiffAttribute.FREELIST_GROUPS) ||
                attr.equals(VbzuDiffAttribute.PCTFREE) ||
                attr.equals(VbzuDiffAttribute.PCTUSED) ||
                attr.equals(VbzuDiffAttribute.INITRANS) ||
                attr.equals(VbzuDiffAttribute.MAXTRANS) ||
                attr.equals(VbzuDiffAttribute.OPTIMAL) ||
                attr.equals(VbzuDiffAttribute.ENABLE_IN_ROW) ||
                attr.equals(VbzuDiffAttribute.CHUNK) ||
                attr.equals(VbzuDiffAttribute.PCTVERSION) ||
                attr.equals(VbzuDiffAttribute.FORCE_REBUILD) ||
                attr.equals(VbzuDiffAttribute.PCT_THRESHOLD) ||
                attr.equals(VbzuDiffAttribute.INCLUDE_COLUMN) ||
                attr.equals(VbzuDiffAttribute.OVERFLOW)))
              return (false);
          }
        }
      }
    }

    return (true);
  }
  
  /**
   * Partitioned tables use a partition move instead, so only the version floor is checked here. It
   * is 8.0, lower than the 8.1 needed for a whole-table move.
   */
  boolean canAlterTableMovePartition(VbosTableImpl sourceImpl) 
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    if (((VboDBObjectImpl)sourceImpl).compareDBVersionTo("8.0") < 0)
      return (false);

    return (true);
  }

  // Returns true if we can "do online redefinition" on this table
  boolean canDoOnlineRedef()
    throws VdbLostConnectionException, VdbSQLException
  {
    return (
             // online must be enabled in migration
             m_wist.getOnlineReorgEnabled() &&
             // alter table move must be possible
             m_alterTableMove &&
             // current source must be at least 8.2
             (getVboDBObjectImpl().compareDBVersionTo("8.2") >= 0) &&
             // must not be new IOT
             ! isNewTableIOT() &&
             // redefinition must be possible for this table
             m_wist.checkCanDoRedefForTable(getSchemaName(), getObjectName(), getVxxObjectType(), getEntryKey())
           );
  }
}
